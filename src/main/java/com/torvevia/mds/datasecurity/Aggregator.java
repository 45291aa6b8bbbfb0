/*
 * Defines the strategies that fold a user's security accesses into one aggregated restriction. An
 * access can win by priority order, the accesses can be combined with AND inside each group branch
 * and OR between branches, or one operator chosen by AggregationMode can apply to all of them. The
 * DF methods write into an AggregatedDFRestriction, the BL methods into an
 * AggregatedBusinessRestriction, and the two row restriction methods return an AndOr tree, or
 * null, without writing. The type argument selects which part of the accesses a call aggregates.
 * The perspective helpers then prune perspectives by the granted or denied items.
 */
package com.torvevia.mds.datasecurity;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.List;
import java.util.Map;

/**
 * Aggregates the security accesses that apply to a user into one restriction. The type argument
 * names the part of the accesses to aggregate: ConnectionMapping, TableMapping, SQLControl,
 * ConnectionControl or RowRestriction for a data foundation; BusinessItem, Perspective,
 * businesssecurityaccess.Filter or NamedSet for a universe.
 */
public interface Aggregator {
    /**
     * The first access of the list, in priority order, that sets a value gives it.
     */
    void aggregatePriority(AggregatedDFRestriction restriction, List<DataFoundationSecurityAccess> dsas, Class<?> type);

    /**
     * AND within each group branch of the membership, OR between the branches.
     */
    void aggregateAndOrDF(AggregatedDFRestriction restriction, Map<Integer, List<DataFoundationSecurityAccess>> dsaMap,
            GroupMembership<PrincipalInfo> membership, Class<?> type);

    /**
     * One operator, AND or OR, over all the accesses.
     */
    void aggregateSingleOperatorDF(AggregatedDFRestriction restriction, List<DataFoundationSecurityAccess> dsas, Class<?> type,
            AggregationMode mode);

    /**
     * @return the row restriction on the given tables, AND within each group branch and OR between the branches,
     *         or null when none applies
     */
    AndOr<String> aggregateAndOrRowRestrictions(List<Table> tables, Map<Integer, List<DataFoundationSecurityAccess>> dsaMap,
            GroupMembership<PrincipalInfo> membership);

    /**
     * @return the row restriction on the given tables with one operator, or null when none applies
     */
    AndOr<String> aggregateSingleRowRestrictions(List<Table> tables, Map<Integer, List<DataFoundationSecurityAccess>> dsaMap,
            AggregationMode mode);

    /**
     * The business counterpart of aggregateAndOrDF, writing into a business restriction; this
     * variant also receives the universe.
     */
    void aggregateAndOrBL2(AggregatedBusinessRestriction restriction, Map<Integer, List<BusinessSecurityAccess>> bsaMap,
            GroupMembership<PrincipalInfo> membership, Universe universe, Class<?> type);

    /**
     * One operator for all accesses, chosen by mode, with the universe passed alongside.
     */
    void aggregateSingleOperatorBL2(AggregatedBusinessRestriction restriction, List<BusinessSecurityAccess> bsas, Class<?> type,
            Universe universe, AggregationMode mode);

    /**
     * Same AND-within-branch, OR-between-branch rule as the BL2 variant, but without a universe
     * argument.
     */
    void aggregateAndOrBL(AggregatedBusinessRestriction restriction, Map<Integer, List<BusinessSecurityAccess>> bsaMap,
            GroupMembership<PrincipalInfo> membership, Class<?> type);

    /**
     * Applies the operator chosen by mode to all accesses, without a universe argument.
     */
    void aggregateSingleOperatorBL(AggregatedBusinessRestriction restriction, List<BusinessSecurityAccess> bsas, Class<?> type,
            AggregationMode mode);

    /**
     * The first access of the list, in priority order, with a connection mapping gives it.
     */
    void aggregateConnection(AggregatedBusinessRestriction restriction, List<BusinessSecurityAccess> bsas);

    /**
     * Removes the denied items from each perspective.
     */
    void computeALLGrantedInPerspectives(List<Perspective> perspectives, List<BusinessItem> deniedItems);

    /**
     * Keeps only the granted items in each perspective.
     */
    void computeALLDeniedInPerspectives(List<Perspective> perspectives, List<BusinessItem> grantedItems);
}
