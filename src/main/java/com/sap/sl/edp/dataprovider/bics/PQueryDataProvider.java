/*
 * Provides a drill-mode, non-editable OLAP data provider for a PQuery data source and builds the
 * universe that the query runs against. The static generateUniverse path picks a source from the
 * data source info: a CMS repository item or an inline PQuery specification. Each route ends in a
 * QueryViewAnalyzer opened from an OLAP connection and a navigation state. extractUniverse then
 * asks the BICS universe generator for a full universe over the analyzer's cube, and the extracted
 * query spec is serialized into that universe as a named query. buildUniverseForQueryDesign
 * follows the same analyzer steps but stores the query spec on the provider itself.
 */
package com.sap.sl.edp.dataprovider.bics;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.dsl.services.workspace.impl.Messages;
import com.torvevia.dsl.services.workspace.impl.WorkspaceException;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.MemberSelectionMode;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.edp.dataprovider.olap.AbstractOlapDataProviderWithOlapClient;
import com.sap.sl.edp.datasource.bics.generation.impl.BicsUniverseGenerator;
import com.sap.sl.edp.datasource.bics.impl.QueryViewAnalyzer;
import com.sap.sl.edp.datasource.olap.generation.UniverseGeneratorFactory;
import com.sap.sl.edp.datasource.olap.generation.impl.AbstractUniverseGenerator;
import com.sap.sl.edp.datasource.olap.impl.ConnectionTranslator;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.service.RepositoryService;
import com.sap.tracelog.AdminLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Package-private and final, with a private constructor, so instances come only from
 * createPQueryDataProvider or copy().
 */
final class PQueryDataProvider extends AbstractOlapDataProviderWithOlapClient {
	private static final long serialVersionUID = 1521830757114230935L;

	private static final String FILE_REPOSITORY_NOT_SUPPORTED_FOR_DIRECT_ACCESS = "The file repository type is not yet supported for direct access data source info";

	/**
	 * Base name passed to NamingHelper.getUniqueName, together with the universe's existing
	 * queries, to derive the business name of the query added to that universe.
	 */
	private static final String PQUERY_DEFAULT_QUERY_SPECIFICATION = "PQuery default query specification";

	private PQueryDataProvider(String dataProviderIdentifier, DataSourceInfo dataSourceInfo, List<Answer> answers,
			ManagedSession managedSession, Map<String, DataTable> outlineTables, Universe universe, QuerySpec querySpec) {
		super(dataProviderIdentifier, dataSourceInfo, answers, managedSession, outlineTables, universe, querySpec);
	}

	/**
	 * @param managedSession
	 * @param dataSourceInfo
	 * @param answers
	 * @param dataProviderIdentifier
	 * @param universe
	 * @param querySpec
	 * @return the PQueryDataProvider
	 */
	public static PQueryDataProvider createPQueryDataProvider(ManagedSession managedSession, DataSourceInfo dataSourceInfo,
			List<Answer> answers, String dataProviderIdentifier, Universe universe, QuerySpec querySpec) {
		// A new provider always starts with its own empty outline-table map, whereas copy() passes
		// the current map along.
		PQueryDataProvider dp = new PQueryDataProvider(dataProviderIdentifier, dataSourceInfo, answers, managedSession,
				new HashMap<String, DataTable>(), universe, querySpec);
		return dp;
	}

	@Override
	public DataProvider copy() {
		// Rebuilds the provider from this one's current getters; copyInto then transfers whatever
		// further state the superclass copies.
		PQueryDataProvider dp = new PQueryDataProvider(getID(), getDataSourceInfo(), getAnswerList(), getSession(),
				getOutlineTables(), getUniverse(), getQuerySpec());
		copyInto(dp);
		return dp;
	}

	@Override
	public DataProviderCapability getCapability() {
		// A new capability object is built on each call: members are picked by drilling, and the
		// query cannot be edited.
		DataProviderCapability ret = DatasourceFactory.eINSTANCE.createDataProviderCapability();
		ret.setLovSelectionMode(MemberSelectionMode.DRILL);
		ret.setQueryEditable(false);
		return ret;
	}

	@Override
	protected void validateDataProviderBeforeRefresh() {
		//nothing to do for bics queries		
	}

	@Override
	public Map<String, Object> getDataProviderProperties() {
		return null;
	}

