/*
 * Serves a query from a data table held in memory instead of a database. The constructor stores
 * the table and then finishes creation, building a data source that holds only a header.
 * generateExecutionPlan maps each result object of the first query to the table column with the
 * same object identifier. getResults then copies those columns row by row into a new table, stops
 * at the row limit and flags a partial result. A refresh reloads nothing, and copy builds a
 * provider on the same table and query before copying the rest of the state into it.
 */
package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.datasource.DataSourceFactory;
import com.torvevia.dsl.services.dataprovider.DataProviderException;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.FlatRelationalQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.Status;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.resultset.TopologyType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A query spec data provider without universe whose data source is a data table: its query reads
 * the columns of the table that the result objects of its first query name (a column is named by
 * its object identifier), and its result is those columns of every row of the table, up to the
 * row limit of the query or of the data provider.
 */
public abstract class AbstractDataTableDataProvider extends AbstractPDProvider implements DataTableDataProvider
{
	/**
	 * The table that every query reads from; the providers made by copy share this same reference.
	 */
	private final DataTable sourceDataTable;

	protected AbstractDataTableDataProvider(ManagedSession session, DataSourceInfo dataSourceInfo, List<Answer> answerList,
			String identifier, DataTable dataTable, QuerySpec querySpec)
	{
		super(identifier, dataSourceInfo, answerList, querySpec, session);
		// Set before finalizeCreation so the table is already in place for any overridden method
		// that finalizeCreation calls.
		sourceDataTable = dataTable;
		// no builder of the extension point makes these data providers, so they finish their
		// creation (header and data source) themselves
		finalizeCreation();
	}

	@Override
	public final DataTable getSourceDataTable()
	{
		return sourceDataTable;
	}

	/**
	 * The plan has one native query whose query objects are the columns of the table, in the order
	 * of the result objects; it is in error when a result object names no column of the table.
	 */
	@Override
	protected QueryExecutionPlan generateExecutionPlan(QuerySpec querySpec)
	{
		QueryExecutionPlan executionPlan = QueryexecutionplanFactory.eINSTANCE.createQueryExecutionPlan();
		NativeQueryNode nativeQueryNode = QueryexecutionplanFactory.eINSTANCE.createNativeQueryNode();
		executionPlan.setQueryExecPlanTree(nativeQueryNode);
		executionPlan.setStatus(Status.GENERATED);
		// With no query the plan stays GENERATED but has no query objects, so getResults returns a
		// table with no columns and one empty row per source row, up to the limit.
		List<ResultObject> resultObjects = querySpec.getQueries().isEmpty() ? new ArrayList<ResultObject>()
				: querySpec.getQueries().get(0).getResultObjects();
		for (ResultObject resultObject : resultObjects)
		{
			int columnIndex = findColumn(resultObject.getIdentifier());
			// The first result object that names no column marks the plan ERROR and ends the loop;
			// query objects added before it stay in the node.
			if (columnIndex < 0)
			{
				executionPlan.setStatus(Status.ERROR);
				break;
			}
			FlatRelationalQueryObject queryObject = QueryexecutionplanFactory.eINSTANCE.createFlatRelationalQueryObject();
			queryObject.setIdentifier(resultObject.getIdentifier());
			// The query object keeps the column's name and its index, and getResults reads the
			// column back by that index, so the plan only matches this table's column order.
			queryObject.setName(sourceDataTable.getColumn(columnIndex).getName());
			queryObject.setColumnIndex(columnIndex);
			nativeQueryNode.getQueryObjects().add(queryObject);
		}
		return executionPlan;
	}

	@Override
	protected QueryExecutionPlan generateExecutionPlanWithoutSubstitution(QuerySpec querySpec)
	{
		// a data table has no parameters to substitute
		return generateExecutionPlan(querySpec);
	}

