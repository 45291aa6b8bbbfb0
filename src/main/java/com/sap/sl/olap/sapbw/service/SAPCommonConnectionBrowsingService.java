/*
 * Adds a way to open a browsing session from a cuid string rather than from a connection
 * specification.
 */
package com.sap.sl.olap.sapbw.service;

import com.sap.sl.olap.sapbw.SapBwBrowsingSession;

/**
 * Browses a BW system reached through a common connection stored in the CMS.
 */
public interface SAPCommonConnectionBrowsingService extends SapBwBrowsingService {
	SapBwBrowsingSession openSession(String cuid);
}
