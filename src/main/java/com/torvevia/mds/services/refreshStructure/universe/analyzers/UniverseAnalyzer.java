/*
 * Compares a source universe with a target universe and records a modify action on the target for
 * each difference in data foundation, business name or description. Each action copies the source
 * value into the target universe only when its run method is executed. The universe's root folder
 * is added to the base class's child objects. Delete, create, move and inside-move actions are
 * refused with an IllegalStateException.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;

import java.util.Collection;

import org.eclipse.emf.common.util.URI;

public class UniverseAnalyzer extends Analyzer<Universe> {
	
	/**
	 * Passed to UniverseHelper.changeDataFoundation when the data-foundation action runs.
	 */
	private final IConnectionSolver solver;

	public UniverseAnalyzer(Universe universe, IConnectionSolver solver) {
		super(universe);
		this.solver = solver;
	}

	@Override
	public Object getIdentifier() {
		// Constant, independent of the universe's content, so every instance of this analyzer
		// returns an equal identifier.
		return "UNIVERSE";
	}

	@Override
	public String getLabel() {
		return object.getBusinessName();
	}

	@Override
	public String getType() {
		return "universe";
	}

	@Override
	public Collection<Object> getChildObjects() {
		// Adds to the collection the base class returns, so that collection must accept additions.
		Collection<Object> childObjects = super.getChildObjects();
		childObjects.add(object.getRootFolder());
		return childObjects;
	}
	
	public void addModifyActions(Analyzer<Universe> targetAnalyzer) {
		super.addModifyActions(targetAnalyzer);
		final Universe targetUniverse = targetAnalyzer.getObject();
		final DataFoundation sourceDataFoundation = UniverseHelper.getDataFoundation(object);
		final DataFoundation targetDataFoundation = UniverseHelper.getDataFoundation(targetUniverse);
		// If either universe has no data foundation, no data-foundation action is recorded.
		if (sourceDataFoundation != null && targetDataFoundation != null) {
			// Data foundations are compared by the URI of their EMF resource, so both must belong
			// to a resource.
			URI sourceDataFoundationURI = sourceDataFoundation.eResource().getURI();
			URI targetDataFoundationURI = targetDataFoundation.eResource().getURI();
			if (!areIdentical(sourceDataFoundationURI, targetDataFoundationURI)) {
				// Old and new values are the file-path forms of the target and source URIs, and
				// the first argument is Integer.MAX_VALUE here but 0 for name and description.
				properties.addAction(Integer.MAX_VALUE, new ModifyAction(targetAnalyzer,
						targetDataFoundationURI.toFileString(), sourceDataFoundationURI.toFileString(), 
						"data foundation", "DATA_FOUNDATION") {
					public void run() {
						UniverseHelper.changeDataFoundation(targetUniverse, sourceDataFoundation, solver);
					}
				});
			}
		}
		// The source name is read again inside run, so the target receives the name the source has
		// when the action executes.
		if (!areIdentical(object.getBusinessName(), targetUniverse.getBusinessName())) {
			properties.addAction(0, new ModifyAction(targetAnalyzer, targetUniverse.getBusinessName(), object.getBusinessName(), 
					"name", "BUSINESS_NAME") {
				public void run() {
					targetUniverse.setBusinessName(object.getBusinessName());
				}
			});
		}
		if (!areIdentical(object.getDescription(), targetUniverse.getDescription())) {
			properties.addAction(0, new ModifyAction(targetAnalyzer, targetUniverse.getDescription(), object.getDescription(), 
					"description", "DESCRIPTION") {
				public void run() {
					targetUniverse.setDescription(object.getDescription());
				}
			});
		}
	}
	
	public void addDeleteActions() {
		// A universe cannot be deleted, created or moved through this analyzer.
		throw new IllegalStateException("Not supported");
	}
	
	public void addCreateActions() {
		throw new IllegalStateException("Not supported");
	}
	
	public void addMoveActions(Analyzer<Universe> targetAnalyzer) {
		throw new IllegalStateException("Not supported");
	}
	
	public void addInsideMoveActions(int location) {
		throw new IllegalStateException("Not supported");
	}
}
