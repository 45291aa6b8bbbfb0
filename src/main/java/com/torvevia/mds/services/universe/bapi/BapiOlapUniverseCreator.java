/*
 * Combines the Bapi business layer, variable, dimension and hierarchy creators with the default
 * level and measure creators for universe creation, and supplies an MDX-based universe builder for
 * these universes.
 */
package com.torvevia.mds.services.universe.bapi;

import com.torvevia.mds.services.helpers.olapbuilder.ConnectionProvider;
import com.torvevia.mds.services.helpers.olapbuilder.CubeProvider;
import com.torvevia.mds.services.helpers.olapbuilder.OlapUniverseBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.mdx.MDXUniverseBuilder;
import com.torvevia.mds.services.universe.AbstractOlapUniverseCreator;
import com.torvevia.mds.services.universe.DefaultLevelCreator;
import com.torvevia.mds.services.universe.DefaultMeasureCreator;

/**
 * Universe builder for the SAP BW connector
 */
public final class BapiOlapUniverseCreator extends AbstractOlapUniverseCreator
{

	public BapiOlapUniverseCreator()
	{
		// Arguments go in the superclass's order: business layer, variable, dimension, hierarchy,
		// level and measure creators.
		super(new BapiBusinessLayerCreator(), new BapiVariableCreator(), new BapiDimensionCreator(), new BapiHierarchyCreator(), new DefaultLevelCreator(), new DefaultMeasureCreator());
	}

    public OlapUniverseBuilder createOlapUniverseBuilder(ConnectionProvider connectionProvider, CubeProvider cubeProvider) {
        // Each call returns a new builder bound to the given connection and cube providers.
        return new MDXUniverseBuilder(connectionProvider, cubeProvider);
    }
}
