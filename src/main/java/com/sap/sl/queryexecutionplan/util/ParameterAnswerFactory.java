package com.sap.sl.queryexecutionplan.util;

import com.sap.sl.common.Field;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;

import java.util.Date;

/**
 * Builds the answers given to the parameters of a query execution plan. Every answer names its
 * parameter and takes the data type and value kind the parameter asks for.
 */
public final class ParameterAnswerFactory {

	private ParameterAnswerFactory() {
	}

	public static SingleValueAnswer createSingleAnswer(Parameter parameter, AnswerValue value) {
		SingleValueAnswer answer = init(ParameterFactory.eINSTANCE.createSingleValueAnswer(), parameter, SelectionType.SINGLE_VALUE);
		answer.setAnswerValue(value);
		return answer;
	}

	public static SingleValueAnswer createSingleAnswer(Parameter parameter, String caption, String key) {
		return createSingleAnswer(parameter, createFlatValue(caption, key));
	}

	public static SingleValueAnswer createSingleAnswer(Parameter parameter, Field caption, Field key) {
		return createSingleAnswer(parameter, createFlatValue(caption, key));
	}

	public static MultiValueAnswer createMultiAnswer(Parameter parameter) {
		return init(ParameterFactory.eINSTANCE.createMultiValueAnswer(), parameter, SelectionType.MULTI_VALUE);
	}

	public static IntervalAnswer createIntervalAnswer(Parameter parameter, AnswerValue low, AnswerValue high) {
		IntervalAnswer answer = init(ParameterFactory.eINSTANCE.createIntervalAnswer(), parameter, SelectionType.INTERVAL);
		Interval interval = ParameterFactory.eINSTANCE.createInterval();
		interval.setLowValue(low);
		interval.setHighValue(high);
		answer.setInterval(interval);
		return answer;
	}

	public static SkippedAnswer createSkippedAnswer(Parameter parameter) {
		return init(ParameterFactory.eINSTANCE.createSkippedAnswer(), parameter, SelectionType.SKIPPED);
	}

	/** Adds a flat value made of the given caption and key to the answer. */
	public static void addValue(MultiValueAnswer answer, Field caption, Field key) {
		answer.getAnswerValues().add(createFlatValue(caption, key));
	}

	public static FlatValue createFlatValue(String caption, String key) {
		return createFlatValue(CommonFactory.createField(caption), key == null ? null : CommonFactory.createField(key));
	}

	/** @return a flat value holding the date (caption and key alike) */
	public static FlatValue createFlatValue(Date date) {
		return createFlatValue(CommonFactory.createField(date), CommonFactory.createField(date));
	}

	/** @return a flat value holding copies of the given fields; a null key leaves no key */
	public static FlatValue createFlatValue(Field caption, Field key) {
		FlatValue value = ParameterFactory.eINSTANCE.createFlatValue();
		value.setCaptionField(CommonFactory.createField(caption));
		value.setKeyField(CommonFactory.createField(key));
		return value;
	}

	private static <A extends Answer> A init(A answer, Parameter parameter, SelectionType selectionType) {
		answer.setSelectionType(selectionType);
		if (parameter != null) {
			answer.setParameterId(parameter.getIdentifier());
			answer.setDpId(parameter.getDpId());
			AnswerInformation information = parameter.getAnswerInformation();
			if (information != null) {
				answer.setDataType(information.getDataType());
				answer.setValueObjectType(information.getValueObjectType());
			}
		}
		return answer;
	}
}
