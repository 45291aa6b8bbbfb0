package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.ValueObjectType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Answer</b></em>'.
 * @generated
 */
public class AnswerImpl extends EObjectImpl implements Answer {

	protected static final DataType DATA_TYPE_EDEFAULT = DataType.STRING;

	protected DataType dataType = DATA_TYPE_EDEFAULT;

	protected static final boolean DEFINITIVE_EDEFAULT = false;

	protected boolean definitive = DEFINITIVE_EDEFAULT;

	protected static final String DP_ID_EDEFAULT = null;

	protected String dpId = DP_ID_EDEFAULT;

	protected static final String PARAMETER_ID_EDEFAULT = null;

	protected String parameterId = PARAMETER_ID_EDEFAULT;

	protected static final SelectionType SELECTION_TYPE_EDEFAULT = SelectionType.SINGLE_VALUE;

	protected SelectionType selectionType = SELECTION_TYPE_EDEFAULT;

	protected static final ValueObjectType VALUE_OBJECT_TYPE_EDEFAULT = ValueObjectType.FLAT;

	protected ValueObjectType valueObjectType = VALUE_OBJECT_TYPE_EDEFAULT;

	public AnswerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.ANSWER;
	}

	@Override
	public DataType getDataType() {
		return dataType;
	}

	@Override
	public void setDataType(DataType newValue) {
		DataType old = dataType;
		dataType = newValue == null ? DATA_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__DATA_TYPE, old, dataType));
	}

	@Override
	public boolean isDefinitive() {
		return definitive;
	}

	@Override
	public void setDefinitive(boolean newValue) {
		boolean old = definitive;
		definitive = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__DEFINITIVE, old, definitive));
	}

	@Override
	public String getDpId() {
		return dpId;
	}

	@Override
	public void setDpId(String newValue) {
		String old = dpId;
		dpId = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__DP_ID, old, dpId));
	}

	@Override
	public String getParameterId() {
		return parameterId;
	}

	@Override
	public void setParameterId(String newValue) {
		String old = parameterId;
		parameterId = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__PARAMETER_ID, old, parameterId));
	}

	@Override
	public SelectionType getSelectionType() {
		return selectionType;
	}

	@Override
	public void setSelectionType(SelectionType newValue) {
		SelectionType old = selectionType;
		selectionType = newValue == null ? SELECTION_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__SELECTION_TYPE, old, selectionType));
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
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__VALUE_OBJECT_TYPE, old, valueObjectType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ParameterPackage.ANSWER__DATA_TYPE:
			return getDataType();
		case ParameterPackage.ANSWER__DEFINITIVE:
			return isDefinitive();
		case ParameterPackage.ANSWER__DP_ID:
			return getDpId();
		case ParameterPackage.ANSWER__PARAMETER_ID:
			return getParameterId();
		case ParameterPackage.ANSWER__SELECTION_TYPE:
			return getSelectionType();
		case ParameterPackage.ANSWER__VALUE_OBJECT_TYPE:
			return getValueObjectType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ParameterPackage.ANSWER__DATA_TYPE:
			setDataType((DataType) newValue);
			return;
		case ParameterPackage.ANSWER__DEFINITIVE:
			setDefinitive((Boolean) newValue);
			return;
		case ParameterPackage.ANSWER__DP_ID:
			setDpId((String) newValue);
			return;
		case ParameterPackage.ANSWER__PARAMETER_ID:
			setParameterId((String) newValue);
			return;
		case ParameterPackage.ANSWER__SELECTION_TYPE:
			setSelectionType((SelectionType) newValue);
			return;
		case ParameterPackage.ANSWER__VALUE_OBJECT_TYPE:
			setValueObjectType((ValueObjectType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ParameterPackage.ANSWER__DATA_TYPE:
			setDataType(DATA_TYPE_EDEFAULT);
			return;
		case ParameterPackage.ANSWER__DEFINITIVE:
			setDefinitive(DEFINITIVE_EDEFAULT);
			return;
		case ParameterPackage.ANSWER__DP_ID:
			setDpId(DP_ID_EDEFAULT);
			return;
		case ParameterPackage.ANSWER__PARAMETER_ID:
			setParameterId(PARAMETER_ID_EDEFAULT);
			return;
		case ParameterPackage.ANSWER__SELECTION_TYPE:
			setSelectionType(SELECTION_TYPE_EDEFAULT);
			return;
		case ParameterPackage.ANSWER__VALUE_OBJECT_TYPE:
			setValueObjectType(VALUE_OBJECT_TYPE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ParameterPackage.ANSWER__DATA_TYPE:
			return dataType != DATA_TYPE_EDEFAULT;
		case ParameterPackage.ANSWER__DEFINITIVE:
			return definitive != DEFINITIVE_EDEFAULT;
		case ParameterPackage.ANSWER__DP_ID:
			return DP_ID_EDEFAULT == null ? dpId != null : !DP_ID_EDEFAULT.equals(dpId);
		case ParameterPackage.ANSWER__PARAMETER_ID:
			return PARAMETER_ID_EDEFAULT == null ? parameterId != null : !PARAMETER_ID_EDEFAULT.equals(parameterId);
		case ParameterPackage.ANSWER__SELECTION_TYPE:
			return selectionType != SELECTION_TYPE_EDEFAULT;
		case ParameterPackage.ANSWER__VALUE_OBJECT_TYPE:
			return valueObjectType != VALUE_OBJECT_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (dataType: ");
		result.append(dataType);
		result.append(", definitive: ");
		result.append(definitive);
		result.append(", dpId: ");
		result.append(dpId);
		result.append(", parameterId: ");
		result.append(parameterId);
		result.append(", selectionType: ");
		result.append(selectionType);
		result.append(", valueObjectType: ");
		result.append(valueObjectType);
		result.append(')');
		return result.toString();
	}
}
