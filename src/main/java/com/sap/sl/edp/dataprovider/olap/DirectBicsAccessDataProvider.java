/*
 * Implements the BICS variant of direct OLAP access: every universe here comes from a BICS
 * universe generator, and results reuse the session OLAP client. The refresh universe is chosen
 * from three facts: whether answers exist, whether the cube has variables, and whether the query
 * itself carries prompts. If a data source for query analysis is requested before BEx variables
 * are answered, a warning is logged and a refresh universe is built once and cached in
 * universeForRefreshKeeper. getUniverseForLov falls back on that cached universe. Result members
 * also receive transient identifiers read from the member cursor.
 */
package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataDomain;
import com.torvevia.dsl.services.data.datatable.impl.DataDomainMember;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.query.IMemberCursor;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.semanticlayer.qt.internal.OlapClientAnswerCache;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.MemberSelectionMode;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.edp.datasource.olap.generation.UniverseGenerator;
import com.sap.sl.edp.datasource.olap.generation.UniverseGeneratorFactory;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.PromptOperand;
import com.sap.sl.queryspec.PromptSetExpression;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SetExpression;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DataProvider implementation for direct access to BICS.
 * 
 */
final class DirectBicsAccessDataProvider extends DirectOlapAccessDataProvider {

	// --------------------------------------------------
	// ** Static members
	// --------------------------------------------------

	private static final String UNEXPECTED_CALL_TO_DS4QA = "Asking for a data source for query analysis before providing answers affects the performance.";

	private static GenericLogger LOGGER = LoggingHelper.getLogger(DirectBicsAccessDataProvider.class);
	/**
	 * Key passed to UniverseGeneratorFactory; createUniverseGenerator and the static
	 * instantiateUniverseGenerator both go through it.
	 */
	private static final String BICS_UNIVERSE_GENERATOR_TYPE = "BICS";
	/**
	 * Names of the integer cursor properties that createResultMember copies onto each result
	 * member.
	 */
	private static final String PROPNAME_TRANSIENT_IDENTIFIER = "TRANSIENT_ID"; //$NON-NLS-1$
	private static final String PROPNAME_TRANSIENT_PARENT_IDENTIFIER = "TRANSIENT_PARENTID"; //$NON-NLS-1$

	// --------------------------------------------------
	// ** Instance members
	// --------------------------------------------------

	/** Cache to store the universe for refresh if the data source for analysis is called before requesting answers. */
	private final UniverseForRefreshKeeper universeForRefreshKeeper = new UniverseForRefreshKeeper(this);


	// --------------------------------------------------
	// ** Constructor and factory method
	// --------------------------------------------------

	/**
	 * Internal constructor.
	 * 
	 * @param dataProviderIdentifier
	 * @param dataSourceInfo
	 * @param answers
	 * @param managedSession
	 * @param outlineTables
	 * @param universe
	 * @param olapConnection
	 * @param querySpec
	 */
	private DirectBicsAccessDataProvider(String dataProviderIdentifier, DataSourceInfo dataSourceInfo, List<Answer> answers,
		ManagedSession managedSession, Map<String, DataTable> outlineTables, Universe universe, OlapConnection olapConnection,
		QuerySpec querySpec)
	{
		super(dataProviderIdentifier, dataSourceInfo, answers, managedSession, outlineTables, universe, olapConnection, querySpec);
	}

	/**
	 * Returns a new instance of a DataProvider.
	 * 
	 * @param managedSession The session that holds the DataProvider
	 * @param dataSourceInfo The DataSourceInfo
	 * @param answers the answers to the Data Source header
	 * @param dataProviderIdentifier The Identifier of the DataProvider
	 * @param universe the universe extension of connection
	 * @param olapConnection the OLAP connection to the server
	 * @param querySpec the query definition
	 * 
	 * @return The new instance of DirectBicsAccessDataProvider
	 */
	public static DirectBicsAccessDataProvider createDirectBicsAccessDataProvider(ManagedSession managedSession,
		DataSourceInfo dataSourceInfo, List<Answer> answers, String dataProviderIdentifier, Universe universe,
		OlapConnection olapConnection, QuerySpec querySpec)
	{
		// A freshly created provider starts with an empty outline-table map; copy instead passes
		// along the existing map.
		return new DirectBicsAccessDataProvider(dataProviderIdentifier, dataSourceInfo, answers, managedSession,
			new HashMap<String, DataTable>(), universe, olapConnection, querySpec);
	}


	// --------------------------------------------------
	// ** Public And API methods
	// --------------------------------------------------

