/*
 * Browses a BICS backend's object-services node tree and turns its nodes into catalog and cube
 * entities. getCatalogs lists either the root catalogs under the system node or the child catalogs
 * under a given catalog. getCubes first finds the catalog's node, either in nodeMap or by walking
 * the catalog's ancestry down from the system node. It then reuses cubes from the client's cube
 * cache and builds only the missing ones. Built catalogs are kept in catalogMap and their nodes in
 * nodeMap, and new cubes go to the client's cube cache, each only when keepInCache allows it for
 * the parent. The listing methods are synchronized because these plain HashMaps are shared across
 * calls.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.enums.CatalogType;
import com.torvevia.mds.olap.protocol.bics.BICSBrowser;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNode;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNodeSystem;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeTopLevel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implementation of {@link BICSBrowser}.
 */
class BICSBrowserImpl implements BICSBrowser, BICSCatalogFactory {

    /** BICS browser that is invalid and should not be used */
    public final static BICSBrowserImpl INVALID_BICS_BROWSER = new BICSBrowserImpl(null);

    /** client that manages the connection between this BICSBrowser and the backend */
    private final BICSClientImpl bicsClient;

    /**
     * Constructor.
     * 
     * @param bicsClient
     *            the backend client this {@link BICSBrowser} is using
     */
    public BICSBrowserImpl(BICSClientImpl bicsClient) {
        // The client may be null, as in INVALID_BICS_BROWSER; any method that reaches bicsClient
        // then fails, so that instance must never be queried.
        super();
        this.bicsClient = bicsClient;
    }

    /**
     * Serves two purposes: it is the filter passed to getChildren when listing a node's children,
     * and isCube matches a node's icon type against it.
     */
    private static final OsNodeType[] CUBETYPES = { OsNodeTypeLeaf.QUERY, OsNodeTypeLeaf.QUERY_VIEW,
            OsNodeTypeLeaf.INFOCUBE, OsNodeTypeLeaf.INFOPROVIDER };
    /** manages  IDs from OlapEntity Objects to IOsNode Objects */
    private final Map<IOsNodeKey, IOsNode> nodeMap = new HashMap<IOsNodeKey, IOsNode>();

    /**
     * Caches catalogs built by buildCatalog, keyed by technical name plus catalog type, so
     * repeated listings return the same ICatalog instance.
     */
    private final Map<CatalogKey, ICatalog> catalogMap = new HashMap<CatalogKey, ICatalog>();

    /**
     * {@inheritDoc}
     */
    public synchronized IOlapCollection<ICube> getCubes(ICatalog catalog) throws OlapException {
        // Cubes are gathered in cache-hit-first order by getOrBuildCubes and only then sorted by
        // caption, so callers never see the cache order.
        IOlapCollection<ICube> cubes;
        try {
            IOsNode parentNode = getCatalogNode(catalog);
            // An unresolvable catalog yields an empty node array, so the result is an empty
            // collection rather than an error.
            IOsNode[] nodes = parentNode == null ? new IOsNode[0] : parentNode.getChildren(CUBETYPES);
            cubes = getOrBuildCubes(nodes, catalog);
        } catch (BIBaseRuntimeException e) {
            // Backend runtime failures are wrapped in the checked BICSException so that callers
            // only need to handle OlapException.
            throw new BICSException(e);
        }
        Collections.sort(cubes, new Comparator<ICube>() {

            @Override
            public int compare(ICube o1, ICube o2) {
                // Compares captions directly, so a cube with a null caption would make the sort
                // throw; catalogs use CatalogComparatorByCaption instead.
                return o1.getCaption().compareTo(o2.getCaption());
            }
        });
        return cubes;
    }

