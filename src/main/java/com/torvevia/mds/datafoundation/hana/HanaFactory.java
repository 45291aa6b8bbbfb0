/*
 * EMF factory for the Hana model. eINSTANCE comes from HanaFactoryImpl.init(), and the create
 * methods make objects of its five model types.
 */
package com.torvevia.mds.datafoundation.hana;

import com.torvevia.mds.datafoundation.hana.impl.HanaFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface HanaFactory extends EFactory
{
	HanaFactory eINSTANCE = HanaFactoryImpl.init();

	HanaView createHanaView();

	HanaVariable createHanaVariable();

	HanaSQLTable createHanaSQLTable();

	HanaDerivedTable createHanaDerivedTable();

	HanaVariableAssignement createHanaVariableAssignement();

	HanaPackage getHanaPackage();

}
