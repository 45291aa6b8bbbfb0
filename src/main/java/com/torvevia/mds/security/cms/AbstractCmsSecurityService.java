/*
 * Implements these security operations against a CMS repository through its enterprise SDK
 * session. serviceCreate takes the enterprise session, the logged-in user as owner, the rights
 * administration objects and the InfoStore from the managed session, then initialize records the
 * numeric object types of the universe, designer and data connection plugins. A right check turns
 * a resource CUID into a numeric object id by an InfoStore query, maps the right to a CMS right
 * number and asks the rights administrator. Group membership queries the principal's ancestor user
 * groups and splits their tree into root-to-leaf branches, one clause per branch, cached for the
 * owner.
 */
package com.torvevia.mds.security.cms;

import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datasecurity.AbstractSecurityService;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.cms.CmsQueryException;
import com.torvevia.mds.repository.cms.StorageMapping;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLDataSecurityOptions;
import com.torvevia.mds.security.InfoDesignerRight;
import com.torvevia.mds.security.MetadataRight;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.security.SecurityService;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.exception.SDKServerException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.internal.IEnterpriseSessionSecurity;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginMgr;
import com.crystaldecisions.sdk.occa.security.ILimitResult;
import com.crystaldecisions.sdk.occa.security.ISecRightsAdmin;
import com.crystaldecisions.sdk.occa.security.ISecurityResult;
import com.crystaldecisions.sdk.occa.security.IUserInfo;
import com.crystaldecisions.sdk.occa.security.internal.IRightsAdmin;
import com.crystaldecisions.sdk.occa.security.internal.ISecuritySession;
import com.crystaldecisions.sdk.plugin.desktop.usergroup.IUserGroup;
import com.sap.tools.commons.exception.NestedException;
import com.sap.tracelog.AdminLog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractCmsSecurityService extends AbstractSecurityService implements SecurityService {

  /**
   * Orders Integer ids ascending by their difference; it orders the id clauses built by
   * getGroupBranchIds.
   */
  static class IntegerComparator implements Comparator<Integer> {

    @Override
    public int compare(Integer i, Integer j) {
      return i.intValue() - j.intValue();
    }

  }

  private static final long serialVersionUID = 3747913730156636321L;

  private final static ILogger LOGGER = LoggerManager.getLogger(AbstractCmsSecurityService.class);

  /**
   * Set in serviceCreate from the managed session; every query and rights call below goes through
   * this session or the objects derived from it.
   */
  protected IEnterpriseSession enterpriseSession;
  protected IInfoStore infoStore;
  protected RepositoryService repositoryService;
  /**
   * Numeric object type of the universe plugin, filled by initialize and placed in the high 16
   * bits of custom universe rights.
   */
  protected int obtype;
  /**
   * Stays 0 until initialize runs; while it is not positive, getCustomMetadataRight for a designer
   * right that is not a system right returns -1.
   */
  protected int designerObtype = 0;
  protected int connectionObtype = 0;
  /**
   * Both rights administrators come from the internal security session; adminRightsEx answers
   * checkRight and checkLimit.
   */
  protected IRightsAdmin adminRights;
  protected ISecRightsAdmin adminRightsEx;

  /**
   * Maps each right to its CMS right number, with -1 for any right not listed. Several rights
   * share a number (View and Retrieve are 3; Admin, EditQuery and UseStoredProc are 8), so they
   * stay apart only once getCustomMetadataRight adds an object type in the high bits.
   */
  public static int toCms(MetadataRight right) {
    switch (right) {
      case View:
        return 3;
      case Edit:
        return 6;
      case Admin:
        return 8;
      case Delete:
        return 22;
      case DeleteInstance:
        return 38;
      case Copy:
        return 61;
      case Unlock:
        return 1;
      case EditQuery:
        return 8;
      case Retrieve:
        return 3;
      case EditProfiles:
        return 4;
      case AssignProfiles:
        return 2;
      case UniverseDataAccess:
        return 6;
      case ConnectionDataAccess:
        return 7;
      case UseStoredProc:
        return 8;
      case Download:
        return 10;
      default:
        return -1;
    }
  }

  /**
   * Same mapping for designer rights; View and CreateConnections both give 3, and unlisted rights
   * give -1.
   */
  public static int toCms(InfoDesignerRight right) {
    switch (right) {
      case View:
        return 3;
      case SecurityView:
        return 1;
      case ShareProjects:
        return 2;
      case CreateConnections:
        return 3;
      case Retrieve:
        return 4;
      case Publish:
        return 5;
      case SaveForAll:
        return 6;
      case ComputeStats:
        return 7;
      default:
        return -1;
    }
  }

  /**
   * The order matters: the enterprise session must be in place before user info, the rights
   * administrators and the InfoStore are read, and initialize needs the InfoStore. Session and SDK
   * failures are both rethrown as ServiceException.
   */
  @Override
  public void serviceCreate(final ServiceContext context) throws SecurityBaseException, ServiceException {
    ManagedSession session = context.getSession();
    try {
      NativeSession nativeSession = session.getNativeSession();
      this.enterpriseSession = nativeSession.getSessionHandler(IEnterpriseSession.class);
      IUserInfo userInfo = this.enterpriseSession.getUserInfo();
      // The session owner is the logged-in user; the third argument marks the principal as a user,
      // as toPrincipalInfo does with isUser().
      owner = new CmsPrincipalInfo(userInfo.getUserName(), userInfo.getUserID(), true);
      repositoryService = session.getService(RepositoryService.class);
      // The rights administrators are reachable only through the internal session security
      // interface, hence the cast.
      IEnterpriseSessionSecurity internalSecurity = (IEnterpriseSessionSecurity)this.enterpriseSession;
      ISecuritySession securitySession = internalSecurity.getSecuritySession();
      adminRights = securitySession.getRightsAdmin();
      adminRightsEx = securitySession.getRightsAdminEx();
      this.infoStore = (IInfoStore)this.enterpriseSession.getService("InfoStore");
    } catch (SessionException e) {
      throw new ServiceException(e);
    } catch (SDKException e) {
      throw new ServiceException(e);
    }
    try {
      initialize();
    } catch (SDKException e) {
      throw new ServiceException(e);
    }
  }

  /**
   * Looks up the three plugin object types by kind name through the plugin manager; an SDK failure
   * here ends serviceCreate with a ServiceException.
   */
  protected void initialize() throws SecurityException, SDKException {
    if (LOGGER.isDebugEnabled())
      LOGGER.debug("initialize");
    IPluginMgr pluginMgr = infoStore.getPluginMgr();
    IPluginInfo pluginInfo = pluginMgr.getPluginInfo(StorageMapping.getPluginKindFromFileType(RepositoryFileType.UNIVERSE));
    obtype = pluginInfo.getType();
    pluginInfo = pluginMgr.getPluginInfo("InformationDesigner");
    designerObtype = pluginInfo.getType();
    pluginInfo = pluginMgr.getPluginInfo("CCIS.DataConnection");
    connectionObtype = pluginInfo.getType();
  }

  @Override
  public ManagedSession getSession() {
    return getServiceContext().getSession();
  }

  IInfoStore getInfoStore() {
    return infoStore;
  }

  /**
   * System rights keep the plain CMS number. Connection data access and download are keyed to the
   * connection plugin type, and all other rights to the universe type. Example: with obtype 300,
   * Edit gives 300 << 16 | 6 = 19660800 | 6 = 19660806.
   */
  public int getCustomMetadataRight(MetadataRight right) {
    if (right.isSystemRight())
      return toCms(right);
    if (right == MetadataRight.ConnectionDataAccess)
      return connectionObtype << 16 | toCms(right);
    if (right == MetadataRight.Download)
      return connectionObtype << 16 | toCms(right);
    return obtype << 16 | toCms(right);
  }

  /**
   * Returns -1 when the designer type is not known, so callers can tell an unusable right from a
   * real one.
   */
  public int getCustomMetadataRight(InfoDesignerRight right) {
    if (right.isSystemRight())
      return toCms(right);
    if (designerObtype > 0)
      return designerObtype << 16 | toCms(right);
    return -1;
  }

  /**
   * Denies when the CUID resolves to no visible object, logging an error instead of throwing. On
   * denial the title and kind that getSIDExt put into debugInfos are written to the admin log and
   * the logger. SDK failures are rethrown wrapped in a NestedException.
   */
  @Override
  public boolean isAllowed(MetadataRight right, ResourceID resourceId) {
    if (LOGGER.isDebugEnabled())
      LOGGER.debug("isAllowed");
    try {
      int userId = enterpriseSession.getUserInfo().getUserID();
      List<String> debugInfos = new ArrayList<String>();
      int objectSID = getSIDExt(resourceId, debugInfos);
      if (objectSID == -1) {
        LOGGER.error("infoobject with CUID = " + resourceId.value() + " was not found in CMS " + enterpriseSession.getCMSName());
        return false;
      }
      boolean result = isCmsAllowed(right, userId, objectSID);
      if (!result) {
        String userName = enterpriseSession.getUserInfo().getUserName();
        // Entry 0 is the title and entry 1 is the kind, in the order getSIDExt adds them; the list
        // is filled whenever a SID other than -1 was returned.
        String resName = debugInfos.get(0);
        String resKind = debugInfos.get(1);

        AdminLog.Error("The user '%s' does not have the required rights to load the requested info object '%s' of kind '%s'", new Object[] { userName, resName, resKind });
        LOGGER.error(right + " is denied for user " + userName + " for info-object " + resName + " of kind " + resKind);
      }
      return result;
    } catch (SDKException e) {
      throw new NestedException(e);
    }
  }

  /**
   * Builds a RightDescriptor for the object and grants only when checkRight returns exactly 2; any
   * other value denies. SDK errors are logged and rethrown as SecurityException.
   */
  protected boolean isCmsAllowed(MetadataRight right, int userId, int sid) {
    if (LOGGER.isDebugEnabled())
      LOGGER.debug("isCmsAllowed");
    try {
      int rightValue = 3;
      String kind = StorageMapping.getPluginKindFromFileType(RepositoryFileType.UNIVERSE);
      if (right == MetadataRight.ConnectionDataAccess)
        kind = StorageMapping.getPluginKindFromFileType(RepositoryFileType.RELATIONAL_CNX);

      RightDescriptor rightDescriptor = null;
      // System rights use an empty kind. Connection access and download depend on the object's
      // real kind: an object that cannot be found is denied, and any kind other than
      // CCIS.DataConnection is allowed with no check. All other rights use the universe plugin
      // kind.
      if (right.isSystemRight()) {
        rightDescriptor = new RightDescriptor(toCms(right), "", false, "this", null);
      } else if (right == MetadataRight.ConnectionDataAccess || right == MetadataRight.Download) {
        kind = getConnectionKind(sid);
        if (kind == null)
          return false;
        if (!kind.equals("CCIS.DataConnection"))
          return true;
        rightDescriptor = new RightDescriptor(toCms(right), kind, false, "this", kind);
      } else {
        rightDescriptor = new RightDescriptor(toCms(right), kind, false, "this", kind);
      }
      rightValue = adminRightsEx.checkRight(rightDescriptor, userId, sid);
      return (rightValue == 2);
    } catch (SDKException e) {
      LOGGER.error(e);
      throw new SecurityException(e);
    }
  }

  /**
   * Returns the kind of the object with this numeric id, or null unless the query yields exactly
   * one row.
   */
  private String getConnectionKind(int sid) throws SDKException {
    if (LOGGER.isDebugEnabled())
      LOGGER.debug("getConnectionKind");
    String query = String.format("SELECT TOP 1 SI_KIND from CI_APPOBJECTS where SI_ID=%s", sid);
    IInfoObjects col = infoStore.query(query);
    if (col.size() != 1) {
      return null;
    }
    IInfoObject info = (IInfoObject)col.get(0);
    return info.getKind();
  }

  /**
   * Resolves a CUID to the numeric object id among the listed kinds, with the CUID escaped by
   * quoteLiteral. It returns -1 when nothing is visible and takes the first row if there are
   * several. When names is not null it appends the title and then the kind.
   */
  public int getSIDExt(ResourceID resourceID, List<String> names) throws RepositoryException {

    if (LOGGER.isDebugEnabled())
      LOGGER.debug("getSID for resourceId= " + resourceID.value());
    String cuid = resourceID.value();
    String query = String
        .format("SELECT SI_ID,SI_NAME FROM CI_APPOBJECTS WHERE SI_CUID='%s' AND SI_KIND IN ('DSL.MetaDataFile', 'CCIS.DataConnection', 'MetaData.DataConnection', 'DataFederator.DataSource', 'CommonConnection', 'Folder', 'Universe', 'SharedQuery')", quoteLiteral(cuid));
    try {
      IInfoObjects col = infoStore.query(query);
      if (col == null || col.size() == 0) {
        if (LOGGER.isDebugEnabled())
          LOGGER.debug("info-object invisible cuid = " + cuid);
        return -1;
      }
      IInfoObject info = (IInfoObject)col.get(0);
      if (names != null) {
        names.add(info.getTitle());
        names.add(info.getKind());
      }
      return info.getID();
    } catch (SDKException e) {
      // A server-side SDK error is reported as an invalid session; any other SDK error carries the
      // failing query text.
      if (e instanceof SDKServerException)
        throw new StatusRepositoryException(RepositoryError.INVALID_SESSION, e);
      throw new CmsQueryException(query, e);
    }
  }

  @Override
  public int getSID(ResourceID resourceID) {
    String cuid = resourceID.value();
    String query = String
        .format("SELECT SI_ID,SI_NAME FROM CI_APPOBJECTS WHERE SI_CUID='%s' AND SI_KIND IN ('DSL.MetaDataFile', 'CCIS.DataConnection', 'MetaData.DataConnection', 'DataFederator.DataSource', 'CommonConnection', 'Folder', 'Universe', 'SharedQuery')", quoteLiteral(cuid));
    try {
      IInfoObjects col = infoStore.query(query);
      if (col.size() != 1) {
        if (LOGGER.isDebugEnabled())
          LOGGER.debug("info-object invisible cuid = " + cuid);
        return -1;
      }
      IInfoObject info = (IInfoObject)col.get(0);
      return info.getID();
    } catch (SDKException e) {
      throw new CmsQueryException(query, e);
    }
  }

  public PrincipalInfo getSessionOwner() {
    return owner;
  }

  /**
   * Doubles each single quote so a value stays inside the quoted literal, for example a'b becomes
   * a''b; null passes through unchanged.
   */
  private static String quoteLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  @Override
  public PrincipalInfo toPrincipalInfo(DataPrincipal dataPrincipal) {
    return new CmsPrincipalInfo(dataPrincipal.getPrincipalName(), dataPrincipal.getPrincipalId(), dataPrincipal.isUser());
  }

  /**
   * Computed on first call for the owner and then reused, so later group changes are not reflected
   * in this object.
   */
  @Override
  public GroupMembership<PrincipalInfo> getGroupBranches() {
    if (ownerMembership == null)
      ownerMembership = getGroupBranches(owner);
    return ownerMembership;
  }

  /**
   * Builds the branch clauses and then normalizes them before returning; SDK errors become
   * SecurityException.
   */
  @Override
  public GroupMembership<PrincipalInfo> getGroupBranches(PrincipalInfo principal) {
    if (LOGGER.isDebugEnabled())
      LOGGER.debug("getGroupBranches");
    try {
      GroupMembership<PrincipalInfo> result = buildGroupBranches(principal);
      result.normalize();
      return result;
    } catch (SDKException e) {
      throw new SecurityException(e);
    }
  }

  /**
   * Asks the rights administrator for limit 1555 for this principal on the universe id and returns
   * the limit's maximum value; SDK errors become SecurityException.
   */
  @Override
  public int getUserLevel(PrincipalInfo principal, int univId) {
    if (LOGGER.isDebugEnabled())
      LOGGER.debug("getUserLevel");
    try {
      ISecurityResult secResult = adminRightsEx.checkLimit(1555, "", principal.getPrincipalId(), univId);
      ILimitResult result = (ILimitResult)secResult.getResult();
      return result.getMaxValue();
    } catch (SDKException e) {
      throw new SecurityException(e);
    }
  }

  @Override
  public GroupMembership<Integer> getGroupBranchIds() throws SecurityException {
    if (ownerMembershipIds == null)
      ownerMembershipIds = getGroupBranchIds(owner);
    return ownerMembershipIds;
  }

  /**
   * Same branch walk as buildGroupBranches but over numeric group ids. Here the principal is never
   * added to a branch, and a principal with no ancestor groups gets no clause at all.
   */
  @SuppressWarnings("unchecked")
  @Override
  public GroupMembership<Integer> getGroupBranchIds(PrincipalInfo principal) throws SecurityException {
    Comparator<Integer> iComparator = new IntegerComparator();
    GroupMembership<Integer> membership = createGroupMembership(principal.getPrincipalId(), iComparator);
    List<IUserGroup> userGroups = null;
    try {
      userGroups = getAncestorGroups(principal.getPrincipalId());
    } catch (SDKException e) {
      throw new SecurityException(e);
    }
    List<IUserGroup> rootGroups = new ArrayList<IUserGroup>();
    Map<Integer, IUserGroup> usergroupMap = new HashMap<Integer, IUserGroup>();
    // Maps every ancestor group by id so the walk can follow only subgroups that lie on a path to
    // the principal; groups with no parent are the roots.
    for (IUserGroup group : userGroups) {
      usergroupMap.put(group.getID(), group);
      if (group.getParentGroups().size() == 0) {
        rootGroups.add(group);
      }
    }

    List<List<Integer>> branches = new ArrayList<List<Integer>>(); //List of branches
    // Each root starts a new last branch, which the helper then extends and splits; a root without
    // subgroups stays a one-element branch.
    for (IUserGroup root : rootGroups) {
      List<Integer> rootBranch = new ArrayList<Integer>();
      rootBranch.add(root.getID());
      branches.add(rootBranch);
      Set<?> subGroups = root.getSubGroups();
      if (subGroups == null || subGroups.size() == 0) {
        //the branch is finished
      } else {
        buildSidBranchesHelper(branches, usergroupMap);
      }
    }
    for (List<Integer> branch : branches) {
      membership.addClause(createClause(branch, iComparator));
    }
    return membership;
  }

  /**
   * Turns the principal's ancestor groups into a membership of clauses, one per root-to-leaf
   * branch, with principals ordered by id.
   */
  protected GroupMembership<PrincipalInfo> buildGroupBranches(PrincipalInfo principal) throws SDKException {
    Comparator<PrincipalInfo> piComparator = new Comparator<PrincipalInfo>() {

      @Override
      public int compare(PrincipalInfo pi1, PrincipalInfo pi2) {
        return pi1.getPrincipalId() - pi2.getPrincipalId();
      }

    };
    GroupMembership<PrincipalInfo> membership = createGroupMembership(principal, piComparator);
    List<IUserGroup> userGroups = getAncestorGroups(principal.getPrincipalId());
    List<IUserGroup> rootGroups = new ArrayList<IUserGroup>();
    Map<Integer, IUserGroup> usergroupMap = new HashMap<Integer, IUserGroup>();
    for (IUserGroup group : userGroups) {
      usergroupMap.put(group.getID(), group);
      if (group.getParentGroups().size() == 0) {
        rootGroups.add(group);
      }
    }

    List<List<PrincipalInfo>> branches = new ArrayList<List<PrincipalInfo>>(); //List of branches
    for (IUserGroup root : rootGroups) {
      List<PrincipalInfo> rootBranch = new ArrayList<PrincipalInfo>();
      rootBranch.add(new CmsPrincipalInfo(root));
      branches.add(rootBranch);
      Set<?> subGroups = root.getSubGroups();
      if (subGroups == null || subGroups.size() == 0) {
        //the branch is finished
      } else {
        buildGroupBranchesHelper(branches, usergroupMap);
      }

    }
    // When the principal is itself a group it closes every branch. When it has no ancestor groups,
    // the membership holds a single clause with just the principal.
    if (!branches.isEmpty()) {
      for (List<PrincipalInfo> branch : branches) {
        if (!principal.isUser())
          branch.add(principal);
        membership.addClause(createClause(branch, piComparator));
      }
    } else {
      List<PrincipalInfo> rootGroupBranch = new ArrayList<PrincipalInfo>();
      rootGroupBranch.add(principal);
      membership.addClause(createClause(rootGroupBranch, piComparator));
    }

    return membership;
  }

  /**
   * Extends the last branch in result depth-first. The first subgroup found in the map is appended
   * to that branch in place, and each later subgroup starts a copy of the branch as it was before
   * that append. Example: root R with subgroups A and B, where A has subgroup C, starts as [[R]]
   * and ends as [[R,A,C],[R,B]].
   */
  private void buildSidBranchesHelper(List<List<Integer>> result, Map<Integer, IUserGroup> usergroupMap) {
    List<Integer> currentBranch = result.get(result.size() - 1); //Get the last branch
    Integer currentGroup = currentBranch.get(currentBranch.size() - 1); //Get the group in the last branch
    IUserGroup current = usergroupMap.get(currentGroup); //Get the usergroup corresponding to currentGroup
    Set<?> subGroups = current.getSubGroups();
    if (subGroups == null || subGroups.size() == 0) {
      // the branch is finished
    } else {
      List<Integer> firstBranch = new ArrayList<Integer>(currentBranch);
      boolean first = true;
      for (Object id : subGroups) {
        // Subgroups missing from the map are not ancestors of the principal, so they are skipped
        // and branches only lead toward the principal.
        if (!usergroupMap.containsKey(id)) {
          //subgroup may be an Principal or another class
          continue;
        }
        IUserGroup subgroup = usergroupMap.get(id);
        Integer subgroupSid = subgroup.getID();
        if (first) {
          currentBranch.add(subgroupSid);
          buildSidBranchesHelper(result, usergroupMap);
          first = false;
        } else {
          List<Integer> newBranch = new ArrayList<Integer>(firstBranch);
          newBranch.add(subgroupSid);
          // The new branch is appended before recursing, because the recursive call always works
          // on the last branch in result.
          result.add(newBranch);
          buildSidBranchesHelper(result, usergroupMap);
        }
      }
    }
  }

  /**
   * Same depth-first split as buildSidBranchesHelper, with each group wrapped as a
   * CmsPrincipalInfo and looked up in the map by principal id.
   */
  private void buildGroupBranchesHelper(List<List<PrincipalInfo>> result, Map<Integer, IUserGroup> usergroupMap) {
    List<PrincipalInfo> currentBranch = result.get(result.size() - 1); //Get the last branch
    PrincipalInfo currentGroup = currentBranch.get(currentBranch.size() - 1); //Get the group in the last branch
    IUserGroup current = usergroupMap.get(currentGroup.getPrincipalId()); //Get the usergroup corresponding to currentGroup
    Set<?> subGroups = current.getSubGroups();
    if (subGroups == null || subGroups.size() == 0) {
      // the branch is finished
    } else {
      List<PrincipalInfo> firstBranch = new ArrayList<PrincipalInfo>(currentBranch);
      boolean first = true;
      for (Object id : subGroups) {
        if (!usergroupMap.containsKey(id)) {
          //subgroup may be an Principal or another class
          continue;
        }
        IUserGroup subgroup = usergroupMap.get(id);
        PrincipalInfo subgroupInfo = new CmsPrincipalInfo(subgroup);
        if (first) {
          currentBranch.add(subgroupInfo);
          buildGroupBranchesHelper(result, usergroupMap);
          first = false;
        } else {
          List<PrincipalInfo> newBranch = new ArrayList<PrincipalInfo>(firstBranch);
          newBranch.add(subgroupInfo);
          result.add(newBranch);
          buildGroupBranchesHelper(result, usergroupMap);
        }
      }
    }
  }

  /**
   * Queries every UserGroup that is an ancestor of the principal id through the user-group
   * relation and casts each returned object to IUserGroup.
   */
  private List<IUserGroup> getAncestorGroups(int pid) throws SDKException {
    List<IUserGroup> result = new ArrayList<IUserGroup>();
    //get the ancestor groups of the principal from the CMS repo
    String query = String
        .format("SELECT SI_NAME,SI_ID,SI_USERGROUPS,SI_SUBGROUPS,SI_ENT_USERGROUPS,SI_ENT_SUBGROUPS FROM CI_SYSTEMOBJECTS WHERE Ancestors(\"SI_NAME='UserGroup-User'\", \"SI_ID=%d\") AND SI_KIND='UserGroup'", pid);
    IInfoObjects col = infoStore.query(query);
    Iterator<?> it = col.iterator();
    while (it.hasNext()) {
      IUserGroup group = (IUserGroup)it.next();
      result.add(group);
    }
    return result;
  }

  /**
   * Reads the data security options child of the universe with this CUID and returns its
   * key-with-connection flag. It returns false unless exactly one options object is found, and
   * fetches the InfoStore first if it is not yet set.
   */
  @Override
  public boolean getKeyOption(ResourceID univId) {
    try {
      if (infoStore == null)
        infoStore = (IInfoStore)enterpriseSession.getService("InfoStore");
      // The CUID sits inside a double-quoted relation argument, so after single quotes are doubled
      // each double quote is doubled as well.
      String query = String.format("SELECT SI_ID,SI_SL_KEYWITHCNX,SI_PARENT_CUID FROM CI_APPOBJECTS " + "	where Children(\"SI_NAME='DSL.Universe-DataSecurityOptions'\", \"SI_CUID ='%s'\")", quoteLiteral(String.valueOf(univId)).replace("\"", "\"\""));
      infoStore.query(query);
      IInfoObjects col = infoStore.query(query);
      if (col.size() != 1) {
        return false;
      }
      IDSLDataSecurityOptions dso = (IDSLDataSecurityOptions)col.get(0);
      return dso.isKeyWithConnection();
    } catch (SDKException e) {
      throw new NestedException(e);
    }
  }

}
