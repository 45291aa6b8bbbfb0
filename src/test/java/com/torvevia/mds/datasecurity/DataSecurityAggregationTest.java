/*
 * Checks how the Aggregator merges the connection and SQL controls of several data foundation
 * security accesses into one AggregatedDFRestriction. This is done with AND (most restrictive),
 * with OR (least restrictive), and by priority (the first access in list order that sets a value).
 * Each access's values are written by wrapping the access in a temporary
 * AggregatedDFRestrictionImpl. One accumulator is then filled per operator, with separate calls
 * for the ConnectionControl and SQLControl classes.
 */
package com.torvevia.mds.datasecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessFactory;
import com.torvevia.mds.datasecurity.AggregatedDFRestriction.ConnectionProperty;
import com.torvevia.mds.datasecurity.AggregatedDFRestriction.SqlProperty;
import com.torvevia.mds.datasecurity.internal.AggregatedDFRestrictionImpl;
import com.torvevia.mds.toolkit.security.AggregationMode;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The aggregation of the connection and SQL controls of the data foundation security accesses of
 * a user: one operator, or priority.
 */
public class DataSecurityAggregationTest {

    /**
     * A single aggregator serves every aggregation in the test.
     */
    private final Aggregator aggregator = new AggregatorImpl();

    @Test
    public void controlsAreMostRestrictiveWithAndAndLeastWithOr() {
        DataFoundationSecurityAccess small = access();
        // Wrapping an access and setting a property writes into that access; the third argument
        // marks MAXSIZE as enabled.
        new AggregatedDFRestrictionImpl(small).setProperty(ConnectionProperty.MAXSIZE, 100, true);
        new AggregatedDFRestrictionImpl(small).setProperty(SqlProperty.ALLOWSUBQUERY, false);
        DataFoundationSecurityAccess large = access();
        new AggregatedDFRestrictionImpl(large).setProperty(ConnectionProperty.MAXSIZE, 5000, true);
        new AggregatedDFRestrictionImpl(large).setProperty(SqlProperty.ALLOWSUBQUERY, true);
        DataFoundationSecurityAccess unlimited = access();
        // This access sets MAXSIZE to 10 but disabled, meaning no limit from this access.
        new AggregatedDFRestrictionImpl(unlimited).setProperty(ConnectionProperty.MAXSIZE, 10, false);
        // The list order large, small, unlimited decides the priority result below.
        List<DataFoundationSecurityAccess> dsas = Arrays.asList(large, small, unlimited);

        AggregatedDFRestriction and = new AggregatedDFRestrictionImpl();
        aggregator.aggregateSingleOperatorDF(and, dsas, com.torvevia.mds.datafoundation.ConnectionControl.class, AggregationMode.AND);
        aggregator.aggregateSingleOperatorDF(and, dsas, com.torvevia.mds.datafoundation.SQLControl.class, AggregationMode.AND);
        // Under AND, the smallest enabled limit, 100, wins, even though the disabled 10 is
        // smaller.
        assertEquals(100, and.getOverloadedProperty(ConnectionProperty.MAXSIZE));
        assertTrue(and.getOverloadedEnabledProperty(ConnectionProperty.MAXSIZE));
        assertFalse(and.getOverloadedProperty(SqlProperty.ALLOWSUBQUERY));
        // No access sets MAXTIME, so the aggregate leaves it not overloaded.
        assertFalse(and.isPropertyOverloaded(ConnectionProperty.MAXTIME));

        AggregatedDFRestriction or = new AggregatedDFRestrictionImpl();
        aggregator.aggregateSingleOperatorDF(or, dsas, com.torvevia.mds.datafoundation.ConnectionControl.class, AggregationMode.OR);
        aggregator.aggregateSingleOperatorDF(or, dsas, com.torvevia.mds.datafoundation.SQLControl.class, AggregationMode.OR);
        // Under OR, the access with MAXSIZE disabled wins, so the aggregate limit is disabled.
        assertFalse(or.getOverloadedEnabledProperty(ConnectionProperty.MAXSIZE));
        // Under OR, one access allowing subqueries is enough.
        assertTrue(or.getOverloadedProperty(SqlProperty.ALLOWSUBQUERY));

        // the first access of the priority order that sets a value gives it
        AggregatedDFRestriction priority = new AggregatedDFRestrictionImpl();
        aggregator.aggregatePriority(priority, dsas, com.torvevia.mds.datafoundation.ConnectionControl.class);
        // large is first in the list and sets MAXSIZE, so its 5000 is taken.
        assertEquals(5000, priority.getOverloadedProperty(ConnectionProperty.MAXSIZE));
    }

    private static DataFoundationSecurityAccess access() {
        return DatafoundationSecurityAccessFactory.eINSTANCE.createDataFoundationSecurityAccess();
    }
}
