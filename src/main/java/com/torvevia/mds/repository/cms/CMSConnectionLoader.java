/*
 * Lists repository connections of one kind from the CMS InfoStore. The constructor gets the
 * enterprise session from the managed session's native session and fetches its InfoStore service
 * once. loadConnections then runs a query chosen by kind and maps each returned info object to a
 * CMSConnection.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.sap.tools.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.List;

public class CMSConnectionLoader {

    
    private IEnterpriseSession enterpriseSession = null;
    private IInfoStore infostore = null;

    public CMSConnectionLoader(ManagedSession session) {
        // Any failure here, including a missing session handler or service, is rethrown as
        // NestedException.
        try {
            NativeSession nativeSession = session.getNativeSession();
            enterpriseSession = nativeSession
                    .getSessionHandler(IEnterpriseSession.class);
            infostore = (IInfoStore) enterpriseSession
                    .getService("InfoStore");
        } catch (Exception e) {
            throw new NestedException(e);
        }
    }

    public List<ImmutableRepositoryConnection> loadConnections(int size, ConnectionKind connectionKind) {
        List<ImmutableRepositoryConnection> result = new ArrayList<ImmutableRepositoryConnection>();
        try {
            String selectTopConnection = "";
            if (connectionKind.equals(ConnectionKind.RDBMS)) {
                selectTopConnection = Queries.selectTopDataConnection;
            } else if (connectionKind.equals(ConnectionKind.OLAP)) {
                selectTopConnection = Queries.selectTopCommonConnection;
            } else if (connectionKind.equals(ConnectionKind.MSU)) {
                selectTopConnection = Queries.selectTopMSUConnection;
            }
            // The size argument is formatted into the template chosen above for the requested
            // kind.
            String query = String.format(selectTopConnection, size);
            IInfoObjects col = infostore.query(query);
            // Result order follows the InfoStore collection; an empty collection gives an empty
            // list, and an SDK failure surfaces as NestedException.
            for (int i = 0; i < col.size(); i++) {
                IInfoObject obj = (IInfoObject) col.get(i);
                CMSConnection connection = new CMSConnection(obj.getTitle(), 
                        obj.getCUID(), 
                        obj.getID(), 
                        obj.getDescription(), 
                        obj.getKind());
                result.add(connection);
            }
        } catch (SDKException e) {
            throw new NestedException(e);
        }
        
        return result;
    }

}
