package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.DatafoundationPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Connection Control</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ConnectionControlImpl#getMaxResultSetSize <em>Max Result Set Size</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ConnectionControlImpl#isMaxResultSetSizeOverloaded <em>Max Result Set Size Overloaded</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ConnectionControlImpl#getMaxExecutionTime <em>Max Execution Time</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ConnectionControlImpl#isMaxExecutionTimeOverloaded <em>Max Execution Time Overloaded</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ConnectionControlImpl#getCostEstimate <em>Cost Estimate</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ConnectionControlImpl#isCostEstimateOverloaded <em>Cost Estimate Overloaded</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ConnectionControlImpl#getMaxItemLength <em>Max Item Length</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ConnectionControlImpl#isMaxItemLengthOverloaded <em>Max Item Length Overloaded</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ConnectionControlImpl#getMaxResultSetSizeEnabled <em>Max Result Set Size Enabled</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ConnectionControlImpl#isMaxExecutionTimeEnabled <em>Max Execution Time Enabled</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ConnectionControlImpl#isCostEstimateEnabled <em>Cost Estimate Enabled</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.ConnectionControlImpl#isMaxItemLengthEnabled <em>Max Item Length Enabled</em>}</li>
 * </ul>
 */
public class ConnectionControlImpl extends EObjectImpl implements ConnectionControl {
	/**
	 * The default value of the '{@link #getMaxResultSetSize() <em>Max Result Set Size</em>}' attribute.
	 * @see #getMaxResultSetSize()
	 */
    protected static final long MAX_RESULT_SET_SIZE_EDEFAULT = 90000L;

