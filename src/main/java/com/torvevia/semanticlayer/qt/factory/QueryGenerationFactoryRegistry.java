package com.torvevia.semanticlayer.qt.factory;

import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.EventInfo;
import com.sap.tracelog.Imp;
import com.sap.tracelog.Scope;
import com.sap.tracelog.Sev;

import java.text.Format;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;

/**
 * Provides an access to the query generation factory for a given network layer.
 */
public final class QueryGenerationFactoryRegistry {
    private static final String ATTRIBUTE_TYPE = "type"; // $NON-NLS-1$
    private static final String ATTRIBUTE_IMPLEMENTATION = "implementation"; // $NON-NLS-1$

    /**
     * '{0}' = name, '{1}' = QueryGenerationFactoryType
     */
    private static final Format CREATE_EXECUTABLE_EXTENSION = new MessageFormat(
            "create executable extension: name = \"{0}\" queryGenerationFactoryType = {1}"); //$NON-NLS-1$

    /**
     * '{0}' = Universe Creator
     */
    private static final Format REGISTERED_BUILDER = new MessageFormat(
            "OLAP universe creator = {0} registered"); //$NON-NLS-1$

    private static final String BICS_QUERY_GENERATION_FACTORY_TYPE = "bics"; //$NON-NLS-1$
    private static final String MDX_QUERY_GENERATION_FACTORY_TYPE = "mdx"; //$NON-NLS-1$

    /**
     * Must stay below CREATE_EXECUTABLE_EXTENSION and REGISTERED_BUILDER. Static initializers run
     * in textual order, and createInstance formats with both of them, so if this line moved above
     * them they would still be null.
     */
    private static final QueryGenerationFactoryRegistry INSTANCE = QueryGenerationFactoryRegistry.createInstance();

    /**
     * Filled only while createInstance runs. It is read-only afterwards. The key is the element's
     * type attribute, and a duplicate type replaces the earlier factory.
     */
    private final transient Map<String, QueryGenerationFactory> queryGenerationFactoryMap = new HashMap<String, QueryGenerationFactory>();

    /**
     * Private constructor. The unique instance is created by {@link #createInstance()}.
     */
    private QueryGenerationFactoryRegistry() {
    }

    /**
     * Retrieves a query generation factory from the registry for a specific server type.
     * 
     * @param networkLayerName
     *            the type of server for which we need query generation factory.
     * @return the registered query generation factory.
     */
    public static QueryGenerationFactory retrieveQueryGenerationFactory(String networkLayerName) {
        if (networkLayerName == null) {
            throw new IllegalArgumentException("network layer cannot be null"); //$NON-NLS-1$
        }
        // valueOf needs the exact constant name, case-sensitive. Any other string throws
        // IllegalArgumentException.
        NETWORK_LAYER nl = NETWORK_LAYER.valueOf(networkLayerName);
        return retrieveQueryGenerationFactory(nl);
    }

    /**
     * Retrieves a query generation factory from the registry for a specific server type.
     * 
     * @param networkLayer
     *            the type of server for which we need query generation factory.
     * @return the registered query generation factory.
     */
    public static QueryGenerationFactory retrieveQueryGenerationFactory(NETWORK_LAYER networkLayer) {
        if (networkLayer == null) {
            throw new IllegalArgumentException("network layer cannot be null"); //$NON-NLS-1$
        }

        QueryGenerationFactory qgf;
        // The contribution in this package defines only "mdx". The "bics" type resolves only if
        // another contribution registers it; otherwise the lookup throws
        // QueryGenerationFactoryResolutionFailedException.
        switch (networkLayer) {
        case SAPBW_BICS:
            qgf = getQueryGenerationFactory(BICS_QUERY_GENERATION_FACTORY_TYPE);
            break;

        case SAPBW_BAPI:
        case ESS_JAPI:
        case JDBC_NEWDB:
        case XMLA:
        case ODBO:
            qgf = getQueryGenerationFactory(MDX_QUERY_GENERATION_FACTORY_TYPE);
            break;

        // An unlisted layer does not fail here. It is logged as a warning and served by the MDX
        // factory.
        default:
            AdminLog.Warning(DefaultMessageHandler.buildDefaultMessage(Messages.UNSUPPORTED_NETWORK_LAYER,
                    new String[] {networkLayer.toString()}));

            qgf = getQueryGenerationFactory(MDX_QUERY_GENERATION_FACTORY_TYPE);
            break;
        }
        return qgf;
    }

    /**
     * Returns the query generation factory set that corresponds to the given query generation factory type.
     * If the given query generation factory type is unknown, an exception is thrown.
     * 
     * @param queryGenerationFactoryType the query generation factory type.
     * @return the corresponding query generation factory.
     * @throws  QueryGenerationFactoryException.QueryGenerationFactoryResolutionFailedException
     *             thrown when a resolution fails for a query generation factory type.
     */
    private static QueryGenerationFactory getQueryGenerationFactory(String queryGenerationFactoryType) {
        QueryGenerationFactory factory;
        try {
            // The not-registered exception is rewrapped so callers see a resolution failure for
            // this type, with the lookup miss as its cause.
            factory = INSTANCE.getQueryGenerationFactoryInternal(queryGenerationFactoryType);
        } catch (QueryGenerationFactoryException e) {
            throw new QueryGenerationFactoryException.QueryGenerationFactoryResolutionFailedException(
                    queryGenerationFactoryType, e);
        }
        return factory;
    }

