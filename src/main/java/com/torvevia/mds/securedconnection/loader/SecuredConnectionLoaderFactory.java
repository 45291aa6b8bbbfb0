package com.torvevia.mds.securedconnection.loader;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.loader.internal.SecuredConnectionLoaderImpl;

public class SecuredConnectionLoaderFactory
{
    /**
     * Retrieve an instance of a SecuredConnectionLoader
     * 
     * @param managedSession the session used to create secured connection
     * @param connectionType the connection instance type you want using this secured connection
     * @return SecuredConnectionLoader
     * @throws SecuredConnectionException
     */
    public static SecuredConnectionLoader createCmsSecuredConnectionLoader( final ManagedSession managedSession,
                                                                            final Class< ? extends Connection > connectionType )
        throws SecuredConnectionException
    {
        SecuredConnectionLoaderImpl securedConnectionLoader = new SecuredConnectionLoaderImpl(managedSession, connectionType);
        try
        {
            // init runs before the loader is returned, so callers never receive one that was not
            // initialized. If init fails, the instance is dropped without calling close.
            securedConnectionLoader.init();
        }
        catch ( SessionException e )
        {
            // Session and service-lookup failures are wrapped the same way, so callers handle one
            // checked type.
            throw new SecuredConnectionException(e);
        }
        catch ( ServiceNotFoundException e )
        {
            throw new SecuredConnectionException(e);
        }
        return securedConnectionLoader;
    }

}
