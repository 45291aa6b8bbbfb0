/*
 * Drives query generation for MDX universes. The constructor registers the universe's prompts plus
 * the prompts derived from its HANA variables. run then builds the query tree, has it generate the
 * MDX script of each node, collects the query prompts and turns the outcome into a status.
 * generateExecutionPlanTree must run before anything reads the root node, which is null until
 * then. No context prompt is ever added, so the context prompt list stays empty.
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTStatus;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNodeFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.Parameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Query generator of the MDX universes: builds the query tree of the query specification and the
 * MDX statement of each of its requests. OLAP universes have no contexts.
 */
public final class MDXQueryGenerator extends QueryGenerator {

	private static final ILogger LOGGER = LoggerManager.getLogger(MDXQueryGenerator.class);

	private QueryTreeNode queryRootNode = null;
	private final List<ContextParameter> contextParameterList = new ArrayList<ContextParameter>();

	public MDXQueryGenerator(QuerySpec querySpec, QueryUniverseImpl queryUniverse, Locale preferredViewingLocale) {
		super(querySpec, queryUniverse, preferredViewingLocale);
		for (Prompt prompt : queryUniverse.getUniverse().getPrompts()) {
			this.promptDictionary.addUniversePrompt(prompt);
		}
		// HANA specific prompts
		this.promptDictionary.addUniversePrompts(UniverseHelper.getPrompFromHanaVariables(queryUniverse.getUniverse()));
	}

	@Override
	public QTStatus run() throws QTException {
		// Sets queryRootNode, which the next line needs; run would fail if it were still null.
		generateExecutionPlanTree();
		queryRootNode.generateDataSourceScripts();
		fillQueryPromptList();
		return updateQueryGenerationStatus(getStatus());
	}

	private QTStatus getStatus() {
		// If any parameter is prompted, the user must answer first; if all parameters are
		// unprompted, they only need substitution.
		if (promptDictionary.hasParameters()) {
			for (Parameter parameter : promptDictionary.getQueryExecutionParameters()) {
				if (parameter.isPrompted()) {
					return QTStatus.PromptNeeded;
				}
			}
			return QTStatus.SubstituteNeeded;
		}
		// With no parameters at all, the generated scripts are scanned for variables that still
		// need substituting.
		return checkVariableInScript(queryRootNode) ? QTStatus.SubstituteNeeded : QTStatus.OK;
	}

	@Override
	public void generateExecutionPlanTree() {
		// predefined business filters become conditions of each request
		if (getConditionsRewriter() == null) {
			// A missing rewriter is an internal error, logged and thrown before anything is built.
			String message = "Can't add the predefined business filters : NULL.";
			LOGGER.error(message);
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, message);
		}
		// The predefined filters are merged into the queries tree before the forbidden-object and
		// invalid-result checks run, so those checks also see the added filters.
		getConditionsRewriter().addPredefinedFilters(querySpec.getQueriesTree());
		checkIfForbiddenObjects();
		parseInvalidResultObjects();

		// The root node is made from the same queries tree that just received the filters, then
		// filled in recursively by buildQueryTree.
		queryRootNode = QueryTreeNodeFactory.newInstance(querySpec.getQueriesTree(), this, queryUniverse);
		buildQueryTree(querySpec.getQueriesTree(), queryRootNode);
	}

	@Override
	public QueryTreeNode getQueryTree() {
		return queryRootNode;
	}

	@Override
	public List<ContextParameter> getContextPromptList() {
		// Always this same empty list, because MDX universes contribute no context prompts.
		return contextParameterList;
	}
}
