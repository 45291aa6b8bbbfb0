/*
 * Builds the text of one SQL SELECT statement for a single query tree node, writing each clause
 * into the buffers of a shared SQLStatement. generateSelectClauses is the only driver: it first
 * prepares per-table views for calculated columns or heavy tables, then fills the select list,
 * delegates FROM and joins to an outer-joins generator, and appends WHERE, value-based view joins,
 * GROUP BY, HAVING, ORDER BY and the analytic clause in a fixed order. Later steps read state left
 * by earlier ones: the group-object flag and column aliases from the select list, and the
 * where/having/when trees that the condition splitter computes during the WHERE step. Universe
 * dynamic parameters and database capabilities are read once in the constructor and steer the
 * syntax.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.SQLParserResult;
import com.torvevia.mds.services.parser.decoder.DataFoundationSQLDecoder;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.parser.decoder.EntityComparator;
import com.torvevia.mds.services.relational.DerivedTableError;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.hana.HanaVariablesCollector;
import com.torvevia.semanticlayer.qt.hana.SqlHanaVariablesCollector;
import com.torvevia.semanticlayer.qt.internal.DefaultDateCreator;
import com.torvevia.semanticlayer.qt.internal.QTDate;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.parsers.QuerySQLDecoder;
import com.torvevia.semanticlayer.qt.parsers.SqlStringUtil;
import com.torvevia.semanticlayer.qt.prompts.PromptCollector;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.AnalyticalFunction;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.DataProviderOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.ObjectOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.RankCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AggregateFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AnalyticalFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.CorrelationType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.OperandType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SortType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.AnalyticalFunctionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.sap.sl.queryspec.util.CollectionHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ColumnObjectImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ComparisonConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionDataNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConstantOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.DrillScopeObjectImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ObjectOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.OperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.PromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryPromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.RankConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ResultObjectImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.SubQueryOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.ConditionFilterType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandFormat;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandType;
import com.torvevia.semanticlayer.qt.sql.enums.internal.AliasType;
import com.torvevia.semanticlayer.qt.sql.enums.internal.GroupingGeneration;
import com.torvevia.semanticlayer.qt.sql.enums.internal.ObjectSubType;
import com.torvevia.semanticlayer.qt.sql.internal.joins.OuterJoinsGenerator;
import com.torvevia.semanticlayer.qt.sql.internal.joins.OuterJoinsGeneratorFactory;
import com.torvevia.semanticlayer.qt.sql.internal.sampling.ISamplingGenerator;
import com.torvevia.semanticlayer.qt.sql.msu.CalculatedColumnScanner;
import com.torvevia.semanticlayer.qt.sql.msu.ViewDefinition;
import com.torvevia.semanticlayer.qt.sql.msu.ViewGenerator;
import com.torvevia.semanticlayer.qt.sql.rewriting.HavingWhereSplitter;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;
import com.sap.sl.common.Field;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeMap;

public class SQLSelectGenerator {

    private static final ILogger LOGGER = LoggerManager.getLogger(SQLSelectGenerator.class.getCanonicalName());

    /**
     * Collaborators all taken from the tree node in the constructor; every build method reaches
     * the request, table mappings, reference analysis and database parameters through these rather
     * than through arguments.
     */
    private final SQLQueryGenerator generator;
    private final QueryUniverseImpl queryUniverse;
    private final BOQuery request;
    private final PrmProperties prms;
    private final ReferenceAnalyzer referenceAnalyzer;
    private final AggregateAwareContext awareCtx;
    private final DataFoundation dataFoundation;
    private final SQLDataSource dataSource;
    private final SQLQueryTreeNode sqlNode;

    /**
     * Heavy tables that will be declared as nested views, with the columns and restriction text
     * each view needs. The map orders and matches tables with EntityComparator rather than equals.
     * prepareInfoOfNestedTables fills it, prepareRestrictionsOfNestedTables drops tables left
     * without restrictions, and freeInfoOfNestedTables clears it at the end of each generation.
     */
    private final TreeMap<Table, BONestedTableInfo> nestedTableInfoMap = new TreeMap<>(new EntityComparator());
    /**
     * AND tree of the request conditions that were not pushed into a nested view.
     * buildRequestWhereConditions writes it in place of the normal where tree whenever
     * isConditionInNestedTable is true; it stays null when every leaf was pushed or is a measure
     * condition.
     */
    private ConditionTreeNode finalConditions = null;
    private boolean isConditionInNestedTable = false;
    
    /**
     * Statement being written. generateSelectClauses assigns it before any build method runs, and
     * each build method appends to one of its clause buffers, so none of them may be called on
     * their own before that assignment.
     */
    protected SQLStatement sql = null;

    /**
     * Set by detectIfAnyGroupObject during buildSelectPart and read by isGroupByClauseNeeded, so
     * alias choices in the select list and the GROUP BY step both depend on the select list being
     * built first.
     */
    private boolean isAnyGroupObject = false;

    boolean withClauseSupported = false;

    /**
     * Keyword for the analytic clause taken from the SQL parameters; when it is empty
     * buildWhenPart writes nothing even if a when tree exists.
     */
    private String whenToken = "";

    /**
     * Created only for input-column universes; buildWhereOfInputColumns returns before using it in
     * every other case, so it is never used while null.
     */
    private InputColumnProcessor inputColumnProcessor = null;
    /**
     * Taken from the query parameters when the node has a query; true keeps SELECT DISTINCT and
     * group-by-as-distinct off. Stays false when the node has no request or query.
     */
    private boolean duplicateRows = false;
    private SqlHanaVariablesCollector hanaVariablesCollector;

    private final GroupByBehavior groupBy;
    private final boolean isCumulativeObjectWhere;
    private final boolean isBlobComparison;
    private final boolean isUnicodeStrings;

    /**
     * Upper bound on the number of values in an (NOT) IN list, read from the universe with a
     * default of 99; -1 turns the check in buildConstantOperand off.
     */
    private final int maxInListValues;
    /**
     * Table weight at or above which a table becomes a nested view. The default -1, any lower
     * value and 0 all disable nesting in prepareInfoOfNestedTables.
     */
    private final int boundaryTableWeight;

    /**
     * Marker searched in a connection parameter string without an XML block; the hint value runs
     * from the end of the marker to the next semicolon. The second constant is both the XML tag
     * name and the client parameter key used when the connection is not available.
     */
    private static final String ORACLE_HINT_LEGACY = ";Hint=";
    private static final String ORACLE_HINT_CURRENT = "HINT";

    /**
     * Compared exactly with getDBType() in buildOneCondition, while the select, alias and order-by
     * code compares "Hive" without regard to case.
     */
    private static final String DB_TYPE_HIVE = "HIVE";

    /**
     * Snapshot of how this database and universe handle GROUP BY, built once per generator. Being
     * an inner class, its private fields are read directly by the outer methods.
     */
    public class GroupByBehavior {
        private final boolean usedForDistinct;
        private final boolean primaryKey;
        private final boolean supportsComplexColumns;
        private final boolean supportsColumnsIndexes;
        private final boolean supportsConstants;
        private final boolean supportsAliases;

        public GroupByBehavior(PrmProperties prms, QueryUniverseImpl queryUniverse) {
            Universe unv = queryUniverse.getUniverse();
            String distinctBehavior = UniverseHelper.getDynamicParameter(unv, DynamicParametersDictionary.DISTINCT_VALUES);
            // Only the exact parameter value "GROUPBY" makes GROUP BY stand in for DISTINCT; in
            // that case buildSelectPart leaves out DISTINCT and isGroupByClauseNeeded requests a
            // GROUP BY instead.
            usedForDistinct = distinctBehavior != null && distinctBehavior.equals("GROUPBY");
            // Defaults to true: an attribute with a primary key object is grouped by the key's
            // SQL, and its own column is wrapped in max() in the select list so the statement
            // stays valid.
            primaryKey = UniverseHelper.getDynamicParameterAsBoolean(unv, DynamicParametersDictionary.GROUPBY_PRIMARY_KEY,
                    true);
            supportsComplexColumns = prms.isGroupBySupportsComplexColumns();
            supportsColumnsIndexes = prms.isGroupByWithColumnIndexes();
            // Constants in GROUP BY need both the database capability and the universe parameter
            // (default false); otherwise addObjectIfNoGroup drops constant objects from the
            // grouping columns.
            if (prms.isGroupBySupportsConstants()) {
                supportsConstants = UniverseHelper.getDynamicParameterAsBoolean(unv, DynamicParametersDictionary.CONSTANTS_IN_GROUPBY,
                        false);
            } else {
                supportsConstants = false;
            }
            supportsAliases = prms.isGroupByAliasSupported();
        }

    }

    /**
     * Reads all collaborators and per-universe settings from the node once; the statement buffer
     * itself is supplied later by generateSelectClauses.
     */
    public SQLSelectGenerator(SQLQueryTreeNode node) {
        generator = node.getSQLGenerator();
        sqlNode = node;
		
        // The cast relies on the factory returning the SQL flavour of collector for an SQL node;
        // any other type would raise ClassCastException here.
        hanaVariablesCollector = (SqlHanaVariablesCollector) HanaVariablesCollector.create(sqlNode);
        queryUniverse = generator.getQueryUniverse();
        if(queryUniverse.isInputColumnUniverse()){
        	inputColumnProcessor = new InputColumnProcessor(queryUniverse, node);
        }
        dataFoundation = node.getDataFoundation();
        request = node.getRequest();
        referenceAnalyzer = node.getReferenceAnalyzer();
        awareCtx = node.getAwareContext();
        dataSource = node.getSQLDataSource();
        prms = node.prms;

        withClauseSupported = prms.withClauseSupported();

        whenToken = prms.getSQLParameter(DynamicParametersDictionary.ANALYTIC_CLAUSE);

        sql = null;
        
        if(node.getRequest() != null && ((BOQueryImpl)node.getRequest()).getQuery() != null) {
        	duplicateRows = ((BOQueryImpl)node.getRequest()).getQuery().getQueryParameters().isDuplicatedRows();
        }

        Universe universe = queryUniverse.getUniverse();
        groupBy = new GroupByBehavior(prms, queryUniverse);
        isCumulativeObjectWhere = UniverseHelper.getDynamicParameterAsBoolean(universe,
                DynamicParametersDictionary.CUMULATIVE_OBJECT_WHERE, false);
        isBlobComparison = UniverseHelper.getDynamicParameterAsBoolean(universe, DynamicParametersDictionary.BLOB_COMPARISON, false);
        isUnicodeStrings = UniverseHelper.getDynamicParameterAsBoolean(universe, DynamicParametersDictionary.UNICODE_STRINGS, false);
        maxInListValues = UniverseHelper.getDynamicParameterAsInteger(universe, DynamicParametersDictionary.MAX_INLIST_VALUES, 99);
        boundaryTableWeight = UniverseHelper.getDynamicParameterAsInteger(universe, DynamicParametersDictionary.BOUNDARY_WEIGHT_TABLE,
                -1);
    }

    /**
     * Entry point; the order of the steps matters. Views must be registered before the FROM clause
     * declares tables, the select list must run before GROUP BY because it sets the group-object
     * flag and column aliases, and the WHERE step must run before HAVING and the analytic clause
     * because it lets the splitter fill their trees. Value-based view joins come after WHERE since
     * they append to both FROM and WHERE. Nested-table state is freed at the end so a later call
     * starts empty.
     */
    public SQLStatement generateSelectClauses(SQLStatement sql) throws QTException {
        this.sql = sql;

        // WITH tables are re-collected on every call by collectValueBasedViewsInWith and
        // buildTableDeclaration, so stale ones from an earlier generation are dropped first.
        sqlNode.clearWithTables();

        // When joining by SQL, indentation follows the join level; otherwise it follows the tree
        // level, except when a hierarchize operator is present, in which case the current
        // tabulation is kept.
        if (generator.joinBySql()) {
            sqlNode.setTabulation(sqlNode.getJoinLevel());
        } else {
        	if (!generator.anyHierarchizeOperator()) {
                sqlNode.setTabulationFromLevel();
            }
        }

        checkOptionalInputColumns();
        // Calculated-column views and weight-based nested views both register a local view alias
        // per table, so the weight-based preparation only runs when no calculated column claimed a
        // view.
        boolean calculatedColumnReferred = prepareSubQueryForCalculatedColumn();        

        if (!calculatedColumnReferred) {
            prepareInfoOfNestedTables();
        }

        checkMeasureAndComplexConflict();

        collectValueBasedViewsInWith();

        buildSelectPart();

        // The FROM clause and its join conditions are produced by a generator chosen for this
        // node; it has to run after the select list and before WHERE so that WHERE can append
        // after any join text it places in the statement.
        OuterJoinsGenerator outerGenerator = OuterJoinsGeneratorFactory.createGenerator(sqlNode);
        outerGenerator.buildFromPartAndJoins();

        buildWherePart();

        buildJoinsWithValueBasedViews();

        buildGroupByPart();

        buildHavingPart();

        buildOrderByPart();

        buildWhenPart();

        freeInfoOfNestedTables();
        return sql;
    }

    /**
     * Returns the HANA placeholder list for a table, or an empty string when it has none. For
     * parts "a" and "b" the result is a newline, the tabulation, "(a, b)" and a closing newline;
     * the first part opens the bracket and every later part is preceded by ", ".
     */
    private String buildHanaPlaceholderPart(Table table)
    {
        StringBuilder withParameterPart = new StringBuilder();
        Collection<String> placeholdersParts = hanaVariablesCollector.getPlaceholdersParts(table);
        for (String placeholderPart : placeholdersParts)
        {
            if(withParameterPart.length() == 0)
            {
                withParameterPart.append("\n");
                withParameterPart.append(getTabulation());
                withParameterPart.append("(");
                
                withParameterPart.append(placeholderPart);
            }
            else
            {
                withParameterPart.append(", ");
                withParameterPart.append(placeholderPart);
            }
            
        }
        if(withParameterPart.length() != 0)
        {
            withParameterPart.append(")");
            withParameterPart.append("\n");
        }
        return withParameterPart.toString();
    }
    
    /**
     * ANDs every collected HANA where part of every final table onto the WHERE clause, each in its
     * own parentheses. The first part opens the WHERE keyword when no earlier step has written
     * one; this runs last in buildWherePart.
     */
    private void buildWhereOfHanaVariables()
    {
        for (Table table: sqlNode.getFinalTables())
        {
            Collection<String> whereParts = hanaVariablesCollector.getWhereParts(table);
            for(String wherePart : whereParts)
            {
                if (sql.where.length() == 0)
                {
                    sql.where.append(getTabulation());
                    sql.where.append("WHERE");
                    sql.where.append("\n");
                }
                else 
                {
                    sql.where.append(getTabulation());
                    sql.where.append("  AND  ");
                }
                
                sql.where.append("( ");
                sql.where.append(wherePart);
                sql.where.append(" )");
                sql.where.append("\n");
            }
        }
    }

    protected String getTabulation() {
        return sqlNode.getTabulation();
    }

    /**
     * Only input-column universes need the validator; it checks the node's input columns before
     * any SQL is written.
     */
    protected void checkOptionalInputColumns() {
        if (!queryUniverse.isInputColumnUniverse()) {
            return;
        }
        InputColumnValidator validator = new InputColumnValidator();
        validator.validate(sqlNode);
    }

    /**
     * When the database cannot GROUP BY complex expressions, a query mixing a measure with a
     * non-measure whose select SQL is a complex column is rejected. The inner loop runs only for
     * result objects that are measures, and compares them against every other result object.
     * Example: a measure plus a dimension whose SQL is an expression throws
     * MeasureAndComplexConflict; two plain-column dimensions pass.
     */
    protected void checkMeasureAndComplexConflict() {

        if (groupBy.supportsComplexColumns) {
            return;
        }

        List<ResultObject> resultObjects = request.getResultObjects();

        for (ResultObject resultObject : resultObjects) {
            BusinessObject object = queryUniverse.safeFindObject(resultObject.getIdentifier());

            if (!referenceAnalyzer.isGroup(object, awareCtx)) {
                continue;
            }
            for (ResultObject resultObject2 : resultObjects) {
                if (resultObject == resultObject2) {
                    continue;
                }

                object = queryUniverse.safeFindObject(resultObject2.getIdentifier());
                // This local holds the object's select SQL and hides the statement field of the
                // same name within the loop.
                String sql = referenceAnalyzer.getSelectSql(object, awareCtx, null);

                if (!referenceAnalyzer.isGroup(object, awareCtx) && referenceAnalyzer.isComplexColumn(sql)) {
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.MeasureAndComplexConflict, null);
                }
            }
        }
    }
    /**
     * Scans the node for calculated columns and registers, per referring table, a view selecting
     * only the referred columns; returns true when at least one such view was registered, which
     * stops weight-based nesting.
     */
    protected boolean prepareSubQueryForCalculatedColumn() {

        boolean retVal = false;

        CalculatedColumnScanner calculatedColumnScanner = new CalculatedColumnScanner(queryUniverse);
        calculatedColumnScanner.scanQueryTreeNode(sqlNode);

        for (Table table : calculatedColumnScanner.getReferredTables()) {
            SortedSet<Column> referredColumns = calculatedColumnScanner.getReferredColumns(table);
            ViewDefinition subqueryDef = new ViewDefinition(referredColumns, table, null);
            sqlNode.addLocalAlias(AliasType.VIEW, table, subqueryDef);
            retVal = true;
        }
        return retVal;
    }

    // Tables whose weight reaches the boundary are turned into nested views carrying their own restrictions.
    private void prepareInfoOfNestedTables() throws QTException {
        // Nesting is skipped for complex-filter and FROM subqueries, when the boundary weight is
        // disabled, and when the node uses a single table.
        QueryType reqType = request.getRequestType();

        if (reqType == QueryType.COMPLEX_FILTER_SUBQUERY || reqType == QueryType.FROM_SUBQUERY) {
            return;
        }

        if (boundaryTableWeight <= -1 || boundaryTableWeight == 0) {
            return;
        }

        if (sqlNode.getFinalTables().size() == 1) {
            return;
        }

        // Any OR node anywhere in the condition tree disables nesting, because a restriction under
        // OR cannot be moved into one table's view without changing the result.
        List<ConditionTreeNodeImpl> conditions = updateConditions((BOQueryImpl) request);
        for (Object element : conditions) {
            ConditionTreeNode cond = (ConditionTreeNodeImpl) element;
            if (cond.getLogicalOperator() == LogicalOperator.OR) {
                return;
            }
        }

        for (Table table : sqlNode.getFinalTables()) {
            // Effective weight calculation. With reverse weights a weight of 5 becomes -5 and then
            // -6; without reversal it becomes 4, which reaches a boundary of 4. A weight of 0 is
            // never adjusted and stays 0.
            int weight = table.getWeight();

            if (weight != 0 && prms.isReverseTableWeight()) {
                weight = -weight;
            }

            if (weight != 0) {
                weight--;
            }

            if (weight < boundaryTableWeight) {
                continue;
            }

            // Derived tables are left out; they already have their own declaration path in
            // buildTableDeclaration.
            if (table instanceof DerivedTable) {
                continue;
            }

            BONestedTableInfo nestedTableInfo = new BONestedTableInfo();
            nestedTableInfoMap.put(table, nestedTableInfo);

            // The view's select list gathers every column of this table used by the request's
            // items, so the outer query can still reference them through the view.
            for (Object element : sqlNode.getItemsOfRequest()) {
                Entity requestItem = (BusinessItem) element;

                referenceAnalyzer.addUsedColumns(requestItem, awareCtx, table, nestedTableInfo.usedColumns);
            }

            // Join columns on this table's side are added as well, so join conditions written
            // against the view still find their columns.
            for (Join join : sqlNode.getUsefulJoins()) {
                Table leftTable = join.getLeftTable();
                Table rightTable = join.getRightTable();
                if (leftTable == table || rightTable == table) {
                    boolean isLeft = leftTable == table ? true : false;
                    List<Column> columns = isLeft ? join.getLeftColumns() : join.getRightColumns();

                    for (Column column : columns) {
                        nestedTableInfo.usedColumns.add(column);
                    }
                }
            }

        }

        // Restrictions are computed first because tables that end up with no pushed restriction
        // are removed from the map; view definitions are then created only for the remaining
        // tables.
        prepareRestrictionsOfNestedTables();
        prepareMappingOfNestedTables();
    }

    /**
     * Output holder for ValidRestriction, reused across calls; each call resets both fields before
     * deciding.
     */
    private class ValidRestrictionResult {

        public Table tableOfRestriction = null;
        public boolean isGroup = false;
    }

    /**
     * Decides whether a condition can be pushed into a nested view and returns true only then. A
     * null condition, a predefined filter or comparison on several tables,
     * BETWEEN/NOT_BETWEEN/BOTH/EXCEPT, a measure, several operands, and an object or subquery
     * operand are all rejected. Measure conditions also set isGroup so callers can keep them out
     * of finalConditions. Accepted means the item reaches exactly one table and that table is in
     * the nested map.
     */
    private boolean ValidRestriction(Condition condition, ValidRestrictionResult output) {
        Entity conditionItem = null;
        output.tableOfRestriction = null;
        output.isGroup = false;

        if (condition == null) {
            return output.tableOfRestriction != null;
        }

        if (condition instanceof PredefinedCondition) {
            conditionItem = queryUniverse.getBusinessFilterFromIdentifier(condition.getItemIdentifier());
        } else {

            ComparisonOperator op = ((ComparisonCondition) condition).getComparisonOperator();
            if (op == ComparisonOperator.BETWEEN || op == ComparisonOperator.NOT_BETWEEN || op == ComparisonOperator.BOTH
                    || op == ComparisonOperator.EXCEPT) {
                return output.tableOfRestriction != null;
            }

            conditionItem = queryUniverse.safeFindObject(condition.getItemIdentifier());

            if (referenceAnalyzer.isGroup((BusinessObject) conditionItem, awareCtx)) {
                output.isGroup = true;
                return output.tableOfRestriction != null;
            }

            int nOperands = ((ComparisonCondition) condition).getOperands().size();

            if (nOperands > 1) {
                return output.tableOfRestriction != null;
            }

            if (nOperands == 1) {
                Operand operand = ((ComparisonCondition) condition).getOperands().get(0);
                OperandType opType = getType((OperandImpl) operand);

                if (opType == OperandType.OBJECT || opType == OperandType.SUBQUERY || opType == OperandType.COMPLEX_SUBQUERY) {
                    return output.tableOfRestriction != null;
                }
            }
        }

        // Downward tables are the tables the item's SQL resolves to; exactly one table is needed
        // for the restriction to belong to a single view.
        List<Table> tables = new ArrayList<Table>();
        referenceAnalyzer.getDownwardTables(conditionItem, tables, awareCtx);

        if (tables.size() == 1) {
            output.tableOfRestriction = tables.get(0);
            if (!nestedTableInfoMap.containsKey(output.tableOfRestriction)) {
                output.tableOfRestriction = null;
            }
        }
        return output.tableOfRestriction != null;
    }

    /**
     * Maps the internal operand kind to the public OperandType; ValidRestriction only tests for
     * OBJECT, SUBQUERY and COMPLEX_SUBQUERY, which cover object and macro operands, query operands
     * and aggregate-function operands. Kinds not listed fall back to OperandType.NULL.
     */
    private static OperandType getType(OperandImpl operand) {
        OperandType type;
        switch (operand.getInternType()) {
        case CONST:
            type = OperandType.CONSTANT;
            break;
        case VAR:
            type = OperandType.VARIABLE;
            break;
        case OBJECT:
        case MACRO:
            type = OperandType.OBJECT;
            break;
        case QUERYALL:
        case QUERYANY:
        case QUERY:
            type = OperandType.SUBQUERY;
            break;
        case FUNC_SUM:
        case FUNC_MIN:
        case FUNC_MAX:
        case FUNC_AVG:
        case FUNC_COUNT:
        case FUNC_COUNTDISTINCT:
        case FUNC_INOBJECT:
            type = OperandType.COMPLEX_SUBQUERY;
            break;
        case NULL:
        case XL_RANGE:
        case XL_NAME:
        case HIERARCHICAL_CONST:
            type = OperandType.HIERARCHICAL_CONSTANT;
            break;
        default:
            type = OperandType.NULL;
            break;
        }
        return type;
    }

    /**
     * Three passes over the flattened condition list. First it detects whether any condition can
     * be pushed into a nested view; if so it collects the rest into finalConditions; then it
     * writes each nested table's own WHERE text from the pushable conditions naming that table.
     * Tables that received no text are dropped from the map.
     */
    private void prepareRestrictionsOfNestedTables() throws QTException {

        List<ConditionTreeNodeImpl> conditions = updateConditions((BOQueryImpl) request);
        ValidRestrictionResult validRestResult = new ValidRestrictionResult();

        finalConditions = null;
        isConditionInNestedTable = false;

        for (Object element : conditions) {
            ConditionTreeNode condNode = (ConditionTreeNodeImpl) element;
            Condition condition = condNode.getCondition();

            // Non-leaf nodes return a null condition and are skipped here, so only leaf conditions
            // can switch nesting on.
            if ((condition != null) && ValidRestriction(condition, validRestResult)) {
                isConditionInNestedTable = true;
            }
        }

        if (isConditionInNestedTable) {

            for (Object element1 : conditions) {
                ConditionTreeNode condNode = (ConditionTreeNodeImpl) element1;
                Condition condition = condNode.getCondition();
                // Conditions that stay in the outer WHERE go into an AND tree; measure conditions
                // are kept out of it. Example: for leaves c1 (pushed), c2 and c3, finalConditions
                // becomes AND(c2, c3).
                if ((condition != null) && !ValidRestriction(condition, validRestResult) && !validRestResult.isGroup) {
                    ConditionDataNode newNode = new ConditionDataNodeImpl((ConditionImpl) condition);

                    if (finalConditions == null) {
                        finalConditions = newNode;
                    } else {
                        // The first kept condition is stored as a bare leaf; when a second arrives
                        // the leaf is wrapped in an AND parent so every later condition can be
                        // appended as a child.
                        if (finalConditions.isLeaf()) {
                            finalConditions = ((ConditionTreeNodeImpl) finalConditions).insertParentNode(LogicalOperator.AND);
                        }
                        ((ConditionTreeNodeImpl) finalConditions).insertChild((ConditionTreeNodeImpl) newNode, -1);
                    }
                }
            }
        }

        // The flattened list is rebuilt from the condition tree before the per-table pass.
        conditions = updateConditions((BOQueryImpl) request);
        for (Map.Entry<Table, BONestedTableInfo> entry : nestedTableInfoMap.entrySet()) {
            Table table = entry.getKey();
            BONestedTableInfo nestedTable = entry.getValue();


            nestedTable.where.setLength(0);

            for (Object element1 : conditions) {

                ConditionTreeNode condNode = (ConditionTreeNodeImpl) element1;
                Condition requestCondition = condNode.getCondition();

                // ValidRestriction returns false for a null condition, so the non-leaf entries of
                // the list fall through to continue here.
                if (!ValidRestriction(requestCondition, validRestResult) || validRestResult.tableOfRestriction != table) {
                    continue;
                }

                
                // Several pushed conditions on one table are joined with AND, for example "c1  AND
                // c2" as the view's restriction text.
                if (nestedTable.where.length() > 0) {
                    nestedTable.where.append("  AND  ");
                }

                buildOneCondition(nestedTable.where, requestCondition);
            }
        }

        // Tables without a pushed restriction are gathered first and removed afterwards, because
        // removing entries while iterating the entry set would fail.
        ArrayList<Table> tables = new ArrayList<Table>();

        for (Map.Entry<Table, BONestedTableInfo> entry : nestedTableInfoMap.entrySet()) {
            BONestedTableInfo nestedTable = entry.getValue();
            if (nestedTable.where.length() == 0) {
                tables.add(entry.getKey());
            }
        }

        for (Table table : tables) {
            nestedTableInfoMap.remove(table);
        }
    }

    /**
     * Turns each surviving nested table into a view definition carrying its restriction text and
     * used columns, and registers it as the table's local view alias; the table's current mapped
     * name, when it has one, is kept in the info object.
     */
    private void prepareMappingOfNestedTables() {
        for (Map.Entry<Table, BONestedTableInfo> entry : nestedTableInfoMap.entrySet()) {
            Table table = entry.getKey();
            BONestedTableInfo nestedTable = entry.getValue();

            if (sqlNode.getTableMapping().containsKey(table)) {
                nestedTable.mappedTableName = sqlNode.getTableMapping().get(table);
            } else {
                nestedTable.mappedTableName = null;
            }

            ViewDefinition subQueryDef = new ViewDefinition(null,
                    table,
                    nestedTable.where.toString());

            subQueryDef.setSelectPart(nestedTable.usedColumns);

            sqlNode.addLocalAlias(AliasType.VIEW, table, subQueryDef);
        }
    }

    /**
     * Releases the nested-table state so a later generation with the same generator starts from an
     * empty map and no final conditions.
     */
    private void freeInfoOfNestedTables() {
        nestedTableInfoMap.clear();
        finalConditions = null;
    }

    // On HANA, DISTINCT is forced only when every result object relies solely on OLAP views.
    protected boolean hanaNeedDistinct(List<QueryObject> resultObjects) {
        // The result starts as the database's HANA flag, so other databases return false at once.
        // On HANA, a measure or any downward table that is not an SQL table of type "OLAP VIEW"
        // (compared without case) turns it false; alias tables are judged by the table they alias.
        // An empty result list on HANA returns true.
        boolean retVal = true;
        retVal = prms.isHana();
        if (retVal) {
            Collection<Table> tables = new ArrayList<Table>();
            complexCheck: for (QueryObject resultObject : resultObjects) {
                BusinessObject obj = queryUniverse.safeFindObject(resultObject.getIdentifier());
                if (referenceAnalyzer.isGroup(obj, awareCtx)) {
                    retVal = false;
                    break complexCheck;
                }
                tables.clear();
                // Table lookup here uses no aggregate-aware context, unlike most other
                // reference-analysis calls in this class.
                referenceAnalyzer.getDownwardTables(obj, tables, null);
                Iterator tableIterator = tables.iterator();
                while (tableIterator.hasNext()) {
                    Table table = (Table) tableIterator.next();
                    if (table instanceof AliasTable) {
                        table = ((AliasTable) table).getAliasedTable();
                    }
                    if (table instanceof SQLTable) {
                        SQLTable sqlTable = (SQLTable) table;
                        if (!"OLAP VIEW".equalsIgnoreCase(sqlTable.getType())) {
                            retVal = false;
                            break complexCheck;
                        }
                    } else {
                        retVal = false;
                        break complexCheck;
                    }
                }
            }
        }
        return retVal;
    }

    /**
     * Writes the select list. Result objects come first and drill-scope objects after them; that
     * order fixes the 1-based alias numbers and matches the positions used by
     * getColumnIndexInResultSet and buildOrderByPart.
     */
    private void buildSelectPart() {
        List<ResultObject> resultObjects = request.getResultObjects();

        List<DrillScopeObject> drillScopeObjects = request.getDrillScopeObjects();
        List<QueryObject> allResultsObjects = new ArrayList<QueryObject>();
         for (ResultObject resObj : resultObjects) {
             allResultsObjects.add(resObj);
         }        
         for (DrillScopeObject drillScopeObj : drillScopeObjects) {
             allResultsObjects.add(drillScopeObj);
         }

        detectIfAnyGroupObject();
        sqlNode.clearColumnsAliases();

        // Also records isAnyGroupObject just before, which the distinct and alias decisions below
        // rely on.
        boolean distinctOk = canSelectDistinct(allResultsObjects, dataSource);

        sql.select.setLength(0);

        sql.select.append(getTabulation());

        // DISTINCT is written when duplicates are not wanted, GROUP BY is not standing in for
        // DISTINCT, and no extern sort or BLOB forbids it, or whenever the HANA OLAP-view rule
        // demands it regardless of the other settings.
        if ((!isDuplicateRows() && !groupBy.usedForDistinct && distinctOk) || hanaNeedDistinct(allResultsObjects)) {
            sql.select.append("SELECT DISTINCT");
        } else {
            sql.select.append("SELECT");
        }

        // A hint read from the connection is placed right after the SELECT keyword when the
        // database name contains "Oracle"; empty or blank hints are ignored.
        if ((prms.getDatabase()).contains("Oracle")) {
            SQLString sHint = new SQLString(getOracleHint());
            if ((sHint.length() > 0) && !sHint.isBlankString()) {
                sql.select.append("  ");
                sql.select.append(sHint);
            }
        }

        sql.select.append("\n");
        int nSkippedItems = 0;

        GroupingGeneration groupingGen = generator.getGroupingGeneration();

        // The grouping identifier column, when written, comes before every result column, which is
        // why getColumnIndexInResultSet shifts indexes by one in that case.
        writeGroupingSetGIDIfNeeded(groupingGen);

        boolean useNullInSelect = prms.isNullAllowedInSelect();
        int lCount = allResultsObjects.size();

        for (int resultN = 0; resultN < lCount; resultN++) {
            QueryObject resultObject = allResultsObjects.get(resultN);
            String resultUuid = resultObject.getIdentifier();
            BusinessObject object = queryUniverse.safeFindObject(resultUuid);

            // Skipped objects still consume their position in resultN, so aliases keep their
            // original numbers: with the second object stripped, the third is still aliased
            // Column__3.
            if (isStrippedObject(resultObject)) {
                continue;
            }

            // Objects excluded from the current grouping set are dropped entirely under SPLIT
            // generation or below an UNFLATTEN parent, counted as skipped; otherwise a typed
            // placeholder keeps their column. With KEYWORD generation they are written like any
            // other column.
            if (sqlNode.getGroupingInfo().isExcludedObject(resultObject) && groupingGen != GroupingGeneration.KEYWORD) {
                if (groupingGen == GroupingGeneration.SPLIT || sqlNode.getParent() != null
                        && sqlNode.getParent().getOperatorType().equals(RequestOperator.UNFLATTEN)
                        ) {
                    nSkippedItems++;
                    continue;
                } else {
                    writeColumnSkippedGroupingSet(object, useNullInSelect);
                }
            } else {
                writeColumnAndAliasIfNeeded(resultObject, dataSource, resultN + 1);
            }

            // FROM subqueries always get a trailing comma because addAnalyticalFunction appends
            // the rank column after the list; other requests get a comma only when a later object
            // will still be written.
            if (request.getRequestType() == QueryType.FROM_SUBQUERY) {
                sql.select.append(",");
            } else if (anyResultObjectAfter(resultN, allResultsObjects)) {
                sql.select.append(",");
            }
            sql.select.append("\n");
        }

        if (request.getRequestType() == QueryType.FROM_SUBQUERY) {
            addAnalyticalFunction();
        }
    }

    /**
     * Only result and drill-scope objects can carry the query-stripping flag; any other query
     * object kind is never stripped.
     */
    private boolean isStrippedObject(QueryObject queryObject) {
        if (queryObject instanceof ResultObject) {
            return (((ResultObject) queryObject).isQueryStrippingCandidate());
        } else if (queryObject instanceof DrillScopeObject) {
            return (((DrillScopeObject) queryObject).isQueryStrippingCandidate());
        } else {
            return false;
        }
    }

    /**
     * Scans every business object of the request, not just result objects, so a measure used only
     * in a condition or sort still makes GROUP BY needed.
     */
    private void detectIfAnyGroupObject() {
        for (Object element : sqlNode.getItemsOfRequest()) {
            Entity item = (BusinessItem) element;
            if (!(item instanceof BusinessObject)) {
                continue;
            }
            BusinessObject object = (BusinessObject) item;
            if (referenceAnalyzer.isGroup(object, awareCtx)) {
                isAnyGroupObject = true;
                return;
            }
        }
        isAnyGroupObject = false;
    }

    /**
     * A GROUP BY is needed when there is a measure, or when GROUP BY replaces DISTINCT and
     * duplicates are not wanted; && binds tighter than || here.
     */
    private boolean isGroupByClauseNeeded() {
        return isAnyGroupObject || !isDuplicateRows() && groupBy.usedForDistinct;
    }

    /**
     * Returns false when the database cannot sort by columns outside a DISTINCT list and some sort
     * object is not among the result objects, or when BLOB comparison is off and any result object
     * is a BLOB; otherwise true.
     */
    private boolean canSelectDistinct(List<QueryObject> resultObjects, SQLDataSource ds) {

        if (prms.isExternSortExcludeDistinct() && !isDuplicateRows()) {
            boolean externSort = false;
            for (SortObject sort : request.getSortObjects()) {
                String sortUuid = sort.getIdentifier();
                boolean exists = false;
                for (QueryObject result : resultObjects) {
                    if (sortUuid.equals(result.getIdentifier())) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    externSort = true;
                    break;
                }
            }

            if (externSort) {
                LOGGER.info("Select statement cannot be distinct because of an extern sort");
                return false;
            }
        }

        if (!isBlobComparison) {
            for (QueryObject resultObject : resultObjects) {
                BusinessObject object = queryUniverse.safeFindObject(resultObject.getIdentifier());
                if (object.getDataType() == DataType.BLOB) {
                    LOGGER.info("Select statement cannot be distinct because it includes a BLOB field");
                    return false;
                }
            }
        }

        LOGGER.debug("Select statement can be distinct");
        return true;
    }

    /**
     * Resolves the relational connection, either directly or through the solver for a secured
     * proxy. An available connection has its parameter string parsed; otherwise the hint is read
     * from the client parameters under the HINT key. Returns an empty string rather than null when
     * no hint is found.
     */
    private String getOracleHint() {
        Connection connection = dataSource.getConnection();
        RelationalConnection relationalConnection = null;

        if (connection instanceof SecuredConnectionProxy) {
            relationalConnection = queryUniverse.getSolver().solveRelational(connection);
        }

        if (connection instanceof RelationalConnection) {
            relationalConnection = (RelationalConnection) connection;
        }

        String oracleHint = "";

        String HINT = null;
        if (relationalConnection.isConnectionAvailable()) {
            String connectionParamString = relationalConnection.getParameterString();
            HINT = parseOracleHint(connectionParamString);
        }
        else {
            HINT = relationalConnection.getClientParams().get(ORACLE_HINT_CURRENT);
        }
        
        if (HINT != null) {
            return HINT;
        } else {
            return oracleHint;
        }
    }

    // Reads the hint either from an XML parameter block or from a legacy ";Hint=...;" entry.
    private String parseOracleHint(String script) {

        // Null or empty scripts have no hint. In the XML form the value is the text between the
        // first ">" after the HINT tag and the following "</Parameter>". In the legacy form
        // "x;Hint=FIRST;y" yields "FIRST"; a marker with no semicolon after it yields null.
        if (script == null || script.length() == 0) return null;

        SQLString finalScript = new SQLString(script);
        SQLString.Position pos = finalScript.begin();

        if (finalScript.find("XML", pos, StringSearchType.NO_SKIP_CONST)) {
            if (finalScript.find(ORACLE_HINT_CURRENT, pos, StringSearchType.NO_SKIP_CONST)) {
                SQLString.Position posBeginHintParameter = finalScript.new Position(pos);
                SQLString.Position posClosingBracket = finalScript.new Position(posBeginHintParameter);

                finalScript.find(">", posClosingBracket, StringSearchType.NO_SKIP_CONST);
                posClosingBracket.next();

                SQLString.Position posClosingParameterSequence = finalScript.new Position(posBeginHintParameter);
                finalScript.find("</Parameter>", posClosingParameterSequence, StringSearchType.NO_SKIP_CONST);

                SQLString value = null;
                value = finalScript.extract(posClosingBracket, posClosingParameterSequence);

                return (value != null ? value.toString() : null);
            } else {
                return null;
            }
        } else {
            int posParam = script.indexOf(ORACLE_HINT_LEGACY);

            if (posParam >= 0) {
                // The search starts one past the marker so the marker's own leading semicolon is
                // not taken as the end of the value.
                int posSemiColon = script.indexOf((int) ';', posParam+1);
                if (posSemiColon >= 0) {
                    int posValue = posParam + ORACLE_HINT_LEGACY.length();
                    return script.substring(posValue, posSemiColon);
                }
            }

            return null;
        }
    }

    /**
     * Tells whether any object after startIndex will still produce a column, so the current column
     * needs a trailing comma. Stripped objects never count, and excluded objects count only when
     * the generation is not SPLIT.
     */
    private boolean anyResultObjectAfter(int startIndex, List<QueryObject> queryObjects) {
        for (int i = startIndex + 1; i < queryObjects.size(); i++) {
            QueryObject result = queryObjects.get(i);

            if (!isStrippedObject(result)
                    && (generator.getGroupingGeneration() != GroupingGeneration.SPLIT
                    || !sqlNode.getGroupingInfo().isExcludedObject(result))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the grouping identifier column first when grouping sets apply and generation is not
     * SPLIT; nothing is written below an UNFLATTEN parent or with no result objects. Non-KEYWORD
     * generation writes "<grouping id> AS GID" and records the expression among the grouping
     * values; KEYWORD generation writes GID alone. The identifier's object index is set to 0.
     */
    private void writeGroupingSetGIDIfNeeded(GroupingGeneration groupingGen) {
        List<ResultObject> resultObjects = request.getResultObjects();

        if (sqlNode.getParent() != null && sqlNode.getParent().getOperatorType().equals(RequestOperator.UNFLATTEN)) {
            return;
        }

        if (groupingGen != GroupingGeneration.SPLIT && sqlNode.getGroupingInfo().getGroupingIdentifiers().size() > 0
                && resultObjects.size() > 0) {
            sql.select.append(getTabulation());
            sql.select.append("  ");
            if (groupingGen != GroupingGeneration.KEYWORD) {
                sql.select.append(sqlNode.getGroupingInfo().getGroupingID());
                sql.select.append(" AS ");
                sqlNode.getGroupingInfo().getGroupingValues().add(sqlNode.getGroupingInfo().getGroupingID());
            }
            sql.select.append("GID");
            sql.select.append(",");
            sql.select.append("\n");
            sqlNode.getGroupingInfo().setGroupingObjectIndex(0);

        }
    }

    /**
     * Stands in for a column left out of the current grouping set: NULL when the database allows
     * it in a select list, otherwise a typed constant (0, '' or the default date for the BO date
     * format). Any other data type throws.
     */
    private void writeColumnSkippedGroupingSet(BusinessObject object, boolean useNullInSelect) {
        sql.select.append(getTabulation());
        sql.select.append("  ");

        if (useNullInSelect) {
            sql.select.append("NULL");
        } else {
            DataType dataType = object.getDataType();
            switch (dataType) {
            case NUMERIC:
            case BOOLEAN:
            case BLOB:
            case PERCENT:
                sql.select.append("0");
                break;
            case STRING:
            case LONG_TEXT:
                sql.select.append("''");
                break;
            case DATE:
            case DATE_TIME:
                String dateFormat = prms.getBODateFormat();
                DefaultDateCreator dateCreator = generator.getDefaultDateCreator();
                sql.select.append(dateCreator.getDefaultDate(dateFormat));
                break;
            default:
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, dataType);
            }
        }
    }

    /**
     * Writes one select column with its alias, if any. When grouping by primary keys applies to a
     * non-measure whose key tables are in the query, and a GROUP BY or ROLAP grouping sets will be
     * present, the column is wrapped in max() because addObjectIfNoGroup groups by the key instead
     * of this column.
     */
    private void writeColumnAndAliasIfNeeded(QueryObject resultObject, SQLDataSource ds, int aliasIndex) {
        String resultUuid = resultObject.getIdentifier();
        BusinessObject object = queryUniverse.safeFindObject(resultUuid);
        sql.select.append(getTabulation());
        sql.select.append("  ");
        String objectSql = referenceAnalyzer.getSelectSql(dataSource, object, awareCtx, sqlNode.getTableMapping());
        BusinessObject objectPK = ReferenceAnalyzer.getPrimaryKey(object);
        boolean wrapSqlInMax = false;

        if (groupBy.primaryKey && !referenceAnalyzer.isGroup(object, awareCtx) && objectPK != null
                && sqlNode.areKeyTablesInTables(objectPK, sqlNode.getFinalTables())) {

            if (isGroupByClauseNeeded()) {
                wrapSqlInMax = true;
            } else if ((((BOQueryImpl) request).getRolapGroupingSets() != null)
                    && (((BOQueryImpl) request).getRolapGroupingSets().size() > 0)) {
                wrapSqlInMax = true;
            }
        }

        if (wrapSqlInMax) {
            sql.select.append("max( ");
        }

        sql.select.append(objectSql);

        if (wrapSqlInMax) {
            sql.select.append("  )");
        }

        // With sampling active, a Column__n alias is added for Oracle or for databases whose
        // sampling generator needs aliases under DISTINCT; the block's local generator hides the
        // field of the same name.
        SamplingMode sampling = generator.getQuery().getQueryParameters().getSamplingMode();

        boolean generateAliasForOracle = false;
        if (sampling != SamplingMode.NONE) {
            ISamplingGenerator generator = ISamplingGenerator.Factory.getInstance(prms.getDatabase(), getPvlLocale());

            if ("Oracle".equalsIgnoreCase(prms.getDBType())) {
                generateAliasForOracle = true;
            }

            if (!isDuplicateRows() && generator != null && generator.columnAliasIfSelectDistinct() || generateAliasForOracle) {
                String aliasColumn = "Column__" + aliasIndex;
                sqlNode.addColumnAlias(aliasColumn);
                sql.select.append(" AS ");
                sql.select.append(aliasColumn);
            }
        }

        // When joining by SQL every column gets a positional alias by role: Key__n for keys, M__n
        // for measures and Axis__n otherwise, recorded in the node's alias map keyed by object
        // identifier. Example: a measure in third position becomes M__3.
        if (generator.joinBySql()) {
            String aliasColumn = "";
            if (ReferenceAnalyzer.isKey(object, queryUniverse)) {
                aliasColumn = "Key__" + aliasIndex;
            } else if (referenceAnalyzer.isGroup(object, awareCtx)) {
                aliasColumn = "M__" + aliasIndex;
            } else {
                aliasColumn = "Axis__" + aliasIndex;
            }
            sqlNode.addColumnAlias(aliasColumn);

            sqlNode.getColumnAliasMap().put(object.getIdentifier(), aliasColumn);

            sql.select.append(" AS ");
            sql.select.append(aliasColumn);
        } else {
            // Outside the Oracle sampling case, a Column__n alias is generated for Hive queries
            // with sorts, for FROM subqueries, and for non-measure, non-table-column objects when
            // a GROUP BY is needed and aliases are allowed there; it is also stored in the alias
            // map for prepareGroupByColumns. Every other column keeps only the user alias of a
            // result object, if it has one.
            boolean generateAliasForHive = false;
            if ("Hive".equalsIgnoreCase(prms.getDBType()) && request.getSortObjects().size() > 0) {
                generateAliasForHive = true;
            }

            if (!generateAliasForHive
                    && request.getRequestType() != QueryType.FROM_SUBQUERY
                    && ((!isGroupByClauseNeeded())
                    || referenceAnalyzer.isTabColumn(object, awareCtx)
                    || referenceAnalyzer.isGroup(object, awareCtx)
                    || !groupBy.supportsAliases)
                    || generateAliasForOracle) {
                if ((resultObject instanceof ResultObject) && hasAliasName((ResultObject) resultObject)) {
                    String aliasColumn = ((ResultObjectImpl) resultObject).getAliasName();
                    sqlNode.addColumnAlias(aliasColumn);
                    sql.select.append(" AS ");
                    sql.select.append(aliasColumn);
                }
            } else {
                String aliasColumn = "Column__" + aliasIndex;
                sqlNode.addColumnAlias(aliasColumn);
                sqlNode.getColumnAliasMap().put(object.getIdentifier(), aliasColumn);
                sql.select.append(" AS ");
                sql.select.append(aliasColumn);
            }
        }

    }

    /**
     * True only for a non-null, non-empty alias name; the cast assumes the result object is a
     * ResultObjectImpl.
     */
    public static boolean hasAliasName(ResultObject resultObject)
    {
        return ((ResultObjectImpl)resultObject).getAliasName() != null &&
            ((ResultObjectImpl)resultObject).getAliasName().length() > 0;
    }
    
    /**
     * For FROM subqueries, moves the first RANK or PERCENTRANK condition out of the condition tree
     * into a rank column aliased Rk__1. The condition is copied before deletion, stored on the
     * node for buildSubQueryOperand and prepareGroupByColumns, and no longer appears in WHERE.
     * Nothing happens without a condition part, tree or rank condition.
     */
    private void addAnalyticalFunction() {
        BOReqConditionPart conditionPart = ((BOQueryImpl) request).getConditionPart();
        if (conditionPart == null) {
            return;
        }

        ConditionTreeNode conditionTree = conditionPart.getConditionTree();
        if (conditionTree == null) {
            return;
        }

        ConditionTreeNode analyticalFuncCondTree = getAnalyticalFuncCondTree(conditionTree);
        if (analyticalFuncCondTree == null) {
            return;
        }

        Condition analyticalFuncCond = analyticalFuncCondTree.getCondition();

        RankCondition analyticalCondition = new RankConditionImpl((RankConditionImpl) analyticalFuncCond);
        conditionPart.deleteCondition((ConditionTreeNodeImpl) analyticalFuncCondTree, true);

        String alias = "Rk__1";

        ((AnalyticalFunctionImpl) analyticalCondition.getAnalyticalFunction()).setAlias(alias);

        sqlNode.setAnalyticalFuncCondition(analyticalCondition);

        sql.select.append(getTabulation());
        sql.select.append("  ");

        buildAnsiRankFunction(sql.select);

        sql.select.append(" AS ");
        sql.select.append(alias);
        sql.select.append("\n");
    }

    /**
     * Depth-first search returning the first leaf whose condition is RANK or PERCENTRANK, or null
     * when there is none.
     */
    protected ConditionTreeNode getAnalyticalFuncCondTree(ConditionTreeNode conditionNode) {
        if (conditionNode.isLeaf()) {
            Condition condition = conditionNode.getCondition();
            if (condition.getConditionType() == ConditionType.RANK || condition.getConditionType() == ConditionType.PERCENTRANK) {
                return conditionNode;
            }
        } else {
            for (ConditionTreeNode child : conditionNode.getChildren()) {
                ConditionTreeNode analyticFuncCondTree = getAnalyticalFuncCondTree(child);
                if (analyticFuncCondTree != null) {
                    return analyticFuncCondTree;
                }
            }
        }
        return null;
    }

    /**
     * Writes the rank window expression for TOP, BOTTOM and their percent forms, and nothing
     * otherwise. Example: TOP with partition by A and order by B gives "RANK() OVER( PARTITION BY
     * a ORDER BY b DESC  )". Percent variants use PERCENT_RANK(); TOP and TOP_PERCENT sort
     * descending, the bottom variants ascending.
     */
    private void buildAnsiRankFunction(StringBuilder rankBuffer)
    {
        if (sqlNode.getAnalyticalFuncCondition() == null) {
            return;
        }

        AnalyticalFunction rankFunction = sqlNode.getAnalyticalFuncCondition().getAnalyticalFunction();
        AnalyticalFunctionType functionType = rankFunction.getFunctionType();

        if (functionType != AnalyticalFunctionType.TOP && functionType != AnalyticalFunctionType.BOTTOM
                && functionType != AnalyticalFunctionType.TOP_PERCENT && functionType != AnalyticalFunctionType.BOTTOM_PERCENT) {
            return;
        }

        String orderByUuid = rankFunction.getOrderByIdentifier();
        List<String> partitionByUuidList = rankFunction.getPartitionByIdentifierList();

        rankBuffer.append((functionType == AnalyticalFunctionType.TOP || functionType == AnalyticalFunctionType.BOTTOM) ? "RANK()"
                : "PERCENT_RANK()");
        rankBuffer.append(" ");
        rankBuffer.append("OVER");
        rankBuffer.append("( ");

        if (partitionByUuidList.size() != 0) {
            rankBuffer.append("PARTITION BY");
            rankBuffer.append(" ");
            boolean needComma = false;
            for (String uuid : partitionByUuidList) {
                if (needComma) {
                    rankBuffer.append(", ");
                } else {
                    needComma = true;
                }
            
                BusinessObject object = queryUniverse.safeFindObject(uuid);
                rankBuffer.append(referenceAnalyzer.getSelectSql(object, awareCtx, sqlNode.getTableMapping()));
            }
            rankBuffer.append(" ");
        }

        rankBuffer.append("ORDER BY");
        rankBuffer.append(" ");

        BusinessObject object = queryUniverse.safeFindObject(orderByUuid);
        String objectSql = referenceAnalyzer.getSelectSql(object, awareCtx, sqlNode.getTableMapping());

        rankBuffer.append(objectSql);

        rankBuffer.append(functionType != AnalyticalFunctionType.TOP && functionType != AnalyticalFunctionType.TOP_PERCENT ? " ASC"
                : " DESC");

        rankBuffer.append("  )");
    }

    /**
     * Each step opens the WHERE keyword if the buffer is still empty and otherwise appends with
     * AND, so this order decides only the textual order of the predicates. HANA variable parts
     * come last.
     */
    private void buildWherePart() throws QTException {

        buildWhereOfInputColumns();

        buildWhereOfObjects();
        buildSecurityRestrictions();
        buildRequestWhereConditions();
        buildCorrelationConditions();

        buildWhereOfHanaVariables();
    }

    /**
     * Adds the object-level WHERE of every object the query touches: sort, result and drill-scope
     * objects plus measures and operand objects from conditions, each once. Objects skipped for
     * the grouping set and objects whose WHERE is already applied in FROM are left out.
     */
    private void buildWhereOfObjects() {

        ArrayList<String> objectUuids = new ArrayList<String>();

        for (SortObject sortObject : request.getSortObjects()) {
            if (sqlNode.IsItemSkippedForGroupingSet(sortObject.getIdentifier())) {
                continue;
            }
            CollectionHelper.addIfNotPresent(objectUuids, sortObject.getIdentifier());
        }
        for (ResultObject resultObject : request.getResultObjects()) {
            if (sqlNode.IsItemSkippedForGroupingSet(resultObject.getIdentifier())) {
                continue;
            }
            CollectionHelper.addIfNotPresent(objectUuids, resultObject.getIdentifier());
        }

        for (DrillScopeObject drillScopeObject : request.getDrillScopeObjects()) {
            if (sqlNode.IsItemSkippedForGroupingSet(drillScopeObject.getIdentifier())) {
                continue;
            }
            CollectionHelper.addIfNotPresent(objectUuids, drillScopeObject.getIdentifier());
        }

        addMeasuresAndOperandObjectsOfConditions(objectUuids, ((BOQueryImpl) request).getConditionTree());

        for (String objectUuid : objectUuids) {
            boolean exists = false;

            for (String fromFilterUuid : sqlNode.getFiltersInFrom()) {
                if (fromFilterUuid.equals(objectUuid)) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                addWhereEquivalentObject(objectUuid);
            }
        }
    }

    /**
     * An empty object WHERE writes nothing; otherwise it is ANDed on in parentheses, opening the
     * WHERE keyword when needed.
     */
    private void addWhereEquivalentObject(String objectUuid) {
        BusinessObject object = queryUniverse.safeFindObject(objectUuid);
        String objectSql = sqlNode.getWhereSql(object, sqlNode.getTableMapping());

        if (objectSql.length() > 0) {

            if (sql.where.length() == 0) {
                sql.where.append(getTabulation());
                sql.where.append("WHERE");
                sql.where.append("\n");
            } else {
                sql.where.append(getTabulation());
                sql.where.append("  AND  ");
            }

            sql.where.append("( ");
            sql.where.append(objectSql);
            sql.where.append("  )");
            sql.where.append("\n");
        }
    }

    /**
     * Walks the condition tree collecting identifiers whose object WHERE must be added globally:
     * every object used as an operand, and the condition's own object when it is a measure or
     * cumulative object WHERE is on. Predefined filters are skipped. Non-measure condition objects
     * are otherwise covered beside each condition in writeConditionsTree.
     */
    protected void addMeasuresAndOperandObjectsOfConditions(List<String> objectUuids, ConditionTreeNode conditionNode) {
        if (conditionNode == null) {
            return;
        }

        if (conditionNode.isLeaf()) {
            if (conditionNode.getCondition() instanceof PredefinedCondition) {
                return;
            }
            ComparisonCondition condition = (ComparisonCondition) conditionNode.getCondition();

            for (Operand operand : condition.getOperands()) {
                if (operand instanceof ObjectOperand) {
                    CollectionHelper.addIfNotPresent(objectUuids, ((ObjectOperand) operand).getObjectIdentifier());
                }
            }

            BusinessObject object = queryUniverse.safeFindObject(condition.getItemIdentifier());
            if (referenceAnalyzer.isGroup(object, awareCtx) || isCumulativeObjectWhere) {
                CollectionHelper.addIfNotPresent(objectUuids, object.getIdentifier());
            }
        } else {
            for (ConditionTreeNode child : conditionNode.getChildren()) {
                addMeasuresAndOperandObjectsOfConditions(objectUuids, child);
            }
        }
    }

    /**
     * Row restrictions are written only when at least one final table has restrictions that were
     * not already applied in the FROM clause; the restrictions for all final tables are then
     * fetched together.
     */
    private void buildSecurityRestrictions() {
        boolean restrictedQuery = false;
        for (Table table : sqlNode.getFinalTables()) {
            if (generator.anyRestrictionsOnTable(table) && !sqlNode.getRestrictionsInFrom().containsKey(table)) {
                restrictedQuery = true;
                break;
            }
        }

        if (!restrictedQuery) {
            return;
        }

        AndOr<String> sqlRowRestrictions = generator.getRowRestrictions(sqlNode.getFinalTables());

        if (sqlRowRestrictions != null) {
            if (sql.where.length() == 0) {
                sql.where.append(getTabulation());
                sql.where.append("WHERE");
                sql.where.append("\n");
                sql.where.append("  ");
            } else {
                sql.where.append("  AND  ");
            }

            updateSqlWithRestrictions(sqlRowRestrictions, sql.where);
        }
    }

    /**
     * Writes an AND/OR restriction tree recursively. Each leaf is encoded and decoded again
     * against this node's table mapping, so its table references come out under the query's
     * aliases. Example: OR(a, b) becomes "( ( a )    OR    ( b ) )", preceded by a newline and
     * indentation.
     */
    private void updateSqlWithRestrictions(AndOr<String> andOrOperands, StringBuilder whereSql) {
        if (andOrOperands == null) {
            return;
        }

        if (andOrOperands.isLeaf()) {
            whereSql.append("( ");

            SQLParserResult parserResult = (SQLParserResult) EncodeDecodeHelper.encodeExpression(queryUniverse.getUniverse(),
                    andOrOperands.getLeafElement(), queryUniverse.getSolver());
            QuerySQLDecoder parser = new QuerySQLDecoder(queryUniverse, dataFoundation, null, sqlNode.getTableMapping(), queryUniverse
                    .getSolver(), getPvlLocale());
            DecoderResult sqlDecoderResult = parser.decodeExpression(parserResult.getEncodedExpression(), null, null, new ArrayList());
            whereSql.append(sqlDecoderResult.getDecodedExpression());

            whereSql.append(" )");
        } else {
            whereSql.append("\n");
            whereSql.append("  ");
            whereSql.append("( ");
            for (int i = 0; i < andOrOperands.getOperands().size(); i++) {
                updateSqlWithRestrictions(andOrOperands.getOperands().get(i), whereSql);
                if (i + 1 < andOrOperands.getOperands().size()) {
                    whereSql.append("  ");
                    if (andOrOperands.isOr()) {
                        whereSql.append("  OR  ");
                    } else {
                        whereSql.append("AND");
                    }
                    whereSql.append("  ");
                }
            }
            whereSql.append(" )");

        }
    }

    /**
     * The splitter runs first and stores the where, having and when trees on the condition part;
     * buildHavingPart and buildWhenPart read those trees later, so this step must precede them.
     * With nested views, finalConditions replaces the where tree, and when all leaves were pushed
     * nothing is written here.
     */
    private void buildRequestWhereConditions() throws QTException {

        BOReqConditionPart conditionPart = ((BOQueryImpl) request).getConditionPart();
        HavingWhereSplitter.buildWhereHavingWhen(awareCtx, referenceAnalyzer, conditionPart, queryUniverse);

        ConditionTreeNode whereTree = conditionPart.getWhereTree();

        if (isConditionInNestedTable) {
            whereTree = finalConditions;
        }
        if (whereTree == null) {
            return;
        }

        if (sql.where.length() == 0) {
            sql.where.append(getTabulation());
            sql.where.append("WHERE");
        } else {
            sql.where.append(getTabulation());
            sql.where.append("  AND  ");
        }

        sql.where.append("\n");
        writeConditionsTree(whereTree, sql.where, ConditionFilterType.WHERE, 0);
    }

    /**
     * Writes a condition tree with indentation growing by level. A leaf writes its condition; in
     * the WHERE clause, unless the condition is predefined or cumulative object WHERE is on, the
     * object's own WHERE is ANDed right after it. A branch writes its children inside parentheses
     * separated by AND or OR. Example: AND(c1, c2) gives "(", c1, "AND", c2, ")" on separate
     * lines.
     */
    private void writeConditionsTree(ConditionTreeNode node, StringBuilder buffer, ConditionFilterType type, int level)
            throws QTException {

        if (node.getCondition() != null) {
            writeNSpaces(buffer, level);
            Condition theCondition = node.getCondition();
            buffer.append(getTabulation());
            buildOneCondition(buffer, theCondition);
            buffer.append("\n");

            if (type == ConditionFilterType.WHERE && !(node.getCondition() instanceof PredefinedCondition) && !isCumulativeObjectWhere) {
                BusinessObject object = queryUniverse.getConditionObject(theCondition);
                if (object == null) {
                    LOGGER.error("non-predefined condition has no object");
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObject, null);
                }

                String objectWhere = sqlNode.getWhereSql(object, sqlNode.getTableMapping());
                if (objectWhere.length() > 0) {
                    buffer.append(getTabulation());
                    buffer.append("  AND  ");
                    buffer.append("(");
                    buffer.append(objectWhere);
                    buffer.append(")");
                    buffer.append("\n");
                }
            }
        } else {
            writeNSpaces(buffer, level);
            buffer.append(getTabulation());
            buffer.append("(");
            buffer.append("\n");
            boolean isFirst = true;

            for (ConditionTreeNode child : node.getChildren()) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    writeNSpaces(buffer, level + 1);
                    buffer.append(getTabulation());
                    buffer.append(node.getLogicalOperator() == LogicalOperator.AND ? "AND" : "OR");
                    buffer.append("\n");
                }

                writeConditionsTree(child, buffer, type, level + 1);
            }
            writeNSpaces(buffer, level);
            buffer.append(getTabulation());
            buffer.append(")");
            buffer.append("\n");
        }
    }

    /**
     * Always writes two spaces, then one more per level: level 2 gives four spaces.
     */
    protected void writeNSpaces(StringBuilder buffer, int nSpaces) {
        buffer.append("  ");
        for (int spaceN = 0; spaceN < nSpaces; spaceN++) {
            buffer.append(" ");
        }
    }

    /**
     * Only subqueries get correlation predicates. Each correlated axis equates the object's SQL
     * under this node's table mapping with the same object's SQL under the parent node's mapping,
     * for example "T2.c  =  T1.c", several of them joined with AND.
     */
    private void buildCorrelationConditions() {
        if (request.getRequestType() == QueryType.MAIN_QUERY) {
            return;
        }

        BOSubQueryImpl subRequest = (BOSubQueryImpl) request;
        ArrayList<String> correlatedAxes = new ArrayList<String>();

        sqlNode.addUuidOrderedById(correlatedAxes, subRequest.getCorrelatedAxis());

        if (correlatedAxes.size() == 0) {
            return;
        }

        if (sql.where.length() == 0) {
            sql.where.append(getTabulation());
            sql.where.append("WHERE");
        } else {
            sql.where.append(getTabulation());
            sql.where.append("  AND  ");
        }

        sql.where.append("\n");

        HashMap<Table, String> parentTableMapping = ((SQLQueryTreeNode) sqlNode.getParent()).getTableMapping();

        boolean isFirst = true;

        for (String correlatedAxisUuid : correlatedAxes) {

            if (isFirst) {
                isFirst = false;
            } else {
                sql.where.append("  AND  ");
                sql.where.append("\n");
            }
            sql.where.append(getTabulation());
            BusinessObject object = queryUniverse.safeFindObject(correlatedAxisUuid);
            String objectSql = referenceAnalyzer.getSelectSql(object, awareCtx, sqlNode.getTableMapping());
            sql.where.append(objectSql);
            sql.where.append("  ");
            sql.where.append("=");
            sql.where.append("  ");

            objectSql = referenceAnalyzer.getSelectSql(dataSource, object, awareCtx, parentTableMapping);
            sql.where.append(objectSql);
        }
        sql.where.append("\n");
    }

    /**
     * Writes one condition. Predefined filters write their SQL in parentheses; EXISTS needs a
     * subquery operand; objects not allowed in filters throw. An object whose SQL is the
     * universe's null SQL writes "NULL  Is Null". Otherwise it writes the object SQL, wrapped in
     * the aggregate template when set, then the operator and operand.
     */
    public void buildOneCondition(StringBuilder buffer, Condition condition) throws QTException {
        if (condition instanceof PredefinedCondition) {
            Filter filter = queryUniverse.safeFindFilter(condition.getItemIdentifier());
            String filterSql = sqlNode.getWhereSql(filter, sqlNode.getTableMapping());
            buffer.append("( ");
            buffer.append(filterSql);
            buffer.append("  )");
            return;
        }

        if (condition instanceof ComparisonCondition) {
            if (((ComparisonCondition) condition).getComparisonOperator() == ComparisonOperator.EXISTS) {
                Operand operand = ((ComparisonCondition) condition).getOperands().get(0);
                if ((operand == null) || (((SubQueryOperandImpl) operand).getSubQuery() == null)) {
                    LOGGER.error("EXISTS query has no operand or no sub-query");
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidComplexFilter, null);
                }
                buffer.append("EXISTS");
                buildSubQueryOperand(condition, ((SubQueryOperandImpl) operand).getSubQuery(), buffer);
                return;
            }

            String objectUuid = condition.getItemIdentifier();
            BusinessObject object = queryUniverse.safeFindObject(objectUuid);

            if (!object.isForFilter()) {
                LOGGER.error("Object " + object.getBusinessName() + " cannot be used in a filter");
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObjInCond, null, object.getBusinessName());
            }

            ComparisonCondition comparison = (ComparisonCondition) condition;

            boolean bHierarchicalPrompt = QuerySpecHelper.isHierarchicalPrompt(comparison, queryUniverse);

            String objectSql = referenceAnalyzer.getSelectSql(dataSource, object, awareCtx, sqlNode.getTableMapping());

            if (UniverseHelper.isNullSql(queryUniverse.getUniverse(), objectSql)) {
                buffer.append("NULL  Is Null");
                return;
            }

            // The aggregate template comes from the database parameters and "$1" stands for the
            // object SQL; a template "SUM($1)" with SQL "T.a" gives "SUM(T.a)".
            if (condition.getAggregateFunctionType() != AggregateFunctionType.NONE) {

                String expr;
                switch (condition.getAggregateFunctionType()) {
                case RANK:
                    expr = prms.getSqlRank();
                    break;
                case CUMULATIVE_SUM:
                    expr = prms.getSqlCumSum();
                    break;
                case PERCENTAGE:
                    expr = prms.getSqlPercent();
                    break;
                case MIN:
                    expr = prms.getSqlMin();
                    break;
                case MAX:
                    expr = prms.getSqlMax();
                    break;
                case AVERAGE:
                    expr = prms.getSqlAvg();
                    break;
                case SUM:
                    expr = prms.getSqlSum();
                    break;
                case COUNT:
                    expr = prms.getSqlCount();
                    break;
                case DISTINCT_COUNT:
                    expr = prms.getSqlCountDistinct();
                    break;
                default:
                    LOGGER.error("unexpected aggregation type: " + condition.getAggregateFunctionType());
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, condition
                            .getAggregateFunctionType());
                }

                SQLString sExpr2 = new SQLString(expr);

                sExpr2.replace("$1", objectSql);
                objectSql = sExpr2.toString();
            }

            ComparisonOperator operator = ((ComparisonCondition) condition).getComparisonOperator();

            // For Hive, NOT IN LIST and NOT LIKE are not written with the object first; they are
            // rewritten further down as "NOT <object> <positive operator>".
            if (prms.getDBType().equals(DB_TYPE_HIVE)) {
                if ((operator != ComparisonOperator.NOT_IN_LIST) && (operator != ComparisonOperator.NOT_LIKE)) {
                    buffer.append(objectSql);
                }
            } else {
                buffer.append(objectSql);
            }
            buffer.append("  ");

            // A negated condition picks the operator from the inverted table of getSQLOperator.
            boolean bNotOperator = ((ConditionImpl) condition).getNot();

            switch (operator) {
            case IS_NULL:
                buffer.append("Is Null");
                buffer.append("  ");
                break;

            case NOT_IS_NULL:
                buffer.append("Is Not Null");
                buffer.append("  ");
                break;

            case EQUAL:
            case NOT_EQUAL:

            case GREATER:
            case GREATER_OR_EQUAL:
            case LESS:
            case LESS_OR_EQUAL:
            case LIKE:
            case NOT_LIKE:
            case IN_LIST:
            case NOT_IN_LIST:

                Operand operand = ((ComparisonCondition) condition).getOperands().get(0);

                // A data-provider operand turns EQUAL into IN_LIST and NOT_EQUAL into NOT_IN_LIST
                // on the condition itself, so the change remains on the request after this call.
                if (operand.getType() == OperandType.DATA_PROVIDER) {
                    if (operator == ComparisonOperator.EQUAL) {
                        ((ComparisonCondition) condition).setComparisonOperator(ComparisonOperator.IN_LIST);
                    } else if (operator == ComparisonOperator.NOT_EQUAL) {
                        ((ComparisonCondition) condition).setComparisonOperator(ComparisonOperator.NOT_IN_LIST);
                    }

                    operator = ((ComparisonCondition) condition).getComparisonOperator();
                }

                if (prms.getDBType().equals(DB_TYPE_HIVE)
                        && ((operator == ComparisonOperator.NOT_IN_LIST) || (operator == ComparisonOperator.NOT_LIKE))) {
                    buffer.append("NOT");
                    buffer.append("  ");
                    buffer.append(objectSql);
                    buffer.append("  ");
                    String sqlOperator = getSQLOperator(operator, true);
                    buffer.append(sqlOperator);
                } else {
                    String sqlOperator = getSQLOperator(operator, bNotOperator);
                    buffer.append(sqlOperator);
                }

                // Hierarchical prompts with a scalar operator get " ANY " before the operand; list
                // and range operators do not.
                if (bHierarchicalPrompt && (operator != ComparisonOperator.IN_LIST) && (operator != ComparisonOperator.NOT_IN_LIST)
                        && (operator != ComparisonOperator.BETWEEN) && (operator != ComparisonOperator.NOT_BETWEEN)) {
                    buffer.append(" ANY ");
                }

                if (operand == null) {
                    LOGGER.error("No Operator for condition");
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null);
                }

                buffer.append("  ");
                buildOperand((ComparisonCondition) condition, operand, buffer);

                break;

            case BETWEEN:
            case NOT_BETWEEN:

                // For Hive the range is spelled out with comparisons: "o BETWEEN 1 AND 5" becomes
                // "o  >=  1  AND  o  <=  5", and NOT BETWEEN becomes "o  <  1  OR  o  >  5". Both
                // operands must be present.
                if (prms.getDBType().compareTo(DB_TYPE_HIVE) == 0) {
                    buffer.append((operator == ComparisonOperator.BETWEEN) ? ">=" : "<");
                    buffer.append("  ");

                    for (int n = 0; n < 2; n++) {
                        operand = ((ComparisonCondition) condition).getOperands().get(n);

                        if (operand == null) {
                            LOGGER.error("No Operator at position " + n + " for condition");
                            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null);
                        }

                        if (n == 1) {
                            buffer.append(objectSql);
                            buffer.append("  ");
                            buffer.append((operator == ComparisonOperator.BETWEEN) ? "<=" : ">");
                            buffer.append("  ");
                        }
                        buildOperand((ComparisonCondition) condition, operand, buffer);

                        if (n == 0) {
                            buffer.append((operator == ComparisonOperator.BETWEEN) ? "  AND  " : "  OR  ");
                        }
                    }
                } else {
                    buffer.append((operator == ComparisonOperator.BETWEEN) ? "BETWEEN  " : "NOT BETWEEN  ");
                    for (int n = 0; n < 2; n++) {
                        operand = ((ComparisonCondition) condition).getOperands().get(n);

                        if (operand == null) {
                            LOGGER.error("No Operator at position " + n + " for condition");
                            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null);
                        }
                        buildOperand((ComparisonCondition) condition, operand, buffer);

                        if (n == 0) {
                            buffer.append("  AND  ");
                        }
                    }
                }
                break;

            default:
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, operator);
            }
        }
    }

    /**
     * Maps an operator to its SQL text, inverting it when negated (EQUAL gives "<>", GREATER gives
     * "<=", IN_LIST gives the NOT IN form). NOT_EQUAL, LIKE and the list operators come from
     * database parameters keyed DIFF, MATCH, NOT_MATCH, IN_LIST and NOT_IN_LIST. Any other
     * operator throws InternalError.
     */
    private String getSQLOperator(ComparisonOperator theOperator, boolean isNotOperator) {

        if (!isNotOperator) {
            switch (theOperator) {
            case IS_NULL:
                return "Is Null";

            case NOT_IS_NULL:
                return "Is Not Null";

            case EQUAL:
                return "=";

            case NOT_EQUAL:
                return (String) prms.getParameters().get("DIFF");

            case GREATER:
                return ">";

            case GREATER_OR_EQUAL:
                return ">=";

            case LESS:
                return "<";

            case LESS_OR_EQUAL:
                return "<=";

            case LIKE:
                return (String) prms.getParameters().get("MATCH");

            case NOT_LIKE:
                return (String) prms.getParameters().get("NOT_MATCH");

            case IN_LIST:
                return (String) prms.getParameters().get("IN_LIST");

            case NOT_IN_LIST:
                return (String) prms.getParameters().get("NOT_IN_LIST");

            case BETWEEN:
                return "BETWEEN";

            case NOT_BETWEEN:
                return "NOT BETWEEN";

            default:
                break;
            }
        } else {
            switch (theOperator) {
            case IS_NULL:
                return "Is Not Null";

            case NOT_IS_NULL:
                return "Is Null";

            case EQUAL:
                return "<>";

            case NOT_EQUAL:
                return "=";

            case GREATER:
                return "<=";

            case GREATER_OR_EQUAL:
                return "<";

            case LESS:
                return ">=";

            case LESS_OR_EQUAL:
                return ">";

            case LIKE:
                return (String) prms.getParameters().get("NOT_MATCH");

            case NOT_LIKE:
                return (String) prms.getParameters().get("MATCH");

            case IN_LIST:
                return (String) prms.getParameters().get("NOT_IN_LIST");

            case NOT_IN_LIST:
                return (String) prms.getParameters().get("IN_LIST");

            case BETWEEN:
                return "NOT BETWEEN";

            case NOT_BETWEEN:
                return "BETWEEN";
            default:
                break;
            }
        }

        String errorMessage = "Unexpected comparison operator: " + theOperator;
        LOGGER.error(errorMessage);
        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, errorMessage);
    }

    private void buildOperand(ComparisonCondition condition, Operand operand, StringBuilder buffer) throws QTException {
        String objectUuid = condition.getItemIdentifier();
        BusinessObject object = (objectUuid.length() > 0) ? queryUniverse.safeFindObject(objectUuid) : null;
        ComparisonOperator theOperator = condition.getComparisonOperator();

        List<Field> values = new ArrayList<Field>();
        ObjectSubType subType = ObjectSubType.NONE;

        DataType objectType;

        if (object != null) {
            ArrayList<Field> tempValues = new ArrayList<Field>();
            ArrayList<Field> tempKeyValues = new ArrayList<Field>();


            if (operand instanceof ConstantOperandImpl) {
                List<AnswerValue> members = ((ConstantOperandImpl) operand).getMembers();

                for (AnswerValue member : members) {
                    Field captionField = ParameterHelper.copyField(member.getCaptionField());

                    if (captionField != null) {
                        tempValues.add(captionField);
                    }

                    Field keyField = ParameterHelper.copyField(member.getKeyField());

                    if (keyField != null) {
                        tempKeyValues.add(keyField);
                    }
                }
            }

            if (operand instanceof ObjectOperandImpl) {
                tempValues.add(CommonFactory.createField(((ObjectOperandImpl) operand).getObjectIdentifier()));
            }

            // Prompt operands contribute their localized question text as a value; universe
            // prompts are also switched to the VAR type, which sends them to buildPromptOperand in
            // the switch below.
            if (operand instanceof QueryPromptOperandImpl) {

                PromptCollector promptCollector = new PromptCollector(sqlNode.getPromptDictionnary(), sqlNode.getQueryUniverse());

                tempValues.add(CommonFactory.createField(promptCollector.getLocalizedPromptQuestion(
                        (QueryPromptOperand) operand, getPvlLocale())));

            } else if (operand instanceof UniversePromptOperand) {
                ((OperandImpl) operand).setInternType(InternalOperandType.VAR);

                for (Object element : queryUniverse.getUniverse().getPrompts()) {
                    Prompt prompt = (Prompt) element;
                    if (prompt.getIdentifier().equals(((UniversePromptOperand) operand).getPromptIdentifier())) {
                        tempValues.add(CommonFactory.createField(UniverseHelper.getLocalizedPromptQuestion(prompt, getPvlLocale())));
                        break;
                    }
                }
            }


            if (object instanceof Attribute && ((Attribute) object).getType() != AttributeType.DISPLAY) {

                if ((operand instanceof ConstantOperand)
                        && (((ConstantOperand) operand).isSearchPattern() || tempKeyValues.isEmpty())) {
                    values = tempValues;
                } else {
                    values = tempKeyValues;
                }
            } else {
                values = tempValues;
            }

            objectType = object.getDataType();

            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Cond Object Type: " + objectType);
                LOGGER.debug("Cond Operand Type: " + ((OperandImpl) operand).getInternType());
                LOGGER.debug("Cond Values count: " + values.size());
                LOGGER.debug("Cond Values: " + values);
            }


            String sSelectSql = referenceAnalyzer.getSelectSql(dataSource, object, awareCtx, sqlNode.getTableMapping());

            SQLString sSQLGtype = new SQLString(sSelectSql);
            SQLString.Position posBegin = sSQLGtype.begin();
            SQLString sFct = new SQLString("@cast");

            if (sSQLGtype.find(sFct, posBegin, StringSearchType.STRICT)) {
                subType = ObjectSubType.VARGRAPHIC;
            }
        } else {

            if (operand instanceof ConstantOperandImpl) {
                List<AnswerValue> answerValues = ((ConstantOperandImpl) operand).getMembers();
                for (AnswerValue answerValue : answerValues) {
                    values.add(answerValue.getCaptionField());
                }
            }

            if (operand instanceof ObjectOperandImpl) {
                values.add(CommonFactory.createField(((ObjectOperandImpl) operand).getObjectIdentifier()));
            }

            if (operand instanceof QueryPromptOperandImpl) {

                values.add(CommonFactory.createField(((QueryPromptOperandImpl) operand).getPromptQuestion()));
            } else if (operand instanceof UniversePromptOperand) {
                for (Object element : queryUniverse.getUniverse().getPrompts()) {
                    Prompt prompt = (Prompt) element;
                    if (prompt.getIdentifier().equals(((UniversePromptOperand) operand).getPromptIdentifier())) {
                        values.add(CommonFactory.createField(UniverseHelper.getLocalizedPromptQuestion(prompt, getPvlLocale())));
                        break;
                    }
                }
            }

            objectType = DataType.NUMERIC;
        }

        // The operand format is computed before reading it, so PERCENT formatting reaches
        // buildConstantOperand.
        QuerySpecHelper.setOperandFormat(condition, operand, queryUniverse);
        boolean bPercent = (((OperandImpl) operand).getInternFormat() == InternalOperandFormat.PERCENT);

        switch (((OperandImpl) operand).getInternType()) {
        case CONST:
            if (operand instanceof ConstantOperand) {
                boolean hasSearchPattern = ((ConstantOperand) operand).isSearchPattern();
                buildConstantOperand(values, objectType, theOperator, buffer, subType, bPercent, hasSearchPattern);
            } else if (operand instanceof QueryPromptOperand) {
                boolean hasSearchPattern = ((QueryPromptOperand) operand).isSearchPattern();
                buildConstantOperand(values, objectType, theOperator, buffer, subType, bPercent, hasSearchPattern);
            }
            break;
        case VAR:
            buildPromptOperand((PromptOperandImpl) operand, object, theOperator, buffer, ((ComparisonConditionImpl) condition)
                    .isIndexAware(), ((ComparisonConditionImpl) condition).isHierarchicalPromptOperand(operand, queryUniverse));
            break;
        case OBJECT:
            buildObjectOperand(((ObjectOperandImpl) operand).getObjectIdentifier(), theOperator, buffer);
            break;
        case QUERY:
            buildSubQueryOperand(condition, ((SubQueryOperand) operand).getSubQuery(), buffer);
            break;
        case DP:
            buildDataProviderOperand(object, theOperator, buffer, (DataProviderOperand) operand, condition.getCorrelationType(),
                    condition.getNot());
            break;
        default:
            String message = "Invalid operand type " + ((OperandImpl) operand).getInternType();
            LOGGER.error(message);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null, message);
        }
    }

    private void buildDataProviderOperand(BusinessObject object, ComparisonOperator theOperator, StringBuilder buffer,
            DataProviderOperand operand, CorrelationType correlationType, boolean not) {
        buffer.append("@dpvalue");
        buffer.append("(");

        switch (object.getDataType()) {

        case NUMERIC:
            buffer.append("'N'");
            break;
        case DATE:
        case DATE_TIME:
            buffer.append("'D'");
            break;
        default:
            buffer.append("'A'");
            break;
        }

        buffer.append(", ");

        buffer.append(operand.getReferencedDPObject());

        if (validateDPReference(theOperator, buffer, correlationType, not)) {
            buffer.append(")");
        }
    }

    /**
     * Appends the aggregate that reduces a compared list to one value: GREATER with ALL needs the
     * MAX and with ANY the MIN, LESS the reverse, and negation swaps them. Equality and list
     * operators take no aggregate and only log a warning when a correlation is set. A missing
     * correlation on a comparison, or any other operator, throws; otherwise it returns true.
     */
    private boolean validateDPReference(ComparisonOperator theOperator, StringBuilder buffer, CorrelationType correlationType,
            boolean not) {
        switch (theOperator) {

        case EQUAL:
        case NOT_EQUAL:
        case IN_LIST:
        case NOT_IN_LIST:
            switch (correlationType) {
            case NONE:
                break;
            default:
                LOGGER.warn("Not applying illegitimate correlation with (Not) In List / Equal operators");
                break;
            }
            break;
        case GREATER:
        case GREATER_OR_EQUAL:
            switch (correlationType) {
            case ALL:
                buffer.append(',');
                buffer.append(" ");
                if (not) {
                    buffer.append("MIN");
                } else {
                    buffer.append("MAX");
                }
                break;
            case ANY:
                buffer.append(',');
                buffer.append(" ");
                if (not) {
                    buffer.append("MAX");
                } else {
                    buffer.append("MIN");
                }
                break;
            default: {
                String message = "Correlation ALL or ANY needed";
                LOGGER.error(message);
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null, message);
            }
            }
            break;
        case LESS:
        case LESS_OR_EQUAL:
            switch (correlationType) {
            case ALL:
            {
                buffer.append(',');
                buffer.append(" ");
                if (not) {
                    buffer.append("MAX");
                } else {
                    buffer.append("MIN");
                }
                break;
            }
            case ANY:
            {
                buffer.append(',');
                buffer.append(" ");
                if (not) {
                    buffer.append("MIN");
                } else {
                    buffer.append("MAX");
                }
                break;
            }
            default: {
                String message = "Correlation ALL or ANY needed";
                LOGGER.error(message);
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null, message);
            }
            }
            break;
        default: {
            String message = "Unsupported operator for Query on Query Operand";
            LOGGER.error(message);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null, message);
        }
        }
        return true;
    }

    protected void buildPromptOperand(PromptOperand promptOp, BusinessObject object, ComparisonOperator operator,
            StringBuilder buffer, boolean isIndexAware, boolean isHierarchicalPrompt) {

        PromptCollector promptCollector = new PromptCollector(sqlNode.getPromptDictionnary(), sqlNode.getQueryUniverse());
        Prompt prompt = promptCollector.createPromptFromPromptOperand(promptOp, object, operator, isIndexAware, getPvlLocale());

        if (isHierarchicalPrompt) {
            prompt.setIndexAware(isIndexAware);
            prompt.setConstrained(true);
        }

        QuerySQLDecoder querySQLDecoder = new QuerySQLDecoder(queryUniverse, dataFoundation, awareCtx, sqlNode.getTableMapping(),
                queryUniverse.getSolver(), getPvlLocale());

        querySQLDecoder.decodePrompt(buffer, prompt, null);

        if (object != null) {
            SQLString sObjectSql = new SQLString(referenceAnalyzer.getSelectSql(object, awareCtx, null));
            SQLString.Position posBegin = sObjectSql.begin();
            String sVarGraphicPattern = prms.getVarGraphicPattern();

            if (sObjectSql.find("@cast", posBegin, StringSearchType.STRICT) && sVarGraphicPattern.length() > 0) {
                buffer.append("@cast(\"GRAPHIC\",\"VARCHAR\")");
            }
        }
    }

    /**
     * Writes the other object's SQL, in parentheses when the operator is IN or NOT IN.
     */
    protected void buildObjectOperand(String uri, ComparisonOperator operator, StringBuilder sqlBuffer) {
        BusinessObject object = queryUniverse.safeFindObject(uri);
        String objectSql = referenceAnalyzer.getSelectSql(object, awareCtx, sqlNode.getTableMapping());
        boolean isInOperator = (operator == ComparisonOperator.IN_LIST || operator == ComparisonOperator.NOT_IN_LIST);

        if (isInOperator) {
            sqlBuffer.append("( ");
        }

        sqlBuffer.append(objectSql);

        if (isInOperator) {
            sqlBuffer.append("  )");
        }
    }

    /**
     * Writes a subquery operand. Non-list operators get "ANY " for ANY correlation or EQUAL and
     * "ALL " for ALL. The child node is the one whose request condition is this very condition
     * instance; it is generated on demand and its SQL placed in parentheses. A FROM subquery is
     * wrapped as "SELECT View__1.<first alias> FROM (child) View__1 WHERE View__1.Rk__1 <op>
     * <operand>", filtering on the rank column set up by addAnalyticalFunction.
     */
    private void buildSubQueryOperand(Condition condition, BOSubQuery subRequest, StringBuilder buffer) throws QTException {
        if (((ComparisonCondition) condition).getComparisonOperator() != ComparisonOperator.IN_LIST
                && ((ComparisonCondition) condition).getComparisonOperator() != ComparisonOperator.NOT_IN_LIST) {

            if (subRequest.getCorrelationType() == CorrelationType.ANY
                    || ((ComparisonCondition) condition).getComparisonOperator() == ComparisonOperator.EQUAL) {
                buffer.append("ANY ");
            } else if (subRequest.getCorrelationType() == CorrelationType.ALL) {
                buffer.append("ALL ");
            }
        }

        SQLQueryTreeNode childNode = null;
        for (QueryTreeNode testChild : sqlNode.getChildren()) {
            if (testChild instanceof SQLQueryTreeNode && ((SQLQueryTreeNode) testChild).getRequestCondition() == condition) {
                childNode = (SQLQueryTreeNode) testChild;
                break;
            }
        }

        if (childNode == null) {
            String message = "Child query for sub query condition not found";
            LOGGER.error(message);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, message);
        }

        childNode.setTabulationFromLevel();

        buffer.append("\n");
        buffer.append(childNode.tabulation);
        buffer.append("(");
        buffer.append("\n");

        childNode.generateDataSourceScripts();
        childNode.generateSQLOperators();

        if (subRequest.getRequestType() == QueryType.FROM_SUBQUERY) {
            List<String> columnsAliases = childNode.getColumnsAliases();
            String columnAlias = "";
            if (columnsAliases.size() != 0) {
                columnAlias = columnsAliases.get(0);
            }
            RankCondition rankCond = childNode.getAnalyticalFuncCondition();

            String sDTAlias = "View__1";
            buffer.append(childNode.tabulation);
            buffer.append("SELECT");
            buffer.append("\n");
            buffer.append(childNode.tabulation);
            buffer.append("  ");
            buffer.append(sDTAlias);
            buffer.append(".");
            buffer.append(columnAlias);
            buffer.append("\n");

            buffer.append(childNode.tabulation);
            buffer.append("FROM");
            buffer.append("\n");
            buffer.append(childNode.tabulation);
            buffer.append("(");
            buffer.append("\n");
            childNode.getSubQuerySql(buffer);

            buffer.append(childNode.tabulation);
            buffer.append(")");
            buffer.append("  ");
            buffer.append(sDTAlias);
            buffer.append("\n");

            buffer.append(childNode.tabulation);
            buffer.append("WHERE");
            buffer.append("  ");
            buffer.append(sDTAlias);
            buffer.append(".");
            buffer.append(rankCond.getAnalyticalFunction().getAlias());
            buffer.append("  ");
            ComparisonOperator op = rankCond.getComparisonOperator();
            StringBuilder sOperand = new StringBuilder();
            String sOperator = getSQLOperator(op, false);
            buffer.append(sOperator);
            buffer.append("  ");
            Operand operand = rankCond.getOperands().get(0);
            buildOperand(rankCond, operand, sOperand);
            buffer.append(sOperand);
            buffer.append("\n");

        } else {
            childNode.getSubQuerySql(buffer);
        }

        buffer.append(childNode.tabulation);
        buffer.append(")");
    }

    /**
     * Writes constant values. No values gives '' for text and date types and throws for numeric,
     * boolean and key strings. IN lists longer than the limit throw: with a limit of 99, 100
     * values fail. Several values are parenthesised and prefixed with ANY for scalar comparisons
     * or ALL for NOT EQUAL, and a single IN value is parenthesised too.
     */
    private void buildConstantOperand(List<Field> values, DataType dataType, ComparisonOperator theOperator, StringBuilder buffer,
            ObjectSubType objectSubType, boolean bPercent, boolean hasSearchPattern) {
        LOGGER.debug("Entering BuildConstantOperand");
        int nValues = values.size();

        if (nValues == 0) {
            switch (dataType) {
            case NUMERIC:
            case BOOLEAN:
                LOGGER.error("no value for numeric operand");
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null);

            case BLOB:
            case STRING:
            case LONG_TEXT:
            case DATE:
            case DATE_TIME:
                buffer.append("'");
                buffer.append("'");
                break;
            case KEY_STRING:
                LOGGER.error("no value for text not delimited operand");
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null);
            default:
                LOGGER.error("unknown operand type: " + dataType);
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null);
            }
        }

        boolean inOperator = (theOperator == ComparisonOperator.IN_LIST || theOperator == ComparisonOperator.NOT_IN_LIST);
        if (inOperator && (maxInListValues != -1) && (nValues > maxInListValues)) {
            LOGGER.error("Too many values for (Not) In List operator (actual:" + nValues + ", max:" + maxInListValues + ")");
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.TooManyInListValues, null);
        }

        if (nValues > 1) {
            switch (theOperator) {
            case EQUAL:
            case GREATER:
            case GREATER_OR_EQUAL:
            case LESS:
            case LESS_OR_EQUAL:
                buffer.append("ANY ");
                break;
            case NOT_EQUAL:
                buffer.append("ALL ");
                break;
            default:
                break;
            }

            buffer.append("( ");
        }

        if (nValues == 1 && inOperator) {
            buffer.append("( ");
        }

        boolean isFirst = true;

        for (Field value : values) {

            if (isFirst) {
                isFirst = false;
            } else {
                buffer.append(",");
            }

            switch (dataType) {
            case NUMERIC:
            case BOOLEAN:
                String stringToAppend;
                if (hasSearchPattern) {
                    stringToAppend = SqlStringUtil.convertToDbSearchPattern(queryUniverse.getUniverse(), queryUniverse.getSolver(),
                            value.getValue_2(), false);
                } else {
                    stringToAppend = QuerySpecHelper.formatValue(value, bPercent, queryUniverse);
                }
                buffer.append(stringToAppend);
                break;
            case BLOB:
            case STRING:
            case LONG_TEXT:
            case KEY_STRING:
                // Text values are quoted with embedded quotes doubled, so O'Brien becomes
                // 'O''Brien'; key strings are not quoted. Null writes NULL, and values containing
                // @VARIABLE (compared in upper case) are written unchanged.
                String tmp = value.getValue_2();

                String stringOperand;

                if (hasSearchPattern) {
                    stringOperand = SqlStringUtil.convertToDbSearchPattern(queryUniverse.getUniverse(), queryUniverse.getSolver(), tmp, false);
                } else if (tmp == null) {
                    stringOperand = "NULL";
                } else if (getPvlLocale() != null && (tmp.toUpperCase(getPvlLocale()).indexOf("@VARIABLE") >= 0)) {
                    stringOperand = tmp;
                } else if (getPvlLocale() == null && (tmp.toUpperCase(Locale.getDefault()).indexOf("@VARIABLE") >= 0)) {
                    stringOperand = tmp;
                } else {
                    if (dataType != DataType.KEY_STRING) {
                        stringOperand = "'" + tmp.replace("'", "''") + "'";
                    } else {
                        stringOperand = tmp.replace("'", "''");
                    }
                }

                // Unicode and vargraphic patterns wrap the finished literal by replacing every "$"
                // in the pattern with it.
                String dollar = String.valueOf("$");

                if (isUnicodeStrings) {
                    String unicodePattern = prms.getUnicodePattern();
                    if (unicodePattern.length() > 0) {
                        stringOperand = unicodePattern.replace(dollar, stringOperand);
                    }
                }

                if (objectSubType == ObjectSubType.VARGRAPHIC) {
                    String graphicPatter = prms.getVarGraphicPattern();
                    if (graphicPatter.length() > 0) {
                        stringOperand = graphicPatter.replace(dollar, stringOperand);
                    }
                }

                buffer.append(stringOperand);
                break;
            case DATE:
            case DATE_TIME:
                // Dates are formatted with the BO date format and the fixed "en" locale,
                // independent of the prompt locale.
                QTDate qtDate = new QTDate(value);
                buffer.append(qtDate.format(prms.getBODateFormat(), "en"));
                break;
            default:
                break;
            }
        }

        if (nValues > 1 || (nValues == 1 && inOperator)) {
            buffer.append("  )");
        }
    }

    /**
     * With WITH support, value-based views are declared in the WITH list;
     * buildJoinsWithValueBasedViews then refers to them by name only.
     */
    private void collectValueBasedViewsInWith() {
        if (!withClauseSupported) {
            return;
        }

        for (BOQueryImpl.ValueBasedView view : ((BOQueryImpl) request).getValueBasedViews()) {
            sqlNode.addWithTable(view);
        }
    }

    /**
     * Adds each value-based view to FROM, inline as "( sql ) name" with an optional column list
     * when WITH is not supported, and joins it to its key object in WHERE. Example: key SQL "T.k"
     * and view V with id column "id" give "T.k = V.id", several views joined with AND. Always
     * returns true.
     */
    private boolean buildJoinsWithValueBasedViews() {
        if (((BOQueryImpl) request).getValueBasedViews().size() == 0) {
            return true;
        }

        String sFromAdding = "";
        String sWhereAdding = "";
        if (sql.where.length() > 0) {
            sWhereAdding = "\n";
            sWhereAdding += "AND";
            sWhereAdding += "  ";
        } else {
            sWhereAdding = "WHERE";
            sWhereAdding += "\n";
        }

        for (int i = 0; i < ((BOQueryImpl) request).getValueBasedViews().size(); i++) {
            BOQueryImpl.ValueBasedView view = ((BOQueryImpl) request).getValueBasedViews().get(i);

            if (!withClauseSupported) {
                sFromAdding += "  ";
                sFromAdding += ",";
                sFromAdding += "\n";
                sFromAdding += "  ";
                sFromAdding += "( ";
                sFromAdding += view.sSQL;
                sFromAdding += " )";
                sFromAdding += "  ";
                sFromAdding += view.sName;

                if (prms.acceptColumnsInViewDeclaration()) {
                    sFromAdding += "( ";
                    sFromAdding += view.sCaption;
                    sFromAdding += ",";
                    sFromAdding += view.sParentId;
                    sFromAdding += ",";
                    sFromAdding += view.sId;
                    sFromAdding += ",";
                    sFromAdding += view.sDepth;
                    sFromAdding += " )";
                }
            } else {
                sFromAdding += "  ";
                sFromAdding += ",";
                sFromAdding += "\n";
                sFromAdding += "  ";
                sFromAdding += view.sName;
            }
            String businessObjectKeyUuid = view.key;
            BusinessObject businessObject = queryUniverse.getUniverse().getBusinessObjectFromIdentifier(businessObjectKeyUuid);
            String sJoinExpr = referenceAnalyzer.getSelectSql(businessObject, null, sqlNode.getTableMapping());

            sJoinExpr += " = ";
            sJoinExpr += view.sName;
            sJoinExpr += ".";
            sJoinExpr += view.sId;
            sWhereAdding += sJoinExpr;

            if (i < ((BOQueryImpl) request).getValueBasedViews().size() - 1) {
                sWhereAdding += "\n";
                sWhereAdding += "AND";
                sWhereAdding += "  ";
            }
        }
        sFromAdding += "\n";
        sWhereAdding += "\n";

        sql.from.append(sFromAdding);
        sql.where.append(sWhereAdding);

        return true;
    }

    /**
     * ROLAP grouping sets take their own path. Otherwise grouping columns are prepared,
     * deduplicated, and written one per line after GROUP BY, or after a comma when earlier text is
     * already present; an empty list writes no keyword.
     */
    private void buildGroupByPart() {

        if (((BOQueryImpl) request).getRolapGroupingSets() != null && ((BOQueryImpl) request).getRolapGroupingSets().size() > 0) {
            buildGroupByPartWithGroupingSets();
            return;
        }

        List<String> sqlColumns = new LinkedList<String>();
        if (request.getRequestType() == QueryType.COMPLEX_FILTER_SUBQUERY) {
            prepareGroupByColumnsForComplexFilters(sqlColumns);
        } else {
            prepareGroupByColumns(sqlColumns);
        }

        if (sqlColumns.size() == 0) {
            if (sql.groupBy.length() > 0) {
                sql.groupBy.append("\n");
            }

            return;
        }

        if (sql.groupBy.length() == 0) {
            sql.groupBy.append(getTabulation());
            sql.groupBy.append("GROUP BY");
        } else {
            sql.groupBy.append(getTabulation());
            sql.groupBy.append(",");
        }
        sql.groupBy.append("\n");
        int nCol = 0;

        for (String sqlColumn : sqlColumns) {
            sql.groupBy.append("  ");
            sql.groupBy.append(getTabulation());
            sql.groupBy.append(sqlColumn);
            if (nCol < sqlColumns.size() - 1) {
                sql.groupBy.append(", ");
            }
            nCol++;
            sql.groupBy.append("\n");
        }
    }

    /**
     * Complex-filter subqueries group by their aggregation-level objects, or by the literal
     * position 1 when the database accepts column indexes in GROUP BY.
     */
    private void prepareGroupByColumnsForComplexFilters(List<String> sqlColumns) {
        if (!groupBy.supportsColumnsIndexes) {
            BOSubQueryImpl subQuery = (BOSubQueryImpl) request;
            ArrayList<String> objectsIdentifiers = new ArrayList<String>();

            sqlNode.addUuidOrderedById(objectsIdentifiers, subQuery.getAggregationLevel());

            for (String objectId : objectsIdentifiers) {
                BusinessObject object = queryUniverse.safeFindObject(objectId);
                String sqlColumn = referenceAnalyzer.getSelectSql(dataSource, object, awareCtx, sqlNode.getTableMapping());
                CollectionHelper.addIfNotPresent(sqlColumns, sqlColumn);
            }
        } else {
            CollectionHelper.addIfNotPresent(sqlColumns, "1");
        }
    }

    /**
     * Collects non-measure result, drill-scope and sort objects, plus partition columns of the
     * rank function for FROM subqueries and the non-group parts of analytic objects, which come
     * first. Each column is written as its select alias when aliases are allowed and indexes are
     * not, as its 1-based position when indexes are supported, and as its SQL otherwise.
     * Complex-filter subqueries are not expected here and throw.
     */
    private void prepareGroupByColumns(List<String> sqlColumns) {
        if (!isGroupByClauseNeeded()) {
            return;
        }

        ArrayList<QueryObject> queryObjects = new ArrayList<QueryObject>();


        QueryType requestType = request.getRequestType();
        if (requestType != QueryType.COMPLEX_FILTER_SUBQUERY) {
            for (ResultObject result : request.getResultObjects()) {
                addObjectIfNoGroup(result, queryObjects);
            }

            for (DrillScopeObject drill : request.getDrillScopeObjects()) {
                addObjectIfNoGroup(drill, queryObjects);
            }

            for (SortObject sortObject : request.getSortObjects()) {
                addObjectIfNoGroup(sortObject, queryObjects);
            }
            
            if (requestType == QueryType.FROM_SUBQUERY) {
                // The rank condition read here is the one stored by addAnalyticalFunction while
                // building the select list.
                AnalyticalFunction rankFunc = sqlNode.getAnalyticalFuncCondition().getAnalyticalFunction();
                for (String partitionByUuid : rankFunc.getPartitionByIdentifierList()) {
                    ColumnObjectImpl column = new ColumnObjectImpl(partitionByUuid);
                    addObjectIfNoGroup(column, queryObjects);
                }
            }

            addNoGroupElementsOfAnalyticalObjects(sqlColumns);

            for (QueryObject queryObject : queryObjects) {
                BusinessObject object = queryUniverse.safeFindObject(queryObject.getIdentifier());
                String sqlColumn;

                int index = getColumnIndexInResultSet(object);

                if (index != -1) {
                    if (!groupBy.supportsColumnsIndexes && groupBy.supportsAliases
                            && !referenceAnalyzer.isTabColumn(object, awareCtx) && sqlNode.getColumnAliasMap().containsKey(object.getIdentifier())) {
                        sqlColumn = sqlNode.getColumnAliasMap().get(object.getIdentifier());
                    } else if (groupBy.supportsColumnsIndexes) {
                        sqlColumn = String.valueOf(index);
                    } else {
                        sqlColumn = referenceAnalyzer.getSelectSql(dataSource, object, awareCtx, sqlNode.getTableMapping());
                    }
                } else {
                    sqlColumn = referenceAnalyzer.getSelectSql(dataSource, object, awareCtx, sqlNode.getTableMapping());
                }
                CollectionHelper.addIfNotPresent(sqlColumns, sqlColumn);
            }
        } else {
            String message = "internal error";
            LOGGER.error(message);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, message);
        }
    }

    /**
     * Decides which column stands for a query object in GROUP BY. Stripped, grouping-excluded,
     * measure, analytic and, without constant support, constant objects are skipped. With
     * primary-key grouping and key tables present, the key object replaces it, carrying the same
     * active hierarchy.
     */
    private void addObjectIfNoGroup(QueryObject queryObject, ArrayList<QueryObject> queryObjects) {
        if (isStrippedObject(queryObject)) {
            return;
        }

        if (sqlNode.getGroupingInfo().isExcludedObject(queryObject)) {
            return;
        }

        BusinessObject object = queryUniverse.safeFindObject(queryObject.getIdentifier());


        if (referenceAnalyzer.isGroup(object, awareCtx)) {
            return;
        }

        if (referenceAnalyzer.hasAnyAnalyticalFunction(object, awareCtx)) {
            return;
        }

        if (!groupBy.supportsConstants
                && referenceAnalyzer.isConstant(object, awareCtx, ReferenceAnalyzer.ExtraTablesBehavior.IGNORE)) {
            return;
        }

        if (groupBy.primaryKey) {
            BusinessObject objectPK = ReferenceAnalyzer.getPrimaryKey(object);
            if (objectPK != null && sqlNode.areKeyTablesInTables(objectPK, sqlNode.getFinalTables())) {
                ColumnObjectImpl PKResult = new ColumnObjectImpl(objectPK.getIdentifier());
                if (queryObject instanceof ResultObject) {
                    PKResult.setActiveHierarchyIdentifier(((ResultObject) queryObject).getActiveHierarchyIdentifier());
                } else if (queryObject instanceof DrillScopeObject) {
                    PKResult.setActiveHierarchyIdentifier(((DrillScopeObjectImpl) queryObject).getActiveHierarchyIdentifier());
                }
                addQueryObject(queryObjects, PKResult);
                return;
            }
        }

        addQueryObject(queryObjects, queryObject);
    }

    private void addQueryObject(ArrayList<QueryObject> queryObjects, QueryObject queryObject) {
        for (QueryObject storedObject : queryObjects) {
            if (storedObject.getIdentifier() == queryObject.getIdentifier()) {
                return;
            }
        }
        queryObjects.add(queryObject);
    }

    // 1-based position of the object in the select list, or -1 when it is not selected directly.
    private int getColumnIndexInResultSet(BusinessObject object) {
        // Example: with a GID column and result objects A, B and drill object C, A is 2, B is 3
        // and C is 4. Objects with a primary key return -1, since they are grouped through their
        // key's SQL.
        int index = 1;
        if (ReferenceAnalyzer.getPrimaryKey(object) != null) {
            return -1;
        }

        GroupingGeneration groupingGen = generator.getGroupingGeneration();
        if ((groupingGen != GroupingGeneration.SPLIT) && sqlNode.getGroupingInfo().getGroupingIdentifiers().size() > 0) {
            index++;
        }

        String objectId = object.getIdentifier();
        for (ResultObject result : request.getResultObjects()) {
            if (objectId.equals(result.getIdentifier())) {
                return index;
            }
            index++;
        }

        for (DrillScopeObject drill : request.getDrillScopeObjects()) {
            if (objectId.equals(drill.getIdentifier())) {
                return index;
            }
            index++;
        }

        return -1;
    }

    /**
     * Writes GROUP BY GROUPING SETS with one parenthesised list per set, each object as its SQL.
     * Example: sets (A) and (A, B) give "( (a), (a, b) )" spread over lines.
     */
    private void buildGroupByPartWithGroupingSets() {
        sql.groupBy.append(getTabulation());
        sql.groupBy.append("GROUP BY");
        sql.groupBy.append("  ");
        sql.groupBy.append("GROUPING  SETS ");
        sql.groupBy.append("\n");
        sql.groupBy.append(getTabulation());
        sql.groupBy.append('(');
        sql.groupBy.append("\n");
        boolean bGroupByIndex = false;


        int count = ((BOQueryImpl) request).getRolapGroupingSets().size();
        int countDim = 0;

        for (int i = 0; i < count; i++) {
            GroupingSet gs = ((BOQueryImpl) request).getRolapGroupingSets().get(i);

            sql.groupBy.append(getTabulation());
            sql.groupBy.append('(');
            String objectSql;

            countDim = gs.getGroupByObjectsIdentifier().size();
            for (int j = 0; j < countDim; j++) {
                objectSql = null;
                if (bGroupByIndex) {
                    objectSql = getObjectIndex(gs.getGroupByObjectsIdentifier().get(j));
                } else {
                    BusinessObject obj = queryUniverse.safeFindObject(gs.getGroupByObjectsIdentifier().get(j));
                    objectSql = referenceAnalyzer.getSelectSql(dataSource, obj, awareCtx, sqlNode.getTableMapping());
                }
                sql.groupBy.append(objectSql);
                if (j < countDim - 1) {
                    sql.groupBy.append(", ");
                }
            }

            sql.groupBy.append(')');

            if (i < count - 1) {
                sql.groupBy.append(",");
                sql.groupBy.append("\n");
            }
        }

        sql.groupBy.append("\n");
        sql.groupBy.append(getTabulation());
        sql.groupBy.append(')');
        sql.groupBy.append("\n");
    }

    private String getObjectIndex(String idObj) {
        String strIndex = "1";
        int index = 1;
        for (ResultObject res : request.getResultObjects()) {
            if (res.getIdentifier().equals(idObj)) {
                strIndex = Integer.toString(index);
                break;
            }
            index++;

        }
        return strIndex;
    }

    /**
     * Lets the reference analyzer add the non-aggregated parts of every result and drill-scope
     * object to the grouping columns.
     */
    private void addNoGroupElementsOfAnalyticalObjects(List<String> columns) {
        List<ResultObject> resultObjects = request.getResultObjects();

        for (ResultObject resObj : resultObjects) {
            BusinessObject object = queryUniverse.safeFindObject(resObj.getIdentifier());

            referenceAnalyzer.addNoGroupElementsOfAnalyticalObject(object, awareCtx, sqlNode.getTableMapping(), columns);
        }

        List<DrillScopeObject> drillScopeObjects = request.getDrillScopeObjects();

        for (DrillScopeObject drillScopeObj : drillScopeObjects) {
            BusinessObject object = queryUniverse.safeFindObject(drillScopeObj.getIdentifier());
            referenceAnalyzer.addNoGroupElementsOfAnalyticalObject(object, awareCtx, sqlNode.getTableMapping(), columns);
        }
    }

    /**
     * Uses the having tree the splitter computed during buildRequestWhereConditions; the HAVING
     * keyword is written only if the buffer is still empty.
     */
    private void buildHavingPart() throws QTException {
        BOReqConditionPart conditionPart = ((BOQueryImpl) request).getConditionPart();
        ConditionTreeNode havingTree = conditionPart.getHavingTree();

        if (havingTree == null) {
            return;
        }

        if (sql.having.length() == 0) {
            sql.having.append(getTabulation());
            sql.having.append("HAVING");
            sql.having.append("\n");
        }
        writeConditionsTree(havingTree, sql.having, ConditionFilterType.HAVING, 0);
    }

    /**
     * Writes ORDER BY with one entry per sort object; objects not allowed in sorts throw. Hive or
     * index-capable databases refer to a selected object by position: results A and B with drill
     * object C and a sort on C give 3. Hive writes the alias at that position instead, and
     * unselected objects are written as their SQL.
     */
    private void buildOrderByPart() {
        Universe universe = queryUniverse.getUniverse();
        boolean bNullFirst = UniverseHelper.getDynamicParameterAsBoolean(universe, DynamicParametersDictionary.NULLS_FIRST, false);

        List<SortObject> sortObjects = request.getSortObjects();
        List<ResultObject> resultObjects = request.getResultObjects();
        List<DrillScopeObject> drillScopeObjects = request.getDrillScopeObjects();
        
        int sortCount = sortObjects.size();

        if (sortCount == 0) {
            return;
        }

        // With one node per grouping set, results excluded from this set are removed before
        // positions are counted, so positions follow the columns actually selected.
        if (generator.getQuery().isOneNodePerGroupingSet()) {
            resultObjects = new ArrayList<ResultObject>();
            for (ResultObject result : request.getResultObjects()) {
                if (sqlNode.getGroupingInfo().getExcludedObjects().contains(result.getIdentifier())) {
                    continue;
                }
                resultObjects.add(result);
            }
        }
        sql.orderBy.setLength(0);
        sql.orderBy.append("ORDER BY");
        sql.orderBy.append("\n");

        boolean orderBySupportsIndex = prms.isOrderByWithColumnIndexes();
        for (int i = 0; i < sortCount; i++) {
            SortObject sortObject = sortObjects.get(i);
            String uuid = sortObject.getIdentifier();
            BusinessObject object = queryUniverse.safeFindObject(uuid);

            if (!object.isForSort()) {
                LOGGER.error("object cannot be used in sort" + object.getBusinessName());
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObjInSort, null, object.getBusinessName());
            }
            int index = 0;

            if ("Hive".equalsIgnoreCase(prms.getDBType()) || orderBySupportsIndex) {
                for (int j = 0; j < resultObjects.size(); j++) {
                    if (resultObjects.get(j).getIdentifier().equals(uuid)) {
                        index = j + 1;
                        break;
                    }
                }
                
                for (int j = 0; j < drillScopeObjects.size(); j++) {
                    if (drillScopeObjects.get(j).getIdentifier().equals(uuid)) {
                        index = resultObjects.size() + (j + 1);
                        break;
                    }
                }                
            }

            sql.orderBy.append("  ");

            if (index > 0 && "Hive".equalsIgnoreCase(prms.getDBType())) {
                String sSql = sqlNode.getColumnsAliases().get(index - 1);
                sql.orderBy.append(sSql);
            } else if (index != 0) {
                sql.orderBy.append(index);
            } else {
                String sSql = referenceAnalyzer.getSelectSql(dataSource, object, awareCtx, sqlNode.getTableMapping());
                sql.orderBy.append(sSql);
            }

            if (sortObject.getSortType() == SortType.DESCENDING) {
                sql.orderBy.append("  ");
                sql.orderBy.append(" DESC");
            }

            if (bNullFirst) {
                sql.orderBy.append("  ");
                sql.orderBy.append("nulls first");
            }

            if (i < sortCount - 1) {
                sql.orderBy.append(", ");
                sql.orderBy.append("\n");
            }
            if (i == sortCount - 1) {
                sql.orderBy.append("\n");
            }
        }
    }

    /**
     * The analytic clause is written only when the database defines its keyword and the splitter
     * produced a when tree.
     */
    private void buildWhenPart() throws QTException {
        BOReqConditionPart conditionPart = ((BOQueryImpl) request).getConditionPart();

        if (whenToken.length() == 0) {
            return;
        }

        ConditionTreeNode whenTree = conditionPart.getWhenTree();

        if (whenTree == null) {
            return;
        }

        sql.when.append(whenToken);
        sql.when.append("\n");
        sql.when.append("( ");
        writeConditionsTree(whenTree, sql.when, ConditionFilterType.ANALYTICAL, 0);
        sql.when.append("  )");
    }

    /**
     * Declares one table in FROM. A table with a local view is declared as that view. A derived
     * table either joins the WITH list or is inlined with its decoded SQL in parentheses, where
     * decoding errors throw. The table, or the table an alias points to, is then named through the
     * mapping or decoder, followed by HANA placeholders and the alias name.
     */
    public void buildTableDeclaration(StringBuilder buffer, Table table) {
        Table localTable = table;
        boolean viewNeeded = (null != sqlNode.getLocalAliases().get(localTable));

        if (viewNeeded) {
            declareView(table, buffer);
        } else {
            AliasTable aliasTable = null;
            DerivedTable derivedTable;
            if (localTable instanceof AliasTable) {
                aliasTable = (AliasTable) localTable;
                localTable = aliasTable.getAliasedTable();
            }

            if (localTable instanceof DerivedTable) {
                derivedTable = (DerivedTable) localTable;

                if (!DataFoundationHelper.useDfSyntax(derivedTable)) {

                    sqlNode.addWithTable(derivedTable);
                } else {
                    buffer.append("( ");
                    buffer.append("\n");
                    buffer.append("  ");

                    Collection<DerivedTable> nestedDerivedTables = new ArrayList<DerivedTable>();
                    DerivedTableError error = new DerivedTableError();

                    String sVTSQL = queryUniverse.getSolver().getDataFoundationService().decodeDerivedTable(
                            derivedTable, localTable.getDataFoundation(), nestedDerivedTables, error);

                    if (error.errorType.compareTo(DerivedTableError.ErrorType.BadReference) == 0) {
                        LOGGER.error("bad derived table reference: " + error.parameter);
                        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnresolvedReferences, null, error.parameter);
                    } else if (error.errorType.compareTo(DerivedTableError.ErrorType.CrossReference) == 0) {
                        LOGGER.error("derived table crossReference: " + error.parameter);
                        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.CrossDerivedTableReference, null);
                    } else if (error.errorType.compareTo(DerivedTableError.ErrorType.TooManyNestedLevel) == 0) {
                        LOGGER.error("too many nested level in a derived table ");
                        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.TooManyLevelOfNestedDerivedTables, null);
                    }

                    for (DerivedTable nestedTable : nestedDerivedTables) {
                        sqlNode.addWithTable(nestedTable);
                    }
                    buffer.append(sVTSQL);
                    buffer.append("\n");
                    buffer.append("  )");

                    String sDatabase = prms.getDatabase();
                    // DB2 needs " AS " between an inline derived table and its name; other
                    // databases get plain spacing.
                    if (sDatabase.indexOf("DB2") == -1) {
                        buffer.append("  ");
                    } else {
                        buffer.append(" AS ");
                    }
                }
            }

            if (aliasTable == null) {
                getNonAliasTableDeclaration(localTable, buffer);
            } else {
                if (!(localTable instanceof DerivedTable)) {
                    if (!sqlNode.getTableMapping().containsKey(localTable) || sqlNode.isLocalAlias(localTable)) {
                        QuerySQLDecoder queryDecoder = new QuerySQLDecoder(queryUniverse,
                                dataFoundation, awareCtx, null,
                                queryUniverse.getSolver(), getPvlLocale());

                        queryDecoder.decodeTable(buffer, localTable);
                    } else {
                        buffer.append(sqlNode.getTableMapping().get(localTable));
                    }
                    buffer.append("  ");
                }

                buffer.append(buildHanaPlaceholderPart(table));
                String aliasTableName = null;
                if (sqlNode.getTableMapping().containsKey(aliasTable)) {
                    aliasTableName = sqlNode.getTableMapping().get(aliasTable);
                    buffer.append(aliasTableName);
                } else {
                    DataFoundationSQLDecoder dataFoundationDecoder = new DataFoundationSQLDecoder(dataFoundation, queryUniverse.getSolver(), getPvlLocale());
                    dataFoundationDecoder.decodeAndProtectIfNeededSingleName(buffer, aliasTable);
                }
            }
        }
    }

    /**
     * Declares a view as "( view SQL ) alias"; for alias tables the view is built on the aliased
     * table and given the alias's business name. The alias after the parentheses comes from the
     * node's table mapping, with " AS " for DB2.
     */
    protected void declareView(Table table, StringBuilder buffer) {
        ViewDefinition viewDef = sqlNode.getLocalAliases().get(table);

        Table localTable = table;
        String aliasTableName = "";
        if (localTable instanceof AliasTable) {
            aliasTableName = localTable.getBusinessName();
            localTable = ((AliasTable) localTable).getAliasedTable();
        }

        viewDef.setFromPart(localTable);

        ViewGenerator viewGen = new ViewGenerator(queryUniverse, dataFoundation, queryUniverse.getSolver(), getPvlLocale());


        buffer.append('(');
        viewGen.generateView(viewDef, aliasTableName, buffer, table);
        buffer.append(')');

        String database = prms.getDatabase();
        if (database.indexOf("DB2") == -1) {
            buffer.append(" ");
        } else {
            buffer.append(" AS ");
        }


        String alias = sqlNode.getTableMapping().get(table);
        buffer.append(alias);

        buffer.append("\n");
    }


    /**
     * Local aliases are decoded with the universe-wide table mapping and followed by HANA
     * placeholders, then the node's mapped name; inline-syntax derived tables skip the decoding
     * because buildTableDeclaration already wrote their SQL. Other tables use the node's mapped
     * name when present, or are decoded, and then get placeholders.
     */
    private void getNonAliasTableDeclaration(Table table, StringBuilder buffer) {
        boolean isLocalAlias = sqlNode.isLocalAlias(table);
        if (isLocalAlias) {
            if (!(table instanceof DerivedTable) || !DataFoundationHelper.useDfSyntax(table)) {

                QuerySQLDecoder queryParser = new QuerySQLDecoder(queryUniverse,
                        dataFoundation, awareCtx,
                        queryUniverse.getTableMapping(), 
                        queryUniverse.getSolver(), getPvlLocale());

                queryParser.decodeTable(buffer, table);
                buffer.append("  ");
                buffer.append(buildHanaPlaceholderPart(table));                
            }
            buffer.append(sqlNode.getTableMapping().get(table));
        } else {
            if (sqlNode.getTableMapping().containsKey(table)) {
                buffer.append(sqlNode.getTableMapping().get(table));
            } else {
                QuerySQLDecoder queryDecoder = new QuerySQLDecoder(queryUniverse, dataFoundation, awareCtx, null, queryUniverse.getSolver(), getPvlLocale());
                queryDecoder.decodeTable(buffer, table);
            }

            buffer.append(buildHanaPlaceholderPart(table));
        }
    }

    /**
     * For input-column universes, adds a filter condition for each input column that must be
     * resolved by a filter, passing the prompts that were skipped.
     */
    private void buildWhereOfInputColumns() {
        if(!queryUniverse.isInputColumnUniverse() || request == null){
            return;
        }
        List<QueryColumn> queryColumnList = sqlNode.getQueryColumnContainer().getInputColumnsToFilter(sqlNode);
        for (Iterator iterator = queryColumnList.iterator(); iterator.hasNext();) {
            QueryColumn queryColumn = (QueryColumn) iterator.next();
            if(queryColumn.getResolutionMode().equals(InputColumnResolutionMode.TO_BE_RESOLVED_BY_FILTER)) {
                Collection<String> skippedPrompts = generator.getQueryPromptDictionary().getSkippedPrompts();
                inputColumnProcessor.addInputColumnCondition(queryColumn, skippedPrompts);
                
            }
        }
    }

    /**
     * Rebuilds the query's own flattened condition list from the current tree and returns that
     * same list, so each call overwrites what earlier callers iterated.
     */
    private static List<ConditionTreeNodeImpl> updateConditions(BOQueryImpl boQuery) {
        boQuery.getConditions().clear();
        addCondition(boQuery, boQuery.getConditionPart().getConditionTree());
        return boQuery.getConditions();
    }

    /**
     * Pre-order walk: AND(c1, OR(c2, c3)) yields AND, c1, OR, c2, c3.
     */
    private static void addCondition(BOQueryImpl boQuery, ConditionTreeNode node) {
        if (node == null) {
            return;
        }

        boQuery.getConditions().add((ConditionTreeNodeImpl) node);
        for (ConditionTreeNode child : node.getChildren()) {
            addCondition(boQuery, child);
        }
    }

    public boolean isDuplicateRows() {
        return duplicateRows;
    }

    protected Locale getPvlLocale() {
        Locale pvlLocale = null;
        if (generator != null && generator.getQueryPromptDictionary() != null) {
            pvlLocale = generator.getQueryPromptDictionary().getPvlLocale();
        }

        return pvlLocale;
    }
}
