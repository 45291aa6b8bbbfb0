/*
 * Works on the encoded SQL expressions of business items, read from their SQL bindings (the result
 * for SELECT, the filter for WHERE) and, for MDX checks, from their OLAP bindings. Decoding to SQL
 * goes through a new QuerySQLDecoder for each call, given the table aliases and the aggregate
 * aware context. The structural questions instead walk the parsed parts of each expression,
 * following @Select, @Where and aggregate aware references recursively. An aggregate aware call
 * resolves to the part the context picks, or to the first part when there is no context. Recursive
 * walks share a visited set or a path list so that reference loops end.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.parsers.QuerySQLDecoder;
import com.torvevia.semanticlayer.qt.parsers.QuerySQLDecoderResult;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.sql.enums.internal.AggregateAwareStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

/**
 * Analyzes the SQL expressions of the business items of a universe: the SQL they give in a query (with the
 * aliases of its tables and the choices of its aggregate aware calls), the tables and columns they read,
 * whether they aggregate, and the references between them (@Select, @Where, @Aggregate_Aware).
 */
public class ReferenceAnalyzer {
    /** What the extra tables of an object change in an analysis. */
    public enum ExtraTablesBehavior {
        /**
         * CONSIDER makes isConstant count a binding's extra tables; IGNORE looks at the SELECT
         * expression alone.
         */
        IGNORE, CONSIDER
    }

    /**
     * A name is matched case-insensitively and only as a call: it must not follow a letter, digit
     * or underscore, and must be followed by '(' after optional whitespace.
     */
    private static final String[] GROUP_FUNCTIONS = {"SUM", "COUNT", "MIN", "MAX", "AVG"};

    private final QueryUniverseImpl queryUniverse;
    private final PromptDictionary promptDictionary;

    public ReferenceAnalyzer(QueryUniverse queryUniverse, PromptDictionary promptDictionary) {
        // Because of the cast, only a QueryUniverseImpl can be passed; any other implementation
        // throws ClassCastException here.
        this.queryUniverse = (QueryUniverseImpl) queryUniverse;
        this.promptDictionary = promptDictionary;
    }

    public QueryUniverse getQueryUniverse() {
        return queryUniverse;
    }

    public PromptDictionary getPromptDictionary() {
        return promptDictionary;
    }

    private Locale locale() {
        // Without a prompt dictionary, the decoder falls back to the JVM default locale.
        return promptDictionary == null ? Locale.getDefault() : promptDictionary.getPvlLocale();
    }

    private QuerySQLDecoder decoder(AggregateAwareContext awareCtx, Map<Table, String> tableMapping) {
        // A new decoder is built on every call, so each decode gets its own alias mapping and
        // aggregate aware context.
        DataFoundation dataFoundation = queryUniverse.getDataFoundation();
        return new QuerySQLDecoder(queryUniverse, dataFoundation, awareCtx, tableMapping, queryUniverse.getSolver(), locale());
    }

    private static EncodedExpression select(BusinessItem item) {
        // All three binding readers return null when the item has no binding of that kind, and the
        // callers below treat that as no expression.
        SQLBinding binding = BindingHelper.getSQLBinding(item);
        return binding == null ? null : binding.getResult();
    }

    private static EncodedExpression where(BusinessItem item) {
        SQLBinding binding = BindingHelper.getSQLBinding(item);
        return binding == null ? null : binding.getFilter();
    }

    private static EncodedExpression mdx(BusinessItem item) {
        OLAPBinding binding = BindingHelper.getOLAPBinding(item);
        return binding == null ? null : binding.getEncodedExpression();
    }

    private QuerySQLDecoderResult decode(EncodedExpression expression, AggregateAwareContext awareCtx, Map<Table, String> tableMapping) {
        // A missing expression decodes to empty SQL text with a new parser state, so callers get
        // text rather than null.
        if (expression == null) {
            return new QuerySQLDecoderResult("", new com.torvevia.mds.services.parser.ParserState());
        }
        return decoder(awareCtx, tableMapping).decode(expression);
    }

    // ------------------------------------------------------------------ SQL

    /**
     * @return the SELECT SQL of the object in a query, its tables written with the given aliases
     */
    public String getSelectSql(BusinessObject object, AggregateAwareContext awareCtx, Map<Table, String> tableMapping) {
        return decode(select(object), awareCtx, tableMapping).getDecodedExpression();
    }

