/*
 * Extends the connection model with catalog and cube names for OLAP sources.
 */
package com.torvevia.mds.connection;


/**
 * A representation of the model object '<em><b>OlapConnection</b></em>'.
 * @model
 */
public interface OlapConnection extends Connection {
	String getCatalog();

	void setCatalog(String value);

	String getCube();

	void setCube(String value);

}
