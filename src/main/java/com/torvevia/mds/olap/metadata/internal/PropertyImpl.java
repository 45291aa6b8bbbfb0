/*
 * Describes a metadata property. The constructor reads a numeric type code from PRPTY_TYPE, or
 * from PROPERTY_TYPE when the first is absent, converts it with _getPropertyType, and maps any
 * DATA_TYPE string through Helper. Both results default to Unknown values when the properties are
 * missing. The caption, description and name getters return the same values as the base entity's
 * own getters.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.DataType;
import com.torvevia.mds.olap.metadata.enums.PropertyType;

import java.util.List;

public class PropertyImpl extends OlapEntityImpl implements IProperty {

	private DataType dataType;
	private PropertyType propertyType;
	private IOlapEntity parent = null;

	public PropertyImpl(IOlapClient connection, IOlapEntity parent, String name,
			String description, String caption, String uniqueName,
			List<IOlapProperty> properties) {
		super(connection, name, description, caption, uniqueName, properties);

		// These defaults survive whenever the matching property is missing, because each lookup
		// below overwrites them only on a hit.
		this.dataType = DataType.DATA_UNKNOWN;
		this.propertyType = PropertyType.Unknown;

		this.parent = parent;

		// With neither type property present, code 0 reaches _getPropertyType and the result is
		// Unknown.
		int iType = 0;
		if (propertyExists("PRPTY_TYPE")) { //$NON-NLS-1$
			iType = getIntProperty("PRPTY_TYPE"); //$NON-NLS-1$
		} else if (propertyExists("PROPERTY_TYPE")) { //$NON-NLS-1$
			iType = getIntProperty("PROPERTY_TYPE"); //$NON-NLS-1$
		}

		propertyType = _getPropertyType(iType);

		if (propertyExists("DATA_TYPE")) { //$NON-NLS-1$
			dataType = Helper.getXmlaDataType(getStringProperty("DATA_TYPE")); //$NON-NLS-1$
		}
	}

	// maps the numeric property type code to PropertyType
	private PropertyType _getPropertyType(int iType) {
		// Only codes 1, 2, 4 and 8 are mapped. Any other code, such as 0 or 3, falls through to
		// Unknown.
		switch (iType) {
		case 1:
			return PropertyType.Member;

		case 2:
			return PropertyType.Cell;

		case 4:
			return PropertyType.System;

		case 8:
			return PropertyType.Blob;
		}

		return PropertyType.Unknown;
	}

	// ================================================IProperty================================================
	@Override
	public DataType getDataType() {
		return dataType;
	}

	@Override
	public String getPropertyCaption() {
		return getCaption();
	}

	@Override
	public String getPropertyDescription() {
		return getDescription();
	}

	@Override
	public String getPropertyName() {
		return getName();
	}

	@Override
	public PropertyType getPropertyType() {
		return propertyType;
	}

	@Override
	public String getMetadataTypeName() {
		return "Property";//$NON-NLS-1$
	}

	@Override
	public IOlapEntity getParent() {
		return parent;
	}
}
