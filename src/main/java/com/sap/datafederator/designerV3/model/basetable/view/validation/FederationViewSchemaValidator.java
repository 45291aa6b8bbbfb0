package com.sap.datafederator.designerV3.model.basetable.view.validation;

import com.sap.datafederator.designerV3.model.basetable.view.FederationView;

/**
 * validate() covers the whole schema, while validateBaseTable takes a FederationView value for the
 * baseTable feature, so a value can be checked before it is assigned.
 */
public interface FederationViewSchemaValidator {
	/**
	 * Validates the invariants of this {@link com.sap.datafederator.designerV3.model.basetable.view.FederationViewSchema FederationViewSchema}.
	 */
	boolean validate();

	/**
	 * Validates the baseTable constraint of '<em>FederationView Schema</em>'.
	 */
	boolean validateBaseTable(FederationView value);

} // FederationViewSchemaValidator
