/*
 * Aggregates the data foundation and business layer security accesses of one user into an
 * aggregated restriction. Each public method first arranges the accesses into a list of
 * conjunctions. That is done by conjunctions for a single AND or OR operator, and by branches for
 * AND_OR. aggregateDF, aggregateBL or aggregateBL2 then pick the setting to fill by the class
 * passed as type. Boolean answers are folded by evaluate, connection limits by Limit, and row
 * conditions, filters and named sets are built as AndOr trees by evaluateExpression. Mappings skip
 * the operators and come from the first access that holds one, and every list lookup goes through
 * the overridable contains.
 */
package com.torvevia.mds.datasecurity;

import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.businesssecurityaccess.SecurityNamedSet;
import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.datasecurity.AggregatedDFRestriction.ConnectionProperty;
import com.torvevia.mds.datasecurity.AggregatedDFRestriction.SqlProperty;
import com.torvevia.mds.datasecurity.internal.AggregatedDFRestrictionImpl;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The aggregation of the security accesses of a user. The accesses are arranged as a disjunction
 * of conjunctions: one conjunction holding them all for AND, one per access for OR, and one per
 * group branch of the user's membership for AND_OR (the user's own accesses belong to every
 * branch). Inside a conjunction the most restrictive answer wins, between the conjunctions the
 * least restrictive one. Accesses that say nothing about a setting are left out of its
 * aggregation.
 */
public class AggregatorImpl implements Aggregator {

    /**
     * Natural string order, handed to every AndOrImpl built from SQL row conditions.
     */
    private static final Comparator<String> STRINGS = new Comparator<String>() {
        public int compare(String s1, String s2) {
            return s1.compareTo(s2);
        }
    };

    /** Orders filters and named sets by identifier. */
    @SuppressWarnings("unchecked")
    private static <T extends BusinessItem> Comparator<T> byIdentifier() {
        // The unchecked cast holds because BY_IDENTIFIER only calls getIdentifier, which every
        // BusinessItem has, whatever subtype T is.
        return (Comparator<T>) BY_IDENTIFIER;
    }

    private static final Comparator<BusinessItem> BY_IDENTIFIER = new Comparator<BusinessItem>() {
        public int compare(BusinessItem i1, BusinessItem i2) {
            // A null identifier compares as the empty string, so items without one sort before all
            // others instead of throwing.
            String id1 = i1.getIdentifier() == null ? "" : i1.getIdentifier();
            String id2 = i2.getIdentifier() == null ? "" : i2.getIdentifier();
            return id1.compareTo(id2);
        }
    };

    // ---------------------------------------------------------------- arrangement of the accesses

    private static <A> List<List<A>> conjunctions(List<A> accesses, AggregationMode mode) {
        // For OR each access becomes its own one-element conjunction, so any single access can
        // decide. For AND, and any other mode, the given list itself is the only conjunction.
        // Example: accesses [a, b] give [[a], [b]] under OR and [[a, b]] otherwise.
        List<List<A>> result = new ArrayList<List<A>>();
        if (mode == AggregationMode.OR) {
            for (A access : accesses) {
                result.add(Collections.singletonList(access));
            }
        } else {
            result.add(accesses);
        }
        return result;
    }

    /**
     * One conjunction per clause of the membership, with the accesses of its groups and those of
     * the user; only the user's when the membership has no clause.
     */
    private static <A> List<List<A>> branches(Map<Integer, List<A>> accessMap, GroupMembership<PrincipalInfo> membership) {
        // Example: own accesses [u], clauses {g1, g2} and {g3}, with g1 holding [a], g2 [b] and g3
        // [c], give [[u, a, b], [u, c]].
        List<List<A>> result = new ArrayList<List<A>>();
        List<A> own = new ArrayList<A>();
        PrincipalInfo user = membership == null ? null : membership.getPrincipal();
        if (user != null && accessMap.containsKey(user.getPrincipalId())) {
            own.addAll(accessMap.get(user.getPrincipalId()));
        }
        // With no membership or no clause, the user's accesses form the only conjunction. That
        // conjunction may be empty, and evaluate then finds no answer.
        if (membership == null || membership.getClauses().isEmpty()) {
            result.add(own);
            return result;
        }
        for (Clause<PrincipalInfo> clause : membership.getClauses()) {
            // The LinkedHashSet keeps the user's accesses first and in order, while dropping an
            // access shared by two groups of the branch or by the user and a group.
            Set<A> branch = new LinkedHashSet<A>(own);
            for (PrincipalInfo group : clause.getElements()) {
                List<A> accesses = accessMap.get(group.getPrincipalId());
                if (accesses != null) {
                    branch.addAll(accesses);
                }
            }
            result.add(new ArrayList<A>(branch));
        }
        return result;
    }

