package com.sap.sl.sdk.msh.service;

import com.torvevia.sdk.core.service.IContextualService;
import com.sap.sl.msh.service.MshService;

/**
 * The member selection service of the SDK as the SDK core gives it for a context.
 * No implementation ships with this code.
 */
public interface MshContextualService extends MshService, IContextualService {
}
