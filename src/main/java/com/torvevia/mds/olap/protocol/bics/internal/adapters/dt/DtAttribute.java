/*
 * Wraps a design-time attribute so it can be used through the BICSAttribute interface. Name, text
 * and both presentation lists are forwarded straight to the wrapped object.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSAttribute;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtAttribute;

import java.util.List;

public final class DtAttribute
  implements BICSAttribute
{
  /**
   * The wrapped attribute is fixed at construction and every getter reads through it. A null
   * passed to the constructor therefore only fails, with a NullPointerException, when a getter is
   * called.
   */
  private final IDtAttribute dtAttribute;
  
  public DtAttribute(IDtAttribute dtAttribute)
  {
    this.dtAttribute = dtAttribute;
  }
  
  private IDtAttribute getAdaptee()
  {
    return this.dtAttribute;
  }
  
  public String getName()
  {
    return getAdaptee().getName();
  }
  
  public String getText()
  {
    return getAdaptee().getText();
  }
  
  public List<Presentation> getPresentations()
  {
    return getAdaptee().getPresentations();
  }
  
  public List<Presentation> getRuntimePresentations()
  {
    return getAdaptee().getRuntimePresentations();
  }
}
