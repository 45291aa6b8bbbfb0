/*
 * Holds a set of query-related settings as an EMF model object: boolean switches, long limits each
 * paired with a separate enabled flag, a string-to-string parameter map and a free-text comment.
 * Each value can be reached in two ways. One is its typed getter and setter. The other is the
 * reflective eGet/eSet/eUnset/eIsSet methods, which switch on integer feature IDs 0 to 23 and call
 * those same accessors. Every setter stores the new value first and then, only when notification
 * is required, sends a SET notification carrying the old and new values. The parameter map is
 * created on first access and removes its entries through eInverseRemove when they detach.
 */
package com.torvevia.mds.universe.impl;

import com.torvevia.mds.toolkit.map.EStringToStringMapEntry;
import com.torvevia.mds.toolkit.map.MapPackage;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.UniverseParameters;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class UniverseParametersImpl extends EObjectImpl implements UniverseParameters
{
	/**
	 * Protected, so only subclasses and code in this package can create instances; every field
	 * starts at its EDEFAULT value or, for the map, at null.
	 */
	protected UniverseParametersImpl() {
		super();
	}

	/**
	 * Returns the metaclass whose structural features the integer IDs below refer to, following
	 * the usual EMF convention that an ID is a feature's position in its class.
	 */
	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.UNIVERSE_PARAMETERS;
	}

	/**
	 * Each EDEFAULT constant does two jobs: it is the starting value of its field, and it is the
	 * value eIsSet compares against, so changing one also changes what counts as "set".
	 */
	protected static final boolean ALLOW_SUB_QUERIES_EDEFAULT = false;

	protected boolean allowSubQueries = ALLOW_SUB_QUERIES_EDEFAULT;

	protected static final boolean ALLOW_OPERATORS_EDEFAULT = false;

	protected boolean allowOperators = ALLOW_OPERATORS_EDEFAULT;
	
	protected static final boolean ALLOW_COMPLEX_OPERANDS_EDEFAULT = false;

	protected boolean allowComplexOperands = ALLOW_COMPLEX_OPERANDS_EDEFAULT;

	protected static final boolean ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO_EDEFAULT = false;

	protected boolean allowCombinedQueriesUnderSynchro = ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO_EDEFAULT;
	
	protected static final boolean ALLOW_QUERY_STRIPPING_EDEFAULT = false;

	protected boolean allowQueryStripping = ALLOW_QUERY_STRIPPING_EDEFAULT;
	
	protected static final boolean AUTO_UPDATE_QUERY_EDEFAULT = false;

	protected boolean autoUpdateQuery = AUTO_UPDATE_QUERY_EDEFAULT;
	
	protected static final boolean FORCE_SORTED_LOV_EDEFAULT = false;

	protected boolean forceSortedLov = FORCE_SORTED_LOV_EDEFAULT;

	/**
	 * The long limits start at 0. Nothing in this class checks their range, so negative values are
	 * stored as given.
	 */
	protected static final long MAX_RESULT_SET_SIZE_EDEFAULT = 0;
	
	protected long maxResultSetSize = MAX_RESULT_SET_SIZE_EDEFAULT;

	/**
	 * The enabled flag is stored apart from its limit, and this class never links the two. For
	 * example, setting maxResultSetSize to 500 leaves maxResultSetSizeEnabled false until it is
	 * set on its own.
	 */
	protected static final boolean MAX_RESULT_SET_SIZE_ENABLED_EDEFAULT = false;
	
	protected boolean maxResultSetSizeEnabled = MAX_RESULT_SET_SIZE_ENABLED_EDEFAULT;
	
	protected static final long MAX_EXECUTION_TIME_EDEFAULT = 0;
	
	protected long maxExecutionTime = MAX_EXECUTION_TIME_EDEFAULT;

	protected static final boolean MAX_EXECUTION_TIME_ENABLED_EDEFAULT = false;
	
	protected boolean maxExecutionTimeEnabled = MAX_EXECUTION_TIME_ENABLED_EDEFAULT;

	protected static final long MAX_ITEM_LENGTH_EDEFAULT = 0;
	
	protected long maxItemLength = MAX_ITEM_LENGTH_EDEFAULT;

	protected static final boolean MAX_ITEM_LENGTH_ENABLED_EDEFAULT = false;
	
	protected boolean maxItemLengthEnabled = MAX_ITEM_LENGTH_ENABLED_EDEFAULT;

	protected static final long COST_ESTIMATE_EDEFAULT = 0;
	
	protected long costEstimate = COST_ESTIMATE_EDEFAULT;

	protected static final boolean COST_ESTIMATE_ENABLED_EDEFAULT = false;
	
	protected boolean costEstimateEnabled = COST_ESTIMATE_ENABLED_EDEFAULT;

	protected static final boolean THOROUGH_PARSE_EDEFAULT = false;

	protected boolean thoroughParse = THOROUGH_PARSE_EDEFAULT;
	
	protected static final boolean DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION_EDEFAULT = false;

	protected boolean disableArrayFetchSizeOptimization = DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION_EDEFAULT;

	protected static final boolean MULTIPLE_SQL_FOR_MEASURE_EDEFAULT = false;

	protected boolean multipleSQLForMeasure = MULTIPLE_SQL_FOR_MEASURE_EDEFAULT;
	
	/**
	 * Stays null until getParameters is first called. eIsSet reads this field directly, so
	 * checking whether the map is set never creates it.
	 */
	protected EMap<String, String> parameters;
	
	protected static final boolean PREVENT_CARTESIAN_PRODUCT_EDEFAULT = false;
	
	protected boolean preventCartesianProduct = PREVENT_CARTESIAN_PRODUCT_EDEFAULT;

	protected static final boolean PREVENT_CARTESIAN_PRODUCT_OVERLOADED_EDEFAULT = false;
	
	protected boolean preventCartesianProductOverloaded = PREVENT_CARTESIAN_PRODUCT_OVERLOADED_EDEFAULT;
	
	protected static final boolean MULTIPLE_SQL_FOR_CONTEXT_EDEFAULT = false;
	
	protected boolean multipleSQLForContext = MULTIPLE_SQL_FOR_CONTEXT_EDEFAULT;
	
	protected static final boolean MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED_EDEFAULT = false;
	
	protected boolean multipleSQLForContextOverloaded = MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED_EDEFAULT;
	
	/**
	 * A null default means eIsSet has to use the null-safe branch of its comparison for this
	 * feature.
	 */
	protected static final String COMMENTS_EDEFAULT = null;

	protected String comments = COMMENTS_EDEFAULT;
	
	public boolean isAllowSubQueries() {
		return allowSubQueries;
	}

	/**
	 * The old value is read before the assignment so the notification can report both values.
	 * There is no equality check, so setting the same value again still notifies any listeners.
	 */
	public void setAllowSubQueries(boolean newAllowSubQueries) {
		boolean oldAllowSubQueries = allowSubQueries;
		allowSubQueries = newAllowSubQueries;
		if (eNotificationRequired()) {
			// Feature ID 0 must be the same number used for this feature in eGet, eSet, eUnset and
			// eIsSet below, or reflective access will reach a different field.
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldAllowSubQueries, allowSubQueries));
		}
	}

	public boolean isAllowOperators() {
		return allowOperators;
	}

	public void setAllowOperators(boolean newAllowOperators) {
		boolean oldAllowOperators = allowOperators;
		allowOperators = newAllowOperators;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldAllowOperators, allowOperators));
		}
	}
	
	public boolean isAllowComplexOperands() {
		return allowComplexOperands;
	}

	public void setAllowComplexOperands(boolean newAllowComplexOperands) {
		boolean oldAllowComplexOperands = allowComplexOperands;
		allowComplexOperands = newAllowComplexOperands;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldAllowComplexOperands, allowComplexOperands));
		}
	}

	public boolean isAllowCombinedQueriesUnderSynchro() {
		return allowCombinedQueriesUnderSynchro;
	}
	
	public void setAllowCombinedQueriesUnderSynchro(boolean newAllowCombinedQueriesUnderSynchro) {
		boolean oldAllowCombinedQueriesUnderSynchro = allowCombinedQueriesUnderSynchro;
		allowCombinedQueriesUnderSynchro = newAllowCombinedQueriesUnderSynchro;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldAllowCombinedQueriesUnderSynchro, allowCombinedQueriesUnderSynchro));
		}
	}
	
	public boolean isAllowQueryStripping() {
		return allowQueryStripping;
	}
	
	public void setAllowQueryStripping(boolean newAllowQueryStripping) {
		boolean oldAllowQueryStripping = allowQueryStripping;
		allowQueryStripping = newAllowQueryStripping;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldAllowQueryStripping, allowQueryStripping));
		}
	}
	
	public boolean isAutoUpdateQuery() {
		return autoUpdateQuery;
	}
	
	public void setAutoUpdateQuery(boolean newAutoUpdateQuery) {
		boolean oldAutoUpdateQuery = autoUpdateQuery;
		autoUpdateQuery = newAutoUpdateQuery;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldAutoUpdateQuery, autoUpdateQuery));
		}
	}

	public boolean isForceSortedLov() {
		return forceSortedLov;
	}

	public void setForceSortedLov(boolean newForceSortedLov) {
		boolean oldForceSortedLov = forceSortedLov;
		forceSortedLov = newForceSortedLov;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldForceSortedLov, forceSortedLov));
		}
	}
	
	public long getMaxResultSetSize() {
		return maxResultSetSize;
	}

	/**
	 * The old value is boxed into the notification as a long, so listeners can read both the
	 * previous and the new limit. For example, changing 100 to 500 reports old 100 and new 500.
	 */
	public void setMaxResultSetSize(long newMaxResultSetSize) {
		long oldMaxResultSetSize = maxResultSetSize;
		maxResultSetSize = newMaxResultSetSize;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldMaxResultSetSize, maxResultSetSize));
		}
	}

	public boolean isMaxResultSetSizeEnabled() {
		return maxResultSetSizeEnabled;
	}

	public void setMaxResultSetSizeEnabled(boolean newMaxResultSetSizeEnabled) {
		boolean oldMaxResultSetSizeEnabled = maxResultSetSizeEnabled;
		maxResultSetSizeEnabled = newMaxResultSetSizeEnabled;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldMaxResultSetSizeEnabled, maxResultSetSizeEnabled));
		}
	}

	public long getMaxExecutionTime() {
		return maxExecutionTime;
	}

	/**
	 * Same pattern as the other setters: assign, then notify under ID 9. The paired enabled flag
	 * under ID 10 is left untouched.
	 */
	public void setMaxExecutionTime(long newMaxExecutionTime) {
		long oldMaxExecutionTime = maxExecutionTime;
		maxExecutionTime = newMaxExecutionTime;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldMaxExecutionTime, maxExecutionTime));
		}
	}

	public boolean isMaxExecutionTimeEnabled() {
		return maxExecutionTimeEnabled;
	}

	public void setMaxExecutionTimeEnabled(boolean newMaxExecutionTimeEnabled) {
		boolean oldMaxExecutionTimeEnabled = maxExecutionTimeEnabled;
		maxExecutionTimeEnabled = newMaxExecutionTimeEnabled;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldMaxExecutionTimeEnabled, maxExecutionTimeEnabled));
		}
	}
	
	public long getMaxItemLength() {
		return maxItemLength;
	}

	public void setMaxItemLength(long newMaxItemLength) {
		long oldMaxItemLength = maxItemLength;
		maxItemLength = newMaxItemLength;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldMaxItemLength, maxItemLength));
		}
	}

	public boolean isMaxItemLengthEnabled() {
		return maxItemLengthEnabled;
	}

	public void setMaxItemLengthEnabled(boolean newMaxItemLengthEnabled) {
		boolean oldMaxItemLengthEnabled = maxItemLengthEnabled;
		maxItemLengthEnabled = newMaxItemLengthEnabled;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldMaxItemLengthEnabled, maxItemLengthEnabled));
		}
	}
	
	public long getCostEstimate() {
		return costEstimate;
	}
	
	/**
	 * Stores the value under ID 13 with no validation. Its enabled flag is separate and has ID 14.
	 */
	public void setCostEstimate(long newCostEstimate) {
		long oldCostEstimate = costEstimate;
		costEstimate = newCostEstimate;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldCostEstimate, costEstimate));
		}
	}
	
	
	public boolean isCostEstimateEnabled() {
		return costEstimateEnabled;
	}
	
	public void setCostEstimateEnabled(boolean newCostEstimateEnabled) {
		boolean oldCostEstimateEnabled = costEstimateEnabled;
		costEstimateEnabled = newCostEstimateEnabled;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldCostEstimateEnabled, costEstimateEnabled));
		}
	}


	public boolean isThoroughParse() {
		return thoroughParse;
	}

	public void setThoroughParse(boolean newThoroughParse) {
		boolean oldThoroughParse = thoroughParse;
		thoroughParse = newThoroughParse;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldThoroughParse, thoroughParse));
		}
	}

	/**
	 * Lazily builds the map the first time it is needed, even when the caller only reads from it.
	 * The map is told its owner (this) and feature ID 18 so that changes to its entries are linked
	 * back to this object.
	 */
	public EMap<String, String> getParameters() {
		if (parameters == null) {
			// Entries are EStringToStringMapEntry objects described by the map package's entry
			// metaclass, which is what lets the map work as an EMF list of entries.
			parameters = new EcoreEMap<String, String>(MapPackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntry.class, this, 18);
		}
		return parameters;
	}

	public boolean isPreventCartesianProduct() {
		return preventCartesianProduct;
	}
	
	public void setPreventCartesianProduct(boolean newPreventCartesianProduct) {
		boolean oldPreventCartesianProduct = preventCartesianProduct;
		preventCartesianProduct = newPreventCartesianProduct;
		if (eNotificationRequired()) {
			// Uses ID 19 because 18 belongs to the parameter map, so the IDs do not follow the
			// order of the fields in the source.
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldPreventCartesianProduct, preventCartesianProduct));
		}
	}
	
	public boolean isPreventCartesianProductOverloaded() {
		return preventCartesianProductOverloaded;
	}

	public void setPreventCartesianProductOverloaded(boolean newPreventCartesianProductOverloaded) {
		boolean oldPreventCartesianProductOverloaded = preventCartesianProductOverloaded;
		preventCartesianProductOverloaded = newPreventCartesianProductOverloaded;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldPreventCartesianProductOverloaded, preventCartesianProductOverloaded));
		}
	}
	
	public boolean isMultipleSQLForContext() {
		return multipleSQLForContext;
	}
	
	public void setMultipleSQLForContext(boolean newMultipleSQLForContext) {
		boolean oldMultipleSQLForContext = multipleSQLForContext;
		multipleSQLForContext = newMultipleSQLForContext;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldMultipleSQLForContext, multipleSQLForContext));
		}
	}
	
	public boolean isMultipleSQLForContextOverloaded() {
		return multipleSQLForContextOverloaded;
	}
	
	public void setMultipleSQLForContextOverloaded(boolean newMultipleSQLForContextOverloaded) {
		boolean oldMultipleSQLForContextOverloaded = multipleSQLForContextOverloaded;
		multipleSQLForContextOverloaded = newMultipleSQLForContextOverloaded;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 22, oldMultipleSQLForContextOverloaded, multipleSQLForContextOverloaded));
		}
	}
	
	public String getComments() {
		return comments;
	}

	/**
	 * Null is accepted and equals the default, so setting null makes eIsSet report the comment as
	 * unset.
	 */
	public void setComments(String newComments) {
		String oldComments = comments;
		comments = newComments;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldComments, comments));
		}
	}

	public boolean isDisableArrayFetchSizeOptimization() {
		return disableArrayFetchSizeOptimization;
	}

	/**
	 * Although it comes late in the source, this feature has ID 16, between thoroughParse (15) and
	 * the map (18).
	 */
	public void setDisableArrayFetchSizeOptimization(boolean newDisableArrayFetchSizeOptimization) {
		boolean oldDisableArrayFetchSizeOptimization = disableArrayFetchSizeOptimization;
		disableArrayFetchSizeOptimization = newDisableArrayFetchSizeOptimization;		
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldDisableArrayFetchSizeOptimization, disableArrayFetchSizeOptimization));
		}
	}

	public boolean isMultipleSQLForMeasure() {
		return multipleSQLForMeasure;
	}

	/**
	 * Uses ID 17, the slot just before the parameter map.
	 */
	public void setMultipleSQLForMeasure(boolean newMultipleSQLForMeasure) {
		boolean oldMultipleSQLForMeasure = multipleSQLForMeasure;
		multipleSQLForMeasure = newMultipleSQLForMeasure;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldMultipleSQLForMeasure, multipleSQLForMeasure));
		}
	}

	/**
	 * Called when an object that points back to this one is detached. For ID 18 it removes the
	 * entry from the map's internal list with basicRemove and adds any resulting notification to
	 * msgs instead of sending it right away. All other IDs go to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 18:
				return ((InternalEList)getParameters()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read. Booleans are returned as the shared Boolean.TRUE or Boolean.FALSE constants
	 * and longs are boxed into new Long objects. For example, eGet(9, true, false) with
	 * maxExecutionTime 30 returns a Long of 30.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return isAllowSubQueries() ? Boolean.TRUE : Boolean.FALSE;
			case 1:
				return isAllowOperators() ? Boolean.TRUE : Boolean.FALSE;
			case 2:
				return isAllowComplexOperands() ? Boolean.TRUE : Boolean.FALSE;
			case 3:
				return isAllowCombinedQueriesUnderSynchro() ? Boolean.TRUE : Boolean.FALSE;
			case 4:
				return isAllowQueryStripping() ? Boolean.TRUE : Boolean.FALSE;
			case 5:
				return isAutoUpdateQuery() ? Boolean.TRUE : Boolean.FALSE;
			case 6:
				return isForceSortedLov() ? Boolean.TRUE : Boolean.FALSE;
			case 7:
				return new Long(getMaxResultSetSize());
			case 8:
				return isMaxResultSetSizeEnabled() ? Boolean.TRUE : Boolean.FALSE;
			case 9:
				return new Long(getMaxExecutionTime());
			case 10:
				return isMaxExecutionTimeEnabled() ? Boolean.TRUE : Boolean.FALSE;
			case 11:
				return new Long(getMaxItemLength());
			case 12:
				return isMaxItemLengthEnabled() ? Boolean.TRUE : Boolean.FALSE;
			case 13:
				return new Long(getCostEstimate());
			case 14:
				return isCostEstimateEnabled() ? Boolean.TRUE : Boolean.FALSE;
			case 15:
				return isThoroughParse() ? Boolean.TRUE : Boolean.FALSE;
			case 16:
				return isDisableArrayFetchSizeOptimization() ? Boolean.TRUE : Boolean.FALSE;
			case 17:
				return isMultipleSQLForMeasure() ? Boolean.TRUE : Boolean.FALSE;
			// With coreType true the caller gets the EMap itself, a list of entry objects.
			// Otherwise it gets the plain java.util.Map view of the same data.
			case 18:
				if (coreType) {
					return getParameters();
				} else {
					return getParameters().map();
				}
			case 19:
				return isPreventCartesianProduct() ? Boolean.TRUE : Boolean.FALSE;
			case 20:
				return isPreventCartesianProductOverloaded() ? Boolean.TRUE : Boolean.FALSE;
			case 21:
				return isMultipleSQLForContext() ? Boolean.TRUE : Boolean.FALSE;
			case 22:
				return isMultipleSQLForContextOverloaded() ? Boolean.TRUE : Boolean.FALSE;
			case 23:
				// Returns the stored comment, which may be null.
				return getComments();
		}
		// IDs outside 0 to 23 are passed to the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setAllowSubQueries((Boolean)newValue);
				return;
			case 1:
				setAllowOperators((Boolean)newValue);
				return;
			case 2:
				setAllowComplexOperands((Boolean)newValue);
				return;
			case 3:
				setAllowCombinedQueriesUnderSynchro((Boolean)newValue);
				return;
			case 4:
				setAllowQueryStripping((Boolean)newValue);
				return;
			case 5:
				setAutoUpdateQuery((Boolean)newValue);
				return;
			case 6:
				setForceSortedLov((Boolean)newValue);
				return;
			case 7:
				setMaxResultSetSize((Long)newValue);
				return;
			case 8:
				setMaxResultSetSizeEnabled((Boolean)newValue);
				return;
			case 9:
				setMaxExecutionTime((Long)newValue);
				return;
			case 10:
				setMaxExecutionTimeEnabled((Boolean)newValue);
				return;
			case 11:
				setMaxItemLength((Long)newValue);
				return;
			case 12:
				setMaxItemLengthEnabled((Boolean)newValue);
				return;
			case 13:
				setCostEstimate((Long)newValue);
				return;
			case 14:
				setCostEstimateEnabled((Boolean)newValue);
				return;
			case 15:
				setThoroughParse((Boolean)newValue);
				return;
			case 16:
				setDisableArrayFetchSizeOptimization((Boolean)newValue);
				return;
			case 17:
				setMultipleSQLForMeasure((Boolean)newValue);
				return;
			case 18:
				((EStructuralFeature.Setting)getParameters()).set(newValue);
				return;
			case 19:
				setPreventCartesianProduct((Boolean)newValue);
				return;
			case 20:
				setPreventCartesianProductOverloaded((Boolean)newValue);
				return;
			case 21:
				setMultipleSQLForContext((Boolean)newValue);
				return;
			case 22:
				setMultipleSQLForContextOverloaded((Boolean)newValue);
				return;
			case 23:
				setComments((String)newValue);
				return;
		}
		// Any ID not handled above is passed to the superclass.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setAllowSubQueries(ALLOW_SUB_QUERIES_EDEFAULT);
				return;
			case 1:
				setAllowOperators(ALLOW_OPERATORS_EDEFAULT);
				return;
			case 2:
				setAllowComplexOperands(ALLOW_COMPLEX_OPERANDS_EDEFAULT);
				return;
			case 3:
				setAllowCombinedQueriesUnderSynchro(ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO_EDEFAULT);
				return;
			case 4:
				setAllowQueryStripping(ALLOW_QUERY_STRIPPING_EDEFAULT);
				return;
			case 5:
				setAutoUpdateQuery(AUTO_UPDATE_QUERY_EDEFAULT);
				return;
			case 6:
				setForceSortedLov(FORCE_SORTED_LOV_EDEFAULT);
				return;
			case 7:
				setMaxResultSetSize(MAX_RESULT_SET_SIZE_EDEFAULT);
				return;
			case 8:
				setMaxResultSetSizeEnabled(MAX_RESULT_SET_SIZE_ENABLED_EDEFAULT);
				return;
			case 9:
				setMaxExecutionTime(MAX_EXECUTION_TIME_EDEFAULT);
				return;
			case 10:
				setMaxExecutionTimeEnabled(MAX_EXECUTION_TIME_ENABLED_EDEFAULT);
				return;
			case 11:
				setMaxItemLength(MAX_ITEM_LENGTH_EDEFAULT);
				return;
			case 12:
				setMaxItemLengthEnabled(MAX_ITEM_LENGTH_ENABLED_EDEFAULT);
				return;
			case 13:
				setCostEstimate(COST_ESTIMATE_EDEFAULT);
				return;
			case 14:
				setCostEstimateEnabled(COST_ESTIMATE_ENABLED_EDEFAULT);
				return;
			case 15:
				setThoroughParse(THOROUGH_PARSE_EDEFAULT);
				return;
			case 16:
				setDisableArrayFetchSizeOptimization(DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION_EDEFAULT);
				return;
			case 17:
				setMultipleSQLForMeasure(MULTIPLE_SQL_FOR_MEASURE_EDEFAULT);
				return;
			case 18:
				// The map is cleared rather than set back to null. Because eIsSet treats an empty
				// map as unset, this still counts as fully unset.
				getParameters().clear();
				return;
			case 19:
				setPreventCartesianProduct(PREVENT_CARTESIAN_PRODUCT_EDEFAULT);
				return;
			case 20:
				setPreventCartesianProductOverloaded(PREVENT_CARTESIAN_PRODUCT_OVERLOADED_EDEFAULT);
				return;
			case 21:
				setMultipleSQLForContext(MULTIPLE_SQL_FOR_CONTEXT_EDEFAULT);
				return;
			case 22:
				setMultipleSQLForContextOverloaded(MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED_EDEFAULT);
				return;
			case 23:
				setComments(COMMENTS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return allowSubQueries != ALLOW_SUB_QUERIES_EDEFAULT;
			case 1:
				return allowOperators != ALLOW_OPERATORS_EDEFAULT;
			case 2:
				return allowComplexOperands != ALLOW_COMPLEX_OPERANDS_EDEFAULT;
			case 3:
				return allowCombinedQueriesUnderSynchro != ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO_EDEFAULT;
			case 4:
				return allowQueryStripping != ALLOW_QUERY_STRIPPING_EDEFAULT;
			case 5:
				return autoUpdateQuery != AUTO_UPDATE_QUERY_EDEFAULT;
			case 6:
				return forceSortedLov != FORCE_SORTED_LOV_EDEFAULT;
			case 7:
				return maxResultSetSize != MAX_RESULT_SET_SIZE_EDEFAULT;
			case 8:
				return maxResultSetSizeEnabled != MAX_RESULT_SET_SIZE_ENABLED_EDEFAULT;
			case 9:
				return maxExecutionTime != MAX_EXECUTION_TIME_EDEFAULT;
			case 10:
				return maxExecutionTimeEnabled != MAX_EXECUTION_TIME_ENABLED_EDEFAULT;
			case 11:
				return maxItemLength != MAX_ITEM_LENGTH_EDEFAULT;
			case 12:
				return maxItemLengthEnabled != MAX_ITEM_LENGTH_ENABLED_EDEFAULT;
			case 13:
				return costEstimate != COST_ESTIMATE_EDEFAULT;
			case 14:
				return costEstimateEnabled != COST_ESTIMATE_ENABLED_EDEFAULT;
			case 15:
				return thoroughParse != THOROUGH_PARSE_EDEFAULT;
			case 16:
				return disableArrayFetchSizeOptimization != DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION_EDEFAULT;
			case 17:
				return multipleSQLForMeasure != MULTIPLE_SQL_FOR_MEASURE_EDEFAULT;
			case 18:
				// Checks for null first so the map is never created just to be inspected. A
				// created but empty map reports false.
				return parameters != null && !parameters.isEmpty();
			case 19:
				return preventCartesianProduct != PREVENT_CARTESIAN_PRODUCT_EDEFAULT; 
			case 20:
				return preventCartesianProductOverloaded != PREVENT_CARTESIAN_PRODUCT_OVERLOADED_EDEFAULT; 
			case 21:
				return multipleSQLForContext != MULTIPLE_SQL_FOR_CONTEXT_EDEFAULT;
			case 22:
				return multipleSQLForContextOverloaded != MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED_EDEFAULT;
			case 23:
				// Chooses the comparison based on whether the default is null. With the null
				// default used here, any non-null comment, even an empty string, counts as set.
				return COMMENTS_EDEFAULT == null ? comments != null : !COMMENTS_EDEFAULT.equals(comments);				
		}
		// Unknown IDs are passed to the superclass.
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// Appends every field except the parameter map in feature-ID order, producing text such as
		// "... (allowSubQueries: false, allowOperators: true, ..., comments: null)". A null
		// comment is printed as the word null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (allowSubQueries: ");
		result.append(allowSubQueries);
		result.append(", allowOperators: ");
		result.append(allowOperators);
		result.append(", allowComplexOperands: ");
		result.append(allowComplexOperands);		
		result.append(", allowCombinedQueriesUnderSynchro: ");
		result.append(allowCombinedQueriesUnderSynchro);
		result.append(", allowQueryStripping: ");
		result.append(allowQueryStripping);
		result.append(", autoUpdateQuery: ");
		result.append(autoUpdateQuery);
		result.append(", forceSortedLov: ");
		result.append(forceSortedLov);
		result.append(", maxResultSetSize: ");
		result.append(maxResultSetSize);
		result.append(", maxResultSetSizeEnabled: ");
		result.append(maxResultSetSizeEnabled);
		result.append(", maxExecutionTime: "); 
		result.append(maxExecutionTime);
		result.append(", maxExecutionTimeEnabled: ");
		result.append(maxExecutionTimeEnabled);
		result.append(", maxItemLength: ");
		result.append(maxItemLength);
		result.append(", maxItemLengthEnabled: ");
		result.append(maxItemLengthEnabled);
		result.append(", costEstimate: ");
		result.append(costEstimate);
		result.append(", costEstimateEnabled: ");
		result.append(costEstimateEnabled);
		result.append(", thoroughParse: ");
		result.append(thoroughParse);
		result.append(", disableArrayFetchSizeOptimization: ");
		result.append(disableArrayFetchSizeOptimization);
		result.append(", multipleSQLForMeasure: ");
		result.append(multipleSQLForMeasure);
		result.append(", preventCartesianProduct: ");
		result.append(preventCartesianProduct);
		result.append(", preventCartesianProductOverloaded: ");
		result.append(preventCartesianProductOverloaded);
		result.append(", multipleSQLForContext: ");
		result.append(multipleSQLForContext);
		result.append(", multipleSQLForContextOverloaded: ");
		result.append(multipleSQLForContextOverloaded);
		result.append(", comments: ");
		result.append(comments);
		result.append(')');
		return result.toString();
	}

}
