package com.sap.datafederator.designerV3.model.basetable.view.validation;

import com.sap.datafederator.designerV3.model.basetable.view.merge.operators.MergeStrategy;

/**
 * Pairs the whole-view check with one check per constrained feature; the mergeStrategy check takes
 * a MergeStrategy value, not the view itself.
 */
public interface FederationViewValidator {
	/**
	 * Validates the invariants of this {@link com.sap.datafederator.designerV3.model.basetable.view.FederationView FederationView}.
	 */
	boolean validate();

	/**
	 * Validates the mergeStrategy constraint of '<em>Federation View</em>'.
	 */
	boolean validateMergeStrategy(MergeStrategy value);

} // FederationViewValidator
