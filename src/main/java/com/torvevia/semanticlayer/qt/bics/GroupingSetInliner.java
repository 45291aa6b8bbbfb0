package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Visibility;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class can inline a grouping set inside the calculated query view.
 * Inlining is possible if the query view can produce this grouping set, i.e. if the group-by objects of the
 * grouping set match the leading non structure characteristics of the rows axis.
 * An inlined grouping set makes the result of the matching rows axis characteristic visible.
 * <b>This class is not thread safe</b>
 * 
 */

public abstract class GroupingSetInliner {

    /**
     * Inlines the grouping sets of the query into the query view where possible.
     */
    abstract void inline();

    /**
     * Check if the grouping set is inlined
     * It is actually only possible to extract grouping set if the inliner were able to inline the grouping
     * set
     * 
     * @param groupingSet
     *        to be checked
     * @return true if grouping set is inlined
     */
    public abstract boolean isInlined(GroupingSet groupingSet);

    /**
     * Interrogates the runtime configuration to create a specific inliner. If grouping set inlining is
     * enabled then a {@link SimplepGroupingSetInliner} is created, otherwise a
     * {@link NoOpGroupingSetInliner} is created.
     * 
     * @return An inliner
     */
    public static GroupingSetInliner createInlinerAndUpdateQueryView(final IQueryView queryView,
                                                                     final BICSQueryTreeNode queryRootNode) {
        GroupingSetInliner groupingSetInliner = null;
        // The runtime configuration decides. With inlining off, isInlined reports false for every
        // grouping set.
        final boolean inlineGroupingSet = BICSRuntimeConfig.INSTANCE.inlineGroupingSet();
        if (inlineGroupingSet) {
            groupingSetInliner = new SimplepGroupingSetInliner(queryView,
                                                               queryRootNode);
        } else {
            groupingSetInliner = new NoOpGroupingSetInliner();
        }
        // inline() runs before the inliner is returned, so the query view has already been changed
        // when the caller receives it.
        groupingSetInliner.inline();

        return groupingSetInliner;
    }

    /**
     * Grouping set inliner that does nothing
     * 
     */
    public static class NoOpGroupingSetInliner extends GroupingSetInliner {

        NoOpGroupingSetInliner() {
        }

        @Override
        public void inline() {
        }

        @Override
        public boolean isInlined(final GroupingSet groupingSet) {
            // Nothing is inlined, so this is false even for a null grouping set.
            return false;
        }
    }

    /**
     * Inliner that matches grouping sets against the rows axis of the query view
     * 
     */
    public static class SimplepGroupingSetInliner extends GroupingSetInliner {
        private final IQueryView m_queryView;

        private final BICSQueryTreeNode m_queryRootNode;

        private final List<GroupingSet> m_inlinedGroupingSet = new ArrayList<GroupingSet>();

        private List<String> m_mainGroupingSet;

        SimplepGroupingSetInliner(final IQueryView queryView, final BICSQueryTreeNode queryRootNode) {
            this.m_queryView = queryView;
            this.m_queryRootNode = queryRootNode;
        }

        @Override
        public boolean isInlined(final GroupingSet groupingSet) {
            if (groupingSet == null) {
                // Here a null grouping set counts as inlined, unlike in NoOpGroupingSetInliner.
                return true;
            }
            return m_inlinedGroupingSet.contains(groupingSet);
        }

        @Override
        public void inline() {
            // Must be built before canBeInlined, which indexes into it.
            m_mainGroupingSet = extractMainGroupingSet();
            // Only direct children of the root node are examined. Each inlined set is recorded so
            // isInlined can answer later.
            for (final QueryTreeNode child: m_queryRootNode.getChildren()) {
                final GroupingSet groupingSet = child.getGroupingSet();
                if (canBeInlined(groupingSet)) {
                    updateQueryViewWithGroupingSet(groupingSet);
                    m_inlinedGroupingSet.add(groupingSet);
                }
            }

        }

        private void updateQueryViewWithGroupingSet(final GroupingSet groupingSet) {
            final List<String> groupByObjectsIdentifiers = groupingSet.getGroupByObjectsIdentifier();
            final List<String> measuresIdentifiers = groupingSet.getMeasuresIdentifier();
            // Same measure check as canBeInlined, so grouping sets without measures leave the view
            // untouched.
            if (measuresIdentifiers == null || measuresIdentifiers.size() == 0) {
                return; // ignore measure less grouping set
            }
            List<String> groupByObjectsIdentifiersCopy = groupByObjectsIdentifiers;
            if (groupByObjectsIdentifiersCopy == null) {
                groupByObjectsIdentifiersCopy = Collections.emptyList();
            }
            // The group-by count selects the rows axis characteristic that follows the matched
            // prefix. Two group-by objects make index 2 visible; an empty group-by list makes
            // index 0 visible.
            final int index = groupByObjectsIdentifiersCopy.size();
            if (index >= m_mainGroupingSet.size()) {
                return; // all rows axis characteristics are grouped, detail rows already match
            }
            final IQvCharacteristic characteristic = m_queryView.getRowsAxis().getCharacteristics().get(index);
            characteristic.setResultVisibility(Visibility.VISIBLE);
        }

        private boolean canBeInlined(final GroupingSet groupingSet) {
            if (groupingSet == null) {
                return false;
            }
            List<String> groupByObjectsIdentifiers = groupingSet.getGroupByObjectsIdentifier();
            final List<String> measuresIdentifiers = groupingSet.getMeasuresIdentifier();
            if (measuresIdentifiers == null || measuresIdentifiers.size() == 0) {
                return false; // ignore measure less grouping set
            }
            if (groupByObjectsIdentifiers == null) {
                groupByObjectsIdentifiers = Collections.emptyList();
            }
            if (groupByObjectsIdentifiers.size() > m_mainGroupingSet.size()) {
                return false;
            }
            // Group-by names must equal the leading main grouping set entries position by
            // position, so an empty group-by list always matches. For example, xA, xB match a rows
            // axis starting with A, B.
            for (int i = 0; i < groupByObjectsIdentifiers.size(); i++) {
                String identifier = groupByObjectsIdentifiers.get(i);
                identifier = toCharacteristicName(identifier);
                final String mainIdentifier = m_mainGroupingSet.get(i);
                if (!identifier.equals(mainIdentifier)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * The identifier must be at least one character long. For example, xA becomes A.
         */
        private String toCharacteristicName(String identifier) {

            // the characteristic name is the identifier without its first character
            return identifier.substring(1);
        }

        /**
         * Rows axis characteristic names in axis order, with structures left out, so positions
         * line up with the group-by indexes used in canBeInlined.
         */
        private List<String> extractMainGroupingSet() {
            final List<String> names = new ArrayList<String>();
            final IUnmodifiableList<? extends IQvCharacteristic> characteristicsExt = m_queryView.getRowsAxis()
                                                                                                 .getCharacteristicsExt();
            for (final IQvCharacteristic iQvCharacteristic: characteristicsExt) {
                if (iQvCharacteristic.isStructure()) {
                    continue;
                }
                names.add((iQvCharacteristic).getName());
            }
            return names;
        }

    }
}
