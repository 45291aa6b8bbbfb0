/*
 * Interface of a member: it moves down the tree through children and descendants and up through
 * level, hierarchy and dimension. The ordinal and the children count are long values, while the
 * depth is an int.
 */
package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.MemberType;

/**
 * A member of a level.
 */
public interface IMember extends IOlapEntity
{
	public IOlapCollection<IMember> getChildren() throws OlapException;

	public IOlapCollection<IMember> getDescendants() throws OlapException;

	public long getChildrenCount();

	public boolean hasChildren();

	public long getMemberOrdinal();

	public MemberType getMemberType();

	public IDimension getDimension();

	public IHierarchy getHierarchy();

	public ILevel getLevel();

	public int getDepth();
}
