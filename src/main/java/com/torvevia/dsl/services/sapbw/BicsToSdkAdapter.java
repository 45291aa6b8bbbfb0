package com.torvevia.dsl.services.sapbw;

import com.torvevia.mds.olap.protocol.bics.mdxcompliance.MdxComplianceAnalysisStrategy;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNode;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeTopLevel;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.olap.sapbw.InfoProvider;
import com.sap.sl.olap.sapbw.InfoQuery;
import com.sap.sl.olap.sapbw.SapBwFolder;
import com.sap.sl.olap.sapbw.SapBwFolderType;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapBwSource;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwFactory;
import com.sap.sl.olap.sapbw.impl.InfoProviderImpl;
import com.sap.sl.olap.sapbw.impl.InfoQueryImpl;
import com.sap.sl.olap.sapbw.impl.SapBwNodeImpl;
import com.sap.sl.olap.sapbw.impl.SapBwSourceImpl;

/**
 * Helper class for adapting BICS DSL model to SAP DSL SDK model. Those helper
 * methods will allow to decouple the management of SapBwBrowsingSession (BICS
 * DSL model) from the returned objects which are SAP DSL SDK model.
 * 
 */
public final class BicsToSdkAdapter {

    /**
     * OlapNode empty technical name.
     */
    private static final String EMPTY_TECHNICAL_NAME = ""; //$NON-NLS-1$

    /**
     * Create a {@link com.sap.sl.olap.sapbw.SapBwNode} SAP DSL SDK model
     * object from an OsNode (given its parent) of the given
     * SapBwBrowsingSession.
     * <p>
     * 
     * In the case where the olapNode describes an InfoProvider or a
     * Query, a {@link com.sap.sl.olap.sapbw.SapBwSource}
     * object must be created by retrieving informations from the given
     * parent node.
     * 
     * @param osNodeChild
     *            the olap node for which we are creating a SapBwNode.
     * @param osParentNode
     *            the parent node of the given olapNode.
     * @param destination
     *            a SAP BW Connection specification.
     * @param anAnalysisStrategy
     *            the strategy deciding whether a query is MDX compliant.
     * @return the created <code>SapBwNode</code> from the given OlapNode.
     * @exception IllegalArgumentException
     *                when the OlapNode is neither an InfoProvider, nor a
     *                Query, nor a folder candidate (See folders above), MDX
     *                Query.
     */
    public static SapBwNode createSdkNodeFromOsNode(final IOsNode osNodeChild,
            final IOsNode osParentNode,
            final ConnectionSpecification destination,
            MdxComplianceAnalysisStrategy anAnalysisStrategy) {
        // Dispatch compares the node type by identity against the type constants. Any type not
        // listed, including the MDX queries top level, ends in an IllegalArgumentException
        // carrying the type name.
        final OsNodeType osNodeType = osNodeChild.getType();
        SapBwNode sdkNode;

        // InfoProviders and queries become SapBwSource objects. Their connection specification is
        // built from the parent's technical name, so osParentNode must be the node whose name is
        // to serve as catalog.
        if (osNodeType == OsNodeTypeLeaf.INFOPROVIDER) {
            sdkNode = createInfoProviderFromOsNode(osNodeChild,
                    osParentNode, destination);
        } else if (osNodeType == OsNodeTypeLeaf.QUERY) {
            sdkNode = createInfoQueryFromOsNode(osNodeChild, osParentNode,
                    destination, anAnalysisStrategy);
        } else if (osNodeType == OsNodeTypeTopLevel.SYS_FAVORITES_TOPLEVEL
                || osNodeType == OsNodeTypeTopLevel.SYS_HISTORY_TOPLEVEL
                || osNodeType == OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL
                || osNodeType == OsNodeTypeTopLevel.SYS_ROLES_TOPLEVEL
                || osNodeType == OsNodeTypeLeaf.AREA) {
            // The folder types tested here must stay in step with the branches of
            // createFolderFromOsNode, which throws for any other type.
            sdkNode = createFolderFromOsNode(osNodeChild, osParentNode);
        } else if (osNodeType == OsNodeTypeTopLevel.SYS_MDX_QUERIES_TOPLEVEL) {
            // should not try to create MDX Query
            throw new IllegalArgumentException(osNodeType.getName());
        } else {
            // should not try to create element from other folders
            throw new IllegalArgumentException(osNodeType.getName());
        }

        return sdkNode;
    }

