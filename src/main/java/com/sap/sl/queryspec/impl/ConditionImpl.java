package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.AggregateFunctionType;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.CorrelationType;
import com.sap.sl.queryspec.QueryspecPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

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

	protected static final boolean NOT_EDEFAULT = false;

	protected boolean not = NOT_EDEFAULT;

	protected static final AggregateFunctionType AGGREGATE_FUNCTION_TYPE_EDEFAULT = AggregateFunctionType.NONE;

	protected AggregateFunctionType aggregateFunctionType = AGGREGATE_FUNCTION_TYPE_EDEFAULT;

	protected static final CorrelationType CORRELATION_TYPE_EDEFAULT = CorrelationType.NONE;

	protected CorrelationType correlationType = CORRELATION_TYPE_EDEFAULT;

	protected EList<String> correlatedAxis;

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
	public boolean isNot() {
		return not;
	}

	@Override
	public void setNot(boolean newValue) {
		boolean old = not;
		not = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__NOT, old, not));
	}

	@Override
	public AggregateFunctionType getAggregateFunctionType() {
		return aggregateFunctionType;
	}

	@Override
	public void setAggregateFunctionType(AggregateFunctionType newValue) {
		AggregateFunctionType old = aggregateFunctionType;
		aggregateFunctionType = newValue == null ? AGGREGATE_FUNCTION_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__AGGREGATE_FUNCTION_TYPE, old, aggregateFunctionType));
	}

	@Override
	public CorrelationType getCorrelationType() {
		return correlationType;
	}

	@Override
	public void setCorrelationType(CorrelationType newValue) {
		CorrelationType old = correlationType;
		correlationType = newValue == null ? CORRELATION_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CONDITION__CORRELATION_TYPE, old, correlationType));
	}

	@Override
	public EList<String> getCorrelatedAxis() {
		if (correlatedAxis == null) {
			correlatedAxis = new EDataTypeUniqueEList<String>(String.class, this, QueryspecPackage.CONDITION__CORRELATED_AXIS);
		}
		return correlatedAxis;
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
		case QueryspecPackage.CONDITION__NOT:
			return isNot();
		case QueryspecPackage.CONDITION__AGGREGATE_FUNCTION_TYPE:
			return getAggregateFunctionType();
		case QueryspecPackage.CONDITION__CORRELATION_TYPE:
			return getCorrelationType();
		case QueryspecPackage.CONDITION__CORRELATED_AXIS:
			return getCorrelatedAxis();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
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
		case QueryspecPackage.CONDITION__NOT:
			setNot((Boolean) newValue);
			return;
		case QueryspecPackage.CONDITION__AGGREGATE_FUNCTION_TYPE:
			setAggregateFunctionType((AggregateFunctionType) newValue);
			return;
		case QueryspecPackage.CONDITION__CORRELATION_TYPE:
			setCorrelationType((CorrelationType) newValue);
			return;
		case QueryspecPackage.CONDITION__CORRELATED_AXIS:
			getCorrelatedAxis().clear();
			getCorrelatedAxis().addAll((Collection<? extends String>) newValue);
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
		case QueryspecPackage.CONDITION__NOT:
			setNot(NOT_EDEFAULT);
			return;
		case QueryspecPackage.CONDITION__AGGREGATE_FUNCTION_TYPE:
			setAggregateFunctionType(AGGREGATE_FUNCTION_TYPE_EDEFAULT);
			return;
		case QueryspecPackage.CONDITION__CORRELATION_TYPE:
			setCorrelationType(CORRELATION_TYPE_EDEFAULT);
			return;
		case QueryspecPackage.CONDITION__CORRELATED_AXIS:
			getCorrelatedAxis().clear();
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
		case QueryspecPackage.CONDITION__NOT:
			return not != NOT_EDEFAULT;
		case QueryspecPackage.CONDITION__AGGREGATE_FUNCTION_TYPE:
			return aggregateFunctionType != AGGREGATE_FUNCTION_TYPE_EDEFAULT;
		case QueryspecPackage.CONDITION__CORRELATION_TYPE:
			return correlationType != CORRELATION_TYPE_EDEFAULT;
		case QueryspecPackage.CONDITION__CORRELATED_AXIS:
			return correlatedAxis != null && !correlatedAxis.isEmpty();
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
		result.append(", not: ");
		result.append(not);
		result.append(", aggregateFunctionType: ");
		result.append(aggregateFunctionType);
		result.append(", correlationType: ");
		result.append(correlationType);
		result.append(", correlatedAxis: ");
		result.append(correlatedAxis);
		result.append(')');
		return result.toString();
	}
}
