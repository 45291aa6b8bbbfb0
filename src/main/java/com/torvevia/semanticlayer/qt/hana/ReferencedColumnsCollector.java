/*
 * Gathers, for one SQL query tree node, the columns its query refers to, grouped by the table that
 * owns them. The constructor runs four passes over the node: its result, sort and drill objects,
 * the chosen aggregate-aware parts, the useful joins, and the condition tree. Every pass ends in
 * scan(SQLEncodedExpression), which adds an expression's columns to one shared map. Business items
 * are looked up by identifier, and both their result and filter SQL bindings are scanned. Callers
 * read the outcome through getTables and getColumns once construction has finished.
 */
package com.torvevia.semanticlayer.qt.hana;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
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

public final class ReferencedColumnsCollector {
    
    /** The logger to use by all instances. */
    private static final ILogger LOGGER = LoggerManager.getLogger( ReferencedColumnsCollector.class );
    
    /**
     * This node supplies the request, the aggregate-aware context, the joins and the universe used
     * by every pass; it is set once, in the constructor.
     */
    private SQLQueryTreeNode queryTreeNode;
    
    /**
     * Maps each owning table to its referenced columns. Each set is ordered and de-duplicated by
     * EntityComparator, so a column reached from several items is stored once.
     */
    private Map<Table, TreeSet<Column>> referencedColumnsMap;
    
    public ReferencedColumnsCollector( SQLQueryTreeNode queryTreeNode ) {
        this.queryTreeNode = queryTreeNode;
        this.referencedColumnsMap = new HashMap<Table, TreeSet<Column>>();
        // Collection runs inside the constructor, so the map is complete before any getter can be
        // called. An unresolvable identifier or an unexpected node, condition or join type throws
        // out of the constructor.
        collectReferencedColumns();
    }
    
    public Collection<Table> getTables() {
        // Returns the map's own key set, not a copy. A table appears only after at least one of
        // its columns has been scanned.
        return referencedColumnsMap.keySet();
    }
    
    public SortedSet<Column> getColumns( Table table ) {
        // Returns null for a table that no scanned expression referenced.
        return referencedColumnsMap.get( table );
    }
    
    private void collectReferencedColumns() {
        // Each pass only adds to the map, so the order of the passes does not change the result;
        // it only decides which failure surfaces first.
        collectFromResultObjects( queryTreeNode.getRequest() );
        collectFromAggregateAware( queryTreeNode.getAwareContext() );
        collectFromJoinExpression( queryTreeNode.getUsefulJoins() );
        // The cast requires the request to be a BOQueryImpl with a condition part. A null
        // condition tree is accepted and adds nothing.
        collectFromConditions( ((BOQueryImpl)queryTreeNode.getRequest()).getConditionPart().getConditionTree() );
    }
    
    /**
     * Walks the condition tree recursively, dispatching to the overload for each node type. A null
     * node, such as an absent tree, is skipped.
     */
    private void collectFromConditions( ConditionTreeNode conditionNode ) {
        if ( null != conditionNode ) {
            if ( conditionNode instanceof ConditionDataNodeImpl ) {
                ConditionDataNodeImpl dataNode = (ConditionDataNodeImpl)conditionNode;
                collectFromConditions( dataNode );
            }
            else if ( conditionNode instanceof ConditionOperatorNodeImpl ) {
                ConditionOperatorNodeImpl operatorNode = (ConditionOperatorNodeImpl)conditionNode;
                collectFromConditions( operatorNode );
            }
            else {
                String msg = "[ReferencedColumnsCollector::collectFromConditions] Unexpected conditionNode.";
                LOGGER.error( msg );
                throw QTExceptionFactory.createInternalFromErrorId( QTErrorCode.InternalError, null, msg );
            }
        }
    }
    
    /**
     * An operator node holds no condition of its own; only its children are visited, each through
     * the generic dispatcher.
     */
    private void collectFromConditions( ConditionOperatorNodeImpl conditionOperatorNode ) {
        Collection<ConditionTreeNode> operand = conditionOperatorNode.getChildren();
        for ( ConditionTreeNode node : operand) {
            collectFromConditions( node );
        }
    }
    
