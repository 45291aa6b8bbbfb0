/*
 * Defines lookups for where a member key is referenced: whether it appears under more than one
 * path, and how to resolve a member path to a member of a characteristic. The nested Factory
 * builds the implementation from a query's set expressions.
 */
package com.torvevia.semanticlayer.qt.bics.memberselection;

import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.sl.member.MemberPath;
import com.sap.sl.member.impl.MemberPathImpl;

import java.util.List;

interface LinkedNodeInfo {

    // Nested types

    final static class Factory {

        /**
         * Only MemberSetExpression entries contribute, each adding its member key with a path
         * built from its path segments; other expression types are skipped, and an empty list
         * yields an implementation with no nodes.
         */
        static LinkedNodeInfo create(final List<SetExpression> setExpressions) {
            final LinkedNodeInfoImpl linkedNodeInfo = new LinkedNodeInfoImpl();
            for (final SetExpression setExpression : setExpressions) {
                if (setExpression instanceof MemberSetExpression) {
                    final MemberSetExpression memberSetExpression = (MemberSetExpression) setExpression;
                    final String memberKey = memberSetExpression.getMemberKey();
                    final MemberPath nodePath = Utility.createMemberPath(memberSetExpression.getMemberPaths());
                    linkedNodeInfo.addNode(memberKey, nodePath);
                }
            }
            return linkedNodeInfo;
        }
    }

    final static class Utility {

        /**
         * Wraps the segment list in a MemberPathImpl.
         */
        static MemberPath createMemberPath(final List<String> segments) {
            return new MemberPathImpl(segments);
        }
    }

    // Methods

    boolean hasMultipleReferences(String memberKey);

    BicsMemberInfo getMemberByPath(ICharacteristic characteristic, MemberPath memberPath);

}
