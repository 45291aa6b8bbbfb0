/*
 * Translates an authoring model of federation views, mapping views and proxy tables into a
 * consumption-model FederationLayer whose views carry SQL definitions. The entry points either
 * take a schema's view list directly or collect the view graph below one root with
 * constructAuthoringViewList, then call constructConsumptionModel. That method makes two passes
 * over shared lookup maps. The first pass creates consumption views and columns, caches a plain
 * SELECT per view or table, and builds each mapping view's FROM/JOIN, WHERE and GROUP BY through
 * proxyTableConversion and buildJoinSQLFragment. The second pass links contributors and gives each
 * federation view a UNION ALL definition.
 */
package com.sap.datafederator.publisher.impl;

import com.sap.datafederator.consumption.Column;
import com.sap.datafederator.consumption.ConsumptionFactory;
import com.sap.datafederator.consumption.DataSource;
import com.sap.datafederator.consumption.FederationLayer;
import com.sap.datafederator.consumption.Table;
import com.sap.datafederator.designerV3.model.TargetSchema;
import com.sap.datafederator.designerV3.model.Type;
import com.sap.datafederator.designerV3.model.basetable.BaseTableColumn;
import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.SourceTable;
import com.sap.datafederator.designerV3.model.basetable.view.FederationView;
import com.sap.datafederator.designerV3.model.basetable.view.MappingInput;
import com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias;
import com.sap.datafederator.designerV3.model.basetable.view.MappingView;
import com.sap.datafederator.designerV3.model.basetable.view.PostFilter;
import com.sap.datafederator.designerV3.model.basetable.view.PreFilter;
import com.sap.datafederator.designerV3.model.basetable.view.ProxyTable;
import com.sap.datafederator.designerV3.model.basetable.view.View;
import com.sap.datafederator.designerV3.model.basetable.view.ViewColumn;
import com.sap.datafederator.designerV3.model.context.TableViewContext;
import com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula;
import com.sap.datafederator.publisher.Publisher;
import com.sap.datafederator.publisher.PublisherException;
import com.sap.datafederator.publisher.util.DataTypeMapping;
import com.sap.datafederator.publisher.util.PublisherHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/**
 * Publisher implementation with no instance state; every call builds its own maps, and only the
 * static factory is shared.
 */
public class PublisherImpl implements Publisher {

	private static final String SELECT = "SELECT";
	/**
	 * Used with replaceFirst to turn a cached plain SELECT into a DISTINCT subquery, so "SELECT a
	 * FROM t" becomes "SELECT DISTINCT a FROM t".
	 */
	private static final String SELECT_DISTINCT = SELECT + " DISTINCT";
	private static final String FROM = "FROM";
	private static final String WHERE = "WHERE";
	public static final String GROUP_BY = "GROUP BY";
	private static final String AND = "AND";
	private static final String SPACE = " ";
	private static final String COMMA = ",";
	private static final String EMPTY = "";
	public static final String OPEN_PARENTHESIS = "(";
	public static final String CLOSE_PARENTHESIS = ")";
	public static final String ALIAS_DEFINER = "AS";
	public static final String NULL = "NULL";
	private static final String INNER_JOIN = "INNER JOIN";
	private static final String LEFT_OUTER_JOIN = "LEFT OUTER JOIN";
	private static final String ON = "ON";
	private static final String UNION_ALL = "UNION ALL";

	/**
	 * Every consumption object (layer, view, column, data source, table) is created through this
	 * single factory instance.
	 */
	private static ConsumptionFactory factory = ConsumptionFactory.eINSTANCE;

	/**
	 * Protected, so instances can only be created from this package or from subclasses.
	 */
	protected PublisherImpl() {
		super();
	}

	@Override
	public FederationLayer getFederationLayer(TargetSchema authoringModel) throws PublisherException {

		// Uses the schema's view list as given, with no traversal, so every contributor a view
		// needs must already be in that list; a null schema throws NullPointerException here.
		return constructConsumptionModel(authoringModel.getViews());
	}

	@Override
	public FederationLayer getFederationLayer(FederationView view) throws PublisherException {
		// FederationView and ProxyTable both go through the same graph collection, rooted at the
		// given view.
		return getInternalFederationLayer(view);
	}

	@Override
	public FederationLayer getFederationLayer(ProxyTable view) throws PublisherException {
		return getInternalFederationLayer(view);
	}

