/*
 * Carries the decoded SQL and parser state of one decode, plus a list of derived tables that
 * starts empty.
 */
package com.torvevia.semanticlayer.qt.parsers;

import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.services.parser.decoder.DecoderResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The SQL of a decoded expression, with the derived tables of federated sources it reads (the query
 * declares them in its WITH clause).
 */
public class QuerySQLDecoderResult extends DecoderResult {
    /**
     * Mutable and returned by reference, so callers add to it directly.
     */
    private final List<DerivedTable> nativeDerivedTables = new ArrayList<DerivedTable>();

    public QuerySQLDecoderResult(String decodedExpression, ParserState parserState) {
        super(decodedExpression, parserState);
    }

    public List<DerivedTable> getNativeDerivedTables() {
        return nativeDerivedTables;
    }

    /**
     * The same state as getParserState, under a decoder name.
     */
    public ParserState getDecoderState() {
        return getParserState();
    }
}
