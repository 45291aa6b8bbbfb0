/*
 * Names FSRepositoryService as the class of the managed service this factory provides, adding
 * nothing else to the inherited factory.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.registry.AbstractManagedServiceFactory;

/**
 * Creates the repository service of the file system sessions.
 */
public class FSRepositoryServiceFactory extends AbstractManagedServiceFactory {

	@Override
	public Class<? extends ManagedService> getServiceClass() {
		return FSRepositoryService.class;
	}
}
