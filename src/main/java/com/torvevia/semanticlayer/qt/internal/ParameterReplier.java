/*
 * Builds answers for query parameters so a query can run without anyone typing values.
 * replyPrompts walks the parameters in order: optional ones get a skipped answer unless
 * replyOptionalPrompts is set, context parameters are answered from their useful contexts, and
 * prompts are answered by replyParameter. replyParameter fills one shared list of Field values
 * from the prompt's default answer, then its enumerated values, then fake values chosen by data
 * type, and shapes that list into a multi-value, interval or single answer by selection type. The
 * universe field matters only for text fake values, where an MDX universe gets a member expression
 * instead of plain strings.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.semanticlayer.qt.QTException;
import com.sap.sl.common.Field;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;
import com.sap.sl.queryexecutionplan.util.ParameterAnswerFactory;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

public class ParameterReplier
{
  /**
   * May be null; it is read only when fake text values are built, and null there means the plain
   * "Value1"/"Value2" pair is used.
   */
  protected Universe           universe           = null;

  /**
   * When false, replyPrompts gives every optional parameter a skipped answer before its type is
   * even checked.
   */
  protected boolean            replyOptionalPrompts = false;

  public ParameterReplier(Universe universe, boolean replyOptionalPrompts) {
    this.universe = universe;
    this.replyOptionalPrompts = replyOptionalPrompts;
  }

  /**
   * @param responses
   *          a list of answer that can contain SkippedAnswer
   * @return the number of skipped answer
   */
  public static int hasSkippedAnswer(List<Answer> responses) {
    // Returns a count, so zero means the list holds no SkippedAnswer; a null list fails on the
    // iterator call.
    int counter = 0;
    Iterator<Answer> answerIterator = responses.iterator();
    while (answerIterator.hasNext()) {
      Answer answer = answerIterator.next();
      if (answer instanceof com.sap.sl.parameter.SkippedAnswer) counter++;
    }
    return counter;
  }

  /**
   * Goes through the prompts to provide a valid value.
   * <ul>
   * 
   * <li>if replyOptionalPrompts is true, all prompts are answered</li>
   * <li>if replyOptionalPrompts is false,
   * <ul>
   * <li>the list of answers will contains a {@link SkippedAnswer} for all
   * optional {@link Parameter}.
   * <li>for required {@link Parameter}, the default answer values are used if
   * exist, otherwise the enumerated values, otherwise fake values</li>
   * </ul>
   * <li>
   * </ul> If it is not possible to generate a valid answer for a required
   * prompt, an exception is thrown.
   * 
   * @param parameters
   * @throws QTException
   */
  public List<Answer> replyPrompts(Collection<Parameter> parameters) throws QTException {
    ArrayList<Answer> retVal = new ArrayList<Answer>();
    for (Parameter parameter : parameters) {
      // The optional test comes first, so with the flag off an optional parameter of any type is
      // skipped, while with it on an unsupported type reaches the RuntimeException below.
      if ((parameter.isOptional()) && (!isReplyOptionalPrompts()))
        // skip optional prompt
        retVal.add(ParameterAnswerFactory.createSkippedAnswer(parameter));
      else if (parameter instanceof PromptParameter) {
        // create answer with value
        PromptParameter prompt = (PromptParameter) parameter;
        retVal.add(replyParameter(prompt));
      } else if (parameter instanceof ContextParameter) {
        ContextParameter context = (ContextParameter) parameter;
        retVal.add(replyParameter(context));
      } else
        throw new RuntimeException(parameter.getClass().getSimpleName() + " not supported");
    }
    // Answers come back in the collection's iteration order, one per parameter.
    return retVal;
  }

  /**
   * A multi-value context parameter is answered with every useful context, each as a flat value
   * built from the context's name and identifier; any other selection type takes only the first
   * useful context, so at least one must exist.
   */
  private Answer replyParameter(ContextParameter contextParameter) {
    Answer retVal = null;
    if (contextParameter.getAnswerInformation().getSelectionType() == SelectionType.MULTI_VALUE) {
      MultiValueAnswer multiValueAnswer = ParameterAnswerFactory.createMultiAnswer(contextParameter);
      for (ExecPlanContext ctx : contextParameter.getUsefulContexts())
        multiValueAnswer.getAnswerValues().add(ParameterAnswerFactory.createFlatValue(ctx.getName(), ctx.getIdentifier()));
      retVal = multiValueAnswer;
    } else {
      ExecPlanContext ctx = contextParameter.getUsefulContexts().get(0);
      retVal = ParameterAnswerFactory.createSingleAnswer(contextParameter, ctx.getName(), ctx.getIdentifier());
    }
    return retVal;
  }

  /**
   * Unlike replyPrompts, every parameter is skipped here whether it is optional or not, so the
   * result always has one answer per input.
   */
  public List<Answer> skipPrompts(Collection<Parameter> prompts) {
    ArrayList<Answer> retVal = new ArrayList<Answer>();

    Iterator<Parameter> itr = prompts.iterator();

    // iterate all prompts toget answer for each one
    while (itr.hasNext()) {
      Parameter prompt = itr.next();

      // create answer for prompt
      Answer skipedAnswer = ParameterAnswerFactory.createSkippedAnswer(prompt);

      // add answer to answer list
      retVal.add(skipedAnswer);
    }

    return retVal;
  }

  /**
   * Accepts only multi-value prompts and adds each string as a flat value with a null second
   * argument; any other selection type gets an IllegalArgumentException.
   */
  private MultiValueAnswer replyPrompt(PromptParameter promptParameter, String[] values) {
    MultiValueAnswer retVal = null;
    // Test if the incoming parameter can accept multiple values
    if (promptParameter.getAnswerInformation().getSelectionType() == SelectionType.MULTI_VALUE) {
      MultiValueAnswer multiValueAnswer = ParameterAnswerFactory.createMultiAnswer(promptParameter);

      for (int i = 0; i < values.length; i++) {
        multiValueAnswer.getAnswerValues().add(ParameterAnswerFactory.createFlatValue(values[i], null));
      }
      retVal = multiValueAnswer;
    } else
      // We shouldnt be here so ill advised a call of this method
      throw new IllegalArgumentException("This method should be called with a multi- value PromptParameter");

    return retVal;
  }

  /**
   * A multi-value prompt gets a one-element multi answer; every other selection type, interval
   * included, gets a single answer built from the string.
   */
  public Answer replyPrompt(PromptParameter promptParameter, String value) {
    Answer retVal = null;
    // Test if the incoming parameter can accept multiple values
    if (promptParameter.getAnswerInformation().getSelectionType() == SelectionType.MULTI_VALUE) {
      MultiValueAnswer multiValueAnswer = ParameterAnswerFactory.createMultiAnswer(promptParameter);
      multiValueAnswer.getAnswerValues().add(ParameterAnswerFactory.createFlatValue(value, null));
      retVal = multiValueAnswer;
    } else // create answer
      retVal = ParameterAnswerFactory.createSingleAnswer(promptParameter, value, null);
    return retVal;
  }

  public boolean isReplyOptionalPrompts() {
    return replyOptionalPrompts;
  }

  public void setReplyOptionalPrompts(boolean replyOptionalPrompts) {
    this.replyOptionalPrompts = replyOptionalPrompts;
  }

  /**
   * Each source of values runs only while the list is still empty, so default values win over
   * enumerated ones and enumerated ones over fake ones; an empty list after all three raises
   * RequiredPromptsNotAnswered.
   */
  public Answer replyParameter(PromptParameter prompt) throws QTException {

    Answer retVal = null;

    // will contain the list of values used for the answer
    List<Field> values = new ArrayList<Field>();

    // try to reuse default answer values
    replayWithDefaultAnswerValues(prompt, values);

    // get answer information
    AnswerInformation answerInfo = prompt.getAnswerInformation();

    // reply with enumerated values
    if (values.size() == 0) replyWithEnums(prompt, values);

    // try fake data
    if (values.size() == 0) replyWithFakeValues(prompt, values);

    // !!! no value found for the prompt
    if (values.size() == 0) throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered, null,
        prompt.getPromptText());

    // create value based on selection type
    switch (answerInfo.getSelectionType()) {
    // Every collected value goes into the answer, including the duplicate that a one-value default
    // answer leaves behind.
    case MULTI_VALUE:
      retVal = ParameterAnswerFactory.createMultiAnswer(prompt);
      for (Field value : values) {
        ParameterAnswerFactory.addValue((MultiValueAnswer) retVal, value, null);
      }
      break;

    // Only the first two values are used: enumerated values A, B, C give low A and high B, fake
    // numbers give 100 to 200, and a single value leaves high null.
    case INTERVAL:
    case COMPLEX: {
      FlatValue low = null;
      FlatValue high = null;
      if (values.size() > 0) low = ParameterAnswerFactory.createFlatValue(values.get(0), null);
      if (values.size() > 1) high = ParameterAnswerFactory.createFlatValue(values.get(1), null);

      retVal = ParameterAnswerFactory.createIntervalAnswer(prompt, low, high);
    }
      break;

    // Only the first value is used, for example "Value1" from the text fake values.
    case SINGLE_VALUE:
      retVal = ParameterAnswerFactory.createSingleAnswer(prompt, values.get(0), null);
      break;

    // Any selection type not handled above is reported as an unanswered prompt.
    default:
      throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered, null, prompt.getPromptText());
    }

    return retVal;
  }

  /**
   * Copies the default answer's key fields when the prompt uses key values and its caption fields
   * otherwise; a value lacking the needed field throws, while empty or null-valued fields are
   * silently dropped, which can leave the list empty so later sources are tried.
   */
  private void replayWithDefaultAnswerValues(PromptParameter prompt, List<Field> values) throws QTException {
    // get answer information
    AnswerInformation answerInfo = prompt.getAnswerInformation();
    Answer defaultAnswer = answerInfo.getDefaultAnswer();
    if (defaultAnswer != null) {

      if (defaultAnswer instanceof MultiValueAnswer) {
        for (Iterator<AnswerValue> iter = ((MultiValueAnswer) defaultAnswer).getAnswerValues().iterator(); iter.hasNext();) {
          AnswerValue elem = iter.next();
          if (!answerInfo.isWithKeyValues()) {
            if (elem.getCaptionField() != null) {
              addValueIfNotEmpty(values, elem.getCaptionField());
            } else {
              throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered, null,
                  prompt.getPromptText());
            }
          } else {
            if (elem.getKeyField() != null) {
              addValueIfNotEmpty(values, elem.getKeyField());
            } else {
              throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered, null,
                  prompt.getPromptText());
            }
          }
        }
        // A lone value is repeated so an interval prompt gets equal low and high bounds, for
        // example a default of 5 becomes 5 to 5.
        if (values.size() == 1) {
          values.add(values.get(0));
        }
      } else {
        if (defaultAnswer instanceof SingleValueAnswer) {
          if (!answerInfo.isWithKeyValues()) {
            if (((SingleValueAnswer) defaultAnswer).getAnswerValue().getCaptionField() != null) {
              addValueIfNotEmpty(values, ((SingleValueAnswer) defaultAnswer).getAnswerValue().getCaptionField());
            } else {
              throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered, null,
                  prompt.getPromptText());
            }
          } else {
            if (((SingleValueAnswer) defaultAnswer).getAnswerValue().getKeyField() != null) {
              addValueIfNotEmpty(values, ((SingleValueAnswer) defaultAnswer).getAnswerValue().getKeyField());
            } else {
              throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered, null,
                  prompt.getPromptText());
            }
          }
        } else if (defaultAnswer instanceof IntervalAnswer) {
          // Interval defaults always use caption fields, even for key-value prompts; a missing low
          // or high bound is simply left out.
          IntervalAnswer iAnswer = (IntervalAnswer) defaultAnswer;
          Interval interval = iAnswer.getInterval();
          AnswerValue aValue = interval.getLowValue();
          if (null != aValue) addValueIfNotEmpty(values, aValue.getCaptionField());
          aValue = interval.getHighValue();
          if (null != aValue) addValueIfNotEmpty(values, aValue.getCaptionField());
        } else {
          // A default answer of any other answer type is treated as unanswerable.
          throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered, null,
              prompt.getPromptText());
        }
      }
    }
  }

  /**
   * Fills values from the prompt's enumerated keys or captions, depending on whether the prompt
   * uses key values; returning without adding anything lets the fake-value step run.
   */
  private void replyWithEnums(PromptParameter prompt, List<Field> values) throws QTException {
    // get answer information
    AnswerInformation answerInfo = prompt.getAnswerInformation();
    if (answerInfo.isWithKeyValues()) {
      // When keys are wanted but absent or empty, this throws only if the key list is null and
      // caption values exist: keys null with captions ["x"] throws, while keys empty with captions
      // ["x"] returns quietly.
      if (prompt.getEnumeratedKeyValues() == null || prompt.getEnumeratedKeyValues().size() == 0) {
        if (prompt.getEnumeratedValues() == null || prompt.getEnumeratedKeyValues() != null
            || prompt.getEnumeratedValues().size() == 0) return;
        throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered, null,
            prompt.getPromptText());
      }

      for (String value : prompt.getEnumeratedKeyValues()) {
        values.add(CommonFactory.createField(value));
      }
    } else {
      // Without key values, captions are used and an absent or empty list just returns.
      if (prompt.getEnumeratedValues() == null || prompt.getEnumeratedValues().size() == 0) return;

      for (String value : prompt.getEnumeratedValues()) {
        values.add(CommonFactory.createField(value));
      }
    }
  }

  /**
   * Picks fake values from the data type, or from the key type when the prompt uses key values;
   * most types give two values so interval prompts get a low and a high bound.
   */
  private void replyWithFakeValues(PromptParameter prompt, List<Field> values) throws QTException {
    // get answer information
    AnswerInformation answerInfo = prompt.getAnswerInformation();

    // fake values depending on enumerated type
    DataType datatype = answerInfo.getDataType();
    if (answerInfo.isWithKeyValues()) datatype = answerInfo.getKeyType();

    // initialize fake values
    switch (datatype) {
    case TEXT:
    case LONG_TEXT: // LOVs
    case KEY_STRING:
      // A non-MDX or null universe gets two plain strings; an MDX universe gets a single member
      // expression, so an interval prompt then has no high bound.
      if (null == universe || false == UniverseHelper.isMDXUniverse(universe)) {
        values.add(CommonFactory.createField("Value1"));
        values.add(CommonFactory.createField("Value2"));
      } else {
        String valueForMdxPromptSubstitution = getMdxPromptSubstitutionValue(answerInfo);
        values.add(CommonFactory.createField(valueForMdxPromptSubstitution));
      }
      break;
    case NUMERIC:
    case PERCENT:
      // 100 and 200 are added in rising order, so an interval answer has low below high.
      values.add(CommonFactory.createField(new Double(100)));
      values.add(CommonFactory.createField(new Double(200)));
      break;
    case DATE:
    case DATE_TIME:
    case CALENDAR_DATE:
      // Both dates are set in UTC with the first before the second; Calendar.set does not clear
      // milliseconds, so each date keeps the current millisecond of the instance.
      Calendar calender = Calendar.getInstance();
      calender.setTimeZone(TimeZone.getTimeZone("UTC"));
      calender.set(2009, Calendar.JANUARY, 1, 11, 45, 22);
      values.add(CommonFactory.createField(calender.getTime()));
      calender.set(2009, Calendar.DECEMBER, 31, 14, 12, 2);
      values.add(CommonFactory.createField(calender.getTime()));
      break;
    case BOOLEAN:
      // Both values are the string "false", not a Boolean, so an interval runs from false to
      // false.
      values.add(CommonFactory.createField("false"));
      values.add(CommonFactory.createField("false"));
      break;
    // MEMBER falls through to the cases below and ends in the same RequiredPromptsNotAnswered
    // error.
    case MEMBER:
      // Conceptual Type / DataType Member are not allowed,
      // you have to provide a Key (KeyString),
      // Password should be from some text-enumeration
      // noinspection FallthroughInSwitchStatement
    case PASSWORD:
    case UNKNOWN:
      throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered, null, prompt.getPromptText());
    // Any data type not listed is reported as an internal error naming that type.
    default:
      // should never happen !!!
      throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, datatype);
    }
  }

  /**
   * A null field, a null getValue_2 or a zero-length getValue_2 is dropped; otherwise a new Field
   * built from the given one is appended.
   */
  public static void addValueIfNotEmpty(List<Field> values, Field value) {
    if (value != null) {
      if (value.getValue_2() == null) return;

      if (value.getValue_2().length() > 0) values.add(CommonFactory.createField(value));
    }
  }

  /**
   * Requires a list of values, otherwise ValidatePromptError is thrown; the LOV's object ID is
   * first looked up as a business object, whose kind chooses the member expression.
   */
  private String getMdxPromptSubstitutionValue(AnswerInformation answerInfo) throws QTException {
    // "default" value in case we do stupid things:
    // Using this can mean that there is no valid query for the given prompt
    // constellation (in particular in conjunction with non-mandatory prompts).
    String valueForMdxPromptSubstitution = null;
    if (answerInfo.isWithListOfValues()) {
      String objectID = answerInfo.getLovInformation().getLovInfo().getObjectID();
      BusinessObject businessObject = UniverseHelper.getBusinessObjectByIdentifier(universe, objectID);
      if (businessObject != null) {
        // Hierarchies and dimensions both give their OLAP hierarchy unique name followed by
        // ".defaultMember", while measures get the fixed "[Measures].defaultMember".
        if (businessObject instanceof Hierarchy) {
          Hierarchy hierarchy = (Hierarchy) businessObject;
          OLAPBinding olapBinding = BindingHelper.getOLAPBinding(hierarchy);
          valueForMdxPromptSubstitution = olapBinding.getHierarchyUniqueName() + ".defaultMember";
        } else if (businessObject instanceof Measure) {
          valueForMdxPromptSubstitution = "[Measures].defaultMember";
        } else if (businessObject instanceof Dimension) {
          Dimension dimension = (Dimension) businessObject;
          OLAPBinding olapBinding = BindingHelper.getOLAPBinding(dimension);
          valueForMdxPromptSubstitution = olapBinding.getHierarchyUniqueName() + ".defaultMember";
        } else {
          // Any other kind of business object is logged and raises InvalidObject.
          TraceLog.Error("[ParseExpressionServiceImpl::getMdxPromptSubstitutionValue] unhandled object "
              + businessObject.getClass().getName());
          throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidObject);
        }
      } else { // somehow there is no businessObject with this lov id
        // When no business object has that ID, the literal string "null" is returned whether or
        // not a LOV with the ID exists.
        Lov lov = UniverseHelper.getLovByIdentifier(universe, objectID);
        if (lov != null) {
          if (lov instanceof StaticLov) {
          } else if (lov instanceof BusinessObjectLov) {
          } else {
          }
          valueForMdxPromptSubstitution = "null";
        } else {
          valueForMdxPromptSubstitution = "null";
        }
      }
    } else {
      TraceLog.Error("[ParseExpressionServiceImpl::buildAnswer] an @Prompt that can not be parsed is detected");
      throw QTExceptionFactory.createFromErrorId(QTErrorCode.ValidatePromptError);
    }

    return valueForMdxPromptSubstitution;
  }
}
