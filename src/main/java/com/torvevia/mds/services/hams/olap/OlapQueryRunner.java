/*
 * Runs each query string through the client given at construction; every execute call runs the SQL
 * at once and returns a new in-memory result set over the returned table.
 */
package com.torvevia.mds.services.hams.olap;

import com.torvevia.mds.olap.protocol.newdb.INewdbClient;
import com.sap.sl.hams.api.QueryResultSet;
import com.sap.sl.hams.api.QueryRunner;
import com.sap.sl.hams.api.QueryRunnerException;

public class OlapQueryRunner implements QueryRunner
{
	private INewdbClient newdbClient;

	public OlapQueryRunner(INewdbClient newdbClient)
	{
		this.newdbClient = newdbClient;
	}

	public QueryResultSet execute(String queryString)
			throws QueryRunnerException
	{
		return new OlapQueryResultSet(newdbClient, queryString);
	}

}
