/*
 * Runs a query string and returns its rows as a QueryResultSet.
 */
package com.sap.sl.hams.api;

public interface QueryRunner {

	public QueryResultSet execute(String query) throws QueryRunnerException;
	
}
