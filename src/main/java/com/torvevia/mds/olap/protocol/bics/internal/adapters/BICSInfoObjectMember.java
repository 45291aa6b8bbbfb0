/*
 * Defines one member view with type, per-presentation value, a global identifier and display text,
 * over both design-time and runtime members. Adapter.adapt picks a design-time or runtime adapter
 * by runtime class. That adapter walks a fixed list of more specific member kinds, such as
 * structure node, node, structure member and characteristic member, before falling back to a
 * generic member wrapper. Unsupported or null input gives null.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtInfoObjectMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.base.constants.MemberType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy.IDtNode;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy.IDtStructureNode;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvStructureNode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;

public interface BICSInfoObjectMember extends BICSObject
{
	public MemberType getType();
	public String getValue(Presentation pres);

	/**
	 * Trailing semicolon and spacing are as written; the method has no parameters.
	 */
	public String getGlobalMemberIdentifier(); 

	public String getDisplayString();

	public class Adapter
	{
		/**
		 * Accepts any object so callers holding members of unknown origin can adapt them in one
		 * call, with null for types outside both member hierarchies.
		 */
		public static <T> BICSInfoObjectMember adapt(T adapteeInstance)
		{
			BICSAdapter<BICSInfoObjectMember> adapter = create(adapteeInstance);
			return adapter == null ? null : adapter.adapt();
		}
		
		private static <T> BICSAdapter<BICSInfoObjectMember> create(T adapteeInstance)
		{
			BICSAdapter<BICSInfoObjectMember> adapter;

			// The design-time test runs before the runtime test, so an object that implements both
			// IDtInfoObjectMember and IInfoObjectMember is treated as design-time.
			if(adapteeInstance instanceof IDtInfoObjectMember)			{ adapter = new DtAdapter<>((IDtInfoObjectMember)adapteeInstance); }
			else if(adapteeInstance instanceof IInfoObjectMember)		{ adapter = new RtAdapter<>((IInfoObjectMember)adapteeInstance); }
			else 														{ adapter = null; }
			
			return adapter;
		}
	}

	/**
	 * Wraps one design-time member and resolves it to the most specific BICS member wrapper when
	 * adapt is called.
	 */
	public static class DtAdapter<AdapteeClass extends IDtInfoObjectMember> implements BICSAdapter<BICSInfoObjectMember>
	{
		private final AdapteeClass adaptee;

		DtAdapter(AdapteeClass adaptee)
		{
			this.adaptee = adaptee;
		}
		
		@Override
		public BICSInfoObjectMember adapt()
		{
			BICSInfoObjectMember adapted;

			if(adaptee == null)											{ adapted = null; }
			else if(adaptee instanceof IDtStructureNode)				{ adapted = BICSStructureNode.Adapter.adapt((IDtStructureNode)adaptee); }
			else if(adaptee instanceof IDtNode)							{ adapted = BICSNode.Adapter.adapt((IDtNode)adaptee); }
			else if(adaptee instanceof IDtStructureMember)				{ adapted = BICSStructureMember.Adapter.adapt((IDtStructureMember)adaptee); }
			else if(adaptee instanceof IDtCharacteristicMember)			{ adapted = BICSCharacteristicMember.Adapter.adapt((IDtCharacteristicMember)adaptee); }
			else														{ adapted = new DtInfoObjectMember(adaptee); }

			return adapted;
		}
	}

	/**
	 * Runtime mirror of DtAdapter over selector and query-view member interfaces.
	 */
	public static class RtAdapter<AdapteeClass extends IInfoObjectMember> implements BICSAdapter<BICSInfoObjectMember>
	{
		private final AdapteeClass adaptee;

		RtAdapter(AdapteeClass adaptee)
		{
			this.adaptee = adaptee;
		}
		
		@Override
		public BICSInfoObjectMember adapt()
		{
			BICSInfoObjectMember adapted;

			if(adaptee == null)												{ adapted = null; }
			else if(adaptee instanceof IQvStructureNode)					{ adapted = BICSStructureNode.Adapter.adapt((IQvStructureNode)adaptee); }
			else if(adaptee instanceof INode)								{ adapted = BICSNode.Adapter.adapt((INode)adaptee); }
			else if(adaptee instanceof IQvStructureMember)					{ adapted = BICSStructureMember.Adapter.adapt((IQvStructureMember)adaptee); }
			else if(adaptee instanceof ICharacteristicMember)				{ adapted = BICSCharacteristicMember.Adapter.adapt((ICharacteristicMember)adaptee); }
			else															{ adapted = new RtInfoObjectMember(adaptee); }

			return adapted;
		}
	}
}
