/*
 * Exposes one create method for each concrete lov class; Lov has none because it is abstract.
 * eINSTANCE comes from LovFactoryImpl.init, which prefers a factory already in the EMF package
 * registry.
 */
package com.torvevia.mds.parameter.lov;

import com.torvevia.mds.parameter.lov.impl.LovFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model.
 * @see com.torvevia.mds.parameter.lov.LovPackage
 */
public interface LovFactory extends EFactory {
	LovFactory eINSTANCE = LovFactoryImpl.init();

	LovColumn createLovColumn();

	StaticLov createStaticLov();

	StaticLovColumn createStaticLovColumn();

	StaticLovRow createStaticLovRow();

	LovPackage getLovPackage();
}
