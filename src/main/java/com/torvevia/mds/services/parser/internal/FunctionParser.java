/*
 * Finds the @ function call at the start of a text and splits its arguments at top-level commas,
 * returning a ParsedFunction, or null. Under DEFAULT_SPECIFICATION, characters that
 * ExpressionParser types as constant or comment are skipped during the scan, so their brackets and
 * commas do not count. Under AT_SELECT_SPECIFICATION no type array is built or read and commas
 * never split, so everything inside the brackets is one argument.
 */
package com.torvevia.mds.services.parser.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses an @ function call, "@Name(argument, ...)", at the start of a text. Brackets and commas
 * inside constants or comments do not count, nor commas inside a list of values {...}; with the @Select specification, quotes are plain
 * characters (business item names may hold them).
 */
public final class FunctionParser
{
    /**
     * How a function is read.
     */
    public static final class Specification
    {
        /**
         * True for DEFAULT_SPECIFICATION: type arrays are read, and commas split arguments.
         */
        private final boolean constantsHonoured;

        private Specification(boolean constantsHonoured)
        {
            this.constantsHonoured = constantsHonoured;
        }
    }

    public static final Specification DEFAULT_SPECIFICATION = new Specification(true);

    public static final Specification AT_SELECT_SPECIFICATION = new Specification(false);

    private FunctionParser()
    {
    }

    public static ParsedFunction parse(String text, Specification specification)
    {
        ExpressionType[] types = null;
        if (specification.constantsHonoured)
        {
            ExpressionParser parser = new ExpressionParser();
            types = parser.createExpressionTypes(parser.parse(text));
        }
        // The types built here cover only this text, so offset 0 lines them up.
        return parse(text, specification, types, 0);
    }

    public static ParsedFunction parse(String text, Specification specification, ExpressionType[] types)
    {
        // The given types must start at the first character of text.
        return parse(text, specification, types, 0);
    }

    /**
     * Parses the function at the start of the text; the types, when given, are those of the whole
     * expression and the text starts at the given offset in it. Returns null when the text does
     * not start with a complete function call.
     */
    public static ParsedFunction parse(String text, Specification specification, ExpressionType[] types, int offset)
    {
        if (text == null || text.length() < 2 || text.charAt(0) != '@')
        {
            return null;
        }
        // The name keeps its '@' and may hold letters, digits and underscores, and blanks may come
        // before '('. A lone '@', or a name not followed by '(', gives null.
        int i = 1;
        while (i < text.length() && (Character.isLetterOrDigit(text.charAt(i)) || text.charAt(i) == '_'))
        {
            i++;
        }
        String name = text.substring(0, i);
        while (i < text.length() && Character.isWhitespace(text.charAt(i)))
        {
            i++;
        }
        if (name.length() == 1 || i >= text.length() || text.charAt(i) != '(')
        {
            return null;
        }
        List<String> arguments = new ArrayList<String>();
        int depth = 0;
        // depth counts open round brackets and braces open curly ones; braces only stop commas
        // from splitting, so a ')' inside {...} at depth 0 still ends the call.
        int braces = 0;
        int argumentStart = i + 1;
        for (int j = i + 1; j < text.length(); j++)
        {
            // Positions beyond the types array, or with no type, are read as text.
            if (specification.constantsHonoured && types != null && offset + j < types.length
                    && types[offset + j] != null && types[offset + j] != ExpressionType.TEXT)
            {
                continue;
            }
            char c = text.charAt(j);
            if (c == '{')
            {
                braces++;
            }
            else if (c == '}' && braces > 0)
            {
                braces--;
            }
            else if (c == '(')
            {
                depth++;
            }
            else if (c == ')')
            {
                if (depth == 0)
                {
                    String last = text.substring(argumentStart, j).trim();
                    // An empty last argument is dropped only when it would be the only one: '@F()'
                    // has no arguments, while '@F(a,)' has a and an empty string.
                    if (last.length() > 0 || !arguments.isEmpty())
                    {
                        arguments.add(last);
                    }
                    // The returned index is relative to text, not to offset.
                    return new ParsedFunction(name, arguments.toArray(new String[arguments.size()]), j);
                }
                depth--;
            }
            else if (c == ',' && depth == 0 && braces == 0 && specification.constantsHonoured)
            {
                arguments.add(text.substring(argumentStart, j).trim());
                argumentStart = j + 1;
            }
        }
        // No matching ')' before the end of the text.
        return null;
    }
}
