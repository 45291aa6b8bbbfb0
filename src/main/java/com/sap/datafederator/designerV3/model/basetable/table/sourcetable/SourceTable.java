/*
 * Declares a table type that adds a string owner and a table view context, each readable and
 * settable.
 */
package com.sap.datafederator.designerV3.model.basetable.table.sourcetable;

import com.sap.datafederator.designerV3.model.basetable.table.Table;
import com.sap.datafederator.designerV3.model.context.TableViewContext;

public interface SourceTable extends Table {

	String getOwner();
	void setOwner(String owner);

	TableViewContext getTableViewContext();
	void setTableViewContext(TableViewContext value);
}
