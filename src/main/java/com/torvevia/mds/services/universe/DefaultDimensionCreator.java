/*
 * Builds universe dimension objects from OLAP dimensions for the default variant described in the
 * class comment. The static createAttributeDimension builds a string-typed Dimension bound to the
 * first hierarchy of an OLAP dimension, pointing at that hierarchy's deepest level when its levels
 * can be read. It then adds a primary-key attribute and, on request, a display attribute.
 * createAnalysisDimension leaves construction to the inherited createAnalysisDimensionInternal and
 * files the result in the universe's root folder. The remaining hook overrides are empty or return
 * fixed values, so attribute dimensions and dimension attributes are not produced here, and lists
 * of values are always on.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;

import java.util.List;

/**
 * Class to create OOD universe Dimensions from OLAP Dimensions
 * 
 */
public final class DefaultDimensionCreator extends AbstractDimensionCreator {

	/**
	 * Joins a dimension name and a property business name; "Sales" and "Region" give "Sales -
	 * Region".
	 */
	private static final String DIMENSION_BUSINESS_NAME_FORMAT = "%s - %s";

	/**
	 * A null dimensionRef throws IllegalArgumentException. The OLAP dimension must have at least
	 * one hierarchy and the universe at least one binding set, because index 0 of each is read
	 * without a check.
	 */
	public final static Dimension createAttributeDimension(
					final Universe universe,
					final IDimension dimensionRef,
					final boolean createTechnameAttribute) throws OlapException {
		if (dimensionRef == null) {
			throw new IllegalArgumentException("Dimension cannot be null");
		}

		final IHierarchy olapHierarchy = dimensionRef.getHierarchies().get(0);

		final Dimension dimension = BusinessFactory.eINSTANCE.createDimension();

		// olapLevel stays null when the hierarchy has no levels or reading them throws. The
		// OlapException is logged and not rethrown, so the dimension is still built.
		ILevel olapLevel = null;
		try {
			if (olapHierarchy.getLevels().size() > 0) {
				// Takes the last level in the list; with three levels that is index 2.
				olapLevel = olapHierarchy.getLevels().get(olapHierarchy.getLevels().size() - 1);
			}
		} catch (OlapException ex) {
			AbstractOlapUniverseCreator.logMessage(com.torvevia.mds.services.helpers.Messages.PROPERTIES_FROM_HIERARCHY_FAILED,
							olapHierarchy.getCaption(), ex);
		}
		dimension.setDataType(DataType.STRING);

		NameBuilder.updateDimensionName(dimension, olapHierarchy);

		final OLAPBinding dimensionBinding = BindingFactory.eINSTANCE.createOLAPBinding();
		dimensionBinding.setBindingSet(universe.getBindingSets().get(0));
		dimensionBinding.setHierarchyUniqueName(olapHierarchy.getUniqueName());
		dimensionBinding.setCustom(false);
		// The expression is the level's unique name when a level was found, and falls back to the
		// hierarchy's unique name otherwise.
		dimensionBinding.setExpression(olapLevel != null ? olapLevel.getUniqueName() : olapHierarchy.getUniqueName());
		dimension.getBindings().add(dimensionBinding);

		// The primary-key attribute is always added and is named from the dimension's raw name.
		// The display attribute below is added only when createTechnameAttribute is true, and it
		// is named from the business name instead.
		final Attribute indexAwareAttribute = OlapUniverseHelper.createTechnicalNameAttribute(universe, dimensionRef.getName());
		indexAwareAttribute.setType(AttributeType.PRIMARY_KEY);
		indexAwareAttribute.setIdentifier(NameBuilder.buildIndexAwareDimensionAttributeIdentifier(dimensionRef));
		dimension.getAttributes().add(indexAwareAttribute);

		if (createTechnameAttribute) {
			final Attribute techNameAttribute = OlapUniverseHelper.createTechnicalNameAttribute(universe, NameBuilder.buildBusinessName(dimensionRef));
			techNameAttribute.setType(AttributeType.DISPLAY);
			techNameAttribute.setIdentifier(NameBuilder.buildDimensionAttributeIdentifier(dimensionRef));
			dimension.getAttributes().add(techNameAttribute);
		}
		return dimension;
	}

	/**
	 * Used by both default and BIA to hide creation logic for Sub Dimension.
	 */
	public final static String createDimensionKey(final IProperty olapProperty, final String dimensionName) {
		return String.format(DIMENSION_BUSINESS_NAME_FORMAT, dimensionName, NameBuilder.buildBusinessName(olapProperty));
	}

	@Override
	protected void createAnalysisDimension(
					final Universe universe,
					final IDimension olapDimension,
					final boolean createTechnameAttribute,
					final boolean filterAllowed,
					final AbstractHierarchyCreator hierarchyCreator,
					final AbstractLevelCreator levelCreator) {
		// The inherited builder produces the dimension, and only this override decides where it is
		// placed.
		final AnalysisDimension analysisDimension =
						createAnalysisDimensionInternal(universe, olapDimension, createTechnameAttribute, filterAllowed, hierarchyCreator,
										levelCreator);
		universe.getRootFolder().getBusinessItems().add(analysisDimension); // add analysis dimensions to root
																			// folder
	}

	/**
	 * Has no body, so when this creator is passed to the business layer creator, attribute-type
	 * OLAP dimensions yield no universe object and no OlapException is thrown.
	 */
	@Override
	protected void createAttributeDimension(
					final Universe universe,
					final List<IDimension> olapDimensions,
					final IDimension olapDimension,
					final boolean createTechnameAttribute,
					final boolean filterAllowed,
					final AbstractHierarchyCreator hierarchyCreator,
					final AbstractLevelCreator levelCreator) throws OlapException {
		// nothing to be done in OOD
	}

	@Override
	protected void updateDimensionProperties(final Dimension dimensionToUpdate, final IDimension olapDimension) {
		// nothing to be done in OOD
	}

	@Override
	protected boolean isWithListOfValues() {
		return true;
	}

	/**
	 * Passes every hierarchy on to the inherited attribute-hierarchy check.
	 */
	@Override
	protected void checkOlapHierarchy(final IHierarchy olapHierarchy) {
		checkIsNotAttributeHierarchy(olapHierarchy);
	}

	@Override
	protected void createDimensionAttributes(
					final Dimension dimension,
					final ILevel olapLevel,
					final Universe universe,
					final IHierarchy olapHierarchy,
					final boolean createTechnameAttribute,
					final boolean withListOfValues,
					final boolean filterAllowed) {
		// nothing to be done in OOD
	}

	/**
	 * Always false, so no hierarchy is treated as fake in this variant.
	 */
	@Override
	protected boolean isFakeHierarchy(final IHierarchy olapHierarchy) {
		return false;
	}
}
