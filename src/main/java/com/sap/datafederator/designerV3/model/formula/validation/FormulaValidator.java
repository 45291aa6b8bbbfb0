/*
 * Declares two boolean checks: one with no arguments, and one on a single String value.
 */
package com.sap.datafederator.designerV3.model.formula.validation;

public interface FormulaValidator {
  boolean validate();

  boolean validateFormula(String value);
}
