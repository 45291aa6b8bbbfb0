package com.torvevia.mds.services.parser;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.i18n.fmtlib.BoDatePatternString;
import com.torvevia.i18n.fmtlib.BoFmtPattern;
import com.torvevia.i18n.fmtlib.BoInputDate;
import com.torvevia.i18n.fmtlib.BoSettings;
import com.torvevia.i18n.locale.BoLocale;
import com.torvevia.i18n.timelib.BoCalendarTime;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.Field;
import com.torvevia.mds.entity.FieldType;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.FlatValue;
import com.torvevia.mds.parameter.HierarchicalValue;
import com.torvevia.mds.parameter.MemberSelectionMode;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.ParameterFactory;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.SelectionType;
import com.torvevia.mds.parameter.SingleValueAnswer;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.LovFactory;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.parameter.lov.StaticLovRow;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.internal.MdsServiceError;
import com.torvevia.mds.services.parser.atfunction.AtFunctionParser;
import com.torvevia.mds.services.parser.atfunction.Construct;
import com.torvevia.mds.services.parser.atfunction.ConstructList;
import com.torvevia.mds.services.parser.atfunction.HierValue;
import com.torvevia.mds.services.parser.atfunction.StringConstant;
import com.torvevia.mds.services.parser.atfunction.ValuePair;
import com.torvevia.mds.services.parser.internal.BOFunctionType;
import com.torvevia.mds.services.parser.internal.ExpressionParser;
import com.torvevia.mds.services.parser.internal.ExpressionPart;
import com.torvevia.mds.services.parser.internal.ExpressionType;
import com.torvevia.mds.services.parser.internal.FunctionParser;
import com.torvevia.mds.services.parser.internal.ParsedFunction;
import com.torvevia.mds.services.parser.internal.ParsedPartTools;
import com.torvevia.mds.services.parser.internal.ParserProperties;
import com.torvevia.mds.services.parser.internal.ParserTool;
import com.torvevia.mds.services.parser.internal.ParserVariables;
import com.torvevia.mds.services.parser.internal.SQLParserPatterns;
import com.torvevia.mds.services.parser.internal.SQLParserTool;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ExpressionFactory;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessQueryLov;

import java.io.StringReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Object used to replace Business object names by Data Foundation object ids
 * in "@" expressions (business layer expressions).
 */
public abstract class ExpressionEncoder
{
   /** Use to 'tokenize' and create the expression types */
   protected ExpressionParser expressionParser = new ExpressionParser();
   /** The common properties */
   protected ParserProperties commonParserProperties;
   private static final ILogger LOGGER = LoggerManager.getLogger(ExpressionEncoder.class);

   /**
    * Creates the parser's properties.
    */
   protected void createProperties()
   {
      final String[] quoteChars = new String[1];
      quoteChars[0] = String.valueOf('\'');
      expressionParser.setConstMarks(quoteChars);
      commonParserProperties = new ParserProperties(quoteChars[0], quoteChars, true, true);
   }

   /**
    * Replaces Business layer object names by Data Foundation object.
    *
    * @param originalExpression
    *           Null value map is not managed might throw exceptions
    * @return ParserResult
    */
   public ParserResult encodeReferences(String originalExpression)
   {
      if (commonParserProperties == null)
         createProperties();

      EncodedExpression encodedExpression = createResultEncodedExpression();
      final String expression = doubleQuoteBusinessItemNames(originalExpression);
      encodedExpression.setExpression(expression);
      final ParserState parserState = new ParserState();
      final ParserReferences parserReferences = getNewParserReferences();
      final ParserVariables parserVariables = new ParserVariables();
      try
      {
         encodeReferences(encodedExpression, parserState, parserReferences, parserVariables);
         if (parserVariables.getFirstUnhandledIndex() < expression.length())
            ParsedPartTools.addTextPart(encodedExpression, encodedExpression.getExpression().substring(parserVariables.getFirstUnhandledIndex()));
      }
      catch (final Exception ex)
      {
         ParsedPartTools.addTextPart(encodedExpression, originalExpression);
         final String errorMessage = "Cause :";
         parserState.addError(errorMessage, ex);
      }

      updateDFExpression(encodedExpression, parserReferences, parserVariables);
      return createParserResult(encodedExpression, parserState, parserReferences);
   }

   /**
    * Creates the result encoded expression.
    *
    * @return EncodedExpression
    */
   protected EncodedExpression createResultEncodedExpression()
   {
      return ExpressionFactory.eINSTANCE.createEncodedExpression();
   }

   /**
    * Doubles the single quotes found inside @Select and @Where functions.
    * A '§' followed by a bracket is copied together with that bracket.
    *
    * @param expr
    *           the expression to parse
    * @return escaped string.
    */
   String doubleQuoteBusinessItemNames(final String expr)
   {
      final String selectFunction = "@Select";
      final String whereFunction = "@Where";
      boolean insideSelect = false;
      final int size = expr.length();
      String resultExpression = new String();
      for (int i = 0; i < size; i++)
      {
         final char c = expr.charAt(i);
         resultExpression += c;
         switch (c)
         {
            case '\'':
               if (insideSelect && i < size - 1 && expr.charAt(i + 1) != c)
               {
                  if (i != 0 && expr.charAt(i - 1) == c) // Do not process double double-quotes (ex:
                     // Select ('''))
                     continue;
                  resultExpression += c;
               }
               break;
            case '@' :
               if (i + selectFunction.length() < size
                  && (expr.charAt(i + 1) == 's' || expr.charAt(i + 1) == 'S') && (expr.charAt(i + 2) == 'e' || expr.charAt(i + 2) == 'E') && (expr.charAt(i + 3) == 'l' || expr.charAt(i + 3) == 'L') && (expr.charAt(i + 4) == 'e' || expr.charAt(i + 4) == 'E')
                  && (expr.charAt(i + 5) == 'c' || expr.charAt(i + 5) == 'C') && (expr.charAt(i + 6) == 't' || expr.charAt(i + 6) == 'T'))
               {
                  insideSelect = true;
               }
               else if (i + whereFunction.length() < size
                  && (expr.charAt(i + 1) == 'w' || expr.charAt(i + 1) == 'W') && (expr.charAt(i + 2) == 'h' || expr.charAt(i + 2) == 'H') && (expr.charAt(i + 3) == 'e' || expr.charAt(i + 3) == 'E') && (expr.charAt(i + 4) == 'r' || expr.charAt(i + 4) == 'R')
                  && (expr.charAt(i + 5) == 'e' || expr.charAt(i + 5) == 'E'))
               {
                  insideSelect = true;
               }
               break;
            case ')':
               if (insideSelect)
                  insideSelect = false;
               break;
            case '§' :
               if (i < size - 1)
               {
                  if (expr.charAt(i + 1) == '(' || expr.charAt(i + 1) == ')')
                  {
                     resultExpression += expr.charAt(i + 1);
                     ++i;
                  }
               }

               break;
            default:
               break;
         }
      }
      return resultExpression;
   }

   /**
    * Encode references.
    *
    * @param encodedExpression
    *           Expression to parse.
    * @param parserState
    *           parser state concerning this object.
    * @param parserReferences
    *           current references in parsed expression.
    * @param parserVariables
    *           local parser variables.
    */
   protected void encodeReferences(final EncodedExpression encodedExpression, final ParserState parserState, final ParserReferences parserReferences, final ParserVariables parserVariables)
   {
      // Creates the expression parts
      final List<ExpressionPart> expressionParts = expressionParser.parse(encodedExpression.getExpression());
      final ExpressionType[] expressionTypes = expressionParser.createExpressionTypes(expressionParts);
      parserVariables.setExpressionTypes(expressionTypes);

      // Process each character
      final int expressionLength = encodedExpression.getExpression().length();
      while (parserVariables.getCurrentIndex() < expressionLength)
      {
         switch (expressionTypes[parserVariables.getCurrentIndex()])
         {
            case CONSTANT:
               if (!encodeCurrentConstantChar(encodedExpression, parserState, parserReferences, parserVariables))
               {
                  parserVariables.setCurrentIndex(parserVariables.getCurrentIndex() + 1);
               }
               break;
            case COMMENT:
               parserVariables.setCurrentIndex(parserVariables.getCurrentIndex() + 1);
               parserVariables.setReplaceStartIndex(parserVariables.getCurrentIndex());
               break;
            default:
               if (!encodeCurrentChar(encodedExpression, parserState, parserReferences, parserVariables))
               {
                  parserVariables.setCurrentIndex(parserVariables.getCurrentIndex() + 1);
               }
         }
      }
   }