    /**
     * @return the SELECT SQL of the object in a query on the given data source
     */
    public String getSelectSql(DataSource dataSource, BusinessObject object, AggregateAwareContext awareCtx, Map<Table, String> tableMapping) {
        return getSelectSql(object, awareCtx, tableMapping);
    }

    /** @return the WHERE SQL of the object in a query */
    public QuerySQLDecoderResult getWhereSql(BusinessObject object, AggregateAwareContext awareCtx, Map<Table, String> tableMapping) {
        return decode(where(object), awareCtx, tableMapping);
    }

    /** @return the SQL of the filter in a query */
    public QuerySQLDecoderResult getWhereSql(Filter filter, AggregateAwareContext awareCtx, Map<Table, String> tableMapping) {
        return decode(where(filter), awareCtx, tableMapping);
    }

    /**
     * @param withOuterSymbols whether the outer join symbols of the expression are kept
     * @return the SQL of the join in a query
     */
    public QuerySQLDecoderResult getSql(Join join, Map<Table, String> tableMapping, boolean withOuterSymbols) {
        // Only an SQLJoin has an encoded expression. For any other join the decode yields empty
        // text, which is replaced just below by the join's raw expression; that raw text is not
        // aliased.
        EncodedExpression expression = join instanceof SQLJoin ? ((SQLJoin) join).getEncodedExpression() : null;
        QuerySQLDecoderResult result = decode(expression, null, tableMapping);
        if (expression == null && join.getExpression() != null) {
            result.setDecodedExpression(join.getExpression());
        }
        // Stripping runs after the raw-expression fallback, so both sources lose their outer join
        // marks; for example A.x = B.y(+) becomes A.x = B.y.
        if (!withOuterSymbols) {
            result.setDecodedExpression(result.getDecodedExpression().replace("(+)", ""));
        }
        return result;
    }

    /** @return the SQL of an expression, its tables written with the given aliases */
    public String getSqlAliasingTableNames(EncodedExpression expression, Map<Table, String> tableMapping) {
        return decode(expression, null, tableMapping).getDecodedExpression();
    }

    /**
     * @param type {@link ReferenceType#OBJECT_SELECT} for the result expression, else the filter
     * @param tables receives the tables the expression reads
     * @return the SQL of an expression of the binding
     */
    public String getExpandedSqlOfBinding(SQLBinding binding, ReferenceType type, AggregateAwareContext awareCtx, Map<Table, Table> tables) {
        EncodedExpression expression = type == ReferenceType.OBJECT_SELECT ? binding.getResult() : binding.getFilter();
        // The map serves as a set, with each table mapped to itself. The table walk follows
        // referenced objects and aware choices, while the SQL below is decoded with no alias
        // mapping.
        if (tables != null) {
            List<Table> read = new ArrayList<Table>();
            addTables(expression, read, awareCtx, new HashSet<EncodedExpression>());
            for (Table table : read) {
                tables.put(table, table);
            }
        }
        return decode(expression, awareCtx, null).getDecodedExpression();
    }

    // ------------------------------------------------------------------ tables and columns

    /**
     * Adds the tables an item reads, through its SELECT and WHERE expressions and the items they reference,
     * and its extra tables.
     */
    public void getDownwardTables(Object item, Collection<Table> tables, AggregateAwareContext awareCtx) {
        // One visited set spans both the SELECT and WHERE walks, so an expression reachable from
        // both is read once and a reference loop ends.
        Set<EncodedExpression> visited = new HashSet<EncodedExpression>();
        // An aggregate aware part contributes only the tables of its business expression; it has
        // no extra tables to add.
        if (item instanceof AggregateAwarePart) {
            addTables(((AggregateAwarePart) item).getBusinessExpression(), tables, awareCtx, visited);
            return;
        }
        // Anything other than a part or a business item, null included, adds nothing.
        if (!(item instanceof BusinessItem)) {
            return;
        }
        SQLBinding binding = BindingHelper.getSQLBinding((BusinessItem) item);
        if (binding == null) {
            return;
        }
        addTables(binding.getResult(), tables, awareCtx, visited);
        addTables(binding.getFilter(), tables, awareCtx, visited);
        // Extra tables count even when no expression reads them.
        for (Table table : binding.getExtraTables()) {
            addIfAbsent(tables, table);
        }
    }

