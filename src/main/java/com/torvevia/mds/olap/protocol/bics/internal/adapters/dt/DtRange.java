/*
 * Adapts a design-time range, an interval that also carries a range operator and a sign, both
 * forwarded unchanged from the wrapped range.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSRange;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtRange;

public final class DtRange
  extends DtInterval
  implements BICSRange
{
  public DtRange(IDtRange dtRange)
  {
    super(dtRange);
  }
  
  /**
   * The cast holds because the only constructor takes an IDtRange, and since DtRange is final no
   * subclass narrows it further.
   */
  IDtRange getAdaptee()
  {
    return (IDtRange)super.getAdaptee();
  }
  
  public Selection.RangeOperator getOperator()
  {
    return getAdaptee().getOperator();
  }
  
  public Selection.RangeSign getSign()
  {
    return getAdaptee().getSign();
  }
}
