/*
 * Base answer object with three attributes: a parameter id, a data type and a value-object type,
 * whose defaults are null, NUMERIC and FLAT. Every setter stores the new value first and then, if
 * any listener is attached, sends a SET notification carrying the old and new values. The
 * reflective eGet, eSet, eUnset and eIsSet route each feature ID to these accessors and pass
 * unknown IDs to the superclass. Subclasses add their own features by handling their IDs first and
 * then delegating here.
 */
package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.ValueObjectType;
import com.torvevia.mds.toolkit.DataType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Answer</b></em>'.
 */
public class AnswerImpl extends EObjectImpl implements Answer {
	protected static final String PARAMETER_ID_EDEFAULT = null;

	protected String parameterId = PARAMETER_ID_EDEFAULT;

	protected static final DataType DATA_TYPE_EDEFAULT = DataType.NUMERIC;

	protected DataType dataType = DATA_TYPE_EDEFAULT;

	protected static final ValueObjectType VALUE_OBJECT_TYPE_EDEFAULT = ValueObjectType.FLAT;

	protected ValueObjectType valueObjectType = VALUE_OBJECT_TYPE_EDEFAULT;

	protected AnswerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.ANSWER;
	}

	public String getParameterId() {
		return parameterId;
	}

	/**
	 * No comparison is made before storing, so a notification is sent even when the new id equals
	 * the old one.
	 */
	public void setParameterId(String newParameterId) {
		String oldParameterId = parameterId;
		parameterId = newParameterId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__PARAMETER_ID, oldParameterId, parameterId));
	}

	public DataType getDataType() {
		return dataType;
	}

	public void setDataType(DataType newDataType) {
		DataType oldDataType = dataType;
		dataType = newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__DATA_TYPE, oldDataType, dataType));
	}

	public ValueObjectType getValueObjectType() {
		return valueObjectType;
	}

	public void setValueObjectType(ValueObjectType newValueObjectType) {
		ValueObjectType oldValueObjectType = valueObjectType;
		valueObjectType = newValueObjectType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__VALUE_OBJECT_TYPE, oldValueObjectType, valueObjectType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.ANSWER__PARAMETER_ID:
				return getParameterId();
			case ParameterPackage.ANSWER__DATA_TYPE:
				return getDataType();
			case ParameterPackage.ANSWER__VALUE_OBJECT_TYPE:
				return getValueObjectType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.ANSWER__PARAMETER_ID:
				// The cast throws ClassCastException for a value of the wrong type; a null string
				// is accepted and stored.
				setParameterId((String) newValue);
				return;
			case ParameterPackage.ANSWER__DATA_TYPE:
				setDataType((DataType) newValue);
				return;
			case ParameterPackage.ANSWER__VALUE_OBJECT_TYPE:
				setValueObjectType((ValueObjectType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting goes through the setters, so listeners receive a SET notification back to the
		// default; for example, dataType returns to NUMERIC.
		switch (featureID) {
			case ParameterPackage.ANSWER__PARAMETER_ID:
				setParameterId(PARAMETER_ID_EDEFAULT);
				return;
			case ParameterPackage.ANSWER__DATA_TYPE:
				setDataType(DATA_TYPE_EDEFAULT);
				return;
			case ParameterPackage.ANSWER__VALUE_OBJECT_TYPE:
				setValueObjectType(VALUE_OBJECT_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A feature counts as set only when it differs from its default, so an answer whose
		// dataType was explicitly set to NUMERIC still reports false. The null check on each
		// default keeps the comparison from calling equals on null.
		switch (featureID) {
			case ParameterPackage.ANSWER__PARAMETER_ID:
				return PARAMETER_ID_EDEFAULT == null ? parameterId != null : !PARAMETER_ID_EDEFAULT.equals(parameterId);
			case ParameterPackage.ANSWER__DATA_TYPE:
				return DATA_TYPE_EDEFAULT == null ? dataType != null : !DATA_TYPE_EDEFAULT.equals(dataType);
			case ParameterPackage.ANSWER__VALUE_OBJECT_TYPE:
				return VALUE_OBJECT_TYPE_EDEFAULT == null ? valueObjectType != null : !VALUE_OBJECT_TYPE_EDEFAULT.equals(valueObjectType);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without the attribute values.
		if (eIsProxy()) return super.toString();

		// For a fresh answer, parameterId prints as null and the tail ends with "valueObjectType:
		// Flat)", because the enumeration prints its literal.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (parameterId: ");
		result.append(parameterId);
		result.append(", dataType: ");
		result.append(dataType);
		result.append(", valueObjectType: ");
		result.append(valueObjectType);
		result.append(')');
		return result.toString();
	}
}
