package com.torvevia.semanticlayer.qt.tools.sql;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.helpers.DataFoundationHelper;

import java.util.Map;

/**
 * Functions to support SQL overloading features.
 */
public class ConnectionOverLoading
{
    /**
     * Substitute every @catalog function with a source id by the corresponding Qualifier
     * 
     * @param sql
     *            : query of arbitrary complexity containing any number of
     *            @catalog functions
     * @param df
     *            : InMemory DataFoundation
     * @return query string with @catalog functions replaced by the quoted
     *         qualifiers, or the original query if none was found.
     */
    public static String substituteSrcIdsByQualifiers(String sql,
            DataFoundation df)
    {
        // Keys are source ids as written inside @catalog('...'); values are the qualifiers that
        // replace the whole function call.
        Map<String, String> catalogMap = DataFoundationHelper.getCatalogMap(df);
        StringSearchType searchType = StringSearchType.STRICT_NO_CONST;
        com.torvevia.semanticlayer.qt.tools.sql.SQLString boSql = new com.torvevia.semanticlayer.qt.tools.sql.SQLString(
                sql);

        SQLString.Position pos;
        String qualifier = null;
        boolean bNewSql = false;

        for (pos = boSql.begin(); boSql.find("@catalog", pos, searchType);)
        {
            // Keep the start of the call, because skipBOFunction moves pos past the function body.
            com.torvevia.semanticlayer.qt.tools.sql.SQLString.Position posBeginFunction = boSql.new Position(
                    pos);

            boSql.skipBOFunction(pos);

            // The call must end with ')'. Stepping past it makes the end position exclusive, so
            // the replaced span includes the closing parenthesis.
            if (pos.isAtEnd() || pos.value() != ')')
            {
                throw new RuntimeException("invalid @catalog");
            }
            else
            {
                pos.next();
            }
            com.torvevia.semanticlayer.qt.tools.sql.SQLString.Position posEndFunction = boSql.new Position(
                    pos);

            // Find the source id
            pos = boSql.new Position(posBeginFunction);

            // The source id is the first single-quoted literal after the function start. For
            // @catalog('SRC1') the lookup key is SRC1.
            while ((!pos.isAtEnd()) && (pos.value() != '\''))
            {
                pos.next();
            }

            if (pos.isAtEnd() || pos.value() != '\'')
            {
                throw new RuntimeException(
                        "Invalid syntax for @catalog()function: source id should be quoted");
            }
            else
            {
                com.torvevia.semanticlayer.qt.tools.sql.SQLString.Position posBeginVariable = boSql.new Position(
                        pos);
                pos.next();
                while ((!pos.isAtEnd()) && (pos.value() != '\''))
                {
                    pos.next();
                }

                if (pos.isAtEnd() || pos.value() != '\'')
                {
                    throw new RuntimeException("invalid @catalog");
                }
                else
                {
                    pos.next();
                }

                com.torvevia.semanticlayer.qt.tools.sql.SQLString.Position posEndVariable = boSql.new Position(
                        pos);
                // The extracted text still has both quotes, so they are stripped before the map
                // lookup.
                SQLString catalog = boSql.extract(posBeginVariable,
                        posEndVariable);
                catalog.removeQuotesAround();
                // Convert source id to Qualifier
                qualifier = catalogMap.get(catalog.toString());

                // An id missing from the map stops the whole substitution. No partial result is
                // returned.
                if (null == qualifier)
                    throw new SqlToolException(ErrorCode.CATALOG_NOT_DEFINED,
                            null, catalog);

                // Quote doubling in Qualifier (replace from ' to ''); the result is not kept
                String sQuote = String.valueOf('\'');
                String sDoubleQuote = String.valueOf('\'');
                sDoubleQuote += '\'';
                qualifier.replace(sQuote, sDoubleQuote);

                // Encapsulate the qualifier in double quotes and replace @catalog::
                // functionnality by qualifier value
                StringBuilder sQuotedValue = new StringBuilder();
                // For a map entry SRC1 -> DB.SCH, @catalog('SRC1') becomes "DB.SCH", including the
                // double quotes.
                sQuotedValue.append('"');
                sQuotedValue.append(qualifier);
                sQuotedValue.append('"');
                boSql.replace(posBeginFunction, posEndFunction,
                        sQuotedValue.toString());
                // Reset pos
                bNewSql = true;
                // The replacement changes the text length, so pos is rebuilt from the stored
                // offset and the scan resumes at the inserted qualifier.
                pos = boSql.begin();
                pos.increment(posBeginFunction.offset());
            }
        }
        // With no @catalog call, the same sql reference comes back unchanged.
        if (bNewSql)
        {
            return boSql.toString();
        }
        else
        {
            return sql;
        }

    }
}
