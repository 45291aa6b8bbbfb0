/*
 * Points a comparison at an object of another data provider through a string reference.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * An operand that refers to an object of another data provider.
 */
public interface DataProviderOperand extends Operand {
    public String getReferencedDPObject();

    public void setReferencedDPObject( String Value );
}
