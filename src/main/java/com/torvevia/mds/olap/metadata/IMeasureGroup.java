/*
 * Interface that ties a set of a cube's measures to the dimensions they share, with a link back to
 * the cube.
 */
package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;

/**
 * A group of measures of a cube, with the dimensions they are read along.
 */
public interface IMeasureGroup extends IOlapEntity
{
	public ICube getCube();

	public IOlapCollection<IMeasure> getMeasures() throws OlapException;

	public IOlapCollection<IDimension> getDimensions() throws OlapException;
}
