/*
 * Builds the business layer of a universe from a BICS cube: createBusinessLayer first turns each
 * characteristic that is not a measure dimension into a dimension holding the hierarchies it
 * keeps, then adds measures, copies the cube description into the universe and finally calls
 * completeBusinessLayer. While building dimensions, the BICS client is asked once for a pair of
 * characteristic sets (HNV first, CV second); these decide the member selection flags and which
 * hierarchies are created. Whether a dimension depends on an HV comes from the cube's variables,
 * with a guess from hierarchy names when a variable has no reference characteristic. The dimension
 * creator passed in must be a BicsDimensionCreator, because it is cast to that type.
 */
package com.sap.sl.edp.universe.bics;

import com.torvevia.dsl.commons.util.Pair;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.universe.AbstractBusinessLayerCreator;
import com.torvevia.mds.services.universe.AbstractDimensionCreator;
import com.torvevia.mds.services.universe.AbstractHierarchyCreator;
import com.torvevia.mds.services.universe.AbstractLevelCreator;
import com.torvevia.mds.services.universe.AbstractMeasureCreator;
import com.torvevia.mds.services.universe.AbstractVariableCreator;
import com.torvevia.mds.services.universe.DefaultHierarchyCreator;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.sap.tools.commons.exception.NestedException;
import com.sap.tracelog.DevTrace;

import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Creates the business layer of a universe built on a BICS cube
 */
final class BicsBusinessLayerCreator extends AbstractBusinessLayerCreator
{
	protected BicsBusinessLayerCreator()
	{
		super();
	}

	@Override
	protected void createBusinessLayer(Universe universe, ICube cube,
	        OLAPDataSource olapDataSource, IConnectionSolver connectionSolver,
	        boolean createTechnameAttribute,
	        AbstractVariableCreator variableCreator,
	        AbstractDimensionCreator dimensionCreator,
	        AbstractHierarchyCreator hierarchyCreator,
	        AbstractLevelCreator levelCreator,
	        AbstractMeasureCreator measureCreator, IProgressMonitor monitor)
	{
		// Dimensions are built first, then measures with the "SCL_FCTR" argument, and the
		// description lookup happens only after both.
		createDimensions(universe, cube, createTechnameAttribute,
		        dimensionCreator, hierarchyCreator, levelCreator);
		List<IMeasure> olapMeasures = getOlapMeasures(cube);
		createMeasures(universe, olapMeasures, measureCreator, "SCL_FCTR");
		// The cube's client is cast to BICSClient, so a cube served by another client type fails
		// here with a ClassCastException.
		BICSClient olapClient = (BICSClient) cube.getOlapClient();
		String description;
		try
        {
	        description = olapClient.getDescription(cube);
        }
        catch (OlapException e)
        {
	        // A failed description lookup aborts the call, even though dimensions and measures
	        // have already been added to the universe.
	        throw NestedException.create(e);
        }
		universe.setDescription(description);
		// The same text serves as the universe description and as its CAPTION property.
		universe.getPropertyBag().setPropertyValue(
		        "CAPTION", description);
		// Completion is called last, after dimensions, measures and description are in place.
		completeBusinessLayer(universe, cube, olapDataSource, connectionSolver,
		        variableCreator);
	}

	@Override
	protected OLAPDataSource createOlapDataSource(OlapConnection olapConnection)
	{
		// The connection argument is not used; each call returns a new BICS data source from the
		// binding factory.
		return BindingFactory.eINSTANCE.createBICSDataSource();
	}

