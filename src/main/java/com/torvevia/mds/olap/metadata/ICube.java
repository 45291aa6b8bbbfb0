/*
 * Interface of a cube. It links back to its catalog and lists its dimensions, measures, measure
 * groups, named sets and variables, and any of these reads can throw OlapException. refresh makes
 * the next read fetch the cube again.
 */
package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.CubeType;

/**
 * A cube of a catalog, with its dimensions, measures, named sets and variables.
 */
public interface ICube extends IOlapEntity
{
	public ICatalog getCatalog();

	public CubeType getCubeType();

	public IOlapCollection<IDimension> getDimensions() throws OlapException;

	public IOlapCollection<IMeasure> getMeasures() throws OlapException;

	public IOlapCollection<IMeasureGroup> getMeasureGroups() throws OlapException;

	/**
	 * Returns the whole collection of the cube's named sets, not a single set.
	 */
	public IOlapCollection<INamedSet> getNamedSet() throws OlapException;

	public IOlapCollection<IVariable> getVariables() throws OlapException;

	/**
	 * Drops what was read of the cube so that it is read again.
	 */
	public void refresh() throws OlapException;
}
