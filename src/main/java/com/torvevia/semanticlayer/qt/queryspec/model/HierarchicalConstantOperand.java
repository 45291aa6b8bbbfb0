/*
 * Gives a comparison a list of hierarchical member values instead of flat constants.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import com.sap.sl.parameter.HierarchicalValue;

import java.util.List;

/**
 * An operand that holds hierarchical member values.
 */
public interface HierarchicalConstantOperand extends Operand {
    public List<HierarchicalValue> getAnswerValues();
}
