/*
 * Builds the SQL that restricts a query to the selected members of a parent-child hierarchy, in
 * which each row of one table holds a member key, its parent key and a caption. The constructor
 * gathers the key, parent-key and caption dimensions. prepareHierarchyConstraints creates one
 * virtual level per depth and must run first, because getVirtualLevel and getDistanceMaximum read
 * the list it sets. The constraints are stored in levelConstraints through addLevelConstraint.
 * applyMemberSelectionOnRequest or addConstraintsAsFilter then registers a view: buildViewSql
 * joins one SELECT per selected constraint with UNION, and buildBlock walks the parent keys
 * through aliases H0, H1 and so on of the same table.
 */
package com.torvevia.semanticlayer.qt.sql.rolap;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QuerySetType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ResultObjectImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Member selection on a value-based (parent-child) hierarchy: the rows of one table hold a member key,
 * the key of its parent and a caption. The selected members of a depth are computed by a view of the
 * query (caption, parent key, key, depth) that walks the parent keys with one alias of the table per
 * level; one query per selected depth is joined with its view on the member key and projects the
 * caption, parent key, key and depth of each member.
 */
public class VB_ConstrainedHierarchy extends ConstrainedHierarchy {

    /** A depth of the hierarchy; all depths share the key of the hierarchy. */
    public class VB_VirtualLevel implements VirtualLevel {
        /**
         * Depth 0 is a root: a level set at depth 0 keeps only rows whose own parent key is NULL.
         */
        private final int depth;

        public VB_VirtualLevel(int depth) {
            this.depth = depth;
        }

        @Override
        public Dimension getDimension() {
            return keyDimension;
        }

        @Override
        public String getDimensionUuid() {
            return keyDimension == null ? "" : keyDimension.getIdentifier();
        }

        @Override
        public int getDepth() {
            return depth;
        }
    }

    /**
     * Holds only the selected level, the filtered level and the set, passed to the inherited
     * setters.
     */
    public class VB_ConstrainedLevel extends ConstrainedLevel {
        public VB_ConstrainedLevel(VirtualLevel selectedLevel, VirtualLevel filteredLevel, SetExpression set) {
            setSelectedLevel(selectedLevel);
            setFilteredLevel(filteredLevel);
            setSetExpression(set);
        }
    }

    /**
     * Prefix of the table aliases; H0 is the row the walk starts from, and H1, H2 and so on are
     * its successive parents.
     */
    private static final String ALIAS = "H";

    private final Dimension keyDimension;
    private final Dimension parentKeyDimension;
    private final Dimension captionDimension;

    public VB_ConstrainedHierarchy(QuerySpec query, Hierarchy h, ReferenceAnalyzer refAnalyzer, PrmProperties prms, QueryUniverseImpl queryUniverse) {
        this.query = query;
        this.queryUniverse = queryUniverse;
        // The data foundation is read from the first binding set only when there is a data source;
        // otherwise the decoder gets null.
        this.dataSource = (SQLDataSource) queryUniverse.getDataSource();
        DataFoundation dataFoundation = null;
        if (this.dataSource != null) {
            dataFoundation = ((SQLBindingSet) queryUniverse.getUniverse().getBindingSets().get(0)).getDataFoundation();
        }
        this.hierarchy = h;
        this.refAnalyzer = refAnalyzer;
        Locale pvlLocale = null;
        if (refAnalyzer != null && refAnalyzer.getPromptDictionary() != null) {
            pvlLocale = refAnalyzer.getPromptDictionary().getPvlLocale();
        }
        this.rolapParser = new RolapSQLDecoder(queryUniverse, dataFoundation, queryUniverse.getSolver(), pvlLocale);
        this.prms = prms;
        this.levelConstraints = new ArrayList<ConstrainedLevel>();

        this.keyDimension = h.getKeyDimension();
        this.parentKeyDimension = h.getParentKeyDimension();
        // The caption comes from the first level's dimension and falls back to the key dimension
        // when there are no levels or that dimension is null.
        Dimension caption = h.getLevels().isEmpty() ? null : h.getLevels().get(0).getDimension();
        this.captionDimension = caption != null ? caption : keyDimension;
    }