    /**
     * Returns the node for a catalog, or null when some catalog on its path has no matching child
     * node; a null catalog resolves to the system node itself.
     */
    private IOsNode getCatalogNode(ICatalog catalog) throws BIBaseRuntimeException {
        // see if we already have it in the nodeMap
        if (catalog != null) {
            // The cache key pairs the catalog name with its type mapped by adapt, so a catalog
            // whose type adapt does not map makes this throw IllegalArgumentException.
            IOsNode result = nodeMap.get(new IOsNodeKey(catalog.getName(), adapt(catalog.getCatalogType())));
            if (result != null) {
                return result;
            }
        }
        // nope, we have to drill down via OsNodes which is relatively expensive
        LinkedList<ICatalog> lineage = new LinkedList<ICatalog>();
        // Walks the parent chain upward and inserts each ancestor at the front, so the list ends
        // up root-first. For example, area X inside area Y yields [Y, X].
        for (ICatalog ancestor = catalog; ancestor != null; ancestor = ancestor.getParentCatalog()) {
            lineage.addFirst(ancestor);

        }
        // The drill-down always starts from the backend's system node and descends one lineage
        // level per outer iteration.
        IOsNode systemNode = (IOsNode) bicsClient.getAppContext().getSystemNode();
        // we now have a list of catalogs: Catalog -> FOLDER* -> Query
        for (ICatalog catalogInPath : lineage) {
            String technicalName = catalogInPath.getUniqueName();
            boolean found = false;
            // Each level matches the catalog's unique name against the technical names of the
            // current node's children, as filtered by CUBETYPES.
            for (IOsNode node : systemNode.getChildren(CUBETYPES)) {
                if (node.getTechnicalName().equals(technicalName)) {
                    systemNode = node;
                    found = true;
                    break;
                }

            }
            if (!found) {
                return null;
            }
        }
        return systemNode;
    }

