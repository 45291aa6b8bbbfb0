/*
 * Makes fresh condition parts from the query-spec model factory, for use by the other factories.
 */
package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.QueryspecFactory;

/**
 * Builds condition parts.
 */
public final class ConditionFactory {

	private ConditionFactory() {
	}

	/** @return a condition part with no condition tree */
	public static BOReqConditionPart createBOReqConditionPart() {
		// Every call gives a new, empty object.
		return QueryspecFactory.eINSTANCE.createBOReqConditionPart();
	}
}
