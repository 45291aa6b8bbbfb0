/*
 * Wraps a DataFoundationSecurityAccess and reads or writes its SQL and connection controls one
 * property at a time, selected by SqlProperty or ConnectionProperty constants. Each setting has a
 * value and an "overloaded" flag: the setters store the value, mark it overloaded, and create the
 * control object on first write. The connection getters check the overloaded flag before reading.
 * Per-table row restrictions are kept in a map local to this adapter, which normalize() rebuilds
 * using clauseStrComparator and PartialOrderAlgorithm. Table and connection mappings are created
 * empty on request and count as present only once they hold entries.
 */
package com.torvevia.mds.datasecurity.internal;

import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessFactory;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.datasecurity.AggregatedDFRestriction;
import com.torvevia.mds.datasecurity.AggregatedRestriction;
import com.torvevia.mds.datasecurity.AndOrImpl;
import com.torvevia.mds.datasecurity.Clause;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.util.EMap;

public class AggregatedDFRestrictionImpl implements AggregatedRestriction, AggregatedDFRestriction
{
	/**
	 * Row restrictions are held only here, not in the wrapped access object; each table maps to an
	 * AND/OR tree of string clauses. normalize() replaces this map with a new instance.
	 */
	private Map<Table, AndOr<String>> rowRestrictionMap = new HashMap<Table, AndOr<String>>();
	private DataFoundationSecurityAccess adaptee = null;
	
	
	/**
	 * Starts from a new empty access object, so the SQL and connection controls begin unset and
	 * are created lazily by the setters.
	 */
	public AggregatedDFRestrictionImpl() {
	    adaptee = DatafoundationSecurityAccessFactory.eINSTANCE.createDataFoundationSecurityAccess();
	}


