/*
 * Creates sort objects from a business object identifier and a sort order, using the query-spec
 * model factory.
 */
package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SortType;

/**
 * Builds sort objects.
 */
public final class SortObjectFactory {

	private SortObjectFactory() {
	}

	/** @return a sort on the business object with this identifier, in the given order */
	public static SortObject createSortObject(String identifier, SortType sortType) {
		// Both values are stored as given; a null sort type is not replaced with a default.
		SortObject sortObject = QueryspecFactory.eINSTANCE.createSortObject();
		sortObject.setIdentifier(identifier);
		sortObject.setSortType(sortType);
		return sortObject;
	}
}
