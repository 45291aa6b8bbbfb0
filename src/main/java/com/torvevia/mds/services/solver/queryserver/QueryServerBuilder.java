package com.torvevia.mds.services.solver.queryserver;

/**
 * Query server builder
 */
public interface QueryServerBuilder {

    /**
     * Create query server
     * 
     * @return Query server
     */
    QueryServer createQueryServer();

}
