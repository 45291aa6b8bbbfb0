/*
 * Turns an authored universe model into a consumer data source model: a header with a serialized
 * identifier, prompt parameters and capabilities, a business layer of items, perspective trees,
 * queries, prompts, lists of values, contexts, drill paths and query capabilities. Every
 * getDataSource overload ends in the six-argument one, which holds the universe's monitor and
 * builds in a fixed order: header, business layer, a depth-first walk over the universe's business
 * items, then query and data source capabilities. During the walk each created item is recorded by
 * identifier in instance maps. Later passes (completeAttributes, updateNamedSets,
 * fillNavigationPaths) link items through those maps, so they must run after the items exist, and
 * clean() empties the maps before and after each build. The static members (data source info
 * creation, header creation, capability translation, data type mapping) use no instance state.
 */
package com.torvevia.dsl.services.datasource;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.services.datasource.localization.EAttributePair;
import com.torvevia.dsl.services.datasource.localization.MappingRules;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.entity.Property;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.resource.localization.AbstractLocalizer;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.resource.localization.MessageStatus;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.helpers.UniverseIntrospector;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.format.DisplayFormat;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.util.UniverseAdapterFactory;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.tools.AnswerConverter;
import com.sap.sl.capabilities.QueryPanelQueryCapabilities;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasource.AggregationAttribute;
import com.sap.sl.datasource.AnalysisDimensionType;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.CalculatedMember;
import com.sap.sl.datasource.CorrelationType;
import com.sap.sl.datasource.DataProcessingCapability;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.FilterCapability;
import com.sap.sl.datasource.FolderNode;
import com.sap.sl.datasource.GeneralCapability;
import com.sap.sl.datasource.HierarchyType;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.LevelSelectionMode;
import com.sap.sl.datasource.LogicalOperator;
import com.sap.sl.datasource.MemberSelectionMode;
import com.sap.sl.datasource.NamedSet;
import com.sap.sl.datasource.ObjectType;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.PropertyName;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.QueryOnQueryCapability;
import com.sap.sl.datasource.RankingType;
import com.sap.sl.datasource.ResultObjectCapability;
import com.sap.sl.datasource.SamplingLevel;
import com.sap.sl.datasource.SubQueryCapability;
import com.sap.sl.datasource.TreeNode;
import com.sap.sl.datasource.exception.DataSourceException;
import com.sap.sl.datasource.exception.InvalidDataSourceException;
import com.sap.sl.datasource.impl.BusinessObjectImpl;
import com.sap.sl.datasource.impl.DataSourceHeaderImpl;
import com.sap.sl.datasource.impl.DataSourceImpl;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceInfoCopier;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfoFactory;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.lov.LovType;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.lov.impl.LovPropertiesImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SapBwVariableObjectType;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * A class creating data sources based on a universe.
 */
public class DataSourceFactory
{
	/**
	 * Shared by all instances. It logs invalid-universe failures as errors, and calculated members
	 * or named sets that have no hierarchy as warnings.
	 */
	private static ILogger LOGGER = LoggerManager.getLogger(DataSourceFactory.class);

	/**
	 * This map contains every business layer item added to the data source.
	 */
	private final HashMap<String, BusinessLayerItem> businessLayerItems = new HashMap<String, BusinessLayerItem>();

	/**
	 * This map contains every namedSet added to the data source.
	 */
	private final HashMap<NamedSet, com.torvevia.mds.universe.namedsets.NamedSet> namedSets = new HashMap<NamedSet, com.torvevia.mds.universe.namedsets.NamedSet>();

	/**
	 * This map contains every calculatedMember added to the data source.
	 */
	private final HashMap<CalculatedMember, com.torvevia.mds.universe.business.CalculatedMember> calculatedMembers = new HashMap<CalculatedMember, com.torvevia.mds.universe.business.CalculatedMember>();

	/**
	 * This map contains every attribute added to the data source.
	 */
	private final HashMap<Attribute, com.torvevia.mds.universe.business.Attribute> attributes = new HashMap<Attribute, com.torvevia.mds.universe.business.Attribute>();

	/**
	 * This map contains every aggregationAttribute added to the data source.
	 */
	private final HashMap<AggregationAttribute, com.torvevia.mds.universe.business.AggregationAttribute> aggregationAttributes = new HashMap<AggregationAttribute, com.torvevia.mds.universe.business.AggregationAttribute>();

	/**
	 * This is the locale of the definition of the PVL
	 */
	private Locale pvlLocale;

	/**
	 * This is used for localization purposes 
	 */
	private Locale fallBackLocale;
	
	/**
	 * This attribute holds a reference to the {@link EMFLocalizer} of the Business Layer of the Universe.
	 */
	private EMFLocalizer blLocalizer;
	
	/**
	 * This attribute holds a reference to the {@link EMFLocalizer} of the Data Foundation of the Universe.
	 */
	private EMFLocalizer dfLocalizer;
	
	/**
	 * The format of the master perspective identifier: "PER_" followed by the universe identifier.
	 */
	private static final String PERSPECTIVE_IDENTIFIER = "PER_%1$s";

	/**
	 * The lineage information.
	 */
	private static final String SI_LINEAGE = "SI_LINEAGE";

	/**
	 * The mapping information.
	 */
	private static final String SI_MAPPING = "SI_MAPPING";

	/**
	 * The technical information.
	 */
	private static final String SI_TECHNICAL_INFORMATION = "SI_TECHNICAL_INFORMATION";

	/**
	 * Key that fillBusinessLayer reads from the options map. Only a Boolean value counts: true
	 * keeps items in HIDDEN state next to ACTIVE ones. A missing key, a null options map or a
	 * value of any other type all mean false, so hidden items are dropped.
	 */
	public static final String DS_OPTION_KEEP_HIDDEN_OBJECTS = "DS_OPTION_KEEP_HIDDEN_OBJECTS";

	// -------------------------------------------------------------------------
	// Entry Points
	// -------------------------------------------------------------------------

	/**
	 * Creates a <code>DataSourceInfo</code> from the specified repository CUID and name
	 * 
	 * @param name the repository item name.
	 * @param cuid the repository CUID
	 * @return a <code>DataSourceInfo</code>.
	 */
	public static DataSourceInfo createDataSourceInfo(String name, String cuid)
	{
		// Two steps: the CUID and name become a CMS item info, and the universe data-source-info
		// factory wraps that info. The path overload below has the same shape but starts from a
		// file system item info.
		CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(cuid, name);
		return UniverseDataSourceInfoFactory.INSTANCE.createDslUniverseDataSourceInfo(cmsItemInfo);
	}

	/**
	 * Creates a <code>DataSourceInfo</code> from the specified file system path
	 * 
	 * @param path the file system object path.
	 * @return a <code>DataSourceInfo</code>.
	 */
	public static DataSourceInfo createDataSourceInfo(String path)
	{
		// Same as the CUID overload, but the item info points at a file system path instead of a
		// repository entry.
		FileSystemItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createFileSystemItemInfo(path);
		return UniverseDataSourceInfoFactory.INSTANCE.createDslUniverseDataSourceInfo(cmsItemInfo);
	}

	// -------------------------------------------------------------------------
	// Construction
	// -------------------------------------------------------------------------

	/**
	 * Construct a <code>DataSourceCapability</code> based on the input <code>Universe</code>.
	 * 
	 * @param universe the universe from which the <code>DataSourceCapability</code> is to be constructed.
	 * @return a <code>DataSourceCapability</code> for the input <code>Universe</code>.
	 */
	private static DataSourceCapability createDataSourceCapability(Universe universe)
	{
		// A new introspector is built around the universe on every call. Both
		// createDataSourceHeader and fillDataSourceCapability call this method, so one
		// getDataSource build produces two separate capability objects: one on the header and one
		// on the data source.
		UniverseIntrospector introspector = new UniverseIntrospector(universe);
		return DataSourceCapabilityBuilder.buildDataSourceCapability(introspector);
	}

	/**
	 * Construct a <code>QueryCapability</code> based on the input <code>Universe</code> and
	 * <code>IConnectionSolver</code>.
	 * 
	 * @param universe the universe from which the <code>QueryCapability</code> is to be constructed.
	 * @param solver an instance of <code>IConnectionSolver</code>.
	 * @return a <code>QueryCapability</code> for the input <code>Universe</code>.
	 */
	private static QueryCapability createQueryCapability(Universe universe, IConnectionSolver solver)
	{
		// The universe-kind flags are computed once, before any change below. The EssBase and ERP
		// checks also take the solver, because they depend on the connection. These flags decide
		// both the dynamic-parameter changes for relational universes and several of the result
		// and filter capability flags further down.
		final boolean isBicsUniverse = UniverseHelper.isBICSUniverse(universe);
		final boolean isBWUniverse = UniverseHelper.isBWUniverse(universe);
		final boolean isRelationalUniverse = UniverseHelper.isRelationalUniverse(universe);
		final boolean isEssBaseUniverse = UniverseHelper.isEssBaseUniverse(universe, solver);
		final boolean isErp = UniverseHelper.isErpUniverse(universe, solver);

		// For the moment - we cannot retrieve capabilities from the connectivity level.  So all capabilities
		// are manually applied based on connectivity type.
		if (isRelationalUniverse)
		{
			// The universe's own dynamic parameters are changed in place. These changes outlive
			// this call, and later reads in this method see them: the isAllowOperators check in
			// the combined-queries flag and the isAllowSubQueries check in
			// buildSubQueryCapability.
			UniverseParameters universeParameters = universe.getDynamicParameters();
			// When isErp is true, sub-queries, operators, complex operands and multiple SQL for
			// measures are all switched off, whatever the universe had before and without asking
			// any connection.
			if (isErp)
			{
				// ERP has specific capabilities
				universeParameters.setAllowSubQueries(false);
				universeParameters.setAllowOperators(false);
				universeParameters.setAllowComplexOperands(false);
				universeParameters.setMultipleSQLForMeasure(false);
			}
			else
			{
				// Starts permissive. Sub-queries stay allowed unless a relational connection's PRM
				// properties report SUBQUERY_IN_WHERE as false. They also stay allowed when there
				// is no CS service, no connection, or no connection that resolves to a
				// RelationalConnection.
				boolean bSubqueryAllowed = true;
				
				// One might need to check if it is not an SAP connection, as some 
				// engines don't provide PRM
 				List<Connection> connections = UniverseHelper.getConnections(universe);
 				// Without a CS service, no connection is probed and the sub-query parameter is
 				// left as the universe had it.
 				CsService csService = solver.getCSService();
 				if (csService != null)
 				{
 					// Connections are checked in the order UniverseHelper returns them. The first
 					// one whose PRM reports SUBQUERY_IN_WHERE as false ends the loop, and one such
 					// connection disables sub-queries for the whole universe.
 					for(Connection conn : connections)
 					{
 						try
 						{
	 						// Secured proxies are first resolved through the solver, so that the
	 						// instanceof RelationalConnection test below sees the resolved
	 						// connection rather than the proxy.
	 						if (conn instanceof SecuredRelationalConnectionProxy)
	 							conn = solver.solveRelational(conn, false);
	 						
	 						if (conn instanceof RelationalConnection)
	 						{
	 							PrmProperties prm = csService.getPRMProperties((RelationalConnection) conn);
	 							
	 							bSubqueryAllowed = prm.getParameterState("SUBQUERY_IN_WHERE");
	 							if (!bSubqueryAllowed)
	 								break;
	 						}
 						}
 						catch(Exception e)
 						{
 							// Any exception while resolving a connection or reading its PRM ends
 							// the probing. bSubqueryAllowed is still true at that point, because a
 							// false value would already have broken out of the loop.
 							break;
 						}
 						
 					}
 				}
 				// This only ever turns sub-queries off. It never sets the parameter back to true,
 				// so a universe that already disallowed sub-queries keeps that setting.
 				if (!bSubqueryAllowed)
 					universeParameters.setAllowSubQueries(false);
			}
		}

		// The query generation service is created only after the parameter changes above. From
		// here on, the query panel capabilities it returns drive almost every flag in the
		// capability tree.
		QueryGenerationService queryGenerationService = QTFactory.newQTInstance().newQueryGenerationService(universe,
			solver);
		QueryPanelQueryCapabilities qtCapabilities = queryGenerationService.getQueryPanelQueryCapabilities();

		// The data processing flags copy the query panel answers one for one, with no
		// universe-kind adjustment.
		DataProcessingCapability dataProcessingCapability = DatasourceFactory.eINSTANCE.createDataProcessingCapability();
		dataProcessingCapability.setRemoveDuplicateRowsAvailable(qtCapabilities.canRemoveDuplicateRows());
		dataProcessingCapability.setRemoveEmptyRowsAvailable(qtCapabilities.canRemoveEmptyRows());
		dataProcessingCapability.setMaxRetrievalTimeAvailable(qtCapabilities.allowMaxRetrievalTime());
		dataProcessingCapability.setMaxRowRetrievedAvailable(qtCapabilities.allowMaxRowRetrieved());
		dataProcessingCapability.setQueryStrippingAvailable(qtCapabilities.allowQueryStripping());
		// RANDOM_AND_REPEATABLE becomes REPEATABLE_RANDOM, and NONE and RANDOM keep their names.
		// There is no default branch, so any other sampling value leaves the sampling level as the
		// factory created it.
		switch (qtCapabilities.getSamplingSupport())
		{
			case NONE:
			{
				dataProcessingCapability.setSamplingLevel(SamplingLevel.NONE);
				break;
			}
			case RANDOM:
			{
				dataProcessingCapability.setSamplingLevel(SamplingLevel.RANDOM);
				break;
			}
			case RANDOM_AND_REPEATABLE:
			{
				dataProcessingCapability.setSamplingLevel(SamplingLevel.REPEATABLE_RANDOM);
				break;
			}
		}

		QueryCapability queryCapability = DatasourceFactory.eINSTANCE.createQueryCapability();
		queryCapability.setDataProcessingCapability(dataProcessingCapability);

		GeneralCapability generalCapability = DatasourceFactory.eINSTANCE.createGeneralCapability();
		// Combined queries need both the query panel's permission and the universe's
		// allow-operators parameter. Example: with allowCombinedQueries true on an ERP universe,
		// allowOperators was set to false above, so combined queries are reported as unsupported.
		generalCapability.setCombinedQueriesSupported(
			qtCapabilities.allowCombinedQueries() && universe.getDynamicParameters().isAllowOperators());
		generalCapability.setViewQueryScriptAvailable(qtCapabilities.allowViewQueryScript());
		generalCapability.setShowHideScopeSupported(qtCapabilities.allowScopeOfAnalysis());
		generalCapability.setCustomQueryScriptSupported(qtCapabilities.allowEditQueryScript());
		queryCapability.setGeneralCapability(generalCapability);

		ResultObjectCapability resultObjectCapability = DatasourceFactory.eINSTANCE.createResultObjectCapability();
		resultObjectCapability.setSortNonResultObjectsAvailable(qtCapabilities.allowNonResultSortObjects());
		resultObjectCapability.setSortObjectsAvailable(qtCapabilities.allowOrderBy());
		// These three result-object flags are true for every universe kind, with no capability
		// lookup.
		resultObjectCapability.setBuildLogicalSetWithMemberFunctionsAvailable(true);
		resultObjectCapability.setBuildLogicalSetWithMetadataFunctionsAvailable(true);
		resultObjectCapability.setUseAttributeSeparatelyAvailable(true);
		// Reads the COMPLEX_MEMBERSELECTION dynamic parameter as a boolean and treats it as true
		// when it is absent.
		boolean allowComplexMemberSelection = UniverseHelper.getDynamicParameterAsBoolean(universe,
			DynamicParametersDictionary.COMPLEX_MEMBERSELECTION, true);

		// DRILL for BICS universes, and for relational universes whose complex member selection
		// parameter is false. Every other case gets COMPLEX. Example: relational with the
		// parameter false gives DRILL; a non-BICS OLAP universe gives COMPLEX whatever the
		// parameter says.
		resultObjectCapability.setMemberSelectionMode(
			isBicsUniverse || (isRelationalUniverse && !allowComplexMemberSelection) ? MemberSelectionMode.DRILL
					: MemberSelectionMode.COMPLEX);
		// Member selection prompts are offered exactly when the universe is not relational.
		resultObjectCapability.setMemberSelectionPromptSupported(!isRelationalUniverse);

		// BW universes select levels by depth; every other kind gets complex level selection.
		resultObjectCapability
			.setLevelSelectionMode(isBWUniverse ? LevelSelectionMode.DEPTH : LevelSelectionMode.COMPLEX);
		resultObjectCapability
			.setMultipleIntraDimensionalHierarchiesSupported(qtCapabilities.allowMultipleHierarchiesFromSameDimension());
		// Member selection completion is reported only for BW universes.
		resultObjectCapability.setSupportsMemberSelectionCompletion(isBWUniverse);

		queryCapability.setResultObjectCapability(resultObjectCapability);

		FilterCapability filterCapability = DatasourceFactory.eINSTANCE.createFilterCapability();
		List<ComparisonOperator> supportedComparisonOperators = qtCapabilities.getSupportedComparisonOperators();
		List<ComparisonOperator> levelBasedHierarchySupportedComparisonOperators = qtCapabilities
			.getLevelBasedHierarchySupportedComparisonOperators();
		List<ComparisonOperator> valueBasedHierarchySupportedComparisonOperators = qtCapabilities
			.getValueBasedHierarchySupportedComparisonOperators();

		// Each of the three operator lists from the query panel is appended, in order, to the
		// matching list on the filter capability. An operator without an SDK counterpart (for
		// instance NULL) makes translateComparisonOperator throw IllegalArgumentException, which
		// aborts the whole build.
		translateComparisonOperators(supportedComparisonOperators, filterCapability.getSupportedComparisonOperators());
		translateComparisonOperators(levelBasedHierarchySupportedComparisonOperators,
			filterCapability.getSupportedLevelBasedHierarchyComparisonOperators());
		translateComparisonOperators(valueBasedHierarchySupportedComparisonOperators,
			filterCapability.getSupportedValueBasedHierarchyComparisonOperators());

		// Each logical operator and each filterable object type is added only when its query panel
		// flag is true.
		if (qtCapabilities.allowAndOperator())
		{
			filterCapability.getSupportedLogicalOperators().add(LogicalOperator.AND);
		}
		if (qtCapabilities.allowOrOperator())
		{
			filterCapability.getSupportedLogicalOperators().add(LogicalOperator.OR);
		}
		if (qtCapabilities.allowFiltersOnProperties())
		{
			filterCapability.getSupportedObjects().add(ObjectType.ATTRIBUTE);
		}
		if (qtCapabilities.allowFiltersOnDimensions())
		{
			filterCapability.getSupportedObjects().add(ObjectType.DIMENSION);
		}
		if (qtCapabilities.allowFiltersOnHierarchies())
		{
			filterCapability.getSupportedObjects().add(ObjectType.HIERARCHY);
		}
		if (qtCapabilities.allowFiltersOnLevels())
		{
			filterCapability.getSupportedObjects().add(ObjectType.LEVEL);
		}
		if (qtCapabilities.allowFiltersOnMeasures())
		{
			filterCapability.getSupportedObjects().add(ObjectType.MEASURE);
		}
		// Rank filters are added in pairs: plain ranking adds TOP and BOTTOM, and percent ranking
		// adds TOP_PERCENT and BOTTOM_PERCENT. Either pair can appear without the other.
		if (qtCapabilities.allowRankFilter())
		{
			filterCapability.getSupportedRankings().add(RankingType.TOP);
			filterCapability.getSupportedRankings().add(RankingType.BOTTOM);
		}
		if (qtCapabilities.allowPercentRankFilter())
		{
			filterCapability.getSupportedRankings().add(RankingType.TOP_PERCENT);
			filterCapability.getSupportedRankings().add(RankingType.BOTTOM_PERCENT);
		}
		filterCapability.setConstantComparisonSupported(qtCapabilities.allowConstantComparison());
		filterCapability.setObjectComparisonSupported(qtCapabilities.allowBusinessObjectComparison());
		// EssBase universes lose result objects in filters, result hierarchies in filters, and
		// multiple same-dimension hierarchies in filters. BICS universes lose only result
		// hierarchies in filters.
		filterCapability.setResultObjectInFilterSupported(!isEssBaseUniverse);
		// The capability for BICS & EssBase is false:
		boolean isResultHierarchyInFilterSupported = !isBicsUniverse && !isEssBaseUniverse;
		filterCapability.setResultHierarchyInFilterSupported(isResultHierarchyInFilterSupported);
		filterCapability.setMultipleIntraDimensionalHierarchiesInFilterSupported(!isEssBaseUniverse);
		filterCapability
			.setFreeValuesForMultiValuesPromptSupported(qtCapabilities.allowFreeValuesForMultiValuesPrompt());
		// Hierarchy constant operands are marked supported for every universe kind.
		filterCapability.setHierarchyConstantOperandSupported(true);

		// Both builders store their results on filterCapability. The sub-query builder also reads
		// the universe's allow-subqueries parameter, so it must run after the relational block
		// above, which may have cleared it.
		buildQueryOnQueryCapability(filterCapability, qtCapabilities);
		buildSubQueryCapability(filterCapability, qtCapabilities, universe);

		queryCapability.setFilterCapability(filterCapability);

		return queryCapability;
	}

