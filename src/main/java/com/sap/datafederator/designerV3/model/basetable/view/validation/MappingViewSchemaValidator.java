package com.sap.datafederator.designerV3.model.basetable.view.validation;

import com.sap.datafederator.designerV3.model.basetable.view.MappingView;

/**
 * Like the federation schema validator, but the baseTable value here must be a MappingView rather
 * than a FederationView.
 */
public interface MappingViewSchemaValidator {
	/**
	 * Validates the invariants of this {@link com.sap.datafederator.designerV3.model.basetable.view.MappingViewSchema MappingViewSchema}.
	 */
	boolean validate();

	/**
	 * Validates the baseTable constraint of '<em>Mapping View Schema</em>'.
	 */
	boolean validateBaseTable(MappingView value);

} // MappingViewSchemaValidator
