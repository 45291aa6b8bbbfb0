package com.sap.datafederator.designerV3.model.basetable.view;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Pre Filter</b></em>'. <!-- end-user-doc -->
 * 
 * <p>The following features are supported:
 * <ul>
 *   <li>{@link com.sap.datafederator.designerV3.model.basetable.view.PreFilter#getMappingInputAliasOwner <em>Mapping Input Alias Owner</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.datafederator.designerV3.model.basetable.view.ViewPackage#getPreFilter()
 * @model
 * @generated NOT
 */
public interface PreFilter extends Filter {

	/**
	 * 
	 * @return MappingInputAlias
	 */
	MappingInputAlias getMappingInputAliasOwner();

	void setMappingInputAliasOwner(final MappingInputAlias value);

}