	/**
	 * Copy all the qtComparisonOperators objects to the sdkComparisonOperators list.
	 * 
	 * @param qtComparisonOperators the QT values to be copied to the SDK structures
	 * @param sdkComparisonOperators the SDK structure where the elements are to be copied to
	 */
	private static void translateComparisonOperators(List<ComparisonOperator> qtComparisonOperators,
		List<com.sap.sl.datasource.ComparisonOperator> sdkComparisonOperators)
	{
		// Appends in source order, with no check for duplicates. An empty source list leaves the
		// target unchanged.
		for (ComparisonOperator qtComparisonOperator : qtComparisonOperators)
		{
			com.sap.sl.datasource.ComparisonOperator sdkComparisonOperator = translateComparisonOperator(
				qtComparisonOperator);
			sdkComparisonOperators.add(sdkComparisonOperator);
		}
	}

	/**
	 * Translates a QT comparison operator into an SDK comparison operator.
	 * 
	 * @param qtComparisonOperator the QT comparison operator
	 * @return the SDK comparison operator
	 */
	private static com.sap.sl.datasource.ComparisonOperator translateComparisonOperator(
		final ComparisonOperator qtComparisonOperator)
	{
		// Maps each operator to the SDK constant of the same name, as adapt(ComparisonOperator)
		// does, except that NULL is not listed here. NULL therefore falls to the default case and
		// throws IllegalArgumentException carrying the operator's name.
		final com.sap.sl.datasource.ComparisonOperator sdkComparisonOperator;
		switch (qtComparisonOperator)
		{
			case BETWEEN:
				sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.BETWEEN;
				break;
			case BOTH:
				sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.BOTH;
				break;
			case EQUAL:
				sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.EQUAL;
				break;
			case EXCEPT:
				sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.EXCEPT;
				break;
			case EXISTS:
				sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.EXISTS;
				break;
			case GREATER:
				sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.GREATER;
				break;
			case GREATER_OR_EQUAL:
				sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.GREATER_OR_EQUAL;
				break;
			case IN_LIST:
				sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.IN_LIST;
				break;
			case IS_NULL:
				sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.IS_NULL;
				break;
			case LESS:
				sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.LESS;
				break;
			case LESS_OR_EQUAL:
				sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.LESS_OR_EQUAL;
				break;
			case LIKE:
				sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.LIKE;
				break;
			case NOT_BETWEEN:
				sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.NOT_BETWEEN;
				break;
			case NOT_EQUAL:
				sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.NOT_EQUAL;
				break;
			case NOT_IN_LIST:
				sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.NOT_IN_LIST;
				break;
			case NOT_IS_NULL:
				sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.NOT_IS_NULL;
				break;
			case NOT_LIKE:
				sdkComparisonOperator = com.sap.sl.datasource.ComparisonOperator.NOT_LIKE;
				break;
			default:
				throw new IllegalArgumentException(qtComparisonOperator.getName());
		}
		return sdkComparisonOperator;

	}



	/**
	 * Build the QueryOnQueryCapability
	 * 
	 * @param filterCapability The current FilterCapability
	 * @param qtCapabilities The QueryPanelQueryCapability to get basic information from
	 */
	private static void buildQueryOnQueryCapability(FilterCapability filterCapability,
		QueryPanelQueryCapabilities qtCapabilities)
	{
		// When query-on-query is not allowed, only the flag is set and no QueryOnQueryCapability
		// is attached to the filter capability.
		boolean allowQueryOnQuery = qtCapabilities.allowQueryOnQuery();
		filterCapability.setQueryOnQuerySupported(allowQueryOnQuery);
		if (allowQueryOnQuery)
		{
			QueryOnQueryCapability queryOnQueryCapability = DatasourceFactory.eINSTANCE.createQueryOnQueryCapability();
			
			// First map: for every qspec correlation type, the comparison operators allowed with
			// it. Because adapt turns the NULL operator into null, a NULL returned by the query
			// panel ends up as a null entry in that list.
			Map<CorrelationType, List<com.sap.sl.datasource.ComparisonOperator>> comparisonOperatorsByCorrelationType = queryOnQueryCapability.getSupportedComparisonOperatorsByCorrelationType();
			for (com.sap.sl.queryspec.CorrelationType qSpecCorrelationType : com.sap.sl.queryspec.CorrelationType.VALUES)
			{
				List<ComparisonOperator> qSpecComparisonOperators = qtCapabilities
					.getPossibleComparisonOperatorForQueryOnQuery(qSpecCorrelationType);
				final CorrelationType correlationType = adapt(qSpecCorrelationType);
				List<com.sap.sl.datasource.ComparisonOperator> comparisonOperators = new ArrayList<com.sap.sl.datasource.ComparisonOperator>();
				for (ComparisonOperator qSpecComparisonOperator : qSpecComparisonOperators)
				{
					com.sap.sl.datasource.ComparisonOperator comparisonOperator = adapt(qSpecComparisonOperator);
					comparisonOperators.add(comparisonOperator);
				}
				comparisonOperatorsByCorrelationType.put(correlationType, comparisonOperators);
			}

			// Second map, the reverse view: for every qspec comparison operator, the correlation
			// types it accepts. The NULL operator adapts to null and is skipped, so this map never
			// gets a null key.
			Map<com.sap.sl.datasource.ComparisonOperator, List<CorrelationType>> correlationTypeByComparisonOperators = queryOnQueryCapability
				.getSupportedCorrelationTypesByComparisonOperator();
			for (ComparisonOperator qSpecComparisonOperator : ComparisonOperator.VALUES)
			{
				List<com.sap.sl.queryspec.CorrelationType> qSpecCorrelationTypes = qtCapabilities
					.getPossibleCorrelationTypeForQueryOnQuery(qSpecComparisonOperator);
				com.sap.sl.datasource.ComparisonOperator comparisonOperator = adapt(qSpecComparisonOperator);
				if(comparisonOperator != null)
				{
					List<CorrelationType> correlationTypes = new ArrayList<CorrelationType>();
					for (com.sap.sl.queryspec.CorrelationType qSpecCorrelationType : qSpecCorrelationTypes)
					{
						CorrelationType correlationType = adapt(qSpecCorrelationType);
						correlationTypes.add(correlationType);
					}
					correlationTypeByComparisonOperators.put(comparisonOperator, correlationTypes);
				}
			}
			filterCapability.setQueryOnQueryCapability(queryOnQueryCapability);
		}
		
	}	

	/**
	 * Build the SubQueryCapability
	 * 
	 * @param filterCapability The current FilterCapability
	 * @param qtCapabilities The QueryPanelQueryCapability to get basic information from
	 * @param universe The universe for which we get the context
	 */
	private static void buildSubQueryCapability(FilterCapability filterCapability,
		QueryPanelQueryCapabilities qtCapabilities, 
		Universe universe)
	{
		// Sub-queries need both the query panel's permission and the universe parameter.
		// createQueryCapability may have just cleared that parameter, for ERP or because a
		// connection's PRM disallows SUBQUERY_IN_WHERE.
		boolean allowSubQueries = qtCapabilities.allowSubQueries() && universe.getDynamicParameters().isAllowSubQueries();
		filterCapability.setSubQueriesSupported(allowSubQueries);
		if (allowSubQueries)
		{
			// Built with the same two maps and the same rules as the query-on-query capability,
			// but from the query panel's sub-query lookups.
			SubQueryCapability subQueryCapability = DatasourceFactory.eINSTANCE.createSubQueryCapability();
			
			Map<CorrelationType, List<com.sap.sl.datasource.ComparisonOperator>> comparisonOperatorsByCorrelationType = subQueryCapability.getSupportedComparisonOperatorsByCorrelationType();
			for (com.sap.sl.queryspec.CorrelationType qSpecCorrelationType : com.sap.sl.queryspec.CorrelationType.VALUES)
			{
				List<ComparisonOperator> qSpecComparisonOperators = qtCapabilities
					.getPossibleComparisonOperatorForSubQuery(qSpecCorrelationType);
				final CorrelationType correlationType = adapt(qSpecCorrelationType);
				List<com.sap.sl.datasource.ComparisonOperator> comparisonOperators = new ArrayList<com.sap.sl.datasource.ComparisonOperator>();
				for (ComparisonOperator qSpecComparisonOperator : qSpecComparisonOperators)
				{
					com.sap.sl.datasource.ComparisonOperator comparisonOperator = adapt(qSpecComparisonOperator);
					comparisonOperators.add(comparisonOperator);
				}
				comparisonOperatorsByCorrelationType.put(correlationType, comparisonOperators);
			}

			Map<com.sap.sl.datasource.ComparisonOperator, List<CorrelationType>> correlationTypeByComparisonOperators = subQueryCapability
				.getSupportedCorrelationTypesByComparisonOperator();
			for (ComparisonOperator qSpecComparisonOperator : ComparisonOperator.VALUES)
			{
				List<com.sap.sl.queryspec.CorrelationType> qSpecCorrelationTypes = qtCapabilities
					.getPossibleCorrelationTypeForSubQuery(qSpecComparisonOperator);
				com.sap.sl.datasource.ComparisonOperator comparisonOperator = adapt(qSpecComparisonOperator);
				if(comparisonOperator != null)
				{
					List<CorrelationType> correlationTypes = new ArrayList<CorrelationType>();
					for (com.sap.sl.queryspec.CorrelationType qSpecCorrelationType : qSpecCorrelationTypes)
					{
						CorrelationType correlationType = adapt(qSpecCorrelationType);
						correlationTypes.add(correlationType);
					}
					correlationTypeByComparisonOperators.put(comparisonOperator, correlationTypes);
				}
			}
			filterCapability.setSubQueryCapability(subQueryCapability);
		}
	}	

	/**
	 * Adapts a qspec comparison operator to a data source one.
	 * 
	 * @param qspecComparisonOperator a qspec comparison operator.
	 * @return a data source comparison operator.
	 */
	private static com.sap.sl.datasource.ComparisonOperator adapt(ComparisonOperator qspecComparisonOperator)
	{
		// Maps one for one by constant name. Only NULL maps to null, for predicates that carry no
		// comparison operator; callers building map keys must skip that null.
		com.sap.sl.datasource.ComparisonOperator result;
		switch (qspecComparisonOperator)
		{
			case BETWEEN:
			{
				result = com.sap.sl.datasource.ComparisonOperator.BETWEEN;
				break;
			}
			case BOTH:
			{
				result = com.sap.sl.datasource.ComparisonOperator.BOTH;
				break;
			}
			case EQUAL:
			{
				result = com.sap.sl.datasource.ComparisonOperator.EQUAL;
				break;
			}
			case EXCEPT:
			{
				result = com.sap.sl.datasource.ComparisonOperator.EXCEPT;
				break;
			}
			case EXISTS:
			{
				result = com.sap.sl.datasource.ComparisonOperator.EXISTS;
				break;
			}
			case GREATER:
			{
				result = com.sap.sl.datasource.ComparisonOperator.GREATER;
				break;
			}
			case GREATER_OR_EQUAL:
			{
				result = com.sap.sl.datasource.ComparisonOperator.GREATER_OR_EQUAL;
				break;
			}
			case IN_LIST:
			{
				result = com.sap.sl.datasource.ComparisonOperator.IN_LIST;
				break;
			}
			case IS_NULL:
			{
				result = com.sap.sl.datasource.ComparisonOperator.IS_NULL;
				break;
			}
			case LESS:
			{
				result = com.sap.sl.datasource.ComparisonOperator.LESS;
				break;
			}
			case LESS_OR_EQUAL:
			{
				result = com.sap.sl.datasource.ComparisonOperator.LESS_OR_EQUAL;
				break;
			}
			case LIKE:
			{
				result = com.sap.sl.datasource.ComparisonOperator.LIKE;
				break;
			}
			case NOT_BETWEEN:
			{
				result = com.sap.sl.datasource.ComparisonOperator.NOT_BETWEEN;
				break;
			}
			case NOT_EQUAL:
			{
				result = com.sap.sl.datasource.ComparisonOperator.NOT_EQUAL;
				break;
			}
			case NOT_IN_LIST:
			{
				result = com.sap.sl.datasource.ComparisonOperator.NOT_IN_LIST;
				break;
			}
			case NOT_IS_NULL:
			{
				result = com.sap.sl.datasource.ComparisonOperator.NOT_IS_NULL;
				break;
			}
			case NOT_LIKE:
			{
				result = com.sap.sl.datasource.ComparisonOperator.NOT_LIKE;
				break;
			}
			case NULL:
			{
				// Some predicates don't have any comparison operator
				result = null; 
				break;
			}
			default:
			{
				/*
				 * The switch-case should be exhaustive because this package should manage the ComparisonOperator
				 * type. This case should never be used.
				 */
				throw new IllegalArgumentException(qspecComparisonOperator.getName());
			}
		}
		return result;
	}

