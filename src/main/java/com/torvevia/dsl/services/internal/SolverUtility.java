/*
 * Gives each session one connection solver, created on first request and kept in the session
 * properties so later calls reuse it.
 */
package com.torvevia.dsl.services.internal;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.session.ISessionProvider;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;

public class SolverUtility
{
    /**
     * Session property key for the cached solver; any value stored under it must be an
     * IConnectionSolver or the cast below fails.
     */
    private static final String SOLVER_SESSION_PROPERTY = "SOLVER";

    public static IConnectionSolver getSessionSolver(ManagedSession session)
    {
        SessionProperties sessionProperties = session.getSessionProperties();
        IConnectionSolver solver = (IConnectionSolver) sessionProperties
                .getSessionProperty(SOLVER_SESSION_PROPERTY);
        if (solver == null)
        {
            solver = new DefaultConnectionSolver(session);
            sessionProperties.putSessionProperty(SOLVER_SESSION_PROPERTY, solver);
        }
        return solver;
    }

    public static IConnectionSolver getSessionSolver(AbstractManagedService service)
    {
        return getSessionSolver(service.getServiceContext().getSession());
    }

    /**
     * Returns the same cached solver typed as an ISessionProvider, so no second object is created.
     */
    public static ISessionProvider getSessionProvider(AbstractManagedService service)
    {
        return getSessionSolver(service.getServiceContext().getSession());
    }
}
