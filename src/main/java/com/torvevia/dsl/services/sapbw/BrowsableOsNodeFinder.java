package com.torvevia.dsl.services.sapbw;

import com.torvevia.mds.olap.protocol.bics.browsing.BICSBrowser;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeTopLevel;

/**
 * Helper class able to find InfoProvider and InfoArea in the OLAP folder's
 * default topology.
 *    
 */
final class BrowsableOsNodeFinder {

    /**
     * Allowed node types prior to search the Node.
     */
    private static final OsNodeType[] NODE_TYPE_CANDIDATES =
        new OsNodeType[] {OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL,
                          OsNodeTypeLeaf.AREA, 
                          OsNodeTypeLeaf.INFOPROVIDER,
                          OsNodeTypeLeaf.QUERY
                          };

    /**
     * Types of node that should be ignored for InfoProvider search.
     */
    private static final OsNodeType[] NODE_TYPE_TO_IGNORE_FOR_INFO_PROVIDER =
        new OsNodeType[] {OsNodeTypeLeaf.QUERY};
    
    /**
     * Types of node that should be ignored for InfoArea search.
     */
    private static final OsNodeType[] NODE_TYPE_TO_IGNORE_FOR_INFO_AREA =
        new OsNodeType[] {OsNodeTypeLeaf.INFOPROVIDER,
                          OsNodeTypeLeaf.INFOCUBE,
                          OsNodeTypeLeaf.QUERY};
     
    /**
     * Types of node that should be found for InfoArea search.
     */
    private static final OsNodeType[] NODE_TYPE_TO_FIND_FOR_INFO_AREA =
        new OsNodeType[] {OsNodeTypeLeaf.AREA,
                          OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL,
                          };

    /**
     * Used to get the root Nodes by specifying their types.
     */
    private static final OsNodeType[] CUBE_TYPES_IN_TREE =
        new OsNodeType[] {OsNodeTypeLeaf.QUERY, 
                          OsNodeTypeLeaf.INFOCUBE,
                          OsNodeTypeLeaf.INFOPROVIDER};

    /**
     * Finds an InfoProvider given its technical name.
     * 
     * @param anOlapSession
     *            the browser used to walk the node tree.
     * @param anInfoProviderTechnicalName
     *            the technical name of the InfoProvider to find.
     * @return the corresponding InfoProvider Osnode or null if the infoProvider is
     *         not found.
     */
    static IOsNode findInfoProvider(final BICSBrowser anOlapSession,
            final String anInfoProviderTechnicalName) {
        // Root nodes are requested with CUBE_TYPES_IN_TREE, the same filter used for every child
        // lookup during the walk.
        final IOsNode[] rootNodes = anOlapSession.getRootNodes(CUBE_TYPES_IN_TREE);
        
        // Query nodes are neither matched nor expanded, so nothing below a query is searched. The
        // result is null when no node matches.
        return findOsNode(anOlapSession,
                anInfoProviderTechnicalName,
                OsNodeTypeLeaf.INFOPROVIDER,
                NODE_TYPE_TO_IGNORE_FOR_INFO_PROVIDER,
                rootNodes);
    }

    /**
     * Finds an InfoArea given its technical name.
     * 
     * @param anOlapSession
     *            the browser used to walk the node tree.
     * @param anInfoAreaTechnicalName
     *            the technical name of the InfoArea to find.
     * @return the corresponding InfoArea Node or null if the InfoArea is not
     *         found.
     */
    static IOsNode findInfoArea(final BICSBrowser anOlapSession,
            final String anInfoAreaTechnicalName) {
        final IOsNode[] rootNodes = anOlapSession.getRootNodes(CUBE_TYPES_IN_TREE);
        // Both InfoProviders and queries are pruned here. A match is an AREA or the top-level
        // InfoArea with the given technical name.
        return findOsNode(anOlapSession,
                anInfoAreaTechnicalName,
                NODE_TYPE_TO_FIND_FOR_INFO_AREA,
                NODE_TYPE_TO_IGNORE_FOR_INFO_AREA,
                rootNodes);
    }

    /**
     * Finds an IOsNode for a given type.
     * 
     * @param anOlapSession
     *            a valid opened Olap Session on a SAP BW Server.
     * @param aNodeTechnicalName
     *            the Node Technical name of the node to be found.
     * @param aNodeTypeToFind
     *            the type of node to be found.
     * @param aNodeTypeToIgnore
     *            the type of node that should be ignored when searching for the
     *            node.
     * @param olapNodes
     *            the roots of the Olap Objects.
     * @return the corresponding node found or null if not found.
     */
    private static IOsNode findOsNode(final BICSBrowser anOlapSession,
            final String aNodeTechnicalName,
            final OsNodeTypeLeaf aNodeTypeToFind,
            final OsNodeType[] aNodeTypeToIgnore,
            final IOsNode olapNodes[]) {
        // The single type is wrapped in a one-element array so the general search can be reused.
        final OsNodeType[] childNodeTypesToFind = new OsNodeType[] { aNodeTypeToFind };
        return findOsNode(anOlapSession, aNodeTechnicalName,
            childNodeTypesToFind, aNodeTypeToIgnore, olapNodes);
    }


