/*
 * Links a query spec to a universe so that it can build data sources and query execution plans
 * from it. When the universe is missing, the subclass's buildUniverseForQueryDesign creates it.
 * DataSourceFactory turns it into a data source using a connection solver kept under a session
 * property. The QT query generation service produces plans after merging definitive data source
 * answers, the provider's own answers and at-execute answers. setUniverse is the main way to
 * replace the shared universe field: it resets the lazily built localizer and fallback locale used
 * by getLocalizedValue, then calls the onNewUniverse hook. Refresh first checks data access
 * rights, and the row limit is the smallest of the query spec, universe and sampling limits.
 */
package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.dataprovider.DataProviderException;
import com.torvevia.dsl.services.dataprovider.EmptyQueryOrStaleObjectsInQueryException;
import com.torvevia.dsl.services.dataprovider.optimizer.AtExecuteProcessor;
import com.torvevia.dsl.services.dataprovider.optimizer.DefaultAtExecuteProcessor;
import com.torvevia.dsl.services.datasource.DataSourceFactory;
import com.torvevia.dsl.services.datasource.localization.UniverseLocalizableAttributes;
import com.torvevia.dsl.services.internal.BusinessLayerHelper;
import com.torvevia.dsl.services.workspace.impl.UniverseDataProviderBuilder;
import com.torvevia.dsl.services.workspace.impl.WorkspaceException;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.resource.localization.AbstractLocalizer;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.resource.localization.MessageStatus;
import com.torvevia.mds.security.ConsumptionSecurityService;
import com.torvevia.mds.security.MetadataRight;
import com.torvevia.mds.security.SecuredUniverse;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.util.UniverseAdapterFactory;
import com.torvevia.multilingual.fallback.LocaleConversion;
import com.torvevia.multilingual.fallback.LocaleFallback;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.torvevia.semanticlayer.qt.internal.ParameterService;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.exception.DataSourceException;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.Status;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.security.service.QuerySecurityService;
import com.sap.sl.workspace.Workspace;
import com.sap.tools.commons.exception.NestedException;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The universe may be null after construction; several methods build it on demand through
 * buildUniverseForQueryDesign before using it.
 */
public abstract class AbstractDataProviderWithUniverse extends QuerySpecDataProvider
{
	/**
	 * Session property key whose value ensureLocalization reads and casts to Locale as the
	 * preferred viewing locale.
	 */
	private static final String PVL_SESSION_PROPERTY = "PVL";
	/**
	 * Session property key holding a shared IConnectionSolver; getSolver creates and stores one
	 * there, while retrieveDataSource only reads it.
	 */
	private static final String SOLVER_SESSION_PROPERTY = "SOLVER";

	/**
	 * Both execution plan methods assign this field directly when it is null, so on those paths
	 * localization is not cleared and onNewUniverse is not called.
	 */
	private Universe universe;
	/**
	 * Locale actually used for captions; it stays null when the session has no preferred viewing
	 * locale or the localizer is missing.
	 */
	private Locale fallBackLocale;
	/**
	 * A non-null localizer is what marks localization as ready; clearLocalization resets it
	 * whenever setUniverse installs another universe.
	 */
	private EMFLocalizer localizer;

	protected AbstractDataProviderWithUniverse(final String dataProviderIdentifier,
												final DataSourceInfo dataSourceInfo,
												List<Answer> answerList,
												Universe universe,
												final QuerySpec querySpec,
												ManagedSession managedSession) 
	{
		super(dataProviderIdentifier,dataSourceInfo, answerList, querySpec, managedSession);
		this.universe = universe;		
	}

	/**
	 * Only the universe reference is copied, so the copy starts with no localizer and builds its
	 * own on first use.
	 */
	protected final void copyInto(AbstractDataProviderWithUniverse dp)
	{
		super.copyInto(dp);		
		dp.universe = universe;
	}
	
