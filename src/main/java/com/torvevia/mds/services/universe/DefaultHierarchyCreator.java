/*
 * Builds universe hierarchies and their levels for the default variant, and finds existing
 * hierarchies by unique name. getHierarchy scans the universe's Hierarchy business items and
 * returns the first one whose OLAP binding expression equals the given name, or null if none does.
 * createDefaultHierarchyLevels sets the maximum depth from the OLAP level count and then
 * dispatches on hierarchy type to the level-based or value-based builder; the
 * createHierarchyLevels override routes straight to it. The hierarchy type falls back to
 * LEVEL_BASED when the structure gives none, the data type is MEMBER, and mustCreateHierarchy
 * always returns false.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;

import java.util.List;

/**
 * Class to create OOD universe hierarchies from corresponding OLAP ones.
 * 
 */
public final class DefaultHierarchyCreator extends AbstractHierarchyCreator {

	/**
	 * Name of the boolean OLAP property read by isHiddenHierarchy.
	 */
	private static final String PROPERTY_NAME_IS_HIDDEN = "IS_HIDDEN";

	public final static boolean isHiddenHierarchy(final IHierarchy olapHierarchy) {
		return olapHierarchy.getBooleanProperty(PROPERTY_NAME_IS_HIDDEN);
	}

	/**
	 * Both arguments must be non-null, otherwise IllegalArgumentException is thrown. A hierarchy
	 * whose binding expression is null never matches, and when several hierarchies share an
	 * expression the first one found wins.
	 */
	public final static Hierarchy getHierarchy(final Universe universe, final String hierarchyUniqueName) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		if (hierarchyUniqueName == null) {
			throw new IllegalArgumentException("hierarchyUniqueName cannot be null");
		}

		for (final Hierarchy hierarchy : UniverseHelper.getBusinessItems(universe, Hierarchy.class)) {
			if (hierarchyUniqueName.equals(getBusinessItemBindingExpression(hierarchy))) {
				return hierarchy;
			}
		}

		return null;
	}

	/**
	 * Used by both default and BIA to hide creation logic for levels.
	 * 
	 * @throws OlapException
	 *             if the levels of the OLAP hierarchy cannot be read
	 */
	public final static void createDefaultHierarchyLevels(
					final Universe universe,
					final IHierarchy olapHierarchy,
					final Hierarchy hierarchy,
					final boolean withListOfValues,
					final boolean filterAllowed,
					final DataType dataType,
					final AbstractLevelCreator levelCreator) throws OlapException {
		final List<ILevel> olapLevels = olapHierarchy.getLevels();
		// Depth is zero-based: four OLAP levels give a max depth of 3, and no levels give -1.
		hierarchy.setMaxDepth(olapLevels.size() - 1);
		// Any type other than these two falls through and creates no levels. withListOfValues
		// affects only the value-based path, and levelCreator only the level-based one.
		if (hierarchy.getType() == HierarchyType.LEVEL_BASED) {
			createLevelBasedHierarchyLevels(universe, olapLevels, hierarchy, filterAllowed, dataType, levelCreator);
		} else if (hierarchy.getType() == HierarchyType.VALUE_BASED) {
			createValueBasedHierarchyLevels(universe, olapLevels, hierarchy, filterAllowed, withListOfValues);
		}
	}

	@Override
	protected HierarchyType getHierarchyType(final IHierarchy olapHierarchy) {
		final HierarchyType hierarchyType = getHierarchyTypeFromStructure(olapHierarchy);
		// A null result from the structure check becomes LEVEL_BASED.
		return hierarchyType == null ? HierarchyType.LEVEL_BASED : hierarchyType; // for OOD default is LEVEL_BASED
	}

	@Override
	protected DataType getHierarchyDataType() {
		return DataType.MEMBER; // for OOD default is MEMBER
	}

	@Override
	protected void updateHierarchyName(final Hierarchy hierarchy, final IHierarchy olapHierarchy) {
		NameBuilder.updateHierarchyName(hierarchy, olapHierarchy);
	}

	@Override
	protected boolean isWithListOfValues() {
		return true;
	}

	@Override
	protected String computePropertyUniqueName(final IProperty property) {
		return buildPropertyUniqueName(property);
	}

	@Override
	protected boolean mustCreateHierarchy(
					final IHierarchy olapHierarchy,
					final IDimension olapDimension,
					final boolean isHVDependentDimension,
					final boolean isHNVDependentDimension,
					final IOlapClient olapClient) throws OlapException {
		// Always false, whatever the dimension dependencies or the client.
		return false;
	}

	@Override
	protected void updateHierarchyProperties(final Hierarchy hierarchyToUpdate, final IHierarchy olapHierarchy) {
		// nothing to be done in OOD
	}

	@Override
	protected void createHierarchyLevels(
					final Universe universe,
					final IHierarchy olapHierarchy,
					final Hierarchy hierarchy,
					final boolean withListOfValues,
					final boolean filterAllowed,
					final DataType dataType,
					final AbstractLevelCreator levelCreator) throws OlapException {
		createDefaultHierarchyLevels(universe, olapHierarchy, hierarchy, withListOfValues, filterAllowed, dataType, levelCreator);
	}

	/**
	 * Return the BindingExpression directly from the OLAPBinding
	 * 
	 * @param businessItem -
	 *            BusinessItem to get Binding Expression from
	 * @return Expression String content of the BusinessItem OLAPBinding's expression
	 */
	private static String getBusinessItemBindingExpression(final BusinessItem businessItem) {

		final OLAPBinding olapBinding = BindingHelper.getOLAPBinding(businessItem);
		// Yields the binding's expression, or null when the item has no OLAP binding.
		return (olapBinding != null && olapBinding.getExpression() != null) ? olapBinding.getExpression() : null;
	}

}