	/**
	 * Adapts a qspec correlation type to a data source correlation type.
	 * 
	 * @param qspecCorrelationType a qspec correlation type.
	 * @return a data source correlation type.
	 */
	private static CorrelationType adapt(com.sap.sl.queryspec.CorrelationType qspecCorrelationType)
	{
		// ALL, ANY, FOREACH and NONE map by name. Any other constant throws
		// IllegalArgumentException with its name.
		CorrelationType result;
		switch (qspecCorrelationType)
		{
			case ALL:
			{
				result = CorrelationType.ALL;
				break;
			}
			case ANY:
			{
				result = CorrelationType.ANY;
				break;
			}
			case FOREACH:
			{
				result = CorrelationType.FOREACH;
				break;
			}
			case NONE:
			{
				result = CorrelationType.NONE;
				break;
			}
			default:
			{
				/*
				 * The switch-case should be exhaustive because this package should handle the qspec correlation type.
				 * This case should never happen.
				 */
				throw new IllegalArgumentException(qspecCorrelationType.getName());
			}
		}
		return result;
	}

	/**
	 * Returns a <code>DataSource</code> matching the universe passed in parameter, whithout any prompt answers.
	 * 
	 * @param universe the <code>Universe</code> object for which we want to retrieve a <code>DataSource</code>.
	 * @param solver the <code>IConnectionSolver</code> to use.
	 * @param dataSourceInfo the <code>DataSourceInfo</code> which identifies the original PQuery or Universe
	 *            instance. Must not be <code>null</code>.
	 */
	public DataSource getDataSource(Universe universe, IConnectionSolver solver, DataSourceInfo dataSourceInfo)
		throws DataSourceException
	{
		// Passes null answers down the chain, so no prompt has a previous answer and the
		// identifier holds no answers.
		return getDataSource(universe, solver, dataSourceInfo, (List<Answer>) null);
	}

	/**
	 * Returns a <code>DataSource</code> matching the universe passed in parameter for the values given in the prompts
	 * passed in parameter.
	 * 
	 * @param universe the <code>Universe</code> object for which we want to retrieve a <code>DataSource</code>.
	 * @param solver the <code>IConnectionSolver</code> to use.
	 * @param dataSourceInfo the <code>DataSourceInfo</code> which identifies the original PQuery or Universe
	 *            instance. Must not be <code>null</code>.
	 * @param answers a <code>List</code> of <code>Answer</code> objects which correspond to prompts to set.
	 */
	public DataSource getDataSource(Universe universe, IConnectionSolver solver, DataSourceInfo dataSourceInfo,
		List<Answer> answers) throws DataSourceException
	{
		// Passes a null bindings map. The OLAP helper then records no bindings but still adds
		// TECHNICAL_NAME and CUSTOM_BINDING properties to the items.
		return getDataSource(universe, solver, dataSourceInfo, answers, (Map<BusinessLayerItem, String>) null);
	}

	/**
	 * Returns a <code>DataSourceHeader</code> matching the universe passed in parameter, for the values given in the
	 * prompts passed in parameter.
	 * 
	 * @param universe the <code>Universe</code> object for which we want to retrieve a <code>DataSource</code>.
	 *            Unchecked.
	 * @param dataSourceInfo the <code>DataSourceInfo</code> which identifies the original PQuery or Universe
	 *            instance. Must not be <code>null</code>.
	 * @param answers a <code>List</code> of <code>Answer</code> objects which correspond to prompts to set. Can be
	 *            <code>null</code> to retrieve a <code>DataSourceHeader</code> matching the universe as if no answers
	 *            were filled. Unchecked.
	 * @throws DataSourceException if an error occurs while creating the data source header.
	 */
	public DataSourceHeader getDataSourceHeader(Universe universe, DataSourceInfo dataSourceInfo, List<Answer> answers)
		throws DataSourceException
	{
		// Builds only the header (name, identifier, prompt parameters and data source capability)
		// without the business layer walk. It does not lock the universe and does not touch the
		// per-build maps.
		DataSourceHeader dataSourceHeader = null;
		try
		{
			dataSourceHeader = createDataSourceHeader(universe, dataSourceInfo, answers);
		}
		catch (IOException exception)
		{
			// An IOException raised while building the header is logged, then rethrown as
			// InvalidDataSourceException named after the universe, or with an empty name if the
			// universe is null.
			LOGGER.error("DataSourceFactory.getDataSourceHeader: invalid universe", exception);
			throw new InvalidDataSourceException(universe != null ? universe.getBusinessName() : "", exception);
		}
		return dataSourceHeader;
	}

	/**
	 * Returns a partial <code>DataSource</code> matching the universe passed in parameter, for the values given in
	 * the prompts passed in parameter. The data source returned by this method is partial, as it contains only the
	 * header information, ie the name, identifier, description and parameter tree.
	 * 
	 * @param universe the <code>Universe</code> object for which we want to retrieve a <code>DataSourceHeader</code>.
	 *            Must not be <code>null</code>. Unchecked.
	 * @param dataSourceInfo the <code>DataSourceInfo</code> which identifies the original PQuery or Universe
	 *            instance. Must not be <code>null</code>.
	 * @throws DataSourceException if an error occurs while creating the data source header.
	 */
	public DataSourceHeader getDataSourceHeader(Universe universe, DataSourceInfo dataSourceInfo)
		throws DataSourceException
	{
		// Passes an empty list rather than null. Either way no answers go into the identifier and
		// no prompt finds a previous answer.
		List<Answer> dataSourceParameterAnswers = Collections.emptyList();
		return getDataSourceHeader(universe, dataSourceInfo, dataSourceParameterAnswers);
	}

	/**
	 * Returns a <code>DataSource</code> matching the universe passed in parameter for the values given in the prompts
	 * passed in parameter.
	 * 
	 * @param universe the <code>Universe</code> object for which we want to retrieve a <code>DataSource</code>.
	 * @param solver the <code>IConnectionSolver</code> to use.
	 * @param dataSourceInfo the <code>DataSourceInfo</code> which identifies the original PQuery or Universe
	 *            instance. Must not be <code>null</code>.
	 * @param answers a <code>List</code> of <code>Answer</code> objects which correspond to prompts to set.
	 * @param bindings a <code>Map</code> of business layer item to their corresponding bindings.
	 */
	public DataSource getDataSource(Universe universe, IConnectionSolver solver, DataSourceInfo dataSourceInfo,
		List<Answer> answers, Map<BusinessLayerItem, String> bindings) throws DataSourceException
	{
		// Passes null options, so keepHiddenObjects resolves to false and HIDDEN items are left
		// out.
		return getDataSource(universe, solver, dataSourceInfo, answers, bindings, null);
	}

	/**
	 * Returns a <code>DataSource</code> matching the universe passed in parameter for the values given in the prompts
	 * passed in parameter.
	 * 
	 * @param universe the <code>Universe</code> object for which we want to retrieve a <code>DataSource</code>.
	 * @param solver the <code>IConnectionSolver</code> to use.
	 * @param dataSourceInfo the <code>DataSourceInfo</code> which identifies the original PQuery or Universe
	 *            instance. Must not be <code>null</code>.
	 * @param answers a <code>List</code> of <code>Answer</code> objects which correspond to prompts to set.
	 * @param bindings a <code>Map</code> of business layer item to their corresponding bindings.
	 * @param options the data source creation options, such as {@link #DS_OPTION_KEEP_HIDDEN_OBJECTS}.
	 */
	public DataSource getDataSource(Universe universe, IConnectionSolver solver, DataSourceInfo dataSourceInfo,
			List<Answer> answers, Map<BusinessLayerItem, String> bindings, Map<String, Object> options) throws DataSourceException
	{
		DataSourceImpl dataSource = null;
		try
		{
			// The whole build holds the universe object's monitor. Other getDataSource calls on
			// the same universe wait here, and the data foundation parameter loading at the end of
			// fillDataSource also happens under this lock.
			synchronized (universe)
			{
				// Clears the per-build maps and localizers first, so identifier lookups during
				// this build cannot find items left from an earlier build.
				clean();
				// Localizers and fallBackLocale must be set before createBusinessLayer and the
				// walk, because they call localize. With no localizers, every localize call falls
				// back to copying the unlocalized attribute.
				setUniverse(universe);
	
				dataSource = (DataSourceImpl) DatasourceFactory.eINSTANCE.createDataSource();
				// The header comes first, and its string identifier is also what the prompt
				// parameters' lists of values use as their source ID.
				fillDataSourceHeader(universe, dataSource, dataSourceInfo, answers);
	
				createBusinessLayer(universe, dataSource);
	
				// The business layer must already be set on dataSource, because fillBusinessLayer
				// writes into dataSource.getBusinessLayer(). fillDataSource also fills
				// businessLayerItems, which the navigation paths built inside it depend on.
				fillDataSource(universe, dataSource, bindings, options);
				// The query capability is computed after the walk, and its computation may change
				// the universe's dynamic parameters for relational universes.
				fillQueryCapability(universe, dataSource, solver, dataSourceInfo);
				fillDataSourceCapability(universe, dataSource);
	
				UniverseParameters universeParameters = universe.getDynamicParameters();
				if (universeParameters != null)
				{
					// Limits are copied only when the universe enables them, with -1 meaning no
					// limit. Example: size limit enabled at 5000 gives maxRowsRetrieved 5000; time
					// limit disabled gives maxRetrievalTime -1. With no dynamic parameters,
					// neither setter is called.
					dataSource
						.setMaxRowsRetrieved(universeParameters.isMaxResultSetSizeEnabled() ? (int) universeParameters
							.getMaxResultSetSize() : -1);
					dataSource.setMaxRetrievalTime(
						universeParameters.isMaxExecutionTimeEnabled() ? (int) universeParameters.getMaxExecutionTime()
								: -1);
				}
			}
		}
		catch (IOException exception)
		{
			// Only IOException is translated here. Runtime exceptions such as
			// NamedSetWithoutHierarchyException or IllegalStateException from updateNamedSets
			// leave the method unchanged and skip the clean() call after the try; the next build's
			// opening clean() still resets the maps.
			LOGGER.error("DataSourceFactory.getDataSource: invalid universe", exception);
			throw new InvalidDataSourceException(universe != null ? universe.getBusinessName() : "", exception);
		}
		// Clears the maps and localizers so the factory keeps no references to this universe's
		// items once the data source is returned.
		clean();
		return dataSource;
	}

	/**
	 * The business layer takes the universe identifier, and a name and description localized
	 * through the business layer localizer, since a Universe is neither a Prompt nor a Context in
	 * getLocalizer.
	 */
	private void createBusinessLayer(Universe universe, DataSourceImpl dataSource)
	{
		BusinessLayer businessLayer = DatasourceFactory.eINSTANCE.createBusinessLayer();
		businessLayer.setIdentifier(universe.getIdentifier());

		localize(universe, businessLayer, MappingRules.BUSINESSLAYER_NAME);
		localize(universe, businessLayer, MappingRules.BUSINESSLAYER_DESCRIPTION);

		dataSource.setBusinessLayer(businessLayer);
	}

	/**
	 * Uses longName as the description too, so an empty or null longName makes both the long name
	 * and the description fall back to name.
	 */
	public static DataSourceHeader createDataSourceHeader(DataSourceInfo dataSourceInfo, String name, String longName,
		List<Answer> answers) throws IOException
	{
		return createDataSourceHeader(dataSourceInfo, name, longName, longName, answers);
	}

	/**
	 * Shared by the universe path and by outside callers. Each field falls back to the one before
	 * it, and the identifier carries copies of the data source info and answers.
	 */
	public static DataSourceHeader createDataSourceHeader(DataSourceInfo dataSourceInfo, String name, String longName,
		String description, List<Answer> answers) throws IOException
	{
		DataSourceHeader dataSourceHeader = DatasourceFactory.eINSTANCE.createDataSourceHeader();
		dataSourceHeader.setName(name);
		// Fallback chain: a null or empty long name becomes name, and a null or empty description
		// becomes the resolved long name. Example: name "Sales", longName null, description ""
		// gives long name "Sales" and description "Sales".
		dataSourceHeader.setLongName((longName == null || longName.length() == 0) ? name : longName);
		dataSourceHeader.setDescription((description == null || description.length() == 0) ? dataSourceHeader
			.getLongName() : description);

		// The identifier string is the XMI text of a DataSourceIdentifier holding the info and
		// answers. The same universe with different answers therefore gets a different identifier
		// string, and a null info or null answers just leaves those parts out.
		DataSourceIdentifier dataSourceIdentifier = DatasourceFactory.eINSTANCE.createDataSourceIdentifier();
		if (dataSourceInfo != null)
		{
			dataSourceIdentifier.setDataSourceInfo(DataSourceInfoCopier.copy(dataSourceInfo));
		}
		if (answers != null)
		{
			// EcoreUtil.copyAll adds copies, so the caller's Answer objects are not themselves
			// added to the identifier.
			dataSourceIdentifier.getAnswers().addAll(EcoreUtil.copyAll(answers));
		}
		String dataSourceStringIdentifier = EObjectSerializer.toXMI(dataSourceIdentifier, false);
		dataSourceHeader.setIdentifier(dataSourceStringIdentifier);

        // A second, separate copy of the info is set on the header implementation itself. It is
        // independent of both the caller's object and the copy inside the identifier.
        if ((dataSourceHeader instanceof DataSourceHeaderImpl)
                	&& (dataSourceInfo != null))
        {
			((DataSourceHeaderImpl) dataSourceHeader).setDataSourceInfo(DataSourceInfoCopier.copy(dataSourceInfo));
		}
		
		return dataSourceHeader;
	}

	/**
	 * Wraps the universe-based header creation and attaches the result to the data source. Its
	 * IOException reaches getDataSource, which turns it into InvalidDataSourceException.
	 */
	private void fillDataSourceHeader(Universe universe, DataSourceImpl dataSource, DataSourceInfo dataSourceInfo,
		List<Answer> answers) throws IOException
	{
		DataSourceHeader dataSourceHeader = createDataSourceHeader(universe, dataSourceInfo, answers);
		dataSource.setHeader(dataSourceHeader);
	}

	private DataSourceHeader createDataSourceHeader(Universe universe, DataSourceInfo dataSourceInfo, List<Answer> answers)
			throws IOException
	{
		// The long name comes from the CAPTION entry of the universe's property bag, or is null
		// when there is no bag. A null long name then falls back to the business name in the
		// static builder.
		String name = universe.getBusinessName();
		String longName = (universe.getPropertyBag() == null) ? null : universe.getPropertyBag()
				.getPropertyValue("CAPTION");
		String description = universe.getDescription();
		// The cast assumes the datasource factory returns a DataSourceHeaderImpl; the parameter
		// list and the capability setter used below come from that implementation.
		DataSourceHeaderImpl dataSourceHeader = (DataSourceHeaderImpl) createDataSourceHeader(dataSourceInfo, name, longName, description,
			answers);

		// Shared across all prompts of this header. A prompt reached both at the top level and as
		// a dependant of another prompt is built once, and the same SapBwVariable object is reused
		// in both places.
		Map<String, SapBwVariable> variables = new HashMap<String, SapBwVariable>();
		String dataSourceStringIdentifier = dataSourceHeader.getIdentifier();
		// Each data source prompt becomes one parameter, in universe order. The header's string
		// identifier is passed down so each list of values can name this data source as its
		// source.
		for(Prompt prompt : universe.getDataSourcePrompts())
		{
			dataSourceHeader.getParameters().add(
					createParameterFromDataSourceVariable(prompt, variables,answers, dataSourceStringIdentifier));
		}
		
		// The header gets its own capability object, separate from the one
		// fillDataSourceCapability later puts on the data source.
		DataSourceCapability dataSourceCapability = createDataSourceCapability(universe);
		dataSourceHeader.setCapability(dataSourceCapability);
		
		return dataSourceHeader;
	}

