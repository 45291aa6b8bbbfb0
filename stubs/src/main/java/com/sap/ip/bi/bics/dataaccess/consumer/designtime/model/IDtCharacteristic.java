// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model;

import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.IRestrictedModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy.IDtHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy.IDtHierarchyBase;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtComponentList;
import java.util.*;

/**
 * Declares only lookups and yes-or-no checks on a characteristic, covering its hierarchies,
 * attributes, presentations, member value type and selection state; nothing sets them.
 */
public interface IDtCharacteristic {
    IDtHierarchyBase getAssignedHierarchy();
    IUnmodifiableList<IDtAttribute> getAttributes();
    String getBaseInfoObjectName();
    IUnmodifiableList<IDtHierarchy> getHierarchies();
    IDtHierarchy getHierarchy(String hierarchyName);
    ValueType getMemberValueType();
    String getName();
    IRestrictedModifiableList<Presentation> getPresentations();
    IUnmodifiableList<IDtAttribute> getRuntimeAttributesForPresentationType(PresentationType presentationType);
    List<Presentation> getRuntimePresentations();
    IDtComponentList getSelectionState();
    String getText();
    boolean isCompound();
    boolean isHierarchyAssigned();
    boolean isStructure();
    boolean supportsDrillDown();
    boolean supportsSelectionState();
}
