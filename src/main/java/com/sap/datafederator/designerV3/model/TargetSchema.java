package com.sap.datafederator.designerV3.model;

import com.sap.datafederator.designerV3.model.basetable.view.View;
import com.sap.datafederator.designerV3.model.context.DatasourceContext;
import com.sap.datafederator.designerV3.model.ui.UIModelEntity;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Target Schema</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.datafederator.designerV3.model.TargetSchema#getViews <em>Views</em>}</li>
 *   <li>{@link com.sap.datafederator.designerV3.model.TargetSchema#getDatasourceContexts <em>Datasource Contexts</em>}</li>
 *   <li>{@link com.sap.datafederator.designerV3.model.TargetSchema#getModelToUIMap <em>Model To UI Map</em>}</li>
 *   <li>{@link com.sap.datafederator.designerV3.model.TargetSchema#getUiModelEntities <em>Ui Model Entities</em>}</li>
 * </ul>
 *
 * @see com.sap.datafederator.designerV3.model.ModelPackage#getTargetSchema()
 * @model
 */
public interface TargetSchema extends ModelEntity {
	/**
	 * Returns the value of the '<em><b>Views</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.datafederator.designerV3.model.basetable.view.View}&lt;?&gt;.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Views</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Views</em>' containment reference list.
	 * @see com.sap.datafederator.designerV3.model.ModelPackage#getTargetSchema_Views()
	 * @model containment="true"
	 * @generated
	 */
	EList<View<?>> getViews();

	/**
	 * Returns the value of the '<em><b>Datasource Contexts</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.datafederator.designerV3.model.context.DatasourceContext}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Datasource Contexts</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Datasource Contexts</em>' containment reference list.
	 * @see com.sap.datafederator.designerV3.model.ModelPackage#getTargetSchema_DatasourceContexts()
	 * @model containment="true"
	 * @generated
	 */
	EList<DatasourceContext> getDatasourceContexts();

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
	 * @see com.sap.datafederator.designerV3.model.ModelPackage#getTargetSchema_ModelToUIMap()
	 * @model mapType="com.sap.datafederator.designerV3.model.TargetSchemaUIEntityMap<com.sap.datafederator.designerV3.model.ModelEntity, com.sap.datafederator.designerV3.model.ui.UIModelEntity>"
	 * @generated
	 */
	EMap<ModelEntity, UIModelEntity> getModelToUIMap();

	/**
	 * Returns the value of the '<em><b>Ui Model Entities</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.datafederator.designerV3.model.ui.UIModelEntity}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Ui Model Entities</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Ui Model Entities</em>' containment reference list.
	 * @see com.sap.datafederator.designerV3.model.ModelPackage#getTargetSchema_UiModelEntities()
	 * @model containment="true"
	 * @generated
	 */
	EList<UIModelEntity> getUiModelEntities();

} // TargetSchema
