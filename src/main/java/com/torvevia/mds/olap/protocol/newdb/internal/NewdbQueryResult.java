/*
 * Runs an MDX request on the server and turns the reply into axis and cell cursors. The
 * constructor sends the request and keeps the statement GUID that comes back. Unless only a syntax
 * check is wanted, it then calls parseAxis(). That method issues GET_AXISINFO, groups the rows by
 * axis id and builds, for each axis, its hierarchy descriptions, a NewdbMemberCursor and a tuple
 * cursor, then one cell cursor sized by the product of the tuple counts. Every later server
 * command uses the GUID, and dispose() closes the request on the server before disposing the
 * cursors.
 */
package com.torvevia.mds.olap.protocol.newdb.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.datatable.IDataRow;
import com.torvevia.mds.olap.datatable.IDataSet;
import com.torvevia.mds.olap.datatable.IDataTable;
import com.torvevia.mds.olap.query.IAxis;
import com.torvevia.mds.olap.query.IAxisInfo;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.ICellData;
import com.torvevia.mds.olap.query.IHierarchyInfo;
import com.torvevia.mds.olap.query.IOlapInfo;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.query.QueryObjectFactory;
import com.torvevia.mds.olap.util.StringHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewdbQueryResult implements IQueryResult
{
	private static GenericLogger logger = LoggingHelper.getLogger(NewdbQueryResult.class);
	
	private NewdbClient pNewdbClient;
	private NewdbCellCursor cellCursor;
	private List<IAxis> axisSet = null;
	private IOlapInfo olapInfo;

	/**
	 * Server-side handle of the executed request; the axis, cell and CLOSE REQUEST commands all
	 * refer to it.
	 */
	private String statementGuid = null;

	protected NewdbQueryResult(NewdbClient pNewdbClient, String request, boolean bCheckMdxOnly) throws OlapException
	{
		this.pNewdbClient = pNewdbClient;

		logger.logInfo("NewdbQueryResult::NewdbQueryResult() -> Mdx Request: " + request);

		// Make sure the connection works on the configured catalog:
		pNewdbClient.checkCurrentCatalog(pNewdbClient.getConnectionSpecification().getCatalog());
		
		// Requests are sent as ordinary statement text prefixed with MDX.
		String sql_query = "MDX " + request;
		IDataTable dataTable = NewdbHelper.executeQuery(sql_query, pNewdbClient.getConnection(), true); // execute MDX query
		// A successful request returns exactly one row whose first column is the GUID; any other
		// row count is treated as a failure.
		if (dataTable.getRows().size() == 1)
		{
			this.statementGuid = (String) dataTable.getRow(0).get(0);
			
			if (logger.isDebug())
				logger.logDebug("NewdbQueryResult::NewdbQueryResult() -> GUID: " + statementGuid);

			// In check-only mode, axisSet, olapInfo and cellCursor stay null.
			if (bCheckMdxOnly) // If we only need MDX checking, we are done here:
				return;
			
			parseAxis();
		}
		else
		{
			throw new NewdbException("Error occured while executing the query, couldn't get the resulting query GUID.");
		}
	}
	
	public void dispose()
	{
		// The server request is closed only if a GUID was obtained. A failure here is only logged,
		// so the cursors are still disposed.
		if (!StringHelper.StringIsNullOrEmpty(this.statementGuid))
		{
			try
			{
				String sql_close_request = String.format("MDX CLOSE REQUEST %s", statementGuid);
				NewdbHelper.executeNoQuery(sql_close_request, pNewdbClient.getConnection());
			}
			catch (NewdbException e)
			{
				logger.logError(e);
			}
		}
		
		if (cellCursor != null)
		{
			cellCursor.dispose();
			cellCursor = null;
		}
		
		if (axisSet != null)
		{
			for (IAxis axis : axisSet)
				axis.dispose();
		}
	}

	private void parseAxis() throws NewdbException
	{
		axisSet = new ArrayList<IAxis>();
		olapInfo = QueryObjectFactory.createOlapInfo(this);
		
		String sql_axis_info = String.format("MDX GET_AXISINFO %s", statementGuid);
		IDataTable dataTable_axis_info = NewdbHelper.executeQuery(sql_axis_info, pNewdbClient.getConnection(), true);

		// Product of the non-zero tuple counts of the axes. For example, axes with 10 and 4 tuples
		// give 40 cells, and an axis with 0 tuples leaves the product unchanged.
		long ulCellCount = 1;

		// Per-axis accumulator: the first row for an axis supplies its counts, and each row adds
		// one dimension name.
		class AXISINFO
		{
			public String axisName = "";
			public int axisId = 0;
			public int axisTuples = 0;
			public int columnsCount = 0;
			public List<String> axisDimensions = new ArrayList<String>();
		}

		// Group axis information by axis ID:
		Map<Integer, AXISINFO> mapAxisInfo = new HashMap<Integer, AXISINFO>();
		{
			int index = 0;
			int Count = dataTable_axis_info.getRowCount();
			for (int i = 0; i < Count; ++i)
			{
				IDataRow row = dataTable_axis_info.getRow(i);
				// Row columns used: 1 is the axis id, 2 the dimension name, 3 the columns per
				// member and 4 the tuple count; all are read as strings and parsed.
				int axisId = Integer.parseInt((String) row.get(1));
				
				// A row with axis id 0xFF ends the scan, and any rows after it are ignored.
				if (axisId == 0xFF)
					break;
				
				// When the very first row belongs to axis 1, an empty Axis0 is inserted with no
				// dimensions and no tuples, so its member cursor is exhausted from the start.
				if (axisId == 1 && index == 0) // Fake empty Axis0
				{
					int fakeAxis0 = 0;
					AXISINFO axisInfo = new AXISINFO();
					axisInfo.axisId = fakeAxis0;
					axisInfo.axisName = String.format("Axis%d", fakeAxis0);
					axisInfo.columnsCount = 0;
					axisInfo.axisTuples = 0;
					mapAxisInfo.put(fakeAxis0, axisInfo);
				}

				// Counts come only from an axis's first row; later rows for the same axis just
				// append a dimension, so each axis has one dimension per row.
				if (mapAxisInfo.containsKey(axisId) == false)
				{
					AXISINFO axisInfo = new AXISINFO();
					axisInfo.axisName = String.format("Axis%d", axisId);
					axisInfo.axisId = axisId;
					axisInfo.axisDimensions.add((String) row.get(2));
					
					axisInfo.columnsCount = Integer.parseInt((String) row.get(3));
					axisInfo.axisTuples = Integer.parseInt((String) row.get(4));
					if (axisInfo.axisTuples != 0)
						ulCellCount *= axisInfo.axisTuples;
					mapAxisInfo.put(axisId, axisInfo);
				}
				else
				{
					AXISINFO axisInfo = mapAxisInfo.get(axisId);
					axisInfo.axisDimensions.add((String) row.get(2));
				}
				
				index++;
			}
		}

		// Construct our query objects:
		for (int axisId : mapAxisInfo.keySet())
		{
			AXISINFO axisInfo = mapAxisInfo.get(axisId);
			
			IAxisInfo pAxisInfo = QueryObjectFactory.createAxisInfo(olapInfo, axisInfo.axisName);
			
			for (String dimension : axisInfo.axisDimensions)
			{
				// These column names have the same [dimension].[FIELD] form whose suffixes the
				// member cursor looks for in its result columns.
				String hierarchyInfoName = "[" + dimension + "]";
				String caption = hierarchyInfoName + ".[MEMBER_CAPTION]";
				String uniqueName = hierarchyInfoName + ".[MEMBER_UNIQUE_NAME]";
				String levelName = hierarchyInfoName + ".[LEVEL_UNIQUE_NAME]";
				String levelNumber = hierarchyInfoName + ".[LEVEL_NUMBER]";
				String displayInfo = hierarchyInfoName + ".[DISPLAY_INFO]";
				IHierarchyInfo hierarchyInfo = QueryObjectFactory.createHierarchyInfo(pAxisInfo, hierarchyInfoName, uniqueName, caption, levelName, levelNumber, displayInfo);
				pAxisInfo.getHierarchyInfos().add(hierarchyInfo);
			}
			
			olapInfo.getAxisInfo().add(pAxisInfo);
			
			// The per-member column count and the dimension count passed here decide how the
			// member cursor splits each GET_AXISDATA row.
			NewdbMemberCursor memberCursor = new NewdbMemberCursor(pNewdbClient, this.statementGuid, axisInfo.axisId, axisInfo.columnsCount, axisInfo.axisDimensions.size(), axisInfo.axisTuples);
			NewdbTupleCursor tupleCursor = new NewdbTupleCursor(axisInfo.axisTuples, memberCursor);

			IAxis axis = QueryObjectFactory.createAxis(this, axisInfo.axisName, axisInfo.axisTuples, axisInfo.axisDimensions.size(), tupleCursor);
			
			axisSet.add(axis);
			
			if (logger.isDebug())
				logger.logDebug(String.format("NewdbQueryResult::NewdbQueryResult() -> parseAxis() -> AxisName=%s Dimensions=%d Coordinates=%d\n", axisInfo.axisName, axisInfo.axisDimensions.size(), axisInfo.axisTuples));
		}

		// Create our cell cursor:
		cellCursor = new NewdbCellCursor(pNewdbClient, statementGuid, ulCellCount);
	}

	public List<IAxis> getAxisSet()
	{
		return this.axisSet;
	}

	public ICellCursor getCellCursor()
	{
		return this.cellCursor;
	}
	
	/**
	 * Among the deprecated accessors, these three return fixed null or zero values, while the last
	 * two return stored fields.
	 */
	@Deprecated public Iterable<ICellData> getCellSet()
	{
		return null;
	}

	@Deprecated public IDataSet getDataSet()
	{
		return null;
	}

	@Deprecated public int getNumberOfCells()
	{
		return 0;
	}

	@Deprecated public IOlapClient getOlapConnection()
	{
		return this.pNewdbClient;
	}

	@Deprecated public IOlapInfo getOlapInfo()
	{
		return this.olapInfo;
	}

}
