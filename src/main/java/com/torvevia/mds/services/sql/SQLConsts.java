/*
 * Gathers the SQL and expression vocabulary as public constants: database type names, outer-join
 * syntax identifiers, operators, punctuation characters, @-prefixed function names, prompt type
 * codes and reserved view and column affixes. The only behaviour is isValidTableCharacter, which
 * checks one character against INVALID_TABLE_CHARS. Several values repeat under different names. A
 * comparison against one of those names therefore also matches text built with the other.
 */
package com.torvevia.mds.services.sql;

  public class SQLConsts
  {

    //**************************************************************************
    // Database types
    //**************************************************************************

  public static final String ORACLE                 = "Oracle";
  /**
   * Database type names are display-style strings with mixed case and spaces, such as "MS SQL
   * Server", so an equals comparison against them must match case and spacing exactly.
   */
  public static final String SYBASE                 = "Sybase";
  public static final String INFORMIX               = "Informix";
  public static final String INGRES                 = "Ingres";
  public static final String RDB                    = "RDB";
  public static final String DB2                    = "DB2";
  public static final String SYMINFO                = "Syminfo";
  public static final String ODBC                   = "ODBC";
  public static final String ACCESS                 = "MS Access";
  public static final String JETENGINE              = "MS Jet Engine";
  public static final String SQLSERVER              = "MS SQL Server";
  public static final String TERADATA               = "Teradata";
  public static final String REDBRICK               = "Redbrick";
  public static final String MYSQL                  = "MySQL";
  public static final String HIVE                  = "Hive";
  public static final String HANA                   = "NewDB";  //for HANA

  /**
   * DOLLAR and CHAR_DOLLAR hold the same one-character string "$", and GENERIC_DATE_SYMBOL starts
   * with it.
   */
  public static final String DOLLAR  = "$";

  //**************************************************************************
  // Outer join syntax
  //**************************************************************************
  public static final String OUTER_USUAL   = "USUAL";
  /**
   * The outer-join identifiers are upper-case tokens. OUTER_ODBC, OUTER_RDB and OUTER_DB2 equal
   * the ODBC, RDB and DB2 database names, while the rest differ from every database name, at least
   * in case.
   */
  public static final String OUTER_INFORMIX  = "INFORMIX";
  public static final String OUTER_ODBC  = "ODBC";
  public static final String OUTER_RDB  = "RDB";
  public static final String OUTER_INGRES  = "INGRES";
  public static final String OUTER_DB2   = "DB2";
  public static final String OUTER_RDB_II  = "RDB_II";
  public static final String OUTER_ACCESS  = "ACCESS97";
  public static final String OUTER_FULL_ODBC   = "FULL_ODBC";
  public static final String OUTER_ANSI_92   = "ANSI_92";

  //**************************************************************************
  // Operators, spaces and parenthesis
  //**************************************************************************
  public static final String EQUAL       = "=";
  /**
   * Not-equal has three spellings here, "!=", "<>" and "^=", each kept as its own constant.
   */
  public static final String DIFFERENT1  = "!=";
  public static final String DIFFERENT2  = "<>";
  public static final String DIFFERENT3  = "^=";
  public static final String INNER_JOIN  = "INNER JOIN";  // ANSI_92 inner join
  /**
   * JOIN is the last word of INNER_JOIN, so a substring search for JOIN also finds it inside
   * "INNER JOIN".
   */
  public static final String JOIN        = "JOIN";
  public static final String LESS        = "<";
  public static final String LESS_OR_EQUAL = "<=";
  public static final String GREATER       = ">";
  public static final String GREATER_OR_EQUAL = ">=";
  public static final String BETWEEN           = "BETWEEN";
  public static final String AND               = "AND";
  public static final String OR                = "OR";
  public static final String NOT               = "NOT";

  //**************************************************************************
  // BO specifics
  //**************************************************************************
  public static final char  CHAR_SPACE                       = ' ';
  public static final char  CHAR_TABULATION                  = '\t';
  /**
   * CHAR_TABCOL_SEPARATOR, CHAR_SOURCE_TABLE_SEPARATOR and CHAR_WRAPPER_ADDRESS_TABLE_SEPARATOR
   * are all '.', so the character alone cannot tell these roles apart in a dotted name.
   */
  public static final char  CHAR_TABCOL_SEPARATOR            = '.';
  /**
   * CHAR_ANTISLASH and CHAR_CLASS_OBJECT_SEPARATOR are both a single backslash; the doubled
   * backslash in the literal is only Java escaping.
   */
  public static final char  CHAR_ANTISLASH                   = '\\';
  public static final char  CHAR_QUESTION_MARK               = '?';
  public static final char  CHAR_UNDERSCORE                  = '_';
  public static final char  CHAR_SOURCE_TABLE_SEPARATOR      = '.';
  public static final char  CHAR_WRAPPER_ADDRESS_TABLE_SEPARATOR = '.';
  /**
   * OPEN_PAR carries a trailing space and CLOSE_PAR a leading one, so wrapping x gives "( x )".
   * Closing with PADDED_CLOSE_PAR instead gives "( x  )".
   */
  public static final String OPEN_PAR       = "( ";
  public static final String CLOSE_PAR      = " )";
  public static final String PADDED_CLOSE_PAR  = "  )"; // Close parenthesis padded with an extra space
  /**
   * '@' is the first character of every string in BO_FUNCTIONS and of DERIVED_TABLE.
   */
  public static final char  CHAR_BEGIN_BO_FUNCTION            = '@';
  /**
   * Lower- and upper-case 's' are separate constants because a char comparison is case-sensitive,
   * so each case needs its own test.
   */
  public static final char  CHAR_BEGIN_NESTED_SELECT1        = 's';
  public static final char  CHAR_BEGIN_NESTED_SELECT2        = 'S';
  public static final char  CHAR_OPEN_BRACKET                = '[';
  public static final char  CHAR_CLOSE_BRACKET               = ']';
  public static final char  CHAR_OPEN_ACCOLADE               = '{';
  public static final char  CHAR_CLOSE_ACCOLADE              = '}';
  public static final char  CHAR_QUOTE                       = '\'';
  public static final char  CHAR_COLON                       = ':';
  public static final char  CHAR_COMMA                       = ',';
  public static final char  CHAR_OPEN_PAR                    = '(';
  public static final char  CHAR_CLOSE_PAR                   = ')';
  public static final char  CHAR_BACK_QUOTE                  = '`';
  public static final char  CHAR_DOUBLE_QUOTE                = '"';

  public static final char  CHAR_ADDITION                    = '+';
  /**
   * CHAR_DIVIDE has the same value as CHAR_SLASH below, and CHAR_MULTIPLY the same as CHAR_STAR,
   * while CHAR_EQUAL is the char form of EQUAL.
   */
  public static final char  CHAR_DIVIDE                      = '/';
  public static final char  CHAR_MINUS                       = '-';
  public static final char  CHAR_MULTIPLY                    = '*';
  public static final char  CHAR_MODULO                      = '%';
  public static final char  CHAR_PIPE                        = '|';
  public static final char  CHAR_EQUAL                       = '=';
  public static final char  CHAR_GREATER                     = '>';
  public static final char  CHAR_LESS                        = '<';
  public static final char  CHAR_LOGICAL_NOT                 = '!';
  public static final char  CHAR_LOGICAL_AND                 = '&';

  /**
   * Line feed and carriage return; INVALID_TABLE_CHARS rejects both.
   */
  public static final char  CHAR_ANTI_SLASH_N                = '\n';
  public static final char  CHAR_ANTI_SLASH_R                = '\r';
  public static final char  CHAR_CLASS_OBJECT_SEPARATOR      = '\\';

  public static final char  CHAR_SEMICOLON                   = ';';
  public static final char  CHAR_SLASH                       = '/';
  public static final char  CHAR_STAR                        = '*';
  /**
   * Unlike its neighbours, CHAR_DOLLAR is a String rather than a char and equals DOLLAR. Java
   * rejects comparing it to a char with ==.
   */
  public static final String  CHAR_DOLLAR                        = "$";

  /**
   * Prompt type codes are single upper-case letters, N, A, D, P and B. PROMPT_DATETIME takes two
   * letters and PROMPT_KEY_STRING is a String, so a test on the first character alone reads "DT"
   * as 'D'.
   */
  public static final char  CHAR_PROMPT_NUMERIC              = 'N';
  public static final char  CHAR_PROMPT_STRING               = 'A';
  public static final char  CHAR_PROMPT_DATE                 = 'D';
  public static final char  CHAR_ESCAPING                    = '\u00a7';
  public static final char  CHAR_PROMPT_PERCENT              = 'P';
  public static final char  CHAR_PROMPT_BOOLEAN              = 'B';

  public static final String PROMPT_DATETIME              = "DT";
  public static final String PROMPT_KEY_STRING            = "K";

  public static final String SELECT_FUNCTION              = "@Select";
  public static final String WHERE_FUNCTION               = "@Where";
  public static final String AGGREGATE_AWARE_FUNCTION     = "@Aggregate_Aware";
  public static final String PROMPT                       = "@Prompt";
  public static final String DP_VALUE                     = "@dpvalue";
  public static final String DERIVED_TABLE                = "@derived";
  public static final String SOURCE_FUNCTION                        = "@catalog";
  public static final String EXECUTE                        = "@Execute";

  public static final String SINGLEQUOTE                      = "'";
  /**
   * Two single quotes are how SQL writes one quote inside a string literal, so the value it's
   * becomes 'it''s'.
   */
  public static final String TWOSINGLEQUOTES                  = "''";

  public static final String MULTI                        = "Multi";
  public static final String MONO                         = "Mono";
  public static final String INTERVAL                     = "Interval";
  public static final String COMPLEX                      = "Complex";
  public static final String ANY                          = "Any";
  public static final String LEAF                         = "Leaf";
  public static final String CONSTRAINT                   = "Constrained";
  /**
   * CONSTRAINED_KEY and FREE_KEY are CONSTRAINT and FREE followed by a lower-case "_key", unlike
   * KEY_TYPE, which is upper case with a trailing underscore.
   */
  public static final String CONSTRAINED_KEY              = "Constrained_key";
  public static final String FREE                         = "Free";
  public static final String FREE_KEY                     = "Free_key";
  public static final String PRIMARY_KEY                  = "Primary_key";
  public static final String PERSISTENT                   = "Persistent";
  public static final String NOT_PERSISTENT               = "Not_Persistent";
  public static final String NOT_PROMPTED                 = "Not_Prompted";
  /**
   * USER_POSITION ends with the same ':' as CHAR_COLON.
   */
  public static final String USER_POSITION                = "User:";
  public static final String USER_OPTIONAL                = "Optional";
  public static final String KEY_TYPE                     = "KEY_";

  public static final String ATDATABASE                   = "@database";
  public static final String GTYPE                        = "@cast";
  public static final String SCRIPT                       = "@script";
  public static final String VARIABLE                     = "@Variable";
  public static final String ESCAPE                       = "ESCAPE";
  /**
   * GENERIC_DATE_SYMBOL is DOLLAR followed by the same 'D' as CHAR_PROMPT_DATE.
   */
  public static final String GENERIC_DATE_SYMBOL          = "$D";

  //**************************************************************************
  // Additional Operators
  //**************************************************************************
  public static final String IS_NOT_NULL        = "Is Not Null";
  /**
   * These operators use mixed case, as in "Is Null" and "Not In", while NOT_BETWEEN is upper case
   * like BETWEEN, so they follow no single spelling rule.
   */
  public static final String IS_NULL            = "Is Null";
  public static final String NOT_IN_LIST         = "Not In";
  public static final String IN_LIST            = "In";
  public static final String NOT_BETWEEN         = "NOT BETWEEN";
  /**
   * SQL_NULL is the SQL keyword as text, distinct from a Java null.
   */
  public static final String SQL_NULL          = "NULL";
  
  //**************************************************************************
  // Misc
  //**************************************************************************
  public static final String BEGIN_COMMENT             = "/*";
  public static final String END_COMMENT               = "*/";
  
  //**************************************************************************
  // Outer joins
  //**************************************************************************
  public static final String ORACLE_OUTER_SYMBOL      = "(+)";
  /**
   * SQLSERVER_OUTER_SYMBOL is the string form of CHAR_STAR. ORACLE_OUTER_SYMBOL has no inner
   * spaces, unlike OPEN_PAR and CLOSE_PAR.
   */
  public static final String SQLSERVER_OUTER_SYMBOL    = "*";

  public static final String BLOB_VIEW                = "_BLOB_VIEW";
  public static final String MEASURE_VIEW             = "_MEASURES_VIEW";
  /**
   * Each of the three column markers is one upper-case letter followed by two underscores, while
   * both view names begin with an underscore.
   */
  public static final String BLOB_COLUMN              = "B__";
  public static final String MEASURE_COLUMN           = "M__";
  public static final String DIMENSION_COLUMN         = "D__";

  //**************************************************************************
  // Misc
  //**************************************************************************
  public static final String[] BO_FUNCTIONS          =
  { SELECT_FUNCTION,
    WHERE_FUNCTION,
    AGGREGATE_AWARE_FUNCTION,
    VARIABLE,
    PROMPT,
    SCRIPT,
    ATDATABASE,
    GTYPE,
    SOURCE_FUNCTION,
    DP_VALUE,
    EXECUTE };

	//***********************************************************************
        // Table name characters
        //***********************************************************************

  public static final char[] INVALID_TABLE_CHARS = { '+', '/', '*', '|', '%', '!', '=', '>', '<', '\n', '\r', '\t', ' ', ',', '\'', '(', ')', '[', ']'};
  /**
   * Space and tab also appear in INVALID_TABLE_CHARS, so a blank separator is never a valid table
   * character.
   */
  public static final char[] CHARS_BLANK_SEPARATORS = { ' ', '\t' };
  
  /**
   * Scans the nineteen entries of INVALID_TABLE_CHARS and returns false on the first match, true
   * otherwise. For example '(' is rejected, while '.', '_', '-', '$' and '"' pass because the
   * array does not contain them.
   */
  public static boolean isValidTableCharacter(char character)
  {
      for (char invalidTableCharacter : INVALID_TABLE_CHARS)
          if (character == invalidTableCharacter)
              return false;
      
      return true;
  }
}
