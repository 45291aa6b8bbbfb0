/*
 * Carries the outcome of one encoding run. All fields are final and set only by the constructor.
 * The encoded expression is what gets stored or decoded later, the state reports errors and wrong
 * references, and the references hold what was found.
 */
package com.torvevia.mds.services.parser;

import com.torvevia.mds.toolkit.expression.EncodedExpression;

/**
 * The result of encoding an expression: the encoded expression, the state (errors, warnings) and
 * the references found.
 */
public class ParserResult
{
    private final EncodedExpression encodedExpression;

    private final ParserState parserState;

    private final ParserReferences parserReferences;

    public ParserResult(EncodedExpression encodedExpression, ParserState parserState, ParserReferences parserReferences)
    {
        this.encodedExpression = encodedExpression;
        this.parserState = parserState;
        this.parserReferences = parserReferences;
    }

    public EncodedExpression getEncodedExpression()
    {
        return encodedExpression;
    }

    public ParserState getParserState()
    {
        return parserState;
    }

    public ParserReferences getParserReferences()
    {
        return parserReferences;
    }
}
