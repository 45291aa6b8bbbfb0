package com.torvevia.mds.repository.repoproxy;

import com.bo.RepositoryProxyInterface.RepositoryProxyFactory;
import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.bo.repo_proxy.serialization.SessionSpec;
import com.torvevia.dsl.framework.event.GenericEvent;
import com.torvevia.dsl.framework.event.GenericEventListener;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionClosedEvent;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.cms.PublishingKeyProviderFactory;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.torvevia.mds.resource.MDResourceSet;
import com.crystaldecisions.sdk.exception.SDKException;
import com.sap.tools.commons.exception.NestedException;

import java.net.URI;

/**
 * OAS ( DSL Framework ) wrapper around the RepositoryProxy interface. This
 * service provides access to the configured repository through the RepoProxy
 * component.
 */
public abstract class RepoProxyRepositoryService extends
    AbstractManagedService implements RepositoryService
{
  private static final long serialVersionUID = 6258737923094695781L;

  // config file name DSL session property
  private static final String CONFIG_FILE_NAME_PROPERTY = "CONFIG_NAME";

  // application name passed to the repoProxy session
  private static final String SESSION_SPEC_NAME = "WebIntelligence";

  // Repository Proxy interface instance variable
  protected RepositoryProxyInterface repoProxyInterface;
  // repoProxy session information
  protected SessionInfo sessionInfo;
  // DSL session of the service
  protected ManagedSession session;
  
  // lazily populated, cached repositories for publishing
  private DSLRepository publishingRepository;

  /*
   * Authoring repositories are not supported; always throws an unsupported
   * operation exception.
   */
  public DSLRepository getAuthoringRepository()
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns a DSLRepository for the publishing repository. The repository is
   * cached until closeRepository is called.
   * 
   * @return a DSLRepository for the published CMS repository.
   */
  public DSLRepository getPublishingRepository()
  {
    // Created on the first call and reused until closeRepository clears it.
    if (this.publishingRepository == null)
    {
      // set the default key provider factory
      if (MDResourceSet.getDefaultKeyProviderFactory() == null)
      {
          // Installed only when no default factory exists, so a factory already set elsewhere is
          // never replaced.
          MDResourceSet.setDefaultKeyProviderFactory(new PublishingKeyProviderFactory());
      }
      this.publishingRepository = getRepository(RepositoryKind.PUBLISHING);
    }
    return this.publishingRepository;
  }

  /**
   * Drops the cached publishing repository.
   */
  public void closeRepository(DSLRepository repo)
  {
    // The argument is ignored. The cached publishing repository is always dropped, and the next
    // getPublishingRepository call creates a new one.
    this.publishingRepository = null;
  }

  /**
   * Returns a RepoProxyDSLRepository for the specified folder URI. Not supported
   * yet
   */
  public DSLRepository getRepository(URI folderUri)
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns a DSLRepository for the CMS repository specified by 'kind'.
   * 
   * @return a DSLRepository for the published CMS repository.
   */
  public DSLRepository getRepository(RepositoryKind kind)
  {
    return RepoProxyDSLRepositoryImpl.create(this, kind);
  }

  /**
   * Step order matters here. super.serviceCreate runs first so that getServiceContext has a
   * context. session and repoProxyInterface must be set before openSession reads them. The
   * subscriber is built after openSession because it captures sessionInfo at construction; built
   * earlier, it would hold null and never close the proxy session.
   */
  public void serviceCreate(ServiceContext serviceContext)
      throws SecurityBaseException, ServiceException
  {
    super.serviceCreate(serviceContext);

    // get the API session
    this.session = getServiceContext().getSession();

    // create instance of RepoProxyInterface
    this.repoProxyInterface = RepositoryProxyFactory.getFactory()
        .getRepoProxyInterface();

    try
    {
      // Open session in the context of the current user
      openSession();
    }

    catch (RepoAccessException e)
    {
      throw new StatusRepositoryException(
          RepositoryError.UNABLE_TO_INITIALIZE_REPOPROXY, e);
    }
    catch (SessionException.SessionParameterMissingException spme)
    {
      // Caught ahead of SessionException so a missing parameter reports SESSION_PARAMETER_MISSING
      // instead of the generic creation error.
      throw new StatusRepositoryException(
          RepositoryError.SESSION_PARAMETER_MISSING, spme);
    }
    catch (SessionException se)
    {
      throw new StatusRepositoryException(
          RepositoryError.UNABLE_TO_CREATE_REPOSITIORY_SERVICE, se);
    }
    catch (SDKException e)
    {
      throw new StatusRepositoryException(
          RepositoryError.UNABLE_TO_CREATE_REPOSITIORY_SERVICE, e);
    }

    // install session listener to close RepoProxy sesson
    GenericEventSubscriber eventSubscriber = new RepoProxyRepositoryEventSubscriber(
        sessionInfo, repoProxyInterface);
    try
    {
      // A registration failure is wrapped as ServiceException rather than
      // StatusRepositoryException.
      session.register(eventSubscriber);
    }
    catch (SessionException eSession)
    {
      throw new ServiceException(eSession);
    }
  }

  /**
   * Open a repository proxy session in the context of the current user.
   */
  private void openSession() throws SessionException.SessionParameterMissingException,
      SessionException, RepoAccessException, SDKException
  {
    // Builds the SessionSpec from the DSL session. Offline mode passes the serialized session as a
    // logon token, and every other mode passes it as a serialized session token.
    SessionSpec sessionSpec = new SessionSpec();
    int sessionMode = getSessionMode();
    String configName = (String) session.getSessionProperties()
        .getSessionProperty(CONFIG_FILE_NAME_PROPERTY);

    // offline mode
    if (sessionMode == 6)
    {
      // Mode 6 is the value Offline.getSessionMode returns.
      String offlineLogonToken = session.getSerializedSession();
      sessionSpec.logonToken(offlineLogonToken);

      // Strip the offline suffix from the config name.
      int pos = configName != null ? configName.indexOf(" (Offline") : -1;
      // pos > 0 leaves names that lack the suffix, or start with it, unchanged. Example: "host
      // (Offline)" gives pos 4 and becomes "host", while " (Offline)" gives pos 0 and is kept as
      // is.
      if (pos > 0)
      {
        String offlineHostName = configName.substring(0, pos);
        configName = offlineHostName;
      }
    }

    else
    // logon using a serialized session
    {
      String serializedSession = session.getSerializedSession();
      sessionSpec.serializedSessionToken(serializedSession);
    }

    // Set the session parameters
    sessionSpec.appName(SESSION_SPEC_NAME);
    // The mode comes from the subclass: 1 InprocClient, 2 InprocServer, 3 InprocAppServer, 4 Http,
    // 5 Workgroup, 6 Offline.
    sessionSpec.sessionMode(sessionMode);

    // Optional
    if (configName != null)
    {
      // With no CONFIG_NAME property, no domain is set on the spec.
      sessionSpec.domain(configName);
    }

    // OK, create the session
    sessionInfo = repoProxyInterface.openSession(sessionSpec);
  }

  /**
   * Returns a unique identifer for the current session.
   */
  protected abstract String getSessionIdentifer();

  /**
   * Returns the session mode that indicates what session protocol ( and
   * ultimately ) what library is used for the connection to the CMS repository.
   * 
   * @return the session mode.
   */
  protected abstract int getSessionMode();

  /**
   * Returns the session mode name.
   */
  protected abstract String getSessionModeName();

  /**
   * HTTP connection mode for the repositoryProxy
   */
  public static final class Http extends RepoProxyRepositoryService
  {
    private static final long serialVersionUID = -5798683611449677345L;

    public int getSessionMode()
    {
      return 4;
    }

    public String getSessionIdentifer()
    {
      // Valid only after openSession has assigned sessionInfo; an earlier call throws
      // NullPointerException. The same holds for the other modes that return the logon token.
      return sessionInfo.logonToken();
    }

    public String getSessionModeName()
    {
      return "HTTP_MODE";
    }
  }

  /**
   * Workgroup connection mode for the repositoryProxy
   */
  public static final class Workgroup extends RepoProxyRepositoryService
  {
    private static final long serialVersionUID = 1102430362629496052L;

    public int getSessionMode()
    {
      return 5;
    }

    public String getSessionIdentifer()
    {
      return "Workgroup session ID";
    }

    public String getSessionModeName()
    {
      return "WORKGROUP_MODE";
    }
  }

  /**
   * Offline connection mode for the repositoryProxy
   */
  public static final class Offline extends RepoProxyRepositoryService
  {
    private static final long serialVersionUID = -4884058517773057900L;

    public int getSessionMode()
    {
      return 6;
    }

    public String getSessionIdentifer()
    {
      return sessionInfo.logonToken();
    }

    public String getSessionModeName()
    {
      return "OFFLINE_MODE";
    }
  }

  /**
   * InprocServer connection mode for the repositoryProxy
   */
  public static final class InprocServer extends RepoProxyRepositoryService
  {
    private static final long serialVersionUID = -3227053188820572748L;

    public int getSessionMode()
    {
      return 2;
    }

    public String getSessionIdentifer()
    {
      return sessionInfo.logonToken();
    }

    public String getSessionModeName()
    {
      return "INPROC_SERVER_MODE";
    }
  }

  /**
   * InprocClient connection mode for the repositoryProxy
   */
  public static final class InprocClient extends RepoProxyRepositoryService
  {
    private static final long serialVersionUID = -4708531972480683254L;

    public int getSessionMode()
    {
      return 1;
    }

    public String getSessionIdentifer()
    {
      return sessionInfo.logonToken();
    }

    public String getSessionModeName()
    {
      return "INPROC_CLIENT_MODE";
    }
  }

  /**
   * InprocAppServer connection mode for the repositoryProxy
   */
  public static final class InprocAppServer extends RepoProxyRepositoryService
  {
    private static final long serialVersionUID = -2689922478672478814L;

    public int getSessionMode()
    {
      return 3;
    }

    public String getSessionIdentifer()
    {
      return sessionInfo.logonToken();
    }

    public String getSessionModeName()
    {
      return "InprocAppServer";
    }
  }

  /**
   * Event listener for RepositoryService that closes the repoProxy session in
   * response to a session closed event.
   */
  private static final class RepoProxyRepositoryEventListener implements
      GenericEventListener
  {
    private final SessionInfo sessionInfo;
    private final RepositoryProxyInterface repProxyInterface;

    public RepoProxyRepositoryEventListener(SessionInfo sessionInfo,
        RepositoryProxyInterface repProxyInterface)
    {
      this.sessionInfo = sessionInfo;
      this.repProxyInterface = repProxyInterface;
    }

    /**
     * Null events are ignored, and so are events that are not a SessionClosedEvent or a subclass
     * of it. The token closed is the one captured when serviceCreate built the subscriber.
     */
    public void onEvent(GenericEvent event)
    {
      if (event != null)
      {
        // Respond to the session closed event
        if (SessionClosedEvent.class.isAssignableFrom(event.getClass()))
        {
          // Close the session
          if (sessionInfo != null && repProxyInterface != null)
          {
            String logonToken = sessionInfo.logonToken();
            try
            {
              repProxyInterface.closeSession(logonToken);
            }
            catch (RepoAccessException e)
            {
              // A close failure leaves onEvent as an unchecked NestedException.
              throw new NestedException(
                  "Unable to close repository proxy session", e);
            }
          }
        }
      }
    }
  }

  private static final class RepoProxyRepositoryEventSubscriber implements
      GenericEventSubscriber
  {
    private final GenericEventListener eventListener;

    public RepoProxyRepositoryEventSubscriber(SessionInfo sessionInfo,
        RepositoryProxyInterface repProxyInterface)
    {
      this.eventListener = new RepoProxyRepositoryEventListener(sessionInfo,
          repProxyInterface);
    }

    public GenericEventListener getEventListener()
    {
      return eventListener;
    }

    public String getName()
    {
      // The class name is used as the subscriber name, so every instance reports the same name.
      return RepoProxyRepositoryEventSubscriber.class.getName();
    }
  }
}
