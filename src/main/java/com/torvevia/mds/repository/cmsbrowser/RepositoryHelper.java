/*
 * Gives static access to the info store behind a managed session, and two lookups between an
 * object's numeric ID and its CUID. getInfoStore takes the enterprise session from the session's
 * native session. The lookups run an info store query through query and accept a result only when
 * exactly one object matches. Session and SDK failures are wrapped in the unchecked
 * RepositoryException.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.cms.Queries;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;

/**
 * Reaches the info store of a managed session of the management server, and converts between the
 * IDs and CUIDs of its objects.
 */
public final class RepositoryHelper
{
    private RepositoryHelper()
    {
    }

    public static IInfoStore getInfoStore(ManagedSession session)
    {
        try
        {
            IEnterpriseSession enterpriseSession = session.getNativeSession().getSessionHandler(IEnterpriseSession.class);
            // Looks the service up by name and casts it to IInfoStore.
            return (IInfoStore) enterpriseSession.getService("InfoStore");
        }
        catch (SessionException e)
        {
            throw new RepositoryException(e);
        }
        catch (SDKException e)
        {
            throw new RepositoryException(e);
        }
    }

    /**
     * The ID of the object of that CUID, or -1 when there is none.
     */
    public static int getIdForCuid(ManagedSession session, String cuid)
    {
        // The CUID goes through Queries.escapeQuote before it is formatted into the
        // Queries.cuidToId query. No match and several matches both give -1.
        IInfoObjects objects = query(session, String.format(Queries.cuidToId, Queries.escapeQuote(cuid)));
        return objects.size() == 1 ? ((IInfoObject) objects.get(0)).getID() : -1;
    }

    /**
     * The CUID of the object of that ID, or null when there is none.
     */
    public static String getCuidForId(ManagedSession session, int id)
    {
        // The int ID is appended as a number and only CI_APPOBJECTS is searched; zero or several
        // rows give null.
        IInfoObjects objects = query(session, "SELECT SI_CUID FROM CI_APPOBJECTS WHERE SI_ID=" + id);
        try
        {
            return objects.size() == 1 ? ((IInfoObject) objects.get(0)).getCUID() : null;
        }
        catch (SDKException e)
        {
            throw new RepositoryException(e);
        }
    }

    private static IInfoObjects query(ManagedSession session, String query)
    {
        try
        {
            return getInfoStore(session).query(query);
        }
        catch (SDKException e)
        {
            throw new RepositoryException(e);
        }
    }
}
