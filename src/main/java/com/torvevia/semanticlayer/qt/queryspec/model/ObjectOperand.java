/*
 * Uses another business object, named by its identifier, as a comparison operand.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * An operand that is a business object.
 */
public interface ObjectOperand extends Operand {
    public String getObjectIdentifier();

    public void setObjectIdentifier( String Identifier );
}
