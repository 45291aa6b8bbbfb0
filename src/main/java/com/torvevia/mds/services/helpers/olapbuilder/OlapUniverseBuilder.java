/*
 * Drives the build of a universe from one OLAP cube. buildEmptyUniverse fetches the connection and
 * cube, creates the universe, installs the OLAP data source and initialises the building context.
 * Variables then become data source prompts, dimensions and measures go to the builders that the
 * context's factory supplies, and initialScopeDone closes the build. The universe and cube fields
 * are set by that first step and read by every later step and by the incremental builder, so a
 * full or proto build must run first. Items whose unique names are in the universe's excluded
 * items are skipped.
 */
package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Builds a universe from the cube of an OLAP connection, with the builders that the BuildingContext
 * of the subclass provides. The engine specific subclass is created by the OLAP universe creator of
 * the connection's network layer (see {@link #create}).
 */
public abstract class OlapUniverseBuilder
{
    protected final ConnectionProvider connectionProvider;

    protected final CubeProvider cubeProvider;

    /* The Universe built */
    protected Universe universe;

    /* The source cube */
    protected ICube cube;

    protected OlapUniverseBuilder (ConnectionProvider connectionProvider, CubeProvider cubeProvider)
    {
        this.connectionProvider = connectionProvider;
        this.cubeProvider = cubeProvider;
    }

    /**
     * Return the builder of the OLAP universe creator registered for the connection's network layer.
     */
    public static OlapUniverseBuilder create (ConnectionProvider connectionProvider, CubeProvider cubeProvider)
    {
        // The creator is chosen from the connection alone; the cube provider is only passed on to
        // the builder it makes.
        return OlapUniverseHelper.instantiateOlapUniverseCreator(connectionProvider.getConnection())
            .createOlapUniverseBuilder(connectionProvider, cubeProvider);
    }

    public abstract BuildingContext getBuildingContext ();

    /**
     * Build the universe: data source, prompts of the cube variables, dimensions and measures.
     */
    public Universe buildUniverse () throws OlapException
    {
        // The order matters: the empty universe and the initialised context must exist before any
        // builder is created, since each builder reads the context's universe when constructed.
        buildEmptyUniverse(true);
        processVariables();
        processDimensions();
        processMeasures();
        getBuildingContext().initialScopeDone();
        return this.universe;
    }

    /**
     * Build the universe without business items: data source, cube information and the prompts of the cube variables.
     */
    public Universe buildProtoUniverse ()
    {
        // Unlike buildUniverse, this method wraps an OlapException into
        // ConnectionToOlapSourceFailedException instead of declaring it.
        try
        {
            buildEmptyUniverse(false);
            processVariables();
            getBuildingContext().initialScopeDone();
        }
        catch (OlapException ex)
        {
            throw new OlapUniverseHelperException.ConnectionToOlapSourceFailedException(ex);
        }
        return this.universe;
    }

    private void buildEmptyUniverse (boolean isLeanDatasource) throws OlapException
    {
        OlapConnection connection = this.connectionProvider.getConnection();
        // The cube is fetched once per build, before the universe is created, and kept in the
        // field for all later steps.
        this.cube = this.cubeProvider.getCube();
        this.universe = OlapUniverseHelper.createEmptyUniverse(connection);
        // The data source is installed on binding set 0, which createEmptyUniverse must provide as
        // an OLAPBindingSet. BusinessItemsBuilder binds every item to that same set.
        OLAPDataSource dataSource = createDataSource();
        dataSource.setConnection(connection);
        ((OLAPBindingSet) this.universe.getBindingSets().get(0)).setDataSource(dataSource);
        // The context is initialised before the cube information is read and before any builder is
        // created.
        getBuildingContext().init(this.universe, this.cube, isLeanDatasource);
        overloadCubeInformation();
    }

    protected void overloadCubeInformation () throws OlapException
    {
        // A null description leaves the universe's own description in place.
        if (this.cube.getDescription() != null)
        {
            this.universe.setDescription(this.cube.getDescription());
        }
    }

    protected abstract OLAPDataSource createDataSource ();

    protected void processVariables () throws OlapException
    {
        IOlapCollection<IVariable> variables = this.cube.getVariables();
        if (variables != null)
        {
            // One map serves the whole pass and is handed to every createPromptFromVariable call,
            // so each call can see what earlier calls put in it. A null variable collection yields
            // no prompts.
            Map<String, Prompt> prompts = new HashMap<String, Prompt>();
            for (IVariable variable : variables)
            {
                this.universe.getDataSourcePrompts().add(
                    OlapUniverseHelper.createPromptFromVariable(variable, prompts, getBuildingContext().getOlapClient()));
            }
        }
    }

    protected void processDimensions ()
    {
        DimensionsBuilder<? extends BuildingContext> dimensionsBuilder = getBuildingContext().getBuildersFactory().createDimensionsBuilder();
        IOlapCollection<IDimension> olapDimensions;
        try
        {
            olapDimensions = this.cube.getDimensions();
        }
        catch (OlapException ex)
        {
            // Only a failure to list the dimensions is wrapped here, with the cube caption as
            // argument; failures inside a dimension are handled by the dimensions builder.
            throw new OlapUniverseHelperException.DimensionsFromCubeFailedException(this.cube.getCaption(), ex);
        }
        for (IDimension olapDimension : olapDimensions)
        {
            if (shouldNotExclude(olapDimension))
            {
                dimensionsBuilder.buildDimension(olapDimension);
            }
            else
            {
                excludeOlapEntity(olapDimension);
            }
        }
    }

