/*
 * Builds, for one hierarchy characteristic, a forest of DrillOperation trees and turns it into a
 * selection state or query-view drill operations. addMember hangs each member under the drill of
 * its nearest ancestor already in roots, or makes it a new root and moves descendant roots beneath
 * it. addLevel only records a level range; normalize expands that range, replaces roots that do
 * not include themselves by their children and normalizes each root, working on whatever was added
 * before it runs. addAllMembers and addHierarchyMembersByDistance clear roots and switch to
 * drilling every hierarchy root node. roots and every drill share one key manager, which dispose
 * clears.
 */
package com.torvevia.semanticlayer.qt.bics.memberselection;

import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Hierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvDrillOperation;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvNode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IDrillManager;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IDrillManagerNode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.ILevel;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

final class DrillForestImpl implements DrillForest {

  private final IQvCharacteristic characteristic;
  /**
   * Top-level drills keyed by member key; every other collected member sits nested in some root's
   * childDrills.
   */
  private final DrillOperationCollection roots;

  /**
   * Consulted only for relative-depth adds when the runtime config measures depth from the root.
   */
  private final RelativeDepthNodeManager relativeDepthNodeManager;

  /**
   * Depth used by addMemberWithRelativeDepth; 0 unless passed to the second constructor.
   */
  private int relativeDepth;

  /**
   * Once set, translation ignores roots: selection state is left alone and drills cover every
   * hierarchy root.
   */
  private boolean allMembers;

  /**
   * Depth for all-members drilling; a negative value, including this initial -1, means
   * DRILL_LEVEL_MAX.
   */
  private int distance = -1;

  /**
   * drillRangeTop and drillRangeBottom are set together by the first addLevel and cleared together
   * by normalize, so either both are null or both are set.
   */
  private ILevel drillRangeTop;

  private ILevel drillRangeBottom;

  private LinkedNodeInfo linkedNodeInfo;

  DrillForestImpl(final IQvCharacteristic characteristic) {
    this.characteristic = characteristic;
    // Created before roots because the collection is built on this same key manager.
    this.drillOperationKeyManager = DrillOperationKeyManager.create();
    this.roots = DrillOperationCollection.create(drillOperationKeyManager);
    this.relativeDepthNodeManager = new RelativeDepthNodeManager();
    this.relativeDepth = 0;
  }

  DrillForestImpl(final IQvCharacteristic characteristic, final int relativeDepth) {
    this(characteristic);
    this.relativeDepth = relativeDepth;
  }

  private final DrillOperationKeyManager drillOperationKeyManager;

  private DrillOperationKeyManager getKeyManager() {
    return drillOperationKeyManager;
  }

  @Override
  public void dispose() {
    getKeyManager().clear();
  }

  @Override
  public boolean hasLinkedNodeInfo() {
    return getLinkedNodeInfo() != null;
  }

  @Override
  public LinkedNodeInfo getLinkedNodeInfo() {
    return this.linkedNodeInfo;
  }

  @Override
  public void setLinkedNodeInfo(final LinkedNodeInfo linkedNodeInfo) {
    this.linkedNodeInfo = linkedNodeInfo;
  }

  @Override
  public int getRelativeDepth() {
    return this.relativeDepth;
  }

  @Override
  public void addLevel(final ILevel viewLevel) {
    // Keeps the smallest and largest level numbers seen, e.g. levels 3, 1, 2 give top 1 and bottom
    // 3.
    if (drillRangeTop == null || viewLevel.getLevelNumber() < drillRangeTop.getLevelNumber()) {
      drillRangeTop = viewLevel;
    }
    if (drillRangeBottom == null || (drillRangeBottom.getLevelNumber() < viewLevel.getLevelNumber())) {
      drillRangeBottom = viewLevel;
    }
  }

  @Override
  public boolean translateAsSelectionState() {
    // In all-members mode, success is reported without adding any member to the selection state.
    if (allMembers) {
      return true;
    }
    if (roots.isEmpty()) {
      // false tells the caller that no member selection was collected.
      return false;
    } else {
      for (DrillOperation op : roots.values()) {
        op.translateAsSelection(this.characteristic);
      }
      return true;
    }
  }

