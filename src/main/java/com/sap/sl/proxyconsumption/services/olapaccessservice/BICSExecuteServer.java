/*
 * Serves OLAP data requests. getDataSet either builds a rowset from an encoded statement carried
 * in the request, applying grouping sets, switching off conditions and describing both axes, or
 * reloads a rowset the client cached under the request id; it then serializes one window of that
 * rowset into a protobuf chunk. The instance holds the current rowset and two lookup tables, the
 * detail names of each dimension and the data type of each measure, and analyzeRequestedDetails
 * rebuilds them on every request before any axis or cell serialization reads them. serializeChunk
 * first builds the axis data for each window, using MeasureCollector for the columns axis and one
 * PositionCollector per dimension for the rows axis. It then walks the cells row by row, writing
 * ordinal deltas with aligned value, formatted value, currency, unit and scaling arrays, while
 * members, currencies and units are deduplicated into index tables.
 */
package com.sap.sl.proxyconsumption.services.olapaccessservice;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.IRowset;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultDimension;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultMeasure;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultMeasure.ResultMeasureDataType;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultObject;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultObject.ResultObjectKind;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.Statement;
import com.torvevia.mds.olap.protocol.bics.protobuf.StatementEncoder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.base.constants.ResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.condition.IQvCondition;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTupleElement;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsCurrencyUnit;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttributeMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.ILevel;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.AxisData;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.AxisInfo;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.AxisWindow;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.DataAccessRequest;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.DataAccessResult;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.HierarchyInfo;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.MemberData;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.ResultChunk;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.ResultInfo;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.TuplePosition;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps per-request state in instance fields with no synchronization, so each getDataSet call
 * replaces the rowset and the detail tables left by the previous call.
 */
public class BICSExecuteServer {
        private final BICSClient bicsClient;
        /**
         * Set by either branch of getDataSet and read by every serialize method and both
         * collectors, so those may only run after getDataSet has assigned it.
         */
        private IRowset rowset;
        protected static ILogger LOGGER = LoggerManager
                .getLogger(BICSExecuteServer.class);
        
        /**
         * Dispose rowset after all data have been consumed.
         * Value is set with system variable
         * <code>perf.olapclient.dispose</code>. By default the rowset
         * disposing is turned off.
         */
        private static final boolean PERF_OLAPCLIENT_DISPOSE = Boolean
                .parseBoolean(System.getProperty(
                        "perf.olapclient.dispose", "false"));

        /**
         * Maps a characteristic name to one slot per result-set presentation of the
         * characteristic, followed by one slot per result-set presentation of each of its
         * attributes; a slot holds the detail name if the statement requested it and null
         * otherwise. PositionCollector.addMember walks the same lists in the same order and
         * indexes this list by position, so the slot order must not change.
         */
        final Map<String, List<String>> dimensionDetailsMap = new TreeMap<String, List<String>>();
    	/**
    	 * Maps measure name to its declared data type; it is read only to decide whether date
    	 * cells are sent as formatted text or as epoch milliseconds.
    	 */
    	private final Map<String, ResultMeasureDataType> measureDataTypes = new HashMap<String, ResultMeasureDataType>();
        
        /**
         * Constructor for the server part of BICS protocol that computes
         * data sets from the rowsets of the given client.
         * 
         * @param aBicsClient
         *            A {@link BICSClient}
         */
        public BICSExecuteServer(final BICSClient aBicsClient ) {
            bicsClient = aBicsClient;
        }
        
