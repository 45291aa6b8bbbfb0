/*
 * Declares the model interface for a table column: a back pointer to its Table, an SQLDataType, a
 * long display size, int decimal digits, unsigned, nullable and visible flags, and a byte
 * delimitation. These sit on top of what Identifiable and Entity supply.
 */
package com.torvevia.mds.datafoundation;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;

/**
 * A representation of the model object '<em><b>Column</b></em>'.
 * @model
 */
public interface Column extends Identifiable, Entity {
	Table getTable();

	void setTable(Table value);

	SQLDataType getDataType();

	void setDataType(SQLDataType value);

	long getDisplaySize();

	void setDisplaySize(long value);

	int getDecimalDigits();

	void setDecimalDigits(int value);

	boolean isUnsigned();

	void setUnsigned(boolean value);

	boolean isNullable();

	void setNullable(boolean value);

	boolean isVisible();

	void setVisible(boolean value);

	byte getDelimitation();

	void setDelimitation(byte value);

}
