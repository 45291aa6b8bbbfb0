/*
 * Session for the file system repository scheme that carries an authoring and a publishing root
 * path and exposes them as session parameters. newInstance builds the session with a fresh key, a
 * session type built from the mdsfs scheme and the system URI as logon token, then calls
 * initialize before returning it. getSessionParameters fetches the manager's parameter set and
 * overwrites the two root path values with this session's; FSFolderRegister.getFolderLocation
 * reads them from there. The nested native session only supplies itself as a handler and the
 * FSSessionManager instance, and its principal and request-processor calls throw
 * UnsupportedOperationException.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.dsl.framework.service.rmi.RequestProcessor;
import com.torvevia.dsl.framework.session.AbstractSession;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionKey;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionParameter;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.dsl.framework.session.SessionType;

import java.net.URI;
import java.rmi.server.UID;
import java.util.Locale;

public class FSSession extends AbstractSession {
    private static final long serialVersionUID = 4674520374757829544L;

    /**
     * transient, so these paths are not written when the session is serialized.
     */
    private final transient String authoringRootPath;
    private final transient String publishingRootPath;
    private FileNativeSession<String, Object> nativeSession;

    private FSSession(final SessionKey sessionKey, final String logonToken,
            final Locale defaultLocale, final URI systemUri, 
            final SessionType sessionType, final SessionManager sessionManager,
            final String authoringRootPath, final String publishingRootPath) {
        super(sessionKey, logonToken, logonToken, (String) null, 0, defaultLocale, 
                systemUri, sessionType, sessionManager);
        this.authoringRootPath = authoringRootPath;
        this.publishingRootPath = publishingRootPath;
        this.nativeSession = new FileNativeSession<String, Object>();
    }

    public static ManagedSession newInstance(final URI systemUri, final String authoringRootPath,
            final String publishingRootPath, final Locale defaultLocale,
            final SessionManager sessionManager) {
        
        // java.rmi.server.UID gives a key that is unique on this host, so two sessions with equal
        // paths still get different keys.
        SessionKey sessionKey = new AbstractSession.DefaultSessionKey(new UID());
        SessionType sessionType = createSessionType(FSSessionContribution.URI_SCHEME, (String) null, (String) null);
        
        // A null system URI leaves the logon token null.
        String logonToken = (systemUri == null) ? (String) null : systemUri.toString();
        FSSession session = new FSSession(sessionKey, logonToken, defaultLocale, systemUri, 
                sessionType, sessionManager, authoringRootPath, publishingRootPath);
        // initialize runs only after the constructor has set every field.
        session.initialize();
        return session;
    }
    
    public SessionParameters getSessionParameters() throws SessionException {
        
        // The set comes from the manager, and the two setValue calls change it in place before it
        // is returned, so each call reapplies this session's paths.
        SessionParameters sessionParameters = this.getSessionManager().getSessionParameters();
        
        SessionParameter authoringRootPathSessionParameter = 
            sessionParameters.getParameterByName("authoringRootPath");
        SessionParameter publishingRootPathSessionParameter = 
            sessionParameters.getParameterByName("publishingRootPath");
        authoringRootPathSessionParameter.setValue(this.authoringRootPath);
        publishingRootPathSessionParameter.setValue(this.publishingRootPath);
        
        return sessionParameters;
    }
    
    /**
     * Returns the native session
     * @see ManagedSession#getNativeSession()
     */
    public NativeSession getNativeSession() {
        return this.nativeSession;
    }

    private static final class FileNativeSession<K, V> implements NativeSession {
       
        /**
         * Creates a session. 
         */
        public FileNativeSession() {
            super();
        }
        
        /**
         * @see NativeSession#getSessionHandler(Class)
         */
        public <T> T getSessionHandler(final Class<T> sessionHandlerClass) {
            // Returns this native session only when the requested class is one of its supertypes,
            // such as NativeSession.class; any other class, such as String.class, gives null.
            T sessionHandler = (sessionHandlerClass.isAssignableFrom(this.getClass())) ? 
                    sessionHandlerClass.cast(this) : null;
            return sessionHandler;
        }
        
        /**
         * @see com.torvevia.dsl.framework.session.NativeSession#getPrincipalIdentifier()
         */
        public int getPrincipalIdentifier() {
            throw new UnsupportedOperationException();
        }

        /**
         * @see com.torvevia.dsl.framework.session.NativeSession#getPrincipalName()
         */
        public String getPrincipalName() {
            throw new UnsupportedOperationException();
        }

        /**
         * @see com.torvevia.dsl.framework.session.NativeSession#getSessionManager()
         */
        public SessionManager getSessionManager() {
            // Every native session answers with the same FSSessionManager.getInstance() result.
            return FSSessionManager.getInstance();
        }

        /**
         * @see com.torvevia.dsl.framework.session.NativeSession#getRequestProcessor()
         */
        public RequestProcessor getRequestProcessor() {
            throw new UnsupportedOperationException();
        }
    }
}
