/*
 * Converts connection descriptions between the transport DTOs and the connection model objects, in
 * both directions, for relational and OLAP connections. Relational conversion copies fields one to
 * one, and a class-wide middleware switch can force the availability flag off. OLAP conversion
 * goes through a CmsConnectionSpecification and ConnectionManager, which builds or parses the
 * connection string, so the DTO's parameter map and the model's connection string are the two ends
 * of each trip. Two static tables translate between locale strings and two-letter language codes,
 * and LANG is rewritten with them on the way in and on the way out for the BAPI and BICS
 * protocols.
 */
package com.torvevia.mds.securedconnection.helper;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.impl.RelationalConnectionImpl;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.CmsConnectionSpecification;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.RelationalSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.SecuredConnectionDTOFactory;
import com.torvevia.mds.securedconnection.dto.enums.olap.DTO_OLAP_CONNECTION_PROPERTY;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * Secured Connection Converter
 * 
 * Convert Business Connection to DTO and reverse
 */
public class SecuredConnectionConverter {

    /**
     * Maps a locale string, either a bare language such as "de" or language_COUNTRY such as
     * "de_AT", to an uppercase two-letter code; many locales share one code, so "de", "de_AT" and
     * "de_CH" all give "DE". createOlapDTOFromOlapConnection reads it both by key and through
     * containsValue.
     */
    public static Properties ISOLANGUAGE_SAP_MAPPING = new Properties();
    
    /**
     * Class-wide switch set through setServerMiddleware; when true,
     * createStaticConnectionFromRelationalConnectionDTO stores every relational connection as
     * unavailable, whatever the DTO says.
     */
    private static boolean isServerMiddleware = false;