    @Override
    public boolean prepareHierarchyConstraints(MemberSelection memberSelection) {
        virtualLevels = new ArrayList<VirtualLevel>();
        // At least one depth is created even when the maximum depth is 0, so depth 0 always
        // exists. The levels are built before the null check, so getVirtualLevel works even when
        // this method returns false.
        int depths = Math.max(hierarchy.getMaxDepth(), 1);
        for (int depth = 0; depth < depths; depth++) {
            virtualLevels.add(new VB_VirtualLevel(depth));
        }
        // Without a key and a parent key no SQL can walk from a member to its parent.
        if (keyDimension == null || parentKeyDimension == null) {
            return false;
        }
        MemberSelection ms = extractAndSimplifyMemberSelection(hierarchy, memberSelection);
        return ms != null && buildLevelConstraints(ms);
    }

    /** @return the depths of the selected members, in ascending order */
    @Override
    public ArrayList<Integer> getConstrainedDepths() {
        // Each depth is listed once, for example selected constraints at depths 2, 0 and 2 give
        // [0, 2]; an empty result becomes [0].
        ArrayList<Integer> depths = new ArrayList<Integer>();
        for (ConstrainedLevel constraint : levelConstraints) {
            Integer depth = Integer.valueOf(constraint.getSelectedLevel().getDepth());
            if (isSelected(constraint) && !depths.contains(depth)) {
                depths.add(depth);
            }
        }
        if (depths.isEmpty()) {
            depths.add(Integer.valueOf(0));
        }
        Collections.sort(depths);
        return depths;
    }

    @Override
    public boolean applyMemberSelectionOnRequest(int index, BOQuery boQuery) {
        // A hierarchy excluded from grouping only filters the rows and is not projected.
        if (boQuery.getGroupingInfo().isExcludedHierarchy(hierarchy.getIdentifier())) {
            return addConstraintsAsFilter(boQuery);
        }
        List<ResultObject> results = boQuery.getResultObjects();
        int position = indexOfHierarchy(results);
        // The index serves as the depth: the view keeps only the constraints at that depth, and
        // the constant depth object below carries the same number.
        if (position == -1 || !addView(boQuery, Integer.valueOf(index))) {
            return false;
        }
        MemberSelection memberSelection = results.get(position).getMemberSelection();
        // The hierarchy object is replaced at its own position. For example, from position 2 the
        // caption goes to 2 and the hidden parent key, key and depth go to 3, 4 and 5.
        results.remove(position);

        ResultObject res = ((BOQueryImpl) boQuery).insertResultObject(captionDimension.getIdentifier(), position);
        res.setActiveHierarchyIdentifier(hierarchy.getIdentifier());
        if (memberSelection != null) {
            res.setMemberSelection(memberSelection);
        }
        // A constant numeric object that puts the request's depth into each row.
        BusinessObject depth = createConstantObject(Integer.valueOf(index), "Depth of " + hierarchy.getBusinessName(), DataType.NUMERIC);
        String[] hidden = { parentKeyDimension.getIdentifier(), keyDimension.getIdentifier(), depth.getIdentifier() };
        for (String identifier : hidden) {
            res = ((BOQueryImpl) boQuery).insertResultObject(identifier, ++position);
            res.setActiveHierarchyIdentifier(hierarchy.getIdentifier());
            ((ResultObjectImpl) res).setVisible(false);
        }
        return true;
    }

    /** The query is restricted to the selected members and does not project the hierarchy. */
    @Override
    protected boolean addConstraintsAsFilter(BOQuery boQuery) {
        // The view is added with a null depth, so it unites the selected constraints of all
        // depths.
        int position = indexOfHierarchy(boQuery.getResultObjects());
        if (position != -1) {
            boQuery.getResultObjects().remove(position);
        }
        return addView(boQuery, null);
    }

