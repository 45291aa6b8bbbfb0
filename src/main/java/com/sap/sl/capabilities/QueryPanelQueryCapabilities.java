package com.sap.sl.capabilities;

import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.CorrelationType;
import com.sap.sl.queryspec.SamplingMode;

import java.util.List;

/**
 * Flags telling a query panel what it may offer for a data source. The list getters for comparison
 * operators return null when no filters are supported, not an empty list. The query-on-query
 * lookups only mean something when allowQueryOnQuery is true, and the sub-query lookups only when
 * allowSubQueries is true. For these lookups, null means nothing matches the given operator or
 * correlation type. When allowFiltersOnMeasures is false, measure filters that build a restriction
 * on hierarchies are still allowed.
 */
public interface QueryPanelQueryCapabilities  {

	/**
	 * Allow multiple hierarchies coming from the same dimension
	 */
	boolean allowMultipleHierarchiesFromSameDimension();

	/**
	 * Allow displaying the query script
	 */
	boolean allowViewQueryScript();
	
	/**
	 * Allow editing query script
	 */
	boolean allowEditQueryScript();

	/**
	 * Allow combined queries
	 */
	boolean allowCombinedQueries();

	/**
	 * Allow cartesian product
	 */
	boolean allowCartesianProduct();
	
	/**
	 * Allow modifying the scope of analysis
	 */
	boolean allowScopeOfAnalysis();

	/**
	 * Allow clipping the number of retrieved rows
	 */
	boolean allowMaxRowRetrieved();

	/**
	 * Allow setting a maximum retrieval time
	 */
	boolean allowMaxRetrievalTime();

	/**
	 * Allow setting the “Free Values (Do not Check Data Against List)” flag for multi-value prompts
	 */
	boolean allowFreeValuesForMultiValuesPrompt();

	/**
	 * Allow removing objects not involved in any filter during query stripping 
	 */
	boolean allowQueryStripping();

	/**
	 * Remove duplicates from a result object 
	 */
	boolean canRemoveDuplicateRows();

	/**
	 * Remove rows with null values in a result object
	 */
	boolean canRemoveEmptyRows();

	/**
	 * Support Filters on measures
	 * if this is false, all filters on measures will be avoided, except for the one used to build a restriction on hierarchies
	 */
	boolean allowFiltersOnMeasures();

	/**
	 * Support Filters on hierarchies
	 */
	boolean allowFiltersOnHierarchies();

	/**
	 * Support Filters on dimensions
	 */
	boolean allowFiltersOnDimensions();

	/**
	 * Support Filters on dimension properties
	 */
	boolean allowFiltersOnProperties();
	
	/**
	 * Support Filters On Levels
	 */
	boolean allowFiltersOnLevels();
	
	/**
	 * Retrieve the data sampling mode supported by the data provider
	 */
	SamplingMode getSamplingSupport();

	/**
	 * Allow the creation of sub-queries (possible to user the main query in order to add an 
	 * aggregated filter on non result objects)
	 */
	boolean allowSubQueries();

	/**
	 * Allow a ranked and sorted list of values
	 */
	boolean allowRankFilter();

	/**
	 * Allow a ranked and sorted list of values as a percentage
	 */
	boolean allowPercentRankFilter();

	/**
	 * Accept Filter Expression containing Or
	 */
	boolean allowOrOperator();

	/**
	 * Accept Filter Expression containing And
	 */
	boolean allowAndOperator();
	
	/**
	 * Accept Filter Expression comparing businessObjects together
	 */
	boolean allowBusinessObjectComparison();
	
	/**
	 * Accept Filter Expression comparing BusinessObjects with a constant 
	 */
	boolean allowConstantComparison();
	
	/**
	 * Get the list of supported comparison operators for level based hierarchy
	 * @return null if no filters are supported, otherwise it contains the list of the supported operators
	 */
	List<ComparisonOperator> getLevelBasedHierarchySupportedComparisonOperators();

	/**
	 * Get the list of supported comparison operators for value based hierarchy
	 * @return null if no filters are supported, otherwise it contains the list of the supported operators
	 */
	List<ComparisonOperator> getValueBasedHierarchySupportedComparisonOperators();

	/**
	 * Get the list of supported comparison operators
	 * @return null if no filters are supported, otherwise it contains the list of the supported operators
	 */
	List<ComparisonOperator> getSupportedComparisonOperators();

	/**
	 * Allow QueryOnQuery operators
	 * @return true if at least one query on query operator is supported
	 */
	boolean allowQueryOnQuery();

	/**
	 * Get the list of supported correlation types for query on query usage (only available if the method allowQueryOnQuery returns true)
	 * @param operator the comparison operator
	 * @return null if no correlation type exists for the given operator, otherwise it contains the list of all correlation type available 
	 */
	List<CorrelationType> getPossibleCorrelationTypeForQueryOnQuery(ComparisonOperator operator);
	
	/**
	 * Get the list of supported comparison operators for query on query usage (only available if the method allowQueryOnQuery returns true)
	 * @param correlationType the correlation type
	 * @return null if no comparison operator exists for the given correlation type, otherwise it contains the list of all operators available 
	 */
	List<ComparisonOperator> getPossibleComparisonOperatorForQueryOnQuery(CorrelationType correlationType);
	
	/**
	 * Get the list of supported correlation types for sub query usage (only available if the method allowSubQueries returns true)
	 * @param operator the comparison operator
	 * @return null if no correlation type exists for the given operator, otherwise it contains the list of all correlation type available 
	 */
	List<CorrelationType> getPossibleCorrelationTypeForSubQuery(ComparisonOperator operator);
	
	/**
	 * Get the list of supported comparison operators for sub query usage (only available if the method allowSubQueries returns true)
	 * @param correlationType the correlation type
	 * @return null if no comparison operator exists for the given correlation type, otherwise it contains the list of all operators available 
	 */
	List<ComparisonOperator> getPossibleComparisonOperatorForSubQuery(CorrelationType correlationType);
	
	/**
	 * Allow using non result Objects
	 */
	boolean allowNonResultSortObjects();

	/**
	 * Allow member selection
	 */
	boolean allowMemberSelection();

	/**
	 * Allow multiple sql statements
	 */
	boolean allowMultiSQLStatementsFromContexts();

	/**
	 * Allow multiple sql statements for measures
	 */
	boolean allowMultiSQLStatementsFromMeasures();

	/**
	 * Allow multiple context selection
	 */
	boolean allowMultipleContextSelection();

	/**
	 * Allow order by
	 */
	boolean allowOrderBy();
}
