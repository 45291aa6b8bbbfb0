/*
 * The base updater calls updateBOQuery for each BOQuery of the query; update is the only entry
 * point, since the constructor is private.
 */
package com.sap.sl.changesource.query;

import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * After a change of source, several result objects of one query may point to the same target
 * object: the first one stays, the others are dropped.
 */
final class ResultObjectsMerger extends QueryHelper.AbstractBOQueriesUpdater {

	private ResultObjectsMerger() {
	}

	static void update(QuerySpec querySpec) {
		new ResultObjectsMerger().updateBOQueries(querySpec);
	}

	@Override
	protected void updateBOQuery(BOQuery boQuery) {
		// Ids seen so far. The first result object with a given id is kept; later ones with the
		// same id are collected.
		Set<String> identifiers = new HashSet<String>();
		List<ResultObject> duplicates = new ArrayList<ResultObject>();
		for (ResultObject resultObject : boQuery.getResultObjects()) {
			if (!identifiers.add(resultObject.getIdentifier())) {
				duplicates.add(resultObject);
			}
		}
		// Removed after the loop, so the list does not change while it is being iterated.
		boQuery.getResultObjects().removeAll(duplicates);
	}
}
