package com.sap.datafederator.designerV3.model.basetable.view.validation;

import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.SourceTable;

/**
 * The table check takes a SourceTable from the sourcetable package, not a view type.
 */
public interface ProxyTableValidator {
	/**
	 * Validates the invariants of this {@link com.sap.datafederator.designerV3.model.basetable.view.ProxyTable ProxyTable}.
	 */
	boolean validate();

	/**
	 * Validates the table constraint of '<em>Proxy Table</em>'.
	 */
	boolean validateTable(SourceTable value);

} // ProxyTableValidator
