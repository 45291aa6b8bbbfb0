/*
 * Base for data providers that send queries straight to an OLAP engine. It holds one
 * OlapConnection for its whole life and a separate refresh universe, cached in a
 * UniverseForRefreshKeeper, which is used to plan queries, serve lists of values and analyse
 * queries. The subclass's buildUniverseForRefresh builds that universe lazily on first need,
 * onNewUniverse replaces it, and every query spec change drops it so the next use rebuilds it.
 * Static helpers let the builder resolve the connection from a CMS item, a file-system item or an
 * inline specification, apply catalog and cube overrides, and generate universes without a
 * provider instance.
 */
package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.dsl.services.datasource.impl.Messages;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.consumption.ConsumptionService;
import com.torvevia.mds.consumption.RepositoryConsumer;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoader;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoaderFactory;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.edp.datasource.olap.generation.UniverseGenerator;
import com.sap.sl.edp.datasource.olap.impl.ConnectionTranslator;
import com.sap.sl.edp.datasource.olap.impl.OlapConnectionOverrider;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.tracelog.AdminLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class of DataProviders implement direct query routing where the query is posted directly to the OLAP Engine (i.e. either mdx-api or sapbw_bics)
 *
 * 
 */
abstract class DirectOlapAccessDataProvider extends AbstractOlapDataProviderWithOlapClient {
    /**
     * Session scheme under which connections stored in the CMS cannot be loaded;
     * loadSecuredConnection rejects it with a logon message.
     */
    private static final String FS_SCHEME = "mdsfs";

    /**
     * Resolved before construction by createOlapConnection and reused, unchanged, by every
     * universe build and every OLAP client this provider creates.
     */
    private final OlapConnection olapConnection;

    /**
     * Caches the refresh universe; when it returns null, getOrBuildUniverseForRefresh builds a new
     * one through the subclass.
     */
    private final UniverseForRefreshKeeper universeForRefreshKeeper;

    protected DirectOlapAccessDataProvider(String dataProviderIdentifier, DataSourceInfo dataSourceInfo, List<Answer> answers,
            ManagedSession managedSession, Map<String, DataTable> outlineTables, Universe universe, OlapConnection olapConnection,
            QuerySpec querySpec) {
        super(dataProviderIdentifier, dataSourceInfo, answers, managedSession, outlineTables, universe, querySpec);
        this.olapConnection = olapConnection;
        universeForRefreshKeeper = new UniverseForRefreshKeeper(this);
    }

    @Override
    public final Map<String, Object> getDataProviderProperties() {
        // A new generator is created on each call, and the properties are computed from this
        // provider's current state.
        UniverseGenerator universeGenerator = createUniverseGenerator();
        return universeGenerator.getDataProviderProperties(this);
    }

    @Override
    public Universe getUniverseForLov() {
        // Reads the cache only and never builds, so it can return null until a plan, a query
        // analysis or onNewUniverse has filled the keeper.
        return universeForRefreshKeeper.getUniverseForRefresh();
    }

    @Override
    public DataSource getDataSourceForQueryAnalysis() {
        // Unlike getUniverseForLov, this builds the refresh universe when none is cached, so the
        // analysis works on a universe generated for the current query spec.
        Universe universeForRefresh = getOrBuildUniverseForRefresh();
        return createDataSourceFromUniverse(universeForRefresh, getSolver(), getDataSourceInfo(), getAnswerList(), getID());
    }

    @Override
    public final void setQuerySpec(QuerySpec querySpec, boolean clearParams) {
        super.setQuerySpec(querySpec, clearParams);

        // Reset after the superclass has stored the new spec, because the refresh universe is
        // generated from getQuerySpec() and would otherwise still describe the old query.
        universeForRefreshKeeper.resetUniverseForRefresh();
    }

    @Override
    protected final void onNewUniverse() {
        // A new design universe also becomes the cached refresh universe, until the next query
        // spec change resets it.
        universeForRefreshKeeper.setUniverseForRefresh(getUniverse());
    }

    @Override
    protected final QueryExecutionPlan generateExecutionPlan(QuerySpec querySpec) {
        QueryExecutionPlan queryExecutionPlan = null;

        Universe universeForRefresh = getOrBuildUniverseForRefresh();
        // When no refresh universe is obtained, the plan stays null, and callers must handle a
        // missing plan.
        if (universeForRefresh != null) {
            queryExecutionPlan = generateExecutionPlan(universeForRefresh, querySpec);
        }

        return queryExecutionPlan;
    }

