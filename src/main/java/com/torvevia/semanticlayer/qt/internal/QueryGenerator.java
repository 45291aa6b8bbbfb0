package com.torvevia.semanticlayer.qt.internal;

import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.SkippedAnswer;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTStatus;
import com.torvevia.semanticlayer.qt.prompts.PromptCollector;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.queryrewriting.ConditionTreeRewriter;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * The base of the query generators (SQL, MDX, BICS): it holds the query, the universe and the prompt
 * dictionary of one generation, its status and the parameters it was given, and the checks and rewrites all
 * generators make before building their query tree.
 */
public abstract class QueryGenerator {
    protected final QuerySpec querySpec;
    protected final QueryUniverseImpl queryUniverse;
    protected final PromptDictionary promptDictionary;
    protected AbstractQueryStrippingRuler queryStrippingRuler = null;
    private final ConditionTreeRewriter conditionsRewriter;
    private QTStatus queryGenerationStatus = null;
    private List<Parameter> parameters = null;

    protected QueryGenerator(QuerySpec querySpec, QueryUniverseImpl queryUniverse, Locale preferredViewingLocale) {
        this.querySpec = querySpec;
        this.queryUniverse = queryUniverse;
        this.promptDictionary = new PromptDictionary(preferredViewingLocale);
        this.conditionsRewriter = new ConditionTreeRewriter(queryUniverse);
    }

    /** Generates the query tree and its scripts; the status says what the plan needs. */
    public abstract QTStatus run() throws QTException;

    /**
     * Generates the query tree and its scripts with the answers to prompts and contexts: the prompts
     * answered as skipped are noted, and the answers are added to those of the prompt dictionary.
     */
    public QTStatus runWithParameters(List<Answer> answers) throws QTException {
        Set<String> skippedPrompts = new TreeSet<String>();
        for (Answer answer : answers) {
            if (answer instanceof SkippedAnswer) {
                skippedPrompts.add(answer.getParameterId());
            }
        }
        getQueryPromptDictionary().setSkippedPrompts(skippedPrompts);
        getQueryPromptDictionary().getAnswers().addAll(answers);
        return run();
    }

    /** Builds the query tree, without the final scripts. */
    public abstract void generateExecutionPlanTree();

    public abstract QueryTreeNode getQueryTree();

    /** @return the contexts the user must choose from, when the status is {@link QTStatus#ContextNeeded} */
    public abstract List<ContextParameter> getContextPromptList();

    public QuerySpec getQuery() {
        return querySpec;
    }

    public QueryUniverseImpl getQueryUniverse() {
        return queryUniverse;
    }

    public PromptDictionary getQueryPromptDictionary() {
        return promptDictionary;
    }

    public AbstractQueryStrippingRuler getQueryStrippingRuler() {
        return queryStrippingRuler;
    }

    public ConditionTreeRewriter getConditionsRewriter() {
        return conditionsRewriter;
    }

    public QTStatus getQueryGenerationStatus() {
        return queryGenerationStatus;
    }

    protected QTStatus updateQueryGenerationStatus(QTStatus status) {
        this.queryGenerationStatus = status;
        return status;
    }

    /** @return the parameters the generation service passed on, <code>null</code> if none */
    public List<Parameter> getParameters() {
        return parameters;
    }

    public void setParameters(List<Parameter> parameters) {
        this.parameters = parameters;
    }

    // ------------------------------------------------------------------ checks

    /**
     * Checks the objects of all the queries.
     * 
     * @throws QTInternalException when an object is deprecated or badly defined
     */
    public void checkIfForbiddenObjects() {
        List<BusinessItem> forbiddenObjects = new ArrayList<BusinessItem>();
        for (BOQuery query : ((QuerySpecImpl) querySpec).getQueryList()) {
            checkIfForbiddenObjects((BOQueryImpl) query, forbiddenObjects);
        }
    }

