/*
 * Builds Field model objects through the model factory's eINSTANCE, with one overload for each
 * kind of content: a string, a Double, a Date, or another field to copy. Each overload creates a
 * new field and sets exactly one thing on it.
 */
package com.sap.sl.common.util;

import com.sap.sl.common.Field;
import com.sap.sl.common.FieldType;

import java.util.Date;

/**
 * Builds {@link Field} values through the model factory.
 */
public final class CommonFactory {

	private CommonFactory() {
	}

	public static Field createField(String value) {
		Field field = com.sap.sl.common.CommonFactory.eINSTANCE.createField();
		field.setString(value);
		return field;
	}

	public static Field createField(Double value) {
		Field field = com.sap.sl.common.CommonFactory.eINSTANCE.createField();
		field.setDouble(value);
		return field;
	}

	public static Field createField(Date value) {
		Field field = com.sap.sl.common.CommonFactory.eINSTANCE.createField();
		field.setDateTime(value);
		return field;
	}

	/** A copy of the given field, same type and same text. */
	public static Field createField(Field value) {
		if (value == null) {
			return null;
		}
		Field field = com.sap.sl.common.CommonFactory.eINSTANCE.createField();
		// A source field with no type is copied as STRING, so the copy always ends up with a type;
		// the value is then copied from getValue_2 as it stands.
		field.eSet(com.sap.sl.common.CommonPackage.Literals.FIELD__TYPE, value.getType() == null ? FieldType.STRING : value.getType());
		field.eSet(com.sap.sl.common.CommonPackage.Literals.FIELD__VALUE, value.getValue_2());
		return field;
	}
}
