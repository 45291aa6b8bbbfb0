/*
 * Reads pQuery objects from the session's CMS InfoStore and turns them into data-provider results:
 * a list of item infos, a PQueryHolder with name, CUID, navigation state and connection CUID, an
 * OlapConnection resolved from a connection identifier, or a read-only in-memory repository tree.
 * Each public override takes the session from the service context and hands it to a protected
 * static method. Every InfoStore read goes through the getInfoObjects chain, which fills the
 * pQuery kind into a format string and throws when nothing matches. For the repository, each
 * query's ancestor chain is merged into a tree keyed by CUID, which is then mirrored into memory
 * folders and files whose other operations mostly throw UnsupportedOperationException.
 */
package com.sap.sl.pquery.impl;

import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.FileLockInfo;
import com.torvevia.mds.repository.FileSystemObjectInfo;
import com.torvevia.mds.repository.FileVersion;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SystemInfo;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.memory.MemoryRepositoryKeyProvider;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.helper.SecuredConnectionConverter;
import com.torvevia.mds.securedconnection.services.OlapSecuredConnectionService;
import com.torvevia.sdk.plugin.desktop.pquery.PQueryIDs;
import com.torvevia.sdk.plugin.desktop.pquery.QueryTypeEnum;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.sap.sl.edp.dataprovider.bics.PQueryDataProviderService;
import com.sap.sl.edp.dataprovider.bics.PQueryHolder;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;
import com.sap.tools.commons.exception.NestedException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * CMS Data Provider implementation.
 *
 */
public final class CmsPQueryServiceImpl extends AbstractManagedService implements PQueryDataProviderService {

	private static final long serialVersionUID = -2316872888941004986L;

	/**
	 * Filled in for SI_KIND in both query formats by the three-argument getInfoObjects, so every
	 * InfoStore read here is limited to this kind.
	 */
	private static final String PQUERY_KIND = "pQuery";

	/**
	 * The first placeholder takes the kind and the second the trimmed, quote-doubled CUID. The
	 * CUID is compared with LIKE, and loadPQuery uses only the first returned object.
	 */
	private static final String QUERY_CUID_FORMAT = "SELECT SI_ID, SI_CUID, SI_NAME, SI_CONNECTION, SI_QUERIES" //$NON-NLS-0$
			+ " FROM CI_INFOOBJECTS WHERE SI_KIND='%s'" //$NON-NLS-0$
			+ " AND SI_CUID like '%s'"; //$NON-NLS-0$

	/**
	 * Has only the kind placeholder, so it is always formatted with a null argument, which makes
	 * getInfoObjects call String.format with the kind alone.
	 */
	private static final String LIST_QUERIES_FORMAT = "SELECT SI_CUID, SI_NAME, SI_CONNECTION, SI_QUERIES" //$NON-NLS-0$
			+ " FROM CI_INFOOBJECTS WHERE SI_KIND='%s'"; //$NON-NLS-0$

	private static final String EMPTY_STRING = ""; //$NON-NLS-0$

	/**
	 * A connection identifier with at least two separators carries a catalog and a cube after the
	 * connection CUID; see getOlapConnection.
	 */
	private static final String CONNECTION_CUID_SEPARATOR = "/"; //$NON-NLS-0$

	/**
	 * Each public method delegates to its static counterpart with the session of the current
	 * service context.
	 */
	@SuppressWarnings("nls")
	@Override
	public OlapConnection getOlapConnection(final PQueryHolder pQueryHolder) {
		return getOlapConnection(getServiceContext().getSession(), pQueryHolder);
	}

	@SuppressWarnings("nls")
	@Override
	public List<RepositoryItemInfo> getPQueryRepositoryItemInfoList() {
		return getPQueryRepositoryItemInfoList(getServiceContext().getSession());
	}

	@SuppressWarnings("nls")
	@Override
	public PQueryHolder loadPQuery(final RepositoryItemInfo repositoryItemInfo) {
		return loadPQuery(getServiceContext().getSession(), repositoryItemInfo);
	}

