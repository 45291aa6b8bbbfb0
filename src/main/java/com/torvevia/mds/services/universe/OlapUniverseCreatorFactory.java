package com.torvevia.mds.services.universe;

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
 * Resolves OlapUniverseCreator implementations by query server type from the olapUniverseCreator
 * extension point. The registry is filled once, while this class initializes, so extensions
 * contributed later are never picked up.
 */
public final class OlapUniverseCreatorFactory {

    /** The logger */
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(OlapUniverseCreatorFactory.class);

    /** Configuration element attribute type name. */
    public static final String ATTRIBUTE_TYPE = "type";

    /** Configuration element attribute implementation name. */
    private static final String ATTRIBUTE_IMPLEMENTATION = "implementation";

    /**
     * Trace pattern for create executable extension operation.
     */
    private static final Format CREATE_EXECUTABLE_EXTENSION = new MessageFormat("create executable extension: name = \"{0}\" "
            + "olapUniverseCreatorType = {1}");

    /** Trace line. */
    private static final Format REGISTERED_BUILDER =
            new MessageFormat("OLAP universe creator = {0} registered");

    /**
     * Unique instance of the <code>OlapUniverseCreatorFactory</code>.
     */
    private static final OlapUniverseCreatorFactory INSTANCE = createInstance();

    /** Internal <code>OlapUniverseCreatorRegistry</code>. */
    private final transient OlapUniverseCreatorRegistry olapUniverseCreatorRegistry;

    /**
     * Private constructor.
     * 
     * @param olapUniverseCreatorRegistry registry of located <code>OlapUniverseCreator</code>
     */
    private OlapUniverseCreatorFactory(final OlapUniverseCreatorRegistry olapUniverseCreatorRegistry) {
        this.olapUniverseCreatorRegistry = olapUniverseCreatorRegistry;
    }

    /**
     * Get an <code>OlapUniverseCreator</code> instance for the specified query server type.
     * 
     * @param olapUniverseCreatorType query server type
     * @return <code>OlapUniverseCreator</code> instance
     * @throws OlapUniverseCreatorException if the <code>OlapUniverseCreator</code> cannot be resolved
     */
    public static OlapUniverseCreator createOlapUniverseCreator(final String olapUniverseCreatorType) {
        try {
            // Every failure reaches the caller wrapped in
            // OlapUniverseCreatorResolutionFailedException with the requested type as parameter,
            // and the original exception as cause.
            return INSTANCE.getOlapUniverseCreator(olapUniverseCreatorType);
        } catch (OlapUniverseCreatorException e) {
            throw new OlapUniverseCreatorException.OlapUniverseCreatorResolutionFailedException(olapUniverseCreatorType, e);
        }
    }

    /**
     * Get an <code>OlapUniverseCreator</code> instance.
     * 
     * @param olapUniverseCreatorType query server type
     * @return an <code>OlapUniverseCreator</code> instance
     */
    private OlapUniverseCreator getOlapUniverseCreator(final String olapUniverseCreatorType) {
        OlapUniverseCreator olapUniverseCreator = olapUniverseCreatorRegistry.getOlapUniverseCreator(olapUniverseCreatorType);
        // Null means nothing was registered under this type. The lookup is exact, so "Regular"
        // does not find "regular".
        if (olapUniverseCreator == null) {
            throw new OlapUniverseCreatorException.OlapUniverseCreatorNotRegisteredException(olapUniverseCreatorType);
        }
        return olapUniverseCreator;
    }

    /**
     * Create an instance of this class.
     * 
     * @return an instance of this class
     */
    private static OlapUniverseCreatorFactory createInstance() {
        // Failures here are logged instead of thrown, because an exception escaping static
        // initialization would make this class unusable. The factory then keeps whatever creators
        // registered before the failure, possibly none, and later lookups report the type as not
        // registered.
        OlapUniverseCreatorRegistry olapUniverseCreatorRegistry = new OlapUniverseCreatorRegistry();
        try {
            initializeExtensionPoint(olapUniverseCreatorRegistry);
        } catch (OlapUniverseCreatorException e) {
            AdminLog.Error(e);
        }
        return new OlapUniverseCreatorFactory(olapUniverseCreatorRegistry);
    }

