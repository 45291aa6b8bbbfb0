/*
 * Holds one column's description: name, identifier, technical name, value type and key flag, all
 * fixed at construction. Only the hidden flag can change afterwards.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.lov.LovColumn;
import com.sap.sl.resultset.ResultValueType;

/**
 * A column of a list of values, as the list-of-values providers describe it.
 */
public class LovColumnImpl implements LovColumn {

	private final String name;

	private final String identifier;

	private final String technicalName;

	private final ResultValueType type;

	private final boolean withKey;

	/**
	 * Starts false with both constructors and changes only through setHidden, so a column is shown
	 * until it is told otherwise.
	 */
	private boolean hidden;

	/** A string column named by its identifier, without keys. */
	public LovColumnImpl(String identifier) {
		// Example: new LovColumnImpl("CITY") sets name, identifier and technical name all to
		// "CITY", type STRING, and no key.
		this(identifier, identifier, identifier, ResultValueType.STRING, false);
	}

	public LovColumnImpl(String name, String identifier, String technicalName, ResultValueType type, boolean withKey) {
		this.name = name;
		this.identifier = identifier;
		this.technicalName = technicalName;
		this.type = type;
		this.withKey = withKey;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public String getTechnicalName() {
		return technicalName;
	}

	@Override
	public ResultValueType getType() {
		return type;
	}

	@Override
	public boolean isWithKey() {
		return withKey;
	}

	@Override
	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	@Override
	public String toString() {
		// Shows the name and then the identifier in brackets, for example "City (CITY)". A null
		// name prints as "null".
		return name + " (" + identifier + ")"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
