/*
 * Wraps a Catalog and memoizes its cube list, a name-to-cube map and its shared dimensions,
 * filling each on first access. initCaching loads cubes and shared dimensions up front only under
 * the IMMEDIATE policy. clearCaching drops the cached values and asks each cached cube and
 * dimension to clear its own cache, so the wrapped catalog must hand out CachedCubeImpl and
 * CachedDimensionImpl objects or the casts throw ClassCastException.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.Catalog;
import com.sap.sl.hams.api.Cube;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Dimension;
import com.sap.sl.hams.api.Policies;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CachedCatalogImpl
	implements Catalog, CachedObject {

	private Catalog catalog;
	private Policies.CachePolicy cachePolicy;
	private List<Dimension> cachedSharedDimensions;
    private List<Cube> cachedCubesList;
    private Map<String, Cube> cachedCubesMap;

    public CachedCatalogImpl(Catalog catalog, Policies.CachePolicy cachePolicy) {
    	this.catalog = catalog;
    	this.cachePolicy = cachePolicy;
    }
    
	@Override
	public String getName() {
		return catalog.getName();
	}

	@Override
	public List<Cube> getCubes() throws DatabaseException {
		// The list and the map are filled together, so the map is non-null whenever the list is;
		// cubes sharing a name leave only the last one in the map.
		if (cachedCubesList == null) {
			cachedCubesList = catalog.getCubes();
			cachedCubesMap = new HashMap<String, Cube> (cachedCubesList.size());
			for (Cube cCube : cachedCubesList) {
				cachedCubesMap.put(cCube.getName(), cCube);
			}
		}
		return cachedCubesList;
	}

	@Override
	public List<Dimension> getSharedDimensions() throws DatabaseException {
		if (cachedSharedDimensions == null)
			cachedSharedDimensions = catalog.getSharedDimensions();
		
		return cachedSharedDimensions;
	}

	@Override
	public Cube getCube(String cubeName) throws DatabaseException {
		// getCubes builds the map when it is missing; an unknown cube name returns null.
		if (cachedCubesMap == null) {
			getCubes();
		}
		return cachedCubesMap.get(cubeName);
	}

	@Override
	public void initCaching() throws DatabaseException {
		
		switch (cachePolicy) {
			case IMMEDIATE:
				getCubes();
				getSharedDimensions();
			break;
		}
	}

	@Override
	public void clearCaching() throws DatabaseException {
		if (cachedCubesList != null) {
			for (Cube cube : cachedCubesList) {
		        CachedCubeImpl cachedCube = (CachedCubeImpl)cube;
		        cachedCube.clearCaching();
			}
			// Only the reference is dropped, so the list already handed out by getCubes keeps its
			// cubes.
			cachedCubesList = null;
		}
		if (cachedCubesMap != null) {
			cachedCubesMap.clear();
			cachedCubesMap = null;
		}
		if (cachedSharedDimensions != null) {
			for (Dimension dimensions : cachedSharedDimensions) {
		        CachedDimensionImpl cachedDimension = (CachedDimensionImpl)dimensions;
		        cachedDimension.clearCaching();
			}
			cachedSharedDimensions = null;
		}
	}

}
