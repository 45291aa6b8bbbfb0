/*
 * Gives one view of BICS variables, whether design-time or runtime, and turns a library variable
 * object into the most specific adapter available. Adapter.adapt first chooses a DtAdapter or
 * RtAdapter by instanceof. That adapter's adapt then tests the subtypes in a fixed order and hands
 * off to the matching subtype's Adapter, or falls back to a generic DtVariable or RtVariable
 * wrapper. The generic entry point accepts any type, so unsupported input yields null instead of a
 * compile error.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtVariable;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variables.IObjectVariable;
import com.sap.ip.bi.base.application.variables.ITextVariable;
import com.sap.ip.bi.base.application.variables.VariableSubType;
import com.sap.ip.bi.base.application.variables.VariableType;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtCharacteristicMemberVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtHierarchyVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtObjectVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtTextVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IHierarchyVariable;

public interface BICSVariable {
	
	boolean isMandatory();
	
	boolean supportsStringInput();
	
	String getName();
	
	String getTechnicalName();
	
	String getText();
	
	boolean hasInputString();
	
	String getInputString();
	
	String getFormattedValue();
	
	int getProcessingPriority();
	
	boolean hasSubType();
	
	VariableSubType getSubType();
	
	VariableType getType();
	
	ValueType getValueType();
	
	boolean isStateVariable();
	
	class Adapter {
		
		/**
		 * Returns null both for null input and for objects that are neither IDtVariable nor
		 * IProcessorVariable, since create builds no adapter for them.
		 */
		public static <T> BICSVariable adapt(T adapteeInstance) {
			BICSAdapter<BICSVariable> adapter = create(adapteeInstance);
			return (adapter==null)?null:adapter.adapt();
		}
		
		private static <T> BICSAdapter<BICSVariable> create(T adapteeInstance) {
			BICSAdapter<BICSVariable> adapter = null;
			// The design-time check comes first, so an object implementing both IDtVariable and
			// IProcessorVariable is adapted as design-time. instanceof is false for null, which
			// leaves adapter null.
			if(adapteeInstance instanceof IDtVariable) {
				adapter = new DtAdapter<IDtVariable>((IDtVariable) adapteeInstance);
			} else if(adapteeInstance instanceof IProcessorVariable) {
				adapter = new RtAdapter<IProcessorVariable>((IProcessorVariable) adapteeInstance);
			}
			return adapter;
		}
		
	}
	
	class DtAdapter<AdapteeClass extends IDtVariable> implements BICSAdapter<BICSVariable> {
		
		private final AdapteeClass adaptee;
		
		DtAdapter(final AdapteeClass adaptee) {
			this.adaptee = adaptee;
		}
		
		@Override
		public BICSVariable adapt() {
			BICSVariable adapted;
			if(adaptee==null) {
				adapted = null;
			} else if(adaptee instanceof IDtCharacteristicMemberVariable) {
				adapted = BICSCharacteristicMemberVariable.Adapter.adapt((IDtCharacteristicMemberVariable) adaptee);
			} else if(adaptee instanceof IDtHierarchyVariable) {
				adapted = BICSHierarchyVariable.Adapter.adapt((IDtHierarchyVariable) adaptee);
			} else if(adaptee instanceof IDtObjectVariable) {
				adapted = BICSObjectVariable.Adapter.adapt((IDtObjectVariable) adaptee);
			} else if(adaptee instanceof IDtTextVariable) {
				adapted = BICSTextVariable.Adapter.adapt((IDtTextVariable) adaptee);
			} else {
				// Any design-time variable that matches none of the four subtypes falls back to
				// the generic DtVariable wrapper.
				adapted = new DtVariable(adaptee);
			}
			return adapted;
		}
		
	}
	
	class RtAdapter<AdapteeClass extends IProcessorVariable> implements BICSAdapter<BICSVariable> {
		
		private final AdapteeClass adaptee;
		
		RtAdapter(final AdapteeClass adaptee) {
			this.adaptee = adaptee;
		}
		
		@Override
		public BICSVariable adapt() {
			BICSVariable adapted;
			if(adaptee==null) {
				adapted = null;
			} else if(adaptee instanceof ICharacteristicMemberVariable) {
				adapted = BICSCharacteristicMemberVariable.Adapter.adapt((ICharacteristicMemberVariable) adaptee);
			} else if(adaptee instanceof IHierarchyVariable) {
				adapted = BICSHierarchyVariable.Adapter.adapt((IHierarchyVariable) adaptee);
			} else if(adaptee instanceof IObjectVariable) {
				adapted = BICSObjectVariable.Adapter.adapt((IObjectVariable) adaptee);
			} else if(adaptee instanceof ITextVariable) {
				adapted = BICSTextVariable.Adapter.adapt((ITextVariable) adaptee);
			} else {
				adapted = new RtVariable(adaptee);
			}
			return adapted;
		}
		
	}
	
}
