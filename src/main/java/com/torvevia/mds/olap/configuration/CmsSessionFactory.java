/*
 * Resolves a CmsSessionBuilder by type and uses it to open CMS sessions from a serialized token,
 * from user credentials, or as a Kerberos session. A single instance is built when the class
 * initializes. It registers the builder contribution with the platform, reads every configuration
 * element of the cmsSessionBuilder extension point, instantiates each implementation and stores it
 * in a CmsSessionBuilderRegistry. Elements that fail to load are logged and skipped, so the
 * factory can exist with an incomplete or empty registry. Every public create method asks for the
 * defaultCmsSessionBuilder type and throws CmsSessionBuilderException when that type is absent.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.internal.MdsOlapError;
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
 * CmsSession factory.
 */
public final class CmsSessionFactory {
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(CmsSessionFactory.class);	
    public static final String ATTRIBUTE_TYPE = "type";
    private static final String ATTRIBUTE_IMPLEMENTATION = "implementation";	
    private static final Format CREATE_EXECUTABLE_EXTENSION = new MessageFormat( "create executable extension: name = \"{0}\" Type = {1}");
    private static final Format REGISTERED_BUILDER = new MessageFormat( "CMS Session builder = {0} registered");

    /**
     * Matches the type attribute declared in the XML fragment of CmsSessionBuilderContribution,
     * which is where the default builder gets registered.
     */
    private static final String DEFAULT_CMS_SESSION_BUILDER = "defaultCmsSessionBuilder";    

    /**
     * Created during class initialization, so the extension point is read only once; contributions
     * added afterwards never reach the registry.
     */
    private static final CmsSessionFactory INSTANCE = createInstance();
    private final transient CmsSessionBuilderRegistry cmsSessionRegistry;


    /**
     * Constructs a new instance.
     * 
     */
    private CmsSessionFactory( final CmsSessionBuilderRegistry cmsSessionRegistry) {
        this.cmsSessionRegistry = cmsSessionRegistry;
    }

    /**
     * Creates a new Cms Session based on the serialized session.
     * 
     * @param sessionToken
     * @return CmsSession
     * @throws OlapException 
     */
    public static CmsSession create( String sessionToken) throws OlapException {       
        final CmsSessionBuilder cmsSessionBuilder = createCmsSessionBuilder(DEFAULT_CMS_SESSION_BUILDER);
        return cmsSessionBuilder.createCmsSession(sessionToken);
    }

    /**
     * Creates a new Cms Session based on the user credentials.
     * 
     * @param cmsUserName
     * @param cmsPassword
     * @param cmsHost
     * @param cmsAuth
     * @return CmsSession
     * @throws OlapException
     */
    public static CmsSession create( String cmsUserName, String cmsPassword, String cmsHost, String cmsAuth) throws OlapException {       
        final CmsSessionBuilder cmsSessionBuilder = createCmsSessionBuilder(DEFAULT_CMS_SESSION_BUILDER);

        return cmsSessionBuilder.createCmsSession(cmsUserName, cmsPassword, cmsHost, cmsAuth);
    }

    /**
     *
     * Creates a new Cms Session based on the serialized kerberos session.
     * 
     * @param sessionToken
     * @return CmsSessionKerberos
     * @throws OlapException
     */
    public static CmsSessionKerberos createKerberosSession( String sessionToken) throws OlapException {       
        final CmsSessionBuilder cmsSessionBuilder = createCmsSessionBuilder(DEFAULT_CMS_SESSION_BUILDER);
        return cmsSessionBuilder.createCmsKerberosSession(sessionToken);
    }

    private static CmsSessionBuilder createCmsSessionBuilder( String cmsSessionBuilderType) {
        try {
            return INSTANCE.getCmsSessionBuilder(cmsSessionBuilderType);
        } catch( CmsSessionBuilderException eCmsSession ) {           
            // A missing type is rethrown as a resolution failure that keeps the not-registered
            // exception as its cause and names the requested type.
            throw new CmsSessionBuilderException( MdsOlapError.CMS_SESSION_BUILDER_RESOLUTION_FAILED,  eCmsSession, cmsSessionBuilderType);
        }
    }

