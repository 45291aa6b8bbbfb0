package com.sap.datafederator.designerV3.model.basetable.view.validation;

import com.sap.datafederator.designerV3.model.formula.Formula;

/**
 * The formula check takes a Formula value apart from the filter, so a formula can be checked
 * before the filter holds it.
 */
public interface FilterValidator {
	/**
	 * Validates the invariants of this {@link com.sap.datafederator.designerV3.model.basetable.view.Filter Filter}.
	 */
	boolean validate();

	/**
	 * Validates the formula constraint of '<em>Filter</em>'.
	 */
	boolean validateFormula(Formula value);

} // FilterValidator