	/**
	 * Returns true for non-relational universes or when there is no session. A universe with
	 * security info asks QuerySecurityService whether its data source may be refreshed. Otherwise
	 * a RelationalConnection is allowed directly and any other connection is checked for the
	 * ConnectionDataAccess right. Any exception on the way makes the result false.
	 */
	private boolean hasDataAccessRightOnConnection(){
		boolean isAllowed = true;
		try{
			if(!UniverseHelper.isRelationalUniverse(universe)){
				return true;			
			}
			
			if (getSession() == null){
				return true;
			}
			if (universe.getSecurityInfo() != null)
			{
				DataProviderService dataProviderService = getSession().getService(DataProviderService.class);
				// The data source is fetched again from the DataProviderService for this provider,
				// and its header identifier, stored as XMI, is deserialized into a
				// DataSourceIdentifier.
				DataSource anotherDataSourceInstance = 	dataProviderService.getDataSource(this);
			
				DataSourceIdentifier dataSourceIdentifier = (DataSourceIdentifier)EObjectSerializer.fromXMI(anotherDataSourceInstance.getHeader().getIdentifier());
				
				QuerySecurityService querySecurityService = getSession().getService(QuerySecurityService.class);
				isAllowed = querySecurityService.canRefreshQuery(dataSourceIdentifier);
			}else
			{
				// Casts the first binding set to SQLBindingSet; an empty list or a different
				// binding type throws, which the catch turns into a denial.
				SQLBindingSet sqlBindingSet = (SQLBindingSet)universe.getBindingSets().get(0);				
				Connection connection = sqlBindingSet.getDataFoundation().getDataSource().getConnection();
				if (connection instanceof RelationalConnection){
					isAllowed = true;
				}else{				
					String connectionId = connection.getIdentifier();					
					ResourceID connectionResId = ResourceID.create(connectionId);
					ConsumptionSecurityService consumptionSecurityService = getSession().getService(ConsumptionSecurityService.class);
					isAllowed = consumptionSecurityService.isAllowed(MetadataRight.ConnectionDataAccess,connectionResId);
				}
			}
		}catch (Exception e){
			DevTrace.Debug(e);
			return false;
		}
		return isAllowed;		
	}
	
	@Override
	protected void validateDataProviderBeforeRefresh() 
	{		
		super.validateDataProviderBeforeRefresh();
	    // Runs after the superclass checks; a denied or failed rights check stops the refresh with
	    // NoDataAccessRightsException.
	    if(!hasDataAccessRightOnConnection()){	      
	      throw new DataProviderException.NoDataAccessRightsException();	      
	    }    
	}
	
	public final Universe getUniverse() { return universe; }
	/**
	 * Subclasses may override this and getUniverseForRefresh to supply another universe for value
	 * lists or refresh; the base versions return the shared field.
	 */
	public Universe getUniverseForLov() { return universe; }
	protected Universe getUniverseForRefresh() { return universe; }

	/** 
	 * Gives the properly localised caption for a BusinessObject.
	 * The language is the PVL/Preferred Viewing Locale. 
	 * When no caption is available in that locale, the business name
	 * of the object is returned.
	 * 
	 * @param object BusinessObject object in the semantic model
	 * @return localized value or the business name
	 */
	public Object getLocalizedValue(BusinessObject object)
	{
		Object localizedValue = null;
		
		// Ensure the localization is ready
		ensureLocalization();
		
		// Both a localizer and a visible fallback locale are required; otherwise the lookup is
		// skipped and the business name is returned.
		if(localizer != null && localizer.isLocaleVisible(fallBackLocale))
		{
			// Retrieve the caption from the original object
			AbstractLocalizer.MessageEntry<EAttribute> messageEntry = localizer.getMessageEntry(
							object,
							UniverseLocalizableAttributes.universe_Universe_businessName.eAttribute,
							fallBackLocale,false);
			if(messageEntry != null)
			{
				MessageStatus status = messageEntry.getStatus();
				// Only these five statuses count as a usable caption; any other status leaves
				// localizedValue null, so the business name is used.
				if(status == MessageStatus.NEEDS_REVIEW_TRANSLATION
				|| status == MessageStatus.NEEDS_REVIEW_L10N
				|| status == MessageStatus.TRANSLATED
				|| status == MessageStatus.SIGNED_OFF
				|| status == MessageStatus.FINAL)
				{
					// Retrieve caption
					localizedValue = messageEntry.getValue();
				}
			}
		}
		
		// No caption in the current PVL
		// fall back to the business name
		if(localizedValue == null)
		{
			localizedValue = object.getBusinessName();
		}
		
		return localizedValue;
	}
	
