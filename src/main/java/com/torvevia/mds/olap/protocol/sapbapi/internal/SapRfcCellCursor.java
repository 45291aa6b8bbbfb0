/*
 * Reads the cells of a server-side dataset through the RSR_MDX_GET_CELL_DATA function, fetching
 * them in windows of up to 100000 cell ordinals and turning each row into an ICellData. next walks
 * the rows of the current window and requests the following window once it runs past the last row,
 * stopping when a request returns no rows. The value getters all read the cell built by the last
 * successful next, so next must return true before any of them except getOrdinal is used.
 */
package com.torvevia.mds.olap.protocol.sapbapi.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.protocol.sap.jco.JCOConnection;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.ICellData;
import com.torvevia.mds.olap.query.QueryObjectFactory;
import com.torvevia.mds.olap.query.enums.CellDataType;
import com.torvevia.mds.olap.util.StringHelper;
import com.sap.conn.jco.JCoField;
import com.sap.conn.jco.JCoFieldIterator;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoTable;

import java.util.ArrayList;
import java.util.List;

public class SapRfcCellCursor implements ICellCursor {
	private static GenericLogger logger = LoggingHelper.getLogger(SapRfcCellCursor.class);
	private static final int CELL_CURSOR_SIZE = 100000;

	private String datasetId;
	/**
	 * Inclusive ordinal bounds of the window requested next; both move by CELL_CURSOR_SIZE per
	 * refetch, starting at 0 and 99999.
	 */
	private long firstRow = 0;
	private long endRow = CELL_CURSOR_SIZE - 1;
	private boolean isEOF = false;
	/**
	 * Index into the fetched table, starting at -1 so the first next lands on row 0; maxRow is the
	 * row count of the last fetch, 0 before any fetch, which forces a fetch on the first call.
	 */
	private int currentRow = -1;
	private int maxRow = 0;

	private JCOConnection client;
	private JCoFunction fBAPI_MDDATASET_GET_CELL_DATA;
	private JCoTable tableCELL_DATA;

	private ICellData cellData;

	public SapRfcCellCursor(JCOConnection _client, String _datasetID) throws OlapException {
		logger.logInfo("RfcCellCursor() -> Fetch cursor size=" + CELL_CURSOR_SIZE);
		this.client = _client;
		this.datasetId = _datasetID;
	}

	@Override
	public boolean next() throws OlapException {

		// An empty or null dataset id yields no cells and no server call.
		if (StringHelper.StringIsNullOrEmpty(datasetId)) { return false; }

		// Nothing more to read ?
		if (isEOF) {
			return false;
		}

		currentRow++;

		// Do we need to fetch again from the server ?
		if (currentRow == maxRow) {

			// Row 0 means this is the first fetch, which keeps the initial window; later, for
			// example after 100000 rows are read, the window moves to 100000..199999. A window
			// that returned fewer rows is also followed by a request for the next window, and an
			// empty answer ends the cursor.
			if (currentRow != 0) {
				firstRow += CELL_CURSOR_SIZE;
				endRow += CELL_CURSOR_SIZE;
			}

			logger.logInfo("RfcCellCursor::next() -> Fetching cells ordinal from " + firstRow + " to " + endRow);

			// The function and its CELL_DATA table are obtained once and reused for each window.
			if (fBAPI_MDDATASET_GET_CELL_DATA == null) {
				fBAPI_MDDATASET_GET_CELL_DATA = client.getFunction("RSR_MDX_GET_CELL_DATA");
				tableCELL_DATA = fBAPI_MDDATASET_GET_CELL_DATA.getTableParameterList().getTable("CELL_DATA");
			}

			// Clears rows left from the previous window before the call fills the table again.
			tableCELL_DATA.deleteAllRows();

			fBAPI_MDDATASET_GET_CELL_DATA.getImportParameterList().setValue("DATASETID", datasetId);

			// set first and last ordinal of the cells to fetch
			fBAPI_MDDATASET_GET_CELL_DATA.getImportParameterList().setValue("START_CELL", firstRow);
			fBAPI_MDDATASET_GET_CELL_DATA.getImportParameterList().setValue("END_CELL", endRow);

			client.execute(fBAPI_MDDATASET_GET_CELL_DATA);

			maxRow = tableCELL_DATA.getNumRows();

			logger.logInfo("RfcCellCursor::next() -> Fetching result: " + maxRow + " rows");

			// Reset cursor
			currentRow = 0;

			// Number of items fetched is at most CELL_CURSOR_SIZE. If found == 0 this means that EOF have been reached!
			if (maxRow <= 0) {
				isEOF = true;
				return false;
			} else {
				tableCELL_DATA.setRow(currentRow);
			}
		} else {
			tableCELL_DATA.setRow(currentRow);
		}

		// Columns are read from the current table row, so setRow above must come first.
		cellData = QueryObjectFactory.createCellData(createOlapProperties(tableCELL_DATA), tableCELL_DATA.getInt("CELL_ORDINAL"), tableCELL_DATA.getString("FORMATTED_VALUE"), tableCELL_DATA.getString("VALUE"), tableCELL_DATA.getString("VALUE_TYPE"), tableCELL_DATA.getString("CURRENCY"), tableCELL_DATA.getString("UNIT"));

		return true;
	}

