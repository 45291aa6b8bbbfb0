package com.torvevia.dsl.services.olap;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.services.solver.IConnectionSolver;

/**
 * Session service that keeps the OLAP client of a session, disposed when the session closes.
 */
public interface OlapAccessService {

    /**
     * Returns the OLAP client of the session, or null before {@link #createOlapClient}.
     */
    IOlapClient getOlapClient();

    /**
     * Creates the OLAP client of the session for the given connection.
     */
    void createOlapClient(ConnectionSpecification connectionSpecification, IConnectionSolver connectionSolver)
            throws OlapException;
}