    /**
     * Merges every principal's accesses in map iteration order and drops repeats, so an access
     * held by several principals counts once.
     */
    private static <A> List<A> distinct(Map<Integer, List<A>> accessMap) {
        Set<A> result = new LinkedHashSet<A>();
        for (List<A> accesses : accessMap.values()) {
            result.addAll(accesses);
        }
        return new ArrayList<A>(result);
    }

    // ---------------------------------------------------------------- combinations

    /** FALSE wins inside a conjunction; null means no answer. */
    private static Boolean and(Boolean left, Boolean right) {
        // Example: and(null, FALSE) is FALSE, and(TRUE, FALSE) is FALSE, and and(null, null) stays
        // null, so an access with no answer never decides.
        if (left == null) return right;
        if (right == null) return left;
        return left && right;
    }

    /** TRUE wins between conjunctions. */
    private static Boolean or(Boolean left, Boolean right) {
        if (left == null) return right;
        if (right == null) return left;
        return left || right;
    }

    /**
     * Folds each conjunction with and, then the conjunction results with or. Example: [[TRUE,
     * FALSE], [null, TRUE]] gives FALSE or TRUE, which is TRUE. A conjunction whose accesses all
     * answer null contributes nothing, and null is returned when no access answers at all.
     */
    private static <A> Boolean evaluate(List<List<A>> conjunctions, Function<A, Boolean> right) {
        Boolean result = null;
        for (List<A> conjunction : conjunctions) {
            Boolean value = null;
            for (A access : conjunction) {
                value = and(value, right.apply(access));
            }
            result = or(result, value);
        }
        return result;
    }

    /**
     * @return the expressions joined by one operator, the single expression, or null when empty
     */
    private static <T> AndOr<T> join(List<AndOr<T>> operands, boolean and, Comparator<T> comp) {
        // A single operand is returned as it is, so one condition never becomes a one-child AND or
        // OR.
        if (operands.isEmpty()) return null;
        if (operands.size() == 1) return operands.get(0);
        return new AndOrImpl<T>(operands, and ? AndOrImpl.Op.AND : AndOrImpl.Op.OR, comp);
    }

    /**
     * Builds an OR of ANDs. Null expressions are skipped and empty conjunctions dropped before the
     * OR. Example: [[x, null], [y, z]] gives x OR (y AND z), and all null gives null.
     */
    private static <A, T> AndOr<T> evaluateExpression(List<List<A>> conjunctions, Function<A, AndOr<T>> expression,
            Comparator<T> comp) {
        List<AndOr<T>> disjunction = new ArrayList<AndOr<T>>();
        for (List<A> conjunction : conjunctions) {
            List<AndOr<T>> operands = new ArrayList<AndOr<T>>();
            for (A access : conjunction) {
                AndOr<T> value = expression.apply(access);
                if (value != null) operands.add(value);
            }
            AndOr<T> value = join(operands, true, comp);
            if (value != null) disjunction.add(value);
        }
        return join(disjunction, false, comp);
    }

    // ---------------------------------------------------------------- data foundation

