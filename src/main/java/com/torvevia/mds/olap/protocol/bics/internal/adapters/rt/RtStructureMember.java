/*
 * Wraps a query-view structure member on the characteristic-member base. Here getAdaptee is public
 * and narrows to IQvStructureMember, so RtStructureNode can narrow it again.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructureMember;

public class RtStructureMember extends RtCharacteristicMember implements BICSStructureMember {

	public RtStructureMember(final IQvStructureMember rtStructureMember) {
		super(rtStructureMember);
	}

	@Override
	public IQvStructureMember getAdaptee() {
		return (IQvStructureMember) super.getAdaptee();
	}
}
