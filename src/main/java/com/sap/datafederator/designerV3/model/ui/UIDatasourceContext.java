package com.sap.datafederator.designerV3.model.ui;

import com.sap.datafederator.designerV3.model.context.DatasourceContext;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>UI Datasource Context</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.datafederator.designerV3.model.ui.UIDatasourceContext#getColor <em>Color</em>}</li>
 *   <li>{@link com.sap.datafederator.designerV3.model.ui.UIDatasourceContext#getModelEntity <em>Model Entity</em>}</li>
 * </ul>
 *
 * @see com.sap.datafederator.designerV3.model.ui.UiPackage#getUIDatasourceContext()
 * @model
 * @generated
 */
public interface UIDatasourceContext extends UIModelEntity {
	/**
	 * Returns the value of the '<em><b>Color</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Color</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Color</em>' attribute.
	 * @see com.sap.datafederator.designerV3.model.ui.Color
	 * @see #setColor(Color)
	 * @see com.sap.datafederator.designerV3.model.ui.UiPackage#getUIDatasourceContext_Color()
	 * @model unique="false"
	 * @generated
	 */
	Color getColor();

	/**
	 * Sets the value of the '{@link com.sap.datafederator.designerV3.model.ui.UIDatasourceContext#getColor <em>Color</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Color</em>' attribute.
	 * @see com.sap.datafederator.designerV3.model.ui.Color
	 * @see #getColor()
	 * @generated
	 */
	void setColor(Color value);

	/**
	 * Returns the value of the '<em><b>Model Entity</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Model Entity</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Model Entity</em>' reference.
	 * @see #setModelEntity(DatasourceContext)
	 * @see com.sap.datafederator.designerV3.model.ui.UiPackage#getUIDatasourceContext_ModelEntity()
	 * @model
	 * @generated
	 */
	DatasourceContext getModelEntity();

	/**
	 * Sets the value of the '{@link com.sap.datafederator.designerV3.model.ui.UIDatasourceContext#getModelEntity <em>Model Entity</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Model Entity</em>' reference.
	 * @see #getModelEntity()
	 * @generated
	 */
	void setModelEntity(DatasourceContext value);

} // UIDatasourceContext