	@Override
	protected DataTable getResults(NativeQueryNode nativeQueryNode, int dataTableIndex)
	{
		// The result table keeps the source table's name, and its columns follow the order of the
		// query objects, so result column i is sourceColumns.get(i).
		DataTableImpl table = new DataTableImpl(sourceDataTable.getName());
		List<DataColumn> sourceColumns = new ArrayList<DataColumn>();
		for (QueryObject queryObject : nativeQueryNode.getQueryObjects())
		{
			DataColumn column = sourceDataTable.getColumn(((FlatRelationalQueryObject)queryObject).getColumnIndex());
			table.newDataColumn(column.getObjectType(), column.getDataType(), column.getName(), column.getIdentifier(),
					column.getObjectIdentifier());
			sourceColumns.add(column);
		}
		int maxRows = computeMaxRowsForRefresh();
		for (DataRow sourceRow : sourceDataTable.getRows())
		{
			// The row count is checked before each copy. With a limit of 2 and three source rows,
			// two rows are copied and the third sets the partial flag; exactly two source rows end
			// the loop without the flag. A limit the count never equals, such as a negative one,
			// copies every row.
			if (table.getRowCount() == maxRows)
			{
				setPartialResult(true);
				break;
			}
			DataRowImpl row = table.newDataRow();
			for (int columnIndex = 0; columnIndex < sourceColumns.size(); columnIndex++)
			{
				// Each value is read from the source row through its source column and written at
				// its index in the result, which is how the reordered subset of columns is mapped.
				row.setValue(columnIndex, sourceRow.getValue(sourceColumns.get(columnIndex)));
			}
		}
		return table;
	}

	@Override
	protected TopologyType getTopologyType(int flowNumber, QueryExecutionPlan queryExecutionPlan)
	{
		// the rows are read from a table held in memory
		return TopologyType.ROWSET;
	}

	@Override
	protected DataSourceHeader createDataSourceHeader()
	{
		try
		{
			// An IOException while building the header is rethrown as the unchecked
			// DataProviderException, so the creation methods declare no checked exception.
			return DataSourceFactory.createDataSourceHeader(getDataSourceInfo(), getDataSourceInfo().getCaption(), null,
					getAnswerList());
		} catch (IOException e)
		{
			throw new DataProviderException(e);
		}
	}

	@Override
	protected DataSource createDataSource()
	{
		return buildDataSource(getAnswerList());
	}

	@Override
	protected DataSource buildDataSource(List<Answer> answerList)
	{
		// Each call builds a new data source whose only content is a new header.
		DataSource dataSource = DatasourceFactory.eINSTANCE.createDataSource();
		dataSource.setHeader(createDataSourceHeader());
		return dataSource;
	}

	@Override
	protected void refreshDataSource()
	{
		// the data table is the data source: there is nothing to reload
	}

	@Override
	public Map<String, Object> getDataProviderProperties()
	{
		// Returns null, not an empty map, for this provider's properties.
		return null;
	}

	/**
	 * A data provider on the same data table, data source and query.
	 */
	@Override
	public DataProvider copy()
	{
		// The empty anonymous subclass makes the abstract class instantiable. Its constructor
		// already builds the header and data source, and copyInto then brings over the state that
		// the constructor does not set.
		AbstractDataTableDataProvider dataProvider = new AbstractDataTableDataProvider(getSession(), getDataSourceInfo(),
				getAnswerList(), getID(), sourceDataTable, getQuerySpec())
		{
		};
		copyInto(dataProvider);
		return dataProvider;
	}

	/**
	 * Returns the index of the first column whose object identifier is equal, so with duplicate
	 * identifiers the earliest column wins; returns -1 when none matches.
	 */
	private int findColumn(String objectIdentifier)
	{
		for (int columnIndex = 0; columnIndex < sourceDataTable.getColumnsCount(); columnIndex++)
		{
			if (sourceDataTable.getColumn(columnIndex).getObjectIdentifier().equals(objectIdentifier))
			{
				return columnIndex;
			}
		}
		return -1;
	}
}
