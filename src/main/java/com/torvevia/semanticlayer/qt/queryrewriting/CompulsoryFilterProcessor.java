package com.torvevia.semanticlayer.qt.queryrewriting;

import com.torvevia.mds.parameter.impl.PromptImpl;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterScope;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.adapter.QuerySpecAdapter;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionOperatorNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.torvevia.semanticlayer.qt.tools.util.ListSet;
import com.torvevia.semanticlayer.qt.util.TraceUtil;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adds the universe's compulsory filters, and those of the folders a query uses, as predefined
 * conditions to every query node of a query tree. The universe-level filters are collected once
 * per call to applyCompulsoryFilters and reused for every node.
 */
public class CompulsoryFilterProcessor {

	private QueryUniverseImpl queryUniverse = null;
	private ListSet<Filter> universeCompulsoryFilters = new ListSet<Filter>();
	private final QueryGenerator generator;
	private boolean isLovQuery = false;

	public CompulsoryFilterProcessor(QueryUniverseImpl queryUniverse,
			boolean isLovQuery, QueryGenerator generator) {
		this.queryUniverse = queryUniverse;
		this.isLovQuery = isLovQuery;
		this.generator = generator;
	}

	/**
	 * Appliy compulsory filter at the beginning of query rewriting
	 * 
	 * @param queryTreeNode
	 *            the query tree root node
	 */
	public void applyCompulsoryFilters(QueryTreeNode queryTreeNode) {
		// Without a root folder, no compulsory filter is applied and the query tree is left
		// unchanged.
		Folder root = queryUniverse.getUniverse().getRootFolder();
		if (null == root) {
			return;
		}

		// step1: find universe compulsory filter
		if (this.isLovQuery)
			findCompulsoryFilters(root, FilterScope.UNIVERSE, true, universeCompulsoryFilters);
		else
			findCompulsoryFilters(root, FilterScope.UNIVERSE, null, universeCompulsoryFilters);
		
		if (TraceLog.M.wouldTrace()) {
			TraceLog.M.fromHere().printf(
					TraceUtil.buildList("universeCompulsoryFilters :",
							universeCompulsoryFilters));
		}

		// step2: recursivelly find and add folder compulsory filter.
		applyCompulsoryFilters(queryTreeNode, universeCompulsoryFilters);
	}

	/**
	 * Find all compulsory filters of the input folder. the filter must match the
	 * lov flag.
	 * 
	 * @param folder
	 *            The folder in the SDK universe model
	 * @param scope
	 *            The scope the filters must have
	 * @param appliesToLov
	 *            The flag used to filter filters, TRUE to find filter which
	 *            apply to lov, FALSE to find filter which apply to result,
	 *            null to ignore the lov flag.
	 * @param container
	 *            The container to be added.
	 */
	private void findCompulsoryFilters(Folder folder, FilterScope scope,
			Boolean appliesToLov, Collection<Filter> container) {
		for (BusinessItem item : folder.getBusinessItems()) {
			if (item instanceof Filter) {
				Filter filter = (Filter) item;

				// skip filter in deprecated state.
				if (filter.getState() == ItemState.DEPRECATED) {
					continue;
				}

				if (filter.isCompulsory()
						&& scope.equals(filter.getFilterScope())) {
					if (null != appliesToLov
							&& appliesToLov.booleanValue() != filter
									.isApplyOnListOfValues()) {
						continue;
					}

					if (validateFilter(filter))
						container.add(filter);
				}
			} else if (item instanceof Folder) {
				Folder subFolder = (Folder) item;
				// Universe-scope filters are searched in the whole folder tree, subfolders
				// included.
				findCompulsoryFilters(subFolder, scope, appliesToLov, container);
			}
		}
	}

