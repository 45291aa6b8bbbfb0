/*
 * EMF implementation of CheckCustomSqlResult holding a Result outcome and a lazily created list of
 * Parameter references. The outcome never holds null: the setter replaces null with SUCCESS, the
 * default, and eUnset and eIsSet both use that same default. The reflective methods route
 * rpcPackage feature ids to these accessors and pass other ids to the superclass.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Parameter;
import com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult;
import com.sap.sl.proxyconsumption.services.rpc.Result;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

public class CheckCustomSqlResultImpl extends EObjectImpl implements CheckCustomSqlResult {
	protected CheckCustomSqlResultImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.CHECK_CUSTOM_SQL_RESULT;
	}

	/**
	 * SUCCESS is both the initial value and what null maps to, so an object that was never set and
	 * one given null look the same.
	 */
	protected static final Result RESULT_EDEFAULT = Result.SUCCESS;

	protected Result result = RESULT_EDEFAULT;

	public Result getResult() {
		return result;
	}

	public void setResult(Result newValue) {
		Result oldResult = result;
		// Example: setResult(null) stores SUCCESS, and the notification reports SUCCESS as the new
		// value rather than null.
		result = newValue == null ? RESULT_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CHECK_CUSTOM_SQL_RESULT__RESULT, oldResult, result));
	}

	protected EList<Parameter> parameters;

	public EList<Parameter> getParameters() {
		if (parameters == null) {
			// Non-containment list bound to this object and the PARAMETERS feature id, created on
			// first access so a result with no parameters allocates no list.
			parameters = new EObjectResolvingEList<Parameter>(Parameter.class, this, rpcPackage.CHECK_CUSTOM_SQL_RESULT__PARAMETERS);
		}
		return parameters;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case rpcPackage.CHECK_CUSTOM_SQL_RESULT__RESULT:
			return getResult();
		case rpcPackage.CHECK_CUSTOM_SQL_RESULT__PARAMETERS:
			return getParameters();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case rpcPackage.CHECK_CUSTOM_SQL_RESULT__RESULT:
			setResult(((Result) newValue));
			return;
		case rpcPackage.CHECK_CUSTOM_SQL_RESULT__PARAMETERS:
			getParameters().clear();
			getParameters().addAll((Collection<? extends Parameter>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through setResult, so listeners see a change back to SUCCESS, and the
	 * parameter list is emptied in place rather than dropped.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case rpcPackage.CHECK_CUSTOM_SQL_RESULT__RESULT:
			setResult(RESULT_EDEFAULT);
			return;
		case rpcPackage.CHECK_CUSTOM_SQL_RESULT__PARAMETERS:
			getParameters().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case rpcPackage.CHECK_CUSTOM_SQL_RESULT__RESULT:
			// Enum constants are singletons, so != compares the constant itself: FAILURE reports
			// set, and SUCCESS reports unset even when assigned explicitly.
			return result != RESULT_EDEFAULT;
		case rpcPackage.CHECK_CUSTOM_SQL_RESULT__PARAMETERS:
			return parameters != null && !parameters.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies return only the superclass text.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("result: ");
		result.append(result);
		result.append(')');
		return result.toString();
	}
}
