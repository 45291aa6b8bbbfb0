/*
 * Steps through a fixed number of tuples and hands out the same member cursor at every position.
 */
package com.torvevia.mds.olap.protocol.newdb.internal;

import com.torvevia.mds.olap.query.IMemberCursor;
import com.torvevia.mds.olap.query.ITupleCursor;

public class NewdbTupleCursor implements ITupleCursor {

	private int tupleCount = -1;
	private int ordinal = 0;
	private IMemberCursor memberCursor = null;

	protected NewdbTupleCursor(int tupleCount, IMemberCursor memberCursor){
		this.memberCursor = memberCursor;
		this.tupleCount = tupleCount;
	}
	
	@Override
	public IMemberCursor getMemberCursor() {
		return memberCursor;
	}

	@Override
	public int getOrdinal() {
		// After the first successful next(), ordinal is 1, so this returns 0; before any call it
		// returns -1.
		return ordinal < 0 ? 0 : ordinal - 1;
	}

	@Override
	public boolean next() throws NewdbException {		
		// With tupleCount 2, the calls give true, true, false, and ordinal stays at 2. If
		// tupleCount is 0 or less, the increment is skipped, so each call lowers ordinal and
		// getOrdinal clamps it to 0.
		if (tupleCount > 0 && ordinal++ < tupleCount)
			return true;
		else{
			ordinal--;
			return false;
		}
	}
}
