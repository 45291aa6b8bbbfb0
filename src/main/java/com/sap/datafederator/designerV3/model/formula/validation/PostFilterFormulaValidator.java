/*
 * Declares one method, a no-argument validate that returns a boolean.
 */
package com.sap.datafederator.designerV3.model.formula.validation;

public interface PostFilterFormulaValidator {
  boolean validate();
}
