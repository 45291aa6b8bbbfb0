/*
 * Parses a data federation script by hand. The constructor reads the whole input into a string,
 * and next() scans one token at a time from pos, setting kind, image and start. start() and
 * nativeQuery() use these tokens as a recursive descent parser, adding one NativeQuery per WITH
 * declaration to a Query. The SELECT part is never tokenised; it is cut from the text as raw SQL
 * starting at the SELECT keyword. pos only moves forward, so each instance parses its text once.
 */
package com.torvevia.semanticlayer.qt.parser.df;

import java.io.IOException;
import java.io.Reader;

/**
 * Parser of data federation scripts:
 * [WITH name AS NATIVE ( "catalog", 'sql', schema ) {, ...}] SELECT ...
 * It reads the tokens of {@link MiniDfSqlParserConstants}; after SELECT the rest of the script is
 * one SQL token (lexical state MAIN_SQL).
 */
public class MiniDfSqlParser implements MiniDfSqlParserConstants {

    private static final int COMMA = 18, LPAREN = 19, RPAREN = 20;

    private final String text;
    /**
     * Offset of the next character that next() will scan.
     */
    private int pos;
    private int kind;
    private String image;
    /**
     * Offset where the current token begins, used for errors and to cut raw text.
     */
    private int start;

    public MiniDfSqlParser(Reader reader) {
        StringBuilder b = new StringBuilder();
        char[] buf = new char[4096];
        try {
            // Reads until read signals the end of input. An IOException is rethrown unchecked.
            for (int n; (n = reader.read(buf)) > 0;) {
                b.append(buf, 0, n);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        text = b.toString();
    }

    public Query start() throws ParseException {
        Query query = new Query();
        next();
        if (kind == WITH) {
            do {
                // Reads the declaration name. nativeQuery returns after reading the token that
                // follows the closing parenthesis, so a COMMA here continues the list.
                next();
                query.getNativeQueries().add(nativeQuery());
            } while (kind == COMMA);
        }
        if (kind != SELECT) {
            throw error("select");
        }
        // Keeps everything from the SELECT keyword to the end, including comments. Example: WITH a
        // AS NATIVE ("c", 'x', s) SELECT * FROM a gives "SELECT * FROM a".
        query.setSelectPart(text.substring(start).trim());
        return query;
    }

    private NativeQuery nativeQuery() throws ParseException {
        if (kind != IDENTIFIER && kind != DELIMITED_IDENTIFIER) {
            throw error("<IDENTIFIER>");
        }
        // A delimited name keeps its double quotes.
        String name = image;
        expect(AS);
        expect(NATIVE);
        expect(LPAREN);
        next();
        if (kind != DELIMITED_IDENTIFIER && kind != QUOTED_STRING_LITERAL) {
            throw error("<DELIMITED_IDENTIFIER>");
        }
        // Only the outer quotes are stripped; doubled quotes inside stay as they are.
        String sourceId = image.substring(1, image.length() - 1);
        expect(COMMA);
        expect(QUOTED_STRING_LITERAL);
        // Doubled quotes are undone here, so 'it''s' gives it's; NativeQuery.toString doubles them
        // again.
        String sql = image.substring(1, image.length() - 1).replace("''", "'");
        expect(COMMA);
        // pos now lies just after the comma, so the schema text starts there.
        int schemaStart = pos;
        int depth = 0;
        // Counts nested parentheses and stops at the first ")" at depth 0. For s(a, b)) the schema
        // is s(a, b), and an EOF first throws.
        for (next(); depth > 0 || kind != RPAREN; next()) {
            if (kind == EOF) {
                throw error("\")\"");
            }
            depth += kind == LPAREN ? 1 : kind == RPAREN ? -1 : 0;
        }
        String schema = text.substring(schemaStart, start).trim();
        // Moves on to the token after ")" for the caller.
        next();
        return new NativeQuery(name, sourceId, sql, schema);
    }

    private void expect(int expected) throws ParseException {
        next();
        if (kind != expected) {
            throw error(tokenImage[expected]);
        }
    }

    private ParseException error(String expected) {
        // Reports the current token and its offset.
        return new ParseException("Encountered \"" + image + "\" at offset " + start + ". Was expecting: " + expected);
    }

    /** Reads the next token of the DEFAULT lexical state, skipping blanks and comments. */
    private void next() throws ParseException {
        while (pos < text.length()) {
            char c = text.charAt(pos);
            if (c == ' ' || c == '\t' || c == '\n' || c == '\r') {
                pos++;
            } else if (text.startsWith("--", pos)) {
                int eol = text.indexOf('\n', pos);
                pos = eol < 0 ? text.length() : eol + 1;
            } else {
                break;
            }
        }
        start = pos;
        if (pos >= text.length()) {
            kind = EOF;
            image = "<EOF>";
            return;
        }
        char c = text.charAt(pos);
        if (c == ',' || c == '(' || c == ')') {
            kind = c == ',' ? COMMA : c == '(' ? LPAREN : RPAREN;
            pos++;
        } else if (c == '"' || c == '\'') {
            pos++;
            while (true) {
                if (pos >= text.length()) {
                    throw new ParseException("Unterminated literal at offset " + start);
                }
                // A quote that is followed by the same quote is an escaped quote and does not end
                // the literal.
                if (text.charAt(pos++) == c) {
                    if (pos < text.length() && text.charAt(pos) == c) {
                        pos++;
                    } else {
                        break;
                    }
                }
            }
            kind = c == '"' ? DELIMITED_IDENTIFIER : QUOTED_STRING_LITERAL;
        } else if (Character.isDigit(c) || c == '-' || c == '+') {
            pos++;
            while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
                pos++;
            }
            kind = Character.isDigit(c) ? UNSIGNED_INTEGER_LITERAL : INT_LITERAL;
        } else if (Character.isLetter(c) || c == '_') {
            // Dots are part of a word, so a.b is read as one identifier.
            while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_' || text.charAt(pos) == '.')) {
                pos++;
            }
            String word = text.substring(start, pos).toLowerCase();
            // Keywords match in any letter case.
            kind = word.equals("select") ? SELECT : word.equals("as") ? AS : word.equals("with") ? WITH
                    : word.equals("native") ? NATIVE : IDENTIFIER;
        } else {
            // Any other character becomes a one-character SQL token.
            kind = SQL;
            pos++;
        }
        image = text.substring(start, pos);
    }
}
