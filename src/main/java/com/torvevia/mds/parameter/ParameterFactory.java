/*
 * Factory interface with one create method per concrete model class, plus access to the package.
 * eINSTANCE is filled in through init when the interface is first loaded, and init returns either
 * the registered factory or a new one.
 */
package com.torvevia.mds.parameter;

import com.torvevia.mds.parameter.impl.ParameterFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model.
 * @see com.torvevia.mds.parameter.ParameterPackage
 */
public interface ParameterFactory extends EFactory {
	ParameterFactory eINSTANCE = ParameterFactoryImpl.init();

	Prompt createPrompt();

	Answer createAnswer();

	SingleValueAnswer createSingleValueAnswer();

	MultiValueAnswer createMultiValueAnswer();

	IntervalAnswer createIntervalAnswer();

	AnswerValue createAnswerValue();

	HierarchicalValue createHierarchicalValue();

	FlatValue createFlatValue();

	RowValue createRowValue();

	Interval createInterval();

	ParameterPackage getParameterPackage();
}