	@SuppressWarnings("nls")
	@Override
	public Repository createPQueryRepository() {
		return createPQueryRepository(getServiceContext().getSession());
	}

	/**
	 * Resolves the holder's connection identifier into a secured OLAP connection. A null
	 * identifier is treated as empty. Example: "C1/cat/cube" splits into three parts, so the
	 * connection is looked up as "C1" and then gets catalog "cat" and cube "cube". "C1/cat" splits
	 * into only two parts, so the whole string, separator included, is used as the resource ID.
	 */
	protected static OlapConnection getOlapConnection(final ManagedSession session,
			final PQueryHolder pQueryHolder) {
		String connectionUniqueIdentifier = pQueryHolder.getConnectionUniqueIdentifier() != null ? pQueryHolder
				.getConnectionUniqueIdentifier() : EMPTY_STRING;
		// The split array is null when there is no separator. The check below then leaves the
		// identifier unchanged and treats the connection as not external.
		String[] connectionUniqueIdentifiers = connectionUniqueIdentifier.contains(CONNECTION_CUID_SEPARATOR) ? connectionUniqueIdentifier
				.split(CONNECTION_CUID_SEPARATOR) : null;

		boolean external = false;
		String catalog = EMPTY_STRING;
		String cube = EMPTY_STRING;

		if (connectionUniqueIdentifiers != null && connectionUniqueIdentifiers.length > 2) {
			external = true;
			catalog = connectionUniqueIdentifiers[1];
			cube = connectionUniqueIdentifiers[2];
			// Keeps only the text before the first separator. With "a/b/c/d", catalog is "b", cube
			// is "c" and "d" is ignored.
			connectionUniqueIdentifier = connectionUniqueIdentifier.substring(0,
					connectionUniqueIdentifier.indexOf(CONNECTION_CUID_SEPARATOR));
		}

		try {
			OlapSecuredConnectionService olapSecuredConnectionService = session
					.getService(OlapSecuredConnectionService.class);

			OlapSecuredConnectionDTO olapSecuredConnectionDTO = olapSecuredConnectionService
					.getOlapSecuredConnection(ResourceID.create(connectionUniqueIdentifier));

			OlapConnection olapConnection = SecuredConnectionConverter.createOlapConnectionFromOlapDTO(
					olapSecuredConnectionDTO, session, true);

			// Catalog and cube are only overwritten in the external case; otherwise the values set
			// by the converter remain.
			if (external) {
				olapConnection.setCatalog(catalog);
				olapConnection.setCube(cube);
			}

			return olapConnection;

		} catch (SecuredConnectionException eSecuredConnection) {
			throw new NestedException(eSecuredConnection);
		} catch (BaseException eBase) {
			throw new NestedException(eBase);
		}
	}

	/**
	 * Lists every pQuery as a CMS item info built from its CUID alone, with no second value.
	 * getInfoObjects throws when there are no pQuery objects, so a returned list only comes from a
	 * non-empty query result.
	 */
	protected static List<RepositoryItemInfo> getPQueryRepositoryItemInfoList(final ManagedSession session) {
		IInfoObjects queriesIInfoObjects = getInfoObjects(session, LIST_QUERIES_FORMAT);

		List<RepositoryItemInfo> repositoryItemInfoList = new ArrayList<RepositoryItemInfo>();

		// Results that are not IInfoObject instances are skipped, so the list can be shorter than
		// getResultSize.
		for (int i = 0, size = queriesIInfoObjects.getResultSize(); i < size; i++) {
			Object resultObject = queriesIInfoObjects.get(i);
			if (resultObject instanceof IInfoObject) {
				IInfoObject infoObject = (IInfoObject) resultObject;
				String cuid = EMPTY_STRING;
				try {
					cuid = infoObject.getCUID();
				} catch (SDKException eSDK) {
					// A failure to read one CUID aborts the whole listing instead of skipping that
					// object.
					throw new RuntimeException(eSDK);
				}
				RepositoryItemInfo repositoryItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(
						cuid, (String) null);
				repositoryItemInfoList.add(repositoryItemInfo);
			}
		}
		return repositoryItemInfoList;
	}

