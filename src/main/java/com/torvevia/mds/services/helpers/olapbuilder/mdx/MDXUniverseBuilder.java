/*
 * Builds universes for MDX-queried OLAP sources by supplying a building context and a data source
 * to the OlapUniverseBuilder base. Each builder instance owns one MDXBuildingContext for its
 * lifetime. That context is an inner class, so it is bound to its builder, and its BuildersFactory
 * gives every measures or dimensions builder that same context. The data source comes from
 * DefaultBusinessLayerCreator and is not built here.
 */
package com.torvevia.mds.services.helpers.olapbuilder.mdx;

import com.torvevia.mds.services.helpers.olapbuilder.BuildersFactory;
import com.torvevia.mds.services.helpers.olapbuilder.BuildingContext;
import com.torvevia.mds.services.helpers.olapbuilder.ConnectionProvider;
import com.torvevia.mds.services.helpers.olapbuilder.CubeProvider;
import com.torvevia.mds.services.helpers.olapbuilder.DimensionsBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.MeasuresBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.OlapUniverseBuilder;
import com.torvevia.mds.services.universe.DefaultBusinessLayerCreator;
import com.torvevia.mds.universe.binding.OLAPDataSource;

/**
 * Universe builder for the OLAP servers queried in MDX (XMLA servers, the multidimensional database, the BW server through the OLAP BAPI, HDB).
 */
public class MDXUniverseBuilder extends OlapUniverseBuilder
{
    /**
     * Assigned only after the superclass constructor returns, as Java field initialisers are, so
     * it is still null if that constructor calls getBuildingContext.
     */
    private final MDXBuildingContext buildingContext = new MDXBuildingContext();

    public MDXUniverseBuilder (ConnectionProvider connectionProvider, CubeProvider cubeProvider)
    {
        super(connectionProvider, cubeProvider);
    }

    /**
     * The covariant return type narrows the result to MDXBuildingContext, so callers reach it
     * without a cast.
     */
    @Override
    public MDXBuildingContext getBuildingContext ()
    {
        return this.buildingContext;
    }

    @Override
    protected OLAPDataSource createDataSource ()
    {
        return DefaultBusinessLayerCreator.createOlapDataSource();
    }

    /**
     * Holds the universe and cube of one build and hands out the default builders.
     */
    public final class MDXBuildingContext extends BuildingContext
    {
        /**
         * Created once per context, so repeated getBuildersFactory calls return the same factory,
         * while each create call makes a new builder.
         */
        private final BuildersFactory buildersFactory = new BuildersFactory()
        {
            @Override
            public MeasuresBuilder<MDXBuildingContext> createMeasuresBuilder ()
            {
                // MDXBuildingContext.this passes the enclosing context, not the anonymous factory,
                // so builders share the universe and cube held by this build's context.
                return new MeasuresBuilder<MDXBuildingContext>(MDXBuildingContext.this);
            }

            @Override
            public DimensionsBuilder<MDXBuildingContext> createDimensionsBuilder ()
            {
                return new DimensionsBuilder<MDXBuildingContext>(MDXBuildingContext.this);
            }
        };

        @Override
        protected BuildersFactory getBuildersFactory ()
        {
            return this.buildersFactory;
        }
    }
}
