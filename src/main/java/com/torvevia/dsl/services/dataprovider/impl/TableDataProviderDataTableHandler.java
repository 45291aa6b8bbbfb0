/*
 * Lets a TableDataProvider be used where a DataTableHandler is expected, by passing each call
 * straight to the wrapped provider. setExpression and setConnection are the only calls that are
 * not passed on: they do nothing, so the expression and connection are whatever the wrapped
 * provider already holds.
 */
package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;

/**
 * Adapter wrapping a data provider as a DataTableHandler.
 */
final class TableDataProviderDataTableHandler implements SQLDataProvider.DataTableHandler {

	/**
	 * Set once in the constructor; all lifecycle state, such as refresh, cancel and close, lives
	 * in this provider.
	 */
	private final TableDataProvider tableDataProvider;

	/**
	 * Creates an instance of TableDataProviderDataTableHandler.
	 * 
	 * @param tableDataProvider the data provider to wrap
	 */
	public TableDataProviderDataTableHandler(final TableDataProvider tableDataProvider) {
		this.tableDataProvider = tableDataProvider;
	}

	@Override
	public String getName() {
		return tableDataProvider.getName();
	}

	@Override
	public String getExpression() {
		return tableDataProvider.getExpression();
	}

	@Override
	public void setExpression(final String expression) {
		// The value is dropped, so getExpression keeps returning the provider's own expression.
		; // not implemented
	}

	@Override
	public int getDataTableCount() {
		return tableDataProvider.getDataTableCount();
	}

	@Override
	public DataTable getDataTable(final int flowIndex) {
		return tableDataProvider.getDataTable(flowIndex);
	}

	@Override
	public void setSamplingSize(final int samplingSize) {
		tableDataProvider.setSamplingSize(samplingSize);
	}

	@Override
	public void setConnection(final SolvedRelationalConnection solvedRelationalConnection) {
		// The connection is ignored; the wrapped provider keeps its own data source.
		; // not implemented
	}

	@Override
	public void refresh() {
		tableDataProvider.refresh();
	}

	@Override
	public void cancelRefresh() {
		tableDataProvider.cancelRefresh();
	}

	@Override
	public void close() {
		tableDataProvider.close();
	}

}
