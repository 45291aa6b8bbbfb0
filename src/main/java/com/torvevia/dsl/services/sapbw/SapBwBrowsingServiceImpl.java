package com.torvevia.dsl.services.sapbw;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.session.ISessionProvider;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.browsing.BICSBrowser;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeTopLevel;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindSourceCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwBrowsingSessionState;
import com.sap.sl.olap.sapbw.SapBwFolder;
import com.sap.sl.olap.sapbw.SapBwFolderType;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapBwSource;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwFactory;
import com.sap.sl.olap.sapbw.impl.SapBwBrowsingSessionImpl;
import com.sap.sl.olap.sapbw.service.SapBwBrowsingService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * This represents the Default Implementation of the SAP/BW Browsing service. It
 * can be used without any configuration. <BR>
 * This implementation statically uses the underlying BICS technology. It is
 * possible to configure other instances of this service (i.e. with a different
 * implementation). <BR>
 */
public class SapBwBrowsingServiceImpl extends AbstractManagedService implements SapBwBrowsingService {

	private static final GenericLogger LOGGER = LoggingHelper.getLogger(SapBwBrowsingServiceImpl.class);

	private static final long serialVersionUID = 8900566296253128005L;

	/**
	 * Public sessions carry only a random token. The BICS client, the browser and the node cache
	 * live here, keyed by that token. The map is concurrent so lookups, opens and closes need no
	 * extra locking.
	 */
	private final ConcurrentMap<String, SapBwInternalBrowsingSessionFullBics> sessionTokenToInternalSessionMap = new ConcurrentHashMap<String, SapBwInternalBrowsingSessionFullBics>();

	/**
	 * Session property holding a Locale. When set, it takes precedence over the principal locale
	 * for the connection language.
	 */
	private static final String PVL_PROPERTY_NAME = "PVL";

	/**
	 * Creates a Session and keeps it in an internal map. Initializes the
	 * language of the connection and marks it as saved.
	 */
	@Override
	public SapBwBrowsingSession openSession(ConnectionSpecification connectionSpecification) {
		// Step 1. Build the connection specification
		com.torvevia.mds.olap.configuration.ConnectionSpecification mdsConnSpecification;
		// The SDK connection string is parsed into the MDS form. A parse failure is logged and
		// wrapped with the SDK specification as its message argument.
		try {
			mdsConnSpecification = ConnectionManager.createConnectionSpecification(connectionSpecification
					.getConnectionString());
		} catch (final OlapException exception) {
			LOGGER.logError(exception);
			throw new OpenSapBwBrowsingSessionFailedException(connectionSpecification, exception);
		}

		// Step 2. Set the language
		// The following code sets the language to be used when connecting,
		// depending on the mode of Mdx Compliance detection and on whether a
		// language has already been saved for the connection.
		BICSRuntimeConfig.MdxComplianceDetectionMethod mdxComplianceDetectionMethod = BICSRuntimeConfig.INSTANCE
				.detectMdxCompliance();
		// In rfcPerInfoQuery mode the language is always forced to US and saved, replacing any
		// language already saved. In every other mode a saved language is kept, and only an
		// unsaved one is filled in.
		if (mdxComplianceDetectionMethod == BICSRuntimeConfig.MdxComplianceDetectionMethod.rfcPerInfoQuery) {
			// If we're in the infoQuery per RFC mode (the alternative mode is
			// rfcPerSystem), we set save the US locale.
			mdsConnSpecification.setLanguage(Locale.US.toString());
			mdsConnSpecification.setSaveLanguage(Boolean.TRUE);
		} else {
			if (!mdsConnSpecification.isLanguageSaved()) {
				Locale connectionLocale = determinePlatformLocale();
				// If neither the PVL property nor the principal locale is set, the language is
				// left untouched and not marked as saved.
				if (connectionLocale != null) {
					mdsConnSpecification.setLanguage(connectionLocale.toString());
					mdsConnSpecification.setSaveLanguage(Boolean.TRUE);
				}
			}
		}

		// Step 3. Create the browsing session
		final BICSClient bicsClient = connect(mdsConnSpecification);
		// The connection is made before anything else is built. If connect throws, no session
		// object exists and nothing is added to the map.
		final BICSBrowser browser = BICSBrowser.createBrowser(bicsClient);
		final SapBwBrowsingSessionImpl session = (SapBwBrowsingSessionImpl) SapbwFactory.eINSTANCE
				.createSapBwBrowsingSession();
		// A random UUID makes tokens unique, so put never replaces another live session.
		final String sessionToken = UUID.randomUUID().toString();
		session.setToken(sessionToken);
		session.setState(SapBwBrowsingSessionState.OPENED);

		final SapBwInternalBrowsingSessionFullBics internalSession = SapBwInternalBrowsingSessionFullBics
				.newSession(bicsClient, browser, connectionSpecification);
		// The entry is only published once the internal session is complete, so a lookup never
		// sees a half-built session.
		this.sessionTokenToInternalSessionMap.put(sessionToken, internalSession);
		return session;
	}

