/*
 * Turns a cube's BICS variables into universe data-source prompts and derives each prompt's
 * default answer from the variable's default answers. createVariables builds one prompt per
 * variable, makes repeated questions distinct with a "(name) text" prefix, and appends the prompts
 * to the universe. completePropertyBag stores the variable type and selection type names. The
 * shape of the default answer follows the selection type: single value, several values, or an
 * interval. Dates are parsed through the BICS client and carried as caption only; other data types
 * carry a member key and caption.
 */
package com.sap.sl.edp.universe.bics;

import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.Field;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.DefaultAnswer;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.FlatValue;
import com.torvevia.mds.parameter.Interval;
import com.torvevia.mds.parameter.IntervalAnswer;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.ParameterFactory;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.SingleValueAnswer;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.universe.AbstractVariableCreator;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class BicsVariableCreator extends AbstractVariableCreator {
	
	/**
	 * Gives, for example, "(VAR2) Year" from a name of VAR2 and a text of Year.
	 */
	private static final String PROMPT_QUESTION_FORMAT = "(%s) %s";
	
	protected BicsVariableCreator() {
		super();
	}

	@Override
	protected Answer getDefaultAnswer(IVariable variable, Prompt prompt, IOlapClient olapClient) throws OlapException {
		// The client must be a BICSClient for the cast; the call then goes to the static overload
		// below, which picks the answer by selection type.
		return getDefaultAnswer(variable,  prompt, ((BICSClient) olapClient));
	}

	@Override
	protected void createVariables(Universe universe, ICube cube, IConnectionSolver connectionSolver) throws OlapException {
		// create query prompts from cube variables
		IOlapCollection<IVariable> variables = cube.getVariables();
		if ((variables != null) && !variables.isEmpty()) {
			// Prompts are built by a fresh creator instance rather than by this one.
			BicsVariableCreator bicsVariableCreator = new BicsVariableCreator();
			IOlapClient olapClient = cube.getOlapClient();
			// A single map is passed to every createPromptFromVariable call, so what one call
			// records there is visible to later calls.
			Map<String, Prompt> prompts = new HashMap<String, Prompt>();
			Map<String, Prompt> questionMap = new TreeMap<String, Prompt>();
            ArrayList<Prompt> promptTochange = new ArrayList<Prompt>();
			
			for (IVariable variable : variables) {
                Prompt prompt = bicsVariableCreator.createPromptFromVariable(variable, prompts, olapClient);

                // A repeated question is rewritten from the variable's unique name and
                // description, not from its old question. The first prompt that used that question
                // is queued once for a prefix.
                if (questionMap.containsKey(prompt.getQuestion())){
                	Prompt p = questionMap.get(prompt.getQuestion());
                	prompt.setQuestion(String.format(PROMPT_QUESTION_FORMAT, variable.getUniqueName(), variable.getDescription()));
                	if (!promptTochange.contains(p)){
                		promptTochange.add(p);
                	}
                }else{
                	questionMap.put(prompt.getQuestion(), prompt);
                }                
                universe.getDataSourcePrompts().add(prompt);
            }
			
			// Runs after all variables are added, over the whole prompt list. Example: a first
			// prompt with business name "Year Var" and question "Year" becomes "(Year Var) Year".
			for (Prompt p :  universe.getDataSourcePrompts()){
				if (promptTochange.contains(p)){
					p.setQuestion(String.format(PROMPT_QUESTION_FORMAT, p.getBusinessName(), p.getQuestion()));
				}
			}
		}		
	}

	@Override
	protected void completePropertyBag(IVariable variable, PropertyBag propertyBag) {
		VariableType variableType = variable.getVariableType();
		// Both the variable type and the selection type must be non-null, since name() is called
		// on each; the enum constant names are what get stored.
		propertyBag.setPropertyValue("SAP_BW_VARIABLE_TYPE", variableType.name());
		propertyBag.setPropertyValue("SAP_BW_VARIABLE_SELECTION_TYPE", variable.getSelectionType().name());
	}

	/**
	 * ************************** Default Answer *****************************
	 */
	private static Answer getDefaultAnswer(IVariable variable, Prompt prompt, BICSClient bicsClient) throws OlapException {
		// A variable with no default answers gets no default answer, and the method returns null.
		if (variable.getDefaultAnswers().isEmpty())
			return null;

		Answer defAnswer = null;
		List<DefaultAnswer> defAnswers = variable.getDefaultAnswers();
		Date dateLow = null;
		Date dateHigh = null;

		// These fields and flat values are made up front for the single-value and interval
		// branches; the multiple-values branch makes fresh ones for each answer instead.
		Field fieldLowCap = EntityFactory.eINSTANCE.createField();
		Field fieldLowKey = EntityFactory.eINSTANCE.createField();
		Field fieldHighCap = EntityFactory.eINSTANCE.createField();
		Field fieldHighKey = EntityFactory.eINSTANCE.createField();

		FlatValue valueLow = ParameterFactory.eINSTANCE.createFlatValue();
		FlatValue valueHigh = ParameterFactory.eINSTANCE.createFlatValue();

		// Any selection type not handled below falls to the default branch, where defAnswer stays
		// null and the method returns null.
		switch (variable.getSelectionType()) {
			case SINGLE_VALUE :
				SingleValueAnswer sDefAnswer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
				sDefAnswer.setParameterId(prompt.getIdentifier());

				// Dates are stored as a parsed Date in the caption field only, with no key. Only
				// the first default answer is read.
				if (VariableDataType.DATE.equals(variable.getDataType())) {
					sDefAnswer.setDataType(DataType.DATE);
					dateLow = bicsClient.parseDate(variable, defAnswers.get(0).getLowAnswerCaption());
					// A caption the client cannot parse makes the whole default answer null.
					if (dateLow == null)
						return null;
					fieldLowCap.setDate(dateLow);
					valueLow.setCaptionField(fieldLowCap);
				} else {
					// For non-date types, the key and caption strings of the first default answer
					// are copied as they are.
					sDefAnswer.setDataType(DataType.MEMBER);
					fieldLowKey.setString(defAnswers.get(0).getLowAnswerKey());
					fieldLowCap.setString(defAnswers.get(0).getLowAnswerCaption());
					valueLow.setKeyField(fieldLowKey);
					valueLow.setCaptionField(fieldLowCap);
				}

				sDefAnswer.setAnswerValue(valueLow);
				defAnswer = sDefAnswer;

				break;
			case MULTIPLE_VALUES :
				MultiValueAnswer mDefAnswer = ParameterFactory.eINSTANCE.createMultiValueAnswer();
				mDefAnswer.setParameterId(prompt.getIdentifier());
				if (VariableDataType.DATE.equals(variable.getDataType())) {
					mDefAnswer.setDataType(DataType.DATE);
				} else {
					mDefAnswer.setDataType(DataType.MEMBER);
				}
				// Each default answer gets its own new fields and flat value, so values added to
				// the list never share objects.
				for (DefaultAnswer answer : defAnswers) {
					fieldLowCap = EntityFactory.eINSTANCE.createField();
					fieldLowKey = EntityFactory.eINSTANCE.createField();
					valueLow = ParameterFactory.eINSTANCE.createFlatValue();

					if (VariableDataType.DATE.equals(variable.getDataType())) {
						dateLow = bicsClient.parseDate(variable, answer.getLowAnswerCaption());
						// An unparseable date is skipped rather than failing the answer, so the
						// list may end up shorter than the defaults or even empty.
						if (dateLow == null)
							continue;
						fieldLowCap.setDate(dateLow);
						valueLow.setCaptionField(fieldLowCap);

					} else {
						fieldLowCap.setString(answer.getLowAnswerCaption());
						fieldLowKey.setString(answer.getLowAnswerKey());
						valueLow.setKeyField(fieldLowKey);
						valueLow.setCaptionField(fieldLowCap);
					}
					mDefAnswer.getAnswerValues().add(valueLow);
				}
				defAnswer = mDefAnswer;
				break;
			// Builds a single interval from the first default answer only.
			case COMPLEX_SELECTION :
				IntervalAnswer cDefAnswer = ParameterFactory.eINSTANCE.createIntervalAnswer();
				cDefAnswer.setParameterId(prompt.getIdentifier());

				Interval cInterval = ParameterFactory.eINSTANCE.createInterval();
				if (VariableDataType.DATE.equals(variable.getDataType())) {
					cDefAnswer.setDataType(DataType.DATE);
					dateLow = bicsClient.parseDate(variable, defAnswers.get(0).getLowAnswerCaption());
					// When the first answer is flagged as single, the high bound repeats the low
					// bound. Example: a low caption of "2020-01-01" gives an interval from
					// 2020-01-01 to 2020-01-01.
					if (variable.getDefaultAnswers().get(0).isSingleAnswer()) {
						dateHigh = bicsClient.parseDate(variable, defAnswers.get(0).getLowAnswerCaption());
					} else {
						dateHigh = bicsClient.parseDate(variable, defAnswers.get(0).getHighAnswerCaption());
					}
					// If either bound fails to parse, no default answer is returned.
					if (dateLow == null || dateHigh == null)
						return null;
					fieldLowCap.setDate(dateLow);
					fieldHighCap.setDate(dateHigh);
					valueLow.setCaptionField(fieldLowCap);
					valueHigh.setCaptionField(fieldHighCap);
				} else {
					cDefAnswer.setDataType(DataType.MEMBER);
					fieldLowCap.setString(defAnswers.get(0).getLowAnswerCaption());
					fieldLowKey.setString(defAnswers.get(0).getLowAnswerKey());

					// The same single-answer rule as above, applied to the key and caption
					// strings.
					if (variable.getDefaultAnswers().get(0).isSingleAnswer()) {
						fieldHighCap.setString(defAnswers.get(0).getLowAnswerCaption());
						fieldHighKey.setString(defAnswers.get(0).getLowAnswerKey());
					} else {
						fieldHighCap.setString(defAnswers.get(0).getHighAnswerCaption());
						fieldHighKey.setString(defAnswers.get(0).getHighAnswerKey());
					}
					valueLow.setKeyField(fieldLowKey);
					valueHigh.setKeyField(fieldHighKey);
					valueLow.setCaptionField(fieldLowCap);
					valueHigh.setCaptionField(fieldHighCap);
				}

				cInterval.setLowValue(valueLow);
				cInterval.setHighValue(valueHigh);
				cDefAnswer.setInterval(cInterval);

				defAnswer = cDefAnswer;
				break;
			// Unlike complex selection, the high bound always comes from the first answer's high
			// key and caption, without checking isSingleAnswer.
			case INTERVAL :
				IntervalAnswer iDefAnswer = ParameterFactory.eINSTANCE.createIntervalAnswer();
				iDefAnswer.setParameterId(prompt.getIdentifier());

				Interval interval = ParameterFactory.eINSTANCE.createInterval();

				if (VariableDataType.DATE.equals(variable.getDataType())) {
					iDefAnswer.setDataType(DataType.DATE);
					dateLow = bicsClient.parseDate(variable, defAnswers.get(0).getLowAnswerCaption());
					dateHigh = bicsClient.parseDate(variable, defAnswers.get(0).getHighAnswerCaption());
					// Either unparseable bound yields null.
					if (dateLow == null || dateHigh == null)
						return null;
					fieldLowCap.setDate(dateLow);
					fieldHighCap.setDate(dateHigh);
					valueLow.setCaptionField(fieldLowCap);
					valueHigh.setCaptionField(fieldHighCap);
				} else {
					iDefAnswer.setDataType(DataType.MEMBER);
					fieldLowKey.setString(defAnswers.get(0).getLowAnswerKey());
					fieldHighKey.setString(defAnswers.get(0).getHighAnswerKey());
					fieldLowCap.setString(defAnswers.get(0).getLowAnswerCaption());
					fieldHighCap.setString(defAnswers.get(0).getHighAnswerCaption());
					valueLow.setKeyField(fieldLowKey);
					valueHigh.setKeyField(fieldHighKey);
					valueLow.setCaptionField(fieldLowCap);
					valueHigh.setCaptionField(fieldHighCap);
				}

				interval.setLowValue(valueLow);
				interval.setHighValue(valueHigh);
				iDefAnswer.setInterval(interval);

				defAnswer = iDefAnswer;
				break;
			default :
				// The case is only traced at debug level, with the variable's name, and no
				// exception is thrown.
				DevTrace.Debug(String.format("Selection type for variable %s is not supported", variable.getName()));
		}

		return defAnswer;
	}	
}
