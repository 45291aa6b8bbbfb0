// Stand-in for the outside SDK core: finds the implementation of a service interface through
// java.util.ServiceLoader (META-INF/services).
package com.torvevia.sdk.core;

import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.service.IContextualService;

import java.util.Iterator;
import java.util.ServiceLoader;

public final class Core {

    private Core() {
    }

    /**
     * @throws IllegalStateException when no implementation is declared
     */
    public static <T> T getService(Class<T> serviceClass) {
        Iterator<T> services = ServiceLoader.load(serviceClass, serviceClass.getClassLoader()).iterator();
        if (!services.hasNext()) {
            throw new IllegalStateException("No implementation of " + serviceClass.getName()); //$NON-NLS-1$
        }
        return services.next();
    }

    /**
     * @return the implementation of the service, bound to the context when it is a contextual
     *         service
     */
    public static <T> T getService(Class<T> serviceClass, IContext context) {
        T service = getService(serviceClass);
        if (service instanceof IContextualService) {
            ((IContextualService) service).setContext(context);
        }
        return service;
    }
}