	protected static PQueryHolder loadPQuery(final ManagedSession session,
			final RepositoryItemInfo repositoryItemInfo) {
		// The cast fails with ClassCastException for item infos that are not CMS ones. A null or
		// blank CUID is rejected before any query is sent, and the CUID is trimmed first, so " abc
		// " is queried as "abc".
		CmsItemInfo cmsItemInfo = (CmsItemInfo) repositoryItemInfo;
		String cuid = cmsItemInfo.getCuid();
		if (cuid == null || cuid.trim().length() == 0) {
			throw new IllegalArgumentException("Invalid pQuery SI_CUID: " + cuid);
		}
		// quotes are doubled so the value cannot leave the string literal of the query
		IInfoObjects queries = getInfoObjects(session, QUERY_CUID_FORMAT, cuid.trim().replace("'", "''"));

		// Index 0 always exists here because getInfoObjects throws on an empty result. Any further
		// matches of the LIKE comparison are ignored.
		IInfoObject queryInfoObject = (IInfoObject) queries.get(0);
		return loadPQuery(queryInfoObject);
	}

	/**
	 * Gets the queries from the CMS InfoStore and creates the repository.
	 *
	 * @return the repository
	 */
	protected static Repository createPQueryRepository(final ManagedSession session) {
		// Fails with the RuntimeException from getInfoObjects when the CMS holds no pQuery
		// objects, so no empty repository is ever returned.
		IInfoObjects queriesIInfoObjects = getInfoObjects(session, LIST_QUERIES_FORMAT);
		return createMemoryRepository(queriesIInfoObjects);
	}

	/**
	 * Creates the repository.
	 *
	 * @param queries
	 *            the queries
	 * @return the repository
	 */
	private static Repository createMemoryRepository(final IInfoObjects queries) {
		// The root node has no CUID and no InfoObject and is not a leaf, so it owns a child list
		// that the query paths are merged into.
		InfoObjectTreeNode infoObjectTreeRoot = new DefaultInfoObjectTreeNode();

		List<List<IInfoObject>> queryPaths = new ArrayList<List<IInfoObject>>();

		for (int i = 0, size = queries.getResultSize(); i < size; i++) {
			Object resultObject = queries.get(i);
			if (resultObject instanceof IInfoObject) {
				List<IInfoObject> queryPath = new ArrayList<IInfoObject>();
				IInfoObject parentInfoObject = (IInfoObject) resultObject;
				// Builds the path root-first by inserting each ancestor at index 0. The walk stops
				// after adding an object whose parent ID is 0, or after an SDKException, which is
				// printed. Example: query Q in folder F, whose parent ID is 0, gives the path [F,
				// Q].
				while (parentInfoObject != null) {
					queryPath.add(0, parentInfoObject);
					if (parentInfoObject.getParentID() == 0) {
						break;
					}
					try {
						parentInfoObject = parentInfoObject.getParent();
					} catch (SDKException eSDK) {
						eSDK.printStackTrace();
						break;
					}
				}
				// Merging starts at depth 0, so the first element of the path becomes a direct
				// child of the root.
				queryPaths.add(queryPath);
				((DefaultInfoObjectTreeNode) infoObjectTreeRoot).addChildPath(queryPath, 0);
			}
		}

		return buildMemoryRepository(infoObjectTreeRoot);
	}

	/**
	 * Builds the folder tree, then installs it as the root. The root folder never passes through
	 * fillMemoryRepositoryNode, so it keeps a null unique identifier and a null parent, and only
	 * its name is set, to "...".
	 */
	private static Repository buildMemoryRepository(final InfoObjectTreeNode infoObjectTreeRoot) {
		Repository repository = new MemoryRepository();
		RepositoryFolder res = createRepositoryFolder(infoObjectTreeRoot, repository);
		((MemoryRepository) repository).setRootFolder(res);
		res.setName("..."); //$NON-NLS-0$
		return repository;
	}

