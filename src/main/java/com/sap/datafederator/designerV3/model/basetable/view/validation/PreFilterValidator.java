package com.sap.datafederator.designerV3.model.basetable.view.validation;

import com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias;
import com.sap.datafederator.designerV3.model.basetable.view.View;

/**
 * The view and mappingInputAliasOwner checks each take the candidate value alone, so a rule tying
 * the two together can only be enforced in validate().
 */
public interface PreFilterValidator {
	/**
	 * Validates the invariants of this {@link com.sap.datafederator.designerV3.model.basetable.view.PreFilter PreFilter}.
	 */
	boolean validate();

	/**
	 * Validates the view constraint of '<em>Pre Filter</em>'.
	 */
	boolean validateView(View value);

	/**
	 * Validates the mappingInputAliasOwner constraint of '<em>Pre Filter</em>'.
	 */
	boolean validateMappingInputAliasOwner(MappingInputAlias value);

} // PreFilterValidator
