/*
 * Parses a text held in memory with one cursor, position, which every method moves forward. start
 * splits free text into UnParsedText runs and AtFunction calls, and staticLov reads a braced
 * @Prompt value list. Both work by recursive descent: function loops over argument, which may call
 * function again for a nested call, and staticLov goes through item, path and value. peek skips
 * whitespace as a side effect, so any method that tests the next character also moves past blanks.
 * ReInit must run before parsing, and it resets the cursor to 0.
 */
package com.torvevia.mds.services.parser.atfunction;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Reader;

/**
 * Reads texts with @ functions.
 * <ul>
 * <li>{@link #start()}: a text, as the @ function calls it holds ("@Name(argument, ...)", @Prompt
 * calls as {@link PromptFunction}) and the text around them; an argument is a quoted constant, an
 * integer, a name, an @ function call or other text.</li>
 * <li>{@link #staticLov()}: the static list of values of an @Prompt, {item, ...}, where an item
 * is a value, a value and its key (value:key), or a path of values (value\value...); a value is a
 * quoted constant ('' standing for a quote) or a word.</li>
 * </ul>
 */
public class AtFunctionParser {

    /**
     * The whole input, read at once by ReInit; error messages quote all of it.
     */
    private String text;

    /**
     * Index of the next unread character in text; each method leaves it just past what it
     * consumed.
     */
    private int position;

    public AtFunctionParser(Reader reader) {
        ReInit(reader);
    }

    /**
     * Reads a new text.
     */
    public void ReInit(Reader reader) {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[256];
        int n;
        try {
            // Copies up to 256 characters at a time until read reports the end with -1.
            while ((n = reader.read(buffer)) > 0) {
                builder.append(buffer, 0, n);
            }
        } catch (IOException e) {
            // The read error is rethrown unchecked, as neither the constructor nor ReInit declares
            // IOException.
            throw new UncheckedIOException(e);
        }
        this.text = builder.toString();
        this.position = 0;
    }

    /**
     * Returns the @ function when the text is one call, else the list of calls and texts.
     */
    public Construct start() throws ParseException {
        // Runs from the current position to the end of the text; an empty text yields an empty
        // list.
        ConstructList list = new ConstructList();
        StringBuilder pending = new StringBuilder();
        while (position < text.length()) {
            char c = text.charAt(position);
            // A quoted constant is copied whole into the pending text, so an @ inside quotes never
            // starts a call; an unterminated quote throws.
            if (c == '\'') {
                pending.append(quoted());
            } else if (c == '@' && functionAhead()) {
                // The text gathered so far becomes its own part first, so the parts stay in text
                // order.
                if (pending.length() > 0) {
                    list.add(new UnParsedText(pending.toString()));
                    pending.setLength(0);
                }
                list.add(function());
            } else {
                pending.append(c);
                position++;
            }
        }
        if (pending.length() > 0) {
            list.add(new UnParsedText(pending.toString()));
        }
        // A lone call with nothing around it is returned bare: '@Prompt(x)' gives the
        // PromptFunction, while '@Prompt(x) ' with a trailing space gives a list of two parts.
        if (list.size() == 1 && list.get(0) instanceof AtFunction) {
            return list.get(0);
        }
        return list;
    }

    private boolean functionAhead() {
        int i = position + 1;
        while (i < text.length() && Character.isLetterOrDigit(text.charAt(i))) {
            i++;
        }
        while (i < text.length() && Character.isWhitespace(text.charAt(i))) {
            i++;
        }
        return i > position + 1 && i < text.length() && text.charAt(i) == '(';
    }

    /**
     * Expects position on an '@' already checked by functionAhead; that check guarantees the name
     * loop stops at the '(' before the text ends.
     */
    private AtFunction function() throws ParseException {
        position++;
        int start = position;
        while (Character.isLetterOrDigit(text.charAt(position))) {
            position++;
        }
        String name = text.substring(start, position);
        // A name equal to Prompt in any case, such as PROMPT, gives a PromptFunction.
        AtFunction function = name.equalsIgnoreCase("Prompt") ? new PromptFunction(name) : new AtFunction(name);
        expect('(');
        // An empty '()' gives a call with no arguments.
        if (peek() == ')') {
            position++;
            return function;
        }
        while (true) {
            function.getArguments().add(argument());
            // After each argument the next non-blank character must be ',' or ')'; '@F(@G(x) y)'
            // fails at 'y', because a nested call is a whole argument.
            char c = peek();
            position++;
            if (c == ')') {
                return function;
            }
            if (c != ',') {
                throw new ParseException("',' or ')' expected at " + (position - 1) + ": " + text);
            }
        }
    }

