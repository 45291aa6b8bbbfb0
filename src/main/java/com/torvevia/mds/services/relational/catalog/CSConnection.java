/*
 * Acts as the root of a catalog tree for one relational connection and builds its child nodes from
 * the connection server dictionary. The connection is either passed in already solved or solved
 * lazily from an SQLDataSource through the IConnectionSolver, and a canceled authentication is
 * remembered so that it is not retried. RuntimeConnectionInfo is fetched on demand and cached. It
 * decides whether the first level of children is qualifiers, owners, or tables and procedures, and
 * getTable walks the same levels to find a table, loading a level only while its list is still
 * null. Equality relies on the data source when there is one, otherwise on the raw connection.
 */
package com.torvevia.mds.services.relational.catalog;

import com.torvevia.connectionserver.Dictionary;
import com.torvevia.connectionserver.OwnerType;
import com.torvevia.connectionserver.Procedure;
import com.torvevia.connectionserver.QualifierType;
import com.torvevia.connectionserver.RDBMSDictionary;
import com.torvevia.connectionserver.Table;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.RuntimeConnectionInfo;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.tools.commons.exception.CanceledOperationException;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Catalog representation of a Connection
 * 
 * 
 */
public class CSConnection extends CSElement<CSElement<?>>
{
	/**
	 * The connection as declared; it names and identifies this node when no solved connection is
	 * available.
	 */
	private Connection unsolvedConnection;
	/**
	 * Null until getConnection solves it, when the node was built from a data source.
	 */
	private SolvedRelationalConnection solvedConnection;
    private IConnectionSolver connectionSolver;
    private SQLDataSource dataSource;
    private RuntimeConnectionInfo connectionInfo;
    /**
     * Null until populateChildren stores a list, which CSElement treats as not loaded; an empty
     * result is stored as an empty list.
     */
    private List<CSElement<?>> children;

	/**
	 * Returns the first element whose name matches, or null; name must not be null, since it is
	 * the receiver of equals.
	 */
	private static CSElement<?> getElement(List<? extends CSElement<?>> list, String name, boolean caseSensitive) {
		for (CSElement<?> element : list) {
			String eltName = element.getName();
			if (caseSensitive ? name.equals(eltName) : name.equalsIgnoreCase(eltName)) {
				return element;
			}
		}
		return null;
	}
	
	/**
	 * True by default, so stored procedures are left out of the children unless this is switched
	 * off before they are loaded.
	 */
	private boolean storedProcedureFiltered = true;

    /**
     * Once a solve is canceled, getConnection returns null without asking the solver again.
     */
    private boolean isAuthenticationCanceled = false;

    // Flag used to memorize if the Connection Info could not be retrieved
    boolean informationRetrievalFailed = false;
    
    public CSConnection(SolvedRelationalConnection connection, IConnectionSolver connectionSolver) {
        if (connection == null || connectionSolver == null) {
            throw new IllegalArgumentException();
        }
        this.solvedConnection = connection;
        // Both fields hold the same object, so the raw and the solved connection coincide for this
        // constructor.
        this.unsolvedConnection = connection;
        this.connectionSolver = connectionSolver;
    }
    
    public CSConnection(SQLDataSource dataSource, IConnectionSolver connectionSolver) {
        this.dataSource = dataSource;
        // dataSource is dereferenced here, so it must not be null; the connection is solved only
        // when first needed.
        this.unsolvedConnection = dataSource.getConnection();
        this.solvedConnection = null;
        this.connectionSolver = connectionSolver;
    }
    
    @Override
    public SolvedRelationalConnection getConnection()
    {
        if (solvedConnection == null)
        {
            if (isAuthenticationCanceled) {
                return null;
            }
            try
            {
                solvedConnection = connectionSolver.solveRelational(dataSource);
            }
            catch (Exception ex)
            {
                // Only a cancellation is remembered; any other exception leaves solvedConnection
                // null, so the next call tries the solver again.
                if (CanceledOperationException.isCanceled(ex))
                {
                    isAuthenticationCanceled = true;
                    return null;
                }
            }
        }
        return solvedConnection;
    }
    
