/*
 * Builds an OLAP universe model, either from a connection or from a cube that has already been
 * fetched, by combining six creator strategies supplied by a subclass. createEmptyUniverse sets up
 * the skeleton: a root folder, dynamic parameters, a property bag and one OLAP binding set. Each
 * createOlapUniverse overload leads into createBusinessLayer, which hands the universe and cube to
 * the business layer creator together with the other five creators. The remaining public methods
 * forward either to one of those instance creators or to static helpers on the Default creator
 * classes. Every public method is final, so subclasses change behaviour only through the creators
 * passed to the constructor.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.entity.EntityFactory;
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
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.sap.tracelog.AdminLog;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EMap;

public abstract class AbstractOlapUniverseCreator implements OlapUniverseCreator
{
	/**
	 * The six creators are fixed at construction and shared by every universe this instance
	 * builds. Only the measure creator changes afterwards, when createBusinessLayer pushes the
	 * generation parameters into it.
	 */
	private final AbstractBusinessLayerCreator businessLayerCreator;

	private final AbstractVariableCreator variableCreator;

	private final AbstractDimensionCreator dimensionCreator;

	private final AbstractHierarchyCreator hierarchyCreator;

	private final AbstractLevelCreator levelCreator;

	private final AbstractMeasureCreator measureCreator;

	protected AbstractOlapUniverseCreator(final AbstractBusinessLayerCreator businessLayerCreator,
										final AbstractVariableCreator variableCreator,
										final AbstractDimensionCreator dimensionCreator,
										final AbstractHierarchyCreator hierarchyCreator,
										final AbstractLevelCreator levelCreator,
										final AbstractMeasureCreator measureCreator) {
		// No creator is checked for null here, so a null creator only fails when a method that
		// uses it runs.
		this.businessLayerCreator = businessLayerCreator;
		this.variableCreator = variableCreator;
		this.dimensionCreator = dimensionCreator;
		this.hierarchyCreator = hierarchyCreator;
		this.levelCreator = levelCreator;
		this.measureCreator = measureCreator;
	}

	@Override
	public final Universe createEmptyUniverse(final OlapConnection olapConnection)
	{
		// A null connection is rejected first because the cube name, the data source and the
		// binding set below all come from it.
		if (olapConnection == null)
		{
			throw new IllegalArgumentException("connection cannot be null");
		}

		// Universe
		final Universe universe = UniverseFactory.eINSTANCE.createUniverse();
		universe.setBusinessName(olapConnection.getCube());

		// Business Layer : Create the root folder and attach it to the universe
		final Folder rootFolder = BusinessFactory.eINSTANCE.createFolder();
		rootFolder.setBusinessName("Root");
		universe.setRootFolder(rootFolder);

		// Parameters
		universe.setDynamicParameters(UniverseFactory.eINSTANCE.createUniverseParameters());

		universe.setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());

		// Data Layer : Create and attach a new binding set (containing a new OLAP data source connection) to the universe
		final OLAPDataSource ds = businessLayerCreator.createOlapDataSource(olapConnection);

		ds.setConnection(olapConnection);

		final OLAPBindingSet bindingSet = BindingFactory.eINSTANCE.createOLAPBindingSet();
		bindingSet.setDataSource(ds);
		// This binding set is the first in the list, and attribute creation binds to index 0 of
		// getBindingSets. It must therefore be added before any business objects are created.
		universe.getBindingSets().add(bindingSet);

		// Alter the universe using the universe specific dynamic parameters
		final EMap<String, String> map = universe.getDynamicParameters().getParameters();
		// Each business-layer dynamic parameter from the dictionary is seeded with its default
		// value. If two entries share a name, the later put overwrites the earlier one.
		List<DynamicParametersDictionary.DynamicParameter> ldp = DynamicParametersDictionary.getDynamicParameters(DynamicParametersDictionary.DynamicParameterType.BUSINESSLAYER);
		for (DynamicParametersDictionary.DynamicParameter nv : ldp)
		{
			map.put(nv.getName(), nv.getDefaultValue());
		}

		return universe;

	}

	@Override
	public final Universe createOlapUniverse(final OlapConnection olapConnection, final IConnectionSolver connectionSolver)
	{
		// Shortest overload: no technical name attribute, no aggregation function detection and no
		// progress reporting.
		return this.createOlapUniverse(olapConnection, connectionSolver, false, UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION /* default generation parameters */, /* IProgressMonitor */ (IProgressMonitor) null);
	}

	@Override
	public final Universe createOlapUniverse(final OlapConnection olapConnection, final IConnectionSolver connectionSolver,
			final boolean createTechnameAttribute, final UniverseGenerationParameters universeGenerationParameters)
	{
		// Same as the overload below, without a progress monitor.
		return this.createOlapUniverse(olapConnection, connectionSolver, createTechnameAttribute, universeGenerationParameters, /* IProgressMonitor */ (IProgressMonitor) null);
	}

	@Override
	public final Universe createOlapUniverse(final OlapConnection olapConnection, final IConnectionSolver connectionSolver,
											final boolean createTechnameAttribute, final UniverseGenerationParameters universeGenerationParameters, final IProgressMonitor monitor)
	{
		// This check duplicates the one in createEmptyUniverse so that a null connection fails
		// with this message before any OLAP client is opened.
		if (olapConnection == null)
		{
			throw new IllegalArgumentException("connection must not be null");
		}

		// Creation of the Universe
		final Universe universe = this.createEmptyUniverse(olapConnection);

		// OLAP IOlapClient (non cached for first initialization)

		IOlapClient olapClient = null;
		try
		{
			// A non-cached client is used for this first read of the cube metadata. A connection
			// failure is wrapped in ConnectionToOlapSourceFailedException; nothing needs disposing
			// because no client exists yet.
			olapClient = OlapClientHelper.createNonCachedOlapClient(olapConnection, connectionSolver);
		}
		catch (final OlapException exception)
		{
			throw new OlapUniverseHelperException.ConnectionToOlapSourceFailedException(exception);
		}

		// OLAP ICube
		ICube olapCube = null;
		try
		{
			try
			{
				// The client's own cube is tried first, and the helper resolves the cube from the
				// connection only when that is null. A null from both ends in the "cube does not
				// exist" exception below.
				olapCube = olapClient.getCube();
				if (olapCube == null)
				{
					olapCube = OlapClientHelper.getCube(olapClient, olapConnection);
				}
			}
			catch (final OlapException exception)
			{
				// The OlapException is only formatted into the message text, so callers receive a
				// plain RuntimeException.
				throw new RuntimeException(String.format("Cannot get the cube from the connection: %s", exception));
			}

			if (olapCube == null)
			{
				throw new RuntimeException("cube does not exist in the OLAP server");
			}

			// Business Layer creation
			createBusinessLayer(universe, olapCube, /* excludedItems */ null, connectionSolver, createTechnameAttribute, universeGenerationParameters, monitor);
		}
		finally
		{
			// The finally block disposes the client on every exit, including a failed cube lookup
			// and exceptions from business layer creation, so the client does not outlive this
			// call.
			if (olapClient != null)
			{
				olapClient.dispose();
			}
		}

		// Unlike the cube-based overload, this path writes no TECHNAME_ATTRIBUTE,
		// DETECT_AGGREGATION or ACCOUNT_DIMENSION entry into the property bag.
		return universe;
	}


	@Override
	public final Universe createOlapUniverse(final OlapConnection olapConnection, final ICube cube,
			final List<String> excludedItems, final IConnectionSolver connectionSolver, final boolean createTechnameAttribute, final UniverseGenerationParameters universeGenerationParameters,
			final String accountDimension, final IProgressMonitor monitor)
	{
		// Creation of the Universe
		final Universe universe = this.createEmptyUniverse(olapConnection);
		if (monitor != null)
		{
			// Reports 5 units of work before the business layer is built. This method never calls
			// beginTask, so the total comes from the caller.
			monitor.worked(5);
			monitor.setTaskName("createOlapUniverse Starting ...");
		}

		// Business Layer creation
		this.createBusinessLayer(universe, cube, excludedItems, connectionSolver, createTechnameAttribute,
				universeGenerationParameters, monitor);

		// Universe properties setup: flags for techname attribute creation and aggregation detection
		if (createTechnameAttribute)
		{
			// These two flags are stored with an empty value, so only the presence of the key
			// carries the setting.
			universe.getPropertyBag().setPropertyValue("TECHNAME_ATTRIBUTE", "");
		}
		if (universeGenerationParameters.isDetectAggregationFunction())
		{
			universe.getPropertyBag().setPropertyValue("DETECT_AGGREGATION", "");
		}
		
		// Set value for the account dimension
		if(accountDimension != null && accountDimension.length() > 0) {
			// A null or empty account dimension leaves the key absent. For example, "" writes
			// nothing, while "Accounts" is stored as given.
			universe.getPropertyBag().setPropertyValue("ACCOUNT_DIMENSION", accountDimension);
		}
		
		return universe;
	}

	@Override
	public final Universe createOlapUniverse(final OlapConnection olapConnection,
			final ICube olapCube, final IConnectionSolver connectionSolver, final boolean createTechnameAttribute,
			final UniverseGenerationParameters universeGenerationParameters, final IProgressMonitor monitor)
	{
		// Convenience overload with no excluded items and no account dimension.
		return this.createOlapUniverse(olapConnection, olapCube, /* excludedItems */ (List<String>)null, connectionSolver, createTechnameAttribute, universeGenerationParameters, /* account dimension */ (String)null, monitor);
	}

	@Override
	public final void createBusinessLayer(final Universe universe, final ICube olapCube, final List<String> excludedItems,
			final IConnectionSolver connectionSolver, final boolean createTechnameAttribute, final UniverseGenerationParameters universeGenerationParameters, final IProgressMonitor monitor)
	{
		// The parameters are set on the measure creator before it is handed to the business layer
		// creator, so measures built during this call see them. Because the creator is shared, the
		// parameters also stay in place for later calls until they are replaced.
		measureCreator.setUniverseGenerationParameters(universeGenerationParameters);
		businessLayerCreator.createBusinessLayer(universe, olapCube, excludedItems, connectionSolver, createTechnameAttribute,
				variableCreator, dimensionCreator, hierarchyCreator, levelCreator, measureCreator, monitor);
	}

	@Override
	public final Level createLevel(final Universe universe, final ILevel olapLevel)
	{
		return this.levelCreator.createLevel(universe, olapLevel);
	}

	@Override
	public final NamedSet createNamedSet(final Universe universe, final String name, final Hierarchy hierarchy, final String expression)
	{
		// Named sets, measure attributes, level formatted names, technical name attributes and
		// hierarchy lookup go to static Default helpers. They therefore behave the same whatever
		// creators the subclass supplied.
		return DefaultNamedSetCreator.createNamedSet(universe, name, hierarchy, expression);
	}

	@Override
	public final void addAttributeToMeasure(final Measure measure, final String attributeBindingExpression, final String measureId, final Universe universe)
	{
		DefaultMeasureCreator.addAttributeToMeasure(measure, attributeBindingExpression, measureId, universe);
	}

	@Override
	public final void addLevelFormattedName(final PropertyBag levelPropertyBag, final String levelBusinessName, final int levelNumber)
	{
		DefaultLevelCreator.addLevelFormattedName(levelPropertyBag, levelBusinessName, levelNumber);
	}

	@Override
	public final Prompt createPromptFromVariable(final IVariable variable, final Map<String, Prompt> prompts, final IOlapClient olapClient) throws OlapException
	{
		return variableCreator.createPromptFromVariable(variable, prompts, olapClient);
	}

	@Override
	public final Attribute createTechnicalNameAttribute(final Universe universe, final String parentName)
	{
		return DefaultAttributeCreator.createTechnicalNameAttribute(universe, parentName);
	}

	@Override
	public final Hierarchy getHierarchy(final Universe universe, final String hierarchyUniqueName)
	{
		return DefaultHierarchyCreator.getHierarchy(universe, hierarchyUniqueName);
	}

	@Override
	public final boolean isHiddenHierarchy(final IHierarchy olapHierarchy)
	{
		return DefaultHierarchyCreator.isHiddenHierarchy(olapHierarchy);
	}

	@Override
	public final void updateHierarchyProperties(final Hierarchy hierarchyToUpdate, final IHierarchy olapHierarchy)
	{
		// Hierarchy property updates, property unique names and the must-create decision go
		// through the configured hierarchy creator, so a subclass can change them.
		this.hierarchyCreator.updateHierarchyProperties(hierarchyToUpdate, olapHierarchy);
	}

	@Override
	public final String computePropertyUniqueName(final IProperty property)
	{
		return this.hierarchyCreator.computePropertyUniqueName(property);
	}

	@Override
	public final boolean mustCreateHierarchy(final IHierarchy olapHierarchy, final IDimension olapDimension, final boolean isHVDependentDimension, final boolean isHNVDependentDimension, final IOlapClient olapClient)
			throws OlapException
	{
		return this.hierarchyCreator.mustCreateHierarchy(olapHierarchy, olapDimension, isHVDependentDimension, isHNVDependentDimension, olapClient);
	}

	static final void logException(final Throwable throwable)
	{
		// Logs an error with the throwable's own message, which is null for throwables created
		// without one.
		AdminLog.Error(throwable, throwable.getMessage());
	}

	static final void logMessage(final MessageKey messageKey, final Serializable messageParameter, final Throwable throwable)
	{
		// The text is built from the message key using the helpers' localizer and the JVM default
		// locale, then logged as an error together with the throwable.
		final String message = DefaultMessageHandler.buildMessage(messageKey, com.torvevia.mds.services.helpers.Messages.getLocalizer(), Locale.getDefault(), messageParameter);
		AdminLog.Error(throwable, message);
	}
}
