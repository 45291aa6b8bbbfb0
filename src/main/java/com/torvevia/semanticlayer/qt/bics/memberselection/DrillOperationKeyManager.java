/*
 * Issues exactly one DrillOperationKey per member object, matching members by identity. Each new
 * key takes the next ordinal, so member objects with equal unique names still sort in a stable
 * order.
 */
package com.torvevia.semanticlayer.qt.bics.memberselection;

import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;

import java.util.IdentityHashMap;
import java.util.Map;

final class DrillOperationKeyManager {

    /**
     * IdentityHashMap compares members with ==, so equal but distinct member objects get separate
     * keys.
     */
    private final Map<ICharacteristicMember, DrillOperationKey> drillOperationKeys = new IdentityHashMap<ICharacteristicMember, DrillOperationKey>();
    private int keyOrdinal;

    /**
     * DrillOperationKeyManager factory.
     * 
     * @return A DrillOperationKeyManager.
     */
    public static DrillOperationKeyManager create() {
        return new DrillOperationKeyManager();
    }

    private DrillOperationKeyManager() {
    }

    public DrillOperationKey getOrCreateKey(final ICharacteristicMember member) {
        DrillOperationKey key = this.drillOperationKeys.get(member);
        if (key == null) {
            // Post-increment: the first key gets ordinal 0, the next 1, and so on.
            key = DrillOperationKey.create(member, this.keyOrdinal++);
            this.drillOperationKeys.put(member, key);
        }

        return key;
    }

    /**
     * The ordinal counter is not reset, so keys created after clearing never reuse an earlier
     * ordinal.
     */
    public void clear() {
        this.drillOperationKeys.clear();
    }
}
