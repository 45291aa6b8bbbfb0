/*
 * Replaces the placeholders in query scripts with concrete values before a query runs. It handles
 * @Variable system variables and user attributes, the parameter functions @Variable, @Prompt,
 * @script and @Execute, and query-on-query values. The two public substitute entry points work
 * either on a whole execution plan, walking operator nodes down to native query nodes, or on a
 * bare script string; both chain BO-variable substitution, prompt substitution, query-on-query
 * substitution and the data-federator and federated-table rewrites. Multi-source universes get
 * bind markers plus typed parameter lists, while other universes get literal text, hierarchical
 * SQL or HANA variable SQL/MDX spliced into the script. The only shared state is the logger and
 * the message prefix.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.i18n.locale.BoLocale;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.atfunction.AtFunction;
import com.torvevia.mds.services.parser.atfunction.AtFunctionParser;
import com.torvevia.mds.services.parser.atfunction.Construct;
import com.torvevia.mds.services.parser.atfunction.ConstructList;
import com.torvevia.mds.services.parser.atfunction.Identifier;
import com.torvevia.mds.services.parser.atfunction.IntegerLiteral;
import com.torvevia.mds.services.parser.atfunction.PromptFunction;
import com.torvevia.mds.services.parser.atfunction.StringConstant;
import com.torvevia.mds.services.parser.atfunction.UnParsedText;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.executionplan.Value;
import com.torvevia.semanticlayer.qt.parser.df.MiniDfSqlParser;
import com.torvevia.semanticlayer.qt.parser.df.NativeQuery;
import com.torvevia.semanticlayer.qt.parser.df.ParseException;
import com.torvevia.semanticlayer.qt.parser.df.Query;
import com.torvevia.semanticlayer.qt.parsers.SqlStringUtil;
import com.torvevia.semanticlayer.qt.queryrewriting.HierarchicalMembersTranslator;
import com.torvevia.semanticlayer.qt.sql.enums.internal.DFDataType;
import com.torvevia.semanticlayer.qt.sql.internal.FederatedTableResolver;
import com.torvevia.semanticlayer.qt.tools.sql.ConnectionOverLoading;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;
import com.sap.sl.common.Field;
import com.sap.sl.common.FieldType;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryexecutionplan.Status;
import com.sap.sl.queryexecutionplan.impl.NativeQueryNodeImpl;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Holder of static substitution routines; the private constructor keeps it from being
 * instantiated, so every call goes through the static methods.
 */
public final class ParameterService
{
	/**
	 * Single logger shared by every method; it receives both the entry traces and the error lines
	 * written just before each exception is thrown.
	 */
	private final static ILogger LOGGER=LoggerManager.getLogger(ParameterService.class);
	
	/**
	 * Prefix added to every log line and to most exception messages, so errors raised here can be
	 * told apart in the logs.
	 */
	private static String messagePrefix="[ParameterService] ";
	
	/**
	 * No instance state exists, so construction is blocked.
	 */
	private ParameterService()
	{
	};
	
