/*
 * Opens a repository proxy session when the managed service is created and closes it when the
 * owning managed session closes, while every attribute query returns nothing. serviceCreate runs
 * the base creation, caches the managed session, obtains the proxy from its factory and calls
 * openSession. openSession builds a SessionSpec from getSessionMode(), the serialized session and
 * the CONFIG_NAME session property, then stores the returned SessionInfo. serviceCreate then
 * registers a subscriber whose listener closes that proxy session by its logon token on a
 * SessionClosedEvent. The nested final subclasses differ only in the mode number they return.
 */
package com.torvevia.mds.security.cms;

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
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.security.DSLSecurityException;
import com.torvevia.mds.security.UserAttributeService;
import com.crystaldecisions.sdk.exception.SDKException;
import com.sap.tools.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract UserAttributeService implementation using a Repository Proxy for CMS repository. A Repository Proxy
 * session is opened when the service is created and closed when the managed session is closed. This service
 * provides no attribute values.
 */
public abstract class AbstractRepoProxyUserAttributeService extends AbstractManagedService implements
        UserAttributeService {
	
    private static final long serialVersionUID = 1L;

	/** Managed Session */
    protected ManagedSession managedSession;

    /** the Repository proxy */
    private RepositoryProxyInterface repositoryProxyInterface;

    /**
     * Set only by openSession. serviceCreate hands it to the close listener, so it must be
     * assigned before the subscriber is built, or the listener holds null and closes nothing.
     */
    private SessionInfo sessionInfo;

    /** Config name property to use with CMS and RepositoryProxy. */
    private final String CONFIG_FILE_NAME_PROPERTY = "CONFIG_NAME";

    /** the application name to use with RepositoryProxy */
    private final String SESSION_SPEC_NAME = "WebIntelligence";
    
    /** Used to log message */
	private static final ILogger LOGGER = LoggerManager.getLogger(AbstractRepoProxyUserAttributeService.class);

    /**
     * {@inheritDoc}
     */
    public void serviceCreate(final ServiceContext context) throws SecurityBaseException, ServiceException {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("AbstractRepoProxyAbstractUserAttributeService.serviceCreate() - start ");
        }
        // Runs the base creation before getServiceContext() is read on the next line.
        super.serviceCreate(context);

        // openSession reads the session properties and the serialized session from this field, so
        // it has to be assigned before openSession runs.
        managedSession = getServiceContext().getSession();

        // The proxy has to exist before openSession uses it and before the subscriber captures it.
        repositoryProxyInterface = RepositoryProxyFactory.getFactory().getRepoProxyInterface();

        // Any of the four failure types from opening is wrapped in a ServiceException. Creation
        // then stops before a subscriber is registered.
        try {
            openSession();
        } catch (final RepoAccessException e) {
            throw new ServiceException(e);
        } catch (final SessionException.SessionParameterMissingException e) {
            throw new ServiceException(e);
        } catch (final SessionException e) {
            throw new ServiceException(e);
        } catch (final SDKException e) {
            throw new ServiceException(e);
        }
        // The subscriber captures the sessionInfo and proxy references as they are now, right
        // after openSession has filled sessionInfo.
        final GenericEventSubscriber eventSubscriber = new RepoProxyUserAttributeEventSubscriber(sessionInfo,
                repositoryProxyInterface);

        try {
            // This registration is the only path shown that later closes the proxy session. A
            // registration failure is wrapped the same way as the open failures.
            managedSession.register(eventSubscriber);
        } catch (final SessionException eSession) {
            throw new ServiceException(eSession);
        }

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("AbstractRepoProxyAbstractUserAttributeService.serviceCreate() - end ");
        }
    }

    /**
     * {@inheritDoc}
     */
    public String getAttributeValue(final String attributeName) throws ServiceException, DSLSecurityException {
        // Returns null for every name, consistent with hasValue returning false.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public Map<String, String> getAttributeValues() throws ServiceException, DSLSecurityException {
        // Returns a new, empty, modifiable map on each call, so callers never share one instance.
        return new HashMap<String, String>();
    }

    /**
     * {@inheritDoc}
     */
    public List<UserAttributeVariable> getUserAttributeVariables() throws ServiceException {
        // Returns a new, empty list on each call.
        return new ArrayList<UserAttributeVariable>();
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasValue(final String attributeName) throws ServiceException, DSLSecurityException {
        // Returns false for every name, including null.
        return false;
    }

    /**
     * The value is passed unchanged to SessionSpec.sessionMode. The value 6 also makes openSession
     * take the offline branch. Because serviceCreate calls it through openSession, implementations
     * must not rely on state set after creation.
     */
    public abstract int getSessionMode();

    /**
     * UserAttributeService for Workgroup connection mode.
     */
    public static final class Workgroup extends AbstractRepoProxyUserAttributeService {

		private static final long serialVersionUID = 1L;
              
        /**
         * @return the Workgroup session mode.
         */
        public int getSessionMode() {
            // Any value other than 6 makes openSession send the serialized session as a serialized
            // session token.
            return 5;
        }
    
    }
    
    /**
     * 
     * UserAttributeService for Offline connection mode.
     */
    public static final class Offline extends AbstractRepoProxyUserAttributeService {

		private static final long serialVersionUID = 1L;
        
        /**
         * @return the Offline session mode.
         */
        public int getSessionMode() {
            // The only subclass returning 6. openSession therefore sends the serialized session as
            // a logon token and trims the config name.
            return 6;
        }
        
    }
    
    /**
     * UserAttributeService for InprocClient connection mode.
     */
    public static final class InprocClient extends AbstractRepoProxyUserAttributeService {

		private static final long serialVersionUID = 1L;

        /**
         * @return the InprocClient session mode.
         */
        public int getSessionMode() {
            // Takes the non-offline branch of openSession, like every mode except 6.
            return 1;
        }
    
    }
    
    /**
     * UserAttributeService for InprocServer connection mode.
     */
    public static final class InprocServer extends AbstractRepoProxyUserAttributeService {

		private static final long serialVersionUID = 1L;

        /**
         * @return the InprocServer session mode.
         */
        public int getSessionMode() {
            // Takes the non-offline branch of openSession.
            return 2;
        }
    
    }
    
    /**
     * UserAttributeService for HTTP connection mode.
     */
    public static final class Http extends AbstractRepoProxyUserAttributeService {

		private static final long serialVersionUID = 1L;
        
        /**
         * @return the Http session mode.
         */
        public int getSessionMode() {
            // Takes the non-offline branch of openSession.
            return 4;
        }
    
    }    
    
    //----------------------------------------------------------------------
    // Lifecycle methods.
    //----------------------------------------------------------------------
    
    /**
     * Initializes the User AttributeService
     * 
     * @throws SDKException
     *             when an error occurs within Crystal Reports server
     */
    protected void initialize() throws SecurityException, SDKException {
        // nothing to do
    }
    
    /**
     * @return the session of the service context
     */
    public ManagedSession getSession() {
        // Reads through the service context on each call instead of returning the managedSession
        // field cached in serviceCreate.
        return getServiceContext().getSession();
    }

    /**
     * This class is a event subscriber on Session close
     * Session
     *
     */
    private static final class RepoProxyUserAttributeEventSubscriber implements GenericEventSubscriber {

        /**
         * Created once in the constructor, so every getEventListener call returns the same
         * listener.
         */
        private final GenericEventListener eventListener;

        /**
         * Constructor
         * 
         * @param sessionInfo
         *            Session information
         * @param repProxyInterface
         *            Repository proxy interface
         */
        public RepoProxyUserAttributeEventSubscriber(final SessionInfo sessionInfo,
                final RepositoryProxyInterface repProxyInterface) {
            eventListener = new RepoProxyUserAttributeEventListener(sessionInfo, repProxyInterface);
        }

        /**
         * {@inheritDoc}
         */
        public GenericEventListener getEventListener() {
            return eventListener;
        }

        /**
         * {@inheritDoc}
         */
        public String getName() {
            // The name is the class name, so every instance of this subscriber reports the same
            // name.
            return RepoProxyUserAttributeEventSubscriber.class.getName();
        }
    }

    /**
     * This class is an event listener on Session close
     * Session
     * 
     */
    private static final class RepoProxyUserAttributeEventListener implements GenericEventListener {
        /**
         * Captured at construction, so a later reassignment of the outer sessionInfo field does
         * not reach this listener.
         */
        private final SessionInfo sessionInfo;
        private final RepositoryProxyInterface repProxyInterface;

        /**
         * Constructor
         * 
         * @param sessionInfo
         *            Session information
         * @param repProxyInterface
         *            Repository proxy interface
         */
        public RepoProxyUserAttributeEventListener(final SessionInfo sessionInfo,
                final RepositoryProxyInterface repProxyInterface) {
            this.sessionInfo = sessionInfo;
            this.repProxyInterface = repProxyInterface;
        }

        /**
         * {@inheritDoc}
         */
        public void onEvent(final GenericEvent event) {
            // Ignores null events and any event that is not a SessionClosedEvent or a subclass of
            // it.
            if (event != null && SessionClosedEvent.class.isAssignableFrom(event.getClass())) {
                // If either captured reference is null, the event is ignored and nothing is
                // closed.
                if (sessionInfo != null && repProxyInterface != null) {
                    // The logon token from the info returned by openSession identifies which proxy
                    // session to close.
                    final String logonToken = sessionInfo.logonToken();
                    try {
                        repProxyInterface.closeSession(logonToken);
                        if (LOGGER.isDebugEnabled()) {
                            LOGGER.debug("AbstractRepoProxyUserAttributeService.serviceClose().");
                        }
                    } catch (final RepoAccessException e) {
                        // onEvent declares no checked exceptions, so the checked
                        // RepoAccessException is rethrown unchecked inside a NestedException.
                        throw new NestedException(e);
                    }
                }
            }
        }
    }
    
    private void openSession() throws SessionException.SessionParameterMissingException, SessionException,
            RepoAccessException, SDKException {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("AbstractRepoProxyUserAttributeService.openSession - start");
        }
        // A new spec is built for each call, so no settings carry over between sessions.
        final SessionSpec sessionSpec = new SessionSpec();
        int sessionMode = getSessionMode();
        // The CONFIG_NAME property may be null. In that case no domain is set below.
        String configName = (String) managedSession.getSessionProperties().getSessionProperty(CONFIG_FILE_NAME_PROPERTY);
        
        // offline mode: use the serialized session as logon token and strip the " (Offline..." suffix of the config name
        if (sessionMode == 6) {
            final String offlineLogonToken = managedSession.getSerializedSession();
            sessionSpec.logonToken(offlineLogonToken);
            // Example: for "srv01 (Offline)", indexOf returns 5 and configName becomes "srv01". If
            // the suffix is missing (-1), or the name starts with it (0), pos > 0 fails and the
            // name is kept unchanged.
            int pos = configName != null ? configName.indexOf(" (Offline") : -1;
            if (pos > 0) {
                final String offlineHostName = configName.substring(0, pos);
                configName = offlineHostName;
            }            

        } else {
            // In every mode except 6, the same serialized session is passed as a serialized
            // session token instead of a logon token.
            final String serializedSession = managedSession.getSerializedSession();
            sessionSpec.serializedSessionToken(serializedSession);
        }
        sessionSpec.appName(SESSION_SPEC_NAME);
        sessionSpec.sessionMode(sessionMode);
        if (configName != null) {
           sessionSpec.domain(configName);
       }

        // The proxy opens the session from the spec. The resulting info is what serviceCreate then
        // passes to the close subscriber.
        sessionInfo = repositoryProxyInterface.openSession(sessionSpec);
        
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("AbstractRepoProxyUserAttributeService.openSession");
        }

    }    
    

}
