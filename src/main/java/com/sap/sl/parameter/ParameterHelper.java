/*
 * Turns plain Java objects into flat answer values and turns their fields back into text. Values
 * are built through ParameterFactory.eINSTANCE and CommonFactory, and no state is kept between
 * calls.
 */
package com.sap.sl.parameter;

import com.sap.sl.common.Field;
import com.sap.sl.common.FieldType;
import com.sap.sl.common.util.CommonFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Helpers on parameter values and their fields.
 */
public final class ParameterHelper {

	private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"; //$NON-NLS-1$

	/**
	 * All members are static, so the class is never instantiated.
	 */
	private ParameterHelper() {
	}

	/**
	 * @return a flat value whose caption holds the given value, with no key: a date as a date, a
	 *         number as a number, anything else as its text
	 */
	public static AnswerValue createFlatValue(Object caption) {
		FlatValue value = ParameterFactory.eINSTANCE.createFlatValue();
		if (caption instanceof Date) {
			value.setCaptionField(CommonFactory.createField((Date) caption));
		} else if (caption instanceof Number) {
			// Any Number is widened to double, so an Integer 7 is stored as 7.0.
			value.setCaptionField(CommonFactory.createField(Double.valueOf(((Number) caption).doubleValue())));
		} else {
			// A null caption is cast to a null String, so the String overload is the one called.
			value.setCaptionField(CommonFactory.createField(caption == null ? null : caption.toString()));
		}
		return value;
	}

	/** @return a flat value with the given caption and, when not null, the given key */
	public static AnswerValue createFlatValue(String caption, String key) {
		FlatValue value = ParameterFactory.eINSTANCE.createFlatValue();
		value.setCaptionField(CommonFactory.createField(caption));
		// With a null key, the key field is left unset.
		if (key != null) {
			value.setKeyField(CommonFactory.createField(key));
		}
		return value;
	}

	/** @return a copy of the field, or null for null */
	public static Field copyField(Field field) {
		return CommonFactory.createField(field);
	}

	/** @return the text the field holds (for a date, its time in milliseconds), or null */
	public static String getFieldAsString(Field field) {
		return field == null ? null : field.getValue_2();
	}

	/**
	 * @return the field as shown to a user: a date as {@value #DATE_TIME_PATTERN} (UTC), any other
	 *         value as its text; null for null
	 */
	public static String formatField(Field field) {
		if (field == null) {
			return null;
		}
		// Only date fields with stored text are formatted; everything else returns its raw text.
		if (field.getType() == FieldType.DATE && field.getValue_2() != null) {
			Date date = field.getDateTime();
			// A new formatter is made on every call because SimpleDateFormat is not thread-safe.
			// Fixing it to UTC gives the same text for the same instant on any machine.
			SimpleDateFormat format = new SimpleDateFormat(DATE_TIME_PATTERN);
			format.setTimeZone(TimeZone.getTimeZone("UTC")); //$NON-NLS-1$
			return format.format(date);
		}
		return field.getValue_2();
	}
}
