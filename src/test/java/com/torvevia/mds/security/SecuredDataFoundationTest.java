/*
 * Checks how SecuredDataFoundationImpl merges the security accesses of the groups that one user
 * belongs to. Each test builds a GroupMembership for principal 1, whose clauses list group
 * principals. It adds accesses made by access(), each restricting one table with an SQL condition,
 * and hands them over in arbitrary order along with options and an AggregatorImpl. The tests then
 * read back the per-table AndOr restrictions, the aggregate over several tables, and the table
 * mapping that wins. The two table fields are added to df while the instance is built, so df has
 * to be initialised before them.
 */
package com.torvevia.mds.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessFactory;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsFactory;
import com.torvevia.mds.datasecurity.AggregatorImpl;
import com.torvevia.mds.datasecurity.ClauseImpl;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.datasecurity.GroupMembershipImpl;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.Arrays;
import java.util.Comparator;

import org.junit.Test;

/**
 * A data foundation secured for a user: the accesses of his groups are aggregated, AND inside a
 * group branch and OR between branches for the row restrictions, by priority for the mappings.
 */
public class SecuredDataFoundationTest {

    /**
     * Field initialisers run in declaration order, and table() adds each table to df, so df must
     * stay above customers and orders or table() would meet a null.
     */
    private final DataFoundation df = DatafoundationFactory.eINSTANCE.createDataFoundation();
    private final Table customers = table("CUSTOMERS");
    private final Table orders = table("ORDERS");

    @Test
    public void rowRestrictionsAndMappingsOfTheUsersGroups() {
        // user 1 in the branches [10, 20] and [30]
        GroupMembership<PrincipalInfo> membership = new GroupMembershipImpl<PrincipalInfo>(principal(1), BY_ID);
        // Groups 10 and 20 share one clause, forming one branch; group 30 is a second branch, so
        // restrictions of 10 and 20 are ANDed and OR links them with 30.
        membership.addClause(new ClauseImpl<PrincipalInfo>(Arrays.asList(principal(10), principal(20)), BY_ID));
        membership.addClause(new ClauseImpl<PrincipalInfo>(Arrays.asList(principal(30)), BY_ID));
        // Priorities are europe 2, retail 3 and audit 1; the mapping expected at the end comes
        // from audit, the priority 1 access, over retail's priority 3.
        DataFoundationSecurityAccess europe = access(10, 2, customers, "region='EU'");
        DataFoundationSecurityAccess retail = access(20, 3, customers, "segment='R'");
        DataFoundationSecurityAccess audit = access(30, 1, orders, "year>2000");
        // a restriction whose table is not resolved is dropped
        RowRestriction unresolved = DatafoundationSecurityAccessFactory.eINSTANCE.createRowRestriction();
        // This table is never added to df, so the restriction cannot be resolved; the asserts
        // below expect ORDERS to keep a single leaf and only two tables to be restricted.
        unresolved.setRestrictedTable(DatafoundationFactory.eINSTANCE.createTable());
        unresolved.setSqlCondition("1=0");
        audit.getRowRestrictions().add(unresolved);
        TableMapping mapping = DatafoundationSecurityAccessFactory.eINSTANCE.createTableMapping();
        mapping.getSwappedTablesMap().put(orders, "ORDERS_ARCHIVE");
        audit.setTableMapping(mapping);
        // Retail also maps ORDERS, to another name, so which mapping survives depends on priority
        // alone.
        retail.setTableMapping(DatafoundationSecurityAccessFactory.eINSTANCE.createTableMapping());
        retail.getTableMapping().getSwappedTablesMap().put(orders, "ORDERS_RETAIL");
        DataSecurityOptions options = DataSecurityOptionsFactory.eINSTANCE.createDataSecurityOptions();
        options.setRowRestrictionAggregationMode(AggregationMode.AND_OR);

        // The accesses are passed in neither priority nor group order (retail, europe, audit), so
        // any ordering comes from the secured data foundation itself.
        SecuredDataFoundationImpl secured = new SecuredDataFoundationImpl(null, df, membership,
                Arrays.asList(retail, europe, audit), options, new AggregatorImpl());

        assertTrue(secured.isSecured());
        // CUSTOMERS is restricted by groups 10 and 20 of the same branch, giving AND(region,
        // segment) with two operands.
        AndOr<String> rows = secured.getRowRestriction(customers);
        assertTrue(rows.isAnd());
        assertEquals(2, rows.getOperands().size());
        // ORDERS is restricted only by group 30 once the unresolved restriction is dropped, so the
        // result is a single leaf rather than an AND or OR node.
        assertEquals("year>2000", secured.getRowRestriction(orders).getLeafElement());
        assertEquals(2, secured.getRowRestrictions().size());
        // on both tables: (region and segment) or year
        AndOr<String> both = secured.getAggregatedRowRestriction(Arrays.asList(customers, orders));
        assertTrue(both.isOr());
        assertEquals(2, both.getOperands().size());
        // the mapping of the access with the first priority
        assertEquals("ORDERS_ARCHIVE", secured.getTableMapping().getSwappedTablesMap().get(orders));
        // None of the accesses sets a connection mapping.
        assertFalse(secured.hasConnectionMapping());
    }