    /** Adds the tables an item reads on the given data source. */
    public void getDownwardTables(DataSource dataSource, Object item, Collection<Table> tables, AggregateAwareContext awareCtx) {
        getDownwardTables(item, tables, awareCtx);
    }

    private void addTables(EncodedExpression expression, Collection<Table> tables, AggregateAwareContext awareCtx, Set<EncodedExpression> visited) {
        // Set.add returns false for an expression already walked, so each expression is read at
        // most once per walk.
        if (expression == null || !visited.add(expression)) {
            return;
        }
        for (ParsedPart part : expression.getParsedParts()) {
            if (!(part instanceof ParsedReferencePart)) {
                continue;
            }
            ParsedReferencePart reference = (ParsedReferencePart) part;
            Object object = reference.getReferencedObject();
            switch (reference.getReferenceType()) {
            case TABLE:
                // addIfAbsent drops a null table and any duplicate, so a list argument stays free
                // of repeats.
                addIfAbsent(tables, (Table) object);
                break;
            case COLUMN:
            case COLUMN_AND_TABLE:
            case COLUMN_WITHOUT_TABLE:
                // A column with no owning table adds nothing.
                if (object instanceof Column && ((Column) object).getTable() != null) {
                    addIfAbsent(tables, ((Column) object).getTable());
                }
                break;
            case OBJECT_SELECT:
            case AWARE_CALL:
                // For an object reference, the walk continues into the object's SELECT; for an
                // aware call, it continues into the part the context chooses.
                addTables(selectOf(reference, awareCtx), tables, awareCtx, visited);
                break;
            case OBJECT_WHERE:
                // A @Where reference reads the referenced item's filter, not its SELECT.
                addTables(where((BusinessItem) object), tables, awareCtx, visited);
                break;
            default:
                break;
            }
        }
    }

    /**
     * @return the expression a reference reads through: the SELECT of the object it names, or the aware choice
     *         made for its call; null for any other reference
     */
    private EncodedExpression selectOf(ParsedReferencePart reference, AggregateAwareContext awareCtx) {
        // Other reference types, such as tables, columns or @Where, give null, which callers treat
        // as nothing to follow.
        switch (reference.getReferenceType()) {
        case OBJECT_SELECT:
            return select((BusinessItem) reference.getReferencedObject());
        case AWARE_CALL:
            AggregateAwarePart chosen = chosenPart((AggregateAwareCall) reference.getReferencedObject(), awareCtx);
            return chosen == null ? null : chosen.getBusinessExpression();
        default:
            return null;
        }
    }

    private static AggregateAwarePart chosenPart(AggregateAwareCall call, AggregateAwareContext awareCtx) {
        // A null call, or a call without parts, has nothing to choose.
        if (call == null || call.getParts().isEmpty()) {
            return null;
        }
        // With no context the first part is picked, and a negative best choice also falls back to
        // it: choice -1 gives part 0, choice 2 gives part 2. The choice must be below the number
        // of parts, or get throws IndexOutOfBoundsException.
        int choice = awareCtx == null ? 0 : awareCtx.getBestChoice(call);
        return call.getParts().get(choice < 0 ? 0 : choice);
    }

    private static <T> void addIfAbsent(Collection<T> list, T element) {
        // The contains check is linear, so adding to a list costs its length; null elements are
        // never added.
        if (element != null && !list.contains(element)) {
            list.add(element);
        }
    }

    /** Adds the tables the expression references directly (not through other items). */
    public void addDirectReferencedTables(EncodedExpression expression, Map<Table, Table> tables) {
        if (expression == null) {
            return;
        }
        // Unlike getDownwardTables, this does not follow @Select, @Where or aware references: only
        // tables and columns written in the expression count, and a column without a table is
        // skipped.
        for (ParsedPart part : expression.getParsedParts()) {
            if (part instanceof ParsedReferencePart) {
                Object object = ((ParsedReferencePart) part).getReferencedObject();
                Table table = object instanceof Table ? (Table) object : object instanceof Column ? ((Column) object).getTable() : null;
                if (table != null) {
                    tables.put(table, table);
                }
            }
        }
    }

