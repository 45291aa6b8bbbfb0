package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.queryspec.model.AnalyticalFunction;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.ObjectOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.RankCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.JoinType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.DrillScopeObjectImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.GroupingSetImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ResultObjectImpl;
import com.torvevia.semanticlayer.qt.sql.enums.internal.GroupingGeneration;
import com.torvevia.semanticlayer.qt.tools.EntityIdComparator;
import com.sap.sl.queryexecutionplan.ColumnProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

/**
 * The abstract class {@code QueryTreeNode} represents a query tree node. It may correspond to a request or a set operator
 * (such as union, unfold, minus...)
 * Concrete implementations specific to each DataFoundation model are likely to derive this class.
 */
public abstract class QueryTreeNode
{

    /** list of all the children of the query tree node. */
    protected final ArrayList<QueryTreeNode> children = new ArrayList<QueryTreeNode>();

    /** the parent of the query tree node. Will be set when adding this node to another. */
    protected QueryTreeNode parentNode;

    /** the query universe used by this query tree node. */
    protected QueryUniverseImpl queryUniverse;

    /** a link to the SAPBO Query specification. The full request containing this operator (* if no request) */
    protected QuerySpec query;

    /** the associated request (if any). */
    protected BOQuery request;

    /** the set operator corresponding to this node (if any). Possible set operators are: UNION, UNFLATTEN... */
    protected RequestOperator requestOperator;

    /** the dataSource script corresponding to this node. */
    public abstract String getDataSourceScript();

    /** sets the dataSource script corresponding to this node. */
    public abstract void setDataSourceScript(String dataSourceScript);

    /** generates the data source script corresponding to this node. */
    public abstract void generateDataSourceScript() throws QTException;

    /**
     * return the DataFoundation used.
     */
    public abstract DataFoundation getDataFoundation();

    /**
     * return the DataSource used.
     */
    public abstract String getDataSource();

    /**
     * return the PRM properties of the model used.
     */
    public abstract PrmProperties getPRMProperties();

    /**
     * get a grouping set indicator from the request of this node
     */
    public abstract GroupingGeneration getGroupingGeneration(boolean useGroupingBy);

    /**
     * get the list of model contexts applied by the request associated with this node.
     */
    public abstract List<Context> getAppliedContexts();

    /**
     * get the aggregate aware context information when the aggregate aware option is activated.
     */
    public abstract AggregateAwareContext getAwareContext();

    /**
     * clear the sort objects in query if grouping set (and only grouping set) is performed
     */
    public abstract void clearSorts();

    public GroupingInfo getGroupingInfo()
    {
        return groupingInfo;
    }

    public void setGroupingInfo(GroupingInfo gi)
    {
        groupingInfo = gi;
    }

    public GroupingSetImpl getGroupingSet()
    {
        return (GroupingSetImpl) getGroupingInfo().getGroupingSet();
    }

    /** Prompt dictionnary associated to the node */
    protected PromptDictionary promptDictionary;

    /** the direct result columns information. */
    protected final ArrayList<ResultColumnInfo> resultColumns = new ArrayList<ResultColumnInfo>();

    /** the identifiers (objects) in this query (result, filters and sort objects) */
    private final ArrayList<BusinessItem> itemsOfRequest = new ArrayList<BusinessItem>();

    /** the grouping info (for generating grouping sets in a UNION query) */
    private GroupingInfo groupingInfo = new GroupingInfo();

    /**  if it has been created by the user thanks to Set Operator */
    protected boolean isUserOperator = false;

    /**  the type of join of contexts  */
    protected JoinType joinType = JoinType.NONE;

    /**  the set of join axis id  */
    protected final ArrayList<String> joinAxisUuids = new ArrayList<String>();

    /**
     * Flux number assigned by the parent node in the {@code generateDataSourceScripts} method.
     */
    private int fluxNumber = -1;

    /**
     * creates a query tree node from the QueryUniverseImpl, the request and the set operator (if any)
     */
    protected QueryTreeNode(QueryUniverseImpl universe, BOQuery request,
        RequestOperator operator, boolean isUserOperator)
    {
        this.queryUniverse = universe;
        this.request = request;
        this.requestOperator = operator;
        this.isUserOperator = isUserOperator;
    }

    /**
     * complete the initialisation of the QueryTreeNode.
     */
    public void init()
    {
        // Only nodes that carry a request build columns and items. Columns come first, then the
        // item list.
        if (null != this.request)
        {
            updateColumnsOfRequest();
            buildAllItemsInRequest();
        }
    }

