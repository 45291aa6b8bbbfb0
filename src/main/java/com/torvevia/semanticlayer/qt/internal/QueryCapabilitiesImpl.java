/*
 * Base class that gives capability subclasses the universe, its dynamic parameters, its
 * connection's PRM properties and its SQL controls. Each is looked up from the query universe on
 * every call rather than cached.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.semanticlayer.qt.QueryUniverse;

/**
 * The base of the capabilities a universe gives its queries: the universe, its query parameters, the PRM
 * properties of its connection and the SQL controls of its data foundation.
 */
abstract class QueryCapabilitiesImpl {
    protected final QueryUniverse queryUniverse;

    protected QueryCapabilitiesImpl(QueryUniverse queryUniverse) {
        this.queryUniverse = queryUniverse;
    }

    protected Universe getUniverse() {
        return queryUniverse.getUniverse();
    }

    /**
     * Subclass getters treat a null result here as no parameters set.
     */
    protected UniverseParameters getUniverseDynamicParameters() {
        return getUniverse().getDynamicParameters();
    }

    protected PrmProperties getPRMProperties() {
        return queryUniverse.getUniversePrms();
    }

    protected SQLControl getSqlControl() {
        return UniverseHelper.getSqlControls(getUniverse());
    }
}
