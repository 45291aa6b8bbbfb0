/*
 * Turns a QuerySpec into a query execution plan, then walks that plan's tree into a tree of result
 * nodes that hold data tables. Subclasses supply the plan generator, the native query tables, the
 * data source and its header. A refresh generates the plan if it is not yet GENERATED, purges old
 * data, builds the tree from flow 0, and commits the shared data domains when the tree holds a
 * table. Parameter answers sit in two maps and decide when the plan must be regenerated.
 * getResults refreshes lazily, and finalizeCreation must run before parameters are read, because
 * getParameters may dereference the data source header.
 */
package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataDomain;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.data.helpers.DataProviderHelper;
import com.torvevia.dsl.services.data.helpers.DataTableHelper;
import com.torvevia.dsl.services.dataprovider.DataProviderException;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.dataprovider.optimizer.AtExecuteProcessor;
import com.torvevia.dsl.services.dataprovider.optimizer.DefaultAtExecuteProcessor;
import com.torvevia.dsl.services.parameter.ParameterProviderImplementor;
import com.torvevia.dsl.services.resultset.impl.AxisNodeAdapter;
import com.torvevia.dsl.services.resultset.impl.ConfigurableNode;
import com.torvevia.dsl.services.resultset.impl.ResultNodeAdapter;
import com.torvevia.dsl.services.workspace.impl.WorkspaceImpl;
import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.MemberSelectionMode;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.OperatorType;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.Status;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultNodeType;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.TopologyType;
import com.sap.sl.workspace.Workspace;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

public abstract class QuerySpecDataProvider implements TableDataProvider, ParameterProviderImplementor
{
	/**
	 * Returned by getID, used as the initial name, and stamped on every parameter that
	 * getParameters returns.
	 */
	private final String								dataProviderIdentifier;

	private final ManagedSession						managedSession;

	private final DataSourceInfo				dataSourceInfo;

	private final Map<String, Answer>					answers;				// the answers provided by the user for this DP instance
	/**
	 * Filled with the same copied Answer as answers, but only ever added to. It keeps answers
	 * after clearParameters empties answers, and getParameters uses it to prefill previous
	 * answers.
	 */
	private final Map<String, Answer>					previousExecutionAnswers;

	/**
	 * The same map instance is exposed by getDomainDictionary, cleared by purgeData and reordered
	 * entry by entry in commitData.
	 */
	private final Map<String, DataDomain<?>>			domains;				// shared data domaines

	private String								name;
	/**
	 * -1 means no sampling limit; computeMaxRowsForRefresh applies it only when it is positive.
	 */
	private int									samplingSize;
	/**
	 * refresh forces any receiver properties to this topology before it decides whether to
	 * construct tables.
	 */
	private TopologyType						topologyType;

	private QuerySpec							querySpec;
	/**
	 * Null means not generated or invalidated; otherwise its status tells whether it is GENERATED
	 * or waiting for prompts or context.
	 */
	private QueryExecutionPlan					executionPlan;
	/**
	 * Milliseconds from refreshDate, set in startRefresh, to the call to endRefresh.
	 */
	private int									duration;
	private Date								refreshDate;
	private boolean								partialResult;
	private boolean								refreshing;

	/**
	 * Set by cancelRefresh and cleared by startRefresh; subclasses poll it through isCancelled
	 * while producing tables.
	 */
	private boolean								cancelled;
	private Workspace							workspace;
	private DataSourceHeader					dataSourceHeader;

	/**
	 * Created lazily by getDataSource; updateDataSourceParameters sets it back to null so the next
	 * access rebuilds it.
	 */
	private DataSource							dataSource;

	/**
	 * Root of the last refreshed tree; null means no data, which makes getResults trigger a
	 * refresh.
	 */
	private ResultNode							resultNode;

	protected QuerySpecDataProvider(String identifier, DataSourceInfo dsInfo, List<Answer> answerList,
			QuerySpec querySpec, ManagedSession session)
	{
		dataProviderIdentifier = identifier;
		managedSession = session;
		dataSourceInfo = dsInfo;
		answers = new HashMap<String, Answer>();
		previousExecutionAnswers = new HashMap<String, Answer>();
		domains = new HashMap<String, DataDomain<?>>();
		name = identifier;
		samplingSize = -1;
		topologyType = TopologyType.STREAM;
		this.querySpec = querySpec;
		// A null answerList leaves both maps empty; otherwise each answer is copied and stored
		// under its parameter id.
		updateAnswerMaps(answerList, answers, previousExecutionAnswers);
	}

