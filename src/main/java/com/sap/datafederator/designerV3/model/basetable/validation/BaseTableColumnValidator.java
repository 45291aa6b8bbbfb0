/*
 * Declares boolean checks for a whole column and for a proposed Type.
 */
package com.sap.datafederator.designerV3.model.basetable.validation;

import com.sap.datafederator.designerV3.model.Type;

public interface BaseTableColumnValidator {
	boolean validate();
	boolean validateType(Type value);
}