	/**
	 * Lazily sets up the localizer of the universe and the fallback locale
	 * matching the PVL of the session.
	 */
	private void ensureLocalization()
	{
		// Readiness depends only on the localizer, so when the adapter factory returns null the
		// whole setup is attempted again on every call.
		if(!isLocalizationReady())
		{
			UniverseAdapterFactory adapterFactory = new UniverseAdapterFactory();
			localizer = (EMFLocalizer)adapterFactory.adapt(universe, EMFLocalizer.class);
			
			// Determine the language to get the value with
			// Based on the PVL saved in the session 
			// and the supported locales on the universe
			Locale pvlLocale = null;
			// Without a session, session properties or a stored preferred viewing locale,
			// pvlLocale stays null and fallBackLocale is never set.
			if ((getSession() != null)&&(getSession().getSessionProperties() != null)){
				pvlLocale = (Locale)getSession().getSessionProperties().getSessionProperty(PVL_SESSION_PROPERTY);
			}
			if(localizer != null && pvlLocale != null)
			{
				// Set supported locales
				List<Locale> supportedLocales = localizer.getSupportedLocale();
				// Supported locales are turned into strings so LocaleFallback can choose the
				// closest match for the preferred locale string. The chosen string is converted
				// back and resolved to the localizer's cached Locale instance.
				Set<String>  localeStrings = new HashSet<String>();
				for(Locale locale : supportedLocales)
				{
					localeStrings.add(LocaleConversion.fromJavaLocale(locale));
				}
	
				// Find fall back locale
				fallBackLocale = localizer.getCachedLocale(LocaleConversion.toJavaLocale(LocaleFallback.getFallbackByLocale(pvlLocale.toString(),localeStrings)));
				if(localizer.isLocaleVisible(fallBackLocale))
				// At this step, the locale must be visible because 
				// the locale has been set as a supported one based on its enumeration 
				// in the localizer.
				{
					//do nothing;
				}
			}
		}
	}
	
	private void clearLocalization()
	{
		localizer = null;
		fallBackLocale = null;
	}
	
	private boolean isLocalizationReady()
	{
		return localizer != null;
	}

	/**
	 * Sets the passed universe to the DataProvider
	 * The private type of the field is used to ensure consistency of the object
	 */	
	private void setUniverse(Universe universe) 
	{
		// A null universe is rejected before any state is changed, so the previous universe and
		// its localization stay intact.
		if (universe == null) {
			throw new DataProviderException(Messages.SET_UNIVERSE);
		}
		
		// Clear localization of the previous universe
		clearLocalization();	
		
		this.universe = universe;
	
		// Called after the field is updated, so an override already sees the new universe.
		onNewUniverse();
	}
	
	/**
	 * Hook for subclasses; setUniverse calls it from buildDataSource, refreshDataSource and
	 * getUniverseForDataSourceHeader.
	 */
	protected void onNewUniverse(){
		//no-op
	}
		
	@Override
	protected QueryExecutionPlan generateExecutionPlan(QuerySpec querySpec)
	{		
		if (universe == null) {			
			universe = buildUniverseForQueryDesign(getAnswerList());
		}
		return generateExecutionPlan(universe, querySpec);	
	}
	
	@Override
	public final QueryExecutionPlan generateExecutionPlanWithoutSubstitution(QuerySpec querySpec)
	{
		QueryExecutionPlan executionPlan = null;
		
		if (universe == null) {
			universe = buildUniverseForQueryDesign(getAnswerList());
		}		
		
		// A new query universe and generation service are created on every call; no cached plan is
		// reused here.
		QueryUniverse queryUniverse = QueryUniverseImpl.createQueryUniverse(universe, getSession(), getID());
		// Unlike generateExecutionPlan, the session variables are built from the session itself
		// rather than from the connection solver.
		final SessionVariables sessionVariables = new SessionVariables(getSession());
		
		QueryGenerationService queryGenerationService = QTFactory.newQTInstance().newQueryGenerationService(queryUniverse);
		
		// The plan is generated with or without a preferred viewing locale. Passing null answers
		// skips substitution.
		if (sessionVariables.preferredViewingLocale != null) {
			queryGenerationService.setPreferredViewingLocale(sessionVariables.preferredViewingLocale);
		}
		try {
			// Do not apply substitution
			executionPlan = queryGenerationService.generateQueryExecutionPlan(querySpec, null);
		}
		catch (QTException e) {
			// Generation failures are wrapped in a plain DataProviderException, not in the
			// stale-objects exception used by generateExecutionPlan.
			throw new DataProviderException(e);
		}
		
		return executionPlan;
	}
	
