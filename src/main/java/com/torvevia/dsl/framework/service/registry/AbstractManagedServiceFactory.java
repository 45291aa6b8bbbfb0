/*
 * Base for factories named by a contribution's factoryClass; ManagedServiceRegistry.createService
 * instantiates the factory, then calls createService, which by default builds the getServiceClass
 * type through its no-argument constructor.
 */
package com.torvevia.dsl.framework.service.registry;

import com.torvevia.dsl.framework.service.ManagedService;

/**
 * Creates the managed service of a <code>factoryClass</code> contribution.
 */
public abstract class AbstractManagedServiceFactory {

    /**
     * @return the class of the services this factory creates
     */
    public abstract Class<? extends ManagedService> getServiceClass();

    /**
     * @return a new service of the class {@link #getServiceClass()}
     */
    public ManagedService createService() throws ReflectiveOperationException {
        return getServiceClass().getDeclaredConstructor().newInstance();
    }
}
