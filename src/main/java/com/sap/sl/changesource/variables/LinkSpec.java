/*
 * fromLink copies a link into plain ids, so later changes to the dictionary do not reach the copy.
 */
package com.sap.sl.changesource.variables;

import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Link;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What a link held before the change of source: its id and the ids of the DP expressions it
 * linked, kept apart from the dictionary that the change updates.
 */
public final class LinkSpec
{
	private final String id;
	private final List<String> dpExpressionIds;

	private LinkSpec(final String id, final List<String> dpExpressionIds)
	{
		this.id = id;
		// Wrapped as unmodifiable; the list built in fromLink is not shared, so the ids cannot
		// change.
		this.dpExpressionIds = Collections.unmodifiableList(dpExpressionIds);
	}

	public static LinkSpec fromLink(final Link link)
	{
		final List<String> dpExpressionIds = new ArrayList<String>();
		// The linked expressions are read in order, and only their ids are kept.
		for (final DPExpression linkedExpression : link.getLinkedExpressions())
		{
			dpExpressionIds.add(linkedExpression.getID());
		}
		return new LinkSpec(link.getID(), dpExpressionIds);
	}

	public String getId()
	{
		return id;
	}

	public List<String> getDpExpressionIds()
	{
		return dpExpressionIds;
	}

	@Override
	public String toString()
	{
		return String.format("LinkSpec{%s %s}", id, dpExpressionIds);
	}
}
