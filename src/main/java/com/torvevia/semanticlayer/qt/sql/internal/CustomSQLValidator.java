/*
 * Validates a custom SQL script in two steps. First, validate requires a SELECT that hasSelect
 * accepts. Then it rejects any @script call. Each failure throws a QTException with its own error
 * code.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.internal.AbstractCustomScriptValidator;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;

import java.util.Locale;

/**
 * Checks a custom SQL script: it must hold a SELECT statement (the word SELECT outside constants), and it
 * may not call @script.
 */
public class CustomSQLValidator extends AbstractCustomScriptValidator {
    private static final SQLString SELECT = new SQLString("SELECT");

    @Override
    public void validate(SQLString script) throws QTException {
        // A null script gets the same NoSelectStatement error as a script with no SELECT.
        if (script == null || !hasSelect(script)) {
            throw QTExceptionFactory.createFromErrorId(QTErrorCode.NoSelectStatement);
        }
        // Checked only after the SELECT test, so a script lacking both gets NoSelectStatement.
        if (script.find("@script", StringSearchType.CASE_INSENSITIVE)) {
            throw QTExceptionFactory.createFromErrorId(QTErrorCode.ScriptFunction);
        }
    }

    private static boolean hasSelect(SQLString script) {
        SQLString.Position pos = script.begin();
        // Each match found from pos is tested with isConnector. pos.next() moves past a rejected
        // match so the search resumes after it; the method returns false once no further match is
        // found.
        while (script.find(SELECT, pos, StringSearchType.CASE_INSENSITIVE)) {
            if (script.isConnector(pos, SELECT, Locale.ROOT)) {
                return true;
            }
            pos.next();
        }
        return false;
    }
}
