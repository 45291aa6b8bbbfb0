package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.internal.GroupingInfo;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SortType;

import java.util.List;

/**
 * The query class for business objects queries.
 * 
 * {@link BOQuery} is the central class of the query tree that connects all parts together. It
 * provides access to parts of the query that are directly connected to this top tree node. 
 */
public interface BOQuery {
    /**
     * Sets the name of this query.
     * 
     * @param Name The name of this query. May be <code>null</code>.
     */
    public void setName( String Name );

    /**
     * Gets the name of this query.
     * 
     * @return The name of this query. May be <code>null</code>.
     */
    public String getName(); 

    /**
     * Gets the list of result objects. 
     * 
     * @return The list of result objects.
     */
    public List<ResultObject> getResultObjects();

    /**
     * Adds the result object with the identifier <code>Id</code> to the list of result objects.
     * 
     * This <code>ResultObject</code> is added to the end of the current list of result objects.
     * 
     * @param Id The identifier of the result object.
     * @return The created and added <code>ResultObject</code>.
     */
    public ResultObject addResultObject(String Id);

    /**
     * Adds the result object with the identifier <code>Id</code> to the list of result objects
     * at the position <code>Index</code> and a default aliasname.
     * 
     * If the position <code>Index</code> is greater than the length of the list of result objects,
     * the result object is appended to the end of the list as if calling the method
     * {@link BOQuery#addResultObject(String)}.
     * 
     * @param Id The identifier of the result object.
     * @param Index The position to insert the created result object. If greater than length of the
     *        list of result objects, the result object is appended to the end of the list.
     * @return The created and inserted <code>ResultObject</code>.
     */
    public ResultObject insertResultObject(String Id, int Index);

    /**
     * Clears the list of result objects.
     * 
     * Removes all the result objects.
     */
    public void clearResultObjects();

    /**
     * Removes the result object at position <code>Index</code> from the list of result objects. 
     * 
     * @param Index The position of the result object to be removed. Must be a valid index, that is
     *        <code>0 <= Index < getResultObjects().size()</code>
     */
    public void removeResultObject(int Index);

    /**
     * Gets the list of drill scope objects. 
     * 
     * @return The list of drill scope objects.
     */
    public List<DrillScopeObject> getDrillScopeObjects();

    /**
     * Adds the drill scope object with the identifier <code>Id</code> to the list of drill scope 
     * objects.
     * 
     * This <code>DrillScopeObject</code> is added to the end of the current list of 
     * <code>DrillScopeObject</code>s.
     * 
     * @param Id The identifier of the drill scope object.
     * @return The created and added <code>DrillScopeObject</code>.
     */
    public DrillScopeObject addDrillScopeObject(String Id);

    /**
     * Removes all <code>DrillScopeObject</code>s. 
     */
    public void clearDrillScopeObjects();

    /**
     * Gets the list of sort object. 
     * 
     * @return The list of sort objects.
     */
    public List<SortObject> getSortObjects();

    /**
     * Adds the sort object with the identifier <code>Id</code> an a sort type to the list of sort 
     * objects.
     * 
     * This <code>SortObject</code> is added to the end of the current list of <code>SortObject</code>s.
     * 
     * @param Id The identifier of the sort object.
     * @param Type The sort type of the sort object.
     * 
     * @return The created and added <code>SortObject</code> .
     */
    public SortObject addSortObject(String Id, SortType Type);

    /**
     * Removes all <code>SortObject</code>s. 
     */
    public void clearSortObjects();

    /**
     * Gets the root node of the non-aggregate condition tree. 
     * 
     * The non-aggregate condition is an optional condition tree (every tree node can be empty) that
     * is evaluated during the WHERE clause of a SQL query and cannot be evaluated on aggregates.
     * This root node is the top of a tree of condition tree nodes representing this condition.
     *  
     * @return The root of the condition tree.
     */
    public ConditionTreeNode getConditionTree();
    
    /**
     * Creates a new <code>ConditionOperatorNode</code> with <code>LogicalOperator</code> <code>Op</code>.
     * 
     * This node is not inserted into the condition tree.
     * 
     * @param Op The <code>LogicalOperator</code> of the node.
     * @return The created <code>ConditionOperatorNode</code>.
     */
    public ConditionOperatorNode createConditionOperatorNode( LogicalOperator Op );
    
    /**
     * Creates a new <code>ConditionOperatorNode</code> with <code>LogicalOperator</code> <code>Op</code>
     * and inserts it in the condition tree as the last child node of <code>Parent</code>.
     * 
     * If <code>Parent</code> is <code>null</code>, the created <code>ConditionOperatorNode</code> is
     * inserted as the root node of the condition tree.
     * 
     * @param Op The <code>LogicalOperator</code> of the node.
     * @param Parent The parent node of the created <code>ConditionOperatorNode</code>.
     * 
     * @return The created <code>ConditionOperatorNode</code>.
     *  
     * @throws InvalidOperationException If <code>Parent</code> does not belong to the condition
     *         tree.
     */
    public ConditionOperatorNode addConditionOperatorNode( LogicalOperator Op, ConditionOperatorNode Parent );
    
    /**
     * Creates a new <code>ComparisonCondition</code>.
     * 
     * This node is not inserted into the condition tree.
     * 
     * @return The created <code>ComparisonCondition</code>.
     */
    public ComparisonCondition createComparisonConditionNode();
    
