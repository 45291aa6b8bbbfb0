package com.sap.datafederator.designerV3.model.ui.impl;

import com.sap.datafederator.designerV3.model.basetable.view.FederationView;
import com.sap.datafederator.designerV3.model.ui.UIFederationView;
import com.sap.datafederator.designerV3.model.ui.UiPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>UI Federation View</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.datafederator.designerV3.model.ui.impl.UIFederationViewImpl#getModelEntity <em>Model Entity</em>}</li>
 * </ul>
 *
 * @generated
 */
public class UIFederationViewImpl extends UIPositionedEntityImpl implements UIFederationView {
	/**
	 * The cached value of the '{@link #getModelEntity() <em>Model Entity</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModelEntity()
	 * @generated
	 * @ordered
	 */
	protected FederationView modelEntity;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected UIFederationViewImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return UiPackage.Literals.UI_FEDERATION_VIEW;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FederationView getModelEntity() {
		if (modelEntity != null && modelEntity.eIsProxy()) {
			InternalEObject oldModelEntity = (InternalEObject)modelEntity;
			modelEntity = (FederationView)eResolveProxy(oldModelEntity);
			if (modelEntity != oldModelEntity) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, UiPackage.UI_FEDERATION_VIEW__MODEL_ENTITY, oldModelEntity, modelEntity));
			}
		}
		return modelEntity;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FederationView basicGetModelEntity() {
		return modelEntity;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setModelEntity(FederationView newModelEntity) {
		FederationView oldModelEntity = modelEntity;
		modelEntity = newModelEntity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UiPackage.UI_FEDERATION_VIEW__MODEL_ENTITY, oldModelEntity, modelEntity));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UiPackage.UI_FEDERATION_VIEW__MODEL_ENTITY:
				if (resolve) return getModelEntity();
				return basicGetModelEntity();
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
			case UiPackage.UI_FEDERATION_VIEW__MODEL_ENTITY:
				setModelEntity((FederationView)newValue);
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
			case UiPackage.UI_FEDERATION_VIEW__MODEL_ENTITY:
				setModelEntity((FederationView)null);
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
			case UiPackage.UI_FEDERATION_VIEW__MODEL_ENTITY:
				return modelEntity != null;
		}
		return super.eIsSet(featureID);
	}

} //UIFederationViewImpl
