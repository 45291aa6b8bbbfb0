/*
 * Model contract for a named key of a KeyType over a Column list, plus another column name kept as
 * a string.
 */
package com.torvevia.mds.datafoundation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Key</b></em>'.
 * @model
 */
public interface Key extends EObject {
	String getName();

	void setName(String value);

	String getOtherColumnName();

	void setOtherColumnName(String value);

	KeyType getKeyType();

	void setKeyType(KeyType value);

	EList<Column> getColumns();

}
