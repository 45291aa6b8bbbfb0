package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.resource.localization.AbstractLocalizer;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.util.UniverseAdapterFactory;
import com.torvevia.semanticlayer.qt.CompatibilityAnalyzer;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTStatus;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.executionplan.PlanConverter;
import com.torvevia.semanticlayer.qt.factory.QueryGenerationFactory;
import com.torvevia.semanticlayer.qt.prompts.PromptCollector;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.queryspec.adapter.QuerySpecAdapter;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.torvevia.semanticlayer.qt.sql.internal.CustomSQLValidator;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryGenerator;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.sap.sl.capabilities.DataProviderQueryCapabilities;
import com.sap.sl.capabilities.QueryPanelQueryCapabilities;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.util.ParameterPrettyPrinter;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.DataSource;
import com.sap.sl.queryexecutionplan.JobProperties;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.Status;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.queryspec.util.QuerySpecHelper;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

/**
 * Query Generation service
 */
public final class QueryGenerationServiceImpl implements QueryGenerationService {
    private static final ILogger LOGGER = LoggerManager.getLogger(QueryGenerationServiceImpl.class);
    // universe, data source (with its beginsql), universe url (repository), ...
    private final QueryUniverseImpl queryUniverse;
    // is used to create the Sdk model instance for plan returned to the client
    private final PlanConverter converter;
    // parameter list passed to the query generation process
    private final List<Parameter> parameters;
    // preferredViewingLocale used to reflect user selection for the formatting
    private Locale preferredViewingLocale;

    /**
     * Creates a new QueryGenerationService
     * 
     * @param universe
     *            the given universe which is loaded
     * @param solver
     *            the given connection solver; may be {@code null}
     */
    public QueryGenerationServiceImpl(final Universe universe, IConnectionSolver solver) {
        this(QueryUniverseImpl.createQueryUniverse(universe, solver), (List<Parameter>) null);
    }

    /**
     * @param universe
     *            the given universe
     * @param solver
     *            the given connection solver; may be {@code null}
     * @param parameters
     *            a list of parameters passed in the query generation process; may be {@code null}.
     */
    public QueryGenerationServiceImpl(final Universe universe, IConnectionSolver solver, final List<Parameter> parameters) {
        this(QueryUniverseImpl.createQueryUniverse(universe, solver), parameters);
    }

    protected QueryGenerationServiceImpl(QueryUniverse queryUniverse) {
        this(queryUniverse, (List<Parameter>) null);
    }

    /**
     * Creates a new QueryGenerationServiceImpl
     * 
     * @param queryUniverse
     *            the given query universe
     * @param parameters
     *            a list of parameters passed in the query generation process; may be {@code null}.
     */
    private QueryGenerationServiceImpl(final QueryUniverse queryUniverse, final List<Parameter> parameters) {
        // Any QueryUniverse handed in must be a QueryUniverseImpl; another implementation fails
        // here with a ClassCastException.
        this.queryUniverse = (QueryUniverseImpl) queryUniverse;

        final QueryGenerationFactory queryGenerationFactory = QueryTreeNodeFactory.retrieveQueryGenerationFactory(this.queryUniverse);
        this.converter = queryGenerationFactory.getPlanConverter();
        // The caller's list is copied, so later changes to it do not reach this service. A null or
        // empty list is stored as null, which buildQueryGenerator reads as nothing to pass on.
        if ((parameters != null) && (parameters.size() > 0)) {
            this.parameters = new ArrayList<Parameter>();
            this.parameters.addAll(parameters);
        } else {
            this.parameters = null;
        }
        // The JVM default locale stays in force until setPreferredViewingLocale is called. It
        // drives prompt dictionaries, generators and analyzers.
        this.preferredViewingLocale = Locale.getDefault();
    }

    /**
     * Creates a new empty query specification
     * 
     * @return a new instance of a query specification
     */
    @Override
    public QuerySpec newQuery() {
        return QuerySpecFactory.createQuerySpec();
    }

