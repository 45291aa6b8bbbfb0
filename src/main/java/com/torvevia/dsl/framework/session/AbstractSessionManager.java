/*
 * Keeps each manager's open sessions in two maps, by logon token and by key, both guarded by the
 * sessionsByKey lock. Subclasses implement the two creation hooks. A ManagedSessionBuilder given
 * to createManagedSession runs while that lock is held, so its check for an open session of its
 * token and its adding of a new one happen as one step. A session closing through
 * AbstractSession.close calls removeSession, which clears it from both maps.
 */
package com.torvevia.dsl.framework.session;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Base of the session managers: keeps the open sessions by logon token and by key. Sessions built
 * through {@link #createManagedSession(ManagedSessionBuilder)} are shared by logon token; each
 * caller getting a shared session adds a reference to it.
 */
public abstract class AbstractSessionManager implements SessionManager, Serializable {

    private static final long serialVersionUID = 1L;

    private final String resourceName;

    /**
     * Both maps are transient and rebuilt empty by readObject, because field initializers do not
     * run on deserialization; open sessions are not carried across.
     */
    private transient Map<String, ManagedSession> sessionsByLogonToken = new HashMap<String, ManagedSession>();

    private transient Map<SessionKey, ManagedSession> sessionsByKey = new HashMap<SessionKey, ManagedSession>();

    protected AbstractSessionManager(String resourceName) {
        this.resourceName = resourceName;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        sessionsByLogonToken = new HashMap<String, ManagedSession>();
        sessionsByKey = new HashMap<SessionKey, ManagedSession>();
    }

    public String getResourceName() {
        return resourceName;
    }

    public ManagedSession createByLogonToken(String logonToken, Locale defaultLocale) throws SessionException {
        // Null and empty tokens are rejected here, before the subclass hook sees them.
        if (logonToken == null || logonToken.length() == 0) {
            throw new SessionException.LogonTokenMissingException();
        }
        return createByLogonTokenInternal(logonToken, defaultLocale);
    }

    public ManagedSession createBySerializedSession(String serializedSession, String logonToken, Locale defaultLocale)
            throws SessionException {
        return createBySerializedSessionInternal(serializedSession, logonToken, defaultLocale);
    }

    protected abstract ManagedSession createByLogonTokenInternal(String logonToken, Locale defaultLocale)
            throws SessionException;

    protected abstract ManagedSession createBySerializedSessionInternal(String serializedSession, String logonToken,
            Locale defaultLocale) throws SessionException;

    public NativeSession createNativeSession(Object sessionHandler) throws SessionException {
        // This default accepts no handler and reports the handler's class name, or an empty name
        // for null.
        throw new SessionException.IncompatibleSessionHandlerException(
                sessionHandler == null ? "" : sessionHandler.getClass().getName()); //$NON-NLS-1$
    }

    public ManagedSession findByNativeSession(NativeSession nativeSession) throws SessionException {
        synchronized (sessionsByKey) {
            // A linear scan that compares native sessions by identity; the first session whose
            // getNativeSession returns this exact object wins.
            for (ManagedSession session : sessionsByKey.values()) {
                if (session.getNativeSession() == nativeSession) {
                    return session;
                }
            }
        }
        return null;
    }

    public void removeByNativeSession(NativeSession nativeSession) throws SessionException {
        // Finding and removing take the lock separately, and the session is only dropped from the
        // maps, not closed.
        ManagedSession session = findByNativeSession(nativeSession);
        if (session != null) {
            removeSession(session);
        }
    }

    public ManagedSession findByLogonToken(String logonToken) throws SessionException {
        synchronized (sessionsByKey) {
            // Read under the sessionsByKey lock, which guards both maps.
            return sessionsByLogonToken.get(logonToken);
        }
    }

    public void removeByLogonToken(String logonToken) throws SessionException {
        synchronized (sessionsByKey) {
            // Removing by token also drops the key entry, keeping both maps in step; the session
            // itself is not logged off.
            ManagedSession session = sessionsByLogonToken.remove(logonToken);
            if (session != null) {
                sessionsByKey.remove(session.getKey());
            }
        }
    }

    /**
     * @return the session with the given key, or null
     */
    public ManagedSession findByKey(SessionKey key) {
        synchronized (sessionsByKey) {
            return sessionsByKey.get(key);
        }
    }

    /**
     * Forgets a session, called when it closes.
     */
    protected void removeSession(ManagedSession session) {
        synchronized (sessionsByKey) {
            sessionsByKey.remove(session.getKey());
            // Token entries are matched by the identity of the mapped session, so the session's
            // token is not needed and every token pointing at it is dropped.
            for (Iterator<ManagedSession> i = sessionsByLogonToken.values().iterator(); i.hasNext();) {
                if (i.next() == session) {
                    i.remove();
                }
            }
        }
    }

    /**
     * Builds a session with the builder, in one step against the other builds of this manager.
     */
    protected ManagedSession createManagedSession(ManagedSessionBuilder builder) throws SessionException {
        // Holding the lock across the whole build makes the builder's lookup and registration
        // atomic against other builds and removals.
        synchronized (sessionsByKey) {
            return builder.createManagedSession();
        }
    }

    /**
     * Builds a managed session, or gives the one open for its logon token.
     */
    protected interface ManagedSessionBuilder {

        ManagedSession createManagedSession() throws SessionException;
    }

    /**
     * Base of the builders: reaches the sessions of the manager by the logon token of the build.
     */
    protected abstract static class AbstractManagedSessionBuilder implements ManagedSessionBuilder {

        private final AbstractSessionManager sessionManager;

        private final String logonToken;

        private final Locale defaultLocale;

        protected AbstractManagedSessionBuilder(AbstractSessionManager sessionManager, String logonToken,
                Locale defaultLocale) {
            this.sessionManager = sessionManager;
            this.logonToken = logonToken;
            this.defaultLocale = defaultLocale;
        }

        public AbstractSessionManager getSessionManager() {
            return sessionManager;
        }

        public String getLogonToken() {
            return logonToken;
        }

        public Locale getDefaultLocale() {
            return defaultLocale;
        }

        /**
         * @return the open session of the logon token, with one more reference, or null
         */
        protected ManagedSession getSessionByLogonToken() {
            // Reads the map without locking, so this method and addSessionByLogonToken must run
            // inside createManagedSession, which holds the lock.
            ManagedSession session = sessionManager.sessionsByLogonToken.get(logonToken);
            // Only an AbstractSession gets the extra reference; the caller that receives it owes a
            // matching logoff.
            if (session instanceof AbstractSession) {
                ((AbstractSession) session).addReference();
            }
            return session;
        }

        /**
         * Keeps a new session under its key and the logon token of the build.
         */
        protected void addSessionByLogonToken(SessionKey key, ManagedSession session) {
            // Put replaces any session already mapped to this key or token.
            sessionManager.sessionsByKey.put(key, session);
            sessionManager.sessionsByLogonToken.put(logonToken, session);
        }
    }
}
