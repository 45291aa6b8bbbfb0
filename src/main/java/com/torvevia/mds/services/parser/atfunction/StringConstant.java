package com.torvevia.mds.services.parser.atfunction;

/**
 * A constant value.
 */
public class StringConstant extends Construct {

    private final String value;

    public StringConstant(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
