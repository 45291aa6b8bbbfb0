/*
 * Manages connectors deployed on the query server: it lists deployed catalogs, maps repository
 * connection ids to catalog names, reads deployment timestamps and default schemas, and drops
 * connectors. Query-server calls go through the job of csProvider, mostly via QueryServerHelper.
 * Repository and info-store lookups go through the session of the solver. checkDeploy joins both
 * sides: it reads the id and update timestamp from the info store, then the catalog and deployed
 * timestamp from the query server. The dispose flags let dispose release only the solver and
 * provider this instance created, and the publishing repository is fetched lazily and cached until
 * dispose.
 */
package com.torvevia.mds.services.datafederator;

import com.torvevia.connectionserver.Dictionary;
import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.QualifierSet;
import com.torvevia.connectionserver.QualifierType;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.RecordSet;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.dsl.commons.resource.ExtensionTypes;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.services.datafederator.procedures.sources.GetSourceTableName;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tools.commons.exception.NestedException;
import com.sap.tracelog.DevTrace;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Provides access to connections deployed to Data Federator (query server).
 */
public class DFConnectionManager
{
    /**
     * Dotted form of the cnx extension type; generateCatalog strips it from connection file names.
     */
    private static final String CONNECTION_FILE_EXTENSION = ExtensionTypes.getDottedExtension("cnx");

    /**
     * Generates the catalog (deploy name) from the file name of the connection.
     * 
     * @param name connection name
     * @return the catalog name
     */
    public static String generateCatalog(String name)
    {
        // Only one trailing occurrence is removed, so a name ending with the extension loses it
        // and any other name comes back unchanged. A null name throws NullPointerException here.
        if (name.endsWith(CONNECTION_FILE_EXTENSION))
        {
            name = name.substring(0, name.length() - CONNECTION_FILE_EXTENSION.length());
        }

        return name;
    }

    /**
     * A SQLDataSource is used as is, and a DataFederatorDataSource yields the data source of its
     * data foundation. Any other type, null included, throws IllegalArgumentException naming the
     * class or "null".
     */
    private static SQLDataSource getSqlDataSource(DataSource dataSource)
    {
        SQLDataSource sqlDataSource;
        if (dataSource instanceof SQLDataSource)
        {
            sqlDataSource = (SQLDataSource)dataSource;
        }
        else if (dataSource instanceof DataFederatorDataSource)
        {
            DataFederatorDataSource dfDataSource = (DataFederatorDataSource)dataSource;
            DataFoundation dataFoundation = dfDataSource.getDataFoundation();
            sqlDataSource = dataFoundation.getDataSource();
        }
        else
        {
            throw new IllegalArgumentException(dataSource == null ? "null" : dataSource.getClass().getName());
        }

        return sqlDataSource;
    }

    private IConnectionSolver solver;
    private ICsProvider csProvider;
    /**
     * True only when this instance built the solver, so dispose never disposes a solver passed in
     * by the caller.
     */
    private boolean disposeSolver = false;
    /**
     * True only when a constructor built a SolverCsProvider, which makes the cast in dispose hold.
     */
    private boolean disposeCsProvoder = false;
    /**
     * Filled on first use by getPublishingRepository and cleared by dispose.
     */
    private DSLRepository publishingRepository;

    public DFConnectionManager(ManagedSession session)
    {
        // The chained constructor also sets disposeCsProvoder, so this instance owns both the
        // solver and the provider.
        this(new DefaultConnectionSolver(session));
        this.disposeSolver = true;
    }

    public DFConnectionManager(IConnectionSolver solver)
    {
        // The provider works against the connection returned by
        // QueryServerHelper.createConnection().
        this(solver, new SolverCsProvider(solver, QueryServerHelper.createConnection()));

        this.disposeCsProvoder = true;
    }

    public DFConnectionManager(IConnectionSolver solver, DataSource dataSource)
    {
        // getSqlDataSource runs before the provider is constructed, so an unsupported data source
        // fails before anything is created.
        this(solver, new SolverCsProvider(solver, getSqlDataSource(dataSource)));

        this.disposeCsProvoder = true;
    }

    public DFConnectionManager(IConnectionSolver solver, SolvedRelationalConnection queryServerConnection)
    {
        this(solver, new SolverCsProvider(solver, queryServerConnection));

        this.disposeCsProvoder = true;
    }

