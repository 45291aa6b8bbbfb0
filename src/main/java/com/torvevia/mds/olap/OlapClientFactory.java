/*
 * Builds and initializes OLAP clients by mapping a network-layer name onto the NETWORK_LAYER enum,
 * asking OlapClientProvider for the matching client and passing it the connection specification.
 * For the ESS_JAPI layer, Essbase library locations are first written into JVM system properties
 * and checked on disk. When the specification requires a managed session but holds no session
 * token, the token and a serialized session are copied from the caller's session into the
 * specification, so the specification is changed before initialize sees it. The pingInfo methods
 * wrap Create, read connection information and then dispose the client.
 */
package com.torvevia.mds.olap;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.session.ISessionProvider;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.olap.configuration.CmsSession;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.DataSource;
import com.torvevia.mds.olap.configuration.NetworkLayer;
import com.torvevia.mds.olap.configuration.TargetProvider;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.internal.MdsOlapError;
import com.torvevia.mds.olap.internal.StatusOlapException;
import com.torvevia.mds.olap.util.StringHelper;

import java.io.File;
import java.util.List;

/**
 * Factory building Olap clients for the supported network layers.
 */
public final class OlapClientFactory {
  private static GenericLogger logger = LoggingHelper
      .getLogger(OlapClientFactory.class);
  /**
   * These are JVM-wide system properties, so once set they hold for every later client created in
   * the same process.
   */
  private static final String ESSBASE_API_DIR_PROPERTY = "essbase.api.dir";
  private static final String ESSBASE_LOGGER_DIR_PROPERTY = "essbase.logger.dir";

  /**
   * Creates an Olap client.
   * 
   * @param connectionSpecification
   *          A finalized connection specification.
   * @param sessionProvider
   *          A sessionProvider containing reference on a session.
   * @return An OlapClient.
   */
  public static IOlapClient Create(
      ConnectionSpecification connectionSpecification,
      ISessionProvider sessionProvider) throws OlapException {
    // Checked first because every later step reads the specification; the session provider may
    // still be null when no managed session is needed.
    if (connectionSpecification == null) {
      throw new NullPointerException("connectionSpecification");
    }

    IOlapClient olapClient = null;

    NETWORK_LAYER nl = NETWORK_LAYER.valueOf(connectionSpecification
        .getNetworkLayer());
    if (nl == null) {
      throw new OlapException("[Internal] Unsupported Olap Provider: "
          + connectionSpecification.getNetworkLayer());
    }

    // Runs before createOlapClient so the Essbase directory properties are set and verified before
    // a client for that layer is created; a missing install surfaces here as OlapException.
    if (nl == NETWORK_LAYER.ESS_JAPI) {
      SetEssbaseProperties();
    }

    olapClient = OlapClientProvider.createOlapClient(nl);

    // Managed Session SSO.....
    if (connectionSpecification.requireManagedSession()
        && StringHelper.StringIsNullOrEmpty(connectionSpecification
            .getSessionToken())) {
      // Reached only when the specification requires a managed session and carries no token yet;
      // an existing token is kept and the provider is not consulted.
      if (sessionProvider == null || sessionProvider.getSession() == null) {
        throw new StatusOlapException(
            MdsOlapError.SSO_REQUIRES_MANAGED_SESSION, null);
      }

      // The same session serves both lookups below; each SessionException is wrapped separately,
      // and if the second lookup fails the token set by the first stays on the specification.
      ManagedSession session = sessionProvider.getSession();

      try {
        String sessionToken = session.getLogonToken();
        if (logger.isDebug()) {
          logger.logDebug("SessionToken retrieved");
        }
        connectionSpecification.setSessionToken(sessionToken);
      } catch (SessionException eSession) {
        throw new OlapException(eSession);
      }

      try {
        String enterpriseSerializedSession = session.getSerializedSession();
        if (logger.isDebug()) {
          logger.logDebug("EnterpriseSerializedToken retrieved");
        }
        connectionSpecification
            .setEnterpriseSerializedSession(enterpriseSerializedSession);
      } catch (SessionException eSession) {
        throw new OlapException(eSession);
      }
    }

    // A null client from the provider is returned as null without initialization; any non-null
    // client must extend AbstractOlapClient or this cast throws ClassCastException.
    if (olapClient != null) {
      ((AbstractOlapClient) olapClient).initialize(connectionSpecification);
    }
    return olapClient;
  }

  /**
   * Creates an Olap client (SDK Core Version)
   * 
   * @param connectionSpecification
   *          A finalized connection specification.
   * @param session
   *          A session
   * @return An OlapClient.
   */
  public static IOlapClient Create(
      ConnectionSpecification connectionSpecification, CmsSession session)
      throws OlapException {
    if (connectionSpecification == null) {
      throw new NullPointerException("connectionSpecification");
    }

    IOlapClient olapClient = null;

    NETWORK_LAYER nl = NETWORK_LAYER.valueOf(connectionSpecification
        .getNetworkLayer());
    if (nl == null) {
      throw new OlapException(
          new UnsupportedOperationException(
              "[Internal] Unsupported Olap Provider: "
                  + connectionSpecification.getNetworkLayer()));
    }

    if (nl == NETWORK_LAYER.ESS_JAPI) {
      SetEssbaseProperties();
    }

    olapClient = OlapClientProvider.createOlapClient(nl);

    // Managed Session SSO.....
    if (connectionSpecification.requireManagedSession()
        && StringHelper.StringIsNullOrEmpty(connectionSpecification
            .getSessionToken())) {
      // Unlike the provider overload, a session whose default token is null or empty counts as
      // missing, while the serialized session is copied without any check.
      if (session == null
          || StringHelper.StringIsNullOrEmpty(session.getDefaultToken())) {
        throw new StatusOlapException(
            MdsOlapError.SSO_REQUIRES_MANAGED_SESSION, null);
      }

      connectionSpecification.setSessionToken(session.getDefaultToken());
      connectionSpecification.setEnterpriseSerializedSession(session
          .getSerializedSession());
    }

    if (olapClient != null) {
      ((AbstractOlapClient) olapClient).initialize(connectionSpecification);
    }
    return olapClient;
  }

