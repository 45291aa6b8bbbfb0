package com.sap.datafederator.designerV3.model.basetable.view.merge.operators.impl;

import com.sap.datafederator.designerV3.model.basetable.view.merge.operators.MergeStrategy;
import com.sap.datafederator.designerV3.model.basetable.view.merge.operators.OperatorsPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Merge Strategy</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.datafederator.designerV3.model.basetable.view.merge.operators.impl.MergeStrategyImpl#getOperatorName <em>Operator Name</em>}</li>
 * </ul>
 *
 * @generated
 */
public class MergeStrategyImpl extends EObjectImpl implements MergeStrategy {
	/**
	 * The default value of the '{@link #getOperatorName() <em>Operator Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOperatorName()
	 * @generated
	 * @ordered
	 */
	protected static final String OPERATOR_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOperatorName() <em>Operator Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOperatorName()
	 * @generated
	 * @ordered
	 */
	protected String operatorName = OPERATOR_NAME_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected MergeStrategyImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return OperatorsPackage.Literals.MERGE_STRATEGY;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getOperatorName() {
		return operatorName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setOperatorName(String newOperatorName) {
		String oldOperatorName = operatorName;
		operatorName = newOperatorName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OperatorsPackage.MERGE_STRATEGY__OPERATOR_NAME, oldOperatorName, operatorName));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OperatorsPackage.MERGE_STRATEGY__OPERATOR_NAME:
				return getOperatorName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OperatorsPackage.MERGE_STRATEGY__OPERATOR_NAME:
				setOperatorName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OperatorsPackage.MERGE_STRATEGY__OPERATOR_NAME:
				setOperatorName(OPERATOR_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OperatorsPackage.MERGE_STRATEGY__OPERATOR_NAME:
				return OPERATOR_NAME_EDEFAULT == null ? operatorName != null : !OPERATOR_NAME_EDEFAULT.equals(operatorName);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (operatorName: ");
		result.append(operatorName);
		result.append(')');
		return result.toString();
	}

} //MergeStrategyImpl
