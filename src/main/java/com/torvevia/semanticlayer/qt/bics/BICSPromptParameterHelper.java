/*
 * Converts SAP BW variables reached through a BICSClient into semantic-layer prompt parameters,
 * and turns prompt answers back into client answers. createOlapVariableParameter builds a
 * parameter and its answer information, and passes default values to getDefaultAnswer for
 * conversion. Going the other way, submitDataSourceAnswers and provideDataSourceAnswers share a
 * private routine. It matches each answer to a cube variable by its SAP BW identifier, formats the
 * values with formatAnswer and hands them to the client. provideDataSourceAnswersForRemoteSDK does
 * the same matching for answers already in client form, and clears cached answers when the answer
 * set changes.
 */
package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.DefaultAnswer;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.semanticlayer.qt.QTStatus;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.internal.OlapClientAnswerCache;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.sap.sl.common.Field;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.lov.LovType;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.lov.impl.LovPropertiesImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SapBwVariableObjectType;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.queryexecutionplan.util.ParameterAnswerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Utility class to simplify parameter conversion when dealing with prompt parameters.
 */
public final class BICSPromptParameterHelper {

   /**
    * Creates a parameter of type SapBwRegularVariable.
    * @param variable the Variable
    * @param bicsClient the BICSClient
    * @throws OlapException if an exception occurs
    * @return a parameter of type SapBwRegularVariable
    */
   public static SapBwVariable createOlapVariableParameter (IVariable variable, BICSClient bicsClient) throws OlapException {

      // The parameter identifier comes from the variable's unique name through the same helper
      // that the answer routines use to key their variable maps. An answer carrying this
      // parameter's id therefore finds this variable again.
      SapBwVariable result = ParameterFactory.eINSTANCE.createSapBwRegularVariable();
      String sapBwVariableId = PromptParameterHelper.getSapBwVariableIdentifier(variable.getUniqueName());

      result.setFirstLevel(true);
      // Later steps read and fill the answer information without further null checks, so it must
      // exist before them.
      if (result.getAnswerInformation() == null) {
         result.setAnswerInformation(ParameterFactory.eINSTANCE.createAnswerInformation());
      }

      result.setParameterObjectType(ParameterObjectType.SAP_BW_VARIABLE);
      result.setPromptText(variable.getDescription());
      result.setPrompted(true);
      result.setIdentifier(sapBwVariableId);
      result.setName(variable.getName());
      // The parameter is optional exactly when the variable is not mandatory.
      result.setOptional(!variable.isMandatory());
      
      // NUMERIC and TEXT variables both become LITERAL, and HIERARCHY_NODE is treated as MEMBER.
      // Any other variable type leaves the object type unset.
      if (variable.getVariableType() == VariableType.HIERARCHY) {
         result.setSapBwVariableObjectType(SapBwVariableObjectType.HIERARCHY);
      }
      else if (variable.getVariableType() == VariableType.MEMBER
            || variable.getVariableType() == VariableType.HIERARCHY_NODE){
         result.setSapBwVariableObjectType(SapBwVariableObjectType.MEMBER);
      }
      else if (variable.getVariableType() == VariableType.NUMERIC) {
         result.setSapBwVariableObjectType(SapBwVariableObjectType.LITERAL);
      }  
      else if (variable.getVariableType() == VariableType.TEXT) {
         result.setSapBwVariableObjectType(SapBwVariableObjectType.LITERAL);
      }   
      
      AnswerInformation answerInfo = result.getAnswerInformation();
      // Complex selection is reduced to interval selection. This matches getDefaultAnswer, which
      // builds interval answers for complex defaults. Any unlisted selection type throws.
      switch (variable.getSelectionType()) {
         case SINGLE_VALUE:
            answerInfo.setSelectionType(SelectionType.SINGLE_VALUE);
            break;
         case MULTIPLE_VALUES:
            answerInfo.setSelectionType(SelectionType.MULTI_VALUE);
            break;
         case INTERVAL:
         case COMPLEX_SELECTION:
            answerInfo.setSelectionType(SelectionType.INTERVAL);
            break;
         default:
            throw new RuntimeException("Unexpected selection type");
      }

      // Records whether a list-of-values description is attached at the end. It is cleared for
      // date variables and for the free-entry branch.
      boolean withListOfValues = true;
      
      // The date check runs before the type checks, so a date-typed member or hierarchy variable
      // also gets no list of values and no key values.
      if (VariableDataType.DATE.equals(variable.getDataType())) {
         answerInfo.setKeyType(DataType.UNKNOWN);
         answerInfo.setWithKeyValues(false);
         answerInfo.setDataType(DataType.DATE);
         answerInfo.setWithListOfValues(false);
         answerInfo.setConstrainedToListOfValues(false);
         withListOfValues = false;
      }
      else if (VariableType.HIERARCHY == variable.getVariableType()) {
         // Hierarchy variables take text keys and must be chosen from the list of values.
         answerInfo.setWithKeyValues(true);  
         answerInfo.setWithListOfValues(true);
         answerInfo.setConstrainedToListOfValues(true);
         answerInfo.setKeyType(DataType.TEXT);  
         answerInfo.setDataType(DataType.TEXT);
      }//if
      else if (VariableType.MEMBER == variable.getVariableType()
         || VariableType.HIERARCHY_NODE == variable.getVariableType())
      {
        // Member and hierarchy-node variables take member values with text keys, constrained to
        // the list of values.
        answerInfo.setDataType(DataType.MEMBER);  
         answerInfo.setWithKeyValues(true);  
         answerInfo.setWithListOfValues(true); 
         answerInfo.setConstrainedToListOfValues(true);
         answerInfo.setKeyType(DataType.TEXT);  
         answerInfo.setDataType(DataType.MEMBER);         
      }//if
      else {
         // All remaining variables are free entry. Their data type follows the variable's data
         // type: CHARACTER gives TEXT, NUMBER gives NUMERIC, anything else UNKNOWN.
         answerInfo.setWithKeyValues(false);   
         answerInfo.setWithListOfValues(false);  
         answerInfo.setConstrainedToListOfValues(false);
         answerInfo.setKeyType(DataType.UNKNOWN);
         withListOfValues = false;  
         VariableDataType type = variable.getDataType();
         if (type.equals(VariableDataType.CHARACTER)) {
            answerInfo.setDataType(DataType.TEXT);  
         }
         else if (type.equals(VariableDataType.NUMBER)) {
            answerInfo.setDataType(DataType.NUMERIC); 
         }
         else {
            answerInfo.setDataType(DataType.UNKNOWN);  
         }
      }//else

      // Convert the default answers if any:
      if (!variable.getDefaultAnswers().isEmpty()) {
         // The parameter under construction is handed over so the answer factory can create
         // answers for it. The emptiness check here means an absent default is left unset rather
         // than set to null.
         answerInfo.setDefaultAnswer(getDefaultAnswer(variable, result, bicsClient));
      }

      // Reached only by non-date hierarchy, member and hierarchy-node variables.
      if (withListOfValues) {
         AnswerLovInformation answerLovInformation = ParameterFactory.eINSTANCE.createAnswerLovInformation();
         LovPropertiesImpl lovProperties = (LovPropertiesImpl) LovFactory.eINSTANCE.createLovProperties();
         
         // Member and hierarchy-node lists allow user-delegated search and keep the variable's
         // hierarchical flag. Hierarchy variable lists are flat and not searchable.
         if(variable.getVariableType() == VariableType.MEMBER 
               || variable.getVariableType() == VariableType.HIERARCHY_NODE)
         {
            lovProperties.setUserDelegatedSearchAllowed(true);  
            lovProperties.setDelegatedSearchMandatory(false);    
            lovProperties.setHierarchical(variable.isHierarchical());  
         }
         else {
            lovProperties.setUserDelegatedSearchAllowed(false);  
            lovProperties.setDelegatedSearchMandatory(false);    
            lovProperties.setHierarchical(false);   
         }

         // Copied from the answer information, which is true on every path that reaches this
         // block.
         lovProperties.setWithKeyValues(answerInfo.isWithKeyValues());
         lovProperties.setWithParameters(false);

         answerLovInformation.setLovProperties(lovProperties);
         // The list source is the variable itself, identified by the same SAP BW identifier as the
         // parameter, with no report or source id.
         LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo(); 
         
         lovInfo.setLovSourceType(LovSourceType.SAP_BW_VARIABLE);
         lovInfo.setLovType(LovType.DATASOURCE);  
         lovInfo.setObjectID(sapBwVariableId);
         lovInfo.setReportID(null);    
         lovInfo.setSourceID(null);   
         answerLovInformation.setLovInfo(lovInfo);
         answerInfo.setLovInformation(answerLovInformation);
         
      }//if //withListOfValues
      
      return result;
   }//createOlapVariableParameter

