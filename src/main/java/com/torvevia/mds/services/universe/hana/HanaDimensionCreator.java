package com.torvevia.mds.services.universe.hana;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.services.universe.AbstractDimensionCreator;
import com.torvevia.mds.services.universe.AbstractHierarchyCreator;
import com.torvevia.mds.services.universe.AbstractLevelCreator;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Dimension;

import java.util.List;

/**
 * Dimension Creator for SAP HANA cubes.
 * This class creates universe business layer dimensions and attributes from OLAP cube dimenisons and attributes.
 *
 */
public final class HanaDimensionCreator extends AbstractDimensionCreator 
{
	/**
	 * Creates a  an analysis Dimension object in the universe from an OLAP dimension of the cube.
	 * In addition, a dimension attribute is created for each level of the OLAP dimension (only if its properties are empty).
	 * @param universe    the universe
	 * @param olapDimension the IDimension
	 * @param createTechnameAttribute flag indicating whether to create a tech name attribute (not supported in Hana)
	 * @param filterAllowed     flag indicating whether to create an attribute that can be used by the user in the universe generation
	 * @param hierarchyCreator the hierarchy creator
	 * @param levelCreator the level creator
	 */
	@Override
	protected void createAnalysisDimension(final Universe universe,final IDimension olapDimension,final boolean createTechnameAttribute, final boolean filterAllowed, final AbstractHierarchyCreator hierarchyCreator, final AbstractLevelCreator levelCreator)
	{		
		// As for Essbase, the analysis dimension is added straight to the root folder.
		final AnalysisDimension analysisDimension = createAnalysisDimensionInternal(universe, olapDimension, createTechnameAttribute, filterAllowed, hierarchyCreator, levelCreator);
		universe.getRootFolder().getBusinessItems().add(analysisDimension);
	}
	
	 /**
		 * Attribute dimensions are not created for Hana: does nothing.
		 * @param universe    the universe
		 * @param olapDimensions the arrayList of all the olap IDimension
		 * @param olapDimension the current olap IDimension
		 * @param createTechnameAttribute flag indicating whether to create a tech name attribute (not supported yet)
		 * @param filterAllowed     flag indicating whether to create an attribute that can be used by the user in the universe generation
		 * @param hierarchyCreator the hierarchy creator
		 * @param levelCreator the level creator
		 * @throws OlapException 
		 */
		@Override
		protected void createAttributeDimension(final Universe universe, final List<IDimension> olapDimensions,
		        final IDimension olapDimension, final boolean createTechnameAttribute,
		        final boolean filterAllowed, final AbstractHierarchyCreator hierarchyCreator, final AbstractLevelCreator levelCreator) throws OlapException
		{}


	/**
	 * Updates the dimension using the IDimension passed.
	 * Sets the LOV options of the dimension.
	 * @param dimensionToUpdate   Dimension object to update
	 * @param olapDimension the IDimension
	 */
	@Override
	protected void updateDimensionProperties(Dimension dimensionToUpdate, IDimension olapDimension)
	{
		//LOVs options are not checked by default
		dimensionToUpdate.setLovSearchable(true);
		// Lists can be searched and refreshed but not edited, and they are not filtered before
		// use. HanaHierarchyCreator sets the same four values on hierarchies.
		dimensionToUpdate.setLovEditable(false);
		dimensionToUpdate.setLovRefreshable(true);
		dimensionToUpdate.setLovFilterBeforeUse(false);
	}
	
	/**
	 * Returns if a dimension (analysis or basic) should be associated with a List of Values.
	 * If yes, it will be possible to generate a QE using '=' instead of 'IN LIST OF VALUE'
	 * @return  if a dimension (analysis or basic) should have a List of Values
	 */
	@Override
	protected boolean isWithListOfValues ()
	{
		// we must return true because Hana supports listOdValues
		return true;
	}

	/**
	 * This method is overloaded to check if the IHierarchy used to generate an IDimension (analysis or attribute) is a "real" hierarchy("real" = not an attribute hierarchy)
	 * Hana does not distinguish attribute hierarchy
	 * @see com.torvevia.mds.services.universe.AbstractDimensionCreator#checkOlapHierarchy(IHierarchy)
	 */
	@Override
	protected void checkOlapHierarchy(IHierarchy olapHierarchy) 
	{
		// check that the olapHierarchy is not an attribute hierarchy
		checkIsNotAttributeHierarchy(olapHierarchy);
	}
	
	/**
	 * We do not create universe objects to represent the properties of a dimension since we have LOV capabilities.
	 * @param dimension the dimension
	 * @param olapLevel the olapLevel of the dimension
	 * @param universe the universe
	 * @param olapHierarchy the hierarchy
	 * @param createTechnameAttribute flag indicating whether to create a tech name attribute supported by the olap provider
	 * @param withListOfValues flag indicating whether to create LOV on the dimension or not 
	 * @param filterAllowed flag indicating whether the dimension can be included in a @Select statement
	 */
	@Override
	protected void createDimensionAttributes(Dimension dimension, ILevel olapLevel, Universe universe, IHierarchy olapHierarchy, boolean createTechnameAttribute, boolean withListOfValues, boolean filterAllowed)
	{
		// dimension attributes are not created for Hana
	}

	/**
	 * Checks if an hierarchy is a fake hierarchy that should be filtered out.
	 * @param olapHierarchy the olapHierarchy 
	 * @return true if the olapHierarchy should be ignored, false otherwise
	 * @throws OlapException if a problem occurs with the metadata 
	 */
	@Override
	protected boolean isFakeHierarchy(IHierarchy olapHierarchy) throws OlapException
	{
		// always false for Hana
		return false;
	}
}
