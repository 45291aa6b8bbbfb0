/*
 * Each call builds a new WorkspaceImpl; nothing is kept, so the service holds no record of the
 * workspaces it has made.
 */
package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceManagerService;

import java.util.UUID;

/**
 * Creates the workspaces of a session; each gets an identifier of its own.
 */
public class WorkspaceManagerServiceImpl extends AbstractManagedService implements WorkspaceManagerService {

    @Override
    public Workspace newWorkspace() {
        // A random UUID string makes each identifier distinct in practice.
        return new WorkspaceImpl(UUID.randomUUID().toString());
    }
}
