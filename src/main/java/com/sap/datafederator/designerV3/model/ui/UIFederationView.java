package com.sap.datafederator.designerV3.model.ui;

import com.sap.datafederator.designerV3.model.basetable.view.FederationView;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>UI Federation View</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.datafederator.designerV3.model.ui.UIFederationView#getModelEntity <em>Model Entity</em>}</li>
 * </ul>
 *
 * @see com.sap.datafederator.designerV3.model.ui.UiPackage#getUIFederationView()
 * @model
 * @generated
 */
public interface UIFederationView extends UIPositionedEntity {
	/**
	 * Returns the value of the '<em><b>Model Entity</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Model Entity</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Model Entity</em>' reference.
	 * @see #setModelEntity(FederationView)
	 * @see com.sap.datafederator.designerV3.model.ui.UiPackage#getUIFederationView_ModelEntity()
	 * @model
	 * @generated
	 */
	FederationView getModelEntity();

	/**
	 * Sets the value of the '{@link com.sap.datafederator.designerV3.model.ui.UIFederationView#getModelEntity <em>Model Entity</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Model Entity</em>' reference.
	 * @see #getModelEntity()
	 * @generated
	 */
	void setModelEntity(FederationView value);

} // UIFederationView
