/*
 * Adapts a design-time hierarchy variable on top of the object variable wrapper, adding the base
 * info object name of the characteristic it belongs to.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSHierarchyVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtHierarchyVariable;

public final class DtHierarchyVariable
  extends DtObjectVariable
  implements BICSHierarchyVariable
{
  public DtHierarchyVariable(IDtHierarchyVariable dtHierarchyVariable)
  {
    super(dtHierarchyVariable);
  }
  
  IDtHierarchyVariable getAdaptee()
  {
    return (IDtHierarchyVariable)super.getAdaptee();
  }
  
  /**
   * Reaches through the characteristic without a null check, so a variable with no characteristic
   * throws a NullPointerException.
   */
  public String getCharacteristicName()
  {
    return getAdaptee().getCharacteristic().getBaseInfoObjectName();
  }
}
