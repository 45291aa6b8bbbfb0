/*
 * Exposes a SecuredUniverseImpl through the SecurityInfo interface, delegating most queries to the
 * universe or its secured data foundation. It also stores connection-swap state.
 * keepOriginalConnection records a single-source connection, and keepOriginalMSUConnections
 * records multi-source originals keyed by the identifier of their replacement.
 * resetOriginalConnection writes these back into the first binding set's data sources and then
 * clears the state, so the next keep call records afresh. Reset restores nothing unless a keep
 * call has stored something first.
 */
package com.torvevia.mds.security.internal;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.security.SecuredDataFoundationImpl;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Wrapper for a secured Universe SecurityInfo
 */
public class SecuredSecurityInfoImpl implements SecurityInfo {
    
    /**
     * Target of every delegated query; assigned once by the package-private constructor.
     */
    private SecuredUniverseImpl univ;
         
    SecuredSecurityInfoImpl(SecuredUniverseImpl univ) {
        this.univ = univ;
    }
    
    /**
     *  @see com.torvevia.mds.universe.securityinfo.SecurityInfo#getUserLevel()
     */ 
    public int getUserLevel() {
        return univ.getUserLevel();
    }
    
    
    public boolean isDataSecurityAllowed(BusinessItem businessItem) {
        return univ.isDataAllowed(businessItem);
    }
    
    /**
     * Returns the row restriction (if any) associated with the given Table.
     *
     * @return row restriction
     */
    public AndOr<String> getRowRestriction(Table table) {
        return univ.getSecuredDataFoundation().getRowRestriction(table);
    }
    
    public boolean hasRowRestrictions() {
        return univ.getSecuredDataFoundation().hasRowRestrictions();
    }
    
    public ConnectionMapping getConnectionMapping() {
        return univ.getConnectionMapping();
    }
    
    /**
     * A mapping on the universe itself is enough. Otherwise the secured data foundation is asked,
     * and a missing foundation counts as no mapping.
     */
    public boolean hasConnectionMapping() {
        boolean olapMapping = univ.hasConnectionMapping();
        if (olapMapping) {
            return true;
        }
        
        SecuredDataFoundationImpl secDf = univ.getSecuredDataFoundation();
        if (secDf == null) {
            return false;
        }
        
        return secDf.hasConnectionMapping();
    }
    
    public TableMapping getTableMapping() {
        return univ.getSecuredDataFoundation().getTableMapping();
    }
    
    public boolean hasTableMapping() {
        return univ.getSecuredDataFoundation().hasTableMapping();
    }
    
    public AndOr<Filter> getViewTimeFilter() {
        return univ.getViewTimeFilter();
    }
    
    public AndOr<Filter> getQueryTimeFilter() {
        return univ.getQueryTimeFilter();
    }
    
    public boolean hasViewTimeFilter() {
        return univ.hasViewTimeFilter();
    }
    
    public boolean hasQueryTimeFilter() {
        return univ.hasQueryTimeFilter();
    }
    
    public SQLControl getSQLControl() {
        return univ.getSQLControl();
    }
    
    public ConnectionControl getConnectionControl() {
        return univ.getConnectionControl();
    }
    
    /**
     * Presence is derived from whether a control object exists, not from a separate flag.
     */
    public boolean hasSQLControl() {
        return univ.getSQLControl() != null;
    }
    
    public boolean hasConnectionControl() {
        return univ.getConnectionControl() != null;
    }
    
    public AndOr<NamedSet> getViewTimeMemberSet(Hierarchy hier) {
        return univ.getViewTimeMemberSet(hier);
    }
    
    public AndOr<NamedSet> getQueryTimeMemberSet(Hierarchy hier) {
        return univ.getQueryTimeMemberSet(hier);
    }
    
    public boolean hasQueryTimeMemberSets() {
       return univ.hasQueryTimeMemberSets();
    }
    
    public boolean hasViewTimeMemberSets() {
       return univ.hasViewTimeMemberSets();
    }
    