	/**
	 * A PQueryDataSourceInfo marks the query as not editable. Any other info, including null,
	 * leaves editability as createQueryCapability set it.
	 */
	private static void fillQueryCapability(Universe universe, DataSourceImpl dataSource,
		IConnectionSolver solver, DataSourceInfo dataSourceInfo)
	{
		QueryCapability queryCapability = createQueryCapability(universe, solver);
		if(dataSourceInfo instanceof PQueryDataSourceInfo)
		{
			queryCapability.setQueryEditable(false);
		}
		dataSource.setQueryCapability(queryCapability);
	}

	private static void fillDataSourceCapability(Universe universe, DataSourceImpl dataSource)
	{
		DataSourceCapability dataSourceCapability = createDataSourceCapability(universe);
		dataSource.setDataSourceCapability(dataSourceCapability);
	}
	
	/**
	 * Must be called before getDataSource for names to be localized. With a null locale,
	 * setUniverse does not change fallBackLocale. Neither value is reset by clean(), so both carry
	 * over from one build to the next.
	 */
	public void setPvlLocale(Locale pvlLocale)
	{
		this.pvlLocale = pvlLocale;
	}

	// -------------------------------------------------------------------------
	// Localization issues
	// -------------------------------------------------------------------------

	public static EMFLocalizer getBusinessLayerLocalizer(Universe universe)
	{
		// Builds a new adapter factory on each call and asks it for the universe's EMFLocalizer
		// adapter. The result is cast, so the adapter must be an EMFLocalizer or null.
		UniverseAdapterFactory adapterFactory = new UniverseAdapterFactory();
		return (EMFLocalizer) adapterFactory.adapt(universe, EMFLocalizer.class);
	}

	public static EMFLocalizer getDataFoundationLocalizer(Universe universe)
	{
		UniverseAdapterFactory adapterFactory = new UniverseAdapterFactory();
		// Null when the universe has no data foundation. Prompts and contexts are then mapped
		// without localization, because localize sees no localizer for them.
		DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
		return (dataFoundation == null) ? null : (EMFLocalizer) adapterFactory.adapt(dataFoundation, EMFLocalizer.class);
	}

	private void setUniverse(Universe universe)//TODO Localization - investigate on having a localized version of a pvl
	{
		// Both localizers are refreshed for every build. The fallback locale is chosen from the
		// business layer localizer only, and localize also uses it for data foundation items.
		blLocalizer = getBusinessLayerLocalizer(universe);
		dfLocalizer = getDataFoundationLocalizer(universe);

		if (blLocalizer != null && pvlLocale != null)
		{
			// Chooses the best supported locale for pvlLocale through FallbackLocaleUtil and asks
			// the localizer for its cached form. When that yields null, the localizer's own
			// fallback locale is used instead.
			FallbackLocaleUtil fallbackLocaleUtil = new FallbackLocaleUtil(blLocalizer.getSupportedLocale());
			fallBackLocale = blLocalizer.getCachedLocale(fallbackLocaleUtil.getFallbackByLocale(pvlLocale));//TODO Localization - investigate on having a non localized version of a pvl
			if (fallBackLocale == null)
			{
				fallBackLocale = blLocalizer.getFallbackLocale(); //TODO Localization - this should not be used as a fallback but as a null
			}

			if (!blLocalizer.isLocaleVisible(fallBackLocale)) //TODO Localization - never used
			{
				 //TODO Localization - establish a protocol to communicate the visible of the pvl
			}
		}
	}

	/**
	 * Returns true if the message status is either of the status listed from NEEDS_REVIEW_TRANSLATION to FINAL included.
	 * 
	 * @param status Of the Message Entry for which we want to test the status
	 * @return true if the status is either of the status listed from NEEDS_REVIEW_TRANSLATION to FINAL included
	 */
	public static boolean okForLocalization(MessageStatus status)
	{
		// Five statuses count as usable. Any other status, including null (when an entry has no
		// status), means the localized text is ignored and the plain attribute is copied.
		boolean statusOK = status == MessageStatus.NEEDS_REVIEW_TRANSLATION || 
		status == MessageStatus.NEEDS_REVIEW_L10N ||  
		status == MessageStatus.TRANSLATED ||
		status == MessageStatus.SIGNED_OFF || 
		status == MessageStatus.FINAL;
		
		return statusOK;
	}

	/**
	 * The localized value is used only when all of these hold: a localizer exists for the object's
	 * side, a fallback locale is set and visible, and the entry exists with an accepted status and
	 * a non-null value. Every other path copies the unlocalized attribute through pair.map(src,
	 * target).
	 */
	private void localize(EObject srcObject, EObject targetObject, EAttributePair pair)
	{
		EMFLocalizer emfLocalizer = getLocalizer(srcObject);
		// A null fallBackLocale occurs when pvlLocale was never set, or when the business layer
		// localizer was null during setUniverse.
		if (emfLocalizer != null && fallBackLocale != null)
		{
			if (emfLocalizer.isLocaleVisible(fallBackLocale))
			{
				AbstractLocalizer.MessageEntry<EAttribute> messageEntry = emfLocalizer.getMessageEntry(srcObject,
					pair.getInAttribute(), fallBackLocale, false);

				boolean statusOK = false;
				if (messageEntry != null)
				{
					MessageStatus status = messageEntry.getStatus();
					
					statusOK = okForLocalization(status);
				}
				
				Object localizedValue = (messageEntry == null) ? null : messageEntry.getValue();
				if(statusOK && localizedValue != null)
				{
					pair.map(srcObject, targetObject, localizedValue);
				}
				else
				{
					pair.map(srcObject, targetObject);
				}
			}
			else
			{
				pair.map(srcObject, targetObject);
			}
		}
		else
		{
			pair.map(srcObject, targetObject);
		}
	}

	/**
	 * Prompts and contexts are read from the data foundation localizer; every other object, the
	 * Universe included, uses the business layer localizer.
	 */
	private EMFLocalizer getLocalizer(EObject srcObject)
	{
		boolean belongToDf = (srcObject instanceof Prompt || srcObject instanceof Context);

		return belongToDf ? this.dfLocalizer : this.blLocalizer;
	}
	
	// -------------------------------------------------------------------------
	// Data Source Parameters Construction From MDS Model Side
	// -------------------------------------------------------------------------
	
	private SapBwVariable createParameterFromDataSourceVariable(Prompt prompt, Map<String, SapBwVariable> variables,
			List<Answer> answers, String dataSourceIdentifier)
	{
		// The variable type is parsed from a property bag string with VariableType.valueOf, which
		// throws when the entry is missing or is not a constant name. Parsing happens before the
		// memo lookup, so it runs even for prompts already built.
		String promptIdentifier = prompt.getIdentifier();

		PropertyBag promptPropertyBag = prompt.getPropertyBag();
		VariableType variableType = VariableType.valueOf(promptPropertyBag
				.getPropertyValue("SAP_BW_VARIABLE_TYPE"));

		// Memoized by prompt identifier. A prompt already built, for example as a dependant of an
		// earlier prompt, is returned as it is, without rebuilding its answer information.
		SapBwVariable sapVariable = variables.get(promptIdentifier);

		if (sapVariable == null)
		{
			// make it
			sapVariable = createSapBwVariableFromPrompt(prompt, variableType, pvlLocale);
			AnswerInformation answerInfo = createAnswerInformationFromPrompt(prompt, promptPropertyBag,
					variableType, answers, dataSourceIdentifier);
			sapVariable.setAnswerInformation(answerInfo);

			// add it to the map
			variables.put(promptIdentifier, sapVariable);

			// The variable is stored in the map before its dependants are processed. A prompt that
			// reappears deeper in its own dependency chain therefore returns this same object
			// instead of recursing without end.
			for(Prompt dependantPrompt : prompt.getDependantPrompts())
			{
				sapVariable.getDependencies().add(createParameterFromDataSourceVariable(dependantPrompt, variables, answers, dataSourceIdentifier));
			}
		}

		return sapVariable;
	}

	private static SapBwVariable createSapBwVariableFromPrompt(Prompt prompt, VariableType variableType, Locale pvlLocale)
	{
		// Always a regular variable. HIERARCHY_NODE and MEMBER give MEMBER, HIERARCHY gives
		// HIERARCHY, and NUMERIC, PASSWORD and TEXT give LITERAL. Any other variable type throws
		// IllegalArgumentException before any field is set.
		SapBwVariable sapBwVariable = ParameterFactory.eINSTANCE.createSapBwRegularVariable();
		sapBwVariable.setParameterObjectType(ParameterObjectType.SAP_BW_VARIABLE);

		SapBwVariableObjectType sapBwVariableObjectType;
		switch (variableType)
		{
			case HIERARCHY_NODE:
			case MEMBER:
				sapBwVariableObjectType = SapBwVariableObjectType.MEMBER;
				break;
			case HIERARCHY:
				sapBwVariableObjectType = SapBwVariableObjectType.HIERARCHY;
				break;
			case NUMERIC:
			case PASSWORD:
			case TEXT:
				sapBwVariableObjectType = SapBwVariableObjectType.LITERAL;
				break;
			default:
				throw new IllegalArgumentException();
		}
		sapBwVariable.setSapBwVariableObjectType(sapBwVariableObjectType);
		sapBwVariable.setIdentifier(prompt.getIdentifier());
		
		// Localized information comes from the prompt for pvlLocale, which may be null when
		// setPvlLocale was never called. The prompt flags and business name are set after this
		// call.
		PromptParameterHelper.updatelocalizedInformation(sapBwVariable, prompt, pvlLocale);

		sapBwVariable.setPrompted(prompt.isPromptToUser());
		sapBwVariable.setName(prompt.getBusinessName());
		sapBwVariable.setOptional(prompt.isOptional());
		sapBwVariable.setFirstLevel(true); // should be true in all cases

		return sapBwVariable;
	}

	private static AnswerInformation createAnswerInformationFromPrompt(Prompt prompt,
			PropertyBag promptPropertyBag, VariableType variableType, List<Answer> answers,
			String dataSourceIdentifier)
	{
		// The selection type is also parsed from a property bag string with valueOf. SINGLE_VALUE
		// and MULTIPLE_VALUES map directly, COMPLEX_SELECTION and INTERVAL both become INTERVAL,
		// and anything else throws.
		SelectionType mdsSelectionType = SelectionType.valueOf(promptPropertyBag
				.getPropertyValue("SAP_BW_VARIABLE_SELECTION_TYPE"));

		// get answer and selection type
		com.sap.sl.parameter.SelectionType selectionType;
		switch (mdsSelectionType)
		{
			case SINGLE_VALUE:
				selectionType = com.sap.sl.parameter.SelectionType.SINGLE_VALUE;
				break;
			case MULTIPLE_VALUES:
				selectionType = com.sap.sl.parameter.SelectionType.MULTI_VALUE;
				break;
			case COMPLEX_SELECTION:
			case INTERVAL:
				selectionType = com.sap.sl.parameter.SelectionType.INTERVAL;
				break;
			default:
				throw new IllegalArgumentException(mdsSelectionType.name());
		}

		// Index-aware prompts carry key values. This one flag sets both the key type and
		// withKeyValues below, and later the LOV properties too.
		boolean isWithKeyValues = prompt.isIndexAware();
		DataType promptDataType = converted(prompt.getDataType());

		AnswerInformation answerInfo = ParameterFactory.eINSTANCE.createAnswerInformation();
		answerInfo.setSelectionType(selectionType);                 
		
		// date prompts are never constrained to a list of values
		if((promptDataType != DataType.DATE) && (promptDataType != DataType.DATE_TIME) && (promptDataType != DataType.CALENDAR_DATE))
		{
			// Date, date-time and calendar-date prompts are forced to be neither constrained to a
			// list of values nor to have one. Every other data type copies the prompt's own flags.
			answerInfo.setConstrainedToListOfValues(prompt.isConstrained()); 
		}
		else
		{
			answerInfo.setConstrainedToListOfValues(false);                
		}

		// Example: an index-aware prompt gets key type TEXT and withKeyValues true; any other
		// prompt gets UNKNOWN and false.
		answerInfo.setKeyType(isWithKeyValues ? DataType.TEXT : DataType.UNKNOWN); 
		answerInfo.setDataType(promptDataType);

		// date prompts never have a list of values
		if((promptDataType != DataType.DATE) && (promptDataType != DataType.DATE_TIME) && (promptDataType != DataType.CALENDAR_DATE))
		{
			answerInfo.setWithListOfValues(prompt.isWithListOfValues());	
		}
		else
		{
			answerInfo.setWithListOfValues(false);                
		}
		
		answerInfo.setWithKeyValues(isWithKeyValues);                                                       
		// The labeled block lets the inner loop leave at the first answer whose parameter id
		// equals the prompt identifier. Later answers with the same id are ignored, and a copy of
		// the match is stored, not the caller's object.
		findPreviousAnswer:
		{
			if (answers != null)
			{
				for (Answer answer : answers)
				{
					if (answer.getParameterId().equals(prompt.getIdentifier()))
					{
						answerInfo.setPreviousAnswer(EcoreUtil.copy(answer));
						break findPreviousAnswer;
					}
				}
			}
		}
		// The LOV information describes a data source list of values: its object ID is the prompt
		// identifier and its source ID is the header identifier. Users may delegate searches only
		// for MEMBER and HIERARCHY_NODE variables, and key values follow answerInfo.
		if (prompt.isWithListOfValues())
		{
			AnswerLovInformation answerLovInformation = ParameterFactory.eINSTANCE.createAnswerLovInformation();
			LovPropertiesImpl lovProperties = (LovPropertiesImpl) LovFactory.eINSTANCE.createLovProperties();
			lovProperties.setUserDelegatedSearchAllowed((variableType == VariableType.MEMBER || variableType == VariableType.HIERARCHY_NODE));
			lovProperties.setDelegatedSearchMandatory(false);
			lovProperties.setHierarchical(false);                                                 
			lovProperties.setWithKeyValues(answerInfo.isWithKeyValues());
			lovProperties.setWithParameters(false);
			answerLovInformation.setLovProperties(lovProperties);

			LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
			lovInfo.setLovSourceType(LovSourceType.SAP_BW_VARIABLE);     
			lovInfo.setLovType(LovType.DATASOURCE);
			lovInfo.setObjectID(prompt.getIdentifier());             
			lovInfo.setReportID(null);                                    
			lovInfo.setSourceID(dataSourceIdentifier); 
			answerLovInformation.setLovInfo(lovInfo);
			answerInfo.setLovInformation(answerLovInformation);
		}
		// The default answer is converted from the authoring model for every prompt, whether or
		// not a previous answer was found above.
		answerInfo.setDefaultAnswer(AnswerConverter.convertAnswerFromAuthoringToConsumption(prompt.getDefaultAnswer()));

		return answerInfo;
	}


	/**
	 * Resets everything built per call except pvlLocale and fallBackLocale. getDataSource calls it
	 * at its start and again after a successful build.
	 */
	private void clean()
	{
		blLocalizer = null;
		dfLocalizer = null;
		
		businessLayerItems.clear();
		namedSets.clear();
		calculatedMembers.clear();
		attributes.clear();
		aggregationAttributes.clear();
	}

	/**
	 * Order matters. Perspectives must exist before the walk places items in them, and the walk
	 * must fill businessLayerItems before fillNavigationPaths looks up dimensions by identifier.
	 * Queries, prompts, lists of values and contexts do not depend on the maps.
	 */
	private void fillDataSource(Universe universe, DataSource dataSource, Map<BusinessLayerItem, String> bindings, Map<String, Object> options)
	{
		boolean isOlap = UniverseHelper.isOlapUniverse(universe);

		createDataSourcePerspectives(universe, dataSource);

		fillBusinessLayer(universe, dataSource, isOlap, bindings, options);
		fillBusinessQueries(universe, dataSource);

		fillPrompts(universe, dataSource);
		fillLovs(universe, dataSource);
		fillContexts(universe, dataSource);

		fillNavigationPaths(universe, dataSource);

		// Only non-OLAP universes have their data foundation parameters touched.
		if(!isOlap)
		{
			solveMultiThreadingIssue(universe);
		}
	}

