/*
 * Reads one cube's dimensions, measures and variables from catalog queries run through
 * DatabaseImpl, building one object per result row. The catalog name is copied from the catalog
 * and the cache policy read from the session at construction, and every query reuses them.
 * getVariables makes three passes over one VariablesMapList: rows create CubeVariableImpl objects
 * keyed by name, a second query appends assignments to each variable, then list-of-values
 * statements are set according to each variable's value type. Dimensions are wrapped in
 * CachedDimensionImpl unless the policy is NO_CACHE, while measures are always returned unwrapped.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.Catalog;
import com.sap.sl.hams.api.Cube;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Dimension;
import com.sap.sl.hams.api.Measure;
import com.sap.sl.hams.api.Policies;
import com.sap.sl.hams.api.QueryResultSet;
import com.sap.sl.hams.api.QueryRunnerException;
import com.sap.sl.hams.api.Variable;

import java.util.ArrayList;
import java.util.List;

public class CubeImpl implements Cube {

	private DatabaseImpl database;
	private Catalog catalog;
	private String cubeName;
	private String qualifiedName;
	private String catalogName;
	private String schemaName;
	private String description;
	private String defaultSchema;
	private Policies.CachePolicy cachePolicy;

	/**
	 * The columnViewName argument is stored as the qualified name, and catalog.getName() is called
	 * here, so catalog must not be null.
	 */
	CubeImpl(DatabaseImpl database, CatalogImpl catalog, String schemaName,
			String cubeName, String description, String columnViewName,
			String defaultSchema) {
		super();
		this.database = database;
		this.catalog = catalog;
		this.schemaName = schemaName;
		this.cubeName = cubeName;
		this.description = description;
		this.qualifiedName = columnViewName;
		this.defaultSchema = defaultSchema;
		this.catalogName = catalog.getName();

		// As in CatalogImpl, the "CACHE_POLICY" entry must be a Policies.CachePolicy or the cast
		// throws.
		this.cachePolicy = (Policies.CachePolicy) database.getSession().getPolicies()
				.getPolicy("CACHE_POLICY");
	}

	@Override
	public Catalog getCatalog() {
		return catalog;

	}

	@Override
	public String getName() {
		return cubeName;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public String getQualifiedName() {
		return qualifiedName;
	}

	@Override
	public List<Dimension> getDimensions() throws DatabaseException {

		List<Dimension> dimensions = new ArrayList<Dimension>();

		QueryResultSet qrs = null;
		try {
			qrs = database.execute(HDBQueries.getCubeDimensions(catalogName,
					schemaName, cubeName));

			while (qrs.next()) {
				dimensions.add(buildDimension(qrs));
			}
		} catch (QueryRunnerException e) {
			throw new DatabaseException(e);
		} finally {
			if (qrs != null) {
				try {
					qrs.close();
				} catch (QueryRunnerException e) {
					database.getLogger().errorTrace(e);
				}
			}
		}
		return dimensions;
	}

	@Override
	public List<Measure> getMeasures() throws DatabaseException {

		List<Measure> measures = new ArrayList<Measure>();
		QueryResultSet qrs = null;
		try {
			qrs = database.execute(HDBQueries.getMeasures(catalogName,
					schemaName, cubeName));

			while (qrs.next()) {
				measures.add(buildMeasure(qrs));
			}
		} catch (QueryRunnerException e) {
			throw new DatabaseException(e);
		} finally {
			if (qrs != null) {
				try {
					qrs.close();
				} catch (QueryRunnerException e) {
					database.getLogger().errorTrace(e);
				}
			}
		}
		return measures;
	}

	@Override
	public List<Variable> getVariables() throws DatabaseException {
		// The same map is passed to processAssignments, which looks variables up by name, and to
		// processLOVs, which reads its getValueAttrToVarsMap.
		VariablesMapList variables = new VariablesMapList(cachePolicy);

		QueryResultSet qrs = null;
		try {
			qrs = database.execute(HDBQueries.getVariables(catalogName,
					cubeName));

			while (qrs.next()) {
				String variableName = qrs.getString("VARIABLE_NAME");

				String columnSQLDataType = qrs.getString("COLUMN_SQL_TYPE");
				String valueType = qrs.getString("VALUE_TYPE");
				String valueAttribute = qrs.getString("VALUE_ATTRIBUTE");
				String selectionType = qrs.getString("SELECTION_TYPE");
				// Only the value 1 counts as true; 0 or any other number gives false.
				boolean isMultiLine = qrs.getInt("MULTILINE") == 1;
				boolean isMandatory = qrs.getInt("MANDATORY") == 1;
				int order = qrs.getInt("ORDER");
				String description = qrs.getString("DESCRIPTION");
				String defaultValue = qrs.getString("DEFAULT_VALUE");

				VariableImpl variable = new CubeVariableImpl(database, this,
						variableName, columnSQLDataType, valueType,
						valueAttribute, selectionType, isMultiLine,
						isMandatory, order, description, defaultValue);

				variables.put(variableName, variable);
			}
		} catch (QueryRunnerException e) {
			throw new DatabaseException(e);
		} finally {
			if (qrs != null) {
				try {
					qrs.close();
				} catch (QueryRunnerException e) {
					database.getLogger().errorTrace(e);
				}
			}
		}

		// Both passes run only after every variable row has been read, because they find variables
		// in the map filled above; processLOVs must come after the variables exist so it can set
		// their statements.
		processAssignments(variables);
		processLOVs(variables);

		// The double cast through List<?> is an unchecked conversion that compiles because of type
		// erasure.
		return (List<Variable>) (List<?>) variables.getCachedVariablesList();
	}

	private void processAssignments(VariablesMapList variables)
			throws DatabaseException {
		QueryResultSet qrs = null;
		try {
			qrs = database.execute(HDBQueries.getVariablesAssignments(
					catalogName, cubeName));

			while (qrs.next()) {
				String variableName = qrs.getString("VARIABLE_NAME");
				String modelElementName = qrs.getString("MODEL_ELEMENT_NAME");
				String modelElementType = qrs.getString("MODEL_ELEMENT_TYPE");
				String placeHolderName = qrs.getString("PLACEHOLDER_NAME");

				// An assignment is attached only by variable name, and it is added to the list
				// that getAssignments returns, which for CubeVariableImpl is its own mutable list.
				variables.get(variableName).getAssignments()
						.add(new VariableAssignmentImpl(modelElementName,
								modelElementType, placeHolderName));

			}
		} catch (QueryRunnerException e) {
			throw new DatabaseException(e);
		} finally {
			if (qrs != null) {
				try {
					qrs.close();
				} catch (QueryRunnerException e) {
					database.getLogger().errorTrace(e);
				}
			}
		}
	}

	private void processLOVs(VariablesMapList variables)
			throws DatabaseException {

		// The runtime-objects query is issued only when at least one value attribute was
		// collected, so it never runs with an empty name list.
		if (variables.getValueAttrToVarsMap().size() > 0) {
			QueryResultSet qrs = null;
			try {
				qrs = database.execute(HDBQueries.getCubeRuntimeObjects(
						catalogName, cubeName,
						new ArrayList<String>(variables.getValueAttrToVarsMap()
								.keySet())));
				while (qrs.next()) {
					String columnName = qrs.getString("COLUMN_NAME");
					String dimensionColumnName = qrs
							.getString("DIMENSION_COLUMN_NAME");
					String tableName = qrs.getString("COLUMNOBJECT_NAME");

					// One row can serve several variables: every variable sharing that value
					// attribute gets the same distinct-values statement, built from the row's
					// dimension column and table name.
					for (VariableImpl var : (List<VariableImpl>) (List<?>) variables
							.getValueAttrToVarsMap().get(columnName)) {
						var.setListOfValuesStatement(HDBQueries
								.getAttributeDistinctValues(
										dimensionColumnName, tableName));
					}
				}
			} catch (QueryRunnerException e) {
				throw new DatabaseException(e);
			} finally {
				if (qrs != null) {
					try {
						qrs.close();
					} catch (QueryRunnerException e) {
						database.getLogger().errorTrace(e);
					}
				}
			}
		}

		// This pass sets statements by value type. ATTRIBUTE_VALUE keeps what the query above
		// assigned, any other type than the three named gets null, and a CURRENCY variable gets
		// the currency query for this cube's default schema.
		for (VariableImpl var : variables.getVariablesList()) {
			switch (var.getValueType()) {
			case STATIC_LIST:
				var.setListOfValuesStatement(HDBQueries.getStaticListOfValues(
						catalogName, cubeName, var.getName()));
				break;
			case ATTRIBUTE_VALUE:
				break;
			case CURRENCY:
				var.setListOfValuesStatement(HDBQueries
						.getCurrencies(defaultSchema));
				break;
			default:
				var.setListOfValuesStatement(null);
				break;
			}
		}
	}

	/**
	 * Package-private accessors that let classes in this package reach the catalog name and
	 * default schema this cube queries with.
	 */
	String getCatalogName() {
		return catalogName;
	}

	String getDefaultSchema() {
		return defaultSchema;
	}

	@Override
	public Dimension getDimension(String uniqueName) throws DatabaseException {

		QueryResultSet qrs = null;
		try {
			qrs = database.execute(HDBQueries.getCubeDimension(catalogName,
					schemaName, cubeName, uniqueName));

			// Only the first matching row is used, and no match returns null; the finally block
			// still closes the result set after either return.
			if (qrs.next()) {

				return buildDimension(qrs);
			}
			return null;

		} catch (QueryRunnerException e) {
			throw new DatabaseException(e);
		} finally {
			if (qrs != null) {
				try {
					qrs.close();
				} catch (QueryRunnerException e) {
					database.getLogger().errorTrace(e);
				}
			}
		}
	}

	@Override
	public Measure getMeasure(String uniqueName) throws DatabaseException {
		QueryResultSet qrs = null;
		try {
			qrs = database.execute(HDBQueries.getMeasure(catalogName,
					schemaName, cubeName, uniqueName));

			if (qrs.next()) {
				return buildMeasure(qrs);
			}
			return null;
		} catch (QueryRunnerException e) {
			throw new DatabaseException(e);
		} finally {
			if (qrs != null) {
				try {
					qrs.close();
				} catch (QueryRunnerException e) {
					database.getLogger().errorTrace(e);
				}
			}
		}
	}

	/**
	 * Reads the row the caller has already moved to; the measure is returned without any cache
	 * wrapper, whatever the policy is.
	 */
	private Measure buildMeasure(QueryResultSet qrs) {
		String measureName = qrs.getString("MEASURE_NAME");
		String measureUniqueName = qrs.getString("MEASURE_UNIQUE_NAME");
		String description = qrs.getString("MEASURE_CAPTION");
		int measureAggregator = qrs.getInt("MEASURE_AGGREGATOR");
		int dataType = qrs.getInt("DATA_TYPE");
		String unitType = qrs.getString("UNIT_TYPE");
		String unitColumnName = qrs.getString("UNIT_COLUMN_NAME");
		String columnName = qrs.getString("COLUMN_NAME");

		return new MeasureImpl(this, measureName, measureUniqueName,
				measureAggregator, dataType, unitType, unitColumnName,
				description, columnName);
	}

	/**
	 * Unlike shared dimensions in CatalogImpl, this passes the real cube name, and it wraps the
	 * result only when the policy is not NO_CACHE.
	 */
	private Dimension buildDimension(QueryResultSet qrs) {
		String dimensionName = qrs.getString("DIMENSION_NAME");
		String dimensionUniqueName = qrs.getString("DIMENSION_UNIQUE_NAME");
		int dimensionOrdinal = qrs.getInt("DIMENSION_ORDINAL");
		int dimensionType = qrs.getInt("DIMENSION_TYPE");
		int dimensionCardinality = qrs.getInt("DIMENSION_CARDINALITY");
		String description = qrs.getString("DIMENSION_CAPTION");
		String defaultHierarchy = qrs.getString("DEFAULT_HIERARCHY");
		String qualifiedName = qrs.getString("COLUMN_OBJECT");

		Dimension dimension = new DimensionImpl(database, catalogName,
				schemaName, cubeName, dimensionName, dimensionUniqueName,
				dimensionOrdinal, dimensionType, dimensionCardinality,
				defaultHierarchy, description, qualifiedName);

		if (cachePolicy != Policies.CachePolicy.NO_CACHE) {
			dimension = new CachedDimensionImpl(dimension, cachePolicy);
		}
		return dimension;
	}
}
