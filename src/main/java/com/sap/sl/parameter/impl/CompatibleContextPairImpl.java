package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.CompatibleContextPair;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.ParameterPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>CompatibleContextPair</b></em>'.
 * @generated
 */
public class CompatibleContextPairImpl extends EObjectImpl implements CompatibleContextPair {

	protected ExecPlanContext firstContext;

	protected ExecPlanContext secondContext;

	public CompatibleContextPairImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.COMPATIBLE_CONTEXT_PAIR;
	}

	@Override
	public ExecPlanContext getFirstContext() {
		return firstContext;
	}

	@Override
	public void setFirstContext(ExecPlanContext newValue) {
		ExecPlanContext old = firstContext;
		firstContext = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT, old, firstContext));
	}

	@Override
	public ExecPlanContext getSecondContext() {
		return secondContext;
	}

	@Override
	public void setSecondContext(ExecPlanContext newValue) {
		ExecPlanContext old = secondContext;
		secondContext = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT, old, secondContext));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT:
			return getFirstContext();
		case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT:
			return getSecondContext();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT:
			setFirstContext((ExecPlanContext) newValue);
			return;
		case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT:
			setSecondContext((ExecPlanContext) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT:
			setFirstContext((ExecPlanContext) null);
			return;
		case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT:
			setSecondContext((ExecPlanContext) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT:
			return firstContext != null;
		case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT:
			return secondContext != null;
		}
		return super.eIsSet(featureID);
	}
}
