/*
 * Supplies the session service package with its own localizer and the message keys for session
 * errors, such as an invalid scheme, a missing URI, or an unsupported session type or connection
 * mode. The keys and getLocalizer are package-private, so only this package uses them.
 */
package com.sap.sl.proxyconsumption.services.sessionservice;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * The message keys of the session service's errors, and their bundle.
 */
final class Messages extends DefaultLocalizer {
    private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$
    /**
     * Created once when the class loads and shared by every caller of getLocalizer.
     */
    private static final Messages INSTANCE = new Messages();

    static final MessageKey INVALID_SESSION_SCHEME_IN_URI = new DefaultMessageKey("error.invalidSessionSchemeInUri", 1); //$NON-NLS-1$
    static final MessageKey MISSING_SESSION_URI = new DefaultMessageKey("error.missingSessionUri", 0); //$NON-NLS-1$
    static final MessageKey UNSUPPORTED_REQUESTED_SESSION_TYPE = new DefaultMessageKey("error.unsupportedRequestedSessionType", 1); //$NON-NLS-1$
    static final MessageKey UNSUPPORTED_REQUESTED_SESSION_CONNECTION_MODE = new DefaultMessageKey("error.unsupportedRequestedSessionConnectionMode", 1); //$NON-NLS-1$
    static final MessageKey MONITORING_BY_LIFECYCLEMANAGER_NOT_AVAILABLE = new DefaultMessageKey("error.monitoringByLifeCycleManagerNotAvailable", 1); //$NON-NLS-1$

    private Messages() {
        // Uses the same bundle name as the server's Messages, but resolves it against this class.
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    static Messages getLocalizer() {
        return INSTANCE;
    }
}
