/*
 * Holds both sides of a static list item written first:second, each a single value or a path;
 * toString rejoins them with a colon, so quoted sides come back as written.
 */
package com.torvevia.mds.services.parser.atfunction;

/**
 * A value and its key: 'value':'key'.
 */
public class ValuePair extends Construct {

    private final Construct first;

    private final Construct second;

    public ValuePair(Construct first, Construct second) {
        this.first = first;
        this.second = second;
    }

    public Construct getFirst() {
        return this.first;
    }

    public Construct getSecond() {
        return this.second;
    }

    @Override
    public String toString() {
        return this.first + ":" + this.second;
    }
}
