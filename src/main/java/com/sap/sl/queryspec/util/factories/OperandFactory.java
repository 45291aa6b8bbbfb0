/*
 * Creates empty constant operands through the query-spec model factory.
 */
package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.QueryspecFactory;

/**
 * Builds condition operands.
 */
public final class OperandFactory {

	private OperandFactory() {
	}

	/** @return a constant operand with no value yet */
	public static ConstantOperand createConstantOperand() {
		return QueryspecFactory.eINSTANCE.createConstantOperand();
	}
}
