/*
 * Holds an attribute name and description given at construction and returns them unchanged; the
 * class has no setters, so both stay as passed in.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.Attribute;

public class AttributeImpl implements Attribute {

	private String attributeName;
	private String description;
	
	public AttributeImpl(String attributeName, String description) {
		this.attributeName = attributeName;
		this.description = description;
	}
	
	@Override
	public String getName() {
		return attributeName;
	}

	@Override
	public String getDescription() {
		return description;
	}

}
