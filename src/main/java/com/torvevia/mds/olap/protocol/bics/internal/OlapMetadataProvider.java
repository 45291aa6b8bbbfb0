package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IProperty;

/**
 * Read access to a cube's metadata. OlapMetadataBroker picks the implementation for each kind of
 * access: a design-time one that is cached and reused, or a run-time one that is built fresh on
 * the query view for every request. getActiveHierarchy returns null when a dimension has no active
 * hierarchy; check hasActiveHierarchy first when null is not acceptable.
 */
interface OlapMetadataProvider
{
    /**
     * Returns the description of the underlying query.
     */
    String getDescription() throws OlapException;
    
    /**
     * Returns the dimensions.
     * 
     * @return an enumeration of all dimensions
     */
    IOlapCollection<IDimension> getDimensions() throws OlapException;
    
    /**
     * Returns the hierarchies of a dimension.
     * 
     * @return an enumeration of all hierarchies in the dimension
     */
    IOlapCollection<IHierarchy> getHierarchies(final IDimension dimension) throws OlapException;
    
    /**
     * Checks if a given hierarchy is active. 
     * @return true if the hierarchy is active
     */
    boolean isActiveHierarchy(final IDimension dimension, final IHierarchy hierarchy) throws OlapException;

    /**
     * Checks if a given dimension has an active hierarchy. 
     * @return true if an active hierarchy is found.
     */
    boolean hasActiveHierarchy(final IDimension dimension) throws OlapException;

    /**
     * Get the active hierarchy of a dimension.
     * 
     * @return if there is one - the active hierarchy of the dimension.
     *       otherwise - null  
     */
    IHierarchy getActiveHierarchy(final IDimension dimension) throws OlapException;

    /**
     * Returns the levels of a hierarchy.
     * 
     * @return an enumeration of all levels in the hierarchy
     */
    IOlapCollection<ILevel> getLevels(final IHierarchy hierarchy, final String hierarchyName) throws OlapException;
    
    /**
     * Returns the properties of an entity.
     * 
     * @return an enumeration of all properties of the entity
     */
    IOlapCollection<IProperty> getProperties(final IOlapEntity entity, final String queryViewName) throws OlapException;
    
    /**
     * Returns the measures of the Cube.
     * 
     * @return an enumeration of all measures 
     */
    IOlapCollection<IMeasure> getMeasures() throws OlapException;

    /**
     * Gets whether swap axes operations are possible with this metadata provider.
     * 
     * @param querySetName The query set name
     * @return true if swap axis operations are possible
     */
    boolean canSwapAxis(final String querySetName);

}
