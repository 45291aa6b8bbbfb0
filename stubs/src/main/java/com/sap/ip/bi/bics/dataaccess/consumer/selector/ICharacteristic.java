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
    int countMembers(Object arg0, Object arg1);
    ILiteralMember createPresentationLiteralMember();
    Object createSelectionComponent(Selection.ComponentType arg0);
    IUnmodifiableList<IMdHierarchy> getAllMdHierarchies();
    IModifiableList<IAttribute> getAttributesForPresentationType(PresentationType presentationType);
    String getBaseInfoObjectName();
    IQvHierarchy getHierarchy();
    IUnmodifiableList<IMdHierarchy> getMdHierarchies();
    IMdHierarchy getMdHierarchy(String arg0);
    ICharacteristicMember getMember(String arg0);
    ICharacteristicMember getMember(String arg0, Presentation arg1);
    IModifiableList<IAttribute> getMemberAccessAttributes();
    ISelectionCapabilities getMemberAccessSelectionCapabilities();
    Object getMemberByIdentifier(String arg0);
    ValueType getMemberNameValueType();
    List<IInfoObjectMember> getMembers();
    List<IInfoObjectMember> getMembers(IRange arg0);
    List<IInfoObjectMember> getMembers(int arg0);
    List<IInfoObjectMember> getMembersSubList(Object arg0, Object arg1, int arg2, int arg3);
    IComponentList getSelectionState();
    String getText();
    boolean isHierarchyAssigned();
    boolean isStructure();
    void setHierarchy(IMdHierarchy arg0);
    boolean supportsSelectionState();
}
