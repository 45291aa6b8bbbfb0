/*
 * Opens a repository proxy session for the current managed session and answers security questions
 * against it: credentials, locales, rights and group membership. serviceCreate must run first. It
 * opens the session, which fills sessionInfo and owner, and then registers a listener that closes
 * the repository session when the managed session closes. Group lookups fetch a principal's
 * ancestor groups and walk them depth first into root-to-leaf branches, which become clauses of a
 * GroupMembership. The nested final subclasses differ only in the session mode they report, and
 * Offline also blanks the principal name and locale.
 */
package com.torvevia.mds.security.cms;

import com.bo.RepositoryProxyInterface.RepositoryProxyFactory;
import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.dsl.DSLPrincipal;
import com.bo.repo_proxy.dsl.DSLPrincipalList;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.bo.repo_proxy.serialization.SessionSpec;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.event.GenericEvent;
import com.torvevia.dsl.framework.event.GenericEventListener;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionClosedEvent;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.datasecurity.AbstractSecurityService;
import com.torvevia.mds.datasecurity.Clause;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.security.ConsumptionSecurityService;
import com.torvevia.mds.security.InfoDesignerRight;
import com.torvevia.mds.security.MetadataRight;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.crystaldecisions.sdk.exception.SDKException;
import com.sap.tools.commons.exception.NestedException;
import com.sap.tracelog.AdminLog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Concrete subclasses supply getSessionMode. openSession reads that mode, and it decides how the
 * session token is passed to the repository proxy.
 */
public abstract class AbstractRepoProxyConsumptionSecurityService extends AbstractSecurityService implements ConsumptionSecurityService {

    private static final long serialVersionUID = 1L;

    private static final GenericLogger logger = LoggingHelper.getLogger(AbstractRepoProxyConsumptionSecurityService.class);

    /**
     * Taken from the service context in serviceCreate. Its session properties and serialized
     * session feed openSession.
     */
    protected ManagedSession managedSession;

    /**
     * Obtained from the factory in serviceCreate before openSession runs, because openSession and
     * every repository call go through it.
     */
    private RepositoryProxyInterface repositoryProxyInterface;

    /**
     * Stays null until openSession succeeds. The accessor methods catch the resulting exception
     * and return null if they are called before that.
     */
    private SessionInfo sessionInfo;

    /**
     * The session user as a user principal, built from sessionInfo in openSession. It is the
     * subject of the no-argument group lookups.
     */
    private PrincipalInfo owner;

    /**
     * Session property key whose value becomes the session spec's domain in openSession.
     */
    private final String CONFIG_FILE_NAME_PROPERTY = "CONFIG_NAME";

    private final String SESSION_SPEC_NAME = "WebIntelligence";

    /**
     * Right kind sent to the repository for the connection-related custom rights chosen in
     * getRightKind.
     */
    private final String CUSTOM_RIGHT_RELATIONAL_CONNECTION = "CCIS.DataConnection";

    /**
     * Right kind sent to the repository for the universe-related custom rights chosen in
     * getRightKind.
     */
    private final String CUSTOM_RIGHT_UNIVERSE = "DSL.Universe";

    private final String SYSTEM_RIGHT = "";

    private static final ILogger LOGGER = LoggerManager.getLogger(AbstractRepoProxyConsumptionSecurityService.class);

    /**
     * Creates an instance
     */
    public AbstractRepoProxyConsumptionSecurityService() {
    }

