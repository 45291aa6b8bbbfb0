/*
 * Interface of a dimension: it links back to its cube and lists its hierarchies. Because it
 * extends Comparable, dimensions can be sorted, in whatever order an implementation defines.
 */
package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.DimensionType;

/**
 * A dimension of a cube.
 */
public interface IDimension extends IOlapEntity, Comparable<IDimension>
{
	public String getDefaultHierarchy();

	public String getDimensionGroup();

	public int getDimensionOrdinal();

	public boolean isTimeDimension();

	public boolean isMeasureDimension();

	public IOlapCollection<IHierarchy> getHierarchies() throws OlapException;

	public ICube getCube();

	public DimensionType getDimensionType();
}
