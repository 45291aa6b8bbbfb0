package com.torvevia.dsl.services.workspace;

import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.workspace.impl.WorkspaceException;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.tracelog.AdminLog;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;

/**
 * Gives the builder registered for the type and sub type of a data source at the extension point
 * {@value DataProviderWithUniverseBuilderContribution#DATA_PROVIDER_BUILDER_EXTENSION_POINT_NAME}. A
 * <code>builder</code> element names its class (<code>implementation</code>), its
 * <code>type</code> and, optionally, a <code>subtype</code> pattern.
 */
public final class DataProviderWithUniverseBuilderFactory
{
    private static final String ATTRIBUTE_IMPLEMENTATION = "implementation"; //$NON-NLS-1$
    private static final String ATTRIBUTE_TYPE = "type"; //$NON-NLS-1$
    private static final String ATTRIBUTE_SUBTYPE = "subtype"; //$NON-NLS-1$

    private static Registry registry;

    private DataProviderWithUniverseBuilderFactory()
    {
    }

    public static DataProviderWithUniverseBuilder createDataProviderBuilder(DataSourceInfo dataSourceInfo)
    {
        String type = dataSourceInfo.getDataSourceType().getName();
        DataProviderWithUniverseBuilder builder = getRegistry().getDataProviderBuilder(type, dataSourceInfo.getDataSourceSubType());
        if (builder == null)
        {
            throw new WorkspaceException(Messages.NO_DATA_PROVIDER_BUILDER, type, dataSourceInfo.getDataSourceSubType());
        }
        return builder;
    }

    private static synchronized Registry getRegistry()
    {
        if (registry == null)
        {
            registry = new Registry();
            DataProviderWithUniverseBuilderContribution.register();
            for (IExtension extension : DataProviderWithUniverseBuilderContribution.getDataProviderBuilderExtensionPoint().getExtensions())
            {
                for (IConfigurationElement element : extension.getConfigurationElements())
                {
                    try
                    {
                        registry.registerDataProviderBuilder(element.getAttribute(ATTRIBUTE_TYPE), element.getAttribute(ATTRIBUTE_SUBTYPE),
                                (DataProviderWithUniverseBuilder) element.createExecutableExtension(ATTRIBUTE_IMPLEMENTATION));
                    }
                    catch (CoreException | RuntimeException e)
                    {
                        // a bad builder is logged and skipped, the others still register
                        AdminLog.Error(e);
                    }
                }
            }
        }
        return registry;
    }

    private static final class Registry extends AbstractDataProviderBuilderRegistry<DataProviderWithUniverseBuilder>
    {
    }
}
