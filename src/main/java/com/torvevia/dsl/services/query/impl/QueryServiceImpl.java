/*
 * Implements the cube query service: it resolves universes, builds and rewrites query
 * specifications, and produces query execution plans from them. Universes are found by identifier:
 * a resource-ID lookup is tried first, then a lookup by URL-encoded URI. For execution plans,
 * query answers are merged with copies of the definitive data source answers. The service then
 * picks either the proto universe or a refresh universe, generates the plan through a shared QT
 * instance, and backfills previous answers into the plan's parameters. Other methods edit a
 * QuerySpec in place (drill scope objects, drill filters, grouping sets), substitute prompts and
 * variables, check custom scripts and data access rights, and trace-dump plans. The service holds
 * a lazily cached universe consumer, cached session variables and the capabilities built in
 * serviceCreate; getManagedSession installs the session's "SOLVER" property, which getSolver only
 * reads.
 */
package com.torvevia.dsl.services.query.impl;

import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.dsl.services.lov.impl.AbstractDPLovProvider;
import com.torvevia.dsl.services.lov.impl.LovProviderFactory;
import com.torvevia.dsl.services.query.CubeQueryService;
import com.torvevia.dsl.services.query.QueryServiceException;
import com.torvevia.dsl.services.query.UserCapabilities;
import com.torvevia.dsl.services.universe.UniverseService;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.consumption.UniverseProviderService;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.torvevia.semanticlayer.qt.internal.ParameterService;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QTInternalException;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.sap.sl.capabilities.DataProviderQueryCapabilities;
import com.sap.sl.capabilities.QueryPanelQueryCapabilities;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.util.ParameterPrettyPrinter;
import com.sap.sl.queryexecutionplan.AttributeOlapQueryObject;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.DataSource;
import com.sap.sl.queryexecutionplan.DimensionOlapQueryObject;
import com.sap.sl.queryexecutionplan.FlatRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject;
import com.sap.sl.queryexecutionplan.MeasureOlapQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OlapQueryObject;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryexecutionplan.RelationalQueryObject;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.PromptOperand;
import com.sap.sl.queryspec.PromptSetExpression;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SetExpression;
import com.sap.sl.queryspec.impl.QuerySpecImpl;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.queryspec.util.QuerySpecHelper;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.DrillScopeFactory;
import com.sap.sl.queryspec.util.factories.MemberSelectionFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.queryspec.util.factories.SetExpressionFactory;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.tracelog.EventInfo;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Class that implements {@link CubeQueryService}
 * 
 * 
 */

