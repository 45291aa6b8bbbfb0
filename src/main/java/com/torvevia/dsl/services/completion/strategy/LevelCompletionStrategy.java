/*
 * Connects level completion for a universe to the completion framework. findElementsToComplete
 * turns each hierarchy found by the universe's visitor into a completion whose entity element
 * carries the hierarchy and its binding key. computeCompletion hands the same set to
 * LevelGenerator, which fetches levels from OLAP using the session and data provider identifier
 * kept here. processCompletion then passes the set to LevelProcessor. computeCompletion works only
 * on completions already in the set, so findElementsToComplete has to run first.
 */
package com.torvevia.dsl.services.completion.strategy;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.completion.AdditionalElement;
import com.torvevia.dsl.services.completion.Completion;
import com.torvevia.dsl.services.completion.CompletionFactory;
import com.torvevia.dsl.services.completion.CompletionSet;
import com.torvevia.dsl.services.completion.EntityElement;
import com.torvevia.dsl.services.completion.processing.LevelGenerator;
import com.torvevia.dsl.services.completion.processing.LevelProcessor;
import com.torvevia.dsl.services.completion.processing.UniverseVisitor;
import com.torvevia.dsl.services.completion.processing.UniverseVisitorBuilder;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;

import java.util.HashMap;

public class LevelCompletionStrategy implements CompletionStrategy<Universe, Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>>
{
	/**
	 * Not used by this class itself; both values are passed to every LevelGenerator it creates.
	 */
	private final ManagedSession managedSession;
	private final String dataProviderIdentifier;

	public LevelCompletionStrategy(ManagedSession managedSession, String dataProviderIdentifier)
	{
		this.managedSession = managedSession;
		this.dataProviderIdentifier = dataProviderIdentifier;
	}

	@Override
	public CompletionSet<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> createCompletionSet()
	{
		return CompletionFactory.eINSTANCE.createCompletionSet();
	}

	@Override
	public void findElementsToComplete(Universe universe, CompletionSet<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> completionSet)
	{
		UniverseVisitor universeVisitor = UniverseVisitorBuilder.getUniverseVisitor(universe);
		HashMap<String, Hierarchy> hierarchies = universeVisitor.getHierarchies();

		// Iteration follows HashMap order, so completions are added in no fixed order. A universe
		// with no qualifying hierarchies leaves the set empty, and the later stages then have
		// nothing to fill.
		for (String binding : hierarchies.keySet())
		{
			Completion<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> completion = CompletionFactory.eINSTANCE.createCompletion();
			completionSet.getCompletions().add(completion);

			EntityElement<Hierarchy> entityElement = CompletionFactory.eINSTANCE.createEntityElement();
			entityElement.setCompletedElement(hierarchies.get(binding));
			// This binding is the key LevelGenerator later matches against OLAP hierarchy unique
			// names to find the levels for this completion.
			entityElement.setBinding(binding);
			completion.setCompletedElement(entityElement);
		}
	}

	@Override
	public void computeCompletion(Universe universe, CompletionSet<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> completionSet)
	{
		// A fresh generator is built on each call, so each call creates its own OLAP client.
		LevelGenerator levelGenerator = new LevelGenerator(universe, managedSession, dataProviderIdentifier);
		levelGenerator.compute(completionSet);
	}

	@Override
	public void processCompletion(Universe universe, CompletionSet<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> completionSet)
	{
		LevelProcessor levelProcessor = new LevelProcessor(completionSet);
		levelProcessor.process();
	}
}
