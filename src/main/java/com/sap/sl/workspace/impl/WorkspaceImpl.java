/*
 * Holds a workspace's identifier, name and server key, fixed at construction, plus a closed flag
 * that can change later.
 */
package com.sap.sl.workspace.impl;

import com.sap.sl.workspace.Workspace;

/**
 * The client side of a workspace held by a server; the server key selects that server.
 */
public class WorkspaceImpl implements Workspace {
	private final String identifier;

	private final String name;

	private final String serverKey;

	/**
	 * Starts false; only setClosed changes it, and setClosed is not on the Workspace interface, so
	 * callers need this class to close a workspace.
	 */
	private boolean closed;

	public WorkspaceImpl(String identifier, String name, String serverKey) {
		this.identifier = identifier;
		this.name = name;
		this.serverKey = serverKey;
	}

	public String getIdentifier() {
		return identifier;
	}

	public String getName() {
		return name;
	}

	public boolean isClosed() {
		return closed;
	}

	public void setClosed(boolean closed) {
		this.closed = closed;
	}

	/**
	 * The interface does not expose the server key, so only code that holds this class can read
	 * it.
	 */
	public String getServerKey() {
		return serverKey;
	}
}
