/*
 * Declares what a server-specific universe generator provides. It builds an empty or populated
 * OLAP universe from a connection, fills a business layer, and creates single items such as
 * levels, attributes, named sets and prompts. OlapUniverseCreatorFactory looks implementations up
 * by a type string held in a map. The createOlapUniverse overloads differ in how much the caller
 * fixes: cube, dimension names, generation flag, parameters, connection name and progress monitor.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.olapbuilder.ConnectionProvider;
import com.torvevia.mds.services.helpers.olapbuilder.CubeProvider;
import com.torvevia.mds.services.helpers.olapbuilder.OlapUniverseBuilder;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.NamedSet;

import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

public interface OlapUniverseCreator {

    Universe createEmptyUniverse(OlapConnection connection);

    Universe createOlapUniverse(OlapConnection olapConnection, IConnectionSolver solver);

    Universe createOlapUniverse(OlapConnection connection, IConnectionSolver solver, boolean generateHierarchiesDimensions,
            UniverseGenerationParameters parameters);

    Universe createOlapUniverse(OlapConnection connection, IConnectionSolver solver, boolean generateHierarchiesDimensions,
            UniverseGenerationParameters parameters, IProgressMonitor progressMonitor);

    Universe createOlapUniverse(OlapConnection connection, ICube cube, IConnectionSolver solver,
            boolean generateHierarchiesDimensions, UniverseGenerationParameters parameters, IProgressMonitor progressMonitor);

    /**
     * Unlike the createOlapUniverse methods it returns nothing, so its work shows up only in the
     * universe passed in.
     */
    void createBusinessLayer(Universe universe, ICube cube, List<String> dimensionsName, IConnectionSolver solver,
            boolean generateHierarchiesDimensions, UniverseGenerationParameters parameters, IProgressMonitor progressMonitor);

    Universe createOlapUniverse(OlapConnection connection, ICube cube, List<String> dimensionsName, IConnectionSolver solver,
            boolean generateHierarchiesDimensions, UniverseGenerationParameters parameters, String connectionName,
            IProgressMonitor progressMonitor);

    OlapUniverseBuilder createOlapUniverseBuilder(ConnectionProvider connectionProvider, CubeProvider cubeProvider);

    /**
     * Takes only a server IHierarchy, whereas updateHierarchyProperties pairs a business Hierarchy
     * with its server counterpart.
     */
    boolean isHiddenHierarchy(IHierarchy hierarchy);

    /**
     * This method and mustCreateHierarchy are the only ones here that take an IOlapClient, and the
     * only ones declaring OlapException.
     */
    Prompt createPromptFromVariable(IVariable variable, Map<String, Prompt> prompts, IOlapClient client) throws OlapException;

    boolean mustCreateHierarchy(IHierarchy hierarchy, IDimension dimension, boolean switchOffEmptyMembers,
            boolean switchOffEmptyHierarchies, IOlapClient client) throws OlapException;

    void updateHierarchyProperties(Hierarchy hierarchy, IHierarchy serverHierarchy);

    void addLevelFormattedName(PropertyBag levelPB, String hierarchyName, int i);

    Level createLevel(Universe universe, ILevel serverLevel);

    Attribute createTechnicalNameAttribute(Universe universe, String name);

    /**
     * Same signature as DefaultNamedSetCreator.createNamedSet, which rejects a null universe,
     * hierarchy or expression and a null or empty name.
     */
    NamedSet createNamedSet(Universe universe, String name, Hierarchy hierarchy, String expression);

    void addAttributeToMeasure(Measure measure, String attrName, String attrValue, Universe universe);

    /**
     * Looks a business hierarchy up in a universe by name; the interface sets no rule for a name
     * that is not found.
     */
    Hierarchy getHierarchy(Universe universe, String hierName);

    /**
     * Return the unique name of a property.
     * 
     * @param property the server property
     * @return property unique name
     */
    String computePropertyUniqueName(IProperty property);
}
