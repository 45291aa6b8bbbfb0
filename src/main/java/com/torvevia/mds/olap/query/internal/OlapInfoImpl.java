/*
 * Root of a query result's metadata, linking the result to its axis infos, cube info and cell
 * info. The constructor creates all three empty and passes itself as their owner, so each can
 * navigate back through getOlapInfo. AxisImpl looks up axis infos here by axis name to find the
 * hierarchies of each axis.
 */
package com.torvevia.mds.olap.query.internal;

import com.torvevia.mds.olap.common.INamedCollection;
import com.torvevia.mds.olap.common.internal.NamedCollectionImpl;
import com.torvevia.mds.olap.query.IAxisInfo;
import com.torvevia.mds.olap.query.ICellInfo;
import com.torvevia.mds.olap.query.ICubeInfo;
import com.torvevia.mds.olap.query.IOlapInfo;
import com.torvevia.mds.olap.query.IQueryResult;

import java.util.ArrayList;

public class OlapInfoImpl implements IOlapInfo
{
    private INamedCollection<IAxisInfo> axisInfo;
    private ICellInfo                  cellInfo;
    private ICubeInfo                  cubeInfo;
    private IQueryResult               result;
    
    public OlapInfoImpl(IQueryResult result)
    {
        this.result = result;
        this.cubeInfo = new CubeInfoImpl(this);
        this.axisInfo = new NamedCollectionImpl<IAxisInfo>();
        // Cell info starts with an empty property list.
        this.cellInfo = new CellInfoImpl(this, new ArrayList<>());
    }

    /**
     * Returned without copying, so axis infos added through it are what AxisImpl later finds.
     */
    public INamedCollection<IAxisInfo> getAxisInfo()
    {
        return axisInfo;
    }

    public ICellInfo getCellInfo()
    {
        return cellInfo;
    }

    public ICubeInfo getCubeInfo()
    {
        return cubeInfo;
    }

    public IQueryResult getQueryResult()
    {
        return result;
    }

}