	/**
	 * Generate executionPlan of current DataProvider
	 */		
	protected final QueryExecutionPlan generateExecutionPlan(Universe universeForExecutionPlan, QuerySpec querySpec)
	{		
		QueryUniverse queryUniverse = QueryUniverseImpl.createQueryUniverse(universeForExecutionPlan, getSession(), getID());
		QueryGenerationService queryGenerationService = QTFactory.newQTInstance().newQueryGenerationService(queryUniverse);
		
		// A cached plan with status GENERATED is reused as is; only the executable script check
		// below runs on it.
		QueryExecutionPlan executionPlan = getExecutionPlan();
		
		if (executionPlan == null || (executionPlan.getStatus() != Status.GENERATED)) 
		{
			// Answers are gathered in this order: copies of definitive data source answers, then
			// the provider's answer list, then any at-execute answers.
			List<Answer> queryAnswers = new ArrayList<Answer>();      
			
			this.fillQueryAnswersWithDefinitiveDataSourceAnswers(queryAnswers);
			
			queryAnswers.addAll(getAnswerList());
			
			// getSolver may create a DefaultConnectionSolver and store it in the session as a side
			// effect.
			SessionVariables sessionVariables = new SessionVariables(getSolver());
			if (sessionVariables.preferredViewingLocale != null)
				queryGenerationService.setPreferredViewingLocale(sessionVariables.preferredViewingLocale);
			
			// At-execute processing needs an earlier plan, not yet GENERATED, because its
			// parameters are read from that plan.
			if (executionPlan != null)
			{
				final AtExecuteProcessor atExecuteProcessor = new DefaultAtExecuteProcessor();
				// first step : Initiate parameters collection
				if (atExecuteProcessor.isProcessingNeeded(executionPlan.getParameters(), queryAnswers))
				{
					List<Answer> atExecuteAnswers = null;
					try
					{
						atExecuteAnswers = atExecuteProcessor.provideAnswers(getSession(),this, executionPlan.getParameters(), queryAnswers);
					}
					catch(final ServiceNotFoundException e)
					{
						throw new DataProviderException(e);
					}
					// The collected answers are recorded on the provider and also appended to the
					// answers used for generation.
					updateAnswerFields(atExecuteAnswers);
					queryAnswers.addAll(atExecuteAnswers);
				}	
			}			
			
			try
			{
				executionPlan = queryGenerationService.generateQueryExecutionPlan(querySpec, queryAnswers);
			} 
			catch (QTException e) 
			{
				// Any QTException during generation is reported as
				// EmptyQueryOrStaleObjectsInQueryException.
				throw new EmptyQueryOrStaleObjectsInQueryException(e);
			}
			
			// A plan that still needs substitution gets its parameters replaced using BOVariables
			// and the session variables, and is returned at once, so checkExecutableScript does
			// not run on this path.
			if (executionPlan.getStatus() == Status.NEED_SUBSTITUTION){
				BOVariables variables = getBOVariables(getWorkspace(), universeForExecutionPlan, getName());
		  
				try {
					ParameterService.substitute(
						executionPlan, 
						queryAnswers, 
						queryGenerationService.getQueryUniverse(), 
						variables, 
						sessionVariables,
						(List)null);
					return executionPlan;
				}catch (QTException e) {
					throw new DataProviderException(e);
				}						  	
			}
		}
		
		// Reached both for a reused GENERATED plan and for a new plan that needed no substitution.
		if (executionPlan.getQueryExecPlanTree() != null) 
		{
			checkExecutableScript(executionPlan.getQueryExecPlanTree());
		}
		
		return executionPlan;		
	}

	
	/**
	 * Builds the universe used to design the query of this DataProvider
	 */
	protected abstract Universe buildUniverseForQueryDesign(List<Answer> answers);

	@Override
	protected final DataSource createDataSource()
	{	
		try {			
			// Any exception from building is written to the admin log and rethrown as
			// WorkspaceException.
			return buildDataSource(getAnswerList());
		} catch (Exception e) {
			AdminLog.Error(e);
			throw new WorkspaceException(e);
		}
	}	
	
	@Override
	protected DataSource buildDataSource(List<Answer> dataSourceParameterAnswers) {
		// The universe is installed through setUniverse before retrieveDataSource reads the field,
		// so the data source is built from the universe for these answers.
		setUniverse(buildUniverseForQueryDesign(dataSourceParameterAnswers));
		return retrieveDataSource();
	}
	
