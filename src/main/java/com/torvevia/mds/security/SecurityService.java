/*
 * Declares the security operations the metadata layer relies on: checking a right on a repository
 * resource, building a secured universe from business and data-foundation access lists and their
 * options, exposing the session, reporting group membership of a principal as principals or as
 * ids, reading user levels and a per-universe key option.
 */
package com.torvevia.mds.security;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.universe.Universe;

import java.util.List;

public interface SecurityService {

  public boolean isAllowed(final MetadataRight right, final ResourceID resourceId);

  public Universe getSecuredUniverse(final Universe universe, final List<BusinessSecurityAccess> befs,
                                     final List<DataFoundationSecurityAccess> dfefs,
                                     final BusinessSecurityOptions besOptions, final DataSecurityOptions dfesOptions,
                                     final ResourceID owner);

  public ManagedSession getSession();

  public GroupMembership<PrincipalInfo> getGroupBranches(PrincipalInfo principal);

  /**
   * In the CMS implementation in this document, the forms without a principal compute the result
   * for the session owner once and return that cached object on later calls.
   */
  public GroupMembership<PrincipalInfo> getGroupBranches();

  public GroupMembership<Integer> getGroupBranchIds(PrincipalInfo principal) throws SecurityException;

  public GroupMembership<Integer> getGroupBranchIds() throws SecurityException;

  public int getUserLevel(PrincipalInfo principal, int univId);

  /**
   * The extra resource id narrows the level lookup to one resource, in addition to the principal
   * and the universe id.
   */
  public int getUserLevel(PrincipalInfo principal, int univId, ResourceID resourceId);

  public boolean getKeyOption(ResourceID univId);
}
