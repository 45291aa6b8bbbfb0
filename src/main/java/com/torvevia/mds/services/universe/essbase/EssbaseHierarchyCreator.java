package com.torvevia.mds.services.universe.essbase;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.services.universe.AbstractHierarchyCreator;
import com.torvevia.mds.services.universe.AbstractLevelCreator;
import com.torvevia.mds.services.universe.DefaultHierarchyCreator;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;

/**
 * IHierarchy Creator for Essbase cubes.
 * This class creates universe business layer hierarchies from OLAP cube hierarchies.
 *
 */
public final class EssbaseHierarchyCreator extends AbstractHierarchyCreator
{
	/**
	 * Returns the hierarchy type
	 * @param olapHierarchy the ohlap hierarchy
	 * @return the hierarchy type
	 * */
	@Override
	protected HierarchyType getHierarchyType(final IHierarchy olapHierarchy)
	{
        // The hierarchy's structure decides the type when it can.
        HierarchyType hierarchyType = getHierarchyTypeFromStructure(olapHierarchy);

		// if the structure gives no hint on the type, we put Level based.
        if(hierarchyType == null) {
        	// A structure that gives no type falls back to LEVEL_BASED, so this method never
        	// returns null.
        	hierarchyType = HierarchyType.LEVEL_BASED;
        }
		return hierarchyType;
	}
	
	@Override
	protected DataType getHierarchyDataType()
	{
		// Essbase hierarchies are typed as strings, whereas HanaHierarchyCreator uses MEMBER.
		return DataType.STRING;
	}

	@Override
	protected void updateHierarchyName(final Hierarchy hierarchy, final IHierarchy olapHierarchy)
	{
		// Naming is shared with the Hana creator through NameBuilder.
		NameBuilder.updateHierarchyName(hierarchy, olapHierarchy);
	}

	/**
	 * Returns if a hierarchy (analysis or basic) should be associated with a List of Values.
	 * If yes, it will be possible to generate a QE using '=' instead of 'IN LIST'
	 * @return  if a hierarchy (analysis or basic)  should have a List of Values
	 */
	@Override
	protected boolean isWithListOfValues()
	{
		// we must return true because Essbase supports listOdValues
		return true;
	}
	
	/**
	 * Returns the uniqueName of the property. It is used inside QE for example
	 * @param property the property of the olap hierarchy
	 * @return the uniqueName of the property
	 */
	@Override
	protected String computePropertyUniqueName(IProperty property)
	{
	    // The unique name comes from the base class builder, the same as for Hana.
	    return buildPropertyUniqueName(property);
	}

	@Override
	protected boolean mustCreateHierarchy(IHierarchy olapHierarchy, IDimension olapDimension, boolean isHVDependentDimension,
				boolean isHNVDependentDimension, final IOlapClient olapClient) throws OlapException
	{
        // Always false, whatever the dependent-dimension flags or client, so this hook never asks
        // for an extra hierarchy.
        boolean mustCreateHierarchy = false;
		return mustCreateHierarchy;
	}
	
	/**
	 * Updates the hierarchy.
	 * @param hierarchyToUpdate the universe hierarchy to update
	 * @param olapHierarchy the olap IHierarchy
	 */
	@Override
	protected void updateHierarchyProperties(final Hierarchy hierarchyToUpdate, final IHierarchy olapHierarchy)
	{
		// nothing to do more
	}
	
	/**
	 * Creates all the levels of the hierarchy object on the specified universe.
	 * This method must be overloaded for each driver to create only the requested levels of the olap levels
	 * @param universe    the universe
	 * @param olapHierarchy the olap hierarchy
	 * @param hierarchy the hierarchy of the universe
	 * @param withListOfValues  flag indicating whether to create LOV on the levels or not 
	 * @param filterAllowed  flag indicating whether to allow/disallow the hierarchy to be included in a @Select statement
	 * @param dataType level's datatype
	 * @param levelCreator the level creator used to create the levels
	 */
	@Override
	protected void createHierarchyLevels(Universe universe, IHierarchy olapHierarchy, Hierarchy hierarchy, boolean withListOfValues, boolean filterAllowed, DataType dataType, AbstractLevelCreator levelCreator) throws OlapException
	{
		// by default we create all levels
		DefaultHierarchyCreator.createDefaultHierarchyLevels(universe, olapHierarchy, hierarchy, withListOfValues, filterAllowed, dataType, levelCreator);
	}
}
