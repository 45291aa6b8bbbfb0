/*
 * Publishes universes, data and business security profiles, and security options into the
 * publishing repository taken from the session, and reads them back. serviceCreate resolves that
 * repository and wraps it in a MetaDataRepository, and the repository-backed methods rely on both
 * fields being set first. Publishing a universe sets file parameters and a header, publishes the
 * model, links its connection shortcuts and, for multi-source universes, deploys federated
 * connections through a solver cached in the session. Connection-change operations reload a
 * published universe and its data security profiles, rewrite their connection proxies for the
 * current cluster or a replacement map, and republish each one. Loading security rebuilds
 * principal lists from repository links so that republishing keeps those links.
 */
package com.torvevia.mds.publishing.internal.services;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.connection.SecuredOlapConnectionProxy;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.publishing.DefaultModelMediator;
import com.torvevia.mds.publishing.PublishingHelper;
import com.torvevia.mds.publishing.PublishingService;
import com.torvevia.mds.publishing.UniverseSecurity;
import com.torvevia.mds.publishing.exception.PublishingException;
import com.torvevia.mds.publishing.internal.PublishingError;
import com.torvevia.mds.publishing.internal.SSOHelper;
import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.DefaultPrincipalImpl;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfile;
import com.torvevia.mds.repository.SystemInfo;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseHeader;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.repository.UriToolKit;
import com.torvevia.mds.repository.metadata.LateBinder;
import com.torvevia.mds.repository.metadata.MetaDataRepository;
import com.torvevia.mds.repository.metadata.ModelMediator;
import com.torvevia.mds.resource.MDContentType;
import com.torvevia.mds.resource.archive.Properties;
import com.torvevia.mds.resource.archive.keys.KeyProvider;
import com.torvevia.mds.services.datafederator.DFConnectionManager;
import com.torvevia.mds.services.datafederator.helper.DataFederatorHelper;
import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.solver.queryserver.QueryServer;
import com.torvevia.mds.services.solver.queryserver.QueryServerBuilder;
import com.torvevia.mds.services.solver.queryserver.QueryServerBuilderFactory;
import com.torvevia.mds.toolkit.ServerType;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.toolkit.security.SecurityFactory;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tools.commons.exception.NestedException;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

@SuppressWarnings({ "restriction", "nls" })
public class DefaultPublishingService extends AbstractManagedService implements PublishingService
{

	private static final long serialVersionUID = 1415556381358645027L;
	// Session property key under which getSolver caches one IConnectionSolver, so later
	// deployments in the same session reuse that solver instead of building a new one.
	private static final String SOLVER_SESSION_PROPERTY = "SOLVER";
	// Static, so every instance of this service, and each MetaDataRepository and LateBinder
	// created here, share the same mediator.
	private static ModelMediator modelMediator = new DefaultModelMediator();
	// Stored by serviceCreate; getSolver reads its session properties, so the solver cache belongs
	// to this session.
	private ManagedSession session;
	// Publishing repository resolved in serviceCreate; it stays unset until serviceCreate runs, so
	// repository-backed calls made earlier have no target.
	private DSLRepository targetRepository;
	// Shared metadata wrapper over targetRepository, built once in serviceCreate; several read
	// methods build a fresh MetaDataRepository over the same repository instead.
	private MetaDataRepository metadataRepository;
	// Names already given to replacement proxies during one run of the map-based connection
	// reassignment; generateUniqueSecuredProxyName checks it so two sources mapped to the same
	// target get distinct names, and the run clears it at its end so suffixes restart from 1 next
	// time.
	private List<String> replConnectionNameList = new ArrayList<String>();

	// Collects the connections behind a data foundation: one per federated data source, in
	// data-source order, for a multi-source foundation, or the single data source's connection
	// otherwise. Callers cast each entry to SecuredConnectionProxy, so published foundations are
	// expected to hold proxies here.
	private static List<Connection> getConnections(DataFoundation dataFoundation)
	{
		List<Connection> list;
		if (dataFoundation.isDataFederator())
		{
			List<DataFederatorDataSource> dataSources = dataFoundation.getDataSources();
			// Presized to the data-source count; duplicates are kept, since several data sources
			// may share one connection.
			list = new ArrayList<Connection>(dataSources.size());
			for (DataFederatorDataSource dataSource : dataSources)
			{
				list.add(dataSource.getConnection());
			}
		}
		else
		{
			// singletonList gives an immutable one-element list; callers only iterate it.
			list = Collections.singletonList(dataFoundation.getDataSource().getConnection());
		}
		return list;
	}

	// Wraps the proxy's identifier, the repository CUID of the connection object, as a ResourceID
	// so it can be linked from a repository file.
	private static ResourceID createResourceID(SecuredConnectionProxy connection)
	{
		String cuid = connection.getIdentifier();
		return ResourceID.create(cuid);
	}

	// Parameter sets store strings, so booleans are written as the literal "true" or "false"; for
	// example, a universe that uses a database user gets UsesDbUser=true.
	private static void setParameter(ParameterSet parameterSet, String name, boolean value)
	{
		parameterSet.setParameter(name, value ? "true" : "false");
	}

	// Must run before any repository-backed method: it stores the session, asks the session's
	// RepositoryService for the publishing repository and builds the shared MetaDataRepository
	// over it with the static mediator.
	@Override
	public void serviceCreate(ServiceContext context) throws ServiceException
	{
		this.session = context.getSession();

		/*
		 * Get the target repository (publishing repository)
		 */
		RepositoryService repositoryService = this.session.getService(RepositoryService.class);
		this.targetRepository = repositoryService.getPublishingRepository();
		this.metadataRepository = new MetaDataRepository(this.targetRepository, modelMediator);
	}

	// Publishes to the local file system; only the path component of the URI is passed on, so
	// scheme, host and query are ignored.
	@Override
	public RepositoryFile publishToLocalFile(EObject resourceToPublish, URI folderPath)
	{
		RepositoryFile result = null;
		result = PublishingHelper.publishToLocalFile(resourceToPublish, folderPath.getPath());
		return result;
	}

	@Override
	public UniverseFile publishUniverseToLocalFile(Universe universe, String folderPath)
	{
		return PublishingHelper.publishUniverseToLocalFile(universe, folderPath);
	}

	// Resolves or prepares the destination file through the metadata repository, then publishes
	// the resource into it; a null file means none could be obtained, and the error reports the
	// intended location.
	@Override
	public RepositoryFile publishToRepository(EObject resourceToPublish, String destinationFolderPath)
	{
		RepositoryFile destinationFile = this.metadataRepository.getFile(resourceToPublish, destinationFolderPath, true);
		if (destinationFile == null)
		{
			String fileName = this.metadataRepository.getResourceName(resourceToPublish);
			// The error argument joins folder and resource name, for example "/Sales" and "orders"
			// give "/Sales/orders".
			throw new PublishingException(PublishingError.UNABLE_TO_CREATE_FILE, null, destinationFolderPath + '/' + fileName);
		}

		// Publishes without the flag and header passed for universes; the same RepositoryFile is
		// returned so callers can read its identifier or path.
		this.metadataRepository.publish(resourceToPublish, destinationFile, false, null);
		return destinationFile;
	}

	@Override
	public RepositoryFile publishToRepository(EObject resourceToPublish)
	{
		// Shortcut that publishes into the repository root, written as "/".
		RepositoryFile file = publishToRepository(resourceToPublish, "/");
		return file;
	}

	@Override
	public RepositoryFile publishToRepository(EObject resourceToPublish, URI destinationFolderPath)
	{
		// Uses the URI's string form, so an encoded path reaches the string overload still
		// encoded.
		return publishToRepository(resourceToPublish, destinationFolderPath.toString());
	}

	// Finds an existing universe file in the destination folder or creates one, then publishes as
	// a new version, since keepCurrentVersion is false.
	@Override
	public UniverseFile publishUniverseToRepository(Universe universe, URI destinationFolderPath)
	{
		UniverseFile universeFile = getUniverseFileForPublishing(universe, destinationFolderPath);
		if (universeFile == null)
		{
			// Reached when getUniverseFileForPublishing returns null; the error carries the
			// universe's business name and the requested folder.
			throw new PublishingException(PublishingError.UNABLE_TO_CREATE_UNIVERSEFILE, null, universe.getBusinessName(),
				destinationFolderPath);
		}
		return publishUniverseToRepository(universe, universeFile, false);
	}

	// Shared by first publication and update: stamps type, multi-source and SSO parameters, builds
	// the CMS header, publishes the model, links connection shortcuts and, for multi-source
	// universes, deploys federated connections. keepCurrentVersion is passed straight to the
	// metadata repository.
	private UniverseFile publishUniverseToRepository(Universe universe, UniverseFile universeFile, boolean keepCurrentVersion)
	{
		// set some parameters
		ParameterSet parameterSet = universeFile.getParameterSet();

		// UniverseType is "Olap" when the binding set is an OLAPBindingSet and "Relational" for
		// every other binding set.
		boolean isOlapUniverse = isOlapUniverse(universe);
		if (isOlapUniverse)
		{
			parameterSet.setParameter("UniverseType", "Olap");
		}
		else
		{
			parameterSet.setParameter("UniverseType", "Relational");
		}

		// MultiSource is "true" only when the data foundation exists and is a federator one.
		boolean isMultiSourceUniverse = isMultiSourceUniverse(universe);
		if (isMultiSourceUniverse)
		{
			parameterSet.setParameter("MultiSource", "true");
		}
		else
		{
			parameterSet.setParameter("MultiSource", "false");
		}

		// SSOHelper scans the universe for variables; the two flags record whether the result
		// depends on the user and whether it uses the database user.
		SSOHelper.VariableInfo variableInfo = SSOHelper.testUniverseForVariables(universe);
		setParameter(parameterSet, "UserSpecific", variableInfo.isUserSpecific());
		setParameter(parameterSet, "UsesDbUser", variableInfo.usesDbUser());

		// The updated parameter set is written back to the file before publishing so the stored
		// file carries the new values.
		universeFile.setParameterSet(parameterSet);
		// Takes the session from the service context rather than the stored field; it is used only
		// for header building and connection deployment.
		ManagedSession session = getServiceContext().getSession();
		// The header is built before publish so that REVISION_NUMBER can read the version number
		// the file has before this publication.
		Properties headerProperties = fillUpHeaderForCmsUniverse(universeFile, session, isOlapUniverse, isMultiSourceUniverse);
		// Publishes the universe with the header properties; assignConnectionsToUniverse runs
		// after it, against the same file, to attach connection links.
		this.metadataRepository.publish(universe, universeFile, true,headerProperties, keepCurrentVersion);
		// Assign connections shortcut to the universe resource
		assignConnectionsToUniverse(universe, universeFile);
		// Only multi-source universes need federated connection deployment; single-source
		// universes skip it.
		if (isMultiSourceUniverse)
		{
			publishConnection(universe, universeFile, session);
		}
		return universeFile;
	}

	// Republishes an existing universe file while keeping its current version number, then returns
	// the same file for chaining.
	private UniverseFile updateUniverseInRepository(Universe universe, UniverseFile universeFile)
	{
		publishUniverseToRepository(universe, universeFile, true);
		
		return universeFile;
	}
	// Builds the header stored with a published universe: cluster GUID and name from the
	// repository's system info, the file's CUID, name and last submitter, the OLAP and
	// multi-source flags, and the next revision number.
	private Properties fillUpHeaderForCmsUniverse(RepositoryFile universeFile, ManagedSession session, boolean isOlap,
			boolean isMultiSource)
	{
		UniverseHeader header = new UniverseHeader();
		Properties result = new Properties();
		SystemInfo systemInfo = this.targetRepository.getSystemInfo();
		header.setEntry("CLUSTER_GUID", systemInfo.getClusterGuid());
		header.setEntry("CLUSTER_NAME", systemInfo.getClusterName());
		header.setEntry("UNIVERSE_CUID", universeFile.getUniqueIdentifier());
		header.setEntry("UNIVERSE_NAME", universeFile.getName());
		
		// Revision is the file's current version plus one, for example version 3 gives "4",
		// matching the version this publication creates.
		header.setEntry("REVISION_NUMBER", Integer.toString(universeFile.getVersionNumber() + 1));
		header.setEntry("IS_OLAP", Boolean.toString(isOlap));
		header.setEntry("IS_MULTI_SOURCE", Boolean.toString(isMultiSource));
		header.setEntry("LAST_SUBMITTER", universeFile.getLastSubmitter());

		// Copies each header entry into a Properties object, the form MetaDataRepository.publish
		// accepts; iteration order follows the header's map.
		Map<String, String> properties = header.getEntries();
		for (String s : properties.keySet())
		{
			result.setValue(s, properties.get(s));
		}
		return result;
	}