    /** sets the request associated with the Query tree node. */
    public final void setRequest(BOQuery request)
    {
        this.request = request;
    }

    /** gets the request associated with the Query tree node. */
    public final BOQuery getRequest()
    {
        return this.request;
    }

    /** Getter for the associated Prompt Dictionnary */
    public PromptDictionary getPromptDictionnary()
    {
        return promptDictionary;
    }

    /** Setter for the associated Prompt Dictionnary */
    public void setPromptDictionnary(final PromptDictionary dictionary)
    {
        this.promptDictionary = dictionary;
    }

    public QueryTreeNode getChild(int position)
    {
        return children.get(position);
    }

    public List<QueryTreeNode> getChildren()
    {
        return children;
    }

    public QueryTreeNode getParent()
    {
        return this.parentNode;
    }

    public void setParent(QueryTreeNode parent)
    {
        this.parentNode = parent;
    }

    public int getChildCount()
    {
        return children.size();
    }

    public void clearChildren()
    {
        children.clear();
    }

    /** adds a child to the query tree node. */
    public void addChild(QueryTreeNode child)
    {
        // The child's parent is overwritten. The child is not removed from any earlier parent's
        // list, and duplicates are not checked.
        children.add(child);
        child.parentNode = this;
    }

    /** sets the set operator for this query tree node. */
    public final void setRequestOperator(RequestOperator operator)
    {
        this.requestOperator = operator;
    }

    /**
     * gets the set operator of this query tree node.
     */
    public final RequestOperator getOperatorType()
    {
        return requestOperator;
    }

    public final void setUserOperator(boolean value)
    {
        this.isUserOperator = value;
    }

    public JoinType getJoinType()
    {
        return joinType;
    }

    /**
     * Returns the live joinAxisUuids list, so callers can clear or fill it in place.
     */
    public ArrayList<String> getCommonResultColumns()
    {
        return joinAxisUuids;
    }

    /**
     * Uses the caller's alias when it is non-empty. Otherwise it falls back to the business name
     * of the resolved object, or to a generated "obj" name when the identifier resolves to
     * nothing.
     */
    private String getAlias(String resultAlias, String objectId, int position)
    {
        String alias = resultAlias;
        if (null == alias || alias.length() == 0)
        {
            BusinessObject obj = getQueryUniverse().getBusinessObjectFromIdentifier(objectId);

            alias = (null != obj ? obj.getBusinessName() : "obj" + position + 1);
        }
        return alias;
    }

    /**
     * retrieves the business items used by the request of this node.
     * @return the list of items (result, drill, sort, sub-query and condition items).
     */
    public ArrayList<BusinessItem> getItemsOfRequest()
    {
        return itemsOfRequest;
    }

    public final boolean isUserOperator()
    {
        return isUserOperator;
    }

    public final void setQueryUniverse(QueryUniverseImpl universe)
    {
        this.queryUniverse = universe;
    }

    public final QueryUniverseImpl getQueryUniverse()
    {
        return queryUniverse;
    }

    /**
     * return the list of columns of results and drill scope objects in the query.
     */
    public final ArrayList<ResultColumnInfo> getResultColumns()
    {
        return resultColumns;
    }

