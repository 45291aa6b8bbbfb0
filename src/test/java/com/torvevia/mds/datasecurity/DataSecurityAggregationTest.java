package com.torvevia.mds.datasecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessFactory;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datasecurity.AggregatedDFRestriction.ConnectionProperty;
import com.torvevia.mds.datasecurity.AggregatedDFRestriction.SqlProperty;
import com.torvevia.mds.datasecurity.internal.AggregatedDFRestrictionImpl;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The aggregation of the data foundation security accesses of a user: AND inside a group branch,
 * OR between branches, one operator, or priority.
 */
public class DataSecurityAggregationTest {

    private final Table table = DatafoundationFactory.eINSTANCE.createTable();

    private final Aggregator aggregator = new AggregatorImpl();

    @Test
    public void rowRestrictionsFollowTheGroupBranches() {
        // user 1 in the branches [10, 20] and [30]
        GroupMembership<PrincipalInfo> membership = new GroupMembershipImpl<PrincipalInfo>(principal(1), BY_ID);
        membership.addClause(new ClauseImpl<PrincipalInfo>(Arrays.asList(principal(10), principal(20)), BY_ID));
        membership.addClause(new ClauseImpl<PrincipalInfo>(Arrays.asList(principal(30)), BY_ID));
        Map<Integer, List<DataFoundationSecurityAccess>> dsaMap = new HashMap<Integer, List<DataFoundationSecurityAccess>>();
        dsaMap.put(10, Collections.singletonList(access("c1")));
        dsaMap.put(20, Collections.singletonList(access("c2")));
        dsaMap.put(30, Collections.singletonList(access("c3")));

        AggregatedDFRestriction restriction = new AggregatedDFRestrictionImpl();
        aggregator.aggregateAndOrDF(restriction, dsaMap, membership, RowRestriction.class);
        restriction.normalize();

        // c3 or (c1 and c2)
        AndOr<String> rows = restriction.getRowRestriction(table);
        assertTrue(rows.isOr());
        assertEquals("c3", rows.getOperands().get(0).getLeafElement());
        assertTrue(rows.getOperands().get(1).isAnd());
        assertEquals(2, rows.getOperands().get(1).getOperands().size());

        AndOr<String> single = aggregator.aggregateSingleRowRestrictions(Collections.singletonList(table), dsaMap, AggregationMode.AND);
        assertTrue(single.isAnd());
        assertEquals(3, single.getOperands().size());
        assertNull(aggregator.aggregateAndOrRowRestrictions(Collections.<Table>emptyList(), dsaMap, membership));
    }

    @Test
    public void controlsAreMostRestrictiveWithAndAndLeastWithOr() {
        DataFoundationSecurityAccess small = access(null);
        new AggregatedDFRestrictionImpl(small).setProperty(ConnectionProperty.MAXSIZE, 100, true);
        new AggregatedDFRestrictionImpl(small).setProperty(SqlProperty.ALLOWSUBQUERY, false);
        DataFoundationSecurityAccess large = access(null);
        new AggregatedDFRestrictionImpl(large).setProperty(ConnectionProperty.MAXSIZE, 5000, true);
        new AggregatedDFRestrictionImpl(large).setProperty(SqlProperty.ALLOWSUBQUERY, true);
        DataFoundationSecurityAccess unlimited = access(null);
        new AggregatedDFRestrictionImpl(unlimited).setProperty(ConnectionProperty.MAXSIZE, 10, false);
        List<DataFoundationSecurityAccess> dsas = Arrays.asList(large, small, unlimited);

        AggregatedDFRestriction and = new AggregatedDFRestrictionImpl();
        aggregator.aggregateSingleOperatorDF(and, dsas, com.torvevia.mds.datafoundation.ConnectionControl.class, AggregationMode.AND);
        aggregator.aggregateSingleOperatorDF(and, dsas, com.torvevia.mds.datafoundation.SQLControl.class, AggregationMode.AND);
        assertEquals(100, and.getOverloadedProperty(ConnectionProperty.MAXSIZE));
        assertTrue(and.getOverloadedEnabledProperty(ConnectionProperty.MAXSIZE));
        assertFalse(and.getOverloadedProperty(SqlProperty.ALLOWSUBQUERY));
        assertFalse(and.isPropertyOverloaded(ConnectionProperty.MAXTIME));

        AggregatedDFRestriction or = new AggregatedDFRestrictionImpl();
        aggregator.aggregateSingleOperatorDF(or, dsas, com.torvevia.mds.datafoundation.ConnectionControl.class, AggregationMode.OR);
        aggregator.aggregateSingleOperatorDF(or, dsas, com.torvevia.mds.datafoundation.SQLControl.class, AggregationMode.OR);
        assertFalse(or.getOverloadedEnabledProperty(ConnectionProperty.MAXSIZE));
        assertTrue(or.getOverloadedProperty(SqlProperty.ALLOWSUBQUERY));

        // the first access of the priority order that sets a value gives it
        AggregatedDFRestriction priority = new AggregatedDFRestrictionImpl();
        aggregator.aggregatePriority(priority, dsas, com.torvevia.mds.datafoundation.ConnectionControl.class);
        assertEquals(5000, priority.getOverloadedProperty(ConnectionProperty.MAXSIZE));
    }

    private DataFoundationSecurityAccess access(String condition) {
        DataFoundationSecurityAccess dsa = DatafoundationSecurityAccessFactory.eINSTANCE.createDataFoundationSecurityAccess();
        if (condition != null) {
            RowRestriction row = DatafoundationSecurityAccessFactory.eINSTANCE.createRowRestriction();
            row.setRestrictedTable(table);
            row.setSqlCondition(condition);
            dsa.getRowRestrictions().add(row);
        }
        return dsa;
    }

    private static final Comparator<PrincipalInfo> BY_ID = new Comparator<PrincipalInfo>() {
        public int compare(PrincipalInfo p1, PrincipalInfo p2) {
            return p1.getPrincipalId() - p2.getPrincipalId();
        }
    };

    private static PrincipalInfo principal(final int id) {
        PrincipalInfo principal = new PrincipalInfo() {
            public int compareTo(PrincipalInfo other) {
                return getPrincipalId() - other.getPrincipalId();
            }

            public String getName() {
                return getPrincipalName();
            }

            public String getDescription() {
                return "";
            }

            public DataPrincipal getDataPrincipal() {
                return this;
            }
        };
        principal.setPrincipalId(id);
        return principal;
    }
}
