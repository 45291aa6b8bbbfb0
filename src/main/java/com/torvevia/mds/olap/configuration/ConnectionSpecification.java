package com.torvevia.mds.olap.configuration;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.enums.AUTHENTICATION_MODE;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.enums.CubeType;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.olap.xml.XmlTextReader;
import com.torvevia.mds.olap.xml.XmlTextWriter;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the connection properties parsed from a connection string, plus session values (serialized
 * session, token, principal, CUID, range, timeout) that live outside the properties. Keys are the
 * TAG_* names, with spaces in them.
 */
public class ConnectionSpecification {

    //-----------------------------------------------------------------------
    // Private members
    private static GenericLogger logger =
            LoggingHelper.getLogger(ConnectionSpecification.class);

    /**
     * Prolog the constructor compares against, ignoring case, to tell the XML form from the
     * key=value;key=value form.
     */
    private static final String TAG_XML = "<?xml version=\"1.0\" encoding=\"utf-8\" standalone=\"yes\"?>";

    /**
     * XML element names cannot contain spaces. This token stands for a space in element names,
     * e.g. "Data Source" is written as "Data0x_0xSource". It has no regex metacharacters, so it
     * can be passed to replaceAll as is.
     */
    private static final String TAG_UNDERSCORE_REPLACEMENT = "0x_0x";


    public static final String TAG_PROVIDER = "Provider";

    public static final String TAG_DATASOURCE = "Data Source";

    public static final String TAG_USERID = "User ID";

    public static final String TAG_PASSWORD = "Password";

    public static final String TAG_CATALOG = "Initial Catalog";

    public static final String TAG_CUBE = "Initial Cube";

    public static final String TAG_CUBE_TYPE = "Cube Type";

    public static final String TAG_NETWORKLAYER = "NetworkLayer";

    public static final String TAG_TARGETPROVIDER = "TargetProvider";
    
    public static final String TAG_SERVER = "Server";
    
    public static final String TAG_PORT = "Port";

    public static final String TAG_LANGUAGE = "Language";
    
    public static final String TAG_SAVELANGUAGE = "SaveLanguage";

    public static final String TAG_AUTHENTICATION_MODE = "Authentication Mode";

    public static final String TAG_TIMEOUT = "Timeout";

    public static final String TAG_OLAPSERVERURI = "OlapServerUri";

    public static final String TAG_CONNECT = "Connect";

    public static final String TAG_ESSBASE_USEGENERATION = "UseGeneration";

    public static final String TAG_ESSBASE_ALIASTABLE = "AliasTable";

    public static final String TAG_ESSBASE_ACCOUNTDIMENSION = "AccountDimension";

    public static final String TAG_HANA_INSTANCE_NUMBER = "Instance Number";
    public static final String TAG_HANA_FETCH_SIZE = "FetchSize";
    public static final String TAG_HANA_AUTORECONNECT = "AutoReconnect";
    public static final String TAG_HANA_USESSL = "UseSSL";

    public static final int TAG_HANA_FETCH_SIZE_DEFAULT = 7000;
    public static final boolean TAG_HANA_AUTORECONNECT_DEFAULT = true;
    public static final boolean TAG_HANA_USESSL_DEFAULT = false;

    /**
     * Keys in this list are written under the Properties element. Every other key, including the
     * HANA, Essbase and Connect keys, goes under ExtendedProperties.
     */
    private static ArrayList<String> supportedProperties = null;

    private static final String TAG_CONNECTIONSTRING_ELEMENT = "ConnectionString";

    private static final String TAG_CONNECTIONSTRING_PROPERTIES_ELEMENT = "Properties";

    private static final String TAG_CONNECTIONSTRING_EXTENDED_PROPERTIES_ELEMENT = "ExtendedProperties";

    /**
     * The match is exact and case-sensitive, so "provider" counts as extended while "Provider"
     * does not.
     */
    private static boolean isExtendedProperty(String propertyName) {
        for (String key : supportedProperties) {
            if (key.compareTo(propertyName) == 0) {
                return false;
            }
        }
        return true;
    }

