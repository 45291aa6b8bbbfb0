/*
 * Adapts a design-time selection component to BICSComponent. It is also the base for the list and
 * interval adapters, which narrow getAdaptee to their own wrapped types. Type and display string
 * are forwarded, and members are converted one by one through the member adapter.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponent;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtComponent;

import java.util.ArrayList;
import java.util.List;

public class DtComponent
  implements BICSComponent
{
  /**
   * The single store of the wrapped component for all subclasses. They reach it through their
   * overridden getAdaptee casts, not through fields of their own.
   */
  private final IDtComponent dtComponent;
  
  public DtComponent(IDtComponent dtComponent)
  {
    this.dtComponent = dtComponent;
  }
  
  IDtComponent getAdaptee()
  {
    return this.dtComponent;
  }
  
  public final Selection.ComponentType getType()
  {
    return getAdaptee().getType();
  }
  
  public final BICSInfoObjectMember getSingleMember()
  {
    IDtInfoObjectMember member = getAdaptee().getSingleMember();
    return BICSInfoObjectMember.Adapter.adapt(member);
  }
  
  /**
   * Returns a new list on each call. It is empty when the wrapped list is null; otherwise it holds
   * one adapted member per entry, in source order.
   */
  public List<BICSInfoObjectMember> getSingleMembers()
  {
    List<? extends IDtInfoObjectMember> singleMembers = getAdaptee().getSingleMembers();
    
    List<BICSInfoObjectMember> adaptedMembers = new ArrayList<BICSInfoObjectMember>();
    if (singleMembers != null) {
      for (IDtInfoObjectMember singleMember : singleMembers)
      {
        BICSInfoObjectMember adaptedMember = BICSInfoObjectMember.Adapter.adapt(singleMember);
        adaptedMembers.add(adaptedMember);
      }
    }
    return adaptedMembers;
  }
  
  public final String getDisplayString(boolean omitAttributes)
  {
    return getAdaptee().getDisplayString(omitAttributes);
  }
}
