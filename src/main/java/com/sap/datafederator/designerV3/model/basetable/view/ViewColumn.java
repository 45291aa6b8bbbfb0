package com.sap.datafederator.designerV3.model.basetable.view;

import com.sap.datafederator.designerV3.model.basetable.BaseTableColumn;
import com.sap.datafederator.designerV3.model.formula.MappingFormula;

/**
 * Column of a view. It contains its mapping formula, and getView gives the owning view.
 */
public interface ViewColumn extends BaseTableColumn{

	/**
	 * @return the formula
	 */
	MappingFormula getFormula();

	/**
	 * @param formula the formula to set
	 */
	void setFormula(MappingFormula formula);

	/**
	 * @return the view
	 */
	View<?> getView();

}
