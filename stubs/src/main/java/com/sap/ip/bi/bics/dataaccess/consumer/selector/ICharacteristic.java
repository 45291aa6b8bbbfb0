// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.selector;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.IRestrictedModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponentList;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;
import java.util.*;

public interface ICharacteristic extends IInfoObject {
    int countMembers(Object selection, Object sorting);
    ILiteralMember createPresentationLiteralMember();
    Object createSelectionComponent(Selection.ComponentType type);
    IUnmodifiableList<IMdHierarchy> getAllMdHierarchies();
    IModifiableList<IAttribute> getAttributesForPresentationType(PresentationType presentationType);
    String getBaseInfoObjectName();
    IQvHierarchy getHierarchy();
    IUnmodifiableList<IMdHierarchy> getMdHierarchies();
    IMdHierarchy getMdHierarchy(String hierarchyName);
    ICharacteristicMember getMember(String memberName);
    ICharacteristicMember getMember(String memberName, Presentation presentation);
    IModifiableList<IAttribute> getMemberAccessAttributes();
    ISelectionCapabilities getMemberAccessSelectionCapabilities();
    Object getMemberByIdentifier(String identifier);
    ValueType getMemberNameValueType();
    List<IInfoObjectMember> getMembers();
    List<IInfoObjectMember> getMembers(IRange range);
    List<IInfoObjectMember> getMembers(int maxCount);
    List<IInfoObjectMember> getMembersSubList(Object selection, Object sorting, int start, int end);
    IComponentList getSelectionState();
    String getText();
    boolean isHierarchyAssigned();
    boolean isStructure();
    void setHierarchy(IMdHierarchy mdHierarchy);
    boolean supportsSelectionState();
}
