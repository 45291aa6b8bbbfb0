/*
 * Lists the error kinds of the secured connection code, each tied to a message key in the messages
 * resource bundle. createStatus turns a kind into an ERROR status built from that key, a cause and
 * format arguments. createException wraps that same status in a StatusSecuredConnectionException,
 * so the exception and its attached status describe the same error.
 */
package com.torvevia.mds.securedconnection.internal;

import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.Status;

public enum SecuredConnectionError
{    
    SAVE_CONNECTION_FAILED( "error.saveConnectionFailed" ),   
    UPDATE_CONNECTION_FAILED( "error.updateConnectionFailed" ),   
    INVALID_CMS_QUERY( "error.invalidCmsQuery" ),   
    UNABLE_TO_CONNECT_TO_CMS( "error.unableToConnectToCms" ),
    UNSUPPORTED_SERVER_TYPE( "error.unsupportedServerType" ),    
    UNABLE_TO_RETRIEVE_SECURED_CONNECTION_FROM_CMS( "error.unableToRetrieveSecuredConnectionFromCms" ),  
    UNSUPPORTED_REPOPROXY_CONNECTION_MODE( "error.unsupportedRepoproxyConnectionMode" ),    
    UNABLE_TO_RETRIEVE_REPOPROXY_OLAP_CONNECTION( "error.unableToRetrieveRepoproxyOlapConnection" ),  
    UNABLE_TO_RETRIEVE_REPOPROXY_CCIS_CONNECTION( "error.unableToRetrieveRepoproxyCcisConnection" ),    
    CONFIG_NAME_NOT_SET( "error.ConfigNameNotSet" ),
    MISSING_CUBE_CONNECTION_MAPPING( "error.MissingCubeConnectionMapping" ),
    INCOMPATIBLE_DRIVER_CONNECTION_MAPPING( "error.IncompatibleDriverConnectionMapping"),
    PROMPTED_CONNECTION_MAPPING ("error.PromptedConnectionMapping");
    
    private final String messageId;

    /**
     * Base name of the bundle the message keys are resolved in. It is handed to Status together
     * with this enum's class loader.
     */
    private static String RESOURCE_NAME = "com.torvevia.mds.securedconnection.resources.messages";
    
    private SecuredConnectionError( final String messageId )
    {
        this.messageId = messageId;
    }

    /**
     * The arguments are forwarded to Status unchanged to fill the message placeholders.
     */
    public IStatus createStatus( final Throwable cause, final Object... arguments )
    {
        final ClassLoader classLoader = getClass().getClassLoader();
        return new Status( Severity.ERROR, cause, RESOURCE_NAME, classLoader, messageId, arguments );
    }

    /**
     * Returns the exception instead of throwing it, so the caller decides where to throw.
     */
    public StatusSecuredConnectionException createException( final Throwable cause, final Object... arguments )
    {
        final IStatus status = createStatus( cause, arguments );
        return new StatusSecuredConnectionException( status );
    }
}