   /**
    * Converts Olap Client default answers to SL Parameter default answers.
    * @param olapVariable the Olap Variable
    * @param parameter the parameter
    * @param bicsClient the BICSClient
    * @return the preprocessed olap default answers, or <code>null</code> if there are none
    * @throws OlapException if an exception occurs
    */
   public static Answer getDefaultAnswer(IVariable olapVariable, Parameter parameter, BICSClient bicsClient) throws OlapException {
      // Null signals no default. createOlapVariableParameter checks first, so it never receives
      // this null.
      if (olapVariable.getDefaultAnswers().isEmpty()) {
         return null;
      }
      // Only the first default is used, except for multiple-value selection, which walks every
      // default answer.
      DefaultAnswer olapFirstDefaultAnswer = olapVariable.getDefaultAnswers().get(0);
      Answer slDefaultAnswer;
      // For date variables the client parses each caption into a Date and the keys are ignored.
      // Other variables keep caption and key pairs.
      if (VariableDataType.DATE.equals(olapVariable.getDataType())) {
         java.util.Date dateLow = null;
         java.util.Date dateHigh = null;
         switch (olapVariable.getSelectionType()) {
            case SINGLE_VALUE:
               // Selection types not listed in either switch yield a null default.
               dateLow = bicsClient.parseDate(olapVariable, olapFirstDefaultAnswer.getLowAnswerCaption());
               slDefaultAnswer = ParameterAnswerFactory.createSingleAnswer(parameter, ParameterAnswerFactory.createFlatValue(dateLow));
               break;
            case MULTIPLE_VALUES:
               slDefaultAnswer = ParameterAnswerFactory.createMultiAnswer(parameter);
               for (DefaultAnswer answer : olapVariable.getDefaultAnswers()) {
                  dateLow = bicsClient.parseDate(olapVariable, answer.getLowAnswerCaption());
                  ((MultiValueAnswer)slDefaultAnswer).getAnswerValues().add(ParameterAnswerFactory.createFlatValue(dateLow));
               }
               break;
            case INTERVAL:
               dateLow = bicsClient.parseDate(olapVariable, olapFirstDefaultAnswer.getLowAnswerCaption());
               dateHigh = bicsClient.parseDate(olapVariable, olapFirstDefaultAnswer.getHighAnswerCaption());
               slDefaultAnswer = ParameterAnswerFactory.createIntervalAnswer(parameter, ParameterAnswerFactory.createFlatValue(dateLow), ParameterAnswerFactory.createFlatValue(dateHigh));
               break;
            case COMPLEX_SELECTION:
               dateLow = bicsClient.parseDate(olapVariable, olapFirstDefaultAnswer.getLowAnswerCaption());
               dateHigh = bicsClient.parseDate(olapVariable, olapFirstDefaultAnswer.getHighAnswerCaption());
               // A single complex default becomes a degenerate interval. For example, a caption
               // parsed to some date D gives the interval D to D, and the high caption is not
               // used.
               if (olapFirstDefaultAnswer.isSingleAnswer()) {
                  slDefaultAnswer = ParameterAnswerFactory.createIntervalAnswer(parameter, ParameterAnswerFactory.createFlatValue(dateLow), ParameterAnswerFactory.createFlatValue(dateLow));
               } else {
                  slDefaultAnswer = ParameterAnswerFactory.createIntervalAnswer(parameter, ParameterAnswerFactory.createFlatValue(dateLow), ParameterAnswerFactory.createFlatValue(dateHigh));
               }
               break;
            default:
               slDefaultAnswer = null;
         }
      } else {
         // The first default's four strings are read once. Only multiple-value selection revisits
         // the list.
         String lowAnswerKey = olapFirstDefaultAnswer.getLowAnswerKey();
         String lowAnswerCaption = olapFirstDefaultAnswer.getLowAnswerCaption();
         String highAnswerKey = olapFirstDefaultAnswer.getHighAnswerKey();
         String highAnswerCaption = olapFirstDefaultAnswer.getHighAnswerCaption();
         switch (olapVariable.getSelectionType()) {
            case SINGLE_VALUE:
               slDefaultAnswer = ParameterAnswerFactory.createSingleAnswer(parameter, ParameterAnswerFactory.createFlatValue(lowAnswerCaption, lowAnswerKey));
               break;
            case MULTIPLE_VALUES:
               slDefaultAnswer = ParameterAnswerFactory.createMultiAnswer(parameter);
               for (DefaultAnswer answer : olapVariable.getDefaultAnswers()) {
                  ((MultiValueAnswer)slDefaultAnswer).getAnswerValues().add(ParameterAnswerFactory.createFlatValue(answer.getLowAnswerCaption(), answer.getLowAnswerKey()));
               }
               break;
            case INTERVAL:
               slDefaultAnswer = ParameterAnswerFactory.createIntervalAnswer(parameter, ParameterAnswerFactory.createFlatValue(lowAnswerCaption, lowAnswerKey), ParameterAnswerFactory.createFlatValue(highAnswerCaption, highAnswerKey));
               break;
            case COMPLEX_SELECTION:
               // As in the date branch, a single complex default becomes the interval low to low,
               // for example key K gives K to K.
               if (olapFirstDefaultAnswer.isSingleAnswer()) {
                  slDefaultAnswer = ParameterAnswerFactory.createIntervalAnswer(parameter, ParameterAnswerFactory.createFlatValue(lowAnswerCaption, lowAnswerKey), ParameterAnswerFactory.createFlatValue(lowAnswerCaption, lowAnswerKey));
               } else {
                  slDefaultAnswer = ParameterAnswerFactory.createIntervalAnswer(parameter, ParameterAnswerFactory.createFlatValue(lowAnswerCaption, lowAnswerKey), ParameterAnswerFactory.createFlatValue(highAnswerCaption, highAnswerKey));
               }
               break;
            default:
               slDefaultAnswer = null;
         }
      }
      return slDefaultAnswer;
   }//getDefaultAnswer

