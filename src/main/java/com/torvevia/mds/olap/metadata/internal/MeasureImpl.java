/*
 * Builds a measure from its server property list: the constructor settles the owning cube and
 * measure group, whether the measure is calculated, its aggregator, data type and display folder,
 * and stores them in fields that the getters return. Unit and currency checks read the properties
 * again on every call, and toString reuses them. Parent and child links are not set by the
 * constructor; whoever assembles the measure tree wires them through setParentMeasure and
 * addChildrenMeasure.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.enums.DataType;
import com.torvevia.mds.olap.metadata.enums.MeasureAggregatorType;

import java.util.List;

public class MeasureImpl extends OlapEntityImpl implements IMeasure {

	/**
	 * Set either from a cube parent directly or from the measure group's getCube; stays null when
	 * the parent is neither type.
	 */
	private ICube cube;
	/**
	 * Only set when the parent is a measure group, so measures created under a cube have no group.
	 */
	private IMeasureGroup measureGroup;
	private MeasureAggregatorType measureAggregatorType;
	private DataType dataType;
	private String measureDisplayFolder;
	/**
	 * Stays null until setParentMeasure is called; it is independent of the unique name that
	 * getParentMeasureUniqueName reads from the properties.
	 */
	private IMeasure parentMeasure = null;
	private IOlapCollection<IMeasure> childrenMeasures = null;

	/**
	 * @param parent
	 *            IMeasureGroup, ICube
	 */
	public MeasureImpl(IOlapClient connection, IOlapEntity parent, String name,
			String description, String caption, String uniqueName,
			List<IOlapProperty> properties) {
		// Every property read that follows works on the list handed to super here, so this call
		// must come first.
		super(connection, name, description, caption, uniqueName, properties);

		measureDisplayFolder = ""; //$NON-NLS-1$
		// NUMERIC is kept when the properties carry no DATA_TYPE entry.
		dataType = DataType.NUMERIC;

		if (parent instanceof ICube) {
			this.cube = (ICube) parent;
		} else if (parent instanceof IMeasureGroup) {
			this.measureGroup = (IMeasureGroup) parent;
			if (this.measureGroup != null)
				this.cube = this.measureGroup.getCube();
		}

		// A measure counts as calculated only when EXPRESSION is present and non-empty; a null or
		// "" expression gives false.
		String expression = getStringProperty("EXPRESSION"); //$NON-NLS-1$
		boolean bCalculated = expression != null ? expression.length() != 0
				: false;

		// calculated measures get the aggregator code 127
		int iType = 0;
		// MES_AGGREGATOR wins when both names exist, and MEASURE_AGGREGATOR is consulted only if
		// it is absent; with neither, iType stays 0.
		if (propertyExists("MES_AGGREGATOR")) { //$NON-NLS-1$
			if (bCalculated == true) {
				// The stored property itself is overwritten before it is read back, so both iType
				// and any later read of this property see 127 rather than the server's value.
				setPropertyValue("MES_AGGREGATOR", "127"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			iType = getIntProperty("MES_AGGREGATOR"); //$NON-NLS-1$
		} else if (propertyExists("MEASURE_AGGREGATOR")) //$NON-NLS-1$
		{
			if (bCalculated == true) {
				setPropertyValue("MEASURE_AGGREGATOR", "127"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			iType = getIntProperty("MEASURE_AGGREGATOR"); //$NON-NLS-1$
		}

		if (propertyExists("DATA_TYPE")) { //$NON-NLS-1$
			dataType = Helper.getXmlaDataType(getStringProperty("DATA_TYPE")); //$NON-NLS-1$
		}

		measureDisplayFolder = getStringProperty("MEASURE_DISPLAY_FOLDER"); //$NON-NLS-1$
		// When no aggregator property exists, the code 0 is what gets mapped here.
		measureAggregatorType = Helper.getMeasureAggregatorType(iType);
		// Created last and never replaced, so addChildrenMeasure always has a collection to add
		// to.
		childrenMeasures = OlapEntityFactory.createOlapCollection();
	}

	@Override
	public String getMetadataTypeName() {
		return "Measure";//$NON-NLS-1$
	}

	// ================================================IMeasure================================================
	@Override
	public IMeasureGroup getMeasureGroup() {
		return measureGroup;
	}

	@Override
	public ICube getCube() {
		return cube;
	}

	@Override
	public MeasureAggregatorType getMeasureAggregator() {
		return measureAggregatorType;
	}

	@Override
	public String getDisplayFolder() {
		return measureDisplayFolder;
	}

	@Override
	public DataType getDataType() {
		return dataType;
	}

	@Override
	public String getParentMeasureUniqueName() {
		return getStringProperty("ESSBASE_MEASURE_PARENT"); //$NON-NLS-1$
	}

	@Override
	public boolean hasUnit() {
		// Both unit and currency answers are false unless HAS_UNIT is true; a non-empty UNIT_TYPE
		// then decides by substring, and only an empty one falls back to an exact UNIT_VARIABLE
		// match. For example, UNIT_TYPE "" with UNIT_VARIABLE "0UNIT" gives true.
		boolean bResult = getBooleanProperty("HAS_UNIT"); //$NON-NLS-1$
		if (bResult == false)
			return false;

		String szType = getStringProperty("UNIT_TYPE"); //$NON-NLS-1$
		if (szType.length() > 0) {
			return szType.contains("UNIT");// clé fixe//$NON-NLS-1$
		}

		String szUnitVariable = getStringProperty("UNIT_VARIABLE"); //$NON-NLS-1$
		return szUnitVariable.equals("0UNIT"); //$NON-NLS-1$
	}

	@Override
	public boolean hasCurrency() {
		// Mirrors hasUnit, and is gated on the same HAS_UNIT flag, but looks for "CUKY" in
		// UNIT_TYPE or the exact value "0CURRENCY" in UNIT_VARIABLE.
		boolean bResult = getBooleanProperty("HAS_UNIT"); //$NON-NLS-1$
		if (bResult == false)
			return false;

		String szType = getStringProperty("UNIT_TYPE"); //$NON-NLS-1$
		if (szType.length() > 0) {
			return szType.contains("CUKY");// clé fixe//$NON-NLS-1$
		}

		String szUnitVariable = getStringProperty("UNIT_VARIABLE"); //$NON-NLS-1$
		return szUnitVariable.equals("0CURRENCY"); //$NON-NLS-1$
	}

	@Override
	public IMeasure getParent() {
		return parentMeasure;
	}

	@Override
	public IOlapCollection<IMeasure> getChildren() {
		return childrenMeasures;
	}

	public void setParentMeasure(IMeasure parent) {
		parentMeasure = parent;
	}

	public void addChildrenMeasure(IMeasure measure) {
		childrenMeasures.add(measure);
	}

	@Override
	public String toString() {
		StringBuilder sbResult = new StringBuilder();

		sbResult.append(super.toString());
		sbResult.append("\n"); //$NON-NLS-1$

		sbResult.append("HasUnit="); //$NON-NLS-1$
		boolean bHasUnit = hasUnit();
		sbResult.append(bHasUnit);
		sbResult.append("\n"); //$NON-NLS-1$

		sbResult.append("HasCurrency="); //$NON-NLS-1$
		boolean bHasCurrency = hasCurrency();
		sbResult.append(bHasCurrency);
		sbResult.append("\n"); //$NON-NLS-1$

		// The raw unit properties are appended only when at least one of the two checks succeeded.
		if (bHasUnit || bHasCurrency) {
			String untType = getStringProperty("UNIT_TYPE"); //$NON-NLS-1$
			sbResult.append("UNIT_TYPE="); //$NON-NLS-1$
			sbResult.append(untType);
			sbResult.append("\n"); //$NON-NLS-1$

			String untVariable = getStringProperty("UNIT_VARIABLE"); //$NON-NLS-1$
			sbResult.append("UNIT_VARIABLE="); //$NON-NLS-1$
			sbResult.append(untVariable);
			sbResult.append("\n"); //$NON-NLS-1$
		}

		return sbResult.toString();
	}
}
