/*
 * Base for services that read secured connections through a repository proxy; subclasses supply
 * only the session mode. serviceCreate takes the managed session from the service context and
 * obtains the proxy interface from its factory. It then opens a proxy session, whose SessionInfo
 * logon token subclasses use for lookups, and registers a subscriber on the managed session. When
 * that session later publishes a SessionClosedEvent, the nested listener closes the proxy session
 * with the same logon token. Deleting and folder navigation throw UnsupportedOperationException.
 */
package com.torvevia.mds.securedconnection.repoproxy.services;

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
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.internal.SecuredConnectionError;
import com.crystaldecisions.sdk.exception.SDKException;
import com.sap.tools.commons.exception.NestedException;

public abstract class AbstractProxySecuredConnectionService extends AbstractManagedService {

    private static final long serialVersionUID = -9122419421219697247L;

    /**
     * All three are set once in serviceCreate; subclasses read repProxyInterface and sessionInfo
     * to call the proxy, so those calls need the service to have been created.
     */
    protected ManagedSession session;
    protected RepositoryProxyInterface repProxyInterface;
    protected SessionInfo sessionInfo;

    protected static final String USERNAME_PARAMETER_NAME = "userName";
    protected static final String PASSWORD_PARAMETER_NAME = "password";
    protected static final String HOST_PARAMETER_NAME = "host";
    protected static final String AUTH_MODE_PARAMETER_NAME = "authMode";
    protected static final String CONFIG_NAME = "CONFIG_NAME";
    protected static final String SESSION_SPEC_NAME = "WebIntelligence";

    protected AbstractProxySecuredConnectionService() {
    }

    @Override
    public void serviceCreate(ServiceContext context) throws SecurityBaseException, ServiceException {
        super.serviceCreate(context);
        this.session = getServiceContext().getSession();


        this.repProxyInterface = RepositoryProxyFactory.getFactory().getRepoProxyInterface();

        // Any failure while opening the proxy session, checked or unchecked, is wrapped in
        // ServiceException, and no subscriber is then registered.
        try {
            openSession();
        } catch (Exception e) {
            throw new ServiceException(e);
        }

        // The subscriber takes the current sessionInfo reference, which is why openSession must
        // finish first; a later reassignment of the field would not reach the listener.
        GenericEventSubscriber eventSubscriber = new RepoProxySecuredConnectionEventSubscriber(this.sessionInfo, this.repProxyInterface);
        try {
            session.register(eventSubscriber);
        } catch (SessionException eSession) {
            throw new ServiceException(eSession);
        }
    }

    public void deleteSecuredConnection(ResourceID resourceID) throws SecuredConnectionException {
        throw new UnsupportedOperationException();
    }

    public void setCurrentFolder(ResourceID resourceID) throws SecuredConnectionException {
        throw new UnsupportedOperationException();
    }

    public ResourceID getCurrentFolder() throws SecuredConnectionException {
        throw new UnsupportedOperationException();
    }

    /**
     * Builds a SessionSpec from the subclass's session mode, the fixed application name and the
     * CONFIG_NAME session property, then opens it. Offline mode passes the serialized session as a
     * logon token; other modes pass it as a serialized session token.
     */
    private void openSession() 
    throws SessionException.SessionParameterMissingException, SessionException, RepoAccessException, SecuredConnectionException, SDKException {
    
    	SessionSpec sessionSpec = new SessionSpec();
        
        // Set the session mode (BOE/Workgroup or Offline)
        int sessionMode = getSessionMode();
        sessionSpec.sessionMode(sessionMode);
        
        sessionSpec.appName(SESSION_SPEC_NAME);
        
        String configName = (String) session.getSessionProperties().getSessionProperty(CONFIG_NAME);
        if (sessionMode == 6 ) { // Offline
            String offlineLogonToken = session.getSerializedSession();
            sessionSpec.logonToken(offlineLogonToken);
            // Strip the " (Offline..." suffix from the configuration name
            int pos = configName != null ? configName.indexOf(" (Offline") : -1;
            if ( pos > 0 ) {
                String offlineHostName = configName.substring(0,pos);
                configName = offlineHostName;
            }
        } else {
            String serializedSession = session.getSerializedSession();
            sessionSpec.serializedSessionToken(serializedSession);
        }
        
        // Checked after the offline stripping, so a missing CONFIG_NAME fails in every mode before
        // the proxy is contacted.
        if ( configName == null ) {
            throw SecuredConnectionError.CONFIG_NAME_NOT_SET.createException(null);
        }
        sessionSpec.domain(configName);

        this.sessionInfo = repProxyInterface.openSession(sessionSpec);
    }

    /**
     * Closes the service as a managed service.
     */
    public void close() {
        serviceClose();
    }

    /**
     * Value passed to SessionSpec; openSession gives only 6 special handling, as the offline case.
     */
    protected abstract int getSessionMode();

    /**
     * Only wraps the listener; getName returns the class name, so every instance reports the same
     * name.
     */
    private static final class RepoProxySecuredConnectionEventSubscriber implements GenericEventSubscriber {

        private final GenericEventListener eventListener;

        public RepoProxySecuredConnectionEventSubscriber(SessionInfo sessionInfo, RepositoryProxyInterface repProxyInterface) {
            this.eventListener = new RepoProxySecuredConnectionEventListener(sessionInfo, repProxyInterface);
        }

        @Override
        public GenericEventListener getEventListener() {
            return this.eventListener;
        }

        @Override
        public String getName() {
            return RepoProxySecuredConnectionEventSubscriber.class.getName();
        }

    }

    private static final class RepoProxySecuredConnectionEventListener implements GenericEventListener {

        private final SessionInfo sessionInfo;
        private final RepositoryProxyInterface repProxyInterface;

        public RepoProxySecuredConnectionEventListener(SessionInfo sessionInfo, RepositoryProxyInterface repProxyInterface) {
            this.sessionInfo = sessionInfo;
            this.repProxyInterface = repProxyInterface;
        }
        @Override
        public void onEvent(GenericEvent event) {
            if (event != null) {
                // Acts only on session-closed events, including subclasses of SessionClosedEvent;
                // the null checks also skip the case where no proxy session info was captured.
                if ((SessionClosedEvent.class.isAssignableFrom(event.getClass())) && (sessionInfo != null) && (repProxyInterface != null)) {

                    String logonToken = sessionInfo.logonToken();
                    try {
                        repProxyInterface.closeSession(logonToken);
                    } catch (RepoAccessException e) {
                        // RepoAccessException is rethrown unchecked, without the logon token in the
                        // message.
                        throw new NestedException("Closing the repository proxy session failed", e);
                    }
                }
            }
        }
    }
}
