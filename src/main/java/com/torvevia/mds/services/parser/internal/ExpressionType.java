/*
 * One value per character, built by ExpressionParser.createExpressionTypes for FunctionParser.
 */
package com.torvevia.mds.services.parser.internal;

/**
 * What a character of an expression belongs to: plain text, a quoted constant or a comment.
 */
public enum ExpressionType
{
    TEXT, CONSTANT, COMMENT
}
