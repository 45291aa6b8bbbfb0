/*
 * Implements the BICS OLAP client: it connects to a BW or SSAS back end through an application
 * context, exposes cubes, dimensions, hierarchies, levels, members, variables and value lists as
 * OLAP entities, and turns encoded statements into rowsets. Most calls go through one working
 * query-view wrapper tied to the current cube in the cube cache. Discovery, variable answers,
 * hierarchy activation and rowset building all change that shared view, so many public methods are
 * synchronized and open and close a statistics scope around their work. initialize must run before
 * the scoped methods, because the scope manager and the browser come from it. dispose releases
 * rowsets, the working view, the design-time query and the connection, in that order.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.dsl.commons.util.Pair;
import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.DataSource;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.DefaultAnswer;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDatabaseFunction;
import com.torvevia.mds.olap.metadata.IDatabaseProperty;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.CatalogType;
import com.torvevia.mds.olap.metadata.enums.CubeType;
import com.torvevia.mds.olap.metadata.enums.MemberType;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.olap.protocol.IQueryResultFormatter;
import com.torvevia.mds.olap.protocol.bics.BICSApplicationContext;
import com.torvevia.mds.olap.protocol.bics.BICSApplicationContextBuilder;
import com.torvevia.mds.olap.protocol.bics.BICSBrowser;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.IRowset;
import com.torvevia.mds.olap.protocol.bics.LovLimitExceededBicsAdapterException;
import com.torvevia.mds.olap.protocol.bics.Messages;
import com.torvevia.mds.olap.protocol.bics.QueryViewState;
import com.torvevia.mds.olap.protocol.bics.ScopeManager;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristicMemberVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSVariable;
import com.torvevia.mds.olap.protocol.bics.internal.rt.BICSQueryViewWrapperFactory;
import com.torvevia.mds.olap.protocol.bics.internal.rt.QueryViewCloner;
import com.torvevia.mds.olap.protocol.bics.internal.rt.QueryViewFactory;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.torvevia.mds.olap.protocol.bics.protobuf.StatementEncoder;
import com.torvevia.mds.olap.protocol.sap.jco.JCOConnection;
import com.torvevia.mds.olap.query.IQueryResult;
import com.google.protobuf.InvalidProtocolBufferException;
import com.sap.ip.bi.base.application.ApplicationFactory;
import com.sap.ip.bi.base.application.IApplication;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.display.matrix.IMxGridCell;
import com.sap.ip.bi.base.application.display.matrix.IMxGridMatrix;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.base.application.variables.IObjectVariable;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.base.service.formatter.IFormatter;
import com.sap.ip.bi.base.service.formatter.ParseException;
import com.sap.ip.bi.base.service.localization.ILocalization;
import com.sap.ip.bi.bics.dataaccess.base.IRestrictedModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.base.constants.ResultSet;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.base.constants.Visibility;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy.IDtHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtHierarchyVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.condition.IQvCondition;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.pivot.manager.IPivotTableManager;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObject;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ILiteralMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.ip.bi.shared.SharedText;
import com.sap.tracelog.DevTrace;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

/**
 * Holds the state of one connection: the application context, the working query view with its
 * current cube, and the rowsets handed out so far. Metadata reads go to a broker that picks a
 * provider per cube and access kind. Member, value-list and search requests build OLAP member
 * entities from BICS characteristic members, with a shared set of CAT_NAM, CUBE_NAM, DIM_UNAM and
 * HRY_UNAM properties.
 */
public final class BICSClientImpl extends AbstractOlapClient implements BICSClient {

    /**
     * Returned by getClientName as the client's identifier.
     */
    private static final String OLAPCLIENT_NAME = "BICS";
    /**
     * Set by initialize and null before it, so getScopeManager, and with it each method that opens
     * a scope, throws IllegalStateException until initialize has succeeded.
     */
    private BICSApplicationContext appContext;
    /**
     * Starts true and is only read and written through isDatasetDone and setDatasetDone; nothing
     * else in this class consults it.
     */
    private boolean isDatasetDone = true; 

    /**
     * Holds an invalid sentinel browser until initialize replaces it; getCatalogFactory returns
     * this same object, so catalog building also depends on a successful initialize.
     */
    private BICSBrowserImpl browser = BICSBrowserImpl.INVALID_BICS_BROWSER;
    /**
     * Collection with a single data source built around this client; getCube and
     * loadWorkingViewFromXML always read entry 0 when building a catalog.
     */
    private final IOlapCollection<IDataSource> datasources;
    /**
     * Holds the current cube and the other cubes built from query views; the current-cube key is
     * what the consistency checks compare a caller's cube against to detect that the working view
     * belongs to another cube.
     */
    private final CubeMap cubeCache = new CubeMap();
    // Current resume state of the query view (and the corresponding cube)
    private BICSQueryViewWrapper workingQueryView;
    /**
     * Supplies the design-time query wrapper for the current cube; disconnect disposes that
     * wrapper and then sets this field to null.
     */
    private DtQueryWrapperProvider dtQueryWrapperProvider;
    /**
     * Dispatches metadata requests (dimensions, hierarchies, levels, properties, measures, active
     * hierarchies, axis swapping, descriptions) to a provider chosen per cube and access kind.
     */
    private final OlapMetadataBroker metadataBroker;
    /**
     * Every rowset created by getRowset is appended here; disposeRowset removes entries,
     * disconnect drains the list, and getRowset(uuid) and the P-query reuse path search it.
     */
    private final List<IRowset> cachedRowsets = new ArrayList<>();
    /**
     * Set by beginDiscoveryMode and cleared by endDiscoveryMode; only reported through
     * isInDiscoveryMode.
     */
    private boolean discoveryMode;
    /**
     * Set by beginDiscoveryMode and not reset by endDiscoveryMode, so it keeps the last value
     * passed in.
     */
    private boolean isLeanDatasource;
    /**
     * Performs the hierarchy assign, activate and unassign calls on characteristics for this
     * client.
     */
    private final BicsApiFacade bicsApiFacade;

    static {
        // Runs once when the class loads, so the BICS default layers are set up before any client
        // instance touches the BICS API.
        try {
            // -----------------------------------------------------------------
            // Make sure BICS is initialized
            // -----------------------------------------------------------------
            ApplicationFactory.initializeDefaultLayers();
        } catch (Exception exc) {
            // A failure is only traced; class loading continues and later BICS calls meet whatever
            // state the layers were left in.
            DevTrace.Error(exc, "Unexpected failure while initializing BICS layer");
        }
    }

    //------------------------------------------------------------------------
    public BICSClientImpl() {
        // Each helper gets a back-reference to this client; none of them connects anything until
        // initialize builds the application context.
        datasources = OlapEntityHelpers.createSingleDatasourceCollection(this);
        metadataBroker = new OlapMetadataBroker(this);
        dtQueryWrapperProvider = new DtQueryWrapperProvider(this);
        bicsApiFacade = new BicsApiFacade(this);
    }

    // ------------------------------------------------------------------------
    @Override
    public BICSApplicationContext getAppContext() {
        return appContext;
    }

    // ------------------------------------------------------------------------
    @Override
    public ScopeManager getScopeManager() {
        // Returns the application context itself, viewed as the scope manager.
        return getScopeTraceHandlerEx();
    }   
    
    /**
     * Fails with IllegalStateException whenever the context is null (before initialize) or is not
     * event based; callers that open scopes therefore fail fast in those states.
     */
    private EventBasedScopeManager getScopeTraceHandlerEx() {                       
        boolean isWrongScopeTraceHandler = !(appContext instanceof EventBasedScopeManager);
        if (isWrongScopeTraceHandler) {
            throw new IllegalStateException();
        }
        return (EventBasedScopeManager) appContext;
    }

    // ------------------------------------------------------------------------
    @Override
    public BICSBrowser getBrowser() {
        return browser;
    }

    // ------------------------------------------------------------------------
    private OlapMetadataBroker getMetadataBroker() {
        return metadataBroker;
    }

    // ------------------------------------------------------------------------
    BICSCatalogFactory getCatalogFactory() {
        // The browser doubles as the catalog factory, so catalogs built before initialize come
        // from the invalid sentinel browser.
        return browser;
    }

    // ------------------------------------------------------------------------
    CubeMap getCubeCache() {
        return cubeCache;
    }

    // ------------------------------------------------------------------------
    public BicsApiFacade getBicsApiFacade() {
        return bicsApiFacade;
    }

    // ------------------------------------------------------------------------
    // OlapClient IMPLEMENTATION
    // ------------------------------------------------------------------------

    // ------------------------------------------------------------------------
    @Override
    public void initialize(ConnectionSpecification connectionSpecification) throws OlapException {
        // Base initialization runs first; only after it does the target provider of the
        // specification decide which kind of context to build.
        super.initialize(connectionSpecification);

        try {
            // SSAS and SSAS EPM drivers get an SSAS context; every other target provider is
            // treated as BW.
            if (ConnectionManager.isSSASDriver(connectionSpecification.getTARGET_PROVIDER())
                || ConnectionManager.isSSAS_EPMDriver(connectionSpecification.getTARGET_PROVIDER())) {
                // This is a SSAS connection
                appContext = BICSApplicationContextBuilder.INSTANCE.buildAppContextForSSAS(connectionSpecification);
            } else {
                // This is a BW connection
                appContext = BICSApplicationContextBuilder.INSTANCE.buildAppContextForBW(connectionSpecification);
            }
        } catch (OlapException ex) {
            // On failure the partial state is torn down before the exception is rethrown;
            // appContext may still be null here, which disconnect tolerates through its null
            // check, and the browser stays the invalid sentinel.
            disconnect();
            throw ex;
        }
        
        // The browser is created only once a context exists, since it works through this client's
        // connection.
        browser = new BICSBrowserImpl(this);
        IncrementRefCount();
    }
    
    // ------------------------------------------------------------------------
    @Override
    synchronized public void dispose() {
        // Tears down in a fixed order: rowsets, views and connection first while the context is
        // still usable, then its statistic sink, then the base class, and last the scope manager.
        // getAppContext() is dereferenced, so dispose requires an initialized client.
        disconnect();
        getAppContext().getStatisticSink().dispose();
        super.dispose();
        
        // dispose registered scope manager
        getScopeTraceHandlerEx().disposeScopeManager();
    }
    
    // ------------------------------------------------------------------------
    @Override
    synchronized public void disposeRowset(IRowset rowset) {
        // The rowset leaves the cache first, so the backward loop in disconnect sees the list
        // shrink by one on each call.
        cachedRowsets.remove(rowset);
        IQueryView queryView = rowset.getQueryView();
        // Working-view rowsets are only dropped from the cache here; the view itself is released
        // by disconnect with a full dispose.
        if (workingQueryView != null && queryView == workingQueryView.getQueryView()) {
            // The discovery view or state-driven view of the current rowset is 
            // the current query view of this instance and can NEVER be disposed 
            // before disconnection. Note the working view is referenced by the
            // rowset and it is possible to visualize rowsets that are not the 
            // latest one, so we have to check it is not the working view before 
            // disposing it.
            return;
        }
        if (workingQueryView != null && queryView == workingQueryView.getGroupingSetView()) {
            // No need to dispose the grouping set view but we need to clean it
            // so that the grouping set algorithm can use it again for the next
            // grouping set request. This will reset its result axes, master query,
            // and state. 
            workingQueryView.recycleGroupingSetView();
            return; // DO NOT DISPOSE IT!
        }
        // Any other view, such as one loaded for an older statement, is handed back to its owning
        // application service; a view without an application is simply left alone.
        IApplication app = queryView.getApplication();
        if (app != null) {
            app.releaseService(queryView, app);
        }
    }

