package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.QueryParameters;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Query Parameters</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl#getMaxRetrievalTimeInSeconds <em>Max Retrieval Time In Seconds</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl#getMaxRowsRetrieved <em>Max Rows Retrieved</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl#isMaxRetrievalTimeInSecondsActivate <em>Max Retrieval Time In Seconds Activate</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl#isMaxRowsRetrievedActivate <em>Max Rows Retrieved Activate</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl#isResetContextOnRefresh <em>Reset Context On Refresh</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl#isResetContextOnRefreshActivate <em>Reset Context On Refresh Activate</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl#isStripQuery <em>Strip Query</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl#isStripQueryActivate <em>Strip Query Activate</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class QueryParametersImpl extends EObjectImpl implements QueryParameters {
	/**
	 * The default value of the '{@link #getMaxRetrievalTimeInSeconds() <em>Max Retrieval Time In Seconds</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMaxRetrievalTimeInSeconds()
	 * @generated
	 * @ordered
	 */
	protected static final int MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxRetrievalTimeInSeconds() <em>Max Retrieval Time In Seconds</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMaxRetrievalTimeInSeconds()
	 * @generated
	 * @ordered
	 */
	protected int maxRetrievalTimeInSeconds = MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxRowsRetrieved() <em>Max Rows Retrieved</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMaxRowsRetrieved()
	 * @generated
	 * @ordered
	 */
	protected static final int MAX_ROWS_RETRIEVED_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxRowsRetrieved() <em>Max Rows Retrieved</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMaxRowsRetrieved()
	 * @generated
	 * @ordered
	 */
	protected int maxRowsRetrieved = MAX_ROWS_RETRIEVED_EDEFAULT;

	/**
	 * The default value of the '{@link #isMaxRetrievalTimeInSecondsActivate() <em>Max Retrieval Time In Seconds Activate</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isMaxRetrievalTimeInSecondsActivate()
	 * @generated
	 * @ordered
	 */
	protected static final boolean MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMaxRetrievalTimeInSecondsActivate() <em>Max Retrieval Time In Seconds Activate</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isMaxRetrievalTimeInSecondsActivate()
	 * @generated
	 * @ordered
	 */
	protected boolean maxRetrievalTimeInSecondsActivate = MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE_EDEFAULT;

	/**
	 * The default value of the '{@link #isMaxRowsRetrievedActivate() <em>Max Rows Retrieved Activate</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isMaxRowsRetrievedActivate()
	 * @generated
	 * @ordered
	 */
	protected static final boolean MAX_ROWS_RETRIEVED_ACTIVATE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMaxRowsRetrievedActivate() <em>Max Rows Retrieved Activate</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isMaxRowsRetrievedActivate()
	 * @generated
	 * @ordered
	 */
	protected boolean maxRowsRetrievedActivate = MAX_ROWS_RETRIEVED_ACTIVATE_EDEFAULT;

	/**
	 * The default value of the '{@link #isResetContextOnRefresh() <em>Reset Context On Refresh</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isResetContextOnRefresh()
	 * @generated
	 * @ordered
	 */
	protected static final boolean RESET_CONTEXT_ON_REFRESH_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isResetContextOnRefresh() <em>Reset Context On Refresh</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isResetContextOnRefresh()
	 * @generated
	 * @ordered
	 */
	protected boolean resetContextOnRefresh = RESET_CONTEXT_ON_REFRESH_EDEFAULT;

	/**
	 * The default value of the '{@link #isResetContextOnRefreshActivate() <em>Reset Context On Refresh Activate</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isResetContextOnRefreshActivate()
	 * @generated
	 * @ordered
	 */
	protected static final boolean RESET_CONTEXT_ON_REFRESH_ACTIVATE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isResetContextOnRefreshActivate() <em>Reset Context On Refresh Activate</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isResetContextOnRefreshActivate()
	 * @generated
	 * @ordered
	 */
	protected boolean resetContextOnRefreshActivate = RESET_CONTEXT_ON_REFRESH_ACTIVATE_EDEFAULT;

	/**
	 * The default value of the '{@link #isStripQuery() <em>Strip Query</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isStripQuery()
	 * @generated
	 * @ordered
	 */
	protected static final boolean STRIP_QUERY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isStripQuery() <em>Strip Query</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isStripQuery()
	 * @generated
	 * @ordered
	 */
	protected boolean stripQuery = STRIP_QUERY_EDEFAULT;

	/**
	 * The default value of the '{@link #isStripQueryActivate() <em>Strip Query Activate</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isStripQueryActivate()
	 * @generated
	 * @ordered
	 */
	protected static final boolean STRIP_QUERY_ACTIVATE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isStripQueryActivate() <em>Strip Query Activate</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isStripQueryActivate()
	 * @generated
	 * @ordered
	 */
	protected boolean stripQueryActivate = STRIP_QUERY_ACTIVATE_EDEFAULT;

	protected QueryParametersImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return rpcPackage.Literals.QUERY_PARAMETERS;
	}

	public int getMaxRetrievalTimeInSeconds() {
		return maxRetrievalTimeInSeconds;
	}

	public void setMaxRetrievalTimeInSeconds(int newMaxRetrievalTimeInSeconds) {
		int oldMaxRetrievalTimeInSeconds = maxRetrievalTimeInSeconds;
		maxRetrievalTimeInSeconds = newMaxRetrievalTimeInSeconds;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS, oldMaxRetrievalTimeInSeconds, maxRetrievalTimeInSeconds));
	}

	public int getMaxRowsRetrieved() {
		return maxRowsRetrieved;
	}

	public void setMaxRowsRetrieved(int newMaxRowsRetrieved) {
		int oldMaxRowsRetrieved = maxRowsRetrieved;
		maxRowsRetrieved = newMaxRowsRetrieved;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED, oldMaxRowsRetrieved, maxRowsRetrieved));
	}

	public boolean isMaxRetrievalTimeInSecondsActivate() {
		return maxRetrievalTimeInSecondsActivate;
	}

	public void setMaxRetrievalTimeInSecondsActivate(boolean newMaxRetrievalTimeInSecondsActivate) {
		boolean oldMaxRetrievalTimeInSecondsActivate = maxRetrievalTimeInSecondsActivate;
		maxRetrievalTimeInSecondsActivate = newMaxRetrievalTimeInSecondsActivate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE, oldMaxRetrievalTimeInSecondsActivate, maxRetrievalTimeInSecondsActivate));
	}

	public boolean isMaxRowsRetrievedActivate() {
		return maxRowsRetrievedActivate;
	}

	public void setMaxRowsRetrievedActivate(boolean newMaxRowsRetrievedActivate) {
		boolean oldMaxRowsRetrievedActivate = maxRowsRetrievedActivate;
		maxRowsRetrievedActivate = newMaxRowsRetrievedActivate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE, oldMaxRowsRetrievedActivate, maxRowsRetrievedActivate));
	}

	public boolean isResetContextOnRefresh() {
		return resetContextOnRefresh;
	}

	public void setResetContextOnRefresh(boolean newResetContextOnRefresh) {
		boolean oldResetContextOnRefresh = resetContextOnRefresh;
		resetContextOnRefresh = newResetContextOnRefresh;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH, oldResetContextOnRefresh, resetContextOnRefresh));
	}

	public boolean isResetContextOnRefreshActivate() {
		return resetContextOnRefreshActivate;
	}

	public void setResetContextOnRefreshActivate(boolean newResetContextOnRefreshActivate) {
		boolean oldResetContextOnRefreshActivate = resetContextOnRefreshActivate;
		resetContextOnRefreshActivate = newResetContextOnRefreshActivate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_ACTIVATE, oldResetContextOnRefreshActivate, resetContextOnRefreshActivate));
	}

	public boolean isStripQuery() {
		return stripQuery;
	}

	public void setStripQuery(boolean newStripQuery) {
		boolean oldStripQuery = stripQuery;
		stripQuery = newStripQuery;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.QUERY_PARAMETERS__STRIP_QUERY, oldStripQuery, stripQuery));
	}

	public boolean isStripQueryActivate() {
		return stripQueryActivate;
	}

	public void setStripQueryActivate(boolean newStripQueryActivate) {
		boolean oldStripQueryActivate = stripQueryActivate;
		stripQueryActivate = newStripQueryActivate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.QUERY_PARAMETERS__STRIP_QUERY_ACTIVATE, oldStripQueryActivate, stripQueryActivate));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case rpcPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS:
				return getMaxRetrievalTimeInSeconds();
			case rpcPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED:
				return getMaxRowsRetrieved();
			case rpcPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE:
				return isMaxRetrievalTimeInSecondsActivate();
			case rpcPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE:
				return isMaxRowsRetrievedActivate();
			case rpcPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH:
				return isResetContextOnRefresh();
			case rpcPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_ACTIVATE:
				return isResetContextOnRefreshActivate();
			case rpcPackage.QUERY_PARAMETERS__STRIP_QUERY:
				return isStripQuery();
			case rpcPackage.QUERY_PARAMETERS__STRIP_QUERY_ACTIVATE:
				return isStripQueryActivate();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case rpcPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS:
				setMaxRetrievalTimeInSeconds((Integer)newValue);
				return;
			case rpcPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED:
				setMaxRowsRetrieved((Integer)newValue);
				return;
			case rpcPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE:
				setMaxRetrievalTimeInSecondsActivate((Boolean)newValue);
				return;
			case rpcPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE:
				setMaxRowsRetrievedActivate((Boolean)newValue);
				return;
			case rpcPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH:
				setResetContextOnRefresh((Boolean)newValue);
				return;
			case rpcPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_ACTIVATE:
				setResetContextOnRefreshActivate((Boolean)newValue);
				return;
			case rpcPackage.QUERY_PARAMETERS__STRIP_QUERY:
				setStripQuery((Boolean)newValue);
				return;
			case rpcPackage.QUERY_PARAMETERS__STRIP_QUERY_ACTIVATE:
				setStripQueryActivate((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case rpcPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS:
				setMaxRetrievalTimeInSeconds(MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT);
				return;
			case rpcPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED:
				setMaxRowsRetrieved(MAX_ROWS_RETRIEVED_EDEFAULT);
				return;
			case rpcPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE:
				setMaxRetrievalTimeInSecondsActivate(MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE_EDEFAULT);
				return;
			case rpcPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE:
				setMaxRowsRetrievedActivate(MAX_ROWS_RETRIEVED_ACTIVATE_EDEFAULT);
				return;
			case rpcPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH:
				setResetContextOnRefresh(RESET_CONTEXT_ON_REFRESH_EDEFAULT);
				return;
			case rpcPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_ACTIVATE:
				setResetContextOnRefreshActivate(RESET_CONTEXT_ON_REFRESH_ACTIVATE_EDEFAULT);
				return;
			case rpcPackage.QUERY_PARAMETERS__STRIP_QUERY:
				setStripQuery(STRIP_QUERY_EDEFAULT);
				return;
			case rpcPackage.QUERY_PARAMETERS__STRIP_QUERY_ACTIVATE:
				setStripQueryActivate(STRIP_QUERY_ACTIVATE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case rpcPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS:
				return maxRetrievalTimeInSeconds != MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT;
			case rpcPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED:
				return maxRowsRetrieved != MAX_ROWS_RETRIEVED_EDEFAULT;
			case rpcPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE:
				return maxRetrievalTimeInSecondsActivate != MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE_EDEFAULT;
			case rpcPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE:
				return maxRowsRetrievedActivate != MAX_ROWS_RETRIEVED_ACTIVATE_EDEFAULT;
			case rpcPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH:
				return resetContextOnRefresh != RESET_CONTEXT_ON_REFRESH_EDEFAULT;
			case rpcPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_ACTIVATE:
				return resetContextOnRefreshActivate != RESET_CONTEXT_ON_REFRESH_ACTIVATE_EDEFAULT;
			case rpcPackage.QUERY_PARAMETERS__STRIP_QUERY:
				return stripQuery != STRIP_QUERY_EDEFAULT;
			case rpcPackage.QUERY_PARAMETERS__STRIP_QUERY_ACTIVATE:
				return stripQueryActivate != STRIP_QUERY_ACTIVATE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (maxRetrievalTimeInSeconds: ");
		result.append(maxRetrievalTimeInSeconds);
		result.append(", maxRowsRetrieved: ");
		result.append(maxRowsRetrieved);
		result.append(", maxRetrievalTimeInSecondsActivate: ");
		result.append(maxRetrievalTimeInSecondsActivate);
		result.append(", maxRowsRetrievedActivate: ");
		result.append(maxRowsRetrievedActivate);
		result.append(", resetContextOnRefresh: ");
		result.append(resetContextOnRefresh);
		result.append(", resetContextOnRefreshActivate: ");
		result.append(resetContextOnRefreshActivate);
		result.append(", stripQuery: ");
		result.append(stripQuery);
		result.append(", stripQueryActivate: ");
		result.append(stripQueryActivate);
		result.append(')');
		return result.toString();
	}

} //QueryParametersImpl
