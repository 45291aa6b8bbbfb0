package com.torvevia.mds.securedconnection.services;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.SecuredConnectionException;

/**
 * Represents the secured connections-related dedicated service (DfNative API + irep).<br/>
 * This service mainly retrieves the original secured connections (from the repository), creates a neutral representation
 * and can query/update the secured connections.
 */
public interface SecuredConnectionService extends ManagedService
{
   /**
    * Delete the specified connection
    * @param connectionObjectID The resource ID of the connection
    * @throws SecuredConnectionException if the connection cannot be deleted
    */
   public void deleteSecuredConnection( ResourceID connectionObjectID )
      throws SecuredConnectionException;   
   
   /**
    * Redeclared without a throws clause so that the service can be closed without handling exceptions.
    * {@inheritDoc}
    */
   public void close();
   
   /**
    * Provides an opportunity to specify the folder that is using this service.  If not specified, the root folder is assumed
    * @param folderID the repository id of the folder to use
    * @throws SecuredConnectionException if the current folder cannot be set
    */
   public void setCurrentFolder( ResourceID folderID ) throws SecuredConnectionException;
   
   /**
    * Gets the current folder
    * @return the resource id of the folder that is the current folder, i.e. where it searches
    * @throws SecuredConnectionException if the current folder cannot be obtained
    */
   public ResourceID getCurrentFolder() throws SecuredConnectionException;
   
}
