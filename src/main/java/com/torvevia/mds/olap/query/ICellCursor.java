/*
 * Reads result cells one at a time and adds typed numeric getters to the cell data it exposes.
 */
package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.OlapException;

/**
 * Forward-only walk over the cells of a query result: next() moves to the next cell, whose data
 * the ICellData getters then give.
 */
public interface ICellCursor extends ICellData
{
    public boolean next() throws OlapException;

    /**
     * @return true when getIntValue and getDoubleValue read the cell's native value
     */
    public boolean supportsNativeTypes();

    public int getIntValue();

    public double getDoubleValue();
}
