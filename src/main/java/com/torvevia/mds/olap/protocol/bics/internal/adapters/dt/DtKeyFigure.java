/*
 * Wraps a design-time key figure so it can be used through BICSKeyFigure, forwarding only its name
 * and text.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSKeyFigure;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtKeyFigure;

public final class DtKeyFigure
  implements BICSKeyFigure
{
  /**
   * The wrapped key figure, fixed at construction and read by both getters.
   */
  private final IDtKeyFigure dtKeyFigure;
  
  public DtKeyFigure(IDtKeyFigure dtKeyFigure)
  {
    this.dtKeyFigure = dtKeyFigure;
  }
  
  private IDtKeyFigure getAdaptee()
  {
    return this.dtKeyFigure;
  }
  
  public String getName()
  {
    return getAdaptee().getName();
  }
  
  public String getText()
  {
    return getAdaptee().getText();
  }
}
