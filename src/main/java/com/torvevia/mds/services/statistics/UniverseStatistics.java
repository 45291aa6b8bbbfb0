package com.torvevia.mds.services.statistics;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.resources.Messages;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.NamedSet;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the statistics class for a universe.
 */
public class UniverseStatistics {
	private Universe universe = null;

	private int foldersCount = 0;
	private int businessItemsCount = 0;
	private int businessObjectsCount = 0;
	private int perspectivesCount = 0;
	private int dimensionsCount = 0;
	private int analysisDimensionsCount = 0;
	private int hierarchiesCount = 0;
	private int levelsCount = 0;
	private int attributesCount = 0;
	private int measuresCount = 0;
	private int namedSetsCount = 0;
	private int calculatedMembersCount = 0;
	private int filtersCount = 0;
	private int queriesCount = 0;
	private int universeLovsCount = 0;
	private int dataFoundationLovsCount = 0;
	private int universePromptsCount = 0;
	private int customNavigationPathCount = 0;
	private int dataFoundationPromptsCount = 0;

	// Data Foundation stats
	private int dataFoundationTablesCount = 0;
	private int dataFoundationAliasTablesCount = 0;
	private int dataFoundationDerivedTablesCount = 0;
	private int dataFoundationSQLTablesCount = 0;
	private int dataFoundationJoinsCount = 0;
	private int dataFoundationContextsCount = 0;
	private int dataFoundationViewsCount = 0;
	private int dataFoundationFederatedTablesCount = 0;

	/**
	 * Constructor.
	 *
	 * @param universe
	 *            the universe
	 */
	public UniverseStatistics(Universe universe) {
		// Every count is computed once here and never refreshed. Later edits to the universe are
		// not reflected in the getters or in getProperties. The universe must not be null, because
		// its own collections are read directly.
		this.universe = universe;

		businessItemsCount = UniverseHelper.getBusinessItems(universe, BusinessItem.class).size();
		this.businessObjectsCount = UniverseHelper.getBusinessItems(universe, BusinessObject.class).size();
		this.perspectivesCount = universe.getPerspectives().size();
		this.dimensionsCount = UniverseHelper.getBusinessItems(universe, Dimension.class).size();
		this.analysisDimensionsCount = UniverseHelper.getBusinessItems(universe, AnalysisDimension.class).size();
		this.hierarchiesCount = UniverseHelper.getBusinessItems(universe, Hierarchy.class).size();
		this.levelsCount = UniverseHelper.getBusinessItems(universe, Level.class).size();
		this.namedSetsCount = UniverseHelper.getBusinessItems(universe, NamedSet.class).size();
		this.calculatedMembersCount = UniverseHelper.getBusinessItems(universe, CalculatedMember.class).size();
		this.filtersCount = UniverseHelper.getBusinessItems(universe, Filter.class).size();
		this.queriesCount = universe.getQueries().size();

		// LOVs and Prompts
		this.universeLovsCount = universe.getListsOfValues().size();
		this.universePromptsCount = universe.getPrompts().size();

		// Navigation paths
		this.customNavigationPathCount = universe.getCustomNavigationPaths().size();

		// Count Data Foundation and LOVs in it
		if (UniverseHelper.isRelationalUniverse(universe)) {
			// Data foundation counts are filled only for relational universes. For any other
			// universe they keep their initial zero, which is why getProperties reports them only
			// in the relational branch.
			DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
			this.dataFoundationLovsCount = dataFoundation.getListsOfValues().size();
			this.dataFoundationPromptsCount = dataFoundation.getPrompts().size();

			this.dataFoundationTablesCount = dataFoundation.getTables().size();
			this.dataFoundationAliasTablesCount = DataFoundationHelper.getAliasTables(dataFoundation).size();
			this.dataFoundationDerivedTablesCount = DataFoundationHelper.getDerivedTables(dataFoundation).size();
			this.dataFoundationSQLTablesCount = DataFoundationHelper.getSQLTables(dataFoundation).size();

			this.dataFoundationJoinsCount = dataFoundation.getJoins().size();
			this.dataFoundationContextsCount = dataFoundation.getContexts().size();

			// Deduct one for the default view
			this.dataFoundationViewsCount = dataFoundation.getDataFoundationViews().size() - 1;

			this.dataFoundationFederatedTablesCount = DataFoundationHelper.getFederatedTables(dataFoundation).size();
		}

		// Handle Attributes, counting only display attributes
		List<com.torvevia.mds.universe.business.Attribute> attributes = UniverseHelper.getBusinessItems(universe, Attribute.class);
		for (com.torvevia.mds.universe.business.Attribute attribute : attributes) {
			// The equals call is made on the constant, so an attribute with a null type is simply
			// not counted instead of throwing. Only display attributes are counted, so this number
			// can be lower than the number of attribute items.
			if (AttributeType.DISPLAY.equals(attribute.getType())) {
				this.attributesCount++;
			}
		}

		// Handle Measures
		List<Measure> listMeasure = UniverseHelper.getBusinessItems(universe, Measure.class);
		// Must be set before the folder count below, which subtracts it. Each measure is taken to
		// stand for one generated folder, so this count is what gets removed: 10 folders and 3
		// measures give 7 folders.
		this.measuresCount = listMeasure.size();
		// Handle Folders, excluding the existing measure folders which is
		// generated according to existing measures,
		// excluding the existing analysis dimension folders which is generated
		// according to existing analysis dimensions
		this.foldersCount = UniverseHelper.getBusinessFolders(universe).size() - measuresCount;
		// Only OLAP universes subtract the analysis dimension count, read earlier from the
		// analysis dimension items. For example, 12 folders, 3 measures and 2 analysis dimensions
		// give 12 - 3 - 2 = 7. Relational universes keep 12 - 3 = 9.
		if (UniverseHelper.isOlapUniverse(universe)) {
			this.foldersCount -= analysisDimensionsCount;
		}
	}

