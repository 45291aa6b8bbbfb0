/*
 * Reads a tuple's members one at a time; dispose releases the cursor when the walk is done.
 */
package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.OlapException;

/**
 * Forward-only walk over the members of a tuple: next() moves to the next member, whose data the
 * IMemberData getters then give.
 */
public interface IMemberCursor extends IMemberData
{
    public boolean next() throws OlapException;

    public void dispose();
}
