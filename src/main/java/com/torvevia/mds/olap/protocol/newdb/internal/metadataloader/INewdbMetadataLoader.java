package com.torvevia.mds.olap.protocol.newdb.internal.metadataloader;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.IVariable;

/**
 * Loads metadata one level at a time. Each method takes a parent entity and returns its children,
 * from data source down to levels and attributes.
 */
public interface INewdbMetadataLoader {
	/**
	 * Returns the catalogs for a data source,
	 * 
	 * @param dataSource -the data source.
	 * 
	 * @return an strong-typed collection of the ICatalog objects.
	 * 
	 * @throws OlapException on error
	 * @see ICatalog
	 */
	IOlapCollection<ICatalog> getCatalogs(IDataSource dataSource) throws OlapException;
	
	/**
	 * Returns the cubes for a catalog,
	 * 
	 * @param catalog -the catalog.
	 * 
	 * @return an strong-typed collection of the ICube objects.
	 *
	 * @throws OlapException on error
	 * @see ICube
	 */
	IOlapCollection<ICube> getCubes(ICatalog catalog) throws OlapException;

	/**
	 * Returns the dimensions for a cube,
	 * 
	 * @param cube -the cube.
	 * 
	 * @return an strong-typed collection of the IDimension objects.
	 *
	 * @throws OlapException on error
	 * @see ICube
	 */
	IOlapCollection<IDimension> getDimensions(ICube cube) throws OlapException;

	/**
	 * Returns the hierarchies for a dimension,
	 * 
	 * @param dimension -the dimension.
	 * 
	 * @return an strong-typed collection of the IHierarchy objects.
	 *
	 * @throws OlapException on error
	 * @see IDimension
	 */
	IOlapCollection<IHierarchy> getHierarchies(IDimension dimension) throws OlapException;

	/**
	 * Returns the levels for a hierarchy,
	 * 
	 * @param hierarchy -the hierarchy.
	 * 
	 * @return an strong-typed collection of the ILevel objects.
	 *
	 * @throws OlapException on error
	 * @see IHierarchy
	 */
	IOlapCollection<ILevel> getLevels(IHierarchy hierarchy) throws OlapException;

	/**
	 * Returns the attributes for an entity object,
	 * 
	 * @param entity -the interface of the entity.
	 * 
	 * @return an strong-typed collection of the IProperty objects.
	 *
	 * @throws OlapException on error
	 * @see IOlapEntity
	 */
	IOlapCollection<IProperty> getAttributes(IOlapEntity entity) throws OlapException;

	/**
	 * Returns the measures for a cube. Throws OlapException on error.
	 */
	IOlapCollection<IMeasure> getMeasures(ICube cube) throws OlapException;

	/**
	 * Returns the variables for a cube. Throws OlapException on error.
	 */
	IOlapCollection<IVariable> getVariables(ICube cube) throws OlapException;


}
