/*
 * Turns catalog and cube entities from the OLAP client into browsing nodes. A catalog becomes a
 * catalog node. A cube becomes a source node that carries its own connection specification,
 * narrowed to its catalog and cube. Both kinds then get the same common attributes copied over.
 * The list method converts entities one by one, and getOlapTypeFromSdkType maps node classes back
 * to entity interfaces so the node cache can build its lookup keys.
 */
package com.torvevia.dsl.services.olap.regular.impl;

import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.olap.regular.RegularFactory;
import com.sap.sl.olap.regular.RegularOlapCatalog;
import com.sap.sl.olap.regular.RegularOlapNode;
import com.sap.sl.olap.regular.RegularOlapSource;
import com.sap.sl.olap.regular.impl.RegularOlapCatalogImpl;
import com.sap.sl.olap.regular.impl.RegularOlapNodeImpl;
import com.sap.sl.olap.regular.impl.RegularOlapSourceImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class used convert MDS node to SDK node.
 * 
 */
final class OlapToSdkNodeConverter {
    // ---------------------------------------------------------------------------
    // Methods.
    // ---------------------------------------------------------------------------
    public static List<RegularOlapNode> createSdkNodesFromOlapNodes(
            Iterable<IOlapEntity> olapNodeItr, ConnectionSpecification conSpec) {
        // The result keeps the iteration order, with one node per entity. An unsupported entity
        // throws and aborts the whole call, so a partial list is never returned.
        List<RegularOlapNode> retVal = new ArrayList<RegularOlapNode>();
        RegularOlapNode sdkNode = null;
        for (IOlapEntity olapNode : olapNodeItr) {
            sdkNode = createSdkNodeFromOlapNode(olapNode, conSpec);
            retVal.add(sdkNode);
        }
        return retVal;
    }

    public static RegularOlapNode createSdkNodeFromOlapNode(
            IOlapEntity olapNode, ConnectionSpecification conSpec) {
        RegularOlapNodeImpl retVal;
        // Catalog is tested first, so an entity that implements both ICatalog and ICube becomes a
        // catalog node.
        if (olapNode instanceof ICatalog) {
            // The cast to the implementation class is needed because the setters used below exist
            // only there. A factory returning another type would fail here with
            // ClassCastException.
            RegularOlapCatalogImpl catalog = (RegularOlapCatalogImpl)RegularFactory.eINSTANCE
                    .createRegularOlapCatalog();

            retVal = catalog;

        } else if (olapNode instanceof ICube) {
            RegularOlapSourceImpl cube = (RegularOlapSourceImpl)RegularFactory.eINSTANCE
                    .createRegularOlapSource();

            ICube iCube = (ICube)olapNode;
            ICatalog iCatalog = iCube.getCatalog();
            // Derives a new specification from the caller's one. For example, cube "Q1" in catalog
            // "Sales" gets a specification built from conSpec, "Sales" and "Q1".
            ConnectionSpecification newConnectionSpecification = ConnectionSpecificationFactory.INSTANCE
                    .createConnectionSpecification(conSpec, iCatalog
                            .getUniqueName(), iCube.getUniqueName());
            cube.setConnectionSpecification(newConnectionSpecification);

            retVal = cube;
        } else {
            // Any other kind of entity is rejected, with its name as the message.
            throw new IllegalArgumentException(olapNode.getName());
        }
        // Runs after the type-specific part, so both node kinds get the same name fields.
        setCommonAttributes(retVal, olapNode);
        return retVal;
    }
    
    public static Class<? extends IOlapEntity> getOlapTypeFromSdkType(Class<? extends RegularOlapNode> sdkType){
        Class<? extends IOlapEntity> retVal;
        // Only catalogs and sources are supported.
        if (RegularOlapCatalog.class.isAssignableFrom(sdkType)){
            retVal = ICatalog.class;
        }else if (RegularOlapSource.class.isAssignableFrom(sdkType)){
            retVal = ICube.class;
        }else{
            // Internal err for now.
            throw new RegularOlapBrowsingServiceImpl.InternalErrException();
        }
        return retVal;
    }

    private static void setCommonAttributes(RegularOlapNodeImpl sdkNode,
            IOlapEntity olapNode) {
        sdkNode.setUniqueName(olapNode.getUniqueName());
        sdkNode.setName(olapNode.getName());
        sdkNode.setCaption(olapNode.getCaption());
        sdkNode.setDescription(olapNode.getDescription());

        // Source nodes also record their cube's catalog unique name, the same value used to build
        // the connection specification above.
        if (sdkNode instanceof RegularOlapSourceImpl) {
            RegularOlapSourceImpl sdkSource = (RegularOlapSourceImpl)sdkNode;
            if (olapNode instanceof ICube) {
                ICube iCube = (ICube)olapNode;
                ICatalog olapParent = iCube.getCatalog();
                sdkSource.setParentUniqueName(olapParent.getUniqueName());
            }
        }
    }

}
