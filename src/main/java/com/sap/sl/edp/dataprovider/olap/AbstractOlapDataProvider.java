/*
 * Runs a native OLAP query node through an OLAP client and turns the answer into a data table
 * whose columns follow the node's query objects in order. getResults takes one client, first fills
 * outline tables from any non-empty hierarchy over-fetch statements, then calls fetchTable, and
 * always hands the client to releaseOlapClientAfterGetResults. fetchTable builds the columns,
 * executes the statement, reads each row tuple into an Object array with readRowAxis, and adds
 * measure and cell-property values with readCells. Only after all of that does it copy the arrays
 * into table rows, stopping at the refresh row limit or on cancel. The outline map is state that
 * every retrieval writes and getOutlineTable reads.
 */
package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.data.helpers.DataTableHelper;
import com.torvevia.dsl.services.dataprovider.DataProviderException;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.dataprovider.impl.OutlineProvider;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.query.IAxis;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.IMemberCursor;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.query.ITupleCursor;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.AttributeOlapQueryObject;
import com.sap.sl.queryexecutionplan.DimensionOlapQueryObject;
import com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject;
import com.sap.sl.queryexecutionplan.MeasureOlapQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OlapQueryObject;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.resultset.ObjectType;
import com.sap.sl.resultset.TopologyType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A data provider whose universe is bound to an OLAP source: its query runs as an MDX statement
 * on an OLAP client, and the axes and cells of the answer become the rows of its table.
 * <p>
 * Hierarchies and dimensions are read from the members of the row axis (axis 1), at their
 * hierarchy ordinal in each row tuple; their properties from the same members. Measures are read
 * from the cells of the column tuple at their tuple ordinal, and measure properties from the same
 * cells. The members that a hierarchy over-fetch statement returns are kept as the outline table
 * of that hierarchy.
 * </p>
 */
public abstract class AbstractOlapDataProvider extends AbstractDataProviderWithUniverse implements OutlineProvider {

	/**
	 * COLUMN_AXIS and ROW_AXIS serve both as indexes into the axis list and as axis ordinals
	 * compared with getAxisOrdinal(). In fetchTable, ROW_AXIS also doubles as an axis count.
	 */
	private static final int COLUMN_AXIS = 0;

	private static final int ROW_AXIS = 1;

	/**
	 * The outline tables by hierarchy identifier; copies of a data provider share this map.
	 */
	private final Map<String, DataTable> outlineTables;

	protected AbstractOlapDataProvider(String dataProviderIdentifier, DataSourceInfo dataSourceInfo, List<Answer> answers,
			ManagedSession managedSession, Map<String, DataTable> outlineTables, Universe universe, QuerySpec querySpec) {
		super(dataProviderIdentifier, dataSourceInfo, answers, universe, querySpec, managedSession);
		// The map is stored by reference, not copied, so the caller's map is the one getResults
		// writes into; it must be non-null and mutable.
		this.outlineTables = outlineTables;
	}

	protected final Map<String, DataTable> getOutlineTables() {
		// Returns the live map, so subclasses see and change the same tables that getOutlineTable
		// reads.
		return outlineTables;
	}

	@Override
	public DataTable getOutlineTable(String hierarchyID) {
		// Tables stay in the map across retrievals. A later retrieval replaces a table only when
		// its node has a non-empty over-fetch statement for that hierarchy.
		return outlineTables.get(hierarchyID);
	}

	/**
	 * A client kept in the session under the data provider's identifier is reused; otherwise a new
	 * one is created on the connection.
	 */
	protected static IOlapClient createOlapClient(ManagedSession managedSession, OlapConnection olapConnection,
			String dataProviderIdentifier) {
		try {
			// Any OlapException becomes the unchecked ConnectionToOlapSourceFailedException, so
			// callers need no throws clause.
			return OlapClientHelper.createNamedOlapClient(olapConnection, managedSession, dataProviderIdentifier);
		} catch (OlapException e) {
			throw new OlapUniverseHelperException.ConnectionToOlapSourceFailedException(e);
		}
	}

	/**
	 * A client on the OLAP connection of this data provider's universe.
	 */
	protected final IOlapClient createOlapClient() {
		try {
			// Same wrapping as the static variant, but the connection comes from this provider's
			// universe, and the session and name from this provider.
			return OlapClientHelper.createNamedOlapClient(getUniverse(), getSession(), getID());
		} catch (OlapException e) {
			throw new OlapUniverseHelperException.ConnectionToOlapSourceFailedException(e);
		}
	}

