/*
 * Describes what filtering a source allows. It lists the supported comparison operators in three
 * sets (general, level-based hierarchy and value-based hierarchy), plus the supported logical
 * operators, object types and ranking types. Boolean flags cover constant and object comparison,
 * using result objects and hierarchies in filters, free values for multi-value prompts and
 * hierarchy constant operands. Query-on-query and subquery support each pair a flag with a
 * separate capability object.
 */
package com.sap.sl.datasource;

import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>FilterCapability</b></em>'.
 * @model
 */
public interface FilterCapability extends EObject {
	/**
	 * Each of the three lists holds ComparisonOperator constants, so a source can allow different
	 * operators for plain objects and for each kind of hierarchy.
	 */
	List<ComparisonOperator> getSupportedComparisonOperators();

	List<ComparisonOperator> getSupportedLevelBasedHierarchyComparisonOperators();

	List<ComparisonOperator> getSupportedValueBasedHierarchyComparisonOperators();

	List<LogicalOperator> getSupportedLogicalOperators();

	List<ObjectType> getSupportedObjects();

	List<RankingType> getSupportedRankings();

	boolean isConstantComparisonSupported();

	void setConstantComparisonSupported(boolean value);

	boolean isObjectComparisonSupported();

	void setObjectComparisonSupported(boolean value);

	boolean isResultObjectInFilterSupported();

	void setResultObjectInFilterSupported(boolean value);

	boolean isResultHierarchyInFilterSupported();

	void setResultHierarchyInFilterSupported(boolean value);

	boolean isMultipleIntraDimensionalHierarchiesInFilterSupported();

	void setMultipleIntraDimensionalHierarchiesInFilterSupported(boolean value);

	boolean isFreeValuesForMultiValuesPromptSupported();

	void setFreeValuesForMultiValuesPromptSupported(boolean value);

	boolean isHierarchyConstantOperandSupported();

	void setHierarchyConstantOperandSupported(boolean value);

	/**
	 * Support for query on query is recorded as this flag, and its details are held in the
	 * QueryOnQueryCapability reference set further down; the two have separate setters.
	 */
	boolean isQueryOnQuerySupported();

	void setQueryOnQuerySupported(boolean value);

	QueryOnQueryCapability getQueryOnQueryCapability();

	void setQueryOnQueryCapability(QueryOnQueryCapability value);

	/**
	 * Subqueries follow the same pattern: a flag here, with details in the SubQueryCapability
	 * reference below.
	 */
	boolean isSubQueriesSupported();

	void setSubQueriesSupported(boolean value);

	SubQueryCapability getSubQueryCapability();

	void setSubQueryCapability(SubQueryCapability value);
}
