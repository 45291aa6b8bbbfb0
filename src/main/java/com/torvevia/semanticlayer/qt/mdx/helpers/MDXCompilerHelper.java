/*
 * Static utility that turns the three list types of the query model into typed arrays. Each method
 * casts the list to a Collection of its element type and copies it out with toArray, which keeps
 * the list's order.
 */
package com.torvevia.semanticlayer.qt.mdx.helpers;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;

import java.util.Collection;

/**
 * Turns the list terms of a query into arrays, in list order.
 */
public final class MDXCompilerHelper {

	private MDXCompilerHelper() {
	}

	/**
	 * The cast requires the argument to be a Collection at runtime, otherwise ClassCastException
	 * is thrown. An empty list gives a zero-length array, and a null list throws
	 * NullPointerException at toArray.
	 */
	@SuppressWarnings("unchecked")
	public static QueryObject[] toArray(QueryObjects list) {
		return ((Collection<QueryObject>) list).toArray(new QueryObject[0]);
	}

	@SuppressWarnings("unchecked")
	public static MemberSelection[] toArray(MemberSelectionList list) {
		return ((Collection<MemberSelection>) list).toArray(new MemberSelection[0]);
	}

	@SuppressWarnings("unchecked")
	public static GroupingSetObject[] toArray(GroupingSet list) {
		return ((Collection<GroupingSetObject>) list).toArray(new GroupingSetObject[0]);
	}
}
