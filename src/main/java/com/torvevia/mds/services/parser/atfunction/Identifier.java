package com.torvevia.mds.services.parser.atfunction;

/**
 * A name, part of a qualified identifier.
 */
public class Identifier extends Construct {

    private final String name;

    public Identifier(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