	/**
	 * Recursivelly add compulsory filters to all query nodes of the query tree.
	 * Note: branch pruning node will not be considered as "query node".
	 * 
	 * @param queryTreeNode
	 * @param universeCompulsoryFilters
	 */
	private void applyCompulsoryFilters(QueryTreeNode queryTreeNode,
			Collection<Filter> universeCompulsoryFilters) {
		// Operator nodes receive no filters themselves, but their children are still visited.
		if (!queryTreeNode.isOperatorNode()) {
			List<Filter> folderFilters = findFolderCompulsoryFilters(queryTreeNode);
			if (TraceLog.M.wouldTrace()) {
				TraceLog.M.fromHere().printf(
						TraceUtil.buildList("folderFilters :", folderFilters));
			}

			List<Filter> allFilters = new ArrayList<Filter>();
			// Universe filters come first, then the filters of the folders used by this node.
			allFilters.addAll(universeCompulsoryFilters);
			allFilters.addAll(folderFilters);
			if (null != allFilters && !allFilters.isEmpty()) {
				addCompulsoryfilter(allFilters, queryTreeNode);
			}
		}
		for (QueryTreeNode child : queryTreeNode.getChildren()) {
			applyCompulsoryFilters(child, universeCompulsoryFilters);
		}
	}

	/**
	 * Adds compulsory filters to a query node.
	 * 
	 * @param filters
	 *            the filters to add
	 * @param queryTreeNode
	 *            the node containing the query to reference filters in.
	 */
	private void addCompulsoryfilter(List<Filter> filters,
			QueryTreeNode queryTreeNode) {
		if (null == filters || filters.isEmpty()) {
			return;
		}
		BOQueryImpl query = (BOQueryImpl) queryTreeNode.getRequest();

		// the filter condition and the compulsory filters
		// should be combined with an AND operator,
		// so if the root condition node is an OR node
		// we wrap it in a new node with the AND operator

		ConditionTreeNodeImpl conditionTreeNodeImpl = query.getConditionPart()
				.getConditionTree();
		// The added compulsory conditions must be ANDed with the user's condition. If the root is
		// an OR node, the new conditions would otherwise join the OR, so the root is wrapped under
		// a new AND node. AND roots and leaf roots are left as they are.
		if ((conditionTreeNodeImpl instanceof ConditionOperatorNodeImpl)) {
			ConditionOperatorNodeImpl conditionOperatorNode = (ConditionOperatorNodeImpl) conditionTreeNodeImpl;
			if ((conditionOperatorNode.getOperator()
					.equals(LogicalOperator.OR))) {
				ConditionOperatorNodeImpl andNode = new ConditionOperatorNodeImpl(
						LogicalOperator.AND);
				andNode.addChild(conditionOperatorNode);
				query.getConditionPart().setConditionTree(andNode);
			}
		}
		
		boolean businesFilterAdded = false;
		for (Filter filter : filters) {
			// Filters that are neither NATIVE nor BUSINESS are not added.
			if (FilterType.NATIVE.equals(filter.getFilterType())) {
				PredefinedCondition predefinedCondition = query
						.addPredefinedConditionNode(null);
				predefinedCondition.setItemIdentifier(filter.getIdentifier());
			} else if (FilterType.BUSINESS.equals(filter.getFilterType())){
				PredefinedCondition predefinedCondition = query
						.addPredefinedConditionNode(null);
				predefinedCondition.setItemIdentifier(filter.getIdentifier());
				businesFilterAdded = true;
			}
			
		}

		//the structure of query is modified
		//the predefined filters must be rewritten
		//if  predefined filters exists in the condition
		if (businesFilterAdded) {
			ConditionTreeRewriter conditionTreeRewriter = new ConditionTreeRewriter(
					queryUniverse);
			conditionTreeRewriter.addPredefinedFiltersToCondition(query.getConditionPart().getConditionTree());
		}
		
		// The new conditions may bring prompts back into the query, so skipped prompts are removed
		// again after the rewrite.
		if(generator != null)
		{
			// the query has been rewritten, so the skipped prompts
			// must be removed again
			generator.removeSkippedPrompts(query);
		}	

		// The item list of the node is rebuilt so that it includes the items referenced by the
		// added filters.
		queryTreeNode.buildAllItemsInRequest();
	}