   /**
    * Formats an Olap Client answer to a String. 
    * @param bicsClient the BICSClient. 
    * @param olapVariable the Olap Variable used in the answer
    * @param answerValue the answer to format
    * @param formatKey <code>True</code> if the key should be formatted <code>false</code> if only the
    *         caption should be formatted.
    * @return the formatted answer
    * @throws OlapException if an exception occurs while formatting
    */
   public static String formatAnswer(BICSClient bicsClient, IVariable olapVariable, AnswerValue answerValue, boolean formatKey) throws OlapException {
      
      // A statistics scope named after this method and its arguments is opened. The finally block
      // closes it on every exit, including the early null return and any exception.
      StatisticSink.Scope scope = bicsClient.getScopeManager().openScope("BICSPromptParameterHelper.formatAnswer(olapVariable, answerValue, formatKey)", 
            olapVariable.getName(), answerValue == null ? "[null]" : answerValue.toString(), formatKey );
      try
      {   
         String result;
         // A null answer value formats to null. The scope is still closed by the finally block.
         if (answerValue == null) {
            return null;
         }
         // The key is null when the answer has no key field. The branches below test null and
         // empty keys together.
         String key = (answerValue.getKeyField() == null) ? null  : answerValue.getKeyField().getString();
         Field captionField = answerValue.getCaptionField();
         switch (olapVariable.getVariableType()) {
            case HIERARCHY:
               // Hierarchy answers use a real key directly, or "#" for the empty-key marker. When
               // the key is null or empty they fall back to the caption. formatKey is not
               // consulted here.
               if (key != null && key.length() > 0 && !key.equals("#EMPTY_KEY#") ) {
                   result = key; 
               }//if
               else if (key != null && key.length() > 0 && key.equals("#EMPTY_KEY#") )
               {
                   //the empty key stands for the unique name '#'
                   result = "#"; 
               }//elseif
               else {           
                   //fall back on the caption
                   result = answerValue.getCaptionField().getString();
               }//else   
               break;
            case HIERARCHY_NODE:
               //hierarchy node variables are handled like member variables
            case MEMBER:
            {
               // With a real key, formatKey chooses between the client's key formatting and the
               // raw key. provideDataSourceAnswers calls this both ways: the formatted form goes
               // into the client answer, the raw form into the raw-answer map.
               if (key != null && key.length() > 0 && !key.equals("#EMPTY_KEY#") ) {

                  String uniqueMemberName;
                  if (formatKey) {
                     uniqueMemberName = bicsClient.formatKeyAndAssignHierarchyIfHNV(olapVariable, key);
                  }
                  else { 
                     uniqueMemberName = key; 
                  }   

                  result = uniqueMemberName;  
               }//if
               else if (VariableDataType.DATE == olapVariable.getDataType()) 
               {  
                  // Keyless date answers get a Date from the caption field according to its type.
                  // Field types not listed leave dateTime null, and that null is passed on to
                  // formatLiteral.
                  java.util.Date dateTime = null;
                  try {
                     switch (captionField.getType()) {
                        case DATE:
                           try {
                              // Read as a date value first. If that throws, the caption string is
                              // parsed by the client instead.
                              dateTime = captionField.getDateTime();
                           }
                           catch (Exception e) {
                              //fall back on parsing the caption string
                              dateTime = bicsClient.parseDate(olapVariable, captionField.getString());   
                           }//catch
                           break;

                        case STRING:

                           try {
                              // A string caption is first taken as milliseconds since the epoch,
                              // so "0" gives the epoch start. Text that is not a number is parsed
                              // by the client.
                              dateTime = new java.util.Date(Long.parseLong(captionField.getString())); 
                           }
                           catch (Exception e) {

                              dateTime = bicsClient.parseDate(olapVariable, captionField.getString());  
                           }//catch
                           break;

                        case DOUBLE:
                           // A double caption is also treated as epoch milliseconds, truncated to
                           // a long.
                           dateTime = new java.util.Date(captionField.getDouble().longValue());   
                           break; 
                     }//switch 

                     result = bicsClient.formatLiteral(olapVariable, dateTime);
                  }//try
                  catch (Exception e) {
                     // Any failure above, including in formatLiteral, is retried once by parsing
                     // getValue_2 of the caption. A failure here propagates.
                     dateTime = bicsClient.parseDate(olapVariable, captionField.getValue_2());  
                     result = bicsClient.formatLiteral(olapVariable, dateTime);
                  }//catch

               }//		 
               else {             
                  // Keyless non-date members map the empty-key marker to "#" and otherwise use the
                  // caption. Either way, the value goes through the client's key formatting when
                  // formatKey is set.
                  String uniqueMemberName = null; 
                  if (key != null && key.length() > 0 && key.equals("#EMPTY_KEY#") ) { 
                     uniqueMemberName = formatKey ? bicsClient.formatKeyAndAssignHierarchyIfHNV(olapVariable, "#")
                        : "#";
                  }//if
                  else {                
                     //fall back on the caption
                     uniqueMemberName = formatKey ? bicsClient.formatKeyAndAssignHierarchyIfHNV(olapVariable, captionField.getString()) 
                        : captionField.getString();
                  }//else 

                  result = uniqueMemberName;    
               }//else  

               break;  
            }//case MEMBER   
            case NUMERIC:
            {
               // Numeric answers read the caption as a Double and format it as a client literal,
               // whatever formatKey says.
               Double doubleValue = captionField.getDouble();

               result = bicsClient.formatLiteral(olapVariable, doubleValue);
               break;
            }  
            default:
               // Other variable types use the caption string unchanged.
               result = captionField.getString();
               break;
         }//switch

         return result; 

      } finally {
        bicsClient.getScopeManager().closeScope(scope);
      }//finally
   }//formatAnswer

