package com.sap.datafederator.designerV3.model.basetable.view;

import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.SourceTable;

/**
 * Mapping input that stands for a source table; the table is referenced, not contained.
 */
public interface ProxyTable extends MappingInput {

	/**
	 * @return the table
	 */
	SourceTable getTable();

	/**
	 * @param value the table to set
	 */
	void setTable(SourceTable value);

}
