/*
 * Localizer for this package's error messages, read from the "messages" bundle resolved relative
 * to this class. getLocalizer hands out one shared instance.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

public final class Messages extends DefaultLocalizer {

    /** Bundle name */
    private static final String BUNDLE_NAME = "messages";

    /** Unique instance */
    private static final Messages INSTANCE = new Messages();

    /**
     * These keys back the OlapUniverseCreatorException subclasses. Each is filled with one
     * parameter: the creator type or, for BAD_EXTENSION_POINT, the configuration element name.
     */
    public static final MessageKey OLAP_UNIVERSE_CREATOR_NOT_REGISTERED = new DefaultMessageKey(
            "error.olapUniverseCreatorNotRegistered", 0);

    public static final MessageKey BAD_EXTENSION_POINT = new DefaultMessageKey("error.badExtensionPoint", 0);

    public static final MessageKey OLAP_UNIVERSE_CREATOR_RESOLUTION_FAILED = new DefaultMessageKey(
            "error.olapUniverseCreatorResolutionFailed", 0);

    /**
     * Private constructor
     */
    private Messages() {
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    /**
     * @return localizer of this class.
     */
    public static Localizer getLocalizer() {
        return INSTANCE;
    }
}