	/**
	 * Assigns references, so dp shares the same name, workspace, data source, header, query spec
	 * and plan objects. Answers, domains, results, sampling size and topology are not carried
	 * over.
	 */
	protected void copyInto(QuerySpecDataProvider dp)
	{
		dp.name = name;
		dp.workspace = workspace;
		dp.dataSource = dataSource;
		dp.dataSourceHeader = dataSourceHeader;
		dp.querySpec = querySpec;
		dp.executionPlan = executionPlan;
	}

	protected void validateDataProviderBeforeRefresh()
	{
		if (querySpec == null)
			throw new DataProviderException(Messages.SET_QUERYSPEC);
	}

	/**
	 * If the plan is neither GENERATED nor can be generated, for example while it needs prompts,
	 * this returns without touching the current data or raising an error.
	 */
	protected void refresh(ResultProperties recieverProperties)
	{
		validateDataProviderBeforeRefresh();

		if (recieverProperties != null)
		{
			// align the topoloy type of the result properties with the topolopy type of the data provider
			if (recieverProperties.getTopology() != getTopologyType())
			{
				recieverProperties.setTopology(getTopologyType());
			}
		}

		if (isExecutionPlanGenerated() || tryToGenerateExecutionPlan())
		{
			startRefresh();
			try
			{
				// Because the receiver's topology was just aligned, this is true unless the
				// provider's own topology is STREAM or no properties were given.
				boolean constructTables = recieverProperties == null
						|| recieverProperties.getTopology() != TopologyType.STREAM;

				// The subclass hook runs while the old tree is already purged and before the new
				// root is assigned.
				OnNewResultNode();

				resultNode = getResultNode(executionPlan.getQueryExecPlanTree(), 0, constructTables);

			} catch (Exception e)
			{
				endRefresh();
				AdminLog.Error(e);
				throw new DataProviderException(e);
			} catch (Throwable th)
			{
				endRefresh();
				throw new RuntimeException(th);
			}
			finally
			{
				// startRefresh purged resultNode to null, so after an exception this check fails
				// and nothing is committed. The commit runs only when the new tree contains at
				// least one AxisNodeAdapter.
				if (hasTables(resultNode))
				{
					endRefreshAndCommit();
				}
			}
		}
	}

	/**
	 * Empty hook called before a result tree is built and before purgeData drops the current one.
	 */
	protected void OnNewResultNode() {}

	@Override
	public final String getID()
	{
		return dataProviderIdentifier;
	}

	@Override
	public final String getName()
	{
		return name;
	}

	@Override
	public final int getSamplingSize()
	{
		return samplingSize;
	}

	@Override
	public final void setSamplingSize(int samplingSize)
	{
		this.samplingSize = samplingSize;
	}

	@Override
	public final int getRowCount()
	{
		// no optimized query on query spec DP, we always return -1
		return -1;
	}

	@Override
	public final int getDuration()
	{
		return duration;
	}

	@Override
	public final boolean isPartialResult()
	{
		return partialResult;
	}

	@Override
	public final Date getRefreshDate()
	{
		return refreshDate;
	}

	@Override
	public final DataSourceHeader getDataSourceHeader()
	{
		return dataSourceHeader;
	}

	@Override
	public final void refresh()
	{
		refresh(null);
	}

	@Override
	public final boolean isRefreshing()
	{
		return refreshing;
	}

	/**
	 * The flag is set before the subclass hook, so code that checks isCancelled already sees the
	 * cancellation.
	 */
	@Override
	public final void cancelRefresh()
	{
		cancelled = true;
		doCancelRefresh();
	}

	/**
	 * Depth-first search that stops at the first AxisNodeAdapter. For example, a CELLSET node
	 * whose first child is an AxisNodeAdapter returns true without visiting its other children. A
	 * null node gives false.
	 */
	protected final boolean hasTables(ResultNode node)
	{
		boolean res = false;
		if (node instanceof AxisNodeAdapter)
			res = true;
		else if (node != null && node.getChildren() != null)
		{
			for (ResultNode child : node.getChildren())
			{
				if (hasTables(child))
				{
					res = true;
					break;
				}
			}
		}
		return res;
	}

