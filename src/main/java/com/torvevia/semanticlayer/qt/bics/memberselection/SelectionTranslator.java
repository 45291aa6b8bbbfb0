package com.torvevia.semanticlayer.qt.bics.memberselection;

import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;

/**
 * Encapsulates methods required to support translating member selections into drill operations or selection state, depending on
 * any member selection / member selection completions that might exist within a query spec.
 * 
 */
public interface SelectionTranslator {

    /**
     * Allows adding members into this SelectionTranslator.
     * 
     * @param memberName The name of the member.
     * @param addChildren Adding children indicator.
     */
    void addMemberWithRelativeDepth(final String memberName, final boolean addChildren);

    /**
     * Gets the maximal relative depth that this Drill Forest contains.
     * 
     * @return The maximal relative depth that this Drill Forest contains.
     */
    int getRelativeDepth();

    /**
     * Translates all members and drill operations into the BICS selection state, adjusting the drill level appropriately if
     * necessary.
     *
     */
    boolean translateAsSelectionState();

    /**
     * Translates all members and drill operations into BICS drill operations, adjusting the drill level appropriately if
     * necessary.
     *
     */
    void translateAsDrillOperations();

    /**
     * Disposes of internal resources used by this SelectionTranslator.
     * 
     */
    void dispose();

    // Nested types

    /**
     * SelectionTranslator factory type.
     */
    public static class Factory {

        /**
         * Ensures a new SelectionTranslator is created for subsequent determination of BICS member selection and / or drill
         * operations.
         * 
         * @param characteristic The currently resolved characteristic.
         * @param memberSelection The current member selection for the supplied characteristic.
         * @return A SelectionTranslator.
         */
        public static SelectionTranslator create(final IQvCharacteristic characteristic,
            final MemberSelection memberSelection) {
            // With a completion, its depth is adjusted first. DepthRelativeTo.top then selects
            // DepthSelectionTranslatorImpl, and any other setting selects DrillForestImpl with
            // that depth. A null selection, or one without a completion, gets a DrillForestImpl
            // with no depth.
            final SelectionTranslator selectionTranslator;

            if ((memberSelection != null) && memberSelection.hasMemberSelectionCompletion()) {
                final int uncorrectedDepth = memberSelection.getMemberSelectionCompletion().getRelativeDepth();
                final int relativeDepth = DrillForestImpl.RelativeDepth.adjust(uncorrectedDepth);

                // The global runtime config is read on every call, so a change there affects the
                // next translator created.
                if (BICSRuntimeConfig.INSTANCE.depthRelativeTo() == BICSRuntimeConfig.DepthRelativeTo.top) {
                    selectionTranslator = new DepthSelectionTranslatorImpl(characteristic, relativeDepth);
                }
                else {
                    selectionTranslator = new DrillForestImpl(characteristic, relativeDepth);
                }
            }
            else {
                selectionTranslator = new DrillForestImpl(characteristic);
            }

            return selectionTranslator;
        }
    }
}
