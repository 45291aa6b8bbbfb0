/*
 * Checks that each business filter of a universe can run against its data source. doExecute
 * gathers the filters from a single filter, a folder or a whole universe and keeps the universe in
 * a field, and checkBusinessFilter then sends each filter to one of two checks by its binding
 * type. For SQL bindings, the encoded filter is decoded, split into scripts by a lazily created
 * parse service, and each script is described through the job. A script is also executed when the
 * data foundation's thorough-parse parameter is set. An OLAP binding passes only when its binding
 * set is an OLAPBindingSet and the filter is of business type.
 */
package com.torvevia.mds.integrity.rules.businesslayer.internal;

import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.integrity.rules.businesslayer.BusinessFilterSQLMDXValidityRule;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * BusinessFilterSQLMDXValidityExecutor : rule for checking SQL or MDX filter of
 * business item in the universe
 * 
 */
public class BusinessFilterSQLMDXValidityExecutor extends AbstractDBRuleExecutor {

	/**
	 * Created by getParseService with the universe passed on its first call, then reused for every
	 * later filter this instance checks.
	 */
	private ParseExpressionService parseService;
	/**
	 * Set by doExecute before any filter is checked, because isTHOROUGH_PARSE reads this field,
	 * not a parameter, to find the data foundation.
	 */
	private Universe universe;
	/**
	 * Cached by isTHOROUGH_PARSE after a successful lookup; while it stays null the lookup is
	 * repeated on each call.
	 */
	private DataFoundation dataFoundation;

	public BusinessFilterSQLMDXValidityExecutor(BusinessFilterSQLMDXValidityRule ruleIn) {
		super(ruleIn);
		setLinkedToDataFoundation(false);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor taskMonitorIn) {
		String taskName = getRule().getName();
		// The task starts with an unknown amount of work (-1) and is restarted with the filter
		// count once the list is known.
		taskMonitorIn.beginTask(taskName, -1);
		List<Filter> filters;
		// The checked object is tried as a filter, then as a folder, then as a universe; the first
		// adapter that succeeds decides both the filter list and the universe.
		Filter filter = getAdapter(checkedObject, Filter.class);
		if (filter != null) {
			filters = Collections.singletonList(filter);
			universe = UniverseHelper.getUniverse(filter);
		} else {
			Folder folder = getAdapter(checkedObject, Folder.class);
			if (folder != null) {
				universe = UniverseHelper.getUniverse(folder);
				filters = UniverseHelper.getBusinessItems(folder, Filter.class);
			} else {
				universe = getAdapter(checkedObject, Universe.class);
				filters = UniverseHelper.getBusinessItems(universe, Filter.class);
			}
		}

		if (!filters.isEmpty()) {
			// Each filter adds one unit of progress after its check, so the total matches the list
			// size.
			taskMonitorIn.beginTask(taskName, filters.size());
			for (Filter bfilter : filters) {
				checkCanceled();
				taskMonitorIn.subTask(bfilter.getBusinessName());
				checkBusinessFilter(bfilter, universe);
				taskMonitorIn.worked(1);
			}
		}
		// Findings are recorded through addError and addWarning rather than returned, so the
		// method returns null.
		return null;
	}

	/**
	 * @param filter
	 *            to check
	 * @param universeIn
	 *            to pass
	 */
	private void checkBusinessFilter(Filter filter, Universe universeIn) {

		// A missing universe is reported, but the binding check below still runs with the null
		// universe.
		if (universeIn == null) {
			addError(filter, null, CIMessage.RULE_BUSINESS_OBJECT_MISSING_UNIVERSE_MSG, filter.getBusinessName());
		}

		// Any binding other than SQL or OLAP, including no binding, throws
		// IllegalArgumentException rather than adding an error entry.
		EntityBinding entityBinding = BindingHelper.getBinding(filter);
		if (entityBinding instanceof SQLBinding) {
			checkSQLWithQTParseService((SQLBinding) entityBinding, universeIn, filter);
		} else if (entityBinding instanceof OLAPBinding) {
			checkOLAP((OLAPBinding) entityBinding, universeIn, filter);
		} else {
			String errorMsg = entityBinding == null ? "null" : entityBinding.getClass().getName(); //$NON-NLS-1$
			throw new IllegalArgumentException("Invalid binding: " + errorMsg); //$NON-NLS-1$
		}

	}