    private CmsSessionBuilder getCmsSessionBuilder(String cmsSessionBuilderType) throws CmsSessionBuilderException {
        final CmsSessionBuilder cmsSessionBuilder = cmsSessionRegistry.getCmsSession(cmsSessionBuilderType);        
        if( cmsSessionBuilder == null) {
            // A null result means no element declared this type, or its implementation failed to
            // load and was skipped.
            throw new CmsSessionBuilderException( MdsOlapError.CMS_SESSION_BUILDER_NOT_REGISTERED, null, cmsSessionBuilderType);
        }       
        return cmsSessionBuilder;
    }

    private static CmsSessionFactory createInstance() {
        final CmsSessionBuilderRegistry registry = new CmsSessionBuilderRegistry();
        try {
            initializeExtensionPoint( registry);
        } catch ( CmsSessionBuilderException e) {
            // Logging instead of rethrowing keeps class initialization from failing, and the
            // factory is still built around whatever builders were registered.
            LOGGER.logError(e);
        }             
        
        return new CmsSessionFactory(registry);
    } 
      
    private static void initializeExtensionPoint( final CmsSessionBuilderRegistry registry) {
        final Scope.Scoper scope =
                EventInfo.Make.eventInfo( Imp.XS, Sev.None)
                .title( "CmsSessionFactory.initializeExtensionPoint")
                .scope( "Initializing CmsSession builder extensions");
        try {           
            // Contributes the extension point and the default builder before the lookup below
            // reads them.
            CmsSessionBuilderContribution.register();
            final IExtensionPoint extensionPoint = CmsSessionBuilderContribution.getCmsSessionExtensionPoint();
            final IExtension[] extensions = extensionPoint.getExtensions();
            for( final IExtension extension : extensions) {
                final IConfigurationElement[] configurationElements = extension.getConfigurationElements();
                for( final IConfigurationElement configurationElement : configurationElements) {
                    try {
                        // Each element is loaded on its own, so one bad implementation skips only
                        // that builder.
                        initializeExtension( registry, configurationElement);
                    } catch (CmsSessionBuilderException e) {
                        LOGGER.logError(e);
                    }
                }
            }   
        } finally {
            // Closing in finally ends the trace scope even when the loop throws.
            scope.close();
        }

    }

    private static void initializeExtension(
    													        final CmsSessionBuilderRegistry registry,
    													        final IConfigurationElement configurationElement) {
        try {
            // The type is null when the element lacks the attribute, and it is then registered
            // under null, where no lookup can find it.
            final String cmsSessionBuilderType = configurationElement.getAttribute(ATTRIBUTE_TYPE);
            if( LOGGER.isDebug()) {
                final Object[] parameters = new Object[]{ configurationElement.getName(), getTraceParameter(cmsSessionBuilderType)};
                LOGGER.logDebug( CREATE_EXECUTABLE_EXTENSION.format( parameters));
            }
            // Instantiates the class named by the implementation attribute, and a load failure or
            // a class that is not a CmsSessionBuilder ends in the catch below.
            final CmsSessionBuilder cmsSessionBuilder = (CmsSessionBuilder)configurationElement.createExecutableExtension(ATTRIBUTE_IMPLEMENTATION);
            LOGGER.logDebug(REGISTERED_BUILDER.format( new String[]{cmsSessionBuilder.getClass().getName()}));
            registry.registerCmsSessionBuilder(cmsSessionBuilderType, cmsSessionBuilder);			
        } catch (Exception e) {
            // Every failure, a ClassCastException included, is wrapped as BAD_EXTENSION_POINT with
            // the element name, for the caller to log.
            throw new CmsSessionBuilderException(
                    MdsOlapError.BAD_EXTENSION_POINT, e, configurationElement.getName());
        }
    }

    private static String getTraceParameter(final String parameter) {
        // For example, null gives the bare word null and defaultCmsSessionBuilder gives it inside
        // quotes, so a missing attribute can be told apart from the literal text null.
        return (parameter == null) ? "null" : '"' + parameter + '"';
    }
}
