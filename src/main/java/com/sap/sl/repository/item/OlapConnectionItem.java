/*
 * Repository item that holds an OLAP connection: its connection specification, the kind of source
 * (cube, query or system) and a flag for whether a source has been specified.
 */
package com.sap.sl.repository.item;

import com.sap.sl.olap.ConnectionSpecification;

/**
 * A representation of the model object '<em><b>OlapConnectionItem</b></em>'.
 * @model
 */
public interface OlapConnectionItem extends RepositoryItem {
	ConnectionSpecification getConnectionSpecification();

	void setConnectionSpecification(ConnectionSpecification value);

	OlapConnectionItemType getType();

	void setType(OlapConnectionItemType value);

	/**
	 * Kept apart from the type, which on its own doesn't say whether a source has been specified.
	 */
	boolean isSourceSpecified();

	void setSourceSpecified(boolean value);
}