    /**
     * {@inheritDoc}
     */
    public void serviceCreate(final ServiceContext serviceContext) throws SecurityBaseException, ServiceException {
        // Runs first so that getServiceContext returns the context used on the next line.
        super.serviceCreate(serviceContext);
        this.managedSession = getServiceContext().getSession();
        // Both fields must be set before openSession, which reads managedSession properties and
        // calls the proxy.
        this.repositoryProxyInterface = RepositoryProxyFactory.getFactory().getRepoProxyInterface();

        // Every checked failure from opening the session is wrapped in a ServiceException, so a
        // failed open aborts service creation.
        try {
            openSession();
        } catch (RepoAccessException e) {
            throw new ServiceException(e);
        } catch (SessionException.SessionParameterMissingException e) {
            throw new ServiceException(e);
        } catch (SessionException e) {
            throw new ServiceException(e);
        } catch (SDKException e) {
            throw new ServiceException(e);
        }

        // Built only after openSession, because the listener keeps the SessionInfo reference it is
        // given. Built earlier, it would hold null, and onEvent would skip closing the repository
        // session.
        final GenericEventSubscriber eventSubscriber = new RepoProxyConsumptionSecurityEventSubscriber(sessionInfo, repositoryProxyInterface);
        try {
            // Registration ties the listener's onEvent to this managed session's events. A
            // registration failure is also rethrown as ServiceException.
            managedSession.register(eventSubscriber);
        } catch (SessionException eSession) {
            throw new ServiceException(eSession);
        }
    }

