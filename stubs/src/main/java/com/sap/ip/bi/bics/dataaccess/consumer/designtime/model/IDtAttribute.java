// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model;

import com.sap.ip.bi.bics.dataaccess.base.IRestrictedModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import java.util.*;

public interface IDtAttribute {
    String getName();
    IRestrictedModifiableList<Presentation> getPresentations();
    List<Presentation> getRuntimePresentations();
    String getText();
}
