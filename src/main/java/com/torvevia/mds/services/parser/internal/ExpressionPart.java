/*
 * Holds one run from ExpressionParser.parse: its characters exactly as written and their
 * ExpressionType. toString joins the type and the text with a colon, as in CONSTANT:'a'.
 */
package com.torvevia.mds.services.parser.internal;

/**
 * A run of characters of one type in an expression.
 */
public class ExpressionPart
{
    private final String text;

    private final ExpressionType type;

    public ExpressionPart(String text, ExpressionType type)
    {
        this.text = text;
        this.type = type;
    }

    public String getText()
    {
        return text;
    }

    public ExpressionType getType()
    {
        return type;
    }

    @Override
    public String toString()
    {
        return type + ":" + text;
    }
}
