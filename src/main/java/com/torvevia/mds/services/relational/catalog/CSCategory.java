/*
 * Groups catalog entries under one name and stores its children as plain objects. getChildren
 * returns a read-only view, so entries only enter through addChild, and later additions show in
 * views already handed out. toString gives the name for display.
 */
package com.torvevia.mds.services.relational.catalog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A named group of SQL functions, date operations or operators of a connection.
 */
public class CSCategory
{
    private final String name;
    private final List<Object> children = new ArrayList<Object>();

    public CSCategory(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return this.name;
    }

    public void addChild(Object child)
    {
        this.children.add(child);
    }

    public List<Object> getChildren()
    {
        return Collections.unmodifiableList(this.children);
    }

    @Override
    public String toString()
    {
        return this.name;
    }
}
