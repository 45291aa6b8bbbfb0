/*
 * Rewrites a relational query tree so that member selections on hierarchies become plain queries
 * the SQL layer can run. The tree is first split into one deep copy per requested grouping set
 * under a GROUPING_SET operator. Then each data node gets one constraint per selected hierarchy,
 * and the combinations of constrained level depths are enumerated. The node is then replaced by a
 * UNION_ALL of one copy per combination, or by an UNFLATTEN node over one query that carries rolap
 * grouping sets. Excluded sets first turn the node into a MINUS of an included-only copy and an
 * excluded-only copy; flags set by setResultProperties and prepareConstraintsOfRequest are read
 * later by isEfficientGroupingSetMode and GenerateGroupingSets, so that call order matters.
 */
package com.torvevia.semanticlayer.qt.sql.rolap;

import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.CompatibilityAnalyzer;
import com.torvevia.semanticlayer.qt.internal.CompatibilityAnalyzerImpl;
import com.torvevia.semanticlayer.qt.internal.GroupingInfo;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.IntervalSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.AbstractQueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryDataNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryOperatorNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ResultObjectImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Works on one QuerySpec and mutates its queries tree in place; translate must run before
 * getTranslatedQuery returns a rewritten tree.
 */
public class RolapTranslator
{

    /**
     * The spec being rewritten; splitFromGroupingSets and replaceLeafByOperator may install a new
     * root on it.
     */
    private QuerySpec query;

    private ReferenceAnalyzer refAnalyzer;

    private CompatibilityAnalyzer compatibilityAnalyzer;

    /**
     * Parameter properties of the SQL data source; stays null for OLAP universes or when there is
     * no data source, and is handed to every constrained hierarchy that is built.
     */
    private PrmProperties prms = null;

    /**
     * Set when the universe's first binding set is an OLAP binding; translate then returns true
     * without touching the tree.
     */
    private boolean bMDX = false;

    /**
     * Set by prepareConstraintsOfRequest as soon as a hierarchy with at most one level is met; it
     * turns off the grouping-set path.
     */
    private boolean bAnyValueBasedHierarchy = false;

    /**
     * Recomputed for each request by setResultProperties; it decides whether translateRequest
     * builds a MINUS split.
     */
    private boolean bAnyExcludedSet = false;

    /**
     * Taken from the data source parameters; stays false when prms is null.
     */
    private boolean bGroupingSetsSupported = false;

    /**
     * Set for each request when at least one result resolves to a Measure; grouping sets need at
     * least one.
     */
    private boolean bAnyMeasure = false;

    /**
     * Set for each request when a result resolves to a business object that is neither a measure
     * nor a hierarchy.
     */
    private boolean bAnyIndependentAxis = false;

    /**
     * Read from the universe's GROUPING_SETS dynamic parameter, with true passed as the fallback;
     * developMemberSelectionsOfDataNode has a local of the same name and reaches this field only
     * through getGroupingSetMode.
     */
    private boolean bGroupingSetMode = false;

    private final QueryUniverseImpl queryUniverse;

    /**
     * Creates a new <tt>RolapTranslator</tt> instance.
     * 
     * @param query a <tt>QuerySpec</tt>.
     * @param compatibilityAnalyzer <tt>CompatibilityAnalyzer</tt>.
     * @param queryUniverse <tt>QueryUniverseImpl</tt>
     */
    public RolapTranslator(QuerySpec query, CompatibilityAnalyzer compatibilityAnalyzer, QueryUniverseImpl queryUniverse)
    {
        this.query = query;
        this.compatibilityAnalyzer = compatibilityAnalyzer;
        this.refAnalyzer = ((CompatibilityAnalyzerImpl) compatibilityAnalyzer).getReferenceAnalyzer();
        this.queryUniverse = queryUniverse;
        Universe universe = queryUniverse.getUniverse();

        // Only the first binding set decides; for OLAP the constructor stops here, so prms stays
        // null and every grouping-set flag stays false.
        bMDX = (universe.getBindingSets().get(0) instanceof OLAPBindingSet);
        if (bMDX)
            return;

        bGroupingSetMode = UniverseHelper.getDynamicParameterAsBoolean(universe, DynamicParametersDictionary.GROUPING_SETS,
                true);

        prms = null;
        if (queryUniverse != null)
        {
            // The data source is cast to SQLDataSource; prms is read only when a data source
            // exists, and grouping-set support only when prms was obtained.
            SQLDataSource dataSource = (SQLDataSource) queryUniverse.getDataSource();
            if (dataSource != null)
                prms = queryUniverse.getUniversePrms();
            if (prms != null)
                bGroupingSetsSupported = prms.groupingSetsSupported();
        }
    }

