/*
 * Stores one choice index per aggregate aware call, read back by call position; the array is kept
 * as given, not copied, so its length is the number of calls.
 */
package com.torvevia.semanticlayer.qt.aggregateaware;

/**
 * A set of choices, one per aggregate aware call of a query, that use the same tables: position i is the
 * choice of call i.
 */
public class AggregateAwareIntersection {
    private final int[] positions;

    public AggregateAwareIntersection(int[] positions) {
        this.positions = positions;
    }

    public int getPositionCount() {
        return positions.length;
    }

    public int getPosition(int index) {
        return positions[index];
    }
}
