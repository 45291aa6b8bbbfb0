/*
 * Opens and closes one Essbase OLAP server session for the owning client, taking every setting
 * from that client's connection specification. connect() creates the Essbase API home, rejects API
 * versions below the minimum, derives the provider and host from the data source string, signs on
 * according to the authentication mode, then connects to the server and caches its name and
 * version. disconnect() releases the CMS session, the server connection and the sign-on in that
 * order. isConnected() turns true only once the server handle exists and reports a live
 * connection.
 */
package com.torvevia.mds.olap.protocol.ess_japi.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.CmsSession;
import com.torvevia.mds.olap.configuration.CmsSessionFactory;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.CredentialMappingConfiguration;
import com.torvevia.mds.olap.configuration.LocaleDatabase;
import com.torvevia.mds.olap.util.StringHelper;
import com.essbase.api.base.EssException;
import com.essbase.api.datasource.IEssOlapServer;
import com.essbase.api.domain.IEssDomain;
import com.essbase.api.session.IEssbase;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

/**
 *
 * This class handles the connection to the Essbase Server
 * 
 */
public class EssJapiConnection {
    static private GenericLogger logger = LoggingHelper.getLogger(EssJapiConnection.class);
    /**
     * The API version from connect() is compared against this, and any lower version makes
     * connect() throw before sign-on.
     */
    private static final String ESSBASE_MIN_REQUIRED_VERSION = "11.1.2.0";
    private static final String EMBEDDED_PROVIDER = "Embedded";
    /**
     * Set only in the CredentialsMapping and SSO branches; CredentialsMapping disposes it right
     * after sign-on, so only the SSO branch can leave it set for disconnect() to release.
     */
    private CmsSession cmsSession = null;
    private EssJapiClient client = null;

    private IEssbase essbase = null;
    private IEssDomain essbaseDomain = null;
    private IEssOlapServer essbaseOlapServer = null;

    /**
     * These start as empty strings rather than null, so callers that concatenate them, such as the
     * client's datasource description, get text even before a server answers.
     */
    private String server_name = "";
    private String server_version = "";
    private String api_version = "";
    private String api_version_detail = "";

    public EssJapiConnection(EssJapiClient client) {
        this.client = client;
    }

    public String getApiVersion() {
        return api_version;
    }

    public String getApiVersionDetail() {
        return api_version_detail;
    }

    public String getServerName() {
        return server_name;
    }

    public String getServerVersion() {
        return server_version;
    }

    /**
     * An Essbase error from the server's own status check is logged and reported as not connected
     * instead of being thrown.
     */
    public boolean isConnected() {
        try {
            return essbaseOlapServer != null && essbaseOlapServer.isConnected();
        } catch (EssException e) {
            logger.logError(e.getMessage());
            return false;
        }
    }

    public IEssbase getEssbase() {
        return essbase;
    }

    public IEssOlapServer getEssbaseOlapServer() {
        return essbaseOlapServer;
    }

    public IEssDomain getEssbaseDomain() {
        return essbaseDomain;
    }

    public CmsSession getCmsSession() {
        return cmsSession;
    }

    public ConnectionSpecification getConnectionSpecification() {
        return client.getConnectionSpecification();
    }