public final class QueryServiceImpl extends AbstractManagedService implements
CubeQueryService {
	/**
	 * Logger
	 */
	private static ILogger LOGGER = LoggerManager.getLogger(QueryServiceImpl.class);
	/**
	 * Service serial version UID
	 */
	private static final long serialVersionUID = 1L;
	/** encoding used to URL-encode universe paths. */
	private final static String ENCODING = "UTF-8";

	/**
	 * One QT instance is shared by every service instance in the JVM; each query generation
	 * service in this class comes from it, either from a QueryUniverse or from a universe plus the
	 * session solver.
	 */
	private static QT qtInstance = QTFactory.newQTInstance();

	/**
	 * Cached by getUniverseConsumer on first use. Being transient, it is null again after
	 * deserialization and is fetched from the session on the next lookup.
	 */
	private transient UniverseProviderService universeConsumer;

	/**
	 * Assigned only in serviceCreate. getUserCapabilities returns it and checkDataAccessRights
	 * calls it, so both depend on serviceCreate having run; before that the field is null.
	 */
	private transient UserCapabilitiesImpl userCapabilities;

	/**
	 * Transient SessionVariable handle
	 **/
	private transient SessionVariables sessionVariables;

	/**
	 * A null context is rejected by wrapping an IllegalArgumentException in a ServiceException
	 * before any field is touched. Otherwise capabilities are built from the context's session.
	 */
	@Override
	public void serviceCreate(ServiceContext context) throws ServiceException,SecurityBaseException
	{
		if (context == null)
			throw new ServiceException(new IllegalArgumentException());
		userCapabilities = new UserCapabilitiesImpl(context.getSession());
	}


	/**
	 * Gets the connection solver stored in the session properties.
	 */
	private IConnectionSolver getSolver(){
		// Only reads the "SOLVER" session property and casts it. Unlike getManagedSession, it
		// never installs a default, so the result is null if no earlier call in this session went
		// through getManagedSession.
		ManagedSession managedSession = getManagedSession();
		SessionProperties sessionProperties = managedSession.getSessionProperties();
		IConnectionSolver solver = (IConnectionSolver)sessionProperties.getSessionProperty("SOLVER");

		return solver ;
	}//end of getSolver

	/**
	 * Deserializes the query specification of the given universe query.
	 */
	public static QuerySpec getQuery(Query mdsQuerySpec)
	{
		// A null query yields null without error. Any failure while parsing the query definition
		// XML is logged and rethrown as an unchecked RuntimeException that carries the original
		// cause.
		QuerySpec querySpec = null;
		if (mdsQuerySpec != null) {
			try
			{
				querySpec=QuerySpecSerializer.fromXML(mdsQuerySpec.getQueryDefinition());
			}
			catch (Exception ex) {
				LOGGER.error("[ERROR] [QueryService::getQuery]", ex);
				RuntimeException rte = new RuntimeException("[QueryService::getQuery] Can not deserialize QuerySpec", ex);
				throw rte;
			}
		}
		return querySpec;
	}//end of getQuery


	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public QuerySpec getLovQuery(DataSourceInfo dataSourceInfo, LovInfo lovInfo, LovProviderSettings lovSettings, int mappingIndex, List<Member> path) throws QueryServiceException
	{
		// The trace scope is closed in the finally block, so the scope nesting stays balanced on
		// every return path and when an exception escapes.
		Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.getLovQuery");
		try {
			if ( lovInfo != null ) {
				TraceLog.L("lovInfo: [%s]", lovInfo.toString() );
			}
			if ( lovSettings != null ) {
				TraceLog.L("lovSettings: [%s]", lovSettings.toString() );
			}
			if ( path != null ) {
				for( Member member : path ) {
					TraceLog.L("Member: [%s]", member.toString() );
				}
			}
			// Without LOV settings, null is returned before any universe lookup or provider
			// creation.
			if ( lovSettings == null )
				return null;

			String universeId = lovInfo.getSourceID();
			Universe universe = getUniverseFromId( universeId );
			if ( universe == null) {
				return null;
			}

			// The provider is built with the session from getManagedSession, so a connection
			// solver is present, and with the preferred viewing locale. Only providers derived
			// from AbstractDPLovProvider can produce a QuerySpec; for any other provider kind the
			// method returns null.
			LovProvider lovProvider = LovProviderFactory.createLovProvider(getManagedSession(), universe, lovInfo, lovSettings, mappingIndex, getPVL());
			if ( ! (lovProvider instanceof AbstractDPLovProvider) ) {
				return null;
			}

			// The member path is handed to the provider unchanged, and the provider builds the
			// returned specification from it.
			return ((AbstractDPLovProvider)lovProvider).getQuerySpec(path);

		} finally {
			scoper.close();
		}
	}//end of getLovQuery

	/**
	 * Ensures the session carries a "SOLVER" property, installing a DefaultConnectionSolver bound
	 * to this session the first time it finds none. Later calls reuse the stored solver. getSolver
	 * relies on this having run at least once in the session.
	 */
	private ManagedSession getManagedSession()
	{
		ManagedSession managedSession = getServiceContext().getSession();
		SessionProperties sessionProperties = managedSession.getSessionProperties();
		IConnectionSolver connectionSolver = (IConnectionSolver)sessionProperties.getSessionProperty("SOLVER");
		if( connectionSolver == null )
		{
			sessionProperties.putSessionProperty("SOLVER", new DefaultConnectionSolver(managedSession) );
		}

		return managedSession;
	}//end of getManagedSession

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public QueryExecutionPlan getQueryExecutionPlan(QuerySpec querySpec, List<Answer> queryAnswers, DataSourceInfo dataSourceInfo, List<Answer> dataSourceAnswersProvidedAtDesignTime, String dataProviderIdentifier) throws ServiceNotFoundException, QueryServiceException
	{
		// Merges the answers, chooses which universe the plan is generated against, generates the
		// plan, backfills previous answers, and traces the result. The universe choice depends on
		// whether the spec has prompts and whether every mandatory data source prompt is answered.
		Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.getQueryExecutionPlan");

		try
		{
			// A null specification is traced as an error and yields a null plan instead of an
			// exception.
			if (querySpec == null){
				TraceLog.Error("[QueryService::getQueryExecutionPlan] QuerySpec is null");
				return null;
			}
			TraceLog.L("querySpec: [%s]", QuerySpecSerializer.toXML(querySpec) );

			if ( queryAnswers != null ) {
				for( Answer answer: queryAnswers ) {
					TraceLog.L("Query Answer: [%s]", ParameterPrettyPrinter.getPrettyPrint(answer) );
				}
			}
			if ( dataSourceAnswersProvidedAtDesignTime != null ) {
				for( Answer answer: dataSourceAnswersProvidedAtDesignTime ) {
					TraceLog.L("DataSource Answer: [%s]", ParameterPrettyPrinter.getPrettyPrint(answer) );
				}
			}

			// The merged list holds all query answers in their order, followed by copies of only
			// the definitive data source answers. For example, query answers [A] and data source
			// answers [B (definitive), C (not definitive)] give [A, copy of B].
			List<Answer> generateExecutionPlanAnswers = new ArrayList<Answer>();

			if( queryAnswers != null )
			{
				generateExecutionPlanAnswers.addAll( queryAnswers );
			}

			if( dataSourceAnswersProvidedAtDesignTime != null )
			{
				for( Answer dataSourceAnswer : dataSourceAnswersProvidedAtDesignTime )
				{
					if( dataSourceAnswer.isDefinitive() )
					{
						// EcoreUtil.copy makes a deep copy. The merged list therefore holds its
						// own Answer object, separate from the one in the caller's list.
						generateExecutionPlanAnswers.add( EcoreUtil.copy( dataSourceAnswer ));
					}
				}
			}
                        //get a Universe from it
			Universe protoUniverse = getProtoUniverse(dataSourceInfo, dataProviderIdentifier);
                        // From the merged list, keeps only the answers whose parameter identifier
                        // matches one of the proto universe's data source prompts.
                        List<Answer> dataSourceAnswersForRefresh = extractDataSourceAnswersForRefresh(generateExecutionPlanAnswers, protoUniverse);

			/*without query prompts and with unanswered mandatory datasource prompts, the protoUniverse is used*/
			List<Prompt> dataSourcePrompts = protoUniverse.getDataSourcePrompts();
			// True when each non-optional data source prompt of the proto universe has a matching
			// answer in the extracted list.
			boolean allMandatory = areAllMandatoriesVariablesFilled(dataSourceAnswersForRefresh, dataSourcePrompts);


			final Universe universe;
			// The proto universe is used only when the specification contains no prompts and at
			// least one mandatory data source prompt is unanswered. In every other case a refresh
			// universe is built from the extracted data source answers and the specification. For
			// example, a spec with a prompt always takes the refresh path, even if mandatory
			// prompts are unanswered.
			if (!hasQueryPrompts(querySpec) && allMandatory == false)
			{
				universe = getProtoUniverse(dataSourceInfo, dataProviderIdentifier);
			}
			else {
				universe = getUniverseForRefresh(dataSourceInfo, dataSourceAnswersForRefresh, querySpec, dataProviderIdentifier);
			}

			// A null universe raises QueryServiceException with the UniverseNotFound error code.
			if (universe == null){
				TraceLog.Error("[QueryService::getQueryExecutionPlan] QuerySpec is null");
				throw new QueryServiceException(QTExceptionFactory.createFromErrorId(QTErrorCode.UniverseNotFound));
			}

			// The QueryUniverse wraps the universe with the solver-equipped session and the data
			// provider identifier. The generation service built from it also gets the preferred
			// viewing locale before generation.
			QueryUniverse queryUniverse = QueryUniverseImpl.createQueryUniverse(universe, getManagedSession(),dataProviderIdentifier);
			QueryGenerationService queryGenerationService = qtInstance.newQueryGenerationService(queryUniverse);

			queryGenerationService.setPreferredViewingLocale( getPVL() );

			QueryExecutionPlan queryExecutionPlan = null ;

			try
			{
				// Generation receives the full merged answer list, both query answers and
				// definitive data source copies, not just the subset used to pick the universe.
				queryExecutionPlan = queryGenerationService.generateQueryExecutionPlan( querySpec , generateExecutionPlanAnswers  );
			}
			catch( QTException x ) {
				LOGGER.error("[ERROR] [QueryService::getQueryExecutionPlan]", x);
				QueryServiceException dslServiceException = new QueryServiceException( x );
				throw dslServiceException;
			}

			// The backfill uses the caller's original data source answers, including
			// non-definitive ones, not the merged list.
			updateQueryExecutionPlanPreviousAnswers( queryExecutionPlan, dataSourceAnswersProvidedAtDesignTime );

			TraceLog.L("[QueryService::getQueryExecutionPlan] QueryExecutionPlan after generation");
			dumpQueryExecutionPlan( queryExecutionPlan );

			return queryExecutionPlan ;
		}
		finally
		{
			scoper.close();
		}
	}//end of getQueryExecutionPlan

        /**
         * Starts at true and checks prompts in order. At each mandatory prompt the flag drops to
         * false and is restored only if some answer has the same parameter identifier; the first
         * unanswered mandatory prompt returns false at once. Optional prompts never change the
         * flag, so an empty prompt list, or one with only optional prompts, yields true. Example:
         * P1 mandatory and answered, P2 optional, P3 mandatory and unanswered gives false at P3.
         */
        private static boolean areAllMandatoriesVariablesFilled(List<Answer> dataSourceAnswersForRefresh, List<Prompt> dataSourcePrompts) {
        	boolean allMandatory = true;
		for (Prompt dataSourcePrompt : dataSourcePrompts) {
	                if (dataSourcePrompt.isOptional()==false){
        	                allMandatory = false;
                	        for (Answer dataSourceAnswerForRefresh : dataSourceAnswersForRefresh){
                        	        if (dataSourceAnswerForRefresh.getParameterId().equals(dataSourcePrompt.getIdentifier())){
						allMandatory = true;
						break;
					}
                	        }
	                }
        	        if (allMandatory == false){
                	        return allMandatory;
	                }
        	}
		return allMandatory;
        }

        /**
         * Answers are keyed by parameter identifier, so when several answers target the same
         * prompt, the one latest in the list wins. Example: prompts {p1} and answers [A(p1),
         * B(p2), C(p1)] give [C]. Answers to non-data-source parameters are dropped.
         */
        private static List<Answer> extractDataSourceAnswersForRefresh(List<Answer> generateExecutionPlanAnswers, Universe protoUniverse) {
		/* Keeps only the answers to the datasource prompts of the protoUniverse,
		 * one answer per parameter identifier.
		 */
                Map<String, Answer> dataSourceAnswersForRefresh = new HashMap<String, Answer>();
		List<Prompt> dataSourcePrompts = protoUniverse.getDataSourcePrompts();
		Set<String> dataSourceParameterIds = new HashSet<String>();
		/* store the prompt identifiers first */
		for (Prompt dataSourcePrompt : dataSourcePrompts)
		{
				dataSourceParameterIds.add(dataSourcePrompt.getIdentifier());
		}
		/* then iterate through the answers */
		for (Answer generateExecutionPlanAnswer : generateExecutionPlanAnswers )
		{
			final String parameterId = generateExecutionPlanAnswer.getParameterId();
			/* keep it if it answers a datasource prompt */
			if (dataSourceParameterIds.contains(parameterId))
			{	
				dataSourceAnswersForRefresh.put(parameterId, generateExecutionPlanAnswer);
			}
		}
		// The returned order is the HashMap's iteration order, not the order of the input answers.
		return new ArrayList<Answer>(dataSourceAnswersForRefresh.values());
        }



	/*
		 * update previous answers in queryExecutionPlan Paramters
		 * AnswerInformation from submited datasource answers values
	 */

	private static void updateQueryExecutionPlanPreviousAnswers( QueryExecutionPlan queryExecutionPlan, List<Answer> dataSourceAnswers )
	{
		// Gives each plan parameter that has no previous answer the submitted data source answer
		// with the same identifier, so the plan remembers what was answered.
		Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.updateQueryExecutionPlanPreviousAnswers");
		try
		{
			if ( dataSourceAnswers != null ) {
				for( Answer answer: dataSourceAnswers ) {
					TraceLog.L("DataSource Answer: [%s]", ParameterPrettyPrinter.getPrettyPrint(answer) );
				}
			}

			// A null list only returns early. An empty list builds an empty map, so no parameter
			// is changed.
			if ( dataSourceAnswers == null ) {
				return;
			}

			// If two answers share a parameter identifier, the later one replaces the earlier in
			// the map and is the one attached.
			Map<String, Answer> answersMap = new HashMap<String, Answer>();
			for( Answer dataSourceAnswer: dataSourceAnswers ) {
				answersMap.put( dataSourceAnswer.getParameterId(), dataSourceAnswer );
			}

			List<Parameter> queryExecutionPlanParameters = queryExecutionPlan.getParameters();
			for( Parameter queryExecutionPlanParameter: queryExecutionPlanParameters ) {
				AnswerInformation answerInformation = queryExecutionPlanParameter.getAnswerInformation();
				Answer previousAnswer = answerInformation.getPreviousAnswer();
			// Parameters that already carry a previous answer keep it. Only empty ones are filled,
			// and they receive the caller's Answer object itself rather than a copy.
			if ( previousAnswer == null ) {
					String parameterIdentifier = queryExecutionPlanParameter.getIdentifier();
					Answer dataSourceAnswer = answersMap.get( parameterIdentifier );
			if ( dataSourceAnswer != null ) {
				answerInformation.setPreviousAnswer( dataSourceAnswer );
			}
		}
			}
		}
		finally
		{
			scoper.close();
		}
	}



	/*
		 * {@inheritDoc}
	 *
	 */
	@Override
	public QueryExecutionPlan getLovQueryExecutionPlan(DataSourceInfo dataSourceInfo, LovInfo lovInfo, LovProviderSettings lovSettings, int mappingIndex, List<Member> path, List<Answer> paramAnswers) throws QueryServiceException
	{
		// Resolves the LOV's source universe and provider as getLovQuery does, but builds a whole
		// execution plan from the member path and parameter answers. It returns null when the
		// provider is not derived from AbstractDPLovProvider.
		Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.getLovQueryExecutionPlan");
		try {
			if ( lovInfo != null ) {
				TraceLog.L("lovInfo: [%s]", lovInfo.toString() );
			}
			if ( lovSettings != null ) {
				TraceLog.L("lovSettings: [%s]", lovSettings.toString() );
			}
			TraceLog.L("mappingIndex: [%d]", mappingIndex );
			if ( path != null ) {
				for( Member member : path ) {
					TraceLog.L("Member: [%s]", member.toString() );
				}
			}
			if ( paramAnswers != null ) {
				for( Answer answer : paramAnswers ) {
					TraceLog.L("Answer: [%s]", ParameterPrettyPrinter.getPrettyPrint(answer) );
				}
			}
			QueryExecutionPlan queryExecutionPlan = null;

			String universeId = lovInfo.getSourceID();
			Universe universe = getUniverseFromId( universeId );
			if ( universe == null ) {
				return queryExecutionPlan;
			}

			LovProvider lovProvider = LovProviderFactory.createLovProvider(getManagedSession(), universe, lovInfo, lovSettings, mappingIndex , getPVL());
			if ( ! (lovProvider instanceof AbstractDPLovProvider) ) {
				return queryExecutionPlan;
			}

			// The provider builds the plan from the path and the answers, and the plan is returned
			// as the provider produced it.
			queryExecutionPlan = ((AbstractDPLovProvider)lovProvider).getExecutionPlan(path, paramAnswers );
			return queryExecutionPlan;
		}
		finally {
			scoper.close();
		}
	}//end of getLovQueryExecutionPlan

	/*
	* {@inheritDoc}
	 *
	 */
	@Override
	public LovProvider getLovProvider(DataSourceInfo dataSourceInfo, LovInfo lovInfo, LovProviderSettings lovSettings, int mappingIndex) throws QueryServiceException
	{
		// Unlike getLovQuery and getLovQueryExecutionPlan, any provider kind the factory creates
		// is returned, not only data-provider-backed ones.
		Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.getLovProvider");
		try {
			if ( lovInfo != null ) {
				TraceLog.L("lovInfo: [%s]", lovInfo.toString() );
			}
			if ( lovSettings != null ) {
				TraceLog.L("lovSettings: [%s]", lovSettings.toString() );
			}
			TraceLog.L("mappingIndex: [%d]", mappingIndex );

			Universe universe = getUniverseFromId(lovInfo.getSourceID());
			if (universe != null)
				return LovProviderFactory.createLovProvider(getManagedSession(), universe, lovInfo, lovSettings, mappingIndex, getPVL());

			TraceLog.Error("[QueryService::getLovProvider] NULL Universe");
			return null;
		} finally {
			scoper.close();
		}
	}//end of getLovProvider

	/*
	* Get Preferred Viewing Locale
	*
	*/
	public Locale getPVL()
	{
		// Reads the "PVL" session property as a Locale. When it is absent, the locale of the
		// session's principal is used.
		Locale pvl = null;
		if( getServiceContext().getSession() != null )
			pvl = getServiceContext().getSession().getSessionProperties().getSessionProperty("PVL", Locale.class);

		if( pvl == null )
		{
			// no PVL in the session: fall back to the principal's locale
			pvl = getServiceContext().getSession().getPrincipalLocale();
		}

		return pvl;
	}//end of getPVL

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Query> getQueries(String universeId) throws QueryServiceException{
		// Resolves the universe by identifier or URI and returns its query list as the universe
		// exposes it.
		Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.getQueries(" + universeId + ")");
		try {
			if ( universeId != null ) {
				TraceLog.L("universeId: [%s]", universeId );
			}
			Universe universe = getUniverseFromId(universeId);
			return universe.getQueries();
		} finally {
			scoper.close();
		}
	}//end of getQueries

	/*
	 * {@inheritDoc}
	 */
	@Override
	public QuerySpec newQuery(String universeId) throws QueryServiceException
	{
		// Creates an empty specification from a generation service built on the resolved universe
		// and the session's solver.
		Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.newQuery(" + universeId + ")");
		try {
			if ( universeId != null ) {
				TraceLog.L("universeId: [%s]", universeId );
			}
			QuerySpec querySpec = null;

			//get a Universe (Qt#Universe) from it
			Universe universe = getUniverseFromId(universeId);

			try {
				// getSolver returns whatever "SOLVER" property is present; it installs no default.
				QueryGenerationService queryGenerationService = qtInstance.newQueryGenerationService(universe, getSolver());
				querySpec = queryGenerationService.newQuery();
				return querySpec;
			} catch( QTException x ) {
				LOGGER.error("[ERROR] [QueryService::newQuery] Can not create QuerySpec", x);
				QueryServiceException dslServiceException = new QueryServiceException( x );
				throw dslServiceException;
			}
		} finally {
			scoper.close();
		}
	}//end of newQuery

	/*
	* get Universe from dataSourceInfo
	*
	*/
	private Universe getUniverse(DataSourceInfo dataSourceInfo, List<Answer> answers, String dataProviderIdentifier)throws ServiceNotFoundException
	{
		// Delegates to the session's UniverseService, passing the answers and asking it to detect
		// aggregation functions.
		ServiceContext serviceContext = getServiceContext();
		ManagedSession managedSession = serviceContext.getSession();
		UniverseService universeService = managedSession.getService(UniverseService.class);

		return universeService.getUniverse(dataSourceInfo, answers, UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION, dataProviderIdentifier);
	}//end of getUniverse

	/**
	 * Bundles the data source info and answers into a new DataSourceIdentifier. With null answers
	 * the identifier simply has none. The query specification also goes to the refresh lookup
	 * together with aggregation-function detection.
	 */
	private Universe getUniverseForRefresh(final DataSourceInfo dataSourceInfo, final List<Answer> answers, final QuerySpec querySpec, final String dataProviderIdentifier)throws ServiceNotFoundException
	{
		ServiceContext serviceContext = getServiceContext();
		ManagedSession managedSession = serviceContext.getSession();
		UniverseService universeService = managedSession.getService(UniverseService.class);

		final DataSourceIdentifier dataSourceIdentifier = DatasourceFactory.eINSTANCE.createDataSourceIdentifier();
		dataSourceIdentifier.setDataSourceInfo(dataSourceInfo);
		if (answers != null)
		{
			dataSourceIdentifier.getAnswers().addAll(answers);
		}
		return universeService.getUniverseForRefresh(dataSourceIdentifier, querySpec, UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION, dataProviderIdentifier);
	}

	/*
	* get Universe from dataSourceInfo
	*
	*/
	private Universe getProtoUniverse(DataSourceInfo dataSourceInfo, String dataProviderIdentifier)throws ServiceNotFoundException
	{
		ServiceContext serviceContext = getServiceContext();
		ManagedSession managedSession = serviceContext.getSession();
		UniverseService universeService = managedSession.getService(UniverseService.class);

		DataSourceIdentifier dataSourceIdentifier = DatasourceFactory.eINSTANCE.createDataSourceIdentifier();
		dataSourceIdentifier.setDataSourceInfo(dataSourceInfo);

		// The proto universe is requested from the data source info alone, with no answers, using
		// aggregation-function detection.
		return universeService.getProtoUniverse(dataSourceInfo, UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION, dataProviderIdentifier);
	}//end of getProtoUniverse

	/**
	 * @param universeId
	 *            the universe's moniker
	 * @return the Universe object
	 * @throws QueryServiceException
	 *             will be thrown if universe cannot be retrieved
	 */

	private Universe getUniverseFromId(String universeId) throws QueryServiceException
	{
		// Tries the identifier as a resource ID first, then as a URL-encoded URI. Infrastructure
		// failures become unchecked IllegalStateExceptions, and a universe still missing after
		// both attempts raises QueryServiceException with UniverseNotFound, so a null return never
		// reaches callers.
		Universe universe = null;

		try
		{
			// A ServiceNotFoundException here stops the lookup at once; the URI attempt is made
			// only when the first lookup returns null.
			universe = this.openUniverseById(universeId);
		}
		catch(ServiceNotFoundException eServiceNotFound)
		{
			String errorMsg ="[ERROR] [QueryServiceImpl::getUniverseFromId] Unable to get universe from universeId";
			IllegalStateException exception = new IllegalStateException(errorMsg, eServiceNotFound);
			LOGGER.error(errorMsg, exception);

			throw exception;
		}

		if (universe == null)
		{
			try
			{
				// Second attempt for identifiers the resource-ID lookup did not resolve.
				universe = this.openUniverseByUri(universeId);
			}
			catch(ServiceNotFoundException eServiceNotFound)
			{
				String errorMsg ="[ERROR] [QueryServiceImpl::getUniverseFromId] ServiceNotFoundException caught. Unable to get universe from universeId";
				IllegalStateException exception = new IllegalStateException(errorMsg, eServiceNotFound);
				LOGGER.error(errorMsg, exception);

				throw exception;
			}
			catch(URISyntaxException eURISyntax )
			{
				String errorMsg ="[ERROR] [QueryServiceImpl::getUniverseFromId] URISyntaxException caught. Unable to get universe from universeId";
				IllegalStateException exception = new IllegalStateException(errorMsg, eURISyntax);
				LOGGER.error(errorMsg, exception);

				throw exception;
			}
			catch (UnsupportedEncodingException e)
			{
				String errorMsg ="[ERROR] [QueryServiceImpl::getUniverseFromId] UnsupportedEncodingException caught. Unable to get universe from universeId";
				IllegalStateException exception = new IllegalStateException(errorMsg, e);
				LOGGER.error(errorMsg, exception);

				throw exception;
			}
		}

		if (universe == null)
		{
			String errorMsg ="[ERROR] [QueryServiceImpl::getUniverseFromId] Unable to get universe from Id or Uri";
			QueryServiceException dslServiceException = new QueryServiceException(QTErrorCode.UniverseNotFound, null,
					errorMsg);
			LOGGER.error(errorMsg,dslServiceException);
			throw dslServiceException;
		}

		return universe;
	}//end of getUniverseFromId

	/**
	 * gets the Universe, given its Cuid (or Id) as a parameter.
	 * @param universeId the Cuid (or Id) the Universe object.
	 * @return the retrieved Universe object
	 * @throws ServiceNotFoundException if internal error occurs (while getting/using internal services)
	 */
	private Universe openUniverseById(String universeId)throws
	ServiceNotFoundException
	{
		// Builds a ResourceID from the raw string. Secured connection and session failures are
		// rethrown as IllegalStateException with the original cause, while
		// ServiceNotFoundException passes through to the caller.
		ResourceID resourceId = ResourceID.create(universeId);
		Universe universe = null;

		try
		{
			universe = this.getUniverseConsumer().getUniverse(resourceId);
		}
		catch(SecuredConnectionException eSecuredConnection)
		{
			String errorMsg ="[ERROR] [QueryServiceImpl::openUniverseById] SecuredConnectionException caught. Unable to get universe from universeId";
			IllegalStateException exception = new IllegalStateException(errorMsg, eSecuredConnection);

			throw exception;
		}
		catch(SessionException eSession)
		{
			String errorMsg ="[ERROR] [QueryServiceImpl::openUniverseById] SessionException caught. Unable to get universe from universeId";
			IllegalStateException exception = new IllegalStateException(errorMsg, eSession);

			throw exception;
		}

		return universe;
	}//end of openUniverseById

	/**
	 * Gets the universe from its Uri (that is used to globally identify an universe inside the Consumer BI platform.)
	 * @param universeUri the Uri (that is used to globally identify an universe inside the Consumer BI platform.)
	 * @return the retrieved Universe object
	 * @throws ServiceNotFoundException if internal error occurs (typically while getting/using internal services).
	 */
	private Universe openUniverseByUri(String universeUri) throws
	ServiceNotFoundException,
	UnsupportedEncodingException,
	URISyntaxException
	{
		// URLEncoder percent-encodes the whole string in UTF-8, including '/' and ':', and turns
		// spaces into '+'. For example, "a b/c" becomes "a+b%2Fc", and that single encoded string
		// is parsed as the URI.
		String encodedUniversePath = URLEncoder.encode( universeUri, ENCODING);
		URI uri = new URI(encodedUniversePath);
		Universe universe = null;

		try
		{
			universe = this.getUniverseConsumer().getUniverse(uri);
		}
		catch(SecuredConnectionException eSecuredConnection)
		{
			String errorMsg ="[ERROR] [QueryServiceImpl::openUniverseByUri] SecuredConnectionException caught. Unable to get universe from universeUri";
			IllegalStateException exception = new IllegalStateException(errorMsg, eSecuredConnection);
			throw exception;
		}
		catch(SessionException eSession)
		{
			String errorMsg ="[ERROR] [QueryServiceImpl::openUniverseByUri] IllegalStateException caught. Unable to get universe from universeUri";
			IllegalStateException exception = new IllegalStateException(errorMsg, eSession);

			throw exception;
		}

		return universe;
	}//end of openUniverseByUri

	/**
	 * Gets the universe consumer service instance.
	 * @return an UniverseProviderService instance
	 * @throws ServiceNotFoundException if internal error occurs (while getting/using internal services).
	 */
	private UniverseProviderService getUniverseConsumer() throws ServiceNotFoundException
	{
		// Fetched from the session once and reused for later lookups by this instance.
		if (this.universeConsumer == null)
		{
			this.universeConsumer = getServiceContext().getSession().getService(UniverseProviderService.class);
		}

		return this.universeConsumer;
	}//end of getUniverseConsumer



	/*
	 * (non-Javadoc)
	 *
	 * @see com.torvevia.dsl.services.query.QueryService#
	 * getUserCapabilities()
	 */
	@Override
	public UserCapabilities getUserCapabilities()
	{
		// Traces an error-level message on every call, then returns the capabilities created in
		// serviceCreate.
		TraceLog.Error("[QueryServiceImpl::getUserCapabilities] DEPRECATED METHOD IS CALLED");
		return this.userCapabilities;
	}//end of getUserCapabilities


	/*
	 * (non-Javadoc)
	 *
	 * @see com.torvevia.dsl.services.query.QueryService#getDataProviderQueryCapabilities()
	 */
	@Override
	public DataProviderQueryCapabilities getDataProviderQueryCapabilities(String universeIdentifier) throws QueryServiceException
	{
		// Resolves the universe, which throws if it is not found, then asks a generation service
		// built with the session solver for the data provider capabilities.
		Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.getDataProviderQueryCapabilities(" + universeIdentifier + ")");
		try {
			Universe universe;
			universe = this.getUniverseFromId(universeIdentifier);
			QueryGenerationService queryGenerationService = qtInstance.newQueryGenerationService(universe, getSolver());
			return queryGenerationService.getDataProviderQueryCapabilities();
		} finally {
			scoper.close();
		}
	}//end of getDataProviderQueryCapabilities

	/*
	 * (non-Javadoc)
	 *
	 * @see com.torvevia.dsl.services.query.QueryService#getQueryPanelQueryCapabilities()
	 */
	@Override
	public QueryPanelQueryCapabilities getQueryPanelQueryCapabilities(String universeIdentifier) throws QueryServiceException
	{
		// Same pattern as getDataProviderQueryCapabilities, but returns query panel capabilities.
		Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.getQueryPanelQueryCapabilities(" + universeIdentifier + ")");
		try {
			Universe universe = this.getUniverseFromId(universeIdentifier);

			QueryGenerationService queryGenerationService = qtInstance.newQueryGenerationService(universe, getSolver());

			TraceLog.L("<<QueryService::getQueryPanelQueryCapabilities");
			return queryGenerationService.getQueryPanelQueryCapabilities();
		} finally {
			scoper.close();
		}
	}//end of getQueryPanelQueryCapabilities

        /**
         * Shared precondition for the spec-editing methods: null raises IllegalStateException. XML
         * serialization for the trace happens only when tracing would be emitted.
         */
        private static void nullCheckAndTraceQuerySpec(QuerySpec qSpec) {
		if (qSpec == null) {
			throw new IllegalStateException("Unexpected null query specification");
		}
		if (EventInfo.L.wouldTrace()) {
			TraceLog.L("QuerySpec: [%s]", QuerySpecSerializer.toXML(qSpec) );
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addScopeObject(QuerySpec qSpec, String scopeObjIdentifier) {
		// Only the first BOQuery of the specification is changed; a specification with no queries
		// makes get(0) throw IndexOutOfBoundsException. No duplicate check is made, so adding the
		// same identifier twice yields two drill scope objects.
		Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.addScopeObject(" + scopeObjIdentifier +")");
		try {
			nullCheckAndTraceQuerySpec(qSpec);
			DrillScopeObject drillScopeObject = DrillScopeFactory.createDrillScopeObject(scopeObjIdentifier);
			qSpec.getQueries().get(0).getDrillScopeObjects().add(drillScopeObject);
		} finally {
			scoper.close();
		}
	}//end of addScopeObject


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeScopeObject(QuerySpec qSpec, String scopeObjIdentifier) {
		Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.removeScopeObject(" + scopeObjIdentifier + ")");
		try {
			nullCheckAndTraceQuerySpec(qSpec);
			// look for real object to delete by comparing strings
			for( DrillScopeObject drillScopeObject : qSpec.getQueries().get(0).getDrillScopeObjects() ) {
				if( drillScopeObject.getIdentifier().equals(scopeObjIdentifier) ){
					qSpec.getQueries().get(0).getDrillScopeObjects().remove(drillScopeObject);
					break;
				}
			}
		} finally {
			scoper.close();
		}
	}//end of removeScopeObject

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addDrillFilter(QuerySpec qSpec, String drillFilterObjectIdentifier, String userValue) {
		// Adds an equality filter, item = userValue, to the first query's condition tree, ANDed
		// with any conditions already there.
		Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.addDrillFilter([" + drillFilterObjectIdentifier + "]=" + userValue + ")");
		try {
			nullCheckAndTraceQuerySpec(qSpec);
			// 1) Get Condition tree
			ConditionTreeNode treeNode = qSpec.getQueries().get(0).getConditionPart().getConditionTree();
			ComparisonCondition compCond = null;
			// 2) If tree is null -> QuerySpecFactoryHelper.addComparisonConditionNode(....,null) else ...
			if (treeNode!=null){
				// 2) For AND on first level for the moment
				ConditionOperatorNode condOpNode = QuerySpecFactoryHelper.insertParentNode(treeNode, LogicalOperator.AND);
				// The existing tree is moved under a new AND node that becomes the new root, and
				// the new comparison is added as its child. For example, a tree holding only C1
				// becomes AND(C1, new filter).
				qSpec.getQueries().get(0).getConditionPart().setConditionTree(condOpNode);
				// 3) create and add new comparison condition node with parent node the new created operator node ...
				compCond = QuerySpecFactoryHelper.addComparisonConditionNode(qSpec.getQueries().get(0), condOpNode);
			}else{
				// With no existing tree, the new comparison is created with no parent and becomes
				// the whole condition tree.
				compCond = QuerySpecFactoryHelper.addComparisonConditionNode(qSpec.getQueries().get(0), null);
			}
			// 4) Configure the condition
			compCond.setConditionType(ConditionType.COMPARISON);
			// The filter compares the given object identifier for equality with a single constant.
			compCond.setItemIdentifier(drillFilterObjectIdentifier);
			compCond.setComparisonOperator(ComparisonOperator.EQUAL);
			// 5) Add the constant operand corresponding to the filter
			ConstantOperand constantOperand = OperandFactory.createConstantOperand();
			compCond.getOperands().add(constantOperand);
			AnswerValue member = ParameterHelper.createFlatValue(userValue);
			constantOperand.getMembers().add(member);
	 	} finally {
			scoper.close();
		}
	}//end of addDrillFilter

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removeDrillFilter(QuerySpec qSpec, String drillFilterObjectIdentifier, String userValue) {
		// Searches the first query's condition tree for a comparison on the given object whose
		// first constant caption equals userValue, and deletes the first one found. No change is
		// made when none match.
		Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.removeDrillFilter([" + drillFilterObjectIdentifier + "]=" + userValue + ")");
		try {
			nullCheckAndTraceQuerySpec(qSpec);
			// look for a comparison condition with values corresponding to given drillFilterObjectIdentifier and userValue
			ConditionTreeNode treeNode = qSpec.getQueries().get(0).getConditionPart().getConditionTree();
			suppressCondition(qSpec.getQueries().get(0).getConditionPart(), treeNode, drillFilterObjectIdentifier, userValue);
		} finally {
			scoper.close();
		}
	}//end of removedrillFilter


	/*
	 * {@inheritDoc}
	 *
	 */
	@Override
	public QuerySpec getLov(String universeId, String objectIdentifier) throws QueryServiceException {
		// Builds a list-of-values query: a fresh specification flagged as LOV with one BOQuery.
		// The universe is resolved again to look up the object. Levels are handled differently
		// from all other business objects.
		Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.getLov(" + universeId + "," + objectIdentifier + ")");
		try {
			QuerySpec querySpec = newQuery(universeId);

			// The cast requires newQuery to return a QuerySpecImpl; any other implementation
			// raises ClassCastException.
			QuerySpecImpl querySpecImpl = (QuerySpecImpl)querySpec;
			querySpecImpl.setQueryLOV(true);

			BOQuery boQuery = BoQueryFactory.createBoQuery(querySpec);
			MemberSelection memberSelection;

			Universe universe = getUniverseFromId(universeId);

			BusinessObject businessObject = universe.getBusinessObjectFromIdentifier(objectIdentifier);
			// For a level, the result object is the level's hierarchy, restricted by a member
			// selection to the members of that level. Any other object is added directly as a
			// result object.
			if( businessObject instanceof Level )
			{
				if (boQuery != null){
					Level businessLevel = (Level)businessObject;
					Hierarchy businessHierarchy = businessLevel.getHierarchy();
					// The result object and the member selection are keyed by the hierarchy
					// identifier, not the level identifier.
					ResultObject resultObject = ResultObjectFactory.createResultObject(businessHierarchy.getIdentifier());
					boQuery.getResultObjects().add(resultObject);
					memberSelection = MemberSelectionFactory.createMemberSelection(businessHierarchy.getIdentifier());
					resultObject.setMemberSelection(memberSelection);

					// The level identifier appears only inside this set expression, which selects
					// that level's members within the hierarchy.
					SetExpression setExpression = SetExpressionFactory.createLevelMembers(businessLevel.getIdentifier());
					memberSelection.getSetExpressions().add(setExpression);
				}
			}
			else {
				// business object identifier can be object or attribute so as the method createResultObject takes a string in attribute we can safly pass any string here
				if (boQuery != null){
					// Non-level objects, including attributes, become a plain result object with
					// no member selection.
					ResultObject resultObject = ResultObjectFactory.createResultObject(objectIdentifier);
					boQuery.getResultObjects().add(resultObject);
				}
			}


			return querySpec;
		} finally {
			scoper.close();
		}
	}//end of getLov

	/**
	 * Suppress the condition corresponding to provided itemIdentifier/userValue
	 * @param reqCondPart requested condition part
	 * @param treeNode node to loop on
	 * @param drillFilterObjectIdentifier object identifier
	 * @param userValue value
	 * @return true if condition found and removed
	 */
	private boolean suppressCondition(BOReqConditionPart reqCondPart, ConditionTreeNode treeNode, String drillFilterObjectIdentifier, String userValue)
	{
		// Depth-first search that stops at the first removal, so at most one condition is deleted
		// per call. Operator nodes recurse into children in order. Leaves are cast to
		// ComparisonCondition with a ConstantOperand as first operand. Only the caption of that
		// operand's first member is compared.
		if( treeNode instanceof ConditionOperatorNode ) {
			ConditionOperatorNode condOpNode = (ConditionOperatorNode)treeNode;
			for( ConditionTreeNode condNode : condOpNode.getChildren() ) {
				if( suppressCondition(reqCondPart, condNode, drillFilterObjectIdentifier, userValue) ){
					// Found and suppressed ...
					return true;
				}
			}
		}else{
			// Leaf -> test this data node
			ConditionDataNode condDataNode = (ConditionDataNode)treeNode;
			String identifier = condDataNode.getCondition().getItemIdentifier();
			ComparisonCondition compCond = (ComparisonCondition)condDataNode.getCondition();
			// Comparisons with no operands, or whose constant has no members, never match and fall
			// through to false.
			if( compCond.getOperands() != null && compCond.getOperands().size() > 0 ){
				// get operand -> constant ...
				ConstantOperand constantOperand = (ConstantOperand)compCond.getOperands().get(0);
				if( constantOperand.getMembers() != null && constantOperand.getMembers().size() > 0 ){
					// get first memberValue
					AnswerValue member = constantOperand.getMembers().get(0);
					// The caption field is read as a string and compared with userValue together
					// with the item identifier; both must be equal for a match.
					String caption = ParameterHelper.getFieldAsString(member.getCaptionField());
					// Test if condition is the one to remove
					if( drillFilterObjectIdentifier.equals(identifier) && userValue.equals(caption) ){
						// Delete CONDITION (not question condition)
						QuerySpecHelper.deleteCondition(reqCondPart, treeNode, true);
						return true;
					}
				}
			}
		}
		// Not found & suppressed
		return false;
	}//end of suppressCondition


	/*
	 * (non-Javadoc)
	 *
	 * @see com.torvevia.dsl.services.query.QueryService#getGroupingSets()
	 */
	@Override
	public List<GroupingSet> getGroupingSets(QuerySpec querySpec) {
		// Returns the specification's own list, so callers that change it change the
		// specification.
		return querySpec.getGroupingSets();
	}//end of getGroupingSets

	/*
	 * (non-Javadoc)
	 *
	 * @see com.torvevia.dsl.services.query.QueryService#addGroupingSets(java.util.List<String>, java.util.List<String>)
	 */
	@Override
	public void addGroupingSets(QuerySpec querySpec, List<String> measureIdList, List<String> groupByObjectIdList){
		// Appends a non-initial grouping set whose identifier is the list size before the append.
		// For example, a specification holding two sets gives the new one identifier 2.
		Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.addGroupingSets");
		try {
			nullCheckAndTraceQuerySpec(querySpec);
			if (EventInfo.L.wouldTrace()) {
				if ( measureIdList!=null) {
					TraceLog.L("measureIds: [%s]", measureIdList);
				}
				if ( groupByObjectIdList!= null) {
					TraceLog.L("groupByObjectIds: [%s]", groupByObjectIdList);
				}
			}

			GroupingSet groupingSet = QueryspecFactory.eINSTANCE.createGroupingSet();
			groupingSet.setIdentifier(querySpec.getGroupingSets().size());
			groupingSet.setInitialGroupingSet(false);
			// Both identifier lists must be non-null: they are only null-checked for tracing, and
			// addAll on null throws NullPointerException.
			groupingSet.getMeasuresIdentifiers().addAll(measureIdList);
			groupingSet.getGroupByObjectsIdentifiers().addAll(groupByObjectIdList);
			querySpec.getGroupingSets().add(groupingSet);
		} finally {
			scoper.close();
		}
	}//end of addGroupingSets

	/*
	 * (non-Javadoc)
	 *
	 * @see com.torvevia.dsl.services.query.QueryService#removeGroupingSets(java.util.List<int>)
	 */
	@Override
	public void removeGroupingSets(QuerySpec querySpec, List<Integer> groupingSetIds )
	{
		Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.removeGroupingSets");
		try {
			nullCheckAndTraceQuerySpec(querySpec);
			if (EventInfo.L.wouldTrace()) {
				if ( groupingSetIds!= null) {
					TraceLog.L("groupingSetIds: [%s]", groupingSetIds);
				}
			}
			// For each requested identifier, the first grouping set with that identifier is
			// removed, and the break stops iterating the list just modified. Identifiers with no
			// match are ignored. A null identifier list throws NullPointerException.
			for (Integer groupingSetId : groupingSetIds )
			{
				for (GroupingSet groupingSet : querySpec.getGroupingSets() )
				{
					if ( groupingSetId.intValue() == groupingSet.getIdentifier() )
					{
						querySpec.getGroupingSets().remove(groupingSet);
						break;
					}
				}
			}
		} finally {
			scoper.close();
		}
	}//end of removeGroupingSets

	/*
	 * (non-Javadoc)
	 *
	 * @see com.torvevia.dsl.services.query.QueryService#removeGroupingSet(int)
	 */
	@Override
	public void removeGroupingSet(QuerySpec querySpec, Integer groupingSetId){
		// Removes at most one grouping set, the first whose identifier equals the given one; a
		// null identifier throws NullPointerException on unboxing.
		Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.removeGroupingSet(" + groupingSetId + ")");
		try {
			// look for real object to delete by comparing identifiers
			nullCheckAndTraceQuerySpec(querySpec);
			for( GroupingSet groupingSet : querySpec.getGroupingSets() ) {
				if( groupingSetId.intValue() == groupingSet.getIdentifier() ){
					querySpec.getGroupingSets().remove(groupingSet);
					break;
				}
			}
		} finally {
			scoper.close();
		}
	}//end of removeGroupingSet



	/*
	 * (non-Javadoc)
	 *
	 * @see com.torvevia.dsl.services.query.QueryService#updateGroupingSet(int,int,java.util.List<String>, java.util.List<String>)
	 */
	@Override
	public void updateGroupingSet(QuerySpec querySpec, Integer identifier, List<String> measureIdList, List<String> groupByObjectIdList) {
		Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.updateGroupingSet(" + identifier + ")");
		try {
			nullCheckAndTraceQuerySpec(querySpec);
			if (EventInfo.L.wouldTrace()) {
				if ( measureIdList!=null) {
					TraceLog.L("measureIds: [%s]", measureIdList);
				}
				if ( groupByObjectIdList!= null) {
					TraceLog.L("groupByObjectIds: [%s]", groupByObjectIdList);
				}
			}

			// A new set is inserted at the head, and any existing set with the same identifier is
			// removed first, so only the new set remains with that identifier.
			GroupingSet groupingSet = QueryspecFactory.eINSTANCE.createGroupingSet();
			groupingSet.setIdentifier(identifier);
			groupingSet.setInitialGroupingSet(false);
			groupingSet.getMeasuresIdentifiers().addAll(measureIdList);
			groupingSet.getGroupByObjectsIdentifiers().addAll(groupByObjectIdList);
			// Example: sets with identifiers [0, 1, 2] updated with identifier 1 become [new 1, 0,
			// 2].
			for (Iterator<GroupingSet> it = querySpec.getGroupingSets().iterator(); it.hasNext(); ) {
				if (it.next().getIdentifier() == identifier.intValue()) {
					it.remove();
				}
			}
			querySpec.getGroupingSets().add(0,groupingSet);
		} finally {
			scoper.close();
		}
	}//end of updateGroupingSet


	/**
	 * Created once from the current session and reused. If building it throws, the failure is only
	 * traced and the field stays null, so null is returned and a new attempt is made on the next
	 * call.
	 */
	private SessionVariables getSessionVariables() {
		if (sessionVariables == null) {
			try {
				ManagedSession managedSession = getServiceContext().getSession();
				sessionVariables = new SessionVariables(managedSession);
			} catch (Exception e) {
				TraceLog.L("QueryServiceImpl::getSessionVariables(): cannot find ManagedSession");
			}
		}
		return sessionVariables;
	}


	@Override
	public QueryExecutionPlan substitute(QueryExecutionPlan plan, Collection<Answer> answerList, String documentName,String dataProviderName, String dataProviderType, String universeName, String universeId, String documentId, List<DataProviderValues> dpValues, DataSourceInfo datasourceInfo,
			String dataProviderIdentifier) throws ServiceNotFoundException, QueryServiceException {
		// Substitutes prompt answers, document and data provider variables, session variables and
		// data provider values into the given plan in place, then traces and returns the same plan
		// object.
		final Scope.Scoper scope = TraceLog.L.title("QueryServiceImpl.substitute").arg("QueryExecutionPlan: ", plan)
		.arg("Collection<Answer>: ", answerList).arg("documentName: ", documentName).arg("dataProviderName: ", dataProviderName).arg("dataProviderType: ", dataProviderType)
		.arg("universeName: ", universeName).arg("universeId: ", universeId).arg("documentId: ", documentId)
		.arg("List<DataProviderValues>: ", dpValues).scope("QueryService::substitute");
		if (answerList != null) {
			for( Answer answer: answerList ) {
				TraceLog.L("Answer: [%s]", ParameterPrettyPrinter.getPrettyPrint(answer) );
			}
		}
		try {

			// fill the data provider variables, empty strings for missing values
			BOVariables dpVariables = new BOVariables();
			// Each variable becomes "" when its input is null or has zero length, so substitution
			// never sees null for these six fields.
			dpVariables.docName = (documentName == null || documentName.length()==0) ? "" : documentName;
			dpVariables.dPName = (dataProviderName == null || dataProviderName.length()==0) ? "" : dataProviderName ;
			dpVariables.dPType = (dataProviderType == null || dataProviderType.length()==0) ? "" : dataProviderType ;
			dpVariables.unvName = (universeName == null || universeName.length()==0) ? "" : universeName ;
			dpVariables.unvId = (universeId == null || universeId.length()==0) ? "" : universeId ;
			dpVariables.docId = (documentId == null || documentId.length()==0) ? "" : documentId ;

			// With answers, a universe generated from the data source info and those answers backs
			// the substitution. Without answers, substitution runs with no answers and no
			// universe, applying only variables, session variables and data provider values.
			if (answerList != null){
				// The collection is copied into a list because getUniverse takes a List; the
				// original collection is still what substitution receives.
				List<Answer> listAnswers = new ArrayList<Answer>(answerList);
				Universe universe = getUniverse(datasourceInfo, listAnswers, dataProviderIdentifier);
				if (universe == null){
					QueryServiceException dslServiceException = new QueryServiceException(QTExceptionFactory.createFromErrorId(QTErrorCode.UniverseNotFound));
					throw dslServiceException;
				}

				QueryUniverse queryUniverse = QueryUniverseImpl.createQueryUniverse(universe, getManagedSession(),  dataProviderIdentifier);
				try {
					// Substitution rewrites the plan it is given; the same object is what this
					// method returns.
					ParameterService.substitute(plan, answerList, queryUniverse, dpVariables, getSessionVariables(), dpValues);
				} catch (QTException ex) {
					QueryServiceException dslServiceException = new QueryServiceException(ex);
					throw dslServiceException;
				}
			}
			else {
				try {
					ParameterService.substitute(plan, null, null, dpVariables, getSessionVariables(), dpValues);
				} catch (QTException ex) {
					QueryServiceException dslServiceException = new QueryServiceException(ex);
					throw dslServiceException;
				}catch (QTInternalException ex) {
					QueryServiceException dslServiceException = new QueryServiceException(ex);
					throw dslServiceException;
				}
			}

			TraceLog.L("[QueryService::substitute] QueryExecutionPlan after substitution of prompts, variables and dpvalues");
			dumpQueryExecutionPlan(plan);

			return plan;
		} finally {
			scope.close();
		}

	}

	@Override
	public void checkCustomScript(String queryScript, Collection<Parameter> parameterList, DataSourceInfo dataSourceInfo, List<Answer> dataSourceAnswers,
			String dataProviderIdentifier, List<DataProviderValues> dpReferences) throws QueryServiceException {
		// Validates a custom query script against a universe built from the data source answers,
		// using the session solver and preferred viewing locale. QTException and
		// QTInternalException are logged and wrapped; any other exception in the block becomes a
		// QueryServiceException with the InternalError code.
		final Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.checkCustomScript");
		try {
			if ( queryScript != null ) {
				TraceLog.L("queryScript: [%s]", queryScript );
			}
			if ( parameterList != null ) {
				TraceLog.L("Parameters: [%s]", parameterList );
			}

			try {
				Universe universe = getUniverse(dataSourceInfo,dataSourceAnswers, dataProviderIdentifier);
				if (universe == null){
					QueryServiceException dslServiceException = new QueryServiceException(QTExceptionFactory.createFromErrorId(QTErrorCode.UniverseNotFound));
					throw dslServiceException;
				}
				QueryGenerationService queryGenerationService = qtInstance.newQueryGenerationService(universe, getSolver());
				queryGenerationService.setPreferredViewingLocale( getPVL() );
				queryGenerationService.checkCustomScript( queryScript, parameterList, dpReferences);
			} catch( QTException qtEx ) {
				LOGGER.error("[ERROR] [QueryService::checkCustomScript] Can not check custom script.", qtEx);
				QueryServiceException dslServiceException = new QueryServiceException( qtEx);
				throw dslServiceException;
			}
			catch (QTInternalException qtInternal) {
				LOGGER.error("[ERROR] [QueryService::checkCustomScript] Can not check custom script.", qtInternal);
				QueryServiceException dslServiceException = new QueryServiceException( qtInternal);
				throw dslServiceException;
			}
			catch (Exception e) {
				String errorMessage = "[ERROR] [QueryService::checkCustomScript]";
				LOGGER.error(errorMessage, e);
				QueryServiceException dslServiceException = new QueryServiceException( QTErrorCode.InternalError, e);
				throw dslServiceException;
			}

		} finally {
			scoper.close();
		}
	}//end of checkCustomScript

	/**
	 * Requires a repository data source info whose item info is a CmsItemInfo; otherwise
	 * IllegalArgumentException carries the unexpected class name. A non-empty CUID is returned
	 * directly. Otherwise the non-empty path is URL-encoded into a URI and the CUID is read from
	 * the matching universe file in the publishing repository; empty CUID and empty path together
	 * raise IllegalArgumentException.
	 */
	private String getUniverseCuid(DataSourceInfo dataSourceInfo) throws ServiceNotFoundException
	{
		if (!(dataSourceInfo instanceof RepositoryDataSourceInfo))
		{
			throw new IllegalArgumentException(dataSourceInfo.getClass().toString());
		}
		RepositoryDataSourceInfo repositoryDataSourceInfo = (RepositoryDataSourceInfo) dataSourceInfo;
		RepositoryItemInfo repositoryItemInfo = repositoryDataSourceInfo.getResourceInfo();
		if (!(repositoryItemInfo instanceof CmsItemInfo))
		{
			throw new IllegalArgumentException(repositoryItemInfo.getClass().toString());
		}
		CmsItemInfo cmsItemInfo = (CmsItemInfo) repositoryItemInfo;
		final String cuid = cmsItemInfo.getCuid();
		// if CUID is available use it
		final String path = cmsItemInfo.getPath();
		final String dataSourceCuid;
		if (cuid != null && cuid.length() != 0)
		{
			dataSourceCuid = cuid;
		}
		// else get the CUID from the path
		else
		{
			if (path == null || path.length() == 0)
			{
				throw new IllegalArgumentException();
			}
			final URI uri;
			try
			{
				// Same UTF-8 URL encoding as openUniverseByUri, so a path such as "a b/c" becomes
				// "a+b%2Fc". Encoding or URI errors are rethrown unchecked.
				final String encodedUniversePath = URLEncoder.encode( path, ENCODING);
				uri = new URI(encodedUniversePath);
			}
			catch (UnsupportedEncodingException e)
			{
				throw new RuntimeException(e);
			}
			catch (URISyntaxException e)
			{
				throw new RuntimeException(e);
			}
			final ManagedSession session = getServiceContext().getSession();
			final RepositoryService repositoryService = session.getService(RepositoryService.class);
			final DSLRepository publishingRepository = repositoryService.getPublishingRepository();
			final UniverseFile universeFile = publishingRepository.getUniverseFile(uri);
			dataSourceCuid = universeFile.getUniqueIdentifier();
		}
		return dataSourceCuid;
	}

	@Override
	public List<String> getResultObjectsIdentifiers(QuerySpec querySpec) {
		// Flattens result object identifiers across every BOQuery in query order; duplicates are
		// kept.
		List<String> result = new ArrayList<String>();
		for (BOQuery boQuery : querySpec.getQueries() )
		{
			for ( ResultObject resultObject : boQuery.getResultObjects() )
			{
				result.add(resultObject.getIdentifier());
			}
		}
		return result;
	}//end getResultObjectsIdentifiers

	@Override
	public List<String> getQueryStrippingObjects(QuerySpec querySpec) {
		// Same traversal as getResultObjectsIdentifiers, keeping only result objects marked as
		// query stripping candidates.
		List<String> result = new ArrayList<String>();
		for (BOQuery boQuery : querySpec.getQueries() )
		{
			for ( ResultObject resultObject : boQuery.getResultObjects() )
			{
				if (resultObject.isQueryStrippingCandidate()) {
					result.add(resultObject.getIdentifier());
				}
			}
		}
		return result;
	}//end getQueryStrippingObjects

	@Override
	public String getQuerySummary(QuerySpec querySpec, List<Answer> answers) {
		// The summary text comes from a QuerySummary built with the specification, the answers and
		// the preferred viewing locale.
		QuerySummary querySummary = new QuerySummary(querySpec, answers, getPVL() );
		return querySummary.getSummary();
	}//end getQuerySummary

	/**
	 * Gets the cuid of the underlying datasource.
	 * @param dataSourceInfo datasource informations
	 * @throws IllegalArgumentException if the argument is not a recognized implementation.
	 * @return the universe CUID
	 */
	private static String getDataSourceCuid(DataSourceInfo dataSourceInfo) {

		// Applies the same type checks as getUniverseCuid but returns the stored CUID as is,
		// possibly null or empty, with no path fallback.
		if (!(dataSourceInfo instanceof RepositoryDataSourceInfo)) {
			throw new IllegalArgumentException(dataSourceInfo.getClass().toString());
		}
		//from the repository representation of the datasource
		// (currently only supported implementation)
	RepositoryDataSourceInfo dsInfo = (RepositoryDataSourceInfo) dataSourceInfo;
	RepositoryItemInfo riInfo = dsInfo.getResourceInfo();
	if (!(riInfo instanceof CmsItemInfo)) {
		throw new IllegalArgumentException(riInfo.getClass().toString());
	}

	CmsItemInfo cmsItemInfo = (CmsItemInfo) riInfo;
	//get cuid
	return cmsItemInfo.getCuid();
}//end of getDataSourceCuid

@Override
public void checkDataAccessRights(DataSourceInfo dataSourceInfo, List<Answer> dataSourceAnswers, String dataProviderIdentifier) throws ServiceNotFoundException, QueryServiceException
{
	// Silent return means access is allowed. Non-universe data sources and universes without
	// security info return early. Otherwise the user needs the data access right on the universe,
	// checked first, and then on each data foundation connection; the first missing right raises
	// QueryServiceException.
	final Scope.Scoper scoper = TraceLog.L.scope("QueryServiceImpl.checkDataAccessRights");
	try {
		//datasource is not a full universe return
		if( !(dataSourceInfo instanceof DslUniverseDataSourceInfo) )
		{
			return;
		}
		final Universe universe = getUniverse(dataSourceInfo, dataSourceAnswers, dataProviderIdentifier);
		if (universe == null) {
			QueryServiceException dslServiceException = new QueryServiceException(QTExceptionFactory.createFromErrorId(QTErrorCode.UniverseNotFound));
			throw dslServiceException;
		}

		//no need to go further if there are no security
		if( universe.getSecurityInfo() == null )
		{
			return;
		}

		// check universe data access right first
		if( userCapabilities.hasDataAccessRightOnUniverse(getDataSourceCuid(dataSourceInfo)) == false) {
			QueryServiceException dslServiceException = new QueryServiceException(QTExceptionFactory.createFromErrorId(QTErrorCode.UniverseMissingDataAccessRight));
			throw dslServiceException;
		}

		//check connection data access right second
		DataFoundation df = UniverseHelper.getDataFoundation(universe);
		if (df != null){
			// A null entry in the connection list is treated as an internal error, because its
			// right cannot be checked.
			final List<Connection> connections = DataFoundationHelper.getConnections(df);

			for( Connection connection : connections ) {
				if( connection == null )
				{
					throw new QueryServiceException(QTErrorCode.InternalError, null, "Unable to retrieve connection for data access right check" );
				}
				if( !userCapabilities.hasDataAccessRightOnConnection(connection.getIdentifier()) )
				{
					throw new QueryServiceException(QTErrorCode.DataConnectionMissingDataAccessRight, null);
				}
			}
		}

	} finally
	{
		scoper.close();
	}
}

@Override
public List<String> getScopeIdentifiers(QuerySpec querySpec)
{
	// Collects drill scope identifiers from every BOQuery in order, keeping duplicates.
	List<String> result = new ArrayList<String>();
	for (BOQuery boQuery : querySpec.getQueries() )
	{
		for ( DrillScopeObject drillScopeObject : boQuery.getDrillScopeObjects() )
		{
			result.add(drillScopeObject.getIdentifier() );
		}
	}
	return result ;
}//end of getScopeIdentifiers


/**
 * Trace-only output: plan status, begin SQL and executable begin SQL when present and non-empty,
 * then the plan tree. Nothing in the plan is changed.
 */
private static void dumpQueryExecutionPlan(final QueryExecutionPlan queryExecPlan ) {
	//Status
	TraceLog.L("Status: " + queryExecPlan.getStatus());

	//Begin & executable begin SQL
	final DataSource dataSource = queryExecPlan.getDataSource();
	if( dataSource != null ) {
		if( dataSource.getBeginSQL() != null && dataSource.getBeginSQL().length() > 0 )
			TraceLog.L("Begin SQL: " + queryExecPlan.getDataSource().getBeginSQL() );
		if( dataSource.getExecutableBeginSQL() != null && dataSource.getExecutableBeginSQL().length() > 0 )
			TraceLog.L("Executable Begin SQL: " + queryExecPlan.getDataSource().getExecutableBeginSQL() );
	}

	//Query execution plan tree
	dumpQueryExecPlanTree( queryExecPlan.getQueryExecPlanTree() );
}//end dumpQueryExecutionPlan

/**
 * Recursive walk: operator nodes print their type and descend into each child in order. Native
 * query nodes print their query strings and one line per query object. Null nodes and other node
 * kinds print nothing.
 */
private static void dumpQueryExecPlanTree(final QueryExecutionPlanNode queryExecutionPlanNode) {
	if ( queryExecutionPlanNode == null )
		return ;

	if ( queryExecutionPlanNode instanceof OperatorNode ) {
		OperatorNode operatorNode = (OperatorNode)queryExecutionPlanNode;
		TraceLog.L("OperatorNode " + (operatorNode.getOperatorType()) );
		for ( QueryExecutionPlanNode child : operatorNode.getChildren() ) {
			//Next level
			dumpQueryExecPlanTree(child);
		}
	}
	else if ( queryExecutionPlanNode instanceof NativeQueryNode ) {
		NativeQueryNode nativeQueryNode = ( NativeQueryNode )queryExecutionPlanNode;
		TraceLog.L("NativeQueryNode: ");
		if ( nativeQueryNode.getNativeQueryString() != null)
			TraceLog.L("NativeQueryNode::NativeQueryString: "+ ( nativeQueryNode.getNativeQueryString() ) );
		if ( nativeQueryNode.getExecutableQueryString() != null) {
			TraceLog.L("NativeQueryNode::ExecutableQueryString: "+ ( nativeQueryNode.getExecutableQueryString() ) );
		}

		TraceLog.L( "QueryExecutionPlan structure: " );
		// The counter restarts for each native node, so objects are labelled Elt1, Elt2 and so on
		// within that node.
		int cpt = 0;
		for ( QueryObject queryObject : nativeQueryNode.getQueryObjects() ) {
			StringBuilder resultBuffer = new StringBuilder();
			cpt++;
			resultBuffer.append("Elt").append( cpt );

			// OLAP objects get a type tag plus type-specific detail, followed by axis ordinal,
			// hierarchy ordinal and native unique name. An attribute's tuple ordinal is printed
			// only when it is zero or more.
			if ( queryObject instanceof OlapQueryObject) {
				OlapQueryObject olapQueryObject = (OlapQueryObject)queryObject;
				if ( queryObject instanceof HierarchyOlapQueryObject) {
					HierarchyOlapQueryObject hierarchyOlapQueryObject = (HierarchyOlapQueryObject)queryObject;
					resultBuffer.append(" [HierarchyOlapQueryObject] MDXOverfetch: [")
					.append( hierarchyOlapQueryObject.getOverFetchStatement() )
					.append( "]" );
				}else
					if ( queryObject instanceof DimensionOlapQueryObject) {
						resultBuffer.append(" [DimensionOlapQueryObject] ");
					}else
						if ( queryObject instanceof MeasureOlapQueryObject) {
							MeasureOlapQueryObject measure = (MeasureOlapQueryObject)queryObject;
							resultBuffer.append(" [MeasureOlapQueryObject] ")
							.append ("TupleOrdinal: ").append( measure.getTupleOrdinal() );
						}else
							if ( queryObject instanceof AttributeOlapQueryObject) {
								resultBuffer.append(" [AttributeOlapQueryObject] ");
								AttributeOlapQueryObject property = (AttributeOlapQueryObject)queryObject;
								int tupleOrdinal = property.getTupleOrdinal();
								if ( tupleOrdinal >= 0)
									resultBuffer.append(" TupleOrdinal:").append( tupleOrdinal );
							}else {
								resultBuffer.append(" [UNKNOWN] ");
							}
				resultBuffer.append (" AxisOrdinal:").append( olapQueryObject.getAxisOrdinal() );
				resultBuffer.append (" HierarchyOrdinal:").append( olapQueryObject.getHierarchyOrdinal() )
				.append (" NativeUniqueName: ").append( olapQueryObject.getNativeUniqueName() );
			}
			else
				if ( queryObject instanceof RelationalQueryObject) {
					// Relational objects get only a type tag. Objects that are neither OLAP nor
					// relational print just their Elt label.
					if ( queryObject instanceof FlatRelationalQueryObject) {
						resultBuffer.append(" [FlatRelationalQueryObject]");
					}
					else 	if ( queryObject instanceof HierarchicalRelationalQueryObject) {
						resultBuffer.append(" [HierarchicalRelationalQueryObject]");

					}
					else {
						resultBuffer.append(" [UNKNOWN] ");
					}
				}
			TraceLog.L( resultBuffer.toString() );
		}
	}
}//end of dumpQueryExecPlanTree



/**
 * Get true if contain prompt
 * @param querySpec
 * @return has prompts
 */
private static boolean hasQueryPrompts(QuerySpec querySpec)
{
	/* getQueriesTree can be a leaf (QueryDataNode) or
	 * internal tree node (QueryOperatorNode)
	 * We do a complete full down search for prompts
	 */
	QueryTreeNode queryTreeNode  = querySpec.getQueriesTree();
	// Any non-null tree node passes this test and is searched by the QueryTreeNode overload. A
	// null tree reaches the final return and yields false.
	if (queryTreeNode instanceof QueryTreeNode ){
		return hasQueryPrompts(queryTreeNode);
	}
	else {
		if (queryTreeNode instanceof QueryOperatorNode) {
			QueryOperatorNode operatorNode = (QueryOperatorNode)queryTreeNode;
			if (operatorNode == null || operatorNode.getChildren().size() <= 0)
				return false;
			for( int i=0; i < operatorNode.getChildren().size(); i++ ) {
				if( hasQueryPrompts( operatorNode.getChildren().get(i)))
					return true;
			}
		}
	}
	return false;
}

/**
 * Get true if contain prompt
 * @param queryTreeNode
 * @return has prompts
 */
private static boolean hasQueryPrompts(QueryTreeNode queryTreeNode )
{
	// A data node is checked through its BOQuery: first its condition tree, then the member
	// selections of its result objects. An operator node is true if any child is. A null node, or
	// a data node without a BOQuery, yields false.
	if( queryTreeNode == null )
		return false;

	if( queryTreeNode instanceof QueryDataNode ) {
		// 1)get all result object from its builder and
		QueryDataNode queryDataNode = (QueryDataNode)queryTreeNode;
		BOQuery boQuery = queryDataNode.getBOQuery();
		if(boQuery != null){
			// 2) analyse by descending its data node components
			// 2.1) first filter (sub tree)
			if( boQuery.getConditionPart() != null && boQuery.getConditionPart().getConditionTree() != null ) {
				ConditionTreeNode condition = boQuery.getConditionPart().getConditionTree();
				if( hasQueryPrompts( condition ))
					return true;
			}
			// 2.2) get Result object element
			return hasQueryPrompts(boQuery.getResultObjects());
		}
	}else {
		// 1) we have to loop in children
		if (queryTreeNode instanceof QueryOperatorNode) {
			QueryOperatorNode operatorNode = (QueryOperatorNode)queryTreeNode;
			if (operatorNode == null || operatorNode.getChildren() == null || operatorNode.getChildren().size() <= 0)
				return false;
			for( int i=0; i < operatorNode.getChildren().size(); i++ ) {
				if( hasQueryPrompts( operatorNode.getChildren().get(i)))
					return true;
			}
		}
	}
	return false;
}//end hasQueryPrompts(QueryTreeNode queryTreeNode )

  /**
 * Get true if contain prompt
 * @param conditionTreeNode
 * @return has prompts
 */
private static boolean hasQueryPrompts(ConditionTreeNode conditionTreeNode )
{
	// Operator nodes are true if any child is. A leaf counts only when its condition is a
	// ComparisonCondition with at least one PromptOperand among its operands; other condition
	// types and a null node yield false.
	if( conditionTreeNode instanceof ConditionOperatorNode ) {
		ConditionOperatorNode conditionOperatorNode = (ConditionOperatorNode)conditionTreeNode;
		for (ConditionTreeNode child : conditionOperatorNode.getChildren() ) {
			if( hasQueryPrompts(child) ) {
				return true;
			}
		}
	} else {
		ConditionDataNode conditionDataNode = (ConditionDataNode)conditionTreeNode;
		if( conditionDataNode != null ) {
			Condition condition = conditionDataNode.getCondition();

			if(condition instanceof ComparisonCondition) {
				ComparisonCondition comparisonCondition=(ComparisonCondition)condition;

				for (Operand operand : comparisonCondition.getOperands()) {
					if (operand instanceof PromptOperand)
						return true;

				}
			}
		}
	}
	return false;
}//end of hasQueryPrompts(ConditionTreeNode conditionTreeNode)

 /**
 * Get true if contain prompt
 * @param resultObjects
 * @return have propmts
 */
private static boolean hasQueryPrompts(List<ResultObject> resultObjects )
{
	// True as soon as any result object's member selection holds a PromptSetExpression. Result
	// objects without a member selection, an empty list and a null list give false.
	if( resultObjects == null )
		return false;

	for( ResultObject resultObject : resultObjects ) {
		if( resultObject.getMemberSelection() != null ) {
			// Result object has a member selection: look for prompt set expressions
			MemberSelection memberSelection = resultObject.getMemberSelection();
			for( int index=0; index< resultObject.getMemberSelection().getSetExpressions().size(); index++ ) {
				SetExpression setExpression = memberSelection.getSetExpressions().get(index);
				if( setExpression instanceof PromptSetExpression ) {
					return true ;
				}
			}// end for set expression
		}
	}//end resultobject
	return false;
}//end of hasQueryPrompts( )

}//end of QueryServiceImpl
