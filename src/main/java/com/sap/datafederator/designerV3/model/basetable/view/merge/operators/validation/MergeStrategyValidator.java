/*
 * Declares boolean checks: one overall, one for an operator name value.
 */
package com.sap.datafederator.designerV3.model.basetable.view.merge.operators.validation;

public interface MergeStrategyValidator {

    boolean validate();

    boolean validateOperatorName(String value);    
}