	/**
	 * Depth-first walk that puts the root first and then its inputs, each before its own inputs.
	 * Proxy-table inputs and inactive mapping views are not descended into. The root is added
	 * whatever its type. Example: F with inputs M1 (input proxy P) and M2 gives [F, M1, M2].
	 */
	private void constructAuthoringViewList(View<?> authoringView, EList<View<?>> authoringViewContributorList) {
		if (!authoringViewContributorList.contains(authoringView)) {
			authoringViewContributorList.add(authoringView);
		}
		// Raw iterator over the in-views; each element is cast back to View<?>.
		Iterator iterator = authoringView.getInViews().iterator();
		while (iterator.hasNext()) {
			View<?> authoringViewContributor = (View<?>) iterator.next();
			// ignore proxytables        
			if (!(authoringViewContributor instanceof ProxyTable)) {
				if (!(authoringViewContributor instanceof MappingView)
						|| ((MappingView) authoringViewContributor).isActive()) {
					constructAuthoringViewList(authoringViewContributor, authoringViewContributorList);
				}
			}
		}
	}

	/*
	 * The list of authoring views needs to be sorted accordingly. The caller (=
	 * root analytic view) would be the first element in the list, source views
	 * follow after that. Sources of source views follow after that etc.
	 */
	private FederationLayer constructConsumptionModel(EList<View<?>> authoringViewList) throws PublisherException {
		// A null list yields a null layer; an empty list yields an empty FederationLayer.
		if (authoringViewList == null) {
			return null;
		}

		// build the federation layer aka the consumption model
		FederationLayer consumptionModel = factory.createFederationLayer();

		// Data sources keyed by catalog (the source id), so tables from the same catalog share one
		// DataSource.
		Map<String, DataSource> mapDataSources = new HashMap<String, DataSource>();
		// Consumption tables keyed by fully qualified table name, so a table read by several
		// proxies is created once.
		Map<String, Table> mapConsumptionTables = new HashMap<String, Table>();

		// Authoring view to consumption view; the second pass resolves contributors through this
		// map, so each contributor must itself have been in the input list.
		Map<View<?>, com.sap.datafederator.consumption.View> mapViews = new HashMap<View<?>, com.sap.datafederator.consumption.View>();
		// Qualified view or table name to a plain "SELECT cols FROM name"; reused for DISTINCT
		// subqueries and for UNION ALL members.
		Map<String, String> mapSQLSelect = new HashMap<String, String>();
		// Non-proxy contributors of each view, kept for linking in the second pass.
		Map<View<?>, List<View<?>>> mapAuthoringViewContributors = new HashMap<View<?>, List<View<?>>>();
		// Absolute names given to contributors of federation views; the second pass renames those
		// consumption views and looks up their cached SELECT with this name.
		Map<View<?>, String> authoringViewNameMap = new HashMap<View<?>, String>();
		for (View<?> authoringView : authoringViewList) {
			if (authoringView instanceof ProxyTable) {
				// ignore proxy tables in this context
				continue;
			}

			String viewName = authoringView.getName();
			com.sap.datafederator.consumption.View consumptionView = factory.createView();
			consumptionView.setName(viewName);
			consumptionView.setDescription(authoringView.getDescription());

			// Only federation views can be visible; every other kind is published hidden.
			if (authoringView instanceof FederationView) {
				consumptionView.setIsVisible(((FederationView) authoringView).isVisible());
			} else {
				consumptionView.setIsVisible(false);
			}

			String qualifiedViewName = PublisherHelper.getQualifiedViewName(viewName);
			mapViews.put(authoringView, consumptionView);

			// iterate over columns of view - gather info required for creating SQL SELECT statement (later used in context of federated view or table usage)
			// the list of columns in same order as the column definitions
			String sqlColumns = EMPTY;
			String sqlAllColumnSelection = EMPTY;
			// for group by
			String sqlGroupBy = EMPTY;
			boolean containsGroupBy = false;
			int countColumns = 0;
			// Despite its name, this collects the formulas that contain no aggregate function;
			// they become the GROUP BY list.
			List<String> aggregateColumns = new ArrayList<String>();
			// in case of mapping view no type propagation of authoring view through rest of stack, when necessary automated type conversions are added
			for (ViewColumn viewColumn : authoringView.getColumns()) {
				consumptionView.getColumns().add(translateAuthoringViewColumn(viewColumn));

				String qualifiedColumnName = PublisherHelper.getQualifiedColumnName(viewColumn.getName());
				// Comma goes before every column except the first.
				if (countColumns > 0) {
					sqlColumns += COMMA + SPACE;
					sqlAllColumnSelection += COMMA + SPACE;
				}
				countColumns++;
				sqlAllColumnSelection += qualifiedColumnName;
				// Federation views select bare column names; their real definition is the union
				// built in the second pass.
				if (authoringView instanceof FederationView) {
					sqlColumns += qualifiedColumnName;
					continue;
				}

				// for mapping views
				// gather additional info where necessary 
				String formula = null;
				if (viewColumn.getFormula() != null) {
					formula = viewColumn.getFormula().getFormula();
				}

				Type type = viewColumn.getType();

				// Picks the conversion function from the column's declared type; an unmatched type
				// falls back to toString.
				String function = EMPTY;
				if (type.equals(Type.STRING)) {
					function = "toString";
				} else if (type.equals(Type.DATE)) {
					function = "toDate";
				} else if (type.equals(Type.BOOLEAN)) {
					function = "toBoolean";
				} else if (type.equals(Type.DECIMAL)) {
					function = "toDecimal";
				} else if (type.equals(Type.DOUBLE)) {
					function = "toDouble";
				} else if (type.equals(Type.INTEGER)) {
					function = "toInteger";
				} else if (type.equals(Type.NULL)) {
					function = "toNull";
				} else if (type.equals(Type.TIME)) {
					function = "toTime";
				} else if (type.equals(Type.TIMESTAMP)) {
					function = "toTimestamp";
				} else {
					function = "toString";
				}

				// Three cases, with type DECIMAL: formula of another inferred type gives
				// "toDecimal(formula) AS col"; same type gives "formula AS col"; no or empty
				// formula gives "toDecimal(NULL) AS col".
				if (formula != null && formula.length() > 0) {
					Type formulaType = PublisherHelper.getMappingFormulaDataType(viewColumn);
					if (formulaType != type) {
						sqlColumns += function + OPEN_PARENTHESIS + formula + CLOSE_PARENTHESIS + SPACE + ALIAS_DEFINER
								+ SPACE + qualifiedColumnName;
					} else {
						sqlColumns += formula + SPACE + ALIAS_DEFINER + SPACE + qualifiedColumnName;
					}
					// A formula that has an aggregate makes the view a grouping candidate; any
					// other formula is a grouping key.
					if (PublisherHelper.containsAggregateFunction(formula)) {
						containsGroupBy = true;
					} else {
						aggregateColumns.add(formula);
					}
				} else {
					sqlColumns += function + OPEN_PARENTHESIS + NULL + CLOSE_PARENTHESIS + SPACE + ALIAS_DEFINER + SPACE
							+ qualifiedColumnName;
				}
			}

			// When every mapped formula is aggregated there are no keys, so no GROUP BY is
			// emitted. Example: sum(x) and count(y) give none; sum(x) and a.k give " GROUP BY
			// a.k".
			if (containsGroupBy && aggregateColumns.size() == 0) {
				containsGroupBy = false;
			}

			if (containsGroupBy) {
				sqlGroupBy = SPACE + GROUP_BY + SPACE;
				int count = 0;
				for (String columnName : aggregateColumns) {
					if (count > 0) {
						sqlGroupBy += COMMA + SPACE;
					}
					sqlGroupBy += columnName;
					count++;
				}
			}
			//  create a view field list from all columns defined in the view 
			if (!mapSQLSelect.containsKey(qualifiedViewName)) {
				String sqlAllFieldSelection = SELECT + SPACE + sqlAllColumnSelection + SPACE + FROM + SPACE
						+ qualifiedViewName;
				mapSQLSelect.put(qualifiedViewName, sqlAllFieldSelection);

			}
			// handle sources for view -------
			List<View<?>> authoringViewContributorList = new ArrayList<View<?>>();
			// used for mapping view only
			Map<MappingInputAlias, String> mappingInputAliasSQLFragmentMap = new HashMap<MappingInputAlias, String>();

			// Each active input yields a FROM fragment of the form "source [alias]", kept per
			// MappingInputAlias for mapping views.
			for (String inViewName : authoringView.getInViewNames()) {
				String qualifiedViewAlias;
				View<?> authoringViewContributor = authoringView.getInView(inViewName);

				// skip inactive mapping views
				if (authoringViewContributor instanceof MappingView && !((MappingView) authoringViewContributor).isActive()) {
					continue;
				}

				String contributorName = EMPTY;
				// qualifiedViewAlias is used in from clause, either just the contributor name or an alias for the contributor name
				// alias would be used in case of mapping view
				qualifiedViewAlias = PublisherHelper.getQualifiedViewName(inViewName);

				if (authoringViewContributor instanceof ProxyTable) {
					ProxyTable proxyTable = (ProxyTable) authoringViewContributor;
					// Proxy-table inputs are assumed to belong to a mapping view; with any other
					// parent the cast throws ClassCastException.
					MappingView parentView = (MappingView) authoringView;
					MappingInputAlias assoc = parentView.getMappingInputAlias(inViewName);

					boolean isDistinct = assoc.isDistinct();
					// Registers the data source and table, links the table to this view and
					// returns either the qualified table name or a DISTINCT subquery.
					contributorName = proxyTableConversion(consumptionModel, mapDataSources, mapConsumptionTables, mapSQLSelect,
							consumptionView, isDistinct, proxyTable);

				} else {

					String contributorViewName = authoringViewContributor.getName();
					if (authoringView instanceof FederationView) {
						// Under a federation view the contributor gets an absolute name derived
						// from the parent's name, recorded for the second pass.
						contributorViewName = PublisherHelper.getAbsoluteMappingViewName(authoringView.getName(),
								contributorViewName);
						authoringViewNameMap.put(authoringViewContributor, contributorViewName);
					}

					contributorViewName = PublisherHelper.getQualifiedViewName(contributorViewName);

					// Caches the contributor's plain SELECT over its declared columns, under the
					// possibly absolute qualified name.
					if (!mapSQLSelect.containsKey(contributorViewName)) {
						String sqlViewColumns = EMPTY;
						int countViewColumns = 0;
						for (ViewColumn column : authoringViewContributor.getColumns()) {
							if (countViewColumns > 0) {
								sqlViewColumns += COMMA + SPACE;
							}
							countViewColumns++;

							sqlViewColumns += PublisherHelper.getQualifiedColumnName(column.getName());
						}
						String sqlViewFieldSelection = SELECT + SPACE + sqlViewColumns + SPACE + FROM + SPACE
								+ contributorViewName;
						mapSQLSelect.put(contributorViewName, sqlViewFieldSelection);
					}

					// A distinct input becomes a parenthesised subquery: "SELECT a, b FROM v"
					// turns into "(SELECT DISTINCT a, b FROM v)".
					if (authoringView instanceof MappingView
							&& ((MappingView) authoringView).getMappingInputAlias(inViewName).isDistinct()) {
						contributorName = OPEN_PARENTHESIS
								+ mapSQLSelect.get(contributorViewName).replaceFirst(SELECT, SELECT_DISTINCT) + CLOSE_PARENTHESIS;
					} else {
						contributorName = contributorViewName;
					}

					// Only non-proxy contributors are linked in the second pass; proxy tables were
					// linked as table contributors in proxyTableConversion.
					authoringViewContributorList.add(authoringViewContributor);

				}

				String contribution = contributorName;

				// The alias is appended only when it differs, so a plain input named like its
				// alias stays bare while a subquery becomes "(SELECT DISTINCT ...) alias".
				if (!contributorName.equals(qualifiedViewAlias)) {
					contribution += SPACE + qualifiedViewAlias;
				}

				// needed to create from clause
				if (authoringView instanceof MappingView) {
					mappingInputAliasSQLFragmentMap.put(((MappingView) authoringView).getMappingInputAlias(inViewName),
							contribution);
				}

			}

			// record for later processing 
			mapAuthoringViewContributors.put(authoringView, authoringViewContributorList);

			// let's start building the necessary SQL for the view for possible later usage
			String sqlPostFilter = EMPTY;

			PostFilter postFilter = authoringView.getPostFilter();
			if (postFilter != null) {
				// The post-filter formula is wrapped in parentheses so it can be ANDed with the
				// prefilters without precedence changes.
				sqlPostFilter = OPEN_PARENTHESIS + postFilter.getFormula().getFormula() + CLOSE_PARENTHESIS;
			}

			String sqlFromContributors = EMPTY;

			// Relationships are grouped by kernel status and joined in a fixed order:
			// kernel–kernel as INNER JOIN, then mixed pairs and non-kernel pairs as LEFT OUTER
			// JOIN. The shared used-alias set lets each later group attach to inputs already
			// joined.
			if (authoringView instanceof MappingView) {
				List<SourceRelationshipFormula> coreCoreRelationshipList = new ArrayList<SourceRelationshipFormula>();
				List<SourceRelationshipFormula> coreNonCoreRelationshipList = new ArrayList<SourceRelationshipFormula>();
				List<SourceRelationshipFormula> nonCoreNonCoreRelationshipList = new ArrayList<SourceRelationshipFormula>();

				MappingView mappingView = (MappingView) authoringView;
				for (SourceRelationshipFormula sourceRelationshipFormula : mappingView.getSourceRelationships()) {
					MappingInputAlias iv1 = sourceRelationshipFormula.getLeftMappingInputAlias();
					MappingInputAlias iv2 = sourceRelationshipFormula.getRightMappingInputAlias();

					if (iv1.isKernel() && iv2.isKernel()) {
						// inner join
						coreCoreRelationshipList.add(sourceRelationshipFormula);
					} else if (!iv1.isKernel() && !iv2.isKernel()) {
						// non kernel, iv1 left join iv2
						nonCoreNonCoreRelationshipList.add(sourceRelationshipFormula);
					} else {
						// left outer join
						coreNonCoreRelationshipList.add(sourceRelationshipFormula);
					}
				}

				Set<MappingInputAlias> usedMappingInputAliasSet = new HashSet<MappingInputAlias>();

				if (coreCoreRelationshipList.size() > 0) {
					sqlFromContributors += buildJoinSQLFragment(INNER_JOIN, mappingInputAliasSQLFragmentMap,
							coreCoreRelationshipList, usedMappingInputAliasSet);
				}
				if (coreNonCoreRelationshipList.size() > 0) {
					sqlFromContributors += buildJoinSQLFragment(LEFT_OUTER_JOIN, mappingInputAliasSQLFragmentMap,
							coreNonCoreRelationshipList, usedMappingInputAliasSet);
				}
				if (nonCoreNonCoreRelationshipList.size() > 0) {
					sqlFromContributors += buildJoinSQLFragment(LEFT_OUTER_JOIN, mappingInputAliasSQLFragmentMap,
							nonCoreNonCoreRelationshipList, usedMappingInputAliasSet);
				}

				// only one input: no join needed
				if (mappingInputAliasSQLFragmentMap.size() == 1) {
					sqlFromContributors = mappingInputAliasSQLFragmentMap.entrySet().iterator().next().getValue();
				}

			}

			// Basic definition of view
			String sqlDefinition = SELECT + SPACE + sqlColumns + SPACE + FROM + SPACE + sqlFromContributors;

			// gather required parts for filtering - prefilter + possible post filter
			List<String> sqlWhereFragments = new ArrayList<String>();

			String sqlPreFilter = EMPTY;

			int countPreFilters = 0;
			// Only kernel prefilters go into WHERE; non-kernel prefilters go into the ON clauses
			// built by buildJoinSQLFragment.
			if (authoringView instanceof MappingView) {
				for (MappingInputAlias mappingInputAlias : ((MappingView) authoringView).getInputs()) {
					// only consider kernel prefilters in this context
					if (mappingInputAlias.isKernel()) {
						PreFilter preFilter = mappingInputAlias.getPrefilter();
						// The counter rises only when a prefilter is appended, so AND appears only
						// between non-null prefilters.
						if (countPreFilters > 0 && preFilter != null) {
							sqlPreFilter += SPACE + AND + SPACE;
						}

						if (preFilter != null) {
							sqlPreFilter += OPEN_PARENTHESIS + preFilter.getFormula().getFormula() + CLOSE_PARENTHESIS;
							countPreFilters++;
						}
					}
				}

				if (!EMPTY.equals(sqlPreFilter.trim())) {
					sqlWhereFragments.add(sqlPreFilter);
				}

				if (!EMPTY.equals(sqlPostFilter.trim())) {
					sqlWhereFragments.add(sqlPostFilter);
				}

				int sqlWhereFragmentsSize = sqlWhereFragments.size();

				// add proper WHERE-clause to view if required
				if (sqlWhereFragmentsSize > 0) {
					sqlDefinition += SPACE + WHERE + SPACE;
					int countWhereFragments = 0;
					for (String sqlFragment : sqlWhereFragments) {
						if (countWhereFragments > 0) {
							sqlDefinition += SPACE + AND + SPACE;
						}
						sqlDefinition += sqlFragment;
						countWhereFragments++;
					}
				}

				// add group by if applicable
				if (containsGroupBy) {
					sqlDefinition += sqlGroupBy;
				}

				consumptionView.setDefinition(sqlDefinition);
			}

			else if (authoringView instanceof ProxyTable) {
				consumptionView.setDefinition(sqlDefinition);
			}

			consumptionModel.getViews().add(consumptionView);
		}

		// now connect views
		for (Map.Entry<View<?>, List<View<?>>> entry : mapAuthoringViewContributors.entrySet()) {
			View<?> aView = entry.getKey();
			List<View<?>> contribViewList = entry.getValue();
			com.sap.datafederator.consumption.View cView = mapViews.get(aView);

			String sqlUnion = EMPTY;

			int countContributors = 0;

			boolean isFederationView = false;
			if (aView instanceof FederationView) {
				isFederationView = true;
			}

			// for now check for analytic views or tables as contributors - create (sql) union if applicable
			// analytic views first
			for (View<?> aViewContributor : contribViewList) {
				com.sap.datafederator.consumption.View cViewContributor = mapViews.get(aViewContributor);
				// Every kind of view gets its contributors linked; only federation views also get
				// a union definition.
				cView.getViewContributors().add(cViewContributor);

				if (isFederationView) {
					// build sql fragments for each distinct authoring contributor => to be used in view of consumption model
					String viewName = authoringViewNameMap.get(aViewContributor);

					// The contributor's consumption view was created under its plain name and is
					// renamed here to the absolute name.
					cViewContributor.setName(viewName);

					String qualifiedViewName = PublisherHelper.getQualifiedViewName(viewName);

					// Found under the absolute qualified name cached when the federation view's
					// inputs were processed.
					String sqlFieldSelection = mapSQLSelect.get(qualifiedViewName);

					// Union in view (definition sql statement required currently for similarly
					// defined analytic view contributors)
					if (countContributors > 0) {
						// Contributors are joined by UNION ALL. Example: inputs M1, M2 and table T
						// give "SELECT .. FROM m1 UNION ALL SELECT .. FROM m2 UNION ALL SELECT ..
						// FROM T".
						sqlUnion += SPACE + UNION_ALL + SPACE;
					}

					sqlUnion += sqlFieldSelection;
					countContributors++;
				}
			}

			// table next
			if (isFederationView) {

				// Table contributors follow view contributors in the union; their SELECTs come
				// from proxyTableConversion under the qualified table name.
				for (Table cTableContributor : cView.getTableContributors()) {
					String catalog = cTableContributor.getDataSource().getCatalog();
					String schema = cTableContributor.getSchema();
					String tableName = cTableContributor.getName();
					String qualifiedTableName = PublisherHelper.getQualifiedTableName(catalog, schema, tableName);
					String sqlFieldSelection = mapSQLSelect.get(qualifiedTableName);

					// Union in view (definition sql statement required currently for similarly
					// defined analytic view contributors)
					if (countContributors > 0) {
						sqlUnion += SPACE + UNION_ALL + SPACE;
					}

					sqlUnion += sqlFieldSelection;
					countContributors++;
				}

				// add union as definition of view
				cView.setDefinition(sqlUnion);
			}
		}

		return consumptionModel;
	}

