/*
 * Reads, creates, updates and deletes OLAP secured connections stored as repository objects,
 * working through the session held in the service context. At service creation, init opens an info
 * store used for lookups and deletes, and a ConnectionParametersPersistence that handles creates
 * and updates. Lookups turn a ResourceID into a numeric id, query for exactly one common
 * connection object, and copy its properties and nested connection parameters into an
 * OlapSecuredConnectionDTO. New connections go into the folder stored by setCurrentFolder. If no
 * folder has been set, the id stays at -1.
 */
package com.torvevia.mds.securedconnection.cms.services.olap;

import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.cmsbrowser.RepositoryHelper;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.cms.services.AbstractCmsSecuredConnectionService;
import com.torvevia.mds.securedconnection.cms.services.olap.internal.persistence.ConnectionParametersPersistence;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.SecuredConnectionDTOFactory;
import com.torvevia.mds.securedconnection.dto.enums.olap.DTO_OLAP_CONNECTION_PROPERTY;
import com.torvevia.mds.securedconnection.internal.SecuredConnectionError;
import com.torvevia.mds.securedconnection.services.OlapSecuredConnectionService;
import com.crystaldecisions.celib.stringhandler.StringHandler;
import com.crystaldecisions.celib.stringhandler.StringHandlerFactory;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;

import java.util.Iterator;
import java.util.Set;

