package com.sap.sl.parameter;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.sap.sl.parameter.ParameterPackage
 * @generated
 */
public interface ParameterFactory extends EFactory {

	ParameterFactory eINSTANCE = com.sap.sl.parameter.impl.ParameterFactoryImpl.init();

	Identified createIdentified();

	Named createNamed();

	Parameter createParameter();

	PromptParameter createPromptParameter();

	ContextParameter createContextParameter();

	SapBwVariable createSapBwVariable();

	SapBwKeyDateVariable createSapBwKeyDateVariable();

	SapBwRegularVariable createSapBwRegularVariable();

	ExecPlanContext createExecPlanContext();

	CompatibleContextPair createCompatibleContextPair();

	AnswerInformation createAnswerInformation();

	AnswerLovInformation createAnswerLovInformation();

	Answer createAnswer();

	SingleValueAnswer createSingleValueAnswer();

	MultiValueAnswer createMultiValueAnswer();

	IntervalAnswer createIntervalAnswer();

	SkippedAnswer createSkippedAnswer();

	ComplexAnswer createComplexAnswer();

	AnswerValue createAnswerValue();

	FlatValue createFlatValue();

	BaseHierarchicalValue createBaseHierarchicalValue();

	HierarchicalValue createHierarchicalValue();

	SetExpressionValue createSetExpressionValue();

	Interval createInterval();

	Range createRange();

	ParameterPackage getParameterPackage();

}
