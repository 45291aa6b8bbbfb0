/*
 * Declares the factory of per-universe services: query generation, expression parsing, copy and
 * paste, and optimization analysis. Most methods take a universe or a data foundation along with a
 * connection solver. Query generation can also start from an existing QueryUniverse, and a data
 * foundation alone is wrapped in a universe of its own.
 */
package com.torvevia.semanticlayer.qt;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;

/**
 * The query technique: it creates the services that generate queries on universes and data foundations,
 * parse their expressions and analyze them.
 */
public interface QT {
    /**
     * Creates the query generation service of a universe.
     * 
     * @param universe the universe, not <code>null</code>
     * @param solver the connection solver, may be <code>null</code>
     */
    QueryGenerationService newQueryGenerationService(Universe universe, IConnectionSolver solver);

    /**
     * Starts from a QueryUniverse, which already carries a universe, its solver and its session.
     */
    QueryGenerationService newQueryGenerationService(QueryUniverse queryUniverse);

    /**
     * Creates the query generation service of a data foundation, wrapped in a universe of its own.
     */
    QueryGenerationService newQueryGenerationService(DataFoundation dataFoundation, IConnectionSolver solver);

    ParseExpressionService newParseExpressionService(Universe universe, IConnectionSolver solver);

    ParseExpressionService newParseExpressionService(DataFoundation dataFoundation, IConnectionSolver solver);

    CopyPasteService newCopyPasteService(Universe universe, IConnectionSolver solver);

    UniverseOptimizationAnalyzer newUniverseOptimizationAnalyzer(Universe universe, IConnectionSolver solver);
}