	/**
	 * @return the client that runs the statements of one results retrieval
	 */
	protected IOlapClient retrieveOlapClientBeforeGetResults() {
		// Subclasses may supply another client here; releaseOlapClientAfterGetResults is still
		// called on whatever this returns.
		return createOlapClient();
	}

	/**
	 * Disposes the client of a results retrieval, unless the session keeps it for this data
	 * provider.
	 */
	protected void releaseOlapClientAfterGetResults(IOlapClient olapClientToRelease) {
		// Compared by reference with the session's client for getID(), so only that exact instance
		// escapes dispose().
		if (olapClientToRelease != OlapClientHelper.getOlapClientFromSession(getSession(), getID())) {
			olapClientToRelease.dispose();
		}
	}

	@Override
	protected TopologyType getTopologyType(int flowNumber, QueryExecutionPlan queryExecutionPlan) {
		// The whole answer of an OLAP statement is read into a table.
		return TopologyType.ROWSET;
	}

	@Override
	protected DataTable getResults(NativeQueryNode nativeQueryNode, int dataTableIndex) {
		// One client serves both the over-fetch statements and the main statement, and the finally
		// block releases it even when a statement fails.
		IOlapClient olapClient = retrieveOlapClientBeforeGetResults();
		try {
			for (QueryObject queryObject : nativeQueryNode.getQueryObjects()) {
				if (queryObject instanceof HierarchyOlapQueryObject) {
					String overFetchStatement = ((HierarchyOlapQueryObject) queryObject).getOverFetchStatement();
					// A null or empty over-fetch statement leaves any outline table already kept
					// for this hierarchy in place.
					if (overFetchStatement != null && overFetchStatement.length() > 0) {
						// put replaces an earlier outline table of the same hierarchy. Outlines
						// are fetched before the main table, so a failure here ends the retrieval
						// with no table.
						outlineTables.put(queryObject.getIdentifier(), fetchOutlineTable(olapClient, queryObject, overFetchStatement));
					}
				}
			}
			return fetchTable(olapClient, nativeQueryNode);
		} catch (OlapException e) {
			// An OlapException from either fetch is rethrown as DataProviderException, and outline
			// tables put before the failure remain in the map.
			throw new DataProviderException(e);
		} finally {
			releaseOlapClientAfterGetResults(olapClient);
		}
	}

	/**
	 * A member of the result, with its caption, unique name, parent, level and properties.
	 */
	protected ResultMemberImpl createResultMember(String hierarchyIdentifier, DataColumn column, IMemberCursor memberCursor) {
		// Reads the cursor's current member only, so the caller must already have advanced
		// memberCursor with next().
		ResultMemberImpl member = new ResultMemberImpl(hierarchyIdentifier, this, column);
		member.setCaptionField(CommonFactory.createField(memberCursor.getCaption()));
		member.setKeyField(CommonFactory.createField(memberCursor.getUniqueName()));
		member.setParentUniqueName(memberCursor.getParentUniqueName());
		member.setLevelIndex(memberCursor.getLevelNumber());
		member.setLevelIdentifier(memberCursor.getLevelName());
		// A cursor with no property list yields a member without properties rather than failing.
		if (memberCursor.getProperties() != null) {
			for (IOlapProperty property : memberCursor.getProperties()) {
				member.addProperty(LovHelper.createMemberProperty(property.getPropertyName(), property.getPropertyValue(), false));
			}
		}
		return member;
	}

