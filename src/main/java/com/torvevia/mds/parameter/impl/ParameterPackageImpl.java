package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.entity.EntityPackage;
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
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.parameter.lov.impl.LovPackageImpl;
import com.torvevia.mds.toolkit.ToolkitPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * 
 */
public class ParameterPackageImpl extends EPackageImpl implements ParameterPackage {
	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package package URI value.
	 * 
	 * <p>
	 * Note: the correct way to create the package is via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init
	 * @generated
	 */
	private ParameterPackageImpl() {
		super("http://com.torvevia.mds.parameter", ParameterFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Flag indicating whether this package has been initialized or not.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model,
	 * and for any others upon which it depends.
	 * 
	 * <p>
	 * This method is used to initialize
	 * {@link ParameterPackage#eINSTANCE} when that field is accessed. Clients
	 * should not invoke it directly. Instead, they should simply access that
	 * field to obtain the package. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated NOT
	 */
	public static ParameterPackage init() {
		if (isInited)
			return (ParameterPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter");

		// Obtain or create and register package
		ParameterPackageImpl theParameterPackage = (ParameterPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.parameter") instanceof ParameterPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.parameter") : new ParameterPackageImpl());

		isInited = true;

		// Obtain or create and register interdependencies
		ToolkitPackage.eINSTANCE.eClass();
		LovPackageImpl theLovPackage = (LovPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.parameter.lov") instanceof LovPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.parameter.lov") : LovPackage.eINSTANCE);

		// Create package meta-data objects
		theParameterPackage.createPackageContents();
		theLovPackage.createPackageContents();

		// Initialize created meta-data
		theParameterPackage.initializePackageContents();
		theLovPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theParameterPackage.freeze();

		return theParameterPackage;
	}

	/**
	 * The meta object for the '{@link com.torvevia.mds.parameter.RowValue <em>Row Value</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getRowValue()
	 * @generated
	 */
	private EClass rowValueEClass = null;

	/**
	 * <!-- begin-user-doc --> Returns the meta object for class
	 * '{@link com.torvevia.mds.parameter.RowValue
	 * <em>Row Value</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Row Value</em>'.
	 * @see com.torvevia.mds.parameter.RowValue
	 * @generated
	 */
	public EClass getRowValue() {
		return rowValueEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getRowValue_Caption() {
		return (EAttribute) rowValueEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getRowValue_Key() {
		return (EAttribute) rowValueEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * The meta object for the '{@link com.torvevia.mds.parameter.Interval <em>Interval</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getInterval()
	 * @generated
	 */
	private EClass intervalEClass = null;

	/**
	 * <!-- begin-user-doc --> Returns the meta object for class
	 * '{@link com.torvevia.mds.parameter.Interval <em>Interval</em>}'.
	 * <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Interval</em>'.
	 * @see com.torvevia.mds.parameter.Interval
	 * @generated
	 */
	public EClass getInterval() {
		return intervalEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getInterval_LowValue() {
		return (EReference) intervalEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getInterval_HighValue() {
		return (EReference) intervalEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * The meta object id for the '{@link com.torvevia.mds.parameter.MemberSelectionMode <em>Member Selection Mode</em>}' enum
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.parameter.MemberSelectionMode
	 * @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getMemberSelectionMode()
	 * @generated
	 */
	private EEnum memberSelectionModeEEnum = null;

	/**
	 * Returns the meta object for enum '{@link com.torvevia.mds.parameter.MemberSelectionMode <em>Member Selection Mode</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Member Selection Mode</em>'.
	 * @see com.torvevia.mds.parameter.MemberSelectionMode
	 * @generated
	 */
	public EEnum getMemberSelectionMode() {
		return memberSelectionModeEEnum;
	}

	/**
	 * The meta object id for the '{@link com.torvevia.mds.parameter.ValueObjectType <em>Value Object Type</em>}' enum
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.parameter.ValueObjectType
	 * @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getValueObjectType()
	 * @generated
	 */
	private EEnum valueObjectTypeEEnum = null;

	/**
	 * Returns the meta object for enum '{@link com.torvevia.mds.parameter.ValueObjectType <em>Value Object Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Value Object Type</em>'.
	 * @see com.torvevia.mds.parameter.ValueObjectType
	 * @generated
	 */
	public EEnum getValueObjectType() {
		return valueObjectTypeEEnum;
	}

	/**
	 * The meta object id for the '{@link com.torvevia.mds.parameter.SelectionType <em>Selection Type</em>}' enum
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.parameter.SelectionType
	 * @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getSelectionType()
	 * @generated
	 */
	private EEnum selectionTypeEEnum = null;

	/**
	 * Returns the meta object for enum '{@link com.torvevia.mds.parameter.SelectionType <em>Selection Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Selection Type</em>'.
	 * @see com.torvevia.mds.parameter.SelectionType
	 * @generated
	 */
	public EEnum getSelectionType() {
		return selectionTypeEEnum;
	}

	/**
	 * The meta object id for the '{@link com.torvevia.mds.parameter.impl.PromptImpl <em>Prompt</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.parameter.impl.PromptImpl @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getPrompt()
	 * @generated
	 */
	private EClass promptEClass = null;

	/**
	 * <!-- begin-user-doc --> Returns the meta object for class
	 * '{@link com.torvevia.mds.parameter.Prompt
	 * <em>Prompt</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Prompt</em>'.
	 * @see com.torvevia.mds.parameter.Prompt
	 * @generated
	 */
	public EClass getPrompt() {
		return promptEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getPrompt_DependantPrompts() {
		return (EReference) promptEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getPrompt_DataType() {
		return (EAttribute) promptEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getPrompt_KeyDataType() {
		return (EAttribute) promptEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getPrompt_WithListOfValues() {
		return (EAttribute) promptEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getPrompt_ListOfValuesBusinessObjectIdentifier() {
		return (EAttribute) promptEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getPrompt_ListOfValues() {
		return (EReference) promptEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getPrompt_ListOfValuesMappingIndex() {
		return (EAttribute) promptEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getPrompt_Constrained() {
		return (EAttribute) promptEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getPrompt_PromptToUser() {
		return (EAttribute) promptEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getPrompt_DefaultValuesEnabled() {
		return (EAttribute) promptEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getPrompt_AllowMultiValues() {
		return (EAttribute) promptEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getPrompt_MemberSelectionMode() {
		return (EAttribute) promptEClass.getEStructuralFeatures().get(16);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getPrompt_KeepLastValues() {
		return (EAttribute) promptEClass.getEStructuralFeatures().get(17);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getPrompt_UserPosition() {
		return (EAttribute) promptEClass.getEStructuralFeatures().get(18);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getPrompt_Optional() {
		return (EAttribute) promptEClass.getEStructuralFeatures().get(19);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getPrompt_SelectionType() {
		return (EAttribute) promptEClass.getEStructuralFeatures().get(20);
	}

	/**
	 * The meta object id for the '{@link com.torvevia.mds.parameter.impl.AnswerImpl <em>Answer</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.parameter.impl.AnswerImpl @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getAnswer()
	 * @generated
	 */
	private EClass answerEClass = null;

	/**
	 * <!-- begin-user-doc --> Returns the meta object for class
	 * '{@link com.torvevia.mds.parameter.Answer <em>Answer</em>}'.
	 * <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Answer</em>'.
	 * @see com.torvevia.mds.parameter.Answer
	 * @generated
	 */
	public EClass getAnswer() {
		return answerEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getAnswer_ParameterId() {
		return (EAttribute) answerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getAnswer_DataType() {
		return (EAttribute) answerEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getAnswer_ValueObjectType() {
		return (EAttribute) answerEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * The meta object id for the '{@link com.torvevia.mds.parameter.impl.SingleValueAnswerImpl <em>Single Value
	 * Answer</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.parameter.impl.SingleValueAnswerImpl @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getSingleValueAnswer()
	 * @generated
	 */
	private EClass singleValueAnswerEClass = null;

	/**
	 * <!-- begin-user-doc --> Returns the meta object for class
	 * '{@link com.torvevia.mds.parameter.SingleValueAnswer
	 * <em>Single Value Answer</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Single Value Answer</em>'.
	 * @see com.torvevia.mds.parameter.SingleValueAnswer
	 * @generated
	 */
	public EClass getSingleValueAnswer() {
		return singleValueAnswerEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getSingleValueAnswer_AnswerValue() {
		return (EReference) singleValueAnswerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * The meta object id for the '{@link com.torvevia.mds.parameter.impl.MultiValueAnswerImpl <em>Multi Value
	 * Answer</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.parameter.impl.MultiValueAnswerImpl @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getMultiValueAnswer()
	 * @generated
	 */
	private EClass multiValueAnswerEClass = null;

	/**
	 * <!-- begin-user-doc --> Returns the meta object for class
	 * '{@link com.torvevia.mds.parameter.MultiValueAnswer
	 * <em>Multi Value Answer</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Multi Value Answer</em>'.
	 * @see com.torvevia.mds.parameter.MultiValueAnswer
	 * @generated
	 */
	public EClass getMultiValueAnswer() {
		return multiValueAnswerEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getMultiValueAnswer_AnswerValues() {
		return (EReference) multiValueAnswerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * The meta object id for the '{@link com.torvevia.mds.parameter.impl.IntervalAnswerImpl <em>Interval
	 * Answer</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.parameter.impl.IntervalAnswerImpl @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getIntervalAnswer()
	 * @generated
	 */
	private EClass intervalAnswerEClass = null;

	/**
	 * <!-- begin-user-doc --> Returns the meta object for class
	 * '{@link com.torvevia.mds.parameter.IntervalAnswer
	 * <em>Interval Answer</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Interval Answer</em>'.
	 * @see com.torvevia.mds.parameter.IntervalAnswer
	 * @generated
	 */
	public EClass getIntervalAnswer() {
		return intervalAnswerEClass;
	}

	/**
	 * <!-- begin-user-doc --> Returns the meta object for the containment
	 * reference '
	 * {@link com.torvevia.mds.parameter.IntervalAnswer#getInterval
	 * <em>Interval</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference '<em>Interval</em>'
	 *         .
	 * @see com.torvevia.mds.parameter.IntervalAnswer#getInterval()
	 * @see #getIntervalAnswer()
	 * @generated
	 */
	public EReference getIntervalAnswer_Interval() {
		return (EReference) intervalAnswerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * The meta object id for the '{@link com.torvevia.mds.parameter.impl.AnswerValueImpl <em>Answer Value</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.parameter.impl.AnswerValueImpl @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getAnswerValue()
	 * @generated
	 */
	private EClass answerValueEClass = null;

	/**
	 * <!-- begin-user-doc --> Returns the meta object for class
	 * '{@link com.torvevia.mds.parameter.AnswerValue
	 * <em>Answer Value</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Answer Value</em>'.
	 * @see com.torvevia.mds.parameter.AnswerValue
	 * @generated
	 */
	public EClass getAnswerValue() {
		return answerValueEClass;
	}

	/**
	 * <!-- begin-user-doc --> Returns the meta object for the containment
	 * reference '
	 * {@link com.torvevia.mds.parameter.AnswerValue#getKeyField
	 * <em>Key Field</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference '
	 *         <em>Key Field</em>'.
	 * @see com.torvevia.mds.parameter.AnswerValue#getKeyField()
	 * @see #getAnswerValue()
	 * @generated
	 */
	public EReference getAnswerValue_KeyField() {
		return (EReference) answerValueEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> Returns the meta object for the containment
	 * reference '
	 * {@link com.torvevia.mds.parameter.AnswerValue#getCaptionField
	 * <em>Caption Field</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference '
	 *         <em>Caption Field</em>'.
	 * @see com.torvevia.mds.parameter.AnswerValue#getCaptionField()
	 * @see #getAnswerValue()
	 * @generated
	 */
	public EReference getAnswerValue_CaptionField() {
		return (EReference) answerValueEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * The meta object id for the '{@link com.torvevia.mds.parameter.impl.HierarchicalValueImpl <em>Hierarchical
	 * Value</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.parameter.impl.HierarchicalValueImpl @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getHierarchicalValue()
	 * @generated
	 */
	private EClass hierarchicalValueEClass = null;

	/**
	 * <!-- begin-user-doc --> Returns the meta object for class
	 * '{@link com.torvevia.mds.parameter.HierarchicalValue
	 * <em>Hierarchical Value</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Hierarchical Value</em>'.
	 * @see com.torvevia.mds.parameter.HierarchicalValue
	 * @generated
	 */
	public EClass getHierarchicalValue() {
		return hierarchicalValueEClass;
	}

	/**
	 * <!-- begin-user-doc --> Returns the meta object for the attribute '
	 * {@link com.torvevia.mds.parameter.HierarchicalValue#getLevelDepth
	 * <em>Level Depth</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Level Depth</em>'.
	 * @see com.torvevia.mds.parameter.HierarchicalValue#getLevelDepth()
	 * @see #getHierarchicalValue()
	 * @generated
	 */
	public EAttribute getHierarchicalValue_LevelDepth() {
		return (EAttribute) hierarchicalValueEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> Returns the meta object for the containment
	 * reference list '
	 * {@link com.torvevia.mds.parameter.HierarchicalValue#getValuePath
	 * <em>Value Path</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference list '
	 *         <em>Value Path</em>'.
	 * @see com.torvevia.mds.parameter.HierarchicalValue#getValuePath()
	 * @see #getHierarchicalValue()
	 * @generated
	 */
	public EReference getHierarchicalValue_ValuePath() {
		return (EReference) hierarchicalValueEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * The meta object id for the '{@link com.torvevia.mds.parameter.impl.FlatValueImpl <em>Flat Value</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.parameter.impl.FlatValueImpl @see com.torvevia.mds.parameter.impl.ParameterPackageImpl#getFlatValue()
	 * @generated
	 */
	private EClass flatValueEClass = null;

	/**
	 * <!-- begin-user-doc --> Returns the meta object for class
	 * '{@link com.torvevia.mds.parameter.FlatValue
	 * <em>FlatValue</em>}'. <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>FlatValue</em>'.
	 * @see com.torvevia.mds.parameter.FlatValue
	 * @generated
	 */
	public EClass getFlatValue() {
		return flatValueEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getPrompt_IndexAware() {
		return (EAttribute) promptEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getPrompt_DefaultValues() {
		return (EReference) promptEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getPrompt_DefaultAnswer() {
		return (EReference) promptEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getPrompt_EditMask() {
		return (EAttribute) promptEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getPrompt_Question() {
		return (EAttribute) promptEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> Returns the factory that creates the instances of
	 * the model. <!-- end-user-doc -->
	 * 
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	public ParameterFactory getParameterFactory() {
		return (ParameterFactory) getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc --> Creates the meta-model objects for the package.
	 * This method is guarded to have no affect on any invocation but its first.
	 * <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Create classes and their features; Prompt's own feature ids start after its inherited ones
		promptEClass = createEClass(PROMPT);
		createEReference(promptEClass, PROMPT__DEPENDANT_PROMPTS); // dependantPrompts
		createEAttribute(promptEClass, PROMPT__QUESTION); // question
		createEAttribute(promptEClass, PROMPT__DATA_TYPE); // dataType
		createEAttribute(promptEClass, PROMPT__KEY_DATA_TYPE); // keyDataType
		createEAttribute(promptEClass, PROMPT__WITH_LIST_OF_VALUES); // withListOfValues
		createEAttribute(promptEClass, PROMPT__LIST_OF_VALUES_BUSINESS_OBJECT_IDENTIFIER); // listOfValuesBusinessObjectIdentifier
		createEReference(promptEClass, PROMPT__LIST_OF_VALUES); // listOfValues
		createEAttribute(promptEClass, PROMPT__LIST_OF_VALUES_MAPPING_INDEX); // listOfValuesMappingIndex
		createEAttribute(promptEClass, PROMPT__INDEX_AWARE); // indexAware
		createEAttribute(promptEClass, PROMPT__CONSTRAINED); // constrained
		createEAttribute(promptEClass, PROMPT__PROMPT_TO_USER); // promptToUser
		createEAttribute(promptEClass, PROMPT__DEFAULT_VALUES_ENABLED); // defaultValuesEnabled
		createEReference(promptEClass, PROMPT__DEFAULT_VALUES); // defaultValues
		createEReference(promptEClass, PROMPT__DEFAULT_ANSWER); // defaultAnswer
		createEAttribute(promptEClass, PROMPT__EDIT_MASK); // editMask
		createEAttribute(promptEClass, 20); // allowMultiValues
		createEAttribute(promptEClass, PROMPT__MEMBER_SELECTION_MODE); // memberSelectionMode
		createEAttribute(promptEClass, PROMPT__KEEP_LAST_VALUES); // keepLastValues
		createEAttribute(promptEClass, PROMPT__USER_POSITION); // userPosition
		createEAttribute(promptEClass, PROMPT__OPTIONAL); // optional
		createEAttribute(promptEClass, PROMPT__SELECTION_TYPE); // selectionType

		answerEClass = createEClass(ANSWER);
		createEAttribute(answerEClass, ANSWER__PARAMETER_ID);
		createEAttribute(answerEClass, ANSWER__DATA_TYPE);
		createEAttribute(answerEClass, ANSWER__VALUE_OBJECT_TYPE);

		// Answer subclasses: ids 0-2 are inherited from Answer
		singleValueAnswerEClass = createEClass(SINGLE_VALUE_ANSWER);
		createEReference(singleValueAnswerEClass, SINGLE_VALUE_ANSWER__ANSWER_VALUE);

		multiValueAnswerEClass = createEClass(MULTI_VALUE_ANSWER);
		createEReference(multiValueAnswerEClass, MULTI_VALUE_ANSWER__ANSWER_VALUES);

		intervalAnswerEClass = createEClass(INTERVAL_ANSWER);
		createEReference(intervalAnswerEClass, INTERVAL_ANSWER__INTERVAL);

		answerValueEClass = createEClass(ANSWER_VALUE);
		createEReference(answerValueEClass, ANSWER_VALUE__KEY_FIELD);
		createEReference(answerValueEClass, ANSWER_VALUE__CAPTION_FIELD);

		// ids 0-1 are inherited from AnswerValue
		hierarchicalValueEClass = createEClass(HIERARCHICAL_VALUE);
		createEAttribute(hierarchicalValueEClass, HIERARCHICAL_VALUE__LEVEL_DEPTH);
		createEReference(hierarchicalValueEClass, HIERARCHICAL_VALUE__VALUE_PATH);

		flatValueEClass = createEClass(FLAT_VALUE);

		rowValueEClass = createEClass(ROW_VALUE);
		createEAttribute(rowValueEClass, ROW_VALUE__CAPTION);
		createEAttribute(rowValueEClass, ROW_VALUE__KEY);

		intervalEClass = createEClass(INTERVAL);
		createEReference(intervalEClass, INTERVAL__LOW_VALUE);
		createEReference(intervalEClass, INTERVAL__HIGH_VALUE);

		// Create enums
		memberSelectionModeEEnum = createEEnum(MEMBER_SELECTION_MODE);
		valueObjectTypeEEnum = createEEnum(VALUE_OBJECT_TYPE);
		selectionTypeEEnum = createEEnum(SELECTION_TYPE);
	}

	/**
	 * Complete the initialization of the package and its meta-model. This
	 * method is guarded to have no affect on any invocation but its first.
	 * 
	 * @generated NOT
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Initialize package
		setName("parameter");
		setNsPrefix("parameter");
		setNsURI("http://com.torvevia.mds.parameter");

		// Obtain other dependent packages
		LovPackage theLovPackage = (LovPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.parameter.lov");
		EntityPackage theEntityPackage = (EntityPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.entity");
		ToolkitPackage theToolkitPackage = (ToolkitPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.toolkit");

		// Add subpackages
		getESubpackages().add(theLovPackage);

		promptEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		promptEClass.getESuperTypes().add(theEntityPackage.getEntity());
		promptEClass.getESuperTypes().add(theEntityPackage.getPropertyBagSupport());
		promptEClass.getESuperTypes().add(theEntityPackage.getHiddenSupport());
		singleValueAnswerEClass.getESuperTypes().add(this.getAnswer());
		multiValueAnswerEClass.getESuperTypes().add(this.getAnswer());
		intervalAnswerEClass.getESuperTypes().add(this.getAnswer());
		hierarchicalValueEClass.getESuperTypes().add(this.getAnswerValue());
		flatValueEClass.getESuperTypes().add(this.getAnswerValue());

		// Initialize classes and features; add operations and parameters
		initEClass(promptEClass, Prompt.class, "Prompt", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPrompt_DependantPrompts(), this.getPrompt(), null, "dependantPrompts", null, 0, -1,
				Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrompt_Question(), ecorePackage.getEString(), "question", null, 0, 1,
				Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrompt_DataType(), theToolkitPackage.getDataType(), "dataType", "Unknown", 0, 1,
				Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrompt_KeyDataType(), theToolkitPackage.getDataType(), "keyDataType", "Unknown",
				0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrompt_WithListOfValues(), ecorePackage.getEBoolean(), "withListOfValues", null, 0,
				1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrompt_ListOfValuesBusinessObjectIdentifier(), ecorePackage.getEString(),
				"listOfValuesBusinessObjectIdentifier", null, 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPrompt_ListOfValues(), theLovPackage.getLov(), null, "listOfValues", null, 0, 1,
				Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrompt_ListOfValuesMappingIndex(), ecorePackage.getEInt(), "listOfValuesMappingIndex", "0", 0, 1,
				Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrompt_IndexAware(), ecorePackage.getEBoolean(), "indexAware", null, 0, 1,
				Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrompt_Constrained(), ecorePackage.getEBoolean(), "constrained", "true", 0, 1,
				Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrompt_PromptToUser(), ecorePackage.getEBoolean(), "promptToUser", "true", 0, 1,
				Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrompt_DefaultValuesEnabled(), ecorePackage.getEBoolean(), "defaultValuesEnabled",
				"true", 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPrompt_DefaultValues(), this.getRowValue(), null, "defaultValues", null, 0, -1,
				Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPrompt_DefaultAnswer(), this.getAnswer(), null, "defaultAnswer", null, 0, 1,
				Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrompt_EditMask(), ecorePackage.getEString(), "editMask", null, 0, 1, Prompt.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getPrompt_AllowMultiValues(), ecorePackage.getEBoolean(), "allowMultiValues", "true", 0, 1,
				Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrompt_MemberSelectionMode(), this.getMemberSelectionMode(),
				"memberSelectionMode", "Leaf", 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrompt_KeepLastValues(), ecorePackage.getEBoolean(), "keepLastValues", "true", 0, 1,
				Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrompt_UserPosition(), ecorePackage.getEInt(), "userPosition", "-1", 0, 1,
				Prompt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrompt_Optional(), ecorePackage.getEBoolean(), "optional", null, 0, 1, Prompt.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, 
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getPrompt_SelectionType(), this.getSelectionType(),
				"selectionType", "MULTI_VALUE", 0, 1, Prompt.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(answerEClass, Answer.class, "Answer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAnswer_ParameterId(), ecorePackage.getEString(), "parameterId", null, 0, 1,
				Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnswer_DataType(), theToolkitPackage.getDataType(), "dataType", null, 0, 1, Answer.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getAnswer_ValueObjectType(), this.getValueObjectType(), "valueObjectType", null, 0, 1,
				Answer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(singleValueAnswerEClass, SingleValueAnswer.class, "SingleValueAnswer", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSingleValueAnswer_AnswerValue(), this.getAnswerValue(), null, "answerValue", null, 0, 1,
				SingleValueAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(multiValueAnswerEClass, MultiValueAnswer.class, "MultiValueAnswer", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getMultiValueAnswer_AnswerValues(), this.getAnswerValue(), null, "answerValues", null, 1, -1,
				MultiValueAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(intervalAnswerEClass, IntervalAnswer.class, "IntervalAnswer", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getIntervalAnswer_Interval(), this.getInterval(), null, "interval", null, 0, 1,
				IntervalAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(answerValueEClass, AnswerValue.class, "AnswerValue", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAnswerValue_KeyField(), theEntityPackage.getField(), null, "keyField", null, 0, 1,
				AnswerValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAnswerValue_CaptionField(), theEntityPackage.getField(), null, "captionField", null, 0, 1,
				AnswerValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(hierarchicalValueEClass, HierarchicalValue.class, "HierarchicalValue", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getHierarchicalValue_LevelDepth(), ecorePackage.getEInt(), "levelDepth", null, 0, 1,
				HierarchicalValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getHierarchicalValue_ValuePath(), this.getFlatValue(), null, "valuePath", null, 1, -1,
				HierarchicalValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(flatValueEClass, FlatValue.class, "FlatValue", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(rowValueEClass, RowValue.class, "RowValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRowValue_Caption(), ecorePackage.getEString(), "caption", null, 0, 1, RowValue.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getRowValue_Key(), ecorePackage.getEString(), "key", null, 0, 1, RowValue.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(intervalEClass, Interval.class, "Interval", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getInterval_LowValue(), this.getAnswerValue(), null, "lowValue", null, 0, 1,
				Interval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInterval_HighValue(), this.getAnswerValue(), null, "highValue", null, 0, 1,
				Interval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// initialize the enum literals

		initEEnum(memberSelectionModeEEnum, MemberSelectionMode.class, "MemberSelectionMode");
		addEEnumLiteral(memberSelectionModeEEnum, MemberSelectionMode.ANY);
		addEEnumLiteral(memberSelectionModeEEnum, MemberSelectionMode.LEAF);

		initEEnum(valueObjectTypeEEnum, ValueObjectType.class, "ValueObjectType");
		addEEnumLiteral(valueObjectTypeEEnum, ValueObjectType.FLAT);
		addEEnumLiteral(valueObjectTypeEEnum, ValueObjectType.HIERARCHICAL);

		initEEnum(selectionTypeEEnum, SelectionType.class, "SelectionType");
		addEEnumLiteral(selectionTypeEEnum, SelectionType.SINGLE_VALUE);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.MULTI_VALUE);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.COMPLEX);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.INTERVAL);

		// Create resource
		createResource("http://com.torvevia.mds.parameter");

		// Create annotations
		createLocalizableAnnotations();
	}

	/**
	 * <!-- begin-user-doc -->
	 * Initializes the <b>Localizable</b> annotations.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected void createLocalizableAnnotations() {
		String source = "Localizable";
		addAnnotation(promptEClass, source, new String[] {});
		addAnnotation(getPrompt_Question(), source, new String[] {});
	}

} //ParameterPackageImpl
