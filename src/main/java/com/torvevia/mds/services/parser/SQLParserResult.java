/*
 * Produced by the SQL encoder's createParserResult. The join breakdown is null until it is set:
 * encodeJoinExpression sets it right after encoding, and the other encodings leave it null.
 */
package com.torvevia.mds.services.parser;

import com.torvevia.mds.toolkit.expression.EncodedExpression;

/**
 * The result of encoding an SQL expression; for a join expression, also what the join is made of.
 */
public class SQLParserResult extends ParserResult
{
    private SQLJoinParserResult sqlJoinParserResult;

    public SQLParserResult(EncodedExpression encodedExpression, ParserState parserState, ParserReferences parserReferences)
    {
        super(encodedExpression, parserState, parserReferences);
    }

    public SQLJoinParserResult getSqlJoinParserResult()
    {
        return sqlJoinParserResult;
    }

    public void setSqlJoinParserResult(SQLJoinParserResult sqlJoinParserResult)
    {
        this.sqlJoinParserResult = sqlJoinParserResult;
    }
}