	/**
	 * Logs with the InternalError code and then throws. It never returns normally, but the
	 * compiler cannot see that, so the statements that follow a call in a caller stay reachable as
	 * far as Java is concerned.
	 */
	private static void traceAndThrowException(String errorMessage)
	{
		LOGGER.error(QTErrorCode.InternalError + " " + messagePrefix + errorMessage);
		throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null,messagePrefix+errorMessage);
	}

	/**
	 * A null code falls through to the InternalError variant, which throws; the log and throw
	 * below therefore only run for a non-null code.
	 */
	private static void traceAndThrowException(QTErrorCode errorCode, String errorMessage)
	{
		if(errorCode==null)
		{
			traceAndThrowException(errorMessage);
		}
		LOGGER.error(errorCode + " " + messagePrefix + errorMessage);
		throw QTExceptionFactory.createInternalFromErrorId(errorCode, null,messagePrefix+errorMessage);
	}
	
	/**
	 * Same as the coded variant, but the exception message is the bare text without the prefix.
	 * For UnansweredParameter that text is just the parameter name. The log line still carries the
	 * prefix.
	 */
	private static void traceAndThrowExceptionWithoutMessagePrefix(QTErrorCode errorCode, String errorMessage)
	{
		if(errorCode==null)
		{
			traceAndThrowException(errorMessage);
		}
		LOGGER.error(errorCode + " " + messagePrefix + errorMessage);
		throw QTExceptionFactory.createInternalFromErrorId(errorCode, null,errorMessage);
	}
	
	/**
	 * Like the coded variant, but it keeps the caught exception as the cause so that parser
	 * failures stay visible in the thrown error.
	 */
	private static void traceAndThrowNestedException(QTErrorCode errorCode, String errorMessage, Exception ex)
	{
		if(errorCode==null)
		{
			traceAndThrowException(errorMessage);
		}
		LOGGER.error(errorCode + " " + messagePrefix + errorMessage);
		throw QTExceptionFactory.createInternalFromErrorId(errorCode, ex, messagePrefix+errorMessage);
	}

	static String substituteBOVariablesByValues(String queryScript, 
			                                    BOVariables dpVariables,
			                                    SessionVariables sessionVariables
                                               )
	{
		LOGGER.info(messagePrefix+"Entering substituteBOVariablesByValues");

		// Nothing to scan; the original reference (null or empty) is returned.
		if((queryScript == null) || (queryScript.length() == 0))
		{
			return(queryScript);
		}

		SQLString boSql    = new SQLString(queryScript);
		boolean   isNewSql = false;
		boolean isNativeSyntaxForMSU=false;
		// This cursor is moved forward by each find and is reset explicitly after every
		// replacement or skip.
		SQLString.Position pos = boSql.begin();
		/*** For all occurences of "@Variable" ... ***/
		while(boSql.find("@Variable",pos, StringSearchType.NO_SKIP_CONST))
		{
			//this pos is just before '@Variable'
			SQLString.Position posBeginFunction = boSql.new Position(pos);
			// skipBOFunction is expected to leave the cursor on the function's closing
			// parenthesis; anything else means the call is unterminated and an InvalidBoVariable
			// error is thrown.
			boSql.skipBOFunction(pos);
			if(pos.isAtEnd() || (pos.value() != ')'))
			{
				traceAndThrowException(QTErrorCode.InvalidBoVariable, "Badly delimited @Variable() function");
			}
			
			//this pos is on the closing parenthesis of '@Variable(...)'
			SQLString.Position posClosePar = boSql.new Position(pos);
			// posEndFunction sits just past ')' and marks the exclusive end of the text to
			// replace. The cursor is then rewound to the '@' so the variable name can be searched
			// for from the start of the call.
			pos.next();
			SQLString.Position posEndFunction = boSql.new Position(pos);
			pos = boSql.new Position(posBeginFunction);
			// Finds the first quote after '@Variable'. The scan is not bounded by the closing
			// parenthesis, so a call with no quote inside can pick up a quote from later in the
			// script.
			while(!pos.isAtEnd() && (pos.value() != '\''))
				pos.next();
			if(!pos.isAtEnd())
			{
				// Two quotes in a row mark the native MSU syntax, as in @Variable(''BOUSER''). The
				// cursor steps onto the second quote so the name is read from there, and the flag
				// makes the output carry an extra quote on each side, for example ''john'' instead
				// of 'john'.
				SQLString.Position posNative = boSql.new Position(pos);
				posNative.next();
				if (!posNative.isAtEnd() && posNative.value()=='\'')
				{
					pos.next();
					isNativeSyntaxForMSU=true;
				} else {
					isNativeSyntaxForMSU=false;
				}
			}
			// Reached with the cursor at the end only when no quote follows the function at all.
			if(pos.isAtEnd() || (pos.value() != '\'')) 
				traceAndThrowException(QTErrorCode.InvalidBoVariable,"Invalid syntax for @Variable() function: Variable without starting quote");
			//this pos is on the quote before the variable name
			SQLString.Position posBeginVariable = boSql.new Position(pos);
			// Moves to the quote that closes the name. Doubled quotes inside a name are not
			// treated as escapes here.
			pos.next();
			while(!pos.isAtEnd() && (pos.value() != '\''))
			{
				pos.next();
			}
			if(pos.isAtEnd() || (pos.value() != '\'')) 
				traceAndThrowException(QTErrorCode.InvalidBoVariable,"Invalid syntax for @Variable() function: Variable without ending quote");

				
			//this pos is just after "'" after the variable name
			pos.next();
			SQLString.Position posEndVariable = boSql.new Position(pos);
			//get variable name
			SQLString variableName = boSql.extract(posBeginVariable, posEndVariable);
			variableName.removeQuotesAround();
			
			// The same test that prompt substitution uses to leave these names alone, so a name
			// counted as a system variable there is always resolved here.
			if(isSystemVariable(variableName,sessionVariables))
			{
				// These defaults apply unless the optional arguments say otherwise: a quoted
				// string, a single value, and ';' as the separator between values. Only user
				// attributes read the extra arguments.
				boolean securedValue      = false;
				boolean numeric           = false;
				boolean multi             = false;
				char separator            = ';';


				// Stays empty whenever the needed session or data-provider object, or its field,
				// is null, so an unavailable built-in becomes an empty literal such as '' rather
				// than failing.
				String value = "";

				if     ( variableName.sameAs("BOUSER") )
				{
					value = (sessionVariables==null || sessionVariables.boUser==null ? "" : sessionVariables.boUser);
				}
				else if( variableName.sameAs("DBUSER") )
				{
					value = (sessionVariables==null || sessionVariables.dbUser==null ? "" : sessionVariables.dbUser);
				}
				else if( variableName.sameAs("DBPASS") )
				{
					// The password value is never read here; the flag makes the masked display
					// text be written in place of any value.
					securedValue = true;
				}
				else if( variableName.sameAs("BOLANGUAGE") )
				{
					value = (sessionVariables==null || sessionVariables.boLanguage==null ? "" : sessionVariables.boLanguage);
				}
				else if( variableName.sameAs("PREFERRED_VIEWING_LOCALE") )
				{
					value = (sessionVariables==null || sessionVariables.preferredViewingLocale==null ? "" : sessionVariables.preferredViewingLocale.toString());
				}
				else if( variableName.sameAs("DOMINANT_PREFERRED_VIEWING_LOCALE") )
				{
					// getDominantLocale itself handles a null locale and returns an empty string
					// for it.
					value = (sessionVariables==null ? "" : getDominantLocale(sessionVariables.preferredViewingLocale));
				}
				else if( variableName.sameAs("DOCNAME") )
				{
					value = (dpVariables==null || dpVariables.docName==null ? "" : dpVariables.docName);
				}
				else if( variableName.sameAs("DPNAME") )
				{
					value = (dpVariables==null || dpVariables.dPName==null ? "" : dpVariables.dPName);
				}
				else if( variableName.sameAs("DPTYPE") )
				{
					value = (dpVariables==null || dpVariables.dPType==null ? "" : dpVariables.dPType);
				}
				else if( variableName.sameAs("UNVNAME") )
				{
					value = (dpVariables==null || dpVariables.unvName==null ? "" : dpVariables.unvName);
				}
				else if( variableName.sameAs("UNVID") )
				{
					value = (dpVariables==null || dpVariables.unvId==null ? "" : dpVariables.unvId);
				}
				else if( variableName.sameAs("DOCID") )
				{
					value = (dpVariables==null || dpVariables.docId==null ? "" : dpVariables.docId);
				}
				else if( variableName.sameAs("CLIENT_TYPE") )
				{
					value = (sessionVariables==null || sessionVariables.clientType==null ? "" : sessionVariables.clientType);
				}
				else if( sessionVariables==null || sessionVariables.userAttributes==null ) { /* do nothing, keep value as is */ }
				else {
					// search variableName in map as is first, then in upper case
					value = sessionVariables.userAttributes.get(variableName.toString());
					if (value==null) {
						value = sessionVariables.userAttributes.get(variableName.toUpperCase(getLocale(sessionVariables)));
					}
					if (value!=null) {	
						// search for format (can be either S, N or B; S default) //
						if(boSql.skipSpacesToCharacter(',',pos))
						{
							pos.next();
							if(boSql.skipSpacesToCharacter('\'',pos))
							{
								pos.next();
								// The format letter is read before the end check; it is used only
								// if a closing quote follows it.
								char fmt = pos.value();
								if(!pos.isAtEnd())
								{
									pos.next();
									if(pos.value() == '\'')
									{
										if(fmt == 'N')
										{
											numeric= true;
										}
										pos.next();
										// The third argument, the mode, runs up to the next comma
										// or up to the closing parenthesis, whichever comes first.
										if(boSql.skipSpacesToCharacter(',',pos))
										{
											pos.next();
											// search for mode (Multi or not) //
											SQLString.Position posBeginMode = boSql.new Position(pos);
											SQLString mode;
											// The search is bounded by the closing parenthesis
											// offset, so a comma after the call can never extend
											// the mode.
											while(pos.offset() < posClosePar.offset() && pos.value() != ',')
												pos.next();
											if(pos.offset() < posClosePar.offset())
											{
												// A comma before ')' means a fourth argument
												// follows: a quoted single character that becomes
												// the separator, for example '|'. Anything other
												// than exactly one character between quotes keeps
												// the ';' default.
												mode = boSql.extract(posBeginMode,pos);
												pos.next();
												// get separator between values //
												if(boSql.skipSpacesToCharacter('\'',pos))
												{
													pos.next();
													char c = pos.value();
													pos.next();
													if(pos.value() == '\'')
													{
														separator = c;
													}
												}
											} else {
												// With no fourth argument the mode text runs to the
												// closing parenthesis.
												mode = boSql.extract(posBeginMode, posClosePar);
											}
											mode.removeQuotesAround();
											// Only the mode text Multi, once its quotes are
											// removed, turns on multi-value output.
											multi = mode.sameAs("Multi");
										}
									}
								}
							}
						}

						// check if value is numerical, if in numerical mode //
						if(numeric)
						{
							// Numeric output survives only if every character is a digit, a sign,
							// '.', ',' or the separator. For example "12;-3.5" with separator ';'
							// stays unquoted, while "12a" falls back to quoted string output.
							for(int i = 0; i < value.length(); i++)
							{
								char ch = value.charAt(i);
								if(!Character.isDigit(ch) && (ch!='-') && (ch!='+') && (ch!='.') && (ch!=',') && (ch!=separator))
								{
									numeric = false;
									break;
								}
							}
						}
					}
				}

				//Replace all the single quotes by 2 single quotes
				String sQuote = String.valueOf('\'');
				// Each single quote in the value is doubled so it stays a valid literal, for
				// example O'Brien becomes O''Brien. This runs before multi-value splitting, so
				// every token is already escaped.
				String sDoubleQuote = String.valueOf('\'');
				sDoubleQuote += '\'';
				value = value.replace(sQuote, sDoubleQuote);
				
				// For MDX scripts the plain single quotes are left out; the native-syntax extra
				// quotes still depend only on their own flag.
				boolean isMdx = isMdxScript(queryScript);

				
				//Display value in logs at the INFO level
				LOGGER.info("Query flow containing the BO variable"+variableName);
				
				// The secured value is masked in the log. The masked case leaves the value empty,
				// so the next log line shows no secret either.
				if (securedValue) LOGGER.info("BO variable value ******");
				else              LOGGER.info("BO variable value"+value);
				
				LOGGER.info("BO variable value"+value);
				
				// Quoting rules for single, non-numeric output: the value is wrapped in one quote
				// on each side unless the script is MDX, plus one more on each side in native MSU
				// syntax. With BOUSER=john this gives 'john' in SQL, ''john'' in native syntax and
				// john in MDX. Multi-value output quotes each token inside the loop instead.
				StringBuilder sQuotedValue = new StringBuilder();
				String displayName=" ****** ";
				// start quote, if needed (in multi mode each value is quoted) //
				if(!numeric && !multi)
				{
					if (!isMdx) 
						sQuotedValue.append('\'');
					if(isNativeSyntaxForMSU)
						sQuotedValue.append('\'');
				}
				
				// multi-value mode? //
				if(!securedValue)
				{
					if(multi)
					{
						// Splits on the separator and joins the tokens with ',', whatever the
						// separator was. With separator ';' the value "a; b" becomes 'a','b' in
						// SQL, and "1;2" in numeric mode becomes 1,2. StringTokenizer drops empty
						// tokens, so "a;;b" still yields two values, and each token is trimmed.
						StringTokenizer st = new StringTokenizer(value, ""+separator);
						boolean separatorNeeded = false;
						while(st.hasMoreTokens())
						{
							if(separatorNeeded)
							{
								sQuotedValue.append(',');
							} else {
								separatorNeeded = true;
							}

							// start quote, if needed //
							if(!numeric)
							{
								if (!isMdx) 
									sQuotedValue.append('\'');
								if(isNativeSyntaxForMSU)
									sQuotedValue.append('\'');
							}
							sQuotedValue.append(st.nextToken().trim());
							// end quote, if needed //
							if(!numeric)
							{
								if (!isMdx)
									sQuotedValue.append('\'');
								if(isNativeSyntaxForMSU)
									sQuotedValue.append('\'');
							}
						}	
					} else {
						// Single-value output writes the escaped value as is; the outer quotes
						// come from the surrounding steps. The secured branch below writes the
						// masked text instead, still inside those quotes.
						sQuotedValue.append(value);
					}
				}
				else    // write the masked display name instead of the secured value
					sQuotedValue.append(displayName);
				
				// end quote, if needed //
				if(!numeric && !multi)
				{
					if (!isMdx) 
						sQuotedValue.append('\'');
					if(isNativeSyntaxForMSU)
						sQuotedValue.append('\'');
				}
				
				//Replace the variable with the value found
				boSql.replace(posBeginFunction,posEndFunction,sQuotedValue.toString());
				
				// The scan restarts at the start of the replaced text, so the inserted value is
				// scanned again and any @Variable inside it is processed as well.
				isNewSql = true;
				pos = boSql.begin();
				pos.increment(posBeginFunction.offset());
			}
			else
			{
				//it's a question: skip it
				pos = boSql.begin();
				// A non-system @Variable is kept. Restarting one character past its '@' makes the
				// next find move on to the following occurrence instead of matching the same one
				// forever.
				pos.increment(posBeginFunction.offset()+1);
			}
		}
		
		// The flag only records whether any replacement happened; it decides between the rebuilt
		// text and a copy of the input.
		if(isNewSql)
		{
			return(boSql.toString());
		}
		else
		{
            return(new String(queryScript));
		}
	}


	/**
	 * Check if query contains an MDX script
	 * At least one MDX optional key words will be found in MDX script
	 * These MDX key words appear in the SELECT clause
	 * At the same time all the MDX mandatory key words will be found in MDX script 
	 * These MDX key words appear in the FROM clause
	 * 
	 * @param script script to be analyzed
	 * @return true if query is an MDX query
	 */
	private static boolean isMdxScript(String script) {

		// The test is a case-sensitive text search. If any optional keyword is present the script
		// counts as MDX at once; otherwise every mandatory keyword must appear. For example
		// "SELECT x FROM [Cube]" counts as MDX, while "SELECT a FROM t" does not.
		List<String> mdxOptionalKeyWords = new ArrayList<String>();
		mdxOptionalKeyWords.add("DIMENSION PROPERTIES");
		mdxOptionalKeyWords.add("PARENT_UNIQUE_NAME");

		for (String mdxOptionalKeyWord : mdxOptionalKeyWords){
			if (script.indexOf(mdxOptionalKeyWord)!=-1) //MDX optional key words hase been found
				return true;
		}

		// The mandatory check is reached only when no optional keyword was found.
		List<String> mdxMandatoryKeyWords = new ArrayList<String>();
		mdxMandatoryKeyWords.add("FROM [");

		for (String mdxMandatoryKeyWord : mdxMandatoryKeyWords){
			if (script.indexOf(mdxMandatoryKeyWord)==-1) //MDX mandatory keys word hasn't been found
				return false;
		}

		// All mandatory keywords were present.
		return true;
	}

	/** Convert input java locale to dominant locale of its corresponding BO locale
	 * @param javaLocale
	 * @return Dominant locale of the corresponding BO locale
	 */
	private static String getDominantLocale(Locale javaLocale)
	{
		// The Java locale's toString form is used as the BO language code. An empty string is
		// returned when the locale is null, when no BO locale matches, or when that BO locale has
		// no dominant locale id.
		BoLocale boLocale = javaLocale==null ? null : BoLocale.getInstanceFromBoLanguageCode(javaLocale.toString());
		String dominantlocale = boLocale==null ? "" : boLocale.getDominantLocaleId();
		return(dominantlocale==null ? "" : dominantlocale);
	}
	
	/**
	 * Public entry point: substitute the parameters of a query string with the answers given
	 * It works for plan that contains many native queries
	 * @param plan the execution plan to update
	 * @param answerList the answers of the parameters
	 * @param queryUniverse the universe used to read parameter types (to clean the values)
	 * @param dpVariables BO variables
	 * @param sessionVariables system variables
     * @param dpValues values read during previous DP execution in a query-on-query scenario
	 * @return true if substitution has been successful.
	 * @throws QTException 
	 */
	public static boolean substitute(QueryExecutionPlan plan, Collection<Answer> answerList, QueryUniverse queryUniverse, BOVariables dpVariables, SessionVariables sessionVariables, List<DataProviderValues> dpValues) throws QTException
	{
		// A null plan is reported as a failed substitution without touching anything.
		if(plan==null)
		{
			return false;
		}
		boolean status=false;
		try
		{
		    // The data source's begin SQL only gets BO-variable substitution, not prompt
		    // substitution, and its result is stored as the executable begin SQL.
		    if (plan.getDataSource() != null)
		    {
		        plan.getDataSource().setExecutableBeginSQL(substituteBOVariablesByValues(plan.getDataSource().getBeginSQL(), dpVariables, sessionVariables));
		    }
		    // The plan is marked GENERATED only when every native query node came out free of
		    // @dpvalue, @Prompt and @Variable.
		    status=substitute(plan.getQueryExecPlanTree(), plan.getParameters(), answerList, queryUniverse, dpVariables, sessionVariables, dpValues);
		    if(status)
		    {
		    	plan.setStatus(Status.GENERATED);
			}
		    return status;
		}
		catch(QTInternalException qtie)
		{
		    // Internal exceptions raised by the trace helpers are converted into the public
		    // QTException type. Public QTExceptions are rethrown as they are, and any other
		    // exception is wrapped as an InternalError.
		    throw QTExceptionFactory.convertInternalException(qtie);
		}
		catch(Exception ex)
		{
			if(ex instanceof QTException)
			{
				throw (QTException)ex;
			}
			else
			{
				throw QTExceptionFactory.createFromErrorId(QTErrorCode.InternalError, ex, "Substitution failed.");			
			}
		}
	}

    /**
     * Public entry point: substitute the parameters of a query string with the answers given
     * @param queryScript the script of the query
     * @param parameterList the parameters
     * @param answerList the answers of the parameters
     * @param queryUniverse the universe used to read parameter types (to clean the values)
     * @param dpVariables BO variables
     * @param sessionVariables system variables
     * @param dpValues values read during previous DP execution in a query-on-query scenario
     * @return the script with the values substituted instead the questions
     * @throws QTException 
     */
	public static String substitute(String queryScript, Collection<Parameter> parameterList, Collection<Answer> answerList, QueryUniverse queryUniverse, BOVariables dpVariables, SessionVariables sessionVariables, List<DataProviderValues> dpValues) throws QTException
	{
		try
		{
			// Each step below runs only when its inputs are present, so with null arguments the
			// script passes through unchanged. Here prompts are substituted before BO variables,
			// which is the reverse of the node variant. The result is returned without checking
			// for leftover functions.
			String script = queryScript;
			if( parameterList!=null && answerList!=null )
			{
			    script = substitutePromptsByValues(parameterList, answerList, queryScript, queryUniverse, sessionVariables);
			}
			if( dpVariables!=null && sessionVariables!=null )
			{
				 script = substituteBOVariablesByValues(script, dpVariables, sessionVariables);
			}
			if( dpValues!=null )
			{
				script = QueryOnQueryService.substituteQueryOnQuery(script, dpValues, queryUniverse, getLocale(sessionVariables));
			}
			// The universe is assumed to be the QueryUniverseImpl implementation, since the data
			// foundation and universe are read through that cast.
			DataFoundation dataFoundation = queryUniverse==null ? null : ((QueryUniverseImpl)queryUniverse).getDataFoundation();
		    // Data-federator foundations get their source ids replaced by qualifiers, and
		    // foundations with a federation layer get their federated tables resolved, both after
		    // all value substitution.
		    if(dataFoundation!=null && dataFoundation.isDataFederator())
		    {
		        script = ConnectionOverLoading.substituteSrcIdsByQualifiers(script, ((QueryUniverseImpl)queryUniverse).getDataFoundation());
		    }
		    if( dataFoundation!=null && DataFoundationHelper.hasFederationLayer(dataFoundation))
		    {
		    	script = FederatedTableResolver.resolveFederatedTables(script, ((QueryUniverseImpl)queryUniverse).getUniverse(), FederatedTableResolver.getSQLStringRewriter());
		    }
			return script;
		}
		catch(QTInternalException qtie)
		{
			// Same exception mapping as the plan entry point.
			throw QTExceptionFactory.convertInternalException(qtie);
		}
		catch(Exception ex)
		{
			if(ex instanceof QTException)
			{
				throw (QTException)ex;
			}
			else
			{
				throw QTExceptionFactory.createFromErrorId(QTErrorCode.InternalError, ex, "Substitution failed.");			
			}
		}
	}

    private static void substitutePromptsAndBoVariablesInOverfetchStatement(NativeQueryNode nativeQueryNode, Collection<Parameter> parameters, Collection<Answer> answerList, QueryUniverse queryUniverse, BOVariables dpVariables, SessionVariables sessionVariables)
    {
        // Rewrites the MDX overfetch statement of each hierarchy OLAP query object in the node
        // with the same prompt and BO-variable substitution as the main script.
        if (nativeQueryNode == null)
        {
            return;
        }
        
        for (QueryObject queryObject : nativeQueryNode.getQueryObjects())
        {
            if (queryObject instanceof HierarchyOlapQueryObject)
            {
                HierarchyOlapQueryObject hierarchyOlapQueryObject = (HierarchyOlapQueryObject)queryObject;
                String mdxOverfetchStatement = hierarchyOlapQueryObject.getOverFetchStatement();
            
                // Prompt substitution here needs parameters and a universe but no answer check;
                // the node variant has already replaced a null answer list with an empty one.
                if(parameters!=null && queryUniverse!=null)
                {
                    mdxOverfetchStatement = substitutePromptsByValues(parameters, answerList, mdxOverfetchStatement, queryUniverse, sessionVariables);
                }
                if( dpVariables!=null && sessionVariables!=null )
                {
                    mdxOverfetchStatement = substituteBOVariablesByValues(mdxOverfetchStatement, dpVariables, sessionVariables);
                }
                
                // The rewritten statement is stored only if it is non-empty and contains no
                // @Prompt or @Variable, case-sensitively. Otherwise the original statement stays
                // on the query object.
                if (mdxOverfetchStatement != null && mdxOverfetchStatement.length()!=0 && !mdxOverfetchStatement.contains("@Prompt") && !mdxOverfetchStatement.contains("@Variable"))
                {
                    hierarchyOlapQueryObject.setOverFetchStatement(mdxOverfetchStatement);
                }
            }
        }
    }
    
	/**
	 * Substitute the @Prompt with the given parameter value for a node of the plan
	 * @param node the node
	 * @param parameters all parameters expected 
	 * @param answerList answers
	 * @param queryUniverse the universe used to compose the plan (to clean the values)
	 * @param dpVariables BO variables
	 * @param sessionVariables system variables
     * @param dpValues values read during previous DP execution in a query-on-query scenario
	 * @return true if substitution has been successfull.
	 */
	private static boolean substitute(QueryExecutionPlanNode node, Collection<Parameter> parameters, Collection<Answer> answerList, QueryUniverse queryUniverse, BOVariables dpVariables, SessionVariables sessionVariables, List<DataProviderValues> dpValues)
	{
		//Warning node can be null, when plan is empty.
		if(node==null)
		{
			return false;
		}
		// Recursive substitution over the plan tree. A native query node is rewritten in the order
		// overfetch, BO variables, prompts, query-on-query, then data-federator and
		// federated-table rewrites, and succeeds only if no function is left. An operator node
		// succeeds when all its children do. Any other node type counts as success.
		if(node instanceof NativeQueryNodeImpl)
		{
			String script=((NativeQueryNodeImpl)node).getNativeQueryString();
			if(script==null)
			{
				return false;
			}
			
			// initialize answer list if null
			if (null == answerList) {
			    // A null answer list becomes an empty list, so prompt matching always gets a
			    // collection and unanswered prompts surface as missing answers.
			    answerList = new ArrayList<Answer>();
			}
			
            // substitute prompts and BO variables in overfetch statement
			substitutePromptsAndBoVariablesInOverfetchStatement((NativeQueryNodeImpl)node, parameters, answerList, queryUniverse, dpVariables, sessionVariables);
			
			// substitute BO variables
			if(dpVariables!=null || sessionVariables!=null)
			{
				// Unlike the string entry point, one of the two variable objects is enough here;
				// substituteBOVariablesByValues handles the other being null.
				script=substituteBOVariablesByValues(script, dpVariables, sessionVariables);
			}
			// substitute prompts
			if(parameters!=null && queryUniverse!=null)
			{
                // An empty or null result from prompt or query-on-query substitution fails the
                // node before anything is stored on it.
                script=substitutePromptsByValues(parameters, answerList, script, queryUniverse, sessionVariables);
				if(script==null) return false;
				if(script.length()==0) return false;
			}
			// substitute query-on-query values
			if( dpValues!=null )
			{
			    script=QueryOnQueryService.substituteQueryOnQuery(script, dpValues, queryUniverse, getLocale(sessionVariables));
				if(script==null) return false;
				if(script.length()==0) return false;
			}

			// Same universe cast and rewrites as in the string entry point, applied after every
			// value substitution.
			DataFoundation dataFoundation = queryUniverse==null ? null : ((QueryUniverseImpl)queryUniverse).getDataFoundation();
            if(dataFoundation!=null && dataFoundation.isDataFederator())
            {
                script = ConnectionOverLoading.substituteSrcIdsByQualifiers(script, ((QueryUniverseImpl)queryUniverse).getDataFoundation());
            }
            if( dataFoundation!=null && DataFoundationHelper.hasFederationLayer(dataFoundation))
            {
            	script = FederatedTableResolver.resolveFederatedTables(script, ((QueryUniverseImpl)queryUniverse).getUniverse(), FederatedTableResolver.getSQLStringRewriter());
            }
			
			
			((NativeQueryNodeImpl)node).setExecutableQueryString(script);
			/*** validate script (must not contain @dpvalue, @Prompt or @Variable) ***/
			SQLString scriptToParse = new SQLString(script);
		    // The executable string has already been stored, so a node that fails this check still
		    // carries its partly substituted script. Each search restarts from the beginning, and
		    // finding any of the three functions marks the node as not fully substituted.
		    SQLString.Position pos = scriptToParse.begin();
		    if(scriptToParse.find(new SQLString("@dpvalue"),pos, StringSearchType.NO_SKIP_CONST))
		    {
		    	return false;
		    }
		    pos = scriptToParse.begin();
            if(scriptToParse.find(new SQLString("@Prompt"),pos, StringSearchType.NO_SKIP_CONST))
            {
                return false;
            }
		    pos = scriptToParse.begin();
		    if(scriptToParse.find(new SQLString("@Variable"),pos, StringSearchType.NO_SKIP_CONST))
		    {
		    	return false;
			}
            return true;
		}
		else if(node instanceof OperatorNode)
		{
		    boolean allSubstitution=true;
			// Every child is processed even after one fails, so each native node gets its
			// executable string; the result is the logical AND of the children's results.
			for(QueryExecutionPlanNode child : ((OperatorNode)node).getChildren())
			{
				if(!substitute(child, parameters, answerList, queryUniverse, dpVariables, sessionVariables, dpValues))
				{
				    allSubstitution=false;
				}
			}
		    return allSubstitution;
		}
        // Nodes that are neither native queries nor operators have nothing to substitute.
        return true;
	}
	
	
	/**
	 * Replace all prompts of the query script by the values of the given questions and answers
	 */
	private static String substitutePromptsByValues(Collection<Parameter> parameterList, Collection<Answer> answerList, String queryScript, QueryUniverse queryUniverse, SessionVariables sessionVariables)
	{
		// Multi-source universes are parsed and substituted per native query with bind parameters.
		// All others use textual replacement over the whole script.
		LOGGER.info(messagePrefix+"Entering substitutePromptsByValues");
		if((queryScript == null) || (queryScript.length() == 0))
		{
			return(queryScript);
		}

		String substituted = null;
		
		if ( UniverseHelper.isMultiSource (((QueryUniverseImpl)queryUniverse).getUniverse()) )
		{
			substituted = substitutePromptsByValuesForMultiSource (parameterList, answerList, queryScript, (QueryUniverseImpl)queryUniverse, sessionVariables);
		}
		else
		{
			substituted = substitutePrompts(parameterList, answerList, queryScript, queryUniverse, sessionVariables);
		}
		
		return substituted;
	}
	
	private static String substitutePrompts(Collection<Parameter> parameterList, Collection<Answer> answerList, String queryScript,QueryUniverse queryUniverse, SessionVariables sessionVariables) {
		// Four passes over the script, one per function kind in the order @Variable, @Prompt,
		// @script, @Execute; each pass scans from the start. Each call is matched to a parameter
		// and its answer and is replaced by hierarchical SQL, HANA variable script, or the
		// answer's value string. System @Variable calls are left for BO-variable substitution.
		LOGGER.info(messagePrefix+"Entering substitutePrompts");
		
		// Anything that is not an OLAP universe is treated as relational. This decides both
		// hierarchical-value handling and the in-list limit below.
		boolean isRelationalUniverse = ! UniverseHelper.isOlapUniverse(((QueryUniverseImpl)queryUniverse).getUniverse());
		
		SQLString finalScript = new SQLString(queryScript);
		/*** 0- for each promptfunction ... ***/

		for(int n = 0; n < 4; n++)
		{
			SQLString function;
			switch(n)
			{
				case 0:
					function = new SQLString("@Variable");
					break;
				case 1:
					function = new SQLString("@Prompt");
					break;
				case 2:
					function = new SQLString("@script");
					break;
				case 3:
					function = new SQLString("@Execute");
					break;
				default:
					function = new SQLString("@Prompt");
					break;
			}

			/*** 1- for each @Prompt get his question ... ***/
			SQLString.Position pos = finalScript.begin();
			// After each replacement the scan resumes at the start of the inserted text, so
			// functions that the replacement itself contains are also processed.
			while(finalScript.find(function, pos, StringSearchType.NO_SKIP_CONST))
			{
				
				//this pos is just before '@Prompt'
				SQLString.Position posBeginPrompt = finalScript.new Position(pos); 
				finalScript.skipBOFunction(pos);
				pos.next();
				//this pos is just after '@Prompt(...)'
				SQLString.Position posEndPrompt = finalScript.new Position(pos);
				
				//get question
				String parameterName = extractParameterName(function.toString(),finalScript, posBeginPrompt, pos);
				// A null name means the quoted question was not properly delimited.
				if(parameterName==null)
			    {
			        traceAndThrowException(QTErrorCode.InvalidPrompt,"Badly delimited parameter");
			    }
				
                /*** 1bis - validate if question is not a System Var. ***/
                boolean isSystemVariable = isSystemVariable(parameterName,sessionVariables);
                if(isSystemVariable)
                {
                    // System variables stay in place; restarting one character past the '@' makes
                    // the next find move on to the following occurrence.
                    pos = finalScript.begin().offset(posBeginPrompt.offset()+1);
                }
                else
                {
                    /*** 2- retrieve the Parameter instance ***/
                    Parameter parameter=getParameter(queryUniverse, function.toString(), parameterName,parameterList);
                    
                    // A call with no matching parameter is reported as UnansweredParameter, with
                    // the bare parameter name as the message.
                    if(parameter==null)
                    {
                        traceAndThrowExceptionWithoutMessagePrefix(QTErrorCode.UnansweredParameter,parameterName);
                    }

                    /*** 3- retrieve the answer ***/
                    Answer answer=PromptParameterHelper.matchAnswer(parameter, answerList);
                    
                    /*** 4- Check if the Parameter has hierarchical values ***/
                    if (hasHierarchicalValues(answer) && isRelationalUniverse)
                    {
                        /*** 5- Retrieve the SQL of Hierarchichal parameter ***/
                        String script = getScriptOfHierarchicalValues((PromptParameter)parameter, answer, (QueryUniverseImpl)queryUniverse, getLocale(sessionVariables), answerList,sessionVariables);
                        // Hierarchical answers in relational universes are replaced by SQL from
                        // the hierarchy translator; a null or empty script is an InvalidPrompt
                        // error.
                        if (script == null || script.length() == 0)
                        {
                            traceAndThrowException(QTErrorCode.InvalidPrompt, "Failed to retrieve hierarchical prompt script");
                        }
                        /*** 6- Replace parameter by the generated script ***/
                        finalScript.replace(posBeginPrompt,posEndPrompt,script);
                        pos = finalScript.begin().offset(posBeginPrompt.offset());
                        
                    }
                    else if (isMappedOnHanaVariable(parameter, ((QueryUniverseImpl)queryUniverse).getUniverse()))
                    {
                        // Parameters mapped onto a HANA variable are replaced by generated SQL or
                        // MDX. That method throws rather than return an empty script.
                        String script = getScriptForHanaVariableSubstitution((PromptParameter)parameter, answer, (QueryUniverseImpl)queryUniverse, getLocale(sessionVariables));
                        /*** 6- Replace parameter by the generated script ***/
                        finalScript.replace(posBeginPrompt,posEndPrompt,script);
                        pos = finalScript.begin().offset(posBeginPrompt.offset());
                    }
                    else
                    {
                        /*** if the Parameter has no hierarchical values ***/  
                        /*** 5- check number of answer is not above max allowed ***/
                        final AnswerInformation info=parameter.getAnswerInformation();
                        // -1 means there is no limit on the number of in-list values. OLAP
                        // universes have no limit; relational universes read MAX_INLIST_VALUES
                        // from the data foundation, defaulting to 99.
                        int maxInListValues=0;
                        final Universe universe=((QueryUniverseImpl)queryUniverse).getUniverse();
                        if( !isRelationalUniverse )
                    	{
                    		//in olap, set maxInListValues to -1
                    		maxInListValues=-1;
                    	}
                    	else
                    	{
                    		//get maxInListValues from data foundation
                    		DataFoundation df = UniverseHelper.getDataFoundation(universe);
                    		if(df==null)
                    		{
                    			//if there is no data foundation, an in list can take an unlimited number of values
                    			maxInListValues=-1;
                    		}
                    		maxInListValues = DataFoundationHelper.getDynamicParameterAsInteger(df,DynamicParametersDictionary.MAX_INLIST_VALUES, 99);
                    	}
 
                        // Only multi-value answers to multi-value parameters are checked. With the
                        // default limit of 99, a 120-value answer throws TooManyInListValues with
                        // "(actual : 120, max : 99)".
                        if (maxInListValues != -1 && answer instanceof MultiValueAnswer && info.getSelectionType()==SelectionType.MULTI_VALUE)
        				{
        					int size=((MultiValueAnswer)answer).getAnswerValues().size();
        					if(size>maxInListValues)
        					{
        						traceAndThrowException(QTErrorCode.TooManyInListValues,"Too many values for parameter (actual : " + size + ", max : "+maxInListValues+")");
        					}  
        				} 

                
                       /*** 6- Extract that @Prompt ***/
                        final SQLString sPrompt = finalScript.extract(posBeginPrompt,posEndPrompt);
                        pos=sPrompt.begin();
                        String values = null;
                    
                       /* 
                        * Key values are used only if the parameter is flagged with isWithKeyValues
                        */
                        if( info.isWithKeyValues() )
                        {
                            //Prompt is Index Aware -> ask for keys
                            LOGGER.info("Index Aware Prompt");
                            // For index-aware parameters, flagged by isWithKeyValues, the keys are
                            // substituted; otherwise the captions are. The helper produces the
                            // final text that goes into the script.
                            values = PromptParameterHelper.getStringValues(parameter, answer, true, queryUniverse,getLocale(sessionVariables));
                        }
                        else
                        {
                            //Prompt is not Index Aware -> ask for captions
                            values = PromptParameterHelper.getStringValues(parameter, answer,false, queryUniverse,getLocale(sessionVariables));
                        }
                    
                        LOGGER.info("Parameter question : " + parameterName);
                        LOGGER.info("Values : " + values);
                    
                        /*** 8- replace the prompt with its value ***/
                        if( values!=null )
                        {
                            // The value text replaces the whole function call, and scanning
                            // resumes at its start.
                            final SQLString sValues=new SQLString(values);
                            finalScript.replace(posBeginPrompt,posEndPrompt,sValues.toString());
                            pos = finalScript.begin().offset(posBeginPrompt.offset());
                        }
                        else
                        {
                            // With no value text, the call is left in place and the scan resumes
                            // after it. For plan nodes the remaining @Prompt then makes validation
                            // report failure.
                            pos=finalScript.begin().offset(posEndPrompt.offset());
                        }
                    }
				}
			}
		}
		return(finalScript.toString());
	}

	private static String extractParameterName(String function, SQLString finalScript,SQLString.Position posBeginParameter, SQLString.Position posEndParameter)
	{
		String parameterName=null;
		SQLString parameter = finalScript.extract(posBeginParameter, posEndParameter);

		SQLString.Position posBeginName=finalScript.new Position(posBeginParameter);
		SQLString.Position posEndName=finalScript.new Position(posBeginParameter);
		SQLString.Position posComma=finalScript.new Position(posBeginParameter);
		// The name starts just after the first '(' at or after the function start.
		finalScript.find('(', posBeginName, StringSearchType.NO_SKIP_CONST);
		posBeginName.next();
		boolean foundEnd=false;
		// Finds the ')' that ends the argument list. A ')' directly preceded by the character
		// '\247' is treated as escaped, and the search goes on past it. At the end posEndName
		// rests on the real ')', the exclusive end of the name.
		while( !foundEnd )
		{
			finalScript.find(')', posEndName, StringSearchType.NO_SKIP_CONST);
			posEndName.prev();
			if(posEndName.value()=='\247')
			{
				posEndName.next();
				posEndName.next();
			}
			else
			{
				posEndName.next();
				foundEnd=true;
			}
		}
		// For @Execute(lov, column) the text before the first comma is the LOV and the text after
		// it, up to ')', is the column. Without a comma inside the call, the whole argument is the
		// unescaped LOV name and the column stays null.
		if( function.equals("@Execute") )
		{
			String sLov=null, sColumn=null;
			if( finalScript.find(",", posComma, StringSearchType.NO_SKIP_CONST) && posComma.offset()<posEndName.offset() )
			{
				final SQLString sLovName = finalScript.extract(posBeginName, posComma);
				sLov = sLovName.toString();
				posComma.next();
				final SQLString sColumnName = finalScript.extract(posComma, posEndName);
				sColumn = sColumnName.toString();
			}
			else
			{
				sLov = EncodeDecodeHelper.removeEscapeName(finalScript.extract(posBeginName, posEndName).toString());
			}
			parameterName = PromptParameterHelper.getDefaultExecuteParameterName(sLov, sColumn);
			return parameterName;
		}

		// A @Prompt with a quote anywhere in its call, and every other function, reads the first
		// quoted string as the question. A @Prompt with no quote at all uses its raw argument,
		// unescaped, as the name.
		SQLString sName = new SQLString();
		if( !function.equals("@Prompt") || parameter.find("\'", StringSearchType.NO_SKIP_CONST) )
		{
			//get question
			boolean isNativeSyntaxForMSU=false;
			SQLString.Position pos=finalScript.new Position(posBeginParameter);
			// Finds the quote that opens the question; reaching the end means it is missing.
			while(!pos.isAtEnd() && (pos.value() != '\''))
				pos.next();
			if(!pos.isAtEnd() && isNativeSyntaxForMSU)
			{
				SQLString.Position posNative=finalScript.new Position(pos);
				posNative.next();
				if(!posNative.isAtEnd() && posNative.value()=='\'')
				{
					pos.next();
				} else {
					isNativeSyntaxForMSU=false;
				}
			}
            if(pos.isAtEnd() || (pos.value() != '\''))
            {
            	return null;
            }
			//this pos is on the quote before the question
			SQLString.Position posBeginQuestion=finalScript.new Position(pos);
			pos.next();
			// skip double-quotes
			while(!pos.isAtEnd())
			{
				// A quote followed by another quote is an escaped quote and the scan continues. A
				// quote followed by anything else closes the question, and stepping back leaves
				// the cursor on it. For example, 'it''s' is read to its last quote.
				if(pos.value()=='\'')
				{
					pos.next();
					if(!pos.isAtEnd() && isNativeSyntaxForMSU)
					{
						pos.next();
					}
					// single quote: end of the question
					if(pos.isAtEnd() || (pos.value()!='\''))
					{
						pos.prev();
						break;
					}
				}
				pos.next();
			}
			
			if(isNativeSyntaxForMSU)
				pos.prev();

            if(pos.isAtEnd() || (pos.value() != '\''))
            {
            	return null;
            }
			//this pos is just after "'" after the question
			pos.next();
			// The extracted range includes both surrounding quotes; they are removed below.
			SQLString.Position posEndQuestion=finalScript.new Position(pos);
			//get question
			sName = finalScript.extract(posBeginQuestion, posEndQuestion);
		} 
		else
		{
			// The unquoted @Prompt argument is unescaped and taken as the parameter's internal
			// name.
			sName.setValue(EncodeDecodeHelper.removeEscapeName(finalScript.extract(posBeginName, posEndName).toString()));
		}
		// Strips the outer quotes and turns each doubled quote back into one, so 'it''s' becomes
		// it's.
		sName.removeQuotesAround();
		sName.replace("''", "'");
		parameterName = sName.toString();
		return parameterName;
	}
	
	/**
	 * @param queryUniverse used to fetch the parameter in universe if it is an @Execute
	 * @param function used to determine if its question or execute.
	 * @param parameterName the name of the parameter
	 * @param parameterList
	 * @return the parameter
	 */
	private static Parameter getParameter(QueryUniverse queryUniverse, String function, String parameterName, Collection<Parameter> parameterList)
	{
	    //for @Execute, internal names are not accessible
	    if(function.equalsIgnoreCase("@Execute"))
	    {
	        // @Execute calls are matched by comparing the default parameter name that the helper
	        // derives for each parameter with the extracted name. The first match in list order
	        // wins, and null means no match.
	        Universe universe=((QueryUniverseImpl)queryUniverse).getUniverse();
	        for(Parameter p:parameterList)
	        {
	            String defaultName=PromptParameterHelper.getDefaultParameterName(universe, p);
	            if (defaultName == null || !defaultName.equals(parameterName))
	            {
	                continue;
	            }
	            return p;
	        }
	        return null;
	    }
	    
		//1st try : compare the internal names
		for(Parameter p:parameterList)
		{
			// For other functions the first try matches the parameter's internal name exactly.
			if(p.getName().equals(parameterName))
			{
			    return p;
			}    
		}
		//2n try : compare the exposed names
        for(Parameter p:parameterList)
        {
			// Second try: the prompt text shown to users. The comparison uses the text exactly as
			// returned by getPromptText.
			String promptText = p.getPromptText();
            promptText.replace("'", "''");
            if(promptText.equals(parameterName))
            {
            	return p;
            }    
        }
				
        // Third try: data-foundation prompts, then universe prompts, whose business name equals
        // the extracted name. Each such prompt is mapped back to the parameter whose prompt text
        // equals that prompt's question.
        List<Prompt> allPrompt = new ArrayList<Prompt>();
		//3rd try: compare the @Prompt or @Variable function name with the Prompt Business Name
		EList<Prompt> dafoPromptes = ((QueryUniverseImpl)queryUniverse).getDataFoundation().getPrompts();
		if(null!=dafoPromptes)
    		allPrompt.addAll(dafoPromptes);
		EList<Prompt> uniPromptes = ((QueryUniverseImpl)queryUniverse).getUniverse().getPrompts();
		if(null!=uniPromptes)
    		allPrompt.addAll(uniPromptes);
		for(Prompt universePrompt : allPrompt)
		{
        	   
		       if(universePrompt.getBusinessName().equals(parameterName))
            {
                   for(Parameter p:parameterList)
                   {
                        String promptText = p.getPromptText();
                           promptText.replace("'", "''");
                           if(promptText.equals(universePrompt.getQuestion()))
                           {
                        	   return p;
			           }    
                   }        
            }
		}
		
		// No match in any of the tries; callers turn this into an UnansweredParameter error or a
		// failed lookup.
		return null;
	}
	


	/**
	 * Locale used for value formatting and upper-casing: the session's preferred viewing locale,
	 * otherwise the JVM default locale.
	 */
	private static Locale getLocale(SessionVariables sessionVariables)
	{
		if (sessionVariables!=null && sessionVariables.preferredViewingLocale!=null)
		{
			return sessionVariables.preferredViewingLocale;
		}
		else
		{
			return Locale.getDefault();
		}
	}
	
	
	/**
	 * Public form of the system-variable test, for callers that hold the name as a plain string.
	 */
	public static boolean isSystemVariable(String question, SessionVariables sessionVariables)
    {
        return isSystemVariable(new SQLString(question), sessionVariables);
    }
	
	private static boolean  isSystemVariable(SQLString question, SessionVariables sessionVariables)
	{
		// Thirteen built-in names, which must be kept in step with the branch chain in
		// substituteBOVariablesByValues that resolves them.
		boolean isSystemVariable =    question.sameAs("BOUSER") 
							       || question.sameAs("DBUSER") 
							       || question.sameAs("DBPASS") 
							       || question.sameAs("DOCNAME") 
							       || question.sameAs("DPNAME") 
							       || question.sameAs("DPTYPE") 
							       || question.sameAs("UNVNAME")
							       || question.sameAs("BOLANGUAGE")
							       || question.sameAs("UNVID")
							       || question.sameAs("PREFERRED_VIEWING_LOCALE")
							       || question.sameAs("DOMINANT_PREFERRED_VIEWING_LOCALE")
							       || question.sameAs("DOCID") 
							       || question.sameAs("CLIENT_TYPE")
							       ;
		// Any other name counts as a system variable if it is a user-attribute key, exactly as
		// written or upper-cased in the session locale. This mirrors the two-step lookup used
		// during substitution.
		if (!isSystemVariable && sessionVariables!=null && sessionVariables.userAttributes!=null)
		{
			isSystemVariable=sessionVariables.userAttributes.containsKey(question.toString());
			if (isSystemVariable) return isSystemVariable;
			isSystemVariable=sessionVariables.userAttributes.containsKey(question.toUpperCase(getLocale(sessionVariables)));
		}
		return isSystemVariable;
	}	
	/**Check if there is any hierarchical values contained in the answer
	 * @param answer
	 * @return true if found any answer value is hierarchical value
	 */
	private static boolean hasHierarchicalValues(Answer answer)
	{
	    // Any single hierarchical value makes a multi-value answer hierarchical. Interval, skipped
	    // and other answer kinds always report false.
	    if (answer instanceof MultiValueAnswer)
	    {
	        for (AnswerValue value : ((MultiValueAnswer)answer).getAnswerValues())
	        {
	            if (value instanceof HierarchicalValue)
	            {
	                return true;
	            }
	        }
	    }
	    else if (answer instanceof SingleValueAnswer)
	    {
	        return (((SingleValueAnswer)answer).getAnswerValue() instanceof HierarchicalValue);
	    }
	    return false;
	}
	
	/**Retrieve the script associated with hierarchical parameter answer
	 * @param prompt
	 * @param answer
	 * @param queryUniverse
	 * @param locale
	 * @return Script contains all the hierarchical values
	 */
	private static String getScriptOfHierarchicalValues(PromptParameter prompt, Answer answer, QueryUniverseImpl queryUniverse, Locale locale,Collection<Answer>answerList, SessionVariables sessionVariables)
    {
        // Only relational universes are handled; any other universe type raises an InternalError
        // naming the universe class.
        String script = null;

        if (UniverseHelper.isRelationalUniverse(queryUniverse.getUniverse()))
        {
            script = getSQLOfHierarchicalValues(prompt, answer, queryUniverse, locale,answerList,sessionVariables);
        }
        else
        {
            traceAndThrowException("ERROR unhandled universe type" + queryUniverse.getUniverse().getClass().getName());
        }

        return script;
    }
	
	/**
	 * @param prompt
	 * @param answer
	 * @param queryUniverse
	 * @param locale
	 * @return SQL generated from the flat hierarchies
	 */
	private static String getSQLOfHierarchicalValues(PromptParameter prompt, Answer answer, 
	        QueryUniverseImpl queryUniverse, Locale locale,Collection<Answer>answerList, SessionVariables sessionVariables)
    {
        // The LOV information's object id identifies what the prompt lists. It can be a business
        // object, a universe prompt, or a LOV, and it is resolved in that order.
        AnswerInformation answerInformation = prompt.getAnswerInformation();
        String objectID = null;
        AnswerLovInformation answerLovInformation = answerInformation.getLovInformation();
        if (answerLovInformation != null)
        {
            LovInfo lovInfo = answerLovInformation.getLovInfo();
            if (lovInfo != null)
            {
                objectID = lovInfo.getObjectID();
            }
        }

        Lov lov = null;
        Hierarchy hierarchy=null;
        int index=0;
        BusinessObject object = queryUniverse.getBusinessObjectFromIdentifier(objectID);
        if (object != null) // the top-level is a dimension or a hierarchy
        {
        	// For a hierarchy, all levels down to the leaf are used (index = level count - 1). For
        	// another business object, its own LOV and LOV mapping index are used.
        	if (object instanceof Hierarchy) {
        		hierarchy = (Hierarchy) object;
        		index = hierarchy.getLevels().size() - 1; // up to leaf level in any case
        	} else {
	            lov = object.getListOfValues();
	            index = object.getLovMappingIndex();
        	}
        }
        else
        { // the top-level is a prompt OR a LOV
        	
        	// Check if the top-level is a prompt
            Prompt unvPrompt = UniverseHelper.getPromptByIdentifier(queryUniverse.getUniverse(), objectID); // first it checks if the objectID is of a BO Prompt
            // A universe prompt supplies its LOV and mapping index. Failing that, the id names a
            // LOV directly, and the column mapping index comes from the answer's LOV properties,
            // staying 0 when those are absent.
            if(unvPrompt!=null)
            {
                lov = unvPrompt.getListOfValues();
                index = unvPrompt.getListOfValuesMappingIndex();
            } else {
                // the top-level is a LOV
                lov = UniverseHelper.getLovByIdentifier(queryUniverse.getUniverse(), objectID);
                LovProperties lovProperties = null;
                if (answerLovInformation != null)
                {
                    lovProperties = answerLovInformation.getLovProperties();
                }
                
                if (lovProperties != null)
                {
                    index = lovProperties.getColumnMappingIndex();
                }
            }
        }
        
        ArrayList<String> hierarchyObjects = new ArrayList<String>();
        // Keys are used only for index-aware prompts, except that hierarchies always switch to
        // keys.
        boolean useKeyIfExists=answerInformation.isWithKeyValues();
        
        // add objects from a Hierarchy to the array of objects
        if(hierarchy!=null)
        {
    		// Levels 0 through index are collected inclusively, so an index of 2 yields three
    		// dimension identifiers, from the top level down.
    		for(int i=0; i<= index; i++)
    		{
        		Dimension dimension = hierarchy.getLevels().get(i).getDimension();
        		hierarchyObjects.add(dimension.getIdentifier());
        		useKeyIfExists=true; /*In case of a Hierarchy the parent hierarchical values will have only keys*/
        	}
        // add objects from a LOV to the array of objects
        } else {
        	// Without a LOV there is nothing to walk, and null is returned; the caller reports it
        	// as an InvalidPrompt error.
        	if (lov == null || ((!(lov instanceof BusinessObjectLov)) && !((BusinessObjectLov)lov).isHierarchical()))
            {
        		return null;
            }
        	for(int i=0; i<= index; i++)
        	{
        		Dimension dimension = ((BusinessObjectLov)lov).getDimensions().get(i);
        		hierarchyObjects.add(dimension.getIdentifier());
        	}
        }
         
        /*
         * get hierarchical value from the prompted answer
         */
        ArrayList<HierarchicalValue> queryMembers=new ArrayList<HierarchicalValue>();
        if (answer instanceof MultiValueAnswer)
        {
            // Any non-hierarchical value gives null. The values are copied with EcoreUtil.copy, so
            // the translator works on copies and the answer's own EMF objects stay untouched.
            for (AnswerValue value : ((MultiValueAnswer)answer).getAnswerValues())
            {
                if(!(value instanceof HierarchicalValue))
                {
                    return(null);
                }
                queryMembers.add((HierarchicalValue)EcoreUtil.copy(value));
            }
        }
        else if (answer instanceof SingleValueAnswer)
        {
            AnswerValue value = ((SingleValueAnswer)answer).getAnswerValue();
            if(!(value instanceof HierarchicalValue))
            {
                return(null);
            }
            queryMembers.add((HierarchicalValue)EcoreUtil.copy(value));
        }
        // The translator turns the level identifiers and selected members into SQL, using the
        // answer list and session variables for any nested substitution.
        HierarchicalMembersTranslator hmt=new HierarchicalMembersTranslator(queryUniverse, locale);
        return hmt.getSQLOfHierarchicalMembers(hierarchyObjects, queryMembers,useKeyIfExists,answerList, sessionVariables);
    }
	
	/**
	 * Returns the data source whose catalog equals the given catalog either plain or wrapped in
	 * double quotes, so both sales and "sales" match a catalog named sales. There is no early
	 * exit, so the last match wins; null is returned when none matches.
	 */
	private static DataFederatorDataSource getDataFederatorDataSourceFromCatalog(DataFoundation dataFoundation, String catalog)
	{
	    DataFederatorDataSource retVal=null;
	    for(DataFederatorDataSource dfDataSource: dataFoundation.getDataSources())
	    {
	        String dsCatalog=DataFoundationHelper.getCatalog(dfDataSource);
	        String dsQuotedCatalog="\""+dsCatalog+"\"";
	        if(dsCatalog.compareTo(catalog)!=0 && dsQuotedCatalog.compareTo(catalog)!=0)
	        {
	            continue;
	        }
	        retVal=dfDataSource;
	    }
	    return retVal;
	}
	
	/**
	 * Parses the federated query, binds the prompts in each native query to parameter markers,
	 * substitutes the prompts in the select part textually, and reassembles the query text.
	 */
	private static String substitutePromptsByValuesForMultiSource (Collection<Parameter> promptList, 
																   Collection<Answer>answerList, 
																   String sqlQuery, 
																   QueryUniverseImpl universe, 
																   SessionVariables sessionVariables) 
	{
		LOGGER.info(messagePrefix+"Entering substitutePromptsByValues for multi source universe");
		
		// Only the first binding set is read; the data foundation is available only when that
		// binding set is an SQL binding set.
		BindingSet bindingSet = universe.getUniverse().getBindingSets().get(0);
		DataFoundation df = bindingSet instanceof SQLBindingSet ? ((SQLBindingSet) bindingSet).getDataFoundation(): null;
		
		
		/*
		 * Parse query string containing parameter questions
		 */
		MiniDfSqlParser dfParser = new MiniDfSqlParser(new StringReader(sqlQuery));
		Query query = null;
		try
		{
			// A parse failure is rethrown as an InternalError that carries the ParseException as
			// its cause.
			query = dfParser.start();
		} catch (ParseException e)
		{
			traceAndThrowNestedException(QTErrorCode.InternalError, "Failed to parse the query.", e);
		}
		
		for(NativeQuery nQuery: query.getNativeQueries())
		{
			// Each native query's source id is matched against the foundation's data-source
			// catalogs; no match raises an InternalError.
			DataFederatorDataSource ds = getDataFederatorDataSourceFromCatalog(df, nQuery.getSourceId());
			if(ds==null)
			{
				traceAndThrowException(QTErrorCode.InternalError, "Failed to retrieve the datasource");
			}
 
			// Since a missing data source has already thrown, the limit is always read from the
			// data foundation once this point is reached, with 99 as the default.
			int maxInListValues=-1;
			//Get maxInListValues
			if(ds!=null)
			{
				maxInListValues = DataFoundationHelper.getDynamicParameterAsInteger(df,DynamicParametersDictionary.MAX_INLIST_VALUES, 99);
			}
			substitutePromptsByValuesForMultiSourceInNativeQuery(nQuery,promptList,answerList,maxInListValues,universe,getLocale(sessionVariables));
		}
		
		
		/*
		 * Substitution is similar as of prompt in SQL
		 */
		
		String dfSql = query.getSelectPart();
		
		// The select part is handled like a single-source script, so any prompts there become
		// literal values rather than markers.
		dfSql = substitutePrompts( promptList, answerList, dfSql, universe, sessionVariables);
		
		query.setSelectPart(dfSql);
		
		return query.toString();
	}

	private static void substitutePromptsByValuesForMultiSourceInNativeQuery(NativeQuery nativeQuery, 
																			 Collection<Parameter> queryPromptList, 
																			 Collection<Answer> answerList, 
																			 int maxInListValues,
																			 QueryUniverseImpl universe, 
																			 Locale locale)
	{
		// The typed values collected for every substituted construct; they are set on the native
		// query as its parameter list at the end.
		List<com.torvevia.semanticlayer.qt.parser.df.Parameter> valueDeclaration = new  ArrayList<com.torvevia.semanticlayer.qt.parser.df.Parameter>();
		
			String nQueryStr = nativeQuery.getSql();
			AtFunctionParser parser = new AtFunctionParser(new StringReader(nQueryStr));
			Construct construct = null;
			
			try
			{
				// A failure to parse the native SQL is rethrown as an InternalError with the
				// parser's exception as its cause.
				construct = parser.start();
			}
			catch (com.torvevia.mds.services.parser.atfunction.ParseException e)
			{
				traceAndThrowNestedException(QTErrorCode.InternalError, "Failed to parse the native SQL query.", e);
			}
			// Only a top-level construct list is rewritten; any other parse result raises an
			// InternalError.
			if(construct instanceof com.torvevia.mds.services.parser.atfunction.ConstructList)
			{
				ConstructList root = (com.torvevia.mds.services.parser.atfunction.ConstructList) construct;
				
				for(int i=0; i< root.size(); ++i)
				{
					Construct cons = root.get(i);
					boolean toBeSubstituted = false;
					Construct firstArg = null;
					Construct secondArg = null;
					
					String strFirstArg = null;
					String strSecondArg = null;
					
					// search for Prompts 
					String paramName = null;
					
					
					// The first argument of @Prompt must be a quoted question or an identifier
					// naming a parameter; anything else, or no argument at all, raises
					// InvalidPrompt.
					if(cons instanceof PromptFunction)
					{
						toBeSubstituted = true;
						
						PromptFunction promptFunction = (PromptFunction) cons;
						if(promptFunction.getArguments().size()<1)
							traceAndThrowException(QTErrorCode.InvalidPrompt, promptFunction.toString());
						firstArg = promptFunction.getArguments().get(0);
						
						if(firstArg instanceof StringConstant)
						{
							StringConstant question = (StringConstant) firstArg;
							strFirstArg = question.getValue();
						}
						else if (firstArg instanceof Identifier)
						{
							Identifier id = (Identifier) firstArg;
							strFirstArg = id.getValue();
						}
						else
							traceAndThrowException(QTErrorCode.InvalidPrompt, promptFunction.toString());
						
						paramName = strFirstArg;
					}
					
					else if(cons instanceof AtFunction)
					{
						// search for Execute
						AtFunction atFunction = (AtFunction) cons;
						// The function name is compared case-insensitively. @Execute needs an
						// identifier naming the LOV and may have a second integer literal for the
						// column; the parameter name is built from both the same way
						// extractParameterName builds it.
						if("execute".equalsIgnoreCase(atFunction.getName()))
						{
							if(atFunction.getArguments().size()<1)
								traceAndThrowException(QTErrorCode.InvalidPrompt, atFunction.toString());
							
							toBeSubstituted = true;
							
							firstArg = atFunction.getArguments().get(0);
							
							if(firstArg instanceof Identifier)
							{
								Identifier id = (Identifier) firstArg;
								strFirstArg = id.getValue();
							}
							else
								traceAndThrowException(QTErrorCode.InvalidPrompt, atFunction.toString());
							
							if(atFunction.getArguments().size()==2)
							{
								secondArg = atFunction.getArguments().get(1);
								
								if(secondArg instanceof IntegerLiteral)
								{
									IntegerLiteral colIndex = (IntegerLiteral) secondArg;
									strSecondArg = colIndex.toString();
								}
								else
									traceAndThrowException(QTErrorCode.InvalidPrompt, atFunction.toString());
							}
							
							paramName = PromptParameterHelper.getDefaultExecuteParameterName(strFirstArg,strSecondArg);
						}
					}
					
					if(toBeSubstituted)
					{
						AtFunction atFunction = (AtFunction) cons;
						
						/*
						 * Question or internal-name
						 */
						if(firstArg instanceof StringConstant)
						{
							StringConstant question = (StringConstant) firstArg;
							strFirstArg = question.getValue();
						}
						else if (firstArg instanceof Identifier)
						{
							Identifier id = (Identifier) firstArg;
							strFirstArg = id.getValue();
						}
						else
							throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, "Unexpected branch");		
						
						// The '@' is added back so that getParameter can apply its @Execute rule,
						// which ignores case.
						Parameter matchedPrompt = getParameter(universe, "@"+atFunction.getName(), paramName, queryPromptList); 
						Answer matchedAnswer = PromptParameterHelper.matchAnswer(matchedPrompt, answerList);
						
						/*
						 * Check for maxInListValues
						 */
						if(maxInListValues!=-1  && matchedAnswer instanceof MultiValueAnswer && matchedPrompt.getAnswerInformation().getSelectionType()==SelectionType.MULTI_VALUE)
						{
							int size=((MultiValueAnswer)matchedAnswer).getAnswerValues().size();
							if(size>maxInListValues)
							{
								traceAndThrowException(QTErrorCode.TooManyInListValues,"Too many values for parameter (actual : " + size + ", max : "+maxInListValues+")");
							}  
						} 
						
						// Constructs whose parameter has no matching answer are left unchanged in
						// the rebuilt SQL.
						if (null != matchedAnswer)
						{
							String substituteString = buildParameterBindingString(matchedAnswer);
							
							UnParsedText substituteText = new UnParsedText(substituteString);
							
							//Replace the function to be substituted by actual answers
							root.set(i, substituteText);
							
							// Index-aware parameters bind keys, other parameters bind captions,
							// the same choice textual substitution makes.
							boolean isIndexAwared = matchedPrompt.getAnswerInformation().isWithKeyValues();
							List<com.torvevia.semanticlayer.qt.parser.df.Parameter> parameters = buildParameterBindingValues(matchedPrompt, matchedAnswer, isIndexAwared, universe, locale);
							if(null != parameters)
							{
								valueDeclaration.addAll(parameters);
							}
						}
					}
				}
				
				StringBuilder nativeQueryBuilder = new StringBuilder();
				// The SQL is rebuilt by concatenating the text of every construct, with the
				// substituted ones now plain marker text.
				for(Construct cons:root)
				{
					nativeQueryBuilder.append(cons.toString());
				}
				
				nativeQuery.setSql(nativeQueryBuilder.toString());
				nativeQuery.setParameterList(valueDeclaration);
			}
			else
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, "Unexpected branch.");
	}

	
	/**
	 * Builds the marker text that replaces a bound function. A multi-value answer with three
	 * values gives "(?, ?, ?)", and zero values give "()". A single-value answer gives " ? ". Any
	 * other answer kind yields an empty string, so the function disappears and binds nothing.
	 */
	private static String buildParameterBindingString(Answer answer)
	{
		StringBuilder retVal = new StringBuilder();
		if(answer instanceof MultiValueAnswer)
		{
			retVal.append('(');
			final int n = ((MultiValueAnswer)answer).getAnswerValues().size();	
			for ( int i = 0; i < n; i++ ) {
				if ( i > 0 ){
					retVal.append(',');
					retVal.append(' ');
				}
				retVal.append('?');
			}
			retVal.append(')');	
		}else if(answer instanceof SingleValueAnswer)
		{
			retVal.append(' ');
			retVal.append('?');
			retVal.append(' ');	
		}
		
		return retVal.toString();
	}
	
	/*
	 * Method to generate a list of parameter binding 
	 */
	private static List<com.torvevia.semanticlayer.qt.parser.df.Parameter> buildParameterBindingValues(Parameter parameter, Answer answer, boolean useKeyValue, QueryUniverse queryUniverse,  Locale locale)
	{
		// Maps each transformed value's data type to a federator column type: NUMERIC to DECIMAL,
		// BOOLEAN to BOOLEAN, DATE and CALENDAR_DATE to DATE, DATE_TIME to TIMESTAMP, TEXT and
		// KEY_STRING to STRING, LONG_TEXT to BLOB. Any other type raises
		// UnexpectedEnumerationType. The values must line up one to one with the markers from
		// buildParameterBindingString.
		final List<Value> values = PromptParameterHelper.transformValues(parameter.getAnswerInformation(), answer, useKeyValue, queryUniverse, locale);
		final List<com.torvevia.semanticlayer.qt.parser.df.Parameter> retVal = new ArrayList<com.torvevia.semanticlayer.qt.parser.df.Parameter>();
		for ( Value value : values ) 
		{
			DataType promptReturnType = value.getType();
			DFDataType dfDataType = null;
			if ( promptReturnType.equals(DataType.NUMERIC)){
				dfDataType = DFDataType.DECIMAL;
			}
			else if ( promptReturnType.equals(DataType.BOOLEAN)){ 
				dfDataType = DFDataType.BOOLEAN;	
			}
			else if ( promptReturnType.equals(DataType.DATE) || promptReturnType.equals(DataType.CALENDAR_DATE)){ 
				dfDataType = DFDataType.DATE;	
			}
			else if ( promptReturnType.equals(DataType.DATE_TIME)){ 
				dfDataType = DFDataType.TIMESTAMP;	
			}
			else if ( promptReturnType.equals(DataType.TEXT)){ 
				dfDataType = DFDataType.STRING;	
			}
			else if ( promptReturnType.equals(DataType.LONG_TEXT)){ 
		        dfDataType = DFDataType.BLOB;	
			}
			else if ( promptReturnType.equals(DataType.KEY_STRING)){
                dfDataType = DFDataType.STRING; 
            }	
			else
			{
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, promptReturnType);
			}
			// set the binding value
			retVal.add(new com.torvevia.semanticlayer.qt.parser.df.Parameter(value.getValue(), dfDataType));
		}
		
		return retVal;
	}
	  
	/**
	 * Check if a parameter is mapped on a hana variable.
	 * @param parameter
	 * @param universe
	 * @return true if parameter is mapped on a hana variable, false otherwise
	 */
	public static boolean isMappedOnHanaVariable(Parameter parameter, Universe universe)
	{
		// Null-tolerant test: a null parameter or universe simply counts as not mapped.
		if(parameter!=null && universe!=null){
			HanaVariable hanaVariable = getHanaVariableFromParameter(parameter, universe);
			return hanaVariable != null;
		}
		return false;
	}

	 /**
	 * Get the hana variable corresponding to the parameter.
	 * @param parameter
	 * @param universe
	 * @return the hana variable corresponding to the parameter, or null if not found
	 */
	private static HanaVariable getHanaVariableFromParameter(Parameter parameter, Universe universe)
	{
		// A parameter with a null or empty source identifier is never mapped. Otherwise this
		// returns the first HANA variable whose prompt identifier equals that source identifier,
		// or null.
		if(parameter == null)
		{
			throw new IllegalStateException("Parameter is null");
		}

		if(universe == null)
		{
			throw new IllegalStateException("Universe is null");
		}

		// Get the Hana Variable whose prompt identifier equals the source identifier of the parameter.
		String parameterSourceId = parameter.getSourceIdentifier();
		if((parameterSourceId == null) || (parameterSourceId.length() == 0))
		{
			return null;
		}

		HanaVariable foundHanaVariable = null;
		
		for ( HanaVariable hanaVariable : UniverseHelper.getHanaVariables(universe) ){
			Prompt prompt = hanaVariable.getPrompt();
			if ( prompt.getIdentifier().equals(parameterSourceId) ){
				foundHanaVariable = hanaVariable;
				break;
			}
		}
		
		return foundHanaVariable;
	}

	/**
	 * Generate SQL/MDX to substitute the parameter mapped on a hana variable.
	 * @param parameter
	 * @param answer
	 * @param queryUniverse
	 * @param locale
	 * @return the SQL or MDX to substitute the parameter
	 */
	private static String getScriptForHanaVariableSubstitution(PromptParameter parameter, Answer answer, QueryUniverseImpl queryUniverse, Locale locale)
	{
		// MDX universes are checked first, then relational ones; any other universe type, or an
		// empty generated script, raises an InternalError.
		String result = null;
		if(UniverseHelper.isMDXUniverse(queryUniverse.getUniverse())){
			result = getMDXForHanaVariableSubstitution(parameter, answer, queryUniverse, locale);
		}else if(UniverseHelper.isRelationalUniverse(queryUniverse.getUniverse())){
			result = getSQLForHanaVariableSubstitution(parameter, answer, queryUniverse, locale);
		}else{
			traceAndThrowException(QTErrorCode.InternalError,"[ParameterService::getScriptForHanaVariableSubstitution] Hana Variables are only supported on OLAP and Relational universes.");
		}
		if(result == null || result.length()==0)
		{
			traceAndThrowException(QTErrorCode.InternalError,"[ParameterService::getScriptForHanaVariableSubstitution] Cannot substitute Hana Variables.");
		}
		return result;
	}
	 
	 /**
	 * Generate SQL to substitute the parameter mapped on a hana variable.
	 * @param parameter
	 * @param answer
	 * @param queryUniverse
	 * @param locale
	 * @return the SQL to substitute the parameter
	 */
	 private static String getSQLForHanaVariableSubstitution(PromptParameter parameter, Answer answer, QueryUniverseImpl queryUniverse, Locale locale)
	 {
		 // Builds the SQL fragment for a HANA-mapped parameter; the data type must be known,
		 // otherwise UnexpectedEnumerationType is thrown.
		 StringBuffer result = new StringBuffer();
		 AnswerInformation answerInformation = parameter.getAnswerInformation();
		 DataType promptDataType = answerInformation.getDataType();

		 if((null == promptDataType) || DataType.UNKNOWN.equals(promptDataType) ){
			 throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null,"Substitution failed due to unsupported data type : " + promptDataType);
		 }		 
		 if( answer instanceof SingleValueAnswer || answer instanceof MultiValueAnswer  ){

			 List<Value> values = null;
			// Single and multi answers become comma-separated literals, with parentheses only for
			// multi values. For example, text values A and B become ('A','B'), and a single
			// numeric 5 becomes '5'.
			if ( answerInformation.isWithKeyValues() ){
				values = PromptParameterHelper.transformValues(answerInformation, answer, true, queryUniverse, locale);
			}
			else{
				values = PromptParameterHelper.transformValues(answerInformation, answer, false, queryUniverse, locale);			
			}

			String sqlString = buildSqlString4NewDb(values,answer instanceof MultiValueAnswer);
			result.append(sqlString);

		 } else if ( answer instanceof IntervalAnswer ){
		 
			IntervalAnswer intervalAnswer = (IntervalAnswer)answer;
			Interval interval = intervalAnswer.getInterval();
			AnswerValue lowAnswerValue = interval.getLowValue();
			AnswerValue highAnswerValue = interval.getHighValue();
			
			String low=null;
			String high=null;
			List<Value> valueList;
			if ( answerInformation.isWithKeyValues() ){
				valueList = PromptParameterHelper.transformValues(parameter.getAnswerInformation(), answer, true, queryUniverse, locale);
			}
			else{
				valueList = PromptParameterHelper.transformValues(parameter.getAnswerInformation(), answer, false, queryUniverse, locale);			
			}
			
			// An interval with both ends becomes BETWEEN ('a') and ('b'). With only a high end it
			// becomes <= 'b', and with only a low end >= 'a'. The transformed list must hold
			// exactly two values or one value to match.
			if( lowAnswerValue != null && highAnswerValue != null ){	
				if ( valueList.size() == 2 ){
					low = buildSqlString4NewDb(valueList.get(0));
					high = buildSqlString4NewDb(valueList.get(1));
				}
				else{
					traceAndThrowException(QTErrorCode.InternalError,"[ParameterService::getSQLForHanaVariableSubstitution] wrong number of values for the interval " + valueList.size());
				}
				result.append("BETWEEN").append(" (").append(low).append(") and (").append(high).append(")");
			}
			else if ( lowAnswerValue == null ){
				if ( valueList.size() == 1 ){
					high = buildSqlString4NewDb(valueList.get(0));
				}
				else{
					traceAndThrowException(QTErrorCode.InternalError,"[ParameterService::getSQLForHanaVariableSubstitution] wrong number of values for the interval " + valueList.size());
				}
				result.append("<=").append(" ").append(high);
			}
			else if ( highAnswerValue == null ){
				if ( valueList.size() == 1 ){
					low = buildSqlString4NewDb(valueList.get(0));
				}
				else{
					traceAndThrowException(QTErrorCode.InternalError,"[ParameterService::getSQLForHanaVariableSubstitution] wrong number of values for the interval " + valueList.size());
				}
				result.append(">=").append(" ").append(low);
			}
			else{
				traceAndThrowException(QTErrorCode.InternalError,"[ParameterService::getSQLForHanaVariableSubstitution] Expecting at least one value for the interval.");
			}
		 }else if ( answer instanceof SkippedAnswer){
			// A skipped answer cannot feed a HANA variable and is reported as UnansweredParameter
			// with the parameter's identifier.
			traceAndThrowException(QTErrorCode.UnansweredParameter,parameter.getIdentifier());
		 } else{
		 	traceAndThrowException(QTErrorCode.InternalError,"[ParameterService::getSQLForHanaVariableSubstitution] Cannot substitute Hana Variables.");
		 }
		 return result.toString();
	 }
	 
	 /**
	 * @param values
	 * @param needParentheses
	 * @return values of the answer in the format of (v1,v2,v3,...)
	 */
	 private static String buildSqlString4NewDb(List<Value> values, boolean needParentheses){
		// Literals are joined with a bare ',' and no space; with parentheses requested, an empty
		// list gives "()".
		StringBuilder retVal = new StringBuilder();
		if ( needParentheses ){
			retVal.append('(');
		}
		boolean firstValue = true;
		for ( Value value : values ){
			if (firstValue ) {
				firstValue = false;
			}
			else{
				retVal.append(',');			
			}
			retVal.append(buildSqlString4NewDb(value));
		}
		if ( needParentheses ){
			retVal.append(')');
		}

		return retVal.toString();
	}
	
	/**
	 * DATE and DATE_TIME values are emitted as they are. Every other type, including CALENDAR_DATE
	 * and NUMERIC, is quoted with its quotes doubled, so O'Neil becomes 'O''Neil'.
	 */
	private static String buildSqlString4NewDb(Value value){
		String retVal;
		DataType promptReturnType = value.getType();
		switch(promptReturnType){
			case DATE:
			case DATE_TIME:
				retVal = value.getValue();
				break;
			case TEXT:
			case NUMERIC:
			case BOOLEAN:
			case LONG_TEXT:
			default:
				retVal = '\'' + SqlStringUtil.escapeQuoteToTwoQuotes(value.getValue()) + '\'';
				break;
    	}
		return retVal;
	}
	
	/**
	 * Generate MDX to substitute the parameter mapped on a hana variable.
	 * @param parameter
	 * @param answer
	 * @param queryUniverse
	 * @param locale
	 * @return the MDX to substitute the parameter
	 */
	 private static String getMDXForHanaVariableSubstitution(PromptParameter parameter, Answer answer, QueryUniverseImpl queryUniverse, Locale locale)
	 {
			// The HANA variable is looked up again by the parameter's source identifier; the
			// caller has already confirmed the mapping. Multiple values become one INCLUDING line
			// each, joined by newlines, and answer kinds other than single, multi or interval
			// raise an InternalError.
			StringBuffer result = new StringBuffer();
			HanaVariable hanaVariable = getHanaVariableFromParameter(parameter, queryUniverse.getUniverse());
			String variableName = hanaVariable.getVariableName();
			
		 if( answer instanceof SingleValueAnswer){
			SingleValueAnswer singleValueAnswer = (SingleValueAnswer)answer;
			AnswerValue answerValue = singleValueAnswer.getAnswerValue();
			/* e.g: [My Variable] INCLUDING '1'
			 */
			result.append("[").append(variableName).append("]").append(" INCLUDING ");
			result.append(formatMDXHanaVariableValue(answerValue,answer.getDataType(), queryUniverse));
		 }else if( answer instanceof MultiValueAnswer){
			boolean firstTime = true;
			MultiValueAnswer multiValueAnswer = (MultiValueAnswer)answer;
			for(AnswerValue answerValue:multiValueAnswer.getAnswerValues()){
				if ( !firstTime ){
					result.append("\n");
				}
				firstTime = false;
				/*e.g: [My Variable] INCLUDING '1' \n [My Variable] INCLUDING '2'
				 */
				result.append("[").append(variableName).append("]").append(" INCLUDING ");
				result.append(formatMDXHanaVariableValue(answerValue,answer.getDataType(), queryUniverse));
			}	
		 } else if(answer instanceof IntervalAnswer){
			IntervalAnswer intervalAnswer = (IntervalAnswer)answer;
			Interval interval = intervalAnswer.getInterval();
			AnswerValue lowAnswerValue = interval.getLowValue();
			AnswerValue highAnswerValue = interval.getHighValue();
			if( lowAnswerValue != null && highAnswerValue != null ){	
				/* e.g: [My Variable] INCLUDING '1' : '2'
				 */
			    result.append("[").append(variableName).append("]").append(" INCLUDING ");
				result.append(formatMDXHanaVariableValue(lowAnswerValue,answer.getDataType(), queryUniverse));
				result.append(" : ");
				result.append(formatMDXHanaVariableValue(highAnswerValue,answer.getDataType(), queryUniverse));
			}
			else if ( lowAnswerValue == null ){
				/* e.g: [My Variable] INCLUDING <= '1'
				 */
				result.append("[").append(variableName).append("]").append(" INCLUDING <= ");
				result.append(formatMDXHanaVariableValue(highAnswerValue,answer.getDataType(), queryUniverse));
			}
			else if ( highAnswerValue == null ){
				/* e.g: [My Variable] INCLUDING >= '1' 
				 */
				result.append("[").append(variableName).append("]").append(" INCLUDING >= ");
				result.append(formatMDXHanaVariableValue(lowAnswerValue,answer.getDataType(), queryUniverse));
			}
			else{
				traceAndThrowException(QTErrorCode.InternalError,"[ParameterService::getMDXForHanaVariableSubstitution] Expecting at least one value for the interval.");
			}
		 }else{
			traceAndThrowException(QTErrorCode.InternalError,"[ParameterService::getMDXForHanaVariableSubstitution] Cannot substitute Hana Variables.");
		 }

		 return result.toString();
	}
	
	/**
	 * The key field is used when it holds a non-empty string; otherwise the caption field is used.
	 */
	private static String formatMDXHanaVariableValue(AnswerValue answerValue, DataType dataType, QueryUniverseImpl queryUniverse) {
		String formattedValue;
		if ( hasKeyField(answerValue) ){
			formattedValue = formatMDXHanaVariableValue(answerValue.getKeyField(), dataType, queryUniverse);
		} else {
			formattedValue = formatMDXHanaVariableValue(answerValue.getCaptionField(), dataType, queryUniverse);
		}
		return formattedValue;
	}

	/**
	 * String types, and MEMBER values with string fields, are quoted with their quotes doubled.
	 * PERCENT goes through the percent formatter. Date types, and MEMBER values with date fields,
	 * are reparsed and written in the OLAP date format with the "en" language. Anything else is
	 * emitted raw. String classification is checked before percent, and percent before date.
	 */
	private static String formatMDXHanaVariableValue(Field field, DataType dataType, QueryUniverseImpl queryUniverse) {
		FieldType fieldType = field.getType();
		String fieldValue = field.getString();
		boolean isString = (dataType == DataType.TEXT) || (dataType == DataType.LONG_TEXT) || (dataType == DataType.KEY_STRING) || (dataType == DataType.MEMBER && fieldType == FieldType.STRING);
		boolean isDate = (dataType == DataType.DATE) || (dataType == DataType.DATE_TIME) || (dataType == DataType.CALENDAR_DATE) || (dataType == DataType.MEMBER && fieldType == FieldType.DATE);
		String value;
		if ( isString ){
			value = "'" + SqlStringUtil.escapeQuoteToTwoQuotes(fieldValue) + "'";
		} else if (dataType == DataType.PERCENT){
			value = PromptParameterHelper.formatPercentValue(fieldValue, queryUniverse);
		} else if (isDate) {
			PrmProperties prmProperties = UniverseHelper.getOlapPrmProperties(queryUniverse.getUniverse(), queryUniverse.getSolver());
			QTDate qtDate = new QTDate(fieldValue);
			value = qtDate.format(prmProperties.getDateFormat(), "en");
		} else {
			value = fieldValue;
		}
		return value;
	}

	/**
	 * A key counts only if both the field and its string are present and the string is non-empty.
	 */
	private static boolean hasKeyField(AnswerValue answerValue){
		Field keyField = answerValue.getKeyField();
		if ( keyField == null ){
			return false;
		}
		String key = keyField.getString();
		return ( key != null ) && ( key.length() > 0 );
	}

	/*
	 * Return script where every prompt function is replaced by the given constant string.
	 * The prompt functions are searched in this order: "@Variable", "@Prompt", "@script", "@Execute".
	 */
	public static String substituteAllPromptsWithConstantString(String script, String valueString)
	{
		// Uses the same four-pass scan as substitutePrompts, but every function call, system
		// variables included, is replaced by the same constant text. The name is extracted only to
		// reject badly delimited calls with InvalidPrompt, and scanning resumes at the start of
		// each inserted constant.
		SQLString finalScript = new SQLString(script);
		/*** 0- for each promptfunction ... ***/
		for(int n = 0; n < 4; n++)
		{
			SQLString function;
			switch(n)
			{
				case 0:
					function = new SQLString("@Variable");
					break;
				case 1:
					function = new SQLString("@Prompt");
					break;
				case 2:
					function = new SQLString("@script");
					break;
				case 3:
					function = new SQLString("@Execute");
					break;
				default:
					function = new SQLString("@Prompt");
					break;
			}

			/*** 1- for each @Prompt get his question ... ***/
			SQLString.Position pos = finalScript.begin();
			while(finalScript.find(function, pos, StringSearchType.NO_SKIP_CONST))
			{
				//this pos is just before '@Prompt'
				SQLString.Position posBeginPrompt = finalScript.new Position(pos); 
				finalScript.skipBOFunction(pos);
				pos.next();
				//this pos is just after '@Prompt(...)'
				SQLString.Position posEndPrompt = finalScript.new Position(pos);
				
				//get question
				String parameterName = extractParameterName(function.toString(),finalScript, posBeginPrompt, pos);
				if(parameterName==null)
			    {
			        traceAndThrowException(QTErrorCode.InvalidPrompt,"Badly delimited parameter");
			    }
				
				finalScript.replace(posBeginPrompt, posEndPrompt, valueString);
				pos = finalScript.begin().offset(posBeginPrompt.offset());
			}
		}
		return finalScript.toString();
	}

}
