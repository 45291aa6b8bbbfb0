/*
 * Converts OLAP dimensions read through a BICS client into universe business dimensions,
 * hierarchies, levels and attributes. processDimension skips the measures dimension and adds every
 * other dimension to the root folder. processDimensionHierarchies then decides, hierarchy by
 * hierarchy, whether to build each one, and processHierarchyLevels adds the levels. Those
 * decisions rest on a cache of which dimensions and hierarchies appear in variables; the cache is
 * built once in the constructor from the context's client and is shared by all the variable
 * checks. Several overrides turn off filtering or lists of values on objects the base builder
 * produces.
 */
package com.sap.sl.edp.universe.bics;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.metadata.enums.PropertyType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;
import com.torvevia.mds.services.helpers.olapbuilder.DimensionsBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.bics.objectresolvers.BICSNameBuilder;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.List;

final class BicsDimensionsBuilder extends DimensionsBuilder<BicsUniverseBuilder.BICSBuildingContext>
{
	/**
	 * Answers whether a dimension or hierarchy appears in variables; one instance per builder, so
	 * lookups are reused across every dimension processed.
	 */
	private final EntitySeenInVariablesCache	entitySeenInVariablesCache;

	public BicsDimensionsBuilder(BicsUniverseBuilder.BICSBuildingContext buildingContext)
	{
		super(buildingContext);
		// The context must already hold its OLAP client at construction time, because the cache is
		// built from it here.
		this.entitySeenInVariablesCache = new EntitySeenInVariablesCache(getBICSClient());
	}

	protected BICSClient getBICSClient()
	{
		return context.getOlapClient();
	}

	/**
	 * Returns a {@link Dimension} equivalent of the specified OLAP {@link IDimension}.
	 */
	@Override
	public Dimension processDimension(IDimension olapDimension)
	{
		// The measures dimension yields no business dimension, so callers receive null for it.
		if (isDimensionOfMeasures(olapDimension))
		{
			return null;
		}

		Dimension characteristicDimension = createDimension(olapDimension);
		characteristicDimension.setDataType(DataType.MEMBER);
		characteristicDimension.setDescription(olapDimension.getDescription());
		new BicsDimensionCreator().updateDimensionProperties(characteristicDimension, olapDimension);

		// Every built dimension is placed directly under the universe's root folder.
		Folder parentFolder = universe.getRootFolder();
		parentFolder.getBusinessItems().add(characteristicDimension);
		return characteristicDimension;
	}

	protected List<Hierarchy> processDimensionHierarchies(Dimension dimension, IDimension olapDimension)
	{
		List<Hierarchy> hierarchies = new ArrayList<Hierarchy>();
		IOlapCollection<IHierarchy> olapHierarchies = null;
		try
		{
			olapHierarchies = olapDimension.getHierarchies();
			// Computed once for the whole dimension before the loop, because the decision for each
			// hierarchy depends on whether any sibling hierarchy is referenced by a hierarchy
			// value variable.
			boolean isHVDependentDimension = isHVDependentDimension(olapHierarchies);
			for (IHierarchy olapHierarchy : olapHierarchies)
			{
				Hierarchy hierarchy = processHierarchy(dimension, olapDimension, olapHierarchy, isHVDependentDimension);
				// Hierarchies that are hidden, excluded, rejected by the creation rule, or whose
				// checks failed come back as null and are left out of the list.
				if (hierarchy != null)
				{
					hierarchies.add(hierarchy);
				}
			}
			return hierarchies;
		}
		catch (OlapException ex)
		{
			// A failure reading the hierarchy list aborts the whole dimension with an exception
			// that carries the dimension's caption.
			throw new OlapUniverseHelperException.HierarchiesFromDimensionFailedException(olapDimension.getCaption(), ex);
		}
	}

	@Override
	protected void updateLevelName(Level level, ILevel olapLevel)
	{
		BICSNameBuilder.updateBicsLevelName(level, olapLevel);
	}

	@Override
	protected String buildAttributeLevelIdentifier(ILevel olapLevel, IProperty olapProperty)
	{
		return BICSNameBuilder.buildBicsAttributeLevelIdentifier(olapLevel, olapProperty);
	}

