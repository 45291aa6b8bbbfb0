/*
 * Runs a native SQL query through a job from the data provider, adds one data-table column per
 * query object, then turns result records into rows one at a time. The nativeQueryNode and
 * dataTable fields must be set before open, because open reads both; after that, callers loop on
 * hasNext and fetchRow, and close releases the result set and job. When the query has a
 * grouping-id column, an extra Integer column goes into the table and later table indexes shift by
 * one. Subclasses choose how a plain value or a hierarchy member is stored in a row.
 */
package com.sap.sl.edp.dataprovider.relational.fetcher;

import com.torvevia.connectionserver.ColumnDescription;
import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.data.helpers.DataTableHelper;
import com.torvevia.dsl.services.dataprovider.impl.CalendarEngine;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderException;
import com.torvevia.dsl.services.dataprovider.impl.DataTypeConversionException;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Measure;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.edp.dataprovider.relational.RelationalDataProvider;
import com.sap.sl.member.Member;
import com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject;
import com.sap.sl.queryexecutionplan.DataSource;
import com.sap.sl.queryexecutionplan.FlatRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryspec.SamplingMode;
import com.sap.sl.resultset.ObjectType;
import com.sap.tools.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractRelationalFetcher {

	protected NativeQueryNode nativeQueryNode;

	public DataTableImpl dataTable;
	private Job job;
	private ResultSet resultSet;
	private ColumnDescription[] resultDescription;
	/**
	 * Position of the grouping-id column within each result record; a negative value means the
	 * query has none.
	 */
	private int indexRecordColGID;
	/**
	 * Table column that receives the grouping id; it stays -1 until open inserts that column.
	 */
	private int indexTableColGID = -1;
	/**
	 * Last grouping id appended to groupingIds, so a run of equal ids skips the list scan.
	 */
	private int gid0 = -1;
	private boolean hasGroupingCol;
	/**
	 * Distinct grouping ids in first-seen order; null when there is no grouping column. close
	 * hands the list to the table.
	 */
	private List<Integer> groupingIds;
	/**
	 * A non-null iterator marks the fetcher as open; close sets it back to null.
	 */
	private Iterator<?> itRows;
	/**
	 * Counts the rows returned so far; hasNext compares it with maxRows.
	 */
	private int currentRowIndex = 0;
	private int maxRows;
	/**
	 * When true, the first fetched row checks each column's SQL type against its business object
	 * type. fetchRow clears the flag after that row.
	 */
	protected boolean checkDataConversion;
	private final RelationalDataProvider dataProvider;

	private static GenericLogger LOGGER = LoggingHelper
			.getLogger(AbstractRelationalFetcher.class);

	protected AbstractRelationalFetcher(RelationalDataProvider dataProvider) {
		this.dataProvider = dataProvider;
	}

	public void open() {
		String query = null;
		try {
			// If sampling, set partial result
			if (dataProvider.getQuerySpec().getQueryParameters() != null
					&& dataProvider.getQuerySpec().getQueryParameters()
							.getSamplingMode() != SamplingMode.NONE)
				dataProvider.setPartialResult(true);

			// The same limit caps the job and the hasNext loop.
			maxRows = dataProvider.computeMaxRowsForRefreshing();
			job = dataProvider.createJob(maxRows);

			String executableQuery = nativeQueryNode
					.getExecutableQueryString();
			// The executable query string is preferred; an empty or null one falls back to the
			// native query string.
			query = executableQuery != null && executableQuery.length() != 0 ? executableQuery
					: nativeQueryNode.getNativeQueryString();
			DataSource dataSource = dataProvider
					.getQueryExecutionPlan().getDataSource();
			String beginSql = dataSource == null ? null : dataSource
					.getExecutableBeginSQL();
			// The data source's begin SQL runs first on the same job, and its result set is closed
			// unread.
			if (beginSql != null && beginSql.length() > 0) {
				ResultSet tempResultSet = job.execute(beginSql);
				tempResultSet.close();
			}
			resultSet = job.execute(query);
		} catch (CSException e) {
			// query is still null only if the failure came before the query string was resolved,
			// so the message names the SQL only when it is known.
			dataProvider.updateRefreshStatus(false);

			LOGGER.logError(e + " SQL: " + dataProvider.getExpression());

			if (query == null) {
				throw NestedException.create(e);
			} else {
				throw new NestedException("Failed to execute: " + query, e);
			}
		}

		DescriptionSet descriptionSet = resultSet.Descriptions();
		resultDescription = ((ColumnDescription[]) descriptionSet
				.toArray(new ColumnDescription[descriptionSet.size()]));
		// Result-record index of the grouping-id column, used both for the insertion point below
		// and for reading ids in fetchRow.
		indexRecordColGID = nativeQueryNode
				.getGroupingObjectIndex();
		hasGroupingCol = indexRecordColGID >= 0;

		groupingIds = hasGroupingCol ? new ArrayList<>() : null;

		for (int indexQueryObj = 0; indexQueryObj < nativeQueryNode
				.getQueryObjects().size(); indexQueryObj++) {
			QueryObject queryObject = nativeQueryNode
					.getQueryObjects().get(indexQueryObj);
			BusinessObject object = dataProvider.getUniverse()
					.getBusinessObjectFromIdentifier(
							queryObject.getIdentifier());
			// Hierarchical objects take their table type from the caption column; all other
			// objects are cast to flat objects and use their own column.
			int indexRecordCol = queryObject instanceof HierarchicalRelationalQueryObject ? ((HierarchicalRelationalQueryObject) queryObject)
					.getCaptionIndex() : ((FlatRelationalQueryObject) queryObject)
					.getColumnIndex();
			if ((checkDataConversion) && (object != null)
					&& (object.getDataType() != null)) {
				try {
					validateValue(object.getDataType(),
							resultDescription[indexRecordCol]);
				} catch (DataTypeConversionException e) {
					// Here the conversion error is wrapped in a DataProviderException after
					// resources are released; fetchRow rethrows it unwrapped.
					close();
					throw new DataProviderException(e);
				}
			}
			String dataProviderIdentifier = this.dataProvider.getID();

			// The grouping column is inserted just before the object whose record column directly
			// follows the grouping column. For example, with the grouping id at record column 2,
			// the object at column 3 triggers it; if the table already has 2 columns,
			// indexTableColGID becomes 2.
			if (hasGroupingCol && (indexRecordCol == indexRecordColGID + 1)) {
				indexTableColGID = dataTable.getColumnsCount();
				ObjectType objectType = ObjectType.GROUPING_ID;
				Class<?> dataType = Integer.class;
				String columnName = "[null]";
				String objectIdentifier = dataProviderIdentifier +"__gid";
				String columnIdentifier = objectIdentifier;
				this.dataTable.newDataColumn(objectType, dataType, columnName,
						columnIdentifier, objectIdentifier);
			}
			ObjectType objectType = DataTableHelper.getObjectType(object);
			Class<?> dataType = DataFoundationHelper
					.getClassFromJavaType(resultDescription[indexRecordCol]
							.JAVADataType());
			String columnName = (String) this.dataProvider
					.getLocalizedValue(object);
			String objectIdentifier = object.getIdentifier();
			// The provider id, "DO" and the object id make the column id, so two providers reading
			// the same object get distinct ids.
			String columnIdentifier = dataProviderIdentifier + "DO" + objectIdentifier;

			// Objects that are neither measures nor attributes and map to Member, Double or String
			// get their column through DataTableHelper with the provider; every other object gets
			// a plain column.
			boolean domained = !(object instanceof Measure)
					&& (!(object instanceof Attribute))
					&& ((dataType == Member.class)
							|| (dataType == Double.class)
							|| (dataType == double.class) || (dataType == String.class));

			if (domained) {
				DataTableHelper.newDataColumn(this.dataProvider, this.dataTable,
						object, objectType, dataType, columnName,
						columnIdentifier, objectIdentifier);
			} else {
				this.dataTable.newDataColumn(objectType, dataType, columnName,
						columnIdentifier, objectIdentifier);
			}
		}

		this.dataTable.setBaseGroupingId(nativeQueryNode
				.getGroupingBaseIndex());
		this.dataTable.setGroupingIdIndex(indexTableColGID);
		// Records are consumed lazily from this iterator by hasNext and fetchRow.
		itRows = resultSet.Records().iterator();
	}

	/**
	 * Returns true only while records remain, fewer than maxRows rows have been returned and the
	 * provider is not cancelled. If records remain but the cap or a cancel stops the loop, the
	 * result is marked partial. Each false return after opening closes the fetcher; later calls
	 * return false because the iterator is null.
	 */
	public boolean hasNext() {
		if (this.itRows == null)
			return false;
		// row limited
		if (itRows.hasNext()) {
			if ((this.currentRowIndex < maxRows) && (!dataProvider.checkCancelled()))
				return true;
			dataProvider.setPartialResult(true);
		}
		close();
		return false;
	}

	public DataRowImpl fetchRow() {
		// hasNext may close the fetcher here, so a null return also means resources are released.
		if (!hasNext())
			return null;
		Record record = (Record) this.itRows.next();
		DataRowImpl dataRow = createRow(this.dataTable);
		if (hasGroupingCol) {
			// The grouping id can arrive as any of five numeric types and is narrowed to int;
			// Double and Float values are truncated.
			int gid = 0;
			Field csGidField = null;
			try {
				csGidField = (Field) record.get(indexRecordColGID);
				if ((csGidField.getObject() instanceof Double)) {
					gid = Double.valueOf(csGidField.getDouble())
							.intValue();
				} else if ((csGidField.getObject() instanceof Integer))
					gid = csGidField.getInt();
				else if ((csGidField.getObject() instanceof Float)) {
					gid = Float.valueOf(csGidField.getFloat())
							.intValue();
				} else if ((csGidField.getObject() instanceof Short)) {
					gid = Short.valueOf(csGidField.getShort())
							.intValue();
				} else if ((csGidField.getObject() instanceof Long))
					gid = (Long.valueOf(csGidField.getLong()))
					.intValue();
				else {
					LOGGER.logError(
									"[RelationalDataProvider::fetchRow] Unexpected CS Field type "
											+ csGidField.getObject().getClass()
													.getName());
					throw new DataProviderException(Messages.INTERNAL_ERROR);
				}
			} catch (CSException e) {
				LOGGER.logError("[RelationalDataProvider::fetchRow] Unhandeled CS Field type ");
				throw NestedException.create(e);
			}
			updateDataRowValue(dataRow, indexTableColGID, gid);
			// Each distinct id is appended once. For example, ids 3, 3, 1, 3 give [3, 1]: the
			// second 3 matches gid0, and the last 3 is found by contains.
			if ((this.gid0 != gid) && (!this.groupingIds.contains(gid))) {
				this.groupingIds.add(gid);
				this.gid0 = gid;
			}
		}

		for (int indexQueryObj = 0; indexQueryObj < this.nativeQueryNode
				.getQueryObjects().size(); indexQueryObj++) {
			QueryObject queryObject = this.nativeQueryNode
					.getQueryObjects().get(indexQueryObj);
			int indexTableCol = indexQueryObj;
			// Query objects at or past the inserted grouping column move one table column right.
			// With indexTableColGID = 1, object 0 stays at column 0 and object 1 goes to column 2.
			if ((hasGroupingCol) && (this.indexTableColGID <= indexTableCol)) {
				indexTableCol++;
			}
			if (queryObject instanceof HierarchicalRelationalQueryObject) {
				HierarchicalRelationalQueryObject hierarchicalQueryObject = (HierarchicalRelationalQueryObject) queryObject;
				ResultMemberImpl member = new ResultMemberImpl(dataTable.getColumn(indexTableCol));
				int depth = 0;
				String memberName, memberUniqueName, memberParentName ;
				try {
					memberName = String.valueOf(((Field) record
							.get(hierarchicalQueryObject.getCaptionIndex()))
							.getObject());
					memberUniqueName = String.valueOf(((Field) record.get(
							hierarchicalQueryObject.getUniqueNameIndex()))
							.getObject());
					memberParentName = String.valueOf(((Field) record.get(
							hierarchicalQueryObject.getParentUniqueNameIndex()))
							.getObject());
					String memberDepth =  String.valueOf(((Field) record.get(
							hierarchicalQueryObject.getDepthIndex())).getObject());
					 // Depth is parsed as a double and then truncated, so a depth text such as
					 // "2.0" or one with padding is accepted.
					 depth = (int) Double.parseDouble(memberDepth.trim());
					int parentDepth  = depth - 1;
					// The depth prefix keeps equal names at different levels distinct. With depth
					// 2, unique name "X" and parent "Y", the keys become "2#X" and "1#Y".
					memberUniqueName = depth + "#" + memberUniqueName;
					memberParentName = parentDepth + "#" + memberParentName;
				} catch (CSException e) {
					throw NestedException.create(e);
				}
			
				// Calendar members drop the depth prefix again
				if (queryObject instanceof CalendarRelationalQueryObject) {
					// This drops the first two characters, which are the "d#" prefix when the
					// depth is a single digit. The ordinal is then derived from the bare unique
					// name.
					memberUniqueName = memberUniqueName.substring(2);
					memberParentName = memberParentName.substring(2);
					member.setOrdinal(CalendarEngine.getOrdinalFromUniqueName(memberUniqueName));
				}
				member.setCaptionField(CommonFactory.createField(memberName));
				member.setKeyField(CommonFactory.createField(memberUniqueName));
				member.setParentUniqueName(memberParentName);
				
				member.setLevelIndex(depth);
				
				updateHierarchyDataRowValue(dataRow, indexTableCol,
						member);
			} else if ((queryObject instanceof FlatRelationalQueryObject)) {
				try {
					int index = ((FlatRelationalQueryObject) queryObject)
							.getColumnIndex();
					Field field = (Field) record.get(index);
					BusinessObject businessObject = this.dataProvider
							.getUniverse().getBusinessObjectFromIdentifier(
									queryObject.getIdentifier());
					if ((checkDataConversion) && (businessObject != null)
							&& (businessObject.getDataType() != null)) {
						try {
							validateValue(businessObject.getDataType(),
									resultDescription[index]);
						} catch (DataTypeConversionException e) {
							close();
							// The conversion exception propagates unwrapped after the fetcher is
							// closed.
							throw e;
						}
					}

					// A SQL NULL becomes a Java null, not the field's default object.
					Object value = field.NullData() ? null : field
							.getObject();

					updateDataRowValue(dataRow, indexTableCol,
							value);
				} catch (CSException e) {
					throw NestedException.create(e);
				}
			}
		}
		// check data convertion column type only fetching first row
		if (checkDataConversion)
			checkDataConversion = false;
		currentRowIndex++;
		return dataRow;
	}

	/**
	 * Accepts a result column only if its SQL type group allows the business object's type; any
	 * other pair throws. Character, XML and undefined columns allow STRING, LONG_TEXT or
	 * DATE_TIME. BIT allows BOOLEAN, STRING or LONG_TEXT. Dates and times allow DATE_TIME, DATE,
	 * STRING or LONG_TEXT, binaries allow BLOB, STRING or LONG_TEXT, and numerics allow NUMERIC,
	 * STRING or LONG_TEXT. For example, VAR_CHAR read as NUMERIC throws. SQL types outside these
	 * groups pass unchecked.
	 */
	private void validateValue(DataType dataType,
			ColumnDescription columnDescription)
			throws DataTypeConversionException {
		SQLDataType sqltype = DataFoundationHelper
				.getSQLDataType(columnDescription.DataType());
		if (((sqltype == SQLDataType.XML) || (sqltype == SQLDataType.CHAR)
				|| (sqltype == SQLDataType.VAR_CHAR)
				|| (sqltype == SQLDataType.LONG_VAR_CHAR) || (sqltype == SQLDataType.UNDEFINED))
				&& ((dataType != DataType.STRING)
						&& (dataType != DataType.LONG_TEXT) && (dataType != DataType.DATE_TIME))) {
			createDataTypeException(sqltype, dataType);
		}
		if ((sqltype == SQLDataType.BIT)
				&& ((dataType != DataType.BOOLEAN)
						&& (dataType != DataType.STRING) && (dataType != DataType.LONG_TEXT))) {
			createDataTypeException(sqltype, dataType);
		}
		if (((sqltype == SQLDataType.TIME)
				|| (sqltype == SQLDataType.TIME_STAMP) || (sqltype == SQLDataType.DATE))
				&& ((dataType != DataType.DATE_TIME)
						&& (dataType != DataType.DATE)
						&& (dataType != DataType.STRING) && (dataType != DataType.LONG_TEXT))) {
			createDataTypeException(sqltype, dataType);
		}
		if (((sqltype == SQLDataType.BINARY)
				|| (sqltype == SQLDataType.VAR_BINARY) || (sqltype == SQLDataType.LONG_VAR_BINARY))
				&& ((dataType != DataType.BLOB)
						&& (dataType != DataType.STRING) && (dataType != DataType.LONG_TEXT))) {
			createDataTypeException(sqltype, dataType);
		}
		if (((sqltype == SQLDataType.INTEGER) || (sqltype == SQLDataType.NUMERIC)
				|| (sqltype == SQLDataType.BIG_INT)
				|| (sqltype == SQLDataType.DECIMAL) || (sqltype == SQLDataType.DOUBLE)
				|| (sqltype == SQLDataType.FLOAT) || (sqltype == SQLDataType.REAL)
				|| (sqltype == SQLDataType.SMALL_INT) || (sqltype == SQLDataType.TINY_INT))
				&& ((dataType != DataType.NUMERIC)
						&& (dataType != DataType.STRING) && (dataType != DataType.LONG_TEXT)))
			createDataTypeException(sqltype, dataType);
	}

	/**
	 * Never returns normally; it always throws the conversion exception.
	 */
	public void createDataTypeException(SQLDataType sqltype, DataType dataType) {
		throw new DataTypeConversionException(sqltype, dataType);
	}

	public void abort() {
		// The field is read once, so the null check and the abort act on the same job.
		Job job = this.job;
		if (job != null)
			try {
				job.abortJob();
			} catch (CSException e) {
				throw new NestedException(e);
			}
	}

	/**
	 * Grouping ids reach the table only on the first close while the iterator is live. endRefresh
	 * runs on every call. Errors closing the result set are only logged, while errors closing the
	 * job are thrown, and the job field is cleared only after it closes successfully.
	 */
	public void close() {
		if (this.itRows != null) {
			this.dataTable.setGroupingValues(this.groupingIds);
			this.dataTable.setGroupingIds(this.groupingIds);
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

	/**
	 * Strict mode turns on the first-row type check in open and fetchRow.
	 */
	public void setStrict(boolean strict) {
		this.checkDataConversion = strict;
	}
	
	/**
	 * Hook for subclasses that need another row type; the default binds a new row to the given
	 * table.
	 */
	protected DataRowImpl createRow(DataTableImpl dataTable) {
		return new DataRowImpl(dataTable);
	}
	
	protected abstract void updateHierarchyDataRowValue(DataRowImpl dataRow, int columnIndex,
			ResultMemberImpl member);

	protected abstract void updateDataRowValue(DataRowImpl dataRow, int columnIndex, Object value);
}