  @Override
  public void translateAsDrillOperations() {
    if (allMembers) {
      // Without a distance, drills go DRILL_LEVEL_MAX levels deep;
      // addHierarchyMembersByDistance(2) drills two levels instead.
      if (distance < 0) {
        translateAsDrillOperations(DRILL_LEVEL_MAX);
      } else {
        translateAsDrillOperations(distance);
      }
    } else {
      final IQueryView queryView = characteristic.getQueryView();
      // Only the drills returned by getFilteredDrillOperations become query-view drill operations,
      // while selection translation walks all root values.
      for (DrillOperation op : roots.getFilteredDrillOperations()) {
        op.translateAsDrillOperations(queryView);
      }
    }
  }

  private static final int DRILL_LEVEL_MAX = 127;

  private void translateAsDrillOperations(final int depth) {
    // Outside all-members mode or without a hierarchy, nothing is added.
    if (allMembers && characteristic.getHierarchy() != null) {
      final IQueryView queryView = characteristic.getQueryView();
      final IModifiableList<IQvDrillOperation> drillOperations = queryView.getDrillOperations();
      for (ICharacteristicMember root : characteristic.getHierarchy().getRootNodes()) {
        // One drill operation per hierarchy root node is registered in the query view's list, then
        // configured in place.
        final IQvDrillOperation drillOp = queryView.createDrillOperation();
        drillOperations.add(drillOp);
        // @todo: we could/should check the match with the hierarchy root member
        // @todo: if this solves issues the add-with-self we will need the same check
        drillOp.addDrillPathMember((IQvCharacteristicMember) root);
        // A depth of 0 leaves the root collapsed; any other depth, e.g. 3, expands it down that
        // many levels.
        if (0 == depth) {
          drillOp.setDrillState(Hierarchy.DrillState.COLLAPSED);
        } else {
          drillOp.setDrillState(Hierarchy.DrillState.EXPANDED);
          drillOp.setDrillLevel(depth);
        }
      }
    } else {
      return;
    }
  }

  @Override
  public void addAllMembers() {
    // allMembers stays set afterwards; nothing here resets it.
    roots.clear();
    allMembers = true;
  }

  @Override
  public void addHierarchyMembersByDistance(final int depth) {
    roots.clear();
    allMembers = true;
    // Stored for translateAsDrillOperations, which passes it as the drill level of every hierarchy
    // root.
    distance = depth;
  }

  @Override
  public void addMember(final String parentMemberKey, final boolean self, final int depth) {
    ICharacteristicMember member = BICSHelpers.getFirstMemberByUniqueName(characteristic, parentMemberKey);
    // A member resolved by unique name carries no path, so its ancestors come from the hierarchy.
    final BicsMemberInfo bicsMemberInfo = BicsMemberInfo.create(member);
    addMember(bicsMemberInfo, self, depth, false);
  }

  // Method for supporting the Relative Depth use case.
  @Override
  public void addMemberWithRelativeDepth(final String parentMemberKey, final boolean self) {
    ICharacteristicMember member = BICSHelpers.getFirstMemberByUniqueName(characteristic, parentMemberKey);
    final BicsMemberInfo bicsMemberInfo = BicsMemberInfo.create(member);
    // Uses the depth stored on this forest, not a per-call depth, and marks the add as relative.
    addMember(bicsMemberInfo, self, getRelativeDepth(), true);
  }

  /**
   * Calling with depth of 0 means self-only.
   */
  @Override
  public void addMember(final IQvCharacteristicMember node, final boolean self, final int depth) {
    addMember(BicsMemberInfo.create(node), self, depth, false);
  }

  @Override
  public void addMember(final BicsMemberInfo parentInfo, final boolean self, final int depth) {
    addMember(parentInfo, self, depth, false);
  }

