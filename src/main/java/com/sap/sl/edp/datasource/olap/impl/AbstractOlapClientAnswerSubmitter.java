package com.sap.sl.edp.datasource.olap.impl;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.sap.sl.common.Field;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Provide answers to an OLAP Client */
public abstract class AbstractOlapClientAnswerSubmitter {
	private static final GenericLogger LOGGER = LoggingHelper.getLogger(AbstractOlapClientAnswerSubmitter.class);
	private static final String ANSWER_IS_IGNORED = "Answer with parameter id '%s' is ignored";
	private static final String COMPLEX_ANSWSER_IS_IGNORED = "Variable %s is ignored because it has a complex answer";
	private static final String SKIPPED_ANSWSER_IS_IGNORED = "Variable %s is ignored because it is optional";

	private final transient IOlapClient olapClient;
	private final transient List<Answer> answers;

	/**
	 * Constructor.
	 */
	protected AbstractOlapClientAnswerSubmitter(final IOlapClient olapClient, final List<Answer> answers) {
		// Stores the caller's list without copying, so changes made before submit are seen.
		this.olapClient = olapClient;
		this.answers = answers;
	}

	/** Submit variable answers to OLAP Client */
	public final void submit() throws OlapException {

		// Abort immediately for empty answer list
		if ((this.answers == null) || (this.answers.size() == 0))
			return;

		// The same cube is passed to provideAnswers, so it is fetched once.
		ICube cube = this.olapClient.getCube();
		List<IVariable> variables = this.olapClient.getVariables(cube);

		// Index the variables by their unique name
		Map<String, IVariable> variablesMap = new TreeMap<String, IVariable>();
		// If two variables share a unique name, the later one replaces the earlier.
		for (IVariable variable : variables)
			variablesMap.put(variable.getUniqueName(), variable);

		// Keyed by the name each built answer reports, not by the unique name used for matching.
		Map<String, List<String>> rawAnswers = new TreeMap<String, List<String>>();

		// Create all regular answers
		List<IAnswer> formattedAnswers = new ArrayList<IAnswer>();
		for (Answer answer : this.answers) {
			String parameterId = answer.getParameterId();
			// Answers are matched on the variable's unique name, not its plain name.
			IVariable variable = variablesMap.get(parameterId);
			if (variable != null) {
				// Removing the variable marks it answered, so the mandatory check below skips it,
				// and a second answer with the same parameter id finds nothing and is logged as
				// ignored.
				variablesMap.remove(parameterId);

				// Solitary answer
				if (answer instanceof SingleValueAnswer) {
					SingleValueAnswer singleValueAnswer = (SingleValueAnswer) answer;
					AnswerValue answerValue = singleValueAnswer.getAnswerValue();
					// True gives the string submitted in the answer item, false the raw input kept
					// in rawAnswers. The two may differ per subclass.
					String input = formatAnswer(variable, answerValue, true);
					IAnswer item = this.olapClient.buildSingleAnswer(variable, input);
					ArrayList<String> inputs = new ArrayList<String>(1);
					inputs.add(formatAnswer(variable, answerValue, false));
					formattedAnswers.add(item);
					rawAnswers.put(item.getVariableName(), inputs);
				} // Multi-value answer
				else if (answer instanceof MultiValueAnswer) {
					MultiValueAnswer multiValueAnswer = (MultiValueAnswer) answer;
					List<AnswerValue> values = multiValueAnswer.getAnswerValues();
					ArrayList<String> formattedValues = new ArrayList<String>();
					ArrayList<String> inputs = new ArrayList<String>(values.size());
					for (AnswerValue answerValue : values) {
						formattedValues.add(formatAnswer(variable, answerValue, true));
						inputs.add(formatAnswer(variable, answerValue, false));
					}
					IAnswer item = this.olapClient.buildMultipleAnswer(variable.getName(), formattedValues);
					formattedAnswers.add(item);
					rawAnswers.put(item.getVariableName(), inputs);
				} // Complex specific answer
				else if (answer instanceof ComplexAnswer) {
					// The variable was already removed above, so a complex answer still counts as
					// answered for the mandatory check even though nothing is submitted for it.
					AbstractOlapClientAnswerSubmitter.LOGGER.logInfo(
							String.format(AbstractOlapClientAnswerSubmitter.COMPLEX_ANSWSER_IS_IGNORED, answer.getParameterId()));
				} // Interval specific answer
				else if (answer instanceof IntervalAnswer) {
					Interval interval = ((IntervalAnswer) answer).getInterval();
					String low = formatAnswer(variable, interval.getLowValue(), true);
					String high = formatAnswer(variable, interval.getHighValue(), true);
					ArrayList<String> inputs = new ArrayList<String>();
					inputs.add(formatAnswer(variable, interval.getLowValue(), false));
					inputs.add(formatAnswer(variable, interval.getHighValue(), false));
					IAnswer item = this.olapClient.buildIntervalAnswer(variable.getName(), low, high);
					formattedAnswers.add(item);
					rawAnswers.put(item.getVariableName(), inputs);
				} // User did not answer component's variable
				else if (answer instanceof SkippedAnswer) {
					IAnswer item = this.olapClient.buildSkippedAnswer(variable);
					formattedAnswers.add(item);
					// A skipped variable is recorded with a null input list rather than an empty
					// one.
					rawAnswers.put(item.getVariableName(), null);
					AbstractOlapClientAnswerSubmitter.LOGGER.logInfo(
							String.format(AbstractOlapClientAnswerSubmitter.SKIPPED_ANSWSER_IS_IGNORED, answer.getParameterId()));
				} else {
					// An unknown answer type aborts the whole submit before anything is saved or
					// provided.
					throw new DataSourceException.UnsupportedAnswerTypeException(answer);
				}
			} else {
				// If variable is not found then ignore the specified answer
				AbstractOlapClientAnswerSubmitter.LOGGER.logInfo(
						String.format(AbstractOlapClientAnswerSubmitter.ANSWER_IS_IGNORED, answer.getParameterId()));
			}
		}

		// Fail if a mandatory variable remains unanswered
		Collection<IVariable> remainingVariables = variablesMap.values();
		// Only mandatory leftovers fail. Unanswered optional variables are left to the client.
		for (IVariable remainingVariable : remainingVariables) {
			if (remainingVariable.isMandatory())
				throw new UnansweredMandatoryVariableException(remainingVariable);
		}

		boolean isUniqueNameUsed = true;
		// Reached only after the mandatory check passes. If every answer was ignored or complex,
		// nothing is saved or provided.
		if (!formattedAnswers.isEmpty()) {
			// Receives the full original list, including ignored answers, and runs before
			// provideAnswers, so answers stay saved even if provideAnswers throws.
			saveAnswers(this.answers);
			this.olapClient.provideAnswers(cube, formattedAnswers, rawAnswers, isUniqueNameUsed);
		}
	}

