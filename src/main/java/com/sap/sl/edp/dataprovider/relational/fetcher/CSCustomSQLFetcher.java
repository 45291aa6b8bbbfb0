/*
 * Runs an arbitrary SQL script through a data-provider job and serves its records as rows of a new
 * "CUSTOM_SQL" data table, with one DIMENSION_ATTRIBUTE column per result column. Callers invoke
 * open(script), then hasNext and fetchRow until they return false or null. The row cap,
 * partial-result marking and closing follow the relational fetcher's pattern, without business
 * objects, grouping ids or type validation.
 */
package com.sap.sl.edp.dataprovider.relational.fetcher;

import com.torvevia.connectionserver.ColumnDescription;
import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderException;
import com.torvevia.dsl.services.dataprovider.impl.DataTypeConversionException;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.toolkit.DataType;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.edp.dataprovider.relational.RelationalDataProvider;
import com.sap.sl.queryexecutionplan.DataSource;
import com.sap.sl.queryspec.SamplingMode;
import com.sap.sl.resultset.ObjectType;
import com.sap.tools.commons.exception.NestedException;

import java.util.Iterator;

public class CSCustomSQLFetcher {

	private final RelationalDataProvider dataProvider;

	public DataTableImpl dataTable;
	private Job job;
	private ResultSet resultSet;
	private ColumnDescription[] resultDescription;
	private Iterator<?> itRows;
	private int currentRowIndex = 0;
	private int maxRows;

	/**
	 * Log entries from this class go under the AbstractRelationalFetcher logger name.
	 */
	private static GenericLogger LOGGER = LoggingHelper
			.getLogger(AbstractRelationalFetcher.class);

	public CSCustomSQLFetcher(RelationalDataProvider dataProvider) {
		this.dataProvider = dataProvider;
	}

	public void open(String script) {
		String query = null;
		// Resetting the counter lets a reused fetcher apply the full row cap again on each open.
		currentRowIndex = 0;
		try {
			// If sampling, set partial result
			if (dataProvider.getQuerySpec().getQueryParameters() != null
					&& dataProvider.getQuerySpec().getQueryParameters()
							.getSamplingMode() != SamplingMode.NONE)
				dataProvider.setPartialResult(true);

			maxRows = dataProvider.computeMaxRowsForRefreshing();
			job = dataProvider.createJob(maxRows);
			DataSource dataSource = dataProvider
					.getQueryExecutionPlan().getDataSource();
			String beginSql = dataSource == null ? null : dataSource
					.getExecutableBeginSQL();
			if (beginSql != null && beginSql.length() > 0) {
				ResultSet tempResultSet = job.execute(beginSql);
				tempResultSet.close();
			}
			resultSet = job.execute(script);
		} catch (CSException e) {
			dataProvider.updateRefreshStatus(false);

			LOGGER.logError(e + " SQL: " + dataProvider.getExpression());

			// query is never assigned in this method, so every CSException is rethrown wrapped
			// after the refresh status is set to false.
			if (query == null) {
				throw NestedException.create(e);
			}
		}
		// A fresh table is built on every open, replacing the one from any earlier script.
		dataTable = new DataTableImpl("CUSTOM_SQL");

		DescriptionSet descriptionSet = resultSet.Descriptions();

		resultDescription = ((ColumnDescription[]) descriptionSet
				.toArray(new ColumnDescription[descriptionSet.size()]));

		for (int indexQueryObj = 0; indexQueryObj < descriptionSet.size(); indexQueryObj++) {
			ColumnDescription columnDescription = (ColumnDescription) descriptionSet
					.get(indexQueryObj);
			Class<?> dataType = DataFoundationHelper
					.getClassFromJavaType(columnDescription.JAVADataType());
			// The result column name serves as the display name, column id and object id alike.
			String columnName = columnDescription.Name();
			String objectIdentifier = columnDescription.Name();
			String columnIdentifier = columnDescription.Name();

			this.dataTable.newDataColumn(ObjectType.DIMENSION_ATTRIBUTE,
					dataType, columnName, columnIdentifier, objectIdentifier);
		}

		itRows = resultSet.Records().iterator();
	}

	/**
	 * Same rule as the relational fetcher. It returns true only under the row cap and without a
	 * cancel; otherwise it marks a partial result when records remain, and closes on false.
	 */
	public boolean hasNext() {
		if (this.itRows == null)
			return false;
		// row limited
		if (itRows.hasNext()) {
			if ((this.currentRowIndex < maxRows)
					&& (!dataProvider.checkCancelled()))
				return true;
			dataProvider.setPartialResult(true);
		}
		close();
		return false;
	}

	public DataRowImpl fetchRow() {
		if (!hasNext())
			return null;
		Record record = (Record) this.itRows.next();
		// The row is created by the table itself rather than through a subclass hook.
		DataRowImpl dataRow = dataTable.newDataRow();

		for (int indexQueryObj = 0; indexQueryObj < this.resultDescription.length; indexQueryObj++) {
			int indexTableCol = indexQueryObj;
			try {
				Field field = (Field) record.get(indexQueryObj);
				// A null field leaves that cell unset, while a SQL NULL stores null.
				if (field != null) {
					Object value = field.NullData() ? null : field.getObject();

					dataRow.setValue(indexTableCol, value);
				}
			} catch (CSException e) {
				throw NestedException.create(e);
			}
		}
		currentRowIndex++;
		return dataRow;
	}

	/**
	 * Always throws; nothing in this class calls it.
	 */
	public void createDataTypeException(SQLDataType sqltype, DataType dataType) {
		throw new DataTypeConversionException(sqltype, dataType);
	}

	public void abort() {
		Job job = this.job;
		if (job != null)
			try {
				job.abortJob();
			} catch (CSException e) {
				throw new NestedException(e);
			}
	}

	/**
	 * endRefresh runs on every call. Errors closing the result set are logged, while errors
	 * closing the job are thrown, leaving the job field set.
	 */
	public void close() {
		if (this.itRows != null) {
			this.itRows = null;
		}

		dataProvider.endRefresh();
		this.resultDescription = null;
		if (this.resultSet != null) {
			try {
				this.resultSet.close();
			} catch (Exception e) {
				LOGGER.logError(e);
			}
			this.resultSet = null;
		}
		if (this.job != null)
			try {
				this.job.close();
				this.job = null;
			} catch (Exception e) {
				throw new DataProviderException(e);
			}
	}
}
