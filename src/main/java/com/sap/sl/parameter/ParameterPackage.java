package com.sap.sl.parameter;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * @see com.sap.sl.parameter.ParameterFactory
 * @model kind="package"
 * @generated
 */
public interface ParameterPackage extends EPackage {

	String eNAME = "parameter"; //$NON-NLS-1$

	String eNS_URI = "http://com.sap.sl.parameter"; //$NON-NLS-1$

	String eNS_PREFIX = "parameter"; //$NON-NLS-1$

	ParameterPackage eINSTANCE = com.sap.sl.parameter.impl.ParameterPackageImpl.init();

	int IDENTIFIED = 0;

	int IDENTIFIED__IDENTIFIER = 0;

	int IDENTIFIED_FEATURE_COUNT = 1;

	int NAMED = 1;

	int NAMED__IDENTIFIER = 0;

	int NAMED__NAME = 1;

	int NAMED__DESCRIPTION = 2;

	int NAMED_FEATURE_COUNT = 3;

	int PARAMETER = 2;

	int PARAMETER__IDENTIFIER = 0;

	int PARAMETER__NAME = 1;

	int PARAMETER__DESCRIPTION = 2;

	int PARAMETER__ANSWER_INFORMATION = 3;

	int PARAMETER__DEPENDENCIES = 4;

	int PARAMETER__DP_ID = 5;

	int PARAMETER__DP_LINK = 6;

	int PARAMETER__FIRST_LEVEL = 7;

	int PARAMETER__OPTIONAL = 8;

	int PARAMETER__ORIGINAL_QUESTION = 9;

	int PARAMETER__PARAMETER_OBJECT_TYPE = 10;

	int PARAMETER__PROMPTED = 11;

	int PARAMETER__PROMPT_TEXT = 12;

	int PARAMETER__SOURCE_IDENTIFIER = 13;

	int PARAMETER_FEATURE_COUNT = 14;

	int PROMPT_PARAMETER = 3;

	int PROMPT_PARAMETER__IDENTIFIER = 0;

	int PROMPT_PARAMETER__NAME = 1;

	int PROMPT_PARAMETER__DESCRIPTION = 2;

	int PROMPT_PARAMETER__ANSWER_INFORMATION = 3;

	int PROMPT_PARAMETER__DEPENDENCIES = 4;

	int PROMPT_PARAMETER__DP_ID = 5;

	int PROMPT_PARAMETER__DP_LINK = 6;

	int PROMPT_PARAMETER__FIRST_LEVEL = 7;

	int PROMPT_PARAMETER__OPTIONAL = 8;

	int PROMPT_PARAMETER__ORIGINAL_QUESTION = 9;

	int PROMPT_PARAMETER__PARAMETER_OBJECT_TYPE = 10;

	int PROMPT_PARAMETER__PROMPTED = 11;

	int PROMPT_PARAMETER__PROMPT_TEXT = 12;

	int PROMPT_PARAMETER__SOURCE_IDENTIFIER = 13;

	int PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER = 14;

	int PROMPT_PARAMETER__ENUMERATED_VALUES = 15;

	int PROMPT_PARAMETER__ENUMERATED_KEY_VALUES = 16;

	int PROMPT_PARAMETER__SYSTEM = 17;

	int PROMPT_PARAMETER__VARIABLE = 18;

	int PROMPT_PARAMETER__AT_EXECUTE = 19;

	int PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION = 20;

	int PROMPT_PARAMETER__TYPE = 21;

	int PROMPT_PARAMETER__LOV_COLUMN_INDEX = 22;

	int PROMPT_PARAMETER_FEATURE_COUNT = 23;

	int CONTEXT_PARAMETER = 4;

	int CONTEXT_PARAMETER__IDENTIFIER = 0;

	int CONTEXT_PARAMETER__NAME = 1;

	int CONTEXT_PARAMETER__DESCRIPTION = 2;

	int CONTEXT_PARAMETER__ANSWER_INFORMATION = 3;

	int CONTEXT_PARAMETER__DEPENDENCIES = 4;

	int CONTEXT_PARAMETER__DP_ID = 5;

	int CONTEXT_PARAMETER__DP_LINK = 6;

	int CONTEXT_PARAMETER__FIRST_LEVEL = 7;

	int CONTEXT_PARAMETER__OPTIONAL = 8;

	int CONTEXT_PARAMETER__ORIGINAL_QUESTION = 9;

	int CONTEXT_PARAMETER__PARAMETER_OBJECT_TYPE = 10;

	int CONTEXT_PARAMETER__PROMPTED = 11;

	int CONTEXT_PARAMETER__PROMPT_TEXT = 12;

	int CONTEXT_PARAMETER__SOURCE_IDENTIFIER = 13;

	int CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER = 14;

