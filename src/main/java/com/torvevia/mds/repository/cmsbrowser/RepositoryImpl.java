/*
 * Exposes a CMS InfoStore as a Repository of folders and files, addressed either by "cms" URIs or
 * by CUIDs. Each static factory picks a root folder CUID, a list of InfoObject kinds and a data
 * kind, then hands them to createRepository. createRepository looks up the InfoStore service,
 * builds the instance and resolves the root folder with a query before returning it. URI
 * operations validate the URI, split it into path segments and walk child folder lookups from the
 * cached root folder. CUID lookups fill query templates with the table chosen by data kind, the
 * escaped CUID and the quoted kind list, then wrap the InfoStore results.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SystemInfo;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.repository.UriToolKit;
import com.torvevia.mds.repository.cms.LocalRepositoryKeyProvider;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.sap.tools.commons.exception.NestedException;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Instances come only from the static factories because the constructor is private, so every
 * instance has had its root folder lookup attempted before it is returned.
 */
final class RepositoryImpl implements Repository {
    // A scheme specifies a set of repository topology objects (repositories,
    // folders and files),
    // their types and specific behaviors thereof.
    private final static String SCHEME = "cms";

    /**
     * Table queried when the data kind is PQueries, both for the root folder and for file and
     * folder lookups by CUID.
     */
    private static String PQUERIES_FROM_PART_OF_QUERY = "ci_infoobjects";

    /**
     * Table queried for every data kind other than PQueries.
     */
    private static String FROM_PART_OF_QUERY = "ci_appobjects";

    /**
     * One %s slot, filled with the root folder CUID by buildRootFolderQuery for every data kind
     * except PQueries.
     */
    private static String ROOT_FOLDER_QUERY = "select SI_CUID, SI_ID from "
            + FROM_PART_OF_QUERY + " where " + "SI_CUID='%s'";

    /**
     * PQueries root lookup by CUID alone, used for the Public and top root folders.
     */
    private static String PQUERIES_PUBLIC_ROOT_FOLDER_QUERY = "select SI_CUID, SI_ID from "
            + PQUERIES_FROM_PART_OF_QUERY + " where " + "SI_CUID='%s'";

    /**
     * Two slots, the parent folder CUID and the escaped session user name, so the match is the
     * folder under Favorites or Inboxes whose name equals the logged-on user's name.
     */
    private static String PQUERIES_OTHER_ROOT_FOLDER_QUERY = "select SI_CUID, SI_ID from "
            + PQUERIES_FROM_PART_OF_QUERY
            + " where "
            + "SI_PARENT_FOLDER_CUID='%s' AND SI_NAME = '%s'";

    /**
     * Obtained once from the session in createRepository; every query and commit in this class
     * goes through it.
     */
    private final IInfoStore infoStore;

    /**
     * Used for user and cluster information, the key provider and logoff in disconnect.
     */
    private final IEnterpriseSession session;

    /**
     * Kept so getRootFolder can rerun the root query when the first lookup produced no folder.
     */
    private final String rootFolderCuid;

    /**
     * Stored as passed, and the same list is returned by getInfoObjectKinds, so changes made
     * through that reference alter both the membership test and the kind filter in queries.
     */
    private final List<String> infoObjectKinds;

    /**
     * Only stored and exposed; true for the universe and application repositories, false for
     * connection and PQueries repositories.
     */
    private final boolean isLinkedToFrs;

    /**
     * Selects the root query template, the FROM table and which file lookup path
     * getFile(ResourceID) takes.
     */
    private final CMSRepositoryFactory.DataKind dataKind;

    /**
     * Default PQueries root when no root folder enum is given or the value matches none of the
     * three named cases.
     */
    protected static final String TOP_ROOT_FOLDER = "AXNWWTizCNNBrOt2AVUPfyE"; // Root

    private static final String XIR3_UNIVERSE_ROOT_FOLDER_CUID = "AWcPjwbDdBxPoXPBOUCsKkk"; // XIR3
                                                                                            // Universe
                                                                                            // Root
                                                                                            // Folder

    private static final String XIR3_CONNECTION_ROOT_FOLDER_CUID = "AZVXOgKIBEdOkiXzUuybja4"; // Data
                                                                                               // Connection
                                                                                               // Root
                                                                                               // Folder