	/**
	 * This method solve a multi-threading issue on the framework side
	 * 
	 * @param universe
	 */
	private void solveMultiThreadingIssue(Universe universe)
	{
		// Runs inside getDataSource's synchronized block, so the parameters are loaded while the
		// universe's monitor is held. A missing data foundation or SQL data source just skips the
		// step.
		DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
		if(dataFoundation != null)
		{
			SQLDataSource sqlDataSource = dataFoundation.getDataSource();
			if(sqlDataSource != null)
			{
				// iterating over the parameters forces them to be loaded
				for(String key:sqlDataSource.getParameters().keySet())
				{
				}
			}
		}
	}

	/**
	 * When visible, the master perspective is added first and flagged as master. One perspective
	 * per universe perspective follows, in universe order.
	 */
	protected void createDataSourcePerspectives(Universe universe, DataSource dataSource)
	{
		if (universe.isMasterPerspectiveVisible())
		{
			createMasterPerspective(universe, dataSource);
		}

		createPerspectives(universe, dataSource);
	}

	private void fillBusinessLayer(Universe universe, DataSource dataSource,
		boolean isOlap, Map<BusinessLayerItem, String> bindings, Map<String, Object> options)
	{
		// The helper depends only on the universe kind. With a null bindings map the OLAP helper
		// still runs but records nothing in it.
		AbstractBusinessLayerHelper businessLayerHelper = createBusinessLayerHelper(isOlap, bindings);
		
		// make the maps linked the business layer and the perspectives
		Map<Perspective, com.torvevia.mds.universe.Perspective> perspectivesMapping = createPerspectiveMapping(
			universe, dataSource);
		// Both maps are keyed by data source perspective. The first links each non-master
		// perspective to the universe perspective with the same identifier. The second holds, per
		// perspective, an index from identifier to tree node, which is how children find their
		// parent node.
		Map<Perspective, Map<String, TreeNode>> perspectivesContext = createPerspectivesContext(dataSource);

		// The walk starts at the root folder's items with no enclosing business layer object. The
		// root folder is never turned into a folder node itself, so its direct children become
		// root nodes.
		fillBusinessLayer(universe, businessLayerHelper, dataSource.getBusinessLayer(), universe.getRootFolder()
			.getBusinessItems(), null, dataSource, isOlap, perspectivesMapping,
			perspectivesContext, options);

		// Named sets are attached to their hierarchies only after the whole walk, when every
		// created hierarchy is in businessLayerItems.
		updateNamedSets();
	}

	protected AbstractBusinessLayerHelper createBusinessLayerHelper(boolean isOlap, Map<BusinessLayerItem, String> bindings)
	{
		// OLAP universes record bindings and technical-name properties on every item; the
		// relational helper adds nothing.
		return isOlap ? new OlapBusinessLayerHelper(bindings) : new RelationalBusinessLayerHelper();
	}

	/**
	 * Every perspective, the master included, starts with an empty identifier-to-node index.
	 */
	private static Map<Perspective, Map<String, TreeNode>> createPerspectivesContext(DataSource dataSource)
	{
		Map<Perspective, Map<String, TreeNode>> perspectivesContext = new HashMap<Perspective, Map<String, TreeNode>>();

		for (Perspective dataSourcePerspective : dataSource.getPerspectives())
		{
			perspectivesContext.put(dataSourcePerspective, new HashMap<String, TreeNode>());
		}

		return perspectivesContext;
	}

	private static Map<Perspective, com.torvevia.mds.universe.Perspective> createPerspectiveMapping(
		Universe universe, DataSource dataSource)
	{
		Map<Perspective, com.torvevia.mds.universe.Perspective> perspectivesMapping = new HashMap<Perspective, com.torvevia.mds.universe.Perspective>();

		// The master perspective has no universe counterpart and gets no entry, so
		// perspectivesMapping.get returns null for it. fillPerspectives checks for the master
		// before any lookup for that reason.
		for (Perspective dataSourcePerspective : dataSource.getPerspectives())
		{
			if (dataSource.getMasterPerspective() == dataSourcePerspective)
			{
				continue;
			}

			for (com.torvevia.mds.universe.Perspective universePerspective : universe.getPerspectives())
			{
				// Matched by identifier. A data source perspective with no matching universe
				// perspective gets no entry either.
				if (universePerspective.getIdentifier().equals(dataSourcePerspective.getIdentifier()))
				{
					perspectivesMapping.put(dataSourcePerspective, universePerspective);
				}
			}
		}

		return perspectivesMapping;
	}

	/**
	 * Passes when the state check passes and the attribute either sits directly in a Measure or
	 * has DISPLAY type. Example: a HIDDEN DISPLAY attribute passes only when keepHiddenObjects is
	 * true; an ACTIVE attribute of another type fails unless its container is a Measure.
	 */
	private static boolean isVisibleAttribute(com.torvevia.mds.universe.business.Attribute attribute, boolean keepHiddenObjects)
	{
		if(!isBusinessItemNeededInBusinessLayer(attribute, keepHiddenObjects))
		{
			return false;
		}
		
		if (attribute.eContainer() instanceof Measure)
		{
			return true;
		}

		return (attribute.getType() == AttributeType.DISPLAY);
	}
	
	/**
	 * Walks one list of universe business items depth-first, creating data source items and
	 * placing them in the perspective trees. currentBusinessLayerObject is the enclosing analysis
	 * dimension or measure; it passes through folders unchanged, so a folder's contents attach to
	 * what encloses the folder.
	 */
	private void fillBusinessLayer(Universe universe, AbstractBusinessLayerHelper businessLayerHelper, BusinessLayer businessLayer,
		EList<BusinessItem> businessItems, BusinessLayerItem currentBusinessLayerObject, 
		DataSource dataSource, boolean isOlap, Map<Perspective, com.torvevia.mds.universe.Perspective> perspectivesMapping, 
		Map<Perspective, Map<String, TreeNode>> perspectivesContext, Map<String, Object> options)
	{
		// The option is parsed again at every recursion level; each level reaches the same value
		// because the same options map is passed down.
		Object keepHiddenObjectsValue = (options != null) ? options.get(DS_OPTION_KEEP_HIDDEN_OBJECTS) : null;
		boolean keepHiddenObjects = (keepHiddenObjectsValue instanceof Boolean) ? ((Boolean)keepHiddenObjectsValue).booleanValue() : false;
		for (BusinessItem businessItem : businessItems)
		{
			// An item that is neither ACTIVE nor a kept HIDDEN item, or that is denied by
			// security, is skipped together with its whole subtree.
			if (!isBusinessItemNeededInBusinessLayer(businessItem, keepHiddenObjects) || isBusinessItemDenied(universe, businessItem))
			{
				continue;
			}
			if (businessItem instanceof AnalysisDimension)
			{
				AnalysisDimension businessAnalysisDimension = (AnalysisDimension) businessItem;

				com.sap.sl.datasource.AnalysisDimension analysisDimension = createBusinessLayerAnalysisDimension(businessLayerHelper, businessAnalysisDimension);
				// Perspectives are filled before recursing, so the analysis dimension's tree node
				// already exists when its children look up their parent's identifier.
				fillPerspectives(businessItem, analysisDimension, dataSource, perspectivesMapping, perspectivesContext);

				fillBusinessLayer(universe, businessLayerHelper, businessLayer, businessAnalysisDimension
					.getBusinessItems(), analysisDimension, dataSource, isOlap, perspectivesMapping,
					perspectivesContext, options);
				// The analysis dimension is added to the business layer only after its contents
				// were processed; hierarchies and dimensions inside it were attached to it during
				// the recursion.
				businessLayer.getAnalysisDimensions().add(analysisDimension);
			}
			else if (businessItem instanceof Measure)
			{
				Measure businessMeasure = (Measure) businessItem;

				com.sap.sl.datasource.Measure measure = createBusinessLayerMeasure(businessLayerHelper, businessMeasure);
				fillPerspectives(businessItem, measure, dataSource, perspectivesMapping, perspectivesContext);

				businessLayer.getMeasures().add(measure);

				// fill measures attributes
				for (com.torvevia.mds.universe.business.Attribute unvAttribute : businessMeasure.getAttributes())
				{
					// Measure attributes use the plain state check rather than isVisibleAttribute,
					// so their attribute type is not tested.
					if (!isBusinessItemNeededInBusinessLayer(unvAttribute, keepHiddenObjects) || isBusinessItemDenied(universe, unvAttribute))
					{
						continue;
					}
					Attribute attribute = createBusinessLayerAttribute(businessLayerHelper, unvAttribute, isOlap);
					fillPerspectives(unvAttribute, attribute, dataSource, perspectivesMapping, perspectivesContext);

					measure.getAttributes().add(attribute);
				}

				for (com.torvevia.mds.universe.business.AggregationAttribute unvAggregationAttribute : businessMeasure
					.getAggregationAttributes())
				{
					// Aggregation attributes get the same state and security filter. Their
					// dimension reference is resolved later, in completeAggregationAttributes.
					if (!isBusinessItemNeededInBusinessLayer(unvAggregationAttribute, keepHiddenObjects) || isBusinessItemDenied(universe, unvAggregationAttribute))
					{
						continue;
					}
					AggregationAttribute aggregationAttribute = createBusinessLayerAggregationAttribute(businessLayerHelper, unvAggregationAttribute);
					fillPerspectives(unvAggregationAttribute, aggregationAttribute, dataSource, perspectivesMapping,
						perspectivesContext);

					measure.getAggregationAttributes().add(aggregationAttribute);
				}

				// check if the businessItems list contains folders
				fillBusinessLayer(universe, businessLayerHelper, businessLayer, businessMeasure.getBusinessItems(),
					measure, dataSource, isOlap, perspectivesMapping, perspectivesContext, options);
			}
			else if (businessItem instanceof Folder)
			{
				// An empty folder is dropped entirely, with no folder node in any perspective.
				if (((Folder) businessItem).getBusinessItems().isEmpty())
				{
					continue;
				}
				
				// A folder only gets tree nodes, never a business layer item, which is why null is
				// passed as the item.
				fillPerspectives(businessItem, null, dataSource, perspectivesMapping, perspectivesContext);

				Folder businessFolder = (Folder) businessItem;
				fillBusinessLayer(universe, businessLayerHelper, businessLayer, businessFolder.getBusinessItems(),
					currentBusinessLayerObject, dataSource, isOlap, perspectivesMapping, perspectivesContext,
					options);
			}
			else if (businessItem instanceof Hierarchy)
			{
				Hierarchy businessHierarchy = (Hierarchy) businessItem;

				com.sap.sl.datasource.Hierarchy hierarchy = createBusinessLayerHierarchy(businessLayerHelper, businessHierarchy);
				// For relational universes hierarchies go into the business layer's own list. For
				// OLAP, this branch attaches them only to an enclosing analysis dimension, further
				// below.
				if (!isOlap)
				{
					businessLayer.getHierarchies().add(hierarchy);
				}
				fillPerspectives(businessItem, hierarchy, dataSource, perspectivesMapping, perspectivesContext);

				// fill hierarchy attributes
				for (com.torvevia.mds.universe.business.Attribute unvAttribute : businessHierarchy
					.getAttributes())
				{
					// Hierarchy and level attributes must also be of DISPLAY type; see
					// isVisibleAttribute.
					if (!isVisibleAttribute(unvAttribute, keepHiddenObjects) || isBusinessItemDenied(universe, unvAttribute))
					{
						continue;
					}
					Attribute attribute = createBusinessLayerAttribute(businessLayerHelper, unvAttribute, isOlap);
					fillPerspectives(unvAttribute, attribute, dataSource, perspectivesMapping, perspectivesContext);

					hierarchy.getAttributes().add(attribute);
				}

				// Levels are added in universe order. Each ordinal is still the level's index in
				// the full universe list, so with levels A, B hidden, C, level C gets ordinal 2
				// while being the second level added.
				for (Level businessLevel : businessHierarchy.getLevels())
				{
					if (!isBusinessItemNeededInBusinessLayer(businessLevel, keepHiddenObjects) || isBusinessItemDenied(universe, businessLevel))
					{
						continue;
					}
					
					com.sap.sl.datasource.Level level = createBusinessLayerLevel(businessLayerHelper, businessLevel);
					fillPerspectives(businessLevel, level, dataSource, perspectivesMapping, perspectivesContext);

					// fill level attributes
					for (com.torvevia.mds.universe.business.Attribute unvAttribute : businessLevel
						.getAttributes())
					{
						if (!isVisibleAttribute(unvAttribute, keepHiddenObjects) || isBusinessItemDenied( universe, unvAttribute))
						{
							continue;
						}
						Attribute attribute = createBusinessLayerAttribute(businessLayerHelper, unvAttribute, isOlap);
						fillPerspectives(unvAttribute, attribute, dataSource, perspectivesMapping,
							perspectivesContext);

						level.getAttributes().add(attribute);
					}
					hierarchy.getLevels().add(level);
				}

				for (com.torvevia.mds.universe.business.CalculatedMember unvCalculatedMember : businessHierarchy
					.getCalculatedMembers())
				{
					// A calculated member without a hierarchy is logged and skipped; the build
					// continues.
					if (unvCalculatedMember.getHierarchy() == null)
					{
						String calculatedMemberError = "DataSourceFactory: CalculatedMember[%1$s; %2$s] without hierarchy";
						LOGGER.warn(String.format(calculatedMemberError, unvCalculatedMember.getBusinessName(),
								unvCalculatedMember.getIdentifier()));
						continue;
					}

					if (!isBusinessItemNeededInBusinessLayer(unvCalculatedMember, keepHiddenObjects) || isBusinessItemDenied(universe, unvCalculatedMember))
					{
						continue;
					}
					CalculatedMember calculatedMember = createBusinessLayerCalculatedMember(businessLayerHelper, unvCalculatedMember);

					hierarchy.getCalculatedMembers().add(calculatedMember);
				}
				// When this hierarchy is its analysis dimension's default, the data source
				// hierarchy becomes the enclosing analysis dimension's default.
				if (currentBusinessLayerObject instanceof com.sap.sl.datasource.AnalysisDimension)
				{
					((com.sap.sl.datasource.AnalysisDimension) currentBusinessLayerObject).getHierarchies().add(
						hierarchy);
					AnalysisDimension businessAnalysisDimension = UniverseHelper.getAnalysisDimension(businessHierarchy);
					if (businessAnalysisDimension != null
						&& businessHierarchy.equals(businessAnalysisDimension.getDefaultHierarchy()))
					{
						((com.sap.sl.datasource.AnalysisDimension) currentBusinessLayerObject)
							.setDefaultHierarchy(hierarchy);
					}
				}
			}
			else if (businessItem instanceof Dimension)
			{
				Dimension businessDimension = (Dimension) businessItem;

				com.sap.sl.datasource.Dimension dimension = createBusinessLayerDimension(businessLayerHelper, businessDimension);
				fillPerspectives(businessItem, dimension, dataSource, perspectivesMapping, perspectivesContext);

				// Dimensions inside an analysis dimension attach to it. Every other dimension,
				// including one inside a measure or a root-level folder, goes to the business
				// layer's list.
				if (currentBusinessLayerObject instanceof com.sap.sl.datasource.AnalysisDimension)
				{
					((com.sap.sl.datasource.AnalysisDimension) currentBusinessLayerObject).getDimensions().add(
						dimension);
				}
				else
				{
					businessLayer.getDimensions().add(dimension);
				}
				// For OLAP, each dimension's hierarchies, with their levels, attributes and
				// calculated members, are built here from the dimension rather than through the
				// Hierarchy branch.
				if (isOlap) // init dimension's hierarchies
				{
					for (Hierarchy businessHierarchy : businessDimension.getHierarchies())
					{
						if (!isBusinessItemNeededInBusinessLayer(businessHierarchy, keepHiddenObjects) || isBusinessItemDenied(universe, businessHierarchy))
						{
							continue;
						}
						
						com.sap.sl.datasource.Hierarchy hierarchy = createBusinessLayerHierarchy(businessLayerHelper, businessHierarchy);
						fillPerspectives(businessHierarchy, hierarchy, dataSource, perspectivesMapping,
							perspectivesContext);

						dimension.getHierarchies().add(hierarchy);
						// The universe default hierarchy becomes the dimension's active hierarchy.
						if (businessDimension != null
							&& businessHierarchy.equals(businessDimension.getDefaultHierarchy()))
						{
							dimension.setActiveHierarchy(hierarchy);
						}
						AnalysisDimension businessAnalysisDimension = UniverseHelper
							.getAnalysisDimension(businessHierarchy);
						// Precondition: when a hierarchy is its analysis dimension's default,
						// currentBusinessLayerObject must be that data source analysis dimension,
						// since it is cast without a type check.
						if (businessAnalysisDimension != null
							&& businessHierarchy.equals(businessAnalysisDimension.getDefaultHierarchy()))
						{
							((com.sap.sl.datasource.AnalysisDimension) currentBusinessLayerObject)
								.setDefaultHierarchy(hierarchy);
						}
						// OLAP levels are built before the hierarchy attributes, and their
						// ordinals follow the same index rule as in the relational branch.
						for (Level businessLevel : businessHierarchy.getLevels())
						{
							if (!isBusinessItemNeededInBusinessLayer(businessLevel, keepHiddenObjects) || isBusinessItemDenied(universe, businessLevel))
							{
								continue;
							}
							com.sap.sl.datasource.Level level = createBusinessLayerLevel(businessLayerHelper, businessLevel);
							fillPerspectives(businessLevel, level, dataSource, perspectivesMapping,
								perspectivesContext);

							// fill level attributes
							for (com.torvevia.mds.universe.business.Attribute unvAttribute : businessLevel
								.getAttributes())
							{
								if (!isVisibleAttribute(unvAttribute, keepHiddenObjects)
										|| isBusinessItemDenied(universe, unvAttribute))
								{
									continue;
								}
								Attribute businessLayerAttribute = createBusinessLayerAttribute(businessLayerHelper,
									unvAttribute, isOlap);
								fillPerspectives(unvAttribute, businessLayerAttribute, dataSource,
									perspectivesMapping, perspectivesContext);

								level.getAttributes().add(businessLayerAttribute);
							}
							hierarchy.getLevels().add(level);
						}
						// fill hierarchy attributes
						for (com.torvevia.mds.universe.business.Attribute unvAttribute : businessHierarchy
							.getAttributes())
						{
							if (!isVisibleAttribute(unvAttribute, keepHiddenObjects) || isBusinessItemDenied(universe, unvAttribute))
							{
								continue;
							}
							Attribute businessLayerAttribute = createBusinessLayerAttribute(businessLayerHelper,
								unvAttribute, isOlap);
							fillPerspectives(unvAttribute, businessLayerAttribute, dataSource, perspectivesMapping,
								perspectivesContext);

							hierarchy.getAttributes().add(businessLayerAttribute);
						}
						for (com.torvevia.mds.universe.business.CalculatedMember unvCalculatedMember : businessHierarchy
							.getCalculatedMembers())
						{
							if (unvCalculatedMember.getHierarchy() == null)
							{
								String calculatedMemberError = "DataSourceFactory: CalculatedMember[%1$s; %2$s] without hierarchy";
								LOGGER.warn(String.format(calculatedMemberError, unvCalculatedMember.getBusinessName(),
										unvCalculatedMember.getIdentifier()));
								continue;
							}

							if (!isBusinessItemNeededInBusinessLayer(unvCalculatedMember, keepHiddenObjects)
									|| isBusinessItemDenied(universe, unvCalculatedMember))
							{
								continue;
							}
							CalculatedMember calculatedMember = createBusinessLayerCalculatedMember(businessLayerHelper, unvCalculatedMember);

							hierarchy.getCalculatedMembers().add(calculatedMember);
						}
					}
				}
				// Dimension attributes come after any hierarchies and must pass
				// isVisibleAttribute, so only DISPLAY attributes are kept.
				for (com.torvevia.mds.universe.business.Attribute unvAttribute : businessDimension
					.getAttributes())
				{
					if (!isVisibleAttribute(unvAttribute, keepHiddenObjects) || isBusinessItemDenied(universe, unvAttribute))
					{
						continue;
					}
					Attribute businessLayerAttribute = createBusinessLayerAttribute(businessLayerHelper, unvAttribute,
						isOlap);
					fillPerspectives(unvAttribute, businessLayerAttribute, dataSource, perspectivesMapping,
						perspectivesContext);

					dimension.getAttributes().add(businessLayerAttribute);
				}
			}
			else if (businessItem instanceof com.torvevia.mds.universe.namedsets.NamedSet)
			{
				com.torvevia.mds.universe.namedsets.NamedSet universeNamedSet = (com.torvevia.mds.universe.namedsets.NamedSet) businessItem;
				// A named set without a hierarchy is logged and skipped, so it never reaches the
				// namedSets map that updateNamedSets reads.
				if (universeNamedSet.getHierarchy() == null)
				{
					String calculatedMemberError = "DataSourceFactory: NamedSet[%1$s; %2$s] without hierarchy";
					LOGGER.warn(String.format(calculatedMemberError, universeNamedSet.getBusinessName(),
							universeNamedSet.getIdentifier()));
					continue;
				}

				// Beyond the named set's own check at the top of the loop, its hierarchy and every
				// container of that hierarchy up to the root folder must also be kept and not
				// denied. The named set is not added to any business layer list here;
				// updateNamedSets attaches it later.
				if (isBusinessItemKeptWithContainers(universe, universeNamedSet.getHierarchy(), keepHiddenObjects))
				{
					NamedSet namedSet = createBusinessLayerNamedSet(businessLayerHelper, 
							(com.torvevia.mds.universe.namedsets.NamedSet) businessItem);
					fillPerspectives(businessItem, namedSet, dataSource, perspectivesMapping, perspectivesContext);
				}
			}
			else if (businessItem instanceof Filter)
			{
				// Filters are always created and added to the business layer. Compulsory filters
				// are only kept out of the perspective trees.
				com.sap.sl.datasource.Filter filter = createBusinessLayerBusinessFilter(businessLayerHelper, (Filter)businessItem);
				if (isVisibleFilter((Filter) businessItem))
				{
					fillPerspectives(businessItem, filter, dataSource, perspectivesMapping, perspectivesContext);
				}
				businessLayer.getFilters().add(filter);
			}
		}

		// Runs at the end of every recursion level. Outer levels revisit entries from inner ones,
		// and by the time the outermost level ends, dimensions created anywhere in the walk are
		// linked. Setting the same dimension twice gives the same result.
		completeAttributes();
		completeAggregationAttributes();
	}

