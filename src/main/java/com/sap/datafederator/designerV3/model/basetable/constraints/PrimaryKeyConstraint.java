/*
 * Describes a primary key constraint owned by one table; getColumns narrows the inherited wildcard
 * list to BaseTableColumn so callers need no casts.
 */
package com.sap.datafederator.designerV3.model.basetable.constraints;

import com.sap.datafederator.designerV3.model.basetable.BaseTable;
import com.sap.datafederator.designerV3.model.basetable.BaseTableColumn;

import org.eclipse.emf.common.util.EList;

public interface PrimaryKeyConstraint extends ColumnConstraint {

	@Override
	EList<BaseTableColumn> getColumns();

	BaseTable<?> getOwnerTable();

	void setOwnerTable(BaseTable<?> value);

}
