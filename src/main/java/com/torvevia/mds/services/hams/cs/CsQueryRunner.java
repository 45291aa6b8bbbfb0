/*
 * Runs each query string on the job given at construction; every execute call runs immediately and
 * returns a new result set.
 */
package com.torvevia.mds.services.hams.cs;

import com.torvevia.connectionserver.Job;
import com.sap.sl.hams.api.QueryResultSet;
import com.sap.sl.hams.api.QueryRunner;
import com.sap.sl.hams.api.QueryRunnerException;

public class CsQueryRunner implements QueryRunner
{
	private Job job;
	public CsQueryRunner(Job job)
	{
		this.job = job;
	}
	public QueryResultSet execute(String queryString)
			throws QueryRunnerException
	{
		return new CsQueryResultSet(job, queryString);
	}

}
