package com.torvevia.semanticlayer.qt.aggregateaware;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.semanticlayer.qt.helpers.ValidationStream;
import com.torvevia.semanticlayer.qt.internal.CompatibilityAnalyzerImpl;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.adapter.QuerySpecAdapter;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.sql.enums.internal.AggregateAwareStatus;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Class <b>AggregateAwareContext</b>
 * 
 * Contains the aggregate aware items and the calls evaluated for the SQL
 * generation. Controls the call tree to select the aware parts included in the
 * calls used in the SQL statements.
 * 
 */
public class AggregateAwareContext {

	private AggregateAwareStatus status = AggregateAwareStatus.NO_ERROR;
	/** list of items submitted for SQL generation **/
	private final ArrayList<BusinessItem> items = new ArrayList<BusinessItem>();
	/** list of the full aware items extracted **/
	private final List<BusinessItem> awareItems;
	/** list of the full aware items calls evaluated **/
	private final List<AggregateAwareFunction> awareCalls;
	/** list of the common tables in the aware calls **/
	private final List<AggregateAwareIntersection> intersectCalls;

	/** Analyser instance used by the generation of the SQL **/
	private final CompatibilityAnalyzerImpl compatibilityAnalyzer;
	private final ReferenceAnalyzer referenceAnalyzer;
	private boolean trace = true;
	private final QueryUniverseImpl queryUniverse;

	/**
	 * Create a new aggregate aware context
	 **/
	public AggregateAwareContext(final CompatibilityAnalyzerImpl compatibilityAnalyzer, final ArrayList<BusinessItem> Items) {

		awareItems = new ArrayList<BusinessItem>();
		awareCalls = new ArrayList<AggregateAwareFunction>();
		intersectCalls = new ArrayList<AggregateAwareIntersection>();

		this.compatibilityAnalyzer = compatibilityAnalyzer;
		referenceAnalyzer = compatibilityAnalyzer.getReferenceAnalyzer();
		queryUniverse = (QueryUniverseImpl) referenceAnalyzer.getQueryUniverse();
		// The items are copied into this context's own list, so later removals do not affect the
		// caller's list.
		items.addAll(Items);

	}

	/** Returns true if no error was seen during the process. **/
	public boolean isSuccessful() {
		return status == AggregateAwareStatus.NO_ERROR;
	}

	/** returns the error status **/
	public AggregateAwareStatus getError() {
		return status;
	}

	/** returns the compatibility analyser **/
	public CompatibilityAnalyzerImpl getCompatibilityAnalyser() {
		return compatibilityAnalyzer;
	}

	public QueryUniverseImpl getQueryUniverse() {
		return queryUniverse;
	}

	/** resolve all the calls from the aware items extracted **/
	public boolean resolve() {
		// Cross or bad references stop resolution before any aware item is collected.
		status = referenceAnalyzer.hasCrossOrBadReferences(this.items);
		if (status != AggregateAwareStatus.NO_ERROR) {
			return false;
		}
		if (!buildAwareItems()) {
			return false;
		}
		// No aware item means there is nothing to choose, and this counts as success.
		if (this.awareItems.size() == 0) {
			return true; // aware not used
		}
		buildAwareCalls();
		if (this.awareCalls.size() == 0) {
			return true;
		}
		this.traceAwareCalls();
		// Contradictory choices must be marked before setBestChoices. Both the intersection and
		// the fallback loop skip marked choices.
		this.excludeChoices();
		return this.setBestChoices();
	}

	/** retrieve full aware items from the analyzer **/
	private boolean buildAwareItems() {
		this.awareItems.clear();
		for (final BusinessItem item : this.items) {
			status = referenceAnalyzer.addAggregateAwareItems(item, this.awareItems);
			if (status != AggregateAwareStatus.NO_ERROR) {
				return false;
			}
		}
		return true;
	}

	public List<BusinessItem> getAwareItems() {
		return this.awareItems;
	}

	private void buildAwareCalls() {
		this.awareCalls.clear();
		for (final BusinessItem awareItem : this.awareItems) {
			// Pass 0 collects calls from the select expression and pass 1 from the where
			// expression. This order fixes each call's index in awareCalls, which intersections
			// rely on.
			for (int n = 0; n < 2; n++) {
				final Collection<AggregateAwareCall> calls = n == 0 ? referenceAnalyzer.getAwareCallsInSelect(awareItem) : referenceAnalyzer.getAwareCallsInWhere(awareItem);
				for (final AggregateAwareCall awareCall : calls) {
					final AggregateAwareFunction evalCall = new AggregateAwareFunction(awareCall, awareItem);
					this.awareCalls.add(evalCall);
				}
			}
		}
	}

