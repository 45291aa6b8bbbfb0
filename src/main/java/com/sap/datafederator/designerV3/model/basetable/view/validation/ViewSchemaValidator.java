package com.sap.datafederator.designerV3.model.basetable.view.validation;

import com.sap.datafederator.designerV3.model.basetable.view.View;
import com.sap.datafederator.designerV3.model.basetable.view.ViewColumn;

import org.eclipse.emf.common.util.EList;

/**
 * validateColumns receives the whole column list, so a rule that spans columns, such as ordering
 * or duplicates, can be judged there but not element by element.
 */
public interface ViewSchemaValidator {
	/**
	 * Validates the invariants of this {@link com.sap.datafederator.designerV3.model.basetable.view.ViewSchema ViewSchema}.
	 */
	boolean validate();

	/**
	 * Validates the view constraint of '<em>View Schema</em>'.
	 */
	boolean validateView(View value);

	/**
	 * Validates the columns constraint of '<em>View Schema</em>'.
	 */
	boolean validateColumns(EList<ViewColumn> value);

} // ViewSchemaValidator
