/*
 * Adapts a design-time component list, a composite selection whose parts are themselves
 * components. getComponents passes each part through the generic component adapter, so every part
 * is wrapped by whatever BICSComponent that adapter picks for it.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponent;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponentList;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtComponentList;

import java.util.ArrayList;
import java.util.List;

public final class DtComponentList
  extends DtComponent
  implements BICSComponentList
{
  public DtComponentList(IDtComponentList dtComponentList)
  {
    super(dtComponentList);
  }
  
  /**
   * The cast is sound, because the only constructor takes an IDtComponentList.
   */
  IDtComponentList getAdaptee()
  {
    return (IDtComponentList)super.getAdaptee();
  }
  
  /**
   * Builds a new list on each call. A null component list gives an empty result; otherwise the
   * order and count match the wrapped list.
   */
  public List<? extends BICSComponent> getComponents()
  {
    List<? extends IDtComponent> dtComponents = getAdaptee().getComponents();
    List<BICSComponent> adaptedComponents = new ArrayList<BICSComponent>();
    if (dtComponents != null) {
      for (IDtComponent dtComponent : dtComponents)
      {
        BICSComponent adaptedComponent = BICSComponent.Adapter.adapt(dtComponent);
        adaptedComponents.add(adaptedComponent);
      }
    }
    return adaptedComponents;
  }
}