	@Override
	public Universe buildUniverseForQueryDesign(List<Answer> dataSourceAnswers) {
		// Unlike the static generation routes, this path stores the extracted query spec on the
		// provider through setQuerySpec and does not add it to the universe. Aggregation function
		// detection is turned off. The cast fails with ClassCastException if the info is not a
		// PQueryDataSourceInfo.
		return generateUniverseAndQuerySpec((PQueryDataSourceInfo) getDataSourceInfo(), dataSourceAnswers,
				UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION);
	}

	@Override
	protected final IOlapClient retrieveOlapClientBeforeGetResults() {
		// Returns the client already held by this provider for each result fetch, rather than
		// opening a new one.
		return getOlapClient();
	}

	@Override
	protected final void releaseOlapClientAfterGetResults(IOlapClient olapClientToRelease) {
		// we do nothing because the olap client is handled at the AbstractOlapDataProviderWithOlapClient level
	}

	/**
	 * The CMS check comes first, so a CMS resource is used even when an inline PQuery is also set.
	 * A null resource info fails both instanceof tests and falls through to the inline check. If
	 * there is no inline query either, UnsupportedRepositoryItemInfoTypeException is thrown.
	 */
	protected static Universe generateUniverse(ManagedSession managedSession, DataSourceInfo dataSourceInfo,
			List<Answer> answers, UniverseGenerationParameters universeGenerationParameters, String dataProviderIdentifier) {
		PQueryDataSourceInfo pQueryDataSourceInfo = (PQueryDataSourceInfo) dataSourceInfo;
		RepositoryItemInfo repositoryItemInfo = pQueryDataSourceInfo.getResourceInfo();

		Universe universe;
		if (repositoryItemInfo instanceof CmsItemInfo) {
			universe = retrieveUniverseFromCms(managedSession, pQueryDataSourceInfo, answers,
					universeGenerationParameters, dataProviderIdentifier);
		} else if (repositoryItemInfo instanceof FileSystemItemInfo) {
			universe = retrieveUniverseFromFs();
		} else {
			if (pQueryDataSourceInfo.getInlinePQuery() != null) {
				// this is an inline query
				universe = retrieveUniverseFromInlineResource(managedSession, pQueryDataSourceInfo, answers,
						universeGenerationParameters, dataProviderIdentifier);
			} else {
				// Other types
				throw new DataSourceException.UnsupportedRepositoryItemInfoTypeException(repositoryItemInfo);
			}
		}

		return universe;
	}

	/**
	 * Runs three steps in order using this provider's session and ID: it creates the analyzer,
	 * extracts the universe, and then extracts the query spec. As a side effect, the query spec
	 * replaces the one on the provider.
	 */
	private Universe generateUniverseAndQuerySpec(PQueryDataSourceInfo pQueryDataSourceInfo, List<Answer> answers,
			UniverseGenerationParameters universeGenerationParameters) {
		ManagedSession managedSession = getSession();
		QueryViewAnalyzer queryViewAnalyzer = createQueryViewAnalyzer(managedSession, pQueryDataSourceInfo, getID());
		Universe universe = extractUniverse(managedSession, queryViewAnalyzer, answers, universeGenerationParameters);
		QuerySpec extractedQuerySpec = queryViewAnalyzer.extractQuerySpec();
		setQuerySpec(extractedQuerySpec);

		return universe;
	}

	private static QueryViewAnalyzer createQueryViewAnalyzer(ManagedSession managedSession,
			PQueryDataSourceInfo pQueryDataSourceInfo, String dataProviderIdentifier) {
		RepositoryItemInfo repositoryItemInfo = pQueryDataSourceInfo.getResourceInfo();
		QueryViewAnalyzer queryViewAnalyzer;
		// The priority is the opposite of generateUniverse: here an inline PQuery wins, and the
		// repository item is loaded through PQueryDataProviderService only when there is none.
		if (pQueryDataSourceInfo.getInlinePQuery() == null) {
			queryViewAnalyzer = createQueryViewAnalyzerFromRepository(managedSession, repositoryItemInfo,dataProviderIdentifier);
		} else {
			// this is an inline query
			PQuerySpecification pQuerySpecification = pQueryDataSourceInfo.getInlinePQuery();
			queryViewAnalyzer = createQueryViewAnalyzer(managedSession, pQueryDataSourceInfo, pQuerySpecification,
					dataProviderIdentifier);
		}
		return queryViewAnalyzer;
	}

