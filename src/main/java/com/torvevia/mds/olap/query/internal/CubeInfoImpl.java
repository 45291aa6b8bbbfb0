/*
 * Holds cube metadata for an OLAP info: a named collection of cubes, created empty, plus a
 * reference back to the owning OLAP info.
 */
package com.torvevia.mds.olap.query.internal;

import com.torvevia.mds.olap.common.INamed;
import com.torvevia.mds.olap.common.INamedCollection;
import com.torvevia.mds.olap.common.internal.NamedCollectionImpl;
import com.torvevia.mds.olap.query.ICubeInfo;
import com.torvevia.mds.olap.query.IOlapInfo;

public class CubeInfoImpl implements ICubeInfo 
{
    private INamedCollection<INamed> cubes;
    private IOlapInfo                      olapinfo;

    public CubeInfoImpl(IOlapInfo olapinfo)
    {
        this.olapinfo      = olapinfo;
        this.cubes         = new NamedCollectionImpl<INamed>();
    }
    
    /**
     * Returned without copying, so cubes added through it are shared by every caller.
     */
    public INamedCollection<INamed> getCubes()
    {
        return cubes;
    }

    public IOlapInfo getOlapInfo()
    {
        return olapinfo;
    }
}
