/*
 * Value holder for one result column: its display and technical names, SQL type, a hidden flag and
 * an optional key column. All fields are set only in the constructor.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.ColumnDescription;
import com.sap.sl.hams.api.SQLDataType;

public class ColumnDescriptionImpl implements ColumnDescription {

	private String name;
	private String technicalName;
	private SQLDataType dataType;
	private boolean isHidden;
	private ColumnDescription keyColumn;

	public ColumnDescriptionImpl(String name, String technicalName,
			SQLDataType dataType, boolean isHidden,
			ColumnDescription keyColumn) {
		super();
		this.name = name;
		this.technicalName = technicalName;
		this.dataType = dataType;
		this.isHidden = isHidden;
		this.keyColumn = keyColumn;
	}

	public ColumnDescriptionImpl(String name, String technicalName,
			SQLDataType dataType, boolean isHidden ) {
		// Columns built this way have no key column, so getKeyColumn returns null for them.
		this(name, technicalName, dataType, isHidden, null);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getTechnicalName() {
		return technicalName;
	}

	@Override
	public ColumnDescription getKeyColumn() {
		return keyColumn;
	}

	@Override
	public boolean isHidden() {
		return isHidden;
	}

	@Override
	public SQLDataType getSQLDataType() {
		return dataType;
	}

}
