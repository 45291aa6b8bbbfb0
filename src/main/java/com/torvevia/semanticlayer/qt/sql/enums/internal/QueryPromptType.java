/*
 * Lists the four SQL functions, named in mixed case, that can hold a prompt.
 */
package com.torvevia.semanticlayer.qt.sql.enums.internal;

/**
 * Functions of the SQL that hold a prompt.
 */
public enum QueryPromptType {
    Fct_Prompt, Fct_Variable, Fct_Execute, Fct_Script
}