	// Replaces the universe file's connection links with the CUIDs of the connections the universe
	// uses: every data-source connection of a SQL binding set, or the single OLAP data-source
	// connection.
	private void assignConnectionsToUniverse(Universe universe, UniverseFile universeFile)
	{
		if (universeFile == null)
		{
			throw new IllegalArgumentException();
		}

		// Collected first so all links are created in one call; a multi-source foundation with
		// repeated connections adds repeated IDs.
		List<ResourceID> resIds = new ArrayList<ResourceID>();
		BindingSet bindingSet = UniverseHelper.getBindingSet(universe);
		if (bindingSet instanceof SQLBindingSet)
		{
			SQLBindingSet sqlBindingSet = (SQLBindingSet) bindingSet;
			DataFoundation dataFoundation = sqlBindingSet.getDataFoundation();
			List<Connection> connections = getConnections(dataFoundation);
			for (Connection connection : connections)
			{
				resIds.add(createResourceID((SecuredConnectionProxy) connection));
			}
		}
		else if (bindingSet instanceof OLAPBindingSet)
		{
			OLAPBindingSet olapBindingSet = (OLAPBindingSet) bindingSet;
			Connection connection = olapBindingSet.getDataSource().getConnection();
			resIds.add(createResourceID((SecuredConnectionProxy) connection));
		}
		else
		{
			// Any other binding set, including null, is rejected with its class name or the text
			// "null" as the message.
			throw new IllegalArgumentException(bindingSet == null ? "null" : bindingSet.getClass().getName());
		}

		// Called with true, matching the other link calls here that rebuild a file's links from a
		// full list.
		universeFile.createConnectionLinksTo(resIds, true);
	}

	// Deploys federated connections for a multi-source universe: first each distinct data-source
	// connection of the data foundation, then each distinct replacement connection found in the
	// universe's data security profiles. The set of CUIDs spans both passes, so a connection
	// deployed in the first pass is skipped in the second.
	private void publishConnection(Universe universe, UniverseFile universeFile, ManagedSession managedSession)
	{
		// Holds connection CUIDs already handled in this call; for example, three data sources
		// sharing one connection trigger a single deployment.
		Collection<String> deployedConnection = new HashSet<String>();

		// Deploy main connection in DF1.0 when needed
		BindingSet bindingSet = UniverseHelper.getBindingSet(universe);
		if (bindingSet instanceof SQLBindingSet)
		{
			SQLBindingSet sqlBindingSet = (SQLBindingSet) bindingSet;
			DataFoundation dataFoundation = sqlBindingSet.getDataFoundation();
			if (dataFoundation.isDataFederator())
			{
				IConnectionSolver solver = getSolver();
				// One provider, built from the foundation's main data source, is reused for every
				// data source in the loop; this method does not close it.
				SolverCsProvider csProvider = new SolverCsProvider(solver, dataFoundation.getDataSource());
				for (DataFederatorDataSource dataSource : dataFoundation.getDataSources())
				{
					SecuredConnectionProxy connection = (SecuredConnectionProxy) dataSource.getConnection();
					String cuid = connection.getIdentifier();
					if (deployedConnection.contains(cuid))
					{
						continue;
					}
					deployedConnection.add(cuid);

					deployConnectionIfNeeded(dataSource, solver, csProvider);
				}
			}
		}

		// Get proxy for all swapped connection and register them
		for (DSPFile dspFile : universeFile.getDataSecurityProfile())
		{
			// Each data security profile linked to the universe file is loaded as a model object
			// to read its connection mapping; profiles without a mapping add nothing.
			DataFoundationSecurityAccess securityAccess = this.metadataRepository
				.loadObjectFromSingleResource(dspFile, DataFoundationSecurityAccess.class);
			ConnectionMapping mapping = securityAccess.getConnectionMapping();
			if (mapping != null)
			{
				for (ConnectionSwap swap : mapping.getSwappedConnections())
				{
					SecuredConnectionProxy connection = (SecuredConnectionProxy) swap.getReplacementConnection();
					String cuid = connection.getIdentifier();
					if (deployedConnection.contains(cuid))
					{
						continue;
					}
					deployedConnection.add(cuid);
					// getSolver returns the session-cached solver, so this call and the first pass
					// use the same instance.
					deployConnectionIfNeeded(connection, getSolver());
				}
			}
		}
	}

	// Lazily creates one DefaultConnectionSolver per session and stores it as a session property;
	// later calls in that session return the stored instance.
	private IConnectionSolver getSolver()
	{
		SessionProperties sessionProperties = this.session.getSessionProperties();
		IConnectionSolver solver = (IConnectionSolver) sessionProperties.getSessionProperty(SOLVER_SESSION_PROPERTY);
		if (solver == null)
		{
			solver = new DefaultConnectionSolver(this.session);
			sessionProperties.putSessionProperty(SOLVER_SESSION_PROPERTY, solver);
		}
		return solver;
	}

	// Registers a federated data source's connection only when the connection manager reports no
	// catalog for its identifier; the generated unique catalog name is written onto the data
	// source before deployment. The caller owns csProvider, so only the connection manager is
	// disposed here.
	private void deployConnectionIfNeeded(DataFederatorDataSource dataSource, IConnectionSolver solver, ICsProvider csProvider)
	{
		// Check if mapping is already done
		SecuredConnectionProxy connection = (SecuredConnectionProxy) dataSource.getConnection();
		DFConnectionManager connectionManager = new DFConnectionManager(solver, csProvider);
		try
		{
			// A null catalog means no mapping exists yet; a non-null one means the connection is
			// already registered and is reused as is.
			String catalog = connectionManager.getCatalog(connection.getIdentifier());

			if (catalog == null)
			{
				// mapping needs to be created
				String newCatalog = DataFederatorHelper.generateUniqueCatalogName(DFConnectionManager.generateCatalog(dataSource
						.getSourceId()), csProvider.getJob());

				// use new catalog name
				dataSource.setCatalog(newCatalog);

				// The catalog name comes from the source ID through
				// DFConnectionManager.generateCatalog and is made unique against the provider's
				// job before deployment.
				DataFederatorHelper.deployConnection(dataSource, solver, csProvider);
			}
			else
			{
				// a catalog has been assigned to the data source connection -> we don't do anything as
				// we will use the same connection when publishing to CMS
			}
		}
		catch (Exception e)
		{
			// Any failure, including CSException from catalog lookup, is reported as
			// CANT_REGISTER_MSU_CONNECTION with the connection's business name.
			throw new PublishingException(PublishingError.CANT_REGISTER_MSU_CONNECTION, e, connection.getBusinessName());
		}
		finally
		{
			// Disposed in finally so the manager is released whether deployment succeeds, is
			// skipped or throws.
			connectionManager.dispose();
		}
	}

	// Builds a fresh query-server connection through the builder factory; the swapped-connection
	// deployment wraps it in its own provider.
	private static RelationalConnection createQueryServerConnection()
	{
		QueryServerBuilder queryServerBuilder = QueryServerBuilderFactory.createQueryServerBuilder();
		QueryServer queryServer = queryServerBuilder.createQueryServer();
		return queryServer.createConnection();
	}

	// Same check-then-deploy flow for a replacement connection found in a data security profile;
	// here there is no data source to carry the catalog, so the name is derived from the
	// connection's business name and passed to deployment.
	private void deployConnectionIfNeeded(SecuredConnectionProxy connection, IConnectionSolver solver)
	{
		// This provider is created per call over a new query-server connection, so it is closed in
		// finally together with the connection manager.
		SolverCsProvider csProvider = new SolverCsProvider(solver, createQueryServerConnection());

		// Check if mapping is already done
		DFConnectionManager connectionManager = new DFConnectionManager(solver, csProvider);
		try
		{
			String catalog = connectionManager.getCatalog(connection.getIdentifier());

			if (catalog == null)
			{
				// mapping needs to be created
				catalog = generateCatalogName(connection, csProvider);

				DataFederatorHelper.deployConnection(connection, catalog, solver, csProvider);
			}
			else
			{
				// a connection exists for the connection proxy and a catalog has been assigned to it -> we don't do anything as
				// we will use the same connection when publishing to CMS
			}
		}
		catch (Exception e)
		{
			// Failures are reported as CANT_REGISTER_MSU_CONNECTION with the connection's business
			// name, whatever stage threw.
			throw new PublishingException(PublishingError.CANT_REGISTER_MSU_CONNECTION, e, connection.getBusinessName());
		}
		finally
		{
			connectionManager.dispose();
			csProvider.close();
		}
	}

	// Derives a catalog name from the business name: text before the first "cns" minus the
	// character preceding it, upper-cased in English, with spaces and dots turned into
	// underscores. For example "my conn.cns" becomes "MY_CONN", and "Sales DB" without the
	// extension becomes "SALES_DB"; the result is then made unique against the provider's job.
	private String generateCatalogName(SecuredConnectionProxy replacementConnection, ICsProvider csProvider)
	{
		String result;

		String longName = replacementConnection.getBusinessName();
		String extension = "cns";
		int index = longName.indexOf(extension);
		try
		{
			String catalog = index != -1 ? longName.substring(0, index - 1) : longName;
			// Locale.ENGLISH keeps upper-casing independent of the default locale, so the same
			// name always maps to the same catalog.
			catalog = catalog.toUpperCase(Locale.ENGLISH).replace(' ', '_').replace('.', '_');
			result = DataFederatorHelper.generateUniqueCatalogName(DFConnectionManager.generateCatalog(catalog),
				csProvider.getJob());
		}
		catch (CSException e)
		{
			// CSException is checked, so it is rethrown as an unchecked NestedException; the
			// caller turns it into CANT_REGISTER_MSU_CONNECTION.
			throw new NestedException(e);
		}
		return result;
	}

	// Unzips a published resource into a folder, then rewrites every connection shortcut file so
	// that its cluster GUID and server name match the given system info. Files are saved only when
	// a value changed, and each loaded resource is unloaded afterwards; the full list of extracted
	// files is returned.
	@Override
	public List<File> extractPublishedResource(RepositoryFile repositoryFile, File destinationFolder,
		KeyProvider.KeyProviderFactory keyProviderFactory, SystemInfo systemInfo)
	{
		// A separate MetaDataRepository over the same publishing repository is used for the unzip.
		MetaDataRepository mdrepository = new MetaDataRepository(this.targetRepository, modelMediator);

		List<File> files = mdrepository.unzip(repositoryFile, destinationFolder);

		// Only files ending in ".cns" are shortcut files; all other extracted files are returned
		// untouched.
		String shortcutExt = ".cns";
		String cmsClusterGuid = systemInfo.getClusterGuid();
		String cmsClusterName = systemInfo.getClusterName();
		for (File file : files)
		{
			String name = file.getName();
			if (!name.endsWith(shortcutExt))
			{
				continue;
			}

			boolean updated = false;
			// A fresh key provider from the factory is used for each shortcut file when loading it
			// as an EMF entity.
			SecuredConnectionProxy connectionProxy = (SecuredConnectionProxy) EMFHelper.loadEntity(file, keyProviderFactory
				.create());
			String clusterGuid = connectionProxy.getClusterGuid();
			// A missing or different cluster GUID is replaced by the CMS cluster's GUID; an equal
			// value leaves the file unmarked.
			if ((clusterGuid == null) || !clusterGuid.equals(cmsClusterGuid))
			{
				connectionProxy.setClusterGuid(cmsClusterGuid);
				updated = true;
			}
			String serverName = connectionProxy.getServerName();
			// Server name is compared with the cluster name, so a shortcut published on another
			// cluster gets this cluster's name.
			if ((serverName == null) || !serverName.equals(cmsClusterName))
			{
				connectionProxy.setServerName(cmsClusterName);
				updated = true;
			}

			// Skipping the save for unchanged files leaves them as extracted.
			if (updated)
			{
				Map<Object, Object> options = new HashMap<Object, Object>();

				try
				{
					connectionProxy.eResource().save(options);
				}
				catch (IOException e)
				{
					// IOException is checked, so a failed save becomes a RuntimeException naming
					// the file and aborts the rest of the loop.
					throw new RuntimeException("Failed to save " + file, e);
				}
			}

			// Unloading the EMF resource after each file releases the loaded model before the next
			// shortcut is processed.
			connectionProxy.eResource().unload();
		}

		return files;
	}

	@Override
	public List<File> extractLocalPublishedResource(File resourceToUnzipPath, File destinationFolderPath)
	{
		return PublishingHelper.extractLocalPublishedResource(resourceToUnzipPath, destinationFolderPath);
	}