    /**
     * Translates the query.
     * 
     * @return boolean
     */
    public boolean translate()
    {
        // no transformation on MDX universes
        if (bMDX)
            return true;

        // No need to develop or split
        if (!anyMemberSelection(query.getQueriesTree()))
            return true;

        // split queries ca be added on grouping sets
        if (!splitFromGroupingSets())
            return false;

        // split queries because we can not add cartesian product on
        // one SQL statement
        if (!translateNode(query.getQueriesTree()))
            return false;

        // Reached only when both steps succeeded; the grouping-set split must come first because
        // translateNode accepts only GROUPING_SET operators above data nodes and throws on any
        // other operator, such as a UNION of two queries with member selections.
        return true;
    }

    /**
     * Returns the translated query.
     * 
     * @return A <tt>QuerySpec</tt>.
     */
    public QuerySpec getTranslatedQuery()
    {
        // Returns the same object given to the constructor; after translate its tree holds the
        // rewritten nodes.
        return query;
    }

    /**
     * Returns boolean.
     * 
     * @param node QueryTreeNode
     * 
     * @return boolean
     */
    public boolean anyMemberSelection(QueryTreeNode node)
    {
        // A null subtree counts as having no member selection.
        if (node == null)
            return false;

        // if datanode : check if at least a member selection on a hierarchy exists
        // if operator node : recursive call on children
        if (node instanceof QueryDataNode)
        {
            QueryDataNode dataNode = (QueryDataNode) node;
            BOQuery query = dataNode.getBOQuery();
            if (query != null)
            {

                for (ResultObject result : query.getResultObjects())
                {
                    // Resolves the result's identifier through the query universe; the local query
                    // shadows the field of the same name.
                    BusinessObject object = queryUniverse.getBusinessObjectFromIdentifier(result.getIdentifier());
                    // Only a result bound to a hierarchy that carries a member selection counts.
                    if (object instanceof Hierarchy && result.getMemberSelection() != null)
                        return true;
                }
            }
        }
        else
        {
            // QueryOperatorNode
            QueryOperatorNodeImpl operatorNode = (QueryOperatorNodeImpl) node;
            // Operator nodes are cast to QueryOperatorNodeImpl; the scan stops at the first child
            // subtree that holds a selection.
            for (int i = 0; i < operatorNode.getChildCount(); i++)
            {
                if (anyMemberSelection(operatorNode.getChild(i)))
                    return true;
            }
        }

        return false;

    }

    /**
     * Method translateNode developer
     * 
     * @param node QueryTreeNode
     * 
     * @return boolean
     */
    protected boolean translateNode(QueryTreeNode node)
    {

        // The tree has already been translated from member selections
        if (node == null)
            return false;

        // Only a data node that has a BOQuery is translated here; the rest of the method treats
        // the node as an operator.
        if (node instanceof QueryDataNode)
        {
            QueryDataNode dataNode = (QueryDataNode) node;
            if (dataNode.getBOQuery() != null)
                return translateRequest(dataNode);
        }

        QueryOperatorNodeImpl operatorNode = (QueryOperatorNodeImpl) node;
        // Member selections are developed only under grouping-set splits, so any other operator,
        // for example MINUS or UNION from combined queries, raises
        // MemberSelectionWithCombinedQueries.
        if (operatorNode.getQueryOperator() != QueryOperator.GROUPING_SET)
        {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.MemberSelectionWithCombinedQueries, null);
        }

        // Stops at the first child whose translation fails and reports failure upward.
        for (int i = 0; i < operatorNode.getChildCount(); i++)
        {
            if (!translateNode(operatorNode.getChild(i)))
                return false;
        }

