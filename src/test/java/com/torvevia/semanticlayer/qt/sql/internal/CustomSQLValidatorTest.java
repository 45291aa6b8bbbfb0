/*
 * Runs the validator on three scripts. A SELECT with a @Prompt passes, an UPDATE fails with
 * NoSelectStatement although a string literal in it reads SELECT, and a SELECT calling @script
 * fails with ScriptFunction. assertFails succeeds only when validate throws a QTException carrying
 * the expected code.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;

import org.junit.Test;

/**
 * The checks a custom SQL script passes before its prompts are collected.
 */
public class CustomSQLValidatorTest {
    private final CustomSQLValidator validator = new CustomSQLValidator();

    @Test
    public void selectStatementsPassAndOthersFail() throws QTException {
        validator.validate(new SQLString("select Country, sum(Revenue) from Sales where Year = @Prompt('Year?','N',,mono,free)"));
        assertFails("UPDATE Sales SET Label = 'SELECT'", QTErrorCode.NoSelectStatement);
        assertFails("SELECT a FROM t WHERE b = @script('x')", QTErrorCode.ScriptFunction);
    }

    private void assertFails(String script, QTErrorCode expected) {
        try {
            validator.validate(new SQLString(script));
            // Reached only when validate returns; the AssertionError of fail is not a QTException,
            // so the catch below lets it through.
            fail(script);
        } catch (QTException e) {
            assertEquals(expected, e.getErrorCode());
        }
    }
}