    /**
     * Initialize the extension point
     * 
     * @param olapUniverseCreatorRegistry according OLAP universe creator registry
     */
    private static void initializeExtensionPoint(final OlapUniverseCreatorRegistry olapUniverseCreatorRegistry) {
        // The trace scope is closed in the finally block so it ends even when registration or the
        // extension lookup throws.
        Scope.Scoper scope = EventInfo.Make.eventInfo(Imp.XS, Sev.None)
                .title("OlapUniverseCreatorFactory.initializeExtensionPoint")
                .scope("Initializing OlapUniverseCreator extensions");
        try {
            // ensure the services contribution (including extensions definition) is added to the osgiPlatform extension
            // registry
            OlapUniverseCreatorContribution.register();

            // resolve the extension point we want to find the extensions for
            IExtensionPoint extensionPoint = OlapUniverseCreatorContribution.getOlapUniverseCreatorExtensionPoint();
            // resolve all the related extensions
            // so loop over and resolve their configuration parameters
            for (IExtension extensionConfig : extensionPoint.getExtensions()) {

                // for each extension there is one or more configuration element
                for (IConfigurationElement element : extensionConfig.getConfigurationElements()) {
                    // Caught per element so that one bad builder is logged and skipped while the
                    // remaining builders still register.
                    try {
                        initializeExtension(olapUniverseCreatorRegistry, element);
                    } catch (OlapUniverseCreatorException e) {
                        AdminLog.Error(e);
                    }
                }
            }
        } finally {
            scope.close();
        }
    }

    /**
     * Initialize an extension with its configuration element
     * 
     * @param olapUniverseCreatorRegistry according OLAP universe creator registry
     * @param element configuration element
     */
    private static void initializeExtension(final OlapUniverseCreatorRegistry olapUniverseCreatorRegistry,
                                            final IConfigurationElement element) {

        try {
            // A builder without a type attribute yields null and is registered under the null key,
            // so only createOlapUniverseCreator(null) finds it.
            String olapUniverseCreatorType = element.getAttribute(ATTRIBUTE_TYPE);
            // Guarded so the trace parameters are only built when debug output is on.
            if (LOGGER.isDebug()) {
                Object[] parameters = new Object[] { element.getName(), getTraceParameter(olapUniverseCreatorType) };
                LOGGER.logDebug(CREATE_EXECUTABLE_EXTENSION.format(parameters));
            }

            // Instantiates the class named by the implementation attribute. A class that is not an
            // OlapUniverseCreator fails the cast here and is wrapped below.
            OlapUniverseCreator olapUniverseCreator =
                    (OlapUniverseCreator) element.createExecutableExtension(ATTRIBUTE_IMPLEMENTATION);

            LOGGER.logDebug(REGISTERED_BUILDER.format(new String[] { olapUniverseCreator.getClass().getName() }));

            olapUniverseCreatorRegistry.registerOlapUniverseCreator(olapUniverseCreatorType, olapUniverseCreator);
        } catch (Exception e) {
            // Any failure, whether a missing class, a failed instantiation or a wrong type,
            // becomes BadExtensionPointException naming the element, for example "builder".
            throw new OlapUniverseCreatorException.BadExtensionPointException(element.getName(), e);
        }
    }

    /**
     * @param parameter input parameter
     * @return if input parameter is null return "null" or input parameter surrounded by '"'
     */
    private static String getTraceParameter(String parameter) {
        // Quotes present values so a missing attribute is told apart from the text null: regular
        // gives "regular" with quotes, a missing attribute gives null without.
        return parameter == null ? "null" : '"' + parameter + '"'; //$NON-NLS-1$
    }
}
