/*
 * Represents one owner in the catalog tree, placed under a qualifier or directly under the
 * connection. It lists that owner's tables from the connection server dictionary, and also its
 * stored procedures when the connection's filter is off and the dictionary is an RDBMSDictionary.
 * Children are built by doPopulateChildren and kept in a field; when they are stored for a
 * connection whose database name contains "HANA", they are sorted by table name. Navigation,
 * queries and equality all depend on whether a qualifier was given.
 */
package com.torvevia.mds.services.relational.catalog;

import com.torvevia.connectionserver.Dictionary;
import com.torvevia.connectionserver.OwnerType;
import com.torvevia.connectionserver.Procedure;
import com.torvevia.connectionserver.ProcedureSet;
import com.torvevia.connectionserver.RDBMSDictionary;
import com.torvevia.connectionserver.Table;
import com.torvevia.connectionserver.TableSet;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Catalog representation of an Owner.
 * 
 * 
 */
public class CSOwner extends CSElement<CSElement<?>>
{
	private CSConnection csConnection;
	/**
	 * Null when the owner sits directly under the connection; getParent, the dictionary queries,
	 * toString, equals and hashCode all branch on it.
	 */
	private CSQualifier csQualifier;
	private OwnerType ownerType;
	private List<CSElement<?>> children;
	
	public CSOwner(CSQualifier csQualifier, OwnerType ownerType)
	{
	    // The qualifier's own connection is reused, which keeps both nodes on the same
	    // CSConnection.
	    this(csQualifier.getCSConnection(), csQualifier, ownerType);
	}
	
	public CSOwner(CSConnection csConnection, OwnerType ownerType)
	{
	    this(csConnection, null, ownerType);
	}
	
	private CSOwner(CSConnection csConnection, CSQualifier csQualifier, OwnerType ownerType)
	{
	    this.csConnection = csConnection;
	    this.csQualifier = csQualifier;
	    this.ownerType = ownerType;
	}
	
    /* (non-Javadoc)
     * @see com.torvevia.mds.services.relational.catalog.CSElement#getConnection()
     */
    @Override
    public SolvedRelationalConnection getConnection()
    {
        return this.csConnection.getConnection();
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.services.relational.catalog.CSElement#getCSConnection()
     */
    @Override
    public CSConnection getCSConnection()
    {
        return this.csConnection;
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.services.relational.catalog.CSElement#getParent()
     */
    @Override
    public CSElement<?> getParent()
    {
        if (csQualifier != null) {
            return csQualifier;
        }
        return this.csConnection;
    }
    
    public CSQualifier getCSQualifier() {
        return this.csQualifier;
    }
        
    /**
     * @return the owner type
     */
    public OwnerType getOwnerType()
    {
    	return this.ownerType;
    }
    
    /* (non-Javadoc)
     * @see com.torvevia.mds.services.relational.catalog.CSElement#getName()
     */
    @Override
    public String getName()
    {
    	// The name is the owner type's string form, and it is what equals and hashCode compare.
    	return this.ownerType.toString();
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        
        if (this.csQualifier != null) {
            // Each part is wrapped in double quotes, so qualifier DB1 and owner dbo give
            // "DB1"."dbo"; quotes inside names are not escaped.
            builder.append('"').append(this.csQualifier.getName()).append('"').append('.');
        }
        
        builder.append('"').append(getName()).append('"');
        
        return builder.toString();
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.services.relational.catalog.CSElement#doPopulateChildren(com.torvevia.mds.services.relational.ICsProvider)
     */
    @Override
    protected List<CSElement<?>> doPopulateChildren(ICsProvider csProvider) throws CSException
    {
    	Dictionary dictionary = csProvider.getDictionary();

    	ArrayList<CSElement<?>> children = new ArrayList<CSElement<?>>(128);

    	TableSet tableSet;
    	// With a qualifier, tables are requested by qualifier and owner; otherwise they are
    	// requested by owner alone.
    	if (csQualifier != null) {
            tableSet = dictionary.Tables(this.csQualifier.getQualifierType(), this.ownerType);
    	}
    	else {
    	    tableSet = dictionary.Tables(this.ownerType);
    	}
    	
        for (Table table : tableSet) {
            children.add(new CSTable(this, table));
        }
    	
    	if (!this.getCSConnection().isStoredProcedureFiltered() && dictionary instanceof RDBMSDictionary) {
        	RDBMSDictionary dico = (RDBMSDictionary) dictionary;
        	try {
        	    ProcedureSet procedureSet;
        	    // Unlike the table query, the procedure query uses the qualifier only when its
        	    // type is non-empty; an empty qualifier type falls back to the owner-only query.
        	    if (csQualifier != null && csQualifier.getQualifierType().length() > 0) {
        	        procedureSet = dico.Procedures(this.csQualifier.getQualifierType(), this.ownerType);
        	    }
        	    else {
            	    procedureSet = dico.Procedures(this.ownerType);
        	    }
        	    for (Procedure procedure: procedureSet) {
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
    	children.trimToSize();
    	return children;
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.services.relational.catalog.CSElement#getChildrenList()
     */
    @Override
    protected List<CSElement<?>> getChildrenList()
    {
    	return this.children;
    }
    
    /* (non-Javadoc)
     * @see com.torvevia.mds.services.relational.catalog.CSElement#setChidren(java.util.List)
     */
    @Override
    protected void setChidren(List<CSElement<?>> children)
    {
    	// The field holds the same list object that is sorted below, so the stored children end up
    	// in sorted order.
    	this.children = children;
    	// For HANA connections, tables are sorted by name with the default collator.
    	final CSConnection csConnection = getCSConnection();
    	// The check goes through getConnection, which may solve the connection, and the match on
    	// "HANA" is case-sensitive.
    	if(csConnection != null && csConnection.getConnection().getDataBase().contains("HANA") ){
    		Collections.sort(children , new Comparator<CSElement<?>>()
    		{    			
    			@Override
    			public int compare(CSElement<?> first, CSElement<?> second) {
    				
    				int r = 0;
    				
    				// Pairs that are not both tables compare as equal, so procedures are not
    				// ordered against tables.
    				if (first instanceof CSTable && second instanceof CSTable)
    				{
    					// A default-locale collator orders by language rules rather than character
    					// codes, so "apple" comes before "Banana", whereas code-point order puts
    					// "Banana" first; a new instance is fetched for each comparison.
    					Collator collator = java.text.Collator.getInstance();
    					r = collator.compare(((CSTable)first).getName(), ((CSTable) second).getName());
    				}
    				
    				return r;
    			}
    		});
    	}    	
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        
        if (!(obj instanceof CSOwner)) {
            return false;
        }
        
        CSOwner owner = (CSOwner) obj;
        
        // Names are compared case-sensitively; owners with a qualifier are then matched by
        // qualifier, and the others by connection.
        if (!getName().equals(owner.getName())) {
            return false;
        }
        
        if (this.csQualifier != null) {
            return this.csQualifier.equals(owner.csQualifier);
        }
        
        return getCSConnection().equals(owner.getCSConnection());
    }

    @Override
    public int hashCode() {
        // XORs the owner name hash with the qualifier's name hash, or otherwise with the
        // connection's name hash, which may solve the connection through CSConnection.getName.
        int hash = getName().hashCode();
        
        if (this.csQualifier != null) {
            hash = hash ^ this.csQualifier.getName().hashCode();
        }
        else {
            hash = hash ^ getCSConnection().getName().hashCode();
        }
        
        return hash;
    }
}
