/*
 * Reshapes an existing query view, result, so that it mirrors a source view while keeping only the
 * requested group-by characteristics and key figures. clone first copies variable inputs and
 * clears every characteristic filter on result. It then picks a key-figure structure, moves
 * characteristics that are not grouped by onto the free axis, and rebuilds the row and column
 * order from the source. Next it aligns the hierarchies, presentations and attributes of each
 * visible characteristic, resets axis and data-cell settings, and copies the view selection and
 * drill operations. Finally it narrows the key-figure selection to the required members and their
 * hierarchy ancestors.
 */
package com.torvevia.mds.olap.protocol.bics.internal.rt;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.bics.dataaccess.base.IRestrictedModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.base.constants.ZeroSuppressionMode;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvDrillOperation;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvNode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

class QueryViewClonerImpl implements QueryViewCloner {
    /**
     * Used for hierarchy assignment through its API facade and for the canSwapAxis test that
     * decides how structures are treated.
     */
    private final BICSClientImpl bicsClient;

    /**
     * Variant whose copyVariables runs on its first call only, so later clone calls on the same
     * instance skip variable copying and submission. The flag is set only after the inherited copy
     * returns, so a call that throws leaves it false and the next call tries again.
     */
    static class QueryViewClonerImplCopyVariablesOnlyOnce extends QueryViewClonerImpl {
        private boolean copyDone = false;

        QueryViewClonerImplCopyVariablesOnlyOnce(BICSClientImpl bicsClient) {
            super(bicsClient);
        }

        @Override
        protected void copyVariables(IQueryView result, IQueryView queryView) throws BICSException {
            if (!copyDone) {
                super.copyVariables(result, queryView);
                copyDone = true;
            }
        }
    }

    QueryViewClonerImpl(BICSClientImpl bicsClient) {
        this.bicsClient = bicsClient;
    }

