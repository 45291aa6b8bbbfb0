/*
 * Base exception for session operations, with nested subclasses for each specific failure; the
 * message-and-cause constructor sets the message through the superclass and attaches the cause
 * with initCause.
 */
package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.commons.exception.BaseException;

/**
 * Failure of a session operation.
 */
public class SessionException extends BaseException {

    private static final long serialVersionUID = 1L;

    public SessionException(String message) {
        super(message);
    }

    public SessionException(Throwable cause) {
        super(cause);
    }

    public SessionException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }

    /** No session manager is registered for a scheme. */
    public static class SessionManagerNotFoundException extends SessionException {
        private static final long serialVersionUID = 1L;

        /**
         * The scheme appears in the message; the exception keeps no field for it.
         */
        public SessionManagerNotFoundException(String scheme) {
            super("No session manager for the scheme " + scheme); //$NON-NLS-1$
        }
    }

    /** The session handler given to a session manager is not of the type it handles. */
    public static class IncompatibleSessionHandlerException extends SessionException {
        private static final long serialVersionUID = 1L;

        /**
         * AbstractSessionManager.createNativeSession throws this by default, with the handler's
         * class name, or an empty string for a null handler.
         */
        public IncompatibleSessionHandlerException(String className) {
            super("Incompatible session handler " + className); //$NON-NLS-1$
        }
    }

    /** A native session is needed and none is there. */
    public static class NativeSessionMissingException extends SessionException {
        private static final long serialVersionUID = 1L;

        /**
         * Takes no arguments; the message is fixed.
         */
        public NativeSessionMissingException() {
            super("Native session missing"); //$NON-NLS-1$
        }
    }

    /** A logon token cannot be used. */
    public static class InvalidLogonTokenException extends SessionException {
        private static final long serialVersionUID = 1L;

        /**
         * The token appears in the message text, and the cause goes through the message-and-cause
         * constructor.
         */
        public InvalidLogonTokenException(String logonToken, Throwable cause) {
            super("Invalid logon token " + logonToken, cause); //$NON-NLS-1$
        }
    }

    /** A logon token is needed and none is given. */
    public static class LogonTokenMissingException extends SessionException {
        private static final long serialVersionUID = 1L;

        /**
         * Thrown by AbstractSessionManager.createByLogonToken for a null or empty token.
         */
        public LogonTokenMissingException() {
            super("Logon token missing"); //$NON-NLS-1$
        }
    }

    /** A session parameter is asked for by a name the session manager does not know. */
    public static class SessionParameterMissingException extends SessionException {
        private static final long serialVersionUID = 1L;

        /**
         * The missing name is appended after a colon in the message.
         */
        public SessionParameterMissingException(String name) {
            super("Session parameter missing: " + name); //$NON-NLS-1$
        }
    }

    /** The principal of a session cannot be found. */
    public static class PrincipalNotFoundException extends SessionException {
        private static final long serialVersionUID = 1L;

        /**
         * Declared by NativeSession's principal getters; built from the cause alone.
         */
        public PrincipalNotFoundException(Throwable cause) {
            super(cause);
        }
    }

    /** The request processor of a session cannot be found. */
    public static class RequestProcessorNotFoundException extends SessionException {
        private static final long serialVersionUID = 1L;

        /**
         * Declared by NativeSession.getRequestProcessor; built from the cause alone.
         */
        public RequestProcessorNotFoundException(Throwable cause) {
            super(cause);
        }
    }
}
