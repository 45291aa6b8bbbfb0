// Stand-in for the MDX engine of an OLAP server (HDB column views, an XMLA server): no registry serves
// one. It answers MDX SELECT statements from the cube data an H2 database holds: the "_SYS_BI"."BIMC_*"
// catalog (cubes, dimensions, hierarchies, levels, members, measures; see cubes.sql) and, for each cube,
// the column view its COLUMN_OBJECT names, whose rows are aggregated into the cells. It understands the
// MDX the clients send: axes ON COLUMNS/ROWS/AXIS(n) with NON EMPTY, sets in braces, tuples, CROSSJOIN and
// "*", UNION, EXCEPT, SUBSET, FILTER (comparisons of a measure's cell or of a property of a hierarchy's
// CurrentMember, LIKE, ISEMPTY, AND, OR, NOT), Hierarchize, Distinct (the first of equal tuples),
// DESCENDANTS(member) (the member and all below it), DESCENDANTS(set, distance, flag), ASCENDANTS(member), hierarchy.Levels(n).Members, member.Parent.Parent, member unique names, .Members, .AllMembers, .Children,
// .Siblings, .Parent, DIMENSION PROPERTIES (the member properties of an axis, answered from the member data) and CELL PROPERTIES
// (ignored), FROM [cube], [catalog/cube] or [catalog].[cube], or a sub-select FROM (SELECT set ON COLUMNS, ...
// FROM cube) (nested too), which restricts the cube to the members on its axes (their facts alone, totals of
// those, such as the All member's; the other members drop from the sets of that hierarchy), and a WHERE slicer.
package com.torvevia.olapstandin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.BinaryOperator;

public class MdxEngine {
    private static final String CATALOG = "\"_SYS_BI\".";

    /** A member of a hierarchy, or a measure. */
    public static final class Member {
        public String uniqueName, name, caption, levelUniqueName, hierarchyUniqueName, dimensionUniqueName,
                parentUniqueName;
        public int levelNumber, memberType, childrenCount, aggregator;
        public boolean measure;

        /**
         * @return the value of an intrinsic member property (a name such as PARENT_UNIQUE_NAME, bare or
         *         as the last part of a path of the member's hierarchy), or null when the member data
         *         holds none of that name
         */
        public String property(String property) {
            if (property.startsWith("[") && !property.startsWith(hierarchyUniqueName + ".")
                    && !property.startsWith(dimensionUniqueName + ".")) return null;
            switch (propertyName(property).toUpperCase(Locale.ROOT)) {
            case "MEMBER_UNIQUE_NAME": return uniqueName;
            case "MEMBER_NAME": return name;
            case "MEMBER_CAPTION": return caption;
            case "LEVEL_UNIQUE_NAME": return levelUniqueName;
            case "LEVEL_NUMBER": return Integer.toString(levelNumber);
            case "HIERARCHY_UNIQUE_NAME": return hierarchyUniqueName;
            case "DIMENSION_UNIQUE_NAME": return dimensionUniqueName;
            case "PARENT_UNIQUE_NAME": return parentUniqueName == null ? "" : parentUniqueName;
            case "MEMBER_TYPE": return Integer.toString(memberType);
            case "CHILDREN_CARDINALITY": return Integer.toString(childrenCount);
            default: return null;
            }
        }

        /** The name of a member property, without the path of its hierarchy. */
        public static String propertyName(String property) {
            return property.substring(property.lastIndexOf('[') + 1).replace("]", "");
        }

        /** The dimension name without brackets, as the HDB axis data names its columns. */
        public String dimensionName() {
            return dimensionUniqueName.substring(1, dimensionUniqueName.length() - 1);
        }
    }

    /** An axis of a result: the hierarchies it lays out and its tuples. */
    public static final class Axis {
        public final List<String> hierarchies = new ArrayList<String>();
        /** The member properties its DIMENSION PROPERTIES asks for, as written. */
        public final List<String> properties = new ArrayList<String>();
        public List<List<Member>> tuples = new ArrayList<List<Member>>();
        boolean nonEmpty;
    }

    /** A result: its axes, the slicer (null without WHERE) and the cells by ordinal. */
    public static final class Result {
        public String catalog, cube;
        public final List<Axis> axes = new ArrayList<Axis>();
        public Axis slicer;
        public List<Object> cells = new ArrayList<Object>();
    }

    private final Connection connection;
    private String catalog, cube, columnObject;
    /** The space of the cube that sub-selects leave: the visible members by hierarchy, the fact names by column. */
    private final Map<String, Set<String>> visibleMembers = new HashMap<String, Set<String>>(), factNames = new HashMap<String, Set<String>>();
    private List<String> tokens;
    private int position;