    static {
        supportedProperties = new ArrayList<String>();
        supportedProperties.add(TAG_PROVIDER);
        supportedProperties.add(TAG_DATASOURCE);
        supportedProperties.add(TAG_USERID);
        supportedProperties.add(TAG_PASSWORD);
        supportedProperties.add(TAG_CATALOG);
        supportedProperties.add(TAG_CUBE);
        supportedProperties.add(TAG_CUBE_TYPE);
        supportedProperties.add(TAG_NETWORKLAYER);
        supportedProperties.add(TAG_TARGETPROVIDER);
        supportedProperties.add(TAG_SERVER);
        supportedProperties.add(TAG_PORT);
        supportedProperties.add(TAG_LANGUAGE);
        supportedProperties.add(TAG_SAVELANGUAGE);
        supportedProperties.add(TAG_AUTHENTICATION_MODE);
        supportedProperties.add(TAG_TIMEOUT);
    }

    /**
     * Session values are not stored in properties, so they never appear in the connection string.
     */
    private String entepriseSerializedSession = "";

    private String sessionToken = "";

    private String principal = "";

    private String userCUID = "";

    private int beginRange = -1;

    private int endRange = -1;

    /**
     * Stays -1 unless setTimeout is called or CheckProperties finds a positive Timeout property.
     */
    private int timeout = -1;

    private Properties properties = new Properties();

    private PrmProperties prmProperties;

    /**
     * Constructor
     *
     * @param connectionString the connection to use.
     * @throws OlapException
     */
    protected ConnectionSpecification(String connectionString)
            throws OlapException {
        // The connection string must not be null. Only a string that starts with the XML prolog,
        // in any case, is parsed as XML.
        if (connectionString.length() >= TAG_XML.length()
                && connectionString.substring(0, TAG_XML.length()).compareToIgnoreCase(
                TAG_XML) == 0) {
            ParseXmlConnectionString(connectionString);
        } else {
            ParseOldConnectionString(connectionString);
        }
        // Validation runs after parsing, so a constructed instance always has NetworkLayer and
        // DataSource set.
        CheckProperties();
    }

    /**
     * Return the prm properties based on the target provider.
     *
     * @return the prm properties.
     */
    public PrmProperties getPrmProperties() { return this.prmProperties; }

    /**
     * Set the authentication mode.
     *
     * @param authenticationMode the authentication mode.
     * @throws NullPointerException if the param is null.
     */
    public void setAuthenticationMode(AUTHENTICATION_MODE authenticationMode) {
        if (authenticationMode == null) {
            throw new NullPointerException();
        }
        // Stored as the enum ordinal, so reordering AUTHENTICATION_MODE changes what existing
        // strings mean.
        setProperty(TAG_AUTHENTICATION_MODE, Integer.toString(authenticationMode.ordinal()));
    }

    /**
     * Return the authentication mode.
     *
     * @return the authentication mode.
     */
    public AUTHENTICATION_MODE getAuthenticationMode() {
        // Defaults to Credentials. A non-numeric value throws NumberFormatException, and an
        // ordinal outside the enum throws ArrayIndexOutOfBoundsException.
        int authenticationMode = getPropertyInt(TAG_AUTHENTICATION_MODE,
                AUTHENTICATION_MODE.Credentials.ordinal());
        return AUTHENTICATION_MODE.values()[authenticationMode];
    }

    /**
     * Set the enterprise serialized session.
     *
     * @param enterpriseSerializedSession the serialized session.
     */
    public void setEnterpriseSerializedSession(String enterpriseSerializedSession) {
        this.entepriseSerializedSession = enterpriseSerializedSession;
    }

    /**
     * Return the serialized session.
     * 
     * @return the serialized session.
     */
    public String getEnterpriseSerializedSession() { return this.entepriseSerializedSession; }

    /**
     * Set the session token.
     * 
     * @param token the session token.
     */
    public void setSessionToken(String token) { this.sessionToken = token; }

    /**
     * Return the session token.
     *
     * @return the session token.
     */
    public String getSessionToken() { return this.sessionToken; }

    /**
     * Set the cuid.
     *
     * @param cuid the cuid.
     */
    public void setUserCUID(String cuid) { this.userCUID = cuid; }

    /**
     * Return the cuid.
     *
     * @return the cuid.
     */
    public String getUserCUID() { return this.userCUID; }

