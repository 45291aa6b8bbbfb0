/*
 * Implements the managed cube data source service. Each public method resolves a universe through
 * the session's UniverseService and turns it into a DataSource with an AdaptableDataSourceFactory
 * and a connection solver. The solver comes from the SOLVER session property when one is stored;
 * otherwise a DefaultConnectionSolver is created for that single call and disposed in a finally
 * block. The convenience getDataSource overloads funnel into the three-argument form, which
 * generates the universe with aggregation-function detection. The adaptable variants also collect
 * item bindings and wrap the result for cube or SDK use. serviceCreate must run first, because it
 * sets universeService.
 */
package com.sap.sl.proxyconsumption.services.datasourceservice;

import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.dsl.services.datasource.AdaptableDataSourceFactory;
import com.torvevia.dsl.services.datasource.DataSourceFactory;
import com.torvevia.dsl.services.universe.UniverseService;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.exception.DataSourceException;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation of a data source generator built on top of
 * {@link DataSourceFactory#getDataSource(Universe, IConnectionSolver, DataSourceInfo, List, Map)}
 * <p>
 */
public final class CubeDataSourceServiceImpl extends AbstractManagedService implements CubeDataSourceService
{
    private static final long serialVersionUID = -3933605191446819639L;

    /**
     * Key under which the session may hold a ready IConnectionSolver; getConnectionSolver casts
     * whatever is stored under it.
     */
    private static final String SOLVER_SESSION_PROPERTY = "SOLVER";

    private UniverseService universeService;

    @Override
    public final void serviceCreate(ServiceContext context) throws ServiceException, SecurityBaseException
    {
        super.serviceCreate(context);
        final ManagedSession myManagedSession = getServiceContext().getSession();
        // Looked up from the service context's session, so universe generation runs in the same
        // session as this service.
        this.universeService = myManagedSession.getService(UniverseService.class);
    }

    @Override
    public final DataSource getDataSource(DataSourceInfo dataSourceInfo) throws DataSourceException
    {
        final List<Answer> answers = new ArrayList<Answer>();
        // No answers and a fixed data provider identifier string are supplied, so this behaves
        // like the three-argument overload with those arguments.
        return getDataSource(dataSourceInfo, answers, "FAKE_DATA_PROVIDER_IDENTIFIER");
    }

    @Override
    public final DataSource getDataSource(DataSourceInfo dataSourceInfo, String dataProviderIdentifier)
        throws DataSourceException
    {
        final List<Answer> answers = new ArrayList<Answer>();
        return getDataSource(dataSourceInfo, answers, dataProviderIdentifier);
    }

    @Override
    public final DataSource getDataSource(DataSourceInfo dataSourceInfo, List<Answer> answers)
        throws DataSourceException
    {
        return getDataSource(dataSourceInfo, answers, "FAKE_DATA_PROVIDER_IDENTIFIER");
   }

    @Override
    public AdaptableDataSource getAdaptableDataSource(DataSourceInfo dataSourceInfo, List<Answer> answers,
        UniverseGenerationParameters universeGenerationParameters, String dataProviderIdentifier) throws DataSourceException
    {
        // The universe is generated with the caller's generation parameters instead of the fixed
        // aggregation-detection setting. The bindings map starts empty, goes to the factory while
        // the data source is built, and the same map is given to the wrapper so it can later tag
        // and untag those items.
        Universe universe = getUniverse(dataSourceInfo, answers, universeGenerationParameters, dataProviderIdentifier);
        Map<BusinessLayerItem, String> bindings = new HashMap<BusinessLayerItem, String>();
        DataSource dataSource = getDataSource(dataSourceInfo, answers, universe, bindings);
        return new AdaptableDataSourceImpl(dataSource, universe, bindings);
    }

    @Override
    public AdaptableDataSourceForCube getAdaptableDataSourceForRefresh(DataSourceIdentifier dataSourceId,
        QuerySpec querySpec, String dataProviderIdentifier) throws DataSourceException
    {
        Map<BusinessLayerItem, String> bindings = new HashMap<BusinessLayerItem, String>();
        // getDataSourceForRefresh fills this map as an out parameter; the cube wrapper then turns
        // each entry into a C3_BINDING property.
        DataSource dataSource = getDataSourceForRefresh(dataSourceId, querySpec, dataProviderIdentifier, bindings);

        return new AdaptableDataSourceForCubeImpl(dataSource, bindings);
    }

    @Override
    public DataSource getDataSource(DataSourceInfo dataSourceInfo, List<Answer> answers, String dataProviderIdentifier)
        throws DataSourceException
    {
        Universe universe = getUniverse(dataSourceInfo, answers, UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION,
            dataProviderIdentifier);
        // A null bindings map means no bindings are collected for a plain data source request.
        return getDataSource(dataSourceInfo, answers, universe, null);
    }

    @Override
    public DataSource getDataSourceForRefresh(DataSourceIdentifier dataSourceIdentifier, QuerySpec querySpec,
        String dataProviderIdentifier, Map<BusinessLayerItem, String> bindings)
        throws DataSourceException
    {
        // Unlike the other paths, the universe comes from the refresh lookup for the given query
        // spec, and the data source info and answers are read from the identifier.
        final Universe universe = universeService.getUniverseForRefresh(dataSourceIdentifier, querySpec, 
            UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION, dataProviderIdentifier);
        DataSourceFactory dataSourceFactory = createDataSourceFactory();
        // The flag records whether the solver was created here. Only such a solver is disposed, so
        // a solver owned by the session stays usable for later calls.
        boolean isTemporaryConnectionSolverInstance = false;
        IConnectionSolver connectionSolver = getConnectionSolver();
        if (connectionSolver == null)
        {
            connectionSolver = new DefaultConnectionSolver(getServiceContext().getSession());
            isTemporaryConnectionSolverInstance = true;
        }
        DataSource dataSource;
        try
        {
            Map<String, Object> options = new HashMap<String, Object>();
            // Only the refresh path asks the factory to keep hidden objects and to take an options
            // map; it also sets no PVL locale on the factory.
            options.put("DS_OPTION_KEEP_HIDDEN_OBJECTS", Boolean.TRUE);
            dataSource =  dataSourceFactory.getDataSource(universe, connectionSolver, dataSourceIdentifier.getDataSourceInfo(), 
                dataSourceIdentifier.getAnswers(), bindings, options);
        }
        finally
        {
            if (isTemporaryConnectionSolverInstance)
            {
                connectionSolver.dispose();
            }
        }
        return dataSource;
    }

    @Override
    public DataSourceHeader getDataSourceHeader(DataSourceInfo dataSourceInfo, String dataProviderIdentifier, List<Answer> answers)
        throws DataSourceException 
    {
        DataSourceHeader dataSourceHeader;
        // The leanUniverse system property chooses between a proto universe, which yields the
        // header directly, and building the whole data source just to read its header.
        if (generateLeanUniverse()) // Lean universe enabled: build the header from a proto universe
        {
            Universe universe = universeService.getProtoUniverse(dataSourceInfo,
                UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION, dataProviderIdentifier);
            DataSourceFactory dataSourceFactory = createDataSourceFactory();
            dataSourceHeader = dataSourceFactory.getDataSourceHeader(universe, dataSourceInfo, answers);
        }
        else // Otherwise build the full data source to get its header
        {
            // This goes through the two-argument overload, so on this branch the fixed data
            // provider identifier string is used in place of dataProviderIdentifier.
            DataSource dataSource = getDataSource(dataSourceInfo, answers);
            dataSourceHeader = dataSource.getHeader();
        }

        return dataSourceHeader;
    }

    private DataSourceFactory createDataSourceFactory()
    {
        return new AdaptableDataSourceFactory();
    }

    private Universe getUniverse(DataSourceInfo dataSourceInfo, List<Answer> answers,
        UniverseGenerationParameters universeGenParam, String dataProviderIdentifier)
    {
        // A null answers list is replaced by an empty one, so the universe service never receives
        // null answers.
        List<Answer> fixedAnswers = answers == null ? Collections.<Answer> emptyList() : answers;
        return universeService.getUniverse(dataSourceInfo, fixedAnswers, universeGenParam, dataProviderIdentifier);
    }

    private DataSource getDataSource(DataSourceInfo dataSourceInfo, List<Answer> answers,
        Universe universe, Map<BusinessLayerItem, String> bindings) throws DataSourceException
    {

        final DataSourceFactory dataSourceFactory = createDataSourceFactory();
        boolean isTemporaryConnectionSolverInstance = false;
        IConnectionSolver connectionSolver = getConnectionSolver();
        if (connectionSolver == null)
        {
            connectionSolver = new DefaultConnectionSolver(getServiceContext().getSession());
            isTemporaryConnectionSolverInstance = true;
        }
        // The solver's PVL is applied to the factory before building, so this step must follow
        // solver resolution.
        dataSourceFactory.setPvlLocale(connectionSolver.getPVL());
       
        final DataSource dataSource;
        try
        {
            dataSource = dataSourceFactory.getDataSource(universe, connectionSolver, dataSourceInfo, answers, bindings);
        }
        finally
        {
            if (isTemporaryConnectionSolverInstance)
            {
                connectionSolver.dispose();
            }
        }
        
        return dataSource;
    }    

    private IConnectionSolver getConnectionSolver()
    {
        final SessionProperties sessionProperties = getServiceContext().getSession().getSessionProperties();
        // A null result makes both callers create a temporary solver; a stored value of another
        // type fails this cast with a ClassCastException.
        return (IConnectionSolver) sessionProperties.getSessionProperty(SOLVER_SESSION_PROPERTY);
    }

    private static final String LEAN_UNIVERSE_DEFAULT_VALUE = "true";

    private static final String LEAN_UNIVERSE_SETTINGS = "leanUniverse";

    private static boolean generateLeanUniverse()
    {
        // Boolean.valueOf is true only for the text true in any letter case. An unset property
        // therefore gives true, while a value such as yes or 1 gives false.
        String leanUniverseSetting = System.getProperty(LEAN_UNIVERSE_SETTINGS, LEAN_UNIVERSE_DEFAULT_VALUE);
        return Boolean.valueOf(leanUniverseSetting);
    }


}