	@Override
	public void closeSession(SapBwBrowsingSession session) {
		// Closing requires the OPENED state; any other state throws before the client is disposed.
		validateSession(session, SapBwBrowsingSessionState.OPENED);
		final SapBwInternalBrowsingSessionFullBics internalSession = getInternalSession(session);
		final BICSClient bicsClient = internalSession.getBicsClient();
		bicsClient.dispose();
		// The two-argument remove drops the entry only if the token still maps to this same
		// internal session.
		this.sessionTokenToInternalSessionMap.remove(session.getToken(), internalSession);
	}

	@Override
	public List<SapBwNode> getChildNodes(SapBwBrowsingSession session, SapBwNode parentNode) {
		validateSession(session, SapBwBrowsingSessionState.OPENED);
		final List<SapBwNode> sdkNodeChildren = new ArrayList<SapBwNode>();
		final SapBwInternalBrowsingSessionFullBics internalSession = getInternalSession(session);
		// A null parent means the root. A parent that is not a folder leaves both arrays null, so
		// an empty list is returned.
		IOsNode[] osChildrenNodes = null;
		IOsNode osParentNode = null;
		if (parentNode != null) {
			if (parentNode instanceof SapBwFolder) { // Folder
				// The folder must already be in this session's cache. It got there when an earlier
				// getChildNodes or findSource call on the same session returned it.
				osParentNode = internalSession.getOsNodeCache().getOsNode(parentNode);
				osChildrenNodes = internalSession.getBrowser().getChildren(osParentNode);
			}
		} else {
			// Root
			try {
				osChildrenNodes = getConnectionRootChildren(internalSession);
			} catch (OlapException exception) {
				// Only the root lookup wraps OlapException. The parent is null here, so the
				// message argument is null.
				throw new GetChildNodeFailedException(parentNode, exception);
			}
		}
		if (osChildrenNodes != null) {
			// For root children osParentNode stays null, so the adapted nodes carry no parent.
			adaptBicsToSdk(sdkNodeChildren, osChildrenNodes, osParentNode, internalSession);
		}
		return sdkNodeChildren;
	}

	@Override
	public List<SapBwNode> getRootNodes(SapBwBrowsingSession session) {
		return getChildNodes(session, null);
	}

	@Override
	public List<SapBwSource> findSource(SapBwBrowsingSession session, String pattern, SapBwSourceType sourceType,
			SapBwBrowsingFindMethod findMethod) {
		validateSession(session, SapBwBrowsingSessionState.OPENED);
		final List<SapBwSource> sapBwSourceList = new ArrayList<SapBwSource>();
		// The find method is resolved first, so an unsupported method throws before any browser
		// call.
		final boolean byTechnicalName = useTechnicalName(findMethod);
		final SapBwInternalBrowsingSessionFullBics internalSession = getInternalSession(session);
		IOsNode[] osFoundNodes = null;
		if (sourceType == SapBwSourceType.INFO_PROVIDER) {
			osFoundNodes = internalSession.getBrowser().findInfoProvider(pattern, byTechnicalName);
		} else if (sourceType == SapBwSourceType.INFO_QUERY) {
			osFoundNodes = internalSession.getBrowser().findInfoQuery(pattern, byTechnicalName);
		} else {
			// Only INFO_PROVIDER and INFO_QUERY are searchable; every other type throws.
			throw new UnsupportedSourceTypeException(sourceType);
		}
		// Found sources are adapted with no parent node.
		adaptBicsToSdk(sapBwSourceList, osFoundNodes, (IOsNode) null, getInternalSession(session));
		return sapBwSourceList;

	}