    private void collectFromConditions( ConditionDataNodeImpl conditionDataNode ) {
        Condition condition = conditionDataNode.getCondition();
        // A data node must carry no logical operator, or LogicalOperator.NULL. Any other value
        // means an operator was stored as data, and collection stops.
        if ( null != conditionDataNode.getLogicalOperator() && ( ! LogicalOperator.NULL.equals( conditionDataNode.getLogicalOperator() ) ) ) {
            throw QTExceptionFactory.createInternalFromErrorId( QTErrorCode.InternalError, null, "ConditionDataNodeImpl represents an Operator." );
        }
        if ( condition instanceof PredefinedConditionImpl ) {
            // A predefined condition refers to a business filter, whose result and filter bindings
            // are both scanned.
            Filter filter = getQueryUniverse().getBusinessFilterFromIdentifier( condition.getItemIdentifier() );
            scan( filter );
        }
        else if ( condition instanceof RankConditionImpl ) {
            RankConditionImpl rank = (RankConditionImpl)condition;
            List<Operand> operands = rank.getOperands();
            for ( Operand operandImpl : operands ) {
                collectFromConditions( operandImpl );
            }
            // Besides its operands, a rank condition draws columns from every partition-by object
            // and from the order-by object of its analytical function.
            AnalyticalFunctionImpl rankFunction = ((RankConditionImpl)condition).getAnalyticalFunction();
            List<String> partitionByUuids = rankFunction.getPartitionByIdentifierList();
            for ( String uri : partitionByUuids ) {
                BusinessObject partitionObject = getQueryUniverse().safeFindObject( uri );
                scan( partitionObject );
            }
            BusinessObject orderByObject = getQueryUniverse().safeFindObject( rankFunction.getOrderByIdentifier() );
            scan( orderByObject );
            
        }
        else if ( condition instanceof ComparisonConditionImpl ) {
            ComparisonConditionImpl comparison = (ComparisonConditionImpl)condition;
            // A comparison contributes the item being compared plus every operand that is itself
            // an object.
            scan( comparison.getItemIdentifier() );
            List<Operand> operands = comparison.getOperands();
            for ( Operand operand : operands ) {
                collectFromConditions( operand ); 
            }
        }
        else {
            String msg = "[ReferencedColumnsCollector::collectFromConditions] Unexpected Condition";
            LOGGER.error( msg );
            throw QTExceptionFactory.createInternalFromErrorId( QTErrorCode.InternalError, null, msg );
        }
    }
    
    /**
     * Only object operands refer to business items; any other operand kind contributes no columns.
     */
    private void collectFromConditions( Operand operand ) {
        if ( operand instanceof ObjectOperand ) {
            ObjectOperand object = (ObjectOperand)operand;
            scan( object.getObjectIdentifier() );
        }
    }
    
    private void collectFromJoinExpression( Collection<Join> joins ) {
        // A null or empty join collection adds nothing. Any join that is not an SQLJoin aborts
        // collection.
        if ( null != joins && ( ! joins.isEmpty() ) ) {
            for ( Join join : joins ) {
                if ( join instanceof SQLJoin ) {
                    SQLJoin sqlJoin = (SQLJoin)join;
                    SQLEncodedExpression encodedExpr = (SQLEncodedExpression)sqlJoin.getEncodedExpression();
                    scan( encodedExpr );
                }
                else {
                    String msg = "[ReferencedColumnsCollector::collectFromJoinExpression] Join type unexpected.";
                    LOGGER.error( msg );
                    throw QTExceptionFactory.createInternalFromErrorId( QTErrorCode.InternalError, null, msg );
                }
            }
        }
    }
    
