/*
 * Creates instances of the concrete format classes, chosen by an EClass's classifier id. init
 * prefers a factory already registered for the format namespace URI and otherwise builds a new
 * one. create dispatches on the classifier ids defined in FormatPackage.
 */
package com.torvevia.mds.toolkit.format;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class FormatFactory extends EFactoryImpl {
	public static final FormatFactory eINSTANCE = init();

	public static FormatFactory init() {
		try {
			// A registered factory of another type fails this cast. That exception is caught
			// below, logged, and a fresh factory is returned instead.
			FormatFactory theFormatFactory = (FormatFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.toolkit.format");
			if (theFormatFactory != null) {
				return theFormatFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new FormatFactory();
	}

	public FormatFactory() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case FormatPackage.DISPLAY_FORMAT: return createDisplayFormat();
			case FormatPackage.DATE_FORMAT: return createDateFormat();
			case FormatPackage.NUMBER_FORMAT: return createNumberFormat();
			case FormatPackage.TEXT_FORMAT: return createTextFormat();
			// DATA_FORMAT (id 1) has no case because it is declared abstract, so create throws
			// IllegalArgumentException for it, as for any other id not listed.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public DisplayFormat createDisplayFormat() {
		DisplayFormat displayFormat = new DisplayFormat();
		return displayFormat;
	}

	public DateFormat createDateFormat() {
		DateFormat dateFormat = new DateFormat();
		return dateFormat;
	}

	public NumberFormat createNumberFormat() {
		NumberFormat numberFormat = new NumberFormat();
		return numberFormat;
	}

	public TextFormat createTextFormat() {
		TextFormat textFormat = new TextFormat();
		return textFormat;
	}

	public FormatPackage getFormatPackage() {
		return (FormatPackage) getEPackage();
	}
}