    /**
     * Rebuilds resultColumns from scratch, with result objects first and then drill scope objects.
     * index goes up before the stripping check, so a stripped object still uses up a position in
     * the generated alias numbering. previousColumnType is shared across both loops, so the
     * hierarchy column roles keep cycling from the result objects into the drill objects. Flat
     * columns leave the cycle untouched. For example, hierarchy, hierarchy, flat, hierarchy gives
     * caption, parent key, flat, key.
     */
    public void updateColumnsOfRequest()
    {
        resultColumns.clear();
        ColumnProperty previousColumnType = ColumnProperty.FLAT_COLUMN;

        int index = 0;
        for (ResultObject resultObject : this.request.getResultObjects())
        {
            ++index;

            // Assumes every result object is a ResultObjectImpl. Any other implementation throws
            // ClassCastException here.
            ResultObjectImpl result = (ResultObjectImpl) resultObject;

            if (result.isQueryStrippingCandidate())
                continue;

            ColumnProperty columnType = ColumnProperty.FLAT_COLUMN;

            // Only a non-empty active hierarchy identifier makes this a hierarchy column. Null and
            // "" both stay FLAT_COLUMN.
            if (null != result.getActiveHierarchyIdentifier() && result.getActiveHierarchyIdentifier().length() > 0)
            {
                columnType = nextColumnType(previousColumnType);
                previousColumnType = columnType;
            }

            resultColumns.add(new ResultColumnInfo(result.getIdentifier(), result.getActiveHierarchyIdentifier(),
                columnType, result.isVisible(), getAlias(result.getAliasName(), result.getIdentifier(), index)));
        }

        for (DrillScopeObject drillScopeObject : this.request.getDrillScopeObjects())
        {
            ++index;

            DrillScopeObjectImpl drill = (DrillScopeObjectImpl) drillScopeObject;

            if (drill.isQueryStrippingCandidate())
                continue;

            ColumnProperty columnType = ColumnProperty.FLAT_COLUMN;

            if (null != drill.getActiveHierarchyIdentifier() && drill.getActiveHierarchyIdentifier().length() > 0)
            {
                columnType = nextColumnType(previousColumnType);
                previousColumnType = columnType;
            }

            resultColumns.add(new ResultColumnInfo(drill.getIdentifier(), drill.getActiveHierarchyIdentifier(),
                columnType, drill.isVisible(), getAlias(drill.getAliasName(), drill.getIdentifier(), index)));
        }
    }

    /**
     * @return the hierarchy column type following the given one (caption, parent key, key, depth, then caption again).
     */
    private ColumnProperty nextColumnType(ColumnProperty lastColumnType)
    {
        // FLAT_COLUMN and HIERARCHY_DEPTH both fall through to HIERARCHY_CAPTION. That is why the
        // first hierarchy column is a caption and why the cycle wraps after depth.
        if (lastColumnType.equals(ColumnProperty.HIERARCHY_CAPTION))
            return ColumnProperty.HIERARCHY_PARENT_KEY;

        if (lastColumnType.equals(ColumnProperty.HIERARCHY_PARENT_KEY))
            return ColumnProperty.HIERARCHY_KEY;

        if (lastColumnType.equals(ColumnProperty.HIERARCHY_KEY))
            return ColumnProperty.HIERARCHY_DEPTH;

        return ColumnProperty.HIERARCHY_CAPTION;
    }

    /**
     * Clears and refills itemsOfRequest. The order is results, drill scope objects, sorts,
     * sub-query axes and levels, then condition items, and duplicates keep their first position.
     * The capacity is only a hint.
     */
    public void buildAllItemsInRequest()
    {
        // Only build the item list for query.
        if (null == this.request)
            return;

        List<SortObject> sorts = this.request.getSortObjects();
        List<ResultObject> results = this.request.getResultObjects();
        List<DrillScopeObject> drillScopeObjects = this.request.getDrillScopeObjects();

        BusinessObject object = null;
        this.itemsOfRequest.clear();
        this.itemsOfRequest.ensureCapacity(results.size() + sorts.size());

        for (ResultObject resultObject : results)
        {
            String uri = resultObject.getIdentifier();

            // Depends on groupingInfo, so any grouping set change must be stored before this runs,
            // as setGroupingSet does. Excluded or stripped objects are not resolved. Their
            // identifier is added to the request's context ruler objects instead, which assumes
            // the request is a BOQueryImpl.
            if (!groupingInfo.isExcludedObject(resultObject) && !resultObject.isQueryStrippingCandidate())
            {
                object = this.queryUniverse.safeFindObject(uri);
                addIfNotPresent(this.itemsOfRequest, object);
            }
            else
            {
                // parametrize the context ruler objects
                ((BOQueryImpl) request).getContextRulerObjects().add(uri);
            }
        }

        for (DrillScopeObject drillScopeObject : drillScopeObjects)
        {
            String uri = drillScopeObject.getIdentifier();

            if (!groupingInfo.isExcludedObject(drillScopeObject) && !drillScopeObject.isQueryStrippingCandidate())
            {
                object = this.queryUniverse.safeFindObject(uri);
                addIfNotPresent(this.itemsOfRequest, object);
            }
            else
            {
                // parametrize the context ruler objects
                ((BOQueryImpl) request).getContextRulerObjects().add(uri);
            }
        }

        // Sort objects are added unconditionally; grouping exclusion and stripping do not apply to
        // them.
        for (SortObject sortObject : sorts)
        {
            object = this.queryUniverse.safeFindObject(sortObject.getIdentifier());
            addIfNotPresent(this.itemsOfRequest, object);
        }

        // Any request that is not MAIN_QUERY is cast to BOSubQuery. A different implementation
        // throws ClassCastException.
        if (this.request.getRequestType() != QueryType.MAIN_QUERY) // subquery add correlated axis and aggregation level
        {
            BOSubQuery subRequest = (BOSubQuery) this.request;

            // Add correlated axis objects
            ArrayList<String> correlatedAxes = new ArrayList<String>();
            // Goes through addUuidOrderedById so that correlated axes, and aggregation levels
            // below, are added in entity id order and not in the order of the source collection.
            addUuidOrderedById(correlatedAxes, subRequest.getCorrelatedAxis());
            for (String axixUuid : correlatedAxes)
            {
                object = this.queryUniverse.safeFindObject(axixUuid);
                addIfNotPresent(this.itemsOfRequest, object);
            }

            // Add agregation level objects
            ArrayList<String> aggregatedLevels = new ArrayList<String>();
            addUuidOrderedById(aggregatedLevels, subRequest.getAggregationLevel());
            for (String aggLevelUuid : aggregatedLevels)
            {
                object = this.queryUniverse.safeFindObject(aggLevelUuid);
                addIfNotPresent(this.itemsOfRequest, object);
            }
        }

        // Add the items from conditions.
        addItemsInConditions(request.getConditionTree());
    }

