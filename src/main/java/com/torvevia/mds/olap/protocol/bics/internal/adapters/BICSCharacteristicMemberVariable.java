/*
 * Extends the variable view with the characteristic a member variable refers to and its current
 * selection. The nested factories wrap either a design-time or a runtime member variable.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtCharacteristicMemberVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtCharacteristicMemberVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtCharacteristicMemberVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;

public interface BICSCharacteristicMemberVariable extends BICSVariable
{
	public BICSVariableCharacteristic getCharacteristic();
	public String getCharacteristicName();
	public BICSComponent getSelection();

	/**
	 * Package-private factories: the argument's declared type picks the design-time or runtime
	 * wrapper, and a null argument returns null.
	 */
	public class Adapter
	{
		static BICSCharacteristicMemberVariable adapt(IDtCharacteristicMemberVariable adaptee)
		{
			return adaptee == null ? null : new DtCharacteristicMemberVariable(adaptee);
		}
		
		static BICSCharacteristicMemberVariable adapt(ICharacteristicMemberVariable adaptee)
		{
			return adaptee == null ? null : new RtCharacteristicMemberVariable(adaptee);
		}
	}
}
