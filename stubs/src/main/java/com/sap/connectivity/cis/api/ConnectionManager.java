// Stand-in for the connection server's secured connection API (outside code): adds, changes and removes the
// secured connections (CCIS.DataConnection objects) of a management server session's info store.
package com.sap.connectivity.cis.api;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.sap.connectivity.foundation.api.AuthenticationMode;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.ConnectivityType;

public class ConnectionManager {

    private static final String KIND = "CCIS.DataConnection";
    /** The server's folder of connections, where a manager starts. */
    private static final String CONNECTIONS_FOLDER_CUID = "AZVXOgKIBEdOkiXzUuybja4";

    private IInfoStore infoStore;
    private int currentFolder;

    ConnectionManager(IEnterpriseSession session) throws SDKException {
        this.infoStore = (IInfoStore) session.getService("InfoStore");
        IInfoObjects folders = infoStore.query("SELECT SI_ID FROM CI_APPOBJECTS WHERE SI_CUID = '" + CONNECTIONS_FOLDER_CUID + "'");
        this.currentFolder = ((IInfoObject) folders.get(0)).getID();
    }

    public int add(String name, String description, Connection connection) throws CISException {
        try {
            IInfoObjects objects = infoStore.newInfoObjectCollection();
            IInfoObject object = objects.add(infoStore.getPluginMgr().getPluginInfo(KIND));
            object.setParentID(currentFolder);
            fill(object, name, description, connection);
            infoStore.commit(objects);
            return object.getID();
        } catch (SDKException e) {
            throw new CISException(e);
        }
    }

    public void update(int id, String name, String description, Connection connection) throws CISException {
        try {
            IInfoObjects objects = find(id);
            fill((IInfoObject) objects.get(0), name, description, connection);
            infoStore.commit(objects);
        } catch (SDKException e) {
            throw new CISException(e);
        }
    }

    public void remove(int id) throws CISException, CSException {
        try {
            ((IInfoObject) find(id).get(0)).deleteNow();
        } catch (SDKException e) {
            throw new CISException(e);
        }
    }

    public int getCurrentFolder() {
        return currentFolder;
    }

    public void setCurrentFolder(int folder) {
        this.currentFolder = folder;
    }

    public void close() {
        infoStore = null;
    }

    private IInfoObjects find(int id) throws SDKException {
        IInfoObjects objects = infoStore.query("SELECT SI_ID FROM CI_APPOBJECTS WHERE SI_ID = " + id + " AND SI_KIND = '" + KIND + "'");
        if (objects.size() != 1) {
            throw new SDKException("No secured connection of id " + id);
        }
        return objects;
    }

    private static void fill(IInfoObject object, String name, String description, Connection connection) {
        object.setTitle(name);
        object.setDescription(description);
        object.properties().setProperty("SI_CONNECTION_NETWORKLAYER", connection.NetworkLayer());
        object.properties().setProperty("SI_CONNECTION_DATABASE", connection.DataBase());
        object.properties().setProperty("SI_CONNECTION_CONNECTSTRING", connection.ConnectString());
        object.properties().setProperty("SI_CONNECTION_PARAMSTRING", connection.ParamString());
        // the connect string's authentication mode and connectivity type, as the server's flags
        Connection.PropertySet.Entry mode = connection.Properties().get("AUTHENTICATION_MODE");
        Connection.PropertySet.Entry type = connection.Properties().get("CONNECTIVITY_TYPE");
        object.properties().setProperty("SI_CONNECTION_USES_SSO", mode != null && mode.ObjectValue() == AuthenticationMode.CallerImpersonation);
        object.properties().setProperty("SI_CONNECTION_IS_OLAP", type != null && ConnectivityType.OLAP.name().equals(type.StringValue()));
    }
}