    private void collectFromAggregateAware( AggregateAwareContext context ) {
        if ( null == context ) {
            return;
        }
        for ( AggregateAwareFunction resolvedAggAwareCall : context.getAwareCalls() ) {
            AggregateAwareCall aggAwareCall = resolvedAggAwareCall.getDefinitionCall();
            // getBestChoice is an index into the definition call's parts, and a negative value
            // means no part was chosen, so that call is skipped. For example, a best choice of 2
            // scans only the business expression of the third part.
            if ( -1 < resolvedAggAwareCall.getBestChoice() ) {
                AggregateAwarePart choosenPart = aggAwareCall.getParts().get( resolvedAggAwareCall.getBestChoice() );
                SQLEncodedExpression encodedExpr = choosenPart.getBusinessExpression();
                scan( encodedExpr );
            }
        }
    }
    
    private QueryUniverseImpl getQueryUniverse() {
        return queryTreeNode.getQueryUniverse();
    }
    
    private void collectFromResultObjects( BOQuery request ) {
        // The result, sort and drill-scope objects are merged into one list. An object listed in
        // several of them is scanned more than once, but the column sets absorb the duplicates.
        List<ResultObject> resultObjects = request.getResultObjects();
        List<DrillScopeObject> drillScopeObjects = request.getDrillScopeObjects();
        List<SortObject> sortScopeObjects = request.getSortObjects();
        List <QueryObject> allResultsObjects = new ArrayList<QueryObject>();
        for ( ResultObject resObj : resultObjects ) {
            allResultsObjects.add( resObj );
        }
        for ( SortObject sortObj : sortScopeObjects ) {
            allResultsObjects.add( sortObj );
        }
        for ( DrillScopeObject drillScopeObj : drillScopeObjects ) {
            allResultsObjects.add( drillScopeObj );
        }
        
        // Scan the expressions of the result, sort and drill scope objects.
        for ( QueryObject queryObject : allResultsObjects ) {
            String resultUuid =  queryObject.getIdentifier();
            scan( resultUuid );
        }
    }
    
    /**
     * Tries the lookups in order: business item, then business object, then business filter, all
     * with the same identifier, and throws if none resolves.
     */
    private void scan( String businessItemUuid ) {
        QueryUniverseImpl universe = getQueryUniverse();
        BusinessItem item = universe.getBusinessItemFromIdentifier( businessItemUuid );
        // An attribute is replaced by its dimension. If the attribute has no dimension, item
        // becomes null and the same identifier is tried as a business object next.
        if( item instanceof Attribute ) {
            Attribute attribute = (Attribute) item;
            // An attribute is scanned through its dimension.
            item = attribute.getDimension();
        }
        if ( null == item ) {
            item = universe.getBusinessObjectFromIdentifier( businessItemUuid );
        }
        if ( null == item ) {
            item = universe.getBusinessFilterFromIdentifier( businessItemUuid );
        }
        if ( null == item ) {
            String msg = "[ReferencedColumnsCollector::scan] BusinessItem reference can not be resolved.";
            LOGGER.error( msg );
            throw QTExceptionFactory.createInternalFromErrorId( QTErrorCode.InternalError, null, msg );
        }
        scan( item );
    }
    
    private void scan( BusinessItem item ) {
        SQLBinding sqlBinding = BindingHelper.getSQLBinding( item );
        // The result expression and the filter expression of the binding are both scanned. Either
        // may be null, and the expression overload skips a null expression.
        scan( sqlBinding.getResult() );
        scan( sqlBinding.getFilter() );
    }
    
    private void scan( SQLEncodedExpression encodedExpr ) {
        if ( encodedExpr == null ) {
            return;
        }
        List<Column> columns = BindingHelper.getColumns( encodedExpr, true );
        for ( Column column : columns ) {
            Table ownerTable = column.getTable();
            // Column sets are created lazily, one per owning table. For example, columns A.x, B.y
            // and A.z produce the map {A: {x, z}, B: {y}}.
            TreeSet<Column> referredColumns = referencedColumnsMap.get( ownerTable );
            if ( null == referredColumns ) {
                referredColumns = new TreeSet<Column>( new EntityComparator() );
                referencedColumnsMap.put( ownerTable, referredColumns );
            }
            referredColumns.add( column );
        }
    }
}