    /**
     * Clone queryView into result. Set removeEmptyRows to true if rows with all null values should be removed
     *
     * @param result The QueryView which should be transformed to looks like queryView.
     * @param queryView The QueryView we want result to looks like.
     * @param removeEmptyRows true if rows with all null values should be removed, false if not.
     */
    @Override
    public void clone(IQueryView result, IQueryView queryView, Set<String> groupByCharacteristics, Set<String> requiredKeyFigures, boolean removeEmptyRows)
                    throws OlapException {
        // Runs before any other step, so a missing or ambiguous target variable, or a rejected
        // submit, stops the clone with BICSException before result is otherwise changed.
        copyVariables(result, queryView);

        // Drops the member filters of every characteristic of result so that no earlier filter
        // carries over. A characteristic with no selection state or no component list is left as
        // it is.
        for (final IQvCharacteristic characteristic : result.getCharacteristicsExt()) {
            if (characteristic.getSelectionState() != null && characteristic.getSelectionState().getComponents() != null) {
                characteristic.getSelectionState().getComponents().clear();
            }
        }

        /* If there is a keyfigure strucutre, get it */
        // TODO: handle several KF structures : when one is parent or child of the other -> if one is on
        // an axis, the other should also be moved on the axis
        IQvCharacteristic keyFigures = getKFStructureIfAny(result, bicsClient);

        // When no structure qualifies, this name is null, and the equals tests in the axis loops
        // below never match it.
        String keyFiguresStructureName = keyFigures != null ? keyFigures.getName() : null;

        /* Preserve drill state and assigned hierarchy */
        if (keyFigures != null) {
            // The same structure is looked up by name in the source view. When the source has a
            // hierarchy on it, the matching metadata hierarchy is taken from result's structure,
            // assigned and activated there, and given the source's initial drill level.
            final IQvCharacteristic sourceKeyFigures = queryView.getCharacteristic(keyFiguresStructureName);

            if (sourceKeyFigures.isHierarchyAssigned()) {
                final IQvHierarchy sourceHierarchy = sourceKeyFigures.getHierarchy();
                final String hierarchyName = sourceHierarchy.getName();
                final IMdHierarchy hierarchy = keyFigures.getMdHierarchy(hierarchyName);

                // A hierarchy missing from result's metadata is reported as an unchecked
                // RuntimeException rather than as OlapException.
                if (hierarchy == null) {
                    throw new RuntimeException("Hierarchy not found: " + hierarchyName);
                }
                bicsClient.getBicsApiFacade().assignAndActivateHierarchy(keyFigures, hierarchy);
                keyFigures.getHierarchy().setInitialDrillLevel(sourceHierarchy.getInitialDrillLevel());
            }
        }

        final IQvAxis freeAxis = result.getFreeAxis();

        // Two cases are skipped and stay on their axis: a key-figure structure that canSwapAxis
        // rejects, and a structure without key figures that canSwapAxis accepts. These are the
        // same two cases getKFStructureIfAny can select. Plain characteristics and the remaining
        // structure cases go on to the group-by test.
        for (final IQvCharacteristic characteristic : result.getCharacteristicsForDrillDown()) {
            boolean canSwap = bicsClient.canSwapAxis(characteristic.getName());

            if (!canSwap) {
                if (characteristic.isStructure() && ((IStructure) characteristic).containsKeyfigures()) {
                    continue;
                }
            }
            if (canSwap) {
                if (characteristic.isStructure() && !((IStructure) characteristic).containsKeyfigures()) {
                    continue;
                }
            }

            if (!isCharacteristicInGroupBy(groupByCharacteristics, characteristic)) {
                final IQvAxis currentAxis = characteristic.getAxis();

                // Characteristics already on the free axis need no move.
                if (currentAxis.equals(result.getFreeAxis())) {
                    continue;
                }

                // Remove from what they are on the axis and give them back to the free axis to remove them later
                // from the result
                freeAxis.getCharacteristics().add(characteristic);
            }
        }

        // Rebuilds result's row order from the source. Each source row characteristic that is
        // grouped by, or is the chosen key-figure structure, is looked up by name in result and
        // written into slot j. It overwrites the existing entry there or is appended past the end.
        // For example, with source rows [A, K, B, C], key-figure structure K and group-by {A, C},
        // slots 0 to 2 become A, K, C and B is left out. This loop does not touch entries beyond
        // the last slot written.
        List<IQvCharacteristic> queryViewCharactNames = queryView.getRowsAxis().getCharacteristics();
        List<IQvCharacteristic> resultCharactNames = result.getRowsAxis().getCharacteristics();

        int j = 0;
        for (int i = 0; i < queryViewCharactNames.size(); i++) {
            IQvCharacteristic characteristic = queryViewCharactNames.get(i);

            if (isCharacteristicInGroupBy(groupByCharacteristics, characteristic)
                            || characteristic.getName().equals(keyFiguresStructureName)) {
                if (j < resultCharactNames.size()) {
                    resultCharactNames.set(j, result.getCharacteristic(characteristic.getName()));
                }
                else {
                    resultCharactNames.add(result.getCharacteristic(characteristic.getName()));
                }
                j++;
            }
        }

        // Same reordering for the columns axis, with j restarting at zero.
        queryViewCharactNames = queryView.getColumnsAxis().getCharacteristics();
        resultCharactNames = result.getColumnsAxis().getCharacteristics();

        j = 0;
        for (int i = 0; i < queryViewCharactNames.size(); i++) {
            IQvCharacteristic characteristic = queryViewCharactNames.get(i);

            if (isCharacteristicInGroupBy(groupByCharacteristics, characteristic)
                            || characteristic.getName().equals(keyFiguresStructureName)) {
                if (j < resultCharactNames.size()) {
                    resultCharactNames.set(j, result.getCharacteristic(characteristic.getName()));
                }
                else {
                    resultCharactNames.add(result.getCharacteristic(characteristic.getName()));
                }
                j++;
            }
        }

        /* Copy attributes presentations */
        List<IQvCharacteristic> visibleCharacts = new ArrayList<IQvCharacteristic>(result.getColumnsAxis().getCharacteristics());
        // Columns come first, then rows. The new ArrayList holds its own copy of the elements, so
        // the loop below does not iterate the axis lists directly.
        visibleCharacts.addAll(result.getRowsAxis().getCharacteristics());

        for (final IQvCharacteristic visibleCharacteristic : visibleCharacts) {
            // Every characteristic now on rows or columns must exist in the source under the same
            // name, otherwise a RuntimeException stops the clone.
            IQvCharacteristic sourceCharacteristic = queryView.getCharacteristic(visibleCharacteristic.getName());

            if (sourceCharacteristic == null) {
                throw new RuntimeException("Characteristic not found: " + visibleCharacteristic.getName());
            }

            // When the source has a hierarchy, result is given the same hierarchy by name unless
            // it already has it, and only a fresh assignment takes the source's initial drill
            // level. In both cases the active flag is then aligned with the source. Without a
            // source hierarchy, result's hierarchy is unassigned.
            if (sourceCharacteristic.isHierarchyAssigned()) {
                final IQvHierarchy sourceHierarchy = sourceCharacteristic.getHierarchy();
                String uniqueHierarchyName = sourceHierarchy.getName();

                if (!visibleCharacteristic.isHierarchyAssigned()
                                || !uniqueHierarchyName.equals(visibleCharacteristic.getHierarchy().getName())) {
                    final IMdHierarchy hierarchy = sourceCharacteristic.getMdHierarchy(uniqueHierarchyName);

                    if (hierarchy == null) {
                        throw new RuntimeException("Hierarchy not found: " + uniqueHierarchyName);
                    }
                    bicsClient.getBicsApiFacade().assignAndActivateHierarchy(visibleCharacteristic, hierarchy);

                    // keep source initial drill level
                    final IQvHierarchy visibleHierarchy = visibleCharacteristic.getHierarchy();
                    visibleHierarchy.setInitialDrillLevel(sourceHierarchy.getInitialDrillLevel());
                }

                if (visibleCharacteristic.isHierarchyAssigned()) {
                    // align active state of hierarchies between source and clone
                    final boolean isSourceHierarchyActive = sourceHierarchy.isActive();
                    final IQvHierarchy visibleHierarchy = visibleCharacteristic.getHierarchy();
                    final boolean isVisibleHierarchyActive = visibleHierarchy.isActive();

                    if (isVisibleHierarchyActive != isSourceHierarchyActive) {
                        visibleHierarchy.setActive(isSourceHierarchyActive);
                    }
                }
            }
            else {
                bicsClient.getBicsApiFacade().unassignHierarchy(visibleCharacteristic);
            }

            // Presentations and attributes are replaced, not merged, and only for the RESULT_SET
            // presentation type.
            copyPresentations(visibleCharacteristic, sourceCharacteristic);
            copyAttributes(visibleCharacteristic, sourceCharacteristic);
        }

        // Hierarchy state is switched off on both axes, while the symmetric drill mode follows the
        // matching source axis.
        result.getColumnsAxis().setHierarchyState(false);
        result.getColumnsAxis().setSymmetricDrillMode(queryView.getColumnsAxis().hasSymmetricDrillMode());
        result.getRowsAxis().setHierarchyState(false);
        result.getRowsAxis().setSymmetricDrillMode(queryView.getRowsAxis().hasSymmetricDrillMode());

        // Disable zero tuple suppression on both axes
        result.getColumnsAxis().setZeroTupleSuppressionMode(ZeroSuppressionMode.NONE);
        result.getRowsAxis().setZeroTupleSuppressionMode(ZeroSuppressionMode.NONE);

        // Every data cell of result loses its detail and result calculations and its cumulation,
        // whatever the source sets.
        for (IQvDataCell dataCell : result.getDataCells()) {
            // reset detail/result calculations and cumulation
            dataCell.setDetailCalculation(DataCell.DetailCalculation.NONE);
            dataCell.setResultCalculation(DataCell.ResultCalculation.NONE);
            dataCell.setCumulation(false);
        }

        // Selection State
        copySelectionState(result, queryView);

        // Drill paths
        copyDrillOperations(result, queryView, groupByCharacteristics);

        // For keyfigure structures, management of displayed key figures.
        // We must display the required keyfigures and their ancestors in the hierarchy.
        if (keyFigures != null && keyFigures.getSelectionState() != null) {
            // We have to add the upper key figures in the hierarchy in case of compound keyfigures!
            Set<String> requiredAncestorKFs = new TreeSet<String>();
            // Runs only when the structure has an active hierarchy. For each required key figure
            // that is a structure member with a parent node, the parent and all of its ancestors
            // are collected. A parent already collected is skipped, because its whole ancestor
            // path was added with it. The names are then added to requiredKeyFigures itself, so
            // the caller's set grows. For example, required {X} with X under P under R becomes {X,
            // P, R}.
            if (keyFigures.isHierarchyAssigned() && keyFigures.getHierarchy().isActive()) {
                for (String kf : requiredKeyFigures) {
                    IInfoObjectMember member = keyFigures.getMember(kf);
                    if (member != null && member instanceof IQvStructureMember) {
                        IQvNode parent = keyFigures.getHierarchy().getParent((IQvStructureMember) member);
                        if (parent != null && !requiredAncestorKFs.contains(parent.getName())) {
                            requiredAncestorKFs.addAll(getAncestorPath(parent));
                        }
                    }
                }
                requiredKeyFigures.addAll(requiredAncestorKFs);
            }

            // Removes each single-member component whose member name is not required and records
            // that name. Components of any other type are kept.
            Iterator<IComponent> componentIter = keyFigures.getSelectionState().getComponents().iterator();
            // As a TreeSet, it collapses duplicate names, and the exclusion ranges below are added
            // in name order.
            Set<String> removeKF = new TreeSet<String>();
            while (componentIter.hasNext()) {
                final IComponent component = componentIter.next();
                // We remove all the keyfigures selections that are not required
                if (component.getType().equals(Selection.ComponentType.SINGLE_MEMBER)) {
                    final String memberName = component.getSingleMember().getName();
                    if (requiredKeyFigures.contains(memberName)) {
                        continue;
                    }
                    else {
                        removeKF.add(memberName);
                        componentIter.remove();
                    }
                }
            }

            // Exclude each removed keyfigure explicitly
            for (String kf : removeKF) {
                // Each removed name gets its own EXCLUDING EQUAL range, whose low value is the
                // member that BICSHelpers finds by unique name.
                final IRange range = (IRange) keyFigures.createSelectionComponent(Selection.ComponentType.RANGE);
                range.setSign(Selection.RangeSign.EXCLUDING);
                range.setOperator(Selection.RangeOperator.EQUAL);
                range.setLow(BICSHelpers.getFirstMemberByUniqueName(keyFigures, kf));
                keyFigures.getSelectionState().add(range);
            }
        }

        // Empty-row handling is applied last, after all axis, selection and drill changes.
        BICSHelpers.applyRemoveEmptyRowsOption(result, removeEmptyRows);
    }