    /**
     * This method creates QueryExecutionPlan instance
     * 
     * @param queryGenerator
     * @return the query execution plan
     */
    private QueryExecutionPlan createQueryExecutionPlan(QueryGenerator queryGenerator) {
        QueryExecutionPlan retVal = QueryexecutionplanFactory.eINSTANCE.createQueryExecutionPlan();
        // data source
        retVal.setDataSource(createDataSource(this.queryUniverse.getDataSource()));

        JobProperties jobProperties = QueryexecutionplanFactory.eINSTANCE.createJobProperties();
        // Get the locale numeric and dateFormat values
        PrmProperties prms = this.queryUniverse.getUniversePrms();
        if (prms != null) {
            jobProperties.setBoDateFormat(prms.getBODateFormat());
            jobProperties.setNumericSeparator(prms.getNumericSeparator());
            jobProperties.setDbDateFormat(prms.getDBDateFormat());
        }
        retVal.setJobProperties(jobProperties);

        // Generation status
        switch (queryGenerator.getQueryGenerationStatus()) {
            case OK:
                // check for presence of resource which require substitution (@function)
                // and update query execution plan status and set query execution
                retVal.setQueryExecPlanTree(this.converter.convert(queryGenerator.getQueryTree(), this.queryUniverse));
                // Even a successful generation reports NEED_SUBSTITUTION when the begin SQL holds
                // an @Variable call or the data foundation has a federation layer. The converted
                // tree is attached in both cases.
                retVal.setStatus(needToForceSubstitution(retVal.getDataSource().getBeginSQL()) ? Status.NEED_SUBSTITUTION : Status.GENERATED);
                // Parameters answered during generation (the variables of a BW query) stay in the plan, so that
                // other answers generate it again.
                retVal.getParameters().addAll(queryGenerator.getQueryPromptDictionary().getQueryExecutionParameters());
                break;
            // Only context parameters are added here; no plan tree is attached for this status.
            case ContextNeeded: {
                // context > prompt > subst; exclusivité
                fillContextParametersAndExecPlanContexts(queryGenerator, retVal);
                retVal.setStatus(Status.NEED_CONTEXT);
                break;
            }
            case PromptNeeded:
            case SubstituteNeeded: {
                // The same converter instance serves every call of this service, so it is reset
                // before converting this tree.
                this.converter.reset();
                if (queryGenerator.getQueryTree() != null) {
                    // Relational generators convert the tree directly. Other generators let the
                    // factory attach the tree to the plan.
                    if (queryGenerator instanceof SQLQueryGenerator) {
                        retVal.setQueryExecPlanTree(this.converter.convert(queryGenerator.getQueryTree(), this.queryUniverse));
                    } else {
                        final QueryGenerationFactory queryGenerationFactory = QueryTreeNodeFactory
                                .retrieveQueryGenerationFactory(this.queryUniverse);
                        queryGenerationFactory.setQueryExecPlanTree(retVal, this.converter, queryGenerator.getQueryTree(), this.queryUniverse);
                    }
                }

                // The dictionary is dereferenced without a null check, so prompt and substitution
                // statuses rely on the generator always providing one.
                PromptDictionary dictionary = queryGenerator.getQueryPromptDictionary();

                for (Parameter prompt : dictionary.getQueryExecutionParameters()) {
                    retVal.getParameters().add(prompt);
                }
                for (DataProviderValues dpRef : dictionary.getDataProviderReferences()) {
                    retVal.getDataProviderValues().add(dpRef);
                }

                // set status
                if (queryGenerator.getQueryGenerationStatus().equals(QTStatus.PromptNeeded)) {
                    retVal.setStatus(Status.NEED_PROMPT);
                } else {
                    retVal.setStatus(Status.NEED_SUBSTITUTION);
                }
                break;
            }
            // Any other generation status is turned into an internal exception that carries the
            // unexpected value.
            default:
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null,
                        queryGenerator.getQueryGenerationStatus());
        }

