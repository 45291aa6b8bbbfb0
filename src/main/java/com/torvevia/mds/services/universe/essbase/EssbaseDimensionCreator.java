package com.torvevia.mds.services.universe.essbase;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.PropertyType;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.universe.AbstractDimensionCreator;
import com.torvevia.mds.services.universe.AbstractHierarchyCreator;
import com.torvevia.mds.services.universe.AbstractLevelCreator;
import com.torvevia.mds.services.universe.DefaultDimensionCreator;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;

import java.util.Iterator;
import java.util.List;

/**
 * IDimension Creator for Essbase cubes.
 * This class creates universe business layer dimensions and attributes from OLAP cube dimensions and attributes.
 *
 */
public final class EssbaseDimensionCreator extends AbstractDimensionCreator
{    
	/**
	 * Creates a  an analysis Dimension object in the universe from a dimension of the OLAP cube.
	 * In addition, a dimension attribute is created for each olapLevel of the OLAP dimension (only if its properties are empty).
	 * @param universe    the universe
	 * @param olapDimension the current olap IDimension
	 * @param createTechnameAttribute flag indicating whether to create a tech name attribute (not supported yet)
	 * @param filterAllowed     flag indicating whether to create an attribute that can be used by the user in the universe generation
	 * @param hierarchyCreator the hierarchy creator
	 * @param levelCreator the level creator
	 */
	@Override
	protected void createAnalysisDimension(final Universe universe,final IDimension olapDimension,final boolean createTechnameAttribute, final boolean filterAllowed, final AbstractHierarchyCreator hierarchyCreator, final AbstractLevelCreator levelCreator)
	{		
		// The analysis dimension goes straight under the root folder. createAttributeDimension
		// later finds its parent there by name, so analysis dimensions must be created before
		// attribute dimensions for the nesting to work.
		final AnalysisDimension analysisDimension = createAnalysisDimensionInternal(universe, olapDimension, createTechnameAttribute, filterAllowed, hierarchyCreator, levelCreator);
		universe.getRootFolder().getBusinessItems().add(analysisDimension);			
	}
	
   /**
	 * Creates a  an attribute Dimension object in the universe from a dimension of the OLAP cube.
	 * In addition, a dimension attribute is created for each olapLevel of the OLAP dimension (only if its properties are empty).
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
    {
        // The attribute dimension is matched to a cube dimension through a member property whose
        // name equals this dimension's name.
        String olapDimensionName = olapDimension.getName();
        // Every cube dimension is tried. Each one whose first hierarchy carries such a property
        // yields its own attribute dimension, so two matches create two attribute dimensions.
        for (IDimension cubeDimension : olapDimensions)
        {            
            IHierarchy olapHierarchy = findOlapHierarchy(cubeDimension, olapDimensionName);
            if (olapHierarchy != null) {
                // The attribute dimension is built from olapDimension, not from the cube dimension
                // that matched.
                Dimension dimension = DefaultDimensionCreator.createAttributeDimension(universe, olapDimension, false);

                // The parent is looked up by the matching cube hierarchy's name among the root
                // folder's business items.
                AnalysisDimension analysisDimensionParent = UniverseHelper.getBusinessItemByName(universe.getRootFolder(), AnalysisDimension.class, olapHierarchy.getName(), false);
                if(analysisDimensionParent != null)
                {
                    analysisDimensionParent.getBusinessItems().add(dimension);
                }
                else
                {
                    // Without an analysis dimension of that name, the attribute dimension stays at
                    // the top level of the universe.
                    universe.getRootFolder().getBusinessItems().add(dimension);
                }

                // Only the first hierarchy of the attribute dimension becomes a universe
                // hierarchy, so at least one hierarchy is expected.
                IHierarchy hierarchyRef = olapDimension.getHierarchies().get(0);
                // Levels are typed as STRING here, the same data type EssbaseHierarchyCreator
                // reports.
                Hierarchy newHierarchy = hierarchyCreator.createHierarchy(universe, hierarchyRef, true,
                        createTechnameAttribute, filterAllowed,
                        DataType.STRING,
                        levelCreator);
                dimension.getHierarchies().add(newHierarchy);
              

                if (olapDimension.getName().equals(olapDimension.getName())) {
                    // The attribute dimension becomes the key dimension of its parent only when a
                    // parent was found in the root folder.
                    if (analysisDimensionParent != null) {
                        analysisDimensionParent.setKeyDimension(dimension);
                    }
                }
            }
        }
    }

	/**
	 * Updates the dimension using the OLAP IDimension passed.
	 * This method must be overloaded for updating the dimension (depending on its type: Analysis Dim or Attribute Dim)
	 * If not overloaded does nothing
	 * @param dimensionToUpdate   Dimension object to update
	 * @param olapDimension the olap IDimension associated with the dimension
	 */
	@Override
	protected void updateDimensionProperties(Dimension dimensionToUpdate, IDimension olapDimension)
	{
		// for LOVs options we use the default values
	}
	
	/**
	 * Returns if a dimension (analysis or attribute) should be associated with a List of Values.
	 * If yes, it will be possible to generate a QE using '=' instead of 'IN LIST OF VALUE'
	 * @return  if a dimension (analysis or attribute) should have a List of Values
	 */
	@Override
	protected boolean isWithListOfValues ()
	{
		// we must return true because Essbase supports listOdValues
		return true;
	}

	/**
	 * This method is overloaded to check if the IHierarchy used to generate an IDimension(analysis or attribute) is a "real" hierarchy("real" = not and attribute hierarchy)
	 * Essbase does not have attribute hierarchy
	 */
	@Override
	protected void checkOlapHierarchy(IHierarchy olapHierarchy) 
	{
		// check that the olapHierarchy is not an attribute hierarchy
		checkIsNotAttributeHierarchy(olapHierarchy);
	}

	/**
	 * Creates dimension attributes for the specified level, only if they are not already created.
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
		// dimension attributes are not created for Essbase
	}
	
    /**
     * Returns the first hierarchy of cubeDimension when it has a Member property named exactly
     * olapDimensionName, otherwise null. A null or empty hierarchy collection also gives null, and
     * later hierarchies are never examined.
     */
    public static IHierarchy findOlapHierarchy(IDimension cubeDimension,
            String olapDimensionName) throws OlapException
    {
        IHierarchy olapHierarchy = null;
        
        IOlapCollection<IHierarchy> cubeHierarchies = cubeDimension.getHierarchies();
        if (cubeHierarchies != null && cubeHierarchies.size()>0)
        {
            // only the properties of the first hierarchy are checked
            IHierarchy cubeHierarchy = cubeHierarchies.get(0);

            Iterator iterator = cubeHierarchy.getHierarchyProperties().iterator();
            
            while (iterator.hasNext())
            {
                IProperty cubeProperty = (IProperty) iterator.next();
                // compareTo returning 0 means an exact, case-sensitive name match. Properties of
                // other types with the same name are ignored.
                if (cubeProperty.getPropertyType() == PropertyType.Member && cubeProperty.getName().compareTo(olapDimensionName) == 0)
                {
                    olapHierarchy = cubeHierarchy;
                    // The first matching property is enough.
                    break;
                }
            }
        }
        
        return olapHierarchy;
    }
    
    /**
	 * Checks if an hierarchy is a fake hierarchy that should be filtered out.
	 * @param olapHierarchy the olapHierarchy 
	 * @return true if the olapHierarchy should be ignored, false otherwise
	 */
	@Override
	protected boolean isFakeHierarchy(IHierarchy olapHierarchy)
	{
		// No Essbase hierarchy is ever filtered out as fake.
		return false;
	}
}
