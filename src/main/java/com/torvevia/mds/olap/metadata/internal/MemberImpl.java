/*
 * Builds a member from its property list, taking the child count, ordinal and member type each
 * from one of two alternative property names, with the first name preferred. The parent may be a
 * level, a hierarchy or a dimension, and getDimension, getHierarchy and getLevel climb from
 * whatever was given. Children and descendants are fetched from the server on demand through the
 * client, and the fetch is skipped when the stored child count is zero.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapCollectionImpl;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.enums.MemberType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;

import java.util.List;

public class MemberImpl extends OlapEntityImpl implements IMember {
	/**
	 * Stays 0 when neither CHILDREN nor CHILDREN_CARDINALITY exists, which makes hasChildren false
	 * and stops any server fetch.
	 */
	private long childrenCount;
	private long memberOrdinal;
	private MemberType memberType;
	private IOlapEntity parent = null;

	public MemberImpl(IOlapClient connection, IOlapEntity parent, String name,
			String description, String caption, String uniqueName,
			List<IOlapProperty> properties) {
		super(connection, name, description, caption, uniqueName, properties);
		this.parent = parent;

		if (propertyExists("CHILDREN")) { //$NON-NLS-1$
			this.childrenCount = getLongProperty("CHILDREN"); //$NON-NLS-1$
		} else if (propertyExists("CHILDREN_CARDINALITY")) { //$NON-NLS-1$
			this.childrenCount = getLongProperty("CHILDREN_CARDINALITY"); //$NON-NLS-1$
		}

		if (propertyExists("MEM_ORDINAL")) { //$NON-NLS-1$
			this.memberOrdinal = getLongProperty("MEM_ORDINAL"); //$NON-NLS-1$
		} else if (propertyExists("MEMBER_ORDINAL")) { //$NON-NLS-1$
			this.memberOrdinal = getLongProperty("MEMBER_ORDINAL"); //$NON-NLS-1$
		}

		int memberType = 0;
		if (propertyExists("MEM_TYPE")) { //$NON-NLS-1$
			memberType = getIntProperty("MEM_TYPE"); //$NON-NLS-1$
		} else if (propertyExists("MEMBER_TYPE")) { //$NON-NLS-1$
			memberType = getIntProperty("MEMBER_TYPE"); //$NON-NLS-1$
		}
		// Code 0 is converted when neither MEM_TYPE nor MEMBER_TYPE is present.
		this.memberType = MemberType.fromValue(memberType);
	}

	// ================================================IMember================================================
	@Override
	public IOlapCollection<IMember> getChildren() throws OlapException {
		// Returns a fresh empty collection on each call rather than querying the server.
		if (!hasChildren())
			return new OlapCollectionImpl<IMember>();

		// The client must be an AbstractOlapClient, because the cast here fails for any other
		// implementation.
		return ((AbstractOlapClient) getOlapClient()).getMembers(this,
				TreeOp.MDTREEOP_CHILDREN);
	}

	@Override
	public IOlapCollection<IMember> getDescendants() throws OlapException {
		if (!hasChildren())
			return new OlapCollectionImpl<IMember>();

		return ((AbstractOlapClient) getOlapClient()).getMembers(this,
				TreeOp.MDTREEOP_DESCENDANTS);
	}

	@Override
	public long getChildrenCount() {
		return this.childrenCount;
	}

	@Override
	public boolean hasChildren() {
		return this.childrenCount > 0;
	}

	@Override
	public String getMetadataTypeName() {
		return "Member";//$NON-NLS-1$
	}

	@Override
	public long getMemberOrdinal() {
		return this.memberOrdinal;
	}

	@Override
	public MemberType getMemberType() {
		return this.memberType;
	}

	@Override
	public IDimension getDimension() {
		// With a level parent, the dimension is reached as level, then its hierarchy, then that
		// hierarchy's dimension; a parent of any other type yields null.
		if (parent instanceof IDimension) {
			return (IDimension) parent;
		}

		IHierarchy parentHierarchy = getHierarchy();
		if (parentHierarchy != null) {
			return parentHierarchy.getDimension();
		}
		return null;
	}

	@Override
	public IHierarchy getHierarchy() {
		if (parent instanceof IHierarchy) {
			return (IHierarchy) parent;
		}

		ILevel parentLevel = getLevel();
		if (parentLevel != null) {
			return parentLevel.getHierarchy();
		}
		return null;
	}

	@Override
	public ILevel getLevel() {
		if (parent instanceof ILevel) {
			return (ILevel) parent;
		}
		return null;
	}

	@Override
	public int getDepth() {
		ILevel level = getLevel();
		if (level != null)
			return level.getLevelNumber();

		// Used only when the parent is not a level; the long LVL_NUMBER value is narrowed to int.
		return (int) getLongProperty("LVL_NUMBER"); //$NON-NLS-1$
	}
}