    private static final String PQUERIES_PUBLIC_ROOT_FOLDER_CUID = "ASHnC0S_Pw5LhKFbZ.iA_j4"; // Public
                                                                                               // Folder

    private static final String PQUERIES_FAVORITE_ROOT_FOLDER_CUID = "AWigQI18AAZJoXfRHLzWJ2c"; // Favorites
                                                                                                 // Folder

    private static final String PQUERIES_INBOXES_ROOT_FOLDER_CUID = "AVmJiqdOvoRBoU1vQCZydFE"; // Inboxes
                                                                                                // Folder

    private static final String APPLICATION_ROOT_FOLDER = "AXvZXmnw0m5FlCfZzIxMzBI";

    private static final String XIR3_UNIVERSE_KIND = "Universe"; // XIR3 .unv
                                                                 // format

    private static final String RELATIONAL_CONNECTION_KIND = "CCIS.DataConnection";

    private static final String DSL_OLAP_CONNECTION_KIND = "CommonConnection";

    // Kinds of InfoObjects supported in this repository. Add others (universes,
    // etc)
    // in the list below.

    private static final String DSL_FILE_KIND = "DSL.Universe"; // XIR4(UNX) DSL
                                                                // format

    private static final String DSL_DATAFEDERATOR_KIND = "DataFederator.DataSource"; // DataFederator
                                                                                     // Universe

    private static final String PQUERY_KIND = "pQuery";

    private static final String SHAREDQUERY_KIND = "SharedQuery";

    /**
     * rootFolder is left unset here; createRepository assigns it right after construction.
     */
    private RepositoryImpl(IEnterpriseSession session, IInfoStore infoStore,
            CMSRepositoryFactory.DataKind dataKind, String rootFolderCuid, boolean isLinkedToFrs,
            List<String> infoObjectKinds) {
        this.rootFolderCuid = rootFolderCuid;
        this.isLinkedToFrs = isLinkedToFrs;
        this.infoObjectKinds = infoObjectKinds;
        this.session = session;
        this.infoStore = infoStore;
        this.dataKind = dataKind;
    }

    /**
     * Uses the Connection data kind, so the root query may match no object, and the repository is
     * then returned with a null root folder instead of failing.
     */
    public static Repository createConnectionRepository(IEnterpriseSession session) {
        List<String> infoObjectKinds = new ArrayList<String>();
        infoObjectKinds.add(DSL_OLAP_CONNECTION_KIND);
        infoObjectKinds.add(DSL_DATAFEDERATOR_KIND);
        infoObjectKinds.add(RELATIONAL_CONNECTION_KIND);
        return createRepository(session, CMSRepositoryFactory.DataKind.Connection,
                XIR3_CONNECTION_ROOT_FOLDER_CUID, false, infoObjectKinds);
    }

    /**
     * The XIR3Universe data kind is not exempt from the count check, so the root query must match
     * exactly one object or a RepositoryException is thrown.
     */
    public static Repository createXIR3UniverseRepository(IEnterpriseSession session) {
        List<String> infoObjectKinds = new ArrayList<String>();
        infoObjectKinds.add(XIR3_UNIVERSE_KIND);
        return createRepository(session, CMSRepositoryFactory.DataKind.XIR3Universe,
                XIR3_UNIVERSE_ROOT_FOLDER_CUID, true, infoObjectKinds);
    }

    /**
     * Same root as the XIR3 repository, but the AllUniverses data kind tolerates a root query that
     * matches nothing.
     */
    public static Repository createAllUniversesRepository(IEnterpriseSession session) {
        List<String> infoObjectKinds = new ArrayList<String>();
        infoObjectKinds.add(XIR3_UNIVERSE_KIND);
        infoObjectKinds.add(DSL_FILE_KIND);
        infoObjectKinds.add(SHAREDQUERY_KIND);
        return createRepository(session, CMSRepositoryFactory.DataKind.AllUniverses,
                XIR3_UNIVERSE_ROOT_FOLDER_CUID, true, infoObjectKinds);
    }

    /**
     * Same kinds and data kind as createAllUniversesRepository; only the root folder CUID differs,
     * so lookups use the ci_appobjects table and an empty root is tolerated.
     */
    public static Repository createApplicationRepository(IEnterpriseSession session) {
        List<String> infoObjectKinds = new ArrayList<String>();
        infoObjectKinds.add(XIR3_UNIVERSE_KIND);
        infoObjectKinds.add(DSL_FILE_KIND);
        infoObjectKinds.add(SHAREDQUERY_KIND);
        return createRepository(session, CMSRepositoryFactory.DataKind.AllUniverses,
                APPLICATION_ROOT_FOLDER, true, infoObjectKinds);
    }

