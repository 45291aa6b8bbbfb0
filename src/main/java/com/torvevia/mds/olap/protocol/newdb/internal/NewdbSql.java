/*
 * Holds format templates for the MDX metadata queries and session commands sent by the NEWDB
 * provider. Callers fill each %s or %d with String.format in the order the placeholders appear,
 * and then send the result. Most queries read BIMC_ system views (cubes, dimensions, hierarchies,
 * levels, properties, members, measures, variables) filtered by catalog and cube. Values go inside
 * single quotes, so callers must double any embedded quote first, as escapeLiteral in
 * NewdbMetadataLoader does. Templates with the same view share one column list, so their rows can
 * be parsed the same way.
 */
package com.torvevia.mds.olap.protocol.newdb.internal;

/**
 * Holds MDX and SQL statements for the NEWDB protocol.
 * Contains static members for each MDX and SQL statement executed by the provider.
 */
public final class NewdbSql {

	/**
	 * Takes the catalog name, then the cube name; rows are sorted by catalog, schema, cube and
	 * then dimension name.
	 */
	public final static String SQL_GETDIMENSIONS = "MDX SELECT * FROM BIMC_DIMENSIONS WHERE CATALOG_NAME='%s' AND CUBE_NAME='%s' ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_NAME";
    
	/**
	 * Same as SQL_GETDIMENSIONS, with a third argument, the dimension unique name, that narrows
	 * the result to one dimension.
	 */
	public final static String SQL_GETDIMENSION = "MDX SELECT * FROM BIMC_DIMENSIONS WHERE CATALOG_NAME='%s' AND CUBE_NAME='%s' AND DIMENSION_UNIQUE_NAME= '%s' ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_NAME";
    
	/**
	 * Switches the current catalog of the session.
	 */
	final static String  SQL_ALTER_SESSION = "SET 'MDX_CURRENT_CATALOG' = '%s'";

	/**
	 * Four arguments in order: catalog, cube, dimension unique name and hierarchy unique name; it
	 * selects a single hierarchy and has no ORDER BY.
	 */
	public final static String SQL_GETHIERARCHY =
            "MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_UNIQUE_NAME, " +
                "HIERARCHY_NAME, HIERARCHY_UNIQUE_NAME, HIERARCHY_GUID, HIERARCHY_CAPTION, " +
                "DIMENSION_TYPE, DESCRIPTION, " +
                "STRUCTURE " +
            "FROM BIMC_HIERARCHIES " +
            "WHERE " +
                "CATALOG_NAME = '%s' AND " +
                "CUBE_NAME = '%s' AND " +
                "DIMENSION_UNIQUE_NAME = '%s' AND " +
                "HIERARCHY_UNIQUE_NAME = '%s'";
	
	/**
	 * Three arguments (catalog, cube, dimension unique name); the text is identical to
	 * SQL_GETHIERARCHIES_PARAM1.
	 */
	public final static String SQL_GETHIERARCHIES =
		"MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_UNIQUE_NAME, " +
			"HIERARCHY_NAME, HIERARCHY_UNIQUE_NAME, HIERARCHY_GUID, HIERARCHY_CAPTION, " +
			"DIMENSION_TYPE, DESCRIPTION, " +
			"STRUCTURE " +
		"FROM BIMC_HIERARCHIES " +
		"WHERE " +
			"CATALOG_NAME = '%s' AND " +
			"CUBE_NAME = '%s' AND " +
			"DIMENSION_UNIQUE_NAME = '%s'";

    /**
     * The PARAM variants differ only in their WHERE filters; this one takes just catalog and cube,
     * so it returns every hierarchy in the cube.
     */
    public final static String SQL_GETHIERARCHIES_PARAM0 =
            "MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_UNIQUE_NAME, " +
                "HIERARCHY_NAME, HIERARCHY_UNIQUE_NAME, HIERARCHY_GUID, HIERARCHY_CAPTION, " +
                "DIMENSION_TYPE, DESCRIPTION, " +
                "STRUCTURE " +
            "FROM BIMC_HIERARCHIES " +
            "WHERE " +
                "CATALOG_NAME = '%s' AND " +
                "CUBE_NAME = '%s'";
    
