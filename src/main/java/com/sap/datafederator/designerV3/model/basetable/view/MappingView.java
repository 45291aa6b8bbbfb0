package com.sap.datafederator.designerV3.model.basetable.view;

import com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula;

import org.eclipse.emf.common.util.EList;

/**
 * View whose input views are mapping inputs, held through contained aliases. Its owner federation
 * view is its container, and it contains its source relationship formulas.
 */
public interface MappingView extends View<MappingInput> {

	/**
	 * @return the sourceRelationships
	 */
	EList<SourceRelationshipFormula> getSourceRelationships();

	/**
	 * @return the inputs
	 */
	EList<MappingInputAlias> getInputs();

	/**
	 * @return the ownerView
	 */
	FederationView getOwnerView();

	/**
	 * @param value the ownerView to set
	 */
	void setOwnerView(final FederationView value);

	/**
	 * @return the active
	 */
	boolean isActive();

	/**
	 * @param value the active to set
	 */
	void setActive(final boolean value);

	/**
	 * 
	 * @param input
	 * @return MappingInputAlias if it exists
	 */
	MappingInputAlias getMappingInputAlias(final String input);

}
