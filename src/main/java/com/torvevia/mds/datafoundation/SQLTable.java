/*
 * Model contract for a Table located by an owner, a qualifier and a type, each given as plain
 * text.
 */
package com.torvevia.mds.datafoundation;


/**
 * A representation of the model object '<em><b>SQLTable</b></em>'.
 * @model
 */
public interface SQLTable extends Table {
	String getOwner();

	void setOwner(String value);

	String getQualifier();

	void setQualifier(String value);

	String getType();

	void setType(String value);

}