    /**
     * Create the measures in their measure group folders, or in the root folder when the cube has no measure group.
     */
    protected void processMeasures () throws OlapException
    {
        MeasuresBuilder<? extends BuildingContext> measuresBuilder = getBuildingContext().getBuildersFactory().createMeasuresBuilder();
        IOlapCollection<IMeasureGroup> measureGroups = this.cube.getMeasureGroups();
        // With at least one measure group, only the groups are processed and getMeasures is never
        // called. For example, a cube with two groups calls processMeasureGroup twice and nothing
        // else.
        if (measureGroups != null && !measureGroups.isEmpty())
        {
            for (IMeasureGroup measureGroup : measureGroups)
            {
                if (shouldNotExclude(measureGroup))
                {
                    measuresBuilder.processMeasureGroup(measureGroup);
                }
                else
                {
                    excludeOlapEntity(measureGroup);
                }
            }
            return;
        }
        for (IMeasure olapMeasure : this.cube.getMeasures())
        {
            if (shouldNotExclude(olapMeasure))
            {
                measuresBuilder.processMeasure(olapMeasure);
            }
            else
            {
                excludeOlapEntity(olapMeasure);
            }
        }
    }

    protected boolean shouldNotExclude (IOlapEntity olapEntity)
    {
        // Exclusion is by OLAP unique name only, matched against the universe's excluded items.
        return !this.universe.getExcludedItems().contains(olapEntity.getUniqueName());
    }

    protected void excludeOlapEntity (IOlapEntity olapEntity)
    {
        if (shouldNotExclude(olapEntity))
        {
            this.universe.getExcludedItems().add(olapEntity.getUniqueName());
        }
    }

    /**
     * Return a builder adding the levels of the hierarchies that the identifiers name and that have none yet.
     */
    public IncrementalBuilder getIncrementalBuilder ()
    {
        // The returned object reads the universe and cube fields when updateWithIdentifiers runs,
        // not when it is created, so it sees the latest build.
        return new IncrementalBuilder()
        {
            @Override
            public void updateWithIdentifiers (Set<? extends EntityIdentifier> identifiers) throws OlapException
            {
                DimensionsBuilder<? extends BuildingContext> dimensionsBuilder = null;
                for (EntityIdentifier identifier : identifiers)
                {
                    // Only level identifiers lead to work; all other identifiers are ignored.
                    if (!(identifier instanceof LevelIdentifier))
                    {
                        continue;
                    }
                    String hierarchyIdentifier = ((LevelIdentifier) identifier).getHierarchyIdentifier();
                    Hierarchy hierarchy = findHierarchy(universe.getRootFolder(), hierarchyIdentifier);
                    // The OLAP side is searched only for a business hierarchy that exists and has
                    // no levels yet. If two level identifiers name the same hierarchy, the first
                    // fills its levels and the second finds them and does nothing.
                    IHierarchy olapHierarchy = hierarchy == null || !hierarchy.getLevels().isEmpty() ? null : findOlapHierarchy(hierarchyIdentifier);
                    if (olapHierarchy != null)
                    {
                        if (dimensionsBuilder == null)
                        {
                            // The dimensions builder is created lazily, at most once per call, and
                            // only if some hierarchy needs levels.
                            dimensionsBuilder = getBuildingContext().getBuildersFactory().createDimensionsBuilder();
                        }
                        dimensionsBuilder.processHierarchyLevels(hierarchy, olapHierarchy);
                    }
                }
            }
        };
    }

    private IHierarchy findOlapHierarchy (String hierarchyIdentifier) throws OlapException
    {
        // Every hierarchy of every cube dimension is compared by the identifier NameBuilder builds
        // for it, and the first match wins. An OlapException from the cube propagates to the
        // caller.
        for (IDimension olapDimension : this.cube.getDimensions())
        {
            for (IHierarchy olapHierarchy : olapDimension.getHierarchies())
            {
                if (NameBuilder.buildHierarchyIdentifier(olapHierarchy).equals(hierarchyIdentifier))
                {
                    return olapHierarchy;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search of the folder tree. Hierarchies placed directly in a folder, hierarchies
     * of dimensions and nested folders are checked in the folder's item order, and the first item
     * that yields a match ends the search.
     */
    private static Hierarchy findHierarchy (Folder folder, String hierarchyIdentifier)
    {
        for (BusinessItem item : folder.getBusinessItems())
        {
            Hierarchy found = null;
            if (item instanceof Hierarchy && hierarchyIdentifier.equals(item.getIdentifier()))
            {
                found = (Hierarchy) item;
            }
            else if (item instanceof Dimension)
            {
                for (Hierarchy hierarchy : ((Dimension) item).getHierarchies())
                {
                    if (hierarchyIdentifier.equals(hierarchy.getIdentifier()))
                    {
                        found = hierarchy;
                    }
                }
            }
            else if (item instanceof Folder)
            {
                found = findHierarchy((Folder) item, hierarchyIdentifier);
            }
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }
}
