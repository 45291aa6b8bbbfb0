/*
 * Serves as the sort and equality key for drill operations. It compares by member object identity
 * first, then by the unique name from BICSHelpers, then by the ordinal the key manager assigned.
 * The ordinal keeps distinct member objects that share a unique name apart in the TreeMap.
 */
package com.torvevia.semanticlayer.qt.bics.memberselection;

import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;

final class DrillOperationKey implements Comparable<DrillOperationKey> {

    private final ICharacteristicMember member;
    private final String uniqueName;
    /**
     * Boxed so compareTo can use Integer.compareTo.
     */
    private final Integer keyId;

    private static final int COMPARETO_EQUALS = 0;

    static DrillOperationKey create(final ICharacteristicMember member, final int keyId) {
        final String uniqueName = BICSHelpers.getUniqueName(member);
        return new DrillOperationKey(member, uniqueName, keyId);
    }

    private DrillOperationKey(final ICharacteristicMember member, final String uniqueName, final int keyId) {
        this.member = member;
        this.uniqueName = uniqueName;
        this.keyId = keyId;
    }

    /**
     * Example: distinct member objects, both named "X", with ordinals 3 and 5 give the ordinal-3
     * key first; the same member object compares equal whatever the ordinals.
     */
    @Override
    public int compareTo(final DrillOperationKey other) {
        final int compareTo;

        // identity compare first; equals() also relies on compareTo
        if (this.member == other.member) {
            compareTo = COMPARETO_EQUALS;
        }
        else {
            // different member objects: compare on unique name
            final int compareOnNames = this.uniqueName.compareTo(other.uniqueName);
            if (compareOnNames != COMPARETO_EQUALS) {
                compareTo = compareOnNames;
            }
            else {
                // same unique name: compare based on the keyId
                compareTo = this.keyId.compareTo(other.keyId);
            }
        }

        return compareTo;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = (prime * result) + ((this.member == null) ? 0 : this.member.hashCode());
        result = (prime * result) + ((this.uniqueName == null) ? 0 : this.uniqueName.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final DrillOperationKey other = (DrillOperationKey) obj;
        // Equality is defined through compareTo, so map lookups by equals and TreeMap ordering
        // agree.
        return (compareTo(other) == COMPARETO_EQUALS);
    }

    @Override
    public String toString() {
        return "DrillOperationKey [" + "member hash = " + this.member.hashCode() + ", " + "uniqueName = '"
            + this.uniqueName + "']";
    }
}
