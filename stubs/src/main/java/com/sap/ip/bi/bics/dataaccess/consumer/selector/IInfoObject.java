// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.selector;

import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;

public interface IInfoObject {
    String getName();
    IUnmodifiableList<Presentation> getPresentations();
    IUnmodifiableList<Presentation> getPresentationsForType(PresentationType arg0);
}
