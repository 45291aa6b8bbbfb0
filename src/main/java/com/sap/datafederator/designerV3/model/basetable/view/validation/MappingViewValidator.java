package com.sap.datafederator.designerV3.model.basetable.view.validation;

import com.sap.datafederator.designerV3.model.basetable.view.View;
import com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula;

import org.eclipse.emf.common.util.EList;

/**
 * Both feature checks take a whole EList, so each judges the full list, including an empty one,
 * rather than a single element.
 */
public interface MappingViewValidator {
	/**
	 * Validates the invariants of this {@link com.sap.datafederator.designerV3.model.basetable.view.MappingView MappingView}.
	 */
	boolean validate();

	/**
	 * Validates the sourceRelationships constraint of '<em>Mapping View</em>'.
	 */
	boolean validateSourceRelationships(EList<SourceRelationshipFormula> value);

	/**
	 * Validates the kernelViews constraint of '<em>Mapping View</em>'.
	 */
	boolean validateKernelViews(EList<View> value);

} // MappingViewValidator