        /**
         * Expects two axis windows, columns (axis 0) first and rows (axis 1) second, because
         * serializeChunk reads them by position. The result always carries the request id; its
         * status is SUCCESS unless an OlapException or InvalidProtocolBufferException occurs, in
         * which case it is RESULT_ERROR with a message. Other runtime exceptions are not caught
         * here and reach the caller.
         */
        public DataAccessResult getDataSet(final DataAccessRequest request) {
        	// Checked only when assertions are enabled with -ea; without them a wrong window count
        	// surfaces later in serializeChunk.
        	assert request.getAxisWindowCount() == 2;
            final DataAccessResult.Builder resultBuilder = DataAccessResult.newBuilder();
            resultBuilder.setRequestId(request.getRequestId());
            try {
                IQueryView queryView = null;
                // A view state marks the first request for this id, which must build the rowset;
                // without one the request asks for another window of a rowset built earlier.
                if (request.hasViewState()) {
                	final String viewState = request.getViewState();
                    final StatementEncoder encoder = StatementEncoder.create();
                    // A malformed view state throws InvalidProtocolBufferException here, which the
                    // outer catch turns into RESULT_ERROR.
                    final Statement statement = encoder.decodeFromString(viewState);
                    // A non-empty XML state means the view is rebuilt from that XML instead of
                    // reusing the client's current working view.
                    if ((statement.getXmlState() != null) && (!(statement.getXmlState().equals(""))))  { // if the query has been loaded from a queryviewbooster xml state instead of statement
                        queryView = bicsClient.loadWorkingViewFromXML(statement.getXmlState());
                    } 
                    else    {
                        queryView = bicsClient.getWorkingView();
                    }
                    
                    // For a grouping set that cannot reuse existing totals, the client builds a
                    // dedicated view; the dataset-done flag is cleared before that happens.
                    if (statement.getIsAGroupingSet() && !statement.getUseExistingTotals()) {   // in case of a groupingSet without existing totals
                    	bicsClient.setDatasetDone  (false);
                        queryView   = bicsClient.applyGroupingSet(statement);
                    }   
                    
                    // A grouping set with an id of 0 or more leaves the dataset-done flag as it
                    // is; every other case counts as the main query and sets the flag to true.
                    if( statement.getIsAGroupingSet() && statement.getGroupingSetId()>-1 ) {
                    	LOGGER.debug("Query Execution and DataSet retrieval : GroupingSet with ID " + statement.getGroupingSetId());
                    } else {
                    	bicsClient.setDatasetDone(true);
                    	LOGGER.debug("Query Execution and DataSet retrieval : Main Query");
                    }
                    
                    // deactivate all conditions of the query view
                    for( final IQvCondition condition : queryView.getConditions() )	{
                    	condition.setActive(false);
                    }
                    
                    // Must run before getRowset, which builds the rowset from the same view and
                    // statement.
                    bicsClient.keepDimension(queryView, statement);
                    rowset = bicsClient.getRowset(queryView, statement);
                    // The cached branch below fetches rowsets by this same request id.
                    rowset.setUUID(request.getRequestId() );
					// Has to run before serializeAxisInfo, which reads the detail lists this fills
					// in.
					analyzeRequestedDetails(rowset);
                    
                    final ResultInfo.Builder resultInfo = ResultInfo.newBuilder();
                    // Axis infos and axis sizes are both added in the order columns then rows, so
                    // index 0 and index 1 refer to the same axis in both lists.
                    serializeAxisInfo(resultInfo, 0);
                    serializeAxisInfo(resultInfo, 1);
                    resultInfo.addAxisSize(rowset.getColumnsAxisSize());
                    resultInfo.addAxisSize(rowset.getRowsAxisSize());
                    resultInfo.setTotalNumberOfCells(rowset.getTotalNumberOfCells());
                    resultBuilder.setResultInfo(resultInfo.build());
                }
                else {
                	LOGGER.debug("DataSet retrieved from cached RowSets");

                    // Load the stored rowset from the BICSClient
                    rowset = bicsClient.getRowset(request.getRequestId());
                	analyzeRequestedDetails(rowset);
                    
                }

                // A result with no columns, no rows and no cells gets no chunk, yet the status is
                // still SUCCESS.
                if (rowset.getColumnsAxisSize() > 0 ||
                		rowset.getRowsAxisSize() > 0 ||
                		rowset.getTotalNumberOfCells() > 0)
                {
                    final ResultChunk.Builder chunk = serializeChunk(request.getAxisWindowList());
                    // Ordinal just past the chunk's last cell: with 4 columns, a chunk starting at
                    // ordinal 40 with 20 cells gives 60; reaching the total cell count means the
                    // last window has been sent.
                    int lastCellOrdinal = chunk.getFirstCellOrdinal() + chunk.getNumberOfCells();
                    
                    // Dispose the rowset if the whole chunk has been fetched
                    if ((lastCellOrdinal >= rowset.getTotalNumberOfCells()) && 
                    		PERF_OLAPCLIENT_DISPOSE && 
                    		(bicsClient != null)) {			
                    	bicsClient.disposeRowset(rowset);
                    }

                    // Log the properties of the current packet (depending on the amount of data)
                    try{
                    	LOGGER.debug("DataSet size: " + rowset.getRowsAxisSize() + " rows. " + 
                             "Chunk size: " + chunk.getAxisData(1).getNumberOfTuples() + " rows.");
                    }
                    catch( Exception e ){
                    	// This BLock is at debug level. Just catch and continue
                    }

                    resultBuilder.setChunk(chunk);
                }
                resultBuilder.setStatus(DataAccessResult.Status.SUCCESS);
            }
            catch (OlapException exc) {
            	resultBuilder.setStatus(DataAccessResult.Status.RESULT_ERROR);
            	resultBuilder.setErrorMessage(exc.getMessage() == null ? "Unknown error during query execution" : exc.getMessage());
            }
            catch (InvalidProtocolBufferException exc) {
            	resultBuilder.setStatus(DataAccessResult.Status.RESULT_ERROR);
            	resultBuilder.setErrorMessage(exc.getMessage() == null ? "Unknown error during query execution" : exc.getMessage());
			}
            return resultBuilder.build();
        }

        /**
         * The columns axis (0) gets at most one hierarchy info for the measures, named after the
         * measures structure, or "Measures" when the structure is absent but the statement has
         * measures. The rows axis (1) gets one hierarchy info per statement dimension, in
         * statement order, named after the assigned hierarchy or else the characteristic, with the
         * requested detail names as property names.
         */
        private void serializeAxisInfo(final ResultInfo.Builder olapInfo, final int axisIndex) {
            final AxisInfo.Builder axisInfo = AxisInfo.newBuilder();
            axisInfo.setAxisName(rowset.getAxisName(axisIndex));
            axisInfo.setAxisIndex(axisIndex);
            
            final Statement statement = rowset.getStatement();
            if (axisIndex == 0) {
                final IQvCharacteristic measures = rowset.getMeasuresStructure();
                if (measures != null) {
                    final HierarchyInfo.Builder hierarchyInfo = HierarchyInfo.newBuilder();
                    hierarchyInfo.setHierarchyName(measures.getName());
                    axisInfo.addHierarchyInfo(hierarchyInfo);
                }
                else if (statement.getMeasureCount() > 0) {
                    final HierarchyInfo.Builder hierarchyInfo = HierarchyInfo.newBuilder();
                    hierarchyInfo.setHierarchyName("Measures");
                    axisInfo.addHierarchyInfo(hierarchyInfo);
                }
            }
            else {
                final IQueryView queryView = rowset.getQueryView();
                for (int dimensionOrdinal = 0; dimensionOrdinal < statement.getDimensionCount(); dimensionOrdinal++) {
                    final ResultDimension dimension = statement.getDimension(dimensionOrdinal);
                    final String characteristicName = dimension.getCharacteristicName();
                    final HierarchyInfo.Builder hierarchyInfo = HierarchyInfo.newBuilder();
                    final IQvCharacteristic characteristic = queryView.getCharacteristic(characteristicName);
                    // Only assignment is checked here; PositionCollector also requires the
                    // hierarchy to be active before using its name.
                    if (characteristic.isHierarchyAssigned())   {
                    	hierarchyInfo.setHierarchyName(characteristic.getHierarchy().getName());
                    }
                    else {
                    	hierarchyInfo.setHierarchyName(characteristicName);
                    }
                    // analyzeRequestedDetails must already have run for this rowset, otherwise the
                    // lookup returns null and the loop below throws a NullPointerException.
                    final List<String> details  = dimensionDetailsMap.get(characteristicName);
                    for( final String detail : details )   {
                    	// Null slots are skipped, so property names list only requested details,
                    	// in the same order as the property indexes addMember gives each member.
                    	if( detail != null )    {
                    		hierarchyInfo.addPropertyName( detail );
                    	}
                    }
                    axisInfo.addHierarchyInfo(hierarchyInfo);
                }
            }
            olapInfo.addAxisInfo(axisInfo);
        }
        