	/**
	 * Columns are built before executing, one per query object at the same index that readRowAxis
	 * and readCells use in the values arrays.
	 */
	private DataTableImpl fetchTable(IOlapClient olapClient, NativeQueryNode nativeQueryNode) throws OlapException {
		String statement = nativeQueryNode.getExecutableQueryString();
		// The executable query string is preferred; the native query string is the fallback when
		// it is null or empty.
		if (statement == null || statement.length() == 0) {
			statement = nativeQueryNode.getNativeQueryString();
		}

		List<QueryObject> queryObjects = nativeQueryNode.getQueryObjects();
		DataTableImpl dataTable = new DataTableImpl(getID());
		for (QueryObject queryObject : queryObjects) {
			newDataColumn(dataTable, queryObject);
		}

		IQueryResult queryResult = olapClient.executeStatement(statement);
		try {
			List<IAxis> axes = queryResult.getAxisSet();
			// The axes are read in their order, then the cells: some clients read them from one
			// stream.
			// A statement of members alone (a list of values) has its row objects on its one axis, and
			// no cells to read.
			boolean membersOnColumns = axes.size() == ROW_AXIS && !hasMeasure(queryObjects);
			// Example: a two-axis answer with 3 column tuples gives 3. An answer with no axes
			// gives 1, so cell 0 lands in the single row and later cells are skipped. A
			// members-only answer gives 0, which makes readCells return at once.
			int columnTupleCount = membersOnColumns ? 0 : axes.size() > COLUMN_AXIS ? countTuples(axes.get(COLUMN_AXIS)) : 1;
			// Rows come from axis 1 when it exists, or from the single axis 0 when the answer is
			// members only; otherwise the list starts empty.
			List<Object[]> rows = axes.size() > ROW_AXIS ? readRowAxis(axes.get(ROW_AXIS), dataTable, queryObjects)
					: membersOnColumns ? readRowAxis(axes.get(COLUMN_AXIS), dataTable, queryObjects)
					: new ArrayList<Object[]>();
			// An answer of at most one axis that holds measures gets a single row for its cells.
			// Example: one axis of 4 measure tuples gives cells 0 to 3, all in row 0 at column
			// tuples 0 to 3.
			if (axes.size() <= ROW_AXIS && !membersOnColumns) {
				rows.add(new Object[queryObjects.size()]);
			}
			readCells(queryResult.getCellCursor(), columnTupleCount, rows, queryObjects);

			// The row limit applies only while copying, after every tuple and cell has already
			// been read into memory.
			int maxRows = computeMaxRowsForRefresh();
			for (Object[] values : rows) {
				// Reaching maxRows or a cancel marks the result partial and stops. Example: with
				// maxRows 100 and 250 rows read, rows 0 to 99 are kept, and the check at the 101st
				// row breaks.
				if (dataTable.getRowCount() >= maxRows || isCancelled()) {
					setPartialResult(true);
					break;
				}
				DataRowImpl dataRow = dataTable.newDataRow();
				// Values keep the types their columns were built for (Member, Double or String); a
				// slot that no query object filled stays null.
				for (int index = 0; index < values.length; index++) {
					dataRow.setValue(index, values[index]);
				}
			}
		} finally {
			// The result is disposed even when reading fails.
			queryResult.dispose();
		}
		return dataTable;
	}

	private void newDataColumn(DataTableImpl dataTable, QueryObject queryObject) {
		// The business object decides the column's name and object type. When the universe has
		// none for this identifier, the query object's own name and class are used.
		BusinessObject businessObject = getBusinessObject(queryObject.getIdentifier());
		String columnName = businessObject != null ? String.valueOf(getLocalizedValue(businessObject)) : queryObject.getName();
		ObjectType objectType = businessObject != null ? DataTableHelper.getObjectType(businessObject)
				: queryObject instanceof MeasureOlapQueryObject ? ObjectType.MEASURE : ObjectType.DIMENSION;
		String objectIdentifier = queryObject.getIdentifier();
		// Example: provider ID DP1 and object identifier M2 give the column identifier DP1DOM2.
		String columnIdentifier = getID() + "DO" + objectIdentifier;

		// The value class chosen here matches what readRowAxis and readCells store: Member for
		// hierarchies and dimensions, Double for measures, and String for the rest, including
		// attributes.
		if (queryObject instanceof HierarchyOlapQueryObject || queryObject instanceof DimensionOlapQueryObject) {
			if (businessObject != null) {
				DataTableHelper.newDataColumn(this, dataTable, businessObject, objectType, Member.class, columnName,
						columnIdentifier, objectIdentifier);
			} else {
				dataTable.newDataColumn(objectType, Member.class, columnName, columnIdentifier, objectIdentifier);
			}
		} else if (queryObject instanceof MeasureOlapQueryObject) {
			dataTable.newDataColumn(objectType, Double.class, columnName, columnIdentifier, objectIdentifier);
		} else {
			dataTable.newDataColumn(objectType, String.class, columnName, columnIdentifier, objectIdentifier);
		}
	}

	private BusinessObject getBusinessObject(String identifier) {
		// The universe generated for refresh wins. The provider's own universe is consulted only
		// when there is none, and null is returned when neither exists.
		Universe universe = getUniverseForRefresh();
		if (universe == null) {
			universe = getUniverse();
		}
		return universe == null ? null : universe.getBusinessObjectFromIdentifier(identifier);
	}

