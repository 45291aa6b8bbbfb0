/*
 * Static helpers that deploy a secured connection's catalog to a QueryServer, check whether it is
 * deployed, and list catalog names or make a name unique among them. Deployment chooses a path by
 * connection type: relational connections go through a DFConnectionManagerEx, and native ones
 * through a source definer taken from a serializer loaded by the secured-connection service. Both
 * paths receive properties looked up in the session's InfoStore. Overloads that take a solved
 * QueryServer connection wrap it in a SolverCsProvider and close it afterwards. The managers,
 * providers, jobs and result sets created here are released in finally blocks, and checked
 * failures are rethrown as NestedException.
 */
package com.torvevia.mds.services.datafederator.helper;

import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.datafederator.nativeconnection.DfNativeSerializer;
import com.torvevia.datafederator.sourcedefiner.DataFederatorSourceDefiner;
import com.torvevia.datafederator.sourcedefiner.DataFederatorSourceDefinerException;
import com.torvevia.datafederator.sourcedefiner.connection.QueryServerConnectionFactory;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.cms.services.dfnative.DfNativeCmsSecuredConnectionService;
import com.torvevia.mds.securedconnection.services.DfNativeSecuredConnectionService;
import com.torvevia.mds.services.datafederator.DFConnectionManager;
import com.torvevia.mds.services.datafederator.DFConnectionManagerEx;
import com.torvevia.mds.services.datafederator.QueryServerHelper;
import com.torvevia.mds.services.datafederator.SourceDefinerHelper;
import com.torvevia.mds.services.datafederator.procedures.jdbc.GetCatalogs;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tools.commons.exception.NestedException;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class DataFederatorHelper
{

	/**
	 * Deploy a secured relational connection or a secured native connection with the specified
	 * catalog.
	 * 
	 * @param connection
	 * @param catalog
	 * @param solver 
	 * @param csProvider
	 */
	public static void deployConnection(SecuredConnectionProxy connection, String catalog, IConnectionSolver solver, ICsProvider csProvider)
	{
		// Properties are read before the type check, so an InfoStore lookup failure surfaces even
		// for an unsupported connection type.
		Properties properties = getDeploymentProperties(connection, solver);

		if (connection instanceof SecuredRelationalConnectionProxy)
		{
			// The relational path solves the proxy and deploys through a connection manager that
			// is disposed even when deploy throws.
			SolvedRelationalConnection solvedConnection = solver.solveRelational(connection);
			DFConnectionManagerEx connectionManager = new DFConnectionManagerEx(solver, csProvider);

			try
			{
				connectionManager.deploy(catalog, solvedConnection, properties);
			}
			finally
			{
				connectionManager.dispose();
			}

		}
		else if (connection instanceof SecuredDfNativeConnection)
		{
			// The native path needs the serializer's source definer; getSerializer also assigns
			// the serializer the catalog currently recorded for this connection.
			DfNativeSerializer dfSerializer = getSerializer(connection.getIdentifier(), solver, csProvider);
			DataFederatorSourceDefiner dfSourceDef = dfSerializer.getSourceDefiner();

			try
			{
				dfSourceDef.deploy(catalog, properties);
			}
			catch (DataFederatorSourceDefinerException e)
			{
				throw new NestedException(e);
			}
		}
		else
		{
			// Only the relational and native secured proxies are handled; any other proxy class is
			// rejected with its class name.
			throw new UnsupportedOperationException("Unexpected secured connection type: "
					+ connection.getClass().getName());
		}
	}

	/**
	 * Deploy the connection of the specified data source with its catalog.
	 * 
	 * @param dfDataSource
	 * @param solver 
	 * @param csProvider
	 */

	public static void deployConnection(DataFederatorDataSource dfDataSource, IConnectionSolver solver, ICsProvider csProvider)
	{
		// Assumes the data source's connection is a SecuredConnectionProxy; any other type fails
		// with ClassCastException.
		SecuredConnectionProxy connection = (SecuredConnectionProxy) dfDataSource.getConnection();
		String catalog = dfDataSource.getCatalog();
		
		deployConnection(connection, catalog, solver, csProvider);
	}
	
	/**
	 * Deploy a secured relational connection or a secured native connection with the specified
	 * catalog.
	 * 
	 * @param connection
	 * @param catalog
	 * @param solver
	 * @param qsConnection 
	 */
	public static void deployConnection(SecuredConnectionProxy connection, String catalog, IConnectionSolver solver, SolvedRelationalConnection qsConnection)
	{
		// Wraps the solved QueryServer connection as a provider for the whole deployment, closed
		// in finally whatever the outcome.
		SolverCsProvider csProvider = new SolverCsProvider(solver, qsConnection);
		try
		{
			deployConnection(connection, catalog, solver, csProvider);
		}
		finally
		{
			csProvider.close();
		}
	}

	/**
	 * Deploy a secured relational connection or a secured native connection with the specified
	 * catalog.
	 * 
	 * @param dfDataSource
	 * @param solver
	 * @param qsConnection 
	 */
	public static void deployConnection(DataFederatorDataSource dfDataSource, IConnectionSolver solver, SolvedRelationalConnection qsConnection)
	{
		SecuredConnectionProxy connection = (SecuredConnectionProxy) dfDataSource.getConnection();
		String catalog = dfDataSource.getCatalog();
		
		deployConnection(connection, catalog, solver, qsConnection);
	}

	public static Properties getDeploymentProperties(SecuredConnectionProxy connection, IConnectionSolver solver)
	{
		ManagedSession managedSession = solver.getSession();

		try
		{
			// The properties are looked up in the session's InfoStore by the connection's
			// identifier; any failure is rethrown through NestedException.create.
			return QueryServerHelper.getConnectionProperties(connection.getIdentifier(), getInfoStore(managedSession));
		}
		catch (Exception ex)
		{
			throw NestedException.create(ex);
		}
	}

	private static IInfoStore getInfoStore(ManagedSession managedSession) throws SDKException, SessionException
	{
		NativeSession nativeSession = managedSession.getNativeSession();
		IEnterpriseSession es = nativeSession.getSessionHandler(IEnterpriseSession.class);
		// The enterprise session service is looked up by name and cast to IInfoStore.
		return (IInfoStore) es.getService("InfoStore");
	}

	public static DfNativeSerializer getSerializer(String cuid, IConnectionSolver connectionSolver, ICsProvider csProvider)
	{
		try
		{
			// get the secured connection service
			ResourceID resourceID = ResourceID.create(cuid);
			ManagedSession session = connectionSolver.getSession();
			DfNativeSecuredConnectionService securedConnectionSvc = session.getService(DfNativeSecuredConnectionService.class);

			// get a QueryServer connection from the CS provider
			SolvedRelationalConnection qsConnection = csProvider.getSolvedConnection();
			QueryServerConnectionFactory qsCnxFactory = SourceDefinerHelper.createQueryServerCnxFactory(qsConnection, connectionSolver);
			// Assumes the session service is the CMS implementation; the serializer is loaded with
			// a factory built on the provider's QueryServer connection.
			DfNativeSerializer dfSerializer = ((DfNativeCmsSecuredConnectionService) securedConnectionSvc).loadDfNativeCmsSecuredConnection(resourceID, qsCnxFactory);

			// Finally, assign catalog to the serializer
			String catalogName = getConnector(cuid, connectionSolver, csProvider);
			dfSerializer.setCatalog(catalogName);

			return dfSerializer;
		}
		catch (Exception e)
		{
			throw NestedException.create(e);
		}
	}

	private static String getConnector(String cuid, IConnectionSolver connectionSolver, ICsProvider csProvider)
	{
		DFConnectionManager cm = new DFConnectionManager(connectionSolver, csProvider);
		try
		{
			return cm.getCatalog(cuid);
		}
		finally
		{
			cm.dispose();
		}
	}

	public static boolean isDeployed(SecuredConnectionProxy proxy, SolvedRelationalConnection qsConnection, IConnectionSolver solver)
	{
		SolverCsProvider csProvider = new SolverCsProvider(solver, qsConnection);
		try
		{
			// A connection counts as deployed when the manager reports a non-null catalog for its
			// identifier.
			return getConnector(proxy.getIdentifier(), solver, csProvider) != null;
		}
		finally
		{
			csProvider.close();
		}
	}

	public static boolean checkDeployment(String connector, SolvedRelationalConnection queryServerConnection, IConnectionSolver connectionSolver)
	{
		List<String> catalogs = getCatalogs(queryServerConnection, connectionSolver);
		for (String catalog : catalogs)
		{
			// Exact, case-sensitive match through compareTo; a null connector throws
			// NullPointerException as soon as there is at least one catalog.
			if (catalog.compareTo(connector) == 0)
				return true;
		}

		return false;
	}
	
	public static String generateUniqueCatalogName(String proposedCatalogName, Job qsJob)
	{
		List<String> catalogs = getCatalogs(qsJob);

		// Suffixes start at 1: with "sales" and "sales_1" present, proposing "sales" tests
		// "sales", then "sales_1", and returns "sales_2". A free name is returned unchanged.
		int i = 1;
		String toTest = proposedCatalogName;
		while (catalogs.contains(toTest))
			toTest = proposedCatalogName + '_' + i++;

		return toTest;
	}
	
	public static List<String> getCatalogs(Job qsJob)
	{
		ResultSet resultSet = null;
		String query = GetCatalogs.createQuery();

		try
		{
			// The caller owns the job; only the result set is closed here.
			resultSet = qsJob.execute(query);
			ArrayList<String> catalogs = new ArrayList<String>();
			Iterator<Record> rowIt = resultSet.Records().iterator();
			while (rowIt.hasNext())
			{
				Record row = rowIt.next();
				GetCatalogs retriever = new GetCatalogs(row);
				catalogs.add(retriever.getTableCat());
			}

			catalogs.trimToSize();
			return catalogs;
		}
		catch (CSException ex)
		{
			throw NestedException.create(ex);
		}
		finally
		{
			if (resultSet != null)
			{
				try
				{
					resultSet.close();
				}
				catch (CSException ex)
				{
					// A close failure is only traced, so it never replaces the returned list or an
					// exception from the try block.
					DevTrace.Error(ex, ex.getMessage());
				}
			}
		}
	}
	
	@Deprecated
	public static String generateUniqueCatalogName(String proposedCatalogName, SolvedRelationalConnection queryServerConnection, IConnectionSolver connectionSolver)
	{
		List<String> catalogs = getCatalogs(queryServerConnection, connectionSolver);

		// Same suffix scheme as the Job overload, but the catalogs come from a temporary job.
		int i = 1;
		String toTest = proposedCatalogName;
		while (catalogs.contains(toTest))
			toTest = proposedCatalogName + '_' + i++;

		return toTest;
	}
	
	@Deprecated
	private static List<String> getCatalogs(SolvedRelationalConnection queryServerConnection, IConnectionSolver connectionSolver)
	{
		Job job = null;
		try
		{
			// A job is created only for this lookup and closed in finally; a CSException from
			// creating it is wrapped in NestedException.
			job = connectionSolver.getCSService().createJob(queryServerConnection);
			return getCatalogs(job);
		}
		catch (CSException ex)
		{
			throw new NestedException(ex);
		}
		finally
		{
			if (job != null)
				job.close();
		}
	}
}