    static {
        ISOLANGUAGE_SAP_MAPPING.put("ar", "AR");
        ISOLANGUAGE_SAP_MAPPING.put("ar_SA", "AR");
        ISOLANGUAGE_SAP_MAPPING.put("ar_IQ", "AR");
        ISOLANGUAGE_SAP_MAPPING.put("ar_EG", "AR");
        ISOLANGUAGE_SAP_MAPPING.put("ar_LY", "AR");
        ISOLANGUAGE_SAP_MAPPING.put("ar_DZ", "AR");
        ISOLANGUAGE_SAP_MAPPING.put("ar_MA", "AR");
        ISOLANGUAGE_SAP_MAPPING.put("ar_TN", "AR");
        ISOLANGUAGE_SAP_MAPPING.put("ar_OM", "AR");
        ISOLANGUAGE_SAP_MAPPING.put("ar_YE", "AR");
        ISOLANGUAGE_SAP_MAPPING.put("ar_SY", "AR");
        ISOLANGUAGE_SAP_MAPPING.put("ar_JO", "AR");
        ISOLANGUAGE_SAP_MAPPING.put("ar_LB", "AR");
        ISOLANGUAGE_SAP_MAPPING.put("ar_KW", "AR");
        ISOLANGUAGE_SAP_MAPPING.put("ar_AE", "AR");
        ISOLANGUAGE_SAP_MAPPING.put("ar_BH", "AR");
        ISOLANGUAGE_SAP_MAPPING.put("ar_QA", "AR");
        ISOLANGUAGE_SAP_MAPPING.put("ar_ET", "AR");
        // Danish has only the "da_DK" entry; a bare "da" is not a key and is not one of the
        // uppercase values either, so on the DTO path it ends as "EN".
        ISOLANGUAGE_SAP_MAPPING.put("da_DK", "DA");       
        ISOLANGUAGE_SAP_MAPPING.put("de", "DE");
        ISOLANGUAGE_SAP_MAPPING.put("de_AT", "DE");
        ISOLANGUAGE_SAP_MAPPING.put("de_CH", "DE");
        ISOLANGUAGE_SAP_MAPPING.put("de_DE", "DE");
        ISOLANGUAGE_SAP_MAPPING.put("de_LI", "DE");
        ISOLANGUAGE_SAP_MAPPING.put("de_LU", "DE");
        ISOLANGUAGE_SAP_MAPPING.put("en", "EN");       
        ISOLANGUAGE_SAP_MAPPING.put("en_AU", "EN");
        ISOLANGUAGE_SAP_MAPPING.put("en_BZ", "EN");
        ISOLANGUAGE_SAP_MAPPING.put("en_CA", "EN");
        ISOLANGUAGE_SAP_MAPPING.put("en_GB", "EN");
        ISOLANGUAGE_SAP_MAPPING.put("en_IE", "EN");
        ISOLANGUAGE_SAP_MAPPING.put("en_JM", "EN");
        ISOLANGUAGE_SAP_MAPPING.put("en_NZ", "EN");
        ISOLANGUAGE_SAP_MAPPING.put("en_PH", "EN");
        ISOLANGUAGE_SAP_MAPPING.put("en_TT", "EN");
        ISOLANGUAGE_SAP_MAPPING.put("en_US", "EN");
        ISOLANGUAGE_SAP_MAPPING.put("en_ZA", "EN");
        ISOLANGUAGE_SAP_MAPPING.put("en_ZW", "EN");        
        ISOLANGUAGE_SAP_MAPPING.put("es", "ES");        
        ISOLANGUAGE_SAP_MAPPING.put("es_AR", "ES");
        ISOLANGUAGE_SAP_MAPPING.put("es_BO", "ES");
        ISOLANGUAGE_SAP_MAPPING.put("es_CL", "ES");
        ISOLANGUAGE_SAP_MAPPING.put("es_CO", "ES");
        ISOLANGUAGE_SAP_MAPPING.put("es_CR", "ES");
        ISOLANGUAGE_SAP_MAPPING.put("es_DO", "ES");
        ISOLANGUAGE_SAP_MAPPING.put("es_EC", "ES");
        ISOLANGUAGE_SAP_MAPPING.put("es_ES", "ES");
        ISOLANGUAGE_SAP_MAPPING.put("es_GT", "ES");
        ISOLANGUAGE_SAP_MAPPING.put("es_HN", "ES");
        ISOLANGUAGE_SAP_MAPPING.put("es_MX", "ES");
        ISOLANGUAGE_SAP_MAPPING.put("es_NI", "ES");
        ISOLANGUAGE_SAP_MAPPING.put("es_PA", "ES");
        ISOLANGUAGE_SAP_MAPPING.put("es_PE", "ES");
        ISOLANGUAGE_SAP_MAPPING.put("es_PR", "ES");
        ISOLANGUAGE_SAP_MAPPING.put("es_PY", "ES");
        ISOLANGUAGE_SAP_MAPPING.put("es_SV", "ES");
        ISOLANGUAGE_SAP_MAPPING.put("es_UY", "ES");
        ISOLANGUAGE_SAP_MAPPING.put("es_VE", "ES");        
        ISOLANGUAGE_SAP_MAPPING.put("fi", "FI");
        ISOLANGUAGE_SAP_MAPPING.put("fi_FI", "FI"); 
        ISOLANGUAGE_SAP_MAPPING.put("fr", "FR");
        ISOLANGUAGE_SAP_MAPPING.put("fr_BE", "FR");
        ISOLANGUAGE_SAP_MAPPING.put("fr_CA", "FR");
        ISOLANGUAGE_SAP_MAPPING.put("fr_CH", "FR");
        ISOLANGUAGE_SAP_MAPPING.put("fr_FR", "FR");     
        ISOLANGUAGE_SAP_MAPPING.put("fr_LU", "FR");
        ISOLANGUAGE_SAP_MAPPING.put("fr_MC", "FR");
        ISOLANGUAGE_SAP_MAPPING.put("he", "HE");
        ISOLANGUAGE_SAP_MAPPING.put("he_IL", "HE");
        ISOLANGUAGE_SAP_MAPPING.put("it", "IT");
        ISOLANGUAGE_SAP_MAPPING.put("it_CH", "IT");
        ISOLANGUAGE_SAP_MAPPING.put("it_IT", "IT");
        ISOLANGUAGE_SAP_MAPPING.put("ja", "JA");
        ISOLANGUAGE_SAP_MAPPING.put("ja_JP", "JA");
        ISOLANGUAGE_SAP_MAPPING.put("ko", "KO");
        ISOLANGUAGE_SAP_MAPPING.put("ko_KR", "KO");
        ISOLANGUAGE_SAP_MAPPING.put("nl", "NL");
        ISOLANGUAGE_SAP_MAPPING.put("nl_BE", "NL");
        ISOLANGUAGE_SAP_MAPPING.put("nl_NL", "NL");
        ISOLANGUAGE_SAP_MAPPING.put("no", "NO");
        ISOLANGUAGE_SAP_MAPPING.put("no_NO", "NO");
        // "nb_NO" shares "NO" with "no" and "no_NO", and the reverse table turns "NO" back into
        // "no_NO".
        ISOLANGUAGE_SAP_MAPPING.put("nb_NO", "NO");
        ISOLANGUAGE_SAP_MAPPING.put("pl", "PL");
        ISOLANGUAGE_SAP_MAPPING.put("pl_PL", "PL");
        ISOLANGUAGE_SAP_MAPPING.put("pt", "PT");
        ISOLANGUAGE_SAP_MAPPING.put("pt_BR", "PT");
        ISOLANGUAGE_SAP_MAPPING.put("pt_PT", "PT");
        ISOLANGUAGE_SAP_MAPPING.put("sv", "SV");
        ISOLANGUAGE_SAP_MAPPING.put("sv_FI", "SV");
        ISOLANGUAGE_SAP_MAPPING.put("sv_SE", "SV");      
        ISOLANGUAGE_SAP_MAPPING.put("zh", "ZH");
        ISOLANGUAGE_SAP_MAPPING.put("zh_CN", "ZH");
        ISOLANGUAGE_SAP_MAPPING.put("zh_SG", "ZH");       
        // For Chinese the region picks the code: "zh", "zh_CN" and "zh_SG" give "ZH" while these
        // three give "ZF", so the language part alone does not decide the result.
        ISOLANGUAGE_SAP_MAPPING.put("zh_HK", "ZF");
        ISOLANGUAGE_SAP_MAPPING.put("zh_MO", "ZF");
        ISOLANGUAGE_SAP_MAPPING.put("zh_TW", "ZF");
        ISOLANGUAGE_SAP_MAPPING.put("ru", "RU");
        ISOLANGUAGE_SAP_MAPPING.put("ru_RU", "RU");
        ISOLANGUAGE_SAP_MAPPING.put("th", "TH");
        ISOLANGUAGE_SAP_MAPPING.put("th_TH", "TH");
        ISOLANGUAGE_SAP_MAPPING.put("cs", "CS");
        ISOLANGUAGE_SAP_MAPPING.put("cs_CZ", "CS");
        ISOLANGUAGE_SAP_MAPPING.put("hu", "HU");
        ISOLANGUAGE_SAP_MAPPING.put("hu_HU", "HU");
        ISOLANGUAGE_SAP_MAPPING.put("sk", "SK");
        ISOLANGUAGE_SAP_MAPPING.put("sk_SK", "SK");
        ISOLANGUAGE_SAP_MAPPING.put("tr", "TR");
        ISOLANGUAGE_SAP_MAPPING.put("tr_TR", "TR");
        // Only the bare "hr" is listed, matching the reverse table, which maps "HR" back to "hr"
        // with no country.
        ISOLANGUAGE_SAP_MAPPING.put("hr", "HR");
        ISOLANGUAGE_SAP_MAPPING.put("bg", "BG");
        ISOLANGUAGE_SAP_MAPPING.put("bg_BG", "BG");
        // Serbian locales map to "SH" rather than to their own prefix upper-cased, so the code
        // cannot be derived from the locale string by a change of case alone.
        ISOLANGUAGE_SAP_MAPPING.put("sr", "SH");
        ISOLANGUAGE_SAP_MAPPING.put("sr_BA", "SH");
        ISOLANGUAGE_SAP_MAPPING.put("sr_CS", "SH");
        ISOLANGUAGE_SAP_MAPPING.put("sl", "SL");
        ISOLANGUAGE_SAP_MAPPING.put("sl_SI", "SL");
        ISOLANGUAGE_SAP_MAPPING.put("ro", "RO");
        ISOLANGUAGE_SAP_MAPPING.put("ro_RO", "RO");
        ISOLANGUAGE_SAP_MAPPING.put("el", "EL");
        ISOLANGUAGE_SAP_MAPPING.put("el_GR", "EL");
    }


