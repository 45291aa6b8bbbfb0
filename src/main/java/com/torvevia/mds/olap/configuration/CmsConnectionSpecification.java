package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.configuration.enums.SI_CONNECTION_TYPE;
import com.torvevia.mds.olap.util.StringHelper;

import java.util.HashMap;

/**
 * this class is the plain connection parameters one uses to create a connection
 * 
 */
public class CmsConnectionSpecification {
	// here we put parameters that are common for multiple connections there
	// key is the parameter name, values is the property value
	private HashMap<String, String> commonConnectionParameters = new HashMap<String, String>();

	/**
	 * common Connection Parameters
	 */
	public HashMap<String, String> getCommonParameters() {
		// Returns the live map, so entries put by callers bypass the setters.
		return this.commonConnectionParameters;
	}

	// Common parameters get/set
	public static final String TAG_SI_NAME = "SI_NAME";
	/**
	 * The SI_ keys and the session token go into the common map; the provider keys further down go
	 * into siConnectionParameters.
	 */
	public static final String TAG_SI_PROVIDER_CAPTION = "SI_PROVIDER_CAPTION";
	public static final String TAG_SI_SERVER = "SI_SERVER";
	public static final String TAG_SI_MD_USERNAME = "SI_MD_USERNAME";
	public static final String TAG_SI_MD_PASSWORD = "SI_MD_PASSWORD";

	// SI_CONNECTION_TYPE
	public static final String TAG_SI_CONNECTIONTYPE = "SI_CONNECTION_TYPE";
	/**
	 * Connection type values are the enum constant names, so renaming a constant changes the
	 * stored string.
	 */
	public static final String TAG_SI_CONNECTIONTYPE_VALUE_SYSTEM = SI_CONNECTION_TYPE.SYSTEM.name();
	public static final String TAG_SI_CONNECTIONTYPE_VALUE_CUBE = SI_CONNECTION_TYPE.CUBE.name();
	public static final String TAG_SI_CONNECTIONTYPE_VALUE_BW_INFOPROVIDER = SI_CONNECTION_TYPE.BW_INFOPROVIDER.name();
	public static final String TAG_SI_CONNECTIONTYPE_VALUE_BW_QUERY = SI_CONNECTION_TYPE.BW_QUERY.name();

	
	/**
	 * Connection Parameters for the system making the olap connection
	 */
	public HashMap<String, String> getSiConnectionParameters() {
		// Live map holding SERVER, PORT and the other provider settings below, separate from the
		// SI_ keys.
		return this.siConnectionParameters;
	}

	public String getSiName() {
		return commonConnectionParameters.get(TAG_SI_NAME);
	}

	public void setSiName(String value) {
		commonConnectionParameters.put(TAG_SI_NAME, value);
	}

	public String getSiProviderCaption() {
		return commonConnectionParameters.get(TAG_SI_PROVIDER_CAPTION);
	}

	public void setSiProviderCaption(String value) {
		commonConnectionParameters.put(TAG_SI_PROVIDER_CAPTION, value);
	}

	public String getSiServer() {
		return commonConnectionParameters.get(TAG_SI_SERVER);
	}

	public void setSiServer(String value) {
		commonConnectionParameters.put(TAG_SI_SERVER, value);
	}

	public String getSiMdUserName() {
		return commonConnectionParameters.get(TAG_SI_MD_USERNAME);
	}

	public void setSiMdUserName(String value) {
		commonConnectionParameters.put(TAG_SI_MD_USERNAME, value);
	}

	public String getSiMdPassword() {
		return commonConnectionParameters.get(TAG_SI_MD_PASSWORD);
	}

	public void setSiMdPassword(String value) {
		commonConnectionParameters.put(TAG_SI_MD_PASSWORD, value);
	}

	// SI_CONNECTION_TYPE
	public String getSiConnectionType() {
		return commonConnectionParameters.get(TAG_SI_CONNECTIONTYPE);
	}

	public void setSiConnectionType(String value) {
		commonConnectionParameters.put(TAG_SI_CONNECTIONTYPE, value);
	}	

