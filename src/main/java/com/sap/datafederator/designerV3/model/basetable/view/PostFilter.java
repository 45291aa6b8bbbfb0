package com.sap.datafederator.designerV3.model.basetable.view;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Post Filter</b></em>'. <!-- end-user-doc -->
 * 
 * <p>The following features are supported:
 * <ul>
 *   <li>{@link com.sap.datafederator.designerV3.model.basetable.view.Filter#getFormula <em>Formula</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.datafederator.designerV3.model.basetable.view.ViewPackage#getPostFilter()
 * @model
 * @generated NOT
 */
public interface PostFilter extends Filter {
}