	int CONTEXT_PARAMETER__CHOSEN_CONTEXTS = 15;

	int CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS = 16;

	int CONTEXT_PARAMETER__POSITION = 17;

	int CONTEXT_PARAMETER__USEFUL_CONTEXTS = 18;

	int CONTEXT_PARAMETER_FEATURE_COUNT = 19;

	int SAP_BW_VARIABLE = 5;

	int SAP_BW_VARIABLE__IDENTIFIER = 0;

	int SAP_BW_VARIABLE__NAME = 1;

	int SAP_BW_VARIABLE__DESCRIPTION = 2;

	int SAP_BW_VARIABLE__ANSWER_INFORMATION = 3;

	int SAP_BW_VARIABLE__DEPENDENCIES = 4;

	int SAP_BW_VARIABLE__DP_ID = 5;

	int SAP_BW_VARIABLE__DP_LINK = 6;

	int SAP_BW_VARIABLE__FIRST_LEVEL = 7;

	int SAP_BW_VARIABLE__OPTIONAL = 8;

	int SAP_BW_VARIABLE__ORIGINAL_QUESTION = 9;

	int SAP_BW_VARIABLE__PARAMETER_OBJECT_TYPE = 10;

	int SAP_BW_VARIABLE__PROMPTED = 11;

	int SAP_BW_VARIABLE__PROMPT_TEXT = 12;

	int SAP_BW_VARIABLE__SOURCE_IDENTIFIER = 13;

	int SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE = 14;

	int SAP_BW_VARIABLE__REFERENCE_CHARACTERISTIC = 15;

	int SAP_BW_VARIABLE_FEATURE_COUNT = 16;

	int SAP_BW_KEY_DATE_VARIABLE = 6;

	int SAP_BW_KEY_DATE_VARIABLE__IDENTIFIER = 0;

	int SAP_BW_KEY_DATE_VARIABLE__NAME = 1;

	int SAP_BW_KEY_DATE_VARIABLE__DESCRIPTION = 2;

	int SAP_BW_KEY_DATE_VARIABLE__ANSWER_INFORMATION = 3;

	int SAP_BW_KEY_DATE_VARIABLE__DEPENDENCIES = 4;

	int SAP_BW_KEY_DATE_VARIABLE__DP_ID = 5;

	int SAP_BW_KEY_DATE_VARIABLE__DP_LINK = 6;

	int SAP_BW_KEY_DATE_VARIABLE__FIRST_LEVEL = 7;

	int SAP_BW_KEY_DATE_VARIABLE__OPTIONAL = 8;

	int SAP_BW_KEY_DATE_VARIABLE__ORIGINAL_QUESTION = 9;

	int SAP_BW_KEY_DATE_VARIABLE__PARAMETER_OBJECT_TYPE = 10;

	int SAP_BW_KEY_DATE_VARIABLE__PROMPTED = 11;

	int SAP_BW_KEY_DATE_VARIABLE__PROMPT_TEXT = 12;

	int SAP_BW_KEY_DATE_VARIABLE__SOURCE_IDENTIFIER = 13;

	int SAP_BW_KEY_DATE_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE = 14;

	int SAP_BW_KEY_DATE_VARIABLE__REFERENCE_CHARACTERISTIC = 15;

	int SAP_BW_KEY_DATE_VARIABLE_FEATURE_COUNT = 16;

	int SAP_BW_REGULAR_VARIABLE = 7;

	int SAP_BW_REGULAR_VARIABLE__IDENTIFIER = 0;

	int SAP_BW_REGULAR_VARIABLE__NAME = 1;

	int SAP_BW_REGULAR_VARIABLE__DESCRIPTION = 2;

	int SAP_BW_REGULAR_VARIABLE__ANSWER_INFORMATION = 3;

	int SAP_BW_REGULAR_VARIABLE__DEPENDENCIES = 4;

	int SAP_BW_REGULAR_VARIABLE__DP_ID = 5;

	int SAP_BW_REGULAR_VARIABLE__DP_LINK = 6;

	int SAP_BW_REGULAR_VARIABLE__FIRST_LEVEL = 7;

	int SAP_BW_REGULAR_VARIABLE__OPTIONAL = 8;

	int SAP_BW_REGULAR_VARIABLE__ORIGINAL_QUESTION = 9;

	int SAP_BW_REGULAR_VARIABLE__PARAMETER_OBJECT_TYPE = 10;

	int SAP_BW_REGULAR_VARIABLE__PROMPTED = 11;

	int SAP_BW_REGULAR_VARIABLE__PROMPT_TEXT = 12;

	int SAP_BW_REGULAR_VARIABLE__SOURCE_IDENTIFIER = 13;

	int SAP_BW_REGULAR_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE = 14;