	private static boolean isBusinessItemNeededInBusinessLayer(BusinessItem businessItem, boolean keepHiddenObjects)
	{
		// ACTIVE is always kept and HIDDEN only with keepHiddenObjects; every other state is
		// dropped.
		return (businessItem.getState() == ItemState.ACTIVE)||((keepHiddenObjects) && (businessItem.getState() == ItemState.HIDDEN));
	}

	/**
	 * Returns true when the item and every container below the root folder are kept and not denied.
	 */
	private static boolean isBusinessItemKeptWithContainers(Universe universe, BusinessItem businessItem, boolean keepHiddenObjects)
	{
		// Climbs eContainer while the object is a BusinessItem that is not the root folder, so the
		// root folder itself is never tested. Example: a hierarchy in folder F under the root
		// checks the hierarchy, then F, then stops.
		EObject item = businessItem;
		while (item instanceof BusinessItem && item != universe.getRootFolder())
		{
			if (!isBusinessItemNeededInBusinessLayer((BusinessItem) item, keepHiddenObjects) || isBusinessItemDenied(universe, (BusinessItem) item))
			{
				return false;
			}
			item = item.eContainer();
		}
		return true;
	}
	
	private void fillPerspectives(BusinessItem businessItem, BusinessLayerItem businessLayerItem,
		DataSource dataSource, Map<Perspective, com.torvevia.mds.universe.Perspective> perspectivesMapping,
		Map<Perspective, Map<String, TreeNode>> perspectivesContext)
	{
		if (businessItem instanceof AnalysisDimension)
		{
			// Analysis dimensions always get an item node in the master perspective. Elsewhere
			// they appear only when some item at any depth inside them is included in the matching
			// universe perspective.
			for (Perspective perspective : dataSource.getPerspectives())
			{
				if (dataSource.getMasterPerspective() == perspective)
				{
					insertBusinessItem(businessItem, businessLayerItem, perspective, perspectivesContext);
				}
				else if (isVisible(((Folder) businessItem), perspectivesMapping.get(perspective)))
				{
					insertBusinessItem(businessItem, businessLayerItem, perspective, perspectivesContext);
				}
			}
		}
		else if ((businessItem instanceof Folder) && !(businessItem instanceof Measure))
		{
			// Folders follow the same visibility rule but get folder nodes. Measures are excluded
			// from this branch and handled as items in the last branch.
			for (Perspective perspective : dataSource.getPerspectives())
			{
				if (dataSource.getMasterPerspective() == perspective)
				{
					insertFolder(businessItem, perspective, perspectivesContext);
				}
				else if (isVisible(((Folder) businessItem), perspectivesMapping.get(perspective)))
				{
					insertFolder(businessItem, perspective, perspectivesContext);
				}
			}
		}
		else
		{
			for (Perspective perspective : dataSource.getPerspectives())
			{
				if (dataSource.getMasterPerspective() == perspective)
				{
					insertBusinessItem(businessItem, businessLayerItem, perspective, perspectivesContext);
				}
				else if ((businessItem instanceof Level) || (businessItem instanceof com.torvevia.mds.universe.business.Attribute))
				{
					// Outside the master perspective, levels and attributes follow their
					// container: they are appended under the parent's node when that node is in
					// this perspective's tree, and are left out otherwise. They never become root
					// nodes here.
					Map<String, TreeNode> tree = perspectivesContext.get(perspective);
					BusinessItem parentItem = (BusinessItem) businessItem.eContainer();
					if (tree.containsKey(parentItem.getIdentifier()))
					{
						ItemNode itemNode = DatasourceFactory.eINSTANCE.createItemNode();
						itemNode.setItem(businessLayerItem);
						TreeNode parentNode = tree.get(parentItem.getIdentifier());
						parentNode.getChildren().add(itemNode);
						tree.put(businessLayerItem.getIdentifier(), itemNode);
					}
				}
				else if (perspectivesMapping.get(perspective).getIncludedItems().contains(businessItem))
				{
					// Every other item appears outside the master perspective only when it is
					// listed among the universe perspective's included items.
					insertBusinessItem(businessItem, businessLayerItem, perspective, perspectivesContext);
				}
			}
		}
	}

	/**
	 * The node goes under the parent's node when the parent's identifier is already in this
	 * perspective's index, and at the root otherwise. It is then indexed under the item's
	 * identifier so its own children can find it. Example: a dimension whose folder is absent from
	 * a perspective lands there as a root node.
	 */
	private static void insertBusinessItem(BusinessItem businessItem, BusinessLayerItem businessLayerItem,
		Perspective perspective, Map<Perspective, Map<String, TreeNode>> perspectivesContext)
	{
		ItemNode itemNode = DatasourceFactory.eINSTANCE.createItemNode();
		itemNode.setItem(businessLayerItem);

		Map<String, TreeNode> tree = perspectivesContext.get(perspective);
		BusinessItem parentItem = (BusinessItem) businessItem.eContainer();
		if (tree.containsKey(parentItem.getIdentifier()))
		{
			TreeNode parentNode = tree.get(parentItem.getIdentifier());
			parentNode.getChildren().add(itemNode);
		}
		else
		{
			perspective.getRootNodes().add(itemNode);
		}

		tree.put(businessLayerItem.getIdentifier(), itemNode);
	}

	/**
	 * Same placement rule as insertBusinessItem, but the node is a folder node carrying the
	 * localized folder name, identifier and description, indexed under the folder identifier.
	 */
	private void insertFolder(BusinessItem businessItem, Perspective perspective,
		Map<Perspective, Map<String, TreeNode>> perspectivesContext)
	{
		FolderNode folderNode = DatasourceFactory.eINSTANCE.createFolderNode();

		localize(businessItem, folderNode, MappingRules.FOLDER_NAME);
		folderNode.setIdentifier(businessItem.getIdentifier());
		folderNode.setDescription(businessItem.getDescription());

		Map<String, TreeNode> tree = perspectivesContext.get(perspective);
		BusinessItem parentItem = (BusinessItem) businessItem.eContainer();
		if (tree.containsKey(parentItem.getIdentifier()))
		{
			TreeNode parentNode = tree.get(parentItem.getIdentifier());
			parentNode.getChildren().add(folderNode);
		}
		else
		{
			perspective.getRootNodes().add(folderNode);
		}

		tree.put(businessItem.getIdentifier(), folderNode);
	}

	/**
	 * True when some item at any depth below the folder is in the perspective's included items. An
	 * empty folder, or one whose subfolders are all empty and that has no included items, counts
	 * as not visible.
	 */
	private boolean isVisible(Folder businessFolder, com.torvevia.mds.universe.Perspective universePerspective)
	{
		if (businessFolder.getBusinessItems().isEmpty())
		{
			return false;
		}

		for (BusinessItem businessItem : businessFolder.getBusinessItems())
		{
			if (universePerspective.getIncludedItems().contains(businessItem))
			{
				return true;
			}
			else if ((businessItem instanceof Folder) && isVisible((Folder) businessItem, universePerspective))
			{
				return true;
			}
		}

		return false;
	}
	
	/**
	 * 
	 * @param businessItem
	 * @return <code>true</code> is this business item is denied
	 */
	private static boolean isBusinessItemDenied(Universe universe, BusinessItem businessItem)
	{
		// Without security info nothing is denied; otherwise the universe's security info decides
		// for each item.
		if (universe.getSecurityInfo() == null)
		{
			return false;
		}
		return universe.getSecurityInfo().isMetadataDenied(businessItem);
	}

	/**
	 * Hidden queries are skipped. The rest are copied by name, description, identifier and
	 * definition, without localization.
	 */
	private static void fillBusinessQueries(Universe universe, DataSource dataSource)
	{
		for (Query businessQuery : universe.getQueries())
		{
			if (businessQuery.isHidden())
				
			{
				continue;
			}

			com.sap.sl.datasource.Query query = createBusinessLayerQuery(businessQuery);
			dataSource.getQueries().add(query);
		}
	}

	/**
	 * Only shared prompts that are not hidden are copied, each localized through the data
	 * foundation localizer.
	 */
	private void fillPrompts(Universe universe, DataSource dataSource)
	{
		for (Prompt prompt : UniverseHelper.getSharedPrompts(universe))
		{
			if (!prompt.isHidden())
			{
				com.sap.sl.datasource.Prompt dataSourcePrompt = createDataSourcePrompt(prompt);
				dataSource.getPrompts().add(dataSourcePrompt);
			}
		}
	}

	/**
	 * Hidden lists of values are skipped; the others get a localized name and description and keep
	 * their identifier.
	 */
	private void fillLovs(Universe universe, DataSource dataSource)
	{
		for (Lov businessLov : UniverseHelper.getListsOfValues(universe))
		{
			if (businessLov.isHidden())
			{
				continue;
			}
			com.sap.sl.datasource.Lov lov = createDataSourceLov(businessLov);
			dataSource.getListsOfValues().add(lov);
		}
	}

