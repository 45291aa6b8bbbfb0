/*
 * Checks each list of values (LOV) for integrity problems and records the findings through the
 * inherited addWarning and addError calls. doExecute gathers the LOVs from the checked object,
 * then sends each one to a checker chosen by its runtime type: static, SQL query or business
 * object. The SQL checker runs the query text through a chain of services in order: resolving the
 * data source, tokenizing, a circular-reference check, expansion, a custom-script check, parsing,
 * and finally a describe call on the job. Findings build up as statuses rather than through the
 * return value, which is always null.
 */
package com.torvevia.mds.integrity.rules.lov.internal;

import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.integrity.rules.lov.LovRule;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.tools.commons.exception.CanceledOperationException;
import com.sap.tools.commons.exception.NestedException;
import com.sap.tools.commons.monitor.ITaskMonitor;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.SimpleStatus;
import com.sap.tools.commons.status.StatusHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LovExecutor extends AbstractDBRuleExecutor {

	/**
	 * One QT instance shared by every executor of this class; it creates the query generation and
	 * parse services for SQL LOVs.
	 */
	private static final QT qt = QTFactory.newQTInstance();

	public LovExecutor(LovRule loVRule) {
		super(loVRule);
		setLinkedToDataFoundation(false);
	}

	@Override
	protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		String taskName = getRule().getName();
		// Starts the task with -1 as its total work, before the number of LOVs is known, then
		// starts it again with one unit of work per LOV.
		monitor.beginTask(taskName, -1);

		List<Lov> lovs = getLovs(checkedObject);
		monitor.beginTask(taskName,lovs.size());
		// checkCanceled runs before each LOV, so a cancel request takes effect between LOVs as
		// well as inside the SQL checks.
		for (int i=0; i < lovs.size(); i++) {
			checkCanceled();
			Lov lov = lovs.get(i);
			monitor.subTask(lov.getBusinessName());
			try {
				// An LOV that matches none of the three types gets no checks, but it still counts
				// as one unit of work.
				if (lov instanceof StaticLov) {	
					checkStaticLov((StaticLov) lov);
				} else if (lov instanceof SQLQueryLov) {
					checkSQLQueryLov((SQLQueryLov) lov);
				} else if (lov instanceof BusinessObjectLov) {
					checkBusinessObjectLov((BusinessObjectLov) lov);
				}
			} catch (CanceledOperationException ex) {
				addStatus(new SimpleStatus(Severity.CANCEL, ex, ex.getMessage()));
				return null;
			}
			monitor.worked(1);
		}
		return null;
	}

	/**
	 * Picks the LOVs in this order: the object itself adapted to an LOV, which gives a one-element
	 * immutable list; else all LOVs of a universe; else all LOVs of a data foundation.
	 */
	private List<Lov> getLovs(Object checkedObject) {
		List<Lov> lovs;
		Lov lov = getAdapter(checkedObject, Lov.class);
		if (lov != null) {
			lovs= Collections.singletonList(lov);
		} else {
			Universe universe = getAdapter(checkedObject, Universe.class);
			if (universe != null) {
				lovs = universe.getListsOfValues();
			} else {
				DataFoundation dataFoundation = getAdapter(checkedObject, DataFoundation.class);
				lovs = dataFoundation.getListsOfValues();
			}
		}
		return lovs;
	}
	private void checkStaticLov(StaticLov lov) {
		// The column check comes first, so an LOV with no columns and no rows gets only the column
		// warning, not the empty warning.
		if (lov.getColumns().isEmpty()) {
			addWarning(lov,null, CIMessage.RULE_LOV_MUST_CONTAIN_ONE_COLUMN_MSG, lov.getBusinessName());
		} else if (lov.getRows().isEmpty()) {
			addWarning(lov,null, CIMessage.RULE_LOV_EMPTY_MSG);
		}
		// Each of the four flag checks below is independent, so one enabled flag gives one
		// warning, and a static LOV with all four flags set gets four warnings.
		if (lov.isFilterBeforeUse()) {
			addWarning(lov,null, CIMessage.RULE_LOV_FILTER_BEFORE_USER_SET_TO_FALSE_MSG, lov.getBusinessName());
		}
		if (lov.isSearchOnDatabase()) {
			addWarning(lov,null, CIMessage.RULE_LOV_SEARCH_VALUES_SET_TO_FALSE_MSG, lov.getBusinessName());
		}
		if (lov.isMaxRetrievalTimeEnabled()) {
			addWarning(lov,null, CIMessage.RULE_LOV_QUERY_TIME_SET_DISABLED_MSG, lov.getBusinessName());
		}
		if (lov.isMaxRowsEnabled()) {
			addWarning(lov,null, CIMessage.RULE_LOV_MAX_ROWS_SET_DISABLED_MSG, lov.getBusinessName());
		}
	}
	private void checkSQLQueryLov(final SQLQueryLov lov) {
		final SQLQueryLov sqlQueryLov = lov;
		String expression = "";
		expression = sqlQueryLov.getQuery();
		// An empty query only adds a warning and the checks go on; tokenizedSQL then stays empty
		// and the circular-reference check still runs on it.
		if (expression == null || expression.length() == 0) {
			addWarning(lov,null, CIMessage.RULE_LOV_SQL_NOT_EMPTY_MSG);
		}
		final SQLDataSource dataSource = DataFoundationHelper.getDataSource(sqlQueryLov);
		try {
			// A failure to resolve the data source becomes a connection warning, while a
			// cancellation is wrapped and rethrown so that the LOV loop stops.
			getSolver().solveRelational(dataSource);
		} catch (Exception e) {
			if (CanceledOperationException.isCanceled(e)) {
				throw NestedException.create(e);
			} else {
				addWarning(lov,e, CIMessage.RULE_LOV_CONNECTION_NOT_AVAILABLE_MSG);
			}
		}
		if (sqlQueryLov.getColumns() == null || sqlQueryLov.getColumns().size() <= 0) {
			addWarning(lov,null, CIMessage.RULE_LOV_DATA_STRUCTURE_NOT_AVAILABLE_MSG);
		}
		final DataFoundation dataFoundation = getDataFoundation();
		// A missing data foundation is reported, but the service calls below still receive it as
		// null.
		if (dataFoundation == null) {
			addWarning(lov,null, CIMessage.RULE_LOV_DATA_STRUCTURE_NOT_AVAILABLE_MSG);
		}
		DataFoundationService dataFoundationService = getSolver().getDataFoundationService(); 
		String tokenizedSQL = "";
		if (expression != null && !(expression.length() == 0)) {
			tokenizedSQL = dataFoundationService.getDerivedTableTokenizedSQL(expression, dataFoundation);
		}
		IStatus status= dataFoundationService.checkDerivedTableSQLForCircularReferences(tokenizedSQL, dataFoundation);
		if (!StatusHelper.isOk(status)) {
			// The status message is wrapped in a Throwable so that the error carries the service's
			// explanation; expansion and parsing are skipped for this LOV.
			addError(lov, new Throwable(status.getMessage()), CIMessage.RULE_LOV_CIRCULAR_REF_MSG);
		} else {
			String expandedSQL = "";
			QueryGenerationService queryGenerationService;
			Universe universe = null;
			try {
				List<Parameter> parameters = new ArrayList<Parameter>();
				// The services are built on the universe that owns the LOV when there is one, and
				// on the data foundation otherwise; the parse service below makes the same choice.
				universe = UniverseHelper.getUniverse(sqlQueryLov);
				if (universe != null) {
					queryGenerationService = qt.newQueryGenerationService(universe, getSolver());
				} else {
					queryGenerationService = qt.newQueryGenerationService(dataFoundation, getSolver());
				}
				expandedSQL = dataFoundationService.getDerivedTableExpandedSQL(tokenizedSQL, dataFoundation);
				// checkCustomScript receives an empty parameter list, which is then scanned. Each
				// prompt parameter answered at execution time adds its own warning, so two such
				// prompts give two warnings.
				queryGenerationService.checkCustomScript(expandedSQL, parameters, null);
				for (Parameter parameter : parameters) {
					if (parameter instanceof PromptParameter && ((PromptParameter) parameter).isAtExecute()) {
						addWarning(lov, null, CIMessage.RULE_LOV_ATEXECUTE_ERR_MSG);
					}
				}
			} catch (DataFoundationHelper.UnavailableCatalogException e) {
				addError(lov, e, CIMessage.RULE_LOV_CONNECTION_NOT_AVAILABLE_MSG);
				return;
			} catch (Exception e) {
				addError(lov, e, CIMessage.RULE_LOV_WRONG_SQL_EXEC_MSG);
			}
			ParseExpressionService parseService;
			if (universe == null) {
				parseService = qt.newParseExpressionService(dataFoundation, getSolver());
			} else {
				parseService = qt.newParseExpressionService(universe, getSolver());
			}
			String parsedExprResults = "";			
			try {
				parsedExprResults = parseService.getDerivedTableParseSQL(dataSource, expandedSQL);
			} catch (QTException e) {
				addError(lov, e, CIMessage.RULE_LOV_WRONG_SQL_MSG);
			} 
			if (null != parsedExprResults && !parsedExprResults.equals("")) {
				try {
					// The parsed SQL is described through the job; an empty description set counts
					// as a failed execution.
					DescriptionSet descriptionSet = getJob().describe(parsedExprResults);
					if (descriptionSet.isEmpty()) {
						addError(lov, null, CIMessage.RULE_LOV_WRONG_SQL_EXEC_MSG);
					}
				} catch(Exception e) {
					addError(lov, e, CIMessage.RULE_LOV_WRONG_SQL_EXEC_MSG);
				}
			} else {
				addError(lov, null, CIMessage.RULE_LOV_WRONG_SQL_MSG);
			}
		}
		// These flag warnings run after every branch above, except the unavailable-catalog return.
		if (sqlQueryLov.isFilterBeforeUse()) {
			addWarning(lov,null, CIMessage.RULE_LOV_FILTER_BEFORE_USER_SET_TO_FALSE_MSG, lov.getBusinessName());
		}
		if (sqlQueryLov.isSearchOnDatabase()) {
			addWarning(lov,null, CIMessage.RULE_LOV_SEARCH_VALUES_ON_DB_SET_TO_FALSE_MSG, lov.getBusinessName());
		}
	}
	/**
	 * Hierarchical LOVs need at least one dimension. Query LOVs deserialize their XML query spec
	 * (the override expression when override is set) and need result objects in the first query
	 * only. Other types get no check.
	 */
	private void checkBusinessObjectLov(BusinessObjectLov lov) {
		if (lov.getType() == BusinessObjectLovType.HIERARCHICAL) {
			List<Dimension> dimensions = lov.getDimensions();
			if (null == dimensions || dimensions.size() <= 0) {
				addWarning(lov,null, CIMessage.RULE_LOV_EMPTY_MSG);
			} 
		} else if (lov.getType() == BusinessObjectLovType.QUERY) {
			String query = lov.getQuery().getQueryDefinition();
			if (lov.isQueryOverride()) {
				query = lov.getQueryOverrideExpression();
			}
			QuerySpec querySpec = QuerySpecSerializer.fromXML(query);
			List<ResultObject> resultObjects  = querySpec.getQueries().get(0).getResultObjects();
			if (null == resultObjects || resultObjects.size() <= 0) {
				addWarning(lov,null, CIMessage.RULE_LOV_EMPTY_MSG);
			} 
		}
	}
}
