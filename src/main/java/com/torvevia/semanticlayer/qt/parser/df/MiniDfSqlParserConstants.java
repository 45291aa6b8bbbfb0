package com.torvevia.semanticlayer.qt.parser.df;

/**
 * Token literal values and constants.
 */
public interface MiniDfSqlParserConstants {

  /** End of File. */
  int EOF = 0;
  /** RegularExpression Id. */
  int SELECT = 5;
  /** RegularExpression Id. */
  int AS = 6;
  /** RegularExpression Id. */
  int WITH = 7;
  /** RegularExpression Id. */
  int NATIVE = 8;
  /** RegularExpression Id. */
  int UNSIGNED_INTEGER_LITERAL = 9;
  /** RegularExpression Id. */
  int SINGLE_LINE_COMMENT = 10;
  /** RegularExpression Id. */
  int INT_LITERAL = 11;
  /** RegularExpression Id. */
  int DELIMITED_IDENTIFIER = 12;
  /** RegularExpression Id. */
  int QUOTED_STRING_LITERAL = 13;
  /** RegularExpression Id. */
  int IDENTIFIER = 14;
  /** RegularExpression Id. */
  int LETTER = 15;
  /** RegularExpression Id. */
  int DIGIT = 16;
  /** RegularExpression Id. */
  int SQL = 17;

  /** Lexical state. */
  int DEFAULT = 0;
  /** Lexical state. */
  int MAIN_SQL = 1;

  /** Literal token values. */
  String[] tokenImage = {
    "<EOF>",
    "\" \"",
    "\"\\t\"",
    "\"\\n\"",
    "\"\\r\"",
    "\"select\"",
    "\"as\"",
    "\"with\"",
    "\"native\"",
    "<UNSIGNED_INTEGER_LITERAL>",
    "<SINGLE_LINE_COMMENT>",
    "<INT_LITERAL>",
    "<DELIMITED_IDENTIFIER>",
    "<QUOTED_STRING_LITERAL>",
    "<IDENTIFIER>",
    "<LETTER>",
    "<DIGIT>",
    "<SQL>",
    "\",\"",
    "\"(\"",
    "\")\"",
  };

}
