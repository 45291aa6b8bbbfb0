/*
 * Names MemoryRepositoryService as the class of the managed service this factory provides, adding
 * nothing else to the inherited factory.
 */
package com.torvevia.mds.repository.memory;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.registry.AbstractManagedServiceFactory;

/**
 * Creates the repository service of the memory sessions.
 */
public class MemoryRepositoryServiceFactory extends AbstractManagedServiceFactory {

	@Override
	public Class<? extends ManagedService> getServiceClass() {
		return MemoryRepositoryService.class;
	}
}
