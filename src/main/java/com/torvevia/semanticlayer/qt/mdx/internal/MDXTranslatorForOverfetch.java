/*
 * Hands the MDXTranslator constructor a narrowed object list: only the DimensionObjects of one
 * hierarchy, kept in their original order, while the query specification and properties go through
 * unchanged. The narrowing runs in a static helper because it has to finish inside the super call,
 * before any instance state exists.
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;

import java.util.ArrayList;
import java.util.List;

import shared.SharedObjectWithID;

/**
 * Translates the query fetching all the members of one hierarchy of a query: only the objects of
 * that hierarchy are kept, without their member selections, so that the members around the
 * selected ones come back too. The filter of the query still applies.
 */
public final class MDXTranslatorForOverfetch extends MDXTranslator {

	public MDXTranslatorForOverfetch(List<SharedObjectWithID> orderedResultObjects, QuerySpecification querySpec,
		PrmProperties prmProperties, Hierarchy hierarchyToOverfetch) {
		super(keepHierarchy(orderedResultObjects, hierarchyToOverfetch), querySpec, prmProperties);
	}

	private static List<SharedObjectWithID> keepHierarchy(List<SharedObjectWithID> objects, Hierarchy hierarchy) {
		List<SharedObjectWithID> result = new ArrayList<SharedObjectWithID>();
		for (SharedObjectWithID object : objects) {
			// Hierarchies are compared by identity, so an object holding an equal but distinct
			// Hierarchy instance is dropped, as is every object that is not a DimensionObject. An
			// empty input or one with no match yields an empty list.
			if (object instanceof DimensionObject && ((DimensionObject) object).gethierarchy() == hierarchy) {
				result.add(object);
			}
		}
		return result;
	}
}