    /**
     * Maps the requested root to a CUID; the data kind PQueries requires the root query to match
     * exactly one object.
     */
    public static Repository createPQueriesRepository(IEnterpriseSession session,
            CMSRepositoryFactory.ROOT_FOLDER pQueryRootFolder) {
        String rootFolderCuid;
        if (pQueryRootFolder == null) {
            rootFolderCuid = TOP_ROOT_FOLDER;
        } else {
            switch (pQueryRootFolder) {
                case PUBLIC:
                    rootFolderCuid = PQUERIES_PUBLIC_ROOT_FOLDER_CUID;
                    break;
                case FAVORITE:
                    rootFolderCuid = PQUERIES_FAVORITE_ROOT_FOLDER_CUID;
                    break;
                case INBOXES:
                    rootFolderCuid = PQUERIES_INBOXES_ROOT_FOLDER_CUID;
                    break;
                default:
                    rootFolderCuid = TOP_ROOT_FOLDER;
                    break;
            }
        }
        List<String> infoObjectKinds = new ArrayList<String>();
        infoObjectKinds.add(PQUERY_KIND);
        return createRepository(session, CMSRepositoryFactory.DataKind.PQueries, rootFolderCuid,
                false, infoObjectKinds);
    }

    /**
     * Order matters: the instance must exist before createRootFolder because the folder keeps a
     * reference to it. An SDKException from the service lookup becomes an unchecked
     * NestedException, while a RepositoryException from the root lookup propagates to the caller.
     */
    private static Repository createRepository(IEnterpriseSession session,
            CMSRepositoryFactory.DataKind dataKind, String rootFolderCuid, boolean isLinkedToFrs,
            List<String> infoObjectKinds) {
        IInfoStore infoStore;
        try {
            infoStore = (IInfoStore) session.getService("InfoStore");
        } catch (SDKException e) {
            throw new NestedException(e);
        }
        RepositoryImpl repositoryImpl = new RepositoryImpl(session, infoStore,
                dataKind, rootFolderCuid, isLinkedToFrs, infoObjectKinds);
        RepositoryFolder rootFolder = createRootFolder(repositoryImpl, session,
                infoStore, rootFolderCuid, dataKind);
        repositoryImpl.setRootFolder(rootFolder);
        return repositoryImpl;
    }

    public List<String> getInfoObjectKinds() {
        return this.infoObjectKinds;
    }

    /**
     * Uses List.contains, so the match is exact and case-sensitive against the configured kind
     * strings.
     */
    public boolean isKindManagedByRepository(String kind) {
        boolean result = false;
        List<String> repositoryKinds = this.getInfoObjectKinds();
        if (repositoryKinds.contains(kind)) {
            result = true;
        }

        return result;
    }

    /**
     * Builds the body of a SQL IN list. For kinds Universe and DSL.Universe the result is
     * 'Universe','DSL.Universe'; an empty list gives an empty string. Kinds are not escaped, and
     * the constants used here contain no quotes.
     */
    protected String getKindString() {
        StringBuffer kinds = new StringBuffer();
        boolean first = true;
        for (String kind : getInfoObjectKinds()) {
            if (first) {
                first = false;
            } else {
                kinds.append(",");
            }
            kinds.append("'");
            kinds.append(kind);
            kinds.append("'");
        }
        return kinds.toString();
    }

    public String getRootFolderCuid() {
        return this.rootFolderCuid;
    }

    public IInfoStore getInfoStore() {
        return infoStore;
    }

    public boolean isLinkedToFrs() {
        return this.isLinkedToFrs;
    }

    private RepositoryFolder rootFolder;

    /**
     * When the first lookup found nothing (possible only for AllUniverses and Connection),
     * rootFolder stays null and every call reruns the root query until one succeeds.
     */
    @Override
    public RepositoryFolder getRootFolder() throws RepositoryException {
        if (this.rootFolder == null) {
            this.rootFolder = createRootFolder(this, session, infoStore,
                    rootFolderCuid, dataKind);
        }
        return this.rootFolder;
    }