   /**
    * Submits the data source answers
    * @param bicsClient the BICSClient.
    * @param parameterAnswers the parameter answers
    * @return QTStatus
    */
   public static QTStatus submitDataSourceAnswers (BICSClient bicsClient, List<Answer> parameterAnswers){
      
     // Sends the answers with submit set, and returns the resulting status.
     return provideDataSourceAnswers(bicsClient, parameterAnswers, true);
   }//submitDataSourceAnswers
   
   /**
    * Provides the data source answers
    * @param bicsClient the BICSClient.
    * @param parameterAnswers the parameter answers
    */
   public static void provideDataSourceAnswers (BICSClient bicsClient, List<Answer> parameterAnswers){
    
     // Sends the answers without submitting. The returned status is discarded, so this caller
     // cannot see PromptNeeded.
     provideDataSourceAnswers(bicsClient, parameterAnswers, false);
   }//provideDataSourceAnswers
   
   /**
    * Provides the data source answers
    * @param bicsClient the BICSClient.
    * @param parameterAnswers the parameter answers
    * @param submitAnswers whether the answers are submitted
    * @return QTStatus
    */
   private static QTStatus provideDataSourceAnswers (BICSClient bicsClient, List<Answer> parameterAnswers, boolean submitAnswers) {

        // The status starts OK and can only change to PromptNeeded. After that the loop still
        // runs, but nothing is sent to the client.
        QTStatus status = QTStatus.OK;
        ICube cube;
        try {
            cube = bicsClient.getCube();

            // Variables keyed on their SAP BW variable identifier:
            Map<String, IVariable> variablesMap = new TreeMap<String, IVariable>();

            // The order of checks matters. A cube without variables returns OK even when answers
            // were given, and variables with no answers return PromptNeeded before any lookup.
            List<IVariable> variables = bicsClient.getVariables(cube);

            // Check for variables present on the cube.
            if (variables.isEmpty()) {
              return QTStatus.OK; // No variables.
            }
            if (parameterAnswers.isEmpty()) {
              return QTStatus.PromptNeeded;
            }

            for (IVariable variable : variables) {
               // Variables are keyed by the same identifier createOlapVariableParameter gives its
               // parameters. If two variables share an identifier, the later one replaces the
               // earlier.
               variablesMap.put(PromptParameterHelper.getSapBwVariableIdentifier(variable.getUniqueName()), variable);
            }

            Map <String, List<String>> rawAnswers = new TreeMap <String, List<String>>();
            List<IAnswer> formattedAnswers = new ArrayList<IAnswer>();
            
            for (Answer answer : parameterAnswers) {

               // Answers whose parameter id matches no cube variable are silently ignored.
               IVariable variable = variablesMap.get(answer.getParameterId());

               if (variable == null) {
                  continue;
               }//if

               // Parameter answer could have been skipped.
               if (!PromptParameterHelper.hasValue(answer)) {
                  // A missing value on a mandatory variable blocks sending. On an optional
                  // variable it becomes an empty single answer, or a skipped answer when the
                  // selection is SKIPPED, and its raw entry is null.
                  if (variable.isMandatory()) {
                     status = QTStatus.PromptNeeded;
                  }
                  else {
                     if (answer.getSelectionType() != SelectionType.SKIPPED){
                        IAnswer item = bicsClient.buildSingleAnswer(variable, "");
                        formattedAnswers.add(item);
                        rawAnswers.put(item.getVariableName(), null);                           
                     }
                     else {
                        IAnswer item = bicsClient.buildSkippedAnswer(variable);
                        formattedAnswers.add(item);
                        rawAnswers.put(item.getVariableName(), null);                           
                     }
            
                  } //else
               } // if(!hasValue)
               else {
                  if (answer instanceof SingleValueAnswer) {
                     // The value is formatted twice: with key formatting for the client answer,
                     // and raw for the one-element list in the raw-answer map.
                     String input = formatAnswer(bicsClient, variable, ((SingleValueAnswer)answer).getAnswerValue(), true);
                     ArrayList<String> inputs = new ArrayList<String>(1);
                     inputs.add(formatAnswer(bicsClient, variable, ((SingleValueAnswer)answer).getAnswerValue(), false));
                     
                     IAnswer item = bicsClient.buildSingleAnswer(variable, input);
                     formattedAnswers.add(item);
                     rawAnswers.put(item.getVariableName(), inputs);
                  }//if
                  else if (answer instanceof MultiValueAnswer) {
                     // Each value is formatted both ways, in order, so the formatted and raw lists
                     // line up index by index. The client answer is built from the variable name,
                     // not the variable.
                     List<AnswerValue> values = ((MultiValueAnswer)answer).getAnswerValues();
                     List<String> inputs = new ArrayList<String>(values.size());   
              		 ArrayList<String> formattedInputs = new ArrayList<String>(values.size());
                     for (AnswerValue answerValue : values) {
                     	formattedInputs.add(formatAnswer(bicsClient, variable, answerValue, true));
                        inputs.add(formatAnswer(bicsClient, variable, answerValue, false));
                     }//for
                     IAnswer item = bicsClient.buildMultipleAnswer(variable.getName(), formattedInputs);
                     formattedAnswers.add(item);
                     rawAnswers.put(item.getVariableName(), inputs);
                  }//else if
                  else if (answer instanceof ComplexAnswer) {
                     ((ComplexAnswer)answer).getRanges().size();
                     // TODO: Create complex answer here.
                  }//else if
                  else if (answer instanceof IntervalAnswer) {
                     Interval interval = ((IntervalAnswer) answer).getInterval();
                     // Low and high bounds are formatted for the client answer. The raw list holds
                     // the unformatted low value, then the high value.
                     String low = formatAnswer(bicsClient, variable, interval.getLowValue(), true);
                     String high = formatAnswer(bicsClient, variable, interval.getHighValue(), true);
                     List<String> inputs = new ArrayList<String>();
                     inputs.add(formatAnswer(bicsClient, variable, interval.getLowValue(), false));
                     inputs.add(formatAnswer(bicsClient, variable, interval.getHighValue(), false));
                     
                     IAnswer item = bicsClient.buildIntervalAnswer(variable.getName(), low, high);
                     formattedAnswers.add(item);
                     rawAnswers.put(item.getVariableName(), inputs);
                  }//else if
                  else {
                     // Any other answer type aborts with an IllegalArgumentException. The
                     // OlapException handler below does not catch it.
                     throw new IllegalArgumentException("Wrong answer type " + answer.getClass().toString());
                  }
               } // else (from if(!hasValue)
            }// for (Answer answer : parameterAnswers)

            if (status == QTStatus.OK) {
               // Answers reach the client only when every mandatory variable has a value. The raw
               // map is keyed by each answer's variable name.
               bicsClient.provideAnswers(cube, formattedAnswers, rawAnswers, submitAnswers);
            }//if
         }//try
         catch (OlapException ex) {
            // Client failures are rethrown as an internal error that carries the original
            // exception and its message.
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, ex, ex.getLocalizedMessage());
         } // catch
      
