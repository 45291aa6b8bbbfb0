// Stand-in for the federation engine's SQL analyzer API: reads the column references, aggregates and result
// type of a mapping formula with a small expression parser of its own (no query engine behind it).
package com.sap.datafederator.analyzer;

import java.util.ArrayList;
import java.util.List;

/** A token of an SQL text, with its place in the text (the rewriter splices the text by these places). */
public final class SQLToken {
    public enum Kind { IDENTIFIER, QUOTED_IDENTIFIER, STRING, NUMBER, SYMBOL }

    public final Kind kind;
    /** The identifier (unquoted, unescaped), the literal's value, or the symbol. */
    public final String text;
    public final int start;
    public final int end;

    private SQLToken(Kind kind, String text, int start, int end) {
        this.kind = kind;
        this.text = text;
        this.start = start;
        this.end = end;
    }

    public boolean isIdentifier() {
        return kind == Kind.IDENTIFIER || kind == Kind.QUOTED_IDENTIFIER;
    }

    /** True for an unquoted word equal to the keyword (any case) or for the symbol. */
    public boolean is(String word) {
        return (kind == Kind.IDENTIFIER || kind == Kind.SYMBOL) && text.equalsIgnoreCase(word);
    }

    /**
     * Splits an SQL text. Quoted identifiers take a backslash or a doubled quote as escape of the
     * quote; strings take a doubled apostrophe.
     */
    public static List<SQLToken> tokenize(String sql) throws SQLAnalyzeException {
        List<SQLToken> tokens = new ArrayList<SQLToken>();
        int i = 0;
        int n = sql.length();
        while (i < n) {
            char c = sql.charAt(i);
            int start = i;
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '"' || c == '\'') {
                StringBuilder value = new StringBuilder();
                i++;
                while (true) {
                    if (i >= n) {
                        throw new SQLAnalyzeException("Unterminated " + (c == '"' ? "identifier" : "string") + " at " + start + ": " + sql);
                    }
                    char d = sql.charAt(i);
                    if (c == '"' && d == '\\' && i + 1 < n && sql.charAt(i + 1) == '"') {
                        value.append('"');
                        i += 2;
                    } else if (d == c && i + 1 < n && sql.charAt(i + 1) == c) {
                        value.append(c);
                        i += 2;
                    } else if (d == c) {
                        i++;
                        break;
                    } else {
                        value.append(d);
                        i++;
                    }
                }
                tokens.add(new SQLToken(c == '"' ? Kind.QUOTED_IDENTIFIER : Kind.STRING, value.toString(), start, i));
            } else if (Character.isLetter(c) || c == '_') {
                while (i < n && (Character.isLetterOrDigit(sql.charAt(i)) || sql.charAt(i) == '_' || sql.charAt(i) == '$')) {
                    i++;
                }
                tokens.add(new SQLToken(Kind.IDENTIFIER, sql.substring(start, i), start, i));
            } else if (Character.isDigit(c) || (c == '.' && i + 1 < n && Character.isDigit(sql.charAt(i + 1)))) {
                while (i < n && (Character.isDigit(sql.charAt(i)) || sql.charAt(i) == '.')) {
                    i++;
                }
                if (i < n && (sql.charAt(i) == 'e' || sql.charAt(i) == 'E')) {
                    i++;
                    if (i < n && (sql.charAt(i) == '+' || sql.charAt(i) == '-')) {
                        i++;
                    }
                    while (i < n && Character.isDigit(sql.charAt(i))) {
                        i++;
                    }
                }
                tokens.add(new SQLToken(Kind.NUMBER, sql.substring(start, i), start, i));
            } else {
                String two = i + 1 < n ? sql.substring(i, i + 2) : "";
                int length = two.equals("||") || two.equals("<=") || two.equals(">=") || two.equals("<>") || two.equals("!=") ? 2 : 1;
                i += length;
                tokens.add(new SQLToken(Kind.SYMBOL, sql.substring(start, i), start, i));
            }
        }
        return tokens;
    }
}