  public static List<DataSource> getEnvironmentDataSources(
      NetworkLayer networkLayer, TargetProvider targetProvider)
      throws OlapException {
    IOlapClient olapClient = null;
    List<DataSource> dataSources = null;

    // Both networkLayer and targetProvider are looked up by name in their enums; no specification
    // or session is involved, and the client is used only to list data sources for the target
    // provider.
    NETWORK_LAYER nl = NETWORK_LAYER.valueOf(networkLayer.getName());
    if (nl == null) {
      throw new OlapException(
          new UnsupportedOperationException(
              "[Internal] Unsupported Olap Provider: " + networkLayer.getName()));
    }

    if (nl == NETWORK_LAYER.ESS_JAPI) {
      SetEssbaseProperties();
    }

    olapClient = OlapClientProvider.createOlapClient(nl);

    if (olapClient != null) {
      TARGET_PROVIDER tp = TARGET_PROVIDER.valueOf(targetProvider.getName());
      dataSources = ((AbstractOlapClient) olapClient)
          .getEnvironmentDataSources(tp);
    }

    // Null when the provider returned no client.
    return dataSources;
  }

  public static String pingInfo(
      ConnectionSpecification connectionSpecification,
      ISessionProvider sessionProvider) throws OlapException {
    IOlapClient olapClient = null;
    try {
      // The finally block disposes the client whether getConnectionInformation returns or throws.
      olapClient = Create(connectionSpecification, sessionProvider);
      return ((AbstractOlapClient) olapClient).getConnectionInformation();
    } finally {
      if (olapClient != null) {
        olapClient.dispose();
      }
    }
  }

  public static String pingInfo(
      ConnectionSpecification connectionSpecification, CmsSession session)
      throws OlapException {
    IOlapClient olapClient = null;
    try {
      olapClient = Create(connectionSpecification, session);
      return ((AbstractOlapClient) olapClient).getConnectionInformation();
    } finally {
      if (olapClient != null) {
        olapClient.dispose();
      }
    }
  }

  /**
   * Called on every factory path for ESS_JAPI; the whole block is skipped when essbase.api.dir is
   * already set, so a preset value also bypasses the logger property and all three jar checks.
   */
  private static void SetEssbaseProperties() throws OlapException {
    // Only if they are not *already* set.
    if (System.getProperty(ESSBASE_API_DIR_PROPERTY) == null) {

      // Get the HYPERION_HOME if available.
      String HYPERION_HOME = System.getenv("HYPERION_HOME");
      // HYPERION_HOME takes precedence over EPM_ORACLE_HOME; if neither environment variable
      // exists nothing is set and the install is reported missing.
      if (HYPERION_HOME == null) {
        HYPERION_HOME = System.getenv("EPM_ORACLE_HOME");
      }
      if (HYPERION_HOME == null) {
        throw new OlapException("The Essbase Client middleware is not installed.");
      }
      // Set Essbase API directory location.
      String essbaseApiDir = String.format(
          "%s/common/EssbaseJavaAPI/11.1.2.0/lib", HYPERION_HOME);
      System.setProperty(ESSBASE_API_DIR_PROPERTY, essbaseApiDir);
      // Set logging directory location.
      String essbaseLoggerDir = String.format(
          "%s/common/loggers/ODL/1.0.0/lib", HYPERION_HOME);
      System.setProperty(ESSBASE_LOGGER_DIR_PROPERTY, essbaseLoggerDir);

      String essbaseApiDir1 = System.getProperty(ESSBASE_API_DIR_PROPERTY);
      String essbaseLoggerDir1 = System
          .getProperty(ESSBASE_LOGGER_DIR_PROPERTY);

      // Both properties are already set when these checks run, so after one jar is found absent
      // and the exception is thrown, later calls find essbase.api.dir set and skip the checks.
      if (!checkIfFileExist(essbaseApiDir1, "ess_japi.jar")) {
        throw new OlapException("The Essbase Client middleware is not installed " +
        		"or the version mismatch the required version: ess_japi.jar could not be found");
      }
      
      if (!checkIfFileExist(essbaseApiDir1, "ess_es_server.jar")) {
        throw new OlapException("The Essbase Client middleware is not installed " +
            "or the version mismatch the required version: ess_es_server.jar could not be found");
      }
      
      if (!checkIfFileExist(essbaseLoggerDir1, "ojdl.jar")) {
        throw new OlapException("The Essbase Client middleware is not installed " +
            "or the version mismatch the required version: ojdl.jar could not be found");
      }         
    }
  }
  /**
   * Joins directory and name with a forward slash; File.exists also returns true when a directory
   * has that name.
   */
  private static boolean checkIfFileExist(String basedir, String filename)
  {
	  String fullpath = String.format("%s/%s", basedir, filename);
	  File f = new File(fullpath);
	  return f.exists();  
  }
}
