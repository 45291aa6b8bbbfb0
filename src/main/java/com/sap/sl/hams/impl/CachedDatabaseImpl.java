/*
 * Wraps a DatabaseImpl and memoizes catalogs with a name map, cubes per qualified name, variables
 * per owner and object, and the cubes of the latest pattern search. The cache policy comes from
 * the session's policies at construction, and under IMMEDIATE the catalogs are fetched right away.
 * clearCaching cascades to the cached catalogs and pattern-search cubes, which must be
 * CachedCatalogImpl and CachedCubeImpl objects.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.Catalog;
import com.sap.sl.hams.api.Cube;
import com.sap.sl.hams.api.Database;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Policies;
import com.sap.sl.hams.api.Variable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Caches the catalogs, the cubes looked up by qualified name,
 * the variables per owner/object name and the result of the
 * last cube pattern search.</br>
 * 
 * Note: {@link #getVariablesFromQualifiedName(String)} always
 * returns an empty list.
 */
public class CachedDatabaseImpl
	implements Database, CachedObject {

	private DatabaseImpl database;
	private Policies.CachePolicy cachePolicy;
	private List<Catalog> cachedCatalogs;
	private Map<String, Catalog> cachedCatalogsMap;
	private Map<String, Cube> cachedQualifiedCubesMap;
	private Map<String, List<Variable>> cachedVariablesMap;
	
	/**
	 * Key of the last pattern search; its start value only matters while cachedCubes is null,
	 * which already forces a fetch.
	 */
	private String cubeSearchPattern = "#NO_PATTERN_YET#";
	private List<Cube> cachedCubes;

    /**
     * The two lookup maps are created here because their getters use them without a null check;
     * initCaching then needs the session policies to hold a CachePolicy under CACHE_POLICY.
     */
    public CachedDatabaseImpl(DatabaseImpl database) throws DatabaseException {
    	this.database = database;
    	this.cachedQualifiedCubesMap = new HashMap<String, Cube>();
    	this.cachedVariablesMap = new HashMap<String, List<Variable>>();
    	
    	initCaching();
    }

	@Override
	public List<Catalog> getCatalogs() throws DatabaseException {
		if (cachedCatalogs == null) {
			cachedCatalogs = database.getCatalogs();
			cachedCatalogsMap = new HashMap<String, Catalog> (cachedCatalogs.size());
			for (Catalog cCatalog : cachedCatalogs) {
				cachedCatalogsMap.put(cCatalog.getName(), cCatalog);
			}
		}
		
		return cachedCatalogs;
	}

	@Override
	public Catalog getCatalog(String catalogName) throws DatabaseException {
		if (cachedCatalogsMap == null) {
			getCatalogs();
		}
		return cachedCatalogsMap.get(catalogName);
	}

	@Override
	public void initCaching() throws DatabaseException {
		this.cachePolicy = (Policies.CachePolicy) database.getSession().getPolicies().getPolicy(Policies.CACHE_POLICY);
		
		switch (cachePolicy) {
			case IMMEDIATE:
				getCatalogs();
			break;
		}
	}

	@Override
	public void clearCaching() throws DatabaseException {
		if (cachedCatalogs != null) {
			for (Catalog catalog : cachedCatalogs) {
				CachedCatalogImpl cachedCatalog = (CachedCatalogImpl)catalog;
				cachedCatalog.clearCaching();
			}
			// Only the references are dropped, so lists handed out earlier keep their items.
			cachedCatalogs = null;
		}
		if (cachedCubes != null) {
			for (Cube cube : cachedCubes) {
		        CachedCubeImpl cachedCube = (CachedCubeImpl)cube;
		        cachedCube.clearCaching();
			}
			cachedCubes = null;
		}
		if (cachedCatalogsMap != null) {
			cachedCatalogsMap.clear();
			cachedCatalogsMap = null;
		}
		// These two maps are replaced with empty ones rather than set to null, since
		// getCubeFromQualifiedName and getVariablesFromQualifiedName read them directly.
		if (cachedQualifiedCubesMap != null) {
			cachedQualifiedCubesMap.clear();
			cachedQualifiedCubesMap = new HashMap<String, Cube>();
		}
		if (cachedVariablesMap != null) {
			cachedVariablesMap.clear();
			cachedVariablesMap = new HashMap<String, List<Variable>>();
		}
	}

	@Override
	public Cube getCubeFromQualifiedName(String qualifiedName) throws DatabaseException {
		// containsKey, not a null test, decides a hit, so a null result for an unknown name is
		// cached too and not fetched again until clearCaching.
		if (!cachedQualifiedCubesMap.containsKey(qualifiedName)) {
			cachedQualifiedCubesMap.put(qualifiedName, database.getCubeFromQualifiedName(qualifiedName));
		}
		return cachedQualifiedCubesMap.get(qualifiedName);
	}

	@Override
	public List<Variable> getVariablesFromQualifiedName(String qualifiedName) 
			throws DatabaseException {

		return Collections.emptyList();
	}

	@Override
	public List<Variable> getVariablesFromQualifiedName(String ownerName, String objectName) throws DatabaseException {
		// Owner and object are joined with a slash, so "A" and "B" give the key "A/B".
		String key = ownerName + '/' + objectName;
		if (!cachedVariablesMap.containsKey(key)) {
			cachedVariablesMap.put(key, database.getVariablesFromQualifiedName(ownerName, objectName));
		}
		return cachedVariablesMap.get(key);
	}

	@Override
	public List<Cube> getCubesFromPattern(String namePattern,
			String descriptionPattern) throws DatabaseException {
		String searchPattern = computeCubeSearchPattern(namePattern, descriptionPattern);
		// Only the latest search is kept: a different name or description pattern replaces
		// cachedCubes, and repeating the same pair returns the same list.
		if (cachedCubes == null || !cubeSearchPattern.equals(searchPattern)) {
				cubeSearchPattern = searchPattern;
				cachedCubes = database.getCubesFromPattern(namePattern, descriptionPattern);
		}
		return cachedCubes;
	}

	/**
	 * @param namePattern
	 * @param descriptionPattern
	 * @return namePattern + "#" + descriptionPattern
	 */
	private String computeCubeSearchPattern(String namePattern, String descriptionPattern) {
		// Nulls become empty strings, so (null, "Sales") and ("", "Sales") both give "#Sales" and
		// share one cached result.
		StringBuffer strBuff = new StringBuffer();
		String separator = "#";
		strBuff.append(namePattern == null ? "" : namePattern);
		strBuff.append(separator);
		strBuff.append(descriptionPattern == null ? "" : descriptionPattern);
		return strBuff.toString();
	}
	
}
