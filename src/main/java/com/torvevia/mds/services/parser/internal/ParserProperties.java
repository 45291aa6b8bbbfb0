/*
 * Holds four settings fixed at construction: the constant delimiter, the constant marks, case
 * sensitivity and space trimming, each read back through its getter.
 */
package com.torvevia.mds.services.parser.internal;

/**
 * The settings of a parser: the constant delimiter and marks, and how names are compared.
 */
public class ParserProperties
{
    private final String constDelimiter;

    private final String[] constMarks;

    private final boolean caseSensitive;

    private final boolean trimSpaces;

    public ParserProperties(String constDelimiter, String[] constMarks, boolean caseSensitive, boolean trimSpaces)
    {
        this.constDelimiter = constDelimiter;
        // The array is kept as passed, so getConstMarks returns that same array.
        this.constMarks = constMarks;
        this.caseSensitive = caseSensitive;
        this.trimSpaces = trimSpaces;
    }

    public String getConstDelimiter()
    {
        return constDelimiter;
    }

    public String[] getConstMarks()
    {
        return constMarks;
    }

    public boolean isCaseSensitive()
    {
        return caseSensitive;
    }

    public boolean isTrimSpaces()
    {
        return trimSpaces;
    }
}