    // add filters and the items from conditions to the itemsOfRequest list
    private void addItemsInConditions(ConditionTreeNode conditionNode)
    {
        if (conditionNode == null)
            return;

        if (conditionNode.isLeaf())
        {
            // A leaf that is not a PredefinedCondition is cast to ComparisonCondition, so any
            // other condition kind throws ClassCastException.
            if (conditionNode.getCondition() instanceof PredefinedCondition)
            {
                PredefinedCondition condition = (PredefinedCondition) conditionNode.getCondition();
                Filter filter = queryUniverse.safeFindFilter(condition.getItemIdentifier());
                addIfNotPresent(this.itemsOfRequest, filter);
            }
            else
            {
                ComparisonCondition condition = (ComparisonCondition) conditionNode.getCondition();
                if (condition instanceof RankCondition)
                {
                    // For a rank condition, only the partition-by objects and then the order-by
                    // object are collected. Its item identifier and operands are not read.
                    AnalyticalFunction rankFunction = ((RankCondition) condition).getAnalyticalFunction();

                    List<String> partitionByUuids = rankFunction.getPartitionByIdentifierList();
                    for (String uri : partitionByUuids)
                    {
                        BusinessObject object = queryUniverse.safeFindObject(uri);
                        addIfNotPresent(this.itemsOfRequest, object);
                    }
                    // add the order by
                    BusinessObject object = queryUniverse.safeFindObject(rankFunction.getOrderByIdentifier());
                    addIfNotPresent(this.itemsOfRequest, object);
                }
                else
                {
                    // An empty item identifier means the comparison has no left-hand object, so
                    // only object operands contribute. Operands of any other kind are ignored.
                    if (condition.getItemIdentifier().length() != 0)
                    {
                        BusinessObject object = queryUniverse.safeFindObject(condition.getItemIdentifier());
                        addIfNotPresent(this.itemsOfRequest, object);
                    }

                    for (int opN = 0; opN < condition.getOperands().size(); opN++)
                    {
                        Operand operand = condition.getOperands().get(opN);
                        if (operand instanceof ObjectOperand)
                        {
                            BusinessObject object = queryUniverse.safeFindObject(((ObjectOperand) operand)
                                .getObjectIdentifier());
                            addIfNotPresent(this.itemsOfRequest, object);
                        }
                    }
                }
            }
        }
        else
        {
            for (ConditionTreeNode child : conditionNode.getChildren())
            {
                addItemsInConditions(child);
            }
        }
    }

    /**
     * Resolves each uuid and sorts the objects with EntityIdComparator. Objects that the
     * comparator ranks equal collapse into one TreeSet entry. Their identifiers are then appended
     * in that order, and any identifier already in targetList is skipped.
     */
    public void addUuidOrderedById(ArrayList<String> targetList, Collection<String> uuidList)
    {
        TreeSet<BusinessObject> orderedByIdSet = new TreeSet<BusinessObject>(new EntityIdComparator());

        for (String uuid : uuidList)
            orderedByIdSet.add(this.queryUniverse.safeFindObject(uuid));

        for (BusinessObject obj : orderedByIdSet)
            addIfNotPresent(targetList, obj.getIdentifier());
    }

