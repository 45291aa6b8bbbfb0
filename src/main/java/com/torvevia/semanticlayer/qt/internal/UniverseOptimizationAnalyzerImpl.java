/*
 * Analyzes a universe to decide which of its elements can be optimized, producing one
 * OptimizationItem per candidate element. buildOptimizationItems runs four phases in a fixed
 * order. First it collects the candidates. Next it copies each business item's SQL bindings and
 * gathers the tables those bindings reference directly. Then it marks tables not connected to
 * those tables, and joins the graph analyzer did not use, as KO_NEVER_USED. Last it generates SQL
 * for every item still OK_OPTIMIZABLE. The phases share analyzedItems, mapOptimizableItems,
 * allBusinessItems and referencedTables, so each phase depends on state left by the earlier ones.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.semanticlayer.qt.OptimizationItem;
import com.torvevia.semanticlayer.qt.OptimizationItem.QTAnalysisStatus;
import com.torvevia.semanticlayer.qt.ParseExpressionService.ParameterValueType;
import com.torvevia.semanticlayer.qt.ParseExpressionService.ParseExpressionResult;
import com.torvevia.semanticlayer.qt.UniverseOptimizationAnalyzer;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.parsers.QuerySQLDecoder;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;
import com.torvevia.semanticlayer.qt.tools.graph.GraphFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class UniverseOptimizationAnalyzerImpl implements UniverseOptimizationAnalyzer {

	private final Universe universe;
	/**
	 * Taken from the universe in the constructor; the table, join and data foundation
	 * list-of-values collection, the aggregate-aware decoding and the graph analysis all read it.
	 */
	private final DataFoundation dataFoundation;

	/**
	 * Items in collection order; the same objects are the values of mapOptimizableItems, and this
	 * list is what buildOptimizationItems returns.
	 */
	private List<OptimizationItem> analyzedItems;
	/**
	 * Maps each source element (table, join, business item or list of values) to the item created
	 * for it, so later phases can find an item from its model element.
	 */
	private HashMap<Object, OptimizationItem> mapOptimizableItems;
	/**
	 * Filled by referenceAnalyzer from the bindings of every business item; it is the seed set for
	 * the connectivity analysis in invalidateUnreachableTablesAndUnusedJoins.
	 */
	private HashMap<Table, Table> referencedTables;
	/**
	 * Only used here to obtain queryUniverse.
	 */
	private QueryGenerationServiceImpl generationService;
	private final QueryUniverseImpl queryUniverse;
	private final ReferenceAnalyzer referenceAnalyzer;
	/**
	 * Only used to build the AggregateAwareContext for aggregate-aware business items.
	 */
	private final CompatibilityAnalyzerImpl compatibilityAnalyzer;

	// for internal prompt parsing
	private final PromptDictionary promptDictionnary;

	/**
	 * Business objects and filters in collection order; only these items get bindings prepared and
	 * referenced tables added, and each has a map entry because both are added together.
	 */
	private List<BusinessItem> allBusinessItems;

	/**
	 * Turns binding, join, derived table and list-of-values SQL into the SQL stored on the items.
	 */
	private final ParseExpressionServiceImpl parseExpressionService;

	/**
	 * Construction order matters: queryUniverse comes from generationService, and
	 * compatibilityAnalyzer needs referenceAnalyzer, so those lines must stay in this sequence.
	 */
	public UniverseOptimizationAnalyzerImpl(Universe universe, IConnectionSolver connectionSolver) {
		super();
		this.universe = universe;
		dataFoundation = UniverseHelper.getDataFoundation(universe);
		referencedTables = new HashMap<Table, Table>();
		generationService = new QueryGenerationServiceImpl(universe, connectionSolver);
		queryUniverse = generationService.getQueryUniverse();
		promptDictionnary = new PromptDictionary(Locale.getDefault());

		// for internal parsing
		referenceAnalyzer = new ReferenceAnalyzer(queryUniverse, promptDictionnary);
		compatibilityAnalyzer = new CompatibilityAnalyzerImpl(queryUniverse, referenceAnalyzer, Locale.getDefault());

		allBusinessItems = new ArrayList<BusinessItem>();
		mapOptimizableItems = new HashMap<Object, OptimizationItem>();
		analyzedItems = new ArrayList<OptimizationItem>();

		parseExpressionService = new ParseExpressionServiceImpl(queryUniverse.getUniverse(), connectionSolver);
		// Sets the parameter value type once, so every later parse uses the same setting.
		parseExpressionService.setParameterValueType(ParameterValueType.IMADUniverseAcceleration);
	}

	/**
	 * addReferencedTables reads the bindings that prepareAssociatedBindings just stored, and the
	 * invalidation step needs referencedTables complete, so the phases cannot be reordered.
	 */
	@Override
	public List<OptimizationItem> buildOptimizationItems(IEngineProgressMonitor progress) {

		// Collect all optimizable elements.
		collectAllOptimizableItems(progress);

		// Browse all business-items (considered as business-layer root calls)
		// and collect all associated tables.
		for (BusinessItem bi : allBusinessItems) {
			// Cancelling stops this loop but the later phases still run on whatever was gathered.
			if (progress.isCanceled()) {
				break;
			}

			prepareAssociatedBindings(bi, progress);
			progress.notify("Adding referenced tables for " + bi.getBusinessName());
			addReferencedTables(bi);
		}

		// mark all unused tables and joins as never used.
		invalidateUnreachableTablesAndUnusedJoins(progress);

		// Prepare all the SQLs for the optimizable items.
		// For each case there is a dedicated method.
		prepareSqlsForOptimizableItems(progress);

		return analyzedItems;
	}

	/*
	 * Collect all optimizable elements : SQL tables (Views), Joins, business objects,
	 * filters, data foundation list of values and business layer list of values.
	 */
	private void collectAllOptimizableItems(IEngineProgressMonitor progress) {

		// All Views
		List<Table> allTables = dataFoundation.getTables();
		for (Table tbl : allTables) {
			if (progress.isCanceled()) {
				return;
			}

			// Only views and derived tables become items; ordinary tables are skipped here and
			// never get an item.
			if (isView(tbl)) {
				progress.notify("Adding table " + tbl.getBusinessName());
				addOptimizationItem(tbl);
			} else {
				progress.notify("Skipping table " + tbl.getBusinessName());
			}
		}

		// All joins
		List<Join> allUnselectedJoinsAsList = dataFoundation.getJoins();
		// Every join becomes an item; unused ones are marked later in the connectivity phase.
		for (Join currJoin : allUnselectedJoinsAsList) {
			if (progress.isCanceled()) {
				return;
			}
			progress.notify("Adding join " + currJoin.getExpression());
			addOptimizationItem(currJoin);
		}

		// All business objects
		List<BusinessObject> allObjectsAsList = UniverseHelper.getBusinessObjects(universe);
		for (BusinessObject bo : allObjectsAsList) {
			if (progress.isCanceled()) {
				return;
			}

			// Escape PK / FK attributes.
			if (bo instanceof Attribute) {
				Attribute attr = (Attribute) bo;
				if (attr.getType() == AttributeType.PRIMARY_KEY || attr.getType() == AttributeType.FOREIGN_KEY) {
					continue;
				}
			}

			progress.notify("Adding Business Object " + bo.getBusinessName());
			allBusinessItems.add(bo);
			addOptimizationItem(bo);
		}

		// All filters
		List<Filter> allFilters = UniverseHelper.getFilters(universe);
		for (Filter bi : allFilters) {
			if (progress.isCanceled()) {
				return;
			}

			progress.notify("Adding filter " + bi.getBusinessName());
			allBusinessItems.add(bi);
			addOptimizationItem(bi);
		}

		// All lists of values from the foundation
		List<Lov> allLOVs = dataFoundation.getListsOfValues();
		for (Lov lov : allLOVs) {
			if (progress.isCanceled()) {
				return;
			}

			// Only SQL query lists of values are kept because only they carry a query that
			// prepareSqlForLov can turn into SQL.
			if (lov instanceof SQLQueryLov) {
				progress.notify("Adding Data Foundation List of Values " + lov.getBusinessName());
				addOptimizationItem(lov);
			} else {
				progress.notify("Skipping Data Foundation List of Values " + lov.getBusinessName());
			}
		}

		// All lists of values from the business layer
		List<Lov> allLOVsBL = universe.getListsOfValues();
		for (Lov lov : allLOVsBL) {
			if (progress.isCanceled()) {
				return;
			}

			if (lov instanceof SQLQueryLov) {
				progress.notify("Adding Business Layer List of Values " + lov.getBusinessName());
				addOptimizationItem(lov);
			} else {
				progress.notify("Skipping Business Layer List of Values " + lov.getBusinessName());
			}
		}
	}

	/* Check if the specified table is a Derived Table or a table of type VIEW. */
	private boolean isView(Table table) {
		// The type check is an exact, case-sensitive match: an SQLTable of type "VIEW" counts, one
		// of type "view" or with a null type does not, and every DerivedTable counts.
		return table instanceof DerivedTable ||
				(table instanceof SQLTable &&
						((SQLTable) table).getType() != null &&
						((SQLTable) table).getType().equals("VIEW"));
	}

	/* Add the optimization item to the list and the map. */
	private void addOptimizationItem(Object source) {
		OptimizationItem or = new OptimizationItem(source);
		analyzedItems.add(or);
		// Keyed by the source element itself, which is how getOptimizationItem finds the item
		// again.
		mapOptimizableItems.put(source, or);
	}

	/* Find the optimization item created for the specified source element */
	private OptimizationItem getOptimizationItem(Object source) {
		return mapOptimizableItems.get(source);
	}

	/* Get the SQL bindings and clone them for the specified business item. */
	private void prepareAssociatedBindings(BusinessItem bi, IEngineProgressMonitor progress) {
		progress.notify("Adding associated bindings of " + bi.getBusinessName());

		OptimizationItem oi = getOptimizationItem(bi);
		// Clearing first keeps a repeated call from adding the same bindings twice.
		oi.getAssociatedBindings().clear();

		if (!referenceAnalyzer.isAggregateAwareInDownward(bi)) {
			// Works on a deep copy so that checkBinding, which nulls rejected select or where
			// parts, never alters the universe's own binding.
			SQLBinding bindingCopy = EcoreUtil.copy(BindingHelper.getSQLBinding(bi));
			oi.getAssociatedBindings().add(bindingCopy);
		} else { // Made for Aggregate Aware business items. We can manage only one by one: no list
					// input.
			ArrayList<BusinessItem> listItems = new ArrayList<BusinessItem>();
			listItems.add(bi);
			AggregateAwareContext context = new AggregateAwareContext(compatibilityAnalyzer, listItems);
			List<BusinessSQLEncodedExpression> allAwareCombinations = null;
			// Two passes: pass 0 asks for select combinations, pass 1 for where combinations.
			for (int i = 0; i < 2; i++) {
				allAwareCombinations = context.getExpressionsCombinations(
						bi,
						i == 0 ? ReferenceType.OBJECT_SELECT : ReferenceType.OBJECT_WHERE);

				if (allAwareCombinations != null) {
					for (BusinessSQLEncodedExpression awareExpr : allAwareCombinations) {

						SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
						// Every generated binding joins the first binding set of the universe, so
						// this expects at least one binding set to exist.
						BindingSet bindingSet = queryUniverse.getUniverse().getBindingSets().get(0);
						binding.setBindingSet(bindingSet);
						// The combination is copied so that replacing its expression after
						// decoding leaves the context's expression untouched.
						BusinessSQLEncodedExpression copy = EcoreUtil
								.copy(awareExpr);

						// Decode the expression against the data foundation
						QuerySQLDecoder parser = new QuerySQLDecoder(
								queryUniverse, dataFoundation, null, null,
								queryUniverse.getSolver(), Locale.getDefault());

						DecoderResult sqlDecoderResult = parser.decodeExpression(
								copy, BindingHelper.getAwareCalls(binding),
								BindingHelper.getEmbeddedSubSelects(binding), new ArrayList<>());

						copy.setExpression(sqlDecoderResult.getDecodedExpression());

						// Each generated binding carries one side only, the result on the select
						// pass and the filter on the where pass; for example two select
						// combinations and one where combination yield three bindings.
						binding.setResult(i == 0 ? copy : null);
						binding.setFilter(i == 0 ? null : copy);
						oi.getAssociatedBindings().add(binding);
					}
				}
			}
		}

		// Add the PK / FK attributes of a dimension
		if (bi instanceof Dimension) {
			Dimension dim = (Dimension) bi;
			EList<Attribute> allAttr = dim.getAttributes();
			for (Attribute attr : allAttr) {
				if ((attr.getType() == AttributeType.PRIMARY_KEY || attr.getType() == AttributeType.FOREIGN_KEY)) {
					SQLBinding bindingCopy = EcoreUtil.copy(BindingHelper.getSQLBinding(attr));
					oi.getAssociatedBindings().add(bindingCopy);
				}
			}
		}
	}

	/* Add all tables directly referenced by the bindings of the business item to the referenced tables. */
	private void addReferencedTables(BusinessItem bi) {
		OptimizationItem oi = getOptimizationItem(bi);

		// Both the select and where sides of each binding add their tables, so a table used only
		// in a filter is still treated as referenced.
		for (SQLBinding binding : oi.getAssociatedBindings()) {
			referenceAnalyzer.addDirectReferencedTables(binding.getResult(), referencedTables);
			referenceAnalyzer.addDirectReferencedTables(binding.getFilter(), referencedTables);
		}
	}

	/* Check if a single binding can be optimized or not. */
	private QTAnalysisStatus checkBinding(SQLBinding binding) {

		// Both statuses start as OK so that a missing or empty side does not count as a rejection.
		QTAnalysisStatus resultStatus = QTAnalysisStatus.OK_OPTIMIZABLE;
		QTAnalysisStatus whereStatus = QTAnalysisStatus.OK_OPTIMIZABLE;
		int countSuccess = 0;

		// check Select expression
		if (binding.getResult() != null) {
			if (binding.getResult().getExpression().length() > 0) {
				resultStatus = checkExpression(binding, ReferenceType.OBJECT_SELECT);
				if (resultStatus != QTAnalysisStatus.OK_OPTIMIZABLE) {
					// A failing side is removed from the copied binding, so only the passing side
					// is turned into SQL later.
					binding.setResult(null);
				} else {
					countSuccess++;
				}
			}
		}

		// check Where expression
		if (binding.getFilter() != null) {
			if (binding.getFilter().getExpression().length() > 0) {
				whereStatus = checkExpression(binding, ReferenceType.OBJECT_WHERE);
				if (whereStatus != QTAnalysisStatus.OK_OPTIMIZABLE) {
					binding.setFilter(null);
				} else {
					countSuccess++;
				}
			}
		}

		// A failure is returned only when no non-empty side passed, and the select status wins;
		// for example a select rejected with KO_AGGREGATION and an empty where returns
		// KO_AGGREGATION, while a rejected select with a passing where returns OK with the result
		// nulled. A binding with both sides empty also returns OK.
		if (countSuccess == 0) {
			return resultStatus != QTAnalysisStatus.OK_OPTIMIZABLE ? resultStatus : whereStatus;
		} else {
			return QTAnalysisStatus.OK_OPTIMIZABLE;
		}
	}

	/* Check if a select/where expression can be optimized or not. */
	private QTAnalysisStatus checkExpression(SQLBinding binding, ReferenceType type) {
		// Filled during expansion with every table the expanded SQL touches; more than one table
		// rejects the expression.
		HashMap<Table, Table> tables = new HashMap<Table, Table>();
		String sql = referenceAnalyzer.getExpandedSqlOfBinding(binding, type, null, tables);

		if (tables.size() > 1) {
			return QTAnalysisStatus.KO_MULTI_TABLES;
		}

		// Aggregation and simple-column checks apply to select expressions only; a where
		// expression is judged on its table count alone.
		if (type == ReferenceType.OBJECT_SELECT) {
			if (referenceAnalyzer.containsGroupFunction(sql)) {
				return QTAnalysisStatus.KO_AGGREGATION;
			}

			BusinessSQLEncodedExpression bselect = binding.getResult();
			if (bselect == null) {
				return QTAnalysisStatus.KO_INVALID_DEFINITION;
			}
			// A select made of one reference to a plain column of a non-view table is rejected as
			// KO_SIMPLE_COLUMN, while calculated columns and columns of views or derived tables
			// pass.
			if (bselect.getParsedParts().size() == 1) {
				if (bselect.getParsedParts().get(0) instanceof ParsedReferencePart) {
					ParsedReferencePart selectExprPart = (ParsedReferencePart) bselect.getParsedParts().get(0);
					switch (selectExprPart.getReferenceType()) {
						case COLUMN_AND_TABLE:
						case COLUMN_WITHOUT_TABLE:
							Object ref = ((ParsedReferencePart) bselect.getParsedParts().get(0)).getReferencedObject();
							if (ref instanceof Column) {
								Column selectColumn = (Column) ref;
								if (!(selectColumn instanceof CalculatedColumn) &&
										!isView(selectColumn.getTable())) {
									return QTAnalysisStatus.KO_SIMPLE_COLUMN;
								}
							}
							break;
						default:
					}
				}
			}
		}

		return QTAnalysisStatus.OK_OPTIMIZABLE;
	}

	/*
	 * Mark the tables that are not connected to any referenced table, and the joins
	 * that are not used, as never used. Use the built-in graph analyzer for this.
	 */
	private void invalidateUnreachableTablesAndUnusedJoins(IEngineProgressMonitor progress) {
		GraphAnalyser analyser = null;
		if (dataFoundation != null) {
			analyser = GraphFactory.newGraphAnalyser(dataFoundation);
		}

		// Filled by the analyser with the joins it walks while connecting the referenced tables.
		Map<Join, Join> alreadyParsedJoins = new HashMap<Join, Join>();
		// Holds the tables connected to the referenced tables; a table missing from it is
		// unreachable from any business item.
		Map<Table, Table> allRelevantTables = analyser.getConnectedTablesAndUsedJoins(referencedTables,
				alreadyParsedJoins);

		int current = 1;
		int total = analyzedItems.size();
		for (OptimizationItem item : analyzedItems) {
			if (progress.isCanceled()) {
				break;
			}

			Object ref = item.getSource();
			progress.notify(String.format("Filtering out irrelevant elements: %d/%d", current++, total));
			// Only tables and joins can be marked here; business items and lists of values keep
			// their status.
			if (ref instanceof Table) {
				Object inReachableTables = allRelevantTables.get(ref);
				if (inReachableTables == null) {
					item.setQtStatus(QTAnalysisStatus.KO_NEVER_USED);
				}
			} else if (ref instanceof Join) {
				Object inParsedExpressions = alreadyParsedJoins.get(ref);
				if (inParsedExpressions == null) {
					item.setQtStatus(QTAnalysisStatus.KO_NEVER_USED);
				}
			}
		}
	}

	/* Prepare all the SQLs for the optimizable items related to the source element. */
	private void prepareSqlsForOptimizableItems(IEngineProgressMonitor progress) {
		for (OptimizationItem oi : analyzedItems) {
			if (progress.isCanceled()) {
				break;
			}

			Object ref = oi.getSource();
			// Items already rejected, including those marked never used, get no SQL.
			if (oi.getQtStatus() != QTAnalysisStatus.OK_OPTIMIZABLE) {
				continue;
			}

			if (ref instanceof Table) {
				progress.notify("Preparing SQL for table " + ((Table) ref).getBusinessName());
				prepareSqlForTable((Table) ref, oi);
			} else if (ref instanceof Join) {
				progress.notify("Preparing SQL for join " + ((Join) ref).getExpression());
				prepareSqlForJoin((Join) ref, oi);
			} else if (ref instanceof BusinessItem) {
				progress.notify("Preparing SQL for Business Item " + ((BusinessItem) ref).getBusinessName());
				prepareSqlsForBusinessItem((BusinessItem) ref, oi);
			} else if (ref instanceof SQLQueryLov) {
				progress.notify("Preparing SQL for List of Values " + ((SQLQueryLov) ref).getBusinessName());
				prepareSqlForLov((SQLQueryLov) ref, oi);
			} else {
				progress.notify("...");
			}
		}
	}

	private void prepareSqlForTable(Table table, OptimizationItem oi) {
		// Only derived tables get SQL; a view SQLTable gets none and keeps its status.
		if (table instanceof DerivedTable) {
			try {
				String sql = parseExpressionService.getDerivedTableParseSQL(null, (((DerivedTable) table)
						.getExpression()));
				oi.addSQL(sql);
			} catch (Exception e) {
				oi.setQtStatus(QTAnalysisStatus.KO_INVALID_DEFINITION);
			}
		} else {
			// no need to parse SQL for basic SQLTables
		}
	}

	private void prepareSqlForJoin(Join join, OptimizationItem oi) {
		try {
			String sql = parseExpressionService.getJoinParseSQL(join.getExpression());
			oi.addSQL(sql);
		} catch (Exception e) {
			oi.setQtStatus(QTAnalysisStatus.KO_INVALID_DEFINITION);
		}

	}

	private void prepareSqlForSelectEquivalent(BusinessSQLEncodedExpression selectExpr, OptimizationItem oi) {
		try {
			// The select is converted with a group-by; a parse failure is ignored, so unlike the
			// where case it does not change the item's status.
			String sql = parseExpressionService.getSelectParseSQLWithGroupBy(selectExpr.getExpression());
			if ((sql != null) && (sql.length() > 0)) {
				oi.addSQL(sql);
			}
		} catch (Exception e) {
			// just skip
		}
	}

	private void prepareSqlForWhereEquivalent(BusinessSQLEncodedExpression whereExpr, OptimizationItem oi) {
		try {
			List<ParseExpressionResult> whereParseResults = parseExpressionService.getWhereParseSQL(whereExpr
					.getExpression());

			// A where expression may yield several scripts; each non-empty one is added
			// separately.
			for (ParseExpressionResult parse : whereParseResults) {
				if ((parse.getScript() != null) && (parse.getScript().length() > 0)) {
					oi.addSQL(parse.getScript());
				}
			}
		} catch (Exception e) {
			// A failing where expression marks the item invalid even if other bindings still add
			// SQL, and the final check only ever sets the status, never restores it.
			oi.setQtStatus(QTAnalysisStatus.KO_INVALID_DEFINITION);
		}
	}

	private void prepareSqlForLov(SQLQueryLov qlov, OptimizationItem oi) {
		// A null query result means the list-of-values query could not be prepared, and the item
		// is rejected.
		String sql = getExecutableSql(qlov.getQuery());
		if (sql == null) {
			oi.setQtStatus(QTAnalysisStatus.KO_INVALID_DEFINITION);
			return;
		}
		oi.addSQL(sql);
	}

	private String getExecutableSql(String sql) {
		try {
			// Any exception is mapped to null so prepareSqlForLov can treat every failure alike.
			return parseExpressionService.getScriptWithAnswers(null, sql);
		} catch (Exception e) {
			return null;
		}
	}

	private void prepareSqlsForBusinessItem(BusinessItem bi, OptimizationItem oi) {

		// remove the bindings that cannot be optimized
		List<QTAnalysisStatus> rejectReasons = new ArrayList<QTAnalysisStatus>();
		// The index steps back after a removal so the next binding is not skipped; with bindings A
		// and B and A rejected, A is removed, i goes back to -1 and then 0 checks B.
		for (int i = 0; i < oi.getAssociatedBindings().size(); i++) {
			SQLBinding binding = oi.getAssociatedBindings().get(i);
			QTAnalysisStatus qtAnalysisStatus = checkBinding(binding);
			if (qtAnalysisStatus != QTAnalysisStatus.OK_OPTIMIZABLE) {
				rejectReasons.add(qtAnalysisStatus);
				oi.getAssociatedBindings().remove(i);
				i--;
			}
		}

		if ((oi.getAssociatedBindings() == null) ||
				(oi.getAssociatedBindings().size() == 0)) {
			// The first rejection reason is reported; KO_INVALID_DEFINITION covers an item that
			// had no bindings at all, such as an aggregate-aware item with no combinations.
			oi.setQtStatus(rejectReasons.isEmpty() ? QTAnalysisStatus.KO_INVALID_DEFINITION : rejectReasons.get(0));
			return;
		}

		// translate all binding-SQL to external SQL
		for (SQLBinding binding : oi.getAssociatedBindings()) {
			// Only sides that survived checkBinding remain non-null here, so rejected parts
			// produce no SQL.
			if (binding.getResult() != null) {
				if (binding.getResult().getExpression().length() > 0) {
					prepareSqlForSelectEquivalent(binding.getResult(), oi);
				}
			}
			if (binding.getFilter() != null) {
				if (binding.getFilter().getExpression().length() > 0) {
					prepareSqlForWhereEquivalent(binding.getFilter(), oi);
				}
			}

		}

		// Checked after all bindings: when no SQL has been collected, the item is marked
		// KO_INVALID_DEFINITION.
		if ((oi.getOptimizableSQLs() == null) || (oi.getOptimizableSQLs().size() == 0)) {
			oi.setQtStatus(QTAnalysisStatus.KO_INVALID_DEFINITION);
		}
	}
}
