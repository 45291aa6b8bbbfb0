/*
 * Declares the EMF factory of the universe model: one create method for each concrete model
 * interface, plus access to the model's package.
 */
package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model: a create method for each non-abstract class.
 */
public interface UniverseFactory extends EFactory {
	/**
	 * Set once, when the interface is initialised, from whatever UniverseFactoryImpl.init returns.
	 */
	UniverseFactory eINSTANCE = com.torvevia.xi.sdk.universe.impl.UniverseFactoryImpl.init();

	XIEntity createXIEntity();
	XIBOObjectItem createXIBOObjectItem();
	XIBOObject createXIBOObject();
	XIBOClass createXIBOClass();
	XIUniverse createXIUniverse();
	XIJoin createXIJoin();
	XIHierarchy createXIHierarchy();
	XIInputColumn createXIInputColumn();
	XIParameters createXIParameters();
	XITable createXITable();
	XIColumn createXIColumn();
	XIContext createXIContext();
	XIConnection createXIConnection();
	XIKey createXIKey();
	XILov createXILov();
	XIPrompt createXIPrompt();
	XIReference createXIReference();
	XISQLFragment createXISQLFragment();
	XIAggregateAware createXIAggregateAware();
	XIColumnMapping createXIColumnMapping();
	XIGraphicalComment createXIGraphicalComment();
	XIUniverseCoreIDInfo createXIUniverseCoreIDInfo();
	XIUniverseReference createXIUniverseReference();

	UniversePackage getUniversePackage();
}
