/*
 * Runs an MDX statement on an SAP system through RFC calls and exposes its axes and cell cursor.
 * The constructor sends the statement text to RSR_MDX_CREATE_OBJECT to obtain a dataset id, checks
 * the syntax with BAPI_MDDATASET_CHECK_SYNTAX, creates the cell cursor, and then reads the axis
 * layout with RSR_MDX_GET_AXIS_INFO. That layout feeds the axis metadata in olapInfo, and it also
 * yields one tuple cursor, backed by a member cursor, for each non-slicer axis. All of these share
 * the connection and the dataset id. dispose() deletes the dataset on the server.
 */
package com.torvevia.mds.olap.protocol.sapbapi.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.datatable.IDataSet;
import com.torvevia.mds.olap.protocol.sap.jco.JCOConnection;
import com.torvevia.mds.olap.protocol.sap.jco.JCOException;
import com.torvevia.mds.olap.query.IAxis;
import com.torvevia.mds.olap.query.IAxisInfo;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.ICellData;
import com.torvevia.mds.olap.query.IHierarchyInfo;
import com.torvevia.mds.olap.query.IOlapInfo;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.query.QueryObjectFactory;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoStructure;
import com.sap.conn.jco.JCoTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Query result of an MDX request, built through SAP RFC function calls
 */
public class SapRfcQueryResult implements IQueryResult {

    /**
     * Logger
     */
    private static GenericLogger logger = LoggingHelper.getLogger(SapRfcQueryResult.class);

    /**
     * Axis number that marks the slicer axis in AXIS_INFO.
     */
    private static final int AXIS_SLICERS = 255;

    /**
     * Server-side handle of the dataset; it is passed to every later call and deleted by
     * dispose().
     */
    private String datasetId;
    private JCOConnection client;
    private ICellCursor cellCursor;
    private IOlapInfo olapInfo;
    private List<IAxis> axisSet = null;

    public SapRfcQueryResult( JCOConnection _client, String request)
            throws OlapException {
        client = _client;

        // first step: create a SAP dataset object for the given query
        // executed function RSR_MDX_CREATE_OBJECT, which returns the dataset id
        JCoFunction fBAPI_MDDATASET_CREATE_OBJECT = client.getFunction( "RSR_MDX_CREATE_OBJECT" );
        logger.logInfo("SapRfcQueryResult::SapRfcQueryResult() -> Mdx Request: " + request);

        JCoTable tableCOMMAND_TEXT = fBAPI_MDDATASET_CREATE_OBJECT.getTableParameterList().getTable(
                "COMMAND_TEXT" );
        // The MDX text is sent as one COMMAND_TEXT row for each chunk returned by the splitter, in
        // order.
        List<String> lines = SapRfcClient.splitStringTo75MaxLenStrings(request);
        for(int l=0;l<lines.size();l++) {
        	tableCOMMAND_TEXT.appendRow();
        	tableCOMMAND_TEXT.setValue("LINE", lines.get(l) );
    	}
        tableCOMMAND_TEXT.firstRow();

        client.execute( fBAPI_MDDATASET_CREATE_OBJECT );

        // The returned id identifies this query in all later RFC calls.
        datasetId = fBAPI_MDDATASET_CREATE_OBJECT.getExportParameterList().getString( "DATASETID" );

        logger.logInfo("SapRfcQueryResult::SapRfcQueryResult() -> RSR_MDX_CREATE_OBJECT returns DATASETID=" + datasetId);

        // second step: check the syntax of the MDX statement
        // executed function BAPI_MDDATASET_CHECK_SYNTAX
        JCoFunction fBAPI_MDDATASET_CHECK_SYNTAX = client.getFunction("BAPI_MDDATASET_CHECK_SYNTAX");
        fBAPI_MDDATASET_CHECK_SYNTAX.getImportParameterList().setValue("DATASETID", datasetId );
        client.execute( fBAPI_MDDATASET_CHECK_SYNTAX );

        JCoStructure returnSTRUCTURE = fBAPI_MDDATASET_CHECK_SYNTAX.getExportParameterList().getStructure( "RETURN" );
        char returnTYPE = returnSTRUCTURE.getChar("TYPE");
        // Only TYPE E is treated as a failure, and the thrown exception carries the server's
        // message text and message number.
        if(returnTYPE == 'E') {
        	String returnMESSAGE = returnSTRUCTURE.getString("MESSAGE");
        	String returnMESSAGE_NUMBER = returnSTRUCTURE.getString("NUMBER");
        	throw new JCOException(returnMESSAGE, returnMESSAGE_NUMBER);
        }

        // third step: create the cell cursor
        cellCursor = new SapRfcCellCursor( client, datasetId );

        // fourth step : retrieve axes info and create them
        olapInfo = QueryObjectFactory.createOlapInfo(this);
        // olapInfo has to exist before parseAxis runs, because parseAxesInfo adds axis infos to
        // it.
        parseAxis();
    }

