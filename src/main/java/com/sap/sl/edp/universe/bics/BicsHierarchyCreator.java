/*
 * Supplies BICS-specific choices to the shared hierarchy creator: the member data type, no lists
 * of values, names from the BICS name builder, and the hierarchy name and version stored in the
 * property bag. The static mustCreateHierarchy holds the rule for which hierarchies of a dimension
 * are exposed when hierarchy value or hierarchy name variables are involved; the instance override
 * forwards to it after casting the client. Hierarchies that the client reports as fake are typed
 * as value-based, yet they still receive levels through the level-based path.
 */
package com.sap.sl.edp.universe.bics;

import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.services.universe.AbstractHierarchyCreator;
import com.torvevia.mds.services.universe.AbstractLevelCreator;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.PropertyName;
import com.torvevia.semanticlayer.qt.bics.objectresolvers.BICSNameBuilder;

import java.util.List;

final class BicsHierarchyCreator extends AbstractHierarchyCreator
{
	protected BicsHierarchyCreator()
	{
		super();
	}

	@Override
	protected HierarchyType getHierarchyType(IHierarchy olapHierarchy)
	{
		HierarchyType hierarchyType;
		try
		{
			// A hierarchy is level-based only when it has levels and the client does not report it
			// as fake; a fake hierarchy, one with no levels, or a read failure gives value-based.
			if (olapHierarchy.getLevels().size() > 0
					&& !((BICSClient) olapHierarchy.getOlapClient()).isFakeHierarchy(olapHierarchy))
			{
				hierarchyType = HierarchyType.LEVEL_BASED;
			}
			else
			{
				hierarchyType = HierarchyType.VALUE_BASED;
			}
		}
		catch (OlapException e)
		{
			hierarchyType = HierarchyType.VALUE_BASED;
		}
		return hierarchyType;
	}

	@Override
	protected DataType getHierarchyDataType()
	{
		return DataType.MEMBER;
	}

	@Override
	protected void updateHierarchyName(Hierarchy hierarchy, IHierarchy olapHierarchy)
	{
		BICSNameBuilder.updateBicsHierarchyName(hierarchy, olapHierarchy);
	}

	@Override
	protected boolean isWithListOfValues()
	{
		return false;
	}

	@Override
	protected String computePropertyUniqueName(IProperty property)
	{
		if (property == null)
		{
			// Null is rejected with an IllegalArgumentException before the unique name is read.
			throw new IllegalArgumentException("property cannot be null");
		}
		return property.getUniqueName();
	}

	@Override
	protected boolean mustCreateHierarchy(IHierarchy olapHierarchy, IDimension olapDimension, boolean isHVDependentDimension,
			boolean isHNVDependentDimension, IOlapClient olapClient) throws OlapException
	{

		// The client is cast to BICSClient, so passing any other client type raises a
		// ClassCastException.
		return mustCreateHierarchy(olapHierarchy, olapDimension, isHVDependentDimension, isHNVDependentDimension,
				(BICSClient) olapClient);
	}

	@Override
	protected void updateHierarchyProperties(Hierarchy hierarchyToUpdate, IHierarchy olapHierarchy)
	{
		// The list of values is searchable and refreshable, but not editable and not filtered
		// before use.
		hierarchyToUpdate.setLovSearchable(true);
		hierarchyToUpdate.setLovEditable(false);
		hierarchyToUpdate.setLovRefreshable(true);
		hierarchyToUpdate.setLovFilterBeforeUse(false);

		final PropertyBag hierarchyProperties = hierarchyToUpdate.getPropertyBag();
		final String hierarchyVersion = olapHierarchy.getStringProperty("HRY_VERSION");
		// The version is stored only when HRY_VERSION is present and non-empty.
		if (hierarchyVersion != null && hierarchyVersion.length() > 0)
		{
			addHierarchyVersion(hierarchyProperties, hierarchyVersion);
		}

		final String hierarchyName = olapHierarchy.getStringProperty("HRY_NAM");
		// When HRY_NAM is missing or empty, the unique name is stored instead, so HIERARCHY_NAME
		// is always set.
		if (hierarchyName != null && hierarchyName.length() > 0)
		{
			addHierarchyName(hierarchyProperties, hierarchyName);
		}
		else
		{
			addHierarchyName(hierarchyProperties, olapHierarchy.getUniqueName());
		}
	}