    public void aggregatePriority(AggregatedDFRestriction restriction, List<DataFoundationSecurityAccess> dsas, Class<?> type) {
        // Takes each setting from the first access in list order that defines it, with no
        // combining, so the list order is the priority.
        if (type == ConnectionMapping.class) {
            for (DataFoundationSecurityAccess dsa : dsas) {
                // Stops at the first mapping that swaps at least one connection; absent or empty
                // mappings are passed over.
                if (copyConnectionMapping(restriction, dsa.getConnectionMapping())) return;
            }
        } else if (type == TableMapping.class) {
            for (DataFoundationSecurityAccess dsa : dsas) {
                TableMapping mapping = dsa.getTableMapping();
                if (mapping != null && !mapping.getSwappedTablesMap().isEmpty()) {
                    // The table mapping is created on the restriction only once a non-empty one is
                    // found, and then the swapped table pairs are copied into it.
                    restriction.createAggregatedDFRestrictionTableMapping();
                    restriction.getTableMapping().getSwappedTablesMap().putAll(mapping.getSwappedTablesMap().map());
                    return;
                }
            }
        } else if (type == SQLControl.class) {
            // Each SQL property is searched on its own, so different properties may come from
            // different accesses.
            for (SqlProperty p : SqlProperty.values()) {
                for (DataFoundationSecurityAccess dsa : dsas) {
                    Boolean value = sqlValue(dsa, p);
                    if (value != null) {
                        restriction.setProperty(p, value);
                        break;
                    }
                }
            }
        } else if (type == ConnectionControl.class) {
            for (ConnectionProperty p : ConnectionProperty.values()) {
                for (DataFoundationSecurityAccess dsa : dsas) {
                    Limit value = limit(dsa, p);
                    if (value != null) {
                        restriction.setProperty(p, value.value, value.enabled);
                        break;
                    }
                }
            }
        }
    }

    public void aggregateAndOrDF(AggregatedDFRestriction restriction, Map<Integer, List<DataFoundationSecurityAccess>> dsaMap,
            GroupMembership<PrincipalInfo> membership, Class<?> type) {
        aggregateDF(restriction, branches(dsaMap, membership), type);
    }

    public void aggregateSingleOperatorDF(AggregatedDFRestriction restriction, List<DataFoundationSecurityAccess> dsas,
            Class<?> type, AggregationMode mode) {
        aggregateDF(restriction, conjunctions(dsas, mode), type);
    }

    private void aggregateDF(AggregatedDFRestriction restriction, List<List<DataFoundationSecurityAccess>> conjunctions,
            Class<?> type) {
        if (type == SQLControl.class) {
            for (final SqlProperty p : SqlProperty.values()) {
                // A property that no access overloads gets no answer and is left unset on the
                // restriction.
                Boolean value = evaluate(conjunctions, dsa -> sqlValue(dsa, p));
                if (value != null) restriction.setProperty(p, value);
            }
        } else if (type == ConnectionControl.class) {
            for (final ConnectionProperty p : ConnectionProperty.values()) {
                // Inside a conjunction the smallest enabled limit wins, and across conjunctions
                // the widest. A disabled limit in one conjunction means no limit overall. Example:
                // [[100, 50], [80]] gives the wider of 50 and 80, which is 80.
                Limit result = null;
                for (List<DataFoundationSecurityAccess> conjunction : conjunctions) {
                    Limit value = null;
                    for (DataFoundationSecurityAccess dsa : conjunction) {
                        value = Limit.strictest(value, limit(dsa, p));
                    }
                    result = Limit.widest(result, value);
                }
                if (result != null) restriction.setProperty(p, result.value, result.enabled);
            }
        } else if (type == RowRestriction.class) {
            // First collects, in encounter order, every table that some access restricts with a
            // condition. Then one expression is built per table, so conditions on different tables
            // never share an expression.
            Set<Table> tables = new LinkedHashSet<Table>();
            for (List<DataFoundationSecurityAccess> conjunction : conjunctions) {
                for (DataFoundationSecurityAccess dsa : conjunction) {
                    for (RowRestriction rowRestriction : dsa.getRowRestrictions()) {
                        if (rowRestriction.getRestrictedTable() != null && rowRestriction.getSqlCondition() != null)
                            tables.add(rowRestriction.getRestrictedTable());
                    }
                }
            }
            for (Table table : tables) {
                AndOr<String> value = evaluateExpression(conjunctions, dsa -> condition(dsa, Collections.singletonList(table)), STRINGS);
                if (value != null) restriction.getRowRestrictions().put(table, value);
            }
        } else {
            // mappings have no operator: the first access that holds one gives it
            List<DataFoundationSecurityAccess> all = new ArrayList<DataFoundationSecurityAccess>();
            // Conjunctions are flattened in order. For AND_OR the user's own accesses head every
            // branch, so they are tried first.
            for (List<DataFoundationSecurityAccess> conjunction : conjunctions) all.addAll(conjunction);
            aggregatePriority(restriction, all, type);
        }
    }

