/*
 * Runs the handler's expression as a query on a relational connection and turns the rows into a
 * single data table. refresh drives the work: startRefresh guards against overlapping refreshes,
 * refreshTable opens a job, reads the column descriptions and records, and closes the job, then
 * the table is wrapped in an AxisNodeAdapter kept as resultNode. getDataTable and
 * getDataTableCount read that node, and getDataTable triggers a refresh when none has been done.
 * cancelRefresh can be called from elsewhere while a refresh runs; it stops the row loop and
 * aborts the live job.
 */
package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.connectionserver.ColumnDescription;
import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.resultset.impl.AxisNodeAdapter;
import com.torvevia.dsl.services.resultset.impl.ConfigurableNode;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultProperties;
import com.sap.tools.commons.exception.NestedException;

import java.util.Iterator;
import java.util.List;

/**
 * DataTableHandler that provides data in a DataTable by executing direct access on the relational connection.
 */
final class DirectAccessDataTableHandler implements SQLDataProvider.DataTableHandler {
	private static final String DEFAULT_IDENTIFIER = "DP0";

	private SolvedRelationalConnection solvedRelationalConnection;
	private IConnectionSolver connectionSolver;

	private String expression;
	/**
	 * Set only while refreshTable runs, so cancelRefresh can abort the query in flight; cleared in
	 * its finally block.
	 */
	private Job job;
	private Object[] parameters;
	private boolean refreshing;
	private boolean cancelled;
	/**
	 * Values of zero or below, including the default -1, mean no row limit.
	 */
	private int samplingSize;
	private ResultNode resultNode;

	/**
	 * Creates an instance of DirectAccessDataTableHandler.
	 * 
	 * @param solvedRelationalConnection the solved connection
	 * @param connectionSolver the solver providing the connection server service
	 */
	public DirectAccessDataTableHandler(final SolvedRelationalConnection solvedRelationalConnection, final IConnectionSolver connectionSolver) {
		this.solvedRelationalConnection = solvedRelationalConnection;
		this.connectionSolver = connectionSolver;
		this.expression = "";
		this.samplingSize = -1;
	}

	private ResultNode getResults(final int flowIndex, final ResultProperties properties) {
		if (this.resultNode == null) {
			refresh();
			// A failed refresh throws instead, so this null is reached only if resultNode was
			// cleared in between.
			if (this.resultNode == null) { return null; }
		}
		List<ResultNode> children = resultNode.getChildren();
		// flowIndex < 0 means any flow : return result node root
		ResultNode node = children == null || 0 > flowIndex ? resultNode : children.get(flowIndex);
		// apply strict data types if requested by the properties
		if (node instanceof ConfigurableNode) {
			// Strictness is only ever switched on here, never reset to false; getDataTable passes
			// null properties, so it never applies strictness.
			if (properties != null && properties.isStrictDataTypes()) {
				((ConfigurableNode) node).setStrict(properties.isStrictDataTypes());
			}
		}
		return node;
	}

	/**
	 * Marks the start of a refresh.
	 */
	private void startRefresh() {
		// Re-entry is refused while a refresh is running; the flag is cleared in refresh's finally
		// block, so a failed refresh does not block the next one.
		if (refreshing) { throw new DataProviderException(Messages.REFRESH_IN_PROGRESS); }
		resultNode = null;
		cancelled = false;
		refreshing = true;
	}

	/**
	 * refreshes the datatable
	 */
	private DataTableImpl refreshTable() {
		DataTableImpl dataTable = new DataTableImpl();
		try {
			job = connectionSolver.getCSService().createJob(solvedRelationalConnection);			
			if (samplingSize > 0) {
				// The limit is also enforced in the row loop below, in case the driver ignores the
				// property.
				job.getProperties().setIntProperty("MAX_ROWS", samplingSize);
			}
			ResultSet resultSet = parameters == null ? job.execute(getExpression()) : job.execute(getExpression(), parameters);
			// create datatable columns
			for (Object o : resultSet.Descriptions().toArray()) {
				ColumnDescription columnDescription = (ColumnDescription) o;
				// The column name is passed as both of the first two arguments, and the Java type
				// reported by the driver is mapped to the column's class.
				dataTable.newDataColumn(columnDescription.Name(),
						columnDescription.Name(), DataFoundationHelper.getClassFromJavaType(columnDescription.JAVADataType()));
			}
			Iterator<?> itRows = resultSet.Records().iterator();
			int rowIndex = 0;
			while (itRows.hasNext()) {
				Record record = (Record) itRows.next();
				if (samplingSize > 0) {
					// With samplingSize 3, rows 0 to 2 are built and the loop breaks when rowIndex
					// reaches 3.
					if (rowIndex >= samplingSize) {
						break;
					}
				}
				DataRowImpl dataRow = new DataRowImpl(dataTable);
				for (int iField = 0; iField < record.size(); iField++) {
					Field field = (Field) record.get(iField);
					// get value only if not null value
					if (!field.NullData()) {
						dataRow.setValue(iField, field.getObject());
					}
				}
				// Checked after the row is built, so a cancel stops the loop after the current
				// record rather than before it.
				if (cancelled) { break; }
				rowIndex++;
			}
			resultSet.close();
		} catch (Throwable t) {
			// Every failure, including errors, is rethrown wrapped as REFRESH_FAILED.
			throw new DataProviderException(Messages.REFRESH_FAILED, t);
		} finally {
			if (job != null) {
				job.close();
				// Clearing the field tells doCancelRefresh that no query is running any more.
				job = null;
			}
		}
		return dataTable;
	}

	private void doCancelRefresh() {
		// The field is read once so that the null check and the abort use the same reference even
		// if refreshTable clears the field at the same time.
		Job thisJob = job;
		if (thisJob != null) {
			try {
				thisJob.abortJob();
			} catch (CSException e) {
				throw new NestedException(e);
			}
		}
	}

	@Override
	public final String getName() {
		return DEFAULT_IDENTIFIER;
	}

	@Override
	public String getExpression() {
		return this.expression;
	}

	@Override
	public void setExpression(final String expression) {
		this.expression = expression;
	}

	@Override
	public int getDataTableCount() {
		// Gives 0 before any refresh or after close, the child count when the root has children,
		// and 1 otherwise.
		return this.resultNode != null ? this.resultNode.getChildren() != null ? this.resultNode.getChildren().size() : 1 : 0;
	}

	@Override
	public DataTable getDataTable(final int flowIndex) {
		ResultNode node = getResults(flowIndex, null);
		// Only the adapter built by refresh holds a table; any other node gives null.
		return node instanceof AxisNodeAdapter ? ((AxisNodeAdapter) node).getTable() : null;
	}

	@Override
	public final void setSamplingSize(final int samplingSize) {
		this.samplingSize = samplingSize;
	}

	@Override
	public void setConnection(final SolvedRelationalConnection solvedRelationalConnection) {
		this.solvedRelationalConnection = solvedRelationalConnection;
	}

	@Override
	public void refresh() {
		startRefresh();
		AxisNodeAdapter axisNodeAdapter = null;
		try {
			DataTable dataTable = refreshTable();			
			axisNodeAdapter = new AxisNodeAdapter(dataTable, 0, 0);
		} finally {
			// On failure axisNodeAdapter is still null, so the previous result is not kept.
			resultNode = axisNodeAdapter;
			refreshing = false;
		}
	}

	@Override
	public void cancelRefresh() {
		// Setting the flag first makes the row loop stop even when no job is open to abort.
		cancelled = true;
		doCancelRefresh();
	}

	@Override
	public void close() {
		// After this a later getDataTable runs a new refresh.
		resultNode = null;
	}

}
