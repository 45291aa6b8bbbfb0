/*
 * Turns @Prompt and @Variable expressions into prompt parameters, formats their answers as query
 * text, and works out which prompts depend on which through their lists of values. parsePrompt and
 * updatePrompt fill a PromptParameter's AnswerInformation, including data type, selection type,
 * LOV links, defaults, key type and a factorization weight. getStringValues reads that information
 * back to turn an Answer into a literal or a parenthesised list for the generated query.
 * calculateDependencies walks a prompt's LOV (static, SQL, business query, business object or
 * hierarchy) and records every prompt found on the way in the shared PromptDictionary. A
 * "references" list holds the prompts on the current path so that a cycle raises a CrossReference
 * error. sortParameters then reorders the dictionary so that each dependency comes before the
 * prompt that needs it.
 */
package com.torvevia.semanticlayer.qt.executionplan;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.parameter.lov.StaticLovRow;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserResult;
import com.torvevia.mds.services.parser.atfunction.AtFunction;
import com.torvevia.mds.services.parser.atfunction.AtFunctionParser;
import com.torvevia.mds.services.parser.atfunction.Construct;
import com.torvevia.mds.services.parser.atfunction.StringConstant;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedExecutePart;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedOuterSymbolPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.toolkit.expression.SelectStatement;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.torvevia.mds.universe.lov.BusinessQueryLov;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.torvevia.semanticlayer.qt.internal.ParameterService;
import com.torvevia.semanticlayer.qt.internal.QTDate;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryGenerationServiceImpl;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.parser.df.MiniDfSqlParser;
import com.torvevia.semanticlayer.qt.parser.df.NativeQuery;
import com.torvevia.semanticlayer.qt.parsers.SqlStringUtil;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.sql.enums.internal.QueryPromptType;
import com.torvevia.semanticlayer.qt.tools.AnswerConverter;
import com.torvevia.semanticlayer.qt.tools.CheckLovIndexAware;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;
import com.sap.sl.common.Field;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.lov.impl.LovPropertiesImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.PromptType;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.impl.NativeQueryNodeImpl;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SetExpression;
import com.sap.sl.queryspec.impl.QuerySpecImpl;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.MemberSelectionFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.queryspec.util.factories.SetExpressionFactory;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;

import java.io.StringReader;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.TreeMap;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 * Holds only static helpers and constants, so it keeps no state between calls; all state lives in
 * the PromptParameter, AnswerInformation and PromptDictionary objects that callers pass in.
 */
public class PromptParameterHelper {
     /**
      * Shared logger; several methods log an error just before they throw a QTException, so the
      * log and the exception carry the same message.
      */
     private static final ILogger LOGGER = LoggerManager.getLogger(PromptParameterHelper.class);


    /**
     * Bit flags that computeWeightForFactorization ORs into a prompt's weight; each one is a
     * separate power of two, so they combine without clashing, e.g. a constrained prompt with a
     * LOV and key values gets 4|2|8 = 14.
     */
    private static final int PROMPT_WITH_DEFAULT_VALUES = 1;
    private static final int PROMPT_WITH_LOV            = 2;
    private static final int PROMPT_CONSTRAINED         = 4;
    private static final int PROMPT_INDEX_AWARE         = 8;
    
    /**
     * Second character of a prompt identifier built by getPromptIdentifier and checked by
     * getPromptQuestion; the four letters must stay distinct so the selection type can be read
     * back from an identifier.
     */
    private static final char SELECTION_SINGLE_VALUE = 's';
    private static final char SELECTION_MULTI_VALUE  = 'm';
    private static final char SELECTION_INTERVAL     = 'i';
    private static final char SELECTION_COMPLEX      = 'c';


