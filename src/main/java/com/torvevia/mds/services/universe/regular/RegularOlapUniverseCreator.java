package com.torvevia.mds.services.universe.regular;

import com.torvevia.mds.services.helpers.olapbuilder.ConnectionProvider;
import com.torvevia.mds.services.helpers.olapbuilder.CubeProvider;
import com.torvevia.mds.services.helpers.olapbuilder.OlapUniverseBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.mdx.MDXUniverseBuilder;
import com.torvevia.mds.services.universe.AbstractOlapUniverseCreator;
import com.torvevia.mds.services.universe.DefaultBusinessLayerCreator;
import com.torvevia.mds.services.universe.DefaultDimensionCreator;
import com.torvevia.mds.services.universe.DefaultHierarchyCreator;
import com.torvevia.mds.services.universe.DefaultLevelCreator;
import com.torvevia.mds.services.universe.DefaultMeasureCreator;
import com.torvevia.mds.services.universe.DefaultVariableCreator;

/**
 * This is the regular OLAP universe creator. It builds a regular OLAP universe from a cube definition,
 * using the default business layer, variable, dimension, hierarchy, level and measure creators.
 */
public final class RegularOlapUniverseCreator extends AbstractOlapUniverseCreator
{
    /**
     * Default constructor. Creates a default Regular Olap UniverseCreator.
     */
    public RegularOlapUniverseCreator()
    {
        // Each instance builds its own fresh set of default creators, so no creator is shared
        // between universe creators.
        super(new DefaultBusinessLayerCreator(), new DefaultVariableCreator(), new DefaultDimensionCreator(),
                new DefaultHierarchyCreator(), new DefaultLevelCreator(), new DefaultMeasureCreator());
    }

    /**
     * Always yields an MDX-based builder, whatever the connection or cube. A new builder is made
     * on every call, and both providers are passed on as given, so null handling rests with
     * MDXUniverseBuilder.
     */
    @Override
    public OlapUniverseBuilder createOlapUniverseBuilder(
            ConnectionProvider previewerForOlapConnection, CubeProvider cubeProvider)
    {
        return new MDXUniverseBuilder(previewerForOlapConnection, cubeProvider);
    }
}
