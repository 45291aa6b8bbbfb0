package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.toolkit.map.EStringToStringMapEntry;
import com.torvevia.mds.toolkit.map.MapPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>SQLDataSource</b></em>'.
 */
public class SQLDataSourceImpl extends DataSourceImpl implements SQLDataSource {
	protected static final boolean ANSI92_JOIN_SYNTAX_EDEFAULT = false;

	protected boolean ansi92JoinSyntax = ANSI92_JOIN_SYNTAX_EDEFAULT;

	protected static final boolean ALWAYS_CASE_SENSITIVE_EDEFAULT = true;

	protected boolean alwaysCaseSensitive = ALWAYS_CASE_SENSITIVE_EDEFAULT;

	protected static final boolean ALWAYS_QUOTE_NAME_EDEFAULT = true;

	protected boolean alwaysQuoteName = ALWAYS_QUOTE_NAME_EDEFAULT;

	protected static final boolean BLOB_COMPARISON_EDEFAULT = false;

	protected boolean blobComparison = BLOB_COMPARISON_EDEFAULT;

	protected static final long BOUNDARY_WEIGHT_TABLE_EDEFAULT = -1L;

	protected long boundaryWeightTable = BOUNDARY_WEIGHT_TABLE_EDEFAULT;

	protected static final boolean COLUMNS_SORT_EDEFAULT = false;

	protected boolean columnsSort = COLUMNS_SORT_EDEFAULT;

	protected static final boolean COMBINED_WITH_SYNCHRO_EDEFAULT = false;

	protected boolean combinedWithSynchro = COMBINED_WITH_SYNCHRO_EDEFAULT;

	protected static final boolean CORRECT_AGGREGATED_CONFITIONS_IF_DRILL_EDEFAULT = false;

	protected boolean correctAggregatedConfitionsIfDrill = CORRECT_AGGREGATED_CONFITIONS_IF_DRILL_EDEFAULT;

	protected static final boolean COMBINED_WITHOUT_PARENTHESIS_EDEFAULT = false;

	protected boolean combinedWithoutParenthesis = COMBINED_WITHOUT_PARENTHESIS_EDEFAULT;

	protected static final boolean COMPLEX_OPERATORS_EDEFAULT = true;

	protected boolean complexOperators = COMPLEX_OPERATORS_EDEFAULT;

	protected static final boolean CUMULATIVE_OBJECT_WHERE_EDEFAULT = false;

	protected boolean cumulativeObjectWhere = CUMULATIVE_OBJECT_WHERE_EDEFAULT;

	protected static final boolean DECIMAL_COMMA_EDEFAULT = false;

	protected boolean decimalComma = DECIMAL_COMMA_EDEFAULT;

	protected static final boolean DISTINCT_VALUES_EDEFAULT = true;

	protected boolean distinctValues = DISTINCT_VALUES_EDEFAULT;

	protected static final String END_SQL_EDEFAULT = "";

	protected String endSQL = END_SQL_EDEFAULT;

	protected static final boolean EVAL_WITHOUT_PARENTHESIS_EDEFAULT = false;

	protected boolean evalWithoutParenthesis = EVAL_WITHOUT_PARENTHESIS_EDEFAULT;

	protected static final boolean FILTER_IN_FROM_EDEFAULT = false;

	protected boolean filterInFrom = FILTER_IN_FROM_EDEFAULT;

	protected static final boolean GLOBAL_SHORTCUTS_EDEFAULT = true;

	protected boolean globalShortcuts = GLOBAL_SHORTCUTS_EDEFAULT;

	protected static final boolean GROUP_BY_FOR_DISTINCT_EDEFAULT = false;

	protected boolean groupByForDistinct = GROUP_BY_FOR_DISTINCT_EDEFAULT;

	protected static final int MAX_IN_LIST_VALUES_EDEFAULT = 99;

	protected int maxInListValues = MAX_IN_LIST_VALUES_EDEFAULT;

	protected static final boolean JOIN_BY_SQL_EDEFAULT = false;

	protected boolean joinBySQL = JOIN_BY_SQL_EDEFAULT;

	protected static final boolean REPLACE_COMMA_BY_CONCAT_EDEFAULT = true;

	protected boolean replaceCommaByConcat = REPLACE_COMMA_BY_CONCAT_EDEFAULT;

	protected static final boolean UNICODE_STRINGS_EDEFAULT = false;

	protected boolean unicodeStrings = UNICODE_STRINGS_EDEFAULT;