		/**
		 * Builds the information about the requested presentations and attributes
		 * of each dimension, and the data types of the measures.
		 * This is important to know which ones will be exposed in the Proxy Cell Set. 
		 * 
		 * @param rowsetToAnalyse
		 *            The Rowset to analyse.
		 */
        private void analyzeRequestedDetails(final IRowset rowsetToAnalyse) {
        	// Clearing first leaves only this rowset's dimensions and measures in the tables.
        	dimensionDetailsMap.clear();
        	measureDataTypes.clear();
        	final Statement statement = rowsetToAnalyse.getStatement();
            final IQueryView queryView = rowsetToAnalyse.getQueryView();
            for (int dimensionOrdinal = 0; dimensionOrdinal < statement.getDimensionCount(); dimensionOrdinal++) {
               final ResultDimension dimension = statement.getDimension(dimensionOrdinal);
               final String characteristicName = dimension.getCharacteristicName();
               final List<String> detailNames = new ArrayList<String>();
               final IQvCharacteristic characteristic = queryView.getCharacteristic(characteristicName);
               
               // Find out the order of the details and build the index accordingly
               final java.util.List<Presentation> presentations = characteristic.getPresentationsForType(PresentationType.RESULT_SET);
               final List<IAttribute> attributes = characteristic.getAttributesForPresentationType( PresentationType.RESULT_SET);
               // Matched result objects are removed from this copy so each one fills at most one
               // slot; the statement's own list stays untouched.
               final List<ResultObject> resultObjects = new LinkedList<ResultObject>(
            		   dimension.getResultObjectList());//Copy to avoid concurrent modifications
               
               for (Presentation presentation : presentations) {
            	   // Stays null when no result object matches, which keeps a slot for an
            	   // unrequested presentation so later slots stay aligned.
            	   String detailName = null;
				   for (int j=0;j<resultObjects.size();j++) {
					   final ResultObject resultObject = resultObjects.get(j);
					   if (resultObject.getKind() == ResultObjectKind.PRESENTATION &&
							 presentation.getName().equals(resultObject.getPresentationName())) {
						   // The name is the characteristic name, a dot, the presentation's index
						   // and then the characteristic name again; for characteristic CUST and
						   // index n this gives "CUST.nCUST".
						   detailName = characteristic.getName() + "." + Integer.toString(BICSHelpers.presentationToIndex(presentation)) + characteristicName;
						   // Removing by index inside the loop is followed straight away by break,
						   // so the shifted list is never read further.
						   resultObjects.remove(j);
						   break;
					   }
				   }
            	   detailNames.add(detailName);
               }
               // Each attribute adds one slot per result-set presentation, matched on kind
               // ATTRIBUTE and on both the attribute and presentation names; for attribute CITY
               // the name looks like "CUST.nCITY".
               for (IAttribute attribute : attributes) {
            	   for (Presentation presentation : attribute.getPresentationsForType(PresentationType.RESULT_SET)) {
            		   String detailName = null;
					   for (int j=0;j<resultObjects.size();j++) {
						   final ResultObject resultObject = resultObjects.get(j);
						   if (resultObject.getKind() == ResultObjectKind.ATTRIBUTE &&
								 attribute.getName().equals(resultObject.getAttributeName()) &&
								 presentation.getName().equals(resultObject.getPresentationName())) 
						   {
							   detailName = characteristic.getName() + "." + Integer.toString(BICSHelpers.presentationToIndex(presentation)) + attribute.getName();
							   resultObjects.remove(j);
							   break;
						   }
					   }
            		   detailNames.add(detailName);
            	   }
               }
                dimensionDetailsMap.put(characteristicName, detailNames);
            }
            // Only the declared type is recorded, keyed by measure name; a duplicate name keeps
            // the type of the last measure with that name.
            for (int measureOrdinal = 0; measureOrdinal < statement.getMeasureCount(); measureOrdinal++) {
               final ResultMeasure measure = statement.getMeasure(measureOrdinal);
               measureDataTypes.put(measure.getMeasureName(), measure.getMeasureDataType());
            }
        }
        