public class OlapCmsSecuredConnectionService extends AbstractCmsSecuredConnectionService
		implements
			OlapSecuredConnectionService
{

	private static final long serialVersionUID = 120084633720361663L;
	/**
	 * Set by init during serviceCreate; getConnectionObject queries it, so lookups need
	 * serviceCreate to have run first.
	 */
	private IInfoStore infoStore;
	/**
	 * Numeric repository id of the folder used by createOlapSecuredConnection; it stays at -1
	 * until setCurrentFolder is called.
	 */
	private int parentFolderId = -1;
	/**
	 * Created in init from the session; updates and creates go through it rather than through
	 * infoStore.
	 */
	private ConnectionParametersPersistence connectionPersistence;

	
	//@formatter:off
    public static final String OLAP_CONNECTION_QUERY =
       "SELECT SI_NAME," +
		 "SI_DESCRIPTION," +
		 "SI_PROVIDER_CAPTION," +
		 "SI_MD_USERNAME," +
		 "SI_MD_PASSWORD," +
		 "SI_CATALOG_CAPTION," +
		 "SI_CUBE_CAPTION," +
		 "SI_SERVER," +
         "SI_CONNECTION_TYPE," +
		 "SI_CONNECTION_PARAMETERS" +
	      " FROM CI_APPOBJECTS " + 
	     "WHERE SI_ID = %s AND " + 
	       "SI_PROGID = 'CrystalEnterprise.CommonConnection'";
    //@formatter:on


	@Override
	public void serviceCreate(ServiceContext context) throws SecurityBaseException, ServiceException
	{
		// init reads the session through getServiceContext(), so the base setup must run before
		// it.
		super.serviceCreate(context);

		try
		{
			init();
		}
		catch (SecuredConnectionException e)
		{
			
			// The host parameter is read only to name the server in the error raised when init
			// fails.
			ManagedSession session = getServiceContext().getSession();
			String hostName = "";
			try
			{
				// If the session cannot give the host, the empty default is kept and the error is
				// still raised.
				hostName = session.getSessionParameters().getParameterValueByName("host");
			}
			catch (SessionException eSession)
			{
				// host name stays empty in the error message
			}

			// The original SecuredConnectionException is passed as the cause, together with the
			// host, which may be empty.
			throw SecuredConnectionError.UNABLE_TO_CONNECT_TO_CMS.createException(e, hostName);
		}
	}

	@Override
	public void deleteSecuredConnection(ResourceID resourceID) throws SecuredConnectionException
	{
		IInfoObject connection = null;
		try
		{
			// getConnectionObject throws instead of returning when the query finds zero objects or
			// more than one, so a missing connection surfaces as an error here.
			connection = getConnectionObject(resourceID);
			if (connection != null)
			{
				// deleteNow removes the object at once through the SDK; SDK and session failures
				// are both rewrapped as SecuredConnectionException below.
				connection.deleteNow();
			}
		}
		catch (SDKException e)
		{

			throw new SecuredConnectionException(e);
		}
		catch (SessionException e)
		{

			throw new SecuredConnectionException(e);
		}

	}

	/**
	 * 
	 * returns IInfoObject for Secured Connection matching the given ResourceID
	 * 
	 * @param resourceID - Object ID for Connection
	 * @return IInfoObject for Secured Connection matching given ResourceID
	 * @throws SDKException
	 * @throws SessionException
	 * @throws SecuredConnectionException 
	 */
	protected IInfoObject getConnectionObject(ResourceID resourceID) throws SDKException, SessionException, SecuredConnectionException
	{
		
		// Connections are addressed by CUID outside this class, but the query filters on the
		// numeric SI_ID, so the CUID is resolved first.
		int id = RepositoryHelper.getIdForCuid(getServiceContext().getSession(), resourceID.value());
		IInfoObject infoObject = null;
		// The int id fills the %s placeholder, for example id 4711 gives "WHERE SI_ID = 4711 AND
		// SI_PROGID = ...", limiting results to common connection objects with that id.
		String query = String.format(OLAP_CONNECTION_QUERY, id);
		IInfoObjects objects = infoStore.query(query);
		// Exactly one match is required; zero hits or duplicate hits both end in INVALID_CMS_QUERY
		// with no cause.
		if (objects.size() == 1)
		{
			infoObject = (IInfoObject) objects.get(0);
		}
		else
		{
			throw SecuredConnectionError.INVALID_CMS_QUERY.createException(null);
		}
		return infoObject;
	}

	@Override
	public void updateOlapSecuredConnection(ResourceID resourceID, OlapSecuredConnectionDTO securedConnection)
			throws SecuredConnectionException
	{
		try {
			// SDK errors from the persistence layer are rewrapped so callers see only
			// SecuredConnectionException.
			connectionPersistence.updateOlapSecuredConnection(resourceID, securedConnection);
		}catch (SDKException e){
			throw new SecuredConnectionException(e);
		}
	}

	@Override
	public ResourceID createOlapSecuredConnection(OlapSecuredConnectionDTO securedConnection)
			throws SecuredConnectionException
	{
		ResourceID resID = null;
		// The connection is created under parentFolderId, which is -1 unless setCurrentFolder was
		// called earlier.
		resID = connectionPersistence.createOlapSecuredConnection(securedConnection, parentFolderId);
		return resID;
	}

	private void init() throws SecuredConnectionException
	{
		infoStore = RepositoryHelper.getInfoStore(getServiceContext().getSession());
		connectionPersistence = new ConnectionParametersPersistence(getServiceContext().getSession());
	}

	@SuppressWarnings("unchecked")
	@Override
	public OlapSecuredConnectionDTO getOlapSecuredConnection(ResourceID resourceID) throws SecuredConnectionException 
	{

		try
		{
			// Every top-level field below defaults to the empty string when its property is
			// absent, so a missing property never leaves a null in the DTO.
			IInfoObject connection = getConnectionObject(resourceID);
			IProperties connProps = connection.properties();
			IProperty property = connProps.getProperty("SI_NAME");
			String name = property != null ? (String) property.getValue() : "";
			property = connProps.getProperty("SI_DESCRIPTION");
			String description = property != null ? (String) property.getValue() : "";
			property = connProps.getProperty("SI_PROVIDER_CAPTION");
			String providerCaption = property != null ? (String) property.getValue() : "";
			property = connProps.getProperty("SI_MD_USERNAME");
			String userName = property != null ? (String) property.getValue() : "";
			property = connProps.getProperty("SI_MD_PASSWORD");
			// The stored password is packed; it is unpacked with the default StringHandler before
			// it goes into the DTO.
			String cryptedPassword = property != null ? (String) property.getValue() : "";
			String password = null;
			// cryptedPassword is "" when the property is missing, so this test only skips
			// unpacking when the property exists with a null value, leaving password null.
			if (cryptedPassword != null)
			{
				StringHandler handler = StringHandlerFactory.getDefaultStringHandler();
				password = handler.unpack(cryptedPassword);
			}

			property = connProps.getProperty("SI_CATALOG_CAPTION");
			String catalogCaption = property != null ? (String) property.getValue() : "";
			property = connProps.getProperty("SI_CUBE_CAPTION");
			String cubeCaption = property != null ? (String) property.getValue() : "";
			property = connProps.getProperty("SI_SERVER");
			String server = property != null ? (String) property.getValue() : "";
			property = connProps.getProperty("SI_CONNECTION_TYPE");
			String connectionType = property != null ? (String) property.getValue() : "";

			// The name is passed to the factory, and the other fields are then set one by one on
			// the new DTO.
			OlapSecuredConnectionDTO securedConnectionDTO = SecuredConnectionDTOFactory
					.createOlapSecuredConnectionDTO(name);
			securedConnectionDTO.setDescription(description);
			securedConnectionDTO.setProviderCaption(providerCaption);
			securedConnectionDTO.setCatalogCaption(catalogCaption);
			securedConnectionDTO.setUserName(userName);
			securedConnectionDTO.setPassword(password);
			securedConnectionDTO.setCubeCaption(cubeCaption);
			securedConnectionDTO.setServer(server);
			securedConnectionDTO.setConnectionType(connectionType);
			
			// Nested connection parameters are copied last; if SI_CONNECTION_PARAMETERS is absent,
			// the DTO keeps only the fields set above.
			populateConnectionProperties(securedConnectionDTO, connProps);

			return securedConnectionDTO;
		}
		catch (SDKException e)
		{

			throw new SecuredConnectionException(e);
		}
		catch (SessionException e)
		{

			throw new SecuredConnectionException(e);
		}

	}

	@SuppressWarnings("unchecked")
	private void populateConnectionProperties(OlapSecuredConnectionDTO securedConnectionDTO, IProperties connProps)
			throws SecuredConnectionException
	{
		// @formatter:off
	    //            SI_CONNECTION_PARAMETERS = CE Properties:
	    //                  SI_TOTAL = '# of parameters'
	    //                  <name of parameter:PROTOCOL,...etc.> = connection parameter properties:
	    //                      SI_NAME = (Name of parameter)
	    //                      SI_VALUE = (value of parameter)
	    //
		// @formatter:on

		IProperty property = connProps.getProperty("SI_CONNECTION_PARAMETERS");
		// A connection with no parameter bag returns early, so none of the connection parameter
		// entries are set on the DTO.
		if (property == null)
		{
			return;
		}
		IProperties connectionParameters = (IProperties) property.getValue();

		// The first five parameters, PROVIDER through PROTOCOL, are set even when the lookup
		// returns null, so the DTO receives null for any that are missing.
		String providerValue = (String)getParameterValue(connectionParameters,"PROVIDER");
		securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROVIDER, providerValue);

		String serverTypeValue = (String)getParameterValue(connectionParameters,"SERVERTYPE");		
		securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SERVERTYPE, serverTypeValue);

		String catalogValue = (String)getParameterValue(connectionParameters,"CATALOG");		
		securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CATALOG, catalogValue);

		String cubeValue = (String)getParameterValue(connectionParameters,"CUBE");		
		securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CUBE, cubeValue);

		String protocolValue = (String)getParameterValue(connectionParameters,"PROTOCOL");		
		securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROTOCOL, protocolValue);

		// AUTHENTYPE may be stored as an Integer or a String; an Integer 3 becomes "3", and a
		// value of any other type is not copied.
		Object authenTypeValue = getParameterValue(connectionParameters,"AUTHENTYPE");
		if (authenTypeValue != null  )
		{
			if (authenTypeValue instanceof Integer ){
				securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTHENTYPE, ((Integer)authenTypeValue).toString());
			} else if (authenTypeValue instanceof String ){
				securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTHENTYPE, (String)authenTypeValue);				
			}
		}
				
		// From here on, string parameters are set only when present, so missing ones are simply
		// absent from the DTO rather than null.
		String sysIdValue = (String)getParameterValue(connectionParameters,"SYSID");
		if (sysIdValue != null  )
		{
			securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSID, sysIdValue);						
		}
				
		String asHostValue = (String)getParameterValue(connectionParameters,"ASHOST");
		if (asHostValue != null  )
		{
			securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.ASHOST, asHostValue);						
		}
				
		String msHostValue = (String)getParameterValue(connectionParameters,"MSHOST");
		if (msHostValue != null  )
		{
			securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.MSHOST, msHostValue);						
		}
				
		String groupValue = (String)getParameterValue(connectionParameters,"GROUP");
		if (groupValue != null  )
		{
			securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.GROUP, groupValue);						
		}
				
		String sysNrValue = (String)getParameterValue(connectionParameters,"SYSNR");
		if 	(sysNrValue != null  )
		{
			securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSNR, sysNrValue);
		}
				
		String clientValue = (String)getParameterValue(connectionParameters,"CLIENT");
		if 	(clientValue != null  )
		{
			securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CLIENT, clientValue);
		}
				
		String langValue = (String)getParameterValue(connectionParameters,"LANG");
		if 	(langValue != null  )
		{
			securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.LANG, langValue);
		}
				
		String saveLangValue = (String)getParameterValue(connectionParameters,"SAVELANG");
		if 	(saveLangValue != null  )
		{
			securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SAVELANG, saveLangValue);
		}
				
		String serverValue = (String)getParameterValue(connectionParameters,"SERVER");
		if 	(serverValue != null  )
		{
			securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SERVER, serverValue);
		}
				
		String portValue = (String)getParameterValue(connectionParameters,"PORT");
		if 	(portValue != null  )
		{
			securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PORT, portValue);
		}
				

		// AUTORECONNECT and USESSL accept a Boolean or a String; Boolean true becomes "true", and
		// any other type is dropped.
		Object autoReconnectValue = getParameterValue(connectionParameters,"AUTORECONNECT");
		if (autoReconnectValue != null  )
		{
			if (autoReconnectValue instanceof Boolean ){
				securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTORECONNECT, ((Boolean)autoReconnectValue).toString());
			} else if (autoReconnectValue instanceof String ){
				securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTORECONNECT, (String)autoReconnectValue);				
			}			
		}
				

		Object useSSLValue = getParameterValue(connectionParameters,"USESSL");
		if (useSSLValue != null  )
		{
			if (useSSLValue instanceof Boolean ){
				securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.USESSL, ((Boolean)useSSLValue).toString());
			} else if (useSSLValue instanceof String ){
				securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.USESSL, (String)useSSLValue);				
			}
			
		}
				
		// FETCHSIZE gets the same Integer-or-String handling as AUTHENTYPE, so 500 becomes "500".
		Object fetchSizeValue = getParameterValue(connectionParameters,"FETCHSIZE");
		if (fetchSizeValue != null  )
		{
			if (fetchSizeValue instanceof Integer ){
				securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.FETCHSIZE, ((Integer)fetchSizeValue).toString());
			} else if (fetchSizeValue instanceof String ){
				securedConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.FETCHSIZE, (String)fetchSizeValue);				
			}
			
		}
				
	
	}
	
	/**
	 * Finds a parameter by a case-insensitive match on its SI_NAME and returns its raw SI_VALUE,
	 * or null when no entry matches. It runs a linear scan on each of the nineteen lookups in
	 * populateConnectionProperties.
	 */
	@SuppressWarnings("unchecked")
	private Object getParameterValue(IProperties connectionParameters , String desiredParameter){
		
	    Set<IProperty> parameterKeys = connectionParameters.keySet();
	    // SI_TOTAL holds the parameter count rather than a parameter bag, so its key is removed
	    // before iterating; every remaining entry is expected to hold nested SI_NAME and SI_VALUE
	    // properties.
	    parameterKeys.remove(PropertyIDs.SI_TOTAL);
    	for (Iterator<IProperty> keyIterator =  parameterKeys.iterator(); keyIterator.hasNext();)
	    {
	    	IProperty connectionParameter = (IProperty) connectionParameters.get(keyIterator.next());
	    	IProperties connectionParameterProperties = (IProperties) connectionParameter.getValue();
	    	String name = (String) connectionParameterProperties.getProperty("SI_NAME").getValue();
	    	// The first entry whose name matches wins, so "protocol" and "PROTOCOL" count as the
	    	// same parameter, and any later duplicates are ignored.
	    	if (name.equalsIgnoreCase(desiredParameter)){
	    		// The value is returned without conversion; callers cast it or check whether it is
	    		// a String, Integer or Boolean.
	    		Object value = (Object) connectionParameterProperties.getProperty("SI_VALUE").getValue();
	    		return value;
	    	}
	    }
    	return null;
	}

	@Override
	public ResourceID getCurrentFolder()
	{
		// Converts the stored numeric folder id back to a CUID on each call; parentFolderId is
		// still -1 if no folder was set.
		return ResourceID.create(RepositoryHelper.getCuidForId(getServiceContext().getSession(), parentFolderId));
	}

	@Override
	public void setCurrentFolder(ResourceID resourceID)
	{
		// Stores only the numeric id resolved from the CUID; createOlapSecuredConnection reads it
		// later.
		parentFolderId = RepositoryHelper.getIdForCuid(getServiceContext().getSession(), resourceID.value());
	}	

}
