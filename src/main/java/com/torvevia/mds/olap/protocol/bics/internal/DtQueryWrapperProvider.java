package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.Messages;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.protocol.bics.internal.dt.DtQueryFactory;
import com.torvevia.mds.olap.protocol.bics.internal.dt.DtQueryWrapperFactory;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtQuery;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * This provider manages the creation of DtQueryWrapper objects. If the 
 * concurrent design time query feature is inactive, subsystems can create
 * multiple serial instances of DtQueryWrapper. <p>
 * 
 * If the concurrent design time query feature is active, a single instance of 
 * DtQueryWrapper is provided and used for all concurrent requests to the provider.
 * 
 * The call to startDesignTimeQueryWrapper starts an internal single 
 * use worker thread which initiates creation of the design time query wrapper
 * object asynchronously. While this object is created, other requests for it will be  
 * blocked until the worker thread has finished, and the single query wrapper object will be returned 
 * to those calling the API, as well as to any subsequent calls to the API. The subsequent 
 * calls will not block as the query wrapper is ready. If the query wrapper object cannot be 
 * created during the worker threads single execution, <code>null</code> will be returned 
 * to the callers that are blocked waiting at that time.<p>
 * 
 * During unsuccessful creation of the query wrapper object this provider's state is set to 
 * FAILED and any subsequent callers to the provider will also receive null.<p>
 * 
 * The state of the provider indicates the asynchronous creation life cycle state of the 
 * underlying dt query wrapper instance.
 */
public class DtQueryWrapperProvider {

    final private BICSClientImpl bicsClient;
    
    /** Used for guarding state changes of the design time query wrapper object */
    final private ReentrantRWLock dtQueryStateLock;
    
    /** Used so that while creating the design time query wrapper instance, it is guarded once it is available. */
    final private ReentrantRWLock dtQueryWrapperLock;
    
    /** Used to initially start the provider creation */
    private boolean               dtQueryWrapperProviderStarted;
    private DtQueryState          dtQueryState;
    private DtQueryWrapper        dtQueryWrapper;
    private DesignTimeQueryFactoryRunnable  factoryRunnable;
    private Thread                factoryThread;
    private ICatalog              catalog;
    private String                cubeName;
    private OlapException         lastError;
    
    /** Creation state of the dt query wrapper<p>
     * NOT_READY   : The dt query wrapper is still in the process of being created  <br>
     * READY       : The dt query wrapper was successfully created and created without error.<br>
     * FAILED      : The dt query wrapper was not successfully created on a previous attempt.<p>
     */
    enum DtQueryState { NOT_READY, READY, FAILED }

    public DtQueryWrapperProvider(BICSClientImpl bicsClient) {
        this.bicsClient = bicsClient; 
        dtQueryStateLock = new ReentrantRWLock();
        dtQueryWrapperLock = new ReentrantRWLock();
        dtQueryState = DtQueryState.NOT_READY;
    }
    
    /**
     * Called initially by the subsystem that wants to use the DtQueryWrapper.<p>
     * This method should only be called once. It sets the catalog and cubeName used
     * to create the design time query wrapper.
     * 
     * @param requestedCatalog which is being used by the subsystem
     * @param requestedCubeName the name of the cube the design time query is created for
     */
    public void startDesignTimeQueryWrapper(ICatalog requestedCatalog, String requestedCubeName) {
        // A second call throws, so the catalog and cube name are fixed by the first call.
        if(dtQueryWrapperProviderStarted) {
            throw new IllegalStateException("Ths method should only be called once");
        }
        
        dtQueryWrapperProviderStarted = true;
        
        this.catalog = requestedCatalog;
        this.cubeName = requestedCubeName;
        
        // In concurrent mode a separate thread builds the wrapper now. Otherwise the state is
        // READY at once and the wrapper is built lazily on the first
        // getOrCreateDesignTimeQueryWrapper call.
        if (BICSRuntimeConfig.INSTANCE.useConcurrentDesignTimeQuery()) {
            factoryRunnable = new DesignTimeQueryFactoryRunnable(catalog, cubeName, bicsClient, this);
            
            factoryThread = new Thread(factoryRunnable, "DT Query Wrapper Factory");
            
            // this initiates the creation of the dt query wrapper asynchronously
            factoryThread.start();
        }
        else {
            dtQueryState = DtQueryState.READY;
        }
    }
    