	@Override
	public List<? extends SapBwNode> find(SapBwBrowsingFindCriterion criterion) {
		List<? extends SapBwNode> nodes;
		final SapBwBrowsingSession session = criterion.getSession();
		final SapBwBrowsingFindMethod findMethod = criterion.getMethod();
		final String pattern = criterion.getPattern();
		// Only source criteria are handled; any other criterion class throws with its class name.
		if (criterion instanceof SapBwBrowsingFindSourceCriterion) {
			final SapBwBrowsingFindSourceCriterion findSourceCriterion = (SapBwBrowsingFindSourceCriterion) criterion;
			final SapBwSourceType sourceType = findSourceCriterion.getSourceType();
			nodes = findSource(session, pattern, sourceType, findMethod);
		} else {
			throw new UnsupportedFindCriterionException(criterion);
		}
		return nodes;
	}

	/**
	 * The stored connection string is parsed again on each call. Which nodes are the roots depends
	 * on its cube and catalog: neither gives the browser roots; catalog only gives that info
	 * area's children; cube equal to catalog gives that InfoProvider's children; otherwise the
	 * cube name alone is looked up.
	 */
	private static IOsNode[] getConnectionRootChildren(SapBwInternalBrowsingSessionFullBics internalSession)
			throws OlapException {
		final ConnectionSpecification connectionSpecification = internalSession.getConnectionSpecification();
		final String connectionString = connectionSpecification.getConnectionString();
		final com.torvevia.mds.olap.configuration.ConnectionSpecification mdsConnectionSpecification = ConnectionManager
				.createConnectionSpecification(connectionString);
		final String catalogName = mdsConnectionSpecification.getCatalog();
		final String cubeName = mdsConnectionSpecification.getCubeName();
		IOsNode[] osChildrenNodes;
		// An empty cube or catalog name counts the same as a missing one.
		if (cubeName == null || cubeName.length() == 0) {
			if (catalogName == null || catalogName.length() == 0) {
				// There is no information in the connection string. We return
				// the roots.
				osChildrenNodes = internalSession.getBrowser().getRootNodes();
			} else {
				// There is the name of the information Area in the connection
				// string
				// We look for the corresponding information Area and return its
				// children.
				IOsNode osNode = BrowsableOsNodeFinder.findInfoArea(internalSession.getBrowser(), catalogName);
				osChildrenNodes = internalSession.getBrowser().getChildren(osNode);
			}
		} else {
			if (cubeName.equals(catalogName)) {
				// In the OLE DB for OLAP world, the catalog name needs to be
				// identical to the cube name.
				// The sources are hierarchical, so the cubeName is the one that
				// matters and we reach the sub-folders.
				// We look for the corresponding InfoProvider and return its
				// children.
				IOsNode osNode = BrowsableOsNodeFinder.findInfoProvider(internalSession.getBrowser(), cubeName);
				osChildrenNodes = internalSession.getBrowser().getChildren(osNode);
			} else {
				// In the OLE DB for OLAP world, the catalog name is different
				// from the cube name.
				// We can't use the catalog name, because it might not be
				// unique (it's hierarchic).
				// We only use the cube name.
				IOsNode osNode = UnbrowsableOsNodeFinder.findInfoProvider(internalSession.getBrowser(), cubeName);
				// The unbrowsable finder only confirms that the cube is an InfoProvider. Its
				// children are read from the node found by the browsable finder.
				if (osNode != null) {
					// We found a low level InfoProvider and we need to access
					// it from one of its access column.
					IOsNode browsableOsNode = BrowsableOsNodeFinder.findInfoProvider(internalSession.getBrowser(),
							cubeName);
					osChildrenNodes = internalSession.getBrowser().getChildren(browsableOsNode);
				} else {
					// It isn't an InfoProvider but an InfoQuery, return its
					// OsNode
					osNode = UnbrowsableOsNodeFinder.findInfoQuery(internalSession.getBrowser(), cubeName);
					// For a query, the query node itself is the single root rather than its
					// children.
					osChildrenNodes = new IOsNode[] { osNode };
				}
			}
		}
		return osChildrenNodes;
	}