	private static void createDimensions(Universe universe, ICube olapCube,
	        boolean createTechnameAttribute,
	        AbstractDimensionCreator dimensionCreator,
	        AbstractHierarchyCreator hierarchyCreator,
	        AbstractLevelCreator levelCreator)
	{
		BICSClient bicsClient = (BICSClient) olapCube.getOlapClient();
		List<IDimension> olapDimensions;
		Pair<Set<String>, Set<String>> characteristicsWithHNVorCV;
		// Both lookups share one try block, so a failure in either is reported as a dimension read
		// failure carrying the cube caption.
		try
		{
			olapDimensions = olapCube.getDimensions();
			characteristicsWithHNVorCV = bicsClient
			        .getCharacteristicsWithHNVorCV();
		}
		catch (OlapException ex)
		{
			throw new OlapUniverseHelperException.DimensionsFromCubeFailedException(olapCube.getCaption(),
			        ex);
		}
		for (IDimension olapDimension : olapDimensions)
		{
			// A dimension whose unique name is in the universe's excluded list is passed to
			// excludeItem and gets no dimension of its own.
			if (universe.getExcludedItems().contains(
			        olapDimension.getUniqueName()))
			{
				excludeItem(universe, olapDimension);
				continue;
			}
			// Measure and key figure dimensions are skipped here because measures are created
			// separately by createMeasures.
			if (olapDimension.getDimensionType() == DimensionType.Measure
			        || olapDimension.getDimensionType() == DimensionType.KeyFigures)
			{
				continue;
			}
			Folder parentFolder = getOrCreateParentFolder(universe,
			        olapDimension);
			List<IHierarchy> olapHierarchies;
			DimensionToHV isHVDependentDimension;
			try
			{
				olapHierarchies = olapDimension.getHierarchies();
				isHVDependentDimension = isHVDependentDimension(olapCube,
				        olapDimension);
				// UNKNOWN means a hierarchy variable with no reference characteristic was met
				// first; the client is then asked for hierarchies with HVs across all cube
				// dimensions, and this query is repeated for every dimension that ends up UNKNOWN.
				if (isHVDependentDimension == DimensionToHV.UNKNOWN)
				{
					Set<String> hierarchiesWithHV = bicsClient
					        .getHierarchiesWithHVs(olapDimensions);
					isHVDependentDimension = guessIsHVDependentDimension(
					        olapHierarchies, hierarchiesWithHV);
				}
			}
			catch (OlapException ex)
			{
				// A failure for any single dimension stops the whole loop, leaving earlier
				// dimensions already added to their folders.
				throw new OlapUniverseHelperException.HierarchiesFromDimensionFailedException(
				        olapDimension.getCaption(), ex);
			}
			boolean isHNVDependentDimension = isHNVDependentDimension(
			        olapDimension, characteristicsWithHNVorCV.getFirst());
			// The dimension starts without hierarchies and with filtering allowed; the hierarchies
			// are attached in the loop below.
			Dimension characteristicDimension = ((BicsDimensionCreator) dimensionCreator)
			        .createDimension(universe, olapDimension,
			                createTechnameAttribute, true);
			characteristicDimension.setDescription(olapDimension
			        .getDescription());
			// Example: a characteristic in the HNV set gets selection false and completion true,
			// one only in the CV set gets both false, and one in neither set gets selection true
			// and completion false.
			boolean allowMemberSelection = allowMemberSelection(olapDimension.getUniqueName(), characteristicsWithHNVorCV.getFirst(), characteristicsWithHNVorCV.getSecond());
			boolean allowMemberSelectionCompletion = allowMemberSelectionCompletion(olapDimension.getUniqueName(), characteristicsWithHNVorCV.getFirst());
			for (IHierarchy olapHierarchy : olapHierarchies)
			{
				// Hidden hierarchies and hierarchies whose unique name is excluded are never
				// created.
				if (DefaultHierarchyCreator.isHiddenHierarchy(olapHierarchy)
				        || universe.getExcludedItems().contains(
				                olapHierarchy.getUniqueName()))
				{
					continue;
				}
				try
				{
					boolean createHier = BicsHierarchyCreator
					        .mustCreateHierarchy(
					                olapHierarchy,
					                olapDimension,
					                isHVDependentDimension == DimensionToHV.DEPENDENCY,
					                isHNVDependentDimension, bicsClient);
					if (createHier)
					{
						// Each created hierarchy is of data type MEMBER and takes the member
						// selection flags computed once per dimension.
						Hierarchy hierarchy = hierarchyCreator
						        .createHierarchy(universe, olapHierarchy, false,
						                createTechnameAttribute, true,
						                DataType.MEMBER, levelCreator);
						hierarchy.setAllowsMemberSelection(allowMemberSelection);
						hierarchy.setAllowsMemberSelectionCompletion(allowMemberSelectionCompletion);
						characteristicDimension.getHierarchies().add(hierarchy);
						// The active hierarchy becomes the default; if none is active, no default
						// hierarchy is set here.
						if (bicsClient.isActiveHierarchy(olapDimension,
						        olapHierarchy))
						{
							characteristicDimension
							        .setDefaultHierarchy(hierarchy);
						}
					}
				}
				catch (OlapException e)
				{
					// An OlapException on one hierarchy is only traced, so that hierarchy is
					// dropped and the remaining hierarchies of the dimension are still processed.
					DevTrace.Debug(
					        e,
					        "Exeption raised while creating SL hierarchies from Olap source");
				}
			}
			((BicsDimensionCreator) dimensionCreator)
			        .updateDimensionProperties(characteristicDimension,
			                olapDimension);
			// After the dimension properties are updated, every attribute is switched off for
			// filtering and for lists of values, whatever the creators set earlier.
			for (Attribute attribute : characteristicDimension.getAttributes())
			{
				attribute.setForFilter(false);
				attribute.setWithListOfValues(false);
			}
			// The dimension joins its folder only once all of its hierarchies are attached.
			parentFolder.getBusinessItems().add(characteristicDimension);
		}
	}