    /**
     * Adds the dimension unique name as a third argument, which limits the result to one
     * dimension's hierarchies.
     */
    public final static String SQL_GETHIERARCHIES_PARAM1 =
            "MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_UNIQUE_NAME, " +
                "HIERARCHY_NAME, HIERARCHY_UNIQUE_NAME, HIERARCHY_GUID, HIERARCHY_CAPTION, " +
                "DIMENSION_TYPE, DESCRIPTION, " +
                "STRUCTURE " +
            "FROM BIMC_HIERARCHIES " +
            "WHERE " +
                "CATALOG_NAME = '%s' AND " +
                "CUBE_NAME = '%s' AND " +
                "DIMENSION_UNIQUE_NAME = '%s'";
    
    /**
     * Third argument is the hierarchy unique name, with no dimension filter; an argument order
     * built for PARAM1 would put a dimension name in the hierarchy slot.
     */
    public final static String SQL_GETHIERARCHIES_PARAM2 =
            "MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_UNIQUE_NAME, " +
                "HIERARCHY_NAME, HIERARCHY_UNIQUE_NAME, HIERARCHY_GUID, HIERARCHY_CAPTION, " +
                "DIMENSION_TYPE, DESCRIPTION, " +
                "STRUCTURE " +
            "FROM BIMC_HIERARCHIES " +
            "WHERE " +
                "CATALOG_NAME = '%s' AND " +
                "CUBE_NAME = '%s' AND " +
                "HIERARCHY_UNIQUE_NAME = '%s'";
    
    /**
     * Filters on both dimension and hierarchy unique names, in that order; the text matches
     * SQL_GETHIERARCHY.
     */
    public final static String SQL_GETHIERARCHIES_PARAM3 =
            "MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_UNIQUE_NAME, " +
                "HIERARCHY_NAME, HIERARCHY_UNIQUE_NAME, HIERARCHY_GUID, HIERARCHY_CAPTION, " +
                "DIMENSION_TYPE, DESCRIPTION, " +
                "STRUCTURE " +
            "FROM BIMC_HIERARCHIES " +
            "WHERE " +
                "CATALOG_NAME = '%s' AND " +
                "CUBE_NAME = '%s' AND " +
                "DIMENSION_UNIQUE_NAME = '%s' AND " +
                "HIERARCHY_UNIQUE_NAME = '%s'";

	/**
	 * Four arguments: catalog, cube, dimension unique name and hierarchy unique name; returns that
	 * hierarchy's levels without an ORDER BY.
	 */
	public final static String SQL_GETLEVELS =
		"MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_UNIQUE_NAME, " +
			"HIERARCHY_UNIQUE_NAME, LEVEL_NAME, LEVEL_UNIQUE_NAME, LEVEL_GUID, " +
			"LEVEL_CAPTION, LEVEL_NUMBER, LEVEL_TYPE, DESCRIPTION " +
		"FROM BIMC_LEVELS " +
		"WHERE " +
			"CATALOG_NAME = '%s' AND " +
			"CUBE_NAME = '%s' AND " +
			"DIMENSION_UNIQUE_NAME = '%s' AND " +
			"HIERARCHY_UNIQUE_NAME = '%s'";
	
	/**
	 * Keeps only rows whose PROPERTY_TYPE is 1 or 2; five arguments, ending with the level unique
	 * name.
	 */
	public final static String SQL_GETLEVELPROPERTIES =
    		"MDX SELECT * FROM BIMC_PROPERTIES WHERE PROPERTY_TYPE IN (1, 2) AND " +
                "CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND " +
                "DIMENSION_UNIQUE_NAME = '%s' AND HIERARCHY_UNIQUE_NAME = '%s' AND LEVEL_UNIQUE_NAME = '%s'";
    
    /**
     * Same PROPERTY_TYPE filter as the level form, but with four arguments and no level filter.
     */
    public final static String SQL_GETHIERARCHYPROPERTIES =
        "MDX SELECT * FROM BIMC_PROPERTIES WHERE PROPERTY_TYPE IN (1, 2) AND " +
            "CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND " +
            "DIMENSION_UNIQUE_NAME = '%s' AND HIERARCHY_UNIQUE_NAME = '%s'";
	
	/**
	 * Filters only on catalog and cube, so it returns members of every hierarchy and level in the
	 * cube, in whatever order the server sends them.
	 */
	public final static String SQL_GETMEMBERS =
		"MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_UNIQUE_NAME, " +
			"HIERARCHY_UNIQUE_NAME, LEVEL_UNIQUE_NAME, LEVEL_NUMBER, MEMBER_ORDINAL, " +
			"MEMBER_NAME, MEMBER_UNIQUE_NAME, MEMBER_TYPE, MEMBER_GUID, MEMBER_CAPTION, CHILDREN_CARDINALITY, " +
			"PARENT_LEVEL, PARENT_UNIQUE_NAME, PARENT_COUNT, DESCRIPTION " +
		"FROM BIMC_MEMBERS " +
		"WHERE " +
			"CATALOG_NAME = '%s' AND " +
			"CUBE_NAME = '%s'";

