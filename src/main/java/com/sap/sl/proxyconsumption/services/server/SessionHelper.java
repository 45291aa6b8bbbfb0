/*
 * Static helpers the service proxies share. getManagedSession reuses or opens the session for a
 * logon token, and setFailed hands a failure to the call's controller. The two exception methods
 * turn a failure into locale-aware text.
 */
package com.sap.sl.proxyconsumption.services.server;

import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.google.protobuf.RpcController;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

/**
 * What the service proxies share: the session of a command and the reporting of their failures.
 */
public final class SessionHelper {

    private SessionHelper() {
    }

    /**
     * The session of a command: the session of the logon token if one is open, else a session made
     * from the token.
     */
    public static ManagedSession getManagedSession(String scheme, String connectionMode, String token)
            throws SessionException {
        // The session manager is chosen by scheme and connection mode; the second argument is
        // always null here.
        SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager(scheme, null, connectionMode);
        ManagedSession session = sessionManager.findByLogonToken(token);
        if (session == null) {
            // A new session is created only when no open one matches the token, so later commands
            // carrying the same token reuse it.
            session = sessionManager.createByLogonToken(token, null);
        }
        return session;
    }

    /**
     * Marks the call failed with its cause, which the bridge reports as the command's error.
     */
    public static void setFailed(RpcController controller, Throwable cause) {
        // The bridge's own controller keeps the whole Throwable; any other controller receives
        // only its localized message text.
        if (controller instanceof DSLBridge.DSLRpcController) {
            ((DSLBridge.DSLRpcController) controller).setCause(cause);
        } else {
            controller.setFailed(cause.getLocalizedMessage());
        }
    }

    /**
     * @return the message of an exception in a locale.
     */
    public static String exceptionToMessageString(Throwable cause, Locale locale) {
        // Only a BaseException uses the locale; any other exception gives its default localized
        // message.
        return cause instanceof BaseException ? ((BaseException) cause).getMessage(locale) : cause.getLocalizedMessage();
    }

    /**
     * @return the stack trace of an exception, headed by its message in a locale.
     */
    public static String exceptionToString(Throwable cause, Locale locale) {
        StringWriter text = new StringWriter();
        PrintWriter writer = new PrintWriter(text);
        writer.println(exceptionToMessageString(cause, locale));
        cause.printStackTrace(writer);
        // Flushing pushes everything written into the StringWriter before its text is read.
        writer.flush();
        return text.toString();
    }
}
