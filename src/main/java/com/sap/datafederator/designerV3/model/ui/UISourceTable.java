package com.sap.datafederator.designerV3.model.ui;

import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.SourceTable;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>UI Source Table</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.datafederator.designerV3.model.ui.UISourceTable#getModelEntity <em>Model Entity</em>}</li>
 * </ul>
 *
 * @see com.sap.datafederator.designerV3.model.ui.UiPackage#getUISourceTable()
 * @model
 * @generated
 */
public interface UISourceTable extends UIPositionedEntity {
	/**
	 * Returns the value of the '<em><b>Model Entity</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Model Entity</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Model Entity</em>' reference.
	 * @see #setModelEntity(SourceTable)
	 * @see com.sap.datafederator.designerV3.model.ui.UiPackage#getUISourceTable_ModelEntity()
	 * @model
	 * @generated
	 */
	SourceTable getModelEntity();

	/**
	 * Sets the value of the '{@link com.sap.datafederator.designerV3.model.ui.UISourceTable#getModelEntity <em>Model Entity</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Model Entity</em>' reference.
	 * @see #getModelEntity()
	 * @generated
	 */
	void setModelEntity(SourceTable value);

} // UISourceTable
