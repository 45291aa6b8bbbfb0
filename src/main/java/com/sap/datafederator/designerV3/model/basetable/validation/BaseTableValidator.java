/*
 * Declares one boolean check that covers a whole table.
 */
package com.sap.datafederator.designerV3.model.basetable.validation;

public interface BaseTableValidator {
	boolean validate();
}