    public void dispose() {
        // Without a dataset id there is nothing to delete on the server.
        if( datasetId != null && datasetId.length() > 0 ) {
            // delete the dataset with the BAPI
            try {
                JCoFunction fBAPI_MDDATASET_DELETE_OBJECT = client.getFunction( "BAPI_MDDATASET_DELETE_OBJECT" );
                fBAPI_MDDATASET_DELETE_OBJECT.getImportParameterList().setValue( "DATASETID", datasetId );
                // A JCOException from looking up or running the delete function is swallowed, so
                // it does not propagate out of dispose().
                client.execute( fBAPI_MDDATASET_DELETE_OBJECT );
            }
            catch( JCOException e ) {
                // ignore
            }
        }
    }

    /**
     * Example: 1 gives Axis1, and 255 gives SlicerAxis.
     */
    private static String getAxisName( int axisNum ) {
    	StringBuilder sb = new StringBuilder();
    	if(axisNum != AXIS_SLICERS) {
    		sb.append("Axis");
            sb.append( axisNum );
    	}
    	else
    		sb.append("SlicerAxis");
    	return sb.toString();
    }

	/**
	 * Builds one IAxisInfo per AXIS_INFO row, slicer included, and reads DIMS consecutive
	 * AXIS_DIMENSIONS rows for it, which relies on dimensions being grouped by axis in AXIS_INFO
	 * order; with DIMS 2 and then 1, rows 0-1 belong to the first axis and row 2 to the second.
	 */
	private void parseAxesInfo(JCoFunction fBAPI_MDDATASET_GET_AXIS_INFO) throws JCOException {

		JCoTable tableAXIS_DIMENSIONS = fBAPI_MDDATASET_GET_AXIS_INFO.getTableParameterList().getTable( "AXIS_DIMENSIONS" );
    	JCoTable tableAXIS_INFO = fBAPI_MDDATASET_GET_AXIS_INFO.getTableParameterList().getTable( "AXIS_INFO" );

        tableAXIS_INFO.firstRow();
        tableAXIS_DIMENSIONS.firstRow();
        // The do-while reads the first AXIS_INFO row before testing, so at least one row is
        // expected.
        do {
        	int axisNum = tableAXIS_INFO.getInt("AXIS");
        	String axisName = getAxisName(axisNum);
        	IAxisInfo axisInfo = QueryObjectFactory.createAxisInfo(olapInfo, axisName);
        	int axisDimensions = tableAXIS_INFO.getInt("DIMS");
        	for(int t=0;t<axisDimensions;t++) {
    			String hierarchyInfoName = tableAXIS_DIMENSIONS.getString("DIM_UNAM");
    			// Each field name is the hierarchy unique name followed by a bracketed suffix,
    			// such as [MEMBER_CAPTION].
    			String caption = hierarchyInfoName + ".[MEMBER_CAPTION]";
    			String uniqueName = hierarchyInfoName + ".[MEMBER_UNIQUE_NAME]";
    			String levelName = hierarchyInfoName + ".[LEVEL_UNIQUE_NAME]";
    			String levelNumber =  hierarchyInfoName + ".[LEVEL_NUMBER]";
    			String displayInfo = hierarchyInfoName + ".[DISPLAY_INFO]";
    			IHierarchyInfo hierarchyInfo = QueryObjectFactory.createHierarchyInfo(axisInfo, hierarchyInfoName, uniqueName, caption, levelName, levelNumber, displayInfo);
    			axisInfo.getHierarchyInfos().add(hierarchyInfo);
    			tableAXIS_DIMENSIONS.nextRow();
        	}
        	olapInfo.getAxisInfo().add(axisInfo);
        } while(tableAXIS_INFO.nextRow());
	}