	protected void doCancelRefresh()
	{

	}

	protected DataTableImpl refreshTable()
	{
		return null;
	}

	/**
	 * May trigger a refresh through getResults. It gives null when the node at that flow is a
	 * composite ResultNodeAdapter rather than a table leaf.
	 */
	@Override
	public DataTable getDataTable(int flow)
	{
		ResultNode resultNode = getResults(flow, null);
		return (resultNode instanceof AxisNodeAdapter) ? ((AxisNodeAdapter)resultNode).getTable() : null;
	}

	@Override
	public int getDataTableCount()
	{
		// Never refreshes. It gives 0 before a refresh, 1 for a root that has no children list,
		// and otherwise the number of root children.
		return resultNode != null ? (resultNode.getChildren() != null ? resultNode.getChildren().size() : 1) : 0;
	}

	@Override
	public String getExpression()
	{
		return executionPlan == null ? "" :DataProviderHelper.getExecutionPlanExpression(executionPlan);
	}

	/**
	 * A negative flow, or a root without a children list, returns the root itself. For a
	 * MULTIPLE_FLOWS root with two children, flow 1 returns the second child. A flow beyond the
	 * list size throws from List.get.
	 */
	@Override
	public ResultNode getResults(int flow, ResultProperties recieverProperties)
	{
		if (resultNode == null)
		{
			refresh(recieverProperties);
		}
		ResultNode resultNode = null;
		if (this.resultNode != null)
		{
			List<ResultNode> children = this.resultNode.getChildren();
			resultNode = children != null && 0 <= flow ? children.get(flow) : this.resultNode;
			// Strict typing is only ever switched on here, never off.
			if (resultNode instanceof ConfigurableNode && recieverProperties != null
					&& recieverProperties.isStrictDataTypes())
				((ConfigurableNode)resultNode).setStrict(recieverProperties.isStrictDataTypes());
		}

		// A plan still waiting for prompts is accepted only if every mandatory parameter has a
		// previous or default answer; otherwise the caller gets an exception instead of a result.
		if (executionPlan != null && executionPlan.getStatus() == Status.NEED_PROMPT)
		{
			if (!checkOptionalParameters(executionPlan))
				throw new DataProviderException(Messages.PROMPTS_REQUIRED);
		}

		return resultNode;
	}

	/**
	 * Native query nodes become leaves filled by the subclass. Set and join operators are merged
	 * into one leaf table. UNFLATTEN, MULTIPLE_FLOWS and GROUPING_SET become composite nodes with
	 * one child per plan child.
	 */
	protected ResultNode getResultNode(QueryExecutionPlanNode node, int flowNumber, boolean constructTables)
	{
		DataTable table = null;
		if (node instanceof NativeQueryNode)
		{
			NativeQueryNode queryNode = (NativeQueryNode)node;

			table = getResults(queryNode, flowNumber);
		}

		else if (node instanceof OperatorNode)
		{
			OperatorNode operatorNode = (OperatorNode)node;

			ResultNodeType nodeType = null;
			switch (operatorNode.getOperatorType())
			{
			case UNFLATTEN:
				nodeType = ResultNodeType.CELLSET;
				break;
			case MULTIPLE_FLOWS:
				nodeType = ResultNodeType.INCOMPABILITY_SPLIT;
				break;
			case GROUPING_SET:
				nodeType = ResultNodeType.GROUPING;
				break;
			default:
				table = getMergedResults(operatorNode, flowNumber);
				break;
			}

			if (nodeType != null)
			{
				ResultNode resultNode = new ResultNodeAdapter(nodeType);
				for (QueryExecutionPlanNode child : operatorNode.getChildren())
				{
					// Post-increment gives the first child the parent's flow number and each later
					// sibling the next one. A MULTIPLE_FLOWS node at flow 0 with three native
					// children yields flows 0, 1 and 2.
					resultNode.getChildren().add(getResultNode(child, flowNumber++, constructTables));
				}
				return resultNode;
			}
		}

		// The table is null for an operator type that getMergedResults does not combine.
		return new AxisNodeAdapter(table, flowNumber, 0);
	}