	/**
	 * @param aBinding
	 *            to use
	 * @param universeIn
	 *            to pass
	 * @param filter
	 *            to check
	 */
	private void checkSQLWithQTParseService(SQLBinding aBinding, Universe universeIn, Filter filter) {

		// exception holds the latest parse or caught exception so it can be attached to the
		// reported error; any failing step sets result to false.
		Exception exception = null;
		boolean result = true;
		try {
			BusinessSQLEncodedExpression businessSQLEncodedExpr = aBinding.getFilter();

			// With no encoded expression, only a business-type filter with a non-empty query
			// definition passes, and every other filter type fails.
			if (businessSQLEncodedExpr == null) {
				if (filter.getFilterType().equals(FilterType.BUSINESS)) {
					// Valid when something is selected within the
					// <QUERY_DEFINITION> element.
					String queryDefinitionString = filter.getQueryDefinition();
					result = !isEmpty(queryDefinitionString);
				} else {
					result = false;
				}
			} else {
				String expression = null;
				IConnectionSolver solver = getSolver(); 
				// The locale comes from getPvLocale, so it is null when the solver has no session.
				DecoderResult decRes = EncodeDecodeHelper.decodeExpression(universeIn, businessSQLEncodedExpr, solver, getPvLocale(solver));
				expression = decRes.getDecodedExpression();
	
				// The parse service splits the decoded WHERE expression into results, and an empty
				// result list counts as a failure.
				List<ParseExpressionService.ParseExpressionResult> parseExprList = getParseService(universeIn).getWhereParseSQL(expression);
				if (!parseExprList.isEmpty()) {
					for (int i = 0; i < parseExprList.size(); i++) {
						checkCanceled();
						String sql = parseExprList.get(i).getScript();
						exception = parseExprList.get(i).getException();
						// A result fails only when it has no script and carries an exception, so a
						// result with a script is described even if it also has an exception.
						if (isEmpty(sql) && exception != null) {
							result = false;
							break;
						} else { // SQL query
							// An empty description set marks the filter invalid and stops at that
							// script, so later scripts are not checked.
							DescriptionSet describe = getJob().describe(sql);
	
							if (describe.isEmpty()) {// describe has failed
								result = false;
								break;
							} else { // otherwise execute query on thorough parse
								// The return value of execute is not inspected, so only an
								// exception from it causes a failure, through the catch below.
								if (isTHOROUGH_PARSE()) {
									getJob().execute(sql);
								}
							}
						}
					}
				} else{
					result = false;
				}
			}
		} catch (Exception e) {
			// Any exception from decoding, parsing, describing or executing is kept for the error
			// and fails the filter.
			exception = e;
			result = false;
		}

		// At most one execution error is added per filter, whatever step failed.
		if (result == false) {
			addError(filter, exception, CIMessage.RULE_BUSINESS_OBJECT_INVALID_EXECUTION_MSG, filter.getBusinessName());
		}
	}

	/**
	 * Returns the principal locale of the solver's session, or null when there is no session.
	 */
	private Locale getPvLocale(IConnectionSolver solver) {
		Locale pvLocale = null;
		if (solver.hasSession()) {
			pvLocale = solver.getSession().getPrincipalLocale();
		}
		checkCanceled();
		return pvLocale;
	}

	/**
	 * @param mdxBinding
	 *            to use
	 * @param universeIn
	 *            to pass
	 * @param filter
	 *            to check
	 */
	private void checkOLAP(OLAPBinding mdxBinding, Universe universeIn, Filter filter) {
		// For example, a filter of business type in an OLAPBindingSet passes, while any other
		// filter type, or a binding set of another class, gets one error.
		boolean result = true;
		BindingSet bindingSet = mdxBinding.getBindingSet();
		if (bindingSet instanceof OLAPBindingSet) {
			result = FilterType.BUSINESS.equals(filter.getFilterType());
		} else {
			result = false;
		}
		if (!result) {
			addError(filter, null, CIMessage.RULE_BUSINESS_OBJECT_INVALID_EXECUTION_MSG, filter.getBusinessName());
		}
	}

	/**
	 * Every later call returns the cached service, whatever universe is passed.
	 */
	private ParseExpressionService getParseService(Universe universe1) {
		if (parseService == null) {
			QT qt = QTFactory.newQTInstance();
			parseService = qt.newParseExpressionService(universe1, getSolver());
		}
		return parseService;
	}

	/**
	 * For example, "yes" or "TRUE" returns true, while "1", a missing parameter or a missing data
	 * foundation returns false.
	 */
	private boolean isTHOROUGH_PARSE() {
		if (dataFoundation == null) {
			dataFoundation = UniverseHelper.getDataFoundation(universe);
		}

		if (dataFoundation != null) {
			String parseParm = dataFoundation.getDataSource().getParameters().get(DynamicParametersDictionary.THOROUGH_PARSE);

			return "True".equalsIgnoreCase(parseParm) || "Yes".equalsIgnoreCase(parseParm);
		}
		return false;
	}
}