    public boolean isAuthenticationCanceled()
    {
        return isAuthenticationCanceled;
    }

    public Connection getRawConnection() {
        return unsolvedConnection;
    }
    

    /* (non-Javadoc)
     * @see com.torvevia.mds.services.relational.catalog.CSElement#getConnectionSolver()
     */
    @Override
    public IConnectionSolver getConnectionSolver() {
        return connectionSolver;
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.services.relational.catalog.CSElement#getCSConnection()
     */
    @Override
    public CSConnection getCSConnection() {
        return this;
    }
    
    /* (non-Javadoc)
     * @see com.torvevia.mds.services.relational.catalog.CSElement#getParent()
     */
    @Override
    public CSElement<?> getParent()
    {
        return null;
    }    
    
    @Override
    public String getName()
    {
        // Falls back from the solved to the raw connection, then from business name to identifier,
        // and to "[null]" when neither gives a name.
        Connection connection = getConnection();
        if (connection == null) {
            connection = getRawConnection();
        }
        String name = connection != null ? connection.getBusinessName() : null;
        if (name == null && connection != null) {
            name = connection.getIdentifier();
        }
        return name != null ? name : "[null]";
    }
    
    public SQLDataSource getDataSource()
    {
        return dataSource;
    }

    /**
     * @return the storedProcedureFiltered
     */
    public boolean isStoredProcedureFiltered() {
        return storedProcedureFiltered;
    }

    /**
     * @param storedProcedureFiltered the storedProcedureFiltered to set
     */
    public void setStoredProcedureFiltered(boolean storedProcedureFiltered) {
        this.storedProcedureFiltered = storedProcedureFiltered;
    }

    /**
     * @return the connectionInfo
     */
    public RuntimeConnectionInfo getConnectionInfo() {
        if (connectionInfo != null) {
            return connectionInfo;
        }
        // With no cached info, a temporary provider is opened for the lookup and closed in finally
        // even if the lookup fails.
        SolverCsProvider csProvider = new SolverCsProvider(getConnectionSolver(), getConnection());
        try {
            return getConnectionInfo(csProvider);
        }
        finally {
            csProvider.close();
        }
    }

    public RuntimeConnectionInfo getConnectionInfo(ICsProvider csProvider) {
        if (connectionInfo != null) {
            return connectionInfo;
        }
        try {
            // The returned info is cached. On a CSException a fallback built from false and empty
            // values is cached instead and informationRetrievalFailed is set, so the service is
            // not asked again.
            connectionInfo = getConnectionSolver().getCSService().getConnectionInfo(csProvider);
        } catch (CSException ex) {
            Logger.getAnonymousLogger().log(Level.SEVERE, "Connection info could not be retrieved", ex);
            informationRetrievalFailed = true;
            connectionInfo = new RuntimeConnectionInfo(false, false, "", "", false);
        }
        return connectionInfo;
    }
    
    public String getCurrentQualifier() {
        // Both getters return null until connection info has been loaded; they never fetch it
        // themselves.
        return connectionInfo != null ? connectionInfo.getCurrentQualifier() : null;
    }

    public String getCurrentOwner() {
        return connectionInfo != null ? connectionInfo.getCurrentOwner() : null;
    }

    public CSTable getTable(Table table, ICsProvider csProvider) throws CSException {
        // Qualifier and owner are passed on as their toString forms.
        String qualifier = table.Qualifier().toString();
        String owner = table.Owner().toString();
        String tableName = table.Name();
        return getTable(qualifier, owner, tableName, csProvider);
    }
    
    public CSTable getTable(String qualifier, String owner, String table, ICsProvider csProvider) throws CSException {
        // Walks the levels that doPopulateChildren builds: the qualifier if qualifiers exist, then
        // the owner if owners exist, then the table, each matched with the connection's case
        // sensitivity. An empty qualifier or owner means the current one. For example,
        // getTable("", "dbo", "ORDERS") on a connection with both levels finds the current
        // qualifier, loads its children, finds "dbo", loads those and returns the node named
        // ORDERS. A missing level returns null.
        RuntimeConnectionInfo info = getConnectionInfo(csProvider);
        // The root list is loaded first because the qualifier lookup reads it without a null
        // check.
        if (getChildrenList() == null) {
            populateChildren(csProvider);
        }

        boolean caseSensitive = info.isCaseSensitive();
        
        CSElement<?> element = this;
        if (info.isQualifiersAvailable()) {
            if (isEmpty(qualifier)) {
                qualifier = info.getCurrentQualifier();
            }
            element = getElement(element.getChildrenList(), qualifier, caseSensitive);
            if (element == null) {
                return null;
            }
        }

        if (info.isOwnerAvailable()) {
            if (isEmpty(owner)) {
                owner = info.getCurrentOwner();
            }
            List<? extends CSElement<?>> children = element.getChildrenList();
            if (children == null) {
                element.populateChildren(csProvider);
                children = element.getChildrenList();
            }
            element = getElement(children, owner, caseSensitive);
            if (element == null) {
                return null;
            }
        }

        List<? extends CSElement<?>> children = element.getChildrenList();
        if (children == null) {
            element.populateChildren(csProvider);
            children = element.getChildrenList();
        }
        element = getElement(children, table, caseSensitive);

        return (CSTable) element;
    }    

    @Override
    public String toString() {
        if (unsolvedConnection != null) {
            return unsolvedConnection.getBusinessName();
        }
        return "MSU";
    }

    @Override
    protected List<CSElement<?>> doPopulateChildren(ICsProvider csProvider) throws CSException {
        // Sized for 128 entries and trimmed to size before returning.
        ArrayList<CSElement<?>> children = new ArrayList<CSElement<?>>(128);
        
        Dictionary dictionary = csProvider.getDictionary();
        
        // Storing the info here lets getCurrentQualifier and getCurrentOwner answer after loading.
        this.connectionInfo = getConnectionInfo(csProvider);
        
        // Only one kind of first-level child is listed: qualifiers win over owners, and tables and
        // procedures appear directly only when neither is available.
        if (this.connectionInfo.isQualifiersAvailable()) {
            for (QualifierType qualifierType : dictionary.Qualifiers()) {
                children.add(new CSQualifier(this, qualifierType));
            }
        }
        else if (this.connectionInfo.isOwnerAvailable()) {
            for (OwnerType ownerType : dictionary.Owners()) {
                children.add(new CSOwner(this, ownerType));
            }
        }
        else {
            for (Table table : dictionary.Tables()) {
                children.add(new CSTable(this, table));
            }
            if (!isStoredProcedureFiltered() && dictionary instanceof RDBMSDictionary) {
                RDBMSDictionary dico = (RDBMSDictionary) dictionary;
                try {
                    // Procedures added before an ignored E_DRIVER_MSG error stay in the list.
                    for (Procedure procedure: dico.Procedures()) {
                        children.add(new CSStoredProcedure(this, procedure));
                    }
                }
                catch (CSException ex) {
                    // An E_DRIVER_MSG error is ignored, any other error is propagated.
                    if (!ErrorID.E_DRIVER_MSG.equals(ex.ID())) {
                        throw ex; // rethrow
                    }
                }
            }
        }
        
        children.trimToSize();
        
        return children;
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.services.relational.catalog.CSElement#getChildrenList()
     */
    @Override
    protected List<CSElement<?>> getChildrenList() {
        return this.children;
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.services.relational.catalog.CSElement#setChidren(java.util.List)
     */
    @Override
    protected void setChidren(List<CSElement<?>> children) {
        this.children = children;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CSConnection)) {
            return false;
        }
        CSConnection connection = (CSConnection) obj;
        // When a data source is set, it alone decides equality; otherwise the raw connections are
        // compared.
        if (dataSource != null) {
            return dataSource.equals(connection.dataSource);
        }
        return unsolvedConnection.equals(connection.unsolvedConnection);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        Identifiable identifiable = dataSource == null ? unsolvedConnection : dataSource;
        // Combines the display name with the identifier of the data source or raw connection.
        // Since getName calls getConnection, hashing a node built from a data source may solve its
        // connection.
        return getName().hashCode() ^ identifiable.getIdentifier().hashCode();
    }
}
