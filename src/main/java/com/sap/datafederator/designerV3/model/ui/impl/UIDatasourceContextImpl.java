package com.sap.datafederator.designerV3.model.ui.impl;

import com.sap.datafederator.designerV3.model.context.DatasourceContext;
import com.sap.datafederator.designerV3.model.ui.Color;
import com.sap.datafederator.designerV3.model.ui.UIDatasourceContext;
import com.sap.datafederator.designerV3.model.ui.UiPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>UI Datasource Context</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.datafederator.designerV3.model.ui.impl.UIDatasourceContextImpl#getColor <em>Color</em>}</li>
 *   <li>{@link com.sap.datafederator.designerV3.model.ui.impl.UIDatasourceContextImpl#getModelEntity <em>Model Entity</em>}</li>
 * </ul>
 *
 * @generated
 */
public class UIDatasourceContextImpl extends UIModelEntityImpl implements UIDatasourceContext {
	/**
	 * The default value of the '{@link #getColor() <em>Color</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColor()
	 * @generated
	 * @ordered
	 */
	protected static final Color COLOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getColor() <em>Color</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColor()
	 * @generated
	 * @ordered
	 */
	protected Color color = COLOR_EDEFAULT;

	/**
	 * The cached value of the '{@link #getModelEntity() <em>Model Entity</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModelEntity()
	 * @generated
	 * @ordered
	 */
	protected DatasourceContext modelEntity;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected UIDatasourceContextImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return UiPackage.Literals.UI_DATASOURCE_CONTEXT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Color getColor() {
		return color;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setColor(Color newColor) {
		Color oldColor = color;
		color = newColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UiPackage.UI_DATASOURCE_CONTEXT__COLOR, oldColor, color));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DatasourceContext getModelEntity() {
		if (modelEntity != null && modelEntity.eIsProxy()) {
			InternalEObject oldModelEntity = (InternalEObject)modelEntity;
			modelEntity = (DatasourceContext)eResolveProxy(oldModelEntity);
			if (modelEntity != oldModelEntity) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, UiPackage.UI_DATASOURCE_CONTEXT__MODEL_ENTITY, oldModelEntity, modelEntity));
			}
		}
		return modelEntity;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DatasourceContext basicGetModelEntity() {
		return modelEntity;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setModelEntity(DatasourceContext newModelEntity) {
		DatasourceContext oldModelEntity = modelEntity;
		modelEntity = newModelEntity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UiPackage.UI_DATASOURCE_CONTEXT__MODEL_ENTITY, oldModelEntity, modelEntity));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UiPackage.UI_DATASOURCE_CONTEXT__COLOR:
				return getColor();
			case UiPackage.UI_DATASOURCE_CONTEXT__MODEL_ENTITY:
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
			case UiPackage.UI_DATASOURCE_CONTEXT__COLOR:
				setColor((Color)newValue);
				return;
			case UiPackage.UI_DATASOURCE_CONTEXT__MODEL_ENTITY:
				setModelEntity((DatasourceContext)newValue);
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
			case UiPackage.UI_DATASOURCE_CONTEXT__COLOR:
				setColor(COLOR_EDEFAULT);
				return;
			case UiPackage.UI_DATASOURCE_CONTEXT__MODEL_ENTITY:
				setModelEntity((DatasourceContext)null);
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
			case UiPackage.UI_DATASOURCE_CONTEXT__COLOR:
				return COLOR_EDEFAULT == null ? color != null : !COLOR_EDEFAULT.equals(color);
			case UiPackage.UI_DATASOURCE_CONTEXT__MODEL_ENTITY:
				return modelEntity != null;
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
		result.append(" (color: ");
		result.append(color);
		result.append(')');
		return result.toString();
	}

} //UIDatasourceContextImpl