	/**
	 * Keeps only exposed node types and caches each kept node before adapting it. The whole target
	 * list is then sorted, so anything already in it is reordered too. The cast to T relies on
	 * callers passing a list whose element type matches what the adapter returns.
	 */
	private static final <T> void adaptBicsToSdk(List<T> sdkNodes, IOsNode[] osNodes, IOsNode osParentNode,
			SapBwInternalBrowsingSessionFullBics internalSession) {

		final ConnectionSpecification connectionSpecification = internalSession.getConnectionSpecification();
		for (IOsNode osNode : osNodes) {
			// Keep only the node types that are exposed
			if (keepNode(osNode)) {
				// Caching here is what lets a later getChildNodes map the SDK folder back to its
				// OsNode.
				internalSession.getOsNodeCache().feedCache(osNode);
				sdkNodes.add((T) BicsToSdkAdapter.createSdkNodeFromOsNode(osNode, osParentNode,
						connectionSpecification, internalSession.getBrowser().getMdxComplianceAnalysisStrategy()));
			}
		}
		// Sorting happens after all nodes are added, so the result order is independent of the
		// order the browser returned.
		Collections.sort(sdkNodes, new SapBwNodeCaptionComparator());
	}

	/**
	 * This method retrieves the internal session for given session.
	 * 
	 * @return the internal session, or <code>null</code> if the session is not
	 *         linked to an internal one
	 */
	private SapBwInternalBrowsingSessionFullBics getInternalSession(SapBwBrowsingSession session) {
		final String sessionToken = session.getToken();
		final SapBwInternalBrowsingSessionFullBics internalSession = this.sessionTokenToInternalSessionMap
				.get(sessionToken);
		return internalSession;
	}

	private static void validateSession(SapBwBrowsingSession session, SapBwBrowsingSessionState expectedState) {
		final SapBwBrowsingSessionState actualState = session.getState();
		// The state must be exactly the expected one; no other state is accepted.
		if (actualState != expectedState) {
			throw new InvalidSessionStateException(actualState, expectedState);
		}
	}

	/**
	 * BY_TECHNICAL_NAME gives true and BY_DESCRIPTION gives false. Any other method throws.
	 */
	private static boolean useTechnicalName(SapBwBrowsingFindMethod findMethod) {
		boolean useTechnicalName = true;
		if (findMethod == SapBwBrowsingFindMethod.BY_DESCRIPTION) {
			useTechnicalName = false;
		} else if (findMethod != SapBwBrowsingFindMethod.BY_TECHNICAL_NAME) {
			throw new UnsupportedFindMethodException(findMethod);
		}
		return useTechnicalName;
	}

	/**
	 * Only the info-area and favorites top levels, areas, InfoProviders and queries are exposed.
	 * Every other type is dropped before caching.
	 */
	private static boolean keepNode(IOsNode osNode) {
		final OsNodeType type = osNode.getType();
		return type == OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL || type == OsNodeTypeTopLevel.SYS_FAVORITES_TOPLEVEL
				|| type == OsNodeTypeLeaf.AREA || type == OsNodeTypeLeaf.INFOPROVIDER || type == OsNodeTypeLeaf.QUERY;
	}

	/**
	 * A comparator which is aimed at sorting the nodes so that they are ordered
	 * for a sensible rendering.
	 */
	private static final class SapBwNodeCaptionComparator<T extends SapBwNode> implements Comparator<T> {

		/**
		 * Fixed folder rank: favorites 0, history 1, role 2, info area 3, InfoProvider 4.
		 */
		private static Map<SapBwFolderType, Integer> FOLDER_ORDINAL = new HashMap<SapBwFolderType, Integer>();
		static {
			FOLDER_ORDINAL.put(SapBwFolderType.FAVORITES, 0);
			FOLDER_ORDINAL.put(SapBwFolderType.HISTORY, 1);
			FOLDER_ORDINAL.put(SapBwFolderType.ROLE, 2);
			FOLDER_ORDINAL.put(SapBwFolderType.INFO_AREA, 3);
			FOLDER_ORDINAL.put(SapBwFolderType.INFO_PROVIDER, 4);
		}