    /**
     * Set the principal.
     *
     * @param principal the principal.
     */
    public void setPrincipal(String principal) { this.principal = principal; }

    /**
     * Return the principal.
     *
     * @return the principal.
     */
    public String getPrincipal() { return this.principal; }

    /**
     * Set the begin range.
     *
     * @param beginRange the begin range.
     */
    public void setBeginRange(int beginRange) { this.beginRange = beginRange; }

    /**
     * Return the begin range.
     *
     * @return the begin range.
     */
    public int getBeginRange() { return this.beginRange; }

    /**
     * Set the timeout.
     *
     * @param timeout the timeout.
     */
    public void setTimeout(int timeout) { this.timeout = timeout; }

    /**
     * Return the timeout.
     *
     * @return the timeout.
     */
    public int getTimeout() { return this.timeout; }

    /**
     * Set the end range.
     *
     * @param endRange the end range.
     */
    public void setEndRange(int endRange) { this.endRange = endRange; }

    /**
     * Return the end range.
     *
     * @return the end range.
     */
    public int getEndRange() { return this.endRange; }

    /**
     * Set the data source.
     * @param dataSource the dataSource to use
     * @throws NullPointerException
     */
    public void setDataSource(String dataSource) {
        if (dataSource == null) {
            throw new NullPointerException();
        }
        setProperty(TAG_DATASOURCE, dataSource);
    }

    /**
     * @return the data source.
     */
    public String getDataSource() {
        return getPropertyString(TAG_DATASOURCE);
    }

    /**
     * Set the target provider.
     *
     * @param targetProvider the target provider.
     * @throws OlapException
     */
    public void setTargetProvider(String targetProvider) throws OlapException {
        if (targetProvider == null) {
            throw new NullPointerException();
        }
        TARGET_PROVIDER eTargetProvider = TARGET_PROVIDER.valueOf(targetProvider);
        if (eTargetProvider == null) {
            throw new OlapException("[Internal] Invalid target provider: " +
                    targetProvider);
        }
        setTargetProvider(eTargetProvider);
    }

    /**
     * Set the target provider.
     *
     * @param targetProvider the target provider.
     */
    public void setTargetProvider(TARGET_PROVIDER targetProvider) {
        if (targetProvider == null) {
            throw new NullPointerException();
        }
        // The property is stored before prmProperties is rebuilt from getTARGET_PROVIDER(), which
        // is given this object.
        setProperty(TAG_TARGETPROVIDER, targetProvider.name());
        prmProperties = new PrmProperties(getTARGET_PROVIDER());
    }

    /**
     * @return the target provider.
     */
    public String getTargetProvider() {
        return getPropertyString(TAG_TARGETPROVIDER);
    }

    /**
     * @return the target provider.
     */
    public TARGET_PROVIDER getTARGET_PROVIDER() {
        return ConnectionManager.getTARGET_PROVIDER(this);
    }

    /**
     * Set the network layer.
     * 
     * @param networkLayer the network layer.
     * @throws OlapException
     */
    public void setNetworkLayer(String networkLayer) throws OlapException {
        if (networkLayer == null) {
            throw new NullPointerException();
        }
        if (NETWORK_LAYER.valueOf(networkLayer) == null) {
            throw new OlapException("[Internal] Invalid network layer: " +
                    networkLayer);
        }
        setProperty(TAG_NETWORKLAYER, networkLayer);
    }

    /**
     * Set the network layer.
     *
     * @param networkLayer the network layer.
     */
    public void setNetworkLayer(NETWORK_LAYER networkLayer) {
        if (networkLayer == null) {
            throw new NullPointerException();
        }
        setProperty(TAG_NETWORKLAYER, networkLayer.name());
    }

    /**
     * @return the network layer.
     */
    public String getNetworkLayer() {
        return getPropertyString(TAG_NETWORKLAYER);
    }

    /**
     * @return the network layer.
     */
    public NETWORK_LAYER getNETWORK_LAYER() {
        return ConnectionManager.getNETWORK_LAYER(this);
    }

    /**
     * Set the catalog.
     * @param catalog the catalog.
     * @throws NullPointerException
     */
    public void setCatalog(String catalog) {
        if (catalog == null) {
            throw new NullPointerException();
        }
        setProperty(TAG_CATALOG, catalog);
    }

