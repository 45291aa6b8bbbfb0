/*
 * Models an SQL data source as an EMF object that can be contained in a DataFoundation. It carries
 * SQL-generation settings: many booleans, a long, an int, two SQL strings and a string-to-string
 * parameter map built on first use. The container link is kept two-way: setDataFoundation,
 * eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature cooperate so that moving the
 * object updates both the old and the new DataFoundation's data source feature and batches their
 * notifications. Plain attributes follow one pattern: the typed setter assigns and then notifies,
 * and reflective eGet, eSet, eUnset and eIsSet dispatch by feature ID. Anything not matched falls
 * through to DataSourceImpl.
 */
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
	/**
	 * ansi92JoinSyntax defaults to false, so eIsSet reports the feature only when it is true.
	 */
	protected static final boolean ANSI92_JOIN_SYNTAX_EDEFAULT = false;

	protected boolean ansi92JoinSyntax = ANSI92_JOIN_SYNTAX_EDEFAULT;

	/**
	 * alwaysCaseSensitive defaults to true; eUnset restores true and eIsSet reports the feature
	 * only when it is false.
	 */
	protected static final boolean ALWAYS_CASE_SENSITIVE_EDEFAULT = true;

	protected boolean alwaysCaseSensitive = ALWAYS_CASE_SENSITIVE_EDEFAULT;

	/**
	 * alwaysQuoteName defaults to true, so eIsSet reports it only when it is false.
	 */
	protected static final boolean ALWAYS_QUOTE_NAME_EDEFAULT = true;

	protected boolean alwaysQuoteName = ALWAYS_QUOTE_NAME_EDEFAULT;

	/**
	 * blobComparison defaults to false; it becomes a set feature once it is true.
	 */
	protected static final boolean BLOB_COMPARISON_EDEFAULT = false;

	protected boolean blobComparison = BLOB_COMPARISON_EDEFAULT;

	/**
	 * Default of -1 for the long attribute; eIsSet treats exactly -1 as unset, so any other value,
	 * including 0, counts as set.
	 */
	protected static final long BOUNDARY_WEIGHT_TABLE_EDEFAULT = -1L;

	/**
	 * Held as a primitive long; eGet boxes it to Long and eSet requires a Long.
	 */
	protected long boundaryWeightTable = BOUNDARY_WEIGHT_TABLE_EDEFAULT;

	protected static final boolean COLUMNS_SORT_EDEFAULT = false;

	protected boolean columnsSort = COLUMNS_SORT_EDEFAULT;

	protected static final boolean COMBINED_WITH_SYNCHRO_EDEFAULT = false;

	protected boolean combinedWithSynchro = COMBINED_WITH_SYNCHRO_EDEFAULT;

	/**
	 * Default for the attribute spelled correctAggregatedConfitionsIfDrill; its accessors and
	 * feature ID constant use the same spelling.
	 */
	protected static final boolean CORRECT_AGGREGATED_CONFITIONS_IF_DRILL_EDEFAULT = false;

	protected boolean correctAggregatedConfitionsIfDrill = CORRECT_AGGREGATED_CONFITIONS_IF_DRILL_EDEFAULT;

	protected static final boolean COMBINED_WITHOUT_PARENTHESIS_EDEFAULT = false;

	protected boolean combinedWithoutParenthesis = COMBINED_WITHOUT_PARENTHESIS_EDEFAULT;

	/**
	 * complexOperators defaults to true, so only false counts as set.
	 */
	protected static final boolean COMPLEX_OPERATORS_EDEFAULT = true;

	protected boolean complexOperators = COMPLEX_OPERATORS_EDEFAULT;

	protected static final boolean CUMULATIVE_OBJECT_WHERE_EDEFAULT = false;

	protected boolean cumulativeObjectWhere = CUMULATIVE_OBJECT_WHERE_EDEFAULT;

	protected static final boolean DECIMAL_COMMA_EDEFAULT = false;

	protected boolean decimalComma = DECIMAL_COMMA_EDEFAULT;

	/**
	 * distinctValues defaults to true; eUnset puts it back to true.
	 */
	protected static final boolean DISTINCT_VALUES_EDEFAULT = true;

	protected boolean distinctValues = DISTINCT_VALUES_EDEFAULT;

	/**
	 * Default used by the initializer and by eUnset for endSQL; eIsSet compares against it with
	 * equals, not by reference.
	 */
	protected static final String END_SQL_EDEFAULT = "";

	/**
	 * Unlike the boolean fields, endSQL can hold null, which setEndSQL accepts without any check.
	 */
	protected String endSQL = END_SQL_EDEFAULT;

	protected static final boolean EVAL_WITHOUT_PARENTHESIS_EDEFAULT = false;

	protected boolean evalWithoutParenthesis = EVAL_WITHOUT_PARENTHESIS_EDEFAULT;

	protected static final boolean FILTER_IN_FROM_EDEFAULT = false;

	protected boolean filterInFrom = FILTER_IN_FROM_EDEFAULT;

	protected static final boolean GLOBAL_SHORTCUTS_EDEFAULT = true;

	protected boolean globalShortcuts = GLOBAL_SHORTCUTS_EDEFAULT;

	protected static final boolean GROUP_BY_FOR_DISTINCT_EDEFAULT = false;

	protected boolean groupByForDistinct = GROUP_BY_FOR_DISTINCT_EDEFAULT;

	/**
	 * Default of 99 for maxInListValues; eIsSet counts any other int as set.
	 */
	protected static final int MAX_IN_LIST_VALUES_EDEFAULT = 99;

	/**
	 * Primitive int: eGet boxes it to Integer and eSet requires an Integer, so passing a Long
	 * throws ClassCastException.
	 */
	protected int maxInListValues = MAX_IN_LIST_VALUES_EDEFAULT;

	protected static final boolean JOIN_BY_SQL_EDEFAULT = false;

	protected boolean joinBySQL = JOIN_BY_SQL_EDEFAULT;

	/**
	 * replaceCommaByConcat defaults to true, so only false counts as set.
	 */
	protected static final boolean REPLACE_COMMA_BY_CONCAT_EDEFAULT = true;

	protected boolean replaceCommaByConcat = REPLACE_COMMA_BY_CONCAT_EDEFAULT;

	protected static final boolean UNICODE_STRINGS_EDEFAULT = false;

	protected boolean unicodeStrings = UNICODE_STRINGS_EDEFAULT;

	/**
	 * Parameter map; it stays null until getParameters first runs, and eIsSet checks this field
	 * directly, so asking whether it is set never creates it.
	 */
	protected EMap<String, String> parameters;

	protected static final boolean KEY_FOR_DISTINCT_VALUES_EDEFAULT = false;

	protected boolean keyForDistinctValues = KEY_FOR_DISTINCT_VALUES_EDEFAULT;

	/**
	 * beginSQL defaults to null, so eIsSet reduces to a null check on the field.
	 */
	protected static final String BEGIN_SQL_EDEFAULT = null;

	protected String beginSQL = BEGIN_SQL_EDEFAULT;

	/**
	 * Protected constructor; DataSourceImpl initialization runs first, then the field initializers
	 * above.
	 */
	protected SQLDataSourceImpl() {
		super();
	}

	/**
	 * Returns the SQL_DATA_SOURCE metaclass, which the inherited reflective code uses to resolve
	 * the SQL_DATA_SOURCE__* feature IDs.
	 */
	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.SQL_DATA_SOURCE;
	}

	/**
	 * Derives the container from EMF containment state rather than from a field of its own, and
	 * returns it only when this object is contained through the DATA_FOUNDATION feature.
	 */
	public DataFoundation getDataFoundation() {
		// If the container holds this object under another feature ID, the method returns null
		// even though eInternalContainer is non-null.
		if (eContainerFeatureID() != DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION) return null;
		return (DataFoundation) eInternalContainer();
	}

	/**
	 * Low-level half of the link: it records the new container and feature ID and appends
	 * notifications to msgs without updating the DataFoundation side, so callers must handle the
	 * opposite end and dispatch the chain.
	 */
	public NotificationChain basicSetDataFoundation(DataFoundation newDataFoundation, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newDataFoundation, DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION, msgs);
		return msgs;
	}

	/**
	 * Public setter that keeps both ends consistent: it detaches from any current container, adds
	 * this object to the new DataFoundation's DATA_FOUNDATION__DATA_SOURCE feature, records the
	 * container, then dispatches all collected notifications at once.
	 */
	public void setDataFoundation(DataFoundation newDataFoundation) {
		// Real work happens only when the target differs from the current container, or is the
		// same non-null object reached through another feature; for example, calling
		// setDataFoundation(d) while already inside d under this feature goes to the else branch.
		if (newDataFoundation != eInternalContainer() || (eContainerFeatureID() != DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION && newDataFoundation != null)) {
			// Throws IllegalArgumentException before anything changes if this object is
			// newDataFoundation or one of its ancestors, because accepting it would make the
			// containment tree circular.
			if (EcoreUtil.isAncestor(this, newDataFoundation))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Removing from the old container first means the object never sits in two containment
			// lists at once.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// Passing null only detaches: no inverse add is made and the container becomes null.
			if (newDataFoundation != null)
				msgs = ((InternalEObject) newDataFoundation).eInverseAdd(this, DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE, DataFoundation.class, msgs);
			msgs = basicSetDataFoundation(newDataFoundation, msgs);
			// Notifications from the removal, the inverse add and the set itself are sent together
			// after the state is consistent; when nothing moves, the else branch sends a SET with
			// equal old and new values.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION, newDataFoundation, newDataFoundation));
	}

	public boolean isAnsi92JoinSyntax() {
		return ansi92JoinSyntax;
	}

	/**
	 * Like every attribute setter here, it assigns without validation and notifies afterwards only
	 * if adapters are listening.
	 */
	public void setAnsi92JoinSyntax(boolean newAnsi92JoinSyntax) {
		boolean oldAnsi92JoinSyntax = ansi92JoinSyntax;
		ansi92JoinSyntax = newAnsi92JoinSyntax;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__ANSI92_JOIN_SYNTAX, oldAnsi92JoinSyntax, ansi92JoinSyntax));
	}

	public boolean isAlwaysCaseSensitive() {
		return alwaysCaseSensitive;
	}

	public void setAlwaysCaseSensitive(boolean newAlwaysCaseSensitive) {
		boolean oldAlwaysCaseSensitive = alwaysCaseSensitive;
		alwaysCaseSensitive = newAlwaysCaseSensitive;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_CASE_SENSITIVE, oldAlwaysCaseSensitive, alwaysCaseSensitive));
	}

	public boolean isAlwaysQuoteName() {
		return alwaysQuoteName;
	}

	public void setAlwaysQuoteName(boolean newAlwaysQuoteName) {
		boolean oldAlwaysQuoteName = alwaysQuoteName;
		alwaysQuoteName = newAlwaysQuoteName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_QUOTE_NAME, oldAlwaysQuoteName, alwaysQuoteName));
	}

	public boolean isBlobComparison() {
		return blobComparison;
	}

	public void setBlobComparison(boolean newBlobComparison) {
		boolean oldBlobComparison = blobComparison;
		blobComparison = newBlobComparison;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__BLOB_COMPARISON, oldBlobComparison, blobComparison));
	}

	public long getBoundaryWeightTable() {
		return boundaryWeightTable;
	}

	/**
	 * Any long is accepted, including negative numbers other than the default.
	 */
	public void setBoundaryWeightTable(long newBoundaryWeightTable) {
		long oldBoundaryWeightTable = boundaryWeightTable;
		boundaryWeightTable = newBoundaryWeightTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__BOUNDARY_WEIGHT_TABLE, oldBoundaryWeightTable, boundaryWeightTable));
	}

	public boolean isColumnsSort() {
		return columnsSort;
	}

	public void setColumnsSort(boolean newColumnsSort) {
		boolean oldColumnsSort = columnsSort;
		columnsSort = newColumnsSort;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__COLUMNS_SORT, oldColumnsSort, columnsSort));
	}

	public boolean isCombinedWithSynchro() {
		return combinedWithSynchro;
	}

	public void setCombinedWithSynchro(boolean newCombinedWithSynchro) {
		boolean oldCombinedWithSynchro = combinedWithSynchro;
		combinedWithSynchro = newCombinedWithSynchro;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITH_SYNCHRO, oldCombinedWithSynchro, combinedWithSynchro));
	}

	public boolean isCorrectAggregatedConfitionsIfDrill() {
		return correctAggregatedConfitionsIfDrill;
	}

	/**
	 * Stored and notified on its own; no other attribute is read or adjusted.
	 */
	public void setCorrectAggregatedConfitionsIfDrill(boolean newCorrectAggregatedConfitionsIfDrill) {
		boolean oldCorrectAggregatedConfitionsIfDrill = correctAggregatedConfitionsIfDrill;
		correctAggregatedConfitionsIfDrill = newCorrectAggregatedConfitionsIfDrill;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__CORRECT_AGGREGATED_CONFITIONS_IF_DRILL, oldCorrectAggregatedConfitionsIfDrill, correctAggregatedConfitionsIfDrill));
	}

	public boolean isCombinedWithoutParenthesis() {
		return combinedWithoutParenthesis;
	}

	public void setCombinedWithoutParenthesis(boolean newCombinedWithoutParenthesis) {
		boolean oldCombinedWithoutParenthesis = combinedWithoutParenthesis;
		combinedWithoutParenthesis = newCombinedWithoutParenthesis;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITHOUT_PARENTHESIS, oldCombinedWithoutParenthesis, combinedWithoutParenthesis));
	}

	public boolean isComplexOperators() {
		return complexOperators;
	}

	public void setComplexOperators(boolean newComplexOperators) {
		boolean oldComplexOperators = complexOperators;
		complexOperators = newComplexOperators;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__COMPLEX_OPERATORS, oldComplexOperators, complexOperators));
	}

	public boolean isCumulativeObjectWhere() {
		return cumulativeObjectWhere;
	}

	public void setCumulativeObjectWhere(boolean newCumulativeObjectWhere) {
		boolean oldCumulativeObjectWhere = cumulativeObjectWhere;
		cumulativeObjectWhere = newCumulativeObjectWhere;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__CUMULATIVE_OBJECT_WHERE, oldCumulativeObjectWhere, cumulativeObjectWhere));
	}

	public boolean isDecimalComma() {
		return decimalComma;
	}

	public void setDecimalComma(boolean newDecimalComma) {
		boolean oldDecimalComma = decimalComma;
		decimalComma = newDecimalComma;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__DECIMAL_COMMA, oldDecimalComma, decimalComma));
	}

	public boolean isDistinctValues() {
		return distinctValues;
	}

	public void setDistinctValues(boolean newDistinctValues) {
		boolean oldDistinctValues = distinctValues;
		distinctValues = newDistinctValues;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__DISTINCT_VALUES, oldDistinctValues, distinctValues));
	}

	public String getEndSQL() {
		return endSQL;
	}

	/**
	 * Accepts any string, including null; the notification carries the previous string as the old
	 * value.
	 */
	public void setEndSQL(String newEndSQL) {
		String oldEndSQL = endSQL;
		endSQL = newEndSQL;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__END_SQL, oldEndSQL, endSQL));
	}

	public boolean isEvalWithoutParenthesis() {
		return evalWithoutParenthesis;
	}

	public void setEvalWithoutParenthesis(boolean newEvalWithoutParenthesis) {
		boolean oldEvalWithoutParenthesis = evalWithoutParenthesis;
		evalWithoutParenthesis = newEvalWithoutParenthesis;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__EVAL_WITHOUT_PARENTHESIS, oldEvalWithoutParenthesis, evalWithoutParenthesis));
	}

	public boolean isFilterInFrom() {
		return filterInFrom;
	}

	public void setFilterInFrom(boolean newFilterInFrom) {
		boolean oldFilterInFrom = filterInFrom;
		filterInFrom = newFilterInFrom;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__FILTER_IN_FROM, oldFilterInFrom, filterInFrom));
	}

	public boolean isGlobalShortcuts() {
		return globalShortcuts;
	}

	public void setGlobalShortcuts(boolean newGlobalShortcuts) {
		boolean oldGlobalShortcuts = globalShortcuts;
		globalShortcuts = newGlobalShortcuts;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__GLOBAL_SHORTCUTS, oldGlobalShortcuts, globalShortcuts));
	}

	public boolean isGroupByForDistinct() {
		return groupByForDistinct;
	}

	public void setGroupByForDistinct(boolean newGroupByForDistinct) {
		boolean oldGroupByForDistinct = groupByForDistinct;
		groupByForDistinct = newGroupByForDistinct;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__GROUP_BY_FOR_DISTINCT, oldGroupByForDistinct, groupByForDistinct));
	}

	public int getMaxInListValues() {
		return maxInListValues;
	}

	/**
	 * No range check is made, so zero and negative counts are stored as given.
	 */
	public void setMaxInListValues(int newMaxInListValues) {
		int oldMaxInListValues = maxInListValues;
		maxInListValues = newMaxInListValues;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__MAX_IN_LIST_VALUES, oldMaxInListValues, maxInListValues));
	}

	public boolean isJoinBySQL() {
		return joinBySQL;
	}

	public void setJoinBySQL(boolean newJoinBySQL) {
		boolean oldJoinBySQL = joinBySQL;
		joinBySQL = newJoinBySQL;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__JOIN_BY_SQL, oldJoinBySQL, joinBySQL));
	}

	public boolean isReplaceCommaByConcat() {
		return replaceCommaByConcat;
	}

	public void setReplaceCommaByConcat(boolean newReplaceCommaByConcat) {
		boolean oldReplaceCommaByConcat = replaceCommaByConcat;
		replaceCommaByConcat = newReplaceCommaByConcat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__REPLACE_COMMA_BY_CONCAT, oldReplaceCommaByConcat, replaceCommaByConcat));
	}

	public boolean isUnicodeStrings() {
		return unicodeStrings;
	}

	public void setUnicodeStrings(boolean newUnicodeStrings) {
		boolean oldUnicodeStrings = unicodeStrings;
		unicodeStrings = newUnicodeStrings;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__UNICODE_STRINGS, oldUnicodeStrings, unicodeStrings));
	}

	/**
	 * Creates the map on first access, owned by this object and holding EStringToStringMapEntry
	 * entries; the literal last constructor argument is the feature ID the map uses for its
	 * notifications and inverse calls.
	 */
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
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__KEY_FOR_DISTINCT_VALUES, oldKeyForDistinctValues, keyForDistinctValues));
	}

	public String getBeginSQL() {
		return beginSQL;
	}

	/**
	 * Follows the same pattern as setEndSQL; because null is the default here, setBeginSQL(null)
	 * leaves eIsSet false, just as eUnset does.
	 */
	public void setBeginSQL(String newBeginSQL) {
		String oldBeginSQL = beginSQL;
		beginSQL = newBeginSQL;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_DATA_SOURCE__BEGIN_SQL, oldBeginSQL, beginSQL));
	}

	/**
	 * Called from the DataFoundation side when it adds this object; it detaches from any existing
	 * container first so the object leaves its old list, then records the new container and
	 * returns the chain for the caller to dispatch.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetDataFoundation((DataFoundation) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION:
				// Clears the container link without calling back to the DataFoundation, because
				// that side is already removing this object.
				return basicSetDataFoundation(null, msgs);
			// Map entries are contained by this object; basicRemove drops the entry without making
			// another inverse call back to it.
			case DatafoundationPackage.SQL_DATA_SOURCE__PARAMETERS:
				return ((InternalEList<?>) getParameters()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Switches on the feature this object is currently contained under, not on an argument; for
	 * the DATA_FOUNDATION case it asks the container to drop this object from its
	 * DATA_FOUNDATION__DATA_SOURCE feature.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION:
				return eInternalContainer().eInverseRemove(this, DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE, DataFoundation.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * Reflective read: booleans come back as Boolean.TRUE or Boolean.FALSE, the long and int
	 * attributes are autoboxed, and the container is derived through getDataFoundation.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION:
				return getDataFoundation();
			case DatafoundationPackage.SQL_DATA_SOURCE__ANSI92_JOIN_SYNTAX:
				return isAnsi92JoinSyntax() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_CASE_SENSITIVE:
				return isAlwaysCaseSensitive() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_QUOTE_NAME:
				return isAlwaysQuoteName() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__BLOB_COMPARISON:
				return isBlobComparison() ? Boolean.TRUE : Boolean.FALSE;
			// Autoboxing yields a Long here, for example -1L on a fresh object.
			case DatafoundationPackage.SQL_DATA_SOURCE__BOUNDARY_WEIGHT_TABLE:
				return getBoundaryWeightTable();
			case DatafoundationPackage.SQL_DATA_SOURCE__COLUMNS_SORT:
				return isColumnsSort() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITH_SYNCHRO:
				return isCombinedWithSynchro() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__CORRECT_AGGREGATED_CONFITIONS_IF_DRILL:
				return isCorrectAggregatedConfitionsIfDrill() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITHOUT_PARENTHESIS:
				return isCombinedWithoutParenthesis() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__COMPLEX_OPERATORS:
				return isComplexOperators() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__CUMULATIVE_OBJECT_WHERE:
				return isCumulativeObjectWhere() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__DECIMAL_COMMA:
				return isDecimalComma() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__DISTINCT_VALUES:
				return isDistinctValues() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__END_SQL:
				return getEndSQL();
			case DatafoundationPackage.SQL_DATA_SOURCE__EVAL_WITHOUT_PARENTHESIS:
				return isEvalWithoutParenthesis() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__FILTER_IN_FROM:
				return isFilterInFrom() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__GLOBAL_SHORTCUTS:
				return isGlobalShortcuts() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__GROUP_BY_FOR_DISTINCT:
				return isGroupByForDistinct() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__MAX_IN_LIST_VALUES:
				return getMaxInListValues();
			case DatafoundationPackage.SQL_DATA_SOURCE__JOIN_BY_SQL:
				return isJoinBySQL() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__REPLACE_COMMA_BY_CONCAT:
				return isReplaceCommaByConcat() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__UNICODE_STRINGS:
				return isUnicodeStrings() ? Boolean.TRUE : Boolean.FALSE;
			// With coreType true the EMap itself is returned; otherwise callers get its
			// java.util.Map view. Either call creates the map if it does not exist yet.
			case DatafoundationPackage.SQL_DATA_SOURCE__PARAMETERS:
				if (coreType) return getParameters();
				else return getParameters().map();
			case DatafoundationPackage.SQL_DATA_SOURCE__KEY_FOR_DISTINCT_VALUES:
				return isKeyForDistinctValues() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_DATA_SOURCE__BEGIN_SQL:
				return getBeginSQL();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write: each cast throws ClassCastException on the wrong wrapper type, and
	 * unboxing throws NullPointerException when a primitive feature receives null.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// Delegates to setDataFoundation, so reflective writes also get the containment checks
			// and inverse updates.
			case DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION:
				setDataFoundation((DataFoundation) newValue);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__ANSI92_JOIN_SYNTAX:
				setAnsi92JoinSyntax((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_CASE_SENSITIVE:
				setAlwaysCaseSensitive((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_QUOTE_NAME:
				setAlwaysQuoteName((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__BLOB_COMPARISON:
				setBlobComparison((Boolean) newValue);
				return;
			// The value must be a Long; an Integer throws ClassCastException even though it would
			// fit.
			case DatafoundationPackage.SQL_DATA_SOURCE__BOUNDARY_WEIGHT_TABLE:
				setBoundaryWeightTable((Long) newValue);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__COLUMNS_SORT:
				setColumnsSort((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITH_SYNCHRO:
				setCombinedWithSynchro((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__CORRECT_AGGREGATED_CONFITIONS_IF_DRILL:
				setCorrectAggregatedConfitionsIfDrill((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITHOUT_PARENTHESIS:
				setCombinedWithoutParenthesis((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__COMPLEX_OPERATORS:
				setComplexOperators((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__CUMULATIVE_OBJECT_WHERE:
				setCumulativeObjectWhere((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__DECIMAL_COMMA:
				setDecimalComma((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__DISTINCT_VALUES:
				setDistinctValues((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__END_SQL:
				setEndSQL((String) newValue);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__EVAL_WITHOUT_PARENTHESIS:
				setEvalWithoutParenthesis((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__FILTER_IN_FROM:
				setFilterInFrom((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__GLOBAL_SHORTCUTS:
				setGlobalShortcuts((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__GROUP_BY_FOR_DISTINCT:
				setGroupByForDistinct((Boolean) newValue);
				return;
			// The value must be an Integer; a null throws NullPointerException on unboxing.
			case DatafoundationPackage.SQL_DATA_SOURCE__MAX_IN_LIST_VALUES:
				setMaxInListValues((Integer) newValue);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__JOIN_BY_SQL:
				setJoinBySQL((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__REPLACE_COMMA_BY_CONCAT:
				setReplaceCommaByConcat((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__UNICODE_STRINGS:
				setUnicodeStrings((Boolean) newValue);
				return;
			// The map is treated as a Setting, whose set replaces its contents with the supplied
			// value.
			case DatafoundationPackage.SQL_DATA_SOURCE__PARAMETERS:
				((EStructuralFeature.Setting) getParameters()).set(newValue);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__KEY_FOR_DISTINCT_VALUES:
				setKeyForDistinctValues((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__BEGIN_SQL:
				setBeginSQL((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets each attribute through its setter with its default, so listeners are notified as for
	 * any other change.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION:
				// Unsetting the container calls setDataFoundation(null), which removes this object
				// from its DataFoundation and notifies both sides.
				setDataFoundation((DataFoundation) null);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__ANSI92_JOIN_SYNTAX:
				setAnsi92JoinSyntax(ANSI92_JOIN_SYNTAX_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_CASE_SENSITIVE:
				setAlwaysCaseSensitive(ALWAYS_CASE_SENSITIVE_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_QUOTE_NAME:
				setAlwaysQuoteName(ALWAYS_QUOTE_NAME_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__BLOB_COMPARISON:
				setBlobComparison(BLOB_COMPARISON_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__BOUNDARY_WEIGHT_TABLE:
				setBoundaryWeightTable(BOUNDARY_WEIGHT_TABLE_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__COLUMNS_SORT:
				setColumnsSort(COLUMNS_SORT_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITH_SYNCHRO:
				setCombinedWithSynchro(COMBINED_WITH_SYNCHRO_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__CORRECT_AGGREGATED_CONFITIONS_IF_DRILL:
				setCorrectAggregatedConfitionsIfDrill(CORRECT_AGGREGATED_CONFITIONS_IF_DRILL_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITHOUT_PARENTHESIS:
				setCombinedWithoutParenthesis(COMBINED_WITHOUT_PARENTHESIS_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__COMPLEX_OPERATORS:
				setComplexOperators(COMPLEX_OPERATORS_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__CUMULATIVE_OBJECT_WHERE:
				setCumulativeObjectWhere(CUMULATIVE_OBJECT_WHERE_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__DECIMAL_COMMA:
				setDecimalComma(DECIMAL_COMMA_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__DISTINCT_VALUES:
				setDistinctValues(DISTINCT_VALUES_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__END_SQL:
				setEndSQL(END_SQL_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__EVAL_WITHOUT_PARENTHESIS:
				setEvalWithoutParenthesis(EVAL_WITHOUT_PARENTHESIS_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__FILTER_IN_FROM:
				setFilterInFrom(FILTER_IN_FROM_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__GLOBAL_SHORTCUTS:
				setGlobalShortcuts(GLOBAL_SHORTCUTS_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__GROUP_BY_FOR_DISTINCT:
				setGroupByForDistinct(GROUP_BY_FOR_DISTINCT_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__MAX_IN_LIST_VALUES:
				setMaxInListValues(MAX_IN_LIST_VALUES_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__JOIN_BY_SQL:
				setJoinBySQL(JOIN_BY_SQL_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__REPLACE_COMMA_BY_CONCAT:
				setReplaceCommaByConcat(REPLACE_COMMA_BY_CONCAT_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__UNICODE_STRINGS:
				setUnicodeStrings(UNICODE_STRINGS_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__PARAMETERS:
				// Clearing goes through getParameters, so it creates the map first if it has never
				// been read.
				getParameters().clear();
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__KEY_FOR_DISTINCT_VALUES:
				setKeyForDistinctValues(KEY_FOR_DISTINCT_VALUES_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_DATA_SOURCE__BEGIN_SQL:
				setBeginSQL(BEGIN_SQL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set when it differs from its default; the container counts only when
	 * getDataFoundation is non-null.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.SQL_DATA_SOURCE__DATA_FOUNDATION:
				return getDataFoundation() != null;
			case DatafoundationPackage.SQL_DATA_SOURCE__ANSI92_JOIN_SYNTAX:
				return ansi92JoinSyntax != ANSI92_JOIN_SYNTAX_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_CASE_SENSITIVE:
				return alwaysCaseSensitive != ALWAYS_CASE_SENSITIVE_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__ALWAYS_QUOTE_NAME:
				return alwaysQuoteName != ALWAYS_QUOTE_NAME_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__BLOB_COMPARISON:
				return blobComparison != BLOB_COMPARISON_EDEFAULT;
			// After setBoundaryWeightTable(0) this returns true; after setBoundaryWeightTable(-1)
			// it returns false.
			case DatafoundationPackage.SQL_DATA_SOURCE__BOUNDARY_WEIGHT_TABLE:
				return boundaryWeightTable != BOUNDARY_WEIGHT_TABLE_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__COLUMNS_SORT:
				return columnsSort != COLUMNS_SORT_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITH_SYNCHRO:
				return combinedWithSynchro != COMBINED_WITH_SYNCHRO_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__CORRECT_AGGREGATED_CONFITIONS_IF_DRILL:
				return correctAggregatedConfitionsIfDrill != CORRECT_AGGREGATED_CONFITIONS_IF_DRILL_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__COMBINED_WITHOUT_PARENTHESIS:
				return combinedWithoutParenthesis != COMBINED_WITHOUT_PARENTHESIS_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__COMPLEX_OPERATORS:
				return complexOperators != COMPLEX_OPERATORS_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__CUMULATIVE_OBJECT_WHERE:
				return cumulativeObjectWhere != CUMULATIVE_OBJECT_WHERE_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__DECIMAL_COMMA:
				return decimalComma != DECIMAL_COMMA_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__DISTINCT_VALUES:
				return distinctValues != DISTINCT_VALUES_EDEFAULT;
			// Uses equals against the default constant, so an equal string, not only the same
			// instance, reads as unset.
			case DatafoundationPackage.SQL_DATA_SOURCE__END_SQL:
				return END_SQL_EDEFAULT == null ? endSQL != null : !END_SQL_EDEFAULT.equals(endSQL);
			case DatafoundationPackage.SQL_DATA_SOURCE__EVAL_WITHOUT_PARENTHESIS:
				return evalWithoutParenthesis != EVAL_WITHOUT_PARENTHESIS_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__FILTER_IN_FROM:
				return filterInFrom != FILTER_IN_FROM_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__GLOBAL_SHORTCUTS:
				return globalShortcuts != GLOBAL_SHORTCUTS_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__GROUP_BY_FOR_DISTINCT:
				return groupByForDistinct != GROUP_BY_FOR_DISTINCT_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__MAX_IN_LIST_VALUES:
				return maxInListValues != MAX_IN_LIST_VALUES_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__JOIN_BY_SQL:
				return joinBySQL != JOIN_BY_SQL_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__REPLACE_COMMA_BY_CONCAT:
				return replaceCommaByConcat != REPLACE_COMMA_BY_CONCAT_EDEFAULT;
			case DatafoundationPackage.SQL_DATA_SOURCE__UNICODE_STRINGS:
				return unicodeStrings != UNICODE_STRINGS_EDEFAULT;
			// True only if the map exists and has at least one entry; an empty map reads as unset.
			case DatafoundationPackage.SQL_DATA_SOURCE__PARAMETERS:
				return parameters != null && !parameters.isEmpty();
			case DatafoundationPackage.SQL_DATA_SOURCE__KEY_FOR_DISTINCT_VALUES:
				return keyForDistinctValues != KEY_FOR_DISTINCT_VALUES_EDEFAULT;
			// Because the default is null, this reduces to beginSQL != null.
			case DatafoundationPackage.SQL_DATA_SOURCE__BEGIN_SQL:
				return BEGIN_SQL_EDEFAULT == null ? beginSQL != null : !BEGIN_SQL_EDEFAULT.equals(beginSQL);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Lists every scalar attribute in declaration order after the inherited text; the parameter
	 * map and the container are not included.
	 */
	@Override
	public String toString() {
		// A proxy prints only the inherited string.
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
		// A null endSQL is appended as the text null by StringBuffer.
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
