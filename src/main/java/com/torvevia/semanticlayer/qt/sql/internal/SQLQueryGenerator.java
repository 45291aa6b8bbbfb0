/*
 * Turns a query specification over a relational universe into SQL for a tree of query nodes. It
 * also reports whether the caller must answer prompts, choose contexts or substitute values before
 * execution. The constructor binds to the data foundation of the first binding set, fills the
 * prompt dictionary and builds table aliases. run and runWithParameters then call
 * generateExecutionPlanTree, which rewrites requests, builds the SQLQueryTreeNode tree, applies
 * compulsory filters and aggregate awareness, and splits the tree for incompatible objects,
 * having/where conflicts and set-in-where conditions. If a node still needs a context choice,
 * context prompts are collected instead of SQL; otherwise generateDataSourceScript produces the
 * statements, operators and WITH clauses and registers prompts. queryRootNode, joinBySql,
 * tableMapping and the context prompt list are shared across these calls, so the tree must exist,
 * and chosen contexts must be applied, before SQL generation.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.torvevia.semanticlayer.qt.CompatibilityAnalyzer;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTStatus;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.helpers.CS2DFTypeConverter;
import com.torvevia.semanticlayer.qt.internal.CompatibilityAnalyzerImpl;
import com.torvevia.semanticlayer.qt.internal.DefaultDateCreator;
import com.torvevia.semanticlayer.qt.internal.GroupingInfo;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QTInternalException;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNodeFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.mdx.internal.MDXQueryTreeNode;
import com.torvevia.semanticlayer.qt.parsers.QuerySQLDecoder;
import com.torvevia.semanticlayer.qt.parsers.SqlStringUtil;
import com.torvevia.semanticlayer.qt.queryrewriting.CompulsoryFilterProcessor;
import com.torvevia.semanticlayer.qt.queryrewriting.HierarchicalMembersTranslator;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.AnalyticalFunction;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.RankCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.CartesianState;
import com.torvevia.semanticlayer.qt.sql.enums.internal.AggregateAwareStatus;
import com.torvevia.semanticlayer.qt.sql.enums.internal.DFDataType;
import com.torvevia.semanticlayer.qt.sql.enums.internal.GroupingGeneration;
import com.torvevia.semanticlayer.qt.sql.rewriting.BlobSplitter;
import com.torvevia.semanticlayer.qt.sql.rewriting.BothExceptTranslator;
import com.torvevia.semanticlayer.qt.sql.rewriting.HavingWhereSplitter;
import com.torvevia.semanticlayer.qt.sql.rewriting.IncompatibleObjectsSplitter;
import com.torvevia.semanticlayer.qt.sql.rolap.RolapTranslator;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;
import com.torvevia.semanticlayer.qt.tools.sql.ConnectionOverLoading;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.CompatibleContextPair;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;
import com.sap.tracelog.AdminLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class SQLQueryGenerator extends QueryGenerator {
    
    private static final ILogger LOGGER = LoggerManager.getLogger(SQLQueryGenerator.class.getCanonicalName());
    /**
     * Root of the node tree. It is null until buildInitialQueryTree runs, is replaced by a
     * GROUPING_SET operator in processGroupingSets when several grouping sets exist, and is reset
     * to null by clear; getGroupingGeneration treats null as NONE.
     */
    private SQLQueryTreeNode queryRootNode; 
    /**
     * Universe parameters read once in the constructor. They supply the isHive and
     * qualifier-support flags for aliasing, the back-quote owner flag, and the SQL coalesce
     * setting that decides join by SQL.
     */
    private final PrmProperties prms;
    /**
     * Copied from prms in createTableMapping; when true, still-unaliased tables whose business
     * name contains a dot also receive a generated alias.
     */
    private boolean backQuoteForOwner = false;
    /**
     * Table to the name used in generated SQL. It is seeded from the query universe's mapping, and
     * tables that need protecting are remapped to a generated name of the form Table__ followed by
     * a fresh id.
     */
    private final Map<Table, String> tableMapping = new HashMap<Table, String>();
    /**
     * Every table that received a generated alias is mapped to itself, so this map acts as a
     * membership set of aliased tables for code that reads getLocalAliases.
     */
    private final Map<Table, Table> localAliases = new HashMap<Table, Table>();
    /**
     * Set true once fillQueryPromptList leaves parameters in the dictionary; it makes getStatus
     * and runWithParameters answer PromptNeeded or SubstituteNeeded instead of OK.
     */
    private boolean hasQueryPrompts = false;
    private final CompatibilityAnalyzerImpl compatibilityAnalyzer;
    private final ReferenceAnalyzer referenceAnalyzer;
    private DefaultDateCreator defaultDateCreator = null;

    /**
     * Holds one ContextParameter per request or split branch that needs a context choice. It is
     * rebuilt by fillContextPromptListSambaLike and returned as the live list by
     * getContextPromptList, so callers see later changes.
     */
    private final List<ContextParameter> contextParameterList = new ArrayList<>();
    /**
     * Reset to false in processGroupingSets and passed to the root node whenever
     * getGroupingGeneration is asked for the grouping mode.
     */
    private boolean hasCondWithGroupChanged;
    /**
     * REFUSED or ACCEPTED once the constructor has run; DSRun fails a query whose tree contains a
     * cartesian product only when this is REFUSED.
     */
    private CartesianState cartesianState;
    /**
     * True only while a split produced a JOIN, the JOIN_BY_SQL dynamic parameter is on and the SQL
     * coalesce setting is not empty. Split code then adds the primary-key attribute of each axis
     * to every sub-request.
     */
    private boolean joinBySql;
    /**
     * Starts false in the constructor and is only read back through anyHierarchizeOperator in this
     * class.
     */
    private boolean bHierarchizeOperator;

    /**
     * Data foundation of the first binding set when that set is an SQL binding set, otherwise
     * null; used for SQL controls, prompts, alias decisions and multi-source qualifier
     * substitution.
     */
    private DataFoundation dataFoundation = null;
    
    public SQLQueryGenerator(QuerySpec querySpec, QueryUniverseImpl queryUniverse, Locale prvLocale) {
        super(querySpec, queryUniverse, prvLocale);
        this.hasQueryPrompts = false;
        this.referenceAnalyzer = new ReferenceAnalyzer(queryUniverse, getQueryPromptDictionary());
        this.compatibilityAnalyzer = new CompatibilityAnalyzerImpl(queryUniverse, this.referenceAnalyzer, prvLocale);
        this.queryRootNode = null;
        this.prms = queryUniverse.getUniversePrms();
        
        // cartesian product
        BindingSet bindingSet = queryUniverse.getUniverse().getBindingSets().get(0);
        // Only an SQL binding set yields a data foundation, and the next line reads its
        // SqlControl, so the first binding set is expected to be SQL. A missing SqlControl is
        // treated as refusing cartesian products; otherwise its prevent flag decides, e.g. prevent
        // set gives REFUSED.
        this.dataFoundation = bindingSet instanceof SQLBindingSet ? ((SQLBindingSet) bindingSet).getDataFoundation() : null;
        SQLControl sqlControl = this.dataFoundation.getSqlControl();
        this.cartesianState = CartesianState.UNKNOWN;
        if (sqlControl == null) {
            this.cartesianState = CartesianState.REFUSED;
        } else {
            this.cartesianState = this.dataFoundation.getSqlControl().isPreventCartesianProduct() ? CartesianState.REFUSED
                : CartesianState.ACCEPTED;
        }
        
        // join by sql
        this.joinBySql = false;
        
        // hierarchize
        this.bHierarchizeOperator = false;
        
        // create a mapping
        this.tableMapping.clear();
        this.localAliases.clear();

        // fill the prompt dictionary
        for (int i = 0; i < this.queryUniverse.getUniverse().getPrompts().size(); ++i) {
            this.promptDictionary.addUniversePrompt(this.queryUniverse.getUniverse().getPrompts().get(i));
        }
        if (this.dataFoundation != null) {
            for (int i = 0; i < this.dataFoundation.getPrompts().size(); ++i) {
                this.promptDictionary.addUniversePrompt(this.dataFoundation.getPrompts().get(i));
            }
        }
        
        // HANA specific prompts
        this.promptDictionary.addUniversePrompts(UniverseHelper.getPrompFromHanaVariables(queryUniverse.getUniverse()));
        
        // Aliases are computed from the universe mapping here, and the stripping ruler is created
        // last, receiving this generator once the mappings and prompt dictionary are in place.
        createTableMapping();
        this.queryStrippingRuler = new SQLQueryStrippingRuler(queryUniverse, querySpec, this);
    }
    
    public GraphAnalyser getGraphAnalyser() {
        return compatibilityAnalyzer.getGraphAnalyser();
    }

    public CartesianState getCartesianState() {
        return cartesianState;
    }

    public CompatibilityAnalyzerImpl getCompatibilityAnalyzer() {
        return compatibilityAnalyzer;
    }
    
    public ReferenceAnalyzer getReferenceAnalyzer() {
        return this.referenceAnalyzer;
    }

    @Override
    public QueryTreeNode getQueryTree() {
        return queryRootNode;
    }
    
    /**
     * The argument is cast to SQLQueryTreeNode, so passing any other QueryTreeNode subtype fails
     * with a ClassCastException.
     */
    public void setQueryTree(QueryTreeNode tree) {
        queryRootNode = (SQLQueryTreeNode) tree;
    }

    @Override
    public List<ContextParameter> getContextPromptList() {
        return contextParameterList;
    }

    public Map<Table, String> getAllTableMappings() {
        return tableMapping;
    }

    public Map<Table, Table> getLocalAliases() {
        return localAliases;
    }
    
    public boolean anyHierarchizeOperator() {
        return this.bHierarchizeOperator;
    }
    
    public boolean joinBySql() {
        return this.joinBySql;
    }
    
    /**
     * Drops aliases and the tree but leaves prompts, context parameters, joinBySql and
     * cartesianState as they are. createTableMapping is only called from the constructor, so after
     * clear the mappings stay empty.
     */
    public void clear() {
        this.tableMapping.clear();
        this.localAliases.clear();
        this.queryRootNode = null;
    }
    
    /**
     * Builds tableMapping and localAliases for an SQL universe. Every table of the first binding
     * set's data foundation is checked once, and any table whose name would be awkward in SQL gets
     * a generated alias. A second pass handles dotted names when back quotes are used for owners.
     */
    private void createTableMapping() {
        Universe universe = queryUniverse.getUniverse();
        BindingSet bindingSet = universe.getBindingSets().get(0);
        // For a non-SQL binding set both maps stay empty, and the back-quote owner flag is not
        // read.
        if (!(bindingSet instanceof SQLBindingSet)) {
            // mapping is used only fo SQL EU
            return;
        }
        tableMapping.putAll(queryUniverse.getTableMapping());
        // create a local alias for names that are delimited e.g have spaces, etc..
        List<Table> universeTables = ((SQLBindingSet) universe.getBindingSets().get(0)).getDataFoundation().getTables();
        // Computed once for all tables; when true, every table of the data foundation gets a
        // generated alias whatever its name.
        boolean isAliasNecessary  = isAliasNecessary();
        char pCh = '\0';
        for (Table t : universeTables) {
            String sTable = tableMapping.get(t);
            if (null != sTable) {
                // A table already named in the universe mapping is judged by the last character of
                // that name. A mapped name such as "SALES" ends in a double quote and is replaced
                // by Table__ plus a new id from the universe id generator. The mapped name must
                // not be empty, or charAt fails.
                pCh = sTable.charAt(sTable.length() - 1);
                if (pCh == '`' || pCh == '\"' || isAliasNecessary || containsComplexCharacters(sTable)) {
                    this.localAliases.put(t, t);
                    String sGeneratedAlias = "Table__" + this.queryUniverse.getIdGenerator().newId();
                    localAliases.put(t, t);
                    tableMapping.put(t, sGeneratedAlias);
                }
            } else {
                // A table absent from the mapping is judged by the first character of its business
                // name, the delimitation helper, the alias-necessary flag and backslashes in its
                // name, qualifier or owner. The business name must not be empty.
                pCh = t.getBusinessName().charAt(0);
                if (pCh == '`' || pCh == '\"' || DelimitationHelper.isTableDelimited(t) || isAliasNecessary || containsComplexCharacters(t)) {
                    this.localAliases.put(t, t);
                    String sGeneratedAlias = "Table__" + this.queryUniverse.getIdGenerator().newId();
                    tableMapping.put(t, sGeneratedAlias);
                }
            }
        }
        
        backQuoteForOwner = prms.isBackQuoteForOwner();
        if (backQuoteForOwner) {
            for (Table t : universeTables) {
                if (!tableMapping.containsKey(t)) {
                    // Only tables that are still absent from the mapping are considered, so tables
                    // aliased in the first pass keep that alias. A business name such as
                    // OWNER.TABLE, containing a dot, triggers a new alias.
                    if (t.getBusinessName().indexOf('.') >= 0) {
                        this.localAliases.put(t, t);
                        String sGeneratedAlias = "Table__" + this.queryUniverse.getIdGenerator().newId();
                        tableMapping.put(t, sGeneratedAlias);
                    }
                }
            }
        }
    }

    private boolean containsComplexCharacters(Table table){
        // A backslash anywhere in the business name, the qualifier or the owner counts as complex;
        // only SQLTable instances have their qualifier and owner checked.
        if (table.getBusinessName().indexOf('\\') >= 0) {
            return true;
        }
        if (table instanceof SQLTable) {
            String qualifier = null;

            SQLTable sqlTable = (SQLTable) table;
            // For a data-federator foundation the qualifier is the catalog of the table's data
            // source, which is cast to DataFederatorDataSource; otherwise it is the SQL table's
            // own qualifier.
            if (sqlTable.getDataFoundation().isDataFederator()) {
                qualifier = DataFoundationHelper.getCatalog((DataFederatorDataSource)table.getDataSource());
            } else {
                qualifier = sqlTable.getQualifier();
            }
            if (qualifier != null && qualifier.indexOf('\\') >= 0) {
                return true;
            }

            String owner = sqlTable.getOwner();
            if (owner != null && owner.indexOf('\\') >= 0) {
                return true;
            }
        }
        return false;
    }

    private boolean containsComplexCharacters(String tableName){
        // Applies the same backslash rule to an already mapped table name. For example, a mapped
        // name containing a backslash gets a generated alias.
        if (tableName.indexOf('\\')>= 0) {
            return true;
        }
        return false;
    }
    
    private boolean isAliasNecessary() {
        // Excel & Text wants at least an empty alias
        // Excel connection want always an alias for tables
        if (this.dataFoundation != null &&
            this.dataFoundation.getDataSource() != null && 
            this.dataFoundation.getDataSource().getConnection() != null) {

            // if the connection is Hive and QualifierSupported then we need a table alias
            if (prms.isHive() && prms.isQualifiersSupported()) {
                return true;
            }
            
            Connection connection = this.dataFoundation.getDataSource().getConnection();
            // A secured proxy does not expose the real database name, so the universe solver first
            // resolves the data source to its underlying connection.
            if (connection instanceof SecuredRelationalConnectionProxy) {
                IConnectionSolver solver = queryUniverse.getSolver();
                connection = solver.solve(this.dataFoundation.getDataSource());
            }
            if (connection instanceof RelationalConnection && 
               (((RelationalConnection)connection).getDataBase().equalsIgnoreCase("Excel Spreadsheet") ||
                ((RelationalConnection)connection).getDataBase().equalsIgnoreCase("Text Files"))) {
                return true;
            }
        }
        return false;
    }
        
    protected GroupingGeneration getGroupingGeneration() {
        // NONE before any tree exists; otherwise the root node decides, using the flag last reset
        // by processGroupingSets.
        if (queryRootNode == null) {
            return GroupingGeneration.NONE;
        }
        return queryRootNode.getGroupingGeneration(hasCondWithGroupChanged);
    }

    @Override
    public QTStatus run() throws QTException {
        QuerySpecImpl querySpecImpl = (QuerySpecImpl) querySpec;
        QTStatus status = null;
        if (null != querySpecImpl.getCustomDataSourceScript() && querySpecImpl.getCustomDataSourceScript().length() > 0) {
            // custom data source script (on strip mode)
            generateExecutionPlanTreeForCustomScript();
            status = getStatus(hasQueryPrompts);
        } else {
            // generated strategy
            // 1st pass
            generateExecutionPlanTree();
            if (isContextNeededInQueryTree(queryRootNode)) {
                if (isQueryContainsMemberSelection(queryRootNode)) {
                    // TO DO : send a better error message
                    AdminLog.Info("Ambiguous queries not allowed with member selections", queryRootNode);
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.MemberSelectionWithContexts, null);
                }
                fillContextPromptListSambaLike();
                status = QTStatus.ContextNeeded;
            } else {
                // SQL generation
                generateDataSourceScript(queryRootNode);
                status = getStatus(hasQueryPrompts);
            }
        }
        return updateQueryGenerationStatus(status);
    }

    private QTStatus getStatus(boolean hasQueryPrompts) {
        // With query prompts, any parameter still marked prompted gives PromptNeeded; otherwise
        // values only need substituting. Without query prompts, variables found in the generated
        // script also give SubstituteNeeded, else OK.
        if (hasQueryPrompts) {
            // check for unanswered prompts
            for (Parameter param : promptDictionary.getQueryExecutionParameters()) {
                if (param.isPrompted()) {
                    return QTStatus.PromptNeeded;
                }
            }
            return QTStatus.SubstituteNeeded;
        } else if (checkVariableInScript(queryRootNode)) {
            return QTStatus.SubstituteNeeded;
        } else {
            return QTStatus.OK;
        }
    }

    @Override
    public QTStatus runWithParameters(List<Answer> answers) throws QTException {
        Set<String> skippedPrompts = new TreeSet<>();
        Set<String> answeredPrompts = new TreeSet<>();
        // Answers are split by type only: a SkippedAnswer goes to the skipped set, every other
        // answer counts as answered. TreeSet drops duplicate identifiers.
        for (Iterator<Answer> iterator = answers.iterator(); iterator.hasNext();) {
            Answer answer = iterator.next();
            String id = answer.getParameterId();
            if (answer instanceof SkippedAnswer) {
                skippedPrompts.add(id);
            } else {
                answeredPrompts.add(id);
            }
        }
        // The skipped ids and all answers, skipped ones included, are stored in the dictionary
        // before the tree is rebuilt, so prompt handling during generation can see them.
        getQueryPromptDictionary().setSkippedPrompts(skippedPrompts);
        getQueryPromptDictionary().getAnswers().addAll(answers);

        QuerySpecImpl querySpecImpl = (QuerySpecImpl) querySpec;
        if (null != querySpecImpl.getCustomDataSourceScript() && querySpecImpl.getCustomDataSourceScript().length() > 0) {
            // custom data source script (on strip mode)
            generateExecutionPlanTreeForCustomScript();
        } else {
            // generated strategy
            generateExecutionPlanTree();
            if (isContextNeededInQueryTree(queryRootNode)) {
                //for samba just fill the list of context prompts
                fillContextPromptListSambaLike();

                // Context prompts are rebuilt from the new tree first; each one must then find its
                // own answer in the list.
                Iterator<ContextParameter> iterator = getContextPromptList().iterator();
                for (; iterator.hasNext();) {
                    ContextParameter contextPrompt = iterator.next();
                    // A missing answer, a skipped answer or any type other than multi- or
                    // single-value makes the whole call return ContextNeeded without generating
                    // SQL.
                    Answer answer = PromptParameterHelper.matchAnswer(contextPrompt, answers);
                    if (answer instanceof MultiValueAnswer) {
                        // Each answered key is matched against the useful contexts by identifier,
                        // and the first match not yet chosen is added. A match that is already
                        // chosen does not stop the scan, and unknown keys are ignored. Example:
                        // keys C1 and C3 against useful contexts C1, C2, C3 give chosen contexts
                        // C1 and C3.
                        for (Iterator<AnswerValue> answerIterator = ((MultiValueAnswer) answer).getAnswerValues().iterator(); answerIterator.hasNext();) {
                            AnswerValue value = answerIterator.next();
                            String idc = value.getKeyField().getString();
                            for (Iterator<ExecPlanContext> ctxPlInterator = contextPrompt.getUsefulContexts().iterator(); ctxPlInterator.hasNext();) {
                                ExecPlanContext epc = ctxPlInterator.next();
                                if (epc.getIdentifier().equals(idc)) {
                                    if (!contextPrompt.getChosenContexts().contains(epc)) {
                                        contextPrompt.getChosenContexts().add(epc);
                                        break;
                                    }
                                }
                            }
                        }
                    } else if (answer instanceof SingleValueAnswer) {
                        // A single answer selects at most one useful context, the first one with
                        // that identifier that is not already chosen.
                        String idc = ((SingleValueAnswer) answer).getAnswerValue().getKeyField().getString();
                        for (Iterator<ExecPlanContext> iterator2 = contextPrompt.getUsefulContexts().iterator(); iterator2.hasNext();) {
                            ExecPlanContext epc = iterator2.next();
                            if (epc.getIdentifier().equals(idc)) {
                                if (!contextPrompt.getChosenContexts().contains(epc)) {
                                    contextPrompt.getChosenContexts().add(epc);
                                    break;
                                }
                            }
                        }
                    } else {
                        return updateQueryGenerationStatus(QTStatus.ContextNeeded);
                    }
                    // The answer is stored as the previous answer, so the prompt can show it when
                    // the caller asks again.
                    contextPrompt.getAnswerInformation().setPreviousAnswer(answer);
                }

                //for samba apply the contexts in the  node tree
                applyChosenContextsSambaMode(queryRootNode, false);
            }
            // SQL generation
            generateDataSourceScript(queryRootNode);            
        }

        List<String> skippedRequiredPrompts = new ArrayList<>();
        // Only non-optional parameters count here. Their prompt texts are joined with a comma and
        // a space, e.g. Year and Region become "Year, Region" in the error.
        for (Parameter parameter : getQueryPromptDictionary().getQueryExecutionParameters()) {
            if (!parameter.isOptional() && skippedPrompts.contains(parameter.getIdentifier())) {
                skippedRequiredPrompts.add(parameter.getPromptText());
            }
        }
        if (skippedRequiredPrompts.size() > 0) {
            StringBuilder buf = new StringBuilder();
            for (int i = 0; i < skippedRequiredPrompts.size(); i++) {
                String promptName = skippedRequiredPrompts.get(i);
                buf.append(promptName);
                if (i < skippedRequiredPrompts.size() - 1) {
                    buf.append(',');
                    buf.append(' ');
                }
            }
            throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered, null, buf.toString());
        }

        //halt if unanswered prompt
        for (Parameter parameter : getQueryPromptDictionary().getQueryExecutionParameters()) {
            // A parameter that got no real answer halts with PromptNeeded if it is still prompted
            // or has no default answer; an unanswered parameter with a default lets generation
            // continue.
            if (!answeredPrompts.contains(parameter.getIdentifier())) {
                if (parameter.isPrompted() || (parameter.getAnswerInformation() == null || parameter.getAnswerInformation().getDefaultAnswer() == null)) {
                    return updateQueryGenerationStatus(QTStatus.PromptNeeded);
                }
            }
        }
        
        QTStatus status = null;
        // OK only when no query prompts were registered and the script contains no variables;
        // otherwise the caller still has to substitute values.
        if (!hasQueryPrompts && !checkVariableInScript(queryRootNode)) {
            status = QTStatus.OK;
        } else {
            status = QTStatus.SubstituteNeeded;
        }

        status = updateQueryGenerationStatus(status);
        return status;
    }
    
    @Override
    public void generateExecutionPlanTree() {
        // Predefined filters are added to the queries tree first, so the forbidden-object check,
        // the translators and validation all see them. A missing conditions rewriter is reported
        // as an internal error.
        if (getConditionsRewriter() != null) {
        	getConditionsRewriter().addPredefinedFilters(querySpec.getQueriesTree());
        } else {
            String errMessage = "Can't add the predefined business filters : NULL.";
            LOGGER.error(errMessage);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, errMessage);
        }
        // check objects in forbidden classes
        checkIfForbiddenObjects();
        // translate invalid result objects
        parseInvalidResultObjects();
        // translate rolap member selections
        RolapTranslator rt = new RolapTranslator(querySpec, compatibilityAnalyzer, queryUniverse);
        // A false result from the member-selection translation stops planning before any tree is
        // built.
        if (!rt.translate()) {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.MemberSelectionTranslationFailed, null);
        }

        // translate hierarchical members
        boolean expandPath = false;
        HierarchicalMembersTranslator hcT = new HierarchicalMembersTranslator(expandPath, queryUniverse, getQueryPromptDictionary().getPvlLocale());
        hcT.translateHierarchicalMembers(querySpec);

        try {
            // 1) sample validate all the query spec
            validateQuery(querySpec.getQueriesTree());
            
            // 2) choose the query stripping candidates
            this.getQueryStrippingRuler().chooseQueryStrippingCandidates();

            // 3) build sql query tree
            buildInitialQueryTree();

            boolean isLovQuery = ((QuerySpecImpl)this.querySpec).isLOVQuery();
            CompulsoryFilterProcessor compulsorFilterProcessor  = new CompulsoryFilterProcessor(this.queryUniverse, isLovQuery, this);
            // Compulsory filters are applied to the freshly built tree before aggregate awareness,
            // so resolution and the cross-reference check include their objects. List-of-values
            // queries are flagged to the processor.
            compulsorFilterProcessor.applyCompulsoryFilters(queryRootNode);
            
            // 4) resolve aggregate awareness
            resolveAggregateAwareBeforeSplits(queryRootNode);
            
            // Runs after aggregate awareness, because the reference analyzer judges each request's
            // items in their resolved form; any cross or bad reference aborts with CrossReference.
            exitIfAnyCrossReferences(queryRootNode);
            
            // 5) ComplexElements (Blob)
            BlobSplitter blobSplitter = new BlobSplitter(queryRootNode);
            // Blob and measure splitting happens before grouping sets, so each grouping-set copy
            // starts from the already split tree.
            blobSplitter.splitMeasuresAndBlobs();
            
            // 6) process the grouping sets 
            processGroupingSets();
            
            // 7) ask all subtrees to build their SQL
            generateDataSourceQueryTree(queryRootNode);
            
            // 8) check sampling support
            if(this.querySpec.getQueryParameters().getSamplingMode() != SamplingMode.NONE && queryRootNode.getOperatorType() != RequestOperator.NULL) {
                LOGGER.error("The query is too complex to apply a sampling function.");
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.SamplingSupportError, null);
            }
        } catch (QTInternalException ex) {
            throw ex;
        }
    }
    
    private void generateExecutionPlanTreeForCustomScript() throws QTException {
        // Uses the same stripping and tree building as the generated path but skips rewriting,
        // aggregate awareness and splits. Operators are generated first, and the custom script
        // then overwrites the scripts of the leaves.
        try {
            // 1) choose the query stripping candidates
            this.getQueryStrippingRuler().chooseQueryStrippingCandidates();
            
            // 2) build sql query tree
            buildInitialQueryTree();

            // 3) generate the SQL
            this.queryRootNode.generateSQLOperators();
            
            // 4) substitute custom scripts
            if (((QuerySpecImpl) this.getQuery()).hasCustomDataSourceScript()) {
                this.runCustomDataSourceScript();
            }
            
            // Source ids are rewritten into qualifiers only for multi-source data foundations,
            // after the custom script is in place.
            if(DataFoundationHelper.isMultiSource(this.dataFoundation)) {
                this.substituteSrcIdsByQualifiers(this.queryRootNode);
            }
            
            // 5) fill the prompt system
            fillQueryPromptList();
            // Here gType functions are removed only when the query has prompts, unlike
            // generateDataSourceScript, which always removes them.
            if (promptDictionary.hasParameters()) {

                // substitute the gType function if the query is prompted
                queryRootNode.removeGtypeFunctions();

                hasQueryPrompts = true;
            }
            
        } catch (QTInternalException ex) {
            throw ex;
        }
    }
    
    
    /**
     * depth priority tree traversal
     * 
     * @param queryTreeNode
     */
    protected void generateDataSourceQueryTree(QueryTreeNode queryTreeNode) {
        // The walk stops at the first node that owns a data source on each branch. DSRun then
        // works on queryRootNode rather than on that node, so the whole tree is split and parsed.
        if (queryTreeNode.getDataSource() != null) {
            this.DSRun(queryTreeNode);
        } else {
            for(QueryTreeNode child : queryTreeNode.getChildren()) {
                generateDataSourceQueryTree(child);
            }
        }
    }
    
    /**
     * Splits run before set-in-where processing, so each split leaf has its own scope conditions
     * turned into join children. The main path is parsed before the cartesian-product check. It
     * always returns OK and reports failures by throwing.
     */
    private QTStatus DSRun(QueryTreeNode queryTreeNode) {
        try {
            
            // split the query tree
            this.splitSqlTree();
            
            // process the "set in where" functions
            processReqWithScope(this.queryRootNode);
            
            // parse the query
            queryRootNode.parseMainPath();
            
            //check if cartesian product in query
            if (isCartesianProductInSQLTree(queryRootNode) && (getCartesianState() == CartesianState.REFUSED)) {
                LOGGER.error("illegal cartesian product in query");
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.CartesianRefused, null);
            }
        } catch (QTInternalException ex) {
            throw ex;
        }
        
        return QTStatus.OK;
    }
    
    private void exitIfAnyCrossReferences(SQLQueryTreeNode node) {
        // The items of each request node are built here, and any status other than NO_ERROR from
        // the reference analyzer aborts with CrossReference. Every descendant is checked as well.
        if (node.getRequest() != null) {
            node.buildAllItemsInRequest();
            AggregateAwareStatus referenceAnalyserStatus = referenceAnalyzer.hasCrossOrBadReferences(node.getItemsOfRequest());
            if (referenceAnalyserStatus != AggregateAwareStatus.NO_ERROR) {
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.CrossReference, null);
            }
        }
        for (QueryTreeNode child : node.getChildren()) {
            exitIfAnyCrossReferences((SQLQueryTreeNode)child);
        }
    }
    
    protected void buildInitialQueryTree() {
        // The factory creates the root from the spec's queries tree, and the recursive overload
        // fills its children.
        queryRootNode = (SQLQueryTreeNode) QueryTreeNodeFactory.newInstance(querySpec.getQueriesTree(), this, queryUniverse);
        buildInitialQueryTree(querySpec.getQueriesTree(), queryRootNode);
    }
    
    private void buildInitialQueryTree(com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode requestTree, QueryTreeNode queryTreeNode) {
        // A request node is rewritten before its condition part is read, because rewriting turns
        // sub-queries into operands that addSubRequestNodes then makes into child nodes.
        if (queryTreeNode.getRequest() != null) {
            // rewrite
            rewriteRequest(queryTreeNode.getRequest());
            
            BOReqConditionPart condPart = ((BOQueryImpl)queryTreeNode.getRequest()).getConditionPart();
            if (condPart.getConditionTree() != null) {
                addSubRequestNodes(queryTreeNode, condPart.getConditionTree());
            }
        } else {
            // A node without a request mirrors an operator of the spec. One child is created for
            // each operator child in order, and each is built recursively before it is attached.
            QueryOperatorNode operatorNode = (QueryOperatorNode)requestTree;
            for(int i=0; i<operatorNode.getChildCount(); ++i) {
                QueryTreeNode childQueryTreeNode = QueryTreeNodeFactory.newInstance(operatorNode.getChild(i), this, queryUniverse);
                buildInitialQueryTree(operatorNode.getChild(i), childQueryTreeNode);
                queryTreeNode.addChild(childQueryTreeNode);
            }
        }
    }
    
    @Override
    protected void rewriteRequest(BOQuery request) {
        super.rewriteRequest(request);    // call parent (QueryGenerator)

        // request sub-queries from the condition tree branches (if in condition parts)
        BOReqConditionPart condPart = ((BOQueryImpl)request).getConditionPart();
        
        // request sub-queries from the condition tree branches (but not from the complex conditions if in condition parts)
        QuerySpecHelper.translateSubQuery(this.referenceAnalyzer, condPart, this.queryUniverse, getQueryPromptDictionary().getPvlLocale());
        
        QuerySpecHelper.translateComplexConditions(null, this.referenceAnalyzer, condPart, this.queryUniverse, getQueryPromptDictionary().getPvlLocale());

        if(UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(), DynamicParametersDictionary.RANK_FOR_EACH , true) == true) {
            rewriteRankConditions(condPart.getConditionTree(), queryUniverse );
        }
    }
    
    /**
     * Rewrites a RANK or PERCENTRANK comparison whose single operand is a FROM_SUBQUERY with a
     * partitioned rank. The ranked object and its partition objects become one tuple object, which
     * both the comparison and the sub-query result then reference.
     */
    private void rewriteRankConditions(ConditionTreeNode node, QueryUniverseImpl queryUniverse) {
        if (node == null) {
            return;
        }
        
        if(node.getCondition() != null && node.getCondition() instanceof ComparisonCondition) {
            // attention we check z rank / percent rank 
            ComparisonCondition comparison = (ComparisonCondition) node.getCondition();
            if ( comparison.getConditionType() != ConditionType.RANK && comparison.getConditionType() != ConditionType.PERCENTRANK) {
                return;
            }
            // Only a comparison with exactly one operand, and that operand a sub-query, qualifies;
            // these early returns also skip the children walk below for this node.
            if (comparison.getOperands() == null || comparison.getOperands().size() != 1 || !(comparison.getOperands().get(0) instanceof SubQueryOperand)) {
               return ;
            }
            BOSubQuery subQuery = ((SubQueryOperand)comparison.getOperands().get(0)).getSubQuery();
            RankCondition rankCondition = getRankCondition(subQuery) ;
            if (rankCondition == null) {
                return ;
            }
            AnalyticalFunction af = rankCondition.getAnalyticalFunction() ; 
            // A rank without partition identifiers, or a sub-query returning more than one object,
            // is left unchanged.
            if(af.getPartitionByIdentifierList() == null || af.getPartitionByIdentifierList().size() == 0 || subQuery.getResultObjects().size() != 1  ) {
                return ;
            }
            
            // build a tuple from the ranked object and the partition objects
            ArrayList<String> tupleObjects = new ArrayList<String>();
            // The ranked object comes first, followed by distinct partition ids. Example: result
            // Store partitioned by Region, Region, Year gives the tuple Store, Region, Year.
            // Partitioning only by Store gives size 1, so nothing changes.
            tupleObjects.add(subQuery.getResultObjects().get(0).getIdentifier()) ;
            for (String id : af.getPartitionByIdentifierList()) {
                if (!tupleObjects.contains(id)) {
                    tupleObjects.add(id);
                }
            }
            if(tupleObjects.size() == 1 ) { //  this could  happen, if all the contexts are duplicated 
                return ; 
            }
            // If the universe cannot build the tuple object, both the condition and the sub-query
            // keep their original identifiers.
            BusinessObject tupleObject = queryUniverse.createObjectFromTuple(tupleObjects, getQueryPromptDictionary().getPvlLocale());
            if(tupleObject != null) {
                String tupleID  = tupleObject.getIdentifier() ;
                comparison.setItemIdentifier(tupleID) ;
                subQuery.getResultObjects().get(0).setIdentifier(tupleID);
            } 
        }
        
        for (ConditionTreeNode child : node.getChildren()) {
            rewriteRankConditions(child, queryUniverse);
        }
    }
    
    // Return the RankCondition from a typical rank request
    // Return null if it's not a typical rank request
    private RankCondition getRankCondition(BOSubQuery subQuery) {
        if (subQuery.getRequestType() != QueryType.FROM_SUBQUERY) {
            // not a subquery
            return null;
        }
        // case : Select SUM(A) and A - (select x where x Rn 1) from ...... 
        ConditionTreeNode node = subQuery.getConditionTree();
        Condition condition = node.getCondition();
        // When the root holds no condition but has children, only the first child's condition is
        // examined, so an AND of ranks is judged by its first branch.
        if (condition == null && node.getChildCount() > 0 ) {
            // Possible case : (X rn 1) AND (y rn2 ) . same rank expected for all ! 
            condition = node.getChildren().get(0).getCondition();
        }
        if(condition != null && condition instanceof RankCondition) {
            return (RankCondition) condition;
        }
        return null;
    }
    

    /**
     * Recursively adds subrequests to the query tree from a request which gets the
     * sub selects from the condition parts, like 
     * in "select sum((select count(z) from k))  from s"
     * does NOT SUPPORT "set in where" syntax;
     * to add the set in where see processReqWithScope method !
     * 
     * @param queryTreeNode
     * @param conditionNode
     */
    public void addSubRequestNodes(QueryTreeNode queryTreeNode, ConditionTreeNode conditionNode) {
        if (conditionNode == null) {
            return;
        }
        // Any condition that is not predefined is cast to ComparisonCondition, so other condition
        // types are not expected here. Only a single non-null sub-query operand creates a child
        // node.
        if (conditionNode.getCondition() != null) {
           
            if (conditionNode.getCondition() instanceof PredefinedCondition) {
                return ;
            }
            
           // just one subrequest per query !
           ComparisonCondition condition = (ComparisonCondition) conditionNode.getCondition();
           if(condition.getOperands().size() != 1 ||  condition.getOperands().get(0) == null) {
               return ;
           }
           if (condition.getOperands().get(0) instanceof SubQueryOperand) {
               BOSubQuery conditionSubRequest = ((SubQueryOperand)condition.getOperands().get(0)).getSubQuery();
                // if our request is a sub request in (val  IN (select....)
               if (conditionSubRequest == null) {
                   return;
               }
               // The child node keeps the comparison it came from, so later SQL generation can
               // place the sub-select where the condition was.
               QueryTreeNode childNode = new SQLQueryTreeNode((BOQueryImpl)conditionSubRequest, this, condition);
               queryTreeNode.addChild(childNode);
               
               // get subtree
               BOReqConditionPart conditionPart = ((BOQueryImpl)childNode.getRequest()).getConditionPart();
               // The new child becomes the parent for sub-queries nested in its own condition
               // tree, giving one level per nesting depth.
               if (conditionPart.getConditionTree() != null) {
                   addSubRequestNodes(childNode, conditionPart.getConditionTree());
               }
           }
        } else {
            // A node without a condition is an AND/OR branch; all of its branches attach their
            // sub-queries to the same query node.
            for (int i =0 ; i < conditionNode.getChildren().size(); ++i) {
                addSubRequestNodes(queryTreeNode, conditionNode.getChildren().get(i));
            }
        }
    }
    
    /**
     * depth starting priority tree traversal
     * 
     * @param queryTreeNode
     * @throws QTException 
     */
    public void generateDataSourceScript(QueryTreeNode queryTreeNode) throws QTException {
        // Each node reached with a data source triggers generation over the whole tree from
        // queryRootNode. Grouping columns are pruned on that node first, then node scripts,
        // operators and WITH clauses are built. After that come qualifier substitution, prompt
        // registration and gType removal.
        if (queryTreeNode.getDataSource() != null) {
            GroupingGeneration  groupingGenerationType = this.getGroupingGeneration();
            if (queryTreeNode instanceof SQLQueryTreeNode) {
                ((SQLQueryTreeNode) queryTreeNode).removeSkippedGroupingColumnIds(groupingGenerationType);
            }
            
            // generate the SQL of all the nodes
            this.queryRootNode.generateDataSourceScripts();
            
            // generate the SQL of the tree with the SQL operators
            this.queryRootNode.generateSQLOperators();
            
            // build with clauses
            this.queryRootNode.buildWithClauses();
            
            // Qualifier substitution runs after WITH clauses are built, so the complete statements
            // of request and NULL-operator nodes are rewritten.
            if(DataFoundationHelper.isMultiSource(this.dataFoundation)) {
                this.substituteSrcIdsByQualifiers(this.queryRootNode);
            }
            
            // fill the prompt system
            fillQueryPromptList();
            // Prompts are collected from the final SQL, so hasQueryPrompts reflects what execution
            // will actually need.
            if (promptDictionary.hasParameters()) {
                hasQueryPrompts = true;
            }
            // substitution of gType
            queryRootNode.removeGtypeFunctions();
             
        } else {
            for (QueryTreeNode child : queryTreeNode.getChildren()) {
                generateDataSourceScript(child);
            }
        }
    }

    private boolean isContextNeededInQueryTree(QueryTreeNode leafNode) {
        // Depth-first search that stops at the first request node reporting that it needs a
        // context; a null node or one that is not an SQL node counts as not needing one.
        if (leafNode == null || !(leafNode instanceof SQLQueryTreeNode)) {
            return false;
        }
        if (leafNode.getRequest() != null && ((SQLQueryTreeNode) leafNode).isContextNeeded()) {
            return true;
        }
        for (int i = 0; i < leafNode.getChildCount(); i++) {
            if (isContextNeededInQueryTree(leafNode.getChildren().get(i))) {
                return true;
            }
        }
        return false;
    }

    public boolean isCartesianProductInSQLTree(SQLQueryTreeNode leaf) {
        // Depth-first search for any request node flagged as a cartesian product; children are
        // cast to SQLQueryTreeNode.
        if (leaf == null) {
            return false;
        }
        if ((leaf.getRequest() != null) && leaf.isCartesianProduct()) {
            return true;
        }
        for (int i = 0; i < leaf.getChildCount(); i++) {
            if (isCartesianProductInSQLTree((SQLQueryTreeNode) leaf.getChild(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called to get sambalike context list
     */
    private void fillContextPromptListSambaLike() {
        // Cleared first, so repeated runs replace the prompts rather than adding to them; the walk
        // starts at the root, treated as the first grouping set.
        contextParameterList.clear();
        fillContextPromptList(queryRootNode, false, contextParameterList, false, true);
    }
    
    /**
     * recursive method to fill the contexts prompts:
     * - compatible contexts per request
     * - remove duplicate prompts caused from the grouping sets
     * 
     * @param node
     * @param contextPrompts
     */
    public void fillContextPromptList(QueryTreeNode node, boolean isGeneratedBySplitNode, List<ContextParameter> contextPrompts, boolean isUsingGroupingSet, boolean isFirstGroupingSet) {
        // A GROUPING_SET operator marks its whole subtree as using grouping sets, which switches
        // on duplicate removal below for every set after the first.
        if (node.getOperatorType() == RequestOperator.GROUPING_SET) {
            isUsingGroupingSet = true;
        }
        // An internal node without a request that is not a user operator, synchronization, join or
        // grouping set is one created by a split. Its leaves share one prompt rather than each
        // getting their own.
        boolean generatedBySplitNode = (node.getRequest() == null && !node.isUserOperator() && node.getOperatorType() != RequestOperator.SYNCHRONIZATION &&
            node.getOperatorType() != RequestOperator.JOIN  && node.getOperatorType() != RequestOperator.GROUPING_SET);

        // A prompt is built for a request node that needs a context, or for a split node with any
        // such leaf below it, unless the caller was itself produced by a split.
        if ((node.getRequest() != null && ((SQLQueryTreeNode) node).isContextNeeded() && !isGeneratedBySplitNode) || 
            (node.getRequest() == null && !node.isUserOperator() &&  isContextNeededInQueryTree(node) && node.getOperatorType() != RequestOperator.SYNCHRONIZATION && 
             node.getOperatorType() != RequestOperator.JOIN && node.getOperatorType() != RequestOperator.GROUPING_SET && !isGeneratedBySplitNode) ) {

            String requestName = "";
            if (node.getRequest() == null) {
                // For a split node, the contexts of every prompting leaf below are merged into
                // this node, and the name of the last visited leaf becomes the prompt name.
                // Example: leaves Q1 and Q2 give the name Q2.
                requestName = unionAllUsefulContextBranch(node,node); 
            } else {
                requestName = ((BOQueryImpl) node.getRequest()).getName();
            }
            if (((SQLQueryTreeNode) node).getContextsToPrompt() != null) {
                //fill prompt structure :
                ContextParameter contextParameter = ParameterFactory.eINSTANCE.createContextParameter();
                contextParameter.setAnswerInformation(ParameterFactory.eINSTANCE.createAnswerInformation());
                contextParameter.setName(requestName);
                contextParameter.setIdentifier(PromptParameterHelper.getContextIdentifier(requestName));
                // Positions follow insertion order and start at 0, so the first prompt found in
                // the walk comes first.
                contextParameter.setPosition(contextPrompts.size());
                if ((BOQueryImpl) node.getRequest() != null) {
                    contextParameter.setBoQueryIdentifier(((BOQueryImpl) node.getRequest()).getIdentifier());
                } else {
                    // when not a leaf boQueryIdentifier has no sense
                    contextParameter.setBoQueryIdentifier("");
                }

                for (Context usefulContext : ((SQLQueryTreeNode) node).getContextsToPrompt()) {
                    ExecPlanContext execPlanCtxt = ParameterFactory.eINSTANCE.createExecPlanContext();
                    execPlanCtxt.setIdentifier(usefulContext.getIdentifier());
                    execPlanCtxt.setName(usefulContext.getBusinessName());
                    execPlanCtxt.setDescription(usefulContext.getDescription());
                    contextParameter.getUsefulContexts().add(execPlanCtxt);
                }
                // compatibilities
                if (((SQLQueryTreeNode) node).getContextsCompatibilities() != null) {
                    // A compatibility pair is kept only if both of its contexts are among this
                    // prompt's useful contexts.
                    for (GraphAnalyser.ContextCompatibility c : ((SQLQueryTreeNode) node).getContextsCompatibilities()) {
                        String idC1 = c.getContext1().getIdentifier();
                        String idC2 = c.getContext2().getIdentifier();
                        ExecPlanContext c1 = getExecPlanContext(idC1, contextParameter);
                        ExecPlanContext c2 = getExecPlanContext(idC2, contextParameter);
                        if (c1 != null && c2 != null) {
                            CompatibleContextPair pair = ParameterFactory.eINSTANCE.createCompatibleContextPair();
                            pair.setFirstContext(c1);
                            pair.setSecondContext(c2);
                            contextParameter.getCompatibleContexts().add(pair);
                        }
                    }
                }

                sortContextsByName(contextParameter.getUsefulContexts(), queryUniverse);
                // remove duplicate context prompts
                boolean isDuplicated = false;
                // For the second and later grouping sets, a prompt equal to an existing one with
                // the same request name is not added again; the node points to the existing
                // parameter so both share one answer.
                if (isUsingGroupingSet && !isFirstGroupingSet) {
                    for (Iterator<ContextParameter> iterator = contextPrompts.iterator(); iterator.hasNext();) {
                        ContextParameter ctxPrompt = iterator.next();
                        String currentReqNameFromList = ctxPrompt.getName();
                        String reqNameNode = contextParameter.getName();
                        if (ctxPrompt.equals(contextParameter) && reqNameNode.equals(currentReqNameFromList)) {
                            isDuplicated = true;
                            ((SQLQueryTreeNode) node).contextParameter = ctxPrompt;
                            break;
                        }
                    }
                }
                if (!isDuplicated) {
                    ((SQLQueryTreeNode) node).contextParameter = contextParameter;
                    contextPrompts.add(contextParameter);
                }
            }
        }

        // Recursion goes only through request nodes, user operators, synchronizations, joins and
        // grouping sets. Leaves under a split node are covered by the split node's merged prompt.
        if (node.getRequest() != null || node.isUserOperator() || node.getOperatorType() == RequestOperator.SYNCHRONIZATION || node.getOperatorType() == RequestOperator.JOIN || node.getOperatorType() == RequestOperator.GROUPING_SET) {
            int childNode = 0;
            for (QueryTreeNode child : node.getChildren()) {
                // If combination contains only grouping ,
                // contexts are returned only for the first
                if (node.getOperatorType() == RequestOperator.GROUPING_SET && childNode > 0) {
                    // From the second child of a grouping-set operator on, the flag stays false
                    // for the rest of the loop, so only the first set's prompts are added
                    // unconditionally.
                    isFirstGroupingSet = false;
                }
                fillContextPromptList(child, generatedBySplitNode, contextPrompts, isUsingGroupingSet, isFirstGroupingSet);
                childNode++;
            }
        }
    }

    private ExecPlanContext getExecPlanContext(String idContext, ContextParameter ctxParam) {
        // Linear search by identifier; returns null when the context is not one of the prompt's
        // useful contexts.
        for (ExecPlanContext ctx : ctxParam.getUsefulContexts()) {
            if (ctx.getIdentifier().equals(idContext)) {
                return ctx;
            }
        }
        return null;
    }
    
    private String unionAllUsefulContextBranch(QueryTreeNode node,QueryTreeNode nodeCollector){
        String queryName = ""; 
        // Depth-first collection: a leaf with contexts adds them all to the collector node. The
        // returned name is overwritten by each child in turn, so it is the result from the last
        // child, possibly empty.
        if (node.getRequest() != null && ((SQLQueryTreeNode) node).getContextsToPrompt() != null) {
            queryName = ((BOQueryImpl) node.getRequest()).getName();
            ((SQLQueryTreeNode) nodeCollector).addContextsToPrompt(((SQLQueryTreeNode) node).getContextsToPrompt()) ;
        }
        else {
            for (QueryTreeNode child : node.getChildren()) {
                queryName = unionAllUsefulContextBranch(child,nodeCollector) ;
            }
        }
        return queryName;
    }
    
    private void sortContextsByName(List<ExecPlanContext> contexts, QueryUniverseImpl queryUniverse) {
        // Insertion sort on business names looked up in the data foundation; compareTo is
        // case-sensitive. Example: sorted Orders, Sales and new Returns: Orders is less, so i
        // becomes 1; Sales is not less, so Returns is inserted at 1, giving Orders, Returns,
        // Sales. Equal names go before existing ones.
        List<ExecPlanContext> alphaSortedCtxt = new ArrayList<>();
        for (ExecPlanContext context : contexts) {
            if(alphaSortedCtxt.size() == 0) {
                alphaSortedCtxt.add(context);
            } else {
                int i = 0;
                boolean inserted = false;
                for (ExecPlanContext ctxt : alphaSortedCtxt) {
                    if(!inserted) {
                        String firstName = DataFoundationHelper.getContextByIdentifier(UniverseHelper.getDataFoundation(queryUniverse.getUniverse()), context.getIdentifier()).getBusinessName() ;
                        String secondName = DataFoundationHelper.getContextByIdentifier(UniverseHelper.getDataFoundation(queryUniverse.getUniverse()), ctxt.getIdentifier()).getBusinessName();
                        if (secondName.compareTo(firstName) < 0) {
                            ++i;
                        } else {
                            inserted = true;
                        }
                    }
                }
                if (i > alphaSortedCtxt.size()-1) {
                    alphaSortedCtxt.add(context);
                } else {
                    alphaSortedCtxt.add(i, context);
                }
            }
        }
        contexts.clear();
        contexts.addAll(alphaSortedCtxt);
    }
  
    /**
     * recursive method to apply the chosen contexts
     * 
     * @param node
     * @param isGeneratedBySplitNode
     */
    private void applyChosenContextsSambaMode(QueryTreeNode node, boolean isGeneratedBySplitNode) {
        // Mirrors fillContextPromptList: the same nodes that received a prompt now apply the
        // contexts chosen for it.
        boolean bHasGeneratedBySplitNode = (node.getRequest() == null && !node.isUserOperator() && node.getOperatorType() != RequestOperator.SYNCHRONIZATION &&
                node.getOperatorType() != RequestOperator.JOIN  && node.getOperatorType() != RequestOperator.GROUPING_SET);

        if (((node.getRequest() != null && ((SQLQueryTreeNode) node).isContextNeeded() && !isGeneratedBySplitNode) || (bHasGeneratedBySplitNode && !isGeneratedBySplitNode)) && ((SQLQueryTreeNode) node).getContextsToPrompt() != null) {
            ArrayList<Context> contexts = new ArrayList<>();
            // Relies on contextParameter having been set by fillContextPromptList for this node.
            // Each chosen context is turned back into a data-foundation Context through its
            // identifier.
            for (ExecPlanContext execPlanContextUuid : ((SQLQueryTreeNode) node).contextParameter.getChosenContexts()) {
                Context context = DataFoundationHelper.getContextByIdentifier(UniverseHelper.getDataFoundation(queryUniverse.getUniverse()), execPlanContextUuid.getIdentifier()); 
                contexts.add(context);
            }
            applyContexts(node, contexts);
        }

        if (node.getRequest() != null || node.isUserOperator() || node.getOperatorType() == RequestOperator.SYNCHRONIZATION || node.getOperatorType() == RequestOperator.JOIN || node.getOperatorType() == RequestOperator.GROUPING_SET) {
            for (int i = 0; i < node.getChildCount(); i++) { 
                applyChosenContextsSambaMode(node.getChildren().get(i), bHasGeneratedBySplitNode);
            }
        }
    }
        
    private void applyContexts(QueryTreeNode node, List<Context> contexts) {
        // Applies the list to this node if it is a request needing contexts; otherwise it is
        // passed to every child, so a split node's choice reaches each of its leaves.
        if (node.getRequest() != null && ((SQLQueryTreeNode) node).isContextNeeded()) {
            ((SQLQueryTreeNode) node).applyContexts(contexts);
        } else {
            for (int i = 0; i < node.getChildCount(); i++) {
                applyContexts(node.getChildren().get(i), contexts);
            }
        }
    }
    
    public QueryTreeNode copyTree(QueryTreeNode sourceNode, QueryTreeNode parentNode) {
        // Deep copy: request nodes get a copied request through the copy constructors, operator
        // nodes keep their operator type and user flag. copyNode copies node state, and every
        // child is copied recursively under the new node. A null parent returns a detached
        // subtree.
        QueryTreeNode destinationNode;
        if (sourceNode.getRequest() != null) {
            BOQueryImpl boQuery = null;

            if (sourceNode.getRequest() instanceof BOSubQueryImpl) {
                boQuery = new BOSubQueryImpl((BOSubQueryImpl)sourceNode.getRequest());
            } else if (sourceNode.getRequest() instanceof BOSubQueryImpl) {
                boQuery = new BOSubQueryImpl((BOSubQueryImpl)sourceNode.getRequest());
            } else {
                boQuery = new BOQueryImpl((BOQueryImpl)sourceNode.getRequest());
            }
            destinationNode = new SQLQueryTreeNode(boQuery, this);
        } else {
            destinationNode = new SQLQueryTreeNode(sourceNode.getOperatorType(), this, sourceNode.isUserOperator());
        }
        
        destinationNode.copyNode(sourceNode);

        if (parentNode != null) {
            parentNode.addChild(destinationNode);
        }
        for (QueryTreeNode sourceChild : sourceNode.getChildren()) {
            copyTree(sourceChild, destinationNode);
        }
        return destinationNode;
    }
    
    private void processGroupingSets() {
        // No explicit grouping sets: each main query node takes the grouping info from its own
        // request. With exactly one empty set the tree is left as it is.
        List<GroupingSet> groupingSets = querySpec.getGroupingSets();
        int nGroupingSets = groupingSets.size();
        if (nGroupingSets == 0) {
            this.processInternalGroupingSets();
        }
        
        this.hasCondWithGroupChanged = false;
        
        if (nGroupingSets != 0) {
            // Only the first grouping set's size decides whether the spec is in regular mode.
            int groupingSetSize = groupingSets.get(0).getGroupByObjectsIdentifier().size() + groupingSets.get(0).getMeasuresIdentifier().size();

            if ((nGroupingSets == 1) && (groupingSetSize == 0)) {
                return; // regular mode
            }
            
            // one node per grouping set under a grouping set operator
            QueryTreeNode operatorGroupingSet = new SQLQueryTreeNode(RequestOperator.GROUPING_SET, this, false);
            boolean fullGroupingFound = false;
            for (int groupN = 0; groupN < nGroupingSets; ++groupN) {
                // Each grouping set gets a full copy of the current tree under a new GROUPING_SET
                // operator, and the copy's sub-request nodes are processed again.
                QueryTreeNode queryTreeNode = copyTree(this.queryRootNode, operatorGroupingSet);
                
                QuerySpecHelper.processSubRequestNodes(queryTreeNode);
                
                // A false return from setGroupingSet is taken to mean a full grouping was found,
                // which stops the original tree being added as an extra set below.
                if (!queryTreeNode.setGroupingSet(groupingSets.get(groupN), groupN)) {
                    fullGroupingFound = true;
                }
                
                this.correctSortObjects(queryTreeNode);
                
                // Aggregate awareness is resolved again on every copy, because each copy now has a
                // different grouping set and so different items.
                this.resolveAggregateAwareBeforeSplits((SQLQueryTreeNode) queryTreeNode);  // duplication, necessary if grouping set regular mode: see processInternalGroupingSets too
            }

            // Otherwise the original tree becomes the last set, with a null grouping set and index
            // equal to the set count. Example: two sets with no full grouping give children copy0,
            // copy1 and the original at index 2.
            if (!fullGroupingFound && !this.querySpec.isWithoutInitialGroupingSet()) {
                // add grouping set with all measures
                queryRootNode.setGroupingSet(null, nGroupingSets);
                operatorGroupingSet.addChild(queryRootNode);
            }
            
            // replace the current tree
            this.queryRootNode = (SQLQueryTreeNode) operatorGroupingSet;
        }
    }
    
    private void processInternalGroupingSets() {
        this.processInternalGroupingSets(this.queryRootNode);
    }
    
    // process the grouping info of the request on the main query
    private void processInternalGroupingSets(SQLQueryTreeNode sqlNode) {
        // Only MAIN_QUERY request nodes receive a GroupingInfo copy; every descendant is visited.
        if (sqlNode.getRequest() != null && sqlNode.getRequest().getRequestType() == QueryType.MAIN_QUERY) {
            sqlNode.setGroupingInfo(new GroupingInfo(sqlNode.getRequest().getGroupingInfo()));
        }
        int nChildren = sqlNode.getChildCount();
        for (int i = 0; i < nChildren; ++i) {
            this.processInternalGroupingSets((SQLQueryTreeNode) sqlNode.getChild(i));
        }
    }
    
    private void correctSortObjects(QueryTreeNode node) {
        // Applies only in one-node-per-grouping-set mode to request nodes that do not use the
        // grouping keyword. Sorts on objects outside the node's scope are dropped: the grouping
        // set's objects and measures, or the request's result objects when there is no set. Other
        // nodes pass the check to their children.
        if (this.getQuery().isOneNodePerGroupingSet() && node.getRequest() != null && node.getGroupingGeneration(false) != GroupingGeneration.KEYWORD) {
            GroupingSet gs = node.getGroupingSet();
            ArrayList<String> scopeIds = new ArrayList<>();
            if (gs == null) {
                for (ResultObject res : node.getRequest().getResultObjects()) {
                    scopeIds.add(res.getIdentifier());
                }
            } else {
                for (String id : gs.getGroupByObjectsIdentifier()) {
                    scopeIds.add(id);
                }
                for (String id : gs.getMeasuresIdentifier()) {
                    scopeIds.add(id);
                }
            }
            boolean sortRemoved = true;
            // The for-each loop restarts after each removal, because removing from the list while
            // iterating it would throw ConcurrentModificationException. Example: scope A, B with
            // sorts A, C, D removes C, then D, then stops.
            while (sortRemoved) {
                sortRemoved = false;
                for (SortObject sort : node.getRequest().getSortObjects()) {
                    if (!scopeIds.contains(sort.getIdentifier())) {
                        node.getRequest().getSortObjects().remove(sort);
                        sortRemoved = true;
                        break;
                    }
                }
            }
        } else {
            for (QueryTreeNode child : node.getChildren()) {
                this.correctSortObjects((SQLQueryTreeNode) child);
            }
        }
    }
    
    public DefaultDateCreator getDefaultDateCreator() {
        // Created and initialised on first use, then reused for every later call on this
        // generator.
        if (defaultDateCreator == null) {
            defaultDateCreator = new DefaultDateCreator();
            defaultDateCreator.init();
        }
        return defaultDateCreator;
    }
    
    public void resolveAggregateAware(SQLQueryTreeNode queryTreeNode) {
        LOGGER.debug("ResolveAggregateAware");
        if ((queryTreeNode) instanceof SQLQueryTreeNode) {
            // Any earlier aware context is discarded and rebuilt from the node's current items, so
            // this can run again after each split changes the request.
            if (queryTreeNode.getRequest() != null) {
                if (queryTreeNode.awareCtx != null) {
                    queryTreeNode.awareCtx = null;
                }

                ArrayList<BusinessItem> allQueryItems = null;
                // With the GLOBAL_AGGREGATE_AWARE_RESOLUTION dynamic parameter on (default off)
                // and a grouping set present, objects excluded by the grouping info also take part
                // in resolution. Duplicates are skipped.
                if (UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(), DynamicParametersDictionary.GLOBAL_AGGREGATE_AWARE_RESOLUTION, false) && (queryTreeNode.getGroupingSet() != null)) {
                    allQueryItems = new ArrayList<>();
                    for (BusinessItem item : queryTreeNode.getItemsOfRequest()) {
                        if (!allQueryItems.contains(item)) {
                            allQueryItems.add(item);
                        }
                    }
                    for (String id : queryTreeNode.getGroupingInfo().getExcludedObjects()) {
                        BusinessObject item = queryUniverse.safeFindObject(id);
                        if (!allQueryItems.contains(item)) {
                            allQueryItems.add(item);
                        }
                    }
                }
                queryTreeNode.awareCtx = new AggregateAwareContext(compatibilityAnalyzer, allQueryItems != null ? allQueryItems : queryTreeNode.getItemsOfRequest());
                // Reference errors map to InvalidObject, bad or nested aware-call arguments to
                // InvalidAgregateAware, and anything else to EvalAgregateAwareFailed.
                if (!queryTreeNode.awareCtx.resolve()) {
                    AdminLog.Error("Failed to resolve aggregate aware call: ", queryTreeNode.awareCtx.getError());
                    switch (queryTreeNode.awareCtx.getError()) {
                        case CROSS_REFERENCE:
                        case BAD_SELECT_REFERENCE:
                        case BAD_WHERE_REFERENCE:
                            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObject, null);
                        case AWARE_CALL_BAD_ARGUMENTS:
                        case NESTED_AWARE_CALL:
                            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidAgregateAware, null);
                        default:
                            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.EvalAgregateAwareFailed, null);
                    }
                }
                // Query stripping candidates are re-chosen once the aware context is known,
                // because resolution can change which objects the request uses.
                if (queryStrippingRuler instanceof SQLQueryStrippingRuler) {
                    SQLQueryStrippingRuler sqlRuler = (SQLQueryStrippingRuler) queryStrippingRuler;
                    sqlRuler.chooseQueryStrippingCandidatesInAggregateAwareContext(queryTreeNode);
                }
            }
        }            
               
        // Every descendant is resolved too, whether or not it has a request.
        for(QueryTreeNode childNode : queryTreeNode.getChildren()) {
            this.resolveAggregateAware((SQLQueryTreeNode)childNode);
        }
    }
    
    public void resolveAggregateAwareBeforeSplits(QueryTreeNode queryTreeNode) {
        // MDX nodes are skipped. In thorough mode resolution is deferred to
        // splitFromIncompatibleObjects, which resolves each node after deciding whether it splits.
        if (queryTreeNode instanceof MDXQueryTreeNode) {
            return;
        }
        SQLQueryTreeNode sqlNode = (SQLQueryTreeNode) queryTreeNode;
        if (!sqlNode.compatibilityAnalyzer.isThoroughAggregateAware()) {
            this.resolveAggregateAware(sqlNode);
        }
    }
    
    //----------------------- Case where SQL EU is Secured: returns true if check in universe required---------------------------
    public boolean hasRowRestrictions() {
        // A universe without security info has no row restrictions.
        if (queryUniverse.getUniverse().getSecurityInfo() != null) {
            return queryUniverse.getUniverse().getSecurityInfo().hasRowRestrictions();
        }
        return false;
    }

    //----------------------- Case where SQL EU is Secured: any restrictions on table ---------------------------------------------
    public boolean anyRestrictionsOnTable(Table table) {
        // True when the security info returns any restriction object for the table, without first
        // consulting hasRowRestrictions.
        AndOr<String> andOr = null;
        Universe univ = queryUniverse.getUniverse();
        if (univ.getSecurityInfo() != null) {
            andOr = univ.getSecurityInfo().getRowRestriction(table);
        }
        if (andOr == null) {
            return false;
        }
        return true;
    }

    //----------------------- Case where SQL EU is Secured: returns members security information for the table -------------------
    public AndOr<String> getRowRestrictionsOnTable(Table table) {
        // Returns null when there is no security info or it reports no row restrictions; otherwise
        // it returns whatever it holds for this table.
        AndOr<String> andOrRestrictions = null;

        Universe univ = queryUniverse.getUniverse();

        if ((univ.getSecurityInfo() != null) && univ.getSecurityInfo().hasRowRestrictions()) {
            andOrRestrictions = univ.getSecurityInfo().getRowRestriction(table);
        }
        return andOrRestrictions;
    }

    //----------------------- Case where SQL EU is Secured: returns members security information for the tables ------------------
    public AndOr<String> getRowRestrictions(List<Table> tables) {
        // Same rule as the single-table variant, with the security info combining restrictions
        // across the given tables.
        AndOr<String> andOrRestrictions = null;

        Universe univ = queryUniverse.getUniverse();

        if ((univ.getSecurityInfo() != null) && univ.getSecurityInfo().hasRowRestrictions()) {
            andOrRestrictions = univ.getSecurityInfo().getRowRestriction(tables);
        }
        return andOrRestrictions;
    }

    //---------------------- Case where SQL EU is Secured: Get Groups security information -----------------------------
    public boolean getSecurityRestrictionsGroups(ArrayList<Integer> Groups) {
        return true;
    }

    //---------------Case where SQL EU is Secured: Get security information (restrictions) for the table and the group ------------
    public boolean getRestrictionsOnTableAndGroup(Table table, int GroupId, Map<Table, String> pTableMapping, StringBuilder sSql) {
        return true;
    }
    
    //------------- Removing the request with set in where and replace by appropriate join operators------------  
    public void processReqWithScope(SQLQueryTreeNode sqlTree) {
        // switch all conditions in where that use set operators and convert in join operators
        if (sqlTree.getRequest() != null) {
            // QuerySpecHelper fills this list with the set-in-where comparisons of the request.
            // The loop below turns each into a child request node, so the scope is computed by
            // joins rather than inside the where clause.
            ArrayList<ComparisonCondition> newSetCondList = new ArrayList<ComparisonCondition>();
            newSetCondList.clear();
            QuerySpecHelper.processReqWithScope(newSetCondList, sqlTree.awareCtx, this.referenceAnalyzer,
                sqlTree.getGroupingSet(), sqlTree.getRequest(), sqlTree.getQueryUniverse());

            ArrayList<SQLQueryTreeNode> subReqChildren = new ArrayList<SQLQueryTreeNode>();
            // Existing children are copied into a detached list before init resets the node, so
            // they can be reattached under each new scope child.
            if (newSetCondList.size() > 0) {
                // copy the TREE
                SQLQueryTreeNode childSrc = null;
                SQLQueryTreeNode childDest = null;

                BOReqConditionPart cp = ((BOQueryImpl) sqlTree.getRequest()).getConditionPart();
                if (cp.getConditionTree() != null) {
                    QuerySpecHelper.concatSetProjections(cp.getConditionTree(), this.queryUniverse, getQueryPromptDictionary().getPvlLocale());
                }

                for (int i = 0; i < sqlTree.getChildCount(); i++) {
                    childSrc = (SQLQueryTreeNode) sqlTree.getChild(i);
                    childDest = (SQLQueryTreeNode) copyTree(childSrc, null);
                    subReqChildren.add(childDest);
                }
            }

            // The node is reinitialised whether or not any set condition was found.
            sqlTree.init();

            for (ComparisonCondition cond : newSetCondList) {
                BOQuery setCondReq = ((SubQueryOperand) cond.getOperands().get(0)).getSubQuery();
                // A comparison without a sub-query ends the whole method here; later conditions
                // get no child node and the snapshot list is not cleared.
                if (setCondReq == null) {
                    return;
                }

                SQLQueryTreeNode child = null;

                if (setCondReq instanceof BOSubQueryImpl) {
                    BOSubQueryImpl pReq = new BOSubQueryImpl((BOSubQueryImpl) setCondReq);
                    child = new SQLQueryTreeNode(pReq, this, cond);
                    sqlTree.addChild(child);
                } else {
                    BOQueryImpl pReq = new BOQueryImpl((BOQueryImpl) setCondReq);
                    child = new SQLQueryTreeNode(pReq, this, cond);
                    sqlTree.addChild(child);
                }

                //resolve aggregate aware (has to be done after each split)
                this.resolveAggregateAware(sqlTree);

                // add childrens
                for (int j = 0; j < subReqChildren.size(); j++) {
                    // Every scope child receives its own copy of the snapshotted children, so
                    // nested sub-requests are repeated under each one.
                    copyTree(subReqChildren.get(j), child);
                }
                QuerySpecHelper.processSubRequestNodes(child);
            }
            subReqChildren.clear();
        } else {
            // Iterate over all the children of a node
            int n = sqlTree.getChildCount();
            for (int i = 0; i < n; i++) {
                processReqWithScope((SQLQueryTreeNode) sqlTree.getChild(i));
            }
        }
    }
    
    //------------- Split SQL Query Tree ( prerequisite : validation of res obj context dependencies )------------  
    
    public void splitSqlTree() {
        // split the node with incompatible objects
        this.splitFromIncompatibleObjects(this.queryRootNode);
        
        // split the node that must be computed differently
        this.splitFromHavingWhereConflict(this.queryRootNode);
        
        // translate ALL except and BOTH except
        BothExceptTranslator bothExceptTranslator = new BothExceptTranslator(this);
        // Incompatible-object splits run first and having/where splits second, both from the root;
        // BOTH/ALL except translation then sees the final operator tree.
        bothExceptTranslator.translateOperators(this.queryRootNode);
    }
    
    private boolean isPossibleSplitFromIncompatibleObjects(SQLQueryTreeNode queryTreeNode) {
        // Authorization for filter nodes 
        // different from PersistentQueryTree 
        // version for SQL_QueryTree

        UniverseParameters dynamicParameters = queryUniverse.getUniverse().getDynamicParameters();
        // Splitting is allowed when there are no dynamic parameters, no SqlControl, or both
        // multiple-SQL options are on. Otherwise every pair of distinct items is checked, and a
        // context or measure incompatibility whose multiple-SQL option is off forbids it.
        if (dynamicParameters == null) {
            //return authorized, if previous checks didn't detect error
            return true;
        }
        
        SQLControl sqlControl = UniverseHelper.getSqlControls(queryUniverse.getUniverse());
        if (sqlControl != null) {
            boolean multipleSQLForContextAllowed = sqlControl.isMultipleSQLForContext();
            boolean multipleSQLForMeasureAllowed = dynamicParameters.isMultipleSQLForMeasure();
            if (multipleSQLForContextAllowed && multipleSQLForMeasureAllowed) {
                //return authorized, if previous checks didn't detect error
                return true;
            }
            
            ArrayList<BusinessItem> listItems = queryTreeNode.getItemsOfRequest();
            int lCount = listItems.size();
            for (int i = 0; i < lCount; ++i) {
                BusinessItem item1 = listItems.get(i);
                for (int j = i + 1; j < lCount; ++j) {
                    BusinessItem item2 = listItems.get(j);
                    // The same object listed twice is not compared with itself.
                    if (item1 == item2) {
                        continue;
                    }
                    
                    CompatibilityAnalyzer.CompatibilityState compatibility = this.compatibilityAnalyzer.getCompatibilityState(item1, item2, queryTreeNode.getAwareContext());
                    if (compatibility == CompatibilityAnalyzer.CompatibilityState.IncompatibleContexts && !multipleSQLForContextAllowed) {
                        return false;
                    }
                    if (compatibility == CompatibilityAnalyzer.CompatibilityState.IncompatibleMeasures && !multipleSQLForMeasureAllowed) {
                        return false;
                    }
                }
            }
        } else {
            //return authorized, if SqlControl is null
            return true;
        }
        
        //return authorized, if no error detected
        return true;
    }
        
    /**
     * Removes all items in the contexts ruler that are incompatible with
     * selection items (so that they aren't used after splitting a node)
     * 
     * @param sqlNode
     */
    private void removeIncompatibleContextRulerObjects(SQLQueryTreeNode sqlNode) {
        // Context ruler objects that clash with any item of the split request are removed, so a
        // sub-request does not try to use them after the split.
        if (sqlNode.getRequest() == null || ((BOQueryImpl)sqlNode.getRequest()).getContextRulerObjects() == null) {
            return;
        }
        sqlNode.buildAllItemsInRequest();
        for (int i = 0; i < ((BOQueryImpl) sqlNode.getRequest()).getContextRulerObjects().size(); ++i) {
            String uuid = (String)((BOQueryImpl) sqlNode.getRequest()).getContextRulerObjects().toArray()[i] ;
            BusinessItem ctxItem = queryUniverse.getBusinessItemFromIdentifier(uuid);
            if (isIncompatibleWithAny(ctxItem, sqlNode.getItemsOfRequest(), sqlNode.getAwareContext())) {
                String str = (String)((BOQueryImpl) sqlNode.getRequest()).getContextRulerObjects().toArray()[i] ;
                ((BOQueryImpl) sqlNode.getRequest()).getContextRulerObjects().remove(str);
                // toArray is rebuilt on each pass and the index steps back after a removal,
                // because the remaining entries shift left. Example: a, b, c with b removed at i=1
                // continues with c at i=1.
                --i;
            }
        }
    }
    
    private boolean isIncompatibleWithAny(BusinessItem item, ArrayList<BusinessItem> items, AggregateAwareContext awareContext) {
        // Returns true on the first item the analyzer reports as not compatible under the given
        // aware context.
        for (BusinessItem listItem : items) {
            if (!this.compatibilityAnalyzer.areCompatible(item, listItem, awareContext)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Check if query contains member selection: it is not allowed to split a query that contains member selections
     * 
     * @return boolean
     */
    public boolean isQueryContainsMemberSelection(SQLQueryTreeNode queryTreeNode) {
        // True exactly when the node's operator is UNION_ALL or UNFLATTEN; callers pass the root.
        if ((!queryTreeNode.getOperatorType().equals(RequestOperator.UNION_ALL)) && (!queryTreeNode.getOperatorType().equals(RequestOperator.UNFLATTEN))) {
            return false;
         }
         return true;
    }
    
    //-------------------------Incompatible Objects splitter----------------------------------------------------------------------------
    
    void splitFromIncompatibleObjects(SQLQueryTreeNode queryNode) {
        // Asks the splitter for compatible sub-requests of a request node. One or none keeps the
        // node, resolving awareness in thorough mode. More than one turns the node into an
        // operator with one child per sub-request, its common columns set to the splitter's axes.
        if (queryNode.getRequest() != null) {
            IncompatibleObjectsSplitter querySplitter = new IncompatibleObjectsSplitter(this.compatibilityAnalyzer, queryNode, queryUniverse);
        
            querySplitter.buildCompatibleRequests(queryNode, queryUniverse);
            if ((querySplitter.getSubReqList() == null) || (querySplitter.getSubReqList().size() <= 1)) {
                if (this.compatibilityAnalyzer.isThoroughAggregateAware()) {
                    this.resolveAggregateAware(queryNode);
                }
            }
            if (querySplitter.getSubReqList().size() > 1) {
                // TODO : send a better error message
                //check if member in  member selection
                if (isQueryContainsMemberSelection(queryRootNode)) {
                    LOGGER.error("incompatible objects not allowed with member selections");
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.MemberSelectionWithIncompatibleObjects, null);
                }
                
                List<BOQuery> requests = querySplitter.getSubReqList();
                List<String> axisList = querySplitter.getAxeList();
                int subRequestCount = requests.size();
                int axisCount = axisList.size();
                
                LOGGER.debug("SplitFromIncompatibleObjects");
                LOGGER.info("Incompatible objects in the query");
                LOGGER.info("Number of splitted subrequests" + subRequestCount);

                // only a main query can be split
                if (queryNode.getRequest().getRequestType() != QueryType.MAIN_QUERY) {
                    // Only a main query may be split; an incompatible sub-query aborts with
                    // IncompatibleObjects.
                    LOGGER.error("incompatible objects in sub query");
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.IncompatibleObjects, null);
                }
                
                if (!this.isPossibleSplitFromIncompatibleObjects(queryNode)) {
                    LOGGER.error("incompatible objects in query");
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.IncompatibleObjects, null);
                }
                
                // check the requests
                int i;
                // Each sub-request must return at least one object; an empty sub-request means the
                // split produced nothing usable.
                for (i=0; i<subRequestCount; ++i) {
                    BOQuery query = requests.get(i);
                    if (query.getResultObjects().size() == 0) {
                        LOGGER.error("Split from incompatible objects created a query without any result object.");
                        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.IncompatibleObjects, null);
                    }
                }
                        
                // build child subtree with aware call for each context of the sql query mixing dimensions/facts tree
                queryNode.clearChildren();
                
                //Splitting 
                queryNode.setRequestOperator(querySplitter.getOperator());
                // joinBySql is set only for a JOIN operator with JOIN_BY_SQL on; an empty coalesce
                // setting keeps it false.
                if ((queryNode.getOperatorType() == RequestOperator.JOIN) && 
                        UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(), DynamicParametersDictionary.JOIN_BY_SQL, false)) {
                    if (this.prms.getSqlCoalesce().equalsIgnoreCase("")) {
                        this.joinBySql = false;
                    } else {
                        this.joinBySql = true;
                    }
                }
             
                // The original result order is recorded before the request is removed from the
                // node, so later steps can restore the output columns.
                List<ResultObject> resultObjects = queryNode.getRequest().getResultObjects();
                for (ResultObject resultObject : resultObjects) {
                    queryNode.originalResultsUuids.add(resultObject.getIdentifier());
                }
                queryNode.setUserOperator(false);
                queryNode.getCommonResultColumns().clear();
                for (i = 0; i < axisCount; ++i) {
                    queryNode.getCommonResultColumns().add(axisList.get(i));
                }
                for (i = 0; i < subRequestCount; ++i) {
                    BOQuery request = requests.get(i);
                    BOQueryImpl requestCopy = null;
                    if (requestCopy instanceof BOSubQueryImpl) {
                        requestCopy = new BOSubQueryImpl((BOSubQueryImpl) request); 
                    } else {
                        requestCopy = new BOQueryImpl((BOQueryImpl) request);
                    }
                    
                    // With join by SQL each sub-request also selects the primary-key attribute of
                    // every axis object, so the SQL join can match rows on keys; axes without a
                    // key are skipped.
                    if (this.joinBySql) {
                    // when join by sql add key of each context in select of request
                        for (int j = 0; j < axisCount; ++j) {
                            BusinessObject axisObj = this.queryUniverse.safeFindObject(axisList.get(j));
                            Attribute attribute = UniverseHelper.getPrimaryKey(axisObj);
                            if (attribute != null) {
                                requestCopy.addResultObject(attribute.getIdentifier());
                            }
                        }
                    }
                                    
                    SQLQueryTreeNode child = new SQLQueryTreeNode(requestCopy, this);
                    queryNode.addChild(child);
                    SQLQueryTreeNode sqlChild = child;
                    sqlChild.copyGroupingInfo(queryNode);
                    // Grouping info is copied from the parent and clashing context ruler objects
                    // are removed before sub-requests and awareness are handled.
                    this.removeIncompatibleContextRulerObjects(child);

                    if (this.joinBySql) {
                        // Join levels: two sub-requests both get level 1; otherwise child i gets
                        // i+1 and the last gets the count. Example: three sub-requests get levels
                        // 1, 2 and 3.
                        if (subRequestCount == 2) {
                            sqlChild.setJoinLevel(1);
                        } else if (i == subRequestCount - 1) {
                            sqlChild.setJoinLevel(subRequestCount);
                        } else {
                            sqlChild.setJoinLevel(i + 1);
                        }
                    }

                    // get subtree
                    BOReqConditionPart cp = ((BOQueryImpl)child.getRequest()).getConditionPart();  
                    if (cp.getConditionTree()!=null) { // if your current request has a subRequest (always right main request)
                        addSubRequestNodes(sqlChild, cp.getConditionTree());
                    }
                    // Each child is resolved on its own request, since splitting changed which
                    // objects it contains.
                    this.resolveAggregateAware(child);

                    // check if the operator if is a synchronization and only allowed under the root node
                    if (queryNode.getOperatorType() == RequestOperator.SYNCHRONIZATION && queryNode.getParent() != null && 
                        queryNode.getParent().getOperatorType() != RequestOperator.GROUPING_SET) {
                        LOGGER.error("Incompatible Objects (Synchronization on children)");
                        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.SynchroWithCombinedQueries, null);
                    }
                    
                    // ask for recursive splits of the children
                    int childCount = child.getChildCount();
                    // Only the new child's own sub-request nodes are split recursively; the method
                    // returns afterwards without visiting other children.
                    for (int j=0; j<childCount; ++j) {
                        SQLQueryTreeNode pChild = (SQLQueryTreeNode) child.getChild(j);
                        this.splitFromIncompatibleObjects(pChild);
                    }
                }
                // The node now acts only as an operator; its work is carried by the children.
                queryNode.setRequest(null);
                
                // if thorough aggregate aware, correct operator and axis accordingly with the new context
                if (this.compatibilityAnalyzer.isThoroughAggregateAware()) {
                    // In thorough mode the operator and axes are recomputed from the children's
                    // newly resolved aware contexts.
                    this.correctOperatorAndAxisAccordingWithNewContext(queryNode);
                }
                return;
            }
        }
        
        // A node that did not split passes the check on to all of its children.
        int childCount = queryNode.getChildCount();
        for (int i=0; i<childCount; ++i) {
            SQLQueryTreeNode pChild = (SQLQueryTreeNode) queryNode.getChild(i); 
            this.splitFromIncompatibleObjects(pChild);
        }
    }
    
    private void correctOperatorAndAxisAccordingWithNewContext(SQLQueryTreeNode nodeOperator) {
        // Only synchronization and join operators are corrected. Axes are the distinct result and
        // drill-scope objects of all children that are not groups and not primary keys.
        if (nodeOperator.getOperatorType() != RequestOperator.SYNCHRONIZATION && nodeOperator.getOperatorType() != RequestOperator.JOIN) {
            return;
        }
        
        ArrayList<String> axes = new ArrayList<String>();
        for (QueryTreeNode node : nodeOperator.getChildren()) {
            BOQuery request = ((SQLQueryTreeNode)node).getRequest();
            for (ResultObject res : request.getResultObjects()) {
                this.addAxisIfNotGroup(res.getIdentifier(), axes, node.getAwareContext());
            }
            for (DrillScopeObject drill : request.getDrillScopeObjects()) {
                this.addAxisIfNotGroup(drill.getIdentifier(), axes, node.getAwareContext());
            }
        }
        
        // check if there is a compatible synchronization or join
        for (QueryTreeNode node : nodeOperator.getChildren()) {
            // compatible synchronization: all the system axes should be contained on each node
            if (axes.size() == 0 || !this.requestContainsAllAxes(axes, (SQLQueryTreeNode)node)) {
                // With no axis, or with any child missing an axis from both its results and drill
                // scope, the operator falls back to SYNCHRONIZATION and join by SQL is turned off.
                nodeOperator.setRequestOperator(RequestOperator.SYNCHRONIZATION);
                this.joinBySql = false;
                return;
            }
        }
        // Example: children returning Country with Revenue and Country with Margin, where only
        // Country is not a group, share the axis Country and become a JOIN.
        nodeOperator.setRequestOperator(RequestOperator.JOIN);
        if (UniverseHelper.getDynamicParameterAsBoolean(this.queryUniverse.getUniverse(), DynamicParametersDictionary.JOIN_BY_SQL, false)) {
            if (this.prms.getSqlCoalesce().equalsIgnoreCase("")) {
                this.joinBySql = false;
            } else {
                this.joinBySql = true;
            }
        }
        
        nodeOperator.getCommonResultColumns().clear();
        nodeOperator.getCommonResultColumns().addAll(axes);
        
        // if join by sql add key of each context in select
        if (this.joinBySql) {
            // As in the split itself, each child request selects the primary-key attribute of
            // every axis when join by SQL is on.
            for (QueryTreeNode node : nodeOperator.getChildren()) {
                BOQuery request = ((SQLQueryTreeNode)node).getRequest();
                for (String id : axes) {
                    BusinessObject axisObject = this.queryUniverse.safeFindObject(id);
                    Attribute attribute = UniverseHelper.getPrimaryKey(axisObject);
                    if (attribute != null) {
                        request.addResultObject(attribute.getIdentifier());
                    }
                }
            }
        }
    }
    
    private void addAxisIfNotGroup(String id, ArrayList<String> axes, AggregateAwareContext awareContext) {
        // Already collected ids are skipped. An object the reference analyzer treats as a group is
        // never an axis, and neither is a primary-key attribute.
        if (axes.contains(id)) {
            return;
        }
        BusinessObject object = this.queryUniverse.safeFindObject(id);
        if (!this.referenceAnalyzer.isGroup(object, awareContext)) {
            if (object instanceof Attribute &&  ((Attribute)object).getType() == AttributeType.PRIMARY_KEY) {
                    return ; // ignore pk (works for aggregation context /dimension context )
            } 
            axes.add(id);
        }
    }
    
    private boolean requestContainsAllAxes(ArrayList<String> axes, SQLQueryTreeNode node) {
        // Every axis must appear in the request's results or, failing that, its drill scope; the
        // first missing axis returns false.
        BOQuery request = node.getRequest();
        for (String axisId : axes) {
            boolean bInResult = false, bInScope = false;
            for (ResultObject res : request.getResultObjects()) {
                if (res.getIdentifier().equals(axisId)) {
                    bInResult = true;
                    break;
                }
            }
            if (!bInResult) {
                for (DrillScopeObject drill : request.getDrillScopeObjects()) {
                    if (drill.getIdentifier().equals(axisId)) {
                        bInScope = true;
                        break;
                    }
                }
            }
            if(!bInResult && !bInScope) {
                return false;
            }
        }
        return true;
    }

    // ----------------------------------- Having where Conflicts Splitter ----------------------------------
    void splitFromHavingWhereConflict(SQLQueryTreeNode queryTreeNode) {
        
        // A request with a having/where conflict becomes a UNION of the requests built by
        // HavingWhereSplitter. Each child gets the parent's grouping info, its sub-request nodes
        // and its own aggregate-aware resolution.
        if (queryTreeNode.getRequest() != null) {
            BOReqConditionPart cp = ((BOQueryImpl) queryTreeNode.getRequest()).getConditionPart();
            if (HavingWhereSplitter.isHavingWhereConflict(queryTreeNode.getAwareContext(), this.referenceAnalyzer, cp,this.queryUniverse)) {
                
                LOGGER.debug("SplitFromHavingWhereConflict");
                LOGGER.info("Having-Where conflict in the query");

                // TODO : send a better error message
                //check if member in  member selection
                if (isQueryContainsMemberSelection(queryRootNode)) {
                    LOGGER.error("Having where conflict");
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.HavingWhereConflict, null);
                }
                
                ArrayList<BOQuery> Requests = new ArrayList<BOQuery>();
                HavingWhereSplitter.getHavingWhereCombinedRequests(Requests, queryTreeNode.getAwareContext(), this.referenceAnalyzer, cp, queryUniverse);
                
                queryTreeNode.setRequestOperator(RequestOperator.UNION);
                queryTreeNode.setUserOperator(false);
                queryTreeNode.clearChildren();

                BOQuery pReq = null;

                for (int i = 0; i < Requests.size(); i++) {
                    pReq = Requests.get(i);
                    // A null entry from the splitter is reported as an internal error with its
                    // index.
                    if (pReq == null) {
                        String message = "unexpected null request node at index " + i;
                        LOGGER.error(message);
                        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, message);
                    }
                    
                    SQLQueryTreeNode child = new SQLQueryTreeNode((BOQueryImpl) pReq, this);
                    
                    queryTreeNode.addChild(child);
                    child.copyGroupingInfo(queryTreeNode);
                    
                    // get subtree
                    BOReqConditionPart pCP2 = ((BOQueryImpl) child.getRequest()).getConditionPart();
                    if (pCP2.getConditionTree() != null) { 
                        this.addSubRequestNodes(child, pCP2.getConditionTree());
                    }
                    
                   //Resolve aggregate aware
                    this.resolveAggregateAware(child);
                }
                
                // Every child receives the parent request's objects in its context ruler; this
                // happens before the parent's request is cleared below.
                for (int i = 0; i < queryTreeNode.getChildCount(); i++) {
                    QueryTreeNode child = queryTreeNode.getChild(i);
                    if (child != null) {
                        this.addObjectsInContextRuler(queryTreeNode.getItemsOfRequest(), (SQLQueryTreeNode) child);
                    }
                }
                queryTreeNode.setRequest(null);
            }   
        }
        // All children are visited afterwards, including ones just created, so nested conflicts
        // are split too.
        int n = queryTreeNode.getChildCount() ;
        for(int  i = 0 ; i < n ; i++) {
            this.splitFromHavingWhereConflict((SQLQueryTreeNode) queryTreeNode.getChild(i));        
        }
    }

    // Collect initial request items with removed items in the new context to class ContextRuler
    private void addObjectsInContextRuler(ArrayList<BusinessItem> itemsOfRequest, SQLQueryTreeNode node) {
        // Only business objects are recorded, and only in the first request nodes found down each
        // branch.
        if (node.getRequest() != null) {
            for (BusinessItem item : itemsOfRequest) {
                if (item instanceof BusinessObject) {
                    ((BOQueryImpl) node.getRequest()).getContextRulerObjects().add(item.getIdentifier());
                }
            }
        } else {
            for (int i = 0; i < node.getChildCount(); i++) {
                QueryTreeNode child = node.getChild(i);
                if (child != null) {
                    this.addObjectsInContextRuler(itemsOfRequest, (SQLQueryTreeNode) child);
                }
            }
        }
    }

    protected void substituteSrcIdsByQualifiers(SQLQueryTreeNode tree) {
        
        // the SQL will be regenerated with qualifiers...
        if (tree.getRequest() != null || tree.getOperatorType() == RequestOperator.NULL) {
            // Request nodes and NULL-operator nodes have their statement rewritten through
            // ConnectionOverLoading; every descendant is visited.
            String sql = ConnectionOverLoading.substituteSrcIdsByQualifiers(tree.getDataSourceScript(), this.dataFoundation);
            tree.sql.setStatement(sql);
        }
        for (int i = 0; i < tree.getChildCount(); ++i) {
            SQLQueryTreeNode pChild = (SQLQueryTreeNode)tree.getChild(i);
            this.substituteSrcIdsByQualifiers(pChild);
        }
    }
    
    /**
     * check if it's a custom data source script query and if it's set, run it.
     */        
    protected QTStatus runCustomDataSourceScript() {
        // A root without children takes the custom script itself; otherwise only direct children
        // receive it, and deeper nodes keep their generated SQL. It always returns OK.
        String sqlStatement = ((QuerySpecImpl) getQuery()).getCustomDataSourceScript();
        if (queryRootNode.getChildCount() == 0) {
            queryRootNode.setDataSourceScript(sqlStatement);
        }
        for (QueryTreeNode child : queryRootNode.getChildren()) {
            child.setDataSourceScript(sqlStatement);
        }
        return QTStatus.OK;
    }
    
    /**
	 * Generates the derived table declaration that exists in unions of SQL
	 * statements
	 * 
	 * @param derivedTable
	 * @param dataFoundation
	 * @return the derived table declaration
	 */
    public String generateDerivedTableDeclaration(DerivedTable derivedTable, DataFoundation dataFoundation) {
        // Builds the name AS NATIVE ( "catalog", 'expanded SQL', column schema ) form for a
        // derived table. The protected table name is followed by the catalog in double quotes, the
        // expanded SQL in single quotes, and the column list.
        StringBuilder retVal = new StringBuilder();
        
        QuerySQLDecoder decoder = new QuerySQLDecoder(this.queryUniverse, dataFoundation, null, null, this.queryUniverse.getSolver(), getQueryPromptDictionary().getPvlLocale());

        decoder.decodeAndProtectIfNeededSingleName(retVal, derivedTable);

        // AS NATIVE ('Catalog Name', 'expandedSQL',Schema)
        retVal.append(' ');
        retVal.append("AS");
        retVal.append(' ');
        retVal.append("NATIVE");
        retVal.append(' ');
        retVal.append('(');
        retVal.append(' ');
        // Native parameter 1 : Catalog name
        retVal.append('\"');
        // The data source is cast to DataFederatorDataSource, and a missing catalog aborts with
        // CatalogNotDefined naming the source id.
        DataFederatorDataSource sqlDataSource = (DataFederatorDataSource) derivedTable.getDataSource();
        String qualifier = DataFoundationHelper.getCatalog(sqlDataSource);
        if (qualifier != null) {
            retVal.append(qualifier);
            retVal.append('\"');
        } else {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.CatalogNotDefined, null, sqlDataSource.getSourceId());
        }
        retVal.append(',');
        retVal.append('\n');

        // Native parameter 2 : expanded SQL
        final String query = derivedTable.getExpression();
        // The derived table expression is expanded by the data foundation service, then passed
        // through SqlStringUtil before being placed between single quotes.
        final String expendedQuery = queryUniverse.getSolver().getDataFoundationService().getDerivedTableExpandedSQL(query, dataFoundation);
        retVal.append('\'');
        retVal.append(SqlStringUtil.escapeQuoteToTwoQuotes(expendedQuery));
        retVal.append('\'');
        retVal.append(',');
        retVal.append('\n');
        
        generateSchema(decoder, derivedTable.getColumns(), retVal);

        retVal.append(')');

        return retVal.toString();
    }
    
    /**
     * @param decoder
     * @param columns
     * @param builder
     */
    static void generateSchema(QuerySQLDecoder decoder, List<Column> columns, StringBuilder builder) {
        // Writes one "name" type entry per column, separated by a comma and a space, and ends with
        // a newline. Each decoded name must be non-empty, since its first and last characters are
        // read.
        builder.append(' ');
        boolean isFirst = true;

        for (Iterator<?> iterator = columns.iterator(); iterator.hasNext();) {
            Column column = (Column) iterator.next();
            if (isFirst) {
                isFirst = false;
            } else {
                builder.append(',');
                builder.append(' ');
            }
            
            // column name
            final StringBuilder builderColumnName = new StringBuilder();
            // A double quote is added at the start or end only where the decoded name does not
            // already have one there. Example: AMOUNT becomes "AMOUNT".
            decoder.decodeAndProtectIfNeededSingleName(builderColumnName, column);

            // dont add quotes if like : "MTH_MONTHS".Format_date
            if (builderColumnName.charAt(0) != '"')  builder.append('"');
            builder.append(builderColumnName);
            if (builderColumnName.charAt(builderColumnName.length()-1) != '"') builder.append('"');
            builder.append(' ');

            // data type mapping CS => DF
            SQLDataType csType = column.getDataType();
            // The column's data type is mapped to its DF type, whose string form is written after
            // the name.
            DFDataType dfType = CS2DFTypeConverter.getDFDataType(csType);

            builder.append(dfType);
            // DECIMAL adds display size and decimal digits, e.g. (10, 2); STRING adds only the
            // display size, e.g. (40); other types take no size.
            if (dfType.equals(DFDataType.DECIMAL)) {
                builder.append(' ');
                builder.append('(');
                builder.append(column.getDisplaySize());
                builder.append(',');
                builder.append(' ');
                builder.append(column.getDecimalDigits());
                builder.append(')');
            } else if (dfType.equals(DFDataType.STRING)) {
                builder.append(' ');
                builder.append('(');
                builder.append(column.getDisplaySize());
                builder.append(')');
            }
        }
        builder.append('\n');
    }

    @Override
    protected void validateResultObject(final BusinessObject object) throws QTInternalException {
        // A result object is usable only if it has an SQL binding with a result expression;
        // otherwise InvalidObjectDef is raised with its business name.
        SQLBinding sqlBinding = BindingHelper.getSQLBinding(object);
        if (sqlBinding == null) {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObjectDef, null, object.getBusinessName());
        } else {
            BusinessSQLEncodedExpression expr = sqlBinding.getResult();
            if (expr == null) {
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObjectDef, null, object.getBusinessName());
            }
        }
    }

    @Override
    protected void validateFilter(Filter filter) throws QTInternalException {
        // A filter needs an SQL binding whose filter expression is set; both a missing binding and
        // a missing expression raise InvalidObjectDef with the filter's business name.
        SQLBinding sqlBinding = BindingHelper.getSQLBinding(filter);
        if (sqlBinding == null || null == sqlBinding.getFilter()) {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObjectDef, null, filter.getBusinessName());
        }
        
        BusinessSQLEncodedExpression expr = sqlBinding.getFilter();
        if (null == expr) {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObjectDef, null, filter.getBusinessName());
        }
    }
}
