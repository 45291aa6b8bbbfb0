/*
 * Adapts a design-time interval selection, exposing its low and high bounds as adapted members,
 * and serves as the base for the range adapter.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInterval;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtInterval;

public class DtInterval
  extends DtComponent
  implements BICSInterval
{
  public DtInterval(IDtInterval dtInterval)
  {
    super(dtInterval);
  }
  
  /**
   * The cast holds for this class and for DtRange, whose constructor passes an IDtRange up to this
   * one.
   */
  IDtInterval getAdaptee()
  {
    return (IDtInterval)super.getAdaptee();
  }
  
  /**
   * Each bound is wrapped anew on every call, and no ordering between low and high is checked.
   */
  public final BICSInfoObjectMember getLow()
  {
    IDtInfoObjectMember low = getAdaptee().getLow();
    return BICSInfoObjectMember.Adapter.adapt(low);
  }
  
  public final BICSInfoObjectMember getHigh()
  {
    IDtInfoObjectMember high = getAdaptee().getHigh();
    return BICSInfoObjectMember.Adapter.adapt(high);
  }
}