    private int indexOfHierarchy(List<ResultObject> results) {
        for (int i = 0; i < results.size(); i++) {
            if (results.get(i).getIdentifier().equals(hierarchy.getIdentifier())) {
                return i;
            }
        }
        return -1;
    }

    private String getViewName() {
        // The business name is placed between double quotes as it stands.
        return "\"VB " + hierarchy.getBusinessName() + "\"";
    }

    private boolean addView(BOQuery boQuery, Integer depth) {
        String sql = buildViewSql(depth);
        // No view is added when the table cannot be found or no constraint yields a SELECT.
        if (sql == null) {
            return false;
        }
        ((BOQueryImpl) boQuery).addValueBasedView(hierarchy.getIdentifier(), getViewName(), sql, keyDimension.getIdentifier(),
                buildColumnAliasName(hierarchy, ColumnType.CAPTION), buildColumnAliasName(hierarchy, ColumnType.PARENT_ID),
                buildColumnAliasName(hierarchy, ColumnType.ID), buildColumnAliasName(hierarchy, ColumnType.DEPTH), getTable().getIdentifier());
        return true;
    }

    private Table getTable() {
        List<Table> tables = new ArrayList<Table>();
        // The first table reached from the key dimension is taken as the hierarchy table; null
        // when there is none.
        refAnalyzer.getDownwardTables(keyDimension, tables, null);
        return tables.isEmpty() ? null : tables.get(0);
    }

    /**
     * @param depth the depth of the members, <code>null</code> for all
     * @return the SQL of the view: the union of one SELECT per selected constraint, the members of excluded
     *         member sets left out; <code>null</code> when nothing is selected
     */
    private String buildViewSql(Integer depth) {
        Table table = getTable();
        if (table == null) {
            return null;
        }
        // Only the single-member sets that are not selected are subtracted by key; other excluded
        // set types add nothing here.
        List<String> excludedKeys = new ArrayList<String>();
        for (ConstrainedLevel constraint : levelConstraints) {
            SetExpression set = constraint.getSetExpression();
            if (!isSelected(constraint) && set instanceof MemberSetExpression && ((MemberSetExpression) set).getQuerySetType() == QuerySetType.Member) {
                excludedKeys.add(((MemberSetExpression) set).getMemberKey());
            }
        }
        StringBuilder sql = new StringBuilder();
        for (ConstrainedLevel constraint : levelConstraints) {
            // Unselected constraints are skipped, and so are constraints at other depths when a
            // depth is given.
            if (!isSelected(constraint)
                    || depth != null && constraint.getSelectedLevel().getDepth() != depth.intValue()) {
                continue;
            }
            String block = buildBlock(table, constraint, excludedKeys);
            if (block != null) {
                if (sql.length() > 0) {
                    // UNION also removes duplicate rows, so a member reached by two sets appears
                    // once.
                    sql.append("\nUNION\n");
                }
                sql.append(block);
            }
        }
        return sql.length() == 0 ? null : sql.toString();
    }

    /**
     * @return whether the members of the constraint are in the view: those of the included sets, or
     *         those of the excluded sets in the request that holds them alone, the request whose rows
     *         are subtracted from those of the included sets
     */
    private boolean isSelected(ConstrainedLevel constraint) {
        // If any constraint is included, only the included ones are selected. For example, with
        // included A and excluded B, A is selected and B's key goes into NOT IN; with B alone, B
        // is selected.
        for (ConstrainedLevel other : levelConstraints) {
            if (!other.getSetExpression().isExcluded()) {
                return !constraint.getSetExpression().isExcluded();
            }
        }
        return true;
    }

