/*
 * Creates format model objects and converts the model's enumeration values to and from strings.
 * The static init first asks the EMF package registry for a factory already registered under the
 * format namespace, and builds a fresh FormatFactoryImpl only when none comes back. create maps an
 * EClass's classifier ID to the matching create method, each of which only instantiates an Impl
 * class. createFromString and convertToString map the five enum classifier IDs to each enum's
 * literal lookup and to toString, and pass every other data type to EFactoryImpl.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.format.ShadingFormat;
import com.torvevia.xi.sdk.universe.format.FontFormat;
import com.torvevia.xi.sdk.universe.format.AlignmentFormat;
import com.torvevia.xi.sdk.universe.format.BorderStyle;
import com.torvevia.xi.sdk.universe.format.BorderFormat;
import com.torvevia.xi.sdk.universe.format.DisplayFormat;
import com.torvevia.xi.sdk.universe.format.NumberFormat;
import com.torvevia.xi.sdk.universe.format.DateFormat;
import com.torvevia.xi.sdk.universe.format.TextFormat;
import com.torvevia.xi.sdk.universe.format.FormatType;
import com.torvevia.xi.sdk.universe.format.HorizontalAlignmentType;
import com.torvevia.xi.sdk.universe.format.VerticalAlignmentType;
import com.torvevia.xi.sdk.universe.format.ShadingType;
import com.torvevia.xi.sdk.universe.format.LineType;
import com.torvevia.xi.sdk.universe.format.FormatFactory;
import com.torvevia.xi.sdk.universe.format.FormatPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class FormatFactoryImpl extends EFactoryImpl implements FormatFactory {
	public static FormatFactory init() {
		try {
			// The namespace string must match FormatPackage.eNS_URI for a registered factory to be
			// found; the cast assumes that whatever is registered there implements FormatFactory.
			FormatFactory theFormatFactory = (FormatFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.xi.sdk.universe.format");
			if (theFormatFactory != null) {
				return theFormatFactory;
			}
		}
		catch (Exception exception) {
			// Any lookup failure, including a failed cast, is logged and not rethrown, so init
			// still returns a usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup failed; the new instance is not
		// registered by this method.
		return new FormatFactoryImpl();
	}

	public FormatFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Classifier IDs used here: 0 shading, 1 font, 2 alignment, 3 border style, 4 border
		// format, 5 display, 6 number, 7 date, 9 text.
		switch (eClass.getClassifierID()) {
			case 0: return createShadingFormat();
			case 1: return createFontFormat();
			case 2: return createAlignmentFormat();
			case 3: return createBorderStyle();
			case 4: return createBorderFormat();
			case 5: return createDisplayFormat();
			case 6: return createNumberFormat();
			case 7: return createDateFormat();
			case 9: return createTextFormat();
			// Any ID not listed, including 8, ends here and throws with the class name in the
			// message.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// IDs 10 to 14 are FormatType, HorizontalAlignmentType, VerticalAlignmentType, ShadingType
		// and LineType. Each lookup matches the literal exactly, so for ID 11 "Center" gives
		// CENTER, while "center" or a null string throws IllegalArgumentException.
		switch (eDataType.getClassifierID()) {
			case 10: {
				FormatType result = FormatType.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 11: {
				HorizontalAlignmentType result = HorizontalAlignmentType.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 12: {
				VerticalAlignmentType result = VerticalAlignmentType.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 13: {
				ShadingType result = ShadingType.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			case 14: {
				LineType result = LineType.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			default:
				// Data types that are not enums fall back to EFactoryImpl's default conversion.
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Each enum's toString returns its literal, so the result feeds back into createFromString
		// unchanged; a null value gives a null string instead of an exception.
		switch (eDataType.getClassifierID()) {
			case 10: return instanceValue == null ? null : instanceValue.toString();
			case 11: return instanceValue == null ? null : instanceValue.toString();
			case 12: return instanceValue == null ? null : instanceValue.toString();
			case 13: return instanceValue == null ? null : instanceValue.toString();
			case 14: return instanceValue == null ? null : instanceValue.toString();
			default:
				return super.convertToString(eDataType, instanceValue);
		}
	}

	/**
	 * Each create method only instantiates the Impl with its field defaults; no containment or
	 * registration happens here.
	 */
	public ShadingFormat createShadingFormat() {
		ShadingFormatImpl shadingFormat = new ShadingFormatImpl();
		return shadingFormat;
	}

	public FontFormat createFontFormat() {
		FontFormatImpl fontFormat = new FontFormatImpl();
		return fontFormat;
	}

	public AlignmentFormat createAlignmentFormat() {
		AlignmentFormatImpl alignmentFormat = new AlignmentFormatImpl();
		return alignmentFormat;
	}

	public BorderStyle createBorderStyle() {
		BorderStyleImpl borderStyle = new BorderStyleImpl();
		return borderStyle;
	}

	public BorderFormat createBorderFormat() {
		BorderFormatImpl borderFormat = new BorderFormatImpl();
		return borderFormat;
	}

	public DisplayFormat createDisplayFormat() {
		DisplayFormatImpl displayFormat = new DisplayFormatImpl();
		return displayFormat;
	}

	public NumberFormat createNumberFormat() {
		NumberFormatImpl numberFormat = new NumberFormatImpl();
		return numberFormat;
	}

	public DateFormat createDateFormat() {
		DateFormatImpl dateFormat = new DateFormatImpl();
		return dateFormat;
	}

	public TextFormat createTextFormat() {
		TextFormatImpl textFormat = new TextFormatImpl();
		return textFormat;
	}

	/**
	 * Casts the package held by EFactoryImpl to FormatPackage.
	 */
	public FormatPackage getFormatPackage() {
		return (FormatPackage)getEPackage();
	}
}
