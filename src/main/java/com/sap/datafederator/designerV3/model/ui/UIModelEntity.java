package com.sap.datafederator.designerV3.model.ui;

import com.sap.datafederator.designerV3.model.ModelEntity;
import com.sap.datafederator.designerV3.model.TargetSchema;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>UI Model Entity</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.datafederator.designerV3.model.ui.UIModelEntity#getTargetSchema <em>Target Schema</em>}</li>
 * </ul>
 *
 * @see com.sap.datafederator.designerV3.model.ui.UiPackage#getUIModelEntity()
 * @model
 * @generated
 */
public interface UIModelEntity extends ModelEntity {
	/**
	 * Returns the value of the '<em><b>Target Schema</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Target Schema</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Target Schema</em>' reference.
	 * @see #setTargetSchema(TargetSchema)
	 * @see com.sap.datafederator.designerV3.model.ui.UiPackage#getUIModelEntity_TargetSchema()
	 * @model
	 * @generated
	 */
	TargetSchema getTargetSchema();

	/**
	 * Sets the value of the '{@link com.sap.datafederator.designerV3.model.ui.UIModelEntity#getTargetSchema <em>Target Schema</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Target Schema</em>' reference.
	 * @see #getTargetSchema()
	 * @generated
	 */
	void setTargetSchema(TargetSchema value);

	/**
	 * Returns the model entity this UI entity represents.
	 * @return the represented model entity.
	 */
	ModelEntity getModelEntity();

} // UIModelEntity