	int SAP_BW_REGULAR_VARIABLE__REFERENCE_CHARACTERISTIC = 15;

	int SAP_BW_REGULAR_VARIABLE_FEATURE_COUNT = 16;

	int EXEC_PLAN_CONTEXT = 8;

	int EXEC_PLAN_CONTEXT__IDENTIFIER = 0;

	int EXEC_PLAN_CONTEXT__NAME = 1;

	int EXEC_PLAN_CONTEXT__DESCRIPTION = 2;

	int EXEC_PLAN_CONTEXT_FEATURE_COUNT = 3;

	int COMPATIBLE_CONTEXT_PAIR = 9;

	int COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT = 0;

	int COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT = 1;

	int COMPATIBLE_CONTEXT_PAIR_FEATURE_COUNT = 2;

	int ANSWER_INFORMATION = 10;

	int ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES = 0;

	int ANSWER_INFORMATION__DATA_TYPE = 1;

	int ANSWER_INFORMATION__DEFAULT_ANSWER = 2;

	int ANSWER_INFORMATION__INPUT_MASK = 3;

	int ANSWER_INFORMATION__KEY_TYPE = 4;

	int ANSWER_INFORMATION__LOV_INFORMATION = 5;

	int ANSWER_INFORMATION__MEMBER_SELECTION_MODE = 6;

	int ANSWER_INFORMATION__PERSISTENT = 7;

	int ANSWER_INFORMATION__PREVIOUS_ANSWER = 8;

	int ANSWER_INFORMATION__SEARCH_PATTERN = 9;

	int ANSWER_INFORMATION__SELECTION_TYPE = 10;

	int ANSWER_INFORMATION__UNICODE_PATTERN = 11;

	int ANSWER_INFORMATION__UNICODE_STRING = 12;

	int ANSWER_INFORMATION__USER_POSITION = 13;

	int ANSWER_INFORMATION__VALUE_OBJECT_TYPE = 14;

	int ANSWER_INFORMATION__WITH_KEY_VALUES = 15;

	int ANSWER_INFORMATION__WITH_LIST_OF_VALUES = 16;

	int ANSWER_INFORMATION_FEATURE_COUNT = 17;

	int ANSWER_LOV_INFORMATION = 11;

	int ANSWER_LOV_INFORMATION__LOV_ID = 0;

	int ANSWER_LOV_INFORMATION__LOV_INFO = 1;

	int ANSWER_LOV_INFORMATION__LOV_PROPERTIES = 2;

	int ANSWER_LOV_INFORMATION_FEATURE_COUNT = 3;

	int ANSWER = 12;

	int ANSWER__DATA_TYPE = 0;

	int ANSWER__DEFINITIVE = 1;

	int ANSWER__DP_ID = 2;

	int ANSWER__PARAMETER_ID = 3;

	int ANSWER__SELECTION_TYPE = 4;

	int ANSWER__VALUE_OBJECT_TYPE = 5;

	int ANSWER_FEATURE_COUNT = 6;

	int SINGLE_VALUE_ANSWER = 13;

	int SINGLE_VALUE_ANSWER__DATA_TYPE = 0;

	int SINGLE_VALUE_ANSWER__DEFINITIVE = 1;

	int SINGLE_VALUE_ANSWER__DP_ID = 2;

	int SINGLE_VALUE_ANSWER__PARAMETER_ID = 3;

	int SINGLE_VALUE_ANSWER__SELECTION_TYPE = 4;

	int SINGLE_VALUE_ANSWER__VALUE_OBJECT_TYPE = 5;

	int SINGLE_VALUE_ANSWER__ANSWER_VALUE = 6;

	int SINGLE_VALUE_ANSWER_FEATURE_COUNT = 7;

	int MULTI_VALUE_ANSWER = 14;

	int MULTI_VALUE_ANSWER__DATA_TYPE = 0;

	int MULTI_VALUE_ANSWER__DEFINITIVE = 1;

	int MULTI_VALUE_ANSWER__DP_ID = 2;

	int MULTI_VALUE_ANSWER__PARAMETER_ID = 3;

	int MULTI_VALUE_ANSWER__SELECTION_TYPE = 4;

	int MULTI_VALUE_ANSWER__VALUE_OBJECT_TYPE = 5;

	int MULTI_VALUE_ANSWER__ANSWER_VALUES = 6;

	int MULTI_VALUE_ANSWER_FEATURE_COUNT = 7;

	int INTERVAL_ANSWER = 15;

	int INTERVAL_ANSWER__DATA_TYPE = 0;

	int INTERVAL_ANSWER__DEFINITIVE = 1;

	int INTERVAL_ANSWER__DP_ID = 2;

	int INTERVAL_ANSWER__PARAMETER_ID = 3;

	int INTERVAL_ANSWER__SELECTION_TYPE = 4;

