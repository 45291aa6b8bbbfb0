/*
 * Creates a query specification with default query parameters, each property stored in its own
 * property object. createQuerySpec relies on createQueryParameters, which builds the int and
 * boolean properties through two small helpers.
 */
package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;

/**
 * Builds empty query specifications: no query yet, and query parameters holding every property,
 * not activated (no row or time limit, duplicated rows kept, empty rows kept, no stripping).
 */
public final class QuerySpecFactory {

	private QuerySpecFactory() {
	}

	/**
	 * The specification gets its own new parameters object, never one shared with another
	 * specification.
	 */
	public static QuerySpec createQuerySpec() {
		QuerySpec querySpec = QueryspecFactory.eINSTANCE.createQuerySpec();
		querySpec.setQueryParameters(createQueryParameters());
		return querySpec;
	}

	/**
	 * Can also be used alone, e.g. to reset a specification's parameters to these defaults.
	 */
	public static QueryParameters createQueryParameters() {
		QueryParameters parameters = QueryspecFactory.eINSTANCE.createQueryParameters();
		// Integer.MAX_VALUE stands for "no limit" on rows and on retrieval time.
		parameters.setMaxRowsRetrievedProperty(createIntProperty(Integer.MAX_VALUE));
		parameters.setMaxRetrievalTimeInSecondsProperty(createIntProperty(Integer.MAX_VALUE));
		// true keeps duplicated rows; the two false values keep empty rows and turn stripping off.
		parameters.setDuplicatedRowsProperty(createBooleanProperty(true));
		parameters.setRemoveEmptyRowsProperty(createBooleanProperty(false));
		parameters.setStripQueryProperty(createBooleanProperty(false));
		return parameters;
	}

	private static IntQueryProperty createIntProperty(int value) {
		IntQueryProperty property = QueryspecFactory.eINSTANCE.createIntQueryProperty();
		property.setValue(value);
		return property;
	}

	private static BooleanQueryProperty createBooleanProperty(boolean value) {
		BooleanQueryProperty property = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
		property.setValue(value);
		return property;
	}
}
