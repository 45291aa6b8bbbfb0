package com.sap.datafederator.designerV3.model.ui;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>UI Positioned Entity</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.datafederator.designerV3.model.ui.UIPositionedEntity#getPosition <em>Position</em>}</li>
 * </ul>
 *
 * @see com.sap.datafederator.designerV3.model.ui.UiPackage#getUIPositionedEntity()
 * @model
 * @generated
 */
public interface UIPositionedEntity extends UIModelEntity {
	/**
	 * Returns the value of the '<em><b>Position</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Position</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Position</em>' attribute.
	 * @see #setPosition(Point)
	 * @see com.sap.datafederator.designerV3.model.ui.UiPackage#getUIPositionedEntity_Position()
	 * @model dataType="com.sap.datafederator.designerV3.model.ui.Point" unique="false"
	 * @generated
	 */
	Point getPosition();

	/**
	 * Sets the value of the '{@link com.sap.datafederator.designerV3.model.ui.UIPositionedEntity#getPosition <em>Position</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Position</em>' attribute.
	 * @see #getPosition()
	 * @generated
	 */
	void setPosition(Point value);

} // UIPositionedEntity
