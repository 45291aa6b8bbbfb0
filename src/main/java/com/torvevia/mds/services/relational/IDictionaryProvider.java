package com.torvevia.mds.services.relational;

import com.torvevia.connectionserver.Dictionary;
import com.sap.connectivity.foundation.api.CSException;

/**
 * Provides access to a connection and its connection server
 * {@link Dictionary}.
 */
public interface IDictionaryProvider extends IConnectionProvider {
	
	/**
	 * Both calls can fail with a CSException from the connection server.
	 */
	Dictionary getDictionary() throws CSException;
	
	void abortDictionary() throws CSException;
}
