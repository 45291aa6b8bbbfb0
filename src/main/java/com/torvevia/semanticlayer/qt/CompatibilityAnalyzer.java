package com.torvevia.semanticlayer.qt;

import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;

/**
 * Analyzes the compatibility between business items
 */
public interface CompatibilityAnalyzer {
	
	/**
	 * Indicate if the detection is thorough regarding the aggregate aware context 
	 * @return true if the mode is thorough
	 */
	boolean isThoroughAggregateAware();
	

    /**
     * Get the resulting state about the given measure and dimension
     *
     * @param measure The measure
     * @param dimension The dimension
     * @param context The context to consider for the detection of the problems
     * @return the state
     */
    CompatibilityState getCompatibilityState(BusinessItem measure, BusinessItem dimension, AggregateAwareContext context);

    /**
     * Indicates if the given measure and dimension are compatible.
     * @param measure The measure
     * @param dimension The dimension
     * @param context The context to consider for the detection of the problems
     * @return true is the measure and dimension are compatible
     */
    boolean areCompatible(BusinessItem measure, BusinessItem dimension, AggregateAwareContext context);
    
    /**
     * Get the graph analyzer
     * @return the shared Graph analyzer
     */
    public GraphAnalyser getGraphAnalyser();
    
    /**
     * Tells if the given hierarchy must be taken into account
     * @param hierarchy a hierarchy
     * @return true if the hierarchy is valid. A non valid hierarchy is a mesh or a cycle hierarchy
     */
    public boolean isValidHierarchy(Hierarchy hierarchy);
    
    /**
     * Compatibility state between a measure and a dimension
     */
    public enum CompatibilityState {
    	/**
    	 * These are the results of getCompatibilityState. Possible is a value separate from
    	 * Compatible, and the three Incompatible values are distinct from each other. Callers that
    	 * only need a yes or no use areCompatible instead.
    	 */
    	Compatible,
        IncompatibleContexts,
        IncompatibleMeasures,
        IncompatibleWheres,
        Possible
    }
}
