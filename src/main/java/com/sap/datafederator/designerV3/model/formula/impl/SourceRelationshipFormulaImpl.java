package com.sap.datafederator.designerV3.model.formula.impl;

import com.sap.datafederator.designerV3.model.Type;
import com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias;
import com.sap.datafederator.designerV3.model.basetable.view.MappingView;
import com.sap.datafederator.designerV3.model.basetable.view.ViewPackage;
import com.sap.datafederator.designerV3.model.formula.FormulaPackage;
import com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Source Relationship Formula</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.datafederator.designerV3.model.formula.impl.SourceRelationshipFormulaImpl#getFormula <em>Formula</em>}</li>
 *   <li>{@link com.sap.datafederator.designerV3.model.formula.impl.SourceRelationshipFormulaImpl#getViewOwner <em>View Owner</em>}</li>
 *   <li>{@link com.sap.datafederator.designerV3.model.formula.impl.SourceRelationshipFormulaImpl#getLeftMappingInputAlias <em>Left Mapping Input Alias</em>}</li>
 *   <li>{@link com.sap.datafederator.designerV3.model.formula.impl.SourceRelationshipFormulaImpl#getRightMappingInputAlias <em>Right Mapping Input Alias</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SourceRelationshipFormulaImpl extends EObjectImpl implements SourceRelationshipFormula {
	/**
	 * The default value of the '{@link #getFormula() <em>Formula</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFormula()
	 * @generated
	 * @ordered
	 */
	protected static final String FORMULA_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFormula() <em>Formula</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFormula()
	 * @generated
	 * @ordered
	 */
	protected String formula = FORMULA_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLeftMappingInputAlias() <em>Left Mapping Input Alias</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLeftMappingInputAlias()
	 * @generated
	 * @ordered
	 */
	protected MappingInputAlias leftMappingInputAlias;

	/**
	 * The cached value of the '{@link #getRightMappingInputAlias() <em>Right Mapping Input Alias</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRightMappingInputAlias()
	 * @generated
	 * @ordered
	 */
	protected MappingInputAlias rightMappingInputAlias;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SourceRelationshipFormulaImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return FormulaPackage.Literals.SOURCE_RELATIONSHIP_FORMULA;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getFormula() {
		return formula;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFormula(String newFormula) {
		String oldFormula = formula;
		formula = newFormula;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__FORMULA, oldFormula, formula));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MappingView getViewOwner() {
		if (eContainerFeatureID() != FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__VIEW_OWNER) return null;
		return (MappingView)eContainer();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetViewOwner(MappingView newViewOwner, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newViewOwner, FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__VIEW_OWNER, msgs);
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setViewOwner(MappingView newViewOwner) {
		if (newViewOwner != eInternalContainer() || (eContainerFeatureID() != FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__VIEW_OWNER && newViewOwner != null)) {
			if (EcoreUtil.isAncestor(this, newViewOwner))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// 7 is the mapping formulas feature on the owning view
			if (newViewOwner != null)
				msgs = ((InternalEObject)newViewOwner).eInverseAdd(this, ViewPackage.MAPPING_VIEW__SOURCE_RELATIONSHIPS, MappingView.class, msgs);
			msgs = basicSetViewOwner(newViewOwner, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__VIEW_OWNER, newViewOwner, newViewOwner));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MappingInputAlias getLeftMappingInputAlias() {
		if (leftMappingInputAlias != null && leftMappingInputAlias.eIsProxy()) {
			InternalEObject oldLeftMappingInputAlias = (InternalEObject)leftMappingInputAlias;
			leftMappingInputAlias = (MappingInputAlias)eResolveProxy(oldLeftMappingInputAlias);
			if (leftMappingInputAlias != oldLeftMappingInputAlias) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__LEFT_MAPPING_INPUT_ALIAS, oldLeftMappingInputAlias, leftMappingInputAlias));
			}
		}
		return leftMappingInputAlias;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MappingInputAlias basicGetLeftMappingInputAlias() {
		return leftMappingInputAlias;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLeftMappingInputAlias(MappingInputAlias newLeftMappingInputAlias) {
		MappingInputAlias oldLeftMappingInputAlias = leftMappingInputAlias;
		leftMappingInputAlias = newLeftMappingInputAlias;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__LEFT_MAPPING_INPUT_ALIAS, oldLeftMappingInputAlias, leftMappingInputAlias));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MappingInputAlias getRightMappingInputAlias() {
		if (rightMappingInputAlias != null && rightMappingInputAlias.eIsProxy()) {
			InternalEObject oldRightMappingInputAlias = (InternalEObject)rightMappingInputAlias;
			rightMappingInputAlias = (MappingInputAlias)eResolveProxy(oldRightMappingInputAlias);
			if (rightMappingInputAlias != oldRightMappingInputAlias) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__RIGHT_MAPPING_INPUT_ALIAS, oldRightMappingInputAlias, rightMappingInputAlias));
			}
		}
		return rightMappingInputAlias;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MappingInputAlias basicGetRightMappingInputAlias() {
		return rightMappingInputAlias;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRightMappingInputAlias(MappingInputAlias newRightMappingInputAlias) {
		MappingInputAlias oldRightMappingInputAlias = rightMappingInputAlias;
		rightMappingInputAlias = newRightMappingInputAlias;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__RIGHT_MAPPING_INPUT_ALIAS, oldRightMappingInputAlias, rightMappingInputAlias));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Type getInferredType() {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__VIEW_OWNER: // view owner
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetViewOwner((MappingView)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__VIEW_OWNER: // view owner
				return basicSetViewOwner(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__VIEW_OWNER: // view owner
				return eInternalContainer().eInverseRemove(this, ViewPackage.MAPPING_VIEW__SOURCE_RELATIONSHIPS, MappingView.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__FORMULA:
				return getFormula();
			case FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__VIEW_OWNER:
				return getViewOwner();
			case FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__LEFT_MAPPING_INPUT_ALIAS:
				if (resolve) return getLeftMappingInputAlias();
				return basicGetLeftMappingInputAlias();
			case FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__RIGHT_MAPPING_INPUT_ALIAS:
				if (resolve) return getRightMappingInputAlias();
				return basicGetRightMappingInputAlias();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__FORMULA:
				setFormula((String)newValue);
				return;
			case FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__VIEW_OWNER:
				setViewOwner((MappingView)newValue);
				return;
			case FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__LEFT_MAPPING_INPUT_ALIAS:
				setLeftMappingInputAlias((MappingInputAlias)newValue);
				return;
			case FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__RIGHT_MAPPING_INPUT_ALIAS:
				setRightMappingInputAlias((MappingInputAlias)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__FORMULA:
				setFormula(FORMULA_EDEFAULT);
				return;
			case FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__VIEW_OWNER:
				setViewOwner((MappingView)null);
				return;
			case FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__LEFT_MAPPING_INPUT_ALIAS:
				setLeftMappingInputAlias((MappingInputAlias)null);
				return;
			case FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__RIGHT_MAPPING_INPUT_ALIAS:
				setRightMappingInputAlias((MappingInputAlias)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__FORMULA:
				return FORMULA_EDEFAULT == null ? formula != null : !FORMULA_EDEFAULT.equals(formula);
			case FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__VIEW_OWNER:
				return getViewOwner() != null;
			case FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__LEFT_MAPPING_INPUT_ALIAS:
				return leftMappingInputAlias != null;
			case FormulaPackage.SOURCE_RELATIONSHIP_FORMULA__RIGHT_MAPPING_INPUT_ALIAS:
				return rightMappingInputAlias != null;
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
		result.append(" (formula: "); //$NON-NLS-1$
		result.append(formula);
		result.append(')');
		return result.toString();
	}

} //SourceRelationshipFormulaImpl
