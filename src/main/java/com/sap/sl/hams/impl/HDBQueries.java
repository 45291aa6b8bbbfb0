/*
 * Builds the text of the metadata queries run against the BIMC catalog views and system tables.
 * Each static method fills one format template with String.format after escaping every value.
 * Values that go inside single quotes pass through escapeLiteral, and names that go inside double
 * quotes pass through escapeIdentifier. Some templates start with MDX SELECT and others are plain
 * SELECTs on "_SYS_BI" or "SYS" tables. The three metadata methods describe the result columns of
 * their matching queries, using the same column names or aliases as the query text.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.ColumnDescription;
import com.sap.sl.hams.api.SQLDataType;

import java.util.ArrayList;
import java.util.List;

public class HDBQueries {

	/**
	 * The only template with no placeholder, so getCatalogsQuery returns it unchanged.
	 */
	private static final String GET_CATALOGS = "MDX SELECT DISTINCT CATALOG_NAME " + "FROM BIMC_CUBES "
			+ "ORDER BY CATALOG_NAME";

	private static final String GET_CATALOG = "MDX SELECT CATALOG_NAME " + "FROM BIMC_CUBES "
			+ "WHERE CATALOG_NAME = '%s'";

	private static final String GET_CUBES = "MDX SELECT SCHEMA_NAME, CUBE_NAME, DESCRIPTION, COLUMN_OBJECT, DEFAULT_SCHEMA "
			+ "FROM BIMC_CUBES " + "WHERE CATALOG_NAME = '%s' " + "ORDER BY SCHEMA_NAME, CUBE_NAME";

	/**
	 * In a format string %% prints a single %, so '%%%s%%' with "Sales" gives '%Sales%', a
	 * contains-match. Both placeholders receive their own argument, so name and description can
	 * differ.
	 */
	private static final String GET_CUBES_FROM_NAME_DESC_PATTERN = "MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DESCRIPTION, COLUMN_OBJECT AS QUALIFIED_NAME, DEFAULT_SCHEMA "
			+ "FROM BIMC_CUBES " + "WHERE CUBE_NAME LIKE '%%%s%%' OR DESCRIPTION LIKE '%%%s%%'";

	private static final String GET_CUBES_FROM_NAME_PATTERN = "MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DESCRIPTION, COLUMN_OBJECT AS QUALIFIED_NAME, DEFAULT_SCHEMA "
			+ "FROM BIMC_CUBES " + "WHERE CUBE_NAME LIKE '%%%s%%'";

	private static final String GET_CUBES_FROM_DESCRIPTION_PATTERN = "MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DESCRIPTION, COLUMN_OBJECT AS QUALIFIED_NAME, DEFAULT_SCHEMA "
			+ "FROM BIMC_CUBES " + "WHERE DESCRIPTION LIKE '%%%s%%'";

	/**
	 * Unlike GET_CUBE_FROM_QUALIFIED_NAME, this returns COLUMN_OBJECT under its own name and omits
	 * CATALOG_NAME, because the caller already supplied the catalog.
	 */
	private static final String GET_CUBE = "MDX SELECT SCHEMA_NAME, CUBE_NAME, DESCRIPTION, COLUMN_OBJECT, DEFAULT_SCHEMA "
			+ "FROM BIMC_CUBES " + "WHERE CATALOG_NAME = '%s' " + "AND CUBE_NAME = '%s'";

	private static final String GET_CUBE_FROM_QUALIFIED_NAME = "MDX SELECT CATALOG_NAME, SCHEMA_NAME, CUBE_NAME, DESCRIPTION, COLUMN_OBJECT AS QUALIFIED_NAME, DEFAULT_SCHEMA "
			+ "FROM BIMC_CUBES " + "WHERE COLUMN_OBJECT = '%s'";

	/**
	 * Only the catalog is a placeholder; the cube name is the fixed literal '$ATTRIBUTE', and the
	 * result also carries SCHEMA_NAME and DESCRIPTION, which the cube dimension templates do not
	 * select.
	 */
	private static final String GET_SHARED_DIMENSIONS = "MDX SELECT SCHEMA_NAME, DIMENSION_NAME, DIMENSION_UNIQUE_NAME, DIMENSION_ORDINAL, DIMENSION_TYPE, DIMENSION_CARDINALITY, DIMENSION_CAPTION, DEFAULT_HIERARCHY, DESCRIPTION, COLUMN_OBJECT "
			+ "FROM BIMC_DIMENSIONS " + "WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '$ATTRIBUTE' "
			+ "ORDER BY SCHEMA_NAME, DIMENSION_NAME";

	/**
	 * Rows with DIMENSION_TYPE 2 are left out here and in GET_CUBE_DIMENSION, which adds one more
	 * filter on DIMENSION_UNIQUE_NAME to return a single dimension.
	 */
	private static final String GET_CUBE_DIMENSIONS = "MDX SELECT DIMENSION_NAME, DIMENSION_UNIQUE_NAME, DIMENSION_ORDINAL, DIMENSION_TYPE, DIMENSION_CARDINALITY, DIMENSION_CAPTION, DEFAULT_HIERARCHY, COLUMN_OBJECT "
			+ "FROM BIMC_DIMENSIONS "
			+ "WHERE CATALOG_NAME = '%s' AND SCHEMA_NAME = '%s' AND CUBE_NAME = '%s' AND DIMENSION_TYPE<>2 " + 
			"ORDER BY DIMENSION_NAME";

	private static final String GET_CUBE_DIMENSION = "MDX SELECT DIMENSION_NAME, DIMENSION_UNIQUE_NAME, DIMENSION_ORDINAL, DIMENSION_TYPE, DIMENSION_CARDINALITY, DIMENSION_CAPTION, DEFAULT_HIERARCHY, COLUMN_OBJECT "
			+ "FROM BIMC_DIMENSIONS "
			+ "WHERE CATALOG_NAME = '%s' AND SCHEMA_NAME = '%s' AND CUBE_NAME = '%s' AND DIMENSION_TYPE<>2 " + 
			"AND DIMENSION_UNIQUE_NAME = '%s'";

	/**
	 * Measures are rows of BIMC_PROPERTIES under the '[Measures]' dimension flagged 'User
	 * Attribute'. The aliases rename the property columns to MEASURE_*, and ORDER BY uses the
	 * MEASURE_NAME alias.
	 */
	private static final String GET_CUBE_MEASURES = "SELECT PROPERTY_NAME as MEASURE_NAME, MEMBER_UNIQUE_NAME as MEASURE_UNIQUE_NAME, PROPERTY_CAPTION as MEASURE_CAPTION, MEASURE_AGGREGATOR, DATA_TYPE, UNIT_TYPE, UNIT_COLUMN_NAME, COLUMN_NAME "
			+ "FROM \"_SYS_BI\".\"BIMC_PROPERTIES\" "
			+ "WHERE CATALOG_NAME = '%s' AND SCHEMA_NAME = '%s' AND CUBE_NAME = '%s' AND DIMENSION_UNIQUE_NAME = '[Measures]' AND COLUMN_FLAG = 'User Attribute' "
			+ "ORDER BY MEASURE_NAME";

	private static final String GET_CUBE_MEASURE = "SELECT PROPERTY_NAME as MEASURE_NAME, MEMBER_UNIQUE_NAME as MEASURE_UNIQUE_NAME, PROPERTY_CAPTION as MEASURE_CAPTION, MEASURE_AGGREGATOR, DATA_TYPE, UNIT_TYPE, UNIT_COLUMN_NAME, COLUMN_NAME "
			+ "FROM \"_SYS_BI\".\"BIMC_PROPERTIES\" "
			+ "WHERE CATALOG_NAME = '%s' AND SCHEMA_NAME = '%s' AND CUBE_NAME = '%s' AND DIMENSION_UNIQUE_NAME = '[Measures]' AND COLUMN_FLAG = 'User Attribute' "
			+ "AND MEMBER_UNIQUE_NAME = '%s'";

	/**
	 * ORDER is a reserved word, so the column is double-quoted both in the select list and in
	 * ORDER BY.
	 */
	private static final String GET_CUBE_VARIABLES = "SELECT VARIABLE_NAME, COLUMN_SQL_TYPE, VALUE_TYPE, VALUE_ATTRIBUTE, SELECTION_TYPE, MULTILINE, MANDATORY, \"ORDER\", DESCRIPTION, DEFAULT_VALUE "
			+ "FROM \"_SYS_BI\".\"BIMC_VARIABLE\" " + "WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' "
			+ "ORDER BY \"ORDER\"";

	private static final String GET_VARIABLES_ASSIGNMENTS = "MDX SELECT VARIABLE_NAME, MODEL_ELEMENT_NAME, MODEL_ELEMENT_TYPE, PLACEHOLDER_NAME "
			+ "FROM BIMC_VARIABLE_ASSIGNMENT " + "WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' "
			+ "ORDER BY MODEL_ELEMENT_NAME";

	private static final String GET_DIMENSION_ATTRIBUTES = "MDX SELECT COLUMN_NAME, DESCRIPTION "
			+ "FROM BIMC_PROPERTIES "
			+ "WHERE CATALOG_NAME = '%s' AND SCHEMA_NAME = '%s' AND CUBE_NAME = '%s' AND DIMENSION_UNIQUE_NAME = '%s' AND COLUMN_FLAG = 'Dimension Primary Attribute'";

	private static final String GET_STATIC_LIST_OF_VALUES = "MDX SELECT NAME "
			+ "FROM BIMC_VARIABLE_VALUE " + "WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND VARIABLE_NAME = '%s' "
			+ "ORDER BY \"ORDER\"";

	/**
	 * Both placeholders take the same schema and sit inside double quotes. The outer join keeps
	 * every currency code even when no text row exists for the session's LOCALE_SAP language, in
	 * which case LTEXT and KTEXT are null.
	 */
	private static final String GET_CURRENCIES = "SELECT DISTINCT M.WAERS as WAERS, T.LTEXT as LTEXT, T.KTEXT as KTEXT FROM \"%s\".\"TCURC\" as M "
			+ "LEFT OUTER JOIN \"%s\".\"TCURT\" as T on ( M.WAERS = T.WAERS and M.MANDT = T.MANDT and T.SPRAS = (SELECT SESSION_CONTEXT( 'LOCALE_SAP' ) FROM \"DUMMY\") ) "
			+ "ORDER BY WAERS";

	/**
	 * The third placeholder is not quoted in the template; it receives a ready-made
	 * comma-separated list of quoted literals built by getCubeRuntimeObjects.
	 */
	private static final String GET_CUBE_RUNTIME_OBJECTS = "MDX SELECT COLUMN_NAME, DIMENSION_COLUMN_NAME, COLUMNOBJECT_NAME "
			+ "FROM BIMC_DIMENSION_VIEW WHERE CATALOG_NAME = '%s' AND CUBE_NAME = '%s' AND COLUMN_NAME IN ( %s ) ";

	/**
	 * The column placeholder is wrapped in double quotes, but the table placeholder is not, so the
	 * table text is used exactly as passed.
	 */
	private static final String GET_ATTRIBUTE_DISTINCT_VALUES = "SELECT DISTINCT \"%s\" AS VALUE FROM %s ORDER BY 1";

	// Cube variables joined with the IN parameters of procedures the view depends on
	private static final String GET_VARIABLES_FROM_QUALIFIED_NAME = "SELECT V.VARIABLE_NAME, V.COLUMN_SQL_TYPE, NULL AS DATA_TYPE, V.VALUE_TYPE, V.VALUE_ATTRIBUTE, V.SELECTION_TYPE, V.MULTILINE, V.MANDATORY, V.\"ORDER\", V.DESCRIPTION, V.DEFAULT_VALUE, C.CATALOG_NAME, C.CUBE_NAME, C.SCHEMA_NAME, C.DEFAULT_SCHEMA "
			+ "FROM \"_SYS_BI\".\"BIMC_VARIABLE\" V, \"_SYS_BI\".\"BIMC_CUBES\" C "
			+ "WHERE C.COLUMN_OBJECT = '%s' AND C.CUBE_NAME = V.CUBE_NAME AND C.CATALOG_NAME = V.CATALOG_NAME "
			+ "UNION ALL " + "SELECT I.PARAMETER_NAME AS VARIABLE_NAME, NULL AS COLUMN_SQL_TYPE, I.DATA_TYPE_ID AS DATA_TYPE,"
			+ " 'empty' AS VALUE_TYPE, "
			+ "NULL AS VALUE_ATTRIBUTE, 'SingleValue' AS SELECTION_TYPE, 0 AS MULTILINE, 1 AS MANDATORY, \"POSITION\" AS \"ORDER\", "
			+ "I.PARAMETER_NAME AS DESCRIPTION, '' AS DEFAULT_VALUE, NULL AS CATALOG_NAME, NULL AS CUBE_NAME, NULL AS SCHEMA_NAME, NULL AS DEFAULT_SCHEMA "
			+ "FROM \"SYS\".\"PROCEDURE_PARAMETERS\" I, \"SYS\".\"OBJECT_DEPENDENCIES\" D "
			+ "WHERE D.DEPENDENT_SCHEMA_NAME = '%s' AND D.DEPENDENT_OBJECT_NAME = '%s' "
			+ "AND I.PROCEDURE_NAME = D.BASE_OBJECT_NAME "
			+ "AND D.BASE_OBJECT_TYPE = 'PROCEDURE' AND D.DEPENDENT_OBJECT_TYPE = 'VIEW' " + "AND I.PARAMETER_TYPE = 'IN' "
			+ "ORDER BY \"ORDER\"";

	/**
	 * Doubles every single quote so the value stays inside one SQL string literal, e.g. O'Brien
	 * becomes O''Brien. A null input stays null, which String.format then writes as the text null.
	 */
	private static String escapeLiteral(final String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Doubles every double quote so the value stays one quoted identifier, e.g. a"b becomes a""b;
	 * used where the template puts the value between double quotes.
	 */
	private static String escapeIdentifier(final String value) {
		return value == null ? null : value.replace("\"", "\"\"");
	}

	static String getCubesQuery(final String catalogName) {
		return String.format(HDBQueries.GET_CUBES, escapeLiteral(catalogName));
	}

	/**
	 * Percent and underscore in the patterns are not escaped, so they keep their LIKE wildcard
	 * meaning inside the contains-match.
	 */
	static String getCubesFromPatternNameDescQuery(final String namePattern, final String descriptionPattern) {
		return String.format(HDBQueries.GET_CUBES_FROM_NAME_DESC_PATTERN, escapeLiteral(namePattern),
				escapeLiteral(descriptionPattern));
	}

	static String getCubesFromPatternNameQuery(final String namePattern) {
		return String.format(HDBQueries.GET_CUBES_FROM_NAME_PATTERN, escapeLiteral(namePattern));
	}

	static String getCubesFromPatternDescriptionQuery(final String descriptionPattern) {
		return String.format(HDBQueries.GET_CUBES_FROM_DESCRIPTION_PATTERN, escapeLiteral(descriptionPattern));
	}

	static String getCubeQuery(final String catalogName, final String cubeName) {
		return String.format(HDBQueries.GET_CUBE, escapeLiteral(catalogName), escapeLiteral(cubeName));
	}

	/**
	 * Matches COLUMN_OBJECT exactly; the result returns it under the alias QUALIFIED_NAME along
	 * with the catalog.
	 */
	static String getCubeFromQualifiedNameQuery(final String qualifiedName) {
		return String.format(HDBQueries.GET_CUBE_FROM_QUALIFIED_NAME, escapeLiteral(qualifiedName));
	}

	static String getCatalogsQuery() {
		return HDBQueries.GET_CATALOGS;
	}

	static String getCatalogQuery(String catalogName) {
		return String.format(HDBQueries.GET_CATALOG, escapeLiteral(catalogName));
	}

	/**
	 * Needs only the catalog, because the cube filter is fixed in the template.
	 */
	static String getSharedDimensions(final String catalogName) {
		return String.format(HDBQueries.GET_SHARED_DIMENSIONS, escapeLiteral(catalogName));
	}

	static String getCubeDimensions(final String catalogName, final String schemaName, final String cubeName) {
		return String.format(HDBQueries.GET_CUBE_DIMENSIONS, escapeLiteral(catalogName), escapeLiteral(schemaName),
				escapeLiteral(cubeName));
	}

	static String getCubeDimension(final String catalogName, final String schemaName, final String cubeName,
			final String dimensionuniqueName) {
		return String.format(HDBQueries.GET_CUBE_DIMENSION, escapeLiteral(catalogName), escapeLiteral(schemaName),
				escapeLiteral(cubeName), escapeLiteral(dimensionuniqueName));
	}

	static String getMeasures(final String catalogName, final String schemaName, final String cubeName) {
		return String.format(HDBQueries.GET_CUBE_MEASURES, escapeLiteral(catalogName), escapeLiteral(schemaName),
				escapeLiteral(cubeName));
	}

	static String getMeasure(final String catalogName, final String schemaName, final String cubeName,
			final String measureUniqueName) {
		return String.format(HDBQueries.GET_CUBE_MEASURE, escapeLiteral(catalogName), escapeLiteral(schemaName),
				escapeLiteral(cubeName), escapeLiteral(measureUniqueName));
	}

	static String getDimensionAttributes(final String catalogName, final String schemaName, final String cubeName,
			final String dimensionUniqueName) {
		return String.format(HDBQueries.GET_DIMENSION_ATTRIBUTES, escapeLiteral(catalogName), escapeLiteral(schemaName),
				escapeLiteral(cubeName), escapeLiteral(dimensionUniqueName));
	}

	static String getVariables(final String catalogName, final String cubeName) {
		return String.format(HDBQueries.GET_CUBE_VARIABLES, escapeLiteral(catalogName), escapeLiteral(cubeName));
	}

	static String getStaticListOfValues(String catalogName, String cubeName, String variableName) {
		return String.format(HDBQueries.GET_STATIC_LIST_OF_VALUES, escapeLiteral(catalogName), escapeLiteral(cubeName),
				escapeLiteral(variableName));
	}

	/**
	 * Describes the single NAME column returned by getStaticListOfValues as a VARCHAR.
	 */
	static List<ColumnDescription> getStaticListOfValuesMetadata() {
		final List<ColumnDescription> columns = new ArrayList<ColumnDescription>(1);
		columns.add(new ColumnDescriptionImpl("Name", "NAME", SQLDataType.VARCHAR, false));
		return columns;
	}

	/**
	 * The schema is passed twice because TCURC and TCURT both sit in it. It is escaped as an
	 * identifier, since the template double-quotes it.
	 */
	static String getCurrencies(String defaultSchema) {
		return String.format(HDBQueries.GET_CURRENCIES, escapeIdentifier(defaultSchema), escapeIdentifier(defaultSchema));
	}

	/**
	 * Lists the three columns in the same order as the GET_CURRENCIES select list. The LTEXT and
	 * KTEXT descriptions are each built with the WAERS description as an extra argument.
	 */
	static final List<ColumnDescription> getCurrenciesMetadata() {
		final List<ColumnDescription> columns = new ArrayList<ColumnDescription>(3);
		final ColumnDescription waersCol = new ColumnDescriptionImpl("Currency Code", "WAERS", SQLDataType.VARCHAR,
				false);
		columns.add(waersCol);
		columns.add(new ColumnDescriptionImpl("Long Text", "LTEXT", SQLDataType.VARCHAR, false, waersCol));
		columns.add(new ColumnDescriptionImpl("Short Text", "KTEXT", SQLDataType.VARCHAR, false, waersCol));
		return columns;
	}

	/**
	 * Each value is quoted, escaped and followed by a comma, so ["A", "B'C"] becomes 'A','B''C',
	 * and the trailing comma is then removed. The list must hold at least one value, because an
	 * empty list makes deleteCharAt(-1) throw StringIndexOutOfBoundsException.
	 */
	static String getCubeRuntimeObjects(String catalogName, String cubeName, List<String> valueAttributesList) {
		final StringBuffer inConditionList = new StringBuffer();
		for (String valueAttribute : valueAttributesList) {
			inConditionList.append("'" + escapeLiteral(valueAttribute) + "',");
		}
		inConditionList.deleteCharAt(inConditionList.length() - 1); // Remove last ','
		return String.format(HDBQueries.GET_CUBE_RUNTIME_OBJECTS, escapeLiteral(catalogName), escapeLiteral(cubeName),
				inConditionList.toString());
	}

	/**
	 * Only the column name is escaped; qualifiedTableName goes into the FROM clause as given, so
	 * it must already be written in the exact form the statement needs, e.g. "SCHEMA"."TABLE".
	 */
	static String getAttributeDistinctValues(String columnName, String qualifiedTableName) {
		return String.format(HDBQueries.GET_ATTRIBUTE_DISTINCT_VALUES, escapeIdentifier(columnName), qualifiedTableName);
	}

	/**
	 * The description keeps the caller's column name and data type but maps it to the VALUE alias
	 * that GET_ATTRIBUTE_DISTINCT_VALUES gives its only column.
	 */
	static List<ColumnDescription> getAttributeDistinctValuesMetadata(String columnName, SQLDataType dataType) {
		final List<ColumnDescription> columns = new ArrayList<ColumnDescription>(1);

		columns.add(new ColumnDescriptionImpl(columnName, "VALUE", dataType, false));

		return columns;
	}

	static String getVariablesAssignments(String catalogName, String cubeName) {
		return String.format(HDBQueries.GET_VARIABLES_ASSIGNMENTS, escapeLiteral(catalogName), escapeLiteral(cubeName));
	}

	/**
	 * The template takes the qualified name first, then the dependent schema and object, so the
	 * arguments are reordered here. The first branch reads cube variables. The second branch turns
	 * each IN parameter of a procedure the view depends on into a variable row with fixed
	 * defaults: 'SingleValue', mandatory 1, multiline 0, ORDER taken from POSITION, and null
	 * catalog and cube columns. UNION ALL keeps duplicate rows, and the rows are sorted by ORDER
	 * across both branches.
	 */
	static String getVariablesFromQualifiedName(String ownerName, String objectName, String cubeQualifiedName) {
		return String.format(HDBQueries.GET_VARIABLES_FROM_QUALIFIED_NAME, escapeLiteral(cubeQualifiedName),
				escapeLiteral(ownerName), escapeLiteral(objectName));
	}

}