	/**
	 * Uses custom navigation paths when the universe asks for them, and otherwise default paths
	 * built from the universe. Each path becomes a level-based drill hierarchy that is marked
	 * unusable for result, filter and sort.
	 */
	private void fillNavigationPaths(Universe universe, DataSource dataSource)
	{
		List<NavigationPath> navigationPaths = null;
		if (universe.isUseCustomNavigationPaths())
		{
			navigationPaths = universe.getCustomNavigationPaths();
		}
		else
		{
			navigationPaths = UniverseHelper.createDefaultNavigationPaths(universe);
		}

		for (NavigationPath navigationPath : navigationPaths)
		{
			String hierarchyKey = navigationPath.getIdentifier();

			com.sap.sl.datasource.Hierarchy hierarchy = DatasourceFactory.eINSTANCE.createHierarchy();
			hierarchy.setName(navigationPath.getBusinessName());
			hierarchy.setIdentifier(hierarchyKey);
			hierarchy.setType(HierarchyType.LEVEL_BASED);
			hierarchy.setWithListOfValues(false);
			hierarchy.setForFilter(false);
			hierarchy.setForResult(false);
			hierarchy.setForSort(false);

			// A dimension becomes a level only if this build created it as a data source
			// dimension. Dimensions the walk skipped (hidden, denied or in a dropped subtree) are
			// left out of the path without a warning.
			for (Dimension dimension : navigationPath.getDimensions())
			{
				String dimensionKey = dimension.getIdentifier();
				// Example: path P1 with dimension D7 gives the level identifier "P1.D7", so the
				// same dimension in two paths gets two distinct level identifiers.
				com.sap.sl.datasource.Level level = DatasourceFactory.eINSTANCE.createLevel();
				
				// in case 2 levels share the same dimension, the identifier of the data source level must be unique
				level.setIdentifier(String.format("%s.%s", hierarchyKey, dimensionKey));
				localize(dimension, level, MappingRules.LEVEL_NAME);
				localize(dimension, level, MappingRules.LEVEL_DESCRIPTION);
				level.setForResult(dimension.isForResult());
				level.setForFilter(dimension.isForFilter());
				level.setForSort(dimension.isForSort());
				level.setWithListOfValues(dimension.isWithListOfValues());
				level.setDataType(convertDataTypeFromAuthoringToConsumption(dimension.getDataType()));
				// The lookup depends on fillBusinessLayer having already run in this build;
				// clean() empties businessLayerItems before each build.
				BusinessLayerItem item = businessLayerItems.get(dimensionKey);
				if ((item instanceof com.sap.sl.datasource.Dimension))
				{
					level.setDimension((com.sap.sl.datasource.Dimension) item);
					hierarchy.getLevels().add(level);
				}
			}

			dataSource.getDrillPaths().add(hierarchy);
			// The drill path is stored under its identifier after its levels are built. A path
			// identifier equal to an existing item identifier replaces that entry in
			// businessLayerItems.
			businessLayerItems.put(hierarchy.getIdentifier(), hierarchy);
		}
	}

	private void fillContexts(Universe universe, DataSource dataSource)
	{
		// Contexts come only from relational universes, read from the data foundation's contexts
		// and localized through the data foundation localizer.
		if (UniverseHelper.isRelationalUniverse(universe))
		{
			DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
			for (Context dfContext : dataFoundation.getContexts())
			{
				com.sap.sl.datasource.Context context = createDataSourceContext(dfContext);
				dataSource.getContexts().add(context);
			}
		}
	}

	/**
	 * Name and description are localized from the universe through the business layer localizer.
	 */
	protected void createMasterPerspective(Universe universe, DataSource dataSource)
	{
		Perspective masterPerspective = DatasourceFactory.eINSTANCE.createPerspective();
		localize(universe, masterPerspective, MappingRules.MASTER_PERSPECTIVE_NAME);
		localize(universe, masterPerspective, MappingRules.MASTER_PERSPECTIVE_DESCRIPTION);
		
		// Example: universe identifier "U1" gives the master perspective identifier "PER_U1".
		String masterPerspectiveIdentifier = String.format(PERSPECTIVE_IDENTIFIER, universe.getIdentifier());
		masterPerspective.setIdentifier(masterPerspectiveIdentifier);

		dataSource.getPerspectives().add(masterPerspective);
		dataSource.setMasterPerspective(masterPerspective);
	}

	/**
	 * Perspectives keep their universe identifiers, which createPerspectiveMapping later uses to
	 * pair them again.
	 */
	protected void createPerspectives(Universe universe, DataSource dataSource)
	{
		Perspective perspective = null;
		for (com.torvevia.mds.universe.Perspective universePerspective : universe.getPerspectives())
		{
			perspective = DatasourceFactory.eINSTANCE.createPerspective();
			localize(universePerspective, perspective, MappingRules.PERSPECTIVE_NAME);
			localize(universePerspective, perspective, MappingRules.PERSPECTIVE_DESCRIPTION);
			perspective.setIdentifier(universePerspective.getIdentifier());

			dataSource.getPerspectives().add(perspective);
		}
	}

	/**
	 * Attaches each named set to the data source hierarchy of its universe hierarchy. A named set
	 * with no hierarchy throws NamedSetWithoutHierarchyException, one whose hierarchy is not
	 * ACTIVE stays unattached, and an ACTIVE hierarchy missing from businessLayerItems throws
	 * IllegalStateException.
	 */
	private void updateNamedSets()
	{
		com.torvevia.mds.universe.namedsets.NamedSet businessNamedSet = null;
		Hierarchy businessHierarchy = null;
		com.sap.sl.datasource.Hierarchy hierarchy = null;

		for (NamedSet namedSet : namedSets.keySet())
		{
			businessNamedSet = namedSets.get(namedSet);

			businessHierarchy = businessNamedSet.getHierarchy();
			
			if (businessHierarchy == null)
			{
				throw new NamedSetWithoutHierarchyException(businessNamedSet.getBusinessName(), businessNamedSet.getIdentifier());
			}

			// Only ACTIVE hierarchies are looked up. A named set whose hierarchy is HIDDEN stays
			// unattached even when keepHiddenObjects created that hierarchy.
			if (businessHierarchy.getState() == ItemState.ACTIVE)
			{
				hierarchy = (com.sap.sl.datasource.Hierarchy) this.businessLayerItems.get(businessHierarchy
					.getIdentifier());
				if (hierarchy != null)
				{
					hierarchy.getNamedSets().add(namedSet);
				}
				else
				{
					// because namedSets management happens at the end, hierarchy
					// should always be found in the businessLayerItems Map
					throw new IllegalStateException(
						"Hierarchy of a namedSet exists in the universe but is not mapped into a data source hierarchy.");
				}
			}
		}
	}

	/**
	 * Common fill for every created item: localized name and description, identifier, path, custom
	 * properties, bindings, then state. The order matters: the helper's addPropertyIfNeeded skips
	 * a key already copied from the property bag, and the STATE property is appended last.
	 */
	private void updateBusinessLayerItem(AbstractBusinessLayerHelper businessLayerHelper, 
			BusinessLayerItem businessLayerItem,
			BusinessItem businessItem)
	{
		localize(businessItem, businessLayerItem, MappingRules.BUSINESSITEM_NAME);
		localize(businessItem, businessLayerItem, MappingRules.BUSINESSITEM_DESCRIPTION);
		
		businessLayerItem.setIdentifier(businessItem.getIdentifier());
		businessLayerItem.setPath(UniverseHelper.getBusinessItemPath(businessItem));

		// Each property bag entry becomes one custom property with the same name, in bag order.
		if (businessItem.getPropertyBag() != null)
		{
			for (Property businessProperty : businessItem.getPropertyBag().getProperties())
			{
				com.sap.sl.datasource.Property property = DatasourceFactory.eINSTANCE.createProperty();
				property.setKey(businessProperty.getName());
				property.setValue(businessProperty.getValue_2());
				businessLayerItem.getCustomProperties().add(property);
			}
		}
		
		// Must come after the property bag copy, so an existing TECHNICAL_NAME entry from the bag
		// is kept rather than replaced.
		businessLayerHelper.updateBindings(businessLayerItem, businessItem);		
		
		updateBusinessLayerItemState(businessLayerItem, businessItem);
	}	
	
	/**
	 * This method set the item state into the businessLayerItem.
	 * 
	 * @param businessLayerItem the businessLayer item to set the state
	 * @param businessItem the universe business item for which we want to transfer the state
	 */
	private void updateBusinessLayerItemState(BusinessLayerItem businessLayerItem, BusinessItem businessItem)
	{
		// Looks up the parent folder chain for a HIDDEN folder and stops at the first one found.
		boolean childOfHiddenFolder = false;
		BusinessItem parentFolder= businessItem.getParentFolder();
		while(!childOfHiddenFolder && parentFolder != null)
		{
			childOfHiddenFolder = parentFolder.getState() == ItemState.HIDDEN;
			parentFolder = parentFolder.getParentFolder();
		}
		// A STATE property is added only for items that are not ACTIVE or that sit under a hidden
		// folder, and a hidden ancestor overrides the item's own state. Example: an ACTIVE item
		// inside a hidden folder gets STATE set to HIDDEN and is marked hidden.
		if (businessItem.getState() != ItemState.ACTIVE || childOfHiddenFolder)
		{
			com.sap.sl.datasource.Property property = DatasourceFactory.eINSTANCE.createProperty();
			property.setKey(PropertyName.STATE.toString());
			if(childOfHiddenFolder)
			{
				property.setValue(ItemState.HIDDEN.toString());
			}
			else
			{
				property.setValue(businessItem.getState().toString());
			}
			businessLayerItem.getCustomProperties().add(property);
			// Only the HIDDEN value marks the item hidden; any other non-active state is recorded
			// as a property only.
			if (property.getValue_2().equals(ItemState.HIDDEN.toString()))
			{
				businessLayerItem.setHidden(true);
			}

		}
	}

	/**
	 * Copies the data type, usage flags and search options, derives the LOV type, adapts the
	 * display format, then adds the lineage and mapping properties.
	 */
	private static void updateBusinessObject(BusinessObject businessLayerObject,
		com.torvevia.mds.universe.business.BusinessObject businessObject)
	{
		businessLayerObject.setDataType(convertDataTypeFromAuthoringToConsumption(businessObject.getDataType()));
		businessLayerObject.setForFilter(businessObject.isForFilter());
		businessLayerObject.setForResult(businessObject.isForResult());
		businessLayerObject.setForSort(businessObject.isForSort());
		businessLayerObject.setWithListOfValues(businessObject.isWithListOfValues());
		businessLayerObject.setDelegatedSearchForced(businessObject.isLovFilterBeforeUse());
		businessLayerObject.setUserDelegatedSearchAllowed(businessObject.isLovSearchable());

		com.sap.sl.datasource.LovType lovType;
		if (businessLayerObject.isWithListOfValues())
		{
			Lov lov = businessObject.getListOfValues();
			// The LOV type depends on the class of the universe list of values: BusinessObjectLov
			// gives BUSINESS_QUERY, SQLQueryLov gives SQL_QUERY, StaticLov gives STATIC, and
			// anything else, null included, gives BUSINESS_OBJECT. An object without a list of
			// values gets NONE.
			lovType = (lov instanceof BusinessObjectLov) ? com.sap.sl.datasource.LovType.BUSINESS_QUERY
					: (lov instanceof SQLQueryLov) ? com.sap.sl.datasource.LovType.SQL_QUERY
					: (lov instanceof StaticLov) ? com.sap.sl.datasource.LovType.STATIC
						: com.sap.sl.datasource.LovType.BUSINESS_OBJECT;
		}
		else
		{
			lovType = com.sap.sl.datasource.LovType.NONE;
		}
		((BusinessObjectImpl) businessLayerObject).setLovType(lovType);

		DisplayFormat displayFormat = businessObject.getFormat();
		// The universe display format is turned into the format string that the data source object
		// stores.
		String businessLayerObjectFormat = FormatAdapter.adaptDisplayFormat(displayFormat);
		((BusinessObjectImpl) businessLayerObject).setFormat(businessLayerObjectFormat);

		addMappingTechnicalInformation(businessLayerObject, businessObject);
	}
	
	private static void addMappingTechnicalInformation(BusinessObject businessLayerObject,
		com.torvevia.mds.universe.business.BusinessObject businessObject)
	{
		// Lineage, mapping and technical information each become a custom property only when
		// non-null, under fixed keys and in that order.
		if (businessObject.getLineage() != null)
		{
			com.sap.sl.datasource.Property property = DatasourceFactory.eINSTANCE.createProperty();
			property.setKey(SI_LINEAGE);
			property.setValue(businessObject.getLineage());
			businessLayerObject.getCustomProperties().add(property);
		}

		if (businessObject.getMapping() != null)
		{
			com.sap.sl.datasource.Property property = DatasourceFactory.eINSTANCE.createProperty();
			property.setKey(SI_MAPPING);
			property.setValue(businessObject.getMapping());
			businessLayerObject.getCustomProperties().add(property);
		}

		if (businessObject.getTechnicalInformation() != null)
		{
			com.sap.sl.datasource.Property property = DatasourceFactory.eINSTANCE.createProperty();
			property.setKey(SI_TECHNICAL_INFORMATION);
			property.setValue(businessObject.getTechnicalInformation());
			businessLayerObject.getCustomProperties().add(property);
		}
	}

	/**
	 * TIME_SPAN maps to TIME, and each other listed type keeps its name. Any unlisted authoring
	 * type becomes DATA_UNKNOWN instead of throwing.
	 */
	public static com.sap.sl.datasource.DataType convertDataTypeFromAuthoringToConsumption(final 
			com.torvevia.mds.toolkit.DataType authoringDataType)
	{
		switch (authoringDataType)
		{
			case DATE:
				return com.sap.sl.datasource.DataType.DATE;
			case DATE_TIME:
				return com.sap.sl.datasource.DataType.DATE_TIME;
			case CALENDAR_DATE:
				return com.sap.sl.datasource.DataType.CALENDAR_DATE;
			case TIME_SPAN:
				return com.sap.sl.datasource.DataType.TIME;
			case MEMBER:
				return com.sap.sl.datasource.DataType.MEMBER;
			case NUMERIC:
				return com.sap.sl.datasource.DataType.NUMERIC;
			case PERCENT:
				return com.sap.sl.datasource.DataType.PERCENT;
			case STRING:
				return com.sap.sl.datasource.DataType.STRING;
			case LONG_TEXT:
				return com.sap.sl.datasource.DataType.LONG_TEXT;
			case BOOLEAN:
				return com.sap.sl.datasource.DataType.BOOLEAN;
			case BLOB:
				return com.sap.sl.datasource.DataType.BLOB;
			default:
				return com.sap.sl.datasource.DataType.DATA_UNKNOWN;
		}
	}
	
	private com.sap.sl.datasource.AnalysisDimension createBusinessLayerAnalysisDimension(
			AbstractBusinessLayerHelper businessLayerHelper,
			AnalysisDimension businessAnalysisDimension)
	{
		com.sap.sl.datasource.AnalysisDimension analysisDimension = DatasourceFactory.eINSTANCE
				.createAnalysisDimension();

		updateBusinessLayerItem(businessLayerHelper, analysisDimension, businessAnalysisDimension);

		// The type is converted by matching constant name between the universe enumeration and the
		// data source enumeration.
		analysisDimension.setType(AnalysisDimensionType.getByName(businessAnalysisDimension.getType().getName()));

		// Registered under its identifier so that hierarchies and dimensions found later can be
		// matched against it.
		businessLayerItems.put(analysisDimension.getIdentifier(), analysisDimension);

		return analysisDimension;
	}

	private com.sap.sl.datasource.Hierarchy createBusinessLayerHierarchy(
			AbstractBusinessLayerHelper businessLayerHelper,
			Hierarchy businessHierarchy)
	{
		com.sap.sl.datasource.Hierarchy hierarchy = DatasourceFactory.eINSTANCE.createHierarchy();

		updateBusinessLayerItem(businessLayerHelper, hierarchy, businessHierarchy);

		// Hierarchy type and member selection flags are copied; HierarchyType is also matched by
		// constant name.
		hierarchy.setType(HierarchyType.getByName(businessHierarchy.getType().getName()));
		hierarchy.setAllowsMemberSelection(businessHierarchy.isAllowsMemberSelection());
		hierarchy.setAllowsMemberSelectionCompletion(businessHierarchy.isAllowsMemberSelectionCompletion());

		updateBusinessObject(hierarchy, businessHierarchy);

		businessLayerItems.put(hierarchy.getIdentifier(), hierarchy);
		return hierarchy;
	}

	private com.sap.sl.datasource.Level createBusinessLayerLevel(
			AbstractBusinessLayerHelper businessLayerHelper,
			Level businessLevel)
	{
		com.sap.sl.datasource.Level level = DatasourceFactory.eINSTANCE.createLevel();

		// The ordinal is the level's index in its own hierarchy's full level list, set before the
		// common fill.
		level.setOrdinal(businessLevel.getHierarchy().getLevels().indexOf(businessLevel));

		updateBusinessLayerItem(businessLayerHelper, level, businessLevel);

		String levelBusinessName = businessLevel.getBusinessName();
		// A level without its own business name uses its dimension's localized name. The name is
		// forced to empty when the resulting name is null: no dimension and a null name, or a
		// dimension whose business name is null.
		if ((levelBusinessName != null) && (levelBusinessName.length() != 0)) // custom business name
		{
			localize(businessLevel, level, MappingRules.LEVEL_NAME);
		}
		else
		{
			if (businessLevel.getDimension() != null)
			{
				levelBusinessName = businessLevel.getDimension().getBusinessName();
				
				localize(businessLevel.getDimension(), level, MappingRules.LEVEL_NAME);
			}
			if (levelBusinessName == null)
			{
				level.setName("");
			}
		}

		level.setAllLevel(businessLevel.isAllLevel());

		updateBusinessObject(level, businessLevel);

		businessLayerItems.put(level.getIdentifier(), level);

		return level;
	}

