/*
 * Adapts a design-time characteristic member. It inherits name, type, value and text forwarding
 * from DtInfoObjectMember and adds access to the member's hierarchy node.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristicMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSNode;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy.IDtNode;

public class DtCharacteristicMember
  extends DtInfoObjectMember
  implements BICSCharacteristicMember
{
  public DtCharacteristicMember(IDtCharacteristicMember dtCharacteristicMember)
  {
    super(dtCharacteristicMember);
  }
  
  /**
   * Narrows the inherited adaptee. The cast cannot fail, because the only constructor accepts an
   * IDtCharacteristicMember.
   */
  IDtCharacteristicMember getAdaptee()
  {
    return (IDtCharacteristicMember)super.getAdaptee();
  }
  
  /**
   * The node is passed through the member adapter and the result is cast to BICSNode, so that
   * adapter must yield a BICSNode for an IDtNode.
   */
  public final BICSNode getNode()
  {
    IDtNode node = getAdaptee().getNode();
    return (BICSNode)BICSInfoObjectMember.Adapter.adapt(node);
  }
}