	private void excludeChoices() {
		for (final AggregateAwareFunction evalCall : this.awareCalls) {
			for (int j = 0; j < evalCall.getChoiceCount(); j++) {
				if (isContradictoryChoice(evalCall.getChoice(j), evalCall.getItem())) {
					evalCall.setContradictory(j);
				}
			}
		}
	}

	private boolean isContradictoryChoice(final AggregateAwarePart pObject, final Entity pItemOfCall) {
		// retrieve the referenced tables and calls
		final ArrayList<Table> refTables = new ArrayList<Table>();
		referenceAnalyzer.getDownwardTables(pObject, refTables, null);
		// A choice that references no table can never be contradictory.
		if (refTables.size() == 0) {
			return false; // no referenced table -> no contradiction
		}
		// check if the tables lead to an issue
		for (final Entity item : items) {
			// The item issuing the call is never checked against its own choice. One contradicting
			// table and item is enough to return true.
			if (item == pItemOfCall) {
				continue; // ignore items issuing the call
			}
			if (item instanceof BusinessObject) {
				// ignore for the moment
			}
			for (final Table table : refTables) {
				if (isTableContradictoryWithItem(table, item)) {
					StringBuilder pvstream;
					pvstream = com.torvevia.semanticlayer.qt.helpers.ValidationStream.getValidationStream();
					// Contradictions are logged only when a validation stream exists and the trace
					// flag is on.
					if (pvstream != null) { // if trace activated
						if (this.trace) {
							pvstream.append("Table " + table.getBusinessName() + " Contradicted by ");
							pvstream.append(item instanceof BusinessObject ? "Object " : "Property ");
							pvstream.append(item.getBusinessName() + "\n");
						}
					}
					return true;
				}
			}
		}
		return false;
	}