	/**
	 * Two arguments, catalog then cube; rows are sorted by measure name within the cube.
	 */
	public final static String SQL_GETMEASURES =
		"MDX SELECT * FROM BIMC_MEASURES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, MEASURE_NAME";

	/**
	 * ORDER is in double quotes because it is an SQL reserved word used here as a column name.
	 */
	public final static String SQL_GETVARIABLES = "MDX SELECT * FROM BIMC_VARIABLE WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' ORDER BY CATALOG_NAME, CUBE_NAME, \"ORDER\"";

	/**
	 * Retrieves a list of cubes
	 * 
	 */
	public final static String SQL_GETCUBES =
        "MDX SELECT * FROM BIMC_CUBES WHERE CATALOG_NAME = '%s' ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME";

	/**
	 * Retrieves a cube
	 * 
	 */
	public final static String SQL_GETCUBES_CUBE =
        "MDX SELECT * FROM BIMC_CUBES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME";

    /**
     * Has no placeholders, so it can be sent as is to list cubes across all catalogs.
     */
    public final static String SQL_GETCUBES_CUBE_PARAM0 =
        "MDX SELECT * FROM BIMC_CUBES ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME";

    /**
     * Same text as SQL_GETCUBES: a catalog filter only.
     */
    public final static String SQL_GETCUBES_CUBE_PARAM1 =
        "MDX SELECT * FROM BIMC_CUBES WHERE CATALOG_NAME = '%s' ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME";
    
    /**
     * Filters on cube name alone, so a cube with the same name in several catalogs gives one row
     * per catalog.
     */
    public final static String SQL_GETCUBES_CUBE_PARAM2 =
        "MDX SELECT * FROM BIMC_CUBES WHERE CUBE_NAME = '%s' ORDER BY CATALOG_NAME, SCHEMA_NAME, CUBE_NAME";
           
	/**
	 * Retrieves a list of catalogs
	 * 
	 */
	public final static String SQL_GETCATALOGS = "MDX SELECT DISTINCT CATALOG_NAME FROM BIMC_CUBES ORDER BY CATALOG_NAME";

    /**
     * Retrieves a specific list of catalogs
     * 
     */
    public final static String SQL_GETCATALOGS_CATALOG =
        "MDX SELECT DISTINCT CATALOG_NAME FROM BIMC_CUBES WHERE CATALOG_NAME='%s' ORDER BY CATALOG_NAME";

    /**
     * The %s takes the request identifier as is; it is not quoted.
     */
    final static String SQL_CLOSE_REQUEST = "MDX CLOSE REQUEST %s";
    
	/**
	 * Whole-cube forms of the hierarchy, level and property queries, with catalog and cube as the
	 * only two arguments, so one call covers all dimensions.
	 */
	public final static String SQL_GET_CUBE_HIERARCHIES = "MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_UNIQUE_NAME, HIERARCHY_NAME, HIERARCHY_UNIQUE_NAME, HIERARCHY_GUID, HIERARCHY_CAPTION, DIMENSION_TYPE, DESCRIPTION, STRUCTURE FROM BIMC_HIERARCHIES WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s'";
    public final static String SQL_GET_CUBE_LEVELS = "MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DIMENSION_UNIQUE_NAME, HIERARCHY_UNIQUE_NAME, LEVEL_NAME, LEVEL_UNIQUE_NAME, LEVEL_GUID, LEVEL_CAPTION, LEVEL_NUMBER, LEVEL_TYPE, DESCRIPTION FROM BIMC_LEVELS WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s'";
    public final static String SQL_GET_CUBE_PROPERTIES = "MDX SELECT * FROM BIMC_PROPERTIES WHERE PROPERTY_TYPE IN (1, 2) AND CATALOG_NAME = '%s' AND CUBE_NAME = '%s'";
	
	final static String SQL_GET_AXISINFO = "MDX GET_AXISINFO %s";
	/**
	 * The first argument must be an integer type for %d; passing a String there makes
	 * String.format throw IllegalFormatConversionException.
	 */
	final static String SQL_GET_AXISDATA = "MDX GET_AXISDATA %d %s";
	final static String SQL_GET_CELLDATA = "MDX GET_CELLDATA %s";
}
