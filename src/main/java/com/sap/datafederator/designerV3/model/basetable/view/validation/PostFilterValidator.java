package com.sap.datafederator.designerV3.model.basetable.view.validation;

/**
 * Declares only the whole-object check; unlike PreFilterValidator, no per-feature constraint
 * methods are declared.
 */
public interface PostFilterValidator {
	/**
	 * Validates the invariants of this {@link com.sap.datafederator.designerV3.model.basetable.view.PostFilter PostFilter}.
	 */
	boolean validate();

} // PostFilterValidator
