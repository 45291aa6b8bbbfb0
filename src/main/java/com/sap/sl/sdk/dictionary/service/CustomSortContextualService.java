package com.sap.sl.sdk.dictionary.service;

import com.torvevia.sdk.core.service.IContextualService;
import com.sap.sl.dictionary.service.CustomSortService;

/**
 * The custom sort service of the SDK as the SDK core gives it for a context.
 * No implementation ships with this code.
 */
public interface CustomSortContextualService extends CustomSortService, IContextualService {
}
