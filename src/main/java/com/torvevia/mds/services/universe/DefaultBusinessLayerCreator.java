package com.torvevia.mds.services.universe;

import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPDataSource;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Class to (fully) create or to create the measures and dimensions from the OLAP metadata.
 * 
 */
public final class DefaultBusinessLayerCreator extends AbstractBusinessLayerCreator {

	/**
	 * Builds an MDX data source whose measures hierarchy is named "[Measures]". It is static so it
	 * can be called without a creator instance, and every call returns a new object.
	 */
	public final static OLAPDataSource createOlapDataSource() {
		final MDXDataSource mdxDataSource = BindingFactory.eINSTANCE.createMDXDataSource();
		mdxDataSource.setMeasuresHierarchyUniqueName("[Measures]");
		return mdxDataSource;
	}

	@Override
	protected void createBusinessLayer(
					final Universe universe,
					final ICube cube,
					final OLAPDataSource olapDataSource,
					final IConnectionSolver connectionSolver,
					final boolean createTechnameAttribute,
					final AbstractVariableCreator variableCreator,
					final AbstractDimensionCreator dimensionCreator,
					final AbstractHierarchyCreator hierarchyCreator,
					final AbstractLevelCreator levelCreator,
					final AbstractMeasureCreator measureCreator,
					final IProgressMonitor monitor) {
		// Dimensions and measures are created first. completeBusinessLayer runs only after all of
		// them are in the universe.
		createBusinessLayer(universe, cube, createTechnameAttribute, dimensionCreator, hierarchyCreator, levelCreator, measureCreator, monitor);
		completeBusinessLayer(universe, cube, olapDataSource, connectionSolver, variableCreator);
	}

	@Override
	protected OLAPDataSource createOlapDataSource(final OlapConnection olapConnection) {
		// The connection is ignored. Every call returns a new data source with the same fixed
		// settings.
		return createOlapDataSource();
	}

	private final static void createBusinessLayer(final Universe universe,
					final ICube olapCube,
					final boolean createTechnameAttribute,
					final AbstractDimensionCreator dimensionCreator,
					final AbstractHierarchyCreator hierarchyCreator,
					final AbstractLevelCreator levelCreator,
					final AbstractMeasureCreator measureCreator,
					final IProgressMonitor monitor) {
		// The monitor is optional, so every progress call is guarded. This method adds 2 + 2 + 1 =
		// 5 ticks after the dimension phase.
		if (monitor != null) {
			monitor.setTaskName("Analysing dimensions ...");
		}
		createDimensions(universe, olapCube, createTechnameAttribute, dimensionCreator, hierarchyCreator, levelCreator, monitor);

		// process measures
		if (monitor != null) {
			monitor.setTaskName("Processing Measures ...");
		}
		final List<IMeasure> olapMeasures = getOlapMeasures(olapCube);
		if (monitor != null) {
			monitor.worked(2);
			monitor.setTaskName("Processing Hierarchical Measures ...");
		}
		// Measures come from the cube's measure list, not from Measure or KeyFigures dimensions,
		// which createDimensions skips.
		createMeasures(universe, olapMeasures, measureCreator, null);
		if (monitor != null) {
			monitor.worked(2);
			monitor.setTaskName("Processing Measures groups ...");
		}
		measureCreator.createMeasureGroups(universe, olapCube);
		if (monitor != null) {
			monitor.worked(1);
		}
	}

