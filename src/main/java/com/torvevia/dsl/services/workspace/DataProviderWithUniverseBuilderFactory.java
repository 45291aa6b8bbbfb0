/*
 * Same lookup as DataProviderBuilderFactory, but for builders that work on a universe. It has its
 * own lazily filled registry and its own extension point, so builders registered with one factory
 * are never returned by the other.
 */
package com.torvevia.dsl.services.workspace;

import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.workspace.impl.WorkspaceException;
import com.sap.sl.datasourceinfo.DataSourceInfo;

/**
 * Gives the builder registered for the type and sub type of a data source at the extension point
 * {@value DataProviderWithUniverseBuilderContribution#DATA_PROVIDER_BUILDER_EXTENSION_POINT_NAME}. A
 * <code>builder</code> element names its class (<code>implementation</code>), its
 * <code>type</code> and, optionally, a <code>subtype</code> pattern.
 */
public final class DataProviderWithUniverseBuilderFactory
{
    private static Registry registry;

    private DataProviderWithUniverseBuilderFactory()
    {
    }

    public static DataProviderWithUniverseBuilder createDataProviderBuilder(DataSourceInfo dataSourceInfo)
    {
        String type = dataSourceInfo.getDataSourceType().getName();
        // Type name and sub type select the builder; a miss throws WorkspaceException with the
        // same message key the plain factory uses.
        DataProviderWithUniverseBuilder builder = getRegistry().getDataProviderBuilder(type, dataSourceInfo.getDataSourceSubType());
        if (builder == null)
        {
            throw new WorkspaceException(Messages.NO_DATA_PROVIDER_BUILDER, type, dataSourceInfo.getDataSourceSubType());
        }
        return builder;
    }

    /**
     * The class lock lets only the first call create the registry, register the contribution and
     * load the DataProviderWithUniverseBuilder implementations.
     */
    private static synchronized Registry getRegistry()
    {
        if (registry == null)
        {
            registry = new Registry();
            DataProviderWithUniverseBuilderContribution.register();
            registry.registerDataProviderBuilders(DataProviderWithUniverseBuilderContribution.getDataProviderBuilderExtensionPoint(),
                    DataProviderWithUniverseBuilder.class);
        }
        return registry;
    }

    private static final class Registry extends AbstractDataProviderBuilderRegistry<DataProviderWithUniverseBuilder>
    {
    }
}
