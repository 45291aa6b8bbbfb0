/*
 * Gives the bridge one shared localizer over its message bundle, along with the keys of its
 * service errors. getMessage turns a key and its parameters into text through
 * DefaultMessageHandler, using this localizer and the given locale.
 */
package com.sap.sl.proxyconsumption.services.server;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;
import java.util.Locale;

/**
 * The localized messages of the bridge.
 */
public final class Messages extends DefaultLocalizer {
    private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$
    /**
     * Built once when the class loads, so every caller of getLocalizer gets this same instance.
     */
    private static final Messages INSTANCE = new Messages();

    /** A service failed without telling why. */
    public static final MessageKey SL_SERVICE_UNKNOWN_ERROR = new DefaultMessageKey("error.slServiceUnknownError", 0); //$NON-NLS-1$
    /** No service of the bridge has the name of a command. */
    public static final MessageKey SL_SERVICE_NOT_FOUND = new DefaultMessageKey("error.slServiceNotFound", 1); //$NON-NLS-1$

    private Messages() {
        // The bundle name is resolved against this class by getBundleQualifiedName rather than
        // used as it stands.
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    public static Messages getLocalizer() {
        return INSTANCE;
    }

    public String getMessage(MessageKey key, Locale locale, Serializable... parameters) {
        return DefaultMessageHandler.buildMessage(key, parameters, this, locale);
    }
}
