/*
 * Counts through an axis's tuples and hands out the member cursor, which it never advances itself.
 */
package com.torvevia.mds.olap.protocol.ess_japi.internal;

import com.torvevia.mds.olap.query.IMemberCursor;
import com.torvevia.mds.olap.query.ITupleCursor;

public class EssJapiTupleCursor
  implements ITupleCursor
{
  private int tupleCount = -1;
  private int ordinal = 0;
  private IMemberCursor memberCursor = null;

  public EssJapiTupleCursor(int tupleCount, IMemberCursor memberCursor)
  {
    this.memberCursor = memberCursor;
    this.tupleCount = tupleCount;
  }

  public IMemberCursor getMemberCursor() {
    return this.memberCursor;
  }

  public int getOrdinal() {
    return this.ordinal < 0 ? 0 : this.ordinal - 1;
  }

  public boolean next() throws EssJapiException {
    // With tupleCount 2, calls return true, true, false, leaving ordinal 2 so getOrdinal reports
    // 1; a zero count drives ordinal negative, reported as 0.
    if ((this.tupleCount > 0 ) && (this.ordinal++ < this.tupleCount)) return true;
    this.ordinal -= 1;
    return false;
  }
}
