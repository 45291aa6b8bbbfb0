package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.LovQuery;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Lov Query</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovQueryImpl#getQuerySpecXML <em>Query Spec XML</em>
 * }</li>
 * <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovQueryImpl#getExecutionPlan <em>Execution Plan</em>}
 * </li>
 * <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovQueryImpl#isAutoRefresh <em>Auto Refresh</em>}</li>
 * <li>
 * {@link com.sap.sl.proxyconsumption.services.rpc.impl.LovQueryImpl#isDelegatedFilterRequired <em>Delegated Filter Required
 * </em>}</li>
 * <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovQueryImpl#getMaxRows <em>Max Rows</em>}</li>
 * <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovQueryImpl#getMaxTime <em>Max Time</em>}</li>
 * <li>
 * {@link com.sap.sl.proxyconsumption.services.rpc.impl.LovQueryImpl#isDelegatedFilteringAllowed <em>Delegated Filtering
 * Allowed</em>}</li>
 * </ul>
 *
 * @generated
 */
public class LovQueryImpl extends LovImpl implements LovQuery
{

	/**
	 * The default value of the '{@link #getQuerySpecXML() <em>Query Spec XML</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getQuerySpecXML()
	 * @generated
	 * @ordered
	 */
	protected static final String QUERY_SPEC_XML_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getQuerySpecXML() <em>Query Spec XML</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getQuerySpecXML()
	 * @generated
	 * @ordered
	 */
	protected String querySpecXML = QUERY_SPEC_XML_EDEFAULT;

	/**
	 * The cached value of the '{@link #getExecutionPlan() <em>Execution Plan</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getExecutionPlan()
	 * @generated
	 * @ordered
	 */
	protected QueryExecutionPlan executionPlan;

	/**
	 * The default value of the '{@link #isAutoRefresh() <em>Auto Refresh</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #isAutoRefresh()
	 * @generated
	 * @ordered
	 */
	protected static final boolean AUTO_REFRESH_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isAutoRefresh() <em>Auto Refresh</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #isAutoRefresh()
	 * @generated
	 * @ordered
	 */
	protected boolean autoRefresh = AUTO_REFRESH_EDEFAULT;

	/**
	 * The default value of the '{@link #isDelegatedFilterRequired() <em>Delegated Filter Required</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #isDelegatedFilterRequired()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DELEGATED_FILTER_REQUIRED_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isDelegatedFilterRequired() <em>Delegated Filter Required</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #isDelegatedFilterRequired()
	 * @generated
	 * @ordered
	 */
	protected boolean delegatedFilterRequired = DELEGATED_FILTER_REQUIRED_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxRows() <em>Max Rows</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getMaxRows()
	 * @generated
	 * @ordered
	 */
	protected static final int MAX_ROWS_EDEFAULT = -1;
	/**
	 * The cached value of the '{@link #getMaxRows() <em>Max Rows</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getMaxRows()
	 * @generated
	 * @ordered
	 */
	protected int maxRows = MAX_ROWS_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxTime() <em>Max Time</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getMaxTime()
	 * @generated
	 * @ordered
	 */
	protected static final int MAX_TIME_EDEFAULT = -1;
	/**
	 * The cached value of the '{@link #getMaxTime() <em>Max Time</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getMaxTime()
	 * @generated
	 * @ordered
	 */
	protected int maxTime = MAX_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #isDelegatedFilteringAllowed() <em>Delegated Filtering Allowed</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isDelegatedFilteringAllowed()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DELEGATED_FILTERING_ALLOWED_EDEFAULT = true;
	/**
	 * The cached value of the '{@link #isDelegatedFilteringAllowed() <em>Delegated Filtering Allowed</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isDelegatedFilteringAllowed()
	 * @generated
	 * @ordered
	 */
	protected boolean delegatedFilteringAllowed = DELEGATED_FILTERING_ALLOWED_EDEFAULT;

