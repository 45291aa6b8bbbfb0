/*
 * Writes OLAP connection objects to the repository from an OlapSecuredConnectionDTO, either as a
 * new object or as changes to an existing one. Creating runs createOlapSecuredConnection, then
 * saveOlapConnectionInCms, then setConnObjectProps, which calls persistHANAConnectionProperties
 * first and numbers parameter entries from 1 before setting SI_TOTAL. The object is committed only
 * if that succeeds, and its id is then turned into a ResourceID through its CUID. Updating
 * resolves the CUID to an id, loads the object through the inherited query, overwrites the
 * descriptive fields, and merges parameters through updateConnObjectPropsConnections and the
 * inherited updateConnObjectProp before committing. Both paths store null DTO strings as empty
 * strings.
 */
package com.torvevia.mds.securedconnection.cms.services.olap.internal.persistence;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.cmsbrowser.RepositoryHelper;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.enums.olap.DTO_OLAP_CONNECTION_PROPERTY;
import com.torvevia.mds.securedconnection.internal.SecuredConnectionError;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginMgr;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;

import java.util.HashMap;

public class ConnectionParametersPersistence extends AbstractConnectionPersistence
{

    public ConnectionParametersPersistence(ManagedSession managedSession)
        throws SecuredConnectionException
    {

        super(managedSession);
    }

    /**
     * Overwrites the stored fields of the connection named by resourceID with the DTO's values.
     * Every top-level field is replaced, so a null in the DTO clears it to an empty string instead
     * of keeping the old value; connection parameters are merged rather than replaced.
     */
    public void updateOlapSecuredConnection(ResourceID resourceID,
        OlapSecuredConnectionDTO securedConnection) throws SDKException,
        SecuredConnectionException
    {
        boolean bUpdate = false;
        int id = -1;
        String name = securedConnection.getName();
        name = name == null ? "" : name;

        String description = securedConnection.getDescription();
        description = description == null ? "" : description;

        String catalogCaption = securedConnection.getCatalogCaption();
        catalogCaption = catalogCaption == null ? "" : catalogCaption;

        String providerCaption = securedConnection.getProviderCaption();
        providerCaption = providerCaption == null ? "" : providerCaption;

        String server = securedConnection.getServer();
        server = server == null ? "" : server;

        String cubeCaption = securedConnection.getCubeCaption();
        cubeCaption = cubeCaption == null ? "" : cubeCaption;

        String userName = securedConnection.getUserName();
        userName = userName == null ? "" : userName;

        String password = securedConnection.getPassword();
        password = password == null ? "" : password;

        String connectionType = securedConnection.getConnectionType();
        connectionType = connectionType == null ? "" : connectionType;

        // A result of -1 is treated as an unresolved CUID and stops here with INVALID_CMS_QUERY
        // before any object is loaded.
        id = RepositoryHelper.getIdForCuid(managedSession, resourceID.value());

        if (id == -1)
        {
            throw SecuredConnectionError.INVALID_CMS_QUERY.createException(null);

        }

        IInfoObjects connObjs = null;
        IInfoObject connObj = null;
        try
        {
            connObjs = getConnectionObjectsCollection(id);
            // Index 0 is the only element, because getConnectionObjectsCollection throws unless
            // exactly one object matched.
            connObj = (IInfoObject) connObjs.get(0);
            connObj.setTitle(name);
            connObj.setDescription(description);
            IProperties props = connObj.properties();
            props.setProperty("SI_MD_USERNAME", userName);
            props.setProperty("SI_MD_PASSWORD", password);
            props.setProperty("SI_CATALOG_CAPTION", catalogCaption);
            props.setProperty("SI_PROVIDER_CAPTION", providerCaption);
            props.setProperty("SI_CUBE_CAPTION", cubeCaption);
            props.setProperty("SI_SERVER", server);
            props.setProperty("SI_CONNECTION_TYPE", connectionType);

            // The nested parameter bag is edited in place, so its changes go out with the same
            // commit as the top-level fields.
            IProperties connParameters = (IProperties) props.getProperty("SI_CONNECTION_PARAMETERS")
                .getValue();
            bUpdate = updateConnObjectPropsConnections(connParameters, securedConnection);
            if (!bUpdate)
            {
                throw SecuredConnectionError.UPDATE_CONNECTION_FAILED.createException(null, name);
            }
            // The commit runs only after every field and parameter is set; an exception before
            // this point means nothing is committed.
            infoStore.commit(connObjs);
        }
        catch (SDKException e)
        {
            throw SecuredConnectionError.UPDATE_CONNECTION_FAILED.createException(e, name);
        }
        catch (SessionException e)
        {
            throw SecuredConnectionError.UPDATE_CONNECTION_FAILED.createException(e, name);
        }

    }

