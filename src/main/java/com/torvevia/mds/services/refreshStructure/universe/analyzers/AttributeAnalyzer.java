/*
 * Refreshes attributes, which sit in their parent business object's attribute list. Creation
 * copies the aggregatable flag and type, maps the linked dimension to its target-universe
 * counterpart, and keeps everything the base analyzers copy.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessObject;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class AttributeAnalyzer extends BusinessObjectAnalyzer<Attribute> {
	public AttributeAnalyzer(Attribute attributet, IConnectionSolver solver) {
		super(attributet, solver);
	}
	
	@Override
	public String getType() {
		return "attribute";
	}
	
	@Override
	protected List<?> getOwningList(EObject parent) {
		// A parent that is not a BusinessObject raises ClassCastException.
		return ((BusinessObject) parent).getAttributes();
	}
	
	@Override
	protected void copyProperties(Attribute targetItem) {
		super.copyProperties(targetItem);
		targetItem.setAggregatable(object.isAggregatable());
		targetItem.setDimension(properties.getTargetObject(object.getDimension()));
		targetItem.setType(object.getType());
	}
	
	@Override
	protected Attribute createEmptyItem() {
		return BusinessFactory.eINSTANCE.createAttribute();
	}
}