	/**
	 * Creates each data source and table once per model, building the table's columns and its
	 * plain SELECT only on first sight. It links the table to the consuming view and returns the
	 * FROM source name.
	 */
	private String proxyTableConversion(FederationLayer consumptionModel, Map<String, DataSource> mapDataSources,
			Map<String, Table> mapConsumptionTables, Map<String, String> mapSQLSelect,
			com.sap.datafederator.consumption.View consumptionView,
			boolean isDistinct, ProxyTable proxyTable) throws PublisherException {
		// proxy table handling
		SourceTable sourceTable = proxyTable.getTable();

		TableViewContext tableViewContext = sourceTable.getTableViewContext();
		String sourceTableName = tableViewContext.getTableName();
		String sourceTableCatalog = tableViewContext.getDatasourceContext().getSourceId();
		String sourceTableSchema = tableViewContext.getSchemaName();

		String qualifiedTableName = PublisherHelper.getQualifiedTableName(sourceTableCatalog, sourceTableSchema,
				sourceTableName);
		DataSource consumptionDataSource = null;

		// Data sources are reused per catalog, so two tables in one source share a DataSource.
		if (!mapDataSources.containsKey(sourceTableCatalog)) {

			consumptionDataSource = factory.createDataSource();
			consumptionDataSource.setCatalog(sourceTableCatalog);

			consumptionModel.getDataSources().add(consumptionDataSource);
			mapDataSources.put(sourceTableCatalog, consumptionDataSource);
		} else {
			consumptionDataSource = mapDataSources.get(sourceTableCatalog);
		}

		Table consumptionTable = null;
		// On a repeat table the cached columns and SELECT are reused and nothing is rebuilt.
		if (!mapConsumptionTables.containsKey(qualifiedTableName)) {
			consumptionTable = factory.createTable();
			consumptionTable.setSchema(sourceTableSchema);
			consumptionTable.setName(sourceTableName);

			consumptionDataSource.getTables().add(consumptionTable);
			mapConsumptionTables.put(qualifiedTableName, consumptionTable);

			// columns
			String sqlTableColumns = EMPTY;
			int countTableColumns = 0;

			for (BaseTableColumn tableColumn : sourceTable.getColumns()) {
				Column column = translateAuthoringTableColumn(tableColumn);

				consumptionTable.getColumns().add(column);

				if (countTableColumns > 0) {
					sqlTableColumns += COMMA + SPACE;
				}
				countTableColumns++;

				String qualifiedColumnName = PublisherHelper.getQualifiedColumnName(tableColumn.getName());
				sqlTableColumns += qualifiedColumnName;
			}

			String sqlTableFieldSelection = SELECT + SPACE + sqlTableColumns + SPACE + FROM + SPACE + qualifiedTableName;
			mapSQLSelect.put(qualifiedTableName, sqlTableFieldSelection);
		} else {
			consumptionTable = mapConsumptionTables.get(qualifiedTableName);
		}

		// Added on every call, including when the table was already known from another input.
		consumptionView.getTableContributors().add(consumptionTable);

		String contributorName = EMPTY;

		// Distinct inputs read the table through a subquery, e.g. "(SELECT DISTINCT c1, c2 FROM
		// qualifiedTable)"; otherwise the table is named directly.
		if (isDistinct) {
			contributorName = OPEN_PARENTHESIS
					+ mapSQLSelect.get(qualifiedTableName).replaceFirst(SELECT, SELECT_DISTINCT) + CLOSE_PARENTHESIS;
		} else {
			contributorName = qualifiedTableName;
		}
		return contributorName;
	}

