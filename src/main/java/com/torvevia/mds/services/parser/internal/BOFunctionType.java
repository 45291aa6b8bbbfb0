/*
 * Names the kinds of @ function call, UNKNOWN among them.
 */
package com.torvevia.mds.services.parser.internal;

/**
 * The kinds of @ functions that expressions can call.
 */
public enum BOFunctionType
{
    UNKNOWN, SELECT, WHERE, PROMPT, SOURCE, EXECUTE, DERIVED_TABLE, AGG_AWARE
}
