/*
 * Opens, reuses and registers managed sessions over enterprise sessions of the management server.
 * Each entry point first looks for a managed session already registered for the same logon token
 * or native session, and returns it when found. Otherwise it logs on through CrystalEnterprise's
 * session manager, wraps the result in a CMSNativeSession and hands it to create. create builds a
 * CMSSession through the inherited builder and registers it by its key. SDK failures become
 * SessionException subtypes.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.framework.session.AbstractSession;
import com.torvevia.dsl.framework.session.AbstractSessionManager;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionParameter;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.dsl.framework.session.SessionType;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;

import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.server.UID;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Session manager of the "cms" scheme: a managed session wraps an enterprise session of the
 * management server, opened by logon (user, password, cms, authentication), by logon token, from
 * its serialized form, or handed in by the host. Its sessions have the connection mode the manager
 * was made for: "*" signs on to the server directly, another mode reaches the server through the
 * repository proxy.
 */
public class CMSSessionManager extends AbstractSessionManager {

    /**
     * Scheme of the system URI and of the session type of every CMSSession built here.
     */
    public static final String CMS_SCHEME = "cms";

    /**
     * Names of the four logon parameters, used both by CMSSessionParameters and by the lookups in
     * createSession, so the two must keep the same strings.
     */
    public static final String USER = "user";
    public static final String PASSWORD = "password";
    public static final String CMS = "cms";
    public static final String AUTHENTICATION = "authentication";

    private static final long serialVersionUID = 1L;

    /**
     * Goes into the session type of every CMSSession this manager makes; it is fixed for the
     * manager's whole life.
     */
    private final String connectionMode;

    /**
     * Passes its class name to the base manager whatever the connection mode, so managers of
     * different modes pass the same name.
     */
    public CMSSessionManager(String connectionMode) {
        super(CMSSessionManager.class.getName());
        this.connectionMode = connectionMode;
    }

    @Override
    public ManagedSession createSession(SessionParameters sessionParameters, Locale defaultLocale)
            throws SessionException {
        try {
            // With the parameters from getSessionParameters, unset values fall back to their
            // defaults: an empty password and the secEnterprise authentication. User and cms have
            // no default and arrive as null when unset.
            IEnterpriseSession enterpriseSession = CrystalEnterprise.getSessionMgr().logon(
                    sessionParameters.getParameterValueByName(USER),
                    sessionParameters.getParameterValueByName(PASSWORD),
                    sessionParameters.getParameterValueByName(CMS),
                    sessionParameters.getParameterValueByName(AUTHENTICATION));
            // Goes through createByNativeSession, so the new managed session is keyed by the
            // enterprise session's default logon token.
            return createByNativeSession(new CMSNativeSession(enterpriseSession, this), defaultLocale);
        } catch (SDKException e) {
            // A failed logon is reported under the user name, since no logon token exists yet.
            throw new SessionException.InvalidLogonTokenException(sessionParameters.getParameterValueByName(USER), e);
        }
    }

