package com.torvevia.mds.services.helpers.olapbuilder;

/**
 * Creates the builders working on one BuildingContext.
 */
public interface BuildersFactory
{
    MeasuresBuilder<? extends BuildingContext> createMeasuresBuilder ();

    DimensionsBuilder<? extends BuildingContext> createDimensionsBuilder ();
}