    @Override
    protected final Universe getUniverseForRefresh() {
        // Cache-only read, like getUniverseForLov; it does not trigger a build.
        return universeForRefreshKeeper.getUniverseForRefresh();
    }

    @Override
    protected DataSource createInitialDataSource() {
        // No initial data source as long as there is no universe
        DataSource datasource = null;
        Universe universe = getUniverse();
        if (universe != null) {
            datasource = retrieveDataSource();
        }

        return datasource;
    }

    /**
     * Generates the design universe from the stored connection, using a client that the caller
     * supplies, owns and must dispose; aggregation function detection is switched off.
     */
    protected final Universe buildUniverseForQueryDesign(IOlapClient olapClient, UniverseGenerator universeGenerator, List<Answer> dataSourceAnswers) {
        ManagedSession managedSession = getSession();
        IConnectionSolver connectionSolver = OlapClientHelper.getConnectionSolverFromManagedSession(managedSession);
        Universe universe = universeGenerator.generateUniverse(olapConnection, olapClient, dataSourceAnswers, connectionSolver,
                UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION);
        return universe;
    }

    /**
     * Subclasses create and release their own OLAP client and then delegate to the overload below;
     * if keepUniverse returns false, the result is returned without being cached.
     */
    protected abstract Universe buildUniverseForRefresh();

    protected final Universe buildUniverseForRefresh(IOlapClient olapClient, UniverseGenerator universeGenerator) {
        ManagedSession managedSession = getSession();
        IConnectionSolver connectionSolver = OlapClientHelper.getConnectionSolverFromManagedSession(managedSession);
        // Uses the current answers, or the datasource header's previous answers when the current
        // list is empty, so a refresh after the answers are cleared still has parameter values.
        List<Answer> answerList = getAnswerListWithFallbackToDatasourceHeader();
        // Passing getQuerySpec() ties the universe to the current query, which is why setQuerySpec
        // resets the cache.
        Universe universeForRefresh = universeGenerator.generateUniverseForRefresh(olapConnection, olapClient, answerList, connectionSolver,
                UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION, getQuerySpec());
        return universeForRefresh;
    }

    /**
     * When the answer list is empty, the previous answers of the datasource header parameters are used as fallback.
     * 
     * @return the answer list, with a possible fallback to datasource header answers.
     */
    protected final List<Answer> getAnswerListWithFallbackToDatasourceHeader() {
        // The answers are copied into a new list, so adding fallback answers never changes the
        // provider's own answer list.
        List<Answer> answerList = new ArrayList<>(getAnswerList());

        // The fallback applies only when the list is empty, so a single current answer suppresses
        // all previous header answers. Example: with no current answers, header parameter A
        // holding previous answer a and parameter B holding none, the result is [a].
        if (answerList.size() == 0) {
            for (Parameter parameter : getDataSourceHeader().getParameters()) {
                Answer previousAnswer = parameter.getAnswerInformation().getPreviousAnswer();
                if (previousAnswer != null) {
                    answerList.add(previousAnswer);
                }
            }
        }

        return answerList;
    }

    /**
     * Return apt universe generator.
     * 
     * @return subclass-specific universe generator
     */
    protected abstract UniverseGenerator createUniverseGenerator();

    /**
     * Static so that the builder can generate a universe before any provider exists; the
     * connection solver comes from OlapClientHelper.
     */
    protected static final Universe generateUniverse(ManagedSession managedSession, List<Answer> dataSourceParameterAnswers,
            UniverseGenerationParameters parameters, String dataProviderIdentifier, OlapConnection olapConnection,
            UniverseGenerator universeGenerator) {

        IOlapClient olapClient = createOlapClient(managedSession, olapConnection, dataProviderIdentifier);

        IConnectionSolver connectionSolver = OlapClientHelper.getConnectionSolverFromManagedSession(managedSession);
        return universeGenerator.generateUniverse(olapConnection, olapClient, dataSourceParameterAnswers, connectionSolver, parameters);
    }

    protected static final Universe generateUniverseForRefresh(ManagedSession managedSession, List<Answer> dataSourceParameterAnswers,
            UniverseGenerationParameters parameters, QuerySpec querySpec, String dataProviderIdentifier, OlapConnection olapConnection,
            UniverseGenerator universeGenerator) {

        IConnectionSolver connectionSolver = OlapClientHelper.getConnectionSolverFromManagedSession(managedSession);

        IOlapClient olapClient = createOlapClient(managedSession, olapConnection, dataProviderIdentifier);

        return universeGenerator.generateUniverseForRefresh(olapConnection, olapClient, dataSourceParameterAnswers, connectionSolver,
                parameters, querySpec);
    }