    /**
     * Neither dispose flag is set here, so dispose leaves the caller's solver and provider open.
     */
    public DFConnectionManager(IConnectionSolver solver, ICsProvider csProvider)
    {
        this.solver = solver;
        this.csProvider = csProvider;
    }

    public List<ConnectionDescriptor> getConnections() throws CSException
    {
        // obtain list of catalogs from query server
        Dictionary dictionary = csProvider.getDictionary();
        // Each dictionary qualifier is taken as one deployed catalog.
        Collection<QualifierType> catalogs = getCatalogs(dictionary);

        // build list of items
        List<ConnectionDescriptor> connections = new ArrayList<ConnectionDescriptor>(catalogs.size());
        for (QualifierType catalog : catalogs)
        {
            // we have only deployed catalogs on query server
            connections.add(new ConnectionDescriptor(null, null, ConnectionDescriptor.State.DEPLOYED, null, catalog));
        }

        return connections;
    }

    /**
     * Linear search that returns the first descriptor whose catalog name equals catalog, or null
     * if none does. catalog must not be null because equals is called on it.
     */
    public ConnectionDescriptor getConnectionDescriptor(Collection<ConnectionDescriptor> connectionDescriptors, String catalog)
    {
        for (ConnectionDescriptor connectionDescriptor : connectionDescriptors)
        {
            if (catalog.equals(connectionDescriptor.getCatalogName()))
            {
                return connectionDescriptor;
            }
        }

        return null;
    }

    /**
     * Undeploy connection with specified catalog.
     *
     * @param catalog connection catalog (name)
     */
    public void undeploy(String catalog) throws CSException
    {
        // The catalog is escaped with true and wrapped in double quotes as an identifier. IF
        // EXISTS keeps the statement from failing when the catalog is not deployed.
        String query = "DROP CONNECTOR IF EXISTS \"" + QueryServerHelper.escape(catalog, true) + "\" CASCADE";

        ResultSet result = executeQuery(query);
        // The returned rows are not read, so the result is closed at once. Execution errors arrive
        // as a NestedException from executeQuery.
        result.close();
    }

    public void dispose()
    {
        // Only a provider this instance created is closed and cleared. A provider passed in stays
        // set, while the solver reference is always cleared.
        if (this.disposeCsProvoder && csProvider != null)
        {
            ((SolverCsProvider)csProvider).close();

            csProvider = null;
        }

        if (this.disposeSolver && solver != null)
        {
            solver.dispose();
        }

        solver = null;
        publishingRepository = null;
    }

    public GetSourceTableName getSourceName(String cube, String table)
    {
        // A null column asks for the source of the table alone.
        return getSourceName(cube, table, null);
    }

    public GetSourceTableName getSourceName(String cube, String table, String column)
    {
        try
        {
            // Every exception, checked or not, is rethrown through NestedException.create, so
            // callers see only unchecked exceptions.
            return QueryServerHelper.getSourceName(csProvider.getJob(), cube, table, column);
        }
        catch (Exception e)
        {
            throw NestedException.create(e);
        }
    }

    public String getCatalog(String cuid)
    {
        // The cuid is first resolved to the repository's internal id, and the query server is then
        // asked which catalog that id was deployed as.
        int id = getIdFromCuid(cuid);
        return getCatalog(id);
    }

    public String getCatalog(int id)
    {
        try
        {
            return QueryServerHelper.getCatalog(csProvider.getJob(), id);
        }
        catch (CSException e)
        {
            throw NestedException.create(e);
        }
    }

    public CheckDeployedData checkDeploy(String cuid)
    {
        try
        {
            // The cuid, id and update timestamp always come from the info store. The catalog and
            // deployed timestamp are filled only when the query server reports a catalog, so a
            // connection that was never deployed leaves them unset.
            CheckDeployedData data = new CheckDeployedData();

            data.setCuid(cuid);

            // Throws IllegalStateException unless exactly one info object matches the cuid.
            IInfoObject infoObject = loadInfoObject(cuid);

            // internel identifier
            int id = infoObject.getID();
            data.setId(id);

            // update timestamp
            Date lastUpdate = infoObject.getUpdateTimeStamp();
            data.setConnectionUpdateTS(lastUpdate);

            // catalog
            String catalog = getCatalog(id);
            if (catalog != null)
            {
                data.setCatalog(catalog);

                // deployed date
                Timestamp deployedDate = getDeployedDate(catalog);
                data.setDeployedTS(deployedDate);
            }

            // done
            return data;
        }
        catch (Exception e)
        {
            throw NestedException.create(e);
        }
    }

