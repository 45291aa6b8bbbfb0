// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy;

import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import java.util.*;

public interface IDtHierarchy extends IDtHierarchyBase {
    String getHierarchyName();
    IUnmodifiableList<IDtLevel> getLevels();
    Date getValidFrom();
    Date getValidTo();
    boolean hasValidityTimeSpan();
}
