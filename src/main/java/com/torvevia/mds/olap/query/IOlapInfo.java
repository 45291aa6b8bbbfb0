/*
 * Groups a result's layout parts (axis infos by name, cell info and cube info) and links back to
 * the result.
 */
package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.common.INamedCollection;

/**
 * The layout of a query result: cubes, axes and cell properties.
 */
public interface IOlapInfo
{
    public INamedCollection<IAxisInfo> getAxisInfo();

    public ICellInfo getCellInfo();

    public ICubeInfo getCubeInfo();

    public IQueryResult getQueryResult();
}
