/*
 * Creates drill scope objects for a business object identifier, taken through the query-spec model
 * factory.
 */
package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.QueryspecFactory;

/**
 * Builds drill scope objects.
 */
public final class DrillScopeFactory {

	private DrillScopeFactory() {
	}

	/** @return a scope object for the business object with this identifier */
	public static DrillScopeObject createDrillScopeObject(String identifier) {
		DrillScopeObject drillScopeObject = QueryspecFactory.eINSTANCE.createDrillScopeObject();
		// The identifier is stored as given; null or empty values are not checked.
		drillScopeObject.setIdentifier(identifier);
		return drillScopeObject;
	}
}