	int INTERVAL_ANSWER__VALUE_OBJECT_TYPE = 5;

	int INTERVAL_ANSWER__INTERVAL = 6;

	int INTERVAL_ANSWER_FEATURE_COUNT = 7;

	int SKIPPED_ANSWER = 16;

	int SKIPPED_ANSWER__DATA_TYPE = 0;

	int SKIPPED_ANSWER__DEFINITIVE = 1;

	int SKIPPED_ANSWER__DP_ID = 2;

	int SKIPPED_ANSWER__PARAMETER_ID = 3;

	int SKIPPED_ANSWER__SELECTION_TYPE = 4;

	int SKIPPED_ANSWER__VALUE_OBJECT_TYPE = 5;

	int SKIPPED_ANSWER_FEATURE_COUNT = 6;

	int COMPLEX_ANSWER = 17;

	int COMPLEX_ANSWER__DATA_TYPE = 0;

	int COMPLEX_ANSWER__DEFINITIVE = 1;

	int COMPLEX_ANSWER__DP_ID = 2;

	int COMPLEX_ANSWER__PARAMETER_ID = 3;

	int COMPLEX_ANSWER__SELECTION_TYPE = 4;

	int COMPLEX_ANSWER__VALUE_OBJECT_TYPE = 5;

	int COMPLEX_ANSWER__RANGES = 6;

	int COMPLEX_ANSWER_FEATURE_COUNT = 7;

	int ANSWER_VALUE = 18;

	int ANSWER_VALUE__CAPTION = 0;

	int ANSWER_VALUE__CAPTION_FIELD = 1;

	int ANSWER_VALUE__KEY = 2;

	int ANSWER_VALUE__KEY_FIELD = 3;

	int ANSWER_VALUE__VALUE_OBJECT_TYPE = 4;

	int ANSWER_VALUE_FEATURE_COUNT = 5;

	int FLAT_VALUE = 19;

	int FLAT_VALUE__CAPTION = 0;

	int FLAT_VALUE__CAPTION_FIELD = 1;

	int FLAT_VALUE__KEY = 2;

	int FLAT_VALUE__KEY_FIELD = 3;

	int FLAT_VALUE__VALUE_OBJECT_TYPE = 4;

	int FLAT_VALUE_FEATURE_COUNT = 5;

	int BASE_HIERARCHICAL_VALUE = 20;

	int BASE_HIERARCHICAL_VALUE__CAPTION = 0;

	int BASE_HIERARCHICAL_VALUE__CAPTION_FIELD = 1;

	int BASE_HIERARCHICAL_VALUE__KEY = 2;

	int BASE_HIERARCHICAL_VALUE__KEY_FIELD = 3;

	int BASE_HIERARCHICAL_VALUE__VALUE_OBJECT_TYPE = 4;

	int BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH = 5;

	int BASE_HIERARCHICAL_VALUE__VALUE_PATH = 6;

	int BASE_HIERARCHICAL_VALUE_FEATURE_COUNT = 7;

	int HIERARCHICAL_VALUE = 21;

	int HIERARCHICAL_VALUE__CAPTION = 0;

	int HIERARCHICAL_VALUE__CAPTION_FIELD = 1;

	int HIERARCHICAL_VALUE__KEY = 2;

	int HIERARCHICAL_VALUE__KEY_FIELD = 3;

	int HIERARCHICAL_VALUE__VALUE_OBJECT_TYPE = 4;

	int HIERARCHICAL_VALUE__LEVEL_DEPTH = 5;

	int HIERARCHICAL_VALUE__VALUE_PATH = 6;

	int HIERARCHICAL_VALUE_FEATURE_COUNT = 7;

	int SET_EXPRESSION_VALUE = 22;

	int SET_EXPRESSION_VALUE__CAPTION = 0;

	int SET_EXPRESSION_VALUE__CAPTION_FIELD = 1;

	int SET_EXPRESSION_VALUE__KEY = 2;

	int SET_EXPRESSION_VALUE__KEY_FIELD = 3;

	int SET_EXPRESSION_VALUE__VALUE_OBJECT_TYPE = 4;

	int SET_EXPRESSION_VALUE__LEVEL_DEPTH = 5;

	int SET_EXPRESSION_VALUE__VALUE_PATH = 6;

	int SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION = 7;

	int SET_EXPRESSION_VALUE_FEATURE_COUNT = 8;

	int INTERVAL = 23;

	int INTERVAL__LOW_VALUE = 0;

	int INTERVAL__HIGH_VALUE = 1;

	int INTERVAL_FEATURE_COUNT = 2;

	int RANGE = 24;

	int RANGE__LOW_SHIFT = 0;

	int RANGE__HIGH_SHIFT = 1;

