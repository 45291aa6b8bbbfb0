/*
 * Declares the abstract base for secured connection proxies, adding cluster GUID, server name,
 * server type and path to the connection attributes; three concrete subtypes extend it.
 */
package com.torvevia.mds.connection;

import com.torvevia.mds.toolkit.ServerType;

/**
 * A representation of the model object '<em><b>SecuredConnectionProxy</b></em>'.
 * @model abstract="true"
 */
public interface SecuredConnectionProxy extends Connection {
	String getClusterGuid();

	void setClusterGuid(String value);

	String getServerName();

	void setServerName(String value);

	ServerType getServerType();

	void setServerType(ServerType value);

	String getPath();

	void setPath(String value);

}