	/**
	 * Subclasses run the native query and return its table; dataTableIndex is the flow number
	 * assigned during the walk.
	 */
	protected abstract DataTable getResults(NativeQueryNode nativeQueryNode, int dataTableIndex);

	/**
	 * Each child is resolved at the same flow with tables forced. Children that come back as
	 * composite nodes contribute no table and are skipped.
	 */
	private DataTable getMergedResults(OperatorNode operatorNode, int flow)
	{
		List<DataTable> tables = new ArrayList<DataTable>();
		for (QueryExecutionPlanNode child : operatorNode.getChildren())
		{
			ResultNode resultNode = getResultNode(child, flow, true);
			if (resultNode instanceof AxisNodeAdapter)
			{
				tables.add(((AxisNodeAdapter)resultNode).getTable());
			}
		}

		DataTable table = null;
		switch (operatorNode.getOperatorType())
		{
		// UNION and UNION_ALL differ only in the flag passed to getUnionedTable, and both results
		// are sorted on their dimension columns.
		case UNION:
			table = DataTableHelper.getUnionedTable(tables, false);
			DataTableHelper.sortDataTableOnDimensionColumns(table);
			break;
		case UNION_ALL:
			table = DataTableHelper.getUnionedTable(tables, true);
			DataTableHelper.sortDataTableOnDimensionColumns(table);
			break;
		case INTERSECT:
			table = DataTableHelper.getIntersectedTable(tables);
			break;
		case MINUS:
			table = DataTableHelper.removeTableRows(tables);
			break;
		// Both join kinds share this branch; the last argument is true only for INNER_JOIN.
		// Operator types without a case leave the table null.
		case FULL_OUTER_JOIN:
		case INNER_JOIN:
			// in case of join query we use the result objects of the first query of the QuerySpec
			// to derive the result object identifiers
			BOQuery query = querySpec.getQueries().get(0);
			// The join needs at least one query in the QuerySpec, since get(0) throws on an empty
			// list.
			List<ResultObject> resultObjects = query.getResultObjects();
			List<String> resultIds = new ArrayList<String>(resultObjects.size());
			for (ResultObject resultObject : resultObjects)
				resultIds.add(resultObject.getIdentifier());
			table = DataTableHelper.getJoinedResults(tables, resultIds, operatorNode.getCommonColumns(),
					operatorNode.getOperatorType() == OperatorType.INNER_JOIN);
			break;
		}
		return table;
	}

	/**
	 * The plan and the answers are kept, so the next getResults refreshes again with the same
	 * plan.
	 */
	@Override
	public final void purgeData()
	{
		getDomains().clear();
		OnNewResultNode();
		resultNode = null;
		setPartialResult(false);
	}

	@Override
	public final void commitData()
	{
		for (DataDomain<?> dd : getDomains().values())
			checkAndReorder(dd);
	}

	protected void checkAndReorder(DataDomain<?> dd)
	{
		dd.checkAndReorder();
	}

	@Override
	public final Map<String, DataDomain<?>> getDomainDictionary()
	{
		return getDomains();
	}

	@Override
	public void close()
	{
		purgeData();
	}

	/**
	 * resetQueryExecutionPlan also empties answers, while previousExecutionAnswers survives. With
	 * no query spec this reports ready even though no plan exists.
	 */
	@Override
	public boolean prepareToRefresh()
	{
		// we reset the query plan for preparing the data provider for a new refresh
		resetQueryExecutionPlan();
		boolean readyToRefresh = true;
		if (querySpec != null)
		{
			// we assume query specification has been provided by caller
			readyToRefresh = tryToGenerateExecutionPlan();
		}
		return readyToRefresh;
	}

	@Override
	public final List<Parameter> getParameters()
	{
		return getParameters(true);
	}

	/**
	 * Unlike getParameters, this passes false, so only parameters that still lack an answer are
	 * returned, and a GENERATED plan yields an empty list.
	 */
	@Override
	public List<Parameter> getNeededParameters()
	{
		return getParameters(false);
	}