	int RANGE__SIGN = 2;

	int RANGE__RANGE_OPERATOR = 3;

	int RANGE__LOW_VALUE = 4;

	int RANGE__HIGH_VALUE = 5;

	int RANGE_FEATURE_COUNT = 6;

	int DATA_TYPE = 25;

	int MEMBER_SELECTION_MODE = 26;

	int PARAMETER_OBJECT_TYPE = 27;

	int PROMPT_TYPE = 28;

	int RANGE_OPERATOR = 29;

	int RANGE_SIGN = 30;

	int SAP_BW_VARIABLE_OBJECT_TYPE = 31;

	int SELECTION_TYPE = 32;

	int VALUE_OBJECT_TYPE = 33;

	int VALUE_SET_FUNCTION = 34;

	EClass getIdentified();

	EAttribute getIdentified_Identifier();

	EClass getNamed();

	EAttribute getNamed_Name();

	EAttribute getNamed_Description();

	EClass getParameter();

	EReference getParameter_AnswerInformation();

	EReference getParameter_Dependencies();

	EAttribute getParameter_DpId();

	EAttribute getParameter_DpLink();

	EAttribute getParameter_FirstLevel();

	EAttribute getParameter_Optional();

	EAttribute getParameter_OriginalQuestion();

	EAttribute getParameter_ParameterObjectType();

	EAttribute getParameter_Prompted();

	EAttribute getParameter_PromptText();

	EAttribute getParameter_SourceIdentifier();

	EClass getPromptParameter();

	EAttribute getPromptParameter_ObjectOrLovIdentifier();

	EAttribute getPromptParameter_EnumeratedValues();

	EAttribute getPromptParameter_EnumeratedKeyValues();

	EAttribute getPromptParameter_System();

	EAttribute getPromptParameter_Variable();

	EAttribute getPromptParameter_AtExecute();

	EAttribute getPromptParameter_WeightForFactorization();

	EAttribute getPromptParameter_Type();

	EAttribute getPromptParameter_LovColumnIndex();

	EClass getContextParameter();

	EAttribute getContextParameter_BoQueryIdentifier();

	EReference getContextParameter_ChosenContexts();

	EReference getContextParameter_CompatibleContexts();

	EAttribute getContextParameter_Position();

	EReference getContextParameter_UsefulContexts();

	EClass getSapBwVariable();

	EAttribute getSapBwVariable_SapBwVariableObjectType();

	EAttribute getSapBwVariable_ReferenceCharacteristic();

	EClass getSapBwKeyDateVariable();

	EClass getSapBwRegularVariable();

	EClass getExecPlanContext();

	EAttribute getExecPlanContext_Identifier();

	EAttribute getExecPlanContext_Name();

	EAttribute getExecPlanContext_Description();

	EClass getCompatibleContextPair();

	EReference getCompatibleContextPair_FirstContext();

	EReference getCompatibleContextPair_SecondContext();

	EClass getAnswerInformation();

	EAttribute getAnswerInformation_ConstrainedToListOfValues();

	EAttribute getAnswerInformation_DataType();

	EReference getAnswerInformation_DefaultAnswer();

	EAttribute getAnswerInformation_InputMask();

	EAttribute getAnswerInformation_KeyType();

	EReference getAnswerInformation_LovInformation();

	EAttribute getAnswerInformation_MemberSelectionMode();

	EAttribute getAnswerInformation_Persistent();

	EReference getAnswerInformation_PreviousAnswer();

	EAttribute getAnswerInformation_SearchPattern();

	EAttribute getAnswerInformation_SelectionType();

	EAttribute getAnswerInformation_UnicodePattern();

	EAttribute getAnswerInformation_UnicodeString();

	EAttribute getAnswerInformation_UserPosition();

	EAttribute getAnswerInformation_ValueObjectType();

	EAttribute getAnswerInformation_WithKeyValues();

	EAttribute getAnswerInformation_WithListOfValues();

	EClass getAnswerLovInformation();

	EAttribute getAnswerLovInformation_LovId();

	EReference getAnswerLovInformation_LovInfo();

	EReference getAnswerLovInformation_LovProperties();

	EClass getAnswer();

	EAttribute getAnswer_DataType();

	EAttribute getAnswer_Definitive();

	EAttribute getAnswer_DpId();

	EAttribute getAnswer_ParameterId();

	EAttribute getAnswer_SelectionType();

	EAttribute getAnswer_ValueObjectType();

	EClass getSingleValueAnswer();

	EReference getSingleValueAnswer_AnswerValue();

	EClass getMultiValueAnswer();

	EReference getMultiValueAnswer_AnswerValues();

	EClass getIntervalAnswer();

	EReference getIntervalAnswer_Interval();

	EClass getSkippedAnswer();

	EClass getComplexAnswer();