    /** Adds the columns of the table that the item reads. */
    public void addUsedColumns(Object item, AggregateAwareContext awareCtx, Table table, SortedSet<Column> columns) {
        if (!(item instanceof BusinessItem)) {
            return;
        }
        SQLBinding binding = BindingHelper.getSQLBinding((BusinessItem) item);
        if (binding == null) {
            return;
        }
        // Only the result and filter of the SQL binding are scanned; extra tables and referenced
        // objects are not.
        for (EncodedExpression expression : new EncodedExpression[] {binding.getResult(), binding.getFilter()}) {
            if (expression != null) {
                for (Column column : BindingHelper.getColumns(expression, true)) {
                    // Tables are compared by identity, so the given table must be the same
                    // instance the columns point to.
                    if (column.getTable() == table) {
                        columns.add(column);
                    }
                }
            }
        }
    }

    // ------------------------------------------------------------------ kinds of objects

    /**
     * @return <code>true</code> if the SELECT of the object aggregates (a measure): its expression, an
     *         object it references or the aware choice made is a group function
     */
    public boolean isGroup(BusinessObject object, AggregateAwareContext awareCtx) {
        // A new visited set per call stops a reference loop from recursing forever; an expression
        // met again counts as not grouping.
        return isGroup(select(object), awareCtx, new HashSet<EncodedExpression>());
    }

    private boolean isGroup(EncodedExpression expression, AggregateAwareContext awareCtx, Set<EncodedExpression> visited) {
        if (expression == null || !visited.add(expression)) {
            return false;
        }
        // The expression's own group function flag decides at once, before any text is scanned.
        if (expression instanceof BusinessSQLEncodedExpression && ((BusinessSQLEncodedExpression) expression).isGroupFunction()) {
            return true;
        }
        StringBuilder text = new StringBuilder();
        for (ParsedPart part : expression.getParsedParts()) {
            if (part instanceof ParsedTextPart) {
                // Text parts are joined with a space so adjacent parts cannot fuse into one word:
                // parts X and SUM(y) become X SUM(y), which matches, where XSUM(y) would not.
                // Reference parts add no text.
                text.append(((ParsedTextPart) part).getText()).append(' ');
            } else if (part instanceof ParsedReferencePart
                    && isGroup(selectOf((ParsedReferencePart) part, awareCtx), awareCtx, visited)) {
                // A referenced object or aware choice that groups decides at once, before the
                // collected text is scanned.
                return true;
            }
        }
        // Only the text parts are scanned here, since referenced expressions were already checked
        // recursively.
        return containsGroupFunction(text.toString());
    }

