package com.sap.datafederator.designerV3.model.basetable.view;

import com.sap.datafederator.designerV3.model.TargetSchema;
import com.sap.datafederator.designerV3.model.basetable.BaseTable;

import org.eclipse.emf.common.util.EList;

public interface View<I extends View<?>> extends BaseTable<ViewColumn> {

	/**
	 * 
	 * @param value
	 * @return InputView of the given name
	 */
	I getInView(final String value);

	/**
	 * 
	 * @return All InputView names in a list
	 */
	EList<String> getInViewNames();

	/**
	 * @return the postFilter
	 */
	PostFilter getPostFilter();

	/**
	 * @param value the postFilter to set
	 */
	void setPostFilter(final PostFilter value);

	/**
	 * @return the targetSchema
	 */
	TargetSchema getTargetSchema();

	/**
	 * @param value the targetSchema to set
	 */
	void setTargetSchema(final TargetSchema value);

	/**
	 * @return the inputViews
	 */
	EList<I> getInViews();
}