    /**
     * Finds an IOsNode for a given type.
     * 
     * @param anOlapSession
     *            a valid opened Olap Session on a SAP BW Server.
     * @param aNodeTechnicalName
     *            the Node Technical name of the node to be found.
     * @param aNodeTypesToFind
     *            the types of node to be found (more than one).
     * @param aNodeTypeToIgnore
     *            the type of node that should be ignored when searching for the
     *            node.
     * @param olapNodes
     *            the roots of the Olap Objects.
     * @return the corresponding node found or null if not found.
     */
    private static IOsNode findOsNode(final BICSBrowser anOlapSession,
            final String aNodeTechnicalName,
            final OsNodeType[] aNodeTypesToFind,
            final OsNodeType[] aNodeTypeToIgnore,
            final IOsNode[] olapNodes) {
        // All siblings at one level are compared before any descent. Descent stops at the first
        // subtree holding a match, so with duplicate technical names the first one met in this
        // order wins.
        IOsNode nodeFound = null;
        // first look for a matching node at this level
        for (IOsNode olapNode : olapNodes) {
            if (keepNode(olapNode, aNodeTypeToIgnore)) {
                final OsNodeType olapNodeType = olapNode.getType();
                boolean nodeTypeFound = isOsNodeTypeInArray(olapNodeType, aNodeTypesToFind);
                // Names are compared with case-sensitive equals, so a null aNodeTechnicalName
                // never matches.
                if (nodeTypeFound && olapNode.getTechnicalName().equals(aNodeTechnicalName)) {
                    nodeFound = olapNode;
                    break;
                }
            }
        }

        // if not found, iterate children once for all
        if (nodeFound == null) {
            // Each kept node costs one getChildren call on the browser. Nodes rejected by keepNode
            // are never expanded, and an empty children array ends that branch.
            for (IOsNode olapNode : olapNodes) {
                if (keepNode(olapNode, aNodeTypeToIgnore)) {
                    final IOsNode[] children = anOlapSession.getChildren(olapNode, CUBE_TYPES_IN_TREE);
                    nodeFound = findOsNode(anOlapSession,
                        aNodeTechnicalName,
                        aNodeTypesToFind,
                        aNodeTypeToIgnore,
                        children);
                    if (nodeFound != null) {
                        break;
                    }
                }
            }
        }
        return nodeFound;
    }

    /**
     * Returns true if the current node should be kept and analyzed during
     * the IOsNode search.
     * 
     * @param currentNode
     *            a valid IOsNode to be analyzed. The node's type is used to
     *            decide of its keep or not for the node search.
     * @param olapNodeTypeToIgnore
     *            valid NodeType that should be discarded for the search of a 
     *            specific OlapNodeType.
     * @return true if the current olapNode should be kept.
     */
    private static boolean keepNode(final IOsNode currentNode,
            final OsNodeType[] olapNodeTypeToIgnore) {
        boolean keepNode = false;
        
        final OsNodeType olapNodeType = currentNode.getType();
        // A node is kept only if its type is a candidate and not ignored. INFOCUBE is not in
        // NODE_TYPE_CANDIDATES, so InfoCube nodes are never matched or expanded.
        if (isOsNodeTypeInArray(olapNodeType, NODE_TYPE_CANDIDATES)
                && !isOsNodeTypeInArray(olapNodeType, olapNodeTypeToIgnore)) {
            keepNode = true;
        }                                
        return keepNode;
    }   

    /**
     * Utility method to determine whether the specified OlapNodeType is in the
     * array of OlapNodeTypes.
     * 
     * @param currentOlapNodeType
     *            a valid oLAP Node Type.
     * @param olapNodeTypeArray
     *            an array of valid OlapNodeTypes. The array should not be null.
     * @return true if the specified OlapNodeType is in the array,
     *         false otherwise.
     * @exception NullPointerException
     *                if olapNodeTypeArray is null.
     */
    private static boolean
    isOsNodeTypeInArray(final OsNodeType currentOlapNodeType,
            final OsNodeType[] olapNodeTypeArray) {
        boolean isInArray = false;
        for (OsNodeType olapNodeTypeToIgnore : olapNodeTypeArray) {
            // Types are compared by identity, which relies on node types being shared constant
            // instances.
            if (currentOlapNodeType == olapNodeTypeToIgnore) {
                isInArray = true;
                break;
            }
        }
        
        return isInArray;
    }
}
