package com.torvevia.mds.services.universe.essbase;

import com.torvevia.mds.services.helpers.olapbuilder.ConnectionProvider;
import com.torvevia.mds.services.helpers.olapbuilder.CubeProvider;
import com.torvevia.mds.services.helpers.olapbuilder.OlapUniverseBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.mdx.MDXUniverseBuilder;
import com.torvevia.mds.services.universe.AbstractOlapUniverseCreator;
import com.torvevia.mds.services.universe.DefaultBusinessLayerCreator;
import com.torvevia.mds.services.universe.DefaultHierarchyCreator;
import com.torvevia.mds.services.universe.DefaultLevelCreator;
import com.torvevia.mds.services.universe.DefaultVariableCreator;

/**
 * Creator of an OLAP Universe for Essbase databases.
 * This class creates the Universe and alls its objects.
 *
 */
public final class EssbaseOlapUniverseCreator extends AbstractOlapUniverseCreator
{
	/**
	 * Constructor
	 */
	public EssbaseOlapUniverseCreator()
	{
		// Arguments are positional: business layer, variable, dimension, hierarchy, level and
		// measure creators. Only the dimension and measure creators are specific to Essbase, and
		// hierarchies use DefaultHierarchyCreator.
		super(new	DefaultBusinessLayerCreator(), 
					new DefaultVariableCreator(), 
					new EssbaseDimensionCreator(), 
					new DefaultHierarchyCreator(), 
					new DefaultLevelCreator(), 
					new EssbaseMeasureCreator());
	}

	/**
	 * Creates a builder that targets the olap server App.Olap
	 * @param connectionProvider	connection provider to execute query
	 * @param cubeProvider			cube provider: to get cube info
	 * @return a builder that targets the olap server App.Olap
	 */
	@Override
	public OlapUniverseBuilder createOlapUniverseBuilder(ConnectionProvider connectionProvider, CubeProvider cubeProvider)
	{
		// Essbase and Hana universes are both built through the MDX builder.
		return new MDXUniverseBuilder(connectionProvider, cubeProvider);
	}
}
