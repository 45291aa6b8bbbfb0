package com.sap.datafederator.designerV3.model.basetable.view;

import com.sap.datafederator.designerV3.model.formula.FilterFormula;

import org.eclipse.emf.ecore.EObject;

/**
 * Base of pre- and post-filters; the filter contains its formula.
 */
public interface Filter extends EObject {

	/**
	 * @return the formula
	 */
	FilterFormula getFormula();

	/**
	 * @param value the formula to set
	 */
	void setFormula(FilterFormula value);

}
