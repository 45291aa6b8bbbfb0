/*
 * Supplies the Bapi-specific steps of dimension creation. A business dimension is built from the
 * characteristic hierarchy of an OLAP dimension with the STRING data type. Lists of values are
 * always requested. Level attributes are filled through the base class's fillDimensionAttributes,
 * and each checked OLAP hierarchy is passed to checkIsNotAttributeHierarchy. The base hooks for
 * analysis dimensions, attribute dimensions and property updates do nothing in this class.
 */
package com.torvevia.mds.services.universe.bapi;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.services.universe.AbstractDimensionCreator;
import com.torvevia.mds.services.universe.AbstractHierarchyCreator;
import com.torvevia.mds.services.universe.AbstractLevelCreator;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Dimension;

import java.util.List;

/**
 * Dimension creator for OLAP datasources of the Bapi data provider
 */
final class BapiDimensionCreator extends AbstractDimensionCreator {

	protected BapiDimensionCreator() {

	}

	protected void createAnalysisDimension(final Universe universe, final IDimension olapDimension,
					final boolean createTechnameAttribute, final boolean filterAllowed,
					final AbstractHierarchyCreator hierarchyCreator, final AbstractLevelCreator levelCreator) {
	}

	protected void createAttributeDimension(final Universe universe, final List<IDimension> olapDimensions,
					final IDimension olapDimension, final boolean createTechnameAttribute, final boolean filterAllowed,
					final AbstractHierarchyCreator hierarchyCreator, final AbstractLevelCreator levelCreator) throws OlapException {
	}

	protected void updateDimensionProperties(final Dimension dimensionToUpdate, final IDimension olapDimension) {
	}

	/**
	 * Answers true for every dimension.
	 */
	protected boolean isWithListOfValues() {
		return true;
	}

	protected void checkOlapHierarchy(final IHierarchy olapHierarchy) {
		checkIsNotAttributeHierarchy(olapHierarchy);
	}

	protected void createDimensionAttributes(final Dimension dimension, final ILevel olapLevel, final Universe universe, final IHierarchy olapHierarchy, final boolean createTechnameAttribute,
					final boolean withListOfValues, final boolean filterAllowed) {
		fillDimensionAttributes(dimension, olapLevel, universe, olapHierarchy, createTechnameAttribute, withListOfValues, filterAllowed);
	}

	/**
	 * No OLAP hierarchy is ever treated as fake.
	 */
	protected boolean isFakeHierarchy(final IHierarchy olapHierarchy) {
		return false;
	}

	/**
	 * Creates the dimension from the characteristic hierarchy of the OLAP dimension
	 */
	protected Dimension createDimension(final Universe universe, final IDimension olapDimension, final boolean createTechnameAttribute, final boolean filterAllowed) {
		// getCharacteristicHierarchy picks the one hierarchy the business dimension is built from;
		// the business layer creator attaches the dimension's visible hierarchies afterwards.
		final IHierarchy characteristicHierarchy = getCharacteristicHierarchy(olapDimension);
		return createDimension(universe, characteristicHierarchy, createTechnameAttribute, filterAllowed, DataType.STRING, false);
	}
}
