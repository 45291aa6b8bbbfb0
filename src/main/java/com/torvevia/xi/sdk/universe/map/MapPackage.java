/*
 * Describes the map model's single class, an entry with a key attribute and a value attribute, and
 * exposes the shared package instance.
 */
package com.torvevia.xi.sdk.universe.map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> for the map model: the entries of a String to Object map.
 */
public interface MapPackage extends EPackage {
	String eNAME = "map";
	String eNS_URI = "http://com.torvevia.xi.sdk.universe.map";
	String eNS_PREFIX = "map";
	MapPackage eINSTANCE = com.torvevia.xi.sdk.universe.map.impl.MapPackageImpl.init();

	EClass getEStringToObjectMapEntry();

	EAttribute getEStringToObjectMapEntry_Key();

	EAttribute getEStringToObjectMapEntry_Value();

	MapFactory getMapFactory();

	/**
	 * The meta objects of the model.
	 */
	interface Literals {
		/**
		 * Resolved from eINSTANCE when Literals is first loaded, so the package instance exists
		 * before the entry class reports this EClass.
		 */
		EClass ESTRING_TO_OBJECT_MAP_ENTRY = eINSTANCE.getEStringToObjectMapEntry();
	}
}