	/**
	 * The session token key is declared among the provider tags but is read from and written to
	 * the common map.
	 */
	public String getSessionToken() {
		return commonConnectionParameters.get(TAG_SESSIONTOKEN);
	}

	public void setSessionToken(String value) {
		commonConnectionParameters.put(TAG_SESSIONTOKEN, value);
	}	

	/**
	 * the connection parameters in Provider= form that are read
	 */
	private HashMap<String, String> siConnectionParameters = new HashMap<String, String>();

	// tags
	public static final String TAG_SERVERTYPE = "SERVERTYPE";
	// values
	public static final String TAG_SERVERTYPE_VALUE_SERVER = "SERVER";
	/**
	 * "GROUP" is both this SERVERTYPE value and the TAG_GROUP key; likewise "SERVER" is both a
	 * SERVERTYPE value and the TAG_SERVER key.
	 */
	public static final String TAG_SERVERTYPE_VALUE_GROUP = "GROUP";
	public static final String TAG_SERVERTYPE_VALUE_FILE = "FILE";
	public static final String TAG_SERVERTYPE_VALUE_URL = "URL";
	// tags
	public static final String TAG_AUTHENTYPE = "AUTHENTYPE";
	// values
	public static final String TAG_AUTHENTYPE_VALUE_1 = "1";
	public static final String TAG_AUTHENTYPE_VALUE_2 = "2";
	public static final String TAG_AUTHENTYPE_VALUE_3 = "3";
	public static final String TAG_AUTHENTYPE_VALUE_4 = "4";
	public static final String TAG_AUTHENTYPE_VALUE_5 = "5";
	// other parameters taggs
	public static final String TAG_CATALOG = "CATALOG";
	public static final String TAG_CUBE = "CUBE";
	public static final String TAG_PROVIDER = "PROVIDER";

	// Provider String for connections to OLAP servers
	public static final String TAG_PROVIDER_VALUE_SSAS2005 = "SSAS2005";
	public static final String TAG_PROVIDER_VALUE_SSAS2008 = "SSAS2008";
	public static final String TAG_PROVIDER_VALUE_SSAS2012 = "SSAS2012";
	public static final String TAG_PROVIDER_VALUE_SAPBW = "SAPBW";

	public static final String TAG_PROVIDER_VALUE_SAPBW3_5 = "SAPBW3.5"; //bapi
	public static final String TAG_PROVIDER_VALUE_SAPBW7_0 = "SAPBW7.0"; //bics 
	public static final String TAG_PROVIDER_VALUE_ESSBASE9_X = "ESSBASE9.X";
	public static final String TAG_PROVIDER_VALUE_ESSBASE11_X = "ESSBASE11.X";
	public static final String TAG_PROVIDER_VALUE_BPC7_5_SSAS = "BPCMDX.4";
	public static final String TAG_PROVIDER_VALUE_BPC10_SSAS  = "BPCMDX.5";
	public static final String TAG_PROVIDER_VALUE_BFC10_SSAS  = "EA.10.0";
	public static final String TAG_PROVIDER_VALUE_BPCM10      = "EPMMDX.5";
	public static final String TAG_PROVIDER_VALUE_BSM10       = "SSMPROVIDER.1";
	public static final String TAG_PROVIDER_VALUE_HANA       = "HANA";
	
	public static final String TAG_PROVIDER_VALUE_BAE = "BAE";	
	

	// protocol for connections to OLAP servers
	public static final String TAG_PROTOCOL = "PROTOCOL";
	public static final String TAG_PROTOCOL_VALUE_BICS = "BICS"; // for sap bw7 
	public static final String TAG_PROTOCOL_VALUE_BAPI = "BAPI"; // for sap bw 3
	public static final String TAG_PROTOCOL_VALUE_XMLA = "XMLA";
	public static final String TAG_PROTOCOL_VALUE_ESSBASE = "ESSBASE";
	public static final String TAG_PROTOCOL_VALUE_JDBC = "JDBC";

	// /////////////////////////////////
	// SAP connection
	// /////////////////////////////////
	// tag where the SystemID of SAP is placed
	public static final String TAG_SYSID = "SYSID";