    /**
     * Checks isDebugEnabled first so the message is handed to the logger only when debug output is
     * on.
     */
    private static void logDebug(String msg) {
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug(msg);
        }
    }
    public static Parameter matchPrompt(String name,
            String question,
            PromptType type, 
            boolean isMulti,
            Collection<Parameter> parameters) {
        
        throw new RuntimeException("PromptParameterHelper::matchPrompt(name, question, type, isMulti, parameters) Not yet implemented");
    }
    
    /**
     * 
     * Find the answer in the set of answers to a given prompt
     * 
     * <p>
     * In case we could not find an answer in the set of answers,
     * but the prompt contains default answer information in 
     * {@link com.sap.sl.parameter.AnswerInformation} structure,
     * we return this default information (if any).
     * @param prompt the prompt to match the answer to.
     * @param answers the answers (set of answers can be null)
     * @return the answer or null if no answer is associated to the prompt.
     */
    public static Answer matchAnswer(Parameter prompt, Collection<Answer> answers) {
    	// A null answer collection is allowed and goes straight to the default-answer fallback
    	// below; matching compares identifiers with a case-sensitive equals and returns the first
    	// hit.
    	if (answers != null) {
    		String id = prompt.getIdentifier();
    		Iterator<Answer> it = answers.iterator();
    		while(it.hasNext()){
    			Answer answer = it.next();
    			if (id.equals(answer.getParameterId())){
    				return answer;	
    			}
    		}
    	}
    	// The default answer is used only for prompts that are not shown to the user, so a
    	// prompted parameter with no matching answer yields null rather than its default.
    	if (!prompt.isPrompted() && prompt.getAnswerInformation() != null) {
    		return prompt.getAnswerInformation().getDefaultAnswer();
    	}
    	return null;
    }
    
    /**
     * Builds the query text for an answer: transformValues renders each value, and the parts are
     * joined with commas, e.g. a multi-value text answer A and B gives ('A','B') while a single
     * numeric answer 5 gives just 5.
     */
    public static String getStringValues(Parameter parameter, Answer answer, boolean bKey,
     				QueryUniverse queryUniverse, Locale locale) {
    	AnswerInformation info = parameter.getAnswerInformation();
    	List<Value> valueList = PromptParameterHelper.transformValues(info, 
    			answer, bKey, queryUniverse, locale);
    	// An empty rendering becomes the literal (null) for @execute prompts so the generated text
    	// still has a value in that slot; other parameters return null.
    	if(null == valueList || valueList.isEmpty()) {
    		if (parameter instanceof PromptParameter &&
    				 ((PromptParameter) parameter).isAtExecute()
    				) {
    			return "(null)";
    		} else {
    			return null; 
    		}
    	}
    	StringBuilder retVal = new StringBuilder();
    	// Parentheses are added for any multi-value prompt, even with one value, and for any
    	// answer that produced several values, such as both ends of an interval.
    	boolean needParenthesis = info.getSelectionType() == SelectionType.MULTI_VALUE 
    						   || valueList.size() > 1; 
    	// MDX universes always get a bare comma list with no parentheses, whatever the selection
    	// type.
    	if (queryUniverse != null
    			&&
    			UniverseHelper.isMDXUniverse(((QueryUniverseImpl) queryUniverse)
                        .getUniverse())
    	   ) {
    		needParenthesis = false;
    	}
    	if ( needParenthesis ) 
    		retVal.append( '(' );    	
    	boolean firstValue = true;
        for (Value value : valueList) {
        	if ( firstValue )
        		firstValue = false;
        	else
        		retVal.append( ',' );
        	retVal.append( value.getValue() );
        }
    	if ( needParenthesis )
    		retVal.append( ')' );
    	return retVal.toString();
    }
    
    /**
     * Converts the answer's values into Value objects in answer order, tagging each with the key
     * type when bKey is set and with the data type otherwise; an answer of any other type, or
     * null, gives an empty list.
     */
    public static List<Value> transformValues(AnswerInformation info, 
    		Answer answer, boolean bKey, 
    		QueryUniverse queryUniverse, Locale locale) {
    	
    	// The same choice of key type versus data type is made again inside transformValue, so
    	// both must use the same bKey.
    	DataType promptReturnType =  (bKey)?info.getKeyType():info.getDataType();    	
    	
    	List<Value> retVal = new ArrayList<Value>();
		if (answer  instanceof MultiValueAnswer) {
			EList<AnswerValue> values = ((MultiValueAnswer) answer).getAnswerValues();
			
			// a single select parameter only keeps the first value of a multi value answer
			if(info.getSelectionType().equals(SelectionType.SINGLE_VALUE) && values != null && values.size() > 0){
				retVal.add( new Value(
    					transformValue(info, bKey, values.get(0), queryUniverse, locale),
    					promptReturnType
    			));
				return retVal;
			}
			
			// A multi-select prompt keeps every value of the answer, in the answer's order.
			for (AnswerValue  value : ((MultiValueAnswer) answer).getAnswerValues()) 
	    		retVal.add( new Value(
    					transformValue(info, bKey, 
	    				    value, queryUniverse, locale),
	    				    promptReturnType
	    			));
    	} else if (answer instanceof SingleValueAnswer) {    		
	    	retVal.add(new Value(
	    			transformValue(info, bKey, ((SingleValueAnswer) 
	    				    		  answer).getAnswerValue(), queryUniverse, locale),
	    				    		promptReturnType
	    			));
    	} else if (answer instanceof IntervalAnswer) {
    		// An interval yields up to two values, low then high; a missing bound is skipped, so
    		// an open interval gives a single value.
    		IntervalAnswer intervalAnswer = (IntervalAnswer) answer;
    		AnswerValue value;
    		value = intervalAnswer.getInterval().getLowValue();
    		if ( null != value ) 
    			retVal.add(new Value(transformValue(info, bKey, value, queryUniverse, locale), promptReturnType) );
    		value = intervalAnswer.getInterval().getHighValue();
    		if ( null != value )
    			retVal.add(new Value(transformValue(info, bKey, value, queryUniverse, locale), promptReturnType));
    	}
    	
    	return retVal;
    }
    
    /**
     * Transforms an answer value into its string form for the query.
     * @param bKey true if the value corresponds to the key value
     */
    protected static String transformValue(AnswerInformation info, 
    			boolean bKey, AnswerValue answerValue, 
    			QueryUniverse queryUniverse, Locale locale) {
    	
        // Takes the key when bKey is set and a non-empty key exists, otherwise falls back to the
        // caption, so a key prompt whose answer has no key still produces text.
        String key     = ParameterHelper.getFieldAsString(answerValue.getKeyField());
    	String caption = ParameterHelper.getFieldAsString(answerValue.getCaptionField());
        DataType promptReturnType =  (bKey)?info.getKeyType():info.getDataType();        
        // Everything below rewrites this chosen value according to the LOV settings and the
        // prompt's return type.
        String value   = ((bKey && key != null && key.length() > 0)?key:caption);
        
    	LovProperties lovProperties = null;
    	AnswerLovInformation answerLovInformation = info.getLovInformation();
        if (answerLovInformation != null) 
        	lovProperties = answerLovInformation.getLovProperties();    		

    	// A LOV that requires delegated search turns the value into a database search pattern and
    	// skips all the type-based formatting below; queryUniverse must then be a
    	// QueryUniverseImpl.
    	if (lovProperties != null && lovProperties.isDelegatedSearchMandatory() ) {
            boolean isKeyPrompt = DataType.KEY_STRING.equals(promptReturnType);
            value = SqlStringUtil.convertToDbSearchPattern(((QueryUniverseImpl) queryUniverse).getUniverse(),
                                                      ((QueryUniverseImpl) queryUniverse).getSolver(),
                                                      value, isKeyPrompt);
    	}
    	else if (promptReturnType == DataType.PERCENT) {
    	    // Transform the percent value, using the numeric separator imposed by the universe
        	value = formatPercentValue(value, queryUniverse);    		
    	} 
    	else if (promptReturnType != DataType.TEXT
    			&&
    			promptReturnType != DataType.LONG_TEXT
    		    ) {
    		// Only date-like return types are reformatted; numeric and boolean values fall through
    		// this block unchanged.
    		if (!DataType.KEY_STRING.equals(promptReturnType)
    				&&
    				 (promptReturnType == DataType.DATE || promptReturnType == DataType.DATE_TIME
    				   ||
    				  promptReturnType == DataType.CALENDAR_DATE)
    			) {
    			//Special case for CURDATE
    			SQLString sqlValue = new SQLString(value);
    			SQLString.Position pos = sqlValue.begin();
				// Detects a value written as @Variable('CURDATE') and parses it with
				// AtFunctionParser; a parse failure is rethrown as an InvalidPrompt error that
				// quotes the value.
				if ( sqlValue.find("@Variable", pos, StringSearchType.NO_SKIP_CONST) ) {
					Construct construct = null;
					AtFunctionParser parser = new AtFunctionParser(new StringReader(value));
					try {				
						construct = parser.start();
					} catch (com.torvevia.mds.services.parser.atfunction.ParseException e) {
						// Catching a ParseException!
						throw QTExceptionFactory.createInternalFromErrorId(
								QTErrorCode.InvalidPrompt, e, "Invalid value : " + value);
					}
					// The replacement happens only for a single-argument call named variable (any
					// case) whose argument is a string constant equal to CURDATE in any case; the
					// value then becomes the current time in milliseconds.
					if (construct instanceof AtFunction) {
						AtFunction fct = (AtFunction) construct;
						if ( fct.getName().equalsIgnoreCase("variable") && 
								null != fct.getArguments() &&
								fct.getArguments().size() == 1
							) {
							Construct argument = fct.getArguments().get(0);
							if (argument instanceof StringConstant) {
								StringConstant variableName = (StringConstant) argument;
								// The millisecond string is then fed to QTDate below, so the
								// current date is printed with the universe date format like any
								// other date answer.
								if ("CURDATE".equalsIgnoreCase(variableName.getValue())) {
									value = Long.toString( System.currentTimeMillis() );
								}
							}								
						}
					}					
				}
    			
    			// Handling date serialization to (SQL) string
    			// Get the date format imposed by the universe
               	
        		PrmProperties prms =
                    ((QueryUniverseImpl) queryUniverse).getUniversePrms();
            	
    			// Create a qtdate from the original one (value), and
        		// print it back, using the date format imposed by the universe
        		value = new QTDate(value).format(prms.getBODateFormat(), "en");
    		}  			
        }
    	else {
            // Text values are quoted only for non-MDX universes and only when they do not contain
            // an @Variable call; the locale-aware toUpperCase makes the @Variable check
            // case-insensitive.
            if (!UniverseHelper.isMDXUniverse(((QueryUniverseImpl) queryUniverse).getUniverse()) &&
                value.toUpperCase(locale).indexOf("@VARIABLE")<0) {
    		
            	// Single quotes inside the value are doubled before it is wrapped, e.g. O'Neil
            	// becomes 'O''Neil'.
            	value = "'" + SqlStringUtil.escapeQuoteToTwoQuotes(value) + "'";
                // support for UNICODE_STRINGS = Y
                if(info.isUnicodeString() && 
                   info.getUnicodePattern().length() > 0) { 
                	LOGGER.debug("Entering GetStringValues");
                    LOGGER.info("UNICODE_STRINGS=Y"); 
                    LOGGER.info("UnicodePattern" + info.getUnicodePattern());
                    // With UNICODE_STRINGS on, each $ in the universe's pattern is replaced by the
                    // already quoted value; setUnicodeInfo is what sets the flag and pattern on
                    // the AnswerInformation.
                    value = info.getUnicodePattern().replace("$", value);
                }
            }
        }

    	return value;
    }
    
    /**
     * Reads the LOV's business query and returns the universe business item behind it, but only
     * when the first query has exactly one result object; any other shape, or a LOV without a
     * query, gives null.
     */
    private static BusinessItem getBusinessObjectFromLov(Universe universe, BusinessObjectLov lov) {
        if (lov.getQuery() != null) {
            Query businessQuery = lov.getQuery();
            QuerySpec querySpec =
                QuerySpecSerializer.fromXML(businessQuery.getQueryDefinition());
            if (querySpec != null &&
                querySpec.getQueries().size() > 0 &&
                querySpec.getQueries().get(0).getResultObjects() !=
                null &&
                querySpec.getQueries().size() > 0 &&
                querySpec.getQueries().get(0).getResultObjects().size() ==
                1) {
                ResultObject res =
                    querySpec.getQueries().get(0).getResultObjects().get(0);
                if (res != null) {
                    return UniverseHelper.getBusinessItemByIdentifier(universe,
                            res.getIdentifier());
                }
            }
        }
        return null;
    }
    
    /**
     * Returns the identifier of the business item found by getBusinessObjectFromLov, or null when
     * no single item backs the LOV.
     */
    public static String getLovIdentifier(Universe universe, BusinessObjectLov lov) {
        BusinessItem businessObject =
            PromptParameterHelper.getBusinessObjectFromLov(universe, lov);
        return (businessObject != null) ? businessObject.getIdentifier() : null;
    }
    
    /**
     * Turns on Unicode string handling only when the data source is SQL, the prompt type is TEXT
     * or KEY_STRING, and the universe's UNICODE_STRINGS dynamic parameter is true (false when
     * absent).
     */
    private static void setUnicodeInfo(QueryUniverse queryUniverse, AnswerInformation promptInfo) {
    	
    	QueryUniverseImpl queryUniverseImpl = (QueryUniverseImpl) queryUniverse;
    	DataSource ds = queryUniverseImpl.getDataSource();
        if ( ds instanceof SQLDataSource && 
             (
              promptInfo.getDataType() == DataType.TEXT
              || promptInfo.getDataType() == DataType.KEY_STRING
             )
             &&
             UniverseHelper.getDynamicParameterAsBoolean((queryUniverseImpl.getUniverse()),
                         DynamicParametersDictionary.UNICODE_STRINGS, false)
           ) 
        {
        	
            // The pattern comes from the data source parameter file; an empty pattern leaves the
            // unicode flag off, so transformValue keeps its plain quoted value.
            PrmProperties prms = queryUniverseImpl.getDataSourcePrms(ds);
            promptInfo.setUnicodePattern(prms.getUnicodePattern());
            if ( promptInfo.getUnicodePattern().length() > 0 ) {
                promptInfo.setUnicodeString(true);                
            }
     	}                     	
    }
    /**
     * Returns false without touching the prompt unless it is already marked as a variable;
     * otherwise stores the system-variable result on the prompt and returns it.
     */
    private static boolean checkIfBOSystemVariable(PromptParameter prompt, SessionVariables sessionVariables) {
       	if ( !prompt.isVariable() ) {
       		return false;
       	}
    	boolean isSystem = ParameterService.isSystemVariable(prompt.getPromptText(), sessionVariables);
        prompt.setSystem(isSystem);
    	return isSystem;    		
    }

    private static boolean isBOVariable(SQLString question) {
        boolean isSystemVariable = question.sameAs("BOUSER") ||
                question.sameAs("DBUSER") ||
                question.sameAs("DBPASS") ||
                question.sameAs("DOCNAME") ||
                question.sameAs("DPNAME") ||
                question.sameAs("DPTYPE") ||
                question.sameAs("UNVNAME") ||
                question.sameAs("BOLANGUAGE") ||
                question.sameAs("UNVID") ||
                question.sameAs("PREFERRED_VIEWING_LOCALE") ||
                question.sameAs("DOMINANT_PREFERRED_VIEWING_LOCALE") ||
                question.sameAs("DOCID") ||
                question.sameAs("CLIENT_TYPE")
                ;
        return isSystemVariable;
    }
    /**
     * Only ever sets bits, so a weight already on the prompt is kept and flags from earlier calls
     * are never cleared.
     */
    private static void computeWeightForFactorization(PromptParameter prompt) {
    	AnswerInformation promptInfo = prompt.getAnswerInformation();
        if ( promptInfo.isWithKeyValues() ) {
        	int weight = prompt.getWeightForFactorization();
        	// Key values set the index-aware bit, which is the highest of the four flags.
        	weight |= PROMPT_INDEX_AWARE;
        	prompt.setWeightForFactorization(weight);
        }
        if ( promptInfo.isConstrainedToListOfValues() ) {
        	int weight = prompt.getWeightForFactorization();
        	weight |= PROMPT_CONSTRAINED;
        	prompt.setWeightForFactorization(weight);
        }        
        String identifier = null;
    	AnswerLovInformation answerLovInformation = promptInfo.getLovInformation();
        if ( answerLovInformation != null ) {
	        LovInfo lovInfo = answerLovInformation.getLovInfo();
	        if ( lovInfo != null ) {
	        	identifier = lovInfo.getObjectID();
	        }
        }        
        if ( identifier != null  && identifier.length() != 0 ) {
        	int weight = prompt.getWeightForFactorization();
        	weight |= PROMPT_WITH_LOV;
        	prompt.setWeightForFactorization(weight);        	
        }
        // Default values count only when the default answer is a multi-value answer with at least
        // one value; single-value and interval defaults add no bit.
        if ( promptInfo.getDefaultAnswer() instanceof MultiValueAnswer 
        		&&
        	 ((MultiValueAnswer) promptInfo.getDefaultAnswer()).getAnswerValues().size() != 0
        	) {
        	int weight = prompt.getWeightForFactorization();
        	weight |= PROMPT_WITH_DEFAULT_VALUES;
        	prompt.setWeightForFactorization(weight);        	
        }
        
    }

    public static boolean parsePrompt(PromptParameter pompt, SQLString promtSring, 
    				QueryPromptType nFctType, 
    				QueryUniverseImpl queryUniverse, PromptDictionary promptDictionary,
                    Locale pvlLocale, SessionVariables sessionVariables) {
    	
		// validate prompt escape syntax
    	SQLString sPrompt =new SQLString( promtSring.toString() ); 
    	// Passes a fresh SQLString because the parser edits the string it gets (it strips the
    	// function name and collapses quotes), which keeps the first attempt from affecting the
    	// retry.
    	boolean retVal = parsePromptWithoutEscapeSequence(pompt , sPrompt, nFctType, queryUniverse, promptDictionary, pvlLocale, sessionVariables);
    	if(!retVal){
    		sPrompt = new SQLString(SqlStringUtil.unEscapeTwoQuotesToQuote(promtSring.toString()));
    		retVal = parsePromptWithoutEscapeSequence(pompt , sPrompt, nFctType, queryUniverse, promptDictionary, pvlLocale, sessionVariables);
    	}
		return retVal;
    }
    
	/**
     * Parses a @Prompt or @Variable expression and fills the prompt with it.
     * 
     * @param sTmp the expression to parse
     * @param queryUniverse the query universe
     * @return true if all went OK.
     */
    public static boolean parsePromptWithoutEscapeSequence(PromptParameter prompt, SQLString sTmp, 
				QueryPromptType nFctType, QueryUniverseImpl queryUniverse, PromptDictionary promptDictionary,
                Locale pvlLocale, SessionVariables sessionVariables) {

		// Stays false unless a non-empty prompt name is extracted; several early returns bypass
		// it.
		boolean retVal  = false;  
        // Encodes the whole expression against the universe before it is modified below; the
        // parsed parts are used later to find a prompt defined inline in the expression.
        ParserResult parserResult = EncodeDecodeHelper.encodeExpression(queryUniverse.getUniverse(),
        		sTmp.toString(), queryUniverse.getSolver());

        SQLString expressionOrigin = new SQLString(sTmp .toString());
		SQLString.Position posBegin;
		SQLString.Position posEnd;
		
        String sEmpty = "";
    	String  stemp;
    	
        // Removes the function name in any case, leaving something like ('Country', 'A', ...) to
        // scan; any other function type is an internal error.
        switch (nFctType) {
        case Fct_Variable: 
			stemp =  "@Variable";
			sTmp.replace("@Variable", sEmpty, StringSearchType.CASE_INSENSITIVE);
			break;
			
        case Fct_Prompt:
			stemp =  "@Prompt";
			sTmp.replace("@Prompt", sEmpty, StringSearchType.CASE_INSENSITIVE);
			break;
			
	    default:
	        throw QTExceptionFactory.createInternalFromErrorId(
	        			QTErrorCode.UnexpectedEnumerationType, null, nFctType);
        }
  		
		// Steps into the argument list: the scan starts after the opening parenthesis, and
		// posBegin marks the first argument, including its opening quote when there is one.
		SQLString.Position pos = sTmp.begin();
		posBegin = sTmp.begin();
		posEnd = sTmp.begin();
		if (sTmp.skipSpacesToCharacter('(', pos)) {

			pos.next();	 
			sTmp.skipSpacesToCharacter('\'', pos);
			posBegin = pos.copy();
			boolean isPromptWithQuote =  false;
			// A quoted first argument ends only at its closing quote, so a ')' inside the quotes
			// does not end it; an unquoted argument ends at the first ')' that is not escaped.
			if (pos.value() == '\'') {
				pos.next();
				isPromptWithQuote = true;
			}
			// Set after a § character so that only the next character is treated as escaped; any
			// other character clears it again.
			boolean isEscapingCharacter = false;
			while (!pos.isAtEnd()){

				// The § itself is skipped and left in the text; removeEscapeName takes it out
				// later in the short form.
				if(pos.value() == '§') {
					isEscapingCharacter = true;
					pos.next();
					continue;
				}
				
				// A quote followed by another quote is an escaped quote and is collapsed to one in
				// place; a single quote closes the argument and leaves pos on the character after
				// it.
				if (pos.value() == '\'') {
					isEscapingCharacter = false;
					pos.next();
					if (!pos.isAtEnd()){
						//search 2 consecutive quotes
						if(pos.value() == '\'') {
							//replace it
							SQLString.Position postmp1 = pos.offset(-1);
							// The replaced range spans the two adjacent quotes, so '' inside the
							// argument becomes ' and scanning goes on from the same position.
							SQLString.Position postmp2 = pos.offset(1);
							stemp = String.valueOf('\'');
						
							sTmp.replace(postmp1, postmp2, stemp);
							
							isEscapingCharacter = false;
							continue;
						}
					}
					// closing quote found
					break;
					
				}  else if(pos.value() == ')' && !isPromptWithQuote && !isEscapingCharacter){
					//close parenthesis found if not between quotes			
					break;
				}
				isEscapingCharacter = false;
				pos.next();
			}
					
			// Reaching the end of the string means no closing quote or parenthesis was found, so
			// the prompt is left unnamed and the method returns false.
			if ( !pos.isAtEnd()) {
				// copy terminating position
				posEnd = pos.copy();
				
				// extract only the prompt description
				SQLString sExtract = sTmp.extract(posBegin, posEnd);
				// The extracted first argument still has its delimiting quotes, e.g. 'Country',
				// which are stripped here to give Country.
				sExtract.removeQuotesAround();
			
				// A character other than ')' after the first argument means more arguments follow,
				// i.e. the full @Prompt syntax; only the short form @Prompt('Name') has its §
				// escapes removed from the name.
				if (!posEnd.isAtEnd() && posEnd.value() != ')'){
	    			prompt.setName(sExtract.toString());	
	    		} else {
	    			prompt.setName( EncodeDecodeHelper.removeEscapeName(sExtract.toString()) );
	    		}

				// An empty name leaves retVal false and skips the rest of the setup, including the
				// unicode and weight steps.
				if (prompt.getName().length() > 0) {
	    	
					// parsing is OK
					retVal = true;
					
		    			// In the full syntax the question text is the first argument itself, so
		    			// name and prompt text match; an empty text makes the parse fail.
		    			if ( !posEnd.isAtEnd() && posEnd.value() != ')'){
			    			prompt.setPromptText(sExtract.toString());	
							// parsing is KO without prompt text
							if (prompt.getPromptText().length() == 0) {
								return false;
							}
		    			}
	    					    			
			    		// The AnswerInformation is filled in place, so whatever the caller set on
			    		// it earlier is kept unless overwritten below.
			    		AnswerInformation promptInfo = prompt.getAnswerInformation();
						// An @Variable is always returned as a single-value prompt whose text
						// equals its name, e.g. @Variable('DEPT') gives identifier psDEPT.
						if (nFctType == QueryPromptType.Fct_Variable) {											
							prompt.setPromptText(prompt.getName());
							// Splits the untouched original expression into its arguments; a
							// second argument sets the data type and a third equal to multi (any
							// case) makes the variable multi-valued.
							String [] arguments = UniverseHelper.parsedFunction(expressionOrigin.toString());
							if(arguments != null && arguments.length > 1) {
				                // A built-in name cannot be used with extra arguments, so a call
				                // such as @Variable('BOUSER', 'N') is rejected.
				                if (isBOVariable(sExtract)) {
				                    throw QTExceptionFactory.createInternalFromErrorId(
	                                        QTErrorCode.InvalidBoVariable,
	                                        null);
				                }
							
								
								com.torvevia.mds.toolkit.DataType dataType = UniverseHelper.getPromptDataType(arguments[1]);
								prompt.getAnswerInformation().setDataType(PromptParameterHelper.converted(dataType));						
								if(arguments.length > 2 && arguments[2].compareToIgnoreCase("multi") == 0){
									prompt.getAnswerInformation().setSelectionType(SelectionType.MULTI_VALUE);
								}
							}
							// The identifier always uses the single-value letter, even when a
							// third argument made the selection multi-valued.
							prompt.setIdentifier( PromptParameterHelper.getPromptIdentifier(com.torvevia.mds.parameter.SelectionType.SINGLE_VALUE , prompt.getName()) );
							prompt.setVariable(true);
							
							// Must run after setVariable(true) above, because
							// checkIfBOSystemVariable does nothing for a prompt that is not marked
							// as a variable.
							checkIfBOSystemVariable(prompt, sessionVariables);
				            // System variables are then marked as not being variables, so the two
				            // flags are exclusive after this point.
				            prompt.setVariable(!prompt.isSystem());
				            
				            // Empty strings rather than null keep later readers of these fields
				            // from needing null checks.
				            prompt.setOriginalQuestion("");
				            prompt.setSourceIdentifier("");
                            return true;
								
						} else if (nFctType == QueryPromptType.Fct_Prompt) {
							// Locates the authoring Prompt that defines this @Prompt; everything
							// after this reads its settings.
							Prompt localPrompt;
							// The full syntax finds its definition among the inline prompt parts
							// of the encoded expression, compared without case against the whole
							// original text.
							if(!posEnd.isAtEnd() && posEnd.value() != ')'){
								//search in local prompts
								localPrompt = searchLocalPrompts(parserResult.getEncodedExpression().getParsedParts(), expressionOrigin);
								// A universe prompt with the same question supplies the localized
								// question and source identifier; without one both are set to
								// empty strings.
								Prompt universePromptWithSameQuestion = UniverseHelper.getUniversePromptFromQuestion(queryUniverse.getUniverse(), prompt.getPromptText());
								if(universePromptWithSameQuestion != null){
									updatelocalizedInformation(prompt , universePromptWithSameQuestion, pvlLocale);
								}else{
									prompt.setOriginalQuestion("");
									prompt.setSourceIdentifier("");
								}

							} else {
								//search in the dictionary of prompts to the user
								localPrompt = promptDictionary.findPromptByName(prompt.getName());
								// The short form refers to a named prompt known to the dictionary;
								// its localized text replaces the prompt text.
								if(localPrompt != null) {
									updatelocalizedInformation(prompt , localPrompt, pvlLocale);
								}
							}
							
							// An inline or named prompt that cannot be found makes the parse fail,
							// and none of the AnswerInformation is filled.
							if (localPrompt == null ){
								// parsing is KO 
								return false;
							} else{
								// The identifier is rebuilt from the authoring selection type,
								// e.g. an interval prompt named Period becomes piPeriod.
								prompt.setIdentifier( PromptParameterHelper.getPromptIdentifier(localPrompt.getSelectionType() , prompt.getName()) );
								promptInfo.setDataType(PromptParameterHelper.converted(localPrompt.getDataType()));								
								// With no LOV the prompt is marked as having none; a
								// business-object LOV below can set the flag back to true.
								Lov lov = localPrompt.getListOfValues();
								if (lov == null) {
									promptInfo.setWithListOfValues(false);
									
								} else {
									// The LOV information, LOV info and LOV properties objects are
									// created on demand, so existing objects from an earlier call
									// are reused and updated.
									AnswerLovInformation answerLovInformation = promptInfo.getLovInformation();
									if (answerLovInformation == null) {
										answerLovInformation = ParameterFactory.eINSTANCE.createAnswerLovInformation() ;
							            promptInfo.setLovInformation(answerLovInformation);				            	
									}
									// The object ID is left as it was when the LOV has no
									// identifier.
									if ( lov.getIdentifier() != null ) {
										LovInfo lovInfo = null;
								    	lovInfo = answerLovInformation.getLovInfo();
								    	if ( lovInfo == null ) {
								    		lovInfo = LovFactory.eINSTANCE.createLovInfo() ;
								            answerLovInformation.setLovInfo(lovInfo);
								    	}
									
										((LovInfoImpl) lovInfo).setObjectID( lov.getIdentifier() );
									}

                                    promptInfo.setWithListOfValues(true);
									LovProperties lovProperties = answerLovInformation.getLovProperties();
									if (lovProperties == null) {
										lovProperties = LovFactory.eINSTANCE.createLovProperties() ;
									   	answerLovInformation.setLovProperties(lovProperties);									
									}
									
									((LovPropertiesImpl)lovProperties).setColumnMappingIndex(localPrompt.getListOfValuesMappingIndex());
									((LovPropertiesImpl)lovProperties).setDelegatedSearchMandatory(lov.isFilterBeforeUse());
                                    // For a hierarchical business-object LOV the mapping index
                                    // doubles as the level index, so the level count is one more
                                    // than it, e.g. mapping index 2 gives 3 levels.
                                    if(lov instanceof BusinessObjectLov)
                                    {
                                        if(((BusinessObjectLov)lov).getType() == BusinessObjectLovType.HIERARCHICAL){
                                            ((LovPropertiesImpl)lovProperties).setHierarchical(true);
                                            // Mapping index of hierarchical lov  
                                            // also gives the level index (dimension index)
                                            ((LovPropertiesImpl)lovProperties).setLevelCount(localPrompt.getListOfValuesMappingIndex() + 1);
                                            ((LovPropertiesImpl)lovProperties).setLevelMappingIndex(localPrompt.getListOfValuesMappingIndex());
                                        }                                    
                                    }
									// prompt list values need to be transferred to prompt parameter
									if (lov instanceof StaticLov) {
								        // Copies the values of a static LOV that lives directly
								        // under the prompt; static LOVs owned by the universe or
								        // data foundation are not copied.
								        if (!(lov.eContainer() instanceof Universe) && !(lov.eContainer() instanceof DataFoundation)) {									
											StaticLov enumLov = (StaticLov) lov;
											String quote = String.valueOf('\'');
											String doubleQuote = quote+quote;
											
											// The first column holds the captions, and its key
											// column, when present, holds the matching keys for
											// the same row ids.
											if (enumLov.getColumns() != null && enumLov.getColumns().size() > 0) {
												StaticLovColumn captionColumn = (StaticLovColumn) enumLov.getColumns().get(0);
												EMap<Integer, String> mapCaption = captionColumn.getData();
												
												StaticLovColumn keyColumn = (StaticLovColumn) captionColumn.getKeyColumn();
												EMap<Integer, String> mapKey = null ;											
												if (keyColumn != null){
													mapKey = keyColumn.getData();
												}									
																									
												// Rows are read in LOV order, and a row is taken
												// only when it has a non-null caption, so captions
												// and keys are added in step.
												Iterator<StaticLovRow> it = enumLov.getRows().iterator();
												while (it.hasNext()){
													StaticLovRow value = it.next();													
												
													// The caption map is read through Entry.getValue,
													// since a lookup on this map is treated here as
													// returning an entry.
													if (mapCaption.get(value.getId()) != null 
														&& 
														((Entry) mapCaption.get(value.getId())).getValue() != null ) {
														
														// Doubled single quotes stored in the LOV are turned
														// back into single quotes, e.g. O''Neil becomes
														// O'Neil.
														String caption = (String) ((Entry) mapCaption.get(value.getId())).getValue();
														// unescape doubled single quotes
														caption = caption.replaceAll(doubleQuote, quote);														
														prompt.getEnumeratedValues().add(caption);
														if (mapKey != null && mapKey.size() > 0) {
															// A key is added only when the key column has data,
															// so the key list stays empty for caption-only LOVs.
															String key = (String) ((Entry) mapKey.get(value.getId())).getValue();
															prompt.getEnumeratedKeyValues().add(key);														
														}
													}
												}
											
											}		
								        }
									}
								}
                                										
                                
								
								// Leaf selection is the default; only ANY on the authoring prompt
								// widens it, and a hierarchy LOV below also forces ANY.
								MemberSelectionMode memberSelectionMode = MemberSelectionMode.LEAF;
								if (localPrompt.getMemberSelectionMode() == com.torvevia.mds.parameter.MemberSelectionMode.ANY) {
									memberSelectionMode = MemberSelectionMode.ANY;
								}
								promptInfo.setMemberSelectionMode(memberSelectionMode);
								
								// The business object behind the LOV is kept, because the key type
								// fallback further down uses its primary key.
								BusinessObject obj = null;
								// A LOV bound to a business object overrides the LOV info's object
								// ID with the object's identifier and marks the prompt as having a
								// LOV.
								if (localPrompt.getListOfValuesBusinessObjectIdentifier() != null 
										&& 
										localPrompt.getListOfValuesBusinessObjectIdentifier().length() > 0)
									if (queryUniverse instanceof QueryUniverseImpl) {
									obj = UniverseHelper.getBusinessObjectByIdentifier(
									queryUniverse.getUniverse(), 
									localPrompt.getListOfValuesBusinessObjectIdentifier());
									
									AnswerLovInformation answerLovInformation = promptInfo.getLovInformation();
									if (answerLovInformation == null) {
										answerLovInformation = ParameterFactory.eINSTANCE.createAnswerLovInformation();
										promptInfo.setLovInformation(answerLovInformation);				            	
									}
									LovInfo lovInfo = answerLovInformation.getLovInfo();
									if ( lovInfo == null ){
										lovInfo = LovFactory.eINSTANCE.createLovInfo();
										answerLovInformation.setLovInfo(lovInfo);
									}
									 
									((LovInfoImpl)lovInfo).setObjectID( obj.getIdentifier() );
									
									promptInfo.setWithListOfValues(true);
									Lov lovObj = obj.getListOfValues();
									LovProperties lovProperties = answerLovInformation.getLovProperties();
									if (lovProperties == null) {
										lovProperties = LovFactory.eINSTANCE.createLovProperties();
										answerLovInformation.setLovProperties(lovProperties);									
									}	
									
				                    // Support for dimension containers
				                    // (which we interpret as hierarchical prompts)                                     
									if ( obj != null && obj instanceof Hierarchy) {
									    ((LovPropertiesImpl)lovProperties).setHierarchical(true);
										// Hierarchy-based prompts let the user pick members at any
										// level, replacing the mode set just above.
										promptInfo.setMemberSelectionMode(MemberSelectionMode.ANY);								    
									}
									
									// Search and mapping settings come from the object's own LOV
									// when it has one; otherwise only the object's
									// filter-before-use flag is copied.
									if(obj.isWithListOfValues() && lovObj != null) {
										((LovPropertiesImpl)lovProperties).setDelegatedSearchMandatory(lovObj.isFilterBeforeUse());						
										((LovPropertiesImpl)lovProperties).setColumnMappingIndex(obj.getLovMappingIndex());
				                        
										// Support for dimension containers
				                        // (which we interpret as hierarchical prompts)
				                        if(lovObj instanceof BusinessObjectLov) {
				                            BusinessObjectLov busLov = (BusinessObjectLov) lovObj;
				                            // A business-object LOV with dimensions is treated as
				                            // hierarchical only when the prompt has no LOV of its
				                            // own.
				                            if(busLov.getDimensions() != null 
				                                    &&
				                                    busLov.getDimensions().size() > 0
				                                    &&
				                                    localPrompt.getListOfValues() == null
				                                )
				                            ((LovPropertiesImpl)lovProperties).setHierarchical(true);
				                        }
									} else {
										((LovPropertiesImpl) lovProperties).setDelegatedSearchMandatory(obj.isLovFilterBeforeUse());
									}
								}
								

				                // a prompt without any list of values cannot be constrained
				                boolean bConstrained = localPrompt.isConstrained();
				                // Constrained is cleared when the prompt has neither a LOV nor a
				                // LOV business object, since there would be no list to constrain
				                // to.
				                if (bConstrained && localPrompt.getListOfValues() == null &&
				                    localPrompt.getListOfValuesBusinessObjectIdentifier() == null) {
				                    bConstrained = false;
				                }
				                                  							
								// The authoring selection type is mapped one to one, and any
								// unknown value falls back to single value.
								promptInfo.setConstrainedToListOfValues(bConstrained);
								if (localPrompt.getSelectionType().equals(com.torvevia.mds.parameter.SelectionType.MULTI_VALUE)) {
									promptInfo.setSelectionType(SelectionType.MULTI_VALUE);
								} else if (localPrompt.getSelectionType().equals(com.torvevia.mds.parameter.SelectionType.INTERVAL)) {
									promptInfo.setSelectionType(SelectionType.INTERVAL);								
								} else if (localPrompt.getSelectionType().equals(com.torvevia.mds.parameter.SelectionType.COMPLEX)) {
									promptInfo.setSelectionType(SelectionType.COMPLEX);								
								} else {
									promptInfo.setSelectionType(SelectionType.SINGLE_VALUE);
								}
								
								// The default answer is converted when defaults are enabled or
								// when the prompt is not shown to the user, since a hidden prompt
								// can only use its default; other answer types raise
								// InternalError.
								if ( (localPrompt.isDefaultValuesEnabled() || !localPrompt.isPromptToUser()) 
										&& 
									  localPrompt.getDefaultAnswer() != null) {
								    if(localPrompt.getDefaultAnswer() instanceof com.torvevia.mds.parameter.SingleValueAnswer){
                                        promptInfo .setDefaultAnswer(AnswerConverter.convertSingleValueAnswerFromAuthoringToConsumption((com.torvevia.mds.parameter.SingleValueAnswer)localPrompt.getDefaultAnswer()));				                        
                                    }else if(localPrompt.getDefaultAnswer() instanceof com.torvevia.mds.parameter.MultiValueAnswer){
                                        promptInfo .setDefaultAnswer(AnswerConverter.convertMultiValueAnswerFromAuthoringToConsumption ((com.torvevia.mds.parameter.MultiValueAnswer) localPrompt.getDefaultAnswer()));
                                    }else if( localPrompt.getDefaultAnswer() instanceof com.torvevia.mds.parameter.IntervalAnswer){
                                        promptInfo .setDefaultAnswer(AnswerConverter.convertIntervalAnswerFromAuthoringToConsumption((com.torvevia.mds.parameter.IntervalAnswer)localPrompt.getDefaultAnswer()));
                                    } else {
                                        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, "Not supported default value type :", localPrompt.getDefaultAnswer().getClass());
                                    }
                                    // Tags the converted default with this prompt's identifier,
                                    // which is what matchAnswer compares against.
                                    promptInfo .getDefaultAnswer().setParameterId(prompt.getIdentifier());
								}
								// Keep-last-values maps to persistence.
								promptInfo .setPersistent( localPrompt.isKeepLastValues() );
								// Positions below -1 are ignored and leave the existing user
								// position in place.
								if ( localPrompt.getUserPosition() >= -1 )
									promptInfo .setUserPosition(localPrompt.getUserPosition());
                                
				                prompt.setPrompted(localPrompt.isPromptToUser());
                                prompt.setOptional(localPrompt.isOptional());
				                // Key values are used only when the prompt is index aware and its
				                // LOV or business object really supports keys, as
				                // checkForValidIAPrompt decides.
				                boolean key = localPrompt.isIndexAware()
				                    && checkForValidIAPrompt(localPrompt, queryUniverse);
				                com.torvevia.mds.toolkit.DataType keyDataType = localPrompt.getKeyDataType();
				                // When an index-aware prompt has no usable key type, one is taken
				                // from the LOV column at the mapping index, or else from the
				                // primary key of the LOV business object.
				                if(localPrompt.isIndexAware() && 
				                        (keyDataType == null || keyDataType == com.torvevia.mds.toolkit.DataType.UNKNOWN)) {
				                    if(localPrompt.getListOfValues() != null) {
				                        keyDataType = CheckLovIndexAware.getKeyDataType(
				                                queryUniverse.getUniverse(),
				                                localPrompt.getListOfValues(),
				                                localPrompt.getListOfValuesMappingIndex());
				                    } else if(localPrompt.getListOfValuesBusinessObjectIdentifier() != null
				                            && obj != null) {
				                        Attribute attribute = UniverseHelper.getPrimaryKey(obj);
				                        if(attribute != null && attribute.getDataType() != null) keyDataType = attribute.getDataType();
				                    }
				                }
				                // On OLAP universes a constrained prompt whose key type is neither
				                // TEXT nor KEY_STRING is given TEXT.
				                DataType keyType = converted(keyDataType);
				                if(UniverseHelper.isOlapUniverse(queryUniverse.getUniverse()) &&
				                		promptInfo.isConstrainedToListOfValues() &&
				                		(keyType != DataType.TEXT && keyType != DataType.KEY_STRING)) {
				                	keyType = DataType.TEXT;
				                }
				                promptInfo.setKeyType(keyType);
				                promptInfo.setWithKeyValues(key);
            	 			}
						}	

		    		// UNICODE_STRINGS 
				    setUnicodeInfo(queryUniverse, promptInfo);
     
					// The weight is computed last because it reads the LOV, constraint, key and
					// default settings written above.
					computeWeightForFactorization(prompt);				    		    	
				}
			}				
		} 
			
		// The @Variable path has already returned true; here the result is true when a name was
		// extracted, even if the prompt-specific setup was skipped.
		return retVal;
	}
	
	/**
	 * Fills a PromptParameter from an already resolved authoring Prompt rather than by parsing
	 * text; the dependency walk uses it to build parameters for prompts found in LOV expressions,
	 * and it always returns true.
	 */
	public static boolean updatePrompt(PromptParameter prompt, SQLString expression,
            QueryUniverse queryUniverse, Prompt promptOrigin, Locale pvlLocale) {        
        // Name, localized text and identifier are set before the @Variable check, so variables
        // still get them.
        boolean retVal = true;
        prompt.setName(promptOrigin.getBusinessName());
        
        updatelocalizedInformation(prompt , promptOrigin, pvlLocale);
        prompt.setIdentifier(getPromptIdentifier(promptOrigin.getSelectionType(), prompt.getName()));
        
        SQLString.Position pos = expression.begin();
        // An expression containing @Variable only marks the prompt as a variable; type and LOV
        // settings are left unset. The dependency walk passes an empty expression, so it never
        // takes this branch.
        if(expression.find("@Variable", pos, StringSearchType.SKIP_SPACES)) {
            prompt.setVariable(true);
            return retVal;

        } else {
            // Mirrors the settings of parsePromptWithoutEscapeSequence, with a shorter LOV setup:
            // no hierarchical LOV flags and no key type fallback.
            AnswerInformation info = prompt.getAnswerInformation();
            info.setDataType(converted(promptOrigin.getDataType()));
            
            //get LOV information
            Lov lov = promptOrigin.getListOfValues();
            // Without a LOV, and without a LOV business object, the prompt is unconstrained; the
            // constrained flag is set again from the authoring prompt further down.
            if(lov == null) {
                info.setWithListOfValues(false);
                if(promptOrigin.getListOfValuesBusinessObjectIdentifier() == null) {
                    info.setConstrainedToListOfValues(false);
                }
            } else {
                AnswerLovInformation answerLovInformation = info.getLovInformation();
               if(answerLovInformation == null) {
                   answerLovInformation = ParameterFactory.eINSTANCE.createAnswerLovInformation(); 
                   info.setLovInformation(answerLovInformation);   
               }
                
                if(lov.getIdentifier() != null) {
                    LovInfo lovInfo = null;
                    lovInfo = answerLovInformation.getLovInfo();
                    if(lovInfo == null) {
                        lovInfo = LovFactory.eINSTANCE.createLovInfo();
                        answerLovInformation.setLovInfo(lovInfo);
                    }
                    ((LovInfoImpl) lovInfo).setObjectID( lov.getIdentifier() );
                }

                info.setWithListOfValues(true);
                
                LovProperties lovProperties = answerLovInformation.getLovProperties();
                if(lovProperties == null) {
                    lovProperties = LovFactory.eINSTANCE.createLovProperties() ;
                    answerLovInformation.setLovProperties(lovProperties);                                   
                }
                
                ((LovPropertiesImpl)lovProperties).setDelegatedSearchMandatory(lov.isFilterBeforeUse());
                ((LovPropertiesImpl)lovProperties).setColumnMappingIndex(promptOrigin.getListOfValuesMappingIndex());
                
            }
            // prompt list values need to be transferred to prompt parameter
            if(lov instanceof StaticLov) {
                // Static LOV values are copied into the enumerated lists only when the LOV belongs
                // to the prompt itself, as in the parsing path.
                if(!(lov.eContainer() instanceof DataFoundation) && !(lov.eContainer() instanceof Universe)) {                                   
                    StaticLov enumLov = (StaticLov) lov;
                    String quote = String.valueOf('\'');
                    String doubleQuote = quote+quote;
                    
                    if(enumLov.getColumns() != null && enumLov.getColumns().size() > 0) {
                        StaticLovColumn captionColumn = (StaticLovColumn) enumLov.getColumns().get(0);
                        EMap<Integer, String> mapCaption = captionColumn.getData();
                        
                        StaticLovColumn keyColumn = (StaticLovColumn) captionColumn.getKeyColumn();
                        EMap<Integer, String> mapKey = null ;                                           
                        if(keyColumn != null){
                            mapKey = keyColumn.getData();
                        }                                                                                   
                                                            
                        Iterator<StaticLovRow> it = enumLov.getRows().iterator();
                        while (it.hasNext()){
                            StaticLovRow value = it.next();                                                 
                        
                            if(mapCaption.get(value.getId()) != null 
                                && 
                                ((Entry) mapCaption.get(value.getId())).getValue() != null ) {
                                
                                String caption = (String) ((Entry) mapCaption.get(value.getId())).getValue();
                                // unescape doubled single quotes
                                caption = caption.replaceAll(doubleQuote, quote);                                                       
                                prompt.getEnumeratedValues().add(caption);
                                if(mapKey != null && mapKey.size() > 0) {
                                    String key = (String) ((Entry) mapKey.get(value.getId())).getValue();
                                    prompt.getEnumeratedKeyValues().add(key);                                                       
                                }
                            }
                        }
                    
                    }       
                }
            }
            // A LOV business object overrides the LOV object ID with its own identifier; the
            // object is looked up in the universe to read its search setting.
            if(promptOrigin.getListOfValuesBusinessObjectIdentifier() != null) {
                AnswerLovInformation answerLovInformation = info.getLovInformation();
                if(answerLovInformation == null) {
                    answerLovInformation = ParameterFactory.eINSTANCE.createAnswerLovInformation();
                    info.setLovInformation(answerLovInformation);   
                }
                LovInfo lovInfo = answerLovInformation.getLovInfo();
                if(lovInfo == null){
                    lovInfo = LovFactory.eINSTANCE.createLovInfo();
                    answerLovInformation.setLovInfo(lovInfo);
                }
                
                ((LovInfoImpl)lovInfo).setObjectID( promptOrigin.getListOfValuesBusinessObjectIdentifier() );
                info.setWithListOfValues(true);
                BusinessObject obj = UniverseHelper.getBusinessObjectByIdentifier(
                 ((QueryUniverseImpl)queryUniverse).getUniverse(), 
                 promptOrigin.getListOfValuesBusinessObjectIdentifier());
                Lov lovObj =  obj.getListOfValues();
                LovProperties lovProperties = answerLovInformation.getLovProperties();
                if(lovProperties == null) {
                    lovProperties = LovFactory.eINSTANCE.createLovProperties();
                    answerLovInformation.setLovProperties(lovProperties);                                   
                }
                
                if(obj.isWithListOfValues() && lovObj != null) {
                    ((LovPropertiesImpl)lovProperties).setDelegatedSearchMandatory(lovObj.isFilterBeforeUse());
                } else {
                    ((LovPropertiesImpl)lovProperties).setDelegatedSearchMandatory(obj.isLovFilterBeforeUse());
                }
            }

            // Here the constrained flag is copied as it stands on the authoring prompt.
            info.setConstrainedToListOfValues(promptOrigin.isConstrained());
            if(promptOrigin.getSelectionType().equals(com.torvevia.mds.parameter.SelectionType.MULTI_VALUE)) {
                info.setSelectionType(SelectionType.MULTI_VALUE);                
            }else if(promptOrigin.getSelectionType().equals(com.torvevia.mds.parameter.SelectionType.INTERVAL)){
                info.setSelectionType(SelectionType.INTERVAL);                
            }else if(promptOrigin.getSelectionType().equals(com.torvevia.mds.parameter.SelectionType.COMPLEX)){
                info.setSelectionType(SelectionType.COMPLEX);
            } else {                          
                info.setSelectionType(SelectionType.SINGLE_VALUE);
            }
            
            MemberSelectionMode memberSelectionMode = MemberSelectionMode.LEAF;
            if(promptOrigin.getMemberSelectionMode() == com.torvevia.mds.parameter.MemberSelectionMode.ANY) {
                memberSelectionMode = MemberSelectionMode.ANY;
            }
            info.setMemberSelectionMode(memberSelectionMode);
            
            // An unsupported default answer type leaves the previous default in place, and it is
            // then tagged with this prompt's identifier.
            if( (promptOrigin.isDefaultValuesEnabled() || !promptOrigin.isPromptToUser()) 
                    && 
                    promptOrigin.getDefaultAnswer() != null) {
                com.torvevia.mds.parameter.Answer answer = promptOrigin.getDefaultAnswer(); 
                if(answer instanceof com.torvevia.mds.parameter.SingleValueAnswer ){
                    info.setDefaultAnswer(AnswerConverter.convertSingleValueAnswerFromAuthoringToConsumption((com.torvevia.mds.parameter.SingleValueAnswer)answer));
                    
                } else if( answer instanceof com.torvevia.mds.parameter.MultiValueAnswer ){
                    info.setDefaultAnswer(AnswerConverter.convertMultiValueAnswerFromAuthoringToConsumption((com.torvevia.mds.parameter.MultiValueAnswer)answer));
                } else if( answer instanceof com.torvevia.mds.parameter.IntervalAnswer ){
                    info.setDefaultAnswer(AnswerConverter.convertIntervalAnswerFromAuthoringToConsumption((com.torvevia.mds.parameter.IntervalAnswer)answer));
                }                                                
				info.getDefaultAnswer().setParameterId(prompt.getIdentifier());

            }
            // User position follows the same rule as in parsing: values below -1 are not copied.
            info.setPersistent( promptOrigin.isKeepLastValues() );
            if(  promptOrigin.getUserPosition() >= -1 ) {
                info.setUserPosition(promptOrigin.getUserPosition());
            }
            prompt.setPrompted(promptOrigin.isPromptToUser());
            prompt.setOptional(promptOrigin.isOptional());
            
            // The key type is converted from the authoring key type with no fallback, and the OLAP
            // rule below may still force it to TEXT.
            info.setWithKeyValues(promptOrigin.isIndexAware() && checkForValidIAPrompt(promptOrigin, (QueryUniverseImpl)queryUniverse));
            info.setKeyType(converted(promptOrigin.getKeyDataType()));
            if(UniverseHelper.isOlapUniverse(((QueryUniverseImpl) queryUniverse).getUniverse()) &&
                    info.isConstrainedToListOfValues() &&
                    (info.getKeyType() != DataType.TEXT) && (info.getKeyType() != DataType.KEY_STRING)) {
                info.setKeyType(DataType.TEXT);
            }
            
            // UNICODE_STRINGS
            setUnicodeInfo(queryUniverse, info);
 
            computeWeightForFactorization(prompt);
            
            return retVal;            
            
        }
    }
    
    
	/**
	 * @deprecated use the function with selection type instead a boolean
     */
    @Deprecated
    public static String getPromptIdentifier(boolean allowMultiValues, String question) {
        // Kept for callers that pass a boolean: true maps to MULTI_VALUE, false to SINGLE_VALUE.
        if (allowMultiValues) {
            return getPromptIdentifier(com.torvevia.mds.parameter.SelectionType.MULTI_VALUE, question);
        }
        return getPromptIdentifier(com.torvevia.mds.parameter.SelectionType.SINGLE_VALUE, question);
    }

    /**
     * Builds "p", the selection letter and the question, e.g. a multi-value question "Country?"
     * gives pmCountry?; the same question under different selection types gives different
     * identifiers.
     */
    public static String getPromptIdentifier(com.torvevia.mds.parameter.SelectionType authoringSelectionType , String question) {
        char selType = SELECTION_SINGLE_VALUE; 
        if(authoringSelectionType.equals(com.torvevia.mds.parameter.SelectionType.MULTI_VALUE)){
            selType = SELECTION_MULTI_VALUE;
        }else if(authoringSelectionType.equals(com.torvevia.mds.parameter.SelectionType.INTERVAL)){
            selType = SELECTION_INTERVAL;
        } else if(authoringSelectionType.equals(com.torvevia.mds.parameter.SelectionType.COMPLEX)){
        	selType = SELECTION_COMPLEX;
        }
    	return "p" + selType + question;
    }
    
    /**
     * Context identifiers use a "c" prefix, so getPromptQuestion returns null for them.
     */
    public static String getContextIdentifier( String question ) {
        return "c" + question;
    }
    
    /**
     * Extract the prompt question from its identifier
     * @param promptIdentifier the identifier returned by getPromptIdentifier
     * @return the original prompt question
     */
    public static String getPromptQuestion(String promptIdentifier) {
        // Anything shorter than two characters, not starting with p, or with an unknown selection
        // letter gives null; otherwise the first two characters are dropped, e.g. pmCountry? gives
        // Country?.
        if(promptIdentifier.length() < 2 || 
           promptIdentifier.charAt(0) != 'p' || 
           (promptIdentifier.charAt(1) != SELECTION_SINGLE_VALUE &&
            promptIdentifier.charAt(1) != SELECTION_MULTI_VALUE &&
            promptIdentifier.charAt(1) != SELECTION_INTERVAL &&
            promptIdentifier.charAt(1) != SELECTION_COMPLEX)
       ){
            return null;
        } else {
            return promptIdentifier.substring(2);
        }
    }
    
    /**
     * SAP BW variables use their unique name as is, with no prefix.
     */
    public static String getSapBwVariableIdentifier( String uniqueName ) {
        return uniqueName;
    }
    
    /**
     * Returns the first inline prompt part whose expression equals the whole original expression
     * without regard to case, or null when none matches.
     */
    private static Prompt searchLocalPrompts(EList<ParsedPart> parsedParts,SQLString expressionOrigin){
	    Iterator<ParsedPart> it = parsedParts.iterator();
		while (it.hasNext()){
			ParsedPart parsedPart = it.next();
			if (parsedPart instanceof ParsedLocalPromptPart) {
				if (((ParsedLocalPromptPart)parsedPart).getExpression().equalsIgnoreCase(expressionOrigin.toString())){
					return (Prompt)((ParsedLocalPromptPart)parsedPart).getPrompt();
				}
			}
		}
		return null;
    	
    }
		
    private static Lov searchLocalLovs(EList<ParsedPart> parsedParts,SQLString expressionOrigin){
	    Iterator<ParsedPart> it = parsedParts.iterator();
		while (it.hasNext()){
			ParsedPart parsedPart = it.next();
			if (parsedPart instanceof ParsedLocalPromptPart) {
				if (((ParsedLocalPromptPart)parsedPart).getExpression().equalsIgnoreCase(expressionOrigin.toString())){
					Lov lov = (Lov) ((ParsedLocalPromptPart)parsedPart).getLov();
					if(lov == null){
						Prompt promptPart = (Prompt)((ParsedLocalPromptPart)parsedPart).getPrompt();
						if(promptPart.getListOfValues() != null){
							return promptPart.getListOfValues();
						}
					}
				}
			}
		}
		return null;
    }
		
    /**
     * Maps authoring data types to consumption types, e.g. STRING becomes TEXT and TIME_SPAN
     * becomes DATE_TIME; any type without its own case becomes UNKNOWN.
     */
    public static DataType converted(com.torvevia.mds.toolkit.DataType dataType){
        switch(dataType){
            case STRING:
                return DataType.TEXT;
            case LONG_TEXT:
                return DataType.LONG_TEXT;
            case BOOLEAN:
                return DataType.BOOLEAN;
            case NUMERIC:
                return DataType.NUMERIC;
            case PERCENT:
                return DataType.PERCENT;
            case DATE:
                return DataType.DATE;
            case CALENDAR_DATE:
                return DataType.CALENDAR_DATE;
            case TIME_SPAN:
                return DataType.DATE_TIME;
            case DATE_TIME:
                return DataType.DATE_TIME;
            case KEY_STRING:
                return DataType.KEY_STRING;
            default:
                return DataType.UNKNOWN;
        }
    }

    /**
     * Entry point of the dependency walk: adds the prompt to the path in references, finds the LOV
     * behind the prompt's LOV object ID, and hands it to the matching calculate method, which adds
     * dependencies to the prompt and to the dictionary.
     */
    public static void calculateDependencies(QueryUniverse queryUniverse,Parameter prompt, String expression, PromptDictionary promptDictionary,List<Parameter> references, Locale pvlLocale) throws QTException {
    	// A prompt already on the path means the walk has come back to it, which is reported as a
    	// CrossReference error that names the prompt.
    	if(getPrompt(references,prompt) == null){
    		references.add(prompt);
    	}else{
    		StringBuilder buf = new StringBuilder();
	        
    		buf.append(String.format("loop in the prompt dependencies when adding the prompt : %s\n", prompt.getName()));
			
			throw QTExceptionFactory.createFromErrorId(QTErrorCode.CrossReference, null, buf.toString());
    	}
    	
    	// Only PromptParameters are looked at for a LOV; other parameter types stop after being
    	// added to the path.
    	String id = null;
    	if(prompt instanceof PromptParameter){
    	    AnswerInformation answerInformation = prompt.getAnswerInformation();
    		AnswerLovInformation answerLovInformation = answerInformation.getLovInformation();
    		if(answerLovInformation != null){
    			LovInfo lovInfo = answerLovInformation.getLovInfo();
    			if(lovInfo != null){
    				id = lovInfo.getObjectID();
    			}
    		}
    	}
    	
    	// The ID is tried first as a business object; one with a LOV is walked through that LOV,
    	// one without is walked by querying the object itself.
    	if(id != null && id.length() > 0){
    		Universe universe = ((QueryUniverseImpl) queryUniverse).getUniverse();    			
    		BusinessObject businessItem = UniverseHelper.getBusinessObjectByIdentifier(universe,id);
    		if(businessItem != null){
    			Lov lov = businessItem.getListOfValues();
    			if(lov != null){
    				calculateLovDependencies(queryUniverse, prompt, lov, expression, promptDictionary, references, pvlLocale);
    			}else{
    				calculateBusinessItemDependencies(queryUniverse, prompt, businessItem, promptDictionary, references, pvlLocale);
    			}
    		}else{
    			// Otherwise the ID is looked up as a universe-level LOV.
    			Lov lov = UniverseHelper.getLovByIdentifier(universe, id);
    			if(lov != null){
    				calculateLovDependencies(queryUniverse, prompt, lov, expression, promptDictionary, references, pvlLocale);
    			}else{
    				//the lov is defined in a multi source data foundation enforce the processing of possible prompts defined in native queries
	    			DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
	    			// When neither is found and the data foundation is multi-source, the
	    			// expression is split into its native queries and the federated select, and
	    			// each part is scanned for inline LOVs; on any other data foundation the
	    			// expression is scanned whole.
	    			if(null != dataFoundation && DataFoundationHelper.isMultiSource(dataFoundation)) {
						//calculate dependencies for embedded prompts defined in native queries of the LOV definition
		                MiniDfSqlParser dfParser = new MiniDfSqlParser( new StringReader(expression));
		        		com.torvevia.semanticlayer.qt.parser.df.Query query = null;
		        		try {
		        			query = dfParser.start();
		        		} catch (com.torvevia.semanticlayer.qt.parser.df.ParseException e) {
		        			throw QTExceptionFactory.createInternalFromErrorId(
		       					QTErrorCode.InternalError, e, 
		    					"Failed to parse the SQL query. " + e.getMessage() + "\n" + expression);			        			
		        		}
		        		
		        		// Each native query's SQL is scanned separately before the federated
		        		// select part.
		        		Iterator<NativeQuery> iter = query.getNativeQueries().iterator();
		        		while(iter.hasNext()) {
		        			NativeQuery qNative = iter.next();

			        		String sourceId = qNative.getSourceId();
			        		DataFoundationHelper.getDataSourceFromSourceId(dataFoundation, sourceId );
		        			calculateLocalLovDependencies((QueryUniverseImpl) queryUniverse,prompt,qNative.getSql(), promptDictionary,references, pvlLocale);
		        		}
		        		
		        		String dfSql = query.getSelectPart();
		        		calculateLocalLovDependencies((QueryUniverseImpl) queryUniverse,prompt,dfSql, promptDictionary,references, pvlLocale);
	    			} else {
	    				//calculate dependencies for embedded prompts defined in the LOV expression
	    				calculateLocalLovDependencies((QueryUniverseImpl) queryUniverse,prompt,expression, promptDictionary,references, pvlLocale);
	    			}
    			}
    		}
    	}
    }
    
    /**
     * Encodes the given SQL and walks the LOV found by searchLocalLovs, if any, for the same
     * prompt.
     */
    private static void calculateLocalLovDependencies(QueryUniverseImpl queryUniverse,Parameter prompt,String query,PromptDictionary promptDictionary, List<Parameter> references,
			Locale pvlLocale) throws QTException {
    	
    	// Every calculate method starts by adding the prompt to the path when it is absent, so
    	// entering from any of them records the prompt once.
    	if(getPrompt(references,prompt) == null){
    		references.add(prompt);
    	}
        ParserResult parserResult = EncodeDecodeHelper.encodeExpression(queryUniverse.getUniverse(),
        		query, queryUniverse.getSolver());
		
        SQLString sqlExpression = new SQLString(query);
		Lov lov = searchLocalLovs(parserResult.getEncodedExpression().getParsedParts(), sqlExpression);
		if(lov != null){
			calculateLovDependencies(queryUniverse, prompt, lov, query, promptDictionary, references, pvlLocale);
		}
	}
    
    /**
     * test if the answer has a value
     * @return boolean true if the answer has a value
     */
    public static boolean hasValue(Answer answer){
    	// An answer counts as having a value when it holds at least one value, range or interval;
    	// null and other answer types count as empty.
    	if(answer instanceof SingleValueAnswer){
    		return ((SingleValueAnswer)answer).getAnswerValue() != null;
    	} else if(answer instanceof MultiValueAnswer){
    		return ((MultiValueAnswer)answer).getAnswerValues().size()>0;
    	} else if(answer instanceof ComplexAnswer){
    		return ((ComplexAnswer)answer).getRanges().size()>0;
    	} else if(answer instanceof IntervalAnswer){
    		return ((IntervalAnswer)answer).getInterval() != null;
    	}
    	return false;
    } 
	/**
	 * Dispatches on LOV type: static LOVs have no dependencies, while business-object,
	 * business-query and SQL LOVs are examined further; any other type raises InvalidObject.
	 */
	private static void calculateLovDependencies(QueryUniverse queryUniverse, Parameter prompt, Lov lov,String expression, PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale) throws QTException {
    	
    	if(getPrompt(references,prompt) == null){
    		references.add(prompt);
    	}

    	if(lov instanceof StaticLov){           
            return;                	                
        }else if (lov instanceof BusinessObjectLov){
            calculateBusinessObjectLovDependencies(queryUniverse, prompt,
            										(BusinessObjectLov) lov, 
            										expression, promptDictionary,references, pvlLocale);
    		
    	}else if(lov instanceof BusinessQueryLov){
    	    // A business-query LOV must carry a query; a missing one raises InvalidObject.
    	    if(((BusinessQueryLov) lov).getQuery() == null){
    	        StringBuilder buf = new StringBuilder();
    	        
        		buf.append("the business query defined in the lov is null");
        		
        		LOGGER.error("PromptParameterHelper.calculateLovDependencies :  the business query defined in the lov is null");
    			
    			throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidObject, null, buf.toString());
    	    }
            Query businessQuery =((BusinessQueryLov) lov).getQuery();
    		calculateBusinessQueryDependencies(queryUniverse, prompt, businessQuery, expression, promptDictionary,references, pvlLocale);
            
    	}else if(lov instanceof SQLQueryLov){
    		String sqlQuery = ((SQLQueryLov) lov).getQuery();
    		calculateSqlQueryDependencies(queryUniverse, prompt, sqlQuery, promptDictionary,references, pvlLocale);

    	}else{
    		StringBuilder buf = new StringBuilder();
    		buf.append("the type of the current lov is not correct - Id of the lov : ");
    		buf.append(lov.getIdentifier());
    		
    		LOGGER.error("PromptParameterHelper.calculateLovDependencies :  the type of the current lov is not correct - id :" + lov.getIdentifier() );
			
			throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidObject, null, buf.toString());
    	}
    }
    
    /**
     * Parses the LOV's SQL against the universe; anything worse than a warning raises
     * InvalidObject that quotes the SQL, otherwise the parsed parts are walked for prompts.
     */
    private static void calculateSqlQueryDependencies(QueryUniverse queryUniverse,Parameter prompt, String sqlQuery, PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale) throws QTException {

    	if(getPrompt(references,prompt) == null){
    		references.add(prompt);
    	}
        ParserResult parserResult = EncodeDecodeHelper.encodeExpression(
        		            ((QueryUniverseImpl) queryUniverse).getUniverse(),
        		            sqlQuery, 
        		            ((QueryUniverseImpl) queryUniverse).getSolver() );
		IStatus status = parserResult.getParserState().getStatus();
		if(status.getSeverity() != Severity.OK  && status.getSeverity() != Severity.WARNING){
			StringBuilder buf = new StringBuilder();
			buf.append("the expression is not parsed corectly : ");
			buf.append(sqlQuery);
			
			LOGGER.error("PromptParameterHelper.calculateSqlQueryDependencies :  the expression is not parsed corectly : " + sqlQuery);
			
			throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidObject, null, buf.toString());
		} else {
			calculateEncodedExpressionPromptDependencies(queryUniverse, prompt,
					parserResult.getEncodedExpression(), promptDictionary ,references, pvlLocale);				
		}
	}

	/**
	 * Rebuilds the query spec from the stored XML; an empty spec has nothing to walk.
	 */
	private static void calculateBusinessQueryDependencies(QueryUniverse queryUniverse,Parameter prompt, Query businessQuery, String expression, PromptDictionary promptDictionary, List<Parameter> references,
    		Locale pvlLocale) throws QTException {
    	
    	if(getPrompt(references,prompt) == null){
    		references.add(prompt);
    	}

    	// The query generation service gets the current path, so prompts met while generating the
    	// LOV query can be checked against it.
    	QuerySpec querySpec = QuerySpecSerializer.fromXML(businessQuery.getQueryDefinition() );
    	if(QuerySpecHelper.isQuerySpecEmpty(querySpec)) {
    		return;
    	}
        
        // calculate the querySpec dependencies
        QueryGenerationService queryService =
            new QueryGenerationServiceImpl(((QueryUniverseImpl) queryUniverse).getUniverse(),
                                        ((QueryUniverseImpl) queryUniverse).getSolver(),references);

        calculateQuerySpecDependencies(queryUniverse, queryService, querySpec, prompt ,promptDictionary, references, pvlLocale);
	}
	
	 /**
	  * Generates an execution plan for the LOV query with the dictionary's current answers and
	  * looks at each parameter the plan needs, adding prompted ones as dependencies of the prompt.
	  */
	 private static void calculateQuerySpecDependencies(QueryUniverse queryUniverse, QueryGenerationService queryService, QuerySpec querySpec, Parameter prompt, PromptDictionary promptDictionary, List<Parameter> references,
		    		Locale pvlLocale) throws QTException {
        QueryExecutionPlan retVal = null;
        
     	retVal = queryService.generateQueryExecutionPlan(querySpec, promptDictionary.getAnswers());

    	// Processing follows the plan's parameter order; a ContextParameter ends the whole loop,
    	// so parameters listed after it are not looked at.
    	Iterator<Parameter> it = ((List<Parameter>) retVal.getParameters()).iterator();
		while (it.hasNext()) {
			Parameter parameter = it.next();
		   	if(parameter instanceof PromptParameter){	
    			// First-level prompted parameters of the LOV query become dependencies of the
    			// prompt; @execute prompts are not allowed inside LOV scripts.
    			if(parameter.isFirstLevel() && parameter.isPrompted()){
    				if (((PromptParameter) parameter).isAtExecute()) {
    					String errorMessage = "Invalid parameter definition: Not support of the @execute syntax in LOV scripts ";
    					LOGGER.error(errorMessage);
    					throw QTExceptionFactory.createFromErrorId(
    							QTErrorCode.InvalidAtExecuteInPromptDependencies, null, errorMessage);
    				}
	    			// A non-null result is a parameter the dictionary already had; finding it on
	    			// the path means the LOV refers back to the prompt that uses it.
	    			Parameter dependencyAdded = addADependency(prompt, parameter, promptDictionary);
	    			if(dependencyAdded != null && getPrompt(references,dependencyAdded) != null){
	    				// this test is useful for this's case :
	    				// a prompt refers to a Lov defined by this prompt
	    				StringBuilder buf = new StringBuilder();        
			        		buf.append(String.format("loop in the prompt dependencies when adding the prompt : %s\n", parameter.getName()));
					
					throw QTExceptionFactory.createFromErrorId(QTErrorCode.CrossReference, null, buf.toString());
	    			}
	    		} else{
	    			// add the parameter if it is not already in the dictionary
	    			if(parameter.isPrompted()) {
	    				// Lower-level prompted parameters are not linked as dependencies but are
	    				// still registered in the dictionary once, matched by identifier without
	    				// case.
	    				Parameter refParam = getPrompt(promptDictionary.getQueryExecutionParameters(), parameter);
	    				if(refParam == null){
	    					promptDictionary.addQueryExecutionParameters(parameter);
	    				}
	    			} 
	    		}
	   	}else if(parameter instanceof SapBwVariable){
	               
               // For a BW variable each of its prompted dependencies is linked to the prompt, and
               // dependencies already known and not on the path are walked further.
               Iterator<Parameter> dependenciesIt= parameter.getDependencies().iterator();
               while(dependenciesIt.hasNext()){
            	   Parameter dependency =  dependenciesIt.next();
            	   if(dependency.isPrompted()){

	            	   Parameter dependencyAdded = addADependency(prompt,dependency, promptDictionary);            
	            	   if(dependencyAdded==null){
	            		   continue;
	            	   }else{
		    				if(getPrompt(references,dependencyAdded) != null){
		    					// this test is useful for this's case :
		    					// a prompt refers to a Lov defined by this prompt
		    					StringBuilder buf = new StringBuilder();        
				        		buf.append(String.format("loop in the prompt dependencies when adding the prompt : %s\n", parameter.getName()));
								
								throw QTExceptionFactory.createFromErrorId(QTErrorCode.CrossReference, null, buf.toString());
		    					
		    				}else{
		    					// get an expression from the queryExecution plan
		    					// to calculate the sap bw variable dependencies
		    					QueryExecutionPlanNode tree = retVal.getQueryExecPlanTree();
		    					// The plan's root node is read as a native query node, and its
		    					// query string is used as the expression for the nested walk.
		    					NativeQueryNodeImpl  node = (NativeQueryNodeImpl)tree;
		    					String nativeExpression = node.getNativeQueryString();
		    					// The nested walk uses a copy of the path, so prompts added on
		    					// that branch do not remain on the caller's path.
		    					List<Parameter> copyReferences = new ArrayList<Parameter>();
		    					copyReferences.addAll(references);
		    					calculateDependencies(queryUniverse, dependencyAdded, nativeExpression, promptDictionary, copyReferences, pvlLocale);
		    				}		    					
	            	   }
            	   }
               }                   	            	
               
           } else if(parameter instanceof ContextParameter) {
        	   // stop at context parameters
        	   return;
           } else{
        	   // Any parameter that is not a prompt, BW variable or context parameter raises
        	   // InvalidPrompt.
        	   StringBuilder buf = new StringBuilder();
       		
        	   buf.append("the type of the current parameter is not correct :  ");
        	   buf.append(parameter.getIdentifier());
			
        	   LOGGER.error("PromptParameterHelper.calculateBusinessQueryDependencies :  the type of the current parameter is not correct :  " + parameter.getIdentifier());
			
        	   throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidPrompt, null, buf.toString());
           }
		}
    }
    
    
    /**
     * Builds a LOV query that returns the given business item and walks the prompts needed by that
     * query.
     */
    private static void calculateBusinessItemDependencies(
            QueryUniverse queryUniverse, 
            Parameter prompt,
            BusinessItem businessItem,
            PromptDictionary promptDictionary, 
            List<Parameter> references,
            Locale pvlLocale) throws QTException {

        if (getPrompt(references, prompt) == null) {
            references.add(prompt);
        } 
        // The new query spec is created by the service, and one BO query is added to it to hold
        // the result object.
        QueryGenerationService queryService = 
            new QueryGenerationServiceImpl(((QueryUniverseImpl) queryUniverse).getUniverse(),
                                        ((QueryUniverseImpl) queryUniverse).getSolver(),references);
        
        // create the querySpec that will retrieve the business item
        QuerySpecImpl querySpec = (QuerySpecImpl) queryService.newQuery();
        BOQuery boQuery = BoQueryFactory.createBoQuery(querySpec);
        ResultObject resultObject = null;
        // A level is requested as its hierarchy restricted to that level's members; a hierarchy
        // gets a member selection that also names its dimension when it sits in one.
        if (businessItem instanceof Level) {
            // If requested object is a level, request its hierarchy
            // restricted to the members of that level
            Hierarchy hierarchy = ((Level) businessItem).getHierarchy();
            resultObject = ResultObjectFactory.createResultObject(hierarchy.getIdentifier());
            boQuery.getResultObjects().add(resultObject);
            // create memberSelection on the hierarchy
            MemberSelection members = MemberSelectionFactory.createMemberSelection(hierarchy.getIdentifier());

            resultObject.setMemberSelection(members);
             SetExpression countryMembers = SetExpressionFactory.
                                             createLevelMembers(businessItem.getIdentifier());
             members.getSetExpressions().add(countryMembers);
        } else if (businessItem instanceof Hierarchy) {
            resultObject = ResultObjectFactory.createResultObject(businessItem.getIdentifier());
            // create memberSelection on the hierarchy
            MemberSelection memberSelection = MemberSelectionFactory.createMemberSelection(businessItem.getIdentifier());
            if (businessItem instanceof Hierarchy &&
                    businessItem.eContainer() instanceof Dimension) {
                Dimension dimension = (Dimension) businessItem.eContainer();
                // tell the member selection which dimension the hierarchy belongs to
                
                memberSelection.setDimensionIdentifier(dimension.getIdentifier());
               }

            resultObject.setMemberSelection(memberSelection);
        } else {
            // for all other business items, just add them to a resultObject
            resultObject = ResultObjectFactory.createResultObject( businessItem.getIdentifier());
            
        }
        // Every branch ends by adding its result object here; querySpec is flagged as a LOV query
        // before the walk.
        boQuery.getResultObjects().add(resultObject);
        querySpec.setQueryLOV(true);                        
        calculateQuerySpecDependencies(queryUniverse, queryService, querySpec, prompt ,promptDictionary, references, pvlLocale) ;
    }
    
    private static void calculateEncodedExpressionPromptDependencies(QueryUniverse queryUniverse, Parameter prompt, EncodedExpression encodedExpression,PromptDictionary promptDictionary, List<Parameter> references,
    		Locale pvlLocale) throws QTException {
    	
    	if(getPrompt(references,prompt) == null){
    		references.add(prompt);
    	}
    	
    	Iterator<ParsedPart> it = encodedExpression.getParsedParts().iterator();
    	while (it.hasNext()){
            ParsedPart parsedPart = it.next();
            // Inline prompts not shown to the user have no answer to depend on and are skipped.
            if (parsedPart instanceof ParsedLocalPromptPart) {
                Prompt promptPart = (Prompt)((ParsedLocalPromptPart)parsedPart).getPrompt();
                if (!promptPart.isPromptToUser())
                	continue;
            	//Get the lov or business item from the prompt and calculate its dependencies when they are defined
            	Entity lov = ((ParsedLocalPromptPart) parsedPart).getLov();
            	// When the part carries no LOV, the inline prompt's own LOV and LOV business
            	// object are used instead; when it does, that LOV alone is followed.
            	BusinessItem objectLov = null;
            	if(lov == null){
            	    if(promptPart.getListOfValues() != null) {
            	        lov = promptPart.getListOfValues();
            	    } 
            		String objectIdentifier = promptPart.getListOfValuesBusinessObjectIdentifier();
            		if(objectIdentifier != null && objectIdentifier.length() > 0){
            			objectLov = UniverseHelper.getBusinessItemByIdentifier(
            					((QueryUniverseImpl)queryUniverse).getUniverse(),objectIdentifier);
            		}
            	}
            	
            	//Calculate the prompt dependencies
            	Parameter currentPrompt = ParameterFactory.eINSTANCE.createPromptParameter();
            	// A new PromptParameter is built from the inline prompt so it can be matched and
            	// stored in the dictionary by identifier.
            	SQLString expression = new SQLString( ((ParsedLocalPromptPart)parsedPart).getExpression());
                updatePrompt(((PromptParameter)currentPrompt), expression, queryUniverse, (Prompt)((ParsedLocalPromptPart) parsedPart).getPrompt(),pvlLocale);
				if (currentPrompt instanceof PromptParameter
						&& ((PromptParameter) currentPrompt).isAtExecute()) {
					String errorMessage = "Invalid parameter definition: Not support of the @execute syntax in LOV scripts ";
					LOGGER.error(errorMessage);
					throw QTExceptionFactory
							.createFromErrorId(QTErrorCode.InvalidAtExecuteInPromptDependencies);
				}

				// Links the inline prompt as a dependency of the prompt being walked and registers
				// it in the dictionary when new.
				Parameter dependencyAdded = addADependency(prompt, currentPrompt,
						promptDictionary);
				
                // Further walking happens only when addADependency returns a parameter, that is
                // when the dictionary already held it; a known parameter found on the path is a
                // CrossReference loop.
                if(dependencyAdded != null){

    				if(getPrompt(references,dependencyAdded) != null){
    					// this test is useful for this's case :
    					// a prompt refers to a Lov defined by this prompt
    					StringBuilder buf = new StringBuilder();        
		        		buf.append(String.format("loop in the prompt dependencies when adding the prompt : %s\n", dependencyAdded.getName()));
						
						throw QTExceptionFactory.createFromErrorId(QTErrorCode.CrossReference, null, buf.toString());
    					
    				}else{
		        	 	//Calculate the prompt lov dependencies
		        		List<Parameter> copyReferences = new ArrayList<Parameter>();
		        		// Each branch works on a copy of the path so that sibling parts see only
		        		// their common ancestors.
		        		copyReferences.addAll(references);
		        	 	if(lov != null){
		        	 		calculateLovInLocalPromptPartDependencies(queryUniverse,dependencyAdded,lov,encodedExpression.getExpression(),promptDictionary,copyReferences, pvlLocale);
		        	 	}
	                 	if(objectLov != null){
	                 		calculateBusinessItemDependencies(queryUniverse,dependencyAdded,objectLov,promptDictionary,copyReferences, pvlLocale);   
	                 	}               
    				}
	            }
                
            } else if (parsedPart instanceof ParsedReferencePart) {
                // Reference parts also get a fresh copy of the path, so a prompt reached through
                // one reference is not seen as a loop by the next.
                List<Parameter> copyReferences = new ArrayList<Parameter>();
	       	    copyReferences.addAll(references);
	       	    calculateParsedReferencedPartDependencies(queryUniverse,prompt,(ParsedReferencePart)parsedPart,encodedExpression.getExpression(),promptDictionary,copyReferences,pvlLocale);

            } else if (parsedPart instanceof ParsedTextPart || 
            		parsedPart instanceof ParsedOuterSymbolPart) {
            	// continue
            } else if (parsedPart instanceof ParsedExecutePart) {
				String errorMessage = "Invalid parameter definition: Parameter dependency to  @execute is not supported.";
				LOGGER.error(errorMessage);
				throw  QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidAtExecuteInPromptDependencies);
			} else {
            	StringBuilder buf = new StringBuilder();
            	buf.append("the type of the parsed part is not correct");
            	
            	LOGGER.error("PromptParameterHelper.calculateEncodedExpressionPromptDependencies :  the type of the parsed part is not correct"  );
            	
            	throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidObject, null, buf.toString());
    		}  		
    	}		
    }
    	
    /**
     * Follows one reference in a parsed expression: prompts are linked and walked, business
     * objects are walked through their LOV query, subselects are parsed again, and tables,
     * columns, classes and similar references add nothing.
     */
    private static void calculateParsedReferencedPartDependencies(QueryUniverse queryUniverse, Parameter prompt, ParsedReferencePart parsedReferencePart,
			String expression, PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale) throws QTException {
    	
    	
    	if(getPrompt(references,prompt) == null){
    		references.add(prompt);
    	}
		// The enum constants not named in the switch fall through with no action.
		ReferenceType referenceType = parsedReferencePart.getReferenceType();
    	switch(referenceType){
        
     		case DERIVED:                
     		case CLASS:                
     		case TABLE:
     		case COLUMN_WITHOUT_TABLE:
     		case COLUMN_AND_TABLE:
    		case AWARE_CALL:
    		    break;
		
    		// Only referenced prompts shown to the user are followed; the empty expression given
    		// to updatePrompt means it is never treated as an @Variable.
    		case PROMPT:
    		    Parameter currentPrompt = ParameterFactory.eINSTANCE.createPromptParameter();
                Prompt promptReferenced = (Prompt)parsedReferencePart.getReferencedObject();
                if(!promptReferenced.isPromptToUser()){
                    return;
                }
		        SQLString promptExpression = new SQLString("");
			//calculate the prompt dependencies
		        updatePrompt(((PromptParameter)currentPrompt), promptExpression, queryUniverse, promptReferenced, pvlLocale);
    			if (currentPrompt instanceof PromptParameter
    					&& ((PromptParameter) currentPrompt).isAtExecute()) {
    				String errorMessage = "Invalid parameter definition: Not support of the @execute syntax in LOV scripts ";
            			LOGGER.error(errorMessage);
            			throw QTExceptionFactory
                    			.createFromErrorId(QTErrorCode.InvalidAtExecuteInPromptDependencies);
    			}

    			// A returned dependency found on the path is a loop; otherwise its own LOV
    			// dependencies are walked with the same path list.
    			Parameter dependencyAdded = addADependency(prompt, currentPrompt,
    					promptDictionary);
                if(dependencyAdded != null){

    				if(getPrompt(references,dependencyAdded) != null){
    					// this test is useful for this's case :
    					// a prompt refers to a Lov defined by this prompt
    					StringBuilder buf = new StringBuilder();        
		        		buf.append(String.format("loop in the prompt dependencies when adding the prompt : %s\n", dependencyAdded.getName()));
						
						throw QTExceptionFactory.createFromErrorId(QTErrorCode.CrossReference, null, buf.toString());
    					
    				}
    				//calculate the prompt lov dependencies and the prompt dependencies defined in a urlreference
		        	calculateDependencies(queryUniverse,dependencyAdded, expression,promptDictionary,references, pvlLocale);    		
                }
    			break;
                
    		// Objects used in a select or where clause are walked as a LOV query on that object.
    		case OBJECT_WHERE:
    		case OBJECT_SELECT:{
    			BusinessItem businessItem = (BusinessItem)parsedReferencePart.getReferencedObject();
    			calculateBusinessItemDependencies(queryUniverse,prompt,businessItem,promptDictionary,references, pvlLocale);

		    	break;
	    	}
    		// A subselect's data foundation expression is walked like any other encoded
    		// expression.
    		case SUBSELECT:{
    			SelectStatement selectStatement = (SelectStatement)parsedReferencePart.getReferencedObject();
	    		calculateEncodedExpressionPromptDependencies(queryUniverse,prompt,selectStatement.getDFExpression(),promptDictionary,references, pvlLocale);

    		    break;
    		}    	
    	}    	
    }   

    /**
     * True when the candidate is the prompt itself (identifier compared without case) or already
     * one of its dependencies (identifier compared exactly); a null argument raises InvalidPrompt.
     */
    private static boolean containsPromptDependency(Parameter prompt, Parameter currentDependency) throws QTException {
    	if (prompt == null || currentDependency == null){
    		StringBuilder buf = new StringBuilder();
    		buf.append("null parameter");
    		
    		LOGGER.error("PromptParameterHelper.containsPromptDependency :  null parameter");
			
			throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidPrompt, null, buf.toString());
            
    	}else{
    	    if (prompt.getIdentifier().compareToIgnoreCase(currentDependency.getIdentifier()) == 0){
           	 	return true;           	 
           }else if (prompt.getDependencies() != null){
               Iterator<Parameter> it = ((List<Parameter>)prompt.getDependencies()).iterator();
               while (it.hasNext()) {
           	        Parameter dependency = it.next();
           	        if(Objects.equals(dependency.getIdentifier(), currentDependency.getIdentifier())) {
           	        	return true;
           	        }
               	}           	 
            }
    	    
    	}
    	return false;
    }
    /**
     * Returns the element whose identifier equals the prompt's without regard to case, e.g.
     * PSCOUNTRY matches psCountry; null arguments raise InvalidPrompt.
     */
    public static Parameter getPrompt(Collection<Parameter> prompts, Parameter prompt) throws QTException {
    	if( prompt == null || prompts == null){
    		LOGGER.error("PromptParameterHelper.containsPrompt :  invalid parameter null");
    		throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidPrompt, null, "PromptParameterHelper.containsPrompt :  invalid parameter null");
    	}
    	Iterator<Parameter> it = prompts.iterator();
    	while(it.hasNext()){
    		Parameter current = it.next();
    		if(current.getIdentifier().compareToIgnoreCase(prompt.getIdentifier()) == 0){
   	        	return current;
    		}
 	    }
    	return null;
    }
    /**
     * Does nothing beyond recording the prompt on the path when there is no LOV; otherwise the
     * entity is cast to Lov and walked.
     */
    private static void calculateLovInLocalPromptPartDependencies(QueryUniverse queryUniverse,Parameter prompt,Entity lov, String expression, PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale) throws QTException {

    	if(getPrompt(references,prompt) == null){
    		references.add(prompt);
    	}
    	
    	if(lov == null){
        	return;
        }
    	calculateLovDependencies(queryUniverse, prompt, (Lov)lov, expression, promptDictionary,references, pvlLocale);     
	}
       
    /**
     * Records newDependency under parameter unless it is already there; the parameter actually
     * stored is the dictionary's copy when one exists.
     */
    private static Parameter addADependency(Parameter parameter, Parameter newDependency,PromptDictionary dictionary) throws QTException { 
        
    	if (! containsPromptDependency(parameter,newDependency) ) {

			// The dictionary lookup is by identifier without case, so two parameters for the same
			// prompt share one dictionary entry.
			Parameter refParam = getPrompt(dictionary.getQueryExecutionParameters(),newDependency);
			Parameter realDependency = null;
    		if (refParam == null) {				
				// When the dictionary stores the new parameter itself it is marked as not first
				// level, because it was reached only through another prompt's LOV.
				realDependency = dictionary.addQueryExecutionParameters(newDependency);
				if (realDependency == newDependency) {
					newDependency.setFirstLevel(false);
				}

				// A dictionary entry that turns out to be the prompt itself means a dependency has
				// the same prompt text, which raises InvalidPromptTextDependency with that text.
				if (parameter == realDependency) {
					String errorMessage = parameter.getPromptText();

					String errorLog = " Invalid Prompt Definition : a dependency of the current prompt has the same prompt text ( "
							+ errorMessage + " )";
					LOGGER.error(errorLog);
					throw QTExceptionFactory.createFromErrorId(
							QTErrorCode.InvalidPromptTextDependency, null,
							errorMessage);
				}
				
			}else {
				realDependency  = refParam;
			}
			// The dependency is linked whether it was new or already known.
			parameter.getDependencies().add(realDependency);
			
            // Callers get the parameter back only when the dictionary already held it; a newly
            // added one returns null.
            return (refParam != null)? realDependency: null; 
        }else{
        	return null;
        }
    }
    /**
     * This method set the execution order of parameters
     * 
     */
    public static void sortParameters(QueryUniverseImpl queryUniverse, PromptDictionary promptDictionary){

    	// The map is keyed by identifier; a parameter is set back to unsorted whenever it is
    	// moved, so it is examined again on a later pass.
    	Map<String,Boolean> mapPromptsAreSorted = new TreeMap<String,Boolean>();
		// initialize the map
		List<Parameter> parameters = new ArrayList<Parameter>();
    	Iterator<Parameter> iterator = promptDictionary.getQueryExecutionParameters().iterator(); 
    	while (iterator.hasNext()){
    		Parameter parameter = iterator.next();
    		parameters.add(parameter);
    		mapPromptsAreSorted.put(parameter.getIdentifier(), false);
		}
    	boolean allSorted = false;
    	// Each pass goes over a snapshot of the original list, while the moves happen in the
    	// dictionary's own list.
    	while(!allSorted && parameters.size() != 0){    		
    		for(int indexNotSorted = 0 ; indexNotSorted < parameters.size() ; indexNotSorted++){
    			Parameter parameterNotSorted =parameters.get(indexNotSorted);
    			if(mapPromptsAreSorted.get(parameterNotSorted.getIdentifier()) == false){
    				if(!parameterNotSorted.getDependencies().isEmpty()){
    					List<Parameter> dependencies = (List<Parameter>)parameterNotSorted.getDependencies();
    					// The index is looked up in the dictionary's current order, because
    					// earlier moves in the same pass may have shifted it.
    					int index = promptDictionary.getQueryExecutionParameters().indexOf(parameterNotSorted);
    					sortdependencies(index, dependencies, promptDictionary,mapPromptsAreSorted);	
    				}
    		    	mapPromptsAreSorted.put(parameterNotSorted.getIdentifier(), true);
    			}
    		}
    		// The loop ends once a full check finds no unsorted parameter.
    		allSorted = true;
    		for (int indexNotSorted = 0 ; indexNotSorted < parameters.size() ; indexNotSorted++){
    			Parameter parameterNotSorted =parameters.get(indexNotSorted);
    			if(mapPromptsAreSorted.get(parameterNotSorted.getIdentifier()) == false){
    				allSorted = false;
    				break;
    			}
    		}

    	}
    }
    /**
     * Moves each dependency that sits after position index to just before the dependent parameter,
     * keeping the dependencies in their listed order.
     */
    private static void sortdependencies(int index ,List<Parameter> dependencies,PromptDictionary promptDictionary,Map<String,Boolean> mapPromptsAreSorted){
    	Iterator<Parameter> it = dependencies.iterator();
    	while (it.hasNext()){
    		Parameter dependency = it.next();
    		int indexDependency = promptDictionary.getQueryExecutionParameters().indexOf(dependency);
    		// Example: with [A, B, C] and A depending on C, C is removed and inserted at 0, giving
    		// [C, A, B]; index becomes 1, so the next moved dependency lands between C and A.
    		if(indexDependency > index){
				promptDictionary.getQueryExecutionParameters().remove(dependency);
				promptDictionary.getQueryExecutionParameters().add(index,dependency);
				mapPromptsAreSorted.put(dependency.getIdentifier(), false);
				index ++;
    		}

    	}
    }
    
    /**
     * Builds a query that returns the LOV's dimensions from the first up to and including
     * levelMax, e.g. levelMax 1 requests dimensions 0 and 1, and walks the prompts it needs.
     */
    private static void calculateBusinessQueryDependencies(QueryUniverse queryUniverse,Parameter prompt, EList<Dimension> dimensions,int levelMax, String expression, PromptDictionary promptDictionary, List<Parameter> references,
    		Locale pvlLocale) throws QTException {
    	
    	if(getPrompt(references,prompt) == null){
    		references.add(prompt);
    	}
            
        // calculate the querySpec dependencies
        QueryGenerationService queryService =
            new QueryGenerationServiceImpl(((QueryUniverseImpl) queryUniverse).getUniverse(),
                                        ((QueryUniverseImpl) queryUniverse).getSolver(),references);
        QuerySpec querySpec =queryService.newQuery();

        BOQuery boQuery = BoQueryFactory.createBoQuery(querySpec);
                
        for(int i = 0 ; i <= levelMax; i++){
	    	Dimension dimension = dimensions.get(i);
	    	boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(dimension.getIdentifier()));
	    }
                
        calculateQuerySpecDependencies(queryUniverse, queryService, querySpec, prompt ,promptDictionary, references, pvlLocale);

    
	}    
    
    /**
     * A non-hierarchical business-object LOV is walked through its query; a hierarchical one, or
     * one without a query, is walked through its dimensions.
     */
    private static void calculateBusinessObjectLovDependencies(QueryUniverse queryUniverse,Parameter prompt, BusinessObjectLov lov, String expression, PromptDictionary promptDictionary, List<Parameter> references, Locale pvlLocale) throws QTException {    	

    	if(getPrompt(references,prompt) == null){
    		references.add(prompt);
    	}

		// The query path is taken only when a query exists and the type is not HIERARCHICAL.
		if(lov.getQuery() != null && !lov.getType().equals(BusinessObjectLovType.HIERARCHICAL)){ 
    		calculateBusinessQueryDependencies(queryUniverse, prompt, lov.getQuery(), expression, promptDictionary,references, pvlLocale);
    	}else if(lov.getDimensions() != null && lov.getDimensions().size() > 0){
            // make sure the valid Level/Dimension is correct
            // in all cases; otherwise we might not request enough levels to determine 
            // the result
    	    int Level = lov.getDimensions().size() - 1;
            AnswerInformation answerInformation = prompt.getAnswerInformation();
            LovProperties lovProperties = null;
            AnswerLovInformation answerLovInformation = answerInformation.getLovInformation();
             if (answerLovInformation != null) {
        	  lovProperties = answerLovInformation.getLovProperties();
            }
             // All dimensions are requested by default, but a column mapping index on a
             // PromptParameter limits the query to the levels up to that index, e.g. 4 dimensions
             // with mapping index 1 request dimensions 0 and 1.
             if(prompt instanceof PromptParameter && lovProperties != null &&
                lovProperties.getColumnMappingIndex() > -1){
                    Level = lovProperties.getColumnMappingIndex();
             } 
    		calculateBusinessQueryDependencies(queryUniverse, prompt, lov.getDimensions(),Level, expression, promptDictionary,references, pvlLocale);
    	}
		return;
    	
    }
	public static boolean buildFieldFromPrompt(
			 Prompt prompt,
			 Field field,
			 String value,
             Locale locale) {
        
		if(value.toLowerCase(locale).indexOf("@Variable".toLowerCase(Locale.ENGLISH)) >=0) {
			field.setString(value);
		} else if ( prompt.getDataType() == com.torvevia.mds.toolkit.DataType.NUMERIC) {
			// Numeric and percent values must parse as doubles; a value that does not parse makes
			// Double.parseDouble throw.
			field.setDouble(Double.parseDouble(value));			
		} else if (prompt.getDataType() == com.torvevia.mds.toolkit.DataType.STRING || 
				prompt.getDataType() == com.torvevia.mds.toolkit.DataType.KEY_STRING) {
			field.setString(value);
		} else if ( prompt.getDataType() == com.torvevia.mds.toolkit.DataType.DATE || 
				prompt.getDataType() == com.torvevia.mds.toolkit.DataType.CALENDAR_DATE) {
			Date date;
			try {
				// Dates are read first as milliseconds, e.g. 0 gives the epoch, then with the
				// JVM's default date format, and are kept as plain text when both fail.
				Double datePivotFormat = Double.parseDouble(value);
				date = new Date(datePivotFormat.longValue());
				field.setDateTime(date);
			} catch (NumberFormatException e) {
				// The fallback format uses the default locale, not the locale passed in.
				DateFormat dateFormat = DateFormat.getDateInstance();
				try {
					field.setDate(dateFormat.parse(value));
				} catch (java.text.ParseException ex) {
                    LOGGER.error("PromptParameterHelper.buildFieldFromPrompt :  bad date Format : "  + value);
					field.setString(value);
					return true;
				}
			}
		} else if (prompt.getDataType() == com.torvevia.mds.toolkit.DataType.PERCENT) {
			Double captionDouble = Double.parseDouble(value);

			field.setDouble( captionDouble );
		}
		return true;

	}
    
    /**
     * Decides whether key values can be used: a LOV business object qualifies on OLAP universes or
     * when it has a primary key, a plain LOV is checked at its mapping index, and a prompt with
     * neither is not index aware.
     */
    public static boolean checkForValidIAPrompt(Prompt prompt, QueryUniverseImpl queryUniverse) {
        // support for lovs defined over business objects
        if(prompt.getListOfValuesBusinessObjectIdentifier() != null) {
            if(UniverseHelper.isOlapUniverse(queryUniverse.getUniverse())) {
                // Olap lovs are always index aware
                return true;
            } else {
                BusinessObject lovObject =
                    queryUniverse.safeFindObject(prompt.getListOfValuesBusinessObjectIdentifier());
                return ReferenceAnalyzer.getPrimaryKey(lovObject) != null;

            }
        } else if(prompt.getListOfValues() != null) {
            return CheckLovIndexAware.isIndexAware(
                    queryUniverse.getUniverse(), 
                    prompt.getListOfValues(),
                    prompt.getListOfValuesMappingIndex());
        } else {
            return false;
        }
    }
	/**
	 * Turns a percent into a fraction written with the universe's numeric separator, e.g. 50 gives
	 * 0.5 and 12.6 is rounded to 13 before giving 0.13; a null or empty input is treated as 0.0.
	 */
	public static String formatPercentValue(String value, QueryUniverse queryUniverse){
		Universe universe;
	        universe = queryUniverse != null ? ((QueryUniverseImpl)queryUniverse).getUniverse() : null;
            
        Object[] params = {value, universe};
        PromptParameterHelper.LOGGER.logEntry("BOCondOperand", "formatPercentValue", params);
        
        String temp = "";
        if(universe == null) PromptParameterHelper.LOGGER.warn("Null universe");

	// when input value is empty
        String localValue = value ;
		if (localValue==null || localValue.length() == 0 ) {
			PromptParameterHelper.LOGGER.warn("Empty string");
			localValue = "0.0";
	    	}
		
        
        try 
        {
        	// Rounding to a whole percent applies only when the input contains a dot; an input
        	// that does not parse becomes 0.0.
        	int pos = localValue.indexOf(".");
        	
            double doubleValue = Double.parseDouble(localValue);
            if(pos >= 0){
                long rounded = Math.round(doubleValue);
                doubleValue = rounded;
            }
        	
            doubleValue /= 100.0;
            localValue = Double.toString(doubleValue);
        }
        catch (NumberFormatException e) 
        {
       		localValue = "0.0";
        }


        // The text from Double.toString is split at its dot, and the dot is replaced by the
        // separator from the universe parameter file, or by a dot when none is set or the universe
        // is null.
        int pos = localValue.indexOf(".");
        if (pos != -1) 
        {
            temp = localValue.substring(0, pos);
            
            String separator = "";
            if(universe != null)
            {	QueryUniverseImpl queryUniverseImpl = (QueryUniverseImpl) queryUniverse;
            	PrmProperties prms =
                    queryUniverseImpl
                	.getUniversePrms();

            	separator = prms.getNumericSeparator();
                
            }
        	// A text with no dot leaves the result empty.
        	if (separator == null || separator.length() == 0)
        	{
        		PromptParameterHelper.LOGGER.warn(
        			"Failed to retrieve datasource numeric separator parameter, substituting '.'");
        		separator = ".";
        	}
                
        	temp = temp + separator;
            temp = temp + localValue.substring(pos + 1);
        }
        else 
        {
        	PromptParameterHelper.LOGGER.error("Separator '.' not found");
        }

		return temp;
	}

    /**
     * Copies the localized question, the original question and the source identifier from the
     * authoring prompt, then makes sure the last two are empty strings rather than null.
     */
    public static void updatelocalizedInformation(Parameter prompt ,Prompt promptOrigin , Locale pvlLocale){
        
        if (promptOrigin != null) {
            prompt.setPromptText(UniverseHelper.getLocalizedPromptQuestion(promptOrigin, pvlLocale));
            prompt.setOriginalQuestion(promptOrigin.getQuestion());
            prompt.setSourceIdentifier(promptOrigin.getIdentifier());
        }
        
        if (prompt.getSourceIdentifier() == null ) {
            prompt.setSourceIdentifier("");
        }
        
        if(prompt.getOriginalQuestion() == null){
            prompt.setOriginalQuestion("");
        }
    } 
    
    /**
     * Follows AnswerInformation, LOV information and LOV info in turn; a missing link yields an
     * empty string.
     */
    public static String getLovId( Parameter parameter  ) {
		
        String lovId = "";
        
		AnswerInformation answerInformation = parameter.getAnswerInformation();
		
		AnswerLovInformation answerLovInformation = null;
		if (answerInformation != null) 
			answerLovInformation = answerInformation.getLovInformation();
		LovInfo lovInfo = null;
		if ( answerLovInformation != null ) 
			lovInfo = answerLovInformation.getLovInfo();
		
		if ( lovInfo != null ) 
			lovId = lovInfo.getObjectID();
		return lovId;
	}
	
	/**
	 * Returns the LOV column mapping index, or -1 when any object on the way is missing.
	 */
	public static int getLovMappingIndex( Parameter parameter  ) {
		
        int lovMappingIndex = -1;
        
		AnswerInformation answerInformation = parameter.getAnswerInformation();
		
		AnswerLovInformation answerLovInformation = null;
		LovProperties lovProperties = null;
		if (answerInformation != null) {
			answerLovInformation = answerInformation.getLovInformation();
		}		
		if (answerLovInformation != null) {
			lovProperties = answerLovInformation.getLovProperties();
		}		
		if (lovProperties != null) {
			lovMappingIndex = lovProperties.getColumnMappingIndex();
		}		
		
		return lovMappingIndex;
	}
	/**
	 * Index -1 is read as the first column; the type of that column, hierarchy level or query
	 * result object is returned, and UNKNOWN when the index is out of range or nothing is found.
	 */
	public static com.torvevia.mds.toolkit.DataType getLovDataType(Universe universe, Lov lov, int lovIndex) {  
	    if(lovIndex == -1)
	        lovIndex=0;
	    if (lov instanceof StaticLov || lov instanceof SQLQueryLov) {
            if (lov.getColumns().size() > lovIndex) {
                return lov.getColumns().get(lovIndex).getType();
            }
        } else if (lov instanceof BusinessObjectLov) {
            BusinessObjectLov businessObjectLov = (BusinessObjectLov) lov;
            
            // support for hierarchical Lovs
            if(businessObjectLov.getType() == BusinessObjectLovType.HIERARCHICAL) {
                // For hierarchical LOVs the index selects a dimension, i.e. a level.
                if(businessObjectLov.getDimensions() != null
                        && lovIndex < businessObjectLov.getDimensions().size()) {
                    Dimension dimension = businessObjectLov.getDimensions().get(lovIndex);
                    if(dimension != null)
                        return dimension.getDataType();};
                
            } else if(businessObjectLov.getType() == BusinessObjectLovType.QUERY){
                        
                String id =null;
                // For query LOVs the index selects a result object of the first query, whose
                // business object supplies the type.
                com.sap.sl.queryspec.QuerySpec querySpec =  com.sap.sl.queryspec.serialization.QuerySpecSerializer.fromXML(businessObjectLov.getQuery().getQueryDefinition());
                com.sap.sl.queryspec.BOQuery boQuery = querySpec.getQueries().get(0);
                if (lovIndex < boQuery.getResultObjects().size()) {
                    com.sap.sl.queryspec.ResultObject resultObject = boQuery.getResultObjects().get(lovIndex);
                    id= resultObject.getIdentifier();
                    BusinessObject businessObject = universe.getBusinessObjectFromIdentifier(id);
                    
                    if (businessObject != null) {
                        return businessObject.getDataType();
                    }
                    
                    
                }
                
            }
            
        }
        return com.torvevia.mds.toolkit.DataType.UNKNOWN;
    }
	
	/**
	 * Same lookup as getLovDataType but returns a name, and index -1 gives null instead of the
	 * first column.
	 */
	public static String getLovColumnName (Universe universe, Lov lov, int lovIndex) {
	    if(lovIndex==-1)
	        return null;
	    
        if (lov instanceof StaticLov || lov instanceof SQLQueryLov) {
            if (lov.getColumns().size() > lovIndex) {
                return lov.getColumns().get(lovIndex).getName();
            }
        } else if (lov instanceof BusinessObjectLov) {
            BusinessObjectLov businessObjectLov = (BusinessObjectLov) lov;
            
            // support for hierarchical Lovs
            if(businessObjectLov.getType() == BusinessObjectLovType.HIERARCHICAL) {
                if(businessObjectLov.getDimensions() != null
                        && lovIndex < businessObjectLov.getDimensions().size()) {
                    Dimension dimension = businessObjectLov.getDimensions().get(lovIndex);
                    if(dimension != null)
                        return dimension.getBusinessName();};
                
            } else if(businessObjectLov.getType() == BusinessObjectLovType.QUERY){
                        
                String id =null;
                com.sap.sl.queryspec.QuerySpec querySpec =  com.sap.sl.queryspec.serialization.QuerySpecSerializer.fromXML(businessObjectLov.getQuery().getQueryDefinition());
                com.sap.sl.queryspec.BOQuery boQuery = querySpec.getQueries().get(0);
                if (lovIndex < boQuery.getResultObjects().size()) {
                    com.sap.sl.queryspec.ResultObject resultObject = boQuery.getResultObjects().get(lovIndex);
                    id= resultObject.getIdentifier();
                    BusinessObject businessObject = universe.getBusinessObjectFromIdentifier(id);
                    
                    if (businessObject != null) {
                        return businessObject.getBusinessName();
                    }
                    
                    
                }
                
            }
        }
        return null;
    }
	
	/**
	 * Trims both parts and joins them with a backslash, e.g. " Sales " and "Region" give
	 * Sales\Region; without a column only the trimmed LOV name is returned.
	 */
	public static String getDefaultExecuteParameterName(String lovName, String columnName) {
		lovName = lovName.trim();
		if(columnName != null) {
			columnName = columnName.trim();
		    return lovName + '\\' + columnName;
		}
		return lovName;
	}
	
	public static String getDefaultParameterName (Universe universe, Parameter parameter){
	    String defaultParameterName = null;
	    if(parameter instanceof PromptParameter  && 
	            ((PromptParameter)parameter).isAtExecute() ) {
	        
	        PromptParameter executeParameter = (PromptParameter)parameter;
	        
	        AnswerInformation promptInfo = executeParameter.getAnswerInformation();
	        
	        AnswerLovInformation answerLovInformation = 
	            promptInfo != null ? promptInfo.getLovInformation() :null;
	        
	        LovInfo lovInfo = (answerLovInformation != null)?
	                answerLovInformation.getLovInfo(): null;
	                
	        String lovIdentifier = (lovInfo != null)? lovInfo.getObjectID(): null;
	        // An @execute prompt without a LOV object ID raises InvalidPrompt.
	        if (lovIdentifier == null)
	            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidPrompt, null);
            Lov lov = UniverseHelper.getLovByIdentifier(universe, 
                    lovIdentifier);
            LovProperties lovProperties = answerLovInformation.getLovProperties();
            
            // With no LOV properties the index is -1, so getLovColumnName gives null and the name
            // is just the LOV name.
            int lovIndex =  lovProperties != null? lovProperties.getColumnMappingIndex():-1;
            String lovName = lov.getBusinessName();
            String columnName = PromptParameterHelper.getLovColumnName(universe, lov, lovIndex);
            defaultParameterName = getDefaultExecuteParameterName(lovName, columnName);
	        
	    }
	    return defaultParameterName;
	}
}
