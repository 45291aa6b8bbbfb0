package com.sap.datafederator.designerV3.model.basetable.view.validation;

/**
 * Declares only the whole-object check; a column has no per-feature constraint method here, and
 * the boolean result carries no detail on which rule failed.
 */
public interface FederationViewColumnValidator {
	/**
	 * Validates the invariants of this {@link com.sap.datafederator.designerV3.model.basetable.view.FederationViewColumn FederationViewColumn}.
	 */
	boolean validate();

} // FederationViewColumnValidator
