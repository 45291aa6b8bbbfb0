/*
 * EMF model interface for a table that refers to another Table as its aliased table.
 */
package com.torvevia.mds.datafoundation;


/**
 * A representation of the model object '<em><b>AliasTable</b></em>'.
 * @model
 */
public interface AliasTable extends Table {
	Table getAliasedTable();

	void setAliasedTable(Table value);

}
