/*
 * Stores drill operations in a TreeMap keyed by DrillOperationKey, so iteration follows key order
 * (member identity, unique name, then ordinal), not DrillOperation.compareTo. New entries get
 * their keys from the shared key manager. getOrAddNewDrillOperation returns an existing entry
 * unchanged, while addNewDrillOperation replaces any entry under the same key.
 * getFilteredDrillOperations decides which entries become query view drill operations.
 */
package com.torvevia.semanticlayer.qt.bics.memberselection;

import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class DrillOperationCollection {

    private final DrillOperationKeyManager keyManager;
    /**
     * Ordering and lookup both rely on DrillOperationKey.compareTo rather than on equals and
     * hashCode.
     */
    private final Map<DrillOperationKey, DrillOperation> delegate = new TreeMap<DrillOperationKey, DrillOperation>();

    /**
     * DrillOperationCollection factory.
     * 
     * @return A DrillOperationCollection.
     */
    public static DrillOperationCollection create(final DrillOperationKeyManager keyManager) {
        return new DrillOperationCollection(keyManager);
    }

    private DrillOperationCollection(final DrillOperationKeyManager keyManager) {
        this.keyManager = keyManager;
    }

    private Map<DrillOperationKey, DrillOperation> getDelegate() {
        return this.delegate;
    }

    private DrillOperationKeyManager getKeyManager() {
        return this.keyManager;
    }

    public DrillOperation get(final DrillOperationKey key) {
        return getDelegate().get(key);
    }

    public DrillOperation put(final DrillOperationKey key, final DrillOperation value) {
        return getDelegate().put(key, value);
    }

    /**
     * Copies entries only; the DrillOperation objects end up shared between both collections.
     */
    public void putAll(final DrillOperationCollection m) {
        getDelegate().putAll(m.getDelegate());
    }

    public void clear() {
        getDelegate().clear();
    }

    public DrillOperation remove(final DrillOperationKey key) {
        return getDelegate().remove(key);
    }

    public boolean isEmpty() {
        return getDelegate().isEmpty();
    }

    /**
     * Returns the TreeMap's live view, so it must not be modified by adding entries while it is
     * being iterated.
     */
    public Collection<DrillOperation> values() {
        return getDelegate().values();
    }

    /**
     * Keeps every expanded operation and drops a collapsed one when any expanded operation in this
     * collection has a root member with the same name. Example: two keys for member "A", one
     * expanded and one collapsed, leaves only the expanded one, while two collapsed "A" entries
     * are both kept. The inner scan makes this quadratic in the collection size.
     */
    public Collection<DrillOperation> getFilteredDrillOperations() {
        // Snapshot of the values, so both loops see a fixed list.
        final List<DrillOperation> drillOps = new ArrayList<DrillOperation>(values());
        final List<DrillOperation> filteredDrillOps = new ArrayList<DrillOperation>(drillOps.size());

        for (final DrillOperation candidateDrillOp : drillOps) {

            if (candidateDrillOp.isExpanded()) {
                filteredDrillOps.add(candidateDrillOp);
                continue;
            }

            boolean skipDrillOp = false;

            for (final DrillOperation drillOp : drillOps) {
                if (!drillOp.isExpanded()) {
                    continue;
                }

                final boolean sameMemberName = drillOp.getRootMember().getName().equals(
                    candidateDrillOp.getRootMember().getName());
                if (sameMemberName) {
                    skipDrillOp = true;
                    break;
                }
            }

            if (!skipDrillOp) {
                filteredDrillOps.add(candidateDrillOp);
            }
        }

        return filteredDrillOps;
    }

    public Set<Map.Entry<DrillOperationKey, DrillOperation>> entrySet() {
        return getDelegate().entrySet();
    }

    /**
     * For an existing entry the depth argument is ignored, so callers must call ensureDepth
     * themselves to raise it.
     */
    public DrillOperation getOrAddNewDrillOperation(final BicsMemberInfo memberInfo, final int depth) {
        final DrillOperationKey key = getKeyManager().getOrCreateKey(memberInfo.getMember());
        DrillOperation drillOperation = get(key);

        if (drillOperation == null) {
            drillOperation = addNewDrillOperation(key, memberInfo, depth);
        }

        return drillOperation;
    }

    public DrillOperation addNewDrillOperation(final IQvCharacteristicMember member, final int depth) {
        final BicsMemberInfo memberInfo = BicsMemberInfo.create(member);
        return addNewDrillOperation(memberInfo, depth);
    }

    /**
     * Calls put, so an entry already stored under this key is replaced, together with its child
     * tree.
     */
    public DrillOperation addNewDrillOperation(final BicsMemberInfo memberInfo, final int depth) {
        final DrillOperationKey key = this.keyManager.getOrCreateKey(memberInfo.getMember());
        return addNewDrillOperation(key, memberInfo, depth);
    }

    private DrillOperation addNewDrillOperation(final DrillOperationKey key, final BicsMemberInfo memberInfo,
        final int depth) {
        // The new operation gets includeSelf true through the three-argument create.
        final DrillOperation drillOperation = DrillOperation.create(getKeyManager(), memberInfo, depth);
        put(key, drillOperation);

        return drillOperation;
    }

    @Override
    public String toString() {
        final String NL = System.getProperty("line.separator");
        final StringBuilder sb = new StringBuilder();
        sb.append(
            "DrillOperationCollection (" + this.delegate.size() + (this.delegate.size() > 1 ? " entries" : " entry")
                + ")" + NL);
        for (final Map.Entry<DrillOperationKey, DrillOperation> entry : getDelegate().entrySet()) {
            sb.append(" * key = " + entry.getKey().toString() + NL);
            sb.append("   operation = " + entry.getValue() + NL);
        }

        return sb.toString();
    }

}
