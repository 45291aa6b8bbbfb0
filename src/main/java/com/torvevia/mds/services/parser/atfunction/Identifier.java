/*
 * Holds a name argument exactly as read; getValue and toString both return that text unchanged.
 */
package com.torvevia.mds.services.parser.atfunction;

/**
 * A name, part of a qualified identifier.
 */
public class Identifier extends Construct {

    private final String value;

    public Identifier(String value) {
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