        return retVal;
    }

    /**
     * Fill the parameters and Exec plan context
     * 
     * @param queryGenerator
     * @param execPlan
     */
    private void fillContextParametersAndExecPlanContexts(QueryGenerator queryGenerator, QueryExecutionPlan execPlan) {
        // A useful context is renamed only when a localized business name exists; otherwise it
        // keeps its current name. Each context parameter is added to the plan either way.
        for (ContextParameter context : queryGenerator.getContextPromptList()) {
            for (ExecPlanContext execPlanContext : context.getUsefulContexts()) {
                String execPlanContextIdentifier = execPlanContext.getIdentifier();
                String contextTranslation = retrieveContextTranslation(execPlanContextIdentifier, this.preferredViewingLocale, this.queryUniverse
                        .getUniverse());
                if (contextTranslation != null) {
                    execPlanContext.setName(contextTranslation);
                }
            }
            execPlan.getParameters().add(context);
        }

    }

    /**
     * Get the Context resource translation based on the context identifier and preferred viewing locale
     * 
     * @param execPlanContextIdentifier
     * @param preferredViewingLocale
     * @param universe
     * @return the translated business name, or null
     */
    private String retrieveContextTranslation(String execPlanContextIdentifier, Locale preferredViewingLocale, Universe universe) {
        // Get Resource for the Context Tag Business name
        UniverseAdapterFactory adapterFactory = new UniverseAdapterFactory();
        // Without a localizer on the data foundation, no translation is attempted and the caller
        // keeps the context's existing name.
        EMFLocalizer adaptedLocalizer = (EMFLocalizer) adapterFactory.adapt(UniverseHelper.getDataFoundation(universe), EMFLocalizer.class);
        if (adaptedLocalizer == null) {
            // no localizer
            return (null);
        } else {
            Context context = null;
            // The loop does not stop at the first match, so when identifiers repeat, the last
            // matching context wins.
            for (Context ctxt : UniverseHelper.getDataFoundation(universe).getContexts()) {
                if (ctxt.getIdentifier().equals(execPlanContextIdentifier)) {
                    context = ctxt;
                }
            }
            AbstractLocalizer.MessageEntry<EAttribute> businessNameEntry = adaptedLocalizer.getMessageEntry(context,
                    EntityPackage.eINSTANCE.getEntity_BusinessName(), preferredViewingLocale, false);

            // A missing entry and an entry with a null value both yield null.
            if (businessNameEntry != null && (businessNameEntry.getValue() != null)) {

                return (String) businessNameEntry.getValue();
            } else {
                return null;
            }

        }

    }

    /**
     * Create DataSource from datasource in query universe
     * 
     * @param mdsDataSource
     * @return the query execution plan data source
     */
    private DataSource createDataSource(com.torvevia.mds.datafoundation.DataSource mdsDataSource) {
        DataSource dataSource = QueryexecutionplanFactory.eINSTANCE.createDataSource();
        // Only SQL data sources get begin SQL; other kinds get just the result set limits below.
        if (mdsDataSource instanceof SQLDataSource) {
            // The universe's BEGIN_SQL dynamic parameter takes precedence over the begin SQL
            // stored on the data source.
            final String beginSql = UniverseHelper.getDynamicParameter(this.queryUniverse.getUniverse(),
                    DynamicParametersDictionary.BEGIN_SQL);
            if ((beginSql != null) && (mdsDataSource instanceof SQLDataSource)) {
                dataSource.setBeginSQL(beginSql);
                // Executable begin SQL is filled in only when no @Variable call remains. Otherwise
                // it stays unset, and the plan status is forced to NEED_SUBSTITUTION.
                if (!anyAtFunctionInBeginSQL(beginSql)) {
                    // automatically executable
                    dataSource.setExecutableBeginSQL(beginSql);
                }
            } else {
                dataSource.setBeginSQL((((SQLDataSource) mdsDataSource).getBeginSQL()));
                if (!anyAtFunctionInBeginSQL(dataSource.getBeginSQL())) {
                    // automatically executable
                    dataSource.setExecutableBeginSQL(dataSource.getBeginSQL());
                }
            }
        }
        // set result set control attributes
        EObject container = mdsDataSource.eContainer();
        // Limits are copied only when the data source sits directly in a DataFoundation that has
        // connection control; otherwise the factory defaults stay.
        if (container instanceof DataFoundation) {
            DataFoundation dataFoundation = (DataFoundation) container;
            if (dataFoundation.getConnectionControl() != null) {
                dataSource.setMaxRetrievalTimeInSeconds(dataFoundation.getConnectionControl().getMaxExecutionTime());
                dataSource.setMaxRowsRetrieved(dataFoundation.getConnectionControl().getMaxResultSetSize());
            }
        }
        return dataSource;
    }

    /**
     * Check if BeginSQL contains @ function
     * 
     * @param beginSql
     * @return true if the begin SQL contains an @Variable function
     */
    private boolean anyAtFunctionInBeginSQL(String beginSql) {
        // Null or empty begin SQL never counts as containing an @Variable call.
        if ((beginSql == null) || beginSql.length() == 0) {
            return false;
        }

        // Both sides are folded with the same locale, so the match ignores case. For example,
        // "select @VARIABLE('a')" contains "@variable" and yields true.
        String lowerBeginSQL = beginSql.toLowerCase(Locale.ROOT);
        String lowerAtVariable = "@Variable".toLowerCase(Locale.ROOT);
        boolean containsVariable = lowerBeginSQL.indexOf(lowerAtVariable) != -1;
        lowerBeginSQL = null;
        lowerAtVariable = null;
        return containsVariable;
    }

    /**
     * Check if must force substitution: either the begin SQL contains an @ function, or the data foundation has a
     * federation layer.
     * 
     * @param beginSql
     * @return true if substitution must be forced
     */
    private boolean needToForceSubstitution(String beginSql) {
        boolean answer = anyAtFunctionInBeginSQL(beginSql);
        if (!answer) {
            // test also in data Foundation
            answer = (this.queryUniverse != null && queryUniverse.getDataFoundation() != null)
                    && DataFoundationHelper.hasFederationLayer(this.queryUniverse.getDataFoundation());
        }
        return answer;
    }

    /**
     * Generates an execution plan tree for a query
     * 
     * @param externalQuery
     *            the given query
     * @return a query execution plan tree for the query passed as parameter
     * 
     * @throws QTException
     *             when the query contains conditions that cannot be resolved or when another error is encountered.
     */
    public QueryExecutionPlanNode generateExecutionPlanTree(QuerySpec externalQuery) throws QTException {
        TraceLog.L(">>QueryGenerationServiceImpl::generateExecutionPlanTree");
        // The XML form is built only for the trace line below.
        String xmlQuerySpec = QuerySpecSerializer.toXML(externalQuery);
        TraceLog.L("QuerySpec:" + xmlQuerySpec);
        QuerySpecImpl internalQuery = (QuerySpecImpl) QuerySpecAdapter.convertSDKQuerySpecToQtQuerySpec(externalQuery);

        // The id generator belongs to the query universe, so every generation restarts it before a
        // generator is built.
        queryUniverse.getIdGenerator().reset();

        QueryGenerator queryGenerator = buildQueryGenerator(internalQuery);
        List<BusinessItem> forbiddenObjects = new ArrayList<BusinessItem>();
        // Forbidden objects from all BO queries of the spec are collected into one list.
        for (BOQuery boQuery : internalQuery.getQueryList()) {
            queryGenerator.checkIfForbiddenObjects((BOQueryImpl) boQuery, forbiddenObjects);
        }

        // The tree is generated directly, without running the generator with answers. The plan's
        // status, parameters and data source are therefore not produced by this method.
        queryGenerator.generateExecutionPlanTree();

        this.converter.reset();
        QueryExecutionPlanNode newPlan = converter.convert(queryGenerator.getQueryTree(), this.queryUniverse);
        TraceLog.L("<<QueryGenerationServiceImpl::generateExecutionPlanTree");
        return newPlan;
    }

    /**
     * Gets the query universe
     * 
     * @return the universe
     */
    @Override
    public QueryUniverseImpl getQueryUniverse() {
        return this.queryUniverse;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.semanticlayer.qt.QueryGenerationService#createCompatibilityAnalyzer()
     */
    public CompatibilityAnalyzer createCompatibilityAnalyzer() {
        final PromptDictionary promptDict = new PromptDictionary(this.preferredViewingLocale);
        final ReferenceAnalyzer refAnalyzer = new ReferenceAnalyzer(this.queryUniverse, promptDict);
        return new CompatibilityAnalyzerImpl(this.queryUniverse, refAnalyzer, this.preferredViewingLocale);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.semanticlayer.qt.QueryGenerationService#getDataProviderQueryCapabilities()
     */
    @Override
    public DataProviderQueryCapabilities getDataProviderQueryCapabilities() {
        return (new DataProviderQueryCapabilitiesImpl(queryUniverse));
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.semanticlayer.qt.QueryGenerationService#getQueryPanelQueryCapabilities()
     */
    @Override
    public QueryPanelQueryCapabilities getQueryPanelQueryCapabilities() {
        return new QueryPanelQueryCapabilitiesImpl(queryUniverse);
    }

    @Override
    public QueryExecutionPlan generateQueryExecutionPlan(QuerySpec query, List<Answer> answers) throws QTException {
        // Get the query xml for the tracelog
        String xmlQuerySpec = QuerySpecSerializer.toXML(query);
        // The trace scope is opened here and closed in the finally block, so it ends on both
        // success and failure.
        Scope.Scoper scope = TraceLog.L.title("QueryGenerationService::generateQueryExecutionPlan").arg("QuerySpec: ", xmlQuerySpec)
                .arg("List<Answer>: ", ParameterPrettyPrinter.getPrettyPrint(answers))
                .scope("QueryGenerationService::generateQueryExecutionPlan");

        try {
            QueryExecutionPlan retVal = null;

            // Creates unique IDs for all of the subqueries contained in the query spec
            QuerySpecHelper.createUniqueSubQueriesNamesAndIdentifiers(query);

            // convert query to internal format
            com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec internalQuery = QuerySpecAdapter
                    .convertSDKQuerySpecToQtQuerySpec(query);

            // reset the id generator
            this.queryUniverse.getIdGenerator().reset();

            // creates query generator
            final QueryGenerator queryGenerator = buildQueryGenerator(internalQuery);

            // Execute query against generator
            try {
                // run and wait for completion
                if ((null != answers) && (!answers.isEmpty())) {
                    // Answers are applied only when the list is non-empty; null and empty lists
                    // both run the generator without answers.
                    queryGenerator.runWithParameters(answers);
                } else {
                    queryGenerator.run();
                }

                // return plan
                retVal = createQueryExecutionPlan(queryGenerator);
                return retVal;

            } catch (QTInternalException ex) {
                LOGGER.error("Query generation failed", ex);
                LOGGER.error("Failed query spec: " + queryGenerator.getQuery().toString());
                throw QTExceptionFactory.convertInternalException(ex);
            }
        } finally {
            scope.close();
        }
    }

    /*
     * Generates a query execution plan from an internal query specification
     */
    public QueryExecutionPlan generateQueryExecutionPlanWithInternalQuerySpec(com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec querySpec,
            List<Answer> answers) throws QTException {
        // Unlike generateQueryExecutionPlan, this method does not make subquery names unique and
        // opens no trace scope. The spec must already be in internal form.
        QueryExecutionPlan retVal = null;
        this.queryUniverse.getIdGenerator().reset();

        // creates query generator
        final QueryGenerator queryGenerator = buildQueryGenerator(querySpec);

        // Execute query against generator
        try {
            // run and wait for completion
            if ((null != answers) && (!answers.isEmpty())) {
                queryGenerator.runWithParameters(answers);
            } else {
                queryGenerator.run();
            }

            // return plan
            retVal = createQueryExecutionPlan(queryGenerator);

        } catch (QTInternalException ex) {
            LOGGER.error("Query generation failed", ex);
            LOGGER.error("Failed query spec: " + queryGenerator.getQuery().toString());
            throw QTExceptionFactory.convertInternalException(ex);
        }

        return retVal;

    }

    /**
     * Builds a query generator for the given query.
     * 
     * @return a query generator.
     */
    private QueryGenerator buildQueryGenerator(com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec query) {
        // Only the first binding set decides between OLAP and relational generation. An empty list
        // of binding sets makes get(0) throw.
        final BindingSet bindingSet = this.queryUniverse.getUniverse().getBindingSets().get(0);

        QueryGenerator queryGenerator;
        if (bindingSet instanceof OLAPBindingSet) {
            // OLAP
            final QueryGenerationFactory queryGenerationFactory = QueryTreeNodeFactory.retrieveQueryGenerationFactory(this.queryUniverse);
            queryGenerator = queryGenerationFactory.getQueryGenerator(query, this.queryUniverse, this.preferredViewingLocale);
        } else {
            // RELATIONAL
            queryGenerator = new SQLQueryGenerator(query, this.queryUniverse, this.preferredViewingLocale);
        }
        // pass the service parameters to the query generator
        if (queryGenerator != null && parameters != null && queryGenerator.getQueryPromptDictionary() != null) {
            // When the generator has no list yet, it receives the service's own list rather than a
            // copy. Otherwise the parameters are appended to the generator's list.
            if (queryGenerator.getParameters() == null) {
                queryGenerator.setParameters(this.parameters);
            } else {
                queryGenerator.getParameters().addAll(this.parameters);
            }
        }
        return queryGenerator;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.semanticlayer.qt.QueryGenerationService#checkCustomScript(java.lang.String, java.util.Collection, java.util.List)
     */
    @Override
    public void checkCustomScript(String queryScript, Collection<Parameter> parameterList, List<DataProviderValues> dpReferences)
            throws QTException {
        LOGGER.info("QueryGenerationService: Entering checkCustomScript");
        SQLString script = new SQLString(queryScript);

        // Only relational universes have a validator. For any other universe, the script goes
        // unchecked and neither parameterList nor dpReferences is touched.
        AbstractCustomScriptValidator validator = buildCustomScriptValidator();
        if (validator == null) {
            return;
        }

        // Validate the script syntax, raise exception if any issues
        validator.validate(script);

        // now handle prompts
        PromptDictionary dictionary = new PromptDictionary(this.preferredViewingLocale);
        // Prompts from the universe, then the data foundation, then HANA variables are registered
        // before the script is encoded, so the script can refer to any of them.
        dictionary.addUniversePrompts(getQueryUniverse().getUniverse().getPrompts());
        if (getQueryUniverse().getDataFoundation() != null) {
            DataFoundation datafoundation = getQueryUniverse().getDataFoundation();
            if (datafoundation.getPrompts() != null) {
                dictionary.addUniversePrompts(datafoundation.getPrompts());
            }
        }
        dictionary.addUniversePrompts(UniverseHelper.getPrompFromHanaVariables(this.queryUniverse.getUniverse()));

        PromptCollector promptcollector = new PromptCollector(dictionary, getQueryUniverse());

        promptcollector.encodeAndAddPrompts(queryScript, this.preferredViewingLocale);

        // parameterList is appended to, not cleared, and must not be null.
        for (Parameter p : dictionary.getQueryExecutionParameters()) {
            parameterList.add(p);
        }
        if (dpReferences == null) {
            dpReferences = new ArrayList<DataProviderValues>();
        }
        // Existing data provider references are discarded, and the list is refilled from the
        // script.
        dpReferences.clear();
        promptcollector.collectDataProviderReferences(queryScript);
        dpReferences.addAll(dictionary.getDataProviderReferences());
    }

    /**
     * Depending on the universe type, build a custom script validator
     * 
     * @return validator or null
     */
    private AbstractCustomScriptValidator buildCustomScriptValidator() {
        if (!UniverseHelper.isRelationalUniverse(getQueryUniverse().getUniverse())) {
            return null;
        }
        return new CustomSQLValidator();
    }

    @Override
    public void setPreferredViewingLocale(Locale preferredViewingLocale) {
        // The new locale applies to generators, dictionaries and analyzers built after this call,
        // since each one is created per request.
        this.preferredViewingLocale = preferredViewingLocale;
    }

    @Override
    public Locale getPreferredViewingLocale() {
        return this.preferredViewingLocale;
    }
}