   /**
    * Encodes the current character of the expression when it is inside a constant.
    *
    * @param encodedExpression
    *           The expression to parse
    * @param parserState
    *           Parser state concerning this object
    * @param parserReferences
    *           Current references in parsed expression
    * @param parserVariables
    *           Local parser variables
    * @return boolean true if the current char was processed, false if not
    */
   private boolean encodeCurrentConstantChar(final EncodedExpression encodedExpression, final ParserState parserState, final ParserReferences parserReferences, final ParserVariables parserVariables)
   {
      if (parserVariables.getCurrentIndex() < parserVariables.getKPromptEndIndex())
      {
         return false;
      }

      final char currentChar = encodedExpression.getExpression().charAt(parserVariables.getCurrentIndex());
      final String textFromAtSymbol = encodedExpression.getExpression().substring(parserVariables.getCurrentIndex());

      // on traite les cas ou on n'a pas un prompt avec un "@"
      final String textFromFirstUnhandledIndex = encodedExpression.getExpression().substring(parserVariables.getFirstUnhandledIndex());
      if (currentChar == '@' && !isAKPrompt(encodedExpression, textFromFirstUnhandledIndex, parserVariables.getPotentialQualifiers(), parserVariables))
      {
         // deals with @prompt
         final List<ExpressionPart> atFunctionParts = expressionParser.parse(textFromAtSymbol);
         final ExpressionType[] atFunctionExpressionTypes = expressionParser.createExpressionTypes(atFunctionParts);
         final ParsedFunction parsedFunction = FunctionParser.parse(textFromAtSymbol, FunctionParser.DEFAULT_SPECIFICATION,
            atFunctionExpressionTypes);
         if (parsedFunction != null)
         {
            final BOFunctionType functionType = getBOFunctionType(parsedFunction.getName());
            if (functionType == BOFunctionType.PROMPT)
            {
               if (encodeBOFunction(encodedExpression, parserState, parserReferences, parserVariables, parsedFunction,
                     functionType, parserVariables.getCurrentIndex(), parserVariables.getCurrentIndex()
                           + parsedFunction.getClosingBracketIndex()))
               {
                  // Sets the variables current index :]
                  parserVariables.setCurrentIndex(parserVariables.getCurrentIndex() + parsedFunction.getClosingBracketIndex() + 1);
                  return true;
               }
            }
         }
      }
      return false;
   }

   /**
    * Checks whether a search string corresponds to the beginning of a prompt.
    *
    * @param encodedExpression
    *           encodedExpression which is being parsed also contain the fragment
    *           of syntax not parsed yet
    * @param textFromAtSymbol
    *           is the fragment of syntax not parsed yet
    * @param potentialQualifiers
    *           is the List of potentialQualifiers not yet parsed.
    * @param parserVariables
    *           Local parser variables.
    * @return boolean : true if the prompt syntax is well formed and correct,false if not.
    */
   protected boolean isAKPrompt(final EncodedExpression encodedExpression, final String textFromAtSymbol, final List<String> potentialQualifiers, final ParserVariables parserVariables)
   {
      return false;
   }

   /**
    * Gets the function type.
    *
    * @param name
    *           the name of the function.
    * @return BOFunctionType the type of the function
    */
   protected BOFunctionType getBOFunctionType(final String name)
   {
      final ParserTool parserTool = new ParserTool();
      return parserTool.getBOFunctionType(name);
   }

   /**
    * Encode the function.
    *
    * @param encodedExpression
    *           the encoded expression.
    * @param parserState
    *           the parser state.
    * @param parserReferences
    *           the parser references.
    * @param parserVariables
    *           the parser variables.
    * @param parsedFunction
    *           the parsed function.
    * @param functionType
    *           The business object function type.
    * @param startIndex
    *           The function's start index in the global expression.
    * @param endIndex
    *           The function's end index in the global expression.
    * @return boolean : true if the function is well formed and correct,false if not.
    */
   protected boolean encodeBOFunction(final EncodedExpression encodedExpression, final ParserState parserState, final ParserReferences parserReferences, final ParserVariables parserVariables,
      final ParsedFunction parsedFunction, final BOFunctionType functionType, final int startIndex, final int endIndex)
   {
      switch (functionType)
      {
         case PROMPT:
            ParsedPartTools.addTextPart(encodedExpression, encodedExpression.getExpression().substring(parserVariables.getFirstUnhandledIndex(), startIndex));
            parserVariables.setFirstUnhandledIndex(startIndex);
            final boolean isValid = encodePrompt(encodedExpression, parserState, parserReferences, parsedFunction, startIndex,
               endIndex);
            if (isValid)
               parserVariables.setFirstUnhandledIndex(endIndex + 1);

            parserVariables.setEligibleFunctionStartIndex(parserVariables.getFirstUnhandledIndex());
            return isValid;
         default:
            return false;
      }
   }

