package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.query.enums.CellDataType;

import java.util.List;

/**
 * Provides access to all the information provided for a cell in an
 * {@link IQueryResult} object. Developers are unlikely to need to create
 * objects implementing this interface themselves.
 */
public interface ICellData
{
    /**
     * Returns the string representation of the value for this cell. The method
     * {@link getFormattedValue} returns the user displayed value; this includes currency
     * and unit for example
     * 
     * @return the string representation of the value for this cell.
     */
    public String getValue();
    
    /**
     * Returns the formatted value for this cell.
     * 
     * @return the formatted value.
     */
    public String getFormattedValue();
    
    /**
     * Returns the ordinal for this {@link ICellData}.
     * 
     * @return the ordinal for this {@link ICellData}.
     */
    public int getOrdinal();

    /**
     * Returns an integer code representing the error for this cell.
     * 
     * @return an integer code representing the error for this cell.
     */
    public long getErrorCode();
    
    /**
     * Returns a String description of the error, if any, for this cell.
     * 
     * @return a String description of the error, if any, for this cell.
     */
    public String getErrorDescription();
    
    /**
     * Returns true if this cell has error, otherwise returns false.
     * 
     * @return true if this cell has error, otherwise returns false.
     */
    public boolean hasError();
    
    /**
     * Returns the data type of the value stored in this cell.
     * 
     * @return the data type of the value stored in this cell.
     */
    public CellDataType getDataType();
    

    /**
     * Returns the string data type of the value stored in this cell.
     * 
     * @return the string data type of the value stored in this cell.
     */
    public String getStringDataType();

    /**
     * Returns a String representation of the currency of the value stored in
     * this cell (eg dollars, yen or euro) as stored in the OLAP server.
     * 
     * @return a String representation of the currency of the value stored in
     *         this cell (eg dollars, yen or euro) as stored in the OLAP server.
     */
    public String getCurrency();

    /**
     * Returns a String representation of the units of the value stored in this
     * cell (eg thousands, millions, hundredths) as stored in the OLAP server.
     * 
     * @return a String representation of the units of the value stored in this
     *         cell (eg thousands, millions, hundredths) as stored in the OLAP server.
     */
    public String getUnit();

    /**
     * Returns true if this cell is empty (ie there is no underlying value for
     * this cell).
     * 
     * @return true if this cell is empty
     */
    public boolean isEmptyCell();

    /**
     * Returns a list of all the OLAP properties defined for the cell.
     * 
     * @return a list of all the olap properties defined.
     */
    public List<IOlapProperty> getProperties();

    /**
     * Returns the String value for named property; returns null if the property
     * is not found
     * 
     * @return the String value for the property
     */
    public String getStringProperty(String name);

}