    public MdxEngine(Connection connection) {
        this.connection = connection;
    }

    public Result execute(String mdx, String defaultCatalog) throws SQLException {
        tokens = tokenize(mdx);
        // CELL PROPERTIES at the end only names the cell properties returned, which are always the same.
        for (int i = tokens.size() - 2; i > 0; i--) {
            if (tokens.get(i).equalsIgnoreCase("CELL") && tokens.get(i + 1).equalsIgnoreCase("PROPERTIES")) {
                tokens = new ArrayList<String>(tokens.subList(0, i));
                break;
            }
        }
        position = 0;
        expect("SELECT");
        int from = findFrom(0);
        // The cube is resolved first: the axes need it to find their members.
        position = from + 1;
        visibleMembers.clear();
        factNames.clear();
        readCube(defaultCatalog);
        Result result = new Result();
        result.catalog = catalog;
        result.cube = cube;
        List<String> slicerTokens = null;
        if (position < tokens.size() && tokens.get(position).equalsIgnoreCase("WHERE")) {
            slicerTokens = tokens.subList(position + 1, tokens.size());
        }
        position = 1;
        Map<Integer, Axis> axes = new LinkedHashMap<Integer, Axis>();
        while (position < from) {
            Axis axis = new Axis();
            if (peek("NON")) {
                position += 2;
                axis.nonEmpty = true;
            }
            axis.tuples = readSet();
            if (peek("DIMENSION")) {
                position += 2;
                StringBuilder property = new StringBuilder();
                while (position < from && !peek("ON")) {
                    String token = tokens.get(position++);
                    if (!token.equals(",")) property.append(token);
                    if (token.equals(",") || peek("ON")) {
                        axis.properties.add(property.toString());
                        property.setLength(0);
                    }
                }
            }
            while (position < from && !peek("ON")) position++;
            expect("ON");
            axes.put(readAxisNumber(), axis);
            if (peek(",")) position++;
        }
        for (int i = 0; i < axes.size(); i++) {
            Axis axis = axes.get(i);
            if (axis == null) throw new SQLException("MDX axes must be numbered from 0 without gaps");
            result.axes.add(axis);
        }
        if (slicerTokens != null) {
            tokens = new ArrayList<String>(slicerTokens);
            position = 0;
            result.slicer = new Axis();
            result.slicer.tuples = readSet();
        }
        for (Axis axis : result.axes) fillHierarchies(axis);
        if (result.slicer != null) fillHierarchies(result.slicer);
        computeCells(result);
        boolean removed = false;
        for (int a = 0; a < result.axes.size(); a++) {
            if (result.axes.get(a).nonEmpty) removed |= removeEmptyTuples(result, a);
        }
        if (removed) computeCells(result);
        return result;
    }

    // ---------------------------------------------------------------- cells

    private void computeCells(Result result) throws SQLException {
        int count = 1;
        for (Axis axis : result.axes) count *= axis.tuples.size();
        result.cells = new ArrayList<Object>(count);
        for (int ordinal = 0; ordinal < count; ordinal++) {
            List<Member> members = new ArrayList<Member>();
            int rest = ordinal;
            for (Axis axis : result.axes) {
                members.addAll(axis.tuples.get(rest % axis.tuples.size()));
                rest /= axis.tuples.size();
            }
            if (result.slicer != null && !result.slicer.tuples.isEmpty()) members.addAll(result.slicer.tuples.get(0));
            result.cells.add(cellValue(members));
        }
    }

    private Object cellValue(List<Member> members) throws SQLException {
        Member measure = null;
        List<Member> filters = new ArrayList<Member>();
        for (Member member : members) {
            if (member.measure) measure = member;
            else if (member.memberType != 2) filters.add(member);
        }
        if (measure == null) measure = measures().get(0);
        String function;
        switch (measure.aggregator) {
        case 2: function = "COUNT"; break;
        case 3: function = "MIN"; break;
        case 4: function = "MAX"; break;
        case 5: function = "AVG"; break;
        default: function = "SUM";
        }
        StringBuilder sql = new StringBuilder("SELECT ").append(function).append("(").append(quote(measure.name))
                .append(") FROM ").append(columnObject);
        for (int i = 0; i < filters.size(); i++) {
            sql.append(i == 0 ? " WHERE " : " AND ").append(quote(filters.get(i).dimensionName())).append(" = ?");
        }
        List<String> names = appendSpace(sql, filters.isEmpty());
        PreparedStatement statement = connection.prepareStatement(sql.toString());
        try {
            for (int i = 0; i < filters.size(); i++) statement.setString(i + 1, filters.get(i).name);
            for (int i = 0; i < names.size(); i++) statement.setString(filters.size() + i + 1, names.get(i));
            ResultSet rows = statement.executeQuery();
            rows.next();
            return rows.getObject(1);
        } finally {
            statement.close();
        }
    }

