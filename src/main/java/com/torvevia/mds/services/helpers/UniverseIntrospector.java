/*
 * Holds one universe, fixed at construction, and answers whether it is relational, OLAP or BW
 * based by passing it to the matching UniverseHelper test on each call; nothing is cached.
 */
package com.torvevia.mds.services.helpers;

import com.torvevia.mds.universe.Universe;

/**
 * Tells what kind of data source a universe is built on.
 */
public class UniverseIntrospector
{
    private final Universe universe;

    public UniverseIntrospector(Universe universe)
    {
        this.universe = universe;
    }

    public Universe getUniverse()
    {
        return universe;
    }

    public boolean isRelationalUniverse()
    {
        return UniverseHelper.isRelationalUniverse(universe);
    }

    public boolean isOlapUniverse()
    {
        return UniverseHelper.isOlapUniverse(universe);
    }

    public boolean isBWUniverse()
    {
        return UniverseHelper.isBWUniverse(universe);
    }
}
