/*
 * Shared base for storing connection objects in the repository. The constructor takes the
 * InfoStore from the session once, and subclasses use it to load one CommonConnection object by id
 * and to edit that object's nested parameter list. The list is a property bag of numbered entries,
 * each a bag of its own holding SI_NAME and SI_VALUE, and SI_TOTAL holds the entry count.
 * setConnObjectProp appends one entry. updateConnObjectProp merges a name-to-string map into the
 * existing entries and appends any names it did not find.
 */
package com.torvevia.mds.securedconnection.cms.services.olap.internal.persistence;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.cmsbrowser.RepositoryHelper;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.internal.SecuredConnectionError;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AbstractConnectionPersistence
{
    protected final ManagedSession managedSession;

    /**
     * Fetched once in the constructor from the session and used by every query and commit made
     * through this object.
     */
    protected IInfoStore infoStore;

    /**
     * CUID of the folder used as parent when a new connection is created with no parent folder id.
     */
    protected static final String ROOT_FOLDER_CUID = "AZVXOgKIBEdOkiXzUuybja4";

    protected AbstractConnectionPersistence(ManagedSession managedSession) throws SecuredConnectionException
    {

        this.managedSession = managedSession;
        infoStore = RepositoryHelper.getInfoStore(managedSession);

    }

    /**
     * Loads the connection with the given id, limited to CommonConnection objects, selecting the
     * descriptive fields and SI_CONNECTION_PARAMETERS. Exactly one match is required: an unknown
     * id, the id of another kind of object, or several matches all end in INVALID_CMS_QUERY, so
     * callers can take element 0 without checking.
     */
    protected IInfoObjects getConnectionObjectsCollection(final int id) throws SDKException,
        SessionException, SecuredConnectionException
    {
        final String query = String
            .format("SELECT SI_NAME,SI_DESCRIPTION,SI_PROVIDER_CAPTION,SI_MD_USERNAME,SI_MD_PASSWORD,SI_CATALOG_CAPTION,SI_CUBE_CAPTION,SI_SERVER,SI_CONNECTION_TYPE,SI_CONNECTION_PARAMETERS FROM CI_APPOBJECTS WHERE SI_ID = %s AND SI_PROGID = 'CrystalEnterprise.CommonConnection'",
                id);

        IInfoObjects objects = infoStore.query(query);

        if (objects.size() == 1)
        {
            return objects;
        }
        else
        {
            throw SecuredConnectionError.INVALID_CMS_QUERY.createException(null);
        }

    }

    /**
     * Merges map into the numbered entries of props. The first pass visits each entry whose value
     * is a nested bag; a name found in map is struck from tempMap, and its SI_VALUE is rewritten
     * only when the string forms differ, so a stored Integer 100 and a map value "100" count as
     * equal. FETCHSIZE and AUTHENTYPE are written as int, AUTORECONNECT and USESSL as boolean, and
     * the rest as strings.
     */
    protected void updateConnObjectProp(IProperties props, HashMap<String, String> map)
    {
        Set keys = props.keySet();
        Iterator i = keys.iterator();
        // A copy, so the caller's map stays intact; after the loop it holds only names with no
        // existing entry.
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(map);
        while (i.hasNext())
        {
            Object key = i.next();
            IProperty property = props.getProperty(key);
            Object value = property.getValue();
            if (value.getClass() == SDKPropertyBag.class)
            {

                IProperties params = (IProperties) property.getValue();
                String propertyName = params.getProperty("SI_NAME").toString();
                String propertyValue = params.getProperty("SI_VALUE").getValue().toString();
                if (map.containsKey(propertyName))
                {
                    tempMap.remove(propertyName);
                    String mapValue = map.get(propertyName);
                    if (!mapValue.equals(propertyValue))
                    {
                        if (propertyName.equals("FETCHSIZE") || propertyName.equals("AUTHENTYPE"))
                        {
                            int integer = Integer.parseInt(mapValue);
                            params.setProperty("SI_VALUE", (integer));
                        }
                        else if (propertyName.equals("AUTORECONNECT") || propertyName.equals("USESSL"))
                        {
                            boolean bool = Boolean.parseBoolean(mapValue);
                            params.setProperty("SI_VALUE", (bool));
                        }
                        else
                        {
                            params.setProperty("SI_VALUE", (mapValue));
                        }

                    }
                }
            }
        }
        // Leftover names are appended after the last entry: with SI_TOTAL 3 and two leftovers they
        // become entries 4 and 5, and SI_TOTAL is set to 5. Their numbers follow HashMap iteration
        // order, not any fixed key order.
        if (!tempMap.isEmpty())
        {
            Integer si_total = (Integer) props.getProperty(PropertyIDs.SI_TOTAL).getValue();

            for (String key : tempMap.keySet())
            {

                si_total++;
                String propertyName = key;
                String propertyValue = tempMap.get(key);

                if (propertyName.equals("FETCHSIZE") || propertyName.equals("AUTHENTYPE"))
                {
                    int integer = Integer.parseInt(propertyValue);
                    setConnObjectProp(props, si_total, propertyName, (integer));
                }
                else if (propertyName.equals("AUTORECONNECT") || propertyName.equals("USESSL"))
                {
                    boolean bool = Boolean.parseBoolean(propertyValue);
                    setConnObjectProp(props, si_total, propertyName, (bool));
                }
                else
                {
                    setConnObjectProp(props, si_total, propertyName, (propertyValue));
                }

            }

            props.setProperty(PropertyIDs.SI_TOTAL, (si_total));
            tempMap.clear();
        }
    }

    /**
     * Adds entry number i as a new nested bag and fills in SI_NAME and SI_VALUE; the caller must
     * keep SI_TOTAL in step with the numbers it uses.
     */
    protected void setConnObjectProp(IProperties props, int i, String name, Object value)
    {

        IProperty parameter = props.add(i, null, 0x8000000);
        IProperties params = (IProperties) parameter.getValue();
        params.setProperty("SI_NAME", (name));
        params.setProperty("SI_VALUE", (value));

    }

}
