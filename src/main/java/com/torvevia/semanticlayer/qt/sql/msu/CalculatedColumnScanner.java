/*
 * Finds which tables owning calculated columns a query tree node needs, and which of their columns
 * it uses. scanQueryTreeNode reads the result, sort and drill objects, the chosen aggregate-aware
 * parts, the useful joins and the condition tree, and turns each object identifier into a business
 * item. The overloaded scan methods then read that item's SQL binding expressions and put every
 * column they find into referredColumnsMap, keyed by its owning table. A table joins
 * referredTables once one of its columns is calculated. At the end, map entries for the other
 * tables are dropped, so callers should read the getters only after scanQueryTreeNode.
 */
package com.torvevia.semanticlayer.qt.sql.msu;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.alias.AliasHelper;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.parser.decoder.EntityComparator;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.toolkit.expression.SQLEncodedExpression;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareFunction;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.ObjectOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.AnalyticalFunctionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ComparisonConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionDataNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionOperatorNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.PredefinedConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.RankConditionImpl;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * This class contains the algorithm to browse a query and identify
 * tables containing calculated columns referenced by the query.
 *
 * This class also provides information about the columns referenced
 * by the query on the encountered tables. As specified in the following table
 * only columns that are referenced by CalculatedColumn are necessary.
 *
 * <TABLE CELLPADDING=5 CELLSPACING=5 BORDER="1">
 *  <TR>
 *   <TD><CENTER><b>Calculated column referenced</b></CENTER></TD>
 *   <TD><CENTER><b>Required for query evaluation</b></CENTER></TD>
 *   <TD><CENTER><b>Useful for QT optimization</b></CENTER></TD>
 *   <TD><CENTER><b>Needed by the generated view</b></CENTER></TD>
 *  </TR>
 *  <TR>
 *   <TD><CENTER>NO</CENTER></TD>
 *   <TD><CENTER>&nbsp;x</CENTER></TD>
 *   <TD><CENTER>&nbsp;x</CENTER></TD>
 *   <TD><CENTER>&nbsp; </CENTER></TD>
 *  </TR>
 *  <TR>
 *   <TD><CENTER>YES</CENTER></TD>
 *   <TD><CENTER>&nbsp;x</CENTER></TD>
 *   <TD><CENTER>&nbsp; </CENTER></TD>
 *   <TD><CENTER>&nbsp;x</CENTER></TD>
 *  </TR>
 * </TABLE>
 */
public class CalculatedColumnScanner
{
    /**
     * Resolves the business item, object and filter identifiers met during the scan.
     */
    protected QueryUniverseImpl universe = null;
    /**
     * A set of tables owning a calculated column referred by the query.
     */
    protected SortedSet<Table> referredTables = new TreeSet<Table>(new EntityComparator());
    /**
     * Build from analyze of query (select list, order by, filters).
     */
    protected Map<Table, TreeSet<Column>> referredColumnsMap = new HashMap<Table, TreeSet<Column>>();


    public CalculatedColumnScanner(QueryUniverseImpl universe)
    {
        this.universe = universe;
    }


    /**
     * Clears only the column map; referredTables keeps tables from earlier scans on the same
     * instance.
     */
    public void init()
    {
        referredColumnsMap.clear();
    }

    /**
     * Both the result and the filter expression of the item's SQL binding are scanned, so columns
     * used only in an object's filter still count.
     */
    protected void scan(BusinessItem item)
    {
        SQLBinding sqlBinding = BindingHelper.getSQLBinding(item);
        scan(sqlBinding.getResult());
        scan(sqlBinding.getFilter());
    }


    protected void scan(SQLEncodedExpression encodedExpr)
    {
        if (encodedExpr == null)
        {
            return;
        }

        // get referenced columns
        List<Column> columns = BindingHelper.getColumns(encodedExpr, true);

        // and add them to referencing description
        for (Column column : columns)
        {
            // Columns are grouped by owning table. Example: columns c1 and c2 of table T, with c2
            // calculated, give T -> {c1, c2} in the map and T in referredTables. The
            // EntityComparator-backed set keeps one entry per column, however many times it is
            // referenced.
            Table ownerTable = column.getTable();
            TreeSet<Column> referredColumns = referredColumnsMap.get(ownerTable);
            if (null == referredColumns)
            {
                referredColumns = new TreeSet<Column>(new EntityComparator());
                referredColumnsMap.put(ownerTable, referredColumns);
            }
            referredColumns.add(column);

            //update table referenced if necessary
            if (AliasHelper.isCalculatedColumn(column))
            {
                referredTables.add(ownerTable);
            }
        }
    }