    protected static final Universe generateProtoUniverse(ManagedSession managedSession, UniverseGenerationParameters parameters,
            String dataProviderIdentifier, OlapConnection olapConnection, UniverseGenerator universeGenerator) {
        // Unlike the other generators, this uses the private session lookup below rather than
        // OlapClientHelper.
        final IConnectionSolver connectionSolver = getConnectionSolverFromManagedSession(managedSession);

        IOlapClient olapClient = createOlapClient(managedSession, olapConnection, dataProviderIdentifier);

        return universeGenerator.generateProtoUniverse(olapConnection, olapClient, connectionSolver, parameters);
    }

    /**
     * Returns the solver stored under the "SOLVER" session property; when none is stored, a new
     * DefaultConnectionSolver is made on each call and is not saved back into the session.
     */
    private static IConnectionSolver getConnectionSolverFromManagedSession(final ManagedSession managedSession) {
        SessionProperties sessionProperties = managedSession.getSessionProperties();
        IConnectionSolver connectionSolver = (IConnectionSolver) sessionProperties.getSessionProperty("SOLVER");
        if (connectionSolver == null) {
            connectionSolver = new DefaultConnectionSolver(managedSession);
        }
        return connectionSolver;
    }

    protected final OlapConnection getOlapConnection() {
        return olapConnection;
    }

    /**
     * Hook for subclasses: returning false makes getOrBuildUniverseForRefresh hand back the built
     * universe without caching it, so every later call builds again.
     */
    protected boolean keepUniverse(Universe universeForRefresh) {
        return true;
    }

    /**
     * The branch order matters: a CMS item wins, then a file-system item, and an inline connection
     * applies only when the resource info is neither; anything else throws
     * UnsupportedRepositoryItemInfoTypeException. Example: null resource info with an inline
     * specification takes the inline branch.
     */
    protected static final OlapConnection createOlapConnection(ManagedSession managedSession,
            DirectOlapAccessDataSourceInfo directOlapAccessDataSourceInfo) {
        OlapConnection olapConnection;

        RepositoryItemInfo repositoryItemInfo = directOlapAccessDataSourceInfo.getResourceInfo();

        if (repositoryItemInfo instanceof CmsItemInfo) {
            olapConnection = retrieveOlapConnectionFromCms(managedSession, directOlapAccessDataSourceInfo, (CmsItemInfo) repositoryItemInfo);
        } else if (repositoryItemInfo instanceof FileSystemItemInfo) {
            olapConnection = retrieveOlapConnectionFromFs(managedSession, directOlapAccessDataSourceInfo, (FileSystemItemInfo) repositoryItemInfo);
        } else if (directOlapAccessDataSourceInfo.getInlineConnection() != null) {
            olapConnection = retrieveOlapConnectionFromInlineResource(managedSession, directOlapAccessDataSourceInfo);
        } else {
            throw new DataSourceException.UnsupportedRepositoryItemInfoTypeException(repositoryItemInfo);
        }

        return olapConnection;
    }

    private static OlapConnection retrieveOlapConnectionFromCms(ManagedSession managedSession,
            DirectOlapAccessDataSourceInfo directOlapAccessDataSourceInfo, CmsItemInfo cmsItemInfo) {
        // The loaded connection is then changed in place with the catalog and cube overrides; an
        // override failure is logged and rethrown as ConnectionToOlapSourceFailedException.
        OlapConnection olapConnection = loadSecuredConnection(managedSession, cmsItemInfo);
        try {
            overrideOlapConnection(managedSession, directOlapAccessDataSourceInfo, olapConnection);
        } catch (OlapException e) {
            AdminLog.Error(e);
            throw new OlapUniverseHelperException.ConnectionToOlapSourceFailedException(e);
        }
        return olapConnection;
    }

    private static OlapConnection retrieveOlapConnectionFromFs(ManagedSession managedSession,
            DirectOlapAccessDataSourceInfo directOlapAccessDataSourceInfo, FileSystemItemInfo fileSystemItemInfo) {
        String filePath = fileSystemItemInfo.getFilePath();
        // The file path itself serves as the resource ID, and the resource is read through the
        // session's publishing consumer.
        ResourceID resourceId = ResourceID.create(filePath);
        RepositoryConsumer repositoryConsumer = getRepositoryConsumer(managedSession);
        OlapConnection olapConnection = repositoryConsumer.getResource(resourceId, OlapConnection.class);
        try {
            overrideOlapConnection(managedSession, directOlapAccessDataSourceInfo, olapConnection);
        } catch (OlapException e) {
            AdminLog.Error(e);
            throw new OlapUniverseHelperException.ConnectionToOlapSourceFailedException(e);
        }
        return olapConnection;
    }