    /**
     * Checks the objects of a query (results, sorts, drill scope and conditions, subqueries included): a
     * deprecated object is forbidden, and each result object and filter must be defined for the
     * generator. When the universe updates queries automatically, an object no longer in the universe is
     * ignored; otherwise it is an error.
     * 
     * @param forbiddenObjects receives the forbidden objects found
     * @throws QTInternalException when the query holds a forbidden object
     */
    public void checkIfForbiddenObjects(BOQuery query, List<BusinessItem> forbiddenObjects) {
        boolean autoUpdate = UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(),
                DynamicParametersDictionary.AUTO_UPDATE_QUERY, false);
        int found = forbiddenObjects.size();
        for (QueryObject object : query.getResultObjects()) {
            BusinessItem item = findItem(object.getIdentifier(), autoUpdate);
            if (item instanceof BusinessObject && item.getState() != ItemState.DEPRECATED) {
                validateResultObject((BusinessObject) item);
            }
            addIfForbidden(item, forbiddenObjects);
        }
        for (QueryObject object : query.getSortObjects()) {
            addIfForbidden(findItem(object.getIdentifier(), autoUpdate), forbiddenObjects);
        }
        for (QueryObject object : query.getDrillScopeObjects()) {
            addIfForbidden(findItem(object.getIdentifier(), autoUpdate), forbiddenObjects);
        }
        checkConditions(query.getConditionTree(), autoUpdate, forbiddenObjects);
        if (forbiddenObjects.size() > found) {
            List<String> names = new ArrayList<String>();
            for (BusinessItem item : forbiddenObjects.subList(found, forbiddenObjects.size())) {
                names.add(item.getBusinessName());
            }
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.ForbiddenObject, null, names);
        }
    }

    /**
     * Checks the objects of every query of a query tree, operands of set operators included.
     * 
     * @throws QTInternalException when a query holds a forbidden or badly defined object
     */
    protected void validateQuery(com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode node) {
        if (node instanceof com.torvevia.semanticlayer.qt.queryspec.model.QueryDataNode) {
            checkIfForbiddenObjects(((com.torvevia.semanticlayer.qt.queryspec.model.QueryDataNode) node).getBOQuery(),
                    new ArrayList<BusinessItem>());
        } else if (node instanceof com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode) {
            com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode operator = (com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode) node;
            for (int i = 0; i < operator.getChildCount(); i++) {
                validateQuery(operator.getChild(i));
            }
        }
    }

    private void checkConditions(ConditionTreeNode node, boolean autoUpdate, List<BusinessItem> forbiddenObjects) {
        if (node == null) {
            return;
        }
        Condition condition = node.getCondition();
        if (condition != null) {
            BusinessItem item = findItem(condition.getItemIdentifier(), autoUpdate);
            if (condition instanceof PredefinedCondition && item instanceof Filter) {
                validateFilter((Filter) item);
            }
            addIfForbidden(item, forbiddenObjects);
            if (condition instanceof com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition) {
                for (Operand operand : ((com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition) condition).getOperands()) {
                    if (operand instanceof SubQueryOperand && ((SubQueryOperand) operand).getSubQuery() != null) {
                        BOQuery subQuery = ((SubQueryOperand) operand).getSubQuery();
                        for (QueryObject object : subQuery.getResultObjects()) {
                            addIfForbidden(findItem(object.getIdentifier(), autoUpdate), forbiddenObjects);
                        }
                        checkConditions(subQuery.getConditionTree(), autoUpdate, forbiddenObjects);
                    }
                }
            }
        }
        for (ConditionTreeNode child : node.getChildren()) {
            checkConditions(child, autoUpdate, forbiddenObjects);
        }
    }

    private BusinessItem findItem(String identifier, boolean autoUpdate) {
        if (identifier == null || identifier.length() == 0) {
            return null;
        }
        if (autoUpdate) {
            return queryUniverse.getBusinessItemFromIdentifierForAutoQueryUpdate(identifier);
        }
        BusinessItem item = queryUniverse.getBusinessItemFromIdentifier(identifier);
        return item != null ? item : queryUniverse.getBusinessFilterFromIdentifier(identifier);
    }

    private static void addIfForbidden(BusinessItem item, List<BusinessItem> forbiddenObjects) {
        if (item != null && item.getState() == ItemState.DEPRECATED && !forbiddenObjects.contains(item)) {
            forbiddenObjects.add(item);
        }
    }

    /**
     * Checks that a result object is defined for this generator.
     * 
     * @throws QTInternalException when it is not
     */
    protected void validateResultObject(BusinessObject object) throws QTInternalException {
    }

    /**
     * Checks that a filter is defined for this generator.
     * 
     * @throws QTInternalException when it is not
     */
    protected void validateFilter(Filter filter) throws QTInternalException {
    }

    /**
     * When the universe updates queries automatically, removes from the queries the result and sort
     * objects that are no longer in the universe.
     */
    protected void parseInvalidResultObjects() {
        if (!UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(),
                DynamicParametersDictionary.AUTO_UPDATE_QUERY, false)) {
            return;
        }
        for (BOQuery query : ((QuerySpecImpl) querySpec).getQueryList()) {
            removeMissing(query.getResultObjects());
            removeMissing(query.getSortObjects());
        }
    }

    private void removeMissing(Collection<? extends QueryObject> objects) {
        for (Iterator<? extends QueryObject> it = objects.iterator(); it.hasNext();) {
            if (queryUniverse.getBusinessItemFromIdentifierForAutoQueryUpdate(it.next().getIdentifier()) == null) {
                it.remove();
            }
        }
    }

    /**
     * Builds the nodes of the query tree under a node: a request is rewritten, an operator gets one child
     * per operand, in order.
     */
    protected void buildQueryTree(com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode requestTree, QueryTreeNode queryTreeNode) {
        if (queryTreeNode.getRequest() != null) {
            rewriteRequest(queryTreeNode.getRequest());
        } else {
            com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode operatorNode = (com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode) requestTree;
            for (int i = 0; i < operatorNode.getChildCount(); ++i) {
                QueryTreeNode child = QueryTreeNodeFactory.newInstance(operatorNode.getChild(i), this, queryUniverse);
                buildQueryTree(operatorNode.getChild(i), child);
                queryTreeNode.addChild(child);
            }
        }
    }

    // ------------------------------------------------------------------ rewriting and prompts

    /**
     * Rewrites a query before its node of the query tree is built: the conditions on the prompts the user
     * skipped are removed.
     */
    protected void rewriteRequest(BOQuery request) {
        removeSkippedPrompts(request);
    }

    /**
     * Removes from the conditions of the query those whose operand is a prompt the user skipped.
     */
    public void removeSkippedPrompts(BOQuery query) {
        Collection<String> skipped = promptDictionary.getSkippedPrompts();
        if (skipped == null || skipped.isEmpty() || query.getConditionTree() == null) {
            return;
        }
        BOQueryImpl queryImpl = (BOQueryImpl) query;
        List<ConditionTreeNodeImpl> toRemove = new ArrayList<ConditionTreeNodeImpl>();
        collectSkipped((ConditionTreeNodeImpl) query.getConditionTree(), skipped, toRemove);
        for (ConditionTreeNodeImpl node : toRemove) {
            queryImpl.removeConditionNode(node, true);
        }
        ConditionTreeNodeImpl root = queryImpl.getConditionPart().getConditionTree();
        if (root != null) {
            queryImpl.getConditionPart().initConditionTree(root.getChildCount() == 0 && root.getCondition() == null ? null : root.removeUnaryNodes());
        }
    }

    private static void collectSkipped(ConditionTreeNodeImpl node, Collection<String> skipped, List<ConditionTreeNodeImpl> toRemove) {
        Condition condition = node.getCondition();
        if (condition instanceof com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition) {
            for (Operand operand : ((com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition) condition).getOperands()) {
                String prompt = operand instanceof UniversePromptOperand ? ((UniversePromptOperand) operand).getPromptIdentifier()
                        : operand instanceof QueryPromptOperand ? ((QueryPromptOperand) operand).getPromptQuestion() : null;
                if (prompt != null && skipped.contains(prompt)) {
                    toRemove.add(node);
                    return;
                }
            }
        }
        for (ConditionTreeNode child : node.getChildren()) {
            collectSkipped((ConditionTreeNodeImpl) child, skipped, toRemove);
        }
    }

    /**
     * Adds to the prompt dictionary the prompts and data provider references of the scripts of the query
     * tree.
     */
    protected void fillQueryPromptList() throws QTException {
        PromptCollector collector = new PromptCollector(promptDictionary, queryUniverse);
        fillQueryPromptList(getQueryTree(), collector);
    }

    private void fillQueryPromptList(QueryTreeNode node, PromptCollector collector) throws QTException {
        if (node == null) {
            return;
        }
        String script = node.getDataSourceScript();
        if (script != null && script.length() > 0) {
            if (node.getPRMProperties() != null) {
                collector.encodeAndAddPrompts(script, node.getPRMProperties(), promptDictionary.getPvlLocale());
            } else {
                collector.encodeAndAddPrompts(script, promptDictionary.getPvlLocale());
            }
            collector.collectDataProviderReferences(script);
        }
        for (QueryTreeNode child : node.getChildren()) {
            fillQueryPromptList(child, collector);
        }
    }

    /**
     * @return <code>true</code> if a script of the query tree still calls @Variable, which the execution
     *         substitutes
     */
    protected boolean checkVariableInScript(QueryTreeNode node) {
        if (node == null) {
            return false;
        }
        String script = node.getDataSourceScript();
        if (script != null && new SQLString(script).find("@Variable", StringSearchType.NO_SKIP_CONST)) {
            return true;
        }
        for (QueryTreeNode child : node.getChildren()) {
            if (checkVariableInScript(child)) {
                return true;
            }
        }
        return false;
    }
}