    /**
     * {@inheritDoc}
     */
    public String getDBPassword() {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("AbstractRepoProxyConsumptionSecurityService.getDBPassword.");
        }
        String result = null;
        try {
            // Any exception, including a null sessionInfo before serviceCreate, is logged, and the
            // method returns null rather than propagating it.
            result = this.sessionInfo.secondCredUserPass();
        } catch (Exception e) {
            LOGGER.error("AbstractProxySecuredConnectionService.getDBPassword(): Can't retrieve DBPassword variable : ", e);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public String getDBUser() {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("AbstractRepoProxyConsumptionSecurityService.getDBuser.");
        }
        String result = null;
        try {
            result = this.sessionInfo.secondCredUserName();
        } catch (Exception e) {
            LOGGER.error("AbstractProxySecuredConnectionService.getDBUser(): Can't retrieve DBUser variable : ", e);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Locale getPreferredViewingLocale() {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("AbstractRepoProxyConsumptionSecurityService.getPreferredViewingLocale.");
        }
        Locale result = null;
        try {
            String slocale = this.sessionInfo.preferredViewingLocale();
            // A null or zero-length locale string yields a null Locale. Otherwise the whole string
            // is passed as the language argument of the Locale constructor.
            if (slocale != null && slocale.length() != 0) {
                result = new Locale(slocale);
            }

        } catch (Exception e) {
            LOGGER.error("AbstractProxySecuredConnectionService.getPreferredViewingLocale(): Can't retrieve PreferredViewingLocale : ", e);

        }
        return result;
    }

    /**
     * Reads the session's locale rather than the preferred viewing locale. Errors are logged and
     * give null, as in the other accessors.
     */
    public Locale getPrincipalLocale() {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("AbstractRepoProxyConsumptionSecurityService.getPrincipalLocale.");
        }
        Locale result = null;
        try {
            String slocale = this.sessionInfo.locale();
            if (slocale != null && slocale.length() != 0) {
                result = new Locale(slocale);
            }

        } catch (Exception e) {
            LOGGER.error("AbstractProxySecuredConnectionService.getPrincipalLocale(): Can't retrieve PrincipalLocale : ", e);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public String getPrincipalName() {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("AbstractRepoProxyConsumptionSecurityService.getPrincipalName.");
        }
        String result = null;
        try {
            // Returns the repository session's user name. Any exception is logged and turns into a
            // null result.
            result = this.sessionInfo.userName();
        } catch (Exception e) {
            LOGGER.error("AbstractProxySecuredConnectionService.getPrincipalName(): Can't retrieve Principal Name : ", e);
        }
        return result;
    }

    /**
     * The value returned here is passed to SessionSpec.sessionMode in openSession. The value 6
     * also switches openSession to the logon-token path.
     */
    public abstract int getSessionMode();

    /**
     * Reports session mode 5. Its isRefreshAllowed returns false, the same as the inherited one.
     */
    public static final class Workgroup extends AbstractRepoProxyConsumptionSecurityService {

        private static final long serialVersionUID = 1L;

        /**
         * Session type
         */
        @Override
        public int getSessionMode() {
            return 5;
        }

        public boolean isRefreshAllowed(ResourceID univId, int userId) {
            return false;
        }
    }

    /**
     * Reports mode 6, which makes openSession pass the serialized session as a logon token and
     * trim the configured name.
     */
    public static final class Offline extends AbstractRepoProxyConsumptionSecurityService {

        private static final long serialVersionUID = 1L;

        /**
         * Session type
         */
        @Override
        public int getSessionMode() {

            return 6;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Locale getPrincipalLocale() {
            // Returns null whatever the repository session holds, overriding the sessionInfo-based
            // lookup.
            return null;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getPrincipalName() {
            return null;
        }
    }

    /**
     * Reports session mode 2. Everything else is inherited.
     */
    public static final class InprocServer extends AbstractRepoProxyConsumptionSecurityService {

        private static final long serialVersionUID = 1L;

        /**
         * Session type
         */
        @Override
        public int getSessionMode() {
            return 2;
        }
    }

    /**
     * Reports session mode 1. Everything else is inherited.
     */
    public static final class InprocClient extends AbstractRepoProxyConsumptionSecurityService {

        private static final long serialVersionUID = 1L;

        /**
         * Session type
         */
        @Override
        public int getSessionMode() {
            return 1;
        }
    }

    /**
     * Reports session mode 4. Everything else is inherited.
     */
    public static final class Http extends AbstractRepoProxyConsumptionSecurityService {

        private static final long serialVersionUID = 1L;

        /**
         * Session type
         */
        @Override
        public int getSessionMode() {
            return 4;
        }
    }

    public boolean isRefreshAllowed(ResourceID univId, int userId) {
        return false;
    }

    public boolean areEquivalent(GroupMembership<Integer> left,
            GroupMembership<Integer> right, Map<Integer, List<BusinessSecurityAccess>> bsaMap) {
        for (final Clause<Integer> clause : left.getClauses()) {
            final List<Integer> branch = new ArrayList<Integer>();
            for (final Integer i : clause.getElements()) {
                if (bsaMap.containsKey(i)) {
                    branch.add(i);
                }
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public GroupMembership<Integer> getGroupBranchIds(final int userId) {
        // Wraps the id in a principal flagged as a user. The overload below reads only its
        // principal id.
        return getGroupBranchIds(new CmsPrincipalInfo("", userId, true));
    }

    /**
     * {@inheritDoc}
     */
    public GroupMembership<Integer> getGroupBranchIds(final PrincipalInfo principal)
    throws SecurityException {

        // Clauses and membership are ordered with the shared integer comparator from
        // AbstractCmsSecurityService.
        final Comparator<Integer> iComparator = new AbstractCmsSecurityService.IntegerComparator();
        final GroupMembership<Integer> membership = createGroupMembership(
                principal.getPrincipalId(), iComparator);
        DSLPrincipalList principalList = null;
        try {
            boolean withACL = false;
            // Ancestor groups are requested without ACL data. A repository failure surfaces as an
            // unchecked SecurityException.
            principalList = repositoryProxyInterface.getAncestorGroups(sessionInfo.logonToken(), principal.getPrincipalId(), withACL);
        } catch (RepoAccessException e) {
            throw new SecurityException (e.getMessage(), e);
        }

        final List<DSLPrincipal> rootGroups = new ArrayList<DSLPrincipal>();
        // Indexes every returned group by id. The helper resolves subgroup ids through this map,
        // so only subgroups that are themselves ancestors of the principal are followed.
        final Map<Integer, DSLPrincipal> usergroupMap = new HashMap<Integer, DSLPrincipal>();

        final Iterator<?> it = principalList.getIterator();
        while (it.hasNext()) {
            final DSLPrincipal repoProxyPrincipal = (DSLPrincipal) it.next();
            usergroupMap.put(repoProxyPrincipal.getId(), repoProxyPrincipal);
            // A group with no parent groups among the results counts as a root, and each root
            // starts its own branch.
            if (repoProxyPrincipal.getUserGroups().length == 0) {
                rootGroups.add(repoProxyPrincipal);
            }
        }
        final List<List<Integer>> branches = new ArrayList<List<Integer>>();
        for (final DSLPrincipal root : rootGroups) {
            final List<Integer> rootBranch = new ArrayList<Integer>();
            rootBranch.add(root.getId());
            branches.add(rootBranch);

            final int[] subGroups = root.getSubGroups();
            // The helper always extends the last branch in the list, which is the root branch just
            // appended.
            if (subGroups != null && subGroups.length != 0) {
                buildSidBranchesHelper(branches, usergroupMap);
            }
        }
        // Each root-to-leaf id path becomes one clause. With no root groups, the membership has no
        // clauses.
        for (final List<Integer> branch : branches) {
            membership.addClause(createClause(branch, iComparator));
        }
        return membership;
    }

    /**
     * Recursively extends the last branch of <result> with the subgroups of its last group;
     * every further subgroup starts a new branch copied from the original one.
     * 
     * @param result List of branches from the root groups down to their subgroups
     */
    private void buildSidBranchesHelper(final List<List<Integer>> result,
            final Map<Integer, DSLPrincipal> usergroupMap) {

        // Works on the newest branch and its deepest group. That group must be in usergroupMap,
        // because the caller and this method only append ids they found there.
        final List<Integer> currentBranch = result.get(result.size() - 1);
        final Integer currentGroup = currentBranch.get(currentBranch.size() - 1);
        final DSLPrincipal current = usergroupMap.get(currentGroup);

        final int[] subGroups = current.getSubGroups();
        if (subGroups == null || subGroups.length == 0) {
            return;
        }

        // Snapshot of the branch before it is extended. Sibling subgroups fork from this copy, not
        // from the branch the first child grows.
        final List<Integer> firstBranch = new ArrayList<Integer>(currentBranch);
        boolean first = true;
        for (final int i : subGroups) {
            // Boxing to Integer makes the lookup match the map's Integer keys.
            final Object id = i;
            if (usergroupMap.containsKey(id)) {
                final DSLPrincipal subgroup = usergroupMap.get(id);
                final Integer subgroupSid = subgroup.getId();
                // Example: root R with subgroups A and B, where A has subgroup C. [[R]] becomes
                // [R,A], then [R,A,C] by recursion, and B then adds [R,B], giving [[R,A,C],[R,B]].
                if (first) {
                    currentBranch.add(subgroupSid);
                    buildSidBranchesHelper(result, usergroupMap);
                    first = false;
                } else {
                    final List<Integer> newBranch = new ArrayList<Integer>(firstBranch);
                    newBranch.add(subgroupSid);
                    result.add(newBranch);
                    buildSidBranchesHelper(result, usergroupMap);
                }
            }
        }
    }

    public boolean hasRelationalConnection(ResourceID resId) {
        if (logger.isDebug()) {
            logger.logDebug("hasRelationalConnection");
        }
        return false;
    }

    public boolean hasOlapConnection(ResourceID resId) {
        if (logger.isDebug()) {
            logger.logDebug("hasOlapConnection");
        }
        return false;
    }

    public boolean hasMSUConnection(ResourceID resId) {
        if (logger.isDebug()) {
            logger.logDebug("hasOlapConnection");
        }
        return false;
    }

    @Override
    public int getSID(ResourceID resId) {
        return 0;
    }

    /**
     * Orders principals by ascending principal id, for sorting clauses and memberships of
     * PrincipalInfo.
     */
    private Comparator<PrincipalInfo> piComparator = new Comparator<PrincipalInfo>() {

        public int compare(final PrincipalInfo pi1, final PrincipalInfo pi2) {
            return pi1.getPrincipalId() - pi2.getPrincipalId();
        }
    };

    /**
     * Object type codes shifted into the upper 16 bits by getCustomMetadataRight. All three start
     * at 0, obtype by Java's default for static int fields.
     */
    private static int obtype;
    private static int designerObtype = 0;
    private static int connectionObtype = 0;

    /**
     * Maps each listed MetadataRight constant to a fixed integer code. Any constant not listed
     * falls through to -1.
     */
    public static int toCms(final MetadataRight right) {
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
        }

        return -1;
    }

    /**
     * Same mapping approach for InfoDesignerRight, with -1 for any constant not listed.
     */
    public static int toCms(final InfoDesignerRight right) {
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
        }
        return -1;
    }

    protected void initialize() throws SecurityException, SDKException {
    }

    public ManagedSession getSession() {

        return getServiceContext().getSession();
    }

    /**
     * System rights use the plain code. Other rights combine an object type in the high 16 bits
     * with the code in the low bits.
     */
    public static int getCustomMetadataRight(final MetadataRight right) {
        if (right.isSystemRight()) {
            return toCms(right);
        }
        if (right == MetadataRight.ConnectionDataAccess) {
            // Example: with connectionObtype 2, ConnectionDataAccess maps to 2 << 16 | 7, which is
            // 131072 | 7 = 131079.
            return connectionObtype << 16 | toCms(right);
        }
        // With obtype 0, the result equals the plain toCms code.
        return obtype << 16 | toCms(right);
    }

    public static int getCustomMetadataRight(final InfoDesignerRight right) {
        if (right.isSystemRight()) {
            return toCms(right);
        }

        // A non-system designer right needs a positive designerObtype. With the initial 0, it
        // returns -1.
        if (designerObtype > 0) {
            return designerObtype << 16 | toCms(right);
        }
        return -1;
    }

    /**
     * Asks the repository whether the session user holds the right on the resource, using the
     * scope "this" and the kind and object type derived from the right.
     */
    public boolean isAllowed(MetadataRight right,
            ResourceID resourceId) {
        boolean result = false;

        try {
            // Uses the toCms of AbstractCmsSecurityService, not the one declared in this class.
            int rightID = AbstractCmsSecurityService.toCms(right);
            String rightPluginKind = getRightKind(right);
            String scope = "this";
            String applicableObjectType = getApplicableObjectType(right);
            // A repository failure is logged and rethrown as an unchecked SecurityException, so
            // callers never see false for an error.
            result = repositoryProxyInterface.checkRight(sessionInfo.logonToken(), resourceId.value(), rightID, rightPluginKind, scope, applicableObjectType, false);
        } catch (RepoAccessException e) {
            logger.logError("AbstractRepoProxyConsumptionSecurityService.isAllowed()", e);
            throw new SecurityException (e.getMessage(), e);
        }
        // A refusal is written to the admin log, and false is still returned.
        if (result == false) {
            AdminLog.Error("The user does not have the required rights to load the requested info object");
        }

        return result;
    }

    /**
     * System rights get SYSTEM_RIGHT. Connection and stored-procedure rights get the relational
     * connection kind, and the five universe rights get the universe kind. Any other custom right
     * gets null.
     */
    private String getRightKind (MetadataRight right) {
        String resultKind = null;

        if (right.isSystemRight()) {
            resultKind = SYSTEM_RIGHT;
        } else {
            if ((right == MetadataRight.ConnectionDataAccess) || (right == MetadataRight.UseStoredProc)) {
                resultKind = CUSTOM_RIGHT_RELATIONAL_CONNECTION;
            } else if ((right == MetadataRight.EditQuery) 
                    || (right == MetadataRight.EditProfiles)
                    || (right == MetadataRight.AssignProfiles)
                    || (right == MetadataRight.Retrieve)
                    || (right == MetadataRight.UniverseDataAccess)) {
                resultKind = CUSTOM_RIGHT_UNIVERSE;
            }
        }
        return resultKind;
    }

    /**
     * System rights have no object type. Custom rights reuse their right kind as the applicable
     * object type.
     */
    private String getApplicableObjectType (MetadataRight right) {
        String resultType = null;

        if (right.isSystemRight()) {
            resultType = null;
        } else {
            resultType = getRightKind(right);
        }
        return resultType;
    }

    /**
     * Null until openSession has run in serviceCreate.
     */
    public PrincipalInfo getSessionOwner() {
        return this.owner;
    }

    /**
     * Copies the name, id and user flag of the data principal into a CmsPrincipalInfo.
     */
    public PrincipalInfo toPrincipalInfo(final DataPrincipal dataPrincipal) {

        return new CmsPrincipalInfo(dataPrincipal.getPrincipalName(), dataPrincipal.getPrincipalId(), dataPrincipal.isUser());
    }

    /**
     * The owner's normalized branches are computed once and kept in ownerMembership. Later calls
     * reuse them without another repository query.
     */
    public GroupMembership<PrincipalInfo> getGroupBranches() {
        if (ownerMembership == null)
            ownerMembership = getGroupBranches(owner);
        return ownerMembership;
    }

    public int getUserLevel(PrincipalInfo principal, int univId) {
        return 0;
    }
    
    public int getUserLevel(PrincipalInfo principal, int universeSid, ResourceID universeResourceID) {
    	if (LOGGER.isDebugEnabled()) {
    		LOGGER.debug("getUserLevelForResourceID");
    	}
    	int result = 0;
		try {
			String logonToken = sessionInfo.logonToken();
			// The level comes from the repository for the universe resource id under this
			// session's logon token. Failures are logged and rethrown unchecked.
			result = repositoryProxyInterface.getObjectSecurityLevel(logonToken, universeResourceID.value());
		} catch (RepoAccessException e) {
			LOGGER.error(e);
			throw new SecurityException(e);
		}
		return result;
    }

    /**
     * Returns group membership to which the current session user belongs.
     */
    public GroupMembership<Integer> getGroupBranchIds() throws SecurityException {
        // Memoized in ownerMembershipIds, like getGroupBranches. owner must already be set by
        // serviceCreate.
        if (ownerMembershipIds == null)
            ownerMembershipIds = getGroupBranchIds(owner);
        return ownerMembershipIds;
    }

    /**
     * Returns the normalized group branches of the given principal.
     */
    public GroupMembership<PrincipalInfo> getGroupBranches(PrincipalInfo principal) {
        try {
            final GroupMembership<PrincipalInfo> result = buildGroupBranches(principal);
            // Normalization runs on every call of this overload. SDK failures are rethrown as
            // SecurityException.
            result.normalize();
            return result;
        } catch (SDKException e) {
            throw new SecurityException (e.getMessage(), e);
        }
    }

    /**
     * Builds the group branches of the given principal from its ancestor groups.
     */
    protected GroupMembership<PrincipalInfo> buildGroupBranches(PrincipalInfo principal) throws SDKException {

        // Principal variant of getGroupBranchIds. Clauses hold CmsPrincipalInfo built from the
        // ancestor groups and are ordered by piComparator.
        final GroupMembership<PrincipalInfo> membership = createGroupMembership(principal, piComparator);
        DSLPrincipalList principalList = null;
        
        try {
            boolean withACL = false;
            principalList = repositoryProxyInterface.getAncestorGroups(sessionInfo.logonToken(), principal.getPrincipalId(), withACL);
        } catch (RepoAccessException e) {
            throw new SecurityException (e.getMessage(), e);
        }

        final List<DSLPrincipal> rootGroups = new ArrayList<DSLPrincipal>();
        final Map<Integer, DSLPrincipal> usergroupMap = new HashMap<Integer, DSLPrincipal>();

        // Same indexing and root detection as getGroupBranchIds: groups without parent groups
        // start branches.
        final Iterator<?> it = principalList.getIterator();
        while (it.hasNext()) {
            final DSLPrincipal repoProxyPrincipal = (DSLPrincipal) it.next();
            usergroupMap.put(repoProxyPrincipal.getId(), repoProxyPrincipal);
            if (repoProxyPrincipal.getUserGroups().length == 0) {
                rootGroups.add(repoProxyPrincipal);
            }
        }

        // Each root starts a one-element branch, which buildGroupBranchesHelper then grows and
        // forks into complete root-to-leaf paths.
        final List<List<PrincipalInfo>> branches = new ArrayList<List<PrincipalInfo>>();
        for (final DSLPrincipal root : rootGroups) {
            final List<PrincipalInfo> rootBranch = new ArrayList<PrincipalInfo>();
            rootBranch.add(new CmsPrincipalInfo(root.getName(), root.getId(), root.isUser()));
            branches.add(rootBranch);

            final int[] subGroups = root.getSubGroups();
            if (subGroups != null && subGroups.length != 0) {
                buildGroupBranchesHelper(branches, usergroupMap);
            }
        }

        if (branches.size() > 0) {
            for (final List<PrincipalInfo> branch : branches) {
                // A group principal is appended as the last element of every branch. A user
                // principal is not added.
                if (!principal.isUser()) {
                    branch.add(principal);
                }
                membership.addClause(createClause(branch, piComparator));
            }
        } else {
            final List<PrincipalInfo> rootGroupBranch = new ArrayList<PrincipalInfo>();
            rootGroupBranch.add(principal);
            membership.addClause(createClause(rootGroupBranch, piComparator));
        }

        return membership;
    }

    /**
     * Recursively extends the last branch of <result> with the subgroups of its last group;
     * every further subgroup starts a new branch copied from the original one.
     * 
     * @param result List of branches from the root groups down to their subgroups
     */
    private void buildGroupBranchesHelper(final List<List<PrincipalInfo>> result, final Map<Integer, DSLPrincipal> usergroupMap) {

        // Mirrors buildSidBranchesHelper with PrincipalInfo elements. The last element's id must
        // resolve in usergroupMap.
        final List<PrincipalInfo> currentBranch = result.get(result.size() - 1);
        final PrincipalInfo currentGroup = currentBranch.get(currentBranch.size() - 1);
        final DSLPrincipal current = usergroupMap.get(currentGroup.getPrincipalId());

        final int[] subGroups = current.getSubGroups();
        if (subGroups == null || subGroups.length == 0) {
            return;
        }

        // Copy taken before the first subgroup extends the branch, so each later sibling forks
        // from the same prefix.
        final List<PrincipalInfo> firstBranch = new ArrayList<PrincipalInfo>(currentBranch);
        boolean first = true;
        for (final int i : subGroups) {
            final Object id = i;
            // Subgroups missing from the ancestor map are skipped. A group whose subgroups are all
            // missing ends its branch there.
            if (usergroupMap.containsKey(id)) {
                final DSLPrincipal subgroup = usergroupMap.get(id);
                final PrincipalInfo subgroupInfo = new CmsPrincipalInfo(subgroup.getName(), subgroup.getId(), subgroup.isUser());
                if (first) {
                    currentBranch.add(subgroupInfo);
                    buildGroupBranchesHelper(result, usergroupMap);
                    first = false;
                } else {
                    final List<PrincipalInfo> newBranch = new ArrayList<PrincipalInfo>(firstBranch);
                    newBranch.add(subgroupInfo);
                    result.add(newBranch);
                    buildGroupBranchesHelper(result, usergroupMap);
                }
            }
        }
    }
    
    public boolean getKeyOption(ResourceID univId) {
    	return false;
    }

    /**
     * Listener class for session events, to enable proper cleanup after a client session has terminated.
     * 
     */
    private static final class RepoProxyConsumptionSecurityEventSubscriber implements GenericEventSubscriber {

        /**
         * Holds the single listener that closes the repository session. The subscriber is
         * registered with the managed session in serviceCreate.
         */
        private final GenericEventListener eventListener;

        public RepoProxyConsumptionSecurityEventSubscriber(SessionInfo sessionInfo, RepositoryProxyInterface repProxyInterface) {
            this.eventListener = new RepoProxyConsumptionSecurityEventListener(sessionInfo, repProxyInterface);
        }

        public GenericEventListener getEventListener() {

            return this.eventListener;
        }

        /**
         * The subscriber's name is its fully qualified class name.
         */
        public String getName() {

            return RepoProxyConsumptionSecurityEventSubscriber.class.getName();
        }

    }
    
    /**
     * Holds the SessionInfo and proxy captured at registration, so it can close the repository
     * session when the managed session ends.
     */
    private static final class RepoProxyConsumptionSecurityEventListener implements GenericEventListener {

        private final SessionInfo sessionInfo;
        private final RepositoryProxyInterface repProxyInterface;

        public RepoProxyConsumptionSecurityEventListener(SessionInfo sessionInfo, RepositoryProxyInterface repProxyInterface) {
            super();
            this.sessionInfo = sessionInfo;
            this.repProxyInterface = repProxyInterface;
        }

        /**
         * {@inheritDoc}.
         */
        public void onEvent(final GenericEvent event) {
            // Reacts only to SessionClosedEvent and its subclasses. Every other event and a null
            // event are ignored.
            if (event != null && SessionClosedEvent.class.isAssignableFrom(event.getClass())) {
                // If either captured reference is null, closing is skipped.
                if (sessionInfo != null && repProxyInterface != null) {
                    final String logonToken = sessionInfo.logonToken();
                    try {
                        repProxyInterface.closeSession(logonToken);
                        if (LOGGER.isDebugEnabled()) {
                            LOGGER.debug("AbstractRepoProxyConsumptionSecurityService.serviceClose().");
                        }
                    } catch (RepoAccessException e) {
                        // Close failures are rethrown as an unchecked NestedException to the event
                        // dispatcher.
                        throw new NestedException(e);
                    } 
                }
            }
        }
        
    }
    
    /**
     * Builds a SessionSpec from the session mode, the managed session and the configured name,
     * opens the repository session, and then sets sessionInfo and owner from it.
     */
    private void openSession() throws SessionException.SessionParameterMissingException, SessionException, RepoAccessException, SDKException {
        final SessionSpec sessionSpec = new SessionSpec();
        final int sessionMode = getSessionMode();
        // Property value may be null. In that case no domain is set on the spec.
        String configName = (String) managedSession.getSessionProperties().getSessionProperty(CONFIG_FILE_NAME_PROPERTY);

        // In mode 6, the serialized session is passed as a logon token. Every other mode passes it
        // as a serialized session token.
        if (sessionMode == 6) {
            final String offlineLogonToken = managedSession.getSerializedSession();
            sessionSpec.logonToken(offlineLogonToken);

            if (configName != null) {
                final int pos = configName.indexOf(" (Offline");
                // Example: a name of "host (Offline)" becomes "host". A match at index 0 leaves
                // the name unchanged, because pos must be greater than 0.
                if (pos > 0) {
                    final String offlineHostName = configName.substring(0, pos);
                    configName = offlineHostName;
                }
            }
        } else {
            final String serializedSession = managedSession.getSerializedSession();
            sessionSpec.serializedSessionToken(serializedSession);
        }
        sessionSpec.appName(SESSION_SPEC_NAME);
        sessionSpec.sessionMode(sessionMode);
        if (configName != null) {
            sessionSpec.domain(configName);
        }
        // If this call throws, sessionInfo and owner keep their previous values, and serviceCreate
        // wraps the exception.
        sessionInfo = repositoryProxyInterface.openSession(sessionSpec);
        // The owner is always flagged as a user and is built from the opened session's user name
        // and id.
        owner = new CmsPrincipalInfo(sessionInfo.userName(), sessionInfo.userId(), true);

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("AbstractRepoProxyConsumptionSecurityService.openSession.");
        }
    }
}