	protected LovQueryImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return rpcPackage.Literals.LOV_QUERY;
	}

	public String getQuerySpecXML()
	{
		return querySpecXML;
	}

	public void setQuerySpecXML(String newQuerySpecXML)
	{
		String oldQuerySpecXML = querySpecXML;
		querySpecXML = newQuerySpecXML;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV_QUERY__DELEGATED_FILTERING_ALLOWED,
					oldQuerySpecXML, querySpecXML));
		}
	}

	public QueryExecutionPlan getExecutionPlan()
	{
		return executionPlan;
	}

	public NotificationChain basicSetExecutionPlan(QueryExecutionPlan newExecutionPlan,
			NotificationChain msgs)
	{
		QueryExecutionPlan oldExecutionPlan = executionPlan;
		executionPlan = newExecutionPlan;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					7, oldExecutionPlan, newExecutionPlan);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setExecutionPlan(QueryExecutionPlan newExecutionPlan)
	{
		if (newExecutionPlan != executionPlan)
		{
			NotificationChain msgs = null;
			if (executionPlan != null)
				msgs = ((InternalEObject) executionPlan).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE - 7,
						null, msgs);
			if (newExecutionPlan != null)
				msgs = ((InternalEObject) newExecutionPlan).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetExecutionPlan(newExecutionPlan, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET,
					7, newExecutionPlan, newExecutionPlan));
		}
	}

	public boolean isAutoRefresh()
	{
		return autoRefresh;
	}

	public void setAutoRefresh(boolean newAutoRefresh)
	{
		boolean oldAutoRefresh = autoRefresh;
		autoRefresh = newAutoRefresh;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, 8,
					oldAutoRefresh, autoRefresh));
		}
	}

	public boolean isDelegatedFilterRequired()
	{
		return delegatedFilterRequired;
	}

	public void setDelegatedFilterRequired(boolean newDelegatedFilterRequired)
	{
		boolean oldDelegatedFilterRequired = delegatedFilterRequired;
		delegatedFilterRequired = newDelegatedFilterRequired;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET,
					9, oldDelegatedFilterRequired,
					delegatedFilterRequired));
		}
	}

	public int getMaxRows()
	{
		return maxRows;
	}

	public void setMaxRows(int newMaxRows)
	{
		int oldMaxRows = maxRows;
		maxRows = newMaxRows;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, 10,
					oldMaxRows, maxRows));
		}
	}

	public int getMaxTime()
	{
		return maxTime;
	}

	public void setMaxTime(int newMaxTime)
	{
		int oldMaxTime = maxTime;
		maxTime = newMaxTime;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, 11,
					oldMaxTime, maxTime));
		}
	}

	public boolean isDelegatedFilteringAllowed()
	{
		return delegatedFilteringAllowed;
	}

	public void setDelegatedFilteringAllowed(boolean newDelegatedFilteringAllowed)
	{
		boolean oldDelegatedFilteringAllowed = delegatedFilteringAllowed;
		delegatedFilteringAllowed = newDelegatedFilteringAllowed;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET,
					12, oldDelegatedFilteringAllowed,
					delegatedFilteringAllowed));
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs)
	{
		switch (featureID)
		{
			case 7 :
				return basicSetExecutionPlan(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case rpcPackage.LOV_QUERY__DELEGATED_FILTERING_ALLOWED :
				return getQuerySpecXML();
			case 7 :
				return getExecutionPlan();
			case 8 :
				return isAutoRefresh() ? Boolean.TRUE : Boolean.FALSE;
			case 9 :
				return isDelegatedFilterRequired() ? Boolean.TRUE : Boolean.FALSE;
			case 10 :
				return new Integer(getMaxRows());
			case 11 :
				return new Integer(getMaxTime());
			case 12 :
				return isDelegatedFilteringAllowed() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case rpcPackage.LOV_QUERY__DELEGATED_FILTERING_ALLOWED :
				setQuerySpecXML((String) newValue);
				return;
			case 7 :
				setExecutionPlan((QueryExecutionPlan) newValue);
				return;
			case 8 :
				setAutoRefresh(((Boolean) newValue).booleanValue());
				return;
			case 9 :
				setDelegatedFilterRequired(((Boolean) newValue).booleanValue());
				return;
			case 10 :
				setMaxRows(((Integer) newValue).intValue());
				return;
			case 11 :
				setMaxTime(((Integer) newValue).intValue());
				return;
			case 12 :
				setDelegatedFilteringAllowed(((Boolean) newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case rpcPackage.LOV_QUERY__DELEGATED_FILTERING_ALLOWED :
				setQuerySpecXML(QUERY_SPEC_XML_EDEFAULT);
				return;
			case 7 :
				setExecutionPlan((QueryExecutionPlan) null);
				return;
			case 8 :
				setAutoRefresh(AUTO_REFRESH_EDEFAULT);
				return;
			case 9 :
				setDelegatedFilterRequired(DELEGATED_FILTER_REQUIRED_EDEFAULT);
				return;
			case 10 :
				setMaxRows(MAX_ROWS_EDEFAULT);
				return;
			case 11 :
				setMaxTime(MAX_TIME_EDEFAULT);
				return;
			case 12 :
				setDelegatedFilteringAllowed(DELEGATED_FILTERING_ALLOWED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case rpcPackage.LOV_QUERY__DELEGATED_FILTERING_ALLOWED :
				return QUERY_SPEC_XML_EDEFAULT == null ? querySpecXML != null : !QUERY_SPEC_XML_EDEFAULT
						.equals(querySpecXML);
			case 7 :
				return executionPlan != null;
			case 8 :
				return autoRefresh != AUTO_REFRESH_EDEFAULT;
			case 9 :
				return delegatedFilterRequired != DELEGATED_FILTER_REQUIRED_EDEFAULT;
			case 10 :
				return maxRows != MAX_ROWS_EDEFAULT;
			case 11 :
				return maxTime != MAX_TIME_EDEFAULT;
			case 12 :
				return delegatedFilteringAllowed != DELEGATED_FILTERING_ALLOWED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (querySpecXML: ");
		result.append(querySpecXML);
		result.append(", autoRefresh: ");
		result.append(autoRefresh);
		result.append(", delegatedFilterRequired: ");
		result.append(delegatedFilterRequired);
		result.append(", maxRows: ");
		result.append(maxRows);
		result.append(", maxTime: ");
		result.append(maxTime);
		result.append(", delegatedFilteringAllowed: ");
		result.append(delegatedFilteringAllowed);
		result.append(')');
		return result.toString();
	}

} //LovQueryImpl