    /**
     * Returns the query generation factory for the given query generation factory type.
     * Returned query generation factory is not <code>null</code> and corresponds to the given query generation factory type.
     * 
     * @param queryGenerationFactoryType the query generation factory type
     * @return the corresponding query generation factory.
     *
     * @throws QueryGenerationFactoryException.QueryGenerationFactoryNotRegisteredException
     *             thrown when not query generation factory registered for a given server type.
     */
    private QueryGenerationFactory getQueryGenerationFactoryInternal(String queryGenerationFactoryType) {
        QueryGenerationFactory factory = queryGenerationFactoryMap.get(queryGenerationFactoryType);

        // The map never holds null values, because a null builder fails at getClass() before the
        // put. So null here always means the type was never registered.
        if (factory == null) {
            throw new QueryGenerationFactoryException.QueryGenerationFactoryNotRegisteredException(
                    queryGenerationFactoryType);
        }
        return factory;
    }

    /**
     * Returns a unique registry instance. The instance is automatically registered during registry class loading. If a
     * problem occurs when creating the instance, the control will be return with no exception but an error will be
     * printed. This method is useful for initializing static.
     * 
     * @return a unique instance of the registry.
     */
    private static QueryGenerationFactoryRegistry createInstance() {
        QueryGenerationFactoryRegistry instance = new QueryGenerationFactoryRegistry();
        try {
            // Only QueryGenerationFactoryException is caught. It is logged, and the registry is
            // still returned with whatever factories loaded, so class loading goes on and later
            // lookups report the missing types.
            instance.initializeExtensionPoint();
        } catch (QueryGenerationFactoryException e) {
            AdminLog.Error(e);
        }
        return instance;
    }

    /**
     * Initializes the extension point from the contribution definition file.
     */
    private void initializeExtensionPoint() {
        Scope.Scoper scod = EventInfo.Make.eventInfo(Imp.XS, Sev.None).title("initializeExtensionPoint") //$NON-NLS-1$
                .scope("Initializing QueryGenerationFactory extensions"); //$NON-NLS-1$
        try {
            // Must come before the extension point lookup below, because the point is declared by
            // this contribution.
            QueryGenerationFactoryContribution.register();

            IExtensionPoint ep = QueryGenerationFactoryContribution.getQueryGenerationFactoryExtensionPoint();
            IExtension[] extensions = ep.getExtensions();
            for (IExtension extension : extensions) {
                IConfigurationElement[] configurationElements = extension.getConfigurationElements();
                for (IConfigurationElement element : configurationElements) {
                    try {
                        // Errors are caught per element, so one bad builder is logged and skipped
                        // while the remaining elements still register.
                        initializeExtension(element);
                    } catch (QueryGenerationFactoryException e) {
                        AdminLog.Error(e);
                    }
                }
            }
        } finally {
            // Closed in finally so the trace scope ends even when a lookup or registration throws.
            scod.close();
        }
    }

    /**
     * Initialize information for a configuration element.
     * 
     * @param cfgElement
     *            configuration element
     */
    private void initializeExtension(IConfigurationElement cfgElement) {
        try {
            final String queryGenerationFactoryType = cfgElement.getAttribute(ATTRIBUTE_TYPE);
            // The guard avoids building the format arguments when tracing at this level is off.
            if (EventInfo.XS.wouldTrace()) {
                DevTrace.Debug(CREATE_EXECUTABLE_EXTENSION.format(new Object[] {cfgElement.getName(),
                        getTraceParameter(queryGenerationFactoryType)}));
            }
            // The "implementation" attribute names the class to instantiate. A class that is not a
            // QueryGenerationFactory raises ClassCastException, which the catch below turns into
            // BadExtensionPointException.
            final QueryGenerationFactory builder = (QueryGenerationFactory) cfgElement
                    .createExecutableExtension(ATTRIBUTE_IMPLEMENTATION);
            DevTrace.Debug(REGISTERED_BUILDER.format(new String[] {builder.getClass().getName()}));

            // An element without a type attribute is stored under the null key, which HashMap
            // accepts.
            queryGenerationFactoryMap.put(queryGenerationFactoryType, builder);
        } catch (Exception e) {
            // Any failure, including instantiation or cast errors, is reported with the element
            // name, for example "builder".
            throw new QueryGenerationFactoryException.BadExtensionPointException(cfgElement.getName(), e);
        }
    }

    /**
     * Returns a formatted parameter used for traces. The returned string corresponds to the given type enclosed in
     * double quotes if it is not <code>null</code>, else "null" is returned.
     * 
     * @param queryGenerationFactoryType
     *            the query generation factory type
     * @return a formatted parameter for traces
     */
    private static String getTraceParameter(String queryGenerationFactoryType) {
        // For example, "mdx" becomes "\"mdx\"" with quotes, while null becomes the bare word null.
        // This keeps a missing attribute distinguishable in traces.
        return (queryGenerationFactoryType == null) ? "null" : '\"' + queryGenerationFactoryType + '\"'; //$NON-NLS-1$
    }
}
