/*
 * Declares boolean validation checks for a target schema, one for the whole object and one for
 * each list it holds.
 */
package com.sap.datafederator.designerV3.model.validation;

import com.sap.datafederator.designerV3.model.basetable.constraints.ForeignKeyConstraint;
import com.sap.datafederator.designerV3.model.basetable.view.View;
import com.sap.datafederator.designerV3.model.context.DatasourceContext;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A sample validator interface for {@link com.sap.datafederator.designerV3.model.TargetSchema}.
 * <!-- end-user-doc -->
 */
public interface TargetSchemaValidator {
  boolean validate();

  /**
   * Each check receives the whole list at once rather than one element at a time.
   */
  boolean validateTargetTables(EList<View> value);
  boolean validateForeignKeys(EList<ForeignKeyConstraint> value);
  boolean validateDatasourceContexts(EList<DatasourceContext> value);
}
