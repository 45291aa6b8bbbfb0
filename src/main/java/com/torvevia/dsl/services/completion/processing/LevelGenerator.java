/*
 * Fills each completion in a set with levels read live from an OLAP server. compute opens an OLAP
 * client and resolves the cube. It then finds the cube hierarchies whose unique names match the
 * completions' bindings, and attaches to each completion a new additional part holding one
 * universe Level per OLAP level. Failures are logged, not thrown. A missing client or cube ends
 * the run before any part is attached, and an unmatched hierarchy leaves its completion with an
 * empty part. The client is disposed at the end unless the universe is a BICS universe.
 */
package com.torvevia.dsl.services.completion.processing;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.completion.AdditionalElement;
import com.torvevia.dsl.services.completion.AdditionalPart;
import com.torvevia.dsl.services.completion.Completion;
import com.torvevia.dsl.services.completion.CompletionFactory;
import com.torvevia.dsl.services.completion.CompletionSet;
import com.torvevia.dsl.services.completion.EntityElement;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LevelGenerator
{
	private static ILogger LOGGER = LoggerManager.getLogger(LevelGenerator.class);

	private final Universe universe;
	private final ManagedSession managedSession;
	private final String dataProviderIdentifier;

	public LevelGenerator(Universe universe, ManagedSession managedSession, String dataProviderIdentifier)
	{
		this.universe = universe;
		this.managedSession = managedSession;
		this.dataProviderIdentifier = dataProviderIdentifier;
	}

	/**
	 * Returns null instead of throwing when the client cannot be created; compute treats null as
	 * "nothing to do".
	 */
	private static IOlapClient getOlapClient(Universe universe, ManagedSession managedSession, String dataProviderIdentifier)
	{
		IOlapClient olapClient;

		try
		{
			olapClient = OlapClientHelper.createNamedOlapClient(universe, managedSession, dataProviderIdentifier);
		}
		catch (OlapException olapException)
		{
			final String errorMessage = "Cannot instantiate the OlapClient for the dynamic generation of the levels.";
			LOGGER.error(errorMessage, olapException);
			olapClient = null;
		}

		return olapClient;
	}

	/**
	 * First asks the client for its own cube. Only if that returns null does it resolve the
	 * universe's OLAP connection through the session's connection solver and ask for the cube on
	 * that connection. An exception from the first attempt skips the fallback, and any failure
	 * yields null after logging.
	 */
	private static ICube getCube(IOlapClient olapClient, Universe universe, ManagedSession managedSession)
	{
		ICube olapCube = null;

		try
		{
			// Try to get the cube from a namedOlapClient
			olapCube = olapClient.getCube();

			if (olapCube == null)
			{
				// Try to get the cube from a universe connection
				IConnectionSolver connectionSolver = OlapClientHelper.getConnectionSolverFromManagedSession(managedSession);
				OlapConnection connection = UniverseHelper.getOlapConnection(universe, connectionSolver);
				olapCube = OlapClientHelper.getCube(olapClient, connection);
			}
		}
		catch (OlapException olapException)
		{
			final String errorMessage = String.format("Cannot get the cube from the connection: %s.", olapException);
			LOGGER.error(errorMessage, olapException);
		}

		if (olapCube == null)
		{
			final String errorMessage = "The cube does not exist in the OLAP server.";
			LOGGER.error(errorMessage);
		}

		return olapCube;
	}

	public void compute(CompletionSet<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> completionSet)
	{
		IOlapClient olapClient = getOlapClient(universe, managedSession, dataProviderIdentifier);

		// Returning here happens before the try, so there is no client to dispose.
		if (olapClient == null)
		{
			return;
		}

		try
		{
			ICube cube = getCube(olapClient, universe, managedSession);

			if (cube == null)
			{
				return;
			}

			// The names are gathered first so the cube's dimensions are scanned once for the whole
			// set rather than once per completion.
			List<String> hierarchyNames = getHierarchyNames(completionSet);
			HashMap<String, IHierarchy> olapHierarchies = getHierarchies(cube, hierarchyNames);

			for (Completion<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> completion : completionSet.getCompletions())
			{
				EntityElement<Hierarchy> entityElement = completion.getCompletedElement();
				// The part is attached before the lookup. As a result, a completion whose
				// hierarchy is not found still ends up with an empty additional part rather than
				// none.
				AdditionalPart<Level, AdditionalElement<Level>> additionalPart = CompletionFactory.eINSTANCE.createAdditionalPart();
				completion.setAdditionalPart(additionalPart);

				// The binding set on the entity element is the key here, matched exactly against
				// the unique names used as keys in getHierarchies.
				IHierarchy olapHierarchy = olapHierarchies.get(entityElement.getBinding());

				if (olapHierarchy != null)
				{
					compute(additionalPart, olapHierarchy);
				}
				else
				{
					final String errorMessage = String.format("Cannot find the olap hierarchy with the specified binding: %s", entityElement.getBinding());
					LOGGER.error(errorMessage);
				}
			}
		}
		finally
		{
			// Runs after both the early return on a missing cube and a normal finish. Clients of
			// BICS universes are left undisposed.
			boolean isBicsUbniverse = UniverseHelper.isBICSUniverse(universe);

			if(!isBicsUbniverse)
				olapClient.dispose();
		}
	}

	private List<String> getHierarchyNames(CompletionSet<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> completionSet)
	{
		List<String> hierarchyNames = new ArrayList<String>();

		for (Completion<Hierarchy, EntityElement<Hierarchy>, Level, AdditionalElement<Level>> completion : completionSet.getCompletions())
		{
			EntityElement<Hierarchy> entityElement = completion.getCompletedElement();
			hierarchyNames.add(entityElement.getBinding());
		}

		return hierarchyNames;
	}

	/**
	 * Converts each OLAP level, in the order the hierarchy returns them, into a universe Level
	 * wrapped in an additional element. If an exception occurs partway, the levels already added
	 * stay and the remaining ones are lost.
	 */
	private void compute(AdditionalPart<Level, AdditionalElement<Level>> additionalPart, IHierarchy olapHierarchy)
	{
		try
		{
			for (ILevel olapLevel : olapHierarchy.getLevels())
			{
				Level level = OlapUniverseHelper.createLevel(universe, olapLevel);
				AdditionalElement<Level> additionalElement = CompletionFactory.eINSTANCE.createAdditionalElement();
				additionalElement.setAdditionalElement(level);
				additionalPart.getAdditionalElements().add(additionalElement);
			}
		}
		catch (OlapException olapException)
		{
			final String errorMessage = String.format("Cannot get levels from hierarchy %s.", olapHierarchy.getCaption());
			LOGGER.error(errorMessage, olapException);
		}
	}

	/**
	 * Keeps only hierarchies whose unique name appears in the requested list; contains scans the
	 * list linearly for each hierarchy. An exception while reading any dimension ends the scan,
	 * and the hierarchies found up to that point are still returned.
	 */
	private HashMap<String, IHierarchy> getHierarchies(ICube cube, List<String> hierarchyNames)
	{
		HashMap<String, IHierarchy> hierarchies = new HashMap<String, IHierarchy>();

		try
		{
			for (IDimension dimension : cube.getDimensions())
			{
				for (IHierarchy hierarchy : dimension.getHierarchies())
				{
					if (hierarchyNames.contains(hierarchy.getUniqueName()))
					{
						hierarchies.put(hierarchy.getUniqueName(), hierarchy);
					}
				}
			}
		}
		catch (OlapException olapException)
		{
			String warningMessage = "LevelGenerator.getHierarchies error";
			LOGGER.error(warningMessage, olapException);
		}

		return hierarchies;
	}
}
