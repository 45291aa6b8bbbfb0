/*
 * Builds a join graph from a data foundation and answers path, loop and context questions on it.
 * The constructor makes one TableVertex per table, then one GraphEdge per joined pair of tables
 * holding all of that pair's plain joins, and last one GraphShortcut per shortcut join, whose
 * reduced path is the shortest run of plain edges between its ends. Path searches are
 * breadth-first over the active plain edges of a GraphActivity, and pairwise paths are merged by
 * pathUnion. Ambiguous groups are computed once and cached in iags. Contexts are checked and
 * completed against those groups. detectOrientedTrees must run before the orientation and tree
 * getters mean anything, because orientEdge writes startVertex and endVertex into the shared
 * edges.
 */
package com.torvevia.semanticlayer.qt.tools.graph.internal;

import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.ContextStatus;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.ShortcutApplication;
import com.torvevia.semanticlayer.qt.tools.graph.GraphError;
import com.torvevia.semanticlayer.qt.tools.graph.GraphException;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The join graph of a data foundation: a vertex per table, an edge per pair of joined tables (holding all
 * the joins between them), a shortcut edge per shortcut join. It finds the paths of joins between tables,
 * the ambiguous groups (tables joined in loops), the oriented trees of the fact tables and checks the
 * contexts that resolve the loops.
 */
public class GraphEngine {
    /** Kinds of graph: over the joins of a data foundation, or over edges with no join activated. */
    public enum GraphType {
        /**
         * Within this class the value is only handed to each GraphActivity the engine creates; no
         * engine code branches on it.
         */
        DataFoundation, Virtual
    }

    /**
     * How contexts resolve loops: one context for a whole query path (Exclusive), or one context per
     * ambiguous group the path crosses (Cumulative).
     */
    public enum ContextMode {
        Exclusive, Cumulative
    }

    /** What a candidate context does with the joins of an edge. */
    public enum ContextEdgeState {
        Neutral, Mandatory, Excluded
    }

    private final DataFoundation dataFoundation;
    private final GraphType graphType;
    /**
     * A LinkedHashMap keeps the data foundation's table order, so detectOrientedTrees looks for
     * roots in that order. Joins whose tables are not keys here get no edge.
     */
    private final Map<Table, TableVertex> vertices = new LinkedHashMap<Table, TableVertex>();
    /**
     * Plain edges come first, in the order of their first join; the constructor appends the
     * shortcuts after them. getEdges hands out this same list.
     */
    private final ArrayList<GraphEdge> edges = new ArrayList<GraphEdge>();
    /**
     * A copy of the foundation's contexts taken by buildGraphContexts, so later changes to the
     * foundation are not seen until that method runs again.
     */
    private ArrayList<Context> dfContexts = new ArrayList<Context>();
    /**
     * Null means the groups are not yet computed. getAllIags fills it once; only a direct call to
     * detectIags recomputes it.
     */
    private ArrayList<IAGVertex> iags = null;
    /**
     * Empty until detectOrientedTrees runs; each run replaces the list.
     */
    private ArrayList<GraphOrientedTree> orientedTrees = new ArrayList<GraphOrientedTree>();

    /**
     * A null data foundation fails with EmptyGraph. Steps run in a fixed order: vertices, then
     * plain edges, then shortcuts. The shortcuts must come last because their reduced paths are
     * searched over the plain edges, which all have to exist by then.
     */
    public GraphEngine(DataFoundation df, GraphType graphType) throws GraphException {
        if (df == null) {
            throw new GraphException(GraphError.EmptyGraph, null);
        }
        this.dataFoundation = df;
        this.graphType = graphType;
        for (Table table : df.getTables()) {
            vertices.put(table, new TableVertex(table));
        }
        List<GraphShortcut> shortcuts = new ArrayList<GraphShortcut>();
        for (Join join : df.getJoins()) {
            TableVertex left = vertices.get(join.getLeftTable());
            TableVertex right = vertices.get(join.getRightTable());
            // A join needs two known, distinct tables to become an edge; self-joins and joins to
            // tables outside the foundation are dropped here.
            if (left == null || right == null || left == right) {
                continue;
            }
            // Shortcut joins are not merged, so two shortcut joins between the same tables give
            // two shortcut edges.
            if (join.isShortcut()) {
                GraphShortcut shortcut = new GraphShortcut(left, right);
                shortcut.dfJoins.add(join);
                shortcuts.add(shortcut);
                continue;
            }
            // Every plain join between the same pair of tables lands on one edge, which is why an
            // edge holds a list of joins.
            GraphEdge edge = getEquivalentEdge(left, right);
            if (edge == null) {
                edge = new GraphEdge(left, right);
                edges.add(edge);
            }
            edge.dfJoins.add(join);
        }
        GraphActivity all = new GraphActivity(this, graphType);
        for (GraphShortcut shortcut : shortcuts) {
            // The search skips shortcuts, so a reduced path holds only plain edges. If the ends
            // are not connected, the reduced path stays empty and applyShortcuts never uses this
            // shortcut.
            ArrayList<GraphEdge> path = getMinimalSubPath(shortcut.leftVertex, shortcut.rightVertex, all);
            if (path != null) {
                shortcut.getReducedPath().addAll(path);
            }
            // The shortcut is kept even with an empty reduced path.
            edges.add(shortcut);
        }
        buildGraphContexts();
    }

    public DataFoundation getDataFoundation() {
        return dataFoundation;
    }

    public ArrayList<GraphEdge> getEdges() {
        return edges;
    }

    public GraphVertex getVertexFromTable(Table table) {
        return vertices.get(table);
    }

    /**
     * Each call returns a fresh activity, so changes made through one, such as applyShortcut or a
     * saved and restored state, do not leak into the next.
     */
    public GraphActivity getDefaultGraphActivity() {
        return new GraphActivity(this, graphType);
    }