    /**
     * Create a SapBwFolder from a given OsNode.
     * 
     * @param osNodeChild
     *            the folder node.
     * @param osParentNode
     *            the parent node, or null to use the node's own parent.
     * @return The created <code>SapBwFolder</code> from the given
     *         OsNode.
     */
    public static SapBwFolder createFolderFromOsNode(final IOsNode osNodeChild,
            final IOsNode osParentNode) {
        // Factory results are cast to SapBwNodeImpl to reach the setters. Both the top-level
        // InfoArea and AREA become an InfoArea, and adaptToOsNodeType tells them apart again only
        // by technical name.
        SapBwNodeImpl sapBwNode;
        final OsNodeType osNodeType = osNodeChild.getType();

        if (osNodeType == OsNodeTypeTopLevel.SYS_FAVORITES_TOPLEVEL) {
            sapBwNode = (SapBwNodeImpl) SapbwFactory.eINSTANCE.createSapBwFavorites();
        } else if (osNodeType == OsNodeTypeTopLevel.SYS_HISTORY_TOPLEVEL) {
            sapBwNode = (SapBwNodeImpl) SapbwFactory.eINSTANCE.createSapBwHistory();
        } else if (osNodeType == OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL) {
            sapBwNode = (SapBwNodeImpl) SapbwFactory.eINSTANCE.createInfoArea();
        } else if (osNodeType == OsNodeTypeTopLevel.SYS_ROLES_TOPLEVEL) {
            sapBwNode = (SapBwNodeImpl) SapbwFactory.eINSTANCE.createSapBwRole();
        } else if (osNodeType == OsNodeTypeLeaf.AREA) {
            sapBwNode = (SapBwNodeImpl) SapbwFactory.eINSTANCE.createInfoArea();
        } else {
            throw new IllegalArgumentException(osNodeType.getName());
        }

        String parentTechnicalName;

        // With no explicit parent, the node's own parent is used. That requires osNodeChild to be
        // an IOsConsumerNode, otherwise the cast throws ClassCastException.
        if (osParentNode != null) {
            parentTechnicalName = osParentNode.getTechnicalName();
        } else {
            IOsConsumerNode osConsumerNode = (IOsConsumerNode) osNodeChild;
            IOsConsumerNode osConsumerParentNode = osConsumerNode.getParent();
            if (osConsumerParentNode != null) {
                parentTechnicalName = osConsumerParentNode.getTechnicalName();
            } else {
                // A node without any parent gets a null parent technical name here, whereas
                // sources get EMPTY_TECHNICAL_NAME.
                parentTechnicalName = null;
            }
        }

        sapBwNode.setParentTechnicalName(parentTechnicalName);
        sapBwNode.setName(osNodeChild.getText());
        sapBwNode.setTechnicalName(osNodeChild.getTechnicalName());

        // Each factory result above must also be a SapBwFolder, or this cast throws
        // ClassCastException.
        return (SapBwFolder) sapBwNode;
    }

    /**
     * Creates a InfoQuery for the given SapBwSession and its parent node.
     * 
     * @param osNode
     *            The InfoQuery Node to be converted into InfoQuery SDK model
     *            object.
     * @param osParentNode
     *            Parent node
     * @param destination
     *            The connection specification to be used to create an actual
     *            connection on a SAP BW server.
     * @return The created <code>InfoQuery</code>
     */
    private static InfoQuery createInfoQueryFromOsNode(final IOsNode osNode,
            final IOsNode osParentNode,
            final ConnectionSpecification destination,
            MdxComplianceAnalysisStrategy anAnalysisStrategy) {
        // The strategy is dereferenced unconditionally, so a null anAnalysisStrategy throws
        // NullPointerException after the common fields are already filled. It is given the OsNode,
        // not the SDK object.
        final InfoQueryImpl infoQuery =
            (InfoQueryImpl) SapbwFactory.eINSTANCE.createInfoQuery();

        completeSapBwSourceInfos(infoQuery, osNode, osParentNode, destination);
        infoQuery.setMdxCompliant(anAnalysisStrategy.isMdxCompliant(osNode));
        return infoQuery;
    }

    /**
     * Creates an InfoProvider from the given node.
     * 
     * @param infoProviderNodeChild
     *            an InfoProvider node.
     * @param osParentNode
     *            the parent node of the given node.
     * @param destination
     *            a valid connection specification.
     * @return the new InfoProvider.
     */
    private static InfoProvider createInfoProviderFromOsNode(
            final IOsNode infoProviderNodeChild,
            final IOsNode osParentNode,
            final ConnectionSpecification destination) {
        // InfoProviders carry no MDX flag; only the name and connection fields shared with queries
        // are filled.
        final InfoProviderImpl infoProvider =
            (InfoProviderImpl) SapbwFactory.eINSTANCE.createInfoProvider();

        completeSapBwSourceInfos(infoProvider, infoProviderNodeChild,
                osParentNode, destination);
        
        return infoProvider;
    }

