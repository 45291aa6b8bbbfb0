/*
 * Signals, as an unchecked exception, a result column whose SQL type cannot be converted to its
 * object's data type; the message is fixed English text built from both types, not a localized
 * key.
 */
package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.toolkit.DataType;

/**
 * A column of a result whose SQL type cannot be converted to the data type of its business object.
 */
public class DataTypeConversionException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public DataTypeConversionException(SQLDataType sqlType, DataType dataType)
    {
        super("The SQL type " + sqlType + " cannot be converted to the data type " + dataType); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
