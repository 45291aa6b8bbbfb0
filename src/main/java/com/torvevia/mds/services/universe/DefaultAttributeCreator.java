/*
 * Static helpers that build business-layer attributes bound to OLAP property names, and that
 * compute a parent.Properties("property") expression for an attribute from the binding of its
 * containing level, hierarchy or dimension. Every binding created here points at the universe's
 * first binding set, so the universe must already have one, as createEmptyUniverse provides.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;

import java.util.Map;

public final class DefaultAttributeCreator
{
	public static Attribute createAttribute(final Universe universe, final IProperty olapProperty, final boolean withListOfValues, final boolean filterAllowed)
	{
		// Without a dimension name or duplicate map, no disambiguation key is passed on, and the
		// attribute is named from the property alone.
		return createAttribute(universe, olapProperty, (String) null, (Map<String, Integer>) null, withListOfValues, filterAllowed);
	}

	public static Attribute createAttribute(final Universe universe, final IProperty olapProperty, final String dimensionName, final Map<String, Integer> duplicateAttributes,
											final boolean withListOfValues, final boolean filterAllowed)
	{
		if (universe == null)
		{
			throw new IllegalArgumentException("universe cannot be null");
		}
		if (olapProperty == null)
		{
			throw new IllegalArgumentException("olapProperty cannot be null");
		}

		final Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();
		attribute.setWithListOfValues(withListOfValues);

		// This key is only used to look up the duplicate count. When the count is above zero, the
		// property's unique name is passed to the name builder instead; otherwise null is passed.
		// For example, a count of 2 passes the unique name, and a count of 0 passes null.
		String key = DefaultDimensionCreator.createDimensionKey(olapProperty, dimensionName);

		// Check if name already exists in dimension
		if ((duplicateAttributes != null) && duplicateAttributes.get(key).intValue() > 0)
		{
			key = olapProperty.getUniqueName();
		}
		else
		{
			key = null;
		}
		// Only the dimension-name variant of the naming call receives the key computed above;
		// without a dimension name that key is unused.
		if (dimensionName != null)
		{
			NameBuilder.updateAttributeNameWithDimensionName(attribute, olapProperty, dimensionName, key);
		}
		else
		{
			NameBuilder.updateAttributeName(attribute, olapProperty);
		}

		// Attributes are always typed as strings, display type and searchable in their list of
		// values, whatever the OLAP property holds.
		final DataType blDataType = DataType.STRING;
		attribute.setForFilter(filterAllowed);
		attribute.setLovSearchable(true);
		attribute.setDataType(blDataType);
		attribute.setType(AttributeType.DISPLAY);

		final OLAPBinding attributeBinding = BindingFactory.eINSTANCE.createOLAPBinding();
		// Calling get(0) requires at least one binding set. The expression is the property's
		// unique name, and the binding is not marked custom.
		attributeBinding.setBindingSet(universe.getBindingSets().get(0));
		attributeBinding.setExpression(olapProperty.getUniqueName());
		attributeBinding.setCustom(false);
		attribute.getBindings().add(attributeBinding);
		return attribute;
	}

	public static Attribute createTechnicalNameAttribute(final Universe universe, final String parentName)
	{
		if (universe == null)
		{
			throw new IllegalArgumentException("universe cannot be null");
		}

		// create technical name attribute for dimension, hierarchy and/or level
		final Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();
		// The business name is fixed, and the parent name only appears in the description; for
		// example, parentName "Year" gives "Technical name of Year".
		attribute.setBusinessName("Technical Name");
		attribute.setDescription(String.format("Technical name of %s", parentName));

		attribute.setType(AttributeType.DISPLAY);
		attribute.setDataType(DataType.STRING);
		attribute.setForFilter(false);
		attribute.setForSort(false);

		final OLAPBinding attributeBinding = BindingFactory.eINSTANCE.createOLAPBinding();
		attributeBinding.setBindingSet(universe.getBindingSets().get(0));
		attributeBinding.setCustom(false);
		// Bound to the literal UNIQUE_NAME expression rather than to a specific property, and
		// excluded from both filtering and sorting.
		attributeBinding.setExpression("UNIQUE_NAME");
		attribute.getBindings().add(attributeBinding);

		return attribute;
	}


	public static String computeAttributePropertiesName(final Attribute attribute)
	{
		if (attribute == null)
		{
			throw new IllegalArgumentException("attribute cannot be null");
		}

		final OLAPBinding attributeBinding = BindingHelper.getOLAPBinding(attribute);
		if (attributeBinding == null)
		{
			throw new RuntimeException(String.format("Attribute [%s] has no binding", attribute.getBusinessName()));
		}
		// The container is tested as a level, then a hierarchy, then a dimension. For a level
		// binding L and an attribute binding P, the result is L.Properties("P"). A missing binding
		// on the attribute or its container, or any other container type, throws RuntimeException.
		if (attribute.eContainer() instanceof Level)
		{
			final Level level = (Level) attribute.eContainer();
			final OLAPBinding levelBinding = BindingHelper.getOLAPBinding(level);
			if (levelBinding == null)
			{
				throw new RuntimeException(String.format("Level [%s] has no binding", level.getBusinessName()));
			}

			return String.format("%s.Properties(\"%s\")", levelBinding.getExpression(), attributeBinding.getExpression());
		}
		else if (attribute.eContainer() instanceof Hierarchy)
		{
			final Hierarchy hierarchy = (Hierarchy) attribute.eContainer();
			final OLAPBinding hierarchyBinding = BindingHelper.getOLAPBinding(hierarchy);
			if (hierarchyBinding == null)
			{
				throw new RuntimeException(String.format("Hierarchy [%s] has no binding", hierarchy.getBusinessName()));
			}

			return String.format("%s.Properties(\"%s\")", hierarchyBinding.getExpression(), attributeBinding.getExpression());
		}
		else if (attribute.eContainer() instanceof Dimension)
		{
			final Dimension dimension = (Dimension) attribute.eContainer();
			final OLAPBinding dimensionBinding = BindingHelper.getOLAPBinding(dimension);
			if (dimensionBinding == null)
			{
				throw new RuntimeException(String.format("Dimension [%s] has no binding", dimension.getBusinessName()));
			}

			return String.format("%s.Properties(\"%s\")", dimensionBinding.getExpression(), attributeBinding.getExpression());
		}
		else
		{
			throw new RuntimeException(String.format("Cannot compute property [%s] unique name", attribute.getBusinessName()));
		}
	}
}
