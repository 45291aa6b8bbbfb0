package com.sap.datafederator.designerV3.model.basetable.view.merge.operators;

import com.sap.datafederator.designerV3.model.basetable.view.merge.operators.impl.OperatorsPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.sap.datafederator.designerV3.model.basetable.view.merge.operators.OperatorsFactory
 * @model kind="package"
 * @generated
 */
public interface OperatorsPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "operators";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://com.sap.datafederator.designer.modelV3.basetable.view.merge.operators";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "operators";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	OperatorsPackage eINSTANCE = OperatorsPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.datafederator.designerV3.model.basetable.view.merge.operators.impl.MergeStrategyImpl <em>Merge Strategy</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.basetable.view.merge.operators.impl.MergeStrategyImpl
	 * @see com.sap.datafederator.designerV3.model.basetable.view.merge.operators.impl.OperatorsPackageImpl#getMergeStrategy()
	 * @generated
	 */
	int MERGE_STRATEGY = 0;

	/**
	 * The feature id for the '<em><b>Operator Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MERGE_STRATEGY__OPERATOR_NAME = 0;

	/**
	 * The number of structural features of the '<em>Merge Strategy</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MERGE_STRATEGY_FEATURE_COUNT = 1;


	/**
	 * Returns the meta object for class '{@link com.sap.datafederator.designerV3.model.basetable.view.merge.operators.MergeStrategy <em>Merge Strategy</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Merge Strategy</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.merge.operators.MergeStrategy
	 * @generated
	 */
	EClass getMergeStrategy();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.datafederator.designerV3.model.basetable.view.merge.operators.MergeStrategy#getOperatorName <em>Operator Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Operator Name</em>'.
	 * @see com.sap.datafederator.designerV3.model.basetable.view.merge.operators.MergeStrategy#getOperatorName()
	 * @see #getMergeStrategy()
	 * @generated
	 */
	EAttribute getMergeStrategy_OperatorName();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	OperatorsFactory getOperatorsFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.sap.datafederator.designerV3.model.basetable.view.merge.operators.impl.MergeStrategyImpl <em>Merge Strategy</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.datafederator.designerV3.model.basetable.view.merge.operators.impl.MergeStrategyImpl
		 * @see com.sap.datafederator.designerV3.model.basetable.view.merge.operators.impl.OperatorsPackageImpl#getMergeStrategy()
		 * @generated
		 */
		EClass MERGE_STRATEGY = eINSTANCE.getMergeStrategy();

		/**
		 * The meta object literal for the '<em><b>Operator Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute MERGE_STRATEGY__OPERATOR_NAME = eINSTANCE.getMergeStrategy_OperatorName();

	}

} //OperatorsPackage
