/*
 * Holds a fixed set of boolean switches for an SQL control object. Each switch is paired with a
 * companion flag whose name ends in Overloaded, or Overloadeded for sub-queries. The flags are
 * reachable through typed accessors and through EMF's reflective eGet, eSet, eUnset and eIsSet,
 * which are keyed by the SQL_CONTROL__* feature IDs of DatafoundationPackage. Every typed setter
 * stores the value and then, if adapters are listening, sends a SET notification with the old and
 * new values. The reflective methods route each ID to the matching accessor or default constant
 * and pass any other ID to EObjectImpl. No pair is linked in code, so changing a flag never
 * touches its companion.
 */
package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.SQLControl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>SQLControl</b></em>'.
 */
public class SQLControlImpl extends EObjectImpl implements SQLControl {
	/**
	 * Default for allowSubQueries, shared by the field initializer, eUnset and eIsSet; because it
	 * is true, a fresh object allows sub-queries and eIsSet reports the feature as set only after
	 * it becomes false.
	 */
	protected static final boolean ALLOW_SUB_QUERIES_EDEFAULT = true;

	/**
	 * Live value of the flag; eIsSet and toString read this field directly instead of calling
	 * isAllowSubQueries, so overriding the getter in a subclass would not change what they report.
	 */
	protected boolean allowSubQueries = ALLOW_SUB_QUERIES_EDEFAULT;

	/**
	 * Default for the sub-query companion flag, whose name, accessors and feature ID constant all
	 * use the Overloadeded spelling; it is false, so the flag counts as set only while it holds
	 * true.
	 */
	protected static final boolean ALLOW_SUB_QUERIES_OVERLOADEDED_EDEFAULT = false;

	protected boolean allowSubQueriesOverloadeded = ALLOW_SUB_QUERIES_OVERLOADEDED_EDEFAULT;

	/**
	 * allowOperators defaults to true; after eUnset the flag returns to true and isAllowOperators
	 * reads true again.
	 */
	protected static final boolean ALLOW_OPERATORS_EDEFAULT = true;

	protected boolean allowOperators = ALLOW_OPERATORS_EDEFAULT;

	/**
	 * The operators companion defaults to false; eUnset on its feature ID resets it to false
	 * without touching allowOperators.
	 */
	protected static final boolean ALLOW_OPERATORS_OVERLOADED_EDEFAULT = false;

	protected boolean allowOperatorsOverloaded = ALLOW_OPERATORS_OVERLOADED_EDEFAULT;

	/**
	 * Complex operands are permitted by default, so setting this flag to false is what makes
	 * eIsSet return true for the feature.
	 */
	protected static final boolean ALLOW_COMPLEX_OPERANDS_EDEFAULT = true;

	protected boolean allowComplexOperands = ALLOW_COMPLEX_OPERANDS_EDEFAULT;

	/**
	 * Companion of allowComplexOperands, false by default; the two fields are stored and notified
	 * independently.
	 */
	protected static final boolean ALLOW_COMPLEX_OPERANDS_OVERLOADED_EDEFAULT = false;

	protected boolean allowComplexOperandsOverloaded = ALLOW_COMPLEX_OPERANDS_OVERLOADED_EDEFAULT;

	/**
	 * Unlike the allow flags, autoUpdateQuery starts false, so here true is the value that eIsSet
	 * reports as set.
	 */
	protected static final boolean AUTO_UPDATE_QUERY_EDEFAULT = false;

	protected boolean autoUpdateQuery = AUTO_UPDATE_QUERY_EDEFAULT;

	/**
	 * Companion default false; with both autoUpdateQuery and this flag at false, neither feature
	 * counts as set.
	 */
	protected static final boolean AUTO_UPDATE_QUERY_OVERLOADED_EDEFAULT = false;

	protected boolean autoUpdateQueryOverloaded = AUTO_UPDATE_QUERY_OVERLOADED_EDEFAULT;

	/**
	 * multipleContexts starts false; eIsSet returns true for this feature only once it is switched
	 * on.
	 */
	protected static final boolean MULTIPLE_CONTEXTS_EDEFAULT = false;

	protected boolean multipleContexts = MULTIPLE_CONTEXTS_EDEFAULT;

	/**
	 * Companion default false, reset and compared by the reflective methods in the same way as the
	 * other companions.
	 */
	protected static final boolean MULTIPLE_CONTEXTS_OVERLOADED_EDEFAULT = false;