	private Hierarchy processHierarchy(Dimension characteristicDimension, IDimension olapDimension, IHierarchy olapHierarchy,
			boolean isHVDependentDimension)
	{
		try
		{
			// Hidden hierarchies, and those whose unique name is among the universe's excluded
			// items, are never built.
			if (OlapUniverseHelper.isHiddenHierarchy(olapHierarchy) || isExcludedHierarchy(olapHierarchy))
			{
				return null;
			}

			boolean isHNVDependentDimension = isDimensionWithHNVariables(olapDimension);
			// Both variable flags and the client go to the shared creation rule, which decides
			// whether this hierarchy becomes a business hierarchy.
			boolean createHier = OlapUniverseHelper.mustCreateHierarchy(olapHierarchy, olapDimension, isHVDependentDimension,
					isHNVDependentDimension, getBICSClient());
			if (!createHier)
			{
				return null;
			}
		}
		catch (OlapException e)
		{
			e.printStackTrace();
			return null;
		}

		final boolean createTechnameAttribute = true;
		Hierarchy hierarchy = createHierarchy(olapHierarchy, createTechnameAttribute);
		try
		{
			// The hierarchy that the client reports as active becomes the dimension's default; if
			// several qualify, the last one processed wins.
			if (getBICSClient().isActiveHierarchy(olapDimension, olapHierarchy))
			{
				characteristicDimension.setDefaultHierarchy(hierarchy);
			}

			// Hierarchies of structure dimensions are built but are not offered for filtering.
			if (isStructure(olapDimension))
			{
				hierarchy.setForFilter(false);
			}
		}
		catch (OlapException e)
		{
		}
		// The hierarchy is attached to the dimension here and also returned, so both the dimension
		// and the caller's list hold it.
		characteristicDimension.getHierarchies().add(hierarchy);
		return hierarchy;
	}

	/*
	 * A BEx Dimension is a Hierarchy value variable dependent dimension if one of its hierarchies is seen in hierarchy value variables.
	 */
	private boolean isHVDependentDimension(List<IHierarchy> olapHierarchies)
	{
		// Stops at the first hierarchy found in hierarchy variables; an empty list gives false.
		for (IHierarchy olapHierarchy : olapHierarchies)
		{
			if (isHierarchySeenInHierarchyVariables(olapHierarchy))
			{
				return true;
			}
		}
		return false;
	}

	private Hierarchy createHierarchy(IHierarchy olapHierarchy, boolean createTechnameAttribute)
	{
		Hierarchy hierarchy = BusinessFactory.eINSTANCE.createHierarchy();
		hierarchy.setDataType(DataType.MEMBER);
		// With the level option on, a hierarchy is level-based only when it reports at least one
		// level; zero levels or a read failure make it value-based, as does the option being off.
		if (buildingContext.useLevelsForHierarchyType())
		{
			try
			{
				if (olapHierarchy.getLevels().size() > 0)
				{
					hierarchy.setType(HierarchyType.LEVEL_BASED);
				}
				else
				{
					hierarchy.setType(HierarchyType.VALUE_BASED);

				}
			}
			catch (OlapException e)
			{
				hierarchy.setType(HierarchyType.VALUE_BASED);
			}
		}
		else
		{
			hierarchy.setType(HierarchyType.VALUE_BASED);
		}

		BICSNameBuilder.updateBicsHierarchyName(hierarchy, olapHierarchy);
		setBindingWithExpressionAndHierarchy(hierarchy, olapHierarchy.getUniqueName(), olapHierarchy);

		OlapUniverseHelper.updateHierarchyProperties(hierarchy, olapHierarchy);
		
		// Member selection is refused when the cache's isDimensionWithHNVorCV check is true for
		// the hierarchy, while completion is allowed only when the hierarchy's dimension has HNV
		// variables.
		hierarchy.setAllowsMemberSelection(isMemberSelectionAllowed(olapHierarchy));
		hierarchy.setAllowsMemberSelectionCompletion(isMemberSelectionCompletionAllowed(olapHierarchy));

		// Every hierarchy gets a primary-key attribute whose identifier is the index-aware one
		// built from the OLAP hierarchy.
		Attribute indexAwareAttribute = createTechnicalNameAttribute(olapHierarchy.getName());
		indexAwareAttribute.setType(AttributeType.PRIMARY_KEY);
		indexAwareAttribute.setIdentifier(NameBuilder.buildIndexAwareHierarchyAttributeIdentifier(olapHierarchy));
		hierarchy.getAttributes().add(indexAwareAttribute);

		boolean createHierarchyProperties = false;
		if (createHierarchyProperties)
		{
			try
			{
				if (createTechnameAttribute)
				{
					Attribute techNameAttribute = createTechnicalNameAttribute(olapHierarchy.getName());
					techNameAttribute.setIdentifier(NameBuilder.buildHierarchyAttributeIdentifier(olapHierarchy));
					techNameAttribute.setType(AttributeType.DISPLAY);
					hierarchy.getAttributes().add(techNameAttribute);
				}
				for (IProperty olapProperty : olapHierarchy.getHierarchyProperties())
				{
					if (olapProperty.getPropertyType() == PropertyType.Member)
					{
						Attribute attribute = createAttribute(olapProperty);
						attribute.setIdentifier(String.format("PH%s.%s", olapHierarchy.getUniqueName(), olapProperty.getUniqueName()));
						hierarchy.getAttributes().add(attribute);
					}
				}
			}
			catch (OlapException e)
			{
			}
		}
		return hierarchy;
	}

