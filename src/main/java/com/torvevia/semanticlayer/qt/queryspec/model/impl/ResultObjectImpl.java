/*
 * Holds one requested result object of a query specification. The identifier and business name are
 * inherited, and this class adds visibility, alias, unique name, active hierarchy, level depth, a
 * hierarchy flag, a stripping flag and an optional member selection. Constructors taking a uri all
 * funnel into the four-argument form, which passes the uri to the superclass and sets the rest. A
 * visitor walk visits this object first, then the inherited part, then the member selection if
 * present. Copies get their own member selection, and equals and hashCode compare every field
 * added here on top of the superclass check.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;

/**
 * Default Implementation of requested object.
 * 
 */
@SuppressWarnings("hiding")
public class ResultObjectImpl extends BOQueryObject implements ResultObject {

    public ResultObjectImpl() {
    }

    public ResultObjectImpl(String objectIdentifier) {
        super(objectIdentifier);
    }

    /**
     * Chains to the (uri, visible) constructor, so the active hierarchy and alias start empty; the
     * unique name is set only after that chain has returned.
     */
    public ResultObjectImpl(String uri, String objectUniqueName, boolean bVisible) {
        this(uri, bVisible, "");
        uniqueName = objectUniqueName;

    }

    public ResultObjectImpl(String uri, boolean bVisible) {
        this(uri, bVisible, "");

    }

    public ResultObjectImpl(String uri, boolean bVisible, String activeHierarchyURI) {
        this(uri, bVisible, activeHierarchyURI, "");
    }

    /**
     * Field initializers run after super(uri) and before this body, so these assignments replace
     * the declared defaults.
     */
    public ResultObjectImpl(String uri, boolean bVisible, String hierarchyIdentifier, String anAliasName) {
        super(uri);
        this.isVisible = bVisible;
        this.activeHierarchyIdentifier = hierarchyIdentifier;
        this.queryMS = null;
        this.aliasName = anAliasName;
    }

    /**
     * With the defaults, a visible object with a null business name and identifier "id" prints "
     * [uniqueName=] [Identifier=id]", because the unique name is empty rather than null.
     */
    public String toString() {
        return (businessName == null ? "" : " [businessName=" + businessName + "]") + (uniqueName == null ? "" : " [uniqueName=" + uniqueName + "]") + " [Identifier=" + Identifier + "]"
                + (activeHierarchyIdentifier.length() > 0 ? " [activeHierarchyIdentifier=" + activeHierarchyIdentifier + "]" : "") + (isVisible ? "" : " [hidden object]")
                + (this.isQueryStrippingCandidate ? " [Stripped object]" : "") + (queryMS == null ? "" : " [memberSelection " + queryMS + "]");
    }

    /**
     * Compares identifiers only, so two objects that differ in alias, visibility or member
     * selection still count as the same request here, unlike equals.
     */
    boolean isSameReqObject(ResultObjectImpl other) {
        return this.Identifier.equals(other.Identifier);
    }

    boolean isSameReqObjectId(String uri) {
        return this.Identifier.equals(uri);
    }

    public String getUniqueName() {
        return this.uniqueName;
    }

    public boolean isVisible() {
        return this.isVisible;
    }

    public void setUniqueName(String uniqueobjectUame) {
        this.uniqueName = uniqueobjectUame;
    }

    public void setVisible(boolean visible) {
        this.isVisible = visible;
    }

    /**
     * Returns false for both a null and an empty alias, so an empty alias counts as no alias.
     */
    public boolean hasAliasName() {
        return this.aliasName != null && this.aliasName.length() > 0;
    }

    public String getAliasName() {
        return this.aliasName;
    }

    public void setAliasName(String anAliasName) {
        this.aliasName = anAliasName;
    }

    public String getActiveHierarchyIdentifier() {
        return this.activeHierarchyIdentifier;
    }

    public void setActiveHierarchyIdentifier(String hierarchyIdentifier) {
        this.activeHierarchyIdentifier = hierarchyIdentifier;
    }

    public int getLevelDepth() {
        return this.levelDepth;
    }

    public void setLevelDepth(int level) {
        this.levelDepth = level;
    }

    public MemberSelection getMemberSelection() {
        return this.queryMS;
    }

    /**
     * Replaces any existing member selection with a new one for the given hierarchy and returns it
     * for the caller to fill in.
     */
    public MemberSelection createMemberSelection(String hierarchyIdentifier) {
        this.queryMS = new MemberSelectionImpl(hierarchyIdentifier);
        return this.queryMS;
    }

