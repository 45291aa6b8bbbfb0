/*
 * Adapts a design-time info object member to BICSInfoObjectMember and is the base of the
 * characteristic member and node adapters. All getters forward to the wrapped member. Every getter
 * except getDisplayString is final, so subclasses can change only the display string and the
 * adaptee type.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.base.constants.MemberType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtInfoObjectMember;

public class DtInfoObjectMember
  implements BICSInfoObjectMember
{
  private final IDtInfoObjectMember dtInfoObjectMember;
  
  public DtInfoObjectMember(IDtInfoObjectMember dtInfoObjectMember)
  {
    this.dtInfoObjectMember = dtInfoObjectMember;
  }
  
  /**
   * Package-private and overridable, so subclasses can narrow the return type with a cast; all
   * forwarding methods go through it.
   */
  IDtInfoObjectMember getAdaptee()
  {
    return this.dtInfoObjectMember;
  }
  
  public final String getName()
  {
    return getAdaptee().getName();
  }
  
  public final MemberType getType()
  {
    return getAdaptee().getType();
  }
  
  public final String getValue(Presentation presentation)
  {
    return getAdaptee().getValue(presentation);
  }
  
  public final String getGlobalMemberIdentifier()
  {
    return getAdaptee().getGlobalMemberIdentifier();
  }
  
  public final String getText()
  {
    return getAdaptee().getText();
  }
  
  public String getDisplayString()
  {
    return getAdaptee().getDisplayString();
  }
}
