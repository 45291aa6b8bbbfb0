/*
 * Runs cardinality-statistics queries against a QueryServer connection and turns each result row
 * into a table, column or refresh result object. One Job is created lazily from the connection
 * solver and reused by later queries until cancel or dispose closes it. Only one result set may be
 * open at a time, and each public query closes it in its finally block through endExecute. cancel
 * may run on another thread and closes the open result set and the job under the same monitor;
 * dispose also marks the manager so that later job requests fail. Query failures are rethrown as
 * RuntimeException with the query text as message.
 */
package com.torvevia.mds.services.datafederator;

import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.RecordSet;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.services.datafederator.procedures.statistics.GetColumnCardinality;
import com.torvevia.mds.services.datafederator.procedures.statistics.GetTableCardinality;
import com.torvevia.mds.services.internal.InternalError;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tools.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StatisticsManager
{
	/**
	 * The QueryServer connection the job is created from; the constructor asserts it is non-null.
	 */
	private SolvedRelationalConnection queryServerConnection;
	private IConnectionSolver connectionSolver;
	private Job job;

	/**
	 * Text of the last executed query, kept so that a failure while closing its result set can
	 * report it.
	 */
	private String query;
	/**
	 * The open result set, or null between queries; execute refuses to start while it is set, and
	 * closeResultSet resets it to null even when close fails.
	 */
	private ResultSet resultSet;

	/**
	 * Set before the monitor is entered in dispose; getJob checks it through checkDisposed, so no
	 * new job is created once disposal has begun.
	 */
	private boolean disposed;

	public StatisticsManager(IConnectionSolver solver, SolvedRelationalConnection qsConnection)
	{
		assert (qsConnection != null);
		connectionSolver = solver;
		queryServerConnection = qsConnection;
	}

	/**
	 * Initializes the connection to QueryServer.
	 * 
	 * @throws CSException
	 */
	public void initializeConnection() throws CSException
	{
		// Creates the job eagerly so that later queries reuse it; fails if the manager was already
		// disposed.
		getJob();
	}

	/**
	 * Cleanup the resources and cancel the current execution if any (can be called from another
	 * thread).
	 * 
	 */
	public void cancel()
	{
		synchronized (this)
		{
			// Acts only while a query is running: with no open result set, the job is kept for
			// later queries.
			if (this.resultSet != null)
			{
				closeResultSet();
				closeJob();
			}
		}
	}

	/**
	 * Cleanup the resources
	 * 
	 */
	public void dispose()
	{
		disposed = true;
		synchronized (this)
		{
			closeResultSet();
			closeJob();
		}
	}

	public GetTableCardinality getCardinality(String catalog, SQLTable table) throws CSException
	{
		return (getCardinality(catalog, table.getOwner(), table.getBusinessName()));
	}

	public GetTableCardinality getCardinality(String catalog, String owner, String tableName)
	{
		String query = GetTableCardinality.createQuery(catalog, owner, tableName);

		try
		{
			ResultSet resultSet = execute(query);
			RecordSet records = resultSet.Records();
			// The single-row lookups pass an expected count of 1, the actual size and the query to
			// checkRowCount before reading the first row.
			SourceDefinerHelper.checkRowCount(1, records.size(), query);
			Record row = records.iterator().next();
			GetTableCardinality rs = new GetTableCardinality(row);
			return (rs);
		}
		catch (Exception ex)
		{

			// Any failure, including a checked CSException, is wrapped unchecked with the query as
			// message; the finally block still closes the result set.
			throw new RuntimeException(query, ex);
		}
		finally
		{
			endExecute();
		}
	}

	public StatisticsSchema refreshCardinality(String catalog, SQLTable table)
	{
		return refreshCardinality(catalog, table.getOwner(), table.getBusinessName());
	}

	public StatisticsSchema refreshCardinality(String catalog, String owner, String tableName)
	{
		String query = StatisticsSchema.createRefresh(catalog, owner, tableName);

		try
		{
			ResultSet resultSet = execute(query);
			RecordSet records = resultSet.Records();
			SourceDefinerHelper.checkRowCount(1, records.size(), query);
			Record row = records.iterator().next();
			StatisticsSchema rs = new StatisticsSchema(row);
			return (rs);
		}
		catch (Exception ex)
		{
			throw new RuntimeException(query, ex);
		}
		finally
		{
			endExecute();
		}
	}

	public GetColumnCardinality getCardinality(String catalog, Column column)
	{
		// The column's table is cast to SQLTable, so a column of another table type fails with
		// ClassCastException.
		SQLTable sqlTable = (SQLTable) column.getTable();
		return (getCardinality(catalog, sqlTable.getOwner(), sqlTable.getBusinessName(),
				column.getBusinessName()));
	}

	public List<GetColumnCardinality> getColumnCardinality(String catalog, String owner, String tableName)
	{
		String query = GetColumnCardinality.createQuery(catalog, owner, tableName);

		try
		{
			ResultSet resultSet = execute(query);
			RecordSet records = resultSet.Records();
			Iterator<Record> rowIt = records.iterator();
			ArrayList<GetColumnCardinality> result = new ArrayList<GetColumnCardinality>();
			// Unlike the single-row lookups, no row count is checked: an empty result yields an
			// empty list, and each returned row becomes one entry.
			while (rowIt.hasNext())
			{
				Record row = rowIt.next();
				GetColumnCardinality column = new GetColumnCardinality(row);
				result.add(column);
			}
			result.trimToSize();
			return result;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(query, ex);
		}
		finally
		{
			endExecute();
		}
	}

	public GetColumnCardinality getCardinality(String catalog, String owner, String tableName, String columnName)
	{
		String query = GetColumnCardinality.createQuery(catalog, owner, tableName, columnName);

		try
		{
			ResultSet resultSet = execute(query);
			RecordSet records = resultSet.Records();
			SourceDefinerHelper.checkRowCount(1, records.size(), query);
			Record row = records.iterator().next();
			GetColumnCardinality rs = new GetColumnCardinality(row);
			return (rs);
		}
		catch (Exception ex)
		{

			throw new RuntimeException(query, ex);
		}
		finally
		{
			endExecute();
		}
	}

	public StatisticsSchema refreshCardinality(String catalog, Column column)
	{
		SQLTable sqlTable = (SQLTable) column.getTable();
		return refreshCardinality(catalog, sqlTable.getOwner(), sqlTable.getBusinessName(),
				column.getBusinessName());
	}

	public StatisticsSchema refreshCardinality(String catalog, String owner, String tableName, String columnName)
	{
		String query = StatisticsSchema.createRefresh(catalog, owner, tableName, columnName);

		try
		{
			ResultSet resultSet = execute(query);
			RecordSet records = resultSet.Records();
			SourceDefinerHelper.checkRowCount(1, records.size(), query);
			Record row = records.iterator().next();
			StatisticsSchema rs = new StatisticsSchema(row);
			return (rs);
		}
		catch (Exception ex)
		{
			throw new RuntimeException(query, ex);
		}
		finally
		{
			endExecute();
		}
	}

	/* Private methods */

	private Job getJob() throws CSException
	{
		synchronized (this)
		{
			// Reading and assigning the job under the monitor keeps it consistent with cancel or
			// dispose on another thread.
			checkDisposed();
			if (job == null)
				job = connectionSolver.getCSService().createJob(queryServerConnection);
			return job;
		}
	}

	private ResultSet execute(String query) throws CSException
	{
		// A second execute before endExecute would lose track of the open result set, so it is
		// rejected.
		if (resultSet != null)
			throw new IllegalStateException();

		ResultSet rs = getJob().execute(query);
		// The result set is stored only after execute returns, so cancel sees it only once a
		// result exists.
		resultSet = rs;
		this.query = query;
		return rs;
	}

	private void endExecute()
	{
		synchronized (this)
		{
			closeResultSet();
		}
	}

	private void closeResultSet()
	{
		if (resultSet != null)
		{
			try
			{
				resultSet.close();
			}
			catch (CSException ex)
			{
				// A close failure is rethrown unchecked with the last query as message; the
				// finally block still clears the field so that the next execute is allowed.
				throw new NestedException(query, ex);
			}
			finally
			{
				resultSet = null;
			}
		}
	}

	private void closeJob()
	{
		if (job != null)
		{
			job.close();
			// Cleared so that a later getJob creates a fresh job, unless the manager has been
			// disposed.
			job = null;
		}
	}

	private void checkDisposed()
	{
		if (disposed)
			throw InternalError.DISPOSED.createException(null);
	}
}
