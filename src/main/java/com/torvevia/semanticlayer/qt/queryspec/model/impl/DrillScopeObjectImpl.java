/*
 * Holds a drill scope object. It has an identifier and business name from the base, plus an active
 * hierarchy, an alias, a visibility flag and a query-stripping flag. The copy constructor, which
 * clone uses, copies every field, so clone does not throw even though it declares
 * CloneNotSupportedException.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;

/**
 * A drill scope object of a query.
 */
public class DrillScopeObjectImpl extends BOQueryObject implements DrillScopeObject {
    /**
     * Both strings start empty rather than null.
     */
    private String activeHierarchyIdentifier = "";
    private String aliasName = "";
    /**
     * The constructors always replace this default, with bVisible or the source's flag.
     */
    private boolean isVisible = true;
    private boolean isQueryStrippingCandidate = false;

    /**
     * The business name is left to the one-argument base constructor.
     */
    public DrillScopeObjectImpl(String uri, boolean bVisible) {
        super(uri);
        this.isVisible = bVisible;
    }

    public DrillScopeObjectImpl(DrillScopeObjectImpl rhs) {
        // Reads the base fields Identifier and businessName directly, not through getters.
        super(rhs.Identifier, rhs.businessName);
        this.activeHierarchyIdentifier = rhs.activeHierarchyIdentifier;
        this.aliasName = rhs.aliasName;
        this.isVisible = rhs.isVisible;
        this.isQueryStrippingCandidate = rhs.isQueryStrippingCandidate;
    }

    @Override
    public String getActiveHierarchyIdentifier() {
        return activeHierarchyIdentifier;
    }

    @Override
    public void setActiveHierarchyIdentifier(String identifier) {
        this.activeHierarchyIdentifier = identifier;
    }

    @Override
    public void setQueryStrippingCandidate(boolean candidate) {
        this.isQueryStrippingCandidate = candidate;
    }

    @Override
    public boolean isQueryStrippingCandidate() {
        return isQueryStrippingCandidate;
    }

    @Override
    public String getAliasName() {
        return aliasName;
    }

    @Override
    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        this.isVisible = visible;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return new DrillScopeObjectImpl(this);
    }
}