    /** An argument, up to the next ',' or ')' outside brackets and constants. */
    private Construct argument() throws ParseException {
        // A nested call is taken only when it begins the argument, after blanks; '@F(1 + @G(x))'
        // keeps '1 + @G(x)' as text.
        char c = peek();
        if (c == '@' && functionAhead()) {
            return function();
        }
        int start = position;
        // Round and curly brackets share one depth counter and close each other alike, so only a
        // ',' or a closing bracket at depth 0 ends the argument; quoted parts are skipped whole.
        int depth = 0;
        while (position < text.length()) {
            char d = text.charAt(position);
            if (d == '\'') {
                quoted();
                continue;
            }
            if (d == '(' || d == '{') {
                depth++;
            } else if (d == ')' || d == '}') {
                if (depth == 0) {
                    break;
                }
                depth--;
            } else if (d == ',' && depth == 0) {
                break;
            }
            position++;
        }
        // Running out of text before a closing bracket means the call was never closed.
        if (position >= text.length()) {
            throw new ParseException("Unterminated function call: " + text);
        }
        // The trimmed text is classified in order: a full quoted constant, a signed integer, a
        // name, and otherwise text. So 'a''b' is a StringConstant, -12 an IntegerLiteral, T_1 an
        // Identifier, and T.C or an empty argument UnParsedText.
        String argument = text.substring(start, position).trim();
        if (argument.matches("'([^']|'')*'")) {
            return new StringConstant(argument);
        }
        if (argument.matches("-?\\d+")) {
            // A value outside int range, such as 3000000000, makes parseInt throw
            // NumberFormatException rather than ParseException.
            return new IntegerLiteral(Integer.parseInt(argument));
        }
        if (argument.matches("[\\p{L}_][\\p{L}\\p{N}_$#]*")) {
            return new Identifier(argument);
        }
        return new UnParsedText(argument);
    }

    /** Reads a quoted constant and returns it as written. */
    private String quoted() throws ParseException {
        // Expects position on the opening quote and leaves it past the closing one; a doubled
        // quote belongs to the constant, so 'it''s' is read as all seven characters.
        int start = position++;
        while (true) {
            if (position >= text.length()) {
                throw new ParseException("Unterminated constant at " + start + ": " + text);
            }
            if (text.charAt(position++) == '\'') {
                if (position < text.length() && text.charAt(position) == '\'') {
                    position++;
                } else {
                    return text.substring(start, position);
                }
            }
        }
    }

    public ConstructList staticLov() throws ParseException {
        ConstructList list = new ConstructList();
        expect('{');
        // '{}' is accepted as an empty list.
        if (peek() != '}') {
            list.add(item());
            while (peek() == ',') {
                position++;
                list.add(item());
            }
        }
        expect('}');
        // Only whitespace may follow the closing brace; peek returns 0 at the end of the text.
        if (peek() != 0) {
            throw new ParseException("Unexpected text after the list at " + position + ": " + text);
        }
        return list;
    }

    private Construct item() throws ParseException {
        Construct first = path();
        // 'A':'1' gives a ValuePair of two StringConstants, and either side may be a path.
        if (peek() == ':') {
            position++;
            return new ValuePair(first, path());
        }
        return first;
    }

    private Construct path() throws ParseException {
        StringConstant value = value();
        // A single value is returned as a StringConstant; with a backslash, as in A\B\C, all the
        // values go into one HierValue, three here.
        if (peek() != '\\') {
            return value;
        }
        HierValue path = new HierValue();
        path.add(value);
        while (peek() == '\\') {
            position++;
            path.add(value());
        }
        return path;
    }

    private StringConstant value() throws ParseException {
        // A quoted value keeps its quotes; StringConstant.getValue removes them.
        if (peek() == '\'') {
            return new StringConstant(quoted());
        }
        // An unquoted word runs to the next ',', ':', '}' or backslash and is trimmed, so inner
        // spaces stay: ' New York ,' gives 'New York'.
        int start = position;
        while (position < text.length() && ",:}\\".indexOf(text.charAt(position)) < 0) {
            position++;
        }
        String value = text.substring(start, position).trim();
        // Nothing before a separator, as in '{A,,B}', is an error.
        if (value.length() == 0) {
            throw new ParseException("Value expected at " + position + ": " + text);
        }
        return new StringConstant(value);
    }

    /**
     * Skips whitespace by moving position, then returns the next character, or 0 at the end.
     */
    private char peek() {
        while (position < text.length() && Character.isWhitespace(text.charAt(position))) {
            position++;
        }
        return position < text.length() ? text.charAt(position) : 0;
    }

    /**
     * Skips whitespace and consumes c, or throws with the position where c was missing.
     */
    private void expect(char c) throws ParseException {
        if (peek() != c) {
            throw new ParseException("'" + c + "' expected at " + position + ": " + text);
        }
        position++;
    }
}
