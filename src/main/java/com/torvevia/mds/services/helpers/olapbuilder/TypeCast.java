/*
 * Maps OLAP metadata enums onto the universe model's enums through two static switches. The class
 * holds no state and has no instances.
 */
package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.olap.metadata.enums.MeasureAggregatorType;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.AggregationFunction;

/**
 * Conversions of OLAP metadata values to the values of the universe model.
 */
public final class TypeCast
{
    private TypeCast ()
    {
    }

    /**
     * Return the universe data type of an OLAP data type: TIME is stored as STRING, any type not
     * listed as NUMERIC.
     */
    public static DataType toSLDataType (com.torvevia.mds.olap.metadata.enums.DataType olapDataType)
    {
        // A switch on a null enum throws NullPointerException, so a missing OLAP type is caught
        // here and gets the same NUMERIC default as any unlisted constant.
        if (olapDataType == null)
        {
            return DataType.NUMERIC;
        }
        switch (olapDataType)
        {
            case STRING:
            case TIME:
                return DataType.STRING;
            case DATE:
                return DataType.DATE;
            case CALENDAR_DATE:
                return DataType.CALENDAR_DATE;
            case DATE_TIME:
                return DataType.DATE_TIME;
            // Every OLAP constant not named above ends here, so adding a case changes the result
            // only for that constant.
            default:
                return DataType.NUMERIC;
        }
    }

    /**
     * Return the aggregation function of an OLAP measure aggregator: Sum, Count, Min, Max and Avg
     * are mapped, any other aggregator is DELEGATED.
     */
    public static AggregationFunction toSLAggregationFunction (MeasureAggregatorType aggregator)
    {
        // A switch on a null enum would throw, so a missing aggregator is caught here and gets the
        // same DELEGATED result as an unmapped one.
        if (aggregator == null)
        {
            return AggregationFunction.DELEGATED;
        }
        switch (aggregator)
        {
            case Sum:
                return AggregationFunction.SUM;
            case Count:
                return AggregationFunction.COUNT;
            case Min:
                return AggregationFunction.MIN;
            case Max:
                return AggregationFunction.MAX;
            case Avg:
                return AggregationFunction.AVERAGE;
            default:
                return AggregationFunction.DELEGATED;
        }
    }
}