    /** @return the SELECT of the members of one constraint, with their depth */
    private String buildBlock(Table table, ConstrainedLevel constraint, List<String> excludedKeys) {
        SetExpression set = constraint.getSetExpression();
        int depth = constraint.getSelectedLevel().getDepth();
        List<String> where = new ArrayList<String>();
        int aliases;
        // The alias whose columns are projected; it is H0 for every set type except Ancestor.
        String row = ALIAS + 0;
        if (set instanceof LevelSetExpression) {
            // the rows at the depth: a chain of parents up to a root
            aliases = depth + 1;
            // For depth 2 this joins H0 to its parent H1 and H1 to its parent H2, and H2 must be a
            // root, so each H0 row sits two steps below a root.
            chain(where, 0, depth);
            where.add(column(parentKeyDimension, ALIAS + depth) + " IS NULL");
        } else if (set instanceof MemberSetExpression) {
            MemberSetExpression member = (MemberSetExpression) set;
            String key = literal(member.getMemberKey());
            int distance = member.getDistance();
            switch (member.getQuerySetType()) {
                case Member:
                    // A single alias whose key equals the member key.
                    aliases = 1;
                    where.add(column(keyDimension, row) + " = " + key);
                    break;
                case ExclusiveDescendants:
                    // the rows whose ancestor at the distance is the member
                    aliases = distance + 1;
                    // For distance 2, the H0 rows whose grandparent H2 is the member; distance 0
                    // gives the member itself.
                    chain(where, 0, distance);
                    where.add(column(keyDimension, ALIAS + distance) + " = " + key);
                    break;
                case Ancestor:
                    // the ancestor at the distance of the member: the chain starts at the member
                    aliases = distance + 1;
                    // H0 is the member and H at the distance is its ancestor, which becomes the
                    // projected row; distance 1 gives the parent.
                    chain(where, 0, distance);
                    where.add(column(keyDimension, row) + " = " + key);
                    row = ALIAS + distance;
                    break;
                case Siblings:
                    // H1 is the member and H0 runs over the rows with the same parent; two roots
                    // count as siblings through the NULL case, and the member itself is left out
                    // by <>.
                    aliases = 2;
                    String sibling = ALIAS + 1;
                    where.add(column(keyDimension, sibling) + " = " + key);
                    where.add("(" + column(parentKeyDimension, row) + " = " + column(parentKeyDimension, sibling) + " OR ("
                            + column(parentKeyDimension, row) + " IS NULL AND " + column(parentKeyDimension, sibling) + " IS NULL))");
                    where.add(column(keyDimension, row) + " <> " + key);
                    break;
                default:
                    // Other set types give no SELECT and are skipped by buildViewSql.
                    return null;
            }
        } else {
            return null;
        }
        // The excluded keys are tested on the projected alias, so an ancestor or sibling row is
        // removed too when its key is excluded.
        if (!excludedKeys.isEmpty()) {
            StringBuilder list = new StringBuilder();
            for (String excluded : excludedKeys) {
                list.append(list.length() == 0 ? "" : ", ").append(literal(excluded));
            }
            where.add(column(keyDimension, row) + " NOT IN (" + list + ")");
        }
        StringBuilder block = new StringBuilder("SELECT ");
        block.append(column(captionDimension, row)).append(" AS ").append(buildColumnAliasName(hierarchy, ColumnType.CAPTION)).append(", ");
        block.append(column(parentKeyDimension, row)).append(" AS ").append(buildColumnAliasName(hierarchy, ColumnType.PARENT_ID)).append(", ");
        block.append(column(keyDimension, row)).append(" AS ").append(buildColumnAliasName(hierarchy, ColumnType.ID)).append(", ");
        // The depth written is the constraint's selected depth, a number literal in the SELECT.
        block.append(depth).append(" AS ").append(buildColumnAliasName(hierarchy, ColumnType.DEPTH));
        block.append("\nFROM ");
        // The aliases are listed comma-separated; their joins are all in the WHERE conditions.
        for (int i = 0; i < aliases; i++) {
            block.append(i == 0 ? "" : ", ").append(getTableName(table)).append(" ").append(ALIAS).append(i);
        }
        for (int i = 0; i < where.size(); i++) {
            block.append(i == 0 ? "\nWHERE " : " AND ").append(where.get(i));
        }
        return block.toString();
    }