    /**
     * Searches the drill-down characteristics of the given view.
     */
    private static IQvCharacteristic getKFStructureIfAny(IQueryView result, BICSClient bicsClient) throws OlapException {
        final IUnmodifiableList<? extends IQvCharacteristic> characteristics = result.getCharacteristicsForDrillDown();
        return getKFStructureIfAny(bicsClient, characteristics);
    }

    /**
     * Returns the first structure, in list order, that either holds key figures and is rejected by
     * canSwapAxis, or holds none and is accepted by it. Returns null when no structure matches.
     * For example, a key-figure structure that can be swapped is passed over, and a following
     * non-key-figure structure that can be swapped is returned.
     */
    private static IQvCharacteristic getKFStructureIfAny(BICSClient bicsClient, final IUnmodifiableList<? extends IQvCharacteristic> characteristics)
                    throws OlapException {
        IQvCharacteristic keyFigures = null;

        for (final IQvCharacteristic characteristic : characteristics) {
            if (!characteristic.isStructure()) {
                continue;
            }

            boolean reverse_it = bicsClient.canSwapAxis(characteristic.getName());

            if (((IStructure) characteristic).containsKeyfigures()) {
                if (reverse_it) {
                    continue;
                }
                keyFigures = characteristic;
            }
            else {
                if (!reverse_it) {
                    continue;
                }
                keyFigures = characteristic;
            }
            break;
        }
        return keyFigures;
    }

