/*
 * Declares two boolean checks: one with no arguments, and one on a single ViewColumn argument.
 */
package com.sap.datafederator.designerV3.model.formula.validation;

import com.sap.datafederator.designerV3.model.basetable.view.ViewColumn;

public interface MappingFormulaValidator {
  boolean validate();

  boolean validateViewColumn(ViewColumn value);
}
