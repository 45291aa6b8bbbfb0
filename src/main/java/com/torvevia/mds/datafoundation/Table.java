/*
 * Model contract for an identifiable Entity that holds Columns, a DataSource, primary, secondary
 * and foreign keys, a DataFoundation link, an inherited flag, an int weight and a byte
 * delimitation.
 */
package com.torvevia.mds.datafoundation;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Table</b></em>'.
 * @model
 */
public interface Table extends Identifiable, Entity {
	/**
	 * Columns and foreign keys have no setters, so edit the returned EList.
	 */
	EList<Column> getColumns();

	DataSource getDataSource();

	void setDataSource(DataSource value);

	Key getPrimaryKey();

	void setPrimaryKey(Key value);

	Key getSecondaryKey();

	void setSecondaryKey(Key value);

	EList<Key> getForeignKeys();

	DataFoundation getDataFoundation();

	void setDataFoundation(DataFoundation value);

	boolean isInherited();

	void setInherited(boolean value);

	int getWeight();

	void setWeight(int value);

	byte getDelimitation();

	void setDelimitation(byte value);

}
