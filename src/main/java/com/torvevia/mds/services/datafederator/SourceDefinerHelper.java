/*
 * Shared pieces for deploying connections on the query server. They are a row count check used
 * when reading procedure answers, a factory that opens query server jobs, and a source definer
 * built from a connection and that factory.
 */
package com.torvevia.mds.services.datafederator;

import com.torvevia.datafederator.sourcedefiner.connection.QueryServerConnectionFactory;
import com.torvevia.datafederator.sourcedefiner.definers.csbased.CSBasedSourceDefiner;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;

/**
 * Checks on the answers of the query server procedures.
 */
public final class SourceDefinerHelper
{
    private SourceDefinerHelper()
    {
    }

    /**
     * Fail when a procedure did not return the expected number of rows.
     */
    public static void checkRowCount(int expected, int actual, String query)
    {
        // Any mismatch fails, both too few and too many rows. The message carries both counts and
        // the query text.
        if (expected != actual)
        {
            throw new IllegalStateException("Procedure returned " + actual + " rows instead of " + expected + ": " + query);
        }
    }

    /**
     * @return a factory of jobs on the query server connection, opened through the solver's connection server
     */
    public static QueryServerConnectionFactory createQueryServerCnxFactory(final SolvedRelationalConnection qsConnection,
                                                                           final IConnectionSolver solver)
    {
        // Each time the factory is called, it asks the solver's connection server service for a
        // job on the query server connection and returns that job's internal job.
        return () -> solver.getCSService().createJob(qsConnection).getInternalJob();
    }

    /**
     * @return a source definer that deploys the given connection on the query server
     */
    public static CSBasedSourceDefiner createSourceDefiner(RelationalConnection cnx, QueryServerConnectionFactory qsCnxFactory)
    {
        // The definer receives only the connection's connection string, together with the factory
        // it uses to reach the query server.
        return new CSBasedSourceDefiner(qsCnxFactory, cnx.getConnectionString());
    }
}