    /**
     * Reverse table: each two-letter code to one representative locale, used by the DTO-to-OLAP
     * conversion. Because the forward table is many-to-one, a round trip keeps the language but
     * not always the region, e.g. "de_AT" gives "DE" and "DE" gives "de_DE"; "zh_TW" gives "ZF"
     * and comes back as "zh_HK".
     */
    public static Properties SAP_ISOLANGUAGE_MAPPING = new Properties();

    static {
        SAP_ISOLANGUAGE_MAPPING.put("AR", "ar_SA");
        SAP_ISOLANGUAGE_MAPPING.put("DA", "da_DK");        
        SAP_ISOLANGUAGE_MAPPING.put("DE", "de_DE");       
        SAP_ISOLANGUAGE_MAPPING.put("EN", "en_US");
        SAP_ISOLANGUAGE_MAPPING.put("ES", "es_ES");
        SAP_ISOLANGUAGE_MAPPING.put("FI", "fi_FI");         
        SAP_ISOLANGUAGE_MAPPING.put("FR", "fr_FR");    
        SAP_ISOLANGUAGE_MAPPING.put("HE", "he_IL");
        SAP_ISOLANGUAGE_MAPPING.put("IT", "it_IT");
        SAP_ISOLANGUAGE_MAPPING.put("JA", "ja_JP");
        SAP_ISOLANGUAGE_MAPPING.put("KO", "ko_KR");      
        SAP_ISOLANGUAGE_MAPPING.put("NL", "nl_NL");
        SAP_ISOLANGUAGE_MAPPING.put("NO", "no_NO");
        SAP_ISOLANGUAGE_MAPPING.put("PL", "pl_PL");
        SAP_ISOLANGUAGE_MAPPING.put("PT", "pt_PT");
        SAP_ISOLANGUAGE_MAPPING.put("SV", "sv_SE");     
        SAP_ISOLANGUAGE_MAPPING.put("ZH", "zh_CN");     
        SAP_ISOLANGUAGE_MAPPING.put("ZF", "zh_HK");
        SAP_ISOLANGUAGE_MAPPING.put("RU", "ru_RU");
        SAP_ISOLANGUAGE_MAPPING.put("TH", "th_TH");
        SAP_ISOLANGUAGE_MAPPING.put("CS", "cs_CZ");
        SAP_ISOLANGUAGE_MAPPING.put("HU", "hu_HU");
        SAP_ISOLANGUAGE_MAPPING.put("SK", "sk_SK");
        SAP_ISOLANGUAGE_MAPPING.put("TR", "tr_TR");
        SAP_ISOLANGUAGE_MAPPING.put("HR", "hr");
        SAP_ISOLANGUAGE_MAPPING.put("BG", "bg_BG");
        SAP_ISOLANGUAGE_MAPPING.put("SH", "sr_BA");
        SAP_ISOLANGUAGE_MAPPING.put("SL", "sl_SI");
        SAP_ISOLANGUAGE_MAPPING.put("RO", "ro_RO");   
        SAP_ISOLANGUAGE_MAPPING.put("EL", "el_GR");
    }

    
    /**
     * Create a static connection from a DTO
     * 
     * @param securedConnection
     */
    public static RelationalConnection createStaticConnectionFromRelationalConnectionDTO(RelationalSecuredConnectionDTO securedConnection) {

        RelationalConnection connection = null;

        // A new model object is built through the connection package factory on each call; nothing
        // from an earlier connection is reused.
        connection = ConnectionPackage.eINSTANCE.getConnectionFactory().createRelationalConnection();

        String connName = securedConnection.getName();
        connection.setBusinessName(connName);

        String connDesc = securedConnection.getDescription();
        connection.setDescription(connDesc);

        String dataBase = securedConnection.getDataBase();
        connection.setDataBase(dataBase);

        String networkLayer = securedConnection.getNetworkLayer();
        connection.setNetworkLayer(networkLayer);
        
        // The DTO flag is ANDed with the inverse of the middleware switch: available and not
        // middleware gives true, and any other combination gives false.
        boolean isDataProviderAvailable = securedConnection.isConnectionAvailable();
        //force to false on middleware server
        isDataProviderAvailable = isDataProviderAvailable && !isServerMiddleware;
        ((RelationalConnectionImpl)connection).setConnectionAvailable(isDataProviderAvailable);
        
        String connectUri = securedConnection.getConnectionUri();
        ((RelationalConnectionImpl)connection).setConnectionUri(connectUri);
        
        // Client parameters are merged into the connection's internal map with putAll, so a null
        // map leaves it as the factory created it and keys already present take the DTO's values.
        Map<String, String> clientParams = securedConnection.getClientParams();
        if(clientParams != null && clientParams.entrySet() != null){
            ((RelationalConnectionImpl)connection).getInternalClientParams().putAll(clientParams);   
        }
        
        // This test reads the DTO's own flag, not the value forced above, so on a middleware
        // server the connect and parameter strings are still copied while the stored availability
        // is false; when the DTO reports unavailable both strings stay unset.
        if (securedConnection.isConnectionAvailable()) {
            String connectString = securedConnection.getConnectString();
            connection.setConnectionString(connectString);

            String paramString = securedConnection.getParamString();
            connection.setParameterString(paramString);
        }

        return connection;

    }
    