	/**
	 * Gets the universe context for the statistics.
	 *
	 * @return the universe
	 */
	public Universe getUniverse() {
		return universe;
	}

	/**
	 * Gets folders count for the universe.
	 *
	 * @return the foldersCount
	 */
	public int getFoldersCount() {
		return foldersCount;
	}

	/**
	 * Gets business items count for the universe.
	 *
	 * @return the businessItemsCount
	 */
	public int getBusinessItemsCount() {
		return businessItemsCount;
	}

	/**
	 * Gets business objects count for the universe.
	 *
	 * @return the businessObjectsCount
	 */
	public int getBusinessObjectsCount() {
		return businessObjectsCount;
	}

	/**
	 * Gets dimensions count for the universe.
	 *
	 * @return the dimensionsCount
	 */
	public int getDimensionsCount() {
		return dimensionsCount;
	}

	/**
	 * Gets analysis dimensions count for the universe.
	 *
	 * @return the analysisDimensionsCount
	 */
	public int getAnalysisDimensionsCount() {
		return analysisDimensionsCount;
	}

	/**
	 * Gets hierarchy count for the universe.
	 *
	 * @return the hierarchiesCount
	 */
	public int getHierarchiesCount() {
		return hierarchiesCount;
	}

	/**
	 * Gets level count for the universe.
	 *
	 * @return the levelsCount
	 */
	public int getLevelsCount() {
		return levelsCount;
	}

	/**
	 * Gets the attributes count for the universe.
	 *
	 * @return the attributesCount
	 */
	public int getAttributesCount() {
		return attributesCount;
	}

	/**
	 * Gets the measures count for the universe.
	 *
	 * @return the measuresCount
	 */
	public int getMeasuresCount() {
		return measuresCount;
	}

	/**
	 * Gets named sets count for the universe.
	 *
	 * @return the namedSetsCount
	 */
	public int getNamedSetsCount() {
		return namedSetsCount;
	}

	/**
	 * Gets calculated members count for the universe.
	 *
	 * @return the calculatedMembersCount
	 */
	public int getCalculatedMembersCount() {
		return calculatedMembersCount;
	}

	/**
	 * Gets filter count for the universe.
	 *
	 * @return the filtersCount
	 */
	public int getFiltersCount() {
		return filtersCount;
	}

