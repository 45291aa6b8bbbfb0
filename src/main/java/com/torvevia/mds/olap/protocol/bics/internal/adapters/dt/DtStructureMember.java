/*
 * Adapts a design-time structure member to BICSStructureMember, inheriting all behaviour from
 * DtCharacteristicMember and only narrowing the adaptee type.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtStructureMember;

public class DtStructureMember extends DtCharacteristicMember implements BICSStructureMember {

	public DtStructureMember(IDtStructureMember dtStructureMember) {
		super(dtStructureMember);
	}

	@Override
	public IDtStructureMember getAdaptee() {
		return (IDtStructureMember) super.getAdaptee();
	}

}