    /**
     * Fills the empty parameter bag of a new connection. persistHANAConnectionProperties writes
     * its entries first, each further non-null DTO parameter gets the next number, and SI_TOTAL is
     * set to the final count. Example: SERVER and PORT give entries 1 and 2, SERVERTYPE then
     * becomes 3, and AUTHENTYPE "1" becomes 4 as int 1, so SI_TOTAL is 4. Unlike the update path,
     * a null CATALOG, CUBE, PROVIDER or PROTOCOL is left out.
     */
    private boolean setConnObjectProps(IProperties props, OlapSecuredConnectionDTO securedConnection)
        throws SecuredConnectionException
    {
        boolean bPersist = false;
        int count = 0;

        try
        {
            /* Start of persist HANA connection properties */
            count = persistHANAConnectionProperties(props, securedConnection);
            /* End of persist HANA connection properties */

            String serverType = securedConnection
                .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SERVERTYPE);
            if (serverType != null)
            {
                // count is raised before each use, so entries stay numbered 1 to n with no gaps,
                // whichever parameters are null.
                count++;
                setConnObjectProp(props, count, "SERVERTYPE", (serverType));
            }

            String sysId = securedConnection
                .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSID);
            if (sysId != null)
            {
                count++;
                setConnObjectProp(props, count, "SYSID", (sysId));
            }

