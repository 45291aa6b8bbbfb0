/*
 * The prompt list is created once and has no setter, so encoders fill it through getPrompts.
 */
package com.torvevia.mds.services.parser;

import com.torvevia.mds.parameter.Prompt;

import java.util.ArrayList;
import java.util.List;

/**
 * The objects that an encoded expression refers to.
 */
public class ParserReferences
{
    private final List<Prompt> prompts = new ArrayList<Prompt>();

    public List<Prompt> getPrompts()
    {
        return prompts;
    }
}