	protected boolean multipleContextsOverloaded = MULTIPLE_CONTEXTS_OVERLOADED_EDEFAULT;

	/**
	 * multipleSQLForContext defaults to true, and eUnset puts the field back to true.
	 */
	protected static final boolean MULTIPLE_SQL_FOR_CONTEXT_EDEFAULT = true;

	protected boolean multipleSQLForContext = MULTIPLE_SQL_FOR_CONTEXT_EDEFAULT;

	/**
	 * Companion default false for multipleSQLForContext.
	 */
	protected static final boolean MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED_EDEFAULT = false;

	protected boolean multipleSQLForContextOverloaded = MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED_EDEFAULT;

	/**
	 * multipleSQLForMeasure also defaults to true, so a fresh object has both multiple-SQL flags
	 * on while multipleContexts is off.
	 */
	protected static final boolean MULTIPLE_SQL_FOR_MEASURE_EDEFAULT = true;

	protected boolean multipleSQLForMeasure = MULTIPLE_SQL_FOR_MEASURE_EDEFAULT;

	/**
	 * Companion default false for multipleSQLForMeasure.
	 */
	protected static final boolean MULTIPLE_SQL_FOR_MEASURE_OVERLOADED_EDEFAULT = false;

	protected boolean multipleSQLForMeasureOverloaded = MULTIPLE_SQL_FOR_MEASURE_OVERLOADED_EDEFAULT;

	/**
	 * validCardinalities starts false; eIsSet returns true for it only after it is set to true.
	 */
	protected static final boolean VALID_CARDINALITIES_EDEFAULT = false;

	protected boolean validCardinalities = VALID_CARDINALITIES_EDEFAULT;

	protected static final boolean VALID_CARDINALITIES_OVERLOADED_EDEFAULT = false;

	protected boolean validCardinalitiesOverloaded = VALID_CARDINALITIES_OVERLOADED_EDEFAULT;

	/**
	 * preventCartesianProduct starts false, like validCardinalities, so enabling it is what marks
	 * the feature as set.
	 */
	protected static final boolean PREVENT_CARTESIAN_PRODUCT_EDEFAULT = false;

	protected boolean preventCartesianProduct = PREVENT_CARTESIAN_PRODUCT_EDEFAULT;

	/**
	 * Last companion default; toString prints this field at the end of its list.
	 */
	protected static final boolean PREVENT_CARTESIAN_PRODUCT_OVERLOADED_EDEFAULT = false;

	protected boolean preventCartesianProductOverloaded = PREVENT_CARTESIAN_PRODUCT_OVERLOADED_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in this package can construct an instance directly;
	 * every field starts at its EDEFAULT constant through the initializers above.
	 */
	protected SQLControlImpl() {
		super();
	}

