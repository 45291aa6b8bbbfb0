/*
 * Records, for each member key, the distinct member paths under which it was referenced, and
 * resolves paths to BICS members through a cache. The Factory fills it through addNode;
 * hasMultipleReferences then reports whether a key occurs under more than one distinct path.
 * getMemberByPath walks a characteristic segment by segment and caches each outcome, misses
 * included.
 */
package com.torvevia.semanticlayer.qt.bics.memberselection;

import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.sl.member.MemberPath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class LinkedNodeInfoImpl implements LinkedNodeInfo {

    // Fields

    private final Map<String, Set<MemberPath>> linkedNodeMap = new HashMap<String, Set<MemberPath>>();

    /**
     * The cache belongs to this instance and lives as long as it does.
     */
    private final MemberCache memberCache = new MemberCache();

    // Properties

    private Map<String, Set<MemberPath>> getLinkedNodes() {
        return linkedNodeMap;
    }

    // LinkedNodeInfo API

    @Override
    public boolean hasMultipleReferences(final String memberKey) {
        // An unknown key yields null and therefore false; exactly one recorded path also gives
        // false.
        final Set<MemberPath> paths = getMembertPaths(memberKey);
        return (paths != null) && paths.size() > 1;
    }

    @Override
    public final BicsMemberInfo getMemberByPath(final ICharacteristic characteristic, final MemberPath memberPath) {
        return this.memberCache.getMemberByPath(characteristic, memberPath);
    }

    // methods

    void addNode(final String memberKey, final MemberPath parentPath) {
        // Creates the path set the first time a key is seen.
        if (!getLinkedNodes().containsKey(memberKey)) {
            getLinkedNodes().put(memberKey, new HashSet<MemberPath>());
        }
        final Set<MemberPath> nodePaths = getLinkedNodes().get(memberKey);
        nodePaths.add(parentPath);
    }

    private Set<MemberPath> getMembertPaths(final String memberKey) {
        return getLinkedNodes().get(memberKey);
    }

    // Nested Member Cache Types

    private static final class MemberCache {

        /**
         * Values can be null, which records a path that could not be resolved.
         */
        private final Map<MemberCacheKey, BicsMemberInfo> cachedMembers = new HashMap<MemberCacheKey, BicsMemberInfo>();

        // Constructors

        MemberCache() {
        }

        // Methods

        BicsMemberInfo getMemberByPath(final ICharacteristic characteristic, final MemberPath memberPath) {
            final MemberCacheKey key = MemberCacheKey.create(characteristic, memberPath);

            final BicsMemberInfo bicsMemberInfo;
            // Uses containsKey rather than a null check on get, so a cached miss (null) is
            // returned without searching again.
            if (getCachedMembers().containsKey(key)) {
                bicsMemberInfo = getCachedMembers().get(key);
            }
            else {
                bicsMemberInfo = findMemberByPath(characteristic, memberPath);
                getCachedMembers().put(key, bicsMemberInfo);
            }

            return bicsMemberInfo;
        }

        // Properties

        private Map<MemberCacheKey, BicsMemberInfo> getCachedMembers() {
            return this.cachedMembers;
        }

        // Internal Utility Methods

        private static final BicsMemberInfo findMemberByPath(final ICharacteristic characteristic,
            final MemberPath memberPath) {
            // Resolves the first segment as a member by unique name in the characteristic and each
            // later segment as a child of the previous member; any miss yields null. Example: path
            // [A, B, C] finds A, then child B of A, then child C of B, giving info for C with path
            // list [A, B, C].
            BicsMemberInfo bicsMemberInfo = null;

            // find the member segment by segment using BICSHelpers
            final List<ICharacteristicMember> pathNodes = new ArrayList<ICharacteristicMember>();
            // The first segment is read unconditionally, so the path needs at least one segment.
            ICharacteristicMember member = BICSHelpers.getFirstMemberByUniqueName(characteristic, memberPath
                .getSegment(0));
            if (member != null) {
                pathNodes.add(member); // parent
                final int segmentCount = memberPath.getSegmentsCount();
                if (segmentCount > 1) {
                    for (int i = 1; i < segmentCount; i++) {
                        member = BICSHelpers.getFirstChildMemberByUniqueName(member, memberPath.getSegment(i));
                        if (member == null) {
                            break;
                        }
                        pathNodes.add(member);
                    }
                }

                // A null here means the walk stopped early, so the partial match is discarded.
                if (member != null) {
                    bicsMemberInfo = BicsMemberInfo.create(member, pathNodes);
                }
            }

            return bicsMemberInfo;
        }

        // Nested Member Cache Key Type

        private static final class MemberCacheKey {

            private final ICharacteristic characteristic;
            private final MemberPath memberPath;

            // Constructor

            static MemberCacheKey create(final ICharacteristic characteristic, final MemberPath memberPath) {
                return new MemberCacheKey(characteristic, memberPath);
            }

            private MemberCacheKey(final ICharacteristic characteristic, final MemberPath memberPath) {
                this.characteristic = characteristic;
                this.memberPath = memberPath;
            }

            // Object API

            @Override
            public int hashCode() {
                final int prime = 31;
                int result = 1;
                result = (prime * result) + ((this.characteristic == null) ? 0 : this.characteristic.hashCode());
                result = (prime * result) + ((this.memberPath == null) ? 0 : this.memberPath.hashCode());
                return result;
            }

            /**
             * Characteristics count as equal when their names match, and paths are compared with
             * MemberPath.equals.
             */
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
                final MemberCacheKey other = (MemberCacheKey) obj;
                if (this.characteristic == null) {
                    if (other.characteristic != null) {
                        return false;
                    }
                }
                else if (!this.characteristic.getName().equals(other.characteristic.getName())) {
                    return false;
                }
                if (this.memberPath == null) {
                    if (other.memberPath != null) {
                        return false;
                    }
                }
                else if (!this.memberPath.equals(other.memberPath)) {
                    return false;
                }
                return true;
            }
        }
    }

}
