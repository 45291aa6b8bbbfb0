/*
 * Declares boolean checks for a whole table schema and for a proposed primary key constraint.
 */
package com.sap.datafederator.designerV3.model.basetable.validation;

import com.sap.datafederator.designerV3.model.basetable.constraints.PrimaryKeyConstraint;

public interface BaseTableSchemaValidator {
	boolean validate();
	boolean validatePrimaryKeyConstraint(PrimaryKeyConstraint value);
}