	/**
	 * True only when the characteristic is in neither the HNV set nor the CV set.
	 */
	private static boolean allowMemberSelection(String characteristicName,
	        Set<String> characteristicsWithHNV, Set<String> characteristicsWithCV)
	{
		return !(characteristicsWithHNV.contains(characteristicName)
				|| characteristicsWithCV.contains(characteristicName));
	}

	/**
	 * True exactly when the characteristic is in the HNV set, so it is never true together with
	 * allowMemberSelection.
	 */
	private static boolean allowMemberSelectionCompletion(String characteristicName,
			Set<String> characteristicsWithHNV)
	{
		return characteristicsWithHNV.contains(characteristicName);
	}

	/**
	 * Three-way outcome of the variable scan; UNKNOWN triggers the guess based on hierarchy names.
	 */
	private static enum DimensionToHV
	{
		DEPENDENCY, NO_DEPENDENCY, UNKNOWN
	}

	/**
	 * Scans the cube's hierarchy variables in order, casting each variable to BWVariable, and
	 * stops at the first one with a null or empty reference characteristic (UNKNOWN) or the first
	 * one referencing this dimension's unique name (DEPENDENCY); a matching variable listed before
	 * an unreferenced one therefore gives DEPENDENCY, and a cube without hierarchy variables gives
	 * NO_DEPENDENCY.
	 */
	private static DimensionToHV isHVDependentDimension(
	        ICube olapCube, IDimension olapDimension) throws OlapException
	{
		DimensionToHV dimensionToHV = DimensionToHV.NO_DEPENDENCY;
		for (IVariable variable : olapCube.getVariables())
		{
			BWVariable bwVariable = (BWVariable) variable;
			if (!bwVariable.isHierarchyVariable())
			{
				continue;
			}
			String referenceCharacteristic = bwVariable
			        .getReferenceCharacteristic();
			if (referenceCharacteristic == null
			        || referenceCharacteristic.isEmpty())
			{
				dimensionToHV = DimensionToHV.UNKNOWN;
				break;
			}
			if (referenceCharacteristic.equals(olapDimension.getUniqueName()))
			{
				dimensionToHV = DimensionToHV.DEPENDENCY;
				break;
			}
		}
		return dimensionToHV;
	}

	/**
	 * Compares hierarchy names, not unique names, with the set; an empty set or no match gives
	 * NO_DEPENDENCY.
	 */
	private static DimensionToHV guessIsHVDependentDimension(
	        List<IHierarchy> olapDimensionHierarchies,
	        Set<String> hierarchiesWithHV)
	{
		if (!hierarchiesWithHV.isEmpty())
		{
			for (IHierarchy olapHierarchy : olapDimensionHierarchies)
			{
				if (hierarchiesWithHV.contains(olapHierarchy.getName()))
				{
					return DimensionToHV.DEPENDENCY;
				}
			}
		}
		return DimensionToHV.NO_DEPENDENCY;
	}

	/**
	 * Membership is checked on the dimension's unique name.
	 */
	private static boolean isHNVDependentDimension(IDimension olapDimension,
	        Set<String> characteristicsWithHNV)
	{
		return characteristicsWithHNV.contains(olapDimension.getUniqueName());
	}
}
