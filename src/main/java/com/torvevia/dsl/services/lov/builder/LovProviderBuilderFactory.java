/*
 * Finds LOV provider builders by type through a registry that is filled once from the extension
 * point. On the first call, getRegistry creates the registry and has the contribution register the
 * extension point. It then instantiates each configuration element's implementation class and
 * records it under the element's type attribute. Later calls reuse the filled registry.
 */
package com.torvevia.dsl.services.lov.builder;

import com.sap.tracelog.AdminLog;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;

/**
 * Gives the LOV provider builder registered for a type at the extension point
 * {@value LovProviderBuilderContribution#LOV_PROVIDER_BUILDER_EXTENSION_POINT_NAME}. A
 * <code>builder</code> element names its class (<code>implementation</code>) and its
 * <code>type</code>.
 */
public final class LovProviderBuilderFactory {

    private static final String ATTRIBUTE_IMPLEMENTATION = "implementation"; //$NON-NLS-1$
    private static final String ATTRIBUTE_TYPE = "type"; //$NON-NLS-1$

    private static LovProviderBuilderRegistry registry;

    private LovProviderBuilderFactory() {
    }

    /**
     * Returns the builder registered for the type, or null when none is.
     */
    public static LovProviderBuilder createLovProviderBuilder(final String lovProviderType) {
        return getRegistry().getLovProviderBuilder(lovProviderType);
    }

    /**
     * Synchronized so that concurrent first calls build and fill only one registry; the field is
     * set before the loop, but other threads wait on the lock until filling ends.
     */
    private static synchronized LovProviderBuilderRegistry getRegistry() {
        if (registry == null) {
            registry = new LovProviderBuilderRegistry();
            LovProviderBuilderContribution.register();
            for (IExtension extension : LovProviderBuilderContribution.getLovProviderBuilderExtensionPoint().getExtensions()) {
                for (IConfigurationElement element : extension.getConfigurationElements()) {
                    try {
                        registry.registerLovProviderBuilder(element.getAttribute(ATTRIBUTE_TYPE),
                                (LovProviderBuilder) element.createExecutableExtension(ATTRIBUTE_IMPLEMENTATION));
                    } catch (CoreException | RuntimeException e) {
                        // a bad builder is logged and skipped, the others still register
                        AdminLog.Error(e);
                    }
                }
            }
        }
        return registry;
    }
}
