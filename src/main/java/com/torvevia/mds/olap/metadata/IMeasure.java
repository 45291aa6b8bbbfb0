package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.DataType;
import com.torvevia.mds.olap.metadata.enums.MeasureAggregatorType;

/**
 * Measures are fundamental values being analyzed. They provide the summary data for the cube.
 */
public interface IMeasure extends IOlapEntity
{
    /** Retrieves the measure group for the current measure
     * @return the parent measure group for this measure
     */
    public IMeasureGroup getMeasureGroup();
    
    /**
     * Retrieves the cube which contains this measure
     * @return the parent cube for this measure
     */
    public ICube getCube();	
	
    /** Retrieves the way measure values from dimension members should be aggregated
     * @return Measure aggregation type
     */
    public MeasureAggregatorType getMeasureAggregator();

    /** Retrieves the virtual folder where the Measure should be presented. 
     * @return String containing the virtual display folder.
     */
    public String getDisplayFolder();
    
    /** 
     * For aggregated measures, retrieves the unique name of the parent measure
     * @return String containing the unique name of the parent measure, if applicable. 
     */
    public String getParentMeasureUniqueName();

    /**
     * @return The DataType of this Measure
     */
    DataType getDataType();

    /**
     * @return True if the measure has the Unit property set
     */
    boolean hasUnit();

    /**
     * @return True if the measure has the currency property set
     */
    boolean hasCurrency();

    /**
     * @return The parent measure. Null if the measure has no parent
     */
    public IMeasure getParent();
    
    /**
     * @return The children measures. Null if the measure has no children
     */
    public IOlapCollection<IMeasure> getChildren();
}
