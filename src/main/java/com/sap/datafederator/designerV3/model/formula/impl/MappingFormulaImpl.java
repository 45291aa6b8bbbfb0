package com.sap.datafederator.designerV3.model.formula.impl;

import com.sap.datafederator.designerV3.model.Type;
import com.sap.datafederator.designerV3.model.basetable.view.ViewColumn;
import com.sap.datafederator.designerV3.model.basetable.view.ViewPackage;
import com.sap.datafederator.designerV3.model.formula.FormulaPackage;
import com.sap.datafederator.designerV3.model.formula.MappingFormula;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc --> An implementation of the model object
 * '<em><b>Mapping Formula</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented: </p> <ul>
 *   <li>{@link com.sap.datafederator.designerV3.model.formula.impl.MappingFormulaImpl#
 *       getFormula <em>Formula</em>}</li>
 *   <li>{@link com.sap.datafederator.designerV3.model.formula.impl.MappingFormulaImpl#
 *       getViewColumn <em>View Column</em>}</li>
 * </ul>
 * @generated
 */
public class MappingFormulaImpl extends EObjectImpl implements MappingFormula {
	/**
	 * The default value of the '
	 * {@link com.sap.datafederator.designerV3.model.formula.MappingFormula#getFormula()
	 * <em>Formula</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getFormula()
	 * @generated
	 * @ordered
	 */
	protected static final String FORMULA_EDEFAULT = null;

	/**
	 * The cached value of the '
	 * {@link com.sap.datafederator.designerV3.model.formula.MappingFormula#getFormula()
	 * <em>Formula</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getFormula()
	 * @generated
	 * @ordered
	 */
	protected String formula = FORMULA_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected MappingFormulaImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return FormulaPackage.Literals.MAPPING_FORMULA;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getFormula() {
		return formula;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setFormula(String newFormula) {
		String oldFormula = formula;
		formula = newFormula;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(
					this, Notification.SET,
					FormulaPackage.MAPPING_FORMULA__FORMULA, oldFormula,
					formula));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ViewColumn getViewColumn() {
		if (eContainerFeatureID() != FormulaPackage.MAPPING_FORMULA__VIEW_COLUMN)
			return null;
		return (ViewColumn) eContainer();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetViewColumn(ViewColumn newViewColumn,
			NotificationChain msgs) {
		msgs = eBasicSetContainer(
				(InternalEObject) newViewColumn,
				FormulaPackage.MAPPING_FORMULA__VIEW_COLUMN, msgs);
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setViewColumn(ViewColumn newViewColumn) {
		if (newViewColumn != eInternalContainer()
				|| (eContainerFeatureID() != FormulaPackage.MAPPING_FORMULA__VIEW_COLUMN
						&& newViewColumn != null)) {
			if (EcoreUtil.isAncestor(this, newViewColumn))
				throw new IllegalArgumentException(
						"Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newViewColumn != null)
				msgs = ((InternalEObject) newViewColumn).eInverseAdd(
						this, ViewPackage.VIEW_COLUMN__FORMULA,
						ViewColumn.class, msgs);
			msgs = basicSetViewColumn(newViewColumn, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this, Notification.SET,
					FormulaPackage.MAPPING_FORMULA__VIEW_COLUMN,
					newViewColumn, newViewColumn));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Type getInferredType() {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(
			InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case FormulaPackage.MAPPING_FORMULA__VIEW_COLUMN:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetViewColumn((ViewColumn) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(
			InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case FormulaPackage.MAPPING_FORMULA__VIEW_COLUMN:
			return basicSetViewColumn(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(
			NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case FormulaPackage.MAPPING_FORMULA__VIEW_COLUMN:
			return eInternalContainer()
					.eInverseRemove(
							this, ViewPackage.VIEW_COLUMN__FORMULA,
							ViewColumn.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case FormulaPackage.MAPPING_FORMULA__FORMULA:
			return getFormula();
		case FormulaPackage.MAPPING_FORMULA__VIEW_COLUMN:
			return getViewColumn();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case FormulaPackage.MAPPING_FORMULA__FORMULA:
			setFormula((String) newValue);
			return;
		case FormulaPackage.MAPPING_FORMULA__VIEW_COLUMN:
			setViewColumn((ViewColumn) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case FormulaPackage.MAPPING_FORMULA__FORMULA:
			setFormula(FORMULA_EDEFAULT);
			return;
		case FormulaPackage.MAPPING_FORMULA__VIEW_COLUMN:
			setViewColumn((ViewColumn) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case FormulaPackage.MAPPING_FORMULA__FORMULA:
			return FORMULA_EDEFAULT == null
					? formula != null
					: !FORMULA_EDEFAULT.equals(formula);
		case FormulaPackage.MAPPING_FORMULA__VIEW_COLUMN:
			return getViewColumn() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (formula: ");
		result.append(formula);
		result.append(')');
		return result.toString();
	}

} //MappingFormulaImpl
