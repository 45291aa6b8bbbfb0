// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.selector;

import com.sap.ip.bi.bics.dataaccess.base.IRestrictedModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;

public interface IAttribute {
    String getName();
    IRestrictedModifiableList<Presentation> getPresentations();
    IRestrictedModifiableList<Presentation> getPresentationsForType(PresentationType type);
    String getText();
}
