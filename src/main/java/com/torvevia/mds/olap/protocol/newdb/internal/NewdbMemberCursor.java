/*
 * Streams the members of one axis of a query result from the server, one member per next() call.
 * On the first call it runs a single GET_AXISDATA command and keeps the result set. Each row holds
 * one tuple: a leading ordinal column, then one block of columnsCount columns for each dimension.
 * next() walks those blocks in order and returns false once after the last member of each tuple,
 * and again at end of data. The parsed values stay in fields that the getters read until the
 * following next(), and dispose() releases the statement and result set.
 */
package com.torvevia.mds.olap.protocol.newdb.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.query.IMemberCursor;
import com.torvevia.mds.olap.util.StringHelper;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class NewdbMemberCursor implements IMemberCursor
{
	private static GenericLogger logger = LoggingHelper.getLogger(NewdbMemberCursor.class);
	
	private NewdbClient pNewdbClient = null;
	
	private int axisId;
	private String statementGuid;
	/**
	 * Number of members in each tuple; next() returns false after reading this many members from
	 * one row.
	 */
	private int axisDimensions;
	private int axisTuples;
	/**
	 * Number of result-set columns that describe each member, not counting the shared
	 * TUPLE_ORDINAL column.
	 */
	private int columnsCount;
	/**
	 * True when the next member read must first move the result set to a new row, which is a new
	 * tuple.
	 */
	private boolean newTuple;
	
	// instance properties
	private int ulAxisDimCnt = 0;
	private Statement db_statement = null;
	private ResultSet result = null;
	private ResultSetMetaData resultMetadata = null;
	/**
	 * Starts true; the constructor clears it only when the axis has tuples, so an empty axis never
	 * queries the server.
	 */
	private boolean isEOF = true;
	/**
	 * Position of the current member within its tuple, counted from 0; it is reset to -1 at each
	 * new row so the first member reads 0.
	 */
	private int tupleOrdinal = -1;
	private String hierarchyUniqueName;
	private String memberUniqueName;
	private String memberCaption;
	private String levelUniqueName;
	private String parentUniqueName; 
	private int levelNumber;
	/**
	 * Packed flags and child count, decoded by the masks declared further down.
	 */
	private int displayInfo;
	private IOlapProperties properties;
	
	protected NewdbMemberCursor(NewdbClient pNewdbClient, String _statementGuid, int axisId, int columnsCount, int axisDimensions, int axisTuples)
    {
		this.pNewdbClient = pNewdbClient;
    	
        statementGuid = _statementGuid;
        this.axisId = axisId;
        this.axisDimensions = axisDimensions;
        this.axisTuples = axisTuples;
        this.columnsCount = columnsCount;
        
        // With zero tuples the cursor is exhausted at once, and next() returns false without
        // touching the connection.
        isEOF = (axisTuples == 0);
        newTuple = isEOF ? false : true;
        
        if (logger.isDebug())
        	logger.logDebug(String.format("NewdbMemberCursor::NewdbMemberCursor() -> AxisId=%d Dimensions=%d Coordinates=%d Guid=%s", axisId, axisDimensions, axisTuples, statementGuid));
    }

	/**
	 * Closes the result set before its statement and sets both to null, so a second call does
	 * nothing; close errors are only logged.
	 */
	public void dispose()
	{
		if (result != null)
		{
			try
			{
				if (result.isClosed() == false)
					result.close();
			}
			catch (SQLException e)
			{
				logger.logError(e);
			}
			result = null;
		}
		
		if (db_statement != null)
		{
			try
			{
				db_statement.close();
			}
			catch (SQLException e)
			{
				logger.logError(e);
			}
			db_statement = null;
		}
	}
	
	public boolean next() throws NewdbException
    {
		try
		{
			if (isEOF)
				return false;
			
			// Clears the previous member before any check, so after a false return at a tuple
			// boundary the getters give empty strings, zeros and a fresh empty property list.
			this.parentUniqueName = ""; 
			this.hierarchyUniqueName = "";
	        this.memberUniqueName = "";
	        this.memberCaption = "";
	        this.levelUniqueName = "";
			this.levelNumber = 0;
			this.displayInfo = 0;
			
			properties = OlapEntityFactory.createOlapProperties(new ArrayList<IOlapProperty>());
			
			// The axis data is fetched only on the first call, and the same result set serves
			// every later call until dispose().
			if (db_statement == null)
			{
				db_statement = pNewdbClient.getConnection().createStatement();
		        String query = String.format("MDX GET_AXISDATA %d %s" , axisId, statementGuid);
				if (db_statement.execute(query) == true)
				{
					result = db_statement.getResultSet();
					resultMetadata = result.getMetaData();
				}
				else
					throw new NewdbException("Error while executing GET_AXISDATA: No Resultset");
			}
			
			// The counter is compared before it advances. With axisDimensions=2, calls one and two
			// see 0 and 1 and read members. The third call sees 2, resets the counter to 0 and
			// returns false to mark the end of the tuple, and the fourth call starts the next row.
			if (ulAxisDimCnt++ == this.axisDimensions)
			{
				ulAxisDimCnt = 0;
				return false;
			}
			
			// Only the first member of a tuple moves to the next row; later members read other
			// column blocks of the same row.
			if (newTuple)
			{
				tupleOrdinal = -1;
				
				if (result.next())
				{
				}
				else
				{
					isEOF = true;
					return false;
				}
			}
	
			tupleOrdinal++;
			
			// The loop reads column 1 plus columnsCount further columns for the current member.
			int indexOfLastColumn = 1 + this.columnsCount;
			int i, columnIndex;
			String fieldName,fieldValue;
        	// we fetch the string values for all columns
	        for (i=1;i<=indexOfLastColumn;i++)
	        {
	        	if (i==1)
	        	{
		        	columnIndex=i; // first column index = 1
	        	}
	        	else
	        	{
		        	// Member k (ulAxisDimCnt, counted from 1) owns columns (k-1)*columnsCount+2
		        	// through k*columnsCount+1. With columnsCount=6 the first member reads columns
		        	// 2 to 7 and the second reads 8 to 13.
		        	columnIndex=(ulAxisDimCnt-1) * this.columnsCount + i;
	        	}
	        	
	        	// we retrieve the column name for the respective column index
				fieldName = resultMetadata.getColumnName(columnIndex);
				// we retrieve the value for the respective column index
				fieldValue = result.getString(columnIndex);
				
				if (fieldValue == null)
					fieldValue = "";

				// The first columns of each block are matched by position, not by name; the
				// asserts check the names only when assertions are enabled.
				switch (i)
				{
				case 1: // TUPLE_ORDINAL
					assert(fieldName.equals("TUPLE_ORDINAL"));
					assert(StringHelper.StringIsNullOrEmpty(fieldValue) == false);
					break;
				case 2: // [dimension].[MEMBER_UNIQUE_NAME]
					assert(fieldName.indexOf(".[MEMBER_UNIQUE_NAME]") != -1);
					memberUniqueName = fieldValue;
					break;
				case 3: // [dimension].[MEMBER_CAPTION]
					assert(fieldName.indexOf(".[MEMBER_CAPTION]") != -1);
					memberCaption = fieldValue;
					break;
				case 4: // [dimension].[LEVEL_UNIQUE_NAME]
					assert(fieldName.indexOf(".[LEVEL_UNIQUE_NAME]") != -1);
					levelUniqueName = fieldValue;			
					break;
				case 5: // [dimension].[LEVEL_NUMBER]
					assert(fieldName.indexOf(".[LEVEL_NUMBER]") != -1);
					assert(StringHelper.StringIsNullOrEmpty(fieldValue) == false);
					// An empty value gives level 0 instead of a parse call.
					levelNumber = (StringHelper.StringIsNullOrEmpty(fieldValue) == false) ? Integer.parseInt(fieldValue) : 0;
					break;
				case 6: // [dimension].[DISPLAY_INFO]
					assert(fieldName.indexOf(".[DISPLAY_INFO]") != -1);
					displayInfo = (StringHelper.StringIsNullOrEmpty(fieldValue) == false) ? Integer.parseInt(fieldValue) : 0;
					break;
				// Columns after the sixth are recognised by the suffix of their name. The
				// hierarchy and parent names get their own fields, and any other column becomes a
				// named property.
				default: // properties
			        if (fieldName.indexOf(".[HIERARCHY_UNIQUE_NAME]") != -1)
			        	hierarchyUniqueName = fieldValue;
			        else if (fieldName.indexOf(".[PARENT_UNIQUE_NAME]") != -1)
				        this.parentUniqueName = fieldValue; 
			        else
			        	setProperty(properties,fieldName, fieldValue);
			        break;
				}
			}
			
			// Set once the last dimension of the tuple has been read, so the row advances on the
			// call after the boundary false.
			newTuple = ulAxisDimCnt == this.axisDimensions ? true : false;
			
			return true;
		}
		catch (SQLException e)
		{
			// SQL failures from the connection, statement or result set are rethrown wrapped in
			// NewdbException.
			throw new NewdbException(e);
		}
    }
	
    private static void setProperty(IOlapProperties properties, String fieldName, String fieldValue)
    {
    	properties.getProperties().add(OlapEntityFactory.createOlapProperty(fieldName, fieldValue));
    }

    public int getOrdinal()
    {
    	return tupleOrdinal;
    }

    public String getCaption()
    {
    	return this.memberCaption;
    }

    public String getUniqueName()
    {
        return this.memberUniqueName;
    }

    public String getParentUniqueName()
    {
        return this.parentUniqueName;
    }
    
    public String getHierarchyName()
    {
    	return this.hierarchyUniqueName;
    }
    
    public String getLevelName()
    {
        return this.levelUniqueName;
    }
    
    public int getLevelNumber()
    {
        return this.levelNumber;
    }
    
    /**
     * The low 16 bits of displayInfo hold the child count, and bits 16 and 17 are flags. For
     * example, 0x10003 means drilled down with 3 children and the parent-same flag clear.
     */
    final int DISPLAYINFO_DRILLED_DOWN = 0x10000;
    final int DISPLAYINFO_PARENT_SAME_AS_PREV = 0x20000;
    final int DISPLAYINFO_PARENT_NUMBEROFCHILDREN = 0x0000FFFF;

    public int getDisplayInfo()
    {
        return this.displayInfo;
    }

    public boolean isDrilledDown()
    {
        return (displayInfo & DISPLAYINFO_DRILLED_DOWN) != 0;
    }

    public boolean isParentSameAsPrev()
    {
        return (displayInfo & DISPLAYINFO_PARENT_SAME_AS_PREV) != 0;
    }

    public long getNumberOfChildren()
    {
        return (displayInfo & DISPLAYINFO_PARENT_NUMBEROFCHILDREN);
    }

	/**
	 * properties is null until next() has run once, so this getter, the two property lookups below
	 * and toString() need an earlier next() call.
	 */
	public List<IOlapProperty>getProperties()
	{
		return properties.getProperties();
	}

	public String getStringProperty(String propertyName)
	{
		return properties.getStringProperty(propertyName);
	}

	public Integer getIntegerProperty(String propertyName)
	{
		return properties.getIntProperty(propertyName);
	}

	/**
	 * A member's value is its caption.
	 */
	public Object getValue()
	{
		return this.getCaption();
	}

	public String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append("AxisId=");
        sb.append(this.axisId);
        sb.append("\n");
        
        sb.append("Ordinal=");
        sb.append(this.tupleOrdinal);
        sb.append("\n");

        sb.append("UniqueName=");
        sb.append(this.memberUniqueName);
        sb.append("\n");

        sb.append("Caption=");
        sb.append(this.memberCaption);
        sb.append("\n");

        sb.append("HierarchyUniqueName=");
        sb.append(this.hierarchyUniqueName);
        sb.append("\n");

        sb.append("LevelUniqueName=");
        sb.append(this.levelUniqueName);
        sb.append("\n");

        sb.append("LevelNumber=");
        sb.append(this.levelNumber);
        sb.append("\n");
        
        sb.append("NumberOfChilden=");
        sb.append(this.getNumberOfChildren());
        sb.append("\n");
        
        sb.append("DrilledDown=");
        sb.append(this.isDrilledDown());
        sb.append("\n");

        sb.append("ParentSameAsPrev=");
        sb.append(this.isParentSameAsPrev());
        sb.append("\n");
        
        sb.append("displayInfo=");
        sb.append(this.displayInfo);
        sb.append("\n");
        
        sb.append("ParentUniqueName=");
        sb.append(this.parentUniqueName);
        sb.append("\n");
        
        sb.append(this.properties.toString());

        return sb.toString();
    }

}