    /**
     * @return the catalog.
     */
    public String getCatalog() {
        return getPropertyString(TAG_CATALOG);
    }

    /**
     * @return the connection properties as a Properties object
     */
    public final Properties getProperties() {
        // Returns the object this class uses itself. Changes made through it skip the key check
        // and trimming done by setProperty.
        return properties;
    }

    /**
     * Set the cube.
     * @param cube the cube.
     * @throws NullPointerException
     */
    public void setCube(String cube) {
        if (cube == null) {
            throw new NullPointerException();
        }
        setProperty(TAG_CUBE, cube);
    }

    /**
     * @return the cube.
     */
    public String getCube() {
        return getPropertyString(TAG_CUBE);
    }

    /**
     * Set the cube type.
     * @param cubeType the cube type.
     * @throws NullPointerException
     */
    public void setCubeType(CubeType cubeType) {
        if (cubeType == null) {
            throw new NullPointerException();
        }
        setProperty(TAG_CUBE_TYPE, cubeType.name());
    }

    /**
     * @return the cube type.
     */
    public CubeType getCubeType() {
        try {
            // A missing property reads as "", which makes valueOf throw, so both a missing and an
            // unknown value give Unknown.
            return CubeType.valueOf(getPropertyString(TAG_CUBE_TYPE));
        } catch (IllegalArgumentException e) {
            return CubeType.Unknown;
        }
    }

    /**
     * @return the cube name without surrounding brackets
     */
    public String getCubeName() {
        String cubeUniqueName = getPropertyString(TAG_CUBE);
        // "[Sales]" gives "Sales" and "[]" gives "". A name without both brackets is returned
        // unchanged.
        if (cubeUniqueName.startsWith("[") && cubeUniqueName.endsWith("]")) {
            return (cubeUniqueName.substring(1, cubeUniqueName.length() - 1));
        } else {
            return cubeUniqueName;
        }
    }

    /**
     * Set the user name.
     * @param userName the user name
     * @throws NullPointerException
     */
    public void setUserName(String userName) {
        if (userName == null) {
            throw new NullPointerException();
        }
        setProperty(TAG_USERID, userName);
    }

    /**
     * @return the user name.
     */
    public String getUserName() {
        return getPropertyString(TAG_USERID);
    }

    /**
     * Set the password.
     * @param password the password.
     * @throws NullPointerException
     */
    public void setPassword(String password) {
        if (password == null) {
            throw new NullPointerException();
        }
        setProperty(TAG_PASSWORD, password);
    }

    /**
     * @return the password.
     */
    public String getPassword() {
        return getPropertyString(TAG_PASSWORD);
    }

    /**
     * @return the password as a char array
     */
    public char[] getPasswordCA() {
        // A missing password gives an empty array.
        return getPropertyString(TAG_PASSWORD).toCharArray();
    }

    /**
     * Set the provider.
     * @param provider the provider.
     * @throws NullPointerException
     */
    public void setProvider(String provider) {
        if (provider == null) {
            throw new NullPointerException();
        }
        setProperty(TAG_PROVIDER, provider);
    }

    /**
     * @return the provider.
     */
    public String getProvider() {
        return getPropertyString(TAG_PROVIDER);
    }

