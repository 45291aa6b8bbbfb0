/*
 * Factory that builds the two map-entry model objects of the map package. init prefers a factory
 * already registered under the package namespace URI and falls back to a new instance. create maps
 * an EClass classifier ID to the matching constructor.
 */
package com.torvevia.mds.toolkit.map;

import java.util.Map;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class MapFactory extends EFactoryImpl {
	public static final MapFactory eINSTANCE = init();

	/**
	 * A registry failure is logged rather than rethrown, so the static eINSTANCE still ends up
	 * holding a usable factory.
	 */
	public static MapFactory init() {
		try {
			MapFactory theMapFactory = (MapFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.toolkit.map");
			if (theMapFactory != null) {
				return theMapFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new MapFactory();
	}

	public MapFactory() {
		super();
	}

	/**
	 * Classifier IDs come from MapPackage, and any other EClass throws IllegalArgumentException.
	 * The typed create methods return Map.Entry, so their results are cast back to EObject.
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case MapPackage.ESTRING_TO_STRING_MAP_ENTRY: return (EObject) createEStringToStringMapEntry();
			case MapPackage.EINTEGER_TO_STRING_MAP_ENTRY: return (EObject) createEIntegerToStringMapEntry();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Map.Entry<String, String> createEStringToStringMapEntry() {
		EStringToStringMapEntry eStringToStringMapEntry = new EStringToStringMapEntry();
		return eStringToStringMapEntry;
	}

	public Map.Entry<Integer, String> createEIntegerToStringMapEntry() {
		EIntegerToStringMapEntry eIntegerToStringMapEntry = new EIntegerToStringMapEntry();
		return eIntegerToStringMapEntry;
	}

	public MapPackage getMapPackage() {
		return (MapPackage) getEPackage();
	}
}