    public AndOr<String> aggregateAndOrRowRestrictions(final List<Table> tables,
            Map<Integer, List<DataFoundationSecurityAccess>> dsaMap, GroupMembership<PrincipalInfo> membership) {
        // Unlike aggregateDF, all the given tables are handled together: an access's conditions on
        // any of them are ANDed into one operand.
        return evaluateExpression(branches(dsaMap, membership), dsa -> condition(dsa, tables), STRINGS);
    }

    public AndOr<String> aggregateSingleRowRestrictions(final List<Table> tables,
            Map<Integer, List<DataFoundationSecurityAccess>> dsaMap, AggregationMode mode) {
        // The map goes through distinct first, so an access reached through several principals is
        // counted once.
        return evaluateExpression(conjunctions(distinct(dsaMap), mode), dsa -> condition(dsa, tables), STRINGS);
    }

    /**
     * @return the conditions of the access on the given tables, joined by AND, or null
     */
    private static AndOr<String> condition(DataFoundationSecurityAccess dsa, List<Table> tables) {
        List<AndOr<String>> operands = new ArrayList<AndOr<String>>();
        for (RowRestriction rowRestriction : dsa.getRowRestrictions()) {
            // Only restrictions with a condition on one of the tables count. An access with none
            // gives null and so drops out of its conjunction.
            if (rowRestriction.getSqlCondition() != null && tables.contains(rowRestriction.getRestrictedTable())) {
                operands.add(new AndOrImpl<String>(rowRestriction.getSqlCondition(), STRINGS));
            }
        }
        return join(operands, true, STRINGS);
    }

    private static Boolean sqlValue(DataFoundationSecurityAccess dsa, SqlProperty property) {
        // Reads the access through a new AggregatedDFRestrictionImpl built on it. A property the
        // access does not overload gives null, meaning no answer.
        AggregatedDFRestriction reader = new AggregatedDFRestrictionImpl(dsa);
        return reader.isPropertyOverloaded(property) ? Boolean.valueOf(reader.getOverloadedProperty(property)) : null;
    }

    private static Limit limit(DataFoundationSecurityAccess dsa, ConnectionProperty property) {
        AggregatedDFRestriction reader = new AggregatedDFRestrictionImpl(dsa);
        // As in sqlValue, a property the access does not overload gives no limit at all, rather
        // than a disabled one.
        if (!reader.isPropertyOverloaded(property)) return null;
        return new Limit(reader.getOverloadedProperty(property), reader.getOverloadedEnabledProperty(property));
    }

    /** A connection limit; a disabled limit is no limit. */
    private static final class Limit {
        final long value;
        final boolean enabled;

        Limit(long value, boolean enabled) {
            this.value = value;
            this.enabled = enabled;
        }

        /** The smaller enabled limit. */
        static Limit strictest(Limit l1, Limit l2) {
            // A disabled first limit yields to any second one, even a disabled one, and a disabled
            // second limit yields to the first. Between two enabled limits the smaller value wins.
            // Example: strictest(disabled, 50) is 50 and strictest(100, 50) is 50.
            if (l1 == null || (!l1.enabled && l2 != null)) return l2;
            if (l2 == null || !l2.enabled) return l1;
            return l1.value <= l2.value ? l1 : l2;
        }

        /** The larger limit, or no limit when one of them has none. */
        static Limit widest(Limit l1, Limit l2) {
            // Null means the conjunction said nothing and is ignored. A disabled limit wins
            // because no limit is wider than any value. Example: widest(100, 50) is 100, and
            // widest(100, disabled) is the disabled one.
            if (l1 == null) return l2;
            if (l2 == null) return l1;
            if (!l1.enabled) return l1;
            if (!l2.enabled) return l2;
            return l1.value >= l2.value ? l1 : l2;
        }
    }

    // ---------------------------------------------------------------- business layer

    public void aggregateAndOrBL2(AggregatedBusinessRestriction restriction, Map<Integer, List<BusinessSecurityAccess>> bsaMap,
            GroupMembership<PrincipalInfo> membership, Universe universe, Class<?> type) {
        aggregateBL2(restriction, branches(bsaMap, membership), universe, type);
    }

    public void aggregateSingleOperatorBL2(AggregatedBusinessRestriction restriction, List<BusinessSecurityAccess> bsas,
            Class<?> type, Universe universe, AggregationMode mode) {
        aggregateBL2(restriction, conjunctions(bsas, mode), universe, type);
    }

