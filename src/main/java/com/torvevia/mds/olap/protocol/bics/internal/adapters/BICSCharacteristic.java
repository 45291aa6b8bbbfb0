/*
 * Defines one characteristic view over both design-time and query-view characteristics, covering
 * attributes, presentations, selection state and hierarchies. Callers pass any object to
 * Adapter.adapt, which picks a design-time or runtime adapter by runtime type. That adapter then
 * either hands structures on to BICSStructure.Adapter or wraps the object in a DtCharacteristic or
 * RtCharacteristic. An object of any other type comes back as null, not as an error.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtCharacteristic;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtCharacteristic;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructure;

import java.util.List;

public interface BICSCharacteristic
{
	public String					getName();
	public String					getText();
	public List<BICSAttribute>		getAttributes();
	public List<BICSAttribute>		getRuntimeAttributesForPresentationType(PresentationType presentationType);
	public List<Presentation>		getPresentations();
	public List<Presentation>		getRuntimePresentations();
	public ValueType				getMemberValueType();

	public boolean					isStructure();
	public boolean					isCompound();
	public boolean					supportsSelectionState();
	public BICSComponentList		getSelectionState();

	public boolean					isHierarchyAssigned();
	public BICSHierarchy			getAssignedHierarchy();
	public List<BICSHierarchy>		getDesignTimeHierarchies();

	public class Adapter
	{
		/**
		 * Unlike the typed overloads in sibling interfaces, this entry point takes any object and
		 * dispatches on its runtime class. A null argument or an unsupported type yields null, so
		 * the result must be null-checked.
		 */
		public static <T> BICSCharacteristic adapt(T adapteeInstance)
		{
			BICSAdapter<BICSCharacteristic> adapter = create(adapteeInstance);
			return adapter == null ? null : adapter.adapt();
		}
		
		private static <T> BICSAdapter<BICSCharacteristic> create(T adapteeInstance)
		{
			BICSAdapter<BICSCharacteristic> adapter;

			// The design-time test runs first, so an object that implements both interfaces is
			// adapted as design-time. instanceof is false for null, so null falls to the last
			// branch.
			if(adapteeInstance instanceof IDtCharacteristic)	{ adapter = new DtAdapter<>((IDtCharacteristic)adapteeInstance); }
			else if(adapteeInstance instanceof IQvCharacteristic)   { adapter = new RtAdapter<>((IQvCharacteristic)adapteeInstance); }
			else															{ adapter = null; }
			
			return adapter;
		}
	}
	
	/**
	 * Built only by create, which never passes null, but the package-private constructor also lets
	 * other code in this package pass one, hence the null guard in adapt.
	 */
	public static class DtAdapter<AdapteeClass extends IDtCharacteristic> implements BICSAdapter<BICSCharacteristic>
	{
		private final AdapteeClass adaptee;

		DtAdapter(AdapteeClass adaptee)
		{
			this.adaptee = adaptee;
		}
		
		@Override
		public BICSCharacteristic adapt()
		{
			BICSCharacteristic adapted;

			if(adaptee == null)												{ adapted = null; }
			else if(adaptee instanceof IDtStructure)                    	{ adapted = BICSStructure.Adapter.adapt((IDtStructure)adaptee); }
			else															{ adapted = new DtCharacteristic(adaptee); }
			
			return adapted;

		}
	}

	/**
	 * Runtime counterpart of DtAdapter, with the same branch order applied to query-view types.
	 */
	public static class RtAdapter<AdapteeClass extends IQvCharacteristic> implements BICSAdapter<BICSCharacteristic>
	{
		private final AdapteeClass adaptee;

		RtAdapter(AdapteeClass adaptee)
		{
			this.adaptee = adaptee;
		}
		
		@Override
		public BICSCharacteristic adapt()
		{
			BICSCharacteristic adapted;

			if(adaptee == null)												{ adapted = null; }
			else if(adaptee instanceof IQvStructure)                    	{ adapted = BICSStructure.Adapter.adapt((IQvStructure)adaptee); }
			else															{ adapted = new RtCharacteristic(adaptee); }
			
			return adapted;
		}
	}
}
