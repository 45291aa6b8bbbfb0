/*
 * Writes a node's FROM clause into its from buffer and, where needed, join conditions into its
 * where buffer. In non-ANSI mode every final table is listed, comma separated, and each useful
 * join becomes a WHERE condition from getJoinSql with true, where ANSI mode passes false. In ANSI
 * mode buildAnsiJoins grows a connected group from each unreached table, writing one JOIN ... ON
 * for each join that reaches a new table, and sends the joins left over to WHERE. Both modes
 * append to buffers the node already holds, so WHERE conditions written earlier are extended with
 * AND.
 */
package com.torvevia.semanticlayer.qt.sql.internal.joins;

import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes the FROM clause of a query node and its joins: with the ANSI 92 syntax, the tables are joined in
 * the FROM clause (INNER, LEFT, RIGHT or FULL OUTER JOIN ... ON); otherwise the tables are listed in the FROM
 * clause and the joins, with the outer join symbols of the connection, go to the WHERE clause.
 */
public class OuterJoinsGenerator {
    private final SQLQueryTreeNode sqlNode;
    private final boolean ansi92;

    public OuterJoinsGenerator(SQLQueryTreeNode sqlNode, boolean ansi92) {
        this.sqlNode = sqlNode;
        this.ansi92 = ansi92;
    }

    public void buildFromPartAndJoins() {
        List<Table> tables = sqlNode.getFinalTables();
        // No tables means no FROM clause and no join conditions at all.
        if (tables == null || tables.isEmpty()) {
            return;
        }
        StringBuilder from = sqlNode.getFrom();
        from.append(sqlNode.getTabulation());
        from.append("FROM");
        from.append("\n");
        if (ansi92) {
            buildAnsiJoins(tables, from);
        } else {
            for (int i = 0; i < tables.size(); i++) {
                from.append("  ");
                sqlNode.writeTableDeclaration(tables.get(i), from);
                // Each table but the last is followed by a comma.
                from.append(i < tables.size() - 1 ? ",\n" : "\n");
            }
            for (Join join : sqlNode.getUsefulJoins()) {
                appendWhere(sqlNode.getJoinSql(join, sqlNode.getTableMapping(), true));
            }
        }
    }

    private void buildAnsiJoins(List<Table> tables, StringBuilder from) {
        // joined grows in the order tables are declared; pending holds the joins not yet written.
        List<Table> joined = new ArrayList<Table>();
        List<Join> pending = new ArrayList<Join>(sqlNode.getUsefulJoins());
        // Each table not yet reached starts a new group after a comma. For example, tables A, B
        // and C with a single inner join A-B give "A INNER JOIN B ON (...), C".
        for (Table start : tables) {
            if (joined.contains(start)) {
                continue;
            }
            from.append(joined.isEmpty() ? "  " : ",\n  ");
            sqlNode.writeTableDeclaration(start, from);
            joined.add(start);
            boolean added = true;
            // Repeats until a full pass adds nothing, since a table joined late in a pass can make
            // a join skipped earlier in that pass usable.
            while (added) {
                added = false;
                // Iterates over a copy because pending shrinks inside the loop.
                for (Join join : new ArrayList<Join>(pending)) {
                    boolean left = joined.contains(join.getLeftTable());
                    boolean right = joined.contains(join.getRightTable());
                    // When both sides are joined, the join stays pending for WHERE; when neither
                    // is, it cannot be reached yet.
                    if (left == right) {
                        continue;
                    }
                    // The side not yet joined is the table to declare.
                    Table table = left ? join.getRightTable() : join.getLeftTable();
                    from.append("\n  ");
                    from.append(joinKeyword(join, left));
                    from.append(" ");
                    sqlNode.writeTableDeclaration(table, from);
                    from.append(" ON (");
                    from.append(sqlNode.getJoinSql(join, sqlNode.getTableMapping(), false));
                    joined.add(table);
                    pending.remove(join);
                    // the other joins between the joined tables complete the ON clause
                    for (Join other : new ArrayList<Join>(pending)) {
                        // Only joins touching the new table are merged into its ON clause, since
                        // their other side is already declared.
                        if (joined.contains(other.getLeftTable()) && joined.contains(other.getRightTable())
                                && (other.getLeftTable() == table || other.getRightTable() == table)) {
                            from.append(" AND ");
                            from.append(sqlNode.getJoinSql(other, sqlNode.getTableMapping(), false));
                            pending.remove(other);
                        }
                    }
                    from.append(")");
                    added = true;
                }
            }
        }
        from.append("\n");
        // self joins and joins left between tables joined otherwise are conditions
        for (Join join : pending) {
            appendWhere(sqlNode.getJoinSql(join, sqlNode.getTableMapping(), false));
        }
    }

    /** The join keyword for adding the other table of the join to the tables joined on the given side. */
    private static String joinKeyword(Join join, boolean leftJoined) {
        // A join that is not an SQLJoin is treated as an inner join.
        Outer outer = join instanceof SQLJoin ? ((SQLJoin) join).getOuterType() : Outer.OUTER_NONE;
        if (outer == Outer.OUTER_FULL) {
            return "FULL OUTER JOIN";
        }
        if (outer == Outer.OUTER_LEFT) {
            // The keyword is relative to the side already joined. For example, for A left outer B,
            // with A already joined it writes LEFT OUTER JOIN B; with B joined first it writes
            // RIGHT OUTER JOIN A, which keeps the same rows.
            return leftJoined ? "LEFT OUTER JOIN" : "RIGHT OUTER JOIN";
        }
        if (outer == Outer.OUTER_RIGHT) {
            return leftJoined ? "RIGHT OUTER JOIN" : "LEFT OUTER JOIN";
        }
        return "INNER JOIN";
    }

    private void appendWhere(String condition) {
        // Null or blank conditions are skipped.
        if (condition == null || condition.trim().length() == 0) {
            return;
        }
        StringBuilder where = sqlNode.getWhere();
        // The first condition opens the WHERE keyword, and later ones are prefixed with AND; each
        // is wrapped in parentheses on its own line.
        if (where.length() == 0) {
            where.append(sqlNode.getTabulation());
            where.append("WHERE");
            where.append("\n");
        } else {
            where.append(sqlNode.getTabulation());
            where.append("  AND  ");
        }
        where.append("( ");
        where.append(condition);
        where.append("  )");
        where.append("\n");
    }
}
