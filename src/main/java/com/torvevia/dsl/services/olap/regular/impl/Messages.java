/*
 * Serves as the one shared localizer for the browsing service's error messages, backed by the
 * resource bundle named "messages", and declares the keys for those messages. Each key pairs a
 * bundle entry name with the value 0. Callers reach the instance through getLocalizer and look up
 * text with these keys.
 */
package com.torvevia.dsl.services.olap.regular.impl;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Message catalog for browsing service internal
 * 
 */
final class Messages extends DefaultLocalizer {

    // message bundle name
    private static final String BUNDLE_NAME = "messages";

    /** singleton */
    private static final Messages INSTANCE = new Messages();

    /**  message key */
    public static final MessageKey INVALID_REGULER_BROWSING_SESSION_STATE = new DefaultMessageKey(
            "error.InvalidSessionState", 0);

    /** message key. */
    public static final MessageKey REGULER_BROWSING_SESSION_NOT_EXIST = new DefaultMessageKey(
            "error.sessionNotExist", 0);

    /** message key. */
    public static final MessageKey PARENT_NODE_NOT_EXIST = new DefaultMessageKey(
            "error.parentNodeNotExist", 0);

    /** message key. */
    public static final MessageKey OPEN_REGULER_BROWSING_SESSION_FAILED = new DefaultMessageKey(
            "error.openSessionFailed", 0);

    /** message key. */
    public static final MessageKey GET_CHILD_NODE_FAILED = new DefaultMessageKey(
            "error.getChildNodeFailed", 0);

    /** message key. */
    public static final MessageKey REGULER_BROWSING_INTERNAL_ERR = new DefaultMessageKey(
            "error.InternalErr", 0);

    /**
     * Private constructor.
     */
    private Messages() {
        // The bundle name passed up is derived from this class together with BUNDLE_NAME, so
        // moving the class or renaming the bundle changes which bundle gets loaded.
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    /**
     * @return the {@link Localizer} instance.
     */
    public static Localizer getLocalizer() {
        // Returns the instance created at class load, so every caller shares it.
        return INSTANCE;
    }
}