	@Override
	public DataProvider copy() {
		// The copy gets its own connection, built from the data source info; that info must be a
		// DirectOlapAccessDataSourceInfo or the cast throws ClassCastException.
		OlapConnection olapConnection =
			createOlapConnection(this.getSession(), (DirectOlapAccessDataSourceInfo) this.getDataSourceInfo());
		DirectBicsAccessDataProvider dp =
			new DirectBicsAccessDataProvider(this.getID(), this.getDataSourceInfo(), this.getAnswerList(), this.getSession(),
				this.getOutlineTables(), this.getUniverse(), olapConnection, this.getQuerySpec());
		// Fields not taken by the constructor are carried over by copyInto after construction.
		this.copyInto(dp);
		return dp;
	}

	@Override
	public final DataSource getDataSourceForQueryAnalysis() {
		final DataSource dataSource;
		// When answers and variables agree (both empty or both present), the parent's normal path
		// is used.
		if (this.areBexQueryVariablesAnswered()) {
			dataSource = super.getDataSourceForQueryAnalysis();
		} else {
			LOGGER.logWarn(UNEXPECTED_CALL_TO_DS4QA);
			// Reusing the cached universe means repeated early calls build it only once; the first
			// call builds it and stores it.
			Universe universeForRefresh = this.universeForRefreshKeeper.getUniverseForRefresh();
			if (universeForRefresh == null) {
				final UniverseGenerator universeGenerator = this.createUniverseGenerator();
				IOlapClient olapClient = this.getOrCreateOlapClient();
				universeForRefresh = this.buildUniverseForRefresh(olapClient, universeGenerator);
				this.universeForRefreshKeeper.setUniverseForRefresh(universeForRefresh);
			}
			// The data source is built from the cached refresh universe together with the current
			// answer list and solver.
			dataSource =
				createDataSourceFromUniverse(universeForRefresh, this.getSolver(), this.getDataSourceInfo(), this.getAnswerList(),
					this.getID());
		}
		return dataSource;
	}

	@Override
	public final Universe getUniverseForLov() {
		Universe universeForLov = super.getUniverseForLov();
		// The parent may return null; in that case the universe cached by an early
		// getDataSourceForQueryAnalysis call is used, and with neither available LOVs are
		// unsupported.
		if (universeForLov == null) {
			universeForLov = this.universeForRefreshKeeper.getUniverseForRefresh();
			if (universeForLov == null) {
				throw new UnsupportedOperationException();
			}
		}
		return universeForLov;
	}

	@Override
	public DataProviderCapability getCapability() {
		// Capability is always computed for the DRILL member selection mode.
		return this.getCapability(MemberSelectionMode.DRILL);
	}

	// --------------------------------------------------
	// ** Protected And SPI methods
	// --------------------------------------------------

	@Override
	protected boolean dataProviderSupportsDataSourceParameters() {
		return true;
	}

	@Override
	protected void disposeOlapClientAnswers() {
		// Releases the answers cached for this provider's session client; close calls this while
		// that client is still registered.
		OlapClientAnswerCache.getInstance().disposeAnswers(this.getOlapClient());
	}

	@Override
	protected final Universe getUniverseForDataSourceHeader() {
		final UniverseGenerator universeGenerator = this.createUniverseGenerator();
		// Built from the connection alone, without an OLAP client, and with aggregation-function
		// detection turned off.
		return generateProtoUniverse(getSession(), UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION, this.getID(), this.getOlapConnection(), universeGenerator);
	}

	@Override
	protected final Universe buildUniverseForQueryDesign(final List<Answer> dataSourceAnswers) {
		final ManagedSession managedSession = this.getSession();
		// Query design always creates a new client instead of reusing the session one.
		final IOlapClient olapClient = createOlapClient(managedSession, this.getOlapConnection(), this.getID());
		final UniverseGenerator universeGenerator = this.createUniverseGenerator();
		return buildUniverseForQueryDesign(olapClient, universeGenerator, dataSourceAnswers);
	}

