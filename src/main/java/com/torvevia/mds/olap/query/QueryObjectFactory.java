/*
 * Builds the internal implementations of the query result interfaces. Each method passes its
 * arguments unchanged to one implementation and returns it typed as the public interface. A result
 * is assembled outward from its data set and cell cursor: first the result, then its layout, axis
 * infos and hierarchy infos, each taking its parent as the first argument, and finally the axes
 * bound to the result with their tuple cursors.
 */
package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.Pair;
import com.torvevia.mds.olap.query.internal.AxisImpl;
import com.torvevia.mds.olap.query.internal.AxisInfoImpl;
import com.torvevia.mds.olap.query.internal.CellDataImpl;
import com.torvevia.mds.olap.query.internal.HierarchyInfoImpl;
import com.torvevia.mds.olap.query.internal.MemberDataImpl;
import com.torvevia.mds.olap.query.internal.OlapInfoImpl;
import com.torvevia.mds.olap.query.internal.QueryResultImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the parts of a query result.
 */
public final class QueryObjectFactory
{
    private QueryObjectFactory()
    {
    }

    public static IQueryResult createQueryResult(IOlapDataSet dataSet, ICellCursor cells)
    {
        return new QueryResultImpl(dataSet, cells);
    }

    public static IOlapInfo createOlapInfo(IQueryResult result)
    {
        return new OlapInfoImpl(result);
    }

    public static IAxisInfo createAxisInfo(IOlapInfo olapInfo, String axisName)
    {
        return new AxisInfoImpl(olapInfo, axisName);
    }

    /**
     * Used when the dimension count is not given; the other overload takes it explicitly.
     */
    public static IAxis createAxis(IQueryResult result, String axisName, int tuplesCount, ITupleCursor tupleCursor)
    {
        return new AxisImpl(result, axisName, tuplesCount, tupleCursor);
    }

    public static IAxis createAxis(IQueryResult result, String axisName, int tuplesCount, int dimensionsCount,
            ITupleCursor tupleCursor)
    {
        return new AxisImpl(result, axisName, tuplesCount, dimensionsCount, tupleCursor);
    }

    public static IHierarchyInfo createHierarchyInfo(IAxisInfo axisInfo, String name, String uniqueName, String caption,
            String levelName, String levelNumber, String displayInfo)
    {
        // Supplies a new, empty and mutable list, so a null property-name list is never passed on.
        return createHierarchyInfo(axisInfo, name, uniqueName, caption, levelName, levelNumber, displayInfo,
                new ArrayList<Pair<String, String>>());
    }

    public static IHierarchyInfo createHierarchyInfo(IAxisInfo axisInfo, String name, String uniqueName, String caption,
            String levelName, String levelNumber, String displayInfo, List<Pair<String, String>> propertyNames)
    {
        return new HierarchyInfoImpl(axisInfo, name, uniqueName, caption, levelName, levelNumber, displayInfo,
                propertyNames);
    }

    /**
     * The value, formatted value, type name, currency and unit are all kept as strings.
     * CellDataType.fromValue maps a type name such as "xsd:double" to a type.
     */
    public static ICellData createCellData(List<IOlapProperty> properties, int ordinal, String formattedValue,
            String value, String typeName, String currency, String unit)
    {
        return new CellDataImpl(properties, ordinal, formattedValue, value, typeName, currency, unit);
    }

    public static IMemberData createMemberData(List<IOlapProperty> properties, int ordinal, String uniqueName,
            String hierarchyName, String caption, String levelName, int levelNumber, int numberOfChildren,
            boolean drilledDown, boolean parentSameAsPrev, String parent)
    {
        // levelNumber and numberOfChildren are ints here, while ITupleMember reports the child
        // count as a long.
        return new MemberDataImpl(properties, ordinal, uniqueName, hierarchyName, caption, levelName, levelNumber,
                numberOfChildren, drilledDown, parentSameAsPrev, parent);
    }
}
