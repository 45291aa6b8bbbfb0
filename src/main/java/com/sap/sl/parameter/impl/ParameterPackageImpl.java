package com.sap.sl.parameter.impl;

import com.sap.sl.common.CommonPackage;
import com.sap.sl.lov.LovPackage;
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
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 * @generated
 */
public class ParameterPackageImpl extends EPackageImpl implements ParameterPackage {

	private EClass identifiedEClass = null;

	private EClass namedEClass = null;

	private EClass parameterEClass = null;

	private EClass promptParameterEClass = null;

	private EClass contextParameterEClass = null;

	private EClass sapBwVariableEClass = null;

	private EClass sapBwKeyDateVariableEClass = null;

	private EClass sapBwRegularVariableEClass = null;

	private EClass execPlanContextEClass = null;

	private EClass compatibleContextPairEClass = null;

	private EClass answerInformationEClass = null;

	private EClass answerLovInformationEClass = null;

	private EClass answerEClass = null;

	private EClass singleValueAnswerEClass = null;

	private EClass multiValueAnswerEClass = null;

	private EClass intervalAnswerEClass = null;

	private EClass skippedAnswerEClass = null;

	private EClass complexAnswerEClass = null;

	private EClass answerValueEClass = null;

	private EClass flatValueEClass = null;

	private EClass baseHierarchicalValueEClass = null;

	private EClass hierarchicalValueEClass = null;

	private EClass setExpressionValueEClass = null;

	private EClass intervalEClass = null;

	private EClass rangeEClass = null;

	private EEnum dataTypeEEnum = null;

	private EEnum memberSelectionModeEEnum = null;

	private EEnum parameterObjectTypeEEnum = null;

	private EEnum promptTypeEEnum = null;

	private EEnum rangeOperatorEEnum = null;

	private EEnum rangeSignEEnum = null;

	private EEnum sapBwVariableObjectTypeEEnum = null;

	private EEnum selectionTypeEEnum = null;

	private EEnum valueObjectTypeEEnum = null;

	private EEnum valueSetFunctionEEnum = null;

