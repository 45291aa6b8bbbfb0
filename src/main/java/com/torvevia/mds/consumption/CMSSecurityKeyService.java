/*
 * Managed service that answers security-key and view-time-security questions about a universe by
 * calling other services of its own session. The key comes from ConsumptionSecurityService's
 * group-branch IDs. The security check and the secured universe come from UniverseProviderService,
 * and the filter and the per-hierarchy named sets are read from that universe's SecurityInfo.
 * Checked exceptions from service lookup and from universe loading are rethrown unchecked through
 * NestedException.create, so the filter and named-set methods declare none.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.security.ConsumptionSecurityService;
import com.torvevia.mds.security.DSLSecurityException;
import com.torvevia.mds.security.UserAttributeService;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;
import com.sap.tools.commons.exception.NestedException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * The security keys and the view time security of the universes of the central management
 * server. Users with the same group branches share a key; the view time filters and named sets
 * are those of the universe as the session's consumption security service secures it.
 */
public class CMSSecurityKeyService extends AbstractManagedService implements VTSProviderService {

    private static final long serialVersionUID = 1L;

    /**
     * Looks up a service in the given session; any exception from the lookup, checked or not, is
     * rethrown as the unchecked exception NestedException.create returns.
     */
    private <T> T getService(ManagedSession session, Class<T> type) {
        try {
            return session.getService(type);
        } catch (Exception e) {
            throw NestedException.create(e);
        }
    }

    public String getUserSecurityKey(ResourceID universeId, int userId) throws RepositoryException {
        // The service context's session is used, not a per-user session, and the key is toKey() of
        // the group branch IDs of userId.
        ConsumptionSecurityService securityService = getService(getServiceContext().getSession(), ConsumptionSecurityService.class);
        return securityService.getGroupBranchIds(userId).toKey();
    }

    @SuppressWarnings("deprecation")
    public boolean hasSecurity(ResourceID universeId) throws RepositoryException {
        // The check is left entirely to the session's UniverseProviderService.
        return getService(getServiceContext().getSession(), UniverseProviderService.class).hasSecurity(universeId);
    }

    /**
     * @return the universe as the session's universe provider secures it, or null when it is not found
     */
    private Universe getUniverse(ResourceID universeId) {
        // Only SessionException and SecuredConnectionException are caught here; both are wrapped
        // so that callers of getUniverse need no throws clause.
        try {
            return getService(getServiceContext().getSession(), UniverseProviderService.class).getUniverse(universeId);
        } catch (SessionException e) {
            throw NestedException.create(e);
        } catch (SecuredConnectionException e) {
            throw NestedException.create(e);
        }
    }

    /**
     * @return the security info of the secured universe, or null when the universe is not found
     */
    private SecurityInfo getSecurityInfo(ResourceID universeId) {
        Universe universe = getUniverse(universeId);
        return universe == null ? null : universe.getSecurityInfo();
    }

    public AndOr<Filter> getViewTimeFilter(ResourceID universeId, int userId) {
        // Returns null both when the universe is missing and when it has no security info;
        // otherwise it returns the info's view time filter unchanged.
        SecurityInfo info = getSecurityInfo(universeId);
        return info == null ? null : info.getViewTimeFilter();
    }

    public Map<Hierarchy, AndOr<NamedSet>> getViewTimeNamedSets(ResourceID universeId, int userId) {
        // The map is created first, so each early exit returns an empty map rather than null.
        Map<Hierarchy, AndOr<NamedSet>> result = new HashMap<Hierarchy, AndOr<NamedSet>>();
        Universe universe = getUniverse(universeId);
        // A missing universe or a universe without security info gives an empty map.
        if (universe == null || universe.getSecurityInfo() == null) {
            return result;
        }
        // eAllContents walks every object contained in the universe at any depth, so nested
        // hierarchies are reached as well as top-level ones.
        for (Iterator<EObject> it = universe.eAllContents(); it.hasNext();) {
            EObject o = it.next();
            if (o instanceof Hierarchy) {
                // Only hierarchies with a non-null member set get an entry: for example, three
                // hierarchies of which one has a member set give a map of size one.
                AndOr<NamedSet> namedSets = universe.getSecurityInfo().getViewTimeMemberSet((Hierarchy) o);
                if (namedSets != null) {
                    result.put((Hierarchy) o, namedSets);
                }
            }
        }
        return result;
    }

    public VTSResult getViewTimeFilter(ResourceID universeId, int userId, List<String> objectIds) {
        return null;
    }

    public VTSResult getViewTimeNamedSets(ResourceID universeId, int userId, List<String> objectIds) {
        return null;
    }

    public VTSResult getViewTimeFilter(ResourceID universeId, ManagedSession userSession, List<String> objectIds) {
        return null;
    }

    public VTSResult getViewTimeNamedSets(ResourceID universeId, ManagedSession userSession, List<String> objectIds) {
        return null;
    }

    public String getAttributeValue(String attributeName, ManagedSession userSession) throws ServiceException, DSLSecurityException {
        // Unlike the other methods, this uses the given user session rather than the service
        // context's session, so the value is that session user's attribute.
        return getService(userSession, UserAttributeService.class).getAttributeValue(attributeName);
    }
}
