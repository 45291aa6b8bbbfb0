/*
 * Fetches the OLAP secured connection DTO for a connection CUID through the session's
 * OlapSecuredConnectionService. Both a missing service and a failed retrieval are rethrown as
 * CannotRetrieveSecuredConnectionException, and the service is closed whenever it was obtained.
 */
package com.torvevia.dsl.services.repository.cesdk.util;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.repository.cesdk.OlapConnectionRepositoryTreeNodeBuilder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.services.OlapSecuredConnectionService;

public class CMSFileDTOLoader {

	public static OlapSecuredConnectionDTO getOlapSecuredConnectionDTO(ManagedSession managedSession,
			  String olapConnectionCUID) 
			  throws OlapConnectionRepositoryTreeNodeBuilder.CannotRetrieveSecuredConnectionException
	{
		ResourceID resourceID = ResourceID.create(olapConnectionCUID);  
		// Starts as null so the finally block can tell whether the service lookup succeeded before
		// trying to close it.
		OlapSecuredConnectionService olapSecuredConnectionService = null;
		try
		{
		  olapSecuredConnectionService = managedSession.getService(OlapSecuredConnectionService.class);
		  try
		  {
			  return olapSecuredConnectionService.getOlapSecuredConnection(resourceID);
		  }
		  catch (SecuredConnectionException exception) 
		  {
			  throw new OlapConnectionRepositoryTreeNodeBuilder.CannotRetrieveSecuredConnectionException(exception);
		  }
		}
		catch (ServiceNotFoundException serviceNotFoundException)
		{
			throw new OlapConnectionRepositoryTreeNodeBuilder.CannotRetrieveSecuredConnectionException(serviceNotFoundException);
		}
		finally
		{
			// If getService threw, there is no service to close; otherwise it is closed after both
			// a successful return and a wrapped failure.
			if (null != olapSecuredConnectionService)
			{
				olapSecuredConnectionService.close();
			}
		}
	}
}
