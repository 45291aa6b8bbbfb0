package com.sap.sl.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>ExecPlanContext</b></em>'.
 * @model
 * @generated
 */
public interface ExecPlanContext extends EObject {

	String getIdentifier();
	void setIdentifier(String value);

	String getName();
	void setName(String value);

	String getDescription();
	void setDescription(String value);
}
