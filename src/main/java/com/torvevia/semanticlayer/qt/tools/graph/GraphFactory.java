/*
 * Entry point that builds a graph analyser for a data foundation, keeping callers off the internal
 * implementation. A GraphException from building the graph reaches the caller.
 */
package com.torvevia.semanticlayer.qt.tools.graph;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.semanticlayer.qt.tools.graph.internal.GraphAnalyserImpl;

/**
 * Creates the graph analysers of data foundations.
 */
public final class GraphFactory {
    private GraphFactory() {
    }

    /**
     * Creates an analyser of the join graph of a data foundation.
     * 
     * @param dataFoundation the data foundation
     * @return the analyser
     * @throws GraphException if the graph cannot be built
     */
    public static GraphAnalyser newGraphAnalyser(DataFoundation dataFoundation) throws GraphException {
        return new GraphAnalyserImpl(dataFoundation);
    }
}
