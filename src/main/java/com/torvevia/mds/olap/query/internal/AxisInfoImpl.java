/*
 * Holds the metadata of one named axis: the owning OLAP info and a named collection of hierarchy
 * infos that starts empty. AxisImpl reads these hierarchy infos to size its tuples and to label
 * their members.
 */
package com.torvevia.mds.olap.query.internal;

import com.torvevia.mds.olap.common.INamedCollection;
import com.torvevia.mds.olap.common.internal.NamedCollectionImpl;
import com.torvevia.mds.olap.common.internal.NamedImpl;
import com.torvevia.mds.olap.query.IAxisInfo;
import com.torvevia.mds.olap.query.IHierarchyInfo;
import com.torvevia.mds.olap.query.IOlapInfo;

public class AxisInfoImpl extends NamedImpl implements IAxisInfo
{
    private IOlapInfo                       olapinfo;
    private INamedCollection<IHierarchyInfo> hierarchyInfos;

   
    public AxisInfoImpl(IOlapInfo olapinfo, String name)
    {
        super(name);

        this.hierarchyInfos = new NamedCollectionImpl<IHierarchyInfo>();
        this.olapinfo       = olapinfo;
    }

    /**
     * Returned without copying, so changes made through it are seen by every reader.
     */
    public INamedCollection<IHierarchyInfo> getHierarchyInfos()
    {
        return hierarchyInfos;
    }

    public IOlapInfo getOlapInfo()
    {
        return olapinfo;
    }


}
