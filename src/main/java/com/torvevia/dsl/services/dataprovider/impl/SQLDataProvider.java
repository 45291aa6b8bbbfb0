package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;

/**
 * Factory for DataTableHandler instances.
 */
public final class SQLDataProvider {

	/**
	 * Invisible constructor.
	 */
	private SQLDataProvider() {
		// This class is only a holder of static factories and is never instantiated.
		;
	}

	/**
	 * Creates a DataTableHandler using direct access on the given connection.
	 * 
	 * @param solvedRelationalConnection the solved connection
	 * @param connectionSolver the connection solver
	 * @return a DataTableHandler on the given connection
	 */
	public static DataTableHandler createDataTableHandler(final SolvedRelationalConnection solvedRelationalConnection, final IConnectionSolver connectionSolver) {
		// Each call returns a new handler that runs the expression itself through a job created on
		// the given connection, with its own refresh and cancel state.
		return new DirectAccessDataTableHandler(solvedRelationalConnection, connectionSolver);
	}

	/**
	 * Creates a DataTableHandler wrapping the given data provider.
	 * 
	 * @param tableDataProvider the data provider to wrap
	 * @return a DataTableHandler wrapping the given data provider
	 */
	public static DataTableHandler createDataTableHandler(final TableDataProvider tableDataProvider) {
		// Each call returns a new adapter. Name, expression, tables, sampling size, refresh,
		// cancel and close all come from or go to the given provider.
		return new TableDataProviderDataTableHandler(tableDataProvider);
	}

	// ======================================================================
	//	
	// Interfaces
	//
	// ======================================================================
	/**
	 * A DataProvider for getting data from a table-based data source.
	 */
	public interface DataTableHandler {

		/**
		 * Returns the name of the DataProvider.
		 * 
		 * <p>
		 * This name can be used to identify this object.
		 * 
		 * @return the name of the datatableHandler
		 */
		public String getName();

		/**
		 * Returns the expression for getting data.
		 * 
		 * @return the expression for getting data
		 * 
		 */
		public String getExpression();

		/**
		 * Sets the expression for getting data.
		 * 
		 * @param expression the expression to set
		 */
		public void setExpression(String expression);

		/**
		 * Returns the number of DataTables resulting from the flow analysis (the number of leading flows).
		 * 
		 * <p>
		 * At construction time, its value is 0, then a call to refresh() results to the number of existing flows (maybe 0, 1, 2 or more) and their headers (or
		 * index),
		 * 
		 * @return the number of data tables
		 */
		public int getDataTableCount();

		/**
		 * Returns the DataTable object corresponding to the given flow index.
		 * 
		 * <p>
		 * If getDataTableCount() is different of 0, each DataTable column is associated to the value path of a leading flow node (same measures and corresponding
		 * dimension values).
		 * 
		 * @param flowIndex the flow index of the datatable
		 * @return the corresponding data table
		 */
		public DataTable getDataTable(int flowIndex);

		/**
		 * Sets limit for the number of records (rows).
		 * 
		 * <p>
		 * If the limit is reached during refresh() execution, no more data is retrieved.
		 * 
		 * @param samplingSize the sampling size to set
		 */
		public abstract void setSamplingSize(int samplingSize);

		/**
		 * Sets the connection for this datatable handler.
		 * 
		 * @param solvedRelationalConnection the connection to use
		 */
		public void setConnection(SolvedRelationalConnection solvedRelationalConnection);

		/**
		 * Performs a refresh of data.
		 */
		public void refresh();

		/**
		 * Cancels a refresh.
		 * 
		 * <p>
		 * This method returns immediately, the refresh may not be actually cancelled.
		 * </p>
		 */
		public void cancelRefresh();

		/**
		 * Closes this data provider.
		 */
		public void close();

	}
}
