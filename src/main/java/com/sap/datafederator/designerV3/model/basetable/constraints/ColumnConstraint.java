/*
 * Base interface for constraints over columns; subtypes narrow the wildcard column list to a
 * concrete element type.
 */
package com.sap.datafederator.designerV3.model.basetable.constraints;

import com.sap.datafederator.designerV3.model.ModelEntity;

import org.eclipse.emf.common.util.EList;

public interface ColumnConstraint extends ModelEntity {

	EList<?> getColumns();
}