	private ParameterPackageImpl() {
		super(eNS_URI, ParameterFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers and initializes the <b>Package</b> for this model, and for any others upon
	 * which it depends.
	 */
	public static ParameterPackage init() {
		if (isInited)
			return (ParameterPackage) EPackage.Registry.INSTANCE.getEPackage(ParameterPackage.eNS_URI);

		ParameterPackageImpl thePackage = (ParameterPackageImpl) (EPackage.Registry.INSTANCE.get(eNS_URI) instanceof ParameterPackageImpl
				? EPackage.Registry.INSTANCE.get(eNS_URI)
				: new ParameterPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		CommonPackage.eINSTANCE.eClass();
		LovPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();

		EPackage.Registry.INSTANCE.put(ParameterPackage.eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getIdentified() {
		return identifiedEClass;
	}

	@Override
	public EAttribute getIdentified_Identifier() {
		return (EAttribute) identifiedEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getNamed() {
		return namedEClass;
	}

	@Override
	public EAttribute getNamed_Name() {
		return (EAttribute) namedEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getNamed_Description() {
		return (EAttribute) namedEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getParameter() {
		return parameterEClass;
	}

	@Override
	public EReference getParameter_AnswerInformation() {
		return (EReference) parameterEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getParameter_Dependencies() {
		return (EReference) parameterEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getParameter_DpId() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getParameter_DpLink() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getParameter_FirstLevel() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getParameter_Optional() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getParameter_OriginalQuestion() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getParameter_ParameterObjectType() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getParameter_Prompted() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getParameter_PromptText() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getParameter_SourceIdentifier() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EClass getPromptParameter() {
		return promptParameterEClass;
	}

	@Override
	public EAttribute getPromptParameter_ObjectOrLovIdentifier() {
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPromptParameter_EnumeratedValues() {
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getPromptParameter_EnumeratedKeyValues() {
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getPromptParameter_System() {
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getPromptParameter_Variable() {
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getPromptParameter_AtExecute() {
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getPromptParameter_WeightForFactorization() {
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getPromptParameter_Type() {
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getPromptParameter_LovColumnIndex() {
		return (EAttribute) promptParameterEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EClass getContextParameter() {
		return contextParameterEClass;
	}

	@Override
	public EAttribute getContextParameter_BoQueryIdentifier() {
		return (EAttribute) contextParameterEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getContextParameter_ChosenContexts() {
		return (EReference) contextParameterEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getContextParameter_CompatibleContexts() {
		return (EReference) contextParameterEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getContextParameter_Position() {
		return (EAttribute) contextParameterEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getContextParameter_UsefulContexts() {
		return (EReference) contextParameterEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getSapBwVariable() {
		return sapBwVariableEClass;
	}

	@Override
	public EAttribute getSapBwVariable_SapBwVariableObjectType() {
		return (EAttribute) sapBwVariableEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSapBwVariable_ReferenceCharacteristic() {
		return (EAttribute) sapBwVariableEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getSapBwKeyDateVariable() {
		return sapBwKeyDateVariableEClass;
	}

	@Override
	public EClass getSapBwRegularVariable() {
		return sapBwRegularVariableEClass;
	}

	@Override
	public EClass getExecPlanContext() {
		return execPlanContextEClass;
	}

	@Override
	public EAttribute getExecPlanContext_Identifier() {
		return (EAttribute) execPlanContextEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getExecPlanContext_Name() {
		return (EAttribute) execPlanContextEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getExecPlanContext_Description() {
		return (EAttribute) execPlanContextEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getCompatibleContextPair() {
		return compatibleContextPairEClass;
	}

	@Override
	public EReference getCompatibleContextPair_FirstContext() {
		return (EReference) compatibleContextPairEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCompatibleContextPair_SecondContext() {
		return (EReference) compatibleContextPairEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getAnswerInformation() {
		return answerInformationEClass;
	}

	@Override
	public EAttribute getAnswerInformation_ConstrainedToListOfValues() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAnswerInformation_DataType() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getAnswerInformation_DefaultAnswer() {
		return (EReference) answerInformationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getAnswerInformation_InputMask() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getAnswerInformation_KeyType() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getAnswerInformation_LovInformation() {
		return (EReference) answerInformationEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getAnswerInformation_MemberSelectionMode() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getAnswerInformation_Persistent() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getAnswerInformation_PreviousAnswer() {
		return (EReference) answerInformationEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getAnswerInformation_SearchPattern() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getAnswerInformation_SelectionType() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getAnswerInformation_UnicodePattern() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EAttribute getAnswerInformation_UnicodeString() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(12);
	}

	@Override
	public EAttribute getAnswerInformation_UserPosition() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(13);
	}

	@Override
	public EAttribute getAnswerInformation_ValueObjectType() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(14);
	}

	@Override
	public EAttribute getAnswerInformation_WithKeyValues() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(15);
	}

	@Override
	public EAttribute getAnswerInformation_WithListOfValues() {
		return (EAttribute) answerInformationEClass.getEStructuralFeatures().get(16);
	}

	@Override
	public EClass getAnswerLovInformation() {
		return answerLovInformationEClass;
	}

	@Override
	public EAttribute getAnswerLovInformation_LovId() {
		return (EAttribute) answerLovInformationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAnswerLovInformation_LovInfo() {
		return (EReference) answerLovInformationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getAnswerLovInformation_LovProperties() {
		return (EReference) answerLovInformationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getAnswer() {
		return answerEClass;
	}

	@Override
	public EAttribute getAnswer_DataType() {
		return (EAttribute) answerEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAnswer_Definitive() {
		return (EAttribute) answerEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAnswer_DpId() {
		return (EAttribute) answerEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getAnswer_ParameterId() {
		return (EAttribute) answerEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getAnswer_SelectionType() {
		return (EAttribute) answerEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getAnswer_ValueObjectType() {
		return (EAttribute) answerEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getSingleValueAnswer() {
		return singleValueAnswerEClass;
	}

	@Override
	public EReference getSingleValueAnswer_AnswerValue() {
		return (EReference) singleValueAnswerEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getMultiValueAnswer() {
		return multiValueAnswerEClass;
	}

	@Override
	public EReference getMultiValueAnswer_AnswerValues() {
		return (EReference) multiValueAnswerEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getIntervalAnswer() {
		return intervalAnswerEClass;
	}

	@Override
	public EReference getIntervalAnswer_Interval() {
		return (EReference) intervalAnswerEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getSkippedAnswer() {
		return skippedAnswerEClass;
	}

	@Override
	public EClass getComplexAnswer() {
		return complexAnswerEClass;
	}

	@Override
	public EReference getComplexAnswer_Ranges() {
		return (EReference) complexAnswerEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAnswerValue() {
		return answerValueEClass;
	}

	@Override
	public EAttribute getAnswerValue_Caption() {
		return (EAttribute) answerValueEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAnswerValue_CaptionField() {
		return (EReference) answerValueEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAnswerValue_Key() {
		return (EAttribute) answerValueEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getAnswerValue_KeyField() {
		return (EReference) answerValueEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getAnswerValue_ValueObjectType() {
		return (EAttribute) answerValueEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getFlatValue() {
		return flatValueEClass;
	}

	@Override
	public EClass getBaseHierarchicalValue() {
		return baseHierarchicalValueEClass;
	}

	@Override
	public EAttribute getBaseHierarchicalValue_LevelDepth() {
		return (EAttribute) baseHierarchicalValueEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getBaseHierarchicalValue_ValuePath() {
		return (EReference) baseHierarchicalValueEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getHierarchicalValue() {
		return hierarchicalValueEClass;
	}

	@Override
	public EClass getSetExpressionValue() {
		return setExpressionValueEClass;
	}

	@Override
	public EAttribute getSetExpressionValue_ValueSetFunction() {
		return (EAttribute) setExpressionValueEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getInterval() {
		return intervalEClass;
	}

	@Override
	public EReference getInterval_LowValue() {
		return (EReference) intervalEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getInterval_HighValue() {
		return (EReference) intervalEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getRange() {
		return rangeEClass;
	}

	@Override
	public EAttribute getRange_LowShift() {
		return (EAttribute) rangeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRange_HighShift() {
		return (EAttribute) rangeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getRange_Sign() {
		return (EAttribute) rangeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getRange_RangeOperator() {
		return (EAttribute) rangeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getRange_LowValue() {
		return (EReference) rangeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getRange_HighValue() {
		return (EReference) rangeEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EEnum getDataType() {
		return dataTypeEEnum;
	}

	@Override
	public EEnum getMemberSelectionMode() {
		return memberSelectionModeEEnum;
	}

	@Override
	public EEnum getParameterObjectType() {
		return parameterObjectTypeEEnum;
	}

	@Override
	public EEnum getPromptType() {
		return promptTypeEEnum;
	}

	@Override
	public EEnum getRangeOperator() {
		return rangeOperatorEEnum;
	}

	@Override
	public EEnum getRangeSign() {
		return rangeSignEEnum;
	}

	@Override
	public EEnum getSapBwVariableObjectType() {
		return sapBwVariableObjectTypeEEnum;
	}

	@Override
	public EEnum getSelectionType() {
		return selectionTypeEEnum;
	}

	@Override
	public EEnum getValueObjectType() {
		return valueObjectTypeEEnum;
	}

	@Override
	public EEnum getValueSetFunction() {
		return valueSetFunctionEEnum;
	}

	@Override
	public ParameterFactory getParameterFactory() {
		return (ParameterFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		identifiedEClass = createEClass(IDENTIFIED);
		createEAttribute(identifiedEClass, IDENTIFIED__IDENTIFIER);

		namedEClass = createEClass(NAMED);
		createEAttribute(namedEClass, NAMED__NAME);
		createEAttribute(namedEClass, NAMED__DESCRIPTION);

		parameterEClass = createEClass(PARAMETER);
		createEReference(parameterEClass, PARAMETER__ANSWER_INFORMATION);
		createEReference(parameterEClass, PARAMETER__DEPENDENCIES);
		createEAttribute(parameterEClass, PARAMETER__DP_ID);
		createEAttribute(parameterEClass, PARAMETER__DP_LINK);
		createEAttribute(parameterEClass, PARAMETER__FIRST_LEVEL);
		createEAttribute(parameterEClass, PARAMETER__OPTIONAL);
		createEAttribute(parameterEClass, PARAMETER__ORIGINAL_QUESTION);
		createEAttribute(parameterEClass, PARAMETER__PARAMETER_OBJECT_TYPE);
		createEAttribute(parameterEClass, PARAMETER__PROMPTED);
		createEAttribute(parameterEClass, PARAMETER__PROMPT_TEXT);
		createEAttribute(parameterEClass, PARAMETER__SOURCE_IDENTIFIER);

		promptParameterEClass = createEClass(PROMPT_PARAMETER);
		createEAttribute(promptParameterEClass, PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER);
		createEAttribute(promptParameterEClass, PROMPT_PARAMETER__ENUMERATED_VALUES);
		createEAttribute(promptParameterEClass, PROMPT_PARAMETER__ENUMERATED_KEY_VALUES);
		createEAttribute(promptParameterEClass, PROMPT_PARAMETER__SYSTEM);
		createEAttribute(promptParameterEClass, PROMPT_PARAMETER__VARIABLE);
		createEAttribute(promptParameterEClass, PROMPT_PARAMETER__AT_EXECUTE);
		createEAttribute(promptParameterEClass, PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION);
		createEAttribute(promptParameterEClass, PROMPT_PARAMETER__TYPE);
		createEAttribute(promptParameterEClass, PROMPT_PARAMETER__LOV_COLUMN_INDEX);

		contextParameterEClass = createEClass(CONTEXT_PARAMETER);
		createEAttribute(contextParameterEClass, CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER);
		createEReference(contextParameterEClass, CONTEXT_PARAMETER__CHOSEN_CONTEXTS);
		createEReference(contextParameterEClass, CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS);
		createEAttribute(contextParameterEClass, CONTEXT_PARAMETER__POSITION);
		createEReference(contextParameterEClass, CONTEXT_PARAMETER__USEFUL_CONTEXTS);

		sapBwVariableEClass = createEClass(SAP_BW_VARIABLE);
		createEAttribute(sapBwVariableEClass, SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE);
		createEAttribute(sapBwVariableEClass, SAP_BW_VARIABLE__REFERENCE_CHARACTERISTIC);

		sapBwKeyDateVariableEClass = createEClass(SAP_BW_KEY_DATE_VARIABLE);

		sapBwRegularVariableEClass = createEClass(SAP_BW_REGULAR_VARIABLE);

		execPlanContextEClass = createEClass(EXEC_PLAN_CONTEXT);
		createEAttribute(execPlanContextEClass, EXEC_PLAN_CONTEXT__IDENTIFIER);
		createEAttribute(execPlanContextEClass, EXEC_PLAN_CONTEXT__NAME);
		createEAttribute(execPlanContextEClass, EXEC_PLAN_CONTEXT__DESCRIPTION);

		compatibleContextPairEClass = createEClass(COMPATIBLE_CONTEXT_PAIR);
		createEReference(compatibleContextPairEClass, COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT);
		createEReference(compatibleContextPairEClass, COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT);

		answerInformationEClass = createEClass(ANSWER_INFORMATION);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__DATA_TYPE);
		createEReference(answerInformationEClass, ANSWER_INFORMATION__DEFAULT_ANSWER);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__INPUT_MASK);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__KEY_TYPE);
		createEReference(answerInformationEClass, ANSWER_INFORMATION__LOV_INFORMATION);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__MEMBER_SELECTION_MODE);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__PERSISTENT);
		createEReference(answerInformationEClass, ANSWER_INFORMATION__PREVIOUS_ANSWER);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__SEARCH_PATTERN);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__SELECTION_TYPE);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__UNICODE_PATTERN);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__UNICODE_STRING);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__USER_POSITION);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__VALUE_OBJECT_TYPE);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__WITH_KEY_VALUES);
		createEAttribute(answerInformationEClass, ANSWER_INFORMATION__WITH_LIST_OF_VALUES);

		answerLovInformationEClass = createEClass(ANSWER_LOV_INFORMATION);
		createEAttribute(answerLovInformationEClass, ANSWER_LOV_INFORMATION__LOV_ID);
		createEReference(answerLovInformationEClass, ANSWER_LOV_INFORMATION__LOV_INFO);
		createEReference(answerLovInformationEClass, ANSWER_LOV_INFORMATION__LOV_PROPERTIES);

		answerEClass = createEClass(ANSWER);
		createEAttribute(answerEClass, ANSWER__DATA_TYPE);
		createEAttribute(answerEClass, ANSWER__DEFINITIVE);
		createEAttribute(answerEClass, ANSWER__DP_ID);
		createEAttribute(answerEClass, ANSWER__PARAMETER_ID);
		createEAttribute(answerEClass, ANSWER__SELECTION_TYPE);
		createEAttribute(answerEClass, ANSWER__VALUE_OBJECT_TYPE);

		singleValueAnswerEClass = createEClass(SINGLE_VALUE_ANSWER);
		createEReference(singleValueAnswerEClass, SINGLE_VALUE_ANSWER__ANSWER_VALUE);

		multiValueAnswerEClass = createEClass(MULTI_VALUE_ANSWER);
		createEReference(multiValueAnswerEClass, MULTI_VALUE_ANSWER__ANSWER_VALUES);

		intervalAnswerEClass = createEClass(INTERVAL_ANSWER);
		createEReference(intervalAnswerEClass, INTERVAL_ANSWER__INTERVAL);

		skippedAnswerEClass = createEClass(SKIPPED_ANSWER);

		complexAnswerEClass = createEClass(COMPLEX_ANSWER);
		createEReference(complexAnswerEClass, COMPLEX_ANSWER__RANGES);

		answerValueEClass = createEClass(ANSWER_VALUE);
		createEAttribute(answerValueEClass, ANSWER_VALUE__CAPTION);
		createEReference(answerValueEClass, ANSWER_VALUE__CAPTION_FIELD);
		createEAttribute(answerValueEClass, ANSWER_VALUE__KEY);
		createEReference(answerValueEClass, ANSWER_VALUE__KEY_FIELD);
		createEAttribute(answerValueEClass, ANSWER_VALUE__VALUE_OBJECT_TYPE);

		flatValueEClass = createEClass(FLAT_VALUE);

		baseHierarchicalValueEClass = createEClass(BASE_HIERARCHICAL_VALUE);
		createEAttribute(baseHierarchicalValueEClass, BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH);
		createEReference(baseHierarchicalValueEClass, BASE_HIERARCHICAL_VALUE__VALUE_PATH);

		hierarchicalValueEClass = createEClass(HIERARCHICAL_VALUE);

		setExpressionValueEClass = createEClass(SET_EXPRESSION_VALUE);
		createEAttribute(setExpressionValueEClass, SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION);

		intervalEClass = createEClass(INTERVAL);
		createEReference(intervalEClass, INTERVAL__LOW_VALUE);
		createEReference(intervalEClass, INTERVAL__HIGH_VALUE);

		rangeEClass = createEClass(RANGE);
		createEAttribute(rangeEClass, RANGE__LOW_SHIFT);
		createEAttribute(rangeEClass, RANGE__HIGH_SHIFT);
		createEAttribute(rangeEClass, RANGE__SIGN);
		createEAttribute(rangeEClass, RANGE__RANGE_OPERATOR);
		createEReference(rangeEClass, RANGE__LOW_VALUE);
		createEReference(rangeEClass, RANGE__HIGH_VALUE);

		dataTypeEEnum = createEEnum(DATA_TYPE);
		memberSelectionModeEEnum = createEEnum(MEMBER_SELECTION_MODE);
		parameterObjectTypeEEnum = createEEnum(PARAMETER_OBJECT_TYPE);
		promptTypeEEnum = createEEnum(PROMPT_TYPE);
		rangeOperatorEEnum = createEEnum(RANGE_OPERATOR);
		rangeSignEEnum = createEEnum(RANGE_SIGN);
		sapBwVariableObjectTypeEEnum = createEEnum(SAP_BW_VARIABLE_OBJECT_TYPE);
		selectionTypeEEnum = createEEnum(SELECTION_TYPE);
		valueObjectTypeEEnum = createEEnum(VALUE_OBJECT_TYPE);
		valueSetFunctionEEnum = createEEnum(VALUE_SET_FUNCTION);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		namedEClass.getESuperTypes().add(this.getIdentified());
		parameterEClass.getESuperTypes().add(this.getNamed());
		promptParameterEClass.getESuperTypes().add(this.getParameter());
		contextParameterEClass.getESuperTypes().add(this.getParameter());
		sapBwVariableEClass.getESuperTypes().add(this.getParameter());
		sapBwKeyDateVariableEClass.getESuperTypes().add(this.getSapBwVariable());
		sapBwRegularVariableEClass.getESuperTypes().add(this.getSapBwVariable());
		singleValueAnswerEClass.getESuperTypes().add(this.getAnswer());
		multiValueAnswerEClass.getESuperTypes().add(this.getAnswer());
		intervalAnswerEClass.getESuperTypes().add(this.getAnswer());
		skippedAnswerEClass.getESuperTypes().add(this.getAnswer());
		complexAnswerEClass.getESuperTypes().add(this.getAnswer());
		flatValueEClass.getESuperTypes().add(this.getAnswerValue());
		baseHierarchicalValueEClass.getESuperTypes().add(this.getAnswerValue());
		hierarchicalValueEClass.getESuperTypes().add(this.getBaseHierarchicalValue());
		setExpressionValueEClass.getESuperTypes().add(this.getBaseHierarchicalValue());

		initEClass(identifiedEClass, Identified.class, "Identified", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getIdentified_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, Identified.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(namedEClass, Named.class, "Named", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getNamed_Name(), ecorePackage.getEString(), "name", null, 0, 1, Named.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getNamed_Description(), ecorePackage.getEString(), "description", null, 0, 1, Named.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(parameterEClass, Parameter.class, "Parameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getParameter_AnswerInformation(), this.getAnswerInformation(), null, "answerInformation", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getParameter_Dependencies(), this.getParameter(), null, "dependencies", null, 0, -1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getParameter_DpId(), ecorePackage.getEString(), "dpId", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getParameter_DpLink(), ecorePackage.getEString(), "dpLink", null, 0, -1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getParameter_FirstLevel(), ecorePackage.getEBoolean(), "firstLevel", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getParameter_Optional(), ecorePackage.getEBoolean(), "optional", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getParameter_OriginalQuestion(), ecorePackage.getEString(), "originalQuestion", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getParameter_ParameterObjectType(), this.getParameterObjectType(), "parameterObjectType", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getParameter_Prompted(), ecorePackage.getEBoolean(), "prompted", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getParameter_PromptText(), ecorePackage.getEString(), "promptText", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getParameter_SourceIdentifier(), ecorePackage.getEString(), "sourceIdentifier", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(promptParameterEClass, PromptParameter.class, "PromptParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getPromptParameter_ObjectOrLovIdentifier(), ecorePackage.getEString(), "objectOrLovIdentifier", null, 0, 1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getPromptParameter_EnumeratedValues(), ecorePackage.getEString(), "enumeratedValues", null, 0, -1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getPromptParameter_EnumeratedKeyValues(), ecorePackage.getEString(), "enumeratedKeyValues", null, 0, -1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getPromptParameter_System(), ecorePackage.getEBoolean(), "system", null, 0, 1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getPromptParameter_Variable(), ecorePackage.getEBoolean(), "variable", null, 0, 1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getPromptParameter_AtExecute(), ecorePackage.getEBoolean(), "atExecute", null, 0, 1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getPromptParameter_WeightForFactorization(), ecorePackage.getEInt(), "weightForFactorization", null, 0, 1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getPromptParameter_Type(), this.getPromptType(), "type", null, 0, 1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getPromptParameter_LovColumnIndex(), ecorePackage.getEInt(), "lovColumnIndex", null, 0, 1, PromptParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(contextParameterEClass, ContextParameter.class, "ContextParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getContextParameter_BoQueryIdentifier(), ecorePackage.getEString(), "boQueryIdentifier", null, 0, 1, ContextParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getContextParameter_ChosenContexts(), this.getExecPlanContext(), null, "chosenContexts", null, 0, -1, ContextParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getContextParameter_CompatibleContexts(), this.getCompatibleContextPair(), null, "compatibleContexts", null, 0, -1, ContextParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getContextParameter_Position(), ecorePackage.getEInt(), "position", null, 0, 1, ContextParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getContextParameter_UsefulContexts(), this.getExecPlanContext(), null, "usefulContexts", null, 0, -1, ContextParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(sapBwVariableEClass, SapBwVariable.class, "SapBwVariable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getSapBwVariable_SapBwVariableObjectType(), this.getSapBwVariableObjectType(), "sapBwVariableObjectType", null, 0, 1, SapBwVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getSapBwVariable_ReferenceCharacteristic(), ecorePackage.getEString(), "referenceCharacteristic", null, 0, 1, SapBwVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(sapBwKeyDateVariableEClass, SapBwKeyDateVariable.class, "SapBwKeyDateVariable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(sapBwRegularVariableEClass, SapBwRegularVariable.class, "SapBwRegularVariable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(execPlanContextEClass, ExecPlanContext.class, "ExecPlanContext", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getExecPlanContext_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, ExecPlanContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecPlanContext_Name(), ecorePackage.getEString(), "name", null, 0, 1, ExecPlanContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getExecPlanContext_Description(), ecorePackage.getEString(), "description", null, 0, 1, ExecPlanContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(compatibleContextPairEClass, CompatibleContextPair.class, "CompatibleContextPair", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getCompatibleContextPair_FirstContext(), this.getExecPlanContext(), null, "firstContext", null, 0, 1, CompatibleContextPair.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getCompatibleContextPair_SecondContext(), this.getExecPlanContext(), null, "secondContext", null, 0, 1, CompatibleContextPair.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(answerInformationEClass, AnswerInformation.class, "AnswerInformation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getAnswerInformation_ConstrainedToListOfValues(), ecorePackage.getEBoolean(), "constrainedToListOfValues", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerInformation_DataType(), this.getDataType(), "dataType", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getAnswerInformation_DefaultAnswer(), this.getAnswer(), null, "defaultAnswer", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerInformation_InputMask(), ecorePackage.getEString(), "inputMask", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerInformation_KeyType(), this.getDataType(), "keyType", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getAnswerInformation_LovInformation(), this.getAnswerLovInformation(), null, "lovInformation", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerInformation_MemberSelectionMode(), this.getMemberSelectionMode(), "memberSelectionMode", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerInformation_Persistent(), ecorePackage.getEBoolean(), "persistent", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getAnswerInformation_PreviousAnswer(), this.getAnswer(), null, "previousAnswer", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerInformation_SearchPattern(), ecorePackage.getEString(), "searchPattern", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerInformation_SelectionType(), this.getSelectionType(), "selectionType", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerInformation_UnicodePattern(), ecorePackage.getEString(), "unicodePattern", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerInformation_UnicodeString(), ecorePackage.getEBoolean(), "unicodeString", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerInformation_UserPosition(), ecorePackage.getEInt(), "userPosition", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerInformation_ValueObjectType(), this.getValueObjectType(), "valueObjectType", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerInformation_WithKeyValues(), ecorePackage.getEBoolean(), "withKeyValues", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerInformation_WithListOfValues(), ecorePackage.getEBoolean(), "withListOfValues", null, 0, 1, AnswerInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(answerLovInformationEClass, AnswerLovInformation.class, "AnswerLovInformation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getAnswerLovInformation_LovId(), ecorePackage.getEString(), "lovId", null, 0, 1, AnswerLovInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getAnswerLovInformation_LovInfo(), LovPackage.eINSTANCE.getLovInfo(), null, "lovInfo", null, 0, 1, AnswerLovInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getAnswerLovInformation_LovProperties(), LovPackage.eINSTANCE.getLovProperties(), null, "lovProperties", null, 0, 1, AnswerLovInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(answerEClass, Answer.class, "Answer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getAnswer_DataType(), this.getDataType(), "dataType", null, 0, 1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswer_Definitive(), ecorePackage.getEBoolean(), "definitive", null, 0, 1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswer_DpId(), ecorePackage.getEString(), "dpId", null, 0, 1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswer_ParameterId(), ecorePackage.getEString(), "parameterId", null, 0, 1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswer_SelectionType(), this.getSelectionType(), "selectionType", null, 0, 1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswer_ValueObjectType(), this.getValueObjectType(), "valueObjectType", null, 0, 1, Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(singleValueAnswerEClass, SingleValueAnswer.class, "SingleValueAnswer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getSingleValueAnswer_AnswerValue(), this.getAnswerValue(), null, "answerValue", null, 0, 1, SingleValueAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(multiValueAnswerEClass, MultiValueAnswer.class, "MultiValueAnswer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getMultiValueAnswer_AnswerValues(), this.getAnswerValue(), null, "answerValues", null, 0, -1, MultiValueAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(intervalAnswerEClass, IntervalAnswer.class, "IntervalAnswer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getIntervalAnswer_Interval(), this.getInterval(), null, "interval", null, 0, 1, IntervalAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(skippedAnswerEClass, SkippedAnswer.class, "SkippedAnswer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(complexAnswerEClass, ComplexAnswer.class, "ComplexAnswer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getComplexAnswer_Ranges(), this.getRange(), null, "ranges", null, 0, -1, ComplexAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(answerValueEClass, AnswerValue.class, "AnswerValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getAnswerValue_Caption(), ecorePackage.getEString(), "caption", null, 0, 1, AnswerValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getAnswerValue_CaptionField(), CommonPackage.eINSTANCE.getField(), null, "captionField", null, 0, 1, AnswerValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerValue_Key(), ecorePackage.getEString(), "key", null, 0, 1, AnswerValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getAnswerValue_KeyField(), CommonPackage.eINSTANCE.getField(), null, "keyField", null, 0, 1, AnswerValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAnswerValue_ValueObjectType(), this.getValueObjectType(), "valueObjectType", null, 0, 1, AnswerValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(flatValueEClass, FlatValue.class, "FlatValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(baseHierarchicalValueEClass, BaseHierarchicalValue.class, "BaseHierarchicalValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getBaseHierarchicalValue_LevelDepth(), ecorePackage.getEInt(), "levelDepth", null, 0, 1, BaseHierarchicalValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getBaseHierarchicalValue_ValuePath(), this.getFlatValue(), null, "valuePath", null, 0, -1, BaseHierarchicalValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(hierarchicalValueEClass, HierarchicalValue.class, "HierarchicalValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(setExpressionValueEClass, SetExpressionValue.class, "SetExpressionValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getSetExpressionValue_ValueSetFunction(), this.getValueSetFunction(), "valueSetFunction", null, 0, 1, SetExpressionValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(intervalEClass, Interval.class, "Interval", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getInterval_LowValue(), this.getAnswerValue(), null, "lowValue", null, 0, 1, Interval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getInterval_HighValue(), this.getAnswerValue(), null, "highValue", null, 0, 1, Interval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(rangeEClass, Range.class, "Range", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getRange_LowShift(), ecorePackage.getEInt(), "lowShift", null, 0, 1, Range.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getRange_HighShift(), ecorePackage.getEInt(), "highShift", null, 0, 1, Range.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getRange_Sign(), this.getRangeSign(), "sign", null, 0, 1, Range.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getRange_RangeOperator(), this.getRangeOperator(), "rangeOperator", null, 0, 1, Range.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getRange_LowValue(), this.getAnswerValue(), null, "lowValue", null, 0, 1, Range.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getRange_HighValue(), this.getAnswerValue(), null, "highValue", null, 0, 1, Range.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEEnum(dataTypeEEnum, DataType.class, "DataType"); //$NON-NLS-1$
		addEEnumLiteral(dataTypeEEnum, DataType.STRING);
		addEEnumLiteral(dataTypeEEnum, DataType.NUMERIC);
		addEEnumLiteral(dataTypeEEnum, DataType.DATE);
		addEEnumLiteral(dataTypeEEnum, DataType.DATE_TIME);
		addEEnumLiteral(dataTypeEEnum, DataType.TIME);
		addEEnumLiteral(dataTypeEEnum, DataType.BOOLEAN);
		addEEnumLiteral(dataTypeEEnum, DataType.LONG_TEXT);
		addEEnumLiteral(dataTypeEEnum, DataType.BLOB);
		addEEnumLiteral(dataTypeEEnum, DataType.CALENDAR_DATE);
		addEEnumLiteral(dataTypeEEnum, DataType.CURRENCY);
		addEEnumLiteral(dataTypeEEnum, DataType.PERCENT);
		addEEnumLiteral(dataTypeEEnum, DataType.TIME_SPAN);
		addEEnumLiteral(dataTypeEEnum, DataType.MEMBER);
		addEEnumLiteral(dataTypeEEnum, DataType.TEXT);
		addEEnumLiteral(dataTypeEEnum, DataType.KEY_STRING);
		addEEnumLiteral(dataTypeEEnum, DataType.OTHER);
		addEEnumLiteral(dataTypeEEnum, DataType.UNKNOWN);
		addEEnumLiteral(dataTypeEEnum, DataType.DATA_UNKNOWN);
		addEEnumLiteral(dataTypeEEnum, DataType.PASSWORD);

		initEEnum(memberSelectionModeEEnum, MemberSelectionMode.class, "MemberSelectionMode"); //$NON-NLS-1$
		addEEnumLiteral(memberSelectionModeEEnum, MemberSelectionMode.ANY);
		addEEnumLiteral(memberSelectionModeEEnum, MemberSelectionMode.LEAF);
		addEEnumLiteral(memberSelectionModeEEnum, MemberSelectionMode.DRILL);
		addEEnumLiteral(memberSelectionModeEEnum, MemberSelectionMode.COMPLEX);

		initEEnum(parameterObjectTypeEEnum, ParameterObjectType.class, "ParameterObjectType"); //$NON-NLS-1$
		addEEnumLiteral(parameterObjectTypeEEnum, ParameterObjectType.PROMPT_PARAMETER);
		addEEnumLiteral(parameterObjectTypeEEnum, ParameterObjectType.CONTEXT_PARAMETER);
		addEEnumLiteral(parameterObjectTypeEEnum, ParameterObjectType.SAP_BW_VARIABLE);

		initEEnum(promptTypeEEnum, PromptType.class, "PromptType"); //$NON-NLS-1$
		addEEnumLiteral(promptTypeEEnum, PromptType.UNIVERSE);
		addEEnumLiteral(promptTypeEEnum, PromptType.QUERY);
		addEEnumLiteral(promptTypeEEnum, PromptType.DATA_SOURCE);

		initEEnum(rangeOperatorEEnum, RangeOperator.class, "RangeOperator"); //$NON-NLS-1$
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.EQUAL);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.BETWEEN);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.CONTAINS_PATTERN);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.GREATER);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.GREATER_EQUAL);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.LESS);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.LESS_EQUAL);

		initEEnum(rangeSignEEnum, RangeSign.class, "RangeSign"); //$NON-NLS-1$
		addEEnumLiteral(rangeSignEEnum, RangeSign.INCLUDING);
		addEEnumLiteral(rangeSignEEnum, RangeSign.EXCLUDING);

		initEEnum(sapBwVariableObjectTypeEEnum, SapBwVariableObjectType.class, "SapBwVariableObjectType"); //$NON-NLS-1$
		addEEnumLiteral(sapBwVariableObjectTypeEEnum, SapBwVariableObjectType.LITERAL);
		addEEnumLiteral(sapBwVariableObjectTypeEEnum, SapBwVariableObjectType.MEMBER);
		addEEnumLiteral(sapBwVariableObjectTypeEEnum, SapBwVariableObjectType.HIERARCHY);

		initEEnum(selectionTypeEEnum, SelectionType.class, "SelectionType"); //$NON-NLS-1$
		addEEnumLiteral(selectionTypeEEnum, SelectionType.SINGLE_VALUE);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.MULTI_VALUE);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.MULTIPLE_VALUES);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.INTERVAL);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.RANGE);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.COMPLEX);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.COMPLEX_SELECTION);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.SKIPPED);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.NOT_SUPPORTED);

		initEEnum(valueObjectTypeEEnum, ValueObjectType.class, "ValueObjectType"); //$NON-NLS-1$
		addEEnumLiteral(valueObjectTypeEEnum, ValueObjectType.FLAT);
		addEEnumLiteral(valueObjectTypeEEnum, ValueObjectType.HIERARCHICAL);

		initEEnum(valueSetFunctionEEnum, ValueSetFunction.class, "ValueSetFunction"); //$NON-NLS-1$
		addEEnumLiteral(valueSetFunctionEEnum, ValueSetFunction.MEMBER);
		addEEnumLiteral(valueSetFunctionEEnum, ValueSetFunction.CHILDREN);
		addEEnumLiteral(valueSetFunctionEEnum, ValueSetFunction.DESCENDANTS);

		createResource(eNS_URI);
	}

}
