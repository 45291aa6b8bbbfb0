/*
 * Hands out a JDBCQueryResultSet for each query string. All of them share the one connection given
 * at construction and the logger registered under "JDBCQueryRunner".
 */
package com.sap.sl.hams.jdbc;

import com.sap.sl.hams.api.QueryResultSet;
import com.sap.sl.hams.api.QueryRunner;
import com.sap.sl.hams.api.QueryRunnerException;
import com.sap.sl.hams.logging.LogManager;
import com.sap.sl.hams.logging.Logger;

import java.sql.Connection;

public class JDBCQueryRunner implements QueryRunner {

	private Connection connection;
	private final Logger logger = LogManager.getInstance().getLogger(
			JDBCQueryRunner.class.getSimpleName());

	public JDBCQueryRunner(Connection connection) {
		this.connection = connection;
	}

	/**
	 * Each call opens a new statement, and the caller owns the returned set and must close it.
	 */
	public QueryResultSet execute(String query) throws QueryRunnerException {

		return new JDBCQueryResultSet(connection, query, logger);
	}
}