	/**
	 * Recursively mirrors a tree node into a memory folder. The child lists are handed to the
	 * folder constructor empty and filled in this loop; the folder stores the lists themselves, so
	 * it sees the children added afterwards.
	 */
	private static RepositoryFolder createRepositoryFolder(final InfoObjectTreeNode treeNode,
			final Repository repository) {
		List<RepositoryFolder> childFolders = new ArrayList<RepositoryFolder>();
		List<RepositoryFile> childFiles = new ArrayList<RepositoryFile>();
		RepositoryFolder res = new MemoryRepositoryFolder(repository, childFolders, childFiles);
		for (int i = 0, size = treeNode.getChildCount(); i < size; i++) {
			InfoObjectTreeNode child = treeNode.getChild(i);
			MemoryRepositoryNode repositoryNode;
			// The file-or-folder choice follows the tree node's leaf flag, which addChildPath set
			// from the node's position as the last element of a path, not from the InfoObject's
			// kind.
			if (child.isLeaf()) {
				repositoryNode = new MemoryRepositoryFile();
				((MemoryRepositoryFile) repositoryNode).setType(RepositoryFileType.QUERY);
				childFiles.add((RepositoryFile) repositoryNode);
			} else {
				// The recursive call builds the whole subtree before the subfolder is attached.
				// Its parent is set here and again to the same folder in fillMemoryRepositoryNode.
				repositoryNode = (MemoryRepositoryNode) createRepositoryFolder(child, repository);
				((MemoryRepositoryFolder) repositoryNode).setParentFolder(res);
				childFolders.add((RepositoryFolder) repositoryNode);
			}
			// Runs for both files and folders, so every non-root node gets its CUID, SI_NAME and
			// parent from here.
			fillMemoryRepositoryNode(child, res, repositoryNode);
		}
		return res;
	}

	/**
	 * Copies identity and display data from the tree node onto the memory node. The unique
	 * identifier comes from the node's stored CUID, which addChildPath read from SI_CUID.
	 */
	private static void fillMemoryRepositoryNode(final InfoObjectTreeNode treeNode, final RepositoryFolder parent,
			final MemoryRepositoryNode repositoryNode) {
		IInfoObject infoObject = treeNode.getInfoObject();
		IProperties properties = infoObject.properties();
		repositoryNode.setUniqueIdentifier(treeNode.getCuid());
		repositoryNode.setName(properties.getString(PropertyIDs.SI_NAME));
		repositoryNode.setParentFolder(parent);
	}

	/**
	 * Load the PQuery definition from the InfoObject.
	 *
	 * @param infoObject
	 *            the PQuery infoObject
	 * @return the PQuery definition wrapped in a PQueryHolder
	 */
	@SuppressWarnings("nls")
	private static PQueryHolder loadPQuery(final IInfoObject infoObject) {
		// Builds a holder from the InfoObject's properties. The connection CUID is the SI_VALUE
		// inside SI_CONNECTION. The navigation state is the SI_VALUE of the first SI_QUERIES entry
		// whose SI_TYPE is the QueryView type, in the key set's iteration order. If no entry
		// matches, the navigation state stays the empty string.
		IProperties properties = infoObject.properties();

		String name = properties.getString(PropertyIDs.SI_NAME);
		String cuid = properties.getString(PropertyIDs.SI_CUID);

		IProperties siConnections = properties.getProperties(PQueryIDs.SI_CONNECTION);
		String connectionCuid = siConnections.getString(PQueryIDs.SI_VALUE);

		String navigationState = EMPTY_STRING;
		IProperties queries = (IProperties) properties.getProperty(PQueryIDs.SI_QUERIES).getValue();
		for (Iterator<?> it = queries.keySet().iterator(); it.hasNext();) {
			IProperty queriesProperty = (IProperty) queries.get(it.next());
			IProperties queryProperties = (IProperties) queriesProperty.getValue();
			String type = (String) queryProperties.getProperty(PQueryIDs.SI_TYPE).getValue();
			// Calling equals on the enum's type string means an entry with a null SI_TYPE value is
			// skipped rather than throwing.
			if (QueryTypeEnum.QueryView.getType().equals(type)) {
				navigationState = (String) queryProperties.getProperty(PQueryIDs.SI_VALUE).getValue();
				break;
			}
		}

		return new PQueryHolder(name, cuid, navigationState, connectionCuid);
	}

