/*
 * Static helpers over BICS query views and selector objects. They map presentations to stable
 * indices and adjust caption presentations and result-set access modes on characteristics. They
 * also derive unique names for members and resolve members back from such names, either directly
 * or inside a statistic scope opened on the client's scope manager. Further helpers build BICS
 * level names and list the names of the selected measures of a structure.
 */
package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.mds.olap.protocol.bics.internal.Helpers;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristic;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristicMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructure;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructureMember;
import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.service.localization.ILocalization;
import com.sap.ip.bi.bics.dataaccess.base.IRestrictedModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.MemberType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvResultSetAccessMode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IVariableCharacteristic;

import java.util.ArrayList;
import java.util.List;

public final class BICSHelpers {
    /**
     * The array order defines the index mapping shared by presentationToIndex and
     * indexToPresentation: KEY is 0, DISPLAY_KEY is 2 and DISPLAY_KEY_NOT_COMPOUND is 6.
     * Reordering or inserting entries shifts the indices of existing ones.
     */
    private static Presentation[] SUPPORTED_PRESENTATIONS =
            {  Presentation.KEY, Presentation.TEXT, Presentation.DISPLAY_KEY, Presentation.SHORT_TEXT,
               Presentation.LONG_TEXT, Presentation.MIDDLE_TEXT, Presentation.DISPLAY_KEY_NOT_COMPOUND };

    /**
     * This class can not be instanciated
     */
    private BICSHelpers() {
    }

    /**
     * Compares by identity in a linear scan; it returns -1 for any presentation not in the array,
     * including null.
     */
    public static int presentationToIndex(Presentation presentation) {
        int result = 0;
        for (Presentation supported : SUPPORTED_PRESENTATIONS) {
            if (presentation == supported) {
                return result;
            }
            result++;
        }
        return -1;
    }

    /**
     * Has no range check, so an index outside 0 to 6 throws ArrayIndexOutOfBoundsException,
     * including the -1 that presentationToIndex returns.
     */
    public static Presentation indexToPresentation(int presentationIndex) {
        return SUPPORTED_PRESENTATIONS[presentationIndex];
    }

