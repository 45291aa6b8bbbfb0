package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.ComparisonOperator;
import com.sap.sl.queryexecutionplan.DataProviderListType;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.ObjectType;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>DataProviderValues</b></em>'.
 * @generated
 */
public class DataProviderValuesImpl extends EObjectImpl implements DataProviderValues {

	protected static final String DATA_PROVIDER_REFERENCE_EDEFAULT = null;

	protected String dataProviderReference = DATA_PROVIDER_REFERENCE_EDEFAULT;

	protected static final DataProviderListType LIST_TYPE_EDEFAULT = DataProviderListType.LOV;

	protected DataProviderListType listType = LIST_TYPE_EDEFAULT;

	protected EList<String> values;

	protected static final ObjectType OBJECT_TYPE_EDEFAULT = ObjectType.DIMENSION;

	protected ObjectType objectType = OBJECT_TYPE_EDEFAULT;

	protected static final ComparisonOperator COMPARISON_OPERATOR_EDEFAULT = ComparisonOperator.EQUAL;

	protected ComparisonOperator comparisonOperator = COMPARISON_OPERATOR_EDEFAULT;

	protected static final String IDENTIFIER_EDEFAULT = null;

	protected String identifier = IDENTIFIER_EDEFAULT;

	public DataProviderValuesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.DATA_PROVIDER_VALUES;
	}

	@Override
	public String getDataProviderReference() {
		return dataProviderReference;
	}

	@Override
	public void setDataProviderReference(String newValue) {
		String old = dataProviderReference;
		dataProviderReference = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE, old, dataProviderReference));
	}

	@Override
	public DataProviderListType getListType() {
		return listType;
	}

	@Override
	public void setListType(DataProviderListType newValue) {
		DataProviderListType old = listType;
		listType = newValue == null ? LIST_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_PROVIDER_VALUES__LIST_TYPE, old, listType));
	}

	@Override
	public EList<String> getValues() {
		if (values == null) {
			values = new EDataTypeEList<String>(String.class, this, QueryexecutionplanPackage.DATA_PROVIDER_VALUES__VALUES);
		}
		return values;
	}

	@Override
	public ObjectType getObjectType() {
		return objectType;
	}

	@Override
	public void setObjectType(ObjectType newValue) {
		ObjectType old = objectType;
		objectType = newValue == null ? OBJECT_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_PROVIDER_VALUES__OBJECT_TYPE, old, objectType));
	}

	@Override
	public ComparisonOperator getComparisonOperator() {
		return comparisonOperator;
	}

	@Override
	public void setComparisonOperator(ComparisonOperator newValue) {
		ComparisonOperator old = comparisonOperator;
		comparisonOperator = newValue == null ? COMPARISON_OPERATOR_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_PROVIDER_VALUES__COMPARISON_OPERATOR, old, comparisonOperator));
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public void setIdentifier(String newValue) {
		String old = identifier;
		identifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_PROVIDER_VALUES__IDENTIFIER, old, identifier));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE:
			return getDataProviderReference();
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__LIST_TYPE:
			return getListType();
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__VALUES:
			return getValues();
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__OBJECT_TYPE:
			return getObjectType();
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__COMPARISON_OPERATOR:
			return getComparisonOperator();
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__IDENTIFIER:
			return getIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE:
			setDataProviderReference((String) newValue);
			return;
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__LIST_TYPE:
			setListType((DataProviderListType) newValue);
			return;
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__VALUES:
			getValues().clear();
			getValues().addAll((Collection<? extends String>) newValue);
			return;
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__OBJECT_TYPE:
			setObjectType((ObjectType) newValue);
			return;
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__COMPARISON_OPERATOR:
			setComparisonOperator((ComparisonOperator) newValue);
			return;
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__IDENTIFIER:
			setIdentifier((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE:
			setDataProviderReference(DATA_PROVIDER_REFERENCE_EDEFAULT);
			return;
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__LIST_TYPE:
			setListType(LIST_TYPE_EDEFAULT);
			return;
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__VALUES:
			getValues().clear();
			return;
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__OBJECT_TYPE:
			setObjectType(OBJECT_TYPE_EDEFAULT);
			return;
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__COMPARISON_OPERATOR:
			setComparisonOperator(COMPARISON_OPERATOR_EDEFAULT);
			return;
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__IDENTIFIER:
			setIdentifier(IDENTIFIER_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE:
			return DATA_PROVIDER_REFERENCE_EDEFAULT == null ? dataProviderReference != null : !DATA_PROVIDER_REFERENCE_EDEFAULT.equals(dataProviderReference);
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__LIST_TYPE:
			return listType != LIST_TYPE_EDEFAULT;
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__VALUES:
			return values != null && !values.isEmpty();
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__OBJECT_TYPE:
			return objectType != OBJECT_TYPE_EDEFAULT;
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__COMPARISON_OPERATOR:
			return comparisonOperator != COMPARISON_OPERATOR_EDEFAULT;
		case QueryexecutionplanPackage.DATA_PROVIDER_VALUES__IDENTIFIER:
			return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (dataProviderReference: ");
		result.append(dataProviderReference);
		result.append(", listType: ");
		result.append(listType);
		result.append(", values: ");
		result.append(values);
		result.append(", objectType: ");
		result.append(objectType);
		result.append(", comparisonOperator: ");
		result.append(comparisonOperator);
		result.append(", identifier: ");
		result.append(identifier);
		result.append(')');
		return result.toString();
	}
}