	EReference getComplexAnswer_Ranges();

	EClass getAnswerValue();

	EAttribute getAnswerValue_Caption();

	EReference getAnswerValue_CaptionField();

	EAttribute getAnswerValue_Key();

	EReference getAnswerValue_KeyField();

	EAttribute getAnswerValue_ValueObjectType();

	EClass getFlatValue();

	EClass getBaseHierarchicalValue();

	EAttribute getBaseHierarchicalValue_LevelDepth();

	EReference getBaseHierarchicalValue_ValuePath();

	EClass getHierarchicalValue();

	EClass getSetExpressionValue();

	EAttribute getSetExpressionValue_ValueSetFunction();

	EClass getInterval();

	EReference getInterval_LowValue();

	EReference getInterval_HighValue();

	EClass getRange();

	EAttribute getRange_LowShift();

	EAttribute getRange_HighShift();

	EAttribute getRange_Sign();

	EAttribute getRange_RangeOperator();

	EReference getRange_LowValue();

	EReference getRange_HighValue();

	EEnum getDataType();

	EEnum getMemberSelectionMode();

	EEnum getParameterObjectType();

	EEnum getPromptType();

	EEnum getRangeOperator();

	EEnum getRangeSign();

	EEnum getSapBwVariableObjectType();

	EEnum getSelectionType();

	EEnum getValueObjectType();

	EEnum getValueSetFunction();

	ParameterFactory getParameterFactory();

	interface Literals {

		EClass IDENTIFIED = eINSTANCE.getIdentified();

		EAttribute IDENTIFIED__IDENTIFIER = eINSTANCE.getIdentified_Identifier();

		EClass NAMED = eINSTANCE.getNamed();

		EAttribute NAMED__NAME = eINSTANCE.getNamed_Name();

		EAttribute NAMED__DESCRIPTION = eINSTANCE.getNamed_Description();

		EClass PARAMETER = eINSTANCE.getParameter();

		EReference PARAMETER__ANSWER_INFORMATION = eINSTANCE.getParameter_AnswerInformation();

		EReference PARAMETER__DEPENDENCIES = eINSTANCE.getParameter_Dependencies();

		EAttribute PARAMETER__DP_ID = eINSTANCE.getParameter_DpId();

		EAttribute PARAMETER__DP_LINK = eINSTANCE.getParameter_DpLink();

		EAttribute PARAMETER__FIRST_LEVEL = eINSTANCE.getParameter_FirstLevel();

		EAttribute PARAMETER__OPTIONAL = eINSTANCE.getParameter_Optional();

		EAttribute PARAMETER__ORIGINAL_QUESTION = eINSTANCE.getParameter_OriginalQuestion();

		EAttribute PARAMETER__PARAMETER_OBJECT_TYPE = eINSTANCE.getParameter_ParameterObjectType();

		EAttribute PARAMETER__PROMPTED = eINSTANCE.getParameter_Prompted();

		EAttribute PARAMETER__PROMPT_TEXT = eINSTANCE.getParameter_PromptText();

		EAttribute PARAMETER__SOURCE_IDENTIFIER = eINSTANCE.getParameter_SourceIdentifier();

		EClass PROMPT_PARAMETER = eINSTANCE.getPromptParameter();

		EAttribute PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER = eINSTANCE.getPromptParameter_ObjectOrLovIdentifier();

		EAttribute PROMPT_PARAMETER__ENUMERATED_VALUES = eINSTANCE.getPromptParameter_EnumeratedValues();

		EAttribute PROMPT_PARAMETER__ENUMERATED_KEY_VALUES = eINSTANCE.getPromptParameter_EnumeratedKeyValues();

		EAttribute PROMPT_PARAMETER__SYSTEM = eINSTANCE.getPromptParameter_System();

		EAttribute PROMPT_PARAMETER__VARIABLE = eINSTANCE.getPromptParameter_Variable();

		EAttribute PROMPT_PARAMETER__AT_EXECUTE = eINSTANCE.getPromptParameter_AtExecute();

		EAttribute PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION = eINSTANCE.getPromptParameter_WeightForFactorization();

		EAttribute PROMPT_PARAMETER__TYPE = eINSTANCE.getPromptParameter_Type();

		EAttribute PROMPT_PARAMETER__LOV_COLUMN_INDEX = eINSTANCE.getPromptParameter_LovColumnIndex();

		EClass CONTEXT_PARAMETER = eINSTANCE.getContextParameter();

		EAttribute CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER = eINSTANCE.getContextParameter_BoQueryIdentifier();

		EReference CONTEXT_PARAMETER__CHOSEN_CONTEXTS = eINSTANCE.getContextParameter_ChosenContexts();

		EReference CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS = eINSTANCE.getContextParameter_CompatibleContexts();

