/*
 * Looks up the cubes and shared dimensions of one catalog by running HDBQueries statements through
 * the owning DatabaseImpl and building one object per result row. The cache policy is read once
 * from the session policies at construction. Unless it is NO_CACHE, each built cube and dimension
 * is wrapped in its caching counterpart. Every query method converts QueryRunnerException into
 * DatabaseException and closes its result set in finally, where a close failure is logged rather
 * than thrown.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.Catalog;
import com.sap.sl.hams.api.Cube;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Dimension;
import com.sap.sl.hams.api.Policies;
import com.sap.sl.hams.api.QueryResultSet;
import com.sap.sl.hams.api.QueryRunnerException;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of the Catalog interface.
 * 
 */
public class CatalogImpl implements Catalog {

	/**
	 * Shared dimensions belong to no cube, so this name fills the cube-name position when
	 * DimensionImpl is built for them.
	 */
	private static final String VOID_CUBE_NAME = "$ATTRIBUTE";

	private String catalogName;
	private DatabaseImpl database;
	private Policies.CachePolicy cachePolicy;

	/**
	 * Creates a Catalog
	 * 
	 * @param database
	 *            The Database object.
	 * @param catalogName
	 *            The Catalog name.
	 */
	CatalogImpl(DatabaseImpl database, String catalogName) {
		super();
		this.database = database;
		this.catalogName = catalogName;
		// The value stored under "CACHE_POLICY" must be a Policies.CachePolicy, or this cast
		// throws ClassCastException.
		this.cachePolicy = (Policies.CachePolicy) database.getSession().getPolicies()
				.getPolicy("CACHE_POLICY");
	}

	@Override
	public String getName() {
		return catalogName;
	}

	@Override
	public List<Cube> getCubes() throws DatabaseException {
		// No matching rows give an empty list, not null.
		List<Cube> cubes = new ArrayList<Cube>();

		QueryResultSet qrs = null;
		try {
			qrs = database.execute(HDBQueries.getCubesQuery(catalogName));
			while (qrs.next()) {
				cubes.add(buildCube(qrs));
			}
		} catch (QueryRunnerException e) {
			throw new DatabaseException(e);
		} finally {
			// qrs stays null when execute itself failed, so only a result set that was actually
			// opened gets closed.
			if (qrs != null) {
				try {
					qrs.close();
				} catch (QueryRunnerException e) {
					database.getLogger().errorTrace(e);
				}
			}
		}
		return cubes;
	}

	@Override
	public Cube getCube(String cubeName) throws DatabaseException {
		QueryResultSet qrs = null;
		Cube cube;
		try {
			qrs = database.execute(HDBQueries.getCubeQuery(catalogName,
					cubeName));
			// An unknown cube name ends in an exception here, while CubeImpl.getDimension and
			// getMeasure return null for no match.
			if (!qrs.next()) {
				throw new DatabaseException("Cube not found: " + cubeName);
			}
			cube = buildCube(qrs);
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
		return cube;
	}

	@Override
	public List<Dimension> getSharedDimensions() throws DatabaseException {
		List<Dimension> dimensions = new ArrayList<Dimension>();

		QueryResultSet qrs = null;
		try {
			qrs = database
					.execute(HDBQueries.getSharedDimensions(catalogName));
			while (qrs.next()) {
				String schemaName = qrs.getString("SCHEMA_NAME");
				String dimensionName = qrs.getString("DIMENSION_NAME");
				String dimensionUniqueName = qrs
						.getString("DIMENSION_UNIQUE_NAME");
				int dimensionOrdinal = qrs.getInt("DIMENSION_ORDINAL");
				int dimensionType = qrs.getInt("DIMENSION_TYPE");
				int dimensionCardinality = qrs.getInt("DIMENSION_CARDINALITY");
				String description = qrs.getString("DIMENSION_CAPTION");
				String defaultHierarchy = qrs.getString("DEFAULT_HIERARCHY");
				String qualifiedName = qrs.getString("COLUMN_OBJECT");

				Dimension dimension = new DimensionImpl(database, catalogName,
						schemaName, VOID_CUBE_NAME, dimensionName,
						dimensionUniqueName, dimensionOrdinal, dimensionType,
						dimensionCardinality, defaultHierarchy, description,
						qualifiedName);

				// Same wrapping rule as buildCube: only NO_CACHE yields a plain DimensionImpl.
				if (cachePolicy != Policies.CachePolicy.NO_CACHE) {
					dimension = new CachedDimensionImpl(dimension, cachePolicy);
				}

				dimensions.add(dimension);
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

	/**
	 * Reads the row the caller has already moved to with next(); the COLUMN_OBJECT column becomes
	 * the cube's qualified name.
	 */
	private Cube buildCube(QueryResultSet qrs) throws QueryRunnerException {
		String cubeName = qrs.getString("CUBE_NAME");
		String description = qrs.getString("DESCRIPTION");
		String schemaName = qrs.getString("SCHEMA_NAME");
		String qualifiedName = qrs.getString("COLUMN_OBJECT");
		String defaultSchema = qrs.getString("DEFAULT_SCHEMA");

		CubeImpl cubeImpl = new CubeImpl(database, this, schemaName, cubeName,
				description, qualifiedName, defaultSchema);

		Cube cube;
		if (cachePolicy != Policies.CachePolicy.NO_CACHE) {
			cube = new CachedCubeImpl(cubeImpl, cachePolicy);
		} else {
			cube = cubeImpl;
		}
		return cube;
	}

}
