package com.sap.sl.sdk.parameter.service;

import com.torvevia.sdk.core.service.IContextualService;
import com.sap.sl.parameter.service.ParameterService;

/**
 * The parameter service of the SDK as the SDK core gives it for a context.
 * No implementation ships with this code.
 */
public interface ParameterContextualService extends ParameterService, IContextualService {
}