	@Override
	protected Universe buildUniverseForRefresh() {
		final IOlapClient olapClient = this.getOrCreateOlapClient();
		final UniverseGenerator universeGenerator = this.createUniverseGenerator();

		try {
			// If this provider holds no answers, those from the data source header are used
			// instead.
			final List<Answer> answerList = this.getAnswerListWithFallbackToDatasourceHeader();
			final Universe universeForRefresh;
			// Example: with no answers, a cube with 2 variables and a query without prompts gives
			// the proto universe used for the header; if the query has prompts or the cube has no
			// variables, or any answer exists, the full refresh build runs.
			if ((answerList == null) || (answerList.size() == 0)) {
				final IOlapCollection<IVariable> variables = olapClient.getCube().getVariables();
				if ((variables != null) && (variables.size() != 0) && !hasQueryPrompts(this.getQuerySpec())) {
					universeForRefresh = generateProtoUniverse(getSession(), UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION, this.getID(), this.getOlapConnection(), universeGenerator);
				} else {
					universeForRefresh = buildUniverseForRefresh(olapClient, universeGenerator);
				}
			} else {
				universeForRefresh = buildUniverseForRefresh(olapClient, universeGenerator);
			}
			return universeForRefresh;
		} catch (OlapException olapException) {
			// Checked OLAP failures from reading cube variables are rethrown unchecked.
			throw new RuntimeException(olapException);
		}
	}

	@Override
	protected boolean keepUniverse(Universe universeForRefresh) {
		// A universe whose root folder holds no business items, including a null list, is reported
		// as not worth keeping.
		return !isEmptyUniverse(universeForRefresh);
	}

	private static boolean isEmptyUniverse(Universe universe) {
		return (universe.getRootFolder().getBusinessItems() == null) || (universe.getRootFolder().getBusinessItems().size() == 0);
	}

	@Override
	protected final IOlapClient retrieveOlapClientBeforeGetResults() {
		// Unlike the base class default, this reuses the session client rather than creating one,
		// so the result is null if none is stored.
		return this.getOlapClient();
	}

	@Override
	protected UniverseGenerator createUniverseGenerator() {
		return instantiateUniverseGenerator();
	}

	@Override
	protected void checkAndReorder(DataDomain<?> domain) {
		// Domains whose data type is exactly Member are cast to DataDomainMember and checked with
		// the flag set to false.
		final boolean isMember = domain.getDataType().equals(Member.class);
		if (isMember) {
			// Member domains use their own variant of the check
			((DataDomainMember) domain).checkAndReorder(false);
		} else {
			domain.checkAndReorder();
		}
	}

	@Override
	protected ResultMemberImpl createResultMember(String hierarchyIdentifier, DataColumn column, IMemberCursor memberCursor) {
		ResultMemberImpl newResultMemberForBics = super.createResultMember(hierarchyIdentifier, column, memberCursor);

		// Both values are copied onto the result member exactly as the cursor returns them.
		final Integer transientIdentifier = memberCursor.getIntegerProperty(PROPNAME_TRANSIENT_IDENTIFIER);
		final Integer transientParentIdentifier = memberCursor.getIntegerProperty(PROPNAME_TRANSIENT_PARENT_IDENTIFIER);
		newResultMemberForBics.setTransientIdentifier(transientIdentifier);
		newResultMemberForBics.setParentTransientIdentifier(transientParentIdentifier);

		return newResultMemberForBics;
	}


	// --------------------------------------------------
	// ** Private And Utility methods
	// --------------------------------------------------

	protected static UniverseGenerator instantiateUniverseGenerator() {
		// Each call creates a new generator, so no generator state is shared between universe
		// builds.
		return UniverseGeneratorFactory.createUniverseGenerator(BICS_UNIVERSE_GENERATOR_TYPE);
	}

	/**
	 * Returns true if the QuerySpec has any query prompt (not considering data source parameters prompts)
	 * 
	 * @param querySpec
	 * @return
	 */
	private static boolean hasQueryPrompts(QuerySpec querySpec) {
		// Traversal starts at the root of the queries tree; prompts on data source parameters are
		// not part of this tree.
		return hasQueryPrompts(querySpec.getQueriesTree());
	}

	private static boolean hasQueryPrompts(QueryTreeNode queryTreeNode) {
		final boolean hasQueryPrompts;
		// A null node or any other node type fails both instanceof tests and counts as having no
		// prompts.
		if (queryTreeNode instanceof QueryOperatorNode) {
			hasQueryPrompts = hasQueryPrompts((QueryOperatorNode) queryTreeNode);
		} else if (queryTreeNode instanceof QueryDataNode) {
			hasQueryPrompts = hasQueryPrompts((QueryDataNode) queryTreeNode);
		} else {
			hasQueryPrompts = false;
		}
		return hasQueryPrompts;
	}

