package com.torvevia.semanticlayer.qt.executionplan;

import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ResultColumnInfo;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.JoinType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;
import com.sap.sl.queryexecutionplan.AttributeType;
import com.sap.sl.queryexecutionplan.ColumnProperty;
import com.sap.sl.queryexecutionplan.FlatRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OlapQueryObject;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.OperatorType;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * This class is responsible for providing a skeleton for converting query tree
 * model into execution plan model.<br>
 * It provides two methods: {@link #convert(QueryTreeNode, QueryUniverseImpl)}
 * and {@link #reset()}. These methods controls identifier generation for query
 * tree elements and the actual model transformation.<br>
 * The conversion rules are not implemented here but delegated to
 * {@link #createQueryObjectModelInternal(QueryTreeNode, QueryUniverseImpl)}
 * 
 * 
 */
public abstract class AbstractPlanConverter implements PlanConverter
{
    /**
     * <p>
     * Invoked in order to perform a transformation from query tree model to
     * execution plan model.<br>
     * It assumes that {@link #reset()} method is invoked before, otherwise
     * generated identifiers are not unique.
     * 
     * 
     */
    public QueryExecutionPlanNode convert(QueryTreeNode plan, QueryUniverseImpl queryUniverse)
    {
        QueryExecutionPlanNode retVal = null;
        if(isOperator(plan)){
            retVal = convertOperator(plan, queryUniverse);            
        }
        else{
            retVal = convertQuery(plan, queryUniverse);
        }
        
        // The identifier is assigned only after the node and all its children are converted, so
        // numbering is post-order. For an operator with two query children, the children get "0"
        // and "1" and the operator gets "2".
        retVal.setIdentifier(getNextAvailableIdentifier());
        
        return retVal;
    }

    /**
     * <p>
     * Invoked in order to reset this converter to its initial state.<br>
     * It basically resets identifier counter to 0, so subsequent
     * {@link #convert(QueryTreeNode, QueryUniverseImpl)} calls will generate
     * identifiers starting from 0.
     * 
     * 
     */
    public void reset()
    {
        // Without this, identifiers keep counting from the previous conversion, because the
        // counter is instance state shared by every convert call.
        this.availableIdentifier = 0;
    }
    
    /**
     * <p>
     * Generates a new identifier. It basically returns the current identifier
     * counter value as string and then increases the counter.
     * 
     * @return Next available identifier.
     */
    private String getNextAvailableIdentifier()
    {
        // Post-increment returns the current value and then advances it. A fresh or reset
        // converter hands out "0", then "1", and so on.
        return Integer.toString(availableIdentifier++);
    }
    
    /**
     * <p>
     * Converts {@link QueryTreeNode} to an {@link OperatorNode}.<br>
     * It checks if query tree model is valid, otherwise an exception is thrown.
     * 
     * @param plan
     *            Object model to be transformed.
     * @param queryUniverse
     *            Current query universe.
     * @return Newly created operator node.
     */
    private OperatorNode convertOperator(QueryTreeNode plan, QueryUniverseImpl queryUniverse){
        OperatorNode retVal = QueryexecutionplanFactory.eINSTANCE.createOperatorNode();
        
        List<QueryTreeNode> children = plan.getChildren();
        // An operator must have at least one child. A null or empty child list is rejected before
        // any identifier is consumed.
        if(null != children && !children.isEmpty()){
            List<QueryExecutionPlanNode> convertedChildren = new ArrayList<QueryExecutionPlanNode>();
            for(QueryTreeNode queryTreeNode: children){
                // Each child is converted recursively and consumes its own identifiers before the
                // operator type is checked. An unsupported operator type therefore fails only
                // after the whole subtree is converted.
                QueryExecutionPlanNode convertedChild = convert(queryTreeNode, queryUniverse);
                convertedChild.setParent(retVal);                    
                convertedChildren.add(convertedChild);
            }
            
            OperatorType operatorType = convertOperatorType(plan);
            retVal.setOperatorType(operatorType);
            retVal.getChildren().addAll(convertedChildren);   
            // Common result columns are copied from the query tree node as they are. Only native
            // query nodes go through setCommonAttributes.
            retVal.getCommonColumns().addAll(plan.getCommonResultColumns());
            
            copyDeprecatedAttributes(retVal, plan);            
            
            return retVal;
        }
        else{
            // The node is invalid since it looks like an operator but has no children
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, "Invalid OperatorNode.");        //$NON-NLS-1$                
        }
    }
    
    /**
     * <p>
     * Converts a query tree operator type into an enumerated query execution
     * plan model operator type.
     * 
     * @param operatorNode
     *            Query tree node to be processed.
     * @return Converted operator type.
     */
    private OperatorType convertOperatorType(QueryTreeNode operatorNode){
        OperatorType retVal = null;
        RequestOperator requestOperatorType = operatorNode.getOperatorType();
        JoinType joinType = operatorNode.getJoinType();
        // requestOperatorType is never null here, because isOperator already rejects null before
        // convertOperator is reached.
        switch(requestOperatorType){
            case UNION:
                retVal = OperatorType.UNION;
                break;
            case INTERSECTION:
                retVal = OperatorType.INTERSECT;
                break;
            case MINUS:
                retVal = OperatorType.MINUS;
                break;
            case JOIN:
                joinType = operatorNode.getJoinType();
                // Only INNER maps to an inner join. Every other join type, including a null one,
                // becomes FULL_OUTER_JOIN.
                if(joinType == JoinType.INNER){
                    retVal = OperatorType.INNER_JOIN;
                }else{
                    retVal = OperatorType.FULL_OUTER_JOIN;
                }
               break;
            case SYNCHRONIZATION:
                retVal = OperatorType.MULTIPLE_FLOWS;
                break;
            case GROUPING_SET:
                retVal = OperatorType.GROUPING_SET;
                break;
            case UNION_ALL:
                retVal = OperatorType.UNION_ALL;
                break;
            case UNFLATTEN:
                retVal = OperatorType.UNFLATTEN;
                break;
            default:
                // Any RequestOperator without a case here, such as NULL, ends in an internal error
                // rather than a null operator type.
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, requestOperatorType);
        }
        
        return retVal;
    }
    
    /**
     * <p>
     * Converts query tree model into a native query node model element.<br>
     * 
     * @param plan
     *            Query tree node to be converted.
     * @param queryUniverse
     *            Query universe the query generated against.
     * @return Converted query execution plan model element.
     */
    private NativeQueryNode convertQuery(QueryTreeNode plan, QueryUniverseImpl queryUniverse){
        NativeQueryNode retVal = QueryexecutionplanFactory.eINSTANCE.createNativeQueryNode();
             
        List<QueryObject> queryObjects = createQueryObjectModel(plan, queryUniverse);        
        // Query objects come from the SQL path or the subclass rule. Common attributes are then
        // derived separately from the same result columns.
        retVal.getQueryObjects().addAll(queryObjects);
        retVal.setNativeQueryString(plan.getDataSourceScript());

        setCommonAttributes(retVal, plan);
        copyDeprecatedAttributes(retVal, plan);
        
        return retVal;
    }
    
    /**
     * <p>
     * Analyzes given MDS attribute and computes appropriate attribute type.
     * Attribute type can be one of the following: DIMENSION_PROPERTY,
     * FORMATTED_VALUE, SCALING_FACTOR, CURRENCY, UNIT or UNIQUE_NAME.</p>
     * 
     * @param attribute
     *            MDS attribute to be transformed.
     * @return Computed query execution plan attribute type.
     */
    protected static final AttributeType computeAttributeType(Attribute attribute)
    {
        // The OLAP binding is read for every attribute type, before the switch, even though only
        // DISPLAY attributes use the expression.
        String binding = BindingHelper.getOLAPBinding(attribute).getExpression();
        switch (attribute.getType())
        {
        // A primary key attribute is always a unique name, whatever its binding says.
        case PRIMARY_KEY:
            return AttributeType.UNIQUE_NAME;
        case DISPLAY:
            if (binding.equals("UNIQUE_NAME")) //$NON-NLS-1$
            {
                return AttributeType.UNIQUE_NAME;
            }
            else
            {
                // If the current attribute is a measure...
                if (attribute.eContainer() instanceof Measure)
                {
                    // CURRENCY, UNIT, FORMATTED_VALUE and SCALING_FACTOR are recognised only on
                    // attributes contained in a Measure. The same bindings on any other container
                    // give DIMENSION_PROPERTY.
                    if (binding.equals("CURRENCY")) //$NON-NLS-1$
                    {
                        return AttributeType.CURRENCY;
                    }
                    else if (binding.equals("UNIT")) //$NON-NLS-1$
                    {
                        return AttributeType.UNIT;
                    }
                    else if (binding.equals("FORMATTED_VALUE")) //$NON-NLS-1$
                    {
                        return AttributeType.FORMATTED_VALUE;
                    }
                    else if (binding.equals("SCALING_FACTOR")) //$NON-NLS-1$
                    {
                        return AttributeType.SCALING_FACTOR;
                    }
                    else
                    {
                        return AttributeType.DIMENSION_PROPERTY;
                    }
                }
                else
                    // normal attribute
                {
                    return AttributeType.DIMENSION_PROPERTY;
                }
            }
        default:
            return AttributeType.DIMENSION_PROPERTY;

        }
    }
    
    /**
     * <p>
     * Invoked in order to create a list of query objects model elements from
     * given query node.<br>
     * It will decide which logic to use to transform query tree model into
     * execution plan query object model, depending on whether the given query
     * node is an SQL node.
     * 
     * @param queryNode
     *            Query tree model element to be transformed.
     * @param queryUniverse
     *            Query universe the query generated against.
     * @return List of created query objects.
     */    
    private List<QueryObject> createQueryObjectModel(QueryTreeNode queryNode, QueryUniverseImpl queryUniverse){
        if(queryNode instanceof SQLQueryTreeNode ){
            return createSqlQueryObjectModel((SQLQueryTreeNode)queryNode, queryUniverse);
        }
        else{
            return createQueryObjectModelInternal(queryNode, queryUniverse);
        }
    }
    
    /**
     * <p>
     * Invoked in order to convert SQL node into appropriate query objects model
     * element.
     * 
     * @param queryNode
     *            Query tree model element to be transformed.
     * @param queryUniverse
     *            Query universe the query generated against.
     * @return List of created query objects.
     */
    private List<QueryObject> createSqlQueryObjectModel(SQLQueryTreeNode queryNode, QueryUniverseImpl queryUniverse){
        List<QueryObject> queryObjects = new ArrayList<QueryObject>();
        
        // Shift will be used in order to take account of a potentially existing grouping object column
        int shiftGroupingId = (queryNode.getGroupingInfo().getGroupingObjectIndex() == -1)? 0 : 1;
        
        // index walks result columns, not query objects. A hierarchical object uses four
        // consecutive columns, so several indexes can map to one query object.
        int index = 0;
        while(index < queryNode.getResultColumns().size()){
            ResultColumnInfo resultInfo = queryNode.getResultColumns().get(index);
            // A null or empty hierarchy identifier means the column is treated as flat.
            if (resultInfo.hierarchyIdentifier == null || resultInfo.hierarchyIdentifier.length() == 0){
                // it might be flat relational query object 
                FlatRelationalQueryObject queryObject = QueryexecutionplanFactory.eINSTANCE.createFlatRelationalQueryObject();
                queryObject.setIdentifier(resultInfo.resultIdentifier);
                // Column indexes are shifted by one when a grouping object column exists, that is,
                // when the grouping object index is not -1. With the shift, result column 0 reads
                // from column 1.
                queryObject.setColumnIndex(index + shiftGroupingId);
                queryObjects.add(queryObject);
            }
            else{
                // it is hierarchical relational query object
                HierarchicalRelationalQueryObject queryObject = QueryexecutionplanFactory.eINSTANCE.createHierarchicalRelationalQueryObject();
                queryObject.setIdentifier(resultInfo.hierarchyIdentifier);
                queryObject.setCaptionIndex(index + shiftGroupingId);
                // The hierarchy columns are expected in the order caption, parent unique name,
                // unique name, depth. With shift 1 and a caption at index 2, the indexes are 3, 4,
                // 5 and 6.
                queryObject.setParentUniqueNameIndex(index + shiftGroupingId + 1);
                queryObject.setUniqueNameIndex(index + shiftGroupingId + 2);
                queryObject.setDepthIndex(index + shiftGroupingId + 3);

                // Do not forget to interate over additional columns ...
                index += 3;
                queryObjects.add(queryObject);
            }
            
            // Together with the += 3 above, a hierarchical object advances index by 4. In the
            // example, the next column examined is index 6.
            index++;
        }
        
        return queryObjects;
    }
    
    /**
     * <p>
     * Invoked in order to convert query tree model element into an actual
     * execution plan query object model element.<br>
     * Derived classes should define conversion rules.
     * 
     * @param queryNode
     *            Query tree model element to be converted.
     * @param queryUniverse
     *            Query universe the query generated against.
     * @return Converted query object.
     */
    protected abstract List<QueryObject> createQueryObjectModelInternal(QueryTreeNode queryNode, QueryUniverseImpl queryUniverse);
    
    /**
     * <p>
     * This seting copy attributes generic to all query execution plan model
     * nodes that care common in terms of meaning and processing.
     * 
     * @param newNode
     *            Node which to be updated with new attributes.
     * @param oldNode
     *            Node to be used for copying attributes.
     */
    private void setCommonAttributes(QueryExecutionPlanNode newNode, QueryTreeNode oldNode){
        // clear existing content if any
        newNode.getResultAliasNames().clear();
        newNode.getResultBusinessObjects().clear();
        newNode.getResultBusinessObjectsColumnProperties().clear();
        newNode.getResultBusinessObjectsVisibilities().clear();
        
        // Add result columns
        for(ResultColumnInfo result: oldNode.getResultColumns()){
            // Do not add hierarchy information ...
            if(result.columnProperty != ColumnProperty.HIERARCHY_DEPTH
               && result.columnProperty != ColumnProperty.HIERARCHY_KEY 
               && result.columnProperty != ColumnProperty.HIERARCHY_PARENT_KEY
               && result.columnProperty != ColumnProperty.HIERARCHY_ORDINAL)
            {
                // The alias, business object, column property and visibility lists are filled in
                // the same loop. They stay parallel, with exactly one entry per kept column and no
                // entries for hierarchy helper columns.
                newNode.getResultAliasNames().add(result.resultAlias);
                // A hierarchy caption stands for the whole hierarchy, so it is reported by its
                // hierarchy identifier. If that identifier is null, it falls back to the result
                // identifier.
                if(result.columnProperty == ColumnProperty.HIERARCHY_CAPTION && result.hierarchyIdentifier != null){
                    newNode.getResultBusinessObjects().add(result.hierarchyIdentifier);                
                }
                else{
                    newNode.getResultBusinessObjects().add(result.resultIdentifier);
                }
                newNode.getResultBusinessObjectsColumnProperties().add(result.columnProperty);
                newNode.getResultBusinessObjectsVisibilities().add(result.isVisible);
            }
        }
        
        // Set grouping base index
        newNode.setGroupingBaseIndex(oldNode.getGroupingInfo().getGroupingBaseIndex());
        
        // Set grouping ids
        newNode.getGroupingIds().addAll(oldNode.getGroupingInfo().getGroupingIdentifiers());
        
        // Set grouping object index
        newNode.setGroupingObjectIndex(oldNode.getGroupingInfo().getGroupingObjectIndex());
        
        // Set grouping values
        newNode.getGroupingValues().addAll(oldNode.getGroupingInfo().getGroupingValues());
    }
    
    /**
     * <p>
     * Copies deprecated query node properties to the target model. Currently
     * this is the identifier of the first applied context, stored as specific
     * context.
     * 
     * @param newNode
     *            Node which to be updated with new attributes.
     * @param oldNode
     *            Node to be used for copying attributes.
     */
    private void copyDeprecatedAttributes(QueryExecutionPlanNode newNode, QueryTreeNode oldNode){
        // Only the first applied context is carried over. When there are none, the specific
        // context is left unset.
        if(oldNode.getAppliedContexts() != null && oldNode.getAppliedContexts().size() > 0){
            newNode.setSpecificContext(oldNode.getAppliedContexts().get(0).getIdentifier());
        }
    }
    
    /**
     * <p>
     * Determines if given node is an operator or not. It checks for operator
     * type, which must be present and different from
     * {@link RequestOperator#NULL}.
     * 
     * @param node
     *            QueryTreeNode instance to be checked.
     * @return Returns <code>true</code> if given node is an operator, otherwise
     *         it is something different.
     */
    private boolean isOperator(QueryTreeNode node)
    {
        RequestOperator operator = node.getOperatorType();
        // A missing operator type and RequestOperator.NULL both mean a plain query node, which is
        // converted with convertQuery.
        return ((operator != null) && (!operator.equals(RequestOperator.NULL)));
    }
    
    /**
     * <p>
     * Helper class providing utility methods for characteristics computing.
     * 
     * 
     */
    final protected class CharacteristicObjects {
        public CharacteristicObjects()
        {
        }

        @Override
        public int hashCode()
        {
            final int prime = 31;
            int result = 1;
            // The hash includes the enclosing converter, so equal lists held by different
            // converters normally land in different buckets.
            result = prime * result + getOuterType().hashCode();
            result = prime * result + ((objects == null) ? 0 : objects.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj)
        {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            CharacteristicObjects other = (CharacteristicObjects) obj;
            // Two instances are equal only if they belong to the same converter and hold equal
            // lists in the same order.
            if (!getOuterType().equals(other.getOuterType()))
                return false;
            // objects is final and initialised at construction, so it is never null and these null
            // branches are never taken.
            if (objects == null)
            {
                if (other.objects != null)
                    return false;
            }
            else if (!objects.equals(other.objects))
                return false;
            return true;
        }

        /**
         * The hash code depends on this list. Adding objects after an instance is put in a
         * hash-based collection makes it unfindable there.
         */
        private final List<OlapQueryObject> objects = new ArrayList<OlapQueryObject>();

        public void addQueryObject(OlapQueryObject value)
        {
            objects.add(value);
        }

        public List<OlapQueryObject> getQueryObjects()
        {
            // This returns the live list, so callers' changes affect this instance and its
            // equality.
            return objects;
        }

        private AbstractPlanConverter getOuterType()
        {
            return AbstractPlanConverter.this;
        }
    }
    
    /**
     * This is the only identifier state. Its value is the next identifier to hand out, and it is
     * shared across recursive convert calls.
     */
    private int availableIdentifier = 0;    
}
