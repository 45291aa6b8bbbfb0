package com.torvevia.semanticlayer.qt.bics.memberselection;

import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.ILevel;

/**
 * A collection of hierarchy "fragments", each of which can be expressed as a drill on one member.
 * 
 * The fragments are kept as a tree of drill operations.
 */
public interface DrillForest extends SelectionTranslator {

  /**
   * Selects every member; members collected so far are dropped.
   */
  void addAllMembers();

  /**
   * Like addAllMembers, but the drill stops the given distance below the roots.
   */
  void addHierarchyMembersByDistance(int distance);

  /**
   * A depth of 0 means the member only, without descendants.
   */
  void addMember(BicsMemberInfo memberInfo, boolean self, int depth);

  void addMember(IQvCharacteristicMember node, boolean self, int depth);

  void addMember(final String parentMemberKey, boolean self, int depth);

  void addLevel(ILevel level);

  /**
   * Normalizes the collected members: a selected level range is expanded into drill operations, and roots that are
   * not selected themselves are replaced by their children.
   */
  void normalize();

  /**
   * @see LinkedNodeInfo
   */
  boolean hasLinkedNodeInfo();

  /**
   * @see LinkedNodeInfo
   */
  LinkedNodeInfo getLinkedNodeInfo();

  /**
   * @see LinkedNodeInfo
   */
  void setLinkedNodeInfo(LinkedNodeInfo info);

}