    public String getCubeName() {
        return cubeName;
    }
    
    public DtQueryWrapper getDesignTimeQueryWrapper() {
        return dtQueryWrapper;
    }
    
    
    /**
     * Called by a subsystem that wants a lightweight BICS DtQueryWrapper object to apply DtQuery actions to.
     * If the concurrent design time query feature is inactive this either returns an existing
     * query wrapper if available or creates one.<br> 
     * @return the DtQueryWrapper, or <code>null</code> if its concurrent creation failed
     * @throws OlapException
     */
    public DtQueryWrapper getOrCreateDesignTimeQueryWrapper() throws OlapException {
        
        // Every getter path reads catalog, cubeName or factoryThread, so
        // startDesignTimeQueryWrapper must run first.
        if(!dtQueryWrapperProviderStarted) {
           throw new IllegalStateException(); 
        }
        
        // Every concurrent call stores the shared result here. That result is null if creation
        // failed or the wait was interrupted.
        if (BICSRuntimeConfig.INSTANCE.useConcurrentDesignTimeQuery()) {
            dtQueryWrapper = getConcurrentDesignTimeQueryWrapper();
        }
        else {
            // The wrapper is built once and then cached. If creation throws, the field stays null
            // and the next call tries again.
            if (dtQueryWrapper == null) {
                dtQueryWrapper = createDesignTimeQueryWrapper(bicsClient, catalog, cubeName);
            }
        }
        
        return dtQueryWrapper;
    }
    
    private DtQueryWrapper getConcurrentDesignTimeQueryWrapper() {

        DtQueryState queryState;
        DtQueryWrapper queryWrapper;
        
        // The read lock blocks while the factory thread holds the write lock during creation. If
        // that thread has not yet taken the lock, the state is still NOT_READY and the join below
        // covers that gap.
        dtQueryWrapperLock.acquireReadLock();
        try {
            
            queryState = getDtQueryState();
            
            /*
             * Only a ready provider hands out the created query wrapper.
             */
            switch(queryState) {
            case READY:
                queryWrapper = factoryRunnable.getDtQueryWrapper();
                break;
            // FAILED and NOT_READY both give null here. Only NOT_READY goes on to wait for the
            // factory thread.
            default:
                queryWrapper = null;
            }
        }
        finally {
            dtQueryWrapperLock.releaseReadLock();
        }
        
        /*
         * If the given query wrapper was still under creation when the reentrant read lock
         * is released, then we join the thread that is creating the query wrapper instance. 
         *
         * This blocks the current callers thread until the factory thread finishes execution.
         * At which point we check the instance provided by the factory. 
         */
        if(queryState == DtQueryState.NOT_READY) {
            
            try {
                // After join returns, run has finished. The runnable's field then holds the
                // wrapper or null, and the join makes that write visible to this thread.
                factoryThread.join();
                queryWrapper = factoryRunnable.getDtQueryWrapper();
            } catch (InterruptedException e) {
                // An interrupted wait gives null. The factory thread keeps running, so a later
                // call can still receive the wrapper.
                queryWrapper = null;
            }
        }
        
        return queryWrapper;
    }
    
    public DtQueryState getDtQueryState() {
        
        dtQueryStateLock.acquireReadLock();
        
        try {
            return dtQueryState;
        }
        finally {
            dtQueryStateLock.releaseReadLock();
        }
    }
    
    public OlapException getLastError() {
        
        dtQueryStateLock.acquireReadLock();
        
        try {
            return lastError;
        }
        finally {
            dtQueryStateLock.releaseReadLock();
        }
    }
    
    /**
     * The state and the error are written together under one write lock, so a READY state is
     * always paired with a null error.
     */
    void setDtQueryState(DtQueryState state, OlapException lastError) {
        dtQueryStateLock.acquireWriteLock();
        
        try {
            this.dtQueryState = state;
            this.lastError = lastError;
        }
        finally {
            dtQueryStateLock.releaseWriteLock();
        }
    }
    
    /**
     * Called by the Design Time Query Wrapper factory so that readers of the query wrapper
     * are blocked during the dt query wrapper creation
     */
    void lockQueryWrapper() {
        // The write lock belongs to the calling thread. unlockQueryWrapper must be called from
        // that same thread, or ReentrantReadWriteLock throws IllegalMonitorStateException.
        dtQueryWrapperLock.acquireWriteLock();
    }
    
