package com.sap.sl.dataprovider.service;

/**
 * What a cancelled refresh keeps: the data already retrieved, or nothing.
 */
public enum CancelMode {
	KEEP_PARTIAL_RESULTS, DISCARD_RESULTS
}
