/*
 * Interface of a hierarchy. It links back to its dimension and lists its levels, root members,
 * properties and named sets. Each of those reads can throw OlapException.
 */
package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;

/**
 * A hierarchy of a dimension.
 */
public interface IHierarchy extends IOlapEntity
{
	public String getDisplayFolder();

	public IDimension getDimension();

	public IOlapCollection<ILevel> getLevels() throws OlapException;

	public IOlapCollection<IMember> getRootMembers() throws OlapException;

	public IOlapCollection<IProperty> getHierarchyProperties() throws OlapException;

	public IOlapCollection<INamedSet> getNamedSet() throws OlapException;
}
