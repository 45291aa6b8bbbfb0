/*
 * Binds the solver to one managed session: secured connection proxies are resolved through
 * SecuredConnectionProxyBinder with that session, and the session accessors report it, so getPVL
 * reads its properties and locale. Disposing drops the session before the base class releases its
 * services.
 */
package com.torvevia.mds.services.solver;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.securedconnection.binder.SecuredConnectionProxyBinder;

/**
 * Default implementation of IConnectionSolver
 */
public final class DefaultConnectionSolver extends AbstractConnectionSolver {
    private ManagedSession managedSession;

    /**
     * Creates a new solver instance.
     *
     * @param managedSession
     */
    public DefaultConnectionSolver(ManagedSession managedSession) {
        // A null session is rejected up front because hasSession reports true.
        if (managedSession == null) {
            throw new IllegalArgumentException();
        }
        this.managedSession = managedSession;
    }
    
    @Override
    protected Connection doSolve(SecuredConnectionProxy connection) {
        Connection solvedConnection = SecuredConnectionProxyBinder.getConnection(connection, managedSession);
        return solvedConnection;
    }
    
    // //////////////////////////////////////////////////////////////////////////
    // //
    // INTERNAL
    // //
    // //////////////////////////////////////////////////////////////////////////
    @Override
    public boolean hasSession() {
        checkDisposed();
        // Always true until disposed; after dispose, checkDisposed throws first.
        return true;
    }

    @Override
    public ManagedSession getSession() {
        checkDisposed();

        return managedSession;
    }

    @Override
    public void dispose() {
        managedSession = null;
        super.dispose();
    }
}
