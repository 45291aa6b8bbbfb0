/*
 * EMF model interface for a column that refers to another Column as its aliased column.
 */
package com.torvevia.mds.datafoundation;


/**
 * A representation of the model object '<em><b>AliasColumn</b></em>'.
 * @model
 */
public interface AliasColumn extends Column {
	Column getAliasedColumn();

	void setAliasedColumn(Column value);

}
