package com.sap.sl.sdk.lov.service;

import com.torvevia.sdk.core.service.IContextualService;
import com.sap.sl.lov.service.LovService;

/**
 * The list of values service of the SDK as the SDK core gives it for a context.
 * No implementation ships with this code.
 */
public interface LovContextualService extends LovService, IContextualService {
}