    /**
     * @return the edge (not a shortcut) between the two vertices, <code>null</code> if there is none.
     */
    public GraphEdge getEquivalentEdge(GraphVertex v1, GraphVertex v2) {
        // A linear scan that returns the first plain edge in list order.
        for (GraphEdge edge : edges) {
            if (!(edge instanceof GraphShortcut) && edge.links(v1, v2)) {
                return edge;
            }
        }
        return null;
    }

    public GraphShortcut getShortcutBetweenVertices(GraphVertex v1, GraphVertex v2) {
        // Only the first matching shortcut is returned, although the constructor can create
        // several between the same tables.
        for (GraphEdge edge : edges) {
            if (edge instanceof GraphShortcut && edge.links(v1, v2)) {
                return (GraphShortcut) edge;
            }
        }
        return null;
    }

    public ContextMode getContextMode() {
        return dataFoundation.isPathFinder4x() ? ContextMode.Cumulative : ContextMode.Exclusive;
    }

    /** Reads the contexts of the data foundation again. */
    public void buildGraphContexts() {
        // A new list is built each time, so a list obtained earlier from getDFContexts keeps the
        // old contents.
        dfContexts = new ArrayList<Context>(dataFoundation.getContexts());
    }

    public ArrayList<Context> getDFContexts() {
        return dfContexts;
    }

    // ------------------------------------------------------------------ paths

    private boolean usable(GraphEdge edge, GraphActivity ga, GraphEdge skipped) {
        return edge != skipped && !(edge instanceof GraphShortcut) && ga.isActiveEdge(edge);
    }

    /**
     * @return the shortest path of active edges (no shortcut) between two vertices, empty for the same
     *         vertex, <code>null</code> if they are not connected.
     */
    public ArrayList<GraphEdge> getMinimalSubPath(GraphVertex from, GraphVertex to, GraphActivity ga) {
        return shortestPath(from, to, ga, null);
    }

    private ArrayList<GraphEdge> shortestPath(GraphVertex from, GraphVertex to, GraphActivity ga, GraphEdge skipped) {
        // A null end, for example the vertex of an unknown table, gives null, the same answer as
        // "not connected".
        if (from == null || to == null) {
            return null;
        }
        List<GraphEdge> usableEdges = new ArrayList<GraphEdge>();
        for (GraphEdge edge : edges) {
            if (usable(edge, ga, skipped)) {
                usableEdges.add(edge);
            }
        }
        // The breadth-first search returns a path with the fewest edges. When from equals to, it
        // returns an empty list at once.
        return pathWithin(from, to, usableEdges);
    }

    /**
     * @return another path between the vertices of the edge, without the edge: the edge is then in a loop.
     *         <code>null</code> if there is none.
     */
    public ArrayList<GraphEdge> getAnotherPath(GraphEdge edge, GraphActivity ga) {
        // Shortcuts never count as lying in a loop.
        if (edge instanceof GraphShortcut) {
            return null;
        }
        // The edge itself is left out of the search. Example: with edges A-B, B-C and C-A,
        // skipping A-B still leaves the path A-C, C-B, so A-B is in a loop. For an edge that is
        // the only link between two parts, the search returns null.
        return shortestPath(edge.leftVertex, edge.rightVertex, ga, edge);
    }

    /**
     * @return the union of the shortest paths between each pair of vertices, <code>null</code> if a pair is
     *         not connected.
     */
    private ArrayList<GraphEdge> pathUnion(List<GraphVertex> inVertices, GraphActivity ga) {
        // For n vertices this runs n(n-1)/2 searches. Edges are kept once each, in the order they
        // first appear. With zero or one vertex the union is empty rather than null. One
        // disconnected pair makes the whole result null.
        ArrayList<GraphEdge> union = new ArrayList<GraphEdge>();
        for (int i = 0; i < inVertices.size() - 1; i++) {
            for (int j = i + 1; j < inVertices.size(); j++) {
                ArrayList<GraphEdge> path = getMinimalSubPath(inVertices.get(i), inVertices.get(j), ga);
                if (path == null) {
                    return null;
                }
                for (GraphEdge e : path) {
                    GraphTools.addIfNotPresent(union, e);
                }
            }
        }
        return union;
    }

    private ArrayList<GraphVertex> verticesOf(List<Table> tables) {
        // Tables with no vertex and repeated tables are dropped without notice.
        ArrayList<GraphVertex> result = new ArrayList<GraphVertex>();
        for (Table t : tables) {
            GraphVertex v = vertices.get(t);
            if (v != null) {
                GraphTools.addIfNotPresent(result, v);
            }
        }
        return result;
    }

    /**
     * @return the vertices of the paths that join the tables (the tables included), <code>null</code> if the
     *         tables are not connected.
     */
    public ArrayList<GraphVertex> getAllCrossedVertices(List<Table> tables) {
        ArrayList<GraphVertex> in = verticesOf(tables);
        ArrayList<GraphEdge> path = pathUnion(in, getDefaultGraphActivity());
        if (path == null) {
            return null;
        }
        // The query's own vertices come first, then the intermediate vertices the paths pass
        // through.
        ArrayList<GraphVertex> crossed = new ArrayList<GraphVertex>(in);
        for (GraphEdge e : path) {
            GraphTools.addIfNotPresent(crossed, e.leftVertex);
            GraphTools.addIfNotPresent(crossed, e.rightVertex);
        }
        return crossed;
    }