        /**
         * Builds one chunk for the window pair. Cells are addressed by row-major ordinal, row
         * times column count plus column, and written as deltas from the previous cell. Each cell
         * adds exactly one entry to the value, formatted value, currency, unit and scaling arrays,
         * and the currency and unit arrays hold indexes into the tables appended at the end.
         */
        private ResultChunk.Builder serializeChunk(final List<AxisWindow> axisWindows) throws OlapException {
            final ResultChunk.Builder builder = ResultChunk.newBuilder();
            // Axis data comes first, one entry per window in request order.
            for (AxisWindow window : axisWindows) {
                builder.addAxisData(serializeAxisData(window));
            }
            
        	// Index tables for the chunk: each distinct currency or unit gets an index from 1 up,
        	// and index 0 means none.
        	final Map<IRsCurrencyUnit, Integer> currencyMap = new HashMap< IRsCurrencyUnit, Integer>();
        	final Map<IRsCurrencyUnit, Integer> unitMap = new HashMap< IRsCurrencyUnit, Integer>();
            
            // Re-cast the cellset into its format
            int firstColumn = (axisWindows.get(0)).getChunkStart();
            int lastColumn = firstColumn + (axisWindows.get(0)).getChunkSize();
            // Check if the chunk size is fully used
            if (lastColumn >= rowset.getColumnsAxisSize()) { 
                lastColumn = rowset.getColumnsAxisSize(); 
            }
            int firstRow = (axisWindows.get(1)).getChunkStart();
            int lastRow = firstRow + (axisWindows.get(1)).getChunkSize();
            // Check if the chunk size is fully used
            if (lastRow >= rowset.getRowsAxisSize()) { 
                lastRow = rowset.getRowsAxisSize(); 
            }
            final int nbColumns = rowset.getColumnsAxisSize();
            int rowSize = lastColumn - firstColumn;
            // With 5 columns, first column 1, last column 4 and first row 2: ordinal starts at 11,
            // rowSize is 3 and rowLimit is 14, so the cells cover ordinals 11, 12, 13, 16, 17, 18.
            int ordinal = firstColumn + firstRow * nbColumns;
            builder.setFirstCellOrdinal(ordinal);
            int lastOrdinal = ordinal;
            int rowIndex = firstRow;
            int rowLimit = ordinal + rowSize;
            int cellCount = 0;
            // The iterator must return cells in the same row-major order as the ordinal counter
            // below, otherwise deltas and values fall out of step.
            final Iterator<? extends IRsDataCell> cellItr = rowset.getCells(firstColumn, firstRow, lastColumn, lastRow);
            while (cellItr.hasNext()) {
                final IRsDataCell cell = cellItr.next();
                // The first delta is always 0, since lastOrdinal starts equal to ordinal; in the
                // example above the deltas run 0, 1, 1, 3, 1, 1.
                builder.addCellOrdinalDelta(ordinal - lastOrdinal);
                lastOrdinal = ordinal;

                // Position within the full row, not the window; it selects the measure below, so
                // each column maps to the measure at the same index.
                final int columnOrdinal = ordinal % nbColumns;
                if (cell == null) {
                    // Every cell appends exactly one value, formatted value, currency, unit and
                    // scaling factor entry, so these arrays stay aligned with the ordinal deltas.
                    // Null cells and cells without a value type get empty strings, index 0 and 1.0.
                    builder.addCellValue("");
                    builder.addCellFormattedValue("");
                    builder.addCellCurrency(0);
                    builder.addCellUnit(0);
                    builder.addCellScalingFactor(1.0);
                } else {
                    final ValueType type = cell.getValueType();
                    if (type == null) {
                        builder.addCellValue("");
                        builder.addCellFormattedValue("");
                        builder.addCellCurrency(0);
                        builder.addCellUnit(0);
                        builder.addCellScalingFactor(1.0);
                    }
                    else {
                    	// The result objects requested for this column's measure decide which
                    	// optional arrays get real data for this cell.
                    	final ResultMeasure resultMeasure = rowset.getMeasures().get(columnOrdinal );
                    	
                    	// Is the Value, Formatted Value, Currency, Unit, Scaling Factor needed ?
                    	boolean needFormattedValue 		= false;
                    	boolean needCurrencyOrUnit 		= false;
                    	boolean needScalingFactor		= false;
                    	int		factor					= 0;
                    	
                    	// Any kind not listed switches on both formatted value and currency or
                    	// unit. A scaling factor is kept only when the cell's factor is above -1.
                    	for( final ResultObject detail : resultMeasure.getResultObjectList() ) {
                    		switch ( detail.getKind() )	{
                    		case MEASURE					:	break;
                    		case MEASURE_SCALING_FACTOR		:	if( (factor = cell.getDataCell().getScalingFactor()) > -1 ) {
                    												needScalingFactor = true;	}
                    													break;
                    		case MEASURE_FORMATTED_VALUE	:	needFormattedValue 		= true;
                    													break;
                    		case MEASURE_UNIT				:
                    		case MEASURE_CURRENCY			:	needCurrencyOrUnit 		= true;
                    													break;
                    		default							:	needFormattedValue 		= true;
                    													needCurrencyOrUnit 		= true;
                    													break;
                    		}
                    	}
                    	
                        String normalizedValue;
                        // Cells whose value exception is neither NORMAL nor ZERO send an empty
                        // value, whatever their type.
                        if (isEmptyCell(cell)) {
                            normalizedValue = "";
                        }
                        else if (type.isNumber()) {
                            normalizedValue = String.valueOf(cell.getValue());
                        }
                        else if (type.isString())   {
                        	// String-typed cells send "0" as their value; the text reaches the
                        	// client only through the formatted value when that is requested.
                        	normalizedValue = "0";
                        }
                        else if (ValueType.CALENDAR_DAY.equals(type) || ValueType.DATE_TIME.equals(type))	{
                        	if (measureDataTypes.get( cell.getDataCell().getStructureMember(
                                    (IQvStructure) rowset.getMeasuresStructure())
                                    .getName()) != null
                                    && measureDataTypes.get( cell.getDataCell().getStructureMember(
                                            (IQvStructure) rowset.getMeasuresStructure())
                                            .getName()) == BICSStatement.ResultMeasure.ResultMeasureDataType.STRING) {                   		
                        		normalizedValue = (cell.getFormattedValue() != null ? cell.getFormattedValue() : "");
                        	}
                        	else {
                            	final Date date = cell.getDate();
                            	normalizedValue = String.valueOf(date != null ? date.getTime() : ""); // The time is represented by the number of milliseconds since January 1, 1970, 00:00:00 GMT.
                        	}                            
                        }
                        else if (ValueType.TIMESPAN.equals(type))  {
                            normalizedValue = (cell.getFormattedValue() != null ? cell.getFormattedValue() : "");
                        }
                        else {
                            normalizedValue = String.valueOf(cell.getValue());
                        }
                        
                        builder.addCellValue(normalizedValue);
                        if ( needFormattedValue )    {
                        	builder.addCellFormattedValue(cell.getFormattedValue() == null ? "" : cell.getFormattedValue());
                        }
                        else {
                            builder.addCellFormattedValue("");
                        }
                        
                        // Add the scaling factor to the cell if requested, 1.0 otherwise
                        if ( needScalingFactor )	{
                            // The factor is a power of ten: factor 3 gives 1000.0 and factor 0
                            // gives 1.0.
                            double scalingValue = Math.pow( 10.0, factor );
                            needScalingFactor = false;
                            builder.addCellScalingFactor(scalingValue);
                        }else {
                            builder.addCellScalingFactor(1.0 );
                        }
                        
                        // Currency and unit are resolved separately from the same object, so a
                        // cell can carry a currency index, a unit index, both or neither.
                        if (needCurrencyOrUnit) {	// Add the Currency or Unit to the cell if needed

                        	final IRsCurrencyUnit currencyUnit = cell.getCurrencyUnit();
                        	if (currencyUnit == null)	{
                        		builder.addCellCurrency(0);
                        		builder.addCellUnit(0);
                        	}
                        	else    {
                        		if (currencyUnit.hasCurrency())	{ 
                        			builder.addCellCurrency(getIndex(currencyUnit, currencyMap));
                        		}
                        		else	{ 
                        			builder.addCellCurrency(0); 
                        		}
	
                        		if (currencyUnit.hasUnit()) { 
                        			builder.addCellUnit(getIndex(currencyUnit, unitMap));
                        		} else {
                        			builder.addCellUnit(0);
                        		}
                        	}	
                        }
                        else {
                            builder.addCellCurrency(0);
                            builder.addCellUnit(0);
                        }            
                    }
                }
                // Once the ordinal passes the window's right edge, it jumps to the window's left
                // edge on the next row: from 14 to 1 + 3 * 5 = 16 in the example above.
                ordinal++;
                if (ordinal >= rowLimit) {
                    rowIndex++;
                    ordinal = firstColumn + rowIndex * nbColumns;
                    rowLimit = ordinal + rowSize;
                }
                // Null and empty cells are counted too, since each one added entries to every
                // array.
                cellCount++;
            }
            builder.setNumberOfCells(cellCount);
            // Indexes from getIndex run from 1 to the map size with no gaps, so an array of size +
            // 1 with "" at slot 0 fills every slot; two currencies give ["", first, second].
            final String[] currencies = new String[currencyMap.size() + 1];
            currencies[0] = "";
            for( final Map.Entry<IRsCurrencyUnit, Integer> e : currencyMap.entrySet() ) {
                currencies[e.getValue()] = e.getKey().getFormatted();
            }
            for (int i = 0; i < currencies.length; i++)	{
                builder.addCurrency(currencies[i]);
            }
            // Unit text comes from the same getFormatted call as currencies, placed by the index
            // held in the unit table.
            final String[] units = new String[unitMap.size() + 1];
            units[0] = "";
            for( final Map.Entry<IRsCurrencyUnit, Integer> e : unitMap.entrySet() )	{
                units[e.getValue()] = e.getKey().getFormatted();
            }
            for (int i = 0; i < units.length; i++)	{
                builder.addUnit(units[i]);
            }
            return builder;
        }