	/**
	 * Wrapper around {@link #getInfoObjects(ManagedSession, String, String)}, without argument.
	 */
	private static IInfoObjects getInfoObjects(final ManagedSession session, final String queryStringFormat) {
		// The null argument makes the three-argument variant call String.format with the kind
		// only, which matches LIST_QUERIES_FORMAT.
		return getInfoObjects(session, queryStringFormat, (String) null);
	}

	/**
	 * Wrapper around {@link #getInfoObjects(ManagedSession, String, String, String)}, with <code>PQUERY_KIND</code>.
	 */
	private static IInfoObjects getInfoObjects(final ManagedSession session, final String queryStringFormat,
			final String arg) {
		// Always supplies the pQuery kind.
		return getInfoObjects(session, queryStringFormat, PQUERY_KIND, arg);
	}

	/**
	 * Queries the CMS InfoStore.
	 *
	 * @param queryStringFormat
	 *            the query string format
	 * @param kind
	 *            kind
	 * @param arg
	 *            value
	 * @return the info objects
	 */
	private static IInfoObjects getInfoObjects(final ManagedSession session, final String queryStringFormat,
			final String kind, final String arg) {
		// Builds the query text, fetches the InfoStore service from the session's native
		// enterprise session, and runs the query. Every failure surfaces as an unchecked
		// RuntimeException.
		String query;
		// The argument count must match the placeholders: the listing format has one and the CUID
		// format has two.
		if (arg == null) {
			query = String.format(queryStringFormat, kind);
		} else {
			query = String.format(queryStringFormat, kind, arg);
		}

		IInfoObjects infoObjects;

		IInfoStore infoStore;
		try {
			// The InfoStore is looked up again on every call; nothing is cached between queries.
			IEnterpriseSession enterpriseSession = session.getNativeSession().getSessionHandler(
					IEnterpriseSession.class);
			infoStore = (IInfoStore) enterpriseSession.getService("InfoStore"); //$NON-NLS-0$
		} catch (SDKException e) {
			throw new RuntimeException(e);
		} catch (SessionException e) {
			throw new RuntimeException(e);
		}

		try {
			infoObjects = infoStore.query(query);
		} catch (SDKException e) {
			throw new RuntimeException(e);
		}

		// An empty result is turned into a RuntimeException whose message is the query text. When
		// an argument was given, an ObjectNotFound naming it is attached as the cause. Callers can
		// therefore rely on at least one result.
		if (infoObjects.size() == 0) {
			if (arg == null) {
				throw new RuntimeException(query);
			} else {
				throw new RuntimeException(query, new SDKException.ObjectNotFound(arg));
			}
		}
		return infoObjects;
	}

	/**
	 * Node of the tree built from the paths of the InfoObjects.
	 *
	 */
	private interface InfoObjectTreeNode {

		/**
		 *
		 * @return cuid of the node
		 */
		String getCuid();

		/**
		 *
		 * @return the InfoObject associated to the node (if leaf a query, otherwise a folder)
		 */
		IInfoObject getInfoObject();

		/**
		 *
		 * @return the child count
		 */
		int getChildCount();

		/**
		 *
		 * @return the i-th child
		 */
		InfoObjectTreeNode getChild(int i);

		/**
		 *
		 * @return true if the node is a leaf
		 */
		boolean isLeaf();

	}

	/**
	 * Implementation of a default InfoObjectTreeNode.
	 *
	 */
	private static final class DefaultInfoObjectTreeNode implements InfoObjectTreeNode {

		/**
		 * The key used by addChildPath to merge identical ancestors from different query paths. It
		 * is null only for the root.
		 */
		private final String cuid;

		private final IInfoObject infoObject;

		/**
		 * Null for leaf nodes, so only folders can hold children.
		 */
		private final List<InfoObjectTreeNode> children;

		private final boolean leaf;

		/**
		 * Constructor.
		 */
		public DefaultInfoObjectTreeNode() {
			// Used only for the root of the tree.
			this((String) null, (IInfoObject) null, false);
		}