    /**
     * Replaces, in the path, the reduced path of each shortcut whose reduced path the path holds and whose
     * inner tables the query does not need.
     */
    public ArrayList<GraphEdge> applyShortcuts(List<GraphVertex> inVertices, ArrayList<GraphEdge> path, GraphActivity ga,
            ShortcutApplication behavior, boolean trace, StringBuilder validationStream) {
        // The path is changed in place, and the same list is returned. Every behavior other than
        // Off takes the same route here.
        if (path == null || behavior == ShortcutApplication.Off) {
            return path;
        }
        boolean applied = true;
        // The passes repeat until one applies nothing. Replacing one reduced path removes edges
        // from the path, and that can free the inner vertex of another shortcut that
        // needsInnerVertex was blocking.
        while (applied) {
            applied = false;
            for (GraphEdge edge : edges) {
                // A shortcut already in the path has been applied, so it is skipped.
                if (!(edge instanceof GraphShortcut) || path.contains(edge)) {
                    continue;
                }
                GraphShortcut shortcut = (GraphShortcut) edge;
                List<GraphEdge> reduced = shortcut.getReducedPath();
                // Overlapping shortcuts cannot both apply: once one has removed its reduced edges,
                // containsAll fails for the other.
                if (reduced.isEmpty() || !path.containsAll(reduced) || needsInnerVertex(shortcut, inVertices, path)) {
                    continue;
                }
                path.removeAll(reduced);
                path.add(shortcut);
                // The activity records the shortcut, so the caller's GraphActivity carries the
                // replacement as well as the returned path.
                ga.applyShortcut(shortcut);
                if (trace && validationStream != null) {
                    validationStream.append("Shortcut applied: ").append(shortcut).append('\n');
                }
                applied = true;
            }
        }
        return path;
    }

