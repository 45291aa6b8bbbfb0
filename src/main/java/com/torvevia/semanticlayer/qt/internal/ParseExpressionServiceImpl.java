/*
 * Checks user-written SQL and MDX expressions (derived tables, calculated columns, joins, select
 * and where clauses, named sets, calculated members and business items) by wrapping each one in a
 * throwaway query and asking the query generation service to produce its script. Most SQL paths
 * add a volatile business object to the shared query universe and check its references with a
 * ReferenceAnalyzer. They then build a QuerySpec and take the native query text from the resulting
 * execution plan. getScriptWithAnswers finishes every script by substituting system variables and
 * answering prompts through the ParameterReplier. The query universe, its dynamic parameters
 * (CHECK_INTEGRITY, DISTINCT_VALUES) and its path finder are shared state that several methods
 * change around the generation call, and row-count and cardinality helpers reuse the same data
 * foundation.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.FederatedTable;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.exceptions.ServiceException;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserResult;
import com.torvevia.mds.services.parser.SQLJoinParserResult;
import com.torvevia.mds.services.parser.SQLParserResult;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.relational.DerivedTableError;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.QualificationType;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.torvevia.semanticlayer.qt.DetectCardinalityService;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.parsers.QuerySQLDecoder;
import com.torvevia.semanticlayer.qt.prompts.PromptCollector;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.torvevia.semanticlayer.qt.sql.enums.internal.AggregateAwareStatus;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Implementation of a ParseExpressionService.
 */
public class ParseExpressionServiceImpl implements ParseExpressionService {
    /**
     * Used only by getTableSQL, to log a derived-table expansion that failed with a QTException.
     */
    private static final ILogger LOGGER = LoggerManager.getLogger(ParseExpressionServiceImpl.class);

    /**
     * Data foundation of the universe, or null if the universe has no SQL binding set.
     */
    private final DataFoundation dataFoundation;
    /**
     * Query universe used to add and store all UI business entities temporarily.
     */
    private final QueryUniverseImpl queryUniverse;
    /**
     * Query generation service used to validate built business entities and query
     * context and to generate queries to the database.
     */
    private final QueryGenerationServiceImpl generationService;
    
    /**
     * The connection solver.
     */
    private final IConnectionSolver solver;

    /**
     * Selects how getScriptWithAnswers treats prompts. With IMADUniverseAcceleration, every prompt
     * is replaced by IMAD_PROMPT_VALUE and nothing else is substituted. Any other value, including
     * the initial CheckIntegrity, goes through system variable substitution, prompt collection and
     * prompt answering. It is changed only through setParameterValueType and stays in force for
     * every later parse call on this instance.
     */
    private ParseExpressionService.ParameterValueType parameterValuesType = ParseExpressionService.ParameterValueType.CheckIntegrity;

    /**
     * Text written in place of every prompt when parameterValuesType is IMADUniverseAcceleration;
     * it is static, so it is shared by all instances.
     */
    static String IMAD_PROMPT_VALUE = "?";

    /**
     * The prompt replier.
     */
    private ParameterReplier promptReplier = null;

    /**
     * Standard constructor.
     * 
     * @param universe
     *            Universe used as input parameter.
     */
    public ParseExpressionServiceImpl(final Universe universe, final IConnectionSolver solver) {
        // The query universe is taken from the generation service, so both work on the same
        // universe. Volatile objects added here are therefore visible when the generation service
        // builds its execution plans.
        this.solver = solver;
        // Create the input parameter query generation service.
        this.generationService = new QueryGenerationServiceImpl(universe,
                solver);

        // Get the query universe associated to the query generation service.
        this.queryUniverse = this.generationService.getQueryUniverse();

        // Get the data foundation from the universe's binding set.
        BindingSet set = universe.getBindingSets().get(0);
        // Only the first binding set is inspected. A binding set that is not an SQL one leaves
        // dataFoundation null, and later methods then skip derived-table expansion,
        // data-foundation prompts and the federation-layer check. The hierarchy check also accepts
        // every hierarchy in that case.
        this.dataFoundation = (set instanceof SQLBindingSet) ? ((SQLBindingSet) set).getDataFoundation() : null;
        // The replier built here is the one that answers the copied prompt parameters in
        // getScriptWithAnswers.
        promptReplier = new ParameterReplier(universe, true);
    }

    /**
     * Constructor with a data foundation.
     * 
     * @param df
     *            Data foundation
     */
    public ParseExpressionServiceImpl(final DataFoundation df, final IConnectionSolver solver) {
        // The order matters: dataFoundation must be assigned before createFakeUniverse runs,
        // because that method reads the field to fill the SQL binding set of the universe handed
        // to the generation service.
        this.solver = solver;

        // Need this information to be used by some methods
        this.dataFoundation = df;

        // Create a fake universe
        Universe universe = createFakeUniverse();

        // Create the input parameter query generation service.
        this.generationService = new QueryGenerationServiceImpl(universe,
                solver);

        // Get the query universe associated to the query generation service.
        this.queryUniverse = this.generationService.getQueryUniverse();

        // In this constructor the replier is built without a universe, unlike the universe-based
        // constructor.
        promptReplier = new ParameterReplier(null, true);
    }

    /**
     * Create a fake universe
     */
    private Universe createFakeUniverse() {
        // Create a (fake) universe that contains the data foundation
        Universe fakeUniverse = UniverseFactory.eINSTANCE.createUniverse();
        // Create a (fake) SQLBindingSet
        SQLBindingSet bindingSet = BindingFactory.eINSTANCE.createSQLBindingSet();
        // Set the data foundation to the binding set
        bindingSet.setDataFoundation(this.dataFoundation);
        // Create the universe parameters
        fakeUniverse.setDynamicParameters(UniverseFactory.eINSTANCE.createUniverseParameters());
        // Add the binding set to the universe
        fakeUniverse.getBindingSets().add(bindingSet);

        // The returned universe has exactly one binding set, an SQL one holding this data
        // foundation. Empty universe parameters are created because later methods write
        // CHECK_INTEGRITY and DISTINCT_VALUES into the dynamic parameter map.
        return fakeUniverse;
    }

    /*----------------------------------------------------------------------------------
    | Public Methods
     *---------------------------------------------------------------------------------*/

    /**
     * Get the query universe.
     * 
     * @return Query universe for query generation.
     */
    public QueryUniverseImpl getQueryUniverse() {
        return this.queryUniverse;
    }

