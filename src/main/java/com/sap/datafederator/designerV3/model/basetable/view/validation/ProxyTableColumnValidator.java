package com.sap.datafederator.designerV3.model.basetable.view.validation;

/**
 * Declares only the whole-object check for a proxy table column.
 */
public interface ProxyTableColumnValidator {
	/**
	 * Validates the invariants of this {@link com.sap.datafederator.designerV3.model.basetable.view.ProxyTableColumn ProxyTableColumn}.
	 */
	boolean validate();

} // ProxyTableColumnValidator
