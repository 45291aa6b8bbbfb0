/*
 * Interface of a member property: its data type, names and kind. getParent returns a plain
 * IOlapEntity because the owner may be a level or a hierarchy.
 */
package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.DataType;
import com.torvevia.mds.olap.metadata.enums.PropertyType;

/**
 * A property of the members of a level or hierarchy.
 */
public interface IProperty extends IOlapEntity
{
	public DataType getDataType();

	public String getPropertyCaption();

	public String getPropertyDescription();

	public String getPropertyName();

	public PropertyType getPropertyType();

	public IOlapEntity getParent();
}