    /**
     * The argument must be a MemberSelectionImpl or null, because the cast fails for any other
     * implementation; accept and the copy constructor depend on this concrete type.
     */
    public void setMemberSelection(MemberSelection ms) {
        this.queryMS = (MemberSelectionImpl) ms;
    }

    @Override
    public Object accept(BOQueryVisitor visitor) {

        // Only the value from visiting this object is returned; results from the inherited part
        // and the member selection are not kept.
        Object result = visitor.visit(this);
        super.accept(visitor);
        if (this.getMemberSelection() != null) {
            ((MemberSelectionImpl) this.getMemberSelection()).accept(visitor);
        }
        return result;

    }

    /**
     * Strings and flags are shared with the source, but the member selection is rebuilt through
     * its own copy constructor so that changes to one copy's selection do not reach the other.
     */
    protected ResultObjectImpl(ResultObjectImpl rhs) {
        super(rhs.Identifier, rhs.businessName);
        this.isVisible = rhs.isVisible;
        this.aliasName = rhs.aliasName;
        this.uniqueName = rhs.uniqueName;
        this.isQueryStrippingCandidate = rhs.isQueryStrippingCandidate;
        this.activeHierarchyIdentifier = rhs.activeHierarchyIdentifier;
        this.levelDepth = rhs.levelDepth;
        if (null != rhs.queryMS) {
            this.queryMS = new MemberSelectionImpl(rhs.queryMS);
        }
        this.hierarchy = rhs.hierarchy;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Builds the copy through the copy constructor instead of Object.clone.
        return new ResultObjectImpl(this);
    }

    @Override
    public boolean isHierarchy() {
        return hierarchy;
    }

    @Override
    public void setHierarchy(boolean isHierarchy) {
        this.hierarchy = isHierarchy;
    }

    private String activeHierarchyIdentifier = "";
    /**
     * Stays -1 until setLevelDepth is called.
     */
    private int levelDepth = -1;
    private String uniqueName = "";
    private String aliasName = "";
    private MemberSelectionImpl queryMS = null;
    private boolean hierarchy = false;
    private boolean isQueryStrippingCandidate = false;
    private boolean isVisible = true;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!super.equals(obj)) return false;
        // Requires exactly the same runtime class, so an instance of a subclass is never equal to
        // a plain ResultObjectImpl.
        if (getClass() != obj.getClass()) return false;
        ResultObjectImpl other = (ResultObjectImpl) obj;
        if (activeHierarchyIdentifier == null) {
            if (other.activeHierarchyIdentifier != null) return false;
        } else if (!activeHierarchyIdentifier.equals(other.activeHierarchyIdentifier)) return false;
        if (aliasName == null) {
            if (other.aliasName != null) return false;
        } else if (!aliasName.equals(other.aliasName)) return false;
        if (hierarchy != other.hierarchy) return false;
        if (isQueryStrippingCandidate != other.isQueryStrippingCandidate) return false;
        if (isVisible != other.isVisible) return false;
        if (levelDepth != other.levelDepth) return false;
        if (queryMS == null) {
            if (other.queryMS != null) return false;
        } else if (!queryMS.equals(other.queryMS)) return false;
        if (uniqueName == null) {
            if (other.uniqueName != null) return false;
        } else if (!uniqueName.equals(other.uniqueName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Uses the same fields as equals, so equal objects produce equal hash codes; 1231 and 1237
        // are the values Boolean.hashCode gives for true and false.
        int result = super.hashCode();
        result = prime * result + ((activeHierarchyIdentifier == null) ? 0 : activeHierarchyIdentifier.hashCode());
        result = prime * result + ((aliasName == null) ? 0 : aliasName.hashCode());
        result = prime * result + (hierarchy ? 1231 : 1237);
        result = prime * result + (isQueryStrippingCandidate ? 1231 : 1237);
        result = prime * result + (isVisible ? 1231 : 1237);
        result = prime * result + levelDepth;
        result = prime * result + ((queryMS == null) ? 0 : queryMS.hashCode());
        result = prime * result + ((uniqueName == null) ? 0 : uniqueName.hashCode());
        return result;
    }

    @Override
    public void setQueryStrippingCandidate(boolean value) {
        this.isQueryStrippingCandidate = value;
    }

    @Override
    public boolean isQueryStrippingCandidate() {
        return this.isQueryStrippingCandidate;
    }

}