	/**
	 * find compulsory filter at folder level at if the query
	 * 
	 * @param queryDataNode
	 * @return
	 */
	private List<Filter> findFolderCompulsoryFilters(
			QueryTreeNode queryDataNode) {
		// Only query nodes have folders to search; passing an operator node is an error.
		if (!queryDataNode.isQueryNode()) {
			throw new IllegalArgumentException(
					"this method should be callell with a query node(not operator node).");
		}
		List<Filter> retVal = new ArrayList<Filter>();

		ListSet<Folder> relevantFolders = new ListSet<Folder>();
		// The item list must be built before it is read, or the folder search would miss items.
		queryDataNode.buildAllItemsInRequest();
		for (BusinessItem item : queryDataNode.getItemsOfRequest()) {
			buildAscendantFolders(item, relevantFolders);
		}
		retVal = findCompulsoryFiltersInFolders(relevantFolders);

		if (TraceLog.M.wouldTrace()) {
			TraceLog.M.fromCaller().printf("<<==",
					TraceUtil.buildList("Folder Compulsory Filters :", retVal));
		}
		return retVal;
	}

	/**
	 * Find compulsory filters in a list of folders.
	 * 
	 * @param folders
	 * @return
	 */
	public List<Filter> findCompulsoryFiltersInFolders(
			Collection<Folder> folders) {
		List<Filter> retVal = new ArrayList<Filter>();
		// Only the items placed directly in each given folder are searched, not its subfolders.
		// Callers pass every ascendant folder explicitly.
		for (Folder folder : folders) {
			for (BusinessItem item : folder.getBusinessItems()) {
				if (item instanceof Filter) {
					Filter filter = (Filter) item;
					// skip filter in deprecated state.
					if (filter.getState() == ItemState.DEPRECATED) {
						continue;
					}

					if (filter.isCompulsory()
							&& FilterScope.FOLDER.equals(filter
									.getFilterScope())) {
						// for a lov query, only keep filters applying to lov
						if (this.isLovQuery && !filter.isApplyOnListOfValues())
						{
							continue;
						}
						if (validateFilter(filter))
							retVal.add(filter);
					}
				}
			}
		}
		return retVal;
	}

	/**
	 * Recursively collect the folders above a businessItem
	 * 
	 * @param item
	 *            businessItem
	 * @param folders
	 *            the collection receiving the ascendant folders
	 */
	public void buildAscendantFolders(BusinessItem item,
			Collection<Folder> folders) {
		// Collects every folder above the item, nearest first. When an item has no parent folder,
		// the search climbs through its containing business item instead. It stops at a null
		// container or at the universe; any other container is an internal error.
		Folder parent = null;

		parent = item.getParentFolder();

		if (null == parent) {
			Object container = item.eContainer();

			if (container instanceof BusinessItem) {
				item = (BusinessItem) container;
				buildAscendantFolders(item, folders);
			} else if (null == container || container instanceof Universe) {
				// ascending to the top of the universe, end of the query
				return;
			} else {
				throw QTExceptionFactory.createInternalFromErrorId(
						QTErrorCode.InternalError, null, "Unexpected branch.");
			}
		} else {
			folders.add(parent);
			buildAscendantFolders(parent, folders);
		}

	}