	/**
	 * Get the OLAP Client.
	 * 
	 * @return OLAP Client
	 */
	protected IOlapClient getOlapClient() {
		return this.olapClient;
	}

	protected abstract void saveAnswers(List<Answer> newAnswers);

	/**
	 * Return the formatted string for a regular answer.
	 * 
	 * @param variable
	 *            variable for which the format should be returned
	 * @param answerValue
	 *            answer value specification
	 * @param formatKey
	 *            format in key format or string format
	 * @return formatted answer
	 */
	protected abstract String formatAnswer(IVariable variable, AnswerValue answerValue, boolean formatKey) throws OlapException;

	/**
	 * Return the key string for the key object.
	 * 
	 * @param variable
	 *            variable for which the format should be returned
	 * @param key
	 *            value key
	 * @return formatted key
	 */
	protected abstract String formatKey(IVariable variable, String key) throws OlapException;

	/**
	 * Return the formatted literal string format for date value.
	 * 
	 * @param variable
	 *            variable for which the format should be returned
	 * @param dateTime
	 *            date time object
	 * @return formatted literal
	 */
	protected abstract String formatLiteral(IVariable variable, Date dateTime) throws OlapException;

	protected abstract String buildFormattedStringAnswer(IVariable variable, Field captionField) throws OlapException;
}