  private void addMember(final BicsMemberInfo nodeInfo, final boolean self, final int requestedDepth,
          final boolean isRelativeDepth) {
    // May be replaced below by the depth adjusted against the topmost relative-depth node.
    int depth = requestedDepth;
    // Every added member is treated as a query-view member; later casts to INode rely on that as
    // well.
    final IQvCharacteristicMember node = (IQvCharacteristicMember) nodeInfo.getMember();

    if (isRelativeDepth
            && BICSRuntimeConfig.INSTANCE.depthRelativeTo() == BICSRuntimeConfig.DepthRelativeTo.root) {
      // A hierarchy node uses its own level; a leaf uses its parent's level plus one, e.g. parent
      // at level 3 gives 4; a leaf without parent or hierarchy counts as level 0.
      int nodeLevelNumber = 0;
      if (node.getType().isNode()) {
        nodeLevelNumber = node.getNode().getLevel().getLevelNumber();
      } else {
        if (characteristic.getHierarchy() != null) {
          final IQvNode parent = characteristic.getHierarchy().getParent(node);
          if (parent != null) {
            nodeLevelNumber = parent.getLevel().getLevelNumber() + 1;
          }
        }
      }

      // Nodes deeper than the top node's level plus its depth are dropped; this call may also make
      // this node the new top.
      if (this.relativeDepthNodeManager.skipNode(nodeLevelNumber, depth)) {
        return;
      }

      // Existing roots are pruned and re-depthed first, because the top node may have just moved
      // up.
      this.relativeDepthNodeManager.updateRootNodes(roots);
      // E.g. top at level 2 with depth 3 and this node at level 4 give 2 + 3 - 4 = 1.
      depth = this.relativeDepthNodeManager.getAdjustedRelativeDepth(nodeLevelNumber);
    }

    // A drill already exists for this member among the roots: depth is merged through ensureDepth
    // and the self flag only ever turns on.
    DrillOperation currentRoot = roots.get(getKeyManager().getOrCreateKey(node));
    if (currentRoot != null) {
      currentRoot.ensureDepth(depth);
      currentRoot.includeSelf |= self;
      return;
    }

    // Parent source, in order: the hierarchy node's parent, the member path, then the
    // characteristic's hierarchy.
    INode ancestor = null;
    if (node.getType().isNode()) {
      final INode hierarchyNode = node.getNode();
      ancestor = hierarchyNode.getParent();
    } else if (nodeInfo.hasMemberPath()) {
      ancestor = (INode) nodeInfo.getParent();
    } else {
      if (characteristic.getHierarchy() != null) {
        ancestor = characteristic.getHierarchy().getParent(node);
      }
    }
    // Walks upward to the nearest ancestor that is already a root; if none is found, currentRoot
    // stays null.
    while (ancestor != null) {
      final DrillOperationKey ancestorDrillOperationKey = getKeyManager().getOrCreateKey(ancestor);
      currentRoot = roots.get(ancestorDrillOperationKey);
      if (currentRoot != null) {
        break;
      }
      ancestor = ancestor.getParent();
    }

    if (currentRoot != null) {
      // Creates or reuses intermediate drills from that root down to this member.
      final DrillOperation child = connect(nodeInfo, currentRoot);
      child.ensureDepth(depth);
      child.includeSelf |= self;
    } else {
      // just add the new root
      final DrillOperation newRoot = DrillOperation.create(getKeyManager(), nodeInfo, depth, self);
      // do the plural opposite of above: if this new root is an ancestor of any existing "root"
      // we drill from here to the former root
      final Collection<DrillOperationKey> declassedRoots = new ArrayList<DrillOperationKey>();
      // Any existing root lying below the new member is re-created under it along the connecting
      // path.
      for (DrillOperation rootDrillOperation : roots.values()) {
        if (rootDrillOperation.isDescendantOf(nodeInfo)) {
          final DrillOperation op = connect(rootDrillOperation.rootMemberInfo, newRoot);
          // The former root's settings and subtree carry over to its new position.
          op.copyFrom(rootDrillOperation);
          declassedRoots.add(op.getKey());
        }
      }
      // Removal happens after the loop, so roots is not changed while its values are iterated.
      for (DrillOperationKey declassed : declassedRoots) {
        roots.remove(declassed);
      }
      roots.put(getKeyManager().getOrCreateKey(node), newRoot);
    }
  }