	/**
	 * Creates all the universe's dimensions (analysis & attribute) from the provided <code>olapCube</code>.
	 * 
	 * If <code>createTechnameAttribute</code> is set to <code>true</code> then as well the technical name
	 * dimension attributes will be created.
	 * 
	 * @param universe
	 *            the universe in which the resulting dimensions will be added.
	 * @param olapCube
	 *            the OLAP Cube that will take part in the dimension creation.
	 * @param createTechnameAttribute
	 *            <code>true</code> if the DIMENSION attributes are to be generated, for all the universe's
	 *            dimensions.
	 * @param dimensionCreater
	 *            the dimension creator to be used (abstract type so that it supports BIA plugin specifics).
	 * @param hierarchyCreator
	 *            the hierarchy creator to be used (abstract type so that it supports BIA plugin specifics).
	 * @param levelCreator
	 *            the level creator to be used (abstract type so that it supports BIA plugin specifics).
	 * @param monitor
	 *            progress monitor for progress updates. It advances by 5 steps once the dimensions are read,
	 *            then spreads 85 steps evenly over the dimensions.
	 */
	private static void createDimensions(
					final Universe universe,
					final ICube olapCube,
					final boolean createTechnameAttribute,
					final AbstractDimensionCreator dimensionCreater,
					final AbstractHierarchyCreator hierarchyCreator,
					final AbstractLevelCreator levelCreator,
					final IProgressMonitor monitor) {
		List<IDimension> olapDimensions;
		try {
			// If the dimensions cannot be read, the whole creation is aborted. The error is
			// rethrown with the cube caption.
			olapDimensions = olapCube.getDimensions();
		} catch (OlapException ex) {
			// if we couldn't get the dimensions, that's bad. there is no point to continue.
			throw new OlapUniverseHelperException.DimensionsFromCubeFailedException(olapCube.getCaption(), ex);
		}

		if (monitor != null) {
			// These 5 ticks are reported even when the cube has no dimensions.
			monitor.worked(5);
		}
		final int olapDimensionCount = olapDimensions.size();
		// Integer division spreads 85 ticks over the dimensions. For example, 4 dimensions give 21
		// each, so 84 in total, and 100 dimensions give 0 each. The value 5 is chosen only when
		// the count is zero, and then the loop never runs. Measure and KeyFigures dimensions
		// report no ticks.
		final int inc = olapDimensionCount == 0 ? 5 : 85 / olapDimensionCount;
		for (int olapDimensionIndex = 0; olapDimensionIndex < olapDimensionCount; olapDimensionIndex++) {
			final IDimension olapDimension = olapDimensions.get(olapDimensionIndex);

			// Check if this dimension is to be excluded from processing
			if (universe.getExcludedItems().contains(olapDimension.getUniqueName())) {
				// Add the appropriate message to the progress monitor
				if (monitor != null) {
					monitor.worked(inc);
					monitor.setTaskName("Excluding Dimensions ("
									+ (olapDimensionIndex + 1)
									+ " / "
									+ olapDimensionCount
									+ ")");
				}
				excludeItem(universe, olapDimension);
				continue; // skip this dimension because it was excluded
			}

			final IOlapClient olapClient = olapDimension.getOlapClient();

			// Computed per dimension from that dimension's own OLAP client.
			final boolean filterAllowed = isFilterAllowed(olapClient);
			if (olapDimension.getDimensionType() == DimensionType.AttributeDimension
							|| olapDimension.getDimensionType() == DimensionType.AttributeCalcDimension) {
				// Handle the Attribute dimension for BWP.
				if (monitor != null) {
					monitor.worked(inc);
					monitor.setTaskName("Processing Attribute Dimensions ("
									+ (olapDimensionIndex + 1)
									+ " / " + olapDimensions.size() + ")");
				}
				try {
					dimensionCreater.createAttributeDimension(universe, olapDimensions, olapDimension, createTechnameAttribute,
									filterAllowed, hierarchyCreator, levelCreator);
				} catch (OlapException ex) {
					// A failure on an attribute dimension is logged and the loop continues.
					// Analysis dimension failures are not caught here.
					AbstractOlapUniverseCreator.logException(ex); // it's just attribute, so continue
				}
			} else if (olapDimension.getDimensionType() != DimensionType.Measure
							&& olapDimension.getDimensionType() != DimensionType.KeyFigures) {
				if (monitor != null) {
					monitor.worked(inc);
					monitor.setTaskName("Processing Dimensions  ("
									+ (olapDimensionIndex + 1)
									+ " / " + olapDimensions.size() + ")");
				}
				// Dimension is a classical Analysis Dimension, not an attribute or measure dimension.
				// create an object from it
				dimensionCreater.createAnalysisDimension(universe, olapDimension, createTechnameAttribute, filterAllowed, hierarchyCreator,
								levelCreator);
			}
		}
	}

}
