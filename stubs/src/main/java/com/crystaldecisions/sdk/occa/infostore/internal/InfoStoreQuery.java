// Stand-in for the central management server SDK (outside code): parses and evaluates the query
// language of the info store: SELECT [TOP n] properties | COUNT(property) FROM tables
// [WHERE condition] [ORDER BY property [ASC|DESC]]. A condition
// joins with AND, OR, NOT and parentheses the comparisons of a property with a value (=, !=, <>,
// <, >, <=, >=, LIKE, IN (...), IS [NOT] NULL), isAllowed(right) and the relation functions
// Children, Parents, Ancestors and Descendants ("relation named by SI_NAME or SI_CUID", "condition
// on the related objects"), whose condition may itself use them.
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.sdk.exception.SDKException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class InfoStoreQuery {

    /** What a condition reads of an object. */
    interface Row {
        Object get(String property);

        boolean isAllowed(int right);

        /**
         * Whether this object is linked by the relation to an object meeting the condition: as its
         * child (up = false) or its parent (up = true), directly or through several links.
         */
        boolean isRelated(String relation, Predicate<Row> other, boolean up, boolean transitive);
    }

    final String text;
    final int top;
    final Set<String> tables = new HashSet<>();
    final Predicate<Row> where;
    /** The property of SELECT COUNT(property), else null. */
    final String countProperty;
    /** The property of ORDER BY, else null. */
    final String orderBy;
    final boolean descending;

    private final List<String> tokens;
    private int pos;

    InfoStoreQuery(String text) throws SDKException {
        this.text = text;
        this.tokens = tokenize(text);
        expectWord("SELECT");
        // Without TOP this stub returns every match, while the real server caps a query that names
        // no TOP at 1000 objects.
        int top = Integer.MAX_VALUE;
        if (isWord("TOP")) {
            pos++;
            top = Integer.parseInt(next());
        }
        this.top = top;
        String count = null;
        while (pos < tokens.size() && !isWord("FROM")) {
            // the selected properties: every property of the object is returned
            if (isWord("COUNT") && pos + 1 < tokens.size() && tokens.get(pos + 1).equals("(")) {
                pos += 2;
                count = next().toUpperCase(Locale.ROOT);
                expect(")");
            } else {
                pos++;
            }
        }
        this.countProperty = count;
        expectWord("FROM");
        do {
            tables.add(next().toUpperCase(Locale.ROOT));
        } while (accept(","));
        Predicate<Row> where = r -> true;
        if (isWord("WHERE")) {
            pos++;
            where = parseOr();
        }
        String order = null;
        boolean desc = false;
        // Only one ORDER BY property is read here, so a comma-separated list stops at the comma
        // with an unexpected-token error; the real query language accepts such a list.
        if (isWord("ORDER")) {
            pos++;
            expectWord("BY");
            order = next().toUpperCase(Locale.ROOT);
            if (isWord("ASC") || isWord("DESC")) {
                desc = isWord("DESC");
                pos++;
            }
        }
        if (pos < tokens.size()) {
            throw invalid("unexpected " + tokens.get(pos));
        }
        this.orderBy = order;
        this.descending = desc;
        this.where = where;
    }

    private SDKException invalid(String reason) {
        return new SDKException.InvalidQuery(text, reason);
    }

    private Predicate<Row> parseOr() throws SDKException {
        Predicate<Row> left = parseAnd();
        while (isWord("OR")) {
            pos++;
            left = left.or(parseAnd());
        }
        return left;
    }

    private Predicate<Row> parseAnd() throws SDKException {
        Predicate<Row> left = parseNot();
        while (isWord("AND")) {
            pos++;
            left = left.and(parseNot());
        }
        return left;
    }

    private Predicate<Row> parseNot() throws SDKException {
        if (isWord("NOT")) {
            pos++;
            return parseNot().negate();
        }
        if (accept("(")) {
            Predicate<Row> inner = parseOr();
            expect(")");
            return inner;
        }
        String name = next();
        if (accept("(")) {
            return parseFunction(name);
        }
        final String property = name.toUpperCase(Locale.ROOT);
        if (isWord("IS")) {
            pos++;
            boolean not = isWord("NOT");
            if (not) {
                pos++;
            }
            expectWord("NULL");
            return r -> (r.get(property) == null) != not;
        }
        boolean not = isWord("NOT");
        if (not) {
            pos++;
        }
        if (isWord("IN")) {
            pos++;
            expect("(");
            final List<String> values = new ArrayList<>();
            do {
                values.add(value(next()));
            } while (accept(","));
            expect(")");
            return r -> values.stream().anyMatch(v -> compare(r.get(property), v) == 0) != not;
        }
        if (isWord("LIKE")) {
            pos++;
            final String regex = value(next()).replace("\\", "\\\\").replace(".", "\\.").replace("%", ".*").replace("_", ".");
            return r -> (r.get(property) != null && String.valueOf(r.get(property)).matches(regex)) != not;
        }
        final String op = next();
        final String literal = value(next());
        switch (op) {
            case "=":
                return r -> compare(r.get(property), literal) == 0;
            case "!=":
            case "<>":
                return r -> compare(r.get(property), literal) != 0;
            case "<":
                return r -> r.get(property) != null && compare(r.get(property), literal) < 0;
            case ">":
                return r -> r.get(property) != null && compare(r.get(property), literal) > 0;
            case "<=":
                return r -> r.get(property) != null && compare(r.get(property), literal) <= 0;
            case ">=":
                return r -> r.get(property) != null && compare(r.get(property), literal) >= 0;
            default:
                throw invalid("unknown operator " + op);
        }
    }

    private Predicate<Row> parseFunction(String name) throws SDKException {
        if (name.equalsIgnoreCase("isAllowed")) {
            final int right = Integer.parseInt(next());
            expect(")");
            return r -> r.isAllowed(right);
        }
        final boolean up;
        final boolean transitive;
        switch (name.toUpperCase(Locale.ROOT)) {
            case "CHILDREN":
                up = false;
                transitive = false;
                break;
            case "DESCENDANTS":
                up = false;
                transitive = true;
                break;
            case "PARENTS":
                up = true;
                transitive = false;
                break;
            case "ANCESTORS":
                up = true;
                transitive = true;
                break;
            default:
                throw invalid("function " + name + " is not served");
        }
        Matcher matcher = RELATION_NAME.matcher(value(next()));
        if (!matcher.find()) {
            throw invalid("relation of " + name + " is not named by SI_NAME or SI_CUID");
        }
        final String relation = matcher.group(1);
        expect(",");
        final Predicate<Row> other = new InfoStoreQuery(text, value(next())).where;
        expect(")");
        return r -> r.isRelated(relation, other, up, transitive);
    }

    private static final Pattern RELATION_NAME = Pattern.compile("SI_(?:NAME|CUID)\\s*=\\s*'([^']*)'", Pattern.CASE_INSENSITIVE);

    /** A condition given as the text of an argument of a relation function. */
    private InfoStoreQuery(String text, String condition) throws SDKException {
        this.text = text;
        this.top = Integer.MAX_VALUE;
        this.countProperty = null;
        this.orderBy = null;
        this.descending = false;
        this.tokens = tokenize(condition);
        this.where = parseOr();
        if (pos < tokens.size()) {
            throw invalid("unexpected " + tokens.get(pos));
        }
    }

    /** Compares a property value (a number, a date, a kind list, text) with a query literal. */
    static int compare(Object actual, String literal) {
        if (actual == null) {
            return literal == null ? 0 : -1;
        }
        if (actual instanceof Set) {
            return ((Set<?>) actual).contains(literal) ? 0 : 1;
        }
        if (actual instanceof Number) {
            try {
                return Long.compare(((Number) actual).longValue(), Long.parseLong(literal.trim()));
            } catch (NumberFormatException e) {
                // compared as text below
            }
        }
        if (actual instanceof Boolean) {
            return ((Boolean) actual).toString().compareToIgnoreCase(literal);
        }
        return String.valueOf(actual).compareTo(literal);
    }

    private static String value(String token) {
        if (token.length() >= 2 && (token.charAt(0) == '\'' || token.charAt(0) == '"')) {
            char quote = token.charAt(0);
            return token.substring(1, token.length() - 1).replace("" + quote + quote, "" + quote);
        }
        return token;
    }

    private String next() throws SDKException {
        if (pos >= tokens.size()) {
            throw invalid("unexpected end");
        }
        return tokens.get(pos++);
    }

    private boolean isWord(String word) {
        return pos < tokens.size() && tokens.get(pos).equalsIgnoreCase(word);
    }

    private boolean accept(String symbol) {
        if (pos < tokens.size() && tokens.get(pos).equals(symbol)) {
            pos++;
            return true;
        }
        return false;
    }

    private void expect(String symbol) throws SDKException {
        if (!accept(symbol)) {
            throw invalid("expected " + symbol);
        }
    }

    private void expectWord(String word) throws SDKException {
        if (!isWord(word)) {
            throw invalid("expected " + word);
        }
        pos++;
    }

    private List<String> tokenize(String queryText) throws SDKException {
        List<String> result = new ArrayList<>();
        int i = 0;
        while (i < queryText.length()) {
            char c = queryText.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '\'' || c == '"') {
                int j = i + 1;
                while (true) {
                    if (j >= queryText.length()) {
                        throw invalid("unclosed quote");
                    }
                    if (queryText.charAt(j) == c) {
                        if (j + 1 < queryText.length() && queryText.charAt(j + 1) == c) {
                            j += 2;
                            continue;
                        }
                        break;
                    }
                    j++;
                }
                result.add(queryText.substring(i, j + 1));
                i = j + 1;
            } else if ("(),".indexOf(c) >= 0) {
                result.add(String.valueOf(c));
                i++;
            } else if ("=<>!".indexOf(c) >= 0) {
                int j = i + 1;
                if (j < queryText.length() && "=>".indexOf(queryText.charAt(j)) >= 0) {
                    j++;
                }
                result.add(queryText.substring(i, j));
                i = j;
            } else {
                int j = i;
                while (j < queryText.length() && (Character.isLetterOrDigit(queryText.charAt(j)) || "_.-*".indexOf(queryText.charAt(j)) >= 0)) {
                    j++;
                }
                if (j == i) {
                    throw invalid("unexpected character " + c);
                }
                result.add(queryText.substring(i, j));
                i = j;
            }
        }
        return result;
    }
}