	/**
	 * The cached value of the '{@link #getMaxResultSetSize() <em>Max Result Set Size</em>}' attribute.
	 * @see #getMaxResultSetSize()
	 */
    protected long maxResultSetSize = MAX_RESULT_SET_SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #isMaxResultSetSizeOverloaded() <em>Max Result Set Size Overloaded</em>}' attribute.
	 * @see #isMaxResultSetSizeOverloaded()
	 */
    protected static final boolean MAX_RESULT_SET_SIZE_OVERLOADED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMaxResultSetSizeOverloaded() <em>Max Result Set Size Overloaded</em>}' attribute.
	 * @see #isMaxResultSetSizeOverloaded()
	 */
    protected boolean maxResultSetSizeOverloaded = MAX_RESULT_SET_SIZE_OVERLOADED_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxExecutionTime() <em>Max Execution Time</em>}' attribute.
	 * @see #getMaxExecutionTime()
	 */
    protected static final long MAX_EXECUTION_TIME_EDEFAULT = 5L;

	/**
	 * The cached value of the '{@link #getMaxExecutionTime() <em>Max Execution Time</em>}' attribute.
	 * @see #getMaxExecutionTime()
	 */
    protected long maxExecutionTime = MAX_EXECUTION_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #isMaxExecutionTimeOverloaded() <em>Max Execution Time Overloaded</em>}' attribute.
	 * @see #isMaxExecutionTimeOverloaded()
	 */
    protected static final boolean MAX_EXECUTION_TIME_OVERLOADED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMaxExecutionTimeOverloaded() <em>Max Execution Time Overloaded</em>}' attribute.
	 * @see #isMaxExecutionTimeOverloaded()
	 */
    protected boolean maxExecutionTimeOverloaded = MAX_EXECUTION_TIME_OVERLOADED_EDEFAULT;

	/**
	 * The default value of the '{@link #getCostEstimate() <em>Cost Estimate</em>}' attribute.
	 * @see #getCostEstimate()
	 */
    protected static final long COST_ESTIMATE_EDEFAULT = 5L;

	/**
	 * The cached value of the '{@link #getCostEstimate() <em>Cost Estimate</em>}' attribute.
	 * @see #getCostEstimate()
	 */
    protected long costEstimate = COST_ESTIMATE_EDEFAULT;

	/**
	 * The default value of the '{@link #isCostEstimateOverloaded() <em>Cost Estimate Overloaded</em>}' attribute.
	 * @see #isCostEstimateOverloaded()
	 */
    protected static final boolean COST_ESTIMATE_OVERLOADED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCostEstimateOverloaded() <em>Cost Estimate Overloaded</em>}' attribute.
	 * @see #isCostEstimateOverloaded()
	 */
    protected boolean costEstimateOverloaded = COST_ESTIMATE_OVERLOADED_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxItemLength() <em>Max Item Length</em>}' attribute.
	 * @see #getMaxItemLength()
	 */
    protected static final long MAX_ITEM_LENGTH_EDEFAULT = 1000L;

	/**
	 * The cached value of the '{@link #getMaxItemLength() <em>Max Item Length</em>}' attribute.
	 * @see #getMaxItemLength()
	 */
    protected long maxItemLength = MAX_ITEM_LENGTH_EDEFAULT;

	/**
	 * The default value of the '{@link #isMaxItemLengthOverloaded() <em>Max Item Length Overloaded</em>}' attribute.
	 * @see #isMaxItemLengthOverloaded()
	 */
    protected static final boolean MAX_ITEM_LENGTH_OVERLOADED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMaxItemLengthOverloaded() <em>Max Item Length Overloaded</em>}' attribute.
	 * @see #isMaxItemLengthOverloaded()
	 */
    protected boolean maxItemLengthOverloaded = MAX_ITEM_LENGTH_OVERLOADED_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxResultSetSizeEnabled() <em>Max Result Set Size Enabled</em>}' attribute.
	 * @see #getMaxResultSetSizeEnabled()
	 */
    protected static final Boolean MAX_RESULT_SET_SIZE_ENABLED_EDEFAULT = Boolean.TRUE;

	/**
	 * The cached value of the '{@link #getMaxResultSetSizeEnabled() <em>Max Result Set Size Enabled</em>}' attribute.
	 * @see #getMaxResultSetSizeEnabled()
	 */
    protected Boolean maxResultSetSizeEnabled = MAX_RESULT_SET_SIZE_ENABLED_EDEFAULT;

	/**
	 * The default value of the '{@link #isMaxExecutionTimeEnabled() <em>Max Execution Time Enabled</em>}' attribute.
	 * @see #isMaxExecutionTimeEnabled()
	 */
    protected static final boolean MAX_EXECUTION_TIME_ENABLED_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isMaxExecutionTimeEnabled() <em>Max Execution Time Enabled</em>}' attribute.
	 * @see #isMaxExecutionTimeEnabled()
	 */
    protected boolean maxExecutionTimeEnabled = MAX_EXECUTION_TIME_ENABLED_EDEFAULT;

	/**
	 * The default value of the '{@link #isCostEstimateEnabled() <em>Cost Estimate Enabled</em>}' attribute.
	 * @see #isCostEstimateEnabled()
	 */
    protected static final boolean COST_ESTIMATE_ENABLED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCostEstimateEnabled() <em>Cost Estimate Enabled</em>}' attribute.
	 * @see #isCostEstimateEnabled()
	 */
    protected boolean costEstimateEnabled = COST_ESTIMATE_ENABLED_EDEFAULT;

	/**
	 * The default value of the '{@link #isMaxItemLengthEnabled() <em>Max Item Length Enabled</em>}' attribute.
	 * @see #isMaxItemLengthEnabled()
	 */
    protected static final boolean MAX_ITEM_LENGTH_ENABLED_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isMaxItemLengthEnabled() <em>Max Item Length Enabled</em>}' attribute.
	 * @see #isMaxItemLengthEnabled()
	 */
    protected boolean maxItemLengthEnabled = MAX_ITEM_LENGTH_ENABLED_EDEFAULT;

    /**
     * Being protected, this cannot be called directly from outside the package and subclasses.
     * Every field starts at its declared default: result set size 90000, execution time 5, cost
     * estimate 5 and item length 1000. All overloaded flags start false, and every enabled flag
     * starts true except cost estimate.
     */
    protected ConnectionControlImpl() {
		super();
	}

    @Override
    protected EClass eStaticClass() {
		// The feature IDs used throughout this class are numbered against this metaclass.
		return DatafoundationPackage.Literals.CONNECTION_CONTROL;
	}

    @Override
    public long getMaxResultSetSize() {
		return maxResultSetSize;
	}

    @Override
    public void setMaxResultSetSize(long newMaxResultSetSize) {
		// The old value is kept before assignment so the notification carries both. There is no
		// equality check, so setting the same value still notifies. The notification is built only
		// when eNotificationRequired reports a listener.
		long oldMaxResultSetSize = maxResultSetSize;
		maxResultSetSize = newMaxResultSetSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE, oldMaxResultSetSize, maxResultSetSize));
	}

    @Override
    public boolean isMaxResultSetSizeOverloaded() {
		return maxResultSetSizeOverloaded;
	}

    @Override
    public void setMaxResultSetSizeOverloaded(boolean newMaxResultSetSizeOverloaded) {
		// Each value has a paired Overloaded flag with its own odd feature ID (1, 3, 5, 7) and its
		// own notification. Setting the value leaves the flag unchanged, so the two are updated
		// separately.
		boolean oldMaxResultSetSizeOverloaded = maxResultSetSizeOverloaded;
		maxResultSetSizeOverloaded = newMaxResultSetSizeOverloaded;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_OVERLOADED, oldMaxResultSetSizeOverloaded, maxResultSetSizeOverloaded));
	}

    @Override
    public long getMaxExecutionTime() {
		return maxExecutionTime;
	}

    @Override
    public void setMaxExecutionTime(long newMaxExecutionTime) {
		long oldMaxExecutionTime = maxExecutionTime;
		maxExecutionTime = newMaxExecutionTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME, oldMaxExecutionTime, maxExecutionTime));
	}

    @Override
    public boolean isMaxExecutionTimeOverloaded() {
		return maxExecutionTimeOverloaded;
	}

    @Override
    public void setMaxExecutionTimeOverloaded(boolean newMaxExecutionTimeOverloaded) {
		boolean oldMaxExecutionTimeOverloaded = maxExecutionTimeOverloaded;
		maxExecutionTimeOverloaded = newMaxExecutionTimeOverloaded;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_OVERLOADED, oldMaxExecutionTimeOverloaded, maxExecutionTimeOverloaded));
	}

    @Override
    public long getCostEstimate() {
		return costEstimate;
	}

    @Override
    public void setCostEstimate(long newCostEstimate) {
		long oldCostEstimate = costEstimate;
		costEstimate = newCostEstimate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE, oldCostEstimate, costEstimate));
	}

    @Override
    public boolean isCostEstimateOverloaded() {
		return costEstimateOverloaded;
	}

    @Override
    public void setCostEstimateOverloaded(boolean newCostEstimateOverloaded) {
		boolean oldCostEstimateOverloaded = costEstimateOverloaded;
		costEstimateOverloaded = newCostEstimateOverloaded;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_OVERLOADED, oldCostEstimateOverloaded, costEstimateOverloaded));
	}

    @Override
    public long getMaxItemLength() {
		return maxItemLength;
	}

    @Override
    public void setMaxItemLength(long newMaxItemLength) {
		long oldMaxItemLength = maxItemLength;
		maxItemLength = newMaxItemLength;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH, oldMaxItemLength, maxItemLength));
	}

    @Override
    public boolean isMaxItemLengthOverloaded() {
		return maxItemLengthOverloaded;
	}

	@Override
	public void setMaxItemLengthOverloaded(boolean newMaxItemLengthOverloaded) {
		boolean oldMaxItemLengthOverloaded = maxItemLengthOverloaded;
		maxItemLengthOverloaded = newMaxItemLengthOverloaded;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_OVERLOADED, oldMaxItemLengthOverloaded, maxItemLengthOverloaded));
	}

    @Override
    public Boolean getMaxResultSetSizeEnabled() {
		return maxResultSetSizeEnabled;
	}

    @Override
    public void setMaxResultSetSizeEnabled(Boolean newMaxResultSetSizeEnabled) {
		Boolean oldMaxResultSetSizeEnabled = maxResultSetSizeEnabled;
		maxResultSetSizeEnabled = newMaxResultSetSizeEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_ENABLED, oldMaxResultSetSizeEnabled, maxResultSetSizeEnabled));
	}

    @Override
    public boolean isMaxExecutionTimeEnabled() {
		return maxExecutionTimeEnabled;
	}

    @Override
    public void setMaxExecutionTimeEnabled(boolean newMaxExecutionTimeEnabled) {
		// The enabled flags take IDs 8 to 11 in the same order as the values: result set size,
		// execution time, cost estimate, item length.
		boolean oldMaxExecutionTimeEnabled = maxExecutionTimeEnabled;
		maxExecutionTimeEnabled = newMaxExecutionTimeEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_ENABLED, oldMaxExecutionTimeEnabled, maxExecutionTimeEnabled));
	}

    @Override
    public boolean isCostEstimateEnabled() {
		return costEstimateEnabled;
	}

    @Override
    public void setCostEstimateEnabled(boolean newCostEstimateEnabled) {
		boolean oldCostEstimateEnabled = costEstimateEnabled;
		costEstimateEnabled = newCostEstimateEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_ENABLED, oldCostEstimateEnabled, costEstimateEnabled));
	}

    @Override
    public boolean isMaxItemLengthEnabled() {
		return maxItemLengthEnabled;
	}

    @Override
    public void setMaxItemLengthEnabled(boolean newMaxItemLengthEnabled) {
		boolean oldMaxItemLengthEnabled = maxItemLengthEnabled;
		maxItemLengthEnabled = newMaxItemLengthEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_ENABLED, oldMaxItemLengthEnabled, maxItemLengthEnabled));
	}

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The IDs 0 to 11 must match the ID each setter passes in its notification and the cases
		// of eSet, eUnset and eIsSet. Any other ID goes to the superclass.
		switch (featureID) {
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE:
				return getMaxResultSetSize();
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_OVERLOADED:
				return isMaxResultSetSizeOverloaded() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME:
				return getMaxExecutionTime();
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_OVERLOADED:
				return isMaxExecutionTimeOverloaded() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE:
				return getCostEstimate();
			case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_OVERLOADED:
				return isCostEstimateOverloaded() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH:
				return getMaxItemLength();
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_OVERLOADED:
				return isMaxItemLengthOverloaded() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_ENABLED:
				// This is returned as stored, so it may be null. The primitive features are boxed,
				// and booleans go through the shared Boolean.TRUE and Boolean.FALSE constants.
				return getMaxResultSetSizeEnabled();
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_ENABLED:
				return isMaxExecutionTimeEnabled() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_ENABLED:
				return isCostEstimateEnabled() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_ENABLED:
				return isMaxItemLengthEnabled() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

    @Override
    public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE:
				// The cast and unboxing mean newValue must be a Long. Null throws
				// NullPointerException and an Integer throws ClassCastException. The primitive
				// boolean cases below behave the same way with Boolean.
				setMaxResultSetSize((Long) newValue);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_OVERLOADED:
				setMaxResultSetSizeOverloaded((Boolean) newValue);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME:
				setMaxExecutionTime((Long) newValue);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_OVERLOADED:
				setMaxExecutionTimeOverloaded((Boolean) newValue);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE:
				setCostEstimate((Long) newValue);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_OVERLOADED:
				setCostEstimateOverloaded((Boolean) newValue);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH:
				setMaxItemLength((Long) newValue);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_OVERLOADED:
				setMaxItemLengthOverloaded((Boolean) newValue);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_ENABLED:
				// Unlike the other Boolean cases, nothing is unboxed here, so null is accepted and
				// stored.
				setMaxResultSetSizeEnabled((Boolean) newValue);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_ENABLED:
				setMaxExecutionTimeEnabled((Boolean) newValue);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_ENABLED:
				setCostEstimateEnabled((Boolean) newValue);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_ENABLED:
				setMaxItemLengthEnabled((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

    @Override
    public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE:
				// Resetting goes through the setter, so listeners receive a SET notification and
				// eIsSet reports false afterwards.
				setMaxResultSetSize(MAX_RESULT_SET_SIZE_EDEFAULT);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_OVERLOADED:
				setMaxResultSetSizeOverloaded(MAX_RESULT_SET_SIZE_OVERLOADED_EDEFAULT);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME:
				setMaxExecutionTime(MAX_EXECUTION_TIME_EDEFAULT);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_OVERLOADED:
				setMaxExecutionTimeOverloaded(MAX_EXECUTION_TIME_OVERLOADED_EDEFAULT);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE:
				setCostEstimate(COST_ESTIMATE_EDEFAULT);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_OVERLOADED:
				setCostEstimateOverloaded(COST_ESTIMATE_OVERLOADED_EDEFAULT);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH:
				setMaxItemLength(MAX_ITEM_LENGTH_EDEFAULT);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_OVERLOADED:
				setMaxItemLengthOverloaded(MAX_ITEM_LENGTH_OVERLOADED_EDEFAULT);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_ENABLED:
				// Unsetting restores Boolean.TRUE rather than null. After this, or after an
				// explicit TRUE, eIsSet(8) returns false.
				setMaxResultSetSizeEnabled(MAX_RESULT_SET_SIZE_ENABLED_EDEFAULT);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_ENABLED:
				setMaxExecutionTimeEnabled(MAX_EXECUTION_TIME_ENABLED_EDEFAULT);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_ENABLED:
				setCostEstimateEnabled(COST_ESTIMATE_ENABLED_EDEFAULT);
				return;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_ENABLED:
				setMaxItemLengthEnabled(MAX_ITEM_LENGTH_ENABLED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

    @Override
    public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE:
				// Each attribute counts as set only when it differs from its default, so a value
				// explicitly set to the default reads as unset. For example,
				// setMaxResultSetSize(90000L) leaves eIsSet(0) false.
				return maxResultSetSize != MAX_RESULT_SET_SIZE_EDEFAULT;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_OVERLOADED:
				return maxResultSetSizeOverloaded != MAX_RESULT_SET_SIZE_OVERLOADED_EDEFAULT;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME:
				return maxExecutionTime != MAX_EXECUTION_TIME_EDEFAULT;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_OVERLOADED:
				return maxExecutionTimeOverloaded != MAX_EXECUTION_TIME_OVERLOADED_EDEFAULT;
			case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE:
				return costEstimate != COST_ESTIMATE_EDEFAULT;
			case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_OVERLOADED:
				return costEstimateOverloaded != COST_ESTIMATE_OVERLOADED_EDEFAULT;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH:
				return maxItemLength != MAX_ITEM_LENGTH_EDEFAULT;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_OVERLOADED:
				return maxItemLengthOverloaded != MAX_ITEM_LENGTH_OVERLOADED_EDEFAULT;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_ENABLED:
				// This is the only enabled flag held as a Boolean object, so it can be null. It is
				// compared with equals rather than !=, and null counts as set because the default
				// is TRUE.
				return MAX_RESULT_SET_SIZE_ENABLED_EDEFAULT == null ? maxResultSetSizeEnabled != null : !MAX_RESULT_SET_SIZE_ENABLED_EDEFAULT.equals(maxResultSetSizeEnabled);
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_ENABLED:
				return maxExecutionTimeEnabled != MAX_EXECUTION_TIME_ENABLED_EDEFAULT;
			case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_ENABLED:
				return costEstimateEnabled != COST_ESTIMATE_ENABLED_EDEFAULT;
			case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_ENABLED:
				return maxItemLengthEnabled != MAX_ITEM_LENGTH_ENABLED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

    @Override
    public String toString() {
		// A proxy is an unresolved placeholder, so its field values are not reported.
		if (eIsProxy()) return super.toString();

		// For a fresh instance this appends " (maxResultSetSize: 90000,
		// maxResultSetSizeOverloaded: false, maxExecutionTime: 5, ... maxItemLengthEnabled:
		// true)". A null maxResultSetSizeEnabled prints as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (maxResultSetSize: ");
		result.append(maxResultSetSize);
		result.append(", maxResultSetSizeOverloaded: ");
		result.append(maxResultSetSizeOverloaded);
		result.append(", maxExecutionTime: ");
		result.append(maxExecutionTime);
		result.append(", maxExecutionTimeOverloaded: ");
		result.append(maxExecutionTimeOverloaded);
		result.append(", costEstimate: ");
		result.append(costEstimate);
		result.append(", costEstimateOverloaded: ");
		result.append(costEstimateOverloaded);
		result.append(", maxItemLength: ");
		result.append(maxItemLength);
		result.append(", maxItemLengthOverloaded: ");
		result.append(maxItemLengthOverloaded);
		result.append(", maxResultSetSizeEnabled: ");
		result.append(maxResultSetSizeEnabled);
		result.append(", maxExecutionTimeEnabled: ");
		result.append(maxExecutionTimeEnabled);
		result.append(", costEstimateEnabled: ");
		result.append(costEstimateEnabled);
		result.append(", maxItemLengthEnabled: ");
		result.append(maxItemLengthEnabled);
		result.append(')');
		return result.toString();
	}

} //ConnectionControlImpl
