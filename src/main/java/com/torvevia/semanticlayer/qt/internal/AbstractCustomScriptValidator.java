package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;

/**
 * Checks a custom query script written by the user before its prompts are collected.
 */
public abstract class AbstractCustomScriptValidator {
    /**
     * @param script the custom script
     * @throws QTException when the script cannot be used as the query of a data provider
     */
    public abstract void validate(SQLString script) throws QTException;
}
