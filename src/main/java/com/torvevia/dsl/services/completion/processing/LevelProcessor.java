/*
 * Copies the levels computed during completion into their hierarchies. For each completion of the
 * set it takes the hierarchy wrapped by the completed element. It then appends, in list order, the
 * level held by each additional element. Completions without an additional part are passed over.
 */
package com.torvevia.dsl.services.completion.processing;

import com.torvevia.dsl.services.completion.AdditionalElement;
import com.torvevia.dsl.services.completion.Completion;
import com.torvevia.dsl.services.completion.CompletionSet;
import com.torvevia.dsl.services.completion.EntityElement;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;

/**
 * Adds the levels read for each hierarchy of a completion set to that hierarchy, in their order.
 */
public class LevelProcessor
{
	private final CompletionSet<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> completionSet;

	public LevelProcessor(CompletionSet<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> completionSet)
	{
		this.completionSet = completionSet;
	}

	public void process()
	{
		for (Completion<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> completion : completionSet.getCompletions())
		{
			// a hierarchy whose levels could not be read has no additional part
			if (completion.getAdditionalPart() == null)
			{
				continue;
			}
			// The completed element is a wrapper, so a second getCompletedElement call reaches the
			// Hierarchy itself.
			Hierarchy hierarchy = completion.getCompletedElement().getCompletedElement();
			for (AdditionalElement<Level> additionalElement : completion.getAdditionalPart().getAdditionalElements())
			{
				// Levels are appended after any the hierarchy already holds, and nothing checks
				// for a level already in the list.
				hierarchy.getLevels().add(additionalElement.getAdditionalElement());
			}
		}
	}
}
