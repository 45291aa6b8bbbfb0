/*
 * Builds universe business objects (analysis dimensions, attribute dimensions, hierarchies,
 * folders and named sets) from OLAP dimension metadata. createAnalysisDimensionInternal walks each
 * non-excluded hierarchy of an OLAP dimension. Attribute hierarchies become a Dimension built by
 * createDimension and wrapped around a hierarchy from the supplied hierarchy creator; other
 * hierarchies become plain hierarchies. Server named sets tied to each hierarchy are gathered and
 * then attached at the end. createDimension binds to the universe's first binding set and hands
 * attribute building to subclass hooks, which can reuse the static fillDimensionAttributes.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.metadata.enums.PropertyType;
import com.torvevia.mds.services.helpers.Messages;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.AnalysisDimensionType;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.sap.tracelog.AdminLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractDimensionCreator {

	protected AbstractDimensionCreator()
	{
	}

	protected abstract void createAttributeDimension(Universe universe, List<IDimension> usedOlapDimensions, IDimension olapDimension, boolean createTechnameAttribute, boolean buildEnumerated, AbstractHierarchyCreator hierarchyCreator, AbstractLevelCreator levelCreator) throws OlapException;
	/**
	 * Called by createAnalysisDimensionInternal on each attribute dimension right after
	 * createDimension returns it, before its hierarchy is attached.
	 */
	protected abstract void updateDimensionProperties(Dimension dimension, IDimension olapDimension);
	protected abstract void createAnalysisDimension(Universe universe, IDimension olapDimension, boolean createTechnameAttribute, boolean buildEnumerated, AbstractHierarchyCreator hierarchyCreator, AbstractLevelCreator levelCreator);
	/**
	 * Its result is forwarded by createDimension as the withListOfValues argument of
	 * createDimensionAttributes.
	 */
	protected abstract boolean isWithListOfValues();
	/**
	 * Called first in createDimension, before any level or binding is read, so it sees every
	 * hierarchy that createDimension receives.
	 */
	protected abstract void checkOlapHierarchy(IHierarchy olaphierarchy);
	protected abstract void createDimensionAttributes(Dimension dimension, ILevel olapLevel, Universe universe, IHierarchy olapHierarchy, boolean createTechnameAttribute, boolean isWithListOfValues, boolean buildEnumerated);
	/**
	 * When this returns true, createDimension binds to the hierarchy's unique name instead of its
	 * last level.
	 */
	protected abstract boolean isFakeHierarchy(IHierarchy olapHierarchy) throws OlapException;
	
	/**
	 * Builds a dimension bound to either the hierarchy's last level or the hierarchy itself, adds
	 * a primary-key attribute, then lets the subclass add more attributes. A null hierarchy throws
	 * IllegalArgumentException; dataType is applied as given.
	 */
	protected final Dimension createDimension(Universe universe, IHierarchy olapHierarchy, boolean createTechnameAttribute, boolean enumerable, DataType dataType, boolean invalid)
	{
		if(olapHierarchy == null)
		{
			throw new IllegalArgumentException("hierarchy cannot be null");
		}
		
		this.checkOlapHierarchy(olapHierarchy);
				
        ILevel firstValidLevel = null;
    
        try
		{
			// The size check runs first, and invalid short-circuits, so isFakeHierarchy is only
			// asked about non-empty, valid hierarchies. The level taken is the last in the list:
			// with three levels, index 2.
			if(olapHierarchy.getLevels().size() > 0 && !invalid && !isFakeHierarchy(olapHierarchy))
			{
				firstValidLevel = olapHierarchy.getLevels().get(olapHierarchy.getLevels().size() - 1);
			}
		}
		catch (OlapException ex)
		{
			// A failure here is only logged; firstValidLevel stays null and the dimension is still
			// built against the hierarchy's unique name.
			AbstractOlapUniverseCreator.logMessage(Messages.PROPERTIES_FROM_HIERARCHY_FAILED, olapHierarchy.getCaption(), ex);
		}	
				
		final Dimension dim = BusinessFactory.eINSTANCE.createDimension();
		dim.setDataType(dataType);
		
		NameBuilder.updateDimensionName(dim, olapHierarchy);
		
		final OLAPBinding binding = BindingFactory.eINSTANCE.createOLAPBinding();
		// Requires at least one binding set; on an empty list, get(0) throws
		// IndexOutOfBoundsException.
		binding.setBindingSet(universe.getBindingSets().get(0));
		binding.setHierarchyUniqueName(olapHierarchy.getUniqueName());
		binding.setCustom(false);
		binding.setExpression(firstValidLevel != null ? firstValidLevel.getUniqueName() : olapHierarchy.getUniqueName());
		dim.getBindings().add(binding);
		
		// Named from the hierarchy's raw name and added before createDimensionAttributes runs, so
		// it is the first attribute in the list.
		final Attribute attribute = OlapUniverseHelper.createTechnicalNameAttribute(universe, olapHierarchy.getName());
		// OlapBuilder: index-aware
		attribute.setType(AttributeType.PRIMARY_KEY);
		attribute.setIdentifier(NameBuilder.buildIndexAwareDimensionAttributeIdentifier(olapHierarchy));
		dim.getAttributes().add(attribute);
		
		// The same level chosen above is passed on, so a null level here makes the subclass fall
		// back to hierarchy properties. enumerable is also reused below as the filter flag.
		this.createDimensionAttributes(dim, firstValidLevel, universe, olapHierarchy, createTechnameAttribute, isWithListOfValues(), enumerable);
		
		dim.setForFilter(enumerable);
		dim.setLovSearchable(true);
		
		return dim;
	}
	
	/**
	 * Throws IllegalArgumentException when isAttributeHierarchy, called with false, reports the
	 * hierarchy is not an attribute hierarchy. createAnalysisDimensionInternal passes true to that
	 * same check.
	 */
	protected static final void checkIsNotAttributeHierarchy(IHierarchy olapHierarchy)
	{				
		if(!AbstractHierarchyCreator.isAttributeHierarchy(olapHierarchy, false))
		{
			throw new IllegalArgumentException("hierarchy is not an attribute hierarchy");
		}
	}
	
	/**
	 * Returns the first hierarchy whose unique name equals the dimension's unique name. It returns
	 * null when none matches or when listing hierarchies throws; the latter is only logged.
	 */
	protected static final IHierarchy getCharacteristicHierarchy(IDimension olapDimension)
	{				
		IHierarchy characteristicHierarchy = null;
		try
		{
			for(IHierarchy hierarchy : olapDimension.getHierarchies())
			{
				if(hierarchy.getUniqueName().equals(olapDimension.getUniqueName()))
				{
					characteristicHierarchy = hierarchy;
					break;
				}
			}
		}
		catch (OlapException e)
		{
			AdminLog.Error(e, "AbstractDimensionCreator.getCharacteristicHierarchy");
		}
		
		return characteristicHierarchy;
	}
	
	/**
	 * Adds attributes in one of two ways. With a level, each Member-type level property becomes an
	 * attribute with a level-qualified identifier. Without one, Member-type hierarchy properties
	 * are counted by key and then turned into attributes that receive those counts. An
	 * OlapException is logged and keeps whatever attributes were already added.
	 */
	protected static final void fillDimensionAttributes(Dimension dimension, ILevel olapLevel, Universe universe, IHierarchy olapHierarchy, boolean createTechnameAttribute, boolean withListOfValues, boolean enumerable)
	{
		if(createTechnameAttribute)
		{
			// This display attribute uses the built business name, while createDimension's
			// primary-key attribute uses the raw hierarchy name.
			final Attribute infoAttribute = OlapUniverseHelper.createTechnicalNameAttribute(universe, NameBuilder.buildBusinessName(olapHierarchy));
			infoAttribute.setType(AttributeType.DISPLAY);
			infoAttribute.setIdentifier(NameBuilder.buildDimensionAttributeIdentifier(olapHierarchy));
			dimension.getAttributes().add(infoAttribute);
		}
		
		try
		{
			if(olapLevel != null)
			{
				for(IProperty prop : olapLevel.getLevelProperties())
				{
					if(prop.getPropertyType() == PropertyType.Member)
					{
						final Attribute attr = DefaultAttributeCreator.createAttribute(universe, prop, withListOfValues, enumerable);
						attr.setIdentifier(NameBuilder.buildAttributeDimensionPropertyIdentifier(olapLevel, prop));
						dimension.getAttributes().add(attr);
					}
				}
			}
			else
			{
				// Maps each key to how many extra times it repeats. The first sighting stores 0,
				// and each repeat adds 1, so three properties sharing a key end at 2.
				Map<String, Integer> duplicateAttributes = new HashMap<String, Integer>();
				
				for(IProperty prop : olapHierarchy.getHierarchyProperties())
				{
					if(prop.getPropertyType() == PropertyType.Member)
					{
						String attributeKey = DefaultDimensionCreator.createDimensionKey(prop, dimension.getBusinessName());
						if(duplicateAttributes.containsKey(attributeKey))
						{
							Integer ct = duplicateAttributes.get(attributeKey).intValue() + 1;
							duplicateAttributes.put(attributeKey, ct);
						}
						else
						{
							duplicateAttributes.put(attributeKey, 0);
						}
					}
				}
				
				// This second pass starts only after counting is complete, so every attribute is
				// created with the final count for its key.
				for(IProperty prop : olapHierarchy.getHierarchyProperties())
				{
					if(prop.getPropertyType() == PropertyType.Member)
					{
						final Attribute attr = DefaultAttributeCreator.createAttribute(universe, prop, dimension.getBusinessName(), duplicateAttributes, withListOfValues, enumerable);
						attr.setIdentifier(NameBuilder.buildAttributeDimensionIdentifier(prop));
						dimension.getAttributes().add(attr);
					}
				}
			}
		}
		catch(OlapException ex)
		{
			AbstractOlapUniverseCreator.logMessage(Messages.PROPERTIES_FROM_HIERARCHY_FAILED, olapHierarchy.getCaption(), ex);
		}
	}
	
	/**
	 * Null universe or dimension throws IllegalArgumentException. Named sets are collected across
	 * all hierarchies and attached only after the loop, so they follow every hierarchy item in the
	 * analysis dimension.
	 */
	protected final AnalysisDimension createAnalysisDimensionInternal(Universe universe, IDimension olapDimension, boolean createTechnameAttribute, boolean buildEnumerated, AbstractHierarchyCreator hierarchyCreator, AbstractLevelCreator levelCreator)
	{
		if(universe == null)
		{
			throw new IllegalArgumentException("universe cannot be null");
		}
		
		if(olapDimension == null)
		{
			throw new IllegalArgumentException("olapDimension cannot be null");
		}
		
		final AnalysisDimension analysisDim = BusinessFactory.eINSTANCE.createAnalysisDimension();
		
		NameBuilder.updateAnalysisDimensionName(analysisDim, olapDimension);		
        
		final DimensionType olapDimType = olapDimension.getDimensionType();
		final com.torvevia.mds.universe.business.AnalysisDimensionType universeAnalysisType = getAnalysisDimensionType(olapDimType);
		analysisDim.setType(universeAnalysisType);
		
		IOlapCollection<IHierarchy> hierarchies = null;
		
		List<NamedSet> olapNamedSets = new ArrayList<NamedSet>();
		
		try
		{
			// Unlike later failures, which are logged, failure to list hierarchies aborts the
			// whole build as a helper exception.
			hierarchies = olapDimension.getHierarchies();
		}
		catch (OlapException e)
		{
			throw new OlapUniverseHelperException.HierarchiesFromDimensionFailedException(olapDimension.getCaption(), e);
		}
		if (hierarchies != null)
		{
			for (IHierarchy olapHierarchy : hierarchies)
			{
				// Excluded hierarchies are skipped and recorded through excludeItem instead of
				// being built.
				if(!universe.getExcludedItems().contains(olapHierarchy.getUniqueName()))
				{
					BusinessObject businessObject = null;
					Hierarchy hierarchy = null;
					
					if(AbstractHierarchyCreator.isAttributeHierarchy(olapHierarchy, true))
					{
						final Dimension attrDim = createDimension(universe, olapHierarchy, createTechnameAttribute, buildEnumerated, DataType.STRING, false);
						updateDimensionProperties(attrDim, olapDimension);
						
						hierarchy = hierarchyCreator.createHierarchy(universe, olapHierarchy, true, createTechnameAttribute, buildEnumerated, DataType.STRING, levelCreator);
						attrDim.getHierarchies().add(hierarchy);
						
						// Matched by plain name rather than unique name; if several hierarchies
						// match, the last one processed becomes the key dimension.
						if(olapHierarchy.getName().equals(olapDimension.getName()))
						{
							analysisDim.setKeyDimension(attrDim);
						}
						businessObject = attrDim;
					}
					else
					{
						hierarchy = hierarchyCreator.createHierarchy(universe, olapHierarchy, true, createTechnameAttribute, buildEnumerated, DataType.STRING, levelCreator);
						// The default hierarchy is held as a unique-name string, so it is compared
						// with the hierarchy's unique name.
						if(olapDimension.getDefaultHierarchy() != null && olapDimension.getDefaultHierarchy().equals(olapHierarchy.getUniqueName()))
						{
							analysisDim.setDefaultHierarchy(hierarchy);
						}
						businessObject = hierarchy;
					}
					
                    // The cube's named sets are rescanned for every included hierarchy, and a set
                    // is kept when its dimensions string equals this hierarchy's unique name,
                    // ignoring case. An exception skips the remaining sets for this hierarchy, but
                    // the hierarchy is still foldered below.
                    try
                    {
                    	final List<INamedSet> namedSets = olapDimension.getCube().getNamedSet();
    					for (INamedSet olapNS : namedSets)
    					{
    						if(!universe.getExcludedItems().contains(olapNS.getUniqueName()))
    						{
    							if (olapNS.getDimensions() != null && olapNS.getDimensions().equalsIgnoreCase(olapHierarchy.getUniqueName()))
        						{
        							NamedSet serverNamedSet = DefaultNamedSetCreator.createServerNamedSet(universe, hierarchy, olapNS);
        							olapNamedSets.add(serverNamedSet);
        						}
    						}
    						else
    						{
    							AbstractBusinessLayerCreator.excludeItem(universe, olapNS);
    						}
    					}
    					
    					// The hierarchy's own named sets use the same exclusion and unique-name
    					// test as the cube-level ones above.
    					final List<INamedSet> namedSets1 = olapHierarchy.getNamedSet();
    					for (INamedSet olapNS : namedSets1)
    					{
    						if(!universe.getExcludedItems().contains(olapNS.getUniqueName()))
    						{
    							if (olapNS.getDimensions() != null && olapNS.getDimensions().equalsIgnoreCase(olapHierarchy.getUniqueName()))
        						{
        							NamedSet serverNamedSet = DefaultNamedSetCreator.createServerNamedSet(universe, hierarchy, olapNS);
        							olapNamedSets.add(serverNamedSet);
        						}
    						}
    						else
    						{
    							AbstractBusinessLayerCreator.excludeItem(universe, olapNS);
    						}
    					}
                    }
                    catch (OlapException ex)
                    {
                    	AbstractOlapUniverseCreator.logMessage(Messages.SETS_FROM_HIERARCHY_FAILED, olapHierarchy.getCaption(), ex);
                    }
					
					// The folder comes from the hierarchy's display folder; the business object is
					// added whether the folder is new or existing.
					final Folder folder = AbstractBusinessLayerCreator.getOrCreateFolder(analysisDim, olapHierarchy.getDisplayFolder(), false);
					
					folder.getBusinessItems().add(businessObject);
				}
				else
				{
					AbstractBusinessLayerCreator.excludeItem(universe, olapHierarchy);
				}
			}
		}
		
		// Five or more named sets go into one "Named sets" folder; four or fewer are added
		// directly, so exactly 4 stay loose and 5 get grouped.
		if(olapNamedSets.size() > 4)
		{
			final Folder nsFolder = BusinessFactory.eINSTANCE.createFolder();
        	nsFolder.setBusinessName("Named sets");
        	for(NamedSet nsItem : olapNamedSets)
        	{
        		nsFolder.getBusinessItems().add(nsItem);
        	}
    		analysisDim.getBusinessItems().add(nsFolder);
		}
		else
		{
			for(NamedSet nsItem : olapNamedSets)
        	{
				analysisDim.getBusinessItems().add(nsItem);
        	}
		}
		
		return analysisDim;
	}
	
	/**
	 * Maps the six listed OLAP types to their universe types, and every other type to STANDARD. A
	 * null dimensionType throws NullPointerException from the switch.
	 */
	private static com.torvevia.mds.universe.business.AnalysisDimensionType getAnalysisDimensionType(DimensionType dimensionType)
	{
		switch(dimensionType)
		{
			case Time:
				return com.torvevia.mds.universe.business.AnalysisDimensionType.TIME;
			case Customers:
				return com.torvevia.mds.universe.business.AnalysisDimensionType.CUSTOMER;
			case Organization:
				return com.torvevia.mds.universe.business.AnalysisDimensionType.ORGANIZATION;
			case Currency:
				return com.torvevia.mds.universe.business.AnalysisDimensionType.CURRENCY;
			case Geography:
				return com.torvevia.mds.universe.business.AnalysisDimensionType.GEOGRAPHY;
			case Products:
				return com.torvevia.mds.universe.business.AnalysisDimensionType.PRODUCT;
			default:
				return com.torvevia.mds.universe.business.AnalysisDimensionType.STANDARD;
		}
	}
}
