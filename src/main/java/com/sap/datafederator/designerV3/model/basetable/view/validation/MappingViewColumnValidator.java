package com.sap.datafederator.designerV3.model.basetable.view.validation;

/**
 * Declares only the whole-object check; no per-feature constraint methods exist for a mapping view
 * column.
 */
public interface MappingViewColumnValidator {
	/**
	 * Validates the invariants of this {@link com.sap.datafederator.designerV3.model.basetable.view.MappingViewColumn MappingViewColumn}.
	 */
	boolean validate();

} // MappingViewColumnValidator
