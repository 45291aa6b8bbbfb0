package com.torvevia.semanticlayer.qt.prompts;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.MemberSelectionMode;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.SingleValueAnswer;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserResult;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.ParsedExecutePart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.parser.df.MiniDfSqlParser;
import com.torvevia.semanticlayer.qt.parser.df.NativeQuery;
import com.torvevia.semanticlayer.qt.parser.df.ParseException;
import com.torvevia.semanticlayer.qt.parser.df.Query;
import com.torvevia.semanticlayer.qt.queryspec.model.LocalizedQuestion;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.PromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryPromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandFormat;
import com.torvevia.semanticlayer.qt.sql.enums.internal.QueryPromptType;
import com.torvevia.semanticlayer.qt.tools.AnswerConverter;
import com.torvevia.semanticlayer.qt.tools.CheckLovIndexAware;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.common.FieldType;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.lov.impl.LovPropertiesImpl;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.impl.PromptParameterImpl;
import com.sap.sl.queryexecutionplan.DataProviderListType;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.ObjectType;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.tracelog.AdminLog;

import java.io.StringReader;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The class PromptCollector is used to visit all prompt definitions contained
 * in an encoded sql string and appends them to the list of prompts.
 */
@SuppressWarnings("deprecation")
public class PromptCollector {

    private static final ILogger LOGGER = LoggerManager.getLogger(PromptCollector.class.getCanonicalName());

    /**
     * promptDictionary is the list of prompt parameter to be completed.
     */
    private final PromptDictionary promptDictionary;

    /**
     * queryUniverseImpl is the universe used to execute the query.
     */
    private final QueryUniverseImpl queryUniverse;
    
    /**
     * data foundation, this will be the source of query if the universe is federation
     */
    private final DataFoundation dataFoundation;
    
    /**
     * connection solver
     */
    private final IConnectionSolver solver;
    private final PrmProperties prms;

    /**
     * Current session variables for this collector.
     */
    private final SessionVariables sessionVariables;

    /**
     *  Collector constructor.
     *@param dictionary - The prompt dictionary for this collector
     *@param queryUniverse - query Universe associated for this collector
     */
    public PromptCollector(PromptDictionary dictionary, QueryUniverse queryUniverse) {
        promptDictionary = dictionary;
        // The universe must be a QueryUniverseImpl. Any other implementation fails here with a
        // ClassCastException.
        this.queryUniverse = (QueryUniverseImpl) queryUniverse;
        solver = this.queryUniverse.getSolver();
        // Only the first binding set is used, and the list is assumed to be non-empty. A non-SQL
        // binding set leaves dataFoundation and prms null.
        BindingSet set = this.queryUniverse.getUniverse()
                .getBindingSets()
                .get(0);
        this.dataFoundation = set instanceof SQLBindingSet ? ((SQLBindingSet) set).getDataFoundation() : null;
        // Must run after dataFoundation and solver are assigned, because getDataFoundationPrms
        // reads this.dataFoundation.
        this.prms = getDataFoundationPrms(dataFoundation, solver);
        this.sessionVariables = new SessionVariables(solver);
    }
    
    private DataFoundation getDataFoundation(){
        return this.dataFoundation;
    }
    
    private PrmProperties getPRMProperties(){
        return this.prms;
    }
    
