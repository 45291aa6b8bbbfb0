/*
 * Adapts a design-time hierarchy, fixed or variable, to BICSHierarchy, forwarding name, text and
 * version.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy.IDtHierarchyBase;

public final class DtHierarchy
  implements BICSHierarchy
{
  private final IDtHierarchyBase dtHierarchy;
  
  public DtHierarchy(IDtHierarchyBase dtHierarchy)
  {
    this.dtHierarchy = dtHierarchy;
  }
  
  private IDtHierarchyBase getAdaptee()
  {
    return this.dtHierarchy;
  }
  
  public String getName()
  {
    return getAdaptee().getName();
  }
  
  /**
   * Only a fixed hierarchy has a hierarchy name. For a variable hierarchy the result is null and
   * getFixHierarchy is never called.
   */
  public String getHierarchyName()
  {
    String hierarchyName = null;
    // Reads the field directly instead of going through getAdaptee; both refer to the same object.
    if (!this.dtHierarchy.isVariableHierarchy()) {
      hierarchyName = getAdaptee().getFixHierarchy().getHierarchyName();
    }
    return hierarchyName;
  }
  
  public String getText()
  {
    return getAdaptee().getText();
  }
  
  public String getVersion()
  {
    return getAdaptee().getVersion();
  }
}
