/*
 * Holds an integer argument as an int, so toString writes it in plain decimal: 007 comes back as 7
 * and -0 as 0.
 */
package com.torvevia.mds.services.parser.atfunction;

/**
 * An integer argument.
 */
public class IntegerLiteral extends Construct {

    private final int value;

    public IntegerLiteral(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return Integer.toString(this.value);
    }
}
