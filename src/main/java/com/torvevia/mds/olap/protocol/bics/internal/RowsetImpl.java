package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.IRowset;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTupleElement;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IStructure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Rowset class for handling resultsets.
 */
abstract class RowsetImpl implements IRowset 
{
    /** The result set. */
    protected final IResultSet resultSet;

    /** The query view for accessing the result set. */
    protected final IQueryView queryView;

    /** The resultset configuration. */
    protected final BICSStatement.Statement statement;

    /** The special characteristic for measures. */
    protected IQvCharacteristic keyFiguresStructure;

    /** The characteristics of the dimensions used in the result set. */
    protected List<IQvCharacteristic> dimensions = new ArrayList<IQvCharacteristic>();

    /** A measure name --> column index mapping. */
    protected Map<String, Integer> measureMapping;

    /** The rowset UUID. */
    private String uuid;
    
    /**
     * Used in the constructor only, to ask whether a structure's axes are swapped.
     */
    private final BICSClient bicsClient;

    /** 
     * Creates an instance. 
     * @param resultSet The result set.
     * @param statement The result set configuration.
     */
    public RowsetImpl(IResultSet resultSet, BICSStatement.Statement statement, final BICSClient bicsClient) throws OlapException 
    {
        this.resultSet = resultSet;
        // The query view is taken from the result set, so resultSet must not be null.
        this.queryView = this.resultSet.getQueryView();
        this.statement = statement;
        this.bicsClient = bicsClient;

        // Find the structure that holds the measures.
        for (IQvCharacteristic c : queryView.getCharacteristicsExt()) 
        {
            // Only structures are candidates. With swapped axes, the structure without key figures
            // is taken; otherwise the one containing key figures. The first match wins, and if
            // none matches, keyFiguresStructure stays null.
            if (c.isStructure())
            {
                // Find out if the axis is to be reversed 
                boolean reverse_it = bicsClient.canSwapAxis(c.getName());

                // In this case there are two standard alternatives to activate the measures. 
                // But only one of them is OK depending if we need to reverse the
                // axis or not
                if (((IStructure) c).containsKeyfigures()) 
                {
                    if (reverse_it == true)
                    {
                        continue;
                    }
                    keyFiguresStructure = c;
                }
                else 
                {
                    if (reverse_it == false)
                    {
                        continue;
                    }
                    keyFiguresStructure = c;
                }
                // Stops at the first accepted structure; rejected ones are passed over by
                // continue.
                break;
            }
        }

        // Find characteristics used in the result set
        for (BICSStatement.ResultDimension dim : statement.getDimensionList()) 
        {
            // Characteristics are kept in statement order; an unknown name aborts construction
            // with a RuntimeException.
            String name = dim.getCharacteristicName();
            IQvCharacteristic chr = queryView.getCharacteristic(name);
            if (chr == null) 
            {
                throw new RuntimeException("Characteristic not found " + name);
            }
            dimensions.add(chr);
        }        
        
        // Find measures
        measureMapping = new TreeMap<>();
        // Without a measures structure, the mapping stays empty even if the statement lists
        // measures.
        if (this.keyFiguresStructure != null) 
        {
            // Example: measures A, B, C in the statement give {A=0, B=1, C=2}.
            int columnIndex = 0;
            for (BICSStatement.ResultMeasure m : statement.getMeasureList()) 
            {
                String name = m.getMeasureName();
                IQvCharacteristicMember km = (IQvCharacteristicMember)this.keyFiguresStructure.getMember(name);
                if (km == null) 
                {
                    throw new RuntimeException("Measure not found " + name);
                }
                // Keyed by the member's own name from getName. A repeated name keeps its last
                // index, while columnIndex still advances for every listed measure.
                measureMapping.put(km.getName(), columnIndex ++);
            }
        }
    }

    /**
     * API to access auxiliary, protocol specific data and attributes.
     * @return The query view for accessing the result set.
     */
    public final IQueryView getQueryView()  
    {
        return queryView;
    }

    /**
     * API to access auxiliary, protocol specific data and attributes.
     * @return The result set configuration.
     */
    public final BICSStatement.Statement getStatement() 
    {
        return statement;
    }

    /** 
     * Gets the characteristics used in the result set.
     * 
     * @return The characteristics of the dimensions in the result set.
     */
    public final List<IQvCharacteristic> getCharacteristics() 
    {
        return dimensions;
    }

    /**
     * Gets the characteristic that stores the measures.
     * @return The special characteristic that stored the measures/keyfigures.
     */
    public final IQvCharacteristic getMeasuresStructure()  
    {
        return keyFiguresStructure;
    }

    /**
     * Gets the measures in the resultset. 
     * @return The measures in the resultset.
     */
    public final List<BICSStatement.ResultMeasure> getMeasures() 
    {
        return statement.getMeasureList();
    }

    /**
     *  Gets the number of columns in the resultset.
     * @return The number of columns ob the cell axis of the resultset.
     */
    public final int getColumnsAxisSize() 
    {
        // Counts the statement's measures, not the entries in measureMapping.
        return statement.getMeasureCount();
    }

    /** 
     * Gets the name on an axis.
     * @param axisIndex  The index of the axis whose name to return.
     * @return The (user friendly) name of the axis. 
     */
    public final String getAxisName(int axisIndex) 
    {
        // 0 is the columns axis and 1 the rows axis; any other index throws.
        switch (axisIndex) 
        {
            case 0:
                return queryView.getAxis(Axis.COLUMNS).getAxisText();
            case 1:
                return queryView.getAxis(Axis.ROWS).getAxisText();
            default:
                throw new RuntimeException("Unexpected axis index: " + axisIndex);
        }
    }

    /** 
     * API to navigate the entire resultset. 
     * @return An iterator for the elements of the query view's result set.
     */
    public final Iterator<? extends IRsAxisTupleElement> getElements() 
    {
        // Integer.MAX_VALUE serves as the upper bound, so the whole result set is covered.
        return getElements(0, Integer.MAX_VALUE);
    }

    /** 
     * API to navigate the entire resultset. 
     * @return An iterator for the cells of the query view's result set.
     */
    public final Iterator<? extends IRsDataCell> getCells() 
    {
        // Spans all measure columns of the statement, with Integer.MAX_VALUE as the last bound, so
        // the entire result set is reached.
        return getCells(0, 0, statement.getMeasureCount(), Integer.MAX_VALUE);
    }

    /** 
     * Sets the rowset UUID. 
     * @param newUUID The uuid to set on the resultset.
     */
    public final void setUUID(String newUUID) 
    {
        uuid = newUUID;
    }

    /**
     * @return The rowset UUID. Gets the uuid on the resultset.
     */
    public final String getUUID() 
    {
        return uuid;
    }
}
