package com.sap.datafederator.designerV3.model.basetable.view.validation;

/**
 * Declares only the whole-object check; no per-feature constraints are declared for a proxy table
 * schema.
 */
public interface ProxyTableSchemaValidator {
	/**
	 * Validates the invariants of this {@link com.sap.datafederator.designerV3.model.basetable.view.ProxyTableSchema ProxyTableSchema}.
	 */
	boolean validate();

} // ProxyTableSchemaValidator
