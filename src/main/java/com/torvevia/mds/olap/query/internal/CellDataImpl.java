/*
 * Holds one cell of a query result: ordinal, raw and formatted value, data type, currency, unit
 * and error details, along with properties kept by the base class. The shorter constructors chain
 * to the full one, defaulting to error code 0 with an empty description and to an empty property
 * list. The data type enum is derived from the type name, and emptiness and error state are
 * computed from the stored value and code.
 */
package com.torvevia.mds.olap.query.internal;

import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapPropertiesImpl;
import com.torvevia.mds.olap.query.ICellData;
import com.torvevia.mds.olap.query.enums.CellDataType;

import java.util.ArrayList;
import java.util.List;

public class CellDataImpl extends OlapPropertiesImpl implements ICellData
{
    private int                 ordinal          = 0;
    private String              formattedValue   = "";
    private String              value            = "";
    private CellDataType        type;
    private String              strType          = "";
    private int                 errorCode        = 0;
    private String              errorDescription = "";
    private String              currency         = "";
    private String              unit             = "";


 
    /**
     * A null type name gives CellDataType.Undefined, while any other name goes through
     * CellDataType.fromValue. strType keeps the name exactly as given, including null.
     */
    public CellDataImpl(List<IOlapProperty> properties, int ordinal, String displayedValue, String value, String typeName, String currency, String unit, int error, String errorDesc)
    {
        super(properties);
        
        this.ordinal        = ordinal;
        this.formattedValue = displayedValue;
        this.value          = value;
        this.type           = (typeName != null ?  CellDataType.fromValue(typeName) : CellDataType.Undefined);
        this.strType        = typeName;
        this.errorCode      = error;
        this.errorDescription = errorDesc;
        this.currency       = currency;
        this.unit           = unit;
    }

    public CellDataImpl(List<IOlapProperty> properties, int ordinal,String displayedValue, String value, String typeName, String currency, String unit)
    {
        // Error code 0 means hasError() returns false for cells built this way.
        this(properties, ordinal, displayedValue, value, typeName, currency, unit, 0, "");
    }
    
    public CellDataImpl(int ordinal,String displayedValue, String value, String typeName, String currency, String unit)
    {
        // Each cell gets its own new, empty property list.
        this(new ArrayList<IOlapProperty>(), ordinal, displayedValue, value, typeName, currency, unit);
    }

    /**
     * The code is stored as an int and widened to long here.
     */
    public long getErrorCode()
    {
        return errorCode;
    }

    public String getErrorDescription()
    {
        return errorDescription;
    }

    public String getFormattedValue()
    {
        return formattedValue;
    }

    public int getOrdinal()
    {
        return ordinal;
    }

    public CellDataType getDataType()
    {
        return type;
    }


    public String getStringDataType()
    {
        return strType;
    }


    public String getValue()
    {
        return value;
    }

    public boolean hasError()
    {
        // Any non-zero code, negative ones included, counts as an error.
        return (errorCode != 0);
    }

    public String getCurrency()
    {
        return currency;
    }

    public String getUnit()
    {
        return unit;
    }
    
    public boolean isEmptyCell()
    {
        // Only the raw value decides emptiness, so a cell with value "" and formatted value "-" is
        // still empty.
        return (value == null || value.length() == 0);
    }
    
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("Ordinal=");
        sb.append(ordinal);
        sb.append("\n");
        sb.append("Value=");
        sb.append(value);
        sb.append("\n");
        sb.append("Formatted Value=");
        sb.append(formattedValue);
        sb.append("\n");
        sb.append("DataType(string)=");
        sb.append(strType);
        sb.append("\n");
        sb.append("DataType(CellDataType)=");
        sb.append(type);
        sb.append("\n");
        // Currency and unit lines appear only when they are non-empty, while the fields above are
        // printed even when null.
        if (currency != null && currency.length() != 0)
        {
            sb.append("Currency=");
            sb.append(currency);
            sb.append("\n");
        }
        if (unit != null && unit.length() != 0)
        {
            sb.append("Unit=");
            sb.append(unit);
            sb.append("\n");
        }
        // Inherited properties come last.
        sb.append(super.toString());
        sb.append("\n");
        return sb.toString();
    }

}