   /**
    * Encode the prompt.
    *
    * @param encodedExpression
    *           the encoded expression
    * @param parserState
    *           the parser state
    * @param parserReferences
    *           the parser references
    * @param parsedFunction
    *           the parsed function
    * @param startIndex
    *           The function's start index in the global expression.
    * @param endIndex
    *           The function's end index in the global expression.
    * @return boolean : true if the prompt is well formed and correct, false if not.
    */
   private boolean encodePrompt(final EncodedExpression encodedExpression, final ParserState parserState, final ParserReferences parserReferences, final ParsedFunction parsedFunction,
      final int startIndex, final int endIndex)
   {
      final int numberOfArguments = parsedFunction.getArguments().length;
      if (numberOfArguments == 0)
      {
         final String errorMessage = "ExpressionEncoder.encodePrompt: @prompt call found with no arguments";
         LOGGER.error(errorMessage);
         parserState.addError(errorMessage);
         return false;
      }
      Prompt prompt = null;
      Lov lov = null;
      BusinessItem businessItem = null;
      String promptName = parsedFunction.getArguments()[0];
      String trimmedPromptName = SQLParserTool.trimQuotesFromExpression(promptName);
      trimmedPromptName = trimmedPromptName.replace("''", "'");
      trimmedPromptName = trimmedPromptName.replace("'", "''");

      if (numberOfArguments == 1)
         prompt = findPromptByName(parserReferences, EncodeDecodeHelper.removeEscapeName(trimmedPromptName), commonParserProperties.isCaseSensitive());

      if (prompt != null && numberOfArguments == 1
         && (prompt.eContainer() instanceof DataFoundation || prompt.eContainer() instanceof Universe || prompt.eContainer() instanceof HanaVariable))
      {
         // La prompt est trouvee
         if (!parserReferences.getPrompts().contains(prompt))
            parserReferences.getPrompts().add(prompt);
      }
      else
      {
         // One argument used
         if (numberOfArguments == 1)
         {
            final String errorMessage = "ExpressionEncoder.encodePrompt: Prompts with one argument are not implemented";
            LOGGER.error(errorMessage);
            parserState.addError(errorMessage);
            return false;
         }
         else if (numberOfArguments <= 1)
         {
            final String errorMessage = "DataFoundationSQLParser.encodePrompt: @prompt call found with " + numberOfArguments + " arguments";
            LOGGER.error(errorMessage);
            parserState.addError(errorMessage);
            return false;
         }
         else
         {
            final String name = SQLParserTool.trimQuotesFromExpression(parsedFunction.getArguments()[0]);
            final DataType dataType = SQLParserTool.getPromptDataType(SQLParserTool.trimQuotesFromExpression(parsedFunction
               .getArguments()[1]));
            final DataType dataKeyType = SQLParserTool.getPromptKeyDataType(SQLParserTool.trimQuotesFromExpression(parsedFunction
               .getArguments()[1]));
            String lovText = "";
            SelectionType selectionType = SelectionType.SINGLE_VALUE;
            boolean isAnySelectionMode = false;
            boolean constrained = false;
            boolean indexAware = false;

            if (numberOfArguments > 2)
            {
               lovText = SQLParserTool.trimQuotesFromExpression(parsedFunction.getArguments()[2]);
            }
            if (numberOfArguments > 3 && parsedFunction.getArguments()[3].length() > 0)
            {
               selectionType = SQLParserTool.validateSelectionType(parsedFunction.getArguments()[3]);
               if (selectionType == null)  // the values doesn't exist
               {
                  final String errorMessage = "ExpressionEncoder.encodePrompt: the following parameter is wrong: "
                     + parsedFunction.getArguments()[3];
                  LOGGER.error(errorMessage);
                  parserState.addError(errorMessage);
                  return false;
               }
               else if (parsedFunction.getArguments()[3].length() > 0)
               {
                  isAnySelectionMode = SQLParserTool.getPromptIsAnySelection(parsedFunction.getArguments()[3], "Any");
                  if (!isAnySelectionMode)
                  {
                     if (!SQLParserTool.getPromptIsAnySelection(parsedFunction.getArguments()[3], "Leaf"))
                     {
                        final String errorMessage = "ExpressionEncoder.encodePrompt: the following parameter is wrong: "
                           + parsedFunction.getArguments()[3];
                        LOGGER.error(errorMessage);
                        parserState.addError(errorMessage);
                        return false;
                     }
                  }
               }
            }
            if (numberOfArguments > 4)
            {
               final String arg = SQLParserTool.trimQuotesFromExpression(parsedFunction.getArguments()[4]);
               if (arg.length() > 0)
               {
                  constrained = (arg.equalsIgnoreCase("Constrained"));
                  if (!constrained)
                  {
                     indexAware = constrained = (arg.equalsIgnoreCase("Primary_key") || arg
                        .equalsIgnoreCase("Constrained_key"));
                     if (!constrained && !arg.equalsIgnoreCase("Free"))
                     {
                        final String errorMessage = "ExpressionEncoder.encodePrompt: the following parameter is wrong: "
                           + arg;
                        LOGGER.error(errorMessage);
                        parserState.addError(errorMessage);
                        return false;
                     }
                  }
               }
            }
            // Mask
            String inputMask = null;
            if (parsedFunction.getArguments().length >= 10)
            {
               inputMask = SQLParserTool.trimQuotesFromExpression(parsedFunction.getArguments()[9]);
            }
            if (SQLParserTool.isMatchingPrompt(prompt, name, dataType, lovText, selectionType, constrained, indexAware) == false)
            {
               prompt = ParameterFactory.eINSTANCE.createPrompt();
               prompt.setBusinessName(name);
               prompt.setQuestion(name);
               prompt.setDataType(dataType);
               prompt.setDefaultValuesEnabled(false);
               if (dataKeyType != null)
                  prompt.setKeyDataType(dataKeyType);
               // LOV or object text
               boolean isHierarchical = false;
               if (lovText.length() != 0)
               {
                  lov = buildLOV(parserState, lovText, dataType, dataKeyType, prompt);
                  if (lov != null)
                  {
                     prompt.setListOfValues(lov);
                     prompt.setWithListOfValues(true);
                  }
                  else // it's maybe a dimension or a report filter.
                  {
                     lovText = lovText.replace("''", "'");
                     businessItem = buildBusinessItem(parserState, lovText, prompt);
                  }

                  if (businessItem != null)
                  {
                     prompt.setListOfValuesBusinessObjectIdentifier(businessItem.getIdentifier());
                     prompt.setWithListOfValues(true);
                  }
                  if (lov == null && businessItem == null)
                  {
                     final String lovError = "the expression " + lovText
                        + " has not been parsed as a lov or an business object";
                     LOGGER.error(lovError);
                     parserState.addError(lovError);
                     return false;
                  }

                  isHierarchical = isHierarchicalLov(businessItem, lov);
               }

               prompt.setSelectionType(selectionType);
               if (isAnySelectionMode)
                  prompt.setMemberSelectionMode(MemberSelectionMode.ANY);
               else
               {
                  prompt.setMemberSelectionMode(MemberSelectionMode.LEAF);
               }
               prompt.setConstrained(constrained);
               prompt.setUserPosition(-2);
               // The other params
               for (int argumentIndex = 4; argumentIndex < parsedFunction.getArguments().length; argumentIndex++)
               {
                  final String trimmedParam = SQLParserTool.trimQuotesFromExpression(parsedFunction.getArguments()[argumentIndex]);
                  if (SQLParserPatterns.PATTERN_CONSTVALS.matcher(trimmedParam).matches())// it's of
                     // type
                     // "Val['key','value','val','key1','val1']"
                  {
                     final List<String> values = new ArrayList<String>();
                     final List<String> keyvalues = new ArrayList<String>();
                     String warningMessage = null;
                     if (!isHierarchical)
                     {
                        warningMessage = addConstantValues(trimmedParam, values, keyvalues);
                        updatePromptWithAnswerFromValues(values, keyvalues, prompt, parserState);
                        if (warningMessage.length() > 0)
                        {
                           LOGGER.warn(warningMessage);
                           parserState.addWarning(warningMessage);
                        }

                     }
                     else
                     {
                        final boolean isOk = addHierarchicalConstantValues(trimmedParam, prompt);
                        if (!isOk)
                        {
                           final String message = "The current default value is not correct : " + trimmedParam
                              + " in the prompt " + prompt.getBusinessName();
                           LOGGER.warn(message);
                           parserState.addError(message);
                        }
                     }
                  }
                  else if (trimmedParam.equalsIgnoreCase("Persistent"))
                  {
                     prompt.setKeepLastValues(true);
                  }
                  else if (trimmedParam.equalsIgnoreCase("Not_Persistent"))
                  {
                     prompt.setKeepLastValues(false);
                  }
                  else if (trimmedParam.equalsIgnoreCase("Optional"))
                  {
                     prompt.setOptional(true);
                  }
                  else if (SQLParserPatterns.PATTERN_USERPOS_GROUP.matcher(trimmedParam).matches())
                  { // USERPOS: match to key value
                     final Matcher matcher = SQLParserPatterns.PATTERN_USERPOS_GROUP.matcher(trimmedParam);
                     if (matcher.matches())
                     {
                        final int userPosition = Integer.valueOf(matcher.group(1));
                        prompt.setUserPosition(userPosition);
                     }
                  }
                  else if (trimmedParam.equalsIgnoreCase("Primary_key") || trimmedParam.equalsIgnoreCase("Constrained_key"))
                  {
                     prompt.setIndexAware(true);
                     if (prompt.getDataType() == DataType.UNKNOWN || prompt.getKeyDataType() == DataType.UNKNOWN)
                     {
                        final String warningMessage = "unable to determine data type or key data type for LOV object ";
                        parserState.addWarning(warningMessage);
                        LOGGER.warn(warningMessage + lovText);
                     }
                  }
                  else if (trimmedParam.equalsIgnoreCase("Not_Prompted"))
                  {
                     prompt.setPromptToUser(false);
                  }
                  if (inputMask != null)
                  {
                     prompt.setEditMask(inputMask);
                  }
               }

               if (prompt.isIndexAware() == false)
                  prompt.setKeyDataType(null);
               if (prompt.getDataType() == DataType.KEY_STRING && !prompt.isConstrained())
               {
                  final String lovError = "the Keyword prompt must be constrained by a lov";
                  LOGGER.error(lovError);
                  parserState.addError(lovError);
                  return false;
               }
               parserReferences.getPrompts().add(prompt);
            }
         }
      }
      if (prompt == null)
      {
         final String errorMessage = "DataFoundationSQLParser.encodePrompt: Unable to retrieve prompt from name " + trimmedPromptName;
         LOGGER.error(errorMessage);
         parserState.addError(errorMessage);
         return false;
      }
      // Add reference to part
      if (numberOfArguments == 1)
      {
         ParsedPartTools.addReferencePart(encodedExpression, ReferenceType.PROMPT, prompt);
      }
      else
      {
         Lov lovReferenced = null;
         if (lov != null)
         {
            lovReferenced = lov;
         }
         final Prompt prompt2 = EcoreUtil.copy(prompt);
         prompt2.setBusinessName(prompt.getBusinessName());
         ParsedPartTools.addLocalPromptPart(encodedExpression, prompt2, lovReferenced, startIndex, endIndex);
      }
      return true;
   }

   /**
    * Check if the lov is hierarchical.
    *
    * @param businessItem
    *           The business object to process.
    * @param lov
    *           The lov to process, if not null take precede on the businessItem.
    * @return boolean true if the lov is hiearchical else false.
    */
   private static boolean isHierarchicalLov(final BusinessItem businessItem, Lov lov)
   {
      if (businessItem != null && businessItem instanceof BusinessObject)
         lov = ((BusinessObject) businessItem).getListOfValues();

      if (lov != null) // .. normalement
      {
         if (lov instanceof BusinessObjectLov && ((BusinessObjectLov) lov).getDimensions() != null
            && ((BusinessObjectLov) lov).getDimensions().size() > 0)
            return true;
         else
            return false;
      }
      else if ((businessItem instanceof Hierarchy) || (businessItem instanceof Level))
         return true;

      return false;

   }

   /**
    * Finds a business item by name and path. To be overloaded.
    *
    * @param parserState
    *           the parser state
    * @param lovText
    *           the lovText
    * @param prompt
    *           the prompt
    * @return BusinessItem the business item found.
    */
   protected BusinessItem buildBusinessItem(final ParserState parserState, final String lovText, final Prompt prompt)
   {
      return null;
   }

