/*
 * Collects a decoder's output: append and any caller holding getStringBuilder write into one
 * StringBuilder, and getDecodedExpression takes a copy of the text written so far. The prompt list
 * starts empty and is the same list on every call, so callers fill it in place.
 */
package com.torvevia.mds.services.parser.decoder;

import com.torvevia.mds.parameter.Prompt;

import java.util.ArrayList;
import java.util.List;

/**
 * The text a decoder writes and the prompts it may refer to.
 */
public class DecoderVariables
{
    private final StringBuilder stringBuilder = new StringBuilder();

    private final List<Prompt> availablePrompts = new ArrayList<Prompt>();

    public void append(String text)
    {
        stringBuilder.append(text);
    }

    public void append(char c)
    {
        stringBuilder.append(c);
    }

    public StringBuilder getStringBuilder()
    {
        return stringBuilder;
    }

    public List<Prompt> getAvailablePrompts()
    {
        return availablePrompts;
    }

    public String getDecodedExpression()
    {
        return stringBuilder.toString();
    }
}