    /**
     * Generates the dataSource scripts for this query tree.
     * 
     * @throws QTException
     */
    public void generateDataSourceScripts() throws QTException
    {
        // Only a request node whose operator is exactly RequestOperator.NULL generates its own
        // script. Every other node, including one with a null operator, delegates to its children.
        if (null != request && RequestOperator.NULL == requestOperator)
        {
            generateDataSourceScript();
        }
        else
        {
            int lCount = getChildCount();
            for (int childN = 0; childN < lCount; childN++)
            {
                QueryTreeNode child = getChild(childN);
                // The parent link is set again here because children can be added through the list
                // returned by getChildren, which bypasses addChild.
                child.setParent(this);

                // Flux numbers are 1-based by child position: the first child gets 1 and the
                // second gets 2. A node never reached this way keeps -1.
                child.setFluxNumber(childN + 1);
                child.generateDataSourceScripts();
            }
        }
    }

    public int getFluxNumber()
    {
        return fluxNumber;
    }

    private void setFluxNumber(int nFlux)
    {
        fluxNumber = nFlux;
    }

    /**
     * Set the 'groupby' items (result objects in the query which are not in grouping sets) 
     * @return true if the grouping set contains a non-full grouping set 
     */
    public boolean setGroupingSet(GroupingSet newGroupingSet, int id)
    {
        boolean isNonFullGroupingSet = true;
        if (request != null && request.getRequestType() == QueryType.MAIN_QUERY)
        {
            // grouping set could be defined only if the request is a main query

            // update the grouping info in this current (completed) query
            groupingInfo.setInfoFromRequest(newGroupingSet, id, request);
            isNonFullGroupingSet = !groupingInfo.isFullGroupingSet();

            if (groupingInfo.getGroupingSet() != null)
            {
                clearSorts();
            }
            // Must come after setInfoFromRequest, because buildAllItemsInRequest reads the new
            // exclusions.
            buildAllItemsInRequest();
        }

        for (int i = 0; i < children.size(); i++)
        {
            QueryTreeNode child = getChild(i);

            boolean previousValue = isNonFullGroupingSet;
            // Each child's answer replaces the previous one, so the last child that is not a
            // sub-query decides the value. A node with no request and no children returns true.
            isNonFullGroupingSet = child.setGroupingSet(newGroupingSet, id);

            // isQueryNode guarantees getRequest() is non-null before its type is read.
            if (child.isQueryNode() && child.getRequest().getRequestType() != QueryType.MAIN_QUERY)
                isNonFullGroupingSet = previousValue; // The grouping set doesn't go through to sub-queries.
        }

        // When the whole tree is full grouping, this node is marked as the grouping base with
        // index 0.
        if (!isNonFullGroupingSet)
        {
            groupingInfo.setGroupingBaseIndex(0);
        }

        return isNonFullGroupingSet;
    }

    public void copyNode(QueryTreeNode srcNode)
    {
        copyGroupingInfo(srcNode);
    }

    public void copyGroupingInfo(QueryTreeNode treeToCopy)
    {
        // Replaces this node's grouping info with a new GroupingInfo built from the source node's.
        groupingInfo = new GroupingInfo(treeToCopy.getGroupingInfo());
    }

    /**
     * The linear contains check keeps first-insertion order. Each add costs O(n) in the list size.
     * Equality is the element's equals.
     */
    private static <T> void addIfNotPresent(Collection<T> items, T newItem)
    {
        if (!items.contains(newItem))
            items.add(newItem);
    }

    /**
     * Both a null operator and RequestOperator.NULL mean this is not an operator node.
     */
    public boolean isOperatorNode()
    {
        RequestOperator operator = getOperatorType();
        return operator != null && !operator.equals(RequestOperator.NULL);
    }

    public boolean isQueryNode()
    {
        return request != null;
    }

    /**
     * Check if base grouping is this child, 
     * For groupset editing within a composite query, 
     * this will determine if the gset editor will be showed in the graphical mode.
     *  */
    public boolean isBaseGroupingChildBase()
    {
        if (request != null)
            return getGroupingInfo().getGroupingBaseIndex() >= 0;

        if (children.size() > 0)
            return getChild(0).isBaseGroupingChildBase();

        return false;
    }
}