	// tag where the Application Server of SAP is placed
	public static final String TAG_ASHOST = "ASHOST";
	// tag where the Message Server of SAP is placed
	public static final String TAG_MSHOST = "MSHOST";
	// tag where the Instance Number of SAP  is placed
	public static final String TAG_SYSNR = "SYSNR";
	// tag where the Group Logon of SAP  is placed
	public static final String TAG_GROUP = "GROUP";

	// parameters for credentials authentication
	// tag where the ABAP Client for SAP  is to be used
	public static final String TAG_CLIENT = "CLIENT";
	// tag where the Language for SAP  is to be used
	public static final String TAG_LANG = "LANG";
	public static final String TAG_SAVELANG = "SAVELANG";
	
	// sessiontoken get/ set
	public static final String TAG_SESSIONTOKEN = "SESSIONTOKEN";

	// /////////////////////////////////
	// HTTP connection
	// /////////////////////////////////
	// server
	public static final String TAG_SERVER = "SERVER";
	// port
	public static final String TAG_PORT = "PORT";
	// tag for automatic reconnect
	public static final String TAG_AUTORECONNECT = "AUTORECONNECT";
	// tag for secure connection check
	public static final String TAG_USESSL = "USESSL";
	// tag for amount of rows returned
	public static final String TAG_FETCHSIZE = "FETCHSIZE";
	
	
	
	// GET/SET IMPLEMENTATION
	// server type get/ set
	public String getServerType() {
		return siConnectionParameters.get(TAG_SERVERTYPE);
	}

	public void setServerType(String value) {
		siConnectionParameters.put(TAG_SERVERTYPE, value);
	}

	/**
	 * Fills SERVER and PORT from SI_SERVER only when SERVER is unset or empty; an existing SERVER
	 * is left alone and PORT is then not touched.
	 */
	public void determineServerAndPort() {
		// Parse the server name out of the server:port string
		// If the SERVER key has a value, we just use it (and assume it's
		// correct)
		// to set the server parameter. Otherwise we pull the info out of the
		// SI_SERVER field

		// The parsed server is then written to both the SERVER and the
		// SI_SERVER keys
		String server = siConnectionParameters.get(TAG_SERVER);
		if (StringHelper.StringIsNullOrEmpty(server)) {
			// SI_SERVER must be set when SERVER is empty, or lastIndexOf throws
			// NullPointerException.
			String dataSource = this.commonConnectionParameters
					.get(CmsConnectionSpecification.TAG_SI_SERVER);
			// the port follows the last colon
			int indexOfColumn = dataSource.lastIndexOf(":");
			// Needs a colon that is neither first nor last, e.g. "host:2638" gives server "host"
			// and port 2638; "host", ":2638" and "host:" leave everything unchanged.
			if ((indexOfColumn > 0) && (indexOfColumn < dataSource.length() - 1)) {
				server = dataSource.substring(0, indexOfColumn);
				this.setServer(server);
				// SI_SERVER loses its port suffix here; later calls see SERVER set and return
				// early.
				this.setSiServer(server);
				String portStr = dataSource.substring(indexOfColumn + 1);
				// A non-numeric port throws NumberFormatException after SERVER and SI_SERVER have
				// already been rewritten.
				int port = Integer.parseInt(portStr);
				this.setPort(port);
			}

		}
	}

	public String getServer() {
		return siConnectionParameters.get(TAG_SERVER);
	}

	public void setServer(String value) {
		this.siConnectionParameters.put(TAG_SERVER, value);
	}

	public int getPort() {
		// Throws NumberFormatException when PORT is unset or not numeric.
		return Integer.parseInt(siConnectionParameters.get(TAG_PORT));
	}

	public void setPort(int value) {
		this.siConnectionParameters.put(TAG_PORT, Integer.toString(value));
	}

	/**
	 * Missing or empty means true; any value other than "true" in any case means false.
	 */
	public boolean getAutoReconnect() {
		String value = siConnectionParameters.get(TAG_AUTORECONNECT);
		if (!StringHelper.StringIsNullOrEmpty(value)) {
			return Boolean.parseBoolean(value);
		} else {
			// always reconnect
			return true;
		}
	}