	private boolean isTableContradictoryWithItem(final Table table, final Entity item) {
		final List<BusinessItem> contradictoryItems = getContradictoryItems(table);
		if (contradictoryItems == null) {
			return false;
		}
		if (contradictoryItems.contains(item)) {
			return true;
		}
		// For a business object, the objects it references are also compared. Ids that no longer
		// resolve to an object are skipped.
		if (item instanceof BusinessObject) {
			final List<String> referencedObjects = queryUniverse.getReferencedObjects((BusinessObject) item);
			if (referencedObjects == null) {
				return false;
			}
			for (final String id : referencedObjects) {
				final BusinessObject refObject = queryUniverse.safeFindObject(id);
				if (refObject != null) {
					if (contradictoryItems.contains(refObject)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Returns a list of all items that are contradictory with the specified table
	 * or null if none
	 **/
	private List<BusinessItem> getContradictoryItems(final Table table) {
		final List<BusinessItem> contradictoryItems = UniverseHelper.getIncompatibleItems(queryUniverse.getUniverse(), table);

		// A null result from the helper means the table has no incompatible items, and null is
		// passed on. Business filters among the incompatible items are expanded, so the items they
		// filter on also count as contradictory.
		if (contradictoryItems != null) {
			final List<BusinessItem> result = new ArrayList<BusinessItem>();
			for (final BusinessItem contradictoryItem : contradictoryItems) {
				result.add(contradictoryItem);
				if (contradictoryItem instanceof Filter) {
					final Filter filter = (Filter) contradictoryItem;
					expendBusinessFilter(filter, result);
				}
			}
			return result;
		}
		return null;
	}

	private void expendBusinessFilter(final Filter filter, final List<BusinessItem> itemsFromFilter) {
		final FilterType filterType = filter.getFilterType();
		// Only business filters with a non-empty query definition are expanded. The condition tree
		// is read only when the root query node is a QueryDataNode.
		if (filterType.equals(FilterType.BUSINESS)) {
			if (filter.getQueryDefinition() == null || filter.getQueryDefinition().length() == 0) {
				return;
			}
			final QueryTreeNode rootQueryTree = QuerySpecAdapter.convertSDKQuerySpecStringToQtQuerySpec(filter.getQueryDefinition()).getQueriesTree();
			if (rootQueryTree instanceof QueryDataNode) {
				final BOQuery query = ((QueryDataNode) rootQueryTree).getBOQuery();
				final ConditionTreeNode rootConditionNode = ((BOQueryImpl) query).getConditionTree();
				getBusinessItemsFromConditionNode(rootConditionNode, itemsFromFilter);
			}
		}
	}

	/***
	 * Adds all the business items included in the condition node specified to the
	 * given list
	 ***/
	private void getBusinessItemsFromConditionNode(final ConditionTreeNode conditionNode, final List<BusinessItem> itemsFromConditionNode) {
		// Operator nodes are walked recursively. Any other node is treated as a data node holding
		// one item identifier.
		if (conditionNode instanceof ConditionOperatorNode) {
			final ConditionOperatorNode conditionOperatorNode = (ConditionOperatorNode) conditionNode;
			for (final ConditionTreeNode child : conditionOperatorNode.getChildren()) {
				getBusinessItemsFromConditionNode(child, itemsFromConditionNode);
			}
		} else {
			final ConditionDataNode conditionDataNode = (ConditionDataNode) conditionNode;
			final String itemIdentifier = conditionDataNode.getCondition().getItemIdentifier();
			final BusinessItem businessItem = UniverseHelper.getBusinessItemByIdentifier(queryUniverse.getUniverse(), itemIdentifier);
			itemsFromConditionNode.add(businessItem);
		}
	}

	void traceAwareCalls() {
		if (!isTraceOn()) {
			return; // tracing deactivated
		}
		final StringBuilder pvstream = ValidationStream.getValidationStream();
		if (pvstream == null) {
			return;
		}
		AggregateAwareFunction call = null;
		// trace the aware calls built
		pvstream.append("-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.\n");
		pvstream.append("-.-.-.-.   AGGREGATE AWARE CALLS                             .-.-.-.\n");
		pvstream.append("-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.\n");
		for (int nCall = 0; nCall < this.awareCalls.size(); nCall++) {
			call = this.awareCalls.get(nCall);
			pvstream.append("CALL" + (nCall + 1) + "\n");
			for (int nObj = 0; nObj < call.getChoiceCount(); nObj++) {
				pvstream.append("  Choice" + (nObj + 1) + " : ");
				final AggregateAwarePart obj = call.getChoice(nObj);
				pvstream.append(obj.getExpression() + "\n");
			}
		}
	}

	/** Choose the best choice of each call and set it as the result **/
	private boolean setBestChoices() {
		AggregateAwareFunction evalCall = null;

		// clear the previous intersection found
		this.intersectCalls.clear();

		// Intersections are only built for two or more calls. A single call always falls through
		// to the first non-contradictory choice.
		if (this.awareCalls.size() > 1) {
			this.buildIntersection(); // build the common tables in all calls
		}
		int i;
		if (this.intersectCalls.size() == 0) { // no intersection -> first
			// choice by default
			if (compatibilityAnalyzer.isThoroughAggregateAware()) {
				if (this.awareCalls.size() > 1) { // thorough mode process
					// backup the trace flag
					final boolean memoTrace = this.isTraceOn();
					// Tracing is switched off during the combination search, so
					// isContradictoryChoice logs nothing while choices are tried. The previous
					// flag is restored afterwards.
					this.setTrace(false); // disactivate the trace
					// retrieve a compatible combination
					final boolean compatibleCombination = this.findCompatibleCombination();
					this.setTrace(memoTrace); // restore the trace
					// findCompatibleCombination returns true on every shown path. So with thorough
					// mode and several calls, the first-choice loop below is skipped.
					if (compatibleCombination) {
						return true;
					}
				}
			}
			// the first not contradictory choice is used
			for (int i1 = 0; i1 < this.awareCalls.size(); i1++) {
				evalCall = this.awareCalls.get(i1);
				for (int j = 0; j < evalCall.getChoiceCount(); j++) {
					// A call whose choices are all contradictory gets no choice here. The check
					// below then fails with EVAL_AWARE_CALL_FAILED.
					if (!evalCall.isContradictoryChoice(j)) {
						evalCall.setBestChoice(j); // choice selected
						break; // choice selected
					}
				}
			}
		} else { // intersection -> set of best choice for the call coherent
			int nBestIntersect = 0;
			if (this.intersectCalls.size() > 1) {
				nBestIntersect = this.evalBestIntersection();
			}
			final AggregateAwareIntersection pInter = this.intersectCalls.get(nBestIntersect);
			for (i = 0; i < this.awareCalls.size(); i++) {
				evalCall = this.awareCalls.get(i);
				// Position i of the intersection is the choice index for call i. This relies on
				// awareCalls keeping the order used when the intersection was built.
				evalCall.setBestChoice(pInter.getPosition(i));
			}
		}

		// set wrong calls in error and returns false
		for (i = 0; i < this.awareCalls.size(); i++) {
			evalCall = this.awareCalls.get(i);
			if (evalCall.getBestChoice() == -1) {
				status = AggregateAwareStatus.EVAL_AWARE_CALL_FAILED;
				return false; // erroneous calls
			}
		}
		return true;
	}

	/** Build the list of common tables between all calls **/
	private boolean buildIntersection() {

		AggregateAwarePart pObj0 = null;
		AggregateAwarePart pObj = null;

		final AggregateAwareFunction pCall0 = this.awareCalls.get(0);
		AggregateAwareFunction pCall = null;
		int[] Positions = new int[0];

		// retrieve all intersections (all common tables) between all
		// calls
		for (int nObj0 = 0; nObj0 < pCall0.getChoiceCount(); nObj0++) {
			boolean bHasAnEquivalentInAllCalls = true;
			// get first parts list from first call
			pObj0 = pCall0.getChoice(nObj0);
			if (pObj0 == null) {
				continue; // null expression not considered
			}
			if (pCall0.isContradictoryChoice(nObj0)) { // if its a
				// contradictory choice
				continue; // it cant be chosen
			}
			// A new array is allocated for each candidate, so no two stored intersections are
			// built on the same array. Index i matches awareCalls index i.
			Positions = new int[this.awareCalls.size()];
			Positions[0] = nObj0;
			for (int nCall = 1; nCall < this.awareCalls.size(); nCall++) {
				pCall = this.awareCalls.get(nCall);
				boolean bHasAnEquivalent = false;
				for (int nObj = 0; nObj < pCall.getChoiceCount(); nObj++) {
					pObj = pCall.getChoice(nObj);
					if (pObj == null) {
						continue; // null expression
					}
					if (pCall.isContradictoryChoice(nObj)) {
						continue; // cant be chosen
					}
					// expression null is not considered
					if (pObj.getBusinessExpression() != null) {
						if (UniverseHelper.isNullSql(queryUniverse.getUniverse(), pObj.getBusinessExpression().getExpression())) {
							continue;
						}
					}
					if (compatibilityAnalyzer.hasSameTables(pObj, pObj0, null)) {
						Positions[nCall] = nObj;
						bHasAnEquivalent = true;
						break;
					}
				}
				if (!bHasAnEquivalent) {
					bHasAnEquivalentInAllCalls = false;
					break; // intersection is empty
				}
			}
			if (bHasAnEquivalentInAllCalls) {
				final AggregateAwareIntersection pInter = new AggregateAwareIntersection(Positions);
				this.intersectCalls.add(pInter);
			}
		}
		return true;
	}

	/** Returns the intersection with the less choices list **/
	private int evalBestIntersection() {
		// This is the starting minimum. If every intersection's position sum is at least this
		// value, index 0 is returned.
		int lMinSum = 0x0000FA00;
		int lMinPos = 0;
		int lSum;
		// The intersection with the smallest sum of choice positions wins, meaning the one that
		// favours earlier choices. On a tie the first one found is kept. For example, positions
		// [0,2,1] sum to 3 and [1,0,0] sum to 1, so the second is chosen.
		for (int i = 0; i < this.intersectCalls.size(); i++) {
			lSum = 0;
			final AggregateAwareIntersection pInter = this.intersectCalls.get(i);
			for (int j = 0; j < pInter.getPositionCount(); j++) {
				lSum += pInter.getPosition(j);
			}
			if (lSum < lMinSum) {
				lMinPos = i;
				lMinSum = lSum;
			}
		}
		return lMinPos;
	}

	private AggregateAwareFunction getEvaluatedCall(final AggregateAwareCall pCall) {
		for (int i = 0; i < this.awareCalls.size(); i++) {
			final AggregateAwareFunction evalCall = this.awareCalls.get(i);
			// Calls are matched by identity, not by equality.
			if (evalCall.getDefinitionCall() == pCall) {
				return evalCall;
			}
		}
		return null;
	}

	/** return the best choice for a given AwareCall **/
	public int getBestChoice(final AggregateAwareCall pCall) {
		final AggregateAwareFunction evalCall = this.getEvaluatedCall(pCall);
		// -1 means the call is not in this context.
		return evalCall != null ? evalCall.getBestChoice() : -1;
	}

	/***
	 * Get the SQL bindings combinations available for the given businessItem
	 * taking into account its select and/or where expression if there is aware call
	 ***/
	public ArrayList<SQLBinding> getBindingsCombinations(final BusinessItem item) {
		ArrayList<BusinessSQLEncodedExpression> wheres;
		ArrayList<BusinessSQLEncodedExpression> selects;
		final ArrayList<SQLBinding> bindings = new ArrayList<SQLBinding>();
		if (!this.referenceAnalyzer.isAggregateAwareInDownward(item)) {
			return null; // no aware call
		}
		wheres = this.getExpressionsCombinations(item, ReferenceType.OBJECT_WHERE);
		// A filter has only a where expression, so only where combinations are built for it.
		if (item instanceof Filter) {
			if (wheres == null) {
				return null;
			}
			for (final BusinessSQLEncodedExpression expr : wheres) {
				final SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
				// Every binding is attached to the first binding set of the universe.
				binding.setBindingSet(queryUniverse.getUniverse().getBindingSets().get(0));
				binding.setFilter(expr);
				bindings.add(binding);
			}
			return bindings;
		}
		selects = this.getExpressionsCombinations(item, ReferenceType.OBJECT_SELECT);
		if ((selects == null) && (wheres == null)) {
			return null;
		}
		// When both select and where have aware calls, every select is paired with every where.
		// For example, 2 selects and 3 wheres give 6 bindings. Each binding gets its own copies
		// because the same expression is used in several bindings.
		if ((selects != null) && (wheres != null)) {
			BusinessSQLEncodedExpression copySelect = null;
			BusinessSQLEncodedExpression copyWhere = null;
			for (final BusinessSQLEncodedExpression selectExpr : selects) {
				for (final BusinessSQLEncodedExpression whereExpr : wheres) {
					final SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
					binding.setBindingSet(queryUniverse.getUniverse().getBindingSets().get(0));
					copySelect = EcoreUtil.copy(selectExpr);
					copyWhere = EcoreUtil.copy(whereExpr);
					binding.setResult(copySelect);
					binding.setFilter(copyWhere);
					bindings.add(binding);
				}
			}
			return bindings;
		}
		// one of select or where have aware call
		final SQLBinding originalBinding = (SQLBinding) BindingHelper.getBinding(item);
		if (selects != null) { // replace select only
			for (final BusinessSQLEncodedExpression expr : selects) {
				final SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
				binding.setBindingSet(queryUniverse.getUniverse().getBindingSets().get(0));
				binding.setResult(expr);
				binding.setFilter(originalBinding.getFilter());
				bindings.add(binding);
			}
		} else { // replace filter only
			for (final BusinessSQLEncodedExpression expr : wheres) {
				final SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
				binding.setBindingSet(queryUniverse.getUniverse().getBindingSets().get(0));
				binding.setResult(originalBinding.getResult());
				binding.setFilter(expr);
				bindings.add(binding);
			}
		}
		return bindings;
	}

	/***
	 * Get the expression's combinations of the specified BusinessItem according the
	 * reference type
	 ***/
	public ArrayList<BusinessSQLEncodedExpression> getExpressionsCombinations(final BusinessItem item, final ReferenceType refType) {

		BusinessSQLEncodedExpression expr = this.getEncodedExpression(item, refType);
		// Null is returned when there is no SQL binding, or when the select or where expression is
		// null or empty.
		if (expr == null) {
			return null; // no expression
		}
		if ((expr.getExpression() == null) || (expr.getExpression().length() == 0)) {
			return null; // no expression specified
		}

		// make a copy of the expression in order to replace all references by
		// their expression keeping the parsed parts intact to support
		// the generation process by the entities needing the parse
		final BusinessSQLEncodedExpression expandedExpr = EcoreUtil.copy(expr);
		this.expandSelectAndWhereReferences(expandedExpr);
		final AggregateAwareCombinationsBuilder combinationsBuilder = new AggregateAwareCombinationsBuilder(expandedExpr);
		return combinationsBuilder.getExpressionsCombinations();
	}

	/***
	 * returns the encoded expression of the specified business item(dimension,
	 * measure) according to the reference type specified
	 ***/
	private BusinessSQLEncodedExpression getEncodedExpression(final BusinessItem item, final ReferenceType refType) {
		final EntityBinding binding = BindingHelper.getBinding(item);
		if (!(binding instanceof SQLBinding)) {
			return null;
		}

		final SQLBinding sqlBinding = (SQLBinding) binding;
		return refType == ReferenceType.OBJECT_SELECT ? sqlBinding.getResult() : sqlBinding.getFilter();

	}

	/***
	 * expand all references of the expression to get a Sql expression with no more
	 * parsed object except aware call
	 ***/
	private void expandSelectAndWhereReferences(final BusinessSQLEncodedExpression expr) {

		if (expr == null) {
			return;
		}
		boolean substitution = true;
		ParsedPart part;
		ParsedReferencePart refPart;
		BusinessItem subItem;
		BusinessSQLEncodedExpression subExpr;
		ParsedPart copyPart;
		while (substitution) {
			substitution = false;
			// find object reference inside the parts
			for (int nPart = 0; nPart < expr.getParsedParts().size(); nPart++) {
				part = expr.getParsedParts().get(nPart);
				if (part instanceof ParsedReferencePart) {
					refPart = (ParsedReferencePart) part;
					switch (refPart.getReferenceType()) {
						case OBJECT_SELECT: // replace by its select expression
						case OBJECT_WHERE: // replace by its where expression
							subItem = (BusinessItem) refPart.getReferencedObject();
							subExpr = this.getEncodedExpression(subItem, refPart.getReferenceType());
							// The reference part is removed and copies of the referenced item's
							// parts are inserted at the same index, in order. Copies are used so
							// the referenced item's own expression is not altered. Only select and
							// where references are expanded; aware call parts stay in place.
							expr.getParsedParts().remove(nPart); // remove
							// the
							// ref
							// part
							// replace it the object's parts
							for (final ParsedPart subPart : subExpr.getParsedParts()) {
								copyPart = EcoreUtil.copy(subPart);
								// nPart is advanced after each insert so the next copy goes after
								// the previous one. This keeps the referenced expression's part
								// order.
								expr.getParsedParts().add(nPart++, copyPart);
							}
							substitution = true; // substitution done
							break;
						default:
							break;
					}
					if (substitution) {
						// The parts list changed size, so the scan restarts from index 0. The
						// outer loop ends only after a full pass makes no substitution, so nested
						// references are expanded too.
						break; // break for loop and do it again
					}
				}
			}
		}
	}

	/***
	 * Returns the list of the contradictory items among the unresolved calls
	 * detected during the aware call resolution.
	 ***/
	public ArrayList<BusinessItem> getUnresolvedAggregateAwareItems(final HashMap<BusinessItem, BusinessItem> possibleUnresolvedItems) {
		// get the only aggregate aware items from the given possibleUnresolvedItems
		if (possibleUnresolvedItems == null || possibleUnresolvedItems.size() == 0)
			return null;
		final ArrayList<BusinessItem> aggregateAwareItems = new ArrayList<BusinessItem>();
		// Only context items that map to a non-null value in possibleUnresolvedItems are
		// considered.
		for (final Entity entity : items)
			if (entity instanceof BusinessItem && possibleUnresolvedItems.get(entity) != null)
				aggregateAwareItems.add((BusinessItem) entity);

		final ArrayList<BusinessItem> unresolvedItems = new ArrayList<BusinessItem>();
		// first check if the aggregate aware items are contradictory
		for (final BusinessItem item : aggregateAwareItems)
			if (isContradictoryItem(item))
				unresolvedItems.add(item);

		// then remove the check contradictory items because they already have been
		// checked above
		for (final BusinessItem item : unresolvedItems) {
			// Contradictory items are removed from this context's items. The resolve call below
			// then runs without them, and this change remains afterwards.
			this.items.remove(item);
			aggregateAwareItems.remove(item);
		}

		if (aggregateAwareItems.size() == 0)
			return unresolvedItems;

		// Did we get some not contradictory aware items?
		// Resolve them to check if we will not end up with an unresolved aware call
		// error.
		if (!resolve())
			// add all the aggregate aware items which is not found contradictory because
		// its call is not resolved
			for (final BusinessItem item : aggregateAwareItems)
				unresolvedItems.add(item);

		return unresolvedItems;
	}

	private boolean isContradictoryItem(final BusinessItem item) {

		BusinessSQLEncodedExpression expandedExpr;
		ParsedReferencePart refPart;

		// add all the aware call exist in the select or where expr
		final ArrayList<AggregateAwareCall> aggregateAwareCalls = new ArrayList<AggregateAwareCall>();
		for (int n = 0; n < 2; n++) {
			final ReferenceType refType = n == 0 ? ReferenceType.OBJECT_SELECT : ReferenceType.OBJECT_WHERE;
			final BusinessSQLEncodedExpression expr = this.getEncodedExpression(item, refType);
			if ((expr == null) || (expr.getParsedParts().size() == 0)) {
				continue; // no expression
			}
			// add any call found in the expression to the call list
			// the expression is replaced through the object references to get
			// all the aware call part of the query
			expandedExpr = EcoreUtil.copy(expr);
			this.expandSelectAndWhereReferences(expandedExpr);
			for (final ParsedPart part : expandedExpr.getParsedParts()) {
				if (part instanceof ParsedReferencePart) { // check only the
					// aware call
					refPart = (ParsedReferencePart) part;
					if (refPart.getReferenceType() == ReferenceType.AWARE_CALL) {
						final AggregateAwareCall copyCall = (AggregateAwareCall) EcoreUtil.copy(refPart.getReferencedObject());
						aggregateAwareCalls.add(copyCall);
					}
				}
			}
		}
		// An item is contradictory as soon as one of its calls has every choice contradicted. A
		// call with no parts counts as fully contradicted.
		if (aggregateAwareCalls.size() != 0)
			// all the query tables are checked with each aware call choice
			// the item is contradictory if none answer the query or at least one
			// call can not be resolved
			for (final AggregateAwareCall call : aggregateAwareCalls) {
				boolean bAllContradicted = true;
				for (final AggregateAwarePart choice : call.getParts())
					if (!isContradictoryChoice(choice, item)) {
						bAllContradicted = false;
						break;
					}
				if (bAllContradicted)
					return true;
			}
		return false;
	}

	/**
	 * sorts the aggregate aware functions by the identifier of their business items.
	 **/
	private ArrayList<AggregateAwareFunction> getSortedAggregateAwareCalls(final List<AggregateAwareFunction> initialCalls) {
		final ArrayList<AggregateAwareFunction> sortedCalls = new ArrayList<AggregateAwareFunction>();

		for (final AggregateAwareFunction call : initialCalls) {
			int position = 0;
			for (position = 0; position < sortedCalls.size(); position++) {
				final AggregateAwareFunction sortedCall = sortedCalls.get(position);
				final String Id1 = sortedCall.getItem().getIdentifier();
				final String Id2 = call.getItem().getIdentifier();
				// This is an insertion sort on the item identifier. A call is inserted only before
				// a strictly greater identifier, so calls with equal identifiers keep their input
				// order.
				if (Id2.compareTo(Id1) < 0) {
					break;
				}
			}
			if (position < sortedCalls.size()) {
				sortedCalls.add(position, call);
			} else {
				sortedCalls.add(call);
			}
		}
		return sortedCalls;
	}

	private boolean areEquivalentFunctions(final AggregateAwareFunction fct1, final AggregateAwareFunction fct2) {
		final AggregateAwareCall call1 = fct1.getDefinitionCall();
		final AggregateAwareCall call2 = fct2.getDefinitionCall();

		// Two calls are equivalent only if they have the same number of parts and part i of each
		// uses the same tables. Order matters.
		if (call1.getParts().size() != call2.getParts().size()) {
			return false;
		}

		for (int i = 0; i < call1.getParts().size(); i++) {
			final AggregateAwarePart part1 = call1.getParts().get(i);
			final AggregateAwarePart part2 = call2.getParts().get(i);
			if (!compatibilityAnalyzer.hasSameTables(part1, part2, null)) {
				return false;
			}
		}
		return true;
	}

	private AggregateAwareFunction getEquivalentFunction(final AggregateAwareFunction function, final List<AggregateAwareFunction> functions) {
		for (final AggregateAwareFunction storedFunction : functions) {
			if (this.areEquivalentFunctions(storedFunction, function)) {
				return storedFunction;
			}
		}
		return null;
	}

	/**
	 * choose a compatible combination with the list of aware calls contained in the
	 * aggregate aware context
	 **/
	private boolean findCompatibleCombination() {
		final Scope.Scoper scoper = TraceLog.L.scope("AggregateAwareContext::findCompatibleCombination");
		try {
			final List<AggregateAwareFunction> reducedCalls = new ArrayList<AggregateAwareFunction>();
			final HashMap<AggregateAwareFunction, AggregateAwareFunction> equivalentCalls = new HashMap<AggregateAwareFunction, AggregateAwareFunction>();
			AggregateAwareFunction equivalentFunction;
			// Each call equivalent to an earlier one is mapped to that earlier representative.
			// Only the representatives are searched, in identifier order.
			for (final AggregateAwareFunction function : this.getAwareCalls()) {
				equivalentFunction = this.getEquivalentFunction(function, reducedCalls);
				if (equivalentFunction != null) {
					equivalentCalls.put(function, equivalentFunction);
				} else {
					reducedCalls.add(function);
				}
			}
			final List<AggregateAwareFunction> sortedCalls = getSortedAggregateAwareCalls(reducedCalls);

			traceAggregateAwareContext(sortedCalls);

			final AggregateAwareCompatibleCombination combinationFinder = new AggregateAwareCompatibleCombination(this, sortedCalls);

			// if a compatible combination is found the best choices list is created to
			// replace the original calls
			combinationFinder.setCompatibleCombination();

			// This must run after the search so the representatives already hold their best
			// choice, which each equivalent call then copies.
			for (final Map.Entry<AggregateAwareFunction, AggregateAwareFunction> entry : equivalentCalls.entrySet()) {
				final AggregateAwareFunction function = entry.getKey();
				final AggregateAwareFunction storedFunction = entry.getValue();
				function.setBestChoice(storedFunction.getBestChoice());
			}
		} finally {
			scoper.close();
		}
		return true;
	}

	private void traceAggregateAwareContext(final List<AggregateAwareFunction> functions) {
		if (DevTrace.DEBUG.wouldTrace()) {
			DevTrace.Debug("AggregateAwareContext::findCompatibleCombination size : %d", functions.size());
			final List<Integer> functionChildrenSizes = new ArrayList<Integer>();
			int combinationNum = 1;
			for (final AggregateAwareFunction function : functions) {
				functionChildrenSizes.add(function.getDefinitionCall().getParts().size());
				// Calls with no parts are left out of the product so they do not make the count
				// zero. For example, part counts 3, 2 and 0 give 6 combinations.
				if (function.getDefinitionCall().getParts().size() != 0) {
					combinationNum *= function.getDefinitionCall().getParts().size();
				}
			}
			DevTrace.Debug("AggregateAwareContext::findCompatibleCombination children sizes : %s", functionChildrenSizes);
			DevTrace.Debug("AggregateAwareContext::findCompatibleCombination combinations : %d", combinationNum);
		}
	}

	/** Returns true if the trace flag is on **/
	public boolean isTraceOn() {
		return trace;
	}

	/** Sets the trace flag on or off **/
	public void setTrace(final boolean on) {
		trace = on;
	}

	public List<AggregateAwareFunction> getAwareCalls() {
		return awareCalls;
	}

	/**
	 * Returns a list of SQL bindings, one for each part of the aggregate aware
	 * calls found in the select expression of the object
	 *
	 * @return ArrayList<SQLBinding>
	 */
	public ArrayList<SQLBinding> getElementaryCombinations(final BusinessItem object) {
		final ArrayList<SQLBinding> bindings = new ArrayList<SQLBinding>();
		boolean substitution;
		ParsedPart part;
		ParsedReferencePart refPart;
		AggregateAwareCall aggregateAwareCall;
		BusinessItem subItem;
		BusinessSQLEncodedExpression subExpr;
		ParsedPart copyPart;
		BusinessSQLEncodedExpression subExpression;
		BusinessSQLEncodedExpression copySubExpression;
		SQLBinding binding;

		BusinessSQLEncodedExpression selectExpression = EcoreUtil.copy(this.getEncodedExpression(object, ReferenceType.OBJECT_SELECT));

		// Select and where references are expanded in a copy, restarting after each substitution as
		// in expandSelectAndWhereReferences.
		substitution = true;
		while (substitution) {
			substitution = false;
			// find object reference inside the parts
			for (int nPart = 0; nPart < selectExpression.getParsedParts().size(); nPart++) {
				part = selectExpression.getParsedParts().get(nPart);
				if (part instanceof ParsedReferencePart) {
					refPart = (ParsedReferencePart) part;
					switch (refPart.getReferenceType()) {
						case OBJECT_SELECT: // replace by its select expression
						case OBJECT_WHERE: // replace by its where expression
							subItem = (BusinessItem) refPart.getReferencedObject();
							subExpr = this.getEncodedExpression(subItem, refPart.getReferenceType());
							selectExpression.getParsedParts().remove(nPart); // remove
							// the
							// ref
							// part
							// replace it the object's parts
							for (final ParsedPart subPart : subExpr.getParsedParts()) {
								copyPart = EcoreUtil.copy(subPart);
								selectExpression.getParsedParts().add(nPart++, copyPart);
							}
							substitution = true; // substitution done
							break;
						// Each part of an aware call yields one binding. That binding holds only a
						// copy of the part's expression as its result, with no binding set or
						// filter.
						case AWARE_CALL:
							aggregateAwareCall = (AggregateAwareCall) refPart.getReferencedObject();
							for (final AggregateAwarePart aggregateAwarePart : aggregateAwareCall.getParts()) {
								subExpression = aggregateAwarePart.getBusinessExpression();
								copySubExpression = EcoreUtil.copy(subExpression);
								binding = BindingFactory.eINSTANCE.createSQLBinding();
								binding.setResult(copySubExpression);
								bindings.add(binding);
							}
							break;
						default:
							break;
					}
					if (substitution) {
						break; // break for loop and do it again
					}
				}
			}
		}
		return bindings;
	}

}