            String asHost = securedConnection
                .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.ASHOST);
            if (asHost != null)
            {
                count++;
                setConnObjectProp(props, count, "ASHOST", (asHost));
            }

            String msHost = securedConnection
                .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.MSHOST);
            if (msHost != null)
            {
                count++;
                setConnObjectProp(props, count, "MSHOST", (msHost));
            }
            String sysNR = securedConnection
                .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSNR);
            if (sysNR != null)
            {
                count++;
                setConnObjectProp(props, count, "SYSNR", (sysNR));
            }

            String group = securedConnection
                .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.GROUP);
            if (group != null)
            {
                count++;
                setConnObjectProp(props, count, "GROUP", (group));
            }

            String client = securedConnection
                .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CLIENT);
            if (client != null)
            {
                count++;
                setConnObjectProp(props, count, "CLIENT", (client));
            }

            String lang = securedConnection
                .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.LANG);
            if (lang != null)
            {
                count++;
                setConnObjectProp(props, count, "LANG", (lang));
            }
            String saveLang = securedConnection
                .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SAVELANG);
            if (saveLang != null)
            {
                count++;
                setConnObjectProp(props, count, "SAVELANG", (saveLang));
            }

            /* Common Olap properties */
            String authMode = securedConnection
                .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTHENTYPE);
            if (authMode != null)
            {
                count++;
                // AUTHENTYPE is stored as an int; a non-numeric value throws here and leads to the
                // false return below.
                int authenticationMode = Integer.parseInt(authMode);
                setConnObjectProp(props, count, "AUTHENTYPE", (authenticationMode));
            }

            String catalog = securedConnection
                .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CATALOG);
            if (catalog != null)
            {
                count++;
                setConnObjectProp(props, count, "CATALOG", (catalog));
            }

            String cube = securedConnection
                .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CUBE);
            if (cube != null)
            {
                count++;
                setConnObjectProp(props, count, "CUBE", (cube));
            }

            String provider = securedConnection
                .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROVIDER);
            if (provider != null)
            {
                count++;
                setConnObjectProp(props, count, "PROVIDER", (provider));
            }

            String protocol = securedConnection
                .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROTOCOL);
            if (protocol != null)
            {
                count++;
                setConnObjectProp(props, count, "PROTOCOL", (protocol));
            }

            // SI_TOTAL is the number of entries written, which is also the highest entry number.
            props.setProperty(PropertyIDs.SI_TOTAL, (count));
            bPersist = true;

        }
        catch (Exception e)
        {

            return false;
        }

        return bPersist;
    }

    /**
     * Writes the first group of parameters, numbering from 1, and returns how many it wrote (0 to
     * 5) so that setConnObjectProps can carry on from there. AUTORECONNECT and USESSL become
     * booleans, true only for "true" in any letter case. FETCHSIZE becomes an int, and a
     * non-numeric value throws to the caller.
     */
    private int persistHANAConnectionProperties(IProperties props,
        OlapSecuredConnectionDTO securedConnection)
    {
        /* Start of persist HANA connection properties */
        int count = 0;

        String server = securedConnection
            .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SERVER);
        if (server != null)
        {
            count++;
            setConnObjectProp(props, count, "SERVER", (server));
        }

        String port = securedConnection
            .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PORT);
        if (port != null)
        {
            count++;
            setConnObjectProp(props, count, "PORT", (port));
        }

        String autoReconnect = securedConnection
            .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTORECONNECT);
        if (autoReconnect != null)
        {
            count++;
            boolean bAutoReconnect = Boolean.parseBoolean(autoReconnect);
            setConnObjectProp(props, count, "AUTORECONNECT", (bAutoReconnect));
        }

        String useSSL = securedConnection
            .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.USESSL);
        if (useSSL != null)
        {
            count++;
            boolean bUseSSL = Boolean.parseBoolean(useSSL);
            setConnObjectProp(props, count, "USESSL", (bUseSSL));
        }

        String fetchSize = securedConnection
            .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.FETCHSIZE);
        if (fetchSize != null)
        {
            count++;
            int fetchSizeValue = Integer.parseInt(fetchSize);
            setConnObjectProp(props, count, "FETCHSIZE", (fetchSizeValue));
        }

        /* End of persist HANA connection properties */
        return count;

    }

    /**
     * Collects the DTO's parameters into a name-to-string map and merges it into the existing bag
     * through updateConnObjectProp, which converts values to int or boolean by name. The earlier
     * parameters are added only when non-null, so a missing one keeps its stored entry.
     * AUTHENTYPE, CATALOG, CUBE, PROVIDER and PROTOCOL are always added, with an empty string for
     * null, so they are overwritten or appended even when the DTO lacks them.
     */
    private boolean updateConnObjectPropsConnections(IProperties props,
        OlapSecuredConnectionDTO securedConnection)
    {
        boolean bPersist = false;
        HashMap<String, String> connectionPropertiesDto = new HashMap<String, String>();

        /* Start of HANA connection properties DTO */
        String server = securedConnection
            .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SERVER);
        if (server != null)
        {
            connectionPropertiesDto.put("SERVER", (server));
        }

        String port = securedConnection
            .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PORT);
        if (port != null)
        {
            connectionPropertiesDto.put("PORT", (port));
        }

        String autoReconnect = securedConnection
            .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTORECONNECT);
        if (autoReconnect != null)
        {
            connectionPropertiesDto.put("AUTORECONNECT", (autoReconnect));
        }

        String useSSL = securedConnection
            .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.USESSL);
        if (useSSL != null)
        {
            connectionPropertiesDto.put("USESSL", (useSSL));
        }

        String fetchSize = securedConnection
            .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.FETCHSIZE);
        if (fetchSize != null)
        {
            connectionPropertiesDto.put("FETCHSIZE", (fetchSize));
        }
        /* End of HANA connection properties DTO */

        String serverType = securedConnection
            .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SERVERTYPE);
        if (serverType != null)
        {
            connectionPropertiesDto.put("SERVERTYPE", (serverType));
        }

        String sysId = securedConnection
            .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSID);
        if (sysId != null)
        {
            connectionPropertiesDto.put("SYSID", (sysId));
        }

        String asHost = securedConnection
            .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.ASHOST);
        if (asHost != null)
        {
            connectionPropertiesDto.put("ASHOST", (asHost));
        }

        String msHost = securedConnection
            .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.MSHOST);
        if (msHost != null)
        {
            connectionPropertiesDto.put("MSHOST", (msHost));
        }
        String sysNR = securedConnection
            .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSNR);
        if (sysNR != null)
        {
            connectionPropertiesDto.put("SYSNR", (sysNR));
        }

        String group = securedConnection
            .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.GROUP);
        if (group != null)
        {
            connectionPropertiesDto.put("GROUP", (group));
        }

        String client = securedConnection
            .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CLIENT);
        if (client != null)
        {
            connectionPropertiesDto.put("CLIENT", (client));
        }

        String lang = securedConnection
            .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.LANG);
        if (lang != null)
        {
            connectionPropertiesDto.put("LANG", (lang));
        }

        String saveLang = securedConnection
            .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SAVELANG);
        if (saveLang != null)
        {
            connectionPropertiesDto.put("SAVELANG", (saveLang));
        }

        /* Common Olap properties */
        String authMode = securedConnection
            .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTHENTYPE);
        authMode = authMode == null ? "" : authMode;
        connectionPropertiesDto.put("AUTHENTYPE", (authMode));

        String catalog = securedConnection
            .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CATALOG);
        catalog = catalog == null ? "" : catalog;
        connectionPropertiesDto.put("CATALOG", (catalog));

        String cube = securedConnection
            .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CUBE);
        cube = cube == null ? "" : cube;
        connectionPropertiesDto.put("CUBE", (cube));

        String provider = securedConnection
            .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROVIDER);
        provider = provider == null ? "" : provider;
        connectionPropertiesDto.put("PROVIDER", (provider));

        String protocol = securedConnection
            .getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROTOCOL);
        protocol = protocol == null ? "" : protocol;
        connectionPropertiesDto.put("PROTOCOL", (protocol));

        updateConnObjectProp(props, connectionPropertiesDto);
        // Returns true whenever the merge finishes; an exception from updateConnObjectProp
        // propagates instead of producing false.
        bPersist = true;

        return bPersist;
    }

    /**
     * Creates the connection under parentFolderId, or under the root folder when that is -1, and
     * returns a ResourceID built from the new object's CUID. A -1 id from saveOlapConnectionInCms
     * means its parameters could not be written and becomes SAVE_CONNECTION_FAILED; session and
     * SDK failures are wrapped as plain SecuredConnectionException.
     */
    public ResourceID createOlapSecuredConnection(OlapSecuredConnectionDTO securedConnection,
        int parentFolderId) throws SecuredConnectionException
    {
        int id = -1;
        try
        {
            id = saveOlapConnectionInCms(securedConnection, parentFolderId);
            if (id == -1)
            {

                throw SecuredConnectionError.SAVE_CONNECTION_FAILED.createException(null,
                    securedConnection.getName());
            }
        }
        catch (SessionException e)
        {
            throw new SecuredConnectionException(e);
        }
        catch (SDKException e)
        {
            throw new SecuredConnectionException(e);
        }

        // The numeric id is mapped back to a CUID through the session, because callers address
        // connections by ResourceID.
        return ResourceID.create(RepositoryHelper.getCuidForId(managedSession, id));
    }

    /**
     * Builds a new CommonConnection object in its own collection and commits it. Returns its id,
     * or -1 when the parameters could not be written; the object is not committed in that case.
     */
    private int saveOlapConnectionInCms(OlapSecuredConnectionDTO securedConnection, int parentFolderId)
        throws SessionException, SDKException, SecuredConnectionException
    {
        boolean bSaved = false;
        int id = -1;

        // As on update, null DTO strings are stored as empty strings.
        String name = securedConnection.getName();
        name = name == null ? "" : name;

        String description = securedConnection.getDescription();
        description = description == null ? "" : description;

        String catalogCaption = securedConnection.getCatalogCaption();
        catalogCaption = catalogCaption == null ? "" : catalogCaption;

        String providerCaption = securedConnection.getProviderCaption();
        providerCaption = providerCaption == null ? "" : providerCaption;

        String cubeCaption = securedConnection.getCubeCaption();
        cubeCaption = cubeCaption == null ? "" : cubeCaption;

        String server = securedConnection.getServer();
        server = server == null ? "" : server;

        String userName = securedConnection.getUserName();
        userName = userName == null ? "" : userName;

        String password = securedConnection.getPassword();
        password = password == null ? "" : password;

        String connectionType = securedConnection.getConnectionType();
        connectionType = connectionType == null ? "" : connectionType;

        try
        {
            IPluginMgr pluginMgr = infoStore.getPluginMgr();
            IPluginInfo connectionPlugin = pluginMgr.getPluginInfo("CommonConnection");
            // Adding the plugin info to a fresh collection creates one new, uncommitted object of
            // that type.
            IInfoObjects newInfoObjects = infoStore.newInfoObjectCollection();
            newInfoObjects.add(connectionPlugin);

            IInfoObject connObj = (IInfoObject) newInfoObjects.get(0); // only the new object is
            // in the collection
            connObj.setTitle(name);
            connObj.setDescription(description);
            // The id is taken from the uncommitted object and returned after the commit below.
            id = connObj.getID();
            // -1 selects the root folder, which is looked up by its CUID.
            if (parentFolderId == -1)
                parentFolderId = RepositoryHelper.getIdForCuid(managedSession, ROOT_FOLDER_CUID);
            connObj.setParentID(parentFolderId);
            IProperties props = connObj.properties();
            props.setProperty("SI_MD_USERNAME", userName);
            props.add("SI_MD_PASSWORD", password, 25165824);
            props.setProperty("SI_CATALOG_CAPTION", catalogCaption);
            props.setProperty("SI_PROVIDER_CAPTION", providerCaption);
            props.setProperty("SI_CUBE_CAPTION", cubeCaption);
            props.setProperty("SI_SERVER", server);
            props.setProperty("SI_CONNECTION_TYPE", connectionType);

            // SI_CONNECTION_PARAMETERS starts as an empty nested bag and is filled with numbered
            // entries by setConnObjectProps.
            IProperty conParameter = props.add("SI_CONNECTION_PARAMETERS", null,
                0x8000000);
            IProperties conParams = (IProperties) conParameter.getValue();
            bSaved = setConnObjectProps(conParams, securedConnection);
            // On failure the new object is dropped without a commit, and -1 tells the caller to
            // report SAVE_CONNECTION_FAILED.
            if (!bSaved)
            {
                return -1;
            }
            infoStore.commit(newInfoObjects);
        }
        catch (SDKException e)
        {
            throw new SecuredConnectionException(e);
        }

        return id;

    }

}
