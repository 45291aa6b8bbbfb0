/*
 * setUniverseForRefresh records a universe together with the data provider's current query spec.
 * getUniverseForRefresh clears both and returns null once that spec object has been replaced, and
 * resetUniverseForRefresh clears them directly.
 */
package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.mds.universe.Universe;
import com.sap.sl.queryspec.QuerySpec;

/**
 * Keeps the universe that an OLAP data provider generated to refresh its query. Such a universe
 * answers one query only: it is kept together with the query spec of its data provider, and is no
 * longer given once the data provider holds another query spec.
 */
final class UniverseForRefreshKeeper {

	private final AbstractOlapDataProvider dataProvider;

	private Universe universeForRefresh;

	/**
	 * The query spec of the data provider when the universe was kept.
	 */
	private QuerySpec querySpecOfUniverse;

	UniverseForRefreshKeeper(AbstractOlapDataProvider dataProvider) {
		this.dataProvider = dataProvider;
	}

	/**
	 * @return the kept universe, or null when none is kept for the current query spec
	 */
	Universe getUniverseForRefresh() {
		// The check is by reference, so even an equal but new query spec object drops the kept
		// universe.
		if (querySpecOfUniverse != dataProvider.getQuerySpec()) {
			resetUniverseForRefresh();
		}
		return universeForRefresh;
	}

	void setUniverseForRefresh(Universe universe) {
		universeForRefresh = universe;
		querySpecOfUniverse = dataProvider.getQuerySpec();
	}

	void resetUniverseForRefresh() {
		universeForRefresh = null;
		querySpecOfUniverse = null;
	}
}