    /**
     * Returns the deployed timestamp of the specified catalog.
     * <p>
     * Returns <code>null</code> if the specified catalog is not deployed.
     * 
     * @param catalog catalog name (deploy name)
     * @return the deployed timestamp, or <code>null</code>.
     * @throws CSException connection service exception
     * @throws SDKException SDK exception
     */
    public Timestamp getDeployedDate(String catalog) throws CSException, SDKException
    {
        Timestamp deployedTS = null;

        // Here the catalog is escaped with false and wrapped in single quotes as a string
        // argument, unlike the quoted identifier in undeploy.
        String query = "CALL getConnectors '" + QueryServerHelper.escape(catalog, false) + "'";

        ResultSet result = executeQuery(query);

        try
        {
            RecordSet recordSet = result.Records();
            int rowCount = recordSet.size();
            // The row count gives the state: 0 rows means not deployed (null), 1 row means
            // deployed, and 2 or more throws.
            if (rowCount == 0)
            {
                // not deployed
                deployedTS = null;
            }
            else if (rowCount == 1)
            {
                // deployed
                Record row = (Record)recordSet.iterator().next();
                // The timestamp is read from the field at index 1 of the single row.
                Field field = (Field)row.get(1);

                deployedTS = field.getTimestamp();
            }
            else
            {
                // not expected
                throw new IllegalStateException("Invalid result for query: " + query);
            }
        }
        finally
        {
            // Errors on close are only traced, so they neither replace the returned timestamp nor
            // hide an exception thrown above.
            try
            {
                result.close();
            }
            catch (Exception e)
            {
                DevTrace.Error(e, e.getMessage());
            }
        }

        return deployedTS;
    }

    /**
     * Qualifiers are copied into a new list so that the QualifierSet can be closed in finally. An
     * empty dictionary gives an empty list.
     */
    public Collection<QualifierType> getCatalogs(Dictionary dictionary) throws CSException
    {
        Collection<QualifierType> catalogs = new ArrayList<QualifierType>();

        QualifierSet qs = dictionary.Qualifiers();
        try
        {
            for (QualifierType i : qs)
            {
                catalogs.add(i);
            }
        }
        finally
        {
            qs.close();
        }

        return catalogs;
    }

    /**
     * Get default schema for connection.
     *
     * @param connection deploy name
     * @return name of schema
     */
    public String getDefaultSchema(String connection) throws CSException
    {
        String query = "CALL GetDefaultSchema('" + QueryServerHelper.escape(connection, false) + "')";

        ResultSet result = executeQuery(query);
        try
        {
            RecordSet rows = result.Records();

            // Any row count other than 1 throws. The schema name is the field at index 0 of that
            // row.
            if (rows.size() != 1)
            {
                // should never happen
                throw new IllegalStateException("Procedure returned an unexpected number of rows: " + query);
            }

            Record row = (Record)rows.iterator().next();
            Field value = (Field)row.get(0);

            String defaultSchema = value.getString();
            return defaultSchema;
        }
        finally
        {
            result.close();
        }
    }

    public List<Column> nativeDescribe(String catalog, String query) throws CSException
    {
        return QueryServerHelper.nativeDescribe(csProvider.getJob(), catalog, query);
    }

