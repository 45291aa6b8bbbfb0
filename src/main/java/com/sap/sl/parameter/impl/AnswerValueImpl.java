package com.sap.sl.parameter.impl;

import com.sap.sl.common.Field;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.ValueObjectType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>AnswerValue</b></em>'.
 * @generated
 */
public class AnswerValueImpl extends EObjectImpl implements AnswerValue {

	protected static final String CAPTION_EDEFAULT = null;

	protected String caption = CAPTION_EDEFAULT;

	protected Field captionField;

	protected static final String KEY_EDEFAULT = null;

	protected String key = KEY_EDEFAULT;

	protected Field keyField;

	protected static final ValueObjectType VALUE_OBJECT_TYPE_EDEFAULT = ValueObjectType.FLAT;

	protected ValueObjectType valueObjectType = VALUE_OBJECT_TYPE_EDEFAULT;

	public AnswerValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.ANSWER_VALUE;
	}

	@Override
	public String getCaption() {
		return caption;
	}

	@Override
	public void setCaption(String newValue) {
		String old = caption;
		caption = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__CAPTION, old, caption));
	}

	@Override
	public Field getCaptionField() {
		return captionField;
	}

	public NotificationChain basicSetCaptionField(Field newValue, NotificationChain msgs) {
		Field old = captionField;
		captionField = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__CAPTION_FIELD, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setCaptionField(Field newValue) {
		if (newValue != captionField) {
			NotificationChain msgs = null;
			if (captionField != null)
				msgs = ((InternalEObject) captionField).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_VALUE__CAPTION_FIELD, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_VALUE__CAPTION_FIELD, null, msgs);
			msgs = basicSetCaptionField(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__CAPTION_FIELD, newValue, newValue));
	}

	@Override
	public String getKey() {
		return key;
	}

	@Override
	public void setKey(String newValue) {
		String old = key;
		key = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__KEY, old, key));
	}

	@Override
	public Field getKeyField() {
		return keyField;
	}

	public NotificationChain basicSetKeyField(Field newValue, NotificationChain msgs) {
		Field old = keyField;
		keyField = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__KEY_FIELD, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setKeyField(Field newValue) {
		if (newValue != keyField) {
			NotificationChain msgs = null;
			if (keyField != null)
				msgs = ((InternalEObject) keyField).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_VALUE__KEY_FIELD, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_VALUE__KEY_FIELD, null, msgs);
			msgs = basicSetKeyField(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__KEY_FIELD, newValue, newValue));
	}

	@Override
	public ValueObjectType getValueObjectType() {
		return valueObjectType;
	}

	@Override
	public void setValueObjectType(ValueObjectType newValue) {
		ValueObjectType old = valueObjectType;
		valueObjectType = newValue == null ? VALUE_OBJECT_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__VALUE_OBJECT_TYPE, old, valueObjectType));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
			return basicSetCaptionField(null, msgs);
		case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
			return basicSetKeyField(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ParameterPackage.ANSWER_VALUE__CAPTION:
			return getCaption();
		case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
			return getCaptionField();
		case ParameterPackage.ANSWER_VALUE__KEY:
			return getKey();
		case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
			return getKeyField();
		case ParameterPackage.ANSWER_VALUE__VALUE_OBJECT_TYPE:
			return getValueObjectType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ParameterPackage.ANSWER_VALUE__CAPTION:
			setCaption((String) newValue);
			return;
		case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
			setCaptionField((Field) newValue);
			return;
		case ParameterPackage.ANSWER_VALUE__KEY:
			setKey((String) newValue);
			return;
		case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
			setKeyField((Field) newValue);
			return;
		case ParameterPackage.ANSWER_VALUE__VALUE_OBJECT_TYPE:
			setValueObjectType((ValueObjectType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ParameterPackage.ANSWER_VALUE__CAPTION:
			setCaption(CAPTION_EDEFAULT);
			return;
		case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
			setCaptionField((Field) null);
			return;
		case ParameterPackage.ANSWER_VALUE__KEY:
			setKey(KEY_EDEFAULT);
			return;
		case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
			setKeyField((Field) null);
			return;
		case ParameterPackage.ANSWER_VALUE__VALUE_OBJECT_TYPE:
			setValueObjectType(VALUE_OBJECT_TYPE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ParameterPackage.ANSWER_VALUE__CAPTION:
			return CAPTION_EDEFAULT == null ? caption != null : !CAPTION_EDEFAULT.equals(caption);
		case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
			return captionField != null;
		case ParameterPackage.ANSWER_VALUE__KEY:
			return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
		case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
			return keyField != null;
		case ParameterPackage.ANSWER_VALUE__VALUE_OBJECT_TYPE:
			return valueObjectType != VALUE_OBJECT_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (caption: ");
		result.append(caption);
		result.append(", key: ");
		result.append(key);
		result.append(", valueObjectType: ");
		result.append(valueObjectType);
		result.append(')');
		return result.toString();
	}
}
