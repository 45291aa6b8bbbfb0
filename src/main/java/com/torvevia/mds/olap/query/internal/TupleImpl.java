/*
 * Stores a tuple's members as a plain list sized for its dimensions.
 */
package com.torvevia.mds.olap.query.internal;

import com.torvevia.mds.olap.query.ITuple;
import com.torvevia.mds.olap.query.ITupleMember;

import java.util.ArrayList;

public class TupleImpl extends ArrayList<ITupleMember> implements ITuple
{
    private static final long serialVersionUID = 1L;

    public TupleImpl(int dimensionsCount)
    {
        // Negative counts become zero, because ArrayList rejects a negative capacity.
        super(Math.max(dimensionsCount, 0));
    }
}
