/*
 * Resolves the localized messages of the BICS query generation from the messages bundle through
 * one shared localizer instance.
 */
package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;
import java.util.Locale;

/**
 * Messages of the BICS query generation.
 */
final class Messages extends DefaultLocalizer {
    private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

    /** A business object has no OLAP binding, so it has no unique name. */
    public final static MessageKey NULL_OLAP_BINDING = new DefaultMessageKey("error.nullOlapBinding", 1); //$NON-NLS-1$

    /**
     * Created when the class loads; getLocalizer always returns this same instance.
     */
    private static final Messages INSTANCE = new Messages();

    private Messages() {
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    public static Localizer getLocalizer() {
        return INSTANCE;
    }

    /**
     * Builds the text of a key with its parameters through the shared localizer, passing no
     * explicit locale.
     */
    public static String getLocalizedMessage(MessageKey key, Serializable... params) {
        return DefaultMessageHandler.buildMessage(key, params, getLocalizer(), (Locale) null);
    }
}