    /**
     * Business items: the metadata and data controls; perspectives: the perspectives and the
     * master view. The result lists every item or perspective with an answer, under the NOT_ALL
     * status. No control is made when no access has one.
     */
    private void aggregateBL2(AggregatedBusinessRestriction restriction, List<List<BusinessSecurityAccess>> conjunctions,
            Universe universe, Class<?> type) {
        // Results are written into the restriction's own business access, whose controls are
        // created only when needed.
        BusinessSecurityAccess target = restriction.getBusinessRestriction();
        // The scan over every access decides whether a control is created at all, so no empty
        // control is added when no access has one.
        boolean hasMetadataControl = false;
        boolean hasDataControl = false;
        for (List<BusinessSecurityAccess> conjunction : conjunctions) {
            for (BusinessSecurityAccess bsa : conjunction) {
                hasMetadataControl |= bsa.getMetadataControl() != null;
                hasDataControl |= bsa.getDataControl() != null;
            }
        }
        if (type == BusinessItem.class) {
            List<BusinessItem> items = new ArrayList<BusinessItem>();
            // Every business item anywhere under the universe is a candidate, found through
            // eAllContents.
            for (Iterator<EObject> it = universe.eAllContents(); it.hasNext();) {
                EObject o = it.next();
                if (o instanceof BusinessItem) items.add((BusinessItem) o);
            }
            if (hasMetadataControl) {
                BusinessControl ctrl = metadataControl(target);
                // Under NOT_ALL, right reads only the two lists, so the granted and denied lists
                // filled below carry the whole result.
                ctrl.setBusinessItemStatus(Status.NOT_ALL);
                fill(items, ctrl.getGrantedBusinessItems(), ctrl.getDeniedBusinessItems(), conjunctions, (bsa, item) -> {
                    BusinessControl c = bsa.getMetadataControl();
                    return c == null ? null : right(c.getBusinessItemStatus(), c.getGrantedBusinessItems(), c.getDeniedBusinessItems(), item);
                });
            }
            if (hasDataControl) {
                DataControl ctrl = target.getDataControl();
                if (ctrl == null) {
                    ctrl = BusinessSecurityAccessFactory.eINSTANCE.createDataControl();
                    target.setDataControl(ctrl);
                }
                ctrl.setBusinessItemStatus(Status.NOT_ALL);
                fill(items, ctrl.getGrantedBusinessItems(), ctrl.getDeniedBusinessItems(), conjunctions, (bsa, item) -> {
                    DataControl c = bsa.getDataControl();
                    return c == null ? null : right(c.getBusinessItemStatus(), c.getGrantedBusinessItems(), c.getDeniedBusinessItems(), item);
                });
            }
        } else if (type == Perspective.class && hasMetadataControl) {
            BusinessControl ctrl = metadataControl(target);
            ctrl.setPerspectiveStatus(Status.NOT_ALL);
            fill(universe.getPerspectives(), ctrl.getGrantedPerspectives(), ctrl.getDeniedPerspectives(), conjunctions, (bsa, p) -> {
                BusinessControl c = bsa.getMetadataControl();
                if (c == null) return null;
                // only the granted perspectives are shown, so an unlisted one is denied
                Boolean right = right(c.getPerspectiveStatus(), c.getGrantedPerspectives(), c.getDeniedPerspectives(), p);
                return right == null ? Boolean.FALSE : right;
            });
            // Only ALL_GRANTED and ALL_DENIED of an access answer for the master view. Any other
            // status is no answer, and no answer overall gives NOT_ALL.
            Boolean master = evaluate(conjunctions, bsa -> bsa.getMetadataControl() == null ? null : right(bsa.getMetadataControl().getMasterViewStatus()));
            ctrl.setMasterViewStatus(master == null ? Status.NOT_ALL : master ? Status.ALL_GRANTED : Status.ALL_DENIED);
        }
    }

    /**
     * Reuses the target's metadata control, or creates one and attaches it to the target.
     */
    private static BusinessControl metadataControl(BusinessSecurityAccess target) {
        BusinessControl ctrl = target.getMetadataControl();
        if (ctrl == null) {
            ctrl = BusinessSecurityAccessFactory.eINSTANCE.createBusinessControl();
            target.setMetadataControl(ctrl);
        }
        return ctrl;
    }

