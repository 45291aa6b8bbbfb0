/*
 * Declares boolean checks for a whole source table, and for a proposed owner string or table view
 * context.
 */
package com.sap.datafederator.designerV3.model.basetable.table.sourcetable.validation;

import com.sap.datafederator.designerV3.model.context.TableViewContext;

public interface SourceTableValidator {
	boolean validate();
	boolean validateOwner(String value);
	boolean validateTableViewContext(TableViewContext value);
}
