/*
 * Adapts a runtime query-view characteristic to BICSCharacteristic, so protocol code can read
 * names, attributes, presentations, selection state and hierarchies without touching the runtime
 * API. Simple flags and strings are passed straight through; each list is rebuilt as a new
 * ArrayList whose elements are wrapped by the matching Adapter, and a null source list yields an
 * empty result. Single objects such as the selection state and the assigned hierarchy are wrapped
 * the same way. Other code in the package can reach the raw runtime object through getAdaptee.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSAttribute;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristic;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponent;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponentList;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSHierarchy;
import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponentList;

import java.util.ArrayList;
import java.util.List;

public class RtCharacteristic implements BICSCharacteristic {

	private final IQvCharacteristic rtCharacteristic;
	
	public RtCharacteristic(IQvCharacteristic qvCharacteristic) {
		rtCharacteristic = qvCharacteristic;
	}

	IQvCharacteristic getAdaptee() {
		return rtCharacteristic;
	}

	@Override
	public String getName() {
		return getAdaptee().getName();
	}

	@Override
	public String getText() {
		return getAdaptee().getText();
	}

	@Override
	public List<BICSAttribute> getAttributes() {
		IUnmodifiableList<? extends IAttribute> rtAttributes = getAdaptee().getAttributes();
		List<BICSAttribute> adaptedAttributes = new ArrayList<BICSAttribute>();
		if (rtAttributes != null) {
			for (IAttribute rtAttribute : rtAttributes) {
				BICSAttribute adaptedAttribute = BICSAttribute.Adapter.adapt(rtAttribute);
				adaptedAttributes.add(adaptedAttribute);
			}
		}
		return adaptedAttributes;
	}

	@Override
	public List<BICSAttribute> getRuntimeAttributesForPresentationType(PresentationType type) {
		// Unlike getAttributes, only the attributes the adaptee returns for the given presentation
		// type are included; the type is passed through unchecked, so a null type reaches the
		// runtime call as is.
		IModifiableList<IAttribute> rtAttributes = getAdaptee().getAttributesForPresentationType(type);
		List<BICSAttribute> adaptedAttributes = new ArrayList<BICSAttribute>();
		if (rtAttributes != null) {
			for (IAttribute rtAttribute : rtAttributes) {
				BICSAttribute adaptedAttribute = BICSAttribute.Adapter.adapt(rtAttribute);
				adaptedAttributes.add(adaptedAttribute);
			}
		}
		return adaptedAttributes;
	}

	@Override
	public List<Presentation> getPresentations() {
		return getAdaptee().getPresentations().unmodifiableList();
	}

	@Override
	public List<Presentation> getRuntimePresentations() {
		// Runtime presentations are those for the RESULT_SET type, returned as an unmodifiable
		// view like getPresentations.
		return getAdaptee().getPresentationsForType(PresentationType.RESULT_SET).unmodifiableList();
	}

	@Override
	public ValueType getMemberValueType() {
		// Value type of member names, taken from getMemberNameValueType.
		return getAdaptee().getMemberNameValueType();
	}

	@Override
	public boolean isStructure() {
		return getAdaptee().isStructure();
	}

	@Override
	public boolean isCompound() {
    	return getAdaptee().isCompound();
	}

	@Override
	public boolean supportsSelectionState() {
		return getAdaptee().supportsSelectionState();
	}

	@Override
	public BICSComponentList getSelectionState() {
		IComponentList selectionState = getAdaptee().getSelectionState();
		// The adapter's result is cast to BICSComponentList, which holds only if the adapter
		// returns a list adapter for a component list; otherwise a ClassCastException is raised.
		return (BICSComponentList) BICSComponent.Adapter.adapt(selectionState);  
	}

	@Override
	public boolean isHierarchyAssigned() {
		return getAdaptee().isHierarchyAssigned();
	}

	@Override
	public BICSHierarchy getAssignedHierarchy() {
		// The hierarchy currently assigned, read from getHierarchy rather than from the metadata
		// hierarchies used below.
		IQvHierarchy hierarchy = getAdaptee().getHierarchy();
		return BICSHierarchy.Adapter.adapt(hierarchy);
	}
	
	@Override
	public List<BICSHierarchy> getDesignTimeHierarchies() {
		// Design-time hierarchies are the metadata hierarchies of the characteristic, each wrapped
		// separately; a null list gives an empty result.
		IUnmodifiableList<IMdHierarchy> hierarchies = getAdaptee().getMdHierarchies();
		List<BICSHierarchy> adaptedHierarchies = new ArrayList<BICSHierarchy>();
		if (hierarchies != null) {
			for (IMdHierarchy hierarchy : hierarchies) {
				BICSHierarchy adaptedHierarchy = BICSHierarchy.Adapter.adapt(hierarchy);
				adaptedHierarchies.add(adaptedHierarchy);
			}
		}
		return adaptedHierarchies;
	}
	
}
