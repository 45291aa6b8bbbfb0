/*
 * Pairs a decoded expression's text with the ParserState gathered while decoding. The text can be
 * replaced through setDecodedExpression, while the state stays the object given to the
 * constructor.
 */
package com.torvevia.mds.services.parser.decoder;

import com.torvevia.mds.services.parser.ParserState;

/**
 * The result of decoding an expression: its text and the state (errors, warnings).
 */
public class DecoderResult
{
    private String decodedExpression;

    private final ParserState parserState;

    public DecoderResult(String decodedExpression, ParserState parserState)
    {
        this.decodedExpression = decodedExpression;
        this.parserState = parserState;
    }

    public String getDecodedExpression()
    {
        return decodedExpression;
    }

    public void setDecodedExpression(String decodedExpression)
    {
        this.decodedExpression = decodedExpression;
    }

    public ParserState getParserState()
    {
        return parserState;
    }
}
