/*
 * Builds the JCO_-keyed property set that JCOConnection.connect() renames for JCo, drawing on the
 * specification's properties, its language settings and its authentication mode. It keeps only
 * non-empty JCO_ entries, picks the logon language and drops the server keys that do not fit the
 * chosen connection style. It then adds credentials or SNC settings depending on the mode, opening
 * a CMS session from the session token where the mode needs one. Any CMS session is disposed
 * before returning, and a few fixed JCO_ entries are added last.
 */
package com.torvevia.mds.olap.protocol.sap.jco;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.CmsSession;
import com.torvevia.mds.olap.configuration.CmsSessionFactory;
import com.torvevia.mds.olap.configuration.CredentialMappingConfiguration;
import com.torvevia.mds.olap.configuration.JCoConnectionSpecification;
import com.torvevia.mds.olap.configuration.SapSncConfiguration;
import com.torvevia.mds.olap.configuration.SapSsoConfiguration;
import com.torvevia.mds.olap.util.StringHelper;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.Locale;
import java.util.Properties;

/**
 * This class helps to translate an instance of {@link JCoConnectionSpecification} into a {@link Properties} for JCO.
 */
public final class JCOConnectionHelper
{
    /**
     * Translate the given instance of {@link JCoConnectionSpecification} into a {@link Properties} for JCO.
     */
    public static Properties getJCOConnectionProperties(JCoConnectionSpecification jcoCS) throws OlapException
    {
        Scope.Scoper scoper = TraceLog.L.scope("JCOConnectionHelper.getJCOConnectionProperties");
        try
        {
            // Null or empty values are skipped, so later containsKey checks treat a blank entry as
            // absent.
            Properties properties = new Properties();
			Properties props = jcoCS.getProperties();
            for (Object keyObj : props.keySet()) {
                String key = (String)keyObj;
                if (key.startsWith("JCO_")) {
                    String value = props.getProperty(key);
                    if ((value != null) && (value.length() != 0)) {
                        properties.put(key, value);
                    }
                }
            }
            String locale = jcoCS.getLanguage();
            String jcoLang = "EN";
            // Order of choice: the SAP locale mapping first, then the first two letters of any
            // five-character language, then the explicit JCo language, else EN. Example: an
            // unmapped "de_AT" gives "DE".
            if ((locale != null) && (locale.length() > 0) && (LocaleMapping.SAP_LOCALE_MAPPING.get(locale) != null)) {
                jcoLang = LocaleMapping.SAP_LOCALE_MAPPING.getProperty(locale);
            }
            else if ((jcoCS.getLanguage() != null) && (jcoCS.getLanguage().length() == 5)) {
                jcoLang = jcoCS.getLanguage().substring(0, 2).toUpperCase(Locale.ENGLISH);
            }
            else if ((jcoCS.getJcoLang() != null) && (jcoCS.getJcoLang().length() != 0)) {
                jcoLang = jcoCS.getJcoLang();
            }
            properties.put("JCO_LANG", jcoLang);
            String ashost = "";
            if (properties.containsKey("JCO_ASHOST")) {
                ashost = properties.getProperty("JCO_ASHOST");
            }
            // A non-empty application host selects a direct connection and drops the
            // message-server keys; otherwise the application-server keys are dropped. Example: an
            // empty ashost with mshost set keeps JCO_MSHOST and JCO_GROUP.
            if (ashost.length() != 0) {
                properties.remove("JCO_MSHOST");
                properties.remove("JCO_GROUP");
            }
            else {
                properties.remove("JCO_ASHOST");
                properties.remove("JCO_SYSNR");
            }
            CmsSession session = null;
            String sessionToken = jcoCS.getSessionToken();
            try
            {
                switch(jcoCS.getAuthenticationMode()) {
                case SSO:
                case SNC:
                    // Both SSO and SNC need the serialized CMS session; without it the method
                    // throws.
                    if ((sessionToken != null) && (sessionToken.length() != 0)) {
                        session = CmsSessionFactory.create(sessionToken);
                        String systemID = props.getProperty("JCO_R3NAME");
                        String clientID = props.getProperty("JCO_CLIENT");
                        SapSncConfiguration sncConfiguration = session.getSapSncConfiguration(systemID, clientID);
                        // When SNC is available its five settings are added, and no user, password
                        // or ticket is set.
                        if (sncConfiguration.isSncAvailable()) {
                            properties.put("JCO_SNC_MODE", sncConfiguration.getSapSncMode());
                            properties.put("JCO_SNC_QOP", sncConfiguration.getSapSncQop());
                            properties.put("JCO_SNC_LIBRARY", sncConfiguration.getSapSncLib());
                            properties.put("JCO_SNC_PARTNERNAME", sncConfiguration.getSapSncParnerName());
                            properties.put("JCO_SNC_MYNAME", sncConfiguration.getSapSncMyName());
                        }
                        else {
                            SapSsoConfiguration ssoConfiguration = sncConfiguration;
                            String sso2token = ssoConfiguration.getSSO2Token();
                            // Without SNC, a system-specific SSO2 ticket comes first, then a
                            // stored user and password; if neither is present an exception is
                            // thrown.
                            if (!StringHelper.StringIsNullOrEmpty(sso2token))
                            {
                                // Use the provided token specific for this SystemID.
                                properties.put("JCO_MYSAPSSO2", sso2token);
                                properties.put("boeLogonToken", sessionToken); // Cannot be part of Properties. Trick to be used by the SSO credential provider.
                                // Properties rejects null values, so the system ID is only put
                                // when JCO_R3NAME is set. These two non-JCO keys are removed
                                // again by the SSO override before reaching JCo.
                                if (systemID != null) {
                                    properties.put("systemIDForCredential", systemID); // Cannot be part of Properties. Trick to be used by the SSO credential provider.
                                }
                            }
                            else if ( !StringHelper.StringIsNullOrEmpty(ssoConfiguration.getUserName()) && !StringHelper.StringIsNullOrEmpty(ssoConfiguration.getPassword()) )
                            {
                                // No token is specified, so the server may use standard credentials
                                properties.put("JCO_USER", ssoConfiguration.getUserName());
                                properties.put("JCO_PASSWD", ssoConfiguration.getPassword());
                            }
                            else
                            {
                                throw new OlapException("[Internal] SSO token or User password is empty.");
                            }
                        }
                    }
                    else {
                        throw new OlapException("Requested login mode is SSO, but serialized session is missing from ConnectionSpecification object.");
                    }
                    break;
                case Credentials:
                    // Values already present in the spec's JCO_ properties take priority over the
                    // spec's user name and password.
                    if (!properties.containsKey("JCO_USER")) {
                        properties.put("JCO_USER", jcoCS.getUserName());
                    }   
                    if (!properties.containsKey("JCO_PASSWD")) {
                        properties.put("JCO_PASSWD", jcoCS.getPassword());
                    }
                    break;
                case CredentialsMapping:
                    // Credentials come from the session's credential mapping configuration;
                    // existing JCO_ values still win.
                    session = CmsSessionFactory.create(sessionToken);
                    CredentialMappingConfiguration cmConfiguration = session.getCredentialMappingConfiguration();
                    if (!properties.containsKey("JCO_USER")) {
                        properties.put("JCO_USER", cmConfiguration.getUserName());
                    }
                    if (!properties.containsKey("JCO_PASSWD")) {
                        properties.put("JCO_PASSWD", cmConfiguration.getPassword());
                    }
                    break;
                default:
                    // Any mode without its own case ends here.
                    throw new JCOException("Unsupported AuthenticationMode: " + jcoCS.getAuthenticationMode().name());
                }
            }
            finally
            {
                // Runs whether or not the switch threw, so each CMS session opened above is
                // disposed.
                if (session != null) {
                    session.dispose();
                }
            }
            // Added after everything else, so these fixed values replace any same-named entries
            // copied from the specification.
            properties.put("JCO_TYPE", "3");
            properties.put("JCO_LCHECK", "1");
            properties.put("JCO_TRACE", "0");
            properties.put("JCO_MAX_GET_TIME", "10");
            return properties;
        }
        finally
        {
            scoper.close();
        }
    }
}
