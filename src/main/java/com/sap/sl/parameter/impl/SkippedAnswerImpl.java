package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SkippedAnswer;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SkippedAnswer</b></em>'.
 * @generated
 */
public class SkippedAnswerImpl extends AnswerImpl implements SkippedAnswer {

	public SkippedAnswerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.SKIPPED_ANSWER;
	}
}
