package com.torvevia.mds.services.parser.atfunction;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads the static list of values of an @Prompt: {item, ...}, where an item is a value, a value
 * and its key (value:key), or a path of values (value\value...); a value is a quoted constant
 * ('' standing for a quote) or a word.
 */
public class AtFunctionParser {

    private final String text;

    private int position;

    public AtFunctionParser(Reader reader) throws IOException {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[256];
        int n;
        while ((n = reader.read(buffer)) > 0) {
            builder.append(buffer, 0, n);
        }
        this.text = builder.toString();
    }

    public ConstructList staticLov() throws ParseException {
        ConstructList list = new ConstructList();
        expect('{');
        if (peek() != '}') {
            list.add(item());
            while (peek() == ',') {
                position++;
                list.add(item());
            }
        }
        expect('}');
        if (peek() != 0) {
            throw new ParseException("Unexpected text after the list at " + position + ": " + text);
        }
        return list;
    }

    private Construct item() throws ParseException {
        Construct first = path();
        if (peek() == ':') {
            position++;
            return new ValuePair(first, path());
        }
        return first;
    }

    private Construct path() throws ParseException {
        StringConstant value = value();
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
        char c = peek();
        StringBuilder value = new StringBuilder();
        if (c == '\'') {
            position++;
            while (true) {
                if (position >= text.length()) {
                    throw new ParseException("Unterminated constant at " + position + ": " + text);
                }
                char d = text.charAt(position++);
                if (d == '\'') {
                    if (position < text.length() && text.charAt(position) == '\'') {
                        position++;
                    } else {
                        break;
                    }
                }
                value.append(d);
            }
            return new StringConstant(value.toString());
        }
        while (position < text.length() && ",:}\\".indexOf(text.charAt(position)) < 0) {
            value.append(text.charAt(position++));
        }
        if (value.toString().trim().length() == 0) {
            throw new ParseException("Value expected at " + position + ": " + text);
        }
        return new StringConstant(value.toString().trim());
    }

    private char peek() {
        while (position < text.length() && Character.isWhitespace(text.charAt(position))) {
            position++;
        }
        return position < text.length() ? text.charAt(position) : 0;
    }

    private void expect(char c) throws ParseException {
        if (peek() != c) {
            throw new ParseException("'" + c + "' expected at " + position + ": " + text);
        }
        position++;
    }
}
