// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy;

import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvNode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;
import java.util.*;

public interface IHierarchy extends IMdHierarchy {
    IUnmodifiableList<ILevel> getLevels();
    IMdHierarchy getMdHierarchy();
    List<IInfoObjectMember> getMembers(IRange range);
    ICharacteristicMember getNode(String key);
    IQvNode getParent(ICharacteristicMember member);
    /** The node of the given node type and name; null when the hierarchy holds none. */
    INode getNode(String nodeTypeName, String memberName);
    ILevel getMaximumLevel();
    /** A drill manager over the hierarchy's members, collapsed to its root nodes. */
    IDrillManager createMemberAccessDrillManager();
    /** Whether the same leaf may stand below several nodes. */
    boolean supportsNoneUniqueLeaves();
    IQvNode getParent(IQvStructureMember member);
    IUnmodifiableList<ICharacteristicMember> getRootNodes();
    boolean isActive();
    void setActive(boolean active);
    void setInitialDrillLevel(int level);
}
