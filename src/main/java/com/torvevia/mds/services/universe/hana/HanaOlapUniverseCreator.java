package com.torvevia.mds.services.universe.hana;

import com.torvevia.mds.services.helpers.olapbuilder.ConnectionProvider;
import com.torvevia.mds.services.helpers.olapbuilder.CubeProvider;
import com.torvevia.mds.services.helpers.olapbuilder.OlapUniverseBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.mdx.MDXUniverseBuilder;
import com.torvevia.mds.services.universe.AbstractOlapUniverseCreator;
import com.torvevia.mds.services.universe.DefaultBusinessLayerCreator;
import com.torvevia.mds.services.universe.DefaultLevelCreator;
import com.torvevia.mds.services.universe.DefaultMeasureCreator;

/**
 * Creator of an OLAP Universe for SAP Hana database.
 * This class creates the Universe and alls its objects.
 *
 */
public final class HanaOlapUniverseCreator extends AbstractOlapUniverseCreator
{
	/**
	 * Constructor
	 */
	public HanaOlapUniverseCreator()
	{
	    // Unlike Essbase, Hana uses its own variable and hierarchy creators together with the
	    // default measure creator. The argument order is business layer, variable, dimension,
	    // hierarchy, level, measure.
	    super(  new DefaultBusinessLayerCreator(), 
                new HanaVariableCreator(),
                new HanaDimensionCreator(), 
                new HanaHierarchyCreator(), 
                new DefaultLevelCreator(), 
                new DefaultMeasureCreator());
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
		// Hana uses the same MDX builder as Essbase.
		return new MDXUniverseBuilder(connectionProvider, cubeProvider);
	}
}
