/*
 * Defines one selection-component view that works over design-time and runtime selection models.
 * Adapter.adapt picks a design-time or runtime adapter by the argument's runtime class. That
 * adapter then narrows further to a component list, interval or range wrapper, falling back to a
 * generic component wrapper. Unsupported or null input yields null.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtComponent;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtComponent;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtComponentList;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtInterval;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtRange;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponentList;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IInterval;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;

import java.util.List;

public interface BICSComponent
{
	public Selection.ComponentType getType();

	public BICSInfoObjectMember getSingleMember();		//TODO -- eliminate
	public List<BICSInfoObjectMember> getSingleMembers();

	/**
	 * populateKey is handed to the implementing wrapper, which decides how it changes the text.
	 */
	public String getDisplayString(boolean populateKey);
	
	public class Adapter
	{
		/**
		 * Generic entry point: create picks the adapter, and a null adapter, from null or an
		 * unsupported type, becomes a null result rather than an exception.
		 */
		public static <T> BICSComponent adapt(T adapteeInstance)
		{
			BICSAdapter<BICSComponent> adapter = create(adapteeInstance);
			return adapter == null ? null : adapter.adapt();
		}
		
		private static <T> BICSAdapter<BICSComponent> create(T adapteeInstance)
		{
			BICSAdapter<BICSComponent> adapter;

			// Design-time types are tested first, so an object that implements both IDtComponent
			// and IComponent is adapted as design-time.
			if(adapteeInstance instanceof IDtComponent)		{ adapter = new DtAdapter<>((IDtComponent)adapteeInstance); }
			else if(adapteeInstance instanceof IComponent)	{ adapter = new RtAdapter<>((IComponent)adapteeInstance); }
			else                                            { adapter = null; }
			
			return adapter;
		}
	}
	
	/**
	 * Holds one design-time component and turns it into the most specific matching BICS wrapper
	 * when adapt is called.
	 */
	public static class DtAdapter<AdapteeClass extends IDtComponent> implements BICSAdapter<BICSComponent>
	{
		private final AdapteeClass adaptee;

		DtAdapter(AdapteeClass adaptee)
		{
			this.adaptee = adaptee;
		}
		
		@Override
		public BICSComponent adapt()
		{
			BICSComponent adapted;

			if(adaptee == null)													{ adapted = null; }
			else if(adaptee instanceof IDtComponentList)						{ adapted = BICSComponentList.Adapter.adapt((IDtComponentList)adaptee); }
			else if(adaptee instanceof IDtInterval)								{ adapted = BICSInterval.Adapter.adapt((IDtInterval)adaptee); }
			else if(adaptee instanceof IDtRange)								{ adapted = BICSRange.Adapter.adapt((IDtRange)adaptee); }
			else																{ adapted = new DtComponent(adaptee); }
			
			return adapted;

		}
	}

	/**
	 * Runtime mirror of DtAdapter, using the selector-side component interfaces.
	 */
	public static class RtAdapter<AdapteeClass extends IComponent> implements BICSAdapter<BICSComponent>
	{
		private final AdapteeClass adaptee;

		RtAdapter(AdapteeClass adaptee)
		{
			this.adaptee = adaptee;
		}
		
		@Override
		public BICSComponent adapt()
		{
			BICSComponent adapted;

			if(adaptee == null)													{ adapted = null; }
			else if(adaptee instanceof IComponentList)							{ adapted = BICSComponentList.Adapter.adapt((IComponentList)adaptee); }
			else if(adaptee instanceof IInterval)								{ adapted = BICSInterval.Adapter.adapt((IInterval)adaptee); }
			else if(adaptee instanceof IRange)									{ adapted = BICSRange.Adapter.adapt((IRange)adaptee); }
			else																{ adapted = new RtComponent(adaptee); }
			
			return adapted;
		}
	}
}