	/**
	 * Failures are logged and rethrown as unchecked exceptions. A missing service or an OLAP error
	 * becomes WorkspaceException. A stored query that cannot be loaded becomes
	 * UniverseGenerationFailedException.
	 */
	private static QueryViewAnalyzer createQueryViewAnalyzerFromRepository(ManagedSession managedSession,
			RepositoryItemInfo repositoryItemInfo,String dataProviderIdentifier) {
		QueryViewAnalyzer queryViewAnalyzer;
		try {
			PQueryDataProviderService pQueryDataProviderService = managedSession
					.getService(PQueryDataProviderService.class);
			PQueryHolder pQueryHolder = pQueryDataProviderService.loadPQuery(repositoryItemInfo);
			// When the holder is null, the exception names the CUID for CMS items or the file path
			// for file system items. Any other repository type raises
			// UnsupportedRepositoryItemInfoTypeException instead.
			if (pQueryHolder == null) {
				String pQueryIdentifier;
				switch (repositoryItemInfo.getRepositoryType()) {
				case CMS:
					pQueryIdentifier = ((CmsItemInfo) repositoryItemInfo).getCuid();
					break;
				case FILE_SYSTEM:
					pQueryIdentifier = ((FileSystemItemInfo) repositoryItemInfo).getFilePath();
					break;
				default: {
					throw new DataSourceException.UnsupportedRepositoryItemInfoTypeException(repositoryItemInfo);
				}
				}

				Exception cause = new NullPointerException();
				throw new DataSourceException.UniverseGenerationFailedException(pQueryIdentifier, cause);
			}

			OlapConnection olapConnection = pQueryDataProviderService.getOlapConnection(pQueryHolder);
			String navigationState = pQueryHolder.getNavigationState();
			try {
				// The stored-query route calls createAnalyzerWithQueryView with the holder's
				// connection, while the specification route below calls createQueryViewAnalyzer.
				queryViewAnalyzer = QueryViewAnalyzer.createAnalyzerWithQueryView(olapConnection, navigationState,
						managedSession,dataProviderIdentifier);
			} catch (OlapException e) {
				AdminLog.Error(e);
				throw new WorkspaceException(e);
			}
		} catch (ServiceNotFoundException e) {
			AdminLog.Error(e);
			throw new WorkspaceException(e);
		}
		return queryViewAnalyzer;
	}

	/**
	 * Translates the specification's connection description into a live OLAP connection and builds
	 * the analyzer from it and the navigation state. OLAP errors are logged and wrapped in
	 * UniverseGenerationFailedException, which carries the data source caption.
	 */
	private static QueryViewAnalyzer createQueryViewAnalyzer(ManagedSession managedSession,
			PQueryDataSourceInfo pQueryDataSourceInfo, PQuerySpecification pQuerySpecification,String dataProviderIdentifier) {
		ConnectionSpecification connectionSpecification = pQuerySpecification.getConnectionSpecification();
		String navigationState = pQuerySpecification.getNavigationState();
		QueryViewAnalyzer queryViewAnalyzer;

		try {
			OlapConnection olapConnection = ConnectionTranslator.translate(connectionSpecification, managedSession);
			queryViewAnalyzer = QueryViewAnalyzer.createQueryViewAnalyzer(olapConnection, navigationState, managedSession,dataProviderIdentifier);
		} catch (OlapException e) {
			AdminLog.Error(e);
			throw new DataSourceException.UniverseGenerationFailedException(pQueryDataSourceInfo.getCaption(), e);
		}
		return queryViewAnalyzer;
	}

	/**
	 * Loads the PQuery item for the CMS info through RepositoryService and builds the universe
	 * from the item's stored specification. A missing service or a null item raises
	 * UniverseGenerationFailedException with the CUID. generateUniverse calls this only after its
	 * CmsItemInfo check, which keeps the cast valid.
	 */
	private static Universe retrieveUniverseFromCms(ManagedSession managedSession,
			PQueryDataSourceInfo pQueryDataSourceInfo, List<Answer> answers,
			UniverseGenerationParameters universeGenerationParameters, String dataProviderIdentifier) {

		CmsItemInfo cmsItemInfo = (CmsItemInfo) pQueryDataSourceInfo.getResourceInfo();

		// retrieve pquery spec from repository
		RepositoryService repositoryService;
		try {
			repositoryService = managedSession.getService(RepositoryService.class);
		} catch (ServiceNotFoundException e) {
			AdminLog.Error(e);
			throw new DataSourceException.UniverseGenerationFailedException(cmsItemInfo.getCuid(), e);
		}

		PQueryItem pQueryItem = repositoryService.getPQueryItem(cmsItemInfo);

		if (pQueryItem == null) {
			throw new DataSourceException.UniverseGenerationFailedException(cmsItemInfo.getCuid());
		}

		PQuerySpecification pQuerySpecification = pQueryItem.getPQuerySpecification();

		QueryViewAnalyzer queryViewAnalyzer = createQueryViewAnalyzer(managedSession, pQueryDataSourceInfo,
				pQuerySpecification,dataProviderIdentifier);
		Universe universe = extractUniverse(managedSession, queryViewAnalyzer, answers, universeGenerationParameters);
		QuerySpec querySpec = queryViewAnalyzer.extractQuerySpec();
		addQuerySpecInUniverse(universe, querySpec);
		return universe;
	}

