package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;

import java.util.List;

/**
 * BuildingContext associate an Universe and an Olap Cube.
 * It offers factory services (OlapClient, BuilderFactory) to all sub elements of the Builder pattern (calling sub-context)
 * BuildingContext is abstract, allowing subClass to provide Olap/Non-Olap support.
 * 
 * Usage of this class is not thread safe, on BuilderContext, you should NOT iterate parallel on dimension!
 */
public abstract class BuildingContext
{
    /* The Universe instance built during the processing */
    protected Universe universe;

    /* The Olap Cube instance */
    protected ICube cube;

    /* The Olap Client against which the universe is built */
    private IOlapClient olapClient;

    /**
     * Return the Universe instance built during the processing
     * @return The built Universe
     */
    public Universe getUniverse ()
    {
        // Null until init has run; builders read the universe through this getter.
        return this.universe;
    }

    /**
     * Return the Olap Cube instance
     * @return the Cube
     */
    public ICube getCube ()
    {
        return this.cube;
    }

    /**
     * Return the Olap Client
     * @return the Olap Client
     */
    protected IOlapClient getOlapClient ()
    {
        // Taken from the cube during init, so it is null before init and always matches the cube
        // passed there.
        return this.olapClient;
    }

    /**
     * Initialize the instances of this class (subclass has additional initialization to perform - typically BuildersFactory)
     * @param universe the universe that will be built
     * @param cube the source cube
     */
    protected void init (Universe universe, ICube cube, boolean isLeanDatasource)
    {
        /* Initialize the cube instance */
        this.cube = cube;

        /* Initialize the OlapClient instance field */
        this.olapClient = cube.getOlapClient();

        /* set the built Universe */
        this.universe = universe;
    }

    /**
     * Convenience form that passes false for isLeanDatasource. The three-argument init does not
     * read that flag itself; only an overriding subclass can act on it.
     */
    protected void init (Universe universe, ICube cube){
    	init(universe, cube, false);
    }
    
    /* The flag indicating whether names should be created based on caption, and on technical names */
    boolean createTechnicalNameAttribute = false;

    /**
     * Return true if the names should be created based on caption and technical names
     * @return true if both names should be created for hierarchies, false otherwise
     */
    public boolean isCreateTechnicalNameAttribute ()
    {
        return createTechnicalNameAttribute;
    }

    /**
     * Set the value for createTechnicalNameAttribute
     * @param createTechnicalNameAttribute flag indicating if the technical names should be created 
     */
    public void setCreateTechnicalNameAttribute (boolean createTechnicalNameAttribute)
    {
        this.createTechnicalNameAttribute = createTechnicalNameAttribute;
    }

    /* The flag indicating whether the engine should detect the aggregation function of the measure */
    boolean detectAggregationFunction = true;
    
    /**
     * Return true if the engine should detect and set the aggregation function of measures built when generating a universe
     * @return true value to detect the aggregation function, false otherwise. 
     */
    public boolean isDetectAggregationFunction(){
    	return detectAggregationFunction;
    }

    /**
     * Set the value for detectAggregationFunction
     * @param universeGenerationParameters Universe generation parameters which indicate if the Aggregation Function should be detected 
     */
    public void setDetectAggregationFunction (UniverseGenerationParameters universeGenerationParameters)
    {
        // Reads the flag from the parameters, so universeGenerationParameters must not be null.
        // Until this is called the flag stays true, and measures get the aggregator reported by
        // the cube.
        this.detectAggregationFunction = universeGenerationParameters.isDetectAggregationFunction();
    }
    
    /**
     * Defaults to false. It changes only through the setter below; nothing in this class reads it.
     */
    private boolean useLevelsForHierarchyType = false;
    
    public boolean useLevelsForHierarchyType (){
    	return useLevelsForHierarchyType;
    }

    public void setUseLevelsForHierarchyType (boolean useLevelsForHierarchyType){
    	this.useLevelsForHierarchyType = useLevelsForHierarchyType;
    }

    /**
     * Return the traces from the RFC client 
     * @return The list of traces 
     */
    public List<String> getRFCTraces (){
    	// The base context has no trace source and returns null, not an empty list, so callers
    	// must check for null.
    	return null;
    }
    
    /**
     * Return the BuildersFactory instance
     * @return the BuilderFactory provided by the specific subclass
     */
    protected abstract BuildersFactory getBuildersFactory ();
    
    /**
     * Empty hook called when the initial scope is complete; subclasses override it when they need
     * to react.
     */
    protected void initialScopeDone () {};
}