    @Test
    public void rowRestrictionsOnSeveralTablesWithoutOptions() {
        // A single branch holding only group 10, which owns both accesses below.
        GroupMembership<PrincipalInfo> membership = new GroupMembershipImpl<PrincipalInfo>(principal(1), BY_ID);
        membership.addClause(new ClauseImpl<PrincipalInfo>(Arrays.asList(principal(10)), BY_ID));
        // The options argument is null here, unlike the first test.
        SecuredDataFoundationImpl secured = new SecuredDataFoundationImpl(null, df, membership,
                Arrays.asList(access(10, 1, customers, "region='EU'"), access(10, 2, orders, "year>2000")),
                null, new AggregatorImpl());

        AndOr<String> both = secured.getAggregatedRowRestriction(Arrays.asList(customers, orders));
        // Both conditions come from the one branch [10], so even across two tables and without
        // options they are ANDed, giving two operands.
        assertTrue(both.isAnd());
        assertEquals(2, both.getOperands().size());
    }

    private Table table(String name) {
        Table table = DatafoundationFactory.eINSTANCE.createTable();
        table.setBusinessName(name);
        df.getTables().add(table);
        return table;
    }

    /**
     * Each access gets exactly one principal, one row restriction on the given table and the given
     * priority; the method is public static so it can be shared.
     */
    public static DataFoundationSecurityAccess access(int principalId, int priority, Table table, String condition) {
        DataFoundationSecurityAccess dsa = DatafoundationSecurityAccessFactory.eINSTANCE.createDataFoundationSecurityAccess();
        dsa.setPriority(priority);
        dsa.getPrincipals().add(principal(principalId));
        RowRestriction row = DatafoundationSecurityAccessFactory.eINSTANCE.createRowRestriction();
        row.setRestrictedTable(table);
        row.setSqlCondition(condition);
        dsa.getRowRestrictions().add(row);
        return dsa;
    }

    /**
     * Sorts principals by ascending id, matching the compareTo of the principals made by
     * principal().
     */
    private static final Comparator<PrincipalInfo> BY_ID = new Comparator<PrincipalInfo>() {
        public int compare(PrincipalInfo first, PrincipalInfo second) {
            return first.getPrincipalId() - second.getPrincipalId();
        }
    };

    private static PrincipalInfo principal(int id) {
        // Anonymous PrincipalInfo implementing the methods the test needs; getDataPrincipal
        // returns the instance itself, so a PrincipalInfo is also a DataPrincipal.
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
        // Only the id is set; getName returns whatever getPrincipalName yields with no name
        // assigned.
        principal.setPrincipalId(id);
        return principal;
    }
}
