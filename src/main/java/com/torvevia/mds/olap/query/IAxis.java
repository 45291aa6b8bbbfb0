/*
 * Gives an axis's tuples either all at once or forward-only through a cursor, together with their
 * counts and the result the axis belongs to.
 */
package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.common.INamed;

/**
 * An axis of a query result, named like its axis info ("Axis0", "Axis1", "SlicerAxis").
 */
public interface IAxis extends INamed
{
    public void dispose();

    public IQueryResult getQueryResult();

    public int getDimensionsCount();

    public ITupleCursor getTupleCursor();

    public int getTuplesCount();

    public Iterable<ITuple> getTuples();
}
