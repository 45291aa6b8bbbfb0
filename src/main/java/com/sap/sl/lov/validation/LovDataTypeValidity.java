/*
 * Immutable pair of a DataTypeValidity and a message. Both are stored as given, so either may be
 * null, and nothing forces a message to be present only for INVALID.
 */
package com.sap.sl.lov.validation;

/**
 * The outcome of checking a list of values against a data type, with a message when it does not
 * suit.
 */
public class LovDataTypeValidity {

	private final DataTypeValidity validity;

	private final String message;

	public LovDataTypeValidity(DataTypeValidity validity, String message) {
		this.validity = validity;
		this.message = message;
	}

	public DataTypeValidity getValidity() {
		return validity;
	}

	public String getMessage() {
		return message;
	}
}