    /**
     * Helper method to complete a SapBwSource (InfoProvider or InfoQuery)
     * Source creation call.
     * 
     * @param sapBwSource
     *            an intermediary source as created by the Sapbw Factory.
     * @param sourceOsNode
     *            the SourceOlapNode.
     * @param osParentNode
     *            the parent node, or null for an empty parent technical name.
     * @param destination
     *            a valid connection specification.
     */
    private static void completeSapBwSourceInfos(final SapBwSourceImpl sapBwSource,
            final IOsNode sourceOsNode,
            final IOsNode osParentNode,
            final ConnectionSpecification destination) {
        String parentTechnicalName;

        // A missing parent yields EMPTY_TECHNICAL_NAME rather than null for the parent technical
        // name.
        if (osParentNode != null) {
            parentTechnicalName = osParentNode.getTechnicalName();
        } else {
            parentTechnicalName = EMPTY_TECHNICAL_NAME;
        }

        sapBwSource.setParentTechnicalName(parentTechnicalName);
        sapBwSource.setName(sourceOsNode.getText());
        sapBwSource.setTechnicalName(sourceOsNode.getTechnicalName());

        // Compute the appropriate ConnectionSpecification
        final String catalogName = sapBwSource.getParentTechnicalName();
        // Catalog and cube are read back from the source after being set, so the specification
        // always matches the stored names. For example, query Q1 under InfoProvider IP1 gets
        // catalog IP1 and cube Q1.
        final String cubeName = sapBwSource.getTechnicalName();
        final ConnectionSpecification newConnectionSpecification =
            ConnectionSpecificationFactory.INSTANCE.
            createConnectionSpecification(destination, catalogName, cubeName);

        sapBwSource.setConnectionSpecification(newConnectionSpecification);
    }

    /**
     * Adapts the given SapBwNode to OsNodeType instance.
     * 
     * @param sdkNode
     *            the given SapBw Node.
     * @return a valid non null OsNodeType instance.
     * @exception NullPointerException
     *                If the given sapBwNode is null.
     * @exception IllegalArgumentException
     *                If the given type is not a known Sap Bw Node type.
     */
    public static OsNodeType adaptToOsNodeType(final SapBwNode sdkNode) {
        // Folder is tested before source. A null node fails both instanceof tests and reaches
        // sdkNode.getClass(), which throws the documented NullPointerException.
        OsNodeType osNodeType;

        if (sdkNode instanceof SapBwFolder) {
            final SapBwFolder sapBwFolder = (SapBwFolder) sdkNode;
            // The static type SapBwFolder selects the private folder overload, not this method, so
            // there is no recursion.
            osNodeType = adaptToOsNodeType(sapBwFolder);
        } else if (sdkNode instanceof SapBwSource) {
            final SapBwSource sapBwSource = (SapBwSource) sdkNode;
            // A null source type makes the switch in the source overload throw
            // NullPointerException.
            osNodeType = adaptToOsNodeType(sapBwSource.getSapBwSourceType());
        } else {
            throw new IllegalArgumentException(sdkNode.getClass().getName());
        }

        return osNodeType;
    }
    
    /**
     * Adapts the given SapBwFolder to OsNodeType.
     * 
     * @param sapBwFolder a non null object.
     * @return the appropriate OlapNodeType type.
     * @exception NullPointerException when the given sapBwFolder is null.
     * @exception IllegalArgumentException when the typeOfFolder is not a
     *              know Sap Bw Folder Type.
     */
    private static OsNodeType
        adaptToOsNodeType(final SapBwFolder sapBwFolder) {
        
        OsNodeType osNodeType;
        // Switching on a null folder type throws NullPointerException, as documented.
        final SapBwFolderType sapBwFolderType = sapBwFolder.getSapBwFolderType();
        switch (sapBwFolderType) {
        case INFO_AREA:
            // The top-level InfoArea folder is recognized by its technical
            // name; the other InfoAreas are kept as AREA.
            if (sapBwFolder.getTechnicalName().equals(
                    OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL.getName())) {
                osNodeType = OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL;
            } else {
                osNodeType = OsNodeTypeLeaf.AREA;
            }
            break;
        case FAVORITES:
            osNodeType = OsNodeTypeTopLevel.SYS_FAVORITES_TOPLEVEL;
            break;
        case HISTORY:
            osNodeType = OsNodeTypeTopLevel.SYS_HISTORY_TOPLEVEL;
            break;
        case ROLE:
            osNodeType = OsNodeTypeTopLevel.SYS_ROLES_TOPLEVEL;
            break;
        // An INFO_PROVIDER folder maps to the same INFOPROVIDER leaf as an InfoProvider source
        // does.
        case INFO_PROVIDER:
            osNodeType = OsNodeTypeLeaf.INFOPROVIDER;
            break;
        default:
            throw new IllegalArgumentException(sapBwFolderType.getName());
        }
        return osNodeType;
    }

    /**
     * Converts a specific SapBw Source Type into an appropriate Node Type.
     * 
     * @param sapBwSourceType
     *            a given SapBw Source Type.
     * @return its Node Type correspondant. 
     * @exception NullPointerException
     *                if the specified source type value is null.
     * @exception IllegalArgumentException
     *                if the specified source type value is neither an
     *                InfoProvider nor an InfoQuery source type.
     */

    private static OsNodeType
        adaptToOsNodeType(final SapBwSourceType sapBwSourceType) {
        OsNodeType osNodeType;
        // Only the two source types are mapped; any value added to SapBwSourceType falls into the
        // default branch and throws.
        switch (sapBwSourceType) {
            case INFO_PROVIDER:
                osNodeType = OsNodeTypeLeaf.INFOPROVIDER;
                break;
            case INFO_QUERY:
                osNodeType = OsNodeTypeLeaf.QUERY;
                break;
            default:
                throw new IllegalArgumentException(sapBwSourceType.getName());
        }
        return osNodeType;
    }
}