    /**
     * Decides by icon type rather than node type, so any child whose icon is one of CUBETYPES
     * counts as a cube.
     */
    private static boolean isCube(IOsNode node) {
        OsNodeType nodeType = node.getIconType();
        for (OsNodeType cubeType : CUBETYPES) {
            if (nodeType == cubeType) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public synchronized IOlapCollection<ICatalog> getCatalogs(ICatalog catalog) throws OlapException {
        IOlapCollection<ICatalog> catalogs = OlapEntityFactory.createOlapCollection();
        // InfoProvider catalogs are treated as leaves and never have sub-catalogs, so no backend
        // call is made for them. The catalog argument must not be null here.
        if (catalog.getCatalogType() == CatalogType.INFOPROVIDER) {
            return catalogs;
        }
        try {
            IOsNode parentNode = getCatalogNode(catalog);
            if (parentNode != null) {
                IOsNode[] catalogNodes = parentNode.getChildren(CUBETYPES);
                for (IOsNode childNode : catalogNodes) {
                    // Children whose type is a cube type, but which isCatalog rejects, are skipped
                    // here; getCubes returns them instead.
                    if (isCatalog(childNode)) {
                        ICatalog child = buildCatalog(catalog, childNode);
                        catalogs.add(child);
                    }
                }
            }
        } catch (BIBaseRuntimeException e) {
            throw new BICSException(e);
        }
        return catalogs;
    }

    public synchronized IOlapCollection<ICatalog> getCatalogs(IDataSource dataSource) throws OlapException {
        IOlapCollection<ICatalog> catalogs = OlapEntityFactory.createOlapCollection();
        try {
            IOsConsumerNodeSystem systemNode = bicsClient.getAppContext().getSystemNode();
            // Without a system node there is nothing to browse, so an empty, unsorted collection
            // is returned.
            if (systemNode == null) {
                return catalogs;
            }
            for (IOsConsumerNode rootNode : systemNode.getChildren(CUBETYPES)) {
                if (isCatalog(rootNode)) {
                    ICatalog child = buildCatalog(dataSource, rootNode);
                    catalogs.add(child);
                }
            }
        } catch (BIBaseRuntimeException e) {
            throw new BICSException(e);
        }
        // Root catalogs are sorted by caption, while getCatalogs(ICatalog) keeps the backend's
        // child order.
        Collections.sort(catalogs, new CatalogComparatorByCaption());
        return catalogs;
    }

    /**
     * A {@link Comparator} that compares {@link ICatalog} instances by their
     * caption
     */
    private final static class CatalogComparatorByCaption implements Comparator<ICatalog> {
        public CatalogComparatorByCaption() {
            super();
        }

        /**
         * Null captions sort first, and two null captions compare as equal. For example, [null,
         * "B", "A"] becomes [null, "A", "B"].
         */
        public int compare(ICatalog c1, ICatalog c2) {
            if (c1.getCaption() == null && c2.getCaption() == null)
                return 0;
            if (c1.getCaption() == null)
                return -1;
            if (c2.getCaption() == null)
                return 1;
            return c1.getCaption().compareTo(c2.getCaption());
        }

    }

    /**
     * Top-level favorites, MDX-query and InfoArea nodes are recognised by their node type, and
     * area and InfoProvider nodes by their icon type. History and role top-level nodes are not
     * accepted here, even though buildCatalog can map them.
     */
    private static boolean isCatalog(IOsNode node) {
        OsNodeType nodeType = node.getType();
        if (nodeType == OsNodeTypeTopLevel.SYS_FAVORITES_TOPLEVEL
                || nodeType == OsNodeTypeTopLevel.SYS_MDX_QUERIES_TOPLEVEL
                || nodeType == OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL) {
            return true;
        }
        nodeType = node.getIconType();
        if (nodeType == OsNodeTypeLeaf.AREA || nodeType == OsNodeTypeLeaf.INFOPROVIDER) {
            return true;
        }
        return false;
    }

    private ICatalog buildCatalog(IOlapEntity parent, IOsNode node) throws OlapException {
        String technicalName = node.getTechnicalName();
        CatalogType catalogType = null;
        // The first matching branch wins, and node type is checked before icon type. For example,
        // the InfoArea top level becomes AREA, while a plain node with an InfoProvider icon
        // becomes INFOPROVIDER. A node matching no branch leaves the type null.
        if (node.getType() == OsNodeTypeTopLevel.SYS_FAVORITES_TOPLEVEL) {
            catalogType = CatalogType.FAVORITES;
        } else if (node.getType() == OsNodeTypeTopLevel.SYS_HISTORY_TOPLEVEL) {
            catalogType = CatalogType.HISTORY;
        } else if (node.getType() == OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL || node.getIconType() == OsNodeTypeLeaf.AREA) {
            catalogType = CatalogType.AREA;
        } else if (node.getType() == OsNodeTypeTopLevel.SYS_ROLES_TOPLEVEL) {
            catalogType = CatalogType.ROLE;
        } else if (node.getType() == OsNodeTypeTopLevel.SYS_MDX_QUERIES_TOPLEVEL) {
            catalogType = CatalogType.MDX_QUERIES;
        } else if (node.getIconType() == OsNodeTypeLeaf.INFOPROVIDER) {
            catalogType = CatalogType.INFOPROVIDER;
        }
        // see if we have cached this catalog before
        ICatalog found = this.catalogMap.get(new CatalogKey(technicalName, catalogType));
        if (found != null) {
            return found;
        }
        List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
        if (catalogType != null) {
            // The type is recorded as a CATALOG_TYPE property only when it was determined.
            properties.add(OlapEntityFactory.createOlapProperty("CATALOG_TYPE", catalogType.toString()));
        }
        // now create a new one
        ICatalog result = OlapEntityFactory.createOlapEntity(ICatalog.class, bicsClient, parent, properties,
                technicalName, node.getText(), node.getText(), technicalName);
        // add it to the internal structures
        boolean keepInCache = keepInCache(parent);
        if (keepInCache) {
            this.catalogMap.put(new CatalogKey(technicalName, catalogType), result);
            // The node is stored under its technical name and icon type, which getCatalogNode
            // later looks up by catalog name and adapted type.
            this.nodeMap.put(new IOsNodeKey(technicalName, node.getIconType()), node);
        }
        return result;
    }

    /**
     * Caching is decided by the parent. A catalog parent of type AREA, INFOPROVIDER or CATALOG
     * allows caching, and any other catalog type forbids it. A non-catalog parent, such as a data
     * source, always allows caching.
     */
    private static boolean keepInCache(IOlapEntity parent) {
        boolean keepInCache;
        if (parent instanceof ICatalog) {
            ICatalog parentCatalog = (ICatalog) parent;
            switch (parentCatalog.getCatalogType()) {
            case AREA:
            case INFOPROVIDER:
            case CATALOG:
                keepInCache = true;
                break;
            default:
                keepInCache = false;
                break;
            }
        } else {
            keepInCache = true;
        }
        return keepInCache;
    }

    /**
     * Reads catalogMap but never writes it, so catalogs created here are new instances unless
     * buildCatalog(IOlapEntity, IOsNode) cached that key earlier. The technical name doubles as
     * every name argument because no node text is available.
     */
    public ICatalog buildCatalog(IDataSource dataSource, String technicalName, CatalogType catalogType)
            throws OlapException {

        // see if we have cached this catalog before
        ICatalog found = this.catalogMap.get(new CatalogKey(technicalName, catalogType));
        if (found != null) {
            return found;
        }
        List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
        if (catalogType != null) {
            properties.add(OlapEntityFactory.createOlapProperty("CATALOG_TYPE", catalogType.toString()));
        }
        // now create a new one
        return OlapEntityFactory.createOlapEntity(ICatalog.class, bicsClient, dataSource,
                properties, technicalName, technicalName, technicalName, technicalName);

    }

    /**
     * Returns all cubes for a nodes array.
     * 
     * @param nodes
     *            the array of nodes the cubes are built for
     * @param catalog
     * @return a collection of cubes built for the nodes
     * @throws OlapException
     */
    private IOlapCollection<ICube> getOrBuildCubes(IOsNode[] nodes, ICatalog catalog) throws OlapException {
        // Cached cubes are added while scanning, and newly built ones are appended afterwards. For
        // example, nodes [A cached, B, C] give [A, B, C] with only B and C built.
        IOlapCollection<ICube> cubes = OlapEntityFactory.createOlapCollection();
        // we have a result cache for requests in order to improve performance,
        // the list nodeNotInCache will contain all requested nodes that are not currently in the cache

        List<IOsNode> nodeNotInCacheList = new ArrayList<IOsNode>();
        // CubeCacheEntries must also be handled at a later point,
        // therefore we keep a list to link the uncached nodes to their respective cubeCache entries


        // a structure containing all the CubeCacheEntries for those nodes that were not found in the cube cache
        List<CubeCacheEntry> missingCacheEntries = new ArrayList<CubeCacheEntry>();

        for (IOsNode node : nodes) {
            // Non-cube children, such as sub-areas, are ignored here.
            if (isCube(node)) {
                CubeCacheEntry cubeCacheEntry = findNodeInCubeCache(node);
                if (cubeCacheEntry.isCacheHit()) {

                    ICube cube = cubeCacheEntry.getCube();
                    cubes.add(cube);
                } else {
                    missingCacheEntries.add(cubeCacheEntry);
                    nodeNotInCacheList.add(node);
                }
            }
        }
        // Skips the backend build entirely when every cube was a cache hit.
        if (nodeNotInCacheList.size() != 0) {

            IOsNode[] nodesNotInCache = nodeNotInCacheList.toArray(new IOsNode[nodeNotInCacheList.size()]);

            IOlapCollection<ICube> cubesNotInCache = BICSBrowserImpl.buildCubes(bicsClient, nodesNotInCache, catalog);
            cubes.addAll(cubesNotInCache);
            // Relies on buildCubes returning one cube per node in input order, so index i of the
            // built cubes belongs to missingCacheEntries[i]. In the example above, B gets index 0
            // and C gets index 1.
            for (int index = 0; index < missingCacheEntries.size(); index++) {
                missingCacheEntries.get(index).setCube(cubesNotInCache.get(index));
            }
            // The requested catalog is the parent, so cubes listed under favorites or history are
            // built each time and not cached.
            feedCaches(missingCacheEntries, catalog);

        }

        return cubes;
    }

    private CubeCacheEntry findNodeInCubeCache(IOsNode node) {
        CubeKey cubeKey = CubeKey.create(node);
        // The cube cache belongs to the client, so hits can come from cubes built by other browser
        // calls on the same client.
        ICube cube = bicsClient.getCubeCache().get(cubeKey);
        CubeCacheEntry cubeCacheEntry;
        if (cube != null) {
            cubeCacheEntry = new CubeCacheEntry(cubeKey, cube, node);
        } else {
            cubeCacheEntry = new CubeCacheEntry(cubeKey, node);
        }
        return cubeCacheEntry;
    }

    private void feedCaches(List<CubeCacheEntry> missingCacheEntries, ICatalog catalog) {
        for (CubeCacheEntry entry : missingCacheEntries) {
            this.feedCaches(entry, catalog);
        }
    }

    /**
     * A new cube is stored in the client's cube cache and its node in nodeMap together, and only
     * when keepInCache accepts the parent.
     */
    private void feedCaches(CubeCacheEntry cubeCacheEntry, IOlapEntity parent) {
        boolean keepInCache = keepInCache(parent);
        if (keepInCache) {
            IOsNode node = cubeCacheEntry.getNode();
            bicsClient.getCubeCache().put(cubeCacheEntry.getCubeKey(), cubeCacheEntry.getCube());
            nodeMap.put(new IOsNodeKey(node.getTechnicalName(), node.getIconType()), node);
        }
    }

    /**
     * Builds and returns all cubes for a nodes array.
     * 
     * @param nodes
     *            the array of nodes the cubes are built for
     * @param olapEntity
     * @return a collection of cubes built for the nodes
     * @throws OlapException
     */
    private static IOlapCollection<ICube> buildCubes(BICSClientImpl bicsClient, IOsNode[] nodes, IOlapEntity olapEntity)
            throws OlapException {
        IOlapCollection<ICube> cubes = OlapEntityFactory.createOlapCollection();
        for (IOsNode node : nodes) {
            // Each cube is keyed by CubeKey.create of its node and captioned with the node's text,
            // with olapEntity as its parent.
            ICube newCube = OlapEntityHelpers.buildCubeWithText(bicsClient, olapEntity, CubeKey.create(node),
                    node.getText());
            cubes.add(newCube);
        }
        return cubes;
    }

    /**
     * Inverse of the mapping in buildCatalog. AREA and INFOPROVIDER map to leaf icon types and the
     * rest to top-level node types; any other type, such as CATALOG, throws with the type's name
     * as message.
     */
    private static OsNodeType adapt(CatalogType catalogType) {
        OsNodeType nodeType;
        if (catalogType == CatalogType.FAVORITES) {
            nodeType = OsNodeTypeTopLevel.SYS_FAVORITES_TOPLEVEL;
        } else if (catalogType == CatalogType.HISTORY) {
            nodeType = OsNodeTypeTopLevel.SYS_HISTORY_TOPLEVEL;
        } else if (catalogType == CatalogType.AREA) {
            nodeType = OsNodeTypeLeaf.AREA;
        } else if (catalogType == CatalogType.ROLE) {
            nodeType = OsNodeTypeTopLevel.SYS_ROLES_TOPLEVEL;
        } else if (catalogType == CatalogType.MDX_QUERIES) {
            nodeType = OsNodeTypeTopLevel.SYS_MDX_QUERIES_TOPLEVEL;
        } else if (catalogType == CatalogType.INFOPROVIDER) {
            nodeType = OsNodeTypeLeaf.INFOPROVIDER;
        } else {
            throw new IllegalArgumentException(catalogType.name());
        }
        return nodeType;
    }

    /**
     * A non-static inner class whose equality and hash include the enclosing browser, so keys
     * built by two different browsers never match.
     */
    private final class CatalogKey {
        private final String technicalName;
        private final CatalogType catalogType;

        CatalogKey(String technicalName, CatalogType catalogType) {
            super();
            this.technicalName = technicalName;
            this.catalogType = catalogType;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + getOuterType().hashCode();
            result = prime * result + ((catalogType == null) ? 0 : catalogType.hashCode());
            result = prime * result + ((technicalName == null) ? 0 : technicalName.hashCode());
            return result;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            CatalogKey other = (CatalogKey) obj;
            if (!getOuterType().equals(other.getOuterType())) {
                return false;
            }
            if (catalogType == null) {
                if (other.catalogType != null) {
                    return false;
                }
            } else if (!catalogType.equals(other.catalogType)) {
                return false;
            }
            if (technicalName == null) {
                if (other.technicalName != null) {
                    return false;
                }
            } else if (!technicalName.equals(other.technicalName)) {
                return false;
            }
            return true;
        }

        private BICSBrowserImpl getOuterType() {
            return BICSBrowserImpl.this;
        }

    }

    /**
     * Pairs a technical name with a node type; getCatalogNode builds it from a catalog's name and
     * adapted type, while buildCatalog and feedCaches build it from a node's technical name and
     * icon type.
     */
    private static class IOsNodeKey {
        private final String technicalName;
        private final OsNodeType type;

        public IOsNodeKey(String technicalName, OsNodeType type) {
            super();
            this.technicalName = technicalName;
            this.type = type;
        }

        public String getTechnicalName() {
            return technicalName;
        }

        public OsNodeType getType() {
            return type;
        }

    }

    /**
     * Carries one node through getOrBuildCubes. A null cube means a cache miss until setCube fills
     * in the newly built cube, after which feedCaches can store it.
     */
    private static class CubeCacheEntry {
        private final CubeKey cubeKey;
        private final IOsNode node;
        private ICube cube;

        public CubeCacheEntry(CubeKey cubeKey, ICube cube, IOsNode node) {
            super();
            this.cubeKey = cubeKey;
            this.cube = cube;
            this.node = node;
        }

        public boolean isCacheHit() {
            return cube != null;
        }

        public CubeCacheEntry(CubeKey cubeKey, IOsNode node) {
            this(cubeKey, (ICube) null, node);
        }

        public IOsNode getNode() {
            return node;
        }

        public ICube getCube() {
            return cube;
        }

        public void setCube(ICube cube) {
            this.cube = cube;
        }

        public CubeKey getCubeKey() {
            return this.cubeKey;
        }
    }

}
