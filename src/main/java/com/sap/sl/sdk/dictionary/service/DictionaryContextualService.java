package com.sap.sl.sdk.dictionary.service;

import com.torvevia.sdk.core.service.IContextualService;
import com.sap.sl.dictionary.service.DictionaryService;

/**
 * The dictionary service of the SDK as the SDK core gives it for a context.
 * No implementation ships with this code.
 */
public interface DictionaryContextualService extends DictionaryService, IContextualService {
}
