/*
 * Resolves the query server builder used for the default query server. When the class loads, it
 * registers the extension point contribution, asks the Eclipse extension registry for every
 * configuration element contributed to it, instantiates each element's implementation class and
 * records it in a registry under the element's type attribute. Lookups then read only that
 * registry. A bad element is logged and skipped, and a failed scan is logged too, leaving a
 * partial or empty registry; the missing builder is reported later, when createQueryServerBuilder
 * asks for the default type.
 */
package com.torvevia.mds.services.solver.queryserver;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.EventInfo;
import com.sap.tracelog.Imp;
import com.sap.tracelog.Scope;
import com.sap.tracelog.Sev;

import java.text.Format;
import java.text.MessageFormat;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;

/**
 * 
 * Query Server Builder factory
 */
public final class QueryServerBuilderFactory {

      /**
     * Logger
     */
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(QueryServerBuilderFactory.class);
    
    /**
     * Builder type attribute
     */
    public static final String ATTRIBUTE_TYPE = "type"; //$NON-NLS-1$

    /**
     * Builder implementation attribute.
     */
    private static final String ATTRIBUTE_IMPLEMENTATION = "implementation"; //$NON-NLS-1$

    /**
     * Debug text for each element; {1} is the quoted type or null from getTraceParameter.
     */
    private static final Format CREATE_EXECUTABLE_EXTENSION = new MessageFormat(
        "create executable extension: name = \"{0}\" queryServerType = {1}"); //$NON-NLS-1$

    private static final Format REGISTERED_BUILDER = new MessageFormat(
        "query server builder = {0} registered"); //$NON-NLS-1$

    /**
     * Built during class initialization, so the extension scan runs once, on first use of the
     * class.
     */
    private static final QueryServerBuilderFactory INSTANCE =
        createInstance();

    /**
     * per-factory query server builder registry
     */
    private final transient QueryServerBuilderRegistry queryServerBuilderRegistry;
    
    /**
     * Creates the factory.
     * 
     * @param queryServerBuilderRegistry query server builder registry 
     */
    private QueryServerBuilderFactory(
        QueryServerBuilderRegistry queryServerBuilderRegistry) {

        this.queryServerBuilderRegistry = queryServerBuilderRegistry;
    }
    
    /**
     * 
     * @return Query Server Builder
     * @throws QueryServerBuilderException Query server exception
     */
    public static QueryServerBuilder createQueryServerBuilder() {
        QueryServerBuilder queryServerBuilder;
    	try {
			// Only the default type is looked up here.
			queryServerBuilder = INSTANCE.getQueryServerBuilder(QueryServerBuilderContribution.DEFAULT_QUERY_SERVER);
    	} catch (QueryServerBuilderException eDataProviderBuilder) {
            // Rewrapped so callers see the resolution-failed variant, with the not-registered
            // exception as its cause.
            throw new QueryServerBuilderException.UniverseGeneratorBuilderResolutionFailedException(QueryServerBuilderContribution.DEFAULT_QUERY_SERVER, eDataProviderBuilder);
		}
    	
    	return queryServerBuilder;
    }
    
    /**
     * Return a register query service builder
     * 
     * @param type type of the service to return
     * @return registered query server builder
     */
    private QueryServerBuilder getQueryServerBuilder(
        String type) {
    	
    	QueryServerBuilder queryServerBuilder = queryServerBuilderRegistry.getQueryServerBuilder(type);

        // Null means no element registered this type, including when the scan failed at startup.
        if(queryServerBuilder == null) {
            throw new QueryServerBuilderException.QueryServerBuilderNotRegisteredException(type);
        }

        return queryServerBuilder;
    }

    
    private static QueryServerBuilderFactory createInstance() {
        QueryServerBuilderRegistry queryServerBuilderRegistry =
        	new QueryServerBuilderRegistry();

        try {
            initializeExtensionPoint(queryServerBuilderRegistry);
        } catch (QueryServerBuilderException edp) {
            AdminLog.Error(edp);
        }

        return new QueryServerBuilderFactory(queryServerBuilderRegistry);
    }

    /**
     * Registers the query server builders contributed to the extension point.
     * 
     * @param registry query server builder registry
     */
    private static void initializeExtensionPoint(
        QueryServerBuilderRegistry registry) {
    	
        // The trace scope wraps the whole scan and is closed in finally even if registration or
        // lookup throws.
        Scope.Scoper scope = EventInfo.Make
            .eventInfo(Imp.XS, Sev.None)
            .title("QueryServerBuilderFactory.initializeExtensionPoint")
            .scope("Initializing QueryServerBuilder extensions"); //$NON-NLS-1$

        try {
        	// The extension point definition is registered first so the lookup below can find it.
        	QueryServerBuilderContribution.register();

            IExtensionPoint extensionPoint = QueryServerBuilderContribution.getQueryServerBuilderExtensionPoint();
            IExtension[] extensions =
                extensionPoint.getExtensions();

            IConfigurationElement[] configurationElements;
            for (IExtension extension : extensions) {
                configurationElements =
                    extension.getConfigurationElements();
                for (IConfigurationElement configurationElement : configurationElements) {
                    // Each element is isolated: a failure is logged and the scan continues with
                    // the next element.
                    try {
                        initializeExtension(registry,
                            configurationElement);
                    } catch (QueryServerBuilderException edp) {
                        AdminLog.Error(edp);
                    }
                }
            }
        } finally {
            scope.close();
        }
    }

    /**
     * Creates and registers the query server builder of a configuration element.
     * 
     * @param registry query server builder registry
     * @param element configuration element of the extension point
     */
    private static void initializeExtension(
    	QueryServerBuilderRegistry registry,
        IConfigurationElement element) {

        try {

            // May be null; it is passed to the registry as is.
            String type = element.getAttribute(ATTRIBUTE_TYPE);

            if (LOGGER.isDebug()) {

                Object[] parameters =
                    new Object[] { element.getName(),
                        getTraceParameter(type) };

                LOGGER.logDebug(CREATE_EXECUTABLE_EXTENSION.format(parameters));
            }

            // Eclipse instantiates the class named by the implementation attribute; a failed cast
            // below or any other exception becomes BadExtensionPointException naming the element.
            Object extensionPoint =
                element.createExecutableExtension(ATTRIBUTE_IMPLEMENTATION);

            QueryServerBuilder queryServerBuilder = (QueryServerBuilder) extensionPoint;

            LOGGER.logDebug(REGISTERED_BUILDER.format(new String[]{queryServerBuilder.getClass().getName()}));
            registry.registerQueryServerBuilder(type, queryServerBuilder);

        } catch (Exception e) {
            throw new QueryServerBuilderException.BadExtensionPointException(element.getName(), e);
        }
    }

    /**
     * Quotes a value for tracing, or returns "null".
     * 
     * @param value value to trace
     * @return traced value
     */
    private static String getTraceParameter(String value) {

        // For example, type abc is traced as "abc" in quotes, and a missing type as null without
        // quotes.
        return value == null ? "null" : '"' + value + '"'; //$NON-NLS-1$
    }
}
