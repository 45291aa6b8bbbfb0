/*
 * Analyzes named sets, describing each by identifier, business name and the type "named set".
 * Named sets are owned by a folder's business items. New empty ones are created through
 * NamedSetFactory rather than BusinessFactory.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.NamedSetFactory;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class NamedSetAnalyzer extends BusinessItemAnalyzer<NamedSet> {
	
	//CONSTRUCTORS
	
	/**
	 * constructor.
	 * 
	 * @param namedSet
	 *            the named set
	 */
	public NamedSetAnalyzer(final NamedSet namedSet) {
		super(namedSet);
	}

	// --- Analyzer implementation
	public Object getIdentifier() {
		return object.getIdentifier();
	}

	public String getLabel() {
		// The label is the business name, as with filters and tables.
		return object.getBusinessName();
	}

	public String getType() {
		return "named set";
	}

	// --- INTERNAL METHODS
	@Override
	protected List<?> getOwningList(EObject owner) {
		// The owner is cast to Folder without a check, so a named set elsewhere throws
		// ClassCastException.
		return ((Folder) owner).getBusinessItems();
	}

	// --- OVERRIDEN METHODS
	@Override
	protected NamedSet createEmptyItem() {
		return NamedSetFactory.eINSTANCE.createNamedSet();
	}
}
