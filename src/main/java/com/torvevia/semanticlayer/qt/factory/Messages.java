/*
 * Supplies the message keys for query generation factory errors and the unsupported-network-layer
 * warning, through one localizer shared by every caller. The package's exceptions return this
 * localizer and pair it with one of the keys, passing the server type or extension point name as
 * the message parameter.
 */
package com.torvevia.semanticlayer.qt.factory;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Messages for the default query generation factory exception.
 */
final class Messages extends DefaultLocalizer {
    private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

    private static final Messages INSTANCE = new Messages();

    public final static MessageKey QUERY_GENERATION_FACTORY_NOT_REGISTERED = new DefaultMessageKey(
            "error.queryGenerationFactoryNotRegistered", 0); //$NON-NLS-1$

    public final static MessageKey BAD_EXTENSION_POINT = new DefaultMessageKey("error.badExtensionPoint", 0); //$NON-NLS-1$

    public final static MessageKey QUERY_GENERATION_FACTORY_RESOLUTION_FAILED = new DefaultMessageKey(
            "error.queryGenerationFactoryResolutionFailed", 0); //$NON-NLS-1$

    /**
     * Logged by the registry for network layers without their own case, with the layer name as
     * parameter.
     */
    public final static MessageKey UNSUPPORTED_NETWORK_LAYER = new DefaultMessageKey("warning.unsupportedNetworkLayer", 0); //$NON-NLS-1$

    private Messages() {
        // The bundle name is combined with this class so the lookup is tied to this package.
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    public static Localizer getLocalizer() {
        return INSTANCE;
    }
}
