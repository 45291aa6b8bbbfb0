package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>AnalyticalFunction</b></em>'.
 * @model
 * @generated
 */
public interface AnalyticalFunction extends EObject {

	AnalyticalFunctionType getFunctionType();
	void setFunctionType(AnalyticalFunctionType value);

	String getIdentifier();
	void setIdentifier(String value);
}
