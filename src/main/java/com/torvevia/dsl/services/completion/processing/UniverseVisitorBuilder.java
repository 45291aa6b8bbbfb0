/*
 * Builds the UniverseVisitor for a universe from AbstractUniverseVisitor, supplying the one rule
 * it leaves open: whether a business item is denied.
 */
package com.torvevia.dsl.services.completion.processing;

import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;

/**
 * Gives the visitor of a universe: it skips the items that the security of the universe denies.
 */
public final class UniverseVisitorBuilder
{
	private UniverseVisitorBuilder()
	{
	}

	public static UniverseVisitor getUniverseVisitor(Universe universe)
	{
		return new AbstractUniverseVisitor(universe)
		{
			@Override
			protected boolean isBusinessItemDenied(Universe visitedUniverse, BusinessItem businessItem)
			{
				// A universe without security info denies nothing; otherwise the decision is left
				// to its isMetadataDenied.
				return visitedUniverse.getSecurityInfo() != null
						&& visitedUniverse.getSecurityInfo().isMetadataDenied(businessItem);
			}
		};
	}
}
