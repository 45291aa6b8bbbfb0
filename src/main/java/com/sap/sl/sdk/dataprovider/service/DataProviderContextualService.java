package com.sap.sl.sdk.dataprovider.service;

import com.torvevia.sdk.core.service.IContextualService;
import com.sap.sl.dataprovider.service.DataProviderService;

/**
 * The data provider service of the SDK as the SDK core gives it for a context.
 * No implementation ships with this code.
 */
public interface DataProviderContextualService extends DataProviderService, IContextualService {
}