        return status;
    }//provideDataSourceAnswers 

   /**
    * Provides the data source answers (exclusively defined for the remote SDK).
    * @param bicsClient the BICSClient.
    * @param parameterAnswers the parameter answers
    * @param submitAnswers whether the answers are submitted
    * @return QTStatus
    */
   public static QTStatus provideDataSourceAnswersForRemoteSDK (BICSClient bicsClient, List<IAnswer> parameterAnswers, boolean submitAnswers) {

    // Same flow as the private routine, but the answers arrive already in client form and are
    // passed through rather than formatted.
    QTStatus status = QTStatus.OK;
    ICube cube;
    try {
       cube = bicsClient.getCube();

       // Variables keyed on their SAP BW variable identifier:
       Map<String, IVariable> variablesMap = new TreeMap<String, IVariable>();

       // As before, no cube variables returns OK, and no answers returns PromptNeeded.
       List<IVariable> variables = bicsClient.getVariables(cube);

       // Check for variables present on the cube.
       if (variables.isEmpty()) {
          return QTStatus.OK; // No variables.
       }
       if (parameterAnswers.isEmpty()) {
          return QTStatus.PromptNeeded;
       }

       for (IVariable variable : variables) {
          variablesMap.put(PromptParameterHelper.getSapBwVariableIdentifier(variable.getUniqueName()), variable);
       }

       Map <String, List<String>> rawAnswers = new TreeMap <String, List<String>>();
       List<IAnswer> formattedAnswers = new ArrayList<IAnswer>();
       
       for (IAnswer answer : parameterAnswers) {

          // The lookup key is the answer's variable name, while the map is keyed by SAP BW
          // identifier. The name must therefore be given in identifier form to be matched.
          IVariable variable = variablesMap.get(answer.getVariableName());

          if (variable == null) {
             continue;
          }//if

          // Parameter answer could have been skipped.
          if (answer.getInputString() == null) {
             if (variable.isMandatory()) {
                status = QTStatus.PromptNeeded;
             }
             else {
                if (!answer.isSkipped()){
                   IAnswer item = bicsClient.buildSingleAnswer(variable, "");
                   formattedAnswers.add(item);
                   rawAnswers.put(item.getVariableName(), null);                           
                }
                else {
                   IAnswer item = bicsClient.buildSkippedAnswer(variable);
                   formattedAnswers.add(item);
                   rawAnswers.put(item.getVariableName(), null);                           
                }
        
             } //else
          } // if(answer.getInputString() == null)
          else {
        	  // Answers with input are forwarded unchanged, with no raw values recorded.
        	  formattedAnswers.add(answer);
              rawAnswers.put(answer.getVariableName(), null); 
          } //else
          
       }// for (IAnswer answer : parameterAnswers)

       if (status == QTStatus.OK) {
          //Detect change in IAnswer flow 
          Collection<IAnswer> previousAnswerList = bicsClient.getPreviousAnswers();
          
          // A change is detected when any current answer is missing from the previous answers or
          // the counts differ. For example, previous answers A and B against current answer A
          // gives a change through the size test. The previous answers are read before
          // provideAnswers is called.
          boolean changeDetected = (!previousAnswerList.containsAll(parameterAnswers)) || previousAnswerList.size() != parameterAnswers.size();
          bicsClient.provideAnswers(cube, formattedAnswers, rawAnswers, submitAnswers);
          // Cached answers are disposed only when answers are provided without submitting and a
          // change was detected.
          if (!submitAnswers && changeDetected) {
    	    //Mark previous answers for disposal
        	OlapClientAnswerCache.getInstance().disposeAnswers(bicsClient); 
          }
       }//if
    }//try
    catch (OlapException ex) {
       // Client failures are wrapped as an internal error, as in the private routine.
       throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, ex, ex.getLocalizedMessage());
    } // catch
 
   return status;
 }//provideDataSourceAnswersForRemoteSDK 
   
   /**
    * Default constructor.
    */
   private BICSPromptParameterHelper() {

   }//BICSPromptParameterHelper

}//BICSPromptParameterHelper
