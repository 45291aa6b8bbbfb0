/*
 * Represents one node of a query tree that produces SQL. Leaf nodes carry a business query request
 * and build their statement from the data-foundation tables that the request's items reach.
 * Operator nodes, such as union, minus, intersection, join or grouping set, combine the SQL of
 * their children. Initialization reads the first binding set's data foundation, prompts, shortcut
 * and outer-join settings, and seeds the table aliases. parseMainPath or findMainPath then run a
 * path finder over the request's tables to choose joins and contexts. generateDataSourceScript and
 * generateSQLOperators write the SQL into the shared SQLStatement from initialTables, finalTables,
 * usefulJoins and the table mapping, so path finding must come before SQL writing.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.sql.OuterBehavior;
import com.torvevia.mds.services.sql.OuterBehaviorTool;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.helpers.ValidationStream;
import com.torvevia.semanticlayer.qt.internal.CompatibilityAnalyzerImpl;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QTInternalException;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.internal.ResultColumnInfo;
import com.torvevia.semanticlayer.qt.parsers.QuerySQLDecoderResult;
import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;
import com.torvevia.semanticlayer.qt.queryspec.model.RankCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SortType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.sql.enums.internal.AliasType;
import com.torvevia.semanticlayer.qt.sql.enums.internal.GroupingGeneration;
import com.torvevia.semanticlayer.qt.sql.enums.internal.ShortCutBehavior;
import com.torvevia.semanticlayer.qt.sql.msu.ViewDefinition;
import com.torvevia.semanticlayer.qt.sql.rewriting.IndexAwareOptimizer;
import com.torvevia.semanticlayer.qt.sql.rewriting.InflatedResultsCorrector;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.CartesianProductState;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.ContextCompatibility;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.PathFinder;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.PathFinderState;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser.ShortcutApplication;
import com.torvevia.semanticlayer.qt.tools.graph.GraphException;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;
import com.sap.sl.parameter.ContextParameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A query tree node that keeps the path-finding results (tables, joins, contexts) and the alias
 * and WITH-clause bookkeeping needed to print SQL for one request or operator.
 */
public class SQLQueryTreeNode extends QueryTreeNode {

    /**
     * Describes one column used when child requests are combined: whether it comes from a child
     * request and from which one, whether it is a joined column, its alias, and the blob index
     * flag. All fields are final and are set once in the constructor.
     */
    public class JoinColumnInfo {

        public JoinColumnInfo(boolean isInChildRequest, int requestIndex, boolean isJoinedColumn, String aliasColumn,
                boolean isBlobIndexColumn) {
            this.isInChildRequest = isInChildRequest;
            childRequestIndex = requestIndex;
            this.isJoinedColumn = isJoinedColumn;
            this.aliasColumn = aliasColumn;
            this.isBlobIndexColumn = isBlobIndexColumn;
        }
        final int childRequestIndex;
        final boolean isInChildRequest;
        final boolean isJoinedColumn;
        final String aliasColumn;
        final boolean isBlobIndexColumn;

        public String getAliasColumn() {
            return aliasColumn;
        }
    }

    /**
     * Null until the first call to getMapJoinColumnsInfo creates it, keyed by an integer index;
     * reach it through that getter rather than directly.
     */
    protected HashMap<Integer, ArrayList<JoinColumnInfo>> childColumnsInfo = null;

    /**
     * JoinColumnInfo is a non-static inner class, so creating one needs an enclosing instance;
     * this factory binds each new record to this node for callers outside the class.
     */
    public JoinColumnInfo createColumnInfo(boolean isInChildRequest, int requestIndex, boolean isJoinedColumn,
            String aliasColumn, boolean isBlobIndexColumn) {
        return new JoinColumnInfo(isInChildRequest, requestIndex, isJoinedColumn, aliasColumn, isBlobIndexColumn);

    }

    protected String viewName;

    public void setViewName(String name) {
        viewName = name;
    }

    public String getViewName() {
        return viewName;
    }

    /**
     * Creates the map lazily, so every caller gets the same non-null instance and sees entries
     * added by other callers.
     */
    public HashMap<Integer, ArrayList<JoinColumnInfo>> getMapJoinColumnsInfo() {
        if (childColumnsInfo == null) {
            childColumnsInfo = new HashMap<>();
        }
        return childColumnsInfo;
    }

    /**
     * Maps column-related objects to alias strings; setColumnAliasMap can swap the whole map
     * instance.
     */
    protected Map<Object, String> columnAliasMap = new HashMap<>();

    private final SQLQueryGenerator generator;

    /**
     * Recreated and cleared in every init call, so a reference kept from before re-initialization
     * points to a discarded statement.
     */
    public SQLStatement sql = null;

    private OuterBehavior outerBehavior = OuterBehavior.NONE;

    /**
     * Filled by other components through getFiltersInFrom; the node itself only holds the list.
     */
    private final ArrayList<String> filtersInFrom = new ArrayList<>();
    /**
     * Ordered by table identifier, so iteration order is deterministic, and two Table objects with
     * equal identifiers count as the same key.
     */
    private final Map<Table, Table> restrictionsInFrom = new TreeMap<>(new Comparator<Table>() {

        @Override
        public int compare(Table o1, Table o2) {
            return o1.getIdentifier().compareTo(o2.getIdentifier());
        }

    });

    protected PrmProperties prms;

    /**
     * Handed to the SQLStatement constructor in init, so aliases added here are seen by the
     * statement that builds the SELECT list.
     */
    protected final ArrayList<String> aliasColumns = new ArrayList<>();

    /**
     * Kept in parallel with sortOrders: entry i of each list describes the same sort object.
     */
    protected final ArrayList<String> sortUuids = new ArrayList<>();
    protected final ArrayList<SortType> sortOrders = new ArrayList<>();

    protected final ArrayList<String> originalResultsUuids = new ArrayList<>();

    /**
     * Null means no context applied; getAppliedContexts also turns an empty list into null.
     */
    protected ArrayList<Context> appliedContexts = null;

    protected DataFoundation dataFoundation;

    /**
     * Joins chosen by the last successful path search; cleared and refilled on each HappyEnd
     * result.
     */
    protected final ArrayList<Join> usefulJoins = new ArrayList<>();

    /**
     * Distinct tables reached by the request's items, in order of first appearance; the input of
     * every path finder this node creates.
     */
    protected final ArrayList<Table> initialTables = new ArrayList<>();

    /**
     * Tables of the chosen path. It starts as a copy of initialTables so it is usable when path
     * finding is skipped.
     */
    protected final ArrayList<Table> finalTables = new ArrayList<>();

    /**
     * Tables of context ruler objects that passed the compatibility checks in
     * buildContextRulerTables; passed to path finders as extra input.
     */
    protected final ArrayList<Table> contextRulerTables = new ArrayList<>();

    /**
     * Kept between calls so findMainPath can reuse a search that already reached HappyEnd instead
     * of searching again.
     */
    protected GraphAnalyser.PathFinder PF = null;

    protected ArrayList<Context> contextsToPrompt = new ArrayList<>();
    protected ArrayList<GraphAnalyser.ContextCompatibility> contextsCompatibilities =
            new ArrayList<>();

    protected boolean isCartesianProduct = false;
    protected ShortcutApplication shortcutApplication = ShortcutApplication.ShortestPath;

    /**
     * Makes the request's stored contexts apply at most once per node; copyNode resets it so a
     * copied node applies them again.
     */
    protected boolean queryContextsHaveBeenProcessed = false;

    protected AggregateAwareContext awareCtx = null;

    /**
     * Table to alias name used when decoding object, filter and join SQL; seeded from the
     * generator and extended by addLocalAlias.
     */
    protected final HashMap<Table, String> tableMapping = new HashMap<>();
    protected final List<String> viewList = new ArrayList<>();
    /**
     * A key's presence marks the table as a local alias; the value is a view definition only for
     * VIEW aliases and null for other kinds.
     */
    protected final Map<Table, ViewDefinition> localAliases =
            new HashMap<>();
    /**
     * Five spaces per indentation level, computed by setTabulation.
     */
    protected String tabulation = "";

