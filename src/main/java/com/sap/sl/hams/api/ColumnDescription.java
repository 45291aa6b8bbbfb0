package com.sap.sl.hams.api;

/**
 * Describes one column of a list-of-values statement, as returned by
 * Variable.getLOVStatementDescription.
 */
public interface ColumnDescription {
	
	/** @return The name of the column */
	public String getName();
	
	/** @return The technical name of the column */
	public String getTechnicalName();

	/** @return The data type of the column */
	public SQLDataType getSQLDataType();
	
	/**
	 * @return If the column is a display column, the key column for this display column.
	 * <code>null</code> if there is no such key column
	 */
	public ColumnDescription getKeyColumn();
	
	/**
	 * @return <code>true</code> if this column is a
	 * hidden column,
	 * <code>false</code> otherwise
	 */
	public boolean isHidden();
}