	/**
	 * Collects fields whose names start with [ and end with ], such as a field named [X], as
	 * properties with their string values; other columns are skipped.
	 */
	private List<IOlapProperty> createOlapProperties(JCoTable table) {
		List<IOlapProperty> properties = new ArrayList<IOlapProperty>();

		JCoFieldIterator e = table.getFieldIterator();
		while (e.hasNextField()) {
			JCoField field = e.nextField();
			String fieldName = field.getName();

			// Properties are fields enclosed in [] 
			if (fieldName.startsWith("[") && fieldName.endsWith("]")) {
				String fieldValue = field.getString();
				properties.add(OlapEntityFactory.createOlapProperty(fieldName, fieldValue));
			}
		}

		return properties;
	}

	@SuppressWarnings("unused")
	private void debugDumpTable(JCoTable table) {
		System.out.println("Dumping Table " + table.getMetaData().getName());
		int numRows = table.getNumRows();

		if (numRows == 0) {
			return;
		}

		for (int i = 0; i < numRows; i++) {
			table.setRow(i);
			JCoFieldIterator e = table.getFieldIterator();
			while (e.hasNextField()) {
				JCoField field = e.nextField();
				String fieldName = field.getName();
				String fieldValue = field.getString();
				System.out.println("Field=" + fieldName + " Value=" + fieldValue);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public long getErrorCode() {
		return cellData.getErrorCode();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getErrorDescription() {
		return cellData.getErrorDescription();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getFormattedValue() {
		return cellData.getFormattedValue();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getOrdinal() {
		// Unlike the other getters, returns 0 instead of reading a cell before the first
		// successful next.
		if (cellData == null) return 0;
		return cellData.getOrdinal();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public CellDataType getDataType() {
		return cellData.getDataType();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getStringDataType() {
		return cellData.getStringDataType();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getValue() {
		return cellData.getValue();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasError() {
		return cellData.hasError();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getCurrency() {
		return cellData.getCurrency();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getUnit() {
		return cellData.getUnit();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isEmptyCell() {
		return cellData.isEmptyCell();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IOlapProperty> getProperties() {
		return cellData.getProperties();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getStringProperty(String propertyName) {
		return cellData.getStringProperty(propertyName);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean supportsNativeTypes() {
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getIntValue() {
		// Parses the string value, so a value that is not integer text throws
		// NumberFormatException.
		return Integer.parseInt(getValue());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public double getDoubleValue() {
		return Double.parseDouble(getValue());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return cellData.toString();

	}
}