    protected ContextParameter contextParameter = null;

    protected RankCondition analyticalFuncCondition = null;

    protected int joinLevel = -1;

    protected DataSource dataSource = null;

    protected CompatibilityAnalyzerImpl compatibilityAnalyzer;

    protected ReferenceAnalyzer referenceAnalyzer;

    protected Condition requestCondition;

    /**
     * Holds DerivedTable or BOQueryImpl.ValueBasedView objects with no repeated instance;
     * buildWithClauses turns them into the statement's WITH clause.
     */
    protected final ArrayList<Object> withTables = new ArrayList<>();

    protected QueryColumnContainer queryColumnContainer = new QueryColumnContainer();

    /**
     * Snapshots filled by savePath; they are copies, so later changes to the live lists do not
     * affect them.
     */
    protected List<Table> savedInitialTables = new ArrayList<>();
    protected List<Join> savedUsefulJoins = new ArrayList<>();
    protected List<Table> savedFinalTables = new ArrayList<>();

    private static final ILogger LOGGER = LoggerManager.getLogger(SQLQueryTreeNode.class.getCanonicalName());

    /**
     * Leaf constructor without a request condition.
     */
    public SQLQueryTreeNode(BOQueryImpl Req, SQLQueryGenerator ptrGenerator) {
        this(Req, ptrGenerator, null);
    }

    /**
     * Leaf node: the request gets the NULL operator and is not a user operator. generator and
     * dataSource must be set before init, which reads prompts, the compatibility analyzer and the
     * data source parameters through them.
     */
    public SQLQueryTreeNode(BOQueryImpl Req, SQLQueryGenerator ptrGenerator, Condition condition) {
        super(ptrGenerator.getQueryUniverse(), Req, RequestOperator.NULL, false);
        dataSource = this.queryUniverse.getDataSource();
        generator = ptrGenerator;
        requestCondition = condition;
        init();
    }

    /**
     * Operator node: no request, and init keeps the given user-operator flag instead of resetting
     * it to false.
     */
    public SQLQueryTreeNode(RequestOperator Op, SQLQueryGenerator ptrGenerator, boolean bUserOperator) {
        super(ptrGenerator.getQueryUniverse(), null, Op, bUserOperator);
        dataSource = this.queryUniverse.getDataSource();
        generator = ptrGenerator;
        requestCondition = null;
        init(bUserOperator);
    }

    /**
     * Re-initializing through this override always marks the node as not a user operator.
     */
    @Override
    public void init() {
        init(false);
    }

    /**
     * Rebuilds all derived state in order: data foundation, prompt dictionary, analyzers, sorts,
     * data-source parameters, shortcut and outer-join behaviour, aliases, and finally a fresh
     * SQLStatement.
     */
    private void init(boolean bUserOperator) {
        super.init();
        // Only the first binding set is read; when it is not an SQLBindingSet the data foundation
        // stays null, and later steps check for that.
        BindingSet set = queryUniverse.getUniverse().getBindingSets().get(0);
        this.dataFoundation = set instanceof SQLBindingSet ? ((SQLBindingSet) set).getDataFoundation() : null;
        // Prompts are gathered into the generator's shared dictionary from three places: the data
        // foundation when present, the universe, and the universe's Hana variables.
        this.setPromptDictionnary(generator.getQueryPromptDictionary());
        if (this.dataFoundation != null) {
            this.promptDictionary.addUniversePrompts(this.dataFoundation.getPrompts());
        }
        if (this.queryUniverse != null && this.queryUniverse.getUniverse() != null) {
            this.promptDictionary.addUniversePrompts(this.queryUniverse.getUniverse().getPrompts());
        }
        this.promptDictionary.addUniversePrompts(UniverseHelper.getPrompFromHanaVariables(this.queryUniverse.getUniverse()));

        compatibilityAnalyzer = generator.getCompatibilityAnalyzer();
        referenceAnalyzer = compatibilityAnalyzer.getReferenceAnalyzer();

        // Cuts the link to any parent and clears per-run values, so an init call on a node already
        // in a tree detaches it.
        parentNode = null;
        contextParameter = null;
        isUserOperator = bUserOperator;
        joinAxisUuids.clear();
        analyticalFuncCondition = null;
        tabulation = "";
        updateSortsOfRequest();

        prms = queryUniverse.getDataSourcePrms(dataSource);
        // The default branch maps SHORTEST_PATH and any other value to the shortest-path
        // application.
        switch (getShortcutBehaviour()) {
            case GLOBAL:
                shortcutApplication = ShortcutApplication.Global;
                break;

            case SUCCESSIVE:
                shortcutApplication = ShortcutApplication.Successive;
                break;

            case SHORTEST_PATH:
            default:
                shortcutApplication = ShortcutApplication.ShortestPath;
                break;
        }

        // The outer-join style comes from the data-source parameters, but a true ANSI92 dynamic
        // parameter on the data foundation overrides it.
        outerBehavior = OuterBehaviorTool.getOuterBehavior(prms);
        if (DataFoundationHelper.getDynamicParameterAsBoolean(this.dataFoundation,
                DynamicParametersDictionary.ANSI92, false)) {
            outerBehavior = OuterBehavior.ANSI92;
        }

        // Only leaf nodes with a request get alias mappings; operator nodes keep empty maps.
        if (request != null) {

            createMappingAndLocalAliases();

            // For sub-queries, every table under each correlated axis object gets a new
            // SYNCHRONISATION alias, Sub__ plus a fresh id, which replaces the generator's mapping
            // for that table in this node.
            if (request.getRequestType() != QueryType.MAIN_QUERY) {
                BOSubQuery subRequest = (BOSubQuery) request;
                for (String axisUuid : subRequest.getCorrelatedAxis()) {
                    BusinessObject axis = this.queryUniverse.safeFindObject(axisUuid);
                    ArrayList<Table> axisTables = new ArrayList<>();
                    referenceAnalyzer.getDownwardTables(axis, axisTables, null);
                    for (Table axisTable : axisTables) {
                        addLocalAlias(AliasType.SYNCHRONISATION, axisTable, null);
                    }

                }
            }
        }

        // Created after the aliases are set up and bound to this node's aliasColumns list; clear()
        // leaves it empty until generation fills it.
        sql = new SQLStatement(generator, request, dataFoundation, aliasColumns);
        sql.clear();
    }

    @Override
    public PrmProperties getPRMProperties() {
        return prms;
    }

    @Override
    public DataFoundation getDataFoundation() {
        return dataFoundation;
    }

    @Override
    public AggregateAwareContext getAwareContext() {
        return awareCtx;
    }

    public SQLQueryGenerator getSQLGenerator() {
        return generator;
    }

    public ReferenceAnalyzer getReferenceAnalyzer() {
        return referenceAnalyzer;
    }

    public OuterBehavior getOuterBehavior() {
        return outerBehavior;
    }

    public ArrayList<String> getFiltersInFrom() {
        return filtersInFrom;
    }

    public Map<Table, Table> getRestrictionsInFrom() {
        return restrictionsInFrom;
    }

    public HashMap<Table, String> getTableMapping() {
        return tableMapping;
    }

    public StringBuilder getFrom() {
        return sql.from;
    }

    public StringBuilder getWhere() {
        return sql.where;
    }

    public String getTabulation() {
        return tabulation;
    }

    public void setTabulation(String tab) {
        tabulation = tab;
    }

    public ArrayList<Join> getUsefulJoins() {
        return usefulJoins;
    }

    public List<Table> getFinalTables() {
        return finalTables;
    }