	public void setAutoReconnect(boolean value) {
		this.siConnectionParameters.put(TAG_AUTORECONNECT, Boolean
				.toString(value));
	}

	/**
	 * Any value other than "true" in any case means false.
	 */
	public boolean getUseSSL() {
		String value = siConnectionParameters.get(TAG_USESSL);
		if (!StringHelper.StringIsNullOrEmpty(value)) {
			return Boolean.parseBoolean(value);
		} else {
			// no SSL by default
			return false;
		}
	}

	public void setUseSSL(boolean value) {
		this.siConnectionParameters.put(TAG_USESSL, Boolean.toString(value));
	}
	
	public int getFetchSize() {
		String value = siConnectionParameters.get(TAG_FETCHSIZE);
		if (!StringHelper.StringIsNullOrEmpty(value)) {
			// A non-numeric value throws NumberFormatException rather than falling back to the
			// default.
			return Integer.parseInt(siConnectionParameters.get(TAG_FETCHSIZE));
		} else {
			// by default, we try to subdivide the result set in chunks of 7000 rows
			return 7000;
		}
	}

	public void setFetchSize(int value) {
		this.siConnectionParameters.put(TAG_FETCHSIZE, Integer
				.toString(value));
	}	

	

	// AUTHENTYPE
	public String getAuthenType() {
		return siConnectionParameters.get(TAG_AUTHENTYPE);
	}

	public void setAuthenType(final String value) {
		siConnectionParameters.put(TAG_AUTHENTYPE, value);
	}

	// CATALOG
	public String getCatalog() {
		return siConnectionParameters.get(TAG_CATALOG);
	}

	public void setCatalog(final String value) {
		siConnectionParameters.put(TAG_CATALOG, value);
	}

	// CUBE
	public String getCube() {

		return siConnectionParameters.get(TAG_CUBE);
	}

	public void setCube(final String value) {
		siConnectionParameters.put(TAG_CUBE, value);
	}

	// PROVIDER

	public String getProvider() {

		return siConnectionParameters.get(TAG_PROVIDER);
	}

	public void setProvider(final String value) {
		siConnectionParameters.put(TAG_PROVIDER, value);
	}

	// PROTOCOL

	public String getProtocol() {
		return siConnectionParameters.get(TAG_PROTOCOL);
	}

	public void setProtocol(final String value) {
		siConnectionParameters.put(TAG_PROTOCOL, value);
	}

	// SYSID GET/ SET
	public String getSysId() {
		return siConnectionParameters.get(TAG_SYSID);
	}

	public void setSysId(final String value) {
		siConnectionParameters.put(TAG_SYSID, value);
	}

	// ASHOST get/ set
	public String getAsHost() {
		return siConnectionParameters.get(TAG_ASHOST);
	}

	public void setAsHost(final String value) {
		siConnectionParameters.put(TAG_ASHOST, value);
	}
	// MSHOST get/ set
	public String getMsHost() {
		return siConnectionParameters.get(TAG_MSHOST);
	}

	public void setMsHost(final String value) {
		siConnectionParameters.put(TAG_MSHOST, value);
	}


	// SYSNR get/ set
	public String getSysNr() {
		return siConnectionParameters.get(TAG_SYSNR);
	}

	public void setSysNr(final String value) {
		siConnectionParameters.put(TAG_SYSNR, value);
	}

	// GROUP get/ set
	public String getGroup() {
		return siConnectionParameters.get(TAG_GROUP);
	}

	public void setGroup(final String value) {
		siConnectionParameters.put(TAG_GROUP, value);
	}

	public String getClient() {
		return siConnectionParameters.get(TAG_CLIENT);
	}

	public void setClient(final String value) {
		siConnectionParameters.put(TAG_CLIENT, value);
	}

	public String getLang() {
		return siConnectionParameters.get(TAG_LANG);
	}

	public void setLang(final String value) {
		siConnectionParameters.put(TAG_LANG, value);
	}
	
	public String getSaveLang() {
		return siConnectionParameters.get(TAG_SAVELANG);
	}

	public void setSaveLang(final String value) {
		siConnectionParameters.put(TAG_SAVELANG, value);
	}	
}
