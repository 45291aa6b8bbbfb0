/*
 * Creates map model objects; eINSTANCE is the shared factory returned by MapFactoryImpl.init.
 */
package com.torvevia.xi.sdk.universe.map;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the map model.
 */
public interface MapFactory extends EFactory {
	MapFactory eINSTANCE = com.torvevia.xi.sdk.universe.map.impl.MapFactoryImpl.init();

	MapPackage getMapPackage();
}
