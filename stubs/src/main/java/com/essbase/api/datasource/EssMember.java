// Stand-in for the multidimensional database client API: an in-memory outline and cells, see README.
package com.essbase.api.datasource;

import com.essbase.api.dataquery.IEssMdMember;

import java.util.ArrayList;
import java.util.List;

/** A member of an outline; a member without parent is the root of its dimension. */
public class EssMember implements IEssMdMember {
    /**
     * This stub gives every member the same three properties whatever the query asks for, while in
     * the Essbase API a member of a query result carries only the properties that the MDX query
     * names in its DIMENSION PROPERTIES clause.
     */
    private static final String[] PROPERTIES = { "MEMBER_CAPTION", "GEN_NUMBER", "ANCESTOR_NAMES" };

    private final String name;
    private final EssMember parent;
    private final boolean accounts;
    private final List<EssMember> children = new ArrayList<>();

    EssMember(String name, EssMember parent, boolean accounts) {
        this.name = name;
        this.parent = parent;
        this.accounts = accounts;
    }

    public EssMember addChild(String childName) {
        EssMember child = new EssMember(childName, this, accounts);
        children.add(child);
        return child;
    }

    public String getName() {
        return name;
    }

    public EssMember getParent() {
        return parent;
    }

    public List<EssMember> getChildren() {
        return children;
    }

    public boolean isAccounts() {
        return accounts;
    }

    /** 1 for the dimension root. */
    public int getGenerationNumber() {
        return parent == null ? 1 : parent.getGenerationNumber() + 1;
    }

    public EssMember getDimension() {
        return parent == null ? this : parent.getDimension();
    }

    public boolean isDescendantOrSelfOf(EssMember ancestor) {
        for (EssMember m = this; m != null; m = m.parent)
            if (m == ancestor)
                return true;
        return false;
    }

    /** This member and all below it, parents first. */
    public List<EssMember> getDescendantsOrSelf() {
        List<EssMember> all = new ArrayList<>();
        all.add(this);
        for (EssMember child : children)
            all.addAll(child.getDescendantsOrSelf());
        return all;
    }

    public EssMember find(String memberName) {
        for (EssMember m : getDescendantsOrSelf())
            if (m.name.equalsIgnoreCase(memberName))
                return m;
        return null;
    }

    public int getCountProperties() {
        return PROPERTIES.length;
    }

    public String getPropertyName(int index) {
        return PROPERTIES[index];
    }

    /** Ancestor names are quoted and listed from the parent up. */
    public Object getPropertyValueAny(int index) {
        switch (index) {
        case 0:
            return name;
        case 1:
            return Integer.valueOf(getGenerationNumber());
        default:
            StringBuilder sb = new StringBuilder();
            for (EssMember m = parent; m != null; m = m.parent)
                sb.append(sb.length() == 0 ? "" : ",").append('"').append(m.name).append('"');
            return sb.toString();
        }
    }
}