	private Attribute createBusinessLayerAttribute(
			AbstractBusinessLayerHelper businessLayerHelper,
			com.torvevia.mds.universe.business.Attribute unvAttribute,
			boolean isOlap)
	{
		Attribute attribute = DatasourceFactory.eINSTANCE.createAttribute();

		updateBusinessLayerItem(businessLayerHelper, attribute, unvAttribute);

		Dimension unvDimension = unvAttribute.getDimension();

		// The attribute follows the same naming rule: its own name if it has one, otherwise its
		// dimension's localized name, otherwise an empty name.
		String propertyBusinessName = unvAttribute.getBusinessName();
		if ((propertyBusinessName != null) && (propertyBusinessName.length() != 0))
		{
			localize(unvAttribute, attribute, MappingRules.ATTRIBUTE_NAME);
		}
		else if (unvDimension != null)
		{
			localize(unvDimension, attribute, MappingRules.ATTRIBUTE_NAME);
		}
		else
		{
			attribute.setName("");
		}

		updateBusinessObject(attribute, unvAttribute);

		// For OLAP attributes inside a measure, the binding expression text selects the attribute
		// type: "CURRENCY", "UNIT" and "SCALING_FACTOR" map to their types, and any other text
		// gives REGULAR.
		if (isOlap && (unvAttribute.eContainer() instanceof Measure))
		{
			String expression = BindingHelper.getOLAPBinding(unvAttribute).getExpression();
			com.sap.sl.datasource.AttributeType attributeType;
			if (expression.equals("CURRENCY"))
			{
				attributeType = com.sap.sl.datasource.AttributeType.CURRENCY;
			}
			else if (expression.equals("UNIT"))
			{
				attributeType = com.sap.sl.datasource.AttributeType.UNIT;
			}
			else if (expression.equals("SCALING_FACTOR"))
			{
				attributeType = com.sap.sl.datasource.AttributeType.SCALING_FACTOR;
			}
			else
			{
				attributeType = com.sap.sl.datasource.AttributeType.REGULAR;
			}

			attribute.setType(attributeType);
		}

		businessLayerItems.put(attribute.getIdentifier(), attribute);
		// Recorded for completeAttributes, which sets the dimension reference once the dimensions
		// of the walk exist.
		attributes.put(attribute, unvAttribute);

		return attribute;
	}

	private AggregationAttribute createBusinessLayerAggregationAttribute(
			AbstractBusinessLayerHelper businessLayerHelper,
			com.torvevia.mds.universe.business.AggregationAttribute unvAggregationAttribute)
	{
		AggregationAttribute aggregationAttribute = DatasourceFactory.eINSTANCE.createAggregationAttribute();

		updateBusinessLayerItem(businessLayerHelper, aggregationAttribute, unvAggregationAttribute);

		AggregationFunction mdsAggregationFunction = unvAggregationAttribute.getAggregationFunction();
		// The aggregation function is copied by constant name only when one is present.
		if (mdsAggregationFunction != null)
		{
			aggregationAttribute.setAggregationFunction(com.sap.sl.datasource.AggregationFunction.getByName(mdsAggregationFunction
				.getName()));
		}

		updateBusinessObject(aggregationAttribute, unvAggregationAttribute);

		businessLayerItems.put(aggregationAttribute.getIdentifier(), aggregationAttribute);
		aggregationAttributes.put(aggregationAttribute, unvAggregationAttribute);

		return aggregationAttribute;
	}

	/**
	 * For each created attribute with a universe dimension, sets the data source item registered
	 * under that dimension's identifier. A dimension that was not created makes the lookup return
	 * null, so the reference is set to null.
	 */
	private void completeAttributes()
	{
		Set<Map.Entry<Attribute, com.torvevia.mds.universe.business.Attribute>> ens = attributes.entrySet();
		for (Map.Entry<Attribute, com.torvevia.mds.universe.business.Attribute> e : ens)
		{
			com.torvevia.mds.universe.business.Attribute unvAttribute = e.getValue();
			Dimension unvDimension = unvAttribute.getDimension();
			if (unvDimension != null)
			{
				com.sap.sl.datasource.Dimension dimension = (com.sap.sl.datasource.Dimension) businessLayerItems.get(unvDimension
					.getIdentifier());
				Attribute attribute = e.getKey();
				attribute.setDimension(dimension);
			}
		}
	}

	/**
	 * Same linking as completeAttributes, applied to aggregation attributes.
	 */
	private void completeAggregationAttributes()
	{
		Set<Map.Entry<AggregationAttribute, com.torvevia.mds.universe.business.AggregationAttribute>> ens = aggregationAttributes
			.entrySet();
		for (Map.Entry<AggregationAttribute, com.torvevia.mds.universe.business.AggregationAttribute> e : ens)
		{
			com.torvevia.mds.universe.business.AggregationAttribute unvAggregationAttribute = e.getValue();
			Dimension unvDimension = unvAggregationAttribute.getDimension();
			if (unvDimension != null)
			{
				com.sap.sl.datasource.Dimension dimension = (com.sap.sl.datasource.Dimension) businessLayerItems.get(unvDimension
					.getIdentifier());
				AggregationAttribute aggregationAttribute = e.getKey();
				aggregationAttribute.setDimension(dimension);
			}
		}
	}

	private com.sap.sl.datasource.Measure createBusinessLayerMeasure(
			AbstractBusinessLayerHelper businessLayerHelper,
			Measure businessMeasure)
	{
		com.sap.sl.datasource.Measure measure = DatasourceFactory.eINSTANCE.createMeasure();

		updateBusinessLayerItem(businessLayerHelper, measure, businessMeasure);

		updateBusinessObject(measure, businessMeasure);

		// The default aggregation is matched by constant name from the universe measure's
		// aggregation function.
		measure.setDefaultAggregation(com.sap.sl.datasource.AggregationFunction.getByName(businessMeasure.getAggregationFunction().getName()));

		businessLayerItems.put(measure.getIdentifier(), measure);
		return measure;
	}

	private com.sap.sl.datasource.Dimension createBusinessLayerDimension(
			AbstractBusinessLayerHelper businessLayerHelper,
			Dimension businessDimension)
	{
		com.sap.sl.datasource.Dimension dimension = DatasourceFactory.eINSTANCE.createDimension();

		updateBusinessLayerItem(businessLayerHelper, dimension, businessDimension);

		updateBusinessObject(dimension, businessDimension);

		businessLayerItems.put(dimension.getIdentifier(), dimension);
		return dimension;
	}

	/**
	 * Recorded in namedSets so updateNamedSets can later find its universe hierarchy.
	 */
	private NamedSet createBusinessLayerNamedSet(
			AbstractBusinessLayerHelper businessLayerHelper,
			com.torvevia.mds.universe.namedsets.NamedSet businessNamedSet)
	{
		NamedSet namedSet = DatasourceFactory.eINSTANCE.createNamedSet();

		updateBusinessLayerItem(businessLayerHelper, namedSet, businessNamedSet);

		businessLayerItems.put(namedSet.getIdentifier(), namedSet);
		namedSets.put(namedSet, businessNamedSet);

		return namedSet;
	}
	
	/**
	 * Filters get only the common fill; no data type or LOV information is copied.
	 */
	private com.sap.sl.datasource.Filter createBusinessLayerBusinessFilter(
			AbstractBusinessLayerHelper businessLayerHelper,
			Filter businessFilter)
	{
		com.sap.sl.datasource.Filter filter = DatasourceFactory.eINSTANCE.createFilter();

		updateBusinessLayerItem(businessLayerHelper, filter, businessFilter);

		businessLayerItems.put(filter.getIdentifier(), filter);
		return filter;
	}


	/**
	 * Recorded in calculatedMembers, and under its identifier in businessLayerItems.
	 */
	private CalculatedMember createBusinessLayerCalculatedMember(
			AbstractBusinessLayerHelper businessLayerHelper,
			com.torvevia.mds.universe.business.CalculatedMember businessCalculatedMember)
	{
		CalculatedMember calculatedMember = DatasourceFactory.eINSTANCE.createCalculatedMember();

		updateBusinessLayerItem(businessLayerHelper, calculatedMember, businessCalculatedMember);
		
		businessLayerItems.put(calculatedMember.getIdentifier(), calculatedMember);
		calculatedMembers.put(calculatedMember, businessCalculatedMember);

		return calculatedMember;
	}

	/**
	 * No localization here; the business name and description are copied as they are.
	 */
	private static com.sap.sl.datasource.Query createBusinessLayerQuery(Query businessQuery)
	{
		com.sap.sl.datasource.Query query = DatasourceFactory.eINSTANCE.createQuery();
		query.setName(businessQuery.getBusinessName());
		query.setDescription(businessQuery.getDescription());
		query.setIdentifier(businessQuery.getIdentifier());
		query.setQueryDefinition(businessQuery.getQueryDefinition());

		return query;
	}

	/**
	 * Lists of values are localized through the business layer localizer, because a Lov is neither
	 * a Prompt nor a Context.
	 */
	private com.sap.sl.datasource.Lov createDataSourceLov(Lov businessLov)
	{
		com.sap.sl.datasource.Lov lov = DatasourceFactory.eINSTANCE.createLov();
		
		localize(businessLov, lov, MappingRules.LOV_NAME);
		localize(businessLov, lov, MappingRules.LOV_DESCRIPTION);

		lov.setIdentifier(businessLov.getIdentifier());

		return lov;
	}

	/**
	 * Contexts take the data foundation localizer in getLocalizer.
	 */
	private com.sap.sl.datasource.Context createDataSourceContext(Context dfContext)
	{
		com.sap.sl.datasource.Context context = DatasourceFactory.eINSTANCE.createContext();

		localize(dfContext, context, MappingRules.CONTEXT_NAME);
		localize(dfContext, context, MappingRules.CONTEXT_DESCRIPTION);

		context.setIdentifier(dfContext.getIdentifier());

		return context;
	}

	/**
	 * Data type is matched directly by constant name here, unlike header parameters, which go
	 * through converted().
	 */
	private com.sap.sl.datasource.Prompt createDataSourcePrompt(Prompt businessPrompt)
	{
		com.sap.sl.datasource.Prompt prompt = DatasourceFactory.eINSTANCE.createPrompt();

		prompt.setIdentifier(businessPrompt.getIdentifier());

		localize(businessPrompt, prompt, MappingRules.PROMPT_NAME);
		localize(businessPrompt, prompt, MappingRules.PROMPT_QUESTION);
		localize(businessPrompt, prompt, MappingRules.PROMPT_DESCRIPTION);
		
		// Key values follow the prompt's index awareness, the same flag the header parameters use.
		prompt.setDataType(com.sap.sl.datasource.DataType.getByName(businessPrompt.getDataType().getName()));
		prompt.setWithKeyValues(businessPrompt.isIndexAware());

		return prompt;
	}

	// -------------------------------------------------------------------------
	// Helpers
	// -------------------------------------------------------------------------

	private static abstract class AbstractBusinessLayerHelper
	{
		protected AbstractBusinessLayerHelper()
		{
			super();
		}

		/**
		 * Called by updateBusinessLayerItem for every created item, after the custom properties
		 * and before the state property.
		 */
		public abstract void updateBindings(BusinessLayerItem businessLayerItem, BusinessItem businessItem);
	}

	private static final class RelationalBusinessLayerHelper extends AbstractBusinessLayerHelper
	{
		protected RelationalBusinessLayerHelper()
		{
			super();
		}
		
		/**
		 * Relational items carry no binding information.
		 */
		public void updateBindings(BusinessLayerItem businessLayerObject, BusinessItem businessItem)
		{
			// nothing to do
		}
	}

	/**
	 * Inner class created by createBusinessLayerHelper for OLAP universes. Each item's binding
	 * expression is recorded in the caller's map and as custom properties.
	 */
	class OlapBusinessLayerHelper extends AbstractBusinessLayerHelper
	{
		/**
		 * The caller's map, filled in place; it may be null, in which case nothing is recorded
		 * there.
		 */
		private final Map<BusinessLayerItem, String> bindings;
		
		public OlapBusinessLayerHelper(Map<BusinessLayerItem, String> bindings)
		{
			super();
			
			this.bindings = bindings;
		}

		public void updateBindings(BusinessLayerItem businessLayerObject, BusinessItem businessItem)
		{
			// Items without an OLAP binding get nothing. Otherwise the expression is stored as the
			// binding and as TECHNICAL_NAME, plus CUSTOM_BINDING "true" for custom bindings, each
			// only when that key is not already present.
			OLAPBinding olapBinding = BindingHelper.getOLAPBinding(businessItem);
			if (olapBinding != null)
			{
				String outlineIdentifier = olapBinding.getExpression();
				if (bindings != null)
				{
					bindings.put(businessLayerObject, outlineIdentifier);
				}
				
				addPropertyIfNeeded(businessLayerObject.getCustomProperties(), 
						com.torvevia.mds.universe.business.PropertyName.TECHNICAL_NAME.name(),
						outlineIdentifier);
				
				if (olapBinding.isCustom())
				{
					addPropertyIfNeeded(businessLayerObject.getCustomProperties(), 
							"CUSTOM_BINDING",
							"true");
				}
			}			
		}
	}

	/**
	 * The first property with the same key wins, and its value is kept even if it differs. A null
	 * collection throws IllegalArgumentException, and properties with a null key never match.
	 */
	static void addPropertyIfNeeded(Collection<com.sap.sl.datasource.Property> properties, String key, String value)
	{
		if (properties == null)
		{
			throw new IllegalArgumentException();
		}
		
		// search if the property already exists
		for(com.sap.sl.datasource.Property p : properties)
		{
			if(p.getKey_2() != null && p.getKey_2().equals(key))
			{
				return;
			}
		}
		
		com.sap.sl.datasource.Property property = DatasourceFactory.eINSTANCE.createProperty();
		property.setKey(key);
		property.setValue(value);
		properties.add(property);
	}

	/**
	 * Maps prompt data types for parameters. STRING becomes TEXT, KEY_STRING is kept, and any
	 * unlisted type becomes UNKNOWN, so TIME_SPAN and BLOB both become UNKNOWN here.
	 */
	private static DataType converted(com.torvevia.mds.toolkit.DataType dataType)
	{
		switch (dataType)
		{
			case DATE:
				return DataType.DATE;
			case DATE_TIME:
				return DataType.DATE_TIME;
			case CALENDAR_DATE:
				return DataType.CALENDAR_DATE;
			case MEMBER:
				return DataType.MEMBER;
			case NUMERIC:
				return DataType.NUMERIC;
			case PERCENT:
				return DataType.PERCENT;
			case STRING:
				return DataType.TEXT;
			case LONG_TEXT:
				return DataType.LONG_TEXT;
			case BOOLEAN:
				return DataType.BOOLEAN;
			case KEY_STRING:
				return DataType.KEY_STRING;
			default:
				return DataType.UNKNOWN;
		}
	}
	
	/**
	 * Compulsory filters are left out of the perspective trees; every other filter is shown.
	 */
	private static boolean isVisibleFilter(Filter businessFilter)
	{
		if(businessFilter.isCompulsory()){
			return  false;
		}
		return true;
	}
	
	/**
	 * Thrown by updateNamedSets. The named set's name and identifier are the message arguments.
	 */
	public static final class NamedSetWithoutHierarchyException extends BaseRuntimeException
	{

		private static final long serialVersionUID = 1L;
		
		public NamedSetWithoutHierarchyException(String namedSetName,
				String namedSetIdentifier)
		{
			super(Messages.NAMEDSET_WITHOUT_HIERARCHY,
				new String[]{namedSetName,namedSetIdentifier});
		}

	}
	
	/**
	 * Carries the calculated member's name and identifier as message arguments, like the named set
	 * exception.
	 */
	public static final class CalculatedMemberWithoutHierarchyException extends BaseRuntimeException
	{
		private static final long serialVersionUID = 1L;

		public CalculatedMemberWithoutHierarchyException(String calculateMemberName,
				String calculateMemberIdentifier)
		{
			super(Messages.CALCULATEDMEMBER_WITHOUT_HIERARCHY,
				new String[]{calculateMemberName,calculateMemberIdentifier});
		}
	}
	

}
