/*
 * Hands out increasing integers; the pre-increment makes the first newId after construction or
 * reset return 1.
 */
package com.torvevia.semanticlayer.qt.internal;

/**
 * Numbers the aliases a query generation creates (Table__1, Table__2...). Reset before each generation.
 */
public class IdGenerator {
    private int lastId = 0;

    public int newId() {
        return ++lastId;
    }

    public void reset() {
        lastId = 0;
    }
}
