/*
 * Collects members named by unique name and applies them only when translateAsSelectionState is
 * called. That call sets the hierarchy's initial drill level to the relative depth given at
 * construction and adds each collected member to the characteristic's selection state. Translating
 * as drill operations and disposing do nothing, so no query-view drill operations come from this
 * class.
 */
package com.torvevia.semanticlayer.qt.bics.memberselection;

import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;

import java.util.ArrayList;
import java.util.List;

final class DepthSelectionTranslatorImpl implements DepthSelectionTranslator {

  private final IQvCharacteristic characteristic;
  private final int relativeDepth;
  private final List<ICharacteristicMember> members;

  DepthSelectionTranslatorImpl(final IQvCharacteristic characteristic, final int relativeDepth) {
    this.characteristic = characteristic;
    this.relativeDepth = relativeDepth;
    this.members = new ArrayList<ICharacteristicMember>();
  }

  @Override
  public int getRelativeDepth() {
    return relativeDepth;
  }

  @Override
  public void addMemberWithRelativeDepth(final String parentMemberKey, final boolean self) {
    // The member is stored exactly as the lookup returns it, in insertion order, so duplicates are
    // added again later.
    ICharacteristicMember member = BICSHelpers.getFirstMemberByUniqueName(characteristic, parentMemberKey);
    this.members.add(member);
  }

  @Override
  public boolean translateAsSelectionState() {
    // With no collected members, neither the drill level nor the selection state is touched.
    if (!this.members.isEmpty()) {
      if (characteristic.isHierarchyAssigned()) {
        // Only applied when a hierarchy is assigned; the stored depth is passed unchanged.
        characteristic.getHierarchy().setInitialDrillLevel(getRelativeDepth());
      }

      for (ICharacteristicMember member : this.members) {
        characteristic.getSelectionState().addMember(member);
      }
    }
    // Reports success even when nothing was added, unlike DrillForestImpl, which returns false for
    // an empty forest.
    return true;
  }

  @Override
  public void translateAsDrillOperations() {
    // do nothing
  }

  @Override
  public void dispose() {
    /** Nothing to do */
  }

}
