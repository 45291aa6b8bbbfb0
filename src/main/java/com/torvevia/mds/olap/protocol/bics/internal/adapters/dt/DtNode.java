/*
 * Adapts a hierarchy node, treated as a characteristic member, and adds its node name and node
 * type name.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSNode;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy.IDtNode;

public final class DtNode
  extends DtCharacteristicMember
  implements BICSNode
{
  public DtNode(IDtNode dtNode)
  {
    super(dtNode);
  }
  
  /**
   * The cast is sound because the only constructor accepts an IDtNode.
   */
  public String getNodeName()
  {
    return ((IDtNode)getAdaptee()).getNodeName();
  }
  
  public String getNodeTypeName()
  {
    // Returns the name of the node type; a null node type would throw here.
    return ((IDtNode)getAdaptee()).getNodeType().getName();
  }
}
