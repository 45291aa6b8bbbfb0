/*
 * Builds the FROM-clause and join generator for a query node, switching it to ANSI-92 outer join
 * syntax only when the node's connection asks for it.
 */
package com.torvevia.semanticlayer.qt.sql.internal.joins;

import com.torvevia.mds.services.sql.OuterBehavior;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

/**
 * Gives the generator of the FROM clause and joins of a query node, by the outer join syntax of its
 * connection.
 */
public final class OuterJoinsGeneratorFactory {
    private OuterJoinsGeneratorFactory() {
    }

    public static OuterJoinsGenerator createGenerator(SQLQueryTreeNode sqlNode) {
        // Any outer behavior other than ANSI92, null included, passes false to the generator.
        return new OuterJoinsGenerator(sqlNode, sqlNode.getOuterBehavior() == OuterBehavior.ANSI92);
    }
}
