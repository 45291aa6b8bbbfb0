/*
 * Factory whose only customisation is naming DefaultConsumptionService as the service class;
 * building the instance is left to AbstractManagedServiceFactory.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.registry.AbstractManagedServiceFactory;

/**
 * Creates the default consumption service of a session.
 */
public class ConsumptionServiceFactory extends AbstractManagedServiceFactory {

    @Override
    public Class<? extends ManagedService> getServiceClass() {
        return DefaultConsumptionService.class;
    }
}