    /**
     * Matches by exact characteristic name, and groupByCharacteristics must not be null.
     */
    private static boolean isCharacteristicInGroupBy(Set<String> groupByCharacteristics, IQvCharacteristic characteristic) {
        return groupByCharacteristics.contains(characteristic.getName());
    }

    private static void copySelectionState(IQueryView result, IQueryView queryView) {
        result.getSelectionState().copyContent(queryView.getSelectionState());
    }

    /**
     * Replaces all drill operations of result. A source drill operation is copied only when its
     * characteristic is grouped by and is not on result's free axis. clone calls this after moving
     * characteristics, so the test sees their final axes. Each copy keeps the drill state and
     * level, and maps every drill path member, in order, to result's member with the same global
     * identifier.
     */
    private static void copyDrillOperations(IQueryView result, IQueryView queryView, Set<String> groupByCharacteristics) {
        IModifiableList<IQvDrillOperation> resultDrillOperations = result.getDrillOperations();

        resultDrillOperations.clear();

        // Copy the drill operations of group by characteristics, except those on the free axis
        IModifiableList<IQvDrillOperation> queryViewDrillOperations = queryView.getDrillOperations();

        for (IQvDrillOperation queryViewDrillOperation : queryViewDrillOperations) {
            IQvCharacteristic characteristic = queryViewDrillOperation.getCharacteristicForDrillOperation();

            if (groupByCharacteristics.contains(characteristic.getName())) {
                // Check that it is not moved to the free axis
                final IQvCharacteristic resultCharacteristic = result.getCharacteristic(characteristic.getName());

                if (resultCharacteristic.getAxis().equals(Axis.FREE)) {
                    continue;
                }

                final IQvDrillOperation resultDrillOperation = result.createDrillOperation();
                final int count = queryViewDrillOperation.getDrillPathCount();
                resultDrillOperation.setDrillState(queryViewDrillOperation.getDrillState());

                for (int cpt = 0; cpt < count; cpt++) {
                    IQvCharacteristicMember member = queryViewDrillOperation.getDrillPathElement(cpt).getCharacteristicMember();

                    IQvCharacteristicMember resultMember = (IQvCharacteristicMember) result.getCharacteristic(member.getCharacteristic().getName()).getMemberByIdentifier(member.getGlobalMemberIdentifier());
                    resultDrillOperation.addDrillPathMember(resultMember);
                }

                resultDrillOperation.setDrillLevel(queryViewDrillOperation.getDrillLevel());

                resultDrillOperations.add(resultDrillOperation);
            }
        }
    }

