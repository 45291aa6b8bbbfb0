package com.sap.datafederator.designerV3.model.ui.impl;

import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.SourceTable;
import com.sap.datafederator.designerV3.model.ui.UISourceTable;
import com.sap.datafederator.designerV3.model.ui.UiPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>UI Source Table</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.datafederator.designerV3.model.ui.impl.UISourceTableImpl#getModelEntity <em>Model Entity</em>}</li>
 * </ul>
 *
 * @generated
 */
public class UISourceTableImpl extends UIPositionedEntityImpl implements UISourceTable {
	/**
	 * The cached value of the '{@link #getModelEntity() <em>Model Entity</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModelEntity()
	 * @generated
	 * @ordered
	 */
	protected SourceTable modelEntity;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected UISourceTableImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return UiPackage.Literals.UI_SOURCE_TABLE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SourceTable getModelEntity() {
		if (modelEntity != null && modelEntity.eIsProxy()) {
			InternalEObject oldModelEntity = (InternalEObject)modelEntity;
			modelEntity = (SourceTable)eResolveProxy(oldModelEntity);
			if (modelEntity != oldModelEntity) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, UiPackage.UI_SOURCE_TABLE__MODEL_ENTITY, oldModelEntity, modelEntity));
			}
		}
		return modelEntity;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SourceTable basicGetModelEntity() {
		return modelEntity;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setModelEntity(SourceTable newModelEntity) {
		SourceTable oldModelEntity = modelEntity;
		modelEntity = newModelEntity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UiPackage.UI_SOURCE_TABLE__MODEL_ENTITY, oldModelEntity, modelEntity));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UiPackage.UI_SOURCE_TABLE__MODEL_ENTITY:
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
			case UiPackage.UI_SOURCE_TABLE__MODEL_ENTITY:
				setModelEntity((SourceTable)newValue);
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
			case UiPackage.UI_SOURCE_TABLE__MODEL_ENTITY:
				setModelEntity((SourceTable)null);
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
			case UiPackage.UI_SOURCE_TABLE__MODEL_ENTITY:
				return modelEntity != null;
		}
		return super.eIsSet(featureID);
	}

} //UISourceTableImpl
