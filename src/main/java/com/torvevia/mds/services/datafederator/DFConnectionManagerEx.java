/*
 * Adds deployment to the connection manager. deploy creates a connector under a given name, and
 * alterDeploy redeploys an existing one. deployIfNeeded uses checkDeploy to choose between a first
 * deployment under a random UUID catalog, a redeployment, or nothing. Each operation builds a
 * source definer bound to a query-server connection factory, made from the inherited query-server
 * connection and solver, and closes that definer when done.
 */
package com.torvevia.mds.services.datafederator;

import com.torvevia.datafederator.nativeconnection.DfNativeSerializer;
import com.torvevia.datafederator.sourcedefiner.DataFederatorSourceDefiner;
import com.torvevia.datafederator.sourcedefiner.DataFederatorSourceDefinerException;
import com.torvevia.datafederator.sourcedefiner.connection.QueryServerConnectionFactory;
import com.torvevia.datafederator.sourcedefiner.definers.csbased.CSBasedSourceDefiner;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.cms.services.dfnative.DfNativeCmsSecuredConnectionService;
import com.torvevia.mds.securedconnection.services.DfNativeSecuredConnectionService;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tools.commons.exception.NestedException;
import com.sap.tracelog.DevTrace;

import java.util.Properties;
import java.util.UUID;

/**
 * Constructors only forward to the base class, so the solver and provider ownership and the
 * dispose behavior stay the same.
 */
public class DFConnectionManagerEx
    extends DFConnectionManager
{
    public DFConnectionManagerEx(ManagedSession session)
    {
        super(session);
    }

    public DFConnectionManagerEx(IConnectionSolver solver)
    {
        super(solver);
    }

    public DFConnectionManagerEx(IConnectionSolver solver, DataSource dataSource)
    {
        super(solver, dataSource);
    }

    public DFConnectionManagerEx(IConnectionSolver solver, SolvedRelationalConnection qsConnection)
    {
        super(solver, qsConnection);
    }

    public DFConnectionManagerEx(IConnectionSolver solver, ICsProvider csProvider)
    {
        super(solver, csProvider);
    }

    public String deploy(String catalog, RelationalConnection cnx, Properties properties)
    {
        // The returned name is always the catalog passed in; nothing here generates or changes it.
        String deployName = catalog;

        CSBasedSourceDefiner sourceDefiner = null;

        try
        {
            sourceDefiner = createSourceDefiner(cnx);
            // Null properties select the plain deploy call, and otherwise the properties are
            // passed along.
            if (properties != null)
            {
                sourceDefiner.deploy(deployName, properties);
            }
            else
            {
                sourceDefiner.deploy(deployName);
            }
        }
        catch (DataFederatorSourceDefinerException e)
        {
            throw new NestedException(e);
        }
        catch (CSException e)
        {
            throw new NestedException(e);
        }
        finally
        {
            if (sourceDefiner != null)
            {
                // A close failure is thrown wrapped. By Java finally semantics it then replaces
                // any exception already thrown by deploy.
                try
                {
                    sourceDefiner.close();
                }
                catch (DataFederatorSourceDefinerException e)
                {
                    throw NestedException.create(e);
                }
            }
        }

        return deployName;
    }

    public void alterDeploy(String catalog, RelationalConnection cnx)
    {
        CSBasedSourceDefiner sourceDefiner = null;

        try
        {
            sourceDefiner = createSourceDefiner(cnx);
            // Every failure, including one from creating the definer, is rethrown through
            // NestedException.create.
            sourceDefiner.alterdeploy(catalog);
        }
        catch (Exception e)
        {
            throw NestedException.create(e);
        }
        finally
        {
            if (sourceDefiner != null)
            {
                try
                {
                    sourceDefiner.close();
                }
                catch (DataFederatorSourceDefinerException e)
                {
                    // Unlike in deploy, close errors here are only traced, so a failed close does
                    // not fail a completed redeploy.
                    DevTrace.Error(e, e.getMessage());
                }
            }
        }
    }

    public CheckDeployedData deployIfNeeded(SecuredConnectionProxy cnxProxy)
    {
        String cuid = cnxProxy.getIdentifier();

        try
        {
            // The data is returned whether or not a deployment happens; needUpdate alone decides
            // whether a definer is built.
            CheckDeployedData data = checkDeploy(cuid);
            if (data.needUpdate())
            {
                DataFederatorSourceDefiner sourceDefiner;

                // Relational proxies get a CS-based definer built from the solved connection.
                // Native proxies load their own definer through the native secured-connection
                // service.
                if (cnxProxy instanceof SecuredRelationalConnectionProxy)
                {
                    // get connection
                    RelationalConnection cnx = getSolver().solveRelational(cnxProxy, false);

                    // create a new source definer
                    sourceDefiner = createSourceDefiner(cnx);
                }
                else if (cnxProxy instanceof SecuredDfNativeConnection)
                {
                    // Data Federator native connection
                    DfNativeSecuredConnectionService cnxService = getSolver().getSession().getService(DfNativeSecuredConnectionService.class);
                    ResourceID resourceId = ResourceID.create(data.getCuid());
                    // The cast assumes the session's native service is the CMS implementation. The
                    // same query-server factory used for relational definers is passed in.
                    DfNativeSerializer cnxSerializer = ((DfNativeCmsSecuredConnectionService)cnxService).loadDfNativeCmsSecuredConnection(resourceId, createQueryServerCnxFactory());

                    sourceDefiner = cnxSerializer.getSourceDefiner();
                }
                else
                {
                    throw new IllegalArgumentException(cnxProxy == null ? "null" : cnxProxy.getClass().getName());
                }

                try
                {
                    String catalog = data.getCatalog();
                    // A null catalog means checkDeploy found no deployment. The new UUID is stored
                    // in data before deploying, so the caller receives the generated catalog name.
                    if (catalog == null)
                    {
                        // first time
                        catalog = UUID.randomUUID().toString();
                        data.setCatalog(catalog);

                        sourceDefiner.deploy(catalog);
                    }
                    else
                    {
                        // already deployed
                        sourceDefiner.alterdeploy(catalog);
                    }
                }
                finally
                {
                    // The definer is closed even when deploy or alterdeploy fails, and before the
                    // outer catch wraps the error.
                    sourceDefiner.close();
                }
            }

            return data;
        }
        catch (Exception e)
        {
            // Every failure is rethrown as a RuntimeException naming the connection's business
            // name and cuid, with the cause attached.
            String name = cnxProxy.getBusinessName();

            String message = "Deployment of connection \"" + name + "\", (cuid:" + cuid + ") failed.";
            throw new RuntimeException(message, e);
        }
    }

    private CSBasedSourceDefiner createSourceDefiner(RelationalConnection cnx) throws CSException
    {
        // A new factory is built for each definer from the current query-server connection and
        // solver.
        QueryServerConnectionFactory qsCnxFactory = createQueryServerCnxFactory();
        return SourceDefinerHelper.createSourceDefiner(cnx, qsCnxFactory);
    }

    private QueryServerConnectionFactory createQueryServerCnxFactory() throws CSException
    {
        return SourceDefinerHelper.createQueryServerCnxFactory(getQueryServerConnection(), getSolver());
    }
}
