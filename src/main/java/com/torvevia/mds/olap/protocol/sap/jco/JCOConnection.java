/*
 * Opens and closes one SAP connection through the BICS application layer and the JCo destination
 * it creates, then looks up and runs remote function modules on it. connect() turns the connection
 * specification into JCO_ properties via JCOConnectionHelper and renames them to jco.client.*
 * keys. For SSO it swaps in a dynamic credential provider, then registers everything under a
 * per-instance clientId that serves as system alias, destination name and session id.
 * getFunction() and execute() rely on the repository and destination stored by a successful
 * connect(). disconnect() releases those resources, and connect() also runs it when it fails. A
 * static block prepares the BICS layers and the fallback function-name map once per class load.
 */
package com.torvevia.mds.olap.protocol.sap.jco;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.DataSource;
import com.torvevia.mds.olap.configuration.JCoConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.util.Win32Helper;
import com.sap.bip.jco.JCoManager;
import com.sap.bip.jco.PropertiesWithDynamicCreds;
import com.sap.conn.jco.JCoAttributes;
import com.sap.conn.jco.JCoDestination;
import com.sap.conn.jco.JCoException;
import com.sap.conn.jco.JCoField;
import com.sap.conn.jco.JCoFieldIterator;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoParameterList;
import com.sap.conn.jco.JCoRepository;
import com.sap.ip.bi.base.application.ApplicationFactory;
import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.IApplicationServiceDescription;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.base.service.connection.ConnectionParameter;
import com.sap.ip.bi.base.service.connection.IConnectionContainer;
import com.sap.ip.bi.base.service.connection.IConnectionPool;
import com.sap.ip.bi.base.service.connection.ISystemDescription;
import com.sap.ip.bi.base.service.connection.impl.StandaloneConnectorLandscape;
import com.sap.ip.bi.base.service.objectfactory.IObjectFactoryBase;
import com.sap.ip.bi.base.service.session.impl.DefaultSessionAnchor;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerGateway;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerGatewayDescription;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNodeSystem;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One instance wraps one connection at a time; connOpen decides whether connect() may run and
 * whether disconnect() does any work.
 */
public class JCOConnection {

    /**
     * Logger of this class.
     */
	private static GenericLogger logger = LoggingHelper.getLogger(JCOConnection.class);
	/**
	 * ConnectionSpecification used ..as received in the constructor
	 */
	private final JCoConnectionSpecification cs;

	/**
	 * BICS App description
	 */
	IApplicationServiceDescription appServiceDesc = null;

	/**
	 * Properties needed to connect
	 */
	private Properties properties = new Properties();

	/**
	 * Object service. Used to browse the BW server.
	 */
	private IOsConsumerGateway objectService = null;
	/**
	 * BICS System Node
	 */
	private IOsConsumerNodeSystem systemNode = null;
	/**
	 * BICS App.
	 */
	private IApplicationBase application = null;

	/**
	 * BICS connectionPool. Used to define a JCO Destination and store it.
	 */
	private IConnectionPool connectionPool = null;

	/**
	 * ID unique for this JVM, used as prefix of the client id.
	 */
	private static final String processUUID = UUID.randomUUID().toString();
	/**
	 * Counter making each client id unique within this JVM.
	 */
	private static final AtomicInteger uniqueIdSeed = new AtomicInteger(0);

	/**
	 * Assure that the BICS init code, done once for this driver, has not run previously.
	 */
	private static boolean bicsInitDone = false;

	// clientId used wherever SAP needs the connection to be unique (system alias,
	// destination name & session Id)

	private final String clientId = JCOConnection.processUUID + "_" + uniqueIdSeed.getAndIncrement();

	/**
	 * Set by connect() from the pooled connection container; execute() runs functions against it
	 * and getConnectionInformation() reads attributes from it.
	 */
	private JCoDestination jcoDestination = null;

	/**
	 * Repository of the destination, used by getFunction() to look up function metadata.
	 */
	private JCoRepository jcoRepository = null;

	/**
	 * True only after connect() has finished every step; the connect() failure path sets it
	 * briefly so that disconnect() will run.
	 */
	private boolean connOpen = false;

