/*
 * Fills in answers for prompt parameters flagged as at-execute by taking every value their list of
 * values returns. isProcessingNeeded decides whether to act: it returns true only when each other
 * parameter already has an answer and at least one at-execute parameter still lacks one.
 * provideAnswers then builds one multi-value answer per at-execute parameter. For each one it
 * opens a list-of-values provider through the session's LovService, hands that provider any query
 * answers it needs through the ParameterService, reads its members, and adds one flat value per
 * distinct member text. Answers are matched to parameters only by comparing parameter identifiers.
 */
package com.torvevia.dsl.services.dataprovider.optimizer;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.sap.sl.common.Field;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.service.LovService;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.ValueObjectType;
import com.sap.sl.parameter.service.ParameterService;
import com.sap.sl.queryexecutionplan.util.ParameterAnswerFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DefaultAtExecuteProcessor implements AtExecuteProcessor
{
	/*
	 * @see com.torvevia.dsl.services.dataprovider.optimizer.AtExecuteProcessor#isParameterToProcess(com.sap.sl.parameter.Parameter)
	 */
	@Override
	public boolean isParameterToProcess(final Parameter parameter)
	{
		// Only prompt parameters carry the at-execute flag, so a parameter of any other type is
		// never processed here.
		if (parameter instanceof PromptParameter)
		{
			return ((PromptParameter) parameter).isAtExecute();
		}
		return false;
	}

	/*
	 * @see com.torvevia.dsl.services.dataprovider.optimizer.AtExecuteProcessor#isProcessingNeeded(java.util.List, java.util.List)
	 */
	@Override
	public boolean isProcessingNeeded(final List<Parameter> parameters, final List<Answer> queryAnswers)
	{
		List<Parameter> atExecuteParameters = new ArrayList<Parameter>();
		for (Parameter parameter : parameters)
		{
			// An unanswered parameter that is not at-execute makes the method return false at
			// once, even when at-execute parameters are also unanswered.
			if (!isParameterToProcess(parameter))
			{
				if (!isAnswered(queryAnswers, parameter.getIdentifier()))
				{
					return false;
				}
			}
			else
			{
				atExecuteParameters.add(parameter);
			}
		}
		// This second pass is reached only when every other parameter has an answer. An empty
		// list, or at-execute parameters that are all answered, gives false.
		for (Parameter parameter : atExecuteParameters)
		{
			if (!isAnswered(queryAnswers, parameter.getIdentifier()))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Whether the given parameter has been answered
	 * @param queryAnswers the current answers
	 * @param parameterId the parameter id
	 */
	private boolean isAnswered(final List<Answer> queryAnswers, final String parameterId)
	{
		for (Answer answer : queryAnswers)
		{
			// Because equals is called on parameterId, an answer whose parameter id is null just
			// fails to match.
			if (parameterId.equals(answer.getParameterId()))
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public List<Answer> provideAnswers(final ManagedSession managedSession, final DataProvider dataProvider,
			final List<Parameter> parameters, final List<Answer> queryAnswers) throws ServiceNotFoundException
	{
		// Parameters that are not at-execute are skipped, so the result can be shorter than the
		// input. At-execute parameters that already have an answer are answered again, since no
		// isAnswered check is made here.
		List<Answer> answers = new ArrayList<Answer>();
		for (Parameter parameter : parameters)
		{
			if (isParameterToProcess(parameter))
			{
				Answer answer = provideAnswer(managedSession, dataProvider, parameter, queryAnswers);
				answers.add(answer);
			}
		}
		return answers;
	}

	private Answer provideAnswer(final ManagedSession managedSession, final DataProvider dataProvider,
			final Parameter parameter, final List<Answer> queryAnswers) throws ServiceNotFoundException
	{
		// Both services are looked up again for each parameter. A missing service reaches the
		// caller as ServiceNotFoundException.
		LovService lovService = managedSession.getService(LovService.class);
		ParameterService parameterService = managedSession.getService(ParameterService.class);

		MultiValueAnswer multiValueAnswer = ParameterAnswerFactory.createMultiAnswer(parameter);

		AnswerInformation answerInformation = parameter.getAnswerInformation();
		// For key-value lists not constrained to the list, members are told apart by key plus
		// caption. For all other lists the caption alone is used.
		boolean indexedLov = !answerInformation.isConstrainedToListOfValues() && answerInformation.isWithKeyValues();
		LovProvider lovProvider = lovService.open(dataProvider, parameter);
		ParameterObjectType parameterObjectType = parameterService.hasParameters(lovProvider);
		// A non-null type means the list of values has parameters of its own, and these are
		// answered before any values are read.
		if (parameterObjectType != null)
		{
			provideLovAnswers(parameterService, lovProvider, queryAnswers);
		}
		// Values are fetched only after the provider's own parameters have been answered.
		LovValues lovValues = lovService.getLovValues(lovProvider, null, 0, -1);
		List<Member> members = lovValues.getMembers();
		HashSet<String> answeredValues = new HashSet<String>();
		for (Member member : members)
		{
			String value = getText(member, indexedLov);
			// The first member with a given text wins. For example, two members captioned Paris
			// with keys 1 and 2 give one value when not indexed, and two values, "1 Paris" and "2
			// Paris", when indexed.
			if (!answeredValues.contains(value))
			{
				FlatValue flatValue = createFlatValue(member);
				multiValueAnswer.getAnswerValues().add(flatValue);
				answeredValues.add(value);
			}
		}
		return multiValueAnswer;
	}

	/**
	 * Provides the given answers to the lov provider
	 */
	private void provideLovAnswers(final ParameterService parameterService, final LovProvider lovProvider, final List<Answer> queryAnswers)
	{
		List<Parameter> parameters = parameterService.getNeededParameters(lovProvider);
		List<Answer> lovAnswers = new ArrayList<Answer>();
		for (Parameter parameter : parameters)
		{
			// Needed parameters with no matching query answer are left out, so the provider may
			// receive only part of its answers.
			Answer answer = getLovAnswer(queryAnswers, parameter);
			if (answer != null)
			{
				lovAnswers.add(answer);
			}
		}
		parameterService.provideAnswers(lovProvider, lovAnswers);
	}

	/**
	 * Gets the answer corresponding to the parameter from the query answers
	 */
	private Answer getLovAnswer(final List<Answer> queryAnswers, final Parameter parameter)
	{
		for (Answer answer : queryAnswers)
		{
			// Only the first answer with a matching id is returned, and any later answer for the
			// same id is ignored.
			if (answer.getParameterId().equals(parameter.getIdentifier()))
			{
				return answer;
			}
		}
		return null;
	}

	private String getText(final Member member, final boolean indexedLov)
	{
		StringBuilder stringBuilder = new StringBuilder();
		if (indexedLov)
		{
			// A missing key or caption becomes empty text, so a member that has neither gives a
			// single space, and all such members collapse into one value.
			stringBuilder.append(member.getKeyField() != null ? ParameterHelper.formatField(member.getKeyField()) : "");
			stringBuilder.append(" ");
			stringBuilder.append(member.getCaptionField() != null ? ParameterHelper.formatField(member.getCaptionField()) : "");
		}
		else
		{
			// A member without a caption gets the text [Null], so every caption-less member after
			// the first is dropped as a duplicate.
			stringBuilder.append(member.getCaptionField() != null ? ParameterHelper.formatField(member.getCaptionField()) : "[Null]");
		}
		return stringBuilder.toString();
	}

	/**
	 * Creates a flat value from a member
	 */
	private static FlatValue createFlatValue(final Member member)
	{
		// The key and caption fields are set only when the member has them, built by
		// CommonFactory, and the value is always tagged FLAT.
		FlatValue flatValue = ParameterFactory.eINSTANCE.createFlatValue();
		Field captionField = member.getCaptionField();
		if (captionField != null)
		{
			flatValue.setCaptionField(CommonFactory.createField(captionField));
		}
		Field keyField = member.getKeyField();
		if (keyField != null)
		{
			flatValue.setKeyField(CommonFactory.createField(keyField));
		}
		flatValue.setValueObjectType(ValueObjectType.FLAT);
		return flatValue;
	}
}
