/*
 * Represents one node in a tree of drill requests rooted at a single hierarchy member. Each node
 * carries an expansion depth, an includeSelf flag and a nested DrillOperationCollection of child
 * drills that shares the same key manager, so a given member object always gets the same key
 * anywhere in the tree. Trees are built through the collection, can be pruned with normalize, and
 * are then emitted recursively either as selection-state members or as query view drill
 * operations. compareTo orders operations with nodes before leaves, shallower levels first, then
 * by key.
 */
package com.torvevia.semanticlayer.qt.bics.memberselection;

import com.sap.ip.bi.bics.dataaccess.base.constants.Hierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvDrillOperation;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class DrillOperation implements Comparable<DrillOperation> {

    /**
     * Holds the member together with its optional member path; rootMember below is the same member
     * cast to the query view type.
     */
    final BicsMemberInfo rootMemberInfo;
    final IQvCharacteristicMember rootMember;

    final DrillOperationKey key;
    /**
     * When false, translateAsSelection adds the root's children or child drills instead of the
     * root itself.
     */
    boolean includeSelf = true;

    /**
     * Number of levels to expand below the root; it stays 0 for leaf members because setDepth
     * ignores them.
     */
    private int depth = 0;

    /**
     * Not final because copyFrom replaces it with another operation's collection object.
     */
    DrillOperationCollection childDrills;

    static DrillOperation create(final DrillOperationKeyManager keyManager, final BicsMemberInfo memberInfo, final int depth) {
        return new DrillOperation(keyManager, memberInfo, depth, true);
    }

    static DrillOperation create(final DrillOperationKeyManager keyManager, final BicsMemberInfo memberInfo,
        final int depth, final boolean includeSelf) {
        return new DrillOperation(keyManager, memberInfo, depth, includeSelf);
    }

    private DrillOperation(final DrillOperationKeyManager keyManager, final BicsMemberInfo memberInfo, final int depth,
        final boolean includeSelf) {
        // The child collection reuses this operation's key manager, so keys stay consistent across
        // the whole tree.
        this.childDrills = DrillOperationCollection.create(keyManager);
        this.rootMemberInfo = memberInfo;
        this.rootMember = (IQvCharacteristicMember) memberInfo.getMember();
        this.includeSelf = includeSelf;

        // The key manager matches members by object identity, so a second operation for the same
        // member object gets the identical key.
        this.key = keyManager.getOrCreateKey(this.rootMemberInfo.getMember());

        // Uses ensureDepth instead of assigning directly, so leaf members keep depth 0 and a zero
        // or negative argument leaves depth at 0.
        ensureDepth(depth);
    }

    /**
     * Copies state but not the root or key; childDrills is assigned by reference, so afterwards
     * both operations read and change one shared collection.
     */
    void copyFrom(final DrillOperation other) {
        this.includeSelf = other.includeSelf;
        this.depth = other.depth;
        this.childDrills = other.childDrills;
    }

    /**
     * Only ever raises the depth, e.g. current 2 and ensureDepth(1) keeps 2; setDepth below can
     * also lower it.
     */
    void ensureDepth(final int minDepth) {
        if (minDepth > this.depth) {
            this.setDepth(minDepth);
        }
    }

    void setDepth(final int newDepth) {
        if (!this.rootMember.getType().isNode()) {
            // don't update the depth on a leaf node
            return;
        }

        // set the new depth
        this.depth = newDepth;
    }

    /**
     * Walks the parent chain starting at the root's parent, so a root equal to nodeInfo's member
     * does not count as its own descendant, and any non-node argument returns false.
     */
    boolean isDescendantOf(final BicsMemberInfo nodeInfo) {
        final IInfoObjectMember node = nodeInfo.getMember();

        if (!node.getType().isNode()) {
            return false;
        }

        INode actualAncestor;

        if (this.rootMember.getType().isNode()) {
            actualAncestor = this.rootMember.getNode().getParent();
        }
        else {
            // A member path, when present, supplies the parent along that specific path; otherwise
            // the hierarchy is asked for the parent.
            if (this.rootMemberInfo.hasMemberPath()) {
                actualAncestor = (INode) this.rootMemberInfo.getParent();
            }
            else {
                actualAncestor = this.rootMember.getCharacteristic().getHierarchy().getParent(this.rootMember);
            }
        }

        final INode potentialAncestor = (INode) node;
        // Climbs until getParent returns null, comparing each ancestor with equals.
        while (actualAncestor != null) {
            if (actualAncestor.equals(potentialAncestor)) {
                return true;
            }
            actualAncestor = actualAncestor.getParent();
        }

        return false;
    }

    /**
     * Leaves are treated as lying at the hierarchy's maximum level, which places them below every
     * node in sort order.
     */
    int getRootLevelNumber() {
        if (this.rootMember.getType().isNode()) {
            return this.rootMember.getNode().getLevel().getLevelNumber();
        }
        else {
            return this.rootMember.getCharacteristic().getHierarchy().getMaximumLevel().getLevelNumber();
        }
    }

    IInfoObjectMember getRootMember() {
        return this.rootMember;
    }

    DrillOperationCollection getChildDrillOperations() {
        return this.childDrills;
    }

    /**
     * An operation counts as expanded when it has its own depth or any child drill beneath it.
     */
    boolean isExpanded() {
        return (getDepth() > 0) || !getChildDrillOperations().isEmpty();
    }

    DrillOperationKey getKey() {
        return this.key;
    }

    int getDepth() {
        return this.depth;
    }

    private boolean isLeaf() {
        return !this.rootMember.getType().isNode();
    }

    /**
     * Example: a node at level 1 sorts before a node at level 3, and any node sorts before any
     * leaf; leaf against leaf, or nodes on equal levels, fall back to key order.
     */
    @Override
    public int compareTo(final DrillOperation other) {
        if (isLeaf()) {
            if (other.isLeaf()) {
                return compareKey(other);
            }
            else {
                return 1;
            }
        }
        else {
            if (other.isLeaf()) {
                return -1;
            }
        }

        int result = getRootLevelNumber() - other.getRootLevelNumber();
        if (result != 0) {
            return result;
        }

        return compareKey(other);
    }

    private int compareKey(final DrillOperation other) {
        return getKey().compareTo(other.getKey());
    }

    /**
     * With includeSelf only the root is added, and depth and children are ignored; otherwise
     * leaves add nothing, a positive depth adds exactly one level of direct children whatever its
     * value, and depth 0 delegates to the child drills.
     */
    void translateAsSelection(final IQvCharacteristic characteristic) {
        // translate as selection state
        if (this.includeSelf) {
            characteristic.getSelectionState().addMember(this.rootMember);
        }
        else {
            if (!this.rootMember.getType().isNode()) {
                return;
            }

            final INode node = this.rootMember.getNode();

            if (this.depth > 0) {
                // add all children to selection state
                for (final ICharacteristicMember child : node.getChildren()) {
                    characteristic.getSelectionState().addMember(child);
                }
            }
            else {
                for (final DrillOperation childOp : this.childDrills.values()) {
                    childOp.translateAsSelection(characteristic);
                }
            }
        }
    }

    /**
     * Leaves emit no drill; each node emits one drill whose path is its root, marked EXPANDED or
     * COLLAPSED by isExpanded, and then recurses only into the filtered children.
     */
    void translateAsDrillOperations(final IQueryView queryView) {
        if (!this.rootMember.getType().isNode()) {
            return;
        }

        // translate as drill operations
        final boolean expanded = isExpanded();
        final IQvDrillOperation drill = queryView.createDrillOperation();
        drill.addDrillPathMember(this.rootMember);

        drill.setDrillState(expanded ? Hierarchy.DrillState.EXPANDED : Hierarchy.DrillState.COLLAPSED);

        // an expanded node gets at least drill level 1
        int drillLevel = this.depth;
        // Example: depth 0 with child drills is expanded, so it gets drill level 1 instead of 0.
        if ((drillLevel == 0) && expanded) {
            drillLevel = 1;
        }

        // only raise the drill level, never reset it
        if (drillLevel > drill.getDrillLevel()) {
            drill.setDrillLevel(drillLevel);
        }

        // The parent drill is added before its children, so the query view list holds ancestors
        // ahead of their descendants.
        queryView.getDrillOperations().add(drill);

        // translate the filtered children as drill operations
        for (final DrillOperation child : this.childDrills.getFilteredDrillOperations()) {
            child.translateAsDrillOperations(queryView);
        }
    }

    /**
     * Measures the deepest point reached below this root: the larger of its own depth and each
     * child's result plus one. Example: depth 1 with one child of depth 2 gives max(1, 2+1) = 3.
     */
    private int maxLeafDepth() {
        int result = this.depth;

        for (final DrillOperation childDrill : this.childDrills.values()) {
            final int childDepth = childDrill.maxLeafDepth() + 1;
            if (childDepth > result) {
                result = childDepth;
            }
        }

        return result;
    }

    /**
     * Removes the child drill subtrees whose deepest level (child max leaf depth + 1) equals this drill operation's
     * depth.
     */
    void normalize() {
        // With depth 0 the child drills are the only source of expansion, so all of them are kept.
        if (this.depth == 0) {
            // nothing to do
            return;
        }

        // first, normalize all children
        for (final DrillOperation op : this.childDrills.values()) {
            op.normalize();
        }

        // now remove any children that are no deeper
        final List<DrillOperationKey> toBeRemoved = new ArrayList<DrillOperationKey>();

        for (final Map.Entry<DrillOperationKey, DrillOperation> childEntry : this.childDrills.entrySet()) {
            final DrillOperation childDrill = childEntry.getValue();
            final int childDepth = childDrill.maxLeafDepth() + 1;

            // Example: a parent of depth 2 with a childless child of depth 1 gives 1+1 = 2, so the
            // child is removed; a child reaching 3 stays.
            if (this.depth == childDepth) {
                // child should be removed
                toBeRemoved.add(childEntry.getKey());
            }
        }

        for (final DrillOperationKey childKey : toBeRemoved) {
            this.childDrills.remove(childKey);
        }
    }

    @Override
    public String toString() {
        // Lists only the names of the direct child roots, not their subtrees.
        final StringBuilder sb = new StringBuilder();
        sb.append("DrillOperation [").append("root = '" + this.rootMember.getName() + "'").append(
            ", key = [" + this.key + "]").append(", includeSelf = " + this.includeSelf).append(", depth = " + this.depth)
            .append(", childDrills (roots) = ");
        for (final Map.Entry<DrillOperationKey, DrillOperation> entry : this.childDrills.entrySet()) {
            sb.append("'" + entry.getValue().getRootMember().getName() + "' ");
        }
        sb.append("]");

        return sb.toString();
    }
}
