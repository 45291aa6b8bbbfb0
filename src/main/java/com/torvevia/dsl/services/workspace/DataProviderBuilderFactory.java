/*
 * Looks up the builder for a data source's type name and sub type. The registry is filled from the
 * extension point on the first lookup and then kept in a static field for later calls.
 */
package com.torvevia.dsl.services.workspace;

import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.workspace.impl.WorkspaceException;
import com.sap.sl.datasourceinfo.DataSourceInfo;

/**
 * Gives the builder registered for the type and sub type of a data source at the extension point
 * {@value DataProviderBuilderContribution#DATA_PROVIDER_BUILDER_EXTENSION_POINT_NAME}. A
 * <code>builder</code> element names its class (<code>implementation</code>), its
 * <code>type</code> and, optionally, a <code>subtype</code> pattern.
 */
public final class DataProviderBuilderFactory
{
    private static Registry registry;

    private DataProviderBuilderFactory()
    {
    }

    public static DataProviderBuilder createDataProviderBuilder(DataSourceInfo dataSourceInfo)
    {
        // The type is matched by its name; the sub type is passed on as it is and also appears in
        // the error.
        String type = dataSourceInfo.getDataSourceType().getName();
        DataProviderBuilder builder = getRegistry().getDataProviderBuilder(type, dataSourceInfo.getDataSourceSubType());
        if (builder == null)
        {
            // A missing builder always raises WorkspaceException; the method never returns null.
            throw new WorkspaceException(Messages.NO_DATA_PROVIDER_BUILDER, type, dataSourceInfo.getDataSourceSubType());
        }
        return builder;
    }

    /**
     * Synchronized so that only one thread creates and fills the registry. The contribution is
     * registered before the extension point is read for DataProviderBuilder implementations.
     */
    private static synchronized Registry getRegistry()
    {
        if (registry == null)
        {
            registry = new Registry();
            DataProviderBuilderContribution.register();
            registry.registerDataProviderBuilders(DataProviderBuilderContribution.getDataProviderBuilderExtensionPoint(),
                    DataProviderBuilder.class);
        }
        return registry;
    }

    private static final class Registry extends AbstractDataProviderBuilderRegistry<DataProviderBuilder>
    {
    }
}