    /**
     * An SDKException while building the query becomes a RepositoryException; one during the query
     * itself becomes a RuntimeException whose message is the query text.
     */
    private static RepositoryFolder createRootFolder(RepositoryImpl repositoryImpl,
            IEnterpriseSession session, IInfoStore infostore,
            String rootFolderCuid, CMSRepositoryFactory.DataKind dataKind)
            throws RepositoryException {
        String query = null;
        try {
            query = buildRootFolderQuery(session, rootFolderCuid, dataKind);
        } catch (SDKException e) {
            throw new RepositoryException(e);
        }
        try {
            IInfoObjects infoObjects = infostore.query(query);

            // Allow AllUniverses and Connections to contain 0 objects
            if ((infoObjects.size() != 1)
                    && (!dataKind.equals(CMSRepositoryFactory.DataKind.AllUniverses))
                    && (!dataKind.equals(CMSRepositoryFactory.DataKind.Connection))) {
                throw new RepositoryException("Can't find info object with cuid: "
                        + rootFolderCuid);
            }

            RepositoryFolder rootFolder = null;
            // The whole collection is passed on, so with several matches the folder is built from
            // all of them; with zero the result is null.
            if (infoObjects.size() > 0)
                rootFolder = new RepositoryFolderImpl(repositoryImpl, infoObjects);
            return rootFolder;
        } catch (SDKException e) {
            throw new RuntimeException(query, e);
        }
    }

    /**
     * Called only from createRepository, right after construction.
     */
    private void setRootFolder(RepositoryFolder rootFolder) {
        this.rootFolder = rootFolder;
    }

    /**
     * For PQueries rooted at Favorites or Inboxes, the query needs the session user's name. For
     * example, a user named x'y produces SI_NAME = 'x''y' under the chosen root CUID. Public and
     * top roots are found by CUID alone, and all other data kinds use ROOT_FOLDER_QUERY against
     * ci_appobjects.
     */
    private static String buildRootFolderQuery(IEnterpriseSession session,
            String rootFolderCuid, CMSRepositoryFactory.DataKind dataKind)
            throws SDKException {
        String query;
        switch (dataKind) {
            case PQueries:
                if (PQUERIES_FAVORITE_ROOT_FOLDER_CUID.equals(rootFolderCuid)
                        || PQUERIES_INBOXES_ROOT_FOLDER_CUID.equals(rootFolderCuid)) {
                    // getUserInfo may throw SDKException; createRootFolder turns that into a
                    // RepositoryException.
                    String userName = session.getUserInfo().getUserName();
                    query = String.format(PQUERIES_OTHER_ROOT_FOLDER_QUERY,
                            rootFolderCuid, userName == null ? null : escape(userName));
                } else {
                    query = String.format(PQUERIES_PUBLIC_ROOT_FOLDER_QUERY,
                            rootFolderCuid);
                }
                break;
            default:
                query = String.format(ROOT_FOLDER_QUERY, rootFolderCuid);
                break;
        }
        return query.toString();
    }

    /**
     * Doubles every single quote by splitting at the first one and recursing on the remainder, so
     * "a'b'c" becomes "a''b''c". A null name throws NullPointerException at indexOf, which is why
     * callers test for null before calling.
     */
    public static String escape(String name) {
        int index = name.indexOf("'");
        if (index == -1) {
            return name;
        } else {
            StringBuffer buffer = new StringBuffer();
            buffer.append(name.substring(0, index));
            buffer.append("''");
            buffer.append(escape(name.substring(index + 1)));
            return buffer.toString();
        }
    }

    public void commit(IInfoObjects collection) throws RepositoryException {
        try {
            // An SDKException here is wrapped in the unchecked NestedException, not the declared
            // RepositoryException.
            infoStore.commit(collection);
        } catch (SDKException e) {
            throw new NestedException(e);
        }
    }

    /**
     * Get-or-create for one path segment; a null name is rejected before the parent is consulted.
     */
    private RepositoryFolder createOrGetSubFolder(RepositoryFolder parent,
            String childFolderName) {
        if (childFolderName == null) {
            throw new IllegalArgumentException();
        }
        RepositoryFolder child = parent.getChildFolder(childFolderName);
        if (child == null) {
            child = parent.createFolder(childFolderName);
        }
        return child;
    }

