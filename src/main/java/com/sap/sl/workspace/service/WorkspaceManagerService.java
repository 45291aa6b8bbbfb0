/*
 * A session-level service with a single operation, which creates a workspace and returns it.
 */
package com.sap.sl.workspace.service;

import com.sap.sl.workspace.Workspace;
import com.torvevia.dsl.framework.service.ManagedService;

/**
 * Opens the workspaces of a session.
 */
public interface WorkspaceManagerService extends ManagedService {
	Workspace newWorkspace();
}
