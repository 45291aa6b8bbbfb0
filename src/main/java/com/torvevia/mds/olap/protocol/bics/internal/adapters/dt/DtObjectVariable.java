/*
 * Intermediate adapter for object variables. It only narrows the adaptee to IDtObjectVariable and
 * lets subclasses such as the hierarchy variable adapter narrow it further.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSObjectVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtObjectVariable;

public class DtObjectVariable
  extends DtVariable
  implements BICSObjectVariable
{
  public DtObjectVariable(IDtObjectVariable dtVariable)
  {
    super(dtVariable);
  }
  
  IDtObjectVariable getAdaptee()
  {
    return (IDtObjectVariable)super.getAdaptee();
  }
}
