/*
 * Builds, bottom up, the SQL that joins the separate statements of a split query. Leaves take
 * their statement and column aliases from a SQLQueryTreeNode through initLeaf. An inner node
 * collects its children's objects with buildMeasures and gets its name from buildViewName;
 * buildSql then wraps both children as derived tables in a FULL OUTER JOIN. buildSql reads its
 * children's SQL, view names and alias maps, so children must be built first.
 * getDeepestUnresolvedNode supplies them in that order, and the caller marks each built node
 * through the public isDone flag, since buildSql does not set it.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SortType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A node of the tree that joins the statements of a query split into fluxes (join by SQL). A leaf
 * wraps the statement of one flux; an inner node joins its two children with a FULL OUTER JOIN on
 * the common axes (on their keys when both sides hold them), the axes being the coalesce of both
 * sides. The root selects the original results of the query, in their order, and sorts them.
 */
public class SQLJoinNode {

    private final ReferenceAnalyzer referenceAnalyzer;
    private final int level;
    private final QueryUniverse queryUniverse;
    private final PrmProperties prms;
    /**
     * Identifiers and directions of the query sorts, matched by index; only the root reads them,
     * in buildSql.
     */
    private final List<String> sortUuids;
    private final List<SortType> sortOrders;

    /**
     * Index 0 is the left side of the join and index 1 the right.
     */
    private final List<SQLJoinNode> children = new ArrayList<SQLJoinNode>();
    /**
     * Set only by initLeaf; isLeaf tests it.
     */
    private SQLQueryTreeNode treeNode = null;
    private int fluxIndex = -1;
    /**
     * Null until initLeaf or buildViewName runs. Every column reference into this node is prefixed
     * with it.
     */
    private String viewName = null;
    /**
     * Empty until built; a parent embeds it as a derived table.
     */
    private String sql = "";

    /** Column alias of each object identifier this node selects, in select order. */
    private final Map<String, String> columns = new LinkedHashMap<String, String>();

    /** Whether the SQL of this node is built; leaves are built when they are initialised. */
    public boolean isDone = false;

    public SQLJoinNode(ReferenceAnalyzer referenceAnalyzer, int level, QueryUniverse queryUniverse, PrmProperties prms,
            List<String> sortUuids, List<SortType> sortOrders) {
        this.referenceAnalyzer = referenceAnalyzer;
        this.level = level;
        this.queryUniverse = queryUniverse;
        this.prms = prms;
        this.sortUuids = sortUuids;
        this.sortOrders = sortOrders;
    }

    public SQLJoinNode(ReferenceAnalyzer referenceAnalyzer, int level, QueryUniverse queryUniverse) {
        // No sort lists means no ORDER BY at the root.
        this(referenceAnalyzer, level, queryUniverse, null, new ArrayList<String>(), new ArrayList<SortType>());
    }

    public void addChild(SQLJoinNode child) {
        children.add(child);
    }

    public SQLJoinNode getChild(int index) {
        return children.get(index);
    }

    public int getChildCount() {
        return children.size();
    }

    public int getLevel() {
        return level;
    }

    public String getViewName() {
        return viewName;
    }

    public String getSql() {
        return sql;
    }

