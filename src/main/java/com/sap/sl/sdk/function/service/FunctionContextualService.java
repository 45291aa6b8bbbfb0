package com.sap.sl.sdk.function.service;

import com.torvevia.sdk.core.service.IContextualService;
import com.sap.sl.function.service.FunctionService;

/**
 * The function service of the SDK as the SDK core gives it for a context.
 * No implementation ships with this code.
 */
public interface FunctionContextualService extends FunctionService, IContextualService {
}
