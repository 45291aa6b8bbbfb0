// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model;

import com.sap.ip.bi.base.application.base.IUnmodifiableList;

public interface IDtStructure extends IDtCharacteristic {
    boolean containsKeyFigures();
    IUnmodifiableList<IDtStructureMember> getMembers();
}