	/**
	 * Gets the LOVs count associated with the universe.
	 *
	 * @return the universeLovsCount
	 */
	public int getUniverseLovsCount() {
		return universeLovsCount;
	}

	/**
	 * Gets the LOVs count associated with the data foundation.
	 *
	 * @return the dataFoundationLovsCount
	 */
	public int getDataFoundationLovsCount() {
		return dataFoundationLovsCount;
	}

	/**
	 * Gets the Prompts count associated with the universe.
	 *
	 * @return the universePromptsCount
	 */
	public int getUniversePromptsCount() {
		return universePromptsCount;
	}

	/**
	 * Gets the Custom NavigationPath associated with the universe.
	 *
	 * @return the CustomNavigationPathCount
	 */
	public int getCustomNavigationPathCount() {
		return customNavigationPathCount;
	}


	/**
	 * Gets the Prompts count associated with the universe's data foundation.
	 *
	 * @return the dataFoundationPromptsCount
	 */
	public int getDataFoundationPromptsCount() {
		return dataFoundationPromptsCount;
	}

	/**
	 * Gets the tables count associated with the universe's data foundation.
	 *
	 * @return the dataFoundationTablesCount
	 */
	public int getDataFoundationTablesCount() {
		return dataFoundationTablesCount;
	}

	/**
	 * Gets the alias tables count associated with the universe's data
	 * foundation.
	 *
	 * @return the dataFoundationAliasTablesCount
	 */
	public int getDataFoundationAliasTablesCount() {
		return dataFoundationAliasTablesCount;
	}

	/**
	 * Gets the derived tables count associated with the universe's data
	 * foundation.
	 *
	 * @return the dataFoundationDerivedTablesCount
	 */
	public int getDataFoundationDerivedTablesCount() {
		return dataFoundationDerivedTablesCount;
	}

	/**
	 * Gets the SQL tables count associated with the universe's data foundation.
	 *
	 * @return the dataFoundationSQLTablesCount
	 */
	public int getDataFoundationSQLTablesCount() {
		return dataFoundationSQLTablesCount;
	}

	/**
	 * Gets the joins count associated with the universe's data foundation.
	 *
	 * @return the dataFoundationJoinsCount
	 */
	public int getDataFoundationJoinsCount() {
		return dataFoundationJoinsCount;
	}

	/**
	 * Gets the contexts count associated with the universe's data foundation.
	 *
	 * @return the dataFoundationContextsCount
	 */
	public int getDataFoundationContextsCount() {
		return dataFoundationContextsCount;
	}

	/**
	 * Gets the views count associated with the universe's data foundation.
	 *
	 * @return the dataFoundationViewsCount
	 */
	public int getDataFoundationViewsCount() {
		return dataFoundationViewsCount;
	}

	/**
	 * Gets the federated tables count associated with the universe's data
	 * foundation.
	 *
	 * @return the dataFoundationFederatedTablesCount
	 */
	public int getDataFoundationFederatedTablesCount() {
		return dataFoundationFederatedTablesCount;
	}

	/**
	 * Gets the perspectives count for the universe.
	 *
	 * @return the perspectivesCount
	 */
	public int getPerspectivesCount() {
		return perspectivesCount;
	}

	/**
	 * Gets the queries count for the universe.
	 *
	 * @return the queriesCount
	 */
	public int getQueriesCount() {
		return queriesCount;
	}