	/**
	 * Find the triggering chain of a filter, an expression or a
	 * businessObject.
	 * 
	 * @param filterEquivalent
	 * @return the triggered items
	 */
	private ListSet<Object> calculateTriggeringChain(Object filterEquivalent) {
		// Dispatches on the runtime type. Only filters, SQL expressions and business objects have
		// a triggering chain.
		ListSet<Object> retVal = null;
		if (filterEquivalent instanceof Filter) {
			Filter filter = (Filter) filterEquivalent;
			retVal = calculateTriggeringChain(filter);
		} else if (filterEquivalent instanceof BusinessSQLEncodedExpression) {
			BusinessSQLEncodedExpression expr = (BusinessSQLEncodedExpression) filterEquivalent;
			retVal = calculateTriggeringChain(expr);
		} else if (filterEquivalent instanceof BusinessObject) {
			BusinessObject obj = (BusinessObject) filterEquivalent;
			retVal = calculateTriggeringChain(obj);
		} else {
			throw QTExceptionFactory.createInternalFromErrorId(
					QTErrorCode.InternalError, null, "Unexpected branch.");
		}

		return retVal;
	}

	/**
	 * If expression returned by this method could be triggered Filters or may
	 * not(Like user encoded literal expression. etc). If we encounter a local
	 * prompt, it could be: 1. Local select statement lov 2. constant static lov
	 * list 3. boBinding and objectBinding
	 * 
	 * Note: The local prompt could also be a constant static list, in that case
	 * the tied LOV businessObject will be null. And this method should ignore
	 * the constant prompt.
	 * 
	 * This method will parse the given sqlEncodedExpression to find out all
	 * localprompt() and their lov businessObjects.
	 * 
	 * For passed expression, this method will lookup all triggered filters for
	 * mapped lovBusinessObject. In short, this method return the results by
	 * searching query on universe triggering chain.
	 * 
	 * @param expr
	 * @return
	 */
	private ListSet<Object> calculateTriggeringChain(
			BusinessSQLEncodedExpression expr) {
		ListSet<Object> retVal = new ListSet<Object>();

		// local prompt first level lov could be
		ListSet<BusinessObject> bos = searchLocalLovs(expr);
		if (null != bos && !bos.isEmpty()) {
			for (BusinessObject businessObject : bos) {
				ListSet<Object> triggered = calculateTriggeringChain(businessObject);
				retVal.addAll(triggered);
			}
		}
		return retVal;
	}

	/**
	 * The triggering chain of a businessObject(dimension/measure) is composed
	 * of:
	 * 
	 * 1. all the lov objects of localPrompts in the select of its binding,
	 * and the where clause of its binding.
	 * 
	 * 2. all the compulsory filters in its parent folders.
	 * 
	 * 3. all the universe compulsory filters.
	 * 
	 * @param businessObject
	 * @return
	 */
	private ListSet<Object> calculateTriggeringChain(
			BusinessObject businessObject) {
		ListSet<Object> retVal = new ListSet<Object>();

		EntityBinding objectBinding = BindingHelper.getBinding(businessObject);
		if (objectBinding instanceof SQLBinding) {
			SQLBinding objectSqlBinding = (SQLBinding) objectBinding;

			ListSet<BusinessObject> objectLovInSelectBinding = searchLocalLovs(objectSqlBinding
					.getResult());
			retVal.addAll(objectLovInSelectBinding);

			if (null != objectSqlBinding.getFilter()) {
				retVal.add(objectSqlBinding.getFilter());
			}
		}

		// Universe filters are only known after step 1 of applyCompulsoryFilters, so the chains
		// computed here depend on that call having run first.
		List<Folder> folders = new ArrayList<Folder>();
		buildAscendantFolders(businessObject, folders);
		if (null != folders && !folders.isEmpty()) {
			retVal.addAll(findCompulsoryFiltersInFolders(folders));
		}

		retVal.addAll(universeCompulsoryFilters);
		return retVal;
	}

