package com.torvevia.dsl.services.olap.regular.impl;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.sap.sl.olap.regular.RegularOlapCatalog;
import com.sap.sl.olap.regular.RegularOlapNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * This class encapsulates all the state required by a live browsing session.
 * 
 */
class InternalSession {

    // ----------------------------------------------------------------------
    // Static
    // ----------------------------------------------------------------------
    /**
     * Creates a new live session.
     * @param olapClient
     * @param mdsConSpec
     * @param sdkConSpec
     * @return the new session
     */
    static InternalSession newSession(final IOlapClient olapClient,
            final ConnectionSpecification mdsConSpec,
            final com.sap.sl.olap.ConnectionSpecification sdkConSpec) {

        // The arguments are stored as given, without checks. The session takes over olapClient,
        // since dispose() disposes it.
        return new InternalSession(olapClient, mdsConSpec, sdkConSpec);
    }

    // ----------------------------------------------------------------------
    // Nested classes
    // ----------------------------------------------------------------------
    /**
     * This class perform all necessary cache of the live session.
     * 
     */
    protected final static class NodeCache {

        /**
         * A TreeMap matches keys through NodeCacheKey.compareTo, not equals or hashCode. The
         * synchronized wrapper only makes each single call atomic.
         */
        private final Map<NodeCacheKey, IOlapEntity> olapNodeMap = Collections
                .synchronizedMap(new TreeMap<NodeCacheKey, IOlapEntity>());

        /**
         * Look for the specified node sdk node in the cache.
         * @param sdkNode
         * @return the found node. Null if not found.
         */
        protected IOlapEntity getNode(RegularOlapNode sdkNode) {
            // The SDK class is mapped to its OLAP interface so this key equals one built from the
            // matching ICatalog or ICube. An unsupported SDK type throws InternalErrException.
            Class<? extends Object> nodeType = OlapToSdkNodeConverter
                    .getOlapTypeFromSdkType(sdkNode.getClass());
            String uniqueName = sdkNode.getUniqueName();
            return olapNodeMap.get(new NodeCacheKey(nodeType, uniqueName));
        }

        /**
         * Feed the cache with the specified olap node.
         * @param olapNode
         */
        protected void feedCache(IOlapEntity olapNode) {
            // A node with the same type and unique name replaces the cached one, so the latest fed
            // node wins. A node that is neither a catalog nor a cube throws.
            NodeCacheKey osNodeKey = new NodeCacheKey(olapNode);
            // Here we can Override the existing value in cache.
            olapNodeMap.put(osNodeKey, olapNode);
        }

        /**
         * Feed the cache with the specified olap node collection.
         * @param nodes
         */
        protected void feedCache(List<IOlapEntity> nodes) {
            // A null or empty list leaves the cache unchanged.
            if (null != nodes && !nodes.isEmpty()) {
                for (IOlapEntity olapEntity : nodes) {
                    feedCache(olapEntity);
                }
            }
        }

        /**
         * Clears the internal cache.
         */
        protected void clear() {
            olapNodeMap.clear();
        }
    }

