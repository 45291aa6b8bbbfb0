/*
 * Turns a query specification into a tree of request nodes whose scripts are encoded BICS
 * statements, after preparing the working query view of the data provider's BICS client for each
 * request. run first submits the answers to the cube variables and stops with a prompt status
 * while any is missing. Otherwise generateExecutionPlanTree builds the node tree, wrapping it
 * under a grouping set operator when grouping sets exist, and generateStatements walks that tree.
 * For every request node, configureQueryView resets and reconfigures the shared working view
 * (selections, filters, row characteristics, drill operations) before buildStatement lists the
 * dimensions and measures to read. The root node and the grouping set inliner are fields written
 * during generation and read by later steps, so the order of these calls matters.
 */
package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.QueryViewState;
import com.torvevia.mds.olap.protocol.bics.internal.rt.QueryViewFactory;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultObject.ResultObjectKind;
import com.torvevia.mds.olap.protocol.bics.protobuf.StatementEncoder;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTStatus;
import com.torvevia.semanticlayer.qt.bics.memberselection.SelectionTranslator;
import com.torvevia.semanticlayer.qt.bics.memberselection.SelectionTranslatorBuilder;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNodeFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ResultColumnInfo;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QuerySetType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.MemberSelectionImpl;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.Parameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Query generator of the BICS universes: builds the query tree of the query specification and, for each of its
 * requests, the BICS statement (the characteristics with the presentations, attributes and hierarchies to return, and
 * the measures) that the BICS client runs on its query view. The statement, encoded, is the script of the request node.
 * The member selections and member filters of a request are set on the working view of the data provider's BICS
 * client, on which its statements run. The grouping sets of the query specification are requests of their own under a
 * grouping set operator; their statements are marked as grouping sets, which the client computes on its grouping set
 * view unless the inliner made their totals visible on the working view.
 */
public final class BICSQueryGenerator extends QueryGenerator {
    /**
     * The tree root; after processGroupingSets it can be the grouping set operator node rather
     * than the request node, and it is what getQueryTree returns.
     */
    private QueryTreeNode queryRootNode = null;
    /**
     * Set by each configureQueryView call and read by generateStatements right after it, to mark
     * grouping sets whose totals are already on the working view; it stays null without a data
     * provider.
     */
    private GroupingSetInliner groupingSetInliner = null;
    private final List<ContextParameter> contextParameterList = new ArrayList<ContextParameter>();

    private BICSQueryGenerator(QuerySpec querySpec, QueryUniverseImpl queryUniverse, Locale preferredViewingLocale) {
        super(querySpec, queryUniverse, preferredViewingLocale);
        // Universe prompts are registered at construction, before run submits answers taken from
        // the dictionary.
        for (Prompt prompt : queryUniverse.getUniverse().getPrompts()) {
            this.promptDictionary.addUniversePrompt(prompt);
        }
    }

    public static BICSQueryGenerator createBICSQueryGenerator(QuerySpec querySpec, QueryUniverseImpl queryUniverse,
                                                              Locale preferredViewingLocale) {
        return new BICSQueryGenerator(querySpec, queryUniverse, preferredViewingLocale);
    }

    /**
     * The variables of the BW query are the prompts of its data source: their answers are submitted to the working
     * view of the data provider's client first. While one is missing nothing else is generated and the variables are
     * the parameters to prompt; once answered they are the parameters of the plan, so that other answers generate it
     * again.
     */
    @Override
    public QTStatus run() throws QTException {
        // Filled by submitVariableAnswers with one parameter per cube variable, whichever status
        // it returns.
        final List<Parameter> variables = new ArrayList<Parameter>();
        if (submitVariableAnswers(variables) == QTStatus.PromptNeeded) {
            promptDictionary.getQueryExecutionParameters().addAll(variables);
            return updateQueryGenerationStatus(QTStatus.PromptNeeded);
        }
        generateExecutionPlanTree();
        generateStatements(queryRootNode);
        fillQueryPromptList();
        final QTStatus status = getStatus();
        // Added only after getStatus has read the dictionary's parameters, so the variables take
        // no part in the status it returns.
        if (status == QTStatus.OK) {
            promptDictionary.getQueryExecutionParameters().addAll(variables);
        }
        return updateQueryGenerationStatus(status);
    }

