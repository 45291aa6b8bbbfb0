/*
 * The aw model's factory; eINSTANCE is set from AwFactoryImpl.init when the interface is
 * initialised.
 */
package com.torvevia.xi.sdk.universe.aw;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the aw model: its data types are read from and written to strings.
 */
public interface AwFactory extends EFactory {
	AwFactory eINSTANCE = com.torvevia.xi.sdk.universe.aw.impl.AwFactoryImpl.init();

	AwPackage getAwPackage();
}
