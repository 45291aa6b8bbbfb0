package com.sap.datafederator.designerV3.model.basetable.view;

import com.sap.datafederator.designerV3.model.basetable.view.merge.operators.MergeStrategy;

import org.eclipse.emf.common.util.EList;

/**
 * Mapping input built from mapping views. The inputs are a containment list, while the merge
 * strategy is only a reference.
 */
public interface FederationView extends MappingInput{

	/**
	 * @return the mergeStrategy
	 */
	MergeStrategy getMergeStrategy();

	/**
	 * @param value the mergeStrategy to set
	 */
	void setMergeStrategy(MergeStrategy value);

	/**
	 * @return the inputs
	 */
	EList<MappingView> getInputs();

	/**
	 * @return the visible
	 */
	boolean isVisible();

	/**
	 * @param value the visible to set
	 */
	void setVisible(boolean value);

}