    /**
     * Creates a new <code>ComparisonCondition</code> and inserts it in the condition tree as the 
     * last child node of <code>Parent</code>.
     * 
     * If <code>Parent</code> is <code>null</code>, the created <code>ComparisonCondition</code> is
     * inserted as the root node of the condition tree.
     * 
     * @param Parent The parent node of the created <code>ComparisonCondition</code>.
     * 
     * @return The created <code>ComparisonCondition</code>.
     *  
     * @throws InvalidOperationException If <code>Parent</code> does not belong to the condition
     *         tree.
     */
    public ComparisonCondition addComparisonConditionNode( ConditionOperatorNode Parent );
    
    /**
     * Creates a new <code>RankCondition</code>.
     * 
     * This node is not inserted into the condition tree.
     * 
     * @return The created <code>RankCondition</code>.
     */
    public RankCondition createRankConditionNode();

    /**
     * Creates a new <code>RankCondition</code> and inserts it in the condition tree as the last 
     * child node of <code>Parent</code>.
     * 
     * If <code>Parent</code> is <code>null</code>, the created <code>RankCondition</code> is
     * inserted as the root node of the condition tree.
     * 
     * @param Parent The parent node of the created <code>RankCondition</code>.
     * 
     * @return The created <code>RankCondition</code>.
     *  
     * @throws InvalidOperationException If <code>Parent</code> does not belong to the condition
     *         tree.
     */
    public RankCondition addRankConditionNode( ConditionOperatorNode Parent );
    
    /**
     * Creates a new <code>PredefinedCondition</code> without logical operator.
     * 
     * This node is not inserted into the condition tree.
     * 
     * @return The created <code>PredefinedCondition</code>.
     */
    public PredefinedCondition createPredefinedConditionNode();

    /**
     * Creates a new <code>PredefinedCondition</code> without logical operator and inserts it in the 
     * condition tree as the last child node of <code>Parent</code>.
     * 
     * If <code>Parent</code> is <code>null</code>, the created <code>PredefinedCondition</code> is
     * inserted as the root node of the condition tree.
     * 
     * @param Parent The parent node of the created <code>PredefinedCondition</code>.
     * 
     * @return The created <code>PredefinedCondition</code>.
     *  
     * @throws InvalidOperationException If <code>Parent</code> does not belong to the condition
     *         tree.
     */
    public PredefinedCondition addPredefinedConditionNode( ConditionOperatorNode Parent );

    /**
     * Creates a new <code>LogicalPredefinedCondition</code> with logical operator code <code>op</code>
     * and inserts it in the condition tree as the last child node of <code>Parent</code>.
     * 
     * If <code>Parent</code> is <code>null</code>, the created <code>LogicalPredefinedCondition</code> is
     * inserted as the root node of the condition tree.
     * 
     * @param op The logical operator for the created <code>LogicalPredefinedCondition</code>.
     * @param Parent The parent node of the created <code>LogicalPredefinedCondition</code>.
     *  
     * @return The created <code>LogicalPredefinedCondition</code>.
     * @throws InvalidOperationException If <code>Parent</code> does not belong to the condition
     *         tree.
     */
    public PredefinedCondition addPredefinedConditionNode( LogicalOperator op, ConditionOperatorNode Parent );
    
    /**
     * Removes the condition tree node <code>Node</code> from the condition tree.
     * 
     * Removes the all its children, if <code>recursive</code> is set to <code>true</code>.
     * 
     * @param Node The node to be removed.
     * @param recursive The flag if all the child nodes of <code>Node</code> are removed
     *        <li>true: Removes all the descendant nodes.</li>
     *        <li>false: No descendant nodes are removed.</li>
     *        
     * @throws InvalidOperationException If <code>Node</code> does not belong to the condition
     *         tree.
     */
    public void removeConditionNode( ConditionTreeNode Node, boolean recursive );    

    /**
     * Removes all <code>Condition</code>s from the condition tree.
     */
    public void clearConditions();    

    /**
     * Sets the queries <code>QueryType</code>. 
     * 
     * @param Type The <code>QueryType</code> for this query.
     */
    public void setRequestType( QueryType Type );
        
    /**
     * Gets this queries <code>QueryType</code>. 
     * 
     * @return The <code>QueryType</code> for this query.
     */
    public QueryType getRequestType();        
    
    /**
     * Gets the list of context identifiers.
     *  
     * @return The list of context identifiers.
     */
    public List<String> getContextIdentifiers();
    
    /**
     * Adds a context identifier to the current query context.
     * 
     * This method must only be called if there is no ContextRulerObjectIdentifier added to the current
     * context.
     * 
     * @param Identifier The context identifier to be added.
     */
    public void addContextIdentifier( String Identifier );
    
    /**
     * Sets the given identifier as the only context identifier in the current query context.
     * 
     * All previously set context identifiers are removed.
     * 
     * @param Identifier The only context identifier in the query context.
     */
    public void addContextRulerObjectIdentifier( String Identifier );
    
    /**
     * Queries the flag if the query context of this query is reset on the server if it is refreshed.
     * 
     * The query context of a query is carried over refresh if set to <code>false</code> and not reset 
     * on server side if set to <code>true</code>.
     * 
     * @return The flag if the query context of this query is reset on the server if it it is refreshed.
     */
    public boolean isResetContextOnRefresh();
    
    /**
     * Sets the flag that the query context of this query is to be reset on the server if it is 
     * refreshed to <code>Reset</code>.
     * 
     * The query context of a query is carried over refresh if set to <code>false</code> and not reset 
     * on server side if set to <code>true</code>.
     * 
     * @param Reset The flag if the query context of this query is to be reset on the server if it it 
     *        is refreshed.
     */
    public void setResetContextOnRefresh( boolean Reset );

    /**
     * Gets the associated {@link GroupingInfo} object.
     * 
     * @return The associated {@link GroupingInfo} object.
     */
    public GroupingInfo getGroupingInfo();
}