	/*
	 * BAPI fallbacks for servers that do not provide the RSR_MDX functions
	 */
	private static HashMap<String,String> mapQueryFunctions = null;

	/**
	 * Result of the one-time probe in getFunction(): true when the server knows
	 * RSR_MDX_CREATE_OBJECT, which turns off the BAPI fallbacks.
	 */
	private boolean serverSupports1mAPIs = false;

	/**
	 * Marks that the probe has been done for this instance; it is set before the probe, so the
	 * probe runs at most once even if it throws.
	 */
	private boolean serverSupportCheck = false;

	/**
	 * JCO Attributes made available after connection
	 */
	private JCoAttributes jcoAttributes = null;

	/**
	 * Copied onto the session anchor during connect(), so it must be set before connect() to have
	 * any effect.
	 */
	private boolean setProfilingMode = false;

	/**
	 * Initializes the default BICS layers once, before anything else; failures are only logged.
	 */
	static {
		try {
			// Runs once per class load, before any instance exists; a failure is logged and the
			// class still loads.
			IObjectFactoryBase objectFactory = ApplicationFactory.initializeDefaultLayers();
			//Clear false warning in Eclipse:
			@SuppressWarnings("unused")
			String unused = objectFactory.toString();
		} catch(Exception exc) {
			logger.logError("Exception on ObjectFactory creation", exc);
		}
		// Maps each RSR_MDX function name to the BAPI_MDDATASET function that getFunction() uses
		// instead when the server lacks RSR_MDX_CREATE_OBJECT; names not in the map are always
		// looked up as given.
		mapQueryFunctions = new HashMap<>();
		mapQueryFunctions.put("RSR_MDX_CREATE_OBJECT","BAPI_MDDATASET_CREATE_OBJECT");
		mapQueryFunctions.put("RSR_MDX_GET_AXIS_INFO","BAPI_MDDATASET_GET_AXIS_INFO");
		mapQueryFunctions.put("RSR_MDX_GET_AXIS_DATA","BAPI_MDDATASET_GET_AXIS_DATA");
		mapQueryFunctions.put("RSR_MDX_GET_CELL_DATA","BAPI_MDDATASET_GET_CELL_DATA");
	}

	public boolean getIsConnected() {
		return connOpen;
	}
	
	public IApplicationBase getApplication() {
		return application;
	}
	
	public IOsConsumerNodeSystem getSystemNode() {
		return systemNode;
	}
	
	public IOsConsumerGateway getObjectService() {
		return objectService;
	}

	public String getClientId() {
		return clientId;
	}

	public void setProfilingMode(boolean setProfilingMode){
		this.setProfilingMode = setProfilingMode;
	}

	/**
	 * Creates the connection from a {@link JCoConnectionSpecification}; other types are rejected.
	 *
	 * @param connectionSpecification A (strong modeled) properties object to be used to connect to the server.
	 * @throws OlapException
	 */
	public JCOConnection( ConnectionSpecification connectionSpecification)throws OlapException {
		// Only JCoConnectionSpecification carries the JCo-specific fields that connect() and
		// JCOConnectionHelper read, so any other subtype is rejected up front.
		if ( ! (connectionSpecification instanceof JCoConnectionSpecification) )
			throw new OlapException( String.format( "[Internal] ConnectionSpecification supported type = %s, received type = %s.",
					JCoConnectionSpecification.class.getSimpleName(),
					connectionSpecification.getClass().getSimpleName() ) );
		this.cs = (JCoConnectionSpecification)connectionSpecification;
	}