	@Override
	protected void createHierarchyLevels(Universe universe, IHierarchy olapHierarchy, Hierarchy hierarchy,
			boolean withListOfValues, boolean filterAllowed, DataType dataType, AbstractLevelCreator levelCreator)
			throws OlapException
	{

		List<ILevel> olapLevels = olapHierarchy.getLevels();
		// As in the dimensions builder, the depth is the level count minus one, for example 4
		// levels give 3.
		hierarchy.setMaxDepth(olapLevels.size() - 1);

		// Fake hierarchies get levels even though getHierarchyType typed them as value-based; any
		// other value-based hierarchy gets no levels.
		if (hierarchy.getType() == HierarchyType.LEVEL_BASED
				|| ((BICSClient) olapHierarchy.getOlapClient()).isFakeHierarchy(olapHierarchy))
		{
			createLevelBasedHierarchyLevels(universe, olapLevels, hierarchy, false, dataType, levelCreator);
		}
	}

	protected static boolean mustCreateHierarchy(IHierarchy olapHierarchy, IDimension olapDimension,
			boolean isHVDependentDimension, boolean isHNVDependentDimension, BICSClient bicsClient) throws OlapException
	{

		boolean isFakeHierarchy = bicsClient.isFakeHierarchy(olapHierarchy);
		/*
		 * Hierarchy value variables specific case.
		 */
		if (isHVDependentDimension)
		{
			/*
			 * If one of the hierarchies of the dimension is seen in the HV of the measure then all its fake hierarchies must be
			 * created.
			 */
			return isFakeHierarchy;
		}
		else
		{
			/*
			 * Hierarchy name variables specific case.
			 */
			if (isHNVDependentDimension)
			{
				boolean hasActiveHierarchy = bicsClient.hasActiveHierarchy(olapDimension);
				/*
				 * The fake hierarchy must be skipped if there is an active hierarchy on that BEX Dimension.
				 */
				boolean doNotCreateCase1 = isFakeHierarchy && hasActiveHierarchy;
				/*
				 * A non-fake hierarchy must be skipped either if there is no active hierarchy on the BEX Dimension or if the
				 * hierarchy is not that active hierarchy.
				 */
				boolean doNotCreateCase2 = !isFakeHierarchy
						&& (!hasActiveHierarchy || !isHierarchyActiveForDimension(olapHierarchy, olapDimension, bicsClient));
				// Example: on an HNV-dependent dimension whose active hierarchy is A, A gives true
				// while a non-active real hierarchy B gives false, and so does any fake one; with
				// no active hierarchy, only fake hierarchies give true.
				boolean doNotCreate = doNotCreateCase1 || doNotCreateCase2;
				return !doNotCreate;
			}
			else
			{
				/*
				 * No hierarchy or hierarchy name variable is bound to the BEx Dimension. All hierarchies of that dimension should be
				 * exposed.
				 */
				return true;
			}
		}
	}

	private static boolean isHierarchyActiveForDimension(IHierarchy olapHierarchy, IDimension olapDimension,
			BICSClient bicsClient) throws OlapException
	{
		// The comparison is by unique name; when there is no active hierarchy, the result is
		// false.
		IHierarchy activeHierarchy = bicsClient.getActiveHierarchy(olapDimension);
		final boolean isTheActiveHierarchy;
		if (activeHierarchy != null)
		{
			isTheActiveHierarchy = activeHierarchy.getUniqueName().equals(olapHierarchy.getUniqueName());
		}
		else
		{
			isTheActiveHierarchy = false;
		}
		return isTheActiveHierarchy;
	}

	private static void addHierarchyName(PropertyBag hierarchyPropertyBag, String hierarchyName)
	{
		// Stored under the literal HIERARCHY_NAME key.
		hierarchyPropertyBag.setPropertyValue("HIERARCHY_NAME", hierarchyName);
	}

	private static void addHierarchyVersion(PropertyBag hierarchyPropertyBag, String hierarchyVersion)
	{
		// Stored under the name of the VERSION property constant.
		hierarchyPropertyBag.setPropertyValue(PropertyName.VERSION.name(), hierarchyVersion);
	}
}