	/**
	 * Walks every member of every tuple without keeping any, so the column axis is consumed in
	 * order before the row axis. The count is the divisor readCells uses to split cell ordinals.
	 */
	private static int countTuples(IAxis axis) throws OlapException {
		ITupleCursor tupleCursor = axis.getTupleCursor();
		int count = 0;
		while (tupleCursor.next()) {
			IMemberCursor memberCursor = tupleCursor.getMemberCursor();
			while (memberCursor.next()) {
				// members of the column tuples are not kept
			}
			count++;
		}
		return count;
	}

	/**
	 * Tells a members-only one-axis answer from a one-axis answer of measures in fetchTable.
	 */
	private static boolean hasMeasure(List<QueryObject> queryObjects) {
		for (QueryObject queryObject : queryObjects) {
			if (queryObject instanceof MeasureOlapQueryObject) {
				return true;
			}
		}
		return false;
	}

	/**
	 * One row of values per tuple of the row axis, with the members and member properties filled.
	 */
	private List<Object[]> readRowAxis(IAxis axis, DataTableImpl dataTable, List<QueryObject> queryObjects) throws OlapException {
		List<Object[]> rows = new ArrayList<Object[]>();
		ITupleCursor tupleCursor = axis.getTupleCursor();
		while (tupleCursor.next()) {
			// The array is sized by query objects, not by members, so each slot matches the data
			// table column of the same index.
			Object[] values = new Object[queryObjects.size()];
			IMemberCursor memberCursor = tupleCursor.getMemberCursor();
			// Counts the members within the current tuple and is matched against each object's
			// hierarchy ordinal. Example: in a tuple of two members, the second has ordinal 1.
			int memberOrdinal = 0;
			while (memberCursor.next()) {
				for (int index = 0; index < queryObjects.size(); index++) {
					QueryObject queryObject = queryObjects.get(index);
					// Objects that are not OLAP query objects have no axis position, and their
					// slot stays null here.
					if (!(queryObject instanceof OlapQueryObject)) {
						continue;
					}
					OlapQueryObject olapQueryObject = (OlapQueryObject) queryObject;
					// Only objects on axis 1 at this member's ordinal take a value; several
					// objects with the same ordinals all read the same member.
					if (olapQueryObject.getAxisOrdinal() != ROW_AXIS || olapQueryObject.getHierarchyOrdinal() != memberOrdinal) {
						continue;
					}
					if (olapQueryObject instanceof AttributeOlapQueryObject) {
						values[index] = getMemberAttributeValue((AttributeOlapQueryObject) olapQueryObject, memberCursor);
					} else {
						// getColumn(index) gives this object's column because the columns were
						// created in query object order.
						values[index] = createResultMember(olapQueryObject.getIdentifier(), dataTable.getColumn(index), memberCursor);
					}
				}
				memberOrdinal++;
			}
			rows.add(values);
		}
		return rows;
	}

	/**
	 * Unique name and display use the cursor's own getters; any other attribute type is read as a
	 * property named by the native unique name.
	 */
	private static String getMemberAttributeValue(AttributeOlapQueryObject queryObject, IMemberCursor memberCursor) {
		switch (queryObject.getAttributeType()) {
		case UNIQUE_NAME:
			return memberCursor.getUniqueName();
		case DISPLAY:
			return memberCursor.getCaption();
		default:
			String propertyName = queryObject.getNativeUniqueName();
			// The two standard member property names are answered from the cursor's fields rather
			// than looked up as properties.
			if ("MEMBER_UNIQUE_NAME".equals(propertyName)) {
				return memberCursor.getUniqueName();
			}
			if ("MEMBER_CAPTION".equals(propertyName)) {
				return memberCursor.getCaption();
			}
			return memberCursor.getStringProperty(propertyName);
		}
	}