    /**
     * Returns the live set, so later scans on this instance change what the caller sees.
     */
    public SortedSet<Table> getReferredTables()
    {
        return referredTables;
    }

    /**
     * Returns null for a table that was never referenced, or that was pruned because it has no
     * referenced calculated column.
     */
    public SortedSet<Column> getReferredColumns(Table table)
    {
        return referredColumnsMap.get(table);
    }


    /**
     * Only SQLJoin instances are accepted; any other join type stops the scan with an internal
     * error.
     */
    protected void scan(Collection<Join> joins)
    {
        for (Join join : joins)
        {
            if (join instanceof SQLJoin)
            {
                SQLJoin sqlJoin = (SQLJoin) join;
                SQLEncodedExpression encodedExpr = (SQLEncodedExpression) sqlJoin.getEncodedExpression();
                scan(encodedExpr);
            }
            else
            {
                String msg = "Join type unexpected.";
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError,
                        null, msg);
            } //end if
        }     //end for
    }


    /**
     * Result objects, sort objects and drill-scope objects are merged into one list and scanned
     * alike through their identifiers.
     */
    protected void scanResultObjects(BOQuery request)
    {
        List<ResultObject> resultObjects = request.getResultObjects();
        List<DrillScopeObject> drillScopeObjects = request.getDrillScopeObjects();
        List<SortObject> sortScopeObjects = request.getSortObjects();
        List<QueryObject> allResultsObjects = new ArrayList<QueryObject>();
        for (ResultObject resObj : resultObjects)
        {
            allResultsObjects.add(resObj);
        }
        for (SortObject sortObj : sortScopeObjects)
        {
            allResultsObjects.add(sortObj);
        }
        for (DrillScopeObject drillScopeObj : drillScopeObjects)
        {
            allResultsObjects.add(drillScopeObj);
        }

        for (QueryObject queryObject : allResultsObjects)
        {
            String resultUuid = queryObject.getIdentifier();
            scan(resultUuid);
        }
    }

    /**
     * Resolution order: business item, then business object, then business filter. An Attribute is
     * replaced by its dimension, so the dimension's binding is scanned. If that dimension is null,
     * the fallback lookups still run. An identifier that stays unresolved is an internal error.
     */
    protected void scan(String businessItemUuid)
    {
        BusinessItem item = universe.getBusinessItemFromIdentifier(businessItemUuid);

        if (item instanceof Attribute)
        {
            Attribute attribute = (Attribute) item;
            item = attribute.getDimension();
        }

        if (null == item)
        {
            item = universe.getBusinessObjectFromIdentifier(businessItemUuid);
        }

        if (null == item)
        {
            item = universe.getBusinessFilterFromIdentifier(businessItemUuid);
        }

        if (null == item)
        {
            String msg = "BusinessItem reference can not be resolved.";
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError,
                    null, msg);
        }

        scan(item);
    }


    /**
     * Dispatches on the concrete node class to the data-node or operator-node overload; any other
     * implementation is rejected.
     */
    protected void scanCondition(ConditionTreeNode conditionNode)
    {
        if (conditionNode instanceof ConditionDataNodeImpl)
        {
            ConditionDataNodeImpl dataNode = (ConditionDataNodeImpl) conditionNode;
            scanCondition(dataNode);
        }
        else if (conditionNode instanceof ConditionOperatorNodeImpl)
        {
            ConditionOperatorNodeImpl operatorNode = (ConditionOperatorNodeImpl) conditionNode;
            scanCondition(operatorNode);
        }
        else
        {
            String msg = "Unexpected branch.";
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError,
                    null, msg);
        }
    }

    /**
     * Recurses into every child, so nested AND/OR groups of any depth are fully scanned.
     */
    protected void scanCondition(ConditionOperatorNodeImpl conditionOperatorNode)
    {
        Collection<ConditionTreeNode> children = conditionOperatorNode.getChildren();
        for (ConditionTreeNode node : children)
        {
            scanCondition(node);
        }
    }

    /**
     * A data node holds a leaf condition, so its logical operator must be absent or NULL; any
     * other operator means the tree is malformed.
     */
    protected void scanCondition(ConditionDataNodeImpl conditionDataNode)
    {
        Condition condition = conditionDataNode.getCondition();
        // do not get NULL logical operator here
        if (null != conditionDataNode.getLogicalOperator() &&
                !LogicalOperator.NULL.equals(conditionDataNode.getLogicalOperator()))
        {
            // this should never happen
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError,
                    null, "ConditionDataNodeImpl represents an Operator.");
        }

        // scan depending on Condition implementation type
        if (condition instanceof PredefinedConditionImpl)
        {
            // A predefined condition points at a business filter, and its binding is scanned like
            // any other business item.
            Filter filter = universe.getBusinessFilterFromIdentifier(condition.getItemIdentifier());
            scan(filter);
        }
        else if (condition instanceof RankConditionImpl)
        {
            RankConditionImpl rank = (RankConditionImpl) condition;
            //scan RankCondition operands
            List<Operand> operands = rank.getOperands();
            for (Operand operandImpl : operands)
            {
                // Only object operands add columns; constants and other operand kinds are ignored
                // by ScanCondition.
                ScanCondition(operandImpl);
            }
            //scan rank function.
            AnalyticalFunctionImpl rankFunction = ((RankConditionImpl) condition).
                    getAnalyticalFunction();
            // The partition-by and order-by objects of the rank function also take part in the
            // SQL, so their bindings are scanned too.
            List<String> partitionByUuids = rankFunction.getPartitionByIdentifierList();
            for (String uri : partitionByUuids)
            {
                BusinessObject partitionObject = universe.safeFindObject(uri);
                scan(partitionObject);
            }
            //orderBy object
            BusinessObject orderByObject = universe.safeFindObject(rankFunction.getOrderByIdentifier());
            scan(orderByObject);
        }
        else if (condition instanceof ComparisonConditionImpl)
        {
            ComparisonConditionImpl comparison = (ComparisonConditionImpl) condition;
            // Both the compared object and every object operand on the other side are scanned.
            scan(comparison.getItemIdentifier());
            List<Operand> operands = comparison.getOperands();
            for (Operand operand : operands)
            {
                ScanCondition(operand);
            }
        }
        else
        {
            String msg = "Unexpected branch.";
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError,
                    null, msg);
        }
    }

    /**
     * Only ObjectOperand contributes an identifier to scan; other operand types are left alone.
     */
    protected void ScanCondition(Operand operand)
    {
        if (operand instanceof ObjectOperand)
        {
            ObjectOperand object = (ObjectOperand) operand;
            scan(object.getObjectIdentifier());
        }
    }

    /**
     * A null context means the node has no aggregate-aware calls.
     */
    protected void scanAggregateAwareCalls(AggregateAwareContext context)
    {
        if (null == context)
        {
            return;
        }
        for (AggregateAwareFunction resolvedAggAwareCall : context.getAwareCalls())
        {
            AggregateAwareCall aggAwareCall = resolvedAggAwareCall.getDefinitionCall();
            // A best choice of -1 means no part was chosen, so nothing is scanned. Example: a best
            // choice of 2 scans the business expression of the third part of the definition call.
            if (-1 < resolvedAggAwareCall.getBestChoice())
            {
                AggregateAwarePart choosenPart = aggAwareCall.getParts().get(resolvedAggAwareCall.getBestChoice());
                SQLEncodedExpression encodedExpr = choosenPart.getBusinessExpression();
                scan(encodedExpr);
            }
        }
    }

    public void scanQueryTreeNode(SQLQueryTreeNode node)
    {
        // Order matters only for the final pruning, which must run after every scan step so that
        // it sees all referenced columns.
        BOQuery request = node.getRequest();

        //Query tree node entry points are
        //	select part
        //	where part
        //  order by part
        scanResultObjects(request);
        scanAggregateAwareCalls(node.getAwareContext());
        if (null != node.getUsefulJoins() && // be robust
                !node.getUsefulJoins().isEmpty())
        {
            scan(node.getUsefulJoins());
        }

        // Assumes the request is a BOQueryImpl; the condition part is reached only through that
        // class.
        ConditionTreeNode conditionTree = ((BOQueryImpl) request).getConditionPart().getConditionTree();
        if (null != conditionTree)
        {
            scanCondition(conditionTree);
        }
        // keep only the tables owning a referred calculated column
        List<Table> tablesWithoutCaculatedReferrece = new ArrayList<Table>();
        // Tables without a referenced calculated column are collected first and removed
        // afterwards, because removing keys while iterating keySet would throw
        // ConcurrentModificationException. Example: map keys {T1, T2} with referredTables {T2}
        // leave only T2 -> its columns.
        for (Table table : referredColumnsMap.keySet())
        {
            if (!referredTables.contains(table))
            {
                tablesWithoutCaculatedReferrece.add(table);
            }
        }
        for (Table tableToBeRemoved : tablesWithoutCaculatedReferrece)
        {
            referredColumnsMap.remove(tableToBeRemoved);
        }
    }

}
