package com.torvevia.dsl.framework.service;

/**
 * Gives managed services by their interface.
 */
public interface ManagedServiceProvider {

    /**
     * @return the service of the given interface, or null
     */
    <MNG_SRV extends ManagedService> MNG_SRV getManagedService(Class<MNG_SRV> managedServiceClass);
}
