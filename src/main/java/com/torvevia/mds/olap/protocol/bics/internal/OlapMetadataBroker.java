/*
 * Chooses, for each metadata request, between a design-time provider built from the cube's
 * design-time query and a run-time provider built from the cube's discovery query view.
 * getMetadataProvider asks useDesignTimeServices to decide. That method allows design time only
 * for non-PQuery clients whose application context permits it, and not for lean datasources unless
 * the runtime config enables it. It also requires a request other than key figures that variables
 * cannot affect, which it checks through the cube's variable browser. The design-time provider is
 * cached in the broker; the run-time provider is rebuilt on every call.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.internal.dt.DtMetadataProvider;
import com.torvevia.mds.olap.protocol.bics.internal.rt.RtMetadataProvider;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtQuery;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

// Decides whether metadata is read from the design-time query or from the run-time query view.
final class OlapMetadataBroker 
{
    /**
     * Created lazily on the first design-time request and reused for all later ones, whichever
     * cube they pass; it stays null if creation throws, so the next call tries again.
     */
    private OlapMetadataProvider designTimeMetadataProvider;
    
    /**
     * Holds the provider returned by the most recent run-time request.
     */
    private OlapMetadataProvider runTimeMetadataProvider;

    private final BICSClientImpl bicsClient;
    
    enum MetadataAccess 
    {
        QUERY_DESCRIPTION, 
        CHARACTERISTICS, 
        HIERARCHIES,
        LEVELS, 
        KEY_FIGURES, 
        AXIS_CONFIGURATION, 
        PROPERTIES,
        IS_ACTIVE_HIERARCHY, 
        ACTIVE_HIERARCHY_INFO,
    }
    
    OlapMetadataBroker(final BICSClientImpl bicsClient)
    {
        this.bicsClient = bicsClient;
    }

    /**
     * Both branches throw IllegalStateException when the client yields no design-time query or
     * query view, and OlapException from the variable checks propagates to the caller.
     */
    public OlapMetadataProvider getMetadataProvider(final ICube cube, final MetadataAccess metadataAccess) throws OlapException
    {
        final OlapMetadataProvider metadataProvider;
        if (useDesignTimeServices(cube, metadataAccess))
        {
            if (designTimeMetadataProvider == null)
            {
                final IDtQuery dtQuery = getBICSClient().getDtQueryWrapper(cube).getQuery();
                if (dtQuery == null)
                {
                    throw new IllegalStateException("Can't get the design-time query");
                }
                
                designTimeMetadataProvider = createDtMetadataProvider(getBICSClient(), cube, dtQuery);
            }
            metadataProvider = designTimeMetadataProvider;
        }
        else
        {
            final IQueryView queryView = getBICSClient().getDiscoveryView(cube);
            if (queryView == null)
            {
                throw new IllegalStateException("Can't get the query view");
            }
            
            // The run-time metadata provider is created anew on each call
            runTimeMetadataProvider = createRtMetadataProvider(getBICSClient(), cube, queryView, getBICSClient().isPQuery());
            metadataProvider = runTimeMetadataProvider;
        }
        return metadataProvider;
    }
    
    private BICSClientImpl getBICSClient()
    {
        return this.bicsClient;
    }

    /**
     * Errs towards true: with no variable browser for the cube the query is assumed to possibly
     * have variables, and only an empty variable list gives false.
     */
    private boolean queryMayHaveVariables(final ICube cube) throws OlapException
    {
        boolean mayHaveVariables = true;
        final QueryVariableBrowser queryVariableBrowser = getBICSClient().getQueryVariableBrowser(cube);
        if (queryVariableBrowser != null)
        {
            mayHaveVariables = (queryVariableBrowser.getVariables().size() > 0);
        }
        
        return mayHaveVariables;
    }
    
    /**
     * Stops at the first text variable; with no browser or no variables it reports false.
     */
    private boolean queryHasTextVariable(final ICube cube) throws OlapException
    {
        boolean hasTextVariable = false;
        final QueryVariableBrowser queryVariableBrowser = getBICSClient().getQueryVariableBrowser(cube);
        if (queryVariableBrowser != null)
        {
            for (BWVariable olapVariable : queryVariableBrowser.getVariables())
            {
                if (olapVariable.isTextVariable())
                {
                    hasTextVariable = true;
                    break;
                }
            }
        }
        
        return hasTextVariable;
    }
    
    /**
     * Only date and version variables count here; for example a query whose sole variable is a
     * text variable yields false.
     */
    private boolean queryHasVariableImpactingHierarchies(final ICube cube) throws OlapException
    {
        boolean hasVariableImpactingHierachies = false;
        final QueryVariableBrowser queryVariableBrowser = getBICSClient().getQueryVariableBrowser(cube);
        if (queryVariableBrowser != null)
        {
            for (BWVariable olapVariable : queryVariableBrowser.getVariables())
            {
                if (olapVariable.isDateVariable() || olapVariable.isVersionVariable())
                {
                    hasVariableImpactingHierachies = true;
                    break;
                }
            }
        }
        
        return hasVariableImpactingHierachies;
    }
    
    /**
     * Characteristics, levels, properties and axis configuration are treated as independent of
     * variables; every other access kind falls to the default and counts as dependent.
     */
    private static boolean isVariableDependent(final MetadataAccess metadataAccess) 
    {
        final boolean isVariableDependent;
        
        switch (metadataAccess) 
        {
            case CHARACTERISTICS:
            case LEVELS:
            case PROPERTIES:
            case AXIS_CONFIGURATION:
                isVariableDependent = false;
                break;
                
            default:
                isVariableDependent = true;
                break;
        }
        
        return isVariableDependent;
    }

    private boolean useDesignTimeServices(final ICube cube, final MetadataAccess metadataAccess) throws OlapException
    {
        boolean useDesignTimeServices = false;
        
        // PQueries never use design-time services, and the application context must allow them.
        if (!getBICSClient().isPQuery() && getBICSClient().getAppContext().canUseDesignTimeServices())
        {
            // A lean datasource qualifies only when the runtime configuration enables the
            // design-time query for refresh.
            if (!getBICSClient().isLeanDatasource() || BICSRuntimeConfig.INSTANCE.useDesignTimeQueryForRefresh())
            {
                // Key figures are always read from the run-time query view.
                if (metadataAccess != MetadataAccess.KEY_FIGURES)
                {
                    // We cannot use the design time query, if metadata may be impacted by variables.
                    if (!metadataMayBeImpactedByVariables(cube, metadataAccess))
                    {
                        useDesignTimeServices = true;
                    }
                }
            }
        }
        
        return useDesignTimeServices;
    }
    
    /**
     * Worked case: for HIERARCHIES on a query with one date variable, both guards are true and
     * queryHasVariableImpactingHierarchies finds the date variable, so the result is true and the
     * caller uses the run-time view. For LEVELS the result is false whatever variables exist.
     */
    private boolean metadataMayBeImpactedByVariables(final ICube cube, final MetadataAccess metadataAccess) throws OlapException
    {
        final boolean mayBeImpactedByVariables;
        
        // With no browser, queryMayHaveVariables says true, but the specific checks below then
        // find nothing, so QUERY_DESCRIPTION and HIERARCHIES still resolve to false while default
        // kinds resolve to true.
        if (queryMayHaveVariables(cube) && isVariableDependent(metadataAccess))
        {
            switch (metadataAccess)
            {
                case QUERY_DESCRIPTION:
                    mayBeImpactedByVariables = queryHasTextVariable(cube);
                    break;
                case KEY_FIGURES:
                    mayBeImpactedByVariables = queryHasTextVariable(cube);
                    break;
                    
                case HIERARCHIES:
                    mayBeImpactedByVariables = queryHasVariableImpactingHierarchies(cube);
                    break;
                case IS_ACTIVE_HIERARCHY:
                    mayBeImpactedByVariables = queryHasVariableImpactingHierarchies(cube);
                    break;
                    
                // Remaining dependent kinds, such as ACTIVE_HIERARCHY_INFO, are assumed impacted
                // whenever the query may have variables, without inspecting them.
                default:
                    mayBeImpactedByVariables = true;
                    break;
            }
        }
        else
        {
            mayBeImpactedByVariables = false;
        }

        return mayBeImpactedByVariables;
    }
    
    //Provider factories
    public static OlapMetadataProvider createRtMetadataProvider(final BICSClientImpl bicsClient, final ICube cube, 
                                                                final IQueryView queryView, final boolean isPQuery)
    {
        return new RtMetadataProvider(bicsClient, cube, queryView, isPQuery);
    }
    
    public static OlapMetadataProvider createDtMetadataProvider(final BICSClientImpl bicsClient, final ICube cube, 
                                                                final IDtQuery dtQuery)
    {
        return new DtMetadataProvider(bicsClient, cube, dtQuery);
    }
}