    /**
     * Walks the path one segment at a time, reusing an existing child or creating it, and returns
     * the deepest folder. For ["a","b"] it resolves or creates a, then b inside a; an empty path
     * returns existingFolder itself.
     */
    public RepositoryFolder createFolderInFolder(List<String> folderPath,
            RepositoryFolder existingFolder) throws RepositoryException {
        RepositoryFolder root = existingFolder;
        for (String s : folderPath) {
            root = createOrGetSubFolder(root, s);
        }
        return root;
    }

    @Override
    public RepositoryFolder createFolder(URI folderUri) {
        if (!UriToolKit.isUriValid(folderUri)) {
            throw new InvalidUriException(folderUri.toString());
        }
        List<String> segments = UriToolKit.getPathSegments(folderUri);
        return this.createFolderInFolder(segments, this.rootFolder);
    }

    @Override
    public List<RepositoryFile> getChildFiles(URI folderUri) {
        // getFolder returns null when any segment is missing; that case is reported as
        // FOLDER_DOES_NOT_EXIST with the URI text.
        RepositoryFolder folder = getFolder(folderUri);
        if (folder == null) {
            throw new StatusRepositoryException(
                    RepositoryError.FOLDER_DOES_NOT_EXIST, null,
                    folderUri.toString());
        }
        return folder.getChildFiles();
    }

    @Override
    public List<RepositoryFolder> getChildFolders(URI folderUri)
            throws RepositoryException, InvalidUriException {
        // Same missing-folder handling as getChildFiles.
        RepositoryFolder folder = getFolder(folderUri);
        if (folder == null) {
            throw new StatusRepositoryException(
                    RepositoryError.FOLDER_DOES_NOT_EXIST, null,
                    folderUri.toString());
        }
        return folder.getChildFolders();
    }

    /**
     * Tolerates a null parent, so once a segment is missing the null carries through the remaining
     * iterations.
     */
    private RepositoryFolder getSubFolder(RepositoryFolder parent,
            String childFolderName) {
        RepositoryFolder child = null;
        if (parent != null && childFolderName != null) {
            child = parent.getChildFolder(childFolderName);
        }
        return child;
    }

    /**
     * Unlike createFolderInFolder this never creates anything; any missing segment makes the
     * result null.
     */
    public RepositoryFolder navigateToFolder(List<String> folderPath,
            RepositoryFolder existingFolder) throws RepositoryException,
            InvalidUriException {
        RepositoryFolder root = existingFolder;
        for (String s : folderPath) {
            root = getSubFolder(root, s);
        }
        return root;
    }

    /**
     * Resolves the folder that contains the node, using the directory segments from
     * UriToolKit.dirName; the result is null if any of them is missing.
     */
    public RepositoryFolder getParentFolder(URI nodeUri)
            throws RepositoryException, InvalidUriException {
        if (!UriToolKit.isUriValid(nodeUri)) {
            throw new InvalidUriException(nodeUri.toString());
        }
        List<String> dirPath = UriToolKit.dirName(nodeUri);
        return this.navigateToFolder(dirPath, this.rootFolder);
    }

    @Override
    public RepositoryFile getFile(URI fileUri) throws RepositoryException,
            InvalidUriException {
        RepositoryFile repositoryFile = null;
        RepositoryFolder parent = getParentFolder(fileUri);
        if (parent != null) {
            String fileName = UriToolKit.fileName(fileUri);

            // get the repositoryFile by it's name
            repositoryFile = parent.getChildFile(fileName);
        }
        return repositoryFile;
    }

    /**
     * A null last segment means the URI denotes the parent itself, so that folder is returned
     * instead of a child lookup.
     */
    @Override
    public RepositoryFolder getFolder(URI folderUri) throws RepositoryException,
            InvalidUriException {
        RepositoryFolder repositoryFolder;
        RepositoryFolder parent = getParentFolder(folderUri);
        if (parent == null) {
            repositoryFolder = null;
        } else {
            String fileName = UriToolKit.fileName(folderUri);
            if (fileName == null) {
                repositoryFolder = parent;
            } else {
                repositoryFolder = parent.getChildFolder(fileName);
            }
        }
        return repositoryFolder;
    }

