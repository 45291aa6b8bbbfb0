package com.torvevia.mds.services.solver.queryserver;

import com.torvevia.connectionserver.Record;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.services.join.StrategyJoinDetector;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.CSException;

import java.util.List;

/**
 * Query server
 */
public interface QueryServer {

    /**
     * Creates a relational connection
     * @return Relational connection
     */
    RelationalConnection createConnection();

    /**
     * Describe native table
     * 
     * @param job Job
     * @param queryServerBridgeConnString query server bridge connection string
     * @param schemaFullName Schema full name
     * @return List of Column
     * @throws CSException CSException
     */
    List<Column> nativeDescribe(Job job, String queryServerBridgeConnString, String schemaFullName) throws CSException;
    
    /**
     * Create join query between tables
     * @param firstTableQualifiedName First table qualified name
     * @return Join query
     */    
    String createJoinQuery(String firstTableQualifiedName);

    /**
     * Create StrategyJoinDescriptor from a record. This method define the join strategy to be implemented
     * @param link Link
     * @param detector StrategyJoinDetector
     * @return StrategyJoinDescriptor
     * @throws Exception Exception
     */
    StrategyJoinDetector.StrategyJoinDescriptor createStrategyJoinDescriptor(Record link, StrategyJoinDetector detector) throws Exception;

    /**
     * Provides a table descriptor
     * @param job Job
     * @param tableQualifiedName table qualified name
     * @param rigidName
     * @param query Query
     */
    TableDescriptor provideTableDescriptor(Job job, String tableQualifiedName, String rigidName, String query);

    /**
     * Deploys if needed
     * @param defaultSession
     * @param connectionProxy
     */
    void deployIfNeeded(ManagedSession defaultSession, SecuredConnectionProxy connectionProxy);

    /**
     * Alters the deployment
     * @param connectionProvider
     * @param rigidName
     * @param connection
     */
    void alterDeploy(IConnectionSolver connectionProvider, String rigidName, RelationalConnection connection);
}