	protected final Universe completeUniverse(Universe universeToComplete)
	{
		// A null universe is returned unchanged; otherwise completion is delegated to
		// UniverseDataProviderBuilder with the session and provider id.
		Universe completedUniverse = (universeToComplete == null)? universeToComplete : UniverseDataProviderBuilder.completeUniverse(getSession(), getID(), universeToComplete);
		
		return completedUniverse;
	}

	@Override
	protected int computeMaxRowsForRefresh() {
		// Example: a query spec limit of 10000, a universe limit of 500 and a sampling size of 100
		// give 100; with a sampling size of 0 the result is 500.
		int maxRows = getQuerySpecMaxRows();
		maxRows = Math.min(maxRows, getUniverseMaxRows());
		if(getSamplingSize()>0)
		{
			maxRows = Math.min(maxRows, getSamplingSize());
		}
		return maxRows;
	}	

	@Override
	protected DataSourceHeader createDataSourceHeader() {
		// May build and install the universe as a side effect. A checked DataSourceException is
		// rethrown as a runtime NestedException.
		Universe universeForDataSourceHeader = getUniverseForDataSourceHeader();
		DataSourceFactory dataSourceFactory = new DataSourceFactory();
		try {
			return dataSourceFactory.getDataSourceHeader(universeForDataSourceHeader, getDataSourceInfo(), getAnswerList());
		} catch (DataSourceException e) {
			//throw previous exception as a sap runtime exception
			throw new NestedException(e);
		}
	}
	
	protected final int getUniverseMaxRows() {
	    
	    // Integer.MAX_VALUE means no limit. Example: an enabled limit of 500 gives 500, while a
	    // disabled limit or a value of 0 leaves MAX_VALUE.
	    int maxRows = Integer.MAX_VALUE;
          
	    if (universe != null) {
            UniverseParameters universeParameters = universe.getDynamicParameters();
            if( universeParameters != null ) {
                if (universeParameters.isMaxResultSetSizeEnabled() && universeParameters.getMaxResultSetSize() > 0) {
                    maxRows = Math.min(maxRows, (int) universeParameters.getMaxResultSetSize());
                }
            }
        }
	    return maxRows;
	}
	
	@Override
	protected void refreshDataSource() {
		DataSourceInfo dataSourceInfo = getDataSourceInfo();
		// Only repository universe data source infos are supported; the universe is reloaded from
		// the repository and installed through setUniverse.
		if (dataSourceInfo instanceof DslUniverseDataSourceInfo) {
			DslUniverseDataSourceInfo dslUniverseDataSourceInfo = (DslUniverseDataSourceInfo) dataSourceInfo;
			setUniverse(BusinessLayerHelper.getUniverseFromRepositoryDataSourceInfo(getSession(), dslUniverseDataSourceInfo, true));
		} else {
			throw new UnsupportedOperationException();
		}
	}

	protected DataSource retrieveDataSource()
	{
		// Uses the session's shared solver when there is one. Otherwise a temporary
		// DefaultConnectionSolver is created, never stored in the session, and disposed in the
		// finally block even if creation fails. A session must exist.
		boolean isTemporaryConnectionSolverInstance = false;
		ManagedSession managedSession = getSession();
		SessionProperties sessionProperties = managedSession.getSessionProperties();
		IConnectionSolver connectionSolver = (IConnectionSolver)sessionProperties.getSessionProperty(SOLVER_SESSION_PROPERTY);
		if (connectionSolver == null)
		{
			connectionSolver = new DefaultConnectionSolver(managedSession);
			isTemporaryConnectionSolverInstance = true;
		}
		
		try 
		{
			return createDataSourceFromUniverse(universe, connectionSolver, getDataSourceInfo(), getAnswerList(), this.getID());
		}
		finally
		{
			if (isTemporaryConnectionSolverInstance)
			{
				connectionSolver.dispose();
			}
		}
	}