   /**
    * Fills the caption and key fields from a constant value which may hold a key.
    *
    * @param value
    *           the constant value
    * @param captionField
    *           the caption field to fill
    * @param keyField
    *           the key field to fill
    * @param prompt
    *           the prompt giving the data types
    * @return false if a field could not be built
    */
   public static boolean updateFields(final String value, final Field captionField, final Field keyField, final Prompt prompt)
   {
      {
         // first we split the value with , this split update the captionValue variable and creates a keyValue
         // variable
         String valuePath = null, keyPath = null;
         if (value != null)
         {
            // pattern for const value
            final String[] valAndKey = SQLParserPatterns.PATTERN_CONST_VALANDKEY_SPLIT_SPLIT.split(value);
            if (valAndKey.length == 2)
            {
               valuePath = valAndKey[0];
               keyPath = valAndKey[1];
               if (valuePath.charAt(0) == '\'')
                  valuePath = valuePath.substring(1);
               if (valuePath.charAt(valuePath.length() - 1) == '\'')
                  valuePath = valuePath.substring(0, valuePath.length() - 1);
               if (keyPath.charAt(0) == '\'')
                  keyPath = keyPath.substring(1);
               if (keyPath.charAt(keyPath.length() - 1) == '\'')
                  keyPath = keyPath.substring(0, keyPath.length() - 1);
            }
            else
            {
               valuePath = valAndKey[0];
               if (valuePath.charAt(0) == '\'')
                  valuePath = valuePath.substring(1);
               if (valuePath.charAt(valuePath.length() - 1) == '\'')
                  valuePath = valuePath.substring(0, valuePath.length() - 1);
            }
            if (!buildFieldFromValue(prompt.getDataType(), captionField, valuePath))
            {
               return false;
            }
            if (keyPath != null && !buildFieldFromValue(prompt.getKeyDataType(), keyField, keyPath))
            {
               return false;
            }
         }
      }
      return true;
   }

   /**
    * Add constant for each level in the hierarchy.
    *
    * @param constantValueString
    *           the constant values in the string
    * @param prompt
    *           the prompt used to fill the value
    * @return false if a value could not be built
    */
   private boolean addHierarchicalConstantValues(final String constantValueString, final Prompt prompt)
   {
      Answer answer = null;

      String[] stringValues = SQLParserPatterns.PATTERN_CONST_STRINGVALS_SPLIT.split(constantValueString);
      if (stringValues.length == 1 && stringValues[0].equals(constantValueString))
      {
         stringValues = SQLParserPatterns.PATTERN_CONST_UNQUOTEDSTRINGVALS_SPLIT.split(constantValueString);
      }

      // create builds according to the number of values
      if (stringValues != null && stringValues.length > 1)
         answer = ParameterFactory.eINSTANCE.createMultiValueAnswer();
      else
         answer = ParameterFactory.eINSTANCE.createSingleValueAnswer();

      answer.setDataType(prompt.getDataType());
      answer.setParameterId(prompt.getIdentifier());
      // fill the answer values
      for (final String stringValue : stringValues)
      {
         if (stringValue.length() != 0)
         {
            final HierarchicalValue answerValue = ParameterFactory.eINSTANCE.createHierarchicalValue();
            String[] values = null;
            values = stringValue.split("\\\\");
            // for all field on the path
            for (int i = 0; i < values.length - 1; i++)
            {
               final String value = values[i];
               final FlatValue flatPathValue = ParameterFactory.eINSTANCE.createFlatValue();
               final Field pathCaptionField = EntityFactory.eINSTANCE.createField();
               final Field pathKeyField = EntityFactory.eINSTANCE.createField();
               if (!updateFields(value, pathCaptionField, pathKeyField, prompt))
                  return false;
               flatPathValue.setCaptionField(pathCaptionField);
               if (!(pathKeyField.getType() == FieldType.STRING && pathKeyField.getValue_2() == null))
                  flatPathValue.setKeyField(pathKeyField);
               answerValue.getValuePath().add(flatPathValue);
            }
            // add the destination
            final String value = values[values.length - 1];
            final Field captionField = EntityFactory.eINSTANCE.createField();
            final Field keyField = EntityFactory.eINSTANCE.createField();
            if (!updateFields(value, captionField, keyField, prompt))
               return false;
            answerValue.setCaptionField(captionField);
            if (!(keyField.getType() == FieldType.STRING && keyField.getValue_2() == null))
               answerValue.setKeyField(keyField);
            answerValue.setLevelDepth(values.length);
            // add the value to the answer
            if (answer instanceof SingleValueAnswer)
               ((SingleValueAnswer) answer).setAnswerValue(answerValue);
            else
               ((MultiValueAnswer) answer).getAnswerValues().add(answerValue);
         }
      }
      prompt.setDefaultAnswer(answer);
      prompt.setDefaultValuesEnabled(true);
      return true;
   }

   /**
    * Add some constants to the list of constant values
    *
    * @param constantValueString
    *           the constant values in the string
    * @return the warning message
    */
   private String addConstantValues(final String constantValueString, final List<String> values, final List<String> keyvalues)
   {

      String warningMessage = "";
      try
      {
         final AtFunctionParser parser = new AtFunctionParser(new StringReader(constantValueString));
         final ConstructList result = parser.staticLov();
         for (final Construct construct : result)
         {
            if (construct instanceof StringConstant)
            {
               final StringConstant strConst = (StringConstant) construct;
               values.add(strConst.getValue());
            }
            else if (construct instanceof ValuePair)
            {
               final ValuePair pair = (ValuePair) construct;
               StringConstant strConst = null;
               strConst = (StringConstant) pair.getFirst();
               values.add(strConst.getValue());
               strConst = (StringConstant) pair.getSecond();
               keyvalues.add(strConst.getValue());
            }
            else if (construct instanceof HierValue)
            {
               final HierValue hierValue = (HierValue) construct;
               values.add(hierValue.toString());
            }
            else
            {
               throw MdsServiceError.PARSING_EXPRESSION.createException(null);
            }
         }
      }
      catch (final Exception e)
      {
         warningMessage = e.getMessage();
      }
      if (keyvalues != null && keyvalues.size() > 0 && keyvalues.size() != values.size())
      {
         final StringBuilder stringBuilder = new StringBuilder(500);
         stringBuilder.append("malformed constant values list with keys: ");
         stringBuilder.append(constantValueString);
         stringBuilder.append(". Found values: ");
         stringBuilder.append(values);
         stringBuilder.append(" and keys: ");
         stringBuilder.append(keyvalues);
         stringBuilder.append(". Keys will be ignored");
         warningMessage = stringBuilder.toString();
         keyvalues.clear();
      }
      return warningMessage;
   }

   /**
    * Encodes the current character of the expression.
    *
    * @param encodedExpression
    *           Expression to parse
    * @param parserState
    *           parser state concerning this object
    * @param parserReferences
    *           current references in parsed expression
    * @param parserVariables
    *           local parser variables
    * @return boolean true if the current char was processed, false if not
    */
   protected boolean encodeCurrentChar(final EncodedExpression encodedExpression, final ParserState parserState, final ParserReferences parserReferences, final ParserVariables parserVariables)
   {
      if (parserVariables.getCurrentIndex() < parserVariables.getKPromptEndIndex())
      {
         parserVariables.setCurrentIndex(parserVariables.getCurrentIndex() + 1);
         return true;
      }
      final int previousIndex = parserVariables.getCurrentIndex();
      final char currentChar = encodedExpression.getExpression().charAt(parserVariables.getCurrentIndex());
      // Deals with text
      switch (currentChar)
      {
         case '(' :
            encodeNonReferenceChar(parserVariables);
            if (!encodeOpeningBracket(encodedExpression, parserState, parserReferences, parserVariables))
            {
               // Next characters
               parserVariables.setCurrentIndex(parserVariables.getCurrentIndex() + 1);
               parserVariables.setReplaceStartIndex(parserVariables.getCurrentIndex());
            }
            break;
         case '[' :
         case ']' :
         case '-' :
         case '+' :
         case '.' :
         case '*' :
         case '/' :
         case ',' :
         case '!' :
         case '=' :
         case '<' :
         case '>' :
         case ' ' :
         case '%' :
         case ')' :
         case '\t' :
         case '\r' :
         case '\n' :
            // Next !
            parserVariables.setCurrentIndex(parserVariables.getCurrentIndex() + 1);
            parserVariables.setReplaceStartIndex(parserVariables.getCurrentIndex());
            encodeNonReferenceChar(parserVariables);
            break;
         case '@' :
            final String textFromFirstUnhandledIndex = encodedExpression.getExpression().substring(parserVariables.getFirstUnhandledIndex());
            if (!isAKPrompt(encodedExpression, textFromFirstUnhandledIndex, parserVariables.getPotentialQualifiers(), parserVariables))
            {
               encodeNonReferenceChar(parserVariables);
               encodeBOFunction(encodedExpression, parserState, parserReferences, parserVariables);
            }
            break;
         default:
         // Next char
      }
      // Other char
      return parserVariables.getCurrentIndex() > previousIndex;
   }