	// Connect to SAP server including Bics
	public void connect() throws OlapException {
		// Checked outside the try, so a second call throws without running the cleanup in the
		// finally block and leaves the open connection intact.
		if (connOpen)
			throw new JCOException("Already Connected");

	    Scope.Scoper scope = TraceLog.L.scope("JCO: Connection to server");
		try {
			// Yields JCO_-prefixed keys; createConnectionParameters then renames them to the
			// jco.client.* names that JCo and BICS expect.
			this.properties  = JCOConnectionHelper.getJCOConnectionProperties(cs);

			logger.logInfo("About to open connection...");

			Properties bicsProperties = createConnectionParameters(this.properties);

			// With SSO, we need to create a PropertiesWithDynamicCreds instead...
			bicsProperties = overridePropertiesForSSOIfNeeded(bicsProperties);

			// Logs every final property, with the values of the password, SSO2 ticket and logon
			// token keys replaced by asterisks.
			for ( Object oKey : bicsProperties.keySet() ) {
				String key = (String) oKey;
				Boolean isPassword = key.equals( "jco.client.passwd" ) || key.equals( "jco.client.mysapsso2" ) || key.equals( "boeLogonToken" );
				String value = isPassword ? "*****" : bicsProperties.getProperty( key );
				logger.logInfo( "Connection property: " + key + "=" + value );
			}

			// On a first connect appServiceDesc is still null, so this does nothing here.
			UpdateThreadContext();

			// The same clientId becomes the master system alias, session id, landscape system and
			// JCo destination name, so all of them resolve to this one connection.
			DefaultSessionAnchor sessionAnchor = new DefaultSessionAnchor( clientId);
			if ( setProfilingMode )
				sessionAnchor.setProfilingMode(true);

			// Create application (BICS)
			appServiceDesc = ApplicationFactory.createApplicationServiceDescription(sessionAnchor);
			appServiceDesc.setMasterSystemAlias(clientId);

			String localeString =  cs.getLanguage();
			// Null, empty or underscore-first language strings give a null locale, which is passed
			// on as is.
			Locale locale = getLocaleFromName(  localeString );
			appServiceDesc.setLocale(locale);

			appServiceDesc.setSessionId(clientId);

			// Add JCO connection
			StandaloneConnectorLandscape landscape = new StandaloneConnectorLandscape();
			landscape.setSystem(clientId, bicsProperties);
			landscape.setLandscapeMasterSystemAlias(clientId);
			// Registered globally under clientId; disconnect() removes it with the same key.
			JCoManager.addDestination(clientId, bicsProperties);
			appServiceDesc.setConnectorLandscape(landscape);
			// Reset to null as a marker: after the synchronized block, a non-null pool means this
			// call already created the application.
			connectionPool = null;

			// The first application of this process is created under the lock
			synchronized(processUUID)
			{
				// Only the first connect in the process builds its application while holding the
				// lock on processUUID; once bicsInitDone is set, later connects skip the locked
				// work and create their application below without the lock.
				if ( !bicsInitDone ){
					application = ApplicationFactory.createApplication(appServiceDesc);
					connectionPool = application.getConnectionPool();
					bicsInitDone= true;
				}
			}
			if ( connectionPool == null ) { // nothing done above, do it now outside of the mutex
				application = ApplicationFactory.createApplication(appServiceDesc);
				connectionPool = application.getConnectionPool();
			}

			// The object service and system node are created only for the SAPBW_BICS network
			// layer; for other layers they stay null and their getters return null.
			if ( cs.getNETWORK_LAYER() == NETWORK_LAYER.SAPBW_BICS )
			{
				IOsConsumerGatewayDescription serviceDescription = (IOsConsumerGatewayDescription) IOsConsumerGateway.SERVICE_TYPE.createServiceDescription();
				objectService = (IOsConsumerGateway) application.createService( serviceDescription, application );
			    systemNode = objectService.getSystemNode(clientId);
			}
			// The destination, repository and attributes come from the pooled connection
			// registered under clientId.
			IConnectionContainer container = connectionPool.getConnection(clientId, false);
			jcoDestination = (JCoDestination) container.getConnection();
			jcoRepository =	jcoDestination.getRepository();
			jcoAttributes = jcoDestination.getAttributes();

			logger.logInfo("Connected.");
			// Set last; on any failure above, the finally block releases what was created and
			// leaves the connection marked closed.
			connOpen= true;

		} catch (BIBaseRuntimeException e) {
			// Each failure is logged and wrapped in JCOException; the finally block then runs
			// cleanup before the exception leaves.
			logger.logError(e);
			throw new JCOException(e);
		} catch (JCoException e) {
			logger.logError(e);
			throw new JCOException(e);
		} catch (Throwable t) {
			logger.logError(t);
			throw new JCOException(t);
		}
	    finally{
			if (!connOpen) { // release what was created before the failure
				// disconnect() returns at once when connOpen is false, so it is set to true first;
				// disconnect() then releases the partial state and resets the flag to false.
				connOpen = true;
				disconnect();
			}
			scope.close();
		}
	}