    public void connect() throws EssJapiException {
        String s_hostname;
        try {
            logger.logDebug(getConnectionSpecification().toString());

            // Create Essbase instance
            essbase = IEssbase.Home.create("11.1.2");

            String language = getConnectionSpecification().getLanguage();
            if (!StringHelper.StringIsNullOrEmpty(language)) {
                Locale userLocale = LocaleDatabase.getNativeLocale(language);
                essbase.setUserLocale(userLocale, false);
            }

            // Both versions are read before any sign-on, so too old a middleware fails without
            // sending credentials.
            api_version = essbase.getApiVersion();
            api_version_detail = essbase.getApiVersionDetail();

            if (EssJapiHelper.compareVersion(api_version, ESSBASE_MIN_REQUIRED_VERSION) < 0) {
                throw new EssJapiException(String.format("Essbase middleware version must be at least %s", ESSBASE_MIN_REQUIRED_VERSION));
            }

            String sessionToken = null;

            String s_provider;

            // Connect to OLAP server
            // Get Server Name from URL, could be string without "/"
            try {
                // A data source string that parses as a URL, for example one starting with http,
                // is used whole as the provider and only its host names the server. A string that
                // does not parse, such as a bare host name, uses the Embedded provider and the
                // whole string as the server name.
                URL url = new URL(getConnectionSpecification().getDataSource());
                // Provider= 'Embedded' or url with http or https
                s_provider = getConnectionSpecification().getDataSource();
                s_hostname = url.getHost();
            } catch (MalformedURLException malformedURLException) {
                s_provider = EMBEDDED_PROVIDER;
                s_hostname = getConnectionSpecification().getDataSource();
            }

            switch (getConnectionSpecification().getAuthenticationMode()) {
                case Credentials:
                    // Open connection with userName, password and provider
                    essbaseDomain = essbase.signOn(getConnectionSpecification().getUserName(),
                            getConnectionSpecification().getPassword(), false, null, s_provider);
                    break;

                case CredentialsMapping:
                    // Get the sessionToken
                    sessionToken = getConnectionSpecification().getSessionToken();
                    // A null or empty token fails here, before any CMS session is created.
                    if (sessionToken == null || sessionToken.length() == 0)
                        throw new EssJapiException("Invalid SessionToken, required for SSO Mode.");

                    // Create the CMS session and sign on with the mapped credentials
                    try {
                        cmsSession = CmsSessionFactory.create(sessionToken);
                        CredentialMappingConfiguration cmConfiguration = cmsSession.getCredentialMappingConfiguration();
                        essbaseDomain = essbase.signOn(cmConfiguration.getUserName(), cmConfiguration.getPassword(),
                                false, null, s_provider);
                    } catch (OlapException ex) {
                        logger.logError(ex.getMessage());
                        throw new EssJapiException(ex);
                    } finally {
                        // Runs whether sign-on succeeded or failed, so the mapped credentials are
                        // held only for the duration of the sign-on and cmsSession is null
                        // afterwards.
                        if (cmsSession != null) {
                            cmsSession.dispose();
                            cmsSession = null;
                        }
                    }
                    break;

                case SSO:
                    // Get the sessionToken
                    sessionToken = getConnectionSpecification().getSessionToken();
                    if (sessionToken == null || sessionToken.length() == 0)
                        throw new EssJapiException("Invalid SessionToken, required for SSO Mode.");

                    // Create the CMS session
                    try {
                        cmsSession = CmsSessionFactory.create(sessionToken);
                    } catch (OlapException ex) {
                        logger.logError(ex.getMessage());
                        throw new EssJapiException(ex);
                    }

                    // Not implemented
                    throw new EssJapiException("Not yet implemented");

                default:
                    throw new EssJapiException(
                            "Unsupported Authentype value : " + getConnectionSpecification().getAuthenticationMode());
            }

            // Reached only after a successful sign-on, because every other branch of the switch
            // throws, so essbaseDomain is set here; the server is looked up by the host name
            // worked out above.
            essbaseOlapServer = essbaseDomain.getOlapServer(s_hostname);
            essbaseOlapServer.connect();

            server_name = essbaseOlapServer.getName();
            server_version = essbaseOlapServer.getOlapServerVersion();
        } catch (EssException ex) {
            // Essbase API failures from any step above are logged and rethrown wrapped in
            // EssJapiException, the type callers of connect() expect.
            logger.logError(ex.getMessage());
            throw new EssJapiException(ex);
        }
    }

    /**
     * Each handle is checked before use and then set to null, so this can run after a partial or
     * failed connect and can be called again.
     */
    public void disconnect() {
        // CMS
        if (cmsSession != null) {
            cmsSession.dispose();
            cmsSession = null;
        }

        // Essbase OLAP server
        try {
            if (essbaseOlapServer != null && essbaseOlapServer.isConnected())
                essbaseOlapServer.disconnect();
        } catch (EssException ex) {
            logger.logError("EssJapiClient::disconnect() essbaseOlapServer.disconnect() Error: " + ex.getMessage());
        } finally {
            // Cleared even when the server disconnect fails, so isConnected() returns false from
            // here on.
            essbaseOlapServer = null;
        }

        try {
            // Essbase
            if (essbase != null && essbase.isSignedOn())
                essbase.signOff();
        } catch (EssException ex) {
            // A sign-off error is only logged, so the handle is still dropped and disconnect()
            // never throws.
            logger.logError("EssJapiClient::disconnect() essbase.signOff() Error: " + ex.getMessage());
        } finally {
            essbase = null;
        }
    }

    public void cancelQuery() throws EssJapiException {
        try {
            // Asks the server to stop the running request of this session only; an Essbase error
            // is wrapped as EssJapiException for the client's cancelQuery().
            getEssbaseOlapServer().killOwnRequest();
        } catch (EssException ex) {
            throw new EssJapiException(ex);
        }
    }

}
