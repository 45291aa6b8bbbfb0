/*
 * Builds a PQuery file from a collection that holds exactly one info object. The connection CUID
 * is read from the nested SI_CONNECTION bag, and the query view from the first SI_QUERIES entry
 * whose SI_TYPE is "QueryView". The file object is created through RepositoryFileFactory, using
 * the type given by the storage mapping for that object, and both strings are set on it
 * afterwards. If the collection size is not one or no type is found, the result is null.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.bo.repo_proxy.Query;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.repository.PQueryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;

import java.util.Iterator;
import java.util.Set;

public class RepositoryFileHelper
{
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(RepositoryFileHelper.class);

    private static final String QUERY_VIEW_TYPE = "QueryView";

    /**
     * Build repository file information for PQuery representation
     * 
     * @param repository Repository implementation
     * @param infoObjects Info objects collection
     * @return Repository file implementation
     * @throws SDKException SDK exception
     */
    public static PQueryFile buildPQueryRepositoryFile(RepositoryImpl repository, IInfoObjects infoObjects) throws SDKException
    {
        // These defaults mean that missing properties leave empty strings on the file instead of
        // nulls.
        String connectionCUID = "";
        String queryView = "";

        // An empty collection, or one with several objects, skips all the work and returns null.
        if (infoObjects.size() == 1)
        {
            IProperties properties = ( (IInfoObject)infoObjects.get(0) ).properties();

            if (properties != null)
            {
                connectionCUID = getConnectionCUID(properties);
                queryView = getQueryView(properties);
            }

            RepositoryFileType repositoryFileType = StorageMapping.getFileTypeFromPluginSpecificKind((IInfoObject)infoObjects.get(0));
            if (repositoryFileType != null)
            {
                // The cast only works when the mapped type is one for which the factory builds a
                // PQueryFileImpl, which is the PQUERY branch.
                PQueryFileImpl file = (PQueryFileImpl) RepositoryFileFactory.create(repository, infoObjects, repositoryFileType);
                file.setConnectionCUID(connectionCUID);
                file.setQueryView(queryView);
                return file;
            }
        }

        return null;
    }

    /**
     * Get connection CUID from a given properties
     * 
     * @param properties Info object properties
     * @return CUID of connection for the file
     */
    private static String getConnectionCUID(IProperties properties)
    {
        // The value follows the path SI_CONNECTION, then its bag, then SI_VALUE, and a null at any
        // step gives "". For example, a bag that has no SI_VALUE returns "".
        IProperty connectionProperty = properties.getProperty("SI_CONNECTION");
        if (connectionProperty != null)
        {
            SDKPropertyBag propertyBag = (SDKPropertyBag)connectionProperty.getValue();
            if (propertyBag != null)
            {
                IProperty siValueProperty = propertyBag.getProperty("SI_VALUE");
                if (siValueProperty != null)
                {
                    Object value = siValueProperty.getValue();
                    if (value != null)
                    {
                        return value.toString();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Get query view from a given properties
     * 
     * @param pQueryProperties PQuery properties
     * @return Query view value
     */
    @SuppressWarnings("rawtypes")
    private static String getQueryView(IProperties pQueryProperties)
    {
        IProperties queriesProperties = pQueryProperties.getProperties("SI_QUERIES");
        if (queriesProperties != null)
        {
            // Keys come back as a raw Set, so each entry is looked up and cast by hand.
            Set parameterKeys = queriesProperties.keySet();
            Iterator keyIterator = parameterKeys.iterator();
            while (keyIterator.hasNext())
            {
                IProperty property = (IProperty)queriesProperties.get(keyIterator.next());
                // Each query entry's value is itself a property bag holding SI_TYPE and SI_VALUE.
                IProperties properties = (IProperties)property.getValue();

                try
                {
                    // Any exception thrown while reading or comparing the type is logged, and the
                    // loop then moves on to the next entry instead of stopping.
                    String queryType = Query.getStringValue(properties, "SI_TYPE");

                    if (!queryType.equals(QUERY_VIEW_TYPE))
                    {
                        continue;
                    }

                    // The search ends at the first matching entry, so any later QueryView entries
                    // are never read.
                    return Query.getStringValue(properties, "SI_VALUE");
                }
                catch (Exception e)
                {
                    LOGGER.logError("property does not exist", e);
                }
            }
        }
        // This is reached when SI_QUERIES is missing or no entry has type QueryView.
        return "";
    }
}
