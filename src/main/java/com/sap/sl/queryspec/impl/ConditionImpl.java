package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Condition</b></em>'.
 * @generated
 */
public class ConditionImpl extends EObjectImpl implements Condition {

	protected static final ConditionType CONDITION_TYPE_EDEFAULT = ConditionType.COMPARISON;

	protected ConditionType conditionType = CONDITION_TYPE_EDEFAULT;

	protected static final String ITEM_IDENTIFIER_EDEFAULT = null;

	protected String itemIdentifier = ITEM_IDENTIFIER_EDEFAULT;

	protected static final String ITEM_NAME_EDEFAULT = null;

	protected String itemName = ITEM_NAME_EDEFAULT;

	public ConditionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.CONDITION;
	}

	@Override
	public ConditionType getConditionType() {
		return conditionType;
	}

	@Override
	public void setConditionType(ConditionType newValue) {
		ConditionType old = conditionType;
		conditionType = newValue == null ? CONDITION_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__CONDITION_TYPE, old, conditionType));
	}

	@Override
	public String getItemIdentifier() {
		return itemIdentifier;
	}

	@Override
	public void setItemIdentifier(String newValue) {
		String old = itemIdentifier;
		itemIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__ITEM_IDENTIFIER, old, itemIdentifier));
	}

	@Override
	public String getItemName() {
		return itemName;
	}

	@Override
	public void setItemName(String newValue) {
		String old = itemName;
		itemName = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__ITEM_NAME, old, itemName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.CONDITION__CONDITION_TYPE:
			return getConditionType();
		case QueryspecPackage.CONDITION__ITEM_IDENTIFIER:
			return getItemIdentifier();
		case QueryspecPackage.CONDITION__ITEM_NAME:
			return getItemName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.CONDITION__CONDITION_TYPE:
			setConditionType((ConditionType) newValue);
			return;
		case QueryspecPackage.CONDITION__ITEM_IDENTIFIER:
			setItemIdentifier((String) newValue);
			return;
		case QueryspecPackage.CONDITION__ITEM_NAME:
			setItemName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.CONDITION__CONDITION_TYPE:
			setConditionType(CONDITION_TYPE_EDEFAULT);
			return;
		case QueryspecPackage.CONDITION__ITEM_IDENTIFIER:
			setItemIdentifier(ITEM_IDENTIFIER_EDEFAULT);
			return;
		case QueryspecPackage.CONDITION__ITEM_NAME:
			setItemName(ITEM_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.CONDITION__CONDITION_TYPE:
			return conditionType != CONDITION_TYPE_EDEFAULT;
		case QueryspecPackage.CONDITION__ITEM_IDENTIFIER:
			return ITEM_IDENTIFIER_EDEFAULT == null ? itemIdentifier != null : !ITEM_IDENTIFIER_EDEFAULT.equals(itemIdentifier);
		case QueryspecPackage.CONDITION__ITEM_NAME:
			return ITEM_NAME_EDEFAULT == null ? itemName != null : !ITEM_NAME_EDEFAULT.equals(itemName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (conditionType: ");
		result.append(conditionType);
		result.append(", itemIdentifier: ");
		result.append(itemIdentifier);
		result.append(", itemName: ");
		result.append(itemName);
		result.append(')');
		return result.toString();
	}
}
