/*
 * Records which filter features a data source supports: operator, object-type and ranking lists,
 * boolean support flags, and nested query-on-query and sub-query capability objects. It keeps no
 * fields; every getter reads its feature through eGet with proxy resolution and every setter
 * writes through eSet, so values sit in EMF's dynamic settings and defaults come from the package
 * metadata. Each flag and its paired capability object are stored independently, and nothing here
 * keeps them consistent with each other.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.FilterCapability;
import com.sap.sl.datasource.LogicalOperator;
import com.sap.sl.datasource.ObjectType;
import com.sap.sl.datasource.QueryOnQueryCapability;
import com.sap.sl.datasource.RankingType;
import com.sap.sl.datasource.SubQueryCapability;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>FilterCapability</b></em>'.
 */
public class FilterCapabilityImpl extends EObjectImpl implements FilterCapability {
	protected FilterCapabilityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.FILTER_CAPABILITY;
	}

	/**
	 * Returning 0 means no feature is backed by a field, so each feature's dynamic settings slot
	 * index equals its feature ID.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Returns the live list, so elements added or removed go straight into the model. The
	 * unchecked cast relies on the feature literal being many-valued with ComparisonOperator
	 * elements.
	 */
	@SuppressWarnings("unchecked")
	public EList<ComparisonOperator> getSupportedComparisonOperators() {
		return (EList<ComparisonOperator>)eGet(DatasourcePackage.Literals.FILTER_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS, true);
	}

	/**
	 * This list is separate from the plain operator list and from the value-based list below, so
	 * each can hold a different operator set.
	 */
	@SuppressWarnings("unchecked")
	public EList<ComparisonOperator> getSupportedLevelBasedHierarchyComparisonOperators() {
		return (EList<ComparisonOperator>)eGet(DatasourcePackage.Literals.FILTER_CAPABILITY__SUPPORTED_LEVEL_BASED_HIERARCHY_COMPARISON_OPERATORS, true);
	}

	@SuppressWarnings("unchecked")
	public EList<ComparisonOperator> getSupportedValueBasedHierarchyComparisonOperators() {
		return (EList<ComparisonOperator>)eGet(DatasourcePackage.Literals.FILTER_CAPABILITY__SUPPORTED_VALUE_BASED_HIERARCHY_COMPARISON_OPERATORS, true);
	}

	/**
	 * Holds LogicalOperator values, read through the same live-list mechanism as the comparison
	 * operator lists.
	 */
	@SuppressWarnings("unchecked")
	public EList<LogicalOperator> getSupportedLogicalOperators() {
		return (EList<LogicalOperator>)eGet(DatasourcePackage.Literals.FILTER_CAPABILITY__SUPPORTED_LOGICAL_OPERATORS, true);
	}

	@SuppressWarnings("unchecked")
	public EList<ObjectType> getSupportedObjects() {
		return (EList<ObjectType>)eGet(DatasourcePackage.Literals.FILTER_CAPABILITY__SUPPORTED_OBJECTS, true);
	}

	/**
	 * Rankings are kept as RankingType values; an empty list means none are recorded.
	 */
	@SuppressWarnings("unchecked")
	public EList<RankingType> getSupportedRankings() {
		return (EList<RankingType>)eGet(DatasourcePackage.Literals.FILTER_CAPABILITY__SUPPORTED_RANKINGS, true);
	}

	/**
	 * The Boolean cast unboxes what eGet returns. An attribute that was never set reads back as
	 * its model default.
	 */
	public boolean isConstantComparisonSupported() {
		return (Boolean)eGet(DatasourcePackage.Literals.FILTER_CAPABILITY__CONSTANT_COMPARISON_SUPPORTED, true);
	}

	/**
	 * The primitive is autoboxed for eSet, and each boolean setter below follows this same
	 * pattern.
	 */
	public void setConstantComparisonSupported(boolean newValue) {
		eSet(DatasourcePackage.Literals.FILTER_CAPABILITY__CONSTANT_COMPARISON_SUPPORTED, newValue);
	}

	public boolean isObjectComparisonSupported() {
		return (Boolean)eGet(DatasourcePackage.Literals.FILTER_CAPABILITY__OBJECT_COMPARISON_SUPPORTED, true);
	}

	public void setObjectComparisonSupported(boolean newValue) {
		eSet(DatasourcePackage.Literals.FILTER_CAPABILITY__OBJECT_COMPARISON_SUPPORTED, newValue);
	}

	public boolean isResultObjectInFilterSupported() {
		return (Boolean)eGet(DatasourcePackage.Literals.FILTER_CAPABILITY__RESULT_OBJECT_IN_FILTER_SUPPORTED, true);
	}

	public void setResultObjectInFilterSupported(boolean newValue) {
		eSet(DatasourcePackage.Literals.FILTER_CAPABILITY__RESULT_OBJECT_IN_FILTER_SUPPORTED, newValue);
	}

	public boolean isResultHierarchyInFilterSupported() {
		return (Boolean)eGet(DatasourcePackage.Literals.FILTER_CAPABILITY__RESULT_HIERARCHY_IN_FILTER_SUPPORTED, true);
	}

	public void setResultHierarchyInFilterSupported(boolean newValue) {
		eSet(DatasourcePackage.Literals.FILTER_CAPABILITY__RESULT_HIERARCHY_IN_FILTER_SUPPORTED, newValue);
	}

	public boolean isMultipleIntraDimensionalHierarchiesInFilterSupported() {
		return (Boolean)eGet(DatasourcePackage.Literals.FILTER_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_IN_FILTER_SUPPORTED, true);
	}

	public void setMultipleIntraDimensionalHierarchiesInFilterSupported(boolean newValue) {
		eSet(DatasourcePackage.Literals.FILTER_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_IN_FILTER_SUPPORTED, newValue);
	}

	public boolean isFreeValuesForMultiValuesPromptSupported() {
		return (Boolean)eGet(DatasourcePackage.Literals.FILTER_CAPABILITY__FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED, true);
	}

	public void setFreeValuesForMultiValuesPromptSupported(boolean newValue) {
		eSet(DatasourcePackage.Literals.FILTER_CAPABILITY__FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED, newValue);
	}

	public boolean isHierarchyConstantOperandSupported() {
		return (Boolean)eGet(DatasourcePackage.Literals.FILTER_CAPABILITY__HIERARCHY_CONSTANT_OPERAND_SUPPORTED, true);
	}

	public void setHierarchyConstantOperandSupported(boolean newValue) {
		eSet(DatasourcePackage.Literals.FILTER_CAPABILITY__HIERARCHY_CONSTANT_OPERAND_SUPPORTED, newValue);
	}

	/**
	 * This flag is independent of the capability object below, and setting one never changes the
	 * other.
	 */
	public boolean isQueryOnQuerySupported() {
		return (Boolean)eGet(DatasourcePackage.Literals.FILTER_CAPABILITY__QUERY_ON_QUERY_SUPPORTED, true);
	}

	public void setQueryOnQuerySupported(boolean newValue) {
		eSet(DatasourcePackage.Literals.FILTER_CAPABILITY__QUERY_ON_QUERY_SUPPORTED, newValue);
	}

	/**
	 * Resolves a proxy before returning, and is null when no capability object has been set.
	 */
	public QueryOnQueryCapability getQueryOnQueryCapability() {
		return (QueryOnQueryCapability)eGet(DatasourcePackage.Literals.FILTER_CAPABILITY__QUERY_ON_QUERY_CAPABILITY, true);
	}

	public void setQueryOnQueryCapability(QueryOnQueryCapability newValue) {
		eSet(DatasourcePackage.Literals.FILTER_CAPABILITY__QUERY_ON_QUERY_CAPABILITY, newValue);
	}

	public boolean isSubQueriesSupported() {
		return (Boolean)eGet(DatasourcePackage.Literals.FILTER_CAPABILITY__SUB_QUERIES_SUPPORTED, true);
	}

	public void setSubQueriesSupported(boolean newValue) {
		eSet(DatasourcePackage.Literals.FILTER_CAPABILITY__SUB_QUERIES_SUPPORTED, newValue);
	}

	/**
	 * Paired with the sub-query flag above in the same way as the query-on-query pair: flag and
	 * object are written separately, so a caller changing support must update both.
	 */
	public SubQueryCapability getSubQueryCapability() {
		return (SubQueryCapability)eGet(DatasourcePackage.Literals.FILTER_CAPABILITY__SUB_QUERY_CAPABILITY, true);
	}

	public void setSubQueryCapability(SubQueryCapability newValue) {
		eSet(DatasourcePackage.Literals.FILTER_CAPABILITY__SUB_QUERY_CAPABILITY, newValue);
	}
}