    /**
     * Reverse of the relational conversion: the factory creates the DTO from the business name,
     * then description, connect string, database, network layer and parameter string are copied
     * across; availability, connection URI and client parameters are not carried back.
     */
    public static RelationalSecuredConnectionDTO createRelationalConnectionDTOFromStaticConnection(RelationalConnection connection) {
        
        String connName = connection.getBusinessName();
        RelationalSecuredConnectionDTO createdSecuredConnectionDTO = SecuredConnectionDTOFactory.createRelationalSecuredConnectionDTO(connName);

        String connDesc = connection.getDescription();
        createdSecuredConnectionDTO.setDescription(connDesc);

        String connectString = connection.getConnectionString();
        createdSecuredConnectionDTO.setConnectString(connectString);

        String dataBase = connection.getDataBase();
        createdSecuredConnectionDTO.setDataBase(dataBase);

        String netWorkLayer = connection.getNetworkLayer();
        createdSecuredConnectionDTO.setNetworkLayer(netWorkLayer);

        String paramString = connection.getParameterString();
        createdSecuredConnectionDTO.setParamString(paramString);

        return createdSecuredConnectionDTO;

    }
    
    /**
     * Builds an OLAP model connection from a DTO in four steps: flatten the enum-keyed parameters
     * to string keys, normalise LANG and PROVIDER, fill a CmsConnectionSpecification with the DTO
     * fields, session token and parameters, then let ConnectionManager derive the connection
     * string and the other model fields. Session and OLAP failures are both rethrown as
     * SecuredConnectionException.
     */
    public static OlapConnection createOlapConnectionFromOlapDTO(OlapSecuredConnectionDTO securedConnection, ManagedSession session) throws SecuredConnectionException{
        
        OlapConnection connection = null;
        
        String name = securedConnection.getName();       
        
        String description = securedConnection.getDescription();
        
        HashMap<DTO_OLAP_CONNECTION_PROPERTY, String> connParameters = securedConnection.getConnectionParameters();
        HashMap<String, String> connProperties = new HashMap<>();
         
        // Each enum key becomes its String.valueOf form, so the lookups below by "PROTOCOL",
        // "PROVIDER" and "LANG" find the entries whose key prints as exactly that text. The DTO's
        // map is only read here; the later rewrites change the copy.
        Iterator<Map.Entry<DTO_OLAP_CONNECTION_PROPERTY, String>> iter = connParameters.entrySet().iterator();
        while (iter.hasNext()){
            Map.Entry<DTO_OLAP_CONNECTION_PROPERTY, String> ent = iter.next();
            DTO_OLAP_CONNECTION_PROPERTY key = ent.getKey();
            String value = ent.getValue();
            connProperties.put(String.valueOf(key), value);
        }
              
        String isoLang = null;
        // Language rewriting applies only to the BAPI and BICS protocols, and then not to the BAE
        // provider; every other case passes LANG through unchanged.
        if (connProperties.get("PROTOCOL").equals("BAPI") || connProperties.get("PROTOCOL").equals("BICS")) {
        	if(!connProperties.get("PROVIDER").equals("BAE")) {
	            String sapLang = connProperties.get("LANG");
	            if(sapLang != null){
	                // The code is upper-cased with Locale.ENGLISH so the result does not depend on
	                // the default locale's casing rules; e.g. "de" becomes "DE" and then "de_DE".
	                isoLang = SAP_ISOLANGUAGE_MAPPING.getProperty(sapLang.toUpperCase(Locale.ENGLISH));		            		            
	            }
	            // A missing LANG and a code absent from the table, such as "XX", both end as
	            // "en_US", so LANG is always set for these protocols.
	            if(isoLang == null) {
	            	isoLang = "en_US";
	            }
	            connProperties.put("LANG", isoLang );
        	}
        } 
        
        // remove MSOLAP.3 and MSOLAP.4
        if("MSOLAP.3".equals(connProperties.get("PROVIDER"))) {
            // Renaming runs after the language step, so the BAE test above sees the original
            // provider value; only the exact strings "MSOLAP.3" and "MSOLAP.4" are replaced.
            connProperties.put("PROVIDER", "SSAS2005");
        } else if("MSOLAP.4".equals(connProperties.get("PROVIDER"))) {
            connProperties.put("PROVIDER", "SSAS2008");
        }
        
        CmsConnectionSpecification cmsConnectionSpecification = new CmsConnectionSpecification();
        
        String siName;
        // Name, provider caption, server, credentials and connection type come from the DTO's
        // typed getters rather than from the parameter map.
        siName = securedConnection.getName();
        cmsConnectionSpecification.setSiName(siName);
        String siProviderCaption;
        siProviderCaption = securedConnection.getProviderCaption();
        cmsConnectionSpecification.setSiProviderCaption(siProviderCaption);
        String siServer;
        siServer = securedConnection.getServer();
        cmsConnectionSpecification.setSiServer(siServer);
        String mdUserName;
        mdUserName = securedConnection.getUserName();
        cmsConnectionSpecification.setSiMdUserName(mdUserName);
        String mdPassword;
        mdPassword = securedConnection.getPassword();
        cmsConnectionSpecification.setSiMdPassword(mdPassword);
        String siConnectionType;
        siConnectionType = securedConnection.getConnectionType();
        cmsConnectionSpecification.setSiConnectionType(siConnectionType);
        
        // Without a session no token is set; with one, a failure to read the token aborts the
        // conversion before any connection object exists.
        if(session != null){
            try {
                String logonToken = session.getLogonToken();
                cmsConnectionSpecification.setSessionToken( logonToken );
            }
            catch(SessionException e) {
                throw new SecuredConnectionException(e);
            }
        }
        
        
        /* add SAP parameters */
        
        cmsConnectionSpecification.getSiConnectionParameters().putAll(connProperties);
        
        // The specification now holds the typed fields plus the rewritten parameters merged just
        // above, where entries with the same key are replaced; ConnectionManager turns that into a
        // ConnectionSpecification from which every model field below is read.
        ConnectionSpecification connectionSpecification = null;
        
        try {                     
            connectionSpecification = ConnectionManager.createConnectionSpecificationFromCms(cmsConnectionSpecification);
            // All five values come from the derived specification, not from the DTO; the
            // connection string is the one ConnectionManager builds from the CMS fields and
            // parameters.
            String connectionString = connectionSpecification.getConnectionString();
            String targetProvider = connectionSpecification.getTargetProvider();
            String networkLayer = connectionSpecification.getNetworkLayer();
            String cube = connectionSpecification.getCube();
            String catalog = connectionSpecification.getCatalog();
           
            // The model object is created only after the specification is built, so an
            // OlapException returns no half-filled connection; the target provider is stored in
            // the dataBase field.
            connection = ConnectionPackage.eINSTANCE.getConnectionFactory().createOlapConnection();
            connection.setBusinessName(name);
            connection.setDescription(description);
            connection.setConnectionString(connectionString);
            connection.setNetworkLayer(networkLayer);
            connection.setDataBase(targetProvider);
            connection.setCube(cube);
            connection.setCatalog(catalog);              
            
        } catch (OlapException e) {
            throw new SecuredConnectionException(e);
        }
        
        return connection;       
    }
     
