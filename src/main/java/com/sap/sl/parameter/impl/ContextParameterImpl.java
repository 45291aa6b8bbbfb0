package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.CompatibleContextPair;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.ParameterPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>ContextParameter</b></em>'.
 * @generated
 */
public class ContextParameterImpl extends ParameterImpl implements ContextParameter {

	protected static final String BO_QUERY_IDENTIFIER_EDEFAULT = null;

	protected String boQueryIdentifier = BO_QUERY_IDENTIFIER_EDEFAULT;

	protected EList<ExecPlanContext> chosenContexts;

	protected EList<CompatibleContextPair> compatibleContexts;

	protected static final int POSITION_EDEFAULT = 0;

	protected int position = POSITION_EDEFAULT;

	protected EList<ExecPlanContext> usefulContexts;

	public ContextParameterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.CONTEXT_PARAMETER;
	}

	@Override
	public String getBoQueryIdentifier() {
		return boQueryIdentifier;
	}

	@Override
	public void setBoQueryIdentifier(String newValue) {
		String old = boQueryIdentifier;
		boQueryIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER, old, boQueryIdentifier));
	}

	@Override
	public EList<ExecPlanContext> getChosenContexts() {
		if (chosenContexts == null) {
			chosenContexts = new EObjectResolvingEList<ExecPlanContext>(ExecPlanContext.class, this, ParameterPackage.CONTEXT_PARAMETER__CHOSEN_CONTEXTS);
		}
		return chosenContexts;
	}

	@Override
	public EList<CompatibleContextPair> getCompatibleContexts() {
		if (compatibleContexts == null) {
			compatibleContexts = new EObjectContainmentEList<CompatibleContextPair>(CompatibleContextPair.class, this, ParameterPackage.CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS);
		}
		return compatibleContexts;
	}

	@Override
	public int getPosition() {
		return position;
	}

	@Override
	public void setPosition(int newValue) {
		int old = position;
		position = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.CONTEXT_PARAMETER__POSITION, old, position));
	}

	@Override
	public EList<ExecPlanContext> getUsefulContexts() {
		if (usefulContexts == null) {
			usefulContexts = new EObjectContainmentEList<ExecPlanContext>(ExecPlanContext.class, this, ParameterPackage.CONTEXT_PARAMETER__USEFUL_CONTEXTS);
		}
		return usefulContexts;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ParameterPackage.CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS:
			return ((InternalEList<?>) getCompatibleContexts()).basicRemove(otherEnd, msgs);
		case ParameterPackage.CONTEXT_PARAMETER__USEFUL_CONTEXTS:
			return ((InternalEList<?>) getUsefulContexts()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ParameterPackage.CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER:
			return getBoQueryIdentifier();
		case ParameterPackage.CONTEXT_PARAMETER__CHOSEN_CONTEXTS:
			return getChosenContexts();
		case ParameterPackage.CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS:
			return getCompatibleContexts();
		case ParameterPackage.CONTEXT_PARAMETER__POSITION:
			return getPosition();
		case ParameterPackage.CONTEXT_PARAMETER__USEFUL_CONTEXTS:
			return getUsefulContexts();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ParameterPackage.CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER:
			setBoQueryIdentifier((String) newValue);
			return;
		case ParameterPackage.CONTEXT_PARAMETER__CHOSEN_CONTEXTS:
			getChosenContexts().clear();
			getChosenContexts().addAll((Collection<? extends ExecPlanContext>) newValue);
			return;
		case ParameterPackage.CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS:
			getCompatibleContexts().clear();
			getCompatibleContexts().addAll((Collection<? extends CompatibleContextPair>) newValue);
			return;
		case ParameterPackage.CONTEXT_PARAMETER__POSITION:
			setPosition((Integer) newValue);
			return;
		case ParameterPackage.CONTEXT_PARAMETER__USEFUL_CONTEXTS:
			getUsefulContexts().clear();
			getUsefulContexts().addAll((Collection<? extends ExecPlanContext>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ParameterPackage.CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER:
			setBoQueryIdentifier(BO_QUERY_IDENTIFIER_EDEFAULT);
			return;
		case ParameterPackage.CONTEXT_PARAMETER__CHOSEN_CONTEXTS:
			getChosenContexts().clear();
			return;
		case ParameterPackage.CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS:
			getCompatibleContexts().clear();
			return;
		case ParameterPackage.CONTEXT_PARAMETER__POSITION:
			setPosition(POSITION_EDEFAULT);
			return;
		case ParameterPackage.CONTEXT_PARAMETER__USEFUL_CONTEXTS:
			getUsefulContexts().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ParameterPackage.CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER:
			return BO_QUERY_IDENTIFIER_EDEFAULT == null ? boQueryIdentifier != null : !BO_QUERY_IDENTIFIER_EDEFAULT.equals(boQueryIdentifier);
		case ParameterPackage.CONTEXT_PARAMETER__CHOSEN_CONTEXTS:
			return chosenContexts != null && !chosenContexts.isEmpty();
		case ParameterPackage.CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS:
			return compatibleContexts != null && !compatibleContexts.isEmpty();
		case ParameterPackage.CONTEXT_PARAMETER__POSITION:
			return position != POSITION_EDEFAULT;
		case ParameterPackage.CONTEXT_PARAMETER__USEFUL_CONTEXTS:
			return usefulContexts != null && !usefulContexts.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (boQueryIdentifier: ");
		result.append(boQueryIdentifier);
		result.append(", position: ");
		result.append(position);
		result.append(')');
		return result.toString();
	}
}