	@Override
	public final void provideAnswers(List<Answer> parameterAnswers)
	{
		// update answer attribute map
		updateAnswerFields(parameterAnswers);

		// Generate execution plan only if an execution plan has been generated and
		// parameters answers have been provided

		// In the case eStatus == Status.GENERATED, the execution plan is ready, unless it holds
		// parameters: their former answers are substituted in it, so it is generated again with
		// the new ones at its next use.
		if (isExecutionPlanGenerated() && !executionPlan.getParameters().isEmpty())
		{
			executionPlan = null;
		}
		// A plan waiting for prompts or context is regenerated immediately with the merged
		// answers.
		if (isExecutionPlanInNeedPromptState())
		{
			tryToGenerateExecutionPlan();
		}
	}

	public final QuerySpec getQuerySpec()
	{
		return querySpec;
	}

	public final void setQuerySpec(QuerySpec newQuery)
	{
		setQuerySpec(newQuery, true);
	}

	/**
	 * Uses equals, so passing an equal spec keeps the plan and the results. clear only empties the
	 * answers map and never touches the plan.
	 */
	public void setQuerySpec(QuerySpec newQuery, boolean clear)
	{
		if (newQuery == null)
		{
			throw new IllegalArgumentException();
		}

		if (!newQuery.equals(querySpec))
		{
			// we have to reset the data provider if we change the query spec object
			// as an execution plan may have already be generated (we have to force a new generation)
			querySpec = newQuery;
			purgeData();
			executionPlan = null;
		}
		if (clear)
		{
			clearParameters();
		}
	}

	/**
	 * Generates lazily and may return a plan in a prompt or context state; a null from
	 * generateExecutionPlan is returned as is.
	 */
	public final QueryExecutionPlan getQueryExecutionPlan()
	{
		if (executionPlan == null)
		{
			tryToGenerateExecutionPlan();
		}
		return executionPlan;
	}

	/**
	 * The plan is built from the row-limited spec but not stored, so the plan in executionPlan is
	 * left unchanged.
	 */
	public final QueryExecutionPlan getQueryExecutionPlanWithoutSubstitution()
	{
		QuerySpec qs = retrieveQuerySpecForQxpGeneration();
		return generateExecutionPlanWithoutSubstitution(qs);
	}

	/**
	 * A new list of the stored answer copies, in HashMap iteration order rather than insertion
	 * order.
	 */
	public final List<Answer> getAnswerList()
	{
		Collection<Answer> col = answers.values();
		List<Answer> answerList = new ArrayList<Answer>(col.size());

		for (Answer answer : col)
		{
			answerList.add(answer);
		}
		return answerList;
	}

	public abstract Map<String, Object> getDataProviderProperties();

	/**
	 * @return the executionPlan
	 */
	public final QueryExecutionPlan getExecutionPlan()
	{
		return executionPlan;
	}

	public final ManagedSession getSession()
	{
		return managedSession;
	}

	/**
	 * Null before any plan exists or after it has been invalidated.
	 */
	public final Status getStatus()
	{
		return executionPlan != null ? executionPlan.getStatus() : null;
	}

	public final TopologyType getTopologyType()
	{
		return topologyType;
	}

	public final void setTopologyType(TopologyType value)
	{
		topologyType = value;
	}

	public final Workspace getWorkspace()
	{
		return workspace;
	}

	public final void setWorkspace(WorkspaceImpl workspace)
	{
		this.workspace = workspace;
	}

	public final DataSourceInfo getDataSourceInfo()
	{
		return dataSourceInfo;
	}

	public final DataSource getDataSource()
	{
		if (dataSource == null)
		{
			dataSource = createDataSource();
		}
		return dataSource;
	}

	public DataSource getDataSourceForQueryAnalysis()
	{
		return getDataSource();
	}

	protected abstract DataSource createDataSource();

	protected DataSource createInitialDataSource()
	{
		return createDataSource();
	}

	/**
	 * The constructor creates neither the header nor the data source, so this must run before
	 * getParameters, which reads the header. The trace scope is closed even when header creation
	 * throws.
	 */
	public final void finalizeCreation()
	{
		Scope.Scoper activity = TraceLog.L.scope("QuerySpecDataProvider::createDataSourceHeader");
		try
		{
			dataSourceHeader = createDataSourceHeader();
		} finally
		{
			activity.close();
		}
		dataSource = createInitialDataSource();
	}

	/**
	 * Create a new DataSource metadata from the current dataprovider.
	 */
	protected abstract DataSourceHeader createDataSourceHeader();