    /**
     * Utility class used as a cache key.  
     * 
     */
    private static final class NodeCacheKey implements
            Comparable<NodeCacheKey> {
        // ---------------------------------------------------------------------------
        // Members.
        // ---------------------------------------------------------------------------
        private final Class<? extends Object> nodeType;
        private final String uniqueName;

        // ---------------------------------------------------------------------------
        // Constructors.
        // ---------------------------------------------------------------------------
        /**
         * Build a cache key . The {@link #nodeType} attribute refered to an interface.
         * @param olapNode
         */
        protected NodeCacheKey(IOlapEntity olapNode) {
            Class<? extends Object> nodeType;
            // The key holds the interface, not the concrete class, so different implementations of
            // the same node match. Catalog is tested first, so an object implementing both
            // interfaces is keyed as a catalog.
            if (ICatalog.class.isAssignableFrom(olapNode.getClass())) {
                nodeType = ICatalog.class;
            } else if (ICube.class.isAssignableFrom(olapNode.getClass())) {
                nodeType = ICube.class;
            } else {
                // Only catalogs and cubes are supported.
                throw new RegularOlapBrowsingServiceImpl.InternalErrException();
            }
            this.nodeType = nodeType;
            this.uniqueName = olapNode.getUniqueName();
        }

        /**
         * Build a cache key.
         * @param type
         * @param uniqueName
         */
        protected NodeCacheKey(Class<? extends Object> type, String uniqueName) {
            this.nodeType = type;
            this.uniqueName = uniqueName;
        }

        /**
         * @return the nodeType.
         */
        protected Class<? extends Object> getNodeType() {
            return nodeType;
        }

        /**
         * @return the uniqueName.
         */
        protected String getUniqueName() {
            return uniqueName;
        }

        /**
         * {@inheritDoc}
         * @see java.lang.Comparable#compareTo(java.lang.Object)
         */
        public int compareTo(NodeCacheKey key2) {
            // Keys order by type name, then by unique name. For example, ICatalog sorts before
            // ICube because 'a' comes before 'u'. Both comparisons are case-sensitive, unlike
            // findCatalog, so a cache miss can still find the catalog there. A null unique name
            // throws NullPointerException.
            int result = getNodeType().getName().compareTo(
                    key2.getNodeType().getName());
            if (result == 0) {
                result = getUniqueName().compareTo(key2.getUniqueName());
            }
            return result;
        }
    }

    // ----------------------------------------------------------------------
    // Members.
    // ----------------------------------------------------------------------
    private final IOlapClient olapClient;
    private final ConnectionSpecification mdsConSpec;
    private final com.sap.sl.olap.ConnectionSpecification sdkConSpec;
    private final NodeCache nodeCache;

    /**
     * This is computed on the first getRoots call and reused afterwards. Nothing resets it, not
     * even dispose.
     */
    private List<IOlapEntity> roots;

    // ----------------------------------------------------------------------
    // Constructors.
    // ----------------------------------------------------------------------
    /**
     * Constructs an InternalSession object.
     * @param olapClient
     * @param mdsConSpec
     * @param sdkConSpec
     */
    private InternalSession(IOlapClient olapClient,
            ConnectionSpecification mdsConSpec,
            com.sap.sl.olap.ConnectionSpecification sdkConSpec) {

        this.olapClient = olapClient;
        this.mdsConSpec = mdsConSpec;
        this.sdkConSpec = sdkConSpec;
        this.nodeCache = new NodeCache();
    }

    // ----------------------------------------------------------------------
    // Methodes.
    // ----------------------------------------------------------------------
    /**
     * Dispose the live session.
     */
    protected void dispose() {
        // The client is released first. The cached roots list is kept.
        olapClient.dispose();
        nodeCache.clear();
    }

    /**
     * @return the roots
     */
    protected List<IOlapEntity> getRoots() throws OlapException {

        // Case the roots have not been previously computed.
        List<IOlapEntity> retVal;
        // A cube name takes precedence over a catalog when both are set. Null and empty strings
        // count as unset.
        if (null == roots) {
            retVal = new ArrayList<IOlapEntity>();
            // First case catalog or/and cube have been specified.
            // In this case, there should be only one root.
            // The Cube or the specified catalog.
            if (null != mdsConSpec.getCubeName()
                    && mdsConSpec.getCubeName().length() > 0) {
                // In this case we must return the cube as the single root.
                retVal.add(olapClient.getCube());
            } else if (null != mdsConSpec.getCatalog()
                    && mdsConSpec.getCatalog().length() > 0) {
                // In this case we have only one catalog.
                List<ICatalog> catalogs = getDataSource().getCatalogs();
                // With a catalog set, the data source must return exactly one catalog, or
                // InternalErrException is thrown. A null list gives an empty root list, which is
                // then cached for good.
                if (catalogs != null) {
                    if (catalogs.size() != 1) {
                        // Internal error.
                        throw new RegularOlapBrowsingServiceImpl.InternalErrException();
                    }
                    // This is the only one root.
                    retVal.add(catalogs.get(0));
                }
            } else {
                // In this case, get all the catalogs under the data source.
                retVal.addAll(getDataSource().getCatalogs());
            }

            // Let's feed the cache with roots.
            nodeCache.feedCache(retVal);

            // Keep these roots to get later them from the instance variable.
            roots = retVal;
        } else {
            // Here the roots are previously computed.
            retVal = roots;
        }
        return retVal;
    }

