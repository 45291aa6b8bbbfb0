/*
 * Serializable value holder for a column descriptor. Name and index can change after construction;
 * the other fields are set only through the constructor.
 */
package com.sap.sl.resultset.impl;

import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.ResultValueType;
import java.io.Serializable;

/**
 * A column descriptor holding its values.
 */
public class ColumnDescriptorImpl implements ColumnDescriptor, Serializable {
	private static final long serialVersionUID = 1L;

	private String name;

	private String identifier;

	private String objectIdentifier;

	/**
	 * Class is itself serializable, and so are the String, int and enum fields, so the whole
	 * descriptor can be serialized.
	 */
	private Class<?> dataType;

	private int index;

	private ResultValueType valueType;

	/**
	 * Leaves every field at its default value: null references and index 0.
	 */
	public ColumnDescriptorImpl() {
	}

	public ColumnDescriptorImpl(String name, String identifier, String objectIdentifier, Class<?> dataType, int index) {
		// Uses STRING as the value type, the only constant that ResultValueType defines.
		this(name, identifier, objectIdentifier, dataType, index, ResultValueType.STRING);
	}

	public ColumnDescriptorImpl(String name, String identifier, String objectIdentifier, Class<?> dataType, int index, ResultValueType valueType) {
		this.name = name;
		this.identifier = identifier;
		this.objectIdentifier = objectIdentifier;
		this.dataType = dataType;
		this.index = index;
		this.valueType = valueType;
	}

	public String getIdentifier() {
		return identifier;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getObjectIdentifier() {
		return objectIdentifier;
	}

	public Class<?> getDataType() {
		return dataType;
	}

	public int getIndex() {
		return index;
	}

	/**
	 * Accepts any int; nothing checks it against the other columns.
	 */
	public void setIndex(int index) {
		this.index = index;
	}

	public ResultValueType getValueType() {
		return valueType;
	}
}