   /**
    * Processes the current char as a non reference char
    *
    * @param parserVariables
    *           local parser variables
    */
   protected void encodeNonReferenceChar(final ParserVariables parserVariables)
   {
      if (parserVariables.getPotentialQualifiers().size() > 0)
      {
         parserVariables.getPotentialQualifiers().clear();
         parserVariables.setPotentialQualifiersEndIndex(0);
      }
   }

   /**
    * Encodes opening bracket.
    *
    * @param encodedExpression
    *           Expression to parse
    * @param parserState
    *           parser state concerning this object
    * @param parserReferences
    *           current references in parsed expression
    * @param parserVariables
    *           local parser variables
    * @return boolean true if the current char is a reference, false if not
    */
   protected boolean encodeOpeningBracket(final EncodedExpression encodedExpression, final ParserState parserState, final ParserReferences parserReferences, final ParserVariables parserVariables)
   {
      return false;
   }

   /**
    * Encodes Business Object function.
    * Reads right of an @ char
    *
    * @param encodedExpression
    *           Expression to parse
    * @param parserState
    *           parser state concerning this object
    * @param parserReferences
    *           current references in parsed expression
    * @param parserVariables
    *           local parser variables
    */
   protected void encodeBOFunction(final EncodedExpression encodedExpression, final ParserState parserState, final ParserReferences parserReferences, final ParserVariables parserVariables)
   {
      // Find the function
      int functionStartIndex = parserVariables.getCurrentIndex();
      final String functionExpression = encodedExpression.getExpression().substring(functionStartIndex);
      boolean constantsIgnored = false;
      ParsedFunction function = FunctionParser.parse(functionExpression, FunctionParser.DEFAULT_SPECIFICATION,
         parserVariables.getExpressionTypes(), functionStartIndex);
      if (function == null)
      { // Try to ignore the constants
         constantsIgnored = true;
         function = FunctionParser.parse(functionExpression, FunctionParser.AT_SELECT_SPECIFICATION);
      }
      if (function == null)
         return;
      // Retrieve the business object function type.
      final BOFunctionType functionType = getBOFunctionType(function.getName());
      if (constantsIgnored && functionType != BOFunctionType.SELECT && functionType != BOFunctionType.WHERE
         && functionType != BOFunctionType.DERIVED_TABLE && functionType != BOFunctionType.AGG_AWARE
         && functionType != BOFunctionType.EXECUTE)
         return;

      functionStartIndex = parserVariables.getCurrentIndex();
      final int functionEndIndex = functionStartIndex + function.getClosingBracketIndex();
      if (encodeBOFunction(encodedExpression, parserState, parserReferences, parserVariables, function, functionType,
         functionStartIndex, functionEndIndex))
      {
         if (constantsIgnored)
            updateExpressionTypes(encodedExpression, parserVariables);
         parserVariables.setCurrentIndex(parserVariables.getFirstUnhandledIndex());
      }
      else
      {
         // leave the function as it is.
         parserVariables.setCurrentIndex(functionEndIndex + 1);
      }
      parserVariables.setReplaceStartIndex(parserVariables.getCurrentIndex());
   }

   /**
    * Updates the expression types of parsed expression.
    *
    * @param encodedExpression
    *           the expression to parse
    * @param parserVariables
    *           local parser variables
    */
   protected void updateExpressionTypes(final EncodedExpression encodedExpression, final ParserVariables parserVariables)
   {
      final int firstUnhandledIndex = parserVariables.getFirstUnhandledIndex();
      final List<ExpressionPart> newExpressionParts = expressionParser.parse(encodedExpression.getExpression()
         .substring(firstUnhandledIndex));
      final ExpressionType[] newExpressionTypes = expressionParser.createExpressionTypes(newExpressionParts);
      for (int i = 0; i < newExpressionTypes.length; i++)
      {
         if (i + firstUnhandledIndex < parserVariables.getExpressionTypes().length)
         {
            parserVariables.getExpressionTypes()[i + firstUnhandledIndex] = newExpressionTypes[i];
         }
      }
   }

   /**
    * Finds a prompt by name. To be overloaded.
    *
    * @param parserReferences
    *           the references in parsed expression.
    * @param trimmedPromptName
    *           the new prompt name.
    * @param caseSensitive
    *           whether the name comparison is case sensitive.
    * @return Prompt : the found prompt, null if not found
    */
   protected Prompt findPromptByName(final ParserReferences parserReferences, final String trimmedPromptName, final boolean caseSensitive)
   {
      return null;
   }

   /**
    * Builds the lov.
    *
    * @param parserState
    *           the parser state.
    * @param lovExpression
    *           the expression lov.
    * @param dataType
    *           the data type.
    * @param dataKeyType
    *           the data key type.
    * @param prompt
    *           the prompt.
    * @return Lov : the built lov.
    */
   protected Lov buildLOV(final ParserState parserState, String lovExpression, final DataType dataType, final DataType dataKeyType, final Prompt prompt)
   {
      final Matcher matcher = SQLParserPatterns.PATTERN_CONSTSTRINGVALSINSQUAREBRACKET_GROUP.matcher(lovExpression);
      if (matcher.matches())
      {
         // earase the escape.
         lovExpression = matcher.group(2);
      }
      if (SQLParserPatterns.PATTERN_CONSTVALS.matcher(lovExpression).matches())
      {
         final Lov lov = LovFactory.eINSTANCE.createStaticLov();
         final List<String> values = new ArrayList<String>();
         final List<String> keys = new ArrayList<String>();
         final String warningMessage = addConstantValues(lovExpression, values, keys);
         if (warningMessage.length() > 0)
         {
            LOGGER.warn(warningMessage);
            parserState.addWarning(warningMessage);
            final String errorLov = "[Invalid LOV expression : " + lovExpression + "]";
            values.add(errorLov);
         }
         int index = 0;
         final StaticLovColumn colValues = LovFactory.eINSTANCE.createStaticLovColumn();
         colValues.setName("Column " + index);
         colValues.setType(dataType);
         lov.getColumns().add(colValues);
         if (keys.size() > 0)
         {
            final StaticLovColumn colKeys = LovFactory.eINSTANCE.createStaticLovColumn();
            colKeys.setName("Column " + index + 1);
            colKeys.setType(dataKeyType);
            colKeys.setHidden(true);
            colValues.setKeyColumn(colKeys);
            lov.getColumns().add(colKeys);
         }
         final LovColumn columnCaption = lov.getColumns().get(0);
         LovColumn columnKey = null;
         columnKey = columnCaption.getKeyColumn();
         final EMap<Integer, String> mapCaption = ((StaticLovColumn) columnCaption).getData();
         EMap<Integer, String> mapKey = null;
         if (keys.size() > 0)
            mapKey = ((StaticLovColumn) columnKey).getData();

         for (int i = 0; i < values.size(); i++)
         {
            final StaticLovRow row = LovFactory.eINSTANCE.createStaticLovRow();
            row.setId(i);
            final String value = values.get(i);
            mapCaption.put(row.getId(), value);
            if (keys.size() > 0 && mapKey != null)
               mapKey.put(row.getId(), keys.get(i));
            ((StaticLov) lov).getRows().add(row);
         }
         return lov;
      }
      ExpressionEncoder.LOGGER.warn("ExpressionEncoder.buildLOV: Failed to parse LOV: " + lovExpression);
      return null;
   }

   /**
    * Gets the new parser references.
    *
    * @return the new parser references.
    */
   protected ParserReferences getNewParserReferences()
   {
      return new ParserReferences();
   }

   /**
    * Updates the DF expression
    *
    * @param dfExpression
    *           the encoded expression
    * @param parserReferences
    *           the parser references.
    * @param sqlParserVariables
    *           the parser variables.
    */
   protected void updateDFExpression(final EncodedExpression dfExpression, final ParserReferences parserReferences, final ParserVariables sqlParserVariables)
   {
   }

   /**
    * Creates the parser result.
    *
    * @param dfExpression
    *           the encoded expression
    * @param parserState
    *           the parser state.
    * @param parserReferences
    *           the parser references.
    * @return the new parser result.
    */
   protected ParserResult createParserResult(final EncodedExpression dfExpression, final ParserState parserState, final ParserReferences parserReferences)
   {
      return new ParserResult(dfExpression, parserState, parserReferences);
   }

   /**
    * Gets the common parser properties.
    *
    * @return ParserProperties : the common parser properties
    */
   public ParserProperties getCommonParserProperties()
   {
      if (commonParserProperties == null)
         createProperties();
      return commonParserProperties;
   }

