/*
 * Models one cube dimension built from a provider property list. The constructor resolves type,
 * ordinal and default hierarchy once, each from whichever of several alternative property names is
 * present. Hierarchies are fetched lazily through the owning client and then cached. The resolved
 * type drives isTimeDimension, isMeasureDimension, getMetadataTypeName and the attribute special
 * case in compareTo.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.enums.DimensionType;

import java.util.List;

public class DimensionImpl extends OlapEntityImpl implements IDimension {

	private static final String PROPERTY_DIM_TYPE = "DIM_TYPE";
	private static final String PROPERTY_DIM_ETYPE = "DIM_ETYPE";
	private static final String PROPERTY_DIMENSION_TYPE = "DIMENSION_TYPE";
	private static final String PROPERTY_DEFAULT_HIERARCHY = "DEFAULT_HIERARCHY";
	private static final String PROPERTY_DFLT_HRY = "DFLT_HRY";
	private static final String PROPERTY_DIM_ORDINAL = "DIM_ORDINAL";
	private static final String PROPERTY_DIMENSION_ORDINAL = "DIMENSION_ORDINAL";
	private static final String PROPERTY_DIMENSION_GROUP = "DIMENSION_GROUP";

	private IOlapCollection<IHierarchy> hierarchies = null;
	private final ICube cube;
	private final DimensionType dimensionType;
	private String defaultHierarchy = "";
	private int dimensionOrdinal;

	public DimensionImpl(IOlapClient connection, ICube cube, String name, String description,
			String caption, String uniqueName, List<IOlapProperty> properties) {
		super(connection, name, description, caption, uniqueName, properties);
		this.cube = cube;

		// DIM_ETYPE holds an enum constant name and wins over the numeric codes; valueOf throws
		// IllegalArgumentException if the text matches no DimensionType constant, so a bad value
		// aborts construction.
		if (propertyExists(PROPERTY_DIM_ETYPE)) {
			String enumValue = getStringProperty(PROPERTY_DIM_ETYPE);
			this.dimensionType = DimensionType.valueOf(enumValue);
		} else {
			// Stays -1 when neither numeric property exists, which Helper.getDimensionType maps to
			// Unknown through its default case; DIMENSION_TYPE is checked before DIM_TYPE, so with
			// both present, e.g. 1 and 3, the result is Time.
			int intDimensionType = -1;
			if (propertyExists(PROPERTY_DIMENSION_TYPE)) {
				intDimensionType = getIntProperty(PROPERTY_DIMENSION_TYPE);
			} else if (propertyExists(PROPERTY_DIM_TYPE)) {
				intDimensionType = getIntProperty(PROPERTY_DIM_TYPE);

			}

			this.dimensionType = Helper.getDimensionType(intDimensionType);
		}

		// DIMENSION_ORDINAL takes priority over DIM_ORDINAL; with neither present the ordinal
		// stays at the int default of 0, which compareTo then uses.
		if (propertyExists(PROPERTY_DIMENSION_ORDINAL)) {
			this.dimensionOrdinal = getIntProperty(PROPERTY_DIMENSION_ORDINAL);
		} else if (propertyExists(PROPERTY_DIM_ORDINAL)) {
			this.dimensionOrdinal = getIntProperty(PROPERTY_DIM_ORDINAL);
		}

		// Here the short name DFLT_HRY is checked first, the reverse of the ordinal and type
		// lookups; with neither present the field keeps its empty-string initial value.
		if (propertyExists(PROPERTY_DFLT_HRY)) {
			this.defaultHierarchy = getStringProperty(PROPERTY_DFLT_HRY);
		} else if (propertyExists(PROPERTY_DEFAULT_HIERARCHY)) {
			this.defaultHierarchy = getStringProperty(PROPERTY_DEFAULT_HIERARCHY);
		}
	}

	public String getMetadataTypeName() {
		return "Dimension (" + this.getDimensionType() + ")";
	}

	public String getDefaultHierarchy() {
		return this.defaultHierarchy;
	}

	/**
	 * Read from the property list on each call rather than cached in a field.
	 */
	public String getDimensionGroup() {
		return this.getStringProperty(PROPERTY_DIMENSION_GROUP);
	}

	public int getDimensionOrdinal() {
		return this.dimensionOrdinal;
	}

	public boolean isTimeDimension() {
		return this.dimensionType == DimensionType.Time;
	}

	public boolean isMeasureDimension() {
		return this.dimensionType == DimensionType.Measure;
	}

	public IOlapCollection<IHierarchy> getHierarchies() throws OlapException {
		// The first call fetches the collection through the client, which must be an
		// AbstractOlapClient or the cast throws ClassCastException; later calls reuse the cached
		// collection but rebind it to this entity's current client.
		if (hierarchies == null) {
			hierarchies = ((AbstractOlapClient) this.getOlapClient())
					.getHierarchies(this);
		} else {
			hierarchies.setOlapClient(this.getOlapClient());
		}
		return hierarchies;
	}

	public ICube getCube() {
		return cube;
	}

	public DimensionType getDimensionType() {
		return dimensionType;
	}

	/**
	 * Compare 2 dimensions, using their dimension ordinal
	 */
	public int compareTo(IDimension dimension) {

		// Attribute dimensions always compare as "equal".
		if (this.getDimensionType() == DimensionType.AttributeCalcDimension
				|| this.getDimensionType() == DimensionType.AttributeDimension
				|| dimension.getDimensionType() == DimensionType.AttributeCalcDimension
				|| dimension.getDimensionType() == DimensionType.AttributeDimension) {
			return 0;
		}
		// Non-attribute dimensions compare by ordinal; equal ordinals compare as equal. Both
		// dimensions' types are checked for the attribute case.
		return Integer.compare(this.getDimensionOrdinal(), dimension.getDimensionOrdinal());
	}

}