		/**
		 * Constructor.
		 */
		public DefaultInfoObjectTreeNode(final String cuid, final IInfoObject infoObject, final boolean leaf) {
			this.cuid = cuid;
			this.infoObject = infoObject;
			// Leaves get no list. getChildCount reports 0 for them, so createRepositoryFolder
			// never iterates beneath a file.
			this.children = leaf ? null : new ArrayList<InfoObjectTreeNode>();
			this.leaf = leaf;
		}

		@Override
		public String getCuid() {
			return cuid;
		}

		@Override
		public IInfoObject getInfoObject() {
			return infoObject;
		}

		@Override
		public int getChildCount() {
			return children == null ? 0 : children.size();
		}

		@Override
		public InfoObjectTreeNode getChild(final int i) {
			return children.get(i);
		}

		@Override
		public boolean isLeaf() {
			return leaf;
		}

		private void addChild(final InfoObjectTreeNode child) {
			children.add(child);
		}

		/**
		 *
		 * Adds the path.
		 */
		@SuppressWarnings("nls")
		public void addChildPath(final List<IInfoObject> path, final int depth) {
			// Inserts path[depth..] beneath this node, reusing an existing child with the same
			// CUID. Example: with the paths [F, Q1] and [F, Q2], the first call creates folder
			// node F under the root and leaf Q1 under F. The second call finds F by CUID and adds
			// only Q2. The element at index path.size() - 1 becomes a leaf.
			IInfoObject infoObject = path.get(depth);
			IProperties properties = infoObject.properties();
			String cuid = properties.getString(PropertyIDs.SI_CUID);
			boolean leaf = depth == path.size() - 1;

			int cuidDepth = -1;
			// A linear scan over the children that stops at the first CUID match. The name
			// cuidDepth holds a child index, not a depth.
			for (int i = 0, size = getChildCount(); i < size && cuidDepth == -1; i++) {
				if (cuid.equals(getChild(i).getCuid())) {
					cuidDepth = i;
				}
			}
			InfoObjectTreeNode child;
			// A reused node keeps the InfoObject and leaf flag it was first created with, even if
			// the current path would give different ones.
			if (cuidDepth != -1) {
				child = getChild(cuidDepth);
			} else {
				child = new DefaultInfoObjectTreeNode(cuid, infoObject, leaf);
				addChild(child);
			}

			// Recursion ends at the leaf, so the path depth bounds the call depth.
			if (!leaf) {
				((DefaultInfoObjectTreeNode) child).addChildPath(path, depth + 1);
			}
		}
	}

	/**
	 * Memory-based implementation of {@link Repository}.
	 *
	 */
	private static final class MemoryRepository implements Repository {

		/**
		 * Null until buildMemoryRepository calls setRootFolder after the folder tree is complete.
		 */
		private RepositoryFolder rootFolder;

		public MemoryRepository() {
			this((RepositoryFolder) null);
		}

		public MemoryRepository(final RepositoryFolder rootFolder) {
			this.rootFolder = rootFolder;
		}

		@Override
		public RepositoryFile createFile(final URI nodeUri, final RepositoryFileType type) {
			throw new UnsupportedOperationException();
		}

		@Override
		public RepositoryFolder createFolder(final URI nodeUri) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void deleteFile(final URI nodeUri) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void deleteFolder(final URI nodeUri) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void disconnect() {
			throw new UnsupportedOperationException();
		}

		@Override
		public List<RepositoryFile> getChildFiles(final URI nodeUri) {
			throw new UnsupportedOperationException();
		}

		@Override
		public List<RepositoryFolder> getChildFolders(final URI nodeUri) {
			throw new UnsupportedOperationException();
		}

		@Override
		public RepositoryFile getFile(final URI nodeUri) {
			throw new UnsupportedOperationException();
		}

		@Override
		public RepositoryFile getFile(final ResourceID resourceID) {
			throw new UnsupportedOperationException();
		}

		@Override
		public RepositoryFolder getFolder(final URI nodeUri) {
			throw new UnsupportedOperationException();
		}

