/*
 * Describes an EMF model table whose column list is typed by the generic parameter C, plus one
 * primary key constraint and a list of foreign key constraints.
 */
package com.sap.datafederator.designerV3.model.basetable;

import com.sap.datafederator.designerV3.model.ModelEntity;
import com.sap.datafederator.designerV3.model.basetable.constraints.ForeignKeyConstraint;
import com.sap.datafederator.designerV3.model.basetable.constraints.PrimaryKeyConstraint;

import org.eclipse.emf.common.util.EList;

public interface BaseTable<C extends BaseTableColumn> extends ModelEntity {

	EList<C> getColumns();

	PrimaryKeyConstraint getPrimaryKeyConstraint();

	void setPrimaryKeyConstraint(PrimaryKeyConstraint value);

	EList<ForeignKeyConstraint> getForeignKeyConstraints();

}
