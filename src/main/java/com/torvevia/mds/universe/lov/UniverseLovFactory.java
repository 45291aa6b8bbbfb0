/*
 * Exposes the shared factory for the two list-of-values classes; eINSTANCE is fixed once, from
 * UniverseLovFactoryImpl.init(), when this interface is first initialized.
 */
package com.torvevia.mds.universe.lov;

import com.torvevia.mds.universe.lov.impl.UniverseLovFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model: a create method for each non-abstract class.
 */
public interface UniverseLovFactory extends EFactory {
	UniverseLovFactory eINSTANCE = UniverseLovFactoryImpl.init();

	BusinessObjectLov createBusinessObjectLov();

	BusinessQueryLov createBusinessQueryLov();

	UniverseLovPackage getUniverseLovPackage();
} //UniverseLovFactory