	protected EMap<String, String> parameters;

	protected static final boolean KEY_FOR_DISTINCT_VALUES_EDEFAULT = false;

	protected boolean keyForDistinctValues = KEY_FOR_DISTINCT_VALUES_EDEFAULT;

	protected static final String BEGIN_SQL_EDEFAULT = null;

	protected String beginSQL = BEGIN_SQL_EDEFAULT;

	protected SQLDataSourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.SQL_DATA_SOURCE;
	}

	public DataFoundation getDataFoundation() {
		if (eContainerFeatureID() != 2) return null;
		return (DataFoundation) eInternalContainer();
	}

	public NotificationChain basicSetDataFoundation(DataFoundation newDataFoundation, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newDataFoundation, 2, msgs);
		return msgs;
	}

	public void setDataFoundation(DataFoundation newDataFoundation) {
		if (newDataFoundation != eInternalContainer() || (eContainerFeatureID() != 2 && newDataFoundation != null)) {
			if (EcoreUtil.isAncestor(this, newDataFoundation))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newDataFoundation != null)
				msgs = ((InternalEObject) newDataFoundation).eInverseAdd(this, 6, DataFoundation.class, msgs);
			msgs = basicSetDataFoundation(newDataFoundation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newDataFoundation, newDataFoundation));
	}

	public boolean isAnsi92JoinSyntax() {
		return ansi92JoinSyntax;
	}

	public void setAnsi92JoinSyntax(boolean newAnsi92JoinSyntax) {
		boolean oldAnsi92JoinSyntax = ansi92JoinSyntax;
		ansi92JoinSyntax = newAnsi92JoinSyntax;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldAnsi92JoinSyntax, ansi92JoinSyntax));
	}

	public boolean isAlwaysCaseSensitive() {
		return alwaysCaseSensitive;
	}

	public void setAlwaysCaseSensitive(boolean newAlwaysCaseSensitive) {
		boolean oldAlwaysCaseSensitive = alwaysCaseSensitive;
		alwaysCaseSensitive = newAlwaysCaseSensitive;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldAlwaysCaseSensitive, alwaysCaseSensitive));
	}

	public boolean isAlwaysQuoteName() {
		return alwaysQuoteName;
	}

	public void setAlwaysQuoteName(boolean newAlwaysQuoteName) {
		boolean oldAlwaysQuoteName = alwaysQuoteName;
		alwaysQuoteName = newAlwaysQuoteName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldAlwaysQuoteName, alwaysQuoteName));
	}

	public boolean isBlobComparison() {
		return blobComparison;
	}

	public void setBlobComparison(boolean newBlobComparison) {
		boolean oldBlobComparison = blobComparison;
		blobComparison = newBlobComparison;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldBlobComparison, blobComparison));
	}

	public long getBoundaryWeightTable() {
		return boundaryWeightTable;
	}

	public void setBoundaryWeightTable(long newBoundaryWeightTable) {
		long oldBoundaryWeightTable = boundaryWeightTable;
		boundaryWeightTable = newBoundaryWeightTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldBoundaryWeightTable, boundaryWeightTable));
	}

	public boolean isColumnsSort() {
		return columnsSort;
	}

	public void setColumnsSort(boolean newColumnsSort) {
		boolean oldColumnsSort = columnsSort;
		columnsSort = newColumnsSort;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldColumnsSort, columnsSort));
	}

	public boolean isCombinedWithSynchro() {
		return combinedWithSynchro;
	}

	public void setCombinedWithSynchro(boolean newCombinedWithSynchro) {
		boolean oldCombinedWithSynchro = combinedWithSynchro;
		combinedWithSynchro = newCombinedWithSynchro;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldCombinedWithSynchro, combinedWithSynchro));
	}

	public boolean isCorrectAggregatedConfitionsIfDrill() {
		return correctAggregatedConfitionsIfDrill;
	}

	public void setCorrectAggregatedConfitionsIfDrill(boolean newCorrectAggregatedConfitionsIfDrill) {
		boolean oldCorrectAggregatedConfitionsIfDrill = correctAggregatedConfitionsIfDrill;
		correctAggregatedConfitionsIfDrill = newCorrectAggregatedConfitionsIfDrill;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldCorrectAggregatedConfitionsIfDrill, correctAggregatedConfitionsIfDrill));
	}

	public boolean isCombinedWithoutParenthesis() {
		return combinedWithoutParenthesis;
	}

	public void setCombinedWithoutParenthesis(boolean newCombinedWithoutParenthesis) {
		boolean oldCombinedWithoutParenthesis = combinedWithoutParenthesis;
		combinedWithoutParenthesis = newCombinedWithoutParenthesis;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldCombinedWithoutParenthesis, combinedWithoutParenthesis));
	}

	public boolean isComplexOperators() {
		return complexOperators;
	}

	public void setComplexOperators(boolean newComplexOperators) {
		boolean oldComplexOperators = complexOperators;
		complexOperators = newComplexOperators;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldComplexOperators, complexOperators));
	}

	public boolean isCumulativeObjectWhere() {
		return cumulativeObjectWhere;
	}

	public void setCumulativeObjectWhere(boolean newCumulativeObjectWhere) {
		boolean oldCumulativeObjectWhere = cumulativeObjectWhere;
		cumulativeObjectWhere = newCumulativeObjectWhere;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldCumulativeObjectWhere, cumulativeObjectWhere));
	}

	public boolean isDecimalComma() {
		return decimalComma;
	}

	public void setDecimalComma(boolean newDecimalComma) {
		boolean oldDecimalComma = decimalComma;
		decimalComma = newDecimalComma;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldDecimalComma, decimalComma));
	}

	public boolean isDistinctValues() {
		return distinctValues;
	}

	public void setDistinctValues(boolean newDistinctValues) {
		boolean oldDistinctValues = distinctValues;
		distinctValues = newDistinctValues;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldDistinctValues, distinctValues));
	}

	public String getEndSQL() {
		return endSQL;
	}

	public void setEndSQL(String newEndSQL) {
		String oldEndSQL = endSQL;
		endSQL = newEndSQL;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldEndSQL, endSQL));
	}

	public boolean isEvalWithoutParenthesis() {
		return evalWithoutParenthesis;
	}

	public void setEvalWithoutParenthesis(boolean newEvalWithoutParenthesis) {
		boolean oldEvalWithoutParenthesis = evalWithoutParenthesis;
		evalWithoutParenthesis = newEvalWithoutParenthesis;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldEvalWithoutParenthesis, evalWithoutParenthesis));
	}

	public boolean isFilterInFrom() {
		return filterInFrom;
	}

	public void setFilterInFrom(boolean newFilterInFrom) {
		boolean oldFilterInFrom = filterInFrom;
		filterInFrom = newFilterInFrom;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldFilterInFrom, filterInFrom));
	}

	public boolean isGlobalShortcuts() {
		return globalShortcuts;
	}

	public void setGlobalShortcuts(boolean newGlobalShortcuts) {
		boolean oldGlobalShortcuts = globalShortcuts;
		globalShortcuts = newGlobalShortcuts;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldGlobalShortcuts, globalShortcuts));
	}

	public boolean isGroupByForDistinct() {
		return groupByForDistinct;
	}

	public void setGroupByForDistinct(boolean newGroupByForDistinct) {
		boolean oldGroupByForDistinct = groupByForDistinct;
		groupByForDistinct = newGroupByForDistinct;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldGroupByForDistinct, groupByForDistinct));
	}

	public int getMaxInListValues() {
		return maxInListValues;
	}

	public void setMaxInListValues(int newMaxInListValues) {
		int oldMaxInListValues = maxInListValues;
		maxInListValues = newMaxInListValues;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldMaxInListValues, maxInListValues));
	}

	public boolean isJoinBySQL() {
		return joinBySQL;
	}

	public void setJoinBySQL(boolean newJoinBySQL) {
		boolean oldJoinBySQL = joinBySQL;
		joinBySQL = newJoinBySQL;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, oldJoinBySQL, joinBySQL));
	}

	public boolean isReplaceCommaByConcat() {
		return replaceCommaByConcat;
	}

	public void setReplaceCommaByConcat(boolean newReplaceCommaByConcat) {
		boolean oldReplaceCommaByConcat = replaceCommaByConcat;
		replaceCommaByConcat = newReplaceCommaByConcat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldReplaceCommaByConcat, replaceCommaByConcat));
	}

	public boolean isUnicodeStrings() {
		return unicodeStrings;
	}

	public void setUnicodeStrings(boolean newUnicodeStrings) {
		boolean oldUnicodeStrings = unicodeStrings;
		unicodeStrings = newUnicodeStrings;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldUnicodeStrings, unicodeStrings));
	}

	public EMap<String, String> getParameters() {
		if (parameters == null) {
			parameters = new EcoreEMap<String, String>(MapPackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntry.class, this, 25);
		}
		return parameters;
	}

	public boolean isKeyForDistinctValues() {
		return keyForDistinctValues;
	}

	public void setKeyForDistinctValues(boolean newKeyForDistinctValues) {
		boolean oldKeyForDistinctValues = keyForDistinctValues;
		keyForDistinctValues = newKeyForDistinctValues;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 26, oldKeyForDistinctValues, keyForDistinctValues));
	}

	public String getBeginSQL() {
		return beginSQL;
	}

	public void setBeginSQL(String newBeginSQL) {
		String oldBeginSQL = beginSQL;
		beginSQL = newBeginSQL;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 27, oldBeginSQL, beginSQL));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetDataFoundation((DataFoundation) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return basicSetDataFoundation(null, msgs);
			case 25:
				return ((InternalEList<?>) getParameters()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 2:
				return eInternalContainer().eInverseRemove(this, 6, DataFoundation.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getDataFoundation();
			case 3:
				return isAnsi92JoinSyntax() ? Boolean.TRUE : Boolean.FALSE;
			case 4:
				return isAlwaysCaseSensitive() ? Boolean.TRUE : Boolean.FALSE;
			case 5:
				return isAlwaysQuoteName() ? Boolean.TRUE : Boolean.FALSE;
			case 6:
				return isBlobComparison() ? Boolean.TRUE : Boolean.FALSE;
			case 7:
				return getBoundaryWeightTable();
			case 8:
				return isColumnsSort() ? Boolean.TRUE : Boolean.FALSE;
			case 9:
				return isCombinedWithSynchro() ? Boolean.TRUE : Boolean.FALSE;
			case 10:
				return isCorrectAggregatedConfitionsIfDrill() ? Boolean.TRUE : Boolean.FALSE;
			case 11:
				return isCombinedWithoutParenthesis() ? Boolean.TRUE : Boolean.FALSE;
			case 12:
				return isComplexOperators() ? Boolean.TRUE : Boolean.FALSE;
			case 13:
				return isCumulativeObjectWhere() ? Boolean.TRUE : Boolean.FALSE;
			case 14:
				return isDecimalComma() ? Boolean.TRUE : Boolean.FALSE;
			case 15:
				return isDistinctValues() ? Boolean.TRUE : Boolean.FALSE;
			case 16:
				return getEndSQL();
			case 17:
				return isEvalWithoutParenthesis() ? Boolean.TRUE : Boolean.FALSE;
			case 18:
				return isFilterInFrom() ? Boolean.TRUE : Boolean.FALSE;
			case 19:
				return isGlobalShortcuts() ? Boolean.TRUE : Boolean.FALSE;
			case 20:
				return isGroupByForDistinct() ? Boolean.TRUE : Boolean.FALSE;
			case 21:
				return getMaxInListValues();
			case 22:
				return isJoinBySQL() ? Boolean.TRUE : Boolean.FALSE;
			case 23:
				return isReplaceCommaByConcat() ? Boolean.TRUE : Boolean.FALSE;
			case 24:
				return isUnicodeStrings() ? Boolean.TRUE : Boolean.FALSE;
			case 25:
				if (coreType) return getParameters();
				else return getParameters().map();
			case 26:
				return isKeyForDistinctValues() ? Boolean.TRUE : Boolean.FALSE;
			case 27:
				return getBeginSQL();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setDataFoundation((DataFoundation) newValue);
				return;
			case 3:
				setAnsi92JoinSyntax((Boolean) newValue);
				return;
			case 4:
				setAlwaysCaseSensitive((Boolean) newValue);
				return;
			case 5:
				setAlwaysQuoteName((Boolean) newValue);
				return;
			case 6:
				setBlobComparison((Boolean) newValue);
				return;
			case 7:
				setBoundaryWeightTable((Long) newValue);
				return;
			case 8:
				setColumnsSort((Boolean) newValue);
				return;
			case 9:
				setCombinedWithSynchro((Boolean) newValue);
				return;
			case 10:
				setCorrectAggregatedConfitionsIfDrill((Boolean) newValue);
				return;
			case 11:
				setCombinedWithoutParenthesis((Boolean) newValue);
				return;
			case 12:
				setComplexOperators((Boolean) newValue);
				return;
			case 13:
				setCumulativeObjectWhere((Boolean) newValue);
				return;
			case 14:
				setDecimalComma((Boolean) newValue);
				return;
			case 15:
				setDistinctValues((Boolean) newValue);
				return;
			case 16:
				setEndSQL((String) newValue);
				return;
			case 17:
				setEvalWithoutParenthesis((Boolean) newValue);
				return;
			case 18:
				setFilterInFrom((Boolean) newValue);
				return;
			case 19:
				setGlobalShortcuts((Boolean) newValue);
				return;
			case 20:
				setGroupByForDistinct((Boolean) newValue);
				return;
			case 21:
				setMaxInListValues((Integer) newValue);
				return;
			case 22:
				setJoinBySQL((Boolean) newValue);
				return;
			case 23:
				setReplaceCommaByConcat((Boolean) newValue);
				return;
			case 24:
				setUnicodeStrings((Boolean) newValue);
				return;
			case 25:
				((EStructuralFeature.Setting) getParameters()).set(newValue);
				return;
			case 26:
				setKeyForDistinctValues((Boolean) newValue);
				return;
			case 27:
				setBeginSQL((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setDataFoundation((DataFoundation) null);
				return;
			case 3:
				setAnsi92JoinSyntax(ANSI92_JOIN_SYNTAX_EDEFAULT);
				return;
			case 4:
				setAlwaysCaseSensitive(ALWAYS_CASE_SENSITIVE_EDEFAULT);
				return;
			case 5:
				setAlwaysQuoteName(ALWAYS_QUOTE_NAME_EDEFAULT);
				return;
			case 6:
				setBlobComparison(BLOB_COMPARISON_EDEFAULT);
				return;
			case 7:
				setBoundaryWeightTable(BOUNDARY_WEIGHT_TABLE_EDEFAULT);
				return;
			case 8:
				setColumnsSort(COLUMNS_SORT_EDEFAULT);
				return;
			case 9:
				setCombinedWithSynchro(COMBINED_WITH_SYNCHRO_EDEFAULT);
				return;
			case 10:
				setCorrectAggregatedConfitionsIfDrill(CORRECT_AGGREGATED_CONFITIONS_IF_DRILL_EDEFAULT);
				return;
			case 11:
				setCombinedWithoutParenthesis(COMBINED_WITHOUT_PARENTHESIS_EDEFAULT);
				return;
			case 12:
				setComplexOperators(COMPLEX_OPERATORS_EDEFAULT);
				return;
			case 13:
				setCumulativeObjectWhere(CUMULATIVE_OBJECT_WHERE_EDEFAULT);
				return;
			case 14:
				setDecimalComma(DECIMAL_COMMA_EDEFAULT);
				return;
			case 15:
				setDistinctValues(DISTINCT_VALUES_EDEFAULT);
				return;
			case 16:
				setEndSQL(END_SQL_EDEFAULT);
				return;
			case 17:
				setEvalWithoutParenthesis(EVAL_WITHOUT_PARENTHESIS_EDEFAULT);
				return;
			case 18:
				setFilterInFrom(FILTER_IN_FROM_EDEFAULT);
				return;
			case 19:
				setGlobalShortcuts(GLOBAL_SHORTCUTS_EDEFAULT);
				return;
			case 20:
				setGroupByForDistinct(GROUP_BY_FOR_DISTINCT_EDEFAULT);
				return;
			case 21:
				setMaxInListValues(MAX_IN_LIST_VALUES_EDEFAULT);
				return;
			case 22:
				setJoinBySQL(JOIN_BY_SQL_EDEFAULT);
				return;
			case 23:
				setReplaceCommaByConcat(REPLACE_COMMA_BY_CONCAT_EDEFAULT);
				return;
			case 24:
				setUnicodeStrings(UNICODE_STRINGS_EDEFAULT);
				return;
			case 25:
				getParameters().clear();
				return;
			case 26:
				setKeyForDistinctValues(KEY_FOR_DISTINCT_VALUES_EDEFAULT);
				return;
			case 27:
				setBeginSQL(BEGIN_SQL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return getDataFoundation() != null;
			case 3:
				return ansi92JoinSyntax != ANSI92_JOIN_SYNTAX_EDEFAULT;
			case 4:
				return alwaysCaseSensitive != ALWAYS_CASE_SENSITIVE_EDEFAULT;
			case 5:
				return alwaysQuoteName != ALWAYS_QUOTE_NAME_EDEFAULT;
			case 6:
				return blobComparison != BLOB_COMPARISON_EDEFAULT;
			case 7:
				return boundaryWeightTable != BOUNDARY_WEIGHT_TABLE_EDEFAULT;
			case 8:
				return columnsSort != COLUMNS_SORT_EDEFAULT;
			case 9:
				return combinedWithSynchro != COMBINED_WITH_SYNCHRO_EDEFAULT;
			case 10:
				return correctAggregatedConfitionsIfDrill != CORRECT_AGGREGATED_CONFITIONS_IF_DRILL_EDEFAULT;
			case 11:
				return combinedWithoutParenthesis != COMBINED_WITHOUT_PARENTHESIS_EDEFAULT;
			case 12:
				return complexOperators != COMPLEX_OPERATORS_EDEFAULT;
			case 13:
				return cumulativeObjectWhere != CUMULATIVE_OBJECT_WHERE_EDEFAULT;
			case 14:
				return decimalComma != DECIMAL_COMMA_EDEFAULT;
			case 15:
				return distinctValues != DISTINCT_VALUES_EDEFAULT;
			case 16:
				return END_SQL_EDEFAULT == null ? endSQL != null : !END_SQL_EDEFAULT.equals(endSQL);
			case 17:
				return evalWithoutParenthesis != EVAL_WITHOUT_PARENTHESIS_EDEFAULT;
			case 18:
				return filterInFrom != FILTER_IN_FROM_EDEFAULT;
			case 19:
				return globalShortcuts != GLOBAL_SHORTCUTS_EDEFAULT;
			case 20:
				return groupByForDistinct != GROUP_BY_FOR_DISTINCT_EDEFAULT;
			case 21:
				return maxInListValues != MAX_IN_LIST_VALUES_EDEFAULT;
			case 22:
				return joinBySQL != JOIN_BY_SQL_EDEFAULT;
			case 23:
				return replaceCommaByConcat != REPLACE_COMMA_BY_CONCAT_EDEFAULT;
			case 24:
				return unicodeStrings != UNICODE_STRINGS_EDEFAULT;
			case 25:
				return parameters != null && !parameters.isEmpty();
			case 26:
				return keyForDistinctValues != KEY_FOR_DISTINCT_VALUES_EDEFAULT;
			case 27:
				return BEGIN_SQL_EDEFAULT == null ? beginSQL != null : !BEGIN_SQL_EDEFAULT.equals(beginSQL);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (ansi92JoinSyntax: ");
		result.append(ansi92JoinSyntax);
		result.append(", alwaysCaseSensitive: ");
		result.append(alwaysCaseSensitive);
		result.append(", alwaysQuoteName: ");
		result.append(alwaysQuoteName);
		result.append(", blobComparison: ");
		result.append(blobComparison);
		result.append(", boundaryWeightTable: ");
		result.append(boundaryWeightTable);
		result.append(", columnsSort: ");
		result.append(columnsSort);
		result.append(", combinedWithSynchro: ");
		result.append(combinedWithSynchro);
		result.append(", correctAggregatedConfitionsIfDrill: ");
		result.append(correctAggregatedConfitionsIfDrill);
		result.append(", combinedWithoutParenthesis: ");
		result.append(combinedWithoutParenthesis);
		result.append(", complexOperators: ");
		result.append(complexOperators);
		result.append(", cumulativeObjectWhere: ");
		result.append(cumulativeObjectWhere);
		result.append(", decimalComma: ");
		result.append(decimalComma);
		result.append(", distinctValues: ");
		result.append(distinctValues);
		result.append(", endSQL: ");
		result.append(endSQL);
		result.append(", evalWithoutParenthesis: ");
		result.append(evalWithoutParenthesis);
		result.append(", filterInFrom: ");
		result.append(filterInFrom);
		result.append(", globalShortcuts: ");
		result.append(globalShortcuts);
		result.append(", groupByForDistinct: ");
		result.append(groupByForDistinct);
		result.append(", maxInListValues: ");
		result.append(maxInListValues);
		result.append(", joinBySQL: ");
		result.append(joinBySQL);
		result.append(", replaceCommaByConcat: ");
		result.append(replaceCommaByConcat);
		result.append(", unicodeStrings: ");
		result.append(unicodeStrings);
		result.append(", keyForDistinctValues: ");
		result.append(keyForDistinctValues);
		result.append(", beginSQL: ");
		result.append(beginSQL);
		result.append(')');
		return result.toString();
	}
}
