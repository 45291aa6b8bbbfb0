/*
 * Converts between strings and Point, Rectangle and Color values by dispatching on the data type's
 * classifier ID. Reading goes through one shared parse that strips brackets and splits on commas,
 * and writing uses each value's toString, so the two directions round-trip.
 */
package com.torvevia.mds.toolkit.ui;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The <b>Factory</b> for the ui data types. Point, Rectangle and Color are written as
 * bracketed, comma separated integers: "[x,y]", "[x,y,width,height]" and "[red,green,blue]".
 */
public class UiFactory extends EFactoryImpl {
	public static final UiFactory eINSTANCE = init();

	/**
	 * Returns the factory registered under UiPackage.eNS_URI when there is one; a failed lookup or
	 * cast is logged and, like an empty registry, falls back to a new instance.
	 */
	public static UiFactory init() {
		try {
			UiFactory theUiFactory = (UiFactory) EPackage.Registry.INSTANCE.getEFactory(UiPackage.eNS_URI);
			if (theUiFactory != null) {
				return theUiFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new UiFactory();
	}

	public UiFactory() {
		super();
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case UiPackage.POINT:
				return createPointFromString(eDataType, initialValue);
			case UiPackage.RECTANGLE:
				return createRectangleFromString(eDataType, initialValue);
			case UiPackage.COLOR:
				return createColorFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case UiPackage.POINT:
			case UiPackage.RECTANGLE:
			case UiPackage.COLOR:
				// Null converts to null; any other value's toString yields the bracketed form that
				// parse accepts.
				return instanceValue == null ? null : instanceValue.toString();
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Returns null for a null or blank string, and throws when the count of integers is wrong.
	 */
	public Point createPointFromString(EDataType eDataType, String initialValue) {
		int[] v = parse(initialValue, 2);
		return v == null ? null : new Point(v[0], v[1]);
	}

	public Rectangle createRectangleFromString(EDataType eDataType, String initialValue) {
		int[] v = parse(initialValue, 4);
		return v == null ? null : new Rectangle(v[0], v[1], v[2], v[3]);
	}

	public Color createColorFromString(EDataType eDataType, String initialValue) {
		int[] v = parse(initialValue, 3);
		return v == null ? null : new Color(v[0], v[1], v[2]);
	}

	/**
	 * Reads "[a,b,...]" holding exactly count integers; null for a null or empty string.
	 */
	private static int[] parse(String value, int count) {
		// Each bracket is optional, so "3,4" parses like "[3,4]". With count 2, "[1, 2]" becomes
		// "1, 2", splits into "1" and " 2" and yields {1, 2}, while "[]" returns null.
		if (value == null) return null;
		String s = value.trim();
		if (s.startsWith("[")) s = s.substring(1);
		if (s.endsWith("]")) s = s.substring(0, s.length() - 1);
		if (s.trim().length() == 0) return null;
		String[] parts = s.split(",");
		// Split drops trailing empty parts, so "1,2," has two parts and fails a count of 3; a part
		// that is not an integer makes parseInt throw NumberFormatException.
		if (parts.length != count)
			throw new IllegalArgumentException("'" + value + "' does not hold " + count + " integers");
		int[] result = new int[count];
		for (int i = 0; i < count; i++) {
			result[i] = Integer.parseInt(parts[i].trim());
		}
		return result;
	}

	public UiPackage getUiPackage() {
		return (UiPackage) getEPackage();
	}
}