	protected abstract DataSource buildDataSource(List<Answer> answerList);

	protected abstract QueryExecutionPlan generateExecutionPlan(QuerySpec querySpec);

	protected abstract QueryExecutionPlan generateExecutionPlanWithoutSubstitution(QuerySpec querySpec);

	/*
	 * This method refresh the Data Source (currently if DP supports it)
	 */
	protected abstract void refreshDataSource();

	protected abstract TopologyType getTopologyType(int flowNumber, QueryExecutionPlan queryExecutionPlan);

	/**
	 * Only a GENERATED plan is accepted; a plan in a prompt or context state is rejected like a
	 * missing one.
	 */
	@Override
	public final TopologyType getTopologyType(int flowNumber)
	{
		if (!isExecutionPlanGenerated())
			throw new DataProviderException(Messages.TOPOLOGY_INVALID_STATE);

		return getTopologyType(flowNumber, executionPlan);
	}

	@Override
	public DataProviderCapability getCapability()
	{
		return getCapability(MemberSelectionMode.COMPLEX);
	}

	protected final void setExecutionPlan(QueryExecutionPlan newEp)
	{
		executionPlan = newEp;
	}

	public final void setPartialResult(boolean partialResult)
	{
		this.partialResult = partialResult;
	}

	protected final void setRefreshing(boolean refreshing)
	{
		this.refreshing = refreshing;
	}

	protected final boolean isCancelled()
	{
		return cancelled;
	}

	public final void setName(String name)
	{
		this.name = name;
	}

	public final void setRefreshDate(Date refreshDate)
	{
		this.refreshDate = refreshDate;
	}

	/**
	 * A refresh that overlaps another one is rejected. The purge drops the old tree and domains
	 * before the new refresh date is set.
	 */
	protected final void startRefresh()
	{
		if (isRefreshing())
		{
			throw new DataProviderException(Messages.REFRESH_IN_PROGRESS);
		}
		// clean previous data before the new refresh
		purgeData();
		cancelled = false;
		refreshing = true;
		refreshDate = new Date(System.currentTimeMillis());
	}

	/**
	 * Duration is the difference in milliseconds: a start at 1000 and an end at 1250 give 250.
	 */
	public final void endRefresh()
	{
		long latestUpdate = refreshDate != null ? refreshDate.getTime() : 0;
		duration = (int)(System.currentTimeMillis() - latestUpdate);
		refreshing = false;
	}

	public final void endRefreshAndCommit()
	{
		commitData();
		endRefresh();
	}

	/**The default implementation returns false
	 *
	 */
	protected boolean dataProviderSupportsDataSourceParameters()
	{
		return false;
	}

	/**
	 * Only for subclasses that opt in. The data source is rebuilt lazily on next access, while the
	 * header is recreated at once so callers see the updated parameters.
	 */
	protected final void updateDataSourceParameters(List<Answer> parameterAnswers)
	{
		if (dataProviderSupportsDataSourceParameters())
		{
			updateAnswerFields(parameterAnswers);

			dataSource = null; // reset as we now need to change the data source parameter
			dataSourceHeader = createDataSourceHeader(); // as well as the header of the data source in order
			// to provide updated parameters to the user
		}
		else
		{
			throw new UnsupportedOperationException();
		}
	}

	protected final void updateAnswerFields(List<Answer> parameterAnswers)
	{
		// update answer attribute map
		updateAnswerMaps(parameterAnswers, answers, previousExecutionAnswers);
	}

	/**
	 * @return true if and only if {@link QuerySpec} is empty.
	 */
	protected final boolean isQuerySpecEmpty()
	{
		return isQuerySpecEmpty(querySpec);
	}

	/**
	 * Return the maximum number of rows which can be retrieved.<br/>
	 */
	protected int computeMaxRowsForRefresh()
	{
		int maxRowCount = getQuerySpecMaxRows();
		if (samplingSize > 0)
		{
			maxRowCount = Math.min(maxRowCount, samplingSize);
		}
		return maxRowCount;
	}

