package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.AttributeOlapQueryObject;
import com.sap.sl.queryexecutionplan.AttributeType;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>AttributeOlapQueryObject</b></em>'.
 * @generated
 */
public class AttributeOlapQueryObjectImpl extends OlapQueryObjectImpl implements AttributeOlapQueryObject {

	protected static final AttributeType ATTRIBUTE_TYPE_EDEFAULT = AttributeType.REGULAR;

	protected AttributeType attributeType = ATTRIBUTE_TYPE_EDEFAULT;

	protected static final int TUPLE_ORDINAL_EDEFAULT = 0;

	protected int tupleOrdinal = TUPLE_ORDINAL_EDEFAULT;

	public AttributeOlapQueryObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.ATTRIBUTE_OLAP_QUERY_OBJECT;
	}

	@Override
	public AttributeType getAttributeType() {
		return attributeType;
	}

	@Override
	public void setAttributeType(AttributeType newValue) {
		AttributeType old = attributeType;
		attributeType = newValue == null ? ATTRIBUTE_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.ATTRIBUTE_OLAP_QUERY_OBJECT__ATTRIBUTE_TYPE, old, attributeType));
	}

	@Override
	public int getTupleOrdinal() {
		return tupleOrdinal;
	}

	@Override
	public void setTupleOrdinal(int newValue) {
		int old = tupleOrdinal;
		tupleOrdinal = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.ATTRIBUTE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL, old, tupleOrdinal));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryexecutionplanPackage.ATTRIBUTE_OLAP_QUERY_OBJECT__ATTRIBUTE_TYPE:
			return getAttributeType();
		case QueryexecutionplanPackage.ATTRIBUTE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL:
			return getTupleOrdinal();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryexecutionplanPackage.ATTRIBUTE_OLAP_QUERY_OBJECT__ATTRIBUTE_TYPE:
			setAttributeType((AttributeType) newValue);
			return;
		case QueryexecutionplanPackage.ATTRIBUTE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL:
			setTupleOrdinal((Integer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.ATTRIBUTE_OLAP_QUERY_OBJECT__ATTRIBUTE_TYPE:
			setAttributeType(ATTRIBUTE_TYPE_EDEFAULT);
			return;
		case QueryexecutionplanPackage.ATTRIBUTE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL:
			setTupleOrdinal(TUPLE_ORDINAL_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.ATTRIBUTE_OLAP_QUERY_OBJECT__ATTRIBUTE_TYPE:
			return attributeType != ATTRIBUTE_TYPE_EDEFAULT;
		case QueryexecutionplanPackage.ATTRIBUTE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL:
			return tupleOrdinal != TUPLE_ORDINAL_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (attributeType: ");
		result.append(attributeType);
		result.append(", tupleOrdinal: ");
		result.append(tupleOrdinal);
		result.append(')');
		return result.toString();
	}
}