    /** True if a table inside the reduced path is needed by the query or by another edge of the path. */
    private boolean needsInnerVertex(GraphShortcut shortcut, List<GraphVertex> inVertices, List<GraphEdge> path) {
        List<GraphEdge> reduced = shortcut.getReducedPath();
        for (GraphEdge e : reduced) {
            for (GraphVertex v : new GraphVertex[] {e.leftVertex, e.rightVertex}) {
                if (v == shortcut.leftVertex || v == shortcut.rightVertex) {
                    continue;
                }
                if (inVertices.contains(v)) {
                    return true;
                }
                for (GraphEdge other : path) {
                    // Edges of the reduced path itself are not counted, otherwise every inner
                    // vertex would always look needed.
                    if (!reduced.contains(other) && (other.leftVertex == v || other.rightVertex == v)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * @return the path joining the vertices in the oriented graph, <code>null</code> if they are not joined.
     */
    public ArrayList<GraphEdge> orientedFindPath(List<GraphVertex> inVertices) {
        // This is the same pairwise shortest-path union under the default activity; startVertex
        // and endVertex are not consulted.
        return pathUnion(inVertices, getDefaultGraphActivity());
    }

    // ------------------------------------------------------------------ tables and contexts

    private static Set<Table> tablesOf(Collection<Join> joins) {
        // Both ends of every join are collected in a set, so a table shared by several joins
        // appears once.
        Set<Table> tables = new HashSet<Table>();
        for (Join j : joins) {
            tables.add(j.getLeftTable());
            tables.add(j.getRightTable());
        }
        return tables;
    }

    /**
     * @return <code>true</code> if each table is a table of a join of the context (a single table is taken
     *         as contained).
     */
    public boolean contextContainsTables(Context context, List<Table> tables) {
        // With zero or one table the context is not examined at all. Only the context's own joins
        // are read; its excluded joins do not count here.
        if (tables.size() <= 1) {
            return true;
        }
        Set<Table> contextTables = tablesOf(context.getJoins());
        return contextTables.containsAll(tables);
    }

    /**
     * @return <code>true</code> if one context requires a join that the other excludes.
     */
    public boolean areContradictory(Context c1, Context c2, List<IAGVertex> crossedIags) {
        // The check runs both ways, because either context may exclude what the other requires.
        for (Join j : c1.getJoins()) {
            if (c2.getExcludedJoins().contains(j)) {
                return true;
            }
        }
        for (Join j : c2.getJoins()) {
            if (c1.getExcludedJoins().contains(j)) {
                return true;
            }
        }
        return false;
    }

    /** @return <code>true</code> if the joins of the context form a loop. */
    public boolean isContextWithLoop(Context context) {
        // The loop is searched over the whole graph, not within one group, and excluded joins are
        // left out.
        return firstCycle(contextEdges(context, null)) != null;
    }

    /** The edges made of the joins of the context (excluded ones left out), within a group if given. */
    private ArrayList<GraphEdge> contextEdges(Context context, IAGVertex iag) {
        ArrayList<GraphEdge> result = new ArrayList<GraphEdge>();
        for (Join join : context.getJoins()) {
            // A join listed both as a join and as excluded counts as excluded.
            if (context.getExcludedJoins().contains(join)) {
                continue;
            }
            // Several joins on one edge collapse to that edge. Joins with no plain edge, such as
            // self-joins, shortcut joins or joins to unknown tables, are dropped.
            GraphEdge edge = edgeOf(join);
            if (edge != null && (iag == null || iag.edges.contains(edge))) {
                GraphTools.addIfNotPresent(result, edge);
            }
        }
        return result;
    }

    private GraphEdge edgeOf(Join join) {
        for (GraphEdge edge : edges) {
            // Only plain edges are searched, so shortcut joins and self-joins never map to an
            // edge.
            if (!(edge instanceof GraphShortcut) && edge.dfJoins.contains(join)) {
                return edge;
            }
        }
        return null;
    }

    /** @return the edges of a cycle among the given edges, <code>null</code> if they hold none. */
    private static ArrayList<GraphEdge> firstCycle(List<GraphEdge> edgeSet) {
        // For each edge, the method looks for a path between its ends that avoids the edge; the
        // first one found, with the edge appended, closes a loop. Example: with A-B, B-C and C-A,
        // edge A-B finds C-A then B-C, so the result is C-A, B-C, A-B.
        for (GraphEdge edge : edgeSet) {
            List<GraphEdge> others = new ArrayList<GraphEdge>(edgeSet);
            others.remove(edge);
            ArrayList<GraphEdge> path = pathWithin(edge.leftVertex, edge.rightVertex, others);
            if (path != null) {
                path.add(edge);
                return path;
            }
        }
        return null;
    }

    private static ArrayList<GraphEdge> pathWithin(GraphVertex from, GraphVertex to, List<GraphEdge> edgeSet) {
        // reachedBy maps each visited vertex to the edge that first reached it; the start vertex
        // maps to null. It serves both as the visited set and as the back-links used to rebuild
        // the path.
        Map<GraphVertex, GraphEdge> reachedBy = new HashMap<GraphVertex, GraphEdge>();
        Deque<GraphVertex> queue = new ArrayDeque<GraphVertex>();
        reachedBy.put(from, null);
        queue.add(from);
        while (!queue.isEmpty()) {
            GraphVertex v = queue.poll();
            if (v == to) {
                ArrayList<GraphEdge> path = new ArrayList<GraphEdge>();
                // The walk goes back from to until it reaches from, putting each edge in front, so
                // the path runs from from to to.
                for (GraphVertex w = to; w != from; ) {
                    GraphEdge e = reachedBy.get(w);
                    path.add(0, e);
                    w = e.otherVertex(w);
                }
                return path;
            }
            for (GraphEdge e : edgeSet) {
                // otherVertex is used here as giving null when the edge does not touch v, which
                // skips edges away from the current vertex. Every edge is scanned for every
                // dequeued vertex.
                GraphVertex next = e.otherVertex(v);
                if (next != null && !reachedBy.containsKey(next)) {
                    reachedBy.put(next, e);
                    queue.add(next);
                }
            }
        }
        return null;
    }

    private static boolean isConnected(Collection<GraphVertex> vs, List<GraphEdge> edgeSet) {
        // Every vertex must be reachable from the first one; zero or one vertex counts as
        // connected.
        if (vs.size() <= 1) {
            return true;
        }
        GraphVertex first = vs.iterator().next();
        for (GraphVertex v : vs) {
            if (pathWithin(first, v, edgeSet) == null) {
                return false;
            }
        }
        return true;
    }

    /** The joins that the path takes under the activity. */
    private Set<Join> activeJoinsOf(List<GraphEdge> path, GraphActivity ga) {
        Set<Join> joins = new HashSet<Join>();
        // A null path, meaning the vertices are not connected, gives an empty set. Two contexts
        // that both leave the vertices apart therefore compare as equal.
        if (path != null) {
            for (GraphEdge e : path) {
                for (Join j : e.getJoins()) {
                    if (ga.isActiveJoin(e, j)) {
                        joins.add(j);
                    }
                }
            }
        }
        return joins;
    }

    private Set<Join> pathJoinsWithContext(Context context, List<GraphVertex> inVertices, GraphActivity ga) {
        // The steps must run in this order: save, apply the context, compute, restore. Restoring
        // leaves the caller's activity unchanged, so the next context is tried from the same
        // starting state.
        ga.saveEdgesActivity();
        ga.applyContext(context);
        Set<Join> joins = activeJoinsOf(pathUnion(inVertices, ga), ga);
        ga.restoreEdgesActivity();
        return joins;
    }

    /**
     * @return <code>true</code> if the contexts all give the vertices the same joins.
     */
    public boolean areEquivalentExclusiveContexts(List<Context> contexts, List<GraphVertex> inVertices, GraphActivity ga) {
        // Each context's join set is compared with the first one's. An empty or one-element list
        // is taken as equivalent.
        Set<Join> first = null;
        for (Context c : contexts) {
            Set<Join> joins = pathJoinsWithContext(c, inVertices, ga);
            if (first == null) {
                first = joins;
            } else if (!first.equals(joins)) {
                return false;
            }
        }
        return true;
    }

    /**
     * @return <code>true</code> if the contexts all give the same joins inside the ambiguous group.
     */
    public boolean areEquivalentContextsInsideIag(IAGVertex iag, List<Context> contexts, List<GraphVertex> inVertices,
            List<GraphVertex> crossedVertices, GraphActivity ga) {
        // Only the crossed vertices inside the group are joined, and the joins are then trimmed to
        // the group's own joins. Contexts that differ only outside the group still count as
        // equivalent.
        List<GraphVertex> inside = new ArrayList<GraphVertex>();
        for (GraphVertex v : crossedVertices) {
            if (iag.containsVertex(v)) {
                inside.add(v);
            }
        }
        Set<Join> first = null;
        for (Context c : contexts) {
            Set<Join> joins = pathJoinsWithContext(c, inside, ga);
            joins.retainAll(joinsOf(iag.edges));
            if (first == null) {
                first = joins;
            } else if (!first.equals(joins)) {
                return false;
            }
        }
        return true;
    }

    private static Set<Join> joinsOf(List<GraphEdge> edgeSet) {
        Set<Join> joins = new HashSet<Join>();
        for (GraphEdge e : edgeSet) {
            joins.addAll(e.getJoins());
        }
        return joins;
    }

    // ------------------------------------------------------------------ ambiguous groups

    /**
     * Finds the ambiguous groups: the biconnected parts of the graph (shortcuts left out) that hold a loop.
     */
    public ArrayList<IAGVertex> detectIags() {
        // First step: the loop edges are the usable plain edges under the default activity that
        // have another path between their ends. Edges that are the only link between two parts of
        // the graph are never in a group.
        GraphActivity ga = getDefaultGraphActivity();
        ArrayList<GraphEdge> loopEdges = new ArrayList<GraphEdge>();
        for (GraphEdge e : edges) {
            if (usable(e, ga, null) && getAnotherPath(e, ga) != null) {
                loopEdges.add(e);
            }
        }
        // two loop edges are in the same group when they lie on a common cycle
        iags = new ArrayList<IAGVertex>();
        List<GraphEdge> remaining = new ArrayList<GraphEdge>(loopEdges);
        while (!remaining.isEmpty()) {
            // Each group starts from the first remaining loop edge. It then absorbs any remaining
            // edge that lies on a common cycle with it, pass after pass, until a pass adds
            // nothing. An edge not adjacent to the group in one pass can join in a later one.
            IAGVertex iag = new IAGVertex();
            iag.edges.add(remaining.remove(0));
            boolean grown = true;
            while (grown) {
                grown = false;
                for (GraphEdge e : new ArrayList<GraphEdge>(remaining)) {
                    if (onCommonCycle(e, iag.edges, loopEdges)) {
                        iag.edges.add(e);
                        remaining.remove(e);
                        grown = true;
                    }
                }
            }
            for (GraphEdge e : iag.edges) {
                GraphTools.addIfNotPresent(iag.allVertices, e.leftVertex);
                GraphTools.addIfNotPresent(iag.allVertices, e.rightVertex);
            }
            // Boundary vertices are group vertices that have a plain edge to a vertex outside the
            // group. All plain edges are checked here, whether active or not.
            for (GraphVertex v : iag.allVertices) {
                for (GraphEdge e : edges) {
                    GraphVertex other = e.otherVertex(v);
                    if (other != null && !(e instanceof GraphShortcut) && !iag.allVertices.contains(other)) {
                        GraphTools.addIfNotPresent(iag.boundaryVertices, v);
                    }
                }
            }
            iags.add(iag);
        }
        return iags;
    }

    /** True if the edge and an edge of the group lie on one cycle: a path from the edge to the group avoiding one of the edge's ends. */
    private static boolean onCommonCycle(GraphEdge e, List<GraphEdge> group, List<GraphEdge> loopEdges) {
        // Only group edges that share a vertex with e are tested. Example, a bow-tie of triangles
        // A-B, B-X, X-A and X-C, C-D, D-X: for X-C against X-A, the far ends are C and A. Without
        // the edges at X, only A-B and C-D remain, so C cannot reach A, and the two triangles form
        // two groups.
        for (GraphEdge g : group) {
            if (e.leftVertex == g.leftVertex || e.leftVertex == g.rightVertex || e.rightVertex == g.leftVertex
                    || e.rightVertex == g.rightVertex) {
                // adjacent: a common cycle exists if their far ends are joined without the shared vertex
                GraphVertex shared = (e.leftVertex == g.leftVertex || e.leftVertex == g.rightVertex) ? e.leftVertex : e.rightVertex;
                GraphVertex a = e.otherVertex(shared);
                GraphVertex b = g.otherVertex(shared);
                List<GraphEdge> avoiding = new ArrayList<GraphEdge>();
                for (GraphEdge l : loopEdges) {
                    // Loop edges touching the shared vertex are left out, so any path found closes
                    // a cycle through the shared vertex without going through it twice.
                    if (l != e && l != g && l.otherVertex(shared) == null) {
                        avoiding.add(l);
                    }
                }
                if (a == b || pathWithin(a, b, avoiding) != null) {
                    return true;
                }
            }
        }
        return false;
    }

    public ArrayList<IAGVertex> getAllIags() {
        // The groups are computed on the first call and reused after that.
        if (iags == null) {
            detectIags();
        }
        return iags;
    }

    /**
     * @return the vertices of the paths that join the tables, <code>null</code> if the tables are not joined.
     */
    public List<GraphVertex> getCrossedBoundaryAndIags(List<Table> tables) {
        // Same result as getAllCrossedVertices.
        return getAllCrossedVertices(tables);
    }

    /**
     * @return the ambiguous groups that hold at least two of the crossed vertices: the path has a choice
     *         there.
     */
    public ArrayList<IAGVertex> getCrossedIags(List<GraphVertex> crossedVertices) {
        // A null list, as getAllCrossedVertices returns for unjoined tables, gives no groups
        // rather than an error.
        ArrayList<IAGVertex> crossed = new ArrayList<IAGVertex>();
        if (crossedVertices == null) {
            return crossed;
        }
        for (IAGVertex iag : getAllIags()) {
            int count = 0;
            for (GraphVertex v : crossedVertices) {
                if (iag.containsVertex(v)) {
                    count++;
                }
            }
            // A path that touches a group at only one vertex takes no route through it, so it
            // needs no context there. Two or more crossed vertices inside the group mean a choice
            // of route.
            if (count >= 2) {
                crossed.add(iag);
            }
        }
        return crossed;
    }

    /**
     * @return for each group, the contexts of the data foundation with a join in the group that hold the
     *         tables of the query inside the group.
     */
    public HashMap<IAGVertex, ArrayList<Context>> getIagUsefulContextsMap(List<IAGVertex> crossedIags, List<Table> tables,
            GraphActivity ga) {
        // Every crossed group gets an entry, with an empty list if no context fits. If at most one
        // of the tables lies in the group, contextContainsTables accepts every related context.
        HashMap<IAGVertex, ArrayList<Context>> map = new HashMap<IAGVertex, ArrayList<Context>>();
        for (IAGVertex iag : crossedIags) {
            List<Table> inside = new ArrayList<Table>();
            for (Table t : tables) {
                if (iag.containsVertex(vertices.get(t))) {
                    inside.add(t);
                }
            }
            ArrayList<Context> useful = new ArrayList<Context>();
            for (Context c : getRelatedContexts(iag)) {
                if (contextContainsTables(c, inside)) {
                    useful.add(c);
                }
            }
            map.put(iag, useful);
        }
        return map;
    }

    /** Relates the contexts to the ambiguous groups; the relation is computed on demand. */
    public void detectContextsIagsRelations(List<Context> contexts) {
        // This only makes sure the groups are computed. The context-to-group relation is worked
        // out per call by getRelatedContexts from the current dfContexts.
        getAllIags();
    }

    /** @return the contexts of the data foundation with at least one join inside the group. */
    public ArrayList<Context> getRelatedContexts(IAGVertex iag) {
        // Contexts are taken in dfContexts order, each at most once because of the break. Excluded
        // joins do not make a context related.
        ArrayList<Context> related = new ArrayList<Context>();
        Set<Join> iagJoins = joinsOf(iag.edges);
        for (Context c : dfContexts) {
            for (Join j : c.getJoins()) {
                if (iagJoins.contains(j)) {
                    related.add(c);
                    break;
                }
            }
        }
        return related;
    }

    /**
     * Adds to the list the tables of the group that no related context holds.
     * 
     * @return <code>true</code> if there is such a table.
     */
    public boolean isAnyIgnoredTable(IAGVertex iag, List<Table> ignoredTables) {
        // Covered tables are the ends of the related contexts' joins. Only TableVertex vertices
        // are tested, and a null list just skips the collecting. Each call appends to the caller's
        // list, so repeated calls can repeat tables.
        Set<Table> covered = new HashSet<Table>();
        for (Context c : getRelatedContexts(iag)) {
            covered.addAll(tablesOf(c.getJoins()));
        }
        boolean any = false;
        for (GraphVertex v : iag.allVertices) {
            if (v instanceof TableVertex && !covered.contains(((TableVertex) v).dfTable)) {
                if (ignoredTables != null) {
                    ignoredTables.add(((TableVertex) v).dfTable);
                }
                any = true;
            }
        }
        return any;
    }

    /**
     * Checks a context inside an ambiguous group: a join of the context that is no edge of the graph
     * makes it Incomplete; its joins in the group must join their tables (else CartesianProduct) without a
     * loop (else Ambiguous).
     */
    public ContextStatus checkContext(Context context, IAGVertex iag) {
        // The Incomplete check looks at all of the context's joins, not only those in the group. A
        // shortcut join or a join to an unknown table between two different tables triggers it.
        for (Join join : context.getJoins()) {
            if (join.getLeftTable() != join.getRightTable() && edgeOf(join) == null) {
                return ContextStatus.Incomplete;
            }
        }
        ArrayList<GraphEdge> inside = contextEdges(context, iag);
        if (inside.isEmpty()) {
            return ContextStatus.WellFormed;
        }
        // A loop is reported before connectivity is checked, so a context that both loops and
        // splits into parts is reported as Ambiguous.
        if (firstCycle(inside) != null) {
            return ContextStatus.Ambiguous;
        }
        Set<GraphVertex> vs = new LinkedHashSet<GraphVertex>();
        for (GraphEdge e : inside) {
            vs.add(e.leftVertex);
            vs.add(e.rightVertex);
        }
        // Example: a context with A-B and C-D in the group has no loop, but A cannot reach C
        // through its edges, so it is reported as CartesianProduct.
        return isConnected(vs, inside) ? ContextStatus.WellFormed : ContextStatus.CartesianProduct;
    }

    /** @return the edges of the first loop the context's joins form in the group, <code>null</code> if none. */
    public ArrayList<GraphEdge> getFirstLoopOfContext(Context context, IAGVertex iag) {
        return firstCycle(contextEdges(context, iag));
    }

    /**
     * Completes a context in a group with the joins it leaves undecided: a join of the group between two
     * tables of the context that would close a loop with the context's joins is excluded, and one that
     * would not is required.
     * 
     * @return <code>true</code> if joins were added.
     */
    public boolean completeContext(Context context, IAGVertex iag, List<Join> addedMandatory, List<Join> addedExcluded) {
        // The context's own join lists are changed; the optional lists only report what was added.
        // Only group edges whose two ends already touch the context's edges are considered.
        ArrayList<GraphEdge> contextEdges = contextEdges(context, iag);
        Set<GraphVertex> contextVertices = new HashSet<GraphVertex>();
        for (GraphEdge e : contextEdges) {
            contextVertices.add(e.leftVertex);
            contextVertices.add(e.rightVertex);
        }
        boolean modified = false;
        for (GraphEdge e : iag.edges) {
            if (contextEdges.contains(e) || !contextVertices.contains(e.leftVertex) || !contextVertices.contains(e.rightVertex)) {
                continue;
            }
            // closesLoop is true when the context's edges already join the edge's two ends.
            boolean closesLoop = pathWithin(e.leftVertex, e.rightVertex, contextEdges) != null;
            for (Join j : e.getJoins()) {
                // Joins the context already decides about are left as they are.
                if (context.getJoins().contains(j) || context.getExcludedJoins().contains(j)) {
                    continue;
                }
                if (closesLoop) {
                    context.getExcludedJoins().add(j);
                    if (addedExcluded != null) {
                        addedExcluded.add(j);
                    }
                } else {
                    context.getJoins().add(j);
                    if (addedMandatory != null) {
                        addedMandatory.add(j);
                    }
                }
                modified = true;
            }
            // A required edge joins contextEdges right away, so the order of iag.edges affects the
            // result. Example: a context with A-B and C-D sees B-C first and requires it; A-D then
            // closes A-B, B-C, C-D and is excluded. An edge whose joins are all excluded stays
            // out.
            if (!closesLoop && !context.getExcludedJoins().containsAll(e.getJoins())) {
                contextEdges.add(e);
            }
        }
        return modified;
    }

    /**
     * Adds to the list the joins that the excluded joins of the context cut off from its joins: the joins
     * that no path of allowed joins reaches from the tables of the context.
     */
    public void propagateExcludedJoins(Context context, List<Join> addedExcluded) {
        // The reached tables start from the ends of the context's joins and grow through every
        // non-excluded, non-shortcut join with exactly one reached end. The context itself is not
        // changed, and addedExcluded must not be null. For a context with no joins nothing is
        // reached, so every join that is neither in the context nor excluded gets listed.
        Set<Table> reached = tablesOf(context.getJoins());
        boolean grown = true;
        while (grown) {
            grown = false;
            for (Join j : dataFoundation.getJoins()) {
                if (context.getExcludedJoins().contains(j) || j.isShortcut()) {
                    continue;
                }
                boolean left = reached.contains(j.getLeftTable());
                boolean right = reached.contains(j.getRightTable());
                if (left != right) {
                    reached.add(j.getLeftTable());
                    reached.add(j.getRightTable());
                    grown = true;
                }
            }
        }
        // This pass does not skip shortcut joins, so a shortcut join with an unreached end is
        // listed too.
        for (Join j : dataFoundation.getJoins()) {
            if (!context.getExcludedJoins().contains(j) && !context.getJoins().contains(j)
                    && !(reached.contains(j.getLeftTable()) && reached.contains(j.getRightTable()))
                    && !addedExcluded.contains(j)) {
                addedExcluded.add(j);
            }
        }
    }

    public ArrayList<Join> getJoinsInvolvingTable(Table table) {
        ArrayList<Join> joins = new ArrayList<Join>();
        for (Join j : dataFoundation.getJoins()) {
            // Tables are compared by identity. Self-joins and shortcut joins are included.
            if (j.getLeftTable() == table || j.getRightTable() == table) {
                joins.add(j);
            }
        }
        return joins;
    }

    /**
     * @return <code>true</code> if the two lists of tables can be in one query: all their tables are joined,
     *         and, where the data foundation has contexts and the path holds a loop, one context holds them
     *         all.
     */
    public boolean areCompatibleTables(List<Table> tables1, List<Table> tables2) {
        // The merged list keeps tables with no vertex for the context test, although verticesOf
        // drops them from the path search.
        List<Table> all = new ArrayList<Table>(tables1);
        for (Table t : tables2) {
            GraphTools.addIfNotPresent(all, t);
        }
        ArrayList<GraphVertex> in = verticesOf(all);
        GraphActivity ga = getDefaultGraphActivity();
        ArrayList<GraphEdge> path = pathUnion(in, ga);
        if (path == null) {
            return false;
        }
        // A loop means some edge of the path has another route under the default activity.
        // Example: tables A and C joined through B, with B also in a cycle B-C-D, counts as a
        // loop.
        boolean loop = false;
        for (GraphEdge e : path) {
            if (getAnotherPath(e, ga) != null) {
                loop = true;
                break;
            }
        }
        // Without a loop, or with no contexts in the data foundation, any joined tables are
        // compatible.
        if (!loop || dfContexts.isEmpty()) {
            return true;
        }
        for (Context c : dfContexts) {
            if (contextContainsTables(c, all)) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ orientation

    /**
     * Orients an edge by the cardinalities of its joins, from the many side to the one side. A one-to-one
     * join leaves the edge unoriented; joins that disagree put the edge's vertices in the conflict list.
     * 
     * @param ignoreBadCardinalities whether unknown and many-to-many cardinalities leave the edge
     *            unoriented rather than fail
     */
    public void orientEdge(GraphEdge edge, boolean ignoreBadCardinalities, List<GraphVertex> conflictualVertices)
            throws GraphException {
        // The orientation is cleared first, so an old orientation never survives. A one-to-one
        // join neither orients nor clears the edge, so a one-to-one join next to a one-to-many
        // join still leaves the edge oriented.
        edge.startVertex = null;
        edge.endVertex = null;
        for (Join join : edge.getJoins()) {
            Cardinality c = join.getCardinality();
            GraphVertex many;
            if (c == Cardinality.C1_N) {
                // The many side is taken from the join's own tables, not from the edge's left and
                // right ends. This lets joins written in opposite directions on one edge still
                // agree.
                many = vertices.get(join.getRightTable());
            } else if (c == Cardinality.CN_1) {
                many = vertices.get(join.getLeftTable());
            } else if (c == Cardinality.C1_1) {
                continue;
            } else {
                if (ignoreBadCardinalities) {
                    continue;
                }
                // The exception is raised at the first bad join in list order, and any orientation
                // set by earlier joins is left on the edge.
                throw new GraphException(c == Cardinality.CN_N ? GraphError.ManyToManyCardinality : GraphError.UnknownCardinality, null);
            }
            // Example: on edge A-B, a join whose many side is B and another whose many side is A
            // disagree. Both vertices are listed as conflicts and the edge is left unoriented.
            if (edge.startVertex != null && edge.startVertex != many) {
                if (conflictualVertices != null) {
                    GraphTools.addIfNotPresent(conflictualVertices, edge.leftVertex);
                    GraphTools.addIfNotPresent(conflictualVertices, edge.rightVertex);
                }
                edge.startVertex = null;
                edge.endVertex = null;
                return;
            }
            edge.startVertex = many;
            edge.endVertex = edge.otherVertex(many);
        }
    }

    /**
     * This reads the startVertex left by orientEdge, so it is only meaningful after
     * detectOrientedTrees.
     */
    public ArrayList<GraphEdge> getEdgesStartingWith(GraphVertex vertex, GraphActivity ga) {
        ArrayList<GraphEdge> result = new ArrayList<GraphEdge>();
        for (GraphEdge e : edges) {
            if (e.startVertex == vertex && ga.isActiveEdge(e)) {
                result.add(e);
            }
        }
        return result;
    }

    /**
     * The mirror of getEdgesStartingWith: this reads endVertex, and likewise depends on a prior
     * orientation.
     */
    public ArrayList<GraphEdge> getEdgesEndingWith(GraphVertex vertex, GraphActivity ga) {
        ArrayList<GraphEdge> result = new ArrayList<GraphEdge>();
        for (GraphEdge e : edges) {
            if (e.endVertex == vertex && ga.isActiveEdge(e)) {
                result.add(e);
            }
        }
        return result;
    }

    /**
     * Orients the active edges and builds a tree from each fact table (a table with edges going out and none
     * coming in).
     */
    public void detectOrientedTrees(GraphActivity ga, boolean ignoreBadCardinalities) throws GraphException {
        List<GraphVertex> conflicts = new ArrayList<GraphVertex>();
        // Every usable edge is oriented before any conflict is reported, so the conflict list
        // covers the whole graph. That list is not passed out; callers only see
        // ConflictualOrientation.
        for (GraphEdge e : edges) {
            if (usable(e, ga, null)) {
                orientEdge(e, ignoreBadCardinalities, conflicts);
            }
        }
        if (!conflicts.isEmpty()) {
            throw new GraphException(GraphError.ConflictualOrientation, null);
        }
        orientedTrees = new ArrayList<GraphOrientedTree>();
        for (GraphVertex v : vertices.values()) {
            // Unoriented edges, such as one-to-one edges or edges with ignored cardinalities,
            // count as neither incoming nor outgoing. A table linked only by such edges is never a
            // root.
            if (getEdgesEndingWith(v, ga).isEmpty() && !getEdgesStartingWith(v, ga).isEmpty()) {
                GraphOrientedTree root = new GraphOrientedTree(v, null);
                grow(root, ga);
                orientedTrees.add(root);
            }
        }
        // edges also counts shortcuts and inactive edges, so a graph with only such edges still
        // fails with NoFactTables.
        if (orientedTrees.isEmpty() && !edges.isEmpty()) {
            throw new GraphException(GraphError.NoFactTables, null);
        }
    }

    private void grow(GraphOrientedTree node, GraphActivity ga) throws GraphException {
        // The tree grows depth-first, with one child per outgoing edge. A table reached by two
        // routes, such as F to D1 to D2 and F to D2, appears twice in the tree. Only a vertex
        // already on the path back to the root raises UnresolvedCycle, which stops endless
        // recursion on a directed cycle.
        for (GraphEdge e : getEdgesStartingWith(node.getVertex(), ga)) {
            if (e instanceof GraphShortcut) {
                continue;
            }
            if (node.isOnPathFromRoot(e.endVertex)) {
                throw new GraphException(GraphError.UnresolvedCycle, null);
            }
            GraphOrientedTree child = new GraphOrientedTree(e.endVertex, node);
            child.edges.add(e);
            grow(child, ga);
        }
    }

    public ArrayList<GraphOrientedTree> getOrientedTrees() {
        return orientedTrees;
    }

    /**
     * @return a context per fact table: the joins of its oriented tree.
     */
    public ArrayList<Context> getOrientedContexts() throws GraphException {
        // The graph is re-oriented with bad cardinalities ignored, so unknown and many-to-many
        // joins do not fail here. Conflicts, cycles and a missing fact table still throw. The new
        // contexts are returned but not added to the data foundation.
        detectOrientedTrees(getDefaultGraphActivity(), true);
        ArrayList<Context> contexts = new ArrayList<Context>();
        for (GraphOrientedTree root : orientedTrees) {
            Context context = DatafoundationFactory.eINSTANCE.createContext();
            addTreeJoins(root, context);
            contexts.add(context);
        }
        return contexts;
    }

    private static void addTreeJoins(GraphOrientedTree node, Context context) {
        // The traversal is pre-order. Joins shared by duplicated branches of a tree are added to
        // the context only once.
        for (GraphEdge e : node.edges) {
            for (Join j : e.getJoins()) {
                if (!context.getJoins().contains(j)) {
                    context.getJoins().add(j);
                }
            }
        }
        for (GraphOrientedTree child : node.getChildren()) {
            addTreeJoins(child, context);
        }
    }

    // ------------------------------------------------------------------ connected tables

    /**
     * @return the tables joined, directly or not, to the given tables, these included.
     */
    public List<Table> getConnectedTables(List<Table> sourceTables) {
        // The map serves as an ordered set: the source tables come first, then the tables in the
        // order they are discovered.
        Map<Table, Table> sources = new LinkedHashMap<Table, Table>();
        for (Table t : sourceTables) {
            sources.put(t, t);
        }
        return new ArrayList<Table>(getConnectedTablesAndUsedJoins(sources, null).keySet());
    }

    /**
     * @return the tables joined, directly or not, to the given tables, these included; the joins used are
     *         added to the given map when there is one.
     */
    public Map<Table, Table> getConnectedTablesAndUsedJoins(Map<Table, Table> sourceTables, Map<Join, Join> usedJoins) {
        // The source map is copied, never changed. Passes over all joins, including shortcut and
        // self-joins, repeat until one adds nothing. Example: sources {A}, joins B-C then A-B.
        // Pass one skips B-C and reaches B, pass two reaches C through B-C, and pass three ends
        // the loop.
        Map<Table, Table> reached = new LinkedHashMap<Table, Table>(sourceTables);
        boolean grown = true;
        while (grown) {
            grown = false;
            for (Join j : dataFoundation.getJoins()) {
                boolean left = reached.containsKey(j.getLeftTable());
                boolean right = reached.containsKey(j.getRightTable());
                if (left || right) {
                    // Every join touching a reached table is recorded, including joins between two
                    // tables that were already reached.
                    if (usedJoins != null && !usedJoins.containsKey(j)) {
                        usedJoins.put(j, j);
                    }
                    if (left != right) {
                        reached.put(j.getLeftTable(), j.getLeftTable());
                        reached.put(j.getRightTable(), j.getRightTable());
                        grown = true;
                    }
                }
            }
        }
        return reached;
    }
}
