package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.PromptType;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>PromptParameter</b></em>'.
 * @generated
 */
public class PromptParameterImpl extends ParameterImpl implements PromptParameter {

	protected static final String OBJECT_OR_LOV_IDENTIFIER_EDEFAULT = null;

	protected String objectOrLovIdentifier = OBJECT_OR_LOV_IDENTIFIER_EDEFAULT;

	protected EList<String> enumeratedValues;

	protected EList<String> enumeratedKeyValues;

	protected static final boolean SYSTEM_EDEFAULT = false;

	protected boolean system = SYSTEM_EDEFAULT;

	protected static final boolean VARIABLE_EDEFAULT = false;

	protected boolean variable = VARIABLE_EDEFAULT;

	protected static final boolean AT_EXECUTE_EDEFAULT = false;

	protected boolean atExecute = AT_EXECUTE_EDEFAULT;

	protected static final int WEIGHT_FOR_FACTORIZATION_EDEFAULT = 0;

	protected int weightForFactorization = WEIGHT_FOR_FACTORIZATION_EDEFAULT;

	protected static final PromptType TYPE_EDEFAULT = PromptType.UNIVERSE;

	protected PromptType type = TYPE_EDEFAULT;

	protected static final int LOV_COLUMN_INDEX_EDEFAULT = 0;

	protected int lovColumnIndex = LOV_COLUMN_INDEX_EDEFAULT;

