/*
 * Builds map model objects and creates the entry class from its classifier ID.
 */
package com.torvevia.xi.sdk.universe.map.impl;

import com.torvevia.xi.sdk.universe.map.MapFactory;
import com.torvevia.xi.sdk.universe.map.MapPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class MapFactoryImpl extends EFactoryImpl implements MapFactory {
	public static MapFactory init() {
		// Reuses the factory registered for the package's namespace URI, and falls back to a new
		// instance when that factory is not a MapFactory.
		Object theMapFactory = EPackage.Registry.INSTANCE.getEFactory(MapPackage.eNS_URI);
		return theMapFactory instanceof MapFactory ? (MapFactory)theMapFactory : new MapFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			// Classifier ID 0 is the entry class; any other ID throws IllegalArgumentException.
			case 0: return (EObject)new EStringToObjectMapEntryImpl();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public MapPackage getMapPackage() {
		return (MapPackage)getEPackage();
	}
}
