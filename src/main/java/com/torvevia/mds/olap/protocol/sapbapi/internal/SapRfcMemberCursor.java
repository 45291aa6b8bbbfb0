/*
 * Streams the members of one query-result axis from an SAP system, one member per call to next(),
 * by calling the RFC function RSR_MDX_GET_AXIS_DATA for successive ranges of tuple ordinals. Each
 * call fills three cached JCo tables: member rows, property key definitions, and property values
 * that are read in row order. The key definitions are turned into two maps for each slice. When
 * the dimension count is not -1, next() tracks the position inside the current tuple and returns
 * false after that many members, so a caller reads one tuple's members per loop. The getters
 * delegate to the IMemberData built by the last call to next() that returned true.
 */
package com.torvevia.mds.olap.protocol.sapbapi.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.protocol.sap.jco.JCOConnection;
import com.torvevia.mds.olap.query.IMemberCursor;
import com.torvevia.mds.olap.query.IMemberData;
import com.torvevia.mds.olap.query.QueryObjectFactory;
import com.torvevia.mds.olap.util.StringHelper;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SapRfcMemberCursor implements IMemberCursor {

    /**
     * Logger
     */
    private static GenericLogger logger = LoggingHelper.getLogger(SapRfcMemberCursor.class);

    /**
     * Upper bound on member rows requested per RFC call; the constructor derives the tuple range
     * per call from it.
     */
    private static final int MAX_ROWS = 10000;
    /**
     * Number of tuples requested per RFC call; it stays 0 for the slicer axis, where no fetch
     * happens.
     */
    private int CURSOR_SIZE = 0; // see definition below
    private String datasetId;
    /**
     * Inclusive tuple ordinal range sent as START_TUPLE and END_TUPLE; both move forward by
     * CURSOR_SIZE on each later fetch.
     */
    private long firstRow = 0, endRow = 0;
    private boolean isEOF = false;
    /**
     * currentRow indexes the member table of the current slice and maxRow is that slice's row
     * count; starting at -1 and 0 makes the first next() land on row 0 == maxRow, which triggers
     * the first fetch.
     */
    private int currentRow = -1, maxRow = 0;
    private String axisId;
    /**
     * Next row to read from the property values table; values are consumed one after another
     * across all member rows of a slice, so this is reset only when a new slice is fetched.
     */
    private int propertyValuesRowIndex;
    /**
     * dimensionIndex counts the members already returned for the current tuple; a dimensionCount
     * of -1 turns off tuple boundaries and ordinal rewriting.
     */
    private int dimensionIndex = 0, dimensionCount = -1;

    // RFC connection
    private JCOConnection client;

    private JCoFunction fBAPI_MDDATASET_GET_AXIS_DATA;
    private JCoTable tableMNDTRY_PRPTYS, tableOPTION_PRPTYS_KEYS, tableOPTION_PRPTYS_VALS;

    private IMemberData memberData;
    /**
     * Rebuilt on each fetch: dimension key to the property keys listed for it, in table order,
     * which is also the order in which its value rows are read.
     */
    private HashMap<Integer, List<Integer>> mapDimKeyToPropKey = new HashMap<Integer, List<Integer>>();
    /**
     * Also rebuilt on each fetch: property key to property name.
     */
    private HashMap<Integer, String> mapPropKeyToPropName = new HashMap<Integer, String>();
    /**
     * DIM_KEY to hierarchy unique name lookup supplied by the caller; this class only reads it.
     */
    private HashMap<String, String> mapDimKeyToDimUName;

    /**
     * Only stores state and sizes the fetch window; the first RFC call is deferred to the first
     * next().
     */
    public SapRfcMemberCursor( JCOConnection _client, String _datasetId, String _axisId,
            HashMap<String, String> _mapDimKeyToDimUName,
            int dimensionCount ) throws OlapException {
        this.dimensionCount = dimensionCount;
        client = _client;
        datasetId = _datasetId;
        axisId = _axisId;
        mapDimKeyToDimUName = _mapDimKeyToDimUName;

        // special case: nothing is fetched for the slicer axis
        if ( axisId.equals( "SlicerAxis" ) ) {
            // With isEOF set, next() returns false on every call and no RFC function is ever
            // looked up.
            isEOF = true;
            return;
        }

        /**
         * The cursor size is divided by the number of dimensions so that the
         * member rows of one fetch (tuples * dimensions) stay within MAX_ROWS
         */
        if ( dimensionCount > 0 ) {
            // Example: 3 dimensions give 10000 / 3 = 3333 tuples per call, at most 9999 member
            // rows; a count of 0 or less falls back to 10000 tuples.
            CURSOR_SIZE = MAX_ROWS / dimensionCount;
        } else {
            CURSOR_SIZE = MAX_ROWS;
        }

        firstRow = 0;
        // endRow is inclusive, so the first call asks for tuples 0 to CURSOR_SIZE - 1.
        endRow = CURSOR_SIZE - 1;

        logger.logInfo( "RfcMemberCursor() -> Fetch cursor size=" + CURSOR_SIZE + " MaxRows="
                + MAX_ROWS + " DimensionCount=" + dimensionCount );
    }

    public void dispose() {
    }

    /**
     * Returns true with memberData set to the next member, or false at a tuple boundary, at the
     * end of the axis, or when there is no dataset id; a new slice is fetched only once the
     * current one has been read to the end.
     */
    public boolean next() throws OlapException {
        if ( StringHelper.StringIsNullOrEmpty( datasetId ) ) {
            return false;
        }

        if ( isEOF ) {
            return false;
        }

        // all members of the current tuple have been read
        if ( dimensionCount != -1 && dimensionIndex++ == dimensionCount ) {
            // Example with 2 dimensions: calls that see dimensionIndex 0 and 1 return members, and
            // the third call sees 2, returns false and resets to 0 for the next tuple without
            // advancing currentRow. With dimensionCount 0, every call ends here.
            dimensionIndex = 0;
            return false;
        }

        currentRow++;

        // True on the first call (0 == 0) and whenever all rows of the previous slice have been
        // read.
        if ( currentRow == maxRow ) {
            // execute RFC function RSR_MDX_GET_AXIS_DATA(Import) returns
            // tables(MNDTRY_PRPTYS, OPTION_PRPTYS_KEYS, OPTION_PRPTYS_VALS)
            // tables and function are cached

            if ( currentRow != 0 ) {
                // fetch next slice from BAPI
                firstRow += CURSOR_SIZE;
                // Example: a CURSOR_SIZE of 5000 moves the range from 0..4999 to 5000..9999.
                endRow += CURSOR_SIZE;
            }

            logger.logInfo( "RfcMemberCursor::next() -> Fetching tuple ordinal from " + firstRow
                    + " to " + endRow + " on Axis: " + axisId );

            // The function and its three table handles are looked up once and reused for every
            // later slice.
            if ( fBAPI_MDDATASET_GET_AXIS_DATA == null ) {
                fBAPI_MDDATASET_GET_AXIS_DATA = client.getFunction( "RSR_MDX_GET_AXIS_DATA" );
                tableMNDTRY_PRPTYS = fBAPI_MDDATASET_GET_AXIS_DATA.getTableParameterList().getTable(
                        "MNDTRY_PRPTYS" );
                tableOPTION_PRPTYS_KEYS = fBAPI_MDDATASET_GET_AXIS_DATA.getTableParameterList()
                        .getTable( "OPTION_PRPTYS_KEYS" );
                tableOPTION_PRPTYS_VALS = fBAPI_MDDATASET_GET_AXIS_DATA.getTableParameterList()
                        .getTable( "OPTION_PRPTYS_VALS" );
            }

            // clear tables before filling them
            tableMNDTRY_PRPTYS.deleteAllRows();
            // Emptying all three tables before execute keeps rows of the previous slice out of the
            // new result.
            tableOPTION_PRPTYS_KEYS.deleteAllRows();
            tableOPTION_PRPTYS_VALS.deleteAllRows();
            // Value reading restarts at the first row of the new slice.
            propertyValuesRowIndex = 0;

            // clear mappings
            mapDimKeyToPropKey.clear();
            // Both maps describe only the new slice and are refilled from OPTION_PRPTYS_KEYS
            // below.
            mapPropKeyToPropName.clear();

            // fill import parameters to fetch next range of dataset axis
            // data
            fBAPI_MDDATASET_GET_AXIS_DATA.getImportParameterList().setValue( "AXIS", axisId );
            fBAPI_MDDATASET_GET_AXIS_DATA.getImportParameterList().setValue( "DATASETID",
                    datasetId );
            fBAPI_MDDATASET_GET_AXIS_DATA.getImportParameterList().setValue( "START_TUPLE",
                    firstRow );
            fBAPI_MDDATASET_GET_AXIS_DATA.getImportParameterList().setValue( "END_TUPLE", endRow );

            // execute RFC function
            client.execute( fBAPI_MDDATASET_GET_AXIS_DATA );

            // check number of fetched rows
            maxRow = tableMNDTRY_PRPTYS.getNumRows();

            logger.logInfo( "RfcMemberCursor::next() -> Fetching result: " + maxRow + " rows" );

            // The row index restarts at 0 for the new slice, and maxRow now holds that slice's
            // member row count.
            currentRow = 0;
            // empty result
            if ( maxRow <= 0 ) {
                // An empty slice marks the axis as finished, so later calls return false at the
                // isEOF check.
                isEOF = true;
                return false;
            }

            tableMNDTRY_PRPTYS.setRow( currentRow );

            int propertyKeysCount = tableOPTION_PRPTYS_KEYS.getNumRows();

            // parse property keys in order to create mapping between
            // properties and hierarchy
            for (int i = 0; i < propertyKeysCount; i++ ) {
                tableOPTION_PRPTYS_KEYS.setRow( i );

                int DIM_KEY = tableOPTION_PRPTYS_KEYS.getInt( "DIM_KEY" );
                int PRPTY_KEY = tableOPTION_PRPTYS_KEYS.getInt( "PRPTY_KEY" );
                String PRPTY_NAM = tableOPTION_PRPTYS_KEYS.getString( "PRPTY_NAM" );

                // update mapping table from hierarchy key to properties
                List<Integer> listPropKeys = null;
                // Keys of one dimension are collected in table order; the value loop below reads
                // value rows in this same order.
                if ( !mapDimKeyToPropKey.containsKey( DIM_KEY ) ) {
                    listPropKeys = new ArrayList<Integer>();
                    mapDimKeyToPropKey.put( DIM_KEY, listPropKeys );
                } else {
                    listPropKeys = mapDimKeyToPropKey.get( DIM_KEY );
                }
                listPropKeys.add( PRPTY_KEY );

                // A repeated property key overwrites the earlier name, while the key is still
                // appended to its dimension's list.
                mapPropKeyToPropName.put( PRPTY_KEY, PRPTY_NAM );

            }
        } else {
            // Within a slice, only the member table row has to be repositioned.
            tableMNDTRY_PRPTYS.setRow( currentRow );
        }

        // there's still results to
        // populate MemberData object
        List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
        int tupleOrdinal = tableMNDTRY_PRPTYS.getInt( "TUPLE_ORDINAL" );
        // DIM_KEY is read as text for the hierarchy lookup and as an integer below for the
        // property lookup; a key missing from the map yields a null hierarchy name.
        String dimKey = tableMNDTRY_PRPTYS.getString( "DIM_KEY" );
        String hierarchyUniqueName = mapDimKeyToDimUName.get( dimKey );
        String memberUniqueName = tableMNDTRY_PRPTYS.getString( "MEM_UNAM" );
        String memberCaption = tableMNDTRY_PRPTYS.getString( "MEM_CAP" );
        String levelUniqueName = tableMNDTRY_PRPTYS.getString( "LVL_UNAM" );
        int levelNumber = tableMNDTRY_PRPTYS.getInt( "LVL_NUMBER" );
        int numberOfChildren = tableMNDTRY_PRPTYS.getInt( "CHILDREN" );
        // DRILLED_DOWN and PARENT_SAME_AS_PREV count as true only when the field is exactly X.
        boolean drilledDown = tableMNDTRY_PRPTYS.getString( "DRILLED_DOWN" ).equals( "X" ); // if
                                                                                            // children
                                                                                            // are
                                                                                            // available
        boolean parentSameAsPrev = tableMNDTRY_PRPTYS.getString( "PARENT_SAME_AS_PREV" ).equals(
                "X" ); // whether
                        // the
                        // parent
                        // of
                        // the
                        // member
                        // is
                        // the
                        // same
                        // as
                        // the
                        // parent
                        // of
                        // the
                        // previous
                        // member
        String parentUniqueName = "";

        // use the position of the member within the current tuple as ordinal
        if ( dimensionCount != -1 ) {
            // dimensionIndex was already incremented for this member, so the first member of a
            // tuple gets ordinal 0 and the second gets 1; the table's TUPLE_ORDINAL is kept only
            // when dimensionCount is -1.
            tupleOrdinal = dimensionIndex - 1;
        }

        // read property values for the current row
        int iDimKey = tableMNDTRY_PRPTYS.getInt( "DIM_KEY" );
        // Members whose dimension has no property keys consume no value rows.
        if ( tableOPTION_PRPTYS_KEYS.getNumRows() != 0 && mapDimKeyToPropKey.containsKey( iDimKey ) ) {
            List<Integer> listPropKeys = mapDimKeyToPropKey.get( iDimKey );
            int propertyKeysCount = listPropKeys.size();

            for (int i = 0; i < propertyKeysCount; i++ ) {
                // Each property key of the member's dimension consumes exactly one value row, in
                // key-list order; with two keys for a dimension, each of its members reads the
                // next two rows.
                tableOPTION_PRPTYS_VALS.setRow( propertyValuesRowIndex++ );

                int PRPTY_KEY = listPropKeys.get( i );
                String PRPTY_VAL = tableOPTION_PRPTYS_VALS.getString( "PRPTY_VAL" );
                String PRPTY_NAM = mapPropKeyToPropName.get( PRPTY_KEY );

                // special case - special property, specifying the unique
                // name of parent member
                if ( PRPTY_NAM.indexOf( "PARENT_UNIQUE_NAME" ) >= 0 ) {
                    // A property whose name contains PARENT_UNIQUE_NAME fills parentUniqueName
                    // instead of going into the property list.
                    parentUniqueName = PRPTY_VAL;
                } else {
                    setProperty( properties, PRPTY_NAM, PRPTY_VAL );
                }
            }
        }

        // The getters reflect the member from the most recent call that returned true, because
        // memberData is assigned only here.
        memberData = QueryObjectFactory.createMemberData( properties, tupleOrdinal,
                memberUniqueName, hierarchyUniqueName, memberCaption, levelUniqueName, levelNumber,
                numberOfChildren, drilledDown, parentSameAsPrev, parentUniqueName );

        return true;
    }

    private void setProperty( List<IOlapProperty> properties, String fieldName, String fieldValue ) {
        properties.add( OlapEntityFactory.createOlapProperty( fieldName, fieldValue ) );
    }

    public int getOrdinal() {
        // Returns 0 before any member has been read; the other getters dereference memberData
        // directly and need an earlier next() that returned true.
        if ( memberData == null ) {
            return 0;
        } else {
            return memberData.getOrdinal();
        }
    }

    public String getCaption() {
        return memberData.getCaption();
    }

    public int getDisplayInfo() {
        return memberData.getDisplayInfo();
    }

    public String getHierarchyName() {
        return memberData.getHierarchyName();
    }

    public String getLevelName() {
        return memberData.getLevelName();
    }

    public int getLevelNumber() {
        return memberData.getLevelNumber();
    }

    public long getNumberOfChildren() {
        return memberData.getNumberOfChildren();
    }

    public String getParentUniqueName() {
        return memberData.getParentUniqueName();
    }

    public List<IOlapProperty> getProperties() {
        return memberData.getProperties();
    }

    public String getStringProperty( String propertyName ) {
        return memberData.getStringProperty( propertyName );
    }

    public Integer getIntegerProperty( String propertyName ) {
        return memberData.getIntegerProperty( propertyName ).intValue();
    }

    public String getUniqueName() {
        return memberData.getUniqueName();
    }

    public boolean isDrilledDown() {
        return memberData.isDrilledDown();
    }

    public boolean isParentSameAsPrev() {
        return memberData.isParentSameAsPrev();
    }

    @Override
    public String toString() {
        return memberData.toString();
    }

    /**
     * A member's value is its caption.
     */
    public Object getValue() {
        return getCaption();
    }

}
