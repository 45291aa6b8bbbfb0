/*
 * Defines the security contract used while authoring, layered on SecurityService and
 * ManagedService. It supplies a principal searcher and MetadataAdmin handles for folders or
 * metadata resources, and it reads and writes designer rights. It also previews and aggregates
 * business and data foundation restrictions for a universe or data foundation, splits those
 * restrictions into inherited and explicit ones for a DataPrincipal, and handles password changes
 * for the current session.
 */
package com.torvevia.mds.security;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datasecurity.AggregatedDFRestriction;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface AuthoringSecurityService extends SecurityService, ManagedService {
    PrincipalSearch getSearcher();

    /**
     * A folder admin can be looked up by ResourceID alone, by ResourceID plus a kind string, or by
     * URI.
     */
    MetadataAdmin getFolderAdmin(ResourceID id);
    MetadataAdmin getFolderAdminWithKind(ResourceID id, String kind);
    MetadataAdmin getFolderAdmin(URI uri);

    MetadataAdmin getMetadataAdmin(ResourceID id);

    boolean isDesignerAllowed(InfoDesignerRight right);
    void setDesignerRight(InfoDesignerRight right, PrincipalInfo principal, MetadataPrincipal.RightExplicitValue value);

    List<Perspective> previewSecuredPerspectives(Universe universe, BusinessSecurityAccess bsa);
    List<Perspective> previewAuthorizedPerspectivesForBSA(Universe universe, BusinessSecurityAccess bsa);
    
    /**
     * Takes several business security accesses together with options and returns a single
     * BusinessSecurityAccess for the given user.
     */
    BusinessSecurityAccess previewBusinessRestriction(Universe universe, List<BusinessSecurityAccess> bsas,
            BusinessSecurityOptions options, PrincipalInfo user);
    
    DataFoundationSecurityAccess previewDataFoundationRestriction(
            Universe universe, List<DataFoundationSecurityAccess> dfs, DataSecurityOptions options, 
            PrincipalInfo user);
    
    /**
     * The profile folder is identified by a plain int, while the root folder below is returned as
     * a ResourceID.
     */
    int getProfileFolderId();                    
    ResourceID getRootFolderResourceId();

    /**
     * Group membership is typed on PrincipalInfo, so the aggregation is computed against a user
     * and the groups that user belongs to.
     */
    AggregatedDFRestriction getAggregatedDataFoundationRestriction(DataFoundation df,
            List<DataFoundationSecurityAccess> dfSecurityAccesses,
            DataSecurityOptions options,
            GroupMembership<PrincipalInfo> uc);
    
    /**
     * Each map entry pairs a restriction with a DataPrincipal, whereas the explicit variants below
     * return bare sets with no principal attached.
     */
    Map<BusinessSecurityAccess, DataPrincipal> getInheritedBusinessRestrictions(Universe universe, 
            List<BusinessSecurityAccess> bsas, DataPrincipal dp);
    
    Map<DataFoundationSecurityAccess, DataPrincipal> getInheritedDataFoundationRestrictions(DataFoundation df,
            List<DataFoundationSecurityAccess> dfSecurityAccesses, DataPrincipal dp);    

    Set<BusinessSecurityAccess> getExplicitBusinessRestrictions(Universe universe, List<BusinessSecurityAccess> bsas,
            DataPrincipal dp);

    Set<DataFoundationSecurityAccess> getExplicitDataFoundationRestrictions(DataFoundation df,
            List<DataFoundationSecurityAccess> dfSecurityAccesses, DataPrincipal dp);
    
    void setExplicitRights(ResourceID id, Object node);
    int countAssignedUniverses(PrincipalInfo user, RepositoryFolder folder);
    
    void setKeyOption(ResourceID id, boolean value);
    
    /**
     * This is a boolean query only; changing the password is a separate call that takes both the
     * old and new values.
     */
    boolean mustChangePassword();
    void changePassword(String oldPassword, String newPassword);
}
