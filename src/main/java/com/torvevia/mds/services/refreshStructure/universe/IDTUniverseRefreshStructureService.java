/*
 * Selects analyzers for the IDT flavour of the universe refresh. Plain folders get an IDT-specific
 * folder analyzer, and every other object goes to the inherited getAnalyzer dispatch.
 */
package com.torvevia.mds.services.refreshStructure.universe;

import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.universe.analyzers.IDTFolderAnalyzer;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Measure;

public class IDTUniverseRefreshStructureService extends UniverseRefreshStructureService {
	// IDT Service
	public IDTUniverseRefreshStructureService(IConnectionSolver solver) {
		super(solver);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> Analyzer<T> getAnalyzer(T object) {
		// Analysis dimensions and measures can also match Folder here, so they are excluded and
		// keep the analyzers chosen by the base class.
		if (object instanceof Folder && !(object instanceof AnalysisDimension || object instanceof Measure))
			return (Analyzer<T>) (new IDTFolderAnalyzer((Folder) object));
		return super.getAnalyzer(object);
	}
}