		/**
		 * The default constructor.
		 */
		public SapBwNodeCaptionComparator() {
			// Nothing.
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		@Override
		public int compare(T o1, T o2) {
			// Two folders are compared by type rank only; for example, FAVORITES (0) against ROLE
			// (2) gives -1. Folders of the same type compare equal, and because Collections.sort
			// is stable they keep their incoming order.
			if (o1 instanceof SapBwFolder && o2 instanceof SapBwFolder) {
				int ordinal1 = FOLDER_ORDINAL.get((((SapBwFolder) o1).getSapBwFolderType())).intValue();
				int ordinal2 = FOLDER_ORDINAL.get((((SapBwFolder) o2).getSapBwFolderType())).intValue();
				return ordinal1 < ordinal2 ? -1 : ordinal1 == ordinal2 ? 0 : 1;
			}
			// When either node is not a folder, nodes are ordered by name with null names first.
			// Equal names are broken by technical name.
			if (o1.getName() == null && o2.getName() == null) {
				return 0;
			} else if (o1.getName() == null) {
				return -1;
			} else if (o2.getName() == null) {
				return 1;
			} else {
				int result = o1.getName().compareTo(o2.getName());
				if (result == 0) {
					result = o1.getTechnicalName().compareTo(o2.getTechnicalName());
				}
				return result;
			}
		}
	}

	/**
	 * The PVL session property wins over the principal locale. The result may be null.
	 */
	private Locale determinePlatformLocale() {
		final ISessionProvider sessionProvider = SolverUtility.getSessionProvider(this);
		final Locale pvl = sessionProvider.getSession().getSessionProperties()
				.getSessionProperty(PVL_PROPERTY_NAME, Locale.class);
		Locale connectionLocale;
		if (pvl != null) {
			connectionLocale = pvl;
		} else {
			connectionLocale = sessionProvider.getSession().getPrincipalLocale();
		}
		return connectionLocale;
	}

	/**
	 * The client is created with the service's session provider. A failure is logged and wrapped
	 * with the MDS specification as its message argument.
	 */
	private BICSClient connect(com.torvevia.mds.olap.configuration.ConnectionSpecification mdsConnSpecification) {
		try {
			final ISessionProvider sessionProvider = SolverUtility.getSessionProvider(this);
			return (BICSClient) OlapClientFactory.Create(mdsConnSpecification, sessionProvider);
		} catch (OlapException exception) {
			LOGGER.logError(exception);
			throw new OpenSapBwBrowsingSessionFailedException(mdsConnSpecification, exception);
		}
	}

	private static final class SolverUtility {

		private static final String SOLVER_SESSION_PROPERTY = "SOLVER";

		/**
		 * This method returns the connection solver of the given session.
		 * 
		 * @return the solver of the session; never <code>null</code>.
		 */
		public static IConnectionSolver getSessionSolver(ManagedSession session) {
			final SessionProperties sessionProperties = session.getSessionProperties();
			IConnectionSolver solver = (IConnectionSolver) sessionProperties
					.getSessionProperty(SOLVER_SESSION_PROPERTY);
			// The solver is created lazily and stored on the session, so later calls on the same
			// session reuse one solver.
			if (solver == null) {
				solver = new DefaultConnectionSolver(session);
				sessionProperties.putSessionProperty(SOLVER_SESSION_PROPERTY, solver);
			}
			return solver;
		}

		/**
		 * This method returns the connection solver associated to given
		 * service.
		 * 
		 * @return the solver; never <code>null</code>.
		 */
		public static IConnectionSolver getSessionSolver(AbstractManagedService service) {
			return getSessionSolver(service.getServiceContext().getSession());
		}

		/**
		 * This method returns a session provider for the session associated to
		 * given service.
		 * 
		 * @return the session provider; never <code>null</code>.
		 */
		public static ISessionProvider getSessionProvider(AbstractManagedService service) {
			// The session's connection solver is returned as the session provider.
			return getSessionSolver(service.getServiceContext().getSession());
		}

	}

	/**
	 * An exception of the service, whose message comes from its bundle.
	 */
	public abstract static class SapBwBrowsingException extends BaseRuntimeException {

		private static final long serialVersionUID = 1L;

		SapBwBrowsingException(MessageKey key, Serializable... parameters) {
			super(key, parameters);
		}

		SapBwBrowsingException(MessageKey key, Serializable[] parameters, Throwable cause) {
			super(key, parameters, cause);
		}

		@Override
		public Localizer getLocalizer() {
			return Messages.getLocalizer();
		}
	}

	/**
	 * An exception that is raised whenever an error occurs while opening the
	 * session.
	 */
	public static final class OpenSapBwBrowsingSessionFailedException extends SapBwBrowsingException {

		private static final long serialVersionUID = 1L;

