/*
 * Tracks, for one edge within a graph activity, whether it is switched on and which of its joins
 * are active or excluded. The copy constructor lets an activity be duplicated and then changed
 * independently. Switching an edge off hides its joins without clearing them, so switching it back
 * on restores them.
 */
package com.torvevia.semanticlayer.qt.tools.graph.internal;

import com.torvevia.mds.datafoundation.Join;

import java.util.HashSet;
import java.util.Set;

/**
 * The state of one edge in a graph activity: switched on or off, and its active and excluded joins.
 */
public class GraphEdgeActivity {
    /**
     * In a virtual graph an edge counts as on without any active join.
     */
    private final GraphEngine.GraphType graphType;
    private boolean on = true;
    private final Set<Join> activeJoins = new HashSet<Join>();
    private final Set<Join> excludedJoins = new HashSet<Join>();

    public GraphEdgeActivity(GraphEngine.GraphType graphType) {
        this.graphType = graphType;
    }

    /**
     * The join sets are copied into new sets, so changing the copy leaves the original as it was.
     */
    public GraphEdgeActivity(GraphEdgeActivity other) {
        this.graphType = other.graphType;
        this.on = other.on;
        this.activeJoins.addAll(other.activeJoins);
        this.excludedJoins.addAll(other.excludedJoins);
    }

    public void activateJoin(Join join) {
        // A join sits in at most one of the two sets; activating it removes any exclusion.
        excludedJoins.remove(join);
        activeJoins.add(join);
    }

    public void excludeJoin(Join join) {
        activeJoins.remove(join);
        excludedJoins.add(join);
    }

    public boolean isActiveJoin(Join join) {
        // A join listed as active still reads as inactive while the edge is off.
        return on && activeJoins.contains(join);
    }

    /**
     * @return <code>true</code> if the edge is on and, outside a virtual graph, keeps at least one active
     *         join.
     */
    public boolean isOn() {
        // Outside a virtual graph, excluding the last active join makes the edge read as off even
        // though on stays true.
        return on && (graphType == GraphEngine.GraphType.Virtual || !activeJoins.isEmpty());
    }

    public void turnOn() {
        on = true;
    }

    public void turnOff() {
        on = false;
    }
}
