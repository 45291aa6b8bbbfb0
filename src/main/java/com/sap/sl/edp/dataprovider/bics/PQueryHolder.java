/*
 * Immutable value that holds a loaded PQuery's four strings exactly as given, nulls included. Only
 * the navigation state and the connection identifier have getters.
 */
package com.sap.sl.edp.dataprovider.bics;

/**
 * A PQuery definition as loaded from the repository: its name, its unique identifier, the
 * navigation state of its query view, and the unique identifier of its connection.
 */
public final class PQueryHolder {

	private final String name;

	private final String uniqueIdentifier;

	private final String navigationState;

	/**
	 * The connection CUID, or "connection/catalog/cube" for an external source.
	 */
	private final String connectionUniqueIdentifier;

	public PQueryHolder(String name, String uniqueIdentifier, String navigationState, String connectionUniqueIdentifier) {
		this.name = name;
		this.uniqueIdentifier = uniqueIdentifier;
		this.navigationState = navigationState;
		this.connectionUniqueIdentifier = connectionUniqueIdentifier;
	}

	public String getNavigationState() {
		return navigationState;
	}

	public String getConnectionUniqueIdentifier() {
		return connectionUniqueIdentifier;
	}
}
