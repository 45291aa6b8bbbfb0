/*
 * Holds the compiled regular expressions that the SQL parsers share. DOTALL on the brace patterns
 * lets a value list run over several lines. Splitting "{'a','b'}" with
 * PATTERN_CONST_STRINGVALS_SPLIT matches "{'", "','" and "'}", which gives "", "a" and "b", since
 * String.split drops the trailing empty piece. The value-and-key split uses a lookbehind and a
 * lookahead, so "'a':'k1'" gives "'a'" and "'k1'" with their quotes kept.
 */
package com.torvevia.mds.services.parser.internal;

import java.util.regex.Pattern;

/**
 * The patterns that SQL expressions and @Prompt arguments are read with.
 */
public final class SQLParserPatterns
{
    /** A plain SQL word: a letter or '_' followed by letters, digits, '_', '$' or '#'. */
    public static final Pattern PATTERN_WORD = Pattern.compile("[\\p{L}_][\\p{L}\\p{N}_$#]*");

    /** A list of constant values: {'a','b'} or {'a':'k1','b':'k2'}. */
    public static final Pattern PATTERN_CONSTVALS = Pattern.compile("\\{.*\\}", Pattern.DOTALL);

    /** A list of constant values between square brackets; group 2 is the list. */
    public static final Pattern PATTERN_CONSTSTRINGVALSINSQUAREBRACKET_GROUP = Pattern.compile("(\\[)(\\{.*\\})(\\])",
            Pattern.DOTALL);

    /** The position of a prompt: User:n; group 1 is n. */
    public static final Pattern PATTERN_USERPOS_GROUP = Pattern.compile("User:\\s*(\\d+)", Pattern.CASE_INSENSITIVE);

    /** Splits 'value':'key'. */
    public static final Pattern PATTERN_CONST_VALANDKEY_SPLIT_SPLIT = Pattern.compile("(?<=')\\s*:\\s*(?=')");

    /** Splits {'a','b'} into its values (the first piece is empty). */
    public static final Pattern PATTERN_CONST_STRINGVALS_SPLIT = Pattern.compile("^\\{\\s*'|'\\s*\\}$|'\\s*,\\s*'");

    /** Splits {a,b} into its values (the first piece is empty). */
    public static final Pattern PATTERN_CONST_UNQUOTEDSTRINGVALS_SPLIT = Pattern.compile("^\\{\\s*|\\s*\\}$|\\s*,\\s*");

    /**
     * Private so the class only serves its static patterns.
     */
    private SQLParserPatterns()
    {
    }
}