        /**
         * Returns the stored index, or assigns the next one, map size + 1, so the first key gets 1
         * and the second gets 2. Keys that are equal under the key type's equals and hashCode
         * share an index.
         */
        private static int getIndex(final IRsCurrencyUnit currencyUnit,
                final Map<IRsCurrencyUnit, Integer> map) {
            final Integer found = map.get(currencyUnit );
            if (found == null) {
                final int result = map.size() + 1;
                map.put(currencyUnit, result);
                return result;
            }
            return found;
        }

        /**
         * Reports the window start and a tuple count equal to the remaining axis size after the
         * start, capped by the chunk size when one is set: 100 rows, start 90, size 50 gives 10
         * tuples. Unless tuples are skipped, it also adds tuple positions for the axis.
         */
        private AxisData serializeAxisData(final AxisWindow window) {
            final AxisData.Builder axisData = AxisData.newBuilder();
            axisData.setAxisIndex(window.getAxisIndex());

            assert window.getAxisIndex() >= 0;
            assert window.getAxisIndex() <= 1;

            final int axisIndex = window.getAxisIndex();
            int rsAxisSize = 0;
            if (axisIndex == 0) {
                rsAxisSize = rowset.getColumnsAxisSize();
            }
            else if (axisIndex == 1) {
                rsAxisSize = rowset.getRowsAxisSize();
            }
            else {
                // Reached only for an index other than 0 or 1. This exception is not caught in
                // getDataSet and propagates to its caller.
                throw new IndexOutOfBoundsException("No such axis : " + axisIndex);
            }
            int actualSize = rsAxisSize - window.getChunkStart();
            if (window.hasChunkSize() && window.getChunkSize() < actualSize) {
                actualSize = window.getChunkSize();
            }

            axisData.setFirstTupleOrdinal(window.getChunkStart());
            axisData.setNumberOfTuples(actualSize);

            // Skipping tuples sends only the window start and count, with no members.
            if (window.getSkipTuples()) {
                return axisData.build(); 
            }
            
            // The columns axis lists every measure of the rowset in one tuple position,
            // independent of the window's start and size.
            if (axisIndex == 0) {
                final List<ResultMeasure> measures = rowset.getMeasures();
                if (!measures.isEmpty()) {
                    final MeasureCollector measuresCollector = new MeasureCollector(rowset.getMeasuresStructure());
                    for (ResultMeasure measure : measures) {
                    	measuresCollector.collect(measure);
                    }
                    axisData.addTuplePosition(measuresCollector.build());
                }
            }
            else {
                final List<IQvCharacteristic> characteristics = rowset.getCharacteristics();
                final int nbPositions = characteristics.size(); // characteristics == dimensions
                // An empty rows axis gets no tuple positions at all.
                if (rowset.getRowsAxisSize() <= 0)  {
                    // If the query didn't return any row, we won't need to transfer more information on an axis full of empty members...
                }
                else {
                    final List<PositionCollector> positions 	= new ArrayList<PositionCollector>(nbPositions);
                    
					final Statement statement = rowset.getStatement();
					
                    // One collector per dimension. The characteristics list is assumed to line up
                    // by position with the statement's dimensions, and a dimension counts as
                    // requested-as-hierarchy when any of its result objects has kind HIERARCHY.
                    for (int p = 0; p < nbPositions; p++) {
    					boolean isBLHier = false;
    					
    					final List<ResultObject> lResultObject = statement.getDimension(p).getResultObjectList();	                    						
                        for( final ResultObject blResultObject : lResultObject )    {
        					// The assignment inside the condition records the match, and break
        					// stops at the first HIERARCHY object.
        					if( isBLHier = (blResultObject.getKind() == ResultObjectKind.HIERARCHY ) )    {
        						break;
        					}
                        }
                    	positions.add(new PositionCollector(characteristics.get(p), isBLHier));
                    }
                    
                    final int rsWindowRight = window.getChunkStart() + actualSize;
                    // The iterator yields one element per dimension for each tuple, in dimension
                    // order, so the nested loop consumes actualSize times nbPositions elements.
                    final Iterator<? extends IRsAxisTupleElement> elementItr = rowset.getElements(window.getChunkStart(), rsWindowRight);
                    for (int r = 0; r < actualSize; r++) {
                        for (int p = 0; p < nbPositions; p++) {
                        	positions.get(p).collect(elementItr.next());
                        }
                    }
                    for (int p = 0; p < nbPositions; p++) {
                        axisData.addTuplePosition(positions.get(p).build());
                    }
                }
            }
            return axisData.build();
        }
        
