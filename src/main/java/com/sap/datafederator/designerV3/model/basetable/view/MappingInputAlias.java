package com.sap.datafederator.designerV3.model.basetable.view;

import com.sap.datafederator.designerV3.model.ModelEntity;

/**
 * Named use of a mapping input inside a mapping view. The owning view is its container, and it
 * contains its prefilter.
 */
public interface MappingInputAlias extends ModelEntity {

	/**
	 * 
	 * @return View
	 */
	MappingInput getView();

	/**
	 * View is a plain reference, so the aliased input is not owned by this alias.
	 */
	void setView(final MappingInput value);

	/**
	 * @return the ownerView
	 */
	MappingView getOwnerView();

	/**
	 * @param value the ownerView to set
	 */
	void setOwnerView(final MappingView value);

	/**
	 * @return the prefilter
	 */
	PreFilter getPrefilter();

	/**
	 * @param value the prefilter to set
	 */
	void setPrefilter(final PreFilter value);

	/**
	 * @return the distinct
	 */
	boolean isDistinct();

	/**
	 * @param value the distinct to set
	 */
	void setDistinct(final boolean value);

	/**
	 * @return the kernel
	 */
	boolean isKernel();

	/**
	 * @param value the kernel to set
	 */
	void setKernel(final boolean value);

}
