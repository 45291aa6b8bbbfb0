/*
 * Static helpers that map BICS selection capabilities to SelectionType values, build
 * VariableAnswer objects whose input strings encode single, interval and multiple values, and work
 * out which structure members count as selected measures. The answer builders join items with "; "
 * and interval bounds with " - ". getSelectedMeasures reads a structure's selection state and
 * expands node members through getDescendants. It then drops members named by excluding equal
 * ranges. It falls back to every structure member when the selection is empty or its processing
 * throws.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristicMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponent;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponentList;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSRange;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSSelectionCapabilities;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructure;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructureMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructureNode;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variables.VariableSubType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IVariableCharacteristic;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Helpers {
    
    /**
     * hasVariableSubType is checked first, so a variable without a subtype yields false without
     * its subtype being read.
     */
    public static boolean isHNV(IProcessorVariable bicsVariable) {
        return bicsVariable.hasVariableSubType()
            && bicsVariable.getVariableSubType() == VariableSubType.HIERARCHY_NODE;
    }

    /**
     * @param bicsVariable
     *            the variable whose selection capabilities are examined
     * @return the selection type of the variable
     */
    public static SelectionType getVariableSelectionType(IProcessorVariable bicsVariable) {
        // Default for variables that are not characteristic member variables; only those are
        // inspected further.
        SelectionType selectionType = SelectionType.SINGLE_VALUE;
        if (bicsVariable instanceof ICharacteristicMemberVariable) {
            ICharacteristicMemberVariable cmv = (ICharacteristicMemberVariable) bicsVariable;
            // The characteristic of such a variable is expected to implement
            // IVariableCharacteristic, as the cast requires.
            IVariableCharacteristic variableCharacteristic = (IVariableCharacteristic) cmv.getCharacteristic();
            // A characteristic without selection state yields NOT_SUPPORTED before its
            // capabilities are read.
            if (!variableCharacteristic.supportsSelectionState()) {
                return SelectionType.NOT_SUPPORTED;
            }
            ISelectionCapabilities capabilities = variableCharacteristic.getSelectionStateCapabilities();
            selectionType = adaptSelectionType(capabilities);
        }

        return selectionType;
    }

    private static SelectionType adaptSelectionType(ISelectionCapabilities capabilities) {
        SelectionType selectionType = SelectionType.SINGLE_VALUE;

        // Checks run in priority order. Range together with multiple components gives
        // COMPLEX_SELECTION even when intervals are also supported. For example, range, multiple
        // and interval all true gives COMPLEX_SELECTION, while range false and interval true gives
        // INTERVAL.
        if (capabilities.supportsRange() && capabilities.supportsMultipleComponents()) {
            selectionType = SelectionType.COMPLEX_SELECTION;
        } else if (capabilities.supportsInterval()) {
            selectionType = SelectionType.INTERVAL;
        } else if (capabilities.supportsMultipleComponents()) {
            selectionType = SelectionType.MULTIPLE_VALUES;
        } else if (capabilities.supportsNodeSelection() || capabilities.supportsSingleMember()) {
            selectionType = SelectionType.SINGLE_VALUE;
        }

        return selectionType;
    }
    
    /**
     * Same decision order as the private overload, applied to the adapter capabilities type.
     */
    public static SelectionType adaptSelectionType(BICSSelectionCapabilities capabilities) {
        SelectionType selectionType = SelectionType.SINGLE_VALUE;

        if (capabilities.supportsRange() && capabilities.supportsMultipleComponents()) {
            selectionType = SelectionType.COMPLEX_SELECTION;
        } else if (capabilities.supportsInterval()) {
            selectionType = SelectionType.INTERVAL;
        } else if (capabilities.supportsMultipleComponents()) {
            selectionType = SelectionType.MULTIPLE_VALUES;
        } else if (capabilities.supportsNodeSelection() || capabilities.supportsSingleMember()) {
            selectionType = SelectionType.SINGLE_VALUE;
        }

        return selectionType;
    }

    /**
     * The constructor flag true marks the answer as skipped, and no input string is set.
     */
    public static IAnswer buildSkippedAnswer(IVariable variable) {
        return new VariableAnswer(variable.getName(), true);
    }

    /**
     * Builds a non-skipped answer whose input string is the value unchanged.
     */
    public static IAnswer buildSingleAnswer(IVariable variable, String value) {
        VariableAnswer result = new VariableAnswer(variable.getName(), false);
        result.setInputString(value);
        return result;
    }

    public static IAnswer buildSingleAnswer(String variableName, String value) {
        VariableAnswer result = new VariableAnswer(variableName, false);
        result.setInputString(value);
        return result;
    }

    /**
     * Bounds "A" and "B" give "A - B", and a null or empty high leaves just the low. A low that
     * already contains ';' or starts with '!' is joined with "; " instead, so "!A" and "B" give
     * "!A; B".
     */
    public static IAnswer buildIntervalAnswer(String variable, String low, String high) {
        VariableAnswer result = new VariableAnswer(variable, false);

        if (low != null) {
            if (high == null || high.isEmpty()) {
                result.setInputString(low);
            } 
            else if (low.contains(";")) {
                result.setInputString(low + "; " + high);
            }
            else if (low.startsWith("!")) {
                result.setInputString(low + "; " + high);
            }
            else {
                result.setInputString(low + " - " + high);
            }
        } 
        else {
            // Without a low bound, a null high gives an empty string, and any other high gives an
            // open-ended " - B"; an empty high gives " - ".
            if (high == null) {
                result.setInputString("");
            } 
            else {
                result.setInputString(" - " + high);
            }
        }

        return result;
    }

    /**
     * Joins values in iteration order, so ["A", "B", "C"] gives "A; B; C" and an empty collection
     * gives "". The separator is added only once the string is non-empty, so leading empty values
     * add no separator.
     */
    public static IAnswer buildMultipleAnswer(String variable, Collection<String> values) {
        VariableAnswer result = new VariableAnswer(variable, false);
        String inputString = "";
        for (String value : values) {
            if (inputString.length() > 0) {
                inputString += "; ";
            }
            inputString += value;
        }
        result.setInputString(inputString);
        return result;
    }

    /**
     * Returns structure members in selection order, with node members followed by their subtrees.
     */
    public static List<BICSStructureMember> getSelectedMeasures(BICSStructure structure) {
        List<BICSStructureMember> selectedMeasures = new ArrayList<BICSStructureMember>();
        
        BICSComponentList selection = structure.getSelectionState();
        // An absent or empty selection means no filter, so every BICSStructureMember is returned
        // in structure order.
        if(selection == null || selection.getComponents().isEmpty()) {
            // use all measures
            for(BICSInfoObjectMember member : structure.getMembers()) {
                if(member instanceof BICSStructureMember) {
                    selectedMeasures.add((BICSStructureMember)member);
                }
            }
        } else {
            try {
                // process measure selection
                List<BICSStructureMember> toRemoveMeasures = new ArrayList<BICSStructureMember>();
                // Null components are skipped. Only SINGLE_MEMBER components and RANGE components
                // with the EQUAL operator contribute members, and other component types and
                // operators are ignored.
                for (BICSComponent component : selection.getComponents()) {
                    if (component == null) {
                        continue;
                    }
                    BICSInfoObjectMember member;
                    if(Selection.ComponentType.SINGLE_MEMBER.equals(component.getType())) {
                        member = component.getSingleMember();
                    } else if(Selection.ComponentType.RANGE.equals(component.getType())) {
                        BICSRange range = (BICSRange)component;
                        if(!Selection.RangeOperator.EQUAL.equals(range.getOperator())) {
                            continue;
                        } else if(!Selection.RangeSign.INCLUDING.equals(range.getSign())) {
                            if(range.getLow() instanceof BICSStructureMember) {
                                toRemoveMeasures.add((BICSStructureMember)range.getLow());
                            }
                            continue;
                        }
                        member = range.getLow();
                    } else {
                        continue;
                    }
                    if (member instanceof BICSStructureMember) {
                        selectedMeasures.add((BICSStructureMember) member);
                        // A selected node pulls in its whole subtree. A member reached twice
                        // appears twice, and removeAll drops every occurrence.
                        if (member.getType().isNode()) {
                            selectedMeasures.addAll(getDescendants((BICSStructureNode) member));
                        }
                    }
                }
              
                // Remove the exclusion measures
                selectedMeasures.removeAll(toRemoveMeasures);
            } catch(Exception e) {
                // If exception when processing selected Measures, return all measures in QueryView
                DevTrace.Info(e, "Exception when processing selected Measures of QueryView, return all measures.");
                // On any exception the partial result is discarded, and the result falls back to
                // all structure members, as for an unfiltered selection.
                selectedMeasures.clear();
                for(BICSInfoObjectMember member : structure.getMembers()) {
                    if(member instanceof BICSStructureMember) {
                        selectedMeasures.add((BICSStructureMember)member);
                    }
                }
            }
        }
        
        return selectedMeasures;
    }
    
    /**
     * Walks depth-first and adds each child before its own descendants: node N with children A
     * (which has child A1) and B gives [A, A1, B]. Every child is cast to BICSStructureMember.
     */
    private static List<BICSStructureMember> getDescendants(BICSStructureNode node) {
        List<BICSStructureMember> descendants = new ArrayList<BICSStructureMember>();
        for (BICSCharacteristicMember child : node.getChildren()) {
            if (child.getType().isNode()) {
                BICSStructureNode childNode = (BICSStructureNode) child;
                descendants.add((BICSStructureMember) child);
                descendants.addAll(getDescendants(childNode));
            } else {
                descendants.add((BICSStructureMember) child);
            }
        }
        return descendants;
    }    
    
    private Helpers() {
    }
}