    /**
     * Unlike getFile, a missing parent folder is an error here rather than a null result.
     */
    @Override
    public void deleteFile(URI fileUri) throws RepositoryException,
            InvalidUriException {
        if (!UriToolKit.isUriValid(fileUri)) {
            throw new InvalidUriException(fileUri.toString());
        }

        RepositoryFolder parent = getParentFolder(fileUri);
        if (parent == null) {
            throw new StatusRepositoryException(
                    RepositoryError.FOLDER_DOES_NOT_EXIST, null,
                    fileUri.toString());
        }
        String fileName = UriToolKit.fileName(fileUri);
        parent.deleteFile(fileName);
    }

    @Override
    public void deleteFolder(URI folderUri) throws RepositoryException,
            InvalidUriException {
        if (!UriToolKit.isUriValid(folderUri)) {
            throw new InvalidUriException(folderUri.toString());
        }

        RepositoryFolder parent = getParentFolder(folderUri);
        if (parent == null) {
            throw new StatusRepositoryException(
                    RepositoryError.FOLDER_DOES_NOT_EXIST, null,
                    folderUri.toString());
        }
        String folderName = UriToolKit.fileName(folderUri);
        parent.deleteFolder(folderName);
    }

    /**
     * Depth-first: for each universe file in the folder, the profile folder named by that file's
     * unique identifier is deleted if it exists under rootProfileFolder, then every subfolder is
     * processed the same way. A null subfolder list ends the recursion for that branch.
     */
    private void deleteProfiles(RepositoryFolder rootProfileFolder, RepositoryFolder folder)
            throws RepositoryException {
        List<RepositoryFile> files = folder.getChildFiles(RepositoryFileType.UNIVERSE);
        for (RepositoryFile file : files) {
            if (rootProfileFolder.folderExists(file.getUniqueIdentifier())) {
                rootProfileFolder.deleteFolder(file.getUniqueIdentifier());
            }
        }

        List<RepositoryFolder> subfolders = folder.getChildFolders();
        if (subfolders == null) {
            return;
        }

        for (RepositoryFolder subfolder : subfolders) {
            deleteProfiles(rootProfileFolder, subfolder);
        }
    }

    @Override
    public void disconnect() throws RepositoryException {
        if (session != null) {
            session.logoff();
        }
    }

    /**
     * The ResourceID value is used as the CUID, and the lookup path depends on the data kind.
     * SDKException is wrapped in NestedException.
     */
    @Override
    public RepositoryFile getFile(ResourceID resourceID)
            throws RepositoryException {
        String fileCUID = resourceID.value();
        RepositoryFile file = null;
        try {
            switch (dataKind) {
                case PQueries:
                    file = getPQueryRepositoryFile(fileCUID);
                    break;
                default:
                    file = getRepositoryFile(fileCUID);
                    break;
            }
            return file;
        } catch (SDKException e) {
            throw new NestedException(e);
        }
    }

    /**
     * Fills the PQuery template with the table, the escaped CUID and the kind list, then passes
     * the result collection unchecked to the helper, unlike getRepositoryFile, which checks the
     * count itself.
     */
    private RepositoryFile getPQueryRepositoryFile(String fileCUID)
            throws SDKException {
        String query = String
                .format(Queries.selectAllFileAttributes_ForPQueryFileOfCUID,
                        getFromPartOfQuery(), fileCUID == null ? null : escape(fileCUID),
                        getKindString());
        IInfoObjects infoObjects = getInfoStore().query(query);
        return RepositoryFileHelper.buildPQueryRepositoryFile(this, infoObjects);
    }

    /**
     * Zero matches give null, more than one throws IllegalStateException carrying the query text,
     * and exactly one is typed from its plugin-specific kind before the factory builds the file.
     */
    private RepositoryFile getRepositoryFile(String fileCUID)
            throws SDKException {
        String query = String
                .format(Queries.selectAllFileAttributes_ForFileOfCUID,
                        getFromPartOfQuery(), fileCUID == null ? null : escape(fileCUID),
                        getKindString());

        IInfoObjects col = getInfoStore().query(query);

        int size = col.size();
        if (size == 0) {
            return null;
        }

        if (size > 1) {
            // should not happen, unless database error
            throw new IllegalStateException(query);
        }

        RepositoryFileType fileType = StorageMapping
                .getFileTypeFromPluginSpecificKind((IInfoObject) col.get(0));
        return RepositoryFileFactory.create(this, col, fileType);
    }

    @Override
    public String getScheme() {
        return SCHEME;
    }

