/*
 * Holds a call found by FunctionParser: the name with its '@', the trimmed arguments, and the
 * index of the closing ')' in the text that was parsed. For '@Select(A) + 1' these are '@Select',
 * one argument 'A', and 9.
 */
package com.torvevia.mds.services.parser.internal;

/**
 * An @ function call found at the start of a text: its name, its arguments as written and the
 * index of its closing bracket in that text.
 */
public class ParsedFunction
{
    private final String name;

    private final String[] arguments;

    private final int closingBracketIndex;

    public ParsedFunction(String name, String[] arguments, int closingBracketIndex)
    {
        this.name = name;
        this.arguments = arguments;
        this.closingBracketIndex = closingBracketIndex;
    }

    public String getName()
    {
        return name;
    }

    public String[] getArguments()
    {
        return arguments;
    }

    public int getClosingBracketIndex()
    {
        return closingBracketIndex;
    }
}
