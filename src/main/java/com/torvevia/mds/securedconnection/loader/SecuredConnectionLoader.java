package com.torvevia.mds.securedconnection.loader;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.helper.SecuredConnectionHelper;

/**
 * 
 * A SecuredConnectionLoader is used to load Connections from secured connections
 * stored in CMS.
 * 
 * This class can retrieve connections  objects stored in CMS, update secured connection.
 */
public interface SecuredConnectionLoader
{
    /**
     * Creates a Connection on a secured connection respecting the information that are specific to the given users.
     * 
     * @param connectionID the secured connection uid created
     * @return Connection
     * @throws SecuredConnectionException
     */
    public Connection getConnectionFromSecuredConnection(final ResourceID connectionID)
        throws SecuredConnectionException;

    /**
     * Create a OlapConnection for SAP connection on a secured connection respecting the information that are specific to the
     * given users. ie BICS/BAPI connections
     * 
     * @param connectionID the secured connection uid created
     * @param networkLayer Indicates if the resulting connection should use one of the SAP network
     *            protocol forcibly.
     * @return OlapConnection
     * @throws SecuredConnectionException
     */
    public  OlapConnection getSAPConnectionFromSecuredConnection( final ResourceID connectionID, final SecuredConnectionHelper.SAPNetworkLayers networkLayer )
        throws SecuredConnectionException;

    /**
     * Update a secured connection respecting the information that are specific to the given users.
     * 
     * @param connectionID the secured connection uid updated
     * @param connection the Connection that contains data
     * @throws SecuredConnectionException
     */
    public void updateSecuredConnection( final ResourceID connectionID, final Connection connection )
        throws SecuredConnectionException;

    /**
     * Unlike the other methods, this declares no checked exception, so callers need no handler.
     * Loaders from SecuredConnectionLoaderFactory have already had init called, which leaves close
     * as the only lifecycle step for callers.
     */
    public void close();

}
