/*
 * Turns OLAP metadata read through the session's BICSClient into protobuf replies for discovery
 * requests. Each method starts a fresh builder, walks the client's data sources, catalogs, cubes,
 * dimensions, hierarchies or variables, and keeps only those whose name equals the requested one
 * exactly. Member and hierarchy-variable lookups run on whatever cube client.getCube() returns at
 * call time. An unknown name gives an empty reply everywhere except getMembers, which throws.
 * OlapException is rewrapped as IllegalStateException except in getMembers, which lets it reach
 * its caller.
 */
package com.sap.sl.proxyconsumption.services.olapaccessservice;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.BrowsingRequest;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.DataSourceCollection;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.DataSourceContents;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.HierarchyLOV;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.HierarchyVariableLOVRequest;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.MemberData;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.MemberLOV;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.MembersRequest;

/**
 * Answers the discovery requests of the OLAP access service (data sources, their cubes, members of a
 * hierarchy, hierarchies of a hierarchy variable) from the BICS client of the session, on the client's cube.
 */
final class BICSDiscoverServer {
    /**
     * The only state; it is never replaced, so every call sees the client's current data sources
     * and cube.
     */
    private final BICSClient client;

    BICSDiscoverServer(final BICSClient client) {
        this.client = client;
    }

    /**
     * @return the unique name under which a member of a result set is sent to the host.
     */
    static String getMemberUniqueName(final ICharacteristicMember member) {
        return BICSHelpers.getUniqueName(member);
    }

    /**
     * Names come in the order the client returns the data sources; duplicate names are kept, and
     * no data sources gives an empty collection.
     */
    DataSourceCollection listDataSources() {
        final DataSourceCollection.Builder builder = DataSourceCollection.newBuilder();
        try {
            for (IDataSource dataSource : client.getDataSources()) {
                builder.addDataSourceName(dataSource.getName());
            }
        } catch (OlapException e) {
            // Keeps the message and cause but turns the checked exception into an unchecked one,
            // so callers need no throws clause.
            throw new IllegalStateException(e.getMessage(), e);
        }
        return builder.build();
    }

    /**
     * @return the cubes of the catalogs of the named data source.
     */
    DataSourceContents browseDataSource(final BrowsingRequest request) {
        final DataSourceContents.Builder builder = DataSourceContents.newBuilder();
        try {
            for (IDataSource dataSource : client.getDataSources()) {
                // Case-sensitive match; every data source with this name adds its cubes, and a
                // name with no match gives empty contents rather than an error.
                if (dataSource.getName().equals(request.getDataSourceName())) {
                    for (ICatalog catalog : client.getCatalogs(dataSource)) {
                        for (ICube cube : client.getCubes(catalog)) {
                            builder.addName(cube.getName());
                        }
                    }
                }
            }
        } catch (OlapException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        return builder.build();
    }

    /**
     * @return the root members of the hierarchy, or the children of the parent member when one is named.
     */
    MemberLOV getMembers(final MembersRequest request) throws OlapException {
        final ICube cube = client.getCube();
        final IHierarchy hierarchy = findHierarchy(cube, request.getHierarchyName());
        // Unlike the other lookups, a name that matches no hierarchy of the current cube is an
        // error here.
        if (hierarchy == null) {
            throw new OlapException("Unknown hierarchy " + request.getHierarchyName()); //$NON-NLS-1$
        }
        // An absent and an empty parent both mean no parent: for example a parentUniqueName of ""
        // becomes null and selects TreeOp.Undefined below.
        final String parent = request.hasParentUniqueName() && request.getParentUniqueName().length() > 0
                ? request.getParentUniqueName() : null;
        final MemberLOV.Builder builder = MemberLOV.newBuilder();
        // Catalog and cube names come from the client's cube and the dimension from the found
        // hierarchy; with a parent, MDTREEOP_CHILDREN asks the client for that member's children,
        // otherwise the query carries no parent.
        for (IMember member : client.getMembers(cube.getCatalog().getName(), "", cube.getName(), //$NON-NLS-1$
                hierarchy.getDimension().getUniqueName(), hierarchy.getUniqueName(), "", 0, null, parent, null, //$NON-NLS-1$
                parent == null ? TreeOp.Undefined : TreeOp.MDTREEOP_CHILDREN, 0, -1)) {
            final MemberData.Builder memberData = MemberData.newBuilder().setUniqueName(member.getUniqueName())
                    .setTechnicalName(member.getName()).setOrdinal((int) member.getMemberOrdinal());
            // Caption and level number are set only when present, because protobuf setters reject
            // null and a missing level has no number to read; the fields then stay unset.
            if (member.getCaption() != null) {
                memberData.setCaption(member.getCaption());
            }
            if (member.getLevel() != null) {
                memberData.setLevelNumber(member.getLevel().getLevelNumber());
            }
            builder.addMember(memberData);
        }
        return builder.build();
    }

    /**
     * @return whether the members of the characteristic named by the request can be searched on their text.
     */
    MemberLOV isCaptionPresentationSupported(final MembersRequest request) {
        try {
            // The reply carries only the support flag, asked for the current cube and the
            // hierarchy name taken from the request.
            return MemberLOV.newBuilder()
                    .setCaptionPresentationSupported(
                            client.isCaptionPresentationSupported(client.getCube(), request.getHierarchyName()))
                    .build();
        } catch (OlapException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * @return the hierarchies that answer the named hierarchy variable of the client's cube.
     */
    HierarchyLOV getHierarchyVariableLOV(final HierarchyVariableLOVRequest request) {
        final HierarchyLOV.Builder builder = HierarchyLOV.newBuilder();
        try {
            // Every variable of the current cube whose name matches adds its hierarchies as unique
            // names; no match gives an empty list.
            for (IVariable variable : client.getVariables(client.getCube())) {
                if (variable.getName().equals(request.getVariableName())) {
                    for (IHierarchy hierarchy : client.getHierarchyLov(variable)) {
                        builder.addHierarchyName(hierarchy.getUniqueName());
                    }
                }
            }
        } catch (OlapException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        return builder.build();
    }

    /**
     * Linear search over every dimension and its hierarchies, one client call per dimension; the
     * first unique-name match wins and null means none.
     */
    private IHierarchy findHierarchy(final ICube cube, final String hierarchyName) throws OlapException {
        for (IDimension dimension : client.getDimensions(cube)) {
            for (IHierarchy hierarchy : client.getHierarchies(dimension)) {
                if (hierarchy.getUniqueName().equals(hierarchyName)) {
                    return hierarchy;
                }
            }
        }
        return null;
    }
}
