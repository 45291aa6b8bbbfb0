/*
 * Creates result objects for a business object identifier, through the query-spec model factory.
 */
package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;

/**
 * Builds result objects.
 */
public final class ResultObjectFactory {

	private ResultObjectFactory() {
	}

	/** @return a result object for the business object with this identifier */
	public static ResultObject createResultObject(String identifier) {
		// A new object per call; the identifier is stored as given, even null.
		ResultObject resultObject = QueryspecFactory.eINSTANCE.createResultObject();
		resultObject.setIdentifier(identifier);
		return resultObject;
	}
}