	public AggregatedDFRestrictionImpl( DataFoundationSecurityAccess restriction) {
	    adaptee = restriction;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedDFRestriction#getRestriction()
	 */
	public DataFoundationSecurityAccess getRestriction()
	{
		return adaptee;
	}

    /* (non-Javadoc)
     * @see com.torvevia.mds.datasecurity.AggregatedDFRestriction#getSqlControl()
     */
    public SQLControl getSqlControl()
    {
        return adaptee.getSqlControl();
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.datasecurity.AggregatedDFRestriction#getConnectionControl()
     */
    public ConnectionControl getConnectionControl()
    {
        return adaptee.getConnectionControl();
    }


	/* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedDFRestriction#isPropertyOverloaded(com.torvevia.mds.datasecurity.AggregatedDFRestriction.SqlProperty)
	 */
	public boolean isPropertyOverloaded(SqlProperty property) {
	    // With no SQL control yet, no SQL property counts as overloaded.
	    SQLControl ctrl = adaptee.getSqlControl();
	    
	    if (ctrl == null)
	        return false;
	    
	    // Maps each constant to its matching overloaded flag on the control; a constant without a
	    // case falls through to the false below.
	    switch (property) {
	        case ALLOWCOMPLEXOPERANDS:          return ctrl.isAllowComplexOperandsOverloaded ();
	        case ALLOWMULTIPLECTXTSELECT:       return ctrl.isMultipleContextsOverloaded ();
	        case ALLOWMULTIPLESTATEMENTCTXT:    return ctrl.isMultipleSQLForContextOverloaded ();
	        case ALLOWMULTIPLESTATEMENTMEAS:    return ctrl.isMultipleSQLForMeasureOverloaded();
	        case PREVENTCARTESIANPRODUCT:       return ctrl.isPreventCartesianProductOverloaded ();
	        case ALLOWSUBQUERY:                 return ctrl.isAllowSubQueriesOverloadeded ();
	        case ALLOWSETOPERATORS:             return ctrl.isAllowOperatorsOverloaded ();
	        case AUTOUPDATEQUERY:               return ctrl.isAutoUpdateQueryOverloaded ();
	        case VALIDCARDINALITIES:            return ctrl.isValidCardinalitiesOverloaded ();
	    }
	    
	    return false;
	}


    /* (non-Javadoc)
     * @see com.torvevia.mds.datasecurity.AggregatedDFRestriction#getOverloadedProperty(com.torvevia.mds.datasecurity.AggregatedDFRestriction.SqlProperty)
     */
    public boolean getOverloadedProperty(SqlProperty property) {
        // Unlike the connection variant, this does not check the overloaded flag first. It returns
        // the stored boolean even for a property never set through this adapter, and false only
        // when no control exists.
        SQLControl ctrl = adaptee.getSqlControl();
        
        if (ctrl == null)
            return false;
        
        switch (property) {
            case ALLOWCOMPLEXOPERANDS:          return ctrl.isAllowComplexOperands ();
            case ALLOWMULTIPLECTXTSELECT:       return ctrl.isMultipleContexts ();
            case ALLOWMULTIPLESTATEMENTCTXT:    return ctrl.isMultipleSQLForContext ();
            case ALLOWMULTIPLESTATEMENTMEAS:    return ctrl.isMultipleSQLForMeasure();
            case PREVENTCARTESIANPRODUCT:       return ctrl.isPreventCartesianProduct ();
            case ALLOWSUBQUERY:                 return ctrl.isAllowSubQueries ();
            case ALLOWSETOPERATORS:             return ctrl.isAllowOperators ();
            case AUTOUPDATEQUERY:               return ctrl.isAutoUpdateQuery ();
            case VALIDCARDINALITIES:            return ctrl.isValidCardinalities ();
        }
        
        return false;
    }

	/* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedDFRestriction#isPropertyOverloaded(com.torvevia.mds.datasecurity.AggregatedDFRestriction.ConnectionProperty)
	 */
	public boolean isPropertyOverloaded(ConnectionProperty property)
	{
	    // Cost, execution time, item length and result-set size limits each carry their own
	    // overloaded flag; with no connection control, none are overloaded.
	    ConnectionControl ctrl = adaptee.getConnectionControl();
        
        if (ctrl == null)
            return false;
        
        switch (property) {
	        case MAXCOST: return ctrl.isCostEstimateOverloaded();
	        case MAXTIME: return ctrl.isMaxExecutionTimeOverloaded();
	        case MAXTEXT: return ctrl.isMaxItemLengthOverloaded();
	        case MAXSIZE: return ctrl.isMaxResultSetSizeOverloaded();
	    }
	    
	    return false;
	}
	
    /* (non-Javadoc)
     * @see com.torvevia.mds.datasecurity.AggregatedDFRestriction#getOverloadedProperty(com.torvevia.mds.datasecurity.AggregatedDFRestriction.ConnectionProperty)
     */
    public long getOverloadedProperty(ConnectionProperty property)
    {
        // -1 marks a property that is not overloaded, including the case where no control exists.
        // Because isPropertyOverloaded returns false for a null control, ctrl below is non-null
        // whenever this check passes.
        if (! isPropertyOverloaded(property))
            return -1;

        ConnectionControl ctrl = adaptee.getConnectionControl();
        
        switch (property) {
            case MAXCOST: return ctrl.getCostEstimate();
            case MAXTIME: return ctrl.getMaxExecutionTime();
            case MAXTEXT: return ctrl.getMaxItemLength();
            case MAXSIZE: return ctrl.getMaxResultSetSize();
        }
        
        
        // Reached only for a ConnectionProperty constant that has no case in the switch.
        return 0;
    }

	/* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedDFRestriction#getOverloadedEnabledProperty(com.torvevia.mds.datasecurity.AggregatedDFRestriction.ConnectionProperty)
	 */
	public boolean getOverloadedEnabledProperty(ConnectionProperty property) {
        // Reports false whenever the property is not overloaded, whatever enabled value is stored.
        // This also guards the ctrl dereference below.
        if (! isPropertyOverloaded(property))
            return false;

        ConnectionControl ctrl = adaptee.getConnectionControl();
        
        switch (property) {
            case MAXCOST: return ctrl.isCostEstimateEnabled();
            case MAXTIME: return ctrl.isMaxExecutionTimeEnabled();
            case MAXTEXT: return ctrl.isMaxItemLengthEnabled();
            case MAXSIZE: return ctrl.getMaxResultSetSizeEnabled();
        }
        
        
        return false;
	}
    /* (non-Javadoc)
     * @see com.torvevia.mds.datasecurity.AggregatedDFRestriction#setProperty(com.torvevia.mds.datasecurity.AggregatedDFRestriction.ConnectionProperty, long, boolean)
     */
    public void setProperty(ConnectionProperty property, long val, boolean enabled) {
        // The first write creates and attaches a connection control, so later reads through
        // getConnectionControl find it.
        ConnectionControl ctrl = adaptee.getConnectionControl();
        
        if (ctrl == null) {
            ctrl = DatafoundationFactory.eINSTANCE.createConnectionControl();
            adaptee.setConnectionControl(ctrl);
        }
        
        // Each case stores the value, marks the property overloaded and stores the enabled flag.
        // For example, setProperty(MAXTIME, 300, true) makes getOverloadedProperty(MAXTIME) return
        // 300 and getOverloadedEnabledProperty(MAXTIME) return true.
        switch (property)
        {
	        case MAXCOST:
	            ctrl.setCostEstimate(val);
	            ctrl.setCostEstimateOverloaded(true);
	            ctrl.setCostEstimateEnabled(enabled);
	            break;
	        case MAXTIME:
	            ctrl.setMaxExecutionTime(val);
	            ctrl.setMaxExecutionTimeOverloaded(true);
	            ctrl.setMaxExecutionTimeEnabled(enabled);
	            break;
	        case MAXTEXT:
	            ctrl.setMaxItemLength(val);
	            ctrl.setMaxItemLengthOverloaded(true);
	            ctrl.setMaxItemLengthEnabled(enabled);
	            break;
	        case MAXSIZE:
	            ctrl.setMaxResultSetSize(val);
	            ctrl.setMaxResultSetSizeOverloaded(true);
	            ctrl.setMaxResultSetSizeEnabled(enabled);
        }
    }
		
	/* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedDFRestriction#setProperty(com.torvevia.mds.datasecurity.AggregatedDFRestriction.SqlProperty, boolean)
	 */
	public void setProperty(SqlProperty property, boolean value) {
        // Lazily creates and attaches the SQL control on first write, as the connection setter
        // does.
        SQLControl ctrl = adaptee.getSqlControl();
        
        if (ctrl == null) {
            ctrl = DatafoundationFactory.eINSTANCE.createSQLControl();
            adaptee.setSqlControl(ctrl);
        }

        // Any write marks the property overloaded, even a false value. For example,
        // setProperty(ALLOWSUBQUERY, false) still makes isPropertyOverloaded(ALLOWSUBQUERY) and
        // hasSQLControl() return true.
        switch(property)
        {
	        case ALLOWCOMPLEXOPERANDS:
	            ctrl.setAllowComplexOperands (value);
	            ctrl.setAllowComplexOperandsOverloaded (true);
	            break;
	           
	        case ALLOWMULTIPLECTXTSELECT:
	            ctrl.setMultipleContexts (value);
	            ctrl.setMultipleContextsOverloaded(true);
	            break;

	        case ALLOWMULTIPLESTATEMENTCTXT:
	            ctrl.setMultipleSQLForContext (value);
	            ctrl.setMultipleSQLForContextOverloaded (true);
	            break;

	        case ALLOWMULTIPLESTATEMENTMEAS:
	            ctrl.setMultipleSQLForMeasure(value);
	            ctrl.setMultipleSQLForMeasureOverloaded(true);
	            break;

	        case PREVENTCARTESIANPRODUCT:
	            ctrl.setPreventCartesianProduct (value);
	            ctrl.setPreventCartesianProductOverloaded (true);
	            break;

	        case ALLOWSUBQUERY:
	            ctrl.setAllowSubQueries (value);
	            ctrl.setAllowSubQueriesOverloadeded (true);
	            break;

	        case ALLOWSETOPERATORS:
	            ctrl.setAllowOperators (value);
	            ctrl.setAllowOperatorsOverloaded (true);
	            break;

	        case AUTOUPDATEQUERY:
	            ctrl.setAutoUpdateQuery (value);
	            ctrl.setAutoUpdateQueryOverloaded (true);
	            break;

	        case VALIDCARDINALITIES:
	            ctrl.setValidCardinalities (value);
                ctrl.setValidCardinalitiesOverloaded (true);
                break;
        }    
	}
	
	/* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedDFRestriction#getRowRestrictions()
	 */
	public Map<Table, AndOr<String>> getRowRestrictions() {
		// Returns the live map. After normalize() this reference is cleared and a different map
		// takes its place, so fetch it again after normalizing.
		return rowRestrictionMap;
	}

    /* (non-Javadoc)
     * @see com.torvevia.mds.datasecurity.AggregatedDFRestriction#getAggregatedRowRestriction(com.torvevia.mds.datafoundation.Table)
     */
    public AndOr<String> getAggregatedRowRestriction(Table table) {
        // Same lookup as getRowRestriction; returns null for a table with no entry.
        return rowRestrictionMap.get(table);
    }


	/* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedDFRestriction#getRowRestriction(com.torvevia.mds.datafoundation.Table)
	 */
	public AndOr<String> getRowRestriction(Table table) {
		return rowRestrictionMap.get(table);
	}


	/* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedDFRestriction#getName()
	 */
	public String getName() {
		// getName and getBusinessName both return the wrapped object's business name.
		return adaptee.getBusinessName();
	}
	
    /* (non-Javadoc)
     * @see com.torvevia.mds.datasecurity.AggregatedDFRestriction#getBusinessName()
     */
    public String getBusinessName() {
        return adaptee.getBusinessName();
    }


	/* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedDFRestriction#createAggregatedDFRestrictionTableMapping()
	 */
    public void createAggregatedDFRestrictionTableMapping()
	{
        // Replaces any existing table mapping with a new empty one; hasTableMapping stays false
        // until swapped tables are added to it.
        TableMapping m = DatafoundationSecurityAccessFactory.eINSTANCE.createTableMapping();
        adaptee.setTableMapping(m);
	}

    /* (non-Javadoc)
     * @see com.torvevia.mds.datasecurity.AggregatedDFRestriction#getAggregatedDFRestrictionTableMapping()
     */
    public TableMapping getAggregatedDFRestrictionTableMapping()
    {   
        return adaptee.getTableMapping();
    }


    /* (non-Javadoc)
     * @see com.torvevia.mds.datasecurity.AggregatedDFRestriction#getTableMapping()
     */
    public TableMapping getTableMapping()
    {   
        return adaptee.getTableMapping();
    }


    /* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedDFRestriction#createAggregatedConnectionMapping()
	 */
	public void createAggregatedConnectionMapping()
	{
        // Replaces any existing connection mapping with a new empty one, which
        // hasConnectionMapping treats as absent until it holds swapped connections.
        ConnectionMapping m = DatafoundationSecurityAccessFactory.eINSTANCE.createConnectionMapping();
        adaptee.setConnectionMapping(m);
	}

    /* (non-Javadoc)
     * @see com.torvevia.mds.datasecurity.AggregatedDFRestriction#getConnectionMapping()
     */
    public ConnectionMapping getConnectionMapping()
    {   
        return adaptee.getConnectionMapping();
    }

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
	    // Builds a text report: a header, then each overloaded SQL property with its boolean, then
	    // each overloaded connection property with its numeric limit. The overload chosen for
	    // getOverloadedProperty follows the loop variable's enum type. Each table's row
	    // restriction follows, keyed by table business name.
	    String result = "DF Restriction: " + adaptee.getBusinessName() + "\n";
	    result += "---------------------------\n";
	    
	    for (SqlProperty p : SqlProperty.values()) {
	        if (isPropertyOverloaded(p))
	            result += p + ": " + getOverloadedProperty(p) + "\n";
	    }
	    for (ConnectionProperty p : ConnectionProperty.values()) {
	        if (isPropertyOverloaded(p))
	            result += p + ": " + getOverloadedProperty(p) + "\n";
	    }
	    
		for (Map.Entry<Table, AndOr< String>> entry : rowRestrictionMap.entrySet()) {
			result += entry.getKey().getBusinessName() + ": " + entry.getValue() + "\n";
		}
		
		ConnectionMapping mappedConnections = adaptee.getConnectionMapping();
		
		// The mapping line is appended only when a mapping object exists, even an empty one, and
		// it ends without a newline.
		if (mappedConnections != null)
		    result += "Mapped Connection: " + mappedConnections;
		
		return result;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedDFRestriction#hasRowRestrictions()
	 */
	public boolean hasRowRestrictions()
	{
		if (rowRestrictionMap == null) {
			return false;
		}
		
		// True only when at least one table has a row-restriction entry.
		if (rowRestrictionMap.isEmpty())
			return false;
	   
		return true;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedDFRestriction#hasTableMapping()
	 */
	public boolean hasTableMapping()
	{
		TableMapping tableMapping = adaptee.getTableMapping();
		if (tableMapping == null) {
			return false;
		}
		
		// Only swapped-table entries count, so an empty mapping from
		// createAggregatedDFRestrictionTableMapping reports false.
		EMap<Table, String> map = tableMapping.getSwappedTablesMap();
		
		if (map.isEmpty())
			return false;
		   
		return true;
	}






    /* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedDFRestriction#hasConnectionMapping()
	 */
	public boolean hasConnectionMapping()
	{
		ConnectionMapping connMapping = adaptee.getConnectionMapping();
		if (connMapping == null) {
			return false;
		}
		
        // Requires at least one swapped connection; an existing but empty mapping reports false.
        if (connMapping.getSwappedConnections().isEmpty())
            return false;
       
		return true;
	}

    /* (non-Javadoc)
     * @see com.torvevia.mds.datasecurity.AggregatedDFRestriction#hasSQLControl()
     */
    public boolean hasSQLControl()
    {
        SQLControl ctrl = this.getSqlControl();
        
        if (ctrl == null)
            return false;

        // A control object with no overloaded flags counts as no SQL control; the loop returns on
        // the first overloaded property found.
        for (SqlProperty prop : SqlProperty.values()) {
            if (isPropertyOverloaded(prop))
                return true;
        }
        
        return false;
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.datasecurity.AggregatedDFRestriction#hasConnectionControl()
     */
    public boolean hasConnectionControl()
    {
        ConnectionControl ctrl = this.getConnectionControl();
        
        if (ctrl == null)
            return false;

        // Same rule for connection limits: true only if at least one of the four properties is
        // overloaded.
        for (ConnectionProperty prop : ConnectionProperty.values()) {
            if (isPropertyOverloaded(prop))
                return true;
        }
        
        return false;
    }




    
    /**
     * Orders clauses first by element count, then element by element using String.compareTo. For
     * example, {"a","b"} sorts after {"a"} because the size difference is 1, and {"a","c"} sorts
     * after {"a","b"} because "c" compared with "b" gives 1. Equal element sequences compare as 0.
     */
    static Comparator<Clause<String>> clauseStrComparator = new Comparator<Clause<String>>()
            {
                public int compare( Clause<String> cl1, Clause<String> cl2 )
                {
                    int diff = cl1.getElements().size()- cl2.getElements().size();
                    
                    if ( diff != 0)
                        return diff;
                    else {
                        Iterator<String> itLeft = cl1.getElements().iterator();
                        Iterator<String> itRight = cl2.getElements().iterator();
                        // This branch runs only when both sizes are equal, so the right iterator
                        // always has an element to match each one on the left.
                        while( itLeft.hasNext() )
                        {
                            int result = itLeft.next().compareTo( itRight.next() );
                            if( result != 0 )
                                return result;
                        }
                        return 0;
                    }
                }
            };



            /**
             *  Create a normalized view of the row restrictions
             */
            public void normalize()
            {
                // One stateless comparator instance is shared by all adapters; the algorithm
                // object is built fresh on each call.
                PartialOrderAlgorithm<Clause<String>> partialOrder = new PartialOrderAlgorithm<Clause<String>>(clauseStrComparator);
                
                Map<Table, AndOr<String>> normalizedMap = new HashMap<Table, AndOr<String>>();
                
                for (Map.Entry<Table,AndOr<String>> entry : rowRestrictionMap.entrySet())
                {
                    AndOr<String> andor = entry.getValue();
                    // Casts every stored value to AndOrImpl, so any other AndOr implementation in
                    // the map throws ClassCastException here.
                    AndOr<String> nandor = ((AndOrImpl<String>)entry.getValue()).normalize();
                    // When AndOrImpl.normalize yields null, the original expression is kept
                    // unchanged. Otherwise the normalized form is passed through the partial-order
                    // step before being stored.
                    if (nandor != null) {
                        normalizedMap.put(entry.getKey(), partialOrder.normalize( nandor ));
                    }
                    else
                        normalizedMap.put(entry.getKey(), andor);
                }
                
                // Clearing the old map before swapping means any reference obtained earlier from
                // getRowRestrictions ends up empty rather than holding the pre-normalization
                // entries.
                rowRestrictionMap.clear();
                rowRestrictionMap = normalizedMap;
            }
            
}