    /**
     * Get the PRM properties of the connection of the data foundation data source,
     * or null if there is no data foundation.
     */
    private PrmProperties getDataFoundationPrms(DataFoundation df, IConnectionSolver solver){
        PrmProperties prmsProperties = null;
        if(df!= null){
            RelationalConnection connection = solver.solveRelational(this.dataFoundation.getDataSource(), false);
            try{
                // Connection-server errors are rethrown as an internal QT error, so construction
                // fails rather than leaving prms null.
                prmsProperties = solver.getCSService().getPRMProperties(connection);
            }catch(CSException e){
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, e, e.getLocalizedMessage()); 
             
            }
                    
        }
        return prmsProperties;
    }

    /**
     * Records all prompt parameter finded by a sql gathering. The sub-queries prompts are encoded each one with PRM properties related to its source,
     * and the select part is encoded with the PRM properties of the first connection of SQL universe
     * 
     * @param script
     *            the sql string containing the prompts to collect.
     * @param pvlLocale
     *                to get the correct locale for the prompt parameter
     */
    public void encodeAndAddPrompts(String script, Locale pvlLocale) throws QTException {
        // Multi-source foundations are split so each native sub-query is encoded with its own
        // source's PRM properties. The federated SELECT part uses the first connection's
        // properties.
        if(null != getDataFoundation() && DataFoundationHelper.isMultiSource(getDataFoundation())){
            MiniDfSqlParser dfParser = new MiniDfSqlParser(new StringReader(script));
            Query query = null;
            try{
                query = dfParser.start();
            }catch(ParseException e){
                // An unparsable multi-source script is a hard error and no prompts are collected.
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, e, "Failed to parse the SQL query.\n" + script);
            }
            
            /* encode each sub-queries with PRM properties related to its source. */
            List<NativeQuery> nQueries = query.getNativeQueries();
            for(NativeQuery nQuery : nQueries){
                String sourceId = nQuery.getSourceId();
                DataFederatorDataSource dataSource = DataFoundationHelper.getDataSourceFromSourceId(getDataFoundation(), sourceId);
                PrmProperties prmProperties = null;
                // If the source id matches no data source in the foundation, the sub-query is
                // encoded with null PRM properties.
                if(dataSource != null){
                    prmProperties = queryUniverse.getDataSourcePrms(dataSource);
                }
                encodeAndAddPrompts(nQuery.getSql(), prmProperties, pvlLocale);
            }
            
            /* encode SELECT part with first connection PRM properties */
            String dfSql = query.getSelectPart();
            encodeAndAddPrompts(dfSql, this.getPRMProperties(), pvlLocale);
        }else{
            encodeAndAddPrompts(script, this.getPRMProperties(), pvlLocale);
        }
    
        
        
    }

    /**
     * Records all prompt parameter finded by a sql gathering.
     * @param sqlQuery
     *            the sql string containing the prompts to collect.
     * @param prm
     *            the Prm properties to encode the script.
     * @param pvlLocale
     *                to get the correct locale for the prompt parameter
     */
    public void encodeAndAddPrompts(String sqlQuery, PrmProperties prm, Locale pvlLocale) throws QTException {

        SQLString script = new SQLString(sqlQuery);

        // Four full passes over the script, one per function name, always in this order:
        // @Variable, @Prompt, @script, @Execute. Because of this order, a prompt from an earlier
        // pass is the one already in the dictionary on a full factorization tie.
        for (int n = 0; n < 4; n++) {
            SQLString sFct = null;
            QueryPromptType fctType = null;

            switch (n) {
            case 0:
                sFct = new SQLString("@Variable");
                fctType = QueryPromptType.Fct_Variable;
                break;
            case 1:
                sFct = new SQLString("@Prompt");
                fctType = QueryPromptType.Fct_Prompt;
                break;
            case 2:
                sFct = new SQLString("@script");
                fctType = QueryPromptType.Fct_Script;
                break;
            case 3:
                sFct = new SQLString("@Execute");
                fctType = QueryPromptType.Fct_Execute;
                break;
            default:
                break;
            }

            // skip constant and get last parameters
            SQLString.Position pos = script.begin();
            // posEnd is set to the position after the closing parenthesis
            SQLString.Position posEnd = script.begin();

            while (script.find(sFct, pos, StringSearchType.NO_SKIP_CONST)) {
                // Any @script occurrence ends the whole collection with a ScriptFunction error.
                // Prompts added by the earlier passes stay in the dictionary.
                if (fctType == QueryPromptType.Fct_Script) {
                    LOGGER.error("Unsupported script function found");
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.ScriptFunction, null);
                }

                /*
                 * Extract prompt and create PromptParameter object : extract
                 * prompt function
                 */
                SQLString.Position posBegin = pos.copy();
                script.skipBOFunction(pos);
                if (pos.isAtEnd() || pos.value() != ')') {
                    /*
                     * continue after @Prompt string to be able to find nested prompt
                     */
                    continue;
                }
                // Step past ')' so the extracted text includes the closing parenthesis and the
                // next search starts after this call.
                pos.next();
                posEnd = pos.copy();

                // extract prompt
                SQLString sExtract = script.extract(posBegin, posEnd);

                // execute @Prompt management
                if (fctType == QueryPromptType.Fct_Execute) {
                    collectExecute(sExtract, queryUniverse.getUniverse());
                } else {
                    /*
                     * other @... parsing and creation of prompt parameters
                     */
                    PromptParameter tmpPrompt = ParameterFactory.eINSTANCE.createPromptParameter();

                    // Only Data Federator foundations parse the prompt with escape sequences. All
                    // other universes, including ones with no data foundation, use the parser that
                    // ignores them.
                    boolean valid = (null != getDataFoundation() && getDataFoundation().isDataFederator()) ?
                    		PromptParameterHelper.parsePrompt(tmpPrompt, new SQLString(sExtract.toString()), fctType,
                            queryUniverse, promptDictionary, pvlLocale, sessionVariables)
                            : PromptParameterHelper.parsePromptWithoutEscapeSequence(tmpPrompt, new SQLString(sExtract.toString()), fctType,
                                    queryUniverse, promptDictionary, pvlLocale, sessionVariables);
                    if (!valid) {
                        AdminLog.Error("Invalid prompt definition: ", new Object[] { sExtract });
                        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidPrompt, null);
                    }

                    AnswerInformation tmpInfo = tmpPrompt.getAnswerInformation();
                    // correct unicode usage in prompt.
                    SQLString sGType = new SQLString("@cast");
                    SQLString.Position posEndPrompt = posEnd.copy();
                    // find moves posEnd to the next @cast anywhere after the prompt, so the
                    // equality test accepts it only when @cast starts exactly at the prompt's
                    // closing parenthesis; posEnd is reset from pos on the next match, so moving
                    // it here is harmless.
                    if (script.find(sGType, posEnd, StringSearchType.CASE_INSENSITIVE) && posEnd.equals(posEndPrompt)) {
                        // The unicode pattern comes from the PRM properties of the connection this
                        // SQL fragment is encoded for, so each sub-query of a multi-source query
                        // gets its own source's pattern.
                        tmpInfo.setUnicodePattern(prm.getVarGraphicPattern());
                        tmpInfo.setUnicodeString(true);
                    }

                    /*
                     * only add non system prompts to dictionnary
                     */
                    if (tmpPrompt.isSystem()) {
                        // System prompts are parsed and validated but never added or factorized.
                        continue;
                    }

                    PromptParameter promptToKeep;
                    boolean isParsedPromptKeeped = false;

                    /* Factorise prompts */
                    String question = tmpPrompt.getPromptText();
                    // search by name first, then by question
                    PromptParameter promptFactorised = promptDictionary.findQueryPromptByName(tmpPrompt.getName());
                    if (promptFactorised == null) {
                        promptFactorised = promptDictionary.findQueryPromptByQuestion(question);
                    }
                    if (promptFactorised != null) {
                        // check returns sont alike else : conflict
                        AnswerInformation infoFactorised = promptFactorised.getAnswerInformation();
                        // A name or question collision with a different data type or selection
                        // type is an error, not a second prompt.
                        if (tmpInfo.getDataType() != infoFactorised.getDataType()) {
                            // LOG error
                            LOGGER.error("Prompt factorization failed because return types are not compatible: "
                                    + tmpInfo.getDataType() + ", " + infoFactorised.getDataType());
                            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.PromptsFactFailed, null);
                        }
                        // check single or multivalue : else conflict : error
                        if (tmpInfo.getSelectionType() != infoFactorised.getSelectionType()) {
                            // LOG error
                            LOGGER.error("Prompt factorization failed due to single / multi value conflict");
                            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.PromptsFactFailed, null);
                        }

                        // update optionnality
                        boolean isOptional = tmpPrompt.isOptional() && promptFactorised.isOptional();
                        // update persistence
                        boolean isPersistent = tmpInfo.isPersistent() && infoFactorised.isPersistent();

                        /*
                         * keep prompt having the max weightForFactorization
                         * AND keep persistence property
                         */
                        if (tmpPrompt.getWeightForFactorization() > promptFactorised.getWeightForFactorization()
                                || (tmpPrompt.getWeightForFactorization() == promptFactorised
                                        .getWeightForFactorization() && tmpInfo.getUserPosition() < infoFactorised
                                        .getUserPosition())) {
                            promptToKeep = tmpPrompt;
                            isParsedPromptKeeped = true;
                        } else {
                            promptToKeep = promptFactorised;
                        }
                        // The merged flags go onto whichever prompt is kept. When the existing
                        // prompt wins it is changed in place and stays where it is in the list.
                        promptToKeep.setOptional(isOptional);
                        AnswerInformation infoPromptToKeep = promptToKeep.getAnswerInformation();
                        infoPromptToKeep.setPersistent(isPersistent);

                    } else {
                        // prompt not factorised : add it
                        promptToKeep = tmpPrompt;
                        isParsedPromptKeeped = true;
                    }

                    if (isParsedPromptKeeped) {
                        // The replaced prompt is removed before the new one is added, so each
                        // factorized prompt appears only once in the execution parameters.
                        if (promptFactorised != null)
                            promptDictionary.getQueryExecutionParameters().remove(promptFactorised);
                        promptDictionary.addQueryExecutionParameters(promptToKeep);
                    }
                }
            }
        }
    }

    private PromptParameter createExecuteParameter(Lov lov, int indexLov, Universe universe) {

        // create prompt parameter from position of lov in concerning lov mapping
        PromptParameter executeParameter = ParameterFactory.eINSTANCE.createPromptParameter();
        ((PromptParameterImpl) executeParameter).setAtExecute(true);
        // set lov information in answer information
        // create lov properties
        AnswerInformation promptInfo = executeParameter.getAnswerInformation();
        // The data type comes from the referenced LOV column. An @execute parameter is always
        // multi-value and always backed by a list of values.
        promptInfo.setDataType(PromptParameterHelper.converted(PromptParameterHelper.getLovDataType(universe,
                lov, indexLov)));
        promptInfo.setWithListOfValues(true);
        promptInfo.setSelectionType(SelectionType.MULTI_VALUE);

        AnswerLovInformation answerLovInformation = promptInfo.getLovInformation();
        // Existing LOV information, LOV info and LOV properties are reused, and only the missing
        // ones are created.
        if (answerLovInformation == null) {
            answerLovInformation = ParameterFactory.eINSTANCE.createAnswerLovInformation();
            promptInfo.setLovInformation(answerLovInformation);
        }
        if ((lov != null) && (lov.getIdentifier() != null)) {
            LovInfo lovInfo = null;

            lovInfo = answerLovInformation.getLovInfo();
            if (lovInfo == null) {
                lovInfo = LovFactory.eINSTANCE.createLovInfo();
                answerLovInformation.setLovInfo(lovInfo);
            }
            ((LovInfoImpl) lovInfo).setObjectID(lov.getIdentifier());
        }

        LovProperties lovProperties = answerLovInformation.getLovProperties();
        if (lovProperties == null) {
            lovProperties = LovFactory.eINSTANCE.createLovProperties();
            answerLovInformation.setLovProperties(lovProperties);
        }
        ((LovPropertiesImpl) lovProperties).setColumnMappingIndex(indexLov);

        // create identifier and prompt text
        executeParameter.setIdentifier("execute" + lov.getBusinessName() + indexLov);
        executeParameter.setPromptText(executeParameter.getIdentifier());

        return executeParameter;
    }

    private void collectExecute(SQLString extract, Universe universe) throws QTException {
        ParserResult parserResult = EncodeDecodeHelper.encodeExpression(queryUniverse.getUniverse(),
                extract.toString(), queryUniverse.getSolver());
        if (!parserResult.getParserState().isSuccessful()) {
            LOGGER.error("Invalid @execute definition: " + extract.toString());
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidPrompt, null);
        }

        ParsedExecutePart parsedExecutePart = null;
        Lov lov = null;
        int indexLov = -1;
        // If the expression holds several @execute parts, only the last one found is used.
        for (ParsedPart parsedPart : parserResult.getEncodedExpression().getParsedParts()) {
            if (parsedPart instanceof ParsedExecutePart) {
                parsedExecutePart = (ParsedExecutePart) parsedPart;
            }
        }
        if (parsedExecutePart == null) {
            LOGGER.error("Invalid @execute encoding: " + extract.toString());
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidPrompt, null);
        } else {
            // the referenced list of values must be a Lov
            if ((parsedExecutePart.getReferencedLov() == null)
                    || !(parsedExecutePart.getReferencedLov() instanceof Lov)) {
                LOGGER.error("Invalid list of values in @execute statement: " + extract.toString());
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidPrompt, null);
            }
            lov = (Lov) parsedExecutePart.getReferencedLov();
            // The column index may be -1. isLovColumnHidden treats -1 as the first column.
            indexLov = parsedExecutePart.getColumnIndex();

            // test if LOV is hierarchical
            if ((lov instanceof BusinessObjectLov) && (((BusinessObjectLov) lov).getDimensions() != null)
                    && (((BusinessObjectLov) lov).getDimensions().size() > 0)) {
                String errorMessage = "Hierarchical LOV";
                String errorLog = "Invalid parameter definition : No support of @execute based on " + errorMessage;
                LOGGER.error(errorLog);
                throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidAtExecute, null, errorMessage);
            }

            // @execute based on SQLQueryLov only if not empty
            if ((lov instanceof SQLQueryLov)
                    && ((((SQLQueryLov) lov).getQuery() == null) || (((SQLQueryLov) lov).getQuery().length() == 0))) {
                String errorMessage = lov.getBusinessName();
                String errorLog = "Invalid List Of Values definition: The List Of Values " + errorMessage
                        + " has invalid SQL.";
                LOGGER.error(errorLog);
                throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidSQL, null, errorMessage);
            }

            // throw exception if lov or lov column is hidden
            if (lov.isHidden() || isLovColumnHidden(lov, indexLov)) {
                String errorMessage = lov.getBusinessName();
                String errorLog = "Invalid List Of Values definition: The List Of Values " + errorMessage
                        + " or its current column is hidden.";
                LOGGER.error(errorLog);
                throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidHiddenLov, null, errorMessage);
            } else {
                // create prompt parameter from position of lov in concerning
                // lov mapping
                PromptParameter executeParameter = createExecuteParameter(lov, indexLov, universe);

                // factorize prompt and add it to dictionary
                promptDictionary.factorizeAndAddExecuteParameter(executeParameter);
            }
        }

    }

    /**
     * Return the hidden state of a lov column in a lov. If the lov is null, if the column index doesn't match the column definition
     * or if the lov type is not handled, the function returns true.
     */
    private boolean isLovColumnHidden(Lov lov, int indexLov) {
        if (lov == null) {
            return true;
        }
        // -1 means no explicit column and is checked as column 0.
        if (indexLov == -1) {
            indexLov = 0;
        }

        // check if lov is staticLov
        // if not, getColumns not available
        if ((lov instanceof StaticLov) || (lov instanceof SQLQueryLov)) {
            // Returns true for a null or empty column list or an out-of-range index, so a bad
            // index is reported as a hidden LOV. Example: 3 columns, index 3 counts as hidden.
            if ((lov.getColumns() == null) || (lov.getColumns().size() == 0) || (indexLov >= lov.getColumns().size())) {
                return true;
            }

            // check column status
            LovColumn lovColumn = lov.getColumns().get(indexLov);
            if (lovColumn.isHidden()) {
                return true;
            }
            return false;

        }
        // BO LOV
        else if (lov instanceof BusinessObjectLov) {
            BusinessObjectLov businessObjectLov = (BusinessObjectLov) lov;
            // BO lov type hierarchical
            if (businessObjectLov.getType() == BusinessObjectLovType.HIERARCHICAL) {
                // For hierarchical business-object LOVs the index is checked against the number of
                // dimensions, not against columns.
                if ((businessObjectLov.getDimensions() == null) || (businessObjectLov.getDimensions().size() == 0)
                        || (indexLov >= businessObjectLov.getDimensions().size())) {
                    return true;
                }
                // if has dimension, will come here
                return false;
            }

            // booobjectLov type Query
            if (businessObjectLov.getType() == BusinessObjectLovType.QUERY) {
                // Query-type LOVs are checked against the result objects of the first query in the
                // deserialized query spec. Example: 2 result objects, index 2 counts as hidden.
                QuerySpec querySpec = QuerySpecSerializer.fromXML(businessObjectLov.getQuery().getQueryDefinition());
                BOQuery boQuery = querySpec.getQueries().get(0);
                if ((boQuery.getResultObjects() == null) || (boQuery.getResultObjects().size() == 0)
                        || (indexLov >= boQuery.getResultObjects().size())) {
                    return true;
                }
                // if has result, will come here
                return false;
            }
        }

        // Any other LOV kind, including other business-object LOV types, is treated as hidden, so
        // @execute rejects it.
        return true;
    }

    private DataType getPromptDataTypeFromObject(BusinessObject object) {
        DataType objectDataType = object.getDataType();
        // Only these six types are kept as they are. Any other type becomes STRING, with a
        // warning.
        switch (objectDataType) {
        case NUMERIC:
        case DATE:
        case DATE_TIME:
        case CALENDAR_DATE:
        case STRING:
        case BOOLEAN:
            return objectDataType;
        default:
            /*
             * Unsupported data types fall back to String with a warning.
             */
            LOGGER.warn("Object data type " + objectDataType + " is not supported for prompt. Will default to String");
            return DataType.STRING;
        }
    }

    /**
     * Creates a prompt based on the prompt operand then add it to the user prompt dictionary.
     * 
     * @param promptOp
     *            (filter operand),
     * @param object
     * @param operator
     * @param isIndexAware
     *            False for a filter default value, the value of hasPrompt() for other locations.
     * @param locale
     * @return The prompt
     */
    public Prompt createPromptFromPromptOperand(PromptOperand promptOp, BusinessObject object,
            ComparisonOperator operator, boolean isIndexAware, Locale locale) {
        BusinessObject lovObject = null;
        boolean isOptional = promptOp.isOptional();
        // Multi-value is driven only by IN_LIST and NOT_IN_LIST. Every other operator yields a
        // single-value prompt.
        boolean isMultiValue = (operator == ComparisonOperator.IN_LIST || operator == ComparisonOperator.NOT_IN_LIST);

        /* Create or get the prompt */

        /*
         * Create a prompt from a queryPromptOperand (not from the universe)
         */
        Prompt prompt = null;

        if (promptOp instanceof QueryPromptOperand) {
            QueryPromptOperand queryPromptOp = (QueryPromptOperand) promptOp;

            String question = getLocalizedPromptQuestion(queryPromptOp, locale);
            String objectUuid = ((QueryPromptOperandImpl) queryPromptOp).getObjectUuid();
            // An empty object UUID means the prompt has no LOV object.
            lovObject = (objectUuid.length() != 0) ? queryUniverse.safeFindObject(objectUuid) : null;
            List<AnswerValue> defaultOpValues = queryPromptOp.getDefaultValues();
            boolean isFree = queryPromptOp.isFree();
            // if the object has ListOfValue compute isFree parameter
            // -> a prompt cannot have a not indexed LOV
            if (!queryPromptOp.isLovContained() || ((lovObject != null) && !lovObject.isWithListOfValues())) {
                isFree = true;
            }

            boolean isPersistent = queryPromptOp.isPersistent();
            int userPosition = queryPromptOp.getUserPosition();

            prompt = com.torvevia.mds.parameter.ParameterFactory.eINSTANCE.createPrompt();
            prompt.setBusinessName(question);
            prompt.setQuestion(question);
            prompt.setKeepLastValues(isPersistent);
            prompt.setUserPosition(userPosition);
            // Constrained requires both not free and not free-key. Index awareness simply follows
            // the free-key flag.
            prompt.setConstrained(!isFree && !queryPromptOp.isFreeKey()); // Default
                                                                          // value
            prompt.setIndexAware(queryPromptOp.isFreeKey());// Default value
            prompt.setPromptToUser(true);
            prompt.setMemberSelectionMode(getMemberSelectionMode(operator, lovObject, prompt));
            // The LOV is wired only when every condition holds. Otherwise the prompt falls back to
            // an unconstrained STRING prompt with no list.
            if (objectUuid.length() != 0 && queryPromptOp.isLovContained() && lovObject != null
                    && lovObject.isWithListOfValues()) {
                prompt.setListOfValuesBusinessObjectIdentifier(objectUuid);
                prompt.setWithListOfValues(true);
                prompt.setDataType(object.getDataType());
                if (prompt.isIndexAware() && object instanceof Dimension) {
                    /* set prompt key type */
                    prompt.setKeyDataType(UniverseHelper.getKeyType((Dimension) object));
                }
            } else {
                prompt.setWithListOfValues(false);
                prompt.setConstrained(false);
                prompt.setDataType(DataType.STRING);
            }

            // manage defaut Values of consumption prompt
            if (defaultOpValues != null && defaultOpValues.size() > 0) {
                Answer answer = null;
                // Exactly one default value yields a single-value answer, and two or more yield a
                // multi-value answer, whatever the operator.
                if (defaultOpValues.size() == 1) {
                    answer = com.torvevia.mds.parameter.ParameterFactory.eINSTANCE.createSingleValueAnswer();
                } else {
                    answer = com.torvevia.mds.parameter.ParameterFactory.eINSTANCE.createMultiValueAnswer();
                }
                answer.setDataType(prompt.getDataType());
                answer.setParameterId(prompt.getIdentifier());

                // Manage percent value
                for (AnswerValue defaultOpValue : defaultOpValues) {
                    // For percent operands, string captions are reformatted with the universe's
                    // percent format before conversion.
                    if ((((PromptOperandImpl) promptOp).getInternFormat() == InternalOperandFormat.PERCENT)
                            && (defaultOpValue.getCaptionField().getType() == FieldType.STRING)) {
                        defaultOpValue.getCaptionField().setString(
                                PromptParameterHelper.formatPercentValue(defaultOpValue.getCaptionField().getString(),
                                        queryUniverse));
                    }

                    com.torvevia.mds.parameter.AnswerValue answerValue = AnswerConverter.convertAnswerValueFromConsumptionToAuthoring(defaultOpValue);
                    if (answer instanceof SingleValueAnswer) {
                        ((SingleValueAnswer) answer).setAnswerValue(answerValue);
                    } else {
                        ((MultiValueAnswer) answer).getAnswerValues().add(answerValue);
                    }
                }

                // Adding default value
                prompt.setDefaultAnswer(answer);
            }
        }
        /* Create the prompt from the universe prompt */
        else if (promptOp instanceof UniversePromptOperand) {
            prompt = UniverseHelper.getPromptByIdentifier(this.queryUniverse.getUniverse(),
                    ((UniversePromptOperand) promptOp).getPromptIdentifier());
            if (prompt == null) {
                String errMessage = "The prompt operand identifier is not valid :"
                        + ((UniversePromptOperand) promptOp).getPromptIdentifier();
                LOGGER.error(errMessage);
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidPromptReference, null, errMessage);
            }
            // When the universe prompt already matches, the universe's own Prompt object is used;
            // the selection type and optionality checks in checkSameDefinition ensure the updates
            // further down leave it unchanged. Otherwise a modified copy is built.
            if (!checkSameDefinition(prompt, (UniversePromptOperand) promptOp, operator, object, isIndexAware)) {
                prompt = buildPromptFromPromptOperand((UniversePromptOperand) promptOp, prompt, operator, object,
                        isIndexAware);
            }
            // A parameter that is not shown to the user cannot feed a single-value operator with
            // more than one default value.
            if (!prompt.isPromptToUser() && !isMultiValue) {
                Answer answer = prompt.getDefaultAnswer();
                if (answer instanceof MultiValueAnswer) {
                    if (((MultiValueAnswer) answer).getAnswerValues().size() > 1) {
                        String errMessage = "The operand is a non prompted parameter that is multi-valued."
                                + " Use 'in list' or 'not in list' operator instead.";
                        LOGGER.error(errMessage);
                        throw QTExceptionFactory
                                .createInternalFromErrorId(QTErrorCode.InvalidOperator, null, errMessage);
                    }
                }
            }
        }

        /* Update prompt */

        DataType dataType = DataType.UNKNOWN;
        // The data type comes from the filtered object unless it is a key and the operand is not
        // free-key. A key falls back to the LOV object's type, then to PERCENT or NUMERIC.
        if ((object != null) && (!ReferenceAnalyzer.isKey(object, queryUniverse) || promptOp.isFreeKey())) {
            if (((PromptOperandImpl) promptOp).getInternFormat() == InternalOperandFormat.PERCENT) {
                dataType = DataType.PERCENT;
            } else {
                dataType = getPromptDataTypeFromObject(object);
            }
        } else {
            if (lovObject != null) {
                dataType = getPromptDataTypeFromObject(lovObject);
            } else {
                if (((PromptOperandImpl) promptOp).getInternFormat() == InternalOperandFormat.PERCENT) {
                    dataType = DataType.PERCENT;
                } else {
                    dataType = DataType.NUMERIC;
                }
            }
        }
        // The derived type is applied only to query prompts. Universe prompts keep the type set by
        // the universe or by buildPromptFromPromptOperand.
        if (dataType != DataType.UNKNOWN && promptOp instanceof QueryPromptOperand) {
            prompt.setDataType(dataType);
        }

        if (isMultiValue != prompt.getSelectionType().equals(com.torvevia.mds.parameter.SelectionType.MULTI_VALUE)) {
            if (isMultiValue) {
                prompt.setSelectionType(com.torvevia.mds.parameter.SelectionType.MULTI_VALUE);
            } else {
                prompt.setSelectionType(com.torvevia.mds.parameter.SelectionType.SINGLE_VALUE);
            }
        }
        // The operand optionality overrides the prompt optionality
        if (isOptional != prompt.isOptional()) {
            prompt.setOptional(isOptional);
        }
        // The key data type may be specific only if it is not a UniversePromptOperand; else
        // the key type is browsed from universe prompt.

        if (!(promptOp instanceof UniversePromptOperand)) {
            // A key object on a constrained or index-aware query prompt makes the prompt
            // index-aware, with the object's type as key type.
            if ((object != null) && ReferenceAnalyzer.isKey(object, queryUniverse)
                    && (prompt.isConstrained() || prompt.isIndexAware())) {
                prompt.setKeyDataType(getPromptDataTypeFromObject(object));
                prompt.setIndexAware(true);
            }
        }

        // The prompt is registered first, and the operand is then synchronized from the final
        // prompt state.
        promptDictionary.addUserPrompt(prompt);
        updatePromptOperandWithPrompt(promptOp, prompt);
        return prompt;
    }

    /**
     * Updates the prompt operand (optional and free|key) with the prompt founded. The indexAware NESS depends on the constrained and IndexAware NESS of the prompt.
     * 
     * @param promptOperand
     *            The prompt operand.
     * @param prompt
     *            The prompt.
     */
    private static void updatePromptOperandWithPrompt(PromptOperand promptOperand, Prompt prompt) {
        promptOperand.setOptional(prompt.isOptional());
        // The operand is free unless the prompt is both constrained and index-aware.
        boolean isKey = (prompt.isConstrained() && prompt.isIndexAware());
        promptOperand.setFree(!isKey);
    }

    /**
     * This method creates a prompt based on the universe prompt.
     */
    private Prompt buildPromptFromPromptOperand(UniversePromptOperand universePromptOp, Prompt promptUniverse,
            ComparisonOperator operator, BusinessObject object, boolean isIndexAware) {
        // Work on a copy so that the prompt stored in the universe is not changed.
        Prompt prompt = EcoreUtil.copy(promptUniverse);
        prompt.setOptional(universePromptOp.isOptional());
        if ((operator == ComparisonOperator.IN_LIST) || (operator == ComparisonOperator.NOT_IN_LIST)) {
            prompt.setSelectionType(com.torvevia.mds.parameter.SelectionType.MULTI_VALUE);
        } else {
            prompt.setSelectionType(com.torvevia.mds.parameter.SelectionType.SINGLE_VALUE);
        }

        prompt.setMemberSelectionMode(getMemberSelectionMode(operator, object, prompt));

        Lov lov = getListofValues(prompt);

        /*
         * Do not take the filter operator indexAware property except in olap universe.
         */
        if (!UniverseHelper.isOlapUniverse(this.queryUniverse.getUniverse())
                && (!isIndexAwareNessOperator(operator) || !isIndexAware)) {
            prompt.setIndexAware(false);
        }

        /*
         * Check datatype if the object is a simple object and if
         * the datatype is different from the prompt datatype:
         */
        if (!isIndexAware && (object != null)) {
            // The data type is replaced only when the prompt's type differs from the object's
            // converted type and is not a tolerated KEY_STRING pairing.
            if ((prompt.getDataType() != this.convertDataTypeForPrompts(object.getDataType()))
                    && !isCompatible(prompt.getDataType(), object.getDataType())) {
                prompt.setDataType(this.convertDataTypeForPrompts(object.getDataType()));
            }
        }
        /* Check datatype when using prompts ids */
        else {
            if (isIndexAware && (lov != null)) {
                // For index-aware use, the key type is checked against the key column of the LOV
                // at the prompt's mapping index.
                DataType lovKeyDatatype = CheckLovIndexAware.getKeyDataType(this.queryUniverse.getUniverse(), lov,
                        prompt.getListOfValuesMappingIndex());
                if ((lovKeyDatatype != this.convertDataTypeForPrompts(prompt.getKeyDataType()))
                        && !isCompatible(prompt.getKeyDataType(), lovKeyDatatype)) {
                    prompt.setKeyDataType(this.convertDataTypeForPrompts(lovKeyDatatype));
                }
            }
        }

        // Manage percent datatype
        if (((PromptOperandImpl) universePromptOp).getInternFormat() == InternalOperandFormat.PERCENT) {
            prompt.setDataType(DataType.PERCENT);
        }

        return prompt;
    }

    private boolean isCompatible(DataType promptDatatype, DataType objectDatatype) {
        // Only a KEY_STRING prompt is tolerated, and only against STRING, LONG_TEXT or MEMBER
        // objects. Every other pair counts as a mismatch.
        switch (promptDatatype) {
        case KEY_STRING:
            if (!(objectDatatype == DataType.STRING) && !(objectDatatype == DataType.LONG_TEXT)
                    && !(objectDatatype == DataType.MEMBER)) {
                return false;
            }
            return true;
        default:
            return false;
        }
    }

    /**
     * Converts the datatype of a business object to a compatible datatype of prompt (as there are prompts datatypes only for NUMERIC, DATE, STRING, PERCENT)
     */
    private DataType convertDataTypeForPrompts(DataType dataType) {
        // Examples: BOOLEAN maps to NUMERIC, DATE_TIME to DATE, LONG_TEXT to STRING. Any unlisted
        // type maps to UNKNOWN and so never equals a real prompt type.
        switch (dataType) {
        case NUMERIC:
        case BOOLEAN:
            return DataType.NUMERIC;
        case DATE:
        case DATE_TIME:
        case CALENDAR_DATE:
            return DataType.DATE;
        case STRING:
        case MEMBER:
        case LONG_TEXT:
            return DataType.STRING;
        case PERCENT:
            return DataType.PERCENT;
        default:
            return DataType.UNKNOWN;
        }
    }

    /**
     * Checks if the universe prompt has the same definition as required by the prompt operand
     */
    private boolean checkSameDefinition(Prompt prompt, UniversePromptOperand universePromptOp,
            ComparisonOperator operator, BusinessObject object, boolean isIndexAware) {
        if ((prompt == null) || (universePromptOp == null))
            return false;

        boolean isSameOptionalProperty = true;
        boolean isSameMultiSelectionProperty = true;
        boolean isSameIndexAwareProperty = true;
        boolean isSameLeafSelectionPromperty = true;
        boolean isSameDatatype = true;
        boolean isSameKeyDatatype = true;

        Lov lov = getListofValues(prompt);

        BusinessObject lovObject = null;
        if (prompt.getListOfValuesBusinessObjectIdentifier() != null) {
            lovObject = (prompt.getListOfValuesBusinessObjectIdentifier().length() != 0) ? queryUniverse
                    .safeFindObject(prompt.getListOfValuesBusinessObjectIdentifier()) : null;
        }

        /*
         * Check optional property
         */
        if (prompt.isOptional() != universePromptOp.isOptional()) {
            isSameOptionalProperty = false;
        }
        /*
         * Check indexAwareness property
         */
        if (!UniverseHelper.isOlapUniverse(this.queryUniverse.getUniverse())
                && (!isIndexAwareNessOperator(operator) || !isIndexAware) && prompt.isIndexAware()) {
            isSameIndexAwareProperty = false;
        }

        /*
         * Check multi value property
         */
        if (!prompt.getSelectionType().equals(com.torvevia.mds.parameter.SelectionType.MULTI_VALUE)
                && ((operator == ComparisonOperator.IN_LIST) || (operator == ComparisonOperator.NOT_IN_LIST))
                || prompt.getSelectionType().equals(com.torvevia.mds.parameter.SelectionType.MULTI_VALUE)
                && ((operator != ComparisonOperator.IN_LIST) && (operator != ComparisonOperator.NOT_IN_LIST))) {
            isSameMultiSelectionProperty = false;
        }

        /*
         * Check member selection mode property
         */
        MemberSelectionMode memberSelectionModeNeeded = getMemberSelectionMode(operator, object, prompt);
        if (memberSelectionModeNeeded != prompt.getMemberSelectionMode()) {
            isSameLeafSelectionPromperty = false;
        }

        /*
         * Check datatype if the object is a simple object and if
         * the datatype is different from the prompt datatype:
         */
        if (!isIndexAware && (object != null)) {
            if ((prompt.getDataType() != convertDataTypeForPrompts(object.getDataType()))
                    && !isCompatible(prompt.getDataType(), object.getDataType())) {
                isSameDatatype = false;
            }
        }
        /* Check datatype when using prompts ids */
        else {
            if (isIndexAware && (lov != null)) {
                DataType lovKeyDatatype = CheckLovIndexAware.getKeyDataType(queryUniverse.getUniverse(), lov,
                        prompt.getListOfValuesMappingIndex());
                if ((lovKeyDatatype != convertDataTypeForPrompts(prompt.getKeyDataType()))
                        && !isCompatible(prompt.getKeyDataType(), lovKeyDatatype)) {
                    isSameKeyDatatype = false;
                }
            }
        }

        // Manage percent datatype
        if (((PromptOperandImpl) universePromptOp).getInternFormat() == InternalOperandFormat.PERCENT) {
            // A percent operand never matches, so it always gets a copy whose data type is forced
            // to PERCENT.
            isSameDatatype = false;
        }

        // Each check here has a matching adjustment in buildPromptFromPromptOperand; keep the two
        // methods in step, or a prompt judged identical could still differ from what the operand
        // needs.
        return isSameOptionalProperty && isSameMultiSelectionProperty && isSameIndexAwareProperty
                && isSameLeafSelectionPromperty && isSameDatatype && isSameKeyDatatype;
    }

    /**
     * This getter is used to know if the condition operator can produce an indexAware prompt.
     */
    private boolean isIndexAwareNessOperator(ComparisonOperator operator) {
        boolean isKeyOperator = (operator == ComparisonOperator.IN_LIST) || (operator == ComparisonOperator.NOT_IN_LIST)
                || (operator == ComparisonOperator.EQUAL) || (operator == ComparisonOperator.NOT_EQUAL);

        return isKeyOperator;
    }

    /**
     * Check the prompt and operator to define it the prompt should be "leaf" or "any" selection.
     */
    private MemberSelectionMode getMemberSelectionMode(ComparisonOperator operator, BusinessObject object, Prompt prompt) {
        boolean isOlapUniverse = UniverseHelper.isOlapUniverse(this.queryUniverse.getUniverse());

        BusinessObject objectFiltered = object;
        // Use the dimension containing the primary key attribute to check hierarchical capability.
        if (!isOlapUniverse && (object instanceof Attribute)) {
            if (((Attribute) object).getType() == AttributeType.PRIMARY_KEY) {
                objectFiltered = (Dimension) object.eContainer();
            }
        }
        // A Hierarchy always gets ANY, OLAP included. A dimension gets ANY only outside OLAP, with
        // IN_LIST or NOT_IN_LIST and a hierarchical LOV.
        if (((objectFiltered instanceof Dimension))
                && !isOlapUniverse
                && ((operator == ComparisonOperator.IN_LIST) || (operator == ComparisonOperator.NOT_IN_LIST))
                // if the prompt have a hierarchical lov, he can
                // handle hierarchical members selection.
                && hasAHierarchicalLov(objectFiltered, prompt)
                || (objectFiltered instanceof Hierarchy)) // Note when the object
                                                          // is a hierarchy the
                                                          // selection mode
                                                          // should always be
                                                          // ANY.
        {
            return MemberSelectionMode.ANY;

        } else {
            return MemberSelectionMode.LEAF;
        }
    }

    /**
     * Get the List of values of a prompt.
     */
    private Lov getListofValues(Prompt prompt) {
        Lov lov = null;
        BusinessObject objectLov = null;

        // The prompt's own Lov is used first. Otherwise the list of values of the object named by
        // the LOV identifier is used, and the result is null when there is neither.
        if (!(prompt.getListOfValues() instanceof Lov)) {

            if (prompt.getListOfValuesBusinessObjectIdentifier() != null
                    && prompt.getListOfValuesBusinessObjectIdentifier().length() > 0) {
                objectLov = queryUniverse.safeFindObject(prompt.getListOfValuesBusinessObjectIdentifier());
                if (objectLov.getListOfValues() != null) {
                    lov = objectLov.getListOfValues();
                }
            }
        } else {
            lov = prompt.getListOfValues();
        }
        return lov;
    }

    /**
     * Check if the prompt or the filtered object has a hierarchical lov; the object's lov takes precedence when present.
     * 
     * @param objectFiltered
     *            The dimension or attribute object (primarykey).
     * @param prompt
     *            The prompt
     */
    private boolean hasAHierarchicalLov(BusinessObject objectFiltered, Prompt prompt) {
        boolean isHierarchical = false;
        if (prompt.getListOfValues() != null) {
            isHierarchical = prompt.getListOfValues().isHierarchical()
                    || ((prompt.getListOfValues() instanceof BusinessObjectLov)
                            && (((BusinessObjectLov) prompt.getListOfValues()).getDimensions() != null) && (((BusinessObjectLov) prompt
                            .getListOfValues()).getDimensions().size() > 0));

        }
        // When the object has a LOV it replaces the prompt's result entirely, so a
        // non-hierarchical object LOV cancels a hierarchical prompt LOV.
        if (objectFiltered.getListOfValues() != null) {
            isHierarchical = objectFiltered.getListOfValues().isHierarchical()
                    || ((objectFiltered.getListOfValues() instanceof BusinessObjectLov)
                            && (((BusinessObjectLov) objectFiltered.getListOfValues()).getDimensions() != null) && (((BusinessObjectLov) objectFiltered
                            .getListOfValues()).getDimensions().size() > 0));
        }
        return isHierarchical;
    }

    /**
     * This method takes the query prompt operand and the user locale to find its locale question. If no question is found for this locale, the unlocalized
     * question is returned.
     * 
     * @param promptOperand
     *            Prompt operand
     * @param locale
     *            Current locale
     */
    public String getLocalizedPromptQuestion(QueryPromptOperand promptOperand, Locale locale) {
        if ((promptOperand.getLocalizedQuestions() != null) && (promptOperand.getLocalizedQuestions().size() != 0)) {
            List<LocalizedQuestion> localizedQuestions = promptOperand.getLocalizedQuestions();
            for (LocalizedQuestion localizedQuestion : localizedQuestions) {
                // The locale match is an exact string comparison with Locale.toString(): a
                // question stored for "fr" does not match the locale fr_FR.
                if (localizedQuestion.getLocale().compareTo(locale.toString()) == 0) {
                    return localizedQuestion.getQuestion();
                }
            }
        }
        return promptOperand.getPromptQuestion();
    }

    /**
     * Collect all datasource provider parameter that needs to be external resolved if any.
     */
    public void collectDataProviderReferences(String script) {
        SQLString boQueryScript = new SQLString(script);

        List<SQLString> references = boQueryScript.extractVariables("@dpvalue");
        if (references.isEmpty()) {
            return;
        }

        DataProviderValues dpReference;
        // References are added one by one, so when a malformed one is hit, those before it are
        // already in the dictionary when the error is thrown.
        for (SQLString reference : references) {
            dpReference = fromStringExpressionToDpValues(reference);
            // create data provider value with FromStringExpression
            if (dpReference == null) {
                String errorMessage = "Invalid data provider reference definition: " + reference;
                LOGGER.error(errorMessage);
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null, errorMessage);
            }
            this.promptDictionary.addDpReference(dpReference);
        }
    }

    /**
     * Maps a string expression to DataProviderValue Returns null if the string expression format is incorrect
     */
    private DataProviderValues fromStringExpressionToDpValues(SQLString expression) {
        // Expected arguments: the type, the data provider reference, and an optional list type.
        // Fewer than two arguments, or any empty argument, make the reference invalid.
        List<SQLString> arguments = expression.extractBOFunctionArguments();
        if (arguments.isEmpty()) {
            return null;
        }
        if (arguments.size() < 2) {
            return null;
        }

        SQLString parameter = arguments.get(0);
        if ((parameter == null) || (parameter.length() == 0)) {
            return null;
        }
        parameter.removeWhitespaceAround();

        ObjectType objectType;
        // The type must be written quoted. 'N' gives NUMERIC, 'D' gives DATE, and anything else
        // gives CHARACTER.
        if (parameter.sameAs("'N'")) {
            objectType = ObjectType.NUMERIC;
        } else if (parameter.sameAs("'D'")) {
            objectType = ObjectType.DATE;
        } else {
            // default is character
            objectType = ObjectType.CHARACTER;
        }

        parameter = arguments.get(1);
        if ((parameter == null) || (parameter.length() == 0)) {
            return null;
        }
        parameter.removeWhitespaceAround();
        String dpReference = new String(parameter.toString());

        DataProviderListType listType;
        // The third argument picks MAX or MIN, and any other value, or no third argument, gives
        // LOV. Arguments after the third are ignored. Example: ('N', ref, MAX) gives NUMERIC with
        // list type MAX.
        if (arguments.size() > 2) {
            parameter = arguments.get(2);
            if ((parameter == null) || (parameter.length() == 0)) {
                return null;
            }
            parameter.removeWhitespaceAround();
            if (parameter.sameAs("MAX")) {
                listType = DataProviderListType.MAX;
            } else if (parameter.sameAs("MIN")) {
                listType = DataProviderListType.MIN;
            } else {
                listType = DataProviderListType.LOV;
            }
        } else {
            listType = DataProviderListType.LOV;
        }

        DataProviderValues dpValue = QueryexecutionplanFactory.eINSTANCE.createDataProviderValues();
        dpValue.setListType(listType);
        dpValue.setDataProviderReference(dpReference);
        dpValue.setObjectType(objectType);

        return dpValue;
    }
}