        /**
         * Builds the tuple position of one dimension across the window's tuples. It keeps a member
         * table in which each distinct parent-member pair appears once, with a parent always added
         * before its child, and for each collected tuple it records a key delta and a display-info
         * word.
         */
        class PositionCollector {
        	private final boolean isBlHier;
            /**
             * Null when the characteristic has no hierarchy or its hierarchy is inactive; in the
             * inactive case no hierarchy name is set on the builder.
             */
            private IQvHierarchy hierarchy;
            /**
             * Maps a parent-member pair to its key, which is the member's position in the
             * builder's member list.
             */
            final Map<HierarchyMemberUniqueId, Integer> memberKeys = new HashMap<HierarchyMemberUniqueId, Integer>();
            private int previousKey = -1;
            private IRsAxisTupleElement previousElement;
            private final TuplePosition.Builder builder;
            
            PositionCollector(final IQvCharacteristic characteristic, final boolean isBLHier) {
            	
            	this.isBlHier = isBLHier;
            	
                this.builder = TuplePosition.newBuilder(); 
                if (characteristic.isHierarchyAssigned()) {                
                	this.hierarchy = characteristic.getHierarchy();
                    if (hierarchy.isActive()) {
                        builder.setHierarchyName(hierarchy.getName());
                    }
                    else    {
                        hierarchy = null;
                    }
                }
                else    {
                    builder.setHierarchyName(characteristic.getName());
                }
            }
            
            void collect(final IRsAxisTupleElement element) {
                final IQvCharacteristicMember member = element.getCharacteristicMember();
                // Result and artificial members add no delta or display info, so a position can
                // end up with fewer entries than the window has tuples.
                if (member.getType().isResult() ||
                    member.getType().isArtificial()) {
                    return;
                }
                
                ICharacteristicMember parent = null;
                
                // The parent comes from the tuple's parent element, going one level higher when
                // that element is a result member. Without a parent element, the active hierarchy
                // is asked instead.
                IRsAxisTupleElement parentElement = element.getParent();
                if(parentElement != null )    {
                	// When the parent element of a leaf node is a result member
                	// the parent node of the result member is the real parent
                	parent = parentElement.getCharacteristicMember();
                	if(parent.getType().isResult() )    {
                		parentElement = parentElement.getParent();
                		if(parentElement != null )  {
                			parent = parentElement.getCharacteristicMember();
                		}
                		else    {
                			parent = null;
                		}
                	}
                }   else if( hierarchy != null )  {
                    parent  = hierarchy.getParent(member );
                }

                final int key = addMember(member, parent);
                // The first key seeds previousKey so the first delta is 0; keys 0, 0, 1, 3 give
                // first element 0 and deltas 0, 0, 1, 2.
                if (!builder.hasFirstElement()) {
                    builder.setFirstElement(key);
                    previousKey = key;
                }
                builder.addElementDelta(key - previousKey);
                // The low bits hold the child count, 0x10000 marks an element with children, and
                // 0x20000 marks one whose parent equals the previous element's parent; three
                // children plus a shared parent gives 0x30003.
                int displayInfo = 0;
                if (element.hasChildren()) {
                    displayInfo = element.getChildrenList().size() | 0x10000;
                }
                if (parent != null && previousElement != null) {
                    if (parent.equals(previousElement.getParent())) {
                        displayInfo |= 0x20000;
                    }
                }
                builder.addDisplayInfo(displayInfo);
                previousKey = key;
                previousElement = element;
            }
            
            private int addMember(final ICharacteristicMember member, final ICharacteristicMember parent) {
            	final StringBuilder path = new StringBuilder();
                return addMember(member, parent, path);
            }
            
