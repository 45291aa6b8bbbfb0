/*
 * Walks an axis's tuples. getOrdinal gives the current tuple's position and getMemberCursor
 * descends into its members.
 */
package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.OlapException;

/**
 * Forward-only walk over the tuples of an axis.
 */
public interface ITupleCursor
{
    public int getOrdinal();

    public boolean next() throws OlapException;

    /**
     * @return the cursor over the members of the current tuple
     */
    public IMemberCursor getMemberCursor();
}
