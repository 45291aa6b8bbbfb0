/*
 * Adapts a design-time characteristic member variable. On top of the base variable wrapper it
 * exposes the variable's characteristic, that characteristic's base info object name, and its
 * default value as a selection component. The default value is read afresh from the wrapped
 * variable on every call, and both hasInputString and getSelection treat a missing default as the
 * absent case.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristicMemberVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponent;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSVariableCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtCharacteristicMemberVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtVariableCharacteristic;

public final class DtCharacteristicMemberVariable
  extends DtVariable
  implements BICSCharacteristicMemberVariable
{
  public DtCharacteristicMemberVariable(IDtCharacteristicMemberVariable dtVariable)
  {
    super(dtVariable);
  }
  
  IDtCharacteristicMemberVariable getAdaptee()
  {
    return (IDtCharacteristicMemberVariable)super.getAdaptee();
  }
  
  /**
   * True only when a default value exists and an input string is present. A variable that has an
   * input string but no default reports false.
   */
  public final boolean hasInputString()
  {
    return (getAdaptee().getDefaultValue() != null) && (getAdaptee().getInputString() != null);
  }
  
  public BICSVariableCharacteristic getCharacteristic()
  {
    IDtVariableCharacteristic varCharacteristic = getAdaptee().getCharacteristic();
    return BICSVariableCharacteristic.Adapter.adapt(varCharacteristic);
  }
  
  /**
   * Reads the name directly from the wrapped characteristic without adapting it, so a null
   * characteristic throws a NullPointerException here.
   */
  public String getCharacteristicName()
  {
    IDtVariableCharacteristic varCharacteristic = getAdaptee().getCharacteristic();
    return varCharacteristic.getBaseInfoObjectName();
  }
  
  public BICSComponent getSelection()
  {
    IDtComponent component = getAdaptee().getDefaultValue();
    // A missing default value yields null, so the component adapter is never called with null from
    // here.
    return component == null ? null : BICSComponent.Adapter.adapt(component);
  }
}
