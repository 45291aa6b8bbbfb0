package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Measure;

import java.util.List;

/**
 * Builder creating Universe Measures and Measure Group Folders from OLAP measures.
 * Measures are created in the Universe Root Folder and are then moved into their Measure Group Folder
 * (or one of its display sub-folders). The Measure Group Folder is created in the Root Folder.
 *
 * @param <BC> The _BuilderContext 
 */
public class MeasuresBuilder<BC extends BuildingContext>
    extends BusinessItemsBuilder<BC>
{
    /**
     * Build an instance of a MeasuresBuilder using an an OlapBuilderContext
     * @param context a _BuilderContext giving access to a live ICube instance
     */
    public MeasuresBuilder (BC context)
    {
        super(context);
    }
    
    /**
     * Builds one measure and adds it to the root folder. processMeasureGroup later adds it to a
     * group folder, which moves it there.
     */
    public Measure processMeasure (IMeasure olapMeasure)
    {
        Measure measure = BusinessFactory.eINSTANCE.createMeasure();

        // The name must be set first: addAttributeToMeasure builds each attribute name from
        // measure.getBusinessName().
        NameBuilder.updateMeasureName(measure, olapMeasure);
        
        measure.setAggregationFunction(getAggregationFunction(olapMeasure));   

        measure.setWithListOfValues(false);

        measure.setDataType(TypeCast.toSLDataType(olapMeasure.getDataType()));

        setBindingWithExpression(measure, olapMeasure.getUniqueName());

        String measureId = NameBuilder.buildMeasureIdentifier(olapMeasure);
        
        /* Add the binding for the 'Currency Expression' */
        if (olapMeasure.hasCurrency()){
        	// Currency and unit attributes are added only when the OLAP measure reports them; the
        	// formatted-value attribute is always added. Example: measure "Sales" with id
        	// "M[Measures].[Sales]" gets "Sales Currency" with id "M[Measures].[Sales].Currency".
        	addAttributeToMeasure(measure, NameBuilder.OlapBinding.CURRENCY, measureId);
        }
        
        /* Add the binding for the 'Unit Expression' */
        if (olapMeasure.hasUnit()) {
        	addAttributeToMeasure(measure, NameBuilder.OlapBinding.UNIT, measureId);
        }

        /* Add the binding for the 'Formatted Value' */
        addAttributeToMeasure(measure, NameBuilder.OlapBinding.FORMATTED_VALUE, measureId);

        this.universe.getRootFolder().getBusinessItems().add(measure);

        return measure;
    }
    
    /**
     * Adds a display-only attribute, not usable for sort or filter, bound to one OLAP property of
     * the measure.
     */
    protected void addAttributeToMeasure(Measure measure, NameBuilder.OlapBinding binding, String measureId){
        Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();
        attribute.setType(AttributeType.DISPLAY);
        attribute.setForSort(false);
        attribute.setForFilter(false);

        setNameAndIdentifier(attribute, binding.getBusinessName(measure.getBusinessName()), binding.getIdentifier(measureId));

        attribute.setDataType(binding.getDataType());

        // The binding expression is the enum constant name, for example "FORMATTED_VALUE", not the
        // generated identifier.
        setBindingWithExpression(attribute, binding.name());

        measure.getAttributes().add(attribute);
    }

    protected AggregationFunction getAggregationFunction (IMeasure olapMeasure)
    {
    	// With detection off, every measure gets DELEGATED whatever aggregator the cube reports.
    	if (! this.buildingContext.isDetectAggregationFunction()){
    		return AggregationFunction.DELEGATED;
    	}
        return TypeCast.toSLAggregationFunction(olapMeasure.getMeasureAggregator());
    }

    /**
     * Return a Folder instance representing the OLAP Measure Group
     */
    public Folder processMeasureGroup (IMeasureGroup olapMeasureGroup)
    {
        Folder measureGroup = BusinessFactory.eINSTANCE.createFolder();

        NameBuilder.updateMeasureGroupName(measureGroup, olapMeasureGroup);

        // An OlapException ends the loop without error. Measures processed before it stay in the
        // group, and the group is still added to the root folder.
        try
        {
        	List<IMeasure> olapMeasures = olapMeasureGroup.getMeasures();
        	
            for (IMeasure olapMeasure : olapMeasures)
            {
                Measure measure = processMeasure(olapMeasure);
            	// A null or empty display folder puts the measure directly in the group folder.
            	Folder f2 = getOrCreateFolder(measureGroup, olapMeasure.getDisplayFolder(), false);
                f2.getBusinessItems().add(measure);
            }
        }
        catch (OlapException ex)
        {
            // Nothing to do
        }

        // Added after its measures were moved in, so the group folder reaches the root folder with
        // its content.
        this.universe.getRootFolder().getBusinessItems().add(measureGroup);
        
        return measureGroup;
    }
    
    /**
     * Looks only one level below parentFolder and matches names case-insensitively, so "Sales" and
     * "sales" share one folder. A null or empty name returns the parent itself.
     */
    private static Folder getOrCreateFolder(Folder parentFolder, String folderName, boolean isAnalysisDimension)
	{
		if (folderName == null || folderName.length() == 0)
			return parentFolder;
		
    	for ( Folder f : parentFolder.getFolders() )
    	{
    		if (f.getBusinessName().equalsIgnoreCase(folderName))
    		{
    			return f;
    		}
    	}
		Folder folder = isAnalysisDimension ? BusinessFactory.eINSTANCE.createAnalysisDimension() : BusinessFactory.eINSTANCE.createFolder();
		folder.setBusinessName(folderName);
		parentFolder.getBusinessItems().add(folder);
		return folder;		
	}
}