	/**
	 * Puts the value of each cell into the row of its row tuple, for the measures and measure
	 * properties of its column tuple.
	 */
	private static void readCells(ICellCursor cellCursor, int columnTupleCount, List<Object[]> rows, List<QueryObject> queryObjects)
			throws OlapException {
		// With no cell cursor, or a members-only answer (count 0), the rows stay as readRowAxis
		// filled them; the zero check also prevents division by zero below.
		if (cellCursor == null || columnTupleCount == 0) {
			return;
		}
		while (cellCursor.next()) {
			// Cell ordinals run across the column tuples first, then down the rows. Example: with
			// 3 column tuples, ordinal 7 is row 2, column tuple 1.
			int rowIndex = cellCursor.getOrdinal() / columnTupleCount;
			int columnTupleOrdinal = cellCursor.getOrdinal() % columnTupleCount;
			// Cells past the last row read are ignored.
			if (rowIndex >= rows.size()) {
				continue;
			}
			Object[] values = rows.get(rowIndex);
			for (int index = 0; index < queryObjects.size(); index++) {
				QueryObject queryObject = queryObjects.get(index);
				// A measure takes the cell of its tuple ordinal whatever its axis ordinal. A cell
				// property takes the cell only when it is placed on axis 0.
				if (queryObject instanceof MeasureOlapQueryObject
						&& ((MeasureOlapQueryObject) queryObject).getTupleOrdinal() == columnTupleOrdinal) {
					values[index] = getCellValue(cellCursor);
				} else if (queryObject instanceof AttributeOlapQueryObject
						&& ((AttributeOlapQueryObject) queryObject).getAxisOrdinal() == COLUMN_AXIS
						&& ((AttributeOlapQueryObject) queryObject).getTupleOrdinal() == columnTupleOrdinal) {
					values[index] = getCellAttributeValue((AttributeOlapQueryObject) queryObject, cellCursor);
				}
			}
		}
	}

	/**
	 * @return the number in the cell, or null for an empty, failed or non-numeric cell
	 */
	private static Double getCellValue(ICellCursor cellCursor) {
		// An empty or error cell becomes null rather than zero.
		if (cellCursor.isEmptyCell() || cellCursor.hasError()) {
			return null;
		}
		// With native types the double is read directly; otherwise the text value is parsed.
		if (cellCursor.supportsNativeTypes()) {
			return cellCursor.getDoubleValue();
		}
		String value = cellCursor.getValue();
		if (value == null || value.length() == 0) {
			return null;
		}
		try {
			// Example: " 12.5 " trims to 12.5, while text with a thousands separator such as 1,234
			// fails to parse and gives null.
			return Double.valueOf(value.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * Formatted value, currency and unit come from the cell's getters. Any other attribute type is
	 * read as a cell property named by its native unique name.
	 */
	private static String getCellAttributeValue(AttributeOlapQueryObject queryObject, ICellCursor cellCursor) {
		switch (queryObject.getAttributeType()) {
		case FORMATTED_VALUE:
			return cellCursor.getFormattedValue();
		case CURRENCY:
			return cellCursor.getCurrency();
		case UNIT:
			return cellCursor.getUnit();
		default:
			return cellCursor.getStringProperty(queryObject.getNativeUniqueName());
		}
	}

	/**
	 * The members of the over-fetch statement's last axis, in one member column.
	 */
	private DataTable fetchOutlineTable(IOlapClient olapClient, QueryObject queryObject, String overFetchStatement)
			throws OlapException {
		String hierarchyIdentifier = queryObject.getIdentifier();
		// The outline table has a single hierarchy column whose name and both identifiers are the
		// hierarchy identifier.
		DataTableImpl outlineTable = new DataTableImpl(hierarchyIdentifier);
		DataColumn column = outlineTable.newDataColumn(ObjectType.HIERARCHY, Member.class, hierarchyIdentifier,
				hierarchyIdentifier, hierarchyIdentifier);

		IQueryResult queryResult = olapClient.executeStatement(overFetchStatement);
		try {
			List<IAxis> axes = queryResult.getAxisSet();
			// Earlier axes are walked member by member without keeping anything, so the last axis
			// is reached in the same order in which fetchTable reads axes.
			for (int axisIndex = 0; axisIndex < axes.size(); axisIndex++) {
				ITupleCursor tupleCursor = axes.get(axisIndex).getTupleCursor();
				boolean lastAxis = axisIndex == axes.size() - 1;
				while (tupleCursor.next()) {
					IMemberCursor memberCursor = tupleCursor.getMemberCursor();
					boolean firstMember = true;
					while (memberCursor.next()) {
						// Only the first member of each tuple on the last axis becomes an outline
						// row. Example: a tuple of three members yields one row, built from its
						// first member.
						if (lastAxis && firstMember) {
							outlineTable.newDataRow().setValue(0, createResultMember(hierarchyIdentifier, column, memberCursor));
						}
						firstMember = false;
					}
				}
			}
		} finally {
			queryResult.dispose();
		}
		return outlineTable;
	}
}
