/*
 * Catalog node for one qualifier of a connection. Its children are CSOwner nodes made from the
 * owner types that the provider's dictionary lists. doPopulateChildren builds that list and
 * setChidren stores it, after which getChildrenList returns it. Two qualifiers are equal when
 * their names match and their connections are equal, and the hash mixes the qualifier and
 * connection names.
 */
package com.torvevia.mds.services.relational.catalog;

import com.torvevia.connectionserver.Dictionary;
import com.torvevia.connectionserver.OwnerType;
import com.torvevia.connectionserver.QualifierType;
import com.torvevia.mds.services.relational.ICsProvider;
import com.sap.connectivity.foundation.api.CSException;

import java.util.ArrayList;
import java.util.List;

/**
 * A qualifier (catalog) of a connection. Its children are the owners of the connection, read
 * within this qualifier.
 */
public class CSQualifier extends CSElement<CSOwner>
{
    private final CSConnection csConnection;
    private final QualifierType qualifierType;
    /**
     * Null until setChidren is called; getChildrenList returns it as stored.
     */
    private List<CSOwner> children;

    public CSQualifier(CSConnection csConnection, QualifierType qualifierType)
    {
        this.csConnection = csConnection;
        this.qualifierType = qualifierType;
    }

    @Override
    public CSConnection getCSConnection()
    {
        return this.csConnection;
    }

    @Override
    public CSElement<?> getParent()
    {
        return this.csConnection;
    }

    public QualifierType getQualifierType()
    {
        return this.qualifierType;
    }

    @Override
    public String getName()
    {
        return this.qualifierType.toString();
    }

    @Override
    public String toString()
    {
        return '"' + getName() + '"';
    }

    @Override
    protected List<CSOwner> doPopulateChildren(ICsProvider csProvider) throws CSException
    {
        // The owners come from whatever dictionary the given provider returns, and each owner type
        // gets a CSOwner whose parent is this qualifier.
        Dictionary dictionary = csProvider.getDictionary();
        ArrayList<CSOwner> owners = new ArrayList<CSOwner>();
        for (OwnerType ownerType : dictionary.Owners()) {
            owners.add(new CSOwner(this, ownerType));
        }
        owners.trimToSize();
        return owners;
    }

    @Override
    protected List<CSOwner> getChildrenList()
    {
        return this.children;
    }

    @Override
    protected void setChidren(List<CSOwner> children)
    {
        this.children = children;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CSQualifier)) {
            return false;
        }
        CSQualifier qualifier = (CSQualifier) obj;
        // Names are compared first; connection equality is checked only when the names match.
        return getName().equals(qualifier.getName()) && this.csConnection.equals(qualifier.csConnection);
    }

    @Override
    public int hashCode()
    {
        // XOR of the two name hashes; equal qualifiers have equal names, so they hash alike as
        // long as equal connections also have equal names.
        return getName().hashCode() ^ this.csConnection.getName().hashCode();
    }
}