    /**
     * Add in the ResultSetAccessModes of the specified characteristic the presentation used for the caption Caption will
     * be either TEXT or DISPLAY_KEY if TEXT is not supported
     * 
     * @param characteristic characteristic to add caption presentation
     */
    public static void addPresentationForCaption(IQvCharacteristic characteristic) {
        Presentation captionPresentation;
        // Caption will be either TEXT or DISPLAY_KEY if TEXT is not supported
        if (characteristic.getPresentations().contains(Presentation.TEXT)) {
            captionPresentation = Presentation.TEXT;
        } else if (characteristic.getPresentations().contains(Presentation.DISPLAY_KEY)) {
            captionPresentation = Presentation.DISPLAY_KEY;
        } else {
            captionPresentation = null;
        }

        // When the characteristic offers neither TEXT nor DISPLAY_KEY, its presentations are left
        // unchanged.
        if (captionPresentation != null) {
            IRestrictedModifiableList<Presentation> presentationsForMemberAccess =
                    characteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS);
            // The presence check keeps repeated calls from adding the same presentation twice to
            // the member-access list.
            if (!presentationsForMemberAccess.contains(captionPresentation)) {
                presentationsForMemberAccess.add(captionPresentation);
            }
        }
    }

    /**
     * The label comes from the localization service of the client's BICS application, so its
     * language follows that service.
     */
    public static String getDisplayKeyLocalizedName(BICSClient bicsClient) {
        IApplicationBase application = bicsClient.getAppContext().getBICSApplication();
        ILocalization localizationService = application.getLocalizationService();
        return Presentation.DISPLAY_KEY.getText(localizationService);
    }

    /**
     * Apply or not the "removeEmptyRows" option on all characteristic of the row axis
     * 
     * @param queryView The queryView to update
     * @param removeEmptyRows true if empty rows must be removed, false otherwise
     */
    public static void applyRemoveEmptyRowsOption(IQueryView queryView, boolean removeEmptyRows) {
        IQvResultSetAccessMode accessMode;
        // Only characteristics on the rows axis are changed; the other axes keep their access
        // modes.
        for (IQvCharacteristic characteristic : queryView.getRowsAxis().getCharacteristics()) {
            if (characteristic.supportsResultSetAccessModes()) {
                IUnmodifiableList<IQvResultSetAccessMode> resultSetAccessModes = characteristic.getResultSetAccessModes();
                if (removeEmptyRows) {
                    accessMode = resultSetAccessModes.get("BOOKED_VALUES");
                } else {
                    accessMode = resultSetAccessModes.get("MASTER_DATA");
                }
                // A characteristic that has no mode under the requested name keeps its current
                // mode.
                if (accessMode != null) {
                    characteristic.setResultSetAccessMode(accessMode);
                }
            }
        }
    }

    /**
     * Node members use their node name, or "nodeTypeName/nodeName" when that name is null or
     * empty. MEMBER, FORMULA and LITERAL_MEMBER members use their name, or their display key value
     * when the name is empty. Every other member uses its global member identifier.
     */
    public final static String getUniqueName(IInfoObjectMember member) {

        if ((member instanceof ICharacteristicMember) && (member.getType().isNode())) {
            ICharacteristicMember charMember = (ICharacteristicMember) member;
            String key = charMember.getNode().getNodeName();
            if ((null == key) || (key.length() == 0)) {
                key = charMember.getNode().getNodeType().getName() + "/" + charMember.getNode().getName();
            }
            return key;
        } else if ((member.getType() == MemberType.MEMBER) || (member.getType() == MemberType.FORMULA) || (member.getType() == MemberType.LITERAL_MEMBER)) {
            String retour = member.getName();
            if ((retour == null) || (retour.length() <= 0)) {
                retour = member.getValue(Presentation.DISPLAY_KEY);
            }
            return retour;
        } else {
            // Here IInfoObjectMember is a real characteristic member
            return member.getGlobalMemberIdentifier();
        }

    }

    /**
     * Applies the same rules to the adapter types, except that LITERAL_MEMBER is not in the name
     * branch here, so such members fall through to the global member identifier.
     */
    public final static String getUniqueName(BICSInfoObjectMember member) {
        String uniqueName;
        if ((member instanceof BICSCharacteristicMember) && (member.getType().isNode())) {
            BICSCharacteristicMember charMember = (BICSCharacteristicMember) member;
            uniqueName = charMember.getNode().getNodeName();
            if ((uniqueName == null) || (uniqueName.isEmpty())) {
                uniqueName = charMember.getNode().getNodeTypeName() + "/" + charMember.getNode().getName();
            }
        } else if ((member.getType() == MemberType.MEMBER) || (member.getType() == MemberType.FORMULA)) {
            uniqueName = member.getName();
            if ((uniqueName == null) || (uniqueName.isEmpty())) {
                uniqueName = member.getValue(Presentation.DISPLAY_KEY);
            }
        } else {
            // Here BICSInfoObjectMember is a real characteristic member
            uniqueName = member.getGlobalMemberIdentifier();
        }
        return uniqueName;
    }

    // FIXME for case insensitive use case in this method
    public final static ICharacteristicMember getFirstMemberByUniqueName(final BICSClient bicsClient,
                                                                         final ICharacteristic characteristic,
                                                                         final String selStringMemberUniqueName) {
        // The scope is labelled with the base InfoObject name for variable characteristics and
        // with the characteristic name otherwise, plus the searched name. The finally block closes
        // the scope even when the lookup throws.
        final StatisticSink.Scope scope =
                bicsClient.getScopeManager().openScope("BICSHelpers.getFirstMemberByUniqueName(characteristic, uniqueName)",
                        (characteristic instanceof IVariableCharacteristic) ? //
                                                                              ((IVariableCharacteristic) characteristic).getBaseInfoObjectName() : characteristic.getName(), //
                        selStringMemberUniqueName);
        try {
            return getFirstMemberByUniqueName(characteristic, selStringMemberUniqueName);
        } finally {
            bicsClient.getScopeManager().closeScope(scope);
        }
    }

    /**
     * Returns null for a null name. Otherwise it tries, in order: the hierarchy node and the
     * member by identifier (both only for possibly compound names), then the member by name, then
     * the member by display key.
     */
    public final static ICharacteristicMember getFirstMemberByUniqueName(final ICharacteristic characteristic, final String memberUniqueName) {
        ICharacteristicMember result;

        if (memberUniqueName == null) {
            result = null;
        } else {
            // Maps the empty-key placeholder to its backend form, so "#EMPTY_KEY#" becomes "#"
            // before any lookup.
            String uniqueName = memberUniqueName.replace(BICSClient.EMPTY_KEY_SLSTRING, BICSClient.NOT_ASSIGNED_BWSTRING);
            // Only a slash after the first character counts, so "/A" is not treated as compound
            // while "A/B" is.
            boolean isMaybeCompound = (uniqueName.indexOf('/') > 0);

            result = null;
            if (isMaybeCompound && characteristic.isHierarchyAssigned()) {
                result = characteristic.getHierarchy().getNode(uniqueName);
                if (result != null) {
                    return result;
                }
            }
            if (isMaybeCompound) {
                result = (ICharacteristicMember) characteristic.getMemberByIdentifier(uniqueName);
            }
            if (result != null) {
                return result;
            } else {
                result = (ICharacteristicMember) characteristic.getMember(uniqueName);
                if (result == null) {
                    result = characteristic.getMember(uniqueName, Presentation.DISPLAY_KEY);
                }
            }
        }
        return result;
    }

    /**
     * Returns null when the parent or its node is null. A child without a node is matched on its
     * member name, and one with a node on its node name. The loop does not stop at a match, so the
     * last matching child wins.
     */
    public final static ICharacteristicMember getFirstChildMemberByUniqueName(final ICharacteristicMember parent, final String memberUniqueName) {
        ICharacteristicMember childMember = null;
        if (parent != null) {
            INode parentNode = parent.getNode();
            if (parentNode != null) {
                IUnmodifiableList<ICharacteristicMember> children = parentNode.getChildren();
                for (ICharacteristicMember child : children) {
                    INode childNode = child.getNode();
                    String childUniqueName;
                    if (childNode == null) {
                        childUniqueName = child.getName();
                    } else {
                        childUniqueName = childNode.getNodeName();
                    }
                    if (memberUniqueName.equals(childUniqueName)) {
                        childMember = child;
                    }
                }
            }
        }
        return childMember;
    }

    /**
     * Turns a zero-based level number into a one-based BICS level name: level 0 gives "#1" and
     * level 2 gives "#3".
     */
    public static String buildBicsLevelUniqueName(int iLevelNumber) {
        return '#' + Integer.toString(iLevelNumber + 1);
    }

    /**
     * get the selected measure name list of a measure structure
     * 
     * @param structure
     * @return the list of measure names
     */
    public static List<String> getSelectedMeasureNames(IStructure structure) {
        List<String> measureNames = new ArrayList<String>();

        // Wraps the structure in its adapter so that Helpers.getSelectedMeasures can read it; the
        // names keep the order in which that call returns the measures.
        BICSStructure adaptedStructure = (BICSStructure) BICSCharacteristic.Adapter.adapt(structure);
        List<BICSStructureMember> selectedMeasures = Helpers.getSelectedMeasures(adaptedStructure);

        for (BICSStructureMember mesure : selectedMeasures) {
            measureNames.add(mesure.getName());
        }
        return measureNames;
    }
}
