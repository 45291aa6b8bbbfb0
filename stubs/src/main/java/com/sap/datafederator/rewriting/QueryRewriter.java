// Stand-in for the federation engine's query rewriting API: rewrites a query on the target tables of a federation
// layer into one on its source catalogs by putting each view's SQL definition in its place (no query engine).
package com.sap.datafederator.rewriting;

import com.sap.datafederator.analyzer.SQLAnalyzeException;
import com.sap.datafederator.analyzer.SQLToken;
import com.sap.datafederator.consumption.FederationLayer;
import com.sap.datafederator.consumption.View;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Finds the table references of FROM clauses (after FROM, JOIN or a comma of a FROM list, at each
 * parenthesis level). A reference whose last name is a view of the layer becomes "(definition) alias",
 * the definition rewritten in turn; one of several names whose first is a data source id gets that source's catalog.
 */
class QueryRewriter implements QueryRewritingService {

    /** Words that end a FROM list. */
    private static final Set<String> CLAUSE_WORDS = new HashSet<String>(Arrays.asList(
        "SELECT", "WHERE", "GROUP", "ORDER", "HAVING", "UNION", "INTERSECT", "EXCEPT", "MINUS", "ON", "USING", "LIMIT"));
    /** Words that may follow a table reference and are no alias. */
    private static final Set<String> NO_ALIAS_WORDS = new HashSet<String>(Arrays.asList(
        "WHERE", "GROUP", "ORDER", "HAVING", "UNION", "INTERSECT", "EXCEPT", "MINUS", "ON", "USING", "LIMIT", "JOIN",
        "INNER", "LEFT", "RIGHT", "FULL", "CROSS", "NATURAL", "OUTER"));

    @Override
    public String rewriteQuery(String sql, FederationLayer federationLayer, Map<String, String> sourceIdToCatalogName)
        throws QueryRewritingException {
        if (sql == null || federationLayer == null) {
            throw new QueryRewritingException("No query or no federation layer to rewrite it with");
        }
        return rewrite(sql, federationLayer, sourceIdToCatalogName, new HashSet<String>());
    }

    private String rewrite(String sql, FederationLayer layer, Map<String, String> catalogs, Set<String> expanding)
        throws QueryRewritingException {
        List<SQLToken> tokens;
        try {
            tokens = SQLToken.tokenize(sql);
        } catch (SQLAnalyzeException e) {
            throw new QueryRewritingException(e.getMessage(), e);
        }
        StringBuilder out = new StringBuilder();
        int copied = 0;
        // one flag a parenthesis level: whether the level is in a FROM list
        Deque<Boolean> inFrom = new ArrayDeque<Boolean>();
        inFrom.push(Boolean.FALSE);
        boolean tablePosition = false;
        for (int i = 0; i < tokens.size(); i++) {
            SQLToken token = tokens.get(i);
            if (tablePosition && token.isIdentifier()) {
                tablePosition = false;
                int last = i;
                while (last + 2 < tokens.size() && tokens.get(last + 1).is(".") && tokens.get(last + 2).isIdentifier()) {
                    last += 2;
                }
                String name = tokens.get(last).text;
                View view = layer.getView(name);
                if (last > i && catalogs != null && catalogs.get(token.text) != null) {
                    // a source table: catalog (the data source id), schema, table
                    out.append(sql, copied, token.start).append(quote(catalogs.get(token.text)));
                    copied = token.end;
                } else if (view != null && view.getDefinition() != null) {
                    if (!expanding.add(name)) {
                        throw new QueryRewritingException("View " + name + " is defined through itself");
                    }
                    String definition = rewrite(view.getDefinition(), layer, catalogs, expanding);
                    expanding.remove(name);
                    out.append(sql, copied, token.start).append('(').append(definition).append(')');
                    if (!hasAlias(tokens, last + 1)) {
                        out.append(' ').append(quote(name));
                    }
                    copied = tokens.get(last).end;
                }
                i = last;
                continue;
            }
            tablePosition = false;
            if (token.is("(")) {
                inFrom.push(Boolean.FALSE);
            } else if (token.is(")")) {
                if (inFrom.size() > 1) {
                    inFrom.pop();
                }
            } else if (token.is("FROM") || token.is("JOIN")) {
                inFrom.pop();
                inFrom.push(Boolean.TRUE);
                tablePosition = true;
            } else if (token.is(",")) {
                tablePosition = inFrom.peek();
            } else if (token.kind == SQLToken.Kind.IDENTIFIER && CLAUSE_WORDS.contains(token.text.toUpperCase(Locale.ENGLISH))) {
                inFrom.pop();
                inFrom.push(Boolean.FALSE);
            }
        }
        out.append(sql, copied, sql.length());
        return out.toString();
    }

    /** Whether the token at the given index starts an alias of the table reference before it. */
    private static boolean hasAlias(List<SQLToken> tokens, int index) {
        if (index >= tokens.size()) {
            return false;
        }
        SQLToken token = tokens.get(index);
        if (token.kind == SQLToken.Kind.QUOTED_IDENTIFIER || token.is("AS")) {
            return true;
        }
        return token.kind == SQLToken.Kind.IDENTIFIER && !NO_ALIAS_WORDS.contains(token.text.toUpperCase(Locale.ENGLISH));
    }

    private static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\\\"") + "\"";
    }
}
