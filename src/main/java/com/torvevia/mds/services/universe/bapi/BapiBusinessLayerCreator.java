/*
 * Builds the business layer of a universe from an OLAP cube. Each characteristic dimension of the
 * cube becomes a business dimension that holds its visible, non-excluded hierarchies, and that
 * dimension is placed in a parent folder. The cube's measures are then added, and the layer is
 * completed with the data source, connection solver and variable creator. Dimensions are created
 * first, so measure creation and completion run against a universe that already holds them.
 * Dimensions listed in the universe's excluded items go to excludeItem instead of being built, and
 * measure or key-figure dimensions are skipped here because measures are created separately.
 */
package com.torvevia.mds.services.universe.bapi;

import com.torvevia.dsl.commons.util.Pair;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.universe.AbstractBusinessLayerCreator;
import com.torvevia.mds.services.universe.AbstractDimensionCreator;
import com.torvevia.mds.services.universe.AbstractHierarchyCreator;
import com.torvevia.mds.services.universe.AbstractLevelCreator;
import com.torvevia.mds.services.universe.AbstractMeasureCreator;
import com.torvevia.mds.services.universe.AbstractVariableCreator;
import com.torvevia.mds.services.universe.DefaultBusinessLayerCreator;
import com.torvevia.mds.services.universe.DefaultHierarchyCreator;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;

final class BapiBusinessLayerCreator extends AbstractBusinessLayerCreator {
    protected BapiBusinessLayerCreator() {
    }

    protected void createBusinessLayer(final Universe universe, final ICube cube,
            final OLAPDataSource dataSource, final IConnectionSolver connectionSolver,
            final boolean createTechnameAttribute, final AbstractVariableCreator variableCreator,
            final AbstractDimensionCreator dimensionCreator,
            final AbstractHierarchyCreator hierarchyCreator, final AbstractLevelCreator levelCreator,
            final AbstractMeasureCreator measureCreator, final IProgressMonitor monitor) {
        createDimensions(universe, cube, createTechnameAttribute, dimensionCreator, hierarchyCreator, levelCreator);
        final List<IMeasure> olapMeasures = getOlapMeasures(cube);
        // The cast gives the null argument a String type, so the call resolves to the
        // createMeasures signature whose last parameter is a String.
        createMeasures(universe, olapMeasures, measureCreator, (String) null);
        completeBusinessLayer(universe, cube, dataSource, connectionSolver, variableCreator);
    }

    /**
     * The connection is not consulted; the data source always comes from the default creator's
     * static factory.
     */
    protected OLAPDataSource createOlapDataSource(final OlapConnection olapConnection) {
        return DefaultBusinessLayerCreator.createOlapDataSource();
    }

    /**
     * Reads the cube's dimensions once and throws DimensionsFromCubeFailedException if they cannot
     * be listed. It then handles each dimension in cube order. If one dimension's hierarchies
     * cannot be listed, the whole pass stops with HierarchiesFromDimensionFailedException, while
     * dimensions handled earlier stay attached to their folders.
     */
    private static void createDimensions(final Universe universe, final ICube olapCube,
            final boolean createTechnameAttribute, final AbstractDimensionCreator dimensionCreator,
            final AbstractHierarchyCreator hierarchyCreator, final AbstractLevelCreator levelCreator) {
        final IOlapClient olapClient = olapCube.getOlapClient();
        final List<IDimension> olapDimensions;
        try {
            olapDimensions = olapCube.getDimensions();
        } catch (final OlapException ex) {
            throw new OlapUniverseHelperException.DimensionsFromCubeFailedException(olapCube.getCaption(), ex);
        }
        Pair<Set<String>, Set<String>> characteristicsWithHNVorCV = Pair.of(Collections.<String>emptySet(),
                Collections.<String>emptySet());

        for (final IDimension olapDimension : olapDimensions) {
            if (universe.getExcludedItems().contains(olapDimension.getUniqueName())) {
                excludeItem(universe, olapDimension);
            } else if (olapDimension.getDimensionType() != DimensionType.Measure && olapDimension.getDimensionType() != DimensionType.KeyFigures) {
                final Folder parentFolder = getOrCreateParentFolder(universe, olapDimension);
                final List<IHierarchy> olapHierarchies;
                try {
                    olapHierarchies = olapDimension.getHierarchies();
                } catch (final OlapException ex2) {
                    throw new OlapUniverseHelperException.HierarchiesFromDimensionFailedException(olapDimension.getCaption(), ex2);
                }

                // The value depends only on the cube's OLAP client, so the same flag goes to the
                // dimension and to every hierarchy created for it.
                final boolean filterAllowed = isFilterAllowed(olapClient);

                // The cast requires the supplied dimension creator to be a BapiDimensionCreator,
                // otherwise a ClassCastException is thrown. Only that class has the four-argument
                // createDimension that builds from the characteristic hierarchy.
                final Dimension characteristicDimension = ((BapiDimensionCreator) dimensionCreator)
                        .createDimension(universe, olapDimension, createTechnameAttribute, filterAllowed);
                characteristicDimension.setDescription(olapDimension.getDescription());

                // Computed once per dimension and applied to each of its hierarchies below.
                final boolean allowMemberSelection = allowMemberSelection(olapDimension.getUniqueName(), characteristicsWithHNVorCV.getFirst(), characteristicsWithHNVorCV.getSecond());

                for (final IHierarchy olapHierarchy : olapHierarchies) {
                    // ignore hidden hierarchies
                    if (!DefaultHierarchyCreator.isHiddenHierarchy(olapHierarchy)) {
                        if (!universe.getExcludedItems().contains(olapHierarchy.getUniqueName())) {
                            final boolean createHier = true;
                            // Hierarchies are built with DataType.MEMBER, while the enclosing
                            // dimension was built with DataType.STRING.
                            final Hierarchy hierarchy = hierarchyCreator.createHierarchy(universe, olapHierarchy,
                                    false, createTechnameAttribute, filterAllowed, DataType.MEMBER,
                                    levelCreator);
                            hierarchy.setAllowsMemberSelection(allowMemberSelection);
                            characteristicDimension.getHierarchies().add(hierarchy);
                        }
                    }
                }
                // The dimension is added to its folder after the hierarchy loop, even when every
                // hierarchy was hidden or excluded and none was attached.
                parentFolder.getBusinessItems().add(characteristicDimension);
            }
        }
    }
    
	// member selection is allowed unless the characteristic is in one of the two sets
	private static boolean allowMemberSelection(String characteristicName, final Set<String> characteristicsWithHNV, final Set<String> characteristicsWithCV) {
		// Returns true only when the name is in neither set. For example, a name found in the
		// first set gives false, whatever the second set holds.
		return !characteristicsWithHNV.contains(characteristicName) && !characteristicsWithCV.contains(characteristicName);
	}
}