	/**
	 * Gets the statistics for a universe as properties.
	 *
	 * @return the universe statistics
	 */
	public List<Property> getProperties() {
		// Rows are added in a fixed order: common universe counts first, then either the OLAP
		// counts or the relational data foundation counts. The OLAP check comes first, so only one
		// branch ever contributes. Business item and business object counts are never added here.
		List<Property> properties = new ArrayList<>();

		// Both categories are localized class names. Universe-level rows use the first and data
		// foundation rows the second. Data foundation LOVs and prompts reuse the same message keys
		// as the universe ones and are told apart only by this category.
		final String BL_CATEGORY = NamingHelper.getLocalizedClass(Universe.class);
		final String DF_CATEGORY = NamingHelper.getLocalizedClass(DataFoundation.class);

		// Put folders
		properties.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_FOLDERS"), String.valueOf(foldersCount)));

		// Put perspectives
		properties.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_PERSPECTIVES"), String.valueOf(perspectivesCount)));

		// Put dimensions
		properties.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_DIMENSIONS"), String.valueOf(dimensionsCount)));

		// Put attributes
		properties.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_ATTRIBUTES"), String.valueOf(attributesCount)));

		// Put measures
		properties.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_MEASURES"), String.valueOf(measuresCount)));
		
		// Put filters
		properties.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_FILTERS"), String.valueOf(filtersCount)));

		// Put queries
		properties.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_QUERIES"), String.valueOf(queriesCount)));

		// Put LOVs
		properties.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_LOVS"), String.valueOf(universeLovsCount)));

		// Put prompts
		properties.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_PROMPTS"), String.valueOf(universePromptsCount)));

		// Put custom navigation paths
		properties.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_NAVIGATION_PATHS"), String.valueOf(customNavigationPathCount)));

		// OLAP or Relational statistics... per type
		if (UniverseHelper.isOlapUniverse(universe)) {
			// Put analysis dimensions
			properties.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_ANALYSIS_DIMENSIONS"), String.valueOf(analysisDimensionsCount)));

			// put hierarchies
			properties.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_HIERARCHIES"), String.valueOf(hierarchiesCount)));

			// put levels
			properties.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_LEVELS"), String.valueOf(levelsCount)));

			// put named sets
			properties.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_NAMED_SETS"), String.valueOf(namedSetsCount)));

			// put calculated members
			properties.add(new Property(BL_CATEGORY, Messages.getString("NAMING_HELPER_NAME_CALCULATED_MEMBERS"), String.valueOf(calculatedMembersCount)));
		} else if (UniverseHelper.isRelationalUniverse(universe)) {
			// put data foundation LOVs
			properties.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_NAME_LOVS"), String.valueOf(dataFoundationLovsCount)));

			// put data foundation prompts
			properties.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_NAME_PROMPTS"), String.valueOf(dataFoundationPromptsCount)));

			// put data foundation tables
			properties.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_TABLES"), String.valueOf(dataFoundationTablesCount)));

			// put data foundation alias tables
			properties.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_ALIAS_TABLES"), String.valueOf(dataFoundationAliasTablesCount)));

			// put data foundation derived tables
			properties.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_DERIVED_TABLES"), String.valueOf(dataFoundationDerivedTablesCount)));

			// put data foundation SQL tables
			properties.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_SQL_TABLES"), String.valueOf(dataFoundationSQLTablesCount)));

			// put data foundation joins
			properties.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_JOINS"), String.valueOf(dataFoundationJoinsCount)));

			// put data foundation contexts
			properties.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_CONTEXTS"), String.valueOf(dataFoundationContextsCount)));

			// put data foundation views
			properties.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_VIEWS"), String.valueOf(dataFoundationViewsCount)));

			// put federated tables if any
			DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
			// The federated tables row appears only for a data foundation that is a data
			// federator, so the number of rows in this branch varies. Its count is still computed
			// in the constructor for every relational universe.
			if (dataFoundation != null && dataFoundation.isDataFederator()) {
				properties.add(new Property(DF_CATEGORY, Messages.getString("NAMING_HELPER_FEDERATED_TABLES"), String.valueOf(dataFoundationFederatedTablesCount)));
			}

			// put total
			final int sumDFObjects = dataFoundationLovsCount + dataFoundationPromptsCount + dataFoundationTablesCount + dataFoundationJoinsCount + dataFoundationContextsCount + dataFoundationViewsCount;
			// The total adds only LOVs, prompts, tables, joins, contexts and views. Alias,
			// derived, SQL and federated table counts are listed above but left out of the sum.
			// The views count already excludes the default view, so 2 LOVs, 1 prompt, 10 tables, 8
			// joins, 1 context and 0 extra views give 22. The label is the fixed string "TOTAL"
			// rather than a message lookup like the other rows.
			properties.add(new Property(DF_CATEGORY, "TOTAL", String.valueOf(sumDFObjects)));
		}

		return properties;
	}
}
