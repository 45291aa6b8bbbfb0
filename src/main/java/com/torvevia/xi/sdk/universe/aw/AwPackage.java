/*
 * Declares the aw package: its name, namespace URI and prefix, and the point, rectangle and color
 * data types. eINSTANCE is set from AwPackageImpl.init when the interface is initialised.
 */
package com.torvevia.xi.sdk.universe.aw;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> for the aw model: the graphical value types (point, rectangle, color).
 */
public interface AwPackage extends EPackage {
	String eNAME = "aw";
	String eNS_URI = "http://com.torvevia.xi.sdk.universe.aw";
	String eNS_PREFIX = "aw";
	AwPackage eINSTANCE = com.torvevia.xi.sdk.universe.aw.impl.AwPackageImpl.init();

	EDataType getPoint();

	EDataType getRectangle();

	EDataType getColor();

	AwFactory getAwFactory();
}
