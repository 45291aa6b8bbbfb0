/*
 * Secures a universe for the session owner and computes restrictions for any given group
 * membership, as used by a preview. getSecuredUniverse hands the owner's group branches and an
 * AggregatorImpl to SecuredUniverseImpl. The preview methods instead pass a supplied membership
 * with a PreviewAggregator and read back the aggregated business or data foundation restriction.
 * The inherited and explicit lookups split a list of accesses according to whether one of an
 * access's principals is one of the principal's groups or the principal itself, and they keep the
 * list order. Subclasses supply getSID and toPrincipalInfo, and getGroupBranches provides the
 * branches that all of these rely on.
 */
package com.torvevia.mds.datasecurity;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.security.SecuredDataFoundationImpl;
import com.torvevia.mds.security.SecuredUniverse;
import com.torvevia.mds.security.SecurityService;
import com.torvevia.mds.security.internal.SecuredUniverseImpl;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.universe.Universe;

import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The base of the repository security services. It secures a universe for the session's user,
 * the owner, with the security accesses that apply to him, and aggregates the accesses of any
 * membership for the security editor's preview.
 */
public abstract class AbstractSecurityService extends AbstractManagedService implements SecurityService {

    /** The session's user, set when the service is created. */
    protected PrincipalInfo owner;

    /** The owner's group branches, computed once. */
    protected GroupMembership<PrincipalInfo> ownerMembership;

    /** The IDs of the owner's group branches, computed once. */
    protected GroupMembership<Integer> ownerMembershipIds;

    /**
     * The ResourceID parameter named owner hides the owner field and is passed on unchanged. The
     * membership comes from the no-argument getGroupBranches, not from this parameter.
     */
    public Universe getSecuredUniverse(final Universe universe, final List<BusinessSecurityAccess> bsas,
            final List<DataFoundationSecurityAccess> dsas, final BusinessSecurityOptions bso, final DataSecurityOptions dso,
            final ResourceID owner) {
        return SecuredUniverseImpl.createSecuredUniverse(this, universe, bsas, dsas, bso, dso, owner, getGroupBranches(),
                new AggregatorImpl());
    }

    /**
     * The level of a universe's resource is the level of the universe by default.
     */
    public int getUserLevel(PrincipalInfo principal, int univId, ResourceID resourceId) {
        // resourceId is ignored, so every resource of a universe gets the universe's level unless
        // a subclass overrides this.
        return getUserLevel(principal, univId);
    }

    /**
     * @return the security ID of the resource in the repository
     */
    public abstract int getSID(ResourceID resourceID);

    /**
     * @return the principal of the repository that the data principal stands for
     */
    public abstract PrincipalInfo toPrincipalInfo(DataPrincipal dataPrincipal);

    /**
     * These two factory hooks let subclasses supply other GroupMembership and Clause
     * implementations; the defaults are GroupMembershipImpl and ClauseImpl.
     */
    protected <T> GroupMembership<T> createGroupMembership(T principal, Comparator<T> comparator) {
        return new GroupMembershipImpl<T>(principal, comparator);
    }

    protected <T> Clause<T> createClause(List<T> elements, Comparator<T> comparator) {
        return new ClauseImpl<T>(elements, comparator);
    }

    /**
     * @return the business restriction of the given membership, or null when no access applies
     */
    public AggregatedBusinessRestriction getAggregatedBusinessRestriction(Universe universe, List<BusinessSecurityAccess> bsas,
            BusinessSecurityOptions bso, GroupMembership<PrincipalInfo> membership) {
        // Only business accesses are secured here: the data foundation accesses, data options and
        // owner are null, and the given membership replaces the owner's branches. The cast assumes
        // that createSecuredUniverse returns a SecuredUniverse.
        Universe secured = SecuredUniverseImpl.createSecuredUniverse(this, universe, bsas, null, bso, null, null, membership,
                new PreviewAggregator());
        return ((SecuredUniverse) secured).getRestriction();
    }

    public SecuredDataFoundationImpl getSecuredDataFoundation(DataFoundation df, List<DataFoundationSecurityAccess> dsas,
            DataSecurityOptions dso, GroupMembership<PrincipalInfo> membership) {
        // A new secured data foundation is built on every call, so
        // getAggregatedDataFoundationRestriction aggregates again each time it runs.
        return new SecuredDataFoundationImpl(this, df, membership, dsas, dso, new PreviewAggregator());
    }

