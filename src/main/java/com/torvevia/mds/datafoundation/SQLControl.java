/*
 * Model contract for a set of SQL-generation switches: subqueries, operators, complex operands,
 * automatic query update, multiple contexts, multiple SQL per context or per measure, cardinality
 * checks and Cartesian-product prevention. Each switch comes as a pair, a value plus a separate
 * Overloaded boolean with its own getter and setter. Callers read and write the two halves
 * independently.
 */
package com.torvevia.mds.datafoundation;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>SQLControl</b></em>'.
 * @model
 */
public interface SQLControl extends EObject {
	boolean isAllowSubQueries();

	void setAllowSubQueries(boolean value);

	/**
	 * This is the only pair whose flag name ends in Overloadeded rather than Overloaded; code that
	 * reaches it by name must use this spelling.
	 */
	boolean isAllowSubQueriesOverloadeded();

	void setAllowSubQueriesOverloadeded(boolean value);

	boolean isAllowOperators();

	void setAllowOperators(boolean value);

	boolean isAllowOperatorsOverloaded();

	void setAllowOperatorsOverloaded(boolean value);

	boolean isAllowComplexOperands();

	void setAllowComplexOperands(boolean value);

	boolean isAllowComplexOperandsOverloaded();

	void setAllowComplexOperandsOverloaded(boolean value);

	boolean isAutoUpdateQuery();

	void setAutoUpdateQuery(boolean value);

	boolean isAutoUpdateQueryOverloaded();

	void setAutoUpdateQueryOverloaded(boolean value);

	boolean isMultipleContexts();

	void setMultipleContexts(boolean value);

	boolean isMultipleContextsOverloaded();

	void setMultipleContextsOverloaded(boolean value);

	boolean isMultipleSQLForContext();

	void setMultipleSQLForContext(boolean value);

	boolean isMultipleSQLForContextOverloaded();

	void setMultipleSQLForContextOverloaded(boolean value);

	boolean isMultipleSQLForMeasure();

	void setMultipleSQLForMeasure(boolean value);

	boolean isMultipleSQLForMeasureOverloaded();

	void setMultipleSQLForMeasureOverloaded(boolean value);

	boolean isValidCardinalities();

	void setValidCardinalities(boolean value);

	boolean isValidCardinalitiesOverloaded();

	void setValidCardinalitiesOverloaded(boolean value);

	boolean isPreventCartesianProduct();

	void setPreventCartesianProduct(boolean value);

	boolean isPreventCartesianProductOverloaded();

	void setPreventCartesianProductOverloaded(boolean value);

}
