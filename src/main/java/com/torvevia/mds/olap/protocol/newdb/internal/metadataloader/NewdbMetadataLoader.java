/*
 * Loads catalogs, cubes, dimensions, measures and variables for a NEWDB connection. Each method
 * fills a NewdbSql template with quote-escaped names and passes it to the client's
 * createOlapEntities, along with a Rowset type, the parent entity and the result columns to read.
 * Catalog and cube loading honour an optional catalog or cube in the client's connection
 * specification. They throw NewdbException when that named item returns no rows. Hierarchies,
 * levels and attributes are left to concrete subclasses, and a client must be in place before any
 * load, because each method reads getClient() on every call.
 */
package com.torvevia.mds.olap.protocol.newdb.internal.metadataloader;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.Rowset;
import com.torvevia.mds.olap.protocol.newdb.internal.NewdbClient;
import com.torvevia.mds.olap.protocol.newdb.internal.NewdbException;
import com.torvevia.mds.olap.protocol.newdb.internal.NewdbSql;
import com.torvevia.mds.olap.util.StringHelper;

public abstract class NewdbMetadataLoader implements INewdbMetadataLoader {
	/**
	 * Read fresh on each load, so swapping it through setClient affects only later calls.
	 */
	private NewdbClient client = null;

	protected NewdbMetadataLoader(NewdbClient client){
		this.client = client;
	}

	public final NewdbClient getClient(){
		return client;
	}

	public void setClient(NewdbClient client) {
		this.client = client;
	}

	private static String escapeLiteral(String value) {
		// Doubling single quotes turns it's into it''s, so the value stays inside its '%s'
		// literal; null passes through, and String.format then writes the text null.
		return value == null ? null : value.replace("'", "''");
	}
	
	public IOlapCollection<ICatalog> getCatalogs(IDataSource dataSource) throws OlapException {
		IOlapCollection<ICatalog> catalogs = null;
			
		if(catalogs == null){
			String sql = "";
			// A null or empty catalog in the specification lists all catalogs; otherwise only the
			// named one is queried.
			if(StringHelper.StringIsNullOrEmpty(getClient().getConnectionSpecification().getCatalog()))
				sql = NewdbSql.SQL_GETCATALOGS;
		    else
		    	sql = String.format(NewdbSql.SQL_GETCATALOGS_CATALOG,escapeLiteral(getClient().getConnectionSpecification().getCatalog()));
			
			// Use standard CreateOlapEntities method
			catalogs = getClient().createOlapEntities(sql, Rowset.DBSCHEMA_CATALOGS, getClient().getConnectionSpecification().getCatalog(), ICatalog.class, dataSource, "CATALOG_NAME", "DESCRIPTION", "CATALOG_NAME", null);
			// An empty result is an error only when a catalog was named; with none configured, an
			// empty collection is returned.
			if(catalogs.size() == 0 && !StringHelper.StringIsNullOrEmpty(
					getClient().getConnectionSpecification().getCatalog())){
				throw new NewdbException(String.format("Catalog not found: %s", 
						getClient().getConnectionSpecification().getCatalog()));
			}
		}
		
		return catalogs;
	}
	
	public IOlapCollection<ICube> getCubes(ICatalog catalog) throws OlapException  {
		IOlapCollection<ICube> cubes = null;
		if(cubes == null){
			String sql = "";
			// A configured cube name narrows the query to that cube; otherwise every cube in the
			// given catalog is loaded.
			if(StringHelper.StringIsNullOrEmpty(getClient().getConnectionSpecification().getCube()))
				sql = String.format(NewdbSql.SQL_GETCUBES, escapeLiteral(catalog.getName()));
		    else
		    	sql = String.format(NewdbSql.SQL_GETCUBES_CUBE, escapeLiteral(catalog.getName()), escapeLiteral(getClient().getConnectionSpecification().getCube()));
		    
			// Use standard CreateOlapEntities method
			cubes = getClient().createOlapEntities(sql, Rowset.MDSCHEMA_CUBES, 
					catalog.getName(), ICube.class, catalog, "CUBE_NAME", "DESCRIPTION", "CUBE_NAME", "CUBE_NAME");
			
			// Same rule as for catalogs: zero rows fails only when a specific cube was requested.
			if(cubes.size() == 0 && !StringHelper.StringIsNullOrEmpty(
					getClient().getConnectionSpecification().getCube())){
				throw new NewdbException(String.format("Cube not found: %s", 
								getClient().getConnectionSpecification().getCube()));
			}
		}

		return cubes;
	}

	public IOlapCollection<IDimension> getDimensions(ICube cube) throws OlapException {
		IOlapCollection<IDimension> dimensions = null;

		if (dimensions == null) {
			String cubeName = cube.getName();
			// The catalog name comes from the cube's parent catalog, and it is both a query filter
			// and the catalog argument of createOlapEntities.
			String catalogName = cube.getCatalog().getName();
			String sql =String.format(NewdbSql.SQL_GETDIMENSIONS, escapeLiteral(catalogName), escapeLiteral(cubeName));
			// Use standard CreateOlapEntities method
			dimensions = getClient().createOlapEntities(sql, Rowset.MDSCHEMA_DIMENSIONS, catalogName, IDimension.class,
					cube, "DIMENSION_NAME", "DESCRIPTION", "DIMENSION_CAPTION", "DIMENSION_UNIQUE_NAME");
		}

		return dimensions;
	}

	public IOlapCollection<IMeasure> getMeasures(ICube cube) throws OlapException {
		IOlapCollection<IMeasure> measures = null;
		
		if(measures == null){
			String catalogName = cube.getCatalog().getName();
			String cubeName = cube.getName();
			String sql = String.format(NewdbSql.SQL_GETMEASURES, escapeLiteral(catalogName), escapeLiteral(cubeName));

			// Use standard CreateOlapEntities method
			measures = getClient().createOlapEntities(sql, Rowset.MDSCHEMA_MEASURES, 
					catalogName, IMeasure.class, cube, "MEASURE_NAME", "DESCRIPTION", "MEASURE_CAPTION", "MEASURE_UNIQUE_NAME");
		}

		return measures;
	}

	@Override
	public IOlapCollection<IVariable> getVariables(ICube cube) throws OlapException {
		IOlapCollection<IVariable> variables = null;
		
		if(variables == null){
			// Here the catalog name comes from the cube's CATALOG_NAME property rather than from
			// cube.getCatalog().
			String catalogName = cube.getStringProperty("CATALOG_NAME");
			String cubeName = cube.getName();
			// The template has two %s placeholders, so String.format ignores the three trailing
			// null arguments.
			String sql = String.format(NewdbSql.SQL_GETVARIABLES, escapeLiteral(catalogName), escapeLiteral(cubeName), null, null, null);

			// Use standard CreateOlapEntities method
			variables = getClient().createOlapEntities(sql, Rowset.MDSCHEMA_SAP_VARIABLES, catalogName, IVariable.class, cube, "VARIABLE_NAME", "DESCRIPTION", "VARIABLE_NAME", "VARIABLE_NAME");
		}
		
		return variables;
	}
}