    /**
     * @return the data source
     */
    protected IDataSource getDataSource() throws OlapException {
        IOlapCollection<IDataSource> dataSources = olapClient.getDataSources();
        // Exactly one data source is required. Zero or several throw InternalErrException.
        if (dataSources.size() == 1) {
            return dataSources.get(0);
        }
        // Internal error.
        throw new RegularOlapBrowsingServiceImpl.InternalErrException();
    }

    /**
     * Get children from the specified parent.
     * @param sdkParent.
     * @return the children of sdkParent.
     * @throws OlapException
     */
    protected List<IOlapEntity> getChildren(RegularOlapCatalog sdkParent)
            throws OlapException {

        List<IOlapEntity> retVal;

        // A null parent means the top level, so the roots are returned.
        if (null == sdkParent) {

            // Here the parent must be null, so the root.
            retVal = getRoots();

        } else {

            // Try to retrieve node from cache.
            IOlapEntity parent = nodeCache.getNode(sdkParent);

            // If node not in cache load it and populate cache.
            if (null == parent) {
                // On a cache miss, the data source catalogs are scanned. Only catalogs can be
                // found this way, matching the RegularOlapCatalog parameter.
                parent = findCatalog(sdkParent);
                if (null != parent) {
                    nodeCache.feedCache(parent);
                }
            }

            // If no parent found it is an error
            if (null == parent) {
                // The parent is in neither the cache nor the data source.
                throw new RegularOlapBrowsingServiceImpl.ParentNodeNotExistException(
                        sdkParent);
            }

            // This is a check for now.
            if (!(parent instanceof ICatalog)) {
                // Internal error, this should be a catalog.
                throw new RegularOlapBrowsingServiceImpl.InternalErrException();
            }

            // Else return its children.
            ICatalog catalog = (ICatalog) parent;

            // Children are the catalog's cubes only. Feeding them to the cache below lets later
            // lookups of those cubes hit.
            retVal = new ArrayList<IOlapEntity>();
            // For now let return the cubes.
            retVal.addAll(catalog.getCubes());
        }

        // Everything is a node e.g. a cube so populates cache with children
        // found.
        nodeCache.feedCache(retVal);
        return retVal;
    }

    /**
     * Load an ICatalog from the {@link IDataSource}.
     * @param sdkCatalog
     * @return the found catalog, null if not found
     */
    private ICatalog findCatalog(RegularOlapCatalog sdkCatalog)
            throws OlapException {
        ICatalog retVal = null;
        List<ICatalog> catalogs = getDataSource().getCatalogs();
        for (ICatalog catalog : catalogs) {
            // The match ignores case and the first match wins. A null unique name on the SDK
            // catalog does not match anything.
            if (catalog.getUniqueName().equalsIgnoreCase(
                    sdkCatalog.getUniqueName())) {
                retVal = catalog;
                // Found no need to continue
                break;
            }
        }
        return retVal;
    }

    /**
     * @return the mdsConSpec
     */
    protected ConnectionSpecification getMdsConSpec() {
        return mdsConSpec;
    }

    /**
     * @return the sdkConSpec
     */
    public com.sap.sl.olap.ConnectionSpecification getSdkConSpec() {
        return sdkConSpec;
    }

}
