/*
 * Supplies an OLAP connection together with the connection solver paired with it; the nested
 * default provider simply returns the pair it was given at construction.
 */
package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;

public interface ConnectionProvider
{
    OlapConnection getConnection();

    IConnectionSolver getSolver();

    /**
     * Provider returning an already known connection and solver.
     */
    class DefaultConnectionProvider implements ConnectionProvider
    {
        private final OlapConnection connection;
        private final IConnectionSolver solver;

        /**
         * Both values are stored as given, with no null check, and each getter returns its value
         * unchanged on every call.
         */
        public DefaultConnectionProvider(OlapConnection connection, IConnectionSolver solver)
        {
            this.connection = connection;
            this.solver = solver;
        }

        @Override
        public OlapConnection getConnection()
        {
            return this.connection;
        }

        @Override
        public IConnectionSolver getSolver()
        {
            return this.solver;
        }
    }
}