	/**
	 * The triggering chain of a filter is composed of:
	 * 
	 * 1. the triggering chains of the lov objects in its where clause.
	 * 
	 * 2. all the universe compulsory filters.
	 * 
	 * @param filter
	 * @return
	 */
	private ListSet<Object> calculateTriggeringChain(Filter filter) {
		ListSet<Object> retVal = new ListSet<Object>();
		EntityBinding binding = BindingHelper.getBinding(filter);
		if (binding instanceof SQLBinding) {
			// extract lov from filter expression
			SQLBinding sqlBinding = (SQLBinding) binding;

			ListSet<BusinessObject> bos = searchLocalLovs(sqlBinding.getFilter());
			if (null != bos && !bos.isEmpty()) {
				for (BusinessObject businessObject : bos) {
					ListSet<Object> triggeredObjects = calculateTriggeringChain(businessObject);
					retVal.addAll(triggeredObjects);
				}
			}
		}

		retVal.addAll(universeCompulsoryFilters);
		return retVal;
	}

	/**
	 * Remove filters which have a loop path and begin at the first element.
	 * 
	 * @param filters
	 * @return
	 */
	private int removeLoopingFilter(Collection<Filter> filters) {
		int retVal = 0;
		// looping filters are only removed for lov queries
		if (!isLovQuery)
			return retVal;

		List<Filter> removedFilter = new ArrayList<Filter>();
		for (Filter filter : filters) {
			List<Object> depthFirstpath = new ArrayList<Object>();
			List<List<Object>> loopingPaths = new ArrayList<List<Object>>();

			detectLoop(filter, depthFirstpath, loopingPaths);
			boolean theFilterIsBeginOfLoop = false;
			for (List<Object> path : loopingPaths) {
				// Each looping path ends with the Integer index in the path where the loop
				// restarts. For example, with path [F1, F2, F3] where F3 triggers F1, the recorded
				// path is [F1, F2, F3, 0]. The index 0 means the loop returns to the filter being
				// checked, so F1 is removed. If F3 triggered F2 instead, the index would be 1 and
				// F1 would be kept.
				Integer beginOfLoop = (Integer) path.get(path.size() - 1);
				if (0 == beginOfLoop.intValue()) {
					theFilterIsBeginOfLoop = true;
					break;
				}
			}
			if (theFilterIsBeginOfLoop) {
				removedFilter.add(filter);
			}
		}
		filters.removeAll(removedFilter);
		if (TraceLog.M.wouldTrace()) {
			TraceLog.M.fromCaller().printf(
					TraceUtil.buildList("filters removed for breaking loop:",
							removedFilter));
		}

		return retVal;
	}

	/**
	 * In the query rewriting process. We may encounter loops: Filter1's lov is
	 * filter2, filter2's lov is filter3 and filter3's lov is filter1. So when
	 * we evaluate the Filter1, we will fall into a dead loop.
	 * 
	 * @param filter
	 * @param depthFirstpath
	 * @param loopingPaths
	 */
	private void detectLoop(Object filter, List<Object> depthFirstpath,
			List<List<Object>> loopingPaths) {
		// Builds the depth-first path from the starting item. A triggered item already on the path
		// closes a loop, and that loop is recorded together with the index where it starts.
		depthFirstpath.add(filter);
		Collection<Object> triggeredFilters = calculateTriggeringChain(filter);
		if (null == triggeredFilters || triggeredFilters.isEmpty()) {
			return;
		}
		for (Object triggered : triggeredFilters) {
			if (depthFirstpath.contains(triggered)) {
				int beginOfLoop = depthFirstpath.indexOf(triggered);
				List<Object> loopingPath = new ArrayList<Object>();
				loopingPath.addAll(depthFirstpath);
				loopingPath.add(new Integer(beginOfLoop));
				loopingPaths.add(loopingPath);
			} else {
				detectLoop(triggered, depthFirstpath, loopingPaths);
			}
		}
	}