	private Properties overridePropertiesForSSOIfNeeded(Properties bicsProperties)
	{
		// Applies only when both the SSO2 ticket and the logon token are present; otherwise the
		// properties pass through unchanged.
		if (bicsProperties.containsKey("jco.client.mysapsso2") && bicsProperties.containsKey("boeLogonToken"))
		{
			// boeLogonToken and systemIDForCredential cannot be part of Properties class...
			String sessionToken = bicsProperties.getProperty("boeLogonToken");
			String systemID = bicsProperties.getProperty("systemIDForCredential");
			// The three helper keys are removed before JCo sees them; the token and system id
			// reach JCo only through the credential provider.
			bicsProperties.remove("jco.client.mysapsso2");
			bicsProperties.remove("boeLogonToken");
			bicsProperties.remove("systemIDForCredential");

			// Kept in a field so that disconnect() can dispose it.
			credentialProvider = new SSOCredentialProvider(sessionToken, systemID, bicsProperties);

			// No username or password
			bicsProperties.put( "jco.destination.auth_type", "CURRENT_USER"); 

			PropertiesWithDynamicCreds propertiesWithDynamicCreds = new PropertiesWithDynamicCreds();
			propertiesWithDynamicCreds.putAll(bicsProperties);
			propertiesWithDynamicCreds.setCredentialProvider(credentialProvider);
			// Example: properties holding jco.client.mysapsso2 and boeLogonToken come back as a
			// PropertiesWithDynamicCreds with auth_type CURRENT_USER, pool capacity 1 and the
			// provider attached, and without either of those keys.
			propertiesWithDynamicCreds.setProperty("jco.destination.pool_capacity", "1");
			return propertiesWithDynamicCreds;
		}
	
		return bicsProperties;
	}
	
	private SSOCredentialProvider credentialProvider = null;

	public JCoAttributes getJcoAttributes() {
		return jcoAttributes;
	}
	
	/**
	 * Splits the name on underscores into language, country and variant, lowercasing the language
	 * and uppercasing the country; underscores after the second one stay inside the variant.
	 * Example: "EN_us_POSIX_x" gives language "en", country "US" and variant "POSIX_x".
	 */
	public static Locale getLocaleFromName(String localeName) {
		StringBuilder language = null;
		StringBuilder country = null;
		StringBuilder variant = null;

		StringBuilder current = null;
		for (int i = 0, count = (localeName == null) ? 0 : localeName.length(); i < count; i++) {
			char c = localeName.charAt(i);
			// The language builder is created on the first character even when it is an
			// underscore, so "_US" leaves the language empty and the method returns null.
			if (language == null) {
				language = current = new StringBuilder();
			}
			if (c == '_') {
				if (country == null) {
					country = current = new StringBuilder();
				} else if (variant == null) {
					variant = current = new StringBuilder();
				} else {
					current.append(c);
				}
			} else {
				current.append(c);
			}
		}

		Locale locale = null;
		// Null or empty input, or an empty language part, yields null rather than a default
		// locale.
		if (language != null && language.length() > 0) {
	    	String languageStr = language.toString().toLowerCase(Locale.ENGLISH);
	        if (country == null) {
	            locale = new Locale(languageStr);
	        }
	        else {
	        	String countryStr = country.toString().toUpperCase(Locale.ENGLISH);
	            if (variant == null) {
	                locale = new Locale(languageStr, countryStr);
	            }
	            else {
		        	String variantStr = variant.toString();
	            	locale = new Locale(languageStr, countryStr, variantStr);
	            }
	        }
		}
		return locale;
	}


