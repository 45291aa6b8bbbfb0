package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.BaseHierarchicalValue;
import com.sap.sl.parameter.CompatibleContextPair;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.Identified;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Named;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.PromptType;
import com.sap.sl.parameter.Range;
import com.sap.sl.parameter.RangeOperator;
import com.sap.sl.parameter.RangeSign;
import com.sap.sl.parameter.SapBwKeyDateVariable;
import com.sap.sl.parameter.SapBwRegularVariable;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SapBwVariableObjectType;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.SetExpressionValue;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;
import com.sap.sl.parameter.ValueObjectType;
import com.sap.sl.parameter.ValueSetFunction;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class ParameterFactoryImpl extends EFactoryImpl implements ParameterFactory {

	public static ParameterFactory init() {
		try {
			ParameterFactory theFactory = (ParameterFactory) EPackage.Registry.INSTANCE.getEFactory(ParameterPackage.eNS_URI);
			if (theFactory != null) {
				return theFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ParameterFactoryImpl();
	}

	public ParameterFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case ParameterPackage.IDENTIFIED:
			return createIdentified();
		case ParameterPackage.NAMED:
			return createNamed();
		case ParameterPackage.PARAMETER:
			return createParameter();
		case ParameterPackage.PROMPT_PARAMETER:
			return createPromptParameter();
		case ParameterPackage.CONTEXT_PARAMETER:
			return createContextParameter();
		case ParameterPackage.SAP_BW_VARIABLE:
			return createSapBwVariable();
		case ParameterPackage.SAP_BW_KEY_DATE_VARIABLE:
			return createSapBwKeyDateVariable();
		case ParameterPackage.SAP_BW_REGULAR_VARIABLE:
			return createSapBwRegularVariable();
		case ParameterPackage.EXEC_PLAN_CONTEXT:
			return createExecPlanContext();
		case ParameterPackage.COMPATIBLE_CONTEXT_PAIR:
			return createCompatibleContextPair();
		case ParameterPackage.ANSWER_INFORMATION:
			return createAnswerInformation();
		case ParameterPackage.ANSWER_LOV_INFORMATION:
			return createAnswerLovInformation();
		case ParameterPackage.ANSWER:
			return createAnswer();
		case ParameterPackage.SINGLE_VALUE_ANSWER:
			return createSingleValueAnswer();
		case ParameterPackage.MULTI_VALUE_ANSWER:
			return createMultiValueAnswer();
		case ParameterPackage.INTERVAL_ANSWER:
			return createIntervalAnswer();
		case ParameterPackage.SKIPPED_ANSWER:
			return createSkippedAnswer();
		case ParameterPackage.COMPLEX_ANSWER:
			return createComplexAnswer();
		case ParameterPackage.ANSWER_VALUE:
			return createAnswerValue();
		case ParameterPackage.FLAT_VALUE:
			return createFlatValue();
		case ParameterPackage.BASE_HIERARCHICAL_VALUE:
			return createBaseHierarchicalValue();
		case ParameterPackage.HIERARCHICAL_VALUE:
			return createHierarchicalValue();
		case ParameterPackage.SET_EXPRESSION_VALUE:
			return createSetExpressionValue();
		case ParameterPackage.INTERVAL:
			return createInterval();
		case ParameterPackage.RANGE:
			return createRange();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case ParameterPackage.DATA_TYPE:
			return createDataTypeFromString(eDataType, initialValue);
		case ParameterPackage.MEMBER_SELECTION_MODE:
			return createMemberSelectionModeFromString(eDataType, initialValue);
		case ParameterPackage.PARAMETER_OBJECT_TYPE:
			return createParameterObjectTypeFromString(eDataType, initialValue);
		case ParameterPackage.PROMPT_TYPE:
			return createPromptTypeFromString(eDataType, initialValue);
		case ParameterPackage.RANGE_OPERATOR:
			return createRangeOperatorFromString(eDataType, initialValue);
		case ParameterPackage.RANGE_SIGN:
			return createRangeSignFromString(eDataType, initialValue);
		case ParameterPackage.SAP_BW_VARIABLE_OBJECT_TYPE:
			return createSapBwVariableObjectTypeFromString(eDataType, initialValue);
		case ParameterPackage.SELECTION_TYPE:
			return createSelectionTypeFromString(eDataType, initialValue);
		case ParameterPackage.VALUE_OBJECT_TYPE:
			return createValueObjectTypeFromString(eDataType, initialValue);
		case ParameterPackage.VALUE_SET_FUNCTION:
			return createValueSetFunctionFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case ParameterPackage.DATA_TYPE:
			return convertDataTypeToString(eDataType, instanceValue);
		case ParameterPackage.MEMBER_SELECTION_MODE:
			return convertMemberSelectionModeToString(eDataType, instanceValue);
		case ParameterPackage.PARAMETER_OBJECT_TYPE:
			return convertParameterObjectTypeToString(eDataType, instanceValue);
		case ParameterPackage.PROMPT_TYPE:
			return convertPromptTypeToString(eDataType, instanceValue);
		case ParameterPackage.RANGE_OPERATOR:
			return convertRangeOperatorToString(eDataType, instanceValue);
		case ParameterPackage.RANGE_SIGN:
			return convertRangeSignToString(eDataType, instanceValue);
		case ParameterPackage.SAP_BW_VARIABLE_OBJECT_TYPE:
			return convertSapBwVariableObjectTypeToString(eDataType, instanceValue);
		case ParameterPackage.SELECTION_TYPE:
			return convertSelectionTypeToString(eDataType, instanceValue);
		case ParameterPackage.VALUE_OBJECT_TYPE:
			return convertValueObjectTypeToString(eDataType, instanceValue);
		case ParameterPackage.VALUE_SET_FUNCTION:
			return convertValueSetFunctionToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Identified createIdentified() {
		IdentifiedImpl v = new IdentifiedImpl();
		return v;
	}

	@Override
	public Named createNamed() {
		NamedImpl v = new NamedImpl();
		return v;
	}

	@Override
	public Parameter createParameter() {
		ParameterImpl v = new ParameterImpl();
		return v;
	}

	@Override
	public PromptParameter createPromptParameter() {
		PromptParameterImpl v = new PromptParameterImpl();
		// a new prompt comes with the answer information that the prompt parsers fill
		v.setAnswerInformation(createAnswerInformation());
		return v;
	}

	@Override
	public ContextParameter createContextParameter() {
		ContextParameterImpl v = new ContextParameterImpl();
		return v;
	}

	@Override
	public SapBwVariable createSapBwVariable() {
		SapBwVariableImpl v = new SapBwVariableImpl();
		return v;
	}

	@Override
	public SapBwKeyDateVariable createSapBwKeyDateVariable() {
		SapBwKeyDateVariableImpl v = new SapBwKeyDateVariableImpl();
		return v;
	}

	@Override
	public SapBwRegularVariable createSapBwRegularVariable() {
		SapBwRegularVariableImpl v = new SapBwRegularVariableImpl();
		return v;
	}

	@Override
	public ExecPlanContext createExecPlanContext() {
		ExecPlanContextImpl v = new ExecPlanContextImpl();
		return v;
	}

	@Override
	public CompatibleContextPair createCompatibleContextPair() {
		CompatibleContextPairImpl v = new CompatibleContextPairImpl();
		return v;
	}

	@Override
	public AnswerInformation createAnswerInformation() {
		AnswerInformationImpl v = new AnswerInformationImpl();
		return v;
	}

	@Override
	public AnswerLovInformation createAnswerLovInformation() {
		AnswerLovInformationImpl v = new AnswerLovInformationImpl();
		return v;
	}

	@Override
	public Answer createAnswer() {
		AnswerImpl v = new AnswerImpl();
		return v;
	}

	@Override
	public SingleValueAnswer createSingleValueAnswer() {
		SingleValueAnswerImpl v = new SingleValueAnswerImpl();
		return v;
	}

	@Override
	public MultiValueAnswer createMultiValueAnswer() {
		MultiValueAnswerImpl v = new MultiValueAnswerImpl();
		return v;
	}

	@Override
	public IntervalAnswer createIntervalAnswer() {
		IntervalAnswerImpl v = new IntervalAnswerImpl();
		return v;
	}

	@Override
	public SkippedAnswer createSkippedAnswer() {
		SkippedAnswerImpl v = new SkippedAnswerImpl();
		return v;
	}

	@Override
	public ComplexAnswer createComplexAnswer() {
		ComplexAnswerImpl v = new ComplexAnswerImpl();
		return v;
	}

	@Override
	public AnswerValue createAnswerValue() {
		AnswerValueImpl v = new AnswerValueImpl();
		return v;
	}

	@Override
	public FlatValue createFlatValue() {
		FlatValueImpl v = new FlatValueImpl();
		return v;
	}

	@Override
	public BaseHierarchicalValue createBaseHierarchicalValue() {
		BaseHierarchicalValueImpl v = new BaseHierarchicalValueImpl();
		return v;
	}

	@Override
	public HierarchicalValue createHierarchicalValue() {
		HierarchicalValueImpl v = new HierarchicalValueImpl();
		return v;
	}

	@Override
	public SetExpressionValue createSetExpressionValue() {
		SetExpressionValueImpl v = new SetExpressionValueImpl();
		return v;
	}

	@Override
	public Interval createInterval() {
		IntervalImpl v = new IntervalImpl();
		return v;
	}

	@Override
	public Range createRange() {
		RangeImpl v = new RangeImpl();
		return v;
	}

	public DataType createDataTypeFromString(EDataType eDataType, String initialValue) {
		DataType result = DataType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertDataTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public MemberSelectionMode createMemberSelectionModeFromString(EDataType eDataType, String initialValue) {
		MemberSelectionMode result = MemberSelectionMode.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertMemberSelectionModeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ParameterObjectType createParameterObjectTypeFromString(EDataType eDataType, String initialValue) {
		ParameterObjectType result = ParameterObjectType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertParameterObjectTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PromptType createPromptTypeFromString(EDataType eDataType, String initialValue) {
		PromptType result = PromptType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertPromptTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public RangeOperator createRangeOperatorFromString(EDataType eDataType, String initialValue) {
		RangeOperator result = RangeOperator.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertRangeOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public RangeSign createRangeSignFromString(EDataType eDataType, String initialValue) {
		RangeSign result = RangeSign.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertRangeSignToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SapBwVariableObjectType createSapBwVariableObjectTypeFromString(EDataType eDataType, String initialValue) {
		SapBwVariableObjectType result = SapBwVariableObjectType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertSapBwVariableObjectTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SelectionType createSelectionTypeFromString(EDataType eDataType, String initialValue) {
		SelectionType result = SelectionType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertSelectionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ValueObjectType createValueObjectTypeFromString(EDataType eDataType, String initialValue) {
		ValueObjectType result = ValueObjectType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertValueObjectTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ValueSetFunction createValueSetFunctionFromString(EDataType eDataType, String initialValue) {
		ValueSetFunction result = ValueSetFunction.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertValueSetFunctionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public ParameterPackage getParameterPackage() {
		return (ParameterPackage) getEPackage();
	}

}
