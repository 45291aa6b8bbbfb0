package com.sap.sl.sdk.workspace.service;

import com.torvevia.sdk.core.service.IContextualService;
import com.sap.sl.workspace.service.WorkspaceManagerService;

/**
 * The workspace manager service of the SDK as the SDK core gives it for a context.
 * No implementation ships with this code.
 */
public interface WorkspaceManagerContextualService extends WorkspaceManagerService, IContextualService {
}
