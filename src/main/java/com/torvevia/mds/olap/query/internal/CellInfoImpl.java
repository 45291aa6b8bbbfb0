/*
 * Holds cell-level metadata for a query result: properties kept by the OlapPropertiesImpl base,
 * plus a reference back to the owning OLAP info.
 */
package com.torvevia.mds.olap.query.internal;

import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapPropertiesImpl;
import com.torvevia.mds.olap.query.ICellInfo;
import com.torvevia.mds.olap.query.IOlapInfo;

import java.util.List;

public class CellInfoImpl extends OlapPropertiesImpl implements ICellInfo
{
    private IOlapInfo olapInfo;

    
    public CellInfoImpl(IOlapInfo olapInfo, List<IOlapProperty> properties)
    {
        super(properties);

        this.olapInfo = olapInfo;
    }

    public IOlapInfo getOlapInfo()
    {
        return olapInfo;
    }
}
