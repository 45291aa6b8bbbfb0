package com.sap.sl.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>ContextParameter</b></em>'.
 * @model
 * @generated
 */
public interface ContextParameter extends Parameter {

	String getBoQueryIdentifier();
	void setBoQueryIdentifier(String value);

	EList<ExecPlanContext> getChosenContexts();

	EList<CompatibleContextPair> getCompatibleContexts();

	int getPosition();
	void setPosition(int value);

	EList<ExecPlanContext> getUsefulContexts();
}