		EAttribute CONTEXT_PARAMETER__POSITION = eINSTANCE.getContextParameter_Position();

		EReference CONTEXT_PARAMETER__USEFUL_CONTEXTS = eINSTANCE.getContextParameter_UsefulContexts();

		EClass SAP_BW_VARIABLE = eINSTANCE.getSapBwVariable();

		EAttribute SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE = eINSTANCE.getSapBwVariable_SapBwVariableObjectType();

		EAttribute SAP_BW_VARIABLE__REFERENCE_CHARACTERISTIC = eINSTANCE.getSapBwVariable_ReferenceCharacteristic();

		EClass SAP_BW_KEY_DATE_VARIABLE = eINSTANCE.getSapBwKeyDateVariable();

		EClass SAP_BW_REGULAR_VARIABLE = eINSTANCE.getSapBwRegularVariable();

		EClass EXEC_PLAN_CONTEXT = eINSTANCE.getExecPlanContext();

		EAttribute EXEC_PLAN_CONTEXT__IDENTIFIER = eINSTANCE.getExecPlanContext_Identifier();

		EAttribute EXEC_PLAN_CONTEXT__NAME = eINSTANCE.getExecPlanContext_Name();

		EAttribute EXEC_PLAN_CONTEXT__DESCRIPTION = eINSTANCE.getExecPlanContext_Description();

		EClass COMPATIBLE_CONTEXT_PAIR = eINSTANCE.getCompatibleContextPair();

		EReference COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT = eINSTANCE.getCompatibleContextPair_FirstContext();

		EReference COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT = eINSTANCE.getCompatibleContextPair_SecondContext();

		EClass ANSWER_INFORMATION = eINSTANCE.getAnswerInformation();

		EAttribute ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES = eINSTANCE.getAnswerInformation_ConstrainedToListOfValues();

		EAttribute ANSWER_INFORMATION__DATA_TYPE = eINSTANCE.getAnswerInformation_DataType();

		EReference ANSWER_INFORMATION__DEFAULT_ANSWER = eINSTANCE.getAnswerInformation_DefaultAnswer();

		EAttribute ANSWER_INFORMATION__INPUT_MASK = eINSTANCE.getAnswerInformation_InputMask();

		EAttribute ANSWER_INFORMATION__KEY_TYPE = eINSTANCE.getAnswerInformation_KeyType();

		EReference ANSWER_INFORMATION__LOV_INFORMATION = eINSTANCE.getAnswerInformation_LovInformation();

		EAttribute ANSWER_INFORMATION__MEMBER_SELECTION_MODE = eINSTANCE.getAnswerInformation_MemberSelectionMode();

		EAttribute ANSWER_INFORMATION__PERSISTENT = eINSTANCE.getAnswerInformation_Persistent();

		EReference ANSWER_INFORMATION__PREVIOUS_ANSWER = eINSTANCE.getAnswerInformation_PreviousAnswer();

		EAttribute ANSWER_INFORMATION__SEARCH_PATTERN = eINSTANCE.getAnswerInformation_SearchPattern();

		EAttribute ANSWER_INFORMATION__SELECTION_TYPE = eINSTANCE.getAnswerInformation_SelectionType();

		EAttribute ANSWER_INFORMATION__UNICODE_PATTERN = eINSTANCE.getAnswerInformation_UnicodePattern();

		EAttribute ANSWER_INFORMATION__UNICODE_STRING = eINSTANCE.getAnswerInformation_UnicodeString();

		EAttribute ANSWER_INFORMATION__USER_POSITION = eINSTANCE.getAnswerInformation_UserPosition();

		EAttribute ANSWER_INFORMATION__VALUE_OBJECT_TYPE = eINSTANCE.getAnswerInformation_ValueObjectType();

		EAttribute ANSWER_INFORMATION__WITH_KEY_VALUES = eINSTANCE.getAnswerInformation_WithKeyValues();

		EAttribute ANSWER_INFORMATION__WITH_LIST_OF_VALUES = eINSTANCE.getAnswerInformation_WithListOfValues();

		EClass ANSWER_LOV_INFORMATION = eINSTANCE.getAnswerLovInformation();

		EAttribute ANSWER_LOV_INFORMATION__LOV_ID = eINSTANCE.getAnswerLovInformation_LovId();

		EReference ANSWER_LOV_INFORMATION__LOV_INFO = eINSTANCE.getAnswerLovInformation_LovInfo();

		EReference ANSWER_LOV_INFORMATION__LOV_PROPERTIES = eINSTANCE.getAnswerLovInformation_LovProperties();

		EClass ANSWER = eINSTANCE.getAnswer();

		EAttribute ANSWER__DATA_TYPE = eINSTANCE.getAnswer_DataType();

