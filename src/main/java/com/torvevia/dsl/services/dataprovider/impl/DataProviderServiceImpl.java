/*
 * Implements data provider operations by dispatching on the concrete provider type.
 * Query-specification providers handle data source access, refresh, query specs and execution
 * plans. Parameter-aware providers handle preparation, and table providers handle purging. Other
 * types get UnsupportedOperationException, null or false, depending on the method. One read-write
 * lock guards data source retrieval (write side) and refresh preparation (read side), and the
 * public acquire/release methods let callers hold that same lock across several calls. The data
 * source, prepare and run methods open a trace scope and close it in finally, so the scope ends
 * even when the call throws.
 */
package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.parameter.ParameterProviderImplementor;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.TopologyType;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class DataProviderServiceImpl extends AbstractManagedService implements DataProviderService
{
    private static final long serialVersionUID = -5000305644222423479L;
    
    /**
     * Same key the factory uses when it caches the connection solver on the session.
     */
    public static final String SOLVER_SESSION_PROPERTY = "SOLVER";

    /**
     * One lock per service instance, shared by all its callers. It is reentrant, but a thread
     * holding only the read lock that calls getDataSource blocks forever, because a
     * ReentrantReadWriteLock read lock cannot be upgraded to a write lock.
     */
    private final ReentrantReadWriteLock reentrantReadWriteLock = new ReentrantReadWriteLock();
    private final Lock readLock = reentrantReadWriteLock.readLock();
    private final Lock writeLock = reentrantReadWriteLock.writeLock();

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.sl.dataprovider.service.DataProviderService#getDataSource(com.sap.sl.dataprovider.DataProvider)
     */
    public DataSource getDataSource(DataProvider dataProvider)
    {
        Lock lock;
        Scope.Scoper scoper = TraceLog.L.scope("DataProviderServiceImpl.getDataSource");
        try
        {
            // The write side is taken, so a data source fetch excludes concurrent prepare calls
            // and other fetches.
            lock = this.writeLock;
            lock.lock();

            DataSource dataSource;
            try
            {
                // A provider that is not a QuerySpecDataProvider fails with ClassCastException;
                // the inner finally still releases the lock.
                QuerySpecDataProvider qsDataProvider = (QuerySpecDataProvider) dataProvider;
                dataSource =  qsDataProvider.getDataSource();
            }
            finally
            {
                lock.unlock();
            }
            // Returned after the lock is released; only the fetch itself is guarded.
            return dataSource;
        }
        finally
        {
            scoper.close();
        }
    }
    
    public DataSource getDataSourceForQueryAnalysis(DataProvider dataProvider)
    {
        Lock lock;
        Scope.Scoper scoper = TraceLog.L.scope("DataProviderServiceImpl.getDataSourceForQueryAnalysis");
        try
        {
            // Same locking as getDataSource, but returns the provider's query-analysis data
            // source.
            lock = this.writeLock;
            lock.lock();

            DataSource dataSource;
            try
            {
                QuerySpecDataProvider qsDataProvider = (QuerySpecDataProvider) dataProvider;
                dataSource =  qsDataProvider.getDataSourceForQueryAnalysis();
            }
            finally
            {
                lock.unlock();
            }
            return dataSource;
        }
        finally
        {
            scoper.close();
        }
    }
    
    
    /*
     * (non-Javadoc)
     * 
     * @see com.sap.sl.dataprovider.service.DataProviderService#prepare(com.sap.sl.dataprovider.DataProvider)
     */
    public boolean prepare(DataProvider dataProvider)
    {
        boolean prepared;
        Scope.Scoper scoper = TraceLog.L.scope("DataProviderServiceImpl.prepare");
        try
        {
            // Only parameter-aware providers are prepared. Any other provider gets false without
            // the lock being taken.
            if(dataProvider instanceof ParameterProviderImplementor)
            {
                // The read side lets several preparations run at once while still excluding a
                // thread that holds the write lock for a data source fetch.
                Lock lock = this.readLock;
                lock.lock();
                try
                {
                    prepared = ((ParameterProviderImplementor) dataProvider).prepareToRefresh();
                }
                finally
                {
                    lock.unlock();
                }
            }
            else
            {
                prepared = false;
            }
            return prepared;
        }
        finally
        {
            scoper.close();
        }
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.sap.sl.dataprovider.service.DataProviderService#prepare( com.sap.sl.dataprovider.DataProvider, java.util.Map)
     */
    public boolean prepare(DataProvider dataProvider, Map<String, String> options)
    {
        // As no option Map is defined in current implementation, we just consider that calling this method is strictly equivalent to calling prepare(dataProvider)
        return prepare(dataProvider);
    }
    
    
    /*
     * (non-Javadoc)
     * 
     * @see com.sap.sl.dataprovider.service.DataProviderService#run(com.sap.sl.dataprovider.DataProvider)
     */
    public void run(final DataProvider dataProvider)
    {
        Scope.Scoper scoper = TraceLog.L.scope("DataProviderServiceImpl.run");
        try
        {
            // Refreshes with a streaming result topology. No lock of this service is taken here.
            if (dataProvider instanceof QuerySpecDataProvider)
            {
                 QuerySpecDataProvider querySpecDataProvider = (QuerySpecDataProvider) dataProvider;
                 querySpecDataProvider.refresh(new ResultProperties(false, true, TopologyType.STREAM));
            }
            else
            {
                // A null provider fails with NullPointerException from getClass rather than
                // UnsupportedOperationException.
                throw new UnsupportedOperationException("Not implemented for " + dataProvider.getClass().getName());
            }
        }
        finally
        {
            scoper.close();
        }
        
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.sap.sl.dataprovider.service.DataProviderService#run(com.sap.sl.dataprovider.DataProvider, java.util.Map)
     */
    public void run(final DataProvider dataProvider, Map<String, String> options)
    {
        // As no option Map is defined in current implementation, we just consider that calling this method is strictly equivalent to calling run(dataProvider)
        Scope.Scoper scoper = TraceLog.L.scope("DataProviderServiceImpl.run(options)");
         // Same body as run(dataProvider), under its own trace scope name so that the two calls
         // can be told apart in the trace.
         try
         {
             if (dataProvider instanceof QuerySpecDataProvider)
             {
           
                 QuerySpecDataProvider querySpecDataProvider = (QuerySpecDataProvider) dataProvider;
                  querySpecDataProvider.refresh(new ResultProperties(false, true, TopologyType.STREAM));
             }
             else
             {
                 throw new UnsupportedOperationException("Not implemented for " + dataProvider.getClass().getName());
             }
         }
         finally
         {
             scoper.close();
         }
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.sap.sl.dataprovider.service.DataProviderService#purge(com.sap.sl.dataprovider.DataProvider)
     */
    public void purge(DataProvider dataProvider)
    {
        // Checks for TableDataProvider, unlike the query-spec methods, and uses neither a trace
        // scope nor the lock.
        if(dataProvider instanceof TableDataProvider)
        {
            ((TableDataProvider)dataProvider).purgeData();
        }
        else
        {
            throw new UnsupportedOperationException("Not implemented for " + dataProvider.getClass().getName());
        }
    }

    
    /*
     * (non-Javadoc)
     * 
     * @see com.sap.sl.dataprovider.service.DataProviderService#getQuerySpec(com.sap.sl.dataprovider.DataProvider)
     */
    public QuerySpec getQuerySpec(DataProvider dataProvider)
    {
        // Non query-spec providers get null. A query-spec provider without a spec gets a new empty
        // spec, which is handed to it through setQuerySpec before being returned.
        QuerySpec querySpec = null;
        if (dataProvider instanceof QuerySpecDataProvider)
        {
            QuerySpecDataProvider querySpecDataProvider = (QuerySpecDataProvider) dataProvider;
            querySpec = querySpecDataProvider.getQuerySpec();
            if (querySpec == null)
            {
                querySpec = QuerySpecFactory.createQuerySpec();
                setQuerySpec(dataProvider, querySpec);
            }
        }
        return querySpec;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.sl.dataprovider.service.DataProviderService#setQuerySpec( com.sap.sl.dataprovider.DataProvider, com.sap.sl.queryspec.QuerySpec)
     */
    public void setQuerySpec(DataProvider dataProvider, QuerySpec querySpec)
    {
        // Other provider types are ignored without error.
        if (dataProvider instanceof QuerySpecDataProvider)
        {
            QuerySpecDataProvider querySpecDataProvider = (QuerySpecDataProvider) dataProvider;
            querySpecDataProvider.setQuerySpec(querySpec);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.sl.dataprovider.service.DataProviderService#refreshDataSource(com.sap.sl.dataprovider.DataProvider)
     */
    public void refreshDataSource(DataProvider dataProvider)
    {
        ((QuerySpecDataProvider) dataProvider).refreshDataSource();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.sl.dataprovider.service.DataProviderService#getQueryExecutionPlan(com.sap.sl.dataprovider.DataProvider, boolean)
     */
    public QueryExecutionPlan getQueryExecutionPlan(DataProvider dataProvider, boolean resolveParameter)
    {
        QueryExecutionPlan retVal;
        
        // Providers that are not query-spec providers get null, whatever resolveParameter is.
        if (dataProvider instanceof QuerySpecDataProvider) 
        {
            QuerySpecDataProvider dp = (QuerySpecDataProvider) dataProvider;
            // With resolution, the provider's own plan is returned. Without it, a plan built
            // without parameter substitution is fetched and then set as the provider's execution
            // plan.
            if (resolveParameter)
            {
                retVal = dp.getQueryExecutionPlan();
            }
            else
            {
                retVal = dp.getQueryExecutionPlanWithoutSubstitution();
                dp.setExecutionPlan(retVal);
            }
        }
        else
        {
            retVal = null;
        }
        return retVal;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.sl.dataprovider.service.DataProviderService#resetQueryExecutionPlan(com.sap.sl.dataprovider.DataProvider, boolean)
     */
    public QueryExecutionPlan resetQueryExecutionPlan(DataProvider dataProvider, boolean resolveParameter)
    {
        if (dataProvider instanceof QuerySpecDataProvider) 
        {
            ((QuerySpecDataProvider) dataProvider).resetQueryExecutionPlan();
            // resolveParameter is not consulted; after the reset, the plan comes from the same
            // call that getQueryExecutionPlan uses with resolution.
            return ((QuerySpecDataProvider) dataProvider).getQueryExecutionPlan();
        }
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.sl.dataprovider.service.DataProviderService#changeQueryExecutionPlan(com.sap.sl.dataprovider.DataProvider)
     */
    public boolean changeQueryExecutionPlan(DataProvider dataProvider)
    {
        // Throws for every provider type; a null provider gives NullPointerException from getClass
        // instead.
        throw new UnsupportedOperationException("Not implemented for " + dataProvider.getClass().getName());
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.sl.dataprovider.service.DataProviderService#validateQueryExecutionPlan(com.sap.sl.dataprovider.DataProvider)
     */
    public boolean validateQueryExecutionPlan(DataProvider dataProvider)
    {
        // Throws for every provider type, as changeQueryExecutionPlan does.
        throw new UnsupportedOperationException("Not implemented for " + dataProvider.getClass().getName());
    }

    
    /**
     * 
     * Get the connection solver associated to the Session
     * 
     * @return the IConnectionSolver associated to a session. If there is not, a default IConnectionSolver is returned
     */
    protected IConnectionSolver getSolver()
    {
        // Reads the solver cached by the factory under the same key.
        SessionProperties properties = this.getServiceContext().getSession().getSessionProperties();
        IConnectionSolver solver = (IConnectionSolver) properties.getSessionProperty(SOLVER_SESSION_PROPERTY);
        if (solver == null)
        {
            // Unlike the factory, this default solver is not stored on the session, so each call
            // made while no solver is cached creates a new one.
            solver = new DefaultConnectionSolver(this.getServiceContext().getSession());
        }

        return solver;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.sl.dataprovider.service.DataProviderService#clearContexts(com.sap.sl.dataprovider.DataProvider)
     */
    public void clearContexts(DataProvider dataProvider)
    {
        // Throws for every provider type.
        throw new UnsupportedOperationException("Not implemented for " + dataProvider.getClass().getName());
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.sl.dataprovider.service.DataProviderService#storeDataSourceAnswers(com.sap.sl.dataprovider.DataProvider, java.util.List)
     */
    public void storeDataSourceAnswers(DataProvider dataProvider, List<Answer> dataSourceParameterAnswers)
    {
        ((QuerySpecDataProvider) dataProvider).updateDataSourceParameters(dataSourceParameterAnswers);
    }


    /**
     * Exposes the shared read lock so that callers can hold it across several calls. Each acquire
     * must be paired with a release on the same thread, and releasing a lock that is not held
     * throws IllegalMonitorStateException.
     */
    public void acquireReadLock() {
        this.readLock.lock();
    }

    public void releaseReadLock() {
        this.readLock.unlock();
    }

    /**
     * The holder can still call getDataSource and getDataSourceForQueryAnalysis, because the write
     * lock is reentrant. Other threads' prepare and fetch calls wait until releaseWriteLock.
     */
    public void acquireWriteLock() {
        this.writeLock.lock();
    }

    public void releaseWriteLock() {
        this.writeLock.unlock();
    }


}
