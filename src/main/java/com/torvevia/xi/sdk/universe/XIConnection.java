/*
 * Describes a universe's database connection as plain strings: connection name, network layer,
 * database, connection string and parameter string. It is not an XIEntity, so it has no id or
 * name.
 */
package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>XIConnection</b></em>'.
 */
public interface XIConnection extends EObject {
	String getConnectionName();
	void setConnectionName(String value);
	String getNetworkLayer();
	void setNetworkLayer(String value);
	String getDatabase();
	void setDatabase(String value);
	String getConnectionString();
	void setConnectionString(String value);
	String getParamString();
	void setParamString(String value);
}
