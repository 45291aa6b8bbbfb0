package com.torvevia.mds.services.universe.essbase;

import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.services.universe.AbstractMeasureCreator;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Measure;

/**
 * IMeasure Creator for Essbase cubes.
 * This class creates universe business layer measures from OLAP cube measures.
 *
 */
public final class EssbaseMeasureCreator extends AbstractMeasureCreator
{
    /**
     * Returns the aggregation function.
     * @param olapMeasure the olap IMeasure
     */
    @Override
    protected AggregationFunction getAggregationFunction(IMeasure olapMeasure)
    {
        // The base class default is used, with nothing specific to Essbase applied.
        return getDefaultAggregationFunction(olapMeasure);
    }

    /**
     * Creates an universe measure.
     * @param universe          the universe
     * @param olapMeasure the olap maesure
     * */
    @Override
    protected Measure createMeasure(Universe universe, IMeasure olapMeasure)
    {
        // Delegates to the base overload with fixed extra arguments.
        return createMeasure(universe, olapMeasure, true, -1);
    }
    
    /**
     * Implementation of how to create the measures from the children of an olap IMeasure.
     * @param universe          the universe
     * @param olapParentMeasure the olap IMeasure whose children are created
     * @param parentMeasure     the universe measure receiving the created measures
     * @param scalingFactorPropertyName the name of the scale factor property, null if no scale factor option
     */
    @Override
    protected final void createHierarchicalMeasures(Universe universe, IMeasure olapParentMeasure, Measure parentMeasure, String scalingFactorPropertyName)
    {
        // Creates the measures for all child IMeasures
        for (IMeasure olapMeasure : olapParentMeasure.getChildren())
        {
            // Create the business Measure and add it to the parent measure
            if(!universe.getExcludedItems().contains(olapMeasure.getUniqueName()))
            {
                // The same scaling factor property name is passed to every level of the recursion.
                Measure measure = createMeasure(universe, olapMeasure, scalingFactorPropertyName);
                parentMeasure.getBusinessItems().add(measure);
                // Depth-first: a measure is attached to its parent before its own children are
                // built, and a measure without children ends the recursion.
                if(olapMeasure.getChildren().size() != 0) {
                    createHierarchicalMeasures(universe, olapMeasure, measure, scalingFactorPropertyName);
                }
            } else {
                // Exclusion is keyed on the unique name. An excluded measure is handed to
                // excludeMeasure, and this loop does not visit its children.
                excludeMeasure(universe, olapMeasure);
            }
        }
    }

}
