/*
 * Adds nothing to the base service, so the SDK flavour uses the inherited analyzer dispatch
 * unchanged.
 */
package com.torvevia.mds.services.refreshStructure.universe;

import com.torvevia.mds.services.solver.IConnectionSolver;

public class SDKUniverseRefreshStructureService extends UniverseRefreshStructureService {
	// SDK Service
	public SDKUniverseRefreshStructureService(IConnectionSolver solver) {
		super(solver);
	}
}
