/*
 * Base of the builders for repository universes. It adds a static helper that runs the session's
 * CompletionService on a universe.
 */
package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.completion.CompletionService;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;

/**
 * The builder of data providers on a universe of a repository.
 */
public abstract class UniverseDataProviderBuilder extends AbstractBuiltInDataProviderBuilder<UniverseDataSourceInfo>
{
    /**
     * Protected so that only subclasses create instances.
     */
    protected UniverseDataProviderBuilder()
    {
    }

    /**
     * Completes the universe through the completion service of the session, for the data provider
     * of the given identifier.
     *
     * @return the completed universe
     */
    public static Universe completeUniverse(ManagedSession managedSession, String dataProviderIdentifier, Universe universe)
    {
        try
        {
            // The same universe object is returned, not another one. A missing completion service
            // becomes an unchecked WorkspaceException.
            managedSession.getService(CompletionService.class).processCompletion(universe, dataProviderIdentifier);
        }
        catch (ServiceNotFoundException e)
        {
            throw new WorkspaceException(e);
        }
        return universe;
    }
}
