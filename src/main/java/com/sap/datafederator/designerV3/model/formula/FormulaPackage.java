package com.sap.datafederator.designerV3.model.formula;

import com.sap.datafederator.designerV3.model.formula.impl.FormulaPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.sap.datafederator.designerV3.model.formula.FormulaFactory
 * @model kind="package"
 * @generated
 */
public interface FormulaPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "formula";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://com.sap.datafederator.designer.modelV3.formula";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "formula";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	FormulaPackage eINSTANCE = FormulaPackageImpl.init();

	/**
	 * The meta object id for the '<em>Formula</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.formula.Formula
	 * @see com.sap.datafederator.designerV3.model.formula.impl.FormulaPackageImpl#getFormula()
	 * @generated
	 */
	int FORMULA = 0;

	/**
	 * The feature id for the '<em><b>Formula</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORMULA__FORMULA = 0;

	/**
	 * The number of structural features of the '<em>Formula</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORMULA_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.formula.impl.MappingFormulaImpl <em>Mapping Formula</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.formula.impl.MappingFormulaImpl
	 * @see com.sap.datafederator.designerV3.model.formula.impl.FormulaPackageImpl#getMappingFormula()
	 * @generated
	 */
	int MAPPING_FORMULA = 1;

	/**
	 * The feature id for the '<em><b>Formula</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MAPPING_FORMULA__FORMULA = FORMULA__FORMULA;

	/**
	 * The feature id for the '<em><b>View Column</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MAPPING_FORMULA__VIEW_COLUMN = FORMULA_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Mapping Formula</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MAPPING_FORMULA_FEATURE_COUNT = FORMULA_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.formula.impl.SourceRelationshipFormulaImpl <em>Source Relationship Formula</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.formula.impl.SourceRelationshipFormulaImpl
	 * @see com.sap.datafederator.designerV3.model.formula.impl.FormulaPackageImpl#getSourceRelationshipFormula()
	 * @generated
	 */
	int SOURCE_RELATIONSHIP_FORMULA = 2;

	/**
	 * The feature id for the '<em><b>Formula</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOURCE_RELATIONSHIP_FORMULA__FORMULA = FORMULA__FORMULA;

	/**
	 * The feature id for the '<em><b>View Owner</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOURCE_RELATIONSHIP_FORMULA__VIEW_OWNER = FORMULA_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Left Mapping Input Alias</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOURCE_RELATIONSHIP_FORMULA__LEFT_MAPPING_INPUT_ALIAS = FORMULA_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Right Mapping Input Alias</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOURCE_RELATIONSHIP_FORMULA__RIGHT_MAPPING_INPUT_ALIAS = FORMULA_FEATURE_COUNT + 2;

	/**
	 * The number of structural features of the '<em>Source Relationship Formula</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SOURCE_RELATIONSHIP_FORMULA_FEATURE_COUNT = FORMULA_FEATURE_COUNT + 3;

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.formula.impl.PriorityListFormulaImpl <em>Priority List Formula</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.formula.impl.PriorityListFormulaImpl
	 * @see com.sap.datafederator.designerV3.model.formula.impl.FormulaPackageImpl#getPriorityListFormula()
	 * @generated
	 */
	int PRIORITY_LIST_FORMULA = 3;

	/**
	 * The feature id for the '<em><b>Formula</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PRIORITY_LIST_FORMULA__FORMULA = FORMULA__FORMULA;

	/**
	 * The number of structural features of the '<em>Priority List Formula</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PRIORITY_LIST_FORMULA_FEATURE_COUNT = FORMULA_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.formula.impl.FilterFormulaImpl <em>Filter Formula</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.formula.impl.FilterFormulaImpl
	 * @see com.sap.datafederator.designerV3.model.formula.impl.FormulaPackageImpl#getFilterFormula()
	 * @generated
	 */
	int FILTER_FORMULA = 6;

	/**
	 * The feature id for the '<em><b>Formula</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FILTER_FORMULA__FORMULA = FORMULA__FORMULA;

	/**
	 * The feature id for the '<em><b>Filter</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FILTER_FORMULA__FILTER = FORMULA_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Filter Formula</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FILTER_FORMULA_FEATURE_COUNT = FORMULA_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.formula.impl.PreFilterFormulaImpl <em>Pre Filter Formula</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.formula.impl.PreFilterFormulaImpl
	 * @see com.sap.datafederator.designerV3.model.formula.impl.FormulaPackageImpl#getPreFilterFormula()
	 * @generated
	 */
	int PRE_FILTER_FORMULA = 4;

	/**
	 * The feature id for the '<em><b>Formula</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PRE_FILTER_FORMULA__FORMULA = FILTER_FORMULA__FORMULA;

	/**
	 * The feature id for the '<em><b>Filter</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PRE_FILTER_FORMULA__FILTER = FILTER_FORMULA__FILTER;

	/**
	 * The number of structural features of the '<em>Pre Filter Formula</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PRE_FILTER_FORMULA_FEATURE_COUNT = FILTER_FORMULA_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.formula.impl.PostFilterFormulaImpl <em>Post Filter Formula</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.formula.impl.PostFilterFormulaImpl
	 * @see com.sap.datafederator.designerV3.model.formula.impl.FormulaPackageImpl#getPostFilterFormula()
	 * @generated
	 */
	int POST_FILTER_FORMULA = 5;

	/**
	 * The feature id for the '<em><b>Formula</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int POST_FILTER_FORMULA__FORMULA = FILTER_FORMULA__FORMULA;

	/**
	 * The feature id for the '<em><b>Filter</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int POST_FILTER_FORMULA__FILTER = FILTER_FORMULA__FILTER;

	/**
	 * The number of structural features of the '<em>Post Filter Formula</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int POST_FILTER_FORMULA_FEATURE_COUNT = FILTER_FORMULA_FEATURE_COUNT + 0;


	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.formula.Formula <em>Formula</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Formula</em>'.
	 * @see com.sap.datafederator.designerV3.model.formula.Formula
	 * @generated
	 */
	EClass getFormula();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.datafederator.designerV3.model.formula.Formula#getFormula <em>Formula</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Formula</em>'.
	 * @see com.sap.datafederator.designerV3.model.formula.Formula#getFormula()
	 * @see #getFormula()
	 * @generated
	 */
	EAttribute getFormula_Formula();

	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.formula.MappingFormula <em>Mapping Formula</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Mapping Formula</em>'.
	 * @see com.sap.datafederator.designerV3.model.formula.MappingFormula
	 * @generated
	 */
	EClass getMappingFormula();

	/**
	 * Returns the meta object for the reference '{@link com.sap.datafederator.designerV3.model.formula.MappingFormula#getViewColumn <em>View Column</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>View Column</em>'.
	 * @see com.sap.datafederator.designerV3.model.formula.MappingFormula#getViewColumn()
	 * @see #getMappingFormula()
	 * @generated
	 */
	EReference getMappingFormula_ViewColumn();

	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula <em>Source Relationship Formula</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Source Relationship Formula</em>'.
	 * @see com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula
	 * @generated
	 */
	EClass getSourceRelationshipFormula();

	/**
	 * Returns the meta object for the reference '{@link com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula#getViewOwner <em>View Owner</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>View Owner</em>'.
	 * @see com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula#getViewOwner()
	 * @see #getSourceRelationshipFormula()
	 * @generated
	 */
	EReference getSourceRelationshipFormula_ViewOwner();

	/**
	 * Returns the meta object for the reference '{@link com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula#getLeftMappingInputAlias <em>Left Mapping Input Alias</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Left Mapping Input Alias</em>'.
	 * @see com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula#getLeftMappingInputAlias()
	 * @see #getSourceRelationshipFormula()
	 * @generated
	 */
	EReference getSourceRelationshipFormula_LeftMappingInputAlias();

	/**
	 * Returns the meta object for the reference '{@link com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula#getRightMappingInputAlias <em>Right Mapping Input Alias</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Right Mapping Input Alias</em>'.
	 * @see com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula#getRightMappingInputAlias()
	 * @see #getSourceRelationshipFormula()
	 * @generated
	 */
	EReference getSourceRelationshipFormula_RightMappingInputAlias();

	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.formula.PriorityListFormula <em>Priority List Formula</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Priority List Formula</em>'.
	 * @see com.sap.datafederator.designerV3.model.formula.PriorityListFormula
	 * @generated
	 */
	EClass getPriorityListFormula();

	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.formula.PreFilterFormula <em>Pre Filter Formula</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Pre Filter Formula</em>'.
	 * @see com.sap.datafederator.designerV3.model.formula.PreFilterFormula
	 * @generated
	 */
	EClass getPreFilterFormula();

	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.formula.PostFilterFormula <em>Post Filter Formula</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Post Filter Formula</em>'.
	 * @see com.sap.datafederator.designerV3.model.formula.PostFilterFormula
	 * @generated
	 */
	EClass getPostFilterFormula();

	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.formula.FilterFormula <em>Filter Formula</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Filter Formula</em>'.
	 * @see com.sap.datafederator.designerV3.model.formula.FilterFormula
	 * @generated
	 */
	EClass getFilterFormula();

	/**
	 * Returns the meta object for the reference '{@link com.sap.datafederator.designerV3.model.formula.FilterFormula#getFilter <em>Filter</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Filter</em>'.
	 * @see com.sap.datafederator.designerV3.model.formula.FilterFormula#getFilter()
	 * @see #getFilterFormula()
	 * @generated
	 */
	EReference getFilterFormula_Filter();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	FormulaFactory getFormulaFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '<em>Formula</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.datafederator.designerV3.model.formula.Formula
		 * @see com.sap.datafederator.designerV3.model.formula.impl.FormulaPackageImpl#getFormula()
		 * @generated
		 */
		EClass FORMULA = eINSTANCE.getFormula();

		/**
		 * The meta object literal for the '<em><b>Formula</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORMULA__FORMULA = eINSTANCE.getFormula_Formula();

		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.formula.impl.MappingFormulaImpl <em>Mapping Formula</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.datafederator.designerV3.model.formula.impl.MappingFormulaImpl
		 * @see com.sap.datafederator.designerV3.model.formula.impl.FormulaPackageImpl#getMappingFormula()
		 * @generated
		 */
		EClass MAPPING_FORMULA = eINSTANCE.getMappingFormula();

		/**
		 * The meta object literal for the '<em><b>View Column</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference MAPPING_FORMULA__VIEW_COLUMN = eINSTANCE.getMappingFormula_ViewColumn();

		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.formula.impl.SourceRelationshipFormulaImpl <em>Source Relationship Formula</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.datafederator.designerV3.model.formula.impl.SourceRelationshipFormulaImpl
		 * @see com.sap.datafederator.designerV3.model.formula.impl.FormulaPackageImpl#getSourceRelationshipFormula()
		 * @generated
		 */
		EClass SOURCE_RELATIONSHIP_FORMULA = eINSTANCE.getSourceRelationshipFormula();

		/**
		 * The meta object literal for the '<em><b>View Owner</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SOURCE_RELATIONSHIP_FORMULA__VIEW_OWNER = eINSTANCE.getSourceRelationshipFormula_ViewOwner();

		/**
		 * The meta object literal for the '<em><b>Left Mapping Input Alias</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SOURCE_RELATIONSHIP_FORMULA__LEFT_MAPPING_INPUT_ALIAS = eINSTANCE.getSourceRelationshipFormula_LeftMappingInputAlias();

		/**
		 * The meta object literal for the '<em><b>Right Mapping Input Alias</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SOURCE_RELATIONSHIP_FORMULA__RIGHT_MAPPING_INPUT_ALIAS = eINSTANCE.getSourceRelationshipFormula_RightMappingInputAlias();

		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.formula.impl.PriorityListFormulaImpl <em>Priority List Formula</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.datafederator.designerV3.model.formula.impl.PriorityListFormulaImpl
		 * @see com.sap.datafederator.designerV3.model.formula.impl.FormulaPackageImpl#getPriorityListFormula()
		 * @generated
		 */
		EClass PRIORITY_LIST_FORMULA = eINSTANCE.getPriorityListFormula();

		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.formula.impl.PreFilterFormulaImpl <em>Pre Filter Formula</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.datafederator.designerV3.model.formula.impl.PreFilterFormulaImpl
		 * @see com.sap.datafederator.designerV3.model.formula.impl.FormulaPackageImpl#getPreFilterFormula()
		 * @generated
		 */
		EClass PRE_FILTER_FORMULA = eINSTANCE.getPreFilterFormula();

		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.formula.impl.PostFilterFormulaImpl <em>Post Filter Formula</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.datafederator.designerV3.model.formula.impl.PostFilterFormulaImpl
		 * @see com.sap.datafederator.designerV3.model.formula.impl.FormulaPackageImpl#getPostFilterFormula()
		 * @generated
		 */
		EClass POST_FILTER_FORMULA = eINSTANCE.getPostFilterFormula();

		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.formula.impl.FilterFormulaImpl <em>Filter Formula</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.datafederator.designerV3.model.formula.impl.FilterFormulaImpl
		 * @see com.sap.datafederator.designerV3.model.formula.impl.FormulaPackageImpl#getFilterFormula()
		 * @generated
		 */
		EClass FILTER_FORMULA = eINSTANCE.getFilterFormula();

		/**
		 * The meta object literal for the '<em><b>Filter</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference FILTER_FORMULA__FILTER = eINSTANCE.getFilterFormula_Filter();

	}

} //FormulaPackage