    private <T> void fill(List<T> candidates, EList<T> granted, EList<T> denied, List<List<BusinessSecurityAccess>> conjunctions,
            java.util.function.BiFunction<BusinessSecurityAccess, T, Boolean> right) {
        // Both lists are cleared first, so earlier content of the control is replaced, not merged.
        // A candidate with no answer lands in neither list.
        granted.clear();
        denied.clear();
        for (final T candidate : candidates) {
            Boolean value = evaluate(conjunctions, bsa -> right.apply(bsa, candidate));
            if (value == Boolean.TRUE) granted.add(candidate);
            else if (value == Boolean.FALSE) denied.add(candidate);
        }
    }

    /**
     * @return TRUE if granted, FALSE if denied, null under NOT_ALL for an object in neither list
     */
    private Boolean right(Status status, List<?> granted, List<?> denied, EObject object) {
        // Example: under ALL_GRANTED an object in the denied list is FALSE and any other object is
        // TRUE. Under ALL_DENIED only objects in the granted list are TRUE. Under any other status
        // denied is checked first, so an object in both lists is denied.
        switch (status) {
        case ALL_GRANTED:
            return !contains(denied, object);
        case ALL_DENIED:
            return contains(granted, object);
        default:
            if (contains(denied, object)) return Boolean.FALSE;
            if (contains(granted, object)) return Boolean.TRUE;
            return null;
        }
    }

    private static Boolean right(Status status) {
        return status == Status.ALL_GRANTED ? Boolean.TRUE : status == Status.ALL_DENIED ? Boolean.FALSE : null;
    }

    /**
     * Whether the list holds the object. The universe's objects are the ones the accesses refer
     * to, so identity is enough.
     */
    protected boolean contains(List<?> list, EObject object) {
        // Every list lookup of this class goes through here, including those in fill, right and
        // the two perspective methods, so overriding it changes all of them at once.
        return list.contains(object);
    }

    public void aggregateAndOrBL(AggregatedBusinessRestriction restriction, Map<Integer, List<BusinessSecurityAccess>> bsaMap,
            GroupMembership<PrincipalInfo> membership, Class<?> type) {
        aggregateBL(restriction, branches(bsaMap, membership), type);
    }

    public void aggregateSingleOperatorBL(AggregatedBusinessRestriction restriction, List<BusinessSecurityAccess> bsas, Class<?> type,
            AggregationMode mode) {
        aggregateBL(restriction, conjunctions(bsas, mode), type);
    }

    /**
     * Filters and named sets: the ones of an access all apply, so they are joined by AND; query
     * time and view time ones are aggregated apart.
     */
    private void aggregateBL(AggregatedBusinessRestriction restriction, List<List<BusinessSecurityAccess>> conjunctions, Class<?> type) {
        Comparator<Filter> filters = byIdentifier();
        if (type == com.torvevia.mds.businesssecurityaccess.Filter.class) {
            // Runs once for query time and once for view time. An access whose filter is of the
            // other timing gives null for that pass, and the setter is called even when the result
            // is null.
            for (final boolean queryTime : new boolean[] { true, false }) {
                AndOr<Filter> value = evaluateExpression(conjunctions, bsa -> {
                    com.torvevia.mds.businesssecurityaccess.Filter f = bsa.getFilter();
                    if (f == null || f.isQueryTime() != queryTime) return null;
                    // The plain and internal filters of one access are ANDed into a single
                    // operand.
                    List<Filter> all = new ArrayList<Filter>(f.getFilters());
                    all.addAll(f.getInternalFilters());
                    return leaves(all, filters);
                }, filters);
                if (queryTime) restriction.setQueryTimeFilter(value);
                else restriction.setViewTimeFilter(value);
            }
        } else if (type == NamedSet.class) {
            final Comparator<NamedSet> namedSets = byIdentifier();
            for (final boolean queryTime : new boolean[] { true, false }) {
                // Named sets are grouped by hierarchy, which is compared by reference, and one
                // expression is built per hierarchy.
                Set<Hierarchy> hierarchies = new LinkedHashSet<Hierarchy>();
                for (List<BusinessSecurityAccess> conjunction : conjunctions) {
                    for (BusinessSecurityAccess bsa : conjunction) {
                        for (NamedSet namedSet : namedSets(bsa, queryTime)) hierarchies.add(namedSet.getHierarchy());
                    }
                }
                Map<Hierarchy, AndOr<NamedSet>> map = queryTime ? restriction.getQueryTimeMemberSets() : restriction.getViewTimeMemberSets();
                for (final Hierarchy hierarchy : hierarchies) {
                    AndOr<NamedSet> value = evaluateExpression(conjunctions, bsa -> {
                        List<NamedSet> sets = new ArrayList<NamedSet>();
                        for (NamedSet namedSet : namedSets(bsa, queryTime)) {
                            if (namedSet.getHierarchy() == hierarchy) sets.add(namedSet);
                        }
                        return leaves(sets, namedSets);
                    }, namedSets);
                    // A hierarchy with no expression gets no entry. Entries already in the map for
                    // other hierarchies are left as they are.
                    if (value != null) map.put(hierarchy, value);
                }
            }
        }
    }