	protected final int getQuerySpecMaxRows()
	{
		int maxRows = Integer.MAX_VALUE;
		if (querySpec != null && querySpec.getQueryParameters() != null)
		{
			IntQueryProperty maxRowsProp = querySpec.getQueryParameters().getMaxRowsRetrievedProperty();
			if (maxRowsProp != null && maxRowsProp.isActivated())
			{
				// Only a positive, activated value lowers the limit; zero or negative values mean
				// no limit.
				int maxRowsSpec = maxRowsProp.getValue_2();
				if (maxRowsSpec > 0)
				{
					maxRows = Math.min(maxRows, maxRowsSpec);
				}
			}
		}
		return maxRows;
	}

	protected final void resetQueryExecutionPlan()
	{
		// Also empties answers, so answers that were given earlier must be provided again.
		executionPlan = null;
		clearParameters();
	}

	protected final Answer getAnswer(String identifier)
	{
		return answers.get(identifier);
	}

	protected final boolean hasAnyAnswer()
	{
		return answers.size() != 0;
	}

	protected final Map<String, DataDomain<?>> getDomains()
	{
		return domains;
	}

	/**
	 * Every capability built here is marked query-editable; only the member selection mode varies,
	 * and getCapability passes COMPLEX.
	 */
	protected static final DataProviderCapability getCapability(MemberSelectionMode memberSelection)
	{
		DataProviderCapability capability = DatasourceFactory.eINSTANCE.createDataProviderCapability();
		capability.setLovSelectionMode(memberSelection);
		capability.setQueryEditable(true);
		return capability;
	}

	/*** private methods ***/

	private boolean tryToGenerateExecutionPlan()
	{
		// The plan is replaced even when the result is not GENERATED, so a prompt or context state
		// is kept for later checks.
		QuerySpec qs = retrieveQuerySpecForQxpGeneration();
		executionPlan = generateExecutionPlan(qs);
		return isExecutionPlanGenerated();
	}

	private boolean isExecutionPlanGenerated()
	{
		return executionPlan != null && executionPlan.getStatus() == Status.GENERATED;
	}

	private boolean isExecutionPlanInNeedPromptState()
	{
		return executionPlan != null
				&& (executionPlan.getStatus() == Status.NEED_PROMPT || executionPlan.getStatus() == Status.NEED_CONTEXT);
	}

	private final void clearParameters()
	{
		answers.clear();
	}

	/**
	 * True for a null spec or when no query has any result object. Two queries, the first empty
	 * and the second with one object, give false.
	 */
	private static boolean isQuerySpecEmpty(QuerySpec querySpec)
	{
		boolean isEmpty = true;
		if (querySpec != null)
		{
			List<BOQuery> boQueries = querySpec.getQueries();
			for (BOQuery query : boQueries)
			{
				List<ResultObject> roList = query.getResultObjects();
				if (!roList.isEmpty())
				{
					isEmpty = false;
					break;
				}
			}
		}
		return isEmpty;
	}

	private Answer getPreviousExecutionAnswer(String parameterId)
	{
		return previousExecutionAnswers.get(parameterId);
	}

