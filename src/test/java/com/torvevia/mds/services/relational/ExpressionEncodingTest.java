/*
 * Builds a universe on the ORDERS table of the shop database, adds a universe prompt named Rate,
 * and encodes expressions against that universe. Encoding turns @Select, @Prompt and table.column
 * text into reference parts, with plain text parts between them. Decoding those parts with the
 * same universe must give back the exact input text. A prompt written inside the expression
 * becomes a local prompt part, and a path that names no business item leaves the parser state
 * unsuccessful.
 */
package com.torvevia.mds.services.relational;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.parameter.ParameterFactory;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserResult;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.Universe;

import java.util.List;
import java.util.Locale;

import org.junit.Test;

/**
 * Expression encoding and decoding: @Select, @Prompt and column references of a universe
 * expression become references, and decode back to the same text.
 */
public class ExpressionEncodingTest {

    @Test
    public void selectAndPromptEncodeAndDecodeBack() throws Exception {
        DataFoundation dataFoundation = ConnectionCatalogTest.createShop("expressions");
        SQLDataSource dataSource = dataFoundation.getDataSource();
        DefaultConnectionSolver solver = ConnectionCatalogTest.createSolver();
        SolverCsProvider provider = new SolverCsProvider(solver, dataSource);
        dataFoundation.getTables().add(DataFoundationHelper.createSQLTable(dataSource, "ORDERS", null, "PUBLIC",
                provider, solver, solver.getCSService().getConnectionInfo(provider)));
        provider.close();
        // The universe is created after ORDERS is in the data foundation, since the Orders\\Amount
        // item that @Select names is generated from that table.
        Universe universe = RelationalUniverseHelper.createUniverse(dataFoundation, "Shop", solver, true);
        Prompt rate = ParameterFactory.eINSTANCE.createPrompt();
        rate.setBusinessName("Rate");
        // The prompt is in the universe before encoding, and @Prompt(Rate) resolves to this same
        // object through its business name.
        universe.getPrompts().add(rate);

        String expression = "@Select(Orders\\Amount) * @Prompt(Rate) + ORDERS.ORDER_ID";
        ParserResult result = EncodeDecodeHelper.encodeExpression(universe, expression, solver);
        assertTrue(result.getParserState().toString(), result.getParserState().isSuccessful());
        List<ParsedPart> parts = result.getEncodedExpression().getParsedParts();
        // Five parts: @Select, " * ", @Prompt, " + ", then ORDERS.ORDER_ID; the text parts keep
        // their spaces, which the exact decode below needs.
        assertEquals(5, parts.size());
        ParsedReferencePart select = (ParsedReferencePart) parts.get(0);
        assertEquals(ReferenceType.OBJECT_SELECT, select.getReferenceType());
        assertSame(UniverseHelper.getBusinessItemByPath(universe, "Orders\\Amount"), select.getReferencedObject());
        assertEquals(" * ", ((ParsedTextPart) parts.get(1)).getText());
        assertSame(rate, ((ParsedReferencePart) parts.get(2)).getReferencedObject());
        assertEquals(ReferenceType.COLUMN_AND_TABLE, ((ParsedReferencePart) parts.get(4)).getReferenceType());
        assertTrue(result.getParserReferences().getPrompts().contains(rate));

        String decoded = EncodeDecodeHelper.decodeExpression(universe, result.getEncodedExpression(), solver,
                Locale.ENGLISH).getDecodedExpression();
        // The round trip is character for character, so the spacing, the backslash path and the
        // upper-case table and column names all survive.
        assertEquals(expression, decoded);

        // a prompt defined in the expression, with its static list of values
        ParserResult local = EncodeDecodeHelper.encodeExpression(universe,
                "@Prompt('Year','N',{'2019','2020'},Mono,Free)", solver);
        assertTrue(local.getParserState().toString(), local.getParserState().isSuccessful());
        // Here the whole expression is one local prompt part, and its prompt takes its business
        // name from the first argument.
        ParsedLocalPromptPart localPrompt = (ParsedLocalPromptPart) local.getEncodedExpression().getParsedParts().get(0);
        assertEquals("Year", localPrompt.getPrompt().getBusinessName());
        assertEquals("@Prompt('Year','N',{'2019','2020'},Mono,Free)", EncodeDecodeHelper.decodeExpression(universe,
                local.getEncodedExpression(), solver, Locale.ENGLISH).getDecodedExpression());

        // an unknown business item is reported
        ParserResult unknown = EncodeDecodeHelper.encodeExpression(universe, "@Select(Orders\\Nothing)", solver);
        // Encoding an unknown item does not throw; the failure shows only in the parser state.
        assertFalse(unknown.getParserState().isSuccessful());
    }
}
