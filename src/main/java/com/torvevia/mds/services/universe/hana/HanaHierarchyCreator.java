package com.torvevia.mds.services.universe.hana;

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
 * Hierarchy Creator for SAP HANA cubes.
 * This class creates universe business layer hierarchies from OLAP cube hierarchies.
 *
 */
public final class HanaHierarchyCreator extends AbstractHierarchyCreator 
{
	/**
	 * Returns the hierarchy type
	 * @param olapHierarchy the olap hierarchy
	 * @return the hierarchy type
	 * */
	@Override
	protected HierarchyType getHierarchyType(final IHierarchy olapHierarchy)
	{
        // The hierarchy's structure decides the type when it can.
        HierarchyType hierarchyType = getHierarchyTypeFromStructure(olapHierarchy);
		// if the structure gives no hint on the type, we use level based
        if(hierarchyType == null) {
        	// Without a hint from the structure, LEVEL_BASED is used, so a type is always
        	// returned.
        	hierarchyType = HierarchyType.LEVEL_BASED;
        }
		return hierarchyType;
	}

	@Override
	protected DataType getHierarchyDataType()
	{
		// Hana levels are typed as MEMBER, whereas Essbase uses STRING.
		return DataType.MEMBER;
	}

	/**
	 * Sets the Hierarchy Name
	 * @param hierarchy the universe hierarchy
	 * @param olapHierarchy the olap hierarchy to get the name
	 */
	@Override
	protected void updateHierarchyName(final Hierarchy hierarchy, final IHierarchy olapHierarchy)
	{
		// The name is taken from the OLAP hierarchy through NameBuilder, as for Essbase.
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
		// we must return true because Hana supports listOdValues
		return true;
	}

	@Override
	protected String computePropertyUniqueName(IProperty property) {
		// Unique names come from the base class builder, as for Essbase.
		return buildPropertyUniqueName(property);
	}

	/**
	 * Never asks for an extra hierarchy, whatever the dependent-dimension flags or client.
	 */
	@Override
	protected boolean mustCreateHierarchy(IHierarchy olapHierarchy, IDimension olapDimension, boolean isHVDependentDimension,
				boolean isHNVDependentDimension, final IOlapClient olapClient) throws OlapException
	{
		// always false by default
		return false;
	}
	
	/**
	 * Updates the hierarchy.
	 * @param hierarchyToUpdate the universe hierarchy to update
	 * @param olapHierarchy the olap IHierarchy
	 */
	@Override
	protected void updateHierarchyProperties(final Hierarchy hierarchyToUpdate, final IHierarchy olapHierarchy)
	{
		//LOVs options are not checked by default
		hierarchyToUpdate.setLovSearchable(true);
		// These mirror the list of values settings in HanaDimensionCreator. Change both together
		// to keep dimensions and hierarchies consistent.
		hierarchyToUpdate.setLovEditable(false);
		hierarchyToUpdate.setLovRefreshable(true);
		hierarchyToUpdate.setLovFilterBeforeUse(false);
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