	private static boolean hasQueryPrompts(QueryOperatorNode queryOperatorNode) {
		boolean hasQueryPrompts = false;
		final List<QueryTreeNode> children = queryOperatorNode.getChildren();
		// The loop stops at the first child containing a prompt; null or empty children give
		// false.
		if ((children != null) && !children.isEmpty()) {
			for (QueryTreeNode queryTreeNode : children) {
				if (hasQueryPrompts(queryTreeNode)) {
					hasQueryPrompts = true;
					break;
				}
			}
		}
		return hasQueryPrompts;
	}

	private static boolean hasQueryPrompts(QueryDataNode queryDataNode) {
		boolean hasQueryPrompts = false;
		// The condition tree is checked first; result-object member selections are only checked
		// when it holds no prompt.
		final BOQuery boQuery = queryDataNode.getBOQuery();
		if (boQuery != null) {
			final BOReqConditionPart conditionPart = boQuery.getConditionPart();
			if (conditionPart != null) {
				final ConditionTreeNode conditionTreeNode = conditionPart.getConditionTree();
				if (conditionTreeNode != null) {
					hasQueryPrompts = hasQueryPrompts(conditionTreeNode);
				}
			}
			if (!hasQueryPrompts) {
				hasQueryPrompts = hasQueryPrompts(boQuery.getResultObjects());
			}
		}
		return hasQueryPrompts;
	}

	private static boolean hasQueryPrompts(ConditionTreeNode conditionTreeNode) {
		// Operator nodes recurse into every child and return true on the first child that contains
		// a prompt.
		if (conditionTreeNode instanceof ConditionOperatorNode) {
			final ConditionOperatorNode conditionOperatorNode = (ConditionOperatorNode) conditionTreeNode;
			for (ConditionTreeNode child : conditionOperatorNode.getChildren()) {
				if (hasQueryPrompts(child)) {
					return true;
				}
			}
		} else {
			// Every non-operator node is treated as a data node; a null node also lands here and
			// is caught by the null check.
			final ConditionDataNode conditionDataNode = (ConditionDataNode) conditionTreeNode;
			if (conditionDataNode != null) {
				final Condition condition = conditionDataNode.getCondition();
				// Only comparison conditions are inspected, and any PromptOperand among their
				// operands counts as a prompt.
				if (condition instanceof ComparisonCondition) {
					final ComparisonCondition comparisonCondition = (ComparisonCondition) condition;
					for (Operand operand : comparisonCondition.getOperands()) {
						if (operand instanceof PromptOperand) {
							return true;
						}
					}
				}
			}
		}

		return false;
	}

	private static boolean hasQueryPrompts(List<ResultObject> resultObjects) {
		if (resultObjects == null) {
			return false;
		}

		for (ResultObject resultObject : resultObjects) {
			// A member selection counts as prompted if any of its set expressions is a
			// PromptSetExpression.
			if (resultObject.getMemberSelection() != null) {
				 final MemberSelection memberSelection = resultObject.getMemberSelection();
				 for (int index = 0; index < resultObject.getMemberSelection().getSetExpressions().size(); index++) {
					 SetExpression setExpression = memberSelection.getSetExpressions().get(index);
					 if (setExpression instanceof PromptSetExpression) {
						 return true;
					 }
				 }
			}
		}

		return false;
	}

	/**
	 * "Answered" means answer emptiness matches variable emptiness. Example: 3 variables and 0
	 * answers gives false; 0 variables and 0 answers gives true; 0 variables and 2 answers also
	 * gives false.
	 */
	private boolean areBexQueryVariablesAnswered() {
		// This can create a client when the session holds none, so simply checking the answer
		// state may open a client.
		final IOlapClient olapClient = this.getOrCreateOlapClient();
		final IOlapCollection<IVariable> variables;
		try {
			variables = olapClient.getCube().getVariables();
		} catch (OlapException olapException) {
			throw new RuntimeException(olapException);
		}

		final List<Answer> answerList = this.getAnswerList();
		boolean emptyAnswers = ((answerList == null) || (answerList.size() == 0));
		boolean emptyVariables = ((variables == null) || (variables.size() == 0));
		return emptyAnswers == emptyVariables;
	}

	private IOlapClient getOrCreateOlapClient() {
		IOlapClient currentOlapClient = this.getOlapClient();
		IOlapClient olapClient;
		// When the session has no client for this ID, a new one is created from the session,
		// connection and ID.
		if (currentOlapClient == null) {
			olapClient = createOlapClient(this.getSession(), this.getOlapConnection(), this.getID());
		} else {
			olapClient = currentOlapClient;
		}
		return olapClient;
	}

}