   /**
    * Searches the lov column mapped by the prompt and updates the prompt's mapping index and types.
    *
    * @param parserState
    *           the parser state receiving warnings.
    * @param lov
    *           the lov to search.
    * @param lovColumn
    *           the column name, qualified or not.
    * @param prompt
    *           the prompt to update.
    * @return true if the column was resolved.
    */
   public static boolean searchColumn(final ParserState parserState,
                                      final Lov lov,
                                      final String lovColumn,
                                      final Prompt prompt)
   {
      if ( lov.getColumns().size() == 1)
      {
         prompt.setListOfValuesMappingIndex(0);
         updateTypeAndKeyType(lov, prompt, lov.getColumns().get(0), null, null);
         return true;
      }
      else if (getNumberColNotHidden(lov) == 1 && lovColumn.length() == 0)
      {
         final int index = getIndexFirstColNotHidden(lov);
         if (index == -1)
            return false;
         prompt.setListOfValuesMappingIndex(index);
         final LovColumn lovColumnForMapping = lov.getColumns().get(index);
         updateTypeAndKeyType(lov, prompt, lovColumnForMapping, null, null);
         return true;
      }
      else if (lovColumn.length() == 0)
      {
         prompt.setListOfValuesMappingIndex(-1);
         return true;
      }
      else
      {
         // On traite les cas ou on peut avoir le nom qualifie ou non qualifie.
         boolean isLovColumnFound = false;
         if (lov.getColumns() != null && lov.getColumns().size() > 0)
         {
            for (int i = 0; i < lov.getColumns().size(); i++)
            {
               if (lov.getColumns().get(i).getName().equalsIgnoreCase(lovColumn))
               {
                  prompt.setListOfValuesMappingIndex(i);
                  isLovColumnFound = true;
                  updateTypeAndKeyType(lov, prompt, lov.getColumns().get(i), null, null);
                  return true;
               }
            }
            for (int i = 0; i < lov.getColumns().size(); i++)
            {
               final String relativeName = getRelativeName(lov.getColumns().get(i).getName());
               if (relativeName.equalsIgnoreCase(lovColumn))
               {
                  prompt.setListOfValuesMappingIndex(i);
                  isLovColumnFound = true;
                  updateTypeAndKeyType(lov, prompt, lov.getColumns().get(i), null, null);
                  return true;
               }
            }
         }
         else if (lov instanceof BusinessObjectLov && ((BusinessObjectLov) lov).getDimensions() != null
            && ((BusinessObjectLov) lov).getDimensions().size() != 0)
         {
            for (int i = 0; i < ((BusinessObjectLov) lov).getDimensions().size(); i++)
            {
               if (((BusinessObjectLov) lov).getDimensions().get(i).getBusinessName().equalsIgnoreCase(
                  lovColumn))
               {
                  prompt.setListOfValuesMappingIndex(i);
                  isLovColumnFound = true;
                  updateTypeAndKeyType(lov, prompt, null, ((BusinessObjectLov) lov).getDimensions().get(i),
                     null);
                  return true;
               }
            }
            for (int i = 0; i < ((BusinessObjectLov) lov).getDimensions().size(); i++)
            {
               final String relativeName =
                  getRelativeName(((BusinessObjectLov) lov).getDimensions().get(i).getBusinessName());
               if (relativeName.equalsIgnoreCase(lovColumn))
               {
                  prompt.setListOfValuesMappingIndex(i);
                  isLovColumnFound = true;
                  updateTypeAndKeyType(lov, prompt, null,
                     ((BusinessObjectLov) lov).getDimensions().get(i), null);
                  return true;
               }
            }
         }
         else
         {
            String definition = "";
            if (lov instanceof BusinessObjectLov && ((BusinessObjectLov) lov).getQuery() != null)
            {
               definition = ((BusinessObjectLov) lov).getQuery().getQueryDefinition();
            }
            else if (lov instanceof BusinessQueryLov && ((BusinessQueryLov) lov).getQuery() != null)
            {
               definition = ((BusinessQueryLov) lov).getQuery().getQueryDefinition();
            }
            if (definition.length() > 0)
            {
               int index = definition.indexOf("<resultObjects identifier=");
               int i = 0;
               while (index != -1)
               {
                  final int indexBeginCol = definition.indexOf("name=\"", index);
                  final int indexEndCol = definition.indexOf("\"/>", index);
                  final String currentCol = definition.substring(indexBeginCol + 6, indexEndCol);
                  if (currentCol.equalsIgnoreCase(lovColumn))
                  {

                     BusinessItem item = null;
                     if (lov instanceof BusinessQueryLov)
                     {
                        item =
                           UniverseHelper.getBusinessItemByPath(((BusinessQueryLov) lov).getQuery().getUniverse(),
                              lovColumn);
                     }
                     else if (lov instanceof BusinessObjectLov)
                     {
                        item =
                           UniverseHelper.getBusinessItemByPath(((BusinessObjectLov) lov).getQuery().getUniverse(),
                              lovColumn);
                     }
                     if (item != null && item instanceof BusinessObject)
                     {
                        prompt.setListOfValuesMappingIndex(i);
                        isLovColumnFound = true;
                        updateTypeAndKeyType(lov, prompt, null, null, (BusinessObject) item);
                     }
                     return true;
                  }
                  index = definition.indexOf("<resultObjects identifier=", index + 1);
                  i++;
               }
               // check if the column name found is actually the relative name
               index = definition.indexOf("<resultObjects identifier=");
               i = 0;
               while (index != -1)
               {
                  final int indexBeginCol = definition.indexOf("name=\"", index);
                  final int indexEndCol = definition.indexOf("\"/>", index);
                  final String currentCol = definition.substring(indexBeginCol + 6, indexEndCol);
                  final String relativeName = getRelativeName(currentCol);
                  if (relativeName.equalsIgnoreCase(lovColumn))
                  {
                     BusinessItem item = null;
                     if (lov instanceof BusinessQueryLov)
                     {
                        item =
                           UniverseHelper.getBusinessItemByPath(((BusinessQueryLov) lov).getQuery().getUniverse(),
                              currentCol);
                     }
                     else if (lov instanceof BusinessObjectLov)
                     {
                        item =
                           UniverseHelper.getBusinessItemByPath(((BusinessObjectLov) lov).getQuery().getUniverse(),
                              currentCol);
                     }
                     if (item != null && item instanceof BusinessObject)
                     {
                        prompt.setListOfValuesMappingIndex(i);
                        isLovColumnFound = true;
                        updateTypeAndKeyType(lov, prompt, null, null, (BusinessObject) item);
                     }
                     return true;
                  }
                  index = definition.indexOf("<resultObjects identifier=", index + 1);
                  i++;
               }
            }

         }
         if (!isLovColumnFound)
         {
            final String warning =
               "the column " + lovColumn + " was not found in the lov " + lov.getBusinessName();
            prompt.setListOfValuesMappingIndex(-1);
            parserState.addWarning(warning);
            return false;
         }
      }
      return false; // we should never see this one.
   }

   /**
    * @param lov
    *           on which we work.
    * @return the number of column which are not hidden.
    */
   private static int getNumberColNotHidden(final Lov lov)
   {
      if (lov != null && lov.getColumns() != null)
      {
         int numberCol = 0;
         for (final LovColumn column : lov.getColumns())
         {
            if (!column.isHidden())
               numberCol++;
         }
         return numberCol;
      }
      return 0;
   }

   /**
    * @param lov
    *           on which we work.
    * @return the index of the first column which is not hidden (or -1 if they are all hidden or if we have no column).
    */
   private static int getIndexFirstColNotHidden(final Lov lov)
   {
      if (lov != null && lov.getColumns() != null)
      {
         for (int i = 0; i < lov.getColumns().size(); i++)
         {
            if (!lov.getColumns().get(i).isHidden())
               return i;
         }
         return -1;
      }
      return -1;
   }

