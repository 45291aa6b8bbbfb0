/*
 * Creates BOQuery objects and puts them into a query specification, and sets the query tree the
 * first time.
 */
package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;

/**
 * Adds business-object queries to a query specification.
 */
public final class BoQueryFactory {

	private BoQueryFactory() {
	}

	/**
	 * Adds a new query, with an empty condition part, to the specification. The first query of a
	 * specification also becomes its query tree.
	 */
	public static BOQuery createBoQuery(QuerySpec querySpec) {
		BOQuery boQuery = QueryspecFactory.eINSTANCE.createBOQuery();
		// Each new query starts with its own condition part that has no condition tree.
		boQuery.setConditionPart(ConditionFactory.createBOReqConditionPart());
		querySpec.getQueries().add(boQuery);
		// Later queries are added to the query list only; the existing query tree is left as it
		// is.
		if (querySpec.getQueriesTree() == null) {
			QueryDataNode node = QueryspecFactory.eINSTANCE.createQueryDataNode();
			node.setBOQuery(boQuery);
			querySpec.setQueriesTree(node);
		}
		return boQuery;
	}
}