    /**
     * Unlock the write locked dtQueryWrapper after it is created.
     * 
     */
    void unlockQueryWrapper() {
        dtQueryWrapperLock.releaseWriteLock();
    }
    
    /**
     * Throws BICSException when no design time query exists for the cube. The trace scope is
     * opened only outside concurrent mode, and the finally block always closes it.
     */
    static DtQueryWrapper createDesignTimeQueryWrapper(BICSClientImpl bicsClient, ICatalog catalog, String cubeName) throws OlapException {
        // this scope will only be open if we are not in concurrent design time query mode. 
        boolean useTraceScope = !BICSRuntimeConfig.INSTANCE.useConcurrentDesignTimeQuery();
        
        StatisticSink.Scope scope = useTraceScope ? bicsClient.getScopeManager().openScope(
                "DtQueryWrapperProvider.createDesignTimeQueryWrapper(bicsClient, catalog, cubeName)", catalog.getName(), cubeName) : null;
        try {
            IDtQuery dtQuery = DtQueryFactory.createDtQuery(bicsClient.getAppContext(), cubeName);
            
            if (dtQuery == null) {
                throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_METADATA_CUBE_NOT_FOUND_IN_CATALOG, cubeName, catalog.getName()));
            }
            
            CubeKey newCurrentCubeKey = CubeKey.create(cubeName);
            
            ICube newCurrentCube = OlapEntityHelpers.buildCubeWithText(bicsClient, catalog, newCurrentCubeKey, cubeName);
            
            return DtQueryWrapperFactory.create(bicsClient, newCurrentCube, dtQuery); 
        } 
        finally {
            if (useTraceScope) {
                bicsClient.getScopeManager().closeScope(scope);
            }
        }
    }
    
    /**
     * Runs once on the factory thread. It holds the wrapper write lock for the whole creation.
     */
    private static class DesignTimeQueryFactoryRunnable implements Runnable {
        
        private final ICatalog catalog;
        private final String cubeName;
        private final BICSClientImpl bicsClient;
        private final DtQueryWrapperProvider dtQueryWrapperProvider;

        private DtQueryWrapper dtQueryWrapper;

        DesignTimeQueryFactoryRunnable(ICatalog catalog, String cubeName, BICSClientImpl bicsClient,
                DtQueryWrapperProvider dtQueryWrapperProvider) {
            this.catalog = catalog;
            this.cubeName = cubeName;
            this.bicsClient = bicsClient;
            this.dtQueryWrapperProvider = dtQueryWrapperProvider;
        }
        
        public DtQueryWrapper getDtQueryWrapper() {
            return dtQueryWrapper;
        }
        
        @Override
        public void run() {
            
            // The lock is taken before creation starts, so readers that arrive during creation
            // block until the state is final.
            dtQueryWrapperProvider.lockQueryWrapper();
            
            OlapException lastError = null;
            
            try {
                dtQueryWrapper = DtQueryWrapperProvider.createDesignTimeQueryWrapper(bicsClient, catalog, cubeName);
            }
            catch (OlapException e) {
                lastError = e;
            }
            finally {
                // The state is published before the write lock is released, so a reader that gets
                // the read lock never sees NOT_READY.
                if(lastError == null) {
                    dtQueryWrapperProvider.setDtQueryState(DtQueryState.READY, null);
                }
                else {
                    dtQueryWrapperProvider.setDtQueryState(DtQueryState.FAILED, lastError);
                }
                dtQueryWrapperProvider.unlockQueryWrapper();
            }
        }
    }
    
    /**
     * Thin wrapper around a non-fair ReentrantReadWriteLock.
     */
    private static class ReentrantRWLock {

        final private ReentrantReadWriteLock reentrantRWLock;
        final private Lock readLock;
        final private Lock writeLock;
        
        public ReentrantRWLock() {
            this.reentrantRWLock = new ReentrantReadWriteLock();
            readLock = reentrantRWLock.readLock();
            writeLock = reentrantRWLock.writeLock();
        }
        
        public void acquireReadLock() {
            readLock.lock();
        }
        
        public void releaseReadLock() {
            readLock.unlock();
        }
        
        public void acquireWriteLock() {
            writeLock.lock();
        }
        
        public void releaseWriteLock() {
            writeLock.unlock();
        }
        
        
    }
}