    /**
     * Rebuilds the target's RESULT_SET attribute list. The list is cleared, then each source
     * attribute is looked up by name on the target, given the source's presentations and appended
     * in source order. An attribute missing on the target throws RuntimeException, leaving the
     * list partly filled.
     */
    private static void copyAttributes(final IQvCharacteristic visibleCharacteristic, final IQvCharacteristic sourceCharacteristic) {
        IModifiableList<IAttribute> visibleAttributes = visibleCharacteristic.getAttributesForPresentationType(PresentationType.RESULT_SET);
        visibleAttributes.clear();

        for (IAttribute attribute : sourceCharacteristic.getAttributesForPresentationType(PresentationType.RESULT_SET)) {
            IAttribute visibleAttribute = visibleCharacteristic.getAttribute(attribute.getName());
            if (visibleAttribute == null) {
                throw new RuntimeException("Attribute not found: " + attribute.getName());
            }
            IRestrictedModifiableList<Presentation> attributePresentations = visibleAttribute.getPresentationsForType(PresentationType.RESULT_SET);
            attributePresentations.clear();
            attributePresentations.addAll(attribute.getPresentationsForType(PresentationType.RESULT_SET));
            visibleAttributes.add(visibleAttribute);
        }
    }

    /**
     * Replaces the target's RESULT_SET presentations with those of the source.
     */
    private static void copyPresentations(final IQvCharacteristic visibleCharacteristic, final IQvCharacteristic sourceCharacteristic) {
        IRestrictedModifiableList<Presentation> characteristicvisiblePresentations = visibleCharacteristic.getPresentationsForType(PresentationType.RESULT_SET);
        characteristicvisiblePresentations.clear();
        characteristicvisiblePresentations.addAll(sourceCharacteristic.getPresentationsForType(PresentationType.RESULT_SET));
    }

    /**
     * Copies only the input variables that support and hold an input string, and each needs
     * exactly one target variable with the same technical name, else BICSException. After the loop
     * the target processor submits once, and a false result is reported as BICSException. A source
     * without variables leaves the target untouched and nothing is submitted.
     */
    protected void copyVariables(IQueryView targetView, IQueryView sourceView) throws BICSException {
        if (sourceView.hasVariables()) {
            final IVariableProcessor resultProcessor = targetView.getVariableProcessor();

            for (IProcessorVariable variable : sourceView.getVariableProcessor().getInputVariables()) {
                // Copy string inputs to the single target variable with the same technical name
                if (variable.supportsStringInput() && variable.hasInputString()) {
                    final List<IProcessorVariable> candidates = resultProcessor.getVariablesByTechnicalName(variable.getTechnicalName());
                    if (candidates.size() != 1) {
                        throw new BICSException("Could not find a single processor variable matching : " + variable.getName());
                    }
                    IProcessorVariable resultVariable = candidates.get(0);
                    String inputString = variable.getInputString();
                    resultVariable.setInputString(inputString);
                }
            }
            if (!resultProcessor.submitVariables()) {
                throw new BICSException("Wrong variable inputs");
            }
        }
    }

    /**
     * Lists the given node and then each ancestor up to the root, nearest first. For node P under
     * R, where R has no parent, the result is [P, R]. A null node gives an empty list.
     */
    private List<String> getAncestorPath(IQvNode parent) {
        List<String> path = new ArrayList<String>();
        if (parent != null) {
            path.add(parent.getName());
            while (parent.hasParent()) {
                parent = parent.getParent();
                path.add(parent.getName());
            }
        }
        return path;
    }
}
