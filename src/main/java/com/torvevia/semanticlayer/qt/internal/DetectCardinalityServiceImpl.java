/*
 * Guesses the cardinality of a join between two tables, first from key metadata and then, if the
 * keys don't decide it, by running count queries against the database. An expression string is
 * first made into a join through the parse service's data foundation, then handled like any other
 * join: key checks, and if they don't decide it, three row counts (left table, right table, join).
 * Counts run through a job that is either passed in or created on first use from the connection,
 * and each result is cached by its SQL text until dispose clears it. After dispose the service and
 * solver fields are null, so the instance can't be used again.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.semanticlayer.qt.DetectCardinalityService;
import com.torvevia.semanticlayer.qt.QTException;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tools.commons.exception.NestedException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

public class DetectCardinalityServiceImpl implements DetectCardinalityService {

    /**
     * Used only in the Hive branch, where the join count query is built by hand rather than by the
     * parse service.
     */
    private static final String SELECT_COUNT_FROM = "SELECT count(*) FROM ";

    private ParseExpressionServiceImpl parseExpressionService;

    private IConnectionSolver solver;

    /**
     * Only one of connection and job is set by a constructor; when the connection is set, the job
     * is created from it on the first count.
     */
    private SolvedRelationalConnection connection;

    private Job job;

    /**
     * Keyed by exact SQL text, so a table counted for several joins hits the database once per
     * instance.
     */
    private Map<String, Long> countCache = new HashMap<String, Long>();

    /**
     * True only when the columns match the primary key of the first column's table in both
     * directions. For example, with primary key (id, region), the columns [id] give false because
     * region is missing.
     */
    private static boolean arePrimaryKeys(final EList<Column> columns) {
        if (columns == null || columns.size() == 0) {
            return false;
        }

        final Table table = columns.get(0).getTable();
        final Key primaryKey = table.getPrimaryKey();
        if (primaryKey == null) {
            return false;
        }

        for (Column column : columns) {
            if (!primaryKey.getColumns().contains(column)) {
                // found a column not in the primary key
                return false;
            }
        }

        // This second pass rejects a strict subset of a composite key, which the first loop alone
        // would accept.
        for (Column column : primaryKey.getColumns()) {
            if (!columns.contains(column)) {
                // found a primary key column not in the column list
                return false;
            }
        }

        return true;
    }

    /**
     * Only the first foreign key the table's iterator returns is compared, with the same two-way
     * match as for primary keys. A table with no foreign keys gives false.
     */
    private static boolean areForeignKeys(final EList<Column> columns) {
        if (columns == null || columns.size() == 0) {
            return false;
        }

        final Table table = columns.get(0).getTable();
        final Iterator foreignKeyIterator = table.getForeignKeys().iterator();
        if (foreignKeyIterator.hasNext()) {
            final Key foreignKey = (Key) foreignKeyIterator.next();

            for (Column column : columns) {
                if (!foreignKey.getColumns().contains(column)) {
                    // found a column not in the foreign key
                    return false;
                }
            }

            for (Column column : foreignKey.getColumns()) {
                if (!columns.contains(column)) {
                    // found a foreign key column not in the column list
                    return false;
                }
            }

            return true;
        }
        return false;
    }

    public DetectCardinalityServiceImpl(final ParseExpressionServiceImpl parseExpressionService,
            final IConnectionSolver solver, final SolvedRelationalConnection connection) {
        if (parseExpressionService == null || solver == null || connection == null) {
            throw new IllegalArgumentException();
        }

        this.parseExpressionService = parseExpressionService;
        this.solver = solver;
        this.connection = connection;
    }

    public DetectCardinalityServiceImpl(final ParseExpressionServiceImpl parseExpressionService,
            final IConnectionSolver solver, final Job job) {
        if (parseExpressionService == null || solver == null || job == null) {
            throw new IllegalArgumentException();
        }

        this.parseExpressionService = parseExpressionService;
        this.solver = solver;
        this.job = job;
    }

    @Override
    public Cardinality detectCardinality(final String expression) {
        // A fresh join is filled from the expression by JoinHelper against the data foundation,
        // then passed to the join overload.
        final SQLJoin join = DatafoundationFactory.eINSTANCE.createSQLJoin();
        final DataFoundation dataFoundation = parseExpressionService.getDataFoundation();
        JoinHelper.setJoinExpression(dataFoundation, join, expression, solver);
        return (detectCardinality(join));
    }

    @Override
    public Cardinality detectCardinality(final Join join) {
        // Needs both tables and a non-empty expression; otherwise the IllegalArgumentException at
        // the end is thrown with the expression as its message.
        if (join.getLeftTable() != null && join.getRightTable() != null && join.getExpression() != null && join.getExpression().length() != 0) {
            if (join.getLeftTable() == join.getRightTable()) {
                // self join
                return Cardinality.CUNKNOWN;
            }

            // The foreign key check is skipped for a side already found to be a primary key, so
            // one side is never counted as both.
            boolean isLeftPK = arePrimaryKeys(join.getLeftColumns());
            final boolean isLeftFK = isLeftPK ? false : areForeignKeys(join.getLeftColumns());
            final boolean isRightPK = arePrimaryKeys(join.getRightColumns());
            final boolean isRightFK = isRightPK ? false : areForeignKeys(join.getRightColumns());

            // These two key patterns decide the result without touching the database.
            if (isLeftPK && isRightFK) {
                return Cardinality.C1_N;
            }

            if (isLeftFK && isRightPK) {
                return Cardinality.CN_1;
            }

            String sqlLeftTable = null, sqlRightTable = null, sqlJoin = null;
            try {
                sqlLeftTable = parseExpressionService.getCountRowsSQL(join.getLeftTable());
                sqlRightTable = parseExpressionService.getCountRowsSQL(join.getRightTable());

                // For Hive, the join count query is built by hand with each table aliased as "Name Alias"
                PrmProperties prms = null;
                try {
                    prms = solver.getCSService().getPRMProperties(getConnection());
                } catch (CSException e) {
                    throw NestedException.create(e);
                }
                // For Hive, each table is aliased as Table__ plus its hashCode, and the join
                // expression is rewritten to use the same aliases so the ON clause matches the
                // FROM clause.
                if ("Hive".equalsIgnoreCase(prms.getDBType())) {
                    //aliase table expression: "name Alias"
                    sqlJoin = SELECT_COUNT_FROM +
                            join.getLeftTable().getBusinessName() +
                            "  Table__" + join.getLeftTable().hashCode() + "  " +
                            prms.getInnerJoin() + "  " +
                            join.getRightTable().getBusinessName() +
                            "  Table__" + join.getRightTable().hashCode() + " ON " +
                            "( " + aliasingJoinExpression(join) + " )";
                }else{
                    sqlJoin = parseExpressionService.getJoinParseSQL(join.getExpression());
                }
            } catch (QTException ex) {
                throw NestedException.create(ex);
            }

            long leftCount;
            long rightCount;
            long joinCount;

            try {
                // A zero count on either side gives unknown; when the left count is zero, neither
                // the right table nor the join is queried.
                leftCount = getRowCount(sqlLeftTable);
                if (leftCount == 0L) {
                    return Cardinality.CUNKNOWN;
                }

                rightCount = getRowCount(sqlRightTable);
                if (rightCount == 0L) {
                    return Cardinality.CUNKNOWN;
                }

                joinCount = getRowCount(sqlJoin);
            } catch (CSException e) {
                throw NestedException.create(e);
            }

            // The order of these checks matters. Left 10, right 50, join 50 gives C1_N here. Left
            // 50, right 10, join 50 fails here and gives CN_1 next. Equal counts of 20 each fall
            // through both to C1_1.
            if (leftCount != rightCount && joinCount == rightCount) {
                return Cardinality.C1_N;
            }

            if (joinCount == leftCount && leftCount != rightCount) {
                return Cardinality.CN_1;
            }

            if (joinCount == leftCount && leftCount == rightCount) {
                return Cardinality.C1_1;
            }

            // Join strictly between the two counts: left 5, join 8, right 12 gives C1_N; the
            // mirrored case below gives CN_1.
            if (leftCount < joinCount && joinCount < rightCount) {
                return Cardinality.C1_N;
            }

            if (joinCount < leftCount && joinCount > rightCount) {
                return Cardinality.CN_1;
            }

            // Join larger than both, such as left 10, right 10, join 30, gives CN_N.
            if (joinCount > leftCount && joinCount > rightCount) {
                return Cardinality.CN_N;
            }

            // Reached when, for example, the join is smaller than both tables (left 10, right 10,
            // join 5).
            return Cardinality.CUNKNOWN;
        }
        throw new IllegalArgumentException(join.getExpression());
    }
    
    /**
     * Replaces every literal occurrence of each table's trimmed SQL in the expression with the
     * Table__ alias used in the hand-built FROM clause.
     */
    private String aliasingJoinExpression(Join myJoin){
        String aliasedJoinExpression;

        // Every literal occurrence of the left table's SQL is rewritten. Every literal occurrence
        // of the right table's SQL is rewritten.
        aliasedJoinExpression = myJoin.getExpression().replace(parseExpressionService.getTableSQL(myJoin.getLeftTable()).trim(),
                "Table__"+myJoin.getLeftTable().hashCode());
        aliasedJoinExpression = aliasedJoinExpression.replace(parseExpressionService.getTableSQL(myJoin.getRightTable()).trim(),
                "Table__"+myJoin.getRightTable().hashCode());
        return aliasedJoinExpression;
    }

    @Override
    public void dispose() {
        // The job is closed only when a connection was also given, meaning the job was created
        // here; a job passed to the constructor is left open.
        if (connection != null && job != null) {
            job.close();
            job = null;
        }

        parseExpressionService = null;
        solver = null;
        connection = null;
        countCache.clear();
    }

    /**
     * With the job constructor the connection field is null, so the job's own connection is used
     * for the database properties lookup.
     */
    private RelationalConnection getConnection() {
        if (connection == null) {
            return job.getConnection();
        }
        return connection;
    }

    private Job getJob() throws CSException {
        if (job == null) {
            job = solver.getCSService().createJob(connection);
        }

        return job;
    }

    /**
     * Only a query that isn't cached yet reaches the database, and its result is stored for the
     * next call.
     */
    private long getRowCount(final String query) throws CSException {
        Long count = countCache.get(query);

        if (count == null) {
            count = solver.getCSService().getRowCount(getJob(), query);
            countCache.put(query, count);
        }

        return count;
    }
}
