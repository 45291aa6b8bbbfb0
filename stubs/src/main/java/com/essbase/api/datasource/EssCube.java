// Stand-in for the multidimensional database client API: an in-memory outline and cells, see README.
package com.essbase.api.datasource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A cube: its outline (one root member a dimension) and its stored cells. */
public class EssCube {
    private final String applicationName;
    private final String name;
    private final List<EssMember> dimensions = new ArrayList<>();
    private final Map<Map<EssMember, EssMember>, Double> cells = new HashMap<>();

    EssCube(String applicationName, String name) {
        this.applicationName = applicationName;
        this.name = name;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getName() {
        return name;
    }

    public List<EssMember> getDimensions() {
        return dimensions;
    }

    /** Adds a dimension; the accounts dimension holds the measures. */
    public EssMember addDimension(String dimensionName, boolean accounts) {
        EssMember root = new EssMember(dimensionName, null, accounts);
        dimensions.add(root);
        return root;
    }

    /** The member of that name in any dimension, or null. */
    public EssMember findMember(String memberName) {
        for (EssMember dimension : dimensions) {
            EssMember member = dimension.find(memberName);
            if (member != null)
                return member;
        }
        return null;
    }

    /** Stores a cell at the named members, one a dimension. */
    public void setCell(double value, String... memberNames) {
        Map<EssMember, EssMember> key = new HashMap<>();
        for (String memberName : memberNames) {
            EssMember member = findMember(memberName);
            if (member == null)
                throw new IllegalArgumentException("No member " + memberName);
            key.put(member.getDimension(), member);
        }
        cells.put(key, value);
    }

    /**
     * The value at the given members: the sum of the stored cells that lie at or below each of
     * them; null when none does.
     */
    public Double getValue(List<EssMember> members) {
        Double sum = null;
        for (Map.Entry<Map<EssMember, EssMember>, Double> cell : cells.entrySet()) {
            boolean inside = true;
            for (EssMember m : members) {
                EssMember at = cell.getKey().get(m.getDimension());
                if (m.getParent() != null && (at == null || !at.isDescendantOrSelfOf(m)))
                    inside = false;
            }
            if (inside)
                sum = (sum == null ? 0 : sum) + cell.getValue();
        }
        return sum;
    }
}
