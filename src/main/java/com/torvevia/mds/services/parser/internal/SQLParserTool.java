package com.torvevia.mds.services.parser.internal;

/**
 * The tools of the SQL parsers: those of {@link ParserTool}, for SQL expressions.
 */
public class SQLParserTool extends ParserTool
{
}
