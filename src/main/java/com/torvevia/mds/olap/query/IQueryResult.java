/*
 * Holds a result's axes as a list, a cell cursor and the layout; dispose frees it.
 */
package com.torvevia.mds.olap.query;

import java.util.List;

/**
 * The result of an MDX statement: its axes, its cells and their layout.
 */
public interface IQueryResult
{
    public void dispose();

    public List<IAxis> getAxisSet();

    public ICellCursor getCellCursor();

    public IOlapInfo getOlapInfo();
}