            /**
             * Appends the member's unique name to the path, using "->" between names, and then
             * recurses into the given parent or, for a node, its node parent, until a null member
             * ends the chain.
             */
            private void computePath( ICharacteristicMember member, ICharacteristicMember parent, StringBuilder path )  {
            	if( member == null )  return;
        		final String memberUniqueName = BICSDiscoverServer.getMemberUniqueName( member );
            	if (path.toString().length()!=0)
            	{
            		path.append("->");
            	}
            	path.append( memberUniqueName );
            	if( parent != null )  {
            		computePath( parent, null, path );
            	}
            	else if( member.getType().isNode() )   {
            		INode ancestor = null;
                    ancestor = ( (INode) member).getParent();
                    computePath( ancestor, null, path );
            	}
             }
            
            /**
             * Returns the existing key for the parent-member pair, or registers the member and
             * returns a new key equal to the table size before insertion. The parent is registered
             * first, recursively, under its own ancestor pair, so its key exists when this
             * member's parent key is looked up.
             */
            private int addMember(final ICharacteristicMember member, final ICharacteristicMember parent,final StringBuilder path) {
                final String memberUniqueName = BICSDiscoverServer.getMemberUniqueName(member);
                
                String parentUniqueName = null;
                if( parent != null ){
                	parentUniqueName = BICSDiscoverServer.getMemberUniqueName(parent);
                }
                final HierarchyMemberUniqueId mui = buildHierarchyMemberUniqueId(parentUniqueName, memberUniqueName);
                Integer memberKey = memberKeys.get(mui);
                if (memberKey != null) {
                    return memberKey.intValue();
                }

                INode ancestor = null;
                String ancestorUniqueName =  null;
                if (parent != null) {
                	if(parent.getType().isNode()){
                		// Any failure while reading the node's parent leaves the parent registered
                		// as top-level.
                		try	{
                			ancestor = ((INode)parent).getParent();
                			ancestorUniqueName = ((ancestor!=null)? BICSDiscoverServer.getMemberUniqueName(ancestor) : null);
                		}
                		catch(  Exception aE )	{
                			ancestor = null;
                		}
                	}
                    // Registers the parent under the same pair of names that is used below to read
                    // back its key.
                    addMember(parent, ancestor);
                }
                // The level is 0 without a hierarchy; within a hierarchy it is the node's level
                // number, 0 for a node without a level, and -1 for a member that is not a node.
                int levelNumber = 0;
                if (hierarchy != null) {
                	if( member.getType().isNode() ) {
                		final INode node = (INode) member;
                		final ILevel level = node.getLevel();
	                	if( level != null ) {
	                		levelNumber = node.getLevel().getLevelNumber();
	                	}
	                } else {
	                	levelNumber = -1;   // member is not a hierarchy node
	                }
                }
                final MemberData.Builder memberData = MemberData.newBuilder();
                
                String text = null;
                Presentation pres = null;
                Presentation compoundPres = null;
                java.util.List<Presentation> presentations = member.getCharacteristic().getPresentationsForType( PresentationType.RESULT_SET);
                // The first text presentation wins; without one, the last compound-only
                // presentation is used, and with neither the member's plain text becomes the
                // caption.
                for (final Presentation p : presentations )	{
                    if( p.isTextPresentation() )	{
                        pres = p;
                        break;
                    }else if( p.forCompoundmentOnly() )    {
                        compoundPres = p;
                    }
                }
                if( pres == null && compoundPres != null )  {
                    pres = compoundPres;                    
                }
                if( pres != null )	{
                    text = member.getValue(pres, PresentationType.RESULT_SET);
                }else{
                	text = member.getText();
                }
                memberData.setCaption(text);

                // With neither a hierarchy nor a hierarchy request, the caption becomes the
                // member's date in epoch milliseconds. Any failure, such as a missing date, keeps
                // the text caption.
                try{
                	// set date as 'caption' so it can be parsed later
                    if (hierarchy == null && !isBlHier ) {
                		final Date date = member.getDate();
                		final long ldate = date.getTime();
                		
	                	memberData.setCaption( String.valueOf( ldate ) );
                	}
                }
                catch( Exception e ) {}

                memberData.setLevelNumber(levelNumber);
                if( parent != null )  {
                	// Uses the ancestor pair under which the parent was registered, so this lookup
                	// finds the key added by the recursive call above.
                	memberData.setParentKey(memberKeys.get(buildHierarchyMemberUniqueId(ancestorUniqueName, parentUniqueName)));
                }
                
                memberData.setUniqueName(memberUniqueName);
                
                final ICharacteristic characteristic = member.getCharacteristic();

                final List<String> expectedDetails = dimensionDetailsMap.get(characteristic.getName());
                int foundRank = 0;
                int expectedRank = 0;
                final String techName = characteristic.getName();
                memberData.setTechnicalName( techName );
                
                try{
                	// Equals the key assigned below, since nothing is added to the table between
                	// here and there.
                	memberData.setOrdinal(memberKeys.size());
                }catch( java.lang.UnsupportedOperationException uoe )  {
                    LOGGER.warn("Member " + memberData.getCaption() + " [" + memberData.getTechnicalName() +"] doesn't support getInternalId() request.");
                    memberData.setOrdinal( 0 );
                }
                
                // Add the optionals properties like keys, attributes...
                for( final Presentation presentation : characteristic.getPresentationsForType(PresentationType.RESULT_SET) ) {
                	if(expectedDetails.get(foundRank++)!= null){
	                	memberData.addPropertyIndex( expectedRank++ );
	                	memberData.addPropertyValue( member.getValue( presentation, PresentationType.RESULT_SET ) );
                	}
                }

                // Add the properties from the characteristic attributes
                for( final IAttribute attribute : characteristic.getAttributesForPresentationType(PresentationType.RESULT_SET ) )    {
                    final IAttributeMember attributeMember = member.getAttributeMember( attribute );
                    for( final Presentation presentation : attribute.getPresentationsForType(PresentationType.RESULT_SET) )  {
                    	if(	expectedDetails.get(foundRank++)!= null){
                    		// A missing attribute member sends no value, but expectedRank still
                    		// advances so later indexes keep matching their property names.
                    		if( attributeMember != null )    {
                    			memberData.addPropertyIndex( expectedRank );
                    			memberData.addPropertyValue( attributeMember.getValue( presentation ) );
                    		}
                    	expectedRank++;
                    	}
                    }
                }
                
                // The member is appended before its key is stored, so the key equals its position
                // in the member list.
                builder.addMember(memberData.build());
                final int result = memberKeys.size();
                memberKeys.put(mui, result);
                return result;
            }
            
