package com.torvevia.mds.parameter;

import com.torvevia.mds.parameter.impl.ParameterPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ParameterPackage extends EPackage {
    String     eNAME    = "parameter";
    String     eNS_URI  = "http://com.torvevia.mds.parameter";
    String     eNS_PREFIX    = "parameter";
    ParameterPackage eINSTANCE = ParameterPackageImpl.init();

    /**
     * The meta object id for the '{@link com.torvevia.mds.parameter.RowValue <em>Row Value</em>}' class.
     * @see com.torvevia.mds.parameter.RowValue
     * @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getRowValue()
     * @generated
     */
    int        ROW_VALUE    = 8;

    /**
     * The meta object id for the '{@link com.torvevia.mds.parameter.ValueObjectType <em>Value Object Type</em>}' enum.
     * @see com.torvevia.mds.parameter.ValueObjectType
     * @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getValueObjectType()
     * @generated
     */
    int VALUE_OBJECT_TYPE = 11;

    /**
     * The meta object id for the '{@link com.torvevia.mds.parameter.SelectionType <em>Selection Type</em>}' enum.
     * @see com.torvevia.mds.parameter.SelectionType
     * @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getSelectionType()
     * @generated
     */
    int SELECTION_TYPE = 12;

    /**
     * The meta object id for the '{@link com.torvevia.mds.parameter.Prompt <em>Prompt</em>}' class.
     * @see com.torvevia.mds.parameter.Prompt
     * @see ParameterPackageImpl#getPrompt()
     * @generated
     */
    int        PROMPT                                      = 0;
    int        PROMPT__IDENTIFIER                          = 0;
    int        PROMPT__BUSINESS_NAME                       = 1;
    int        PROMPT__DESCRIPTION                         = 2;
    int        PROMPT__PROPERTY_BAG                        = 3;
    int        PROMPT__HIDDEN                              = 4;
    int        PROMPT__DEPENDANT_PROMPTS                   = 5;
    int        PROMPT__QUESTION                            = 6;
    int        PROMPT__DATA_TYPE                           = 7;
    int        PROMPT__KEY_DATA_TYPE                       = 8;
    int        PROMPT__WITH_LIST_OF_VALUES                 = 9;
    int        PROMPT__LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER = 10;
    int        PROMPT__LIST_OF_VALUES                      = 11;
    int        PROMPT__LIST_OF_VALUES_MAPPING_INDEX        = 12;
    int        PROMPT__INDEX_AWARE                         = 13;
    int        PROMPT__CONSTRAINED                         = 14;
    int        PROMPT__PROMPT_TO_USER                      = 15;
    int        PROMPT__DEFAULT_VALUES_ENABLED              = 16;
    int        PROMPT__DEFAULT_VALUES                      = 17;
    int        PROMPT__DEFAULT_ANSWER                      = 18;
    int        PROMPT__EDIT_MASK                           = 19;
    @Deprecated int        PROMPT__ALLOW_MULTI_VALUES                  = 20;
    int        PROMPT__MEMBER_SELECTION_MODE               = 21;
    int        PROMPT__KEEP_LAST_VALUES                    = 22;
    int        PROMPT__USER_POSITION                       = 23;
    int        PROMPT__OPTIONAL                            = 24;
    int            PROMPT__SELECTION_TYPE                  = 25;
    int            PROMPT_FEATURE_COUNT                    = 26;

/**
     * The meta object id for the '{@link com.torvevia.mds.parameter.Answer <em>Answer</em>}' class.
     * @see com.torvevia.mds.parameter.Answer
     * @see ParameterPackageImpl#getAnswer()
     * @generated
     */
    int        ANSWER = 1;
    int        ANSWER__PARAMETER_ID = 0;
    int        ANSWER__DATA_TYPE = 1;
    int        ANSWER__VALUE_OBJECT_TYPE = 2;
    int        ANSWER_FEATURE_COUNT = 3;

/**
     * The meta object id for the '{@link com.torvevia.mds.parameter.impl.SingleValueAnswer <em>Single Value Answer</em>}' class.
     * @see com.torvevia.mds.parameter.impl.SingleValueAnswer
     * @see ParameterPackageImpl#getSingleValueAnswer()
     * @generated
     */
    int        SINGLE_VALUE_ANSWER = 2;
    int        SINGLE_VALUE_ANSWER__PARAMETER_ID = 0;
    int        SINGLE_VALUE_ANSWER__DATA_TYPE = 1;
    int        SINGLE_VALUE_ANSWER__VALUE_OBJECT_TYPE = 2;
    int        SINGLE_VALUE_ANSWER__ANSWER_VALUE = 3;
    int        SINGLE_VALUE_ANSWER_FEATURE_COUNT = 4;

/**
     * The meta object id for the '{@link com.torvevia.mds.parameter.impl.MultiValueAnswer <em>Multi Value Answer</em>}' class.
     * @see com.torvevia.mds.parameter.impl.MultiValueAnswer
     * @see ParameterPackageImpl#getMultiValueAnswer()
     * @generated
     */
    int        MULTI_VALUE_ANSWER = 3;
    int        MULTI_VALUE_ANSWER__PARAMETER_ID = 0;
    int        MULTI_VALUE_ANSWER__DATA_TYPE = 1;
    int        MULTI_VALUE_ANSWER__VALUE_OBJECT_TYPE = 2;
    int        MULTI_VALUE_ANSWER__ANSWER_VALUES = 3;
    int        MULTI_VALUE_ANSWER_FEATURE_COUNT = 4;

/**
     * The meta object id for the '{@link com.torvevia.mds.parameter.impl.IntervalAnswer <em>Interval Answer</em>}' class.
     * @see com.torvevia.mds.parameter.impl.IntervalAnswer
     * @see ParameterPackageImpl#getIntervalAnswer()
     * @generated
     */
    int        INTERVAL_ANSWER = 4;
    int        INTERVAL_ANSWER__PARAMETER_ID = 0;
    int        INTERVAL_ANSWER__DATA_TYPE = 1;
    int        INTERVAL_ANSWER__VALUE_OBJECT_TYPE = 2;
    int        INTERVAL_ANSWER__INTERVAL = 3;
    int        INTERVAL_ANSWER_FEATURE_COUNT = 4;

/**
     * The meta object id for the '{@link com.torvevia.mds.parameter.impl.AnswerValue <em>Answer Value</em>}' class.
     * @see com.torvevia.mds.parameter.impl.AnswerValue
     * @see ParameterPackageImpl#getAnswerValue()
     * @generated
     */
    int        ANSWER_VALUE = 5;
    int        ANSWER_VALUE__KEY_FIELD = 0;
    int        ANSWER_VALUE__CAPTION_FIELD = 1;
    int        ANSWER_VALUE_FEATURE_COUNT = 2;

/**
     * The meta object id for the '{@link com.torvevia.mds.parameter.impl.HierarchicalValue <em>Hierarchical Value</em>}' class.
     * @see com.torvevia.mds.parameter.impl.HierarchicalValue
     * @see ParameterPackageImpl#getHierarchicalValue()
     * @generated
     */
    int        HIERARCHICAL_VALUE = 6;
    int        HIERARCHICAL_VALUE__KEY_FIELD = 0;
    int        HIERARCHICAL_VALUE__CAPTION_FIELD = 1;
    int        HIERARCHICAL_VALUE__LEVEL_DEPTH = 2;
    int        HIERARCHICAL_VALUE__VALUE_PATH = 3;
    int        HIERARCHICAL_VALUE_FEATURE_COUNT = 4;

/**
     * The meta object id for the '{@link com.torvevia.mds.parameter.impl.FlatValue <em>Flat Value</em>}' class.
     * @see com.torvevia.mds.parameter.impl.FlatValue
     * @see ParameterPackageImpl#getFlatValue()
     * @generated
     */
    int        FLAT_VALUE = 7;
    int        FLAT_VALUE__KEY_FIELD = 0;
    int        FLAT_VALUE__CAPTION_FIELD = 1;
    int        FLAT_VALUE_FEATURE_COUNT = 2;

    /**
     * The feature id for the '<em><b>Caption</b></em>' attribute.
     * @generated
     * @ordered
     */
    int ROW_VALUE__CAPTION = 0;

    /**
     * The feature id for the '<em><b>Key</b></em>' attribute.
     * @generated
     * @ordered
     */
    int ROW_VALUE__KEY = 1;

    /**
     * The number of structural features of the '<em>Row Value</em>' class.
     * @generated
     * @ordered
     */
    int ROW_VALUE_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '{@link com.torvevia.mds.parameter.impl.Interval <em>Interval</em>}' class.
     * @see com.torvevia.mds.parameter.impl.Interval
     * @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getInterval()
     * @generated
     */
    int INTERVAL = 9;

    /**
     * The feature id for the '<em><b>Low Value</b></em>' reference.
     * @generated
     * @ordered
     */
    int INTERVAL__LOW_VALUE = 0;

    /**
     * The feature id for the '<em><b>High Value</b></em>' reference.
     * @generated
     * @ordered
     */
    int INTERVAL__HIGH_VALUE = 1;

    /**
     * The number of structural features of the '<em>Interval</em>' class.
     * @generated
     * @ordered
     */
    int INTERVAL_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '{@link com.torvevia.mds.parameter.MemberSelectionMode <em>Member Selection Mode</em>}' enum.
     * @see com.torvevia.mds.parameter.MemberSelectionMode
     * @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getMemberSelectionMode()
     * @generated
     */
    int MEMBER_SELECTION_MODE = 10;

    EClass getRowValue();

    /**
     * Returns the meta object for the '{@link com.torvevia.mds.parameter.RowValue#getCaption <em>Caption</em>}' attribute.
     * @return the meta object for the attribute '<em>Caption</em>'.
     * @see com.torvevia.mds.parameter.RowValue#getCaption()
     * @see #getRowValue()
     * @generated
     */
    EAttribute getRowValue_Caption();

    /**
     * Returns the meta object for the '{@link com.torvevia.mds.parameter.RowValue#getKey <em>Key</em>}' attribute.
     * @return the meta object for the attribute '<em>Key</em>'.
     * @see com.torvevia.mds.parameter.RowValue#getKey()
     * @see #getRowValue()
     * @generated
     */
    EAttribute getRowValue_Key();

    /**
     * Returns the meta object for class '{@link com.torvevia.mds.parameter.Interval <em>Interval</em>}'.
     *
     * @return the meta object for class '<em>Interval</em>'.
     * @see com.torvevia.mds.parameter.Interval
     * @generated
     */
    EClass getInterval();

    /**
     * Returns the meta object for the reference '{@link com.torvevia.mds.parameter.Interval#getLowValue <em>Low Value</em>}'.
     *
     * @return the meta object for the reference '<em>Low Value</em>'.
     * @see com.torvevia.mds.parameter.Interval#getLowValue()
     * @see #getInterval()
     * @generated
     */
    EReference getInterval_LowValue();

    /**
     * Returns the meta object for the reference '{@link com.torvevia.mds.parameter.Interval#getHighValue <em>High Value</em>}'.
     *
     * @return the meta object for the reference '<em>High Value</em>'.
     * @see com.torvevia.mds.parameter.Interval#getHighValue()
     * @see #getInterval()
     * @generated
     */
    EReference getInterval_HighValue();

    /**
     * Returns the meta object for enum '{@link com.torvevia.mds.parameter.MemberSelectionMode <em>Member Selection Mode</em>}'.
     * @return the meta object for enum '<em>Member Selection Mode</em>'.
     * @see com.torvevia.mds.parameter.MemberSelectionMode
     * @generated
     */
    EEnum getMemberSelectionMode();

    /**
     * Returns the meta object for enum '{@link com.torvevia.mds.parameter.ValueObjectType <em>Value Object Type</em>}'.
     * @return the meta object for enum '<em>Value Object Type</em>'.
     * @see com.torvevia.mds.parameter.ValueObjectType
     * @generated
     */
    EEnum getValueObjectType();

    /**
     * Returns the meta object for enum '{@link com.torvevia.mds.parameter.SelectionType <em>Selection Type</em>}'.
     * @return the meta object for enum '<em>Selection Type</em>'.
     * @see com.torvevia.mds.parameter.SelectionType
     * @generated
     */
    EEnum getSelectionType();

    EClass getPrompt();

    EReference getPrompt_DependantPrompts();

    EAttribute getPrompt_Question();

    EAttribute getPrompt_DataType();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Prompt#getKeyDataType <em>Key Data Type</em>}'.
	 * @return the meta object for the attribute '<em>Key Data Type</em>'.
	 * @see com.torvevia.mds.parameter.Prompt#getKeyDataType()
	 * @see #getPrompt()
	 * @generated
	 */
    EAttribute getPrompt_KeyDataType();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Prompt#isWithListOfValues <em>With List Of Values</em>}'.
	 * @return the meta object for the attribute '<em>With List Of Values</em>'.
	 * @see com.torvevia.mds.parameter.Prompt#isWithListOfValues()
	 * @see #getPrompt()
	 * @generated
	 */
    EAttribute getPrompt_WithListOfValues();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Prompt#getListOfValuesBusinessObjectIdentifier <em>List Of Values Business Object Identifier</em>}'.
	 * @return the meta object for the attribute '<em>List Of Values Business Object Identifier</em>'.
	 * @see com.torvevia.mds.parameter.Prompt#getListOfValuesBusinessObjectIdentifier()
	 * @see #getPrompt()
	 * @generated
	 */
    EAttribute getPrompt_ListOfValuesBusinessObjectIdentifier();

	/**
	 * Returns the meta object for the reference '{@link com.torvevia.mds.parameter.Prompt#getListOfValues <em>List Of Values</em>}'.
	 * @return the meta object for the reference '<em>List Of Values</em>'.
	 * @see com.torvevia.mds.parameter.Prompt#getListOfValues()
	 * @see #getPrompt()
	 * @generated
	 */
    EReference getPrompt_ListOfValues();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Prompt#getListOfValuesMappingIndex <em>List Of Values Mapping Index</em>}'.
	 * @return the meta object for the attribute '<em>List Of Values Mapping Index</em>'.
	 * @see com.torvevia.mds.parameter.Prompt#getListOfValuesMappingIndex()
	 * @see #getPrompt()
	 * @generated
	 */
    EAttribute getPrompt_ListOfValuesMappingIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Prompt#isIndexAware <em>Index Aware</em>}'.
	 * @return the meta object for the attribute '<em>Index Aware</em>'.
	 * @see com.torvevia.mds.parameter.Prompt#isIndexAware()
	 * @see #getPrompt()
	 * @generated
	 */
    EAttribute getPrompt_IndexAware();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Prompt#isConstrained <em>Constrained</em>}'.
	 * @return the meta object for the attribute '<em>Constrained</em>'.
	 * @see com.torvevia.mds.parameter.Prompt#isConstrained()
	 * @see #getPrompt()
	 * @generated
	 */
    EAttribute getPrompt_Constrained();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Prompt#isPromptToUser <em>Prompt To User</em>}'.
	 * @return the meta object for the attribute '<em>Prompt To User</em>'.
	 * @see com.torvevia.mds.parameter.Prompt#isPromptToUser()
	 * @see #getPrompt()
	 * @generated
	 */
    EAttribute getPrompt_PromptToUser();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.parameter.Prompt#isDefaultValuesEnabled <em>Default Values Enabled</em>}'.
	 * @return the meta object for the attribute '<em>Default Values Enabled</em>'.
	 * @see com.torvevia.mds.parameter.Prompt#isDefaultValuesEnabled()
	 * @see #getPrompt()
	 * @generated
	 */
    EAttribute getPrompt_DefaultValuesEnabled();

	/**
	 * Returns the meta object for the reference list '{@link com.torvevia.mds.parameter.Prompt#getDefaultValues <em>Default Values</em>}'.
	 * @return the meta object for the reference list '<em>Default Values</em>'.
	 * @see com.torvevia.mds.parameter.Prompt#getDefaultValues()
	 * @see #getPrompt()
	 * @generated
	 */
    EReference getPrompt_DefaultValues();
    EReference getPrompt_DefaultAnswer();

	EAttribute getPrompt_EditMask();

    @Deprecated
    EAttribute getPrompt_AllowMultiValues();

    EAttribute getPrompt_MemberSelectionMode();

    EAttribute getPrompt_KeepLastValues();

    EAttribute getPrompt_UserPosition();

    EAttribute getPrompt_Optional();

    EAttribute getPrompt_SelectionType();


    EClass getAnswer();

    EAttribute getAnswer_ParameterId();

    EAttribute getAnswer_DataType();

    EAttribute getAnswer_ValueObjectType();

    EClass getSingleValueAnswer();

    EReference getSingleValueAnswer_AnswerValue();

    EClass getMultiValueAnswer();

    EReference getMultiValueAnswer_AnswerValues();

    EClass getIntervalAnswer();

    EReference getIntervalAnswer_Interval();

    EClass getAnswerValue();

    EReference getAnswerValue_KeyField();

    EReference getAnswerValue_CaptionField();

    EClass getHierarchicalValue();

    EAttribute getHierarchicalValue_LevelDepth();

    EReference getHierarchicalValue_ValuePath();

    EClass getFlatValue();

    /**
     * Returns the factory that creates the instances of the model.
     * @return the factory that creates the instances of the model.
     * @generated
     */
    ParameterFactory getParameterFactory();

    /**
      * Defines literals for the meta objects that represent
      * <ul>
      *   <li>each class,</li>
      *   <li>each feature of each class,</li>
      *   <li>each operation of each class,</li>
      *   <li>each enum,</li>
      *   <li>and each data type</li>
      * </ul>
      * @generated
     */
    interface Literals {

        /**
         * The meta object literal for the '{@link com.torvevia.mds.parameter.RowValue <em>Row Value</em>}' class.
         * @see com.torvevia.mds.parameter.RowValue
         * @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getRowValue()
         * @generated
         */
        EClass ROW_VALUE = ParameterPackage.eINSTANCE.getRowValue();
        /**
         * The meta object literal for the '<em><b>Caption</b></em>' attribute feature.
         * @generated
         */
        EAttribute ROW_VALUE__CAPTION = ParameterPackage.eINSTANCE.getRowValue_Caption();
        /**
         * The meta object literal for the '<em><b>Key</b></em>' attribute feature.
         * @generated
         */
        EAttribute ROW_VALUE__KEY = ParameterPackage.eINSTANCE.getRowValue_Key();

        /**
         * The meta object literal for the '{@link com.torvevia.mds.parameter.impl.Interval <em>Interval</em>}' class.
         * @see com.torvevia.mds.parameter.impl.Interval
         * @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getInterval()
         * @generated
         */
        EClass INTERVAL = ParameterPackage.eINSTANCE.getInterval();
        /**
         * The meta object literal for the '<em><b>Low Value</b></em>' reference feature.
         * @generated
         */
        EReference INTERVAL__LOW_VALUE = ParameterPackage.eINSTANCE.getInterval_LowValue();
        /**
         * The meta object literal for the '<em><b>High Value</b></em>' reference feature.
         * @generated
         */
        EReference INTERVAL__HIGH_VALUE = ParameterPackage.eINSTANCE.getInterval_HighValue();

        /**
         * The meta object literal for the '{@link com.torvevia.mds.parameter.MemberSelectionMode <em>Member Selection Mode</em>}' enum.
         * @see com.torvevia.mds.parameter.MemberSelectionMode
         * @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getMemberSelectionMode()
         * @generated
         */
        EEnum MEMBER_SELECTION_MODE = ParameterPackage.eINSTANCE.getMemberSelectionMode();

        /**
         * The meta object literal for the '{@link com.torvevia.mds.parameter.ValueObjectType <em>Value Object Type</em>}' enum.
         * @see com.torvevia.mds.parameter.ValueObjectType
         * @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getValueObjectType()
         * @generated
         */
        EEnum VALUE_OBJECT_TYPE = ParameterPackage.eINSTANCE.getValueObjectType();

        /**
         * The meta object literal for the '{@link com.torvevia.mds.parameter.SelectionType <em>Selection Type</em>}' enum.
         * @see com.torvevia.mds.parameter.SelectionType
         * @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getSelectionType()
         * @generated
         */
        EEnum SELECTION_TYPE = ParameterPackage.eINSTANCE.getSelectionType();


        /**
         * The meta object literal for the '{@link com.torvevia.mds.parameter.Prompt <em>Prompt</em>}' class.
         * @see com.torvevia.mds.parameter.Prompt
         * @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getPrompt()
         * @generated
         */
        EClass PROMPT = ParameterPackage.eINSTANCE.getPrompt();
        /**
         * The meta object literal for the '<em><b>Dependant Prompts</b></em>' reference list feature.
         * @generated
         */
        EReference PROMPT__DEPENDANT_PROMPTS = ParameterPackage.eINSTANCE.getPrompt_DependantPrompts();
        /**
         * The meta object literal for the '<em><b>Question</b></em>' attribute feature.
         * @generated
         */
        EAttribute PROMPT__QUESTION = ParameterPackage.eINSTANCE.getPrompt_Question();
        /**
         * The meta object literal for the '<em><b>Data Type</b></em>' attribute feature.
         * @generated
         */
        EAttribute PROMPT__DATA_TYPE = ParameterPackage.eINSTANCE.getPrompt_DataType();
        /**
		 * The meta object literal for the '<em><b>Key Data Type</b></em>' attribute feature.
         * @generated
         */
        EAttribute PROMPT__KEY_DATA_TYPE = ParameterPackage.eINSTANCE.getPrompt_KeyDataType();
        /**
		 * The meta object literal for the '<em><b>With List Of Values</b></em>' attribute feature.
         * @generated
         */
        EAttribute PROMPT__WITH_LIST_OF_VALUES = ParameterPackage.eINSTANCE.getPrompt_WithListOfValues();
        /**
		 * The meta object literal for the '<em><b>List Of Values Business Object Identifier</b></em>' attribute feature.
         * @generated
         */
        EAttribute PROMPT__LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER = ParameterPackage.eINSTANCE.getPrompt_ListOfValuesBusinessObjectIdentifier();
        /**
		 * The meta object literal for the '<em><b>List Of Values</b></em>' reference feature.
         * @generated
         */
        EReference PROMPT__LIST_OF_VALUES = ParameterPackage.eINSTANCE.getPrompt_ListOfValues();
        /**
		 * The meta object literal for the '<em><b>List Of Values Mapping Index</b></em>' attribute feature.
         * @generated
         */
        EAttribute PROMPT__LIST_OF_VALUES_MAPPING_INDEX = ParameterPackage.eINSTANCE.getPrompt_ListOfValuesMappingIndex();
        /**
		 * The meta object literal for the '<em><b>Index Aware</b></em>' attribute feature.
         * @generated
         */
        EAttribute PROMPT__INDEX_AWARE = ParameterPackage.eINSTANCE.getPrompt_IndexAware();
        /**
		 * The meta object literal for the '<em><b>Constrained</b></em>' attribute feature.
         * @generated
         */
        EAttribute PROMPT__CONSTRAINED = ParameterPackage.eINSTANCE.getPrompt_Constrained();
        /**
		 * The meta object literal for the '<em><b>Prompt To User</b></em>' attribute feature.
         * @generated
         */
        EAttribute PROMPT__PROMPT_TO_USER = ParameterPackage.eINSTANCE.getPrompt_PromptToUser();
        /**
		 * The meta object literal for the '<em><b>Default Values Enabled</b></em>' attribute feature.
         * @generated
         */
        EAttribute PROMPT__DEFAULT_VALUES_ENABLED = ParameterPackage.eINSTANCE.getPrompt_DefaultValuesEnabled();
        /**
         * The meta object literal for the '<em><b>Default Values</b></em>' reference list feature.
         * @generated
         */
        EReference PROMPT__DEFAULT_VALUES = ParameterPackage.eINSTANCE.getPrompt_DefaultValues();

        EReference PROMPT__DEFAULT_ANSWER = ParameterPackage.eINSTANCE.getPrompt_DefaultAnswer();

        /**
         * The meta object literal for the '<em><b>Edit Mask</b></em>' attribute feature.
         * @generated
         */
        EAttribute PROMPT__EDIT_MASK = ParameterPackage.eINSTANCE.getPrompt_EditMask();

        /**
         * The meta object literal for the '<em><b>Allow Multi Values</b></em>' attribute feature.
         */
        EAttribute PROMPT__ALLOW_MULTI_VALUES = ParameterPackage.eINSTANCE.getPrompt_AllowMultiValues();
        /**
         * The meta object literal for the '<em><b>Member Selection Mode</b></em>' attribute feature.
         * @generated
         */
        EAttribute PROMPT__MEMBER_SELECTION_MODE = ParameterPackage.eINSTANCE.getPrompt_MemberSelectionMode();
        /**
         * The meta object literal for the '<em><b>Keep Last Values</b></em>' attribute feature.
         * @generated
         */
        EAttribute PROMPT__KEEP_LAST_VALUES = ParameterPackage.eINSTANCE.getPrompt_KeepLastValues();
        /**
         * The meta object literal for the '<em><b>User Position</b></em>' attribute feature.
         * @generated
         */
        EAttribute PROMPT__USER_POSITION = ParameterPackage.eINSTANCE.getPrompt_UserPosition();
        /**
         * The meta object literal for the '<em><b>Optional</b></em>' attribute feature.
         * @generated
         */
        EAttribute PROMPT__OPTIONAL = ParameterPackage.eINSTANCE.getPrompt_Optional();

        /**
         * The meta object literal for the '<em><b>Selection Type</b></em>' attribute feature.
         * @generated
         */
        EAttribute PROMPT__SELECTION_TYPE = ParameterPackage.eINSTANCE.getPrompt_SelectionType();

        /**
         * The meta object literal for the '{@link com.torvevia.mds.parameter.Answer <em>Answer</em>}' class.
         * @see com.torvevia.mds.parameter.Answer
         * @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getAnswer()
         * @generated
         */
        EClass ANSWER = ParameterPackage.eINSTANCE.getAnswer();
        /**
         * The meta object literal for the '<em><b>Parameter Id</b></em>' attribute feature.
         * @generated
         */
        EAttribute ANSWER__PARAMETER_ID = ParameterPackage.eINSTANCE.getAnswer_ParameterId();
        /**
         * The meta object literal for the '<em><b>Data Type</b></em>' attribute feature.
         * @generated
         */
        EAttribute ANSWER__DATA_TYPE = ParameterPackage.eINSTANCE.getAnswer_DataType();
        /**
         * The meta object literal for the '<em><b>Value Object Type</b></em>' attribute feature.
         * @generated
         */
        EAttribute ANSWER__VALUE_OBJECT_TYPE = ParameterPackage.eINSTANCE.getAnswer_ValueObjectType();

        /**
         * The meta object literal for the '{@link com.torvevia.mds.parameter.impl.SingleValueAnswer <em>Single Value Answer</em>}' class.
         * @see com.torvevia.mds.parameter.impl.SingleValueAnswer
         * @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getSingleValueAnswer()
         * @generated
         */
        EClass SINGLE_VALUE_ANSWER = ParameterPackage.eINSTANCE.getSingleValueAnswer();
        /**
         * The meta object literal for the '<em><b>Answer Value</b></em>' reference feature.
         * @generated
         */
        EReference SINGLE_VALUE_ANSWER__ANSWER_VALUE = ParameterPackage.eINSTANCE.getSingleValueAnswer_AnswerValue();

        /**
         * The meta object literal for the '{@link com.torvevia.mds.parameter.impl.MultiValueAnswer <em>Multi Value Answer</em>}' class.
         * @see com.torvevia.mds.parameter.impl.MultiValueAnswer
         * @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getMultiValueAnswer()
         * @generated
         */
        EClass MULTI_VALUE_ANSWER = ParameterPackage.eINSTANCE.getMultiValueAnswer();
        /**
         * The meta object literal for the '<em><b>Answer Values</b></em>' reference list feature.
         * @generated
         */
        EReference MULTI_VALUE_ANSWER__ANSWER_VALUES = ParameterPackage.eINSTANCE.getMultiValueAnswer_AnswerValues();

        /**
         * The meta object literal for the '{@link com.torvevia.mds.parameter.impl.IntervalAnswer <em>Interval Answer</em>}' class.
         * @see com.torvevia.mds.parameter.impl.IntervalAnswer
         * @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getIntervalAnswer()
         * @generated
         */
        EClass INTERVAL_ANSWER = ParameterPackage.eINSTANCE.getIntervalAnswer();
        /**
         * The meta object literal for the '<em><b>Interval</b></em>' reference feature.
         * @generated
         */
        EReference INTERVAL_ANSWER__INTERVAL = ParameterPackage.eINSTANCE.getIntervalAnswer_Interval();

        /**
         * The meta object literal for the '{@link com.torvevia.mds.parameter.impl.AnswerValue <em>Answer Value</em>}' class.
         * @see com.torvevia.mds.parameter.impl.AnswerValue
         * @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getAnswerValue()
         * @generated
         */
        EClass ANSWER_VALUE = ParameterPackage.eINSTANCE.getAnswerValue();
        /**
         * The meta object literal for the '<em><b>Key Field</b></em>' reference feature.
         * @generated
         */
        EReference ANSWER_VALUE__KEY_FIELD = ParameterPackage.eINSTANCE.getAnswerValue_KeyField();
        /**
         * The meta object literal for the '<em><b>Caption Field</b></em>' reference feature.
         * @generated
         */
        EReference ANSWER_VALUE__CAPTION_FIELD = ParameterPackage.eINSTANCE.getAnswerValue_CaptionField();

        /**
         * The meta object literal for the '{@link com.torvevia.mds.parameter.impl.HierarchicalValue <em>Hierarchical Value</em>}' class.
         * @see com.torvevia.mds.parameter.impl.HierarchicalValue
         * @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getHierarchicalValue()
         * @generated
         */
        EClass HIERARCHICAL_VALUE = ParameterPackage.eINSTANCE.getHierarchicalValue();
        /**
         * The meta object literal for the '<em><b>Level Depth</b></em>' attribute feature.
         * @generated
         */
        EAttribute HIERARCHICAL_VALUE__LEVEL_DEPTH = ParameterPackage.eINSTANCE.getHierarchicalValue_LevelDepth();
        /**
         * The meta object literal for the '<em><b>Value Path</b></em>' reference list feature.
         * @generated
         */
        EReference HIERARCHICAL_VALUE__VALUE_PATH = ParameterPackage.eINSTANCE.getHierarchicalValue_ValuePath();

        /**
         * The meta object literal for the '{@link com.torvevia.mds.parameter.impl.FlatValue <em>Flat Value</em>}' class.
         * @see com.torvevia.mds.parameter.impl.FlatValue
         * @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getFlatValue()
         * @generated
         */
        EClass FLAT_VALUE = ParameterPackage.eINSTANCE.getFlatValue();

    }

}
