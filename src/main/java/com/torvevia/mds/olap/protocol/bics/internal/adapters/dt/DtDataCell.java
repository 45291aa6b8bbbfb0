/*
 * Adapts a design-time data cell to BICSDataCell. Name, text, cumulation, detail calculation,
 * aggregation mode and base value type are forwarded, and the key figure is wrapped through the
 * key figure adapter. Two members derive their values instead of forwarding under the same name:
 * the awareness check combines two flags, and the scaling factor comes from the default scaling
 * factor.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSDataCell;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSKeyFigure;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtKeyFigure;

public final class DtDataCell
  implements BICSDataCell
{
  private final IDtDataCell dtDataCell;
  
  public DtDataCell(IDtDataCell dtDataCell)
  {
    this.dtDataCell = dtDataCell;
  }
  
  private IDtDataCell getAdaptee()
  {
    return this.dtDataCell;
  }
  
  public String getName()
  {
    return getAdaptee().getName();
  }
  
  public String getText()
  {
    return getAdaptee().getText();
  }
  
  public boolean isCumulated()
  {
    return getAdaptee().isCumulated();
  }
  
  public DataCell.DetailCalculation getDetailCalculation()
  {
    return getAdaptee().getDetailCalculation();
  }
  
  public BICSKeyFigure getKeyFigure()
  {
    IDtKeyFigure keyFigure = getAdaptee().getKeyFigure();
    return BICSKeyFigure.Adapter.adapt(keyFigure);
  }
  
  /**
   * True when the base value is unit aware, currency aware or both; for example, unit false and
   * currency true gives true. The currency flag is read only when the unit flag is false.
   */
  public boolean supportsBaseValueCurrencyUnitAwareness()
  {
    return (getAdaptee().isBaseValueUnitAware()) || (
      getAdaptee().isBaseValueCurrencyAware());
  }
  
  public boolean isBaseValueUnitAware()
  {
    return getAdaptee().isBaseValueUnitAware();
  }
  
  public boolean isBaseValueCurrencyAware()
  {
    return getAdaptee().isBaseValueCurrencyAware();
  }
  
  public DataCell.AggregationMode getAggregationMode()
  {
    return getAdaptee().getAggregationMode();
  }
  
  public ValueType getBaseValueType()
  {
    return getAdaptee().getBaseValueType();
  }
  
  /**
   * Maps to the wrapped cell's default scaling factor, so the result reflects the design-time
   * default.
   */
  public int getScalingFactor()
  {
    return getAdaptee().getDefaultScalingFactor();
  }
}