    /**
     * @return the data foundation restriction of the given membership, or null when no access applies
     */
    public AggregatedDFRestriction getAggregatedDataFoundationRestriction(DataFoundation df,
            List<DataFoundationSecurityAccess> dsas, DataSecurityOptions dso, GroupMembership<PrincipalInfo> membership) {
        return getSecuredDataFoundation(df, dsas, dso, membership).getAggregatedRestriction();
    }

    /**
     * @return the accesses assigned to one of the groups of the principal, each with that group
     */
    public Map<BusinessSecurityAccess, DataPrincipal> getInheritedBusinessRestrictions(Universe universe,
            List<BusinessSecurityAccess> bsas, DataPrincipal dp) {
        // The LinkedHashMap keeps the order of bsas. Each access maps to the first of its
        // principals that is one of the groups, so it appears once even when it is assigned to
        // several groups: with groups {5, 7} and principals [7, 5], the entry maps to 7.
        Map<BusinessSecurityAccess, DataPrincipal> result = new LinkedHashMap<BusinessSecurityAccess, DataPrincipal>();
        Set<Integer> groups = groupIds(dp);
        for (BusinessSecurityAccess bsa : bsas) {
            DataPrincipal group = assigned(bsa.getPrincipals(), groups);
            if (group != null) result.put(bsa, group);
        }
        return result;
    }

    public Map<DataFoundationSecurityAccess, DataPrincipal> getInheritedDataFoundationRestrictions(DataFoundation df,
            List<DataFoundationSecurityAccess> dsas, DataPrincipal dp) {
        Map<DataFoundationSecurityAccess, DataPrincipal> result = new LinkedHashMap<DataFoundationSecurityAccess, DataPrincipal>();
        // Same rule as the business variant, applied to the data foundation accesses.
        Set<Integer> groups = groupIds(dp);
        for (DataFoundationSecurityAccess dsa : dsas) {
            DataPrincipal group = assigned(dsa.getPrincipals(), groups);
            if (group != null) result.put(dsa, group);
        }
        return result;
    }

    /**
     * @return the accesses assigned to the principal itself
     */
    public Set<BusinessSecurityAccess> getExplicitBusinessRestrictions(Universe universe, List<BusinessSecurityAccess> bsas,
            DataPrincipal dp) {
        Set<BusinessSecurityAccess> result = new LinkedHashSet<BusinessSecurityAccess>();
        // Only the principal's own ID matches, so access gained through a group is excluded. An
        // access assigned both to the principal and to one of its groups appears both here and in
        // the inherited result.
        Set<Integer> self = java.util.Collections.singleton(dp.getPrincipalId());
        for (BusinessSecurityAccess bsa : bsas) {
            if (assigned(bsa.getPrincipals(), self) != null) result.add(bsa);
        }
        return result;
    }

    public Set<DataFoundationSecurityAccess> getExplicitDataFoundationRestrictions(DataFoundation df,
            List<DataFoundationSecurityAccess> dsas, DataPrincipal dp) {
        Set<DataFoundationSecurityAccess> result = new LinkedHashSet<DataFoundationSecurityAccess>();
        Set<Integer> self = java.util.Collections.singleton(dp.getPrincipalId());
        for (DataFoundationSecurityAccess dsa : dsas) {
            if (assigned(dsa.getPrincipals(), self) != null) result.add(dsa);
        }
        return result;
    }

    /** The IDs of the groups of the principal's branches. */
    private Set<Integer> groupIds(DataPrincipal dp) {
        Set<Integer> result = new HashSet<Integer>();
        // The data principal is converted, every principal in its branches is collected, and null
        // entries and the principal's own ID are skipped, so self-assignments are never reported
        // as inherited. For example, branches listing IDs 12 (the principal), 4 and 9 give {4, 9}.
        for (PrincipalInfo group : getGroupBranches(toPrincipalInfo(dp)).toList()) {
            if (group != null && group.getPrincipalId() != dp.getPrincipalId()) result.add(group.getPrincipalId());
        }
        return result;
    }

    /**
     * Returns the first principal, in list order, whose ID is in ids, or null when none matches or
     * the list is empty.
     */
    private static DataPrincipal assigned(List<DataPrincipal> principals, Set<Integer> ids) {
        for (DataPrincipal principal : principals) {
            if (ids.contains(principal.getPrincipalId())) return principal;
        }
        return null;
    }
}