		@Override
		public RepositoryFolder getRootFolder() {
			// Together with getScheme and getKeyProvider, this is one of the few repository
			// operations that does not throw.
			return rootFolder;
		}

		@Override
		public String getScheme() {
			return "cms"; //$NON-NLS-0$
		}

		@Override
		public List<ResourceID> searchForFiles(final RepositoryFileType type) {
			throw new UnsupportedOperationException();
		}

		@Override
		public RepositoryFolder getFolderForUniqueID(final String uniqueIdentifier) {
			throw new UnsupportedOperationException();
		}

		@Override
		public int getInternalResourceID(ResourceID resourceID) {
			throw new UnsupportedOperationException();
		}

		@Override
		public SystemInfo getSystemInfo() {
			throw new UnsupportedOperationException();
		}

		@Override
		public RepositoryKeyProvider getKeyProvider(final RepositoryKeyProvider.KeyProviderAction keyProviderAction) {
			// A new key provider is created for each call, bound to the requested action.
			MemoryRepositoryKeyProvider keyProvider = new MemoryRepositoryKeyProvider(keyProviderAction);

			return keyProvider;
		}

		protected void setRootFolder(final RepositoryFolder rootFolder) {
			this.rootFolder = rootFolder;
		}
	}

	/**
	 * Implementation of a generic RepositoryNode (common elements to file and folders).
	 *
	 */
	private static class MemoryRepositoryNode {

		private String uniqueIdentifier;

		private String name;

		/**
		 * For the root folder this stays null.
		 */
		private RepositoryFolder parentFolder;

		protected MemoryRepositoryNode(final String uniqueIdentifier, final String name,
				final RepositoryFolder parentFolder) {
			this.uniqueIdentifier = uniqueIdentifier;
			this.name = name;
			this.parentFolder = parentFolder;
		}

		public final String getName() {
			return name;
		}

		public final void setName(final String name) {
			this.name = name;
		}

		public final RepositoryFolder getParentFolder() {
			return parentFolder;
		}

		public final void setParentFolder(final RepositoryFolder parentFolder) {
			this.parentFolder = parentFolder;
		}

		public final String getUniqueIdentifier() {
			return uniqueIdentifier;
		}

		public final void setUniqueIdentifier(final String uniqueIdentifier) {
			this.uniqueIdentifier = uniqueIdentifier;
		}
	}

	/**
	 * Implementation of a {@link RepositoryFolder}.
	 *
	 */
	private static final class MemoryRepositoryFolder extends MemoryRepositoryNode implements RepositoryFolder {

		/**
		 * Lets folders return the repository they belong to. createRepositoryFolder passes the
		 * same MemoryRepository to every folder in one tree.
		 */
		private final Repository repository;

		/**
		 * The lists are the ones createRepositoryFolder keeps filling after construction, not
		 * copies.
		 */
		private final List<RepositoryFolder> childFolders;

		private final List<RepositoryFile> childFiles;

		public MemoryRepositoryFolder(final Repository repository, final List<RepositoryFolder> childFolders,
				final List<RepositoryFile> childFiles) {
			// Creates a folder with no identity yet. createRepositoryFolder and
			// buildMemoryRepository set the name, identifier and parent afterwards.
			this((String) null, (String) null, (RepositoryFolder) null, repository, childFolders, childFiles);
		}

		public MemoryRepositoryFolder(final String uniqueIdentifier, final String name,
				final RepositoryFolder parentFolder, final Repository repository,
				final List<RepositoryFolder> childFolders, final List<RepositoryFile> childFiles) {
			super(uniqueIdentifier, name, parentFolder);

			this.repository = repository;
			this.childFolders = childFolders;
			this.childFiles = childFiles;
		}

		@Override
		public RepositoryFile createFile(final String name, final RepositoryFileType type) {
			throw new UnsupportedOperationException();
		}

		@Override
		public RepositoryFolder createFolder(final String name) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void deleteFile(final String name) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void deleteFolder(final String name) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean fileExists(final String fileName) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean folderExists(final String folderName) {
			throw new UnsupportedOperationException();
		}