  // need to create a unit test for this.
  private static DrillOperation connect(final BicsMemberInfo bottomNodeInfo,
          final DrillOperation ancestorDrill) {
    // Precondition: this member must be an ancestor of the bottom node, since the upward walk
    // stops only on reaching it.
    final INode target = (INode) ancestorDrill.rootMember; // fixme: member
    final LinkedList<BicsMemberInfo> ancestorStack = new LinkedList<BicsMemberInfo>();
    final IQvCharacteristicMember bottomNode = (IQvCharacteristicMember) bottomNodeInfo.getMember();
    INode ancestor;
    if (bottomNodeInfo.hasMemberPath()) {
      ancestor = (INode) bottomNodeInfo.getParent();
    } else {
      if (bottomNode.getType().isNode()) {
        ancestor = bottomNode.getNode().getParent();
      } else {
        final IHierarchy hierarchy = bottomNode.getCharacteristic().getHierarchy();
        ancestor = hierarchy.getParent(bottomNode);
      }
    }
    // E.g. target A and path A, B, C, D give the stack [B, C, D], excluding the target.
    ancestorStack.addLast(bottomNodeInfo);
    while (!target.equals(ancestor)) {
      final BicsMemberInfo ancestorInfo = BicsMemberInfo.create(ancestor);
      ancestorStack.addFirst(ancestorInfo);
      ancestor = ancestor.getParent();
    }
    // walk down from the ancestor drill along the path, reusing or creating a child drill for each member
    DrillOperation currentOperation = ancestorDrill;
    // Intermediate drills are created with depth 0, or reused when a child drill for that member
    // already exists.
    for (BicsMemberInfo intermediateMemberInfo : ancestorStack) {
      final DrillOperation childDrill = currentOperation.childDrills.getOrAddNewDrillOperation(
              intermediateMemberInfo, 0);
      currentOperation = childDrill;
    }
    return currentOperation;
  }