	private static Universe retrieveUniverseFromFs() {
		// TODO processing of universe generation from a local file
		throw new UnsupportedOperationException(FILE_REPOSITORY_NOT_SUPPORTED_FOR_DIRECT_ACCESS);
	}

	/**
	 * Same steps as the CMS route, but the specification is taken directly from the data source
	 * info with no repository lookup.
	 */
	private static Universe retrieveUniverseFromInlineResource(ManagedSession managedSession,
			PQueryDataSourceInfo pQueryDataSourceInfo, List<Answer> answers,
			UniverseGenerationParameters universeGenerationParameters, String dataProviderIdentifier) {
		PQuerySpecification pQuerySpecification = pQueryDataSourceInfo.getInlinePQuery();
		QueryViewAnalyzer queryViewAnalyzer = createQueryViewAnalyzer(managedSession, pQueryDataSourceInfo,
				pQuerySpecification,dataProviderIdentifier);
		Universe universe = extractUniverse(managedSession, queryViewAnalyzer, answers, universeGenerationParameters);
		QuerySpec querySpec = queryViewAnalyzer.extractQuerySpec();
		addQuerySpecInUniverse(universe, querySpec);
		return universe;
	}

	/**
	 * Serializes the query spec to XML and attaches it as a new query linked both ways: the query
	 * points to the universe and is appended to the universe's query list.
	 */
	private static void addQuerySpecInUniverse(Universe universe, QuerySpec querySpec) {
		String xml = QuerySpecSerializer.toXML(querySpec);

		Query query = UniverseFactory.eINSTANCE.createQuery();
		// The name is computed before the add below, so the new query is not yet among the names
		// it must avoid.
		query.setBusinessName(NamingHelper.getUniqueName(universe.getQueries(), PQUERY_DEFAULT_QUERY_SPECIFICATION));
		query.setUniverse(universe);
		query.setQueryDefinition(xml);

		universe.getQueries().add(query);
	}

	private static Universe extractUniverse(ManagedSession managedSession, QueryViewAnalyzer queryViewAnalyzer,
			List<Answer> answers, UniverseGenerationParameters universeGenerationParameters) {
		// The factory result for "BICS" is cast to BicsUniverseGenerator, so a different class
		// registered under that key would fail here with ClassCastException.
		BicsUniverseGenerator bicsUniverseGenerator = (BicsUniverseGenerator) UniverseGeneratorFactory
				.createUniverseGenerator("BICS");

		OlapConnection olapConnection = queryViewAnalyzer.getOlapConnection();
		IOlapClient olapClient = queryViewAnalyzer.getOlapClient();
		IConnectionSolver connectionSolver = new DefaultConnectionSolver(managedSession);
		IQueryView queryView = queryViewAnalyzer.getQueryView();

		ICube cube;
		try {
			// With a query view, the cube is read through it from the analyzer's client, which is
			// cast to BICSClient. Without a query view, the cube comes from the connection. An
			// OlapException on either path is wrapped with the connection's business name.
			cube = queryView == null ? AbstractUniverseGenerator.getQueryCube(olapConnection, olapClient)
					: ((BICSClient) olapClient).getCube(queryView);
		} catch (OlapException eOlap) {
			throw new AbstractUniverseGenerator.CannotGetCubeFromConnectionException(olapConnection.getBusinessName(), eOlap);
		}

		// Passes the answers and generation parameters through unchanged, together with the
		// resolved cube and a connection solver bound to the session.
		return bicsUniverseGenerator.generateFatUniverse(olapConnection, olapClient, answers, connectionSolver,
				universeGenerationParameters, cube);
	}

	public static final class FileRepositoryNotSupportedForDirectAccessException extends BaseRuntimeException {
	    private static final long serialVersionUID = 1L;
		protected FileRepositoryNotSupportedForDirectAccessException() {
			super(Messages.FILE_REPOSITORY_NOT_SUPPORTED_FOR_DIRECT_ACCESS);
		}
	}
}