	public PromptParameterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.PROMPT_PARAMETER;
	}

	@Override
	public String getObjectOrLovIdentifier() {
		return objectOrLovIdentifier;
	}

	@Override
	public void setObjectOrLovIdentifier(String newValue) {
		String old = objectOrLovIdentifier;
		objectOrLovIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER, old, objectOrLovIdentifier));
	}

	@Override
	public EList<String> getEnumeratedValues() {
		if (enumeratedValues == null) {
			enumeratedValues = new EDataTypeEList<String>(String.class, this, ParameterPackage.PROMPT_PARAMETER__ENUMERATED_VALUES);
		}
		return enumeratedValues;
	}

	@Override
	public EList<String> getEnumeratedKeyValues() {
		if (enumeratedKeyValues == null) {
			enumeratedKeyValues = new EDataTypeEList<String>(String.class, this, ParameterPackage.PROMPT_PARAMETER__ENUMERATED_KEY_VALUES);
		}
		return enumeratedKeyValues;
	}

	@Override
	public boolean isSystem() {
		return system;
	}

	@Override
	public void setSystem(boolean newValue) {
		boolean old = system;
		system = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT_PARAMETER__SYSTEM, old, system));
	}

	@Override
	public boolean isVariable() {
		return variable;
	}

	@Override
	public void setVariable(boolean newValue) {
		boolean old = variable;
		variable = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT_PARAMETER__VARIABLE, old, variable));
	}

	@Override
	public boolean isAtExecute() {
		return atExecute;
	}

	@Override
	public void setAtExecute(boolean newValue) {
		boolean old = atExecute;
		atExecute = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT_PARAMETER__AT_EXECUTE, old, atExecute));
	}

	@Override
	public int getWeightForFactorization() {
		return weightForFactorization;
	}

	@Override
	public void setWeightForFactorization(int newValue) {
		int old = weightForFactorization;
		weightForFactorization = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION, old, weightForFactorization));
	}

	@Override
	public PromptType getType() {
		return type;
	}

	@Override
	public void setType(PromptType newValue) {
		PromptType old = type;
		type = newValue == null ? TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT_PARAMETER__TYPE, old, type));
	}

	@Override
	public int getLovColumnIndex() {
		return lovColumnIndex;
	}

	@Override
	public void setLovColumnIndex(int newValue) {
		int old = lovColumnIndex;
		lovColumnIndex = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT_PARAMETER__LOV_COLUMN_INDEX, old, lovColumnIndex));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ParameterPackage.PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER:
			return getObjectOrLovIdentifier();
		case ParameterPackage.PROMPT_PARAMETER__ENUMERATED_VALUES:
			return getEnumeratedValues();
		case ParameterPackage.PROMPT_PARAMETER__ENUMERATED_KEY_VALUES:
			return getEnumeratedKeyValues();
		case ParameterPackage.PROMPT_PARAMETER__SYSTEM:
			return isSystem();
		case ParameterPackage.PROMPT_PARAMETER__VARIABLE:
			return isVariable();
		case ParameterPackage.PROMPT_PARAMETER__AT_EXECUTE:
			return isAtExecute();
		case ParameterPackage.PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION:
			return getWeightForFactorization();
		case ParameterPackage.PROMPT_PARAMETER__TYPE:
			return getType();
		case ParameterPackage.PROMPT_PARAMETER__LOV_COLUMN_INDEX:
			return getLovColumnIndex();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ParameterPackage.PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER:
			setObjectOrLovIdentifier((String) newValue);
			return;
		case ParameterPackage.PROMPT_PARAMETER__ENUMERATED_VALUES:
			getEnumeratedValues().clear();
			getEnumeratedValues().addAll((Collection<? extends String>) newValue);
			return;
		case ParameterPackage.PROMPT_PARAMETER__ENUMERATED_KEY_VALUES:
			getEnumeratedKeyValues().clear();
			getEnumeratedKeyValues().addAll((Collection<? extends String>) newValue);
			return;
		case ParameterPackage.PROMPT_PARAMETER__SYSTEM:
			setSystem((Boolean) newValue);
			return;
		case ParameterPackage.PROMPT_PARAMETER__VARIABLE:
			setVariable((Boolean) newValue);
			return;
		case ParameterPackage.PROMPT_PARAMETER__AT_EXECUTE:
			setAtExecute((Boolean) newValue);
			return;
		case ParameterPackage.PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION:
			setWeightForFactorization((Integer) newValue);
			return;
		case ParameterPackage.PROMPT_PARAMETER__TYPE:
			setType((PromptType) newValue);
			return;
		case ParameterPackage.PROMPT_PARAMETER__LOV_COLUMN_INDEX:
			setLovColumnIndex((Integer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ParameterPackage.PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER:
			setObjectOrLovIdentifier(OBJECT_OR_LOV_IDENTIFIER_EDEFAULT);
			return;
		case ParameterPackage.PROMPT_PARAMETER__ENUMERATED_VALUES:
			getEnumeratedValues().clear();
			return;
		case ParameterPackage.PROMPT_PARAMETER__ENUMERATED_KEY_VALUES:
			getEnumeratedKeyValues().clear();
			return;
		case ParameterPackage.PROMPT_PARAMETER__SYSTEM:
			setSystem(SYSTEM_EDEFAULT);
			return;
		case ParameterPackage.PROMPT_PARAMETER__VARIABLE:
			setVariable(VARIABLE_EDEFAULT);
			return;
		case ParameterPackage.PROMPT_PARAMETER__AT_EXECUTE:
			setAtExecute(AT_EXECUTE_EDEFAULT);
			return;
		case ParameterPackage.PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION:
			setWeightForFactorization(WEIGHT_FOR_FACTORIZATION_EDEFAULT);
			return;
		case ParameterPackage.PROMPT_PARAMETER__TYPE:
			setType(TYPE_EDEFAULT);
			return;
		case ParameterPackage.PROMPT_PARAMETER__LOV_COLUMN_INDEX:
			setLovColumnIndex(LOV_COLUMN_INDEX_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ParameterPackage.PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER:
			return OBJECT_OR_LOV_IDENTIFIER_EDEFAULT == null ? objectOrLovIdentifier != null : !OBJECT_OR_LOV_IDENTIFIER_EDEFAULT.equals(objectOrLovIdentifier);
		case ParameterPackage.PROMPT_PARAMETER__ENUMERATED_VALUES:
			return enumeratedValues != null && !enumeratedValues.isEmpty();
		case ParameterPackage.PROMPT_PARAMETER__ENUMERATED_KEY_VALUES:
			return enumeratedKeyValues != null && !enumeratedKeyValues.isEmpty();
		case ParameterPackage.PROMPT_PARAMETER__SYSTEM:
			return system != SYSTEM_EDEFAULT;
		case ParameterPackage.PROMPT_PARAMETER__VARIABLE:
			return variable != VARIABLE_EDEFAULT;
		case ParameterPackage.PROMPT_PARAMETER__AT_EXECUTE:
			return atExecute != AT_EXECUTE_EDEFAULT;
		case ParameterPackage.PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION:
			return weightForFactorization != WEIGHT_FOR_FACTORIZATION_EDEFAULT;
		case ParameterPackage.PROMPT_PARAMETER__TYPE:
			return type != TYPE_EDEFAULT;
		case ParameterPackage.PROMPT_PARAMETER__LOV_COLUMN_INDEX:
			return lovColumnIndex != LOV_COLUMN_INDEX_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (objectOrLovIdentifier: ");
		result.append(objectOrLovIdentifier);
		result.append(", enumeratedValues: ");
		result.append(enumeratedValues);
		result.append(", enumeratedKeyValues: ");
		result.append(enumeratedKeyValues);
		result.append(", system: ");
		result.append(system);
		result.append(", variable: ");
		result.append(variable);
		result.append(", atExecute: ");
		result.append(atExecute);
		result.append(", weightForFactorization: ");
		result.append(weightForFactorization);
		result.append(", type: ");
		result.append(type);
		result.append(", lovColumnIndex: ");
		result.append(lovColumnIndex);
		result.append(')');
		return result.toString();
	}
}
