/*
 * Declares a no-argument boolean validate and three single-argument boolean checks: one takes a
 * MappingView as the owner, and the other two each take a View, one left and one right.
 */
package com.sap.datafederator.designerV3.model.formula.validation;

import com.sap.datafederator.designerV3.model.basetable.view.MappingView;
import com.sap.datafederator.designerV3.model.basetable.view.View;

public interface SourceRelationshipFormulaValidator {
  boolean validate();

  boolean validateViewOwner(MappingView value);

  boolean validateLeftView(View value);

  boolean validateRightView(View value);
}