    /**
     * Returns an empty list when the access has no named set or its timing differs from the one
     * asked for.
     */
    private static List<NamedSet> namedSets(BusinessSecurityAccess bsa, boolean queryTime) {
        List<NamedSet> result = new ArrayList<NamedSet>();
        SecurityNamedSet sns = bsa.getSecurityNamedSet();
        if (sns != null && sns.isQueryTime() == queryTime) {
            result.addAll(sns.getNamedSets());
            result.addAll(sns.getInternalNamedSets());
        }
        return result;
    }

    /**
     * Wraps each element as a leaf and ANDs them; an empty list gives null.
     */
    private static <T> AndOr<T> leaves(List<T> elements, Comparator<T> comp) {
        List<AndOr<T>> operands = new ArrayList<AndOr<T>>();
        for (T element : elements) operands.add(new AndOrImpl<T>(element, comp));
        return join(operands, true, comp);
    }

    /**
     * The first access with a non-empty connection mapping decides, and the others are ignored.
     */
    public void aggregateConnection(AggregatedBusinessRestriction restriction, List<BusinessSecurityAccess> bsas) {
        for (BusinessSecurityAccess bsa : bsas) {
            if (copyConnectionMapping(restriction, bsa.getConnectionMapping())) return;
        }
    }

    /**
     * Gives the restriction a copy of the mapping when it swaps connections.
     *
     * @return whether the mapping was copied
     */
    private static boolean copyConnectionMapping(AggregatedRestriction restriction, ConnectionMapping mapping) {
        if (mapping == null || mapping.getSwappedConnections().isEmpty()) return false;
        restriction.createAggregatedConnectionMapping();
        // Copies with EcoreUtil.copyAll, so the restriction gets its own objects rather than those
        // of the access.
        restriction.getConnectionMapping().getSwappedConnections().addAll(EcoreUtil.copyAll(mapping.getSwappedConnections()));
        return true;
    }

    /**
     * Removes in place, from each perspective, every included item found in the denied list.
     */
    public void computeALLGrantedInPerspectives(List<Perspective> perspectives, List<BusinessItem> deniedItems) {
        for (Perspective p : perspectives) {
            for (Iterator<BusinessItem> it = p.getIncludedItems().iterator(); it.hasNext();) {
                if (contains(deniedItems, it.next())) it.remove();
            }
        }
    }

    /**
     * Keeps in each perspective only the included items found in the granted list, and removes the
     * rest in place.
     */
    public void computeALLDeniedInPerspectives(List<Perspective> perspectives, List<BusinessItem> grantedItems) {
        for (Perspective p : perspectives) {
            for (Iterator<BusinessItem> it = p.getIncludedItems().iterator(); it.hasNext();) {
                if (!contains(grantedItems, it.next())) it.remove();
            }
        }
    }

    /** Whether both objects have the same identifier; used by the preview. */
    static boolean sameIdentifier(Object o1, Object o2) {
        // Identical references always match. Otherwise both must be Identifiable with equal
        // non-null identifiers, so two distinct objects without an identifier never match.
        if (o1 == o2) return true;
        if (!(o1 instanceof Identifiable) || !(o2 instanceof Identifiable)) return false;
        String id = ((Identifiable) o1).getIdentifier();
        return id != null && id.equals(((Identifiable) o2).getIdentifier());
    }
}