    @Override
    public ManagedSession createByUri(URI uri, Locale defaultLocale) throws SessionException {
        // Sessions of this scheme are never made from a URI; the call always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    protected ManagedSession createByLogonTokenInternal(String logonToken, Locale defaultLocale)
            throws SessionException {
        // The logon token is both what logs on and the key the session is found and registered by.
        return open(logonToken, logonToken, defaultLocale);
    }

    @Override
    protected ManagedSession createBySerializedSessionInternal(String serializedSession, String logonToken,
            Locale defaultLocale) throws SessionException {
        // the serialized form of a session of the stand-in server opens it like a logon token
        return open(serializedSession, logonToken, defaultLocale);
    }

    /** The open session of the logon token, or a new one on the enterprise session that the token opens. */
    private ManagedSession open(String token, String logonToken, Locale defaultLocale) throws SessionException {
        // Checking the registry first keeps a logon token that already has a registered session
        // from logging on again.
        ManagedSession session = findByLogonToken(logonToken);
        if (session != null) {
            return session;
        }
        try {
            IEnterpriseSession enterpriseSession = CrystalEnterprise.getSessionMgr().logonWithToken(token);
            // The managed session is keyed by logonToken, not by token, so a session opened from
            // its serialized form is later found by its logon token.
            return create(new CMSNativeSession(enterpriseSession, this), logonToken, defaultLocale);
        } catch (SDKException e) {
            throw new SessionException.InvalidLogonTokenException(logonToken, e);
        }
    }

    @Override
    public ManagedSession createByNativeSession(NativeSession nativeSession, Locale defaultLocale)
            throws SessionException {
        // A native session that findByNativeSession already knows returns its managed session
        // instead of getting a second one.
        ManagedSession session = findByNativeSession(nativeSession);
        if (session != null) {
            return session;
        }
        try {
            // nativeSession must be a CMSNativeSession, as createNativeSession makes for
            // enterprise sessions; any other type fails the cast with ClassCastException.
            return create((CMSNativeSession) nativeSession,
                    ((CMSNativeSession) nativeSession).getEnterpriseSession().getLogonTokenMgr().getDefaultToken(), defaultLocale);
        } catch (SDKException e) {
            // Failing to read the default token is not a logon failure, so it surfaces as a plain
            // SessionException.
            throw new SessionException(e);
        }
    }

    @Override
    public NativeSession createNativeSession(Object sessionHandler) throws SessionException {
        // Only enterprise sessions become CMSNativeSession; any other handler is left to the base
        // manager.
        if (!(sessionHandler instanceof IEnterpriseSession)) {
            return super.createNativeSession(sessionHandler);
        }
        return new CMSNativeSession((IEnterpriseSession) sessionHandler, this);
    }

    @Override
    public SessionParameters getSessionParameters() {
        // A fresh parameter set on each call, so values set by one caller never reach another.
        return new CMSSessionParameters();
    }

    private ManagedSession create(final CMSNativeSession nativeSession, String logonToken, Locale defaultLocale)
            throws SessionException {
        // The CMS name and serialized session are read before the builder runs, so an SDK failure
        // here throws before any session is registered.
        final String cmsName = nativeSession.getEnterpriseSession().getCMSName();
        final String serializedSession;
        try {
            serializedSession = nativeSession.getEnterpriseSession().getSerializedSession();
        } catch (SDKException e) {
            throw new SessionException.InvalidLogonTokenException(logonToken, e);
        }
        return createManagedSession(new AbstractManagedSessionBuilder(this, logonToken, defaultLocale) {
            @Override
            public ManagedSession createManagedSession() throws SessionException {
                // Looks once more by logon token inside the builder; a new session is built and
                // added only when none is registered.
                ManagedSession session = getSessionByLogonToken();
                if (session == null) {
                    URI systemUri;
                    try {
                        systemUri = new URI(CMS_SCHEME, cmsName, "/", null);
                    } catch (URISyntaxException e) {
                        throw new SessionException.InvalidLogonTokenException(getLogonToken(), e);
                    }
                    session = new CMSSession(getLogonToken(), serializedSession, nativeSession, systemUri, getDefaultLocale(),
                            (CMSSessionManager) getSessionManager());
                    // Registered under the UID-based key the CMSSession constructor generated.
                    addSessionByLogonToken(session.getKey(), session);
                }
                return session;
            }
        });
    }

    /**
     * A managed session of the "cms" scheme, in the connection mode of its manager.
     */
    private static final class CMSSession extends AbstractSession {

        private static final long serialVersionUID = 1L;

        /**
         * transient: left out when this session goes through Java serialization.
         */
        private final transient CMSNativeSession nativeSession;

        CMSSession(String logonToken, String serializedSession, CMSNativeSession nativeSession, URI systemUri,
                Locale defaultLocale, CMSSessionManager sessionManager) throws SessionException {
            // A fresh UID key per session, so two sessions on one logon token still have different
            // keys. The principal comes from the native session, and the session type from the
            // scheme and the manager's connection mode.
            super(new DefaultSessionKey(new UID()), logonToken, serializedSession, nativeSession.getPrincipalName(),
                    nativeSession.getPrincipalIdentifier(), defaultLocale, systemUri,
                    createSessionType(CMS_SCHEME, null, sessionManager.connectionMode), sessionManager);
            this.nativeSession = nativeSession;
            // Called last, once every field of this session is set.
            initialize();
        }

        @Override
        public SessionParameters getSessionParameters() {
            // Asks the manager on each call, so every call gets a new CMSSessionParameters with no
            // values set.
            return getSessionManager().getSessionParameters();
        }

        @Override
        public NativeSession getNativeSession() {
            return nativeSession;
        }
    }

    /** The logon parameters: user, password, cms and authentication. */
    private static final class CMSSessionParameters implements SessionParameters {

        /**
         * Kept in the order user, password, cms, authentication. getParameters returns this list
         * itself, so changes to it change this set.
         */
        private final List<SessionParameter> parameters = new ArrayList<SessionParameter>();

        CMSSessionParameters() {
            // User and cms are required and have no default; password defaults to empty and
            // authentication to secEnterprise, and neither is required.
            parameters.add(new Parameter(USER, "User", null, true));
            parameters.add(new Parameter(PASSWORD, "Password", "", false));
            parameters.add(new Parameter(CMS, "System", null, true));
            parameters.add(new Parameter(AUTHENTICATION, "Authentication", "secEnterprise", false));
        }

        @Override
        public List<SessionParameter> getParameters() {
            return parameters;
        }

        @Override
        public SessionParameter getParameterByName(String name)
                throws SessionException.SessionParameterMissingException {
            // Names match exactly and case-sensitively; an unknown name throws
            // SessionParameterMissingException rather than returning null.
            for (SessionParameter parameter : parameters) {
                if (parameter.getName().equals(name)) {
                    return parameter;
                }
            }
            throw new SessionException.SessionParameterMissingException(name);
        }

        @Override
        public String getParameterValueByName(String name)
                throws SessionException.SessionParameterMissingException {
            SessionParameter parameter = getParameterByName(name);
            // A value that was never set (null) yields the default: authentication gives
            // secEnterprise until set, while user gives null. Setting null brings the default
            // back.
            return parameter.getValue() == null ? parameter.getDefaultValue() : parameter.getValue();
        }

        @Override
        public void setParameterValueByName(String name, String value)
                throws SessionException.SessionParameterMissingException {
            // Unknown names throw, so only the four parameters can be set.
            getParameterByName(name).setValue(value);
        }
    }

    private static final class Parameter implements SessionParameter {

        private final String name;
        private final String displayName;
        private final String defaultValue;
        private final boolean required;
        /**
         * The only mutable field; null means unset, and the default is used in its place.
         */
        private String value;

        Parameter(String name, String displayName, String defaultValue, boolean required) {
            this.name = name;
            this.displayName = displayName;
            this.defaultValue = defaultValue;
            this.required = required;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public String getDefaultValue() {
            return defaultValue;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public boolean isRequired() {
            return required;
        }
    }
}
