// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy;

import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvNode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObject;

public interface INode extends ICharacteristicMember {
    int countChildren();
    IUnmodifiableList<ICharacteristicMember> getChildren();
    IUnmodifiableList<ICharacteristicMember> getChildren(int from, int to);
    ILevel getLevel();
    IHierarchy getHierarchy();
    /** The direct children of the node whose level number is at most the given one. */
    IUnmodifiableList<ICharacteristicMember> getChildren(int maxLevelNumber);
    /** Whether the given node stands below this node. */
    boolean isDescendantNode(INode node);
    String getNodeName();
    IInfoObject getNodeType();
    IQvNode getParent();
    boolean hasParent();
    boolean isLeaf();
}