	/*
	 * Create the SQL join fragment for the given relationships. The first join
	 * puts a kernel input on the left side; each further relationship is added
	 * once one of its inputs is already joined. Prefilters of non-kernel inputs
	 * are added to the ON clause.
	 */
	private String buildJoinSQLFragment(String joinKind,
			Map<MappingInputAlias, String> mappingInputAliasSQLFragmentMap,
			List<SourceRelationshipFormula> joinRelationshipList, Set<MappingInputAlias> usedMappingInputAliasSet) {
		// Removes the relationships it uses from the list it is given and adds newly joined inputs
		// to the shared set, so the caller's later groups can continue from them.
		String sqlJoinSQLFragment = EMPTY;

		// first join
		if (usedMappingInputAliasSet.isEmpty()) {
			// Only the first non-empty group starts a chain; it takes the first relationship and
			// marks both of its inputs as used.
			SourceRelationshipFormula firstRelationship = joinRelationshipList.remove(0);
			MappingInputAlias iv1 = firstRelationship.getLeftMappingInputAlias();
			usedMappingInputAliasSet.add(iv1);
			MappingInputAlias iv2 = firstRelationship.getRightMappingInputAlias();
			usedMappingInputAliasSet.add(iv2);

			MappingInputAlias left = iv1;
			MappingInputAlias right = iv2;
			// A kernel input is put on the left so an outer join keeps its rows. Example:
			// non-kernel N with kernel K gives "K LEFT OUTER JOIN N ON (f AND (pre))".
			if (iv2.isKernel() && !iv1.isKernel()) {
				left = iv2;
				right = iv1;
			}

			sqlJoinSQLFragment = mappingInputAliasSQLFragmentMap.get(left) + SPACE + joinKind + SPACE
					+ mappingInputAliasSQLFragmentMap.get(right);
			sqlJoinSQLFragment += SPACE + ON + SPACE + OPEN_PARENTHESIS + firstRelationship.getFormula();
			// A non-kernel input's prefilter goes into ON rather than WHERE, so under an outer
			// join it drops rows only of that input, not of the kernel side.
			if (!right.isKernel()) {
				PreFilter preFilter = right.getPrefilter();
				String sqlPreFilter = EMPTY;
				if (preFilter != null) {
					sqlPreFilter += OPEN_PARENTHESIS + preFilter.getFormula().getFormula() + CLOSE_PARENTHESIS;
					sqlJoinSQLFragment += SPACE + AND + SPACE + sqlPreFilter;
				}
			}
			sqlJoinSQLFragment += CLOSE_PARENTHESIS;
		}

		// Each round applies the first relationship that touches a joined input; if none does, the
		// rest stay in the list and produce no SQL.
		while (!joinRelationshipList.isEmpty()) {

			SourceRelationshipFormula relationshipToRemove = null;
			for (SourceRelationshipFormula relationship : joinRelationshipList) {
				MappingInputAlias iv1 = relationship.getLeftMappingInputAlias();
				MappingInputAlias iv2 = relationship.getRightMappingInputAlias();

				// With both inputs already joined, the relationship adds no join text and is only
				// removed.
				if (usedMappingInputAliasSet.contains(iv1) && usedMappingInputAliasSet.contains(iv2)) {
					relationshipToRemove = relationship;
					// no more SQL fragment to add, break
					break;
				}

				// Joins whichever side is not yet joined, with its prefilter in ON when it is not
				// a kernel input.
				if (usedMappingInputAliasSet.contains(iv1) || usedMappingInputAliasSet.contains(iv2)) {
					if (usedMappingInputAliasSet.contains(iv1)) {
						usedMappingInputAliasSet.add(iv2);
						sqlJoinSQLFragment += SPACE + joinKind + SPACE + mappingInputAliasSQLFragmentMap.get(iv2);
						sqlJoinSQLFragment += SPACE + ON + SPACE + OPEN_PARENTHESIS + relationship.getFormula();
						if (!iv2.isKernel()) {
							PreFilter preFilter = iv2.getPrefilter();
							String sqlPreFilter = EMPTY;
							if (preFilter != null) {
								sqlPreFilter += OPEN_PARENTHESIS + preFilter.getFormula().getFormula() + CLOSE_PARENTHESIS;
								sqlJoinSQLFragment += SPACE + AND + SPACE + sqlPreFilter;
							}
						}
						sqlJoinSQLFragment += CLOSE_PARENTHESIS;
					} else {
						usedMappingInputAliasSet.add(iv1);
						sqlJoinSQLFragment += SPACE + joinKind + SPACE + mappingInputAliasSQLFragmentMap.get(iv1);
						sqlJoinSQLFragment += SPACE + ON + SPACE + OPEN_PARENTHESIS + relationship.getFormula();
						if (!iv1.isKernel()) {
							PreFilter preFilter = iv1.getPrefilter();
							String sqlPreFilter = EMPTY;
							if (preFilter != null) {
								sqlPreFilter += OPEN_PARENTHESIS + preFilter.getFormula().getFormula() + CLOSE_PARENTHESIS;
								sqlJoinSQLFragment += SPACE + AND + SPACE + sqlPreFilter;
							}

						}
						sqlJoinSQLFragment += CLOSE_PARENTHESIS;
					}

					relationshipToRemove = relationship;
					break;
				} else {
					// relationship cannot be used at this point
					// pass since other relationships might be usable
					continue;
				}

			}

			// The list shrinks on each successful round, so the loop ends once it is empty or no
			// progress is made.
			if (relationshipToRemove != null) {
				joinRelationshipList.remove(relationshipToRemove);
			} else {
				// no relationship fragment could be added
				return sqlJoinSQLFragment;
			}
		}
		return sqlJoinSQLFragment;
	}