    /** Adds the joins of each alias from <code>from</code> to its parent, up to <code>to</code>. */
    private void chain(List<String> where, int from, int to) {
        // chain(where, 0, 2) adds H0.parent = H1.key and H1.parent = H2.key; equal bounds add
        // nothing.
        for (int i = from; i < to; i++) {
            where.add(column(parentKeyDimension, ALIAS + i) + " = " + column(keyDimension, ALIAS + (i + 1)));
        }
    }

    /** @return the SQL of an object of the hierarchy table read through the given alias */
    private String column(BusinessObject object, String alias) {
        // The hierarchy table is mapped to the alias, so the object's SQL reads its column through
        // that alias.
        HashMap<Table, String> mapping = new HashMap<Table, String>();
        mapping.put(getTable(), alias);
        return refAnalyzer.getSelectSql(object, null, mapping);
    }

    private String literal(String key) {
        // A numeric key is normalised, for example " 007 " gives 7 and "1E+3" gives 1000. A key
        // that does not parse is quoted with its single quotes doubled, so O'Hara gives 'O''Hara'.
        if (key != null && keyDimension.getDataType() == DataType.NUMERIC) {
            try {
                return new BigDecimal(key.trim()).toPlainString();
            } catch (NumberFormatException e) {
                // written as a string below
            }
        }
        return "'" + (key == null ? "" : key.replace("'", "''")) + "'";
    }

    @Override
    protected VirtualLevel getVirtualLevel(SetExpression setExpression, String levelIdentifier) {
        // A member set uses its member depth. A level set uses the position of the level with that
        // identifier, the last match if several match, and 0 if none does.
        int depth = 0;
        if (setExpression instanceof MemberSetExpression) {
            depth = ((MemberSetExpression) setExpression).getMemberDepth();
        } else if (setExpression instanceof LevelSetExpression) {
            for (int i = 0; i < hierarchy.getLevels().size(); i++) {
                Level level = hierarchy.getLevels().get(i);
                if (level.getIdentifier().equals(levelIdentifier)) {
                    depth = i;
                }
            }
        }
        // A depth outside the virtual levels, such as a negative member depth, gives null.
        return depth >= 0 && depth < virtualLevels.size() ? virtualLevels.get(depth) : null;
    }

    @Override
    protected int getDistanceMaximum(SetExpression set, String levelIdentifier, QuerySetType setType) {
        // Without a level no distance is allowed.
        VirtualLevel level = getVirtualLevel(set, levelIdentifier);
        if (level == null) {
            return 0;
        }
        if (setType == QuerySetType.DescendantsAll || setType == QuerySetType.DescendantsByDistance || setType == QuerySetType.DescendantsByLevel
                || setType == QuerySetType.Children) {
            // The number of depths below the level: with 5 depths, a set at depth 1 can go down 3
            // steps.
            return virtualLevels.size() - level.getDepth() - 1;
        }
        // Other set types can reach up to the root, so the maximum is the depth itself.
        return level.getDepth();
    }

    /** The first level is the level of the projected members, as for level-based hierarchies. */
    @Override
    protected boolean addLevelConstraint(VirtualLevel selectedLevel, VirtualLevel filteredLevel, SetExpression set) {
        // Appends without checking duplicates; every constraint added here takes part in the view
        // SQL.
        levelConstraints.add(new VB_ConstrainedLevel(selectedLevel, filteredLevel, set));
        return true;
    }

    /** The members of a value-based hierarchy are all data: none is a designed total member. */
    @Override
    public boolean isTopAndAllLevel(SetExpression setExpression) {
        return false;
    }

    @Override
    public int getTopConstrainedLevel() {
        // With no constraints the result stays Integer.MAX_VALUE.
        int top = Integer.MAX_VALUE;
        for (ConstrainedLevel constraint : levelConstraints) {
            top = Math.min(top, constraint.getSelectedLevel().getDepth());
        }
        return top;
    }
}
