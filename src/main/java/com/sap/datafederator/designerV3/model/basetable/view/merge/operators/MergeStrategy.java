package com.sap.datafederator.designerV3.model.basetable.view.merge.operators;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Merge Strategy</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.datafederator.designerV3.model.basetable.view.merge.operators.MergeStrategy#getOperatorName <em>Operator Name</em>}</li>
 * </ul>
 *
 * @see com.sap.datafederator.designerV3.model.basetable.view.merge.operators.OperatorsPackage#getMergeStrategy()
 * @model
 * @generated
 */
public interface MergeStrategy extends EObject {
	/**
	 * Returns the value of the '<em><b>Operator Name</b></em>' attribute.
	 * The default value is <code>null</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Operator Name</em>' attribute.
	 * @see #setOperatorName(String)
	 * @see com.sap.datafederator.designerV3.model.basetable.view.merge.operators.OperatorsPackage#getMergeStrategy_OperatorName()
	 * @model dataType="org.eclipse.emf.ecore.EString" required="true"
	 * @generated
	 */
	String getOperatorName();

	/**
	 * Sets the value of the '{@link com.sap.datafederator.designerV3.model.basetable.view.merge.operators.MergeStrategy#getOperatorName <em>Operator Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Operator Name</em>' attribute.
	 * @see #getOperatorName()
	 * @generated
	 */
	void setOperatorName(String value);

} // MergeStrategy