    /**
     * Overload that forces the protocol: isBics true gives "BICS", false gives "BAPI". It puts
     * PROTOCOL, and the PROVIDER value read by getConnectionParameters(PROVIDER), into the map
     * returned by getConnectionParameters() and then delegates; the two-argument method reads that
     * same getter, so the chosen protocol also turns on the language rewriting there.
     */
    public static OlapConnection createOlapConnectionFromOlapDTO(OlapSecuredConnectionDTO securedConnection, ManagedSession session, boolean isBics) throws SecuredConnectionException{
        
        String protocol = isBics ? "BICS" : "BAPI";
        
        String provider = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROVIDER);  
        
        securedConnection.getConnectionParameters().put(DTO_OLAP_CONNECTION_PROPERTY.PROTOCOL, protocol);
        securedConnection.getConnectionParameters().put(DTO_OLAP_CONNECTION_PROPERTY.PROVIDER, provider);
        return createOlapConnectionFromOlapDTO(securedConnection, session);
    }   
 
    /**
     * Reverse OLAP conversion: ConnectionManager parses the model's connection string into a
     * ConnectionSpecification and turns it into a CMS specification named after the business name,
     * whose fields are copied into a new DTO. LANG is turned back from a locale into a two-letter
     * code for the BAPI and BICS protocols unless the target provider is HANA1_0.
     */
    public static OlapSecuredConnectionDTO createOlapDTOFromOlapConnection(OlapConnection connection, ManagedSession session ) throws SecuredConnectionException{
        
        OlapSecuredConnectionDTO createdSecuredConnectionDTO = null;
        
        CmsConnectionSpecification cmsConnectionSpecification;        
        ConnectionSpecification connectionSpecification = null;
        
        String connName = connection.getBusinessName();
        String connDesc = connection.getDescription();
        String connString = connection.getConnectionString();
       
        try {            
            // If either ConnectionManager call throws OlapException, no DTO is returned and the
            // caller gets a SecuredConnectionException instead.
            connectionSpecification = ConnectionManager.createConnectionSpecification(connString);
            cmsConnectionSpecification = ConnectionManager.createCmsConnectionSpecification(connectionSpecification, connName);

            String siName = cmsConnectionSpecification.getSiName();                  
            String siProviderCaption = cmsConnectionSpecification.getSiProviderCaption();                       
            String siServer = cmsConnectionSpecification.getSiServer();                       
            String mdUserName = cmsConnectionSpecification.getSiMdUserName();                      
            String mdPassword = cmsConnectionSpecification.getSiMdPassword();                       
            String siConnectionType = cmsConnectionSpecification.getSiConnectionType();
            String siServerType= cmsConnectionSpecification.getServerType();
            String siAuthenType = cmsConnectionSpecification.getAuthenType();
            String siCatalog = cmsConnectionSpecification.getCatalog();
            String siCube = cmsConnectionSpecification.getCube();
            String siProvider = cmsConnectionSpecification.getProvider();
            String siProtocol = cmsConnectionSpecification.getProtocol();
            String siSysId = cmsConnectionSpecification.getSysId();
            String siAsHost = cmsConnectionSpecification.getAsHost();
            String siMsHost = cmsConnectionSpecification.getMsHost();
            String siSysNr = cmsConnectionSpecification.getSysNr();
            String siGroup = cmsConnectionSpecification.getGroup();
            String siClient = cmsConnectionSpecification.getClient();
            String siLang = cmsConnectionSpecification.getLang();
            String siSaveLang = cmsConnectionSpecification.getSaveLang();
           
            
            
            createdSecuredConnectionDTO = SecuredConnectionDTOFactory.createOlapSecuredConnectionDTO(connName);         
                       
            // The DTO is created with the business name, then this replaces it with the name the
            // CMS specification reports.
            createdSecuredConnectionDTO.setName(siName);
            createdSecuredConnectionDTO.setDescription(connDesc);
            createdSecuredConnectionDTO.setProviderCaption(siProviderCaption);
            createdSecuredConnectionDTO.setServer(siServer);
            createdSecuredConnectionDTO.setUserName( mdUserName);
            createdSecuredConnectionDTO.setPassword(mdPassword);
            createdSecuredConnectionDTO.setConnectionType(siConnectionType);
            
            /* HANA Data Source specified Parameters */
            
			if (connectionSpecification.getTARGET_PROVIDER() == TARGET_PROVIDER.HANA1_0) {
				int siPort = cmsConnectionSpecification.getPort();
				boolean siAutoReconnect = cmsConnectionSpecification.getAutoReconnect();
				boolean siUseSSL = cmsConnectionSpecification.getUseSSL();
				int siFetchSize = cmsConnectionSpecification.getFetchSize();

				createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PORT,
						Integer.toString(siPort));
				createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SERVER, siServer);
				createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTORECONNECT,
						Boolean.toString(siAutoReconnect));
				createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.USESSL,
						Boolean.toString(siUseSSL));
				createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.FETCHSIZE,
						Integer.toString(siFetchSize));
			}

			// These six parameters are set for every protocol and target provider.
			createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SERVERTYPE, siServerType);
            createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTHENTYPE, siAuthenType);
            createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CATALOG, siCatalog);
            createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CUBE, siCube);
            createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROVIDER, siProvider);
            createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROTOCOL, siProtocol);
            
            
            /* Added SAP Optional parameters */
                        
            createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSID, siSysId);
            createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.ASHOST, siAsHost);
            createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.MSHOST, siMsHost);
            createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSNR, siSysNr);
            createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.GROUP, siGroup);
            createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CLIENT, siClient);
                      		                      
           
            // SAVELANG is copied unchanged in every case; only LANG goes through the conversion
            // below.
            createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SAVELANG, siSaveLang);
            
            // Raw LANG is kept for every protocol other than BAPI and BICS and for HANA1_0; only
            // the remaining case gets captions and a converted language.
            if(!(siProtocol.equals("BAPI") || siProtocol.equals("BICS")) ||  connectionSpecification.getTARGET_PROVIDER() == TARGET_PROVIDER.HANA1_0) {
                createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.LANG, siLang);
            } else {
                // Catalog and cube names are reused as their captions.
                createdSecuredConnectionDTO.setCatalogCaption(siCatalog);
                createdSecuredConnectionDTO.setCubeCaption(siCube);

                // Conversion order: locale to code through the forward table ("fr_CA" gives "FR");
                // else, if the value is already one of the codes, keep it ("FR" stays "FR"); else
                // "EN" ("eo" or null give "EN"). containsValue scans every value, so "ZF" is also
                // accepted as it is.
                String sapLang = siLang == null ? null : ISOLANGUAGE_SAP_MAPPING.getProperty(siLang);
                if (sapLang == null && siLang != null && ISOLANGUAGE_SAP_MAPPING.containsValue(siLang)) {
                    sapLang = siLang;
                }
                if (sapLang == null) {
                    sapLang = "EN";
                }
            	
                createdSecuredConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.LANG, sapLang);
            }
            
        } catch (OlapException e) {
            throw new SecuredConnectionException(e);
        }                 
        
        return createdSecuredConnectionDTO;
    }
    
    /**
     * Sets the class-wide middleware switch read by
     * createStaticConnectionFromRelationalConnectionDTO; the value lasts until set again and
     * affects every later call, not only the caller's.
     */
    public static void setServerMiddleware(boolean isServerMiddleware){
        SecuredConnectionConverter.isServerMiddleware = isServerMiddleware;
    }
    
    /**
     * Returns the value last passed to setServerMiddleware, or false if it was never called.
     */
    public static boolean isServerMiddleware(){
        return SecuredConnectionConverter.isServerMiddleware;
    }
}
