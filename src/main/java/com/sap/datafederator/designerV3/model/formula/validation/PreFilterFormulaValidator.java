/*
 * Declares one method, validate, which takes no arguments and returns a boolean.
 */
package com.sap.datafederator.designerV3.model.formula.validation;

public interface PreFilterFormulaValidator {
  boolean validate();
}
