/*
 * Read-only view of a workspace: an identifier, a display name and whether the workspace is
 * closed.
 */
package com.sap.sl.workspace;

/**
 * A workspace: the data providers a user works on together.
 */
public interface Workspace {
	String getIdentifier();

	String getName();

	boolean isClosed();
}
