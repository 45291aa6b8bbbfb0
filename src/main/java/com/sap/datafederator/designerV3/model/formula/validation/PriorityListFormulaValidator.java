/*
 * Declares one no-argument validate method with a boolean result.
 */
package com.sap.datafederator.designerV3.model.formula.validation;

public interface PriorityListFormulaValidator {
  boolean validate();
}
