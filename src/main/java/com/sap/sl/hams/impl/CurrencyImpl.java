/*
 * Holds one currency's code, short text and long text, all set once through the package-private
 * constructor.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.Variable;

public class CurrencyImpl implements Variable.Currency{
	private String code;
	private String shortText;
	private String longText;

	CurrencyImpl(String code, String shortText, String longText) {
		super();
		this.code = code;
		this.shortText = shortText;
		this.longText = longText;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getShortText() {
		return shortText;
	}

	@Override
	public String getLongText() {
		return longText;
	}

	@Override
	public String toString() {
		// Renders as "(code,shortText,longText)"; a null field appears as the text null.
		return "(" + code + "," + shortText + "," + longText + ")"; 
	}

}
