package com.torvevia.dsl.services.completion;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.universe.Universe;

/**
 * The service of a session that completes a universe with what its data source holds (the levels
 * of its level-less hierarchies).
 */
public interface CompletionService extends ManagedService
{
	/**
	 * Completes the universe for the data provider of the given identifier.
	 */
	void processCompletion(Universe universe, String completerIdentifier);
}
