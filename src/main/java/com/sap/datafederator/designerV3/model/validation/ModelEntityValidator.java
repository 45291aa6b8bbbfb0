package com.sap.datafederator.designerV3.model.validation;

/**
 * <!-- begin-user-doc -->
 * A sample validator interface for {@link com.sap.datafederator.designerV3.model.ModelEntity}.
 * <!-- end-user-doc -->
 */
public interface ModelEntityValidator {
  /**
   * Whole-entity check, separate from the per-feature checks below.
   */
  boolean validate();

  /**
   * Each check receives the value to test as a parameter.
   */
  boolean validateName(String value);
  boolean validateDescription(String value);
}