    /**
     * Runs RSR_MDX_GET_AXIS_INFO and builds the metadata, then builds an axis with its tuple and
     * member cursors for each AXIS_INFO row except the slicer; rows are positioned with setRow
     * here, so the table positions left by parseAxesInfo do not matter.
     */
    private void parseAxis() throws OlapException {
    	axisSet = new ArrayList<IAxis>();
    	HashMap<String, String> mapDimKeyToDimUName = new HashMap<String, String>();
    	JCoFunction fBAPI_MDDATASET_GET_AXIS_INFO = client.getFunction( "RSR_MDX_GET_AXIS_INFO" );
    	JCoTable tableAXIS_INFO = fBAPI_MDDATASET_GET_AXIS_INFO.getTableParameterList().getTable( "AXIS_INFO" );
    	JCoTable tableAXIS_DIMENSIONS = fBAPI_MDDATASET_GET_AXIS_INFO.getTableParameterList().getTable( "AXIS_DIMENSIONS" );

        fBAPI_MDDATASET_GET_AXIS_INFO.getImportParameterList().setValue( "DATASETID", datasetId );
        client.execute( fBAPI_MDDATASET_GET_AXIS_INFO );

        parseAxesInfo(fBAPI_MDDATASET_GET_AXIS_INFO);
        int numDimensions = tableAXIS_DIMENSIONS.getNumRows();
    	for(int t=0;t<numDimensions;t++) {
    		tableAXIS_DIMENSIONS.setRow(t);
    		String dimKey = tableAXIS_DIMENSIONS.getString("DIM_KEY");
    		String hierarchyUniqueName = tableAXIS_DIMENSIONS.getString("DIM_UNAM");
    		// One map covering all axes is shared by every member cursor to turn DIM_KEY into a
    		// hierarchy unique name; when a DIM_KEY repeats, the last name wins.
    		mapDimKeyToDimUName.put(dimKey, hierarchyUniqueName);    		
    	}

    	int rowCount = tableAXIS_INFO.getNumRows();
        for(int rowIndex = 0; rowIndex < rowCount;rowIndex++) {
        	tableAXIS_INFO.setRow( rowIndex );
        	
        	// The raw AXIS field as text is what the member cursor later sends as its AXIS import
        	// parameter.
        	String sapAxisName = tableAXIS_INFO.getString("AXIS");
        	int axisNum = tableAXIS_INFO.getInt("AXIS");
        	// COORDINATES is the tuple count that bounds the tuple cursor.
        	int axisTuples = tableAXIS_INFO.getInt("COORDINATES");
        	int axisDimensions = tableAXIS_INFO.getInt("DIMS");
        	// the slicer axis is skipped
        	if(axisNum != AXIS_SLICERS ) {
        		String axisName = getAxisName(axisNum);
        		logger.logInfo("SapRfcQueryResult::parseAxis() -> AxisName=" + axisName + " Dimensions=" + axisDimensions + " Coordinates=" + axisTuples);
        		SapRfcMemberCursor memberCursor = new SapRfcMemberCursor( client, datasetId, sapAxisName, mapDimKeyToDimUName, axisDimensions );
        		SapRfcTupleCursor tupleCursor = new SapRfcTupleCursor( axisTuples, memberCursor );
        		IAxis axis = QueryObjectFactory.createAxis( this, axisName, axisTuples, axisDimensions, tupleCursor );
        		axisSet.add( axis );
        	}
        }
    }

    public List<IAxis> getAxisSet() {
        return axisSet;
    }

    public ICellCursor getCellCursor() {
        return cellCursor;
    }

    @Deprecated
	public Iterable<ICellData> getCellSet() {
		return null;
	}

    @Deprecated
    public IDataSet getDataSet() {
        return null;
    }

    /**
     * @deprecated hard coded length = 0
     */
    @Deprecated
    public int getNumberOfCells() {
        return 0;
    }

    @Deprecated
    public IOlapClient getOlapConnection() {
        return null;
    }

    @Deprecated
	public IOlapInfo getOlapInfo() {
		return olapInfo;
	}

}
