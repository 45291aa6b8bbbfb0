/*
 * Converts aw data types to and from text. init returns the factory already registered for the aw
 * namespace URI, or otherwise a new one. createFromString splits the text on commas, trims and
 * parses each part as an int, then builds the type picked by the data type's classifier id.
 * convertToString uses toString, whose comma format is the one that parsing expects.
 */
package com.torvevia.xi.sdk.universe.aw.impl;

import com.torvevia.xi.sdk.universe.aw.AwFactory;
import com.torvevia.xi.sdk.universe.aw.AwPackage;
import com.torvevia.xi.sdk.universe.aw.Color;
import com.torvevia.xi.sdk.universe.aw.Point;
import com.torvevia.xi.sdk.universe.aw.Rectangle;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * An implementation of the model <b>Factory</b>: the data types are written as their integer
 * values separated by commas.
 */
public class AwFactoryImpl extends EFactoryImpl implements AwFactory {
	public static AwFactory init() {
		Object theAwFactory = EPackage.Registry.INSTANCE.getEFactory(AwPackage.eNS_URI);
		return theAwFactory instanceof AwFactory ? (AwFactory)theAwFactory : new AwFactoryImpl();
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Null text yields null before any splitting takes place.
		if (initialValue == null) return null;
		// For example, " 3, 4" becomes [3, 4]; a part that is not a number throws
		// NumberFormatException, and too few parts for the chosen type throw
		// ArrayIndexOutOfBoundsException.
		String[] parts = initialValue.split(",");
		int[] v = new int[parts.length];
		for (int i = 0; i < parts.length; i++) v[i] = Integer.parseInt(parts[i].trim());
		// Cases 0, 1 and 2 build a Point, a Rectangle and a Color; extra parts are ignored, and
		// any other id throws IllegalArgumentException.
		switch (eDataType.getClassifierID()) {
			case 0: return new Point(v[0], v[1]);
			case 1: return new Rectangle(v[0], v[1], v[2], v[3]);
			case 2: return new Color(v[0], v[1], v[2]);
			default: throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public AwPackage getAwPackage() {
		return (AwPackage)getEPackage();
	}
}