            TuplePosition build() {
                return builder.build();
            }
        }
        
        /**
         * Builds the single tuple position for the measures. Each distinct measure name becomes
         * one member at level 0, captioned from the statement and keyed by insertion order, and
         * each collected measure adds a key delta with display info 0.
         */
        class MeasureCollector {
            private final Map<String, Integer> memberKeys = new HashMap<String, Integer>();
            private int previousKey = -1;
            private final TuplePosition.Builder builder;
            
            MeasureCollector(final IQvCharacteristic measuresStructure) {
                this.builder = TuplePosition.newBuilder();
                builder.setHierarchyName(measuresStructure == null ? "Measures" : measuresStructure.getName());
            }
            
            void collect(final ResultMeasure measure) {
                final int key = addMeasure(measure);
                if (!builder.hasFirstElement()) {
                    builder.setFirstElement(key);
                    previousKey = key;
                }
                // Keys 0, 1, 2 for three distinct measures give first element 0 and deltas 0, 1,
                // 1.
                builder.addElementDelta(key - previousKey);
                builder.addDisplayInfo(0);
                previousKey = key;
                
            }
            
            private int addMeasure(final ResultMeasure measure) {
                final String memberUniqueName = measure.getMeasureName();
                final Integer memberKey = memberKeys.get(memberUniqueName);
                if (memberKey != null) {
                    return memberKey.intValue();
                }

                int levelNumber = 0;
                
                final MemberData.Builder memberData = MemberData.newBuilder();
                memberData.setCaption( measure.getMeasureCaption() );
                memberData.setLevelNumber(levelNumber);
                memberData.setUniqueName(memberUniqueName);
                
                builder.addMember(memberData.build());
                final int result = memberKeys.size();
                memberKeys.put(memberUniqueName, Integer.valueOf(result));
                return result;
            }
            
            TuplePosition build() {
                return builder.build();
            }
        }
    	/**
    	 * Tests if the given data cell contains a NULL or an exception.
    	 * 
    	 * @param aDataCell
    	 *            The data cell.
    	 * @return True if the data cell is empty. False otherwise.
    	 */
    	private static boolean isEmptyCell(final IRsDataCell aDataCell) {

    		if (aDataCell == null)	{
    			return true;
    		}
    		else {
    			final ResultSet.ValueException exception = aDataCell.getBaseValueException();

    			return ((exception != ResultSet.ValueException.NORMAL) && (exception != ResultSet.ValueException.ZERO));
    		}
    	}
    	/**
    	 * PositionCollector uses this both to store keys and to look them up, so both sides build
    	 * identical pairs.
    	 */
    	public static HierarchyMemberUniqueId buildHierarchyMemberUniqueId(final String parent, final String member) {
    		return new HierarchyMemberUniqueId(parent, member);
    	}
    	
    	/**
    	 * A class to uniquely identify a member on a hierarchy in the scope of a
    	 * given query
    	 */
    	public static class HierarchyMemberUniqueId {

    		private static final String PARENT_MEMBER_SEPARATOR = "->";

    		private String parentUniqueIdentifier = null;
    		private String memberUniqueIdentifier = null;

    		/**
    		 * Basic constructor used internally to identify a member in the server
    		 * based on its parent identifier
    		 * 
    		 * @param parentId
    		 * @param memberId
    		 */
    		HierarchyMemberUniqueId(final String parentId, final String memberId) {
    			// Mapping null to "" makes a parent-less member equal to one built with an empty
    			// parent name.
    			this.parentUniqueIdentifier = (parentId != null ? parentId : "");
    			this.memberUniqueIdentifier = (memberId != null ? memberId : "");
    		}
    		
    		@Override
    		public boolean equals(final Object o) {
    			if (!(o instanceof HierarchyMemberUniqueId)) {
    				return false;
    			}

    			final HierarchyMemberUniqueId mui = (HierarchyMemberUniqueId) o;

    			if (this.parentUniqueIdentifier == null) { // In this case, mui.parent should
    				// be equals to null
    				if (mui.parentUniqueIdentifier == null) {
    					return true;
    				}
    				else {
    					return false;
    				}
    			}
    			return (this.parentUniqueIdentifier.equals(mui.parentUniqueIdentifier) &&
    					this.memberUniqueIdentifier.equals(mui.memberUniqueIdentifier));
    		}

    		@Override
    		public int hashCode() {
    			// XOR of both hashes; swapping parent and member gives the same hash, but equals
    			// still tells them apart.
    			return (this.parentUniqueIdentifier.hashCode() ^ this.memberUniqueIdentifier.hashCode());
    		}
    		
    		/**
    		 * @return The String identifier of the member : Parent identifier +
    		 *         {@link #PARENT_MEMBER_SEPARATOR} + member identifier
    		 */
    		public String getIdentifier() {
    			// Joins both parts with "->"; a top-level member yields "->" followed by its own
    			// name.
    			return (this.parentUniqueIdentifier + HierarchyMemberUniqueId.PARENT_MEMBER_SEPARATOR + this.memberUniqueIdentifier);
    		}

    		@Override
    		public String toString() {
    			return getIdentifier();
    		}
    	}


}
