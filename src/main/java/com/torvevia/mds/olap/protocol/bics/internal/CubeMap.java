/*
 * Caches cube instances by CubeKey and tracks one key as the current cube. setCurrentCube stores
 * the instance and marks its key as current. getCurrentCube looks that key up again, so putting a
 * new instance under the same key changes the current cube. resetCurrentCube clears only the
 * marker and leaves the entry cached.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.enums.CubeType;

import java.util.HashMap;
import java.util.Map;

/**
 * Currently for internal use only
 */

final class CubeMap {

	private final Map<CubeKey, ICube> cubeMap = new HashMap<CubeKey, ICube>();

	private CubeKey currentCubeKey;

	public void put(CubeKey cubeKey, ICube cubeInstance) {
		cubeMap.put(cubeKey, cubeInstance);
	}

	public ICube get(CubeKey cubeKey) {
		ICube result = null;
		// A null key returns null without touching the map.
		if (cubeKey != null) {
			ICube cubeFound = cubeMap.get(cubeKey);
			if (cubeFound != null) {
				result = cubeFound;
			}
		}
		return result;
	}

	/**
	 * Tries the query key first, then the cube key, and accepts a hit only when its catalog name
	 * equals catalogName. For example, a query found in another catalog falls through to the cube
	 * lookup. A null catalogName never matches.
	 */
	public ICube get(String cubeName, String catalogName) {
		ICube result = null;

		// First, check if we have it as a query and not a cube
		CubeKey queryKey = CubeKey.create(CubeType.Query, cubeName);
		ICube cubeFound = cubeMap.get(queryKey);
		if (cubeFound != null && cubeFound.getCatalog().getName().equals(catalogName)) {
			result = cubeFound;
		} else {
			// Scan cache of cubes and return correct cube
			CubeKey cubeKey = CubeKey.create(CubeType.Cube, cubeName);
			cubeFound = cubeMap.get(cubeKey);
			if (cubeFound != null && cubeFound.getCatalog().getName().equals(catalogName)) {
				result = cubeFound;
			}
		}

		return result;
	}

	public ICube getCurrentCube() {
		// With no current key set, this is a HashMap lookup of null and returns null unless
		// something was stored under a null key.
		return cubeMap.get(currentCubeKey);
	}

	public boolean isCurrentCubeSet() {
		return (currentCubeKey != null);
	}
	
	public boolean isCurrentCube(CubeKey cubeKey) {
		return (cubeKey != null) && cubeKey.equals(currentCubeKey);
	}
	public void setCurrentCube(CubeKey newCurrentCubeKey, ICube cubeInstance) {
		put(newCurrentCubeKey, cubeInstance);
		currentCubeKey = newCurrentCubeKey;
	}

	public void resetCurrentCube() {
		currentCubeKey = null;
	}

}