    /**
     * Always throws UnsupportedOperationException.
     */
    public UniverseSecurityProvider getUniverseSecurityProvider() {
        // this class is not related to Security Provider
        throw new UnsupportedOperationException();
    }

    /**
     * Always throws UnsupportedOperationException.
     */
    @Override
    public RepositoryFile createFile(URI fileUri, RepositoryFileType fileType)
            throws com.torvevia.mds.repository.exceptions.RepositoryException,
            InvalidUriException {
        throw new UnsupportedOperationException();
    }

    /**
     * Always throws, with the message key SEARCH_NOT_SUPPORTED.
     */
    @Override
    public List<ResourceID> searchForFiles(RepositoryFileType fileType) {
        throw new UnsupportedOperationException("SEARCH_NOT_SUPPORTED");
    }

    /**
     * The result is wrapped whatever its size, so an unknown CUID does not fail here. Only an
     * SDKException is reported as FOLDER_DOES_NOT_EXIST, with the exception as cause.
     */
    @Override
    public RepositoryFolder getFolderForUniqueID(String cuid) {
        try {
            String query = String
                    .format(Queries.folderQueryByCUID,
                            getFromPartOfQuery(), cuid == null ? null : escape(cuid));
            IInfoObjects result = infoStore.query(query);
            return new RepositoryFolderImpl(this, result);

        } catch (SDKException e) {
            throw new StatusRepositoryException(
                    RepositoryError.FOLDER_DOES_NOT_EXIST, e, cuid);
        }
    }

    /**
     * An SDKException from the user info lookup is rethrown as NestedException.
     */
    public int getSessionUserID() {
        try {
            return session.getUserInfo().getUserID();
        } catch (SDKException e) {
            throw new NestedException(e);
        }
    }

    /**
     * Each call runs the cluster query through getSystemInfo, then gives the cluster GUID, the
     * session and the action to the key provider.
     */
    @Override
    public RepositoryKeyProvider getKeyProvider(RepositoryKeyProvider.KeyProviderAction action) {
        SystemInfo systemInfo = getSystemInfo();
        String clusterCuid = systemInfo.getClusterGuid();
        return new LocalRepositoryKeyProvider(action, session, clusterCuid);
    }

    /**
     * The cluster query must return exactly one object. The name comes from the session and the
     * GUID from that InfoObject, and any SDKException becomes NestedException.
     */
    @Override
    public SystemInfo getSystemInfo() {
        try {
            String query = com.torvevia.mds.repository.cms.Queries.selectClusterGuid;
            IInfoObjects col = getInfoStore().query(query);
            if (col.size() != 1) {
                throw new RepositoryException(
                        "Can't access cluster InfoObject for cms: "
                                + session.getCMSName());
            }
            IInfoObject obj = (IInfoObject) col.get(0);
            String clusterName = session.getClusterName();
            String clusterGuid = obj.getGUID();
            return new SystemInfo(clusterName, clusterGuid);
        } catch (SDKException e) {
            throw new NestedException(e);
        }
    }

    /**
     * The profile root is looked up before the named child folder is checked, so that query runs
     * even when the child folder turns out to be missing, which is then reported as
     * FOLDER_DOES_NOT_EXIST.
     */
    public void deleteUniverseProfiles(RepositoryFolder parent, String folderName) {
        // CUID of the root folder holding universe profiles
        RepositoryFolder rootProfileFolder = this.getFolderForUniqueID("ATJ.lasKPUlFljtDSI64p.o");
        RepositoryFolder folder = parent.getChildFolder(folderName);

        if (folder == null) {
            throw new StatusRepositoryException(
                    RepositoryError.FOLDER_DOES_NOT_EXIST, null, folderName);
        }

        this.deleteProfiles(rootProfileFolder, folder);
    }

    /**
     * Always throws UnsupportedOperationException.
     */
    @Override
    public int getInternalResourceID(ResourceID resourceID)
            throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    /**
     * PQueries read from ci_infoobjects and every other data kind from ci_appobjects; all CUID
     * lookup templates in this class take this table as their first argument.
     */
    protected String getFromPartOfQuery() {
        String fromPartOfQuery;

        switch (dataKind) {
            case PQueries:
                fromPartOfQuery = PQUERIES_FROM_PART_OF_QUERY;
                break;
            default:
                fromPartOfQuery = FROM_PART_OF_QUERY;
                break;
        }

        return fromPartOfQuery;
    }
}
