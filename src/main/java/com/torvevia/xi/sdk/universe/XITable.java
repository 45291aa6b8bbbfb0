/*
 * A table entity with owner and qualifier strings and a list of its columns.
 */
package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>XITable</b></em>'.
 */
public interface XITable extends XIEntity {
	String getOwner();
	void setOwner(String value);
	String getQualifier();
	void setQualifier(String value);
	EList<XIColumn> getColumns();
}
