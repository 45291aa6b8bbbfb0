package com.torvevia.mds.securedconnection.services;

import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.dto.RelationalSecuredConnectionDTO;

/**
 * Represents the secured connection -- Relational-related -- dedicated service (DfNative API + irep).<br/>
 * This service mainly retrieves the original secured connections (from the repository), creates a neutral representation
 * and can query/update the secured connections.
 */
public interface RelationalSecuredConnectionService extends SecuredConnectionService
{

   /**
    * Update the security of an existing connection.  The security type could be changed.  If the security is updated, the
    * connection specific related objects (document, infoobjects) are also updated unless asked otherwise.
    * @param oldConnectionObjectID the resource ID of the connection to update
    * @param connection the new connection definition
    * @throws SecuredConnectionException if an error occurs finding the connection, CMSException if a CMS problem occurs
    */
   public void updateRelationalSecuredConnection( ResourceID oldConnectionObjectID,
         RelationalSecuredConnectionDTO connection )
      throws SecuredConnectionException;


   /**
    * Creates a new connection.  If a connection with the same name exists, an exception is thrown
    * @param connection the connection definition to create
    * @return the ID of the connection in the repo
    * @throws SecuredConnectionException if an error occurs finding the connection, CMSException if a CMS problem occurs
    */
   public ResourceID createRelationalSecuredConnection( RelationalSecuredConnectionDTO connection )
      throws SecuredConnectionException;

   
   /**
    * Gets the relational secured connection specified by its resource ID (cuid in repoproxy mode)
    * @param objectID the ID of the connection 
    * @return the connection definition
    * @throws SecuredConnectionException if the connection cannot be found
    */
   public RelationalSecuredConnectionDTO getRelationalSecuredConnection( ResourceID objectID)
         throws SecuredConnectionException;
}
