package com.sap.sl.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>CompatibleContextPair</b></em>'.
 * @model
 * @generated
 */
public interface CompatibleContextPair extends EObject {

	ExecPlanContext getFirstContext();
	void setFirstContext(ExecPlanContext value);

	ExecPlanContext getSecondContext();
	void setSecondContext(ExecPlanContext value);
}
