/*
 * Creates format objects through one create method per concrete class; DataFormat is the only
 * model class without one. Callers normally go through eINSTANCE, and getFormatPackage returns the
 * metadata for the same classes.
 */
package com.torvevia.xi.sdk.universe.format;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model: a create method for each non-abstract class.
 */
public interface FormatFactory extends EFactory {
	/**
	 * Resolved when the interface is first initialized, by FormatFactoryImpl.init, which returns
	 * the registered factory or a new FormatFactoryImpl.
	 */
	FormatFactory eINSTANCE = com.torvevia.xi.sdk.universe.format.impl.FormatFactoryImpl.init();

	ShadingFormat createShadingFormat();
	FontFormat createFontFormat();
	AlignmentFormat createAlignmentFormat();
	BorderStyle createBorderStyle();
	BorderFormat createBorderFormat();
	DisplayFormat createDisplayFormat();
	NumberFormat createNumberFormat();
	DateFormat createDateFormat();
	TextFormat createTextFormat();

	FormatPackage getFormatPackage();
}