    // ------------------------------------------------------------------------
    private void disconnect() {
        // Walks from the end because each disposeRowset call removes the entry it gets; with three
        // rowsets the loop visits indices 2, 1, 0 and lower indices stay valid after each removal.
        for (int i = cachedRowsets.size() - 1; i >= 0; i--) {
            IRowset rowset = cachedRowsets.get(i); // removes itself
            disposeRowset(rowset);
        }

        // Rowsets holding the working view skip it in disposeRowset, so the working view is fully
        // disposed here and the field cleared, which forces fresh discovery on the next use.
        if (workingQueryView != null) {
            workingQueryView.dispose(BICSQueryViewWrapper.DISPOSE_MODE.FULL_DISPOSE);
            workingQueryView = null;
        }

        // The design-time query, if one was started for the current cube, is disposed before the
        // cube cache forgets the current cube.
        DtQueryWrapper designTimeQueryWrapper = dtQueryWrapperProvider.getDesignTimeQueryWrapper();
        if (designTimeQueryWrapper != null) {
            designTimeQueryWrapper.dispose();
            dtQueryWrapperProvider = null;
        }

        // Reset cached variables
        getCubeCache().resetCurrentCube();

        // The null check lets disconnect run from a failed initialize, where no context was built
        // yet.
        if ((getAppContext() != null) && getAppContext().isConnected()) {
            getAppContext().disconnect();
        }
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public boolean getIsConnected() {
        // Reports the context's connection state; before initialize the context is null.
        return getAppContext().isConnected();
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IOlapCollection<IDataSource> getDataSources() {
        return datasources;
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IOlapCollection<ICatalog> getCatalogs(final ICatalog catalog) throws OlapException {
        // The catalog name is recorded as a scope argument for statistics.
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getCatalogs(catalog)", catalog.getName());
        try {
            return getBrowser().getCatalogs(catalog);
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    @Override
    synchronized public IQueryView getInitialQueryView() throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getInitialQueryView()");
        try {
            // If the working view is not present, we MUST discover the query view of the current cube
            assertQueryViewConsistency(getCube());
            // assertQueryViewConsistency throws IllegalStateException when the working view is
            // absent and design-time services are off, or when the view belongs to another cube,
            // so this line only runs on a matching view.
            return workingQueryView.getInitialQueryView();
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IOlapCollection<ICube> getCubes(final ICatalog catalog) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getCubes(catalog)", catalog.getName());
        try {
            return getBrowser().getCubes(catalog);
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public ICube getCube() throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getCube()");
        try {
            // Fast path: once any cube is current, it is returned without reading the connection
            // specification again.
            final ICube cubeFound = getCubeCache().getCurrentCube();
            if (cubeFound != null) {
                return cubeFound;
            }

            // Without a current cube the target comes from the connection specification; a null or
            // empty cube name is rejected before any server call.
            final String catalogName = getConnectionSpecification().getCatalog();
            final String cubeName = getConnectionSpecification().getCube();

            if (cubeName == null || cubeName.length() == 0) {
                throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_METADATA_MISSING_CUBE_NAME));
            }

            // Schema is passed as an empty string; the lookup below only uses catalog and cube
            // names.
            return getCube(catalogName, "", cubeName);
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public ICube getCube(String catalogName, String schemaName, String cubeName) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getCube(catalogName, schemaName, cubeName)", catalogName, cubeName);
        try {
            // Get the cube from the cache
            final ICube cubeFound = getCubeCache().get(cubeName, catalogName);
            // A cache hit by cube and catalog name returns without checking the connection or
            // touching the working view.
            if (cubeFound != null) {
                return cubeFound;
            }

            // On a miss the connection is verified before the catalog, design-time query and query
            // view are built.
            getAppContext().checkConnection();
            IDataSource dataSource = getDataSources().get(0);
            // A null catalog name becomes the empty string, both for the catalog entity and for
            // the not-found message.
            String catalogNameToUse = ((catalogName != null) ? catalogName : "");
            ICatalog catalog = getCatalogFactory().buildCatalog(dataSource, catalogNameToUse, CatalogType.AREA);

            // Create the design time query for the selected cube
            if (getAppContext().canUseDesignTimeServices()) {
                // The design-time query carries the cube's name and is started only when the
                // context supports design-time services.
                final String dtQueryName = cubeName;
                dtQueryWrapperProvider.startDesignTimeQueryWrapper(catalog, dtQueryName);
            }

            // Create a query view for the selected cube to be able to discover
            // the dimensions, hierarchies, ...
            final IQueryView queryView = QueryViewFactory.createQueryView(getAppContext(), getScopeManager(), cubeName);
            // A null query view means the server knows no cube of that name in the catalog.
            if (queryView == null) {
                throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_METADATA_CUBE_NOT_FOUND_IN_CATALOG, cubeName, catalogNameToUse));
            }

            // The cube key comes from the new query view and the cube name; the cube entity, the
            // wrapper and the cache entry below all refer to this same cube, which becomes
            // current.
            final CubeKey newCurrentCubeKey = CubeKey.create(queryView, cubeName);
            final ICube newCurrentCube = OlapEntityHelpers.buildCubeWithText(this, catalog, newCurrentCubeKey, cubeName);

            // Build and store the initial resume state of the query view on the selected cube
            workingQueryView = BICSQueryViewWrapperFactory.create(this, newCurrentCube, queryView);

            // Cache the cube for later use
            getCubeCache().setCurrentCube(newCurrentCubeKey, newCurrentCube);
            return newCurrentCube;
        } catch (BIBaseRuntimeException e) {
            // Runtime failures from the BICS layer are wrapped in BICSException so callers see
            // them as checked exceptions.
            throw new BICSException(e);
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    private DtQueryWrapper getDtQueryWrapper() throws OlapException {
        // Fails with IllegalStateException when the provider yields no design-time query.
        DtQueryWrapper dtQueryWrapper = dtQueryWrapperProvider.getOrCreateDesignTimeQueryWrapper();
        if (dtQueryWrapper == null) {
            throw new IllegalStateException("Design-time query not available");
        }
        return dtQueryWrapper;
    }

    // ------------------------------------------------------------------------
    DtQueryWrapper getDtQueryWrapper(final ICube cube) throws OlapException {
        // The key is built from the caller's cube type and name; any cube other than the current
        // one is rejected, so design-time access is tied to the current cube.
        final DtQueryWrapper dtQueryWrapper = getDtQueryWrapper();
        final CubeKey cubeKey = CubeKey.create(cube.getCubeType(), cube.getName());
        if (!getCubeCache().isCurrentCube(cubeKey)) {
            throw new IllegalStateException(String.format("Unknown cube '%s'", cubeKey.getCubeName()));
        }
        return dtQueryWrapper;
    }

    // ------------------------------------------------------------------------
    QueryVariableBrowser getQueryVariableBrowser(final ICube cube) throws OlapException {
        boolean useDesignTimeServices = false;
        // Answers with the working view wrapper as it stands, which acts as the variable browser
        // and is null until some discovery has created it.
        QueryVariableBrowser variableBrowser = workingQueryView;
        return variableBrowser;
    }
    
    // ------------------------------------------------------------------------
    @Override
    synchronized public IOlapCollection<IVariable> getVariables(final ICube cube) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getVariables(cube)", cube.getName());
        try {
            // Connection is checked first; variables always come from the run-time working view
            // here.
            getAppContext().checkConnection();
            boolean useDesignTimeServices = false;

            return getRunTimeVariables(cube);
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    private IOlapCollection<IVariable> getRunTimeVariables(final ICube cube) throws OlapException {
        // Lazily runs discovery so the wrapper exists; an existing wrapper for another cube is
        // used as is.
        if(workingQueryView == null) {
        	getDiscoveryView(cube);
        }
        final IOlapCollection<? extends IVariable> variables = workingQueryView.getVariables();
        // The unchecked cast only changes the static type; the returned collection is the object
        // held by the working view wrapper.
        return (IOlapCollection<IVariable>) variables;
    }

    // ------------------------------------------------------------------------
    private IOlapCollection<IVariable> getDesignTimeVariables(final ICube cube) throws OlapException {
        final IOlapCollection<? extends IVariable> variables = getDtQueryWrapper(cube).getVariables();
        return (IOlapCollection<IVariable>) variables;
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public int hasScalingFactor(String uniqueName) throws OlapException {
        // Scans the data cells of the working view and compares the name of each cell's first
        // structure member with uniqueName; the first match gives the scaling factor. Returns -1
        // when there is no working view, no cells, or no match.
        if (this.workingQueryView != null && this.workingQueryView.getQueryView() != null) {
            if (this.workingQueryView.getQueryView().getDataCells() != null) {
                for (IQvDataCell cell : this.workingQueryView.getQueryView().getDataCells()) {
                    if (cell.getStructureMember(0) != null) {
                        String identifier = (cell.getStructureMember(0).getName());
                        if (identifier.equals(uniqueName)) {
                            return cell.getScalingFactor();
                        }
                    }
                }
            }
        }
        return -1;
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IOlapCollection<IDimension> getDimensions(final ICube cube) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getDimensions(cube)", cube.getName());
        try {
            getAppContext().checkConnection();
            // Dimension discovery goes through the provider for characteristics of this cube.
            return getMetadataBroker().getMetadataProvider(cube, OlapMetadataBroker.MetadataAccess.CHARACTERISTICS).getDimensions();
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IDimension getDimension(final String catalogName,
                                                final String schemaName,
                                                final String cubeName,
                                                final String dimensionUniqueName) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getDimension(catalogName, schemaName, cubeName, dimensionUniqueName)", catalogName, cubeName, dimensionUniqueName);
        try {
            try {
                getAppContext().checkConnection();

                // Get the cube from the selector
                final ICube cube = getCube(catalogName, schemaName, cubeName);

                // Search for the requested dimension
                Iterator<IDimension> it = getDimensions(cube).iterator();
                // Linear scan by unique name; the first matching dimension wins, and a miss raises
                // a not-found BICSException naming dimension and cube.
                while (it.hasNext()) {
                    final IDimension dimension = it.next();
                    if (dimensionUniqueName.equals(dimension.getUniqueName())) {
                        return dimension;
                    }
                }

                throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_METADATA_DIMENSION_NOT_FOUND_IN_CUBE, dimensionUniqueName, cubeName));
            } catch (BIBaseRuntimeException exc) {
                throw new BICSException(exc);
            }
        } finally {
            getScopeManager().closeScope(scope);
        }
    }


    // ------------------------------------------------------------------------
    private BICSQueryViewWrapper synchronizeView(final ICube cube, QueryViewState state) throws OlapException {
        // Retrieve the corresponding end state requested by the caller 
        // update the pipe line accordingly
        getAppContext().checkConnection();

        // If the working view is not present, we MUST discover the query view of the current cube
        if (workingQueryView == null) {
            // Discovery runs only when no wrapper exists at all; a wrapper for a different cube is
            // used unchanged. Afterwards the wrapper is driven to the requested state before it is
            // returned.
            getDiscoveryView(cube);
        }

        // Synchronize the state of the view
        workingQueryView.getQueryView(state);
        return workingQueryView;
    }

    // ------------------------------------------------------------------------
    private void assertDesignTimeQueryConsistency(final ICube cube) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.assertDesignTimeQueryConsistency(cube)", cube.getName());
        try {
            // This method ensures that the query supplied as 'cube' is the
            // same that the one selected via getCube(...)

            if (!getAppContext().canUseDesignTimeServices()) {
                throw new IllegalStateException("Design time services are not supported");
            }

            if ((getDtQueryWrapper(cube) == null) || !getCubeCache().isCurrentCubeSet()) {
                throw new IllegalStateException("No current working design time query");
            }

            final CubeKey cubeKey = CubeKey.create(cube.getCubeType(), cube.getName());
            if (!getCubeCache().isCurrentCube(cubeKey)) {
                throw new IllegalStateException("Working design time query does not match expected cube");
            }
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    private void assertQueryViewConsistency(final ICube cube) throws IllegalStateException, OlapException {
        // Throws IllegalStateException unless the working view exists and belongs to the given
        // cube, identified by cube type and name against the cache's current cube.
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.assertQueryViewConsistency(cube)", cube.getName());
        try {
            // This method ensures that the query view is the one 
            // corresponding to the current cube

            final boolean useDesignTimeServices = getAppContext().canUseDesignTimeServices();
            // If the working view is not present, we MUST discover the query view of the current cube
            if (useDesignTimeServices && (workingQueryView == null)) {
                // Missing working views are discovered only when design-time services are
                // available; otherwise the check below fails.
                getDiscoveryView(cube);
            }

            // Both the wrapper and a current cube are needed; either missing means no discovery
            // has run since the last reset.
            if ((workingQueryView == null) || !getCubeCache().isCurrentCubeSet()) {
                throw new IllegalStateException("No current working view");
            }

            // Compares by type and name, so two cube objects with the same type and name count as
            // the same cube.
            final CubeKey cubeKey = CubeKey.create(cube.getCubeType(), cube.getName());
            if (!getCubeCache().isCurrentCube(cubeKey)) {
                throw new IllegalStateException("Working view does not match expected cube");
            }
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IOlapCollection<IDimension> getDimensions(final IMeasureGroup measureGroup) throws OlapException {
        // Measure groups never have dimensions in this client; the same shared empty collection is
        // returned for any group.
        return OlapEntityHelpers.NO_DIMENSIONS;
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IOlapCollection<IHierarchy> getHierarchies(final IDimension dimension) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getHierarchies(dimension)", dimension.getName());
        try {
            getAppContext().checkConnection();
            // Hierarchies come from the provider of the dimension's own cube, which need not be
            // the current cube.
            return getMetadataBroker().getMetadataProvider(dimension.getCube(), 
            											   OlapMetadataBroker.MetadataAccess.HIERARCHIES).getHierarchies(dimension);
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IHierarchy getHierarchy(final String catalogName,
                                                final String schemaName,
                                                final String cubeName,
                                                final String dimensionUniqueName,
                                                final String hierarchyUniqueName) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getHierarchy(catalogName, schemaName, cubeName, dimensionUniqueName, hierarchyUniqueName)", catalogName, cubeName, dimensionUniqueName, hierarchyUniqueName);
        try {
            // Access the dimension object and search for the requested hierarchy
            final IDimension dimension = getDimension(catalogName, schemaName, cubeName, dimensionUniqueName);
            final Iterator<IHierarchy> it = getHierarchies(dimension).iterator();
            while (it.hasNext()) {
                final IHierarchy hierarchy = it.next();
                if (hierarchyUniqueName.equals(hierarchy.getUniqueName())) {
                    return hierarchy;
                }
            }

            throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_METADATA_HIERARCHY_NOT_FOUND_IN_CUBE, hierarchyUniqueName, cubeName));
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IOlapCollection<ILevel> getLevels(final IHierarchy hierarchy) throws OlapException {
        // With BW level retrieval switched off in the runtime configuration, every hierarchy
        // reports no levels and no scope is opened.
        if (!BICSRuntimeConfig.INSTANCE.retrieveBWLevels()) {
            // If the runtime configuration notifies for not retrieving BW levels
            // the method will only return the root levels and an empty collection
            // for all other levels (use of fake hierarchy in the provider implementation).
            return OlapEntityHelpers.NO_LEVELS;
        }

        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getLevels(hierarchy)", hierarchy.getName());
        try {
            // Update the resume state
            final boolean fakeHierarchy = isFakeHierarchy(hierarchy);
            // Fake hierarchies have no name of their own on the server, so the actual hierarchy is
            // resolved from variable answers, defaults or the active hierarchy.
            final String hierarchyUniqueName = 
            		(fakeHierarchy ? resolveHierarchyUniqueNameForFakeHierarchy(hierarchy) 
            					   : hierarchy.getUniqueName());
            
            // A fake hierarchy with nothing resolved has no levels to offer, so an empty result is
            // returned rather than asking the provider.
            if (fakeHierarchy && (hierarchyUniqueName == null)) {
            	// A fake hierarchy is involved and none is currently active through a variable
            	// nor active through query view
            	return OlapEntityHelpers.NO_LEVELS;
            }
            
            // Get from metadata provider
            final ICube cube = hierarchy.getDimension().getCube();
            // The provider is given both the entity and the resolved name, so a fake hierarchy is
            // answered with the levels of the resolved real hierarchy.
            return getMetadataBroker().getMetadataProvider(cube, 
            											   OlapMetadataBroker.MetadataAccess.LEVELS)
            						  .getLevels(hierarchy, hierarchyUniqueName);
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IOlapCollection<IMember> getMembers(final ILevel level) throws OlapException {
        // Fills a level with its members: flat characteristic members for fake hierarchies,
        // otherwise the nodes of the activated hierarchy whose level number equals the level's.
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getMembers(level)", level.getName());
        try {
            // Determine the scope from which member should be retrieved 
            final IHierarchy hierarchy = level.getHierarchy();
            final IDimension dimension = hierarchy.getDimension();
            final ICube cube = dimension.getCube();
            // Uses the discovery view, which may replace the working view when the level belongs
            // to another cube.
            IQueryView queryView = getDiscoveryView(cube);
            final IQvCharacteristic characteristic = queryView.getCharacteristic(dimension.getName());
            final String catalogName = cube.getCatalog().getName();
            final String cubeName = cube.getName();
            final String dimensionUniqueName = dimension.getUniqueName();
            final String hierarchyUniqueName = hierarchy.getUniqueName();
            // These four properties are copied into each member built below, which then adds its
            // own level, children and parent entries.
            final List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
            sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", catalogName));
            sharedProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cubeName));
            sharedProperties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", dimensionUniqueName));
            sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", hierarchyUniqueName));
            IOlapCollection<IMember> result = OlapEntityFactory.createOlapCollection();
            // Fake hierarchies list every characteristic member with the level as parent entity
            // and no parent node, so no PARENT_UNAM property is set.
            if (isFakeHierarchy(hierarchy)) {
                final List<IInfoObjectMember> members = characteristic.getMembers();
                for (IInfoObjectMember characteristicMember : members) {
                    IMember member = buildMember((ICharacteristicMember) characteristicMember, level, null, sharedProperties);
                    result.add(member);
                }
            } else {
            	IMdHierarchy mdHierarchy = characteristic.getMdHierarchy(hierarchyUniqueName);
                if(mdHierarchy == null) {
                	// An unknown hierarchy name is only traced; the method then returns an empty
                	// collection.
                	DevTrace.Error("Can't fetch members for unknown hierarchy '%s'", hierarchyUniqueName);
                } else {
	                // Activation changes the characteristic on the discovery view, so later calls
	                // on that view see this hierarchy as active.
	                getBicsApiFacade().assignAndActivateHierarchy(characteristic, mdHierarchy);
	                com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy qvHierarchy = characteristic.getHierarchy();
	                // Each root starts a depth walk with no parent, so members found at the root
	                // level carry no PARENT_UNAM property.
	                for (ICharacteristicMember rootNode : qvHierarchy.getRootNodes()) {
	                    collectNodes(result, rootNode, null, level, sharedProperties);
	                }
                }
            }
            return result;

        } catch (BIBaseRuntimeException exc) {
            throw new BICSException(exc);
        } finally {
            getScopeManager().closeScope(scope);
        }
    }


    // ------------------------------------------------------------------------
    private IMember buildMember(final ICharacteristicMember bicsMember,
                                final IOlapEntity parent,
                                final ICharacteristicMember parentNode,
                                final List<IOlapProperty> sharedProperties) throws OlapException {
        return buildMember(bicsMember, parent, parentNode, sharedProperties, null);
    }

    // ------------------------------------------------------------------------
    private IMember buildMember(final ICharacteristicMember bicsMember,
                                final IOlapEntity parent,
                                final ICharacteristicMember parentNode,
                                final List<IOlapProperty> sharedProperties,
                                Presentation presentation) throws OlapException {
        // Get the level number of the source member
        final int levelNumber;
        // Nodes take their level number from the hierarchy and replace the caller's presentation
        // with the text presentation of their node type; leaves get level number -1 and keep the
        // caller's presentation.
        if (bicsMember.getType().isNode()) {
            levelNumber = bicsMember.getNode().getLevel().getLevelNumber();
            INode node = (INode) bicsMember;
            presentation = getTextPresentation(node.getNodeType());
        } else {
            levelNumber = -1;
        }

        // Extended properties that will be part of the resulting member entity
        final List<IOlapProperty> properties = new ArrayList<IOlapProperty>(sharedProperties);
        properties.add(OlapEntityFactory.createOlapProperty("LVL_NUMBER", Integer.toString(levelNumber)));
        if (bicsMember.getType().isNode()) {
            final INode node = (INode) bicsMember;
            int childrenCount = 0;
            try {
                // CHILDREN is a flag here, 0 for a leaf and 1 for a node with children, not a
                // count.
                childrenCount = node.isLeaf() ? 0 : 1;
            } catch (Exception exc) {
                // If isLeaf fails, the real number of children is used instead, so a node with 4
                // children reports 4, and the failure is traced.
                childrenCount = node.getChildren().size();
                DevTrace.Error(exc, "Unexpected isLeaf() failure on node %s", node.toString());
            }
            properties.add(OlapEntityFactory.createOlapProperty("CHILDREN", Integer.toString(childrenCount)));
        }
        else {
            // Non-node members never have children.
            properties.add(OlapEntityFactory.createOlapProperty("CHILDREN", "0"));
        }
        if (parentNode != null) {
            // PARENT_UNAM is only added when a parent node is known; roots and flat members have
            // none.
            properties.add(OlapEntityFactory.createOlapProperty("PARENT_UNAM", BICSHelpers.getUniqueName(parentNode)));
        }

        // Let the helper create the real IMember implementation
        return OlapEntityHelpers.buildOlapMember(this, bicsMember, parent, properties, presentation);
    }

    // ------------------------------------------------------------------------
    private IMember buildSearchResultMember(final ICharacteristicMember bicsMember,
    										final IOlapEntity parent,
    										final List<IOlapProperty> sharedProperties,
    										Presentation presentation) throws OlapException {

    	// Extended properties that will be part of the resulting member entity
    	final List<IOlapProperty> properties = new ArrayList<IOlapProperty>(sharedProperties);
    	// Search results get fixed level 0 and no children, so no tree navigation is needed while
    	// building them.
    	properties.add(OlapEntityFactory.createOlapProperty("LVL_NUMBER", String.valueOf(0)));
    	properties.add(OlapEntityFactory.createOlapProperty("CHILDREN", String.valueOf(0)));

    	// Let the helper create the real IMember implementation
    	return OlapEntityHelpers.buildOlapMember(this, bicsMember, parent, properties, presentation);
    }

    // ------------------------------------------------------------------------
    private void collectNodes(final Collection<IMember> result,
                              final ICharacteristicMember hierarchyMember,
                              final ICharacteristicMember parentMember,
                              final ILevel parentLevel,
                              final List<IOlapProperty> sharedProperties) throws OlapException {
        // Non-node members cannot sit on a hierarchy level, so they are skipped along with
        // anything below them.
        if (!hierarchyMember.getType().isNode()) {
            return;
        }

        final int targetLevel = parentLevel.getLevelNumber();
        final INode node = (INode) hierarchyMember;
        node.getNodeType();
        final int nodeLevel = node.getLevel().getLevelNumber();
        // Nodes above the target level are not added but their children are searched; for target
        // level 2 and a root at level 0, the walk passes levels 0 and 1 and adds the level-2 nodes
        // found below them.
        if (nodeLevel < targetLevel) {
            for (ICharacteristicMember child : node.getChildren()) {
                collectNodes(result, child, node, parentLevel, sharedProperties);
            }
            return;
        }

        // Nodes deeper than the target are never reached through a matching ancestor, because the
        // walk stops at the target level.
        if(nodeLevel != targetLevel) {
        	return;
        }
        
        // The node is added with the level as parent entity and the node above it as parent, which
        // becomes PARENT_UNAM.
        final IMember member = buildMember(hierarchyMember, parentLevel, parentMember, sharedProperties);
        result.add(member);
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IOlapCollection<IMember> getMembers(final IMember member, final TreeOp treeOp) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getMembers(member, treeOp)", member.getName());
        try {
            final IHierarchy hierarchy = member.getHierarchy();
            final IDimension dimension = hierarchy.getDimension();
            final ICube cube = dimension.getCube();
            final String hierarchyUniqueName = hierarchy.getUniqueName();
            final IQueryView queryView = getDiscoveryView(cube);

            ICharacteristic characteristic;

            //Check for LUV / HNV / CV
            IOlapProperty variableProperty = null;
            // A LOV_VARIABLE property marks a member that came from a variable value list; the
            // first such property is used.
            for (IOlapProperty memberProperty : member.getProperties()) {
                if ("LOV_VARIABLE".equals(memberProperty.getPropertyName())) {
                    variableProperty = memberProperty;
                    break;
                }
            }
            if (variableProperty != null) { //LUV / HNV / CV provided
                // The first variable with that technical name is taken and must be a
                // characteristic member variable; its characteristic, not the dimension's, scopes
                // the navigation.
                ICharacteristicMemberVariable variable = (ICharacteristicMemberVariable) queryView.getVariableProcessor().getVariablesByTechnicalName(variableProperty.getPropertyValue()).get(0);
                characteristic = variable.getCharacteristic();
                com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy qvHierarchy = characteristic.getHierarchy();
                // The hierarchy is reassigned only when none is set or another one is active.
                if (qvHierarchy == null || !hierarchyUniqueName.equals(qvHierarchy.getName())) {
                    IMdHierarchy mdHierarchy = characteristic.getMdHierarchy(hierarchyUniqueName);
                	getBicsApiFacade().assignAndActivateHierarchy(characteristic, mdHierarchy);
                }
            } else {
                // No LoV variable provided
                characteristic = queryView.getCharacteristic(dimension.getUniqueName());
                // Without a value-list variable the dimension's characteristic on the discovery
                // view gets the requested hierarchy, or flat mode when the name equals the
                // characteristic name.
                setHierarchy((IQvCharacteristic) characteristic, hierarchyUniqueName);
            }

            // Tree navigation always reads whole child lists here: chunk start 0 and end -1 mean
            // no chunking.
            IOlapCollection<IMember> result = getMembers(characteristic, hierarchy, member.getUniqueName(), treeOp, 0, -1);

            // Add LUV Property to given list of IMembers
            if (variableProperty != null) {
                // The marker property is appended to each result so follow-up navigation on these
                // members stays within the same variable's value list.
                for (IMember resultMember : result) {
                    resultMember.getProperties().add(variableProperty);
                }
            }
            return result;
        } catch (BIBaseRuntimeException exc) {
            throw new BICSException(exc);
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IOlapCollection<IMember> getMembers(final String catalogName,
                                                            final String schemaName,
                                                            final String cubeName,
                                                            final String dimensionUniqueName,
                                                            final String hierarchyUniqueName,
                                                            final String levelUniqueName,
                                                            final int levelNumber,
                                                            final String memberName,
                                                            final String memberUniqueName,
                                                            final String memberCaption,
                                                            final MemberType memberType,
                                                            final TreeOp treeOp) throws OlapException {
        // Chunk start 0 and end -1 request all members without paging.
        return getMembers(catalogName, schemaName, cubeName, dimensionUniqueName, hierarchyUniqueName, levelUniqueName, levelNumber, memberName, memberUniqueName, memberCaption, treeOp, 0, -1);
    }

    @Override
    synchronized public IOlapCollection<IMember> getMembers(final String catalogName,
                                                            final String schemaName,
                                                            final String cubeName,
                                                            final String requestedDimensionUniqueName,
                                                            final String requestedHierarchyUniqueName,
                                                            final String requestedLevelUniqueName,
                                                            final int requestedLevelNumber,
                                                            final String memberName,
                                                            final String memberUniqueName,
                                                            final String memberCaption,
                                                            final TreeOp treeOp,
                                                            final int chunkStart,
                                                            final int chunkEnd) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getMembers(catalogName, schemaName, cubeName, ...)", catalogName, cubeName, requestedDimensionUniqueName, requestedHierarchyUniqueName, memberUniqueName);
        try {
            IDimension dimension = null;
            // Get the cube from the selector
            final ICube cube = getCube(catalogName, schemaName, cubeName);
            // Lookups run on the initial query view, while the working view supplies the variable
            // answers copied across below.
            IQueryView qv = getInitialQueryView();
            IQueryView queryView = getWorkingView();
            // Pass all current answers of existing variables to new query view so it is ready to deliver members
            if (queryView.hasVariables()) {
                IVariableProcessor resultProcessor = qv.getVariableProcessor();
                for (IProcessorVariable sourceVariable : queryView.getVariableProcessor().getInputVariables()) {
                    // Only variables that accept string input and currently hold one are copied;
                    // others keep the initial view's values.
                    if (sourceVariable.supportsStringInput() && sourceVariable.hasInputString()) {
                        //Check if Variable exists like that in new query view
                        List<IProcessorVariable> candidates = resultProcessor.getVariablesByTechnicalName(sourceVariable.getTechnicalName());

                        // The first variable with the same technical name receives the input
                        // string.
                        IProcessorVariable targetVariable = candidates.get(0);
                        String value = sourceVariable.getInputString();
                        targetVariable.setInputString(value);
                    }
                }
                // A submission the processor rejects fails the whole request before any member is
                // read.
                if (!resultProcessor.submitVariables()) {
                    throw new OlapException("Wrong variable inputs");
                }
            }


            // Local copies are used because the flat-hierarchy case below rewrites the dimension,
            // hierarchy and level values.
            String dimensionUniqueName = requestedDimensionUniqueName;
            String hierarchyUniqueName = requestedHierarchyUniqueName;
            String levelUniqueName = requestedLevelUniqueName;
            int levelNumber = requestedLevelNumber;
            
            // Placeholders for the resulting dimension and hierarchy
            IHierarchy hierarchy = null;
            
            // This semaphore allows to skip the search step
            boolean isDimensionKnown = ((dimensionUniqueName != null) && !dimensionUniqueName.isEmpty());
            // Blank names count as unknown, so a blank dimension name lets the loop consider every
            // dimension.
            boolean isHierarchyKnown = ((hierarchyUniqueName != null) && !hierarchyUniqueName.isEmpty());

            // ----------------------------------------------------------------
            // Find the dimension and/or hierarchy if we have some
            // ----------------------------------------------------------------
            Iterator<IDimension> lIterDim = cube.getDimensions().iterator();
            // Searches the cube's dimensions for the requested dimension and hierarchy; the loop
            // stops at the first dimension containing the hierarchy.
            dimensionLoop:
            while (lIterDim.hasNext()) {
                final IDimension dim = lIterDim.next();
                final String dimName = dim.getUniqueName();

                // -----------------------------
                // Found the requested dimension
                // -----------------------------
                if (isDimensionKnown && !dimName.equals(dimensionUniqueName)) {
                    // With a known dimension name, other dimensions are skipped without looking at
                    // their hierarchies.
                    continue; // looking for dimension
                }

                // Special case for dimension (get members on dimension and not on a contained hierarchy)
                if (dimName.equals(levelUniqueName) && (TreeOp.Undefined == treeOp)) {
                    // A level name equal to the dimension name with no tree operation asks for the
                    // whole dimension as a flat list, read from the initial view and honoring the
                    // chunk bounds.
                    return getMembers(qv, dim, chunkStart, chunkEnd);
                }

                // ------------------------------
                // Support requests by hierarchy
                // Dimension uname == hierarchy uname then memberUniqueName = dimName
                // In this case, we don't need characteristic or member.
                // ------------------------------
                if (dimName.equals(hierarchyUniqueName) || dimName.equals(levelUniqueName)) {
                    // A hierarchy or level named like the dimension means the flat hierarchy: for
                    // dimension DIM, both names become DIM, the level is cleared and the level
                    // number becomes -1, which leads to the root-member branch below.
                    dimensionUniqueName = dimName;
                    hierarchyUniqueName = dimName;
                    levelUniqueName = "";
                    levelNumber = -1;
                    isDimensionKnown = true;
                    isHierarchyKnown = true;
                } else if (!isHierarchyKnown) {
                    // With no hierarchy name and no flat match, this dimension cannot be selected
                    // and the search moves on.
                    continue; // no more need to continue to search a hierarchy
                }

                // ------------------------------
                // Found a dimension, try finding the hierarchy in the dimension
                // ------------------------------
                boolean hierarchyFound = false;
                // Compares each hierarchy's unique name with the requested one; the first match
                // fixes both dimension and hierarchy.
                final Iterator<IHierarchy> hierIterator = dim.getHierarchies().iterator();

                // Search the expected hierarchy
                while (hierIterator.hasNext()) {
                    final IHierarchy hier = hierIterator.next();
                    final String name = hier.getUniqueName();
                    if (name.equals(hierarchyUniqueName)) {
                        // ----------------------------------------------------
                        // Found hierarchy, remember both dimension and hierarchy
                        // ----------------------------------------------------
                        dimension = dim;
                        hierarchy = hier;
                        hierarchyFound = true;
                        break;
                    }
                }

                if (hierarchyFound) {
                    // Leaves the outer loop as soon as one dimension holds the hierarchy, so later
                    // dimensions are never examined.
                    break dimensionLoop;
                }

                // ----------------------------------------------------------------
                // We have not found the hierarchy in this dimension
                // ----------------------------------------------------------------
                // If we have provided a dimension name, this is a failure !
                if (isDimensionKnown) {
                    // A known dimension without the hierarchy is an error; this includes the flat
                    // case, where isDimensionKnown was just set to true.
                    throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_METADATA_HIERARCHY_NOT_FOUND_IN_DIM,
                      													 hierarchyUniqueName,
                      													 dimensionUniqueName));
                }
                // Otherwise, it is not the hierarchy you are looking for,
                // we still need to continue dimension search.                    
            }

            // ----------------------------------------------------------------
            // Is the request to get root members?
            // ----------------------------------------------------------------
            if ((levelNumber <= 0) && (hierarchy != null) && (TreeOp.Undefined == treeOp)) {
                // Level number 0 or below with a found hierarchy and no tree operation returns the
                // hierarchy's roots from the initial view.
                return getRootMembers(hierarchy, qv);
            }

            if (dimension == null) {
                // dimension is only set together with hierarchy, so past this check both are
                // non-null.
                throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_METADATA_DIMENSION_NOT_FOUND_IN_CUBE, dimensionUniqueName, cubeName));
            }

            // The characteristic is taken from the initial view, where the copied variable answers
            // were submitted.
            final IQvCharacteristic characteristic = qv.getCharacteristic(dimension.getUniqueName());

            try {
                //BEGIN Fix Issue with DISPLAY_KEY/KEY
                BICSHelpers.addPresentationForCaption(characteristic);
                //END Fix Issue with DISPLAY_KEY/KEY
                // TODO: is the assignment below needed ?
                // ----------------------------------------------------------------
                // Make sure the hierarchy is set
                // ----------------------------------------------------------------
                if ((levelUniqueName == null) || levelUniqueName.isEmpty()) {
                    // Without a level name the requested hierarchy is put in place; with one, any
                    // assigned hierarchy is removed from the characteristic first.
                    setHierarchy(characteristic, hierarchyUniqueName);
                } else {
                    if (characteristic.isHierarchyAssigned()) {
                        getBicsApiFacade().unassignHierarchy(characteristic);
                    }
                }

                // ----------------------------------------------------------------
                // Is the request to get members?
                // ----------------------------------------------------------------
                if ((memberUniqueName != null) && !memberUniqueName.isEmpty()) {
                    // A member name turns the request into tree navigation from that member, with
                    // paging applied to children and siblings.
                    return getMembers(characteristic, hierarchy, memberUniqueName, treeOp, chunkStart, chunkEnd);
                }


                // ----------------------------------------------------------------
                // Request is not to get members ?
                // ----------------------------------------------------------------

                if (!TreeOp.Undefined.equals(treeOp)) {
                    // Tree operations require a starting member; without one they are refused.
                    throw new UnsupportedOperationException();
                }

                // ----------------------------------------------------------------
                // Is the request to get members of a level?
                // ----------------------------------------------------------------
                ILevel level = null;
                // The level is looked up by unique name within the found hierarchy's levels.
                if ((levelUniqueName != null) && !levelUniqueName.isEmpty()) {
                    if (hierarchy != null) {
                        final Iterator<ILevel> lIterLev = hierarchy.getLevels().iterator();
                        while (lIterLev.hasNext()) {
                            final ILevel lvl = lIterLev.next();
                            final String name = lvl.getUniqueName();
                            if (levelUniqueName.equals(name)) {
                                level = lvl;
                                break;
                            }
                        }
                    }
                }

                // ----------------------------------------------------------------
                // Found level, get members of the level
                // ----------------------------------------------------------------
                if (level != null) {
                    // getMembers(level) reads from the discovery view, not from the initial view
                    // used above.
                    return getMembers(level);
                }

                // ----------------------------------------------------------------
                // Request not supported !
                // ----------------------------------------------------------------
                throw new UnsupportedOperationException();

            } catch (BIBaseRuntimeException exc) {
                throw new BICSException(exc);
            }
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    private IOlapCollection<IMember> getRootMembers(IHierarchy hierarchy, IQueryView fromQueryView) throws OlapException {
        // Lists the first members of a hierarchy on the given view: its root nodes, or all
        // characteristic members when the hierarchy ends up flat or inactive.
        IDimension dimension = hierarchy.getDimension();
        ICube cube = dimension.getCube();
        IQueryView queryView = fromQueryView;
        // Without a given view the discovery view for the hierarchy's cube is used.
        if (fromQueryView == null) {
            queryView = getDiscoveryView(cube);
        }
        final IQvCharacteristic characteristic = queryView.getCharacteristic(dimension.getUniqueName());

        IQvHierarchy qvHierarchy = null;
        try {
            //BEGIN Fix Issue with DISPLAY_KEY/KEY
            BICSHelpers.addPresentationForCaption(characteristic);
            //END Fix Issue with DISPLAY_KEY/KEY
            final List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
            // DIM_UNAM is filled with the dimension's name here, and HRY_UNAM with the hierarchy's
            // unique name.
            sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
            sharedProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
            sharedProperties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", hierarchy.getDimension().getName()));
            sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", hierarchy.getUniqueName()));

            IOlapCollection<IMember> result = OlapEntityFactory.createOlapCollection();
            // setHierarchy returns null for the flat hierarchy or a hierarchy it had to unassign,
            // which selects the flat fallback.
            qvHierarchy = setHierarchy(characteristic, hierarchy.getUniqueName());
            if (qvHierarchy == null) {
                // No hierarchy was selected, fallback to characteristic members
                final List<IInfoObjectMember> members = characteristic.getMembers();
                for (Iterator iterator = members.iterator(); iterator.hasNext();) {
                    // Each flat member is built with the hierarchy as parent entity and no parent
                    // node.
                    ICharacteristicMember bicsMember = (ICharacteristicMember) ((IInfoObjectMember) iterator.next());
                    IMember member = buildMember(bicsMember, hierarchy, null, sharedProperties);
                    result.add(member);
                }
            } else {
                // Root nodes also get no parent node, so none of them carries PARENT_UNAM.
                for (final ICharacteristicMember rootNode : qvHierarchy.getRootNodes()) {
                    result.add(buildMember(rootNode, hierarchy, null, sharedProperties));
                }
            }
            return result;
        } catch (BIBaseRuntimeException exc) {
            throw new BICSException(exc);
        }
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IOlapCollection<IMember> getRootMembers(IHierarchy hierarchy) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getRootMembers(hierarchy)", hierarchy.getName());
        try {
            // The null view selects the discovery view of the hierarchy's cube.
            return getRootMembers(hierarchy, null);
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    synchronized private IOlapCollection<IMember> getMembers(final IQueryView fromQueryView, final IDimension dimension, int chunkStart, int chunkEnd) throws OlapException {
        try {
            final ICube cube = dimension.getCube();
            IQueryView queryView;
            // Without a given view the discovery view of the dimension's cube is used.
            if(fromQueryView == null) {
                queryView = getDiscoveryView(cube);
            } else {
                queryView = fromQueryView;
            }
            
            final IQvCharacteristic characteristic = queryView.getCharacteristic(dimension.getUniqueName());

            List<IInfoObjectMember> members;

            final List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
            sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
            sharedProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
            sharedProperties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", dimension.getName()));
            sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", dimension.getName()));
            // A fake hierarchy built over the dimension is the parent entity of every returned
            // member.
            final IHierarchy fakeHierarchy = OlapEntityHelpers.buildFakeHierarchy(this, dimension);

            final IOlapCollection<IMember> result = OlapEntityFactory.createOlapCollection();
            // Start 0 with end -1 reads all members; any other pair reads a sub-list.
            if (chunkStart == 0 && chunkEnd == -1) {
                members = characteristic.getMembers();
            } else {
                // An end below -1 is replaced by the member count, so (10, -5) reads from index 10
                // to the last member; an end of -1 with a start other than 0 is passed through
                // unchanged.
                int adjustedChunkEnd = (chunkEnd < -1) ? characteristic.countMembers(null, null) : chunkEnd;
                members = characteristic.getMembersSubList(null, null, chunkStart, adjustedChunkEnd);
            }

            for (Iterator iterator = members.iterator(); iterator.hasNext();) {
                ICharacteristicMember bicsMember = (ICharacteristicMember) ((IInfoObjectMember) iterator.next());
                IMember member = buildMember(bicsMember, fakeHierarchy, null, sharedProperties);
                result.add(member);
            }
            return result;
        } catch (BIBaseRuntimeException exc) {
            throw new BICSException(exc);
        }
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IQvHierarchy setHierarchy(final IQvCharacteristic characteristic, final String hierarchyName) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.setHierarchy(characteristic, hierarchyName)", characteristic.getName(), hierarchyName);
        try {
            IQvHierarchy currentHierarchy;
            // A hierarchy name equal to the characteristic name selects the characteristic's
            // default flat hierarchy through the working view wrapper, which must exist.
            if (hierarchyName.equals(characteristic.getName())) {
                // Assign the default/flat hierarchy of the characteristic
                // that is strictly equal to the characteristic name.
                workingQueryView.assignActiveHierarchy(characteristic);
                // The hierarchy read back may be null or inactive; the check below handles both.
                currentHierarchy = characteristic.getHierarchy();
            }
            else {
                // A named hierarchy is reassigned only when none is assigned, another name is
                // assigned, or the assigned one is inactive; otherwise the characteristic is left
                // untouched.
                currentHierarchy = characteristic.getHierarchy();
                // Check if the hierarchy has to be reassigned, or reactivated
                if ((currentHierarchy == null) || !hierarchyName.equals(currentHierarchy.getName()) || !currentHierarchy.isActive()) {

                    final IMdHierarchy expectedHierarchy = characteristic.getMdHierarchy(hierarchyName);
                    if (expectedHierarchy == null) {
                        // The name must exist among the characteristic's metadata hierarchies.
                        throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_METADATA_HIERARCHY_NOT_EXISTS, hierarchyName));
                    }
                    getBicsApiFacade().assignAndActivateHierarchy(characteristic, expectedHierarchy);
                    currentHierarchy = characteristic.getHierarchy();
                }
            }

            // Make sure the hierarchy is properly activated
            if ((currentHierarchy != null) && !currentHierarchy.isActive()) {
                // A hierarchy still inactive after the attempt is unassigned and null is returned,
                // so callers treat the characteristic as flat.
                getBicsApiFacade().unassignHierarchy(characteristic);
                currentHierarchy = null;
            }

            return currentHierarchy;
        } finally {
            getScopeManager().closeScope(scope);
        }
    }


    // ------------------------------------------------------------------------
    @Override
    synchronized public IQvHierarchy setHierarchyWithCustomDrillLevel(final IQvCharacteristic characteristic, final String hierarchyName) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.setHierarchyWithCustomDrillLevel(characteristic, hierarchyName)", characteristic.getName(), hierarchyName);
        try {
            final IQvHierarchy hierarchy = setHierarchy(characteristic, hierarchyName);
            if (hierarchy != null) {
                // Adjusts the initial drill level only when a hierarchy is actually active.
                final int customizedInitialDrillLevel = getCustomizedInitialDrillLevel(characteristic, hierarchy);
                hierarchy.setInitialDrillLevel(customizedInitialDrillLevel);
            }
            return hierarchy;
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    final private static int EXPANDTOLEVEL_MIN = 1;
    /**
     * Bounds for a configured expand-to level, applied before it is turned into an initial drill
     * level.
     */
    final private static int EXPANDTOLEVEL_MAX = 99;

    // ------------------------------------------------------------------------
    private int getCustomizedInitialDrillLevel(final IQvCharacteristic characteristic, final IQvHierarchy hierarchy) {
        // Compute the expand to level as it should be returned by the bics call, this may differ from generated ImdHierarchy's getExpandToLevel().
        final int customExpandToLevel = BICSRuntimeConfig.INSTANCE.expandToLevel();
        final int initialDrillLevel;
        // A configured value of 0 means no override; the working view supplies the drill level for
        // this characteristic and hierarchy.
        if (customExpandToLevel == 0) {
            initialDrillLevel = workingQueryView.getInitialDrillLevel(characteristic, hierarchy);
        }
        else {
            // Clamped to 1..99 and then lowered by one: 5 gives drill level 4, 150 gives 98, and
            // -3 gives 0.
            final int adjustedExpandToLevel = Math.max(EXPANDTOLEVEL_MIN, Math.min(customExpandToLevel, EXPANDTOLEVEL_MAX));
            initialDrillLevel = adjustedExpandToLevel - 1;
        }
        return initialDrillLevel;
    }

    // ------------------------------------------------------------------------
    private IOlapCollection<IMember> getMembers(final ICharacteristic characteristic,
                                                final IHierarchy hierarchy,
                                                final String memberUniqueName,
                                                final TreeOp treeOp,
                                                final int chunkStart,
                                                final int chunkEnd) throws OlapException {
        final IOlapCollection<IMember> result = OlapEntityFactory.createOlapCollection();
        final IInfoObjectMember startingMember = BICSHelpers.getFirstMemberByUniqueName(characteristic, memberUniqueName);
        // A null lookup result or a member that is not a characteristic member gives an empty
        // collection.
        if (!(startingMember instanceof ICharacteristicMember)) {
            return result;
        }
        ICharacteristicMember member = (ICharacteristicMember) startingMember;
        final IDimension dimension = hierarchy.getDimension();
        final ICube cube = dimension.getCube();

        final List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
        sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
        sharedProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
        sharedProperties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", dimension.getName()));
        sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", hierarchy.getName()));

        INode node = null;
        // Only node members can have children or descendants; for leaves node stays null and those
        // operations return nothing.
        if (member.getType().isNode()) {
            node = (INode) member;
        }

        Iterable<ICharacteristicMember> children = null;
        int adjustedChunkEnd;
        // Each tree operation builds members with the hierarchy as parent entity and, where known,
        // the member's parent node for PARENT_UNAM; any other operation returns an empty
        // collection.
        switch (treeOp) {
            case MDTREEOP_ANCESTORS:
                // Ancestors are collected from the nearest parent up to the root, in that order.
                INode ancestor = getParent(member);
                while (ancestor != null) {
                    result.add(buildMember(ancestor, hierarchy, (ancestor.hasParent() ? ancestor.getParent() : null), sharedProperties));
                    ancestor = ancestor.getParent();
                }
                break;
            case MDTREEOP_CHILDREN:
                // Leaves have no children, so the result stays empty.
                if (node == null) {
                    break;
                }
                // Start 0 with end -1 reads all children; otherwise the end is resolved through
                // adjustChunkEnd.
                if (chunkStart == 0 && chunkEnd == -1) {
                    children = node.getChildren();
                } else {
                    adjustedChunkEnd = adjustChunkEnd(chunkStart, chunkEnd, node);
                    children = node.getChildren(chunkStart, adjustedChunkEnd);
                }

                for (ICharacteristicMember child : children) {
                    result.add(buildMember(child, hierarchy, node, sharedProperties));
                }
                break;
            case MDTREEOP_SIBLINGS:
                // Siblings are the children of the member's parent; a member without a known
                // parent has none.
                final INode parentNode = getParent(member);
                if (parentNode == null) {
                    break;
                }  else {
                    // The member's own unique name is kept to drop it from its parent's children.
                    final String nodeName = BICSHelpers.getUniqueName(member);
                    if (chunkStart == 0 && chunkEnd == -1) {
                        children = parentNode.getChildren();
                    } else {
                        adjustedChunkEnd = adjustChunkEnd(chunkStart, chunkEnd, parentNode);

                        children = parentNode.getChildren(chunkStart, adjustedChunkEnd);
                    }
                    // Paging applies to the parent's child list before the member itself is
                    // removed, so a chunk of 10 children that contains it yields 9 siblings.
                    for (ICharacteristicMember sibling : children) {
                        // Skip the member itself
                        if (!nodeName.equals(BICSHelpers.getUniqueName(sibling))) {
                            result.add(buildMember(sibling, hierarchy, parentNode, sharedProperties));
                        }
                    }
                }
                break;
            case MDTREEOP_PARENT:
                // Only a direct parent found through getParent is returned; no parent gives an
                // empty result.
                final INode parent = getParent(member);
                if (parent != null) {
                    result.add(buildMember(parent, hierarchy, parent.hasParent() ? parent.getParent() : null, sharedProperties));
                }
                break;
            case MDTREEOP_SELF:
                // Self is built with its parent node when it is a node; leaves get no parent.
                result.add(buildMember(member, hierarchy, node != null ? node.getParent() : null, sharedProperties));
                break;
            case MDTREEOP_DESCENDANTS:
                // Descendants exist only below nodes.
                if (node == null) {
                    break;
                }
                collectDescendants(node, hierarchy, sharedProperties, result);
                break;
            default:
                break;
        }

        return result;
    }

    // ------------------------------------------------------------------------
    private static int adjustChunkEnd(int chunkStart, int chunkEnd, INode node) {
        // chunkEnd is an end index, as for the dimension member sub-list: (20, 30) reads children
        // 20 to 30, and (20, -1) becomes the child count, i.e. up to the last child. Callers never
        // pass (0, -1); they read all children directly in that case.
        return (chunkEnd == -1) ? node.countChildren() : chunkEnd;
    }

    /**
     * Returns the parent of a member. Always returns a direct parent that is a node in the selected hierarchy. Can return non-direct parents if the hierarchy
     * node variable hierarchy is selected. Returns null if parent can not be determined.
     * 
     * @param qvMember
     *            Characteristic member, node or leaf.
     * @return Parent INode.
     */
    private static INode getParent(final ICharacteristicMember qvMember) {
        INode parent = null;
        if (qvMember.getType().isNode()) {
            INode node = (INode) qvMember;
            if (node.hasParent()) {
                parent = node.getParent();
            }
        } else {
            final ICharacteristic characteristic = qvMember.getCharacteristic();
            if (characteristic.isHierarchyAssigned()) {
                parent = characteristic.getHierarchy().getParent(qvMember);
            }
        }
        return parent;
    }

    // ------------------------------------------------------------------------
    private void collectDescendants(final INode node,
                                    final IHierarchy hierarchy,
                                    final List<IOlapProperty> sharedProperties,
                                    final IOlapCollection<IMember> result) throws OlapException {
        // Adds members depth first in pre-order: each child appears before its own descendants,
        // leaves are added without recursion, and the node being walked is the parent of each
        // child it adds.
        for (ICharacteristicMember child : node.getChildren()) {
            if (child.getType().isNode()) {
                final INode childNode = (INode) child;
                result.add(buildMember(child, hierarchy, node, sharedProperties));
                collectDescendants(childNode, hierarchy, sharedProperties, result);
            } else {
                result.add(buildMember(child, hierarchy, node, sharedProperties));
            }
        }
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IOlapCollection<IProperty> getProperties(final ILevel level) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getProperties(level)", level.getName());
        try {
            return getProperties((IOlapEntity) level);
        } catch (BIBaseRuntimeException exc) {
            throw new BICSException(exc);
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IOlapCollection<IProperty> getProperties(final IHierarchy hierarchy) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getProperties(hierarchy)", hierarchy.getName());
        try {
            return getProperties((IOlapEntity) hierarchy);
        } catch (BIBaseRuntimeException exc) {
            throw new BICSException(exc);
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IOlapCollection<IProperty> getProperties(final IDimension dimension) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getProperties(dimension)", dimension.getName());
        try {
            return getProperties((IOlapEntity) dimension);
        } catch (BIBaseRuntimeException exc) {
            throw new BICSException(exc);
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    private IOlapCollection<IProperty> getProperties(final IOlapEntity entity) throws OlapException {
        final IDimension dimension;
        final ICube cube;
        if ((entity instanceof ILevel)) {
            // Levels never have properties; an empty collection is returned without asking a
            // provider.
            return OlapEntityFactory.createOlapCollection(); // no properties collections for level
        } else if ((entity instanceof IHierarchy)) {
            final IHierarchy hierarchy = (IHierarchy) entity;
            dimension = hierarchy.getDimension();
            cube = dimension.getCube();
        } else if ((entity instanceof IDimension)) {
            final IHierarchy hierarchy = null;
            dimension = (IDimension) entity;
            cube = dimension.getCube();
        } else {
            // Only levels, hierarchies and dimensions are supported.
            throw new IllegalArgumentException(String.format("Unsupported entity type for '%s'", entity.getName()));
        }
        // Properties come from the provider of the owning cube, keyed by the entity and its
        // dimension's name.
        return getMetadataBroker().getMetadataProvider(cube, 
        											   OlapMetadataBroker.MetadataAccess.PROPERTIES)
        						.getProperties(entity, dimension.getName());
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IOlapCollection<IMeasure> getMeasures(final ICube cube) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getMeasures(cube)", cube.getName());
        try {
            // Measures are read from the key figures provider of the given cube.
            return getMetadataBroker().getMetadataProvider(cube, 
            											   OlapMetadataBroker.MetadataAccess.KEY_FIGURES).getMeasures();
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IQueryResult executeStatement(final String request) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.executeStatement(request)");
        try {
            final StatementEncoder encoder = StatementEncoder.create();
            // The request string carries an encoded statement; decoding failures surface as
            // BICSException.
            final BICSStatement.Statement statement = encoder.decodeFromString(request);

            //Create/Get a queryView
            final IQueryView queryView;
            // A non-empty XML state loads a new working view from it; otherwise the current
            // working view is used.
            if (statement.getXmlState() != null && statement.getXmlState().length() > 0) {
                queryView = loadWorkingViewFromXML(statement.getXmlState());
            } else {
                queryView = getWorkingView();
            }

            DevTrace.Debug("Formatting results");

            // Every condition on the chosen view is switched off before results are built.
            for (IQvCondition condition : queryView.getConditions()) {
                condition.setActive(false);
            }

            final IQueryView queryViewForResult;
            // A grouping set is built in its own view unless the statement asks for existing
            // totals.
            if (statement.getIsAGroupingSet() && !statement.getUseExistingTotals()) {
                // If the statement is configured to use a grouping set we have 
                // to build it in the dedicated grouping set view.
                queryViewForResult = applyGroupingSet(statement);
            } else {
                queryViewForResult = queryView;
            }

            // Hierarchy settings for the statement's dimensions are applied to the view that
            // produces the result.
            keepDimension(queryViewForResult, statement);

            // The formatter turns the prepared view and statement into the query result.
            final IQueryResultFormatter queryResultFormatter = new BICSQueryResultFormatter(this, queryViewForResult, statement);
            
            IQueryResult result = queryResultFormatter.getQueryResult();

            DevTrace.Debug("BICS Query executed");
            
            return result;

        } catch (BIBaseRuntimeException exc) {
            throw new BICSException(exc);
        } catch (InvalidProtocolBufferException exc) {
            throw new BICSException(exc);
        } finally {
            getScopeManager().closeScope(scope);
        }

    }

    // ------------------------------------------------------------------------
    private static void dumpToFile(String xmlState) {
        try {
            File file = new File("c:\\xmlState\\dump.xml");
            PrintStream out = new PrintStream(file);
            out.println(xmlState);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    // ------------------------------------------------------------------------
    @Override
    public void keepDimension(final IQueryView queryView, final BICSStatement.Statement statement) {
        // For each result dimension of the statement that holds an object of kind DIMENSION, the
        // characteristic named by that dimension is adjusted on the given view.
        int nbPositions = statement.getDimensionCount();
        for (int p = 0; p < nbPositions; p++) {
            List<BICSStatement.ResultObject> lResultObject = statement.getDimension(p).getResultObjectList();
            for (BICSStatement.ResultObject blResultObject : lResultObject) {
                if (blResultObject.getKind() == BICSStatement.ResultObject.ResultObjectKind.DIMENSION) {
                    String name = statement.getDimension(p).getCharacteristicName();
                    final IQvCharacteristic characteristic = queryView.getCharacteristic(name);
                    // Characteristics that support flat mode get any assigned hierarchy
                    // deactivated; the others get their hierarchy's initial drill level set.
                    if (characteristic.supportsFlatMode()) { // Flat mode, unassign hierarchy
                        if (characteristic.getHierarchy() != null) { // Hierarchy is assigned
                            characteristic.getHierarchy().setActive(false);
                        }
                    } else { // Navigation state
                        final IQvHierarchy qvHierarchy = characteristic.getHierarchy();
                        if (qvHierarchy != null) {
                            qvHierarchy.setInitialDrillLevel(127);
                        }
                    }
                }
            }
        }
    }


    // ------------------------------------------------------------------------
    @Override
    synchronized public IQueryView getWorkingView() throws OlapException {
        try {
            getAppContext().checkConnection();
            DevTrace.Debug("Execute BICS Query");

            // getCube builds the working view as part of cube discovery when no current cube is
            // cached.
            if (workingQueryView == null) {
            	DevTrace.Debug("WorkingView == null");
                getCube();	// This creates the workingQueryView
            }
            DevTrace.Debug("Execute BICS Query");

            // The wrapper hands back its query view.
            final IQueryView queryView = workingQueryView.getQueryView();
            DevTrace.Debug("Query View ready");
            return queryView;

        } catch (BIBaseRuntimeException exc) {
            throw new BICSException(exc);
        }
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IQueryView loadWorkingViewFromXML(final String newQueryViewDefinitionXML) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.loadWorkingViewFromXML(newQueryViewDefinitionXML)");
        try {
            DevTrace.Info("load working view");

            // Ensure the connection is alive
            getAppContext().checkConnection();

            // Special optimization for P-Query mode (Context Based Filter)
            if (isPQuery() && ((BICSQueryViewWrapperForPQuery) workingQueryView).sameQueryViewXML(newQueryViewDefinitionXML)) {
                // In P-query mode an unchanged XML definition reuses the current view, as long as
                // the wrapper still holds one.
                IQueryView result = workingQueryView.getQueryView();
                if (result != null) {
                    return result;
                }
            }

            // If the view was disposed due to recreate with new state; recreate view here if needed
            DevTrace.Info("view was disposed, create again");
            // Any other case replaces the working view; the old one is fully disposed first.
            if (workingQueryView != null) {
                workingQueryView.dispose(BICSQueryViewWrapper.DISPOSE_MODE.FULL_DISPOSE);
                workingQueryView = null;
            }

            // As P-Quries have no pre-defined entry in the BICS view list
            // (getCube) the instance to create the query service is obtained
            // through a fake query based on the cube we want to create.
            final IDataSource dataSource = getDataSources().get(0);
            // The catalog is built with an empty name.
            final ICatalog catalog = getCatalogFactory().buildCatalog(dataSource, "", CatalogType.AREA);

            // Create a working view from the XML query view definition
            final IQueryView queryView = QueryViewFactory.createQueryViewFromXML(getAppContext(),
                                                                                 newQueryViewDefinitionXML);

            // Create the cube of the new working view
            final ICube newCurrentCube =
                OlapEntityHelpers.buildCubeWithText(this,
                                                    catalog,
                                                    CubeKey.create(queryView),
                                                    queryView.getText());

            // The key is rebuilt from the cube's type and name, which is what isCurrentCube and
            // the consistency checks compare.
            final CubeKey newCurrentCubeKey = CubeKey.create(newCurrentCube.getCubeType(), newCurrentCube.getName());
            getCubeCache().setCurrentCube(newCurrentCubeKey, newCurrentCube);

            // Build and store the initial resume state of the query view
            workingQueryView = BICSQueryViewWrapperFactory.createFromXML(this,
                                                                         newCurrentCube,
                                                                         queryView,
                                                                         newQueryViewDefinitionXML);
            // Answers held by the new wrapper are submitted before the view is returned, so the
            // view is ready for result retrieval.
            workingQueryView.submitAnswers();
            return queryView;
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public String formatLiteral(final IVariable olapVariable, final Date date) throws OlapException {
        // Formats through the back-end formatter chosen for the variable's value type.
        final BICSVariable bicsVariable = getQueryVariableBrowser(olapVariable.getCube()).getVariable(olapVariable);
        final IFormatter formatter = getAppContext().getBICSApplication().getFormatter(bicsVariable.getValueType());
        return formatter.formatObject(date);
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public String formatLiteral(final IVariable olapVariable, final Number value) throws OlapException {
        final BICSVariable bicsVariable = getQueryVariableBrowser(olapVariable.getCube()).getVariable(olapVariable);
        final IFormatter formatter = getAppContext().getBICSApplication().getFormatter(bicsVariable.getValueType());
        return formatter.formatObject(value);
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public Date parseDate(final IVariable olapVariable, final String literal) throws OlapException {
        final BICSVariable bicsVariable = getQueryVariableBrowser(olapVariable.getCube()).getVariable(olapVariable);
        final IFormatter formatter = getAppContext().getBICSApplication().getFormatter(bicsVariable.getValueType());
        try {
            // A result that is not a Date, or a parse failure, gives null rather than an
            // exception.
            final Object ret = formatter.parseObject(literal);
            if (!(ret instanceof Date)) {
                return null;
            }
            final Date date = (Date) ret;
            // Calendar days have the default zone's offset at that instant subtracted, for example
            // two hours in a zone at UTC+2.
            if (bicsVariable.getValueType() == ValueType.CALENDAR_DAY) {
                // Remove the local time zone offset for calendar days
                final GregorianCalendar cal = new GregorianCalendar();
                cal.setTime(date);
                date.setTime(date.getTime() - cal.getTimeZone().getOffset(date.getTime()));
            }
            return date;
        } catch (ParseException e) {
            return null;
        }
    }

    // ------------------------------------------------------------------------
    public String formatKey(final IProcessorVariable bicsVariable, final String key) {
        // Chooses the string used as variable input for a key: unchanged for non-member variables,
        // for unassigned hierarchy node variables, and for unknown keys; otherwise the member's
        // input string, or its text when it is a literal or has no input string.
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.formatKey(bicsVariable, key)", bicsVariable.getTechnicalName(), key);
        try {
            //Swing RT does does some formatting stuff and uses key as inputstring for characteristic values and variables
            //Web RT needs displayname for characteristic values and variables
            //This needs use of inputstring (true value would be lost if using Key)

            if (!(bicsVariable instanceof ICharacteristicMemberVariable)) {
                return key;
            }
            final ICharacteristicMemberVariable memberVariable = (ICharacteristicMemberVariable) bicsVariable;
            final ICharacteristic characteristic = memberVariable.getCharacteristic();

            //HNVs without assigned hierarchy will always fail
            if (Helpers.isHNV(bicsVariable) && !characteristic.isHierarchyAssigned()) {
                // Hierarchy node variables need an assigned hierarchy to resolve nodes, so the key
                // is returned as is.
                return key;
            }

            // The first member of the characteristic with this unique name is looked up.
            final IInfoObjectMember member = BICSHelpers.getFirstMemberByUniqueName(this, characteristic, key);

            // Get inputstring from existing non-literal member
            if ((member != null) && !(member instanceof ILiteralMember) && member.hasInputStringForSelection()) {
                return member.getInputStringForSelection();
            }
            if (member == null) {
                return key; // key is not an existing member of the current characteristic -> Return key as it is
            }
            // Existing members without a usable input string fall back to their text.
            return member.getText();
        } finally {
            getScopeManager().closeScope(scope);
        }
    }


    // ------------------------------------------------------------------------
    @Override
    synchronized public String formatKeyAndAssignHierarchyIfHNV(IVariable olapVariable, String key) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.formatKeyAndAssignHierarchyIfHNV(olapVariable, key)", olapVariable.getName(), key);
        try {
            // Requires the working view to match the variable's cube before resolving it there.
            assertQueryViewConsistency(olapVariable.getCube());
            final IProcessorVariable bicsVariable = workingQueryView.resolve(olapVariable);

            if (!(bicsVariable instanceof ICharacteristicMemberVariable)) {
                return key;
            }

            if (Helpers.isHNV(bicsVariable)) {
                // The hierarchy is assigned first, so formatKey can resolve hierarchy nodes
                // instead of returning the key unchanged.
                assignHierarchyToHierarchyNodeVariable(olapVariable);
            }

            return formatKey(bicsVariable, key);
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    @Override
    public SelectionType getVariableSelectionType(IVariable olapVariable) throws OlapException {
        // Resolves the variable on the working view, which must match its cube, and derives its
        // selection type from it.
        assertQueryViewConsistency(olapVariable.getCube());
        IProcessorVariable bicsVariable = workingQueryView.resolve(olapVariable);
        return Helpers.getVariableSelectionType(bicsVariable);
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IAnswer buildSkippedAnswer(IVariable olapVariable) throws OlapException {
        // Building answers needs no server state; each build call delegates to Helpers.
        return Helpers.buildSkippedAnswer(olapVariable);
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IAnswer buildSingleAnswer(final IVariable olapVariable, final String value) throws OlapException {
        return Helpers.buildSingleAnswer(olapVariable, value);
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IAnswer buildSingleAnswer(String olapVariableName, String value) {
        return Helpers.buildSingleAnswer(olapVariableName, value);
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IAnswer buildIntervalAnswer(final String variable, final String low, final String high) throws OlapException {
        return Helpers.buildIntervalAnswer(variable, low, high);
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IAnswer buildMultipleAnswer(final String variable, final Collection<String> values) throws OlapException {
        return Helpers.buildMultipleAnswer(variable, values);
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public void provideAnswers(final ICube cube, final List<IAnswer> formattedAnswers, Map<String, List<String>> rawAnswers, boolean submit) throws OlapException {
        // Stages the given answers on the working view of the cube; with submit they are sent to
        // the server and the cube entity is refreshed, otherwise they stay pending.
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.provideAnswers(cube, formattedAnswers, rawAnswers, submit)", cube.getName(), submit);
        try {
            // Ensure the BICS query view corresponding to the cube is in place
            assertQueryViewConsistency(cube);

            // Promote the given list of formatted answers as current answers
            // in the pipe line.
            workingQueryView.setCurrentAnswers(formattedAnswers, rawAnswers);

            if (submit) {
                workingQueryView.submitAnswers();
                cube.refresh();
            }
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IOlapCollection<IHierarchy> getHierarchyLov(IVariable olapVariable) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getHierarchyLov(olapVariable)", olapVariable.getName());
        try {
            // Only BW variables of type HIERARCHY have a hierarchy value list; anything else is
            // rejected.
            if (!(olapVariable instanceof BWVariable)) {
                throw new IllegalArgumentException(String.format("Unexpected class type '%s' for the specified variable.", olapVariable.getClass().getName()));
            }
            final BWVariable bwVariable = (BWVariable) olapVariable;

            final IOlapCollection<IHierarchy> result = OlapEntityFactory.createOlapCollection();
            if (VariableType.HIERARCHY != bwVariable.getVariableType()) {
                throw new BICSException("Not a hierarchy variable : " + bwVariable.getName());
            }
            final ICube cube = bwVariable.getCube();

            // Get the state of the query view
            assertQueryViewConsistency(cube);
            // The working view is synchronized with the server before the variable's list is read.
            workingQueryView.synchronizeServer();

            // Compute the result
            final String referenceDimension = bwVariable.getReferenceCharacteristic();
            final IObjectVariable bicsVariable = (IObjectVariable) workingQueryView.resolve(bwVariable);
            final IUnmodifiableList<?> lov = bicsVariable.getObjects();
            if (lov.isEmpty()) {
                return result;
            }

            // Each list object becomes a value-list hierarchy named after the object and captioned
            // by its text, attached to the reference characteristic with no dimension entity.
            for (IObject member : bicsVariable.getObjects()) {
                final String hierarchyName = member.getName();
                final String hierarchyCaption = member.getText(); // TODO: get the correct caption presentation
                final IHierarchy hierarchy = OlapEntityHelpers.buildLovHierarchy(this, 
                																 cube, 
                																 null, 
                																 referenceDimension, 
                																 hierarchyName, 
                																 hierarchyCaption);
                result.add(hierarchy);
            }
            return result;
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IHierarchy getActiveHierarchy(final IDimension dimension) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getActiveHierarchy(dimension)", dimension.getName());
        try {
            getAppContext().checkConnection();
            
            // Active hierarchy details come from the provider of the dimension's cube.
            return getMetadataBroker().getMetadataProvider(dimension.getCube(), 
            									           OlapMetadataBroker.MetadataAccess.ACTIVE_HIERARCHY_INFO)
            						  .getActiveHierarchy(dimension);
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public boolean hasActiveHierarchy(final IDimension dimension) throws OlapException {
        getAppContext().checkConnection();
        
        return getMetadataBroker().getMetadataProvider(dimension.getCube(), 
        							      			   OlapMetadataBroker.MetadataAccess.IS_ACTIVE_HIERARCHY)
									  .hasActiveHierarchy(dimension);
    }

    // ------------------------------------------------------------------------
    @Override
    public boolean isManagedByHierarchyVariable(IQvCharacteristic characteristic) {
        // Not synchronized; reads the working view wrapper, which must exist.
        return workingQueryView.isManagedByHV(characteristic);
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public boolean isActiveHierarchy(final IDimension dimension, final IHierarchy hierarchy)
    		throws OlapException {
        return getMetadataBroker().getMetadataProvider(dimension.getCube(), 
													   OlapMetadataBroker.MetadataAccess.IS_ACTIVE_HIERARCHY)
								  .isActiveHierarchy(dimension, hierarchy);
    }

    // ------------------------------------------------------------------------
    @Override
	synchronized public boolean isFakeHierarchy(IHierarchy hierarchy) throws OlapException {
        // Decided by OlapEntityHelpers from the hierarchy entity alone.
        return OlapEntityHelpers.isFakeHierarchy(hierarchy);
    }
    
    // ------------------------------------------------------------------------
    static private class Interval {

        /**
         * Raw index bounds as given by the caller; getDimensionalLov clamps them against the
         * value-list limit.
         */
        private final int fromIndex;
        private final int toIndex;

        Interval(final int fromIndex, final int toIndex) {
            this.fromIndex = fromIndex;
            this.toIndex = toIndex;
        }

        int getFromIndex() {
            return fromIndex;
        }

        int getToIndex() {
            return toIndex;
        }
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public int getDimensionalLovCount(final IVariable olapVariable) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getDimensionalLovCount(olapVariable)", olapVariable.getName());
        try {
            return getDimensionalLovCountInternal(olapVariable);
        } finally {
            getScopeManager().closeScope(scope);
        }
    }
    
    // ------------------------------------------------------------------------
    @Override
    synchronized public IOlapCollection<IMember> getDimensionalLov(final IVariable olapVariable) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getDimensionalLov(olapVariable)", olapVariable.getName());
        try {
            // A null interval reads the whole list and passes no text presentation, so flat
            // members are built without a presentation.
            return getDimensionalLov(olapVariable, null, false);
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ----------------------------------------------------------------------------
    @Override
    synchronized public IOlapCollection<IMember> getDimensionalLov(final IVariable olapVariable,
            														   final int fromIndex,
            													       final int toIndex) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getDimensionalLov(olapVariable, fromIndex, toIndex)", olapVariable.getName(), fromIndex, toIndex);
        try {
            // A ranged read uses the characteristic's text presentation for the members.
            return getDimensionalLov(olapVariable, new Interval(fromIndex, toIndex), true);
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    private int getDimensionalLovCountInternal(final IVariable olapVariable) throws OlapException {
        // Counts what getDimensionalLov would list: the root nodes when the variable's
        // characteristic has a hierarchy for it, otherwise every characteristic member.
        if (!(olapVariable instanceof BWVariable)) {
            throw new IllegalArgumentException(String.format("Unexpected class type '%s' for the specified variable.", olapVariable.getClass().getName()));
        }
        final BWVariable bwVariable = (BWVariable) olapVariable;
        final ICube cube = bwVariable.getCube();

        // Compute the result
        assertQueryViewConsistency(cube);

        // Ask the query view to synchronize his state with the server
        // this is a required pre-condition to perform the action
        workingQueryView.synchronizeServer();

        // Get the hierarchy assigned to the variable, if any
        String hierarchyName = assignHierarchyToHierarchyNodeVariable(bwVariable);

        // The variable is resolved after hierarchy assignment, so its characteristic reflects the
        // assigned hierarchy.
        final ICharacteristicMemberVariable bicsVariable = (ICharacteristicMemberVariable) workingQueryView.resolve(bwVariable);
        final ICharacteristic variableCharacteristic = bicsVariable.getCharacteristic();
        // Member access attributes are cleared before members are read or counted.
        variableCharacteristic.getMemberAccessAttributes().clear();

        int result;
        if (hierarchyName != null) {
        	// With a hierarchy only root nodes are counted, not their descendants.
        	IUnmodifiableList<ICharacteristicMember> rootNodes = variableCharacteristic.getHierarchy().getRootNodes();
            result = rootNodes.size();
        } else {
            result = variableCharacteristic.countMembers(null, null);

        }
        
        return result;
    }

    // ------------------------------------------------------------------------
    private IOlapCollection<IMember> getDimensionalLov(final IVariable olapVariable,
                                                       final Interval interval,
                                                       final boolean useCharacteristictTextPresentation) throws OlapException {
        // Builds a variable's value list: root nodes of the assigned hierarchy, or flat
        // characteristic members capped by the configured value-list limit.
        if (!(olapVariable instanceof BWVariable)) {
            throw new IllegalArgumentException(String.format("Unexpected class type '%s' for the specified variable.", olapVariable.getClass().getName()));
        }
        final BWVariable bwVariable = (BWVariable) olapVariable;
        final IOlapCollection<IMember> result = OlapEntityFactory.createOlapCollection();
        final ICube cube = bwVariable.getCube();

        // Compute the result
        assertQueryViewConsistency(cube);

        // Ask the query view to synchronize his state with the server
        // this is a required pre-condition to perform the action
        workingQueryView.synchronizeServer();

        // If the variable is a hierarchy node variable, get the corresponding hierarchy
        String hierarchyName = bwVariable.isHierarchyNodeVariable() ? assignHierarchyToHierarchyNodeVariable(bwVariable) : null;

        final ICharacteristicMemberVariable bicsVariable = (ICharacteristicMemberVariable) workingQueryView.resolve(bwVariable);
        final ICharacteristic variableCharacteristic = bicsVariable.getCharacteristic();
        variableCharacteristic.getMemberAccessAttributes().clear();
        
        String referenceCharacteristic = bwVariable.getReferenceCharacteristic();
        // An empty reference characteristic falls back to the characteristic's base info object
        // name.
        if (referenceCharacteristic.length() == 0) {
            referenceCharacteristic = variableCharacteristic.getBaseInfoObjectName();
        }

        final List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
        sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
        sharedProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
        sharedProperties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", referenceCharacteristic));
        // LOV_VARIABLE ties each member to this variable, which getMembers(member, treeOp) uses
        // for later navigation.
        sharedProperties.add(OlapEntityFactory.createOlapProperty("LOV_VARIABLE", bwVariable.getName()));

        final IDimension parentDimension = OlapEntityHelpers.buildLovDimension(this, 
        																 	   cube, 
        																 	   referenceCharacteristic, 
        																 	   variableCharacteristic);

        // getTextPresentation may also add TEXT to the characteristic's member access
        // presentations.
        Presentation presentation = useCharacteristictTextPresentation ? getTextPresentation(variableCharacteristic) : null;
        
        // The hierarchy caption is taken from the assigned hierarchy when there is one, and stays
        // empty otherwise.
        if (hierarchyName != null) {
            String hierarchyCaption = "";
            if(variableCharacteristic.isHierarchyAssigned()) {
                hierarchyCaption = variableCharacteristic.getHierarchy().getText(); 
            }
            final IHierarchy parentHierarchy = 
            		OlapEntityHelpers.buildLovHierarchy(this, 
            											cube, 
            											parentDimension, 
            											referenceCharacteristic, 
            											hierarchyName, 
            											hierarchyCaption);

            // HRY_UNAM is only set for hierarchy lists.
            sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", hierarchyName));
            
            // Root nodes are listed without paging and without the value-list limit.
            for (final ICharacteristicMember member : 
            			variableCharacteristic.getHierarchy().getRootNodes()) {
                result.add(buildMember(member, parentHierarchy, null, sharedProperties, presentation));
            }
        } else { // Standard members
            // Flat members hang under a fake hierarchy of the value-list dimension.
            final IHierarchy parentHierarchy = OlapEntityHelpers.buildFakeHierarchy(this, parentDimension);

            final List<IInfoObjectMember> members;
            
            // Reading one member more than the limit lets the check below detect an oversized
            // list.
            int bicsLovLimit = BICSRuntimeConfig.INSTANCE.bicsLovLimit();
            if (interval == null) {
            	// Without an interval, up to limit + 1 members are read.
            	members = variableCharacteristic.getMembers(bicsLovLimit + 1);
            } else {
            	// Negative starts become 0; an end of -1 counts as a request for a full limit of
            	// members.
            	int adjustedFromIndex = interval.getFromIndex() < 0 ? 0 : interval.getFromIndex();
            	int intervalSize = (interval.getToIndex() == -1) ? bicsLovLimit : interval.getToIndex() - adjustedFromIndex;
            	
            	int adjustedToIndex;
            	// An oversized interval reads limit + 1 members so the check below fails; with
            	// limit 1000, (0, 5000) reads up to index 1001.
            	if(intervalSize > bicsLovLimit) {
            		adjustedToIndex = adjustedFromIndex + bicsLovLimit + 1;
            	} else if (intervalSize < 0) {
            		// An end before the start reads an empty range.
            		adjustedToIndex = adjustedFromIndex;
            	} else {
            		// Otherwise the caller's end is used as is, including -1, which is passed
            		// through unchanged.
            		adjustedToIndex = interval.getToIndex();
            	}
            	
                members = variableCharacteristic.getMembersSubList(null, null, adjustedFromIndex, adjustedToIndex);
            }

            // A null list or one larger than the limit raises
            // LovLimitExceededBicsAdapterException.
            if (members == null || members.size() > bicsLovLimit) {
				throw new LovLimitExceededBicsAdapterException(bicsLovLimit);
            }
            
            for (final IInfoObjectMember member : members) {
            	 result.add(buildMember((ICharacteristicMember) member, 
            			 				parentHierarchy, 
            			 				null, 
            			 				sharedProperties, 
            			 				presentation));
            }
        }

        return result;
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IOlapCollection<IMember> getChildrenLov(final IVariable olapVariable,
                                                                final String memberUniqueName) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getChildrenLov(olapVariable, memberUniqueNamea)", olapVariable.getName(), memberUniqueName);
        try {
            if (!(olapVariable instanceof BWVariable)) {
                throw new IllegalArgumentException(String.format("Unexpected class type '%s' for the specified variable.", olapVariable.getClass().getName()));
            }
            final BWVariable bwVariable = (BWVariable) olapVariable;
            final IOlapCollection<IMember> result = OlapEntityFactory.createOlapCollection();
            ICube cube = bwVariable.getCube();

            //Get the state of the query view
            assertQueryViewConsistency(cube);
            workingQueryView.synchronizeServer();
            String hierarchyName = assignHierarchyToHierarchyNodeVariable(bwVariable);

            final ICharacteristicMemberVariable bicsVariable = (ICharacteristicMemberVariable) workingQueryView.resolve(bwVariable);
            final ICharacteristic variableCharacteristic = bicsVariable.getCharacteristic();
            variableCharacteristic.getMemberAccessAttributes().clear();
            // The parent is looked up by unique name among the variable characteristic's members.
            final IInfoObjectMember parentMember = BICSHelpers.getFirstMemberByUniqueName(variableCharacteristic, memberUniqueName);

            Presentation presentationText = getTextPresentation(variableCharacteristic);

            // Leaves have no children, so an empty collection is returned.
            if (!parentMember.getType().isNode()) {
                return result;
            }
            
            final INode parentNode = (INode) parentMember;
            // An empty reference characteristic falls back to the characteristic's base info
            // object name.
            String referenceDimensionName = bwVariable.getReferenceCharacteristic();
            if (referenceDimensionName.length() == 0) {
                referenceDimensionName = variableCharacteristic.getBaseInfoObjectName();
            }
            
            final IDimension parentDimension = OlapEntityHelpers.buildLovDimension(this, 
            																 	   cube, 
            																 	   referenceDimensionName, 
            																 	   variableCharacteristic);
            
            String hierarchyCaption = "";
            if(variableCharacteristic.isHierarchyAssigned()) {
                hierarchyCaption = variableCharacteristic.getHierarchy().getText(); 
            }
            final IHierarchy parentHierarchy = 
            		OlapEntityHelpers.buildLovHierarchy(this, 
            											cube, 
            											parentDimension, 
            											referenceDimensionName, 
            											hierarchyName, 
            											hierarchyCaption);

            final List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
            sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
            sharedProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
            sharedProperties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", referenceDimensionName));
            sharedProperties.add(OlapEntityFactory.createOlapProperty("LOV_VARIABLE", bwVariable.getName()));
            // HRY_UNAM holds whatever hierarchy was assigned to the variable, which may be null.
            sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", hierarchyName));

            // Direct children only, each built with the parent node for PARENT_UNAM and the
            // characteristic's text presentation.
            for (final ICharacteristicMember member : parentNode.getChildren()) {
                // TODO: PERFORMANCE: Remove parent from here given that
                // it is not possible to support it
                result.add(buildMember(member, parentHierarchy, parentNode, sharedProperties, presentationText));
            }

            return result;
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    @Override
    synchronized public boolean isHierarchical(IVariable olapVariable) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.isHierarchical(olapVariable)", olapVariable.getName());
        try {
            // Only hierarchy node variables can be hierarchical.
            if (VariableType.HIERARCHY_NODE != olapVariable.getVariableType()) {
                return false;
            }

            ICube cube = olapVariable.getCube();
            // Discovery is run here first, so the consistency check below has a working view even
            // when design-time services are off.
            if (this.workingQueryView == null) {
            	getDiscoveryView(cube);
            }
            
            //Get the state of the query view
            assertQueryViewConsistency(cube);
            workingQueryView.synchronizeServer();

            // The variable counts as hierarchical when a hierarchy could be assigned to it.
            final String hierarchyName = assignHierarchyToHierarchyNodeVariable(olapVariable);
            return hierarchyName != null ? true : false;
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    @Override
    public String assignHierarchyOnSyncQueryView(final IVariable olapVariable) throws BICSException {
        // Public variant: synchronizes the working view with the server before assigning.
        return assignHierarchyOnSyncQueryView(olapVariable, true);
    }

    // ------------------------------------------------------------------------
    private String assignHierarchyToHierarchyNodeVariable(final IVariable olapVariable)
                                                                                       throws BICSException {
        // Internal variant: callers have already synchronized the working view.
        return assignHierarchyOnSyncQueryView(olapVariable, false);
    }

    // ------------------------------------------------------------------------
    private String
           assignHierarchyOnSyncQueryView(final IVariable olapVariable, final boolean synchronizeQueryView)
                                                                                                            throws BICSException {
        if (synchronizeQueryView) {
            workingQueryView.synchronizeServer();
        }
        // Resolves the variable on the working view, which must exist, and lets the wrapper assign
        // the hierarchy; the name returned is null when none applies.
        final IProcessorVariable bicsVariable = workingQueryView.resolve(olapVariable);
        return workingQueryView.assignHierarchyToHNV(bicsVariable);
    }
    
    // ========================================================================

    // ------------------------------------------------------------------------
    @Override
    synchronized public Set<String> getHierarchiesWithHVs() throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getHierarchiesWithHVs()");
        try {
            boolean useDesignTimeServices = false;
            // Hierarchies offered by hierarchy variables come from the run-time working view.
            return getRunTimeHierarchiesWithHVs();
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    private Set<String> getRunTimeHierarchiesWithHVs() throws OlapException {
        // Get the state of the query view
        workingQueryView.synchronizeServer();

        // Compute the results
        Set<String> hierarchyNamesWithHV = new HashSet<String>();
        // Adds every name from every HIERARCHY variable's value list; duplicates collapse in the
        // set.
        for (final IVariable olapVariable : getVariables(getCube())) {
            if (VariableType.HIERARCHY.equals(olapVariable.getVariableType())) {
                ICube cube = olapVariable.getCube();
                assertQueryViewConsistency(cube); //Get the state of the query view
                final IObjectVariable bicsVariable = (IObjectVariable) workingQueryView.resolve(olapVariable);
                final IUnmodifiableList<IObject> hvLOV = bicsVariable.getObjects();
                for (IObject hvValue : hvLOV) {
                    hierarchyNamesWithHV.add(hvValue.getName());
                }
            }
        }
        return hierarchyNamesWithHV;
    }

    // ------------------------------------------------------------------------
    private Set<String> getDesignTimeHierarchiesWithHVs() throws OlapException {
        // Compute the results
        final Set<String> hierarchyNamesWithHV = new HashSet<String>();

        for (final IVariable variable : getVariables(getCube())) {
            if (VariableType.HIERARCHY.equals(variable.getVariableType())) {

                final ICube cube = variable.getCube();
                assertDesignTimeQueryConsistency(cube);
                IDtVariable dtVariable = getDtQueryWrapper(cube).resolve2(variable);
                IDtHierarchyVariable dtHierarchyVariable = (IDtHierarchyVariable) dtVariable;

                final IUnmodifiableList<? extends IDtHierarchy> hierarchies =
                    dtHierarchyVariable.getCharacteristic().getHierarchies();
                for (final IDtHierarchy hierarchy : hierarchies) {
                    hierarchyNamesWithHV.add(hierarchy.getHierarchyName());
                }
            }
        }

        return hierarchyNamesWithHV;
    }

    // ========================================================================


    // ------------------------------------------------------------------------
    @Override
    synchronized public Set<String> getHierarchiesWithHVs(final List<IDimension> olapDimensions) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getHierarchiesWithHVs(olapDimensions)");
        try {
            boolean useDesignTimeServices = false;
            return getRunTimeHierarchiesWithHVs(olapDimensions);
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    private Set<String> getRunTimeHierarchiesWithHVs(final List<IDimension> olapDimensions) throws OlapException {
        // A null dimension list is rejected before any server call.
        if (olapDimensions == null) {
            throw new IllegalArgumentException();
        }
        workingQueryView.synchronizeServer();

        Set<String> hierarchyNamesWithHV = new HashSet<String>();
        Map<String, Set<String>> mdCharacteristicHierarchies = new HashMap<String, Set<String>>();
        for (final IVariable olapVariable : getVariables(getCube())) {
            if (VariableType.HIERARCHY.equals(olapVariable.getVariableType())) {
                // The dimension-to-hierarchies map is built once, on the first hierarchy variable
                // met, from the characteristics on the working view.
                if (mdCharacteristicHierarchies.isEmpty()) {
                    // Build the map containing all relationships
                    // between the dimensions and the valid hierarchies
                    for (IDimension olapDimension : olapDimensions) {
                        final ICharacteristic characteristic = workingQueryView.getQueryView().getCharacteristic(olapDimension.getName());
                        Set<String> hierNames = new HashSet<String>();
                        // Keys are characteristic names and values hold every metadata hierarchy
                        // name of that characteristic.
                        mdCharacteristicHierarchies.put(characteristic.getName(), hierNames);

                        for (final IMdHierarchy bicsHierarchy : characteristic.getAllMdHierarchies()) {
                            hierNames.add(bicsHierarchy.getHierarchyName());
                        }
                    }
                }

                final ICube cube = olapVariable.getCube();
                assertQueryViewConsistency(cube); //Get the state of the query view

                final IObjectVariable bicsVariable = (IObjectVariable) workingQueryView.resolve(olapVariable);
                final IUnmodifiableList<IObject> hvLOV = bicsVariable.getObjects();

                // Use the first member name in the lov variable (we may have more than
                // on but we rely on what BW does here)
                if (hvLOV.isEmpty()) {
                    // A variable with an empty value list adds nothing.
                    continue; //cannot determinate hierarchies of interest
                }
                // Only the first listed hierarchy is used to decide which characteristics are
                // affected.
                String hvFirstHierarchyName = hvLOV.get(0).getName();

                // Check which dimension the hierarchy member: if it belongs
                // to a dimension we know is used in the query, then all
                // hierarchies for this dimension will be of interest
                for (Set<String> mdHierarchyNames : mdCharacteristicHierarchies.values()) {
                    // Every characteristic whose hierarchies include that name contributes all its
                    // hierarchy names: with A holding {H1, H2} and B holding {H3}, a first entry
                    // H2 adds H1 and H2.
                    if (mdHierarchyNames.contains(hvFirstHierarchyName)) {
                        hierarchyNamesWithHV.addAll(mdHierarchyNames);
                    }
                }
            }
        }

        return hierarchyNamesWithHV;
    }

    private Set<String> getDesignTimeHierarchiesWithHVs(final List<IDimension> olapDimensions) throws OlapException {
        if (olapDimensions == null) {
            throw new IllegalArgumentException();
        }

        Set<String> hierarchyNamesWithHV = new HashSet<String>();
        Map<String, Set<String>> mdCharacteristicHierarchies = new HashMap<String, Set<String>>();
        for (final IVariable olapVariable : getVariables(getCube())) {
            if (VariableType.HIERARCHY.equals(olapVariable.getVariableType())) {

                final ICube cube = olapVariable.getCube();
                if (mdCharacteristicHierarchies.isEmpty()) {
                    // Build the map containing all relationships
                    // between the dimensions and the valid hierarchies
                    for (IDimension olapDimension : olapDimensions) {
                        final IDtCharacteristic characteristic = getDtQueryWrapper(cube).getQuery().getCharacteristic(olapDimension.getName());
                        Set<String> hierNames = new HashSet<String>();
                        mdCharacteristicHierarchies.put(characteristic.getName(), hierNames);

                        for (final IDtHierarchy dtHierarchy : characteristic.getHierarchies()) {
                            hierNames.add(dtHierarchy.getHierarchyName());
                        }
                    }
                }

                assertDesignTimeQueryConsistency(cube);
                IDtVariable dtVariable = dtQueryWrapperProvider.getOrCreateDesignTimeQueryWrapper().resolve2(olapVariable);
                IDtHierarchyVariable dtHierarchyVariable = (IDtHierarchyVariable) dtVariable;

                final IUnmodifiableList<? extends IDtHierarchy> hierarchies =
                    dtHierarchyVariable.getCharacteristic().getHierarchies();

                // Use the first member name in the lov variable (we may have more than
                // on but we rely on what BW does here)
                if (hierarchies.isEmpty()) {
                    continue; //cannot determinate hierarchies of interest
                }
                String hvFirstHierarchyName = hierarchies.get(0).getHierarchyName();

                // Check which dimension the hierarchy member: if it belongs
                // to a dimension we know is used in the query, then all
                // hierarchies for this dimension will be of interest
                for (Set<String> mdHierarchyNames : mdCharacteristicHierarchies.values()) {
                    if (mdHierarchyNames.contains(hvFirstHierarchyName)) {
                        hierarchyNamesWithHV.addAll(mdHierarchyNames);
                    }
                }
            }
        }

        return hierarchyNamesWithHV;
    }

    // ------------------------------------------------------------------------
    @Override
    public Pair<Set<String>, Set<String>> getCharacteristicsWithHNVorCV() throws OlapException {
        // Every variable is cast to BWVariable; state variables are skipped.
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getCharacteristicsWithHNVorCV()");
        try {

            Set<String> characteristicsWithHNV = new HashSet<String>();
            Set<String> characteristicsWithCV = new HashSet<String>();
            for (final IVariable variable : getVariables(getCube())) {
                BWVariable bwVariable = (BWVariable) variable;
                // Hierarchy node and member variables are sorted by type into two sets of
                // reference characteristic names.
                if (!bwVariable.isStateVariable() && (bwVariable.isHierarchyNodeVariable() || bwVariable.isMemberVariable())) {
                    String characteristicName = getReferenceCharacteristicNameFromCMV(bwVariable);

                    if (bwVariable.getVariableType() == VariableType.HIERARCHY_NODE) {
                        characteristicsWithHNV.add(characteristicName);
                    } else {
                        if (bwVariable.getVariableType() == VariableType.MEMBER) {
                            characteristicsWithCV.add(characteristicName);
                        }
                    }
                }
            }
            return Pair.of(characteristicsWithHNV, characteristicsWithCV);
        } finally {
            getScopeManager().closeScope(scope);
        }
    }
    
    private String getReferenceCharacteristicNameFromCMV(final IVariable olapVariable)
            throws IllegalStateException, OlapException {
        boolean useDesignTimeServices = false;
        // The reference characteristic is read from the run-time working view.
        return getRunTimeReferenceCharacteristicNameFromCMV(olapVariable);

    }

    private String getRunTimeReferenceCharacteristicNameFromCMV(final IVariable olapVariable)
            throws IllegalStateException, OlapException {

        final ICube cube = olapVariable.getCube();
        //Get the state of the query view
        assertQueryViewConsistency(cube);
        // The working view is synchronized with the server before the variable is resolved.
        workingQueryView.synchronizeServer();

        final ICharacteristicMemberVariable bicsVariable = 
        		(ICharacteristicMemberVariable) workingQueryView.resolve(olapVariable);
        // The base info object name of the resolved variable's characteristic is returned.
        final String characteristicName = bicsVariable.getCharacteristic().getBaseInfoObjectName();

        return characteristicName;
    }

    private String getDesignTimeReferenceCharacteristicNameFromCMV(final IVariable olapVariable) throws OlapException {

        final BICSVariable bicsVariable = dtQueryWrapperProvider.getOrCreateDesignTimeQueryWrapper().getVariable(olapVariable);
        final String characteristicName = ((BICSCharacteristicMemberVariable) bicsVariable).getCharacteristicName();

        return characteristicName;
    }


    // ------------------------------------------------------------------------
    @Override
    protected List<DataSource> getEnvironmentDataSources(final TARGET_PROVIDER targetProvider) throws OlapException {
        // Environment data sources come from the JCo connection layer for the given provider.
        return JCOConnection.getEnvironmentDataSources(targetProvider);
    }

    // ------------------------------------------------------------------------
    @Override
    public String getConnectionInformation() {
        // Connection details come from the application context and are formatted by the base
        // class.
        Properties connectionInfo = this.getAppContext().getConnectionInformation();
        return super.getConnectionInformation(connectionInfo);
    }


    // ------------------------------------------------------------------------
    @Override
    public Presentation getTextPresentationButPreferDisplayKeyIfAny(IInfoObject bicsInfoObject) {
        // Picks a key presentation when one exists, with text as the fallback.
        return getTextPresentation(bicsInfoObject, true);
    }

    // ------------------------------------------------------------------------
    private static Presentation getTextPresentation(IInfoObject bicsInfoObject) {
        return getTextPresentation(bicsInfoObject, false);
    }

    // ========================================================================
    private static Presentation getTextPresentation(IInfoObject bicsInfoObject, boolean preferDisplayKeyIfAny) {
        // Scans the member-access presentations of the info object in order. Without preference
        // the first text presentation wins and the first key presentation is the fallback; with
        // preference the first key presentation wins and the first text presentation is the
        // fallback.
        Presentation presentation = null;
        // TODO: Optimize
        IRestrictedModifiableList<Presentation> presentationsForType = bicsInfoObject.getPresentationsForType(PresentationType.MEMBER_ACCESS);
        Iterator<Presentation> itPres = presentationsForType.iterator();
        while (itPres.hasNext()) {
            Presentation presentationForType = itPres.next();
            // TODO more pres types ?
            if (presentationForType.isTextPresentation()) {
                if (preferDisplayKeyIfAny) { // We may prefer KEY or DISPLAY_KEY
                    if (presentation == null) { // We get text as fall back
                        presentation = presentationForType;
                    }
                }
                else {
                    presentation = presentationForType; // Take text right away
                    break;
                }
            }
            if (presentationForType.isKeyPresentation()) {
                if (preferDisplayKeyIfAny) { // We prefer DISPLAY_KEY
                    presentation = presentationForType; // ALWAYS Take DISPLAY_KEY right away
                    break;
                }
                else { 
                    if (presentation == null) { // We get KEY as fall back
                        presentation = presentationForType;
                    }
                }
            }
        }
        // When neither kind is listed but TEXT is among the object's presentations, TEXT is added
        // to the member-access list and returned; this changes the info object. Otherwise null is
        // returned.
        if (presentation == null) {
            IUnmodifiableList<Presentation> presentations = bicsInfoObject.getPresentations();
            if (presentations.contains(Presentation.TEXT) && !presentationsForType.contains(Presentation.TEXT)) {
                presentationsForType.add(Presentation.TEXT);
                presentation = Presentation.TEXT;
            }
        }
        return presentation;
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IQueryView getWorkingView(final ICube cube, final QueryViewState state) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getWorkingView(cube, state)", cube.getName(), state.name());
        try{
            // Drives the working view to the requested state, discovering it first when none
            // exists.
            return synchronizeView(cube, state).getQueryView();
        } finally{
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IOlapCollection<IMember> searchMembers(final ICube cube,
            	 											   String scopeName,
            	 											   boolean searchInHierarchy,
              												   String searchPattern,
              												   boolean searchInKey) throws OlapException {
        // Searches members by pattern within a characteristic or a hierarchy named by scopeName,
        // on the initial view carrying the copied variable answers.
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.searchMembers(cube, scopeName, searchInHierarchy, searchPattern, searchInKey)", cube.getName(), scopeName, searchInHierarchy, searchPattern, searchInKey);
        try {
            // First we have to recreate the context of variable selection
            // The dataset model - if not already done - is created in this call
            // and the state (input string of variables) is rebuild. This is a 
            // pre-condition to be able to access members
            IQueryView qv = getInitialQueryView();
            // The working view only supplies the answers copied below.
            IQueryView queryView = getWorkingView();
            // Pass all current answers of existing variables to new query view so it is ready to deliver members
            if (queryView.hasVariables()) {
                IVariableProcessor resultProcessor = qv.getVariableProcessor();
                for (IProcessorVariable sourceVariable : queryView.getVariableProcessor()
                                                                  .getInputVariables()) {
                    if (sourceVariable.supportsStringInput() && sourceVariable.hasInputString()) {
                        //Check if Variable exists like that in new query view
                        List<IProcessorVariable> candidates =
                            resultProcessor.getVariablesByTechnicalName(sourceVariable.getTechnicalName());

                        // The first variable with the same technical name receives the input
                        // string.
                        IProcessorVariable targetVariable = candidates.get(0);
                        String value = sourceVariable.getInputString();
                        targetVariable.setInputString(value);
                    }
                }
                if (!resultProcessor.submitVariables()) {
                    throw new OlapException("Wrong variable inputs");
                }
            }
            
            // Check if scope is a characteristic
            IQvCharacteristic characteristic = qv.getCharacteristic(scopeName);
            // Set only when scopeName turns out to name a hierarchy; it then supplies the caption.
            IMdHierarchy mdHierarchy = null;

            // Check if is is an hierarchy
            if (characteristic == null && searchInHierarchy) {
            	// When scopeName is no characteristic, the first characteristic owning a hierarchy
            	// of that name is taken and the hierarchy is activated on it.
            	Iterator<IQvCharacteristic> itCharacteristic = qv.getCharacteristicsExt().iterator();
                while (itCharacteristic.hasNext()) {
                    IQvCharacteristic c = itCharacteristic.next();
                    mdHierarchy = c.getMdHierarchy(scopeName);
                    if (mdHierarchy != null) {
                        characteristic = c;
                        getBicsApiFacade().assignAndActivateHierarchy(characteristic, mdHierarchy);
                        break;
                    }
                }
            }

            // We need to have a valid characteristic to search the members
            if (characteristic == null) {
                // A scope matching neither a characteristic nor, when searching in hierarchies, a
                // hierarchy is an error.
                throw new BICSException("Scope not found: " + scopeName);
            }

            //Prefer Caption Presentation
            Presentation presentation = getTextPresentation(characteristic); // Otherwise DISPLAY_KEY or KEY
            
            // Add pattern chars to client state;
            ISelectionCapabilities capabilities = characteristic.getMemberAccessSelectionCapabilities();
            // Pattern selection must be supported by the characteristic's member access.
            if (!capabilities.supportsPattern()) {
                throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_SEARCH_MEMBERS_PATTERN));
            }

            // Shared properties of the created members
            final List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
            sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
            sharedProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
            sharedProperties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", characteristic.getName()));
            // HRY_UNAM carries the scope name whether it names a characteristic or a hierarchy.
            sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", scopeName));

            // Members has a parent, we need either to create a 'scope' dimension (in case of 
            // characteristics that have no hierarchy) OR the hierarchy is available in the scope name
            IDimension dimension = OlapEntityHelpers.buildLovDimension(this, 
            														   cube, 
            														   characteristic.getName(), 
            														   characteristic);
            // The caption comes from the hierarchy when one was matched, otherwise from the
            // characteristic.
            String hierarchyCaption = (mdHierarchy == null) ? characteristic.getText() : mdHierarchy.getText();
            IQvHierarchy bicsHierarchy = null;
            IOlapEntity parent = null;
            // Searching in a hierarchy restricts results to it and makes a value-list hierarchy
            // the parent entity; a characteristic-named scope activates the flat hierarchy, so
            // setHierarchy returns null and the whole characteristic is searched.
            if (searchInHierarchy) {
                // Results shall exclude members outside hierarchy
                // Therefore we set the hierarchy from scope
                parent = OlapEntityHelpers.buildLovHierarchy(this, 
                									    	 cube, 
                									    	 dimension, 
                									    	 characteristic.getName(), 
                									    	 scopeName,
                									    	 hierarchyCaption);
                bicsHierarchy = setHierarchy(characteristic, scopeName);
            }
            else {
                parent = dimension;
            }
            // Flat searches use the value-list dimension as parent entity.
            return search(characteristic, bicsHierarchy, parent, searchPattern, searchInKey, sharedProperties, presentation);
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public boolean isCaptionPresentationSupported(final ICube cube, String scopeName) throws OlapException {
        //As the Discovery View can be re-used for search queries when scope is a characteristic, no getWorkingView() should be necessary
        //If the scope is a hierarchy an explicit working view should be created from within the query state
        IQueryView queryView = getDiscoveryView(cube);
        // A null characteristic for scopeName fails here.
        IQvCharacteristic characteristic = queryView.getCharacteristic(scopeName);
        ISelectionCapabilities capabilities = characteristic.getMemberAccessSelectionCapabilities();
        if (!capabilities.supportsPattern()) {
            return false;
        }
        Presentation presentation = getTextPresentation(characteristic);// OTherwise DISPLAY_KEY or KEY
        // A presentation from getTextPresentation means captions can be searched; it may also add
        // TEXT to the characteristic's presentations.
        if (presentation != null) {
            return true;
        }
        return false;
    }

    @Override
    synchronized public boolean isCaptionPresentationSupported(final String catalogName,
                                                               final String schemaName,
                                                               final String cubeName,
                                                               String scopeName) throws OlapException {
        // getCube may change the current cube before the check runs.
        final ICube cube = getCube(catalogName, schemaName, cubeName);
        return isCaptionPresentationSupported(cube, scopeName);
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IOlapCollection<IMember> searchDimensionalLov(final IVariable olapVariable,
                                                                      final String searchPattern,
                                                                      final boolean searchInKey) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.searchDimensionalLov(olapVariable, searchPattern, searchInKey))", olapVariable.getName(), searchPattern, searchInKey);
        try {
            if (!(olapVariable instanceof BWVariable)) {
                throw new IllegalArgumentException(String.format("Unexpected class type '%s' for the specified variable.", olapVariable.getClass().getName()));
            }
            final BWVariable bwVariable = (BWVariable) olapVariable;
            ICube cube = bwVariable.getCube(); //Get the state of the query view

            assertQueryViewConsistency(cube);
            final ICharacteristicMemberVariable bicsVariable = (ICharacteristicMemberVariable) workingQueryView.resolve(bwVariable);
            final ICharacteristic variableCharacteristic = bicsVariable.getCharacteristic();
            variableCharacteristic.getMemberAccessAttributes().clear();
            // The hierarchy is assigned after the variable's member access attributes are cleared;
            // it decides which parent entity the results get.
            final String hierarchyName = assignHierarchyToHierarchyNodeVariable(bwVariable);
            String referenceDimension = bwVariable.getReferenceCharacteristic();

            if (referenceDimension.length() == 0) {
                referenceDimension = variableCharacteristic.getBaseInfoObjectName();
            }

            // Shared properties of the created members
            final List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
            sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
            sharedProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
            sharedProperties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", referenceDimension));
            sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", hierarchyName));
            sharedProperties.add(OlapEntityFactory.createOlapProperty("LOV_VARIABLE", bwVariable.getName()));

            // Members have always a parent
            final IDimension dimension = 
            		OlapEntityHelpers.buildLovDimension(this, 
            											cube, 
            											referenceDimension, 
            											variableCharacteristic);

            com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy bicsHierarchy = null;
            IOlapEntity parent;

            // With an assigned hierarchy the search runs within it and results hang under a
            // value-list hierarchy; otherwise under the value-list dimension.
            if (variableCharacteristic.isHierarchyAssigned()) {
                bicsHierarchy = variableCharacteristic.getHierarchy();
                parent = OlapEntityHelpers.buildLovHierarchy(this, 
                										     cube, 
                										     dimension, 
                										     referenceDimension, 
                										     hierarchyName, 
                										     bicsHierarchy.getText());
            } else {
                parent = dimension;
            }

            //Prefer Caption Presentation
            Presentation presentation = getTextPresentation(variableCharacteristic); // Otherwise DISPLAY_KEY or KEY
            // Searches use the characteristic's text presentation, which may add TEXT to its
            // presentations.
            return search(variableCharacteristic, bicsHierarchy, parent, searchPattern, searchInKey, sharedProperties, presentation);
        }
       finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    private IOlapCollection<IMember>
            search(final ICharacteristic characteristic,
                   final com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy bicsHierarchy,
                   final IOlapEntity parent,
                   final String searchPattern,
                   final boolean searchInKey,
                   final List<IOlapProperty> sharedProperties,
                   Presentation presentationText) throws OlapException {

        // Builds a CONTAINS_PATTERN range on the characteristic, runs it against the hierarchy or
        // the characteristic, and turns the hits into search-result members.
        ISelectionCapabilities capabilities = characteristic.getMemberAccessSelectionCapabilities();

        if (!capabilities.supportsPattern()) {
            throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_SEARCH_MEMBERS_PATTERN));
        }

        // Basic search method, create a range with pattern operator
        final IRange range = (IRange) characteristic.createSelectionComponent(Selection.ComponentType.RANGE);
        // Create the low value for pattern
        final ILiteralMember lowComparisonValue = characteristic.createPresentationLiteralMember();
        // Search without case sensitivity
        Presentation presentation = searchInKey ? Presentation.DISPLAY_KEY : presentationText;
        // Check to use 1PH Presentation KEY if supported
        IUnmodifiableList<Presentation> presList = characteristic.getPresentations();
        // Key searches try DISPLAY_KEY then KEY; caption searches try the given text presentation
        // twice, so a missing one fails at once.
        if (!presList.contains(presentation)) {
            presentation = searchInKey ? Presentation.KEY : presentationText;
            if (!presList.contains(presentation)) {
                // The message parameters list the presentation that was wanted first, then the
                // other one.
                Serializable[] params = searchInKey ? (new String[] { "KEY", "CAPTION" }) : (new String[] { "CAPTION", "KEY" });
                throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_SEARCH_MEMBERS_PRESENTATION,
                                                                     params));
            }
        }
        String bicsPattern = null;
        // Rewrites the user pattern into the back-end form: an unescaped ? becomes +, an escaped
        // \? becomes a literal ?, + becomes \+, and a double backslash is kept. For example, ab?c
        // gives ab+c, a\?b gives a?b, and x+y gives x\+y; an input with none of these characters
        // passes through unchanged.
        final String[] split1 = Pattern.compile("\\\\", Pattern.LITERAL).split(searchPattern, -1);
        for (final String chunk1 : split1) { // Spilt on '?' to replace '*' by '+'
            String translation = null;

            // Splitting on \? keeps escaped question marks out of the ? to + replacement; they are
            // joined back as a plain ?.
            final String[] split2 = Pattern.compile("\\?", Pattern.LITERAL).split(chunk1, -1);
            for (final String chunk2 : split2) {
                // Inside corresponding to chunk1 excluding '?' 
                // Replace '?' by '+' and escape '+' 
                final String translatedChunk = chunk2.replace("+", "\\+").replace("\\\\+", "\\+").replace('?', '+');
                // Reconstruct *
                if (translation == null) {
                    // An already escaped \+ collapses back to a single \+ after the plus escaping.
                    translation = translatedChunk;
                } else {
                    translation += "?" + translatedChunk;
                }
            }

            // Reconstruct '\' that was duplicated 
            if (bicsPattern == null) {
                bicsPattern = translation;
            } else {
                // The pieces split on a double backslash are joined back with one.
                bicsPattern += "\\\\" + translation;
            }
        }


        // The pattern is set as the low value, in the chosen presentation, of a range with the
        // pattern operator.
        lowComparisonValue.setValue(presentation, bicsPattern);
        range.setLow(lowComparisonValue);
        // Work for both hierarchy and non hierarchy
        range.setOperator(Selection.RangeOperator.CONTAINS_PATTERN);

        // Messages are cleared first so only messages raised by this search are checked below.
        getAppContext().getMessageSink().clearSystemMessages();

        final List<IInfoObjectMember> searchResult;
        // Hierarchy searches query the hierarchy so members outside it are excluded.
        if (bicsHierarchy != null) {
            bicsHierarchy.getRootNodes();
            searchResult = bicsHierarchy.getMembers(range);
        } else {
            searchResult = characteristic.getMembers(range);
        }

        if (getAppContext().getMessageSink().hasSystemMessages()) {
            // System messages only count as failure when nothing was found; messages alongside
            // results are ignored.
            if (searchResult.isEmpty()) {
                final String msg = getAppContext().getMessageSink().getSystemMessages();
                DevTrace.Error("Error on BW system " + getAppContext().getSystemID() + 
                			   " during QueryView generation : " + msg);
                throw new BICSException(msg);
            }
        }

        IOlapCollection<IMember> result = OlapEntityFactory.createOlapCollection();
        // Each hit is built with the caller's text presentation, not the presentation used for
        // matching.
        for (final IInfoObjectMember member : searchResult) {
            // Create search result member, avoid calls to getChildren and getParent for performance reasons
            result.add(buildSearchResultMember((ICharacteristicMember) member, parent, sharedProperties, presentationText));
        }

        return result;
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public void storeFinalState(IQueryView queryView) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.storeFinalState(queryView)");
        try {
            // Maps the view to a cube, building and caching one when needed.
            final ICube cube = getCube(queryView);
            final CubeKey cubeKey = CubeKey.create(cube.getCubeType(), cube.getName());

            // A view for another cube replaces the working view with a fully configured wrapper
            // around it and makes that cube current.
            if(!getCubeCache().isCurrentCube(cubeKey)) {
                // We have changed cube
                if(workingQueryView != null) {
                    workingQueryView.dispose(BICSQueryViewWrapper.DISPOSE_MODE.FULL_DISPOSE);
                }

                getCubeCache().setCurrentCube(cubeKey, cube);
                workingQueryView = BICSQueryViewWrapperFactory.createFullyConfigured(this, 
    																				 cube, 
    																				 queryView);
            } else {
                // For the current cube the wrapper records the given view as its final state.
                workingQueryView.storeFinalState(queryView);
            }
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    @Override
    public ICube getCube(IQueryView queryView) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getCube(queryView)");
        try {
            String cubeName = queryView.getName();
            // A leading ! is stripped from the view name before the cache lookup.
            if(cubeName.startsWith("!")) {
                // The caption is encoded in the name for P-Questions
                cubeName = cubeName.substring(1);
            }
            CubeKey cubeKey = CubeKey.create(CubeType.Query, cubeName);
            // The lookup key is a Query-type key for the view name.
            ICube result = getCubeCache().get(cubeKey);

            if (result == null) {
                // We have to build the cube and store it in the metadata tree               
                ICatalog catalog = getCube().getCatalog();
                // On a miss the cube is built in the current cube's catalog, keyed by a key
                // derived from the view, and cached without becoming current.
                cubeKey = CubeKey.create(queryView);
                result = OlapEntityHelpers.buildCubeWithText(this, catalog, cubeKey, queryView.getText());
                getCubeCache().put(cubeKey, result);
            }
            return result;
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

    // ------------------------------------------------------------------------
    IQueryView getDiscoveryView(final ICube cube) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getDiscoveryView(cube)", cube.getName());
        try {
            final CubeKey cubeKey = CubeKey.create(cube.getCubeType(), cube.getName());
            // A new view is created when no working view exists or the cube differs from the
            // current one; the new wrapper then replaces the working view and its cube becomes
            // current.
            if (workingQueryView == null || !getCubeCache().isCurrentCube(cubeKey)) {
                //Create view if there is no current cube yet or if discovery cube has changed
                final IQueryView newQueryView =
                    QueryViewFactory.createQueryView(getAppContext(),
                                                     getScopeManager(),
                                                     cube);

                workingQueryView = BICSQueryViewWrapperFactory.create(this, 
            													      cube, 
            													      newQueryView);
                getCubeCache().setCurrentCube(cubeKey, cube);
            }
            // Callers always get the view in the fully configured state.
            return synchronizeView(cube, QueryViewState.FULLY_CONFIGURED).getQueryView();
        } finally {
            getScopeManager().closeScope(scope);
        }
    }


    // ------------------------------------------------------------------------
    @Override
    synchronized public IQueryView applyGroupingSet(BICSStatement.Statement statement) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.applyGroupingSet(statement)");
        try {
            // The working view is the source that the grouping set view is cloned from.
            final IQueryView queryView = getWorkingView();            
            
            final Set<String> groupByCharacteristics = getGroupByCharacteristicsSet(statement);
            final Set<String> requiredKeyFigures =getRequiredKeyFiguresSet(statement);
            
            // The grouping set view is owned by the wrapper and reused across requests;
            // disposeRowset only recycles it.
            final IQueryView result = workingQueryView.getGroupingSetView();

            // Initialize the cloner with the root cloner and the current
            // scope manager (this is done to be able to use sub-scopes
            // at runtime during the query operations)
            final QueryViewCloner rootCloner = workingQueryView.getClonerForGroupingSetView();
            // Wrapping the root cloner with this client lets the clone steps open sub-scopes.
            final QueryViewCloner qvCloner = new QueryViewCloner.QueryViewClonerWithScope(this, rootCloner);
            // Empty rows are removed unless the statement asks to retrieve them.
            final boolean removeEmptyRows = !statement.getRetrieveEmptyRows();
            qvCloner.clone(result, queryView, groupByCharacteristics, requiredKeyFigures, removeEmptyRows);

            return result;
        } finally {
            getScopeManager().closeScope(scope);
        }
    }

 	// ------------------------------------------------------------------------
    private static Set<String> getGroupByCharacteristicsSet(final BICSStatement.Statement statement) {
        // Sorted sets drop repeated characteristic or measure names from the statement.
        final Set<String> groupByCharacteristics = new TreeSet<String>();
        for (BICSStatement.ResultDimension dimension : statement.getDimensionList()) {
        	groupByCharacteristics.add(dimension.getCharacteristicName());
        }
        return groupByCharacteristics;
    }

    // ------------------------------------------------------------------------
    private static Set<String> getRequiredKeyFiguresSet(final BICSStatement.Statement statement) {
        final Set<String> requiredKeyFigures = new TreeSet<String>();
        for (BICSStatement.ResultMeasure measure : statement.getMeasureList()) {
            requiredKeyFigures.add(measure.getMeasureName());
        }
        return requiredKeyFigures;
    }


    // ------------------------------------------------------------------------
    private static String createPivotTable(IQueryView queryView) {

        IPivotTableManager ptm = queryView.createPivotTableManager();
        ptm.getSettings().setConverterMatrixFactory(null);
        ptm.getSettings().setIsComputeColWidthsEnabled(false);
        ptm.getSettings().setIsRowColumnMergeEnabled(false);
        ptm.getSettings().setHasScalingFactors(false);
        ptm.buildVirtualMatrix();

        StringBuffer buffer = new StringBuffer();

        if (ptm.getResultSetState() == ResultSet.State.DATA_AVAILABLE) {
            IMxGridMatrix matrix = ptm.getVirtualMatrix();
            matrix.initMatrix();
            int w = matrix.getColumnCount();
            int h = matrix.getRowCount();
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    IMxGridCell cell = matrix.getCell(x, y);
                    buffer.append(cell.toPlainText());
                    buffer.append(" | ");
                }
                buffer.append("\r\n");
            }
        } else {
            buffer.append(ptm.getResultSetState().toString());
        }

        return buffer.toString();
    }

 	// ------------------------------------------------------------------------
    @Override
	synchronized public IRowset getRowset(final IQueryView queryView, final BICSStatement.Statement statement) throws OlapException {
        final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getRowset(queryView, statement)");
        try {
            // If the caller requests the dataset generated from the
            // current query view and it is a P query we give him the rowset
            // that is inherent to the instance of the query view
            if (isPQuery()) {
                // P-query views already have a rowset; the cached one for this view is handed back
                // instead of building another.
                for (IRowset cached : cachedRowsets) {
                    if (queryView == cached.getQueryView()) {
                        return cached;
                    }
                }
            }

            boolean needsFlattening = false;

            // When no result filtering is requested, we move all axes to hidden
            // mode to avoid the generation of empty lines in the resulting dataset
            for (IQvCharacteristic characteristic : queryView.getRowsAxis().getCharacteristics()) {
                // Outside P-query mode, and unless existing totals are requested, every
                // characteristic on the rows axis has its result visibility set to hidden, the
                // same as on the columns axis.
                if (!isPQuery() && !statement.getUseExistingTotals()) {
                    characteristic.setResultVisibility(Visibility.HIDDEN);
                }
                // A key-figure structure on rows that cannot swap axes needs the flattening
                // rowset.
                if (isMeasureCharacteristic(characteristic)) {
                    needsFlattening = true;
                }
            }

            for (IQvCharacteristic characteristic : queryView.getColumnsAxis().getCharacteristics()) {
                if (!isPQuery() && !statement.getUseExistingTotals()) {
                    characteristic.setResultVisibility(Visibility.HIDDEN);
                }

                if (isMeasureCharacteristic(characteristic)) {
                    // On columns, such a structure needs flattening only when it shares the axis,
                    // so one column characteristic gives false and two give true; this assignment
                    // replaces any value set by the rows loop.
                    needsFlattening = queryView.getColumnsAxis().getCharacteristics().size() > 1;
                }
            }

            IResultSet resultSet = null;
            try {
                // The context's limit is applied to the view before the result set is read.
                int limit = new Integer(getAppContext().getResultSetLimit());
                queryView.setResultSetSizeLimit(limit);
                // Messages are cleared so only those raised by this read are checked afterwards.
                getAppContext().getMessageSink().clearSystemMessages();

                
                
                final StatisticSink.Scope scopeGetResultSet = getScopeManager().openScope("queryView.getResultSet", statement.getDimensionList(), new ResultVisibilityPrinter(queryView.getRowsAxis().getCharacteristicsExt()));
                try {
                    // The view is bookmarked only when the runtime configuration asks for it.
                    if(BICSRuntimeConfig.INSTANCE.bookmarkQueryView()) {
                        getAppContext().bookmarkQueryView(queryView);
                    }
                	resultSet = queryView.getResultSet();
                } finally {
                    getScopeManager().closeScope(scopeGetResultSet);
                }
                
            } catch (Exception e) {
                // Any failure while reading traces the pending system messages and the exception,
                // then is wrapped in BICSException.
                if (getAppContext().getMessageSink().hasSystemMessages()) {
                    final String msg = getAppContext().getMessageSink().getSystemMessages();

                    DevTrace.Error("Error when retrieving ResultSet : " + msg);
                }

                DevTrace.Error(e);
                throw new BICSException(e);
            }

            // Perform some basic ResultSet state handling (sanity checks) 
            if (resultSet != null) {
                // System messages on a successful read are only traced; the state checks below
                // decide whether it fails.
                if (getAppContext().getMessageSink().hasSystemMessages()) {
                    String msg = getAppContext().getMessageSink().getSystemMessages();
                    DevTrace.Error("Error when retrieving ResultSet : " + msg);
                }

                // Check the state of the result set
                ResultSet.State ret = resultSet.getState();
                // An exceeded size limit becomes a localized message naming the current result set
                // size and the resolved limit, prefixed with the system ID.
                if (ret == ResultSet.State.SIZE_LIMIT_EXCEEDED) {
                    long resultSetLimit = queryView.getResultSetSizeLimitResolved();
                    long resultSetCurrent = queryView.getResultSet().getResultSetSize();
                    ILocalization localization = getAppContext().getBICSApplication().getLocalizationService();
                    String bicsMessage =
                        localization.getLocalizedString(SharedText.class,
                                                        SharedText._TOO_MUCH_DATA_SELECTED3,
                                                        new Object[] {
                                                            Long.toString(resultSetCurrent),
                                                            Long.toString(resultSetLimit)
                                                        });

                    throw new BICSException(String.format("BW System %s: %s", 
                    									  getAppContext().getSystemID(), 
                    									  bicsMessage));
                } else if ((ret != ResultSet.State.DATA_AVAILABLE) && (ret != ResultSet.State.NO_DATA_AVAILABLE)) {
                    // States other than data available and no data available are treated as
                    // errors.
                    String traceMsg = "ResultSet retrieved from BW system " + 
                    				  getAppContext().getSystemID() + 
                    				  " has unexpected state '" + ret.getName() + "'";
                    DevTrace.Error(traceMsg);
                    throw new BICSException(formatResultSetStateErrorMsg(ret));
                } else if ((ret == ResultSet.State.NO_DATA_AVAILABLE) && getAppContext().getMessageSink().hasSystemMessages()) {
                    //workaround the bics quirk: query with special chars in its name and expand to level 1 -> no data but technically valid
                    throw new BICSException(formatResultSetStateErrorMsg(ret));
                } else {
                    // If everything was fine keep generate the rowset
                }
            }

            final IRowset result;
            // Flattening uses the dataset-based rowset; otherwise the native rowset reads the
            // result set directly.
            if (needsFlattening) {
                result = new DatasetToRowsetImpl(resultSet, statement, this);
            } else {
                result = new NativeRowsetImpl(resultSet, statement, this);
            }
            // Record the forged rowset and initialize it
            cachedRowsets.add(result);
            return result;

        } finally {
            getScopeManager().closeScope(scope);
        }
    }
    
    // ------------------------------------------------------------------------
    private String formatResultSetStateErrorMsg(final ResultSet.State state) {
        String msg;
        // The system messages, when present, are appended after the system ID and state name.
        if (getAppContext().getMessageSink().hasSystemMessages()) {
            msg = String.format("BW System %s returned state '%s'. Message = %s", 
            					getAppContext().getSystemID(), 
            					state.getName(), 
            					getAppContext().getMessageSink().getSystemMessages());
        } else {
            msg = String.format("BW System %s returned state '%s'.", 
            					getAppContext().getSystemID(), 
            					state.getName());
        }
        return msg;
    }

    // ------------------------------------------------------------------------
    boolean isPQuery() {
        // True only while the working view wrapper is the P-query kind.
        return (workingQueryView != null) && 
        	   (workingQueryView instanceof BICSQueryViewWrapperForPQuery);
    }

	// ------------------------------------------------------------------------
	@Override
    public String getPQueryXML() {
        // Returns null when the client is not in P-query mode.
        return isPQuery() ? 
               ((BICSQueryViewWrapperForPQuery) workingQueryView).getQueryViewDefinitionXML() : 
               null;
    }

    // ------------------------------------------------------------------------
    @Override
    synchronized public IRowset getRowset(final String uuid) throws OlapException {
        // A null UUID or one not found among the cached rowsets raises IllegalStateException.
        if (uuid != null) {
            for (IRowset cached : cachedRowsets) {
                if (uuid.equals(cached.getUUID())) {
                    return cached;
                }
            }
        }
        throw new IllegalStateException("Lost rowset");
    }

 	// ------------------------------------------------------------------------
    private boolean isMeasureCharacteristic(IQvCharacteristic characteristic)
    		throws OlapException {
        // Only structures can carry key figures.
        if (!characteristic.isStructure()) {
            return false;
        }

        // Special "Measure" Characteristic
        boolean containsKeyfigure = ((IStructure) characteristic).containsKeyfigures();
        // A key-figure structure counts as the measure characteristic unless the current cube
        // allows its axis to be swapped.
        return containsKeyfigure && !canSwapAxis(characteristic.getName());
    }
    
    // ------------------------------------------------------------------------
    @Override
    public boolean isInDiscoveryMode() {
        return discoveryMode;
    }

    // ------------------------------------------------------------------------
    @Override
    public void beginDiscoveryMode(boolean isLean) {
        discoveryMode = true;
        isLeanDatasource = isLean;
    }

    // ------------------------------------------------------------------------
    @Override
    public void endDiscoveryMode() {
        discoveryMode = false;
    }

    // ------------------------------------------------------------------------
    @Override
    public boolean isLeanDatasource() {
        return isLeanDatasource;
    }
    
    // ------------------------------------------------------------------------
    @Override
    public IOlapCollection<ICatalog> getCatalogs(IDataSource dataSource)
    		throws OlapException {
    	return getBrowser().getCatalogs(dataSource);
    }
    
    // ------------------------------------------------------------------------
    @Override
    public boolean canSwapAxis(String characteristicName) throws OlapException {
    	boolean canSwapAxis = false;
    	// Axis swapping is only considered when the runtime configuration enables it; the current
    	// cube's provider then decides per characteristic.
    	if(BICSRuntimeConfig.INSTANCE.reverseKeyFigureStructure()) {
    		canSwapAxis = getMetadataBroker()
    						.getMetadataProvider(getCubeCache().getCurrentCube(),
    								             OlapMetadataBroker.MetadataAccess.AXIS_CONFIGURATION)
							.canSwapAxis(characteristicName);
    	}
    	return canSwapAxis;
    }

    // -------------------------------------------------------------------------
    @Override
    public String getClientName() {
        return BICSClientImpl.OLAPCLIENT_NAME;
    }

	// ------------------------------------------------------------------------
	@Override
	synchronized public List<IDatabaseFunction> getFunctions()
														throws OlapException {
		// No database functions, database properties or named sets are exposed; these return empty
		// results.
		return Collections.emptyList();
	}

	// ------------------------------------------------------------------------
	@Override
	synchronized public List<IDatabaseProperty> getDatabaseProperties()
															throws OlapException {
		return Collections.emptyList();
	}

	// ------------------------------------------------------------------------
	@Override
	synchronized public IOlapCollection<INamedSet> getNamedSets(ICube cube)
															throws OlapException {
		return OlapEntityFactory.createOlapCollection();
	}

	// ------------------------------------------------------------------------
	@Override
	public String getDescription(ICube cube) throws OlapException {
		// The description comes from the query description provider of the given cube.
		return getMetadataBroker()
					.getMetadataProvider(cube, OlapMetadataBroker.MetadataAccess.QUERY_DESCRIPTION)
					.getDescription();
	}

    // ------------------------------------------------------------------------
	@Override
	public boolean isDatasetDone() {
		return isDatasetDone;
	}

    // ------------------------------------------------------------------------
	@Override
	public void setDatasetDone(boolean done) {
		this.isDatasetDone = done;
	}
	
    // ------------------------------------------------------------------------
	private String resolveHierarchyUniqueNameForFakeHierarchy(IHierarchy hierarchy)
														throws OlapException {
        // No working view means nothing to resolve from, so null is returned.
        if(workingQueryView == null) { 
        	return null; 
        }

        // Variables of the current cube are read to map answers back to variable definitions.
        IOlapCollection<IVariable> variables = getVariables(getCube());
        // Search through variables for hierarchy or date variable. If there 
        // are both, the date variable takes precedence. The hierarchy is 
        // taken from the LOV if the variable has only one value; if not, then 
        // the hierarchy is simply taken from the variable.
        IDimension currentDimension = hierarchy.getDimension();
        String resolvedHierarchyUniqueName = null;
        
        // First, try to find a relevant variable (date or hierarchy)
        Collection<IAnswer> previousAnswers = workingQueryView.getPreviousAnswers();
        // Earlier answers, when any exist, take precedence over variable defaults.
        if(!previousAnswers.isEmpty()) {
        	Set<String> hierarchiesWithHVs = 
        			getHierarchiesWithHVs(Collections.singletonList(currentDimension));

            for (IAnswer answer : previousAnswers) {
                // Skipped answers carry no value and are ignored.
                if (answer.isSkipped()) { 
                	continue; 
                }

                String variableName = answer.getVariableName();
                IVariable olapVariable = variables.get(variableName);
                
                boolean isTimeDependent = false;
                if(olapVariable instanceof BWVariable) {
                	isTimeDependent = ((BWVariable) olapVariable).isDateVariable();
                }
                
                boolean isHierarchyVariable = false;
                // An answer to a HIERARCHY variable whose input names a hierarchy that has
                // hierarchy variables for this dimension becomes the candidate name.
                if(hierarchiesWithHVs.contains(answer.getInputString()) &&
                   olapVariable != null &&
                   VariableType.HIERARCHY.equals(olapVariable.getVariableType())) {
                	resolvedHierarchyUniqueName = answer.getInputString();
                	isHierarchyVariable = true;
                }
                
                // Answers that belong to neither a date variable nor a matching hierarchy variable
                // are passed over.
                if (!isTimeDependent && !isHierarchyVariable) { 
                	continue; 
                }

                // Issue a fake activation. If succeeded - we have the answer, otherwise 
                // (like when there are two non-negated options) no answer will be returned
                final IQvCharacteristic characteristic = 
                		workingQueryView.getQueryView().getCharacteristic(currentDimension.getUniqueName());
                // The hierarchy active on the working view for the dimension's characteristic,
                // when one exists, replaces the candidate name.
                IQvHierarchy chosenHierarchy = characteristic.getHierarchy();
                if (chosenHierarchy != null) {
                	resolvedHierarchyUniqueName = chosenHierarchy.getName();
                }
                // The first answer that yields a name ends the search.
                if (resolvedHierarchyUniqueName != null) {
                	break;
                }
            }
        } else {
        	// Without earlier answers, each hierarchy variable referencing this dimension offers
        	// its first default answer's low key; later variables overwrite earlier ones.
        	Iterator<IVariable> iterVariable = variables.iterator();
        	while(iterVariable.hasNext()) {
        		BWVariable bwVariable = (BWVariable) iterVariable.next();
        		if(bwVariable.isHierarchyVariable() &&
        		   currentDimension.getUniqueName().equals(bwVariable.getReferenceCharacteristic())) {
		            // Set active hierarchy also if no LOV or only one preset value (default or previously chosen by user)
		        	List<DefaultAnswer> defaultAnswers = bwVariable.getDefaultAnswers();
		            if (! defaultAnswers.isEmpty()) {
		                // There is just one default answer in hierarchy variable
		                resolvedHierarchyUniqueName = defaultAnswers.get(0).getLowAnswerKey();
		            } 
        		} 
        	}
        }        
        
        // Fallback to default hierarchy set in query designer if still no hierarchy yet
        if((resolvedHierarchyUniqueName == null) && hasActiveHierarchy(currentDimension)) {
    		IHierarchy activeHierarchy = getActiveHierarchy(currentDimension);
            if(activeHierarchy != null) { // Avoid failure on a fallback style mechanism
            	resolvedHierarchyUniqueName = activeHierarchy.getUniqueName();
            }
        }
        
        return resolvedHierarchyUniqueName;
    }

    // ------------------------------------------------------------------------
    @Override
    public QueryViewState getQueryViewState() {
        // Requires a working view; the state reported is that of its wrapper.
        return workingQueryView.getQueryViewState();
    }
    
 	// ------------------------------------------------------------------------
    @Override
    public Collection<IAnswer> getPreviousAnswers() {
    	// Requires a working view; returns the answers that wrapper holds.
    	return workingQueryView.getPreviousAnswers();
    }
}