    private static OlapConnection retrieveOlapConnectionFromInlineResource(ManagedSession managedSession,
            DirectOlapAccessDataSourceInfo directOlapAccessDataSourceInfo) {
        ConnectionSpecification sdkConnectionSpecification = directOlapAccessDataSourceInfo.getInlineConnection();
        String catalogOverride = directOlapAccessDataSourceInfo.getCatalogNameOverride();
        String cubeOverride = directOlapAccessDataSourceInfo.getCubeNameOverride();

        OlapConnection olapConnection;
        try {
            // Inline connections receive the catalog and cube overrides during translation rather
            // than through overrideOlapConnection.
            olapConnection = ConnectionTranslator.translate(sdkConnectionSpecification, catalogOverride, cubeOverride, managedSession);
        } catch (OlapException e) {
            AdminLog.Error(e);
            throw new OlapUniverseHelperException.ConnectionToOlapSourceFailedException(e);
        }
        return olapConnection;
    }

    private static RepositoryConsumer getRepositoryConsumer(ManagedSession managedSession) {
        ConsumptionService consumptionService;
        try {
            // A session without a ConsumptionService makes this throw a DataSourceException.
            consumptionService = managedSession.getService(ConsumptionService.class);
        } catch (ServiceNotFoundException e) {
            throw new DataSourceException(e);
        }

        return consumptionService.getPublishingConsumer();
    }

    private static OlapConnection loadSecuredConnection(ManagedSession session, CmsItemInfo cmsItemInfo) {
        String cuid = cmsItemInfo.getCuid();
        // The scheme check runs before the CUID check, so a session of scheme FS_SCHEME fails with
        // NEED_TO_LOGON even when the CUID is also missing; a null or empty CUID fails with
        // NO_UNI_WITH_CUID.
        if (session.getScheme().equals(FS_SCHEME)) {
            throw new DataSourceException(Messages.NEED_TO_LOGON);
        }
        if (cuid == null || cuid.length() == 0) {
            throw new DataSourceException(Messages.NO_UNI_WITH_CUID);
        }
        return loadSecuredConnection(session, cuid);
    }

    private static OlapConnection loadSecuredConnection(ManagedSession session, String cuid) {
        ResourceID resourceId = ResourceID.create(cuid);
        try {
            // Loads through a CMS secured-connection loader and casts the result; a loader failure
            // is logged and rethrown as UniverseGenerationFailedException carrying the resource ID
            // value.
            SecuredConnectionLoader securedConnectionLoader = SecuredConnectionLoaderFactory.createCmsSecuredConnectionLoader(session,
                    OlapConnection.class);
            return (OlapConnection) securedConnectionLoader.getConnectionFromSecuredConnection(resourceId);
        } catch (SecuredConnectionException e) {
            AdminLog.Error(e);
            throw new DataSourceException.UniverseGenerationFailedException(resourceId.value(), e);
        }
    }

    private static void overrideOlapConnection(ManagedSession managedSession,
            DirectOlapAccessDataSourceInfo directOlapAccessDataSourceInfo, OlapConnection olapConnection) throws OlapException {
        String catalog = directOlapAccessDataSourceInfo.getCatalogNameOverride();
        String cube = directOlapAccessDataSourceInfo.getCubeNameOverride();

        IConnectionSolver connectionSolver = OlapClientHelper.getConnectionSolverFromManagedSession(managedSession);
        // Mutates the connection that is passed in; the solver's PVL goes to the overrider
        // together with the catalog and cube override names.
        OlapConnectionOverrider.overrideOlapConnection(olapConnection, catalog, cube, connectionSolver.getPVL());
    }

    private Universe getOrBuildUniverseForRefresh() {
        // Lazy cache: the keeper is read first, and the subclass builds only when the keeper holds
        // nothing; the result is stored only when keepUniverse allows it.
        Universe universeForRefresh = universeForRefreshKeeper.getUniverseForRefresh();
        if (universeForRefresh == null) {
            universeForRefresh = buildUniverseForRefresh();

            if (keepUniverse(universeForRefresh))
                universeForRefreshKeeper.setUniverseForRefresh(universeForRefresh);
        }

        return universeForRefresh;
    }
}