	/**
	 * Returns the metaclass for this type; the reflective machinery inherited from EObjectImpl
	 * uses it to resolve the SQL_CONTROL__* feature IDs handled below.
	 */
	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.SQL_CONTROL;
	}

	public boolean isAllowSubQueries() {
		return allowSubQueries;
	}

	/**
	 * Assigns first and notifies afterwards, with no equality check: setting a flag to the value
	 * it already holds still sends a SET notification whenever eNotificationRequired reports
	 * listeners.
	 */
	public void setAllowSubQueries(boolean newAllowSubQueries) {
		boolean oldAllowSubQueries = allowSubQueries;
		allowSubQueries = newAllowSubQueries;
		// The old value is captured before assignment so the notification can carry both values;
		// for example, changing true to false sends SET with old=true and new=false.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES, oldAllowSubQueries, allowSubQueries));
	}

	public boolean isAllowSubQueriesOverloadeded() {
		return allowSubQueriesOverloadeded;
	}

	/**
	 * Follows the same store-then-notify steps as setAllowSubQueries; the notification uses the
	 * Overloadeded feature ID constant, so listeners must match on that spelling.
	 */
	public void setAllowSubQueriesOverloadeded(boolean newAllowSubQueriesOverloadeded) {
		boolean oldAllowSubQueriesOverloadeded = allowSubQueriesOverloadeded;
		allowSubQueriesOverloadeded = newAllowSubQueriesOverloadeded;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES_OVERLOADEDED, oldAllowSubQueriesOverloadeded, allowSubQueriesOverloadeded));
	}

	public boolean isAllowOperators() {
		return allowOperators;
	}

	/**
	 * When no adapter is attached, eNotificationRequired is false and the call only assigns the
	 * field.
	 */
	public void setAllowOperators(boolean newAllowOperators) {
		boolean oldAllowOperators = allowOperators;
		allowOperators = newAllowOperators;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS, oldAllowOperators, allowOperators));
	}

	public boolean isAllowOperatorsOverloaded() {
		return allowOperatorsOverloaded;
	}

	/**
	 * Never reads or changes allowOperators; any rule tying the two flags together must be kept by
	 * callers.
	 */
	public void setAllowOperatorsOverloaded(boolean newAllowOperatorsOverloaded) {
		boolean oldAllowOperatorsOverloaded = allowOperatorsOverloaded;
		allowOperatorsOverloaded = newAllowOperatorsOverloaded;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS_OVERLOADED, oldAllowOperatorsOverloaded, allowOperatorsOverloaded));
	}

	public boolean isAllowComplexOperands() {
		return allowComplexOperands;
	}

	/**
	 * For example, setAllowComplexOperands(false) on a fresh object sends SET with old=true and
	 * new=false, and eIsSet then returns true for this feature.
	 */
	public void setAllowComplexOperands(boolean newAllowComplexOperands) {
		boolean oldAllowComplexOperands = allowComplexOperands;
		allowComplexOperands = newAllowComplexOperands;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS, oldAllowComplexOperands, allowComplexOperands));
	}

	public boolean isAllowComplexOperandsOverloaded() {
		return allowComplexOperandsOverloaded;
	}

	public void setAllowComplexOperandsOverloaded(boolean newAllowComplexOperandsOverloaded) {
		boolean oldAllowComplexOperandsOverloaded = allowComplexOperandsOverloaded;
		allowComplexOperandsOverloaded = newAllowComplexOperandsOverloaded;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS_OVERLOADED, oldAllowComplexOperandsOverloaded, allowComplexOperandsOverloaded));
	}

	public boolean isAutoUpdateQuery() {
		return autoUpdateQuery;
	}

	/**
	 * On a fresh object, setAutoUpdateQuery(true) sends SET with old=false and new=true.
	 */
	public void setAutoUpdateQuery(boolean newAutoUpdateQuery) {
		boolean oldAutoUpdateQuery = autoUpdateQuery;
		autoUpdateQuery = newAutoUpdateQuery;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY, oldAutoUpdateQuery, autoUpdateQuery));
	}

	public boolean isAutoUpdateQueryOverloaded() {
		return autoUpdateQueryOverloaded;
	}

	public void setAutoUpdateQueryOverloaded(boolean newAutoUpdateQueryOverloaded) {
		boolean oldAutoUpdateQueryOverloaded = autoUpdateQueryOverloaded;
		autoUpdateQueryOverloaded = newAutoUpdateQueryOverloaded;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY_OVERLOADED, oldAutoUpdateQueryOverloaded, autoUpdateQueryOverloaded));
	}

	public boolean isMultipleContexts() {
		return multipleContexts;
	}

	/**
	 * Calling setMultipleContexts(false) on a fresh object still notifies, with old=false and
	 * new=false, because the setters do not compare values.
	 */
	public void setMultipleContexts(boolean newMultipleContexts) {
		boolean oldMultipleContexts = multipleContexts;
		multipleContexts = newMultipleContexts;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS, oldMultipleContexts, multipleContexts));
	}

	public boolean isMultipleContextsOverloaded() {
		return multipleContextsOverloaded;
	}

	public void setMultipleContextsOverloaded(boolean newMultipleContextsOverloaded) {
		boolean oldMultipleContextsOverloaded = multipleContextsOverloaded;
		multipleContextsOverloaded = newMultipleContextsOverloaded;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS_OVERLOADED, oldMultipleContextsOverloaded, multipleContextsOverloaded));
	}

	public boolean isMultipleSQLForContext() {
		return multipleSQLForContext;
	}

	/**
	 * Also invoked by eSet and eUnset, so reflective changes produce the same notifications as
	 * typed calls.
	 */
	public void setMultipleSQLForContext(boolean newMultipleSQLForContext) {
		boolean oldMultipleSQLForContext = multipleSQLForContext;
		multipleSQLForContext = newMultipleSQLForContext;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT, oldMultipleSQLForContext, multipleSQLForContext));
	}

	public boolean isMultipleSQLForContextOverloaded() {
		return multipleSQLForContextOverloaded;
	}

	public void setMultipleSQLForContextOverloaded(boolean newMultipleSQLForContextOverloaded) {
		boolean oldMultipleSQLForContextOverloaded = multipleSQLForContextOverloaded;
		multipleSQLForContextOverloaded = newMultipleSQLForContextOverloaded;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED, oldMultipleSQLForContextOverloaded, multipleSQLForContextOverloaded));
	}

	public boolean isMultipleSQLForMeasure() {
		return multipleSQLForMeasure;
	}

	/**
	 * Setting true again on the default value notifies with equal old and new values.
	 */
	public void setMultipleSQLForMeasure(boolean newMultipleSQLForMeasure) {
		boolean oldMultipleSQLForMeasure = multipleSQLForMeasure;
		multipleSQLForMeasure = newMultipleSQLForMeasure;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE, oldMultipleSQLForMeasure, multipleSQLForMeasure));
	}

	public boolean isMultipleSQLForMeasureOverloaded() {
		return multipleSQLForMeasureOverloaded;
	}

	public void setMultipleSQLForMeasureOverloaded(boolean newMultipleSQLForMeasureOverloaded) {
		boolean oldMultipleSQLForMeasureOverloaded = multipleSQLForMeasureOverloaded;
		multipleSQLForMeasureOverloaded = newMultipleSQLForMeasureOverloaded;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE_OVERLOADED, oldMultipleSQLForMeasureOverloaded, multipleSQLForMeasureOverloaded));
	}

	public boolean isValidCardinalities() {
		return validCardinalities;
	}

	/**
	 * setValidCardinalities(true) makes eIsSet true; setValidCardinalities(false) makes it false
	 * again, the same state eUnset produces.
	 */
	public void setValidCardinalities(boolean newValidCardinalities) {
		boolean oldValidCardinalities = validCardinalities;
		validCardinalities = newValidCardinalities;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES, oldValidCardinalities, validCardinalities));
	}

	public boolean isValidCardinalitiesOverloaded() {
		return validCardinalitiesOverloaded;
	}

	public void setValidCardinalitiesOverloaded(boolean newValidCardinalitiesOverloaded) {
		boolean oldValidCardinalitiesOverloaded = validCardinalitiesOverloaded;
		validCardinalitiesOverloaded = newValidCardinalitiesOverloaded;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES_OVERLOADED, oldValidCardinalitiesOverloaded, validCardinalitiesOverloaded));
	}

	public boolean isPreventCartesianProduct() {
		return preventCartesianProduct;
	}

	/**
	 * The notification is delivered through eNotify before the method returns.
	 */
	public void setPreventCartesianProduct(boolean newPreventCartesianProduct) {
		boolean oldPreventCartesianProduct = preventCartesianProduct;
		preventCartesianProduct = newPreventCartesianProduct;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT, oldPreventCartesianProduct, preventCartesianProduct));
	}

	public boolean isPreventCartesianProductOverloaded() {
		return preventCartesianProductOverloaded;
	}

	/**
	 * Last setter; like the others it does no validation, because every boolean value is accepted.
	 */
	public void setPreventCartesianProductOverloaded(boolean newPreventCartesianProductOverloaded) {
		boolean oldPreventCartesianProductOverloaded = preventCartesianProductOverloaded;
		preventCartesianProductOverloaded = newPreventCartesianProductOverloaded;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT_OVERLOADED, oldPreventCartesianProductOverloaded, preventCartesianProductOverloaded));
	}

	/**
	 * Reflective read keyed by feature ID: each flag is returned through its getter as the shared
	 * Boolean.TRUE or Boolean.FALSE instance, and resolve and coreType have no effect on these
	 * attributes.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES:
				return isAllowSubQueries() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES_OVERLOADEDED:
				return isAllowSubQueriesOverloadeded() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS:
				return isAllowOperators() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS_OVERLOADED:
				return isAllowOperatorsOverloaded() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS:
				return isAllowComplexOperands() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS_OVERLOADED:
				return isAllowComplexOperandsOverloaded() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY:
				return isAutoUpdateQuery() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY_OVERLOADED:
				return isAutoUpdateQueryOverloaded() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS:
				return isMultipleContexts() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS_OVERLOADED:
				return isMultipleContextsOverloaded() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT:
				return isMultipleSQLForContext() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED:
				return isMultipleSQLForContextOverloaded() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE:
				return isMultipleSQLForMeasure() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE_OVERLOADED:
				return isMultipleSQLForMeasureOverloaded() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES:
				return isValidCardinalities() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES_OVERLOADED:
				return isValidCardinalitiesOverloaded() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT:
				return isPreventCartesianProduct() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT_OVERLOADED:
				return isPreventCartesianProductOverloaded() ? Boolean.TRUE : Boolean.FALSE;
		}
		// Feature IDs not listed above are answered by EObjectImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write: newValue is cast to Boolean and unboxed for the setter, so a null throws
	 * NullPointerException and a non-Boolean throws ClassCastException; each matched case returns,
	 * so the superclass is never reached for it.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES:
				setAllowSubQueries((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES_OVERLOADEDED:
				setAllowSubQueriesOverloadeded((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS:
				setAllowOperators((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS_OVERLOADED:
				setAllowOperatorsOverloaded((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS:
				setAllowComplexOperands((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS_OVERLOADED:
				setAllowComplexOperandsOverloaded((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY:
				setAutoUpdateQuery((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY_OVERLOADED:
				setAutoUpdateQueryOverloaded((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS:
				setMultipleContexts((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS_OVERLOADED:
				setMultipleContextsOverloaded((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT:
				setMultipleSQLForContext((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED:
				setMultipleSQLForContextOverloaded((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE:
				setMultipleSQLForMeasure((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE_OVERLOADED:
				setMultipleSQLForMeasureOverloaded((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES:
				setValidCardinalities((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES_OVERLOADED:
				setValidCardinalitiesOverloaded((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT:
				setPreventCartesianProduct((Boolean) newValue);
				return;
			case DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT_OVERLOADED:
				setPreventCartesianProductOverloaded((Boolean) newValue);
				return;
		}
		// Feature IDs not handled here are passed to the superclass.
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets a feature by calling its setter with the EDEFAULT constant, so listeners receive an
	 * ordinary SET notification rather than an UNSET one; for example, eUnset on ALLOW_OPERATORS
	 * after the flag was set to false sends SET with old=false and new=true.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES:
				setAllowSubQueries(ALLOW_SUB_QUERIES_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES_OVERLOADEDED:
				setAllowSubQueriesOverloadeded(ALLOW_SUB_QUERIES_OVERLOADEDED_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS:
				setAllowOperators(ALLOW_OPERATORS_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS_OVERLOADED:
				setAllowOperatorsOverloaded(ALLOW_OPERATORS_OVERLOADED_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS:
				setAllowComplexOperands(ALLOW_COMPLEX_OPERANDS_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS_OVERLOADED:
				setAllowComplexOperandsOverloaded(ALLOW_COMPLEX_OPERANDS_OVERLOADED_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY:
				setAutoUpdateQuery(AUTO_UPDATE_QUERY_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY_OVERLOADED:
				setAutoUpdateQueryOverloaded(AUTO_UPDATE_QUERY_OVERLOADED_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS:
				setMultipleContexts(MULTIPLE_CONTEXTS_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS_OVERLOADED:
				setMultipleContextsOverloaded(MULTIPLE_CONTEXTS_OVERLOADED_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT:
				setMultipleSQLForContext(MULTIPLE_SQL_FOR_CONTEXT_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED:
				setMultipleSQLForContextOverloaded(MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE:
				setMultipleSQLForMeasure(MULTIPLE_SQL_FOR_MEASURE_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE_OVERLOADED:
				setMultipleSQLForMeasureOverloaded(MULTIPLE_SQL_FOR_MEASURE_OVERLOADED_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES:
				setValidCardinalities(VALID_CARDINALITIES_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES_OVERLOADED:
				setValidCardinalitiesOverloaded(VALID_CARDINALITIES_OVERLOADED_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT:
				setPreventCartesianProduct(PREVENT_CARTESIAN_PRODUCT_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT_OVERLOADED:
				setPreventCartesianProductOverloaded(PREVENT_CARTESIAN_PRODUCT_OVERLOADED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set when its field differs from its default, not when a setter has been
	 * called; for example, setAllowSubQueries(true) leaves eIsSet false, because true is the
	 * default.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES:
				return allowSubQueries != ALLOW_SUB_QUERIES_EDEFAULT;
			case DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES_OVERLOADEDED:
				return allowSubQueriesOverloadeded != ALLOW_SUB_QUERIES_OVERLOADEDED_EDEFAULT;
			case DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS:
				return allowOperators != ALLOW_OPERATORS_EDEFAULT;
			case DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS_OVERLOADED:
				return allowOperatorsOverloaded != ALLOW_OPERATORS_OVERLOADED_EDEFAULT;
			case DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS:
				return allowComplexOperands != ALLOW_COMPLEX_OPERANDS_EDEFAULT;
			case DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS_OVERLOADED:
				return allowComplexOperandsOverloaded != ALLOW_COMPLEX_OPERANDS_OVERLOADED_EDEFAULT;
			case DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY:
				return autoUpdateQuery != AUTO_UPDATE_QUERY_EDEFAULT;
			case DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY_OVERLOADED:
				return autoUpdateQueryOverloaded != AUTO_UPDATE_QUERY_OVERLOADED_EDEFAULT;
			case DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS:
				return multipleContexts != MULTIPLE_CONTEXTS_EDEFAULT;
			case DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS_OVERLOADED:
				return multipleContextsOverloaded != MULTIPLE_CONTEXTS_OVERLOADED_EDEFAULT;
			case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT:
				return multipleSQLForContext != MULTIPLE_SQL_FOR_CONTEXT_EDEFAULT;
			case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED:
				return multipleSQLForContextOverloaded != MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED_EDEFAULT;
			case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE:
				return multipleSQLForMeasure != MULTIPLE_SQL_FOR_MEASURE_EDEFAULT;
			case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE_OVERLOADED:
				return multipleSQLForMeasureOverloaded != MULTIPLE_SQL_FOR_MEASURE_OVERLOADED_EDEFAULT;
			case DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES:
				return validCardinalities != VALID_CARDINALITIES_EDEFAULT;
			case DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES_OVERLOADED:
				return validCardinalitiesOverloaded != VALID_CARDINALITIES_OVERLOADED_EDEFAULT;
			case DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT:
				return preventCartesianProduct != PREVENT_CARTESIAN_PRODUCT_EDEFAULT;
			case DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT_OVERLOADED:
				return preventCartesianProductOverloaded != PREVENT_CARTESIAN_PRODUCT_OVERLOADED_EDEFAULT;
		}
		// IDs not matched above are answered by the superclass.
		return super.eIsSet(featureID);
	}

	/**
	 * Appends every flag in declaration order after the inherited text, giving for example "...
	 * (allowSubQueries: true, allowSubQueriesOverloadeded: false, ...)".
	 */
	@Override
	public String toString() {
		// A proxy returns only the inherited string, without the flag list.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (allowSubQueries: ");
		result.append(allowSubQueries);
		result.append(", allowSubQueriesOverloadeded: ");
		result.append(allowSubQueriesOverloadeded);
		result.append(", allowOperators: ");
		result.append(allowOperators);
		result.append(", allowOperatorsOverloaded: ");
		result.append(allowOperatorsOverloaded);
		result.append(", allowComplexOperands: ");
		result.append(allowComplexOperands);
		result.append(", allowComplexOperandsOverloaded: ");
		result.append(allowComplexOperandsOverloaded);
		result.append(", autoUpdateQuery: ");
		result.append(autoUpdateQuery);
		result.append(", autoUpdateQueryOverloaded: ");
		result.append(autoUpdateQueryOverloaded);
		result.append(", multipleContexts: ");
		result.append(multipleContexts);
		result.append(", multipleContextsOverloaded: ");
		result.append(multipleContextsOverloaded);
		result.append(", multipleSQLForContext: ");
		result.append(multipleSQLForContext);
		result.append(", multipleSQLForContextOverloaded: ");
		result.append(multipleSQLForContextOverloaded);
		result.append(", multipleSQLForMeasure: ");
		result.append(multipleSQLForMeasure);
		result.append(", multipleSQLForMeasureOverloaded: ");
		result.append(multipleSQLForMeasureOverloaded);
		result.append(", validCardinalities: ");
		result.append(validCardinalities);
		result.append(", validCardinalitiesOverloaded: ");
		result.append(validCardinalitiesOverloaded);
		result.append(", preventCartesianProduct: ");
		result.append(preventCartesianProduct);
		result.append(", preventCartesianProductOverloaded: ");
		result.append(preventCartesianProductOverloaded);
		result.append(')');
		return result.toString();
	}
}