	protected final static DataSource createDataSourceFromUniverse(final Universe universeParameter, final IConnectionSolver solver, final DataSourceInfo dataSourceInfo, final List<Answer> answers, final String dpId)
	{
		DataSourceFactory dataSourceFactory = new DataSourceFactory();
		// The factory takes its preferred viewing locale from the solver, not from the session
		// property.
		dataSourceFactory.setPvlLocale(solver.getPVL());
		
		try 
		{
			Map<String, Object> map= new HashMap<String, Object>();    				   			
			// This option map, with the key set to TRUE, is passed to the factory together with a
			// null map.
			map.put("DS_OPTION_KEEP_HIDDEN_OBJECTS", Boolean.TRUE);
			DataSource dataSource = dataSourceFactory.getDataSource(universeParameter,solver,dataSourceInfo, answers,(Map)null,map);
			

			// Fill DataSource Header parameters with universe dpId
			List<Parameter> parameters = dataSource.getHeader().getParameters();
			// Each header parameter is stamped with the given provider id.
			for(Parameter parameter : parameters)
			{
				parameter.setDpId(dpId);
			}
		
			return dataSource;
		} 
		catch (DataSourceException e) {
			throw new DataProviderException(e);
		}
	}
	
	protected Universe getUniverseForDataSourceHeader() {
		// Unlike the execution plan methods, this path installs the universe through setUniverse,
		// clearing localization and calling onNewUniverse.
		if (universe == null) {
			setUniverse(buildUniverseForQueryDesign(getAnswerList()));
		}
		return this.universe;
	}
	
	private static BOVariables getBOVariables(Workspace workspace, Universe universe, String name)
	{
		// Create the DSL and QTEngine specific BOVariables.
		BOVariables boVars = new BOVariables();

		// The document name is the workspace identifier, or an empty string when there is no
		// workspace. A SecuredUniverse contributes its SID as the universe id; any other universe
		// contributes its identifier.
		boVars.docName = workspace != null ? workspace.getIdentifier() : "";
		boVars.dPName = name;
		if (universe instanceof SecuredUniverse) {
			SecuredUniverse secure = (SecuredUniverse) universe;
			boVars.unvId = String.valueOf(secure.getUniverseSID());
		} 
		else {
			boVars.unvId = universe.getIdentifier();
		}
		boVars.unvName = universe.getBusinessName();
		return boVars;
	}

	private void fillQueryAnswersWithDefinitiveDataSourceAnswers(List<Answer> queryAnswers) 
	{
		// Reading the header may build it first. Only definitive previous answers are taken, and
		// each is copied with EcoreUtil.copy so the query answers do not share objects with the
		// header.
		final List<Parameter> dataSourceParameters = getDataSourceHeader().getParameters();
		for (final Parameter dataSourceParameter : dataSourceParameters)
		{
			Answer dataSourceAnswer = dataSourceParameter.getAnswerInformation().getPreviousAnswer();
			if (dataSourceAnswer != null && dataSourceAnswer.isDefinitive())
			{
				queryAnswers.add(EcoreUtil.copy(dataSourceAnswer));
			}
		}
	}

	// When a native query node doesn't contain an executable query string,
	// its native query string is used instead.
	private static void checkExecutableScript(final QueryExecutionPlanNode node) 
	{
		// Operator nodes are traversed recursively. Any other node is cast to NativeQueryNode, so
		// every leaf must be a native query node; a null or empty executable string is replaced by
		// the native query string.
		if (node instanceof OperatorNode)
		{
			final List<QueryExecutionPlanNode> children = ((OperatorNode)node).getChildren();
			for (final QueryExecutionPlanNode child : children)
			{
				checkExecutableScript(child);
			}
		}
		else
		{
			if (((NativeQueryNode)node).getExecutableQueryString() == null ||
					((NativeQueryNode)node).getExecutableQueryString().length() == 0)
			{
				((NativeQueryNode)node).setExecutableQueryString(((NativeQueryNode)node).getNativeQueryString());
			}
		}
	}	
	
	/**
	 * Unlike retrieveDataSource, a newly created solver is saved in the session here, so later
	 * calls, including retrieveDataSource, reuse it. A session must exist.
	 */
	protected IConnectionSolver getSolver()
	{
		ManagedSession managedSession = getSession();
		SessionProperties sessionProperties= managedSession.getSessionProperties();
		IConnectionSolver connectionSolver = (IConnectionSolver)sessionProperties.getSessionProperty(SOLVER_SESSION_PROPERTY);
		if (connectionSolver == null)
		{
			// If there is no shared solver, the default implementation is used
			// and added to the session.
			connectionSolver = new DefaultConnectionSolver(managedSession);
			
			// Save connection solver in the session
			sessionProperties.putSessionProperty(SOLVER_SESSION_PROPERTY, connectionSolver);
		}
		return connectionSolver;
	}
}
