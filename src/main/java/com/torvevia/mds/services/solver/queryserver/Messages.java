/*
 * Single localizer for the query-server builder errors, reading its texts from a resource bundle
 * located relative to this class. The exceptions of this package return it from getLocalizer and
 * pass one of the keys below with their arguments.
 */
package com.torvevia.mds.services.solver.queryserver;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Resource bundle based messages localizer
 */
public final class Messages extends DefaultLocalizer {

    /**
     * Qualified against this class's package by getBundleQualifiedName in the constructor.
     */
    private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

    /**
     * Created eagerly when the class loads; the constructor is private, so this is the only
     * instance.
     */
    private static final Messages INSTANCE = new Messages();

    // /////////////////////////////////////////////////////////////////////////
    // Message keys
    // /////////////////////////////////////////////////////////////////////////
    public static final MessageKey QUERY_SERVER_BUILDER_NOT_REGISTERED =
        new DefaultMessageKey("error.queryServerBuilderNotRegistered", 0); //$NON-NLS-1$

    /**
     * Formatted with one argument, the configuration element name.
     */
    public static final MessageKey BAD_EXTENSION_POINT = new DefaultMessageKey("error.badExtensionPoint", 0); //$NON-NLS-1$

    public static final MessageKey QUERY_SERVER_BUILDER_RESOLUTION_FAILED =
        new DefaultMessageKey("error.queryServerBuilderResolutionFailed", 0); //$NON-NLS-1$

    /**
     * Singleton constructor.
     */
    private Messages() {
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    /**
     * Returns the localizer.
     * 
     * @return the localizer
     */
    public static Localizer getLocalizer() {
        return INSTANCE;
    }
}
