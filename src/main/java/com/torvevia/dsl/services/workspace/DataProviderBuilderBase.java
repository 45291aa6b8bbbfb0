package com.torvevia.dsl.services.workspace;

/**
 * The common type of the data provider builders that the builder extension points register, by
 * data source type and sub type.
 */
public interface DataProviderBuilderBase
{
}