        return true;
    }

    /**
     * Returns boolean.
     * 
     * @param h Hierarchy
     * 
     * @return boolean
     */
    protected boolean isLevelBased(Hierarchy h)
    {

        // if only a all level: it is a value based hierarchy
        if (h.getLevels().size() > 1)
        {
            // More than one level counts as level based: levels [All, Year, Month] give 3, so
            // true; a single level gives false and the hierarchy is treated as value based.
            return true;
        }
        else
            return false;

    }

    /**
     * Method translate developer
     * 
     * @param reqNode QueryDataNode
     * 
     * @return boolean
     */
    protected boolean translateRequest(QueryDataNode reqNode)
    {
        // setResultProperties must run before the excluded-set test so that bAnyExcludedSet
        // reflects this request rather than an earlier one.
        BOQuery req = reqNode.getBOQuery();
        setResultProperties(req);
        if (!bAnyExcludedSet)
            return developMemberSelections(reqNode);

        // The MINUS node takes the data node's place in its parent, or becomes the tree root when
        // the node has no parent; reqNode is no longer in the tree afterwards.
        QueryOperatorNode minus = replaceLeafByOperator(reqNode, QueryOperator.MINUS);

        BOQueryImpl reqIncludedSets = null;
        BOQueryImpl reqExcludedSets = null;
        // BOSubQueryImpl is tested first so that a subquery is copied with its own copy
        // constructor rather than as a plain BOQueryImpl.
        if (req instanceof BOSubQueryImpl)
        {
            reqIncludedSets = new BOSubQueryImpl((BOSubQueryImpl) req);
            reqExcludedSets = new BOSubQueryImpl((BOSubQueryImpl) req);
        }
        else
        {
            reqIncludedSets = new BOQueryImpl((BOQueryImpl) req);
            reqExcludedSets = new BOQueryImpl((BOQueryImpl) req);
        }

        // The first copy keeps only included sets and the second only excluded ones; with Year
        // 2020 included and Q1 excluded, the MINUS yields rows for 2020 minus rows for Q1.
        removeExcludedSets(reqIncludedSets);
        removeIncludedSets(reqExcludedSets);
        QueryDataNodeImpl nodeIncluded = new QueryDataNodeImpl(reqIncludedSets);
        // Children are added in the order included then excluded, which is the operand order MINUS
        // needs.
        QueryDataNodeImpl nodeExcluded = new QueryDataNodeImpl(reqExcludedSets);
        ((QueryOperatorNodeImpl) minus).addChild(nodeIncluded);
        ((QueryOperatorNodeImpl) minus).addChild(nodeExcluded);

        // Each MINUS operand is then developed on its own, as two separate data nodes.
        return developMemberSelections(minus);

    }

    /**
     * Method removeExcludedSets developer
     * 
     * @param req BOQuery
     */
    protected void removeExcludedSets(BOQuery req)
    {
        for (ResultObject res : req.getResultObjects())
        {
            MemberSelection ms = res.getMemberSelection();
            if (ms != null)
            {
                // The index is stepped back after each removal so that the element shifted into
                // slot i is checked too; with [A excluded, B excluded, C] both A and B are
                // removed.
                for (int i = 0; i < ms.getSetExpressions().size(); i++)
                {
                    SetExpression set = ms.getSetExpressions().get(i);
                    if (set.isExcluded())
                    {
                        ms.getSetExpressions().remove(set);
                        i--;
                    }
                }
            }
        }
    }

    /**
     * Method removeIncludedSets developer
     * 
     * @param req BOQuery
     */
    protected void removeIncludedSets(BOQuery req)
    {
        for (ResultObject res : req.getResultObjects())
        {
            MemberSelection ms = res.getMemberSelection();
            if (ms != null)
            {
                // Mirror of removeExcludedSets: keeps only excluded sets, with the same index
                // step-back after each removal.
                for (int i = 0; i < ms.getSetExpressions().size(); i++)
                {
                    SetExpression set = ms.getSetExpressions().get(i);
                    if (!set.isExcluded())
                    {
                        ms.getSetExpressions().remove(set);
                        i--;
                    }
                }
            }
        }
    }

    /**
     * Method developMemberSelections developer
     * 
     * @param node QueryTreeNode
     * 
     * @return boolean
     */
    protected boolean developMemberSelections(QueryTreeNode node)
    {
        // Data nodes are developed directly; an operator node, such as the MINUS built in
        // translateRequest, has each child developed in turn.
        if (node instanceof QueryDataNode)
            return developMemberSelectionsOfDataNode((QueryDataNode) node);

        QueryOperatorNode operator = (QueryOperatorNode) node;
        for (int i = 0; i < operator.getChildCount(); i++)
        {
            QueryTreeNode child = operator.getChild(i);
            // The first child that fails stops the walk and makes the whole call fail.
            if (!developMemberSelections(child))
                return false;
        }

        return true;
    }

    /**
     * Method developMemberSelectionsOfDataNode developer
     * 
     * @param reqNode QueryDataNode
     * 
     * @return boolean
     */
    protected boolean developMemberSelectionsOfDataNode(QueryDataNode reqNode)
    {

        // The request is read before any rewrite; the generators below replace or restructure
        // reqNode.
        BOQuery req = reqNode.getBOQuery();
        ArrayList<ConstrainedHierarchy> hierarchyConstraints = null;

        // prepare all the hierarchy constraints

        hierarchyConstraints = prepareConstraintsOfRequest(req);

        // no member selections to be developed
        if (hierarchyConstraints.size() == 0)
            return true;

        // compute combinations <hierarchy,LevelPos> 
        R2Combinations combinations = getCombinationsOfLevels(hierarchyConstraints, req);
        // The product of the number of constrained depths per hierarchy; two hierarchies with 3
        // and 2 depths give 6 requests.
        int nRequests = combinations.numberOfPossibleCombinations();

        // The owning spec tells whether the initial grouping set is absent or each grouping set
        // needs its own node; either case rules out the grouping-set path.
        QuerySpec querySpec = ((BOQueryImpl) req).getQuery();
        boolean bGroupingSetMode = false;

        // if grouping set not supported : do not try this mode 
        // if any ValueBasedHierarchy : do not try this mode 
        // if excluded sets : might be possible to apply a set minus after grouping sets
        // if independent analytical axis : check for the moment
        // if measures : if no measure in the result, metadata error
        if (nRequests > 1 && bGroupingSetsSupported && getGroupingSetMode() && !querySpec.isWithoutInitialGroupingSet()
                && !querySpec.isOneNodePerGroupingSet())
        {
            // Grouping sets are tried only with more than one combination, database support, the
            // universe parameter on and neither spec flag set; isEfficientGroupingSetMode makes
            // the final choice.
            bGroupingSetMode = isEfficientGroupingSetMode(hierarchyConstraints);
        }

        QueryTreeNode resultNode = null;

        if (bGroupingSetMode)
        {
            // GroupingSets can be efficient
            resultNode = GenerateGroupingSets(req, reqNode, hierarchyConstraints, combinations);
        }
        else
        {

            // Union mode is the fallback for every case the grouping-set test rejects.
            resultNode = GenerateUnions(reqNode, hierarchyConstraints, combinations);
        }

        // A null node means the chosen generator declined the request, which the callers report as
        // failure.
        return resultNode != null;

    }

    /**
     * Method getGroupingSetMode developer
     * 
     * @return boolean
     */
    private boolean getGroupingSetMode()
    {
        // Returns the field read in the constructor, not the local of the same name in
        // developMemberSelectionsOfDataNode.
        return bGroupingSetMode;
    }

    /**
     * Method setResultProperties developer
     * 
     * @param req BOQuery
     */
    protected void setResultProperties(BOQuery req)
    {
        // All three per-request flags are reset here, so they describe only req.
        bAnyExcludedSet = isAnyExcludedMember(req);
        bAnyIndependentAxis = false;
        bAnyMeasure = false;

        for (ResultObject res : req.getResultObjects())
        {
            BusinessObject obj = queryUniverse.getBusinessObjectFromIdentifier(res.getIdentifier());
            // Results whose identifier does not resolve (null) set neither flag; hierarchies set
            // neither flag either.
            if (obj instanceof Measure)
                bAnyMeasure = true;
            else if (obj != null && !(obj instanceof Measure) && !(obj instanceof Hierarchy))
                bAnyIndependentAxis = true;
        }
    }

    /**
     * Method isAnyExcludedMember developer
     * 
     * @param req BOQuery
     * 
     * @return boolean
     */
    protected boolean isAnyExcludedMember(BOQuery req)
    {
        // Returns true at the first excluded set found among all results' member selections.
        for (ResultObject res : req.getResultObjects())
        {
            MemberSelection ms = res.getMemberSelection();
            if (ms != null)
            {
                for (SetExpression set : ms.getSetExpressions())
                {
                    if (set.isExcluded())
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns boolean.
     * 
     * @param hierarchyConstraints ArrayList<ConstrainedHierarchy>
     * @return boolean
     */
    protected boolean isEfficientGroupingSetMode(ArrayList<ConstrainedHierarchy> hierarchyConstraints)
    {
        // All four conditions must hold: no value-based hierarchy seen, no excluded set, nothing
        // outside measures and hierarchies, and at least one measure.
        if (!bAnyValueBasedHierarchy && !bAnyExcludedSet && !bAnyIndependentAxis && bAnyMeasure)
        {
            // no constraint at child levels
            for (ConstrainedHierarchy h : hierarchyConstraints)
            {
                // The cast holds because the value-based flag is false only if every constraint
                // built was an LB_ConstrainedHierarchy.
                LB_ConstrainedHierarchy lbh = (LB_ConstrainedHierarchy) h;
                if (lbh.anyConstraintOnChildLevels())
                    return false;
            }
            // Grouping sets are chosen only when no hierarchy has a constraint on child levels.
            return true;
        }
        return false;
    }

    /**
     * Method prepareConstraintsOfRequest
     * 
     * @param req BOQuery
     * 
     * @return ArrayList<ConstrainedHierarchy>
     */
    protected ArrayList<ConstrainedHierarchy> prepareConstraintsOfRequest(BOQuery req)
    {
        // Filled in result-object order; index h in a combination refers to the h-th entry here,
        // which getCombinationsOfLevels and both generators rely on.
        ArrayList<ConstrainedHierarchy> hierarchyConstraints = new ArrayList<ConstrainedHierarchy>();
        // compute unique identifier on the hierarchy

        for (ResultObject res : req.getResultObjects())
        {
            MemberSelection ms = res.getMemberSelection();
            if (ms != null)
            {
                BusinessObject bobj = queryUniverse.getBusinessObjectFromIdentifier(res.getIdentifier());
                // Results with no selection, or whose identifier does not resolve to a hierarchy,
                // add nothing, so the list can be empty.
                if (bobj instanceof Hierarchy)
                {
                    Hierarchy h = (Hierarchy) bobj;
                    ConstrainedHierarchy ch;
                    if (isLevelBased(h))
                    {
                        // Only level-based hierarchies go through the compatibility analyzer's
                        // validity check.
                        compatibilityAnalyzer.isValidHierarchy((Hierarchy) bobj);
                        ch = new LB_ConstrainedHierarchy(query, h, refAnalyzer, prms, queryUniverse);
                    }
                    else
                    {
                        ch = new VB_ConstrainedHierarchy(query, h, refAnalyzer, prms, queryUniverse);
                        // Raises the translator-wide flag that later blocks grouping sets.
                        bAnyValueBasedHierarchy = true;
                    }
                    // Each constraint parses its member selection before it is added to the list.
                    ch.prepareHierarchyConstraints(ms);
                    hierarchyConstraints.add(ch);
                    // Marks the result with the hierarchy's own identifier as its active
                    // hierarchy.
                    res.setActiveHierarchyIdentifier(h.getIdentifier());
                }
            }
        }
        return hierarchyConstraints;
    }

    /**
     * Method replaceLeafByOperator 
     * 
     * @param reqNode QueryDataNode
     * @param op QueryOperator
     * 
     * @return QueryOperatorNode
     */
    private QueryOperatorNode replaceLeafByOperator(QueryDataNode reqNode, QueryOperator op)
    {
        // The new operator starts with no children; callers add them.
        QueryOperatorNode newNode = new QueryOperatorNodeImpl(op);
        QueryOperatorNode parent = reqNode.getParent();
        // A node with no parent is the tree root, so the new operator is installed as the root of
        // the node's own spec.
        if (parent == null)
        {
            // The spec is reached through the node's BOQuery.
            QuerySpec query = reqNode.getBOQuery() == null ? null : ((BOQueryImpl) reqNode.getBOQuery()).getQuery();
            ((QuerySpecImpl) query).initQueryTree((QueryOperatorNodeImpl) newNode);
        }
        else
            parent.replaceChild(reqNode, newNode);
        // The caller gets the node that now occupies reqNode's place.
        return newNode;
    }

    /**
     * Method GenerateUnions developer
     * 
     * @param reqNode QueryDataNode
     * @param hierarchyConstraints ArrayList<ConstrainedHierarchy>
     * @param combinations R2Combinations
     * 
     * @return QueryTreeNode
     */
    private QueryTreeNode GenerateUnions(QueryDataNode reqNode, ArrayList<ConstrainedHierarchy> hierarchyConstraints,
            R2Combinations combinations)
    {
        BOQuery req = reqNode.getBOQuery();
        QueryDataNode queryDataNode;
        // Same count as computed in developMemberSelectionsOfDataNode, since both come from the
        // same combinations object.
        int nRequests = combinations.numberOfPossibleCombinations();

        // if we have cartesian product : replace reqNode by union
        QueryOperatorNode union = null;
        // A UNION_ALL is inserted only for more than one combination; with one, reqNode stays in
        // the tree and only its data changes.
        if (nRequests > 1)
            union = replaceLeafByOperator(reqNode, QueryOperator.UNION_ALL);

        while (combinations.hasMoreCombinations())
        {
            // combi[h] is the Integer level depth chosen for hierarchy h, in the order of
            // hierarchyConstraints.
            Object[] combi = combinations.nextCombination();
            // copy request and remove all the developed selections
            BOQuery reqTarget = null;
            // Each combination works on a fresh copy so that applying constraints never touches
            // the source request.
            if (req instanceof BOSubQueryImpl)
                reqTarget = new BOSubQueryImpl((BOSubQueryImpl) req);
            else
                reqTarget = new BOQueryImpl((BOQueryImpl) req);

            // Removes the selections that are developed below, keeping only included interval sets
            // with missing periods.
            removeMemberSelections(reqTarget);
            // With a single combination the copy replaces reqNode's data; otherwise it becomes a
            // new union branch.
            if (nRequests == 1)
            {
                ((QueryDataNodeImpl) reqNode).setNodeData((BOQueryImpl) reqTarget);
            }
            else
            {
                queryDataNode = new QueryDataNodeImpl((BOQueryImpl) reqTarget);
                ((QueryOperatorNodeImpl) union).addChild((AbstractQueryTreeNode) queryDataNode);
            }
            // Each hierarchy applies its own constraint, at the chosen depth, to the copy.
            for (int h = 0; h < combi.length; h++)
            {
                ConstrainedHierarchy currentHierarchy = hierarchyConstraints.get(h);
                Integer posLevel = (Integer) combi[h];
                currentHierarchy.applyMemberSelectionOnRequest(posLevel, reqTarget);
            }

            //  check if it is all levels combination
            boolean bOnlyAllLevels = true;
            // The combination is all-levels only when every hierarchy has a total level and sits
            // at depth 0.
            for (int h = 0; h < combi.length; h++)
            {
                Hierarchy hierarchy = hierarchyConstraints.get(h).hierarchy;
                Integer posLevel = (Integer) combi[h];
                if (!(hierarchy.isWithTotalLevel() && posLevel.intValue() == 0))
                {
                    bOnlyAllLevels = false;
                    break;
                }
            }
            // Also requires exactly four result objects per hierarchy, e.g. 8 results for 2
            // hierarchies; only the first hierarchy's internal all is then swapped for the
            // designed all.
            if (bOnlyAllLevels && reqTarget.getResultObjects().size() == combi.length * 4)
            {
                // TODO: ONLY grand total
                // remove MondrianAll
                ConstrainedHierarchy currentHierarchy = hierarchyConstraints.get(0);
                if (currentHierarchy instanceof LB_ConstrainedHierarchy)
                {
                    ((LB_ConstrainedHierarchy) currentHierarchy).replaceInternalAllByDesignedAll(reqTarget);
                }
            }
        }

        // Returns the UNION_ALL when one was built, otherwise the reused data node.
        return (union != null) ? union : reqNode;
    }

    /**
     * Method GenerateGroupingSets developer
     * 
     * @param reqSrc BOQuery
     * @param reqNode QueryDataNode
     * @param hierarchyConstraints ArrayList<ConstrainedHierarchy>
     * @param combinations R2Combinations
     * 
     * @return QueryOperatorNode
     */
    private QueryOperatorNode GenerateGroupingSets(BOQuery reqSrc, QueryDataNode reqNode,
            ArrayList<ConstrainedHierarchy> hierarchyConstraints, R2Combinations combinations)
    {

        // not possible with value based hierarchy: better perfs to replace the flatten all by group by , 
        if (bAnyValueBasedHierarchy)
            return null;

        // copy request and remove all the developed selections
        BOQuery req = null;
        // The source request is copied, so reqSrc keeps its member selections.
        if (reqSrc instanceof BOSubQueryImpl)
            req = new BOSubQueryImpl((BOSubQueryImpl) reqSrc);
        else
            req = new BOQueryImpl((BOQueryImpl) reqSrc);
        // Removes the selections first, because the grouping sets below express the developed
        // levels.
        removeMemberSelections(req);

        // replace by unflatten operator
        QueryOperatorNode unflattenOperator = replaceLeafByOperator(reqNode, QueryOperator.UNFLATTEN);
        // UNFLATTEN gets a single data child that holds the flattened query with all grouping
        // sets.
        QueryDataNode queryDataNode = new QueryDataNodeImpl((BOQueryImpl) req);
        ((QueryOperatorNodeImpl) unflattenOperator).addChild((AbstractQueryTreeNode) queryDataNode);

        //Prepare
        for (ConstrainedHierarchy h : hierarchyConstraints)
        {
            // Every constraint is level based here, because this method returns null early when
            // any value-based hierarchy was seen.
            LB_ConstrainedHierarchy lbh = (LB_ConstrainedHierarchy) h;
            lbh.flattenMemberSelectionOnRequest(req);
        }

        // Each combination adds one rolap grouping set to the same query, instead of one query per
        // combination as in union mode.
        while (combinations.hasMoreCombinations())
        {
            Object[] combi = combinations.nextCombination();

            GroupingSet gs = ((BOQueryImpl) req).addRolapGroupingSet();
            for (int h = 0; h < combi.length; h++)
            {
                ConstrainedHierarchy currentHierarchy = hierarchyConstraints.get(h);
                LB_ConstrainedHierarchy lbh = (LB_ConstrainedHierarchy) currentHierarchy;
                // Hierarchies excluded by the request's grouping info add no group-by columns.
                if (!req.getGroupingInfo().isExcludedHierarchy(lbh.hierarchy.getIdentifier()))
                {
                    Integer posLevel = (Integer) combi[h];
                    // A null key means this hierarchy is at grand total, so it contributes nothing
                    // to the grouping set.
                    BusinessObject obj = lbh.getKeyFromPosLevel(posLevel, null);
                    if (obj != null)
                    {
                        // grand total : do not create the grouping set
                        gs.addGroupByObjectsIdentifiers(obj.getIdentifier());
                        ArrayList<Dimension> involvedLevels = lbh.involvedLevels;
                        // Starting at 1 skips the first involved level when it is the hierarchy's
                        // total level.
                        int start = 0;
                        if (lbh.hierarchy.isWithTotalLevel())
                        {
                            Dimension firstInvolvedLevel = lbh.involvedLevels.get(0);
                            Dimension firstHierarchyLevel = lbh.hierarchy.getLevels().get(0).getDimension();
                            if (firstInvolvedLevel == firstHierarchyLevel)
                                start++;
                        }
                        // Adds the key of each further involved level until one resolves to the
                        // selected key itself.
                        for (int i = start; i < involvedLevels.size(); i++)
                        {
                            Dimension dim = involvedLevels.get(i);
                            // TODO: grand total for hierarchy without total level
                            // instead: replace by all(depth)
                            if (lbh.hierarchy.isWithTotalLevel() && lbh.hierarchy.getLevels().size() == 0)
                            {
                                // Returns null so that the caller reports failure for this
                                // request.
                                return null;
                            }
                            // The level's depth is turned back into a key relative to obj.
                            int levelDim = lbh.getLevelDepth(dim);
                            BusinessObject keyDim = lbh.getKeyFromPosLevel(levelDim, obj);
                            // Reaching obj's own key means the deeper levels are not grouped for
                            // this set.
                            if (keyDim == obj)
                                break;// grand total of a dimension
                            gs.addGroupByObjectsIdentifiers(keyDim.getIdentifier());
                        }
                    }
                }
            }
        }

        // Result columns are renamed by position, so the third result becomes COL3.
        List<ResultObject> results = req.getResultObjects();
        for (int i = 0; i < results.size(); i++)
        {
            ResultObject res = results.get(i);
            ((ResultObjectImpl) res).setAliasName("COL" + (i + 1));
        }

        // The UNFLATTEN node now stands where reqNode was.
        return unflattenOperator;
    }

   
    /**
     * Method removeMemberSelections developer
     * 
     * @param req BOQuery
     */
    private void removeMemberSelections(BOQuery req)
    {
        for (ResultObject res : req.getResultObjects())
        {
            if (res.getMemberSelection() != null)
            {
                // Only included IntervalSetExpressions flagged with missing periods survive; every
                // other set is dropped.
                List<SetExpression> intervals = new ArrayList<SetExpression>();
                for (SetExpression set : res.getMemberSelection().getSetExpressions())
                {
                    if (set instanceof IntervalSetExpression && !set.isExcluded() && ((IntervalSetExpression) set).isWithMissingPeriods())
                    {
                        intervals.add(set);
                    }
                }
                // With no surviving interval the selection is removed entirely; otherwise the
                // existing list is emptied and refilled in place.
                if (intervals.isEmpty())
                    res.setMemberSelection(null);
                else
                {
                    res.getMemberSelection().getSetExpressions().clear();
                    res.getMemberSelection().getSetExpressions().addAll(intervals);
                }
            }
        }
    }

    /**
     * Enumerates the cartesian product of the rows of a two-dimensional array.
     */
    public static class R2Combinations
    {
        /**
         * Number of input rows, one per hierarchy in the callers.
         */
        private int N;

        /**
         * M[i] is the length of input row i.
         */
        private int[] M;
        /**
         * Position chosen in each row while the recursion builds one combination.
         */
        private int[] index;

        private final Object[][] input;
        /**
         * Column-major store: output[k][c] is row k's element in combination c.
         */
        private final Object[][] output;

        /**
         * Number of combinations written by the recursion.
         */
        private int iter = 0;

        /**
         * Next combination to hand out; it advances once per nextCombination.
         */
        private int cursor = 0;

        public R2Combinations(Object[][] input)
        {
            this.input = input;
            N = input.length;
            M = new int[N];
            index = new int[N];
            output = new Object[N][];
            for (int i = 0; i < N; i++)
            {
                // Row lengths are recorded before numberOfPossibleCombinations reads them.
                index[i] = -1;
                M[i] = input[i].length;
            }
            // If any row is empty the count is 0 and no combination is produced.
            int nCount = numberOfPossibleCombinations();
            for (int i = 0; i < N; i++)
                output[i] = new Object[nCount];
            // All combinations are computed eagerly; input needs at least one row because the
            // recursion reads M[0], and the caller ensures this by returning early when there are
            // no constraints.
            recursiveCombinations(0); // first level of factorial
        }

        private void recursiveCombinations(int i)
        {
            // The last row varies fastest: [[a,b],[x,y,z]] gives a-x, a-y, a-z, b-x, b-y, b-z.
            for (int j = 0; j < M[i]; j++)
            {
                index[i] = j;

                if (i < N - 1)
                    recursiveCombinations(i + 1);
                else
                {
                    // At the last row one full combination is copied into column iter.
                    for (int k = 0; k < N; k++)
                    {
                        output[k][iter] = input[k][index[k]];
                    }
                    iter++;
                }
            }
        }

        /**
         * Returns null once exhausted; each call builds a new array of N elements.
         */
        public Object[] nextCombination()
        {
            if (!hasMoreCombinations())
                return null;

            Object[] out = new Object[N];
            for (int i = 0; i < N; ++i)
            {
                out[i] = output[i][cursor];
            }

            moveIndex();
            return out;
        }

        public int numberOfPossibleCombinations()
        {
            // Product of row lengths, e.g. rows of 2 and 3 give 6.
            int nb = 1;
            for (int i = 0; i < N; i++)
            {
                nb *= M[i];
            }
            return nb;
        }

        public boolean hasMoreCombinations()
        {
            // True while fewer combinations have been handed out than were generated.
            return cursor < iter;
        }

        private void moveIndex()
        {
            cursor++;
        }
    }

    /**
     * Method getCombinationsOfLevels developer
     * 
     * @param hierarchies ArrayList<ConstrainedHierarchy>
     * @param request BOQuery
     * 
     * @return R2Combinations
     */
    private R2Combinations getCombinationsOfLevels(ArrayList<ConstrainedHierarchy> hierarchies, BOQuery request)
    {
        int nHierarchies = hierarchies.size();
        Object[][] array2D = new Object[nHierarchies][];
        for (int i = 0; i < nHierarchies; i++)
        {
            ConstrainedHierarchy ch = hierarchies.get(i);
            // Each row lists the depths constrained for one hierarchy.
            ArrayList<Integer> depths = ch.getConstrainedDepths();
            // An excluded hierarchy gets the single depth -1, so it multiplies the count by one
            // and adds no variation.
            if (request.getGroupingInfo().isExcludedHierarchy(ch.hierarchy.getIdentifier()))
            {
                depths = new ArrayList<Integer>();
                depths.add(-1);
            }
            // Rows are boxed Integers, which the generators cast back from each combination.
            array2D[i] = new Object[depths.size()];
            for (int j = 0; j < depths.size(); j++)
            {
                array2D[i][j] = depths.get(j);
            }
        }
        return new R2Combinations(array2D);
    }

    private boolean splitFromGroupingSets()
    {
        // Grouping sets requested on the spec, which is the state before translation.
        List<GroupingSet> queryGroupingSets = query.getGroupingSets();
        QueryTreeNode queriesTree = query.getQueriesTree();

        // No split is needed when there are no grouping sets, or when the only one is the initial
        // full grouping set.
        if (queryGroupingSets.size() == 0 ||
                (queryGroupingSets.size() == 1 && isInitialGroupingSet(queryGroupingSets.get(0), queriesTree)))
            return true;

        // This operator becomes the new root, with one deep copy of the tree per grouping set.
        QueryOperatorNodeImpl operatorGroupingSet = new QueryOperatorNodeImpl(QueryOperator.GROUPING_SET);

        // clone
        AbstractQueryTreeNode copyTree = ((AbstractQueryTreeNode) queriesTree).copy(); // deep copy
        // The first copy stands for the initial grouping, with a null grouping set and identifier
        // 0.
        operatorGroupingSet.addChild(copyTree);
        prepareGroupingSet(null, copyTree, 0);

        // Identifiers run from 1 for the non-initial sets; sets [full, G1, G2] give children 0, 1
        // and 2.
        int gsIdentifier = 0;
        for (GroupingSet gs : queryGroupingSets)
        {
            // Initial grouping sets are skipped, since child 0 already covers them.
            if (isInitialGroupingSet(gs, queriesTree))
                continue;

            gsIdentifier++;
            // clone
            copyTree = ((AbstractQueryTreeNode) queriesTree).copy(); // deep copy
            // Each copy is tagged with its grouping set before it is attached.
            prepareGroupingSet(gs, copyTree, gsIdentifier);
            operatorGroupingSet.addChild(copyTree);
        }

        ((QuerySpecImpl) query).initQueryTree(operatorGroupingSet);

        // Returns true on every path; the root is now the GROUPING_SET operator.
        return true;
    }

    private boolean isInitialGroupingSet(GroupingSet gs, QueryTreeNode queryNode)
    {
        // A data node without a BOQuery is an internal error rather than a false result.
        if (queryNode instanceof QueryDataNode)
        {
            BOQuery request = ((QueryDataNode) queryNode).getBOQuery();
            if (request == null)
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, "invalid query");

            // Tested at identifier 0 against the node's request.
            return new GroupingInfo(gs, 0, request).isFullGroupingSet();
        }
        else if (queryNode instanceof QueryOperatorNode)
        {
            // An operator counts as initial only when every child subtree does; an operator with
            // no children is treated as initial.
            QueryOperatorNode op = (QueryOperatorNode) queryNode;
            for (int i = 0; i < op.getChildCount(); i++)
            {
                if (!isInitialGroupingSet(gs, op.getChild(i)))
                    return false;
            }
        }
        return true;
    }

    private boolean prepareGroupingSet(GroupingSet gs, QueryTreeNode queryNode, int gsIdentifier)
    {
        if (queryNode instanceof QueryDataNode)
        {
            BOQuery request = ((QueryDataNode) queryNode).getBOQuery();
            if (request == null)
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, "invalid query");

            // Stores the grouping set and its identifier on the request's grouping info, which
            // getCombinationsOfLevels and GenerateGroupingSets later read through
            // isExcludedHierarchy.
            request.getGroupingInfo().setInfoFromRequest(gs, gsIdentifier, request);
            return true;
        }
        else if (queryNode instanceof QueryOperatorNode)
        {
            QueryOperatorNode op = (QueryOperatorNode) queryNode;
            for (int i = 0; i < op.getChildCount(); i++)
            {
                if (!prepareGroupingSet(gs, op.getChild(i), gsIdentifier))
                    return false;
            }
        }
        // No path returns false, so the recursion always visits the whole subtree.
        return true;
    }

}