		/**
		 * Creates the exception.
		 */
		public OpenSapBwBrowsingSessionFailedException(
				com.torvevia.mds.olap.configuration.ConnectionSpecification mdsConnSpecification,
				Throwable cause) {
			// The specification is passed as its toString so the message argument is Serializable.
			super(Messages.OPEN_SAP_BW_BROWSING_SESSION_FAILED,
					new Serializable[] { mdsConnSpecification.toString() }, cause);
		}

		/**
		 * Creates the exception.
		 */
		public OpenSapBwBrowsingSessionFailedException(ConnectionSpecification connectionSpecification,
				Throwable cause) {
			super(Messages.OPEN_SAP_BW_BROWSING_SESSION_FAILED, new Serializable[] {
					connectionSpecification.toString() }, cause);
		}
	}

	/**
	 * An exception that is raised whenever an error occurs while a node
	 * children are retrieved.
	 */
	public static final class GetChildNodeFailedException extends SapBwBrowsingException {

		private static final long serialVersionUID = 1L;

		/**
		 * Creates the exception.
		 */
		public GetChildNodeFailedException(SapBwNode parent, Throwable cause) {
			// A null parent, as in the root case, gives a null message argument.
			super(Messages.GET_CHILD_NODE_FAILED,
					new Serializable[] { parent != null ? parent.getTechnicalName() : null }, cause);
		}
	}

	/**
	 * An exception for a not supported find method
	 */
	public static final class UnsupportedFindMethodException extends SapBwBrowsingException {

		private static final long serialVersionUID = 1L;

		/**
		 * Creates the exception.
		 */
		public UnsupportedFindMethodException(SapBwBrowsingFindMethod findMethod) {
			super(Messages.UNSUPPORTED_FIND_METHOD, new Serializable[] { findMethod.getName() });
		}
	}

	/**
	 * An exception for a not supported source type.
	 */
	public static final class UnsupportedSourceTypeException extends SapBwBrowsingException {

		private static final long serialVersionUID = 1L;

		/**
		 * Creates the exception.
		 */
		public UnsupportedSourceTypeException(SapBwSourceType sourceType) {
			super(Messages.UNSUPPORTED_SOURCE_TYPE, new Serializable[] { sourceType.getName() });
		}
	}

	/**
	 * An exception that is raised whenever an generic error occurs while
	 * source(s) are searched.
	 */
	public static final class FindSourceFailedException extends SapBwBrowsingException {

		private static final long serialVersionUID = 1L;

		/**
		 * Creates the exception.
		 */
		public FindSourceFailedException(String pattern, SapBwSourceType sourceType, SapBwBrowsingFindMethod findMethod,
				Throwable cause) {
			super(Messages.FIND_SOURCE_FAILED, new Serializable[] { pattern, sourceType, findMethod }, cause);
		}
	}

	/**
	 * An exception that is raised whenever an generic error occurs while nodes
	 * are searched.
	 */
	public static final class FindNodeFailedException extends SapBwBrowsingException {

		private static final long serialVersionUID = 1L;

		/**
		 * Creates the exception.
		 */
		public FindNodeFailedException(String pattern, SapBwBrowsingFindMethod findMethod, Throwable cause) {
			super(Messages.FIND_NODE_FAILED, new Serializable[] { pattern, findMethod }, cause);
		}
	}

	/**
	 * An exception that is raised whenever the session state does not match
	 * what is expected.
	 */
	public static final class InvalidSessionStateException extends SapBwBrowsingException {

		private static final long serialVersionUID = 1L;

		/**
		 * Creates the exception.
		 */
		public InvalidSessionStateException(SapBwBrowsingSessionState actualState,
				SapBwBrowsingSessionState expectedState) {
			super(Messages.INVALID_SAP_BW_BROWSING_SESSION_STATE, new Serializable[] {
					actualState.getName(), expectedState.getName() });
		}
	}

	/**
	 * An exception that is raised whenever the client used an unsupported find
	 * criterion.
	 */
	public static final class UnsupportedFindCriterionException extends SapBwBrowsingException {

		private static final long serialVersionUID = 1L;

		/**
		 * Creates the exception.
		 */
		public UnsupportedFindCriterionException(SapBwBrowsingFindCriterion criterion) {
			super(Messages.UNSUPPORTED_FIND_CRITERION, new Serializable[] { criterion.getClass().getName() });
		}
	}
}