	/**
	 * Copies name, description and input status, and maps the authoring type through
	 * DataTypeMapping. Size and scale are always 0 and every column is nullable.
	 */
	private Column translateAuthoringViewColumn(ViewColumn authoringViewColumn) throws PublisherException {
		String columnName = authoringViewColumn.getName();
		Column column = factory.createColumn();
		column.setName(columnName);

		column.setType(DataTypeMapping.getConsumptionDataType(authoringViewColumn.getType()));

		column.setDescription(authoringViewColumn.getDescription());
		column.setInputStatus(PublisherHelper.getInputColumStatus(authoringViewColumn.getInput()));
		column.setSize(0);
		column.setScale(0);
		// Nullability: Absent in authoring model (nullable assumed)
		column.setIsNullable(true);
		return column;
	}

	/**
	 * Same mapping as for view columns, applied to source table columns.
	 */
	private Column translateAuthoringTableColumn(BaseTableColumn authoringTableColumn) throws PublisherException {
		String columnName = authoringTableColumn.getName();
		Column column = factory.createColumn();
		column.setName(columnName);

		column.setType(DataTypeMapping.getConsumptionDataType(authoringTableColumn.getType()));

		column.setDescription(authoringTableColumn.getDescription());
		column.setInputStatus(PublisherHelper.getInputColumStatus(authoringTableColumn.getInput()));
		column.setSize(0);
		column.setScale(0);
		// Nullability: Absent in authoring model (nullable assumed)
		column.setIsNullable(true);
		return column;
	}

	/**
	 * A null root yields null; otherwise the root's graph is collected into a fresh list, so each
	 * call is independent.
	 */
	private FederationLayer getInternalFederationLayer(MappingInput view) throws PublisherException {
		if (view == null) {
			return null;
		}

		EList<View<?>> authoringViewList = new BasicEList<>();
		constructAuthoringViewList(view, authoringViewList);
		return constructConsumptionModel(authoringViewList);
	}

}
