package com.sap.sl.sdk.workspace.service;

import com.torvevia.sdk.core.service.IContextualService;
import com.sap.sl.workspace.service.WorkspaceService;

/**
 * The workspace service of the SDK as the SDK core gives it for a context.
 * No implementation ships with this code.
 */
public interface WorkspaceContextualService extends WorkspaceService, IContextualService {
}