  @Override
  public void normalize() {
    if (drillRangeTop != null) {
      // A range starting at the top level becomes all-members mode with distance equal to the
      // bottom level, which also clears roots.
      if (drillRangeTop.getLevelNumber() == 0) {
        addHierarchyMembersByDistance(drillRangeBottom.getLevelNumber());
        drillRangeTop = null;
        drillRangeBottom = null;
      }
    }
    boolean foundRealRoots = false;
    // Snapshot of roots before range expansion; when non-empty it limits which range nodes are
    // added below.
    DrillOperationCollection myPreviousRoot = DrillOperationCollection.create(getKeyManager());
    // re-calculating drillRangeTop if it needs to be moved up to an existing root.
    if (!roots.isEmpty()) {
      if (drillRangeBottom != null) {
        myPreviousRoot.putAll(roots);
        for (DrillOperation op : roots.values()) {
          // each root is handled on its own; no hierarchy fragments are shared between roots.
          final int rootNodeLevelNumber = op.rootMember.getNode().getLevel().getLevelNumber();
          // A root above the range top with a range-bottom node under it moves the range top up to
          // the root's level.
          if (rootNodeLevelNumber < drillRangeTop.getLevelNumber()) {
            IDrillManager drillManager = this.characteristic.getHierarchy().createMemberAccessDrillManager();
            drillManager.drillToLevel(drillRangeBottom.getLevelNumber());
            for (IDrillManagerNode node : drillManager.getNodes()) {
              final IQvCharacteristicMember qvNode = (IQvCharacteristicMember) node.getCharacteristicMember();
              if (qvNode.getType().isNode()) {
                if (qvNode.getNode().getLevel().getLevelNumber() == drillRangeBottom.getLevelNumber()) {
                  if (op.rootMember.getNode().isDescendantNode(qvNode.getNode())) {
                    drillRangeTop = op.rootMember.getNode().getLevel();
                    // Leaves only the node loop; the remaining roots are still examined and may
                    // move the top further up.
                    break; // break out of loop over all (not just selected) nodes
                  }
                }
              }
            }
          }
        }
      }
    }
    if (drillRangeBottom != null) {
      IDrillManager drillManager = this.characteristic.getHierarchy().createMemberAccessDrillManager();
      drillManager.drillToLevel(drillRangeBottom.getLevelNumber());
      // The range is only set when both ends are set, so drillRangeTop is non-null here.
      int depth = drillRangeBottom.getLevelNumber() - drillRangeTop.getLevelNumber();
      for (IDrillManagerNode node : drillManager.getNodes()) {
        final IQvCharacteristicMember qvNode = (IQvCharacteristicMember) node.getCharacteristicMember();
        if (qvNode.getType().isNode()) {
          // a node on the top level is added with the remaining depth, and its children one level further.
          final BicsMemberInfo nodeInfo = BicsMemberInfo.create(qvNode);
          final int nodeLevelNumber = qvNode.getNode().getLevel().getLevelNumber();
          if (nodeLevelNumber == drillRangeTop.getLevelNumber()) {
            // E.g. range levels 2 to 4: a level-2 node gets depth 2, and its children get 1.
            depth = drillRangeBottom.getLevelNumber() - nodeLevelNumber;
            if (!myPreviousRoot.isEmpty()) {
              // only nodes that match one of the previous roots are added
              for (DrillOperation op : myPreviousRoot.values()) {
                if (op.rootMember.getNode().equals(qvNode.getNode())) {
                  roots.addNewDrillOperation(nodeInfo, depth);
                  for (ICharacteristicMember child : qvNode.getNode()
                          .getChildren(drillRangeBottom.getLevelNumber())) {
                    roots.addNewDrillOperation((IQvCharacteristicMember) child, depth - 1);
                  }
                }
              }
            } else {
              roots.addNewDrillOperation(nodeInfo, depth);
              for (ICharacteristicMember child : qvNode.getNode().getChildren(
                      drillRangeBottom.getLevelNumber())) {
                roots.addNewDrillOperation((IQvCharacteristicMember) child, depth - 1);
              }
            }
          } else if (nodeLevelNumber == drillRangeBottom.getLevelNumber() - 1
                  || nodeLevelNumber == drillRangeTop.getLevelNumber() - 1) {
            // add all direct children; this may add more members than expected.
            for (ICharacteristicMember child : qvNode.getNode().getChildren(
                    drillRangeBottom.getLevelNumber())) {
              // with previous roots, the child is added once per matching previous root.
              if (!myPreviousRoot.isEmpty()) {
                for (DrillOperation op : myPreviousRoot.values()) {
                  // With previous roots, a child is added once per matching root: when
                  // isDescendantNode relates that root's node to qvNode, or when the child is a
                  // leaf whose parent sits just above the range bottom.
                  if (op.rootMember.getNode().isDescendantNode(qvNode.getNode())
                          || (!child.getType().isNode() && nodeLevelNumber == drillRangeBottom.getLevelNumber() - 1)) {
                    roots.addNewDrillOperation((IQvCharacteristicMember) child, 0);
                  }
                }
              } else {
                // Without previous roots, every child of such a node is added as a self-only
                // drill.
                roots.addNewDrillOperation((IQvCharacteristicMember) child, 0);
              }
            }
          }
        }
      }
    }

    // roots that are not selected themselves are replaced by their children, until every root includes itself
    while (!foundRealRoots) {
      // Each pass removes at most one root and then restarts, because roots has changed.
      foundRealRoots = true;
      for (Map.Entry<DrillOperationKey, DrillOperation> entry : roots.entrySet()) {
        DrillOperation rootDrillOperation = entry.getValue();
        if (!rootDrillOperation.includeSelf) {
          roots.remove(entry.getKey());
          foundRealRoots = false;
          // E.g. a depth-2 root that excludes itself is replaced by its children with depth 1; at
          // depth 0 its children are not expanded this way.
          final int expectedDepth = rootDrillOperation.getDepth() - 1;
          if (expectedDepth >= 0) {
            if (rootDrillOperation.getRootMember() instanceof INode) {
              // every child of the node becomes a root with the remaining depth
              for (ICharacteristicMember child : ((INode) rootDrillOperation.getRootMember())
                      .getChildren()) {
                final DrillOperationKey childKey = getKeyManager().getOrCreateKey(child);
                final DrillOperation childDrillOperation = rootDrillOperation.childDrills.get(childKey);
                if (childDrillOperation == null) {
                  // no drill exists yet for this child, so a new one is added
                  roots.addNewDrillOperation((IQvCharacteristicMember) child, expectedDepth);
                } else {
                  // An existing child drill is reused, marked as included and given at least the
                  // remaining depth.
                  childDrillOperation.includeSelf = true;
                  childDrillOperation.ensureDepth(expectedDepth);
                  roots.put(childKey, childDrillOperation);
                }
              }
              // The children have replaced this root; leave the entry loop so the while loop
              // rescans roots.
              break;
            }
          }
          // With no depth left, or a root that is not an INode, only the already collected child
          // drills are promoted to roots.
          for (Map.Entry<DrillOperationKey, DrillOperation> childEntry : rootDrillOperation.childDrills
                  .entrySet()) {
            roots.put(childEntry.getKey(), childEntry.getValue());
          }
          break;
        }
      }
    }
    for (DrillOperation op : roots.values()) {
      // Every remaining root now counts as selected itself before its own normalization.
      op.includeSelf = true;
      op.normalize();
    }
  }