		EAttribute ANSWER__DEFINITIVE = eINSTANCE.getAnswer_Definitive();

		EAttribute ANSWER__DP_ID = eINSTANCE.getAnswer_DpId();

		EAttribute ANSWER__PARAMETER_ID = eINSTANCE.getAnswer_ParameterId();

		EAttribute ANSWER__SELECTION_TYPE = eINSTANCE.getAnswer_SelectionType();

		EAttribute ANSWER__VALUE_OBJECT_TYPE = eINSTANCE.getAnswer_ValueObjectType();

		EClass SINGLE_VALUE_ANSWER = eINSTANCE.getSingleValueAnswer();

		EReference SINGLE_VALUE_ANSWER__ANSWER_VALUE = eINSTANCE.getSingleValueAnswer_AnswerValue();

		EClass MULTI_VALUE_ANSWER = eINSTANCE.getMultiValueAnswer();

		EReference MULTI_VALUE_ANSWER__ANSWER_VALUES = eINSTANCE.getMultiValueAnswer_AnswerValues();

		EClass INTERVAL_ANSWER = eINSTANCE.getIntervalAnswer();

		EReference INTERVAL_ANSWER__INTERVAL = eINSTANCE.getIntervalAnswer_Interval();

		EClass SKIPPED_ANSWER = eINSTANCE.getSkippedAnswer();

		EClass COMPLEX_ANSWER = eINSTANCE.getComplexAnswer();

		EReference COMPLEX_ANSWER__RANGES = eINSTANCE.getComplexAnswer_Ranges();

		EClass ANSWER_VALUE = eINSTANCE.getAnswerValue();

		EAttribute ANSWER_VALUE__CAPTION = eINSTANCE.getAnswerValue_Caption();

		EReference ANSWER_VALUE__CAPTION_FIELD = eINSTANCE.getAnswerValue_CaptionField();

		EAttribute ANSWER_VALUE__KEY = eINSTANCE.getAnswerValue_Key();

		EReference ANSWER_VALUE__KEY_FIELD = eINSTANCE.getAnswerValue_KeyField();

		EAttribute ANSWER_VALUE__VALUE_OBJECT_TYPE = eINSTANCE.getAnswerValue_ValueObjectType();

		EClass FLAT_VALUE = eINSTANCE.getFlatValue();

		EClass BASE_HIERARCHICAL_VALUE = eINSTANCE.getBaseHierarchicalValue();

		EAttribute BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH = eINSTANCE.getBaseHierarchicalValue_LevelDepth();

		EReference BASE_HIERARCHICAL_VALUE__VALUE_PATH = eINSTANCE.getBaseHierarchicalValue_ValuePath();

		EClass HIERARCHICAL_VALUE = eINSTANCE.getHierarchicalValue();

		EClass SET_EXPRESSION_VALUE = eINSTANCE.getSetExpressionValue();

		EAttribute SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION = eINSTANCE.getSetExpressionValue_ValueSetFunction();

		EClass INTERVAL = eINSTANCE.getInterval();

		EReference INTERVAL__LOW_VALUE = eINSTANCE.getInterval_LowValue();

		EReference INTERVAL__HIGH_VALUE = eINSTANCE.getInterval_HighValue();

		EClass RANGE = eINSTANCE.getRange();

		EAttribute RANGE__LOW_SHIFT = eINSTANCE.getRange_LowShift();

		EAttribute RANGE__HIGH_SHIFT = eINSTANCE.getRange_HighShift();

		EAttribute RANGE__SIGN = eINSTANCE.getRange_Sign();

		EAttribute RANGE__RANGE_OPERATOR = eINSTANCE.getRange_RangeOperator();

		EReference RANGE__LOW_VALUE = eINSTANCE.getRange_LowValue();

		EReference RANGE__HIGH_VALUE = eINSTANCE.getRange_HighValue();

		EEnum DATA_TYPE = eINSTANCE.getDataType();

		EEnum MEMBER_SELECTION_MODE = eINSTANCE.getMemberSelectionMode();

		EEnum PARAMETER_OBJECT_TYPE = eINSTANCE.getParameterObjectType();

		EEnum PROMPT_TYPE = eINSTANCE.getPromptType();

		EEnum RANGE_OPERATOR = eINSTANCE.getRangeOperator();

		EEnum RANGE_SIGN = eINSTANCE.getRangeSign();

		EEnum SAP_BW_VARIABLE_OBJECT_TYPE = eINSTANCE.getSapBwVariableObjectType();

		EEnum SELECTION_TYPE = eINSTANCE.getSelectionType();

		EEnum VALUE_OBJECT_TYPE = eINSTANCE.getValueObjectType();

		EEnum VALUE_SET_FUNCTION = eINSTANCE.getValueSetFunction();
	}

}