	/**
	 * Creates the {@link Level}s of a {@link Hierarchy}.
	 */
	@Override
	public void processHierarchyLevels(Hierarchy hierarchy, IHierarchy olapHierarchy)
	{
		Level level;
		try
		{
			List<ILevel> olapLevels = olapHierarchy.getLevels();
			// The maximum depth is the level count minus one: three levels give 2, and no levels
			// give -1.
			hierarchy.setMaxDepth(olapLevels.size() - 1);
			if (olapLevels.size() > 0)
			{
				for (ILevel olapLevel : olapLevels)
				{
					level = createLevel(olapLevel);
					hierarchy.getLevels().add(level);
				}
			}

		}
		catch (OlapException e)
		{
			// A failure while reading levels is logged, and the hierarchy keeps whatever levels
			// were added before the failure.
			TraceLog.Error(e);
		}
	}


	private boolean isMemberSelectionAllowed(IHierarchy olapHierarchy)
	{
		return !entitySeenInVariablesCache.isDimensionWithHNVorCV(olapHierarchy);
	}

	private boolean isMemberSelectionCompletionAllowed(IHierarchy olapHierarchy)
	{
		return entitySeenInVariablesCache.isDimensionWithHNV(olapHierarchy.getDimension());
	}

	private boolean isDimensionWithHNVariables(IDimension olapDimension)
	{
		return entitySeenInVariablesCache.isDimensionWithHNV(olapDimension);
	}

	private boolean isHierarchySeenInHierarchyVariables(IHierarchy olapHierarchy)
	{
		return entitySeenInVariablesCache.isHiearchySeenInHVs(olapHierarchy);
	}

	@Override
	public void processDimensionAttributes(Dimension dimension, IDimension olapDimension)
	{
		// Base attributes are built first; each member-type property reported by the client then
		// becomes an extra attribute, named using the dimension's business name, with filtering
		// and lists of values off.
		super.processDimensionAttributes(dimension, olapDimension);

		try
		{
			for (IProperty olapProperty : getBICSClient().getProperties(olapDimension))
			{
				if (olapProperty.getPropertyType() == PropertyType.Member)
				{
					Attribute attribute = createAttribute(olapProperty, dimension.getBusinessName());
					attribute.setIdentifier(NameBuilder.buildAttributeDimensionIdentifier(olapProperty));
					attribute.setForFilter(false);
                    attribute.setWithListOfValues(false);
					dimension.getAttributes().add(attribute);
				}
			}
		}
		catch (OlapException e)
		{
			e.printStackTrace();
		}

	}

	@Override
	protected Attribute createIndexAwareAttribute(Dimension dimension, IDimension olapDimension)
	{
		Attribute indexAwareAttribute = super.createIndexAwareAttribute(dimension, olapDimension);
		// The index-aware key attribute keeps the base settings, except that it gets no list of
		// values.
		indexAwareAttribute.setWithListOfValues(false);
		return indexAwareAttribute;
	}

	@Override
	public Attribute createAttribute(IProperty olapProperty)
	{
		return null;
	}

	private final boolean isExcludedHierarchy(IHierarchy olapHierarchy)
	{
		// Matching is by exact unique name against the universe's excluded items.
		return universe.getExcludedItems().contains(olapHierarchy.getUniqueName());
	}

	@Override
	public Level createLevel(ILevel olapLevel)
	{
		Level level = super.createLevel(olapLevel);
		// Levels built by the base class are made non-filterable.
		level.setForFilter(false);
		return level;
	}

	public static boolean isStructure(IDimension olapDimension)
	{
		// A missing DIM_ETYPE property gives false, because equals is called on the enum
		// constant's name rather than on the property value.
		return DimensionType.Structure.name().equals(olapDimension.getStringProperty("DIM_ETYPE"));
	}

	@Override
	protected Attribute createAttribute(IProperty olapProperty, String dimensionName)
	{
		final Attribute attribute = super.createAttribute(olapProperty, dimensionName);
		// Every attribute built through this path, including the dimension-property attributes,
		// has its list of values turned off.
		attribute.setWithListOfValues(false);
		return attribute;
	}
}
