package com.sap.sl.queryexecutionplan;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataProviderValues</b></em>'.
 * @model
 * @generated
 */
public interface DataProviderValues extends EObject {

	String getDataProviderReference();
	void setDataProviderReference(String value);

	DataProviderListType getListType();
	void setListType(DataProviderListType value);

	EList<String> getValues();

	ObjectType getObjectType();
	void setObjectType(ObjectType value);

	ComparisonOperator getComparisonOperator();
	void setComparisonOperator(ComparisonOperator value);

	String getIdentifier();
	void setIdentifier(String value);
}
