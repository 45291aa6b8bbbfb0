/*
 * Cursor-style reading of query rows: next advances a row, typed getters read a column by name,
 * and close ends the set.
 */
package com.sap.sl.hams.api;

public interface QueryResultSet {

	public String getString(String columnName) throws QueryRunnerException;
	public int getInt(String columnName) throws QueryRunnerException;
	public Integer getInteger(String columnName) throws QueryRunnerException;
	
	public void close() throws QueryRunnerException;
	public boolean next() throws QueryRunnerException;
	
}
