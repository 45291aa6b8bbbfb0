/*
 * Maps a data foundation SQLDataType onto the coarser DFDataType by testing it against groups of
 * constants. Any type outside those groups is logged and raised as an internal
 * UnexpectedEnumerationType error.
 */
package com.torvevia.semanticlayer.qt.helpers;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.sql.enums.internal.DFDataType;

/**
 * This class handles the SQLDataType  to DFDataType conversion.
 */
public class CS2DFTypeConverter {
    private static final ILogger LOGGER = LoggerManager.getLogger(CS2DFTypeConverter.class);

    /**
     * Get the equivalent DFDataType for a CS  SQLDataType
     * @param csType : the SQLDataType to convert.
     * @return the equivalent DFDataType.
     */
    public static DFDataType getDFDataType(final SQLDataType csType) {
        DFDataType retVal = null;

        // TINY_INT, SMALL_INT and INTEGER map to INTEGER, while BIG_INT is grouped with DECIMAL
        // and NUMERIC below and becomes DECIMAL.
        if (csType == SQLDataType.TINY_INT || csType == SQLDataType.SMALL_INT
                || csType == SQLDataType.INTEGER) {
            retVal = DFDataType.INTEGER;
        } else if (csType == SQLDataType.BIT) {
            retVal = DFDataType.BOOLEAN;
        } else if (csType == SQLDataType.REAL || csType == SQLDataType.FLOAT
                || csType == SQLDataType.DOUBLE) {
            retVal = DFDataType.DOUBLE;
        } else if (csType == SQLDataType.DECIMAL || csType == SQLDataType.BIG_INT
                || csType == SQLDataType.NUMERIC) {
            retVal = DFDataType.DECIMAL;
        } else if (csType == SQLDataType.CHAR
                || csType == SQLDataType.VAR_CHAR
                || csType == SQLDataType.LONG_VAR_CHAR) {
            retVal = DFDataType.STRING;

        } else if (csType == SQLDataType.DATE) {
            retVal = DFDataType.DATE;

        } else if (csType == SQLDataType.TIME) {
            retVal = DFDataType.TIME;

        } else if (csType == SQLDataType.TIME_STAMP) {
            retVal = DFDataType.TIMESTAMP;
        } else {
            // Reached for any constant not listed above and also for a null argument, because
            // every == comparison is false for null; the method then throws instead of returning
            // null.
            String msg = "Unknown CS data type : " + csType;
            LOGGER.error(msg);
            throw QTExceptionFactory.createInternalFromErrorId(
                    QTErrorCode.UnexpectedEnumerationType, null, csType);
        }
        return retVal;
    }

}