		@Override
		public RepositoryFile getChildFile(final String name) {
			throw new UnsupportedOperationException();
		}

		@Override
		public List<String> getPathSegments() throws RepositoryException {
			throw new UnsupportedOperationException();
		}

		@Override
		public List<RepositoryFile> getChildFiles() {
			// Returns the stored list itself, so changes made through it are visible in the
			// folder.
			return childFiles;
		}

		@Override
		public List<RepositoryFile> getChildFiles(final RepositoryFileType type) {
			throw new UnsupportedOperationException();
		}

		@Override
		public RepositoryFolder getChildFolder(final String name) {
			throw new UnsupportedOperationException();
		}

		@Override
		public List<RepositoryFolder> getChildFolders() {
			return childFolders;
		}

		@Override
		public List<FileSystemObjectInfo> getFilesInfo() {
			throw new UnsupportedOperationException();
		}

		@Override
		public List<FileSystemObjectInfo> getFoldersInfo() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Repository getRepository() {
			return repository;
		}

		@Override
		public List<String> listChildFiles() {
			throw new UnsupportedOperationException();
		}

		@Override
		public List<String> listChildFolders() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String getDescription() {
			return null;
		}

		@Override
		public String getPath() {
			throw new UnsupportedOperationException();
		}

		@Override
		public URI getURI() {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isAdministrable() {
			return false;
		}

		@Override
		public boolean isReadOnly() {
			// Together with isAdministrable returning false, marks the tree as view-only, which
			// matches the mutators throwing.
			return true;
		}
	}

	/**
	 * Implementation of a {@link RepositoryFile}.
	 *
	 */
	private static final class MemoryRepositoryFile extends MemoryRepositoryNode implements RepositoryFile {

		/**
		 * Stays null unless setType is called. createRepositoryFolder sets QUERY on every file it
		 * creates.
		 */
		private RepositoryFileType type;

		/**
		 * Constructor.
		 */
		public MemoryRepositoryFile() {
			this((String) null, (String) null, (RepositoryFolder) null);
		}

		/**
		 * Constructor.
		 */
		public MemoryRepositoryFile(final String uniqueIdentifier, final String name, final RepositoryFolder parentFolder) {
			super(uniqueIdentifier, name, parentFolder);
		}

		@Override
		public String getBusinessName() {
			// The business name is the SI_NAME copied in by fillMemoryRepositoryNode.
			return getName();
		}

		@Override
		public ContentIDS getContentIDS() {
			throw new UnsupportedOperationException();
		}

		@Override
		public InputStream getDataStream() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String getDigest() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String getLastSubmitter() {
			return null;
		}

		@Override
		public Date getLastUpdateTime() {
			return null;
		}

		@Override
		public FileLockInfo getLockInfo() {
			throw new UnsupportedOperationException();
		}

		@Override
		public ParameterSet getParameterSet() {
			throw new UnsupportedOperationException();
		}

		@Override
		public RepositoryFileType getType() {
			return type;
		}

		@Override
		public String getUniqueName() {
			throw new UnsupportedOperationException();
		}

		@Override
		public int getVersionNumber() {
			// Files here have no versions, so the number is always 0.
			return 0;
		}

		@Override
		public void lock() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void setBusinessName(final String businessName) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void setContentIDS(final ContentIDS contentIDS) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void setData(final ByteArrayOutputStream outputStream) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void setData(final ByteArrayOutputStream outputStream, final boolean keepVersionNumbers) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void setData(final String data) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void setDescription(String description) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void setParameterSet(final ParameterSet parameterSet) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void setUniqueName(final String uniqueName) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void unlock() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String getDescription() {
			return null;
		}

		@Override
		public String getPath() {
			// The path is just the file's name, without the names of its parent folders.
			return getName();
		}

		@Override
		public URI getURI() {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isAdministrable() {
			return false;
		}

		@Override
		public boolean isReadOnly() {
			return true;
		}

		protected void setType(final RepositoryFileType type) {
			this.type = type;
		}

		@Override
		public FileVersion getFileVersion() throws RepositoryException {
			throw new UnsupportedOperationException();
		}
	}
}
