package com.torvevia.semanticlayer.qt;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;

/**
 * A universe as the query generation sees it: the universe, its data foundation and data source, and the
 * session and connection solver it is queried through.
 */
public interface QueryUniverse {
    Universe getUniverse();

    IConnectionSolver getSolver();

    ManagedSession getManagedSession();

    String getDataProviderIdentifier();

    DataFoundation getDataFoundation();

    DataSource getDataSource();

    PrmProperties getUniversePrms();
}