    /**
     * Sets the catalog of each data source of the data foundation.
     * 
     * @param dataFoundation a data federator data foundation
     * @param failOnError <code>true</code> to raise an exception on error (deployment failed), <code>false</code> otherwise.
     */
    public void loadCatalog(DataFoundation dataFoundation, boolean failOnError)
    {
        // A data foundation that is not Data Federator throws IllegalArgumentException with no
        // message.
        if (!dataFoundation.isDataFederator())
        {
            throw new IllegalArgumentException();
        }

        // we have to verifiy that all DataSources are deployed to Query Server, else data foundation has not been saved we can't work
        // -> throws an exception if one of the DataSource is not deployed.
        List<DataFederatorDataSource> dataSources = dataFoundation.getDataSources();
        // With no data sources the method returns before the query server is touched.
        if (dataSources.size() == 0)
        {
            return;
        }

        // When per-source errors are tolerated, the job is still fetched once up front. A failure
        // to reach the query server is thrown here instead of being silently skipped by the
        // RuntimeException catch below.
        if (!failOnError)
        {
            try
            {
                csProvider.getJob();
            }
            catch (CSException e)
            {
                throw NestedException.create(e);
            }
        }

        for (DataFederatorDataSource i : dataSources)
        {
            try
            {
                // the curent/underdelying connection
                SecuredConnectionProxy connectionProxy = (SecuredConnectionProxy)i.getConnection();

                // QS connector name (catalog)
                // we have to go the repository manager since it may have generted/changed the connection name.
                String cuid = connectionProxy.getIdentifier();
                String catalog = getCatalog(cuid);

                i.setCatalog(catalog);
            }
            catch (RuntimeException ex)
            {
                // With failOnError false, a failing data source keeps whatever catalog it had, and
                // the loop goes on.
                if (failOnError)
                {
                    throw ex;
                }
            }
        }
    }

    protected IConnectionSolver getSolver()
    {
        return solver;
    }

    protected SolvedRelationalConnection getQueryServerConnection()
    {
        return csProvider.getSolvedConnection();
    }

    /**
     * Retrieve the info object for the connection, identified by its cuid.
     * @param cuid
     * @return the info object
     */
    private IInfoObject loadInfoObject(String cuid)
    {
        try
        {
            // a simple query
            String query = String.format(QUERY_SELECT_ID_TS, cuid);

            // ok run
            IInfoObjects objects = getInfoStore().query(query);
            if (objects.size() != 1)
            {
                // should never happen
                throw new IllegalStateException("Can't retrive info object, cuid=" + cuid);
            }

            return (IInfoObject)objects.get(0);
        }
        catch (SDKException e)
        {
            throw NestedException.create(e);
        }
    }

    /**
     * Selects only the id and update timestamp that checkDeploy needs. It is a String.format
     * pattern with one %s for the cuid.
     */
    private static final String QUERY_SELECT_ID_TS = "SELECT SI_ID, SI_UPDATE_TS"
        + "  FROM CI_APPOBJECTS"
        + " WHERE SI_CUID='%s'";

    private ResultSet executeQuery(String query, Object... args)
    {
        try
        {
            // CSException is wrapped in an unchecked NestedException, so callers that declare
            // CSException still get execution failures in wrapped form.
            return QueryServerHelper.execute(csProvider.getJob(), query, args);
        }
        catch (CSException e)
        {
            throw NestedException.create(e);
        }
    }

    private IEnterpriseSession getSession()
    {
        try
        {
            NativeSession nativeSession = solver.getSession().getNativeSession();
            // The enterprise session is pulled from the native session behind the solver's managed
            // session.
            return nativeSession.<IEnterpriseSession> getSessionHandler(IEnterpriseSession.class);
        }
        catch (SessionException e)
        {
            throw NestedException.create(e);
        }
    }

    private IInfoStore getInfoStore()
    {
        try
        {
            return (IInfoStore)getSession().getService("InfoStore");
        }
        catch (SDKException e)
        {
            throw NestedException.create(e);
        }
    }

    private int getIdFromCuid(String cuid)
    {
        DSLRepository rep = getPublishingRepository();
        ResourceID rid = ResourceID.create(cuid);
        // Maps the public cuid to the repository's internal numeric id, which getCatalog(int)
        // passes to the query server.
        return rep.getInternalResourceID(rid);
    }

    private DSLRepository getPublishingRepository()
    {
        // A lookup failure leaves the field null, so the next call tries the lookup again.
        if (this.publishingRepository == null)
        {
            try
            {
                ManagedSession session = this.solver.getSession();
                RepositoryService svc = session.<RepositoryService> getService(RepositoryService.class);
                this.publishingRepository = svc.getPublishingRepository();
            }
            catch (ServiceNotFoundException e)
            {
                throw NestedException.create(e);
            }
        }

        return this.publishingRepository;
    }
}