	/**
	 * This expression does not take into consideration, local prompts of list
	 * type. As they do not contain the id of the Fetch objects.
	 * 
	 * @param expr
	 * @return
	 */
	private ListSet<BusinessObject> searchLocalLovs(
			BusinessSQLEncodedExpression expr) {
		ListSet<BusinessObject> retVal = new ListSet<BusinessObject>();
		BusinessObject referedObject = null;

		// Local prompts without a list-of-values object identifier, such as constant lists, are
		// ignored.
		for (ParsedPart part : expr.getParsedParts()) {
			if (part instanceof ParsedLocalPromptPart) {
				ParsedLocalPromptPart localPromptPart = (ParsedLocalPromptPart) part;

				PromptImpl prompt = (PromptImpl) localPromptPart.getPrompt();

				String objectId = prompt
						.getListOfValuesBusinessObjectIdentifier();

				if (objectId != null) {
					referedObject = queryUniverse
							.getBusinessObjectFromIdentifier(objectId);
					retVal.add(referedObject);
				}
			}
		}

		return retVal;
	}

	/**
	 * Returns false, with a warning, for filters that cannot produce a condition. These are native
	 * filters without a binding or with an empty where clause, and business filters with an empty
	 * query definition. A native filter whose binding is not SQL is accepted.
	 */
	private boolean validateFilter(Filter filter) {
		if (filter == null)
			return false;
		if (filter.getFilterType() == FilterType.NATIVE) {
			EntityBinding binding = BindingHelper.getBinding(filter);
			if (binding == null) {
				TraceLog.Warning
						.fromHere()
						.printf("Ignoring native compulsory filter without binding : %s ...",
								filter.getBusinessName());
				return false;
			}
			if (binding instanceof SQLBinding) {
				SQLBinding sqlBinding = (SQLBinding) binding;
				EncodedExpression expression = sqlBinding.getFilter();
				if (expression == null
						|| expression.getExpression().length() == 0) {
					TraceLog.Warning
							.fromHere()
							.printf("Ignoring compulsory filter without where clause : %s ...",
									filter.getBusinessName());
					return false;
				}
			}
		} else {
			if (filter.getQueryDefinition() == null
					|| filter.getQueryDefinition().length() == 0) {
				TraceLog.Warning
						.fromHere()
						.printf("Ignoring business compulsory filter without queryspec definition : %s ...",
								filter.getBusinessName());
				return false;
			}
			// Check if the predefined queryspec is valid
			QuerySpec querySpec = QuerySpecAdapter
					.convertSDKQuerySpecStringToQtQuerySpec(filter
							.getQueryDefinition());
			if (querySpec != null) {
				// Only the first query of the filter's query spec is checked for forbidden
				// objects.
				BOQuery boquery = (BOQuery) ((QuerySpecImpl) querySpec).getQueryList().get(0);
				if (boquery != null) {
					List<BusinessItem> forbiddenObjects = new ArrayList<BusinessItem>();
					boolean updateQueryRef = UniverseHelper
							.getDynamicParameterAsBoolean(
									queryUniverse.getUniverse(),
									DynamicParametersDictionary.AUTO_UPDATE_QUERY,
									false);
					// AUTO_UPDATE_QUERY is forced to "false" only for the duration of the
					// forbidden-object check, and is set back to "true" afterwards. Any exception
					// from the check becomes an InvalidFilterDefWithObsObj error, so one invalid
					// business filter fails the whole rewrite instead of being skipped.
					try {
						if (updateQueryRef) {
							queryUniverse
									.getUniverse()
									.getDynamicParameters()
									.getParameters()
									.put(DynamicParametersDictionary.AUTO_UPDATE_QUERY,
											"false");
						}
						generator.checkIfForbiddenObjects(boquery,
								forbiddenObjects);
					} catch (Exception ex) {
						throw QTExceptionFactory
								.createInternalFromErrorId(
										QTErrorCode.InvalidFilterDefWithObsObj,
										(Exception) null);
					} finally {
						if (updateQueryRef) {
							queryUniverse
									.getUniverse()
									.getDynamicParameters()
									.getParameters()
									.put(DynamicParametersDictionary.AUTO_UPDATE_QUERY,
											"true");
						}
					}
				}
			}
		}
		return true;
	}

}
