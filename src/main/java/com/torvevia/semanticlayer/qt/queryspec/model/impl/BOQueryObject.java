/*
 * Wraps a business item identifier, with an optional business name, as a visitable query object.
 * Equality and hashing use only the identifier, so two objects that name the same item are equal
 * whatever their business names.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;

/**
 * An object of a query, referred to by the identifier of its business item.
 */
public class BOQueryObject implements IVisitable, QueryObject, Cloneable {
    protected String Identifier = "";
    protected String businessName = null;

    public BOQueryObject() {
        this("");
    }

    public BOQueryObject(String identifier) {
        // The constructors turn a null identifier into an empty string, but setIdentifier stores
        // null as given, so equals and hashCode allow for a null identifier.
        this.Identifier = identifier == null ? "" : identifier;
    }

    public BOQueryObject(String identifier, String businessName) {
        this(identifier);
        this.businessName = businessName;
    }

    @Override
    public String getIdentifier() {
        return Identifier;
    }

    @Override
    public void setIdentifier(String identifier) {
        this.Identifier = identifier;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    @Override
    public Object accept(BOQueryVisitor visitor) {
        return visitor.visit(this);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Builds a new object from both fields rather than calling super.clone, so the result is
        // always a plain BOQueryObject.
        return new BOQueryObject(Identifier, businessName);
    }

    @Override
    public String toString() {
        return Identifier;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Objects of different classes are never equal, even with the same identifier.
        if (obj == null || getClass() != obj.getClass())
            return false;
        BOQueryObject other = (BOQueryObject) obj;
        return Identifier == null ? other.Identifier == null : Identifier.equals(other.Identifier);
    }

    @Override
    public int hashCode() {
        // Example: an identifier whose hash is 5 gives 36, and a null identifier gives 31.
        return 31 + ((Identifier == null) ? 0 : Identifier.hashCode());
    }
}
