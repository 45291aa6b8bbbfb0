package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding;
import com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Query Execution Plan Wrapper</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>
 * {@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryExecutionPlanWrapperImpl#getQueryExecutionPlan <em>Query Execution Plan</em>
 * }</li>
 * <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryExecutionPlanWrapperImpl#getVersion <em>Version</em>}
 * </li>
 * <li>
 * {@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryExecutionPlanWrapperImpl#getQueryExecutionPlanXml <em>Query
 * Execution Plan Xml</em>}</li>
 * <li>
 * {@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryExecutionPlanWrapperImpl#getLocalizationBindings
 * <em>Localization Bindings</em>}</li>
 * </ul>
 *
 * @generated
 */
public class QueryExecutionPlanWrapperImpl extends EObjectImpl implements QueryExecutionPlanWrapper
{

	/**
	 * The cached value of the '{@link #getQueryExecutionPlan() <em>Query Execution Plan</em>}' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getQueryExecutionPlan()
	 * @generated
	 * @ordered
	 */
	protected QueryExecutionPlan queryExecutionPlan;

	/**
	 * The default value of the '{@link #getVersion() <em>Version</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String VERSION_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected String version = VERSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getQueryExecutionPlanXml() <em>Query Execution Plan Xml</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getQueryExecutionPlanXml()
	 * @generated
	 * @ordered
	 */
	protected static final String QUERY_EXECUTION_PLAN_XML_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getQueryExecutionPlanXml() <em>Query Execution Plan Xml</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getQueryExecutionPlanXml()
	 * @generated
	 * @ordered
	 */
	protected String queryExecutionPlanXml = QUERY_EXECUTION_PLAN_XML_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLocalizationBindings() <em>Localization Bindings</em>}' reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getLocalizationBindings()
	 * @generated
	 * @ordered
	 */
	protected EList<LocalizationBinding> localizationBindings;

	protected QueryExecutionPlanWrapperImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return rpcPackage.Literals.QUERY_EXECUTION_PLAN_WRAPPER;
	}

	public QueryExecutionPlan getQueryExecutionPlan()
	{
		return queryExecutionPlan;
	}

	public void setQueryExecutionPlan(QueryExecutionPlan newQueryExecutionPlan)
	{
		QueryExecutionPlan oldQueryExecutionPlan = queryExecutionPlan;
		queryExecutionPlan = newQueryExecutionPlan;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET,
					rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN,
					oldQueryExecutionPlan, queryExecutionPlan));
		}
	}

	public String getVersion()
	{
		return version;
	}

	public void setVersion(String newVersion)
	{
		String oldVersion = version;
		version = newVersion;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET,
					rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__VERSION, oldVersion, version));
		}
	}

	public String getQueryExecutionPlanXml()
	{
		return queryExecutionPlanXml;
	}

	public void setQueryExecutionPlanXml(String newQueryExecutionPlanXml)
	{
		String oldQueryExecutionPlanXml = queryExecutionPlanXml;
		queryExecutionPlanXml = newQueryExecutionPlanXml;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN_XML,
					oldQueryExecutionPlanXml, queryExecutionPlanXml));
		}
	}

	public EList<LocalizationBinding> getLocalizationBindings()
	{
		if (localizationBindings == null)
		{
			localizationBindings = new EObjectResolvingEList<LocalizationBinding>(LocalizationBinding.class, this,
					rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__LOCALIZATION_BINDINGS);
		}
		return localizationBindings;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN :
				return getQueryExecutionPlan();
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__VERSION :
				return getVersion();
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN_XML :
				return getQueryExecutionPlanXml();
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__LOCALIZATION_BINDINGS :
				return getLocalizationBindings();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN :
				setQueryExecutionPlan((QueryExecutionPlan) newValue);
				return;
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__VERSION :
				setVersion((String) newValue);
				return;
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN_XML :
				setQueryExecutionPlanXml((String) newValue);
				return;
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__LOCALIZATION_BINDINGS :
				getLocalizationBindings().clear();
				getLocalizationBindings().addAll((Collection<? extends LocalizationBinding>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN :
				setQueryExecutionPlan((QueryExecutionPlan) null);
				return;
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__VERSION :
				setVersion(VERSION_EDEFAULT);
				return;
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN_XML :
				setQueryExecutionPlanXml(QUERY_EXECUTION_PLAN_XML_EDEFAULT);
				return;
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__LOCALIZATION_BINDINGS :
				getLocalizationBindings().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN :
				return queryExecutionPlan != null;
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__VERSION :
				return VERSION_EDEFAULT == null ? version != null : !VERSION_EDEFAULT.equals(version);
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN_XML :
				return QUERY_EXECUTION_PLAN_XML_EDEFAULT == null ? queryExecutionPlanXml != null
						: !QUERY_EXECUTION_PLAN_XML_EDEFAULT.equals(queryExecutionPlanXml);
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__LOCALIZATION_BINDINGS :
				return localizationBindings != null && !localizationBindings.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (version: ");
		result.append(version);
		result.append(", queryExecutionPlanXml: ");
		result.append(queryExecutionPlanXml);
		result.append(')');
		return result.toString();
	}

} //QueryExecutionPlanWrapperImpl