   /**
    * Searches the index of a lov column.
    *
    * @param parserState
    *           the parser state receiving warnings.
    * @param lov
    *           the lov to search.
    * @param lovColumn
    *           the column name, qualified or not.
    * @return the column index, -1 if not found.
    */
   public static int searchColumnIndex(final ParserState parserState,
                                       final Lov lov,
                                       final String lovColumn)
   {
      if ( lov.getColumns().size() == 1)
      {
         return 0;
      }
      else if (lovColumn.length() == 0)
      {
         return -1;
      }
      else
      {
         // See : searchColumn
         // On traite les cas ou on peut avoir le nom qualifie ou non qualifie.
         boolean isLovColumnFound = false;
         if (lov.getColumns() != null && lov.getColumns().size() > 0)
         {
            for (int i = 0; i < lov.getColumns().size(); i++)
            {
               if (lov.getColumns().get(i).getName().equalsIgnoreCase(lovColumn))
               {
                  isLovColumnFound = true;
                  return i;
               }
            }
            for (int i = 0; i < lov.getColumns().size(); i++)
            {
               final String relativeName = getRelativeName(lov.getColumns().get(i).getName());
               if (relativeName.equalsIgnoreCase(lovColumn))
               {
                  isLovColumnFound = true;
                  return i;
               }
            }
         }
         else if (lov instanceof BusinessObjectLov && ((BusinessObjectLov) lov).getDimensions() != null
            && ((BusinessObjectLov) lov).getDimensions().size() != 0)
         {
            for (int i = 0; i < ((BusinessObjectLov) lov).getDimensions().size(); i++)
            {
               if (((BusinessObjectLov) lov).getDimensions().get(i).getBusinessName().equalsIgnoreCase(
                  lovColumn))
               {
                  isLovColumnFound = true;
                  return i;
               }
            }
            for (int i = 0; i < ((BusinessObjectLov) lov).getDimensions().size(); i++)
            {
               final String relativeName =
                  getRelativeName(((BusinessObjectLov) lov).getDimensions().get(i).getBusinessName());
               if (relativeName.equalsIgnoreCase(lovColumn))
               {
                  isLovColumnFound = true;
                  return i;
               }
            }
         }
         else
         {
            String definition = "";
            if (lov instanceof BusinessObjectLov && ((BusinessObjectLov) lov).getQuery() != null)
            {
               definition = ((BusinessObjectLov) lov).getQuery().getQueryDefinition();
            }
            else if (lov instanceof BusinessQueryLov && ((BusinessQueryLov) lov).getQuery() != null)
            {
               definition = ((BusinessQueryLov) lov).getQuery().getQueryDefinition();
            }
            if (definition.length() > 0)
            {
               int index = definition.indexOf("<resultObjects identifier=");
               int i = 0;
               while (index != -1)
               {
                  final int indexBeginCol = definition.indexOf("name=\"", index);
                  final int indexEndCol = definition.indexOf("\"/>", index);
                  final String currentCol = definition.substring(indexBeginCol + 6, indexEndCol);
                  if (currentCol.equalsIgnoreCase(lovColumn))
                  {
                     BusinessItem item = null;
                     if (lov instanceof BusinessQueryLov)
                     {
                        item =
                           UniverseHelper.getBusinessItemByPath(((BusinessQueryLov) lov).getQuery().getUniverse(),
                              lovColumn);
                     }
                     else if (lov instanceof BusinessObjectLov)
                     {
                        item =
                           UniverseHelper.getBusinessItemByPath(((BusinessObjectLov) lov).getQuery().getUniverse(),
                              lovColumn);
                     }
                     if (item != null && item instanceof BusinessObject)
                     {
                        isLovColumnFound = true;
                     }
                     return i;
                  }
                  index = definition.indexOf("<resultObjects identifier=", index + 1);
                  i++;
               }
               // check if the column name found is actually the relative name
               index = definition.indexOf("<resultObjects identifier=");
               i = 0;
               while (index != -1)
               {
                  final int indexBeginCol = definition.indexOf("name=\"", index);
                  final int indexEndCol = definition.indexOf("\"/>", index);
                  final String currentCol = definition.substring(indexBeginCol + 6, indexEndCol);
                  final String relativeName = getRelativeName(currentCol);
                  if (relativeName.equalsIgnoreCase(lovColumn))
                  {
                     BusinessItem item = null;
                     if (lov instanceof BusinessQueryLov)
                     {
                        item =
                           UniverseHelper.getBusinessItemByPath(((BusinessQueryLov) lov).getQuery().getUniverse(),
                              currentCol);
                     }
                     else if (lov instanceof BusinessObjectLov)
                     {
                        item =
                           UniverseHelper.getBusinessItemByPath(((BusinessObjectLov) lov).getQuery().getUniverse(),
                              currentCol);
                     }
                     if (item != null && item instanceof BusinessObject)
                     {
                        isLovColumnFound = true;
                     }
                     return i;
                  }
                  index = definition.indexOf("<resultObjects identifier=", index + 1);
                  i++;
               }
            }

         }
         if (!isLovColumnFound)
         {
            final String warning =
               "the column " + lovColumn + " was not found in the lov " + lov.getBusinessName();
            parserState.addWarning(warning);
            return -1;
         }
      }
      return -1; // we should never see this one.
   }

   /**
    * @param prompt
    * @param lovColumn
    */
   private static void updateTypeAndKeyType(final Lov lov,
                                            final Prompt prompt,
                                            final LovColumn lovColumn,
                                            final Dimension dimension,
                                            final BusinessObject businessObject)
   {
      final int index = prompt.getListOfValuesMappingIndex();
      if (index != -1)
      {
         if (lovColumn != null)
         {
            if (prompt.getDataType() != DataType.KEY_STRING)
            {
               prompt.setDataType(lovColumn.getType());
            }
            if (lovColumn.getKeyColumn() != null && prompt.getDataType() == DataType.KEY_STRING
               && prompt.getKeyDataType() == DataType.UNKNOWN)
            {
               prompt.setKeyDataType(DataType.KEY_STRING);
            }
            else if (lovColumn.getKeyColumn() != null && prompt.getKeyDataType() != DataType.KEY_STRING)
            {
               prompt.setKeyDataType(lovColumn.getKeyColumn().getType());
            }
         }
         else if (dimension != null)
         {
            if (prompt.getDataType() != DataType.KEY_STRING)
            {
               prompt.setDataType(dimension.getDataType());
            }
            final Attribute key = UniverseHelper.getPrimaryKey(dimension);
            if (key != null && prompt.getKeyDataType() != DataType.KEY_STRING)
            {
               prompt.setKeyDataType(key.getDataType());
            }
         }
         else if (businessObject != null)
         {
            if (prompt.getDataType() != DataType.KEY_STRING)
            {
               prompt.setDataType(businessObject.getDataType());
            }
            if (businessObject instanceof Dimension)
            {
               final DataType keyType = UniverseHelper.getKeyType((Dimension) businessObject);
               if (keyType != null && prompt.getKeyDataType() != DataType.KEY_STRING)
               {
                  prompt.setKeyDataType(keyType);
               }
            }
         }
      }
   }

   /**
    * @param name
    *           a name, possibly qualified with '\'.
    * @return the part of the name after the last '\'.
    */
   public static String getRelativeName(String name)
   {
      final int index = name.lastIndexOf('\\');
      if (index >= 0 && index < name.length() - 1)
         name = name.substring(index + 1);
      return name;
   }


   /**
    * Converts a value to a field, according to the data type.
    *
    * @param dataType
    *           prompt datatype
    * @param field
    *           the Object to update.
    * @param value
    *           object's String value.
    * @return true
    */
   public static boolean buildFieldFromValue(final DataType dataType, final Field field, final String value)
   {
      //convert string in : abcdef'@Variable("bpt.ISOCurrency")'
      if (value.toLowerCase(Locale.getDefault()).indexOf("@Variable".toLowerCase(Locale.getDefault())) >= 0)
         field.setString(value);
      else if (dataType == DataType.NUMERIC || dataType == DataType.BOOLEAN)
      {
         try
         {
            final Double captionDouble = Double.parseDouble(value);
            field.setDouble(captionDouble);
         }
         catch (final NumberFormatException e)
         {
            field.setString(value);

            LOGGER.error("PromptParameterHelper.buildFieldFromPrompt :  bad double Format : " + value);
            return true;
         }
      }
      else if (dataType == DataType.LONG_TEXT || dataType == DataType.KEY_STRING || dataType == DataType.STRING)
      {
         field.setString(value);
      }
      else if (dataType == DataType.DATE || dataType == DataType.DATE_TIME || dataType == DataType.TIME_SPAN)
      {
         DateFormat dateFormat;
         try
         {
            final Double datePivotFormat = Double.parseDouble(value);
            final Date date = new Date(datePivotFormat.longValue());
            field.setDate(date);
         }
         catch (final NumberFormatException e)
         {
            {
               if (dataType == DataType.DATE_TIME)
                  dateFormat = DateFormat.getDateTimeInstance();
               else
                  dateFormat = DateFormat.getDateInstance();

               try
               {
                  field.setDate(dateFormat.parse(value));
               }
               catch (final ParseException e1)
               {
                  LOGGER.error("PromptParameterHelper.buildFieldFromPrompt :  bad date Format : " + value);
                  field.setString(value);
                  return true;
               }
            }
         }
      }
      // for percent type
      else if (dataType == DataType.PERCENT)
      {
         final Double captionDouble = Double.parseDouble(value);
         field.setDouble(captionDouble);
      }
      else
      {
         field.setString(value);
         LOGGER.error("PromptParameterHelper.buildFieldFromPrompt :  bad type : " + dataType + " for value : " + value);
      }

      return true;
   }