    /**
     * Method that parses SQL expression for a derived table
     * 
     * @param expression
     * @return selectParse for the table
     * @throws QTException
     */
    public String getDerivedTableParseSQL(DataSource dataSource, String expression) throws QTException {
        // Without a data foundation, the expression is passed on unexpanded. With one, the SQL is
        // first tokenized against the data foundation and then expanded back, so that references
        // inside it are resolved before prompts are handled. The error object is filled by the
        // expansion step.
        if (dataFoundation != null) {
            String tokenizedDT = queryUniverse.getSolver().getDataFoundationService().getDerivedTableTokenizedSQL(
                    expression, dataFoundation);
            DerivedTableError error = new DerivedTableError();
            expression = queryUniverse.getSolver().getDataFoundationService().getDerivedTableExpandedSQL(tokenizedDT,
                    dataFoundation, error);
            // Each listed error type is turned into its own QTException. An error type not named
            // in the switch leaves the method, and the expanded expression is still used.
            if (error.errorType != DerivedTableError.ErrorType.NoError) {
                switch (error.errorType) {
                case CrossReference:
                    throw QTExceptionFactory.createFromErrorId(QTErrorCode.CrossDerivedTableReference);

                case BadReference:
                    throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidTable);

                case TooManyNestedLevel:
                    throw QTExceptionFactory.createFromErrorId(QTErrorCode.TooManyLevelOfNestedDerivedTables);

                }
            }
        }
        // The script is not sent through query generation. The data source only chooses which
        // connection parameters drive prompt collection in getScriptWithAnswers, and a null data
        // source falls back to the universe parameters.
        return getScriptWithAnswers(dataSource, expression);
    }

    /**
     * Method that parses SQL expression for a calculated column
     * 
     * @param expression
     * @return selectParse for the table
     * @throws QTException
     */
    public String getCalculatedColumnParseSQL(SQLTable table, String expression, String qualifier, String owner,
            String tableName, String columnName, boolean isNative) throws QTException {
        // The public form always passes NUMERIC as the data type to the private overload.
        return getCalculatedColumnParseSQL(table, expression, qualifier, owner, tableName, columnName, DataType.NUMERIC,
                isNative);
    }

    /**
     * Method that parses SQL expression for a calculated column
     * 
     * @param expression
     * @return selectParse for the table
     * @throws QTException
     */
    private String getCalculatedColumnParseSQL(SQLTable table, String expression, String qualifier, String owner,
            String tableName, String columnName, DataType type,
            boolean isNative) throws QTException {

        /*
         * For an SQL data source, create an artificial query: SELECT (<expression>) AS <alias>
         * FROM SQLTable
         */
        String script;
        // The native flag decides which data source is examined. Only when the resolved source is
        // an SQL data source is the expression encoded and then decoded back through
        // QuerySQLDecoder. Otherwise the raw expression is placed next to a table name assembled
        // from qualifier, owner and tableName.
        DataSource dataSource = table.getDataSource();
        DataSource prmDataSource = DataFoundationHelper.getDataSource(dataSource, isNative);
        if (prmDataSource instanceof SQLDataSource) {
            // Encoding against the table turns column references into encoded form. Decoding that
            // form yields the expression text in the connection's syntax, which is used in the
            // non-Hive query below.
            SQLParserResult pResult = EncodeDecodeHelper.encodeCalculatedColumnExpression(table, expression, solver);
            EncodedExpression eExpression = pResult.getEncodedExpression();
            QuerySQLDecoder decoder = new QuerySQLDecoder(queryUniverse, dataFoundation, null, null, solver, null);
            String dExpression = decoder.decodeExpression(eExpression).getDecodedExpression();

            StringBuilder tableBuilder = new StringBuilder();
            decoder.decodeTable(tableBuilder, table);

            // This is the alias used when no column name is given. With a column name, the name is
            // wrapped in the universe's table delimiter; for example, with delimiter " and column
            // AMOUNT the alias becomes "AMOUNT".
            String columnAlias = "calcol";
            if (columnName != null) {
                String delimiter = queryUniverse.getUniversePrms().getTableDelimiter();
                columnAlias = delimiter + columnName + delimiter;
            }
            // For Hive, the table is given the alias Table__1 and the encoded expression's column
            // references are rewritten against that alias instead of using the plain decoded text.
            // For example, this gives SELECT (<aliased expr>) AS calcol FROM <table> Table__1.
            if (queryUniverse.getUniversePrms().isHive()) {
                ReferenceAnalyzer referenceAnalyzer = new ReferenceAnalyzer(queryUniverse, new PromptDictionary(
                        getPvlLocale()));
                HashMap<Table, String> mapTables = new HashMap<Table, String>();
                String aliasTable = "Table__1";
                mapTables.put(table, aliasTable);
                String aliasedExpression = referenceAnalyzer.getSqlAliasingTableNames(eExpression, mapTables);
                script = "SELECT (" + aliasedExpression + ") AS " + columnAlias + " FROM " + tableBuilder.toString()
                        + " " + aliasTable;
            }
            else {
                script = "SELECT (" + dExpression + ") AS " + columnAlias + " FROM " + tableBuilder.toString();
            }
        }
        else {
            script = "SELECT " + expression
            		+ " FROM "
            		+ DataFoundationHelper.getTableName(qualifier, owner, tableName);
        }
        // The table's own data source, not the resolved prmDataSource, decides the prompt
        // parameters used for the final script.
        return getScriptWithAnswers(dataSource, script);

    }

    /**
     * Method that parses SQL expression for a join
     * 
     * @param expression
     * @return joinParse for the expression
     * @throws QTException
     */
    public String getJoinParseSQL(String expression) throws QTException {
        // An empty join is rejected before any parsing or volatile object is created.
        if (expression.length() == 0) {
            throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidJoin);
        }

        /*
         * Try to create an artificial query: SELECT count(*) FROM
         * Table1 JOIN Table2 ON expression
         */
        List<Table> extraTables = new ArrayList<Table>();
        // When parsing succeeds, the parser result carries the join's left and right columns,
        // which choose the tables used below.
        SQLParserResult parseResult = EncodeDecodeHelper.encodeJoinExpression(this.dataFoundation, expression,
                queryUniverse.getSolver());

        if (parseResult.getParserState().isSuccessful() && parseResult.getSqlJoinParserResult() != null) {
            SQLJoinParserResult joinResult = parseResult.getSqlJoinParserResult();
            // For a complex join with exactly one left column, that column's table is kept as an
            // extra table of the fallback fake object built further down.
            if (joinResult.isComplex() && joinResult.getLeftColumns().size() == 1) {
                // Only the table of the single left column is added as extra table
                extraTables.add(joinResult.getLeftColumns().get(0).getTable());
            }

            /* If hive : generate a query with aliases on join tables */
            if (queryUniverse.getUniversePrms().isHive()) {
                // Hive path: each join table is decoded and given a fixed alias, and the
                // expression's column references are rewritten to those aliases. The script is
                // then built directly, without query generation.
                ReferenceAnalyzer referenceAnalyzer = new ReferenceAnalyzer(queryUniverse, new PromptDictionary(
                        getPvlLocale()));
                String aliasedExpression = null;
                HashMap<Table, String> mapTables = new HashMap<Table, String>();
                QuerySQLDecoder decoder = new QuerySQLDecoder(queryUniverse, dataFoundation, null, null, solver, null);

                // The first left column's table always becomes Table__1, so this branch relies on
                // the parser returning at least one left column.
                Table table1 = joinResult.getLeftColumns().get(0).getTable();
                String aliasTable1 = "Table__1";
                StringBuilder tableName1 = new StringBuilder();
                decoder.decodeTable(tableName1, table1);
                mapTables.put(table1, aliasTable1);
                String script;

                /* No right columns: the expression only references the first table */
                if (joinResult.getRightColumns().size() == 0) {
                    aliasedExpression = referenceAnalyzer.getSqlAliasingTableNames(parseResult.getEncodedExpression(),
                            mapTables);
                    script = "SELECT " + aliasedExpression + " FROM " + tableName1.toString() + " " + aliasTable1;
                    return getScriptWithAnswers(table1.getDataSource(), script);
                }

                /* Join between two tables: the right part references table2 */
                Table table2 = joinResult.getRightColumns().get(0).getTable();
                String aliasTable2 = "Table__2";
                mapTables.put(table2, aliasTable2);
                aliasedExpression = referenceAnalyzer.getSqlAliasingTableNames(parseResult.getEncodedExpression(),
                        mapTables);

                // Generate the query.
                StringBuilder tableName2 = new StringBuilder();
                decoder.decodeTable(tableName2, table2);
                // For example, this produces SELECT count(*) FROM <t1> Table__1 JOIN <t2> Table__2
                // ON ( <aliased expr> ). Prompts are then handled with the first table's data
                // source.
                script = "SELECT count(*) FROM " + tableName1.toString() + " " + aliasTable1 + " JOIN ";
                script += tableName2.toString() + " " + aliasTable2;
                script += " ON ( " + aliasedExpression + " )";
                return getScriptWithAnswers(table1.getDataSource(), script);
            }

        }
        // This path is reached for non-Hive universes and for parses that failed or returned no
        // join result. The path finder of the shared query universe is turned off only for the
        // generation, and the finally turns it back on even when object creation or generation
        // throws.
        this.queryUniverse.activePathFinder(false);
        String script;
        // The join goes into the where clause of a count(*) dimension, so the generated query
        // tests the expression as a condition over the tables it references plus any extra table.
        try {
            // Create a fake object
            BusinessObject fakeObject = addAndCheckSQLObject(DataType.NUMERIC, QualificationType.DIMENSION, "count(*)",
                    expression, extraTables);
            script = getGeneratedScript(fakeObject.getIdentifier());
        } finally {
            this.queryUniverse.activePathFinder(true);
        }
        return script;
    }
    
    /**
     * Check if the custom script is compliant with supported keywords
     * @throws QTException
     */
    public void checkCustomScript(String expression) throws QTException{
    	 // Fresh lists are handed to the generation service for the script's parameters and data
    	 // provider references. They are not returned, so the caller only learns whether the check
    	 // throws a QTException.
    	 List<Parameter> parameterList = new ArrayList<Parameter>();
    	 List<DataProviderValues> dpReferences = new ArrayList<DataProviderValues>();
    	 generationService.checkCustomScript(expression, parameterList,dpReferences);
    }

    /*----------------------------------------------------------------------------------
    | Private classes
     *---------------------------------------------------------------------------------*/
    
    class ParseExpressionResultImpl implements ParseExpressionResult {
        /**
         * Each result carries either a generated script or the QTException raised while generating
         * it. getObjectSQLCombinations sets one of the two fields and leaves the other null.
         */
        public String script = null;

        public QTException exception = null;

        public ParseExpressionResultImpl() {
        }

        public QTException getException() {
            return this.exception;
        }

        public String getScript() {
            return this.script;
        }
    }

    /**
     * Method that parses SQL expression for a select clause.
     * 
     * @param expression
     * @return selectParse for the clause
     * @throws QTException
     */
    public List<ParseExpressionResult> getSelectParseSQL(String expression) throws QTException {
        // The cast selects the Collection overload. Null means no extra tables are added to the
        // volatile object's binding.
        return getSelectParseSQL(expression, DataType.NUMERIC, (Collection<Table>) null);
    }
    
    /**
     * Method that parses SQL expression for a select clause into type specified.
     * 
     * @param expression
     * @param type   target datatype
     * @return selectParse for the clause
     * @throws QTException
     */
    public List<ParseExpressionResult> getSelectParseSQL(String expression, DataType type, Collection<Table> extraTables) throws QTException {

        // The expression becomes the select clause with an empty where clause. Each
        // aggregate-aware combination of the object then yields one result entry.
        BusinessObject fakeObject = addAndCheckSQLObject(type, QualificationType.DIMENSION, expression, "", extraTables);

        return getObjectSQLCombinations(fakeObject);
    }

    /**
     * Method that parses SQL expression for a select clause with group by
     * 
     * @param expression
     * @return select Parse for the clause with group by
     * @throws QTException
     */
    public String getSelectParseSQLWithGroupBy(String expression) throws QTException {
        // The DISTINCT_VALUES dynamic parameter is forced to GROUPBY only for this generation, and
        // the previous value is put back in the finally block even when generation throws.
        Universe universe = queryUniverse.getUniverse();
        // save
        String distinctMode = universe.getDynamicParameters().getParameters().get(
                DynamicParametersDictionary.DISTINCT_VALUES);

        universe.getDynamicParameters().getParameters().put(DynamicParametersDictionary.DISTINCT_VALUES, "GROUPBY");
        String script;
        try {
            BusinessObject fakeObject = addAndCheckSQLObject(DataType.STRING, QualificationType.DIMENSION, expression, "",
                    new ArrayList<Table>());
            // Passing true asks for distinct rows, which under the GROUPBY setting is how the
            // grouped query is obtained.
            script = getGeneratedScript(fakeObject.getIdentifier(), true);
        } finally {
            // restore
            universe.getDynamicParameters().getParameters().put(DynamicParametersDictionary.DISTINCT_VALUES,
                    distinctMode);
        }

        return script;
    }

    /**
     * Builds the SQL counting the rows of a table.
     * 
     * @param table
     * @return the row count script
     * @throws QTException
     */
    public String getCountRowsSQL(Table table) throws QTException {
        String retVal = null;

        // The table is added as an extra table so that count(*) has a FROM source, even though the
        // expression names no column.
        BusinessObject fakeObject = addAndCheckSQLObject(DataType.NUMERIC, QualificationType.MEASURE, "count(*)", "",
                table);

        List<ParseExpressionResult> sqls = getObjectSQLCombinations(fakeObject);
        // Exactly one result is expected. Several aggregate-aware combinations, or none, are
        // reported as an internal error. The single result may hold an exception instead of a
        // script, in which case null is returned.
        if (sqls.size() == 1) {
            retVal = sqls.get(0).getScript();
        }
        else {
            throw QTExceptionFactory.createFromErrorId(QTErrorCode.InternalError, null,
                    "Unexpected count of SQL flows to detect row count");
        }
        return retVal;

    }

    /**
     * Method that parses SQL expression for a where clause.
     * 
     * @param expression
     * @return whereParse for the clause
     * @throws QTException
     */
    public List<ParseExpressionResult> getWhereParseSQL(String expression) throws QTException {
        // The cast selects the Collection overload, and null adds no extra tables.
        return getWhereParseSQL(expression, DataType.NUMERIC, (Collection<Table>) null);
    }

    /**
     * Method that parses SQL expression for a where clause.
     * 
     * @param expression
     * @return whereParse for the clause
     * @throws QTException
     */
    public List<ParseExpressionResult> getWhereParseSQL(String expression, DataType type, Collection<Table> extraTables) throws QTException {

        // The expression goes into the where clause under a count(*) select, so the generated
        // query tests it as a filter.
        BusinessObject fakeObject = addAndCheckSQLObject(type, QualificationType.DIMENSION, "count(*)", expression, extraTables);

        return getObjectSQLCombinations(fakeObject);
    }

    /**
     * Method that parses SQL expression for an object.
     * 
     * @param businessObject
     * @return objectParse
     * @throws QTException
     */
    public List<ParseExpressionResult> getObjectParseSQL(BusinessObject businessObject) throws QTException {
        // Add integrity checking
        queryUniverse.getUniverse().getDynamicParameters().getParameters().put(
                DynamicParametersDictionary.CHECK_INTEGRITY, "yes");
        // getGeneratedScript also sets CHECK_INTEGRITY to yes for each script. After this method
        // returns normally, the parameter is left at false whatever its earlier value was.
        List<ParseExpressionResult> parseExpressionResults = getObjectSQLCombinations(businessObject);
        // Remove the integrity checking
        queryUniverse.getUniverse().getDynamicParameters().getParameters().put(
                DynamicParametersDictionary.CHECK_INTEGRITY, "false");
        return parseExpressionResults;
    }

    /**
     * Generates the scripts for the object, one per aggregate aware combination.
     */
    private List<ParseExpressionResult> getObjectSQLCombinations(BusinessObject object) throws QTException {
        ArrayList<ParseExpressionResult> parseResults = new ArrayList<ParseExpressionResult>();

        ArrayList<String> complexCombinationObjectsIds = new ArrayList<String>();
        ArrayList<String> elementaryCombinationObjectIds = new ArrayList<String>();

        PromptDictionary tmpPromptDictionary = new PromptDictionary(getPvlLocale());
        ReferenceAnalyzer referenceAnalyzer = new ReferenceAnalyzer(queryUniverse, tmpPromptDictionary);

        // If the reference analyzer finds no aggregate-aware use downward, the object itself is
        // the only complex combination and no elementary ones exist. Otherwise
        // AggregateAwareContext lists complex and elementary binding combinations. Each
        // combination is wrapped in its own new volatile object that holds just that one binding.
        if (!referenceAnalyzer.isAggregateAwareInDownward(object)) {
            complexCombinationObjectsIds.add(object.getIdentifier());
        }
        else {
            CompatibilityAnalyzerImpl compatibilityAnalyzer = new CompatibilityAnalyzerImpl(queryUniverse,
                    referenceAnalyzer, getPvlLocale());

            ArrayList<BusinessItem> items = new ArrayList<BusinessItem>();
            items.add(object);
            AggregateAwareContext awareContext = new AggregateAwareContext(compatibilityAnalyzer, items);
            ArrayList<SQLBinding> complexBindings = awareContext.getBindingsCombinations(object);
            ArrayList<SQLBinding> elementaryBindings = awareContext.getElementaryCombinations(object);

            for (Iterator<SQLBinding> iter = complexBindings.iterator(); iter.hasNext();) {
                SQLBinding binding = iter.next();

                BusinessObject combinedObject = queryUniverse.addVolatileBusinessObject(DataType.NUMERIC,
                        QualificationType.DIMENSION);
                // The default binding of the new volatile object is cleared first, so the object
                // carries only the combination binding.
                combinedObject.getBindings().clear();
                combinedObject.getBindings().add(binding);

                complexCombinationObjectsIds.add(combinedObject.getIdentifier());
                // The reference check runs after the id is recorded. A bad reference throws and
                // ends the whole method, so no results are returned.
                checkSQLReferences(combinedObject);

            }

            for (Iterator<SQLBinding> iter = elementaryBindings.iterator(); iter.hasNext();) {
                SQLBinding binding = iter.next();

                BusinessObject combinedObject = queryUniverse.addVolatileBusinessObject(DataType.NUMERIC,
                        QualificationType.DIMENSION);
                combinedObject.getBindings().clear();
                combinedObject.getBindings().add(binding);

                elementaryCombinationObjectIds.add(combinedObject.getIdentifier());
                checkSQLReferences(combinedObject);

            }
        }
        // Every elementary combination gets an entry, in order, whether its script generates or
        // fails.
        for (Iterator<String> iter = elementaryCombinationObjectIds.iterator(); iter.hasNext();) {
            String objectId = iter.next();
            ParseExpressionResultImpl parseResult = new ParseExpressionResultImpl();

            parseResults.add(parseResult);

            try {
                parseResult.script = getGeneratedScript(objectId);
            } catch (QTException ex) {
                parseResult.exception = ex;
            }
        }
        // En elementaire : on ajoute tout dans le resultat
        // sinon, on ajoute les incompatibles dans le resultat que si aucun
        // des scripts complexes n'a fonctionne
        ArrayList<ParseExpressionService.ParseExpressionResult> elementaryResults = new ArrayList<ParseExpressionService.ParseExpressionResult>();
        // For example, with two complex combinations where one generates and the other fails with
        // IncompatibleObjects, the list holds only the generated script. If both failed that way,
        // both failures are added at the end, after any other errors.
        boolean scriptGeneratedSuccessfulyOnce = false;
        for (Iterator<String> iter = complexCombinationObjectsIds.iterator(); iter.hasNext();) {
            String objectId = iter.next();
            try {
                String script = getGeneratedScript(objectId);
                scriptGeneratedSuccessfulyOnce = true;
                ParseExpressionResultImpl result = new ParseExpressionResultImpl();
                result.script = script;
                parseResults.add(result);
            } catch (QTException ex) {
                if (QTErrorCode.IncompatibleObjects.equals(ex.getErrorCode())) {
                    ParseExpressionResultImpl errorResult = new ParseExpressionResultImpl();
                    errorResult.exception = ex;
                    elementaryResults.add(errorResult);
                }
                else {
                    ParseExpressionResultImpl result = new ParseExpressionResultImpl();
                    result.exception = ex;
                    parseResults.add(result);
                }

            }
        }
        if (!scriptGeneratedSuccessfulyOnce) {
            for (ParseExpressionResult parse : elementaryResults) {
                parseResults.add(parse);
            }
        }
        return parseResults;
    }

    public String getViewObjectSQL(String expression, boolean isWhere) throws QTException {
        // Unlike the other parsers, this returns the decoded clause alone rather than a whole
        // generated query. For a where clause the expression sits under count(*) and its decoded
        // where text is returned; otherwise its decoded select text is returned.
        String select = isWhere ? "count(*)" : expression;
        String where = isWhere ? expression : "";
        String sql = null;

        BusinessObject fakeObject = addAndCheckSQLObject(DataType.NUMERIC, QualificationType.DIMENSION, select, where,
                (Table) null);
        // Analyse the references and decode the clause
        ReferenceAnalyzer referenceAnalyzer = new ReferenceAnalyzer(queryUniverse, new PromptDictionary(getPvlLocale()));
        // The object was already checked in addAndCheckSQLObject. This second check runs with the
        // analyzer that then decodes the clause.
        checkSQLReferences(fakeObject, referenceAnalyzer);
        if (!isWhere) {
            sql = referenceAnalyzer.getSelectSql(fakeObject, null, null);
        }
        else {
            sql = referenceAnalyzer.getWhereSql(fakeObject, null, null).getDecodedExpression();
        }
        return sql;
    }

    /**
     * @param dataType
     * @param objectType
     * @param select
     * @param where
     * @return the volatile object, with its references checked
     * @throws QTException
     */
    private BusinessObject addAndCheckSQLObject(DataType dataType, QualificationType objectType, String select,
            String where, Collection<Table> extraTables) throws QTException {
        BusinessObject object = null;
        // The volatile object's bindings are built from the select and where texts; an empty where
        // means no condition.
        object = this.queryUniverse.addVolatileBusinessObject(dataType, objectType, select, where);
        if(extraTables != null){
        	// Extra tables are appended to the object's SQL binding before the reference check, so
        	// they are part of what the analyzer and generator see.
        	SQLBinding binding = (SQLBinding) BindingHelper.getBinding(object);
        	binding.getExtraTables().addAll(extraTables);
        }
        if (object == null) {
            throw QTExceptionFactory.createFromErrorId(QTErrorCode.InternalError, null, "Null");
        }
        checkSQLReferences(object);
        return object;
    }

    private BusinessObject addAndCheckSQLObject(DataType dataType, QualificationType objectType, String select,
            String where, Table table) throws QTException {
        // A null table leaves the list null, so the binding gets no extra tables.
        List<Table> extraTables = null;
        if (null != table) {
            extraTables = new ArrayList<Table>();
            extraTables.add(table);
        }
        return addAndCheckSQLObject(dataType, objectType, select, where, extraTables);
    }

    private void checkSQLReferences(BusinessObject object) throws QTException {
        ReferenceAnalyzer referenceAnalyzer = new ReferenceAnalyzer(queryUniverse, new PromptDictionary(getPvlLocale()));
        checkSQLReferences(object, referenceAnalyzer);
    }

    private void checkSQLReferences(BusinessObject object, ReferenceAnalyzer referenceAnalyzer) throws QTException {
        ArrayList<String> wrongReferences = new ArrayList<String>();
        // The analyzer fills wrongReferences with the offending references. Bad select, where or
        // prompt references throw with that list. Cross references, nested aggregate-aware calls
        // and bad aggregate-aware calls throw their own error code without the list. Any other
        // status other than NO_ERROR ends in InternalError.
        AggregateAwareStatus status = referenceAnalyzer.hasCrossOrBadReferences(object, wrongReferences);
        QTErrorCode error = QTErrorCode.InternalError;
        switch (status) {
        case NO_ERROR:
            return;
        case BAD_SELECT_REFERENCE:
            error = QTErrorCode.InvalidSelectReference;
            throw QTExceptionFactory.createWrongReferences(error, wrongReferences);
        case BAD_WHERE_REFERENCE:
            error = QTErrorCode.InvalidWhereReference;
            throw QTExceptionFactory.createWrongReferences(error, wrongReferences);
        case BAD_PROMPT_REFERENCE:
            error = QTErrorCode.InvalidPromptReference;
            throw QTExceptionFactory.createWrongReferences(error, wrongReferences);
        case CROSS_REFERENCE:
            error = QTErrorCode.CrossReference;
            break;
        case NESTED_AWARE_CALL:
            error = QTErrorCode.NestedAggregateawareCalls;
            break;
        case AWARE_CALL_BAD_ARGUMENTS:
        case EVAL_AWARE_CALL_FAILED:
            error = QTErrorCode.InvalidAgregateAware;
            break;
        default:
        }
        throw QTExceptionFactory.createFromErrorId(error);
    }

    /**
     * Method that parses MDX expression for a named set.
     * 
     * @param hierarchy
     * @param expression
     * @return namedSetParse for the expression
     * @throws QTException
     */
    public String getNamedSetParseMDX(Hierarchy hierarchy, String expression) throws QTException {
        // A null hierarchy is rejected before any volatile entity is created.
        if (hierarchy == null) {
            throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidHierarchy);
        }
        // The named set is added as a volatile entity and referenced by its id from a member
        // selection on the hierarchy. The finally removes volatile entities even when the
        // reference check or generation throws.
        NamedSet namedSet = this.queryUniverse.addVolatileNamedSet(hierarchy, expression);

        QuerySpec querySpec = initQuerySpec(hierarchy);

        MemberSelection ms = getFirstMemberSelection(querySpec);

        String script = null;
        SetExpression setExpression = ms.addNamedSetExpression(false, namedSet.getIdentifier());
        ms.getSetExpressions().add(setExpression);
        try {
            checkMDXReferences(namedSet);
            script = getGeneratedScript(querySpec);
        } finally {
            this.queryUniverse.deleteVolatileEntities();
        }
        return script;
    }

    /**
     * Method that parses MDX expression for a calculated member.
     * 
     * @param hierarchy
     * @param expression
     * @return namedMemberParse for the expression
     * @throws QTException
     */
    public String getCalculatedMemberParseMDX(Hierarchy hierarchy, String expression) throws QTException {

        if (hierarchy == null) {
            throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidHierarchy);
        }
        // This works like the named set parse: the calculated member is volatile, is referenced by
        // id from the hierarchy's member selection, and volatile entities are deleted in the
        // finally block.
        CalculatedMember calculatedMember = this.queryUniverse.addVolatileCalculatedMember(hierarchy, expression);

        QuerySpec querySpec = initQuerySpec(hierarchy);

        MemberSelection ms = getFirstMemberSelection(querySpec);

        String script = null;
        SetExpression setExpression = ms.addCalculatedMemberSetExpression(false, calculatedMember.getIdentifier());
        ms.getSetExpressions().add(setExpression);
        try {
            checkMDXReferences(calculatedMember);
            script = getGeneratedScript(querySpec);
        } finally {
            this.queryUniverse.deleteVolatileEntities();
        }
        return script;
    }

    /**
     * Method that parses MDX expression for a measure.
     * 
     * @param measure
     * @return measureParse for the expression
     * @throws QTException
     */
    public String getMeasureParseMDX(Measure measure) throws QTException {
        // The measure is persistent, so no volatile entity is created or deleted. References are
        // checked first, then its OLAP binding expression is encoded again so the generated script
        // uses the current expression text.
        checkMDXReferences(measure);
        encodeMdxBusinessItem(measure);
        return getMdxScript(measure);
    }

    /**
     * Method that parses MDX expression for a dimension.
     * 
     * @param expression
     * @return dimensionParse for the expression
     * @throws QTException
     */
    public String getDimensionParseMDX(String expression) throws QTException {

        // The cast relies on addVolatileBusinessObject returning a Dimension for
        // QualificationType.DIMENSION.
        Dimension dimension = (Dimension) this.queryUniverse.addVolatileBusinessObject(DataType.NUMERIC,
                QualificationType.DIMENSION);
        if (dimension == null) {
            throw QTExceptionFactory.createFromErrorId(QTErrorCode.InternalError, null, "Null object");
        }
        dimension.setBusinessName("_CUSTOM_DIMENSION_");
        // The expression becomes the OLAP binding of the volatile dimension. It is marked custom
        // under a fixed hierarchy name, so it is not resolved against a real hierarchy.
        this.queryUniverse.setOlapBinding(expression, dimension);
        OLAPBinding mdxBinding = BindingHelper.getOLAPBinding(dimension);
        mdxBinding.setCustom(true);
        mdxBinding.setHierarchyUniqueName("_CUSTOM_HIERARCHY_");
        String script = null;
        try {
            checkMDXReferences(dimension);
            script = getMdxScript(dimension);
        } finally {
            this.queryUniverse.deleteVolatileEntities();
        }
        return script;
    }

    /**
     * Method that parses MDX expression for an attribute.
     * 
     * @param attribute
     * @return attributeParse for the expression
     * @throws QTException
     */
    public String getAttributeParseMDX(Attribute attribute) throws QTException {
        // This follows the same check, encode and generate order as the measure parse.
        checkMDXReferences(attribute);
        encodeMdxBusinessItem(attribute);
        return getMdxScript(attribute);
    }

    /**
     * Method that parses MDX expression for a hierarchy.
     * 
     * @param hierarchy
     * @return hierarchyParse for the expression
     * @throws QTException
     */
    public String getHierarchyParseMDX(Hierarchy hierarchy) throws QTException {
        // This follows the same check, encode and generate order; getMdxScript adds a member
        // selection because the item is a hierarchy.
        checkMDXReferences(hierarchy);
        encodeMdxBusinessItem(hierarchy);
        return getMdxScript(hierarchy);
    }

    /**
     * Method that parses MDX expression for a level.
     * 
     * @param level
     * @return levelParse for the expression
     * @throws QTException
     */
    public String getLevelParseMDX(Level level) throws QTException {
        // This follows the same check, encode and generate order; getMdxScript queries the level
        // through its hierarchy.
        checkMDXReferences(level);
        encodeMdxBusinessItem(level);
        return getMdxScript(level);
    }

    /**
     * @param object
     * @throws QTException
     */
    private void checkMDXReferences(BusinessItem object) throws QTException {
        // The mapping differs from checkSQLReferences. Bad where references, nested
        // aggregate-aware calls and bad aggregate-aware calls get InternalError rather than their
        // own codes, and bad where references carry no reference list. Every status other than
        // NO_ERROR ends in a thrown exception.
        ReferenceAnalyzer referenceAnalyzer = new ReferenceAnalyzer(queryUniverse, new PromptDictionary(getPvlLocale()));
        ArrayList<String> wrongReferences = new ArrayList<String>();
        AggregateAwareStatus status = referenceAnalyzer.hasMDXCrossOrBadReferences(object, wrongReferences);
        QTErrorCode error = QTErrorCode.InternalError;
        switch (status) {
        case NO_ERROR:
            return;
        case BAD_SELECT_REFERENCE:
            error = QTErrorCode.InvalidSelectReference;
            throw QTExceptionFactory.createWrongReferences(error, wrongReferences);
        case BAD_PROMPT_REFERENCE:
            error = QTErrorCode.InvalidPromptReference;
            throw QTExceptionFactory.createWrongReferences(error, wrongReferences);
        case CROSS_REFERENCE:
            error = QTErrorCode.CrossReference;
            break;
        case BAD_WHERE_REFERENCE:
        case NESTED_AWARE_CALL:
        case AWARE_CALL_BAD_ARGUMENTS:
        case EVAL_AWARE_CALL_FAILED:
            break;
        default:
            QTExceptionFactory.createFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, status);

        }
        throw QTExceptionFactory.createFromErrorId(error);
    }

    private void encodeMdxBusinessItem(BusinessItem item) throws QTException {
        // Only MDX universes are handled; any other universe throws InternalError. The encoded
        // expression is stored on the binding only when the parser returned a result with a state.
        if (UniverseHelper.isMDXUniverse(queryUniverse.getUniverse())) {
            OLAPBinding binding = (OLAPBinding) BindingHelper.getBinding(item);
            ParserResult parserResult = EncodeDecodeHelper.encodeExpression(queryUniverse.getUniverse(), binding
                    .getExpression(),solver);
            if (parserResult != null && parserResult.getParserState() != null) {
                binding.setEncodedExpression(parserResult.getEncodedExpression());
            }
        }
        else {
            throw QTExceptionFactory.createFromErrorId(QTErrorCode.InternalError, null, "Unexpected branch");
        }

    }

    /**
     * @param hierachy
     * @return a query spec selecting the hierarchy with a member selection
     */
    private QuerySpec initQuerySpec(Hierarchy hierachy) {
        // This builds one query with one result object for the hierarchy and sets its member
        // selection. getFirstMemberSelection later reads that same selection back to add set
        // expressions.
        QuerySpec querySpec = new QuerySpecImpl();
        BOQuery req = querySpec.createBoQuery();
        ResultObject result = req.addResultObject(hierachy.getIdentifier());
        MemberSelection ms = result.createMemberSelection(hierachy.getIdentifier());
        result.setMemberSelection(ms);
        return querySpec;
    }
    
    /**
     * Looks for a data node in the query tree.
     */
    private QueryDataNode getFirstQueryDataNode(QueryTreeNode treeNode) {
        QueryDataNode queryDataNode = null;
        // Operator nodes are searched through their children, recursing into children that are not
        // data nodes. A node that is not an operator node is cast to QueryDataNode directly.
        if (treeNode instanceof QueryOperatorNode) {
            QueryOperatorNode operatorNode = (QueryOperatorNode) treeNode;
            for (int i = 0; i < operatorNode.getChildCount(); i++) {
                QueryTreeNode child = operatorNode.getChild(i);
                if (child instanceof QueryDataNode) {
                    queryDataNode = (QueryDataNode) child;
                }
                else {
                    queryDataNode = getFirstQueryDataNode(child);
                }
            }
        }
        else {
            queryDataNode = (QueryDataNode) treeNode;
        }

        return queryDataNode;
    }

    /**
     * Return the first member selection of the QuerySpec.
     * 
     * @param querySpec The input QuerySpec to parse
     * @return The first member selection found.
     */
    private MemberSelection getFirstMemberSelection(QuerySpec querySpec) {

        QueryDataNode queryDataNode = getFirstQueryDataNode(querySpec.getQueriesTree());

        // The query is taken from the data node found, and its first result object supplies the
        // member selection.
        BOQuery req = queryDataNode.getBOQuery();

        ResultObject result = req.getResultObjects().get(0);
        return result.getMemberSelection();
    }

    private String getGeneratedScript(String objectId) throws QTException {
        return getGeneratedScript(objectId, false);
    }

    /**
     * Generates the script of a query on the object, with distinct rows if asked.
     */
    private String getGeneratedScript(String objectId, boolean distinct) throws QTException {
        QuerySpec querySpec = new QuerySpecImpl();
        // setDuplicatedRows is the inverse of distinct. The one-argument overload passes false and
        // keeps duplicates, while true removes them.
        querySpec.getQueryParameters().setDuplicatedRows(!distinct);
        BOQuery req = querySpec.createBoQuery();
        req.addResultObject(objectId);
        return getGeneratedScript(querySpec);
    }

    /**
     * Generates the MDX script of a query on the business object.
     */
    private String getMdxScript(BusinessObject businessObject) throws QTException {
        QuerySpec querySpec = new QuerySpecImpl();
        BOQuery req = querySpec.createBoQuery();
        // A hierarchy is queried through a member selection on itself. A level is queried through
        // a member selection on its hierarchy, with a level set expression for its own members.
        // Any other item is added as a plain result object.
        if (businessObject instanceof Hierarchy) {
            Hierarchy hierarchy = (Hierarchy) businessObject;

            req.addResultObject(hierarchy.getIdentifier());
            req.getResultObjects().get(0).createMemberSelection(hierarchy.getIdentifier());
        }
        else if (businessObject instanceof Level) {
            Level level = (Level) businessObject;
            Hierarchy hierarchy = level.getHierarchy();

            req.addResultObject(hierarchy.getIdentifier());
            MemberSelection memberSelection = req.getResultObjects().get(0).createMemberSelection(hierarchy
                    .getIdentifier());
            SetExpression levelMembers = memberSelection.addLevelSetExpression(false, level.getIdentifier());
            memberSelection.addSetExpression(levelMembers);
        }
        else {
            req.addResultObject(businessObject.getIdentifier());
        }

        return getGeneratedScript(querySpec);
    }

    /**
     * Generate sql.
     * 
     * @param querySpec
     * @return the generated script with prompt answers
     * @throws QTException
     */
    private String getGeneratedScript(QuerySpec querySpec) throws QTException {
        // Add integrity checking
        queryUniverse.getUniverse().getDynamicParameters().getParameters().put(
                DynamicParametersDictionary.CHECK_INTEGRITY, "yes");

        // NEED_CONTEXT is reported as IncompatibleObjects, the code getObjectSQLCombinations holds
        // back for elementary combinations. Anything other than a native query node at the root of
        // the plan is reported as an internal error.
        QueryExecutionPlan xp = generationService.generateQueryExecutionPlanWithInternalQuerySpec(
                querySpec, null);
        Status status = xp.getStatus();
        QueryExecutionPlanNode root = xp.getQueryExecPlanTree();

        if (status == Status.NEED_CONTEXT) {
            throw QTExceptionFactory.createFromErrorId(QTErrorCode.IncompatibleObjects);
        }
        if (!(root instanceof NativeQueryNode)) {
            throw QTExceptionFactory.createFromErrorId(QTErrorCode.InternalError, null,
                    "Unexpected count of SQL flows");
        }

        String script = ((NativeQueryNode) root).getNativeQueryString();

        // Remove the integrity checking
        this.queryUniverse.getUniverse().getDynamicParameters().getParameters().put(
                DynamicParametersDictionary.CHECK_INTEGRITY, "false");

        // A null data source makes getScriptWithAnswers use the universe-level parameters for
        // prompt collection.
        script = getScriptWithAnswers(null, script);

        return script;
    }

    /**
     * Replaces the system variables of the script with default values.
     */
    private String getScriptWithSystemVariableValues(String script) {
        // Each call fills the variables with the fixed literals below, independent of any real
        // document or session. The same script therefore always substitutes to the same text.
        BOVariables boVariables = new BOVariables();
        boVariables.docName = "Document";
        boVariables.dPName = "DP";
        boVariables.dPType = "Universe";
        boVariables.unvName = "Universe";
        boVariables.unvId = "43";
        boVariables.docId = "1";
        SessionVariables sessionVariables = new SessionVariables(this.solver);
        sessionVariables.boLanguage = "EN";
        sessionVariables.boUser = "BoUser";
        sessionVariables.dbUser = "DbUser";
        sessionVariables.clientType = "internal";
        return ParameterService.substituteBOVariablesByValues(script, boVariables, sessionVariables);
    }

    /**
     * Substitutes the system variables and the prompt answers in the script.
     */
    public String getScriptWithAnswers(DataSource dataSource, String script) throws QTException {
        // In this mode, prompts become IMAD_PROMPT_VALUE and the method returns at once, so system
        // variables stay unsubstituted and no prompt is answered.
        if (this.parameterValuesType.equals(ParameterValueType.IMADUniverseAcceleration)) {
            return ParameterService.substituteAllPromptsWithConstantString(script, IMAD_PROMPT_VALUE);
        }

        PromptDictionary promptDictionnary = null;
        try {
            script = getScriptWithSystemVariableValues(script);
            promptDictionnary = new PromptDictionary(getPvlLocale());
            // Prompts are gathered from the universe, from the data foundation when present, and
            // from HANA variables. They are then collected from the script, using the given data
            // source's parameters or, without one, the universe's.
            promptDictionnary.addUniversePrompts(this.queryUniverse.getUniverse().getPrompts());
            // Added for supporting DataFoundation
            if (this.dataFoundation != null) {
                promptDictionnary.addUniversePrompts(this.dataFoundation.getPrompts());
            }
            // HANA support : Add HANA Prompts
            promptDictionnary
                    .addUniversePrompts(UniverseHelper.getPrompFromHanaVariables(this.queryUniverse.getUniverse()));

            PromptCollector promptCollector = new PromptCollector(promptDictionnary, queryUniverse);

            PrmProperties prms = (dataSource == null) ? this.queryUniverse.getUniversePrms() : this.queryUniverse
                    .getDataSourcePrms(dataSource);
            promptCollector.encodeAndAddPrompts(script, prms, getPvlLocale());

        } catch (QTInternalException e) {
        	throw QTExceptionFactory.convertInternalException(e);
        }
        // The loop runs over a snapshot of the dictionary's parameters, so changes
        // calculateDependencies makes to the dictionary do not disturb the iteration. Each
        // references list is dropped after its call.
        List<Parameter> copyParameters = new ArrayList<Parameter>();
        copyParameters.addAll(promptDictionnary.getQueryExecutionParameters());
        for (Parameter p : copyParameters) {
            List<Parameter> references = new ArrayList<Parameter>();
            PromptParameterHelper.calculateDependencies(this.queryUniverse, p, script,
                    promptDictionnary, references, getPvlLocale());
        }
        Collection<Parameter> dictionnaryPrompts = null;

        dictionnaryPrompts = promptDictionnary.getQueryExecutionParameters();
        ArrayList<Parameter> prompts = new ArrayList<Parameter>();
        for (Iterator<Parameter> iter = dictionnaryPrompts.iterator(); iter.hasNext();) {
            Parameter p = iter.next();
            // Only prompt parameters are passed to the replier. EcoreUtil.copy gives each one a
            // detached copy, so answering them leaves the dictionary's own parameters untouched.
            if (p instanceof PromptParameter) {
                // copy<-> getParent should be null
                PromptParameter copyParameter = (PromptParameter) EcoreUtil.copy(p);
                prompts.add(copyParameter);
            }
        }

        boolean federationLayerToSubstitute = (this.dataFoundation != null)
                && DataFoundationHelper.hasFederationLayer(this.dataFoundation);

        // With no prompts, the script is returned as it is, unless the data foundation has a
        // federation layer, which still goes through the substitution pass with an empty answer
        // list.
        if (prompts.size() <= 0 && !federationLayerToSubstitute) {
            return script;
        }

        List<Answer> answers = promptReplier.replyPrompts(prompts);
        // The answers are matched against the dictionary's full parameter list, not only the
        // copied prompt parameters.
        String solvedScript = ParameterService.substitute(script, dictionnaryPrompts, answers,
                this.queryUniverse, null, null, null);
        return solvedScript;
    }

    public DetectCardinalityService createDetectCardinalityService() {
        IConnectionSolver solver = queryUniverse.getSolver();
        // This needs a data foundation, because the relational connection is solved from its data
        // source. The Job overload skips solving and hands the job to the service instead.
        SolvedRelationalConnection connection = solver.solveRelational(dataFoundation.getDataSource());
        return new DetectCardinalityServiceImpl(this, solver, connection);
    }

    public DetectCardinalityService createDetectCardinalityService(Job job) {
        IConnectionSolver solver = queryUniverse.getSolver();
        return new DetectCardinalityServiceImpl(this, solver, job);
    }

    public Cardinality detectCardinality(Join join) throws ServiceException {
        DetectCardinalityService service = createDetectCardinalityService();
        try {
            return service.detectCardinality(join);
        } finally {
            // The service is disposed in the finally block, so it is released even when detection
            // throws.
            service.dispose();
        }
    }

    public long detectRowCount(Job job, Table table) throws ServiceException {
        CsService csService = queryUniverse.getSolver().getCSService();
        // No space follows FROM because getTableSQL starts its text with two spaces; a plain SQL
        // table T gives SELECT COUNT(*) FROM  <decoded T>.
        String sql = "SELECT COUNT(*) FROM" + getTableSQL(table);
        return csService.getRowCount(job, sql);
    }

    public String getTableSQL(Table table) {
        StringBuilder sqlTable = new StringBuilder();
        sqlTable.append("  ");
        // An alias is written as the aliased table's SQL followed by the alias name. When the
        // aliased table is a derived table, the alias name is left out because the derived branch
        // already ends with a correlation name.
        if (table instanceof AliasTable) {
            AliasTable alias = (AliasTable) table;
            Table aliasedTable = alias.getAliasedTable();
            sqlTable.append(getTableSQL(aliasedTable));
            if (!(aliasedTable instanceof DerivedTable)) {
                sqlTable.append("  ");
                sqlTable.append(table.getBusinessName());
            }
        }
        else if (table instanceof DerivedTable) {
            try {
                DerivedTable derivedTable = (DerivedTable) table;
                // The derived table's expression is expanded through getDerivedTableParseSQL and
                // wrapped in parentheses. A correlation name follows, preceded by AS when the
                // universe database name contains DB2 and by two spaces otherwise; on DB2 this
                // gives ( SELECT ... ) AS <name>.
                sqlTable.append("( ");
                sqlTable.append(getDerivedTableParseSQL(derivedTable.getDataSource(), derivedTable.getExpression()));
                sqlTable.append(" )");

				String sDatabase = queryUniverse.getUniversePrms().getDatabase();

				if (sDatabase.indexOf("DB2") == -1) {
					sqlTable.append("  ");
				} else {
					sqlTable.append(" AS ");

				}
                sqlTable.append(getExpandedTableName(table));
            } catch (QTException ex) {
                String errorMessage = "ParseExpressionServiceImpl.getTableSQL";
                // A failed expansion is logged and not rethrown, and the text built up to the
                // failing step is returned.
                LOGGER.info("ParseExpressionServiceImpl.getTableSQL", ex);
            }
        }
        else if (table instanceof SQLTable) {
            sqlTable.append(getExpandedTableName(table));
        }
        else if (table instanceof FederatedTable) {
            // A federated table is written by its business name, without decoding. Any other table
            // type yields only the leading two spaces.
            sqlTable.append(table.getBusinessName());

        }


        return sqlTable.toString();
    }

    private String getExpandedTableName(Table table) {
        // A fresh decoder writes the table name in the connection's syntax. Unlike the decoders in
        // the parse methods, this one receives the viewing locale.
        QuerySQLDecoder queryDecoder = new QuerySQLDecoder(queryUniverse, dataFoundation, null, null, queryUniverse
                .getSolver(), getPvlLocale());
        StringBuilder buffer = new StringBuilder();
        queryDecoder.decodeTable(buffer, table);
        return buffer.toString();
    }

    public DataFoundation getDataFoundation() {
        return dataFoundation;
    }

    private Locale getPvlLocale() {
        Locale pvlLocale = null;
        // When generationService is null, the locale stays null; every caller passes the result on
        // as it is.
        if (generationService != null) {
            pvlLocale = generationService.getPreferredViewingLocale();
        }
        return pvlLocale;
    }

    public boolean isValidHierarchy(Hierarchy hierarchy) throws QTException {
        // Without a data foundation, every hierarchy counts as valid. Otherwise the compatibility
        // analyzer reports a problem by throwing. A QTInternalException becomes a QTException with
        // the same error code, while any other exception leads to the method returning true.
        if (this.dataFoundation == null) {
            return true;
        }
        try {
            PromptDictionary tmpPromptDictionary = new PromptDictionary(getPvlLocale());
            ReferenceAnalyzer referenceAnalyzer = new ReferenceAnalyzer(queryUniverse, tmpPromptDictionary);

            CompatibilityAnalyzerImpl compatibilityAnalyzer = new CompatibilityAnalyzerImpl(queryUniverse,
                    referenceAnalyzer, getPvlLocale());
            compatibilityAnalyzer.isValidHierarchy(hierarchy);
        } catch (Exception ex) {
            if (ex instanceof QTInternalException) {
                throw QTExceptionFactory.createFromErrorId(((QTInternalException) ex).getErrorCode());
            }

        }
        return true;
    }

    public void setParameterValueType(ParameterValueType type) {
        // The new type applies to every later getScriptWithAnswers call, including the ones made
        // inside each parse method.
        parameterValuesType = type;

    }

    public boolean containsPromptsOrVariables(String optimizableSql) {
        return false;
    }

}
