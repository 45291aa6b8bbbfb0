/*
 * Checks how the Aggregator combines several business security accesses into one
 * AggregatedBusinessRestriction. Denied business items and granted perspectives are merged with
 * AND, where any denial wins, and with OR, where any grant wins. Query-time filters are merged
 * into an AndOr tree. The fields build one universe, with two business items in its root folder
 * and two perspectives, shared by the accesses in each test. The helpers create accesses whose
 * metadata control carries the item and perspective statuses, together with a master view status
 * derived from them.
 */
package com.torvevia.mds.datasecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory;
import com.torvevia.mds.datasecurity.internal.AggregatedBusinessRestrictionImpl;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The aggregation of the business security accesses of a user on a universe: business items,
 * perspectives and filters, with AND (most restrictive) and OR (least restrictive).
 */
public class BusinessSecurityAggregationTest {

    /**
     * JUnit creates a new instance for each test method, so every test starts from a fresh
     * universe and fresh perspectives.
     */
    private final Universe universe = UniverseFactory.eINSTANCE.createUniverse();
    private final BusinessItem sales = item("sales");
    private final BusinessItem margin = item("margin");
    private final Perspective finance = UniverseFactory.eINSTANCE.createPerspective();
    private final Perspective hr = UniverseFactory.eINSTANCE.createPerspective();

    /**
     * Puts both items under one root folder and attaches both perspectives, so that "all" in an
     * access means these two of each.
     */
    public BusinessSecurityAggregationTest() {
        Folder root = BusinessFactory.eINSTANCE.createFolder();
        root.getBusinessItems().addAll(Arrays.asList(sales, margin));
        universe.setRootFolder(root);
        universe.getPerspectives().addAll(Arrays.asList(finance, hr));
    }

    @Test
    public void itemsAndPerspectivesAreDeniedByAnyWithAndGrantedByAnyWithOr() {
        // the first access denies margin and grants finance only, the second grants everything
        BusinessSecurityAccess restricted = access(Status.ALL_GRANTED, Status.NOT_ALL);
        // The second argument NOT_ALL marks this access's perspectives as an explicit list, which
        // holds only finance.
        restricted.getMetadataControl().getDeniedBusinessItems().add(margin);
        restricted.getMetadataControl().getGrantedPerspectives().add(finance);
        BusinessSecurityAccess open = access(Status.ALL_GRANTED, Status.ALL_GRANTED);
        List<BusinessSecurityAccess> bsas = Arrays.asList(restricted, open);
        Aggregator aggregator = new AggregatorImpl();

        AggregatedBusinessRestriction and = new AggregatedBusinessRestrictionImpl();
        // Items and perspectives are aggregated by separate calls into the same result object.
        aggregator.aggregateSingleOperatorBL2(and, bsas, BusinessItem.class, universe, AggregationMode.AND);
        aggregator.aggregateSingleOperatorBL2(and, bsas, Perspective.class, universe, AggregationMode.AND);
        // With AND, one access denying margin is enough to deny it overall.
        assertEquals(Arrays.asList(margin), and.getDeniedBusinessItems());
        assertEquals(Arrays.asList(finance), and.getGrantedPerspectives());
        // One input access has master view status ALL_DENIED (items ALL_GRANTED, perspectives
        // NOT_ALL) and the other ALL_GRANTED; under AND the result is ALL_DENIED.
        assertEquals(Status.ALL_DENIED, and.getMetadataControl().getMasterViewStatus());

        AggregatedBusinessRestriction or = new AggregatedBusinessRestrictionImpl();
        aggregator.aggregateSingleOperatorBL2(or, bsas, BusinessItem.class, universe, AggregationMode.OR);
        aggregator.aggregateSingleOperatorBL2(or, bsas, Perspective.class, universe, AggregationMode.OR);
        assertTrue(or.getDeniedBusinessItems().isEmpty());
        // With OR, the open access grants every perspective, so both come back in the universe's
        // order.
        assertEquals(Arrays.asList(finance, hr), or.getGrantedPerspectives());
        // No access carries a data control, so the aggregation leaves it null.
        assertNull(or.getDataControl());

        // the perspectives keep only what is not denied
        finance.getIncludedItems().addAll(Arrays.asList(sales, margin));
        // finance is changed in place: its included items lose those in the AND-denied list, so of
        // sales and margin only sales remains.
        aggregator.computeALLGrantedInPerspectives(Arrays.asList(finance), and.getDeniedBusinessItems());
        assertEquals(Arrays.asList(sales), finance.getIncludedItems());
    }

    @Test
    public void filtersOfOneAccessAllApply() {
        Filter f1 = filter("f1");
        Filter f2 = filter("f2");
        Filter f3 = filter("f3");
        BusinessSecurityAccess first = access(Status.ALL_GRANTED, Status.ALL_GRANTED);
        first.setFilter(BusinessSecurityAccessFactory.eINSTANCE.createFilter());
        first.getFilter().getFilters().addAll(Arrays.asList(f1, f2));
        first.getFilter().setQueryTime(true);
        BusinessSecurityAccess second = access(Status.ALL_GRANTED, Status.ALL_GRANTED);
        second.setFilter(BusinessSecurityAccessFactory.eINSTANCE.createFilter());
        second.getFilter().getFilters().add(f3);
        second.getFilter().setQueryTime(true);

        AggregatedBusinessRestriction or = new AggregatedBusinessRestrictionImpl();
        // Uses the filter class from the businesssecurityaccess package rather than the business
        // Filter, and this variant takes no universe.
        new AggregatorImpl().aggregateSingleOperatorBL(or, Arrays.asList(first, second),
                com.torvevia.mds.businesssecurityaccess.Filter.class, AggregationMode.OR);

        // (f1 and f2) or f3, and no view time filter
        AndOr<Filter> filter = or.getQueryTimeFilter();
        // Expected shape: the filters within one access are ANDed, and the accesses are ORed,
        // giving (f1 and f2) or f3.
        assertTrue(filter.isOr());
        assertTrue(filter.getOperands().get(0).isAnd());
        assertEquals(f3, filter.getOperands().get(1).getLeafElement());
        // Both accesses set queryTime to true, so no filter reaches the view-time side.
        assertNull(or.getViewTimeFilter());
    }

    /**
     * The master view status is ALL_DENIED when items are NOT_ALL; otherwise it is ALL_GRANTED
     * only if perspectives are ALL_GRANTED. For example, (ALL_GRANTED, NOT_ALL) gives ALL_DENIED
     * and (ALL_GRANTED, ALL_GRANTED) gives ALL_GRANTED.
     */
    private static BusinessSecurityAccess access(Status items, Status perspectives) {
        BusinessSecurityAccess bsa = BusinessSecurityAccessFactory.eINSTANCE.createBusinessSecurityAccess();
        BusinessControl control = BusinessSecurityAccessFactory.eINSTANCE.createBusinessControl();
        control.setBusinessItemStatus(items);
        control.setPerspectiveStatus(perspectives);
        control.setMasterViewStatus(items == Status.NOT_ALL ? Status.ALL_DENIED : perspectives == Status.ALL_GRANTED ? Status.ALL_GRANTED : Status.ALL_DENIED);
        bsa.setMetadataControl(control);
        return bsa;
    }

    /**
     * Each item is a business object identified by the given string.
     */
    private static BusinessItem item(String id) {
        BusinessItem item = BusinessFactory.eINSTANCE.createBusinessObject();
        item.setIdentifier(id);
        return item;
    }

    private static Filter filter(String id) {
        Filter filter = BusinessFactory.eINSTANCE.createFilter();
        filter.setIdentifier(id);
        return filter;
    }
}
