/*
 * A concrete, publicly constructible data source factory that adds nothing of its own to
 * DataSourceFactory.
 */
package com.torvevia.dsl.services.datasource;

/**
 * The data source factory that a service creates for each data source it builds; a subclass may
 * adapt the perspectives it creates through the protected methods of the factory.
 */
public class AdaptableDataSourceFactory extends DataSourceFactory
{
    public AdaptableDataSourceFactory()
    {
        super();
    }
}
