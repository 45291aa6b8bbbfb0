/*
 * Base of every comparison operand; its OperandType says which kind of operand it is.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.OperandType;

/**
 * An operand of a comparison condition.
 */
public interface Operand {
    public OperandType getType();

    public void setType( OperandType Type );
}
