/*
 * Interface of a level: it gives its number, cardinality and LevelType, links back to its
 * hierarchy, and lists its members and properties, which can throw OlapException.
 */
package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.LevelType;

/**
 * A level of a hierarchy.
 */
public interface ILevel extends IOlapEntity
{
	public int getLevelNumber();

	public int getLevelCardinality();

	public LevelType getLevelType();

	public IOlapCollection<IMember> getMembers() throws OlapException;

	public IOlapCollection<IProperty> getLevelProperties() throws OlapException;

	public IHierarchy getHierarchy();
}