    /**
     * set the language.
     * @param isoLanguageCode the language code.
     * @throws NullPointerException
     */
    public void setLanguage(String isoLanguageCode) {
        if (isoLanguageCode == null) {
            throw new NullPointerException();
        }

        // The language is only stored after it passes the check, so a rejected code leaves the
        // previous value in place. Only the message is kept in the RuntimeException.
        try {
            checkLanguage(isoLanguageCode);
            setProperty(TAG_LANGUAGE, isoLanguageCode);
        } catch (OlapException e) {
            logger.logError(e);
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * @return the language (ISO Language Code)
     */
    public String getLanguage() {
        return getPropertyString(TAG_LANGUAGE);
    }

    /**
     * True if the language currently set has been saved.
     *
     * @return true if saved
     */
    public boolean isLanguageSaved() {
        return getPropertyBool(TAG_SAVELANGUAGE, false);
    }

    /**
     * set the indicator language is saved
     * @param bSaveLang the saved language indicator set to true if language has been saved
     * @throws NullPointerException
     */
    public void setSaveLanguage(Boolean bSaveLang) {
        // The argument is unboxed, so null throws NullPointerException.
        setProperty(TAG_SAVELANGUAGE, Boolean.toString(bSaveLang));
    }
    
    /**
     * Set the port.
     * @param port the port.
     */
    public void setPort(int port) {
        setProperty(TAG_PORT, Integer.toString(port));
    }

    /**
     * Return the port
     * @return the port.
     */
    public int getPort() {
        return getPropertyInt(TAG_PORT, 0);
    }
    
    /**
     * Set the server.
     * @param server the server.
     * @throws NullPointerException
     */
    public void setServer(String server) {
        if (server == null) {
            throw new NullPointerException();
        }
        setProperty(TAG_SERVER, server);
    }
    

    /**
     * Return the server
     * @return the server.
     */
    public String getServer() {
        return getPropertyString(TAG_SERVER);
    }
    
    /**
     * Set the accountDimension
     * @param accountDimension the accountDimension
     */
    public void setAccountDimension(String accountDimension) {
        if (accountDimension == null) {
            throw new NullPointerException();
        }
        setProperty(TAG_ESSBASE_ACCOUNTDIMENSION, accountDimension);
    }

    /**
     * Return the accountDimension
     * @return the accountDimension
     */
    public String getAccountDimension() {
        return getPropertyString(TAG_ESSBASE_ACCOUNTDIMENSION);
    }
    
    
    /**
     * Set the aliasTable
     * @param aliasTable the aliasTable
     */
    public void setAliasTable(String aliasTable) {
        if (aliasTable == null) {
            throw new NullPointerException();
        }
        setProperty(TAG_ESSBASE_ALIASTABLE, aliasTable);
    }
    

    /**
     * Return the aliasTable
     * @return the aliasTable
     */
    public String getAliasTable() {
        return getPropertyString(TAG_ESSBASE_ALIASTABLE);
    }
    
    /**
     * Set the use generation.
     * @param useGeneration the use generation.
     */
    public void setUseGeneration(boolean useGeneration) {
        setProperty(TAG_ESSBASE_USEGENERATION, Boolean.toString(useGeneration));
    }

    /**
     * Return the use generation
     * @return the use generation
     */
    public boolean getUseGeneration() {
        // Defaults to true when the property is absent.
        return getPropertyBool(TAG_ESSBASE_USEGENERATION, true);
    }

    /**
     * @return true if userCredential and otherTicket can be used to restore the user
     * session, false otherwise
     */
    public Boolean requireManagedSession() {

        // A managed session is needed only for SSO, SNC and CredentialsMapping. Every other mode
        // returns false.
        if (getAuthenticationMode() == AUTHENTICATION_MODE.SSO
                || getAuthenticationMode() == AUTHENTICATION_MODE.SNC ||
                getAuthenticationMode() == AUTHENTICATION_MODE.CredentialsMapping) {
            return true;
        } else {
            return false;
        }
    }

    //-----------------------------------------------------------------------
    // Methods

    protected ConnectionSpecification() {
    }

    /**
     * Parse a connection string of the form key=value;key=value.
     * @param connectionString the connection string.
     * @throws OlapException
     */
    private void ParseOldConnectionString(String connectionString) throws OlapException {
        // split drops trailing empty fields, so a trailing ";" is harmless. A field without "="
        // makes indexOf return -1, and substring then throws StringIndexOutOfBoundsException.
        String[] fields = connectionString.split(";");
        for (String field : fields) {
            // The split is at the first "=", so values may contain "=". For example, "Data
            // Source=a=b" gives key "Data Source" and value "a=b".
            int index = field.indexOf("=");
            String key = field.substring(0, index);
            String value = field.substring(index + 1);
            setProperty(key, value);
        }
    }

    private void ParseXmlConnectionString(String connectionString) throws OlapException {

        InputStream inputStream = null;

        try {
            inputStream = new ByteArrayInputStream(connectionString.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            logger.logError(e);
            throw new OlapException(e);
        }

        XmlTextReader xmlTextReader = XmlTextReader.CreateXmlTextReader(inputStream);

        // Reads until the closing ConnectionString element, matched ignoring case, or the end of
        // input. Elements outside Properties and ExtendedProperties are skipped.
        while (xmlTextReader.read() && (xmlTextReader.getNodeType() != XmlTextReader.XmlNodeType.EndElement || xmlTextReader.getName().compareToIgnoreCase(
                TAG_CONNECTIONSTRING_ELEMENT) != 0)) {
            if (xmlTextReader.getNodeType() != XmlTextReader.XmlNodeType.Element) {
                continue;
            }
            String nodeName = xmlTextReader.getName();

            //Tags are not allowed to contain spaces so they are replaced by another token.
            nodeName = nodeName.replaceAll(TAG_UNDERSCORE_REPLACEMENT, " ");

            if ((nodeName.compareToIgnoreCase(TAG_CONNECTIONSTRING_PROPERTIES_ELEMENT) == 0) || (nodeName.compareToIgnoreCase(
                    TAG_CONNECTIONSTRING_EXTENDED_PROPERTIES_ELEMENT) == 0)) {
                boolean bExtendedProperty = nodeName.compareToIgnoreCase(
                        TAG_CONNECTIONSTRING_EXTENDED_PROPERTIES_ELEMENT) == 0;

                // Each child element becomes one property, until the end of either section. Both
                // sections feed the same map, and toString assigns each key to a section again on
                // output.
                while (xmlTextReader.read() && (xmlTextReader.getNodeType() != XmlTextReader.XmlNodeType.EndElement || (xmlTextReader.getName().compareToIgnoreCase(
                        TAG_CONNECTIONSTRING_PROPERTIES_ELEMENT) != 0 && xmlTextReader.getName().compareToIgnoreCase(
                        TAG_CONNECTIONSTRING_EXTENDED_PROPERTIES_ELEMENT) != 0))) {
                    if (xmlTextReader.getNodeType() != XmlTextReader.XmlNodeType.Element) {
                        continue;
                    }
                    String key = xmlTextReader.getName();
                    key = key.replaceAll(TAG_UNDERSCORE_REPLACEMENT, " ");
                    // These values are stored untrimmed, unlike values passed to setProperty. A
                    // repeated key keeps its last value.
                    String value = xmlTextReader.readString();
                    if (key.compareTo(TAG_PASSWORD) == 0) {
                        properties.setProperty(key, value);
                        value = "*********";
                    } else {
                        if (bExtendedProperty) {
                            properties.setProperty(key, value);
                        } else {
                            properties.setProperty(key, value);
                        }
                    }
                }
            }
        }
    }

    /**
     * checkLanguage.
     * @param language the language.
     * @throws OlapException
     */
    private static void checkLanguage(String language) throws OlapException {
        if (LocaleDatabase.getInstanceFromBoLanguageCode(language) == null) {
            throw new OlapException("Invalid Language in ConnectionSpecification");
        }
    }

    /**
     * Validate and complete the parsed properties.
     * @throws OlapException
     */
    protected void CheckProperties() throws OlapException {
        // Built before validation, so prmProperties exists even when a later check throws.
        prmProperties = new PrmProperties(getTARGET_PROVIDER());

        // A non-numeric Timeout throws NumberFormatException. Zero and negative values leave the
        // timeout field unchanged.
        int _timeout = getPropertyInt(TAG_TIMEOUT, -1);
        if (_timeout > 0) {
            this.setTimeout(_timeout);
        }

        //Always mandatories
        String networkLayer = getPropertyString(TAG_NETWORKLAYER);
        if (StringHelper.StringIsNullOrEmpty(networkLayer)) {
            logger.logFatal(
                    "ConnectionSpecification::ParseConnectionString() Missing NetworkLayer property.");
            throw new OlapException("Missing NetworkLayer property");
        }

        // Setting Connect to false drops the TargetProvider checks. NetworkLayer is still
        // required.
        boolean bConnect = getPropertyBool(TAG_CONNECT, true);

        String targetProvider = getPropertyString(TAG_TARGETPROVIDER);
        if (bConnect && StringHelper.StringIsNullOrEmpty(targetProvider)) {
            logger.logFatal(
                    "ConnectionSpecification::ParseConnectionString() Missing TargetProvider property.");
            throw new OlapException("Missing TargetProvider property.");
        }

        if (bConnect && getTARGET_PROVIDER() == TARGET_PROVIDER.UNKNOWN) {
            String errorMessage = "Invalid TargetProvider value: " + getTargetProvider();
            logger.logFatal(errorMessage);
            throw new OlapException(errorMessage);
        }
        if (getNETWORK_LAYER() == NETWORK_LAYER.UNKNOWN) {
            String errorMessage = "Invalid NetworkLayer value: " + getNetworkLayer();
            logger.logFatal(errorMessage);
            throw new OlapException(errorMessage);
        }

        // For SAP drivers without a DataSource, JCO_ASHOST is used first and JCO_MSHOST second. If
        // neither is set, the mandatory check at the end fails.
        if (StringHelper.StringIsNullOrEmpty(this.getDataSource()) && ConnectionManager.isSAPDriver(getTARGET_PROVIDER(),
                getNETWORK_LAYER())) {
            String dataSource = getPropertyString("JCO_ASHOST");
            if (StringHelper.StringIsNullOrEmpty(dataSource)) {
                dataSource = getPropertyString("JCO_MSHOST");
            }
            if (!StringHelper.StringIsNullOrEmpty(dataSource)) {
                this.setDataSource(dataSource);
            }
        }
        if (!StringHelper.StringIsNullOrEmpty(this.getLanguage())) {
            ConnectionSpecification.checkLanguage(this.getLanguage());
        }

        // SSAS2000/SSAS2005 are handled as SSAS2008
        if (getTARGET_PROVIDER() == TARGET_PROVIDER.SSAS2000 || getTARGET_PROVIDER() == TARGET_PROVIDER.SSAS2005) {
            // This setter also rebuilds prmProperties for the new provider.
            setTargetProvider(TARGET_PROVIDER.SSAS2008);
        } else if (getTARGET_PROVIDER() == TARGET_PROVIDER.HANA1_0) {

            if (!StringHelper.StringIsNullOrEmpty(getDataSource())) {
                // Parse the port & server from the dataSource parameter
                // Format of the dataSource is : <HOST>:3<instanceNumber>15

                String s = getDataSource();
                // (.*) is greedy, so the host runs up to the last colon. For example, "h:31215"
                // gives server "h", port 31215 and instance "12". A DataSource that does not match
                // leaves Server, Port and Instance Number untouched.
                String patternStr = "^(.*):(3([0-9][0-9])15)$";
                Pattern pattern = Pattern.compile(patternStr);
                Matcher matcher = pattern.matcher(s);
                boolean matchFound = matcher.find();
                // This pattern always has 3 groups, so only matchFound decides.
                if (matchFound && (matcher.groupCount() == 3) ) {
                    String strHostname = matcher.group(1);
                    String strPort = matcher.group(2);
                    String strInstanceNumber = matcher.group(3);
                    int port = Integer.parseInt(strPort);

                    setServer(strHostname);
                    setPort(port);
                    setProperty(TAG_HANA_INSTANCE_NUMBER, strInstanceNumber);
                }
            } else {
                // Format of the dataSouce : <HOST>:3<instanceNumber>15
                String server = getServer();
                String instanceNumber = getPropertyString(TAG_HANA_INSTANCE_NUMBER);
                // Without a DataSource, DataSource is built from Server and Instance Number, so
                // the instance number must be numeric with at most 2 digits.
                if (!StringHelper.isNumericString(instanceNumber)) {
                    throw new OlapException("[Internal] Hana Instance Number must be on 2 digits (00->99)");
                }
                //add the 0 in front of the instance number
                if (instanceNumber.length() > 2) {
                    throw new OlapException("[Internal] Hana Instance Number must on 2 digits (00->99)");
                } else if (instanceNumber.length() < 2) {
                    // "7" becomes "07", giving port 30715 and DataSource "server:30715".
                    instanceNumber = "0" + instanceNumber;
                }

                String portStr = String.format("3%s15", instanceNumber);
                int port = Integer.parseInt(portStr);
                setPort(port);

                // An empty Server still gives a non-empty DataSource, for example ":30715", which
                // passes the check below.
                String dataSource = String.format("%s:3%s15", server, instanceNumber);
                setDataSource(dataSource);

            }
        }

        //the data source is mandatory
        if (StringHelper.StringIsNullOrEmpty(this.getDataSource())) {
            String errorMessage = "[Internal] DataSource cannot be empty.";
            logger.logFatal(errorMessage);
            throw new OlapException(errorMessage);
        }
    }

    /**
     * @return the XML connection string, password included.
     */
    public final String getConnectionString() {
        // Spaces in keys are encoded with the replacement token, so the result can be read back
        // through the constructor.
        return toString(false);
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * With bHidePwd, a non-empty password is masked and keys are written with their spaces. Any
     * OlapException from the writer is logged and an empty string is returned.
     */
    private String toString(boolean bHidePwd) {
        try {
            XmlTextWriter writer = null;
            writer = XmlTextWriter.CreateXmlTextWriter();
            writer.addDocument();
            writer.addStartElement(TAG_CONNECTIONSTRING_ELEMENT);

            writer.addStartElement(TAG_CONNECTIONSTRING_PROPERTIES_ELEMENT);

            // Two passes over the same keys split them between the Properties and
            // ExtendedProperties sections. Hashtable iteration order is unspecified, so element
            // order can differ between runs.
            for (Object key : properties.keySet()) {
                String value = (String) properties.get(key);

                if (isExtendedProperty((String) key)) {
                    continue;
                }

                if (bHidePwd && key.equals(TAG_PASSWORD)) {
                    // An empty password stays empty, so the masked output still shows whether a
                    // password is set.
                    if (StringHelper.StringIsNullOrEmpty(value)) {
                        writer.addElement((String) key, "");
                    } else {
                        writer.addElement((String) key, "*********");
                    }
                } else {
                    String nodeName = bHidePwd ? (String) key : ((String) key).replaceAll(" ",
                            TAG_UNDERSCORE_REPLACEMENT);
                    String nodeValue = value;
                    writer.addElement(nodeName, nodeValue);
                }
            }

            writer.addEndElement(TAG_CONNECTIONSTRING_PROPERTIES_ELEMENT);

            writer.addStartElement(TAG_CONNECTIONSTRING_EXTENDED_PROPERTIES_ELEMENT);

            for (Object key : properties.keySet()) {
                String value = (String) properties.get(key);

                if (!isExtendedProperty((String) key)) {
                    continue;
                }

                String nodeName = bHidePwd ? (String) key : ((String) key).replaceAll(" ",
                        TAG_UNDERSCORE_REPLACEMENT);
                String nodeValue = value;
                writer.addElement(nodeName, nodeValue);
            }

            writer.addEndElement(TAG_CONNECTIONSTRING_EXTENDED_PROPERTIES_ELEMENT);

            writer.addEndElement(TAG_CONNECTIONSTRING_ELEMENT);
            writer.endDocument();
            return writer.getBuffer();
        } catch (OlapException e) {
            logger.logError(e);
        }
        return "";
    }

    /**
     * Keys and values are trimmed, so " Port " and "Port" refer to the same entry. A null value
     * reaches Hashtable.put, which throws NullPointerException.
     */
    public void setProperty(String key, String value) {
        // Reject null or empty keys.
        if (StringHelper.StringIsNullOrEmpty(key)) {
            throw new IllegalArgumentException("Key must not be null or empty.");
        }

        String valueTrim = (null != value) ? value.trim() : null;
        properties.put(key.trim(), valueTrim);
    }

    /**
     * A missing key gives "", never null.
     */
    public String getPropertyString(String key) {
        return getPropertyString(key, "");
    }

    public String getPropertyString(String key, String defaultValue) {
        if (!properties.containsKey(key)) {
            return defaultValue;
        }

        return properties.getProperty(key);
    }

    public int getPropertyInt(String key, int defaultValue) {
        if (!properties.containsKey(key)) {
            return defaultValue;
        }

        String value = properties.getProperty(key);
        // A stored value that is not a valid int throws NumberFormatException.
        return Integer.parseInt(value);
    }

    public Boolean getPropertyBool(String key, Boolean defaultValue) {
        if (!properties.containsKey(key)) {
            return defaultValue;
        }

        String value = properties.getProperty(key);
        // Any value other than "true", in any case, gives false.
        return Boolean.parseBoolean(value);
    }
}