    public boolean isReverseTableWeight() {
        return prms.isReverseTableWeight();
    }

    public RankCondition getAnalyticalFuncCondition() {
        return analyticalFuncCondition;
    }

    public void setAnalyticalFuncCondition(RankCondition cond) {
        analyticalFuncCondition = cond;
    }

    public int getJoinLevel() {
        return joinLevel;
    }

    public void setJoinLevel(int nLevel) {
        joinLevel = nLevel;
    }

    public Condition getRequestCondition() {
        return requestCondition;
    }

    public final void setRequestCondition(Condition condition) {
        requestCondition = condition;
    }

    public ArrayList<Table> getInitialTables() {
        return initialTables;
    }

    public ShortcutApplication getShortcutApplication() {
        return shortcutApplication;
    }

    /**
     * Steps run in a fixed order: find the path, let the index-aware optimizer rework finalTables,
     * optionally correct inflated results, then write the SELECT clauses into sql from the final
     * tables and joins.
     */
    @Override
    public void generateDataSourceScript() throws QTException {

        findMainPath();

        IndexAwareOptimizer indexAwareOptimizer = new IndexAwareOptimizer(this);
        indexAwareOptimizer.optimize(finalTables);

        // Correction runs only when a data foundation with SQL control exists and the universe's
        // TRUST_CARDINALITIES parameter is true; it defaults to false when the parameter is
        // absent.
        if (dataFoundation != null
                && dataFoundation.getSqlControl() != null
                && com.torvevia.mds.services.helpers.UniverseHelper.getDynamicParameterAsBoolean(
                        this.queryUniverse.getUniverse(),
                        com.torvevia.mds.services.helpers.DynamicParametersDictionary.TRUST_CARDINALITIES,
                        false)) {

            InflatedResultsCorrector corrector = new InflatedResultsCorrector(this);
            // When the corrector reports a change, aggregate awareness and the path are rebuilt
            // for this node and every descendant with the contexts already applied here, so the
            // SELECT is built from the corrected path.
            if (corrector.correctInflatedResults()) {
                initWithSameContextsAndAgregateAware(this, this.getAppliedContexts());
            }

        }

        SQLSelectGenerator selectGenerator = new SQLSelectGenerator(this);
        selectGenerator.generateSelectClauses(sql);
    }

    /**
     * generate combined where conditions like: (Condition1 AND Condition2) OR (...)
     *
     * @param buildClause
     * @param condition
     * @throws QTException
     */
    public void buildOneCondition(StringBuilder buildClause, Condition condition) throws QTException {
        // Each call makes a new SQLSelectGenerator bound to this node, so no state is carried
        // between calls and the result depends only on this node's current fields.
        SQLSelectGenerator selectGenerator = new SQLSelectGenerator(this);
        selectGenerator.buildOneCondition(buildClause, condition);
    }

    /**
     * Appends the FROM-style declaration of one table, using this node's alias mapping through a
     * fresh SQLSelectGenerator.
     */
    public void writeTableDeclaration(Table ptrTable, StringBuilder sqlBuffer) {
        SQLSelectGenerator selectGenerator = new SQLSelectGenerator(this);
        selectGenerator.buildTableDeclaration(sqlBuffer, ptrTable);
    }

    /**
     * Recursive: every node in the subtree that has a request is rebuilt, and nodes without one
     * only pass the call on to their children.
     */
    private void initWithSameContextsAndAgregateAware(SQLQueryTreeNode leaf, List<Context> contexts) {
        if (leaf.getRequest() != null) {
            /*
             * resolve aggregate awareness again, then recompute the path with the same contexts
             */
            generator.resolveAggregateAware(leaf);
            // Items must be rebuilt before the initial tables, because buildInitialTables reads
            // the items and aggregate awareness may have changed which tables they reach.
            leaf.buildAllItemsInRequest();
            leaf.buildInitialTables();
            // The new path finder has no context ruler tables and takes this node's shortcut
            // setting and universe for every leaf; because it is fresh, findMainPath below runs a
            // full search instead of reusing an old result.
            leaf.PF =
                    generator.getGraphAnalyser().newPathFinder(leaf.initialTables, null, shortcutApplication,
                            queryUniverse.getUniverse());
            leaf.applyContexts(contexts);
            leaf.findMainPath();
        }

        for (QueryTreeNode child : leaf.getChildren()) {
            initWithSameContextsAndAgregateAware((SQLQueryTreeNode) child, contexts);
        }
    }

    /**
     * Operator nodes pass the call to each non-null child; only leaves rewrite their SQL text.
     */
    protected void removeGtypeFunctions() {
        int lCount = this.getChildCount();
        if (lCount > 0) /* its not a leaf */
        {
            QueryTreeNode child = null;
            for (int i = 0; i < lCount; i++) {
                child = this.getChild(i);
                if (child != null) {
                    ((SQLQueryTreeNode) child).removeGtypeFunctions();
                }
            }
        } else {
            // Universe may return "@cast_value ( ( SELECT 2 FROM DUMMY ) ,'string' , '-22')" as column name
            // In this case the @cast functions are removed from the leaf SQL
            SQLString sGTYPE = new SQLString("@cast"); //$NON-NLS-1$
            // Scans the leaf SQL for "@cast" in any letter case. skipBOFunction moves pos past the
            // call; when the next character is ')', the whole text from "@cast" through that
            // parenthesis is replaced by an empty string and the search restarts at the removal
            // point, because the following text has shifted.
            SQLString sSqlNoGType = new SQLString(sql.getAsString());
            String sEmpty = ""; //$NON-NLS-1$
            SQLString.Position pos = sSqlNoGType.begin();
            int nRemovedFunctions = 0;
            while ((!pos.isAtEnd()) && (sSqlNoGType.find(sGTYPE, pos, StringSearchType.CASE_INSENSITIVE))) {
                SQLString.Position posBegin = pos.copy();
                sSqlNoGType.skipBOFunction(pos);
                if (!pos.isAtEnd() && (pos.value() == ')')) {
                    pos.next();
                    SQLString.Position posEnd = pos.copy();
                    sSqlNoGType.replace(posBegin, posEnd, sEmpty);
                    pos = posBegin.copy();
                    nRemovedFunctions++;
                }
            }
            // The statement is replaced only when at least one call was removed, so SQL with no
            // match keeps its original text object.
            if (nRemovedFunctions > 0) {
                sql.setStatement(sSqlNoGType.toString());
            }
        }
    }

