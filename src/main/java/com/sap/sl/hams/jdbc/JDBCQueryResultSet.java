/*
 * Runs one SQL string on a JDBC connection when constructed and wraps the resulting Statement and
 * ResultSet, turning each SQLException into a QueryRunnerException. Callers step the cursor with
 * next, read columns by name, and must call close to release both JDBC objects.
 */
package com.sap.sl.hams.jdbc;

import com.sap.sl.hams.api.QueryResultSet;
import com.sap.sl.hams.api.QueryRunnerException;
import com.sap.sl.hams.logging.Logger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class JDBCQueryResultSet implements QueryResultSet {
	
	private Statement statement		= null;
	private ResultSet resultSet     = null;
	private Logger logger;

	/**
	 * The statement is closed here only when execution fails, and a failure while closing it is
	 * only logged, so the caller still gets the original execution error. On success both objects
	 * stay open until close.
	 */
	public JDBCQueryResultSet (Connection connection, String query, Logger logger)
																throws QueryRunnerException {
		this.logger = logger;
		try {
			statement = connection.createStatement();
			this.logger.debugTrace("Executing query :" + query);
			statement.execute(query);
			// getResultSet gives null when the query produced an update count rather than rows,
			// and close allows for that.
			resultSet = statement.getResultSet();
		} catch (SQLException exception) {
			if (statement != null) {
				try {
					statement.close();
				}catch (SQLException closeException) {
					this.logger.errorTrace(closeException);
				}
			}
			throw new QueryRunnerException(exception);
		}
	}
    
	public String getString(String columnName) throws QueryRunnerException {
		try {
			return resultSet.getString(columnName);
		} catch (SQLException e) {
			throw new QueryRunnerException(e);
		}
	}

	public int getInt(String columnName) throws QueryRunnerException {
		try {
			return resultSet.getInt(columnName);
		} catch (SQLException e) {
			throw new QueryRunnerException(e);
		}
	}

	/**
	 * getInt returns 0 for SQL NULL, so wasNull is checked right after the read. A NULL column
	 * gives null, while a stored 0 gives 0.
	 */
	public Integer getInteger(String columnName) throws QueryRunnerException {
		try {
			int value = resultSet.getInt(columnName);
			return resultSet.wasNull() ? null : value;
		} catch (SQLException e) {
            throw new QueryRunnerException(e);
		}
	}

	/**
	 * The inner finally closes the statement even when closing the result set throws. An exception
	 * from either close is rethrown wrapped.
	 */
	public void close() throws QueryRunnerException {
		try {
			try {
				if (resultSet != null) {
					resultSet.close();
				}
			} finally {
				statement.close();
			}
		} catch (SQLException e) {
			throw new QueryRunnerException(e);
		}
	}

	public boolean next() throws QueryRunnerException {
		try {
			return resultSet.next();
		} catch (SQLException e) {
			throw new QueryRunnerException(e);
		}
	}
}
