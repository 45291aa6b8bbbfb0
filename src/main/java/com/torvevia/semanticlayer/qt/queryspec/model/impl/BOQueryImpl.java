/*
 * Holds one query request of a larger query spec: its result objects, drill scope objects, sort
 * objects, a condition tree owned by a BOReqConditionPart, context identifiers, value-based views
 * and grouping sets. Callers add objects by identifier. A negative position means append, and for
 * results and scope objects a position past the end is clamped to the end. Every condition method
 * goes through getConditionPart(), which rebuilds the condition part on demand, so conditions keep
 * working after clear() has nulled it. The copy constructor rebuilds the result, scope and sort
 * lists with new element instances, while value-based views and grouping sets share their elements
 * with the source. accept() hands the query to a BOQueryVisitor, then its results, scope objects,
 * sorts and conditions.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.internal.GroupingInfo;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.RankCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SortType;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

// The BOQuery class gathers a request of a query
//(conditions part, scope, result. . . )
public class BOQueryImpl implements BOQuery,IVisitable {

	/**
	 * Defaults to MAIN_QUERY. It is carried over by the copy constructor and takes part in equals
	 * and hashCode.
	 */
	protected QueryType		  			type= QueryType.MAIN_QUERY;
	/**
	 * Owning query spec, fixed at construction. getReqOperator asks it for this query's operator.
	 */
	private final QuerySpecImpl			query;
	private String						name = "";
	private final List<ResultObject>	resultObjects = new ArrayList<ResultObject>();
	private final List<DrillScopeObject>drillScopeObjects = new ArrayList<DrillScopeObject>();
	private final List<SortObject>		sortObjects = new ArrayList<SortObject>();
	/**
	 * Created in the constructors and nulled by clear(). Read it through getConditionPart(), which
	 * recreates it when null; only equals and hashCode read the field directly.
	 */
	private BOReqConditionPart			conditions = null; 
	
	
	
            /**
             * Scratch list that getConditions() empties and refills on every call. A list returned
             * earlier therefore changes when getConditions() is called again.
             */
            private final List<ConditionTreeNodeImpl> conditionListTree = new ArrayList<ConditionTreeNodeImpl>();
            
            // gathers condition nodes of type "group"
            private final List<ConditionTreeNodeImpl> groupCondNode = new ArrayList<ConditionTreeNodeImpl>();
	/**
	 * Kept in natural string order, and an identifier added twice is stored once.
	 */
	private final SortedSet<String>		contextRulerObjects = new TreeSet<String>();
	/**
	 * Keeps addition order and allows duplicates, unlike contextRulerObjects.
	 */
	private final List<String> 		    contextIdentifiers = new ArrayList<String>();
	
	/** Flag to set if the context is to be reseted on a refresh of the query */
	private boolean                     isResetContextOnRefresh = false;
	
	/**
	 * Replaced with a fresh instance by the constructors and by clear(), so a reference obtained
	 * earlier from getGroupingInfo() can stop being the query's current one.
	 */
	private GroupingInfo				groupingInfo = new GroupingInfo();
	public GroupingInfo getGroupingInfo() {
                return groupingInfo;
        }


        /** unique identifier */
	private String                      identifier = "";
	
	/**
	 * Plain holder of public strings for one value-based view. The constructor takes the hierarchy
	 * identifier first, then name, SQL, key, caption, parent id, id, depth and table identifier,
	 * which is not the order the fields are declared in.
	 */
	public static class ValueBasedView {
	    public String hierarchy;
	    public String sName;
	    public String sCaption;
	    public String sParentId;
	    public String sId;
	    public String sDepth;
	    public String sSQL;
	    public String key;
	    public String hierarchicalTable;
	    
	    public ValueBasedView( String businessHierarchyIdentifier, String sName, String sSql, String businessObjectKeyIdentifier, String sCaption, String sParentId, String sId, String sDepth, String hTableIdentifier ) {
	         this.sName      = sName;
	         this.sSQL       = sSql;
	         this.key        = businessObjectKeyIdentifier;
	         this.hierarchicalTable = hTableIdentifier;
	         this.hierarchy  = businessHierarchyIdentifier;
	         this.sCaption   = sCaption;
	         this.sParentId  = sParentId;
	         this.sId        = sId;
	         this.sDepth     = sDepth;
	         
	    }
     };
     
     /**
      * Public and non-final, so it can be reassigned or nulled from outside; addValueBasedView and
      * getValueBasedViews recreate an empty list when it is null.
      */
     public List<ValueBasedView> valueBasedViews = new ArrayList<ValueBasedView>();

	/**
	 * Non-final, so addRolapGroupingSet recreates it if it has been set to null.
	 */
	private List< GroupingSet > rolapGroupingSets = new ArrayList<GroupingSet>(); 
	
	public BOQueryImpl( QuerySpecImpl pQuery ) {
		// The default name is a single space, not an empty string.
		this(" ", pQuery);
	}
	public BOQueryImpl( String iname,QuerySpecImpl pQuery) {
		query = pQuery;
		name = iname;

		groupingInfo = new GroupingInfo();
		// The condition part is built with this query as its owner.
		conditions = new BOReqConditionPart( this );
	}
	
	public BOQueryImpl( BOQueryImpl other ) { // clone
		query = other.query;
		name = other.name;
		groupingInfo = other.groupingInfo;
		
		// Copies the source's condition part and binds the copy to this new query rather than to
		// the source.
		conditions = new BOReqConditionPart( other.conditions, this );
		
		resultObjects.clear();
		for ( ResultObject iotherObj : other.resultObjects ) {
			// Each element is cast to ResultObjectImpl, so an element of any other ResultObject
			// type makes the copy throw ClassCastException.
			resultObjects.add( new ResultObjectImpl((ResultObjectImpl)iotherObj) );
		}
		drillScopeObjects.clear();
		for ( DrillScopeObject iotherObj : other.drillScopeObjects ) {
		        drillScopeObjects.add( new DrillScopeObjectImpl((DrillScopeObjectImpl)iotherObj) );
		}
		
		contextIdentifiers.clear();
		contextIdentifiers.addAll( other.contextIdentifiers );
		
		sortObjects.clear();
		for ( SortObject otherSort : other.sortObjects ) {
		        sortObjects.add(new SortObjectImpl(otherSort));
		}
		
		type = other.type;
		
		contextRulerObjects.clear();
		contextRulerObjects.addAll( other.contextRulerObjects );
		
		// Only the list is new; the ValueBasedView and GroupingSet instances are shared with the
		// source, so editing one through either query shows in both.
		this.valueBasedViews.addAll( other.valueBasedViews );
		this.rolapGroupingSets.addAll( other.rolapGroupingSets );
		this.identifier = other.identifier;


		// This is the value the copy keeps: a new GroupingInfo built from the source's, not the
		// source's own instance.
		this.groupingInfo = new GroupingInfo(other.groupingInfo);
	}

	public String toString() {
		return name + " (" + type + ")" +
               "\nResults: " + resultObjects +
               "\nDrillScope: " + drillScopeObjects +
               "\nSorts: " + sortObjects +
               "\nCondition: " + conditions;
	}
	
	/**
	 * Resets conditions, results, scope, sorts, context ruler objects and grouping info. Name,
	 * type, identifier, context identifiers, value-based views and grouping sets are kept. The
	 * next condition call builds an empty condition part.
	 */
	protected void clear() {
		conditions = null;
		resultObjects.clear();
		drillScopeObjects.clear();
		sortObjects.clear();
		contextRulerObjects.clear();

		groupingInfo = new GroupingInfo();
	}
	
	public void setRequestType(QueryType nType) {
		type = nType;
	}
	
	public QueryType getRequestType() {
		return type;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
    public int ResultObjectsCount() {
        return resultObjects.size();
    }
    
    public List<ResultObject> getResultObjects() {
            return resultObjects;
    }
    
    public int DrillScopeObjectsCount() {
        return drillScopeObjects.size();
    }
    public List<DrillScopeObject> getDrillScopeObjects() {
    	return drillScopeObjects;
    }
    public List<SortObject> getSortObjects() {
    	return sortObjects;
    }
    
    /**
     * Flattens the condition tree depth-first, each node before its children. For example, a root
     * AND with children A and B, where A has child C, yields [AND, A, C, B]. An absent tree yields
     * an empty list.
     */
    public List<ConditionTreeNodeImpl>
        getConditions() {
    	conditionListTree.clear();
    	AddConditionNodeInListTree(getConditionPart().getConditionTree());
    	return conditionListTree;
    }

    public ConditionTreeNode getConditionTree() {
        return getConditionPart().getConditionTree();
    }
    
    /**
     * Recursive preorder walk that appends into conditionListTree. A null node ends the branch,
     * and every child is cast to ConditionTreeNodeImpl.
     */
    private void AddConditionNodeInListTree( ConditionTreeNodeImpl node )  {
    	if( node == null )
    		return;
    	
        conditionListTree.add( node );
        for( ConditionTreeNode child : node.getChildren() ){
            AddConditionNodeInListTree( (ConditionTreeNodeImpl)child );
        }
    }
    /**
     * A position of -1 appends at the end.
     */
    public ResultObject addResultObject(String uri) {
    	return insertResultObject(uri, -1);
    }
        public ResultObject addResultObject(String uri,String uniqueName) {
        	return insertResultObject(uri,uniqueName, -1);
        }

    public DrillScopeObject addDrillScopeObject(String uri) {
    	return insertScopeObject(uri, -1);
    }
    
    /**
     * With 3 scope objects, position 7 is clamped to 3 and appended. Position 1 is inserted before
     * the current second element. Position -1 appends.
     */
    public DrillScopeObject insertScopeObject(String uri, int position )    {
        DrillScopeObjectImpl obj = new DrillScopeObjectImpl( uri, true );
        int nCount = drillScopeObjects.size();
        if ( position >= nCount )
                position = nCount;
        if ( position >= 0 ) {
            drillScopeObjects.add( position, obj );
        } else {
            drillScopeObjects.add( obj );
        }
        return obj;
    }
   

    /**
     * Same placement rules as insertScopeObject: positions past the end are clamped to the size,
     * and negative positions append.
     */
    public ResultObject insertResultObject(String uri, int position) {
        ResultObjectImpl obj = new ResultObjectImpl( uri, true );
        int nCount = resultObjects.size();
        if (position >= nCount) {
            position = nCount;
        }
        if ( position >= 0 ) {
            resultObjects.add( position, obj );
        } else {
        	resultObjects.add( obj );
        }
        return obj;
    }
    
    public ResultObject insertResultObject(String uri, String uniqueName, int position) {
        ResultObjectImpl obj = new ResultObjectImpl( uri, uniqueName, true );
        int nCount = resultObjects.size();
        if (position >= nCount) {
            position = nCount;
        }
        if ( position >= 0 ) {
            resultObjects.add( position, obj );
        } else {
        	resultObjects.add( obj );
        }
        return obj;
    }
   
    public SortObject addSortObject(String uri, SortType nType) {
    	return insertSortObject(uri, nType, -1);
    }

    /**
     * Returns null and leaves the list unchanged when a sort with this identifier already exists.
     * Positions are not clamped here, so one greater than the list size makes List.add throw
     * IndexOutOfBoundsException.
     */
    public SortObject insertSortObject(String uri, SortType nType, int position) {
        if ( getSort(uri) == null ) {
            // Created as ascending and then switched to the requested type.
            SortObjectImpl sort = new SortObjectImpl(uri,SortType.ASCENDING);
            sort.setSortType(nType);
            if ( position < 0 )
            	sortObjects.add(sort );
            else
            	sortObjects.add(position, sort);
            return sort;
        }
        return null;
    }
    
    
    public ConditionTreeNode insertConditionNode(
            ConditionTreeNode pParent,
            ConditionImpl     Cond) {
        // Appends the given condition as the last child of the parent, using position -1.
        return getConditionPart().insertCondition((ConditionTreeNodeImpl)pParent, -1, Cond );
    }
    
    public ConditionTreeNode insertComparisonConditionNode(
    		LogicalOperator nOp,
            ConditionTreeNode pParent,
            int        position ) {
    	
        return getConditionPart().insertCondition(nOp, (ConditionTreeNodeImpl)pParent, position );
    }
    public ComparisonCondition addComparisonConditionNode(ConditionOperatorNode pParent) {
        // Builds a leaf with operator NULL under the parent, then marks the new node's condition
        // as a comparison before returning it.
        ComparisonCondition comp =(ComparisonCondition) insertComparisonConditionNode(pParent, -1).getCondition();
        comp.setConditionType(ConditionType.COMPARISON);
        return comp;
    }
    public ConditionTreeNode insertComparisonConditionNode(
            ConditionTreeNode pParent,
            int        position ) {
    	
    	// LogicalOperator.NULL is the operator these methods give to leaf conditions.
    	return insertComparisonConditionNode(LogicalOperator.NULL, pParent, position );
    }
    /**
     * Passes a null parent and position -1 to the condition part, then marks the condition as a
     * comparison.
     */
    public ComparisonCondition createComparisonConditionNode() {
        ComparisonCondition comp =(ComparisonCondition) insertComparisonConditionNode(
        												LogicalOperator.NULL, 
        												null, -1).getCondition();
        comp.setConditionType(ConditionType.COMPARISON);
        return comp;
    }

	/**
	 * The rank factories return the new node's condition as it is; unlike the comparison
	 * factories, they set no condition type here.
	 */
	public RankCondition createRankConditionNode()
    {
		return (RankCondition)insertRankConditionNode(LogicalOperator.NULL, null, -1).getCondition();
	}
	
	public RankCondition addRankConditionNode(ConditionOperatorNode parent)
	{
		return (RankCondition)insertRankConditionNode(parent, -1).getCondition();
    }

	public ConditionTreeNode insertRankConditionNode(ConditionTreeNode parent, int position ) {
		return insertRankConditionNode(LogicalOperator.NULL, parent, position );
	}
	
	public ConditionTreeNode insertRankConditionNode(LogicalOperator operator, ConditionTreeNode parent, int position ) {
		return getConditionPart().insertRankCondition(operator, (ConditionTreeNodeImpl)parent, position );
	}
    
	public PredefinedCondition addPredefinedConditionNode(LogicalOperator nOp, ConditionOperatorNode pParent)
	{
        // Places the node under the parent with the given operator, appends it, and marks its
        // condition as predefined.
        PredefinedCondition pred =(PredefinedCondition) insertPredefinedConditionNode(nOp, pParent, -1).getCondition();
        pred.setConditionType(ConditionType.PREDEFINED);
        return pred;
    }

    public ConditionTreeNode insertPredefinedConditionNode(
            ConditionTreeNode pParent,
            ConditionImpl     Cond) {
        return getConditionPart().insertPredefinedCondition((ConditionTreeNodeImpl)pParent, -1, Cond );
    }
    
    public ConditionTreeNode insertPredefinedConditionNode(
    		LogicalOperator nOp,
            ConditionTreeNode pParent,
            int        position ) {
    	
        return getConditionPart().insertPredefinedCondition(nOp, (ConditionTreeNodeImpl)pParent, position );
    }
    public PredefinedCondition addPredefinedConditionNode(ConditionOperatorNode pParent) {
        PredefinedCondition pred =(PredefinedCondition) insertPredefinedConditionNode(pParent, -1).getCondition();
        pred.setConditionType(ConditionType.PREDEFINED);
        return pred;
    }
    public ConditionTreeNode insertPredefinedConditionNode(
            ConditionTreeNode pParent,
            int        position ) {
    	
    	return insertPredefinedConditionNode(LogicalOperator.NULL, pParent, position );
    }

    /**
     * Passes a null parent and returns the condition without setting its type, unlike
     * addPredefinedConditionNode.
     */
    public PredefinedCondition createPredefinedConditionNode() {
        return (PredefinedCondition) insertPredefinedConditionNode(
        												LogicalOperator.NULL, 
        												null, -1).getCondition();
    }
    
    public void removeConditionNode(ConditionTreeNode pNode,
    								boolean cleanUp ) {
        
    	// Deletion, including what cleanUp does, is left to the condition part.
    	getConditionPart().deleteCondition((ConditionTreeNodeImpl) pNode, cleanUp);
    }

    public QuerySpecImpl getQuery() {
        return query;
    }

    public void clearResultObjects() {
    	resultObjects.clear();
    }
    public void clearDrillScopeObjects(){
    	drillScopeObjects.clear();
    }
    public void clearSortObjects() {
    	sortObjects.clear();
    }
    
    public void clearConditions() {
        // Resets the tree through the condition part with a null root, so getConditions() returns
        // an empty list afterwards.
        getConditionPart().initConditionTree(null);
    }
    
    /**
     * Linear search that returns the first result object whose identifier equals the argument, or
     * null if none matches.
     */
    private ResultObjectImpl getResultObject(String objectIdentifier)
    {
    	for ( ResultObject result : resultObjects ) {
        if(result.getIdentifier().equals(objectIdentifier))
        	return (ResultObjectImpl)result;
        }
    	return null;
    }

     public void removeResultObject(int position ) {
    	 // Out-of-range positions, including negative ones, are ignored silently.
    	 if ( 0 <= position && position < resultObjects.size() ) {
            resultObjects.remove(position);
         }
    }
    /**
     * Used by insertSortObject to reject a second sort on the same identifier.
     */
    private SortObjectImpl getSort(String uri) {
            for ( SortObject sort : sortObjects ) {
                    if ( sort.getIdentifier().equals(uri) ) {
                            return (SortObjectImpl)sort;
                    }
            }
            return null;
    }
    
    /**
     * Index of the first sort with this identifier, or -1 if there is none.
     */
    public int getSortPosition( String uri ) {
        for ( int i = 0; i < sortObjects.size(); i++ ) {
            if(sortObjects.get(i).getIdentifier().equals(uri))
                    return i;
        }
        return -1;
    }

    public void deleteSortObject(int position ) {
    	if(0<=position && position<sortObjects.size())
    		sortObjects.remove(position);
    }

    public BOReqConditionPart getConditionPart() {
        if( conditions == null ){
            conditions = new BOReqConditionPart(this);
        }
            
        return conditions;
    }
    /**
     * The operator is decided by the owning spec, which is given this query.
     */
    public RequestOperator getReqOperator() {
        return query.getReqOperator(this);
    }
		
    public SortedSet<String> getContextRulerObjects() {
        return contextRulerObjects;
    }
        
    public void addContextRulerObjectIdentifier(String objectIdentifier) {
        contextRulerObjects.add(objectIdentifier);
    }

	/**
	 * Deep-copies through the copy constructor instead of Object.clone.
	 */
	public Object clone() {
		return new BOQueryImpl( this );
	}

	public Object accept(BOQueryVisitor visitor) {
		
		// The visitor's result for this query is the value returned. The results of visiting the
		// children are discarded.
		Object result = visitor.visit( this );
				
		// visit each result objects
        List<ResultObject> resultObjects = getResultObjects();
        // Null elements and elements that are not the Impl class are skipped instead of visited.
        for( ResultObject resultObject : resultObjects ) {
            if(resultObject != null && resultObject instanceof ResultObjectImpl)
                    ((ResultObjectImpl)resultObject).accept( visitor );
        }
         
        // visit each drill scope objects
        List<DrillScopeObject> drillScopeObjects = getDrillScopeObjects();
        for( DrillScopeObject drillScopeObject : drillScopeObjects ) {
            if(drillScopeObject != null && drillScopeObject instanceof DrillScopeObjectImpl)
            	((DrillScopeObjectImpl)drillScopeObject).accept( visitor );
        }
        
       // visit each sort objects 
        List<SortObject> sortObjects = getSortObjects();
        for( SortObject sortObject : sortObjects ) {
            if(sortObject != null && sortObject instanceof SortObjectImpl)
            	((SortObjectImpl)sortObject).accept( visitor );
        }
            
        // visit conditions part
         BOReqConditionPart reqConditionPart = getConditionPart();
         // getConditionPart() never returns null, so the condition part is always visited, and it
         // is visited last.
         if(reqConditionPart != null && reqConditionPart instanceof BOReqConditionPart)
            	 reqConditionPart.accept(visitor);
		return result;
	}

	/**
	 * Return if the query is valid 
	 * @return true if valid
	 */
	public boolean isValid() {
		// A query counts as valid only when it has at least one result object; conditions and
		// sorts play no part.
		return getResultObjects().size() > 0;
	}
    public ValueBasedView addValueBasedView( String businessHierarchyIdentifier, String viewName, String viewSql, String businessObjectKeyIdentifier, String sCaption, String sParentId, String sId, String sDepth, String viewTableIdentifier) {
        if (valueBasedViews == null) {
            valueBasedViews = new ArrayList<ValueBasedView>();
        }
        ValueBasedView view = new ValueBasedView(businessHierarchyIdentifier, viewName, viewSql, businessObjectKeyIdentifier,sCaption,sParentId, sId, sDepth, viewTableIdentifier);
        valueBasedViews.add(view);
        return view;
    }
    
    public List<ValueBasedView> getValueBasedViews() 
    {
        if (valueBasedViews == null) {
            valueBasedViews = new ArrayList<ValueBasedView>();
        }
        return valueBasedViews;
    }
    
    /**
     * Returns the live list, so callers change this query's grouping sets directly.
     */
    public List<GroupingSet> getRolapGroupingSets() {
        return rolapGroupingSets;
    }
	
    public GroupingSet addRolapGroupingSet() {
    	GroupingSetImpl gs = new GroupingSetImpl();
    	if (rolapGroupingSets == null) {
    		rolapGroupingSets= new ArrayList<GroupingSet>();
    	}
    	rolapGroupingSets.add(gs);
    	return gs;
    }
    
    public ConditionOperatorNode
            createConditionOperatorNode(LogicalOperator operator) {
        // Creates an operator node with a null parent, appended at position -1, and casts the
        // returned node to ConditionOperatorNode.
        return (ConditionOperatorNode) getConditionPart().insertCondition(operator, null, -1);
    }

    public ConditionOperatorNode addConditionOperatorNode(
            LogicalOperator operator, ConditionOperatorNode parentOperatorNode) {
       // Appends the new operator node as the last child of the given operator node.
       return (ConditionOperatorNode) getConditionPart().insertCondition(operator, (ConditionTreeNodeImpl) parentOperatorNode, -1);
        
    }
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((conditions == null) ? 0 : conditions.hashCode());
		result = prime * result + ((drillScopeObjects == null) ? 0 : drillScopeObjects.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((resultObjects == null) ? 0 : resultObjects.hashCode());
		result = prime * result + ((sortObjects == null) ? 0 : sortObjects.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		BOQueryImpl other = (BOQueryImpl) obj;
		if (drillScopeObjects == null) {
			if (other.drillScopeObjects != null)
				return false;
		} else if (!drillScopeObjects.equals(other.drillScopeObjects))
			return false;
		if (conditions == null) {
			if (other.conditions != null)
				return false;
		} else if (!conditions.equals(other.conditions))
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (resultObjects == null) {
			if (other.resultObjects != null)
				return false;
		} else if (!resultObjects.equals(other.resultObjects))
			return false;
		if (sortObjects == null) {
			if (other.sortObjects != null)
				return false;
		} else if (!sortObjects.equals(other.sortObjects))
			return false;
		if (type == null) {
			if (other.type != null)
				return false;
		} else if (!type.equals(other.type))
			return false;
		return true;
	}

        /**
         * Returns the live list, so changes made through it are kept by this query.
         */
        public List<ConditionTreeNodeImpl> getGroupCondNode() {
            return groupCondNode;
        }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

	


	
	@Override
	public void addContextIdentifier(String contextIdentifier) {
		this.contextIdentifiers.add(contextIdentifier);	
	}

	@Override
	public List<String> getContextIdentifiers() {
		return contextIdentifiers;
	}
	

	@Override
	public boolean isResetContextOnRefresh() {
		return isResetContextOnRefresh;
	}


	@Override
	public void setResetContextOnRefresh(boolean isResetContextOnRefresh) {
		this.isResetContextOnRefresh = isResetContextOnRefresh;
	}


}