    /**
     * Only leaves accept a ready-made script; calling this on an operator node logs the problem
     * and throws an internal error.
     */
    @Override
    public void setDataSourceScript(String script) {
        if (getChildCount() != 0) {
            // call is allowed for leaf only
            String message = "no children for data source script"; //$NON-NLS-1$
            LOGGER.error(message);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, message);
        }
        sql.setStatement(script);
    }

    /**
     * Unlike setDataSourceScript, this applies no leaf check.
     */
    protected void setDataSourceScriptForFederatedTable(String script) {
        sql.setStatement(script);
    }

    /**
     * Builds the full statement and then appends the WITH part; it differs from getCopySql only by
     * the appendWith call.
     */
    private String getFinalSql() {
        sql.buildFullStatement();
        sql.appendWith();

        return sql.getAsString();
    }

    public String getCopySql() {
        sql.buildFullStatement();
        return sql.getAsString();
    }

    /**
     * Writes the statement without its ORDER BY part into the caller's buffer, for use inside
     * combined statements.
     */
    public void getSqlWithoutOrderBy(StringBuilder buffer) {
        sql.buildStatementWithoutOrderBy(buffer);
    }

    /**
     * Builds the sub-query form of the statement and appends the text to the caller's buffer
     * rather than returning it.
     */
    public void getSubQuerySql(StringBuilder sqlBuffer) {
        sql.buildSubQuerySql();
        sqlBuffer.append(sql.getAsString());
    }

    @Override
    public String getDataSourceScript() {
        return getFinalSql();
    }

    /**
     * Reads the identifier from the universe's data source, while getDataSourceEx reads this
     * node's dataSource field; both start from the same object set in the constructor.
     */
    @Override
    public String getDataSource() {
        return queryUniverse.getDataSource().getIdentifier();
    }

    public String getDataSourceEx() {
        return dataSource.getIdentifier();
    }

    /**
     * Throws ClassCastException when the node's data source is not an SQLDataSource.
     */
    public SQLDataSource getSQLDataSource() {
        return (SQLDataSource) dataSource;
    }

    /**
     * True when the generator does not express joins in SQL and a JOIN operator appears in this
     * subtree above any request node.
     */
    protected boolean isGroupingSetSplitByJoin() {
        return (!generator.joinBySql()) && containsOperator(RequestOperator.JOIN);
    }

    /**
     * Replaces this node's maps with the generator's table mappings; the generator's local alias
     * tables are marked with a null view definition.
     */
    protected void createMappingAndLocalAliases() {
        tableMapping.clear();
        localAliases.clear();
        tableMapping.putAll(generator.getAllTableMappings());
        for (Table table : generator.getLocalAliases().keySet()) {
            localAliases.put(table, null);
        }
    }

    /**
     * Only ancestors that carry a request add a level; operator ancestors add none. For example, a
     * node whose parent is an operator and whose grandparent has a request gets level 1, so five
     * spaces.
     */
    public void setTabulationFromLevel() {
        int nLevel = 0;
        for (QueryTreeNode pParent = getParent(); pParent != null; pParent = pParent.getParent()) {
            if (pParent.getRequest() != null) {
                nLevel++;
            }
        }
        setTabulation(nLevel);

    }

    /**
     * Zero gives an empty string; otherwise five spaces per level, so 2 gives ten spaces.
     */
    protected void setTabulation(int nIndents) {
        if (nIndents == 0) {
            tabulation = ""; //$NON-NLS-1$
        } else {
            StringBuilder builder = new StringBuilder();
            for (int indentN = 0; indentN < nIndents; indentN++) {
                builder.append("     "); //$NON-NLS-1$
            }
            tabulation = builder.toString();
        }
    }

    /**
     * The search stops at any node with a request, which returns false even if it has children
     * below. Operator nodes match on their own type and otherwise search their children depth
     * first, returning at the first match.
     */
    protected boolean containsOperator(RequestOperator operator) {
        if (getRequest() != null) {
            return false;
        } else if (getOperatorType() == operator) {
            return true;
        } else {
            for (QueryTreeNode child : getChildren()) {
                if (((SQLQueryTreeNode) child).containsOperator(operator)) {
                    return true;
                }
            }
            return false;
        }

    }

    /**
     * Returns a new list that the generator fills with the security restriction group ids.
     */
    public ArrayList<Integer> getSecurityRestrictionsGroups() {
        ArrayList<Integer> groups = new ArrayList<>();
        generator.getSecurityRestrictionsGroups(groups);
        return groups;
    }

    /**
     * The restriction SQL for one table and group is built with this node's own table mapping and
     * returned in a new buffer.
     */
    public StringBuilder getRestrictionsOnTableAndGroup(Table table, int groupId, Map<Table, String> pTableMapping) {
        /* returned parameter */
        StringBuilder sqlBuffer = new StringBuilder();
        generator.getRestrictionsOnTableAndGroup(table, groupId, getTableMapping(), sqlBuffer);
        return sqlBuffer;
    }

    /**
     * Checks run in order. A non-grouping-set node gives NONE. Splitting by join, or the query
     * asking for one node per grouping set, gives SPLIT. A UNION, MINUS or INTERSECTION below with
     * no matching parameter expression also gives SPLIT; for example, an empty union expression
     * with UNION below gives SPLIT. Otherwise, KEYWORD is chosen when the condition-with-group
     * flag is false and grouping-set SQL is defined, and UNION in any other case.
     */
    @Override
    public GroupingGeneration getGroupingGeneration(boolean bCondWithGroupChanged) {
        if (requestOperator != RequestOperator.GROUPING_SET) {
            return GroupingGeneration.NONE; // not using the sql syntax
        } else if ((isGroupingSetSplitByJoin())
                || (getSQLGenerator().getQuery().isOneNodePerGroupingSet())) {
            return GroupingGeneration.SPLIT;
        } else if (((prms.getUnionExpression().length() == 0) && containsOperator(RequestOperator.UNION))
                || ((prms.getMinusExpression().length() == 0) && containsOperator(RequestOperator.MINUS))
                || ((prms.getIntersectExpression().length() == 0) && containsOperator(RequestOperator.INTERSECTION))) {
            return GroupingGeneration.SPLIT;
        } else {
            if (!bCondWithGroupChanged && (prms.getGroupingSetSql().length() > 0)) {
                return GroupingGeneration.KEYWORD;
            } else {
                return GroupingGeneration.UNION;
            }
        }
    }

    /**
     * Copies the path-finding results and context state from another SQL node. Joins and the path
     * finder itself are not copied, and queryContextsHaveBeenProcessed is reset so the copy
     * applies its request's contexts again.
     */
    @Override
    public void copyNode(QueryTreeNode srcNode) {
        super.copyNode(srcNode);
        SQLQueryTreeNode sqlNode = (SQLQueryTreeNode) srcNode;
        contextParameter = sqlNode.contextParameter;
        isCartesianProduct = sqlNode.isCartesianProduct;

        initialTables.clear();
        initialTables.addAll(sqlNode.initialTables);

        finalTables.clear();
        finalTables.addAll(sqlNode.finalTables);

        // Source contexts are added to any contexts this node already holds; when the source has
        // none, this node's list becomes null.
        if (sqlNode.appliedContexts != null) {
            if (appliedContexts == null) {
                appliedContexts = new ArrayList<>();
            }
            appliedContexts.addAll(sqlNode.appliedContexts);
        } else {
            appliedContexts = null;
        }
        // Fresh lists are made so the copy and the source never share prompt or compatibility
        // lists.
        contextsToPrompt = new ArrayList<>();
        if (sqlNode.contextsToPrompt != null) {
            contextsToPrompt.addAll(sqlNode.contextsToPrompt);
        }
        contextsCompatibilities = new ArrayList<>();
        if (sqlNode.contextsCompatibilities != null) {
            contextsCompatibilities.addAll(sqlNode.contextsCompatibilities);
        }
        queryContextsHaveBeenProcessed = false;
    }

    /**
     * Normalizes an empty list to null and stores that, so callers only need a null check.
     */
    @Override
    public List<Context> getAppliedContexts() {
        if ((appliedContexts != null) && (appliedContexts.isEmpty())) {
            appliedContexts = null;
        }
        return appliedContexts;
    }

    /**
     * Operator nodes print their operator followed by the children list, which calls each child's
     * toString in turn; leaves print their SQL statement.
     */
    @Override
    public String toString() {
        if (children.size() > 0) {
            StringBuilder builder = new StringBuilder();
            builder.append(requestOperator);
            builder.append(children);
            return builder.toString();
        } else {
            return sql.toString();
        }
    }

    /**
     * Every call makes a new alias name from a prefix and a new id from the universe's id
     * generator, for example View__ plus the next id, and it replaces any earlier mapping for the
     * table. Unknown alias types change nothing.
     */
    protected void addLocalAlias(AliasType aliasType, Table table, ViewDefinition viewef) {
        StringBuilder builder = new StringBuilder();
        switch (aliasType) {
            case SYNCHRONISATION:
                builder.append("Sub__"); //$NON-NLS-1$
                builder.append(queryUniverse.getIdGenerator().newId());
                tableMapping.put(table, builder.toString());
                localAliases.put(table, null);
                break;
            case VIEW:
                builder.append("View__"); //$NON-NLS-1$
                builder.append(queryUniverse.getIdGenerator().newId());
                tableMapping.put(table, builder.toString());
                // For a table that already has a view definition, the new select items are
                // appended and the where part is replaced only when the new one is non-null; in
                // that case viewef must be non-null.
                ViewDefinition existingViewDef = localAliases.get(table);
                if (null != existingViewDef) {
                    existingViewDef.getSelectPart().addAll(viewef.getSelectPart());
                    if (null != viewef.getWherePart()) {
                        existingViewDef.setWherePart(viewef.getWherePart());
                    }
                } else {
                    localAliases.put(table, viewef);
                }
                break;
            case COMPLEX_NAME:
                builder.append("Table__"); //$NON-NLS-1$
                builder.append(queryUniverse.getIdGenerator().newId());
                tableMapping.put(table, builder.toString());
                localAliases.put(table, null);
                break;
            default:
                break;
        }

    }

    /**
     * True for every table registered by createMappingAndLocalAliases or addLocalAlias, whether or
     * not it has a view definition.
     */
    public boolean isLocalAlias(Table table) {
        return localAliases.containsKey(table);
    }

    protected Map<Table, ViewDefinition> getLocalAliases() {
        return localAliases;
    }

    /**
     * Resets the Cartesian flag, then for a leaf builds its initial and ruler tables and runs a
     * path search. It then recurses into the children, so the whole subtree gets parsed.
     */
    public void parseMainPath() throws QTInternalException {
        try {
            isCartesianProduct = false;

            if (request != null) {
                buildInitialTables();
                buildContextRulerTables();

                // With the path finder turned off the method returns at once, which also skips the
                // recursion into the children below.
                if (queryUniverse.isPathFinderOff() || prms.isPathFinderOff()) {
                    return;
                }
                try {
                    PF =
                            generator.getGraphAnalyser().newPathFinder(initialTables, contextRulerTables,
                                    shortcutApplication, queryUniverse.getUniverse());

                    // When the request's stored contexts cannot be applied, a fresh path finder
                    // replaces the first one so no partly applied context remains.
                    if (!tryToApplyQueryContexts(PF)) {
                        PF =
                                generator.getGraphAnalyser().newPathFinder(initialTables, contextRulerTables,
                                        shortcutApplication, queryUniverse.getUniverse());
                    }

                    PF.setValidationStream(ValidationStream.getValidationStream());

                    // HappyEnd stores the tables, joins and contexts; a Cartesian result only sets
                    // the flag; a need for contexts records the candidates to prompt for.
                    // AbortUser and FatalError become exceptions.
                    PathFinderState pfState = PF.findPath();

                    switch (pfState) {
                        case HappyEnd:
                            finalTables.clear();
                            finalTables.addAll(PF.getFinalTables());
                            usefulJoins.clear();
                            usefulJoins.addAll(PF.getFinalJoins());
                            this.setAppliedContexts(PF.getAppliedContexts());
                            break;

                        case NeedCartesianProductState:
                            isCartesianProduct = true;
                            break;

                        case NeedOfContexts:
                            setContextsToPrompt(PF.getUsefulContexts(), PF.getContextsCompatibilities());
                            break;

                        case AbortUser:
                            // A refused Cartesian product gets its own error code; any other user
                            // abort becomes an internal error that carries the state.
                            if ((PF.isAnyCartesianProduct())
                                    && (PF.getCartesianProductState() == CartesianProductState.Refused)) {
                                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.CartesianRefused, null);
                            }
                            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, pfState);

                        case FatalError:
                            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, pfState);

                        default:
                            break;
                    }
                } catch (GraphException ex) {
                    // Graph errors are turned into query errors: invalid table, incompatible
                    // objects, or an internal error for any other kind, each keeping the cause.
                    switch (ex.getError()) {
                        case InvalidTable:
                            throw QTExceptionFactory
                                    .createInternalFromErrorId(QTErrorCode.InvalidTable, ex, ex.getMessage());
                        case IncompatibleCombination:
                            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.IncompatibleObjects, ex,
                                    ex.getMessage());
                        default:
                            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, ex,
                                    ex.getMessage());
                    }
                }

            }

            for (QueryTreeNode childNode : getChildren()) {
                ((SQLQueryTreeNode) childNode).parseMainPath();
            }
        } catch (QTInternalException ex) {
            throw ex;
        }
    }

    /**
     * Returns true when the request stored no contexts or they were already handled, and false
     * when an identifier is unknown or the path finder rejects the contexts.
     */
    private boolean tryToApplyQueryContexts(PathFinder PF) {
        boolean bFailure = false;
        List<String> previousContexts = ((BOQueryImpl) request).getContextIdentifiers();
        if ((previousContexts == null) || (previousContexts.size() == 0)) {
            return true; // Did nothing but didn't fail
        }

        if (queryContextsHaveBeenProcessed) {
            return true;
        }
        // The flag is set before applying, so a failed attempt is not retried on later calls.
        queryContextsHaveBeenProcessed = true;

        ArrayList<Context> contexts = new ArrayList<>();
        // Lookup stops at the first unknown identifier, and nothing is applied in that case.
        for (String idContext : previousContexts) {
            Context context = DataFoundationHelper.getContextByIdentifier(dataFoundation, idContext);
            if (context == null) {
                bFailure = true;
                break;
            }
            contexts.add(context);
        }

        if (!bFailure) {
            try {
                PF.applyContexts(contexts);
            } catch (GraphException ex) {
                bFailure = true;
            }
        }
        return (!bFailure);
    }

    /**
     * Returns the number of final tables. Initial tables are built first when empty. When the path
     * finder is off or there is one table, the final tables are the initial ones; for example, a
     * single-table request returns 1 without any search.
     */
    protected int findMainPath() {
        if (initialTables.size() == 0) {
            buildInitialTables();
        }

        if ((queryUniverse.isPathFinderOff()) || (prms.isPathFinderOff()) || (initialTables.size() == 1)) {
            finalTables.clear();
            finalTables.addAll(initialTables);

            return finalTables.size();
        }

        // A path finder that already reached HappyEnd is reused, and the final tables from that
        // search are kept.
        if ((PF != null) && (PF.getCurrentState() == PathFinderState.HappyEnd)) {
            return finalTables.size();
        }

        // A path finder is created only when none exists, so one already made by parseMainPath
        // keeps its applied contexts.
        if (PF == null) {
            PF =
                    generator.getGraphAnalyser().newPathFinder(initialTables, contextRulerTables, shortcutApplication,
                            queryUniverse.getUniverse());
        }
        PF.setValidationStream(ValidationStream.getValidationStream());
        PathFinderState pfState = PF.findPath();

        // Any state other than HappyEnd, including a need for contexts or a Cartesian product, is
        // an error here.
        switch (pfState) {
            case HappyEnd:
                finalTables.clear();
                finalTables.addAll(PF.getFinalTables());
                usefulJoins.clear();
                usefulJoins.addAll(PF.getFinalJoins());
                this.setAppliedContexts(PF.getAppliedContexts());
                return finalTables.size();

            default:
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null,
                        pfState);
        }
    }

    /**
     * Rebuilds items and tables and searches with a temporary path finder that has no ruler tables
     * and is not stored in PF. It updates finalTables and usefulJoins but not appliedContexts, and
     * returns the table count.
     */
    public int findPathWithContexts(List<Context> contexts) {
        buildAllItemsInRequest();
        buildInitialTables();

        PathFinder tmpPF =
                generator.getGraphAnalyser().newPathFinder(initialTables, null, shortcutApplication,
                        queryUniverse.getUniverse());
        if (contexts != null) {
            tmpPF.applyContexts(contexts);
        }
        PathFinderState state = tmpPF.findPath();
        if (state != PathFinderState.HappyEnd) {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, state);
        }

        finalTables.clear();
        usefulJoins.clear();
        finalTables.addAll(tmpPF.getFinalTables());
        usefulJoins.addAll(tmpPF.getFinalJoins());

        return finalTables.size();
    }

    /**
     * True once at least one context was recorded as needing a user choice.
     */
    public boolean isContextNeeded() {
        return (contextsToPrompt.size() >= 1);
    }

    public boolean isCartesianProduct() {
        return isCartesianProduct;
    }

    /**
     * This node's contexts are returned only when it has some and also needs a context choice;
     * otherwise children are searched depth first, and the first non-null result wins.
     */
    public List<Context> getFirstAppliedContextsInDownward() {
        List<Context> contexts = getAppliedContexts();
        if ((contexts != null) && (isContextNeeded())) {
            return contexts;
        }

        for (QueryTreeNode child : getChildren()) {
            contexts = ((SQLQueryTreeNode) child).getFirstAppliedContextsInDownward();
            if (contexts != null) {
                return contexts;
            }
        }
        return null;
    }

    /**
     * A null argument keeps the previous contexts; otherwise the list is replaced by a copy, and
     * an empty copy reads as null through getAppliedContexts.
     */
    public void setAppliedContexts(List<Context> contexts) {
        if (contexts == null) {
            return;
        }
        appliedContexts = new ArrayList<>();
        appliedContexts.addAll(contexts);
    }

    /**
     * A null contexts list leaves both lists unchanged; when contexts is non-null, compatibilities
     * must be non-null too, since addAll rejects null.
     */
    public void setContextsToPrompt(List<Context> contexts, List<ContextCompatibility> compatibilities) {
        if (contexts == null) {
            return;
        }
        contextsToPrompt.clear();
        contextsToPrompt.addAll(contexts);
        contextsCompatibilities.clear();
        contextsCompatibilities.addAll(compatibilities);
    }

    /**
     * Returns null rather than an empty list, and otherwise the live list.
     */
    public List<Context> getContextsToPrompt() {
        return contextsToPrompt.isEmpty() ? null : contextsToPrompt;
    }

    public List<ContextCompatibility> getContextsCompatibilities() {
        return contextsCompatibilities.isEmpty() ? null : contextsCompatibilities;
    }

    /**
     * Uses contains, so duplicates are judged by equals with a linear scan.
     */
    private static <T> void addIfNotPresent(Collection<T> items, T newItem) {
        if (!items.contains(newItem)) {
            items.add(newItem);
        }
    }

    /**
     * Adds each context not already present; a null list is ignored.
     */
    public void addContextsToPrompt(List<Context> contexts) {
        if (contexts != null) {
            for (Context context : contexts) {
                addIfNotPresent(contextsToPrompt, context);
            }
        }
    }

    public ContextParameter getContextParameter() {
        return contextParameter;
    }

    /**
     * Does nothing without a path finder. A node without a request records the given contexts
     * directly before they are applied.
     */
    public void applyContexts(List<Context> contexts) {
        if (PF == null) {
            return;
        }

        if (request == null) {
            if (contexts != null) {
                this.setAppliedContexts(contexts);
            }
        }

        try {
            // Only a non-empty list is applied, and the contexts the path finder reports as
            // applied replace this node's list; a GraphException from the path finder reaches the
            // caller.
            if ((contexts != null) && (contexts.size() > 0)) {
                PF.applyContexts(contexts);
                this.setAppliedContexts(PF.getAppliedContexts());
            }
        } catch (GraphException ex) {
            throw ex;
        }
    }

    // Raises an error when the request contains forbidden objects
    public void checkIfForbiddenObjects(List<Integer> forbiddenObjects) {
        boolean hasForbiddenObjects = false;
        List<String> forbiddenObjectsInQuery = new ArrayList<>();
        // Collects the business names of every forbidden object in the request, compared by
        // identifier, before throwing one ForbiddenObject error that lists them all.
        if (request != null) {

            for (@SuppressWarnings("rawtypes") Iterator iterator = getItemsOfRequest().iterator(); iterator.hasNext();) {
                BusinessItem item = (BusinessItem) iterator.next();
                if (item instanceof BusinessObject) {
                    BusinessObject object = (BusinessObject) item;

                    if (forbiddenObjects.contains(object.getIdentifier())) {
                        forbiddenObjectsInQuery.add(item.getBusinessName());
                        hasForbiddenObjects = true;
                    }
                }
            }
            if (hasForbiddenObjects) {
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.ForbiddenObject, null,
                        forbiddenObjectsInQuery);
            }
        }
        // Children are checked after this node, so an error in this node's request is raised
        // before any child is examined.
        for (QueryTreeNode child : children) {
            ((SQLQueryTreeNode) child).checkIfForbiddenObjects(forbiddenObjects);
        }
    }

    /**
     * Leaves and operators that are neither user operators nor grouping sets return without
     * changes and without visiting their children.
     */
    public void propagateResultObjectsId() {
        if (getChildCount() == 0) {
            return;
        } else if ((isUserOperator()) || (requestOperator == RequestOperator.GROUPING_SET)) {
            QueryTreeNode child;
            // Walks the first-child chain until it reaches a leaf or a node with a request, and
            // takes that node's result columns as the template.
            for (child = getChild(0); (child.getChildCount() > 0) && (child.getRequest() == null); child =
                    child.getChild(0)) {
            }

            // This node's result columns are replaced by copies of the template's, and each child
            // then does the same for its own subtree.
            this.getResultColumns().clear();
            for (ResultColumnInfo childResult : child.getResultColumns()) {
                this.getResultColumns().add(new ResultColumnInfo(childResult));
            }
            for (QueryTreeNode node : getChildren()) {
                ((SQLQueryTreeNode) node).propagateResultObjectsId();
            }
        } else {
            return;
        }

    }

    /**
     * Copies the request's sort identifiers and orders into the parallel lists; operator nodes end
     * with both lists empty.
     */
    private void updateSortsOfRequest() {
        sortUuids.clear();
        sortOrders.clear();
        if (request == null) {
            return; // This is an Operator
        }

        for (SortObject sortObject : request.getSortObjects()) {
            sortUuids.add(sortObject.getIdentifier());
            sortOrders.add(sortObject.getSortType());
        }
    }

    /**
     * Unlike propagateResultObjectsId, the first-child walk goes down to a leaf even through nodes
     * with a request, and the sorts found there are appended to this node's lists without clearing
     * them first.
     */
    public void propagateSortObjectsId() {
        if (getChildCount() == 0) {
            return;
        } else if (isUserOperator()) {
            QueryTreeNode child;
            for (child = getChild(0); child.getChildCount() > 0; child = child.getChild(0)) {
            }
            SQLQueryTreeNode iChild = (SQLQueryTreeNode) child;
            int n = iChild.sortUuids.size();
            for (int i = 0; i < n; i++) {
                sortUuids.add(iChild.sortUuids.get(i));
                sortOrders.add(iChild.sortOrders.get(i));
            }
            for (QueryTreeNode childNode : getChildren()) {
                ((SQLQueryTreeNode) childNode).propagateSortObjectsId();
            }
        } else {
            return;
        }

    }

    /**
     * True only when the node has a grouping set and the identifier is among its excluded objects.
     */
    public boolean IsItemSkippedForGroupingSet(String uuid) {
        if (getGroupingSet() == null) {
            return false;
        } else {
            List<String> excludedObjectIds = getGroupingInfo().getExcludedObjects();
            if (!excludedObjectIds.contains(uuid)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Checks result objects, then drill scope objects, then the condition tree, and returns at the
     * first Measure found; a lookup that returns null is not a Measure. The node must have a
     * request.
     */
    boolean hasMeasureInQuery() {
        BusinessObject pObject;
        List<ResultObject> Results = request.getResultObjects();
        for (ResultObject result : Results) {
            pObject = queryUniverse.safeFindObject(result.getIdentifier());
            if ((pObject instanceof Measure) == true) {
                return true;
            }
        }
        List<DrillScopeObject> Drills = request.getDrillScopeObjects();
        for (DrillScopeObject drill : Drills) {
            pObject = queryUniverse.safeFindObject(drill.getIdentifier());
            if ((pObject instanceof Measure) == true) {
                return true;
            }
        }
        ConditionTreeNode pNode = request.getConditionTree();
        if (pNode != null) {
            return hasMeasureInConditions(pNode);
        }
        return false;
    }

    /**
     * A node holding a condition checks only that condition's item; a node without one searches
     * its children until one contains a Measure.
     */
    boolean hasMeasureInConditions(ConditionTreeNode conditionNode) {
        BusinessObject pObject;
        if (conditionNode.getCondition() != null) {
            Condition condition = conditionNode.getCondition();
            if (condition == null) {
                return false;
            }
            pObject = queryUniverse.safeFindObject(condition.getItemIdentifier());
            if ((pObject instanceof Measure) == true) {
                return true;
            }
        } else {
            for (ConditionTreeNode child : conditionNode.getChildren()) {
                if (hasMeasureInConditions(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    public ArrayList<String> getColumnsAliases() {
        return aliasColumns;
    }

    public void addColumnAlias(String alias) {
        aliasColumns.add(alias);
    }

    public void clearColumnsAliases() {
        aliasColumns.clear();
    }

    /**
     * Gathers the downward tables of every request item without duplicates; finalTables starts as
     * the same list, and an empty result logs the request and throws NoTable.
     */
    @SuppressWarnings("rawtypes")
    public void buildInitialTables() {
        initialTables.clear();

        for (Iterator iterator = getItemsOfRequest().iterator(); iterator.hasNext();) {
            BusinessItem item = (BusinessItem) iterator.next();
            appendObjectTables(initialTables, item);
        }

        finalTables.clear();

        if (initialTables.size() == 0) {
            LOGGER.error("No tables for request" + request); //$NON-NLS-1$
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.NoTable, null);
        }
        finalTables.addAll(initialTables);
    }

    /**
     * Builds the ruler tables from the request's context ruler objects; unknown identifiers are
     * skipped.
     */
    void buildContextRulerTables() {
        contextRulerTables.clear();

        ArrayList<BusinessItem> ctxRulerItems = new ArrayList<>();

        for (String ctxRulerObjectUuid : ((BOQueryImpl) request).getContextRulerObjects()) {
            BusinessObject obj = queryUniverse.getBusinessObjectFromIdentifier(ctxRulerObjectUuid);
            if (obj != null) {
                ctxRulerItems.add(obj);
            }
        }

        /*
         * Now check that the ruler objects are compatible with each other and with the request
         */
        for (BusinessItem item : ctxRulerItems) {
            // A ruler object counts only when it is compatible with every request item and with
            // every other ruler object under the current aggregate-aware context.
            if (isCompatibleWithAll(item, getItemsOfRequest()) && isCompatibleWithAll(item, ctxRulerItems)) {
                appendObjectTables(contextRulerTables, item);
            }
        }
    }

    /**
     * The item itself is skipped by reference, and an empty list gives true.
     */
    private boolean isCompatibleWithAll(BusinessItem item, ArrayList<BusinessItem> reqItems) {
        for (BusinessItem reqItem : reqItems) {
            if (reqItem != item) {
                if (!compatibilityAnalyzer.areCompatible(reqItem, item, awareCtx)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Uses the lookup that takes this node's data source when one is set, and the general lookup
     * otherwise; new tables are appended without duplicates.
     */
    public void appendObjectTables(List<Table> tables, Entity item) {
        ArrayList<Table> itemTables = new ArrayList<>();

        if (dataSource != null) {
            referenceAnalyzer.getDownwardTables(dataSource, item, itemTables, awareCtx);
        } else {
            referenceAnalyzer.getDownwardTables(item, itemTables, awareCtx);
        }

        for (Table itemTable : itemTables) {
            addIfNotPresent(tables, itemTable);
        }
    }

    /**
     * False for a null key; otherwise true only when every table the key reaches is in the list,
     * which also holds when the key reaches no table.
     */
    public boolean areKeyTablesInTables(BusinessObject objectKey, List<Table> tables) {
        if (objectKey == null) {
            return false;
        }

        ArrayList<Table> objectKeyTables = new ArrayList<>();
        appendObjectTables(objectKeyTables, objectKey);

        for (Table objectKeyTable : objectKeyTables) {
            if (!tables.contains(objectKeyTable)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Merges one child's grouping info into this node's. The base index is set once, from the
     * first child that has one, and offset by the child position: a child at index 2 with base
     * index 1 gives 3. The object index is overwritten, so the last child merged wins.
     */
    protected void buildupGroupingInfo(int childIndex) {
        int groupIndex;
        QueryTreeNode child = getChild(childIndex);
        if ((getGroupingInfo().getGroupingBaseIndex() == -1)
                && (child.getGroupingInfo().getGroupingBaseIndex() != -1)) {
            getGroupingInfo().setGroupingBaseIndex(childIndex + child.getGroupingInfo().getGroupingBaseIndex());
        }
        List<Integer> childGroupingIds = child.getGroupingInfo().getGroupingIdentifiers();
        List<Integer> childGroupingValues = child.getGroupingInfo().getGroupingValues();
        getGroupingInfo().setGroupingObjectIndex(child.getGroupingInfo().getGroupingObjectIndex());

        // Adds each child grouping id not yet present; its value at the same position is added
        // only when the child has values, so the child's values must line up with its ids.
        for (groupIndex = 0; groupIndex < childGroupingIds.size(); groupIndex++) {
            if (!getGroupingInfo().getGroupingIdentifiers().contains(childGroupingIds.get(groupIndex))) {
                getGroupingInfo().getGroupingIdentifiers().add(childGroupingIds.get(groupIndex));
                if (childGroupingValues.size() > 0) {
                    getGroupingInfo().getGroupingValues().add(childGroupingValues.get(groupIndex));
                }
            }
        }
    }

    /**
     * Only SPLIT and KEYWORD generation drops excluded columns, and it does so in this node and
     * its whole subtree.
     */
    void removeSkippedGroupingColumnIds(GroupingGeneration groupingGen) {
        if ((groupingGen == GroupingGeneration.SPLIT) || (groupingGen == GroupingGeneration.KEYWORD)) {
            // Runs backwards so removing an entry does not shift entries not yet visited.
            for (int i = getResultColumns().size() - 1; i >= 0; i--) {
                ResultColumnInfo result = getResultColumns().get(i);
                if (getGroupingInfo().getExcludedObjects().contains(result.resultIdentifier)) {
                    getResultColumns().remove(i);
                }
            }

            for (QueryTreeNode child : getChildren()) {
                ((SQLQueryTreeNode) child).removeSkippedGroupingColumnIds(groupingGen);
            }
        }
    }

    /**
     * Reads the universe's shortcut parameter: absent gives SUCCESSIVE, the exact strings
     * "Successive" and "Global" give their modes, and any other value gives SHORTEST_PATH.
     */
    public ShortCutBehavior getShortcutBehaviour() {
        String shortcutBehavior =
                UniverseHelper.getDynamicParameter(queryUniverse.getUniverse(),
                        DynamicParametersDictionary.SHORTCUT_BEHAVIOR);

        if (shortcutBehavior == null) {
            return ShortCutBehavior.SUCCESSIVE;
        }
        return (shortcutBehavior.equals("Successive")) ? ShortCutBehavior.SUCCESSIVE : (shortcutBehavior //$NON-NLS-1$
                .equals("Global")) ? ShortCutBehavior.GLOBAL : ShortCutBehavior.SHORTEST_PATH; //$NON-NLS-1$
    }

    @Override
    public void clearSorts() {
        sortUuids.clear();
        sortOrders.clear();
    }

    /**
     * Decoding can bring in native derived tables; each is registered as a WITH table before the
     * expression text is returned.
     */
    public String getWhereSql(BusinessObject obj, HashMap<Table, String> tableMapping) {
        QuerySQLDecoderResult result = referenceAnalyzer.getWhereSql(obj, awareCtx, tableMapping);
        for (DerivedTable derivedTable : result.getNativeDerivedTables()) {
            addWithTable(derivedTable);
        }
        return result.getDecodedExpression();
    }

    /**
     * Same as the object form, but decodes a filter.
     */
    public String getWhereSql(Filter filter, HashMap<Table, String> tableMapping) {
        QuerySQLDecoderResult result = referenceAnalyzer.getWhereSql(filter, awareCtx, tableMapping);
        for (DerivedTable derivedTable : result.getNativeDerivedTables()) {
            addWithTable(derivedTable);
        }
        return result.getDecodedExpression();
    }

    /**
     * Decodes the join expression and registers its derived tables. Without outer symbols, every
     * "(+)" marker is removed; for example, A.x(+)=B.y becomes A.x=B.y.
     */
    public String getJoinSql(Join join, HashMap<Table, String> tableMapping, boolean withOuterSymbols) {
        QuerySQLDecoderResult result = referenceAnalyzer.getSql(join, tableMapping, withOuterSymbols);
        for (DerivedTable derivedTable : result.getNativeDerivedTables()) {
            addWithTable(derivedTable);
        }
        String sql = result.getDecodedExpression();
        if (!withOuterSymbols) {
            // (+) jump
            String copy = ""; //$NON-NLS-1$
            int l = sql.length();
            for (int i = 0; i < l; i++) {
                // The bound i < l - 2 keeps i + 2 inside the string, so a "(" among the last two
                // characters is copied unchanged.
                if ((sql.charAt(i) == '(' && i < l - 2) && (sql.charAt(i + 1) == '+' && sql.charAt(i + 2) == ')')) {
                    i = i + 2;
                } else {
                    copy += sql.charAt(i);
                }
            }
            sql = copy;
        }
        return sql;
    }

    public ArrayList<Object> getWithTables() {
        return withTables;
    }

    /**
     * Duplicates are detected by identity, not equals, so two equal but distinct objects are both
     * kept.
     */
    public void addWithTable(Object table) {
        for (Object withTable : withTables) {
            if (table == withTable) {
                return;
            }
        }
        withTables.add(table);
    }

    public void addWithTables(ArrayList<Object> tables) {
        for (Object table : tables) {
            addWithTable(table);
        }
    }

    public void clearWithTables() {
        withTables.clear();
    }

    /**
     * Operator nodes pass the call to their children; leaves without WITH tables leave the
     * statement untouched. The method returns true in every branch.
     */
    protected boolean buildWithClauses() {
        if (getOperatorType() != RequestOperator.NULL) {

            for (QueryTreeNode child : getChildren()) {
                ((SQLQueryTreeNode) child).buildWithClauses();
            }

            return true;
        } else if ((withTables == null) || (withTables.size() == 0)) {
            return true;

        } else {
            // withTables.size() >= 1
            if ((withTables.size() == 1) && (withTables.get(0) instanceof BOQueryImpl.ValueBasedView)) {
                sql.setWith(getWithValueBasedView());
            } else {
                sql.setWith(getDataFederatorViews());
            }

            return true;
        }
    }

    /**
     * Produces "WITH", a newline, then each derived-table declaration separated by a comma and two
     * newlines, ending with two newlines; two tables give "WITH\nd1,\n\nd2\n\n".
     */
    private String getDataFederatorViews() {
        String with = "WITH"; // WITH //$NON-NLS-1$
        with += '\n'; // //$NON-NLS-1$

        boolean isFirst = true;
        DerivedTable derivedTable;
        for (Object table : withTables) {
            derivedTable = (DerivedTable) table;
            String declaration = generator.generateDerivedTableDeclaration(derivedTable, dataFoundation);

            if (isFirst) {
                isFirst = false; // //$NON-NLS-1$
            } else {
                with += ','; // //$NON-NLS-1$
                with += '\n'; // //$NON-NLS-1$
                with += '\n'; //$NON-NLS-1$
            }
            with += declaration;
        }
        with += '\n'; // //$NON-NLS-1$
        with += '\n'; //$NON-NLS-1$
        return with;
    }

    /**
     * Uses the request's first value-based view, giving WITH name( caption,parentId,id,depth ) AS,
     * a newline, then ( sql ) and a newline; the column list appears only when the data-source
     * parameters accept columns in view declarations.
     */
    private String getWithValueBasedView() {
        BOQueryImpl.ValueBasedView view = ((BOQueryImpl) request).getValueBasedViews().get(0);

        String with = "WITH "; //$NON-NLS-1$
        with += view.sName;

        if (prms.acceptColumnsInViewDeclaration()) {
            with += "( "; //$NON-NLS-1$
            with += view.sCaption;
            with += ","; //$NON-NLS-1$
            with += view.sParentId;
            with += ","; //$NON-NLS-1$
            with += view.sId;
            with += ","; //$NON-NLS-1$
            with += view.sDepth;
            with += " )"; //$NON-NLS-1$
        }
        with += " AS "; //$NON-NLS-1$
        with += "\n"; //$NON-NLS-1$
        with += "( "; //$NON-NLS-1$
        with += view.sSQL;
        with += " )"; //$NON-NLS-1$
        with += "\n"; //$NON-NLS-1$
        return with;
    }

    /**
     * Leaves return at once. Sort identifiers are propagated before result columns, and both
     * before the operator SQL is generated.
     */
    public void generateSQLOperators() throws QTException {
        if (this.getOperatorType() == RequestOperator.NULL) {
            return;
        }

        propagateSortObjectsId();
        propagateResultObjectsId();// Chained operations

        SQLOperatorsGenerator opGenerator = new SQLOperatorsGenerator(this);

        try {
            opGenerator.generateSQLOperators();
        } catch (QTException ex) {
            throw ex;
        }
    }

    /**
     * A full save also snapshots the initial tables; otherwise the earlier initial-table snapshot
     * is kept while joins and final tables are always re-copied.
     */
    public void savePath(boolean full) {
        if (full) {
            savedInitialTables.clear();
            savedInitialTables.addAll(getInitialTables());
        }
        savedUsefulJoins.clear();
        savedUsefulJoins.addAll(getUsefulJoins());
        savedFinalTables.clear();
        savedFinalTables.addAll(getFinalTables());
    }

    public List<Table> getSavedInitialTables() {
        return savedInitialTables;
    }

    public List<Join> getSavedUsefulJoins() {
        return savedUsefulJoins;
    }

    public List<Table> getSavedFinalTables() {
        return savedFinalTables;
    }

    public QueryColumnContainer getQueryColumnContainer() {
        return queryColumnContainer;
    }

    /**
     * @return the columnAliasMap
     */
    public Map<Object, String> getColumnAliasMap() {
        return columnAliasMap;
    }

    /**
     * @param columnAliasMap the columnAliasMap to set
     */
    public void setColumnAliasMap(Map<Object, String> columnAliasMap) {
        this.columnAliasMap = columnAliasMap;
    }

    /**
     * Works on the argument node, not on this node, and lists result objects before drill scope
     * objects; nodes without a request give null.
     */
    public List<QueryObject> collectResults(SQLQueryTreeNode node) {
        if (node.getRequest() != null) {
            ArrayList<QueryObject> list = new ArrayList<>();
            list.addAll(node.getRequest().getResultObjects());
            list.addAll(node.getRequest().getDrillScopeObjects());
            return list;
        }
        return null;
    }

}