    /** Makes this node the leaf of the given flux: its statement and the aliases of its columns. */
    public void initLeaf(SQLQueryTreeNode node, BOQuery request, int flux, AggregateAwareContext awareCtx,
            QueryUniverse universe) {
        this.treeNode = node;
        this.fluxIndex = flux;
        // Named after the flux index; for example, flux 2 gives Flux__2.
        this.viewName = "Flux__" + flux;
        StringBuilder buffer = new StringBuilder();
        // ORDER BY is left out because this statement is nested inside a join; the root applies
        // the query sorts instead.
        node.getSqlWithoutOrderBy(buffer);
        this.sql = buffer.toString();
        columns.clear();
        // Keys are turned into strings so they match the String identifiers used by the join.
        for (Map.Entry<Object, String> entry : node.getColumnAliasMap().entrySet()) {
            columns.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        this.isDone = true;
    }

    public boolean isLeaf() {
        return treeNode != null;
    }

    /** The deepest inner node below or at this node whose SQL is not built yet, or null. */
    public SQLJoinNode getDeepestUnresolvedNode() {
        // Leaves never count as unresolved.
        if (isLeaf()) {
            return null;
        }
        // Children are searched first, left to right, so a deeper pending node is returned before
        // its parent. For example, with root R over inner node J over two leaves, J comes back
        // until it is marked done, and only then R.
        for (SQLJoinNode child : children) {
            SQLJoinNode node = child.getDeepestUnresolvedNode();
            if (node != null) {
                return node;
            }
        }
        return isDone ? null : this;
    }

    public void buildViewName() {
        // For example, level 1 gives Join__1, and the root gives Join__0.
        viewName = "Join__" + level;
    }

    /** Collects the objects selected by the children: those of the left child first. */
    public void buildMeasures() {
        // Every alias is null at this stage; buildSql replaces the map with the real aliases.
        columns.clear();
        for (SQLJoinNode child : children) {
            // The left child's objects come first, followed by any the right child adds that are
            // not already present.
            for (String uuid : child.columns.keySet()) {
                if (!columns.containsKey(uuid)) {
                    columns.put(uuid, null);
                }
            }
        }
    }

    /**
     * Builds the statement joining the two children. The root selects the original results only,
     * aliased as the columns of the query, and appends the sorts of the query.
     */
    public void buildSql(String coalesceKeyword, List<String> axisUuids, List<String> measureUuids,
            List<String> keyUuids, List<String> originalResultsUuids) {
        // Only nodes with exactly two children are built; otherwise sql stays as it was.
        if (children.size() != 2) {
            return;
        }
        SQLJoinNode left = children.get(0);
        SQLJoinNode right = children.get(1);
        // Level 0 is the root.
        boolean root = (level == 0);

        // join condition: on the key of the axis when both sides select it, else on the axis
        StringBuilder on = new StringBuilder();
        for (int i = 0; i < axisUuids.size(); i++) {
            // axisUuids and keyUuids are matched by index. A missing or empty key, or one that
            // either side lacks, falls back to the axis.
            String key = i < keyUuids.size() ? keyUuids.get(i) : "";
            String joined = (key.length() > 0 && left.columns.containsKey(key) && right.columns.containsKey(key))
                    ? key : axisUuids.get(i);
            // An axis not selected on both sides adds no condition.
            if (!left.columns.containsKey(joined) || !right.columns.containsKey(joined)) {
                continue;
            }
            if (on.length() > 0) {
                on.append(" AND ");
            }
            // For example, Flux__1.Axis__1 = Flux__2.Axis__1, with each side using its own alias.
            on.append(left.column(joined)).append(" = ").append(right.column(joined));
        }

        List<String> selected = new ArrayList<String>();
        // Only the root narrows the selection to the original results, in their order. Other nodes
        // select all collected objects, the left child's first.
        if (root && originalResultsUuids != null && !originalResultsUuids.isEmpty()) {
            selected.addAll(originalResultsUuids);
        } else {
            selected.addAll(columns.keySet());
        }

        StringBuilder select = new StringBuilder("SELECT\n");
        Map<String, String> aliases = new LinkedHashMap<String, String>();
        int index = 1;
        for (String uuid : selected) {
            boolean inLeft = left.columns.containsKey(uuid);
            boolean inRight = right.columns.containsKey(uuid);
            String expression;
            // An axis present on both sides becomes the coalesce of the two, because a FULL OUTER
            // JOIN leaves one side null on unmatched rows. A measure present on both sides is
            // taken from the left side only.
            if (inLeft && inRight && !measureUuids.contains(uuid)) {
                expression = coalesceKeyword + "(" + left.column(uuid) + ", " + right.column(uuid) + ")";
            } else if (inLeft) {
                expression = left.column(uuid);
            } else if (inRight) {
                expression = right.column(uuid);
            } else {
                // An object on neither side is dropped and does not use up an index.
                continue;
            }
            String alias;
            // The alias prefix is chosen by kind, key before measure before axis, followed by the
            // running position. For example, a measure selected third becomes M__3.
            if (keyUuids.contains(uuid)) {
                alias = "Key__" + index;
            } else if (measureUuids.contains(uuid)) {
                alias = "M__" + index;
            } else {
                alias = "Axis__" + index;
            }
            if (index > 1) {
                select.append(",\n");
            }
            select.append("  ").append(expression).append(" AS ").append(alias);
            aliases.put(uuid, alias);
            index++;
        }
        // The map now holds the new aliases, so a parent refers to this node's columns through
        // them.
        columns.clear();
        columns.putAll(aliases);

        StringBuilder statement = new StringBuilder(select);
        statement.append("\nFROM\n  (\n").append(left.getSql()).append("\n  ) ").append(left.getViewName());
        statement.append("\n  FULL OUTER JOIN\n  (\n").append(right.getSql()).append("\n  ) ").append(right.getViewName());
        // With no common axis the ON clause is 1 = 1, which pairs every row of one side with every
        // row of the other.
        statement.append("\n  ON (").append(on.length() > 0 ? on : "1 = 1").append(")");

        // Sorts are looked up in the new alias map, and a sort on an object that is not selected
        // is skipped. The first sort written opens ORDER BY and the others follow after commas. A
        // missing or non-descending direction means ascending.
        if (root && sortUuids != null) {
            StringBuilder orderBy = new StringBuilder();
            for (int i = 0; i < sortUuids.size(); i++) {
                String alias = columns.get(sortUuids.get(i));
                if (alias == null) {
                    continue;
                }
                orderBy.append(orderBy.length() == 0 ? "\nORDER BY\n  " : ",\n  ").append(alias);
                if (i < sortOrders.size() && sortOrders.get(i) == SortType.DESCENDING) {
                    orderBy.append(" DESC");
                }
            }
            statement.append(orderBy);
        }
        sql = statement.toString();
    }

    /** The reference to the column of an object selected by this node, qualified by its view. */
    private String column(String uuid) {
        // For example, view Flux__1 and alias Axis__2 give Flux__1.Axis__2.
        return viewName + "." + columns.get(uuid);
    }
}