   /**
    * Converts a value to a field, according to the data type and an optional date format.
    *
    * @param dataType
    *           prompt datatype
    * @param field
    *           the Object to update.
    * @param value
    *           object's String value.
    * @param prmDateFormat
    *           the date format, null for a numeric date value.
    * @param boLocale
    *           the locale used to parse dates, en_US when null.
    * @return boolean
    */
   public static boolean buildFieldFromValue(final DataType dataType, final Field field, final String value, String prmDateFormat, BoLocale boLocale)
   {
      final boolean retVal;
      if (dataType == DataType.DATE || dataType == DataType.DATE_TIME || dataType == DataType.TIME_SPAN)
      {
         if (null == prmDateFormat) // DATECELL
         {
            final Double datePivotFormat = Double.parseDouble(value);
            final Date date = new Date(datePivotFormat.longValue());
            field.setDate(date);
            retVal = true;
         }
         else
         {
            if(boLocale == null)
               boLocale = BoLocale.getInstance("en_US");

            // Convert javaFormat to a BOFormat: 
            final String boDateFormat = convertFormat(prmDateFormat);// convert date format to bo format for interpreting answer for a date
            final Date javaDate = parseDate(value, boDateFormat, boLocale);
            if (null != javaDate)
            {
               field.setDate(javaDate);
               retVal = true;
            }
            else
               retVal = false;
         }
      }
      else
         retVal = buildFieldFromValue(dataType, field, value);
      return retVal;
   }

   /**
    * Parses a date with a BO date format.
    *
    * @param value
    *           the value to parse
    * @param boDateFormat
    *           the BO date format
    * @param boLocale
    *           the locale
    * @return the parsed date, null if the value does not match
    */
   public static Date parseDate(final String value, final String boDateFormat, final BoLocale boLocale)
   {
      Date retVal = null;
      final BoSettings settings = BoSettings.createInstance(boLocale);
      final BoFmtPattern fmtPattern = BoFmtPattern.createDateInstance();
      final BoDatePatternString boDatePatternString = BoDatePatternString.createInstance();
      final boolean patternOk = boDatePatternString.parse(boDateFormat, fmtPattern);
      if(!patternOk)
         throw MdsServiceError.PARSING_EXPRESSION.createException(null, "date format pattern invalid : "+ boDateFormat);
      
      // Check value :
      final BoCalendarTime boCalendarTime = BoCalendarTime.create();
      final ParsePosition pos = new ParsePosition(0);
      final BoInputDate boInputDateParser = BoInputDate.createInstance(settings, fmtPattern);
      final boolean parseOk = boInputDateParser.parse(value, boCalendarTime, pos);
      if(parseOk)
         retVal = boCalendarTime.physicalTime().toDate();
      return retVal;
   }

   /**
    * @param format
    *           the date format to convert
    * @return the BO date format
    */
   private static String convertFormat(String format)
   {
      boolean backquoteQuotes = true;
      if (format.startsWith("DATE'") && format.endsWith("'"))
      {
         format = format.replace("DATE'", "SAP_ERP_BEGIN");
         format = format.replace("'", "SAP_ERP_END");
         format = format.replace("SAP_ERP_BEGIN", "'DATE\\''");
         format = format.replace("SAP_ERP_END", "'\\''");
         backquoteQuotes = false;
      }
      String convertigFormat = "";
      final int l = format.length();
      for (int i = 0; i < l; i++)
      {
         if ((format.charAt(i) == 'a') && i < l - 5
            && (format.charAt(i + 1) == 'm' && format.charAt(i + 2) == '/' && format.charAt(i + 3) == 'p' && format
               .charAt(i + 4) == 'm'))
         {
            convertigFormat += "\\a";
            i += 4;
         }
         else if ((format.charAt(i) == 'm') && i < l - 3
            && (format.charAt(i + 1) == 'm' && (format.charAt(i + 2) == '/' || format.charAt(i + 2) == '-')))
         {
            convertigFormat += "MM";
            convertigFormat += format.charAt(i + 2);
            i += 2;
         }
         else if ((format.charAt(i) == '!') && i < l - 2 && format.charAt(i + 1) == 'd')
         {
            convertigFormat += '\\';
         }
         else
         {
            if ((format.charAt(i) == '\'') && backquoteQuotes)
            {
               convertigFormat += '\\';
            }

            convertigFormat += format.charAt(i);
         }
      }
      return convertigFormat;
   }

   /**
    * Fills a flat value with the caption and key fields built from the values.
    *
    * @param flatValue
    *           the flat value to fill
    * @param prompt
    *           the prompt giving the data types
    * @param value
    *           the caption value
    * @param keyValue
    *           the key value
    * @return false if a field could not be built
    */
   protected static boolean buildFlatValueFromValue(final FlatValue flatValue, final Prompt prompt, final String value,
                                                    final String keyValue)
   {
      Field captionField = null;
      Field keyField = null;
      if (keyValue != null)
      {
         keyField = EntityFactory.eINSTANCE.createField();
         if (!buildFieldFromValue(prompt.getKeyDataType(), keyField, keyValue))
            return false;
         flatValue.setKeyField(keyField);
      }
      if (value != null)
      {
         captionField = EntityFactory.eINSTANCE.createField();
         if (!buildFieldFromValue(prompt.getDataType(), captionField, value))
            return false;
         flatValue.setCaptionField(captionField);
      }
      return true;
   }

   /**
    * Update a prompt with values and keyValues.
    *
    * @param values
    *           the list of values.
    * @param keyValues
    *           the list of keyvalues.
    * @param prompt
    *           the prompt to update.
    * @param parserState
    *           the parser state receiving errors and warnings.
    * @return True if there is no errors.
    */
   public static boolean updatePromptWithAnswerFromValues(final List<String> values, final List<String> keyValues, final Prompt prompt, final ParserState parserState)
   {
      int nValues = 0;
      if (values != null)
      {
         nValues = values.size();
      }
      int nKeyValues = 0;
      if (keyValues != null)
      {
         nKeyValues = keyValues.size();
      }
      Answer answer = null;
      FlatValue flatValue = ParameterFactory.eINSTANCE.createFlatValue(); // cree un object qui contient les infos value, type, key value, keytype

      //Build the type of the answer according to the prompt.
      if (prompt.getSelectionType().equals(SelectionType.SINGLE_VALUE))
         answer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
      else if (prompt.getSelectionType().equals(SelectionType.MULTI_VALUE))
         answer = ParameterFactory.eINSTANCE.createMultiValueAnswer();
      else if (prompt.getSelectionType().equals(SelectionType.INTERVAL))
         answer = ParameterFactory.eINSTANCE.createIntervalAnswer();
      else if (prompt.getSelectionType().equals(SelectionType.COMPLEX))
         answer = ParameterFactory.eINSTANCE.createIntervalAnswer();

      //Verify if the prompt is mono valuated for several default values.
      if (nValues > 1 && answer instanceof SingleValueAnswer)
      {
         final String errorMessage = "The prompt is mono valuated but the default values are multiple";
         LOGGER.error(errorMessage);
         parserState.addWarning(errorMessage);
      }

      if (answer instanceof SingleValueAnswer)
      {
         final SingleValueAnswer singleValueAnswer = (SingleValueAnswer) answer;
         String keyValue = null;
         if (nKeyValues > 0)
            keyValue = keyValues.get(0);
         if (!buildFlatValueFromValue(flatValue, prompt, values.get(0), keyValue))
         {
            String errorMessage = "ExpressionEncoder.encodePrompt: incorrect default value : " + values.get(0);
            if (keyValue != null)
               errorMessage += " or incorrect default key : " + keyValue;
            LOGGER.error(errorMessage);
            parserState.addError(errorMessage);
            return false;
         }
         singleValueAnswer.setDataType(prompt.getDataType());
         singleValueAnswer.setParameterId(prompt.getIdentifier());
         singleValueAnswer.setAnswerValue(flatValue);
      }
      else if (answer instanceof MultiValueAnswer)
      {
         final MultiValueAnswer multiValueAnswer = (MultiValueAnswer) answer;
         for (int i = 0; i < values.size(); i++)
         {
            flatValue = ParameterFactory.eINSTANCE.createFlatValue();
            String keyValue = null;
            if (nKeyValues > 0)
               keyValue = keyValues.get(i);

            if (!buildFlatValueFromValue(flatValue, prompt, values.get(i), keyValue))
            {
               String errorMessage = "ExpressionEncoder.encodePrompt: incorrect default value : " + values.get(i);
               if (keyValue != null)
                  errorMessage += " or incorrect default key : " + keyValue;
               LOGGER.error(errorMessage);
               parserState.addError(errorMessage);
               return false;
            }
            multiValueAnswer.getAnswerValues().add(flatValue);
         }
         multiValueAnswer.setDataType(prompt.getDataType());
         multiValueAnswer.setParameterId(prompt.getIdentifier());
      }
      prompt.setDefaultAnswer(answer);
      prompt.setDefaultValuesEnabled(true);
      return true;
   }

}
