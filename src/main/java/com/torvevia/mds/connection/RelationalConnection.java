package com.torvevia.mds.connection;


/**
 * A representation of the model object '<em><b>RelationalConnection</b></em>'.
 * @model
 */
public interface RelationalConnection extends Connection {
	String getParameterString();

	void setParameterString(String value);

}
