package com.torvevia.mds.services.relational;

import com.sap.connectivity.foundation.api.CSException;

/**
 * Provides access to a connection and its connection server
 * {@link Job}.
 */
public interface IJobProvider extends IConnectionProvider {

	Job getJob() throws CSException;
	
	/**
	 * Aborts the current job. When no job has been created, an implementation may do nothing.
	 */
	void abortJob() throws CSException;
}