	/**
	 * Does nothing unless connOpen is set. Errors during release are logged, not thrown, and the
	 * finally block always clears connOpen and jcoAttributes.
	 */
	public void disconnect() {
		if (! connOpen)
			return;

	    Scope.Scoper scope = TraceLog.L.scope("JCO: Close connection from server");
		try {

			logger.logInfo("About to close connection...");
			UpdateThreadContext();
			
			// The order matters: the object service is released while its application still
			// exists, then the application is destroyed, then the destination and virtual system
			// keyed by clientId are removed.
			if ( credentialProvider != null)
				credentialProvider.dispose();

			if ( objectService != null && application != null ){
				application.releaseService(this.objectService, application);
				objectService = null;
			}

			if ( application != null ){
				application.destroy();
				application = null;
			}

			JCoManager.removeDestination(this.clientId);
			if ( this.connectionPool != null ) // none yet when connect failed before getting it
				this.connectionPool.clearVirtualSystem(this.clientId);
			this.connectionPool = null;

		} catch (Throwable t) {
			logger.logError(t);
		} finally {
			logger.logInfo("Disconnected.");
			this.connOpen = false;
			this.jcoAttributes = null;
			scope.close();
		}

	}
	
	/**
	 * Re-applies the client id as session id of the BICS application description.
	 */
	@Deprecated
	public void UpdateThreadContext() {

		// Before connect() creates the description, this does nothing.
		if ( appServiceDesc != null )
			appServiceDesc.setSessionId(clientId);
	}

	public Properties getConnectionInformation()
	{
		Properties props = new Properties();
		try{
			// Reads the attributes again when disconnect() has cleared them. This needs
			// jcoDestination, so before any connect() the resulting exception is logged and an
			// empty set is returned.
			if (jcoAttributes == null)
				jcoAttributes = jcoDestination.getAttributes();
			// A failure part-way, such as a null attribute value rejected by setProperty, is
			// logged, and the properties set so far are returned.
			props.setProperty("Kernel Release", jcoAttributes.getKernelRelease());
			props.setProperty("JCO Release",    jcoAttributes.getRelease());
			props.setProperty("Partner Host",   jcoAttributes.getPartnerHost());
			props.setProperty("Partner Release", jcoAttributes.getPartnerRelease());
			props.setProperty("ISO Language",    jcoAttributes.getISOLanguage());
		}catch(Exception e){
			logger.logError(e);
		}
		return props;
	}

	private static Properties createConnectionParameters(Properties source){
		Properties result = new Properties();
		// Only the listed JCO_ keys are carried over, under JCo's client names; any other source
		// key is not copied.
		result.put(ConnectionParameter.CONNECTION_TYPE.getName(), "JCO");
		translate(result, "jco.client.lang", source, "JCO_LANG");
		translate(result, "jco.client.user", source, "JCO_USER");
		translate(result, "jco.client.passwd", source, "JCO_PASSWD");
		translate(result, "jco.client.mysapsso2", source, "JCO_MYSAPSSO2");
		translate(result, "boeLogonToken", source, "boeLogonToken"); // Specific for our implementation of credential provider. Used as a trick to transfer the BOE Logon Token that cannot be part of Properties.
		translate(result, "systemIDForCredential", source, "systemIDForCredential"); // Specific for our implementation of credential provider. Used as a trick to transfer the SystemID that cannot be part of Properties.
		translate(result, "jco.client.ashost", source, "JCO_ASHOST");
		translate(result, "jco.client.client", source, "JCO_CLIENT");
		translate(result, "jco.client.sysnr", source, "JCO_SYSNR");
		translate(result, "jco.client.r3name", source, "JCO_R3NAME");
		translate(result, "jco.client.mshost", source, "JCO_MSHOST");
		translate(result, "jco.client.group", source, "JCO_GROUP");
		translate(result, "jco.client.saprouter", source, "JCO_SAPROUTER");
		translate(result, "jco.client.gwhost", source, "JCO_GWHOST");

		// A non-empty application server host means a direct connection, so the system name and
		// logon group are dropped. Example: with ashost and group both set, only ashost remains.
		if ( result.getProperty("jco.client.ashost") != null &&
		     result.getProperty("jco.client.ashost").length() != 0 )
		{
			result.remove("jco.client.r3name");
			result.remove("jco.client.group");
		}
		return result;
	}

	/**
	 * Copies the value only when the source has the key, so absent keys stay absent rather than
	 * becoming empty.
	 */
	private final static void translate(Properties result, String resultPropertyName, Properties source, String sourcePropertyName){
		if (source.containsKey(sourcePropertyName)){
			result.put(resultPropertyName, source.get(sourcePropertyName));
		}
	}

