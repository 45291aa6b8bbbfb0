/*
 * Describes a foreign key owned by a table and holding two column lists, its own columns and the
 * foreign columns; getColumns narrows the inherited wildcard list.
 */
package com.sap.datafederator.designerV3.model.basetable.constraints;

import com.sap.datafederator.designerV3.model.basetable.BaseTable;
import com.sap.datafederator.designerV3.model.basetable.BaseTableColumn;

import org.eclipse.emf.common.util.EList;

public interface ForeignKeyConstraint extends ColumnConstraint {

	BaseTable<?> getOwnerTable();

	void setOwnerTable(BaseTable<?> value);

	@Override
	EList<BaseTableColumn> getColumns();

	EList<BaseTableColumn> getForeignColumns();
}