  static class RelativeDepth {

    private static final int MIN_RELATIVE_DEPTH = 0;

    private static final int MAX_RELATIVE_DEPTH = 127;

    private static final int RELATIVE_DEPTH_ALL = -1;

    /**
     * -1, negative values and values above 127 all yield 127, e.g. 200 gives 127 and 5 stays 5.
     */
    static final int adjust(final int relativeDepth) {
      final int adjustedRelativeDepth;
      if (relativeDepth == RELATIVE_DEPTH_ALL) {
        adjustedRelativeDepth = MAX_RELATIVE_DEPTH;
      } else if (relativeDepth < MIN_RELATIVE_DEPTH) {
        adjustedRelativeDepth = MAX_RELATIVE_DEPTH;
      } else if (relativeDepth > MAX_RELATIVE_DEPTH) {
        adjustedRelativeDepth = MAX_RELATIVE_DEPTH;
      } else {
        adjustedRelativeDepth = relativeDepth;
      }
      return adjustedRelativeDepth;
    }

  }

  /**
   * Tracks the topmost node level seen for relative depth selections, together with its depth. Depths of nodes
   * below are adjusted so that no node reaches deeper than the top node's level plus its depth.
   */
  private static class RelativeDepthNodeManager {

    private final int LEVELNUMBER_UNSET = -1;

    /**
     * Level of the topmost relative-depth node seen so far; -1 until the first node arrives.
     */
    private int topNodeLevelNumber = LEVELNUMBER_UNSET;

    /**
     * Depth requested for that top node; together with its level it sets the deepest allowed
     * level.
     */
    private int topNodeRelativeDepth = 0;

    RelativeDepthNodeManager() {
    }

    /**
     * Note side effect: sets the top node level and depth to the given parameters when the top level is unset or
     * lies below the given level.
     * 
     * @param nodeLevelNumber
     * @param relativeDepth
     * @return true if the node lies below the top node and is out of bounds
     */
    boolean skipNode(final int nodeLevelNumber, final int relativeDepth) {
      boolean skipNode = false;
      // A node on the top level is kept, but its requested depth does not replace the top's depth.
      if (topNodeLevelNumber != LEVELNUMBER_UNSET && topNodeLevelNumber <= nodeLevelNumber) {
        if (nodeLevelNumber > topNodeLevelNumber) {
          skipNode = isOutOfBounds(nodeLevelNumber);
        }
      } else {
        // The first node, or any node above the current top, becomes the new top with its own
        // depth.
        topNodeLevelNumber = nodeLevelNumber;
        topNodeRelativeDepth = relativeDepth;
      }
      return skipNode;
    }

    /**
     * Removes roots that are out of bounds and adjusts the depth of the remaining ones.
     */
    void updateRootNodes(final DrillOperationCollection roots) {
      // Removal goes through the iterator so the map can shrink while it is being walked.
      final Iterator<Map.Entry<DrillOperationKey, DrillOperation>> it = roots.entrySet().iterator();
      while (it.hasNext()) {
        final Map.Entry<DrillOperationKey, DrillOperation> entry = it.next();
        final int levelNumber = entry.getValue().getRootLevelNumber();
        if (isOutOfBounds(levelNumber)) {
          it.remove();
        } else {
          entry.getValue().setDepth(getAdjustedRelativeDepth(levelNumber));
        }
      }
    }

    int getAdjustedRelativeDepth(final int nodeLevelNumber) {
      // E.g. top level 1 with depth 2 gives a level-2 root depth 1 and a level-3 root depth 0.
      final int adjustedRelativeDepth = topNodeLevelNumber + topNodeRelativeDepth - nodeLevelNumber;
      return adjustedRelativeDepth;
    }

    /**
     * Returns true if nodes at the level of nodeLevelNumber lie deeper than allowed.
     */
    private boolean isOutOfBounds(final int nodeLevelNumber) {
      // E.g. top level 1 with depth 2 allows levels up to 3; level 4 is out of bounds.
      return nodeLevelNumber > topNodeLevelNumber + topNodeRelativeDepth;
    }

  }

}