	/**
	 * Needs a connected instance, since connectionPool is null before connect() and after
	 * disconnect(); returns null for an unknown alias.
	 */
	public Properties getProperties(String alias) {
		ISystemDescription system = connectionPool.getSystemDescription(alias);
		if (system == null)
			return null;
		return system.getParameters();
	}

	public JCoFunction getFunction(String functionStr) throws JCOException {
	    Scope.Scoper scope = TraceLog.L.scope("JCO: Retreive BAPI function description <%s>", functionStr);
		
		try{
			UpdateThreadContext();
			// Probes once per instance whether the RSR_MDX functions exist, using
			// RSR_MDX_CREATE_OBJECT as the marker.
			if ( !serverSupportCheck )
			{
				serverSupportCheck = true;
				JCoFunction    function = jcoRepository.getFunction("RSR_MDX_CREATE_OBJECT");
				serverSupports1mAPIs = function != null;
			}
			// Example: on a server without the probe function, "RSR_MDX_GET_CELL_DATA" is looked
			// up as "BAPI_MDDATASET_GET_CELL_DATA"; names outside the map are looked up unchanged
			// either way.
			if ( !serverSupports1mAPIs && mapQueryFunctions.containsKey(functionStr) )
			{
			      String functionName = mapQueryFunctions.get(functionStr);
			      return jcoRepository.getFunction(functionName);
			}
		    return jcoRepository.getFunction(functionStr);
		} catch (JCoException e) {
			throw new JCOException(e);
		}
		finally{scope.close(); }
    }

	public void execute(JCoFunction function) throws JCOException
	{
	    Scope.Scoper scope = TraceLog.L.scope("JCO: Execute BAPI function <%s>", function.getName());
		
		try
		{
			UpdateThreadContext();
			JCoParameterList params = function.getImportParameterList();
			// Logs each non-empty import parameter in its string form before the call; empty
			// values are skipped.
			if (params != null) {
				for (JCoFieldIterator it = params.getFieldIterator(); it.hasNextField();) {
					JCoField field = it.nextField();
					String paramName = field.getName();
					String paramValue = field.getString();
					if ((paramValue != null) && (paramValue.length() != 0)){
						logger.logInfo("Parameter " + paramName + "='" + paramValue + "'");
					}
				}
			}
			// Runs on the destination stored by connect(), so connect() must have succeeded first.
			function.execute(jcoDestination);
		} catch (JCoException e) {
			throw new JCOException(e);
		}
		finally{scope.close(); }
    }
	
	// ----------------------------------------------------
	//               ABAP\BW enumurated list
	// ----------------------------------------------------

	/**
	 * Tags read from SAPLOGON.INI for each entry.
	 */
	private static final String[] tags_SAPLOGIN_INI = {"Server", "Description", "MSSysName", "System", "MSSrvName", "MSSrvPort", "SncName", "SncChoice", "Codepage"};
	/**
	 * Lists the data sources configured in SAPLOGON.INI (Windows only).
	 */
	public static List<DataSource> getEnvironmentDataSources(TARGET_PROVIDER targetProvider) throws OlapException {
		List<DataSource> dataSources = new ArrayList<>();
		// Non-Windows platforms get an empty list.
		if (!Win32Helper.isRunningOnWin32Platform())
			return dataSources;
			
        // SessManNewKey defaults to 1, and items are read from item1 up to one below that value,
        // so a missing key gives an empty list. Example: a value of 4 reads item1 to item3.
        int itemCount = Integer.parseInt(Win32Helper.getPrivateProfileString("Configuration", "SessManNewKey", "1", "SAPLOGON.INI"));
        
		for ( int i = 1; i < itemCount; i++) {
			String itemName = "item" + i;
			Properties props = new Properties();
			for  ( String key :  tags_SAPLOGIN_INI){
				// Missing tags come back as empty strings, so every DataSource gets all nine keys.
				String value = Win32Helper.getPrivateProfileString( key,  itemName,  "",  "SAPLOGON.INI" );
				props.setProperty( key, value );
			}
			dataSources.add( new DataSource(props) );
		}
		return dataSources;		
	}
}
