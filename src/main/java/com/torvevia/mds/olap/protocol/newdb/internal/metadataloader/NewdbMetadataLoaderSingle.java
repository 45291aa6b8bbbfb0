/*
 * Loads catalogs, cubes, dimensions, measures, variables, hierarchies, levels and properties by
 * formatting one MDX query per request, filtered down to the given parent. Each query goes to the
 * client together with its rowset, catalog name, entity class, parent and four column names, and
 * the client runs it and builds the collection. Catalog and cube listings honour an optional
 * catalog or cube fixed in the connection specification. Every name placed in a quoted literal
 * passes through escapeLiteral first. No result is kept, so repeated calls repeat the query.
 */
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
import com.torvevia.mds.olap.metadata.enums.Rowset;
import com.torvevia.mds.olap.protocol.newdb.internal.NewdbClient;
import com.torvevia.mds.olap.util.StringHelper;

public class NewdbMetadataLoaderSingle extends NewdbMetadataLoader implements
		INewdbMetadataLoader {

	protected NewdbMetadataLoaderSingle(NewdbClient client) {
		super(client);
	}

	@Override
	public IOlapCollection<IHierarchy> getHierarchies(IDimension dimension)
			throws OlapException {
		// Names come from the parent object chain here, whereas getAttributes reads them from the
		// entity's string properties.
		String cubeName = dimension.getCube().getName();
		String catalogName = dimension.getCube().getCatalog().getName();
		String dimensionUniqueName = dimension.getUniqueName();
		String sql = String
				.format("MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_UNIQUE_NAME, HIERARCHY_NAME, HIERARCHY_UNIQUE_NAME, HIERARCHY_GUID, HIERARCHY_CAPTION, DIMENSION_TYPE, DESCRIPTION, STRUCTURE FROM BIMC_HIERARCHIES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND DIMENSION_UNIQUE_NAME = '%s'",
						escapeLiteral(catalogName), escapeLiteral(cubeName),
						escapeLiteral(dimensionUniqueName));
		// Unlike the bulk loader, the client receives the query text itself plus the catalog name,
		// and runs it.
		return this.getClient().createOlapEntities(sql,
				Rowset.MDSCHEMA_HIERARCHIES, catalogName, IHierarchy.class,
				dimension, "HIERARCHY_NAME", "DESCRIPTION",
				"HIERARCHY_CAPTION", "HIERARCHY_UNIQUE_NAME");
	}

	@Override
	public IOlapCollection<ILevel> getLevels(IHierarchy hierarchy)
			throws OlapException {
		String cubeName = hierarchy.getDimension().getCube().getName();
		String catalogName = hierarchy.getDimension().getCube().getCatalog()
				.getName();
		// Filtering on the dimension as well as the hierarchy unique name narrows the result to
		// the levels of this one hierarchy.
		String dimensionUniqueName = hierarchy.getDimension().getUniqueName();
		String hierarchyUniqueName = hierarchy.getUniqueName();
		String sql = String
				.format("MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_UNIQUE_NAME, HIERARCHY_UNIQUE_NAME, LEVEL_NAME, LEVEL_UNIQUE_NAME, LEVEL_GUID, LEVEL_CAPTION, LEVEL_NUMBER, LEVEL_TYPE, DESCRIPTION FROM BIMC_LEVELS WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND DIMENSION_UNIQUE_NAME = '%s' AND HIERARCHY_UNIQUE_NAME = '%s'",
						escapeLiteral(catalogName), escapeLiteral(cubeName),
						escapeLiteral(dimensionUniqueName),
						escapeLiteral(hierarchyUniqueName));
		return this.getClient().createOlapEntities(sql,
				Rowset.MDSCHEMA_LEVELS, catalogName, ILevel.class, hierarchy,
				"LEVEL_NAME", "DESCRIPTION", "LEVEL_CAPTION", "LEVEL_UNIQUE_NAME");
	}

	@Override
	public IOlapCollection<IProperty> getAttributes(IOlapEntity entity)
			throws OlapException {
		// These four properties are read for every entity kind; LEVEL_UNIQUE_NAME is read only in
		// the level branch.
		String catalogName = entity.getStringProperty("CATALOG_NAME");
		String cubeName = entity.getStringProperty("CUBE_NAME");
		String dimensionUniqueName = entity
				.getStringProperty("DIMENSION_UNIQUE_NAME");
		String hierarchyUniqueName = entity
				.getStringProperty("HIERARCHY_UNIQUE_NAME");

		String sql = "";
		// The level check runs first; a level query adds a LEVEL_UNIQUE_NAME filter, while a
		// hierarchy query returns the properties of all levels of the hierarchy.
		if (entity instanceof ILevel) {
			String levelUniqueName = entity.getStringProperty("LEVEL_UNIQUE_NAME");
			sql = String.format(
					"MDX SELECT * FROM BIMC_PROPERTIES WHERE PROPERTY_TYPE IN (1, 2) AND CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND DIMENSION_UNIQUE_NAME = '%s' AND HIERARCHY_UNIQUE_NAME = '%s' AND LEVEL_UNIQUE_NAME = '%s'",
					escapeLiteral(catalogName), escapeLiteral(cubeName),
					escapeLiteral(dimensionUniqueName),
					escapeLiteral(hierarchyUniqueName),
					escapeLiteral(levelUniqueName));
		} else if (entity instanceof IHierarchy) {
			sql = String.format("MDX SELECT * FROM BIMC_PROPERTIES WHERE PROPERTY_TYPE IN (1, 2) AND CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND DIMENSION_UNIQUE_NAME = '%s' AND HIERARCHY_UNIQUE_NAME = '%s'",
					escapeLiteral(catalogName),
					escapeLiteral(cubeName), escapeLiteral(dimensionUniqueName),
					escapeLiteral(hierarchyUniqueName));
		}
		return this.getClient().createOlapEntities(sql,
				Rowset.MDSCHEMA_PROPERTIES, catalogName, IProperty.class,
				entity, "PROPERTY_NAME", "DESCRIPTION", "PROPERTY_CAPTION",
				"PROPERTY_NAME");
	}

	@Override
	public IOlapCollection<ICatalog> getCatalogs(IDataSource dataSource)
			throws OlapException {
		String sql;
		// When the connection names no catalog (null or empty), all distinct catalogs of
		// BIMC_CUBES are listed; otherwise only the named one.
		if (StringHelper.StringIsNullOrEmpty(getClient()
				.getConnectionSpecification().getCatalog()))
			sql = "MDX SELECT DISTINCT CATALOG_NAME FROM BIMC_CUBES ORDER BY CATALOG_NAME";
		else
			sql = String.format(
					"MDX SELECT DISTINCT CATALOG_NAME FROM BIMC_CUBES WHERE CATALOG_NAME='%s' ORDER BY CATALOG_NAME",
					escapeLiteral(getClient().getConnectionSpecification().getCatalog()));
		// The catalog name passed on is the connection's configured one, which may be null or
		// empty in the unfiltered case. CATALOG_NAME serves as both name and caption, and no
		// unique-name column is given.
		return getClient().createOlapEntities(sql, Rowset.DBSCHEMA_CATALOGS,
				getClient().getConnectionSpecification().getCatalog(),
				ICatalog.class, dataSource, "CATALOG_NAME", "DESCRIPTION",
				"CATALOG_NAME", null);
	}

	@Override
	public IOlapCollection<ICube> getCubes(ICatalog catalog) throws OlapException {
		String sql;
		// A cube fixed in the connection restricts the list to that cube; the catalog's name
		// always filters.
		if (StringHelper.StringIsNullOrEmpty(getClient()
				.getConnectionSpecification().getCube()))
			sql = String
					.format("MDX SELECT * FROM BIMC_CUBES WHERE CATALOG_NAME = '%s' ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME",
							escapeLiteral(catalog.getName()));
		else
			sql = String
					.format("MDX SELECT * FROM BIMC_CUBES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME",
							escapeLiteral(catalog.getName()), escapeLiteral(getClient()
									.getConnectionSpecification().getCube()));
		// CUBE_NAME serves as name, caption and unique name.
		return getClient().createOlapEntities(sql, Rowset.MDSCHEMA_CUBES,
				catalog.getName(), ICube.class, catalog, "CUBE_NAME",
				"DESCRIPTION", "CUBE_NAME", "CUBE_NAME");
	}

	@Override
	public IOlapCollection<IDimension> getDimensions(ICube cube) throws OlapException {
		String cubeName = cube.getName();
		String catalogName = cube.getCatalog().getName();
		String sql = String
				.format("MDX SELECT * FROM BIMC_DIMENSIONS WHERE CATALOG_NAME='%s' AND CUBE_NAME='%s' ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_NAME",
						escapeLiteral(catalogName), escapeLiteral(cubeName));
		// Dimensions and measures both use their own caption and unique-name columns, unlike cubes
		// and variables.
		return getClient().createOlapEntities(sql, Rowset.MDSCHEMA_DIMENSIONS,
				catalogName, IDimension.class, cube, "DIMENSION_NAME",
				"DESCRIPTION", "DIMENSION_CAPTION", "DIMENSION_UNIQUE_NAME");
	}

	@Override
	public IOlapCollection<IMeasure> getMeasures(ICube cube) throws OlapException {
		String catalogName = cube.getCatalog().getName();
		String cubeName = cube.getName();
		String sql = String
				.format("MDX SELECT * FROM BIMC_MEASURES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, MEASURE_NAME",
						escapeLiteral(catalogName), escapeLiteral(cubeName));
		return getClient().createOlapEntities(sql, Rowset.MDSCHEMA_MEASURES,
				catalogName, IMeasure.class, cube, "MEASURE_NAME",
				"DESCRIPTION", "MEASURE_CAPTION", "MEASURE_UNIQUE_NAME");
	}

	@Override
	public IOlapCollection<IVariable> getVariables(ICube cube) throws OlapException {
		// The catalog name comes from the cube's CATALOG_NAME property, not from its catalog
		// object as in getMeasures.
		String catalogName = cube.getStringProperty("CATALOG_NAME");
		String cubeName = cube.getName();
		// ORDER is a reserved word in SQL, so it is double-quoted as a column name; rows are
		// sorted by it after catalog and cube.
		String sql = String
				.format("MDX SELECT * FROM BIMC_VARIABLE WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' ORDER BY CATALOG_NAME, CUBE_NAME, \"ORDER\"",
						escapeLiteral(catalogName), escapeLiteral(cubeName), null, null, null);
		// VARIABLE_NAME fills the name, caption and unique-name roles.
		return getClient().createOlapEntities(sql,
				Rowset.MDSCHEMA_SAP_VARIABLES, catalogName, IVariable.class,
				cube, "VARIABLE_NAME", "DESCRIPTION", "VARIABLE_NAME",
				"VARIABLE_NAME");
	}

	/**
	 * Doubles single quotes so the value can be embedded in a quoted literal.
	 */
	private static String escapeLiteral(String value) {
		// Replacing each single quote with two keeps the name inside its literal, so x'y becomes
		// x''y; null stays null.
		return value == null ? null : value.replace("'", "''");
	}
}