    /**
     * Submits the answers given to the variables of the cube of the data provider's BICS client (none without a data
     * provider) and adds a parameter for each variable to the list.
     */
    private QTStatus submitVariableAnswers(List<Parameter> variables) {
        try {
            // Without a data provider there is no cube to read variables from, so the list stays
            // empty and the status is OK.
            final BICSClient bicsClient = getDataProviderClient();
            if (bicsClient == null) {
                return QTStatus.OK;
            }
            for (IVariable variable : bicsClient.getVariables(bicsClient.getCube())) {
                variables.add(BICSPromptParameterHelper.createOlapVariableParameter(variable, bicsClient));
            }
            // The status comes from submitting the dictionary's current answers to the data
            // source, after every variable has been turned into a parameter.
            return BICSPromptParameterHelper.submitDataSourceAnswers(bicsClient, promptDictionary.getAnswers());
        } catch (OlapException exc) {
            // Any OLAP failure while reading or answering variables is rethrown as an internal QT
            // exception carrying its message.
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, exc, exc.getMessage());
        }
    }

    /**
     * PromptNeeded as soon as one query execution parameter is still prompted; SubstituteNeeded
     * when there are parameters but all are answered; OK when the dictionary has none.
     */
    private QTStatus getStatus() {
        if (promptDictionary.hasParameters()) {
            for (Parameter parameter : promptDictionary.getQueryExecutionParameters()) {
                if (parameter.isPrompted()) {
                    return QTStatus.PromptNeeded;
                }
            }
            return QTStatus.SubstituteNeeded;
        }
        return QTStatus.OK;
    }

    @Override
    public void generateExecutionPlanTree() {
        // The conditions rewriter must exist before anything is built: a null one is an internal
        // error, not a skipped step.
        if (getConditionsRewriter() == null) {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null,
                                                               "Can't add the predefined business filters : NULL."); //$NON-NLS-1$
        }
        // Predefined filters are added to the queries tree before the checks and before the nodes
        // are built from that same tree, so the nodes carry them.
        getConditionsRewriter().addPredefinedFilters(querySpec.getQueriesTree());
        checkIfForbiddenObjects();
        parseInvalidResultObjects();

        queryRootNode = QueryTreeNodeFactory.newInstance(querySpec.getQueriesTree(), this, queryUniverse);
        buildQueryTree(querySpec.getQueriesTree(), queryRootNode);
        processGroupingSets();
    }

    /**
     * Each grouping set of the query specification gets a copy of the request under a grouping set operator; the
     * request itself follows as the grouping set of all its objects, unless a set already groups by all of them.
     */
    private void processGroupingSets() {
        final List<GroupingSet> groupingSets = querySpec.getGroupingSets();
        // Nothing to do without grouping sets, when the root has no request to copy, or for a
        // single set with neither group-by objects nor measures.
        if (groupingSets.isEmpty() || queryRootNode.getRequest() == null || (groupingSets.size() == 1
                && groupingSets.get(0).getGroupByObjectsIdentifier().isEmpty() && groupingSets.get(0).getMeasuresIdentifier().isEmpty())) {
            return;
        }
        final QueryTreeNode operatorNode = QueryTreeNodeFactory.newOperatorNode(RequestOperator.GROUPING_SET, false, this);
        boolean fullGroupingFound = false;
        for (int i = 0; i < groupingSets.size(); i++) {
            // Each set gets a fresh request node over the root's request, with the set's index as
            // its id; setGroupingSet returning false marks a set that groups by all the objects.
            final QueryTreeNode child = QueryTreeNodeFactory.newRequestNode(queryRootNode.getRequest(), this);
            fullGroupingFound |= !child.setGroupingSet(groupingSets.get(i), i);
            operatorNode.addChild(child);
        }
        // The root request is kept as a last set, with an id equal to the set count, unless one
        // set already groups by everything or the specification asks for no initial set. For
        // example, two partial sets give children with ids 0 and 1, then the root with id 2.
        if (!fullGroupingFound && !querySpec.isWithoutInitialGroupingSet()) {
            queryRootNode.setGroupingSet(null, groupingSets.size());
            operatorNode.addChild(queryRootNode);
        }
        // From here the operator node is the root, so generateStatements reaches every request,
        // the copies and the original, through its children.
        queryRootNode = operatorNode;
    }

    /** Sets the encoded statement of each request node of the tree as its script. */
    private void generateStatements(QueryTreeNode node) {
        if (node.getRequest() != null) {
            try {
                // Runs first because it sets groupingSetInliner, which the grouping set flags
                // below read.
                configureQueryView(node);
            } catch (OlapException exc) {
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, exc, exc.getMessage());
            }
            final BICSStatement.Statement.Builder statement = buildStatement(node).toBuilder();
            if (node.getGroupingSet() != null) {
                // Grouping set statements carry their grouping id and say whether the client may
                // take the totals already on the working view instead of computing the set itself.
                statement.setIsAGroupingSet(true).setGroupingSetId(node.getGroupingInfo().getGroupingID())
                        .setUseExistingTotals(groupingSetInliner != null && groupingSetInliner.isInlined(node.getGroupingSet()));
            }
            node.setDataSourceScript(StatementEncoder.create().encodeAsString(statement.build()));
        }
        // Operator nodes get no script, but the recursion still visits every child, so nested
        // requests are reached whatever node sits above them.
        for (QueryTreeNode child : node.getChildren()) {
            generateStatements(child);
        }
    }

    /** The BICS client of the data provider, null without a data provider (no session or identifier). */
    private BICSClient getDataProviderClient() throws OlapException {
        // Both a managed session and a data provider identifier are needed; if either is missing,
        // generation proceeds without a client.
        if (queryUniverse.getManagedSession() == null || queryUniverse.getDataProviderIdentifier() == null) {
            return null;
        }
        return (BICSClient) OlapClientHelper.createNamedOlapClient(queryUniverse.getUniverse(), queryUniverse.getSolver(),
                queryUniverse.getManagedSession(), queryUniverse.getDataProviderIdentifier());
    }

    /**
     * Gathers the characteristics of the request (its result objects with their member selections, and its filters
     * on members) in bags on the working view of the data provider's BICS client, lets each bag choose between flat
     * and hierarchical reading, translates the selections, inlines the grouping sets it can and stores the view as the
     * one the client runs the statements on. Without a data provider (no session or identifier) there is no client:
     * the statement alone.
     */
    private void configureQueryView(QueryTreeNode node) throws OlapException {
        final BICSClient bicsClient = getDataProviderClient();
        if (bicsClient == null) {
            return;
        }
        // The fully configured working view of the cube is changed in place here and stored back
        // at the end with storeFinalState.
        final IQueryView queryView = bicsClient.getWorkingView(bicsClient.getCube(), QueryViewState.FULLY_CONFIGURED);
        // The working view keeps the selections and drill operations of the previous request: back to the
        // selections of the stored view of a pQuery, or to none, and to no drill operations.
        queryView.getDrillOperations().clear();
        final String storedView = bicsClient.getPQueryXML();
        if (storedView != null) {
            queryView.getSelectionState().copyContent(
                    QueryViewFactory.createQueryViewFromXML(bicsClient.getAppContext(), storedView).getSelectionState());
        } else {
            // Characteristics without a selection state are skipped; the others lose all their
            // selection components.
            for (IQvCharacteristic characteristic : queryView.getCharacteristicsExt()) {
                if (characteristic.getSelectionState() != null) {
                    characteristic.getSelectionState().getComponents().clear();
                }
            }
        }
        // One bag per characteristic, in the order the result objects first reach it; this order
        // later becomes the row order of the view.
        final Map<IQvCharacteristic, DimensionalBag> bags = new LinkedHashMap<IQvCharacteristic, DimensionalBag>();
        for (ResultObject resultObject : node.getRequest().getResultObjects()) {
            final BusinessObject object = BICSQueryGeneratorHelpers.safeGetBusinessObject(queryUniverse, resultObject.getIdentifier());
            // Measures and their attributes have no characteristic and get no bag.
            if (!isMeasureOrOfMeasure(object)) {
                final DimensionalBag bag = getBag(bags, bicsClient, queryView, object);
                bag.addResultObject(object);
                // When several result objects of one characteristic carry a member selection, the
                // last one read is kept.
                if (resultObject.getMemberSelection() != null) {
                    bag.setMemberSelection(resultObject.getMemberSelection());
                }
            }
        }
        // Bags whose member selection came from a filter; addMemberFilters fills this set and the
        // loop below reads it to skip drill operations for them.
        final Set<DimensionalBag> filtered = new HashSet<DimensionalBag>();
        addMemberFilters(node.getRequest().getConditionTree(), bags, filtered, bicsClient, queryView);
        // Rows are set after the filters have created their bags, so bags that hold only a filter
        // stay off the rows.
        drillDownResultCharacteristics(queryView, bags.values());
        for (DimensionalBag bag : bags.values()) {
            bag.analyze();
            if (bag.getMemberSelection() != null) {
                final SelectionTranslatorBuilder builder = SelectionTranslatorBuilder.Factory.create(bag.getCharacteristic(),
                        bag.getMemberSelection(), promptDictionary.getAnswers(), promptDictionary, bicsClient);
                // A drill forest builder needs the universe to build its translator; other
                // builders build one directly.
                final SelectionTranslator translator = builder.isDrillForestBuilder()
                        ? builder.buildDrillForest(queryUniverse) : builder.build();
                // A selection or a filter restricts the characteristic; on a hierarchy, the members of a selection
                // are also drilled to.
                translator.translateAsSelectionState();
                if (!filtered.contains(bag) && bag.getCharacteristic().isHierarchyAssigned()) {
                    translator.translateAsDrillOperations();
                }
                translator.dispose();
            }
        }
        // The inliner is built from the whole tree (the operator node when grouping sets exist)
        // after the selections are on the view; its creation also updates the view before the view
        // is stored.
        groupingSetInliner = GroupingSetInliner.createInlinerAndUpdateQueryView(queryView, (BICSQueryTreeNode) queryRootNode);
        bicsClient.storeFinalState(queryView);
    }

    /**
     * The statements of the view read the characteristics of its rows: those of the result objects go there, in their
     * order, whatever the view drills down by default; the other characteristics (filtered ones included) are free.
     */
    private static void drillDownResultCharacteristics(IQueryView queryView, Collection<DimensionalBag> bags) {
        // Non-structure characteristics are moved off the rows while structures stay; the loop
        // walks a copy of the rows list so that the moves cannot disturb the iteration.
        for (IQvCharacteristic characteristic : new ArrayList<IQvCharacteristic>(queryView.getRowsAxis().getCharacteristics())) {
            if (!characteristic.isStructure()) {
                queryView.getFreeAxis().getCharacteristics().add(characteristic);
            }
        }
        for (DimensionalBag bag : bags) {
            // Bags without a characteristic, or built only from filters, are not put on the rows.
            if (bag.getCharacteristic() != null && bag.isInResultObjects()) {
                queryView.getRowsAxis().getCharacteristics().add(bag.getCharacteristic());
            }
        }
    }

    private static boolean isMeasureOrOfMeasure(BusinessObject object) {
        // An attribute counts as a measure's when its container is a Measure, as with the
        // formatted value or unit read in buildStatement.
        return object instanceof Measure || (object instanceof Attribute && ((Attribute) object).eContainer() instanceof Measure);
    }

    private static DimensionalBag getBag(Map<IQvCharacteristic, DimensionalBag> bags, BICSClient bicsClient,
                                         IQueryView queryView, BusinessObject object) {
        // The bag key is the characteristic the helper finds on the view; a null characteristic is
        // a valid key too, shared by every object without one.
        final IQvCharacteristic characteristic = BICSQueryGeneratorHelpers.getCharacteristic(queryView, object);
        DimensionalBag bag = bags.get(characteristic);
        if (bag == null) {
            bag = new DimensionalBag(bicsClient, characteristic);
            bags.put(characteristic, bag);
        }
        return bag;
    }

    /**
     * A condition of the AND part of the filters that keeps a characteristic equal to, or in a list of, constant
     * members (by key) becomes the member selection of the characteristic's bag (unless a result object already
     * selects its members). Other conditions are not translated.
     */
    private void addMemberFilters(ConditionTreeNode node, Map<IQvCharacteristic, DimensionalBag> bags,
                                  Set<DimensionalBag> filtered, BICSClient bicsClient, IQueryView queryView) {
        if (node == null) {
            return;
        }
        if (!node.isLeaf()) {
            // Under an OR node no branch binds on its own, so the whole branch is left
            // untranslated; AND nodes recurse into every child.
            if (node.getLogicalOperator() != LogicalOperator.OR) {
                for (ConditionTreeNode child : node.getChildren()) {
                    addMemberFilters(child, bags, filtered, bicsClient, queryView);
                }
            }
            return;
        }
        if (!(node.getCondition() instanceof ComparisonCondition)) {
            return;
        }
        final ComparisonCondition condition = (ComparisonCondition) node.getCondition();
        final BusinessObject object = BICSQueryGeneratorHelpers.getBusinessObject(queryUniverse, condition.getItemIdentifier());
        if (condition.getNot() || !(object instanceof Dimension)
                || (condition.getComparisonOperator() != ComparisonOperator.EQUAL
                    && condition.getComparisonOperator() != ComparisonOperator.IN_LIST)) {
            return;
        }
        final DimensionalBag bag = getBag(bags, bicsClient, queryView, object);
        // The filter is recorded on the bag even when the bag's selection ends up coming from a
        // result object.
        bag.addFilter(object);
        // A selection set by a result object takes precedence and the filter adds nothing to it;
        // only a new or already filtered bag goes on.
        if (bag.getMemberSelection() != null && !filtered.contains(bag)) {
            return;
        }
        // A filtered bag reuses the selection of its earlier filters; otherwise a new selection on
        // the dimension's identifier starts empty.
        final MemberSelection selection = bag.getMemberSelection() != null ? bag.getMemberSelection()
                : new MemberSelectionImpl(object.getIdentifier());
        final List<String> keys = new ArrayList<String>();
        for (Operand operand : condition.getOperands()) {
            if (operand instanceof ConstantOperand) {
                for (AnswerValue value : ((ConstantOperand) operand).getMembers()) {
                    // Members are matched by key, falling back to the caption when an answer value
                    // has no key field.
                    final String key = value.getKeyField() != null ? value.getKeyField().getValue_2()
                            : value.getCaptionField().getValue_2();
                    keys.add(key);
                    // Only the first filter on a bag adds member sets; later filters only
                    // contribute keys for the intersection below.
                    if (!filtered.contains(bag)) {
                        selection.getSetExpressions().add(selection.addMemberSetExpression(false, QuerySetType.Member, null,
                                0, 0, Collections.<String>emptyList(), null, key));
                    }
                }
            }
        }
        // Filters ANDed on one characteristic keep only the members that each of them names.
        if (!keys.isEmpty()) {
            // Worked example: IN_LIST (A, B) adds sets A and B; a later IN_LIST (B, C) adds none
            // and removes A, leaving B; a later EQUAL C would then leave no member. On the first
            // filter every key is kept.
            selection.getSetExpressions().removeIf(set -> !keys.contains(((MemberSetExpression) set).getMemberKey()));
        }
        bag.setMemberSelection(selection);
        // Marked as filtered only after the selection is stored, so the next condition on this bag
        // intersects instead of adding.
        filtered.add(bag);
    }

    /**
     * The statement of a request: each result object (of its grouping set) goes to the characteristic it belongs to,
     * or to its measure.
     */
    BICSStatement.Statement buildStatement(QueryTreeNode node) {
        final Map<String, BICSStatement.ResultDimension.Builder> dimensions = new LinkedHashMap<String, BICSStatement.ResultDimension.Builder>();
        final Map<String, BICSStatement.ResultMeasure.Builder> measures = new LinkedHashMap<String, BICSStatement.ResultMeasure.Builder>();
        // Dimensions and measures are grouped by unique name in first-seen order, so several
        // columns of one characteristic share one ResultDimension.
        for (ResultColumnInfo column : node.getResultColumns()) {
            // Columns that the node excludes from the execution plan add nothing.
            if (((BICSQueryTreeNode) node).skipFromQueryExecutionPlan(column.resultIdentifier)) {
                continue;
            }
            final BusinessObject object = BICSQueryGeneratorHelpers.safeGetBusinessObject(queryUniverse, column.resultIdentifier);
            if (object instanceof Measure) {
                getMeasure(measures, (Measure) object).addResultObject(resultObject(ResultObjectKind.MEASURE));
            } else if (object instanceof Attribute && ((Attribute) object).eContainer() instanceof Measure) {
                getMeasure(measures, (Measure) ((Attribute) object).eContainer())
                        .addResultObject(resultObject(getMeasureAttributeKind(object.getIdentifier())));
            } else if (object instanceof Dimension) {
                getDimension(dimensions, object).addResultObject(resultObject(ResultObjectKind.DIMENSION));
            } else if (object instanceof Hierarchy || object instanceof Level) {
                getDimension(dimensions, object).addResultObject(resultObject(ResultObjectKind.HIERARCHY));
            } else if (object instanceof Attribute) {
                // Remaining attributes belong to a characteristic; objects that match none of
                // these branches add nothing.
                getDimension(dimensions, object).addResultObject(attributeResultObject(object));
            }
        }
        final BICSStatement.Statement.Builder statement = BICSStatement.Statement.newBuilder();
        // All dimensions are added before any measure, each list in the order built above.
        for (BICSStatement.ResultDimension.Builder dimension : dimensions.values()) {
            statement.addDimension(dimension);
        }
        for (BICSStatement.ResultMeasure.Builder measure : measures.values()) {
            statement.addMeasure(measure);
        }
        return statement.build();
    }

    private BICSStatement.ResultDimension.Builder getDimension(Map<String, BICSStatement.ResultDimension.Builder> dimensions,
                                                               BusinessObject object) {
        final Dimension dimension = getDimension(object);
        // Keyed by the unique name of the enclosing Dimension, so hierarchies, levels and
        // attributes of one characteristic land in the same builder.
        final String characteristicName = BICSQueryGeneratorHelpers.getUniqueName(dimension);
        BICSStatement.ResultDimension.Builder builder = dimensions.get(characteristicName);
        if (builder == null) {
            builder = BICSStatement.ResultDimension.newBuilder().setCharacteristicName(characteristicName);
            dimensions.put(characteristicName, builder);
        }
        return builder;
    }

    private static Dimension getDimension(BusinessObject object) {
        Object item = object;
        // Climbs from the object: a level goes to its hierarchy and anything else to its EMF
        // container, until a Dimension is reached.
        while (item != null && !(item instanceof Dimension)) {
            item = item instanceof Level ? ((Level) item).getHierarchy() : ((org.eclipse.emf.ecore.EObject) item).eContainer();
        }
        // Reaching the top without finding a Dimension raises an IllegalArgumentException naming
        // the object.
        if (item == null) {
            throw new IllegalArgumentException(String.format("No Dimension for business object '%s'", object.getIdentifier())); //$NON-NLS-1$
        }
        return (Dimension) item;
    }

    private BICSStatement.ResultMeasure.Builder getMeasure(Map<String, BICSStatement.ResultMeasure.Builder> measures,
                                                           Measure measure) {
        final String measureName = BICSQueryGeneratorHelpers.getUniqueNameFromBusinessObject(measure);
        BICSStatement.ResultMeasure.Builder builder = measures.get(measureName);
        if (builder == null) {
            // Caption and data type come from the first column that reaches this measure; STRING
            // maps to STRING and every other data type to NUMERIC.
            builder = BICSStatement.ResultMeasure.newBuilder().setMeasureName(measureName)
                    .setMeasureCaption(measure.getBusinessName())
                    .setMeasureDataType(measure.getDataType() == DataType.STRING
                            ? BICSStatement.ResultMeasure.ResultMeasureDataType.STRING
                            : BICSStatement.ResultMeasure.ResultMeasureDataType.NUMERIC);
            measures.put(measureName, builder);
        }
        return builder;
    }

    private static BICSStatement.ResultObject resultObject(ResultObjectKind kind) {
        return BICSStatement.ResultObject.newBuilder().setKind(kind).build();
    }

    /** The kind of a measure's attribute, from the suffix of its identifier. */
    private static ResultObjectKind getMeasureAttributeKind(String identifier) {
        // Each suffix is the binding identifier built for an empty name; an identifier that
        // matches none of them is read as the measure value itself.
        if (identifier.endsWith(NameBuilder.OlapBinding.FORMATTED_VALUE.getIdentifier(""))) { //$NON-NLS-1$
            return ResultObjectKind.MEASURE_FORMATTED_VALUE;
        } else if (identifier.endsWith(NameBuilder.OlapBinding.CURRENCY.getIdentifier(""))) { //$NON-NLS-1$
            return ResultObjectKind.MEASURE_CURRENCY;
        } else if (identifier.endsWith(NameBuilder.OlapBinding.UNIT.getIdentifier(""))) { //$NON-NLS-1$
            return ResultObjectKind.MEASURE_UNIT;
        } else if (identifier.endsWith(NameBuilder.OlapBinding.SCALING_FACTOR.getIdentifier(""))) { //$NON-NLS-1$
            return ResultObjectKind.MEASURE_SCALING_FACTOR;
        }
        return ResultObjectKind.MEASURE;
    }

    /**
     * A characteristic's attribute is bound to <code>characteristic.&lt;presentation index&gt;name</code>: a
     * presentation of the characteristic itself when the name is the characteristic's, else of one of its attributes.
     */
    private static BICSStatement.ResultObject attributeResultObject(BusinessObject attribute) {
        final String characteristicName = BICSQueryGeneratorHelpers.getUniqueName(getDimension(attribute));
        final String uniqueName = BICSQueryGeneratorHelpers.getUniqueName(attribute);
        // The part after the characteristic name and a dot, or empty when the unique name is not
        // under the characteristic.
        final String detail = uniqueName.startsWith(characteristicName + '.')
                ? uniqueName.substring(characteristicName.length() + 1) : ""; //$NON-NLS-1$
        // Fewer than two characters, or no leading digit, means there is no presentation, so the
        // object is read as the characteristic itself.
        if (detail.length() < 2 || !Character.isDigit(detail.charAt(0))) {
            return resultObject(ResultObjectKind.DIMENSION);
        }
        // Only one digit is read as the presentation index. For 0CUSTOMER.20COUNTRY the index is 2
        // and the attribute is 0COUNTRY; for 0CUSTOMER.10CUSTOMER the attribute equals the
        // characteristic, which gives a PRESENTATION.
        final String presentationName = BICSHelpers.indexToPresentation(detail.charAt(0) - '0').getName();
        final String attributeName = detail.substring(1);
        final BICSStatement.ResultObject.Builder builder = BICSStatement.ResultObject.newBuilder()
                .setPresentationName(presentationName);
        if (attributeName.equals(characteristicName)) {
            return builder.setKind(ResultObjectKind.PRESENTATION).build();
        }
        return builder.setKind(ResultObjectKind.ATTRIBUTE).setAttributeName(attributeName).build();
    }

    @Override
    public QueryTreeNode getQueryTree() {
        // The operator node when grouping sets were processed, otherwise the request tree; null
        // before generateExecutionPlanTree has run.
        return queryRootNode;
    }

    @Override
    public List<ContextParameter> getContextPromptList() {
        return contextParameterList;
    }
}
