/*
 * Decides whether two business items can share one query. It collects, through the reference
 * analyzer, the tables each item reads, then asks a graph analyser of the data foundation whether
 * those table sets are joined. The graph analyser is built lazily and cached; when there is no
 * data foundation it stays null and every pair is treated as compatible. The same table collection
 * is used to compare two aggregate aware choices and to check every pair of levels in a hierarchy.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.CompatibilityAnalyzer;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;
import com.torvevia.semanticlayer.qt.tools.graph.GraphFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Tells whether business items can be in one query of a relational universe: the tables they read must be
 * joined by the join graph of the data foundation, within its contexts.
 */
public class CompatibilityAnalyzerImpl implements CompatibilityAnalyzer {
    private final QueryUniverseImpl queryUniverse;
    private final ReferenceAnalyzer referenceAnalyzer;
    private final Locale locale;
    /**
     * Built on the first call of getGraphAnalyser and kept afterwards; while the universe has no
     * data foundation it stays null and is retried on each call.
     */
    private GraphAnalyser graphAnalyser = null;

    public CompatibilityAnalyzerImpl(QueryUniverseImpl queryUniverse, ReferenceAnalyzer referenceAnalyzer, Locale locale) {
        this.queryUniverse = queryUniverse;
        this.referenceAnalyzer = referenceAnalyzer;
        this.locale = locale;
    }

    public ReferenceAnalyzer getReferenceAnalyzer() {
        return referenceAnalyzer;
    }

    public Locale getLocale() {
        return locale;
    }

    /** @return the analyser of the join graph of the data foundation, made on first use */
    @Override
    public GraphAnalyser getGraphAnalyser() {
        if (graphAnalyser == null) {
            DataFoundation dataFoundation = queryUniverse.getDataFoundation();
            if (dataFoundation != null) {
                graphAnalyser = GraphFactory.newGraphAnalyser(dataFoundation);
            }
        }
        return graphAnalyser;
    }

    /** @return <code>true</code> if the aggregate aware calls of a query are resolved together */
    @Override
    public boolean isThoroughAggregateAware() {
        // Reads the universe's global aggregate aware resolution parameter, with false passed as
        // the fallback value.
        return UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(),
                DynamicParametersDictionary.GLOBAL_AGGREGATE_AWARE_RESOLUTION, false);
    }

    @Override
    public boolean areCompatible(BusinessItem measure, BusinessItem dimension, AggregateAwareContext context) {
        return getCompatibilityState(measure, dimension, context) == CompatibilityState.Compatible;
    }

    /**
     * @return {@link CompatibilityState#Compatible} when the tables of the two items are joined (an item
     *         that reads no table goes with any), else {@link CompatibilityState#IncompatibleContexts}
     */
    @Override
    public CompatibilityState getCompatibilityState(BusinessItem measure, BusinessItem dimension, AggregateAwareContext context) {
        // Tables are gathered with the given aggregate aware context, so the chosen aware part
        // decides which tables count; getDownwardTables adds only tables not already in the list.
        List<Table> tables1 = new ArrayList<Table>();
        List<Table> tables2 = new ArrayList<Table>();
        referenceAnalyzer.getDownwardTables(measure, tables1, context);
        referenceAnalyzer.getDownwardTables(dimension, tables2, context);
        // An item that reads no table, or a universe without a join graph, cannot conflict, so
        // these cases return Compatible without consulting the graph.
        if (tables1.isEmpty() || tables2.isEmpty() || getGraphAnalyser() == null) {
            return CompatibilityState.Compatible;
        }
        return getGraphAnalyser().areCompatibleTables(tables1, tables2) ? CompatibilityState.Compatible
                : CompatibilityState.IncompatibleContexts;
    }

    /** @return <code>true</code> if the two aggregate aware choices read the same tables */
    public boolean hasSameTables(AggregateAwarePart part1, AggregateAwarePart part2, AggregateAwareContext context) {
        List<Table> tables1 = new ArrayList<Table>();
        List<Table> tables2 = new ArrayList<Table>();
        referenceAnalyzer.getDownwardTables(part1, tables1, context);
        referenceAnalyzer.getDownwardTables(part2, tables2, context);
        // Comparing as sets ignores order and repeats: tables [A, B] and [B, A] count as the same.
        return new HashSet<Table>(tables1).equals(new HashSet<Table>(tables2));
    }

    /**
     * Checks that the levels of a level based hierarchy can be in one query.
     * 
     * @throws QTInternalException {@link QTErrorCode#HierarchyWithIncompatibleLevels} when they cannot
     */
    @Override
    public boolean isValidHierarchy(Hierarchy hierarchy) {
        List<Level> levels = hierarchy.getLevels();
        // Every unordered pair of levels is checked once because j starts after i, so n levels
        // cost n(n-1)/2 checks; a level without a dimension is skipped.
        for (int i = 0; i < levels.size(); i++) {
            for (int j = i + 1; j < levels.size(); j++) {
                // A null context makes the reference analyzer take the first part of every
                // aggregate aware call, so levels are compared on their first choices.
                if (levels.get(i).getDimension() != null && levels.get(j).getDimension() != null
                        && !areCompatible(levels.get(i).getDimension(), levels.get(j).getDimension(), null)) {
                    // The first incompatible pair throws, so the method either returns true or
                    // throws; it never returns false.
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.HierarchyWithIncompatibleLevels, null,
                            hierarchy.getBusinessName());
                }
            }
        }
        return true;
    }
}
