/*
 * Factory that builds every concrete model object and converts the three enumerations to and from
 * strings. init first asks the global package registry for a factory registered under this
 * package's namespace URI and returns it if found, so a registered factory is shared. If the
 * lookup throws, init logs the exception and, as in the not-found case, falls back to a fresh
 * instance. create maps an EClass classifier ID to the matching createX method, and
 * createFromString and convertToString do the same for enumeration data types; each throws
 * IllegalArgumentException for an ID it does not handle.
 */
package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.FlatValue;
import com.torvevia.mds.parameter.HierarchicalValue;
import com.torvevia.mds.parameter.Interval;
import com.torvevia.mds.parameter.IntervalAnswer;
import com.torvevia.mds.parameter.MemberSelectionMode;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.ParameterFactory;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.RowValue;
import com.torvevia.mds.parameter.SelectionType;
import com.torvevia.mds.parameter.SingleValueAnswer;
import com.torvevia.mds.parameter.ValueObjectType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ParameterFactoryImpl extends EFactoryImpl implements ParameterFactory {
	public static ParameterFactory init() {
		try {
			// The cast can itself throw if a factory of another type is registered under this URI;
			// the catch below turns that into a logged fallback.
			ParameterFactory theParameterFactory = (ParameterFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.parameter");
			if (theParameterFactory != null) {
				return theParameterFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached both when nothing is registered and after a logged failure; the new factory is
		// not added to the registry here.
		return new ParameterFactoryImpl();
	}

	public ParameterFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Each listed case returns a new instance with default attribute values; any other class
		// falls to the default branch and throws, naming the class.
		switch (eClass.getClassifierID()) {
			case ParameterPackage.PROMPT: return createPrompt();
			case ParameterPackage.ANSWER: return createAnswer();
			case ParameterPackage.SINGLE_VALUE_ANSWER: return createSingleValueAnswer();
			case ParameterPackage.MULTI_VALUE_ANSWER: return createMultiValueAnswer();
			case ParameterPackage.INTERVAL_ANSWER: return createIntervalAnswer();
			case ParameterPackage.ANSWER_VALUE: return createAnswerValue();
			case ParameterPackage.HIERARCHICAL_VALUE: return createHierarchicalValue();
			case ParameterPackage.FLAT_VALUE: return createFlatValue();
			case ParameterPackage.ROW_VALUE: return createRowValue();
			case ParameterPackage.INTERVAL: return createInterval();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case ParameterPackage.MEMBER_SELECTION_MODE:
				return createMemberSelectionModeFromString(eDataType, initialValue);
			case ParameterPackage.VALUE_OBJECT_TYPE:
				return createValueObjectTypeFromString(eDataType, initialValue);
			case ParameterPackage.SELECTION_TYPE:
				return createSelectionTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case ParameterPackage.MEMBER_SELECTION_MODE:
				return convertMemberSelectionModeToString(eDataType, instanceValue);
			case ParameterPackage.VALUE_OBJECT_TYPE:
				return convertValueObjectTypeToString(eDataType, instanceValue);
			case ParameterPackage.SELECTION_TYPE:
				return convertSelectionTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public Prompt createPrompt() {
		PromptImpl prompt = new PromptImpl();
		return prompt;
	}

	public Answer createAnswer() {
		// AnswerImpl's constructor is protected, so code outside this package gets plain answers
		// only through this method.
		AnswerImpl answer = new AnswerImpl();
		return answer;
	}

	public SingleValueAnswer createSingleValueAnswer() {
		SingleValueAnswerImpl singleValueAnswer = new SingleValueAnswerImpl();
		return singleValueAnswer;
	}

	public MultiValueAnswer createMultiValueAnswer() {
		MultiValueAnswerImpl multiValueAnswer = new MultiValueAnswerImpl();
		return multiValueAnswer;
	}

	public IntervalAnswer createIntervalAnswer() {
		IntervalAnswerImpl intervalAnswer = new IntervalAnswerImpl();
		return intervalAnswer;
	}

	public AnswerValue createAnswerValue() {
		AnswerValueImpl answerValue = new AnswerValueImpl();
		return answerValue;
	}

	public HierarchicalValue createHierarchicalValue() {
		HierarchicalValueImpl hierarchicalValue = new HierarchicalValueImpl();
		return hierarchicalValue;
	}

	public FlatValue createFlatValue() {
		FlatValueImpl flatValue = new FlatValueImpl();
		return flatValue;
	}

	public RowValue createRowValue() {
		RowValueImpl rowValue = new RowValueImpl();
		return rowValue;
	}

	public Interval createInterval() {
		IntervalImpl interval = new IntervalImpl();
		return interval;
	}

	public MemberSelectionMode createMemberSelectionModeFromString(EDataType eDataType, String initialValue) {
		// Lookup is by literal, not by name: "Leaf" gives LEAF, while "LEAF" is non-empty and
		// unmatched and so throws.
		MemberSelectionMode result = MemberSelectionMode.get(initialValue);
		// Null or empty input is not an error: it passes this check, and the method returns null.
		if (result == null && initialValue != null && initialValue.length() > 0)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMemberSelectionModeToString(EDataType eDataType, Object instanceValue) {
		// toString returns the literal, so the output feeds straight back into
		// createMemberSelectionModeFromString; null maps to null.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ValueObjectType createValueObjectTypeFromString(EDataType eDataType, String initialValue) {
		// The same rule as for the other enumerations applies: "Flat" maps to FLAT, "" returns
		// null, and "FLAT" throws.
		ValueObjectType result = ValueObjectType.get(initialValue);
		if (result == null && initialValue != null && initialValue.length() > 0)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertValueObjectTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SelectionType createSelectionTypeFromString(EDataType eDataType, String initialValue) {
		// Name and literal coincide here, so "INTERVAL" maps to INTERVAL, while "Interval" throws
		// because matching is case-sensitive.
		SelectionType result = SelectionType.get(initialValue);
		if (result == null && initialValue != null && initialValue.length() > 0)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSelectionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ParameterPackage getParameterPackage() {
		// The cast assumes that the package this factory is attached to is a ParameterPackage.
		return (ParameterPackage) getEPackage();
	}
}
