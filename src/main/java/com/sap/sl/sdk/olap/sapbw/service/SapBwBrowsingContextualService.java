package com.sap.sl.sdk.olap.sapbw.service;

import com.torvevia.sdk.core.service.IContextualService;
import com.sap.sl.olap.sapbw.service.SapBwBrowsingService;

/**
 * The BW browsing service of the SDK as the SDK core gives it for a context.
 * No implementation ships with this code.
 */
public interface SapBwBrowsingContextualService extends SapBwBrowsingService, IContextualService {
}