	@Override
	public List<String> listResourceTopLevels(URI resourceToListPath)
	{
		return PublishingHelper.listResourceTopLevels(resourceToListPath);
	}

	// Loads every root object stored in the given published file; a null file is rejected with
	// IllegalArgumentException before any repository access.
	public List<EObject> loadPublishedResource(RepositoryFile file)
	{
		if (file == null)
		{
			throw new IllegalArgumentException();
		}

		MetaDataRepository mdRepository = new MetaDataRepository(this.targetRepository, modelMediator);
		return mdRepository.loadObjectsFromSingleResource(file);
	}

	// Checks that the URI resolves to a file, then loads using the decoded path string, so a URI
	// with encoded characters such as "%20" is looked up by its plain form.
	public List<EObject> loadPublishedResource(URI resourcePath)
	{
		RepositoryFile file = this.targetRepository.getFile(resourcePath);
		if (file == null)
		{
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_FILE, null, resourcePath);
		}

		MetaDataRepository mdrepository = new MetaDataRepository(this.targetRepository, modelMediator);
		// UriToolKit decodes the path because the string overload of loadObjectsFromSingleResource
		// expects an unencoded repository path.
		String decodedUniversePath = UriToolKit.decodePath(resourcePath);
		return mdrepository.loadObjectsFromSingleResource(decodedUniversePath);
	}

	@Override
	public <T extends Identifiable> T loadPublishedObject(RepositoryFile file, Class<T> clazz)
	{
		// Loads the single object of the requested type from the file through a fresh
		// MetaDataRepository.
		MetaDataRepository mdRepository = new MetaDataRepository(this.targetRepository, modelMediator);
		return mdRepository.loadObjectFromSingleResource(file, clazz);
	}

	@Override
	public <T extends Identifiable> T loadPublishedObject(URI resourcePath, Class<T> clazz)
	{
		// The existence check uses the URI; the load below uses URI.getPath, which is already
		// decoded by java.net.URI.
		RepositoryFile file = this.targetRepository.getFile(resourcePath);
		if (file == null)
		{
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_FILE, null, resourcePath.toString());
		}

		MetaDataRepository mdRepository = new MetaDataRepository(this.targetRepository, modelMediator);
		return mdRepository.loadObjectFromSingleResource(resourcePath.getPath(), clazz);
	}

	// Replaces a universe's business security profiles with the given list: previously linked
	// profiles whose business name is absent from the list are deleted and unlinked, then each
	// non-null entry is published into the destination folder and linked. Null entries are ignored
	// in both steps, and any exception is rethrown as NestedException.
	@Override
	public boolean publishBusinessSecurityAccessList(List<BusinessSecurityAccess> businessSecurityAccessList,
		ResourceID universeResourceId, URI destinationFolderPath)
	{
		try
		{
			UniverseFile unvFile = this.targetRepository.getUniverseFile(universeResourceId);
			List<BSPFile> bspsToRemove = new ArrayList<BSPFile>();
			// A null list from the universe file skips the removal step entirely.
			List<BSPFile> oldBSPs = unvFile.getBusinessSecurityProfile();
			if (oldBSPs != null)
			{
				for (BSPFile oldBSP : oldBSPs)
				{
					boolean found = false;
					for (BusinessSecurityAccess bsp : businessSecurityAccessList)
					{
						if (bsp != null)
						{
							// An old profile counts as kept when its non-null business name equals
							// the business name of some non-null entry; a profile with a null name
							// is always removed.
							if ((oldBSP.getBusinessName() != null) && bsp.getBusinessName().equals(oldBSP.getBusinessName()))
							{
								found = true;
								break;
							}
						}
					}
					if (!found)
					{
						bspsToRemove.add(oldBSP);
					}
				}
				// Collected first and deleted afterwards, so the old-profile list is not changed
				// while it is scanned; a profile without a parent folder is only unlinked.
				for (BSPFile oldBSP : bspsToRemove)
				{
					RepositoryFolder oldBSPRepositoryFolder = oldBSP.getParentFolder();
					if (oldBSPRepositoryFolder != null)
					{
						oldBSPRepositoryFolder.deleteFile(oldBSP.getName());
					}
				}
				// Unlinking is skipped when nothing was removed.
				if (bspsToRemove.size() > 0)
				{
					unvFile.unLinkToBusinessSecurityProfiles(bspsToRemove);
				}
			}
			// The destination folder is created on demand and the same folder object is handed to
			// every publish call below.
			RepositoryFolder destinationFolder = this.targetRepository.getFolder(destinationFolderPath);
			if (destinationFolder == null)
			{
				destinationFolder = this.targetRepository.createFolder(destinationFolderPath);
			}

			// result is never changed, so the method returns true whenever no exception is thrown.
			boolean result = true;
			for (BusinessSecurityAccess bsa : businessSecurityAccessList)
			{
				if (bsa == null)
				{
					continue;
				}
				publishBusinessSecurityAccess(bsa, destinationFolder, destinationFolderPath, unvFile);
			}
			return result;
		}
		catch (Exception e)
		{
			throw new NestedException(e);
		}
	}

	// Publishes one business security profile for a universe looked up by ID; a missing universe
	// file raises UNABLE_TO_FIND_UNIVERSE_FILE, and the destination folder is created when absent.
	@Override
	public boolean publishBusinessSecurityAccess(BusinessSecurityAccess businessSecurityAccess, ResourceID universeResourceId,
		URI destinationFolderPath)
	{
		boolean result = true;
		UniverseFile unvFile = this.targetRepository.getUniverseFile(universeResourceId);
		if (unvFile == null)
		{
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_UNIVERSE_FILE, null, universeResourceId.value());
		}
		RepositoryFolder root = this.targetRepository.getFolder(destinationFolderPath);
		if (root == null)
		{
			this.targetRepository.createFolder(destinationFolderPath);
		}
		// Delegates to the three-argument variant, which looks the folder up again; unlike the
		// list path, it does not link swapped connections to the profile.
		result = publishBusinessSecurityAccess(businessSecurityAccess, destinationFolderPath, unvFile);
		return result;
	}

	// Finds or creates the profile file named after the resource, publishes the access object into
	// it with late-binding references, copies description and name, links the profile to the
	// universe and rebuilds its principal links. Returns false, publishing nothing, when the
	// destination folder cannot be found.
	private boolean publishBusinessSecurityAccess(BusinessSecurityAccess businessSecurityAccess,
		URI destinationFolderPathUri, UniverseFile unvFile)
	{
		boolean result = true;
		String profileName = this.metadataRepository.getResourceName(businessSecurityAccess);
		RepositoryFolder destinationFolder = this.targetRepository.getFolder(destinationFolderPathUri);
		BSPFile bspfile = null;
		if (destinationFolder != null)
		{
			RepositoryFile destinationFile = destinationFolder.getChildFile(profileName);
			// An existing child is reused only when it is a business security profile; a child of
			// another type with the same name leads to creating a new profile.
			if ((destinationFile != null) && (destinationFile.getType() == RepositoryFileType.BUSINESS_SECURITY_PROFILE))
			{
				bspfile = (BSPFile) destinationFile;
			}
			else
			{
				bspfile = this.targetRepository.createBusinessSecurityProfile(destinationFolderPathUri, profileName);
			}
		}
		if (bspfile == null)
		{
			return false;
		}

		// Late-binding references are kept so the profile can be rebound to the universe when
		// loaded again with a LateBinder.
		this.metadataRepository.publishWithLateBindingReferences(businessSecurityAccess, bspfile);

		String desc = businessSecurityAccess.getDescription();
		// Null description or business name leaves the file's current value in place.
		if (desc != null)
		{
			bspfile.setDescription(desc);
		}

		if (businessSecurityAccess.getBusinessName() != null)
		{
			bspfile.setBusinessName(businessSecurityAccess.getBusinessName());
		}
		// Linked with false, as for the data security profiles, adding this one profile to the
		// universe's set.
		unvFile.linkToBusinessSecurityProfiles(Collections.singletonList(bspfile), false);

		// Invisible principals, those that had no business name when loaded, are merged into the
		// list from getPrincipals so they keep their links after republishing.
		EList<DataPrincipal> secPrincipals = businessSecurityAccess.getPrincipals();
		secPrincipals.addAll(businessSecurityAccess.getInvisiblePrincipals());
		
		// Each principal is rebuilt as a DefaultPrincipalImpl holding only name and ID and linked
		// with replace set to true; an empty list deletes all principal links instead.
		if (secPrincipals.size() > 0)
		{
			List<ImmutablePrincipal> repoPrincipals = new ArrayList<ImmutablePrincipal>();
			for (DataPrincipal p : secPrincipals)
			{
				DefaultPrincipalImpl dfPrincipal = new DefaultPrincipalImpl(p.getPrincipalName(), null, p.getPrincipalId(),
					null, null);
				repoPrincipals.add(dfPrincipal);
			}
			bspfile.createPrincipalLinksTo(repoPrincipals, true);
		}
		else
		{
			bspfile.deleteAllPrincipalLink();
		}
		return result;
	}

	// Four-argument variant used by the list method: the folder is already resolved, so the
	// profile is found or created without a null check. It follows the same steps as the
	// three-argument variant, then links the profile to swapped connections.
	private void publishBusinessSecurityAccess(BusinessSecurityAccess businessSecurityAccess,
		RepositoryFolder destinationFolder, URI destinationPath, UniverseFile unvFile)
	{
		String profileName = this.metadataRepository.getResourceName(businessSecurityAccess);

		BSPFile bspfile = null;
		// Same type check as the three-argument variant: only a child that is a business security
		// profile is reused.
		RepositoryFile destinationFile = destinationFolder.getChildFile(profileName);
		if ((destinationFile != null) && (destinationFile.getType() == RepositoryFileType.BUSINESS_SECURITY_PROFILE))
		{
			bspfile = (BSPFile) destinationFile;
		}
		else
		{
			bspfile = this.targetRepository.createBusinessSecurityProfile(destinationPath, profileName);
		}

		this.metadataRepository.publishWithLateBindingReferences(businessSecurityAccess, bspfile);

		String desc = businessSecurityAccess.getDescription();
		if (desc != null)
		{
			bspfile.setDescription(desc);
		}

		if (businessSecurityAccess.getBusinessName() != null)
		{
			bspfile.setBusinessName(businessSecurityAccess.getBusinessName());
		}
		unvFile.linkToBusinessSecurityProfiles(Collections.singletonList(bspfile), false);

		// Same merge of visible and invisible principals as in the three-argument variant,
		// followed by replacing or deleting all links.
		EList<DataPrincipal> secPrincipals = businessSecurityAccess.getPrincipals();
		secPrincipals.addAll(businessSecurityAccess.getInvisiblePrincipals());
		
		if (secPrincipals.size() > 0)
		{
			List<ImmutablePrincipal> repoPrincipals = new ArrayList<ImmutablePrincipal>();
			for (DataPrincipal p : secPrincipals)
			{
				DefaultPrincipalImpl dfPrincipal = new DefaultPrincipalImpl(p.getPrincipalName(), null, p.getPrincipalId(),
					null, null);
				repoPrincipals.add(dfPrincipal);
			}
			bspfile.createPrincipalLinksTo(repoPrincipals, true);
		}
		else
		{
			bspfile.deleteAllPrincipalLink();
		}

		// Runs after the profile is published and linked, because assignConnectionsToBSP looks the
		// file up again by resource name in the destination folder.
		assignConnectionsToBSP(businessSecurityAccess, destinationPath);
	}

	// Resolves the published profile file again by resource name; a missing file raises
	// UNABLE_TO_FIND_DSP_FILE with that name. Connection links are created only when the access
	// object has a connection mapping, and any linking failure is wrapped as
	// ASSIGN_CONNECTION_TO_DSP_FAILED.
	private void assignConnectionsToBSP(BusinessSecurityAccess dfSecurityAccess, URI destinationFolderPath)
	{
		String dspFileName = this.metadataRepository.getResourceName(dfSecurityAccess);
		RepositoryFolder bspFolder = this.targetRepository.getFolder(destinationFolderPath);
		RepositoryFile destinationFile = bspFolder.getChildFile(dspFileName);

		BSPFile bspFile = (BSPFile) destinationFile;
		if (bspFile == null)
		{
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_DSP_FILE, null, dspFileName);
		}

		try
		{
			ConnectionMapping connMapping = dfSecurityAccess.getConnectionMapping();
			if (connMapping != null)
			{
				List<ConnectionSwap> swappedConnectionList = dfSecurityAccess.getConnectionMapping().getSwappedConnections();
				for (ConnectionSwap conSwap : swappedConnectionList)
				{
					Connection connection = conSwap.getReplacementConnection();
					ResourceID resId = createResourceID((SecuredConnectionProxy) connection);
					bspFile.createConnectionLinkTo(resId);
					break;
				}
			}
		}
		catch (Exception e)
		{
			throw new PublishingException(PublishingError.ASSIGN_CONNECTION_TO_DSP_FAILED, e, dspFileName);
		}
	}

	// Publishes business security options for a universe: missing universe raises
	// UNABLE_TO_FIND_UNIVERSE_FILE, the folder is created on demand, an existing options file of
	// the right type is reused or a new one is created, then the options are published and linked.
	// Always returns true when no exception occurs.
	@Override
	public boolean publishBusinessSecurityOptions(BusinessSecurityOptions businessSecurityOptions, ResourceID universeResourceId,
		URI destinationFolderPath)
	{
		UniverseFile unvFile = this.targetRepository.getUniverseFile(universeResourceId);
		if (unvFile == null)
		{
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_UNIVERSE_FILE, null, universeResourceId.value());
		}

		RepositoryFolder destinationFolder = this.targetRepository.getFolder(destinationFolderPath);
		if (destinationFolder == null)
		{
			destinationFolder = this.targetRepository.createFolder(destinationFolderPath);
		}

		BSOFile bsoFile = null;
		String resourceName = this.metadataRepository.getResourceName(businessSecurityOptions);
		RepositoryFile destinationFile = destinationFolder.getChildFile(resourceName);
		// A same-named child of another type is not reused; a new options file is created instead.
		if ((destinationFile != null) && (destinationFile.getType() == RepositoryFileType.BUSINESS_SECURITY_OPTIONS))
		{
			bsoFile = (BSOFile) destinationFile;
		}
		else
		{
			bsoFile = this.targetRepository.createBusinessSecurityOptions(destinationFolderPath, resourceName);
		}

		publishBusinessSecurityOptions(businessSecurityOptions, bsoFile);
		// Linked with true after publishing, so the universe points at this options file.
		unvFile.linkToBusinessSecurityOptions(bsoFile, true);

		return true;
	}

	// Publishes with late-binding references and copies description and business name when they
	// are non-null.
	private void publishBusinessSecurityOptions(BusinessSecurityOptions businessSecurityOptions, BSOFile bsoFile)
	{
		this.metadataRepository.publishWithLateBindingReferences(businessSecurityOptions, bsoFile);

		String desc = businessSecurityOptions.getDescription();
		if (desc != null)
		{
			bsoFile.setDescription(desc);
		}

		if (businessSecurityOptions.getBusinessName() != null)
		{
			bsoFile.setBusinessName(businessSecurityOptions.getBusinessName());
		}
	}

	// Links an already published data security profile to a universe; an unknown universe raises
	// UNABLE_TO_FIND_UNIVERSE_FILE, and true is returned even when the profile ID resolves to no
	// file and nothing is linked.
	@Override
	public boolean assignDataFoundationSecurityAccessToUniverse(ResourceID securityAccessId, ResourceID universeResourceId)
	{
		UniverseFile unvFile = this.targetRepository.getUniverseFile(universeResourceId);
		if (unvFile == null)
		{
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_UNIVERSE_FILE, null, universeResourceId.value());
		}

		// The cast assumes the ID names a data security profile; a file of another type fails with
		// ClassCastException.
		DSPFile dspFile = (DSPFile) this.targetRepository.getFile(securityAccessId);

		if ((unvFile != null) && (dspFile != null))
		{
			unvFile.linkToDataSecurityProfiles(Collections.singletonList(dspFile), false);
		}
		return true;
	}

	// Same pattern for data security options: missing universe throws, an unresolved options ID
	// links nothing, and true is returned.
	@Override
	public boolean assignDataSecurityOptionsToUniverse(ResourceID dataSecurityOptionsId, ResourceID universeResourceId)
	{
		UniverseFile unvFile = this.targetRepository.getUniverseFile(universeResourceId);
		if (unvFile == null)
		{
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_UNIVERSE_FILE, null, universeResourceId.value());
		}
		DSOFile dsoFile = (DSOFile) this.targetRepository.getFile(dataSecurityOptionsId);
		if ((unvFile != null) && (dsoFile != null))
		{
			unvFile.linkToDataSecurityOptions(dsoFile, true);
		}
		return true;
	}

	// Replaces a universe's data security profiles with the given list: linked profiles whose
	// business name matches no entry are deleted from their folders and unlinked, then each
	// non-null entry is published and linked. Any exception, including a missing universe file, is
	// rethrown as NestedException.
	@Override
	public boolean publishDataFoundationSecurityAccessList(List<DataFoundationSecurityAccess> dfSecurityAccessList,
		ResourceID universeResourceId, URI destinationFolderPath)
	{
		try
		{
			UniverseFile unvFile = this.targetRepository.getUniverseFile(universeResourceId);
			List<DSPFile> oldDSPs = unvFile.getDataSecurityProfile();
			List<DSPFile> dspsToRemove = new ArrayList<DSPFile>();
			for (DSPFile oldDSP : oldDSPs)
			{
				boolean found = false;
				for (DataFoundationSecurityAccess dsp : dfSecurityAccessList)
				{
					if (dsp == null)
					{
						continue;
					}
					// An old profile is kept only when its non-null business name equals some
					// entry's name; for example old profiles "A" and "B" against entries "B" and
					// "C" remove "A", republish "B" and create "C".
					String oldDspBusinessName = oldDSP.getBusinessName();
					if ((oldDspBusinessName != null) && oldDspBusinessName.equals(dsp.getBusinessName()))
					{
						found = true;
						break;
					}
				}
				if (!found)
				{
					dspsToRemove.add(oldDSP);
				}
			}
			for (DSPFile oldDSP : dspsToRemove)
			{
				// Deletes by name from the profile's own parent folder, which may differ from the
				// destination folder.
				oldDSP.getParentFolder().deleteFile(oldDSP.getName());

			}
			if (dspsToRemove.size() > 0)
			{
				unvFile.unLinkToDataSecurityProfiles(dspsToRemove);
			}

			// Only existence matters here; publishDataFoundationSecurityAccess resolves the folder
			// again by path.
			RepositoryFolder destinationFolder = this.targetRepository.getFolder(destinationFolderPath);
			if (destinationFolder == null)
			{
				this.targetRepository.createFolder(destinationFolderPath);
			}
			for (DataFoundationSecurityAccess dsa : dfSecurityAccessList)
			{
				if (dsa == null)
				{
					continue;
				}
				publishDataFoundationSecurityAccess(dsa, destinationFolderPath, unvFile);
			}
			return true;
		}
		catch (Exception e)
		{
			throw new NestedException(e);
		}
	}

	// Publishes one data security profile for the given universe file, creating the destination
	// folder when it is absent; a null universe file is rejected with IllegalArgumentException.
	// The connection-change methods call this to republish each profile.
	@Override
	public void publishDataFoundationSecurityAccess(DataFoundationSecurityAccess dfSecurityAccess, UniverseFile universeFile,URI destinationFolderPath)
	{
		if (universeFile == null)
		{
			throw new IllegalArgumentException();
		}

		RepositoryFolder root = this.targetRepository.getFolder(destinationFolderPath);
		if (root == null)
		{
			this.targetRepository.createFolder(destinationFolderPath);
		}

		publishDataFoundationSecurityAccess(dfSecurityAccess, destinationFolderPath, universeFile);
	}
	// Looks the profile file up again by resource name and, when the access object has a
	// connection mapping, replaces its connection links with the CUIDs of every replacement
	// connection. Without a mapping the existing links stay; failures are wrapped as
	// ASSIGN_CONNECTION_TO_DSP_FAILED.
	private boolean assignConnectionsToDSP(DataFoundationSecurityAccess dfSecurityAccess, URI destinationFolderPath)
	{
		String dspFileName = this.metadataRepository.getResourceName(dfSecurityAccess);
		RepositoryFolder dspFolder = this.targetRepository.getFolder(destinationFolderPath);
		RepositoryFile destinationFile = dspFolder.getChildFile(dspFileName);

		DSPFile dspFile = (DSPFile) destinationFile;
		if (dspFile == null)
		{
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_DSP_FILE, null, dspFileName);
		}

		try
		{
			List<ResourceID> resIds = new ArrayList<ResourceID>();	
			ConnectionMapping connMapping = dfSecurityAccess.getConnectionMapping();
			if (connMapping != null)
			{
				List<ConnectionSwap> swappedConnectionList = dfSecurityAccess.getConnectionMapping().getSwappedConnections();
				for (ConnectionSwap conSwap : swappedConnectionList)
				{
					Connection connection = conSwap.getReplacementConnection();
					resIds.add(createResourceID((SecuredConnectionProxy) connection));
				}
				// Called with true after all IDs are gathered, so the link list is rebuilt in one
				// call; an empty swap list passes an empty list.
				dspFile.createConnectionLinksTo(resIds,true);
			}
			return true;
		}
		catch (Exception e)
		{
			throw new PublishingException(PublishingError.ASSIGN_CONNECTION_TO_DSP_FAILED, e, dspFileName);
		}
	}
	// Finds or creates the profile file, stamps SSO parameters, publishes with late-binding
	// references, copies description and name, links it to the universe, links swapped connections
	// and rebuilds principal links. Every failure becomes PUBLISH_DSP_FAILED carrying the resource
	// name, which is null if naming itself failed.
	private void publishDataFoundationSecurityAccess(DataFoundationSecurityAccess dfSecurityAccess, URI destinationFolderPath,
		UniverseFile unvFile)
	{
		String resourceName = null;
		try
		{
			resourceName = this.metadataRepository.getResourceName(dfSecurityAccess);
			DSPFile dspfile = null;
			RepositoryFolder destinationFolder = this.targetRepository.getFolder(destinationFolderPath);
			RepositoryFile destinationFile = destinationFolder.getChildFile(resourceName);
			// Reused only when the child is a data security profile; otherwise a new profile file
			// is created under the same name.
			if ((destinationFile != null) && (destinationFile.getType() == RepositoryFileType.DATA_SECURITY_PROFILE))
			{
				dspfile = (DSPFile) destinationFile;
			}
			else
			{
				dspfile = this.targetRepository.createDataSecurityProfile(destinationFolderPath, resourceName);
			}

			// set some parameters
			ParameterSet parameterSet = dspfile.getParameterSet();
			// UserSpecific and UsesDbUser come from the variables found in the access object,
			// mirroring the universe parameters.
			SSOHelper.VariableInfo variableInfo = SSOHelper.testDataFoundationSecurityAccessForVariables(dfSecurityAccess);
			setParameter(parameterSet, "UserSpecific", variableInfo.isUserSpecific());
			setParameter(parameterSet, "UsesDbUser", variableInfo.usesDbUser());
			dspfile.setParameterSet(parameterSet);

			// Publishing happens before linking and connection assignment, because
			// assignConnectionsToDSP finds the file by name in the folder.
			this.metadataRepository.publishWithLateBindingReferences(dfSecurityAccess, dspfile);

			String desc = dfSecurityAccess.getDescription();
			if (desc != null)
			{
				dspfile.setDescription(desc);
			}

			if (dfSecurityAccess.getBusinessName() != null)
			{
				dspfile.setBusinessName(dfSecurityAccess.getBusinessName());
			}

			// Adds this profile to the universe's data security profile links, using false as
			// elsewhere for profile links.
			unvFile.linkToDataSecurityProfiles(Collections.singletonList(dspfile), false);
			if (dfSecurityAccess != null)
			{
				assignConnectionsToDSP(dfSecurityAccess, destinationFolderPath);
			}

			// Visible and invisible principals are merged; the loaders and connection-change
			// methods fill these lists from the profile's current links, so republishing recreates
			// them instead of deleting them.
			EList<DataPrincipal> secPrincipals = dfSecurityAccess.getPrincipals();
			secPrincipals.addAll(dfSecurityAccess.getInvisiblePrincipals());
			// A non-empty list replaces all principal links with name-and-ID principals; an empty
			// one removes every principal link.
			if (secPrincipals.size() > 0)
			{
				List<ImmutablePrincipal> repoPrincipals = new ArrayList<ImmutablePrincipal>();

				for (DataPrincipal p : secPrincipals)
				{
					DefaultPrincipalImpl dfPrincipal = new DefaultPrincipalImpl(p.getPrincipalName(), null, p.getPrincipalId(),
						null, null);
					repoPrincipals.add(dfPrincipal);
				}
				dspfile.createPrincipalLinksTo(repoPrincipals, true);
			}
			else
			{
				dspfile.deleteAllPrincipalLink();
			}
		}
		catch (Exception e)
		{
			throw new PublishingException(PublishingError.PUBLISH_DSP_FAILED, e, resourceName);
		}
	}

	// Publishes data security options for a universe: missing universe raises
	// UNABLE_TO_FIND_UNIVERSE_FILE before the try, while folder, file and publish failures inside
	// it become PUBLISH_DSO_FAILED with the resource name.
	@Override
	public boolean publishDataSecurityOptions(DataSecurityOptions dfSecurityOptions, ResourceID universeResourceId,
		URI destinationFolderPath)
	{
		UniverseFile unvFile = this.targetRepository.getUniverseFile(universeResourceId);
		if (unvFile == null)
		{
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_UNIVERSE_FILE, null, universeResourceId.value());
		}
		String resourceName = this.metadataRepository.getResourceName(dfSecurityOptions);
		try
		{
			RepositoryFolder destinationFolder = this.targetRepository.getFolder(destinationFolderPath);
			if (destinationFolder == null)
			{
				destinationFolder = this.targetRepository.createFolder(destinationFolderPath);
			}

			RepositoryFile destinationFile = destinationFolder.getChildFile(resourceName);
			DSOFile dsoFile;
			// An existing options file is reused only when its type is DATA_SECURITY_OPTIONS.
			if ((destinationFile != null) && (destinationFile.getType() == RepositoryFileType.DATA_SECURITY_OPTIONS))
			{
				dsoFile = (DSOFile) destinationFile;
			}
			else
			{
				dsoFile = this.targetRepository.createDataSecurityOptions(destinationFolderPath, resourceName);
			}

			publishDataSecurityOptions(dfSecurityOptions, dsoFile);
			unvFile.linkToDataSecurityOptions(dsoFile, true);
			return true;
		}
		catch (Exception e)
		{
			throw new PublishingException(PublishingError.PUBLISH_DSO_FAILED, e, resourceName);
		}
	}

	// Publishes the options with late-binding references and copies non-null description and
	// business name; a null file is rejected first.
	private void publishDataSecurityOptions(DataSecurityOptions dataSecurityOptions, DSOFile dsoFile)
	{
		if (dsoFile == null)
		{
			throw new IllegalArgumentException();
		}

		this.metadataRepository.publishWithLateBindingReferences(dataSecurityOptions, dsoFile);

		String desc = dataSecurityOptions.getDescription();
		if (desc != null)
		{
			dsoFile.setDescription(desc);
		}

		if (dataSecurityOptions.getBusinessName() != null)
		{
			dsoFile.setBusinessName(dataSecurityOptions.getBusinessName());
		}
	}

	// Scans only the direct children of the folder, loads each data security profile and keeps
	// those whose data foundation UUID equals dfUuid. The returned info objects hold the loaded
	// access object, so name and description reflect the model, not the file metadata.
	@Override
	public List<SecurityAccessInfo> listDataFoundationSecurityAccessMatchingDataFoundation(String dfUuid,
		URI destinationFolderPath)
	{
		List<SecurityAccessInfo> result = new ArrayList<SecurityAccessInfo>();
		try
		{
			List<RepositoryFile> files = this.targetRepository.getChildFiles(destinationFolderPath);
			for (final RepositoryFile f : files)
			{
				if (f.getType().equals(RepositoryFileType.DATA_SECURITY_PROFILE))
				{
					final ResourceID dsaId = ResourceID.create(f.getUniqueIdentifier());
					final DataFoundationSecurityAccess dsa = loadPublishedObject(f, DataFoundationSecurityAccess.class);
					// Every matching file is fully loaded to read its UUID, so the cost grows with
					// the number of profiles in the folder.
					if (dsa.getDataFoundationUuid().compareTo(dfUuid) == 0)
					{
						// compareTo returning 0 means the two UUID strings are equal character for
						// character.
						SecurityAccessInfo info = new SecurityAccessInfo()
						{

							@Override
							public ResourceID getSecurityAccessID()
							{
								return dsaId;
							}

							@Override
							public String getSecurityAccessName()
							{
								return dsa.getBusinessName();
							}

							@Override
							public String getSecurityAccessDescription()
							{
								return dsa.getDescription();
							}

							@Override
							public String getResourcePath()
							{
								return f.getPath();
							}

							@Override
							public RepositoryFile getFile()
							{
								return f;
							}

							@Override
							public String toString()
							{
								// Produces text such as "ID=x,BusinessName=y,Description=z,Path=p"
								// for logging.
								String result = String.format(
									"ID=%s,BusinessName=%s,Description=%s,Path=%s",
									getSecurityAccessID(),
									getSecurityAccessName(),
									getSecurityAccessDescription(),
									getResourcePath());
								return result;
							}
						};
						result.add(info);
					}
				}
			}
			return result;
		}
		catch (Exception e)
		{
			// Any failure while listing or loading aborts the whole listing as LIST_DSP_FOR_DF
			// with the UUID.
			throw new PublishingException(PublishingError.LIST_DSP_FOR_DF, e, dfUuid);
		}
	}

	// Same direct-children scan for data security options files, returning info built from each
	// loaded options object whose data foundation UUID equals dfUuid.
	@Override
	public List<SecurityOptionsInfo> listDataSecurityOptionsMatchingDataFoundation(String dfUuid, URI destinationFolderPath)
	{
		List<SecurityOptionsInfo> result = new ArrayList<SecurityOptionsInfo>();
		try
		{
			List<RepositoryFile> files = this.targetRepository.getChildFiles(destinationFolderPath);
			for (final RepositoryFile f : files)
			{
				if (f.getType().equals(RepositoryFileType.DATA_SECURITY_OPTIONS))
				{
					final ResourceID dsoId = ResourceID.create(f.getUniqueIdentifier());
					final DataSecurityOptions dso = loadPublishedObject(f, DataSecurityOptions.class);
					if (dso.getDataFoundationUuid().compareTo(dfUuid) == 0)
					{
						SecurityOptionsInfo info = new SecurityOptionsInfo()
						{

							@Override
							public ResourceID getSecurityOptionsID()
							{
								return dsoId;
							}

							@Override
							public String getSecurityOptionsName()
							{
								return dso.getBusinessName();
							}

							@Override
							public String getSecurityOptionsDescription()
							{
								return dso.getDescription();
							}

							@Override
							public String getResourcePath()
							{
								return f.getPath();
							}

							@Override
							public String toString()
							{
								String result = String.format(
									"ID=%s,BusinessName=%s,Description=%s,Path=%s",
									getSecurityOptionsID(),
									getSecurityOptionsName(),
									getSecurityOptionsDescription(),
									getResourcePath());
								return result;
							}
						};
						result.add(info);
					}
				}
			}
			return result;
		}
		catch (Exception e)
		{
			// Failures abort the listing as LIST_DSO_FOR_DF with the UUID.
			throw new PublishingException(PublishingError.LIST_DSO_FOR_DF, e, dfUuid);
		}
	}

	// Links the given principals to a security profile, replacing or adding according to the flag,
	// and returns the profile's principals afterwards.
	@Override
	public List<ImmutablePrincipal> assignPrincipalsToSecurityAccess(ResourceID securityAccessID,
		List<ImmutablePrincipal> principals, boolean replaceExistingAssignments)
	{
		try
		{
			RepositoryFile file = this.targetRepository.getFile(securityAccessID);
			if (file == null)
			{
				// This exception is raised inside the try, so callers receive it wrapped as
				// ASSIGN_PRINCIPAL_TO_SECURITY_PROFILE, with the not-found error as cause.
				throw new PublishingException(PublishingError.UNABLE_TO_FIND_SECURITY_PROFILE_FILE, null, securityAccessID);
			}
			// The file must be a SecurityProfile; any other file type fails the cast and is
			// reported as the same assignment error.
			SecurityProfile profile = (SecurityProfile) file;			
			profile.createPrincipalLinksTo(principals, replaceExistingAssignments);

			return profile.getAssignedPrincipals();
		}
		catch (Exception e)
		{
			throw new PublishingException(PublishingError.ASSIGN_PRINCIPAL_TO_SECURITY_PROFILE, e, securityAccessID);
		}
	}

	// Adds only principals not yet assigned, matched by ID; for example assigned IDs 1 and 2 with
	// given IDs 2 and 3 link only 3 and return true. Returns false and changes nothing when every
	// given principal is already assigned.
	@Override
	public boolean addPrincipalsToProfile(ResourceID universeId, String profileName, List<ImmutablePrincipal> principals)
		throws PublishingException
	{
		SecurityProfile profile = this.targetRepository.getSecurityProfileByName(universeId, profileName);
		List<ImmutablePrincipal> assignedPrincipals = profile.getAssignedPrincipals();
		List<ImmutablePrincipal> newPrincipals = new ArrayList<ImmutablePrincipal>();

		boolean found = false;
		for (ImmutablePrincipal p : principals)
		{
			found = false;
			for (ImmutablePrincipal assigned : assignedPrincipals)
			{
				if (p.getID() == assigned.getID())
				{
					found = true;
					break;
				}
			}
			if (!found)
			{
				newPrincipals.add(p);
			}
		}

		// Do nothing if no new principal
		if (newPrincipals.size() == 0)
		{
			return false;
		}
		// Uses false so existing assignments are kept and the new principals are added to them.
		profile.createPrincipalLinksTo(newPrincipals, false);

		return true;
	}

	// Returns false without changes when none of the given principals is currently assigned,
	// matched by ID; otherwise removes the links for the given principals and returns true.
	@Override
	public boolean removePrincipalsToProfile(ResourceID universeId, String profileName, List<ImmutablePrincipal> principals)
		throws PublishingException
	{
		SecurityProfile profile = this.targetRepository.getSecurityProfileByName(universeId, profileName);
		List<ImmutablePrincipal> assignedPrincipals = profile.getAssignedPrincipals();

		List<ImmutablePrincipal> newPrincipals = new ArrayList<ImmutablePrincipal>();

		boolean found = false;
		for (ImmutablePrincipal p : principals)
		{
			found = false;
			for (ImmutablePrincipal assigned : assignedPrincipals)
			{
				if (p.getID() == assigned.getID())
				{
					found = true;
					break;
				}
			}
			if (found)
			{
				newPrincipals.add(p);
			}
		}

		// Do nothing if none of the principals is assigned
		if (newPrincipals.size() == 0)
		{
			return false;
		}
		// The whole given list is passed to the repository for unlinking.
		profile.deletePrincipalLinksTo(principals);

		return true;
	}

	// Reads a security profile's principal links; a file that is not a SecurityProfile is reported
	// as LIST_PRINCIPALS_ASSIGNED_TO_SECURITY_PROFILE with its CUID.
	@Override
	public List<ImmutablePrincipal> getAssignedPrincipals(RepositoryFile file)
	{
		try
		{
			return ((SecurityProfile) file).getAssignedPrincipals();
		}
		catch (Exception e)
		{
			throw new PublishingException(PublishingError.LIST_PRINCIPALS_ASSIGNED_TO_SECURITY_PROFILE, e,
				file.getUniqueIdentifier());
		}
	}

	@Override
	public UniverseSecurity loadUniverseSecurity(ResourceID universeResourceId)
	{
		// Resolves the ID to a universe file by cast, then loads its security through the file
		// overload.
		UniverseFile universeFile = (UniverseFile) this.targetRepository.getFile(universeResourceId);
		return loadUniverseSecurity(universeFile);
	}

	// Loads the universe model and every security object linked to its file, binds them to the
	// universe through a LateBinder, sorts data profiles by priority, attaches the SQL data
	// foundation to each data profile and bundles everything in a UniverseSecurity.
	public UniverseSecurity loadUniverseSecurity(UniverseFile universeFile)
	{
		UniverseSecurity result = null;
		LateBinder binder = new LateBinder(modelMediator);

		Universe unv = this.metadataRepository.loadObjectFromSingleResource(universeFile, Universe.class);
		// A universe that cannot be loaded fails before the try, so it surfaces as
		// UNABLE_TO_LOAD_UNIVERSE rather than LOAD_UNIVERSE_SECURITY.
		if (unv == null)
		{
			throw new PublishingException(PublishingError.UNABLE_TO_LOAD_UNIVERSE, null, universeFile.getUniqueIdentifier());
		}
		try
		{
			// The reference context must be set before any object is bound, because
			// bindObjectToReference resolves the security objects against this universe.
			binder.setReferenceContext(unv);
			List<DataFoundationSecurityAccess> dsas = getDataFoundationSecurityAccess(binder, universeFile);
			// Sorting is done in place on dsas, so the ignored return value does not matter;
			// profiles end in ascending priority order.
			getSortedDSAList(dsas);
			List<BusinessSecurityAccess> bsas = getBusinessSecurityAccess(binder, universeFile);
			// Only the first binding set is inspected; for OLAP universes no data foundation is
			// attached to the data profiles.
			BindingSet binding = unv.getBindingSets().get(0);
			if (binding instanceof SQLBindingSet)
			{
				SQLBindingSet sqlBinding = (SQLBindingSet) binding;
				DataFoundation df = sqlBinding.getDataFoundation();
				for (DataFoundationSecurityAccess dsa : dsas)
				{
					dsa.setDataFoundation(df);
				}
			}

			DataSecurityOptions dso = getDataSecurityOptions(binder, universeFile);
			BusinessSecurityOptions bso = getBusinessSecurityOptions(binder, universeFile);
			result = new UniverseSecurity(unv, dsas, bsas, dso, bso);
		}
		catch (Exception e)
		{
			throw new PublishingException(PublishingError.LOAD_UNIVERSE_SECURITY, e, universeFile.getUniqueIdentifier());
		}
		return result;
	}

	// Loads each business security profile linked to the universe file, binds it, and rebuilds its
	// principals from the repository links. Profiles whose binding yields null are skipped, so the
	// result can be shorter than the file list.
	private List<BusinessSecurityAccess> getBusinessSecurityAccess(LateBinder binder, UniverseFile universeFile)
	{
		List<BusinessSecurityAccess> bsas = new ArrayList<BusinessSecurityAccess>();
		List<BSPFile> bspFiles = universeFile.getBusinessSecurityProfile();
		for (BSPFile bspFile : bspFiles)
		{
			BusinessSecurityAccess bsa = this.metadataRepository.loadObjectFromSingleResource(
				bspFile,
				BusinessSecurityAccess.class);
			bsa = binder.bindObjectToReference(bsa);
			if (bsa != null)
			{
				List<ImmutablePrincipal> principals = getAssignedPrincipals(bspFile);
				List<DataPrincipal> invisiblePrincipals = new ArrayList<DataPrincipal>();
				DataPrincipal secPrincipal = null;
				for (ImmutablePrincipal p : principals)
				{
					// A fresh DataPrincipal carries the repository ID; principals without a
					// business name are kept only as invisible principals with no name or user
					// flag.
					secPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
					secPrincipal.setPrincipalId(p.getID());
					if(p.getBusinessName() == null)
					{
						invisiblePrincipals.add(secPrincipal);
						continue;
					}
						
					secPrincipal.setPrincipalName(p.getBusinessName());
					// "User" marks a user and "UserGroup" a group; any other kind leaves the user
					// flag at its default.
					if (p.getKind().equals("User"))
					{
						secPrincipal.setUser(true);
					}
					else if (p.getKind().equals("UserGroup"))
					{
						secPrincipal.setUser(false);
					}
					bsa.getPrincipals().add(secPrincipal);
				}
				// Set after the loop so the invisible list is stored once per profile; publishing
				// merges it back with the visible list.
				bsa.setInvisiblePrincipals(invisiblePrincipals);
				bsas.add(bsa);
			}
		}
		return bsas;
	}

	// Returns null when the universe has no business security options file; otherwise loads the
	// options and binds them to the universe context.
	private BusinessSecurityOptions getBusinessSecurityOptions(LateBinder binder, UniverseFile universeFile)
	{
		BSOFile bsoFile = universeFile.getBusinessSecurityOption();
		if (bsoFile == null)
		{
			return null;
		}
		BusinessSecurityOptions bso = this.metadataRepository.loadObjectFromSingleResource(
			bsoFile,
			BusinessSecurityOptions.class);
		bso = binder.bindObjectToReference(bso);
		return bso;
	}

	// Same loading and principal rebuilding as for business profiles, applied to the universe's
	// data security profiles.
	private List<DataFoundationSecurityAccess> getDataFoundationSecurityAccess(LateBinder binder, UniverseFile universeFile)
	{
		List<DataFoundationSecurityAccess> result = new ArrayList<DataFoundationSecurityAccess>();
		List<DSPFile> dspFiles = universeFile.getDataSecurityProfile();
		List<ImmutablePrincipal> principals = null;
		for (DSPFile dspFile : dspFiles)
		{
			DataFoundationSecurityAccess dsa = this.metadataRepository
				.loadObjectFromSingleResource(dspFile, DataFoundationSecurityAccess.class);
			dsa = binder.bindObjectToReference(dsa);
			if (dsa != null)
			{
				principals = getAssignedPrincipals(dspFile);
				List<DataPrincipal> invisiblePrincipals = new ArrayList<DataPrincipal>();
				DataPrincipal secPrincipal = null;
				for (ImmutablePrincipal p : principals)
				{
					secPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
					secPrincipal.setPrincipalId(p.getID());
					// Principals without a business name are kept apart as invisible principals so
					// republishing can still link them by ID.
					if(p.getBusinessName() == null)
					{
						invisiblePrincipals.add(secPrincipal);
						continue;
					}
					
					secPrincipal.setPrincipalName(p.getBusinessName());
					if (p.getKind().equals("User"))
					{
						secPrincipal.setUser(true);
					}
					else if (p.getKind().equals("UserGroup"))
					{
						secPrincipal.setUser(false);
					}
					dsa.getPrincipals().add(secPrincipal);
				}
				dsa.setInvisiblePrincipals(invisiblePrincipals);
				result.add(dsa);
			}
		}
		return result;
	}

	// Returns null when no data security options file is linked; otherwise loads and binds it.
	private DataSecurityOptions getDataSecurityOptions(LateBinder binder, UniverseFile universeFile)
	{
		DataSecurityOptions result = null;
		DSOFile dsoFile = universeFile.getDataSecurityOption();
		if (dsoFile != null)
		{
			DataSecurityOptions dso = this.metadataRepository.loadObjectFromSingleResource(
				dsoFile,
				DataSecurityOptions.class);
			dso = binder.bindObjectToReference(dso);
			result = dso;
		}
		return result;
	}

	// Builds info entries for the business security profiles linked to a universe looked up by ID;
	// a missing universe raises UNABLE_TO_FIND_UNIVERSE_FILE.
	@Override
	public List<SecurityAccessInfo> getBusinessSecurityAccessInfo(ResourceID universeResourceId)
	{
		List<SecurityAccessInfo> result = new ArrayList<SecurityAccessInfo>();
		UniverseFile unvFile = this.targetRepository.getUniverseFile(universeResourceId);
		if (unvFile == null)
		{
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_UNIVERSE_FILE, null, universeResourceId.value());
		}
		List<BSPFile> bspFiles = unvFile.getBusinessSecurityProfile();
		result = getSecurityAccessInfo(bspFiles);
		return result;
	}

	// Builds info entries for a universe file's data security profiles without loading the profile
	// objects; the connection-change methods use these entries to find each profile's file and
	// folder.
	@Override
	public List<SecurityAccessInfo> getDataFoundationSecurityAccessInfo(UniverseFile universeFile)
	{

		List<DSPFile> dspFiles = universeFile.getDataSecurityProfile();
		return getSecurityAccessInfo(dspFiles);
	}

	// Wraps each file in an info object whose getters read name, description and path from the
	// repository file on every call; only the ID is computed up front.
	private List<SecurityAccessInfo> getSecurityAccessInfo(List<? extends RepositoryFile> securityFiles)
	{
		List<SecurityAccessInfo> result = new ArrayList<SecurityAccessInfo>();

		ResourceID dsaId = null;
		try
		{
			for (final RepositoryFile f : securityFiles)
			{
				// dsaId keeps the ID of the file being processed so a failure can name it in
				// GET_SECURITY_PROFILE_INFO.
				final ResourceID dsaId2 = dsaId = ResourceID.create(f.getUniqueIdentifier());
				SecurityAccessInfo info = new SecurityAccessInfo()
				{

					@Override
					public ResourceID getSecurityAccessID()
					{
						return dsaId2;
					}

					@Override
					public String getSecurityAccessName()
					{
						return f.getBusinessName();
					}

					@Override
					public String getSecurityAccessDescription()
					{
						return f.getDescription();
					}

					@Override
					public String getResourcePath()
					{
						return f.getPath();
					}
					
					@Override
					public RepositoryFile getFile()
					{
						return f;
					}
					@Override
					public String toString()
					{
						String result = String.format(
							"ID=%s,BusinessName=%s,Description=%s,Path=%s",
							getSecurityAccessID(),
							getSecurityAccessName(),
							getSecurityAccessDescription(),
							getResourcePath());
						return result;
					}
				};
				result.add(info);
			}
			return result;
		}
		catch (Exception e)
		{
			throw new PublishingException(PublishingError.GET_SECURITY_PROFILE_INFO, e, dsaId.value());
		}
	}

	// Returns a list with zero or one entry, depending on whether the universe has a business
	// security options file.
	@Override
	public List<SecurityOptionsInfo> getBusinessSecurityOptionsInfo(ResourceID universeResourceId)
	{
		UniverseFile unvFile = this.targetRepository.getUniverseFile(universeResourceId);
		if (unvFile == null)
		{
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_UNIVERSE_FILE, null, universeResourceId.value());
		}
		BSOFile bsoFile = unvFile.getBusinessSecurityOption();
		// The typed empty list keeps the argument compatible with getSecurityOptionsInfo's
		// wildcard parameter.
		return getSecurityOptionsInfo(bsoFile == null ? Collections.<BSOFile>emptyList() : Collections.singletonList(bsoFile));
	}

	@Override
	public List<SecurityOptionsInfo> getDataSecurityOptionsInfo(ResourceID universeResourceId)
	{
		UniverseFile unvFile = this.targetRepository.getUniverseFile(universeResourceId);
		if (unvFile == null)
		{
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_UNIVERSE_FILE, null, universeResourceId.value());
		}
		DSOFile dsoFile = unvFile.getDataSecurityOption();
		// Same zero-or-one-element result for the universe's data security options file.
		return getSecurityOptionsInfo(dsoFile == null ? Collections.<DSOFile>emptyList() : Collections.singletonList(dsoFile));
	}

	// Wraps each options file in an info object that reads name, description and path from the
	// file when called.
	private List<SecurityOptionsInfo> getSecurityOptionsInfo(List<? extends RepositoryFile> securityFiles)
	{
		List<SecurityOptionsInfo> result = new ArrayList<SecurityOptionsInfo>();
		for (final RepositoryFile f : securityFiles)
		{
			final ResourceID dsoId = ResourceID.create(f.getUniqueIdentifier());
			SecurityOptionsInfo info = new SecurityOptionsInfo()
			{

				@Override
				public ResourceID getSecurityOptionsID()
				{
					return dsoId;
				}

				@Override
				public String getSecurityOptionsName()
				{
					return f.getBusinessName();
				}

				@Override
				public String getSecurityOptionsDescription()
				{
					return f.getDescription();
				}

				@Override
				public String getResourcePath()
				{
					return f.getPath();
				}

				@Override
				public String toString()
				{
					String result = String.format(
						"ID=%s,BusinessName=%s,Description=%s,Path=%s",
						getSecurityOptionsID(),
						getSecurityOptionsName(),
						getSecurityOptionsDescription(),
						getResourcePath());
					return result;
				}
			};
			result.add(info);
		}
		return result;
	}

	// Sorts the list in place by ascending priority and returns the same list; Collections.sort is
	// stable, so equal priorities keep their load order.
	private List<DataFoundationSecurityAccess> getSortedDSAList(List<DataFoundationSecurityAccess> dsas)
	{
		DSAComparator comp = new DSAComparator();
		Collections.sort(dsas, comp);
		return dsas;
	}

	// Orders data security profiles by priority alone, for example priorities 5, 1 and 3 sort as
	// 1, 3, 5.
	private class DSAComparator implements Comparator<DataFoundationSecurityAccess>
	{
		@Override
		public int compare(DataFoundationSecurityAccess dsa1, DataFoundationSecurityAccess dsa2)
		{
			int result = 0;
			if (dsa1.getPriority() > dsa2.getPriority())
			{
				result = 1;
			}
			else if (dsa1.getPriority() < dsa2.getPriority())
			{
				result = -1;
			}
			return result;
		}
	}

	@Override
	public UniverseSecurityProvider getUniverseSecurityProvider()
	{
		// Delegates to the publishing repository; nothing is cached here.
		return this.targetRepository.getUniverseSecurityProvider();

	}

	// A null folder URI means the repository root; an existing child with the universe's resource
	// name is reused only when it is a universe file, otherwise a new universe file is created
	// under the given URI.
	private UniverseFile getUniverseFileForPublishing(Universe universe, URI destinationFolderPathUri)
	{
		String universeName = this.metadataRepository.getResourceName(universe);
		RepositoryFolder destinationFolder;
		if (destinationFolderPathUri == null)
		{
			destinationFolder = this.targetRepository.getRootFolder();
		}
		else
		{
			destinationFolder = this.targetRepository.getFolder(destinationFolderPathUri);
		}

		if (destinationFolder == null)
		{
			// Thrown when the folder, or the root for a null URI, does not exist; folders are not
			// created here.
			throw new IllegalStateException();// No folder/root folder
		}

		RepositoryFile destinationFile = destinationFolder.getChildFile(universeName);
		UniverseFile result;
		if ((destinationFile != null) && (destinationFile.getType() == RepositoryFileType.UNIVERSE))
		{
			result = (UniverseFile) destinationFile;
		}
		else
		{
			result = this.targetRepository.createUniverseFile(destinationFolderPathUri, universeName);
		}
		return result;
	}

	// Looks up the universe by CUID string, raising UNABLE_TO_FIND_UNIVERSE_FILE when absent, then
	// refreshes its cluster information.
	@Override
	public void updateCmsInfos(String universeCuid)
	{
		ResourceID universeResourceId = ResourceID.create(universeCuid);
		UniverseFile universeFile = this.targetRepository.getUniverseFile(universeResourceId);
		if (universeFile == null)
		{
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_UNIVERSE_FILE, null, universeCuid);
		}
		updateCmsInfos(universeFile);
	}

	// Refreshes cluster data in the universe and its data profiles without changing which
	// connections they use: the map sends each linked connection CUID to itself.
	@Override
	public void updateCmsInfos(UniverseFile universeFile)
	{
		Map<ResourceID, ResourceID> connectionsMap = getConnectionChildren(universeFile);
		updateConnectionShorcutFromUniverse(universeFile, connectionsMap, null);
	}

	// Gathers the universe file's RDBMS, OLAP and multi-source connection children and maps each
	// CUID to itself, for example a child with CUID "A" yields A→A.
	private Map<ResourceID, ResourceID> getConnectionChildren(UniverseFile unvFile)
	{
		Map<ResourceID, ResourceID> connectionsMap = new HashMap<ResourceID, ResourceID>();
		List<ImmutableRepositoryConnection> connectionChildren = new ArrayList<ImmutableRepositoryConnection>();
		connectionChildren.addAll(unvFile.getConnectionChildren(ConnectionKind.RDBMS));
		connectionChildren.addAll(unvFile.getConnectionChildren(ConnectionKind.OLAP));
		connectionChildren.addAll(unvFile.getConnectionChildren(ConnectionKind.MSU));
		if (connectionChildren.size() > 0)
		{
			for (ImmutableRepositoryConnection conn : connectionChildren)
			{
				String cuidConn = conn.getUniqueID();
				ResourceID resIdConn = ResourceID.create(cuidConn);
				connectionsMap.put(resIdConn, resIdConn);
			}
		}
		return connectionsMap;
	}

	// Rewrites connection CUIDs according to connectionsMap, keys being old and values new, then
	// republishes the universe and all its data security profiles.
	@Override
	public void changeConnectionFromUniverse(UniverseFile universeFile, Map<ResourceID, ResourceID> connectionsMap)
	{
		updateConnectionShorcutFromUniverse(universeFile, connectionsMap, null);
	}

	// Loads the universe through the lifecycle loader, rewrites each connection proxy in its
	// binding set, republishes it in place, relinks its connections, then for each data security
	// profile restores its principals, rewrites both sides of every connection swap and
	// republishes it. dspIds restricts which profiles are processed; null processes all of them.
	private void updateConnectionShorcutFromUniverse(UniverseFile universeFile, Map<ResourceID, ResourceID> connectionsMap,
		List<ResourceID> dspIds)
	{
		// The universe is loaded here rather than passed in, so the rewrite applies to the
		// published version.
		Universe universe = this.metadataRepository.lcmLoadObjectFromSingleResource(universeFile, Universe.class);
		SystemInfo systemInfo = this.targetRepository.getSystemInfo();
		BindingSet bindingSet = UniverseHelper.getBindingSet(universe);
		if (bindingSet instanceof SQLBindingSet)
		{
			SQLBindingSet sqlBindingSet = (SQLBindingSet) bindingSet;
			DataFoundation dataFoundation = sqlBindingSet.getDataFoundation();
			List<Connection> connections = getConnections(dataFoundation);
			for (Connection connection : connections)
			{
				modifySecuredConnectionProxy((SecuredConnectionProxy) connection, connectionsMap, systemInfo);
			}
		}
		else if (bindingSet instanceof OLAPBindingSet)
		{
			OLAPBindingSet olapBindingSet = (OLAPBindingSet) bindingSet;
			Connection connection = olapBindingSet.getDataSource().getConnection();
			modifySecuredConnectionProxy((SecuredConnectionProxy) connection, connectionsMap, systemInfo);
		}
		else
		{
			// Any binding set other than SQL or OLAP, including null, stops the update before
			// anything is republished.
			throw new IllegalStateException(bindingSet == null ? "null" : bindingSet.getClass().getName());
		}

		// CUIDs are gathered into a set for constant-time checks in the profile loop; the callers
		// shown pass null, which disables filtering.
		Collection<String> dspCuids = null;
		if (dspIds != null)
		{
			dspCuids = new HashSet<String>(dspIds.size());
			for (ResourceID rid : dspIds)
			{
				String rCuid = rid.value();
				dspCuids.add(rCuid);
			}
		}

		// Republished with the current version kept, so a cluster refresh does not add a new
		// universe version.
		universeFile = updateUniverseInRepository(universe, universeFile);

		// Assign connections shortcut to the universe resource
		assignConnectionsToUniverse(universe, universeFile);
		// Profile info is read after republishing, from the universe file's current links.
		List<SecurityAccessInfo> listSecurityAccessInfo = getDataFoundationSecurityAccessInfo(universeFile);
		for (SecurityAccessInfo l : listSecurityAccessInfo)
		{
			ResourceID rid = l.getSecurityAccessID();
			RepositoryFile securityFile = l.getFile();
			String dspPath = l.getResourcePath();
			URI parentFolderPath = null;
			try
			{
				// The parent folder is needed because publishDataFoundationSecurityAccess finds
				// profiles by folder and name.
				parentFolderPath = getParentDSPFolderPath(l);
			}
			catch (URISyntaxException e)
			{
				throw new PublishingException(PublishingError.UNABLE_TO_ENCODE_URI, e, dspPath);
			}
			catch (UnsupportedEncodingException e)
			{
				throw new PublishingException(PublishingError.UNABLE_TO_ENCODE_URI, e, dspPath);
			}

			// When a filter set exists, profiles whose CUID is not in it are skipped.
			if ((dspCuids != null) && !dspCuids.contains(rid.value()))
			{
				continue;
			}

			DataFoundationSecurityAccess dfSecurityAccess = this.metadataRepository
				.lcmLoadObjectFromSingleResource(securityFile, DataFoundationSecurityAccess.class);
			// Assigned principals are copied into the loaded object because republishing rebuilds
			// principal links from that list and would delete all of them if it were empty.
			if (dfSecurityAccess != null)
			{
				List<ImmutablePrincipal> principals = getAssignedPrincipals(securityFile);
				DataPrincipal secPrincipal = null;
				for (ImmutablePrincipal p : principals)
				{
					secPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
					secPrincipal.setPrincipalId(p.getID());
					secPrincipal.setPrincipalName(p.getBusinessName());
					if ("User".equals(p.getKind()))
					{
						secPrincipal.setUser(true);
					}
					else if ("UserGroup".equals(p.getKind()))
					{
						secPrincipal.setUser(false);
					}
					dfSecurityAccess.getPrincipals().add(secPrincipal);
				}
			}
			// Both the original and the replacement proxy of each swap are rewritten, so the
			// profile stays consistent with the universe's new connection CUIDs and cluster.
			ConnectionMapping connMapping = dfSecurityAccess.getConnectionMapping();
			if (connMapping != null)
			{
				List<ConnectionSwap> swappedConnectionList = dfSecurityAccess.getConnectionMapping().getSwappedConnections();
				for (ConnectionSwap conSwap : swappedConnectionList)
				{
					Connection originalConnection = conSwap.getOriginalConnection();
					modifySecuredConnectionProxy((SecuredConnectionProxy) originalConnection, connectionsMap, systemInfo);

					Connection replacementConnection = conSwap.getReplacementConnection();
					modifySecuredConnectionProxy((SecuredConnectionProxy) replacementConnection, connectionsMap, systemInfo);
				}
			}
			// Assign connections shortcut to the DSP resource
			publishDataFoundationSecurityAccess(dfSecurityAccess, universeFile, parentFolderPath);

		}
	}

	// Strips the profile name from the end of its path and encodes what remains as a URI, for
	// example path "/Security/Sales DSP" with name "Sales DSP" gives "/Security/".
	private URI getParentDSPFolderPath(SecurityAccessInfo secAccessInfo)
		throws UnsupportedEncodingException, URISyntaxException
	{
		String dspPath = secAccessInfo.getResourcePath();
		String dspName = secAccessInfo.getSecurityAccessName();
		int pos = dspPath.lastIndexOf(dspName);
		String parentFolderPath = dspPath.substring(0, pos);
		return UriToolKit.encodePathInUri(parentFolderPath);
	}

	// ID-based entry point: a missing universe raises UNABLE_TO_FIND_UNIVERSE_FILE, otherwise it
	// behaves like the file overload.
	@Override
	public void changeConnectionFromUniverse(ResourceID universeResourceId, Map<ResourceID, ResourceID> connectionsMap)
	{
		UniverseFile universeFile = this.targetRepository.getUniverseFile(universeResourceId);
		if (universeFile == null)
		{
			throw new PublishingException(PublishingError.UNABLE_TO_FIND_UNIVERSE_FILE, null, universeResourceId.value());
		}
		changeConnectionFromUniverse(universeFile, connectionsMap);
	}

	// Sets the proxy's identifier to the mapped CUID when its current one is a key in
	// connectionsMap, then always stamps the cluster name and GUID from system info and the CMS
	// server type. For example, with map A→B a proxy with CUID A becomes B and one with C keeps C;
	// both get the current cluster.
	private void modifySecuredConnectionProxy(SecuredConnectionProxy securedConnectionProxy,
		Map<ResourceID, ResourceID> connectionsMap, SystemInfo systemInfo)
	{
		// 1. Update connections CUID
		String connectionCuid = securedConnectionProxy.getIdentifier();
		// ResourceID is used as the map key, so lookup relies on ResourceID equality for equal
		// CUID strings.
		ResourceID newConnectionCuid = connectionsMap.get(ResourceID.create(connectionCuid));
		if (newConnectionCuid != null)
		{
			securedConnectionProxy.setIdentifier(newConnectionCuid.value());
		}
		// 2. Update CMS informations
		String clusterName = systemInfo.getClusterName();
		String clusterGuid = systemInfo.getClusterGuid();
		securedConnectionProxy.setServerName(clusterName);
		securedConnectionProxy.setClusterGuid(clusterGuid);
		securedConnectionProxy.setServerType(ServerType.CMS);

	}

	// Collects, depth-first from the repository's universes folder, every universe file whose
	// content IDs contain the given value for the content type's ID.
	@Override
	public List<RepositoryFile> searchForContentIDInUniverses(MDContentType contentType, String valueID)
	{
		List<RepositoryFile> unvList = new ArrayList<>();
		String contentTypeID = contentType.getId();
		RepositoryFolder repositoryRoot = this.targetRepository.getUniversesFolder();
		recurseSearchForContentID(repositoryRoot, contentTypeID, valueID, unvList);
		return unvList;
	}

	// Checks this folder's universe files before recursing into each subfolder, so results come in
	// pre-order; files without content IDs are skipped.
	private void recurseSearchForContentID(RepositoryFolder folder, String contentTypeID, String valueID,
		List<RepositoryFile> unvList)
	{
		List<RepositoryFile> files = folder.getChildFiles(RepositoryFileType.UNIVERSE);
		for (RepositoryFile file : files)
		{
			ContentIDS contentIDS = file.getContentIDS();
			if ((contentIDS != null) && contentIDS.contains(contentTypeID, valueID))
			{
				unvList.add(file);
			}
		}
		
		List<RepositoryFolder> folders = folder.getChildFolders();
		for (RepositoryFolder ifolder : folders)
		{
			recurseSearchForContentID(ifolder, contentTypeID, valueID, unvList);
		}		
	}

	// OLAP is decided solely by the binding set's type.
	public static boolean isOlapUniverse(Universe universe)
	{
		BindingSet bindingSet = UniverseHelper.getBindingSet(universe);
		return bindingSet instanceof OLAPBindingSet;
	}

	// A universe without a data foundation is never multi-source.
	public static boolean isMultiSourceUniverse(Universe universe)
	{
		DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
		return (dataFoundation != null) && dataFoundation.isDataFederator();
	}

	// Sets the business name inside the universe model and republishes it, then gives the
	// repository file a separate name, so the model name and file name can differ.
	@Override
	public UniverseFile renameUniverse(UniverseFile universeFile, String fileName, String universeBusinessName)
	{
		Universe universe = this.metadataRepository.loadObjectFromFile(universeFile, Universe.class);
		universe.setBusinessName(universeBusinessName);
		this.metadataRepository.publish(universe, universeFile, false, null);
		// rename the file
		universeFile.setBusinessName(fileName);
		return universeFile;

	}

	// Reassigns the universe's connections from source repository files to target repository files
	// and republishes the universe and its data security profiles.
	@Override
	public void assignConnectiontoUniverse(Universe universe, UniverseFile universeFile, Map<RepositoryFile, RepositoryFile> connectionMap)
	{
		updateConnectionShorcutFromUniverse(universe, universeFile, connectionMap);

	}

	// Replaces each connection proxy in the universe whose CUID is a key's CUID in connectionMap
	// by a new proxy for the mapped target file, leaving unmatched connections alone. It then
	// republishes, relinks connections, rewrites both sides of each profile's connection swaps the
	// same way, republishes every profile and clears the name list.
	private void updateConnectionShorcutFromUniverse(Universe universe, UniverseFile universeFile,
		Map<RepositoryFile, RepositoryFile> connectionMap)
	{
		BindingSet bindingSet = UniverseHelper.getBindingSet(universe);
		if (bindingSet instanceof SQLBindingSet)
		{
			SQLBindingSet sqlBindingSet = (SQLBindingSet) bindingSet;
			DataFoundation dataFoundation = sqlBindingSet.getDataFoundation();
			// For multi-source foundations every data source is examined; each may point at a
			// different target.
			if (dataFoundation.isDataFederator())
			{
				List<DataFederatorDataSource> dataSources = dataFoundation.getDataSources();
				for (DataFederatorDataSource dataSource : dataSources)
				{
					Connection connection = dataSource.getConnection();
					SecuredConnectionProxy replSecConnProxy = createTargetSecuredConnectionProxy(
						(SecuredConnectionProxy) connection, connectionMap);
					if (replSecConnProxy != null)
					{
						dataSource.setConnection(replSecConnProxy);
						// The source ID follows the new proxy's business name, which may carry a
						// "_n" suffix from generateUniqueSecuredProxyName.
						dataSource.setSourceId(replSecConnProxy.getBusinessName());
					}
				}
			}
			else
			{
				Connection connection = dataFoundation.getDataSource().getConnection();
				SecuredConnectionProxy replSecConnProxy = createTargetSecuredConnectionProxy(
					(SecuredConnectionProxy) connection, connectionMap);
				if (replSecConnProxy != null)
				{
					dataFoundation.getDataSource().setConnection(replSecConnProxy);
				}
			}
		}
		else if (bindingSet instanceof OLAPBindingSet)
		{
			OLAPBindingSet olapBindingSet = (OLAPBindingSet) bindingSet;
			Connection connection = olapBindingSet.getDataSource().getConnection();
			SecuredConnectionProxy replSecConnProxy = createTargetSecuredConnectionProxy((SecuredConnectionProxy) connection,
				connectionMap);
			if (replSecConnProxy != null)
			{
				olapBindingSet.getDataSource().setConnection(replSecConnProxy);
			}
		}
		else
		{
			throw new IllegalStateException(bindingSet == null ? "null" : bindingSet.getClass().getName());
		}

		// update universe in repository
		this.metadataRepository.publish(universe, universeFile, true, null);

		// Assign connections shortcut to the universe resource
		assignConnectionsToUniverse(universe, universeFile);
		// Every data security profile linked to the universe file is processed; there is no filter
		// in this variant.
		List<SecurityAccessInfo> listSecurityAccessInfo = getDataFoundationSecurityAccessInfo(universeFile);
		for (SecurityAccessInfo l : listSecurityAccessInfo)
		{

			RepositoryFile securityFile = l.getFile();
			String dspPath = l.getResourcePath();
			URI parentFolderPath;
			try
			{
				parentFolderPath = getParentDSPFolderPath(l);
			}
			catch (URISyntaxException e)
			{
				throw new PublishingException(PublishingError.UNABLE_TO_ENCODE_URI, e, dspPath);
			}
			catch (UnsupportedEncodingException e)
			{
				throw new PublishingException(PublishingError.UNABLE_TO_ENCODE_URI, e, dspPath);
			}

			DataFoundationSecurityAccess dfSecurityAccess = this.metadataRepository
				.lcmLoadObjectFromSingleResource(securityFile, DataFoundationSecurityAccess.class);
			if (dfSecurityAccess != null)
			{
				// Principals are restored into the loaded object so republishing recreates their
				// links.
				List<ImmutablePrincipal> principals = getAssignedPrincipals(securityFile);
				DataPrincipal secPrincipal = null;
				for (ImmutablePrincipal p : principals)
				{
					secPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
					secPrincipal.setPrincipalId(p.getID());
					secPrincipal.setPrincipalName(p.getBusinessName());
					if ("User".equals(p.getKind()))
					{
						secPrincipal.setUser(true);
					}
					else if ("UserGroup".equals(p.getKind()))
					{
						secPrincipal.setUser(false);
					}
					dfSecurityAccess.getPrincipals().add(secPrincipal);
				}
			}
			ConnectionMapping connMapping = dfSecurityAccess.getConnectionMapping();
			if (connMapping != null)
			{
				List<ConnectionSwap> swappedConnectionList = dfSecurityAccess.getConnectionMapping().getSwappedConnections();
				for (ConnectionSwap conSwap : swappedConnectionList)
				{
					Connection originalConnection = conSwap.getOriginalConnection();
					Connection replacementConnection = conSwap.getReplacementConnection();
					// Swaps are rewritten only when both sides are set; each side is replaced only
					// when the map yields a new proxy for it.
					if (originalConnection != null && replacementConnection != null)
					{
						SecuredConnectionProxy originalSecConnProxy = createTargetSecuredConnectionProxy(
							(SecuredConnectionProxy) originalConnection, connectionMap);
						if (originalSecConnProxy != null)
						{
							conSwap.setOriginalConnection(originalSecConnProxy);
						}
						SecuredConnectionProxy replSecConnProxy = createTargetSecuredConnectionProxy(
							(SecuredConnectionProxy) replacementConnection, connectionMap);
						if (replSecConnProxy != null)
						{
							conSwap.setReplacementConnection(replSecConnProxy);
						}
					}
				}
			}
			// Republishes through the public method, which recreates the parent folder if needed
			// and relinks the profile.
			publishDataFoundationSecurityAccess(dfSecurityAccess, universeFile, parentFolderPath);
		}
		// Cleared after the run so names handed out here do not force suffixes on the next
		// reassignment.
		replConnectionNameList.clear();
	}

	// Scans connectionMap for the entry whose source file CUID equals the proxy's identifier and
	// builds a new proxy whose class follows the target file type: OLAP, relational or federator
	// native. The new proxy takes the target's unique name, path and CUID plus the current cluster
	// name, GUID and CMS server type. Returns null when no entry matches or the target type is
	// none of the three.
	private SecuredConnectionProxy createTargetSecuredConnectionProxy(SecuredConnectionProxy securedSourceConnectionProxy,
		Map<RepositoryFile, RepositoryFile> connectionMap)
	{
		SecuredConnectionProxy finalSecConnProxy = null;
		SystemInfo systemInfo = this.targetRepository.getSystemInfo();
		String clusterName = systemInfo.getClusterName();
		String clusterGuid = systemInfo.getClusterGuid();
		String securedConnectionProxyCuid = securedSourceConnectionProxy.getIdentifier();

		SecuredConnectionProxy replSecConnProxy = null;
		for (Map.Entry<RepositoryFile, RepositoryFile> ent : connectionMap.entrySet())
		{
			RepositoryFile sourceConnectionRepositoryFile = ent.getKey();
			String sourceConnectionCuid = sourceConnectionRepositoryFile.getUniqueIdentifier();
			RepositoryFile finalConnectionRepositoryFile = ent.getValue();
			String finalConnectionCuid = finalConnectionRepositoryFile.getUniqueIdentifier();
			String finalConnectionPath = finalConnectionRepositoryFile.getPath();
			String finalConnectionName = finalConnectionRepositoryFile.getBusinessName();
			// A unique name is computed for every entry scanned, but only a match adds it to
			// replConnectionNameList.
			finalConnectionName = generateUniqueSecuredProxyName(finalConnectionName, replConnectionNameList);

			// Matching is by CUID string equality; the first matching entry ends the loop through
			// break.
			if (securedConnectionProxyCuid.equals(sourceConnectionCuid))
			{
				if (finalConnectionRepositoryFile.getType().equals(RepositoryFileType.OLAP_CNX))
				{
					SecuredOlapConnectionProxy replOlapSecConnProxy = ConnectionPackage.eINSTANCE.getConnectionFactory()
						.createSecuredOlapConnectionProxy();
					replOlapSecConnProxy.setBusinessName(finalConnectionName);
					replOlapSecConnProxy.setServerName(clusterName);
					replOlapSecConnProxy.setClusterGuid(clusterGuid);
					replOlapSecConnProxy.setPath(finalConnectionPath);
					replOlapSecConnProxy.setIdentifier(finalConnectionCuid);
					replOlapSecConnProxy.setServerType(ServerType.CMS);
					replSecConnProxy = replOlapSecConnProxy;
					finalSecConnProxy = replSecConnProxy;
					break;
				}
				else if (finalConnectionRepositoryFile.getType().equals(RepositoryFileType.RELATIONAL_CNX))
				{
					SecuredRelationalConnectionProxy replRelationalSecConnProxy = ConnectionPackage.eINSTANCE
						.getConnectionFactory().createSecuredRelationalConnectionProxy();
					replRelationalSecConnProxy.setBusinessName(finalConnectionName);
					replRelationalSecConnProxy.setServerName(clusterName);
					replRelationalSecConnProxy.setClusterGuid(clusterGuid);
					replRelationalSecConnProxy.setPath(finalConnectionPath);
					replRelationalSecConnProxy.setIdentifier(finalConnectionCuid);
					replRelationalSecConnProxy.setServerType(ServerType.CMS);
					replSecConnProxy = replRelationalSecConnProxy;
					finalSecConnProxy = replSecConnProxy;
					// Recording the name makes the next target with the same name get a suffix,
					// for example a second "Sales" becomes "Sales_1".
					replConnectionNameList.add(finalConnectionName);
					break;

				}
				else if (finalConnectionRepositoryFile.getType().equals(RepositoryFileType.DATAFEDERATOR_CNX))
				{
					SecuredDfNativeConnection replDfNativeSecConnProxy = ConnectionPackage.eINSTANCE
						.getConnectionFactory().createSecuredDfNativeConnection();
					replDfNativeSecConnProxy.setBusinessName(finalConnectionName);
					replDfNativeSecConnProxy.setServerName(clusterName);
					replDfNativeSecConnProxy.setClusterGuid(clusterGuid);
					replDfNativeSecConnProxy.setPath(finalConnectionPath);
					replDfNativeSecConnProxy.setIdentifier(finalConnectionCuid);
					replDfNativeSecConnProxy.setServerType(ServerType.CMS);
					replSecConnProxy = replDfNativeSecConnProxy;
					finalSecConnProxy = replSecConnProxy;
					replConnectionNameList.add(finalConnectionName);
					break;
				}
			}
		}
		// null tells callers to keep the existing connection.
		return finalSecConnProxy;
	}

	/**
	 * Appends "_n" to the name until it is not contained in the given list.
	 */
	private String generateUniqueSecuredProxyName(String replConnName, List<String> replConnectionNameList)
	{
		// Counts up from 1 until the name is free, for example "Sales" with "Sales" and "Sales_1"
		// already used returns "Sales_2"; a free name is returned unchanged.
		String uniqueName = replConnName;
		int count = 1;

		while (replConnectionNameList.contains(uniqueName))
		{
			uniqueName = replConnName + '_' + count++;
		}

		return uniqueName;
	}

}
