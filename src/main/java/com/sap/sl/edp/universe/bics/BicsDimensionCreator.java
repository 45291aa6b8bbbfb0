/*
 * Supplies the BICS-specific steps of dimension creation: createDimension builds a dimension from
 * the characteristic hierarchy, with filtering turned off when that hierarchy's DISABLE_FILTERS
 * boolean property is set. updateDimensionProperties later sets the list-of-values flags and
 * adjusts structure, time and calendar date dimensions. The analysis and attribute dimension hooks
 * and the hierarchy check do nothing, lists of values are off by default, and fake hierarchy
 * detection is passed to the hierarchy's BICS client.
 */
package com.sap.sl.edp.universe.bics;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.services.universe.AbstractDimensionCreator;
import com.torvevia.mds.services.universe.AbstractHierarchyCreator;
import com.torvevia.mds.services.universe.AbstractLevelCreator;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;

import java.util.List;

final class BicsDimensionCreator extends AbstractDimensionCreator
{
	/**
	 * Boolean property read from the characteristic hierarchy in createDimension.
	 */
	private static final String PROPERTY_NAME_DISABLE_FILTERS = "DISABLE_FILTERS";

	protected BicsDimensionCreator()
	{
		super();
	}

	/**
	 * Does nothing; BICS dimensions are built through createDimension instead.
	 */
	@Override
	protected void createAnalysisDimension(Universe universe,
	        IDimension olapDimension, boolean createTechnameAttribute,
	        boolean filterAllowed, AbstractHierarchyCreator hierarchyCreator,
	        AbstractLevelCreator levelCreator)
	{}

	@Override
	protected void createAttributeDimension(Universe universe,
	        List<IDimension> olapDimensions, IDimension olapDimension,
	        boolean createTechnameAttribute, boolean filterAllowed,
	        AbstractHierarchyCreator hierarchyCreator,
	        AbstractLevelCreator levelCreator) throws OlapException
	{}

	@Override
	protected void updateDimensionProperties(Dimension dimensionToUpdate,
	        IDimension olapDimension)
	{
		// These defaults apply to every dimension type: searchable, refreshable, filtered before
		// use and not editable; time and calendar date dimensions then turn search and filtering
		// before use back off.
		dimensionToUpdate.setLovSearchable(true);
		dimensionToUpdate.setLovEditable(false);
		dimensionToUpdate.setLovRefreshable(true);
		dimensionToUpdate.setLovFilterBeforeUse(true);
		// The business layer creator calls this after attaching hierarchies, so the loop below
		// reaches every hierarchy of a structure.
		if (DimensionType.Structure == olapDimension.getDimensionType())
		{
			// switch off the filter to hide this hierarchy from end
			// user
			dimensionToUpdate.setForFilter(false);
			for (Hierarchy structureHierarchy : dimensionToUpdate
			        .getHierarchies())
			{
				structureHierarchy.setForFilter(false);
			}
		}
		else if (DimensionType.Time == olapDimension.getDimensionType())
		{
			// Time dimensions become DATE typed and have no list of values.
			dimensionToUpdate.setDataType(DataType.DATE);
			dimensionToUpdate.setWithListOfValues(false);
			dimensionToUpdate.setLovFilterBeforeUse(false);
			dimensionToUpdate.setLovSearchable(false);
		}
		else if (DimensionType.CalendarDate == olapDimension
		        .getDimensionType())
		{
			// Calendar date dimensions get the same treatment but are typed CALENDAR_DATE.
			dimensionToUpdate.setDataType(DataType.CALENDAR_DATE);
			dimensionToUpdate.setWithListOfValues(false);
			dimensionToUpdate.setLovFilterBeforeUse(false);
			dimensionToUpdate.setLovSearchable(false);
		}
	}

	@Override
	protected boolean isWithListOfValues()
	{
		// Lists of values are off unless a caller asks for them explicitly.
		return false;
	}

	@Override
	protected void checkOlapHierarchy(IHierarchy olapHierarchy)
	{}

	@Override
	protected void createDimensionAttributes(Dimension dimension,
	        ILevel olapLevel, Universe universe, IHierarchy olapHierarchy,
	        boolean createTechnameAttribute, boolean withListOfValues,
	        boolean filterAllowed)
	{
		// Passes every argument unchanged to fillDimensionAttributes.
		fillDimensionAttributes(dimension, olapLevel, universe, olapHierarchy,
		        createTechnameAttribute, withListOfValues, filterAllowed);
	}

	@Override
	protected boolean isFakeHierarchy(IHierarchy olapHierarchy)
	        throws OlapException
	{
		// The hierarchy's client must be a BICSClient, or the cast fails.
		BICSClient bicsClient = (BICSClient) olapHierarchy.getOlapClient();
		return bicsClient.isFakeHierarchy(olapHierarchy);
	}

	/**
	 * Creates an SL dimension without its hierarchies from an Olap dimension
	 * 
	 * @param universe
	 *            {@link Universe}
	 * @param olapDimension
	 *            the Olap dimension to be converted in SL dimension
	 * @param createTechnameAttribute
	 *            True if a technical attribute has to be created
	 * @param filterAllowed
	 *            if the dimension has to be enabled in the filters
	 * @return the SL {@link Dimension}
	 */
	protected Dimension createDimension(Universe universe,
	        IDimension olapDimension, boolean createTechnameAttribute,
	        boolean filterAllowed)
	{
		IHierarchy characteristicHierarchy = getCharacteristicHierarchy(olapDimension);
		// The last argument flags structure dimensions, as decided by
		// BicsDimensionsBuilder.isStructure.
		Dimension dimension = createDimension(universe,
		        characteristicHierarchy, createTechnameAttribute,
		        filterAllowed, DataType.MEMBER,
		        BicsDimensionsBuilder.isStructure(olapDimension));
		// The hierarchy property overrides the filterAllowed argument, so a true argument can
		// still end with filtering off.
		if (characteristicHierarchy
		        .getBooleanProperty(PROPERTY_NAME_DISABLE_FILTERS))
		{
			dimension.setForFilter(false);
		}
		return dimension;
	}
}
