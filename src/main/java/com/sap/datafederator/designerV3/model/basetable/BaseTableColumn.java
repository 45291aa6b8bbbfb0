/*
 * Describes an EMF model column with a type, an input kind, the table it belongs to, and the
 * foreign key constraints that depend on it.
 */
package com.sap.datafederator.designerV3.model.basetable;

import com.sap.datafederator.designerV3.model.InputColumnType;
import com.sap.datafederator.designerV3.model.ModelEntity;
import com.sap.datafederator.designerV3.model.Type;
import com.sap.datafederator.designerV3.model.basetable.constraints.ForeignKeyConstraint;

import org.eclipse.emf.common.util.EList;

public interface BaseTableColumn extends ModelEntity {

	Type getType();

	void setType(Type type);

	InputColumnType getInput();

	void setInput(InputColumnType inputType);

	/**
	 * Typed with a wildcard so a column can belong to a table of any column type.
	 */
	BaseTable<?> getTable();

	void setTable(BaseTable<?> value);

	EList<ForeignKeyConstraint> getReferencialDependencies();

	boolean isPartOfPrimaryKey();
}
