/*
 * Links an axis's hierarchy descriptions, looked up by name, to the result layout that holds them.
 */
package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.common.INamed;
import com.torvevia.mds.olap.common.INamedCollection;

/**
 * The hierarchies laid on one axis of a result.
 */
public interface IAxisInfo extends INamed
{
    public INamedCollection<IHierarchyInfo> getHierarchyInfos();

    public IOlapInfo getOlapInfo();
}
