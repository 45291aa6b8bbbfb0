package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.UniversePromptOperand;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>UniversePromptOperand</b></em>'.
 * @generated
 */
public class UniversePromptOperandImpl extends PromptOperandImpl implements UniversePromptOperand {

	public UniversePromptOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.UNIVERSE_PROMPT_OPERAND;
	}
}
