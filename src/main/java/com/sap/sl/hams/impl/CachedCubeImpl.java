/*
 * Wraps a CubeImpl and memoizes its variables, dimensions and measures, plus maps from unique name
 * to dimension and to measure for the single-item lookups. Name, description and catalog calls
 * pass straight through to the wrapped cube. Each list is fetched on first use; initCaching
 * fetches all three only under IMMEDIATE, and clearCaching drops every cached list and map so the
 * next call fetches again.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.Catalog;
import com.sap.sl.hams.api.Cube;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Dimension;
import com.sap.sl.hams.api.Measure;
import com.sap.sl.hams.api.Policies;
import com.sap.sl.hams.api.Variable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Optimizations for calls to:</br>
 * 1. {@link #getDimension(String)}</br>
 * 2. {@link #getMeasure(String)}</br>
 */
public class CachedCubeImpl
	implements Cube, CachedObject {

	private Policies.CachePolicy cachePolicy;
	private CubeImpl cube;
	private List<Variable> cachedVariables;
	private List<Measure> cachedMeasures;
	private List<Dimension> cachedDimensions;
	private Map<String, Measure> cachedMeasuresMap;
	private Map<String, Dimension> cachedDimensionsMap;

    public CachedCubeImpl(CubeImpl cube, Policies.CachePolicy cachePolicy) {
    	this.cube = cube;
    	this.cachePolicy = cachePolicy;
    }
    
	@Override
	public Catalog getCatalog() {
		return cube.getCatalog();
	}

	@Override
	public String getName() {
		return cube.getName();
	}

	@Override
	public String getDescription() {
		return cube.getDescription();
	}

	@Override
	public String getQualifiedName() {
		return cube.getQualifiedName();
	}

	@Override
	public List<Dimension> getDimensions() throws DatabaseException {
		// The list and the unique-name map are built together, so getDimension can rely on the map
		// once the list exists; a later duplicate unique name replaces the earlier entry.
		if (cachedDimensions == null) {
			cachedDimensions = cube.getDimensions();
			cachedDimensionsMap = new HashMap<String, Dimension> (cachedDimensions.size());
			for (Dimension cDimension : cachedDimensions) {
				cachedDimensionsMap.put(cDimension.getUniqueName(), cDimension);
			}
		}

		return cachedDimensions;
	}

	@Override
	public List<Measure> getMeasures() throws DatabaseException {
		if (cachedMeasures == null) {
			cachedMeasures = cube.getMeasures();
		}
		// The measure map is rebuilt from the cached list on every call, not only on the first
		// fetch, so getMeasure always finds a map after this runs.
		cachedMeasuresMap = new HashMap<String, Measure> (cachedMeasures.size());
		for (Measure cMeasure : cachedMeasures) {
			cachedMeasuresMap.put(cMeasure.getUniqueName(), cMeasure);
		}
		return cachedMeasures;
	}

	@Override
	public List<Variable> getVariables() throws DatabaseException {
		if (cachedVariables == null)
			cachedVariables = cube.getVariables();
		
		return cachedVariables;
	}

	@Override
	public void initCaching() throws DatabaseException {
		// LAZY and NO_CACHE load nothing here; their lists fill on the first getter call.
		switch (cachePolicy) {
			case IMMEDIATE:
				getVariables();
				getDimensions();
				getMeasures();
			break;
		}
	}

	@Override
	public void clearCaching() throws DatabaseException {
		// Only the references to the lists are dropped, so lists handed out earlier keep their
		// items.
		if (cachedVariables != null) {
			cachedVariables = null;
		}
		if (cachedMeasures != null) {
			cachedMeasures = null;
		}
		if (cachedDimensions != null) {
			cachedDimensions = null;
		}
		if (cachedMeasuresMap != null) {
			cachedMeasuresMap.clear();
			cachedMeasuresMap = null;
		}
		if (cachedDimensionsMap != null) {
			cachedDimensionsMap.clear();
			cachedDimensionsMap = null;
		}
	}

	@Override
	public Measure getMeasure(String uniqueName) throws DatabaseException {
		// A null map, before first use or after clearCaching, triggers a fetch; an unknown unique
		// name returns null.
		if (cachedMeasuresMap == null)
			getMeasures();
		return cachedMeasuresMap.get(uniqueName);
	}

	@Override
	public Dimension getDimension(String uniqueName) throws DatabaseException {
		if (cachedDimensionsMap == null)
			getDimensions();
		return cachedDimensionsMap.get(uniqueName);
	}

}
