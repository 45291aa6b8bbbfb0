/*
 * Compares an analysis dimension in the source universe with its target counterpart and adds a
 * type check to the inherited name, description and state checks. A new dimension is built by
 * creating an empty item and copying properties. Its default hierarchy and key dimension are
 * mapped onto target-side objects, and the item is placed in the parent folder's business item
 * list. The dimension's own business items are added to the inherited child objects.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.services.refreshStructure.universe.UniverseRefreshStructureService;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Folder;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class AnalysisDimensionAnalyzer extends BusinessItemAnalyzer<AnalysisDimension> {
	public AnalysisDimensionAnalyzer(AnalysisDimension analysisDimension) {
		super(analysisDimension);
	}
	
	@Override
	public String getType() {
		return "analysis dimension";
	}
	
	@Override
	public Collection<Object> getChildObjects() {
		// The collection returned by the base class is extended in place, so the contained
		// business items come after whatever it already holds.
		Collection<Object> childObjects = super.getChildObjects();
		childObjects.addAll(object.getBusinessItems());
		return childObjects;
	}
	
	@Override
	public void addModifyActions(Analyzer<AnalysisDimension> targetAnalyzer) {
		super.addModifyActions(targetAnalyzer);
		final AnalysisDimension targetAnalysisDimension = targetAnalyzer.getObject();
		
		// The action records the target's current type as the old value and the source type as the
		// new one. Its run method reads the source type again when it executes.
		if (!areIdentical(object.getType(), targetAnalysisDimension.getType()))
			properties.addAction(0, new ModifyAction(targetAnalyzer, targetAnalysisDimension.getType().toString(), object.getType().toString(),
			                                         "analysis dimension type", "ANALYSIS_DIMENSION_TYPE") {
				@Override
				public void run() {
					targetAnalysisDimension.setType(AnalysisDimensionAnalyzer.this.object.getType());
				}
			});
	}
	
	@Override
	protected List<?> getOwningList(EObject parent) {
		// Analysis dimensions live in a folder's business items, so a parent that is not a Folder
		// raises ClassCastException.
		return ((Folder) parent).getBusinessItems();
	}
	
	@Override
	protected void copyProperties(AnalysisDimension targetItem) {
		super.copyProperties(targetItem);
		// Both references are resolved through properties.getTargetObject, so the new dimension
		// points at target-universe objects rather than at the source's.
		targetItem.setDefaultHierarchy(properties.getTargetObject(object.getDefaultHierarchy()));
		targetItem.setKeyDimension(properties.getTargetObject(object.getKeyDimension()));
		targetItem.setType(object.getType());
	}
	
	@Override
	protected AnalysisDimension createEmptyItem() {
		return BusinessFactory.eINSTANCE.createAnalysisDimension();
	}
	
	@Override
	protected boolean isIgnored(AnalysisDimension businessItem) {
		if (!properties.getParameter(UniverseRefreshStructureService.IGNORE_CUSTOM_OBJECTS, false)) {
			return false;
		}
		
		return true;
	}
}
