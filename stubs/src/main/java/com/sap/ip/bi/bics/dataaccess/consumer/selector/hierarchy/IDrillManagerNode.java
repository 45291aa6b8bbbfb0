// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy;

import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;

/** A node shown by a drill manager. */
public interface IDrillManagerNode {
    ICharacteristicMember getCharacteristicMember();
}
