/*
 * Counts through a fixed number of tuples for one axis without reading any members; the caller
 * reads those through the shared member cursor returned by getMemberCursor().
 */
package com.torvevia.mds.olap.protocol.sapbapi.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.query.IMemberCursor;
import com.torvevia.mds.olap.query.ITupleCursor;

public class SapRfcTupleCursor implements ITupleCursor {
    private int tupleCount = -1;
    private int ordinal = 0;

    private IMemberCursor memberCursor = null;

    public SapRfcTupleCursor( int tupleCount, IMemberCursor memberCursor ) {
        this.memberCursor = memberCursor;
        this.tupleCount = tupleCount;
    }

    public IMemberCursor getMemberCursor() {
        return memberCursor;
    }

    public int getOrdinal() {
        return (ordinal < 0) ? 0 : ordinal-1;
    }

    public boolean next() throws OlapException {
        // Example with tupleCount 2: ordinal goes 1, 2, then 3 and back to 2 with false, so
        // getOrdinal() gives 0, then 1, and stays 1; with tupleCount 0 or less, ordinal turns
        // negative and getOrdinal() gives 0.
        if ( tupleCount > 0 && ordinal++ < tupleCount ) {
            return true;
        } else {
            ordinal--;
            return false;
        }
    }
}
