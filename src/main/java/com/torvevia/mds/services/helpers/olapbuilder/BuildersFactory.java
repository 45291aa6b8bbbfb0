/*
 * Supplies the builders that OlapUniverseBuilder asks the building context for: a dimensions
 * builder when it reads dimensions or hierarchy levels, and a measures builder when it reads
 * measures.
 */
package com.torvevia.mds.services.helpers.olapbuilder;

/**
 * Creates the builders working on one BuildingContext.
 */
public interface BuildersFactory
{
    MeasuresBuilder<? extends BuildingContext> createMeasuresBuilder ();

    DimensionsBuilder<? extends BuildingContext> createDimensionsBuilder ();

    /**
     * The builder of the attributes of the business items, for an engine that builds them apart from its dimensions;
     * null for an engine whose dimensions builder creates them.
     */
    default BusinessItemsBuilder<? extends BuildingContext> createAttributesBuilder ()
    {
        return null;
    }
}