    public boolean areObjectsDataDenied(List<BusinessItem> objects, 
                                        List<BusinessItem> deniedObjects,
                                        boolean isAutoUpdate) {
        return univ.areObjectsDataDenied(objects, deniedObjects, isAutoUpdate);
    }
    
    public boolean isMetadataDenied(BusinessItem item) {
        return univ.isMetadataDenied(item);
    }

    /**
     * originalConnection is null when nothing is kept; connectionMap maps replacement identifier
     * to original connection and stays null until a non-null mapping is kept. Reset sets the
     * relevant field back to null.
     */
    private Connection originalConnection = null;
    private Map<String, Connection> connectionMap;
    /**
     * Keep the original universe connection so it can be restored later.
     * Only the first connection given is kept.
     *
     * @param cnx Connection 
     */
    public void keepOriginalConnection(Connection cnx) {
        // Because of this guard, a new connection can be recorded only after
        // resetOriginalConnection has nulled the field. Passing null leaves the field null, so a
        // later call can still record.
        if (originalConnection != null) {
            return;
        }
        originalConnection = cnx;
    }

    /**
     * In case of MSU, keep the original connections, keyed by the identifier
     * of the connection that replaces them
     *
     * @param connectionMapping Connection Mapping
     */
    public void keepOriginalMSUConnections(ConnectionMapping connectionMapping) {
        // A null mapping leaves the state untouched, and an existing map makes later calls no-ops
        // until reset clears it.
        if (connectionMapping == null) {
            return;
        }
        if (connectionMap != null) {
            return;
        }
        connectionMap = new HashMap<String, Connection>();
        for (ConnectionSwap swap : connectionMapping.getSwappedConnections()) {
           Connection originalConnection = swap.getOriginalConnection();
           // Keyed by the replacement's identifier because, at reset time, the data sources hold
           // the replacement, so their current identifier finds the original. If two swaps share a
           // replacement identifier, the later one overwrites the earlier.
           String cuid = swap.getReplacementConnection().getIdentifier();
           connectionMap.put(cuid, originalConnection);  
        }
    }

    /**
     * Reset the original connections kept before.
     */
    public void resetOriginalConnection() {
        // Nothing was kept, so there is nothing to restore.
        if (originalConnection == null && connectionMap == null) {
            return;
        }
        // The multi-source branch restores only from connectionMap, and the single-source branch
        // only from originalConnection.
        if (UniverseHelper.isMultiSource(univ)) {
            // we are re-setting all the DF sources in the MSU universe
            SQLBindingSet sqlBinding = (SQLBindingSet)univ.getBindingSets().get(0);
            List<DataFederatorDataSource> ds = sqlBinding.getDataFoundation().getDataSources();
            Iterator iter = ds.iterator();
            while (iter.hasNext()) {
                DataSource source = (DataFederatorDataSource)iter.next();
                String cuid = source.getConnection().getIdentifier();

                // search for this connection in the connectionMap
                if (connectionMap.containsKey(cuid)) {
                    source.setConnection(connectionMap.get(cuid));
                }
            }
            // Clearing the map lets keepOriginalMSUConnections record a fresh mapping on the next
            // call.
            connectionMap = null;
        }
        else {
            BindingSet binding = univ.getBindingSets().get(0);
            
            // Only SQL and OLAP bindings are restored; for any other binding type the connection
            // is untouched, but originalConnection is still cleared below.
            if (binding instanceof SQLBindingSet) {
                ((SQLBindingSet)binding).getDataFoundation().getDataSource().setConnection(originalConnection);
            } else if (binding instanceof OLAPBindingSet) {
                ((OLAPBindingSet)binding).getDataSource().setConnection(originalConnection);
            }
            originalConnection = null;
        }
    }

	/**
	 * Unlike the single-table overload, this asks the data foundation for one restriction
	 * aggregated over all the given tables.
	 */
	public AndOr<String> getRowRestriction(List<Table> tables) {
		return univ.getSecuredDataFoundation().getAggregatedRowRestriction(tables);
	}
}