	/**
	 * When the query spec is not empty, a missing plan is generated first. For a plan waiting on
	 * prompts or context it returns unprocessed parameters that are either prompted or have no
	 * default answer; when allParameters is false it keeps only those still unanswered. For a
	 * GENERATED plan it returns the same kind of list only when allParameters is true.
	 */
	private List<Parameter> getParameters(boolean allParameters)
	{
		List<Parameter> parameterList = new ArrayList<Parameter>();
		if (executionPlan == null && !isQuerySpecEmpty())
		{
			// execution plan can be null if not yet generated
			// We retry to generate the execution plan
			tryToGenerateExecutionPlan();
		}
		if (executionPlan != null)
		{
			switch (executionPlan.getStatus())
			{
			case NEED_CONTEXT:
			case NEED_PROMPT:
			{
				AtExecuteProcessor atExecuteFilter = new DefaultAtExecuteProcessor();
				List<Parameter> eptParameterList = executionPlan.getParameters();
				for (Parameter schemaParameter : eptParameterList)
				{
					// Parameters that the at-execute processor reports as ones to process are left
					// out of the list.
					boolean parameterCanBeExclude = atExecuteFilter.isParameterToProcess(schemaParameter);
					if (!parameterCanBeExclude && (allParameters || !hasAnswer(schemaParameter.getIdentifier())))
					{
						if (schemaParameter.isPrompted()
								|| schemaParameter.getAnswerInformation().getDefaultAnswer() == null)
						{
							// Add parameter which doesn't have an answer
							parameterList.add(schemaParameter);
						}
					}
				}
				break;
			}
			case GENERATED:
			{
				if (allParameters)
				{
					// For all parameters case returns prompted parameters and those without a default answer
					AtExecuteProcessor atExecuteFilter = new DefaultAtExecuteProcessor();
					for (Parameter parameter : executionPlan.getParameters())
					{
						boolean parameterCanBeExclude = atExecuteFilter.isParameterToProcess(parameter);
						if (!parameterCanBeExclude)
						{
							if (parameter.isPrompted() || parameter.getAnswerInformation().getDefaultAnswer() == null)
							{
								// DSL doesn't provide unprompted parameter to user
								parameterList.add(parameter);
							}
						}
					}
				}
				break;
			}
			}
		}
		// Each returned parameter gets a previous answer from previousExecutionAnswers, or else
		// from the data source header parameter with the same identifier.
		for (Parameter parameter : parameterList)
		{
			Answer previous = getPreviousExecutionAnswer(parameter.getIdentifier());

			Answer answer = null;
			if (previous != null)
			{
				answer = previous;
			} else
			// search in data source header parameter in order to find if parameter
			// has been provided for last refresh with the same identifier
			{
				List<Parameter> headerParameters = getDataSourceHeader().getParameters();
				for (Parameter headerParameter : headerParameters)
				{
					if (headerParameter.getIdentifier().equals(parameter.getIdentifier()))
					{
						answer = headerParameter.getAnswerInformation().getPreviousAnswer();
						break;
					}
				}
			}
			if (answer != null)
			{
				parameter.getAnswerInformation().setPreviousAnswer(answer);
			}
		}
		// set data provider identifier to each parameter
		for (Parameter parameter : parameterList)
		{
			parameter.setDpId(getID());
		}
		return parameterList;
	}

	private boolean hasAnswer(String parameterIdentifier)
	{
		return answers.containsKey(parameterIdentifier);
	}

	/**
	 * Optional parameters are ignored, and a plan without parameters passes. A single mandatory
	 * parameter that has neither a previous nor a default answer makes this false.
	 */
	private static boolean checkOptionalParameters(
			QueryExecutionPlan queryExecutionPlan)
	{
		boolean return_ = true;
		List<Parameter> parameters = queryExecutionPlan.getParameters();
		for (Parameter parameter : parameters)
		{
			if (!parameter.isOptional())
			{
				// a mandatory parameter needs a previous or a default answer
				AnswerInformation answerInfo = parameter.getAnswerInformation();

				if (answerInfo.getPreviousAnswer() == null && answerInfo.getDefaultAnswer() == null)
				{
					return_ = false;
					break;
				}
			}
		}
		return return_;
	}

	/**
	 * Both maps receive the same copied instance, so a change to that answer shows in both maps,
	 * and the caller's Answer objects are never stored.
	 */
	private static void updateAnswerMaps(List<Answer> parameterAnswers, Map<String, Answer> copyInMap, Map<String, Answer> copyInMap2)
	{
		if (parameterAnswers != null)
		{
			Answer copy;
			for (Answer answer : parameterAnswers)
			{
				copy = EcoreUtil.copy(answer);
				copyInMap.put(answer.getParameterId(), copy);
				copyInMap2.put(answer.getParameterId(), copy);
			}
		}
	}

	/**
	 * A limit of 100 produces a copy of the spec asking for 101 rows; the extra row lets a partial
	 * result be detected. Without a limit the stored spec is used as is. Copying keeps the stored
	 * spec's own row limit unchanged.
	 */
	private QuerySpec retrieveQuerySpecForQxpGeneration()
	{
		int maxRows = computeMaxRowsForRefresh();
		QuerySpec qs;
		if (maxRows > 0 && maxRows < Integer.MAX_VALUE)
		{
			qs = EcoreUtil.copy(querySpec);
			qs.getQueryParameters().getMaxRowsRetrievedProperty().setValue(maxRows + 1); // We retrieve one row
			// more for detecting
			// partial result
		} else
		{
			qs = querySpec;
		}
		return qs;
	}
}