    private boolean removeEmptyTuples(Result result, int axisIndex) {
        Axis axis = result.axes.get(axisIndex);
        int stride = 1;
        for (int a = 0; a < axisIndex; a++) stride *= result.axes.get(a).tuples.size();
        int size = axis.tuples.size();
        List<List<Member>> kept = new ArrayList<List<Member>>();
        for (int t = 0; t < size; t++) {
            boolean empty = true;
            for (int ordinal = 0; ordinal < result.cells.size() && empty; ordinal++) {
                if ((ordinal / stride) % size == t && result.cells.get(ordinal) != null) empty = false;
            }
            if (!empty) kept.add(axis.tuples.get(t));
        }
        axis.tuples = kept;
        return kept.size() != size;
    }

    /** Formats a cell value the way the stand-ins hand it out. */
    public static String format(Object value) {
        if (value == null) return "";
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            if (number == Math.rint(number) && Math.abs(number) < 1e15) return Long.toString((long) number);
            return String.format(Locale.ROOT, "%.2f", number);
        }
        return value.toString();
    }

    // ---------------------------------------------------------------- sets

    private List<List<Member>> readSet() throws SQLException {
        List<List<Member>> set = readTerm();
        while (peek("*")) {
            position++;
            set = crossJoin(set, readTerm());
        }
        return set;
    }

    private List<List<Member>> readTerm() throws SQLException {
        if (peek("{")) {
            position++;
            List<List<Member>> set = new ArrayList<List<Member>>();
            while (!peek("}")) {
                set.addAll(readSet());
                if (peek(",")) position++;
            }
            position++;
            return set;
        }
        if (peek("(")) {
            position++;
            return readSets(MdxEngine::crossJoin);
        }
        if (peekFunction("HIERARCHIZE") || peekFunction("DISTINCT")) {
            // a set is read in hierarchical order already; Distinct keeps the first of equal tuples
            boolean distinct = peek("DISTINCT");
            position += 2;
            List<List<Member>> set = readSet();
            expect(")");
            return distinct ? union(set, Collections.<List<Member>>emptyList()) : set;
        }
        if (peekFunction("DESCENDANTS")) {
            // the descendants of each member of a set, each parent before its children: all of them with
            // the member for one argument, else as the flag picks among those before, at and after the distance
            position += 2;
            List<List<Member>> set = new ArrayList<List<Member>>();
            List<List<Member>> members = readSet();
            int distance = 0;
            String flag = "SELF_AND_AFTER";
            if (peek(",")) {
                position++;
                // Only a number is read as the second argument. MDX also accepts a level
                // expression there, as in Descendants(member, [h].[level]), which here makes
                // Integer.parseInt throw a NumberFormatException.
                distance = Integer.parseInt(tokens.get(position++));
                flag = "SELF";
                if (peek(",")) {
                    flag = tokens.get(position + 1).toUpperCase(Locale.ROOT);
                    position += 2;
                }
            }
            for (List<Member> member : members) addDescendants(member.get(0), 0, distance, flag, set);
            expect(")");
            return set;
        }
        if (peekFunction("ASCENDANTS")) {
            // the member, then its parent and up to the root
            position += 2;
            List<List<Member>> set = readSet();
            for (List<Member> parent = parent(set.get(0).get(0)); !parent.isEmpty(); parent = parent(parent.get(0))) {
                set.add(parent);
            }
            expect(")");
            return set;
        }
        if (peekFunction("EXCEPT")) {
            position += 2;
            return readSets(MdxEngine::except);
        }
        if (peekFunction("FILTER")) {
            // the tuples for which the condition holds, each the context of the condition
            position += 2;
            List<List<Member>> set = readSet();
            expect(",");
            int condition = position, end = condition;
            for (int depth = 0; depth >= 0; end++) {
                String token = tokens.get(end);
                depth += token.equals("(") ? 1 : token.equals(")") ? -1 : 0;
            }
            List<List<Member>> kept = new ArrayList<List<Member>>();
            for (List<Member> tuple : set) {
                position = condition;
                if (readCondition(tuple)) kept.add(tuple);
            }
            position = end - 1;
            expect(")");
            return kept;
        }
        if (peekFunction("SUBSET")) {
            position += 2;
            List<List<Member>> set = readSet();
            expect(",");
            int start = Math.min(Integer.parseInt(tokens.get(position++)), set.size());
            // The count is required here, so Subset(set, start) without it is a syntax error,
            // while MDX then returns the tuples from start to the end of the set.
            expect(",");
            int end = (int) Math.min((long) start + Integer.parseInt(tokens.get(position++)), set.size());
            expect(")");
            return new ArrayList<List<Member>>(set.subList(start, end));
        }
        if (peek("CROSSJOIN")) {
            position++;
            expect("(");
            List<List<Member>> left = readSet();
            expect(",");
            List<List<Member>> right = readSet();
            expect(")");
            return crossJoin(left, right);
        }
        if (peek("UNION")) {
            position++;
            expect("(");
            // The ALL flag of MDX, which keeps duplicates, is not understood: in Union(a, b, ALL)
            // the word ALL is read as a set and readPath throws, and duplicates are always
            // dropped.
            return readSets(MdxEngine::union);
        }
        String path = readPath();
        String function = null;
        if (peek(".")) {
            position++;
            function = tokens.get(position++).toUpperCase(Locale.ROOT);
        }
        List<List<Member>> set = new ArrayList<List<Member>>();
        List<Member> members = resolve(path, function);
        if ("LEVELS".equals(function)) {
            // hierarchy.Levels(n).Members: the members of its level n
            int level = Integer.parseInt(tokens.get(position + 1));
            position += 3;
            expect(".");
            expect("MEMBERS");
            members.removeIf(member -> member.levelNumber != level);
        }
        // member.Parent.Parent: the parent of the parent
        while (peek(".") && tokens.get(position + 1).equalsIgnoreCase("PARENT")) {
            position += 2;
            members = members.isEmpty() ? members : parent(members.get(0));
        }
        for (Member member : members) set.add(Collections.singletonList(member));
        return set;
    }

    /** Reads NOT (c), (c AND c), (c OR c), ISEMPTY(v) or a comparison of two values, with v LIKE "pattern". */
    private boolean readCondition(List<Member> tuple) throws SQLException {
        if (peek("NOT")) {
            position++;
            expect("(");
            boolean condition = !readCondition(tuple);
            expect(")");
            return condition;
        }
        if (peek("(")) {
            position++;
            boolean left = readCondition(tuple);
            String operator = tokens.get(position++).toUpperCase(Locale.ROOT);
            boolean right = readCondition(tuple);
            expect(")");
            return operator.equals("AND") ? left && right : operator.equals("OR") ? left || right : left ^ right;
        }
        if (peekFunction("ISEMPTY")) {
            position += 2;
            Object value = readValue(tuple);
            expect(")");
            return value == null;
        }
        Object left = readValue(tuple);
        String operator = tokens.get(position++).toUpperCase(Locale.ROOT);
        if (operator.equals("NOT") || (operator.equals("<") || operator.equals(">")) && (peek("=") || peek(">"))) {
            operator += tokens.get(position++).toUpperCase(Locale.ROOT);
        }
        Object right = readValue(tuple);
        if (operator.endsWith("LIKE")) {
            String pattern = "\\Q" + String.valueOf(right).replaceAll("[*%]", "\\\\E.*\\\\Q").replaceAll("[?_]", "\\\\E.\\\\Q") + "\\E";
            return String.valueOf(left).matches(pattern) != operator.startsWith("NOT");
        }
        // an empty cell compares as zero, a member's property as text
        int comparison = right instanceof Number || left instanceof Number
                ? Double.compare(left == null ? 0 : ((Number) left).doubleValue(), right == null ? 0 : ((Number) right).doubleValue())
                : String.valueOf(left).compareTo(String.valueOf(right));
        switch (operator) {
        case "=": return comparison == 0;
        case "<>": return comparison != 0;
        case "<": return comparison < 0;
        case "<=": return comparison <= 0;
        case ">": return comparison > 0;
        default: return comparison >= 0;
        }
    }

    /** Reads a number, a "string", a property of the current member of a hierarchy or the cell of a measure. */
    private Object readValue(List<Member> tuple) throws SQLException {
        String token = tokens.get(position);
        if (token.startsWith("\"")) {
            position++;
            return token.substring(1, token.length() - 1).replace("\"\"", "\"");
        }
        if (Character.isDigit(token.charAt(0)) || token.equals("-")) {
            position++;
            return Double.valueOf(token.equals("-") ? "-" + tokens.get(position++) : token);
        }
        String path = readPath();
        if (!peek(".")) {
            List<Member> cell = new ArrayList<Member>(tuple);
            cell.addAll(resolve(path, null));
            return cellValue(cell);
        }
        position += 3;
        Member current = null;
        for (Member member : tuple) {
            if (path.equals(member.hierarchyUniqueName) || path.equals(member.dimensionUniqueName)) current = member;
        }
        if (!peekFunction("PROPERTIES")) {
            String property = tokens.get(position++);
            return current == null ? null : current.property(property.equalsIgnoreCase("UNIQUE_NAME") ? "MEMBER_UNIQUE_NAME" : property);
        }
        position += 2;
        Object property = readValue(tuple);
        expect(")");
        return current == null ? null : current.property(String.valueOf(property));
    }

    /** Reads sets separated by commas up to ")", each combined with those before it. */
    private List<List<Member>> readSets(BinaryOperator<List<List<Member>>> combine) throws SQLException {
        List<List<Member>> set = readSet();
        while (peek(",")) {
            position++;
            set = combine.apply(set, readSet());
        }
        expect(")");
        return set;
    }

    private static List<List<Member>> crossJoin(List<List<Member>> left, List<List<Member>> right) {
        List<List<Member>> set = new ArrayList<List<Member>>();
        for (List<Member> l : left) {
            for (List<Member> r : right) {
                List<Member> tuple = new ArrayList<Member>(l);
                tuple.addAll(r);
                set.add(tuple);
            }
        }
        return set;
    }

    /** The tuples of the left set, then those of the right one not already there (by unique names). */
    private static List<List<Member>> union(List<List<Member>> left, List<List<Member>> right) {
        Map<List<String>, List<Member>> union = new LinkedHashMap<List<String>, List<Member>>();
        List<List<Member>> tuples = new ArrayList<List<Member>>(left);
        tuples.addAll(right);
        for (List<Member> tuple : tuples) union.putIfAbsent(names(tuple), tuple);
        return new ArrayList<List<Member>>(union.values());
    }

    /** The distinct tuples of the left set that are not in the right one. */
    private static List<List<Member>> except(List<List<Member>> left, List<List<Member>> right) {
        Set<List<String>> removed = new HashSet<List<String>>();
        for (List<Member> tuple : right) removed.add(names(tuple));
        List<List<Member>> set = new ArrayList<List<Member>>();
        for (List<Member> tuple : union(left, Collections.<List<Member>>emptyList())) {
            if (!removed.contains(names(tuple))) set.add(tuple);
        }
        return set;
    }

    private static List<String> names(List<Member> tuple) {
        List<String> names = new ArrayList<String>();
        for (Member member : tuple) names.add(member.uniqueName);
        return names;
    }

    /** Adds the member at a depth below the first one, if the flag keeps that depth, then its descendants. */
    private void addDescendants(Member member, int depth, int distance, String flag, List<List<Member>> set) throws SQLException {
        if (depth < distance ? flag.contains("BEFORE") : depth == distance ? flag.startsWith("SELF") : flag.contains("AFTER")) {
            set.add(Collections.singletonList(member));
        }
        if (depth >= distance && !flag.contains("AFTER")) return;
        for (Member child : members("PARENT_UNIQUE_NAME = ?", member.uniqueName)) addDescendants(child, depth + 1, distance, flag, set);
    }

    /** Reads "[a].[b].&[c]" up to a function name or the end of the path. */
    private String readPath() throws SQLException {
        StringBuilder path = new StringBuilder();
        while (position < tokens.size()) {
            String token = tokens.get(position);
            if (token.startsWith("[") || token.equals("&") && path.length() > 0) {
                path.append(token);
                position++;
            } else if (token.equals(".") && position + 1 < tokens.size()
                    && (tokens.get(position + 1).startsWith("[") || tokens.get(position + 1).equals("&"))) {
                path.append(token);
                position++;
            } else {
                break;
            }
        }
        if (path.length() == 0) throw new SQLException("MDX syntax error near: " + rest());
        return path.toString();
    }

    private List<Member> resolve(String path, String function) throws SQLException {
        if (function == null) {
            List<Member> members = members("MEMBER_UNIQUE_NAME = ?", path);
            if (members.isEmpty()) members = measures("MEASURE_UNIQUE_NAME = ?", path);
            if (members.isEmpty()) throw new SQLException("Unknown member: " + path);
            return members;
        }
        if (function.equals("CHILDREN")) return members("PARENT_UNIQUE_NAME = ?", path);
        if (function.equals("PARENT")) return parent(resolve(path, null).get(0));
        if (function.equals("SIBLINGS")) {
            // the children of its parent, the other roots of its level for a root
            Member member = resolve(path, null).get(0);
            return member.parentUniqueName != null ? members("PARENT_UNIQUE_NAME = ?", member.parentUniqueName)
                    : members("LEVEL_UNIQUE_NAME = ?", member.levelUniqueName);
        }
        if (!function.equals("MEMBERS") && !function.equals("ALLMEMBERS") && !function.equals("LEVELS")) {
            throw new SQLException("Unsupported MDX function: " + function);
        }
        if (path.equalsIgnoreCase("[Measures]")) return measures();
        List<Member> members = members("LEVEL_UNIQUE_NAME = ?", path);
        if (members.isEmpty()) members = members("HIERARCHY_UNIQUE_NAME = ?", path);
        if (members.isEmpty()) members = members("DIMENSION_UNIQUE_NAME = ?", path);
        return members;
    }

    /** The parent of a member, none for a root. */
    private List<Member> parent(Member member) throws SQLException {
        return member.parentUniqueName == null ? Collections.<Member>emptyList() : resolve(member.parentUniqueName, null);
    }

    /**
     * @return the unique names of the members in the TREE_OP relation to the member (children 1,
     *         siblings 2, parent 4, self 8, descendants 16, ancestors 32; 0 is self)
     */
    public static Set<String> treeOpMembers(Connection connection, String member, int treeOp) throws SQLException {
        Map<String, String> parents = new HashMap<String, String>();
        Statement statement = connection.createStatement();
        try {
            ResultSet rows = statement.executeQuery("SELECT MEMBER_UNIQUE_NAME, PARENT_UNIQUE_NAME FROM " + CATALOG + "\"BIMC_MEMBERS\"");
            while (rows.next()) parents.put(rows.getString(1), rows.getString(2));
        } finally {
            statement.close();
        }
        Set<String> names = new LinkedHashSet<String>();
        String parent = parents.get(member);
        if (treeOp == 0 || (treeOp & 0x08) != 0) names.add(member);
        if ((treeOp & 0x04) != 0 && parent != null) names.add(parent);
        for (String ancestor = parent; (treeOp & 0x20) != 0 && ancestor != null; ancestor = parents.get(ancestor)) {
            names.add(ancestor);
        }
        for (Map.Entry<String, String> entry : parents.entrySet()) {
            if ((treeOp & 0x01) != 0 && member.equals(entry.getValue())) names.add(entry.getKey());
            if ((treeOp & 0x02) != 0 && parent != null && parent.equals(entry.getValue())) names.add(entry.getKey());
            if ((treeOp & 0x10) != 0 && isDescendant(entry.getKey(), member, parents)) names.add(entry.getKey());
        }
        return names;
    }

    private static boolean isDescendant(String name, String ancestor, Map<String, String> parents) {
        for (String parent = parents.get(name); parent != null; parent = parents.get(parent)) {
            if (parent.equals(ancestor)) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- catalog

    private void resolveCube(String path, String defaultCatalog) throws SQLException {
        List<String> names = new ArrayList<String>();
        for (String part : path.split("\\]\\.\\[")) names.add(part.replace("[", "").replace("]", ""));
        String cubeName = names.get(names.size() - 1);
        String catalogName = names.size() > 1 ? names.get(0) : defaultCatalog;
        if (names.size() == 1 && cubeName.indexOf('/') > 0) {
            catalogName = cubeName.substring(0, cubeName.lastIndexOf('/'));
            cubeName = cubeName.substring(cubeName.lastIndexOf('/') + 1);
        }
        String sql = "SELECT CATALOG_NAME, CUBE_NAME, COLUMN_OBJECT FROM " + CATALOG + "\"BIMC_CUBES\" WHERE CUBE_NAME = ?"
                + (catalogName != null && catalogName.length() > 0 ? " AND CATALOG_NAME = ?" : "");
        PreparedStatement statement = connection.prepareStatement(sql);
        try {
            statement.setString(1, cubeName);
            if (catalogName != null && catalogName.length() > 0) statement.setString(2, catalogName);
            ResultSet rows = statement.executeQuery();
            if (!rows.next()) throw new SQLException("Unknown cube: " + path);
            catalog = rows.getString(1);
            cube = rows.getString(2);
            columnObject = rows.getString(3);
        } finally {
            statement.close();
        }
    }

    /**
     * Reads the cube after FROM: [cube], or a sub-select "(SELECT set ON COLUMNS, ... FROM cube)" whose
     * axes restrict the space of the cube that the query sees (see restrict).
     */
    private void readCube(String defaultCatalog) throws SQLException {
        if (!peek("(")) {
            resolveCube(readPath(), defaultCatalog);
            return;
        }
        position++;
        expect("SELECT");
        int axes = position, from = findFrom(position);
        // the inner cube first: its space restricts the members of these axes
        position = from + 1;
        readCube(defaultCatalog);
        int end = position;
        position = axes;
        while (position < from) {
            restrict(readSet());
            expect("ON");
            readAxisNumber();
            if (peek(",")) position++;
        }
        position = end;
        expect(")");
    }

    /**
     * Restricts the space of the cube to the members of a sub-select's axis, for each hierarchy of
     * them: its facts are those below the lowest members selected (a selected member with selected
     * members below it, such as the All member among hierarchy.Members, stands for those alone), and
     * its sets keep only the members at, below or above those, so that a total sums the facts left.
     */
    private void restrict(List<List<Member>> set) throws SQLException {
        Map<String, Set<String>> selections = new LinkedHashMap<String, Set<String>>();
        for (List<Member> tuple : set) {
            for (Member member : tuple) {
                if (!member.measure) selections.computeIfAbsent(member.hierarchyUniqueName, h -> new HashSet<String>()).add(member.uniqueName);
            }
        }
        for (Map.Entry<String, Set<String>> selection : selections.entrySet()) {
            Map<String, Member> members = new HashMap<String, Member>();
            for (Member member : members("HIERARCHY_UNIQUE_NAME = ?", selection.getKey())) members.put(member.uniqueName, member);
            Set<String> above = new HashSet<String>(), names = new HashSet<String>();
            for (String name : selection.getValue()) {
                // (a member that an inner sub-select leaves out has nothing above it here)
                Member selected = members.get(name);
                for (Member parent = selected == null ? null : members.get(selected.parentUniqueName); parent != null;
                        parent = members.get(parent.parentUniqueName)) {
                    above.add(parent.uniqueName);
                }
            }
            Set<String> visible = new HashSet<String>(above);
            String column = null;
            for (Member member : members.values()) {
                column = member.dimensionName();
                for (Member at = member; at != null; at = members.get(at.parentUniqueName)) {
                    if (selection.getValue().contains(at.uniqueName) && !above.contains(at.uniqueName)) {
                        visible.add(member.uniqueName);
                        if (member.memberType != 2) names.add(member.name);
                        break;
                    }
                }
            }
            // the members looked up are those that an inner sub-select or an axis before leaves: this space lies within theirs
            visibleMembers.put(selection.getKey(), visible);
            if (column != null) factNames.put(column, names);
        }
    }

    /** The members that the sub-selects leave visible. */
    private List<Member> visible(List<Member> members) {
        List<Member> visible = new ArrayList<Member>();
        for (Member member : members) {
            Set<String> names = visibleMembers.get(member.hierarchyUniqueName);
            if (names == null || names.contains(member.uniqueName)) visible.add(member);
        }
        return visible;
    }

    /** Appends to a cell's SQL the facts that the sub-selects leave, and returns the names it takes. */
    private List<String> appendSpace(StringBuilder sql, boolean first) {
        List<String> values = new ArrayList<String>();
        for (Map.Entry<String, Set<String>> names : factNames.entrySet()) {
            sql.append(first ? " WHERE " : " AND ");
            first = false;
            sql.append(quote(names.getKey())).append(" IN (NULL");
            for (String name : names.getValue()) {
                sql.append(", ?");
                values.add(name);
            }
            sql.append(")");
        }
        return values;
    }

    private void fillHierarchies(Axis axis) {
        if (axis.tuples.isEmpty()) return;
        for (Member member : axis.tuples.get(0)) axis.hierarchies.add(member.hierarchyUniqueName);
    }

    private List<Member> members(String condition, String value) throws SQLException {
        PreparedStatement statement = connection.prepareStatement("SELECT MEMBER_UNIQUE_NAME, MEMBER_NAME, MEMBER_CAPTION,"
                + " LEVEL_UNIQUE_NAME, HIERARCHY_UNIQUE_NAME, DIMENSION_UNIQUE_NAME, PARENT_UNIQUE_NAME, LEVEL_NUMBER,"
                + " MEMBER_TYPE, CHILDREN_CARDINALITY FROM " + CATALOG + "\"BIMC_MEMBERS\" WHERE CATALOG_NAME = ?"
                + " AND CUBE_NAME = ? AND " + condition + " ORDER BY LEVEL_NUMBER, MEMBER_ORDINAL");
        try {
            statement.setString(1, catalog);
            statement.setString(2, cube);
            statement.setString(3, value);
            ResultSet rows = statement.executeQuery();
            List<Member> members = new ArrayList<Member>();
            while (rows.next()) {
                Member member = new Member();
                member.uniqueName = rows.getString(1);
                member.name = rows.getString(2);
                member.caption = rows.getString(3);
                member.levelUniqueName = rows.getString(4);
                member.hierarchyUniqueName = rows.getString(5);
                member.dimensionUniqueName = rows.getString(6);
                member.parentUniqueName = rows.getString(7);
                member.levelNumber = rows.getInt(8);
                member.memberType = rows.getInt(9);
                member.childrenCount = rows.getInt(10);
                members.add(member);
            }
            // a member named by its unique name stays, whatever the sub-selects leave
            return condition.startsWith("MEMBER_UNIQUE_NAME") ? members : visible(members);
        } finally {
            statement.close();
        }
    }

    private List<Member> measures() throws SQLException {
        return measures("1 = ?", "1");
    }

    private List<Member> measures(String condition, String value) throws SQLException {
        PreparedStatement statement = connection.prepareStatement("SELECT MEASURE_UNIQUE_NAME, MEASURE_NAME,"
                + " MEASURE_CAPTION, MEASURE_AGGREGATOR FROM " + CATALOG + "\"BIMC_MEASURES\" WHERE CATALOG_NAME = ?"
                + " AND CUBE_NAME = ? AND " + condition);
        try {
            statement.setString(1, catalog);
            statement.setString(2, cube);
            statement.setString(3, value);
            ResultSet rows = statement.executeQuery();
            List<Member> measures = new ArrayList<Member>();
            while (rows.next()) {
                Member measure = new Member();
                measure.measure = true;
                measure.uniqueName = rows.getString(1);
                measure.name = rows.getString(2);
                measure.caption = rows.getString(3);
                measure.aggregator = rows.getInt(4);
                measure.dimensionUniqueName = "[Measures]";
                measure.hierarchyUniqueName = "[Measures]";
                measure.levelUniqueName = "[Measures].[MeasuresLevel]";
                measures.add(measure);
            }
            if (measures.isEmpty() && condition.startsWith("1")) throw new SQLException("Cube without measures: " + cube);
            return measures;
        } finally {
            statement.close();
        }
    }

    private static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    // ---------------------------------------------------------------- tokens

    private static List<String> tokenize(String mdx) throws SQLException {
        List<String> tokens = new ArrayList<String>();
        int i = 0;
        while (i < mdx.length()) {
            char c = mdx.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '[') {
                int j = i + 1;
                while (true) {
                    if (j >= mdx.length()) throw new SQLException("Unclosed [ in MDX");
                    if (mdx.charAt(j) == ']') {
                        if (j + 1 < mdx.length() && mdx.charAt(j + 1) == ']') j += 2;
                        else break;
                    } else {
                        j++;
                    }
                }
                tokens.add(mdx.substring(i, j + 1));
                i = j + 1;
            } else if (c == '"') {
                int j = i + 1;
                while (j < mdx.length() && (mdx.charAt(j) != '"' || j + 1 < mdx.length() && mdx.charAt(j + 1) == '"')) {
                    j += mdx.charAt(j) == '"' ? 2 : 1;
                }
                if (j >= mdx.length()) throw new SQLException("Unclosed \" in MDX");
                tokens.add(mdx.substring(i, j + 1));
                i = j + 1;
            } else if (Character.isLetterOrDigit(c) || c == '_') {
                int j = i;
                while (j < mdx.length() && (Character.isLetterOrDigit(mdx.charAt(j)) || mdx.charAt(j) == '_'
                        || mdx.charAt(j) == '.' && Character.isDigit(c))) j++;
                tokens.add(mdx.substring(i, j));
                i = j;
            } else {
                tokens.add(String.valueOf(c));
                i++;
            }
        }
        return tokens;
    }

    private int findFrom(int start) throws SQLException {
        int depth = 0;
        for (int i = start; i < tokens.size(); i++) {
            String token = tokens.get(i);
            if (token.equals("{") || token.equals("(")) depth++;
            else if (token.equals("}") || token.equals(")")) depth--;
            else if (depth == 0 && token.equalsIgnoreCase("FROM")) return i;
        }
        throw new SQLException("MDX without FROM");
    }

    private int readAxisNumber() throws SQLException {
        String token = tokens.get(position++);
        if (token.equalsIgnoreCase("COLUMNS")) return 0;
        if (token.equalsIgnoreCase("ROWS")) return 1;
        if (token.equalsIgnoreCase("PAGES")) return 2;
        if (token.equalsIgnoreCase("AXIS")) {
            expect("(");
            int number = Integer.parseInt(tokens.get(position++));
            expect(")");
            return number;
        }
        return Integer.parseInt(token);
    }

    private boolean peekFunction(String name) {
        return peek(name) && position + 1 < tokens.size() && tokens.get(position + 1).equals("(");
    }

    private boolean peek(String token) {
        return position < tokens.size() && tokens.get(position).equalsIgnoreCase(token);
    }

    private void expect(String token) throws SQLException {
        if (!peek(token)) throw new SQLException("MDX syntax error: " + token + " expected near: " + rest());
        position++;
    }

    private String rest() {
        return String.join(" ", tokens.subList(Math.min(position, tokens.size()), tokens.size()));
    }
}