    /** @return <code>true</code> if the SQL text calls an aggregate function (SUM, COUNT, MIN, MAX, AVG) */
    public boolean containsGroupFunction(String sql) {
        if (sql == null) {
            return false;
        }
        String upper = sql.toUpperCase(Locale.ROOT);
        for (String function : GROUP_FUNCTIONS) {
            // Every occurrence is tried, not just the first: in CHECKSUM(a) + SUM(b), the first
            // SUM follows a letter and is rejected, and the second is accepted.
            for (int index = upper.indexOf(function); index >= 0; index = upper.indexOf(function, index + 1)) {
                if (callOpen(upper, function, index) >= 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /** @return <code>true</code> if the SELECT of the object is a single column */
    public boolean isTabColumn(BusinessObject object, AggregateAwareContext awareCtx) {
        // Nothing but whitespace text may surround the single column reference: T.C passes, T.C +
        // 1 fails on its text, and two column references fail the final count.
        EncodedExpression expression = select(object);
        if (expression == null) {
            return false;
        }
        int columns = 0;
        for (ParsedPart part : expression.getParsedParts()) {
            if (part instanceof ParsedTextPart) {
                if (((ParsedTextPart) part).getText().trim().length() > 0) {
                    return false;
                }
            } else if (part instanceof ParsedReferencePart) {
                ReferenceType type = ((ParsedReferencePart) part).getReferenceType();
                // Object references, aware calls and prompts count as more than a column, even if
                // they resolve to one.
                if (type != ReferenceType.COLUMN_AND_TABLE && type != ReferenceType.COLUMN && type != ReferenceType.COLUMN_WITHOUT_TABLE) {
                    return false;
                }
                columns++;
            } else {
                // Parts other than text and references also disqualify the expression.
                return false;
            }
        }
        return columns == 1;
    }

    /** @return <code>true</code> if the SQL is more than a column (table.column) */
    public boolean isComplexColumn(String sql) {
        if (sql == null) {
            return false;
        }
        String text = sql.trim();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Any character other than letters, digits and _ . " $ # makes the SQL complex.
            // "T"."C" is plain, while T.C + 1 or T.C AS X is complex because of its spaces and
            // operator. Empty or blank SQL is not complex.
            if (!(Character.isLetterOrDigit(c) || c == '_' || c == '.' || c == '"' || c == '$' || c == '#')) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return <code>true</code> if the SELECT of the object reads no table (extra tables counted unless
     *         ignored)
     */
    public boolean isConstant(BusinessObject object, AggregateAwareContext awareCtx, ExtraTablesBehavior behavior) {
        List<Table> tables = new ArrayList<Table>();
        // The walk follows referenced objects and the context's aware choice, so an object whose
        // SELECT only references another object still reads that object's tables.
        addTables(select(object), tables, awareCtx, new HashSet<EncodedExpression>());
        if (behavior == ExtraTablesBehavior.CONSIDER) {
            SQLBinding binding = BindingHelper.getSQLBinding(object);
            if (binding != null) {
                // Duplicates may enter here, which does not matter because only emptiness is
                // tested.
                tables.addAll(binding.getExtraTables());
            }
        }
        return tables.isEmpty();
    }

    /** @return <code>true</code> if the SELECT of the object uses an analytical function (OVER clause) */
    public boolean hasAnyAnalyticalFunction(BusinessObject object, AggregateAwareContext awareCtx) {
        // The SQL is decoded without table aliases, which is enough to look for the OVER keyword.
        String sql = getSelectSql(object, awareCtx, null);
        if (sql == null) {
            return false;
        }
        String upper = sql.toUpperCase(Locale.ROOT);
        // OVER must stand as its own word followed by '(' after optional whitespace: RANK() OVER
        // (ORDER BY a) matches, while TURNOVER( and OVERALL do not.
        for (int index = upper.indexOf("OVER"); index >= 0; index = upper.indexOf("OVER", index + 1)) {
            if (callOpen(upper, "OVER", index) >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds the columns of an analytical object that are not aggregated (they go in the GROUP BY clause of
     * the query), as the query names them; any other object, a measure among them, adds none.
     */
    public void addNoGroupElementsOfAnalyticalObject(BusinessObject object, AggregateAwareContext awareCtx, Map<Table, String> tableMapping,
            List<String> columns) {
        // A non-analytical object adds nothing; this includes measures.
        if (!hasAnyAnalyticalFunction(object, awareCtx)) {
            return;
        }
        List<Column> noGroupColumns = new ArrayList<Column>();
        addNoGroupColumns(select(object), awareCtx, noGroupColumns, new HashSet<EncodedExpression>());
        QuerySQLDecoder decoder = decoder(awareCtx, tableMapping);
        for (Column column : noGroupColumns) {
            // Each name is the decoded table (its alias when the mapping has one), a dot and the
            // column's business name; names already in the list are not added again.
            StringBuilder name = new StringBuilder();
            decoder.decodeTable(name, column.getTable());
            name.append('.').append(column.getBusinessName());
            if (!columns.contains(name.toString())) {
                columns.add(name.toString());
            }
        }
    }

    /**
     * Adds the columns the expression reads outside the arguments of its group functions, through the
     * objects and aggregate aware choices it references. A group function followed by OVER is the
     * analytical function itself: its arguments are not aggregated.
     */
    private void addNoGroupColumns(EncodedExpression expression, AggregateAwareContext awareCtx, List<Column> columns,
            Set<EncodedExpression> visited) {
        if (expression == null || !visited.add(expression)) {
            return;
        }
        // The text is rebuilt with each reference replaced by one placeholder character, and
        // offsets records where each one sits, so a reference can be tested against the aggregated
        // ranges by position. Example: parts SUM(, a, ) + , b give SUM(x) + x with offsets 4 and
        // 9.
        StringBuilder text = new StringBuilder();
        List<ParsedReferencePart> references = new ArrayList<ParsedReferencePart>();
        List<Integer> offsets = new ArrayList<Integer>();
        for (ParsedPart part : expression.getParsedParts()) {
            if (part instanceof ParsedTextPart) {
                text.append(((ParsedTextPart) part).getText());
            } else if (part instanceof ParsedReferencePart) {
                references.add((ParsedReferencePart) part);
                offsets.add(text.length());
                text.append('x');
            }
        }
        String upper = text.toString().toUpperCase(Locale.ROOT);
        // Holds one flag per character, set from a call's '(' up to but not including its matching
        // ')' when the call is an aggregate.
        boolean[] aggregated = new boolean[upper.length()];
        for (String function : GROUP_FUNCTIONS) {
            for (int index = upper.indexOf(function); index >= 0; index = upper.indexOf(function, index + 1)) {
                int open = callOpen(upper, function, index);
                if (open < 0) {
                    continue;
                }
                int close = open;
                // The scan starts at the '(' and keeps a depth count; in SUM(X) + X it stops at
                // index 5. With unbalanced parentheses, close reaches the text length, which the
                // fill below clamps.
                for (int depth = 0; close < upper.length(); close++) {
                    depth += upper.charAt(close) == '(' ? 1 : upper.charAt(close) == ')' ? -1 : 0;
                    if (depth == 0) {
                        break;
                    }
                }
                // A group call followed by OVER is left unmarked, so its arguments stay
                // candidates. In SUM(X) + X, the flags for indexes 3 and 4 are set, so a is
                // skipped and b is kept.
                if (!upper.startsWith("OVER", skipSpaces(upper, close + 1))) {
                    Arrays.fill(aggregated, open, Math.min(close, upper.length()), true);
                }
            }
        }
        // References inside an aggregated span are skipped. The others add their column, or
        // recurse into the object's SELECT or the chosen aware part with the shared visited set.
        for (int i = 0; i < references.size(); i++) {
            if (aggregated[offsets.get(i)]) {
                continue;
            }
            Object referenced = references.get(i).getReferencedObject();
            switch (references.get(i).getReferenceType()) {
            case COLUMN:
            case COLUMN_AND_TABLE:
            case COLUMN_WITHOUT_TABLE:
                if (referenced instanceof Column) {
                    addIfAbsent(columns, (Column) referenced);
                }
                break;
            case OBJECT_SELECT:
            case AWARE_CALL:
                addNoGroupColumns(selectOf(references.get(i), awareCtx), awareCtx, columns, visited);
                break;
            default:
                break;
            }
        }
    }

    /**
     * @return the index of the opening parenthesis when the word at the index of the upper case text is a call
     *         of the function, else -1
     */
    private static int callOpen(String upper, String function, int index) {
        // Only the left edge gets a word boundary check; the right edge is the required '(' after
        // optional whitespace. An occurrence at index 0 has nothing before it.
        if (index > 0 && (Character.isLetterOrDigit(upper.charAt(index - 1)) || upper.charAt(index - 1) == '_')) {
            return -1;
        }
        int open = skipSpaces(upper, index + function.length());
        // Returns -1 when the text ends before any '(' is found.
        return open < upper.length() && upper.charAt(open) == '(' ? open : -1;
    }

    private static int skipSpaces(String text, int index) {
        // Returns the text length when only whitespace remains.
        while (index < text.length() && Character.isWhitespace(text.charAt(index))) {
            index++;
        }
        return index;
    }

    // ------------------------------------------------------------------ aggregate aware

    public Collection<AggregateAwareCall> getAwareCallsInSelect(BusinessItem item) {
        EncodedExpression expression = select(item);
        // Only a business SQL expression carries aware calls. This lists the calls written
        // directly in the expression, not those reached through referenced objects, and returns a
        // new empty list otherwise.
        return expression instanceof BusinessSQLEncodedExpression ? ((BusinessSQLEncodedExpression) expression).getAwareCalls()
                : new ArrayList<AggregateAwareCall>();
    }

    public Collection<AggregateAwareCall> getAwareCallsInWhere(BusinessItem item) {
        EncodedExpression expression = where(item);
        return expression instanceof BusinessSQLEncodedExpression ? ((BusinessSQLEncodedExpression) expression).getAwareCalls()
                : new ArrayList<AggregateAwareCall>();
    }

    /** @return <code>true</code> if the item, or an item it references, calls @Aggregate_Aware */
    public boolean isAggregateAwareInDownward(BusinessItem item) {
        List<BusinessItem> awareItems = new ArrayList<BusinessItem>();
        // The status returned by the walk is not consulted: a loop stops the walk, but items found
        // before it still count.
        addAggregateAwareItems(item, awareItems);
        return !awareItems.isEmpty();
    }

    /**
     * Adds the item and the items it references that call @Aggregate_Aware.
     * 
     * @return {@link AggregateAwareStatus#CROSS_REFERENCE} if the references loop
     */
    public AggregateAwareStatus addAggregateAwareItems(BusinessItem item, List<BusinessItem> awareItems) {
        return addAggregateAwareItems(item, awareItems, new ArrayList<BusinessItem>());
    }

    private AggregateAwareStatus addAggregateAwareItems(BusinessItem item, List<BusinessItem> awareItems, List<BusinessItem> path) {
        // path holds the current chain of items, not every item seen. An item reached by two
        // routes is walked twice, while addIfAbsent keeps it once in the result.
        if (item == null) {
            return AggregateAwareStatus.NO_ERROR;
        }
        // Meeting an item already on the chain is a loop: if A references B and B references A,
        // the path is [A, B] and CROSS_REFERENCE is returned at A.
        if (path.contains(item)) {
            return AggregateAwareStatus.CROSS_REFERENCE;
        }
        path.add(item);
        try {
            // Only calls written directly in this item count; referenced items are checked by the
            // recursion below.
            if (!getAwareCallsInSelect(item).isEmpty() || !getAwareCallsInWhere(item).isEmpty()) {
                addIfAbsent(awareItems, item);
            }
            for (BusinessItem referenced : referencedItems(item)) {
                AggregateAwareStatus status = addAggregateAwareItems(referenced, awareItems, path);
                if (status != AggregateAwareStatus.NO_ERROR) {
                    return status;
                }
            }
            return AggregateAwareStatus.NO_ERROR;
        } finally {
            // Popping in finally restores the chain on every return, including the early loop
            // return, so sibling references are checked against the right path.
            path.remove(path.size() - 1);
        }
    }

    /** The items an item references with @Select and @Where. */
    private static List<BusinessItem> referencedItems(BusinessItem item) {
        List<BusinessItem> items = new ArrayList<BusinessItem>();
        for (EncodedExpression expression : new EncodedExpression[] {select(item), where(item)}) {
            if (expression == null) {
                continue;
            }
            for (ParsedPart part : expression.getParsedParts()) {
                if (part instanceof ParsedReferencePart) {
                    ParsedReferencePart reference = (ParsedReferencePart) part;
                    // @Select and @Where references are followed, but aware calls are not; a
                    // referenced item appears once even if it is referenced several times.
                    if ((reference.getReferenceType() == ReferenceType.OBJECT_SELECT || reference.getReferenceType() == ReferenceType.OBJECT_WHERE)
                            && reference.getReferencedObject() instanceof BusinessItem) {
                        addIfAbsent(items, (BusinessItem) reference.getReferencedObject());
                    }
                }
            }
        }
        return items;
    }

    // ------------------------------------------------------------------ references

    /**
     * @return {@link AggregateAwareStatus#CROSS_REFERENCE} if the @Select and @Where references of one of
     *         the items loop, {@link AggregateAwareStatus#NO_ERROR} otherwise
     */
    public AggregateAwareStatus hasCrossOrBadReferences(Collection<? extends Object> items) {
        for (Object item : items) {
            if (item instanceof BusinessItem) {
                // Each item gets its own throwaway list of wrong names. The first status other
                // than NO_ERROR is returned, bad reference statuses included, and items that are
                // not business items are skipped.
                AggregateAwareStatus status = hasCrossOrBadReferences((BusinessItem) item, new ArrayList<String>());
                if (status != AggregateAwareStatus.NO_ERROR) {
                    return status;
                }
            }
        }
        return AggregateAwareStatus.NO_ERROR;
    }

    /**
     * Checks the references of an item: a reference to an item no longer in the universe is a bad SELECT
     * or WHERE reference, a loop of references a cross reference.
     * 
     * @param wrongReferences receives the names of the wrong references
     */
    public AggregateAwareStatus hasCrossOrBadReferences(BusinessItem item, List<String> wrongReferences) {
        return checkReferences(item, wrongReferences, new ArrayList<BusinessItem>(), false);
    }

    /**
     * Checks the references of the MDX expression (OLAP binding) of an item as
     * {@link #hasCrossOrBadReferences(BusinessItem, List)} checks its SQL.
     */
    public AggregateAwareStatus hasMDXCrossOrBadReferences(BusinessItem item, List<String> wrongReferences) {
        return checkReferences(item, wrongReferences, new ArrayList<BusinessItem>(), true);
    }

    private AggregateAwareStatus checkReferences(BusinessItem item, List<String> wrongReferences, List<BusinessItem> path, boolean mdx) {
        // A loop here also records the name of the item met again.
        if (path.contains(item)) {
            wrongReferences.add(item.getBusinessName());
            return AggregateAwareStatus.CROSS_REFERENCE;
        }
        path.add(item);
        try {
            // The mdx flag is passed down the recursion, so an MDX check follows only the MDX
            // expressions of referenced items.
            EncodedExpression[] expressions = mdx ? new EncodedExpression[] {mdx(item)} : new EncodedExpression[] {select(item), where(item)};
            for (EncodedExpression expression : expressions) {
                if (expression == null) {
                    continue;
                }
                for (ParsedPart part : expression.getParsedParts()) {
                    if (!(part instanceof ParsedReferencePart)) {
                        continue;
                    }
                    ParsedReferencePart reference = (ParsedReferencePart) part;
                    ReferenceType type = reference.getReferenceType();
                    // Only @Select, @Where and prompt references are checked; tables, columns and
                    // aware calls are skipped.
                    if (type != ReferenceType.OBJECT_SELECT && type != ReferenceType.OBJECT_WHERE && type != ReferenceType.PROMPT) {
                        continue;
                    }
                    Object referenced = reference.getReferencedObject();
                    // A null target, or a model object with no container, counts as no longer in
                    // the universe. The referencing item's name is recorded, and the status names
                    // the kind of reference, for example BAD_SELECT_REFERENCE for a @Select.
                    if (referenced == null || referenced instanceof org.eclipse.emf.ecore.EObject
                            && ((org.eclipse.emf.ecore.EObject) referenced).eContainer() == null) {
                        wrongReferences.add(item.getBusinessName());
                        return type == ReferenceType.OBJECT_SELECT ? AggregateAwareStatus.BAD_SELECT_REFERENCE
                                : type == ReferenceType.OBJECT_WHERE ? AggregateAwareStatus.BAD_WHERE_REFERENCE
                                        : AggregateAwareStatus.BAD_PROMPT_REFERENCE;
                    }
                    // A prompt reference is only checked for existence. Object references are
                    // followed, and their targets are cast to BusinessItem.
                    if (type != ReferenceType.PROMPT) {
                        AggregateAwareStatus status = checkReferences((BusinessItem) referenced, wrongReferences, path, mdx);
                        if (status != AggregateAwareStatus.NO_ERROR) {
                            return status;
                        }
                    }
                }
            }
            return AggregateAwareStatus.NO_ERROR;
        } finally {
            path.remove(path.size() - 1);
        }
    }

    // ------------------------------------------------------------------ keys

    /**
     * @return the primary key of the dimension of an object: the attribute of the object typed as primary
     *         key, <code>null</code> if it has none
     */
    public static BusinessObject getPrimaryKey(BusinessObject object) {
        if (object == null) {
            return null;
        }
        // The first attribute typed PRIMARY_KEY, in attribute order, is returned.
        for (Attribute attribute : object.getAttributes()) {
            if (attribute.getType() == AttributeType.PRIMARY_KEY) {
                return attribute;
            }
        }
        return null;
    }

    /** @return <code>true</code> if the object is the primary key of a dimension */
    public static boolean isKey(BusinessObject object, QueryUniverse queryUniverse) {
        // Only an attribute typed PRIMARY_KEY is a key; any other object, null included, is not.
        return object instanceof Attribute && ((Attribute) object).getType() == AttributeType.PRIMARY_KEY;
    }
}
