/*
 * Contract for wrappers that can load their data ahead of time and later discard it.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.DatabaseException;

public interface CachedObject {
	void initCaching() throws DatabaseException;
	
	void clearCaching() throws DatabaseException;
}
