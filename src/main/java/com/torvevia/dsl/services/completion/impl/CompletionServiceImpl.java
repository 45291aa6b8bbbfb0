/*
 * Runs level completion for a universe through LevelCompletionStrategy in a fixed order. It
 * creates an empty set, collects the hierarchies to complete into it, and then computes and
 * applies the completion on that same set. The strategy is built per call from the session of this
 * service's context and the given identifier.
 */
package com.torvevia.dsl.services.completion.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.services.completion.AdditionalElement;
import com.torvevia.dsl.services.completion.CompletionService;
import com.torvevia.dsl.services.completion.CompletionSet;
import com.torvevia.dsl.services.completion.EntityElement;
import com.torvevia.dsl.services.completion.strategy.LevelCompletionStrategy;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;

/**
 * Completes the level-less hierarchies of a universe with the levels of the OLAP server.
 */
public class CompletionServiceImpl extends AbstractManagedService implements CompletionService
{
	@Override
	public void processCompletion(Universe universe, String completerIdentifier)
	{
		LevelCompletionStrategy strategy = new LevelCompletionStrategy(getServiceContext().getSession(), completerIdentifier);
		// The set is typed with hierarchies as completed entity elements and levels as added
		// elements.
		CompletionSet<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> completionSet = strategy.createCompletionSet();
		strategy.findElementsToComplete(universe, completionSet);
		// the OLAP server is reached only when some hierarchy needs its levels
		if (!completionSet.getCompletions().isEmpty())
		{
			// Computing runs before processing, and both receive the same universe and set.
			strategy.computeCompletion(universe, completionSet);
			strategy.processCompletion(universe, completionSet);
		}
	}
}
