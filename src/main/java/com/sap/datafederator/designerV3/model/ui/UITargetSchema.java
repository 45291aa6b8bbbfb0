package com.sap.datafederator.designerV3.model.ui;

import com.sap.datafederator.designerV3.model.ModelEntity;

import org.eclipse.emf.common.util.EMap;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>UI Target Schema</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.datafederator.designerV3.model.ui.UITargetSchema#getModelToUIMap <em>Model To UI Map</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface UITargetSchema extends UIModelEntity {
	/**
	 * Returns the value of the '<em><b>Model To UI Map</b></em>' map.
	 * The key is of type {@link com.sap.datafederator.designerV3.model.ModelEntity},
	 * and the value is of type {@link com.sap.datafederator.designerV3.model.ui.UIModelEntity},
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Model To UI Map</em>' map isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Model To UI Map</em>' map.
	 * @model mapType="com.sap.datafederator.designerV3.model.ui.ModelToUIModelEntityMap<com.sap.datafederator.designerV3.model.ModelEntity, com.sap.datafederator.designerV3.model.ui.UIModelEntity>"
	 * @generated
	 */
	EMap<ModelEntity, UIModelEntity> getModelToUIMap();

} // UITargetSchema
