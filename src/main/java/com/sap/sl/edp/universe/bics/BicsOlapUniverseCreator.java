/*
 * Entry point that wires the BICS creators for the business layer, variables, dimensions,
 * hierarchies, levels and measures into the shared OLAP universe creator. It also hands out a BICS
 * universe builder for a given connection provider and cube provider.
 */
package com.sap.sl.edp.universe.bics;

import com.torvevia.mds.services.helpers.olapbuilder.ConnectionProvider;
import com.torvevia.mds.services.helpers.olapbuilder.CubeProvider;
import com.torvevia.mds.services.helpers.olapbuilder.OlapUniverseBuilder;
import com.torvevia.mds.services.universe.AbstractOlapUniverseCreator;

public final class BicsOlapUniverseCreator extends AbstractOlapUniverseCreator
{

	public BicsOlapUniverseCreator()
	{
		super(new BicsBusinessLayerCreator(), new BicsVariableCreator(), new BicsDimensionCreator(), new BicsHierarchyCreator(),
				new BicsLevelCreator(), new BicsMeasureCreator());
	}


	@Override
	public OlapUniverseBuilder createOlapUniverseBuilder(ConnectionProvider connectionProvider, CubeProvider cubeProvider)
	{
		// Each call makes a new builder from the two providers it is given.
		return new BicsUniverseBuilder(connectionProvider, cubeProvider);
	}

}
