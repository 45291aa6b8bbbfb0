package com.sap.sl.parameter.impl;

import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.ParameterPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>AnswerLovInformation</b></em>'.
 * @generated
 */
public class AnswerLovInformationImpl extends EObjectImpl implements AnswerLovInformation {

	protected static final String LOV_ID_EDEFAULT = null;

	protected String lovId = LOV_ID_EDEFAULT;

	protected LovInfo lovInfo;

	protected LovProperties lovProperties;

	public AnswerLovInformationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.ANSWER_LOV_INFORMATION;
	}

	@Override
	public String getLovId() {
		return lovId;
	}

	@Override
	public void setLovId(String newValue) {
		String old = lovId;
		lovId = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_LOV_INFORMATION__LOV_ID, old, lovId));
	}

	@Override
	public LovInfo getLovInfo() {
		return lovInfo;
	}

	public NotificationChain basicSetLovInfo(LovInfo newValue, NotificationChain msgs) {
		LovInfo old = lovInfo;
		lovInfo = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setLovInfo(LovInfo newValue) {
		if (newValue != lovInfo) {
			NotificationChain msgs = null;
			if (lovInfo != null)
				msgs = ((InternalEObject) lovInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO, null, msgs);
			msgs = basicSetLovInfo(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO, newValue, newValue));
	}

	@Override
	public LovProperties getLovProperties() {
		return lovProperties;
	}

	public NotificationChain basicSetLovProperties(LovProperties newValue, NotificationChain msgs) {
		LovProperties old = lovProperties;
		lovProperties = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setLovProperties(LovProperties newValue) {
		if (newValue != lovProperties) {
			NotificationChain msgs = null;
			if (lovProperties != null)
				msgs = ((InternalEObject) lovProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES, null, msgs);
			msgs = basicSetLovProperties(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES, newValue, newValue));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO:
			return basicSetLovInfo(null, msgs);
		case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES:
			return basicSetLovProperties(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_ID:
			return getLovId();
		case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO:
			return getLovInfo();
		case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES:
			return getLovProperties();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_ID:
			setLovId((String) newValue);
			return;
		case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO:
			setLovInfo((LovInfo) newValue);
			return;
		case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES:
			setLovProperties((LovProperties) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_ID:
			setLovId(LOV_ID_EDEFAULT);
			return;
		case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO:
			setLovInfo((LovInfo) null);
			return;
		case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES:
			setLovProperties((LovProperties) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_ID:
			return LOV_ID_EDEFAULT == null ? lovId != null : !LOV_ID_EDEFAULT.equals(lovId);
		case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO:
			return lovInfo != null;
		case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES:
			return lovProperties != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (lovId: ");
		result.append(lovId);
		result.append(')');
		return result.toString();
	}
}
